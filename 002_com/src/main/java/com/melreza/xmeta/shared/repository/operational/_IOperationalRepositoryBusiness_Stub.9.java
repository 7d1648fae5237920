package com.melreza.xmeta.shared.repository.operational;
import com.melreza.xmeta.crud.InternalQueryHandle;
import com.melreza.xmeta.exception.ServiceException;
import com.melreza.xmeta.exception.data.DataAccessException;
import com.melreza.xmeta.exception.usage.InvalidUsageException;
import com.melreza.xmeta.shared.repository.IRepositoryBusiness;
import com.melreza.xmeta.shared.repository.InternalMethodOptions;
import com.ibm.xmeta.sdk.common.ModelArtifact;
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
 * RMI-IIOP client stub: calls go through the ORB when the target is remote,
 * or straight to the servant (with copied arguments and results) when it is local.
 */
public class _IOperationalRepositoryBusiness_Stub extends Stub implements IOperationalRepositoryBusiness, Remote {
	// Class objects resolved lazily on first use
	static Class class$com$melreza$xmeta$exception$ServiceException;
	static Class class$com$melreza$xmeta$crud$InternalQueryHandle;
	static Class class$com$melreza$xmeta$exception$data$DataAccessException;
	static Class class$com$melreza$xmeta$exception$usage$InvalidUsageException;
	static Class class$com$melreza$xmeta$shared$repository$IRepositoryBusiness;
	static Class class$com$melreza$xmeta$shared$repository$InternalMethodOptions;
	static Class class$java$util$Vector;
	static Class class$java$lang$String;
	static Class class$com$ibm$xmeta$sdk$common$ModelArtifact;

	public ModelArtifact getModelArtifact(String first, String second) throws ServiceException, RemoteException, InvalidUsageException, DataAccessException {
		try {
			while (true) {
				if (Util.isLocal(this)) {
					// A null servant from preinvoke means the object cannot be served in-process
					// right now, so the loop goes round again and re-checks isLocal, possibly
					// taking the remote path.
					ServantObject so = _servant_preinvoke("getModelArtifact", class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
					if (so != null) {
						try {
							// Only the result is copied here. Both arguments are Strings, which
							// are immutable, so the servant cannot change anything the caller
							// holds.
							ModelArtifact modelArtifact = (ModelArtifact) Util.copyObject(((IRepositoryBusiness) so.servant).getModelArtifact(first, second), _orb());
							return modelArtifact;
						} catch (Throwable ex) {
							// The exception is copied too, so the caller sees the same by-value
							// result as a remote throw. The instanceof chain then needs the copy,
							// not the original.
							ex = (Throwable) Util.copyObject(ex, _orb());
							if (ex instanceof ServiceException)
								throw (ServiceException) ex;
							else if (ex instanceof InvalidUsageException)
								throw (InvalidUsageException) ex;
							else if (ex instanceof DataAccessException)
								throw (DataAccessException) ex;
							else
								throw Util.wrapException(ex);
						} finally {
							// Every successful preinvoke must be paired with postinvoke, even when
							// the servant throws, so this sits in finally.
							_servant_postinvoke(so);
						}
					}
				} else {
					InputStream in = null;
					try {
						// The true flag asks for a reply, so _invoke blocks until the result or an
						// exception arrives.
						OutputStream out = (OutputStream) _request("getModelArtifact", true);
						// Arguments are written in declaration order, and the servant side reads
						// them in the same order. Reordering these writes breaks the call.
						out.write_value(first, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
						out.write_value(second, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
						in = (InputStream) _invoke(out);
						// The result is read as a value type of the declared class. A null result
						// comes back as null.
						ModelArtifact modelArtifact = (ModelArtifact) in.read_value(class$com$ibm$xmeta$sdk$common$ModelArtifact != null ? class$com$ibm$xmeta$sdk$common$ModelArtifact : (class$com$ibm$xmeta$sdk$common$ModelArtifact = class$("com.ibm.xmeta.sdk.common.ModelArtifact")));
						return modelArtifact;
					} catch (ApplicationException ex) {
						in = (InputStream) ex.getInputStream();
						// The reply body begins with the exception's repository id string. It must
						// be read before the value, and it is matched exactly against the ids of
						// the declared exceptions. Any other id becomes an UnexpectedException
						// carrying that id.
						String id = in.read_string();
						if (id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
							throw (ServiceException) in.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
						else if (id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0"))
							throw (InvalidUsageException) in.read_value(class$com$melreza$xmeta$exception$usage$InvalidUsageException != null ? class$com$melreza$xmeta$exception$usage$InvalidUsageException : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")));
						else if (id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0"))
							throw (DataAccessException) in.read_value(class$com$melreza$xmeta$exception$data$DataAccessException != null ? class$com$melreza$xmeta$exception$data$DataAccessException : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")));
						else
							throw new UnexpectedException(id);
					} catch (RemarshalException rm) {
						// A remarshal request from the ORB means the request must be rebuilt and
						// sent again, for example after a location forward. Going round the loop
						// repeats the isLocal check and rewrites all arguments.
						continue;
					} catch (SystemException ex) {
						// CORBA system exceptions are turned into RemoteException subclasses so
						// callers only deal with the declared RMI exceptions.
						throw Util.mapSystemException(ex);
					} finally {
						// This runs on every exit, including the ApplicationException path where
						// in was reassigned and the remarshal path. It is still called when in is
						// null, for example when _request or _invoke threw before a reply existed.
						_releaseReply(in);
					}
				}
			}
		} catch (Throwable undeclared) {
			// Every throwable, including those thrown on purpose above, passes through rethrow$
			// before it leaves the method.
			throw rethrow$(undeclared);
		}
	}

	public ModelArtifact getModelArtifact2(String first, String second, InternalMethodOptions options) throws ServiceException, RemoteException, InvalidUsageException, DataAccessException {
		try {
			while (true) {
				if (Util.isLocal(this)) {
					ServantObject so = _servant_preinvoke("getModelArtifact2", class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
					if (so != null) {
						try {
							// All three arguments are copied in one call so that any object shared
							// among them stays shared in the copies. The servant then cannot
							// change the caller's options object, which matches pass-by-value over
							// the wire.
							Object[] copies = Util.copyObjects(new Object[] { first, second, options }, _orb());
							first = (String) copies[0];
							second = (String) copies[1];
							options = (InternalMethodOptions) copies[2];
							ModelArtifact modelArtifact = (ModelArtifact) Util.copyObject(((IRepositoryBusiness) so.servant).getModelArtifact2(first, second, options), _orb());
							return modelArtifact;
						} catch (Throwable ex) {
							ex = (Throwable) Util.copyObject(ex, _orb());
							if (ex instanceof ServiceException)
								throw (ServiceException) ex;
							else if (ex instanceof InvalidUsageException)
								throw (InvalidUsageException) ex;
							else if (ex instanceof DataAccessException)
								throw (DataAccessException) ex;
							else
								throw Util.wrapException(ex);
						} finally {
							// Paired with the preinvoke above on every exit from the try.
							_servant_postinvoke(so);
						}
					}
				} else {
					InputStream in = null;
					try {
						OutputStream out = (OutputStream) _request("getModelArtifact2", true);
						out.write_value(first, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
						out.write_value(second, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
						// The options object goes third, after both strings, and is marshalled by
						// value.
						out.write_value(options, class$com$melreza$xmeta$shared$repository$InternalMethodOptions != null ? class$com$melreza$xmeta$shared$repository$InternalMethodOptions : (class$com$melreza$xmeta$shared$repository$InternalMethodOptions = class$("com.melreza.xmeta.shared.repository.InternalMethodOptions")));
						in = (InputStream) _invoke(out);
						ModelArtifact modelArtifact = (ModelArtifact) in.read_value(class$com$ibm$xmeta$sdk$common$ModelArtifact != null ? class$com$ibm$xmeta$sdk$common$ModelArtifact : (class$com$ibm$xmeta$sdk$common$ModelArtifact = class$("com.ibm.xmeta.sdk.common.ModelArtifact")));
						return modelArtifact;
					} catch (ApplicationException ex) {
						in = (InputStream) ex.getInputStream();
						// The repository id comes first in the exception reply. Only the declared
						// exceptions are recognised.
						String id = in.read_string();
						if (id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
							throw (ServiceException) in.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
						else if (id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0"))
							throw (InvalidUsageException) in.read_value(class$com$melreza$xmeta$exception$usage$InvalidUsageException != null ? class$com$melreza$xmeta$exception$usage$InvalidUsageException : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")));
						else if (id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0"))
							throw (DataAccessException) in.read_value(class$com$melreza$xmeta$exception$data$DataAccessException != null ? class$com$melreza$xmeta$exception$data$DataAccessException : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")));
						else
							throw new UnexpectedException(id);
					} catch (RemarshalException rm) {
						// Retry: the request is rebuilt from the start.
						continue;
					} catch (SystemException ex) {
						throw Util.mapSystemException(ex);
					} finally {
						_releaseReply(in);
					}
				}
			}
		} catch (Throwable undeclared) {
			throw rethrow$(undeclared);
		}
	}

	public Vector getQueryInputParameters(InternalQueryHandle handle) throws ServiceException, RemoteException, InvalidUsageException {
		try {
			while (true) {
				if (Util.isLocal(this)) {
					ServantObject so = _servant_preinvoke("getQueryInputParameters", class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
					if (so != null) {
						try {
							// The handle is copied before the call so that changes the servant
							// makes to it never reach the caller's instance.
							InternalQueryHandle internalQueryHandle = (InternalQueryHandle) Util.copyObject(handle, _orb());
							Vector vector = (Vector) Util.copyObject(((IRepositoryBusiness) so.servant).getQueryInputParameters(internalQueryHandle), _orb());
							return vector;
						} catch (Throwable ex) {
							ex = (Throwable) Util.copyObject(ex, _orb());
							// This method declares no DataAccessException, so one thrown by the
							// servant falls through to wrapException.
							if (ex instanceof ServiceException)
								throw (ServiceException) ex;
							else if (ex instanceof InvalidUsageException)
								throw (InvalidUsageException) ex;
							else
								throw Util.wrapException(ex);
						} finally {
							_servant_postinvoke(so);
						}
					}
				} else {
					// Starts as null so the finally block can release it even when no reply was
					// obtained.
					InputStream in = null;
					try {
						OutputStream out = (OutputStream) _request("getQueryInputParameters", true);
						out.write_value(handle, class$com$melreza$xmeta$crud$InternalQueryHandle != null ? class$com$melreza$xmeta$crud$InternalQueryHandle : (class$com$melreza$xmeta$crud$InternalQueryHandle = class$("com.melreza.xmeta.crud.InternalQueryHandle")));
						in = (InputStream) _invoke(out);
						// The parameter list comes back as a by-value Vector, a new instance for
						// each call.
						Vector vector = (Vector) in.read_value(class$java$util$Vector != null ? class$java$util$Vector : (class$java$util$Vector = class$("java.util.Vector")));
						return vector;
					} catch (ApplicationException ex) {
						in = (InputStream) ex.getInputStream();
						String id = in.read_string();
						// Only the two declared exception ids are recognised. Anything else
						// becomes an UnexpectedException.
						if (id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
							throw (ServiceException) in.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
						else if (id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0"))
							throw (InvalidUsageException) in.read_value(class$com$melreza$xmeta$exception$usage$InvalidUsageException != null ? class$com$melreza$xmeta$exception$usage$InvalidUsageException : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")));
						else
							throw new UnexpectedException(id);
					} catch (RemarshalException rm) {
						// Retry: the handle is written again into a fresh request.
						continue;
					} catch (SystemException ex) {
						throw Util.mapSystemException(ex);
					} finally {
						_releaseReply(in);
					}
				}
			}
		} catch (Throwable undeclared) {
			throw rethrow$(undeclared);
		}
	}
}
