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
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;

public class _IRemoteRepositoryBusiness_Stub extends Stub implements IRemoteRepositoryBusiness
{
	/**
	 * The repository IDs this stub answers to, the remote interface first, then the interface it
	 * extends. They must match the IDs the server side uses, or narrowing fails.
	 */
	private static final String[] _type_ids = {
			"RMI:com.melreza.xmeta.shared.repository.IRemoteRepositoryBusiness:0000000000000000",
			"RMI:com.melreza.xmeta.shared.repository.IRepositoryBusiness:0000000000000000" };

	/**
	 * The shared array is returned as is; callers must not change it.
	 */
	public String[] _ids()
	{
		return _type_ids;
	}

	/**
	 * This sends abortTransaction either through the ORB or straight to a local servant. Callers
	 * see only ServiceException, InvalidStateException or RemoteException forms.
	 */
	public void abortTransaction() throws ServiceException, InvalidStateException, RemoteException
	{
		try {
			if (!Util.isLocal(this)) {
				InputStream in = null;
				try {
					try {
						// The second argument asks for a reply, so _invoke waits for the outcome,
						// and any declared exception arrives as an ApplicationException.
						OutputStream out = (OutputStream) this._request("abortTransaction", true);
						this._invoke(out);
						return;
					} catch (ApplicationException ex) {
						in = (InputStream) ex.getInputStream();
						String _id = in.read_string();
						// The remote side sends a repository ID first and the exception value
						// after it. Only the two declared exceptions are rebuilt. Any other ID
						// becomes an UnexpectedException that carries the ID as its message.
						if (_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
							throw (ServiceException) in.read_value(
									class$com$melreza$xmeta$exception$ServiceException == null ? (class$com$melreza$xmeta$exception$ServiceException =
											_IRemoteRepositoryBusiness_Stub.class$("com.melreza.xmeta.exception.ServiceException"))
											: class$com$melreza$xmeta$exception$ServiceException);
						else if (_id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidStateEx:1.0"))
							throw (InvalidStateException) in.read_value(
									class$com$melreza$xmeta$exception$usage$InvalidStateException == null ? (class$com$melreza$xmeta$exception$usage$InvalidStateException =
											_IRemoteRepositoryBusiness_Stub
												.class$("com.melreza.xmeta.exception.usage.InvalidStateException"))
											: class$com$melreza$xmeta$exception$usage$InvalidStateException);
						else
							throw new UnexpectedException(_id);
					} catch (RemarshalException ex) {
						// retried below, once the reply is released
					}
				} catch (SystemException ex) {
					// CORBA system errors are turned into their RemoteException form for callers
					// of the RMI interface.
					throw Util.mapSystemException(ex);
				} finally {
					// This runs on every exit, including the normal return and thrown application
					// exceptions, so the reply stream is always released. A null stream is passed
					// when no ApplicationException arrived.
					this._releaseReply(in);
				}
				// A RemarshalException leaves the call unsent, so the whole method runs again. It
				// may go down either path, because isLocal is checked afresh. There is no retry
				// limit: each remarshal adds one more stack frame.
				this.abortTransaction();
			} else {
				// The servant is requested as ITransactionalBusiness, the interface that declares
				// the transaction methods.
				ServantObject so =
						this._servant_preinvoke("abortTransaction",
								class$com$melreza$xmeta$shared$ITransactionalBusiness == null ? (class$com$melreza$xmeta$shared$ITransactionalBusiness =
										_IRemoteRepositoryBusiness_Stub.class$("com.melreza.xmeta.shared.ITransactionalBusiness"))
										: class$com$melreza$xmeta$shared$ITransactionalBusiness);
				// With no servant, the call starts again from the isLocal check instead of
				// failing.
				if (so == null) {
					// no local servant available: start over
					this.abortTransaction();
					return;
				}
				try {
					((ITransactionalBusiness) so.servant).abortTransaction();
				} catch (Throwable t1) {
					// The servant's exception is copied through the ORB, so local calls give the
					// caller a copy rather than the servant's own instance, as a remote call
					// would. The checks then test the copy, not the original.
					Throwable cpy = (Throwable) Util.copyObject(t1, this._orb());
					if (cpy instanceof ServiceException)
						throw (ServiceException) cpy;
					else if (cpy instanceof InvalidStateException)
						throw (InvalidStateException) cpy;
					else
						throw Util.wrapException(cpy);
				} finally {
					// This call is paired with _servant_preinvoke and runs on every path once a
					// servant was obtained, even when the servant throws.
					this._servant_postinvoke(so);
				}
			}
		} catch (Throwable t) {
			throw rethrow$(t);
		}
	}

	/**
	 * Same dispatch as abortTransaction, for beginTransaction.
	 */
	public void beginTransaction() throws ServiceException, InvalidStateException, RemoteException
	{
		try {
			if (!Util.isLocal(this)) {
				InputStream in = null;
				try {
					try {
						OutputStream out = (OutputStream) this._request("beginTransaction", true);
						this._invoke(out);
						return;
					} catch (ApplicationException ex) {
						in = (InputStream) ex.getInputStream();
						String _id = in.read_string();
						if (_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
							throw (ServiceException) in.read_value(
									class$com$melreza$xmeta$exception$ServiceException == null ? (class$com$melreza$xmeta$exception$ServiceException =
											_IRemoteRepositoryBusiness_Stub.class$("com.melreza.xmeta.exception.ServiceException"))
											: class$com$melreza$xmeta$exception$ServiceException);
						else if (_id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidStateEx:1.0"))
							throw (InvalidStateException) in.read_value(
									class$com$melreza$xmeta$exception$usage$InvalidStateException == null ? (class$com$melreza$xmeta$exception$usage$InvalidStateException =
											_IRemoteRepositoryBusiness_Stub
												.class$("com.melreza.xmeta.exception.usage.InvalidStateException"))
											: class$com$melreza$xmeta$exception$usage$InvalidStateException);
						else
							throw new UnexpectedException(_id);
					} catch (RemarshalException ex) {
						// retried below, once the reply is released
					}
				} catch (SystemException ex) {
					throw Util.mapSystemException(ex);
				} finally {
					this._releaseReply(in);
				}
				// Retry after a remarshal, as in abortTransaction.
				this.beginTransaction();
			} else {
				ServantObject so =
						this._servant_preinvoke("beginTransaction",
								class$com$melreza$xmeta$shared$ITransactionalBusiness == null ? (class$com$melreza$xmeta$shared$ITransactionalBusiness =
										_IRemoteRepositoryBusiness_Stub.class$("com.melreza.xmeta.shared.ITransactionalBusiness"))
										: class$com$melreza$xmeta$shared$ITransactionalBusiness);
				if (so == null) {
					// no local servant available: start over
					this.beginTransaction();
					return;
				}
				try {
					((ITransactionalBusiness) so.servant).beginTransaction();
				} catch (Throwable t1) {
					Throwable cpy = (Throwable) Util.copyObject(t1, this._orb());
					if (cpy instanceof ServiceException)
						throw (ServiceException) cpy;
					else if (cpy instanceof InvalidStateException)
						throw (InvalidStateException) cpy;
					else
						throw Util.wrapException(cpy);
				} finally {
					this._servant_postinvoke(so);
				}
			}
		} catch (Throwable t) {
			throw rethrow$(t);
		}
	}

	/**
	 * Loads a class by name; backs the lazily cached class fields.
	 */
	static Class class$(String s)
	{
		try {
			// Each class$ field is null until first use and is then filled from this lookup.
			// Unsynchronized callers may look a class up more than once, which yields the same
			// Class.
			return Class.forName(s);
		} catch (ClassNotFoundException ex) {
			// A missing class is reported as a linkage error, so callers do not have to declare
			// ClassNotFoundException.
			throw new NoClassDefFoundError(ex.getMessage());
		}
	}

	/**
	 * The lazily filled Class cache; fields are set on first use through class$.
	 */
	static java.lang.Class class$com$melreza$xmeta$exception$ServiceException;

	static java.lang.Class class$com$melreza$xmeta$exception$usage$InvalidStateException;

	static java.lang.Class class$com$melreza$xmeta$shared$ITransactionalBusiness;

	static java.lang.Class class$com$melreza$xmeta$crud$InternalQueryHandle;

	static java.lang.Class class$com$melreza$xmeta$crud$InternalQueryOptions;

	static java.lang.Class class$java$util$List;

	static java.lang.Class class$com$melreza$xmeta$exception$data$DataAccessException;

	static java.lang.Class class$com$melreza$xmeta$exception$usage$InvalidUsageException;

	static java.lang.Class class$com$melreza$xmeta$shared$repository$IRepositoryBusiness;

	static java.lang.Class class$com$melreza$xmeta$shared$repository$InternalMethodOptions;

	static java.lang.Class class$java$util$Vector;

	static java.lang.Class class$java$lang$String;

	static java.lang.Class class$com$melreza$xmeta$crud$InternalQueryCompileOptions;

	static java.lang.Class class$java$util$Map;

	static java.lang.Class class$com$melreza$xmeta$crud$InternalIsStaleRequest;

	static java.lang.Class class$com$melreza$xmeta$crud$InternalLoadRequest;

	static java.lang.Class class$com$melreza$xmeta$crud$InternalQueryMetadata;

	static java.lang.Class class$com$melreza$xmeta$crud$InternalSaveOptions;

	static java.lang.Class class$com$melreza$xmeta$crud$InternalRemoveOptions;

	static java.lang.Class class$com$melreza$xmeta$crud$InternalSaveAndDeleteResult;

	static java.lang.Class class$com$melreza$xmeta$crud$InternalRemoveResults;

	static java.lang.Class class$com$melreza$xmeta$emf$util$EObjectMemento;

	static java.lang.Class class$com$melreza$xmeta$proxy$ProxyStrategies;

	static java.lang.Class class$com$melreza$xmeta$proxy$ProxyStrategyOptions;

	static java.lang.Class class$java$util$Collection;

	static java.lang.Class class$com$melreza$xmeta$locking$LockInfo;

	static java.lang.Class class$com$melreza$xmeta$crud$InternalSynchronizeRequest;

	static java.lang.Class class$com$ibm$xmeta$sdk$common$ModelArtifact;

	/**
	 * Same dispatch as abortTransaction, for commitTransaction.
	 */
	public void commitTransaction() throws ServiceException, InvalidStateException,
			RemoteException
	{
		try {
			if (!Util.isLocal(this)) {
				InputStream in = null;
				try {
					try {
						OutputStream out = (OutputStream) this._request("commitTransaction", true);
						this._invoke(out);
						return;
					} catch (ApplicationException ex) {
						in = (InputStream) ex.getInputStream();
						String _id = in.read_string();
						if (_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
							throw (ServiceException) in.read_value(
									class$com$melreza$xmeta$exception$ServiceException == null ? (class$com$melreza$xmeta$exception$ServiceException =
											_IRemoteRepositoryBusiness_Stub.class$("com.melreza.xmeta.exception.ServiceException"))
											: class$com$melreza$xmeta$exception$ServiceException);
						else if (_id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidStateEx:1.0"))
							throw (InvalidStateException) in.read_value(
									class$com$melreza$xmeta$exception$usage$InvalidStateException == null ? (class$com$melreza$xmeta$exception$usage$InvalidStateException =
											_IRemoteRepositoryBusiness_Stub
												.class$("com.melreza.xmeta.exception.usage.InvalidStateException"))
											: class$com$melreza$xmeta$exception$usage$InvalidStateException);
						else
							throw new UnexpectedException(_id);
					} catch (RemarshalException ex) {
						// retried below, once the reply is released
					}
				} catch (SystemException ex) {
					throw Util.mapSystemException(ex);
				} finally {
					this._releaseReply(in);
				}
				// Retry after a remarshal, as in abortTransaction.
				this.commitTransaction();
			} else {
				ServantObject so =
						this._servant_preinvoke("commitTransaction",
								class$com$melreza$xmeta$shared$ITransactionalBusiness == null ? (class$com$melreza$xmeta$shared$ITransactionalBusiness =
										_IRemoteRepositoryBusiness_Stub.class$("com.melreza.xmeta.shared.ITransactionalBusiness"))
										: class$com$melreza$xmeta$shared$ITransactionalBusiness);
				if (so == null) {
					// no local servant available: start over
					this.commitTransaction();
					return;
				}
				try {
					((ITransactionalBusiness) so.servant).commitTransaction();
				} catch (Throwable t1) {
					Throwable cpy = (Throwable) Util.copyObject(t1, this._orb());
					if (cpy instanceof ServiceException)
						throw (ServiceException) cpy;
					else if (cpy instanceof InvalidStateException)
						throw (InvalidStateException) cpy;
					else
						throw Util.wrapException(cpy);
				} finally {
					this._servant_postinvoke(so);
				}
			}
		} catch (Throwable t) {
			throw rethrow$(t);
		}
	}

}
