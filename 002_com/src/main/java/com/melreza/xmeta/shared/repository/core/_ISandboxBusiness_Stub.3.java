package com.melreza.xmeta.shared.repository.core;
import com.melreza.xmeta.crud.InternalQueryHandle;
import com.melreza.xmeta.crud.InternalQueryOptions;
import com.melreza.xmeta.exception.ServiceException;
import com.melreza.xmeta.exception.data.DataAccessException;
import com.melreza.xmeta.exception.usage.InvalidUsageException;
import com.melreza.xmeta.shared.repository.IRepositoryBusiness;
import com.melreza.xmeta.shared.repository.InternalMethodOptions;

import java.io.Serializable;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.util.Collection;
import java.util.List;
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
 * RMI-IIOP client stub for ISandboxBusiness. Each method either marshals its arguments into a
 * CORBA request to a remote servant or, when the servant lives in the same ORB, calls it directly
 * on copies of the arguments, so both paths give the same pass-by-value behaviour.
 */
public class _ISandboxBusiness_Stub extends Stub implements ISandboxBusiness, Remote {
	/**
	 * Lazily filled Class caches used as marshalling type hints; each is set on first use by
	 * class$ and reused afterwards, so a benign race only repeats the lookup.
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
	static Class class$java$lang$String;
	static Class class$java$util$Map;
	static Class class$java$util$Collection;

	@SuppressWarnings({"rawtypes", "unchecked"})
	public Collection executeOperation2(String paramString, Map paramMap,
			InternalMethodOptions paramInternalMethodOptions)
			throws ServiceException, RemoteException, InvalidUsageException,
			DataAccessException {
		try {
			// loop again when the ORB asks for the request to be remarshalled
			while (true) {
				if (!Util.isLocal(this)) {
					InputStream localInputStream = null;
					try {
						try {
							// The operation name is the IDL name the skeleton dispatches on; it is
							// not overloaded, so the plain method name is enough here.
							OutputStream localOutputStream = (OutputStream) _request(
									"executeOperation2", true);
							// Arguments must be written in exactly the order and with the same
							// types the server skeleton reads them; reordering or changing a type
							// hint breaks the call on the wire.
							localOutputStream.write_value(paramString,
									class$java$lang$String == null ? (class$java$lang$String = class$("java.lang.String"))
											: class$java$lang$String);
							localOutputStream.write_value((Serializable) paramMap, class$java$util$Map == null ? (class$java$util$Map = class$("java.util.Map"))
									: class$java$util$Map);
							localOutputStream
									.write_value(
											paramInternalMethodOptions,
											class$com$melreza$xmeta$shared$repository$InternalMethodOptions == null ? (class$com$melreza$xmeta$shared$repository$InternalMethodOptions = class$("com.melreza.xmeta.shared.repository.InternalMethodOptions"))
													: class$com$melreza$xmeta$shared$repository$InternalMethodOptions);
							// _invoke sends the request and blocks for the reply; a user exception
							// arrives as ApplicationException and a request to resend as
							// RemarshalException.
							localInputStream = (InputStream) _invoke(localOutputStream);
							Collection collection = (Collection) localInputStream
									.read_value(class$java$util$Collection == null ? (class$java$util$Collection = class$("java.util.Collection"))
											: class$java$util$Collection);
							return collection;
						} catch (ApplicationException localApplicationException) {
							localInputStream = (InputStream) localApplicationException
									.getInputStream();
							// The reply starts with the repository id of the thrown exception; it
							// decides which declared exception type to read back from the stream.
							String str = localInputStream.read_string();
							if (str
									.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
								throw ((ServiceException) localInputStream
										.read_value(class$com$melreza$xmeta$exception$ServiceException == null ? (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException"))
												: class$com$melreza$xmeta$exception$ServiceException));
							if (str
									.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0"))
								throw ((InvalidUsageException) localInputStream
										.read_value(class$com$melreza$xmeta$exception$usage$InvalidUsageException == null ? (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException"))
												: class$com$melreza$xmeta$exception$usage$InvalidUsageException));
							if (str
									.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0"))
								throw ((DataAccessException) localInputStream
										.read_value(class$com$melreza$xmeta$exception$data$DataAccessException == null ? (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException"))
												: class$com$melreza$xmeta$exception$data$DataAccessException));
							// Any repository id not matching a declared exception is reported as
							// UnexpectedException carrying that id.
							throw new UnexpectedException(str);
						} catch (RemarshalException localRemarshalException) {
							// The ORB asked for the request to be marshalled again, for example
							// after a location forward, so the whole call is retried from the top
							// of the loop.
							continue;
						}
					} catch (SystemException localSystemException) {
						// CORBA system exceptions are turned into the matching RemoteException
						// subtype before leaving the stub.
						throw Util.mapSystemException(localSystemException);
					} finally {
						// Runs on every remote exit, including retry; the reply stream is released
						// even when it is still null because no reply was received.
						_releaseReply(localInputStream);
					}
				} else {
					// Local path: preinvoke returns null when the servant cannot be called
					// in-process right now, and the loop then falls back to deciding again,
					// possibly going remote.
					ServantObject localServantObject = _servant_preinvoke(
							"executeOperation2",
							class$com$melreza$xmeta$shared$repository$IRepositoryBusiness == null ? (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness"))
									: class$com$melreza$xmeta$shared$repository$IRepositoryBusiness);
					if (localServantObject == null)
						continue;
					try {
						// Arguments are copied through the ORB so the servant never shares mutable
						// state with the caller, matching remote pass-by-value semantics. All are
						// copied in one call so shared references among them stay shared in the
						// copies.
						Object[] arrayOfObject = Util.copyObjects(
								new Object[] { paramString, paramMap,
										paramInternalMethodOptions },
								_orb());
						paramString = (String) arrayOfObject[0];
						paramMap = (Map) arrayOfObject[1];
						paramInternalMethodOptions = (InternalMethodOptions) arrayOfObject[2];

						// The result is copied too, so the caller cannot alias objects held by the
						// servant.
						Collection collection = (Collection) Util
								.copyObject(
										((IRepositoryBusiness) localServantObject.servant)
												.executeOperation2(paramString,
														paramMap,
														paramInternalMethodOptions),
										_orb());
						return collection;
					} catch (Throwable localThrowable) {
						// The thrown object is copied as well, then rethrown as a declared type
						// when it is one; anything else is wrapped by Util.wrapException.
						Throwable localThrowable2 = (Throwable) Util.copyObject(
								localThrowable, _orb());
						if ((localThrowable2 instanceof ServiceException))
							throw ((ServiceException) localThrowable2);
						if ((localThrowable2 instanceof InvalidUsageException))
							throw ((InvalidUsageException) localThrowable2);
						if ((localThrowable2 instanceof DataAccessException))
							throw ((DataAccessException) localThrowable2);
						throw Util.wrapException(localThrowable2);
					} finally {
						// Must pair with every successful _servant_preinvoke, on both normal
						// return and throw.
						_servant_postinvoke(localServantObject);
					}
				}
			}
		} catch (Throwable undeclared$) {
			// Catches anything not already declared and hands it to rethrow$, which is where
			// undeclared checked throwables leave this method.
			throw rethrow$(undeclared$);
		}
	}

	/**
	 * Overload without the Vector argument. The IDL operation name carries the mangled parameter
	 * types so the server can tell the two executeQuery overloads apart.
	 */
	public List executeQuery(InternalQueryHandle paramInternalQueryHandle,
			InternalQueryOptions paramInternalQueryOptions)
			throws ServiceException, RemoteException, DataAccessException,
			InvalidUsageException {
		try {
			while (true) {
				if (!Util.isLocal(this)) {
					InputStream localInputStream = null;
					try {
						try {
							// The operation name must match the skeleton's mangled name exactly,
							// e.g. the suffix __com_melreza_xmeta_crud_InternalQueryOptions for
							// the second parameter.
							OutputStream localOutputStream = (OutputStream) _request(
									"executeQuery__com_melreza_xmeta_crud_InternalQueryHandle__com_melreza_xmeta_crud_InternalQueryOptions",
									true);
							localOutputStream
									.write_value(
											paramInternalQueryHandle,
											class$com$melreza$xmeta$crud$InternalQueryHandle == null ? (class$com$melreza$xmeta$crud$InternalQueryHandle = class$("com.melreza.xmeta.crud.InternalQueryHandle"))
													: class$com$melreza$xmeta$crud$InternalQueryHandle);
							localOutputStream
									.write_value(
											paramInternalQueryOptions,
											class$com$melreza$xmeta$crud$InternalQueryOptions == null ? (class$com$melreza$xmeta$crud$InternalQueryOptions = class$("com.melreza.xmeta.crud.InternalQueryOptions"))
													: class$com$melreza$xmeta$crud$InternalQueryOptions);
							localInputStream = (InputStream) _invoke(localOutputStream);
							List localList1 = (List) localInputStream.read_value(class$java$util$List == null ? (class$java$util$List = class$("java.util.List"))
									: class$java$util$List);
							return localList1;
						} catch (ApplicationException localApplicationException) {
							localInputStream = (InputStream) localApplicationException
									.getInputStream();
							String str = localInputStream.read_string();
							// This method checks DataAccessEx before InvalidUsageEx; the order
							// does not change the outcome because each id matches only one type.
							if (str
									.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
								throw ((ServiceException) localInputStream
										.read_value(class$com$melreza$xmeta$exception$ServiceException == null ? (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException"))
												: class$com$melreza$xmeta$exception$ServiceException));
							if (str
									.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0"))
								throw ((DataAccessException) localInputStream
										.read_value(class$com$melreza$xmeta$exception$data$DataAccessException == null ? (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException"))
												: class$com$melreza$xmeta$exception$data$DataAccessException));
							if (str
									.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0"))
								throw ((InvalidUsageException) localInputStream
										.read_value(class$com$melreza$xmeta$exception$usage$InvalidUsageException == null ? (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException"))
												: class$com$melreza$xmeta$exception$usage$InvalidUsageException));
							throw new UnexpectedException(str);
						} catch (RemarshalException localRemarshalException) {
							// Remarshal request from the ORB: resend the whole call.
							continue;
						}
					} catch (SystemException localSystemException) {
						throw Util.mapSystemException(localSystemException);
					} finally {
						_releaseReply(localInputStream);
					}
				} else {
					// The same mangled operation name is passed for the in-process call so
					// preinvoke can find the matching servant operation.
					ServantObject localServantObject = _servant_preinvoke(
							"executeQuery__com_melreza_xmeta_crud_InternalQueryHandle__com_melreza_xmeta_crud_InternalQueryOptions",
							class$com$melreza$xmeta$shared$repository$IRepositoryBusiness == null ? (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness"))
									: class$com$melreza$xmeta$shared$repository$IRepositoryBusiness);
					if (localServantObject == null)
						continue;
					try {
						// Both arguments are copied together so references shared between the
						// handle and the options stay shared in the copies.
						Object[] arrayOfObject = Util.copyObjects(
								new Object[] { paramInternalQueryHandle,
										paramInternalQueryOptions }, _orb());
						paramInternalQueryHandle = (InternalQueryHandle) arrayOfObject[0];
						paramInternalQueryOptions = (InternalQueryOptions) arrayOfObject[1];

						List localList2 = (List) Util
								.copyObject(
										((IRepositoryBusiness) localServantObject.servant)
												.executeQuery(
														paramInternalQueryHandle,
														paramInternalQueryOptions),
										_orb());
						return localList2;
					} catch (Throwable localThrowable) {
						// The exception is copied before being rethrown so local callers see the
						// same isolated object a remote call would give.
						Throwable localThrowable2 = (Throwable) Util.copyObject(
								localThrowable, _orb());
						if ((localThrowable2 instanceof ServiceException))
							throw ((ServiceException) localThrowable2);
						if ((localThrowable2 instanceof DataAccessException))
							throw ((DataAccessException) localThrowable2);
						if ((localThrowable2 instanceof InvalidUsageException))
							throw ((InvalidUsageException) localThrowable2);
						throw Util.wrapException(localThrowable2);
					} finally {
						_servant_postinvoke(localServantObject);
					}
				}
			}
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	/**
	 * Three-argument overload; its mangled name ends in __java_util_Vector, distinct from the
	 * two-argument form.
	 */
	public List executeQuery(InternalQueryHandle paramInternalQueryHandle,
			InternalQueryOptions paramInternalQueryOptions, Vector paramVector)
			throws ServiceException, RemoteException, DataAccessException,
			InvalidUsageException {
		try {
			while (true) {
				if (!Util.isLocal(this)) {
					InputStream localInputStream = null;
					try {
						try {
							OutputStream localOutputStream = (OutputStream) _request(
									"executeQuery__com_melreza_xmeta_crud_InternalQueryHandle__com_melreza_xmeta_crud_InternalQueryOptions__java_util_Vector",
									true);
							localOutputStream
									.write_value(
											paramInternalQueryHandle,
											class$com$melreza$xmeta$crud$InternalQueryHandle == null ? (class$com$melreza$xmeta$crud$InternalQueryHandle = class$("com.melreza.xmeta.crud.InternalQueryHandle"))
													: class$com$melreza$xmeta$crud$InternalQueryHandle);
							localOutputStream
									.write_value(
											paramInternalQueryOptions,
											class$com$melreza$xmeta$crud$InternalQueryOptions == null ? (class$com$melreza$xmeta$crud$InternalQueryOptions = class$("com.melreza.xmeta.crud.InternalQueryOptions"))
													: class$com$melreza$xmeta$crud$InternalQueryOptions);
							// The Vector is marshalled as a value type with Vector as the declared
							// type, after the handle and options, in the order the skeleton
							// expects.
							localOutputStream
									.write_value(paramVector,
											class$java$util$Vector == null ? (class$java$util$Vector = class$("java.util.Vector"))
													: class$java$util$Vector);
							localInputStream = (InputStream) _invoke(localOutputStream);
							List localList1 = (List) localInputStream.read_value(class$java$util$List == null ? (class$java$util$List = class$("java.util.List"))
									: class$java$util$List);
							return localList1;
						} catch (ApplicationException localApplicationException) {
							localInputStream = (InputStream) localApplicationException
									.getInputStream();
							String str = localInputStream.read_string();
							if (str
									.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
								throw ((ServiceException) localInputStream
										.read_value(class$com$melreza$xmeta$exception$ServiceException == null ? (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException"))
												: class$com$melreza$xmeta$exception$ServiceException));
							if (str
									.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0"))
								throw ((DataAccessException) localInputStream
										.read_value(class$com$melreza$xmeta$exception$data$DataAccessException == null ? (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException"))
												: class$com$melreza$xmeta$exception$data$DataAccessException));
							if (str
									.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0"))
								throw ((InvalidUsageException) localInputStream
										.read_value(class$com$melreza$xmeta$exception$usage$InvalidUsageException == null ? (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException"))
												: class$com$melreza$xmeta$exception$usage$InvalidUsageException));
							throw new UnexpectedException(str);
						} catch (RemarshalException localRemarshalException) {
							// Remarshal request from the ORB: resend the whole call.
							continue;
						}
					} catch (SystemException localSystemException) {
						throw Util.mapSystemException(localSystemException);
					} finally {
						_releaseReply(localInputStream);
					}
				} else {
					ServantObject localServantObject = _servant_preinvoke(
							"executeQuery__com_melreza_xmeta_crud_InternalQueryHandle__com_melreza_xmeta_crud_InternalQueryOptions__java_util_Vector",
							class$com$melreza$xmeta$shared$repository$IRepositoryBusiness == null ? (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness"))
									: class$com$melreza$xmeta$shared$repository$IRepositoryBusiness);
					if (localServantObject == null)
						continue;
					try {
						// Handle, options and vector are copied in one call, so any object
						// reachable from more than one of them is copied once and stays shared.
						Object[] arrayOfObject = Util.copyObjects(
								new Object[] { paramInternalQueryHandle,
										paramInternalQueryOptions, paramVector },
								_orb());
						paramInternalQueryHandle = (InternalQueryHandle) arrayOfObject[0];
						paramInternalQueryOptions = (InternalQueryOptions) arrayOfObject[1];
						// From here on only the copies are used, so changes the servant makes to
						// the vector are not seen by the caller.
						paramVector = (Vector) arrayOfObject[2];

						List localList2 = (List) Util
								.copyObject(
										((IRepositoryBusiness) localServantObject.servant)
												.executeQuery(
														paramInternalQueryHandle,
														paramInternalQueryOptions,
														paramVector), _orb());
						return localList2;
					} catch (Throwable localThrowable) {
						Throwable localThrowable2 = (Throwable) Util.copyObject(
								localThrowable, _orb());
						if ((localThrowable2 instanceof ServiceException))
							throw ((ServiceException) localThrowable2);
						if ((localThrowable2 instanceof DataAccessException))
							throw ((DataAccessException) localThrowable2);
						if ((localThrowable2 instanceof InvalidUsageException))
							throw ((InvalidUsageException) localThrowable2);
						throw Util.wrapException(localThrowable2);
					} finally {
						// Releases the servant taken by preinvoke whether the call returned or
						// threw.
						_servant_postinvoke(localServantObject);
					}
				}
			}
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}
}
