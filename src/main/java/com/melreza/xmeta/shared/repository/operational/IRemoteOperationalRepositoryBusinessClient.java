/*
 * Abstract base for clients of the repository business entry point. It passes the ServiceLocator
 * to EntryPointClient, reports the "XMeta" client name and the business entry-point name through
 * its overrides, and gives subclasses the bound object typed as
 * IRemoteOperationalRepositoryBusiness.
 */
package com.melreza.xmeta.shared.repository.operational;

import com.melreza.asb.util.invocation.CannotBindEntryPointException;
import com.melreza.asb.util.invocation.DoesNotImplementEntryPointException;
import com.melreza.asb.util.invocation.EntryPointClient;
import com.melreza.asb.util.invocation.NoImplementationClassException;
import com.melreza.asb.util.invocation.ServiceLocator;

public abstract class IRemoteOperationalRepositoryBusinessClient extends EntryPointClient {

  private static final String CLIENT_NAME= "XMeta";
  
  private static final String ENTRY_POINT=	"IRemoteOperationalRepositoryBusiness";

  public IRemoteOperationalRepositoryBusinessClient(ServiceLocator locator)
    throws DoesNotImplementEntryPointException, NoImplementationClassException,
           CannotBindEntryPointException {  
    super(locator);
  }
  
  protected String getClientName() {
    return CLIENT_NAME;
  }
  
  protected String getEntryPoint() {
    return ENTRY_POINT;
  }

  protected IRemoteOperationalRepositoryBusiness getBinding() {
    // The cast throws ClassCastException if the bound object does not implement the business
    // interface.
    return (IRemoteOperationalRepositoryBusiness) getBindingObject();
  }    

}
