package com.melreza.xmeta.shared.repository.core;
import com.melreza.xmeta.exception.ServiceException;
import com.melreza.xmeta.exception.data.DataAccessException;
import com.melreza.xmeta.exception.usage.InvalidUsageException;
import com.melreza.xmeta.shared.repository.IRepositoryBusiness;
import com.melreza.xmeta.shared.repository.InternalMethodOptions;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.util.Collection;

import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;
import org.omg.CORBA_2_3.portable.OutputStream;

/**
 * RMI-IIOP client stub for ISandboxBusiness. Each call goes over IIOP when the target is remote,
 * or straight to the servant when it lives in the same ORB, with arguments and results copied so
 * the caller sees by-value semantics either way.
 */
public class _ISandboxBusiness_Stub extends Stub implements ISandboxBusiness, Remote {

	/**
	 * Cached Class objects, filled lazily on first use by the class$ helper so each lookup runs at
	 * most once per name.
	 */
	static Class class$com$melreza$xmeta$exception$ServiceException;
	static Class class$com$melreza$xmeta$exception$data$DataAccessException;
	static Class class$com$melreza$xmeta$exception$usage$InvalidUsageException;
	static Class class$com$melreza$xmeta$shared$repository$IRepositoryBusiness;
	static Class class$com$melreza$xmeta$shared$repository$InternalMethodOptions;
	static Class class$java$lang$String;
	static Class class$java$util$Collection;

	// Overrided methods
	public Collection getAllLockInfo2(String name, InternalMethodOptions options)
	throws ServiceException, RemoteException, DataAccessException, InvalidUsageException {
		try {
			if (!Util.isLocal(this)) {
				InputStream _in = null;
				try {
					try {
						OutputStream _out = (OutputStream)_request("getAllLockInfo2", true);
						_out.write_value(name, (class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
						_out.write_value(options, (class$com$melreza$xmeta$shared$repository$InternalMethodOptions != null) ? class$com$melreza$xmeta$shared$repository$InternalMethodOptions : (class$com$melreza$xmeta$shared$repository$InternalMethodOptions = class$("com.melreza.xmeta.shared.repository.InternalMethodOptions")));
						_in = (InputStream)_invoke(_out);
						return (Collection) _in.read_value((class$java$util$Collection != null) ? class$java$util$Collection : (class$java$util$Collection = class$("java.util.Collection")));
					} catch(ApplicationException _ex) {
						_in = (InputStream)_ex.getInputStream();
						// The reply body starts with the repository ID of the user exception,
						// which decides which declared exception type is read back.
						String _id = _in.read_string();
						if (_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
							throw (ServiceException) _in.read_value((class$com$melreza$xmeta$exception$ServiceException != null) ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
						if (_id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0"))
							throw (DataAccessException) _in.read_value((class$com$melreza$xmeta$exception$data$DataAccessException != null) ? class$com$melreza$xmeta$exception$data$DataAccessException : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")));
						if (_id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0"))
							throw (InvalidUsageException) _in.read_value((class$com$melreza$xmeta$exception$usage$InvalidUsageException != null) ? class$com$melreza$xmeta$exception$usage$InvalidUsageException : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")));
						// A repository ID that matches none of the declared exceptions is reported
						// as an UnexpectedException carrying that ID.
						throw new UnexpectedException(_id);
					} catch (RemarshalException _rm) {
						// A RemarshalException means the ORB wants the request sent again, for
						// example after a location forward, so the whole call is retried from the
						// start.
						return getAllLockInfo2(name, options);
					} finally {
						// Releases the reply stream even when an exception is thrown. _in is still
						// null when the request failed before any reply arrived.
						_releaseReply(_in);
					}
				} catch(SystemException _sysEx) {
					// CORBA system exceptions are mapped to their RemoteException equivalents so
					// callers only see the RMI exception types.
					throw Util.mapSystemException(_sysEx);
				}

			} else {

				ServantObject _so = _servant_preinvoke("getAllLockInfo2", (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null) ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
				if (_so == null) {
					// A null ServantObject means the servant can no longer be reached locally, so
					// the call is repeated and Util.isLocal decides again which path to take.
					return getAllLockInfo2(name, options);
				}
				try {
					// copied together so that shared references between the arguments are kept
					Object[] copies = Util.copyObjects(new Object[]{name, options}, _orb());
					String copyname = (String)copies[0];
					InternalMethodOptions copyoptions = (InternalMethodOptions)copies[1];
					Object _result;
					_result = ((IRepositoryBusiness)_so.servant).getAllLockInfo2 (copyname, copyoptions);
					return (Collection) Util.copyObject(_result, _orb());
				} catch(Throwable _ex) {
						// The exception is copied as well, so the caller never holds a reference
						// to state owned by the servant.
						Throwable copy = (Throwable) Util.copyObject(_ex, _orb());
						if (copy instanceof ServiceException) 
							throw (ServiceException) copy;
						if (copy instanceof DataAccessException) 
							throw (DataAccessException) copy;
						if (copy instanceof InvalidUsageException) 
							throw (InvalidUsageException) copy;
					// Anything not declared in the throws clause is wrapped by Util.wrapException,
					// which turns checked exceptions into a RemoteException form.
					throw Util.wrapException(copy);
				} finally {
					// Must run on every exit, including exceptions, so the ORB can release the
					// servant it handed out in _servant_preinvoke.
					_servant_postinvoke(_so);
				}

			}
		} catch (Throwable undeclared$) {
			// Last catch for the whole method. rethrow$ is expected to pass declared exceptions
			// through unchanged.
			throw rethrow$(undeclared$);
		}
	}
	
	/**
	 * Same protocol as getAllLockInfo2 but with a single argument.
	 */
	public Collection getAllLockInfo(String name)
	throws ServiceException, RemoteException, DataAccessException, InvalidUsageException {
		try {
			if (!Util.isLocal(this)) {
				InputStream _in = null;
				try {
					try {
						OutputStream _out = (OutputStream)_request("getAllLockInfo", true);
						_out.write_value(name, (class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
						_in = (InputStream)_invoke(_out);
						return (Collection) _in.read_value((class$java$util$Collection != null) ? class$java$util$Collection : (class$java$util$Collection = class$("java.util.Collection")));
					} catch(ApplicationException _ex) {
						_in = (InputStream)_ex.getInputStream();
						String _id = _in.read_string();
						if (_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
							throw (ServiceException) _in.read_value((class$com$melreza$xmeta$exception$ServiceException != null) ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
						if (_id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0"))
							throw (DataAccessException) _in.read_value((class$com$melreza$xmeta$exception$data$DataAccessException != null) ? class$com$melreza$xmeta$exception$data$DataAccessException : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")));
						if (_id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0"))
							throw (InvalidUsageException) _in.read_value((class$com$melreza$xmeta$exception$usage$InvalidUsageException != null) ? class$com$melreza$xmeta$exception$usage$InvalidUsageException : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")));
						throw new UnexpectedException(_id);
					} catch (RemarshalException _rm) {
						return getAllLockInfo(name);
					} finally {
						_releaseReply(_in);
					}
				} catch(SystemException _sysEx) {
					throw Util.mapSystemException(_sysEx);
				}

			} else {

				ServantObject _so = _servant_preinvoke("getAllLockInfo", (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null) ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
				if (_so == null) {
					return getAllLockInfo(name);
				}
				try {
					Object _result;
					// A String argument is immutable, so it goes to the servant without being
					// copied. Only the result and any exception are copied back.
					_result = ((IRepositoryBusiness)_so.servant).getAllLockInfo (name);
					return (Collection) Util.copyObject(_result, _orb());
				} catch(Throwable _ex) {
						Throwable copy = (Throwable) Util.copyObject(_ex, _orb());
						if (copy instanceof ServiceException) 
							throw (ServiceException) copy;
						if (copy instanceof DataAccessException) 
							throw (DataAccessException) copy;
						if (copy instanceof InvalidUsageException) 
							throw (InvalidUsageException) copy;
					throw Util.wrapException(copy);
				} finally {
					_servant_postinvoke(_so);
				}

			}
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	/**
	 * Void call. The reply carries no value, so nothing is read from it on success.
	 */
	public void flushCache2(InternalMethodOptions options)
	throws ServiceException, RemoteException, InvalidUsageException {
		try {
			if (!Util.isLocal(this)) {
				InputStream _in = null;
				try {
					try {
						OutputStream _out = (OutputStream)_request("flushCache2", true);
						_out.write_value(options, (class$com$melreza$xmeta$shared$repository$InternalMethodOptions != null) ? class$com$melreza$xmeta$shared$repository$InternalMethodOptions : (class$com$melreza$xmeta$shared$repository$InternalMethodOptions = class$("com.melreza.xmeta.shared.repository.InternalMethodOptions")));
						// For a void method the reply stream is never assigned, so _releaseReply
						// receives null on the success path.
						_invoke(_out);
						return;
					} catch(ApplicationException _ex) {
						_in = (InputStream)_ex.getInputStream();
						String _id = _in.read_string();
						if (_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
							throw (ServiceException) _in.read_value((class$com$melreza$xmeta$exception$ServiceException != null) ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
						if (_id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0"))
							throw (InvalidUsageException) _in.read_value((class$com$melreza$xmeta$exception$usage$InvalidUsageException != null) ? class$com$melreza$xmeta$exception$usage$InvalidUsageException : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")));
						throw new UnexpectedException(_id);
					} catch (RemarshalException _rm) {
						// A retry that succeeds falls through to the end of the method and returns
						// normally.
						flushCache2(options);
					} finally {
						_releaseReply(_in);
					}
				} catch(SystemException _sysEx) {
					throw Util.mapSystemException(_sysEx);
				}

			} else {

				ServantObject _so = _servant_preinvoke("flushCache2", (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null) ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
				if (_so == null) {
					flushCache2(options);
					// The explicit return stops execution from also running the local servant path
					// after the retried call.
					return;
				}
				try {
					// Only the options object is copied, since it is the sole argument and the
					// method returns nothing.
					InternalMethodOptions copyoptions = (InternalMethodOptions)Util.copyObject(options, _orb());
					((IRepositoryBusiness)_so.servant).flushCache2 (copyoptions);
				} catch(Throwable _ex) {
						Throwable copy = (Throwable) Util.copyObject(_ex, _orb());
						if (copy instanceof ServiceException) 
							throw (ServiceException) copy;
						if (copy instanceof InvalidUsageException) 
							throw (InvalidUsageException) copy;
					throw Util.wrapException(copy);
				} finally {
					_servant_postinvoke(_so);
				}

			}
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

}
