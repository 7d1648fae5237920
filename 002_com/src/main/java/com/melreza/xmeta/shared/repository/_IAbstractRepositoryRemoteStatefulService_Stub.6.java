package com.melreza.xmeta.shared.repository;
import com.melreza.xmeta.crud.InternalQueryCompileOptions;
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
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;
import org.omg.CORBA_2_3.portable.OutputStream;

public class _IAbstractRepositoryRemoteStatefulService_Stub extends Stub implements IAbstractRepositoryRemoteStatefulService {
	/**
	 * These Class fields are filled lazily on first use and then reused by every call.
	 */
	static Class class$com$melreza$xmeta$shared$repository$InternalMethodOptions;
	static Class class$com$melreza$xmeta$exception$ServiceException;
	static Class class$com$melreza$xmeta$crud$InternalQueryCompileOptions;
	static Class class$java$util$Map;
	static Class class$java$util$List;
	static Class class$com$melreza$xmeta$shared$repository$IRepositoryBusiness;
	static Class class$com$melreza$xmeta$crud$InternalQueryOptions;
	static Class class$com$melreza$xmeta$exception$data$DataAccessException;
	static Class class$com$melreza$xmeta$exception$usage$InvalidUsageException;
	static Class class$java$lang$String;

	public List executeQuery2(String __param0, String __param1, InternalQueryOptions __param2, InternalQueryCompileOptions __param3, Map __param4, InternalMethodOptions __param5) throws ServiceException, RemoteException, DataAccessException, InvalidUsageException {
		try {
			while (true) {
				// Locality is checked on every pass of the loop, because a retry after
				// remarshalling or a null servant can change which path is taken.
				if (!Util.isLocal(this)) {
					InputStream in = null;
					try {
						try {
							// The operation name spells out the full parameter list so the server
							// can tell this overload apart. It must match the name the receiving
							// side expects, character for character.
							OutputStream out = (OutputStream)_request("executeQuery2__CORBA_WStringValue__CORBA_WStringValue__com_melreza_xmeta_crud_InternalQueryOptions__com_melreza_xmeta_crud_InternalQueryCompileOptions__java_util_Map__com_melreza_xmeta_shared_repository_InternalMethodOptions", true);
							// The arguments are written in declaration order. The receiving side
							// reads them back in the same order, so the two must stay in step.
							out.write_value(__param0,class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
							out.write_value(__param1,class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
							out.write_value(__param2,class$com$melreza$xmeta$crud$InternalQueryOptions != null ? class$com$melreza$xmeta$crud$InternalQueryOptions : (class$com$melreza$xmeta$crud$InternalQueryOptions = class$("com.melreza.xmeta.crud.InternalQueryOptions")));
							out.write_value(__param3,class$com$melreza$xmeta$crud$InternalQueryCompileOptions != null ? class$com$melreza$xmeta$crud$InternalQueryCompileOptions : (class$com$melreza$xmeta$crud$InternalQueryCompileOptions = class$("com.melreza.xmeta.crud.InternalQueryCompileOptions")));
							// The Map is cast to Serializable before writing. A map that does not
							// implement it fails with ClassCastException before anything is sent.
							out.write_value((Serializable)__param4,class$java$util$Map != null ? class$java$util$Map : (class$java$util$Map = class$("java.util.Map")));
							out.write_value(__param5,class$com$melreza$xmeta$shared$repository$InternalMethodOptions != null ? class$com$melreza$xmeta$shared$repository$InternalMethodOptions : (class$com$melreza$xmeta$shared$repository$InternalMethodOptions = class$("com.melreza.xmeta.shared.repository.InternalMethodOptions")));
							in = (InputStream)_invoke(out);
							return (List)in.read_value(class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List")));
						}
						catch(ApplicationException ex) {
							in = (InputStream)ex.getInputStream();
							// A user exception reply starts with its repository id string,
							// followed by the exception value. The id picks which type to read
							// next.
							String id = in.read_string();
							if ( id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
								throw (ServiceException)in.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
							if ( id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0"))
								throw (DataAccessException)in.read_value(class$com$melreza$xmeta$exception$data$DataAccessException != null ? class$com$melreza$xmeta$exception$data$DataAccessException : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")));
							if ( id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0"))
								throw (InvalidUsageException)in.read_value(class$com$melreza$xmeta$exception$usage$InvalidUsageException != null ? class$com$melreza$xmeta$exception$usage$InvalidUsageException : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")));
							// An id matching none of the declared exceptions is reported as
							// UnexpectedException, carrying the id as its message.
							throw new UnexpectedException(id);
						}
						catch(RemarshalException ex) {
							// the request has to be sent again
							continue;
						}
					}
					catch(SystemException ex) {
						// CORBA system exceptions are converted to RemoteException subclasses, so
						// callers see RMI types.
						throw Util.mapSystemException(ex);
					}
					finally {
						// The reply stream is released whether the call returns or throws. On the
						// success path, in holds the reply; on a user exception, it holds the
						// exception stream.
						_releaseReply(in);
					}
				}
				else {
					ServantObject so = _servant_preinvoke("executeQuery2__CORBA_WStringValue__CORBA_WStringValue__com_melreza_xmeta_crud_InternalQueryOptions__com_melreza_xmeta_crud_InternalQueryCompileOptions__java_util_Map__com_melreza_xmeta_shared_repository_InternalMethodOptions",class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
					// A null servant means local dispatch is not available for this call. The loop
					// starts again and checks isLocal again, so the call may then go out over the
					// wire.
					if (so == null)
						continue;
					try {
						// On the local path, arguments are copied before they reach the servant,
						// so the callee cannot change the caller's objects. This keeps the same
						// pass-by-value behaviour as a remote call. All six are copied in one call
						// so that arguments sharing an object still share the copy.
						Object _arguments[] = Util.copyObjects(new Object[] {__param0,__param1,__param2,__param3,__param4,__param5}, _orb());
						__param0 = (String)_arguments[0];
						__param1 = (String)_arguments[1];
						__param2 = (InternalQueryOptions)_arguments[2];
						__param3 = (InternalQueryCompileOptions)_arguments[3];
						__param4 = (Map)_arguments[4];
						__param5 = (InternalMethodOptions)_arguments[5];
						// The returned List is copied too, so the caller never holds objects the
						// servant may still change.
						return (List)Util.copyObject(((IRepositoryBusiness)so.servant).executeQuery2(__param0,__param1,__param2,__param3,__param4,__param5), _orb());
					}
					catch(Throwable ex) {
						// The exception is copied before it is checked or thrown, for the same
						// by-value reason as the arguments.
						Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
						if ( exCopy instanceof ServiceException)
							throw (ServiceException)exCopy;
						if ( exCopy instanceof DataAccessException)
							throw (DataAccessException)exCopy;
						if ( exCopy instanceof InvalidUsageException)
							throw (InvalidUsageException)exCopy;
						// Anything outside the declared exceptions is wrapped, so callers only see
						// the declared types or an unchecked wrapper.
						throw Util.wrapException(exCopy);
					}
					finally {
						// This pairs with _servant_preinvoke and runs on every exit from the local
						// call, including exceptions.
						_servant_postinvoke(so);
					}
				}
			}
		}
		catch(Throwable undeclared$) {
			// This catches anything escaping the loop, including the declared exceptions thrown
			// above, and passes it to rethrow$.
			throw rethrow$(undeclared$);
		}
	}

	public void flushCache() throws ServiceException, RemoteException {
		try {
			while (true) {
				if (!Util.isLocal(this)) {
					InputStream in = null;
					try {
						try {
							// There are no arguments to write, so the request is invoked directly
							// and the empty reply is not read.
							_invoke(_request("flushCache", true));
							return;
						}
						catch(ApplicationException ex) {
							in = (InputStream)ex.getInputStream();
							// Only ServiceException is declared here, so any other id becomes
							// UnexpectedException.
							String id = in.read_string();
							if ( id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
								throw (ServiceException)in.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
							throw new UnexpectedException(id);
						}
						catch(RemarshalException ex) {
							// the request has to be sent again
							continue;
						}
					}
					catch(SystemException ex) {
						throw Util.mapSystemException(ex);
					}
					finally {
						_releaseReply(in);
					}
				}
				else {
					ServantObject so = _servant_preinvoke("flushCache",class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
					// A null servant here also restarts the loop, exactly as in executeQuery2.
					if (so == null)
						continue;
					try {
						((IRepositoryBusiness)so.servant).flushCache();
						return;
					}
					catch(Throwable ex) {
						Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
						if ( exCopy instanceof ServiceException)
							throw (ServiceException)exCopy;
						throw Util.wrapException(exCopy);
					}
					finally {
						_servant_postinvoke(so);
					}
				}
			}
		}
		catch(Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	public void flushCache2(InternalMethodOptions __param0) throws ServiceException, RemoteException, InvalidUsageException {
		try {
			while (true) {
				if (!Util.isLocal(this)) {
					InputStream in = null;
					try {
						try {
							OutputStream out = (OutputStream)_request("flushCache2", true);
							out.write_value(__param0,class$com$melreza$xmeta$shared$repository$InternalMethodOptions != null ? class$com$melreza$xmeta$shared$repository$InternalMethodOptions : (class$com$melreza$xmeta$shared$repository$InternalMethodOptions = class$("com.melreza.xmeta.shared.repository.InternalMethodOptions")));
							_invoke(out);
							return;
						}
						catch(ApplicationException ex) {
							in = (InputStream)ex.getInputStream();
							String id = in.read_string();
							if ( id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
								throw (ServiceException)in.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
							// The ids are checked in the same order as the declared throws. Each
							// id maps to exactly one type, so the order does not change the
							// result.
							if ( id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0"))
								throw (InvalidUsageException)in.read_value(class$com$melreza$xmeta$exception$usage$InvalidUsageException != null ? class$com$melreza$xmeta$exception$usage$InvalidUsageException : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")));
							throw new UnexpectedException(id);
						}
						catch(RemarshalException ex) {
							// the request has to be sent again
							continue;
						}
					}
					catch(SystemException ex) {
						throw Util.mapSystemException(ex);
					}
					finally {
						_releaseReply(in);
					}
				}
				else {
					ServantObject so = _servant_preinvoke("flushCache2",class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
					if (so == null)
						continue;
					try {
						// The options object is copied so the servant cannot change the caller's
						// instance.
						__param0 = (InternalMethodOptions)Util.copyObject(__param0, _orb());
						((IRepositoryBusiness)so.servant).flushCache2(__param0);
						return;
					}
					catch(Throwable ex) {
						Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
						if ( exCopy instanceof ServiceException)
							throw (ServiceException)exCopy;
						if ( exCopy instanceof InvalidUsageException)
							throw (InvalidUsageException)exCopy;
						throw Util.wrapException(exCopy);
					}
					finally {
						_servant_postinvoke(so);
					}
				}
			}
		}
		catch(Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

}
