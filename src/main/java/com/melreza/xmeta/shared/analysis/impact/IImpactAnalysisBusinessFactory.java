package com.melreza.xmeta.shared.analysis.impact;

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
 * Assists in the creation of services for the "IImpactAnalysisBusiness" entry point.
 * The location of the service(s) is based on the configuration settings (i.e.: could be local or remote).
 * If necessary, this factory can also perform a registration lookup in order
 * to locate a suitable service.
 * @see IImpactAnalysisBusiness
 */
public final class IImpactAnalysisBusinessFactory extends EntryPointFactory {
  /** The name of the client for entry point based on configuration. */
  private static final String CLIENT_NAME = "XMeta";
  /** The name of this entry point. */
  private static final String ENTRY_POINT = "IImpactAnalysisBusiness";

  /**
   * Creates a client using a default configuration and performing a search
   * of the context to find an appropropriate service. This is equivalent
   * to calling {@link #IImpactAnalysisBusinessFactory(Context)} with a <code>null</code> context.
   * @exception EntryPointClientNotFoundException
   * Cannot find a client configuration for this entry point.
   * @exception NoImplementationClassException
   * Cannot load the associated implementation class for this entry point.
   * @exception CannotBindEntryPointException
   * The service class failed to bind to this client. Typically this indicates
   * the service that was attempted does not exist.
   * No services matching this entry point could be located within the supplied context.
   * @exception DoesNotImplementEntryPointException
   * There is no suitable client class that can be found for this entry point.
   * @exception ClientConfigurationException
   * Cannot read configuration information for this client.
   */
  public IImpactAnalysisBusinessFactory() throws EntryPointClientNotFoundException, NoImplementationClassException, CannotBindEntryPointException, DoesNotImplementEntryPointException, ClientConfigurationException, CannotLoadPropertiesException {
    // A null context means the factory does no supplied-context search and relies on the default
    // configuration.
    this((Context) null);
  }
  /**
   * Creates a client using a default configuration and performing a search
   * of the context to find an appropropriate service.
   * @param context Service location context. Used to find remote services.
   * @exception EntryPointClientNotFoundException
   * Cannot find a client configuration for this entry point.
   * @exception NoImplementationClassException
   * Cannot load the associated implementation class for this entry point.
   * @exception CannotBindEntryPointException
   * The service class failed to bind to this client. Typically this indicates
   * the service that was attempted does not exist.
   * No services matching this entry point could be located within the supplied context.
   * @exception DoesNotImplementEntryPointException
   * There is no suitable client class that can be found for this entry point.
   * @exception ClientConfigurationException
   * Cannot read configuration information for this client.
   */
  public IImpactAnalysisBusinessFactory(Context context) throws EntryPointClientNotFoundException, NoImplementationClassException, CannotBindEntryPointException, DoesNotImplementEntryPointException, ClientConfigurationException, CannotLoadPropertiesException {
    // The configuration is named by class so it can be loaded by reflection; renaming or moving
    // DefaultConfiguration breaks this string.
    super("com.melreza.xmeta.shared.analysis.impact.DefaultConfiguration", context);
  }
  /**
   * Creates a client using the specified configuration service client matching
   * this entry point.
   * @param config Client configuration service. This is used
   * to locate the appropriate service client.
   * @exception EntryPointClientNotFoundException
   * Cannot find a client configuration for this entry point.
   * @exception NoImplementationClassException
   * Cannot load the associated implementation class for this entry point.
   * @exception CannotBindEntryPointException
   * The service class failed to bind to this client. Typically this indicates
   * the service that was attempted does not exist.
   * No services matching this entry point could be located within the supplied context.
   * @exception DoesNotImplementEntryPointException
   * There is no suitable client class that can be found for this entry point.
   * @exception ClientConfigurationException
   * Cannot read configuration information for this client.
   */
  public IImpactAnalysisBusinessFactory(ClientConfiguration config) throws EntryPointClientNotFoundException, NoImplementationClassException, CannotBindEntryPointException, DoesNotImplementEntryPointException, ClientConfigurationException {
    // No context is passed, so lookup depends only on the given configuration.
    super(config);
  }
  /**
   * Creates a client using the specified configuration service to obtain
   * an appropropriate service and performing a search
   * of the context to find an appropropriate service.
   * @param config Client configuration service. This is used
   * to locate the appropriate service client.
   * @param context Service location context. Used to find remote services.
   * @exception EntryPointClientNotFoundException
   * Cannot find a client configuration for this entry point.
   * @exception NoImplementationClassException
   * Cannot load the associated implementation class for this entry point.
   * @exception CannotBindEntryPointException
   * The service class failed to bind to this client. Typically this indicates
   * the service that was attempted does not exist.
   * No services matching this entry point could be located within the supplied context.
   * @exception DoesNotImplementEntryPointException
   * There is no suitable client class that can be found for this entry point.
   * @exception ClientConfigurationException
   * Cannot read configuration information for this client.
   */
  public IImpactAnalysisBusinessFactory(ClientConfiguration config, Context context) throws EntryPointClientNotFoundException, NoImplementationClassException, CannotBindEntryPointException, DoesNotImplementEntryPointException, ClientConfigurationException {
    super(config, context);
  }
    /** Creates a locator for services implementing the IImpactAnalysisBusiness contract. */
    protected ServiceLocator createLocator() throws ClientConfigurationException {
            Class iContractClass = IImpactAnalysisBusiness.class;
            // The locator pairs the configuration with the contract, so only services implementing
            // IImpactAnalysisBusiness are accepted.
            return new ServiceLocator(getClientConfiguration(), iContractClass);
    }
  /** {@inheritDoc} */
  protected String getClientName() {
    // Must match the client name used by the configuration and client classes, or lookups miss
    // their properties.
    return CLIENT_NAME;
  }
  /** {@inheritDoc} */
  protected String getEntryPoint() {
    return ENTRY_POINT;
  }
  /**
   * Obtains a service implementation
   * matching the "IImpactAnalysisBusiness" entry point.
   * @return IImpactAnalysisBusiness Service implementation matching the "IImpactAnalysisBusiness" entry point.
   * @exception EntryPointInstantiationException
   * An instance of the service cannot be instantiated. This
   * may be because it is a client only configuration based on
   * the supplied settings or the configuration is invalid.
   */
  public IImpactAnalysisBusiness getImplementation()
      throws EntryPointInstantiationException {
    // The cast assumes the created implementation matches the contract; a misconfigured class
    // fails with ClassCastException.
    return (IImpactAnalysisBusiness) createImplementation();
  }
} // IImpactAnalysisBusinessFactory
