/*
 * Forwards operational repository admin calls from a client to a remote bean that the superclass
 * holds in `_service`, which is created through
 * `IOperationalRepositoryAdminRemoteStatefulServiceHome`. The protected hooks give the home
 * interface class and the property keys for the remote binding. The local hooks return null
 * because there is no local variant. Every business method first reads the current JAAS Subject:
 * with one, the call runs inside `J2EE_CLIENT.runAs` under that identity, and with none it goes
 * straight to the bean. Failures from `runAs` are unwrapped and rethrown as the method's declared
 * checked exceptions, and anything else becomes a `RemoteException`, so callers see only the types
 * in each signature.
 */
package com.melreza.xmeta.shared.repository.operational.ejb;

import com.melreza.asb.util.invocation.ServiceLocator;
import com.melreza.asb.util.invocation.ejb.EJBServiceCreator;
import com.melreza.xmeta.client.repository.UnregisterEPackageOptions;
import com.melreza.xmeta.exception.ServiceException;
import com.melreza.xmeta.exception.data.DataAccessException;
import com.melreza.xmeta.exception.usage.InvalidStateException;
import com.melreza.xmeta.shared.repository.operational.IOperationalRepositoryAdminRemoteStatefulServiceHome;
import com.melreza.xmeta.shared.repository.operational.IRemoteOperationalRepositoryAdminBusiness;
import com.ibm.is.isf.j2ee.J2EEClient;
import com.ibm.is.isf.j2ee.J2EEFactory;

import java.rmi.RemoteException;
import java.util.Collection;
import java.util.Vector;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;
import javax.ejb.EJBLocalHome;
import javax.ejb.EJBLocalObject;
import javax.ejb.EJBObject;
import javax.ejb.Handle;
import javax.ejb.RemoveException;

/**
 * The class serves as both the business interface and an `EJBObject`, so one instance can be
 * handed to code expecting either. The `EJBObject` methods cast `_service` to `EJBObject`, so
 * `_service` must be one when they are called, or the cast throws `ClassCastException`.
 */
public class EJBIRemoteOperationalRepositoryAdminBusiness extends EJBServiceCreator 
        implements IRemoteOperationalRepositoryAdminBusiness, EJBObject {

    /**
     * Any failure to build the proxy comes out of the superclass constructor as
     * `EntryPointInstantiationException`; this constructor adds no handling of its own.
     */
    public EJBIRemoteOperationalRepositoryAdminBusiness(ServiceLocator serviceLocator) 
    throws com.melreza.asb.util.invocation.EntryPointInstantiationException {
        // The identifier passed here also appears inside the property keys that the JNDI hooks
        // below return.
        super(serviceLocator, "IRemoteOperationalRepositoryAdminBusiness");
    }

    // @see javax.ejb.EJBObject#getEJBHome()
    public EJBHome getEJBHome() throws RemoteException {
        // Unlike the business methods, the `EJBObject` methods do not look up a Subject or use
        // `runAs`, so they run under whatever identity the calling thread already has.
        return ((EJBObject)_service).getEJBHome();
    }

    // @see javax.ejb.EJBObject#getHandle()
    public Handle getHandle() throws RemoteException {
        // Returns the handle of the wrapped bean, not of this proxy, because the call is forwarded
        // to `_service` unchanged.
        return ((EJBObject)_service).getHandle();
    }

    // @see javax.ejb.EJBObject#getPrimaryKey()
    public Object getPrimaryKey() throws RemoteException {
        // The primary key also comes from the wrapped bean, and any `RemoteException` it throws
        // reaches the caller untouched.
        return ((EJBObject)_service).getPrimaryKey();
    }

    // @see javax.ejb.EJBObject#isIdentical(javax.ejb.EJBObject)
    public boolean isIdentical(EJBObject obj) throws RemoteException {
        // Identity is compared by the wrapped bean, so passing this proxy itself is checked
        // against `_service` and not by reference against this object.
        return ((EJBObject)_service).isIdentical(obj);
    }

    // @see javax.ejb.EJBObject#remove()
    public void remove() throws RemoveException, RemoteException {
        ((EJBObject)_service).remove();
    }

    /**
     * `createRemoteObject` casts the home it receives to this same type, so the class returned
     * here and that cast must stay in step.
     */
    protected Class getRemoteHomeClass() {
        // If this class does not match the home actually bound, the cast in `createRemoteObject`
        // fails with `ClassCastException` at creation time.
        return IOperationalRepositoryAdminRemoteStatefulServiceHome.class;
    }

    /**
     * The returned string is a property key ending in `jndiName`, not a JNDI name itself.
     */
    protected String getJndiLookupNameProperty() {
        // The key differs from the one in `getImplJndiLookupNameProperty` only in its last
        // segment, `jndiName` versus `implJndiName`.
        return "XMeta.IRemoteOperationalRepositoryAdminBusiness.binding.ejb.jndiName";
    }
    
    /**
     * This gives a second property key for the same service, beside the plain `jndiName` key
     * above.
     */
    protected String getImplJndiLookupNameProperty() {
        // The `implJndiName` suffix is the only thing that tells this key apart from the one
        // returned by `getJndiLookupNameProperty`.
        return "XMeta.IRemoteOperationalRepositoryAdminBusiness.binding.ejb.implJndiName";
    }

    /**
     * There is no local binding key; this matches `createLocalObject` returning null.
     */
    protected String getLocalJndiLookupNameProperty() {
        // Returning null here, rather than a key string, is how the hook reports that no local
        // binding exists.
        return null;
    }

    /**
     * Builds the remote bean from its home by calling the no-argument `create()`. `remoteHome` is
     * final so that the anonymous action can capture it.
     */
    protected EJBObject createRemoteObject(final EJBHome remoteHome) 
    throws javax.ejb.CreateException, java.rmi.RemoteException {
        // The Subject is read on each call, not cached, so the bean is created under the identity
        // current on this thread at creation time.
        javax.security.auth.Subject subject = com.melreza.asb.util.common.SubjectUtil.getCurrentSubject();
        // Both catch blocks below only translate exceptions; `CreateException` and
        // `RemoteException` thrown on the direct branch propagate unchanged without passing
        // through them.
        try {
            // With a Subject, `create()` runs inside `runAs` and its `Object` result is cast back
            // to `EJBObject`. With a null Subject, the same `create()` is called directly on the
            // home.
            return subject != null? (EJBObject)J2EE_CLIENT.runAs(subject, new java.security.PrivilegedExceptionAction() {
                // `PrivilegedExceptionAction.run` may throw any `Exception`, which is why the
                // translation in the catch blocks is needed.
                public Object run() throws Exception {
                    // The cast to the home interface is what gives access to the typed `create()`;
                    // the `EJBHome` parameter type does not declare it.
                    return ((IOperationalRepositoryAdminRemoteStatefulServiceHome)remoteHome).create(); 
                }
            }): ((IOperationalRepositoryAdminRemoteStatefulServiceHome)remoteHome).create(); 
        } catch (java.security.PrivilegedActionException ex) {
            // A `PrivilegedActionException` carries the checked exception thrown inside `run`;
            // this method reads it from `getException()`, which may be null.
            Exception exception = ex.getException();
            // When there is no inner exception, the outer exception itself becomes the cause of
            // the new `RemoteException`, so no stack information is lost.
            if (exception == null) {
                // Wrapping keeps the message and attaches the `PrivilegedActionException` as
                // cause.
                throw new RemoteException(ex.getMessage(), ex);
            } else if (exception instanceof CreateException) {
                // A `CreateException` thrown by `create()` reaches the caller as the same
                // `CreateException` object, as if `runAs` had not been used.
                throw (CreateException)exception;
            } else if (exception instanceof RemoteException) {
                // A `RemoteException` is rethrown as is, not wrapped a second time.
                throw (RemoteException)exception;
            } else {
                // Any other checked exception, not declared by this method, becomes a
                // `RemoteException` with the same message and the original as its cause.
                throw new RemoteException(exception.getMessage(), exception);
            }
        } catch (com.ibm.is.isf.j2ee.J2EEClientException ex) {
            // This branch covers failures of `runAs` itself, as opposed to failures of `create()`,
            // and maps them to the declared `RemoteException`.
            throw new RemoteException(ex.getMessage(), ex);
        } 
    }
    
    /**
     * There is no local home for the operational repository admin service.
     */
    protected EJBLocalObject createLocalObject(final EJBLocalHome localHome) 
    throws javax.ejb.CreateException {
        // Callers that request a local object always get null from this proxy and have to fall
        // back to the remote path.
        return null;
    }

    // @see com.melreza.xmeta.shared.repository.operational.IRemoteOperationalRepositoryAdminBusiness#registerPersistentEPackage(java.lang.String)
    public void registerPersistentEPackage(final String ePackageName) 
    throws ServiceException, com.melreza.xmeta.exception.usage.InvalidUsageException, java.rmi.RemoteException, DataAccessException {
        // Like every business method below, this one repeats the pattern from
        // `createRemoteObject`: read the Subject, pick `runAs` or a direct call, then translate
        // the exceptions.
        javax.security.auth.Subject subject = com.melreza.asb.util.common.SubjectUtil.getCurrentSubject();
        try {
            // Only a non-null Subject triggers `runAs`. Without one, the call goes straight to the
            // bean, and whatever it throws propagates with no translation.
            if (subject != null) {
                // The method returns void, so the result of `runAs` is discarded and `run` returns
                // null only to satisfy its `Object` return type.
                J2EE_CLIENT.runAs(subject, new java.security.PrivilegedExceptionAction() {
                    // `ePackageName` is final so that this anonymous action can read it.
                    public Object run() throws Exception {
                        ((IRemoteOperationalRepositoryAdminBusiness)_service).registerPersistentEPackage(ePackageName);
                        // The null returned here is never inspected.
                        return null;
                    }
                });
            } else {
                ((IRemoteOperationalRepositoryAdminBusiness)_service).registerPersistentEPackage(ePackageName);
            }
        } catch (java.security.PrivilegedActionException ex) {
            // The inner exception is tested against `ServiceException`, `InvalidUsageException`,
            // `RemoteException` and `DataAccessException` in that order. The first match is
            // rethrown unchanged.
            Exception exception = ex.getException();
            // A missing inner exception is treated as a remote failure, and the outer exception is
            // kept as the cause.
            if (exception == null) {
                throw new RemoteException(ex.getMessage(), ex);
            } else if (exception instanceof ServiceException) {
                throw (ServiceException)exception;
            }else if (exception instanceof com.melreza.xmeta.exception.usage.InvalidUsageException) {
                throw (com.melreza.xmeta.exception.usage.InvalidUsageException)exception;
            }else if (exception instanceof RemoteException) {
                throw (RemoteException)exception;
            }else if (exception instanceof DataAccessException) {
                throw (DataAccessException)exception;
            } else {
                // For example, a checked exception that this method does not declare becomes a
                // `RemoteException` carrying the same message, with the original as cause.
                throw new RemoteException(exception.getMessage(), exception);
            }
        } catch (com.ibm.is.isf.j2ee.J2EEClientException ex) {
            // Failures inside `runAs` itself, not in the bean call, are reported as
            // `RemoteException`.
            throw new RemoteException(ex.getMessage(), ex);
        } 
    }

    // @see com.melreza.xmeta.shared.repository.operational.IRemoteOperationalRepositoryAdminBusiness#unregisterEPackage(java.lang.String, com.melreza.xmeta.client.repository.UnregisterEPackageOptions)
    public void unregisterEPackage(final String ePackageName, final UnregisterEPackageOptions options) 
    throws ServiceException, java.rmi.RemoteException, com.melreza.xmeta.exception.usage.InvalidUsageException, DataAccessException {
        // Both `ePackageName` and `options` are final so that the anonymous action can pass them
        // through unchanged; `options` is forwarded as given.
        javax.security.auth.Subject subject = com.melreza.asb.util.common.SubjectUtil.getCurrentSubject();
        try {
            // On the direct branch, `InvalidUsageException` and `DataAccessException` from the
            // bean propagate unchanged.
            if (subject != null) {
                J2EE_CLIENT.runAs(subject, new java.security.PrivilegedExceptionAction() {
                    public Object run() throws Exception {
                        ((IRemoteOperationalRepositoryAdminBusiness)_service).unregisterEPackage(ePackageName, options);
                        return null;
                    }
                });
            } else {
                ((IRemoteOperationalRepositoryAdminBusiness)_service).unregisterEPackage(ePackageName, options);
            }
        } catch (java.security.PrivilegedActionException ex) {
            // The same four declared types are recognized as in `registerPersistentEPackage`, but
            // `RemoteException` is tested before `InvalidUsageException` here.
            Exception exception = ex.getException();
            if (exception == null) {
                throw new RemoteException(ex.getMessage(), ex);
            } else if (exception instanceof ServiceException) {
                throw (ServiceException)exception;
            }else if (exception instanceof RemoteException) {
                throw (RemoteException)exception;
            }else if (exception instanceof com.melreza.xmeta.exception.usage.InvalidUsageException) {
                throw (com.melreza.xmeta.exception.usage.InvalidUsageException)exception;
            }else if (exception instanceof DataAccessException) {
                throw (DataAccessException)exception;
            } else {
                // Any other inner exception is wrapped in `RemoteException`.
                throw new RemoteException(exception.getMessage(), exception);
            }
        } catch (com.ibm.is.isf.j2ee.J2EEClientException ex) {
            // A failure in `runAs` becomes a `RemoteException` with the client exception as its
            // cause.
            throw new RemoteException(ex.getMessage(), ex);
        } 
    }

    // @see com.melreza.xmeta.shared.repository.operational.IRemoteOperationalRepositoryAdminBusiness#getRegisteredEPackageNames()
    public Vector getRegisteredEPackageNames() 
    throws ServiceException, RemoteException {
        // Only `ServiceException` and `RemoteException` are declared, so the catch block
        // recognizes just those two.
        javax.security.auth.Subject subject = com.melreza.asb.util.common.SubjectUtil.getCurrentSubject();
        try {
            if (subject != null) {
                // `runAs` returns `Object`, so the `Vector` built by the bean is cast back after
                // the call. A null result passes through the cast as null.
                return (Vector)J2EE_CLIENT.runAs(subject, new java.security.PrivilegedExceptionAction() {
                    public Object run() throws Exception {
                        return ((IRemoteOperationalRepositoryAdminBusiness)_service).getRegisteredEPackageNames();
                    }
                });
            } else {
                return ((IRemoteOperationalRepositoryAdminBusiness)_service).getRegisteredEPackageNames();
            }
        } catch (java.security.PrivilegedActionException ex) {
            // A `DataAccessException` or `InvalidUsageException` arriving here falls through to
            // the final branch and reaches the caller wrapped as a `RemoteException`.
            Exception exception = ex.getException();
            if (exception == null) {
                throw new RemoteException(ex.getMessage(), ex);
            } else if (exception instanceof ServiceException) {
                throw (ServiceException)exception;
            }else if (exception instanceof RemoteException) {
                throw (RemoteException)exception;
            } else {
                throw new RemoteException(exception.getMessage(), exception);
            }
        } catch (com.ibm.is.isf.j2ee.J2EEClientException ex) {
            // Errors raised by the `runAs` machinery are reported the same way as bean errors that
            // are not declared.
            throw new RemoteException(ex.getMessage(), ex);
        } 
    }

    // @see com.melreza.xmeta.shared.repository.operational.IRemoteOperationalRepositoryAdminBusiness#getRegisteredPersistentEPackageNames()
    public Vector getRegisteredPersistentEPackageNames() 
    throws ServiceException, RemoteException {
        // Follows the same path as `getRegisteredEPackageNames`, calling a different bean method.
        javax.security.auth.Subject subject = com.melreza.asb.util.common.SubjectUtil.getCurrentSubject();
        try {
            if (subject != null) {
                // The cast to `Vector` relies on the bean's declared return type.
                return (Vector)J2EE_CLIENT.runAs(subject, new java.security.PrivilegedExceptionAction() {
                    public Object run() throws Exception {
                        return ((IRemoteOperationalRepositoryAdminBusiness)_service).getRegisteredPersistentEPackageNames();
                    }
                });
            } else {
                return ((IRemoteOperationalRepositoryAdminBusiness)_service).getRegisteredPersistentEPackageNames();
            }
        } catch (java.security.PrivilegedActionException ex) {
            // Only `ServiceException` and `RemoteException` pass through unchanged; any other
            // checked exception is wrapped.
            Exception exception = ex.getException();
            if (exception == null) {
                throw new RemoteException(ex.getMessage(), ex);
            } else if (exception instanceof ServiceException) {
                throw (ServiceException)exception;
            }else if (exception instanceof RemoteException) {
                throw (RemoteException)exception;
            } else {
                throw new RemoteException(exception.getMessage(), exception);
            }
        } catch (com.ibm.is.isf.j2ee.J2EEClientException ex) {
            throw new RemoteException(ex.getMessage(), ex);
        } 
    }

    // @see com.melreza.xmeta.shared.repository.operational.IRemoteOperationalRepositoryAdminBusiness#isEPackageRegistered(java.lang.String)
    public boolean isEPackageRegistered(final String ePackageName) 
    throws ServiceException, RemoteException {
        // The `ePackageName` argument is forwarded unchanged, with no check for null or empty
        // here.
        javax.security.auth.Subject subject = com.melreza.asb.util.common.SubjectUtil.getCurrentSubject();
        try {
            if (subject != null) {
                // `run` must return an object, so the boolean travels boxed. If the bean returns
                // true, `new Boolean(true).booleanValue()` is true, autoboxing turns it into a
                // `Boolean`, and the outer cast plus `booleanValue()` yields true again.
                return ((Boolean)J2EE_CLIENT.runAs(subject, new java.security.PrivilegedExceptionAction() {
                    public Object run() throws Exception {
                        return new Boolean(((IRemoteOperationalRepositoryAdminBusiness)_service).isEPackageRegistered(ePackageName)).booleanValue();
                    }
                })).booleanValue();
            } else {
                // Without a Subject, the primitive result is returned directly and no boxing takes
                // place.
                return ((IRemoteOperationalRepositoryAdminBusiness)_service).isEPackageRegistered(ePackageName);
            }
        } catch (java.security.PrivilegedActionException ex) {
            // Exception handling matches `getRegisteredEPackageNames`: two declared types are
            // passed through and the rest are wrapped.
            Exception exception = ex.getException();
            if (exception == null) {
                throw new RemoteException(ex.getMessage(), ex);
            } else if (exception instanceof ServiceException) {
                throw (ServiceException)exception;
            }else if (exception instanceof RemoteException) {
                throw (RemoteException)exception;
            } else {
                throw new RemoteException(exception.getMessage(), exception);
            }
        } catch (com.ibm.is.isf.j2ee.J2EEClientException ex) {
            throw new RemoteException(ex.getMessage(), ex);
        } 
    }

    // @see com.melreza.xmeta.shared.repository.operational.IRemoteOperationalRepositoryAdminBusiness#getRegisteredEPackage(java.lang.String)
    public String getRegisteredEPackage(final String ePackageName) 
    throws ServiceException, RemoteException {
        // Returns whatever string the bean returns for the name, and that value passes through the
        // cast on the `runAs` branch.
        javax.security.auth.Subject subject = com.melreza.asb.util.common.SubjectUtil.getCurrentSubject();
        try {
            if (subject != null) {
                // A null from the bean survives the `String` cast as null.
                return (String)J2EE_CLIENT.runAs(subject, new java.security.PrivilegedExceptionAction() {
                    public Object run() throws Exception {
                        return ((IRemoteOperationalRepositoryAdminBusiness)_service).getRegisteredEPackage(ePackageName);
                    }
                });
            } else {
                return ((IRemoteOperationalRepositoryAdminBusiness)_service).getRegisteredEPackage(ePackageName);
            }
        } catch (java.security.PrivilegedActionException ex) {
            // Only `ServiceException` and `RemoteException` are rethrown unchanged.
            Exception exception = ex.getException();
            if (exception == null) {
                throw new RemoteException(ex.getMessage(), ex);
            } else if (exception instanceof ServiceException) {
                throw (ServiceException)exception;
            }else if (exception instanceof RemoteException) {
                throw (RemoteException)exception;
            } else {
                throw new RemoteException(exception.getMessage(), exception);
            }
        } catch (com.ibm.is.isf.j2ee.J2EEClientException ex) {
            throw new RemoteException(ex.getMessage(), ex);
        } 
    }

    // @see com.melreza.xmeta.shared.repository.operational.IRemoteOperationalRepositoryAdminBusiness#getRegisteredEPackageAndDependencies(java.lang.String)
    public Vector getRegisteredEPackageAndDependencies(final String ePackageName) 
    throws ServiceException, RemoteException {
        // Returns the bean's `Vector` for the named package. The fully qualified
        // `java.util.Vector` in the cast is the same class as the imported `Vector`.
        javax.security.auth.Subject subject = com.melreza.asb.util.common.SubjectUtil.getCurrentSubject();
        try {
            if (subject != null) {
                // The cast restores the declared return type from the `Object` that `runAs`
                // returns.
                return (java.util.Vector)J2EE_CLIENT.runAs(subject, new java.security.PrivilegedExceptionAction() {
                    public Object run() throws Exception {
                        return ((IRemoteOperationalRepositoryAdminBusiness)_service).getRegisteredEPackageAndDependencies(ePackageName);
                    }
                });
            } else {
                return ((IRemoteOperationalRepositoryAdminBusiness)_service).getRegisteredEPackageAndDependencies(ePackageName);
            }
        } catch (java.security.PrivilegedActionException ex) {
            // As in the other query methods, any exception outside the two declared types is
            // wrapped.
            Exception exception = ex.getException();
            if (exception == null) {
                throw new RemoteException(ex.getMessage(), ex);
            } else if (exception instanceof ServiceException) {
                throw (ServiceException)exception;
            }else if (exception instanceof RemoteException) {
                throw (RemoteException)exception;
            } else {
                throw new RemoteException(exception.getMessage(), exception);
            }
        } catch (com.ibm.is.isf.j2ee.J2EEClientException ex) {
            throw new RemoteException(ex.getMessage(), ex);
        } 
    }

    // @see com.melreza.xmeta.shared.repository.operational.IRemoteOperationalRepositoryAdminBusiness#unlockAllObjects()
    public void unlockAllObjects() 
    throws ServiceException, java.rmi.RemoteException, DataAccessException {
        // The no-argument overload; it declares `DataAccessException` in addition to the two types
        // every method declares.
        javax.security.auth.Subject subject = com.melreza.asb.util.common.SubjectUtil.getCurrentSubject();
        try {
            if (subject != null) {
                // The void result is discarded. Exceptions from the bean arrive through
                // `PrivilegedActionException` and are unwrapped below.
                J2EE_CLIENT.runAs(subject, new java.security.PrivilegedExceptionAction() {
                    public Object run() throws Exception {
                        ((IRemoteOperationalRepositoryAdminBusiness)_service).unlockAllObjects();
                        return null;
                    }
                });
            } else {
                ((IRemoteOperationalRepositoryAdminBusiness)_service).unlockAllObjects();
            }
        } catch (java.security.PrivilegedActionException ex) {
            // The order tested is `ServiceException`, `RemoteException`, then
            // `DataAccessException`.
            Exception exception = ex.getException();
            if (exception == null) {
                throw new RemoteException(ex.getMessage(), ex);
            } else if (exception instanceof ServiceException) {
                throw (ServiceException)exception;
            }else if (exception instanceof RemoteException) {
                throw (RemoteException)exception;
            }else if (exception instanceof DataAccessException) {
                throw (DataAccessException)exception;
            } else {
                throw new RemoteException(exception.getMessage(), exception);
            }
        } catch (com.ibm.is.isf.j2ee.J2EEClientException ex) {
            throw new RemoteException(ex.getMessage(), ex);
        } 
    }

    // @see com.melreza.xmeta.shared.repository.operational.IRemoteOperationalRepositoryAdminBusiness#unlockAllObjects(java.lang.String)
    public void unlockAllObjects(final String name) 
    throws ServiceException, java.rmi.RemoteException, DataAccessException {
        // The `name` argument is final so the anonymous action can forward it; it is passed to the
        // bean's single-argument overload unchanged.
        javax.security.auth.Subject subject = com.melreza.asb.util.common.SubjectUtil.getCurrentSubject();
        try {
            if (subject != null) {
                J2EE_CLIENT.runAs(subject, new java.security.PrivilegedExceptionAction() {
                    public Object run() throws Exception {
                        ((IRemoteOperationalRepositoryAdminBusiness)_service).unlockAllObjects(name);
                        return null;
                    }
                });
            } else {
                ((IRemoteOperationalRepositoryAdminBusiness)_service).unlockAllObjects(name);
            }
        } catch (java.security.PrivilegedActionException ex) {
            // The exception mapping is the same as in the no-argument `unlockAllObjects`.
            Exception exception = ex.getException();
            if (exception == null) {
                throw new RemoteException(ex.getMessage(), ex);
            } else if (exception instanceof ServiceException) {
                throw (ServiceException)exception;
            }else if (exception instanceof RemoteException) {
                throw (RemoteException)exception;
            }else if (exception instanceof DataAccessException) {
                throw (DataAccessException)exception;
            } else {
                throw new RemoteException(exception.getMessage(), exception);
            }
        } catch (com.ibm.is.isf.j2ee.J2EEClientException ex) {
            throw new RemoteException(ex.getMessage(), ex);
        } 
    }

    // @see com.melreza.xmeta.shared.repository.operational.IRemoteOperationalRepositoryAdminBusiness#unlockByRid(java.util.Collection, java.lang.String)
    public void unlockByRid(final Collection rids, final String name) 
    throws ServiceException, DataAccessException, java.rmi.RemoteException {
        // Both the `rids` collection and `name` are handed to the bean as they are; no copy or
        // check is made here.
        javax.security.auth.Subject subject = com.melreza.asb.util.common.SubjectUtil.getCurrentSubject();
        try {
            if (subject != null) {
                J2EE_CLIENT.runAs(subject, new java.security.PrivilegedExceptionAction() {
                    public Object run() throws Exception {
                        ((IRemoteOperationalRepositoryAdminBusiness)_service).unlockByRid(rids, name);
                        return null;
                    }
                });
            } else {
                ((IRemoteOperationalRepositoryAdminBusiness)_service).unlockByRid(rids, name);
            }
        } catch (java.security.PrivilegedActionException ex) {
            // Here `DataAccessException` is tested before `RemoteException`, the reverse of the
            // two `unlockAllObjects` methods.
            Exception exception = ex.getException();
            if (exception == null) {
                throw new RemoteException(ex.getMessage(), ex);
            } else if (exception instanceof ServiceException) {
                throw (ServiceException)exception;
            }else if (exception instanceof DataAccessException) {
                throw (DataAccessException)exception;
            }else if (exception instanceof RemoteException) {
                throw (RemoteException)exception;
            } else {
                throw new RemoteException(exception.getMessage(), exception);
            }
        } catch (com.ibm.is.isf.j2ee.J2EEClientException ex) {
            throw new RemoteException(ex.getMessage(), ex);
        } 
    }

    // @see com.melreza.xmeta.shared.repository.operational.IRemoteOperationalRepositoryAdminBusiness#deleteAllObjects(java.lang.String)
    public void deleteAllObjects(final String name) 
    throws ServiceException, java.rmi.RemoteException {
        // Only `ServiceException` and `RemoteException` are declared, unlike the other bulk
        // operations, which also declare `DataAccessException`.
        javax.security.auth.Subject subject = com.melreza.asb.util.common.SubjectUtil.getCurrentSubject();
        try {
            if (subject != null) {
                J2EE_CLIENT.runAs(subject, new java.security.PrivilegedExceptionAction() {
                    public Object run() throws Exception {
                        ((IRemoteOperationalRepositoryAdminBusiness)_service).deleteAllObjects(name);
                        return null;
                    }
                });
            } else {
                ((IRemoteOperationalRepositoryAdminBusiness)_service).deleteAllObjects(name);
            }
        } catch (java.security.PrivilegedActionException ex) {
            // On the `runAs` branch, a `DataAccessException` from the bean would not match a
            // declared type, so it reaches the caller wrapped in a `RemoteException`.
            Exception exception = ex.getException();
            if (exception == null) {
                throw new RemoteException(ex.getMessage(), ex);
            } else if (exception instanceof ServiceException) {
                throw (ServiceException)exception;
            }else if (exception instanceof RemoteException) {
                throw (RemoteException)exception;
            } else {
                throw new RemoteException(exception.getMessage(), exception);
            }
        } catch (com.ibm.is.isf.j2ee.J2EEClientException ex) {
            throw new RemoteException(ex.getMessage(), ex);
        } 
    }

    // @see com.melreza.xmeta.shared.repository.operational.IRemoteOperationalRepositoryAdminBusiness#cleanupAbandonedLocks()
    public void cleanupAbandonedLocks() 
    throws ServiceException, java.rmi.RemoteException, DataAccessException {
        // The no-argument overload forwards to the bean's no-argument `cleanupAbandonedLocks`.
        javax.security.auth.Subject subject = com.melreza.asb.util.common.SubjectUtil.getCurrentSubject();
        try {
            if (subject != null) {
                J2EE_CLIENT.runAs(subject, new java.security.PrivilegedExceptionAction() {
                    public Object run() throws Exception {
                        ((IRemoteOperationalRepositoryAdminBusiness)_service).cleanupAbandonedLocks();
                        return null;
                    }
                });
            } else {
                ((IRemoteOperationalRepositoryAdminBusiness)_service).cleanupAbandonedLocks();
            }
        } catch (java.security.PrivilegedActionException ex) {
            // `ServiceException`, `RemoteException` and `DataAccessException` pass through
            // unchanged; anything else is wrapped.
            Exception exception = ex.getException();
            if (exception == null) {
                throw new RemoteException(ex.getMessage(), ex);
            } else if (exception instanceof ServiceException) {
                throw (ServiceException)exception;
            }else if (exception instanceof RemoteException) {
                throw (RemoteException)exception;
            }else if (exception instanceof DataAccessException) {
                throw (DataAccessException)exception;
            } else {
                throw new RemoteException(exception.getMessage(), exception);
            }
        } catch (com.ibm.is.isf.j2ee.J2EEClientException ex) {
            throw new RemoteException(ex.getMessage(), ex);
        } 
    }

    // @see com.melreza.xmeta.shared.repository.operational.IRemoteOperationalRepositoryAdminBusiness#cleanupAbandonedLocks(int)
    public void cleanupAbandonedLocks(final int value) 
    throws ServiceException, java.rmi.RemoteException, DataAccessException {
        // The int `value` is final so that the anonymous action can capture it, and it is passed
        // on with no range check here.
        javax.security.auth.Subject subject = com.melreza.asb.util.common.SubjectUtil.getCurrentSubject();
        try {
            if (subject != null) {
                J2EE_CLIENT.runAs(subject, new java.security.PrivilegedExceptionAction() {
                    public Object run() throws Exception {
                        ((IRemoteOperationalRepositoryAdminBusiness)_service).cleanupAbandonedLocks(value);
                        return null;
                    }
                });
            } else {
                ((IRemoteOperationalRepositoryAdminBusiness)_service).cleanupAbandonedLocks(value);
            }
        } catch (java.security.PrivilegedActionException ex) {
            // The exception mapping matches the no-argument overload.
            Exception exception = ex.getException();
            if (exception == null) {
                throw new RemoteException(ex.getMessage(), ex);
            } else if (exception instanceof ServiceException) {
                throw (ServiceException)exception;
            }else if (exception instanceof RemoteException) {
                throw (RemoteException)exception;
            }else if (exception instanceof DataAccessException) {
                throw (DataAccessException)exception;
            } else {
                throw new RemoteException(exception.getMessage(), exception);
            }
        } catch (com.ibm.is.isf.j2ee.J2EEClientException ex) {
            throw new RemoteException(ex.getMessage(), ex);
        } 
    }

    // @see com.melreza.xmeta.shared.repository.operational.IRemoteOperationalRepositoryAdminBusiness#beginTransaction()
    public void beginTransaction() 
    throws ServiceException, InvalidStateException, RemoteException {
        // `beginTransaction`, `commitTransaction`, `abortTransaction` and `isInTransaction` all
        // act on the same `_service` object of this instance, so a transaction begun through one
        // proxy has to be ended through that same proxy.
        javax.security.auth.Subject subject = com.melreza.asb.util.common.SubjectUtil.getCurrentSubject();
        try {
            if (subject != null) {
                J2EE_CLIENT.runAs(subject, new java.security.PrivilegedExceptionAction() {
                    public Object run() throws Exception {
                        ((IRemoteOperationalRepositoryAdminBusiness)_service).beginTransaction();
                        return null;
                    }
                });
            } else {
                ((IRemoteOperationalRepositoryAdminBusiness)_service).beginTransaction();
            }
        } catch (java.security.PrivilegedActionException ex) {
            // `InvalidStateException` is tested between `ServiceException` and `RemoteException`
            // and is rethrown unchanged.
            Exception exception = ex.getException();
            if (exception == null) {
                throw new RemoteException(ex.getMessage(), ex);
            } else if (exception instanceof ServiceException) {
                throw (ServiceException)exception;
            }else if (exception instanceof InvalidStateException) {
                throw (InvalidStateException)exception;
            }else if (exception instanceof RemoteException) {
                throw (RemoteException)exception;
            } else {
                throw new RemoteException(exception.getMessage(), exception);
            }
        } catch (com.ibm.is.isf.j2ee.J2EEClientException ex) {
            throw new RemoteException(ex.getMessage(), ex);
        } 
    }

    // @see com.melreza.xmeta.shared.repository.operational.IRemoteOperationalRepositoryAdminBusiness#commitTransaction()
    public void commitTransaction() 
    throws ServiceException, InvalidStateException, RemoteException {
        // This call goes to the same `_service` object used by `beginTransaction`, on this
        // instance.
        javax.security.auth.Subject subject = com.melreza.asb.util.common.SubjectUtil.getCurrentSubject();
        try {
            if (subject != null) {
                J2EE_CLIENT.runAs(subject, new java.security.PrivilegedExceptionAction() {
                    public Object run() throws Exception {
                        ((IRemoteOperationalRepositoryAdminBusiness)_service).commitTransaction();
                        return null;
                    }
                });
            } else {
                ((IRemoteOperationalRepositoryAdminBusiness)_service).commitTransaction();
            }
        } catch (java.security.PrivilegedActionException ex) {
            // The mapping is identical to `beginTransaction`: three declared types pass through
            // and the rest are wrapped.
            Exception exception = ex.getException();
            if (exception == null) {
                throw new RemoteException(ex.getMessage(), ex);
            } else if (exception instanceof ServiceException) {
                throw (ServiceException)exception;
            }else if (exception instanceof InvalidStateException) {
                throw (InvalidStateException)exception;
            }else if (exception instanceof RemoteException) {
                throw (RemoteException)exception;
            } else {
                throw new RemoteException(exception.getMessage(), exception);
            }
        } catch (com.ibm.is.isf.j2ee.J2EEClientException ex) {
            throw new RemoteException(ex.getMessage(), ex);
        } 
    }

    // @see com.melreza.xmeta.shared.repository.operational.IRemoteOperationalRepositoryAdminBusiness#abortTransaction()
    public void abortTransaction() throws ServiceException, InvalidStateException, RemoteException {
        // Ends the transaction through the same `_service` object; the exception handling is the
        // same as for `commitTransaction`.
        javax.security.auth.Subject subject = com.melreza.asb.util.common.SubjectUtil.getCurrentSubject();
        try {
            if (subject != null) {
                J2EE_CLIENT.runAs(subject, new java.security.PrivilegedExceptionAction() {
                    public Object run() throws Exception {
                        ((IRemoteOperationalRepositoryAdminBusiness)_service).abortTransaction();
                        return null;
                    }
                });
            } else {
                ((IRemoteOperationalRepositoryAdminBusiness)_service).abortTransaction();
            }
        } catch (java.security.PrivilegedActionException ex) {
            // An `InvalidStateException` from the bean is rethrown unchanged rather than wrapped.
            Exception exception = ex.getException();
            if (exception == null) {
                throw new RemoteException(ex.getMessage(), ex);
            } else if (exception instanceof ServiceException) {
                throw (ServiceException)exception;
            }else if (exception instanceof InvalidStateException) {
                throw (InvalidStateException)exception;
            }else if (exception instanceof RemoteException) {
                throw (RemoteException)exception;
            } else {
                throw new RemoteException(exception.getMessage(), exception);
            }
        } catch (com.ibm.is.isf.j2ee.J2EEClientException ex) {
            throw new RemoteException(ex.getMessage(), ex);
        } 
    }

    // @see com.melreza.xmeta.shared.repository.operational.IRemoteOperationalRepositoryAdminBusiness#isInTransaction()
    public boolean isInTransaction() throws ServiceException, RemoteException {
        // The result reflects the state held by this instance's `_service` object.
        javax.security.auth.Subject subject = com.melreza.asb.util.common.SubjectUtil.getCurrentSubject();
        try {
            if (subject != null) {
                // `run` returns the result boxed, and `booleanValue()` unboxes it after `runAs`
                // returns.
                return ((Boolean)J2EE_CLIENT.runAs(subject, new java.security.PrivilegedExceptionAction() {
                    public Object run() throws Exception {
                        return new Boolean(((IRemoteOperationalRepositoryAdminBusiness)_service).isInTransaction());
                    }
                })).booleanValue();
            } else {
                return ((IRemoteOperationalRepositoryAdminBusiness)_service).isInTransaction();
            }
        } catch (java.security.PrivilegedActionException ex) {
            // Only `ServiceException` and `RemoteException` are declared here, so
            // `InvalidStateException` has no pass-through branch and would be wrapped.
            Exception exception = ex.getException();
            if (exception == null) {
                throw new RemoteException(ex.getMessage(), ex);
            } else if (exception instanceof ServiceException) {
                throw (ServiceException)exception;
            }else if (exception instanceof RemoteException) {
                throw (RemoteException)exception;
            } else {
                throw new RemoteException(exception.getMessage(), exception);
            }
        } catch (com.ibm.is.isf.j2ee.J2EEClientException ex) {
            throw new RemoteException(ex.getMessage(), ex);
        } 
    }

    /**
     * The client is obtained once, when the class is initialized, and shared by every instance.
     * The field is package-visible and not final, so any code in this package could reassign it.
     */
    static J2EEClient J2EE_CLIENT = J2EEFactory.getCurrentClient();
}
