package com.melreza.xmeta.shared.repository;

import java.io.Serializable;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.util.Collection;
import java.util.Map;
import java.util.Vector;

import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;
import org.omg.CORBA_2_3.portable.OutputStream;

/**
 * Client-side stub for IRepositoryBusiness over RMI-IIOP. Each method sends a remote request when
 * the target is in another process, and calls the servant directly when it is colocated.
 */
public class _IRepositoryBusiness_Stub extends Stub implements IRepositoryBusiness, Remote {

	/**
	 * These Class references start null and are filled the first time a method needs them, then
	 * reused by later calls.
	 */
	static Class class$com$melreza$xmeta$exception$ServiceException;
	static Class class$com$melreza$xmeta$exception$data$DataAccessException;
	static Class class$com$melreza$xmeta$exception$usage$InvalidUsageException;
	static Class class$com$melreza$xmeta$shared$repository$IRepositoryBusiness;
	static Class class$com$melreza$xmeta$shared$repository$InternalMethodOptions;
	static Class class$java$util$Vector;
	static Class class$java$lang$String;
	static Class class$java$util$Map;
	static Class class$java$util$Collection;

	/**
	 * Returns the result of the remote getAllLockedObjects for userName. Only the three declared
	 * checked exceptions reach the caller as themselves.
	 */
	public Vector getAllLockedObjects(String userName) throws
	    RemoteException, com.melreza.xmeta.exception.ServiceException, com.melreza.xmeta.exception.data.DataAccessException, com.melreza.xmeta.exception.usage.InvalidUsageException {
		try {
			// The loop only repeats on a remarshal request or a null servant, and each pass checks
			// again whether the target is local.
			while (true) {
				if (!Util.isLocal(this)) {
					InputStream $in = null;
					try {
						try {
							// The true flag asks for a reply. The server's result or exception
							// comes back on the stream returned by _invoke.
							OutputStream $out = (OutputStream) _request("getAllLockedObjects", true);
							// Arguments must be written in the same order the skeleton reads them.
							$out.write_value(userName, (Class)(((_IRepositoryBusiness_Stub.class$java$lang$String != null) ? _IRepositoryBusiness_Stub.class$java$lang$String : (_IRepositoryBusiness_Stub.class$java$lang$String = _IRepositoryBusiness_Stub.class$("java.lang.String")))));
							$in = (InputStream) _invoke($out);
							Vector $result = (Vector) $in.read_value((Class)(((_IRepositoryBusiness_Stub.class$java$util$Vector != null) ? _IRepositoryBusiness_Stub.class$java$util$Vector : (_IRepositoryBusiness_Stub.class$java$util$Vector = _IRepositoryBusiness_Stub.class$("java.util.Vector")))));
							return $result;
						} catch (ApplicationException $ex) {
							// A user exception arrives as a repository id string followed by the
							// marshalled exception value. The id must be read first.
							$in = (InputStream) $ex.getInputStream();
							String $id = $in.read_string();
							if ($id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))  
								throw (com.melreza.xmeta.exception.ServiceException)$in.read_value(_IRepositoryBusiness_Stub.class$com$melreza$xmeta$exception$ServiceException != null ? _IRepositoryBusiness_Stub.class$com$melreza$xmeta$exception$ServiceException : (_IRepositoryBusiness_Stub.class$com$melreza$xmeta$exception$ServiceException = _IRepositoryBusiness_Stub.class$("com.melreza.xmeta.exception.ServiceException")));
							else if ($id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0"))  
								throw (com.melreza.xmeta.exception.data.DataAccessException)$in.read_value(_IRepositoryBusiness_Stub.class$com$melreza$xmeta$exception$data$DataAccessException != null ? _IRepositoryBusiness_Stub.class$com$melreza$xmeta$exception$data$DataAccessException : (_IRepositoryBusiness_Stub.class$com$melreza$xmeta$exception$data$DataAccessException = _IRepositoryBusiness_Stub.class$("com.melreza.xmeta.exception.data.DataAccessException")));
							else if ($id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0"))  
								throw (com.melreza.xmeta.exception.usage.InvalidUsageException)$in.read_value(_IRepositoryBusiness_Stub.class$com$melreza$xmeta$exception$usage$InvalidUsageException != null ? _IRepositoryBusiness_Stub.class$com$melreza$xmeta$exception$usage$InvalidUsageException : (_IRepositoryBusiness_Stub.class$com$melreza$xmeta$exception$usage$InvalidUsageException = _IRepositoryBusiness_Stub.class$("com.melreza.xmeta.exception.usage.InvalidUsageException")));
							// Any id not listed above is an exception this method does not
							// declare, so it is reported as an UnexpectedException carrying that
							// id.
							throw new UnexpectedException($id);
						} catch (RemarshalException $rm) {
							// The ORB asked for the request to be sent again, for example after a
							// forward. The loop builds a fresh request.
							continue;
						} finally {
							// Runs on every exit, including when $in is still null because the
							// failure came before a reply stream existed.
							_releaseReply($in);
						}
					} catch (SystemException $sex) {
						// CORBA system exceptions are converted to the matching RemoteException
						// subclass.
						throw Util.mapSystemException($sex);
					}
				} else {
					// Colocated path. The servant is looked up by operation name and the expected
					// interface.
					ServantObject $so = _servant_preinvoke("getAllLockedObjects", (Class)((_IRepositoryBusiness_Stub.class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null) ? _IRepositoryBusiness_Stub.class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (_IRepositoryBusiness_Stub.class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = _IRepositoryBusiness_Stub.class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness"))));
					if ($so == null) {
						// No servant is available for a direct call, so the loop checks locality
						// again and may fall back to the remote path.
						continue; // hard loop
					} else {
						try { 
							// userName is passed without copying. A String cannot be changed, so
							// sharing it still matches pass-by-value.
							Vector $result = ((IRepositoryBusiness)$so.servant).getAllLockedObjects(userName);
							// The result is copied so the caller and the servant never share the
							// same mutable Vector. This matches what a remote call would give.
							return (Vector) Util.copyObject($result, _orb());
						} catch (Throwable $ex) {
							// The exception is copied for the same reason as the result. Declared
							// ones are rethrown, and anything else is wrapped as a
							// RemoteException.
							Throwable $ex1 = (Throwable) Util.copyObject($ex, _orb());
							if ($ex1 instanceof com.melreza.xmeta.exception.ServiceException) { 
								throw ($ex1);
							} else if ($ex1 instanceof com.melreza.xmeta.exception.data.DataAccessException) { 
								throw ($ex1);
							} else if ($ex1 instanceof com.melreza.xmeta.exception.usage.InvalidUsageException) { 
								throw ($ex1);
							}
							throw Util.wrapException($ex1);
						} finally {
							// Always pairs the earlier _servant_preinvoke, including when the
							// servant throws.
							_servant_postinvoke($so);
						}
					}
				}
			}
		} catch (Throwable undeclared$) {
			// Everything thrown inside the loop passes through rethrow$, declared exceptions
			// included.
			throw rethrow$(undeclared$);
		}
	}

	/**
	 * Same protocol as getAllLockedObjects, with the options value sent after userName.
	 */
	public Vector getAllLockedObjects2(String userName, InternalMethodOptions options) throws RemoteException, com.melreza.xmeta.exception.ServiceException, com.melreza.xmeta.exception.data.DataAccessException, com.melreza.xmeta.exception.usage.InvalidUsageException {
		try {
			while (true) {
				if (!Util.isLocal(this)) {
					InputStream $in = null;
					try {
						try {
							OutputStream $out = (OutputStream) _request("getAllLockedObjects2", true);
							$out.write_value(userName, (Class)(((_IRepositoryBusiness_Stub.class$java$lang$String != null) ? _IRepositoryBusiness_Stub.class$java$lang$String : (_IRepositoryBusiness_Stub.class$java$lang$String = _IRepositoryBusiness_Stub.class$("java.lang.String")))));
							// options is sent as a value, so the server receives its own copy.
							$out.write_value(options, (Class)(((_IRepositoryBusiness_Stub.class$com$melreza$xmeta$shared$repository$InternalMethodOptions != null) ? _IRepositoryBusiness_Stub.class$com$melreza$xmeta$shared$repository$InternalMethodOptions : (_IRepositoryBusiness_Stub.class$com$melreza$xmeta$shared$repository$InternalMethodOptions = _IRepositoryBusiness_Stub.class$("com.melreza.xmeta.shared.repository.InternalMethodOptions")))));
							$in = (InputStream) _invoke($out);
							Vector $result = (Vector) $in.read_value((Class)(((_IRepositoryBusiness_Stub.class$java$util$Vector != null) ? _IRepositoryBusiness_Stub.class$java$util$Vector : (_IRepositoryBusiness_Stub.class$java$util$Vector = _IRepositoryBusiness_Stub.class$("java.util.Vector")))));
							return $result;
						} catch (ApplicationException $ex) {
							$in = (InputStream) $ex.getInputStream();
							String $id = $in.read_string();
							if ($id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))  
								throw (com.melreza.xmeta.exception.ServiceException)$in.read_value(_IRepositoryBusiness_Stub.class$com$melreza$xmeta$exception$ServiceException != null ? _IRepositoryBusiness_Stub.class$com$melreza$xmeta$exception$ServiceException : (_IRepositoryBusiness_Stub.class$com$melreza$xmeta$exception$ServiceException = _IRepositoryBusiness_Stub.class$("com.melreza.xmeta.exception.ServiceException")));
							else if ($id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0"))  
								throw (com.melreza.xmeta.exception.data.DataAccessException)$in.read_value(_IRepositoryBusiness_Stub.class$com$melreza$xmeta$exception$data$DataAccessException != null ? _IRepositoryBusiness_Stub.class$com$melreza$xmeta$exception$data$DataAccessException : (_IRepositoryBusiness_Stub.class$com$melreza$xmeta$exception$data$DataAccessException = _IRepositoryBusiness_Stub.class$("com.melreza.xmeta.exception.data.DataAccessException")));
							else if ($id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0"))  
								throw (com.melreza.xmeta.exception.usage.InvalidUsageException)$in.read_value(_IRepositoryBusiness_Stub.class$com$melreza$xmeta$exception$usage$InvalidUsageException != null ? _IRepositoryBusiness_Stub.class$com$melreza$xmeta$exception$usage$InvalidUsageException : (_IRepositoryBusiness_Stub.class$com$melreza$xmeta$exception$usage$InvalidUsageException = _IRepositoryBusiness_Stub.class$("com.melreza.xmeta.exception.usage.InvalidUsageException")));
							throw new UnexpectedException($id);
						} catch (RemarshalException $rm) {
							continue;
						} finally {
							_releaseReply($in);
						}
					} catch (SystemException $sex) {
						throw Util.mapSystemException($sex);
					}
				} else {
					ServantObject $so = _servant_preinvoke("getAllLockedObjects2", (Class)((_IRepositoryBusiness_Stub.class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null) ? _IRepositoryBusiness_Stub.class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (_IRepositoryBusiness_Stub.class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = _IRepositoryBusiness_Stub.class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness"))));
					if ($so == null) {
						continue; // hard loop
					} else {
						try { 
							// Both arguments are copied in one call so that any object they share
							// stays shared in the copies, instead of being duplicated.
							Object __args[] = Util.copyObjects(new Object[] {userName, options}, _orb());
							String __userName = (String) __args[0];
							InternalMethodOptions _options = (InternalMethodOptions) __args[1];
							Vector $result = ((IRepositoryBusiness)$so.servant).getAllLockedObjects2(__userName, _options);
							// The copy keeps later changes by the servant from reaching the
							// caller's Vector.
							return (Vector) Util.copyObject($result, _orb());
						} catch (Throwable $ex) {
							Throwable $ex1 = (Throwable) Util.copyObject($ex, _orb());
							if ($ex1 instanceof com.melreza.xmeta.exception.ServiceException) { 
								throw ($ex1);
							} else if ($ex1 instanceof com.melreza.xmeta.exception.data.DataAccessException) { 
								throw ($ex1);
							} else if ($ex1 instanceof com.melreza.xmeta.exception.usage.InvalidUsageException) { 
								throw ($ex1);
							}
							throw Util.wrapException($ex1);
						} finally {
							_servant_postinvoke($so);
						}
					}
				}
			}
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	/***********************************************************************************************
	 * get class info for the specified ids 
	 **********************************************************************************************/
	public Map getClassInfoByRid(Collection ids) throws RemoteException, com.melreza.xmeta.exception.ServiceException {
		try {
			while (true) {
				if (!Util.isLocal(this)) {
					InputStream $in = null;
					try {
						try {
							OutputStream $out = (OutputStream) _request("getClassInfoByRid", true);
							// write_value needs a Serializable. A Collection that does not
							// implement it fails this cast with ClassCastException before anything
							// is sent.
							$out.write_value((Serializable)ids, (Class)(((_IRepositoryBusiness_Stub.class$java$util$Collection != null) ? _IRepositoryBusiness_Stub.class$java$util$Collection : (_IRepositoryBusiness_Stub.class$java$util$Collection = _IRepositoryBusiness_Stub.class$("java.util.Collection")))));
							$in = (InputStream) _invoke($out);
							// The reply is read as a Map value. Its concrete class is whatever the
							// server marshalled.
							return (Map)$in.read_value((Class)((_IRepositoryBusiness_Stub.class$java$util$Map != null) ? _IRepositoryBusiness_Stub.class$java$util$Map : (_IRepositoryBusiness_Stub.class$java$util$Map = _IRepositoryBusiness_Stub.class$("java.util.Map"))));
						} catch (ApplicationException $ex) {
							$in = (InputStream) $ex.getInputStream();
							String $id = $in.read_string();
							if ($id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))  
								throw (com.melreza.xmeta.exception.ServiceException)$in.read_value(_IRepositoryBusiness_Stub.class$com$melreza$xmeta$exception$ServiceException != null ? _IRepositoryBusiness_Stub.class$com$melreza$xmeta$exception$ServiceException : (_IRepositoryBusiness_Stub.class$com$melreza$xmeta$exception$ServiceException = _IRepositoryBusiness_Stub.class$("com.melreza.xmeta.exception.ServiceException")));
							throw new UnexpectedException($id);
						} catch (RemarshalException $rm) {
							continue;
						} finally {
							_releaseReply($in);
						}
					} catch (SystemException $sex) {
						throw Util.mapSystemException($sex);
					}
				} else {
					ServantObject $so = _servant_preinvoke("getClassInfoByRid", (Class)(((_IRepositoryBusiness_Stub.class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null) ? _IRepositoryBusiness_Stub.class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (_IRepositoryBusiness_Stub.class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = _IRepositoryBusiness_Stub.class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")))));
					if ($so == null) {
						continue; // hard loop
					} else {
						try { 
							// ids is copied so the servant cannot change the caller's collection.
							Collection __ids = (Collection) Util.copyObject(ids, _orb());
							Map $result = ((IRepositoryBusiness)$so.servant).getClassInfoByRid(__ids);
							// The returned Map is copied before it goes back to the caller, like
							// the argument.
							return (Map) Util.copyObject($result, _orb());
						} catch (Throwable $ex) {
							Throwable $ex1 = (Throwable) Util.copyObject($ex, _orb());
							if ($ex1 instanceof com.melreza.xmeta.exception.ServiceException) { 
								throw ($ex1);
							}
							// Non-declared failures from the servant, including runtime errors,
							// reach the caller wrapped as a RemoteException.
							throw Util.wrapException($ex1);
						} finally {
							_servant_postinvoke($so);
						}
					}
				}
			}
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}
}
