package com.melreza.xmeta.shared.repository.core;

import com.melreza.xmeta.crud.InternalQueryCompileOptions;
import com.melreza.xmeta.crud.InternalQueryMetadata;
import com.melreza.xmeta.exception.ServiceException;
import com.melreza.xmeta.exception.data.DataAccessException;
import com.melreza.xmeta.exception.usage.InvalidUsageException;
import com.melreza.xmeta.shared.repository.IRepositoryBusiness;
import com.melreza.xmeta.shared.repository.InternalMethodOptions;

import java.io.Serializable;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.util.Collection;
import java.util.Map;

import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;
import org.omg.CORBA_2_3.portable.OutputStream;

// RMI-IIOP stub for the remote sandbox business interface. The calls below either invoke a
// co-located servant directly or write their arguments to the ORB, read the reply and map
// remote exceptions back to local ones.
public class _IRemoteSandboxBusiness_Stub extends Stub implements IRemoteSandboxBusiness {
    /**
     * Class objects for marshalling, filled in on first use by name and cached here. Two threads
     * may both resolve the same one, which only repeats the lookup.
     */
    static Class class$java$lang$String;
    static Class class$com$melreza$xmeta$crud$InternalQueryCompileOptions;
    static Class class$com$melreza$xmeta$crud$InternalQueryMetadata;
    static Class class$com$melreza$xmeta$exception$ServiceException;
    static Class class$com$melreza$xmeta$exception$usage$InvalidUsageException;
    static Class class$com$melreza$xmeta$shared$repository$IRepositoryBusiness;
    static Class class$com$melreza$xmeta$shared$repository$InternalMethodOptions;
    static Class class$java$util$Map;
    static Class class$java$util$Collection;
    static Class class$com$melreza$xmeta$exception$data$DataAccessException;

    /**
     * Creates a named query from its text and compile options, running on the co-located servant
     * when there is one, and otherwise over IIOP.
     */
    @Override
	public InternalQueryMetadata createQuery(String queryName, String queryText,
			InternalQueryCompileOptions options) throws ServiceException,
			RemoteException, InvalidUsageException {
		if (Util.isLocal(this)) {
			// The servant is looked up under IRepositoryBusiness rather than
			// IRemoteSandboxBusiness, and the cast on the servant below uses the same type, so the
			// co-located object must implement IRepositoryBusiness or the call fails with a
			// ClassCastException.
			ServantObject servantObject= _servant_preinvoke("createQuery", class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
			if (servantObject != null) {
				try {
					// Arguments are copied through the ORB so the co-located servant gets the same
					// copy-by-value behaviour as a remote call; changes the servant makes to them
					// never reach the caller's objects.
					Object[] args= Util.copyObjects(new Object[] { queryName, queryText, options }, _orb());
					String _p0= (String) args[0];
					String _p1= (String) args[1];
					InternalQueryCompileOptions _p2= (InternalQueryCompileOptions) args[2];
					InternalQueryMetadata _retVal= ((IRepositoryBusiness) servantObject.servant).createQuery(_p0, _p1, _p2);
					// The result is copied too, so the caller cannot share mutable state with the
					// servant's result.
					return (InternalQueryMetadata) Util.copyObject(_retVal, _orb());
				} catch (Throwable _ex) {
					// The exception is copied before being tested so its type checks and rethrow
					// match what a remote caller would see. Only the declared checked types are
					// rethrown as they are; anything else goes through wrapException.
					Throwable _exCopy= (Throwable) Util.copyObject(_ex, _orb());
					if (_exCopy instanceof ServiceException) {
						throw (ServiceException) _exCopy;
					}
					if (_exCopy instanceof InvalidUsageException) {
						throw (InvalidUsageException) _exCopy;
					}
					throw Util.wrapException(_exCopy);
				} finally {
					// Every successful preinvoke must be matched by postinvoke, whether the call
					// returns or throws, so it sits in finally.
					_servant_postinvoke(servantObject);
				}
			}
			// No servant available: start over
			return createQuery(queryName, queryText, options);
		}
		InputStream _in= null;
		try {
			try {
				// The true argument asks for a reply; _invoke blocks until the reply or an
				// exception arrives.
				OutputStream _out= (OutputStream) _request("createQuery", true);
				// Arguments are written in parameter order and the servant side reads them in that
				// same order, so adding, removing or reordering a parameter must be done on both
				// sides together.
				_out.write_value(queryName, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
				_out.write_value(queryText, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
				_out.write_value(options, class$com$melreza$xmeta$crud$InternalQueryCompileOptions != null ? class$com$melreza$xmeta$crud$InternalQueryCompileOptions : (class$com$melreza$xmeta$crud$InternalQueryCompileOptions = class$("com.melreza.xmeta.crud.InternalQueryCompileOptions")));
				_in= (InputStream) _invoke(_out);
				InternalQueryMetadata _retVal= (InternalQueryMetadata) _in.read_value(class$com$melreza$xmeta$crud$InternalQueryMetadata != null ? class$com$melreza$xmeta$crud$InternalQueryMetadata : (class$com$melreza$xmeta$crud$InternalQueryMetadata = class$("com.melreza.xmeta.crud.InternalQueryMetadata")));
				return _retVal;
			} catch (ApplicationException _ex) {
				// An ApplicationException carries a reply stream that starts with the repository
				// id of the remote exception, followed by the exception value itself.
				_in= (InputStream) _ex.getInputStream();
				String _id= _in.read_string();
				// These repository ids are compared as exact strings. If the exception's IDL name
				// changes on the server, the match fails here and the caller gets an
				// UnexpectedException instead of the typed one.
				if (_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
					throw (ServiceException) _in.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
				}
				if (_id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0")) {
					throw (InvalidUsageException) _in.read_value(class$com$melreza$xmeta$exception$usage$InvalidUsageException != null ? class$com$melreza$xmeta$exception$usage$InvalidUsageException : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")));
				}
				// Any id not declared by this method is reported as UnexpectedException carrying
				// the id, so callers still see a RemoteException.
				throw new UnexpectedException(_id);
			} catch (RemarshalException _rm) {
				// The ORB asks for the request to be sent again, for example after a location
				// forward; the full call is repeated with the same arguments.
				return createQuery(queryName, queryText, options);
			} finally {
				// The reply stream is released on every exit path. It is still null when _request
				// or _invoke threw before a reply arrived.
				_releaseReply(_in);
			}
		} catch (SystemException _ex) {
			// CORBA system exceptions are turned into their RemoteException equivalents so callers
			// only deal with the declared Java exceptions.
			throw Util.mapSystemException(_ex);
		}
	}

	/**
	 * Same as createQuery but also passes method options, which are marshalled as a fourth value
	 * after the compile options.
	 */
	@Override
	public InternalQueryMetadata createQuery2(String queryName, String queryText, InternalQueryCompileOptions options, InternalMethodOptions methodOptions) throws ServiceException, RemoteException, InvalidUsageException {
		if (Util.isLocal(this)) {
			ServantObject servantObject= _servant_preinvoke("createQuery2", class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
			if (servantObject != null) {
				try {
					Object[] args= Util.copyObjects(new Object[] { queryName, queryText, options, methodOptions }, _orb());
					String _p0= (String) args[0];
					String _p1= (String) args[1];
					InternalQueryCompileOptions _p2= (InternalQueryCompileOptions) args[2];
					InternalMethodOptions _p3= (InternalMethodOptions) args[3];
					InternalQueryMetadata _retVal= ((IRepositoryBusiness) servantObject.servant).createQuery2(_p0, _p1, _p2, _p3);
					return (InternalQueryMetadata) Util.copyObject(_retVal, _orb());
				} catch (Throwable _ex) {
					Throwable _exCopy= (Throwable) Util.copyObject(_ex, _orb());
					if (_exCopy instanceof ServiceException) {
						throw (ServiceException) _exCopy;
					}
					if (_exCopy instanceof InvalidUsageException) {
						throw (InvalidUsageException) _exCopy;
					}
					throw Util.wrapException(_exCopy);
				} finally {
					_servant_postinvoke(servantObject);
				}
			}
			// No servant available: start over
			return createQuery2(queryName, queryText, options, methodOptions);
		}
		InputStream _in= null;
		try {
			try {
				OutputStream _out= (OutputStream) _request("createQuery2", true);
				_out.write_value(queryName, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
				_out.write_value(queryText, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
				_out.write_value(options, class$com$melreza$xmeta$crud$InternalQueryCompileOptions != null ? class$com$melreza$xmeta$crud$InternalQueryCompileOptions : (class$com$melreza$xmeta$crud$InternalQueryCompileOptions = class$("com.melreza.xmeta.crud.InternalQueryCompileOptions")));
				_out.write_value(methodOptions, class$com$melreza$xmeta$shared$repository$InternalMethodOptions != null ? class$com$melreza$xmeta$shared$repository$InternalMethodOptions : (class$com$melreza$xmeta$shared$repository$InternalMethodOptions = class$("com.melreza.xmeta.shared.repository.InternalMethodOptions")));
				_in= (InputStream) _invoke(_out);
				InternalQueryMetadata _retVal= (InternalQueryMetadata) _in.read_value(class$com$melreza$xmeta$crud$InternalQueryMetadata != null ? class$com$melreza$xmeta$crud$InternalQueryMetadata : (class$com$melreza$xmeta$crud$InternalQueryMetadata = class$("com.melreza.xmeta.crud.InternalQueryMetadata")));
				return _retVal;
			} catch (ApplicationException _ex) {
				_in= (InputStream) _ex.getInputStream();
				String _id= _in.read_string();
				if (_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
					throw (ServiceException) _in.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
				}
				if (_id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0")) {
					throw (InvalidUsageException) _in.read_value(class$com$melreza$xmeta$exception$usage$InvalidUsageException != null ? class$com$melreza$xmeta$exception$usage$InvalidUsageException : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")));
				}
				throw new UnexpectedException(_id);
			} catch (RemarshalException _rm) {
				return createQuery2(queryName, queryText, options, methodOptions);
			} finally {
				_releaseReply(_in);
			}
		} catch (SystemException _ex) {
			throw Util.mapSystemException(_ex);
		}
	}

	/**
	 * Runs a named operation with a parameter map and returns the result collection. Unlike the
	 * query methods it can also throw DataAccessException.
	 */
	@Override
	public Collection executeOperation(String queryName, Map params) throws ServiceException, RemoteException, InvalidUsageException, DataAccessException {
		if (Util.isLocal(this)) {
			ServantObject servantObject = _servant_preinvoke("executeOperation", class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
			if (servantObject != null) {
				try {
					Object[] args= Util.copyObjects(new Object[] { queryName, params }, _orb());
					String _p0= (String) args[0];
					Map _p1= (Map) args[1];
					Collection _retVal= ((IRepositoryBusiness) servantObject.servant).executeOperation(_p0, _p1);
					return (Collection) Util.copyObject(_retVal, _orb());
				} catch (Throwable _ex) {
					Throwable _exCopy= (Throwable) Util.copyObject(_ex, _orb());
					if (_exCopy instanceof ServiceException) {
						throw (ServiceException) _exCopy;
					}
					if (_exCopy instanceof InvalidUsageException) {
						throw (InvalidUsageException) _exCopy;
					}
					if (_exCopy instanceof DataAccessException) {
						throw (DataAccessException) _exCopy;
					}
					throw Util.wrapException(_exCopy);
				} finally {
					_servant_postinvoke(servantObject);
				}
			}
			// No servant available: start over
			return executeOperation(queryName, params);
		}
		InputStream _in = null;
		try {
			try {
				OutputStream _out = (OutputStream) _request("executeOperation", true);
				_out.write_value(queryName, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
				// write_value takes a Serializable, so the map passed in must be serializable at
				// runtime or the cast fails with ClassCastException before anything is sent.
				_out.write_value((Serializable) params, class$java$util$Map != null ? class$java$util$Map : (class$java$util$Map = class$("java.util.Map")));
				_in= (InputStream) _invoke(_out);
				Collection _retVal= (Collection) _in.read_value(class$java$util$Collection != null ? class$java$util$Collection : (class$java$util$Collection = class$("java.util.Collection")));
				return _retVal;
			} catch (ApplicationException _ex) {
				_in= (InputStream) _ex.getInputStream();
				String _id= _in.read_string();
				if (_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
					throw (ServiceException) _in.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
				}
				if (_id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0")) {
					throw (InvalidUsageException) _in.read_value(class$com$melreza$xmeta$exception$usage$InvalidUsageException != null ? class$com$melreza$xmeta$exception$usage$InvalidUsageException : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")));
				}
				// This is the only method whose reply may carry a DataAccessException id; the
				// other two methods treat that id as unexpected.
				if (_id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0")) {
					throw (DataAccessException) _in.read_value(class$com$melreza$xmeta$exception$data$DataAccessException != null ? class$com$melreza$xmeta$exception$data$DataAccessException : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")));
				}
				throw new UnexpectedException(_id);
			} catch (RemarshalException _rm) {
				return executeOperation(queryName, params);
			} finally {
				_releaseReply(_in);
			}
		} catch (SystemException _ex) {
			throw Util.mapSystemException(_ex);
		}
	}
}
