package com.melreza.xmeta.shared.repository.core;
import com.melreza.xmeta.exception.ServiceException;
import com.melreza.xmeta.exception.usage.InvalidStateException;
import com.melreza.xmeta.shared.ITransactionalBusiness;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;

import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;

/**
 * Client-side IIOP stub for IRemoteSandboxBusiness; each method either marshals a request to a
 * remote object or, when the target lives in this ORB, calls the servant directly.
 */
public class _IRemoteSandboxBusiness_Stub extends Stub implements IRemoteSandboxBusiness {
	/**
	 * Repository ids this stub answers to; the remote interface comes first, followed by the
	 * interface it extends.
	 */
	private static final String _type_ids[] = { "RMI:com.melreza.xmeta.shared.repository.core.IRemoteSandboxBusiness:0000000000000000", "RMI:com.melreza.xmeta.shared.repository.core.ISandboxBusiness:0000000000000000" };
	static Class class$com$melreza$xmeta$exception$ServiceException;
	static Class class$com$melreza$xmeta$exception$usage$InvalidStateException;
	static Class class$com$melreza$xmeta$shared$ITransactionalBusiness;
	static Class class$com$melreza$xmeta$crud$InternalQueryHandle;
	static Class class$com$melreza$xmeta$crud$InternalQueryOptions;
	static Class class$java$util$List;
	static Class class$com$melreza$xmeta$exception$data$DataAccessException;
	static Class class$com$melreza$xmeta$exception$usage$InvalidUsageException;
	static Class class$com$melreza$xmeta$shared$repository$IRepositoryBusiness;
	static Class class$com$melreza$xmeta$shared$repository$InternalMethodOptions;
	static Class class$java$util$Vector;
	static Class class$java$lang$String;
	static Class class$com$melreza$xmeta$crud$InternalQueryCompileOptions;
	static Class class$java$util$Map;
	static Class class$com$melreza$xmeta$crud$InternalIsStaleRequest;
	static Class class$com$melreza$xmeta$crud$InternalLoadRequest;
	static Class class$com$melreza$xmeta$crud$InternalQueryMetadata;
	static Class class$com$melreza$xmeta$crud$InternalSaveOptions;
	static Class class$com$melreza$xmeta$crud$InternalRemoveOptions;
	static Class class$com$melreza$xmeta$crud$InternalSaveAndDeleteResult;
	static Class class$com$melreza$xmeta$crud$InternalRemoveResults;
	static Class class$com$melreza$xmeta$emf$util$EObjectMemento;
	static Class class$com$melreza$xmeta$proxy$ProxyStrategies;
	static Class class$com$melreza$xmeta$proxy$ProxyStrategyOptions;
	static Class class$java$util$Collection;
	static Class class$com$melreza$xmeta$locking$LockInfo;
	static Class class$com$melreza$xmeta$crud$InternalSynchronizeRequest;
	static Class class$com$ibm$xmeta$sdk$common$ModelArtifact;

	/**
	 * Used by the ORB for narrowing and type checks against the ids above.
	 */
	public String[] _ids() {
		return _type_ids;
	}

	/**
	 * Same control flow as beginTransaction and commitTransaction; only the operation name and the
	 * servant call differ.
	 */
	@Override
	public void abortTransaction() throws com.melreza.xmeta.exception.ServiceException, com.melreza.xmeta.exception.usage.InvalidStateException, RemoteException {
		try {
			// The loop only repeats on a RemarshalException, or when a local servant cannot be
			// obtained, in which case locality is checked again and the call may go remote.
			while (true) {
				if (!Util.isLocal(this)) {
					InputStream in = null;
					try {
						try {
							// The second argument asks for a reply, so the call waits for
							// completion and any exception the server raises.
							_invoke(_request("abortTransaction", true));
							return;
						}
						catch (ApplicationException e) {
							in = (InputStream) e.getInputStream();
							// The reply begins with the repository id of the thrown exception, and
							// that id decides which class the value is read back as.
							String id = in.read_string();
							// These id strings must match the ids the server writes for each
							// declared exception; a mismatch turns a declared exception into an
							// UnexpectedException.
							if (id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
								throw (com.melreza.xmeta.exception.ServiceException) in.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
							if (id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidStateEx:1.0"))
								throw (com.melreza.xmeta.exception.usage.InvalidStateException) in.read_value(class$com$melreza$xmeta$exception$usage$InvalidStateException != null ? class$com$melreza$xmeta$exception$usage$InvalidStateException : (class$com$melreza$xmeta$exception$usage$InvalidStateException = class$("com.melreza.xmeta.exception.usage.InvalidStateException")));
							// Any id not listed above is reported as an UnexpectedException, which
							// is a RemoteException, carrying the id as its message.
							throw new UnexpectedException(id);
						}
						catch (RemarshalException e) {
							// A RemarshalException means the ORB wants the request sent again, so
							// a fresh request is built on the next pass instead of failing.
							continue;
						}
						finally {
							// Runs on every exit path, including the rethrows above; "in" stays
							// null unless an ApplicationException delivered a reply stream, and
							// the reply is released in both cases.
							_releaseReply(in);
						}
					}
					catch (SystemException e) {
						// CORBA system failures surface to callers as RemoteException subclasses,
						// as the RMI contract of this interface expects.
						throw Util.mapSystemException(e);
					}
				}
				else {
					// The servant is looked up through ITransactionalBusiness, the type that
					// declares abortTransaction; a null result falls through to the next loop
					// pass.
					ServantObject so = _servant_preinvoke("abortTransaction", class$com$melreza$xmeta$shared$ITransactionalBusiness != null ? class$com$melreza$xmeta$shared$ITransactionalBusiness : (class$com$melreza$xmeta$shared$ITransactionalBusiness = class$("com.melreza.xmeta.shared.ITransactionalBusiness")));
					if (so != null) {
						try {
							((com.melreza.xmeta.shared.ITransactionalBusiness) so.servant).abortTransaction();
							return;
						}
						catch (Throwable ex) {
							// The exception is copied through the ORB so the caller gets the same
							// pass-by-value behaviour as a remote call and never shares the
							// servant's instance.
							Throwable ex2 = (Throwable) Util.copyObject(ex, _orb());
							if (ex2 instanceof com.melreza.xmeta.exception.ServiceException)
								throw (com.melreza.xmeta.exception.ServiceException) ex2;
							if (ex2 instanceof com.melreza.xmeta.exception.usage.InvalidStateException)
								throw (com.melreza.xmeta.exception.usage.InvalidStateException) ex2;
							// Undeclared checked exceptions and other throwables from the servant
							// are wrapped rather than thrown directly.
							throw Util.wrapException(ex2);
						}
						finally {
							// Must pair with every successful _servant_preinvoke, on both return
							// and throw.
							_servant_postinvoke(so);
						}
					}
				}
			}
		}
		catch (Throwable undeclared$) {
			// The outer catch sends every throwable through one path so that declared exceptions
			// and wrapped failures reach the caller alike.
			throw rethrow$(undeclared$);
		}
	}

	@Override
	public void beginTransaction() throws com.melreza.xmeta.exception.ServiceException, com.melreza.xmeta.exception.usage.InvalidStateException, RemoteException {
		try {
			while (true) {
				if (!Util.isLocal(this)) {
					InputStream in = null;
					try {
						try {
							_invoke(_request("beginTransaction", true));
							return;
						}
						catch (ApplicationException e) {
							in = (InputStream) e.getInputStream();
							String id = in.read_string();
							if (id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
								throw (com.melreza.xmeta.exception.ServiceException) in.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
							if (id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidStateEx:1.0"))
								throw (com.melreza.xmeta.exception.usage.InvalidStateException) in.read_value(class$com$melreza$xmeta$exception$usage$InvalidStateException != null ? class$com$melreza$xmeta$exception$usage$InvalidStateException : (class$com$melreza$xmeta$exception$usage$InvalidStateException = class$("com.melreza.xmeta.exception.usage.InvalidStateException")));
							throw new UnexpectedException(id);
						}
						catch (RemarshalException e) {
							continue;
						}
						finally {
							_releaseReply(in);
						}
					}
					catch (SystemException e) {
						throw Util.mapSystemException(e);
					}
				}
				else {
					// Same lookup as in abortTransaction; a null servant leads to another pass of
					// the loop.
					ServantObject so = _servant_preinvoke("beginTransaction", class$com$melreza$xmeta$shared$ITransactionalBusiness != null ? class$com$melreza$xmeta$shared$ITransactionalBusiness : (class$com$melreza$xmeta$shared$ITransactionalBusiness = class$("com.melreza.xmeta.shared.ITransactionalBusiness")));
					if (so != null) {
						try {
							((com.melreza.xmeta.shared.ITransactionalBusiness) so.servant).beginTransaction();
							return;
						}
						catch (Throwable ex) {
							Throwable ex2 = (Throwable) Util.copyObject(ex, _orb());
							if (ex2 instanceof com.melreza.xmeta.exception.ServiceException)
								throw (com.melreza.xmeta.exception.ServiceException) ex2;
							if (ex2 instanceof com.melreza.xmeta.exception.usage.InvalidStateException)
								throw (com.melreza.xmeta.exception.usage.InvalidStateException) ex2;
							throw Util.wrapException(ex2);
						}
						finally {
							_servant_postinvoke(so);
						}
					}
				}
			}
		}
		catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	/**
	 * Loads a class by name on first use; a missing class is raised as NoClassDefFoundError, an
	 * Error, so callers need no checked-exception handling.
	 */
	static Class class$(String pClassName) {
		try {
			return Class.forName(pClassName);
		}
		catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}

	@Override
	public void commitTransaction() throws com.melreza.xmeta.exception.ServiceException, com.melreza.xmeta.exception.usage.InvalidStateException, RemoteException {
		try {
			while (true) {
				if (!Util.isLocal(this)) {
					InputStream in = null;
					try {
						try {
							_invoke(_request("commitTransaction", true));
							return;
						}
						catch (ApplicationException e) {
							in = (InputStream) e.getInputStream();
							String id = in.read_string();
							if (id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
								throw (com.melreza.xmeta.exception.ServiceException) in.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
							if (id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidStateEx:1.0"))
								throw (com.melreza.xmeta.exception.usage.InvalidStateException) in.read_value(class$com$melreza$xmeta$exception$usage$InvalidStateException != null ? class$com$melreza$xmeta$exception$usage$InvalidStateException : (class$com$melreza$xmeta$exception$usage$InvalidStateException = class$("com.melreza.xmeta.exception.usage.InvalidStateException")));
							throw new UnexpectedException(id);
						}
						catch (RemarshalException e) {
							continue;
						}
						finally {
							_releaseReply(in);
						}
					}
					catch (SystemException e) {
						throw Util.mapSystemException(e);
					}
				}
				else {
					// Same lookup as in abortTransaction; a null servant leads to another pass of
					// the loop.
					ServantObject so = _servant_preinvoke("commitTransaction", class$com$melreza$xmeta$shared$ITransactionalBusiness != null ? class$com$melreza$xmeta$shared$ITransactionalBusiness : (class$com$melreza$xmeta$shared$ITransactionalBusiness = class$("com.melreza.xmeta.shared.ITransactionalBusiness")));
					if (so != null) {
						try {
							((com.melreza.xmeta.shared.ITransactionalBusiness) so.servant).commitTransaction();
							return;
						}
						catch (Throwable ex) {
							Throwable ex2 = (Throwable) Util.copyObject(ex, _orb());
							if (ex2 instanceof com.melreza.xmeta.exception.ServiceException)
								throw (com.melreza.xmeta.exception.ServiceException) ex2;
							if (ex2 instanceof com.melreza.xmeta.exception.usage.InvalidStateException)
								throw (com.melreza.xmeta.exception.usage.InvalidStateException) ex2;
							throw Util.wrapException(ex2);
						}
						finally {
							_servant_postinvoke(so);
						}
					}
				}
			}
		}
		catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

}
