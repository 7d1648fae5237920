/*
 * Acts as the client-side RMI-IIOP proxy for the repository administration and transaction
 * interface. Each interface method picks one of two paths. On the remote path it marshals its
 * arguments into a CORBA request, sends it, and unmarshals the reply or a declared exception. On
 * the local path, when the servant lives in this ORB, it calls the servant directly and copies
 * arguments, results and exceptions by value. The static Class fields are filled lazily by
 * classForName and shared by all methods. One outer catch per method hands every throwable to
 * rethrow, which passes it on unchanged.
 */
package com.melreza.xmeta.shared.repository;

import com.melreza.xmeta.client.repository.UnregisterEPackageOptions;
import com.melreza.xmeta.exception.ServiceException;
import com.melreza.xmeta.exception.data.DataAccessException;
import com.melreza.xmeta.exception.usage.InvalidStateException;
import com.melreza.xmeta.exception.usage.InvalidUsageException;
import com.melreza.xmeta.shared.ITransactionalBusiness;

import java.io.Serializable;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.util.Collection;
import java.util.Vector;

import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;

/**
 * Stub supplies _request, _invoke, _releaseReply, _servant_preinvoke, _servant_postinvoke and
 * _orb, all of which work through the delegate the ORB attaches to this object. A bare instance
 * has no delegate, so it must come from the ORB, for example by narrowing, or be connected before
 * any method runs.
 */
public class _IRepositoryAdminBusiness_Stub extends Stub implements IRepositoryAdminBusiness, Remote {
    /**
     * This is the repository id list handed out by _ids. The ORB matches it against the target
     * object's type, so it must match the id under which the server side registers the interface.
     */
    private static final String _type_ids[] = {
            "RMI:com.melreza.xmeta.shared.repository.IRepositoryAdminBusiness:0000000000000000"
    };

    /**
     * These fields hold the Class objects that read_value and write_value need as declared types.
     * Each starts null and is set on first use by the ternary at its call site, so a class is
     * loaded only when a method that needs it first runs. Two threads may race on a field, but
     * both store the Class that Class.forName returns for the same name.
     */
    static Class classServiceException;
    static Class classDataAccessException;
    /**
     * This is the expected servant type given to _servant_preinvoke by the admin operations. The
     * four transaction operations pass classITransactionalBusiness instead.
     */
    static Class classIRepositoryAdminBusiness;
    static Class classITransactionalBusiness;
    static Class classInvalidUsageException;
    static Class classInvalidStateException;
    /**
     * Only unlockByRid uses this field, as the declared type of its rid collection argument.
     */
    static Class classCollection;
    /**
     * Only unregisterEPackage uses this field, to marshal its options argument as a value.
     */
    static Class classUnregisterEPackageOptions;
    /**
     * Three operations share this field to unmarshal their Vector results.
     */
    static Class classVector;
    /**
     * This field serves both writing String arguments and reading the String result of
     * getRegisteredEPackage.
     */
    static Class classString;

    /**
     * @see com.melreza.xmeta.shared.repository.IRepositoryAdminBusiness#getRegisteredEPackageNames()
     */
    public Vector getRegisteredEPackageNames() throws ServiceException, RemoteException {
        // This variable holds whichever reply stream arrives, normal or exception, so the finally
        // block can release it. It stays null if the call fails before any reply is read.
        InputStream in = null;
        try {
            // Util.isLocal asks the delegate whether the target servant runs in this process. If
            // not, the call is marshalled and sent over the wire.
            if (!Util.isLocal(this)) {
                try {
                    try {
                        OutputStream out = null;
                        // Passing true asks for a reply. The operation name must equal the
                        // server's dispatch name exactly, or the server will not find the method.
                        out = _request("getRegisteredEPackageNames", true);
                        in = (InputStream) _invoke(out);
                        // The Vector travels as a value type, so read_value needs its Class to
                        // unmarshal it. Its elements are whatever objects the server put in.
                        return ((Vector) in.read_value(classVector != null ? classVector : (classVector = classForName("java.util.Vector"))));
                    } catch (ApplicationException e) {
                        in = (InputStream) e.getInputStream();
                        // An ApplicationException means the server raised a declared exception.
                        // Its body starts with the repository id string, followed by the exception
                        // itself as a value.
                        String id = in.read_string();
                        // The id is compared by exact string equality. Only a matching id is read
                        // back as a ServiceException and thrown to the caller.
                        if (id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
                            throw ((ServiceException) in.read_value(classServiceException != null ? classServiceException : (classServiceException = classForName("com.melreza.xmeta.exception.ServiceException"))));
                        }
                        // Any id this method does not expect is reported as
                        // java.rmi.UnexpectedException, with the id as its message.
                        throw new UnexpectedException(id);
                    } catch (RemarshalException e) {
                        // A RemarshalException asks for the request to be sent again. The whole
                        // method is called anew, which also rechecks isLocal. This stub sets no
                        // limit on how many times that can happen.
                        return getRegisteredEPackageNames();
                    }
                } catch (SystemException e) {
                    // Util.mapSystemException turns a CORBA SystemException into the matching
                    // RemoteException type, which keeps the method inside its declared
                    // RemoteException contract.
                    throw Util.mapSystemException(e);
                } finally {
                    // This runs on every exit from the remote path, normal or exceptional, and
                    // returns the reply stream to the ORB.
                    _releaseReply(in);
                }
            } else {
                // _servant_preinvoke asks the ORB for the local servant, checked against the admin
                // interface class. A null result means it can't be used for this call.
                ServantObject so = _servant_preinvoke("getRegisteredEPackageNames", classIRepositoryAdminBusiness != null ? classIRepositoryAdminBusiness : (classIRepositoryAdminBusiness = classForName("com.melreza.xmeta.shared.repository.IRepositoryAdminBusiness")));
                if (so == null) {
                    // With no usable servant, the method calls itself. Util.isLocal then decides
                    // afresh, so the call may fall back to the remote path.
                    return getRegisteredEPackageNames();
                } else {
                    try {
                        // The Vector passes through Util.copyObject, so the caller gets its own
                        // copy with the same value semantics a remote call would give.
                        return (Vector) Util.copyObject(((IRepositoryAdminBusiness) so.servant).getRegisteredEPackageNames(), _orb());
                    } catch (Throwable ex) {
                        // The servant's exception is copied with the same ORB before it is thrown.
                        // The caller then sees a copy, as if the exception had crossed the wire.
                        Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
                        if (exCopy instanceof ServiceException) {
                            throw (ServiceException) exCopy;
                        }
                        // A throwable that this method doesn't declare goes through
                        // Util.wrapException, which returns the exception a remote caller would
                        // get. The explicit throw is needed because wrapException returns its
                        // result instead of throwing it.
                        throw Util.wrapException(exCopy);
                    } finally {
                        // _servant_postinvoke must pair with the preinvoke that returned a
                        // servant. The finally block keeps that pairing even when the servant
                        // throws.
                        _servant_postinvoke(so);
                    }
                }
            }

        } catch (Throwable e) {
            // Every throwable from either path lands here: declared exceptions, mapped
            // RemoteExceptions, runtime exceptions and errors. rethrow throws it again unchanged.
            rethrow(e);
            // This line is never reached, since rethrow throws in every case. The return exists
            // only because the compiler requires a value.
            return null;
        }
    }

    /**
     * @see com.melreza.xmeta.shared.repository.IRepositoryAdminBusiness#getRegisteredEPackageAndDependencies(java.lang.String)
     */
    public Vector getRegisteredEPackageAndDependencies(String ePackageNsUri) throws ServiceException, RemoteException {
        // Unlike the no-argument methods, this one writes an argument, so it needs the CORBA 2.3
        // stream types with their value methods.
        InputStream in = null;
        try {
            if (!Util.isLocal(this)) {
                try {
                    try {
                        org.omg.CORBA_2_3.portable.OutputStream out = null;
                        // The cast is needed because write_value(Serializable, Class) exists only
                        // on the CORBA 2.3 OutputStream, not on the base type that _request
                        // declares.
                        out = (org.omg.CORBA_2_3.portable.OutputStream) _request("getRegisteredEPackageAndDependencies", true);
                        // The namespace URI is written as a value whose declared type is String,
                        // read through the shared classString cache.
                        out.write_value(ePackageNsUri, classString != null ? classString : (classString = classForName("java.lang.String")));
                        in = (InputStream) _invoke(out);
                        // The dependency list comes back the same way as the plain name list: one
                        // Vector value unmarshalled with classVector.
                        return ((Vector) in.read_value(classVector != null ? classVector : (classVector = classForName("java.util.Vector"))));
                    } catch (ApplicationException e) {
                        in = (InputStream) e.getInputStream();
                        // The exception body is read from the stream stored in in. The finally
                        // block below then releases that same stream.
                        String id = in.read_string();
                        if (id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
                            throw ((ServiceException) in.read_value(classServiceException != null ? classServiceException : (classServiceException = classForName("com.melreza.xmeta.exception.ServiceException"))));
                        }
                        // An id other than the ServiceException one ends the call as
                        // UnexpectedException.
                        throw new UnexpectedException(id);
                    } catch (RemarshalException e) {
                        // The retry sends the same ePackageNsUri object again, so the resent
                        // request carries identical content.
                        return getRegisteredEPackageAndDependencies(ePackageNsUri);
                    }
                } catch (SystemException e) {
                    // System exceptions raised while writing the argument or waiting for the reply
                    // are both mapped here.
                    throw Util.mapSystemException(e);
                } finally {
                    // The finally block releases in, whether it was set by _invoke or by the
                    // ApplicationException path.
                    _releaseReply(in);
                }
            } else {
                // This uses the same expected type, IRepositoryAdminBusiness, as every other admin
                // operation in this class.
                ServantObject so = _servant_preinvoke("getRegisteredEPackageAndDependencies", classIRepositoryAdminBusiness != null ? classIRepositoryAdminBusiness : (classIRepositoryAdminBusiness = classForName("com.melreza.xmeta.shared.repository.IRepositoryAdminBusiness")));
                if (so == null) {
                    // This retry follows the same rule as in the method above: the recursive call
                    // lets Util.isLocal choose the path again.
                    return getRegisteredEPackageAndDependencies(ePackageNsUri);
                } else {
                    try {
                        // Only the result is copied here. The single String argument goes to the
                        // servant as is, since a String can't be changed by the servant.
                        return (Vector) Util.copyObject(((IRepositoryAdminBusiness) so.servant).getRegisteredEPackageAndDependencies(ePackageNsUri), _orb());
                    } catch (Throwable ex) {
                        // The exception copy is made with the stub's ORB, as in every local
                        // branch.
                        Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
                        if (exCopy instanceof ServiceException) {
                            throw (ServiceException) exCopy;
                        }
                        throw Util.wrapException(exCopy);
                    } finally {
                        // This releases the servant obtained above, even if copyObject itself
                        // throws.
                        _servant_postinvoke(so);
                    }
                }
            }

        } catch (Throwable e) {
            // Checked and unchecked throwables alike leave through rethrow, without wrapping.
            rethrow(e);
            return null;
        }
    }

    /**
     * @see com.melreza.xmeta.shared.repository.IRepositoryAdminBusiness#isEPackageRegistered(java.lang.String)
     */
    public boolean isEPackageRegistered(String ePackageNsUri) throws ServiceException, RemoteException {
        // This method follows the same two-path structure as the methods above, but its result is
        // a primitive.
        InputStream in = null;
        try {
            if (!Util.isLocal(this)) {
                try {
                    try {
                        org.omg.CORBA_2_3.portable.OutputStream out = null;
                        // The boolean query still asks for a reply with true, since the answer
                        // travels in the reply body.
                        out = (org.omg.CORBA_2_3.portable.OutputStream) _request("isEPackageRegistered", true);
                        // The URI is marshalled as a String value before the request is sent.
                        out.write_value(ePackageNsUri, classString != null ? classString : (classString = classForName("java.lang.String")));
                        in = (InputStream) _invoke(out);
                        // A boolean result is a primitive, so read_boolean reads it directly and
                        // no Class is needed.
                        return (in.read_boolean());
                    } catch (ApplicationException e) {
                        in = (InputStream) e.getInputStream();
                        String id = in.read_string();
                        // Only ServiceException is declared for this query.
                        if (id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
                            throw ((ServiceException) in.read_value(classServiceException != null ? classServiceException : (classServiceException = classForName("com.melreza.xmeta.exception.ServiceException"))));
                        }
                        throw new UnexpectedException(id);
                    } catch (RemarshalException e) {
                        // The retry returns the boolean produced by the recursive call.
                        return isEPackageRegistered(ePackageNsUri);
                    }
                } catch (SystemException e) {
                    // A SystemException here becomes a RemoteException subclass.
                    throw Util.mapSystemException(e);
                } finally {
                    // The reply stream is released after the boolean has been read.
                    _releaseReply(in);
                }
            } else {
                // This asks for the admin servant under the operation name isEPackageRegistered.
                ServantObject so = _servant_preinvoke("isEPackageRegistered", classIRepositoryAdminBusiness != null ? classIRepositoryAdminBusiness : (classIRepositoryAdminBusiness = classForName("com.melreza.xmeta.shared.repository.IRepositoryAdminBusiness")));
                if (so == null) {
                    // When no servant is available, the method recurses as the other methods do.
                    return isEPackageRegistered(ePackageNsUri);
                } else {
                    try {
                        // The servant's boolean is returned as is, since primitives need no
                        // copying. The String argument is likewise passed without copyObjects.
                        return ((IRepositoryAdminBusiness) so.servant).isEPackageRegistered(ePackageNsUri);
                    } catch (Throwable ex) {
                        // A thrown exception is still copied before being rethrown, keeping value
                        // semantics for errors.
                        Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
                        if (exCopy instanceof ServiceException) {
                            throw (ServiceException) exCopy;
                        }
                        throw Util.wrapException(exCopy);
                    } finally {
                        // postinvoke runs whether the servant returned or threw.
                        _servant_postinvoke(so);
                    }
                }
            }

        } catch (Throwable e) {
            rethrow(e);
            // This line is unreachable, like the return null above. It is present because the
            // method returns a boolean.
            return false;
        }
    }

    /**
     * @see com.melreza.xmeta.shared.repository.IRepositoryAdminBusiness#getRegisteredEPackage(java.lang.String)
     */
    public String getRegisteredEPackage(String ePackageNsUri) throws ServiceException, RemoteException {
        // This method has the same shape as getRegisteredEPackageAndDependencies, but its result
        // is a single String.
        InputStream in = null;
        try {
            if (!Util.isLocal(this)) {
                try {
                    try {
                        org.omg.CORBA_2_3.portable.OutputStream out = null;
                        // The name getRegisteredEPackage is not overloaded, so no type suffix is
                        // added to it.
                        out = (org.omg.CORBA_2_3.portable.OutputStream) _request("getRegisteredEPackage", true);
                        // The argument and the result both use classString, so the first call that
                        // reaches either line fills the cache for both.
                        out.write_value(ePackageNsUri, classString != null ? classString : (classString = classForName("java.lang.String")));
                        in = (InputStream) _invoke(out);
                        // The result is read as a String value, and the cast matches the declared
                        // type passed to read_value.
                        return ((String) in.read_value(classString != null ? classString : (classString = classForName("java.lang.String"))));
                    } catch (ApplicationException e) {
                        in = (InputStream) e.getInputStream();
                        String id = in.read_string();
                        // The exception id is checked before any value is read from the stream.
                        if (id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
                            throw ((ServiceException) in.read_value(classServiceException != null ? classServiceException : (classServiceException = classForName("com.melreza.xmeta.exception.ServiceException"))));
                        }
                        // Any other id becomes an UnexpectedException.
                        throw new UnexpectedException(id);
                    } catch (RemarshalException e) {
                        // The retry returns whatever String the recursive call produces.
                        return getRegisteredEPackage(ePackageNsUri);
                    }
                } catch (SystemException e) {
                    // System exceptions are mapped as in the other methods.
                    throw Util.mapSystemException(e);
                } finally {
                    // The reply is released here after the String is read.
                    _releaseReply(in);
                }
            } else {
                // This looks up the admin servant for the local path.
                ServantObject so = _servant_preinvoke("getRegisteredEPackage", classIRepositoryAdminBusiness != null ? classIRepositoryAdminBusiness : (classIRepositoryAdminBusiness = classForName("com.melreza.xmeta.shared.repository.IRepositoryAdminBusiness")));
                if (so == null) {
                    // With a null servant, the method calls itself.
                    return getRegisteredEPackage(ePackageNsUri);
                } else {
                    try {
                        // The String result is returned without copyObject, unlike the Vector
                        // results. Because a String can't be modified, sharing it gives the same
                        // outcome as a copy.
                        return ((IRepositoryAdminBusiness) so.servant).getRegisteredEPackage(ePackageNsUri);
                    } catch (Throwable ex) {
                        // The exception is copied, as the other local branches do.
                        Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
                        if (exCopy instanceof ServiceException) {
                            throw (ServiceException) exCopy;
                        }
                        throw Util.wrapException(exCopy);
                    } finally {
                        // The finally block pairs this postinvoke with the preinvoke above.
                        _servant_postinvoke(so);
                    }
                }
            }

        } catch (Throwable e) {
            rethrow(e);
            // This line is unreachable, kept only for the compiler.
            return null;
        }
    }

    /**
     * @see com.melreza.xmeta.shared.repository.IRepositoryAdminBusiness#getRegisteredPersistentEPackageNames()
     */
    public Vector getRegisteredPersistentEPackageNames() throws ServiceException, RemoteException {
        // This method has the same structure as getRegisteredEPackageNames, but asks for the
        // persistent registrations.
        InputStream in = null;
        try {
            if (!Util.isLocal(this)) {
                try {
                    try {
                        OutputStream out = null;
                        // With no arguments, the plain OutputStream from _request is enough; no
                        // CORBA 2.3 cast is needed.
                        out = _request("getRegisteredPersistentEPackageNames", true);
                        in = (InputStream) _invoke(out);
                        // The result is one Vector value, unmarshalled through the shared
                        // classVector.
                        return ((Vector) in.read_value(classVector != null ? classVector : (classVector = classForName("java.util.Vector"))));
                    } catch (ApplicationException e) {
                        in = (InputStream) e.getInputStream();
                        String id = in.read_string();
                        // Only ServiceException is declared for this operation.
                        if (id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
                            throw ((ServiceException) in.read_value(classServiceException != null ? classServiceException : (classServiceException = classForName("com.melreza.xmeta.exception.ServiceException"))));
                        }
                        // An undeclared id ends the call as UnexpectedException.
                        throw new UnexpectedException(id);
                    } catch (RemarshalException e) {
                        // The retry re-enters the method from the top.
                        return getRegisteredPersistentEPackageNames();
                    }
                } catch (SystemException e) {
                    // CORBA system failures become RemoteExceptions here.
                    throw Util.mapSystemException(e);
                } finally {
                    // The reply stream is released here.
                    _releaseReply(in);
                }
            } else {
                // This obtains the local admin servant, if one is available.
                ServantObject so = _servant_preinvoke("getRegisteredPersistentEPackageNames", classIRepositoryAdminBusiness != null ? classIRepositoryAdminBusiness : (classIRepositoryAdminBusiness = classForName("com.melreza.xmeta.shared.repository.IRepositoryAdminBusiness")));
                if (so == null) {
                    // A null servant falls back to re-entering the method.
                    return getRegisteredPersistentEPackageNames();
                } else {
                    try {
                        // The Vector from the servant is copied, so the caller and the servant
                        // don't share one list.
                        return (Vector) Util.copyObject(((IRepositoryAdminBusiness) so.servant).getRegisteredPersistentEPackageNames(), _orb());
                    } catch (Throwable ex) {
                        // The exception is copied before it is thrown.
                        Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
                        if (exCopy instanceof ServiceException) {
                            throw (ServiceException) exCopy;
                        }
                        throw Util.wrapException(exCopy);
                    } finally {
                        // postinvoke runs on every exit from this branch.
                        _servant_postinvoke(so);
                    }
                }
            }

        } catch (Throwable e) {
            rethrow(e);
            // This line is unreachable; the return exists for the compiler.
            return null;
        }
    }

    /**
     * @see com.melreza.xmeta.shared.repository.IRepositoryAdminBusiness#registerPersistentEPackage(java.lang.String)
     */
    public void registerPersistentEPackage(String epackageNsUri) throws ServiceException, InvalidUsageException, RemoteException, DataAccessException {
        // For this void operation, in is set only on the exception path.
        InputStream in = null;
        try {
            if (!Util.isLocal(this)) {
                try {
                    try {
                        org.omg.CORBA_2_3.portable.OutputStream out = null;
                        // The operation name matches the method name, because this method is not
                        // overloaded.
                        out = (org.omg.CORBA_2_3.portable.OutputStream) _request("registerPersistentEPackage", true);
                        // The namespace URI is the only argument written.
                        out.write_value(epackageNsUri, classString != null ? classString : (classString = classForName("java.lang.String")));
                        // A void reply carries no data, so the stream _invoke returns is not read
                        // or kept.
                        _invoke(out);
                        // Returning here skips the retry and exception handlers, and the finally
                        // block still runs.
                        return;
                    } catch (ApplicationException e) {
                        in = (InputStream) e.getInputStream();
                        // The id decides which of the three declared exception types to unmarshal.
                        String id = in.read_string();
                        // The ids are tried one after another, and the first exact match is read
                        // and thrown.
                        if (id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
                            throw ((ServiceException) in.read_value(classServiceException != null ? classServiceException : (classServiceException = classForName("com.melreza.xmeta.exception.ServiceException"))));
                        }
                        // This id belongs to InvalidUsageException, which is declared for this
                        // operation.
                        if (id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0")) {
                            throw ((InvalidUsageException) in.read_value(classInvalidUsageException != null ? classInvalidUsageException : (classInvalidUsageException = classForName("com.melreza.xmeta.exception.usage.InvalidUsageException"))));
                        }
                        // The DataAccessException id is the third and last one accepted here.
                        if (id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0")) {
                            throw ((DataAccessException) in.read_value(classDataAccessException != null ? classDataAccessException : (classDataAccessException = classForName("com.melreza.xmeta.exception.data.DataAccessException"))));
                        }
                        // Any other id ends the call as UnexpectedException.
                        throw new UnexpectedException(id);
                    } catch (RemarshalException e) {
                        // After the retry returns, control leaves the try and finally blocks and
                        // the method ends normally, so the void method needs no return here.
                        registerPersistentEPackage(epackageNsUri);
                    }
                } catch (SystemException e) {
                    // System exceptions are mapped to RemoteException here.
                    throw Util.mapSystemException(e);
                } finally {
                    // in is non-null here only when an ApplicationException was read.
                    _releaseReply(in);
                }
            } else {
                // This asks for the admin servant under the operation name
                // registerPersistentEPackage.
                ServantObject so = _servant_preinvoke("registerPersistentEPackage", classIRepositoryAdminBusiness != null ? classIRepositoryAdminBusiness : (classIRepositoryAdminBusiness = classForName("com.melreza.xmeta.shared.repository.IRepositoryAdminBusiness")));
                if (so == null) {
                    // When no servant is available, the method recurses.
                    registerPersistentEPackage(epackageNsUri);
                } else {
                    try {
                        ((IRepositoryAdminBusiness) so.servant).registerPersistentEPackage(epackageNsUri);
                    } catch (Throwable ex) {
                        // The exception copy is tested against the declared types in the same
                        // order as the remote ids, and the first instanceof match is thrown.
                        Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
                        if (exCopy instanceof ServiceException) {
                            // A ServiceException copy is rethrown as is.
                            throw (ServiceException) exCopy;
                        } else if (exCopy instanceof InvalidUsageException) {
                            // An InvalidUsageException copy is rethrown as is.
                            throw (InvalidUsageException) exCopy;
                        } else if (exCopy instanceof DataAccessException) {
                            // A DataAccessException copy is rethrown as is.
                            throw (DataAccessException) exCopy;
                        }
                        // Anything else goes through wrapException.
                        throw Util.wrapException(exCopy);
                    } finally {
                        // This releases the servant after the call.
                        _servant_postinvoke(so);
                    }
                }
            }

        } catch (Throwable e) {
            // No dummy return is needed after rethrow, since the method is void.
            rethrow(e);
        }
    }

    /**
     * @see com.melreza.xmeta.shared.repository.IRepositoryAdminBusiness#unregisterEPackage(java.lang.String, UnregisterEPackageOptions)
     */
    public void unregisterEPackage(String ePackageNsUri, UnregisterEPackageOptions unregOptions) throws ServiceException, RemoteException, InvalidUsageException, DataAccessException {
        // This method sends two value arguments, a String and an options object.
        InputStream in = null;
        try {
            if (!Util.isLocal(this)) {
                try {
                    try {
                        org.omg.CORBA_2_3.portable.OutputStream out = null;
                        // Only the remote path uses the plain operation name here; the local path
                        // passes the same name to preinvoke.
                        out = (org.omg.CORBA_2_3.portable.OutputStream) _request("unregisterEPackage", true);
                        // The arguments are written in parameter order, which the server reads in
                        // the same order.
                        out.write_value(ePackageNsUri, classString != null ? classString : (classString = classForName("java.lang.String")));
                        // write_value accepts the options object without a cast, so its type is
                        // Serializable. Its state is marshalled as a value, not sent as a remote
                        // reference.
                        out.write_value(unregOptions, classUnregisterEPackageOptions != null ? classUnregisterEPackageOptions : (classUnregisterEPackageOptions = classForName("com.melreza.xmeta.client.repository.UnregisterEPackageOptions")));
                        // The void reply is not read.
                        _invoke(out);
                        return;
                    } catch (ApplicationException e) {
                        in = (InputStream) e.getInputStream();
                        String id = in.read_string();
                        // Three exception ids are recognised, the same set as
                        // registerPersistentEPackage declares.
                        if (id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
                            throw ((ServiceException) in.read_value(classServiceException != null ? classServiceException : (classServiceException = classForName("com.melreza.xmeta.exception.ServiceException"))));
                        }
                        // This id maps back to InvalidUsageException.
                        if (id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0")) {
                            throw ((InvalidUsageException) in.read_value(classInvalidUsageException != null ? classInvalidUsageException : (classInvalidUsageException = classForName("com.melreza.xmeta.exception.usage.InvalidUsageException"))));
                        }
                        // This id maps back to DataAccessException.
                        if (id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0")) {
                            throw ((DataAccessException) in.read_value(classDataAccessException != null ? classDataAccessException : (classDataAccessException = classForName("com.melreza.xmeta.exception.data.DataAccessException"))));
                        }
                        // An unrecognised id becomes UnexpectedException.
                        throw new UnexpectedException(id);
                    } catch (RemarshalException e) {
                        // The retry resends both arguments and then falls through to the end of
                        // the method.
                        unregisterEPackage(ePackageNsUri, unregOptions);
                    }
                } catch (SystemException e) {
                    // System exceptions are mapped here.
                    throw Util.mapSystemException(e);
                } finally {
                    // The reply stream is released here.
                    _releaseReply(in);
                }
            } else {
                // The local path begins by obtaining the servant.
                ServantObject so = _servant_preinvoke("unregisterEPackage", classIRepositoryAdminBusiness != null ? classIRepositoryAdminBusiness : (classIRepositoryAdminBusiness = classForName("com.melreza.xmeta.shared.repository.IRepositoryAdminBusiness")));
                if (so == null) {
                    // With no servant, the method re-enters with both arguments.
                    unregisterEPackage(ePackageNsUri, unregOptions);
                } else {
                    try {
                        // Both arguments are copied in one Util.copyObjects call, so any object
                        // they share stays shared among the copies, just as in a single remote
                        // request. The servant then receives only the copies, so changes it makes
                        // to the options don't reach the caller's object.
                        Object args[] = new Object[2];
                        args[0] = ePackageNsUri;
                        args[1] = unregOptions;
                        // The copied array replaces the original array, and its elements are cast
                        // back to the parameter types.
                        args = Util.copyObjects(args, _orb());
                        ePackageNsUri = (String) args[0];
                        unregOptions = (UnregisterEPackageOptions) args[1];
                        ((IRepositoryAdminBusiness) so.servant).unregisterEPackage(ePackageNsUri, unregOptions);
                    } catch (Throwable ex) {
                        // The exception is copied before type dispatch.
                        Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
                        if (exCopy instanceof ServiceException) {
                            // ServiceException is checked first.
                            throw (ServiceException) exCopy;
                        } else if (exCopy instanceof InvalidUsageException) {
                            // InvalidUsageException is checked next.
                            throw (InvalidUsageException) exCopy;
                        } else if (exCopy instanceof DataAccessException) {
                            // DataAccessException is checked last.
                            throw (DataAccessException) exCopy;
                        }
                        // Undeclared throwables are wrapped.
                        throw Util.wrapException(exCopy);
                    } finally {
                        // The servant is always released.
                        _servant_postinvoke(so);
                    }
                }
            }

        } catch (Throwable e) {
            // The outer catch hands every throwable to rethrow.
            rethrow(e);
        }
    }

    /**
     * @see com.melreza.xmeta.shared.repository.IRepositoryAdminBusiness#unlockByRid(java.util.Collection, java.lang.String)
     */
    public void unlockByRid(Collection ridStrings, String lockOwner) throws ServiceException, DataAccessException, RemoteException {
        // This method takes a collection of rid strings and a lock owner.
        InputStream in = null;
        try {
            if (!Util.isLocal(this)) {
                try {
                    try {
                        org.omg.CORBA_2_3.portable.OutputStream out = null;
                        // unlockByRid is not overloaded, so its operation name has no suffix.
                        out = (org.omg.CORBA_2_3.portable.OutputStream) _request("unlockByRid", true);
                        // write_value takes a Serializable, hence the cast. A collection that
                        // doesn't implement Serializable fails here with ClassCastException before
                        // _invoke runs, and the outer catch rethrows it unchanged.
                        out.write_value((Serializable) ridStrings, classCollection != null ? classCollection : (classCollection = classForName("java.util.Collection")));
                        // The lock owner is written after the collection, following parameter
                        // order.
                        out.write_value(lockOwner, classString != null ? classString : (classString = classForName("java.lang.String")));
                        // No reply data is read.
                        _invoke(out);
                        return;
                    } catch (ApplicationException e) {
                        in = (InputStream) e.getInputStream();
                        String id = in.read_string();
                        // Only ServiceException and DataAccessException are declared for
                        // unlocking.
                        if (id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
                            throw ((ServiceException) in.read_value(classServiceException != null ? classServiceException : (classServiceException = classForName("com.melreza.xmeta.exception.ServiceException"))));
                        }
                        // This id maps back to DataAccessException.
                        if (id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0")) {
                            throw ((DataAccessException) in.read_value(classDataAccessException != null ? classDataAccessException : (classDataAccessException = classForName("com.melreza.xmeta.exception.data.DataAccessException"))));
                        }
                        // Any other id becomes UnexpectedException.
                        throw new UnexpectedException(id);
                    } catch (RemarshalException e) {
                        // The retry resends the same collection and owner.
                        unlockByRid(ridStrings, lockOwner);
                    }
                } catch (SystemException e) {
                    // System exceptions are mapped here.
                    throw Util.mapSystemException(e);
                } finally {
                    // The reply stream is released here.
                    _releaseReply(in);
                }
            } else {
                // This obtains the local servant for unlockByRid.
                ServantObject so = _servant_preinvoke("unlockByRid", classIRepositoryAdminBusiness != null ? classIRepositoryAdminBusiness : (classIRepositoryAdminBusiness = classForName("com.melreza.xmeta.shared.repository.IRepositoryAdminBusiness")));
                if (so == null) {
                    // The fallback is recursion.
                    unlockByRid(ridStrings, lockOwner);
                } else {
                    try {
                        // Both arguments are copied together before the servant sees them. With a
                        // collection of two rid strings, the servant gets a new collection holding
                        // copies, so anything it does to that collection leaves the caller's one
                        // as it was.
                        Object args[] = new Object[2];
                        args[0] = ridStrings;
                        args[1] = lockOwner;
                        // copyObjects returns a new array, which replaces args.
                        args = Util.copyObjects(args, _orb());
                        ridStrings = (Collection) args[0];
                        lockOwner = (String) args[1];
                        ((IRepositoryAdminBusiness) so.servant).unlockByRid(ridStrings, lockOwner);
                    } catch (Throwable ex) {
                        // The exception copy is checked against the two declared types.
                        Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
                        if (exCopy instanceof ServiceException) {
                            // ServiceException is rethrown as is.
                            throw (ServiceException) exCopy;
                        } else if (exCopy instanceof DataAccessException) {
                            // DataAccessException is rethrown as is.
                            throw (DataAccessException) exCopy;
                        }
                        // Any other throwable is wrapped.
                        throw Util.wrapException(exCopy);
                    } finally {
                        // The servant is released here.
                        _servant_postinvoke(so);
                    }
                }
            }

        } catch (Throwable e) {
            // Throwables pass through rethrow unchanged.
            rethrow(e);
        }
    }

    /**
     * @see com.melreza.xmeta.shared.repository.IRepositoryAdminBusiness#unlockAllObjects(java.lang.String)
     */
    public void unlockAllObjects(String ePackageNsUri) throws ServiceException, RemoteException, DataAccessException {
        // This is the one-argument overload of unlockAllObjects.
        InputStream in = null;
        try {
            if (!Util.isLocal(this)) {
                try {
                    try {
                        org.omg.CORBA_2_3.portable.OutputStream out = null;
                        // unlockAllObjects is overloaded, and under the Java-to-IDL mapping each
                        // overload's operation name carries its IDL parameter types after a double
                        // underscore. A String parameter maps to ::CORBA::WStringValue, giving
                        // unlockAllObjects__CORBA_WStringValue.
                        out = (org.omg.CORBA_2_3.portable.OutputStream) _request("unlockAllObjects__CORBA_WStringValue", true);
                        // The URI is the single argument written.
                        out.write_value(ePackageNsUri, classString != null ? classString : (classString = classForName("java.lang.String")));
                        // The reply holds no data and is not read.
                        _invoke(out);
                        return;
                    } catch (ApplicationException e) {
                        in = (InputStream) e.getInputStream();
                        String id = in.read_string();
                        // The same two exception types as unlockByRid are accepted.
                        if (id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
                            throw ((ServiceException) in.read_value(classServiceException != null ? classServiceException : (classServiceException = classForName("com.melreza.xmeta.exception.ServiceException"))));
                        }
                        // This id maps back to DataAccessException.
                        if (id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0")) {
                            throw ((DataAccessException) in.read_value(classDataAccessException != null ? classDataAccessException : (classDataAccessException = classForName("com.melreza.xmeta.exception.data.DataAccessException"))));
                        }
                        // Any other id ends the call as UnexpectedException.
                        throw new UnexpectedException(id);
                    } catch (RemarshalException e) {
                        // The retry stays on this overload, because the argument type picks it.
                        unlockAllObjects(ePackageNsUri);
                    }
                } catch (SystemException e) {
                    // System exceptions are mapped here.
                    throw Util.mapSystemException(e);
                } finally {
                    // The reply stream is released here.
                    _releaseReply(in);
                }
            } else {
                // preinvoke receives the same mangled name as the remote request, so both paths
                // identify the same operation.
                ServantObject so = _servant_preinvoke("unlockAllObjects__CORBA_WStringValue", classIRepositoryAdminBusiness != null ? classIRepositoryAdminBusiness : (classIRepositoryAdminBusiness = classForName("com.melreza.xmeta.shared.repository.IRepositoryAdminBusiness")));
                if (so == null) {
                    // With no servant, the method re-enters.
                    unlockAllObjects(ePackageNsUri);
                } else {
                    try {
                        ((IRepositoryAdminBusiness) so.servant).unlockAllObjects(ePackageNsUri);
                    } catch (Throwable ex) {
                        // The exception is copied before dispatch.
                        Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
                        if (exCopy instanceof ServiceException) {
                            // ServiceException is rethrown as is.
                            throw (ServiceException) exCopy;
                        } else if (exCopy instanceof DataAccessException) {
                            // DataAccessException is rethrown as is.
                            throw (DataAccessException) exCopy;
                        }
                        // Anything else is wrapped.
                        throw Util.wrapException(exCopy);
                    } finally {
                        // The servant is released here.
                        _servant_postinvoke(so);
                    }
                }
            }

        } catch (Throwable e) {
            // Every throwable goes through rethrow.
            rethrow(e);
        }
    }

    /**
     * @see com.melreza.xmeta.shared.repository.IRepositoryAdminBusiness#unlockAllObjects()
     */
    public void unlockAllObjects() throws ServiceException, RemoteException, DataAccessException {
        // This is the no-argument overload.
        InputStream in = null;
        try {
            if (!Util.isLocal(this)) {
                try {
                    try {
                        OutputStream out = null;
                        // With no parameters, the mangled name is just the method name plus the
                        // double underscore, which keeps it distinct from
                        // unlockAllObjects__CORBA_WStringValue.
                        out = _request("unlockAllObjects__", true);
                        // Nothing is written, and the reply is not read.
                        _invoke(out);
                        return;
                    } catch (ApplicationException e) {
                        in = (InputStream) e.getInputStream();
                        String id = in.read_string();
                        // The declared exceptions are ServiceException and DataAccessException.
                        if (id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
                            throw ((ServiceException) in.read_value(classServiceException != null ? classServiceException : (classServiceException = classForName("com.melreza.xmeta.exception.ServiceException"))));
                        }
                        // This id maps back to DataAccessException.
                        if (id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0")) {
                            throw ((DataAccessException) in.read_value(classDataAccessException != null ? classDataAccessException : (classDataAccessException = classForName("com.melreza.xmeta.exception.data.DataAccessException"))));
                        }
                        // Any other id becomes UnexpectedException.
                        throw new UnexpectedException(id);
                    } catch (RemarshalException e) {
                        // The retry calls the no-argument form again.
                        unlockAllObjects();
                    }
                } catch (SystemException e) {
                    // System exceptions are mapped here.
                    throw Util.mapSystemException(e);
                } finally {
                    // The reply stream is released here.
                    _releaseReply(in);
                }
            } else {
                // The local lookup uses the same mangled name as the remote request.
                ServantObject so = _servant_preinvoke("unlockAllObjects__", classIRepositoryAdminBusiness != null ? classIRepositoryAdminBusiness : (classIRepositoryAdminBusiness = classForName("com.melreza.xmeta.shared.repository.IRepositoryAdminBusiness")));
                if (so == null) {
                    // When no servant is available, the method recurses.
                    unlockAllObjects();
                } else {
                    try {
                        ((IRepositoryAdminBusiness) so.servant).unlockAllObjects();
                    } catch (Throwable ex) {
                        // The exception is copied before dispatch.
                        Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
                        if (exCopy instanceof ServiceException) {
                            // ServiceException is rethrown as is.
                            throw (ServiceException) exCopy;
                        } else if (exCopy instanceof DataAccessException) {
                            // DataAccessException is rethrown as is.
                            throw (DataAccessException) exCopy;
                        }
                        // Any other throwable is wrapped.
                        throw Util.wrapException(exCopy);
                    } finally {
                        // The servant is released here.
                        _servant_postinvoke(so);
                    }
                }
            }

        } catch (Throwable e) {
            // Throwables leave through rethrow.
            rethrow(e);
        }
    }

    /**
     * @see com.melreza.xmeta.shared.repository.IRepositoryAdminBusiness#deleteAllObjects(java.lang.String)
     */
    public void deleteAllObjects(String ePackageNsUri) throws ServiceException, RemoteException {
        // This operation declares only ServiceException besides RemoteException.
        InputStream in = null;
        try {
            if (!Util.isLocal(this)) {
                try {
                    try {
                        org.omg.CORBA_2_3.portable.OutputStream out = null;
                        // deleteAllObjects is not overloaded, so its operation name is used as is.
                        out = (org.omg.CORBA_2_3.portable.OutputStream) _request("deleteAllObjects", true);
                        // The namespace URI is the only argument written.
                        out.write_value(ePackageNsUri, classString != null ? classString : (classString = classForName("java.lang.String")));
                        // The void reply is not read.
                        _invoke(out);
                        return;
                    } catch (ApplicationException e) {
                        in = (InputStream) e.getInputStream();
                        String id = in.read_string();
                        // ServiceException is the single exception id recognised here.
                        if (id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
                            throw ((ServiceException) in.read_value(classServiceException != null ? classServiceException : (classServiceException = classForName("com.melreza.xmeta.exception.ServiceException"))));
                        }
                        // Because only one exception is declared, every other id ends the call as
                        // UnexpectedException.
                        throw new UnexpectedException(id);
                    } catch (RemarshalException e) {
                        // The retry re-enters the method with the same URI.
                        deleteAllObjects(ePackageNsUri);
                    }
                } catch (SystemException e) {
                    // System exceptions are mapped here.
                    throw Util.mapSystemException(e);
                } finally {
                    // The reply stream is released here.
                    _releaseReply(in);
                }
            } else {
                // This obtains the servant for deleteAllObjects.
                ServantObject so = _servant_preinvoke("deleteAllObjects", classIRepositoryAdminBusiness != null ? classIRepositoryAdminBusiness : (classIRepositoryAdminBusiness = classForName("com.melreza.xmeta.shared.repository.IRepositoryAdminBusiness")));
                if (so == null) {
                    // The fallback is recursion.
                    deleteAllObjects(ePackageNsUri);
                } else {
                    try {
                        ((IRepositoryAdminBusiness) so.servant).deleteAllObjects(ePackageNsUri);
                    } catch (Throwable ex) {
                        // Only ServiceException is passed through directly; any other exception is
                        // wrapped below.
                        Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
                        if (exCopy instanceof ServiceException) {
                            // The copied ServiceException is thrown.
                            throw (ServiceException) exCopy;
                        }
                        // Anything else goes through wrapException.
                        throw Util.wrapException(exCopy);
                    } finally {
                        // The servant is released here.
                        _servant_postinvoke(so);
                    }
                }
            }

        } catch (Throwable e) {
            // Throwables leave through rethrow unchanged.
            rethrow(e);
        }
    }

    /**
     * @see com.melreza.xmeta.shared.repository.IRepositoryAdminBusiness#cleanupAbandonedLocks(int)
     */
    public void cleanupAbandonedLocks(int maxLockAge) throws ServiceException, RemoteException, DataAccessException {
        // This is the overload that takes a maximum lock age.
        InputStream in = null;
        try {
            if (!Util.isLocal(this)) {
                try {
                    try {
                        OutputStream out = null;
                        // Java int maps to IDL long, so this overload's mangled name ends in
                        // __long, while the no-argument form below is cleanupAbandonedLocks__.
                        out = _request("cleanupAbandonedLocks__long", true);
                        // write_long writes the 32-bit value as given. maxLockAge is not
                        // range-checked in this stub, so 0 or a negative age reaches the server
                        // unchanged.
                        out.write_long(maxLockAge);
                        // The void reply is not read.
                        _invoke(out);
                        return;
                    } catch (ApplicationException e) {
                        in = (InputStream) e.getInputStream();
                        String id = in.read_string();
                        // ServiceException and DataAccessException are the declared exceptions.
                        if (id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
                            throw ((ServiceException) in.read_value(classServiceException != null ? classServiceException : (classServiceException = classForName("com.melreza.xmeta.exception.ServiceException"))));
                        }
                        // This id maps back to DataAccessException.
                        if (id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0")) {
                            throw ((DataAccessException) in.read_value(classDataAccessException != null ? classDataAccessException : (classDataAccessException = classForName("com.melreza.xmeta.exception.data.DataAccessException"))));
                        }
                        // Any other id becomes UnexpectedException.
                        throw new UnexpectedException(id);
                    } catch (RemarshalException e) {
                        // The retry resends the same int.
                        cleanupAbandonedLocks(maxLockAge);
                    }
                } catch (SystemException e) {
                    // System exceptions are mapped here.
                    throw Util.mapSystemException(e);
                } finally {
                    // The reply stream is released here.
                    _releaseReply(in);
                }
            } else {
                // The local lookup uses the same __long operation name.
                ServantObject so = _servant_preinvoke("cleanupAbandonedLocks__long", classIRepositoryAdminBusiness != null ? classIRepositoryAdminBusiness : (classIRepositoryAdminBusiness = classForName("com.melreza.xmeta.shared.repository.IRepositoryAdminBusiness")));
                if (so == null) {
                    // With no servant, the method recurses.
                    cleanupAbandonedLocks(maxLockAge);
                } else {
                    try {
                        ((IRepositoryAdminBusiness) so.servant).cleanupAbandonedLocks(maxLockAge);
                    } catch (Throwable ex) {
                        // The exception is copied before dispatch.
                        Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
                        if (exCopy instanceof ServiceException) {
                            // ServiceException is rethrown as is.
                            throw (ServiceException) exCopy;
                        } else if (exCopy instanceof DataAccessException) {
                            // DataAccessException is rethrow as is.
                            throw (DataAccessException) exCopy;
                        }
                        // Any other throwable is wrapped.
                        throw Util.wrapException(exCopy);
                    } finally {
                        // The servant is released here.
                        _servant_postinvoke(so);
                    }
                }
            }

        } catch (Throwable e) {
            // Throwables leave through rethrow.
            rethrow(e);
        }
    }

    /**
     * @see com.melreza.xmeta.shared.repository.IRepositoryAdminBusiness#cleanupAbandonedLocks()
     */
    public void cleanupAbandonedLocks() throws ServiceException, RemoteException, DataAccessException {
        // This is the no-argument overload of the cleanup.
        InputStream in = null;
        try {
            if (!Util.isLocal(this)) {
                try {
                    try {
                        OutputStream out = null;
                        // The suffix is just the double underscore, since this overload has no
                        // parameters.
                        out = _request("cleanupAbandonedLocks__", true);
                        // No arguments are written, and no reply data is read.
                        _invoke(out);
                        return;
                    } catch (ApplicationException e) {
                        in = (InputStream) e.getInputStream();
                        String id = in.read_string();
                        // The same two declared exceptions as the int overload are accepted.
                        if (id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
                            throw ((ServiceException) in.read_value(classServiceException != null ? classServiceException : (classServiceException = classForName("com.melreza.xmeta.exception.ServiceException"))));
                        }
                        // This id maps back to DataAccessException.
                        if (id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0")) {
                            throw ((DataAccessException) in.read_value(classDataAccessException != null ? classDataAccessException : (classDataAccessException = classForName("com.melreza.xmeta.exception.data.DataAccessException"))));
                        }
                        // Any other id becomes UnexpectedException.
                        throw new UnexpectedException(id);
                    } catch (RemarshalException e) {
                        // The retry stays on the no-argument overload.
                        cleanupAbandonedLocks();
                    }
                } catch (SystemException e) {
                    // System exceptions are mapped here.
                    throw Util.mapSystemException(e);
                } finally {
                    // The reply stream is released here.
                    _releaseReply(in);
                }
            } else {
                // The local lookup uses the cleanupAbandonedLocks__ operation name.
                ServantObject so = _servant_preinvoke("cleanupAbandonedLocks__", classIRepositoryAdminBusiness != null ? classIRepositoryAdminBusiness : (classIRepositoryAdminBusiness = classForName("com.melreza.xmeta.shared.repository.IRepositoryAdminBusiness")));
                if (so == null) {
                    // The fallback is recursion.
                    cleanupAbandonedLocks();
                } else {
                    try {
                        ((IRepositoryAdminBusiness) so.servant).cleanupAbandonedLocks();
                    } catch (Throwable ex) {
                        // The exception is copied before dispatch.
                        Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
                        if (exCopy instanceof ServiceException) {
                            // ServiceException is rethrown as is.
                            throw (ServiceException) exCopy;
                        } else if (exCopy instanceof DataAccessException) {
                            // DataAccessException is rethrown as is.
                            throw (DataAccessException) exCopy;
                        }
                        // Any other throwable is wrapped.
                        throw Util.wrapException(exCopy);
                    } finally {
                        // The servant is released here.
                        _servant_postinvoke(so);
                    }
                }
            }

        } catch (Throwable e) {
            // Throwables leave through rethrow.
            rethrow(e);
        }
    }

    /**
     * @see com.melreza.xmeta.shared.ITransactionalBusiness#isInTransaction()
     */
    public boolean isInTransaction() throws ServiceException, RemoteException {
        // This is the first of the four operations inherited from ITransactionalBusiness.
        InputStream in = null;
        try {
            if (!Util.isLocal(this)) {
                try {
                    try {
                        OutputStream out = null;
                        // This call carries no arguments, but it still needs a reply to carry the
                        // answer.
                        out = _request("isInTransaction", true);
                        in = (InputStream) _invoke(out);
                        // The transaction flag comes back as a primitive boolean.
                        return (in.read_boolean());
                    } catch (ApplicationException e) {
                        in = (InputStream) e.getInputStream();
                        String id = in.read_string();
                        // Only ServiceException is declared for this query.
                        if (id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
                            throw ((ServiceException) in.read_value(classServiceException != null ? classServiceException : (classServiceException = classForName("com.melreza.xmeta.exception.ServiceException"))));
                        }
                        // Any other id becomes UnexpectedException.
                        throw new UnexpectedException(id);
                    } catch (RemarshalException e) {
                        // The retry returns the recursive call's answer.
                        return isInTransaction();
                    }
                } catch (SystemException e) {
                    // System exceptions are mapped here.
                    throw Util.mapSystemException(e);
                } finally {
                    // The reply stream is released here.
                    _releaseReply(in);
                }
            } else {
                // The transaction operations ask preinvoke for ITransactionalBusiness, the
                // interface that declares them, and cast the servant to that type instead of the
                // admin interface.
                ServantObject so = _servant_preinvoke("isInTransaction", classITransactionalBusiness != null ? classITransactionalBusiness : (classITransactionalBusiness = classForName("com.melreza.xmeta.shared.ITransactionalBusiness")));
                if (so == null) {
                    // With no servant, the method recurses.
                    return isInTransaction();
                } else {
                    try {
                        // The boolean is returned directly, since primitives need no copy.
                        return ((ITransactionalBusiness) so.servant).isInTransaction();
                    } catch (Throwable ex) {
                        // The exception is copied before it is thrown.
                        Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
                        if (exCopy instanceof ServiceException) {
                            throw (ServiceException) exCopy;
                        }
                        throw Util.wrapException(exCopy);
                    } finally {
                        // The servant is released here.
                        _servant_postinvoke(so);
                    }
                }
            }

        } catch (Throwable e) {
            rethrow(e);
            // This line is unreachable; the return is needed for the boolean result type.
            return false;
        }
    }

    /**
     * @see com.melreza.xmeta.shared.ITransactionalBusiness#beginTransaction()
     */
    public void beginTransaction() throws ServiceException, InvalidStateException, RemoteException {
        // This is the first of the three state-changing transaction calls, which share one
        // exception set.
        InputStream in = null;
        try {
            if (!Util.isLocal(this)) {
                try {
                    try {
                        OutputStream out = null;
                        // The request has no arguments and expects an empty reply.
                        out = _request("beginTransaction", true);
                        // The reply is not read.
                        _invoke(out);
                        return;
                    } catch (ApplicationException e) {
                        in = (InputStream) e.getInputStream();
                        String id = in.read_string();
                        // ServiceException is checked first.
                        if (id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
                            throw ((ServiceException) in.read_value(classServiceException != null ? classServiceException : (classServiceException = classForName("com.melreza.xmeta.exception.ServiceException"))));
                        }
                        // InvalidStateException is declared for the begin, commit and abort
                        // operations, and its id lies under the same usage module as
                        // InvalidUsageException.
                        if (id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidStateEx:1.0")) {
                            throw ((InvalidStateException) in.read_value(classInvalidStateException != null ? classInvalidStateException : (classInvalidStateException = classForName("com.melreza.xmeta.exception.usage.InvalidStateException"))));
                        }
                        // Any other id becomes UnexpectedException.
                        throw new UnexpectedException(id);
                    } catch (RemarshalException e) {
                        // The retry calls beginTransaction again from the top.
                        beginTransaction();
                    }
                } catch (SystemException e) {
                    // System exceptions are mapped here.
                    throw Util.mapSystemException(e);
                } finally {
                    // The reply stream is released here.
                    _releaseReply(in);
                }
            } else {
                // This asks for the transactional servant type.
                ServantObject so = _servant_preinvoke("beginTransaction", classITransactionalBusiness != null ? classITransactionalBusiness : (classITransactionalBusiness = classForName("com.melreza.xmeta.shared.ITransactionalBusiness")));
                if (so == null) {
                    // The fallback is recursion.
                    beginTransaction();
                } else {
                    try {
                        ((ITransactionalBusiness) so.servant).beginTransaction();
                    } catch (Throwable ex) {
                        // The exception copy is dispatched on ServiceException, then
                        // InvalidStateException.
                        Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
                        if (exCopy instanceof ServiceException) {
                            // ServiceException is rethrown as is.
                            throw (ServiceException) exCopy;
                        } else if (exCopy instanceof InvalidStateException) {
                            // InvalidStateException is rethrown as is.
                            throw (InvalidStateException) exCopy;
                        }
                        // Any other throwable is wrapped.
                        throw Util.wrapException(exCopy);
                    } finally {
                        // The servant is released here.
                        _servant_postinvoke(so);
                    }
                }
            }

        } catch (Throwable e) {
            // Throwables leave through rethrow unchanged.
            rethrow(e);
        }
    }

    /**
     * @see com.melreza.xmeta.shared.ITransactionalBusiness#commitTransaction()
     */
    public void commitTransaction() throws ServiceException, InvalidStateException, RemoteException {
        // This method follows the same pattern as beginTransaction, under the operation name
        // commitTransaction.
        InputStream in = null;
        try {
            if (!Util.isLocal(this)) {
                try {
                    try {
                        OutputStream out = null;
                        // The request carries no arguments.
                        out = _request("commitTransaction", true);
                        // The empty reply is not read.
                        _invoke(out);
                        return;
                    } catch (ApplicationException e) {
                        in = (InputStream) e.getInputStream();
                        String id = in.read_string();
                        // ServiceException is checked first.
                        if (id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
                            throw ((ServiceException) in.read_value(classServiceException != null ? classServiceException : (classServiceException = classForName("com.melreza.xmeta.exception.ServiceException"))));
                        }
                        // InvalidStateException is the second declared exception.
                        if (id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidStateEx:1.0")) {
                            throw ((InvalidStateException) in.read_value(classInvalidStateException != null ? classInvalidStateException : (classInvalidStateException = classForName("com.melreza.xmeta.exception.usage.InvalidStateException"))));
                        }
                        // Any other id becomes UnexpectedException.
                        throw new UnexpectedException(id);
                    } catch (RemarshalException e) {
                        // The retry resends the commit.
                        commitTransaction();
                    }
                } catch (SystemException e) {
                    // System exceptions are mapped here.
                    throw Util.mapSystemException(e);
                } finally {
                    // The reply stream is released here.
                    _releaseReply(in);
                }
            } else {
                // The local path looks up the transactional servant.
                ServantObject so = _servant_preinvoke("commitTransaction", classITransactionalBusiness != null ? classITransactionalBusiness : (classITransactionalBusiness = classForName("com.melreza.xmeta.shared.ITransactionalBusiness")));
                if (so == null) {
                    // With no servant, the method recurses.
                    commitTransaction();
                } else {
                    try {
                        ((ITransactionalBusiness) so.servant).commitTransaction();
                    } catch (Throwable ex) {
                        // The exception is copied before dispatch.
                        Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
                        if (exCopy instanceof ServiceException) {
                            // ServiceException is rethrown as is.
                            throw (ServiceException) exCopy;
                        } else if (exCopy instanceof InvalidStateException) {
                            // InvalidStateException is rethrown as is.
                            throw (InvalidStateException) exCopy;
                        }
                        // Any other throwable is wrapped.
                        throw Util.wrapException(exCopy);
                    } finally {
                        // The servant is released here.
                        _servant_postinvoke(so);
                    }
                }
            }

        } catch (Throwable e) {
            // Throwables leave through rethrow.
            rethrow(e);
        }
    }

    /**
     * @see com.melreza.xmeta.shared.ITransactionalBusiness#abortTransaction()
     */
    public void abortTransaction() throws ServiceException, InvalidStateException, RemoteException {
        // This method follows the same pattern as commitTransaction, under the operation name
        // abortTransaction.
        InputStream in = null;
        try {
            if (!Util.isLocal(this)) {
                try {
                    try {
                        OutputStream out = null;
                        // The request carries no arguments.
                        out = _request("abortTransaction", true);
                        // The empty reply is not read.
                        _invoke(out);
                        return;
                    } catch (ApplicationException e) {
                        in = (InputStream) e.getInputStream();
                        String id = in.read_string();
                        // ServiceException is checked first.
                        if (id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
                            throw ((ServiceException) in.read_value(classServiceException != null ? classServiceException : (classServiceException = classForName("com.melreza.xmeta.exception.ServiceException"))));
                        }
                        // InvalidStateException is the second declared exception.
                        if (id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidStateEx:1.0")) {
                            throw ((InvalidStateException) in.read_value(classInvalidStateException != null ? classInvalidStateException : (classInvalidStateException = classForName("com.melreza.xmeta.exception.usage.InvalidStateException"))));
                        }
                        // Any other id becomes UnexpectedException.
                        throw new UnexpectedException(id);
                    } catch (RemarshalException e) {
                        // The retry resends the abort.
                        abortTransaction();
                    }
                } catch (SystemException e) {
                    // System exceptions are mapped here.
                    throw Util.mapSystemException(e);
                } finally {
                    // The reply stream is released here.
                    _releaseReply(in);
                }
            } else {
                // The local path looks up the transactional servant.
                ServantObject so = _servant_preinvoke("abortTransaction", classITransactionalBusiness != null ? classITransactionalBusiness : (classITransactionalBusiness = classForName("com.melreza.xmeta.shared.ITransactionalBusiness")));
                if (so == null) {
                    // With no servant, the method recurses.
                    abortTransaction();
                } else {
                    try {
                        ((ITransactionalBusiness) so.servant).abortTransaction();
                    } catch (Throwable ex) {
                        // The exception is copied before dispatch.
                        Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
                        if (exCopy instanceof ServiceException) {
                            // ServiceException is rethrown as is.
                            throw (ServiceException) exCopy;
                        } else if (exCopy instanceof InvalidStateException) {
                            // InvalidStateException is rethrown as is.
                            throw (InvalidStateException) exCopy;
                        }
                        // Any other throwable is wrapped.
                        throw Util.wrapException(exCopy);
                    } finally {
                        // The servant is released here.
                        _servant_postinvoke(so);
                    }
                }
            }

        } catch (Throwable e) {
            // Throwables leave through rethrow.
            rethrow(e);
        }
    }

    /**
     * @see javax.rmi.CORBA.Stub#_ids()
     */
    public String[] _ids() {
        // The ORB reads this list to learn which interface the stub offers. The static array
        // itself is returned, not a copy.
        return _type_ids;
    }

    /**
     * This loads a class with Class.forName, using the loader of this class. The checked
     * ClassNotFoundException becomes an unchecked NoClassDefFoundError, so the call fits inside
     * the field-caching expressions. A missing class therefore surfaces as an Error at the first
     * call that needs it, not when the stub is loaded.
     */
    static Class classForName(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            // Only the message of the ClassNotFoundException is kept; its cause is not attached to
            // the error.
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * This throws t unchanged while the compiler sees no checked exception. Type inference gives T
     * as RuntimeException at each call site, and the cast to T is erased, so no runtime check
     * happens. For example, a DataAccessException caught by an outer catch leaves the method as
     * that same DataAccessException object. The RuntimeException return type is never produced,
     * which is why callers with results add a dummy return after the call.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        // Because this statement throws in every case, a null t still ends in an exception, and
        // control never returns to the caller.
        throw (T) t;
    }
}
