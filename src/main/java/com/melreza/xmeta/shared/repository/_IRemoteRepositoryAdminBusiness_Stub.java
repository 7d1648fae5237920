/*
 * Acts as the client-side IIOP proxy for the repository admin remote interface, so that each
 * interface method runs either as a marshalled remote request or as a direct call on a servant in
 * the same ORB. On the remote path a method writes its arguments to a request stream, sends it,
 * and reads back a result or a repository id naming an application exception. On the local path it
 * obtains the servant, copies mutable arguments and results so that by-value semantics hold, and
 * copies any thrown exception before rethrowing it. The only shared state is the set of static
 * Class fields, filled lazily through loadClass and used for value marshalling and servant lookup.
 * Every method repeats its loop until one of the two paths returns or throws, and the stub itself
 * imposes no order between calls.
 */
package com.melreza.xmeta.shared.repository;

import com.melreza.xmeta.client.repository.UnregisterEPackageOptions;
import com.melreza.xmeta.exception.ServiceException;
import com.melreza.xmeta.exception.data.DataAccessException;
import com.melreza.xmeta.exception.usage.InvalidStateException;
import com.melreza.xmeta.exception.usage.InvalidUsageException;
import com.melreza.xmeta.shared.ITransactionalBusiness;

import java.io.Serializable;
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
 * Extends the portable CORBA Stub, which supplies the delegate-backed helpers used below
 * (_request, _invoke, _releaseReply, _servant_preinvoke, _servant_postinvoke, _orb), and
 * implements the remote interface, so callers see only the declared checked exceptions plus
 * RemoteException.
 */
public class _IRemoteRepositoryAdminBusiness_Stub extends Stub
        implements IRemoteRepositoryAdminBusiness {

	/**
	 * Lists the repository ids this stub answers to through _ids, with the most-derived interface
	 * first and its parent interface second; the ORB matches these strings exactly, so they must
	 * stay in step with the server's interfaces.
	 */
	private static final String[] _type_ids = {
		"RMI:com.melreza.xmeta.shared.repository.IRemoteRepositoryAdminBusiness:0000000000000000",
		"RMI:com.melreza.xmeta.shared.repository.IRepositoryAdminBusiness:0000000000000000"
	};

	/**
	 * Holds one of the lazily filled Class caches; each field starts null, is set by the first
	 * call that needs it through loadClass, and is reused afterwards. The fields are not
	 * synchronized, so concurrent first calls may each run loadClass and store the result.
	 */
	static Class classServiceException;
	static Class classInvalidStateException;
	/**
	 * Used as the expected servant type for the inherited transaction methods (abort, begin,
	 * commit, isInTransaction), while the admin methods look up the servant as
	 * IRepositoryAdminBusiness through classRepositoryAdminBusiness.
	 */
	static Class classTransactionalBusiness;
	static Class classString;
	static Class classInvalidUsageException;
	static Class classDataAccessException;
	/**
	 * Used as the expected servant type in _servant_preinvoke by each admin operation, such as
	 * cleanupAbandonedLocks, deleteAllObjects and unregisterEPackage.
	 */
	static Class classRepositoryAdminBusiness;
	static Class classUnregisterEPackageOptions;
	/**
	 * Passed to read_value when a Vector result is unmarshalled, so the reply is decoded as a
	 * java.util.Vector.
	 */
	static Class classVector;
	/**
	 * Passed to write_value for the ridStrings argument of unlockByRid, which declares its
	 * parameter as Collection.
	 */
	static Class classCollection;

	/**
	 * Returns the shared static array itself rather than a copy; the ORB calls this to learn which
	 * repository ids the object reference supports.
	 */
	public String[] _ids() {
		return _type_ids;
	}

	/** 
	 * @see com.melreza.xmeta.shared.ITransactionalBusiness#abortTransaction()
	 */
	public void abortTransaction()
	    throws ServiceException, InvalidStateException, RemoteException
	{
	    // Each pass of the loop makes one attempt: it returns or throws on success or failure, and
	    // continues only when the ORB asks for a resend or the local servant cannot be obtained.
	    while (true) {
	        // Asks the stub's delegate whether the target object lives in this ORB; the answer can
	        // differ between passes, so it is checked again on every iteration.
	        if (!Util.isLocal(this)) {
	            try {
	                InputStream _in = null;
	                try {
	                    // The true flag marks the request as expecting a reply, so _invoke blocks
	                    // until the server answers or raises an exception.
	                    OutputStream _out = _request("abortTransaction", true);
	                    // The reply stream is discarded because the method returns nothing, which
	                    // leaves _in null for the finally block on success.
	                    _invoke(_out);
	                    return;
	                } catch (ApplicationException _ex) {
	                    // An ApplicationException means the server raised a declared exception;
	                    // its stream is kept in _in so the finally block releases it once the
	                    // exception has been read.
	                    _in = (InputStream)_ex.getInputStream();
	                    // The reply begins with the repository id string of the thrown exception,
	                    // and the following comparisons pick the Java class whose value follows it
	                    // in the stream.
	                    String _id = _in.read_string();
	                    // Repository ids are compared exactly, so ServiceException and
	                    // InvalidStateException are the only recognised ones here, and any other
	                    // id falls through to UnexpectedException.
	                    if (_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
	                        throw (ServiceException)_in.read_value((classServiceException != null) ?
	                                classServiceException : (classServiceException = loadClass("com.melreza.xmeta.exception.ServiceException")));
	                    if (_id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidStateEx:1.0"))
	                        throw (InvalidStateException)_in.read_value((classInvalidStateException != null) ?
	                                classInvalidStateException : (classInvalidStateException = loadClass("com.melreza.xmeta.exception.usage.InvalidStateException")));
	                    // UnexpectedException is a RemoteException carrying the unknown id as its
	                    // message, so a server exception the interface does not declare reaches
	                    // the caller as a remote failure instead of being lost.
	                    throw new UnexpectedException(_id);
	                } catch (RemarshalException _ex) {
	                    // request is sent again by the loop
	                } finally {
	                    // Runs on every exit path, including after a typed exception is thrown
	                    // from the catch above, so the reply buffer goes back to the ORB only
	                    // after the exception value has been fully read; on success it is called
	                    // with null.
	                    _releaseReply(_in);
	                }
	            } catch (SystemException _ex) {
	                // Only CORBA system exceptions reach this point, and they are converted into
	                // the matching java.rmi RemoteException subclass; the checked application
	                // exceptions thrown above pass straight through because they are not
	                // SystemException.
	                throw Util.mapSystemException(_ex);
	            }
	        } else {
	            // Returns the local servant when it can be used directly for this operation and
	            // the given type, or null when it cannot, which can happen if the object stops
	            // being local.
	            ServantObject _so = _servant_preinvoke("abortTransaction", (classTransactionalBusiness != null)? classTransactionalBusiness :
	                    (classTransactionalBusiness = loadClass("com.melreza.xmeta.shared.ITransactionalBusiness")));
	            // A null servant object sends control back to the top of the loop, where isLocal
	            // is tested again and the remote path may be taken instead.
	            if (_so == null) continue;
	            try {
	                ITransactionalBusiness server = ((ITransactionalBusiness) _so.servant);
	                    server.abortTransaction();
	                return;
	            } catch (Throwable th) {
	                // Copies the thrown exception through the ORB so the caller gets the same
	                // by-value copy it would receive from a remote call, not the servant's own
	                // instance.
	                Throwable ex = (Throwable)Util.copyObject(th, _orb());
	                if (ex instanceof ServiceException) throw (ServiceException)ex;
	                if (ex instanceof InvalidStateException) throw (InvalidStateException)ex;
	                // Any exception that is not one of the declared checked types is handed to
	                // Util.wrapException, which turns it into the client-side exception it
	                // corresponds to, so nothing undeclared escapes as a raw servant throwable.
	                throw Util.wrapException(ex);
	            } finally {
	                // Releases the servant object obtained by _servant_preinvoke; it runs after a
	                // return or a throw, so every successful preinvoke is paired with exactly one
	                // postinvoke.
	                _servant_postinvoke(_so);
	            }
	        }
	    }
	}

	/** 
	 * @see com.melreza.xmeta.shared.ITransactionalBusiness#beginTransaction()
	 */
	public void beginTransaction()
	    throws ServiceException, InvalidStateException, RemoteException
	{
	    // Follows the same request, exception-id and local-servant flow as abortTransaction,
	    // differing only in the operation name sent and the servant method called.
	    while (true) {
	        if (!Util.isLocal(this)) {
	            try {
	                InputStream _in = null;
	                try {
	                    // The operation name is the plain method name because this method has no
	                    // overloads in the interface.
	                    OutputStream _out = _request("beginTransaction", true);
	                    _invoke(_out);
	                    return;
	                } catch (ApplicationException _ex) {
	                    _in = (InputStream)_ex.getInputStream();
	                    String _id = _in.read_string();
	                    if (_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
	                        throw (ServiceException)_in.read_value((classServiceException != null) ?
	                                classServiceException : (classServiceException = loadClass("com.melreza.xmeta.exception.ServiceException")));
	                    // The second id check maps the server's InvalidStateException, which lets
	                    // a caller tell a transaction-state error apart from a general
	                    // ServiceException.
	                    if (_id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidStateEx:1.0"))
	                        throw (InvalidStateException)_in.read_value((classInvalidStateException != null) ?
	                                classInvalidStateException : (classInvalidStateException = loadClass("com.melreza.xmeta.exception.usage.InvalidStateException")));
	                    throw new UnexpectedException(_id);
	                } catch (RemarshalException _ex) {
	                    // request is sent again by the loop
	                } finally {
	                    _releaseReply(_in);
	                }
	            } catch (SystemException _ex) {
	                throw Util.mapSystemException(_ex);
	            }
	        } else {
	            // Looks the servant up as ITransactionalBusiness because the method is inherited
	            // from that interface rather than declared on the admin interface.
	            ServantObject _so = _servant_preinvoke("beginTransaction", (classTransactionalBusiness != null)? classTransactionalBusiness :
	                    (classTransactionalBusiness = loadClass("com.melreza.xmeta.shared.ITransactionalBusiness")));
	            if (_so == null) continue;
	            try {
	                ITransactionalBusiness server = ((ITransactionalBusiness) _so.servant);
	                    server.beginTransaction();
	                return;
	            } catch (Throwable th) {
	                // Copying the exception keeps local and remote calls alike for the caller: an
	                // exception object thrown by the servant is never shared with the caller.
	                Throwable ex = (Throwable)Util.copyObject(th, _orb());
	                if (ex instanceof ServiceException) throw (ServiceException)ex;
	                if (ex instanceof InvalidStateException) throw (InvalidStateException)ex;
	                throw Util.wrapException(ex);
	            } finally {
	                _servant_postinvoke(_so);
	            }
	        }
	    }
	}

	/**
	 * Resolves a class by name for the static caches; each lookup happens at most once per field
	 * while the field stays set, though racing first calls may repeat it.
	 */
	static Class loadClass(String className) {
	    try {
	        // Class.forName with one argument uses the class loader that defined this stub, so the
	        // named classes must be visible to that loader.
	        return java.lang.Class.forName(className);
	    } catch (ClassNotFoundException ex) {
	        // A missing class becomes a NoClassDefFoundError, which is an Error rather than a
	        // checked or system exception, so neither path's catch clauses turn it into a
	        // RemoteException on the remote side.
	        throw new NoClassDefFoundError(ex.getMessage());
	    }
	}

	/** 
	 * @see com.melreza.xmeta.shared.repository.IRepositoryAdminBusiness#cleanupAbandonedLocks()
	 */
	public void cleanupAbandonedLocks()
	    throws ServiceException, RemoteException, DataAccessException
	{
	    while (true) {
	        if (!Util.isLocal(this)) {
	            try {
	                InputStream _in = null;
	                try {
	                    // The double-underscore suffix marks the no-argument overload, following
	                    // the IIOP naming rule for overloaded methods, and it keeps this request
	                    // distinct from cleanupAbandonedLocks(int).
	                    OutputStream _out = _request("cleanupAbandonedLocks__", true);
	                    _invoke(_out);
	                    return;
	                } catch (ApplicationException _ex) {
	                    _in = (InputStream)_ex.getInputStream();
	                    String _id = _in.read_string();
	                    if (_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
	                        throw (ServiceException)_in.read_value((classServiceException != null) ?
	                                classServiceException : (classServiceException = loadClass("com.melreza.xmeta.exception.ServiceException")));
	                    // Unlike the transaction methods, the admin lock operations declare
	                    // DataAccessException, so its repository id is checked in place of
	                    // InvalidStateException.
	                    if (_id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0"))
	                        throw (DataAccessException)_in.read_value((classDataAccessException != null) ?
	                                classDataAccessException : (classDataAccessException = loadClass("com.melreza.xmeta.exception.data.DataAccessException")));
	                    throw new UnexpectedException(_id);
	                } catch (RemarshalException _ex) {
	                    // request is sent again by the loop
	                } finally {
	                    _releaseReply(_in);
	                }
	            } catch (SystemException _ex) {
	                throw Util.mapSystemException(_ex);
	            }
	        } else {
	            // The local lookup must use the same overload-qualified operation name as the
	            // remote request so the servant dispatch matches this overload.
	            ServantObject _so = _servant_preinvoke("cleanupAbandonedLocks__", (classRepositoryAdminBusiness != null)? classRepositoryAdminBusiness :
	                    (classRepositoryAdminBusiness = loadClass("com.melreza.xmeta.shared.repository.IRepositoryAdminBusiness")));
	            if (_so == null) continue;
	            try {
	                IRepositoryAdminBusiness server = ((IRepositoryAdminBusiness) _so.servant);
	                    server.cleanupAbandonedLocks();
	                return;
	            } catch (Throwable th) {
	                Throwable ex = (Throwable)Util.copyObject(th, _orb());
	                if (ex instanceof ServiceException) throw (ServiceException)ex;
	                if (ex instanceof DataAccessException) throw (DataAccessException)ex;
	                throw Util.wrapException(ex);
	            } finally {
	                _servant_postinvoke(_so);
	            }
	        }
	    }
	}

	/** 
	 * @see com.melreza.xmeta.shared.repository.IRepositoryAdminBusiness#cleanupAbandonedLocks(int)
	 */
	public void cleanupAbandonedLocks(int maxLockAge)
	    throws ServiceException, RemoteException, DataAccessException
	{
	    while (true) {
	        if (!Util.isLocal(this)) {
	            try {
	                InputStream _in = null;
	                try {
	                    // The "__long" suffix names the IDL type of the single int parameter, so
	                    // this overload is told apart from the no-argument one on the wire.
	                    OutputStream _out = _request("cleanupAbandonedLocks__long", true);
	                    // A Java int maps to the 32-bit IDL long, written as four bytes in the
	                    // request; for example a maxLockAge of 3600 is sent unchanged, and the
	                    // stub applies no range check, so zero or negative values reach the server
	                    // as given.
	                    _out.write_long(maxLockAge);
	                    _invoke(_out);
	                    return;
	                } catch (ApplicationException _ex) {
	                    _in = (InputStream)_ex.getInputStream();
	                    String _id = _in.read_string();
	                    if (_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
	                        throw (ServiceException)_in.read_value((classServiceException != null) ?
	                                classServiceException : (classServiceException = loadClass("com.melreza.xmeta.exception.ServiceException")));
	                    if (_id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0"))
	                        throw (DataAccessException)_in.read_value((classDataAccessException != null) ?
	                                classDataAccessException : (classDataAccessException = loadClass("com.melreza.xmeta.exception.data.DataAccessException")));
	                    throw new UnexpectedException(_id);
	                } catch (RemarshalException _ex) {
	                    // request is sent again by the loop
	                } finally {
	                    _releaseReply(_in);
	                }
	            } catch (SystemException _ex) {
	                throw Util.mapSystemException(_ex);
	            }
	        } else {
	            // Uses the same mangled name as the remote request so a local servant receives the
	            // call for this overload and not the no-argument one.
	            ServantObject _so = _servant_preinvoke("cleanupAbandonedLocks__long", (classRepositoryAdminBusiness != null)? classRepositoryAdminBusiness :
	                    (classRepositoryAdminBusiness = loadClass("com.melreza.xmeta.shared.repository.IRepositoryAdminBusiness")));
	            if (_so == null) continue;
	            try {
	                IRepositoryAdminBusiness server = ((IRepositoryAdminBusiness) _so.servant);
	                    // The primitive argument is passed directly because ints are copied by
	                    // value and need no ORB copy.
	                    server.cleanupAbandonedLocks(maxLockAge);
	                return;
	            } catch (Throwable th) {
	                Throwable ex = (Throwable)Util.copyObject(th, _orb());
	                if (ex instanceof ServiceException) throw (ServiceException)ex;
	                if (ex instanceof DataAccessException) throw (DataAccessException)ex;
	                throw Util.wrapException(ex);
	            } finally {
	                _servant_postinvoke(_so);
	            }
	        }
	    }
	}

	/** 
	 * @see com.melreza.xmeta.shared.ITransactionalBusiness#commitTransaction()
	 */
	public void commitTransaction()
	    throws ServiceException, InvalidStateException, RemoteException
	{
	    while (true) {
	        if (!Util.isLocal(this)) {
	            try {
	                InputStream _in = null;
	                try {
	                    // Commits through the same pattern as beginTransaction; if the server
	                    // reports an InvalidStateException it is rethrown with its original class.
	                    OutputStream _out = _request("commitTransaction", true);
	                    _invoke(_out);
	                    return;
	                } catch (ApplicationException _ex) {
	                    _in = (InputStream)_ex.getInputStream();
	                    String _id = _in.read_string();
	                    if (_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
	                        throw (ServiceException)_in.read_value((classServiceException != null) ?
	                                classServiceException : (classServiceException = loadClass("com.melreza.xmeta.exception.ServiceException")));
	                    if (_id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidStateEx:1.0"))
	                        throw (InvalidStateException)_in.read_value((classInvalidStateException != null) ?
	                                classInvalidStateException : (classInvalidStateException = loadClass("com.melreza.xmeta.exception.usage.InvalidStateException")));
	                    throw new UnexpectedException(_id);
	                } catch (RemarshalException _ex) {
	                    // request is sent again by the loop
	                } finally {
	                    _releaseReply(_in);
	                }
	            } catch (SystemException _ex) {
	                throw Util.mapSystemException(_ex);
	            }
	        } else {
	            // The servant type here is ITransactionalBusiness, matching the interface that
	            // declares commitTransaction.
	            ServantObject _so = _servant_preinvoke("commitTransaction", (classTransactionalBusiness != null)? classTransactionalBusiness :
	                    (classTransactionalBusiness = loadClass("com.melreza.xmeta.shared.ITransactionalBusiness")));
	            if (_so == null) continue;
	            try {
	                ITransactionalBusiness server = ((ITransactionalBusiness) _so.servant);
	                    // The servant call runs inside the try, so any exception it throws,
	                    // declared or not, passes through the copy and mapping in the catch below.
	                    server.commitTransaction();
	                return;
	            } catch (Throwable th) {
	                Throwable ex = (Throwable)Util.copyObject(th, _orb());
	                if (ex instanceof ServiceException) throw (ServiceException)ex;
	                if (ex instanceof InvalidStateException) throw (InvalidStateException)ex;
	                throw Util.wrapException(ex);
	            } finally {
	                _servant_postinvoke(_so);
	            }
	        }
	    }
	}

	/** 
	 * @see com.melreza.xmeta.shared.repository.IRepositoryAdminBusiness#deleteAllObjects(String)
	 */
	public void deleteAllObjects(String ePackageNsUri)
	    throws ServiceException, RemoteException
	{
	    while (true) {
	        if (!Util.isLocal(this)) {
	            try {
	                InputStream _in = null;
	                try {
	                    // Methods that write object arguments cast the request to the CORBA 2.3
	                    // OutputStream because only that version offers write_value for value
	                    // types; methods without such arguments keep the plain OutputStream.
	                    org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream)_request("deleteAllObjects", true);
	                    // The String is written as a value with its class, the IIOP form for a
	                    // boxed wide string, so a null URI can be transmitted rather than failing
	                    // during marshalling.
	                    _out.write_value(ePackageNsUri, (classString != null)? classString :
	                            (classString = loadClass("java.lang.String")));
	                    _invoke(_out);
	                    return;
	                } catch (ApplicationException _ex) {
	                    _in = (InputStream)_ex.getInputStream();
	                    String _id = _in.read_string();
	                    if (_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
	                        throw (ServiceException)_in.read_value((classServiceException != null) ?
	                                classServiceException : (classServiceException = loadClass("com.melreza.xmeta.exception.ServiceException")));
	                    // ServiceException is the only declared application exception here, so any
	                    // other id becomes UnexpectedException.
	                    throw new UnexpectedException(_id);
	                } catch (RemarshalException _ex) {
	                    // request is sent again by the loop
	                } finally {
	                    _releaseReply(_in);
	                }
	            } catch (SystemException _ex) {
	                throw Util.mapSystemException(_ex);
	            }
	        } else {
	            ServantObject _so = _servant_preinvoke("deleteAllObjects", (classRepositoryAdminBusiness != null)? classRepositoryAdminBusiness :
	                    (classRepositoryAdminBusiness = loadClass("com.melreza.xmeta.shared.repository.IRepositoryAdminBusiness")));
	            if (_so == null) continue;
	            try {
	                IRepositoryAdminBusiness server = ((IRepositoryAdminBusiness) _so.servant);
	                    // The String argument is handed to the servant without an ORB copy because
	                    // strings are immutable and sharing one cannot change what the caller
	                    // sees.
	                    server.deleteAllObjects(ePackageNsUri);
	                return;
	            } catch (Throwable th) {
	                Throwable ex = (Throwable)Util.copyObject(th, _orb());
	                if (ex instanceof ServiceException) throw (ServiceException)ex;
	                throw Util.wrapException(ex);
	            } finally {
	                _servant_postinvoke(_so);
	            }
	        }
	    }
	}

	/** 
	 * @see com.melreza.xmeta.shared.repository.IRepositoryAdminBusiness#getRegisteredEPackage(String)
	 */
	public String getRegisteredEPackage(String ePackageNsUri)
	    throws ServiceException, RemoteException
	{
	    while (true) {
	        if (!Util.isLocal(this)) {
	            try {
	                InputStream _in = null;
	                try {
	                    org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream)_request("getRegisteredEPackage", true);
	                    _out.write_value(ePackageNsUri, (classString != null)? classString :
	                            (classString = loadClass("java.lang.String")));
	                    // The reply stream is stored in _in so that the finally block releases it
	                    // after the result has been read.
	                    _in = (InputStream)_invoke(_out);
	                    // The result is read as a String value, so a null returned by the server
	                    // arrives as null here.
	                    java.lang.String _result = (java.lang.String)_in.read_value((classString != null)? classString :
	                            (classString = loadClass("java.lang.String")));
	                    return _result;
	                } catch (ApplicationException _ex) {
	                    _in = (InputStream)_ex.getInputStream();
	                    String _id = _in.read_string();
	                    if (_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
	                        throw (ServiceException)_in.read_value((classServiceException != null) ?
	                                classServiceException : (classServiceException = loadClass("com.melreza.xmeta.exception.ServiceException")));
	                    throw new UnexpectedException(_id);
	                } catch (RemarshalException _ex) {
	                    // request is sent again by the loop
	                } finally {
	                    _releaseReply(_in);
	                }
	            } catch (SystemException _ex) {
	                throw Util.mapSystemException(_ex);
	            }
	        } else {
	            ServantObject _so = _servant_preinvoke("getRegisteredEPackage", (classRepositoryAdminBusiness != null)? classRepositoryAdminBusiness :
	                    (classRepositoryAdminBusiness = loadClass("com.melreza.xmeta.shared.repository.IRepositoryAdminBusiness")));
	            if (_so == null) continue;
	            try {
	                IRepositoryAdminBusiness server = ((IRepositoryAdminBusiness) _so.servant);
	                    // No copy is made of the returned String because it is immutable; only
	                    // mutable results such as Vectors are copied.
	                    java.lang.String _result = 
	                        server.getRegisteredEPackage(ePackageNsUri);
	                return _result;
	            } catch (Throwable th) {
	                Throwable ex = (Throwable)Util.copyObject(th, _orb());
	                if (ex instanceof ServiceException) throw (ServiceException)ex;
	                throw Util.wrapException(ex);
	            } finally {
	                _servant_postinvoke(_so);
	            }
	        }
	    }
	}

	/** 
	 * @see com.melreza.xmeta.shared.repository.IRepositoryAdminBusiness#getRegisteredEPackageAndDependencies(String)
	 */
	public Vector getRegisteredEPackageAndDependencies(String ePackageNsUri)
	    throws ServiceException, RemoteException
	{
	    while (true) {
	        if (!Util.isLocal(this)) {
	            try {
	                InputStream _in = null;
	                try {
	                    org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream)_request("getRegisteredEPackageAndDependencies", true);
	                    _out.write_value(ePackageNsUri, (classString != null)? classString :
	                            (classString = loadClass("java.lang.String")));
	                    _in = (InputStream) _invoke(_out);
	                    // The whole Vector and its elements are unmarshalled as one value graph,
	                    // so the caller owns a fresh Vector independent of the server's.
	                    java.util.Vector _result = (java.util.Vector)_in.read_value((classVector != null)? classVector :
	                            (classVector = loadClass("java.util.Vector")));
	                    return _result;
	                } catch (ApplicationException _ex) {
	                    _in = (InputStream) _ex.getInputStream();
	                    String _id = _in.read_string();
	                    if (_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
	                        throw (ServiceException)_in.read_value((classServiceException != null) ?
	                                classServiceException : (classServiceException = loadClass("com.melreza.xmeta.exception.ServiceException")));
	                    throw new UnexpectedException(_id);
	                } catch (RemarshalException _ex) {
	                    // request is sent again by the loop
	                } finally {
	                    _releaseReply(_in);
	                }
	            } catch (SystemException _ex) {
	                throw Util.mapSystemException(_ex);
	            }
	        } else {
	            ServantObject _so = _servant_preinvoke("getRegisteredEPackageAndDependencies", (classRepositoryAdminBusiness != null)? classRepositoryAdminBusiness :
	                    (classRepositoryAdminBusiness = loadClass("com.melreza.xmeta.shared.repository.IRepositoryAdminBusiness")));
	            if (_so == null) continue;
	            try {
	                IRepositoryAdminBusiness server = ((IRepositoryAdminBusiness) _so.servant);
	                    // The Vector is copied through the ORB before returning, so later changes
	                    // by the caller or the servant do not leak into each other, matching what
	                    // a remote call would give.
	                    java.util.Vector _result = (java.util.Vector)Util.copyObject(
	                        server.getRegisteredEPackageAndDependencies(ePackageNsUri), _orb());
	                return _result;
	            } catch (Throwable th) {
	                Throwable ex = (Throwable)Util.copyObject(th, _orb());
	                if (ex instanceof ServiceException) throw (ServiceException)ex;
	                throw Util.wrapException(ex);
	            } finally {
	                _servant_postinvoke(_so);
	            }
	        }
	    }
	}

	/** 
	 * @see com.melreza.xmeta.shared.repository.IRepositoryAdminBusiness#getRegisteredEPackageNames()
	 */
	public Vector getRegisteredEPackageNames()
	    throws ServiceException, RemoteException
	{
	    while (true) {
	        if (!Util.isLocal(this)) {
	            try {
	                InputStream _in = null;
	                try {
	                    // No arguments are written, so the plain OutputStream from _request is
	                    // enough and the request is sent as is.
	                    OutputStream _out = _request("getRegisteredEPackageNames", true);
	                    _in = (InputStream) _invoke(_out);
	                    // Read with the cached Vector class; the element types inside depend on
	                    // what the server placed in the Vector.
	                    java.util.Vector _result = (java.util.Vector)_in.read_value((classVector != null)? classVector :
	                            (classVector = loadClass("java.util.Vector")));
	                    return _result;
	                } catch (ApplicationException _ex) {
	                    _in = (InputStream) _ex.getInputStream();
	                    String _id = _in.read_string();
	                    if (_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
	                        throw (ServiceException)_in.read_value((classServiceException != null) ?
	                                classServiceException : (classServiceException = loadClass("com.melreza.xmeta.exception.ServiceException")));
	                    throw new UnexpectedException(_id);
	                } catch (RemarshalException _ex) {
	                    // request is sent again by the loop
	                } finally {
	                    _releaseReply(_in);
	                }
	            } catch (SystemException _ex) {
	                throw Util.mapSystemException(_ex);
	            }
	        } else {
	            ServantObject _so = _servant_preinvoke("getRegisteredEPackageNames", (classRepositoryAdminBusiness != null)? classRepositoryAdminBusiness :
	                    (classRepositoryAdminBusiness = loadClass("com.melreza.xmeta.shared.repository.IRepositoryAdminBusiness")));
	            if (_so == null) continue;
	            try {
	                IRepositoryAdminBusiness server = ((IRepositoryAdminBusiness) _so.servant);
	                    // Copying the returned Vector means an empty or populated result is always
	                    // a Vector owned only by the caller, never the servant's own instance.
	                    java.util.Vector _result = (java.util.Vector)Util.copyObject(
	                        server.getRegisteredEPackageNames(), _orb());
	                return _result;
	            } catch (Throwable th) {
	                Throwable ex = (Throwable)Util.copyObject(th, _orb());
	                if (ex instanceof ServiceException) throw (ServiceException)ex;
	                throw Util.wrapException(ex);
	            } finally {
	                _servant_postinvoke(_so);
	            }
	        }
	    }
	}

	/** 
	 * @see com.melreza.xmeta.shared.repository.IRepositoryAdminBusiness#getRegisteredPersistentEPackageNames()
	 */
	public Vector getRegisteredPersistentEPackageNames()
	    throws ServiceException, RemoteException
	{
	    while (true) {
	        if (!Util.isLocal(this)) {
	            try {
	                InputStream _in = null;
	                try {
	                    OutputStream _out = _request("getRegisteredPersistentEPackageNames", true);
	                    _in = (InputStream) _invoke(_out);
	                    // Decoded the same way as getRegisteredEPackageNames, differing only in
	                    // the operation name sent.
	                    java.util.Vector _result = (java.util.Vector)_in.read_value((classVector != null)? classVector :
	                            (classVector = loadClass("java.util.Vector")));
	                    return _result;
	                } catch (ApplicationException _ex) {
	                    _in = (InputStream) _ex.getInputStream();
	                    String _id = _in.read_string();
	                    if (_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
	                        throw (ServiceException)_in.read_value((classServiceException != null) ?
	                                classServiceException : (classServiceException = loadClass("com.melreza.xmeta.exception.ServiceException")));
	                    throw new UnexpectedException(_id);
	                } catch (RemarshalException _ex) {
	                    // request is sent again by the loop
	                } finally {
	                    _releaseReply(_in);
	                }
	            } catch (SystemException _ex) {
	                throw Util.mapSystemException(_ex);
	            }
	        } else {
	            ServantObject _so = _servant_preinvoke("getRegisteredPersistentEPackageNames", (classRepositoryAdminBusiness != null)? classRepositoryAdminBusiness :
	                    (classRepositoryAdminBusiness = loadClass("com.melreza.xmeta.shared.repository.IRepositoryAdminBusiness")));
	            if (_so == null) continue;
	            try {
	                IRepositoryAdminBusiness server = ((IRepositoryAdminBusiness) _so.servant);
	                    // The copy applies to the whole Vector graph, so its elements are copied
	                    // along with the container.
	                    java.util.Vector _result = (java.util.Vector)Util.copyObject(
	                        server.getRegisteredPersistentEPackageNames(), _orb());
	                return _result;
	            } catch (Throwable th) {
	                Throwable ex = (Throwable)Util.copyObject(th, _orb());
	                if (ex instanceof ServiceException) throw (ServiceException)ex;
	                throw Util.wrapException(ex);
	            } finally {
	                _servant_postinvoke(_so);
	            }
	        }
	    }
	}

	/** 
	 * @see com.melreza.xmeta.shared.repository.IRepositoryAdminBusiness#isEPackageRegistered(String)
	 */
	public boolean isEPackageRegistered(String ePackageNsUri)
	    throws ServiceException, RemoteException
	{
	    while (true) {
	        if (!Util.isLocal(this)) {
	            try {
	                InputStream _in = null;
	                try {
	                    // A null ePackageNsUri is marshalled as a null value, and the server receives
	                    // null.
	                    org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream)_request("isEPackageRegistered", true);
	                    _out.write_value(ePackageNsUri, (classString != null)? classString :
	                            (classString = loadClass("java.lang.String")));
	                    _in = (InputStream) _invoke(_out);
	                    // The boolean is read as a primitive straight from the reply, with no
	                    // value header, so it cannot be null.
	                    boolean _result = _in.read_boolean();
	                    return _result;
	                } catch (ApplicationException _ex) {
	                    _in = (InputStream) _ex.getInputStream();
	                    String _id = _in.read_string();
	                    if (_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
	                        throw (ServiceException)_in.read_value((classServiceException != null) ?
	                                classServiceException : (classServiceException = loadClass("com.melreza.xmeta.exception.ServiceException")));
	                    throw new UnexpectedException(_id);
	                } catch (RemarshalException _ex) {
	                    // request is sent again by the loop
	                } finally {
	                    _releaseReply(_in);
	                }
	            } catch (SystemException _ex) {
	                throw Util.mapSystemException(_ex);
	            }
	        } else {
	            ServantObject _so = _servant_preinvoke("isEPackageRegistered", (classRepositoryAdminBusiness != null)? classRepositoryAdminBusiness :
	                    (classRepositoryAdminBusiness = loadClass("com.melreza.xmeta.shared.repository.IRepositoryAdminBusiness")));
	            if (_so == null) continue;
	            try {
	                IRepositoryAdminBusiness server = ((IRepositoryAdminBusiness) _so.servant);
	                    // The primitive result needs no ORB copy, and the String argument is
	                    // passed uncopied because it is immutable.
	                    boolean _result = 
	                        server.isEPackageRegistered(ePackageNsUri);
	                return _result;
	            } catch (Throwable th) {
	                Throwable ex = (Throwable)Util.copyObject(th, _orb());
	                if (ex instanceof ServiceException) throw (ServiceException)ex;
	                throw Util.wrapException(ex);
	            } finally {
	                _servant_postinvoke(_so);
	            }
	        }
	    }
	}

	/** 
	 * @see com.melreza.xmeta.shared.ITransactionalBusiness#isInTransaction()
	 */
	public boolean isInTransaction()
	    throws ServiceException, RemoteException
	{
	    while (true) {
	        if (!Util.isLocal(this)) {
	            try {
	                InputStream _in = null;
	                try {
	                    // Sends no arguments and reads back a single primitive boolean reply.
	                    OutputStream _out = _request("isInTransaction", true);
	                    _in = (InputStream) _invoke(_out);
	                    boolean _result = _in.read_boolean();
	                    return _result;
	                } catch (ApplicationException _ex) {
	                    _in = (InputStream) _ex.getInputStream();
	                    String _id = _in.read_string();
	                    if (_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
	                        throw (ServiceException)_in.read_value((classServiceException != null) ?
	                                classServiceException : (classServiceException = loadClass("com.melreza.xmeta.exception.ServiceException")));
	                    throw new UnexpectedException(_id);
	                } catch (RemarshalException _ex) {
	                    // request is sent again by the loop
	                } finally {
	                    _releaseReply(_in);
	                }
	            } catch (SystemException _ex) {
	                throw Util.mapSystemException(_ex);
	            }
	        } else {
	            // Looked up as ITransactionalBusiness, since isInTransaction is declared on the
	            // transaction interface.
	            ServantObject _so = _servant_preinvoke("isInTransaction", (classTransactionalBusiness != null)? classTransactionalBusiness :
	                    (classTransactionalBusiness = loadClass("com.melreza.xmeta.shared.ITransactionalBusiness")));
	            if (_so == null) continue;
	            try {
	                ITransactionalBusiness server = ((ITransactionalBusiness) _so.servant);
	                    boolean _result = 
	                        server.isInTransaction();
	                return _result;
	            } catch (Throwable th) {
	                Throwable ex = (Throwable)Util.copyObject(th, _orb());
	                if (ex instanceof ServiceException) throw (ServiceException)ex;
	                throw Util.wrapException(ex);
	            } finally {
	                _servant_postinvoke(_so);
	            }
	        }
	    }
	}

	/** 
	 * @see com.melreza.xmeta.shared.repository.IRepositoryAdminBusiness#registerPersistentEPackage(String)
	 */
	public void registerPersistentEPackage(String epackageNsUri)
	    throws ServiceException, InvalidUsageException, RemoteException,
	           DataAccessException
	{
	    while (true) {
	        if (!Util.isLocal(this)) {
	            try {
	                InputStream _in = null;
	                try {
	                    // Note that this parameter is spelled epackageNsUri, unlike the
	                    // ePackageNsUri of the other methods; the spelling does not change what is
	                    // marshalled.
	                    org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream)_request("registerPersistentEPackage", true);
	                    _out.write_value(epackageNsUri, (classString != null)? classString :
	                            (classString = loadClass("java.lang.String")));
	                    _invoke(_out);
	                    return;
	                } catch (ApplicationException _ex) {
	                    _in = (InputStream) _ex.getInputStream();
	                    String _id = _in.read_string();
	                    // Three declared application exceptions are recognised in turn,
	                    // ServiceException, InvalidUsageException and DataAccessException; each id
	                    // is matched exactly and only one can match.
	                    if (_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
	                        throw (ServiceException)_in.read_value((classServiceException != null) ?
	                                classServiceException : (classServiceException = loadClass("com.melreza.xmeta.exception.ServiceException")));
	                    if (_id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0"))
	                        throw (InvalidUsageException)_in.read_value((classInvalidUsageException != null) ?
	                                classInvalidUsageException : (classInvalidUsageException = loadClass("com.melreza.xmeta.exception.usage.InvalidUsageException")));
	                    if (_id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0"))
	                        throw (DataAccessException)_in.read_value((classDataAccessException != null) ?
	                                classDataAccessException : (classDataAccessException = loadClass("com.melreza.xmeta.exception.data.DataAccessException")));
	                    // Reached only when the server's id matches none of the three declared
	                    // exceptions.
	                    throw new UnexpectedException(_id);
	                } catch (RemarshalException _ex) {
	                    // request is sent again by the loop
	                } finally {
	                    _releaseReply(_in);
	                }
	            } catch (SystemException _ex) {
	                throw Util.mapSystemException(_ex);
	            }
	        } else {
	            // The local servant is looked up as IRepositoryAdminBusiness with the plain
	            // operation name, since this method is not overloaded.
	            ServantObject _so = _servant_preinvoke("registerPersistentEPackage", (classRepositoryAdminBusiness != null)? classRepositoryAdminBusiness :
	                    (classRepositoryAdminBusiness = loadClass("com.melreza.xmeta.shared.repository.IRepositoryAdminBusiness")));
	            if (_so == null) continue;
	            try {
	                IRepositoryAdminBusiness server = ((IRepositoryAdminBusiness) _so.servant);
	                    server.registerPersistentEPackage(epackageNsUri);
	                return;
	            } catch (Throwable th) {
	                // After copying, the exception is tested against each declared type so it is
	                // rethrown with its checked type; the order of the tests matters only if one
	                // of these classes extends another.
	                Throwable ex = (Throwable)Util.copyObject(th, _orb());
	                if (ex instanceof ServiceException) throw (ServiceException)ex;
	                if (ex instanceof InvalidUsageException) throw (InvalidUsageException)ex;
	                if (ex instanceof DataAccessException) throw (DataAccessException)ex;
	                throw Util.wrapException(ex);
	            } finally {
	                _servant_postinvoke(_so);
	            }
	        }
	    }
	}

	/** 
	 * @see com.melreza.xmeta.shared.repository.IRepositoryAdminBusiness#unlockAllObjects()
	 */
	public void unlockAllObjects()
	    throws ServiceException, RemoteException, DataAccessException
	{
	    while (true) {
	        if (!Util.isLocal(this)) {
	            try {
	                InputStream _in = null;
	                try {
	                    // The double-underscore suffix identifies the no-argument overload of
	                    // unlockAllObjects on the wire.
	                    OutputStream _out = _request("unlockAllObjects__", true);
	                    _invoke(_out);
	                    return;
	                } catch (ApplicationException _ex) {
	                    _in = (InputStream) _ex.getInputStream();
	                    String _id = _in.read_string();
	                    if (_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
	                        throw (ServiceException)_in.read_value((classServiceException != null) ?
	                                classServiceException : (classServiceException = loadClass("com.melreza.xmeta.exception.ServiceException")));
	                    if (_id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0"))
	                        throw (DataAccessException)_in.read_value((classDataAccessException != null) ?
	                                classDataAccessException : (classDataAccessException = loadClass("com.melreza.xmeta.exception.data.DataAccessException")));
	                    throw new UnexpectedException(_id);
	                } catch (RemarshalException _ex) {
	                    // request is sent again by the loop
	                } finally {
	                    _releaseReply(_in);
	                }
	            } catch (SystemException _ex) {
	                throw Util.mapSystemException(_ex);
	            }
	        } else {
	            // The overload-qualified name must match the remote one exactly, otherwise the
	            // local servant could dispatch to the wrong overload.
	            ServantObject _so = _servant_preinvoke("unlockAllObjects__", (classRepositoryAdminBusiness != null)? classRepositoryAdminBusiness :
	                    (classRepositoryAdminBusiness = loadClass("com.melreza.xmeta.shared.repository.IRepositoryAdminBusiness")));
	            if (_so == null) continue;
	            try {
	                IRepositoryAdminBusiness server = ((IRepositoryAdminBusiness) _so.servant);
	                    server.unlockAllObjects();
	                return;
	            } catch (Throwable th) {
	                Throwable ex = (Throwable)Util.copyObject(th, _orb());
	                if (ex instanceof ServiceException) throw (ServiceException)ex;
	                if (ex instanceof DataAccessException) throw (DataAccessException)ex;
	                throw Util.wrapException(ex);
	            } finally {
	                _servant_postinvoke(_so);
	            }
	        }
	    }
	}

	/** 
	 * @see com.melreza.xmeta.shared.repository.IRepositoryAdminBusiness#unlockAllObjects(String)
	 */
	public void unlockAllObjects(String ePackageNsUri)
	    throws ServiceException, RemoteException, DataAccessException
	{
	    while (true) {
	        if (!Util.isLocal(this)) {
	            try {
	                InputStream _in = null;
	                try {
	                    // The suffix CORBA_WStringValue is the IDL name of a Java String
	                    // parameter, used to tell this overload apart from unlockAllObjects().
	                    org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream)_request("unlockAllObjects__CORBA_WStringValue", true);
	                    _out.write_value(ePackageNsUri, (classString != null)? classString :
	                            (classString = loadClass("java.lang.String")));
	                    _invoke(_out);
	                    return;
	                } catch (ApplicationException _ex) {
	                    _in = (InputStream) _ex.getInputStream();
	                    String _id = _in.read_string();
	                    if (_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
	                        throw (ServiceException)_in.read_value((classServiceException != null) ?
	                                classServiceException : (classServiceException = loadClass("com.melreza.xmeta.exception.ServiceException")));
	                    if (_id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0"))
	                        throw (DataAccessException)_in.read_value((classDataAccessException != null) ?
	                                classDataAccessException : (classDataAccessException = loadClass("com.melreza.xmeta.exception.data.DataAccessException")));
	                    throw new UnexpectedException(_id);
	                } catch (RemarshalException _ex) {
	                    // request is sent again by the loop
	                } finally {
	                    _releaseReply(_in);
	                }
	            } catch (SystemException _ex) {
	                throw Util.mapSystemException(_ex);
	            }
	        } else {
	            // Uses the same qualified operation name as the remote request for this String
	            // overload.
	            ServantObject _so = _servant_preinvoke("unlockAllObjects__CORBA_WStringValue", (classRepositoryAdminBusiness != null)? classRepositoryAdminBusiness :
	                    (classRepositoryAdminBusiness = loadClass("com.melreza.xmeta.shared.repository.IRepositoryAdminBusiness")));
	            if (_so == null) continue;
	            try {
	                IRepositoryAdminBusiness server = ((IRepositoryAdminBusiness) _so.servant);
	                    // The String argument goes to the servant uncopied, as in the other
	                    // methods taking a single String.
	                    server.unlockAllObjects(ePackageNsUri);
	                return;
	            } catch (Throwable th) {
	                Throwable ex = (Throwable)Util.copyObject(th, _orb());
	                if (ex instanceof ServiceException) throw (ServiceException)ex;
	                if (ex instanceof DataAccessException) throw (DataAccessException)ex;
	                throw Util.wrapException(ex);
	            } finally {
	                _servant_postinvoke(_so);
	            }
	        }
	    }
	}

	/** 
	 * @see com.melreza.xmeta.shared.repository.IRepositoryAdminBusiness#unlockByRid(java.util.Collection, String)
	 */
	public void unlockByRid(Collection ridStrings, String lockOwner)
	    throws ServiceException, DataAccessException, RemoteException
	{
	    while (true) {
	        if (!Util.isLocal(this)) {
	            try {
	                InputStream _in = null;
	                try {
	                    org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream)_request("unlockByRid", true);
	                    // The Collection must also be Serializable for write_value; a collection
	                    // that is not fails this cast after _request has already been called, and
	                    // the ClassCastException passes straight through because it is not a CORBA
	                    // system exception.
	                    _out.write_value((Serializable)ridStrings, (classCollection != null)? classCollection :
	                            (classCollection = loadClass("java.util.Collection")));
	                    // Arguments are written in declaration order, ridStrings then lockOwner,
	                    // and the server reads them in that same order.
	                    _out.write_value(lockOwner, (classString != null)? classString :
	                            (classString = loadClass("java.lang.String")));
	                    _invoke(_out);
	                    return;
	                } catch (ApplicationException _ex) {
	                    _in = (InputStream) _ex.getInputStream();
	                    String _id = _in.read_string();
	                    if (_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
	                        throw (ServiceException)_in.read_value((classServiceException != null) ?
	                                classServiceException : (classServiceException = loadClass("com.melreza.xmeta.exception.ServiceException")));
	                    if (_id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0"))
	                        throw (DataAccessException)_in.read_value((classDataAccessException != null) ?
	                                classDataAccessException : (classDataAccessException = loadClass("com.melreza.xmeta.exception.data.DataAccessException")));
	                    throw new UnexpectedException(_id);
	                } catch (RemarshalException _ex) {
	                    // request is sent again by the loop
	                } finally {
	                    _releaseReply(_in);
	                }
	            } catch (SystemException _ex) {
	                throw Util.mapSystemException(_ex);
	            }
	        } else {
	            ServantObject _so = _servant_preinvoke("unlockByRid", (classRepositoryAdminBusiness != null)? classRepositoryAdminBusiness :
	                    (classRepositoryAdminBusiness = loadClass("com.melreza.xmeta.shared.repository.IRepositoryAdminBusiness")));
	            if (_so == null) continue;
	            try {
	                IRepositoryAdminBusiness server = ((IRepositoryAdminBusiness) _so.servant);
	                    java.util.Collection ridStrings_copy;
	                    java.lang.String lockOwner_copy;
	                    // Both arguments are copied in one copyObjects call, which keeps any
	                    // sharing between them intact, so the servant gets the same object graph a
	                    // remote call would deliver.
	                    java.lang.Object[] _orb_copies = Util.copyObjects(new Object[] {
	                        ridStrings, lockOwner
	                    }, _orb());
	                    // The copies come back in the order they were passed, so index 0 is the
	                    // collection and index 1 is the owner string.
	                    ridStrings_copy = (java.util.Collection)_orb_copies[0];
	                    lockOwner_copy = (java.lang.String)_orb_copies[1];
	                    // The servant works only on the copies, so if it changes the collection
	                    // the caller's original stays unchanged.
	                    server.unlockByRid(ridStrings_copy, lockOwner_copy);
	                return;
	            } catch (Throwable th) {
	                Throwable ex = (Throwable)Util.copyObject(th, _orb());
	                if (ex instanceof ServiceException) throw (ServiceException)ex;
	                if (ex instanceof DataAccessException) throw (DataAccessException)ex;
	                throw Util.wrapException(ex);
	            } finally {
	                _servant_postinvoke(_so);
	            }
	        }
	    }
	}

	/** 
	 * @see com.melreza.xmeta.shared.repository.IRepositoryAdminBusiness#unregisterEPackage(String, UnregisterEPackageOptions)
	 */
	public void unregisterEPackage(String ePackageNsUri,
	                               UnregisterEPackageOptions unregOptions)
	    throws ServiceException, RemoteException, InvalidUsageException,
	           DataAccessException
	{
	    while (true) {
	        if (!Util.isLocal(this)) {
	            try {
	                InputStream _in = null;
	                try {
	                    // Two value arguments are written, so the CORBA 2.3 stream is needed for
	                    // both write_value calls.
	                    org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream)_request("unregisterEPackage", true);
	                    _out.write_value(ePackageNsUri, (classString != null)? classString :
	                            (classString = loadClass("java.lang.String")));
	                    // The options object is written as a value of its own class, so it must be
	                    // marshallable as an RMI value type, and a null options argument is sent
	                    // as a null value.
	                    _out.write_value(unregOptions, (classUnregisterEPackageOptions != null)? classUnregisterEPackageOptions :
	                            (classUnregisterEPackageOptions = loadClass("com.melreza.xmeta.client.repository.UnregisterEPackageOptions")));
	                    _invoke(_out);
	                    return;
	                } catch (ApplicationException _ex) {
	                    _in = (InputStream) _ex.getInputStream();
	                    String _id = _in.read_string();
	                    if (_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
	                        throw (ServiceException)_in.read_value((classServiceException != null) ?
	                                classServiceException : (classServiceException = loadClass("com.melreza.xmeta.exception.ServiceException")));
	                    if (_id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0"))
	                        throw (InvalidUsageException)_in.read_value((classInvalidUsageException != null) ?
	                                classInvalidUsageException : (classInvalidUsageException = loadClass("com.melreza.xmeta.exception.usage.InvalidUsageException")));
	                    if (_id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0"))
	                        throw (DataAccessException)_in.read_value((classDataAccessException != null) ?
	                                classDataAccessException : (classDataAccessException = loadClass("com.melreza.xmeta.exception.data.DataAccessException")));
	                    // Reached when the id matches none of ServiceException,
	                    // InvalidUsageException or DataAccessException.
	                    throw new UnexpectedException(_id);
	                } catch (RemarshalException _ex) {
	                    // request is sent again by the loop
	                } finally {
	                    _releaseReply(_in);
	                }
	            } catch (SystemException _ex) {
	                throw Util.mapSystemException(_ex);
	            }
	        } else {
	            ServantObject _so = _servant_preinvoke("unregisterEPackage", (classRepositoryAdminBusiness != null)? classRepositoryAdminBusiness :
	                    (classRepositoryAdminBusiness = loadClass("com.melreza.xmeta.shared.repository.IRepositoryAdminBusiness")));
	            if (_so == null) continue;
	            try {
	                IRepositoryAdminBusiness server = ((IRepositoryAdminBusiness) _so.servant);
	                    java.lang.String ePackageNsUri_copy;
	                    com.melreza.xmeta.client.repository.UnregisterEPackageOptions unregOptions_copy;
	                    // Copies the URI together with the options object, so the servant cannot
	                    // alter the caller's options instance and any shared references between
	                    // the two are kept.
	                    java.lang.Object[] _orb_copies = Util.copyObjects(new Object[] {
	                        ePackageNsUri, unregOptions
	                    }, _orb());
	                    ePackageNsUri_copy = (java.lang.String)_orb_copies[0];
	                    unregOptions_copy = (com.melreza.xmeta.client.repository.UnregisterEPackageOptions)_orb_copies[1];
	                    // Invoked with the copied arguments only, so the order of copying and then
	                    // calling is what preserves by-value semantics on the local path.
	                    server.unregisterEPackage(ePackageNsUri_copy, unregOptions_copy);
	                return;
	            } catch (Throwable th) {
	                // The copied exception is checked against the same three declared types as the
	                // remote path, so a caller sees the same checked exceptions whichever path
	                // ran.
	                Throwable ex = (Throwable)Util.copyObject(th, _orb());
	                if (ex instanceof ServiceException) throw (ServiceException)ex;
	                if (ex instanceof InvalidUsageException) throw (InvalidUsageException)ex;
	                if (ex instanceof DataAccessException) throw (DataAccessException)ex;
	                throw Util.wrapException(ex);
	            } finally {
	                _servant_postinvoke(_so);
	            }
	        }
	    }
	}

}
