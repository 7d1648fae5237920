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

/**
 * Factory for the main entry point; the no-arg and Context constructors load DefaultConfiguration
 * by class name.
 */
public final class IRemoteOperationalRepositoryBusinessFactory extends EntryPointFactory {

  private static final String CLIENT_NAME= "XMeta";
  
  private static final String ENTRY_POINT=	"IRemoteOperationalRepositoryBusiness";

  /**
   * Cached interface class shared by all instances, set on first createLocator call; a race may
   * load it twice, giving the same Class.
   */
  static Class businessClass;
  
  public IRemoteOperationalRepositoryBusinessFactory ()
    throws EntryPointClientNotFoundException, NoImplementationClassException,
           CannotBindEntryPointException, DoesNotImplementEntryPointException,
           ClientConfigurationException, CannotLoadPropertiesException {  
    // A null Context is passed on as is to the superclass.
    this((Context)null);
  }  
  
  public IRemoteOperationalRepositoryBusinessFactory (Context context)
    throws EntryPointClientNotFoundException, NoImplementationClassException,
           CannotBindEntryPointException, DoesNotImplementEntryPointException,
           ClientConfigurationException, CannotLoadPropertiesException {
    // The configuration is named as a string, so renaming or moving DefaultConfiguration breaks
    // this only at run time.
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
    // The locator is tied to the business interface class, loaded lazily and reused afterwards.
    return new ServiceLocator(getClientConfiguration(), ( businessClass==null ? (businessClass=loadClass("com.melreza.xmeta.shared.repository.operational.IRemoteOperationalRepositoryBusiness")):businessClass));
  }                                                                 
  
  protected String getClientName() {
    return CLIENT_NAME;
  }
  
  protected String getEntryPoint() {
    return ENTRY_POINT;
  }
  
  public IRemoteOperationalRepositoryBusiness getImplementation()
    throws EntryPointInstantiationException {
    // Throws ClassCastException if the created implementation is not an
    // IRemoteOperationalRepositoryBusiness.
    return (IRemoteOperationalRepositoryBusiness) createImplementation();
  }

  /**
   * A missing class becomes an unchecked NoClassDefFoundError with the original exception as
   * cause, keeping createLocator's throws clause unchanged.
   */
  static Class loadClass(String name) {
    try {
      return Class.forName(name);
    } catch (ClassNotFoundException e) {
      throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
    }
  }

}
