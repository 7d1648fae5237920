package com.melreza.xmeta.shared.repository;

import com.melreza.xmeta.exception.ServiceException;
import com.melreza.xmeta.exception.usage.InvalidStateException;
import com.melreza.xmeta.shared.ITransactionalBusiness;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;

// RMI-IIOP stub for the model registry service. Each call goes through the ORB, or straight to
// the servant when it is local, and maps the exceptions that come back.
public class _IAbstractModelRegistryRemoteStatelessService_Stub extends Stub implements IAbstractModelRegistryRemoteStatelessService {
	
	/**
	 * Repository ids this object answers to in _ids, the most derived interface first. The hash
	 * part of each id is all zeros.
	 */
	private static final String _type_ids[] = { "RMI:com.melreza.xmeta.shared.repository.IAbstractModelRegistryRemoteStatelessService:0000000000000000", "RMI:com.melreza.xmeta.shared.IAbstractRemoteStatelessService:0000000000000000", "RMI:javax.ejb.EJBObject:0000000000000000", "RMI:com.melreza.xmeta.shared.IRemoteTransactionalBusiness:0000000000000000", "RMI:com.melreza.xmeta.shared.ITransactionalBusiness:0000000000000000", "RMI:com.melreza.xmeta.shared.repository.IRemoteModelRegistryBusiness:0000000000000000", "RMI:com.melreza.xmeta.shared.repository.IModelRegistryBusiness:0000000000000000" };
	
	// Class references, loaded lazily through class$
	static Class class$javax$ejb$EJBHome;
	static Class class$javax$ejb$EJBObject;
	static Class class$javax$ejb$RemoveException;
	static Class class$javax$ejb$Handle;
	static Class class$com$melreza$xmeta$exception$ServiceException;
	static Class class$com$melreza$xmeta$exception$usage$InvalidStateException;
	static Class class$com$melreza$xmeta$shared$ITransactionalBusiness;
	static Class class$java$lang$String;
	static Class class$com$ibm$xmeta$sdk$common$DatabaseType;
	static Class class$com$ibm$xmeta$sdk$common$ModelArtifact;
	static Class class$com$melreza$xmeta$exception$usage$InvalidUsageException;
	static Class class$com$melreza$xmeta$exception$data$DataAccessException;
	static Class class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness;
	static Class class$com$melreza$xmeta$crud$RepositoryType;
	static Class class$com$ibm$xmeta$sdk$common$IModelArchive;
	static Class class$java$util$Collection;
	
	public String[] _ids() {
		return _type_ids;
	}
	
	//--- method source for abort transaction
	
	public void abortTransaction() throws ServiceException, InvalidStateException, RemoteException {
		while (true) {
			if (!Util.isLocal(this)) {
				InputStream in = null;
				try {
					try {
						// The true flag asks for a reply, so _invoke waits for the call to finish
						// and exceptions from the server reach this stub.
						OutputStream out = (OutputStream)_request("abortTransaction", true);
						_invoke(out);
						return;
					} catch (ApplicationException ex) {
						in = (InputStream)ex.getInputStream();
						// An application exception reply starts with the repository id of the
						// exception, and the id chooses which value type is read next. The id
						// strings must match the ones the server writes.
						String id = in.read_string();
						if (id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
							throw (ServiceException)in.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
						} else if (id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidStateEx:1.0")) {
							throw (InvalidStateException)in.read_value(class$com$melreza$xmeta$exception$usage$InvalidStateException != null ? class$com$melreza$xmeta$exception$usage$InvalidStateException : (class$com$melreza$xmeta$exception$usage$InvalidStateException = class$("com.melreza.xmeta.exception.usage.InvalidStateException")));
						}
						// A user exception whose id is not a declared one is reported as
						// UnexpectedException, carrying only the id.
						throw new UnexpectedException(id);
					} catch (RemarshalException rex) {
						// The ORB asked for the request to be marshalled again, for example after
						// a forward. Looping resends it from the start, and the isLocal check may
						// now take the local path.
						continue;
					}
				} catch (SystemException sysEx) {
					// CORBA system exceptions are turned into RemoteException subclasses so
					// callers only deal with RMI types.
					throw Util.mapSystemException(sysEx);
				} finally {
					// The reply stream is released on every exit. It is still null when no
					// application exception was read, and that null is passed on as is.
					_releaseReply(in);
				}
			}
			
			// Reached when the stub is local, and also when a local call cannot take the direct
			// path. If _servant_preinvoke returns null, the loop goes round again and Util.isLocal
			// is checked afresh, so the call may then go through the ORB instead.
			ServantObject inv = _servant_preinvoke("abortTransaction", class$com$melreza$xmeta$shared$ITransactionalBusiness != null ? class$com$melreza$xmeta$shared$ITransactionalBusiness : (class$com$melreza$xmeta$shared$ITransactionalBusiness = class$("com.melreza.xmeta.shared.ITransactionalBusiness")));
			if (inv != null) {
				try {
					((ITransactionalBusiness)inv.servant).abortTransaction();
					return;
				} catch (Throwable ex) {
					// The servant's exception is copied through the ORB before it is rethrown.
					// This keeps the caller away from the exception object the servant made,
					// matching the copy semantics a remote call would have.
					Throwable exception = (Throwable)Util.copyObject(ex, _orb());
					if (exception instanceof ServiceException) {
						throw (ServiceException)exception;
					}
					if (exception instanceof InvalidStateException) {
						throw (InvalidStateException)exception;
					}
					// Anything outside the declared checked exceptions is wrapped by
					// Util.wrapException, so the caller never sees an undeclared checked
					// exception. The check order matters: an exception that is both a
					// ServiceException and an InvalidStateException leaves as a ServiceException.
					throw Util.wrapException(exception);
				} finally {
					// Always paired with _servant_preinvoke, even on a throw; without it the
					// servant obtained for this call is never released.
					_servant_postinvoke(inv);
				}
			}
		}
	}
	
	//--- method source for begin transaction
	
	public void beginTransaction() throws ServiceException, InvalidStateException, RemoteException {
		// Same remote and local paths and exception mapping as abortTransaction; only the
		// operation name differs.
		while (true) {
			if (!Util.isLocal(this)) {
				InputStream in = null;
				try {
					try {
						OutputStream out = (OutputStream)_request("beginTransaction", true);
						_invoke(out);
						return;
					} catch (ApplicationException ex) {
						in = (InputStream)ex.getInputStream();
						String id = in.read_string();
						if (id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
							throw (ServiceException)in.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
						} else if (id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidStateEx:1.0")) {
							throw (InvalidStateException)in.read_value(class$com$melreza$xmeta$exception$usage$InvalidStateException != null ? class$com$melreza$xmeta$exception$usage$InvalidStateException : (class$com$melreza$xmeta$exception$usage$InvalidStateException = class$("com.melreza.xmeta.exception.usage.InvalidStateException")));
						}
						throw new UnexpectedException(id);
					} catch (RemarshalException rex) {
						continue;
					}
				} catch (SystemException sysEx) {
					throw Util.mapSystemException(sysEx);
				} finally {
					_releaseReply(in);
				}
			}
			
			ServantObject inv = _servant_preinvoke("beginTransaction", class$com$melreza$xmeta$shared$ITransactionalBusiness != null ? class$com$melreza$xmeta$shared$ITransactionalBusiness : (class$com$melreza$xmeta$shared$ITransactionalBusiness = class$("com.melreza.xmeta.shared.ITransactionalBusiness")));
			if (inv != null) {
				try {
					((ITransactionalBusiness)inv.servant).beginTransaction();
					return;
				} catch (Throwable ex) {
					Throwable exception = (Throwable)Util.copyObject(ex, _orb());
					if (exception instanceof ServiceException) {
						throw (ServiceException)exception;
					}
					if (exception instanceof InvalidStateException) {
						throw (InvalidStateException)exception;
					}
					throw Util.wrapException(exception);
				} finally {
					_servant_postinvoke(inv);
				}
			}
		}
	}
	
	/**
	 * Turns a missing class into NoClassDefFoundError. That error is unchecked, so the calling
	 * expressions need no try block.
	 */
	static Class class$(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException ex) {
			throw new NoClassDefFoundError(ex.getMessage());
		}
	}
	
	//--- method source for commit transaction
	
	public void commitTransaction() throws ServiceException, InvalidStateException, RemoteException {
		// Same remote and local paths and exception mapping as abortTransaction; only the
		// operation name differs.
		while (true) {
			if (!Util.isLocal(this)) {
				InputStream in = null;
				try {
					try {
						OutputStream out = (OutputStream)_request("commitTransaction", true);
						_invoke(out);
						return;
					} catch (ApplicationException ex) {
						in = (InputStream)ex.getInputStream();
						String id = in.read_string();
						if (id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
							throw (ServiceException)in.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
						} else if (id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidStateEx:1.0")) {
							throw (InvalidStateException)in.read_value(class$com$melreza$xmeta$exception$usage$InvalidStateException != null ? class$com$melreza$xmeta$exception$usage$InvalidStateException : (class$com$melreza$xmeta$exception$usage$InvalidStateException = class$("com.melreza.xmeta.exception.usage.InvalidStateException")));
						}
						throw new UnexpectedException(id);
					} catch (RemarshalException rex) {
						continue;
					}
				} catch (SystemException sysEx) {
					throw Util.mapSystemException(sysEx);
				} finally {
					_releaseReply(in);
				}
			}
			
			ServantObject inv = _servant_preinvoke("commitTransaction", class$com$melreza$xmeta$shared$ITransactionalBusiness != null ? class$com$melreza$xmeta$shared$ITransactionalBusiness : (class$com$melreza$xmeta$shared$ITransactionalBusiness = class$("com.melreza.xmeta.shared.ITransactionalBusiness")));
			if (inv != null) {
				try {
					((ITransactionalBusiness)inv.servant).commitTransaction();
					return;
				} catch (Throwable ex) {
					Throwable exception = (Throwable)Util.copyObject(ex, _orb());
					if (exception instanceof ServiceException) {
						throw (ServiceException)exception;
					}
					if (exception instanceof InvalidStateException) {
						throw (InvalidStateException)exception;
					}
					throw Util.wrapException(exception);
				} finally {
					_servant_postinvoke(inv);
				}
			}
		}
	}
	
}
