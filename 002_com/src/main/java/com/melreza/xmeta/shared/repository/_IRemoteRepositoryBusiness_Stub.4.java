package com.melreza.xmeta.shared.repository;
import com.melreza.xmeta.crud.InternalQueryCompileOptions;
import com.melreza.xmeta.crud.InternalQueryHandle;
import com.melreza.xmeta.crud.InternalQueryOptions;
import com.melreza.xmeta.exception.ServiceException;
import com.melreza.xmeta.exception.data.DataAccessException;
import com.melreza.xmeta.exception.usage.InvalidUsageException;

import java.io.Serializable;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.util.List;
import java.util.Map;

import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;
import org.omg.CORBA_2_3.portable.OutputStream;

/**
 * RMI-IIOP client stub for IRemoteRepositoryBusiness. Each method takes one of two paths: if
 * Util.isLocal says the servant is in this ORB, it calls it directly on copied arguments,
 * otherwise it marshals a request over IIOP.
 */
public class _IRemoteRepositoryBusiness_Stub extends Stub implements IRemoteRepositoryBusiness {
	/**
	 * Class objects are resolved lazily by name on first use and cached in these fields.
	 * Concurrent first calls may both resolve, which is harmless because they store the same
	 * Class.
	 */
	static Class class$com$melreza$xmeta$exception$ServiceException;
	static Class class$com$melreza$xmeta$crud$InternalQueryHandle;
	static Class class$com$melreza$xmeta$crud$InternalQueryOptions;
	static Class class$java$util$List;
	static Class class$com$melreza$xmeta$exception$data$DataAccessException;
	static Class class$com$melreza$xmeta$exception$usage$InvalidUsageException;
	static Class class$com$melreza$xmeta$shared$repository$IRepositoryBusiness;
	static Class class$com$melreza$xmeta$shared$repository$InternalMethodOptions;
	static Class class$java$lang$String;
	static Class class$com$melreza$xmeta$crud$InternalQueryCompileOptions;
	static Class class$java$util$Map;

	public List executeQuery(String connectionId, String query, InternalQueryOptions options, InternalQueryCompileOptions compileOptions, Map values) throws ServiceException, RemoteException, DataAccessException, InvalidUsageException {
		try {
			if (!Util.isLocal(this)) {
				InputStream in = null;
				try {
					try {
						// The operation name must match the mangled name the skeleton dispatches
						// on, parameter types included. Renaming a parameter type or reordering
						// parameters without changing the server side leaves the call unmatched.
						// The second argument asks for a reply.
						OutputStream out = (OutputStream)this._request("executeQuery__CORBA_WStringValue__CORBA_WStringValue__com_melreza_xmeta_crud_InternalQueryOptions__com_melreza_xmeta_crud_InternalQueryCompileOptions__java_util_Map", true);
						// Arguments are written in declaration order and must be read back in that
						// order on the server. Strings go as value types, matching the
						// WStringValue parts of the operation name.
						out.write_value(connectionId, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
						out.write_value(query, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
						out.write_value(options, class$com$melreza$xmeta$crud$InternalQueryOptions != null ? class$com$melreza$xmeta$crud$InternalQueryOptions : (class$com$melreza$xmeta$crud$InternalQueryOptions = class$("com.melreza.xmeta.crud.InternalQueryOptions")));
						out.write_value(compileOptions, class$com$melreza$xmeta$crud$InternalQueryCompileOptions != null ? class$com$melreza$xmeta$crud$InternalQueryCompileOptions : (class$com$melreza$xmeta$crud$InternalQueryCompileOptions = class$("com.melreza.xmeta.crud.InternalQueryCompileOptions")));
						// write_value needs a Serializable, so the Map passed in must be
						// serializable at runtime, or this cast throws ClassCastException.
						out.write_value((Serializable)values, class$java$util$Map != null ? class$java$util$Map : (class$java$util$Map = class$("java.util.Map")));
						in = (InputStream)this._invoke(out);
						List result = (List)in.read_value(class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List")));
						return result;
					} catch (ApplicationException ex) {
						// The reply carries a declared exception identified by its repository id
						in = (InputStream)ex.getInputStream();
						// The repository id precedes the exception body in the reply stream, so it
						// must be read first to pick the type for read_value.
						String id = in.read_string();
						// These ids must match the ones the server writes for each declared
						// exception. Any other id, including one for a subclass the server raises,
						// surfaces as UnexpectedException carrying the id.
						if (id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
							throw (ServiceException)in.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
						}
						if (id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0")) {
							throw (DataAccessException)in.read_value(class$com$melreza$xmeta$exception$data$DataAccessException != null ? class$com$melreza$xmeta$exception$data$DataAccessException : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")));
						}
						if (id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0")) {
							throw (InvalidUsageException)in.read_value(class$com$melreza$xmeta$exception$usage$InvalidUsageException != null ? class$com$melreza$xmeta$exception$usage$InvalidUsageException : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")));
						}
						throw new UnexpectedException(id);
					} catch (RemarshalException e) {
						// The request has to be sent again
						return executeQuery(connectionId, query, options, compileOptions, values);
					}
				} catch (SystemException ex) {
					// CORBA system exceptions become RemoteException subclasses so callers only
					// see the declared RMI exceptions.
					throw Util.mapSystemException(ex);
				} finally {
					// Runs on success, on thrown exceptions and before the remarshal retry, so
					// each reply stream is released exactly once. in stays null if the request
					// failed before _invoke.
					_releaseReply(in);
				}
			} else {
				// preinvoke can return null, for example when the servant is not local after all
				// or has gone away; that case falls through to the retry below.
				ServantObject so = _servant_preinvoke("executeQuery__CORBA_WStringValue__CORBA_WStringValue__com_melreza_xmeta_crud_InternalQueryOptions__com_melreza_xmeta_crud_InternalQueryCompileOptions__java_util_Map", class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
				if (so != null) {
					try {
						// Arguments are copied as pass-by-value semantics require, so the servant
						// cannot alter the caller's objects. copyObjects copies the array as one
						// unit, so a value referenced by two arguments stays shared in the copy.
						Object[] args = Util.copyObjects(new Object[]{connectionId,query,options,compileOptions,values}, _orb());
						String arg0 = (String)args[0];
						String arg1 = (String)args[1];
						InternalQueryOptions arg2 = (InternalQueryOptions)args[2];
						InternalQueryCompileOptions arg3 = (InternalQueryCompileOptions)args[3];
						Map arg4 = (Map)args[4];
						// The result is copied too, so the caller never shares state with the
						// servant.
						return (List)Util.copyObject(((IRepositoryBusiness)so.servant).executeQuery(arg0, arg1, arg2, arg3, arg4), _orb());
					} catch (Throwable ex) {
						// The exception is copied before rethrowing for the same by-value reason.
						// Declared types are rethrown as-is; anything else is wrapped by
						// Util.wrapException.
						Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
						if (exCopy instanceof ServiceException) {
							throw (ServiceException)exCopy;
						}
						if (exCopy instanceof DataAccessException) {
							throw (DataAccessException)exCopy;
						}
						if (exCopy instanceof InvalidUsageException) {
							throw (InvalidUsageException)exCopy;
						}
						throw Util.wrapException(exCopy);
					} finally {
						// Must pair with every non-null preinvoke, even when the servant throws.
						_servant_postinvoke(so);
					}
				}
				// No local servant available: try again
				return executeQuery(connectionId, query, options, compileOptions, values);
			}
		} catch (Throwable undeclared$) {
			// rethrow$ is defined outside the shown code; it is reached by every throw above,
			// declared ones included.
			throw rethrow$(undeclared$);
		}
	}

	public List executeQuery2(InternalQueryHandle compiled, InternalQueryOptions options, InternalMethodOptions methodOptions) throws ServiceException, RemoteException, DataAccessException, InvalidUsageException {
		try {
			if (!Util.isLocal(this)) {
				InputStream in = null;
				try {
					try {
						// This mangled name differs from executeQuery's, so each overload-free
						// method dispatches separately. It must stay in step with the server
						// skeleton.
						OutputStream out = (OutputStream)this._request("executeQuery2__com_melreza_xmeta_crud_InternalQueryHandle__com_melreza_xmeta_crud_InternalQueryOptions__com_melreza_xmeta_shared_repository_InternalMethodOptions", true);
						out.write_value(compiled, class$com$melreza$xmeta$crud$InternalQueryHandle != null ? class$com$melreza$xmeta$crud$InternalQueryHandle : (class$com$melreza$xmeta$crud$InternalQueryHandle = class$("com.melreza.xmeta.crud.InternalQueryHandle")));
						out.write_value(options, class$com$melreza$xmeta$crud$InternalQueryOptions != null ? class$com$melreza$xmeta$crud$InternalQueryOptions : (class$com$melreza$xmeta$crud$InternalQueryOptions = class$("com.melreza.xmeta.crud.InternalQueryOptions")));
						// The order is handle, query options, method options, and the server must
						// read them in that order.
						out.write_value(methodOptions, class$com$melreza$xmeta$shared$repository$InternalMethodOptions != null ? class$com$melreza$xmeta$shared$repository$InternalMethodOptions : (class$com$melreza$xmeta$shared$repository$InternalMethodOptions = class$("com.melreza.xmeta.shared.repository.InternalMethodOptions")));
						in = (InputStream)this._invoke(out);
						List result = (List)in.read_value(class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List")));
						return result;
					} catch (ApplicationException ex) {
						// The reply carries a declared exception identified by its repository id
						in = (InputStream)ex.getInputStream();
						String id = in.read_string();
						// These are the same three repository ids as in executeQuery. Unknown ids
						// become UnexpectedException.
						if (id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
							throw (ServiceException)in.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
						}
						if (id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0")) {
							throw (DataAccessException)in.read_value(class$com$melreza$xmeta$exception$data$DataAccessException != null ? class$com$melreza$xmeta$exception$data$DataAccessException : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")));
						}
						if (id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0")) {
							throw (InvalidUsageException)in.read_value(class$com$melreza$xmeta$exception$usage$InvalidUsageException != null ? class$com$melreza$xmeta$exception$usage$InvalidUsageException : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")));
						}
						throw new UnexpectedException(id);
					} catch (RemarshalException e) {
						// The request has to be sent again
						return executeQuery2(compiled, options, methodOptions);
					}
				} catch (SystemException ex) {
					throw Util.mapSystemException(ex);
				} finally {
					_releaseReply(in);
				}
			} else {
				ServantObject so = _servant_preinvoke("executeQuery2__com_melreza_xmeta_crud_InternalQueryHandle__com_melreza_xmeta_crud_InternalQueryOptions__com_melreza_xmeta_shared_repository_InternalMethodOptions", class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
				if (so != null) {
					try {
						// The three arguments are copied together so shared references between
						// them are kept.
						Object[] args = Util.copyObjects(new Object[]{compiled,options,methodOptions}, _orb());
						InternalQueryHandle arg0 = (InternalQueryHandle)args[0];
						InternalQueryOptions arg1 = (InternalQueryOptions)args[1];
						InternalMethodOptions arg2 = (InternalMethodOptions)args[2];
						return (List)Util.copyObject(((IRepositoryBusiness)so.servant).executeQuery2(arg0, arg1, arg2), _orb());
					} catch (Throwable ex) {
						// Only ServiceException, DataAccessException and InvalidUsageException
						// pass through unwrapped. Anything else, including RuntimeException, goes
						// through Util.wrapException.
						Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
						if (exCopy instanceof ServiceException) {
							throw (ServiceException)exCopy;
						}
						if (exCopy instanceof DataAccessException) {
							throw (DataAccessException)exCopy;
						}
						if (exCopy instanceof InvalidUsageException) {
							throw (InvalidUsageException)exCopy;
						}
						throw Util.wrapException(exCopy);
					} finally {
						// Releases the servant obtained by preinvoke on every path out of the try.
						_servant_postinvoke(so);
					}
				}
				// No local servant available: try again
				return executeQuery2(compiled, options, methodOptions);
			}
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}
}
