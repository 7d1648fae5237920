package com.melreza.xmeta.shared.repository;

import com.melreza.xmeta.crud.InternalIsStaleRequest;
import com.melreza.xmeta.crud.InternalLoadRequest;
import com.melreza.xmeta.exception.ServiceException;
import com.melreza.xmeta.exception.data.DataAccessException;
import com.melreza.xmeta.exception.usage.InvalidUsageException;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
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
 * Stub for IRepositoryBusiness. Each call is sent over IIOP when the target is remote. When it is
 * colocated, the call goes straight to the servant, with arguments, results and exceptions copied
 * so both paths keep pass-by-value behaviour.
 */
public class _IRepositoryBusiness_Stub extends Stub implements IRepositoryBusiness, Remote {
	/**
	 * Class objects are looked up by name the first time a method needs one, then cached in these
	 * fields for later calls.
	 */
	static Class class$com$melreza$xmeta$exception$ServiceException;
	static Class class$com$melreza$xmeta$exception$data$DataAccessException;
	static Class class$com$melreza$xmeta$exception$usage$InvalidUsageException;
	static Class class$com$melreza$xmeta$shared$repository$IRepositoryBusiness;
	static Class class$com$melreza$xmeta$shared$repository$InternalMethodOptions;
	static Class class$java$util$Vector;
	static Class class$com$melreza$xmeta$crud$InternalIsStaleRequest;
	static Class class$com$melreza$xmeta$crud$InternalLoadRequest;

	public boolean isStale2(InternalIsStaleRequest request, InternalMethodOptions options)
			throws ServiceException, RemoteException, DataAccessException, InvalidUsageException {
		// The loop repeats only after a RemarshalException or when no local servant is available.
		// Every other path returns or throws.
		while (true) {
			// This is checked on every pass, so a retry can switch between the remote and local
			// paths.
			if (!Util.isLocal(this)) {
				OutputStream out = null;
				InputStream in = null;
				try {
					out = (OutputStream) _request("isStale2", true);
					// Arguments must be written in the same order the server reads them: request
					// first, then options.
					out.write_value(request,
							class$com$melreza$xmeta$crud$InternalIsStaleRequest != null
									? class$com$melreza$xmeta$crud$InternalIsStaleRequest
									: (class$com$melreza$xmeta$crud$InternalIsStaleRequest = class$(
											"com.melreza.xmeta.crud.InternalIsStaleRequest")));
					out.write_value(options,
							class$com$melreza$xmeta$shared$repository$InternalMethodOptions != null
									? class$com$melreza$xmeta$shared$repository$InternalMethodOptions
									: (class$com$melreza$xmeta$shared$repository$InternalMethodOptions = class$(
											"com.melreza.xmeta.shared.repository.InternalMethodOptions")));
					in = (InputStream) _invoke(out);
					boolean stale = in.read_boolean();
					return stale;
				} catch (ApplicationException appException) {
					try {
						in = (InputStream) appException.getInputStream();
						// The reply starts with a repository id, which picks the declared
						// exception type to read. Any id not matched here becomes an
						// UnexpectedException carrying that id.
						String id = in.read_string();
						if (id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
							throw (ServiceException) in.read_value(
									class$com$melreza$xmeta$exception$ServiceException != null
											? class$com$melreza$xmeta$exception$ServiceException
											: (class$com$melreza$xmeta$exception$ServiceException = class$(
													"com.melreza.xmeta.exception.ServiceException")));
						}

						if (id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0")) {
							throw (DataAccessException) in.read_value(
									class$com$melreza$xmeta$exception$data$DataAccessException != null
											? class$com$melreza$xmeta$exception$data$DataAccessException
											: (class$com$melreza$xmeta$exception$data$DataAccessException = class$(
													"com.melreza.xmeta.exception.data.DataAccessException")));
						}

						if (id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0")) {
							throw (InvalidUsageException) in.read_value(
									class$com$melreza$xmeta$exception$usage$InvalidUsageException != null
											? class$com$melreza$xmeta$exception$usage$InvalidUsageException
											: (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$(
													"com.melreza.xmeta.exception.usage.InvalidUsageException")));
						}

						throw new UnexpectedException(id);
					} catch (SystemException systemException) {
						// A CORBA failure while reading the exception body is turned into a
						// RemoteException, like any other system exception.
						throw Util.mapSystemException(systemException);
					}
				} catch (RemarshalException remarshalException) {
					// retry the request
				} catch (SystemException systemException) {
					throw Util.mapSystemException(systemException);
				} finally {
					// This runs on every exit, including retries and throws. in may still be null
					// if _invoke never returned.
					_releaseReply(in);
				}
			} else {
				ServantObject servantObject = _servant_preinvoke("isStale2",
						class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null
								? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness
								: (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$(
										"com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
				// A null servant means local dispatch is not possible right now. The loop checks
				// isLocal again and may fall back to the remote path.
				if (servantObject == null) {
					continue;
				}

				Throwable ex;
				try {
					// Both arguments are copied in one call, so a reference shared between request
					// and options stays shared in the copies. The servant therefore never touches
					// the caller's objects.
					Object[] objectArray = Util.copyObjects(new Object[] { request, options }, this._orb());
					request = (InternalIsStaleRequest) objectArray[0];
					options = (InternalMethodOptions) objectArray[1];
					// The result is a primitive boolean, so unlike the Vector methods it is
					// returned without copying.
					boolean ob = ((IRepositoryBusiness) servantObject.servant).isStale2(request, options);
					return ob;
				} catch (Throwable e) {
					ex = e;
				} finally {
					// The servant is released before the caught exception is copied and rethrown.
					this._servant_postinvoke(servantObject);
				}
				// The exception is copied so the caller gets no object shared with the servant,
				// matching what a remote call would deliver.
				Throwable copied = (Throwable) Util.copyObject(ex, this._orb());
				// Only the declared checked exceptions are rethrown as they are.
				if (copied instanceof ServiceException) {
					throw (ServiceException) copied;
				}
				if (copied instanceof DataAccessException) {
					throw (DataAccessException) copied;
				}
				if (copied instanceof InvalidUsageException) {
					throw (InvalidUsageException) copied;
				}
				// Anything else, such as a runtime exception or an error, is handed to
				// wrapException and never rethrown directly.
				throw Util.wrapException(copied);
			}
		}
	}

	public Vector loadByRid(InternalLoadRequest request)
			throws ServiceException, DataAccessException, InvalidUsageException, RemoteException {
		while (true) {
			if (!Util.isLocal(this)) {
				OutputStream out = null;
				InputStream in = null;
				try {
					// The method name must match the operation name the server dispatches on.
					out = (OutputStream) _request("loadByRid", true);
					out.write_value(request,
							class$com$melreza$xmeta$crud$InternalLoadRequest != null
									? class$com$melreza$xmeta$crud$InternalLoadRequest
									: (class$com$melreza$xmeta$crud$InternalLoadRequest = class$(
											"com.melreza.xmeta.crud.InternalLoadRequest")));
					in = (InputStream) _invoke(out);
					// The Vector and its elements come from the reply stream, so the caller gets
					// fresh objects.
					Vector rid = (Vector) in.read_value(
							class$java$util$Vector != null ? class$java$util$Vector
									: (class$java$util$Vector = class$("java.util.Vector")));
					return rid;
				} catch (ApplicationException appException) {
					try {
						in = (InputStream) appException.getInputStream();
						String id = in.read_string();
						if (id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
							throw (ServiceException) in.read_value(
									class$com$melreza$xmeta$exception$ServiceException != null
											? class$com$melreza$xmeta$exception$ServiceException
											: (class$com$melreza$xmeta$exception$ServiceException = class$(
													"com.melreza.xmeta.exception.ServiceException")));
						}

						if (id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0")) {
							throw (DataAccessException) in.read_value(
									class$com$melreza$xmeta$exception$data$DataAccessException != null
											? class$com$melreza$xmeta$exception$data$DataAccessException
											: (class$com$melreza$xmeta$exception$data$DataAccessException = class$(
													"com.melreza.xmeta.exception.data.DataAccessException")));
						}

						if (id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0")) {
							throw (InvalidUsageException) in.read_value(
									class$com$melreza$xmeta$exception$usage$InvalidUsageException != null
											? class$com$melreza$xmeta$exception$usage$InvalidUsageException
											: (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$(
													"com.melreza.xmeta.exception.usage.InvalidUsageException")));
						}

						throw new UnexpectedException(id);
					} catch (SystemException systemException) {
						throw Util.mapSystemException(systemException);
					}
				} catch (RemarshalException remarshalException) {
					// retry the request
				} catch (SystemException systemException) {
					throw Util.mapSystemException(systemException);
				} finally {
					_releaseReply(in);
				}
			} else {
				ServantObject servantObject = _servant_preinvoke("loadByRid",
						class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null
								? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness
								: (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$(
										"com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
				if (servantObject == null) {
					continue;
				}

				Throwable ex;
				try {
					// With a single argument, copyObject is enough and no array is needed.
					InternalLoadRequest requestCopy = (InternalLoadRequest) Util.copyObject(request, this._orb());
					// The returned Vector is copied before it is returned, so later changes on
					// either side do not affect the other.
					Vector result = (Vector) Util.copyObject(
							((IRepositoryBusiness) servantObject.servant).loadByRid(requestCopy), this._orb());
					return result;
				} catch (Throwable e) {
					ex = e;
				} finally {
					this._servant_postinvoke(servantObject);
				}
				Throwable copied = (Throwable) Util.copyObject(ex, this._orb());
				if (copied instanceof ServiceException) {
					throw (ServiceException) copied;
				}
				if (copied instanceof DataAccessException) {
					throw (DataAccessException) copied;
				}
				if (copied instanceof InvalidUsageException) {
					throw (InvalidUsageException) copied;
				}
				throw Util.wrapException(copied);
			}
		}
	}

	/**
	 * This does the same as loadByRid, but also sends options.
	 */
	public Vector loadByRid2(InternalLoadRequest request, InternalMethodOptions options)
			throws ServiceException, DataAccessException, InvalidUsageException, RemoteException {
		while (true) {
			if (!Util.isLocal(this)) {
				OutputStream out = null;
				InputStream in = null;
				try {
					out = (OutputStream) _request("loadByRid2", true);
					out.write_value(request,
							class$com$melreza$xmeta$crud$InternalLoadRequest != null
									? class$com$melreza$xmeta$crud$InternalLoadRequest
									: (class$com$melreza$xmeta$crud$InternalLoadRequest = class$(
											"com.melreza.xmeta.crud.InternalLoadRequest")));
					out.write_value(options,
							class$com$melreza$xmeta$shared$repository$InternalMethodOptions != null
									? class$com$melreza$xmeta$shared$repository$InternalMethodOptions
									: (class$com$melreza$xmeta$shared$repository$InternalMethodOptions = class$(
											"com.melreza.xmeta.shared.repository.InternalMethodOptions")));
					in = (InputStream) _invoke(out);
					Vector $result = (Vector) in.read_value(
							class$java$util$Vector != null ? class$java$util$Vector
									: (class$java$util$Vector = class$("java.util.Vector")));
					return $result;
				} catch (ApplicationException appException) {
					try {
						in = (InputStream) appException.getInputStream();
						String id = in.read_string();
						if (id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
							throw (ServiceException) in.read_value(
									class$com$melreza$xmeta$exception$ServiceException != null
											? class$com$melreza$xmeta$exception$ServiceException
											: (class$com$melreza$xmeta$exception$ServiceException = class$(
													"com.melreza.xmeta.exception.ServiceException")));
						}

						if (id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0")) {
							throw (DataAccessException) in.read_value(
									class$com$melreza$xmeta$exception$data$DataAccessException != null
											? class$com$melreza$xmeta$exception$data$DataAccessException
											: (class$com$melreza$xmeta$exception$data$DataAccessException = class$(
													"com.melreza.xmeta.exception.data.DataAccessException")));
						}

						if (id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0")) {
							throw (InvalidUsageException) in.read_value(
									class$com$melreza$xmeta$exception$usage$InvalidUsageException != null
											? class$com$melreza$xmeta$exception$usage$InvalidUsageException
											: (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$(
													"com.melreza.xmeta.exception.usage.InvalidUsageException")));
						}

						throw new UnexpectedException(id);
					} catch (SystemException systemException) {
						throw Util.mapSystemException(systemException);
					}
				} catch (RemarshalException remarshalException) {
					// retry the request
				} catch (SystemException systemException) {
					throw Util.mapSystemException(systemException);
				} finally {
					_releaseReply(in);
				}
			} else {
				ServantObject servantObject = _servant_preinvoke("loadByRid2",
						class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null
								? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness
								: (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$(
										"com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
				if (servantObject == null) {
					continue;
				}

				Throwable ex;
				try {
					// Copying both arguments together keeps references shared between them, as in
					// isStale2. The parameters are reassigned so the servant sees only the copies.
					Object[] objectArray = Util.copyObjects(new Object[] { request, options }, this._orb());
					request = (InternalLoadRequest) objectArray[0];
					options = (InternalMethodOptions) objectArray[1];
					// The copy is made inside the try block. If copying fails, the failure is
					// treated like a servant exception and goes through the same mapping.
					Vector ob = (Vector) Util.copyObject(
							((IRepositoryBusiness) servantObject.servant).loadByRid2(request, options), this._orb());
					return ob;
				} catch (Throwable e) {
					ex = e;
				} finally {
					this._servant_postinvoke(servantObject);
				}
				Throwable copied = (Throwable) Util.copyObject(ex, this._orb());
				if (copied instanceof ServiceException) {
					throw (ServiceException) copied;
				}
				if (copied instanceof DataAccessException) {
					throw (DataAccessException) copied;
				}
				if (copied instanceof InvalidUsageException) {
					throw (InvalidUsageException) copied;
				}
				throw Util.wrapException(copied);
			}
		}
	}
}
