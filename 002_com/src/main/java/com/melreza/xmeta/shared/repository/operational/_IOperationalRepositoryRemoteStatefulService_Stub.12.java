package com.melreza.xmeta.shared.repository.operational;
import com.melreza.xmeta.shared.repository.IRepositoryBusiness;
import java.rmi.UnexpectedException;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;
import org.omg.CORBA_2_3.portable.OutputStream;

/**
 * RMI-IIOP client stub: a remote target goes through a CORBA request and reply, a colocated
 * servant is called directly on copied arguments, so both paths keep pass-by-value semantics.
 */
public class _IOperationalRepositoryRemoteStatefulService_Stub
	extends Stub
	implements IOperationalRepositoryRemoteStatefulService
{
	/**
	 * Lazily filled Class caches for the value types marshalled below; each is looked up through
	 * class$ on first use and then reused.
	 */
	static Class class$com$melreza$xmeta$exception$ServiceException;
	static Class class$com$melreza$xmeta$crud$InternalQueryHandle;
	static Class class$com$melreza$xmeta$exception$usage$InvalidUsageException;
	static Class class$com$melreza$xmeta$shared$repository$IRepositoryBusiness;
	static Class class$com$melreza$xmeta$shared$repository$InternalMethodOptions;
	static Class class$java$util$Vector;
	static Class class$java$lang$String;

	public java.util.Vector getQueryInputParameters2(com.melreza.xmeta.crud.InternalQueryHandle queryHandle, com.melreza.xmeta.shared.repository.InternalMethodOptions options) throws com.melreza.xmeta.exception.ServiceException,java.rmi.RemoteException,com.melreza.xmeta.exception.usage.InvalidUsageException {
		try {
		while (true) {
		if (!Util.isLocal(this)) {
			InputStream in = null;
			try {
				try {
					// The second argument marks the request as expecting a reply.
					OutputStream out = (OutputStream) this._request("getQueryInputParameters2",true);
					// Argument order and value types must match the server skeleton exactly,
					// because the operation name is the only other key.
					out.write_value(queryHandle,(null != class$com$melreza$xmeta$crud$InternalQueryHandle)?class$com$melreza$xmeta$crud$InternalQueryHandle:(class$com$melreza$xmeta$crud$InternalQueryHandle = class$("com.melreza.xmeta.crud.InternalQueryHandle")));
					out.write_value(options,(null != class$com$melreza$xmeta$shared$repository$InternalMethodOptions)?class$com$melreza$xmeta$shared$repository$InternalMethodOptions:(class$com$melreza$xmeta$shared$repository$InternalMethodOptions = class$("com.melreza.xmeta.shared.repository.InternalMethodOptions")));
					in = (InputStream) this._invoke(out);
					return (java.util.Vector) in.read_value((null != class$java$util$Vector)?class$java$util$Vector:(class$java$util$Vector = class$("java.util.Vector")));
				} catch(ApplicationException e) {
					in = (InputStream) e.getInputStream();
					// The reply body starts with the repository id of the user exception, and that
					// id selects which value type to read next.
					String id = in.read_string();
					if (id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
						throw (com.melreza.xmeta.exception.ServiceException) in.read_value((null != class$com$melreza$xmeta$exception$ServiceException)?class$com$melreza$xmeta$exception$ServiceException:(class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
					} else if (id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0")) {
						throw (com.melreza.xmeta.exception.usage.InvalidUsageException) in.read_value((null != class$com$melreza$xmeta$exception$usage$InvalidUsageException)?class$com$melreza$xmeta$exception$usage$InvalidUsageException:(class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")));
					} else {
						// An id that matches no declared exception is reported as an
						// UnexpectedException carrying the id.
						throw new UnexpectedException(id);
					}
				}catch(RemarshalException e) {
					// A RemarshalException asks the ORB to resend the request, so the whole call
					// is rebuilt from the start of the loop.
					continue;
				}
			} catch(SystemException e) {
				// ORB system exceptions are mapped to their RemoteException equivalents.
				throw Util.mapSystemException(e);
			}finally {
				// Releases the reply stream on every exit; in stays null when the request failed
				// before a reply arrived.
				this._releaseReply(in);
			}
		} else {
			// Colocated path: a null ServantObject means the servant cannot be used locally right
			// now, so the loop retries and may take the remote branch instead.
			ServantObject so = _servant_preinvoke( "getQueryInputParameters2",(null != class$com$melreza$xmeta$shared$repository$IRepositoryBusiness)?class$com$melreza$xmeta$shared$repository$IRepositoryBusiness:(class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));	
			if(so == null)
				continue;
			try {
				// Arguments are copied together in one call so that shared references between
				// queryHandle and options survive the copy, the way they would after remote
				// marshalling.
				Object[] args = Util.copyObjects(new Object[]{ queryHandle, options},_orb() );
				com.melreza.xmeta.crud.InternalQueryHandle queryHandle_copy = (com.melreza.xmeta.crud.InternalQueryHandle) args[0];
				com.melreza.xmeta.shared.repository.InternalMethodOptions options_copy = (com.melreza.xmeta.shared.repository.InternalMethodOptions) args[1];

				// The result is copied too, so the caller and servant never share the returned
				// Vector, matching what a remote call would hand back.
				return (java.util.Vector) Util.copyObject(((IRepositoryBusiness)so.servant).getQueryInputParameters2( queryHandle_copy, options_copy), _orb());
			} catch(Throwable ex) {
				// The exception is copied before it is tested, so the caller gets its own instance
				// and the servant's object graph is never exposed.
				ex = (Throwable)Util.copyObject(ex, _orb());
				if (ex instanceof com.melreza.xmeta.exception.ServiceException) throw (com.melreza.xmeta.exception.ServiceException)ex;
				if (ex instanceof com.melreza.xmeta.exception.usage.InvalidUsageException) throw (com.melreza.xmeta.exception.usage.InvalidUsageException)ex;
				// Anything other than the declared checked exceptions is wrapped so it reaches the
				// caller as a RemoteException or an unchecked exception.
				throw Util.wrapException(ex);
			} finally {
				// Always paired with the preinvoke above, even when the servant throws.
				_servant_postinvoke(so);
			}
		}
		}
		} catch (Throwable undeclared$) {
			// Every throwable leaving the method passes through rethrow$, including any undeclared
			// checked exception.
			throw rethrow$(undeclared$);
		}
	}

	/**
	 * Same remote and local dispatch as above for a single argument; only ServiceException is
	 * declared, so InvalidUsageEx ids fall to UnexpectedException.
	 */
	public String getQueryStatus(com.melreza.xmeta.crud.InternalQueryHandle queryHandle) throws com.melreza.xmeta.exception.ServiceException,java.rmi.RemoteException {
		try {
		while (true) {
		if (!Util.isLocal(this)) {
			InputStream in = null;
			try {
				try {
					OutputStream out = (OutputStream) this._request("getQueryStatus",true);
					out.write_value(queryHandle,(null != class$com$melreza$xmeta$crud$InternalQueryHandle)?class$com$melreza$xmeta$crud$InternalQueryHandle:(class$com$melreza$xmeta$crud$InternalQueryHandle = class$("com.melreza.xmeta.crud.InternalQueryHandle")));
					in = (InputStream) this._invoke(out);
					return (String) in.read_value((null != class$java$lang$String)?class$java$lang$String:(class$java$lang$String = class$("java.lang.String")));
				} catch(ApplicationException e) {
					in = (InputStream) e.getInputStream();
					String id = in.read_string();
					if (id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
						throw (com.melreza.xmeta.exception.ServiceException) in.read_value((null != class$com$melreza$xmeta$exception$ServiceException)?class$com$melreza$xmeta$exception$ServiceException:(class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
					} else {
						throw new UnexpectedException(id);
					}
				}catch(RemarshalException e) {
					continue;
				}
			} catch(SystemException e) {
				throw Util.mapSystemException(e);
			}finally {
				this._releaseReply(in);
			}
		} else {
			ServantObject so = _servant_preinvoke( "getQueryStatus",(null != class$com$melreza$xmeta$shared$repository$IRepositoryBusiness)?class$com$melreza$xmeta$shared$repository$IRepositoryBusiness:(class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));	
			if(so == null)
				continue;
			try {
				// A single argument is copied alone, since there are no other arguments to share
				// references with.
				com.melreza.xmeta.crud.InternalQueryHandle queryHandle_copy = (com.melreza.xmeta.crud.InternalQueryHandle) Util.copyObject(queryHandle, _orb()	);

				// The String result is returned without a copy.
				return ((IRepositoryBusiness)so.servant).getQueryStatus( queryHandle_copy);
			} catch(Throwable ex) {
				ex = (Throwable)Util.copyObject(ex, _orb());
				if (ex instanceof com.melreza.xmeta.exception.ServiceException) throw (com.melreza.xmeta.exception.ServiceException)ex;
				throw Util.wrapException(ex);
			} finally {
				_servant_postinvoke(so);
			}
		}
		}
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	/**
	 * Same protocol as getQueryInputParameters2 but returns a String status; both declared
	 * exceptions are decoded by repository id.
	 */
	public String getQueryStatus2(com.melreza.xmeta.crud.InternalQueryHandle queryHandle, com.melreza.xmeta.shared.repository.InternalMethodOptions options) throws com.melreza.xmeta.exception.ServiceException,com.melreza.xmeta.exception.usage.InvalidUsageException,java.rmi.RemoteException {
		try {
		while (true) {
		if (!Util.isLocal(this)) {
			InputStream in = null;
			try {
				try {
					OutputStream out = (OutputStream) this._request("getQueryStatus2",true);
					out.write_value(queryHandle,(null != class$com$melreza$xmeta$crud$InternalQueryHandle)?class$com$melreza$xmeta$crud$InternalQueryHandle:(class$com$melreza$xmeta$crud$InternalQueryHandle = class$("com.melreza.xmeta.crud.InternalQueryHandle")));
					out.write_value(options,(null != class$com$melreza$xmeta$shared$repository$InternalMethodOptions)?class$com$melreza$xmeta$shared$repository$InternalMethodOptions:(class$com$melreza$xmeta$shared$repository$InternalMethodOptions = class$("com.melreza.xmeta.shared.repository.InternalMethodOptions")));
					in = (InputStream) this._invoke(out);
					return (String) in.read_value((null != class$java$lang$String)?class$java$lang$String:(class$java$lang$String = class$("java.lang.String")));
				} catch(ApplicationException e) {
					in = (InputStream) e.getInputStream();
					String id = in.read_string();
					if (id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
						throw (com.melreza.xmeta.exception.ServiceException) in.read_value((null != class$com$melreza$xmeta$exception$ServiceException)?class$com$melreza$xmeta$exception$ServiceException:(class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
					} else if (id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0")) {
						throw (com.melreza.xmeta.exception.usage.InvalidUsageException) in.read_value((null != class$com$melreza$xmeta$exception$usage$InvalidUsageException)?class$com$melreza$xmeta$exception$usage$InvalidUsageException:(class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")));
					} else {
						throw new UnexpectedException(id);
					}
				}catch(RemarshalException e) {
					continue;
				}
			} catch(SystemException e) {
				throw Util.mapSystemException(e);
			}finally {
				this._releaseReply(in);
			}
		} else {
			ServantObject so = _servant_preinvoke( "getQueryStatus2",(null != class$com$melreza$xmeta$shared$repository$IRepositoryBusiness)?class$com$melreza$xmeta$shared$repository$IRepositoryBusiness:(class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));	
			if(so == null)
				continue;
			try {
				Object[] args = Util.copyObjects(new Object[]{ queryHandle, options},_orb() );
				com.melreza.xmeta.crud.InternalQueryHandle queryHandle_copy = (com.melreza.xmeta.crud.InternalQueryHandle) args[0];
				com.melreza.xmeta.shared.repository.InternalMethodOptions options_copy = (com.melreza.xmeta.shared.repository.InternalMethodOptions) args[1];

				// The result is returned without a copy here, unlike the Vector in
				// getQueryInputParameters2.
				return ((IRepositoryBusiness)so.servant).getQueryStatus2( queryHandle_copy, options_copy);
			} catch(Throwable ex) {
				ex = (Throwable)Util.copyObject(ex, _orb());
				if (ex instanceof com.melreza.xmeta.exception.ServiceException) throw (com.melreza.xmeta.exception.ServiceException)ex;
				if (ex instanceof com.melreza.xmeta.exception.usage.InvalidUsageException) throw (com.melreza.xmeta.exception.usage.InvalidUsageException)ex;
				throw Util.wrapException(ex);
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
