/*
 * Proxy that forwards each sandbox-admin business call to a remote bean held in the inherited
 * _service field, running it as the caller's security subject when one is set. The constructor
 * gives the locator and a fixed service name to EJBServiceCreator, and the protected overrides
 * supply the remote home interface, two configuration keys, and the step that creates the remote
 * object, while the local-interface hooks return null. Every business method reads
 * SubjectUtil.getCurrentSubject() first: with a subject it runs the call inside J2EE_CLIENT.runAs,
 * and without one it calls _service directly. Wrapped failures from runAs are unpacked so that
 * declared checked exceptions reach the caller as themselves, and anything else becomes a
 * RemoteException. The five EJBObject methods skip the subject check and delegate straight to
 * _service.
 */
package com.melreza.xmeta.shared.repository.core.ejb;

import com.melreza.asb.util.common.SubjectUtil;
import com.melreza.asb.util.invocation.EntryPointInstantiationException;
import com.melreza.asb.util.invocation.ServiceLocator;
import com.melreza.asb.util.invocation.ejb.EJBServiceCreator;
import com.melreza.xmeta.client.repository.UnregisterEPackageOptions;
import com.melreza.xmeta.exception.ServiceException;
import com.melreza.xmeta.exception.data.DataAccessException;
import com.melreza.xmeta.exception.usage.InvalidStateException;
import com.melreza.xmeta.exception.usage.InvalidUsageException;
import com.melreza.xmeta.shared.repository.core.IRemoteSandboxAdminBusiness;
import com.melreza.xmeta.shared.repository.core.ISandboxAdminRemoteStatefulServiceHome;
import com.ibm.is.isf.j2ee.J2EEClient;
import com.ibm.is.isf.j2ee.J2EEClientException;
import com.ibm.is.isf.j2ee.J2EEFactory;

import java.rmi.RemoteException;
import java.security.PrivilegedActionException;
import java.security.PrivilegedExceptionAction;
import java.util.Collection;
import java.util.Vector;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;
import javax.ejb.EJBLocalHome;
import javax.ejb.EJBLocalObject;
import javax.ejb.EJBObject;
import javax.ejb.Handle;
import javax.ejb.RemoveException;
import javax.security.auth.Subject;

/**
 * Implements both the business interface and EJBObject, so callers can hold this proxy where a
 * remote bean object is expected. The methods below cast _service to each of those types, so
 * _service must implement both or the casts throw ClassCastException at call time.
 */
public class EJBIRemoteSandboxAdminBusiness extends EJBServiceCreator implements IRemoteSandboxAdminBusiness, EJBObject {
   /**
    * Obtained from J2EEFactory once, when the class loads, and shared by every instance. Every
    * identity switch in this class goes through this one client. The field is static and not
    * final, so assigning it changes behaviour for all proxies at once.
    */
   static J2EEClient J2EE_CLIENT = J2EEFactory.getCurrentClient();

   /**
    * Passes the locator and the fixed name "IRemoteSandboxAdminBusiness" to the base class. If the
    * base constructor throws EntryPointInstantiationException, the exception propagates and no
    * proxy object is produced.
    */
   public EJBIRemoteSandboxAdminBusiness(ServiceLocator serviceLocator) throws EntryPointInstantiationException {
      super(serviceLocator, "IRemoteSandboxAdminBusiness");
   }

   /**
    * This and the next four EJBObject methods cast _service to EJBObject and call it directly.
    * They never go through runAs, so they run under whatever identity the calling thread already
    * has.
    */
   public EJBHome getEJBHome() throws RemoteException {
      return ((EJBObject) _service).getEJBHome();
   }

   public Handle getHandle() throws RemoteException {
      return ((EJBObject) _service).getHandle();
   }

   public Object getPrimaryKey() throws RemoteException {
      return ((EJBObject) _service).getPrimaryKey();
   }

   /**
    * The comparison is made by _service against obj, not against this proxy. This matters when the
    * proxy and the underlying bean object are passed around side by side.
    */
   public boolean isIdentical(EJBObject obj) throws RemoteException {
      return ((EJBObject) _service).isIdentical(obj);
   }

   /**
    * Nothing here catches exceptions, so RemoveException and RemoteException from the underlying
    * object reach the caller unchanged.
    */
   public void remove() throws RemoveException, RemoteException {
      ((EJBObject) _service).remove();
   }

   @Override
   protected Class getRemoteHomeClass() {
      // createRemoteObject casts the home it receives to this same interface before calling
      // create(). The two must therefore name the same type, or the cast fails.
      return (ISandboxAdminRemoteStatefulServiceHome.class);
   }

   @Override
   protected String getJndiLookupNameProperty() {
      // Returns a configuration key, not a lookup name. The text has to match the configuration
      // entry exactly, because this string is all the base class receives from this hook.
      return "XMeta.IRemoteSandboxAdminBusiness.binding.ejb.jndiName";
   }

   @Override
   protected String getImplJndiLookupNameProperty() {
      // A second key, parallel to the one above and differing only in the implJndiName suffix.
      // Renaming either one means changing the matching configuration as well.
      return "XMeta.IRemoteSandboxAdminBusiness.binding.ejb.implJndiName";
   }

   protected String getLocalJndiLookupNameProperty() {
      // Returns null, so no key is offered for a local lookup. This matches createLocalObject
      // below, which also yields null.
      return (null);
   }

   // Creates the bean as the current subject when one is set
   @Override
   protected EJBObject createRemoteObject(final EJBHome remoteHome)  throws CreateException, RemoteException {
      // The subject is read once per call. That single value decides both whether runAs is used
      // and which identity the create step runs under.
      Subject subject = SubjectUtil.getCurrentSubject();
      try {
         if (subject != null) {
            // runAs hands back the action's result as a plain Object, hence the cast to EJBObject.
            // The catch clauses below expect failures from create() to arrive wrapped in
            // PrivilegedActionException.
            return ((EJBObject)J2EE_CLIENT.runAs(subject, new PrivilegedExceptionAction() {
               public Object run() throws Exception {
                  // remoteHome is declared final so the anonymous action can capture it. The cast
                  // depends on getRemoteHomeClass naming this same home interface.
                  return ((ISandboxAdminRemoteStatefulServiceHome)remoteHome).create();
               }
            }));
         } else {
           // Without a subject, create() runs on the current thread's identity. A CreateException
           // or RemoteException it throws propagates as is, because only the wrapper types are
           // caught.
           return ((ISandboxAdminRemoteStatefulServiceHome)remoteHome).create();
         }
      } catch (PrivilegedActionException pae) {
         // Unpacks in a fixed order. A null cause produces a RemoteException around the wrapper
         // itself. A CreateException or RemoteException is rethrown as the same object. Any other
         // cause is wrapped in a new RemoteException that carries its message. For example, a
         // CreateException raised inside create() reaches the caller unchanged.
         Exception e = pae.getException();
         if (e == null) throw new RemoteException(pae.getMessage(), pae);
         if (e instanceof CreateException) throw (CreateException) e;
         if (e instanceof RemoteException) throw (RemoteException) e;
         throw new RemoteException(e.getMessage(), e);
      } catch (J2EEClientException cause) {
         // Failures reported by the J2EE client itself are turned into RemoteException, so the
         // method throws only the two exception types it declares.
         throw new RemoteException(cause.getMessage(), cause);
      }
   }

   @Override
   protected EJBLocalObject createLocalObject(EJBLocalHome remoteHome) throws CreateException {
      // Ignores the home passed in and returns null, so this proxy produces only a remote object
      // and never a local one.
      return (null);
   }

   /**
    * The parameters are final so the anonymous action can read them. The same three values reach
    * the service on both paths, with no checks or defaults applied here.
    */
   public void registerTransientEPackage(final String name, final String uri, final String location) throws ServiceException, InvalidUsageException, RemoteException, DataAccessException {
      Subject subject = SubjectUtil.getCurrentSubject();
      try {
         if (subject != null) {
            // The action's null result is discarded. For a void call only the exceptions matter.
            J2EE_CLIENT.runAs(subject, new PrivilegedExceptionAction() {
               public Object run() throws Exception {
                  ((IRemoteSandboxAdminBusiness)_service).registerTransientEPackage(name, uri, location);
                  return (null);
               }
            });
         }
         else {
            ((IRemoteSandboxAdminBusiness)_service).registerTransientEPackage(name, uri, location);
         }
      } catch (PrivilegedActionException pae) {
         // Four checked types are declared, and each branch rethrows the original object, so the
         // caller sees the failure exactly as the service raised it. A null cause, or a cause
         // outside these four types, surfaces as RemoteException instead.
         Exception e = pae.getException();
         if (e == null) throw new RemoteException(pae.getMessage(), pae);
         if (e instanceof ServiceException) throw (ServiceException) e;
         if (e instanceof InvalidUsageException) throw (InvalidUsageException) e;
         if (e instanceof RemoteException) throw (RemoteException) e;  
         if (e instanceof DataAccessException) throw (DataAccessException) e;
         throw new RemoteException(e.getMessage(), e);
      } catch (J2EEClientException cause) {
         // Client-level failures from runAs become RemoteException. On the direct path, the
         // service's own exceptions are never caught here and pass straight through.
         throw new RemoteException(cause.getMessage(), cause);
      }
      return;
   }

   public Vector getRegisteredTransientEPackageNames() throws ServiceException, RemoteException {
      // res is typed Object because runAs returns Object. Both paths store the service's Vector in
      // it, and the cast at the end restores the type.
      Object res = null;
      Subject subject = SubjectUtil.getCurrentSubject();
      try {
         if (subject != null) {
            res = J2EE_CLIENT.runAs(subject, new PrivilegedExceptionAction() {
               public Object run() throws Exception {
                  return ((IRemoteSandboxAdminBusiness)_service).getRegisteredTransientEPackageNames();
               }
            });
         }
         else {
            res = ((IRemoteSandboxAdminBusiness)_service).getRegisteredTransientEPackageNames();
         }
      } catch (PrivilegedActionException pae) {
         Exception e = pae.getException();
         if (e == null) throw new RemoteException(pae.getMessage(), pae);
         // Only ServiceException and RemoteException are declared, so any other checked cause is
         // wrapped in a new RemoteException with the cause's message.
         if (e instanceof ServiceException) throw (ServiceException) e;
         if (e instanceof RemoteException) throw (RemoteException) e;  
         throw new RemoteException(e.getMessage(), e);
      } catch (J2EEClientException cause) {
         throw new RemoteException(cause.getMessage(), cause);
      }
      // A null Vector returned by the service passes through the cast and reaches the caller as
      // null.
      return (Vector)res;
   }

   /**
    * Follows the same identity and exception handling as registerTransientEPackage, but forwards
    * only the name.
    */
   public void registerPersistentEPackage(final String name) throws ServiceException, InvalidUsageException, RemoteException, DataAccessException {
      Subject subject = SubjectUtil.getCurrentSubject();
      try {
         if (subject != null) {
            J2EE_CLIENT.runAs(subject, new PrivilegedExceptionAction() {
               public Object run() throws Exception {
                  ((IRemoteSandboxAdminBusiness)_service).registerPersistentEPackage(name);
                  return (null);
               }
            });
         }
         else {
           ((IRemoteSandboxAdminBusiness)_service).registerPersistentEPackage(name);
         }
      } catch (PrivilegedActionException pae) {
         Exception e = pae.getException();
         if (e == null) throw new RemoteException(pae.getMessage(), pae);
         if (e instanceof ServiceException) throw (ServiceException) e;
         if (e instanceof InvalidUsageException) throw (InvalidUsageException) e;
         if (e instanceof RemoteException) throw (RemoteException) e;  
         // Rethrowing DataAccessException as itself lets callers tell a storage failure apart from
         // a communication failure, which arrives as RemoteException.
         if (e instanceof DataAccessException) throw (DataAccessException) e;
         throw new RemoteException(e.getMessage(), e);
      } catch (J2EEClientException cause) {
         throw new RemoteException(cause.getMessage(), cause);
      }
      return;
   }

   /**
    * options is forwarded exactly as given. This proxy neither inspects it nor fills in a default,
    * so a null options value reaches the service call as null.
    */
   public void unregisterEPackage(final String name, final UnregisterEPackageOptions options) throws ServiceException, RemoteException, InvalidUsageException, DataAccessException {
      Subject subject = SubjectUtil.getCurrentSubject();
      try {
         if (subject != null) {
            J2EE_CLIENT.runAs(subject, new PrivilegedExceptionAction() {
               public Object run() throws Exception {
                  ((IRemoteSandboxAdminBusiness)_service).unregisterEPackage(name, options);
                  return (null);
               }
            });
         }
         else {
           ((IRemoteSandboxAdminBusiness)_service).unregisterEPackage(name, options);
         }
      } catch (PrivilegedActionException pae) {
         Exception e = pae.getException();
         if (e == null) throw new RemoteException(pae.getMessage(), pae);
         if (e instanceof ServiceException) throw (ServiceException) e;
         if (e instanceof RemoteException) throw (RemoteException) e;  
         // Four types are declared, as for the register methods, though tested in a different
         // order. Because each branch throws the same object it tested, the order does not change
         // what the caller receives.
         if (e instanceof InvalidUsageException) throw (InvalidUsageException) e;
         if (e instanceof DataAccessException) throw (DataAccessException) e;
         throw new RemoteException(e.getMessage(), e);
      } catch (J2EEClientException cause) {
         throw new RemoteException(cause.getMessage(), cause);
      }
      return;
   }

   /**
    * This and the next two getters share one pattern: fetch a Vector, store it as Object, and cast
    * it back. Only the service method called differs.
    */
   public Vector getRegisteredEPackageNames() throws ServiceException, RemoteException {
      Object res = null;
      Subject subject = SubjectUtil.getCurrentSubject();
      try {
         if (subject != null) {
            res = J2EE_CLIENT.runAs(subject, new PrivilegedExceptionAction() {
               public Object run() throws Exception {
                  return ((IRemoteSandboxAdminBusiness)_service).getRegisteredEPackageNames();
               }
            });
         }
         else {
            res = ((IRemoteSandboxAdminBusiness)_service).getRegisteredEPackageNames();
         }
      } catch (PrivilegedActionException pae) {
         Exception e = pae.getException();
         if (e == null) throw new RemoteException(pae.getMessage(), pae);
         if (e instanceof ServiceException) throw (ServiceException) e;
         if (e instanceof RemoteException) throw (RemoteException) e;  
         throw new RemoteException(e.getMessage(), e);
      } catch (J2EEClientException cause) {
         throw new RemoteException(cause.getMessage(), cause);
      }
      return (Vector)res;
   }

   public Vector getRegisteredPersistentEPackageNames() throws ServiceException, RemoteException {
      Object res = null;
      Subject subject = SubjectUtil.getCurrentSubject();
      try {
         if (subject != null) {
            res = J2EE_CLIENT.runAs(subject, new PrivilegedExceptionAction() {
               public Object run() throws Exception {
                  return ((IRemoteSandboxAdminBusiness)_service).getRegisteredPersistentEPackageNames();
               }
            });
         }
         else {
            res = ((IRemoteSandboxAdminBusiness)_service).getRegisteredPersistentEPackageNames();
         }
      } catch (PrivilegedActionException pae) {
         Exception e = pae.getException();
         if (e == null) throw new RemoteException(pae.getMessage(), pae);
         if (e instanceof ServiceException) throw (ServiceException) e;
         if (e instanceof RemoteException) throw (RemoteException) e;  
         throw new RemoteException(e.getMessage(), e);
      } catch (J2EEClientException cause) {
         throw new RemoteException(cause.getMessage(), cause);
      }
      return (Vector)res;
   }

   /**
    * Each path must leave a Boolean in res. Inside the action, the boolean result is autoboxed
    * when returned as Object, and the direct path boxes it explicitly with Boolean.valueOf. The
    * unboxing at the end then works the same way on both paths.
    */
   public boolean isEPackageRegistered(final String name) throws ServiceException, RemoteException {
      Object res = null;
      Subject subject = SubjectUtil.getCurrentSubject();
      try {
         if (subject != null) {
            res = J2EE_CLIENT.runAs(subject, new PrivilegedExceptionAction() {
               public Object run() throws Exception {
                  return (((IRemoteSandboxAdminBusiness)_service).isEPackageRegistered(name));
               }
            });
         }
         else {
            // The explicit boxing mirrors the autoboxing done inside the action, so res holds a
            // Boolean whichever branch ran.
            res = Boolean.valueOf(((IRemoteSandboxAdminBusiness)_service).isEPackageRegistered(name));
         }
      } catch (PrivilegedActionException pae) {
         Exception e = pae.getException();
         if (e == null) throw new RemoteException(pae.getMessage(), pae);
         if (e instanceof ServiceException) throw (ServiceException) e;
         if (e instanceof RemoteException) throw (RemoteException) e;  
         throw new RemoteException(e.getMessage(), e);
      } catch (J2EEClientException cause) {
         throw new RemoteException(cause.getMessage(), cause);
      }
      // Casts the stored Object back to Boolean and unboxes it into the primitive result.
      return (((Boolean)res).booleanValue());
   }

   /**
    * Returns the service's String result unchanged; a null from the service is returned as null.
    */
   public String getRegisteredEPackage(final String name) throws ServiceException, RemoteException {
      Object res = null;
      Subject subject = SubjectUtil.getCurrentSubject();
      try {
         if (subject != null) {
            res = J2EE_CLIENT.runAs(subject, new PrivilegedExceptionAction() {
               public Object run() throws Exception {
                  return ((IRemoteSandboxAdminBusiness)_service).getRegisteredEPackage(name);
               }
            });
         }
         else {
            res = ((IRemoteSandboxAdminBusiness)_service).getRegisteredEPackage(name);
         }
      } catch (PrivilegedActionException pae) {
         Exception e = pae.getException();
         if (e == null) throw new RemoteException(pae.getMessage(), pae);
         if (e instanceof ServiceException) throw (ServiceException) e;
         if (e instanceof RemoteException) throw (RemoteException) e;  
         throw new RemoteException(e.getMessage(), e);
      } catch (J2EEClientException cause) {
         throw new RemoteException(cause.getMessage(), cause);
      }
      return (String)res;
   }

   /**
    * name is captured by the action as a final parameter. The returned Vector comes back exactly
    * as the service produced it.
    */
   public Vector getRegisteredEPackageAndDependencies(final String name) throws ServiceException, RemoteException {
      Object res = null;
      Subject subject = SubjectUtil.getCurrentSubject();
      try {
         if (subject != null) {
            res = J2EE_CLIENT.runAs(subject, new PrivilegedExceptionAction() {
               public Object run() throws Exception {
                  return ((IRemoteSandboxAdminBusiness)_service).getRegisteredEPackageAndDependencies(name);
               }
            });
         }
         else {
            res = ((IRemoteSandboxAdminBusiness)_service).getRegisteredEPackageAndDependencies(name);
         }
      } catch (PrivilegedActionException pae) {
         Exception e = pae.getException();
         if (e == null) throw new RemoteException(pae.getMessage(), pae);
         if (e instanceof ServiceException) throw (ServiceException) e;
         if (e instanceof RemoteException) throw (RemoteException) e;  
         throw new RemoteException(e.getMessage(), e);
      } catch (J2EEClientException cause) {
         throw new RemoteException(cause.getMessage(), cause);
      }
      return (Vector)res;
   }

   /**
    * The no-argument form calls the service's no-argument unlockAllObjects, not the provider
    * overload below, so the two reach different remote methods.
    */
   public void unlockAllObjects() throws ServiceException, RemoteException, DataAccessException {
      Subject subject = SubjectUtil.getCurrentSubject();
      try {
         if (subject != null) {
            J2EE_CLIENT.runAs(subject, new PrivilegedExceptionAction() {
               public Object run() throws Exception {
                  ((IRemoteSandboxAdminBusiness)_service).unlockAllObjects();
                  return (null);
               }
            });
         }
         else {
           ((IRemoteSandboxAdminBusiness)_service).unlockAllObjects();
         }
      } catch (PrivilegedActionException pae) {
         Exception e = pae.getException();
         if (e == null) throw new RemoteException(pae.getMessage(), pae);
         if (e instanceof ServiceException) throw (ServiceException) e;
         if (e instanceof RemoteException) throw (RemoteException) e;  
         if (e instanceof DataAccessException) throw (DataAccessException) e;
         throw new RemoteException(e.getMessage(), e);
      } catch (J2EEClientException cause) {
         throw new RemoteException(cause.getMessage(), cause);
      }
      return;
   }

   /**
    * provider is forwarded as given, including null, with no validation on this side.
    */
   public void unlockAllObjects(final String provider) throws ServiceException, RemoteException, DataAccessException {
      Subject subject = SubjectUtil.getCurrentSubject();
      try {
         if (subject != null) {
            J2EE_CLIENT.runAs(subject, new PrivilegedExceptionAction() {
               public Object run() throws Exception {
                  ((IRemoteSandboxAdminBusiness)_service).unlockAllObjects(provider);
                  return (null);
               }
            });
         }
         else {
            ((IRemoteSandboxAdminBusiness)_service).unlockAllObjects(provider);
         }
      } catch (PrivilegedActionException pae) {
         Exception e = pae.getException();
         if (e == null) throw new RemoteException(pae.getMessage(), pae);
         if (e instanceof ServiceException) throw (ServiceException) e;
         if (e instanceof RemoteException) throw (RemoteException) e;  
         if (e instanceof DataAccessException) throw (DataAccessException) e;
         throw new RemoteException(e.getMessage(), e);
      } catch (J2EEClientException cause) {
         throw new RemoteException(cause.getMessage(), cause);
      }
      return;
   }

   /**
    * rids is passed on as the raw Collection it arrived in. Its element type, emptiness and
    * contents are left for the service to deal with.
    */
   public void unlockByRid(final Collection rids, final String provider) throws ServiceException, DataAccessException, RemoteException {
      Subject subject = SubjectUtil.getCurrentSubject();
      try {
         if (subject != null) {
            J2EE_CLIENT.runAs(subject, new PrivilegedExceptionAction() {
               public Object run() throws Exception {
                  ((IRemoteSandboxAdminBusiness)_service).unlockByRid(rids, provider);
                  return (null);
               }
            });
         }
         else {
            ((IRemoteSandboxAdminBusiness)_service).unlockByRid(rids, provider);
         }
      } catch (PrivilegedActionException pae) {
         Exception e = pae.getException();
         if (e == null) throw new RemoteException(pae.getMessage(), pae);
         if (e instanceof ServiceException) throw (ServiceException) e;
         // DataAccessException is tested before RemoteException here, unlike in most other
         // methods. Since every branch rethrows the object it tested, the order has no effect on
         // what the caller sees.
         if (e instanceof DataAccessException) throw (DataAccessException) e;
         if (e instanceof RemoteException) throw (RemoteException) e;  
         throw new RemoteException(e.getMessage(), e);
      } catch (J2EEClientException cause) {
         throw new RemoteException(cause.getMessage(), cause);
      }
      return;
   }

   /**
    * Declares only ServiceException and RemoteException. On the runAs path, any other checked
    * cause, including types that other methods here rethrow as themselves, is wrapped in
    * RemoteException.
    */
   public void deleteAllObjects(final String provider) throws ServiceException, RemoteException {
      Subject subject = SubjectUtil.getCurrentSubject();
      try {
         if (subject != null) {
            J2EE_CLIENT.runAs(subject, new PrivilegedExceptionAction() {
               public Object run() throws Exception {
                  ((IRemoteSandboxAdminBusiness)_service).deleteAllObjects(provider);
                  return (null);
               }
            });
         }
         else {
            ((IRemoteSandboxAdminBusiness)_service).deleteAllObjects(provider);
         }
      } catch (PrivilegedActionException pae) {
         Exception e = pae.getException();
         if (e == null) throw new RemoteException(pae.getMessage(), pae);
         if (e instanceof ServiceException) throw (ServiceException) e;
         if (e instanceof RemoteException) throw (RemoteException) e;  
         throw new RemoteException(e.getMessage(), e);
      } catch (J2EEClientException cause) {
         throw new RemoteException(cause.getMessage(), cause);
      }
      return;
   }

   /**
    * The no-argument form calls the service's no-argument cleanupAbandonedLocks, separately from
    * the overload that takes an age.
    */
   public void cleanupAbandonedLocks() throws ServiceException, RemoteException, DataAccessException {
      Subject subject = SubjectUtil.getCurrentSubject();
      try {
         if (subject != null) {
            J2EE_CLIENT.runAs(subject, new PrivilegedExceptionAction() {
               public Object run() throws Exception {
                  ((IRemoteSandboxAdminBusiness)_service).cleanupAbandonedLocks();
                  return (null);
               }
            });
         }
         else {
            ((IRemoteSandboxAdminBusiness)_service).cleanupAbandonedLocks();
         }
      } catch (PrivilegedActionException pae) {
         Exception e = pae.getException();
         if (e == null) throw new RemoteException(pae.getMessage(), pae);
         if (e instanceof ServiceException) throw (ServiceException) e;
         if (e instanceof RemoteException) throw (RemoteException) e;  
         if (e instanceof DataAccessException) throw (DataAccessException) e;
         throw new RemoteException(e.getMessage(), e);
      } catch (J2EEClientException cause) {
         throw new RemoteException(cause.getMessage(), cause);
      }
      return;
   }

   /**
    * age is copied into a final parameter so the action can capture it. There is no range check
    * here, so zero or negative values reach the service unchanged.
    */
   public void cleanupAbandonedLocks(final int age) throws ServiceException, RemoteException, DataAccessException {
      Subject subject = SubjectUtil.getCurrentSubject();
      try {
         if (subject != null) {
            J2EE_CLIENT.runAs(subject, new PrivilegedExceptionAction() {
               public Object run() throws Exception {
                  ((IRemoteSandboxAdminBusiness)_service).cleanupAbandonedLocks(age);
                  return (null);
               }
            });
         }
         else {
            ((IRemoteSandboxAdminBusiness)_service).cleanupAbandonedLocks(age);
         }
      } catch (PrivilegedActionException pae) {
         Exception e = pae.getException();
         if (e == null) throw new RemoteException(pae.getMessage(), pae);
         if (e instanceof ServiceException) throw (ServiceException) e;
         if (e instanceof RemoteException) throw (RemoteException) e;  
         if (e instanceof DataAccessException) throw (DataAccessException) e;
         throw new RemoteException(e.getMessage(), e);
      } catch (J2EEClientException cause) {
         throw new RemoteException(cause.getMessage(), cause);
      }
      return;
   }

   /**
    * beginTransaction, commitTransaction and abortTransaction all go through this proxy's single
    * _service reference. Each call reads the subject afresh, so if the thread's subject changes
    * between begin and commit, the two calls run under different identities.
    */
   public void beginTransaction() throws ServiceException, InvalidStateException, RemoteException {
      Subject subject = SubjectUtil.getCurrentSubject();
      try {
         if (subject != null) {
            J2EE_CLIENT.runAs(subject, new PrivilegedExceptionAction() {
               public Object run() throws Exception {
                  ((IRemoteSandboxAdminBusiness)_service).beginTransaction();
                  return (null);
               }
            });
         }
         else {
            ((IRemoteSandboxAdminBusiness)_service).beginTransaction();
         }
      } catch (PrivilegedActionException pae) {
         Exception e = pae.getException();
         if (e == null) throw new RemoteException(pae.getMessage(), pae);
         if (e instanceof ServiceException) throw (ServiceException) e;
         // InvalidStateException is declared for the transaction calls, so a state error raised by
         // the service reaches the caller as itself rather than as RemoteException.
         if (e instanceof InvalidStateException) throw (InvalidStateException) e;
         if (e instanceof RemoteException) throw (RemoteException) e;  
         throw new RemoteException(e.getMessage(), e);
      } catch (J2EEClientException cause) {
         throw new RemoteException(cause.getMessage(), cause);
      }
      return;
   }

   /**
    * Uses the same forwarding and unpacking as beginTransaction; only the service method called
    * differs.
    */
   public void commitTransaction() throws ServiceException, InvalidStateException, RemoteException {
      Subject subject = SubjectUtil.getCurrentSubject();
      try {
         if (subject != null) {
            J2EE_CLIENT.runAs(subject, new PrivilegedExceptionAction() {
               public Object run() throws Exception {
                  ((IRemoteSandboxAdminBusiness)_service).commitTransaction();
                  return (null);
               }
            });
         }
         else {
            ((IRemoteSandboxAdminBusiness)_service).commitTransaction();
         }
      } catch (PrivilegedActionException pae) {
         Exception e = pae.getException();
         if (e == null) throw new RemoteException(pae.getMessage(), pae);
         if (e instanceof ServiceException) throw (ServiceException) e;
         if (e instanceof InvalidStateException) throw (InvalidStateException) e;
         if (e instanceof RemoteException) throw (RemoteException) e;  
         throw new RemoteException(e.getMessage(), e);
      } catch (J2EEClientException cause) {
         throw new RemoteException(cause.getMessage(), cause);
      }
      return;
   }

   /**
    * Uses the same handling as commitTransaction, so InvalidStateException from the service is
    * rethrown unchanged on both paths.
    */
   public void abortTransaction() throws ServiceException, InvalidStateException, RemoteException {
      Subject subject = SubjectUtil.getCurrentSubject();
      try {
         if (subject != null) {
            J2EE_CLIENT.runAs(subject, new PrivilegedExceptionAction() {
               public Object run() throws Exception {
                  ((IRemoteSandboxAdminBusiness)_service).abortTransaction();
                  return (null);
               }
            });
         }
         else {
            ((IRemoteSandboxAdminBusiness)_service).abortTransaction();
         }
      } catch (PrivilegedActionException pae) {
         Exception e = pae.getException();
         if (e == null) throw new RemoteException(pae.getMessage(), pae);
         if (e instanceof ServiceException) throw (ServiceException) e;
         if (e instanceof InvalidStateException) throw (InvalidStateException) e;
         if (e instanceof RemoteException) throw (RemoteException) e;  
         throw new RemoteException(e.getMessage(), e);
      } catch (J2EEClientException cause) {
         throw new RemoteException(cause.getMessage(), cause);
      }
      return;
   }

   /**
    * Boxes its result the same way as isEPackageRegistered: autoboxed inside the action and
    * wrapped with Boolean.valueOf on the direct path.
    */
   public boolean isInTransaction() throws ServiceException, RemoteException {
      Object res = null;
      Subject subject = SubjectUtil.getCurrentSubject();
      try {
         if (subject != null) {
            res = J2EE_CLIENT.runAs(subject, new PrivilegedExceptionAction() {
               public Object run() throws Exception {
                  return (((IRemoteSandboxAdminBusiness)_service).isInTransaction());
               }
            });
         }
         else {
            res = Boolean.valueOf(((IRemoteSandboxAdminBusiness)_service).isInTransaction());
         }
      } catch (PrivilegedActionException pae) {
         Exception e = pae.getException();
         if (e == null) throw new RemoteException(pae.getMessage(), pae);
         if (e instanceof ServiceException) throw (ServiceException) e;
         if (e instanceof RemoteException) throw (RemoteException) e;  
         throw new RemoteException(e.getMessage(), e);
      } catch (J2EEClientException cause) {
         throw new RemoteException(cause.getMessage(), cause);
      }
      // Unboxes the Boolean left in res by whichever path ran.
      return (((Boolean)res).booleanValue());
   }
}
