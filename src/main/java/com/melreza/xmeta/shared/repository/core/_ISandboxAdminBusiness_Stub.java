/*
 * Client-side proxy for the sandbox admin remote interface: each method either calls a servant in
 * the same ORB directly or sends an IIOP request and decodes the reply. Every method runs in a
 * retry loop that first asks Util.isLocal whether the target is colocated. If it is, the method
 * obtains the servant through _servant_preinvoke, calls it with mutable arguments and results
 * copied, and releases it in a finally block. Otherwise it writes the operation name and arguments
 * to a request stream, invokes it, and reads back the result or a user exception named by the
 * repository id at the head of the reply. A null servant or a RemarshalException sends control
 * back round the loop, and the static block resolves, once, the Class objects that marshalling
 * needs.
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
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.util.Collection;
import java.util.Vector;

import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;

/**
 * Extending Stub supplies the ORB delegate and the _request, _invoke, _releaseReply and
 * _servant_preinvoke plumbing; implementing Remote marks instances as RMI remote references. Every
 * method below repeats the same loop, local path and exception mapping, so a change to retry or
 * error handling has to be repeated in each of them.
 */
public class _ISandboxAdminBusiness_Stub extends Stub implements com.melreza.xmeta.shared.repository.core.ISandboxAdminBusiness, Remote {
    /**
     * Repository ids this stub reports through _ids(); the ORB compares them with the target
     * object's type when it checks what the reference supports.
     */
    private static final String[] _type_ids;
    /**
     * Class tokens passed to read_value, write_value and _servant_preinvoke. They are static and
     * final, set once in the static block below, and shared by every instance of the stub.
     */
    private static final Class serviceExceptionClass;
    private static final Class invalidStateExceptionClass;
    private static final Class transactionalBusinessClass;
    private static final Class stringClass;
    private static final Class invalidUsageExceptionClass;
    private static final Class dataAccessExceptionClass;
    private static final Class IRepositoryAdminBusinessClass;
    private static final Class unregisterEPackageOptionsClass;
    private static final Class vectorClass;
    private static final Class collectionClass;
    private static final Class sandboxAdminBusinessClass;

    // Classes used to marshal values and to look up local servants
    static {
        // A one-element array. _ids() hands out this same instance on every call, so a caller that
        // writes into the returned array changes what every stub of this class reports.
        _type_ids = new String[]{"RMI:com.melreza.xmeta.shared.repository.core.ISandboxAdminBusiness:0000000000000000"};
        // Each lookup goes through loadClass, so a class that cannot be found stops initialization
        // here instead of failing later inside a marshalling call.
        serviceExceptionClass = loadClass("com.melreza.xmeta.exception.ServiceException");
        invalidStateExceptionClass = loadClass("com.melreza.xmeta.exception.usage.InvalidStateException");
        // Transactional methods hand this interface to _servant_preinvoke and cast the servant to
        // it, because the methods are declared there and not on the sandbox interface.
        transactionalBusinessClass = loadClass("com.melreza.xmeta.shared.ITransactionalBusiness");
        stringClass = loadClass("java.lang.String");
        invalidUsageExceptionClass = loadClass("com.melreza.xmeta.exception.usage.InvalidUsageException");
        dataAccessExceptionClass = loadClass("com.melreza.xmeta.exception.data.DataAccessException");
        // Admin methods such as the lock, unlock and registration calls are looked up through this
        // interface on the local path.
        IRepositoryAdminBusinessClass = loadClass("com.melreza.xmeta.shared.repository.IRepositoryAdminBusiness");
        unregisterEPackageOptionsClass = loadClass("com.melreza.xmeta.client.repository.UnregisterEPackageOptions");
        // The remote path needs these two: list results are read back as Vector values, and
        // unlockByRid writes its first argument as a Collection value.
        vectorClass = loadClass("java.util.Vector");
        collectionClass = loadClass("java.util.Collection");
        // Only the transient-package operations, which ISandboxAdminBusiness declares itself, use
        // this token on the local path.
        sandboxAdminBusinessClass = loadClass("com.melreza.xmeta.shared.repository.core.ISandboxAdminBusiness");
    }

    /**
     * Resolves a name with Class.forName, which uses the class loader that defined this stub.
     * ClassNotFoundException is checked and cannot leave a static initializer, so it is rethrown
     * as NoClassDefFoundError with the same message; thrown during initialization, that error
     * leaves the stub class unusable.
     */
    private static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * Returns the static array itself rather than a copy.
     */
    @Override
    public String[] _ids() {
        return _type_ids;
    }

    /**
     * Transaction call declared by ITransactionalBusiness, which is why the local path asks
     * _servant_preinvoke for that type and casts the servant to it. Allowed failures are
     * ServiceException and InvalidStateException; any other problem reaches the caller as a
     * RemoteException.
     */
    @Override
    public void abortTransaction() throws ServiceException, InvalidStateException, RemoteException {
        // Retry loop: each pass chooses afresh between the local and the remote path, and only a
        // return or a throw leaves it. A null servant or a RemarshalException brings control back
        // here.
        while (true) {
            // Holds the repository id of a user exception; it is assigned only on the remote path,
            // after an ApplicationException.
            String _id0;
            // True when the target servant lives in this ORB, so the call can go straight to the
            // servant without building a request.
            if (Util.isLocal(this)) {
                // The first argument is the operation name as the servant side knows it, the same
                // string as the remote path uses; the second is the type the servant is expected
                // to have. A non-null result must be matched by _servant_postinvoke, which the
                // finally block below guarantees.
                ServantObject _so0 = _servant_preinvoke("abortTransaction", transactionalBusinessClass);
                // Null means the ORB did not hand out a servant for this call; control drops to
                // the continue below and the loop tries again.
                if (_so0 != null) {
                    try {
                        ITransactionalBusiness _servant0 = (ITransactionalBusiness) _so0.servant;
                        try {
                            // Direct call with no marshalling; there are no arguments to copy and
                            // no result to return.
                            _servant0.abortTransaction();
                            return;
                        } catch (Throwable _ex0) {
                            // The throwable is copied through the ORB before it is examined or
                            // thrown, so the caller never holds the servant's own exception
                            // object, just as if it had crossed the wire.
                            Throwable _exCopy0 = (Throwable) Util.copyObject(_ex0, _orb());
                            ServiceException _ex = null;
                            InvalidStateException _ei = null;
                            // Declared checked exceptions are rethrown as the copied objects; each
                            // branch ends in a throw, so only one of them runs.
                            if (_exCopy0 instanceof ServiceException) {
                                _ex = (ServiceException) _exCopy0;
                                throw _ex;
                            } else if (_exCopy0 instanceof InvalidStateException) {
                                _ei = (InvalidStateException) _exCopy0;
                                throw _ei;
                            } else {
                                // Any other throwable, including an unchecked one from the
                                // servant, goes through Util.wrapException, and the
                                // RemoteException it returns is what the caller sees.
                                throw Util.wrapException(_exCopy0);
                            }
                        }
                    } finally {
                        // Runs on every exit from the local call, normal or exceptional, releasing
                        // what _servant_preinvoke obtained.
                        _servant_postinvoke(_so0);
                    }
                }
                // Reached only when _servant_preinvoke returned null; the loop tests isLocal again
                // and may take the remote path on the next pass.
                continue;
            }
            // Declared outside the inner try so the finally can release whatever reply stream was
            // read; on a plain void return it stays null.
            InputStream _is = null;
            try {
                // The true flag asks for a reply. The operation name must match the one the server
                // side dispatches on, and this operation writes no arguments after it.
                org.omg.CORBA.portable.OutputStream _os = _request("abortTransaction", true);
                try {
                    // For a void operation the reply body is not read; a normal return from
                    // _invoke means the server finished the call.
                    _invoke(_os);
                    return;
                } catch (ApplicationException appException) {
                    // A user exception arrives as an ApplicationException whose stream begins with
                    // the exception's repository id string, followed by the exception itself as a
                    // value.
                    _is = (InputStream) appException.getInputStream();
                    _id0 = _is.read_string();
                    // Each known id is paired with the Java class used to unmarshal the value, so
                    // these strings must stay in step with what the server writes.
                    if (_id0.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
                        throw (ServiceException) _is.read_value(serviceExceptionClass);
                    } else if (_id0.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidStateEx:1.0")) {
                        throw (InvalidStateException) _is.read_value(invalidStateExceptionClass);
                    } else {
                        // An id not in this list means the server raised something this method
                        // does not declare; it surfaces as UnexpectedException, a RemoteException,
                        // with the id as its message.
                        throw new UnexpectedException(_id0);
                    }
                } catch (RemarshalException remarshalException) {
                    // The ORB signalled that the request must be rebuilt and sent again; the loop
                    // starts over, including the isLocal test.
                    continue;
                } finally {
                    // Runs whether the attempt returned, threw or is about to retry, so
                    // _releaseReply is called once for each attempt.
                    _releaseReply(_is);
                }
            } catch (SystemException systemException) {
                // ORB-level failures such as communication errors are turned by
                // Util.mapSystemException into the matching RemoteException, which is thrown here.
                throw Util.mapSystemException(systemException);
            }
        }
    }

    /**
     * Same steps as abortTransaction under a different operation name; the servant is again
     * reached as ITransactionalBusiness and the same two checked exceptions are allowed through.
     */
    @Override
    public void beginTransaction() throws ServiceException, InvalidStateException, RemoteException {
        while (true) {
            String _id0;
            if (Util.isLocal(this)) {
                ServantObject _so0 = _servant_preinvoke("beginTransaction", transactionalBusinessClass);
                if (_so0 != null) {
                    try {
                        ITransactionalBusiness _servant0 = (ITransactionalBusiness) _so0.servant;
                        try {
                            _servant0.beginTransaction();
                            return;
                        } catch (Throwable _ex0) {
                            // As in every method here, the exception is copied before the
                            // instanceof tests, so the caller never shares state with the
                            // servant's throwable.
                            Throwable _exCopy0 = (Throwable) Util.copyObject(_ex0, _orb());
                            ServiceException _ex = null;
                            InvalidStateException _ei = null;
                            if (_exCopy0 instanceof ServiceException) {
                                _ex = (ServiceException) _exCopy0;
                                throw _ex;
                            } else if (_exCopy0 instanceof InvalidStateException) {
                                _ei = (InvalidStateException) _exCopy0;
                                throw _ei;
                            } else {
                                throw Util.wrapException(_exCopy0);
                            }
                        }
                    } finally {
                        _servant_postinvoke(_so0);
                    }
                }
                // A null servant leads back round the loop instead of to the remote path directly;
                // the next isLocal test decides which path runs.
                continue;
            }
            InputStream _is = null;
            try {
                // The operation string must equal the one given to _servant_preinvoke above, so
                // both paths reach the same server method.
                org.omg.CORBA.portable.OutputStream _os = _request("beginTransaction", true);
                try {
                    _invoke(_os);
                    return;
                } catch (ApplicationException appException) {
                    _is = (InputStream) appException.getInputStream();
                    // The repository id is read before the exception value because the reply
                    // carries it first; reading the value first would misread the stream.
                    _id0 = _is.read_string();
                    if (_id0.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
                        throw (ServiceException) _is.read_value(serviceExceptionClass);
                    } else if (_id0.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidStateEx:1.0")) {
                        throw (InvalidStateException) _is.read_value(invalidStateExceptionClass);
                    } else {
                        throw new UnexpectedException(_id0);
                    }
                } catch (RemarshalException remarshalException) {
                    continue;
                } finally {
                    _releaseReply(_is);
                }
            } catch (SystemException systemException) {
                throw Util.mapSystemException(systemException);
            }
        }
    }

    /**
     * Overloaded with cleanupAbandonedLocks(int). Overloaded Java methods need distinct operation
     * names over IIOP, so each name carries a suffix of parameter types; this one has an empty
     * suffix after the two underscores.
     */
    @Override
    public void cleanupAbandonedLocks() throws ServiceException, RemoteException, DataAccessException {
        while (true) {
            String _id0;
            if (Util.isLocal(this)) {
                // Admin calls are looked up through IRepositoryAdminBusiness rather than the
                // transaction interface, with the suffixed name that the remote request below uses
                // as well.
                ServantObject _so0 = _servant_preinvoke("cleanupAbandonedLocks__", IRepositoryAdminBusinessClass);
                if (_so0 != null) {
                    try {
                        IRepositoryAdminBusiness _servant0 = (IRepositoryAdminBusiness) _so0.servant;
                        try {
                            _servant0.cleanupAbandonedLocks();
                            return;
                        } catch (Throwable _ex0) {
                            Throwable _exCopy0 = (Throwable) Util.copyObject(_ex0, _orb());
                            ServiceException _ex = null;
                            // This method declares ServiceException and DataAccessException, so
                            // the second test here and the second id on the remote path concern
                            // DataAccessException.
                            DataAccessException _ei = null;
                            if (_exCopy0 instanceof ServiceException) {
                                _ex = (ServiceException) _exCopy0;
                                throw _ex;
                            } else if (_exCopy0 instanceof DataAccessException) {
                                _ei = (DataAccessException) _exCopy0;
                                throw _ei;
                            } else {
                                throw Util.wrapException(_exCopy0);
                            }
                        }
                    } finally {
                        _servant_postinvoke(_so0);
                    }
                }
                continue;
            }
            InputStream _is = null;
            try {
                // No arguments are written; the empty suffix tells the server which overload to
                // run.
                org.omg.CORBA.portable.OutputStream _os = _request("cleanupAbandonedLocks__", true);
                try {
                    _invoke(_os);
                    return;
                } catch (ApplicationException appException) {
                    _is = (InputStream) appException.getInputStream();
                    _id0 = _is.read_string();
                    if (_id0.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
                        throw (ServiceException) _is.read_value(serviceExceptionClass);
                    } else if (_id0.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0")) {
                        throw (DataAccessException) _is.read_value(dataAccessExceptionClass);
                    } else {
                        throw new UnexpectedException(_id0);
                    }
                } catch (RemarshalException remarshalException) {
                    continue;
                } finally {
                    _releaseReply(_is);
                }
            } catch (SystemException systemException) {
                throw Util.mapSystemException(systemException);
            }
        }
    }

    /**
     * The long suffix names the IDL type of the int parameter, which keeps this overload apart
     * from the no-argument one on the wire.
     */
    @Override
    public void cleanupAbandonedLocks(final int maxLockAge) throws ServiceException, RemoteException, DataAccessException {
        while (true) {
            String _id0;
            if (Util.isLocal(this)) {
                ServantObject _so0 = _servant_preinvoke("cleanupAbandonedLocks__long", IRepositoryAdminBusinessClass);
                if (_so0 != null) {
                    try {
                        IRepositoryAdminBusiness _servant0 = (IRepositoryAdminBusiness) _so0.servant;
                        try {
                            // An int is passed by value in Java, so no copy is made before the
                            // local call.
                            _servant0.cleanupAbandonedLocks(maxLockAge);
                            return;
                        } catch (Throwable _ex0) {
                            Throwable _exCopy0 = (Throwable) Util.copyObject(_ex0, _orb());
                            ServiceException _ex = null;
                            DataAccessException _ei = null;
                            if (_exCopy0 instanceof ServiceException) {
                                _ex = (ServiceException) _exCopy0;
                                throw _ex;
                            } else if (_exCopy0 instanceof DataAccessException) {
                                _ei = (DataAccessException) _exCopy0;
                                throw _ei;
                            } else {
                                throw Util.wrapException(_exCopy0);
                            }
                        }
                    } finally {
                        _servant_postinvoke(_so0);
                    }
                }
                continue;
            }
            InputStream _is = null;
            try {
                org.omg.CORBA.portable.OutputStream _os = _request("cleanupAbandonedLocks__long", true);
                // IDL long is 32 bits wide, the same as Java int, so maxLockAge is written without
                // narrowing; 3600 goes over as 3600, and a negative value keeps its sign. It is
                // written after the request header and before _invoke, where the server reads it.
                _os.write_long(maxLockAge);
                try {
                    _invoke(_os);
                    return;
                } catch (ApplicationException appException) {
                    _is = (InputStream) appException.getInputStream();
                    _id0 = _is.read_string();
                    if (_id0.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
                        throw (ServiceException) _is.read_value(serviceExceptionClass);
                    } else if (_id0.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0")) {
                        throw (DataAccessException) _is.read_value(dataAccessExceptionClass);
                    } else {
                        throw new UnexpectedException(_id0);
                    }
                } catch (RemarshalException remarshalException) {
                    continue;
                } finally {
                    _releaseReply(_is);
                }
            } catch (SystemException systemException) {
                throw Util.mapSystemException(systemException);
            }
        }
    }

    /**
     * Third transaction call; like abortTransaction and beginTransaction it allows only
     * ServiceException and InvalidStateException through as checked exceptions.
     */
    @Override
    public void commitTransaction() throws ServiceException, InvalidStateException, RemoteException {
        while (true) {
            String _id0;
            if (Util.isLocal(this)) {
                ServantObject _so0 = _servant_preinvoke("commitTransaction", transactionalBusinessClass);
                if (_so0 != null) {
                    try {
                        ITransactionalBusiness _servant0 = (ITransactionalBusiness) _so0.servant;
                        try {
                            _servant0.commitTransaction();
                            return;
                        } catch (Throwable _ex0) {
                            Throwable _exCopy0 = (Throwable) Util.copyObject(_ex0, _orb());
                            ServiceException _ex = null;
                            InvalidStateException _ei = null;
                            if (_exCopy0 instanceof ServiceException) {
                                _ex = (ServiceException) _exCopy0;
                                throw _ex;
                            } else if (_exCopy0 instanceof InvalidStateException) {
                                _ei = (InvalidStateException) _exCopy0;
                                throw _ei;
                            } else {
                                throw Util.wrapException(_exCopy0);
                            }
                        }
                    } finally {
                        _servant_postinvoke(_so0);
                    }
                }
                continue;
            }
            InputStream _is = null;
            try {
                // Same request shape as the other transaction calls: no arguments, and a reply
                // whose body is ignored on success.
                org.omg.CORBA.portable.OutputStream _os = _request("commitTransaction", true);
                try {
                    _invoke(_os);
                    return;
                } catch (ApplicationException appException) {
                    _is = (InputStream) appException.getInputStream();
                    _id0 = _is.read_string();
                    if (_id0.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
                        throw (ServiceException) _is.read_value(serviceExceptionClass);
                    } else if (_id0.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidStateEx:1.0")) {
                        throw (InvalidStateException) _is.read_value(invalidStateExceptionClass);
                    } else {
                        throw new UnexpectedException(_id0);
                    }
                } catch (RemarshalException remarshalException) {
                    continue;
                } finally {
                    _releaseReply(_is);
                }
            } catch (SystemException systemException) {
                throw Util.mapSystemException(systemException);
            }
        }
    }

    /**
     * Only ServiceException is declared, so the local handler tests one class and the remote
     * handler one id; everything else becomes a RemoteException.
     */
    @Override
    public void deleteAllObjects(final String ePackageNsUri) throws ServiceException, RemoteException {
        while (true) {
            String _id0;
            if (Util.isLocal(this)) {
                ServantObject _so0 = _servant_preinvoke("deleteAllObjects", IRepositoryAdminBusinessClass);
                if (_so0 != null) {
                    try {
                        IRepositoryAdminBusiness _servant0 = (IRepositoryAdminBusiness) _so0.servant;
                        try {
                            // The String goes to the servant uncopied; String is immutable, so
                            // sharing it cannot let either side see changes made by the other.
                            _servant0.deleteAllObjects(ePackageNsUri);
                            return;
                        } catch (Throwable _ex0) {
                            Throwable _exCopy0 = (Throwable) Util.copyObject(_ex0, _orb());
                            ServiceException _ex = null;
                            if (_exCopy0 instanceof ServiceException) {
                                _ex = (ServiceException) _exCopy0;
                                throw _ex;
                            } else {
                                throw Util.wrapException(_exCopy0);
                            }
                        }
                    } finally {
                        _servant_postinvoke(_so0);
                    }
                }
                continue;
            }
            InputStream _is = null;
            try {
                // The stream is cast to the CORBA_2_3 type because write_value, used to send
                // String values, is defined there and not on the base OutputStream.
                org.omg.CORBA_2_3.portable.OutputStream _os = (org.omg.CORBA_2_3.portable.OutputStream) _request("deleteAllObjects", true);
                // Strings are written as values with their class token rather than with
                // write_string, and the server reads them back the same way.
                _os.write_value(ePackageNsUri, stringClass);
                try {
                    _invoke(_os);
                    return;
                } catch (ApplicationException appException) {
                    _is = (InputStream) appException.getInputStream();
                    _id0 = _is.read_string();
                    if (_id0.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
                        throw (ServiceException) _is.read_value(serviceExceptionClass);
                    } else {
                        throw new UnexpectedException(_id0);
                    }
                } catch (RemarshalException remarshalException) {
                    continue;
                } finally {
                    _releaseReply(_is);
                }
            } catch (SystemException systemException) {
                throw Util.mapSystemException(systemException);
            }
        }
    }

    /**
     * Returns a String looked up by namespace URI; the local path calls the servant directly and
     * the remote path reads the result from the reply.
     */
    @Override
    public String getRegisteredEPackage(final String ePackageNsUri) throws ServiceException, RemoteException {
        while (true) {
            String _id0;
            if (Util.isLocal(this)) {
                ServantObject _so0 = _servant_preinvoke("getRegisteredEPackage", IRepositoryAdminBusinessClass);
                if (_so0 != null) {
                    try {
                        IRepositoryAdminBusiness _servant0 = (IRepositoryAdminBusiness) _so0.servant;
                        try {
                            // The returned String is passed back uncopied; as an immutable object
                            // it needs no copy.
                            String getRegisteredEPackageReturnValue = _servant0.getRegisteredEPackage(ePackageNsUri);
                            return getRegisteredEPackageReturnValue;
                        } catch (Throwable _ex0) {
                            Throwable _exCopy0 = (Throwable) Util.copyObject(_ex0, _orb());
                            ServiceException _ex = null;
                            if (_exCopy0 instanceof ServiceException) {
                                _ex = (ServiceException) _exCopy0;
                                throw _ex;
                            } else {
                                throw Util.wrapException(_exCopy0);
                            }
                        }
                    } finally {
                        _servant_postinvoke(_so0);
                    }
                }
                continue;
            }
            InputStream _is = null;
            try {
                org.omg.CORBA_2_3.portable.OutputStream _os = (org.omg.CORBA_2_3.portable.OutputStream) _request("getRegisteredEPackage", true);
                _os.write_value(ePackageNsUri, stringClass);
                try {
                    // _invoke returns the reply stream; it is kept in _is so the finally block can
                    // release it after the result has been read.
                    _is = (InputStream) _invoke(_os);
                    // The result is read as a String value, mirroring how the argument was
                    // written.
                    String getRegisteredEPackageReturnValue = (String) _is.read_value(stringClass);
                    return getRegisteredEPackageReturnValue;
                } catch (ApplicationException appException) {
                    _is = (InputStream) appException.getInputStream();
                    _id0 = _is.read_string();
                    if (_id0.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
                        throw (ServiceException) _is.read_value(serviceExceptionClass);
                    } else {
                        throw new UnexpectedException(_id0);
                    }
                } catch (RemarshalException remarshalException) {
                    continue;
                } finally {
                    _releaseReply(_is);
                }
            } catch (SystemException systemException) {
                throw Util.mapSystemException(systemException);
            }
        }
    }

    /**
     * Returns a Vector, which is mutable, so the local path copies the result while the remote
     * path gets a new object from unmarshalling anyway.
     */
    @Override
    public Vector getRegisteredEPackageAndDependencies(final String ePackageNsUri) throws ServiceException, RemoteException {
        while (true) {
            String _id0;
            if (Util.isLocal(this)) {
                ServantObject _so0 = _servant_preinvoke("getRegisteredEPackageAndDependencies", IRepositoryAdminBusinessClass);
                if (_so0 != null) {
                    try {
                        IRepositoryAdminBusiness _servant0 = (IRepositoryAdminBusiness) _so0.servant;
                        try {
                            // The servant's Vector is copied through the ORB before it is
                            // returned, so caller and servant do not share one mutable list;
                            // objects reachable from it are copied with it.
                            Vector getRegisteredEPackageAndDependenciesReturnValue = (Vector) Util.copyObject(_servant0.getRegisteredEPackageAndDependencies(ePackageNsUri), _orb());
                            return getRegisteredEPackageAndDependenciesReturnValue;
                        } catch (Throwable _ex0) {
                            Throwable _exCopy0 = (Throwable) Util.copyObject(_ex0, _orb());
                            ServiceException _ex = null;
                            if (_exCopy0 instanceof ServiceException) {
                                _ex = (ServiceException) _exCopy0;
                                throw _ex;
                            } else {
                                throw Util.wrapException(_exCopy0);
                            }
                        }
                    } finally {
                        _servant_postinvoke(_so0);
                    }
                }
                continue;
            }
            InputStream _is = null;
            try {
                org.omg.CORBA_2_3.portable.OutputStream _os = (org.omg.CORBA_2_3.portable.OutputStream) _request("getRegisteredEPackageAndDependencies", true);
                _os.write_value(ePackageNsUri, stringClass);
                try {
                    _is = (InputStream) _invoke(_os);
                    // The whole Vector is read as one value of class Vector; its elements are
                    // unmarshalled along with it, so their classes must be loadable here.
                    return (Vector) _is.read_value(vectorClass);
                } catch (ApplicationException appException) {
                    _is = (InputStream) appException.getInputStream();
                    _id0 = _is.read_string();
                    if (_id0.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
                        throw (ServiceException) _is.read_value(serviceExceptionClass);
                    } else {
                        throw new UnexpectedException(_id0);
                    }
                } catch (RemarshalException remarshalException) {
                    continue;
                } finally {
                    _releaseReply(_is);
                }
            } catch (SystemException systemException) {
                throw Util.mapSystemException(systemException);
            }
        }
    }

    /**
     * No arguments, a Vector result and only ServiceException declared; the copy on the local path
     * is the only step that differs from a void method.
     */
    @Override
    public Vector getRegisteredEPackageNames() throws ServiceException, RemoteException {
        while (true) {
            String _id0;
            if (Util.isLocal(this)) {
                ServantObject _so0 = _servant_preinvoke("getRegisteredEPackageNames", IRepositoryAdminBusinessClass);
                if (_so0 != null) {
                    try {
                        IRepositoryAdminBusiness _servant0 = (IRepositoryAdminBusiness) _so0.servant;
                        try {
                            // Copied for the same reason as in
                            // getRegisteredEPackageAndDependencies: the caller may change the list
                            // without affecting the servant.
                            Vector getRegisteredEPackageNamesReturnValue = (Vector) Util.copyObject(_servant0.getRegisteredEPackageNames(), _orb());
                            return getRegisteredEPackageNamesReturnValue;
                        } catch (Throwable _ex0) {
                            Throwable _exCopy0 = (Throwable) Util.copyObject(_ex0, _orb());
                            ServiceException _ex = null;
                            if (_exCopy0 instanceof ServiceException) {
                                _ex = (ServiceException) _exCopy0;
                                throw _ex;
                            } else {
                                throw Util.wrapException(_exCopy0);
                            }
                        }
                    } finally {
                        _servant_postinvoke(_so0);
                    }
                }
                continue;
            }
            InputStream _is = null;
            try {
                // Without arguments the stream is not cast to the CORBA_2_3 type, since nothing
                // needs write_value.
                org.omg.CORBA.portable.OutputStream _os = _request("getRegisteredEPackageNames", true);
                try {
                    _is = (InputStream) _invoke(_os);
                    // The cast on the returned value is unchecked at compile time; a reply holding
                    // anything other than a Vector fails here with ClassCastException.
                    return (Vector) _is.read_value(vectorClass);
                } catch (ApplicationException appException) {
                    _is = (InputStream) appException.getInputStream();
                    _id0 = _is.read_string();
                    if (_id0.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
                        throw (ServiceException) _is.read_value(serviceExceptionClass);
                    } else {
                        throw new UnexpectedException(_id0);
                    }
                } catch (RemarshalException remarshalException) {
                    continue;
                } finally {
                    _releaseReply(_is);
                }
            } catch (SystemException systemException) {
                throw Util.mapSystemException(systemException);
            }
        }
    }

    /**
     * Same request and copy steps as getRegisteredEPackageNames under a different operation name.
     */
    @Override
    public Vector getRegisteredPersistentEPackageNames() throws ServiceException, RemoteException {
        while (true) {
            String _id0;
            if (Util.isLocal(this)) {
                ServantObject _so0 = _servant_preinvoke("getRegisteredPersistentEPackageNames", IRepositoryAdminBusinessClass);
                if (_so0 != null) {
                    try {
                        IRepositoryAdminBusiness _servant0 = (IRepositoryAdminBusiness) _so0.servant;
                        try {
                            // The copy keeps the by-value contract of the remote path: whatever
                            // the caller does to the returned list, the servant's Vector stays as
                            // it was.
                            Vector getRegisteredPersistentEPackageNamesReturnValue = (Vector) Util.copyObject(_servant0.getRegisteredPersistentEPackageNames(), _orb());
                            return getRegisteredPersistentEPackageNamesReturnValue;
                        } catch (Throwable _ex0) {
                            Throwable _exCopy0 = (Throwable) Util.copyObject(_ex0, _orb());
                            ServiceException _ex = null;
                            if (_exCopy0 instanceof ServiceException) {
                                _ex = (ServiceException) _exCopy0;
                                throw _ex;
                            } else {
                                throw Util.wrapException(_exCopy0);
                            }
                        }
                    } finally {
                        _servant_postinvoke(_so0);
                    }
                }
                continue;
            }
            InputStream _is = null;
            try {
                // The operation name is the only data sent; the server decides the content of the
                // returned Vector.
                org.omg.CORBA.portable.OutputStream _os = _request("getRegisteredPersistentEPackageNames", true);
                try {
                    _is = (InputStream) _invoke(_os);
                    return (Vector) _is.read_value(vectorClass);
                } catch (ApplicationException appException) {
                    _is = (InputStream) appException.getInputStream();
                    _id0 = _is.read_string();
                    if (_id0.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
                        throw (ServiceException) _is.read_value(serviceExceptionClass);
                    } else {
                        throw new UnexpectedException(_id0);
                    }
                } catch (RemarshalException remarshalException) {
                    continue;
                } finally {
                    _releaseReply(_is);
                }
            } catch (SystemException systemException) {
                throw Util.mapSystemException(systemException);
            }
        }
    }

    /**
     * Declared by ISandboxAdminBusiness itself, so the local path asks for and casts to that type
     * rather than one of its parent interfaces.
     */
    @Override
    public Vector getRegisteredTransientEPackageNames() throws ServiceException, RemoteException {
        while (true) {
            String _id0;
            if (Util.isLocal(this)) {
                // The sandbox interface token is used here because the transient-package operation
                // is not declared by the admin or transaction interfaces.
                ServantObject _so0 = _servant_preinvoke("getRegisteredTransientEPackageNames", sandboxAdminBusinessClass);
                if (_so0 != null) {
                    try {
                        ISandboxAdminBusiness _servant0 = (ISandboxAdminBusiness) _so0.servant;
                        try {
                            // The Vector result is copied before return, as in the other list
                            // methods.
                            Vector getRegisteredTransientEPackageNamesReturnValue = (Vector) Util.copyObject(_servant0.getRegisteredTransientEPackageNames(), _orb());
                            return getRegisteredTransientEPackageNamesReturnValue;
                        } catch (Throwable _ex0) {
                            Throwable _exCopy0 = (Throwable) Util.copyObject(_ex0, _orb());
                            ServiceException _ex = null;
                            if (_exCopy0 instanceof ServiceException) {
                                _ex = (ServiceException) _exCopy0;
                                throw _ex;
                            } else {
                                throw Util.wrapException(_exCopy0);
                            }
                        }
                    } finally {
                        _servant_postinvoke(_so0);
                    }
                }
                continue;
            }
            InputStream _is = null;
            try {
                org.omg.CORBA.portable.OutputStream _os = _request("getRegisteredTransientEPackageNames", true);
                try {
                    _is = (InputStream) _invoke(_os);
                    // Read as a Vector value exactly as in the persistent-name variant; only the
                    // operation name differs.
                    return (Vector) _is.read_value(vectorClass);
                } catch (ApplicationException appException) {
                    _is = (InputStream) appException.getInputStream();
                    _id0 = _is.read_string();
                    if (_id0.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
                        throw (ServiceException) _is.read_value(serviceExceptionClass);
                    } else {
                        throw new UnexpectedException(_id0);
                    }
                } catch (RemarshalException remarshalException) {
                    continue;
                } finally {
                    _releaseReply(_is);
                }
            } catch (SystemException systemException) {
                throw Util.mapSystemException(systemException);
            }
        }
    }

    /**
     * Returns a boolean for one namespace URI; with a primitive result and an immutable argument,
     * nothing is copied on the local path.
     */
    @Override
    public boolean isEPackageRegistered(final String ePackageNsUri) throws ServiceException, RemoteException {
        while (true) {
            String _id0;
            if (Util.isLocal(this)) {
                ServantObject _so0 = _servant_preinvoke("isEPackageRegistered", IRepositoryAdminBusinessClass);
                if (_so0 != null) {
                    try {
                        IRepositoryAdminBusiness _servant0 = (IRepositoryAdminBusiness) _so0.servant;
                        try {
                            // A primitive boolean is returned by value, so there is nothing to
                            // copy.
                            boolean isEPackageRegisteredReturnValue = _servant0.isEPackageRegistered(ePackageNsUri);
                            return isEPackageRegisteredReturnValue;
                        } catch (Throwable _ex0) {
                            Throwable _exCopy0 = (Throwable) Util.copyObject(_ex0, _orb());
                            ServiceException _ex = null;
                            if (_exCopy0 instanceof ServiceException) {
                                _ex = (ServiceException) _exCopy0;
                                throw _ex;
                            } else {
                                throw Util.wrapException(_exCopy0);
                            }
                        }
                    } finally {
                        _servant_postinvoke(_so0);
                    }
                }
                continue;
            }
            InputStream _is = null;
            try {
                org.omg.CORBA_2_3.portable.OutputStream _os = (org.omg.CORBA_2_3.portable.OutputStream) _request("isEPackageRegistered", true);
                // The URI is written as a String value, the same encoding as every other String
                // argument here.
                _os.write_value(ePackageNsUri, stringClass);
                try {
                    _is = (InputStream) _invoke(_os);
                    // The result is a plain IDL boolean read straight from the reply, not a value
                    // type, so read_boolean is used instead of read_value.
                    return _is.read_boolean();
                } catch (ApplicationException appException) {
                    _is = (InputStream) appException.getInputStream();
                    _id0 = _is.read_string();
                    if (_id0.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
                        throw (ServiceException) _is.read_value(serviceExceptionClass);
                    } else {
                        throw new UnexpectedException(_id0);
                    }
                } catch (RemarshalException remarshalException) {
                    continue;
                } finally {
                    _releaseReply(_is);
                }
            } catch (SystemException systemException) {
                throw Util.mapSystemException(systemException);
            }
        }
    }

    /**
     * The only transaction call that returns a result and the only one not declaring
     * InvalidStateException; just ServiceException is mapped.
     */
    @Override
    public boolean isInTransaction() throws ServiceException, RemoteException {
        while (true) {
            String _id0;
            if (Util.isLocal(this)) {
                ServantObject _so0 = _servant_preinvoke("isInTransaction", transactionalBusinessClass);
                if (_so0 != null) {
                    try {
                        ITransactionalBusiness _servant0 = (ITransactionalBusiness) _so0.servant;
                        try {
                            // The boolean comes back directly; as with isEPackageRegistered no
                            // copy step is needed.
                            boolean isInTransactionReturnValue = _servant0.isInTransaction();
                            return isInTransactionReturnValue;
                        } catch (Throwable _ex0) {
                            Throwable _exCopy0 = (Throwable) Util.copyObject(_ex0, _orb());
                            ServiceException _ex = null;
                            if (_exCopy0 instanceof ServiceException) {
                                _ex = (ServiceException) _exCopy0;
                                throw _ex;
                            } else {
                                throw Util.wrapException(_exCopy0);
                            }
                        }
                    } finally {
                        _servant_postinvoke(_so0);
                    }
                }
                continue;
            }
            InputStream _is = null;
            try {
                org.omg.CORBA.portable.OutputStream _os = _request("isInTransaction", true);
                try {
                    _is = (InputStream) _invoke(_os);
                    // The reply carries one boolean; reading anything else first would misalign
                    // the stream.
                    return _is.read_boolean();
                } catch (ApplicationException appException) {
                    _is = (InputStream) appException.getInputStream();
                    _id0 = _is.read_string();
                    if (_id0.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
                        throw (ServiceException) _is.read_value(serviceExceptionClass);
                    } else {
                        throw new UnexpectedException(_id0);
                    }
                } catch (RemarshalException remarshalException) {
                    continue;
                } finally {
                    _releaseReply(_is);
                }
            } catch (SystemException systemException) {
                throw Util.mapSystemException(systemException);
            }
        }
    }

    /**
     * Declares three checked exceptions, so both the local handler and the remote id table have
     * three entries before the fallback.
     */
    @Override
    public void registerPersistentEPackage(final String epackageNsUri) throws ServiceException, InvalidUsageException, RemoteException, DataAccessException {
        while (true) {
            String _id0;
            if (Util.isLocal(this)) {
                ServantObject _so0 = _servant_preinvoke("registerPersistentEPackage", IRepositoryAdminBusinessClass);
                if (_so0 != null) {
                    try {
                        IRepositoryAdminBusiness _servant0 = (IRepositoryAdminBusiness) _so0.servant;
                        try {
                            // The single String argument is passed uncopied, as it is immutable.
                            _servant0.registerPersistentEPackage(epackageNsUri);
                            return;
                        } catch (Throwable _ex0) {
                            Throwable _exCopy0 = (Throwable) Util.copyObject(_ex0, _orb());
                            ServiceException _ex = null;
                            InvalidUsageException _ei = null;
                            DataAccessException _ed = null;
                            // The three tests each end in a throw of the copied exception; only a
                            // throwable matching none of them reaches Util.wrapException.
                            if (_exCopy0 instanceof ServiceException) {
                                _ex = (ServiceException) _exCopy0;
                                throw _ex;
                            } else if (_exCopy0 instanceof InvalidUsageException) {
                                _ei = (InvalidUsageException) _exCopy0;
                                throw _ei;
                            } else if (_exCopy0 instanceof DataAccessException) {
                                _ed = (DataAccessException) _exCopy0;
                                throw _ed;
                            } else {
                                throw Util.wrapException(_exCopy0);
                            }
                        }
                    } finally {
                        _servant_postinvoke(_so0);
                    }
                }
                continue;
            }
            InputStream _is = null;
            try {
                org.omg.CORBA_2_3.portable.OutputStream _os = (org.omg.CORBA_2_3.portable.OutputStream) _request("registerPersistentEPackage", true);
                // The parameter is spelled epackageNsUri here, but it is written exactly like the
                // ePackageNsUri arguments of the other methods.
                _os.write_value(epackageNsUri, stringClass);
                try {
                    _invoke(_os);
                    return;
                } catch (ApplicationException appException) {
                    _is = (InputStream) appException.getInputStream();
                    _id0 = _is.read_string();
                    if (_id0.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
                        throw (ServiceException) _is.read_value(serviceExceptionClass);
                    } else if (_id0.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0")) {
                        throw (InvalidUsageException) _is.read_value(invalidUsageExceptionClass);
                    } else if (_id0.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0")) {
                        throw (DataAccessException) _is.read_value(dataAccessExceptionClass);
                    } else {
                        throw new UnexpectedException(_id0);
                    }
                } catch (RemarshalException remarshalException) {
                    continue;
                } finally {
                    _releaseReply(_is);
                }
            } catch (SystemException systemException) {
                throw Util.mapSystemException(systemException);
            }
        }
    }

    /**
     * Three String arguments and three checked exceptions; the servant is reached through
     * ISandboxAdminBusiness, which declares this operation.
     */
    @Override
    public void registerTransientEPackage(final String ePackageName, final String nsUri, final String prefix) throws ServiceException, InvalidUsageException, RemoteException, DataAccessException {
        while (true) {
            String _id0;
            if (Util.isLocal(this)) {
                ServantObject _so0 = _servant_preinvoke("registerTransientEPackage", sandboxAdminBusinessClass);
                if (_so0 != null) {
                    try {
                        ISandboxAdminBusiness _servant0 = (ISandboxAdminBusiness) _so0.servant;
                        try {
                            // All three arguments are immutable Strings, so they are handed over
                            // without the copyObjects step used for mixed arguments.
                            _servant0.registerTransientEPackage(ePackageName, nsUri, prefix);
                            return;
                        } catch (Throwable _ex0) {
                            Throwable _exCopy0 = (Throwable) Util.copyObject(_ex0, _orb());
                            ServiceException _ex = null;
                            InvalidUsageException _ei = null;
                            DataAccessException _ed = null;
                            if (_exCopy0 instanceof ServiceException) {
                                _ex = (ServiceException) _exCopy0;
                                throw _ex;
                            } else if (_exCopy0 instanceof InvalidUsageException) {
                                _ei = (InvalidUsageException) _exCopy0;
                                throw _ei;
                            } else if (_exCopy0 instanceof DataAccessException) {
                                _ed = (DataAccessException) _exCopy0;
                                throw _ed;
                            } else {
                                throw Util.wrapException(_exCopy0);
                            }
                        }
                    } finally {
                        _servant_postinvoke(_so0);
                    }
                }
                continue;
            }
            InputStream _is = null;
            try {
                org.omg.CORBA_2_3.portable.OutputStream _os = (org.omg.CORBA_2_3.portable.OutputStream) _request("registerTransientEPackage", true);
                // Arguments are written in parameter order, name, URI, then prefix; the server
                // reads them back in that order, so reordering these writes would swap values on
                // the server.
                _os.write_value(ePackageName, stringClass);
                _os.write_value(nsUri, stringClass);
                _os.write_value(prefix, stringClass);
                try {
                    _invoke(_os);
                    return;
                } catch (ApplicationException appException) {
                    _is = (InputStream) appException.getInputStream();
                    _id0 = _is.read_string();
                    if (_id0.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
                        throw (ServiceException) _is.read_value(serviceExceptionClass);
                    } else if (_id0.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0")) {
                        // Same three-way id mapping as registerPersistentEPackage; an id outside
                        // it becomes UnexpectedException.
                        throw (InvalidUsageException) _is.read_value(invalidUsageExceptionClass);
                    } else if (_id0.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0")) {
                        throw (DataAccessException) _is.read_value(dataAccessExceptionClass);
                    } else {
                        throw new UnexpectedException(_id0);
                    }
                } catch (RemarshalException remarshalException) {
                    continue;
                } finally {
                    _releaseReply(_is);
                }
            } catch (SystemException systemException) {
                throw Util.mapSystemException(systemException);
            }
        }
    }

    /**
     * The no-argument overload of unlockAllObjects; its empty suffix after the two underscores
     * keeps it apart from the String overload.
     */
    @Override
    public void unlockAllObjects() throws ServiceException, RemoteException, DataAccessException {
        while (true) {
            String _id0;
            if (Util.isLocal(this)) {
                // The suffixed name is used on both paths; using the bare name would not match
                // either overload.
                ServantObject _so0 = _servant_preinvoke("unlockAllObjects__", IRepositoryAdminBusinessClass);
                if (_so0 != null) {
                    try {
                        IRepositoryAdminBusiness _servant0 = (IRepositoryAdminBusiness) _so0.servant;
                        try {
                            _servant0.unlockAllObjects();
                            return;
                        } catch (Throwable _ex0) {
                            Throwable _exCopy0 = (Throwable) Util.copyObject(_ex0, _orb());
                            ServiceException _ex = null;
                            DataAccessException _ed = null;
                            if (_exCopy0 instanceof ServiceException) {
                                _ex = (ServiceException) _exCopy0;
                                throw _ex;
                            } else if (_exCopy0 instanceof DataAccessException) {
                                _ed = (DataAccessException) _exCopy0;
                                throw _ed;
                            } else {
                                throw Util.wrapException(_exCopy0);
                            }
                        }
                    } finally {
                        _servant_postinvoke(_so0);
                    }
                }
                continue;
            }
            InputStream _is = null;
            try {
                // No arguments follow; the server picks the overload by the suffixed operation
                // name alone.
                org.omg.CORBA.portable.OutputStream _os = _request("unlockAllObjects__", true);
                try {
                    _invoke(_os);
                    return;
                } catch (ApplicationException appException) {
                    _is = (InputStream) appException.getInputStream();
                    _id0 = _is.read_string();
                    if (_id0.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
                        throw (ServiceException) _is.read_value(serviceExceptionClass);
                    } else if (_id0.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0")) {
                        throw (DataAccessException) _is.read_value(dataAccessExceptionClass);
                    } else {
                        throw new UnexpectedException(_id0);
                    }
                } catch (RemarshalException remarshalException) {
                    continue;
                } finally {
                    _releaseReply(_is);
                }
            } catch (SystemException systemException) {
                throw Util.mapSystemException(systemException);
            }
        }
    }

    /**
     * The CORBA_WStringValue suffix is the IDL name of a Java String parameter, which tells this
     * overload apart from unlockAllObjects().
     */
    @Override
    public void unlockAllObjects(final String ePackageNsUri) throws ServiceException, RemoteException, DataAccessException {
        while (true) {
            String _id0;
            if (Util.isLocal(this)) {
                ServantObject _so0 = _servant_preinvoke("unlockAllObjects__CORBA_WStringValue", IRepositoryAdminBusinessClass);
                if (_so0 != null) {
                    try {
                        IRepositoryAdminBusiness _servant0 = (IRepositoryAdminBusiness) _so0.servant;
                        try {
                            // The String argument needs no copy before the direct call.
                            _servant0.unlockAllObjects(ePackageNsUri);
                            return;
                        } catch (Throwable _ex0) {
                            Throwable _exCopy0 = (Throwable) Util.copyObject(_ex0, _orb());
                            ServiceException _ex = null;
                            DataAccessException _ed = null;
                            if (_exCopy0 instanceof ServiceException) {
                                _ex = (ServiceException) _exCopy0;
                                throw _ex;
                            } else if (_exCopy0 instanceof DataAccessException) {
                                _ed = (DataAccessException) _exCopy0;
                                throw _ed;
                            } else {
                                throw Util.wrapException(_exCopy0);
                            }
                        }
                    } finally {
                        _servant_postinvoke(_so0);
                    }
                }
                continue;
            }
            InputStream _is = null;
            try {
                org.omg.CORBA_2_3.portable.OutputStream _os = (org.omg.CORBA_2_3.portable.OutputStream) _request("unlockAllObjects__CORBA_WStringValue", true);
                // The URI is the only argument and is written as a String value after the request
                // header.
                _os.write_value(ePackageNsUri, stringClass);
                try {
                    _invoke(_os);
                    return;
                } catch (ApplicationException appException) {
                    _is = (InputStream) appException.getInputStream();
                    _id0 = _is.read_string();
                    if (_id0.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
                        throw (ServiceException) _is.read_value(serviceExceptionClass);
                    } else if (_id0.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0")) {
                        throw (DataAccessException) _is.read_value(dataAccessExceptionClass);
                    } else {
                        // ServiceEx and DataAccessEx are the only ids mapped here; any other id
                        // becomes UnexpectedException.
                        throw new UnexpectedException(_id0);
                    }
                } catch (RemarshalException remarshalException) {
                    continue;
                } finally {
                    _releaseReply(_is);
                }
            } catch (SystemException systemException) {
                throw Util.mapSystemException(systemException);
            }
        }
    }

    /**
     * Takes a Collection, which is mutable, so the local path copies the arguments and the remote
     * path must marshal the collection as a value.
     */
    @Override
    public void unlockByRid(final Collection ridStrings, final String lockOwner) throws ServiceException, DataAccessException, RemoteException {
        while (true) {
            String _id0;
            if (Util.isLocal(this)) {
                ServantObject _so0 = _servant_preinvoke("unlockByRid", IRepositoryAdminBusinessClass);
                if (_so0 != null) {
                    try {
                        IRepositoryAdminBusiness _servant0 = (IRepositoryAdminBusiness) _so0.servant;
                        try {
                            // Both arguments are copied in one copyObjects call rather than one at
                            // a time. Objects reachable from both ridStrings and lockOwner then stay shared in the
                            // copies, as they would after real marshalling. The servant can change
                            // ridStringsCopy without the caller's Collection changing.
                            Object[] tmpArg_0000 = Util.copyObjects(new Object[]{ridStrings, lockOwner}, _orb());
                            // Copies come back in the order they were passed in: index 0 for
                            // ridStrings, index 1 for lockOwner.
                            Collection ridStringsCopy = (Collection) tmpArg_0000[0];
                            String lockOwnerCopy = (String) tmpArg_0000[1];
                            _servant0.unlockByRid(ridStringsCopy, lockOwnerCopy);
                            return;
                        } catch (Throwable _ex0) {
                            Throwable _exCopy0 = (Throwable) Util.copyObject(_ex0, _orb());
                            ServiceException _ex = null;
                            DataAccessException _ed = null;
                            if (_exCopy0 instanceof ServiceException) {
                                _ex = (ServiceException) _exCopy0;
                                throw _ex;
                            } else if (_exCopy0 instanceof DataAccessException) {
                                _ed = (DataAccessException) _exCopy0;
                                throw _ed;
                            } else {
                                throw Util.wrapException(_exCopy0);
                            }
                        }
                    } finally {
                        _servant_postinvoke(_so0);
                    }
                }
                continue;
            }
            InputStream _is = null;
            try {
                org.omg.CORBA_2_3.portable.OutputStream _os = (org.omg.CORBA_2_3.portable.OutputStream) _request("unlockByRid", true);
                // The remote path requires ridStrings to be Serializable or null. Any other Collection
                // fails this cast with ClassCastException before any request is sent.
                _os.write_value((Serializable) ridStrings, collectionClass);
                // lockOwner follows the collection on the wire, matching the parameter order the
                // server reads.
                _os.write_value(lockOwner, stringClass);
                try {
                    _invoke(_os);
                    return;
                } catch (ApplicationException appException) {
                    _is = (InputStream) appException.getInputStream();
                    _id0 = _is.read_string();
                    if (_id0.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
                        throw (ServiceException) _is.read_value(serviceExceptionClass);
                    } else if (_id0.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0")) {
                        // DataAccessEx is the second id tested, matching the second checked
                        // exception handled on the local path.
                        throw (DataAccessException) _is.read_value(dataAccessExceptionClass);
                    } else {
                        throw new UnexpectedException(_id0);
                    }
                } catch (RemarshalException remarshalException) {
                    continue;
                } finally {
                    _releaseReply(_is);
                }
            } catch (SystemException systemException) {
                throw Util.mapSystemException(systemException);
            }
        }
    }

    /**
     * Takes a String and an options object and declares three checked exceptions; the options
     * object is mutable, so the local path copies both arguments together.
     */
    @Override
    public void unregisterEPackage(final String ePackageNsUri, final UnregisterEPackageOptions unregOptions) throws ServiceException, RemoteException, InvalidUsageException, DataAccessException {
        while (true) {
            String _id0;
            if (Util.isLocal(this)) {
                ServantObject _so0 = _servant_preinvoke("unregisterEPackage", IRepositoryAdminBusinessClass);
                if (_so0 != null) {
                    try {
                        IRepositoryAdminBusiness _servant0 = (IRepositoryAdminBusiness) _so0.servant;
                        try {
                            // ePackageNsUri and unregOptions are copied together so shared references survive, just as
                            // they would on the wire. The servant gets its own
                            // UnregisterEPackageOptions, and changes it makes are not seen by the
                            // caller.
                            Object[] tmpArg_0000 = Util.copyObjects(new Object[]{ePackageNsUri, unregOptions}, _orb());
                            // Element order matches the array built above: index 0 is the URI,
                            // index 1 the options.
                            String ePackageNsUriCopy = (String) tmpArg_0000[0];
                            UnregisterEPackageOptions unregOptionsCopy = (UnregisterEPackageOptions) tmpArg_0000[1];
                            _servant0.unregisterEPackage(ePackageNsUriCopy, unregOptionsCopy);
                            return;
                        } catch (Throwable _ex0) {
                            Throwable _exCopy0 = (Throwable) Util.copyObject(_ex0, _orb());
                            ServiceException _ex = null;
                            InvalidUsageException _ei = null;
                            DataAccessException _ed = null;
                            if (_exCopy0 instanceof ServiceException) {
                                _ex = (ServiceException) _exCopy0;
                                throw _ex;
                            } else if (_exCopy0 instanceof InvalidUsageException) {
                                _ei = (InvalidUsageException) _exCopy0;
                                throw _ei;
                            } else if (_exCopy0 instanceof DataAccessException) {
                                _ed = (DataAccessException) _exCopy0;
                                throw _ed;
                            } else {
                                throw Util.wrapException(_exCopy0);
                            }
                        }
                    } finally {
                        _servant_postinvoke(_so0);
                    }
                }
                continue;
            }
            InputStream _is = null;
            try {
                org.omg.CORBA_2_3.portable.OutputStream _os = (org.omg.CORBA_2_3.portable.OutputStream) _request("unregisterEPackage", true);
                _os.write_value(ePackageNsUri, stringClass);
                // UnregisterEPackageOptions goes to write_value without a cast, so the compiler
                // already requires it to be Serializable, unlike the Collection in unlockByRid.
                _os.write_value(unregOptions, unregisterEPackageOptionsClass);
                try {
                    _invoke(_os);
                    return;
                } catch (ApplicationException appException) {
                    _is = (InputStream) appException.getInputStream();
                    _id0 = _is.read_string();
                    if (_id0.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
                        // The three known ids are tested in the same order as the checked
                        // exceptions on the local path; an unknown id becomes UnexpectedException.
                        throw (ServiceException) _is.read_value(serviceExceptionClass);
                    } else if (_id0.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0")) {
                        throw (InvalidUsageException) _is.read_value(invalidUsageExceptionClass);
                    } else if (_id0.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0")) {
                        throw (DataAccessException) _is.read_value(dataAccessExceptionClass);
                    } else {
                        throw new UnexpectedException(_id0);
                    }
                } catch (RemarshalException remarshalException) {
                    // As in every method, a remarshal request restarts the loop and rebuilds the
                    // request from the original arguments.
                    continue;
                } finally {
                    _releaseReply(_is);
                }
            } catch (SystemException systemException) {
                throw Util.mapSystemException(systemException);
            }
        }
    }
}
