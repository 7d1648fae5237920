package com.melreza.xmeta.binding.analysis.differencing;

import com.melreza.xmeta.util.config.ConfigurationException;
import com.melreza.xmeta.util.config.EntryNotFoundException;
import com.melreza.xmeta.util.config.EntryValueFormatException;
import com.melreza.xmeta.util.config.IConfiguration;

/**
 * Resolves differencing implementation classes from configuration, checking each against its
 * required interface.
 */
public class ObjectDifferencingBindingConfiguration
{

  /** Client component configuration key. */
  private static final String CLIENT_BINDING_IMPL =
                                     "DefaultObjectDifferencingClient.objectDifferencingBindingImpl";
  /** Business factory configuration key. */
  private static final String BUSINESS_FACTORY_IMPL =
                                     "AnalysisServices.objectDifferencingBusinessFactoryImpl";

  private IConfiguration configuration_ = null;

  /**
   * Lazily cached interface classes; a race may load a class twice, which only repeats the same
   * lookup.
   */
  static Class objectDifferencingBindingClass;
  static Class objectDifferencingBusinessFactoryClass;

  public ObjectDifferencingBindingConfiguration( IConfiguration config )
  {
    configuration_ = config;
  }

  public Class getObjectDifferencingBindingImpl()
                  throws ConfigurationException,
                         EntryNotFoundException,
                         EntryValueFormatException
  {
    // The configured class must implement IObjectDifferencingBinding, so the factory's cast cannot
    // fail on a mismatched entry.
    Class[] requiredInterfaces =
      new Class[] { objectDifferencingBindingClass == null ? ( objectDifferencingBindingClass = loadClass("com.melreza.xmeta.binding.analysis.differencing.IObjectDifferencingBinding") ) : objectDifferencingBindingClass };

    return configuration_.getEntryAsClass(
                             CLIENT_BINDING_IMPL,
                             requiredInterfaces );
  }

  /**
   * Read from the AnalysisServices key, kept separate from the client binding key.
   */
  public Class getObjectDifferencingBusinessFactoryImpl()
                  throws ConfigurationException,
                         EntryNotFoundException,
                         EntryValueFormatException
  {
    Class[] requiredInterfaces =
      new Class[] { objectDifferencingBusinessFactoryClass == null ? ( objectDifferencingBusinessFactoryClass = loadClass("com.melreza.xmeta.binding.analysis.differencing.IObjectDifferencingBusinessFactory") ) : objectDifferencingBusinessFactoryClass };

    return configuration_.getEntryAsClass(
                             BUSINESS_FACTORY_IMPL,
                             requiredInterfaces );
  }

  /**
   * Loads the named class, rethrowing a missing class as NoClassDefFoundError.
   */
  static Class loadClass(String name)
  {
    // A missing interface class is rethrown as an Error, since it signals a broken deployment.
    try{return Class.forName(name);}catch(ClassNotFoundException x){throw new NoClassDefFoundError(x.getMessage());}
  }

}
