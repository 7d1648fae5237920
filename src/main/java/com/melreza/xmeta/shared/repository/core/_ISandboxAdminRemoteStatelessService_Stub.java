/*
 * Forwards each operation of the sandbox administration remote service to a server over RMI-IIOP,
 * or calls the servant directly when the ORB reports that the target lives in the same process.
 * Every business method runs one retry loop. The remote branch builds a request, writes the
 * arguments, sends it and reads any result, then turns exception replies back into Java exceptions
 * by matching their repository id. The local branch borrows the servant, copies arguments, results
 * and thrown exceptions so that call-by-value still holds, and then hands the servant back. Both
 * branches restart the loop when the ORB asks for remarshalling or cannot hand out a servant. The
 * static Class fields form a lazy cache, filled through loadClass and shared by all methods and
 * instances.
 */
package com.melreza.xmeta.shared.repository.core;

import com.melreza.xmeta.client.repository.UnregisterEPackageOptions;
import com.melreza.xmeta.exception.ServiceException;
import com.melreza.xmeta.exception.data.DataAccessException;
import com.melreza.xmeta.exception.usage.InvalidStateException;
import com.melreza.xmeta.exception.usage.InvalidUsageException;
import com.melreza.xmeta.shared.ITransactionalBusiness;
import com.melreza.xmeta.shared.repository.IRepositoryAdminBusiness;

import java.io.Serializable;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.util.Collection;
import java.util.Vector;

import javax.ejb.EJBHome;
import javax.ejb.EJBObject;
import javax.ejb.Handle;
import javax.ejb.RemoveException;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;

/**
 * RMI-IIOP client stub. Each call is retried while the request has to be
 * remarshalled or the local servant is not available.
 */
public class _ISandboxAdminRemoteStatelessService_Stub extends Stub implements ISandboxAdminRemoteStatelessService {
    //~ Static fields/initializers

    private static final String[] _type_ids = { "RMI:com.melreza.xmeta.shared.repository.core.ISandboxAdminRemoteStatelessService:0000000000000000", "RMI:com.melreza.xmeta.shared.repository.IAbstractRepositoryAdminRemoteStatelessService:0000000000000000", "RMI:com.melreza.xmeta.shared.IAbstractRemoteStatelessService:0000000000000000", "RMI:javax.ejb.EJBObject:0000000000000000", "RMI:com.melreza.xmeta.shared.IRemoteTransactionalBusiness:0000000000000000", "RMI:com.melreza.xmeta.shared.ITransactionalBusiness:0000000000000000", "RMI:com.melreza.xmeta.shared.repository.IRemoteRepositoryAdminBusiness:0000000000000000", "RMI:com.melreza.xmeta.shared.repository.IRepositoryAdminBusiness:0000000000000000", "RMI:com.melreza.xmeta.shared.repository.core.IRemoteSandboxAdminBusiness:0000000000000000", "RMI:com.melreza.xmeta.shared.repository.core.ISandboxAdminBusiness:0000000000000000" };

    // Lazily resolved classes used for marshalling
    static Class ejbHomeClass;
    /**
     * Expected servant type for the EJBObject operations: getEJBHome, getHandle, getPrimaryKey,
     * isIdentical and remove.
     */
    static Class ejbObjectClass;
    /**
     * Read only in remove, to unmarshal a RemoveException reply.
     */
    static Class removeExceptionClass;
    /**
     * Used only by getHandle, as the target type of read_abstract_interface.
     */
    static Class handleClass;
    /**
     * The most widely shared entry: almost every business method uses it to read a
     * ServiceException reply.
     */
    static Class serviceExceptionClass;
    /**
     * Used by abortTransaction, beginTransaction and commitTransaction; isInTransaction does not
     * declare InvalidStateException.
     */
    static Class invalidStateExceptionClass;
    /**
     * Expected servant type for the four transaction operations, isInTransaction included.
     */
    static Class transactionalBusinessClass;
    /**
     * Used for writing every String argument and for reading the String result of
     * getRegisteredEPackage.
     */
    static Class stringClass;
    /**
     * Used by registerPersistentEPackage, registerTransientEPackage and unregisterEPackage, the
     * three methods that declare InvalidUsageException.
     */
    static Class invalidUsageExceptionClass;
    /**
     * Shared by the lock cleanup, unlock, register and unregister methods, which all declare
     * DataAccessException.
     */
    static Class dataAccessExceptionClass;
    /**
     * Expected servant type for most administration operations; the borrowed servant is then cast
     * to IRepositoryAdminBusiness.
     */
    static Class repositoryAdminBusinessClass;
    /**
     * Used only by unregisterEPackage, to write its options argument as a value.
     */
    static Class unregisterEPackageOptionsClass;
    /**
     * Used for reading the Vector results of the four methods that return lists.
     */
    static Class vectorClass;
    /**
     * Used only by unlockByRid, as the declared type of the ridStrings value.
     */
    static Class collectionClass;
    /**
     * Expected servant type for getRegisteredTransientEPackageNames and registerTransientEPackage,
     * the two operations dispatched to ISandboxAdminBusiness.
     */
    static Class sandboxAdminBusinessClass;

    //~ Methods

    public String[] _ids() {
        // Returns the ten repository ids, the most specific interface first and then each
        // inherited one; ObjectImpl answers type queries such as _is_a from this list.
        return _type_ids;
    }

    /**
     * Runs the shared loop under the operation name abortTransaction. There are no parameters and
     * no result. ServiceException and InvalidStateException are rebuilt as themselves; other
     * failures from the server reach the caller as RemoteException.
     */
    public void abortTransaction()
        throws ServiceException, InvalidStateException, RemoteException
    {
        // The loop is left only by a return or a throw. A continue restarts the whole call from
        // the isLocal test, after a RemarshalException or when no local servant is handed out.
        while (true) {
            // Util.isLocal asks the stub's delegate whether the target is in this ORB. False sends
            // the request over the wire; true skips to the servant path below.
            if (!Util.isLocal(this)) {
                // Stays null unless an exception reply supplies a stream. For this void call, the
                // finally block therefore releases null on success.
                InputStream in = null;
                try {
                    try {
                        // The argument true asks for a reply, so _invoke waits until the server
                        // answers or reports an exception.
                        OutputStream out = _request("abortTransaction", true);

                        // The reply stream is dropped because there is no result to read. Reaching
                        // the return means the server finished without raising anything.
                        _invoke(out);

                        return;
                    } catch (ApplicationException ex) {
                        in = (InputStream) ex.getInputStream();
                        // The body of an exception reply starts with the exception's repository
                        // id. It must be read first, before read_value can unmarshal the exception
                        // object that follows.
                        String _id = in.read_string();

                        // Repository ids follow the Java-to-IDL mapping, where a trailing
                        // Exception in a class name becomes Ex. The comparison is exact, so a
                        // subclass sent under its own id does not match here.
                        if (_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
                            // On first use the class is loaded and cached in the static field.
                            // read_value then rebuilds the exception with its state, and that
                            // object is thrown as is.
                            throw ((ServiceException) in.read_value((serviceExceptionClass == null) ? (serviceExceptionClass = loadClass("com.melreza.xmeta.exception.ServiceException")) : serviceExceptionClass));
                        }

                        // The ids are matched exactly, so the order of these tests does not change
                        // which branch runs.
                        if (_id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidStateEx:1.0")) {
                            throw ((InvalidStateException) in.read_value((invalidStateExceptionClass == null) ? (invalidStateExceptionClass = loadClass("com.melreza.xmeta.exception.usage.InvalidStateException")) : invalidStateExceptionClass));
                        }

                        // An id with no matching branch becomes UnexpectedException, a
                        // RemoteException whose message is that id, so the caller still gets a
                        // declared type.
                        throw new UnexpectedException(_id);
                    } catch (RemarshalException ex) {
                        // The ORB wants the request sent again, for instance after the target was
                        // forwarded. The finally block runs, then the loop rebuilds the request
                        // from scratch.
                        continue;
                    }
                } catch (SystemException ex) {
                    // Covers CORBA system exceptions from building, sending or reading the
                    // request, including those raised while decoding an exception reply. Each is
                    // rethrown in the RemoteException form that Util.mapSystemException returns.
                    throw Util.mapSystemException(ex);
                } finally {
                    // Hands the reply buffer back to the ORB on every exit, continue included.
                    // _releaseReply tolerates null, which is what it usually gets here.
                    _releaseReply(in);
                }
            }

            // Reached only for a local target. The operation name and the interface that declares
            // it let the ORB check that the servant can serve this call.
            ServantObject so = _servant_preinvoke("abortTransaction", (transactionalBusinessClass == null) ? transactionalBusinessClass = loadClass("com.melreza.xmeta.shared.ITransactionalBusiness") : transactionalBusinessClass);

            // Null means no servant can be used for a local call right now. Looping back re-runs
            // isLocal, so the next attempt may go remote instead.
            if (so == null) {
                continue;
            }

            try {
                ((ITransactionalBusiness) so.servant).abortTransaction();

                // Returns only after the finally block has called _servant_postinvoke.
                return;
            } catch (Throwable ex) {
                // The thrown object is copied through the ORB before it leaves, so the caller
                // never holds the servant's own instance, as it would be after marshalling.
                Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
                // After copying, declared exception types are rethrown unchanged; instanceof also
                // lets their subclasses through.
                if ((exCopy instanceof ServiceException)) {
                    throw ((ServiceException) exCopy);
                }

                if ((exCopy instanceof InvalidStateException)) {
                    throw ((InvalidStateException) exCopy);
                }

                // Anything undeclared, such as a runtime exception or an Error from the servant,
                // goes through Util.wrapException, which gives back the exception the client side
                // throws.
                throw Util.wrapException(exCopy);
            } finally {
                // Pairs with _servant_preinvoke and runs whether the servant call returned or
                // threw. It is not reached when preinvoke gave null, because that continue comes
                // before the try.
                _servant_postinvoke(so);
            }
        }
    }

    /**
     * Uses the same loop and exception mapping as abortTransaction, under the operation name
     * beginTransaction. Nothing is written to the request, and nothing is read back on success.
     */
    public void beginTransaction()
        throws ServiceException, InvalidStateException, RemoteException
    {
        while (true) {
            if (!Util.isLocal(this)) {
                InputStream in = null;
                try {
                    try {
                        // Not overloaded in the interface, so the plain method name serves as the
                        // operation name.
                        OutputStream out = _request("beginTransaction", true);

                        _invoke(out);

                        return;
                    } catch (ApplicationException ex) {
                        in = (InputStream) ex.getInputStream();
                        // A ServiceException or InvalidStateException reply is rebuilt below; any
                        // other id ends in UnexpectedException.
                        String _id = in.read_string();

                        if (_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
                            throw ((ServiceException) in.read_value((serviceExceptionClass == null) ? (serviceExceptionClass = loadClass("com.melreza.xmeta.exception.ServiceException")) : serviceExceptionClass));
                        }

                        if (_id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidStateEx:1.0")) {
                            throw ((InvalidStateException) in.read_value((invalidStateExceptionClass == null) ? (invalidStateExceptionClass = loadClass("com.melreza.xmeta.exception.usage.InvalidStateException")) : invalidStateExceptionClass));
                        }

                        throw new UnexpectedException(_id);
                    } catch (RemarshalException ex) {
                        // A retry starts a brand-new request; no state from the abandoned attempt
                        // carries over, because out is created again inside the loop.
                        continue;
                    }
                } catch (SystemException ex) {
                    throw Util.mapSystemException(ex);
                } finally {
                    _releaseReply(in);
                }
            }

            // The servant is checked against ITransactionalBusiness, the interface that declares
            // the transaction calls, and not against the sandbox interface.
            ServantObject so = _servant_preinvoke("beginTransaction", (transactionalBusinessClass == null) ? transactionalBusinessClass = loadClass("com.melreza.xmeta.shared.ITransactionalBusiness") : transactionalBusinessClass);

            if (so == null) {
                continue;
            }

            try {
                ((ITransactionalBusiness) so.servant).beginTransaction();

                return;
            } catch (Throwable ex) {
                // The copy is needed even for declared exceptions, so the servant's exception
                // object is not shared with the caller.
                Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
                if ((exCopy instanceof ServiceException)) {
                    throw ((ServiceException) exCopy);
                }

                if ((exCopy instanceof InvalidStateException)) {
                    throw ((InvalidStateException) exCopy);
                }

                throw Util.wrapException(exCopy);
            } finally {
                _servant_postinvoke(so);
            }
        }
    }

    /**
     * Resolves a class by name with Class.forName, which uses the defining loader of this stub
     * class. A missing class becomes NoClassDefFoundError, an Error that passes through every
     * method's throws clause rather than surfacing as RemoteException. All the lazy Class fields
     * are filled through here.
     */
    static Class loadClass(String currentClassName) {
        try {
            // For example, loadClass("java.util.Vector") returns Vector.class; the caller stores
            // it in vectorClass, so later calls skip this lookup.
            return Class.forName(currentClassName);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * This method is overloaded in the interface, so its operation name carries a parameter
     * suffix. An empty parameter list adds just two underscores, giving cleanupAbandonedLocks__,
     * which the server uses to tell it apart from the int overload.
     */
    public void cleanupAbandonedLocks()
        throws ServiceException, RemoteException, DataAccessException
    {
        while (true) {
            if (!Util.isLocal(this)) {
                InputStream in = null;
                try {
                    try {
                        // The name must match the server's skeleton exactly. A plain
                        // cleanupAbandonedLocks would not select either overload.
                        OutputStream out = _request("cleanupAbandonedLocks__", true);

                        _invoke(out);

                        return;
                    } catch (ApplicationException ex) {
                        in = (InputStream) ex.getInputStream();
                        String _id = in.read_string();

                        // This method declares ServiceException and DataAccessException, so these
                        // are the two ids recognised.
                        if (_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
                            throw ((ServiceException) in.read_value((serviceExceptionClass == null) ? (serviceExceptionClass = loadClass("com.melreza.xmeta.exception.ServiceException")) : serviceExceptionClass));
                        }

                        // Under the Java-to-IDL mapping, DataAccessException is sent as
                        // DataAccessEx in the data subpackage id.
                        if (_id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0")) {
                            throw ((DataAccessException) in.read_value((dataAccessExceptionClass == null) ? (dataAccessExceptionClass = loadClass("com.melreza.xmeta.exception.data.DataAccessException")) : dataAccessExceptionClass));
                        }

                        throw new UnexpectedException(_id);
                    } catch (RemarshalException ex) {
                        continue;
                    }
                } catch (SystemException ex) {
                    throw Util.mapSystemException(ex);
                } finally {
                    _releaseReply(in);
                }
            }

            // The lock operations are declared on IRepositoryAdminBusiness, so the local servant
            // is checked and cast against that interface.
            ServantObject so = _servant_preinvoke("cleanupAbandonedLocks__", (repositoryAdminBusinessClass == null) ? repositoryAdminBusinessClass = loadClass("com.melreza.xmeta.shared.repository.IRepositoryAdminBusiness") : repositoryAdminBusinessClass);

            if (so == null) {
                continue;
            }

            try {
                ((IRepositoryAdminBusiness) so.servant).cleanupAbandonedLocks();

                return;
            } catch (Throwable ex) {
                Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
                if ((exCopy instanceof ServiceException)) {
                    throw ((ServiceException) exCopy);
                }

                // A DataAccessException from the servant keeps its own type. A ServiceException
                // raised there is caught by the earlier test first.
                if ((exCopy instanceof DataAccessException)) {
                    throw ((DataAccessException) exCopy);
                }

                throw Util.wrapException(exCopy);
            } finally {
                _servant_postinvoke(so);
            }
        }
    }

    /**
     * maxLockAge is sent unchanged. Any value the int range allows reaches the server,
     * including zero and negative values.
     */
    public void cleanupAbandonedLocks(int maxLockAge)
        throws ServiceException, RemoteException, DataAccessException
    {
        // The loop is identical to the no-argument overload; only the operation name and the
        // written argument differ.
        while (true) {
            if (!Util.isLocal(this)) {
                InputStream in = null;
                try {
                    try {
                        // Java int maps to IDL long, so this overload is named with the suffix
                        // __long. The no-argument version uses a bare double underscore instead.
                        OutputStream out = _request("cleanupAbandonedLocks__long", true);
                        // write_long sends exactly 32 bits, so every int value survives. For
                        // example, maxLockAge -1 goes out as the signed value -1, and
                        // Integer.MAX_VALUE as 2147483647.
                        out.write_long(maxLockAge);
                        _invoke(out);

                        return;
                    } catch (ApplicationException ex) {
                        in = (InputStream) ex.getInputStream();
                        String _id = in.read_string();

                        if (_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
                            throw ((ServiceException) in.read_value((serviceExceptionClass == null) ? (serviceExceptionClass = loadClass("com.melreza.xmeta.exception.ServiceException")) : serviceExceptionClass));
                        }

                        if (_id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0")) {
                            throw ((DataAccessException) in.read_value((dataAccessExceptionClass == null) ? (dataAccessExceptionClass = loadClass("com.melreza.xmeta.exception.data.DataAccessException")) : dataAccessExceptionClass));
                        }

                        throw new UnexpectedException(_id);
                    } catch (RemarshalException ex) {
                        continue;
                    }
                } catch (SystemException ex) {
                    throw Util.mapSystemException(ex);
                } finally {
                    _releaseReply(in);
                }
            }

            // Same operation name as the remote request, so the ORB applies the same dispatch
            // checks to both paths.
            ServantObject so = _servant_preinvoke("cleanupAbandonedLocks__long", (repositoryAdminBusinessClass == null) ? repositoryAdminBusinessClass = loadClass("com.melreza.xmeta.shared.repository.IRepositoryAdminBusiness") : repositoryAdminBusinessClass);

            if (so == null) {
                continue;
            }

            try {
                ((IRepositoryAdminBusiness) so.servant).cleanupAbandonedLocks(maxLockAge);

                // The int is passed straight to the servant without copying; a primitive needs no
                // copy to keep call-by-value.
                return;
            } catch (Throwable ex) {
                Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
                if ((exCopy instanceof ServiceException)) {
                    throw ((ServiceException) exCopy);
                }

                if ((exCopy instanceof DataAccessException)) {
                    throw ((DataAccessException) exCopy);
                }

                throw Util.wrapException(exCopy);
            } finally {
                _servant_postinvoke(so);
            }
        }
    }

    /**
     * Uses the same loop as beginTransaction and abortTransaction, under the operation name
     * commitTransaction. It has no arguments and no result, and declares ServiceException and
     * InvalidStateException.
     */
    public void commitTransaction()
        throws ServiceException, InvalidStateException, RemoteException
    {
        while (true) {
            if (!Util.isLocal(this)) {
                InputStream in = null;
                try {
                    try {
                        // Nothing is written after the header, because the method has no
                        // parameters.
                        OutputStream out = _request("commitTransaction", true);

                        _invoke(out);

                        return;
                    } catch (ApplicationException ex) {
                        in = (InputStream) ex.getInputStream();
                        String _id = in.read_string();

                        if (_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
                            throw ((ServiceException) in.read_value((serviceExceptionClass == null) ? (serviceExceptionClass = loadClass("com.melreza.xmeta.exception.ServiceException")) : serviceExceptionClass));
                        }

                        // An InvalidStateException reply keeps its concrete type for the caller;
                        // only unknown ids are downgraded to UnexpectedException.
                        if (_id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidStateEx:1.0")) {
                            throw ((InvalidStateException) in.read_value((invalidStateExceptionClass == null) ? (invalidStateExceptionClass = loadClass("com.melreza.xmeta.exception.usage.InvalidStateException")) : invalidStateExceptionClass));
                        }

                        throw new UnexpectedException(_id);
                    } catch (RemarshalException ex) {
                        continue;
                    }
                } catch (SystemException ex) {
                    throw Util.mapSystemException(ex);
                } finally {
                    _releaseReply(in);
                }
            }

            // Dispatched against ITransactionalBusiness, like the other transaction calls.
            ServantObject so = _servant_preinvoke("commitTransaction", (transactionalBusinessClass == null) ? transactionalBusinessClass = loadClass("com.melreza.xmeta.shared.ITransactionalBusiness") : transactionalBusinessClass);

            if (so == null) {
                continue;
            }

            try {
                ((ITransactionalBusiness) so.servant).commitTransaction();

                return;
            } catch (Throwable ex) {
                Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
                if ((exCopy instanceof ServiceException)) {
                    throw ((ServiceException) exCopy);
                }

                if ((exCopy instanceof InvalidStateException)) {
                    throw ((InvalidStateException) exCopy);
                }

                // On the local path, an undeclared failure from commit is wrapped rather than
                // silently dropped.
                throw Util.wrapException(exCopy);
            } finally {
                _servant_postinvoke(so);
            }
        }
    }

    /**
     * This passes ePackageNsUri as a boxed string value. Only ServiceException is declared, so a
     * DataAccessException or any other exception from the server reaches the caller as
     * UnexpectedException or RemoteException.
     */
    public void deleteAllObjects(String ePackageNsUri)
        throws ServiceException, RemoteException
    {
        while (true) {
            if (!Util.isLocal(this)) {
                InputStream in = null;
                try {
                    try {
                        // Writing a String as a value needs the CORBA 2.3 stream, so the request
                        // stream is cast to that subtype.
                        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) _request("deleteAllObjects", true);
                        // A null ePackageNsUri is allowed on the wire, because value encoding has a null
                        // marker.
                        out.write_value(ePackageNsUri, (stringClass == null) ? (stringClass = loadClass("java.lang.String")) : stringClass);
                        _invoke(out);

                        return;
                    } catch (ApplicationException ex) {
                        in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
                        // Read through the 2.3 input stream, which provides read_value for the
                        // exception body.
                        String _id = in.read_string();

                        if (_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
                            throw ((ServiceException) in.read_value((serviceExceptionClass == null) ? (serviceExceptionClass = loadClass("com.melreza.xmeta.exception.ServiceException")) : serviceExceptionClass));
                        }

                        throw new UnexpectedException(_id);
                    } catch (RemarshalException ex) {
                        continue;
                    }
                } catch (SystemException ex) {
                    throw Util.mapSystemException(ex);
                } finally {
                    _releaseReply(in);
                }
            }

            // The ePackageNsUri argument goes to the servant uncopied below. That is enough for a
            // String, which is immutable in Java.
            ServantObject so = _servant_preinvoke("deleteAllObjects", (repositoryAdminBusinessClass == null) ? repositoryAdminBusinessClass = loadClass("com.melreza.xmeta.shared.repository.IRepositoryAdminBusiness") : repositoryAdminBusinessClass);

            if (so == null) {
                continue;
            }

            try {
                ((IRepositoryAdminBusiness) so.servant).deleteAllObjects(ePackageNsUri);

                return;
            } catch (Throwable ex) {
                // Only ServiceException is tested after the copy; every other type falls to
                // Util.wrapException.
                Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
                if ((exCopy instanceof ServiceException)) {
                    throw ((ServiceException) exCopy);
                }

                throw Util.wrapException(exCopy);
            } finally {
                _servant_postinvoke(so);
            }
        }
    }

    /**
     * Getters map to IDL attributes, so getEJBHome becomes the operation _get_EJBHome. The name
     * keeps its capitals because the property name starts with two upper-case letters.
     */
    public EJBHome getEJBHome()
        throws RemoteException
    {
        while (true) {
            if (!Util.isLocal(this)) {
                // The base CORBA stream is enough here, since the reply holds an object reference
                // and not a value.
                org.omg.CORBA.portable.InputStream in = null;
                try {
                    try {
                        in = _invoke(_request("_get_EJBHome", true));
                        // read_Object reads an object reference and returns an object of the given
                        // class, so the EJBHome cast succeeds for a well-formed reply.
                        EJBHome result = (EJBHome) in.read_Object((ejbHomeClass == null) ? (ejbHomeClass = loadClass("javax.ejb.EJBHome")) : ejbHomeClass);

                        return result;
                    } catch (ApplicationException ex) {
                        in = ex.getInputStream();
                        // No application exceptions are declared for this getter, so any exception
                        // reply ends up as UnexpectedException.
                        String id = in.read_string();
                        throw new UnexpectedException(id);
                    } catch (RemarshalException rm) {
                        continue;
                    }
                } catch (SystemException ex) {
                    throw Util.mapSystemException(ex);
                } finally {
                    _releaseReply(in);
                }
            }

            // The expected servant type is EJBObject, the interface that declares getEJBHome.
            ServantObject so = _servant_preinvoke("_get_EJBHome", (ejbObjectClass == null) ? ejbObjectClass = loadClass("javax.ejb.EJBObject") : ejbObjectClass);

            if (so == null) {
                continue;
            }

            try {
                // The home returned by the servant is copied through the ORB before the caller
                // sees it, as call-by-value requires.
                Object value = Util.copyObject(((EJBObject) so.servant).getEJBHome(), _orb());

                return (EJBHome) value;
            } catch (Throwable ex) {
                Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());

                // With no declared exceptions, every throwable from the servant takes the
                // wrapException route.
                throw Util.wrapException(exCopy);
            } finally {
                _servant_postinvoke(so);
            }
        }
    }

    /**
     * Same shape as getEJBHome. Under the attribute naming rule, getHandle becomes _get_handle
     * with a lower-case first letter.
     */
    public Handle getHandle()
        throws RemoteException
    {
        while (true) {
            if (!Util.isLocal(this)) {
                InputStream in = null;
                try {
                    try {
                        in = (InputStream) _invoke(_request("_get_handle", true));
                        // Handle is read as an abstract interface, whose wire form can hold either
                        // an object reference or a value; read_abstract_interface accepts both
                        // kinds.
                        Handle result = (Handle) in.read_abstract_interface((handleClass == null) ? (handleClass = loadClass("javax.ejb.Handle")) : handleClass);

                        return result;
                    } catch (ApplicationException ex) {
                        in = (InputStream) ex.getInputStream();
                        String id = in.read_string();
                        throw new UnexpectedException(id);
                    } catch (RemarshalException rm) {
                        continue;
                    }
                } catch (SystemException ex) {
                    throw Util.mapSystemException(ex);
                } finally {
                    _releaseReply(in);
                }
            }

            // Dispatched against EJBObject, which declares getHandle.
            ServantObject so = _servant_preinvoke("_get_handle", (ejbObjectClass == null) ? ejbObjectClass = loadClass("javax.ejb.EJBObject") : ejbObjectClass);

            if (so == null) {
                continue;
            }

            try {
                // The handle is copied so the caller cannot change the servant's instance through
                // it.
                Object value = Util.copyObject(((EJBObject) so.servant).getHandle(), _orb());

                return (Handle) value;
            } catch (Throwable ex) {
                Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());

                throw Util.wrapException(exCopy);
            } finally {
                _servant_postinvoke(so);
            }
        }
    }

    /**
     * The primary key's type is only Object, so the getter's attribute operation _get_primaryKey
     * carries it as a CORBA any.
     */
    public Object getPrimaryKey()
        throws RemoteException
    {
        while (true) {
            if (!Util.isLocal(this)) {
                org.omg.CORBA.portable.InputStream in = null;
                try {
                    try {
                        in = _invoke(_request("_get_primaryKey", true));
                        // Util.readAny reads the any and converts its contents back into the
                        // matching Java object, which can be a value, a reference or null.
                        Object result = Util.readAny(in);

                        return result;
                    } catch (ApplicationException ex) {
                        in = ex.getInputStream();
                        String id = in.read_string();
                        throw new UnexpectedException(id);
                    } catch (RemarshalException rm) {
                        continue;
                    }
                } catch (SystemException ex) {
                    throw Util.mapSystemException(ex);
                } finally {
                    _releaseReply(in);
                }
            }

            // Dispatched against EJBObject, which declares getPrimaryKey.
            ServantObject so = _servant_preinvoke("_get_primaryKey", (ejbObjectClass == null) ? ejbObjectClass = loadClass("javax.ejb.EJBObject") : ejbObjectClass);

            if (so == null) {
                continue;
            }

            try {
                // The key is copied before return, so a mutable key object held by the servant is
                // not shared with the caller.
                Object value = Util.copyObject(((EJBObject) so.servant).getPrimaryKey(), _orb());

                return value;
            } catch (Throwable ex) {
                Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());

                throw Util.wrapException(exCopy);
            } finally {
                _servant_postinvoke(so);
            }
        }
    }

    /**
     * Sends one String and reads one String back. Both travel as values, so a null on either side
     * can be carried across the wire.
     */
    public String getRegisteredEPackage(String ePackageNsUri)
        throws ServiceException, RemoteException
    {
        while (true) {
            if (!Util.isLocal(this)) {
                InputStream in = null;
                try {
                    try {
                        // The 2.3 stream is needed both to write the argument and to read the
                        // result with read_value.
                        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) _request("getRegisteredEPackage", true);
                        out.write_value(ePackageNsUri, (stringClass == null) ? (stringClass = loadClass("java.lang.String")) : stringClass);
                        in = (InputStream) _invoke(out);
                        // The result is read before the method returns. The finally block releases
                        // the reply only after this read.
                        String result = (String) in.read_value((stringClass == null) ? (stringClass = loadClass("java.lang.String")) : stringClass);

                        return result;
                    } catch (ApplicationException ex) {
                        in = (InputStream) ex.getInputStream();
                        String _id = in.read_string();

                        if (_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
                            throw ((ServiceException) in.read_value((serviceExceptionClass == null) ? (serviceExceptionClass = loadClass("com.melreza.xmeta.exception.ServiceException")) : serviceExceptionClass));
                        }

                        throw new UnexpectedException(_id);
                    } catch (RemarshalException ex) {
                        continue;
                    }
                } catch (SystemException ex) {
                    throw Util.mapSystemException(ex);
                } finally {
                    _releaseReply(in);
                }
            }

            // Dispatched against IRepositoryAdminBusiness, where getRegisteredEPackage is
            // declared.
            ServantObject so = _servant_preinvoke("getRegisteredEPackage", (repositoryAdminBusinessClass == null) ? repositoryAdminBusinessClass = loadClass("com.melreza.xmeta.shared.repository.IRepositoryAdminBusiness") : repositoryAdminBusinessClass);

            if (so == null) {
                continue;
            }

            try {
                // A String result is returned without copying, because the servant cannot change
                // it afterwards.
                String result = ((IRepositoryAdminBusiness) so.servant).getRegisteredEPackage(ePackageNsUri);

                return result;
            } catch (Throwable ex) {
                Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
                if ((exCopy instanceof ServiceException)) {
                    throw ((ServiceException) exCopy);
                }

                throw Util.wrapException(exCopy);
            } finally {
                _servant_postinvoke(so);
            }
        }
    }

    /**
     * Sends the namespace URI as a value and reads back a Vector value; its element objects are
     * unmarshalled with it.
     */
    public Vector getRegisteredEPackageAndDependencies(String ePackageNsUri)
        throws ServiceException, RemoteException
    {
        while (true) {
            if (!Util.isLocal(this)) {
                InputStream in = null;
                try {
                    try {
                        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) _request("getRegisteredEPackageAndDependencies", true);
                        out.write_value(ePackageNsUri, (stringClass == null) ? (stringClass = loadClass("java.lang.String")) : stringClass);
                        in = (InputStream) _invoke(out);
                        // The Vector class is cached in vectorClass, which the other
                        // list-returning methods share.
                        Vector result = (Vector) in.read_value((vectorClass == null) ? (vectorClass = loadClass("java.util.Vector")) : vectorClass);

                        return result;
                    } catch (ApplicationException ex) {
                        in = (InputStream) ex.getInputStream();
                        String _id = in.read_string();

                        // Only ServiceException is declared; other ids become UnexpectedException.
                        if (_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
                            throw ((ServiceException) in.read_value((serviceExceptionClass == null) ? (serviceExceptionClass = loadClass("com.melreza.xmeta.exception.ServiceException")) : serviceExceptionClass));
                        }

                        throw new UnexpectedException(_id);
                    } catch (RemarshalException ex) {
                        continue;
                    }
                } catch (SystemException ex) {
                    throw Util.mapSystemException(ex);
                } finally {
                    _releaseReply(in);
                }
            }

            // Same dispatch interface and operation name as the remote request above.
            ServantObject so = _servant_preinvoke("getRegisteredEPackageAndDependencies", (repositoryAdminBusinessClass == null) ? repositoryAdminBusinessClass = loadClass("com.melreza.xmeta.shared.repository.IRepositoryAdminBusiness") : repositoryAdminBusinessClass);

            if (so == null) {
                continue;
            }

            try {
                // The servant's Vector is copied through the ORB, so later changes by the caller
                // or the servant do not reach the other. A plain cast of the servant's result
                // would share one list.
                Object value = Util.copyObject(((IRepositoryAdminBusiness) so.servant).getRegisteredEPackageAndDependencies(ePackageNsUri), _orb());

                return (Vector) value;
            } catch (Throwable ex) {
                Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
                if ((exCopy instanceof ServiceException)) {
                    throw ((ServiceException) exCopy);
                }

                throw Util.wrapException(exCopy);
            } finally {
                _servant_postinvoke(so);
            }
        }
    }

    /**
     * Takes no arguments, so the request is sent as soon as it is created and the reply holds only
     * the Vector.
     */
    public Vector getRegisteredEPackageNames()
        throws ServiceException, RemoteException
    {
        while (true) {
            if (!Util.isLocal(this)) {
                InputStream in = null;
                try {
                    try {
                        in = (InputStream) _invoke(_request("getRegisteredEPackageNames", true));
                        // The returned Vector is whatever the server marshalled; this stub neither
                        // checks nor converts the types of its elements.
                        Vector result = (Vector) in.read_value((vectorClass == null) ? (vectorClass = loadClass("java.util.Vector")) : vectorClass);

                        return result;
                    } catch (ApplicationException ex) {
                        in = (InputStream) ex.getInputStream();
                        String _id = in.read_string();

                        if (_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
                            throw ((ServiceException) in.read_value((serviceExceptionClass == null) ? (serviceExceptionClass = loadClass("com.melreza.xmeta.exception.ServiceException")) : serviceExceptionClass));
                        }

                        throw new UnexpectedException(_id);
                    } catch (RemarshalException ex) {
                        continue;
                    }
                } catch (SystemException ex) {
                    throw Util.mapSystemException(ex);
                } finally {
                    _releaseReply(in);
                }
            }

            // Dispatched against IRepositoryAdminBusiness.
            ServantObject so = _servant_preinvoke("getRegisteredEPackageNames", (repositoryAdminBusinessClass == null) ? repositoryAdminBusinessClass = loadClass("com.melreza.xmeta.shared.repository.IRepositoryAdminBusiness") : repositoryAdminBusinessClass);

            if (so == null) {
                continue;
            }

            try {
                // The result is copied before return, so the caller gets its own Vector and not
                // the servant's.
                Object value = Util.copyObject(((IRepositoryAdminBusiness) so.servant).getRegisteredEPackageNames(), _orb());

                return (Vector) value;
            } catch (Throwable ex) {
                Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
                if ((exCopy instanceof ServiceException)) {
                    throw ((ServiceException) exCopy);
                }

                throw Util.wrapException(exCopy);
            } finally {
                _servant_postinvoke(so);
            }
        }
    }

    /**
     * Same shape as getRegisteredEPackageNames, under its own operation name.
     */
    public Vector getRegisteredPersistentEPackageNames()
        throws ServiceException, RemoteException
    {
        while (true) {
            if (!Util.isLocal(this)) {
                InputStream in = null;
                try {
                    try {
                        in = (InputStream) _invoke(_request("getRegisteredPersistentEPackageNames", true));
                        // Read into the shared vectorClass type, just as in the other list
                        // getters.
                        Vector result = (Vector) in.read_value((vectorClass == null) ? (vectorClass = loadClass("java.util.Vector")) : vectorClass);

                        return result;
                    } catch (ApplicationException ex) {
                        in = (InputStream) ex.getInputStream();
                        String _id = in.read_string();

                        if (_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
                            throw ((ServiceException) in.read_value((serviceExceptionClass == null) ? (serviceExceptionClass = loadClass("com.melreza.xmeta.exception.ServiceException")) : serviceExceptionClass));
                        }

                        throw new UnexpectedException(_id);
                    } catch (RemarshalException ex) {
                        continue;
                    }
                } catch (SystemException ex) {
                    throw Util.mapSystemException(ex);
                } finally {
                    _releaseReply(in);
                }
            }

            // Dispatched against IRepositoryAdminBusiness.
            ServantObject so = _servant_preinvoke("getRegisteredPersistentEPackageNames", (repositoryAdminBusinessClass == null) ? repositoryAdminBusinessClass = loadClass("com.melreza.xmeta.shared.repository.IRepositoryAdminBusiness") : repositoryAdminBusinessClass);

            if (so == null) {
                continue;
            }

            try {
                // The result is copied so that the servant's list is not shared with the caller.
                Object value = Util.copyObject(((IRepositoryAdminBusiness) so.servant).getRegisteredPersistentEPackageNames(), _orb());

                return (Vector) value;
            } catch (Throwable ex) {
                Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
                if ((exCopy instanceof ServiceException)) {
                    throw ((ServiceException) exCopy);
                }

                throw Util.wrapException(exCopy);
            } finally {
                _servant_postinvoke(so);
            }
        }
    }

    /**
     * Same shape as the other name-list getters. On the local path, however, it dispatches to the
     * sandbox interface.
     */
    public Vector getRegisteredTransientEPackageNames()
        throws ServiceException, RemoteException
    {
        while (true) {
            if (!Util.isLocal(this)) {
                InputStream in = null;
                try {
                    try {
                        in = (InputStream) _invoke(_request("getRegisteredTransientEPackageNames", true));
                        // The Vector is read as a value; its elements come back as the server
                        // wrote them.
                        Vector result = (Vector) in.read_value((vectorClass == null) ? (vectorClass = loadClass("java.util.Vector")) : vectorClass);

                        return result;
                    } catch (ApplicationException ex) {
                        in = (InputStream) ex.getInputStream();
                        String _id = in.read_string();

                        if (_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
                            throw ((ServiceException) in.read_value((serviceExceptionClass == null) ? (serviceExceptionClass = loadClass("com.melreza.xmeta.exception.ServiceException")) : serviceExceptionClass));
                        }

                        throw new UnexpectedException(_id);
                    } catch (RemarshalException ex) {
                        continue;
                    }
                } catch (SystemException ex) {
                    throw Util.mapSystemException(ex);
                } finally {
                    _releaseReply(in);
                }
            }

            // This operation belongs to ISandboxAdminBusiness, so the servant is checked against
            // that interface. A servant that implemented only IRepositoryAdminBusiness would not
            // qualify.
            ServantObject so = _servant_preinvoke("getRegisteredTransientEPackageNames", (sandboxAdminBusinessClass == null) ? sandboxAdminBusinessClass = loadClass("com.melreza.xmeta.shared.repository.core.ISandboxAdminBusiness") : sandboxAdminBusinessClass);

            if (so == null) {
                continue;
            }

            try {
                // The cast to ISandboxAdminBusiness matches the type passed to _servant_preinvoke,
                // and the result is copied as in the other list getters.
                Object value = Util.copyObject(((ISandboxAdminBusiness) so.servant).getRegisteredTransientEPackageNames(), _orb());

                return (Vector) value;
            } catch (Throwable ex) {
                Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
                if ((exCopy instanceof ServiceException)) {
                    throw ((ServiceException) exCopy);
                }

                throw Util.wrapException(exCopy);
            } finally {
                _servant_postinvoke(so);
            }
        }
    }

    /**
     * Sends the URI as a value and reads a single boolean back.
     */
    public boolean isEPackageRegistered(String ePackageNsUri)
        throws ServiceException, RemoteException
    {
        while (true) {
            if (!Util.isLocal(this)) {
                InputStream in = null;
                try {
                    try {
                        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) _request("isEPackageRegistered", true);
                        out.write_value(ePackageNsUri, (stringClass == null) ? (stringClass = loadClass("java.lang.String")) : stringClass);
                        in = (InputStream) _invoke(out);
                        // A CORBA boolean is one octet; read_boolean turns it into true or false.
                        boolean result = in.read_boolean();

                        return result;
                    } catch (ApplicationException ex) {
                        in = (InputStream) ex.getInputStream();
                        String _id = in.read_string();

                        if (_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
                            throw ((ServiceException) in.read_value((serviceExceptionClass == null) ? (serviceExceptionClass = loadClass("com.melreza.xmeta.exception.ServiceException")) : serviceExceptionClass));
                        }

                        throw new UnexpectedException(_id);
                    } catch (RemarshalException ex) {
                        continue;
                    }
                } catch (SystemException ex) {
                    throw Util.mapSystemException(ex);
                } finally {
                    _releaseReply(in);
                }
            }

            // Dispatched against IRepositoryAdminBusiness.
            ServantObject so = _servant_preinvoke("isEPackageRegistered", (repositoryAdminBusinessClass == null) ? repositoryAdminBusinessClass = loadClass("com.melreza.xmeta.shared.repository.IRepositoryAdminBusiness") : repositoryAdminBusinessClass);

            if (so == null) {
                continue;
            }

            try {
                // A primitive result needs no copy, and the String argument is passed through
                // unchanged.
                boolean result = ((IRepositoryAdminBusiness) so.servant).isEPackageRegistered(ePackageNsUri);

                return result;
            } catch (Throwable ex) {
                Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
                if ((exCopy instanceof ServiceException)) {
                    throw ((ServiceException) exCopy);
                }

                throw Util.wrapException(exCopy);
            } finally {
                _servant_postinvoke(so);
            }
        }
    }

    /**
     * Asks whether obj refers to the same EJB object as this stub. The only declared failure is
     * RemoteException, so any exception reply becomes UnexpectedException.
     */
    public boolean isIdentical(EJBObject obj)
        throws RemoteException
    {
        while (true) {
            if (!Util.isLocal(this)) {
                org.omg.CORBA.portable.InputStream in = null;
                try {
                    try {
                        // isIdentical is not overloaded, so the plain name is used with no suffix.
                        OutputStream out = _request("isIdentical", true);
                        // Util.writeRemoteObject writes obj as an object reference rather than
                        // copying its state, so the server compares identities.
                        Util.writeRemoteObject(out, obj);
                        in = _invoke(out);
                        boolean result = in.read_boolean();

                        return result;
                    } catch (ApplicationException ex) {
                        in = ex.getInputStream();
                        // No application exceptions are declared, so the id read here is only used
                        // as the UnexpectedException message.
                        String id = in.read_string();
                        throw new UnexpectedException(id);
                    } catch (RemarshalException rm) {
                        continue;
                    }
                } catch (SystemException ex) {
                    throw Util.mapSystemException(ex);
                } finally {
                    _releaseReply(in);
                }
            }

            // Dispatched against EJBObject, which declares isIdentical.
            ServantObject so = _servant_preinvoke("isIdentical", (ejbObjectClass == null) ? ejbObjectClass = loadClass("javax.ejb.EJBObject") : ejbObjectClass);

            if (so == null) {
                continue;
            }

            try {
                // The argument is copied through the ORB first, so the servant receives what it
                // would have received after marshalling.
                Object value = Util.copyObject(obj, _orb());

                // The copy is cast back to EJBObject before the call, because copyObject returns a
                // plain Object.
                boolean result = ((EJBObject) so.servant).isIdentical((EJBObject) value);

                return result;
            } catch (Throwable ex) {
                Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());

                throw Util.wrapException(exCopy);
            } finally {
                _servant_postinvoke(so);
            }
        }
    }

    /**
     * Reads a boolean over the wire. It declares only ServiceException, unlike the other three
     * transaction methods.
     */
    public boolean isInTransaction()
        throws ServiceException, RemoteException
    {
        while (true) {
            if (!Util.isLocal(this)) {
                InputStream in = null;
                try {
                    try {
                        in = (InputStream) _invoke(_request("isInTransaction", true));
                        boolean result = in.read_boolean();

                        return result;
                    } catch (ApplicationException ex) {
                        in = (InputStream) ex.getInputStream();
                        String _id = in.read_string();

                        if (_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
                            throw ((ServiceException) in.read_value((serviceExceptionClass == null) ? (serviceExceptionClass = loadClass("com.melreza.xmeta.exception.ServiceException")) : serviceExceptionClass));
                        }

                        throw new UnexpectedException(_id);
                    } catch (RemarshalException ex) {
                        continue;
                    }
                } catch (SystemException ex) {
                    throw Util.mapSystemException(ex);
                } finally {
                    _releaseReply(in);
                }
            }

            // Dispatched against ITransactionalBusiness, like the other transaction operations.
            ServantObject so = _servant_preinvoke("isInTransaction", (transactionalBusinessClass == null) ? transactionalBusinessClass = loadClass("com.melreza.xmeta.shared.ITransactionalBusiness") : transactionalBusinessClass);

            if (so == null) {
                continue;
            }

            try {
                // The boolean goes straight back to the caller; there is nothing to copy.
                boolean result = ((ITransactionalBusiness) so.servant).isInTransaction();

                return result;
            } catch (Throwable ex) {
                Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
                if ((exCopy instanceof ServiceException)) {
                    throw ((ServiceException) exCopy);
                }

                throw Util.wrapException(exCopy);
            } finally {
                _servant_postinvoke(so);
            }
        }
    }

    /**
     * Sends one URI value and reads nothing back on success. Three application exceptions are
     * recognised: ServiceException, InvalidUsageException and DataAccessException.
     */
    public void registerPersistentEPackage(String epackageNsUri)
        throws ServiceException, InvalidUsageException, RemoteException, DataAccessException
    {
        while (true) {
            if (!Util.isLocal(this)) {
                InputStream in = null;
                try {
                    try {
                        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) _request("registerPersistentEPackage", true);
                        // The parameter is spelled epackageNsUri here, but it is written as a
                        // String value like the ePackageNsUri of the other methods.
                        out.write_value(epackageNsUri, (stringClass == null) ? (stringClass = loadClass("java.lang.String")) : stringClass);
                        _invoke(out);

                        return;
                    } catch (ApplicationException ex) {
                        in = (InputStream) ex.getInputStream();
                        String _id = in.read_string();

                        if (_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
                            throw ((ServiceException) in.read_value((serviceExceptionClass == null) ? (serviceExceptionClass = loadClass("com.melreza.xmeta.exception.ServiceException")) : serviceExceptionClass));
                        }

                        // The InvalidUsageEx id is in the usage subpackage, next to
                        // InvalidStateEx.
                        if (_id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0")) {
                            throw ((InvalidUsageException) in.read_value((invalidUsageExceptionClass == null) ? (invalidUsageExceptionClass = loadClass("com.melreza.xmeta.exception.usage.InvalidUsageException")) : invalidUsageExceptionClass));
                        }

                        // The DataAccessEx id is checked last; the order does not matter, since
                        // the ids are compared exactly.
                        if (_id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0")) {
                            throw ((DataAccessException) in.read_value((dataAccessExceptionClass == null) ? (dataAccessExceptionClass = loadClass("com.melreza.xmeta.exception.data.DataAccessException")) : dataAccessExceptionClass));
                        }

                        throw new UnexpectedException(_id);
                    } catch (RemarshalException ex) {
                        continue;
                    }
                } catch (SystemException ex) {
                    throw Util.mapSystemException(ex);
                } finally {
                    _releaseReply(in);
                }
            }

            // Dispatched against IRepositoryAdminBusiness.
            ServantObject so = _servant_preinvoke("registerPersistentEPackage", (repositoryAdminBusinessClass == null) ? repositoryAdminBusinessClass = loadClass("com.melreza.xmeta.shared.repository.IRepositoryAdminBusiness") : repositoryAdminBusinessClass);

            if (so == null) {
                continue;
            }

            try {
                ((IRepositoryAdminBusiness) so.servant).registerPersistentEPackage(epackageNsUri);

                return;
            } catch (Throwable ex) {
                Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
                if ((exCopy instanceof ServiceException)) {
                    throw ((ServiceException) exCopy);
                }

                // Each of the three declared types is rethrown as itself; every other throwable
                // falls to wrapException.
                if ((exCopy instanceof InvalidUsageException)) {
                    throw ((InvalidUsageException) exCopy);
                }

                if ((exCopy instanceof DataAccessException)) {
                    throw ((DataAccessException) exCopy);
                }

                throw Util.wrapException(exCopy);
            } finally {
                _servant_postinvoke(so);
            }
        }
    }

    /**
     * Sends three Strings, the only method here with more than two arguments. On the local path it
     * dispatches to the sandbox interface.
     */
    public void registerTransientEPackage(String ePackageName, String nsUri, String prefix)
        throws ServiceException, InvalidUsageException, RemoteException, DataAccessException
    {
        while (true) {
            if (!Util.isLocal(this)) {
                InputStream in = null;
                try {
                    try {
                        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) _request("registerTransientEPackage", true);
                        // The arguments are written in parameter order, ePackageName, nsUri, then
                        // prefix, because the server reads them back in that order; swapping two
                        // writes would swap the server's parameters.
                        out.write_value(ePackageName, (stringClass == null) ? (stringClass = loadClass("java.lang.String")) : stringClass);
                        out.write_value(nsUri, (stringClass == null) ? (stringClass = loadClass("java.lang.String")) : stringClass);
                        // Each value is encoded on its own, so any of the three can be null
                        // without affecting the others.
                        out.write_value(prefix, (stringClass == null) ? (stringClass = loadClass("java.lang.String")) : stringClass);
                        _invoke(out);

                        return;
                    } catch (ApplicationException ex) {
                        in = (InputStream) ex.getInputStream();
                        String _id = in.read_string();

                        if (_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
                            throw ((ServiceException) in.read_value((serviceExceptionClass == null) ? (serviceExceptionClass = loadClass("com.melreza.xmeta.exception.ServiceException")) : serviceExceptionClass));
                        }

                        if (_id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0")) {
                            throw ((InvalidUsageException) in.read_value((invalidUsageExceptionClass == null) ? (invalidUsageExceptionClass = loadClass("com.melreza.xmeta.exception.usage.InvalidUsageException")) : invalidUsageExceptionClass));
                        }

                        if (_id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0")) {
                            throw ((DataAccessException) in.read_value((dataAccessExceptionClass == null) ? (dataAccessExceptionClass = loadClass("com.melreza.xmeta.exception.data.DataAccessException")) : dataAccessExceptionClass));
                        }

                        throw new UnexpectedException(_id);
                    } catch (RemarshalException ex) {
                        continue;
                    }
                } catch (SystemException ex) {
                    throw Util.mapSystemException(ex);
                } finally {
                    _releaseReply(in);
                }
            }

            // registerTransientEPackage is declared on ISandboxAdminBusiness, so that is the
            // expected servant type.
            ServantObject so = _servant_preinvoke("registerTransientEPackage", (sandboxAdminBusinessClass == null) ? sandboxAdminBusinessClass = loadClass("com.melreza.xmeta.shared.repository.core.ISandboxAdminBusiness") : sandboxAdminBusinessClass);

            if (so == null) {
                continue;
            }

            // The three Strings are passed to the servant uncopied, which is enough for immutable
            // values.
            try {
                ((ISandboxAdminBusiness) so.servant).registerTransientEPackage(ePackageName, nsUri, prefix);

                return;
            } catch (Throwable ex) {
                Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
                if ((exCopy instanceof ServiceException)) {
                    throw ((ServiceException) exCopy);
                }

                if ((exCopy instanceof InvalidUsageException)) {
                    throw ((InvalidUsageException) exCopy);
                }

                if ((exCopy instanceof DataAccessException)) {
                    throw ((DataAccessException) exCopy);
                }

                // An undeclared failure, such as a runtime exception from the servant, is wrapped
                // rather than rethrown as itself.
                throw Util.wrapException(exCopy);
            } finally {
                _servant_postinvoke(so);
            }
        }
    }

    /**
     * Removes the EJB object this stub refers to. Apart from RemoteException, RemoveException is
     * the only declared exception, and it is the only reply id recognised.
     */
    public void remove()
        throws RemoteException, RemoveException
    {
        while (true) {
            if (!Util.isLocal(this)) {
                InputStream in = null;
                try {
                    try {
                        // There are no arguments and no result, so the request is created and sent
                        // in one expression.
                        _invoke(_request("remove", true));

                        return;
                    } catch (ApplicationException ex) {
                        in = (InputStream) ex.getInputStream();
                        String _id = in.read_string();

                        // The RemoveEx id is in the javax/ejb namespace, following the same
                        // Exception-to-Ex mapping as the service's own exceptions.
                        if (_id.equals("IDL:javax/ejb/RemoveEx:1.0")) {
                            throw ((RemoveException) in.read_value((removeExceptionClass == null) ? (removeExceptionClass = loadClass("javax.ejb.RemoveException")) : removeExceptionClass));
                        }

                        throw new UnexpectedException(_id);
                    } catch (RemarshalException ex) {
                        continue;
                    }
                } catch (SystemException ex) {
                    throw Util.mapSystemException(ex);
                } finally {
                    _releaseReply(in);
                }
            }

            // Dispatched against EJBObject, which declares remove.
            ServantObject so = _servant_preinvoke("remove", (ejbObjectClass == null) ? ejbObjectClass = loadClass("javax.ejb.EJBObject") : ejbObjectClass);

            if (so == null) {
                continue;
            }

            try {
                ((EJBObject) so.servant).remove();

                return;
            } catch (Throwable ex) {
                Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
                // A RemoveException from the servant is copied and rethrown as itself.
                if ((exCopy instanceof RemoveException)) {
                    throw ((RemoveException) exCopy);
                }

                throw Util.wrapException(exCopy);
            } finally {
                _servant_postinvoke(so);
            }
        }
    }

    /**
     * Overloaded with the String version, so the no-argument form is named unlockAllObjects__, two
     * underscores and no type names.
     */
    public void unlockAllObjects()
        throws ServiceException, RemoteException, DataAccessException
    {
        while (true) {
            if (!Util.isLocal(this)) {
                InputStream in = null;
                try {
                    try {
                        // The empty suffix separates this request from
                        // unlockAllObjects__CORBA_WStringValue on the server.
                        OutputStream out = _request("unlockAllObjects__", true);

                        _invoke(out);

                        return;
                    } catch (ApplicationException ex) {
                        in = (InputStream) ex.getInputStream();
                        String _id = in.read_string();

                        if (_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
                            throw ((ServiceException) in.read_value((serviceExceptionClass == null) ? (serviceExceptionClass = loadClass("com.melreza.xmeta.exception.ServiceException")) : serviceExceptionClass));
                        }

                        // A DataAccessException reply keeps its type, just as in the lock cleanup
                        // methods.
                        if (_id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0")) {
                            throw ((DataAccessException) in.read_value((dataAccessExceptionClass == null) ? (dataAccessExceptionClass = loadClass("com.melreza.xmeta.exception.data.DataAccessException")) : dataAccessExceptionClass));
                        }

                        throw new UnexpectedException(_id);
                    } catch (RemarshalException ex) {
                        continue;
                    }
                } catch (SystemException ex) {
                    throw Util.mapSystemException(ex);
                } finally {
                    _releaseReply(in);
                }
            }

            // Dispatched against IRepositoryAdminBusiness.
            ServantObject so = _servant_preinvoke("unlockAllObjects__", (repositoryAdminBusinessClass == null) ? repositoryAdminBusinessClass = loadClass("com.melreza.xmeta.shared.repository.IRepositoryAdminBusiness") : repositoryAdminBusinessClass);

            if (so == null) {
                continue;
            }

            try {
                ((IRepositoryAdminBusiness) so.servant).unlockAllObjects();

                return;
            } catch (Throwable ex) {
                Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
                if ((exCopy instanceof ServiceException)) {
                    throw ((ServiceException) exCopy);
                }

                if ((exCopy instanceof DataAccessException)) {
                    throw ((DataAccessException) exCopy);
                }

                throw Util.wrapException(exCopy);
            } finally {
                _servant_postinvoke(so);
            }
        }
    }

    /**
     * The String overload of unlockAllObjects. Its operation name carries the IDL type of its one
     * parameter.
     */
    public void unlockAllObjects(String ePackageNsUri)
        throws ServiceException, RemoteException, DataAccessException
    {
        while (true) {
            if (!Util.isLocal(this)) {
                InputStream in = null;
                try {
                    try {
                        // A Java String parameter maps to the IDL type CORBA::WStringValue, and
                        // the scope separator becomes an underscore, giving the suffix
                        // __CORBA_WStringValue.
                        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) _request("unlockAllObjects__CORBA_WStringValue", true);
                        // The URI is written as a value, so null can be sent, as with the other
                        // String arguments.
                        out.write_value(ePackageNsUri, (stringClass == null) ? (stringClass = loadClass("java.lang.String")) : stringClass);
                        _invoke(out);

                        return;
                    } catch (ApplicationException ex) {
                        in = (InputStream) ex.getInputStream();
                        String _id = in.read_string();

                        if (_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
                            throw ((ServiceException) in.read_value((serviceExceptionClass == null) ? (serviceExceptionClass = loadClass("com.melreza.xmeta.exception.ServiceException")) : serviceExceptionClass));
                        }

                        if (_id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0")) {
                            throw ((DataAccessException) in.read_value((dataAccessExceptionClass == null) ? (dataAccessExceptionClass = loadClass("com.melreza.xmeta.exception.data.DataAccessException")) : dataAccessExceptionClass));
                        }

                        throw new UnexpectedException(_id);
                    } catch (RemarshalException ex) {
                        continue;
                    }
                } catch (SystemException ex) {
                    throw Util.mapSystemException(ex);
                } finally {
                    _releaseReply(in);
                }
            }

            // Uses the same mangled name as the remote request, so the ORB can tell this overload
            // from the no-argument one.
            ServantObject so = _servant_preinvoke("unlockAllObjects__CORBA_WStringValue", (repositoryAdminBusinessClass == null) ? repositoryAdminBusinessClass = loadClass("com.melreza.xmeta.shared.repository.IRepositoryAdminBusiness") : repositoryAdminBusinessClass);

            if (so == null) {
                continue;
            }

            try {
                ((IRepositoryAdminBusiness) so.servant).unlockAllObjects(ePackageNsUri);

                return;
            } catch (Throwable ex) {
                Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
                if ((exCopy instanceof ServiceException)) {
                    throw ((ServiceException) exCopy);
                }

                if ((exCopy instanceof DataAccessException)) {
                    throw ((DataAccessException) exCopy);
                }

                throw Util.wrapException(exCopy);
            } finally {
                _servant_postinvoke(so);
            }
        }
    }

    /**
     * The same retry loop as the other methods, with the local branch tested first; the behaviour
     * is unchanged by that order. unlockByRid is not overloaded, so no suffix is added.
     */
    public void unlockByRid(Collection ridStrings, String lockOwner) throws ServiceException, DataAccessException, RemoteException {
        while (true) {
            // A true result means the target is colocated, so the call goes to the servant in this
            // process.
            if (Util.isLocal(this)) {
                ServantObject so = _servant_preinvoke("unlockByRid", (repositoryAdminBusinessClass == null) ? repositoryAdminBusinessClass = loadClass("com.melreza.xmeta.shared.repository.IRepositoryAdminBusiness") : repositoryAdminBusinessClass);
                // With no servant available, the loop restarts and isLocal is asked again, so the
                // call may go remote.
                if (so == null) {
                    continue;
                }
                try {
                    // Both arguments are copied in one call. If lockOwner is also an element of ridStrings, or
                    // the arguments share other objects, that sharing is kept in the copies, as it
                    // would be on the wire.
                    Object[] args = Util.copyObjects(new Object[]{ridStrings, lockOwner}, _orb());
                    // copyObjects returns the copies in the same order as the array passed in, so
                    // index 0 is the collection and index 1 the owner string.
                    Collection ridStringsCopy = (Collection) args[0];
                    String lockOwnerCopy = (String) args[1];

                    ((IRepositoryAdminBusiness) so.servant).unlockByRid(ridStringsCopy, lockOwnerCopy);
                    // Returns after _servant_postinvoke has run in the finally block.
                    return;
                } catch (Throwable ex) {
                    // The thrown object is copied before any type test, as in the other local
                    // branches.
                    Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
                    if (exCopy instanceof ServiceException) {
                        throw ((ServiceException) exCopy);
                    }
                    if (exCopy instanceof DataAccessException) {
                        throw ((DataAccessException) exCopy);
                    }
                    // Only ServiceException and DataAccessException are declared; everything else
                    // is wrapped.
                    throw Util.wrapException(exCopy);
                } finally {
                    // Runs only after a non-null preinvoke, because the null case continues before
                    // entering the try.
                    _servant_postinvoke(so);
                }
            } else {
                InputStream in = null;
                try {
                    try {
                        // The 2.3 stream is needed to write the collection and the string as
                        // values.
                        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) _request("unlockByRid", true);

                        // ridStrings must be Serializable. If it is not, the cast throws
                        // ClassCastException before anything is sent, and the ClassCastException
                        // escapes this method directly.
                        out.write_value((Serializable) ridStrings, (collectionClass == null) ? (collectionClass = loadClass("java.util.Collection")) : collectionClass);

                        // lockOwner is written after ridStrings, which matches the parameter order the server
                        // reads.
                        out.write_value(lockOwner, (stringClass == null) ? (stringClass = loadClass("java.lang.String")) : stringClass);

                        // The reply is not kept, because unlockByRid returns nothing; in stays
                        // null on success.
                        _invoke(out);
                        return;
                    } catch (ApplicationException ex) {
                        in = (InputStream) ex.getInputStream();
                        // Any exception reply starts with its repository id, which picks one of
                        // the branches below.
                        String _id = in.read_string();
                        if (_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
                            throw ((ServiceException) in.read_value((serviceExceptionClass == null) ? (serviceExceptionClass = loadClass("com.melreza.xmeta.exception.ServiceException")) : serviceExceptionClass));
                        } else if (_id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0")) {
                            throw ((DataAccessException) in.read_value((dataAccessExceptionClass == null) ? (dataAccessExceptionClass = loadClass("com.melreza.xmeta.exception.data.DataAccessException")) : dataAccessExceptionClass));
                        } else {
                            // Other ids, including a RemoveEx or InvalidUsageEx, are reported as
                            // UnexpectedException carrying that id.
                            throw new UnexpectedException(_id);
                        }
                    } catch (RemarshalException remarshal) {
                        // Remarshalling restarts the loop, which re-checks isLocal and, on the
                        // remote side, writes both values again.
                        continue;
                    }
                } catch (SystemException ex) {
                    // System exceptions from writing the collection or from the call itself come
                    // out here as RemoteException.
                    throw Util.mapSystemException(ex);
                } finally {
                    _releaseReply(in);
                }
            }
        }
    }

    /**
     * Sends a URI and an options object. Locally, both are copied in one call before the servant
     * sees them.
     */
    public void unregisterEPackage(String ePackageNsUri, UnregisterEPackageOptions unregOptions)
        throws ServiceException, RemoteException, InvalidUsageException, DataAccessException
    {
        while (true) {
            if (!Util.isLocal(this)) {
                InputStream in = null;
                try {
                    try {
                        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) _request("unregisterEPackage", true);
                        // The URI is written first and the options second, the order in which the
                        // server reads its parameters.
                        out.write_value(ePackageNsUri, (stringClass == null) ? (stringClass = loadClass("java.lang.String")) : stringClass);
                        // The options go out as a value of their declared class. A null options
                        // object is encoded with the value null marker, just like a null String.
                        out.write_value(unregOptions, (unregisterEPackageOptionsClass == null) ? (unregisterEPackageOptionsClass = loadClass("com.melreza.xmeta.client.repository.UnregisterEPackageOptions")) : unregisterEPackageOptionsClass);
                        _invoke(out);

                        return;
                    } catch (ApplicationException ex) {
                        in = (InputStream) ex.getInputStream();
                        // ServiceException, InvalidUsageException and DataAccessException are
                        // recognised; any other id becomes UnexpectedException.
                        String _id = in.read_string();

                        if (_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
                            throw ((ServiceException) in.read_value((serviceExceptionClass == null) ? (serviceExceptionClass = loadClass("com.melreza.xmeta.exception.ServiceException")) : serviceExceptionClass));
                        }

                        if (_id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0")) {
                            throw ((InvalidUsageException) in.read_value((invalidUsageExceptionClass == null) ? (invalidUsageExceptionClass = loadClass("com.melreza.xmeta.exception.usage.InvalidUsageException")) : invalidUsageExceptionClass));
                        }

                        if (_id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0")) {
                            throw ((DataAccessException) in.read_value((dataAccessExceptionClass == null) ? (dataAccessExceptionClass = loadClass("com.melreza.xmeta.exception.data.DataAccessException")) : dataAccessExceptionClass));
                        }

                        throw new UnexpectedException(_id);
                    } catch (RemarshalException ex) {
                        continue;
                    }
                } catch (SystemException ex) {
                    throw Util.mapSystemException(ex);
                } finally {
                    _releaseReply(in);
                }
            }

            // Dispatched against IRepositoryAdminBusiness.
            ServantObject so = _servant_preinvoke("unregisterEPackage", (repositoryAdminBusinessClass == null) ? repositoryAdminBusinessClass = loadClass("com.melreza.xmeta.shared.repository.IRepositoryAdminBusiness") : repositoryAdminBusinessClass);

            if (so == null) {
                continue;
            }

            try {
                // Copying both arguments together keeps any sharing between them, and stops the
                // servant from changing the caller's options object.
                Object[] args = Util.copyObjects(new Object[] {ePackageNsUri, unregOptions}, _orb());

                // The copies come back in the order passed in: the URI at index 0, the options at
                // index 1.
                String ePackageNsUriCopy = (String) args[0];
                UnregisterEPackageOptions unregOptionsCopy = (UnregisterEPackageOptions) args[1];

                ((IRepositoryAdminBusiness) so.servant).unregisterEPackage(ePackageNsUriCopy, unregOptionsCopy);

                return;
            } catch (Throwable ex) {
                Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
                if ((exCopy instanceof ServiceException)) {
                    throw ((ServiceException) exCopy);
                }

                if ((exCopy instanceof InvalidUsageException)) {
                    throw ((InvalidUsageException) exCopy);
                }

                if ((exCopy instanceof DataAccessException)) {
                    throw ((DataAccessException) exCopy);
                }

                // Any type besides the three declared exceptions is turned into the client-side
                // exception by Util.wrapException.
                throw Util.wrapException(exCopy);
            } finally {
                // Releases the borrowed servant whether the call returned or threw.
                _servant_postinvoke(so);
            }
        }
    }
}
