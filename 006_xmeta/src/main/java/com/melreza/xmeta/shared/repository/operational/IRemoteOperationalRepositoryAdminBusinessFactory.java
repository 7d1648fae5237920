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
 * Factory for the admin entry point; the no-arg and Context constructors load DefaultConfiguration
 * by class name.
 */
public final class IRemoteOperationalRepositoryAdminBusinessFactory extends EntryPointFactory {

  private static final String CLIENT_NAME= "XMeta";
  
  private static final String ENTRY_POINT=	"IRemoteOperationalRepositoryAdminBusiness";

  /**
   * Cached interface class shared by all instances, filled on first createLocator call; the
   * unsynchronized check may load it more than once, which yields the same Class.
   */
  static Class adminBusinessClass;

  public IRemoteOperationalRepositoryAdminBusinessFactory ()
    throws EntryPointClientNotFoundException, NoImplementationClassException,
           CannotBindEntryPointException, DoesNotImplementEntryPointException,
           ClientConfigurationException, CannotLoadPropertiesException {  
    // A null Context is passed on as is to the superclass.
    this((Context)null);
  }  
  
  public IRemoteOperationalRepositoryAdminBusinessFactory (Context context)
    throws EntryPointClientNotFoundException, NoImplementationClassException,
           CannotBindEntryPointException, DoesNotImplementEntryPointException,
           ClientConfigurationException, CannotLoadPropertiesException {
    // The configuration is named as a string, so renaming or moving DefaultConfiguration breaks
    // this only at run time.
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
    // The locator is tied to the admin interface class, loaded lazily and reused afterwards.
    return new ServiceLocator(getClientConfiguration(), ( adminBusinessClass==null ? (adminBusinessClass=loadClass("com.melreza.xmeta.shared.repository.operational.IRemoteOperationalRepositoryAdminBusiness")):adminBusinessClass));
  }                                                                 
  
  protected String getClientName() {
    return CLIENT_NAME;
  }
  
  protected String getEntryPoint() {
    return ENTRY_POINT;
  }
  
  public IRemoteOperationalRepositoryAdminBusiness getImplementation()
    throws EntryPointInstantiationException {
    // Throws ClassCastException if the created implementation is not an
    // IRemoteOperationalRepositoryAdminBusiness.
    return (IRemoteOperationalRepositoryAdminBusiness) createImplementation();
  }

  /**
   * A missing class is rethrown as the unchecked NoClassDefFoundError with the
   * ClassNotFoundException as cause, so createLocator needs no extra throws clause.
   */
  static Class loadClass(String name) {
    try {
      return Class.forName(name);
    } catch (ClassNotFoundException e) {
      throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
    }
  }

}
