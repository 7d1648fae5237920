package com.melreza.xmeta.shared.analysis.impact;

import com.melreza.asb.util.invocation.CannotBindEntryPointException;
import com.melreza.asb.util.invocation.DoesNotImplementEntryPointException;
import com.melreza.asb.util.invocation.EntryPointClient;
import com.melreza.asb.util.invocation.NoImplementationClassException;
import com.melreza.asb.util.invocation.ServiceLocator;

/**
 * Provided as a convenience, this client is a stub based EntryPointClient.
 * The "IImpactAnalysisBusiness" entry point is named by this client,
 * but all invocation is done using local implementation and/or
 * a remote EJB lookup and invocation depending on how the
 * ClientConfiguration is set up.
 */
public abstract class IImpactAnalysisBusinessClient extends EntryPointClient {
  /** The name of the client for entry point based on configuration. */
  private static final String CLIENT_NAME = "XMeta";
  /** The name of this entry point. */
  private static final String ENTRY_POINT = "IImpactAnalysisBusiness";

  /**
   * Creates the initial (generic) service client using the specified
   * service locator. This constructor is only accessible from subclasses
   * to ensure specific entry point names are used.
   * @param locator Describes the location where services implementing
   * this entry point can be found (could be local or remote).
   * @exception DoesNotImplementEntryPointException
   * The service object located does not implet the specified entry point.
   * @exception NoImplementationClassException
   * Cannot load the associated implementation class for this entry point.
   * @exception CannotBindEntryPointException
   * The service class failed to bind to this client. Typically this indicates
   * an error in the client's configuration or the services that were attempted.
   */
  public IImpactAnalysisBusinessClient(ServiceLocator locator) throws DoesNotImplementEntryPointException, NoImplementationClassException, CannotBindEntryPointException {
    // The superclass binds the service at construction, so any of the declared binding exceptions
    // surfaces here.
    super(locator);
  }
  /** {@inheritDoc} */
  protected String getClientName() {
    // Paired with the entry point name, this selects the configuration entries, for example
    // properties prefixed "XMeta.IImpactAnalysisBusiness".
    return CLIENT_NAME;
  }
  /** {@inheritDoc} */
  protected String getEntryPoint() {
    return ENTRY_POINT;
  }
  /**
   * Obtains the service object implementing the "IImpactAnalysisBusiness" entry point.
   * @return Service object implementing the "IImpactAnalysisBusiness" entry point.
   */
  protected IImpactAnalysisBusiness getBinding() {
    // The cast assumes the bound object implements the contract; any other binding fails with
    // ClassCastException.
    return (IImpactAnalysisBusiness) getBindingObject();
  }
} // IImpactAnalysisBusinessClient
