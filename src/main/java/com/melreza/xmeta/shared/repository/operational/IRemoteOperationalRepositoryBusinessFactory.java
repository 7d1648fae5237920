/*
 * Creates implementations of the repository business entry point. The constructors either name
 * DefaultConfiguration as a class-name string, optionally with a registration Context, or accept a
 * ClientConfiguration instance. createLocator builds a ServiceLocator over that configuration for
 * the business interface, and getImplementation casts the result of createImplementation. The
 * names match the business client class and index 0 of DefaultConfiguration.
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

public final class IRemoteOperationalRepositoryBusinessFactory extends EntryPointFactory {

  private static final String CLIENT_NAME= "XMeta";
  
  private static final String ENTRY_POINT=	"IRemoteOperationalRepositoryBusiness";

  public IRemoteOperationalRepositoryBusinessFactory ()
    throws EntryPointClientNotFoundException, NoImplementationClassException,
           CannotBindEntryPointException, DoesNotImplementEntryPointException,
           ClientConfigurationException, CannotLoadPropertiesException {  
    // Delegates with a null Context, so the default configuration is used without a context.
    this((Context)null);
  }  
  
  public IRemoteOperationalRepositoryBusinessFactory (Context context)
    throws EntryPointClientNotFoundException, NoImplementationClassException,
           CannotBindEntryPointException, DoesNotImplementEntryPointException,
           ClientConfigurationException, CannotLoadPropertiesException {
    // The configuration is named by a class-name string assembled from the package, so it must
    // match where DefaultConfiguration lives. Only this path declares
    // CannotLoadPropertiesException.
    super("com.melreza.xmeta.shared.repository.operational" + "." + "DefaultConfiguration", context);
  }
  
  public IRemoteOperationalRepositoryBusinessFactory (ClientConfiguration cfg)
    throws EntryPointClientNotFoundException, NoImplementationClassException,
           CannotBindEntryPointException, DoesNotImplementEntryPointException,
           ClientConfigurationException {
    super(cfg);
  }
  
  public IRemoteOperationalRepositoryBusinessFactory (ClientConfiguration cfg, Context context)
    throws EntryPointClientNotFoundException, NoImplementationClassException,
           CannotBindEntryPointException, DoesNotImplementEntryPointException,
           ClientConfigurationException {
    super(cfg, context);
  }
  
  protected ServiceLocator createLocator()
  throws ClientConfigurationException
  {
    // The locator is typed to the business interface, which pairs it with ENTRY_POINT below.
    return new ServiceLocator(getClientConfiguration(), IRemoteOperationalRepositoryBusiness.class);
  }                                                                 
  
  protected String getClientName() {
    return CLIENT_NAME;
  }
  
  protected String getEntryPoint() {
    return ENTRY_POINT;
  }
  
  public IRemoteOperationalRepositoryBusiness getImplementation()
    throws EntryPointInstantiationException {
    // Throws ClassCastException if the created object does not implement the business interface.
    return (IRemoteOperationalRepositoryBusiness) createImplementation();
  }

}
