package com.melreza.xmeta.shared.repository;
import com.melreza.xmeta.crud.InternalQueryHandle;
import com.melreza.xmeta.exception.ServiceException;
import com.melreza.xmeta.exception.usage.InvalidUsageException;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.util.Vector;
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
 * Client-side RMI-IIOP stub for IAbstractRepositoryRemoteStatelessService. Each method tries again
 * in a loop until it either returns or throws. Remote calls go through a GIOP request, and
 * co-located calls invoke the IRepositoryBusiness servant directly.
 */
public class  _IAbstractRepositoryRemoteStatelessService_Stub 
	extends Stub 
	implements IAbstractRepositoryRemoteStatelessService 
{

	/**
	 * These fields lazily cache Class objects. Each is resolved through class$ on first use and
	 * then reused by every later call.
	 */
	static Class class$com$melreza$xmeta$exception$ServiceException;
	static Class class$com$melreza$xmeta$crud$InternalQueryHandle;
	static Class class$com$melreza$xmeta$exception$usage$InvalidUsageException;
	static Class class$com$melreza$xmeta$shared$repository$IRepositoryBusiness;
	static Class class$com$melreza$xmeta$shared$repository$InternalMethodOptions;
	static Class class$java$util$Vector;
	static Class class$java$lang$String;


	public Vector getQueryInputParameters2(InternalQueryHandle handle, com.melreza.xmeta.shared.repository.InternalMethodOptions options) throws com.melreza.xmeta.exception.ServiceException, java.rmi.RemoteException, com.melreza.xmeta.exception.usage.InvalidUsageException {
		Vector result = null;
		while (true) {
			if (!Util.isLocal(this)) {
				InputStream $in = null;
				try {
					OutputStream $out =
						(OutputStream) _request ("getQueryInputParameters2", true);
					// Arguments are written in declaration order. The server side reads them in
					// the same order, so reordering these writes breaks the call.
					$out.write_value(handle, (class$com$melreza$xmeta$crud$InternalQueryHandle != null ? class$com$melreza$xmeta$crud$InternalQueryHandle : (class$com$melreza$xmeta$crud$InternalQueryHandle = class$("com.melreza.xmeta.crud.InternalQueryHandle"))));
					$out.write_value(options, (class$com$melreza$xmeta$shared$repository$InternalMethodOptions != null ? class$com$melreza$xmeta$shared$repository$InternalMethodOptions : (class$com$melreza$xmeta$shared$repository$InternalMethodOptions = class$("com.melreza.xmeta.shared.repository.InternalMethodOptions"))));
					$in = (InputStream) _invoke ($out);
					result = (Vector) $in.read_value((class$java$util$Vector != null ? class$java$util$Vector : (class$java$util$Vector = class$("java.util.Vector"))));
					return result;

				} catch (ApplicationException $ex) {
					$in = (InputStream) $ex.getInputStream ();
					// A user exception reply starts with its repository id string, followed by the
					// exception value. The id must be read first to know which type to unmarshal.
					String _id = $in.read_string ();
					// These ids must match the ones the server writes for each declared exception.
					// Any other id becomes an UnexpectedException rather than being lost.
					if (_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
						throw (ServiceException) $in.read_value((class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException"))));
					else if (_id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0"))
						throw (InvalidUsageException) $in.read_value((class$com$melreza$xmeta$exception$usage$InvalidUsageException != null ? class$com$melreza$xmeta$exception$usage$InvalidUsageException : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException"))));
					else
						throw new UnexpectedException (_id);
				} catch (RemarshalException $rm) {
					// A RemarshalException asks the stub to rebuild and resend the whole request,
					// for example after a location forward. The loop restarts with a fresh
					// _request, so any new argument write must stay inside the try block.
					continue;
				} catch (SystemException $ex) {
					// CORBA system exceptions are turned into the matching
					// java.rmi.RemoteException subtype, which keeps the method's RemoteException
					// contract.
					throw Util.mapSystemException ($ex);
				} finally {
					// The reply stream is released on every exit: normal return, user exception,
					// remarshal retry or system exception. $in is still null if the failure
					// happened before a reply arrived.
					_releaseReply ($in);
				}
			} else {
				// The servant is expected to implement IRepositoryBusiness, and the cast below
				// depends on this.
				ServantObject $so = _servant_preinvoke ("getQueryInputParameters2", (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness"))));
				// A null ServantObject means the co-located servant cannot take this call. The
				// loop starts again and re-checks isLocal, so the call may fall through to the
				// remote path.
				if ($so == null)
					continue;
				try {
					// Both arguments are copied in one call so that an object shared by handle and
					// options stays shared in the copies, as it would after remote marshalling.
					// Copying gives the servant pass-by-value semantics, so its changes never
					// reach the caller's objects.
					Object[] args=Util.copyObjects(new Object[]{handle,options}, _orb());
					handle = (InternalQueryHandle) args[0];
					options = (InternalMethodOptions) args[1];
					result = ((IRepositoryBusiness)$so.servant).
						getQueryInputParameters2(handle, options);
					// The returned Vector is copied so the caller cannot alias the servant's own
					// collection. getQueryStatus and getQueryStatus2 skip this step because a
					// String is immutable.
					result = (Vector) Util.copyObject(result, _orb());
					return result;
				} catch (Throwable $ex) {
					// The exception is copied for the same reason as the arguments, so that the
					// caller receives its own instance. Declared types are rethrown as they are,
					// and everything else is wrapped by Util.wrapException.
					$ex = (Throwable) Util.copyObject ($ex, _orb ());
					if ($ex instanceof ServiceException)
						throw (ServiceException)$ex;
					else if ($ex instanceof InvalidUsageException)
						throw (InvalidUsageException)$ex;
					throw Util.wrapException ($ex);
				} finally { _servant_postinvoke ($so);
				}
			}
		}
	}

	public String getQueryStatus(InternalQueryHandle handle) throws com.melreza.xmeta.exception.ServiceException, java.rmi.RemoteException {
		String result = null;
		while (true) {
			if (!Util.isLocal(this)) {
				InputStream $in = null;
				try {
					OutputStream $out =
						(OutputStream) _request ("getQueryStatus", true);
					$out.write_value(handle, (class$com$melreza$xmeta$crud$InternalQueryHandle != null ? class$com$melreza$xmeta$crud$InternalQueryHandle : (class$com$melreza$xmeta$crud$InternalQueryHandle = class$("com.melreza.xmeta.crud.InternalQueryHandle"))));
					$in = (InputStream) _invoke ($out);
					result = (String) $in.read_value((class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))));
					return result;

				} catch (ApplicationException $ex) {
					$in = (InputStream) $ex.getInputStream ();
					String _id = $in.read_string ();
					if (_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
						throw (ServiceException) $in.read_value((class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException"))));
					else
						throw new UnexpectedException (_id);
				} catch (RemarshalException $rm) {
					continue;
				} catch (SystemException $ex) {
					throw Util.mapSystemException ($ex);
				} finally {
					_releaseReply ($in);
				}
			} else {
				ServantObject $so = _servant_preinvoke ("getQueryStatus", (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness"))));
				if ($so == null)
					continue;
				try {
					// Only the handle needs copying here. The String result is immutable and is
					// returned as it is.
					handle = (InternalQueryHandle) Util.copyObject(handle,_orb());
					result = ((IRepositoryBusiness)$so.servant).
						getQueryStatus(handle);
					return result;
				} catch (Throwable $ex) {
					$ex = (Throwable) Util.copyObject ($ex, _orb ());
					if ($ex instanceof ServiceException)
						throw (ServiceException)$ex;
					throw Util.wrapException ($ex);
				} finally { _servant_postinvoke ($so);
				}
			}
		}
	}

	public String getQueryStatus2(InternalQueryHandle handle, com.melreza.xmeta.shared.repository.InternalMethodOptions options) throws com.melreza.xmeta.exception.ServiceException, com.melreza.xmeta.exception.usage.InvalidUsageException, java.rmi.RemoteException {
		String result = null;
		while (true) {
			if (!Util.isLocal(this)) {
				InputStream $in = null;
				try {
					OutputStream $out =
						(OutputStream) _request ("getQueryStatus2", true);
					$out.write_value(handle, (class$com$melreza$xmeta$crud$InternalQueryHandle != null ? class$com$melreza$xmeta$crud$InternalQueryHandle : (class$com$melreza$xmeta$crud$InternalQueryHandle = class$("com.melreza.xmeta.crud.InternalQueryHandle"))));
					$out.write_value(options, (class$com$melreza$xmeta$shared$repository$InternalMethodOptions != null ? class$com$melreza$xmeta$shared$repository$InternalMethodOptions : (class$com$melreza$xmeta$shared$repository$InternalMethodOptions = class$("com.melreza.xmeta.shared.repository.InternalMethodOptions"))));
					$in = (InputStream) _invoke ($out);
					result = (String) $in.read_value((class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))));
					return result;

				} catch (ApplicationException $ex) {
					$in = (InputStream) $ex.getInputStream ();
					String _id = $in.read_string ();
					if (_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
						throw (ServiceException) $in.read_value((class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException"))));
					else if (_id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0"))
						throw (InvalidUsageException) $in.read_value((class$com$melreza$xmeta$exception$usage$InvalidUsageException != null ? class$com$melreza$xmeta$exception$usage$InvalidUsageException : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException"))));
					else
						throw new UnexpectedException (_id);
				} catch (RemarshalException $rm) {
					continue;
				} catch (SystemException $ex) {
					throw Util.mapSystemException ($ex);
				} finally {
					_releaseReply ($in);
				}
			} else {
				ServantObject $so = _servant_preinvoke ("getQueryStatus2", (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness"))));
				if ($so == null)
					continue;
				try {
					Object[] args=Util.copyObjects(new Object[]{handle,options}, _orb());
					handle = (InternalQueryHandle) args[0];
					options = (InternalMethodOptions) args[1];
					result = ((IRepositoryBusiness)$so.servant).
						getQueryStatus2(handle, options);
					return result;
				} catch (Throwable $ex) {
					$ex = (Throwable) Util.copyObject ($ex, _orb ());
					if ($ex instanceof ServiceException)
						throw (ServiceException)$ex;
					else if ($ex instanceof InvalidUsageException)
						throw (InvalidUsageException)$ex;
					throw Util.wrapException ($ex);
				} finally { _servant_postinvoke ($so);
				}
			}
		}
	}

}
