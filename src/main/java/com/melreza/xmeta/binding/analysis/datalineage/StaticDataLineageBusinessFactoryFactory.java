/*
 * Creates the business factory named in the global configuration by reflective instantiation;
 * StaticDataLineageBusinessBinding calls this during its initialize.
 */
package com.melreza.xmeta.binding.analysis.datalineage;

import com.melreza.xmeta.exception.ServiceException;
import com.melreza.xmeta.util.config.ConfigurationFactory;

public class StaticDataLineageBusinessFactoryFactory
{
  private StaticDataLineageBusinessFactoryFactory () {}

  public static IStaticDataLineageBusinessFactory createStaticDataLineageBusinessFactory()
                  throws ServiceException
  {
    try
    {
      StaticDataLineageBindingConfiguration config =
        new StaticDataLineageBindingConfiguration(
              ConfigurationFactory.createGlobalConfiguration() );
      Class implClass = config.getStaticDataLineageBusinessFactoryImpl();
      // Unlike the binding factory, no initialize step follows; any configuration, instantiation
      // or cast failure is wrapped in a single ServiceException.
      return (IStaticDataLineageBusinessFactory) implClass.newInstance();
    }
    catch( Exception e )
    {
      throw new ServiceException( "StaticDataLineageBusinessFactoryFactory: Error creating an instance of IStaticDataLineageBusinessFactory.", e );
    }
  }

}
