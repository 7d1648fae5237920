package com.melreza.xmeta.shared.analysis.differencing;

import com.melreza.acs.registration.client.Context;
import com.melreza.asb.util.invocation.CannotBindEntryPointException;
import com.melreza.asb.util.invocation.CannotLoadPropertiesException;
import com.melreza.asb.util.invocation.ClientConfiguration;
import com.melreza.asb.util.invocation.ClientConfigurationException;
import com.melreza.asb.util.invocation.DoesNotImplementEntryPointException;
import com.melreza.asb.util.invocation.EntryPointClientNotFoundException;
import com.melreza.asb.util.invocation.EntryPointFactory;
import com.melreza.asb.util.invocation.EntryPointInstantiationException;
import com.melreza.asb.util.invocation.NoImplementationClassException;
import com.melreza.asb.util.invocation.ServiceLocator;

/**
 * Factory for creating entry point implementations.
 * This class should be used to obtain instances of IObjectDifferencingBusiness.
 */
public final class IObjectDifferencingBusinessFactory extends EntryPointFactory
{
  /**
   * Creates an IObjectDifferencingBusinessFactory factory using the default client
   * configuration for this entry point.
   */
  public IObjectDifferencingBusinessFactory ()
    throws EntryPointClientNotFoundException, NoImplementationClassException, CannotBindEntryPointException,
           DoesNotImplementEntryPointException, ClientConfigurationException, CannotLoadPropertiesException
  {
    // The cast picks the Context overload, because a bare null would be ambiguous with the
    // ClientConfiguration constructor.
    this((Context)null);
  }

  /**
   * Creates an IObjectDifferencingBusinessFactory factory using the default client
   * configuration for this entry point.
   * @param context Context in which to run.
   */
  public IObjectDifferencingBusinessFactory (Context context)
    throws EntryPointClientNotFoundException, NoImplementationClassException, CannotBindEntryPointException,
           DoesNotImplementEntryPointException, ClientConfigurationException, CannotLoadPropertiesException
  {
    // The configuration is passed by class name, so DefaultConfiguration is loaded by the
    // superclass at run time; renaming or moving it breaks this string without any compile error.
    super("com.melreza.xmeta.shared.analysis.differencing.DefaultConfiguration", context);
  }

  /**
   * Creates an IObjectDifferencingBusinessFactory factory using a supplied client configuration.
   * @param configuration The client configuration to use.
   */
  public IObjectDifferencingBusinessFactory (ClientConfiguration configuration)
    throws EntryPointClientNotFoundException, NoImplementationClassException, CannotBindEntryPointException,
           DoesNotImplementEntryPointException, ClientConfigurationException
  {
    // This constructor and the next take a configuration object directly, so they do not declare
    // CannotLoadPropertiesException.
    super(configuration);
  }

  /**
   * Creates an IObjectDifferencingBusinessFactory factory using a supplied client configuration.
   * @param configuration The client configuration to use.
   * @param context Context in which to run.
   */
  public IObjectDifferencingBusinessFactory (ClientConfiguration configuration, Context context)
    throws EntryPointClientNotFoundException, NoImplementationClassException, CannotBindEntryPointException,
           DoesNotImplementEntryPointException, ClientConfigurationException
  {
    super(configuration, context);
  }

  /**
   * Implements the abstract method defined by EntryPointFactory.
   */
  protected ServiceLocator createLocator () throws ClientConfigurationException
  {
    return new ServiceLocator(getClientConfiguration(),
                              IObjectDifferencingBusiness.class);
  }

  /**
   * Implements the abstract protected method in the superclass.
   */
  protected String getClientName ()
  {
    return CLIENT_NAME;
  }

  /**
   * Implements the abstract protected method in the superclass.
   */
  protected String getEntryPoint ()
  {
    return ENTRY_POINT;
  }

  /**
   * Creates an implementation of the entry point class.
   *
   * @return Instance of the entry point implementer.
   */
  public IObjectDifferencingBusiness getImplementation () throws EntryPointInstantiationException
  {
    // The cast depends on the factory's configuration binding a class that implements
    // IObjectDifferencingBusiness, such as the EJB binding named by DefaultConfiguration.
    return (IObjectDifferencingBusiness)createImplementation();
  }

  /**
   * These must match the client's constants and the entryPoints entry in DefaultConfiguration.
   */
  private static final String CLIENT_NAME = "XMeta";
  private static final String ENTRY_POINT = "IObjectDifferencingBusiness";
}
