package com.melreza.xmeta.binding.analysis.datalineage;

import com.melreza.xmeta.util.config.ConfigurationException;
import com.melreza.xmeta.util.config.EntryNotFoundException;
import com.melreza.xmeta.util.config.EntryValueFormatException;
import com.melreza.xmeta.util.config.IConfiguration;

/**
 * Resolves lineage implementation classes from configuration, requiring each configured class to
 * implement the matching interface.
 */
public class StaticDataLineageBindingConfiguration
{

  /** Client component configuration key. */
  private static final String CLIENT_BINDING_IMPL =
                                     "DefaultStaticDataLineageClient.staticDataLineageBindingImpl";
  /** Business factory configuration key. */
  private static final String BUSINESS_FACTORY_IMPL =
                                     "AnalysisServices.staticDataLineageBusinessFactoryImpl";

  private IConfiguration configuration_ = null;

  /**
   * Lazily cached interface classes; the unsynchronized check-then-assign may run loadClass twice
   * under contention, which only repeats an idempotent lookup.
   */
  static Class staticDataLineageBindingClass;
  static Class staticDataLineageBusinessFactoryClass;

  public StaticDataLineageBindingConfiguration( IConfiguration config )
  {
    configuration_ = config;
  }

  public Class getStaticDataLineageBindingImpl()
                  throws ConfigurationException,
                         EntryNotFoundException,
                         EntryValueFormatException
  {
    // The configured class must implement IStaticDataLineageBinding, so the factory's cast cannot
    // fail on a mismatched entry.
    Class[] requiredInterfaces =
      new Class[] { staticDataLineageBindingClass == null ? ( staticDataLineageBindingClass = loadClass( "com.melreza.xmeta.binding.analysis.datalineage.IStaticDataLineageBinding" ) ) : staticDataLineageBindingClass };

    return configuration_.getEntryAsClass(
                             CLIENT_BINDING_IMPL,
                             requiredInterfaces );
  }

  /**
   * Read from the AnalysisServices key, not the client key, so client and service sides can be
   * configured independently.
   */
  public Class getStaticDataLineageBusinessFactoryImpl()
                  throws ConfigurationException,
                         EntryNotFoundException,
                         EntryValueFormatException
  {
    Class[] requiredInterfaces =
      new Class[] { staticDataLineageBusinessFactoryClass == null ? ( staticDataLineageBusinessFactoryClass = loadClass( "com.melreza.xmeta.binding.analysis.datalineage.IStaticDataLineageBusinessFactory" ) ) : staticDataLineageBusinessFactoryClass };

    return configuration_.getEntryAsClass(
                             BUSINESS_FACTORY_IMPL,
                             requiredInterfaces );
  }

/**
 * Loads the named class, rethrowing a missing class as NoClassDefFoundError.
 */
 static Class loadClass(String name)
 {
 	// Converted to an Error because a missing interface class means a broken deployment, not a
 	// recoverable configuration problem.
 	try{return Class.forName(name);}catch(ClassNotFoundException x){throw new NoClassDefFoundError(x.getMessage());}
 }

}
