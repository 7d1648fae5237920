package com.melreza.xmeta.shared.repository.core;
import com.melreza.xmeta.crud.InternalQueryHandle;
import com.melreza.xmeta.crud.InternalQueryOptions;
import com.melreza.xmeta.exception.ServiceException;
import com.melreza.xmeta.exception.data.DataAccessException;
import com.melreza.xmeta.exception.usage.InvalidUsageException;
import com.melreza.xmeta.shared.repository.IRepositoryBusiness;
import com.melreza.xmeta.shared.repository.InternalMethodOptions;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.util.List;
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
 * Client stub for ISandboxRemoteStatelessService. Each call goes straight to the servant when it
 * lives in this ORB, and otherwise marshals the arguments over IIOP. Both paths retry inside the
 * same loop.
 */
public class _ISandboxRemoteStatelessService_Stub extends Stub implements ISandboxRemoteStatelessService {

	/**
	 * Class objects are cached here, filled on first use by the conditional expressions below, and
	 * shared by both methods.
	 */
	static Class class$com$melreza$xmeta$exception$ServiceException;
	static Class class$com$melreza$xmeta$crud$InternalQueryHandle;
	static Class class$com$melreza$xmeta$crud$InternalQueryOptions;
	static Class class$java$util$List;
	static Class class$com$melreza$xmeta$exception$data$DataAccessException;
	static Class class$com$melreza$xmeta$exception$usage$InvalidUsageException;
	static Class class$com$melreza$xmeta$shared$repository$IRepositoryBusiness;
	static Class class$com$melreza$xmeta$shared$repository$InternalMethodOptions;
	static Class class$java$util$Vector;

	public List executeQuery2(InternalQueryHandle p0, InternalQueryOptions p1, InternalMethodOptions p2) throws ServiceException, RemoteException, DataAccessException, InvalidUsageException {

		try {
		while (true) {

			if (Util.isLocal(this)) {
				ServantObject so = _servant_preinvoke("executeQuery2__com_melreza_xmeta_crud_InternalQueryHandle__com_melreza_xmeta_crud_InternalQueryOptions__com_melreza_xmeta_shared_repository_InternalMethodOptions", class$com$melreza$xmeta$shared$repository$IRepositoryBusiness == null ? (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")) : class$com$melreza$xmeta$shared$repository$IRepositoryBusiness);
				// A null ServantObject means the in-process call cannot go ahead. The loop checks
				// Util.isLocal again and may fall through to the remote path.
				if (so == null)
					continue;
				try {
					Object arguments[] = new Object[] { p0, p1, p2 };
					// The arguments are copied as one array, so the servant never mutates the
					// caller's objects and references shared between arguments stay shared. This
					// keeps remote pass-by-value semantics for a local call.
					arguments = (java.lang.Object[]) Util.copyObjects(arguments, _orb());
					InternalQueryHandle arg0 = (InternalQueryHandle) arguments[0];
					InternalQueryOptions arg1 = (InternalQueryOptions) arguments[1];
					InternalMethodOptions arg2 = (InternalMethodOptions) arguments[2];
					// The servant must implement IRepositoryBusiness, the type given to
					// _servant_preinvoke.
					List result = ((IRepositoryBusiness) so.servant).executeQuery2(arg0, arg1, arg2);
					// The result is copied back so the caller and the servant hold no common
					// state.
					result = (List) Util.copyObject(result, _orb());
					return result;
				} catch (Throwable exception) {
					exception = (Throwable) Util.copyObject(exception, _orb());
					// Only the three declared checked exceptions pass through unchanged. Any other
					// Throwable is converted by Util.wrapException.
					if (exception instanceof ServiceException)
						throw (ServiceException) exception;
					if (exception instanceof DataAccessException)
						throw (DataAccessException) exception;
					if (exception instanceof InvalidUsageException)
						throw (InvalidUsageException) exception;
					throw Util.wrapException(exception);
				} finally {
					// This must run on every exit to pair with _servant_preinvoke.
					_servant_postinvoke(so);
				}
			}

			InputStream in = null;
			try {
				// The operation name must match the server's name for this exact overload. The
				// Vector overload uses a different name. The flag true asks for a reply.
				OutputStream out = (OutputStream) _request("executeQuery2__com_melreza_xmeta_crud_InternalQueryHandle__com_melreza_xmeta_crud_InternalQueryOptions__com_melreza_xmeta_shared_repository_InternalMethodOptions", true);
				// The values must be written in the same order the server reads them.
				out.write_value(p0, class$com$melreza$xmeta$crud$InternalQueryHandle == null ? (class$com$melreza$xmeta$crud$InternalQueryHandle = class$("com.melreza.xmeta.crud.InternalQueryHandle")) : class$com$melreza$xmeta$crud$InternalQueryHandle);
				out.write_value(p1, class$com$melreza$xmeta$crud$InternalQueryOptions == null ? (class$com$melreza$xmeta$crud$InternalQueryOptions = class$("com.melreza.xmeta.crud.InternalQueryOptions")) : class$com$melreza$xmeta$crud$InternalQueryOptions);
				out.write_value(p2, class$com$melreza$xmeta$shared$repository$InternalMethodOptions == null ? (class$com$melreza$xmeta$shared$repository$InternalMethodOptions = class$("com.melreza.xmeta.shared.repository.InternalMethodOptions")) : class$com$melreza$xmeta$shared$repository$InternalMethodOptions);

				in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(out);
				List list = (List) in.read_value(class$java$util$List == null ? (class$java$util$List = class$("java.util.List")) : class$java$util$List);
				return (List) list;
			} catch (ApplicationException exception) {

				in = (org.omg.CORBA_2_3.portable.InputStream) exception.getInputStream();

				// The reply starts with the exception's repository ID, and the value follows it.
				// The ID must be read before the value.
				String _exception_id = in.read_string();

				// These IDs must match what the server writes for each exception type.
				if (_exception_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
					throw (ServiceException) in.read_value(class$com$melreza$xmeta$exception$ServiceException == null ? (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")) : class$com$melreza$xmeta$exception$ServiceException);

				if (_exception_id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0"))
					throw (DataAccessException) in.read_value(class$com$melreza$xmeta$exception$data$DataAccessException == null ? (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")) : class$com$melreza$xmeta$exception$data$DataAccessException);

				if (_exception_id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0"))
					throw (InvalidUsageException) in.read_value(class$com$melreza$xmeta$exception$usage$InvalidUsageException == null ? (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")) : class$com$melreza$xmeta$exception$usage$InvalidUsageException);

				// An unrecognised ID becomes an UnexpectedException that carries the ID.
				throw new UnexpectedException(_exception_id);
			} catch (RemarshalException exception) {
				// The request has to be sent again. The loop restarts from the isLocal check.
				continue;
			} catch (SystemException exception) {
				// CORBA system exceptions are converted to a RemoteException subtype for the
				// caller.
				throw Util.mapSystemException(exception);
			} finally {
				// This runs on every path. in is still null if the failure came before _invoke.
				_releaseReply(in);
			}

		}
		} catch (Throwable undeclared$) {
			// Every Throwable that leaves the loop, the declared ones included, passes through
			// rethrow$.
			throw rethrow$(undeclared$);
		}
	}

	/**
	 * This overload behaves the same as the three-argument form, except that it sends the Vector
	 * p2 between p1 and p3 under its own operation name.
	 */
	public List executeQuery2(InternalQueryHandle p0, InternalQueryOptions p1, Vector p2, InternalMethodOptions p3) throws ServiceException, RemoteException, DataAccessException, InvalidUsageException {

		try {
		while (true) {

			if (Util.isLocal(this)) {
				ServantObject so = _servant_preinvoke("executeQuery2__com_melreza_xmeta_crud_InternalQueryHandle__com_melreza_xmeta_crud_InternalQueryOptions__java_util_Vector__com_melreza_xmeta_shared_repository_InternalMethodOptions", class$com$melreza$xmeta$shared$repository$IRepositoryBusiness == null ? (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")) : class$com$melreza$xmeta$shared$repository$IRepositoryBusiness);
				if (so == null)
					continue;
				try {
					// The Vector is copied along with the other arguments, so changes the servant
					// makes to it never reach the caller.
					Object arguments[] = new Object[] { p0, p1, p2, p3 };
					arguments = (java.lang.Object[]) Util.copyObjects(arguments, _orb());
					InternalQueryHandle arg0 = (InternalQueryHandle) arguments[0];
					InternalQueryOptions arg1 = (InternalQueryOptions) arguments[1];
					Vector arg2 = (Vector) arguments[2];
					InternalMethodOptions arg3 = (InternalMethodOptions) arguments[3];
					List result = ((IRepositoryBusiness) so.servant).executeQuery2(arg0, arg1, arg2, arg3);
					result = (List) Util.copyObject(result, _orb());
					return result;
				} catch (Throwable exception) {
					exception = (Throwable) Util.copyObject(exception, _orb());
					if (exception instanceof ServiceException)
						throw (ServiceException) exception;
					if (exception instanceof DataAccessException)
						throw (DataAccessException) exception;
					if (exception instanceof InvalidUsageException)
						throw (InvalidUsageException) exception;
					throw Util.wrapException(exception);
				} finally {
					_servant_postinvoke(so);
				}
			}

			InputStream in = null;
			try {
				// The name contains java_util_Vector, which separates it from the three-argument
				// overload on the server.
				OutputStream out = (OutputStream) _request("executeQuery2__com_melreza_xmeta_crud_InternalQueryHandle__com_melreza_xmeta_crud_InternalQueryOptions__java_util_Vector__com_melreza_xmeta_shared_repository_InternalMethodOptions", true);
				out.write_value(p0, class$com$melreza$xmeta$crud$InternalQueryHandle == null ? (class$com$melreza$xmeta$crud$InternalQueryHandle = class$("com.melreza.xmeta.crud.InternalQueryHandle")) : class$com$melreza$xmeta$crud$InternalQueryHandle);
				out.write_value(p1, class$com$melreza$xmeta$crud$InternalQueryOptions == null ? (class$com$melreza$xmeta$crud$InternalQueryOptions = class$("com.melreza.xmeta.crud.InternalQueryOptions")) : class$com$melreza$xmeta$crud$InternalQueryOptions);
				// The declared type is Vector, so the server must read this value as a Vector in
				// this position.
				out.write_value(p2, class$java$util$Vector == null ? (class$java$util$Vector = class$("java.util.Vector")) : class$java$util$Vector);
				out.write_value(p3, class$com$melreza$xmeta$shared$repository$InternalMethodOptions == null ? (class$com$melreza$xmeta$shared$repository$InternalMethodOptions = class$("com.melreza.xmeta.shared.repository.InternalMethodOptions")) : class$com$melreza$xmeta$shared$repository$InternalMethodOptions);

				in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(out);
				List list = (List) in.read_value(class$java$util$List == null ? (class$java$util$List = class$("java.util.List")) : class$java$util$List);
				return (List) list;
			} catch (ApplicationException exception) {

				in = (org.omg.CORBA_2_3.portable.InputStream) exception.getInputStream();

				String _exception_id = in.read_string();

				if (_exception_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
					throw (ServiceException) in.read_value(class$com$melreza$xmeta$exception$ServiceException == null ? (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")) : class$com$melreza$xmeta$exception$ServiceException);

				if (_exception_id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0"))
					throw (DataAccessException) in.read_value(class$com$melreza$xmeta$exception$data$DataAccessException == null ? (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")) : class$com$melreza$xmeta$exception$data$DataAccessException);

				if (_exception_id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0"))
					throw (InvalidUsageException) in.read_value(class$com$melreza$xmeta$exception$usage$InvalidUsageException == null ? (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")) : class$com$melreza$xmeta$exception$usage$InvalidUsageException);

				throw new UnexpectedException(_exception_id);
			} catch (RemarshalException exception) {
				// As in the other overload, a remarshal restarts the whole call, local check
				// included.
				continue;
			} catch (SystemException exception) {
				throw Util.mapSystemException(exception);
			} finally {
				_releaseReply(in);
			}

		}
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}
}
