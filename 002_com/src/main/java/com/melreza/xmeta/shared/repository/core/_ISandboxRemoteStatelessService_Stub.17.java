package com.melreza.xmeta.shared.repository.core;
import com.melreza.xmeta.crud.InternalLoadRequest;
import com.melreza.xmeta.exception.ServiceException;
import com.melreza.xmeta.exception.data.DataAccessException;
import com.melreza.xmeta.exception.usage.InvalidUsageException;
import com.melreza.xmeta.shared.repository.IRepositoryBusiness;
import com.melreza.xmeta.shared.repository.InternalMethodOptions;

import java.io.Serializable;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.util.List;
import java.util.Vector;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;
import org.omg.CORBA_2_3.portable.OutputStream;

public class _ISandboxRemoteStatelessService_Stub extends Stub implements
		ISandboxRemoteStatelessService {
	/**
	 * Class objects used for marshalling, each filled on first use and reused after that.
	 */
	static Class class$com$melreza$xmeta$exception$ServiceException;
	static Class class$java$util$List;
	static Class class$com$melreza$xmeta$exception$data$DataAccessException;
	static Class class$com$melreza$xmeta$exception$usage$InvalidUsageException;
	static Class class$com$melreza$xmeta$shared$repository$IRepositoryBusiness;
	static Class class$com$melreza$xmeta$shared$repository$InternalMethodOptions;
	static Class class$java$util$Vector;
	static Class class$com$melreza$xmeta$crud$InternalLoadRequest;

	/**
	 * Remote calls are marshalled over IIOP; when the target is in the same process, the servant
	 * is called directly on copied arguments.
	 */
	public Vector loadByRid2(InternalLoadRequest internalloadrequest,
			InternalMethodOptions methodoptions) throws ServiceException,
			DataAccessException, InvalidUsageException, RemoteException {

		while (true) {
			if (!Util.isLocal(this)) {
				InputStream inputstream = null;
				try {
					try {
						OutputStream _os = (OutputStream) _request("loadByRid2", true);
						// Arguments are written in declaration order; the receiving side reads
						// them in the same order.
						_os.write_value(internalloadrequest,
								class$com$melreza$xmeta$crud$InternalLoadRequest != null ? class$com$melreza$xmeta$crud$InternalLoadRequest
										: (class$com$melreza$xmeta$crud$InternalLoadRequest = class$("com.melreza.xmeta.crud.InternalLoadRequest")));
						_os.write_value(methodoptions,
								class$com$melreza$xmeta$shared$repository$InternalMethodOptions != null ? class$com$melreza$xmeta$shared$repository$InternalMethodOptions
										: (class$com$melreza$xmeta$shared$repository$InternalMethodOptions = class$("com.melreza.xmeta.shared.repository.InternalMethodOptions")));
						inputstream = (InputStream) _invoke(_os);
						return (Vector) inputstream
								.read_value(class$java$util$Vector != null ? class$java$util$Vector
										: (class$java$util$Vector = class$("java.util.Vector")));
					} catch (ApplicationException applicationexception) {
						inputstream = (InputStream) applicationexception
								.getInputStream();
						// The repository ID of the remote exception comes first on the stream and
						// must be read before its value; the ID decides which type is read next.
						String s = inputstream.read_string();
						if (s
								.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
							throw (ServiceException) inputstream
									.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException
											: (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
						if (s
								.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0"))
							throw (DataAccessException) inputstream
									.read_value(class$com$melreza$xmeta$exception$data$DataAccessException != null ? class$com$melreza$xmeta$exception$data$DataAccessException
											: (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")));
						if (s
								.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0"))
							throw (InvalidUsageException) inputstream
									.read_value(class$com$melreza$xmeta$exception$usage$InvalidUsageException != null ? class$com$melreza$xmeta$exception$usage$InvalidUsageException
											: (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")));
						// An ID matching none of the declared exceptions reaches the caller as an
						// UnexpectedException carrying that ID.
						throw new UnexpectedException(s);
					} catch (RemarshalException remarshalexception) {
						continue;
					}
				} catch (SystemException systemexception) {
					// CORBA system exceptions reach the caller as RemoteException types, as the
					// method signature requires.
					throw Util.mapSystemException(systemexception);
				} finally {
					// This runs on every exit, including the retry after remarshalling;
					// inputstream is still null if the failure came before a reply, and is the
					// exception's stream if an application exception arrived.
					_releaseReply(inputstream);
				}
			}
			ServantObject servantobject = _servant_preinvoke("loadByRid2",
					class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness
							: (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
			// No local servant was handed out, so the loop starts over and Util.isLocal is asked
			// again; the call may then go remote.
			if (servantobject == null)
				continue;
			try {
				// Both arguments are copied in one call so that references shared between them
				// stay shared in the copies, and the servant never works on the caller's own
				// objects.
				Object copies[] = Util.copyObjects(new Object[] {
						internalloadrequest, methodoptions }, _orb());
				InternalLoadRequest internalloadrequest2 = (InternalLoadRequest) copies[0];
				InternalMethodOptions methodoptions2 = (InternalMethodOptions) copies[1];
				// The result is copied too, so later changes on either side do not reach the
				// other.
				Vector vector = (Vector) Util.copyObject(((IRepositoryBusiness) servantobject.servant)
						.loadByRid2(internalloadrequest2, methodoptions2),
						_orb());
				return vector;
			} catch (Throwable throwable) {
				// The thrown object is copied like a result, so the caller never shares it with
				// the servant; declared exceptions are rethrown as they are, and anything else
				// goes to Util.wrapException.
				Throwable throwable1 = (Throwable) Util.copyObject(throwable,
						_orb());
				if (throwable1 instanceof ServiceException)
					throw (ServiceException) throwable1;
				if (throwable1 instanceof DataAccessException)
					throw (DataAccessException) throwable1;
				if (throwable1 instanceof InvalidUsageException)
					throw (InvalidUsageException) throwable1;
				throw Util.wrapException(throwable1);
			} finally {
				// Must pair with _servant_preinvoke on every path out of the try, including
				// returns and throws.
				_servant_postinvoke(servantobject);
			}
		}
	}

	public Vector lockObjects(List list) throws ServiceException,
			RemoteException, DataAccessException {

		while (true) {
			if (!Util.isLocal(this)) {
				InputStream inputstream = null;
				try {
					try {
						OutputStream _os = (OutputStream) _request("lockObjects", true);
						// The list must also be Serializable; a list that is not fails the cast
						// here, before any request is sent.
						_os.write_value((Serializable) list, class$java$util$List != null ? class$java$util$List
								: (class$java$util$List = class$("java.util.List")));
						inputstream = (InputStream) _invoke(_os);
						return (Vector) inputstream
								.read_value(class$java$util$Vector != null ? class$java$util$Vector
										: (class$java$util$Vector = class$("java.util.Vector")));
					} catch (ApplicationException applicationexception) {
						inputstream = (InputStream) applicationexception
								.getInputStream();
						String s = inputstream.read_string();
						if (s
								.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
							throw (ServiceException) inputstream
									.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException
											: (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
						// This method declares no InvalidUsageException, so that ID reaches the
						// caller as an UnexpectedException.
						if (s
								.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0"))
							throw (DataAccessException) inputstream
									.read_value(class$com$melreza$xmeta$exception$data$DataAccessException != null ? class$com$melreza$xmeta$exception$data$DataAccessException
											: (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")));
						throw new UnexpectedException(s);
					} catch (RemarshalException remarshalexception) {
						continue;
					}
				} catch (SystemException systemexception) {
					throw Util.mapSystemException(systemexception);
				} finally {
					_releaseReply(inputstream);
				}
			}
			ServantObject servantobject = _servant_preinvoke("lockObjects",
					class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness
							: (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
			if (servantobject == null)
				continue;
			try {
				// With a single argument there is no aliasing to preserve, so it is copied alone.
				List list1 = (List) Util.copyObject(list, _orb());
				Vector vector = (Vector) Util.copyObject(((IRepositoryBusiness) servantobject.servant)
						.lockObjects(list1), _orb());
				return vector;
			} catch (Throwable throwable) {
				Throwable throwable1 = (Throwable) Util.copyObject(throwable,
						_orb());
				if (throwable1 instanceof ServiceException)
					throw (ServiceException) throwable1;
				if (throwable1 instanceof DataAccessException)
					throw (DataAccessException) throwable1;
				throw Util.wrapException(throwable1);
			} finally {
				_servant_postinvoke(servantobject);
			}
		}
	}

	public Vector lockObjects2(List list, InternalMethodOptions methodoptions)
			throws ServiceException, RemoteException, DataAccessException {

		while (true) {
			if (!Util.isLocal(this)) {
				InputStream inputstream = null;
				try {
					try {
						// Same request flow as lockObjects, with the options written after the
						// list.
						OutputStream _os = (OutputStream) _request("lockObjects2", true);
						_os.write_value((Serializable) list, class$java$util$List != null ? class$java$util$List
								: (class$java$util$List = class$("java.util.List")));
						_os.write_value(methodoptions,
								class$com$melreza$xmeta$shared$repository$InternalMethodOptions != null ? class$com$melreza$xmeta$shared$repository$InternalMethodOptions
										: (class$com$melreza$xmeta$shared$repository$InternalMethodOptions = class$("com.melreza.xmeta.shared.repository.InternalMethodOptions")));
						inputstream = (InputStream) _invoke(_os);
						return (Vector) inputstream
								.read_value(class$java$util$Vector != null ? class$java$util$Vector
										: (class$java$util$Vector = class$("java.util.Vector")));
					} catch (ApplicationException applicationexception) {
						inputstream = (InputStream) applicationexception
								.getInputStream();
						String s = inputstream.read_string();
						if (s
								.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
							throw (ServiceException) inputstream
									.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException
											: (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
						if (s
								.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0"))
							throw (DataAccessException) inputstream
									.read_value(class$com$melreza$xmeta$exception$data$DataAccessException != null ? class$com$melreza$xmeta$exception$data$DataAccessException
											: (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")));
						throw new UnexpectedException(s);
					} catch (RemarshalException remarshalexception) {
						continue;
					}
				} catch (SystemException systemexception) {
					throw Util.mapSystemException(systemexception);
				} finally {
					_releaseReply(inputstream);
				}
			}
			ServantObject servantobject = _servant_preinvoke("lockObjects2",
					class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness
							: (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
			if (servantobject == null)
				continue;
			try {
				// The list and the options are copied together, so objects they share stay shared
				// in the copies.
				Object copies[] = Util.copyObjects(new Object[] { list,
						methodoptions }, _orb());
				List list1 = (List) copies[0];
				InternalMethodOptions methodoptions2 = (InternalMethodOptions) copies[1];
				Vector vector = (Vector) Util.copyObject(((IRepositoryBusiness) servantobject.servant)
						.lockObjects2(list1, methodoptions2), _orb());
				return vector;
			} catch (Throwable throwable) {
				Throwable throwable1 = (Throwable) Util.copyObject(throwable,
						_orb());
				if (throwable1 instanceof ServiceException)
					throw (ServiceException) throwable1;
				if (throwable1 instanceof DataAccessException)
					throw (DataAccessException) throwable1;
				throw Util.wrapException(throwable1);
			} finally {
				_servant_postinvoke(servantobject);
			}
		}
	}

}
