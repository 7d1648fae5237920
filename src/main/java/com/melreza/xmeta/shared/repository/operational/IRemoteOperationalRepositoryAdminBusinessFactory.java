/*
 * Creates implementations of the admin entry point. The constructors either name
 * DefaultConfiguration as a class-name string, optionally with a registration Context, or take a
 * ClientConfiguration instance directly. createLocator builds a ServiceLocator over that
 * configuration for the admin interface, and getImplementation casts what createImplementation
 * returns. The client name and entry point match the admin client class and index 1 of
 * DefaultConfiguration.
 */
package com.melreza.xmeta.shared.repository.operational;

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

public final class IRemoteOperationalRepositoryAdminBusinessFactory extends EntryPointFactory {

  private static final String CLIENT_NAME= "XMeta";
  
  private static final String ENTRY_POINT=	"IRemoteOperationalRepositoryAdminBusiness";

  public IRemoteOperationalRepositoryAdminBusinessFactory ()
    throws EntryPointClientNotFoundException, NoImplementationClassException,
           CannotBindEntryPointException, DoesNotImplementEntryPointException,
           ClientConfigurationException, CannotLoadPropertiesException {  
    // Delegates with a null Context, so the default configuration is used with no context.
    this((Context)null);
  }  
  
  public IRemoteOperationalRepositoryAdminBusinessFactory (Context context)
    throws EntryPointClientNotFoundException, NoImplementationClassException,
           CannotBindEntryPointException, DoesNotImplementEntryPointException,
           ClientConfigurationException, CannotLoadPropertiesException {
    // The configuration is given as a class name built from the package string, so it must match
    // DefaultConfiguration's real location. Only this path declares CannotLoadPropertiesException.
    super("com.melreza.xmeta.shared.repository.operational" + "." + "DefaultConfiguration", context);
  }
  
  public IRemoteOperationalRepositoryAdminBusinessFactory (ClientConfiguration cfg)
    throws EntryPointClientNotFoundException, NoImplementationClassException,
           CannotBindEntryPointException, DoesNotImplementEntryPointException,
           ClientConfigurationException {
    super(cfg);
  }
  
  public IRemoteOperationalRepositoryAdminBusinessFactory (ClientConfiguration cfg, Context context)
    throws EntryPointClientNotFoundException, NoImplementationClassException,
           CannotBindEntryPointException, DoesNotImplementEntryPointException,
           ClientConfigurationException {
    super(cfg, context);
  }
  
  protected ServiceLocator createLocator()
  throws ClientConfigurationException
  {
    // The locator is typed to the admin interface, which pairs it with ENTRY_POINT below.
    return new ServiceLocator(getClientConfiguration(), IRemoteOperationalRepositoryAdminBusiness.class);
  }                                                                 
  
  protected String getClientName() {
    return CLIENT_NAME;
  }
  
  protected String getEntryPoint() {
    return ENTRY_POINT;
  }
  
  public IRemoteOperationalRepositoryAdminBusiness getImplementation()
    throws EntryPointInstantiationException {
    // Throws ClassCastException if the created object does not implement the admin interface.
    return (IRemoteOperationalRepositoryAdminBusiness) createImplementation();
  }

}
