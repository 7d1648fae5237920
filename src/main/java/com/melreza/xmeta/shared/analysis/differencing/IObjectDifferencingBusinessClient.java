/*
 * Abstract base for XMeta clients of the IObjectDifferencingBusiness entry point. It fixes the
 * client and entry point names that EntryPointClient asks for. getBinding casts the bound object
 * to the business interface so that subclasses can make typed calls.
 */
package com.melreza.xmeta.shared.analysis.differencing;

import com.melreza.asb.util.invocation.CannotBindEntryPointException;
import com.melreza.asb.util.invocation.DoesNotImplementEntryPointException;
import com.melreza.asb.util.invocation.EntryPointClient;
import com.melreza.asb.util.invocation.NoImplementationClassException;
import com.melreza.asb.util.invocation.ServiceLocator;

public abstract class IObjectDifferencingBusinessClient extends EntryPointClient
{
  public IObjectDifferencingBusinessClient (ServiceLocator service)
    throws DoesNotImplementEntryPointException, NoImplementationClassException, CannotBindEntryPointException
  {
    super(service);
  }

  protected String getClientName ()
  {
    return CLIENT_NAME;
  }

  protected String getEntryPoint ()
  {
    return ENTRY_POINT;
  }

  protected IObjectDifferencingBusiness getBinding ()
  {
    // Throws ClassCastException if the bound object does not implement
    // IObjectDifferencingBusiness.
    return (IObjectDifferencingBusiness)getBindingObject();
  }

  private static final String CLIENT_NAME = "XMeta";
  /**
   * This is the same entry point name that DefaultConfiguration lists.
   */
  private static final String ENTRY_POINT = "IObjectDifferencingBusiness";
}
