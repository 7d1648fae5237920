package com.melreza.xmeta.shared.repository.core;
import com.melreza.xmeta.exception.ServiceException;
import com.melreza.xmeta.shared.repository.IRepositoryBusiness;
import com.melreza.xmeta.shared.repository.InternalMethodOptions;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.util.List;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;
import org.omg.CORBA_2_3.portable.OutputStream;

/**
 * Client-side RMI-IIOP stub for ISandboxRemoteStatelessService. Each method makes either a remote
 * call through the ORB or a direct call on a servant in the same ORB. Both paths keep copy
 * semantics and throw the same exception types, so callers cannot tell them apart.
 */
public class _ISandboxRemoteStatelessService_Stub
	extends Stub
	implements ISandboxRemoteStatelessService
{
	/**
	 * Class objects are looked up by name on first use and cached in these fields. A null field
	 * only means not yet loaded, so a race just repeats the lookup.
	 */
	static Class class$com$melreza$xmeta$exception$ServiceException;
	static Class class$java$util$List;
	static Class class$com$melreza$xmeta$shared$repository$IRepositoryBusiness;
	static Class class$com$melreza$xmeta$shared$repository$InternalMethodOptions;
	static Class class$java$lang$String;

	public String getRegisteredEPackage(String p0)
		throws
			ServiceException,
			RemoteException {
		try {
			// The loop exists only to retry. A RemarshalException on the remote path or a null
			// servant on the local path starts the call again, and locality is re-checked each
			// time.
			while (true) {
				if (! Util.isLocal(this)) {
					// remote method call
					InputStream $in = null;
					try {
						try {
							// The operation name must match the name dispatched on the server
							// side. The second argument asks for a reply.
							OutputStream $out = (OutputStream) super._request("getRegisteredEPackage", true);
							$out.write_value(p0, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
							// Blocks until the reply arrives. A user exception or a remarshal
							// request comes back as one of the exceptions handled below.
							$in = (InputStream) super._invoke($out);
							String $result = (String) $in.read_value(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
							return $result;
						} catch (ApplicationException $ex) {
							// A user exception reply starts with its repository id, followed by
							// the value. Only the ServiceException id is decoded; any other id
							// becomes an UnexpectedException.
							$in = (InputStream) $ex.getInputStream();
							String $id = $in.read_string();
							if ($id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
								throw (ServiceException) $in.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
							else
								throw new UnexpectedException($id);
						} catch (RemarshalException $rm) {
							// retry the request
							continue;
						}
					} catch (SystemException $ex) {
						// CORBA system exceptions are mapped to RemoteException types so callers
						// see only the declared exceptions.
						throw Util.mapSystemException($ex);
					} finally {
						// Runs on every exit, including when no reply stream was obtained and $in
						// is still null.
						super._releaseReply($in);
					}
				} else {
					// Returns null when the servant cannot be called locally. The loop then
					// retries and may take the remote path.
					ServantObject so = super._servant_preinvoke("getRegisteredEPackage", class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
					if (so == null)
						continue;
					try {
						String result;
						try {
							// p0 is passed without copying because String is immutable, so the
							// servant cannot change the caller's value.
							result = ((IRepositoryBusiness)so.servant).getRegisteredEPackage(p0);
						} catch (Throwable _ex) {
							// The exception is copied through the ORB so the caller never shares
							// the servant's instance. Only ServiceException is rethrown as
							// declared; anything else is wrapped.
							Throwable ex = (Throwable)Util.copyObject(_ex, _orb());
							if (ex instanceof ServiceException)
								throw (ServiceException)ex;
							else
								throw Util.wrapException(ex);
						}
						return result;
					} finally {
						// Must follow every successful preinvoke, even when the servant throws.
						_servant_postinvoke(so);
					}
				}
			}
		} catch (Throwable undeclared$) {
			// Everything thrown inside the loop, declared or not, passes through rethrow$.
			throw rethrow$(undeclared$);
		}
	}

	/**
	 * Same protocol as getRegisteredEPackage, with an InternalMethodOptions argument marshalled
	 * after the String.
	 */
	public String getRegisteredEPackage2(String p0, InternalMethodOptions p1)
		throws
			ServiceException,
			RemoteException {
		try {
			while (true) {
				if (! Util.isLocal(this)) {
					// remote method call
					InputStream $in = null;
					try {
						try {
							OutputStream $out = (OutputStream) super._request("getRegisteredEPackage2", true);
							$out.write_value(p0, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
							// Arguments are written in declared order, and the server reads them
							// back in that order.
							$out.write_value(p1, class$com$melreza$xmeta$shared$repository$InternalMethodOptions != null ? class$com$melreza$xmeta$shared$repository$InternalMethodOptions : (class$com$melreza$xmeta$shared$repository$InternalMethodOptions = class$("com.melreza.xmeta.shared.repository.InternalMethodOptions")));
							$in = (InputStream) super._invoke($out);
							String $result = (String) $in.read_value(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
							return $result;
						} catch (ApplicationException $ex) {
							$in = (InputStream) $ex.getInputStream();
							String $id = $in.read_string();
							if ($id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
								throw (ServiceException) $in.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
							else
								throw new UnexpectedException($id);
						} catch (RemarshalException $rm) {
							// retry the request
							continue;
						}
					} catch (SystemException $ex) {
						throw Util.mapSystemException($ex);
					} finally {
						super._releaseReply($in);
					}
				} else {
					ServantObject so = super._servant_preinvoke("getRegisteredEPackage2", class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
					if (so == null)
						continue;
					try {
						String result;
						try {
							// Both arguments are copied in one call so that objects shared between
							// them stay shared in the copies, as they would after marshalling.
							java.lang.Object[] _orb_args = Util.copyObjects(new java.lang.Object[]{p0,p1}, _orb());
							String _args_p0 = (String)_orb_args[0];
							InternalMethodOptions _args_p1 = (InternalMethodOptions)_orb_args[1];
							result = ((IRepositoryBusiness)so.servant).getRegisteredEPackage2(_args_p0, _args_p1);
						} catch (Throwable _ex) {
							Throwable ex = (Throwable)Util.copyObject(_ex, _orb());
							if (ex instanceof ServiceException)
								throw (ServiceException)ex;
							else
								throw Util.wrapException(ex);
						}
						return result;
					} finally {
						_servant_postinvoke(so);
					}
				}
			}
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	public List getRegisteredEPackageAndDependencies(String p0)
		throws
			ServiceException,
			RemoteException {
		try {
			while (true) {
				if (! Util.isLocal(this)) {
					// remote method call
					InputStream $in = null;
					try {
						try {
							OutputStream $out = (OutputStream) super._request("getRegisteredEPackageAndDependencies", true);
							$out.write_value(p0, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
							$in = (InputStream) super._invoke($out);
							List $result = (List) $in.read_value(class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List")));
							return $result;
						} catch (ApplicationException $ex) {
							$in = (InputStream) $ex.getInputStream();
							String $id = $in.read_string();
							if ($id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
								throw (ServiceException) $in.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
							else
								throw new UnexpectedException($id);
						} catch (RemarshalException $rm) {
							// retry the request
							continue;
						}
					} catch (SystemException $ex) {
						throw Util.mapSystemException($ex);
					} finally {
						super._releaseReply($in);
					}
				} else {
					ServantObject so = super._servant_preinvoke("getRegisteredEPackageAndDependencies", class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
					if (so == null)
						continue;
					try {
						List result;
						try {
							// The returned List is copied so the caller never holds the servant's
							// own list. The String-returning methods skip this because String is
							// immutable.
							result = (List)Util.copyObject(((IRepositoryBusiness)so.servant).getRegisteredEPackageAndDependencies(p0), _orb());
						} catch (Throwable _ex) {
							Throwable ex = (Throwable)Util.copyObject(_ex, _orb());
							if (ex instanceof ServiceException)
								throw (ServiceException)ex;
							else
								throw Util.wrapException(ex);
						}
						return result;
					} finally {
						_servant_postinvoke(so);
					}
				}
			}
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	public List getRegisteredEPackageAndDependencies2(String p0, InternalMethodOptions p1)
		throws
			ServiceException,
			RemoteException {
		try {
			while (true) {
				if (! Util.isLocal(this)) {
					// remote method call
					InputStream $in = null;
					try {
						try {
							OutputStream $out = (OutputStream) super._request("getRegisteredEPackageAndDependencies2", true);
							$out.write_value(p0, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
							$out.write_value(p1, class$com$melreza$xmeta$shared$repository$InternalMethodOptions != null ? class$com$melreza$xmeta$shared$repository$InternalMethodOptions : (class$com$melreza$xmeta$shared$repository$InternalMethodOptions = class$("com.melreza.xmeta.shared.repository.InternalMethodOptions")));
							$in = (InputStream) super._invoke($out);
							List $result = (List) $in.read_value(class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List")));
							return $result;
						} catch (ApplicationException $ex) {
							$in = (InputStream) $ex.getInputStream();
							String $id = $in.read_string();
							if ($id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
								throw (ServiceException) $in.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
							else
								throw new UnexpectedException($id);
						} catch (RemarshalException $rm) {
							// retry the request
							continue;
						}
					} catch (SystemException $ex) {
						throw Util.mapSystemException($ex);
					} finally {
						super._releaseReply($in);
					}
				} else {
					ServantObject so = super._servant_preinvoke("getRegisteredEPackageAndDependencies2", class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
					if (so == null)
						continue;
					try {
						List result;
						try {
							java.lang.Object[] _orb_args = Util.copyObjects(new java.lang.Object[]{p0,p1}, _orb());
							String _args_p0 = (String)_orb_args[0];
							InternalMethodOptions _args_p1 = (InternalMethodOptions)_orb_args[1];
							// The options are copied before the call and the List after it, so
							// neither side can change the other's objects.
							result = (List)Util.copyObject(((IRepositoryBusiness)so.servant).getRegisteredEPackageAndDependencies2(_args_p0, _args_p1), _orb());
						} catch (Throwable _ex) {
							Throwable ex = (Throwable)Util.copyObject(_ex, _orb());
							if (ex instanceof ServiceException)
								throw (ServiceException)ex;
							else
								throw Util.wrapException(ex);
						}
						return result;
					} finally {
						_servant_postinvoke(so);
					}
				}
			}
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

}
