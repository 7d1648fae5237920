package com.melreza.xmeta.shared.repository;
import com.melreza.xmeta.crud.InternalRemoveOptions;
import com.melreza.xmeta.crud.InternalSaveAndDeleteResult;
import com.melreza.xmeta.crud.InternalSaveOptions;
import com.melreza.xmeta.emf.util.EObjectMemento;
import com.melreza.xmeta.exception.ServiceException;
import com.melreza.xmeta.exception.data.DataAccessException;
import com.melreza.xmeta.exception.usage.InvalidUsageException;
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
 * RMI-IIOP client stub for IRemoteRepositoryBusiness. Each call goes over IIOP when the target is
 * remote and falls back to a direct call on the co-located servant otherwise, copying arguments
 * and results in both paths so the caller sees pass-by-value semantics either way.
 */
public class _IRemoteRepositoryBusiness_Stub extends Stub implements IRemoteRepositoryBusiness {

	public EObjectMemento resolveProxy2(EObjectMemento memento,
			InternalMethodOptions methodOptions) throws ServiceException,
			RemoteException, DataAccessException,
			InvalidUsageException {
		try {
			// Retried on remarshal, or when the local servant is not available.
			while (true) {
				if (!Util.isLocal(this)) {
					InputStream _in = null;
					try {
						try {
							// The operation name is mangled with the parameter types, which
							// suggests resolveProxy2 is overloaded in the IDL mapping. It has to
							// match the servant side exactly.
							OutputStream _out = (OutputStream) _request(
									"resolveProxy2__com_melreza_xmeta_emf_util_EObjectMemento__com_melreza_xmeta_shared_repository_InternalMethodOptions",
									true);
							// Arguments are written in declaration order, and the server reads
							// them back in that same order.
							_out
									.write_value(
											memento,
											class$com$melreza$xmeta$emf$util$EObjectMemento != null ? class$com$melreza$xmeta$emf$util$EObjectMemento
													: (class$com$melreza$xmeta$emf$util$EObjectMemento = class$("com.melreza.xmeta.emf.util.EObjectMemento")));
							_out
									.write_value(
											methodOptions,
											class$com$melreza$xmeta$shared$repository$InternalMethodOptions != null ? class$com$melreza$xmeta$shared$repository$InternalMethodOptions
													: (class$com$melreza$xmeta$shared$repository$InternalMethodOptions = class$("com.melreza.xmeta.shared.repository.InternalMethodOptions")));
							_in = (InputStream) _invoke(_out);
							EObjectMemento _result = (EObjectMemento) _in
									.read_value(class$com$melreza$xmeta$emf$util$EObjectMemento != null ? class$com$melreza$xmeta$emf$util$EObjectMemento
											: (class$com$melreza$xmeta$emf$util$EObjectMemento = class$("com.melreza.xmeta.emf.util.EObjectMemento")));
							return _result;
						} catch (ApplicationException _ex) {
							_in = (InputStream) _ex.getInputStream();
							// The reply carries the repository ID of the exception first, and the
							// exception value only comes after it. The ID decides which type the
							// value is read as.
							String _id = _in.read_string();
							if (_id
									.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
								throw (ServiceException) _in
										.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException
												: (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
							if (_id
									.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0"))
								throw (DataAccessException) _in
										.read_value(class$com$melreza$xmeta$exception$data$DataAccessException != null ? class$com$melreza$xmeta$exception$data$DataAccessException
												: (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")));
							if (_id
									.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0"))
								throw (InvalidUsageException) _in
										.read_value(class$com$melreza$xmeta$exception$usage$InvalidUsageException != null ? class$com$melreza$xmeta$exception$usage$InvalidUsageException
												: (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")));
							// An ID that matches none of the declared exceptions cannot be
							// unmarshalled safely, so it surfaces as an UnexpectedException that
							// carries the ID.
							throw new UnexpectedException(_id);
						} catch (RemarshalException _ex) {
							// A remarshal request from the ORB means the whole request must be
							// rebuilt and sent again, so the loop starts over.
							continue;
						}
					} catch (SystemException _ex) {
						// CORBA system exceptions are turned into the matching RemoteException
						// subclass before they reach the caller.
						throw Util.mapSystemException(_ex);
					} finally {
						// The reply stream is released on every exit path, including exceptions.
						// _in is still null if the request failed before a reply came back.
						_releaseReply(_in);
					}
				}
				ServantObject _so = _servant_preinvoke(
						"resolveProxy2__com_melreza_xmeta_emf_util_EObjectMemento__com_melreza_xmeta_shared_repository_InternalMethodOptions",
						class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness
								: (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
				// A null servant means the object is no longer local, so the loop retries and
				// takes the remote path again.
				if (_so == null)
					continue;
				try {
					Object _ob[] = { memento, methodOptions };
					// Both arguments are copied in a single call so that object identity shared
					// between them is kept in the copies, and the servant cannot change the
					// caller's objects.
					Object _copies[] = Util.copyObjects(_ob, _orb());
					EObjectMemento _tmp_0 = (EObjectMemento) _copies[0];
					InternalMethodOptions _tmp_1 = (InternalMethodOptions) _copies[1];
					// The result is copied too, so the caller and the servant never hold the same
					// returned object.
					EObjectMemento _result = (EObjectMemento) Util
							.copyObject(((IRepositoryBusiness) _so.servant).resolveProxy2(_tmp_0, _tmp_1),
									_orb());
					return _result;
				} catch (Throwable _e) {
					// The exception is copied through the ORB before it is rethrown, so the caller
					// never shares an exception object with the servant.
					Throwable _copy = (Throwable) Util.copyObject(_e, _orb());
					if (_copy instanceof ServiceException)
						throw (ServiceException) _copy;
					if (_copy instanceof DataAccessException)
						throw (DataAccessException) _copy;
					if (_copy instanceof InvalidUsageException)
						throw (InvalidUsageException) _copy;
					// Anything other than the three declared application exceptions is wrapped,
					// which turns it into a RemoteException or an unchecked exception for the
					// caller.
					throw Util.wrapException(_copy);
				} finally {
					// This must run for every non-null preinvoke, including when an exception is
					// thrown, to release the servant.
					_servant_postinvoke(_so);
				}
			}
		} catch (Throwable undeclared$) {
			// Any checked exception not declared by the method ends up here and is rethrown
			// unchecked, so callers only ever see the declared exceptions or runtime errors.
			throw rethrow$(undeclared$);
		}
	}

	public InternalSaveAndDeleteResult saveAndDelete(Vector resources,
			InternalSaveOptions saveOptions, Vector resources0,
			InternalRemoveOptions removeOptions) throws ServiceException,
			RemoteException, DataAccessException,
			InvalidUsageException {
		try {
			// Retried on remarshal, or when the local servant is not available.
			while (true) {
				if (!Util.isLocal(this)) {
					InputStream _in = null;
					try {
						try {
							OutputStream _out = (OutputStream) _request(
									"saveAndDelete", true);
							_out
									.write_value(
											resources,
											class$java$util$Vector != null ? class$java$util$Vector
													: (class$java$util$Vector = class$("java.util.Vector")));
							_out
									.write_value(
											saveOptions,
											class$com$melreza$xmeta$crud$InternalSaveOptions != null ? class$com$melreza$xmeta$crud$InternalSaveOptions
													: (class$com$melreza$xmeta$crud$InternalSaveOptions = class$("com.melreza.xmeta.crud.InternalSaveOptions")));
							// The same cached Vector class is used for both vector arguments.
							// Their order on the wire is resources, saveOptions, resources0, then
							// removeOptions.
							_out
									.write_value(
											resources0,
											class$java$util$Vector != null ? class$java$util$Vector
													: (class$java$util$Vector = class$("java.util.Vector")));
							_out
									.write_value(
											removeOptions,
											class$com$melreza$xmeta$crud$InternalRemoveOptions != null ? class$com$melreza$xmeta$crud$InternalRemoveOptions
													: (class$com$melreza$xmeta$crud$InternalRemoveOptions = class$("com.melreza.xmeta.crud.InternalRemoveOptions")));
							_in = (InputStream) _invoke(_out);
							InternalSaveAndDeleteResult _result = (InternalSaveAndDeleteResult) _in
									.read_value(class$com$melreza$xmeta$crud$InternalSaveAndDeleteResult != null ? class$com$melreza$xmeta$crud$InternalSaveAndDeleteResult
											: (class$com$melreza$xmeta$crud$InternalSaveAndDeleteResult = class$("com.melreza.xmeta.crud.InternalSaveAndDeleteResult")));
							return _result;
						} catch (ApplicationException _ex) {
							_in = (InputStream) _ex.getInputStream();
							String _id = _in.read_string();
							if (_id
									.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
								throw (ServiceException) _in
										.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException
												: (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
							if (_id
									.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0"))
								throw (DataAccessException) _in
										.read_value(class$com$melreza$xmeta$exception$data$DataAccessException != null ? class$com$melreza$xmeta$exception$data$DataAccessException
												: (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")));
							if (_id
									.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0"))
								throw (InvalidUsageException) _in
										.read_value(class$com$melreza$xmeta$exception$usage$InvalidUsageException != null ? class$com$melreza$xmeta$exception$usage$InvalidUsageException
												: (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")));
							throw new UnexpectedException(_id);
						} catch (RemarshalException _ex) {
							continue;
						}
					} catch (SystemException _ex) {
						throw Util.mapSystemException(_ex);
					} finally {
						_releaseReply(_in);
					}
				}
				ServantObject _so = _servant_preinvoke(
						"saveAndDelete",
						class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness
								: (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
				if (_so == null)
					continue;
				try {
					Object _ob[] = { resources, saveOptions, resources0,
							removeOptions };
					Object _copies[] = Util.copyObjects(_ob, _orb());
					Vector _tmp_0 = (Vector) _copies[0];
					InternalSaveOptions _tmp_1 = (InternalSaveOptions) _copies[1];
					Vector _tmp_2 = (Vector) _copies[2];
					InternalRemoveOptions _tmp_3 = (InternalRemoveOptions) _copies[3];
					InternalSaveAndDeleteResult _result = (InternalSaveAndDeleteResult) Util.copyObject(
							((IRepositoryBusiness) _so.servant).saveAndDelete(_tmp_0, _tmp_1, _tmp_2,
									_tmp_3), _orb());
					return _result;
				} catch (Throwable _e) {
					Throwable _copy = (Throwable) Util.copyObject(_e, _orb());
					if (_copy instanceof ServiceException)
						throw (ServiceException) _copy;
					if (_copy instanceof DataAccessException)
						throw (DataAccessException) _copy;
					if (_copy instanceof InvalidUsageException)
						throw (InvalidUsageException) _copy;
					throw Util.wrapException(_copy);
				} finally {
					_servant_postinvoke(_so);
				}
			}
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	/**
	 * Class objects are cached lazily by the class$ helper the first time they are used. Until
	 * then each field is null, and every use checks for null before using the cached value.
	 */
	static Class class$com$melreza$xmeta$exception$ServiceException;
	static Class class$com$melreza$xmeta$exception$data$DataAccessException;
	static Class class$com$melreza$xmeta$exception$usage$InvalidUsageException;
	static Class class$com$melreza$xmeta$shared$repository$IRepositoryBusiness;
	static Class class$com$melreza$xmeta$shared$repository$InternalMethodOptions;
	static Class class$java$util$Vector;
	static Class class$com$melreza$xmeta$crud$InternalSaveOptions;
	static Class class$com$melreza$xmeta$crud$InternalRemoveOptions;
	static Class class$com$melreza$xmeta$crud$InternalSaveAndDeleteResult;
	static Class class$com$melreza$xmeta$emf$util$EObjectMemento;

}
