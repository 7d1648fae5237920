/*
 * Forwards each operation of the sandbox business interface either over RMI-IIOP to a remote
 * object or straight to a servant in the same ORB. Each business method asks Util.isLocal which
 * path to take. On the remote path it writes its arguments in declared order to a request stream,
 * invokes it, reads the return value, decodes an exception reply by its repository id into a
 * declared checked exception, and sends the request again after a RemarshalException. On the local
 * path it brackets the servant call with _servant_preinvoke and _servant_postinvoke, copies
 * arguments, results and exceptions through Util so callers get by-value semantics, and tries
 * again when no servant is handed out. The static Class fields are filled lazily by class$ and
 * shared by all methods as marshalling type hints and servant types.
 */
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
import com.melreza.xmeta.crud.InternalQueryCompileOptions;
import com.melreza.xmeta.crud.InternalQueryMetadata;
import com.melreza.xmeta.exception.data.DataAccessException;
import com.melreza.xmeta.exception.usage.InvalidUsageException;
import com.melreza.xmeta.shared.repository.IRepositoryBusiness;
import com.melreza.xmeta.shared.repository.InternalMethodOptions;
import java.io.Serializable;
import java.util.Collection;
import java.util.Map;
import org.omg.CORBA_2_3.portable.OutputStream;
import com.melreza.xmeta.crud.InternalQueryHandle;
import com.melreza.xmeta.crud.InternalQueryOptions;
import java.util.List;
import java.util.Vector;
import com.melreza.xmeta.emf.util.EObjectMemento;
import com.melreza.xmeta.locking.LockInfo;
import com.ibm.xmeta.sdk.common.ModelArtifact;
import com.melreza.xmeta.crud.InternalIsStaleRequest;
import com.melreza.xmeta.crud.InternalRemoveOptions;
import com.melreza.xmeta.crud.InternalRemoveResults;
import com.melreza.xmeta.proxy.ProxyStrategies;
import com.melreza.xmeta.proxy.ProxyStrategyOptions;
import com.melreza.xmeta.crud.InternalSaveAndDeleteResult;
import com.melreza.xmeta.crud.InternalSaveOptions;
import com.melreza.xmeta.crud.InternalSynchronizeRequest;

/**
 * Client-side proxy built on javax.rmi.CORBA.Stub; the inherited _request, _invoke, _releaseReply,
 * _servant_preinvoke, _servant_postinvoke and _orb calls carry every operation below. Apart from
 * what the Stub base keeps, the only state is the static Class cache, which all methods share.
 */
public class _IRemoteSandboxBusiness_Stub extends Stub implements IRemoteSandboxBusiness {
	/**
	 * Repository ids reported by _ids: the remote interface first, then ISandboxBusiness. The ORB
	 * uses these ids to decide which interfaces this reference supports, so they have to agree
	 * with the ids used on the server side.
	 */
	private static final String _type_ids[] = { "RMI:com.melreza.xmeta.shared.repository.core.IRemoteSandboxBusiness:0000000000000000", "RMI:com.melreza.xmeta.shared.repository.core.ISandboxBusiness:0000000000000000" };
	/**
	 * Lazily cached Class objects, one per type this stub marshals, unmarshals or expects as a
	 * servant. Each starts null and is set on first use by the `field != null ? field : (field =
	 * class$(name))` idiom repeated at every call site. The fields are neither volatile nor
	 * locked, so two threads may both load the same class; that only repeats a Class.forName
	 * lookup for the same name.
	 */
	static Class class$com$melreza$xmeta$exception$ServiceException;
	static Class class$com$melreza$xmeta$exception$usage$InvalidStateException;
	/**
	 * Expected servant type for the transaction operations abortTransaction, beginTransaction,
	 * commitTransaction and isInTransaction; every other local call asks for IRepositoryBusiness
	 * instead.
	 */
	static Class class$com$melreza$xmeta$shared$ITransactionalBusiness;
	static Class class$com$melreza$xmeta$crud$InternalQueryHandle;
	static Class class$com$melreza$xmeta$crud$InternalQueryOptions;
	static Class class$java$util$List;
	static Class class$com$melreza$xmeta$exception$data$DataAccessException;
	static Class class$com$melreza$xmeta$exception$usage$InvalidUsageException;
	/**
	 * Servant type passed to _servant_preinvoke by the repository operations; the local path casts
	 * so.servant to this interface before calling it.
	 */
	static Class class$com$melreza$xmeta$shared$repository$IRepositoryBusiness;
	/**
	 * Type hint for the InternalMethodOptions argument that each method whose name ends in 2
	 * writes after all its other arguments.
	 */
	static Class class$com$melreza$xmeta$shared$repository$InternalMethodOptions;
	static Class class$java$util$Vector;
	/**
	 * Strings, both arguments and results, are written and read with write_value and read_value
	 * against this Class, so they travel as value types rather than through write_string.
	 */
	static Class class$java$lang$String;
	static Class class$com$melreza$xmeta$crud$InternalQueryCompileOptions;
	/**
	 * Declared type for Map arguments. The Map is cast to Serializable before write_value, so a
	 * Map that is not Serializable fails with ClassCastException after _request but before the
	 * request is invoked.
	 */
	static Class class$java$util$Map;
	static Class class$com$melreza$xmeta$crud$InternalIsStaleRequest;
	/**
	 * Used only by loadByRid and loadByRid2, where InternalLoadRequest is named by its full
	 * package path instead of being imported.
	 */
	static Class class$com$melreza$xmeta$crud$InternalLoadRequest;
	static Class class$com$melreza$xmeta$crud$InternalQueryMetadata;
	static Class class$com$melreza$xmeta$crud$InternalSaveOptions;
	static Class class$com$melreza$xmeta$crud$InternalRemoveOptions;
	static Class class$com$melreza$xmeta$crud$InternalSaveAndDeleteResult;
	static Class class$com$melreza$xmeta$crud$InternalRemoveResults;
	static Class class$com$melreza$xmeta$emf$util$EObjectMemento;
	static Class class$com$melreza$xmeta$proxy$ProxyStrategies;
	static Class class$com$melreza$xmeta$proxy$ProxyStrategyOptions;
	/**
	 * Return type hint for executeOperation, executeOperation2, getAllLockInfo and
	 * getAllLockInfo2, and argument type hint for the rids of getClassInfoByRid and
	 * getClassInfoByRid2.
	 */
	static Class class$java$util$Collection;
	static Class class$com$melreza$xmeta$locking$LockInfo;
	static Class class$com$melreza$xmeta$crud$InternalSynchronizeRequest;
	/**
	 * Return type hint for getModelArtifact and getModelArtifact2, whose result class lives in a
	 * different package tree from the other value types.
	 */
	static Class class$com$ibm$xmeta$sdk$common$ModelArtifact;

	/**
	 * Part of the ObjectImpl contract: tells the ORB which repository ids this stub supports. The
	 * static array itself is returned, shared by every instance of this class.
	 */
	public String[] _ids() {
		return _type_ids;
	}

	/**
	 * Sends the no-argument operation abortTransaction and returns nothing. Remotely, only the
	 * ServiceEx and InvalidStateEx ids of an exception reply become their Java exceptions;
	 * locally, the servant is fetched as ITransactionalBusiness and any ServiceException or
	 * InvalidStateException it throws is copied and rethrown with the same type.
	 */
	@Override
	public void abortTransaction() throws com.melreza.xmeta.exception.ServiceException, com.melreza.xmeta.exception.usage.InvalidStateException, RemoteException {
		// The outer catch hands every throwable to rethrow$, which throws it unchanged, so both
		// declared and undeclared exceptions from inside reach the caller with their original
		// type.
		try {
			// Repeats until a call completes: a RemarshalException on the remote path and a null
			// servant on the local path both lead to another pass, and the number of passes has no
			// limit.
			while (true) {
				// Util.isLocal is asked again on every pass, so a retry can switch between the
				// remote and the local path.
				if (!Util.isLocal(this)) {
					InputStream in = null;
					try {
						try {
							// With no arguments the request goes from _request straight to
							// _invoke; true asks for a reply. The reply stream of this void call
							// is never kept, so in is still null when the finally runs on success.
							_invoke(_request("abortTransaction", true));
							return;
						}
						catch (ApplicationException e) {
							in = (InputStream) e.getInputStream();
							// An exception reply starts with the repository id of the thrown
							// exception; the value that follows is read only after the id has
							// chosen which class to read it as.
							String id = in.read_string();
							// Repository id of ServiceException on the wire; read_value unmarshals
							// the exception object itself and it is thrown as it arrives.
							if (id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
								throw (com.melreza.xmeta.exception.ServiceException) in.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
							// Repository id of InvalidStateException, the second checked exception
							// this operation declares; each id is compared by equality, so the
							// order of the two tests does not change the outcome.
							if (id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidStateEx:1.0"))
								throw (com.melreza.xmeta.exception.usage.InvalidStateException) in.read_value(class$com$melreza$xmeta$exception$usage$InvalidStateException != null ? class$com$melreza$xmeta$exception$usage$InvalidStateException : (class$com$melreza$xmeta$exception$usage$InvalidStateException = class$("com.melreza.xmeta.exception.usage.InvalidStateException")));
							// An id that matches neither declared exception reaches the caller as
							// java.rmi.UnexpectedException, with the id as its message.
							throw new UnexpectedException(id);
						}
						catch (RemarshalException e) {
							// continue passes through the finally first, so the reply is released
							// before the loop rebuilds the request from _request and sends it
							// again.
							continue;
						}
						finally {
							// Releases the reply or exception stream on every exit from the remote
							// attempt: success, exception decoding and remarshal alike.
							_releaseReply(in);
						}
					}
					catch (SystemException e) {
						// CORBA system exceptions raised by the ORB while marshalling, sending or
						// decoding are turned by Util into the matching RemoteException form; this
						// outer catch also covers system exceptions raised inside the
						// ApplicationException handler.
						throw Util.mapSystemException(e);
					}
				}
				else {
					// Asks the ORB for the co-located servant under the operation name
					// abortTransaction, typed as ITransactionalBusiness; a null result means the
					// servant cannot be called directly right now.
					ServantObject so = _servant_preinvoke("abortTransaction", class$com$melreza$xmeta$shared$ITransactionalBusiness != null ? class$com$melreza$xmeta$shared$ITransactionalBusiness : (class$com$melreza$xmeta$shared$ITransactionalBusiness = class$("com.melreza.xmeta.shared.ITransactionalBusiness")));
					// When preinvoke returned null this block is skipped, the loop comes round,
					// and Util.isLocal decides the path again.
					if (so != null) {
						try {
							((com.melreza.xmeta.shared.ITransactionalBusiness) so.servant).abortTransaction();
							// A return inside the try still runs the finally, so
							// _servant_postinvoke is paired with the successful preinvoke.
							return;
						}
						catch (Throwable ex) {
							// The servant's exception is copied through the ORB before it is
							// rethrown, so the caller gets a by-value copy, as a remote caller
							// would, and cannot alias objects the servant still holds.
							Throwable ex2 = (Throwable) Util.copyObject(ex, _orb());
							// instanceof is tested on the copy, which keeps the concrete class of
							// the original, to pick the declared exception type to throw.
							if (ex2 instanceof com.melreza.xmeta.exception.ServiceException)
								throw (com.melreza.xmeta.exception.ServiceException) ex2;
							if (ex2 instanceof com.melreza.xmeta.exception.usage.InvalidStateException)
								throw (com.melreza.xmeta.exception.usage.InvalidStateException) ex2;
							// Any throwable that is not declared, runtime exceptions and errors
							// included, goes to Util.wrapException and the throwable it returns is
							// thrown.
							throw Util.wrapException(ex2);
						}
						finally {
							// Balances the _servant_preinvoke above on every exit from the local
							// call, whether it returned or threw.
							_servant_postinvoke(so);
						}
					}
				}
			}
		}
		catch (Throwable undeclared$) {
			// Reaches the caller unchanged; the RuntimeException return type of rethrow$ only lets
			// this line be written as a throw.
			throw rethrow$(undeclared$);
		}
	}

	/**
	 * Sends the no-argument operation beginTransaction. The protocol matches abortTransaction
	 * exactly: the same two decoded exception ids, ITransactionalBusiness as the local servant
	 * type, and a loop that retries on remarshal or a missing servant.
	 */
	@Override
	public void beginTransaction() throws com.melreza.xmeta.exception.ServiceException, com.melreza.xmeta.exception.usage.InvalidStateException, RemoteException {
		// Every throwable from the loop is rethrown unchanged through rethrow$, so this wrapper
		// changes no exception type.
		try {
			while (true) {
				// Remote path; taken whenever the stub is not bound to a servant in this ORB.
				if (!Util.isLocal(this)) {
					InputStream in = null;
					try {
						try {
							// The request carries no arguments and the void result means the reply
							// stream is not read or kept.
							_invoke(_request("beginTransaction", true));
							return;
						}
						catch (ApplicationException e) {
							in = (InputStream) e.getInputStream();
							// The first string of the exception reply is the repository id used to
							// pick which exception class to unmarshal next.
							String id = in.read_string();
							// ServiceException arrives as a value; it is read and thrown as is.
							if (id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
								throw (com.melreza.xmeta.exception.ServiceException) in.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
							// InvalidStateException arrives as a value; it is read and thrown as
							// is.
							if (id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidStateEx:1.0"))
								throw (com.melreza.xmeta.exception.usage.InvalidStateException) in.read_value(class$com$melreza$xmeta$exception$usage$InvalidStateException != null ? class$com$melreza$xmeta$exception$usage$InvalidStateException : (class$com$melreza$xmeta$exception$usage$InvalidStateException = class$("com.melreza.xmeta.exception.usage.InvalidStateException")));
							// Ids that this operation does not declare become UnexpectedException
							// carrying the id.
							throw new UnexpectedException(id);
						}
						catch (RemarshalException e) {
							// The reply is released by the finally before the loop sends the
							// request again.
							continue;
						}
						finally {
							// in is null on success and on remarshal, and holds the exception
							// stream after an ApplicationException.
							_releaseReply(in);
						}
					}
					catch (SystemException e) {
						// System exceptions, including those raised while decoding the exception
						// reply, become RemoteException forms through Util.
						throw Util.mapSystemException(e);
					}
				}
				else {
					// Local path: the ORB hands out the servant for beginTransaction as an
					// ITransactionalBusiness, or null if it cannot be used directly.
					ServantObject so = _servant_preinvoke("beginTransaction", class$com$melreza$xmeta$shared$ITransactionalBusiness != null ? class$com$melreza$xmeta$shared$ITransactionalBusiness : (class$com$melreza$xmeta$shared$ITransactionalBusiness = class$("com.melreza.xmeta.shared.ITransactionalBusiness")));
					// A null servant falls through to the next loop pass without calling
					// postinvoke, since no preinvoke succeeded.
					if (so != null) {
						try {
							((com.melreza.xmeta.shared.ITransactionalBusiness) so.servant).beginTransaction();
							// The finally still runs after this return, releasing the servant.
							return;
						}
						catch (Throwable ex) {
							// Copies the thrown exception through the ORB so the caller never
							// holds the servant's own exception object.
							Throwable ex2 = (Throwable) Util.copyObject(ex, _orb());
							if (ex2 instanceof com.melreza.xmeta.exception.ServiceException)
								throw (com.melreza.xmeta.exception.ServiceException) ex2;
							if (ex2 instanceof com.melreza.xmeta.exception.usage.InvalidStateException)
								throw (com.melreza.xmeta.exception.usage.InvalidStateException) ex2;
							// Undeclared throwables are converted by Util.wrapException before
							// being thrown.
							throw Util.wrapException(ex2);
						}
						finally {
							// Releases the servant on every exit, normal or exceptional.
							_servant_postinvoke(so);
						}
					}
				}
			}
		}
		catch (Throwable undeclared$) {
			// Passes the throwable on unchanged through rethrow$.
			throw rethrow$(undeclared$);
		}
	}

	/**
	 * Loads a class by its fully qualified name for the lazily filled Class fields. A missing
	 * class surfaces as NoClassDefFoundError carrying the original message, an unchecked error, so
	 * the many call sites need no try block.
	 */
	static Class class$(String pClassName) {
		try {
			// Class.forName with one argument resolves through the class loader that loaded this
			// stub class.
			return Class.forName(pClassName);
		}
		catch (ClassNotFoundException e) {
			// Only the message of the ClassNotFoundException is kept; the exception itself is not
			// attached as a cause.
			throw new NoClassDefFoundError(e.getMessage());
		}
	}

	/**
	 * Sends the no-argument operation commitTransaction, with the same loop, the same two decoded
	 * exception ids and the same ITransactionalBusiness servant type as abortTransaction and
	 * beginTransaction.
	 */
	@Override
	public void commitTransaction() throws com.melreza.xmeta.exception.ServiceException, com.melreza.xmeta.exception.usage.InvalidStateException, RemoteException {
		// The outer catch rethrows through rethrow$ without changing the exception type.
		try {
			// Loops on remarshal and on a null local servant, with no limit on passes.
			while (true) {
				if (!Util.isLocal(this)) {
					InputStream in = null;
					try {
						try {
							// No arguments are written; true requests a reply, which for this void
							// call is not read.
							_invoke(_request("commitTransaction", true));
							return;
						}
						catch (ApplicationException e) {
							in = (InputStream) e.getInputStream();
							// Reads the repository id that starts the exception reply.
							String id = in.read_string();
							// A ServiceEx id selects ServiceException as the class for read_value.
							if (id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
								throw (com.melreza.xmeta.exception.ServiceException) in.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
							// An InvalidStateEx id selects InvalidStateException as the class for
							// read_value.
							if (id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidStateEx:1.0"))
								throw (com.melreza.xmeta.exception.usage.InvalidStateException) in.read_value(class$com$melreza$xmeta$exception$usage$InvalidStateException != null ? class$com$melreza$xmeta$exception$usage$InvalidStateException : (class$com$melreza$xmeta$exception$usage$InvalidStateException = class$("com.melreza.xmeta.exception.usage.InvalidStateException")));
							// Any other id is reported as UnexpectedException with the id as its
							// message.
							throw new UnexpectedException(id);
						}
						catch (RemarshalException e) {
							// Goes round the loop again after the finally has released the reply.
							continue;
						}
						finally {
							// Runs on success, on exception decoding and on remarshal.
							_releaseReply(in);
						}
					}
					catch (SystemException e) {
						// Maps CORBA system exceptions to their RemoteException forms through
						// Util.
						throw Util.mapSystemException(e);
					}
				}
				else {
					// Looks up the local servant for commitTransaction as an
					// ITransactionalBusiness; null means no direct call is possible on this pass.
					ServantObject so = _servant_preinvoke("commitTransaction", class$com$melreza$xmeta$shared$ITransactionalBusiness != null ? class$com$melreza$xmeta$shared$ITransactionalBusiness : (class$com$melreza$xmeta$shared$ITransactionalBusiness = class$("com.melreza.xmeta.shared.ITransactionalBusiness")));
					// Skipped when no servant was handed out; the loop then checks Util.isLocal
					// again.
					if (so != null) {
						try {
							((com.melreza.xmeta.shared.ITransactionalBusiness) so.servant).commitTransaction();
							// The finally below still releases the servant after this return.
							return;
						}
						catch (Throwable ex) {
							// Copies the exception so the caller gets a by-value copy rather than
							// the servant's object.
							Throwable ex2 = (Throwable) Util.copyObject(ex, _orb());
							if (ex2 instanceof com.melreza.xmeta.exception.ServiceException)
								throw (com.melreza.xmeta.exception.ServiceException) ex2;
							if (ex2 instanceof com.melreza.xmeta.exception.usage.InvalidStateException)
								throw (com.melreza.xmeta.exception.usage.InvalidStateException) ex2;
							// Throwables outside the two declared types are converted by
							// Util.wrapException.
							throw Util.wrapException(ex2);
						}
						finally {
							// Releases the servant obtained by preinvoke.
							_servant_postinvoke(so);
						}
					}
				}
			}
		}
		catch (Throwable undeclared$) {
			// Rethrows unchanged.
			throw rethrow$(undeclared$);
		}
	}


    /**
     * Asks the target to build query metadata for a package name and query name with compile
     * options. Unlike the looping methods, this one retries by calling itself, both after a
     * remarshal and when no local servant is handed out, so each retry adds a stack frame.
     * Declared failures are ServiceException and InvalidUsageException.
     */
    @Override
	public InternalQueryMetadata createQuery(String ePackageName, String queryName,
			InternalQueryCompileOptions compileOptions) throws ServiceException,
			RemoteException, InvalidUsageException {
		// The local path comes first here; the remote code below runs only when Util.isLocal is
		// false.
		if (Util.isLocal(this)) {
			// Preinvoke under the operation name createQuery, expecting an IRepositoryBusiness
			// servant.
			ServantObject servantObject= _servant_preinvoke("createQuery", class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
			// When preinvoke returns null the block is skipped and the method calls itself again,
			// which re-checks Util.isLocal.
			if (servantObject != null) {
				try {
					// copyObjects copies the three arguments in one pass, so an object reachable
					// from two arguments stays shared between the copies, just as it would after
					// marshalling.
					Object[] args= Util.copyObjects(new Object[] { ePackageName, queryName, compileOptions }, _orb());
					// Copies come back in input order: index 0 is the package name, 1 the query
					// name, 2 the compile options.
					String _p0= (String) args[0];
					String _p1= (String) args[1];
					InternalQueryCompileOptions _p2= (InternalQueryCompileOptions) args[2];
					// The servant receives only the copies, so it cannot change the caller's
					// compile options object.
					InternalQueryMetadata _retVal= ((IRepositoryBusiness) servantObject.servant).createQuery(_p0, _p1, _p2);
					// The result is copied so the caller gets its own InternalQueryMetadata rather
					// than the servant's object.
					return (InternalQueryMetadata) Util.copyObject(_retVal, _orb());
				} catch (Throwable _ex) {
					// The exception is copied through the ORB before its type is tested and it is
					// rethrown.
					Throwable _exCopy= (Throwable) Util.copyObject(_ex, _orb());
					// ServiceException is rethrown as the copied instance.
					if (_exCopy instanceof ServiceException) {
						throw (ServiceException) _exCopy;
					}
					// InvalidUsageException is rethrown as the copied instance.
					if (_exCopy instanceof InvalidUsageException) {
						throw (InvalidUsageException) _exCopy;
					}
					// Any other throwable is converted by Util.wrapException.
					throw Util.wrapException(_exCopy);
				} finally {
					// Releases the servant on every exit from the local call.
					_servant_postinvoke(servantObject);
				}
			}
			// No servant available: start over
			return createQuery(ePackageName, queryName, compileOptions);
		}
		// Remote path. _in is declared outside the try so the finally can release whichever stream
		// was obtained.
		InputStream _in= null;
		try {
			try {
				// _request returns the request stream; the arguments follow in the order package
				// name, query name, compile options, the positions the server reads them in.
				OutputStream _out= (OutputStream) _request("createQuery", true);
				// Strings are written with write_value against String.class, as value types rather
				// than with write_string.
				_out.write_value(ePackageName, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
				_out.write_value(queryName, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
				// The compile options object is written as a value of its declared class.
				_out.write_value(compileOptions, class$com$melreza$xmeta$crud$InternalQueryCompileOptions != null ? class$com$melreza$xmeta$crud$InternalQueryCompileOptions : (class$com$melreza$xmeta$crud$InternalQueryCompileOptions = class$("com.melreza.xmeta.crud.InternalQueryCompileOptions")));
				// _invoke sends the request and blocks; it returns the reply stream or throws
				// ApplicationException or RemarshalException.
				_in= (InputStream) _invoke(_out);
				// The reply holds just the InternalQueryMetadata value.
				InternalQueryMetadata _retVal= (InternalQueryMetadata) _in.read_value(class$com$melreza$xmeta$crud$InternalQueryMetadata != null ? class$com$melreza$xmeta$crud$InternalQueryMetadata : (class$com$melreza$xmeta$crud$InternalQueryMetadata = class$("com.melreza.xmeta.crud.InternalQueryMetadata")));
				return _retVal;
			} catch (ApplicationException _ex) {
				_in= (InputStream) _ex.getInputStream();
				// The repository id at the head of the exception reply selects the exception class
				// to read.
				String _id= _in.read_string();
				// ServiceEx id: the exception value is read and thrown.
				if (_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
					throw (ServiceException) _in.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
				}
				// InvalidUsageEx id: the exception value is read and thrown.
				if (_id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0")) {
					throw (InvalidUsageException) _in.read_value(class$com$melreza$xmeta$exception$usage$InvalidUsageException != null ? class$com$melreza$xmeta$exception$usage$InvalidUsageException : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")));
				}
				// Any other id becomes UnexpectedException with the id as message.
				throw new UnexpectedException(_id);
			} catch (RemarshalException _rm) {
				// Retries by recursion; the return expression runs first, so this frame's finally
				// releases its reply only after the nested call has finished.
				return createQuery(ePackageName, queryName, compileOptions);
			} finally {
				// Releases the reply or exception stream; _in is still null if _invoke did not
				// return.
				_releaseReply(_in);
			}
		} catch (SystemException _ex) {
			// The outer catch maps system exceptions raised anywhere in the remote attempt,
			// including during exception decoding, to RemoteException forms.
			throw Util.mapSystemException(_ex);
		}
	}

	/**
	 * Same protocol as createQuery with a fourth argument, the method options, which is written
	 * last and copied together with the other three; retries are recursive calls to createQuery2.
	 */
	@Override
	public InternalQueryMetadata createQuery2(String ePackageName, String queryName, InternalQueryCompileOptions compileOptions, InternalMethodOptions methodOptions) throws ServiceException, RemoteException, InvalidUsageException {
		// The local path is tried first.
		if (Util.isLocal(this)) {
			// Preinvoke under createQuery2 with IRepositoryBusiness as the expected type.
			ServantObject servantObject= _servant_preinvoke("createQuery2", class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
			// A null servant skips to the recursive call below.
			if (servantObject != null) {
				try {
					// The four arguments are copied in one call, keeping any shared references
					// among them.
					Object[] args= Util.copyObjects(new Object[] { ePackageName, queryName, compileOptions, methodOptions }, _orb());
					String _p0= (String) args[0];
					String _p1= (String) args[1];
					InternalQueryCompileOptions _p2= (InternalQueryCompileOptions) args[2];
					// Index 3 holds the copied method options.
					InternalMethodOptions _p3= (InternalMethodOptions) args[3];
					// The servant only ever sees the copies.
					InternalQueryMetadata _retVal= ((IRepositoryBusiness) servantObject.servant).createQuery2(_p0, _p1, _p2, _p3);
					// The result is copied before it is returned.
					return (InternalQueryMetadata) Util.copyObject(_retVal, _orb());
				} catch (Throwable _ex) {
					// The servant's exception is copied before it is tested.
					Throwable _exCopy= (Throwable) Util.copyObject(_ex, _orb());
					if (_exCopy instanceof ServiceException) {
						throw (ServiceException) _exCopy;
					}
					if (_exCopy instanceof InvalidUsageException) {
						throw (InvalidUsageException) _exCopy;
					}
					// Undeclared throwables go through Util.wrapException.
					throw Util.wrapException(_exCopy);
				} finally {
					// Releases the servant on every exit.
					_servant_postinvoke(servantObject);
				}
			}
			// No servant available: start over
			return createQuery2(ePackageName, queryName, compileOptions, methodOptions);
		}
		// Remote path starts here; _in is released by the finally whether or not a reply arrived.
		InputStream _in= null;
		try {
			try {
				// Arguments follow in declared order: package name, query name, compile options,
				// then method options.
				OutputStream _out= (OutputStream) _request("createQuery2", true);
				_out.write_value(ePackageName, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
				_out.write_value(queryName, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
				_out.write_value(compileOptions, class$com$melreza$xmeta$crud$InternalQueryCompileOptions != null ? class$com$melreza$xmeta$crud$InternalQueryCompileOptions : (class$com$melreza$xmeta$crud$InternalQueryCompileOptions = class$("com.melreza.xmeta.crud.InternalQueryCompileOptions")));
				// Method options go last, after the compile options.
				_out.write_value(methodOptions, class$com$melreza$xmeta$shared$repository$InternalMethodOptions != null ? class$com$melreza$xmeta$shared$repository$InternalMethodOptions : (class$com$melreza$xmeta$shared$repository$InternalMethodOptions = class$("com.melreza.xmeta.shared.repository.InternalMethodOptions")));
				// Blocks until the reply or an exception reply arrives.
				_in= (InputStream) _invoke(_out);
				// The reply holds one InternalQueryMetadata value.
				InternalQueryMetadata _retVal= (InternalQueryMetadata) _in.read_value(class$com$melreza$xmeta$crud$InternalQueryMetadata != null ? class$com$melreza$xmeta$crud$InternalQueryMetadata : (class$com$melreza$xmeta$crud$InternalQueryMetadata = class$("com.melreza.xmeta.crud.InternalQueryMetadata")));
				return _retVal;
			} catch (ApplicationException _ex) {
				_in= (InputStream) _ex.getInputStream();
				// Reads the repository id of the exception in the reply.
				String _id= _in.read_string();
				if (_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
					throw (ServiceException) _in.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
				}
				if (_id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0")) {
					throw (InvalidUsageException) _in.read_value(class$com$melreza$xmeta$exception$usage$InvalidUsageException != null ? class$com$melreza$xmeta$exception$usage$InvalidUsageException : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")));
				}
				// Undeclared ids become UnexpectedException.
				throw new UnexpectedException(_id);
			} catch (RemarshalException _rm) {
				// Recursive retry; this frame's reply is released only when the nested call
				// returns or throws.
				return createQuery2(ePackageName, queryName, compileOptions, methodOptions);
			} finally {
				// Releases the current reply stream.
				_releaseReply(_in);
			}
		} catch (SystemException _ex) {
			// Maps system exceptions from the whole remote attempt to RemoteException forms.
			throw Util.mapSystemException(_ex);
		}
	}

	/**
	 * Runs a named operation with a map of parameter values and returns a Collection. Retries are
	 * recursive calls, as in createQuery, and three checked exceptions are decoded:
	 * ServiceException, InvalidUsageException and DataAccessException.
	 */
	@Override
	public Collection executeOperation(String operationName, Map parameterValues) throws ServiceException, RemoteException, InvalidUsageException, DataAccessException {
		// Local path first.
		if (Util.isLocal(this)) {
			// Preinvoke under executeOperation, expecting IRepositoryBusiness.
			ServantObject servantObject = _servant_preinvoke("executeOperation", class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
			// A null servant leads to the recursive call below.
			if (servantObject != null) {
				try {
					// The name and the map are copied together, so entries that also appear
					// elsewhere in the arguments stay shared in the copies.
					Object[] args= Util.copyObjects(new Object[] { operationName, parameterValues }, _orb());
					String _p0= (String) args[0];
					// The copied Map is a separate object; changes the servant makes to it do not
					// reach the caller's map.
					Map _p1= (Map) args[1];
					Collection _retVal= ((IRepositoryBusiness) servantObject.servant).executeOperation(_p0, _p1);
					// The Collection result is copied before it is returned.
					return (Collection) Util.copyObject(_retVal, _orb());
				} catch (Throwable _ex) {
					// The servant's exception is copied first.
					Throwable _exCopy= (Throwable) Util.copyObject(_ex, _orb());
					if (_exCopy instanceof ServiceException) {
						throw (ServiceException) _exCopy;
					}
					if (_exCopy instanceof InvalidUsageException) {
						throw (InvalidUsageException) _exCopy;
					}
					// DataAccessException is the third declared type, tested after the other two.
					if (_exCopy instanceof DataAccessException) {
						throw (DataAccessException) _exCopy;
					}
					// Other throwables are converted by Util.wrapException.
					throw Util.wrapException(_exCopy);
				} finally {
					// Releases the servant.
					_servant_postinvoke(servantObject);
				}
			}
			// No servant available: start over
			return executeOperation(operationName, parameterValues);
		}
		// Remote path; _in starts null and is released by the finally.
		InputStream _in = null;
		try {
			try {
				// Arguments follow as operation name, then parameter map.
				OutputStream _out = (OutputStream) _request("executeOperation", true);
				_out.write_value(operationName, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
				// The Map is cast to Serializable so it can be written as a value; a
				// non-serializable map raises ClassCastException here.
				_out.write_value((Serializable) parameterValues, class$java$util$Map != null ? class$java$util$Map : (class$java$util$Map = class$("java.util.Map")));
				// Blocks for the reply.
				_in= (InputStream) _invoke(_out);
				// The result is read as a Collection value.
				Collection _retVal= (Collection) _in.read_value(class$java$util$Collection != null ? class$java$util$Collection : (class$java$util$Collection = class$("java.util.Collection")));
				return _retVal;
			} catch (ApplicationException _ex) {
				_in= (InputStream) _ex.getInputStream();
				// The exception reply starts with its repository id.
				String _id= _in.read_string();
				if (_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
					throw (ServiceException) _in.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
				}
				if (_id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0")) {
					throw (InvalidUsageException) _in.read_value(class$com$melreza$xmeta$exception$usage$InvalidUsageException != null ? class$com$melreza$xmeta$exception$usage$InvalidUsageException : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")));
				}
				// DataAccessEx id: the exception value is read and thrown.
				if (_id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0")) {
					throw (DataAccessException) _in.read_value(class$com$melreza$xmeta$exception$data$DataAccessException != null ? class$com$melreza$xmeta$exception$data$DataAccessException : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")));
				}
				// Any other id becomes UnexpectedException.
				throw new UnexpectedException(_id);
			} catch (RemarshalException _rm) {
				// Retries recursively after the ORB asks for remarshalling.
				return executeOperation(operationName, parameterValues);
			} finally {
				// Releases the reply stream.
				_releaseReply(_in);
			}
		} catch (SystemException _ex) {
			// Maps system exceptions to RemoteException forms.
			throw Util.mapSystemException(_ex);
		}
	}
    
    /**
     * Same operation as executeOperation with method options added last, but written as a loop:
     * the remote branch comes first and returns, throws or continues, so the servant lookup after
     * it runs only when the stub is local.
     */
    public Collection executeOperation2(final String operationName, final Map parameterValues, final InternalMethodOptions methodOptions) throws ServiceException, RemoteException, InvalidUsageException, DataAccessException {
        // The whole loop is wrapped so that any throwable passes out through rethrow$ unchanged.
        try {
            // Repeats after a remarshal or when no local servant is available.
            while (true) {
                // Remote path.
                if (!Util.isLocal(this)) {
                    // is holds the request output stream and inputStream the reply; both are
                    // declared here so each pass starts with fresh nulls.
                    OutputStream is = null;
                    InputStream inputStream = null;
                    try {
                        try {
                            is = (OutputStream)this._request("executeOperation2", true);
                            // Arguments follow in the order operation name, parameter map, method
                            // options, the positions the server reads them in.
                            is.write_value(operationName, (_IRemoteSandboxBusiness_Stub.class$java$lang$String != null) ? _IRemoteSandboxBusiness_Stub.class$java$lang$String : (_IRemoteSandboxBusiness_Stub.class$java$lang$String = class$("java.lang.String")));
                            // The map is cast to Serializable before being written as a value.
                            is.write_value((Serializable)parameterValues, (_IRemoteSandboxBusiness_Stub.class$java$util$Map != null) ? _IRemoteSandboxBusiness_Stub.class$java$util$Map : (_IRemoteSandboxBusiness_Stub.class$java$util$Map = class$("java.util.Map")));
                            // Method options are written last.
                            is.write_value(methodOptions, (_IRemoteSandboxBusiness_Stub.class$com$melreza$xmeta$shared$repository$InternalMethodOptions != null) ? _IRemoteSandboxBusiness_Stub.class$com$melreza$xmeta$shared$repository$InternalMethodOptions : (_IRemoteSandboxBusiness_Stub.class$com$melreza$xmeta$shared$repository$InternalMethodOptions = class$("com.melreza.xmeta.shared.repository.InternalMethodOptions")));
                            // Blocks until the reply or an exception reply arrives.
                            inputStream = (InputStream)this._invoke(is);
                            // The reply holds the resulting Collection.
                            final Collection $result = (Collection)inputStream.read_value((_IRemoteSandboxBusiness_Stub.class$java$util$Collection != null) ? _IRemoteSandboxBusiness_Stub.class$java$util$Collection : (_IRemoteSandboxBusiness_Stub.class$java$util$Collection = class$("java.util.Collection")));
                            return $result;
                        }
                        catch (ApplicationException $ax) {
                            inputStream = (InputStream)$ax.getInputStream();
                            // The repository id at the start of the exception reply decides the
                            // exception class.
                            final String id = inputStream.read_string();
                            if (id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
                                throw (ServiceException)inputStream.read_value((_IRemoteSandboxBusiness_Stub.class$com$melreza$xmeta$exception$ServiceException != null) ? _IRemoteSandboxBusiness_Stub.class$com$melreza$xmeta$exception$ServiceException : (_IRemoteSandboxBusiness_Stub.class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
                            }
                            if (id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0")) {
                                throw (InvalidUsageException)inputStream.read_value((_IRemoteSandboxBusiness_Stub.class$com$melreza$xmeta$exception$usage$InvalidUsageException != null) ? _IRemoteSandboxBusiness_Stub.class$com$melreza$xmeta$exception$usage$InvalidUsageException : (_IRemoteSandboxBusiness_Stub.class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")));
                            }
                            if (id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0")) {
                                throw (DataAccessException)inputStream.read_value((_IRemoteSandboxBusiness_Stub.class$com$melreza$xmeta$exception$data$DataAccessException != null) ? _IRemoteSandboxBusiness_Stub.class$com$melreza$xmeta$exception$data$DataAccessException : (_IRemoteSandboxBusiness_Stub.class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")));
                            }
                            // An id this operation does not declare becomes UnexpectedException.
                            throw new UnexpectedException(id);
                        }
                        catch (RemarshalException $a0) {
                            // the request has to be sent again
                            continue;
                        }
                    }
                    catch (SystemException $ex2) {
                        // Maps CORBA system exceptions from the remote attempt to RemoteException
                        // forms.
                        throw Util.mapSystemException($ex2);
                    }
                    finally {
                        // Releases the reply stream; inputStream is null if no reply was obtained
                        // on this pass.
                        this._releaseReply(inputStream);
                    }
                }
                // Reached only on the local path, because the remote branch above never falls
                // through.
                final ServantObject $so1 = this._servant_preinvoke("executeOperation2", (_IRemoteSandboxBusiness_Stub.class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null) ? _IRemoteSandboxBusiness_Stub.class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (_IRemoteSandboxBusiness_Stub.class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
                // A null servant sends the loop round again, re-checking Util.isLocal.
                if ($so1 == null) {
                    // no local servant available, try again
                    continue;
                }
                try {
                    // The three arguments are copied together to keep any aliasing among them.
                    final Object[] $args = Util.copyObjects(new Object[] { operationName, parameterValues, methodOptions }, this._orb());
                    final String operationName2 = (String)$args[0];
                    final Map parameterValues2 = (Map)$args[1];
                    final InternalMethodOptions methodOptions2 = (InternalMethodOptions)$args[2];
                    // The servant receives only the copied arguments.
                    final Collection $result2 = ((IRepositoryBusiness)$so1.servant).executeOperation2(operationName2, parameterValues2, methodOptions2);
                    // The result Collection is copied before it is returned.
                    return (Collection)Util.copyObject($result2, this._orb());
                }
                catch (Throwable $ex3) {
                    // Copies the servant's exception before its type is tested.
                    final Throwable $exception = (Throwable)Util.copyObject($ex3, this._orb());
                    if ($exception instanceof ServiceException) {
                        throw (ServiceException)$exception;
                    }
                    if ($exception instanceof InvalidUsageException) {
                        throw (InvalidUsageException)$exception;
                    }
                    if ($exception instanceof DataAccessException) {
                        throw (DataAccessException)$exception;
                    }
                    // Undeclared throwables go through Util.wrapException.
                    throw Util.wrapException($exception);
                }
                finally {
                    // Releases the servant on every exit.
                    this._servant_postinvoke($so1);
                }
            }
        }
        catch (Throwable undeclared$) {
            // Passes the throwable on unchanged.
            throw rethrow$(undeclared$);
        }
    }
    
    /**
     * Runs a prepared query identified by a handle with query options and returns the rows as a
     * List. executeQuery is overloaded, so the operation name carries the parameter types.
     * Loop-based retry; decoded exceptions are ServiceException, DataAccessException and
     * InvalidUsageException.
     */
    public List executeQuery(final InternalQueryHandle queryHandle, final InternalQueryOptions queryOptions) throws ServiceException, RemoteException, DataAccessException, InvalidUsageException {
        // Any throwable leaves through rethrow$ unchanged.
        try {
            // Loops on remarshal and on a missing servant.
            while (true) {
                // Remote path.
                if (!Util.isLocal(this)) {
                    OutputStream is = null;
                    InputStream inputStream = null;
                    try {
                        // The request is created under the mangled name
                        // executeQuery__com_melreza_xmeta_crud_InternalQueryHandle__com_melreza_xmeta_crud_InternalQueryOptions,
                        // which IIOP uses to tell overloaded methods apart; the local preinvoke
                        // uses the same name.
                        try {
                            is = (OutputStream)this._request("executeQuery__com_melreza_xmeta_crud_InternalQueryHandle__com_melreza_xmeta_crud_InternalQueryOptions", true);
                            // The query handle is written first, then the query options.
                            is.write_value(queryHandle, (_IRemoteSandboxBusiness_Stub.class$com$melreza$xmeta$crud$InternalQueryHandle != null) ? _IRemoteSandboxBusiness_Stub.class$com$melreza$xmeta$crud$InternalQueryHandle : (_IRemoteSandboxBusiness_Stub.class$com$melreza$xmeta$crud$InternalQueryHandle = class$("com.melreza.xmeta.crud.InternalQueryHandle")));
                            is.write_value(queryOptions, (_IRemoteSandboxBusiness_Stub.class$com$melreza$xmeta$crud$InternalQueryOptions != null) ? _IRemoteSandboxBusiness_Stub.class$com$melreza$xmeta$crud$InternalQueryOptions : (_IRemoteSandboxBusiness_Stub.class$com$melreza$xmeta$crud$InternalQueryOptions = class$("com.melreza.xmeta.crud.InternalQueryOptions")));
                            // Blocks until the reply arrives.
                            inputStream = (InputStream)this._invoke(is);
                            // The reply holds a List value.
                            final List $result = (List)inputStream.read_value((_IRemoteSandboxBusiness_Stub.class$java$util$List != null) ? _IRemoteSandboxBusiness_Stub.class$java$util$List : (_IRemoteSandboxBusiness_Stub.class$java$util$List = class$("java.util.List")));
                            return $result;
                        }
                        catch (ApplicationException $ax) {
                            inputStream = (InputStream)$ax.getInputStream();
                            // Reads the exception repository id from the head of the reply.
                            final String id = inputStream.read_string();
                            if (id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
                                throw (ServiceException)inputStream.read_value((_IRemoteSandboxBusiness_Stub.class$com$melreza$xmeta$exception$ServiceException != null) ? _IRemoteSandboxBusiness_Stub.class$com$melreza$xmeta$exception$ServiceException : (_IRemoteSandboxBusiness_Stub.class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
                            }
                            // DataAccessEx id: reads and throws DataAccessException.
                            if (id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0")) {
                                throw (DataAccessException)inputStream.read_value((_IRemoteSandboxBusiness_Stub.class$com$melreza$xmeta$exception$data$DataAccessException != null) ? _IRemoteSandboxBusiness_Stub.class$com$melreza$xmeta$exception$data$DataAccessException : (_IRemoteSandboxBusiness_Stub.class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")));
                            }
                            if (id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0")) {
                                throw (InvalidUsageException)inputStream.read_value((_IRemoteSandboxBusiness_Stub.class$com$melreza$xmeta$exception$usage$InvalidUsageException != null) ? _IRemoteSandboxBusiness_Stub.class$com$melreza$xmeta$exception$usage$InvalidUsageException : (_IRemoteSandboxBusiness_Stub.class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")));
                            }
                            // Undeclared ids become UnexpectedException.
                            throw new UnexpectedException(id);
                        }
                        catch (RemarshalException $a0) {
                            // the request has to be sent again
                            continue;
                        }
                    }
                    catch (SystemException $ex2) {
                        // Maps system exceptions to RemoteException forms.
                        throw Util.mapSystemException($ex2);
                    }
                    finally {
                        // Releases the reply on every exit from the remote attempt.
                        this._releaseReply(inputStream);
                    }
                }
                // Local path only, since the remote branch returns, throws or continues.
                final ServantObject $so1 = this._servant_preinvoke("executeQuery__com_melreza_xmeta_crud_InternalQueryHandle__com_melreza_xmeta_crud_InternalQueryOptions", (_IRemoteSandboxBusiness_Stub.class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null) ? _IRemoteSandboxBusiness_Stub.class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (_IRemoteSandboxBusiness_Stub.class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
                // With no servant available the loop tries again.
                if ($so1 == null) {
                    // no local servant available, try again
                    continue;
                }
                try {
                    // Handle and options are copied in one call.
                    final Object[] $args = Util.copyObjects(new Object[] { queryHandle, queryOptions }, this._orb());
                    final InternalQueryHandle queryHandle2 = (InternalQueryHandle)$args[0];
                    final InternalQueryOptions queryOptions2 = (InternalQueryOptions)$args[1];
                    // The servant executes the query on the copies.
                    final List $result2 = ((IRepositoryBusiness)$so1.servant).executeQuery(queryHandle2, queryOptions2);
                    // The result List is copied so the caller does not share it with the servant.
                    return (List)Util.copyObject($result2, this._orb());
                }
                catch (Throwable $ex3) {
                    // Copies the exception before testing its type.
                    final Throwable $exception = (Throwable)Util.copyObject($ex3, this._orb());
                    if ($exception instanceof ServiceException) {
                        throw (ServiceException)$exception;
                    }
                    if ($exception instanceof DataAccessException) {
                        throw (DataAccessException)$exception;
                    }
                    if ($exception instanceof InvalidUsageException) {
                        throw (InvalidUsageException)$exception;
                    }
                    // Other throwables go through Util.wrapException.
                    throw Util.wrapException($exception);
                }
                finally {
                    // Releases the servant.
                    this._servant_postinvoke($so1);
                }
            }
        }
        catch (Throwable undeclared$) {
            // Rethrows unchanged.
            throw rethrow$(undeclared$);
        }
    }
    
    /**
     * Overload of executeQuery that also passes a Vector of parameter values; the protocol matches
     * the two-argument version except for the longer mangled operation name and the third
     * argument.
     */
    public List executeQuery(final InternalQueryHandle queryHandle, final InternalQueryOptions queryOptions, final Vector parameters) throws ServiceException, RemoteException, DataAccessException, InvalidUsageException {
        // Every throwable passes out unchanged through rethrow$.
        try {
            // Repeats on remarshal or a missing servant.
            while (true) {
                // Remote path.
                if (!Util.isLocal(this)) {
                    OutputStream is = null;
                    InputStream inputStream = null;
                    try {
                        // The mangled operation name below ends in __java_util_Vector, which
                        // separates this overload from the two-argument one on the wire.
                        try {
                            is = (OutputStream)this._request("executeQuery__com_melreza_xmeta_crud_InternalQueryHandle__com_melreza_xmeta_crud_InternalQueryOptions__java_util_Vector", true);
                            // Arguments follow as handle, options, then parameters.
                            is.write_value(queryHandle, (_IRemoteSandboxBusiness_Stub.class$com$melreza$xmeta$crud$InternalQueryHandle != null) ? _IRemoteSandboxBusiness_Stub.class$com$melreza$xmeta$crud$InternalQueryHandle : (_IRemoteSandboxBusiness_Stub.class$com$melreza$xmeta$crud$InternalQueryHandle = class$("com.melreza.xmeta.crud.InternalQueryHandle")));
                            is.write_value(queryOptions, (_IRemoteSandboxBusiness_Stub.class$com$melreza$xmeta$crud$InternalQueryOptions != null) ? _IRemoteSandboxBusiness_Stub.class$com$melreza$xmeta$crud$InternalQueryOptions : (_IRemoteSandboxBusiness_Stub.class$com$melreza$xmeta$crud$InternalQueryOptions = class$("com.melreza.xmeta.crud.InternalQueryOptions")));
                            // The parameter Vector is written as a value of class Vector.
                            is.write_value(parameters, (_IRemoteSandboxBusiness_Stub.class$java$util$Vector != null) ? _IRemoteSandboxBusiness_Stub.class$java$util$Vector : (_IRemoteSandboxBusiness_Stub.class$java$util$Vector = class$("java.util.Vector")));
                            // Blocks for the reply.
                            inputStream = (InputStream)this._invoke(is);
                            // The reply holds the result List.
                            final List $result = (List)inputStream.read_value((_IRemoteSandboxBusiness_Stub.class$java$util$List != null) ? _IRemoteSandboxBusiness_Stub.class$java$util$List : (_IRemoteSandboxBusiness_Stub.class$java$util$List = class$("java.util.List")));
                            return $result;
                        }
                        catch (ApplicationException $ax) {
                            inputStream = (InputStream)$ax.getInputStream();
                            // Reads the exception repository id.
                            final String id = inputStream.read_string();
                            if (id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
                                throw (ServiceException)inputStream.read_value((_IRemoteSandboxBusiness_Stub.class$com$melreza$xmeta$exception$ServiceException != null) ? _IRemoteSandboxBusiness_Stub.class$com$melreza$xmeta$exception$ServiceException : (_IRemoteSandboxBusiness_Stub.class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
                            }
                            if (id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0")) {
                                throw (DataAccessException)inputStream.read_value((_IRemoteSandboxBusiness_Stub.class$com$melreza$xmeta$exception$data$DataAccessException != null) ? _IRemoteSandboxBusiness_Stub.class$com$melreza$xmeta$exception$data$DataAccessException : (_IRemoteSandboxBusiness_Stub.class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")));
                            }
                            if (id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0")) {
                                throw (InvalidUsageException)inputStream.read_value((_IRemoteSandboxBusiness_Stub.class$com$melreza$xmeta$exception$usage$InvalidUsageException != null) ? _IRemoteSandboxBusiness_Stub.class$com$melreza$xmeta$exception$usage$InvalidUsageException : (_IRemoteSandboxBusiness_Stub.class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")));
                            }
                            // Undeclared ids become UnexpectedException.
                            throw new UnexpectedException(id);
                        }
                        catch (RemarshalException $a0) {
                            // the request has to be sent again
                            continue;
                        }
                    }
                    catch (SystemException $ex2) {
                        // Maps system exceptions.
                        throw Util.mapSystemException($ex2);
                    }
                    finally {
                        // Releases the reply stream.
                        this._releaseReply(inputStream);
                    }
                }
                // Local path only; preinvoke uses the same mangled name as the request.
                final ServantObject $so1 = this._servant_preinvoke("executeQuery__com_melreza_xmeta_crud_InternalQueryHandle__com_melreza_xmeta_crud_InternalQueryOptions__java_util_Vector", (_IRemoteSandboxBusiness_Stub.class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null) ? _IRemoteSandboxBusiness_Stub.class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (_IRemoteSandboxBusiness_Stub.class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
                // No servant: go round again.
                if ($so1 == null) {
                    // no local servant available, try again
                    continue;
                }
                try {
                    // The three arguments are copied together, so values shared between the
                    // options and the parameters stay shared.
                    final Object[] $args = Util.copyObjects(new Object[] { queryHandle, queryOptions, parameters }, this._orb());
                    final InternalQueryHandle queryHandle2 = (InternalQueryHandle)$args[0];
                    final InternalQueryOptions queryOptions2 = (InternalQueryOptions)$args[1];
                    // Index 2 holds the copied parameter Vector.
                    final Vector parameters2 = (Vector)$args[2];
                    // The servant sees only the copies.
                    final List $result2 = ((IRepositoryBusiness)$so1.servant).executeQuery(queryHandle2, queryOptions2, parameters2);
                    // Copies the result List before returning it.
                    return (List)Util.copyObject($result2, this._orb());
                }
                catch (Throwable $ex3) {
                    // Copies the exception first.
                    final Throwable $exception = (Throwable)Util.copyObject($ex3, this._orb());
                    if ($exception instanceof ServiceException) {
                        throw (ServiceException)$exception;
                    }
                    if ($exception instanceof DataAccessException) {
                        throw (DataAccessException)$exception;
                    }
                    if ($exception instanceof InvalidUsageException) {
                        throw (InvalidUsageException)$exception;
                    }
                    // Undeclared throwables go through Util.wrapException.
                    throw Util.wrapException($exception);
                }
                finally {
                    // Releases the servant.
                    this._servant_postinvoke($so1);
                }
            }
        }
        catch (Throwable undeclared$) {
            // Passes the throwable on unchanged.
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Overload that names a query by package and query name, compiles it with the compile options
     * and runs it with a map of parameters. Retries are recursive calls. String parameters appear
     * as CORBA_WStringValue in the mangled operation name, the IIOP name for java.lang.String.
     */
    public List executeQuery(String ePackageName, String queryName, InternalQueryOptions queryOptions, InternalQueryCompileOptions compileOptions, Map parameters) throws ServiceException, RemoteException, DataAccessException, InvalidUsageException {
        // Remote path first in this method.
        if(!Util.isLocal(this)) {
            // The outer catch maps system exceptions raised anywhere in the remote attempt.
            try {
                // The mangled name lists all five parameter types, matching the server's name for
                // this overload.
                OutputStream out = (OutputStream)_request("executeQuery__CORBA_WStringValue__CORBA_WStringValue__com_melreza_xmeta_crud_InternalQueryOptions__com_melreza_xmeta_crud_InternalQueryCompileOptions__java_util_Map", true);
                // Package name first, then query name, query options, compile options and the
                // parameter map, in that order.
                out.write_value(ePackageName, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                out.write_value(queryName, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                out.write_value(queryOptions, class$com$melreza$xmeta$crud$InternalQueryOptions != null ? class$com$melreza$xmeta$crud$InternalQueryOptions : (class$com$melreza$xmeta$crud$InternalQueryOptions = class$("com.melreza.xmeta.crud.InternalQueryOptions")));
                out.write_value(compileOptions, class$com$melreza$xmeta$crud$InternalQueryCompileOptions != null ? class$com$melreza$xmeta$crud$InternalQueryCompileOptions : (class$com$melreza$xmeta$crud$InternalQueryCompileOptions = class$("com.melreza.xmeta.crud.InternalQueryCompileOptions")));
                // The map is cast to Serializable before it is written as a value.
                out.write_value((Serializable)parameters, class$java$util$Map != null ? class$java$util$Map : (class$java$util$Map = class$("java.util.Map")));
                // in is declared after the arguments are written, so the finally only releases a
                // stream from _invoke or the exception reply.
                InputStream in = null;
                try {
                    in = (InputStream)_invoke(out);
                    // The reply holds the result List.
                    return (List)in.read_value(class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List")));
                } catch(ApplicationException _ax) {
                    in = (InputStream)_ax.getInputStream();
                    // Reads the exception repository id.
                    String _id = in.read_string();
                    if(_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
                        throw (ServiceException)in.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
                    if(_id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0"))
                        throw (DataAccessException)in.read_value(class$com$melreza$xmeta$exception$data$DataAccessException != null ? class$com$melreza$xmeta$exception$data$DataAccessException : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")));
                    if(_id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0"))
                        throw (InvalidUsageException)in.read_value(class$com$melreza$xmeta$exception$usage$InvalidUsageException != null ? class$com$melreza$xmeta$exception$usage$InvalidUsageException : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")));
                    // Undeclared ids become UnexpectedException.
                    throw new UnexpectedException(_id);
                } catch(RemarshalException _rx) {
                    // Retries by recursion; the finally releases this frame's reply after the
                    // nested call finishes.
                    return executeQuery(ePackageName, queryName, queryOptions, compileOptions, parameters);
                } finally {
                    // Releases the reply stream.
                    _releaseReply(in);
                }
            } catch(SystemException ex) {
                // Maps system exceptions to RemoteException forms.
                throw Util.mapSystemException(ex);
            }
        } else {
            // Local path: preinvoke under the same mangled name.
            ServantObject _so = _servant_preinvoke("executeQuery__CORBA_WStringValue__CORBA_WStringValue__com_melreza_xmeta_crud_InternalQueryOptions__com_melreza_xmeta_crud_InternalQueryCompileOptions__java_util_Map", class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
            // With no servant the method calls itself again, re-checking Util.isLocal.
            if(_so == null)
                return executeQuery(ePackageName, queryName, queryOptions, compileOptions, parameters);
            try {
                // All five arguments are copied in one call to keep their shared references.
                Object _args[] = Util.copyObjects(new Object[] {
                    ePackageName, queryName, queryOptions, compileOptions, parameters
                }, _orb());
                // The parameters are overwritten with their copies, so the servant receives copies
                // under the original names.
                ePackageName = (String)_args[0];
                queryName = (String)_args[1];
                queryOptions = (InternalQueryOptions)_args[2];
                compileOptions = (InternalQueryCompileOptions)_args[3];
                parameters = (Map)_args[4];
                // The servant runs the query on the copies.
                List _result = ((IRepositoryBusiness)_so.servant).executeQuery(ePackageName, queryName, queryOptions, compileOptions, parameters);
                // The result is copied before it is returned.
                return (List)Util.copyObject(_result, _orb());
            } catch(Throwable ex) {
                // Copies the exception first.
                Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
                if(exCopy instanceof ServiceException)
                    throw (ServiceException)exCopy;
                if(exCopy instanceof DataAccessException)
                    throw (DataAccessException)exCopy;
                if(exCopy instanceof InvalidUsageException)
                    throw (InvalidUsageException)exCopy;
                // Undeclared throwables are converted by Util.wrapException.
                throw Util.wrapException(exCopy);
            } finally {
                // Releases the servant.
                _servant_postinvoke(_so);
            }
        }
    }

    /**
     * Runs a prepared query by handle with query options and method options; recursive retry, with
     * the three usual checked exceptions decoded.
     */
    public List executeQuery2(InternalQueryHandle queryHandle, InternalQueryOptions queryOptions, InternalMethodOptions methodOptions) throws ServiceException, RemoteException, DataAccessException, InvalidUsageException {
        // Remote path first.
        if(!Util.isLocal(this)) {
            try {
                // executeQuery2 is overloaded too, so the mangled name lists the handle, options
                // and method options types.
                OutputStream out = (OutputStream)_request("executeQuery2__com_melreza_xmeta_crud_InternalQueryHandle__com_melreza_xmeta_crud_InternalQueryOptions__com_melreza_xmeta_shared_repository_InternalMethodOptions", true);
                // Handle first, then query options, then method options.
                out.write_value(queryHandle, class$com$melreza$xmeta$crud$InternalQueryHandle != null ? class$com$melreza$xmeta$crud$InternalQueryHandle : (class$com$melreza$xmeta$crud$InternalQueryHandle = class$("com.melreza.xmeta.crud.InternalQueryHandle")));
                out.write_value(queryOptions, class$com$melreza$xmeta$crud$InternalQueryOptions != null ? class$com$melreza$xmeta$crud$InternalQueryOptions : (class$com$melreza$xmeta$crud$InternalQueryOptions = class$("com.melreza.xmeta.crud.InternalQueryOptions")));
                out.write_value(methodOptions, class$com$melreza$xmeta$shared$repository$InternalMethodOptions != null ? class$com$melreza$xmeta$shared$repository$InternalMethodOptions : (class$com$melreza$xmeta$shared$repository$InternalMethodOptions = class$("com.melreza.xmeta.shared.repository.InternalMethodOptions")));
                // in is declared after the arguments are written; only reply streams reach the
                // finally.
                InputStream in = null;
                try {
                    in = (InputStream)_invoke(out);
                    // The reply holds the result List.
                    return (List)in.read_value(class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List")));
                } catch(ApplicationException _ax) {
                    in = (InputStream)_ax.getInputStream();
                    // Reads the exception repository id.
                    String _id = in.read_string();
                    if(_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
                        throw (ServiceException)in.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
                    if(_id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0"))
                        throw (DataAccessException)in.read_value(class$com$melreza$xmeta$exception$data$DataAccessException != null ? class$com$melreza$xmeta$exception$data$DataAccessException : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")));
                    if(_id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0"))
                        throw (InvalidUsageException)in.read_value(class$com$melreza$xmeta$exception$usage$InvalidUsageException != null ? class$com$melreza$xmeta$exception$usage$InvalidUsageException : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")));
                    // Undeclared ids become UnexpectedException.
                    throw new UnexpectedException(_id);
                } catch(RemarshalException _rx) {
                    // Retries by recursion once the ORB asks for remarshalling.
                    return executeQuery2(queryHandle, queryOptions, methodOptions);
                } finally {
                    // Releases the reply stream.
                    _releaseReply(in);
                }
            } catch(SystemException ex) {
                // Maps system exceptions to RemoteException forms.
                throw Util.mapSystemException(ex);
            }
        } else {
            // Local path: preinvoke under the same mangled name.
            ServantObject _so = _servant_preinvoke("executeQuery2__com_melreza_xmeta_crud_InternalQueryHandle__com_melreza_xmeta_crud_InternalQueryOptions__com_melreza_xmeta_shared_repository_InternalMethodOptions", class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
            // No servant: the method calls itself again.
            if(_so == null)
                return executeQuery2(queryHandle, queryOptions, methodOptions);
            try {
                // The three arguments are copied in one call.
                Object _args[] = Util.copyObjects(new Object[] {
                    queryHandle, queryOptions, methodOptions
                }, _orb());
                // Parameters are replaced by their copies before the servant call.
                queryHandle = (InternalQueryHandle)_args[0];
                queryOptions = (InternalQueryOptions)_args[1];
                methodOptions = (InternalMethodOptions)_args[2];
                // The servant runs the query on the copies.
                List _result = ((IRepositoryBusiness)_so.servant).executeQuery2(queryHandle, queryOptions, methodOptions);
                // Copies the result before returning it.
                return (List)Util.copyObject(_result, _orb());
            } catch(Throwable ex) {
                // Copies the exception first.
                Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
                if(exCopy instanceof ServiceException)
                    throw (ServiceException)exCopy;
                if(exCopy instanceof DataAccessException)
                    throw (DataAccessException)exCopy;
                if(exCopy instanceof InvalidUsageException)
                    throw (InvalidUsageException)exCopy;
                // Undeclared throwables go through Util.wrapException.
                throw Util.wrapException(exCopy);
            } finally {
                // Releases the servant.
                _servant_postinvoke(_so);
            }
        }
    }

  /**
   * Overload of executeQuery2 that adds a Vector of parameters before the method options. The
   * remote path saves an ApplicationException and decodes it in a second try after the first
   * finally has run; retries are recursive calls.
   */
  public java.util.List executeQuery2(com.melreza.xmeta.crud.InternalQueryHandle queryHandle,
      com.melreza.xmeta.crud.InternalQueryOptions queryOptions, java.util.Vector parameters,
      com.melreza.xmeta.shared.repository.InternalMethodOptions methodOptions) throws ServiceException,
      RemoteException, DataAccessException, InvalidUsageException {
    // The outer catch rethrows any throwable unchanged through rethrow$.
    try {
    // Remote path first.
    if (!Util.isLocal(this)) {
      // Holds the exception reply until it is decoded below; every other path out of the first try
      // returns or throws, so it is always assigned when decoding starts.
      ApplicationException applicationException;
      // Both streams start null so the finally blocks can run before either is assigned.
      OutputStream _os = null;
      InputStream _is = null;
      // First attempt: marshal, invoke and read the result.
      try {
        // The mangled name lists handle, options, Vector and method options, matching the server's
        // name for this overload.
        _os =
            (OutputStream) _request(
                "executeQuery2__com_melreza_xmeta_crud_InternalQueryHandle__com_melreza_xmeta_crud_InternalQueryOptions__java_util_Vector__com_melreza_xmeta_shared_repository_InternalMethodOptions",
                true);
        // Arguments follow in declared order: handle, query options, parameters, method options.
        _os.write_value(queryHandle, (class$com$melreza$xmeta$crud$InternalQueryHandle != null ? class$com$melreza$xmeta$crud$InternalQueryHandle
            : (class$com$melreza$xmeta$crud$InternalQueryHandle = _IRemoteSandboxBusiness_Stub
                .class$("com.melreza.xmeta.crud.InternalQueryHandle"))));
        _os.write_value(queryOptions, (class$com$melreza$xmeta$crud$InternalQueryOptions != null ? class$com$melreza$xmeta$crud$InternalQueryOptions
            : (class$com$melreza$xmeta$crud$InternalQueryOptions = _IRemoteSandboxBusiness_Stub
                .class$("com.melreza.xmeta.crud.InternalQueryOptions"))));
        // The parameter Vector is written as a value of class Vector.
        _os.write_value(parameters, (class$java$util$Vector != null ? class$java$util$Vector
            : (class$java$util$Vector = _IRemoteSandboxBusiness_Stub
                .class$("java.util.Vector"))));
        // Method options are written last.
        _os.write_value(methodOptions, (class$com$melreza$xmeta$shared$repository$InternalMethodOptions != null ? class$com$melreza$xmeta$shared$repository$InternalMethodOptions
            : (class$com$melreza$xmeta$shared$repository$InternalMethodOptions = _IRemoteSandboxBusiness_Stub
                .class$("com.melreza.xmeta.shared.repository.InternalMethodOptions"))));
        // Blocks for the reply.
        _is = (InputStream) _invoke(_os);
        // The reply holds the result List.
        return ((java.util.List) _is.read_value((class$java$util$List != null ? class$java$util$List
                : (class$java$util$List = _IRemoteSandboxBusiness_Stub.class$("java.util.List")))));
      }
      catch (ApplicationException _ax) {
        // Only stores the exception; its stream is read in the separate try below.
        applicationException = _ax;
      }
      catch (RemarshalException _rx) {
        // Recursive retry; the first finally runs after the nested call has finished.
        return executeQuery2(queryHandle, queryOptions, parameters, methodOptions);
      }
      catch (SystemException ex) {
        // Maps system exceptions raised while marshalling or invoking.
        throw Util.mapSystemException(ex);
      }
      finally {
        // Runs before any decoding; on the exception path _is is still null here because _invoke
        // threw before returning a stream.
        _releaseReply(_is);
      }
      // Second try: decodes the stored exception reply, with its own system-exception mapping and
      // release.
      try {
        // The exception stream replaces the null reply stream.
        _is = (InputStream) applicationException.getInputStream();
        // Reads the repository id that starts the exception reply.
        String _id = _is.read_string();
        // ServiceEx id: reads and throws ServiceException.
        if (_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
          throw (ServiceException) _is.read_value((class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException
              : (class$com$melreza$xmeta$exception$ServiceException = _IRemoteSandboxBusiness_Stub
                  .class$("com.melreza.xmeta.exception.ServiceException"))));
        // DataAccessEx id: reads and throws DataAccessException.
        if (_id
            .equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0"))
          throw (DataAccessException) _is
              .read_value((class$com$melreza$xmeta$exception$data$DataAccessException != null ? class$com$melreza$xmeta$exception$data$DataAccessException
                  : (class$com$melreza$xmeta$exception$data$DataAccessException = _IRemoteSandboxBusiness_Stub
                      .class$("com.melreza.xmeta.exception.data.DataAccessException"))));
        // InvalidUsageEx id: reads and throws InvalidUsageException.
        if (_id
            .equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0"))
          throw (InvalidUsageException) _is
              .read_value((class$com$melreza$xmeta$exception$usage$InvalidUsageException != null ? class$com$melreza$xmeta$exception$usage$InvalidUsageException
                  : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = _IRemoteSandboxBusiness_Stub
                      .class$("com.melreza.xmeta.exception.usage.InvalidUsageException"))));
        // Undeclared ids become UnexpectedException.
        throw new UnexpectedException(_id);
      }
      catch (SystemException ex) {
        // Maps system exceptions raised while decoding.
        throw Util.mapSystemException(ex);
      }
      finally {
        // Releases the exception stream.
        _releaseReply(_is);
      }
    } else {
      // Local path: preinvoke under the same mangled name, expecting IRepositoryBusiness.
      ServantObject so = _servant_preinvoke(
          "executeQuery2__com_melreza_xmeta_crud_InternalQueryHandle__com_melreza_xmeta_crud_InternalQueryOptions__java_util_Vector__com_melreza_xmeta_shared_repository_InternalMethodOptions",
          (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness
              : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = _IRemoteSandboxBusiness_Stub
                  .class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness"))));
      // No servant: the method calls itself again.
      if (so == null)
        return executeQuery2(queryHandle, queryOptions, parameters, methodOptions);
      try {
        // All four arguments are copied in one call.
        Object[] _args = Util.copyObjects(new Object[] { queryHandle, queryOptions, parameters,
            methodOptions }, _orb());
        // Copies come back in input order: handle, options, parameters, method options.
        com.melreza.xmeta.crud.InternalQueryHandle queryHandleCopy = (com.melreza.xmeta.crud.InternalQueryHandle) _args[0];
        com.melreza.xmeta.crud.InternalQueryOptions queryOptionsCopy = (com.melreza.xmeta.crud.InternalQueryOptions) _args[1];
        java.util.Vector parametersCopy = (java.util.Vector) _args[2];
        com.melreza.xmeta.shared.repository.InternalMethodOptions methodOptionsCopy = (com.melreza.xmeta.shared.repository.InternalMethodOptions) _args[3];
        // The servant runs the query on the copies.
        java.util.List _ret = ((IRepositoryBusiness) so.servant).executeQuery2(
            queryHandleCopy, queryOptionsCopy, parametersCopy, methodOptionsCopy);
        // Copies the result List before returning it.
        return (java.util.List) Util.copyObject(_ret, _orb());
      }
      catch (Throwable ex) {
        // Copies the exception first.
        Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
        if (exCopy instanceof ServiceException)
          throw (ServiceException) exCopy;
        if (exCopy instanceof DataAccessException)
          throw (DataAccessException) exCopy;
        if (exCopy instanceof InvalidUsageException)
          throw (InvalidUsageException) exCopy;
        // Undeclared throwables go through Util.wrapException.
        throw Util.wrapException(exCopy);
      }
      finally {
        // Releases the servant.
        _servant_postinvoke(so);
      }
    }
    }
    catch (Throwable undeclared$) {
      // Rethrows unchanged.
      throw rethrow$(undeclared$);
    }
  }

  /**
   * Overload of executeQuery2 by package and query name, with query options, compile options, a
   * parameter map and method options. Same two-step exception handling as the Vector overload:
   * save the ApplicationException, release, then decode; recursive retry.
   */
  public java.util.List executeQuery2(java.lang.String ePackageName,
      java.lang.String queryName,
      com.melreza.xmeta.crud.InternalQueryOptions queryOptions,
      com.melreza.xmeta.crud.InternalQueryCompileOptions compileOptions, java.util.Map parameters,
      com.melreza.xmeta.shared.repository.InternalMethodOptions methodOptions) throws ServiceException,
      RemoteException, DataAccessException, InvalidUsageException {
    // The outer catch rethrows any throwable unchanged.
    try {
    // Remote path first.
    if (!Util.isLocal(this)) {
      // Set only by the ApplicationException catch; all other exits from the first try return or
      // throw.
      ApplicationException applicationException;
      OutputStream _os = null;
      InputStream _is = null;
      // First attempt: marshal, invoke and read.
      try {
        // The mangled name lists both WStringValue names, the options, the map and the method
        // options.
        _os =
            (OutputStream) _request(
                "executeQuery2__CORBA_WStringValue__CORBA_WStringValue__com_melreza_xmeta_crud_InternalQueryOptions__com_melreza_xmeta_crud_InternalQueryCompileOptions__java_util_Map__com_melreza_xmeta_shared_repository_InternalMethodOptions",
                true);
        // Arguments follow in declared order: package name, query name, query options, compile
        // options, parameters, method options.
        _os.write_value(ePackageName, (class$java$lang$String != null ? class$java$lang$String
            : (class$java$lang$String = _IRemoteSandboxBusiness_Stub
                .class$("java.lang.String"))));
        _os.write_value(queryName, (class$java$lang$String != null ? class$java$lang$String
            : (class$java$lang$String = _IRemoteSandboxBusiness_Stub
                .class$("java.lang.String"))));
        _os.write_value(queryOptions, (class$com$melreza$xmeta$crud$InternalQueryOptions != null ? class$com$melreza$xmeta$crud$InternalQueryOptions
            : (class$com$melreza$xmeta$crud$InternalQueryOptions = _IRemoteSandboxBusiness_Stub
                .class$("com.melreza.xmeta.crud.InternalQueryOptions"))));
        _os.write_value(compileOptions, (class$com$melreza$xmeta$crud$InternalQueryCompileOptions != null ? class$com$melreza$xmeta$crud$InternalQueryCompileOptions
            : (class$com$melreza$xmeta$crud$InternalQueryCompileOptions = _IRemoteSandboxBusiness_Stub
                .class$("com.melreza.xmeta.crud.InternalQueryCompileOptions"))));
        // The map is cast to Serializable before it is written as a value.
        _os.write_value((Serializable) parameters, (class$java$util$Map != null ? class$java$util$Map
            : (class$java$util$Map = _IRemoteSandboxBusiness_Stub
                .class$("java.util.Map"))));
        // Method options are written last.
        _os.write_value(methodOptions, (class$com$melreza$xmeta$shared$repository$InternalMethodOptions != null ? class$com$melreza$xmeta$shared$repository$InternalMethodOptions
            : (class$com$melreza$xmeta$shared$repository$InternalMethodOptions = _IRemoteSandboxBusiness_Stub
                .class$("com.melreza.xmeta.shared.repository.InternalMethodOptions"))));
        // Blocks for the reply.
        _is = (InputStream) _invoke(_os);
        // The reply holds the result List.
        return ((java.util.List) _is.read_value((class$java$util$List != null ? class$java$util$List
                : (class$java$util$List = _IRemoteSandboxBusiness_Stub.class$("java.util.List")))));
      }
      catch (ApplicationException _ax) {
        // Stores the exception for decoding after the first finally.
        applicationException = _ax;
      }
      catch (RemarshalException _rx) {
        // Recursive retry after remarshalling.
        return executeQuery2(ePackageName, queryName, queryOptions, compileOptions, parameters, methodOptions);
      }
      catch (SystemException ex) {
        // Maps system exceptions raised while marshalling or invoking.
        throw Util.mapSystemException(ex);
      }
      finally {
        // Runs before decoding; _is is still null on the exception path.
        _releaseReply(_is);
      }
      // Second try: decodes the stored exception reply.
      try {
        // Takes the exception stream from the stored exception.
        _is = (InputStream) applicationException.getInputStream();
        // Reads the repository id.
        String _id = _is.read_string();
        // ServiceEx id: reads and throws ServiceException.
        if (_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
          throw (ServiceException) _is.read_value((class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException
              : (class$com$melreza$xmeta$exception$ServiceException = _IRemoteSandboxBusiness_Stub
                  .class$("com.melreza.xmeta.exception.ServiceException"))));
        // DataAccessEx id: reads and throws DataAccessException.
        if (_id
            .equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0"))
          throw (DataAccessException) _is
              .read_value((class$com$melreza$xmeta$exception$data$DataAccessException != null ? class$com$melreza$xmeta$exception$data$DataAccessException
                  : (class$com$melreza$xmeta$exception$data$DataAccessException = _IRemoteSandboxBusiness_Stub
                      .class$("com.melreza.xmeta.exception.data.DataAccessException"))));
        // InvalidUsageEx id: reads and throws InvalidUsageException.
        if (_id
            .equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0"))
          throw (InvalidUsageException) _is
              .read_value((class$com$melreza$xmeta$exception$usage$InvalidUsageException != null ? class$com$melreza$xmeta$exception$usage$InvalidUsageException
                  : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = _IRemoteSandboxBusiness_Stub
                      .class$("com.melreza.xmeta.exception.usage.InvalidUsageException"))));
        // Undeclared ids become UnexpectedException.
        throw new UnexpectedException(_id);
      }
      catch (SystemException ex) {
        // Maps system exceptions raised while decoding.
        throw Util.mapSystemException(ex);
      }
      finally {
        // Releases the exception stream.
        _releaseReply(_is);
      }
    } else {
      // Local path: preinvoke under the same mangled name.
      ServantObject so = _servant_preinvoke(
          "executeQuery2__CORBA_WStringValue__CORBA_WStringValue__com_melreza_xmeta_crud_InternalQueryOptions__com_melreza_xmeta_crud_InternalQueryCompileOptions__java_util_Map__com_melreza_xmeta_shared_repository_InternalMethodOptions",
          (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness
              : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = _IRemoteSandboxBusiness_Stub
                  .class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness"))));
      // No servant: the method calls itself again.
      if (so == null)
        return executeQuery2(ePackageName, queryName, queryOptions, compileOptions, parameters, methodOptions);
      try {
        // All six arguments are copied in one call, keeping shared references among them.
        Object[] _args = Util.copyObjects(new Object[] { ePackageName, queryName, queryOptions,
            compileOptions, parameters, methodOptions }, _orb());
        // Copies come back in input order, one per parameter.
        java.lang.String ePackageNameCopy = (java.lang.String) _args[0];
        java.lang.String queryNameCopy = (java.lang.String) _args[1];
        com.melreza.xmeta.crud.InternalQueryOptions queryOptionsCopy = (com.melreza.xmeta.crud.InternalQueryOptions) _args[2];
        com.melreza.xmeta.crud.InternalQueryCompileOptions compileOptionsCopy = (com.melreza.xmeta.crud.InternalQueryCompileOptions) _args[3];
        java.util.Map parametersCopy = (java.util.Map) _args[4];
        com.melreza.xmeta.shared.repository.InternalMethodOptions methodOptionsCopy = (com.melreza.xmeta.shared.repository.InternalMethodOptions) _args[5];
        // The servant runs the query on the copies.
        java.util.List _ret = ((IRepositoryBusiness) so.servant).executeQuery2(
            ePackageNameCopy, queryNameCopy, queryOptionsCopy, compileOptionsCopy, parametersCopy, methodOptionsCopy);
        // Copies the result before returning it.
        return (java.util.List) Util.copyObject(_ret, _orb());
      }
      catch (Throwable ex) {
        // Copies the exception first.
        Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
        if (exCopy instanceof ServiceException)
          throw (ServiceException) exCopy;
        if (exCopy instanceof DataAccessException)
          throw (DataAccessException) exCopy;
        if (exCopy instanceof InvalidUsageException)
          throw (InvalidUsageException) exCopy;
        // Undeclared throwables go through Util.wrapException.
        throw Util.wrapException(exCopy);
      }
      finally {
        // Releases the servant.
        _servant_postinvoke(so);
      }
    }
    }
    catch (Throwable undeclared$) {
      // Rethrows unchanged.
      throw rethrow$(undeclared$);
    }
  }

  /**
   * Sends the no-argument, no-result operation flushCache. Only ServiceException is declared
   * besides RemoteException. The remote path stores an ApplicationException and decodes it after
   * the first finally; retries after a remarshal or a missing servant are recursive calls followed
   * by return.
   */
  public void flushCache() throws ServiceException, RemoteException {
    // The outer catch rethrows any throwable unchanged.
    try {
    // Remote path first.
    if (!Util.isLocal(this)) {
      // Set only when the first try ends with an ApplicationException.
      ApplicationException applicationException;
      OutputStream _os = null;
      // _is stays null through the first try, since the void reply is not kept.
      InputStream _is = null;
      try {
        // No arguments follow the request header.
        _os = (OutputStream) _request("flushCache", true);
        // The reply stream of this void call is discarded.
        _invoke(_os);
        return;
      }
      catch (ApplicationException _ax) {
        // Stores the exception for decoding below.
        applicationException = _ax;
      }
      catch (RemarshalException _rx) {
        // Recursive retry; the void call needs an explicit return afterwards so the decoding code
        // below is not reached.
        flushCache();
        return;
      }
      catch (SystemException ex) {
        // Maps system exceptions raised while invoking.
        throw Util.mapSystemException(ex);
      }
      finally {
        // Runs with _is still null on every path through the first try.
        _releaseReply(_is);
      }
      // Decodes the stored exception reply.
      try {
        // The exception stream is the only stream read by this method.
        _is = (InputStream) applicationException.getInputStream();
        // Reads the repository id.
        String _id = _is.read_string();
        // ServiceEx id: reads and throws ServiceException.
        if (_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
          throw (ServiceException) _is.read_value((class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException
              : (class$com$melreza$xmeta$exception$ServiceException = _IRemoteSandboxBusiness_Stub
                  .class$("com.melreza.xmeta.exception.ServiceException"))));
        // Any other id becomes UnexpectedException.
        throw new UnexpectedException(_id);
      }
      catch (SystemException ex) {
        // Maps system exceptions raised while decoding.
        throw Util.mapSystemException(ex);
      }
      finally {
        // Releases the exception stream.
        _releaseReply(_is);
      }
    } else {
      // Local path: preinvoke under flushCache, expecting IRepositoryBusiness.
      ServantObject so = _servant_preinvoke("flushCache",
          (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness
              : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = _IRemoteSandboxBusiness_Stub
                  .class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness"))));
      // No servant available on this call.
      if (so == null) {
        // Calls itself again and returns, so the servant call below is skipped.
        flushCache();
        return;
      }
      // No arguments to copy; the servant is called directly.
      try {
        ((IRepositoryBusiness) so.servant).flushCache();
        // The finally releases the servant after this return.
        return;
      }
      catch (Throwable ex) {
        // Copies the exception first.
        Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
        if (exCopy instanceof ServiceException)
          throw (ServiceException) exCopy;
        // Any non-ServiceException throwable goes through Util.wrapException.
        throw Util.wrapException(exCopy);
      }
      finally {
        // Releases the servant.
        _servant_postinvoke(so);
      }
    }
    }
    catch (Throwable undeclared$) {
      // Rethrows unchanged.
      throw rethrow$(undeclared$);
    }
  }

    /**
     * Sends flushCache2 with only the method options. Loop-based retry; the remote branch returns,
     * throws or continues, so the local lookup after it runs only for a local stub. Declared
     * failures are ServiceException and InvalidUsageException.
     */
    public void flushCache2(InternalMethodOptions methodOptions)
        throws ServiceException, RemoteException, InvalidUsageException {
        // The outer catch rethrows any throwable unchanged.
        try {
            // Repeats after a remarshal or a missing servant.
            while (true) {
                // Remote path.
                if (!Util.isLocal(this)) {
                    // Declared per pass so each attempt starts with a null reply stream.
                    InputStream inputstream = null;
                    try {
                        try {
                            // The request carries just the method options.
                            OutputStream outputstream = (OutputStream)_request("flushCache2", true);
                            // The cache test is written with == null here, but fills the field the
                            // same way as the != null form elsewhere.
                            outputstream.write_value(methodOptions, class$com$melreza$xmeta$shared$repository$InternalMethodOptions == null ? (class$com$melreza$xmeta$shared$repository$InternalMethodOptions = class$("com.melreza.xmeta.shared.repository.InternalMethodOptions")) : class$com$melreza$xmeta$shared$repository$InternalMethodOptions);
                            // The void reply is discarded.
                            _invoke(outputstream);
                            return;
                        }
                        catch (ApplicationException applicationexception) {
                            inputstream = (InputStream)applicationexception.getInputStream();
                            // Reads the repository id that starts the exception reply.
                            String exceptionId = inputstream.read_string();
                            if (exceptionId.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
                                throw (ServiceException)inputstream.read_value(class$com$melreza$xmeta$exception$ServiceException == null ? (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")) : class$com$melreza$xmeta$exception$ServiceException);
                            if (exceptionId.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0"))
                                throw (InvalidUsageException)inputstream.read_value(class$com$melreza$xmeta$exception$usage$InvalidUsageException == null ? (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")) : class$com$melreza$xmeta$exception$usage$InvalidUsageException);
                            // Undeclared ids become UnexpectedException.
                            throw new UnexpectedException(exceptionId);
                        }
                        catch (RemarshalException remarshalexception) {
                            // retry the request
                            continue;
                        }
                    }
                    catch (SystemException systemexception) {
                        // Maps system exceptions to RemoteException forms.
                        throw Util.mapSystemException(systemexception);
                    }
                    finally {
                        // Releases the exception stream, or null when none was read.
                        _releaseReply(inputstream);
                    }
                }
                // Local path only.
                ServantObject servantobject = _servant_preinvoke("flushCache2", class$com$melreza$xmeta$shared$repository$IRepositoryBusiness == null ? (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")) : class$com$melreza$xmeta$shared$repository$IRepositoryBusiness);
                // No servant: loop again.
                if (servantobject == null)
                    continue;
                try {
                    // The single argument is copied with copyObject rather than copyObjects.
                    InternalMethodOptions methodOptionsCopy = (InternalMethodOptions)Util.copyObject(methodOptions, _orb());
                    ((IRepositoryBusiness)servantobject.servant).flushCache2(methodOptionsCopy);
                    // The finally releases the servant after this return.
                    return;
                }
                catch (Throwable throwable) {
                    // Copies the exception first.
                    Throwable throwableCopy = (Throwable)Util.copyObject(throwable, _orb());
                    if (throwableCopy instanceof ServiceException)
                        throw (ServiceException)throwableCopy;
                    if (throwableCopy instanceof InvalidUsageException)
                        throw (InvalidUsageException)throwableCopy;
                    // Undeclared throwables go through Util.wrapException.
                    throw Util.wrapException(throwableCopy);
                }
                finally {
                    // Releases the servant.
                    _servant_postinvoke(servantobject);
                }
            }
        }
        catch (Throwable thrown) {
            // Rethrows unchanged.
            throw rethrow$(thrown);
        }
    }

    /**
     * Returns lock information for a package prefix as a Collection. Loop-based retry; decoded
     * exceptions are ServiceException, DataAccessException and InvalidUsageException.
     */
    public Collection getAllLockInfo(String packagePrefix)
        throws ServiceException, RemoteException, DataAccessException, InvalidUsageException {
        // The outer catch rethrows any throwable unchanged.
        try {
            // Repeats after a remarshal or a missing servant.
            while (true) {
                // Remote path.
                if (!Util.isLocal(this)) {
                    InputStream inputstream = null;
                    try {
                        try {
                            // The request carries only the package prefix.
                            OutputStream outputstream = (OutputStream)_request("getAllLockInfo", true);
                            // The prefix is written as a String value.
                            outputstream.write_value(packagePrefix, class$java$lang$String == null ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String);
                            // Blocks for the reply.
                            inputstream = (InputStream)_invoke(outputstream);
                            // The reply holds the Collection value.
                            Collection collection = (Collection)inputstream.read_value(class$java$util$Collection == null ? (class$java$util$Collection = class$("java.util.Collection")) : class$java$util$Collection);
                            return collection;
                        }
                        catch (ApplicationException applicationexception) {
                            inputstream = (InputStream)applicationexception.getInputStream();
                            // Reads the exception repository id.
                            String exceptionId = inputstream.read_string();
                            if (exceptionId.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
                                throw (ServiceException)inputstream.read_value(class$com$melreza$xmeta$exception$ServiceException == null ? (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")) : class$com$melreza$xmeta$exception$ServiceException);
                            if (exceptionId.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0"))
                                throw (DataAccessException)inputstream.read_value(class$com$melreza$xmeta$exception$data$DataAccessException == null ? (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")) : class$com$melreza$xmeta$exception$data$DataAccessException);
                            if (exceptionId.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0"))
                                throw (InvalidUsageException)inputstream.read_value(class$com$melreza$xmeta$exception$usage$InvalidUsageException == null ? (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")) : class$com$melreza$xmeta$exception$usage$InvalidUsageException);
                            // Undeclared ids become UnexpectedException.
                            throw new UnexpectedException(exceptionId);
                        }
                        catch (RemarshalException remarshalexception) {
                            // retry the request
                            continue;
                        }
                    }
                    catch (SystemException systemexception) {
                        // Maps system exceptions.
                        throw Util.mapSystemException(systemexception);
                    }
                    finally {
                        // Releases the reply stream on every exit from the remote attempt.
                        _releaseReply(inputstream);
                    }
                }
                // Local path only.
                ServantObject servantobject = _servant_preinvoke("getAllLockInfo", class$com$melreza$xmeta$shared$repository$IRepositoryBusiness == null ? (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")) : class$com$melreza$xmeta$shared$repository$IRepositoryBusiness);
                // No servant: loop again.
                if (servantobject == null)
                    continue;
                try {
                    // The prefix is passed without a copy; a String cannot be changed by the
                    // servant.
                    Collection result = ((IRepositoryBusiness)servantobject.servant).getAllLockInfo(packagePrefix);
                    // The result Collection is copied so the caller does not share it with the
                    // servant.
                    Collection resultCopy = (Collection)Util.copyObject(result, _orb());
                    return resultCopy;
                }
                catch (Throwable throwable) {
                    // Copies the exception first.
                    Throwable throwableCopy = (Throwable)Util.copyObject(throwable, _orb());
                    if (throwableCopy instanceof ServiceException)
                        throw (ServiceException)throwableCopy;
                    if (throwableCopy instanceof DataAccessException)
                        throw (DataAccessException)throwableCopy;
                    if (throwableCopy instanceof InvalidUsageException)
                        throw (InvalidUsageException)throwableCopy;
                    // Undeclared throwables go through Util.wrapException.
                    throw Util.wrapException(throwableCopy);
                }
                finally {
                    // Releases the servant.
                    _servant_postinvoke(servantobject);
                }
            }
        }
        catch (Throwable thrown) {
            // Rethrows unchanged.
            throw rethrow$(thrown);
        }
    }

    /**
     * Works like getAllLockInfo but also sends InternalMethodOptions. Arguments go over the wire
     * in declaration order: packagePrefix, then methodOptions.
     */
    public Collection getAllLockInfo2(String packagePrefix, InternalMethodOptions methodOptions)
        throws ServiceException, RemoteException, DataAccessException, InvalidUsageException {
        // The outer catch passes every throwable through rethrow$ unchanged.
        try {
            // Repeats after a remarshal or a missing servant.
            while (true) {
                if (!Util.isLocal(this)) {
                    InputStream inputstream = null;
                    try {
                        try {
                            // Request for getAllLockInfo2; the arguments follow it.
                            OutputStream outputstream = (OutputStream)_request("getAllLockInfo2", true);
                            outputstream.write_value(packagePrefix, class$java$lang$String == null ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String);
                            outputstream.write_value(methodOptions, class$com$melreza$xmeta$shared$repository$InternalMethodOptions == null ? (class$com$melreza$xmeta$shared$repository$InternalMethodOptions = class$("com.melreza.xmeta.shared.repository.InternalMethodOptions")) : class$com$melreza$xmeta$shared$repository$InternalMethodOptions);
                            // Blocks for the reply.
                            inputstream = (InputStream)_invoke(outputstream);
                            // The reply holds the Collection value.
                            Collection collection = (Collection)inputstream.read_value(class$java$util$Collection == null ? (class$java$util$Collection = class$("java.util.Collection")) : class$java$util$Collection);
                            return collection;
                        }
                        catch (ApplicationException applicationexception) {
                            inputstream = (InputStream)applicationexception.getInputStream();
                            // Reads the exception repository id.
                            String exceptionId = inputstream.read_string();
                            if (exceptionId.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
                                throw (ServiceException)inputstream.read_value(class$com$melreza$xmeta$exception$ServiceException == null ? (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")) : class$com$melreza$xmeta$exception$ServiceException);
                            if (exceptionId.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0"))
                                throw (DataAccessException)inputstream.read_value(class$com$melreza$xmeta$exception$data$DataAccessException == null ? (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")) : class$com$melreza$xmeta$exception$data$DataAccessException);
                            if (exceptionId.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0"))
                                throw (InvalidUsageException)inputstream.read_value(class$com$melreza$xmeta$exception$usage$InvalidUsageException == null ? (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")) : class$com$melreza$xmeta$exception$usage$InvalidUsageException);
                            // Undeclared ids become UnexpectedException.
                            throw new UnexpectedException(exceptionId);
                        }
                        catch (RemarshalException remarshalexception) {
                            // retry the request
                            continue;
                        }
                    }
                    catch (SystemException systemexception) {
                        // Maps system exceptions.
                        throw Util.mapSystemException(systemexception);
                    }
                    finally {
                        // Releases the reply stream.
                        _releaseReply(inputstream);
                    }
                }
                // Local path only, since the remote branch never falls through.
                ServantObject servantobject = _servant_preinvoke("getAllLockInfo2", class$com$melreza$xmeta$shared$repository$IRepositoryBusiness == null ? (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")) : class$com$melreza$xmeta$shared$repository$IRepositoryBusiness);
                // No servant: loop again.
                if (servantobject == null)
                    continue;
                try {
                    // Both arguments are copied in one call, keeping any shared references between
                    // them.
                    Object copies[] = Util.copyObjects(new Object[] {
                        packagePrefix, methodOptions
                    }, _orb());
                    // The copies come back in the same positions as the input array: index 0 is
                    // packagePrefix and index 1 is methodOptions.
                    String packagePrefixCopy = (String)copies[0];
                    InternalMethodOptions methodOptionsCopy = (InternalMethodOptions)copies[1];
                    // The servant receives the copies.
                    Collection result = ((IRepositoryBusiness)servantobject.servant).getAllLockInfo2(packagePrefixCopy, methodOptionsCopy);
                    // Copies the result before returning it.
                    Collection resultCopy = (Collection)Util.copyObject(result, _orb());
                    return resultCopy;
                }
                catch (Throwable throwable) {
                    // Copies the exception first.
                    Throwable throwableCopy = (Throwable)Util.copyObject(throwable, _orb());
                    if (throwableCopy instanceof ServiceException)
                        throw (ServiceException)throwableCopy;
                    if (throwableCopy instanceof DataAccessException)
                        throw (DataAccessException)throwableCopy;
                    if (throwableCopy instanceof InvalidUsageException)
                        throw (InvalidUsageException)throwableCopy;
                    // Undeclared throwables go through Util.wrapException.
                    throw Util.wrapException(throwableCopy);
                }
                finally {
                    // Releases the servant.
                    _servant_postinvoke(servantobject);
                }
            }
        }
        catch (Throwable thrown) {
            // Rethrows unchanged.
            throw rethrow$(thrown);
        }
    }

    /**
     * Returns the locked objects for a package prefix as a Vector. The remote path loops inside
     * its try on remarshal, while the local path retries by calling itself when no servant is
     * handed out.
     */
    public Vector getAllLockedObjects(String packagePrefix) throws ServiceException, RemoteException, DataAccessException,
            InvalidUsageException {
        // Remote path first.
        if (!Util.isLocal(this)) {
            // Declared outside the loop and released by the finally of each pass.
            InputStream in = null;
            // The outer try maps system exceptions from every pass, including those raised during
            // exception decoding.
            try {
                // Loops only on RemarshalException; every other outcome returns or throws.
                while (true) {
                    try {
                        // The request carries only the package prefix.
                        OutputStream out = (OutputStream) this._request("getAllLockedObjects", true);
                        // The prefix is written as a String value.
                        out.write_value(packagePrefix, (class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                        in = (InputStream) this._invoke(out);
                        // The reply holds the Vector value.
                        return (Vector) in.read_value((class$java$util$Vector != null) ? class$java$util$Vector : (class$java$util$Vector = class$("java.util.Vector")));
                    } catch (ApplicationException ex) {
                        in = (InputStream) ex.getInputStream();
                        // Reads the exception repository id.
                        String id = in.read_string();
                        if (id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
                            throw (ServiceException) in.read_value((class$com$melreza$xmeta$exception$ServiceException != null) ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
                        } else if (id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0")) {
                            throw (DataAccessException) in.read_value((class$com$melreza$xmeta$exception$data$DataAccessException != null) ? class$com$melreza$xmeta$exception$data$DataAccessException : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")));
                        } else if (id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0")) {
                            throw (InvalidUsageException) in.read_value((class$com$melreza$xmeta$exception$usage$InvalidUsageException != null) ? class$com$melreza$xmeta$exception$usage$InvalidUsageException : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")));
                        } else {
                            // Undeclared ids become UnexpectedException.
                            throw new UnexpectedException(id);
                        }
                    } catch (RemarshalException ex) {
                        // The finally releases the reply before the next pass.
                        continue;
                    } finally {
                        // Releases the reply stream of this pass.
                        this._releaseReply(in);
                    }
                }
            } catch (SystemException ex) {
                // Maps system exceptions to RemoteException forms.
                throw Util.mapSystemException(ex);
            }
        } else {
            // Local path: preinvoke under getAllLockedObjects.
            ServantObject so = _servant_preinvoke("getAllLockedObjects",
                    (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null) ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness :
                    (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
            // No servant available on this call.
            if (so == null) {
                // Calls itself again, re-checking Util.isLocal.
                return getAllLockedObjects(packagePrefix);
            }
            try {
                // The prefix is passed without a copy; the result Vector is copied before it is
                // returned.
                Vector $result = (Vector) Util.copyObject(((IRepositoryBusiness) so.servant).getAllLockedObjects(packagePrefix), _orb());
                return $result;
            } catch (Throwable $ex) {
                // Copies the exception first.
                Throwable $exCopy = (Throwable) Util.copyObject($ex, _orb());
                if ($exCopy instanceof ServiceException) {
                    throw (ServiceException)$exCopy;
                } else if ($exCopy instanceof DataAccessException) {
                    throw (DataAccessException)$exCopy;
                } else if ($exCopy instanceof InvalidUsageException) {
                    throw (InvalidUsageException)$exCopy;
                } else {
                    // Undeclared throwables go through Util.wrapException.
                    throw Util.wrapException($exCopy);
                }
            } finally {
                // Releases the servant.
                _servant_postinvoke(so);
            }
        }
    }

    /**
     * Same remote/local protocol as getAllLockedObjects, with an extra options argument that is
     * marshalled after packagePrefix, in the same order the server reads them.
     */
    public Vector getAllLockedObjects2(String packagePrefix, InternalMethodOptions methodOptions) throws ServiceException, RemoteException, DataAccessException, InvalidUsageException {
        // Remote path first; the local path below retries by recursion.
        if (!Util.isLocal(this)) {
            // Released by the finally of each pass.
            InputStream in = null;
            try {
                while (true) {
                    try {
                        // Request for getAllLockedObjects2.
                        OutputStream out = (OutputStream) this._request("getAllLockedObjects2", true);
                        // The prefix goes first as a String value.
                        out.write_value(packagePrefix, (class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                        // Arguments must be written in the order packagePrefix, then methodOptions, because the
                        // server unmarshals them by position.
                        out.write_value(methodOptions, (class$com$melreza$xmeta$shared$repository$InternalMethodOptions != null) ? class$com$melreza$xmeta$shared$repository$InternalMethodOptions : (class$com$melreza$xmeta$shared$repository$InternalMethodOptions = class$("com.melreza.xmeta.shared.repository.InternalMethodOptions")));
                        in = (InputStream) this._invoke(out);
                        // The reply holds the Vector value.
                        return (Vector) in.read_value((class$java$util$Vector != null) ? class$java$util$Vector : (class$java$util$Vector = class$("java.util.Vector")));
                    } catch (ApplicationException ex) {
                        in = (InputStream) ex.getInputStream();
                        // Reads the exception repository id.
                        String id = in.read_string();
                        if (id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
                            throw (ServiceException) in.read_value((class$com$melreza$xmeta$exception$ServiceException != null) ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
                        } else if (id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0")) {
                            throw (DataAccessException) in.read_value((class$com$melreza$xmeta$exception$data$DataAccessException != null) ? class$com$melreza$xmeta$exception$data$DataAccessException : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")));
                        } else if (id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0")) {
                            throw (InvalidUsageException) in.read_value((class$com$melreza$xmeta$exception$usage$InvalidUsageException != null) ? class$com$melreza$xmeta$exception$usage$InvalidUsageException : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")));
                        } else {
                            // Undeclared ids become UnexpectedException.
                            throw new UnexpectedException(id);
                        }
                    } catch (RemarshalException ex) {
                        // The reply is released before the next pass.
                        continue;
                    } finally {
                        // Releases the reply stream.
                        this._releaseReply(in);
                    }
                }
            } catch (SystemException ex) {
                // Maps system exceptions from any pass.
                throw Util.mapSystemException(ex);
            }
        } else {
            // Local path: preinvoke under getAllLockedObjects2.
            ServantObject so = _servant_preinvoke("getAllLockedObjects2",
                    (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null) ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness :
                    (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
            // No servant: the method calls itself again.
            if (so == null) {
                return getAllLockedObjects2(packagePrefix, methodOptions);
            }
            try {
                // Both arguments are copied in one call.
                Object _args[] = Util.copyObjects(new java.lang.Object[] {packagePrefix, methodOptions}, _orb());
                String packagePrefix_copy = (String) _args[0];
                InternalMethodOptions methodOptions_copy = (InternalMethodOptions) _args[1];
                // The servant works on the copies and its Vector result is copied before it is
                // returned.
                Vector $result = (Vector) Util.copyObject(((IRepositoryBusiness) so.servant).getAllLockedObjects2(packagePrefix_copy, methodOptions_copy), _orb());
                return $result;
            } catch (Throwable $ex) {
                // Copies the exception first.
                Throwable $exCopy = (Throwable) Util.copyObject($ex, _orb());
                if ($exCopy instanceof ServiceException) {
                    throw (ServiceException)$exCopy;
                } else if ($exCopy instanceof DataAccessException) {
                    throw (DataAccessException)$exCopy;
                } else if ($exCopy instanceof InvalidUsageException) {
                    throw (InvalidUsageException)$exCopy;
                } else {
                    // Undeclared throwables go through Util.wrapException.
                    throw Util.wrapException($exCopy);
                }
            } finally {
                // Releases the servant.
                _servant_postinvoke(so);
            }
        }
    }

    /**
     * Returns a Map of class information for a collection of rids. Remote retries loop inside the
     * try; a missing local servant leads to a recursive call. Only ServiceException is declared
     * besides RemoteException.
     */
    public Map getClassInfoByRid(Collection rids) throws ServiceException, RemoteException {
        // Remote path first.
        if (!Util.isLocal(this)) {
            InputStream in = null;
            try {
                while (true) {
                    try {
                        // Request for getClassInfoByRid, with the rids as its only argument.
                        OutputStream out = (OutputStream) this._request("getClassInfoByRid", true);
                        // The cast makes the collection be written as a serializable value, so rids
                        // must be Serializable at run time or the cast throws ClassCastException.
                        // A null rids passes the cast.
                        out.write_value((Serializable)rids, (class$java$util$Collection != null) ? class$java$util$Collection : (class$java$util$Collection = class$("java.util.Collection")));
                        in = (InputStream) this._invoke(out);
                        // The reply holds the Map value.
                        return (Map) in.read_value((class$java$util$Map != null) ? class$java$util$Map : (class$java$util$Map = class$("java.util.Map")));
                    } catch (ApplicationException ex) {
                        in = (InputStream) ex.getInputStream();
                        // Reads the exception repository id.
                        String id = in.read_string();
                        if (id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
                            throw (ServiceException) in.read_value((class$com$melreza$xmeta$exception$ServiceException != null) ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
                        } else {
                            // Any id other than ServiceEx becomes UnexpectedException.
                            throw new UnexpectedException(id);
                        }
                    } catch (RemarshalException ex) {
                        // The reply is released before the next pass.
                        continue;
                    } finally {
                        // Releases the reply stream.
                        this._releaseReply(in);
                    }
                }
            } catch (SystemException ex) {
                // Maps system exceptions from any pass.
                throw Util.mapSystemException(ex);
            }
        } else {
            // Local path: preinvoke under getClassInfoByRid.
            ServantObject so = _servant_preinvoke("getClassInfoByRid",
                    (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null) ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness :
                    (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
            // No servant: the method calls itself again.
            if (so == null) {
                return getClassInfoByRid(rids);
            }
            try {
                // The rids collection is copied so the servant cannot change the caller's
                // collection.
                Collection rids_copy = (Collection) Util.copyObject(rids, _orb());
                // The servant result is copied before it is returned.
                Map $result = (Map) Util.copyObject(((IRepositoryBusiness) so.servant).getClassInfoByRid(rids_copy), _orb());
                return $result;
            } catch (Throwable $ex) {
                // Copies the exception first.
                Throwable $exCopy = (Throwable) Util.copyObject($ex, _orb());
                if ($exCopy instanceof ServiceException) {
                    throw (ServiceException)$exCopy;
                } else {
                    // Undeclared throwables go through Util.wrapException.
                    throw Util.wrapException($exCopy);
                }
            } finally {
                // Releases the servant.
                _servant_postinvoke(so);
            }
        }
    }

	/**
	 * Gets class info for the objects with the given rids.
	 *
	 * @param rids remote ids
	 * @param methodOptions internal method options
	 * @return Map containing class information
	 * @throws ServiceException
	 * @throws InvalidUsageException
	 * @throws RemoteException
	 */
	public Map getClassInfoByRid2(Collection rids, InternalMethodOptions methodOptions) throws ServiceException,
																	InvalidUsageException, RemoteException
	{
		// Holds the result on both paths; it is returned as soon as it is set.
		Map map = null;
		// Retries after a remarshal, or when no local servant is available.
		while (true) {
			// Remote path; on a remarshal this branch ends normally and the loop comes round.
			if (!Util.isLocal(this)) {
				// Declared per pass and released by the finally of the pass.
				org.omg.CORBA_2_3.portable.InputStream in = null;
				// A SystemException from marshalling or invoking is caught by the sibling catch
				// below.
				try {
					// Request for getClassInfoByRid2.
					org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)
							_request("getClassInfoByRid2", true);
					// The rids are cast to Serializable and written as a Collection value.
					out.write_value((Serializable) rids,
							((class$java$util$Collection != null) ? class$java$util$Collection :
							  (class$java$util$Collection = class$("java.util.Collection"))));
					// Arguments must be written in the same order the skeleton reads them: rids
					// first, then methodOptions.
					out.write_value(methodOptions,
							((class$com$melreza$xmeta$shared$repository$InternalMethodOptions != null) ? class$com$melreza$xmeta$shared$repository$InternalMethodOptions :
							  (class$com$melreza$xmeta$shared$repository$InternalMethodOptions = class$("com.melreza.xmeta.shared.repository.InternalMethodOptions"))));

					in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(out);

					// The reply holds the Map value.
					map = (Map) in.read_value(
							((class$java$util$Map != null) ? class$java$util$Map :
							  (class$java$util$Map = class$("java.util.Map"))));
					// The finally releases the reply after this return.
					return map;

				} catch (org.omg.CORBA.portable.ApplicationException ex) {
					// Decoding has its own SystemException catch because a catch clause does not
					// cover exceptions thrown from a sibling catch clause.
					try {
						in = (org.omg.CORBA_2_3.portable.InputStream)
								ex.getInputStream();

						// Reads the repository id of the exception.
						String id = in.read_string();

						// ServiceEx id: reads and throws ServiceException.
						if (id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
							throw (ServiceException) in.read_value(
									((class$com$melreza$xmeta$exception$ServiceException != null) ? class$com$melreza$xmeta$exception$ServiceException :
									  (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException"))));
						} else if (id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0")) {
							throw (InvalidUsageException) in.read_value(
									((class$com$melreza$xmeta$exception$usage$InvalidUsageException != null) ? class$com$melreza$xmeta$exception$usage$InvalidUsageException :
									  (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException"))));
						} else {
							// Undeclared ids become UnexpectedException.
							throw new UnexpectedException(id);
						}
					} catch (org.omg.CORBA.SystemException sysex) {
						// Maps system exceptions raised while decoding.
						throw Util.mapSystemException(sysex);
					}
				} catch (org.omg.CORBA.portable.RemarshalException rex) {
					// just retry
				} catch (org.omg.CORBA.SystemException sysex) {
					// Maps system exceptions raised while marshalling or invoking.
					throw Util.mapSystemException(sysex);
				} finally {
					// Releases the reply or exception stream of this pass.
					_releaseReply(in);
				}
			} else {
				// Local path.
				org.omg.CORBA.portable.ServantObject servantObject = null;
				// Preinvoke under getClassInfoByRid2, expecting IRepositoryBusiness.
				servantObject = this._servant_preinvoke("getClassInfoByRid2",
						((class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null) ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness :
						  (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness"))));

				// When null the branch ends and the loop tries again.
				if (servantObject != null) {
					// All exits from here return or throw, and the finally releases the servant.
					try {
						// Craft argument list for method and copy arguments objects for by value semantics.
						Object[] args = new Object[]{
							rids,
							methodOptions
						};
						// The ORB is fetched once and reused for the argument and result copies.
						org.omg.CORBA.ORB orb = this._orb();
						// Copying both arguments in one call keeps shared references between rids
						// and methodOptions shared in the copies, as they would be after marshalling.
						args = Util.copyObjects(args, orb);
						// The parameters are replaced by their copies before the servant call.
						rids = (Collection) args[0];
						methodOptions = (InternalMethodOptions) args[1];

						// Invoke on servant reference.
						map = ((IRepositoryBusiness) servantObject.servant)
								.getClassInfoByRid2(rids, methodOptions);

						// Copy return value to clear aliasing relationship.
						map = (Map) Util.copyObject(map, orb);
						// Returns the copied map; the finally then releases the servant.
						return map;
					} catch (Throwable ex) {
						// Copy exception for by value semantics and throw
						// specific exceptions or RemoteException.
						Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
						// ServiceException is rethrown as the copied instance.
						if (exCopy instanceof ServiceException) {
							throw (ServiceException) exCopy;
						} else if (exCopy instanceof InvalidUsageException) {
							throw (InvalidUsageException) exCopy;
						}
						// Undeclared throwables go through Util.wrapException.
						throw Util.wrapException(exCopy);
					} finally {
						// Releases the servant on every exit.
						this._servant_postinvoke(servantObject);
					}
				}
			}
		}
	}

	/**
	 * Gets lock info for an object.
	 * 
	 * @param memento object to get lock info on
	 * @return LockInfo object
	 * @throws ServiceException
	 * @throws RemoteException
	 * @throws DataAccessException
	 */
	public LockInfo getLockInfo(EObjectMemento memento) throws ServiceException, RemoteException, DataAccessException
	{
		// Holds the result on both paths and is returned as soon as it is set.
		LockInfo lockInfo = null;
		// Retries after a remarshal, or when no local servant is available.
		while (true) {
			// Remote path; a remarshal ends this branch normally and the loop comes round.
			if (!Util.isLocal(this)) {
				// Declared per pass and released by its finally.
				org.omg.CORBA_2_3.portable.InputStream in = null;
				try {
					// Request for getLockInfo, with the memento as its only argument.
					org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)
							_request("getLockInfo", true);
					// The memento is written as an EObjectMemento value.
					out.write_value(memento,
							((class$com$melreza$xmeta$emf$util$EObjectMemento != null) ? class$com$melreza$xmeta$emf$util$EObjectMemento :
							  (class$com$melreza$xmeta$emf$util$EObjectMemento = class$("com.melreza.xmeta.emf.util.EObjectMemento"))));

					in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(out);

					// The reply holds the LockInfo value.
					lockInfo = (LockInfo) in.read_value(
							((class$com$melreza$xmeta$locking$LockInfo != null) ? class$com$melreza$xmeta$locking$LockInfo :
							  (class$com$melreza$xmeta$locking$LockInfo = class$("com.melreza.xmeta.locking.LockInfo"))));
					// The finally releases the reply after this return.
					return lockInfo;

				} catch (org.omg.CORBA.portable.ApplicationException ex) {
					// Decoding catches its own system exceptions, since the sibling
					// SystemException catch does not cover this catch clause.
					try {
						in = (org.omg.CORBA_2_3.portable.InputStream)
								ex.getInputStream();

						// Reads the exception repository id.
						String id = in.read_string();

						// ServiceEx id: reads and throws ServiceException.
						if (id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
							throw (ServiceException) in.read_value(
									((class$com$melreza$xmeta$exception$ServiceException != null) ? class$com$melreza$xmeta$exception$ServiceException :
									  (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException"))));
						} else if (id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0")) {
							throw (DataAccessException) in.read_value(
									((class$com$melreza$xmeta$exception$data$DataAccessException != null) ? class$com$melreza$xmeta$exception$data$DataAccessException :
									  (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException"))));
						} else {
							// Undeclared ids become UnexpectedException.
							throw new UnexpectedException(id);
						}
					} catch (org.omg.CORBA.SystemException sysex) {
						// Maps system exceptions raised while decoding.
						throw Util.mapSystemException(sysex);
					}
				} catch (org.omg.CORBA.portable.RemarshalException rex) {
					// just retry
				} catch (org.omg.CORBA.SystemException sysex) {
					// Maps system exceptions raised while marshalling or invoking.
					throw Util.mapSystemException(sysex);
				} finally {
					// Releases the stream of this pass.
					_releaseReply(in);
				}
			} else {
				// Local path.
				org.omg.CORBA.portable.ServantObject servantObject = null;
				// Preinvoke under getLockInfo.
				servantObject = this._servant_preinvoke("getLockInfo",
						((class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null) ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness :
						  (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness"))));

				// When null the loop tries again.
				if (servantObject != null) {
					try {
						// Copy argument object for by value semantics.
						org.omg.CORBA.ORB orb = this._orb();
						// The single argument is copied with copyObject, replacing the parameter.
						memento = (EObjectMemento) Util.copyObject(memento, orb);

						// Invoke on servant reference.
						lockInfo = ((IRepositoryBusiness) servantObject.servant)
								.getLockInfo(memento);

						// Copy return value to clear aliasing relationship.
						lockInfo = (LockInfo) Util.copyObject(lockInfo, orb);
						// Returns the copied LockInfo; the finally releases the servant.
						return lockInfo;
					} catch (Throwable ex) {
						// Copy exception for by value semantics and throw
						// specific exceptions or RemoteException.
						Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
						// ServiceException is rethrown as the copied instance.
						if (exCopy instanceof ServiceException) {
							throw (ServiceException) exCopy;
						} else if (exCopy instanceof DataAccessException) {
							throw (DataAccessException) exCopy;
						}
						// Undeclared throwables go through Util.wrapException.
						throw Util.wrapException(exCopy);
					} finally {
						// Releases the servant on every exit.
						this._servant_postinvoke(servantObject);
					}
				}
			}
		}
	}

	/**
	 * Gets lock info for an object.
	 * 
	 * @param memento object to get lock info on
	 * @param methodOptions internal method options
	 * @return LockInfo object
	 * @throws ServiceException
	 * @throws RemoteException
	 * @throws DataAccessException
	 * @throws InvalidUsageException
	 */
	public LockInfo getLockInfo2(EObjectMemento memento, InternalMethodOptions methodOptions) throws ServiceException,
																	RemoteException, DataAccessException, InvalidUsageException
	{
		// Holds the result on both paths.
		LockInfo lockInfo = null;
		// Retries after a remarshal, or when no local servant is available.
		while (true) {
			// Remote path; a remarshal ends the branch normally and the loop repeats.
			if (!Util.isLocal(this)) {
				org.omg.CORBA_2_3.portable.InputStream in = null;
				try {
					// Request for getLockInfo2.
					org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)
							_request("getLockInfo2", true);
					// memento is written before methodOptions; the server side reads arguments in this
					// order.
					out.write_value(memento,
							((class$com$melreza$xmeta$emf$util$EObjectMemento != null) ? class$com$melreza$xmeta$emf$util$EObjectMemento :
							  (class$com$melreza$xmeta$emf$util$EObjectMemento = class$("com.melreza.xmeta.emf.util.EObjectMemento"))));
					// Method options follow the memento.
					out.write_value(methodOptions,
							((class$com$melreza$xmeta$shared$repository$InternalMethodOptions != null) ? class$com$melreza$xmeta$shared$repository$InternalMethodOptions :
							  (class$com$melreza$xmeta$shared$repository$InternalMethodOptions = class$("com.melreza.xmeta.shared.repository.InternalMethodOptions"))));

					in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(out);

					// The reply holds the LockInfo value.
					lockInfo = (LockInfo) in.read_value(
							((class$com$melreza$xmeta$locking$LockInfo != null) ? class$com$melreza$xmeta$locking$LockInfo :
							  (class$com$melreza$xmeta$locking$LockInfo = class$("com.melreza.xmeta.locking.LockInfo"))));
					return lockInfo;

				} catch (org.omg.CORBA.portable.ApplicationException ex) {
					try {
						in = (org.omg.CORBA_2_3.portable.InputStream)
								ex.getInputStream();

						// Reads the exception repository id.
						String id = in.read_string();

						if (id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
							throw (ServiceException) in.read_value(
									((class$com$melreza$xmeta$exception$ServiceException != null) ? class$com$melreza$xmeta$exception$ServiceException :
									  (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException"))));
						} else if (id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0")) {
							throw (DataAccessException) in.read_value(
									((class$com$melreza$xmeta$exception$data$DataAccessException != null) ? class$com$melreza$xmeta$exception$data$DataAccessException :
									  (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException"))));
						} else if (id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0")) {
							throw (InvalidUsageException) in.read_value(
									((class$com$melreza$xmeta$exception$usage$InvalidUsageException != null) ? class$com$melreza$xmeta$exception$usage$InvalidUsageException :
									  (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException"))));
						} else {
							// Undeclared ids become UnexpectedException.
							throw new UnexpectedException(id);
						}
					} catch (org.omg.CORBA.SystemException sysex) {
						// Maps system exceptions raised while decoding; the sibling catch below
						// does not cover this handler.
						throw Util.mapSystemException(sysex);
					}
				} catch (org.omg.CORBA.portable.RemarshalException rex) {
					// just retry
				} catch (org.omg.CORBA.SystemException sysex) {
					// Maps system exceptions raised while marshalling or invoking.
					throw Util.mapSystemException(sysex);
				} finally {
					// Releases the stream of this pass.
					_releaseReply(in);
				}
			} else {
				org.omg.CORBA.portable.ServantObject servantObject = null;
				// Local path: preinvoke under getLockInfo2.
				servantObject = this._servant_preinvoke("getLockInfo2",
						((class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null) ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness :
						  (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness"))));

				// When null the loop tries again.
				if (servantObject != null) {
					try {
						// Craft argument list for method and copy arguments objects for by value semantics.
						Object[] args = new Object[]{
							memento,
							methodOptions
						};
						// The ORB is fetched once for all copies.
						org.omg.CORBA.ORB orb = this._orb();
						// Both arguments are copied together, keeping any aliasing between memento
						// and methodOptions intact in the copies.
						args = Util.copyObjects(args, orb);
						// The parameters are replaced by their copies.
						memento = (EObjectMemento) args[0];
						methodOptions = (InternalMethodOptions) args[1];

						// Invoke on servant reference.
						lockInfo = ((IRepositoryBusiness) servantObject.servant)
								.getLockInfo2(memento, methodOptions);

						// Copy return value to clear aliasing relationship.
						lockInfo = (LockInfo) Util.copyObject(lockInfo, orb);
						// Returns the copied LockInfo; the finally releases the servant.
						return lockInfo;
					} catch (Throwable ex) {
						// Copy exception for by value semantics and throw
						// specific exceptions or RemoteException.
						Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
						// ServiceException is rethrown as the copied instance.
						if (exCopy instanceof ServiceException) {
							throw (ServiceException) exCopy;
						} else if (exCopy instanceof DataAccessException) {
							throw (DataAccessException) exCopy;
						} else if (exCopy instanceof InvalidUsageException) {
							throw (InvalidUsageException) exCopy;
						}
						// Undeclared throwables go through Util.wrapException.
						throw Util.wrapException(exCopy);
					} finally {
						// Releases the servant.
						this._servant_postinvoke(servantObject);
					}
				}
			}
		}
	}

    /**
     * Returns the model artifact named by a package name and an artifact name. Retries are
     * recursive calls, both after a remarshal and for a missing servant; decoded exceptions are
     * ServiceException, InvalidUsageException and DataAccessException.
     */
    public ModelArtifact getModelArtifact(String ePackageName, String artifactName)
        throws ServiceException, RemoteException, InvalidUsageException, DataAccessException
    {
        // Remote path first.
        if(!Util.isLocal(this)) {
            // Released by the finally whether or not a reply arrived.
            InputStream _in = null;
            try {
                // Request for getModelArtifact.
                OutputStream _out = (OutputStream)_request("getModelArtifact", true);
                // Package name first, then artifact name, both as String values.
                _out.write_value(ePackageName, (class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                _out.write_value(artifactName, (class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                // Blocks for the reply.
                _in = (InputStream)_invoke(_out);
                // The reply holds the ModelArtifact value.
                ModelArtifact $result = (ModelArtifact)_in.read_value(class$com$ibm$xmeta$sdk$common$ModelArtifact != null ? class$com$ibm$xmeta$sdk$common$ModelArtifact : (class$com$ibm$xmeta$sdk$common$ModelArtifact = class$("com.ibm.xmeta.sdk.common.ModelArtifact")));
                return $result;
            } catch(ApplicationException _exception) {
                // Decoding has its own SystemException catch, because the sibling catch below does
                // not cover exceptions thrown from this handler.
                try {
                    _in = (InputStream)_exception.getInputStream();
                    // Reads the exception repository id.
                    String _exception_id = _in.read_string();
                    if(_exception_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
                        throw (ServiceException)_in.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
                    if(_exception_id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0"))
                        throw (InvalidUsageException)_in.read_value(class$com$melreza$xmeta$exception$usage$InvalidUsageException != null ? class$com$melreza$xmeta$exception$usage$InvalidUsageException : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")));
                    if(_exception_id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0"))
                        throw (DataAccessException)_in.read_value(class$com$melreza$xmeta$exception$data$DataAccessException != null ? class$com$melreza$xmeta$exception$data$DataAccessException : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")));
                    // Undeclared ids become UnexpectedException.
                    throw new UnexpectedException(_exception_id);
                } catch(SystemException ex) {
                    // Maps system exceptions raised while decoding.
                    throw Util.mapSystemException(ex);
                }
            } catch(SystemException ex) {
                // Maps system exceptions raised while marshalling or invoking.
                throw Util.mapSystemException(ex);
            } catch(RemarshalException _exception) {
                // Recursive retry; this frame's finally runs after the nested call has finished.
                return getModelArtifact(ePackageName, artifactName);
            } finally {
                // Releases the reply or exception stream.
                _releaseReply(_in);
            }
        } else {
            // Local path: preinvoke under getModelArtifact.
            ServantObject _so = _servant_preinvoke("getModelArtifact", (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null) ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
            // No servant: the method calls itself again.
            if(_so == null)
                return getModelArtifact(ePackageName, artifactName);
            try
            {
            	// The two String arguments are passed without copies.
            	IRepositoryBusiness target = (IRepositoryBusiness)_so.servant;
                // Set only when the servant call succeeds.
                ModelArtifact result = null;
                // Catches the servant's exception so the copy and type tests happen outside the
                // inner try.
                Throwable origEx = null;
                try
                {
                    // The servant's result is copied before it is stored.
                    result = (ModelArtifact)Util.copyObject(target.getModelArtifact(ePackageName, artifactName), _orb());
                } catch(Throwable ex) {
                    // The original exception is kept and copied below.
                    origEx = ex;
                }
				// A non-null origEx means the servant threw; otherwise the copied result is
				// returned.
				if(origEx != null)
				{
				    // Replaces the original with its ORB copy before the type tests.
				    origEx = (Throwable)Util.copyObject(origEx, _orb());
				    // Declared types are tested in order: ServiceException, InvalidUsageException,
				    // DataAccessException; anything else goes through Util.wrapException.
				    if(origEx instanceof ServiceException)
				        throw (ServiceException)origEx;
				    if(origEx instanceof InvalidUsageException)
				        throw (InvalidUsageException)origEx;
				    if(origEx instanceof DataAccessException)
				        throw (DataAccessException)origEx;
				    else
				        throw Util.wrapException(origEx);
				} else
					return result;
            } finally {
                // Releases the servant on every exit, including the throws above.
                _servant_postinvoke(_so);
            }
        } 
    }

    /**
     * Same protocol as getModelArtifact with method options added as the third argument; recursive
     * retry, and the three String-and-options arguments are copied before the local call.
     */
    public ModelArtifact getModelArtifact2(String ePackageName, String artifactName, InternalMethodOptions methodOptions)
        throws ServiceException, RemoteException, InvalidUsageException, DataAccessException
    {
        // Remote path first.
        if(!Util.isLocal(this)) {
            // Released by the finally whether or not a reply arrived.
            InputStream _in = null;
            try {
                // Request for getModelArtifact2.
                OutputStream _out = (OutputStream)_request("getModelArtifact2", true);
                // Package name, artifact name, then method options, in that order.
                _out.write_value(ePackageName, (class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                _out.write_value(artifactName, (class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                // Method options go last.
                _out.write_value(methodOptions, (class$com$melreza$xmeta$shared$repository$InternalMethodOptions != null) ? class$com$melreza$xmeta$shared$repository$InternalMethodOptions : (class$com$melreza$xmeta$shared$repository$InternalMethodOptions = class$("com.melreza.xmeta.shared.repository.InternalMethodOptions")));
                // Blocks for the reply.
                _in = (InputStream)_invoke(_out);
                // The reply holds the ModelArtifact value.
                ModelArtifact $result = (ModelArtifact)_in.read_value(class$com$ibm$xmeta$sdk$common$ModelArtifact != null ? class$com$ibm$xmeta$sdk$common$ModelArtifact : (class$com$ibm$xmeta$sdk$common$ModelArtifact = class$("com.ibm.xmeta.sdk.common.ModelArtifact")));
                return $result;
            } catch(ApplicationException _exception) {
                // Decoding has its own SystemException catch because the sibling catch does not
                // cover this handler.
                try {
                    _in = (InputStream)_exception.getInputStream();
                    // Reads the exception repository id.
                    String _exception_id = _in.read_string();
                    if(_exception_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
                        throw (ServiceException)_in.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
                    if(_exception_id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0"))
                        throw (InvalidUsageException)_in.read_value(class$com$melreza$xmeta$exception$usage$InvalidUsageException != null ? class$com$melreza$xmeta$exception$usage$InvalidUsageException : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")));
                    if(_exception_id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0"))
                        throw (DataAccessException)_in.read_value(class$com$melreza$xmeta$exception$data$DataAccessException != null ? class$com$melreza$xmeta$exception$data$DataAccessException : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")));
                    // Undeclared ids become UnexpectedException.
                    throw new UnexpectedException(_exception_id);
                } catch(SystemException ex) {
                    // Maps system exceptions raised while decoding.
                    throw Util.mapSystemException(ex);
                }
            } catch(SystemException ex) {
                // Maps system exceptions raised while marshalling or invoking.
                throw Util.mapSystemException(ex);
            } catch(RemarshalException _exception) {
                // Recursive retry; the finally runs after the nested call.
                return getModelArtifact2(ePackageName, artifactName, methodOptions);
            } finally {
                // Releases the reply or exception stream.
                _releaseReply(_in);
            }
        } else {
            // Local path: preinvoke under getModelArtifact2.
            ServantObject _so = _servant_preinvoke("getModelArtifact2", (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null) ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
            // No servant: the method calls itself again.
            if(_so == null)
                return getModelArtifact2(ePackageName, artifactName, methodOptions);
            try
            {
            	// The servant is cast once and used below.
            	IRepositoryBusiness target = (IRepositoryBusiness)_so.servant;
                // Set only when the servant call succeeds.
                ModelArtifact result = null;
                // Keeps the servant's exception for copying outside the inner try.
                Throwable origEx = null;
                try
                {
                    // The three arguments are copied in one call.
                    Object objs[] = Util.copyObjects(new Object[] {
                        ePackageName, artifactName, methodOptions
                    }, _orb());
                    // The parameters are replaced by their copies before the servant call.
                    ePackageName = (String)objs[0];
                    artifactName = (String)objs[1];
                    methodOptions = (InternalMethodOptions)objs[2];
                    // The servant's result is copied before it is stored.
                    result = (ModelArtifact)Util.copyObject(target.getModelArtifact2(ePackageName, artifactName, methodOptions), _orb());
                } catch(Throwable ex) {
                    // Keeps the original exception for the tests below.
                    origEx = ex;
                }
				// A non-null origEx means the servant call or the argument copy threw.
				if(origEx != null)
				{
				    // Replaces the original with its ORB copy.
				    origEx = (Throwable)Util.copyObject(origEx, _orb());
				    // Declared types are tested in order; others go through Util.wrapException.
				    if(origEx instanceof ServiceException)
				        throw (ServiceException)origEx;
				    if(origEx instanceof InvalidUsageException)
				        throw (InvalidUsageException)origEx;
				    if(origEx instanceof DataAccessException)
				        throw (DataAccessException)origEx;
				    else
				        throw Util.wrapException(origEx);
				} else
					return result;
            } finally {
                // Releases the servant on every exit.
                _servant_postinvoke(_so);
            }
        } 
    }

    /**
     * Returns the input parameters of a prepared query as a Vector, given its handle. Recursive
     * retry; only ServiceException and InvalidUsageException are decoded.
     */
    public Vector getQueryInputParameters(InternalQueryHandle queryHandle)
        throws ServiceException, RemoteException, InvalidUsageException
    {
        // Remote path first.
        if(!Util.isLocal(this)) {
            // Released by the finally whether or not a reply arrived.
            InputStream _in = null;
            try {
                // Request for getQueryInputParameters.
                OutputStream _out = (OutputStream)_request("getQueryInputParameters", true);
                // The handle is the only argument.
                _out.write_value(queryHandle, (class$com$melreza$xmeta$crud$InternalQueryHandle != null) ? class$com$melreza$xmeta$crud$InternalQueryHandle : (class$com$melreza$xmeta$crud$InternalQueryHandle = class$("com.melreza.xmeta.crud.InternalQueryHandle")));
                // Blocks for the reply.
                _in = (InputStream)_invoke(_out);
                // The reply holds the Vector value.
                Vector $result = (Vector)_in.read_value(class$java$util$Vector != null ? class$java$util$Vector : (class$java$util$Vector = class$("java.util.Vector")));
                return $result;
            } catch(ApplicationException _exception) {
                // Decoding catches its own system exceptions; the sibling catch does not cover
                // this handler.
                try {
                    _in = (InputStream)_exception.getInputStream();
                    // Reads the exception repository id.
                    String _exception_id = _in.read_string();
                    if(_exception_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
                        throw (ServiceException)_in.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
                    if(_exception_id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0"))
                        throw (InvalidUsageException)_in.read_value(class$com$melreza$xmeta$exception$usage$InvalidUsageException != null ? class$com$melreza$xmeta$exception$usage$InvalidUsageException : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")));
                    // Undeclared ids become UnexpectedException.
                    throw new UnexpectedException(_exception_id);
                } catch(SystemException ex) {
                    // Maps system exceptions raised while decoding.
                    throw Util.mapSystemException(ex);
                }
            } catch(SystemException ex) {
                // Maps system exceptions raised while marshalling or invoking.
                throw Util.mapSystemException(ex);
            } catch(RemarshalException _exception) {
                // Recursive retry after remarshalling.
                return getQueryInputParameters(queryHandle);
            } finally {
                // Releases the stream.
                _releaseReply(_in);
            }
        } else {
            // Local path: preinvoke under getQueryInputParameters.
            ServantObject _so = _servant_preinvoke("getQueryInputParameters", (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null) ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
            // No servant: the method calls itself again.
            if(_so == null)
                return getQueryInputParameters(queryHandle);
            try
            {
            	// The servant is cast once.
            	IRepositoryBusiness target = (IRepositoryBusiness)_so.servant;
                // Set only when the servant call succeeds.
                Vector result = null;
                // Keeps the servant's exception for copying below.
                Throwable origEx = null;
                try
                {
                    // The handle is copied so the servant cannot change the caller's handle.
                    InternalQueryHandle tmphandle = (InternalQueryHandle)Util.copyObject(queryHandle, _orb());
                    // The result Vector is copied before it is stored.
                    result = (Vector)Util.copyObject(target.getQueryInputParameters(tmphandle), _orb());
                } catch(Throwable ex) {
                    // Keeps the original exception.
                    origEx = ex;
                }
				// A non-null origEx means the copy or the servant call threw.
				if(origEx != null)
				{
				    // Replaces the original with its ORB copy.
				    origEx = (Throwable)Util.copyObject(origEx, _orb());
				    // ServiceException and InvalidUsageException are rethrown; anything else goes
				    // through Util.wrapException.
				    if(origEx instanceof ServiceException)
				        throw (ServiceException)origEx;
				    if(origEx instanceof InvalidUsageException)
				        throw (InvalidUsageException)origEx;
				    else
				        throw Util.wrapException(origEx);
				} else
					return result;
            } finally {
                // Releases the servant on every exit.
                _servant_postinvoke(_so);
            }
        } 
    }

  /**
   * Same operation as getQueryInputParameters with method options added after the handle. A for
   * loop retries on remarshal and on a missing servant; the outer catch rethrows everything
   * unchanged.
   */
  public Vector getQueryInputParameters2(InternalQueryHandle queryHandle, InternalMethodOptions methodOptions) throws ServiceException, RemoteException, InvalidUsageException {
    // Any throwable leaves through rethrow$ unchanged.
    try {
      // Endless loop left only by return or throw.
      for (;;) {
        // Remote path.
        if (!Util.isLocal(this)) {
          // Declared per pass and released by the finally.
          InputStream in = null;
          try {
            // Request for getQueryInputParameters2.
            OutputStream out = (OutputStream) _request("getQueryInputParameters2", true);
            // Handle first, then method options.
            out.write_value(queryHandle, class$com$melreza$xmeta$crud$InternalQueryHandle != null ? class$com$melreza$xmeta$crud$InternalQueryHandle : (class$com$melreza$xmeta$crud$InternalQueryHandle = class$("com.melreza.xmeta.crud.InternalQueryHandle")));
            out.write_value(methodOptions, class$com$melreza$xmeta$shared$repository$InternalMethodOptions != null ? class$com$melreza$xmeta$shared$repository$InternalMethodOptions : (class$com$melreza$xmeta$shared$repository$InternalMethodOptions = class$("com.melreza.xmeta.shared.repository.InternalMethodOptions")));
            in = (InputStream) _invoke(out);
            // The reply holds the Vector value.
            Vector _result = (Vector) in.read_value(class$java$util$Vector != null ? class$java$util$Vector : (class$java$util$Vector = class$("java.util.Vector")));
            // The finally releases the reply after this return.
            return _result;
          } catch (ApplicationException _ax) {
            in = (InputStream) _ax.getInputStream();
            // Reads the exception repository id.
            String _id = in.read_string();
            // ServiceEx id: reads and throws ServiceException.
            if (_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
              throw (ServiceException) in.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
            }
            // InvalidUsageEx id: reads and throws InvalidUsageException.
            if (_id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0")) {
              throw (InvalidUsageException) in.read_value(class$com$melreza$xmeta$exception$usage$InvalidUsageException != null ? class$com$melreza$xmeta$exception$usage$InvalidUsageException : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")));
            } else {
              // Any other id becomes UnexpectedException.
              throw new UnexpectedException(_id);
            }
          } catch (RemarshalException _rm) {
            // The finally releases the reply before the next pass.
            continue;
          } catch (SystemException _ex) {
            // Maps system exceptions raised while marshalling or invoking.
            throw Util.mapSystemException(_ex);
          } finally {
            // Releases the reply stream.
            _releaseReply(in);
          }
        } else {
          // Local path: preinvoke under getQueryInputParameters2.
          ServantObject _so = _servant_preinvoke("getQueryInputParameters2", class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
          // No servant available.
          if (_so == null) {
            // The loop re-checks Util.isLocal and tries again.
            continue;
          }
          try {
            // Both arguments are copied in one call.
            Object _tmp[] = Util.copyObjects(new Object[] { queryHandle,
                                                            methodOptions }, _orb());
            // Copies come back in input order: handle, then method options.
            InternalQueryHandle queryHandle_copy = (InternalQueryHandle) _tmp[0];
            InternalMethodOptions methodOptions_copy = (InternalMethodOptions) _tmp[1];
            // The servant receives the copies.
            Vector _result = ((IRepositoryBusiness) _so.servant).getQueryInputParameters2(queryHandle_copy,
                                                                                          methodOptions_copy);
            // The result Vector is copied before it is returned.
            _result = (Vector) Util.copyObject(_result, _orb());
            return _result;
          } catch (Throwable _ex) {
            // Copies the exception first.
            Throwable _exception = (Throwable) Util.copyObject(_ex, _orb());
            if (_exception instanceof ServiceException) {
              throw (ServiceException) _exception;
            }
            if (_exception instanceof InvalidUsageException) {
              throw (InvalidUsageException) _exception;
            }
            // Undeclared throwables go through Util.wrapException.
            throw Util.wrapException(_exception);
          } finally {
            // Releases the servant.
            _servant_postinvoke(_so);
          }
        }
      }
    } catch (Throwable t) {
      // Rethrows unchanged.
      throw rethrow$(t);
    }
  }

  /**
   * Returns the status of a prepared query as a String, given its handle. For loop retry; only
   * ServiceException is decoded besides RemoteException.
   */
  public String getQueryStatus(InternalQueryHandle queryHandle) throws ServiceException, RemoteException {
    // Any throwable leaves through rethrow$ unchanged.
    try {
      // Endless loop left only by return or throw.
      for (;;) {
        // Remote path.
        if (!Util.isLocal(this)) {
          InputStream in = null;
          try {
            // Request for getQueryStatus, with the handle as its only argument.
            OutputStream out = (OutputStream) _request("getQueryStatus", true);
            out.write_value(queryHandle, class$com$melreza$xmeta$crud$InternalQueryHandle != null ? class$com$melreza$xmeta$crud$InternalQueryHandle : (class$com$melreza$xmeta$crud$InternalQueryHandle = class$("com.melreza.xmeta.crud.InternalQueryHandle")));
            in = (InputStream) _invoke(out);
            // The status is read as a String value.
            String _result = (String) in.read_value(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
            return _result;
          } catch (ApplicationException _ax) {
            in = (InputStream) _ax.getInputStream();
            // Reads the exception repository id.
            String _id = in.read_string();
            if (_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
              throw (ServiceException) in.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
            } else {
              // Any id other than ServiceEx becomes UnexpectedException.
              throw new UnexpectedException(_id);
            }
          } catch (RemarshalException _rm) {
            // The reply is released before the next pass.
            continue;
          } catch (SystemException _ex) {
            // Maps system exceptions raised while marshalling or invoking.
            throw Util.mapSystemException(_ex);
          } finally {
            // Releases the reply stream.
            _releaseReply(in);
          }
        } else {
          // Local path: preinvoke under getQueryStatus.
          ServantObject _so = _servant_preinvoke("getQueryStatus", class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
          // No servant available.
          if (_so == null) {
            // The loop tries again.
            continue;
          }
          try {
            // The handle is copied before the servant sees it.
            InternalQueryHandle queryHandle_copy = (InternalQueryHandle) Util.copyObject(queryHandle, _orb());
            // The String result is returned without a copy; a String cannot be changed through the
            // reference the caller gets.
            String _result = ((IRepositoryBusiness) _so.servant).getQueryStatus(queryHandle_copy);
            return _result;
          } catch (Throwable _ex) {
            // Copies the exception first.
            Throwable _exception = (Throwable) Util.copyObject(_ex, _orb());
            if (_exception instanceof ServiceException) {
              throw (ServiceException) _exception;
            }
            // Any non-ServiceException throwable goes through Util.wrapException.
            throw Util.wrapException(_exception);
          } finally {
            // Releases the servant.
            _servant_postinvoke(_so);
          }
        }
      }
    } catch (Throwable t) {
      // Rethrows unchanged.
      throw rethrow$(t);
    }
  }

  /**
   * Same as getQueryStatus with method options after the handle; also decodes
   * InvalidUsageException.
   */
  public String getQueryStatus2(InternalQueryHandle queryHandle, InternalMethodOptions methodOptions) throws ServiceException, InvalidUsageException, RemoteException {
    // Any throwable leaves through rethrow$ unchanged.
    try {
      // Endless loop left only by return or throw.
      for (;;) {
        // Remote path.
        if (!Util.isLocal(this)) {
          InputStream in = null;
          try {
            // Request for getQueryStatus2.
            OutputStream out = (OutputStream) _request("getQueryStatus2", true);
            // Handle first, then method options.
            out.write_value(queryHandle, class$com$melreza$xmeta$crud$InternalQueryHandle != null ? class$com$melreza$xmeta$crud$InternalQueryHandle : (class$com$melreza$xmeta$crud$InternalQueryHandle = class$("com.melreza.xmeta.crud.InternalQueryHandle")));
            out.write_value(methodOptions, class$com$melreza$xmeta$shared$repository$InternalMethodOptions != null ? class$com$melreza$xmeta$shared$repository$InternalMethodOptions : (class$com$melreza$xmeta$shared$repository$InternalMethodOptions = class$("com.melreza.xmeta.shared.repository.InternalMethodOptions")));
            in = (InputStream) _invoke(out);
            // The status is read as a String value.
            String _result = (String) in.read_value(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
            return _result;
          } catch (ApplicationException _ax) {
            in = (InputStream) _ax.getInputStream();
            // Reads the exception repository id.
            String _id = in.read_string();
            if (_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
              throw (ServiceException) in.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
            }
            if (_id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0")) {
              throw (InvalidUsageException) in.read_value(class$com$melreza$xmeta$exception$usage$InvalidUsageException != null ? class$com$melreza$xmeta$exception$usage$InvalidUsageException : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")));
            } else {
              // Any other id becomes UnexpectedException.
              throw new UnexpectedException(_id);
            }
          } catch (RemarshalException _rm) {
            // The reply is released before the next pass.
            continue;
          } catch (SystemException _ex) {
            // Maps system exceptions.
            throw Util.mapSystemException(_ex);
          } finally {
            // Releases the reply stream.
            _releaseReply(in);
          }
        } else {
          // Local path: preinvoke under getQueryStatus2.
          ServantObject _so = _servant_preinvoke("getQueryStatus2", class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
          // No servant available.
          if (_so == null) {
            // The loop tries again.
            continue;
          }
          try {
            // Both arguments are copied in one call.
            Object _tmp[] = Util.copyObjects(new Object[] { queryHandle,
                                                            methodOptions }, _orb());
            InternalQueryHandle queryHandle_copy = (InternalQueryHandle) _tmp[0];
            InternalMethodOptions methodOptions_copy = (InternalMethodOptions) _tmp[1];
            // The String result is returned without a copy.
            String _result = ((IRepositoryBusiness) _so.servant).getQueryStatus2(queryHandle_copy, methodOptions_copy);
            return _result;
          } catch (Throwable _ex) {
            // Copies the exception first.
            Throwable _exception = (Throwable) Util.copyObject(_ex, _orb());
            if (_exception instanceof ServiceException) {
              throw (ServiceException) _exception;
            }
            if (_exception instanceof InvalidUsageException) {
              throw (InvalidUsageException) _exception;
            }
            // Undeclared throwables go through Util.wrapException.
            throw Util.wrapException(_exception);
          } finally {
            // Releases the servant.
            _servant_postinvoke(_so);
          }
        }
      }
    } catch (Throwable t) {
      throw rethrow$(t);
    }
  }

    /**
     * Looks up a registered package by its namespace URI and returns a String. A while loop
     * retries on remarshal and on a missing servant; only ServiceException is decoded besides
     * RemoteException.
     */
    public String getRegisteredEPackage(String ePackageNsUri) throws ServiceException,
            RemoteException {

        // Declared once outside the loop and released by the finally of each remote pass.
        InputStream in = null;

        // Endless loop left only by return or throw.
        while (true) {
            // Remote path.
            if (!Util.isLocal(this)) {
                try {
                    // Request for getRegisteredEPackage.
                    OutputStream out = (OutputStream)_request("getRegisteredEPackage", true);

                    // The namespace URI is the only argument, written as a String value.
                    out.write_value(ePackageNsUri,
                            class$java$lang$String == null ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String);
                    in = (InputStream)_invoke(out);
                    // The reply holds a String value.
                    String result = (String)in.read_value(class$java$lang$String == null
                            ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String);
                    return result;
                } catch (RemarshalException err) {
                    // The finally releases the reply before the next pass.
                    continue;
                } catch (ApplicationException ex) {
                    // Decoding has its own SystemException catch, since the sibling catch below
                    // does not cover exceptions thrown from this handler.
                    try {
                        in = (InputStream)ex.getInputStream();
                        // Reads the exception repository id.
                        String exId = in.read_string();
                        // ServiceEx id: reads and throws ServiceException.
                        if (exId.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
                            throw (ServiceException)
                                    in.read_value(class$com$melreza$xmeta$exception$ServiceException == null ?
                                            (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")) :
                                            class$com$melreza$xmeta$exception$ServiceException);
                        } else {
                            // Any other id becomes UnexpectedException.
                            throw new UnexpectedException(exId);
                        }
                    } catch (SystemException marshalEx) {
                        // Maps system exceptions raised while decoding.
                        throw Util.mapSystemException(marshalEx);
                    }
                } catch (SystemException marshalEx) {
                    // Maps system exceptions raised while marshalling or invoking.
                    throw Util.mapSystemException(marshalEx);
                } finally {
                    // Releases the reply or exception stream.
                    _releaseReply(in);
                }
            } else {
                // Local path: preinvoke under getRegisteredEPackage.
                ServantObject servantObject = this._servant_preinvoke("getRegisteredEPackage",
                        class$com$melreza$xmeta$shared$repository$IRepositoryBusiness == null ? (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness =
                        class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")) :
                        class$com$melreza$xmeta$shared$repository$IRepositoryBusiness);
                // When null the loop tries again.
                if (servantObject != null) {
                    try {
                        // The URI and the String result are passed and returned without copies.
                        String result = ((IRepositoryBusiness)servantObject.servant).getRegisteredEPackage(ePackageNsUri);
                        return result;
                    } catch (Throwable e) {
                        // Copies the exception first.
                        Throwable copyEx = (Throwable)Util.copyObject(e, this._orb());
                        if (copyEx instanceof ServiceException) {
                            throw (ServiceException)copyEx;
                        } else {
                            // Any non-ServiceException throwable goes through Util.wrapException.
                            throw Util.wrapException(copyEx);
                        }
                    } finally {
                        // Releases the servant.
                        this._servant_postinvoke(servantObject);
                    }
                }
            }
        }
    }

    /**
     * Same lookup as getRegisteredEPackage with method options after the URI; same loop and same
     * single decoded exception type.
     */
    public String getRegisteredEPackage2(String ePackageNsUri,
                                         InternalMethodOptions methodOptions
    ) throws ServiceException, RemoteException {
        // Declared once outside the loop.
        InputStream in = null;

        // Endless loop left only by return or throw.
        while (true) {
            // Remote path.
            if (!Util.isLocal(this)) {
                try {
                    // Request for getRegisteredEPackage2.
                    OutputStream out = (OutputStream)this._request("getRegisteredEPackage2", true);

                    // The URI goes first as a String value.
                    out.write_value(ePackageNsUri,
                            class$java$lang$String == null ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String);
                    // The order of the arguments must match what the server side reads: ePackageNsUri
                    // first, then options.
                    out.write_value(methodOptions, class$com$melreza$xmeta$shared$repository$InternalMethodOptions == null
                            ? (class$com$melreza$xmeta$shared$repository$InternalMethodOptions = class$("com.melreza.xmeta.shared.repository.InternalMethodOptions")) :
                            class$com$melreza$xmeta$shared$repository$InternalMethodOptions);
                    in = (InputStream)this._invoke(out);
                    // The reply holds a String value.
                    String result = (String)in.read_value(class$java$lang$String == null
                            ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String);
                    return result;
                } catch (RemarshalException err) {
                    // The reply is released before the next pass.
                    continue;
                } catch (ApplicationException ex) {
                    // Decoding has its own SystemException catch.
                    try {
                        in = (InputStream)ex.getInputStream();
                        // Reads the exception repository id.
                        String exId = in.read_string();
                        if (exId.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
                            throw (ServiceException)
                                    in.read_value(class$com$melreza$xmeta$exception$ServiceException == null ?
                                            (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")) :
                                            class$com$melreza$xmeta$exception$ServiceException);
                        } else {
                            // Any other id becomes UnexpectedException.
                            throw new UnexpectedException(exId);
                        }
                    } catch (SystemException marshalEx) {
                        // Maps system exceptions raised while decoding.
                        throw Util.mapSystemException(marshalEx);
                    }
                } catch (SystemException marshalEx) {
                    // Maps system exceptions raised while marshalling or invoking.
                    throw Util.mapSystemException(marshalEx);
                } finally {
                    // Releases the reply or exception stream.
                    this._releaseReply(in);
                }
            } else {
                // Local path: preinvoke under getRegisteredEPackage2.
                ServantObject servantObject = this._servant_preinvoke("getRegisteredEPackage2",
                        class$com$melreza$xmeta$shared$repository$IRepositoryBusiness == null ? (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness =
                                class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")) :
                                class$com$melreza$xmeta$shared$repository$IRepositoryBusiness);
                // When null the loop tries again.
                if (servantObject != null) {
                    try {
                        // Both arguments are copied in one call; the String result is returned
                        // without a copy.
                        Object[] args = Util.copyObjects(new Object[]{ePackageNsUri, methodOptions}, _orb());
                        String result2 = ((IRepositoryBusiness)servantObject.servant)
                                .getRegisteredEPackage2((String)args[0], (InternalMethodOptions)args[1]);
                        return result2;
                    } catch (Throwable e) {
                        // Copies the exception first.
                        Throwable copyEx = (Throwable)Util.copyObject(e, this._orb());
                        if (copyEx instanceof ServiceException) {
                            throw (ServiceException)copyEx;
                        } else {
                            // Any non-ServiceException throwable goes through Util.wrapException.
                            throw Util.wrapException(copyEx);
                        }
                    } finally {
                        // Releases the servant.
                        this._servant_postinvoke(servantObject);
                    }
                }
            }
        }
    }

    /**
     * Returns the package registered under a namespace URI together with its dependencies as a
     * List. Same loop shape as getRegisteredEPackage, but the List result is copied on the local
     * path.
     */
    public List getRegisteredEPackageAndDependencies(String ePackageNsUri) throws ServiceException, RemoteException {
        // Declared once outside the loop.
        InputStream in = null;

        // Endless loop left only by return or throw.
        while (true) {
            // Remote path.
            if (!Util.isLocal(this)) {
                try {
                    // Request for getRegisteredEPackageAndDependencies.
                    OutputStream out = (OutputStream)this._request("getRegisteredEPackageAndDependencies", true);

                    // The URI is the only argument.
                    out.write_value(ePackageNsUri, class$java$lang$String == null ? (class$java$lang$String = class$("java.lang.String")) :
                            class$java$lang$String);
                    in = (InputStream)this._invoke(out);
                    // The reply holds the List value.
                    List result = (List)in.read_value(class$java$util$List == null
                            ? (class$java$util$List = class$("java.util.List")) : class$java$util$List);
                    return result;
                } catch (RemarshalException err) {
                    // The reply is released before the next pass.
                    continue;
                } catch (ApplicationException ex) {
                    // Decoding has its own SystemException catch.
                    try {
                        in = (InputStream)ex.getInputStream();
                        // Reads the exception repository id.
                        String exId = in.read_string();
                        if (exId.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
                            throw (ServiceException)
                                    in.read_value(class$com$melreza$xmeta$exception$ServiceException == null ?
                                            (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")) :
                                            class$com$melreza$xmeta$exception$ServiceException);
                        } else {
                            // Any other id becomes UnexpectedException.
                            throw new UnexpectedException(exId);
                        }
                    } catch (SystemException marshalEx) {
                        // Maps system exceptions raised while decoding.
                        throw Util.mapSystemException(marshalEx);
                    }
                } catch (SystemException marshalEx) {
                    // Maps system exceptions raised while marshalling or invoking.
                    throw Util.mapSystemException(marshalEx);
                } finally {
                    // Releases the reply or exception stream.
                    this._releaseReply(in);
                }
            } else {
                // Local path: preinvoke under getRegisteredEPackageAndDependencies.
                ServantObject servantObject = this._servant_preinvoke("getRegisteredEPackageAndDependencies",
                        class$com$melreza$xmeta$shared$repository$IRepositoryBusiness == null ? (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness =
                                class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")) :
                                class$com$melreza$xmeta$shared$repository$IRepositoryBusiness);
                // When null the loop tries again.
                if (servantObject != null) {
                    try {
                        // The URI is passed without a copy; the List result is copied before it is
                        // returned.
                        List result = (List)Util.copyObject(((IRepositoryBusiness)servantObject.servant)
                                    .getRegisteredEPackageAndDependencies(ePackageNsUri), this._orb());
                        return result;
                    } catch (Throwable e) {
                        // Copies the exception first.
                        Throwable copyEx = (Throwable)Util.copyObject(e, this._orb());
                        if (copyEx instanceof ServiceException) {
                            throw (ServiceException)copyEx;
                        } else {
                            // Any non-ServiceException throwable goes through Util.wrapException.
                            throw Util.wrapException(copyEx);
                        }
                    } finally {
                        // Releases the servant.
                        this._servant_postinvoke(servantObject);
                    }
                }
            }
        }
    }

    /**
     * Same as getRegisteredEPackageAndDependencies with method options after the URI.
     */
    public List getRegisteredEPackageAndDependencies2(String ePackageNsUri,
                                                      InternalMethodOptions methodOptions
    ) throws ServiceException, RemoteException {
        // Declared once outside the loop.
        InputStream in = null;

        // Endless loop left only by return or throw.
        while (true) {
            // Remote path.
            if (!Util.isLocal(this)) {
                try {
                    // Request for getRegisteredEPackageAndDependencies2.
                    OutputStream out = (OutputStream)this._request("getRegisteredEPackageAndDependencies2", true);

                    // The URI goes first.
                    out.write_value(ePackageNsUri,
                            class$java$lang$String == null ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String);
                    // methodOptions is written after ePackageNsUri, and the server side must read them in that
                    // order.
                    out.write_value(methodOptions, class$com$melreza$xmeta$shared$repository$InternalMethodOptions == null
                            ? (class$com$melreza$xmeta$shared$repository$InternalMethodOptions = class$("com.melreza.xmeta.shared.repository.InternalMethodOptions")) :
                            class$com$melreza$xmeta$shared$repository$InternalMethodOptions);
                    in = (InputStream)this._invoke(out);
                    // The reply holds the List value.
                    List result = (List)in.read_value(class$java$util$List == null
                            ? (class$java$util$List = class$("java.util.List")) : class$java$util$List);
                    return result;
                } catch (RemarshalException err) {
                    // The reply is released before the next pass.
                    continue;
                } catch (ApplicationException ex) {
                    // Decoding has its own SystemException catch.
                    try {
                        in = (InputStream)ex.getInputStream();
                        // Reads the exception repository id.
                        String exId = in.read_string();
                        if (exId.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
                            throw (ServiceException)
                                    in.read_value(class$com$melreza$xmeta$exception$ServiceException == null ?
                                            (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")) :
                                            class$com$melreza$xmeta$exception$ServiceException);
                        } else {
                            // Any other id becomes UnexpectedException.
                            throw new UnexpectedException(exId);
                        }
                    } catch (SystemException marshalEx) {
                        // Maps system exceptions raised while decoding.
                        throw Util.mapSystemException(marshalEx);
                    }
                } catch (SystemException marshalEx) {
                    // Maps system exceptions raised while marshalling or invoking.
                    throw Util.mapSystemException(marshalEx);
                } finally {
                    // Releases the reply or exception stream.
                    this._releaseReply(in);
                }
            } else {
                // Local path: preinvoke under getRegisteredEPackageAndDependencies2.
                ServantObject servantObject = this._servant_preinvoke("getRegisteredEPackageAndDependencies2",
                        class$com$melreza$xmeta$shared$repository$IRepositoryBusiness == null ? (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness =
                                class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")) :
                                class$com$melreza$xmeta$shared$repository$IRepositoryBusiness);
                // When null the loop tries again.
                if (servantObject != null) {
                    try {
                        // Both arguments are copied in one call.
                        Object[] args = Util.copyObjects(new Object[]{ePackageNsUri, methodOptions}, _orb());
                        // The servant works on the copies and its List result is copied before it
                        // is returned.
                        List result = (List)Util.copyObject(((IRepositoryBusiness)servantObject.servant)
                                    .getRegisteredEPackageAndDependencies2((String)args[0],
                                            (InternalMethodOptions)args[1]), this._orb());
                        return result;
                    } catch (Throwable e) {
                        // Copies the exception first.
                        Throwable copyEx = (Throwable)Util.copyObject(e, this._orb());
                        if (copyEx instanceof ServiceException) {
                            throw (ServiceException)copyEx;
                        } else {
                            // Any non-ServiceException throwable goes through Util.wrapException.
                            throw Util.wrapException(copyEx);
                        }
                    } finally {
                        // Releases the servant.
                        this._servant_postinvoke(servantObject);
                    }
                }
            }
        }
    }

    /**
     * Returns the names of registered packages as a List. This loop tries the local path first;
     * the remote path has no arguments and retries on remarshal by letting the loop come round.
     */
    public List getRegisteredEPackageNames() throws com.melreza.xmeta.exception.ServiceException, RemoteException {
        // Any throwable leaves through rethrow$ unchanged.
        try {
            // Endless loop left only by return or throw.
            while(true) {
                // Local path first.
                if(Util.isLocal(this)) {
                    // Preinvoke under getRegisteredEPackageNames.
                    ServantObject serv_ob = 
                        _servant_preinvoke("getRegisteredEPackageNames",
                                           (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null) ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness"))
                                           );
                    // No servant: the loop tries again.
                    if(serv_ob == null) continue;
                    // The finally of this try releases the servant on every exit.
                    try {

                        // Set from the copied servant result.
                        List $result = null;
                        try {
    
                            // The servant's List is copied before it is returned.
                            $result =
                                (List)Util.copyObject(((IRepositoryBusiness)serv_ob.servant).getRegisteredEPackageNames(),
                                                      _orb()
                                                      );
                            return $result;
    
                        } catch(Throwable ex) {
                            // Copies the exception first.
                            Throwable ex_copy = (Throwable)Util.copyObject(ex, _orb());
                            if(ex_copy instanceof com.melreza.xmeta.exception.ServiceException) {
                                throw (com.melreza.xmeta.exception.ServiceException)ex_copy;
                            } else {
                                // Any non-ServiceException throwable goes through
                                // Util.wrapException.
                                throw Util.wrapException(ex_copy);
                            }
                        }
                    } finally {
                        // Releases the servant.
                        _servant_postinvoke(serv_ob);
                    }
                } else {
                    // Remote path.
                    InputStream _is = null;
                    try {
                        try {
                            // No arguments: the request goes straight to _invoke.
                            _is = (InputStream)_invoke(_request("getRegisteredEPackageNames",
                                                                true));
                            // The reply holds the List value.
                            return (List)_is.read_value((class$java$util$List != null) ? class$java$util$List : (class$java$util$List = class$("java.util.List")));
                    
                        } catch(ApplicationException ex) {
                            // Takes the exception stream.
                            _is = (InputStream)ex.getInputStream();
                            // Reads the exception repository id.
                            String _id = _is.read_string();
                            if(_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
                                throw (com.melreza.xmeta.exception.ServiceException)_is.read_value((class$com$melreza$xmeta$exception$ServiceException != null) ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
                            } else {
                                // Any other id becomes UnexpectedException.
                                throw new UnexpectedException(_id);
                            }
                        } catch(RemarshalException ex) {
                            // retry the request
                        } finally {
                            // Releases the reply; after a remarshal the loop then comes round.
                            _releaseReply(_is);
                        }
                    } catch(SystemException ex) {
                        // Maps system exceptions, including those raised while decoding.
                        throw Util.mapSystemException(ex);
                    }
                }
            }
        } catch(Throwable t) {
            // Rethrows unchanged.
            throw rethrow$(t);
        }
    }

    /**
     * Same as getRegisteredEPackageNames with the method options as the only argument; local path
     * first, loop retry.
     */
    public List getRegisteredEPackageNames2(com.melreza.xmeta.shared.repository.InternalMethodOptions methodOptions) throws com.melreza.xmeta.exception.ServiceException, RemoteException {
        // Any throwable leaves through rethrow$ unchanged.
        try {
            // Endless loop left only by return or throw.
            while(true) {
                // Local path first.
                if(Util.isLocal(this)) {
                    // Preinvoke under getRegisteredEPackageNames2.
                    ServantObject serv_ob = 
                        _servant_preinvoke("getRegisteredEPackageNames2",
                                           (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null) ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness"))
                                           );
                    // No servant: the loop tries again.
                    if(serv_ob == null) continue;
                    // The finally releases the servant.
                    try {

                        // Set from the copied servant result.
                        List $result = null;
                        try {
                            // The method options are copied before the servant sees them.
                            com.melreza.xmeta.shared.repository.InternalMethodOptions arg_methodOptions = (com.melreza.xmeta.shared.repository.InternalMethodOptions)Util.copyObject(methodOptions,
                                                                                                                                                                                _orb()
                                                                                                                                                                                );
    
                            // The servant's List is copied before it is returned.
                            $result =
                                (List)Util.copyObject(((IRepositoryBusiness)serv_ob.servant).getRegisteredEPackageNames2(arg_methodOptions),
                                                      _orb()
                                                      );
                            return $result;
    
                        } catch(Throwable ex) {
                            // Copies the exception first.
                            Throwable ex_copy = (Throwable)Util.copyObject(ex, _orb());
                            if(ex_copy instanceof com.melreza.xmeta.exception.ServiceException) {
                                throw (com.melreza.xmeta.exception.ServiceException)ex_copy;
                            } else {
                                // Any non-ServiceException throwable goes through
                                // Util.wrapException.
                                throw Util.wrapException(ex_copy);
                            }
                        }
                    } finally {
                        // Releases the servant.
                        _servant_postinvoke(serv_ob);
                    }
                } else {
                    // Remote path.
                    InputStream _is = null;
                    try {
                        try {
                            // Request for getRegisteredEPackageNames2.
                            OutputStream _os = 
                                (OutputStream)_request("getRegisteredEPackageNames2",
                                                       true);

                            // write IDL defined args to output stream
                            _os.write_value(methodOptions, (class$com$melreza$xmeta$shared$repository$InternalMethodOptions != null) ? class$com$melreza$xmeta$shared$repository$InternalMethodOptions : (class$com$melreza$xmeta$shared$repository$InternalMethodOptions = class$("com.melreza.xmeta.shared.repository.InternalMethodOptions")));

                            // Blocks for the reply.
                            _is = (InputStream)_invoke(_os);
                            // The reply holds the List value.
                            return (List)_is.read_value((class$java$util$List != null) ? class$java$util$List : (class$java$util$List = class$("java.util.List")));
                    
                        } catch(ApplicationException ex) {
                            // Takes the exception stream.
                            _is = (InputStream)ex.getInputStream();
                            // Reads the exception repository id.
                            String _id = _is.read_string();
                            if(_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
                                throw (com.melreza.xmeta.exception.ServiceException)_is.read_value((class$com$melreza$xmeta$exception$ServiceException != null) ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
                            } else {
                                // Any other id becomes UnexpectedException.
                                throw new UnexpectedException(_id);
                            }
                        } catch(RemarshalException ex) {
                            // retry the request
                        } finally {
                            // Releases the reply; after a remarshal the loop then comes round.
                            _releaseReply(_is);
                        }
                    } catch(SystemException ex) {
                        // Maps system exceptions, including those raised while decoding.
                        throw Util.mapSystemException(ex);
                    }
                }
            }
        } catch(Throwable t) {
            // Rethrows unchanged.
            throw rethrow$(t);
        }
    }

    /**
     * Returns the names of registered persistent packages as a List; same shape as
     * getRegisteredEPackageNames, local path first with no arguments.
     */
    public List getRegisteredPersistentEPackageNames() throws com.melreza.xmeta.exception.ServiceException, RemoteException {
        // Any throwable leaves through rethrow$ unchanged.
        try {
            // Endless loop left only by return or throw.
            while(true) {
                // Local path first.
                if(Util.isLocal(this)) {
                    // Preinvoke under getRegisteredPersistentEPackageNames.
                    ServantObject serv_ob = 
                        _servant_preinvoke("getRegisteredPersistentEPackageNames",
                                           (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null) ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness"))
                                           );
                    // No servant: the loop tries again.
                    if(serv_ob == null) continue;
                    // The finally releases the servant.
                    try {

                        // Set from the copied servant result.
                        List $result = null;
                        try {
    
                            // The servant's List is copied before it is returned.
                            $result =
                                (List)Util.copyObject(((IRepositoryBusiness)serv_ob.servant).getRegisteredPersistentEPackageNames(),
                                                      _orb()
                                                      );
                            return $result;
    
                        } catch(Throwable ex) {
                            // Copies the exception first.
                            Throwable ex_copy = (Throwable)Util.copyObject(ex, _orb());
                            if(ex_copy instanceof com.melreza.xmeta.exception.ServiceException) {
                                throw (com.melreza.xmeta.exception.ServiceException)ex_copy;
                            } else {
                                // Any non-ServiceException throwable goes through
                                // Util.wrapException.
                                throw Util.wrapException(ex_copy);
                            }
                        }
                    } finally {
                        // Releases the servant.
                        _servant_postinvoke(serv_ob);
                    }
                } else {
                    // Remote path.
                    InputStream _is = null;
                    try {
                        try {
                            // No arguments: the request goes straight to _invoke.
                            _is = (InputStream)_invoke(_request("getRegisteredPersistentEPackageNames",
                                                                true));
                            // The reply holds the List value.
                            return (List)_is.read_value((class$java$util$List != null) ? class$java$util$List : (class$java$util$List = class$("java.util.List")));
                    
                        } catch(ApplicationException ex) {
                            // Takes the exception stream.
                            _is = (InputStream)ex.getInputStream();
                            // Reads the exception repository id.
                            String _id = _is.read_string();
                            if(_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
                                throw (com.melreza.xmeta.exception.ServiceException)_is.read_value((class$com$melreza$xmeta$exception$ServiceException != null) ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
                            } else {
                                // Any other id becomes UnexpectedException.
                                throw new UnexpectedException(_id);
                            }
                        } catch(RemarshalException ex) {
                            // retry the request
                        } finally {
                            // Releases the reply; after a remarshal the loop comes round.
                            _releaseReply(_is);
                        }
                    } catch(SystemException ex) {
                        // Maps system exceptions.
                        throw Util.mapSystemException(ex);
                    }
                }
            }
        } catch(Throwable t) {
            // Rethrows unchanged.
            throw rethrow$(t);
        }
    }

    /**
     * Same as getRegisteredPersistentEPackageNames with the method options as the only argument.
     */
    public List getRegisteredPersistentEPackageNames2(com.melreza.xmeta.shared.repository.InternalMethodOptions methodOptions) throws com.melreza.xmeta.exception.ServiceException, RemoteException {
        // Any throwable leaves through rethrow$ unchanged.
        try {
            // Endless loop left only by return or throw.
            while(true) {
                // Local path first.
                if(Util.isLocal(this)) {
                    // Preinvoke under getRegisteredPersistentEPackageNames2.
                    ServantObject serv_ob = 
                        _servant_preinvoke("getRegisteredPersistentEPackageNames2",
                                           (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null) ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness"))
                                           );
                    // No servant: the loop tries again.
                    if(serv_ob == null) continue;
                    // The finally releases the servant.
                    try {

                        // Set from the copied servant result.
                        List $result = null;
                        try {
                            // The method options are copied before the servant sees them.
                            com.melreza.xmeta.shared.repository.InternalMethodOptions arg_methodOptions = (com.melreza.xmeta.shared.repository.InternalMethodOptions)Util.copyObject(methodOptions,
                                                                                                                                                                                _orb()
                                                                                                                                                                                );
    
                            // The servant's List is copied before it is returned.
                            $result =
                                (List)Util.copyObject(((IRepositoryBusiness)serv_ob.servant).getRegisteredPersistentEPackageNames2(arg_methodOptions),
                                                      _orb()
                                                      );
                            return $result;
    
                        } catch(Throwable ex) {
                            // Copies the exception first.
                            Throwable ex_copy = (Throwable)Util.copyObject(ex, _orb());
                            if(ex_copy instanceof com.melreza.xmeta.exception.ServiceException) {
                                throw (com.melreza.xmeta.exception.ServiceException)ex_copy;
                            } else {
                                // Any non-ServiceException throwable goes through
                                // Util.wrapException.
                                throw Util.wrapException(ex_copy);
                            }
                          
                        }
                    } finally {
                        // Releases the servant.
                        _servant_postinvoke(serv_ob);
                    }
                } else {
                    // Remote path.
                    InputStream _is = null;
                    try {
                        try {
                            // Request for getRegisteredPersistentEPackageNames2.
                            OutputStream _os = 
                                (OutputStream)_request("getRegisteredPersistentEPackageNames2",
                                                       true);

                            // write IDL defined args to output stream
                            _os.write_value(methodOptions, (class$com$melreza$xmeta$shared$repository$InternalMethodOptions != null) ? class$com$melreza$xmeta$shared$repository$InternalMethodOptions : (class$com$melreza$xmeta$shared$repository$InternalMethodOptions = class$("com.melreza.xmeta.shared.repository.InternalMethodOptions")));

                            // Blocks for the reply.
                            _is = (InputStream)_invoke(_os);
                            // The reply holds the List value.
                            return (List)_is.read_value((class$java$util$List != null) ? class$java$util$List : (class$java$util$List = class$("java.util.List")));
                    
                        } catch(ApplicationException ex) {
                            // Takes the exception stream.
                            _is = (InputStream)ex.getInputStream();
                            // Reads the exception repository id.
                            String _id = _is.read_string();
                            if(_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
                                throw (com.melreza.xmeta.exception.ServiceException)_is.read_value((class$com$melreza$xmeta$exception$ServiceException != null) ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
                            } else {
                                // Any other id becomes UnexpectedException.
                                throw new UnexpectedException(_id);
                            }
                        } catch(RemarshalException ex) {
                            // retry the request
                        } finally {
                            // Releases the reply; after a remarshal the loop comes round.
                            _releaseReply(_is);
                        }
                    } catch(SystemException ex) {
                        // Maps system exceptions.
                        throw Util.mapSystemException(ex);
                    }
                }
            }
        } catch(Throwable t) {
            // Rethrows unchanged.
            throw rethrow$(t);
        }
    }

    /**
     * Asks whether a package is registered under a namespace URI and returns a boolean. The local
     * path has no finally; it calls _servant_postinvoke once on the success path and once in the
     * inner catch before rethrowing.
     */
    public boolean isEPackageRegistered(String ePackageNsUri) throws ServiceException, RemoteException {
        // Any throwable leaves through rethrow$ unchanged.
        try {
            // Endless loop left only by return or throw.
            while (true) {
                // Remote path.
                if (!Util.isLocal(this)) {
                    // Declared per pass and released by the finally.
                    InputStream $in = null;
                    try {
                        try {
                            // Request for isEPackageRegistered.
                            OutputStream $out = (OutputStream) _request("isEPackageRegistered", true);
                            // The URI is the only argument, written as a String value.
                            $out.write_value(ePackageNsUri, class$java$lang$String == null ? class$java$lang$String = class$("java.lang.String") : class$java$lang$String);
                            // Blocks for the reply.
                            $in = (InputStream) _invoke($out);
                            // The result is a primitive boolean read with read_boolean, not a
                            // value type.
                            boolean read_boolean = $in.read_boolean();
                            return read_boolean;
                        } catch (ApplicationException $ex) {
                            $in = (InputStream) $ex.getInputStream();
                            // Reads the exception repository id.
                            String _id = $in.read_string();
                            if (_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
                                throw ((ServiceException) $in.read_value(class$com$melreza$xmeta$exception$ServiceException == null ? class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException") : class$com$melreza$xmeta$exception$ServiceException));
                            }
                            // Any id other than ServiceEx becomes UnexpectedException.
                            throw new UnexpectedException(_id);
                        } catch (RemarshalException e) {
                            // The reply is released before the next pass.
                            continue;
                        }
                    } catch (SystemException $ex2) {
                        // Maps system exceptions, including those raised while decoding.
                        throw Util.mapSystemException($ex2);
                    } finally {
                        // Releases the reply or exception stream.
                        _releaseReply($in);
                    }
                } else {
                    // Local path: preinvoke under isEPackageRegistered.
                    ServantObject $so = _servant_preinvoke("isEPackageRegistered", class$com$melreza$xmeta$shared$repository$IRepositoryBusiness == null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness") : class$com$melreza$xmeta$shared$repository$IRepositoryBusiness);
                    // No servant available.
                    if ($so == null) {
                        // The loop tries again.
                        continue;
                    } else {
                        // Set only if the servant call returns normally.
                        boolean isEPackageRegistered;
                        try {
                            // The URI is passed without a copy and the boolean needs none.
                            isEPackageRegistered = ((IRepositoryBusiness) $so.servant).isEPackageRegistered(ePackageNsUri);
                        } catch (Throwable th2) {
                            // Every throw from here, including one from the copy itself, is caught
                            // below so the servant is released first.
                            try {
                                // Copies the exception before testing its type.
                                Throwable $ex3 = (Throwable) Util.copyObject(th2, _orb());
                                if ($ex3 instanceof ServiceException) {
                                    throw ((ServiceException) $ex3);
                                }
                                // Any non-ServiceException throwable goes through
                                // Util.wrapException.
                                throw Util.wrapException($ex3);
                            } catch (Throwable th3) {
                                // Releases the servant before the exception leaves the local call.
                                _servant_postinvoke($so);
                                // Rethrows whichever throwable the block above produced.
                                throw th3;
                            }
                        }
                        // Releases the servant on the success path.
                        _servant_postinvoke($so);
                        // Returns the primitive result directly.
                        return isEPackageRegistered;
                    }
                }
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Works like isEPackageRegistered, but the options are also marshalled, in declared order
     * after ePackageNsUri.
     */
    public boolean isEPackageRegistered2(String ePackageNsUri, InternalMethodOptions methodOptions) throws ServiceException, RemoteException {
        // The outer catch passes every throwable through rethrow$ unchanged.
        try {
            // Endless loop left only by return or throw.
            while (true) {
                // Remote path.
                if (!Util.isLocal(this)) {
                    InputStream $in = null;
                    try {
                        try {
                            // Request for isEPackageRegistered2.
                            OutputStream $out = (OutputStream) _request("isEPackageRegistered2", true);
                            // The URI goes first as a String value.
                            $out.write_value(ePackageNsUri, class$java$lang$String == null ? class$java$lang$String = class$("java.lang.String") : class$java$lang$String);
                            $out.write_value(methodOptions, class$com$melreza$xmeta$shared$repository$InternalMethodOptions == null ? class$com$melreza$xmeta$shared$repository$InternalMethodOptions = class$("com.melreza.xmeta.shared.repository.InternalMethodOptions") : class$com$melreza$xmeta$shared$repository$InternalMethodOptions);
                            // Blocks for the reply.
                            $in = (InputStream) _invoke($out);
                            // The result is read as a primitive boolean.
                            boolean read_boolean = $in.read_boolean();
                            return read_boolean;
                        } catch (ApplicationException $ex) {
                            $in = (InputStream) $ex.getInputStream();
                            // Reads the exception repository id.
                            String _id = $in.read_string();
                            if (_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
                                throw ((ServiceException) $in.read_value(class$com$melreza$xmeta$exception$ServiceException == null ? class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException") : class$com$melreza$xmeta$exception$ServiceException));
                            }
                            // Any id other than ServiceEx becomes UnexpectedException.
                            throw new UnexpectedException(_id);
                        } catch (RemarshalException e) {
                            // The reply is released before the next pass.
                            continue;
                        }
                    } catch (SystemException $ex2) {
                        // Maps system exceptions.
                        throw Util.mapSystemException($ex2);
                    } finally {
                        // Releases the reply or exception stream.
                        _releaseReply($in);
                    }
                } else {
                    // Local path: preinvoke under isEPackageRegistered2.
                    ServantObject $so = _servant_preinvoke("isEPackageRegistered2", class$com$melreza$xmeta$shared$repository$IRepositoryBusiness == null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness") : class$com$melreza$xmeta$shared$repository$IRepositoryBusiness);
                    // No servant available.
                    if ($so == null) {
                        // The loop tries again.
                        continue;
                    } else {
                        // Set only if the servant call returns normally.
                        boolean isEPackageRegistered2;
                        try {
                            // Both arguments are copied in one call.
                            Object[] copies = Util.copyObjects(new Object[]{ePackageNsUri, methodOptions}, _orb());
                            String ePackageNsUri_copy = (String) copies[0];
                            InternalMethodOptions methodOptions_copy = (InternalMethodOptions) copies[1];
                            // The servant receives the copies.
                            isEPackageRegistered2 = ((IRepositoryBusiness) $so.servant).isEPackageRegistered2(ePackageNsUri_copy, methodOptions_copy);
                        } catch (Throwable th2) {
                            // Every throw from here is caught below so the servant is released
                            // first.
                            try {
                                // Copies the exception first.
                                Throwable $ex3 = (Throwable) Util.copyObject(th2, _orb());
                                if ($ex3 instanceof ServiceException) {
                                    throw ((ServiceException) $ex3);
                                }
                                // Any non-ServiceException throwable goes through
                                // Util.wrapException.
                                throw Util.wrapException($ex3);
                            } catch (Throwable th3) {
                                // Releases the servant on the exception path.
                                _servant_postinvoke($so);
                                // Rethrows the throwable produced above.
                                throw th3;
                            }
                        }
                        // Releases the servant on the success path.
                        _servant_postinvoke($so);
                        // Returns the primitive result directly.
                        return isEPackageRegistered2;
                    }
                }
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Asks the target whether a transaction is active and returns a boolean. The local servant is
     * fetched as ITransactionalBusiness, as for the other transaction operations, and released
     * once on each path without a finally.
     */
    public boolean isInTransaction() throws ServiceException, RemoteException {
        // Any throwable leaves through rethrow$ unchanged.
        try {
            // Endless loop left only by return or throw.
            while (true) {
                // Remote path.
                if (!Util.isLocal(this)) {
                    InputStream $in = null;
                    try {
                        try {
                            // No arguments: the request goes straight to _invoke.
                            $in = (InputStream) _invoke(_request("isInTransaction", true));
                            // The result is read as a primitive boolean.
                            boolean read_boolean = $in.read_boolean();
                            return read_boolean;
                        } catch (ApplicationException $ex) {
                            $in = (InputStream) $ex.getInputStream();
                            // Reads the exception repository id.
                            String _id = $in.read_string();
                            if (_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
                                throw ((ServiceException) $in.read_value(class$com$melreza$xmeta$exception$ServiceException == null ? class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException") : class$com$melreza$xmeta$exception$ServiceException));
                            }
                            // Any id other than ServiceEx becomes UnexpectedException.
                            throw new UnexpectedException(_id);
                        } catch (RemarshalException e) {
                            // The reply is released before the next pass.
                            continue;
                        }
                    } catch (SystemException $ex2) {
                        // Maps system exceptions.
                        throw Util.mapSystemException($ex2);
                    } finally {
                        // Releases the reply or exception stream.
                        _releaseReply($in);
                    }
                } else {
                    // Local path: preinvoke under isInTransaction with ITransactionalBusiness as
                    // the expected type.
                    ServantObject $so = _servant_preinvoke("isInTransaction", class$com$melreza$xmeta$shared$ITransactionalBusiness == null ? class$com$melreza$xmeta$shared$ITransactionalBusiness = class$("com.melreza.xmeta.shared.ITransactionalBusiness") : class$com$melreza$xmeta$shared$ITransactionalBusiness);
                    // No servant available.
                    if ($so == null) {
                        // The loop tries again.
                        continue;
                    } else {
                        // Set only if the servant call returns normally.
                        boolean isInTransaction;
                        try {
                            // No arguments to copy and a primitive result, so nothing is copied on
                            // success.
                            isInTransaction = ((ITransactionalBusiness) $so.servant).isInTransaction();
                        } catch (Throwable th2) {
                            // Every throw from here is caught below so the servant is released
                            // first.
                            try {
                                // Copies the exception first.
                                Throwable $ex3 = (Throwable) Util.copyObject(th2, _orb());
                                if ($ex3 instanceof ServiceException) {
                                    throw ((ServiceException) $ex3);
                                }
                                // Any non-ServiceException throwable goes through
                                // Util.wrapException.
                                throw Util.wrapException($ex3);
                            } catch (Throwable th3) {
                                // Releases the servant on the exception path.
                                _servant_postinvoke($so);
                                // Rethrows the throwable produced above.
                                throw th3;
                            }
                        }
                        // Releases the servant on the success path.
                        _servant_postinvoke($so);
                        // Returns the primitive result.
                        return isInTransaction;
                    }
                }
            }
        } catch (Throwable undeclared$) {
            // Rethrows unchanged.
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Asks whether the objects described by a request are stale and returns a boolean. Loop retry;
     * decodes ServiceException and DataAccessException; the local path releases the servant
     * without a finally, once per path.
     */
    public boolean isStale(InternalIsStaleRequest request) throws ServiceException, RemoteException, DataAccessException {
        // Any throwable leaves through rethrow$ unchanged.
        try {
            // Endless loop left only by return or throw.
            while (true) {
                // Remote path.
                if (!Util.isLocal(this)) {
                    InputStream $in = null;
                    try {
                        try {
                            // Request for isStale.
                            OutputStream $out = (OutputStream) _request("isStale", true);
                            // The request object is the only argument.
                            $out.write_value(request, class$com$melreza$xmeta$crud$InternalIsStaleRequest == null ? class$com$melreza$xmeta$crud$InternalIsStaleRequest = class$("com.melreza.xmeta.crud.InternalIsStaleRequest") : class$com$melreza$xmeta$crud$InternalIsStaleRequest);
                            // Blocks for the reply.
                            $in = (InputStream) _invoke($out);
                            // The result is read as a primitive boolean.
                            boolean read_boolean = $in.read_boolean();
                            return read_boolean;
                        } catch (ApplicationException $ex) {
                            $in = (InputStream) $ex.getInputStream();
                            // Reads the exception repository id.
                            String _id = $in.read_string();
                            if (_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
                                throw ((ServiceException) $in.read_value(class$com$melreza$xmeta$exception$ServiceException == null ? class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException") : class$com$melreza$xmeta$exception$ServiceException));
                            } else if (_id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0")) {
                                throw ((DataAccessException) $in.read_value(class$com$melreza$xmeta$exception$data$DataAccessException == null ? class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException") : class$com$melreza$xmeta$exception$data$DataAccessException));
                            } else {
                                // Any other id becomes UnexpectedException.
                                throw new UnexpectedException(_id);
                            }
                        } catch (RemarshalException e) {
                            // The reply is released before the next pass.
                            continue;
                        }
                    } catch (SystemException $ex2) {
                        // Maps system exceptions.
                        throw Util.mapSystemException($ex2);
                    } finally {
                        // Releases the reply or exception stream.
                        _releaseReply($in);
                    }
                } else {
                    // Local path: preinvoke under isStale.
                    ServantObject $so = _servant_preinvoke("isStale", class$com$melreza$xmeta$shared$repository$IRepositoryBusiness == null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness") : class$com$melreza$xmeta$shared$repository$IRepositoryBusiness);
                    // No servant available.
                    if ($so == null) {
                        // The loop tries again.
                        continue;
                    } else {
                        // Set only if the servant call returns normally.
                        boolean isStale;
                        try {
                            // The request is copied before the servant sees it.
                            InternalIsStaleRequest request_copy = (InternalIsStaleRequest) Util.copyObject(request, _orb());
                            // The servant works on the copy.
                            isStale = ((IRepositoryBusiness) $so.servant).isStale(request_copy);
                        } catch (Throwable th2) {
                            // Every throw from here is caught below so the servant is released
                            // first.
                            try {
                                // Copies the exception first.
                                Throwable $ex3 = (Throwable) Util.copyObject(th2, _orb());
                                if ($ex3 instanceof ServiceException) {
                                    throw ((ServiceException) $ex3);
                                } else if ($ex3 instanceof DataAccessException) {
                                    throw ((DataAccessException) $ex3);
                                } else {
                                    // Other throwables go through Util.wrapException.
                                    throw Util.wrapException($ex3);
                                }
                            } catch (Throwable th3) {
                                // Releases the servant on the exception path.
                                _servant_postinvoke($so);
                                // Rethrows the throwable produced above.
                                throw th3;
                            }
                        }
                        // Releases the servant on the success path.
                        _servant_postinvoke($so);
                        // Returns the primitive result.
                        return isStale;
                    }
                }
            }
        } catch (Throwable undeclared$) {
            // Rethrows unchanged.
            throw rethrow$(undeclared$);
        }
    }

   /**
    * Same question as isStale with method options after the request; also decodes
    * InvalidUsageException. Retries are recursive calls, and there is no outer rethrow$ wrapper.
    */
   public boolean isStale2(com.melreza.xmeta.crud.InternalIsStaleRequest request, com.melreza.xmeta.shared.repository.InternalMethodOptions methodOptions) throws com.melreza.xmeta.exception.ServiceException, java.rmi.RemoteException, com.melreza.xmeta.exception.data.DataAccessException, com.melreza.xmeta.exception.usage.InvalidUsageException 
{
        // Remote path first.
        if (!Util.isLocal(this)) {
            // The outer catch maps system exceptions from the whole remote attempt, including
            // exception decoding.
            try {
                // Released by the finally whether or not a reply arrived.
                InputStream $in = null;
                try {
                    // Request for isStale2.
                    OutputStream $out = (OutputStream) _request ("isStale2",true);
                    // The request object goes first, then the method options.
                    $out.write_value (request, (class$com$melreza$xmeta$crud$InternalIsStaleRequest != null ? class$com$melreza$xmeta$crud$InternalIsStaleRequest : (class$com$melreza$xmeta$crud$InternalIsStaleRequest = class$ ("com.melreza.xmeta.crud.InternalIsStaleRequest"))));
                    $out.write_value (methodOptions, (class$com$melreza$xmeta$shared$repository$InternalMethodOptions != null ? class$com$melreza$xmeta$shared$repository$InternalMethodOptions : (class$com$melreza$xmeta$shared$repository$InternalMethodOptions = class$ ("com.melreza.xmeta.shared.repository.InternalMethodOptions"))));
                    // Blocks for the reply.
                    $in = (InputStream) _invoke ($out);
                    // The result is read as a primitive boolean.
                    boolean $result = $in.read_boolean ();
                    return $result;
                } catch (ApplicationException $ex) {
                    // Takes the exception stream.
                    $in = (InputStream) $ex.getInputStream ();
                    // Reads the exception repository id.
                    String _id = $in.read_string ();
                    // The three declared ids are tested in order; any other id becomes
                    // UnexpectedException.
                    if (_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
                        throw (com.melreza.xmeta.exception.ServiceException)$in.read_value((class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$ ("com.melreza.xmeta.exception.ServiceException"))));
                    else if (_id.equals(
                            "IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0"))
                        throw (com.melreza.xmeta.exception.data.DataAccessException)$in.read_value((class$com$melreza$xmeta$exception$data$DataAccessException != null ? class$com$melreza$xmeta$exception$data$DataAccessException : (class$com$melreza$xmeta$exception$data$DataAccessException = class$ ("com.melreza.xmeta.exception.data.DataAccessException"))));
                    else if (_id.equals(
                            "IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0"))
                        throw (com.melreza.xmeta.exception.usage.InvalidUsageException)$in.read_value((class$com$melreza$xmeta$exception$usage$InvalidUsageException != null ? class$com$melreza$xmeta$exception$usage$InvalidUsageException : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$
                    ("com.melreza.xmeta.exception.usage.InvalidUsageException"))));
                    else
                        throw new java.rmi.UnexpectedException(_id);
                } catch (RemarshalException $rm) {
                    // Recursive retry; the finally runs after the nested call.
                    return isStale2(request,methodOptions);
                } finally {
                    // Releases the reply or exception stream.
                    _releaseReply ($in);
                }
            } catch (SystemException $ex) {
                // Maps system exceptions to RemoteException forms.
                throw Util.mapSystemException ($ex);
            }
        } else {
            // Local path: preinvoke under isStale2.
            ServantObject $so = _servant_preinvoke ("isStale2", (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$ ("com.melreza.xmeta.shared.repository.IRepositoryBusiness"))));
            // No servant: the method calls itself again.
            if ($so == null)
                return isStale2(request,methodOptions);
            try {
                // Both arguments are gathered for a single copy.
                Object[] args = new Object[]{
                    request,methodOptions};
                // Copies them in one call, keeping shared references between them.
                args = Util.copyObjects (args, _orb());
                // The parameters are replaced by their copies.
                request = (com.melreza.xmeta.crud.InternalIsStaleRequest) args[0];
                methodOptions = (com.melreza.xmeta.shared.repository.InternalMethodOptions) args[1];
                // The servant receives the copies.
                boolean $result = ((IRepositoryBusiness) $so.servant).isStale2(request,methodOptions);
                // The primitive result needs no copy.
                return $result;
            } catch (Throwable $ex) {
                // Replaces the caught exception with its ORB copy.
                $ex = (Throwable) Util.copyObject ($ex, _orb());
                // Declared types are tested in order: ServiceException, DataAccessException,
                // InvalidUsageException.
                if ($ex instanceof com.melreza.xmeta.exception.ServiceException)
                    throw (com.melreza.xmeta.exception.ServiceException)$ex;
                else if ($ex instanceof com.melreza.xmeta.exception.data.DataAccessException)
                    throw (com.melreza.xmeta.exception.data.DataAccessException)$ex;
                else if ($ex instanceof com.melreza.xmeta.exception.usage.InvalidUsageException)
                    throw (com.melreza.xmeta.exception.usage.InvalidUsageException)$ex;
                // Other throwables go through Util.wrapException.
                throw Util.wrapException ($ex);
            } finally {
                // Releases the servant.
                _servant_postinvoke ($so);
            }
        }
    } // isStale2

   /**
    * Loads objects by rid as described by a load request and returns them in a Vector. Recursive
    * retry; three checked exceptions decoded; no outer rethrow$ wrapper.
    */
   public java.util.Vector loadByRid(com.melreza.xmeta.crud.InternalLoadRequest request) throws com.melreza.xmeta.exception.ServiceException, com.melreza.xmeta.exception.data.DataAccessException, com.melreza.xmeta.exception.usage.InvalidUsageException, java.rmi.RemoteException 
{
        // Remote path first.
        if (!Util.isLocal(this)) {
            // The outer catch maps system exceptions from the whole remote attempt.
            try {
                // Released by the finally whether or not a reply arrived.
                InputStream $in = null;
                try {
                    // Request for loadByRid.
                    OutputStream $out = (OutputStream) _request ("loadByRid",true);
                    // The load request is the only argument.
                    $out.write_value (request, (class$com$melreza$xmeta$crud$InternalLoadRequest != null ? class$com$melreza$xmeta$crud$InternalLoadRequest : (class$com$melreza$xmeta$crud$InternalLoadRequest = class$ ("com.melreza.xmeta.crud.InternalLoadRequest"))));
                    // Blocks for the reply.
                    $in = (InputStream) _invoke ($out);
                    // The reply holds the Vector value.
                    java.util.Vector $result = (java.util.Vector) $in.read_value ((class$java$util$Vector != null ? class$java$util$Vector : (class$java$util$Vector = class$ ("java.util.Vector"))));
                    return $result;
                } catch (ApplicationException $ex) {
                    // Takes the exception stream.
                    $in = (InputStream) $ex.getInputStream ();
                    // Reads the exception repository id.
                    String _id = $in.read_string ();
                    // The three declared ids are tested in order; any other id becomes
                    // UnexpectedException.
                    if (_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
                        throw (com.melreza.xmeta.exception.ServiceException)$in.read_value((class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$ ("com.melreza.xmeta.exception.ServiceException"))));
                    else if (_id.equals(
                            "IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0"))
                        throw (com.melreza.xmeta.exception.data.DataAccessException)$in.read_value((class$com$melreza$xmeta$exception$data$DataAccessException != null ? class$com$melreza$xmeta$exception$data$DataAccessException : (class$com$melreza$xmeta$exception$data$DataAccessException = class$ ("com.melreza.xmeta.exception.data.DataAccessException"))));
                    else if (_id.equals(
                            "IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0"))
                        throw (com.melreza.xmeta.exception.usage.InvalidUsageException)$in.read_value((class$com$melreza$xmeta$exception$usage$InvalidUsageException != null ? class$com$melreza$xmeta$exception$usage$InvalidUsageException : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$
                    ("com.melreza.xmeta.exception.usage.InvalidUsageException"))));
                    else
                        throw new java.rmi.UnexpectedException(_id);
                } catch (RemarshalException $rm) {
                    // Recursive retry; the finally runs after the nested call.
                    return loadByRid(request);
                } finally {
                    // Releases the reply or exception stream.
                    _releaseReply ($in);
                }
            } catch (SystemException $ex) {
                // Maps system exceptions.
                throw Util.mapSystemException ($ex);
            }
        } else {
            // Local path: preinvoke under loadByRid.
            ServantObject $so = _servant_preinvoke ("loadByRid", (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$ ("com.melreza.xmeta.shared.repository.IRepositoryBusiness"))));
            // No servant: the method calls itself again.
            if ($so == null)
                return loadByRid(request);
            try {
                // The parameter is replaced by its copy before the servant sees it.
                request = (com.melreza.xmeta.crud.InternalLoadRequest) Util.copyObject (request, _orb());
                // The servant's Vector is copied before it is returned.
                java.util.Vector $result = (java.util.Vector) Util.copyObject (((IRepositoryBusiness) $so.servant).loadByRid(request), _orb());
                return $result;
            } catch (Throwable $ex) {
                // Replaces the caught exception with its ORB copy.
                $ex = (Throwable) Util.copyObject ($ex, _orb());
                // Declared types are tested in order.
                if ($ex instanceof com.melreza.xmeta.exception.ServiceException)
                    throw (com.melreza.xmeta.exception.ServiceException)$ex;
                else if ($ex instanceof com.melreza.xmeta.exception.data.DataAccessException)
                    throw (com.melreza.xmeta.exception.data.DataAccessException)$ex;
                else if ($ex instanceof com.melreza.xmeta.exception.usage.InvalidUsageException)
                    throw (com.melreza.xmeta.exception.usage.InvalidUsageException)$ex;
                // Other throwables go through Util.wrapException.
                throw Util.wrapException ($ex);
            } finally {
                // Releases the servant.
                _servant_postinvoke ($so);
            }
        }
    } // loadByRid

   /**
    * Same as loadByRid with method options after the load request.
    */
   public java.util.Vector loadByRid2(com.melreza.xmeta.crud.InternalLoadRequest request, com.melreza.xmeta.shared.repository.InternalMethodOptions methodOptions) throws com.melreza.xmeta.exception.ServiceException, com.melreza.xmeta.exception.data.DataAccessException, com.melreza.xmeta.exception.usage.InvalidUsageException, java.rmi.RemoteException 
{
        // Remote path first.
        if (!Util.isLocal(this)) {
            // The outer catch maps system exceptions from the whole remote attempt.
            try {
                // Released by the finally.
                InputStream $in = null;
                try {
                    // Request for loadByRid2.
                    OutputStream $out = (OutputStream) _request (
                            "loadByRid2",true);
                    // The load request goes first.
                    $out.write_value (request, (class$com$melreza$xmeta$crud$InternalLoadRequest != null ? class$com$melreza$xmeta$crud$InternalLoadRequest : (class$com$melreza$xmeta$crud$InternalLoadRequest = class$ ("com.melreza.xmeta.crud.InternalLoadRequest"))));
                    // Method options go second.
                    $out.write_value (methodOptions, (class$com$melreza$xmeta$shared$repository$InternalMethodOptions != null ? class$com$melreza$xmeta$shared$repository$InternalMethodOptions : (class$com$melreza$xmeta$shared$repository$InternalMethodOptions = class$ ("com.melreza.xmeta.shared.repository.InternalMethodOptions"))));
                    // Blocks for the reply.
                    $in = (InputStream) _invoke ($out);
                    // The reply holds the Vector value.
                    java.util.Vector $result = (java.util.Vector) $in.read_value ((class$java$util$Vector != null ? class$java$util$Vector : (class$java$util$Vector = class$ ("java.util.Vector"))));
                    return $result;
                } catch (ApplicationException $ex) {
                    // Takes the exception stream.
                    $in = (InputStream) $ex.getInputStream ();
                    // Reads the exception repository id.
                    String _id = $in.read_string ();
                    // The three declared ids are tested in order; any other id becomes
                    // UnexpectedException.
                    if (_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
                        throw (com.melreza.xmeta.exception.ServiceException)$in.read_value((class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$ ("com.melreza.xmeta.exception.ServiceException"))));
                    else if (_id.equals(
                            "IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0"))
                        throw (com.melreza.xmeta.exception.data.DataAccessException)$in.read_value((class$com$melreza$xmeta$exception$data$DataAccessException != null ? class$com$melreza$xmeta$exception$data$DataAccessException : (class$com$melreza$xmeta$exception$data$DataAccessException = class$ ("com.melreza.xmeta.exception.data.DataAccessException"))));
                    else if (_id.equals(
                            "IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0"))
                        throw (com.melreza.xmeta.exception.usage.InvalidUsageException)$in.read_value((class$com$melreza$xmeta$exception$usage$InvalidUsageException != null ? class$com$melreza$xmeta$exception$usage$InvalidUsageException : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$
                    ("com.melreza.xmeta.exception.usage.InvalidUsageException"))));
                    else
                        throw new java.rmi.UnexpectedException(_id);
                } catch (RemarshalException $rm) {
                    // Recursive retry after remarshalling.
                    return loadByRid2(request,methodOptions);
                } finally {
                    // Releases the reply or exception stream.
                    _releaseReply ($in);
                }
            } catch (SystemException $ex) {
                // Maps system exceptions.
                throw Util.mapSystemException ($ex);
            }
        } else {
            // Local path: preinvoke under loadByRid2.
            ServantObject $so = _servant_preinvoke ("loadByRid2", (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$ ("com.melreza.xmeta.shared.repository.IRepositoryBusiness"))));
            // No servant: the method calls itself again.
            if ($so == null)
                return loadByRid2(request,methodOptions);
            try {
                // Both arguments are gathered for a single copy.
                Object[] args = new Object[]{
                    request,methodOptions};
                // Copies them in one call.
                args = Util.copyObjects (args, _orb());
                // The parameters are replaced by their copies.
                request = (com.melreza.xmeta.crud.InternalLoadRequest) args[0];
                methodOptions = (com.melreza.xmeta.shared.repository.InternalMethodOptions) args[1];
                // The servant's Vector is copied before it is returned.
                java.util.Vector $result = (java.util.Vector) Util.copyObject (((IRepositoryBusiness) $so.servant).loadByRid2(request,methodOptions), _orb
                ());
                return $result;
            } catch (Throwable $ex) {
                // Replaces the caught exception with its ORB copy.
                $ex = (Throwable) Util.copyObject ($ex, _orb());
                // Declared types are tested in order.
                if ($ex instanceof com.melreza.xmeta.exception.ServiceException)
                    throw (com.melreza.xmeta.exception.ServiceException)$ex;
                else if ($ex instanceof com.melreza.xmeta.exception.data.DataAccessException)
                    throw (com.melreza.xmeta.exception.data.DataAccessException)$ex;
                else if ($ex instanceof com.melreza.xmeta.exception.usage.InvalidUsageException)
                    throw (com.melreza.xmeta.exception.usage.InvalidUsageException)$ex;
                // Other throwables go through Util.wrapException.
                throw Util.wrapException ($ex);
            } finally {
                // Releases the servant.
                _servant_postinvoke ($so);
            }
        }
    } // loadByRid2

    /**
     * Locks the objects described by a List of mementos and returns a Vector. Loop retry, remote
     * branch first; decodes ServiceException and DataAccessException.
     */
    public Vector lockObjects(List objectsToLockMementos) throws ServiceException, RemoteException, DataAccessException {
        // Any throwable leaves through rethrow$ unchanged.
        try {
            // Retries the call after a remarshal request or when no local servant is available.
            while (true) {
                // Remote path.
                if (!Util.isLocal(this)) {
                    // Declared per pass and released by the finally.
                    InputStream in = null;
                    try {
                        try {
                            // Request for lockObjects.
                            OutputStream out = (OutputStream)this._request("lockObjects", true);
                            // The List is cast to Serializable and written as a List value; a list
                            // that is not Serializable raises ClassCastException here.
                            out.write_value((Serializable)objectsToLockMementos, _IRemoteSandboxBusiness_Stub.class$java$util$List != null ? _IRemoteSandboxBusiness_Stub.class$java$util$List : (_IRemoteSandboxBusiness_Stub.class$java$util$List = class$("java.util.List")));
                            in = (InputStream)this._invoke(out);
                            // The reply holds the Vector value.
                            Vector _result = (Vector)in.read_value(_IRemoteSandboxBusiness_Stub.class$java$util$Vector != null ? _IRemoteSandboxBusiness_Stub.class$java$util$Vector : (_IRemoteSandboxBusiness_Stub.class$java$util$Vector = class$("java.util.Vector")));
                            // The finally releases the reply after this return.
                            return _result;
                        }
                        catch (ApplicationException ex) {
                            in = (InputStream)ex.getInputStream();
                            // Reads the exception repository id.
                            String _id = in.read_string();
                            if (_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
                                throw (ServiceException)in.read_value(_IRemoteSandboxBusiness_Stub.class$com$melreza$xmeta$exception$ServiceException != null ? _IRemoteSandboxBusiness_Stub.class$com$melreza$xmeta$exception$ServiceException : (_IRemoteSandboxBusiness_Stub.class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
                            }
                            if (_id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0")) {
                                throw (DataAccessException)in.read_value(_IRemoteSandboxBusiness_Stub.class$com$melreza$xmeta$exception$data$DataAccessException != null ? _IRemoteSandboxBusiness_Stub.class$com$melreza$xmeta$exception$data$DataAccessException : (_IRemoteSandboxBusiness_Stub.class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")));
                            }
                            // Any other id becomes UnexpectedException.
                            throw new UnexpectedException(_id);
                        }
                        catch (RemarshalException ex2) {
                            // The reply is released before the next pass.
                            continue;
                        }
                    }
                    catch (SystemException ex3) {
                        // Maps system exceptions, including those raised while decoding.
                        throw Util.mapSystemException(ex3);
                    }
                    finally {
                        // Releases the reply or exception stream.
                        this._releaseReply(in);
                    }
                }
                // Local path only, since the remote branch never falls through.
                ServantObject so = this._servant_preinvoke("lockObjects", _IRemoteSandboxBusiness_Stub.class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? _IRemoteSandboxBusiness_Stub.class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (_IRemoteSandboxBusiness_Stub.class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
                // No servant available.
                if (so == null) {
                    // The loop tries again.
                    continue;
                }
                try {
                    // The memento list is copied before the servant sees it.
                    List objectsToLockMementosCopy = (List)Util.copyObject(objectsToLockMementos, this._orb());
                    // The servant's Vector is copied before it is returned.
                    Vector _result = (Vector)Util.copyObject(((IRepositoryBusiness)so.servant).lockObjects(objectsToLockMementosCopy), this._orb());
                    return _result;
                }
                catch (Throwable ex) {
                    // Copies the exception first.
                    Throwable exCopy = (Throwable)Util.copyObject(ex, this._orb());
                    if (exCopy instanceof ServiceException) {
                        throw (ServiceException)exCopy;
                    }
                    if (exCopy instanceof DataAccessException) {
                        throw (DataAccessException)exCopy;
                    }
                    // Other throwables go through Util.wrapException.
                    throw Util.wrapException(exCopy);
                }
                finally {
                    // Releases the servant.
                    this._servant_postinvoke(so);
                }
            }
        }
        catch (Throwable t) {
            // Rethrows unchanged.
            throw rethrow$(t);
        }
    }
    /**
     * Same as lockObjects with method options after the memento list.
     */
    public Vector lockObjects2(List objectsToLockMementos, InternalMethodOptions methodOptions) throws ServiceException, RemoteException, DataAccessException {
        // Any throwable leaves through rethrow$ unchanged.
        try {
            // Retries the call after a remarshal request or when no local servant is available.
            while (true) {
                // Remote path.
                if (!Util.isLocal(this)) {
                    InputStream in = null;
                    try {
                        try {
                            // Request for lockObjects2.
                            OutputStream out = (OutputStream)this._request("lockObjects2", true);
                            // The memento list goes first, cast to Serializable.
                            out.write_value((Serializable)objectsToLockMementos, _IRemoteSandboxBusiness_Stub.class$java$util$List != null ? _IRemoteSandboxBusiness_Stub.class$java$util$List : (_IRemoteSandboxBusiness_Stub.class$java$util$List = class$("java.util.List")));
                            // Method options go second.
                            out.write_value(methodOptions, _IRemoteSandboxBusiness_Stub.class$com$melreza$xmeta$shared$repository$InternalMethodOptions != null ? _IRemoteSandboxBusiness_Stub.class$com$melreza$xmeta$shared$repository$InternalMethodOptions : (_IRemoteSandboxBusiness_Stub.class$com$melreza$xmeta$shared$repository$InternalMethodOptions = class$("com.melreza.xmeta.shared.repository.InternalMethodOptions")));
                            in = (InputStream)this._invoke(out);
                            // The reply holds the Vector value.
                            Vector _result = (Vector)in.read_value(_IRemoteSandboxBusiness_Stub.class$java$util$Vector != null ? _IRemoteSandboxBusiness_Stub.class$java$util$Vector : (_IRemoteSandboxBusiness_Stub.class$java$util$Vector = class$("java.util.Vector")));
                            return _result;
                        }
                        catch (ApplicationException ex) {
                            in = (InputStream)ex.getInputStream();
                            // Reads the exception repository id.
                            String _id = in.read_string();
                            if (_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
                                throw (ServiceException)in.read_value(_IRemoteSandboxBusiness_Stub.class$com$melreza$xmeta$exception$ServiceException != null ? _IRemoteSandboxBusiness_Stub.class$com$melreza$xmeta$exception$ServiceException : (_IRemoteSandboxBusiness_Stub.class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
                            }
                            if (_id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0")) {
                                throw (DataAccessException)in.read_value(_IRemoteSandboxBusiness_Stub.class$com$melreza$xmeta$exception$data$DataAccessException != null ? _IRemoteSandboxBusiness_Stub.class$com$melreza$xmeta$exception$data$DataAccessException : (_IRemoteSandboxBusiness_Stub.class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")));
                            }
                            // Any other id becomes UnexpectedException.
                            throw new UnexpectedException(_id);
                        }
                        catch (RemarshalException ex2) {
                            // The reply is released before the next pass.
                            continue;
                        }
                    }
                    catch (SystemException ex3) {
                        // Maps system exceptions.
                        throw Util.mapSystemException(ex3);
                    }
                    finally {
                        // Releases the reply or exception stream.
                        this._releaseReply(in);
                    }
                }
                // Local path only.
                ServantObject so = this._servant_preinvoke("lockObjects2", _IRemoteSandboxBusiness_Stub.class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? _IRemoteSandboxBusiness_Stub.class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (_IRemoteSandboxBusiness_Stub.class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
                // No servant available.
                if (so == null) {
                    // The loop tries again.
                    continue;
                }
                try {
                    // Both arguments are copied in one call.
                    Object[] copies = Util.copyObjects(new Object[] { objectsToLockMementos, methodOptions }, this._orb());
                    List objectsToLockMementosCopy = (List)copies[0];
                    InternalMethodOptions methodOptionsCopy = (InternalMethodOptions)copies[1];
                    // The servant works on the copies and its Vector is copied before it is
                    // returned.
                    Vector _result = (Vector)Util.copyObject(((IRepositoryBusiness)so.servant).lockObjects2(objectsToLockMementosCopy, methodOptionsCopy), this._orb());
                    return _result;
                }
                catch (Throwable ex) {
                    // Copies the exception first.
                    Throwable exCopy = (Throwable)Util.copyObject(ex, this._orb());
                    if (exCopy instanceof ServiceException) {
                        throw (ServiceException)exCopy;
                    }
                    if (exCopy instanceof DataAccessException) {
                        throw (DataAccessException)exCopy;
                    }
                    // Other throwables go through Util.wrapException.
                    throw Util.wrapException(exCopy);
                }
                finally {
                    // Releases the servant.
                    this._servant_postinvoke(so);
                }
            }
        }
        catch (Throwable t) {
            // Rethrows unchanged.
            throw rethrow$(t);
        }
    }
    /**
     * Releases a prepared query given its handle; void result. Loop retry, remote branch first;
     * only ServiceException is decoded besides RemoteException.
     */
    public void releaseQuery(InternalQueryHandle queryHandle) throws ServiceException, RemoteException {
        // Any throwable leaves through rethrow$ unchanged.
        try {
            // Retries the call after a remarshal request or when no local servant is available.
            while (true) {
                // Remote path.
                if (!Util.isLocal(this)) {
                    InputStream in = null;
                    try {
                        try {
                            // Request for releaseQuery.
                            OutputStream out = (OutputStream)this._request("releaseQuery", true);
                            // The handle is the only argument.
                            out.write_value(queryHandle, _IRemoteSandboxBusiness_Stub.class$com$melreza$xmeta$crud$InternalQueryHandle != null ? _IRemoteSandboxBusiness_Stub.class$com$melreza$xmeta$crud$InternalQueryHandle : (_IRemoteSandboxBusiness_Stub.class$com$melreza$xmeta$crud$InternalQueryHandle = class$("com.melreza.xmeta.crud.InternalQueryHandle")));
                            // The void reply is discarded.
                            this._invoke(out);
                            return;
                        }
                        catch (ApplicationException ex) {
                            in = (InputStream)ex.getInputStream();
                            // Reads the exception repository id.
                            String _id = in.read_string();
                            if (_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
                                throw (ServiceException)in.read_value(_IRemoteSandboxBusiness_Stub.class$com$melreza$xmeta$exception$ServiceException != null ? _IRemoteSandboxBusiness_Stub.class$com$melreza$xmeta$exception$ServiceException : (_IRemoteSandboxBusiness_Stub.class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
                            }
                            // Any id other than ServiceEx becomes UnexpectedException.
                            throw new UnexpectedException(_id);
                        }
                        catch (RemarshalException ex2) {
                            // The reply is released before the next pass.
                            continue;
                        }
                    }
                    catch (SystemException ex3) {
                        // Maps system exceptions.
                        throw Util.mapSystemException(ex3);
                    }
                    finally {
                        // Releases the exception stream, or null when none was read.
                        this._releaseReply(in);
                    }
                }
                // Local path only.
                ServantObject so = this._servant_preinvoke("releaseQuery", _IRemoteSandboxBusiness_Stub.class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? _IRemoteSandboxBusiness_Stub.class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (_IRemoteSandboxBusiness_Stub.class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
                // No servant available.
                if (so == null) {
                    // The loop tries again.
                    continue;
                }
                try {
                    // The handle is copied before the servant sees it.
                    InternalQueryHandle queryHandleCopy = (InternalQueryHandle)Util.copyObject(queryHandle, this._orb());
                    ((IRepositoryBusiness)so.servant).releaseQuery(queryHandleCopy);
                    // The finally releases the servant after this return.
                    return;
                }
                catch (Throwable ex) {
                    // Copies the exception first.
                    Throwable exCopy = (Throwable)Util.copyObject(ex, this._orb());
                    if (exCopy instanceof ServiceException) {
                        throw (ServiceException)exCopy;
                    }
                    // Other throwables go through Util.wrapException.
                    throw Util.wrapException(exCopy);
                }
                finally {
                    // Releases the servant.
                    this._servant_postinvoke(so);
                }
            }
        }
        catch (Throwable t) {
            // Rethrows unchanged.
            throw rethrow$(t);
        }
    }

    /**
     * Same as releaseQuery with method options after the handle; also decodes
     * InvalidUsageException. No outer rethrow$ wrapper.
     */
    public void releaseQuery2(InternalQueryHandle queryHandle,InternalMethodOptions methodOptions)
	throws ServiceException, InvalidUsageException, RemoteException
    {
	// Endless loop; a remarshal or a missing servant lets it come round.
	while (true)
	{
	    // Remote path.
	    if (!Util.isLocal(this))
	    {
		// Declared per pass and released by the finally.
		InputStream $in = null;
		// The outer catch maps system exceptions, including those raised while decoding.
		try
		{
		    try {
			// Request for releaseQuery2.
			OutputStream $out = (OutputStream)this._request("releaseQuery2",true);
			// The handle goes first.
			$out.write_value(queryHandle,class$com$melreza$xmeta$crud$InternalQueryHandle != null?class$com$melreza$xmeta$crud$InternalQueryHandle:(class$com$melreza$xmeta$crud$InternalQueryHandle = class$("com.melreza.xmeta.crud.InternalQueryHandle")));
			// Method options go second.
			$out.write_value(methodOptions,class$com$melreza$xmeta$shared$repository$InternalMethodOptions != null?class$com$melreza$xmeta$shared$repository$InternalMethodOptions:(class$com$melreza$xmeta$shared$repository$InternalMethodOptions = class$("com.melreza.xmeta.shared.repository.InternalMethodOptions")));
			// The void reply is discarded.
			this._invoke($out);
			// The finally releases nothing but a null stream on this path.
			return;
		    } catch(ApplicationException $ex) {
			// Takes the exception stream.
			$in = (InputStream)$ex.getInputStream();
			// Reads the exception repository id.
			String $_id = $in.read_string();
			// ServiceEx and InvalidUsageEx are decoded; any other id becomes UnexpectedException.
			if($_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
			    throw (ServiceException)$in.read_value(class$com$melreza$xmeta$exception$ServiceException != null?class$com$melreza$xmeta$exception$ServiceException:(class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
			else if($_id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0"))
			    throw (InvalidUsageException)$in.read_value(class$com$melreza$xmeta$exception$usage$InvalidUsageException != null?class$com$melreza$xmeta$exception$usage$InvalidUsageException:(class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")));
			else
			    throw new UnexpectedException($_id);
		    } catch(RemarshalException $ex) {
			// the request is sent again on the next pass of the loop
		    } finally {
			// Releases the exception stream; after a remarshal the loop then comes round.
			this._releaseReply($in);
		    }
		} catch(SystemException $ex) {
		    // Maps system exceptions.
		    throw Util.mapSystemException($ex);
		}
	    }
	    else
	    {
		// Local path: preinvoke under releaseQuery2.
		ServantObject $so = _servant_preinvoke("releaseQuery2",class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null?class$com$melreza$xmeta$shared$repository$IRepositoryBusiness:(class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
		// A null servant skips this block and the loop tries again.
		if($so != null)
		{
		    try
		    {
			// Both arguments are copied in one call.
			Object[] $params = Util.copyObjects(new Object[]{queryHandle,methodOptions},this._orb());
			// Copies come back in input order.
			InternalQueryHandle queryHandle_copy = (InternalQueryHandle)$params[0];
			InternalMethodOptions methodOptions_copy = (InternalMethodOptions)$params[1];
			((IRepositoryBusiness)$so.servant).releaseQuery2(queryHandle_copy,methodOptions_copy);
		    } catch(Throwable $ex) {
			// Replaces the caught exception with its ORB copy.
			$ex = (Throwable)Util.copyObject($ex,this._orb());
			// Declared types are tested in order.
			if($ex instanceof ServiceException)
			    throw (ServiceException)$ex;
			else if($ex instanceof InvalidUsageException)
			    throw (InvalidUsageException)$ex;
			// Other throwables go through Util.wrapException.
			throw Util.wrapException($ex);
		    } finally {
			// Releases the servant.
			this._servant_postinvoke($so);
		    }
		    // Reached after a successful servant call and its postinvoke.
		    return;
		}
	    }
	}
    }

    /**
     * Removes objects by rid with remove options and returns the removal results. While loop
     * retry, remote branch first; decodes ServiceException, DataAccessException and
     * InvalidUsageException; no outer rethrow$ wrapper.
     */
    public InternalRemoveResults removeByRid(Vector rids,InternalRemoveOptions removeOptions)
	throws ServiceException, RemoteException, DataAccessException, InvalidUsageException
    {
	// Endless loop; a remarshal or a missing servant lets it come round.
	while (true)
	{
	    // Remote path.
	    if (!Util.isLocal(this))
	    {
		// Declared per pass and released by the finally.
		InputStream $in = null;
		// The outer catch maps system exceptions, including those raised while decoding.
		try
		{
		    try {
			// Request for removeByRid.
			OutputStream $out = (OutputStream)this._request("removeByRid",true);
			// The rid Vector goes first.
			$out.write_value(rids,class$java$util$Vector != null?class$java$util$Vector:(class$java$util$Vector = class$("java.util.Vector")));
			// The remove options go second.
			$out.write_value(removeOptions,class$com$melreza$xmeta$crud$InternalRemoveOptions != null?class$com$melreza$xmeta$crud$InternalRemoveOptions:(class$com$melreza$xmeta$crud$InternalRemoveOptions = class$("com.melreza.xmeta.crud.InternalRemoveOptions")));
			// Blocks for the reply.
			$in = (InputStream)this._invoke($out);
			// The reply holds the InternalRemoveResults value.
			InternalRemoveResults $result = (InternalRemoveResults)$in.read_value(class$com$melreza$xmeta$crud$InternalRemoveResults != null?class$com$melreza$xmeta$crud$InternalRemoveResults:(class$com$melreza$xmeta$crud$InternalRemoveResults = class$("com.melreza.xmeta.crud.InternalRemoveResults")));
			return $result;
		    } catch(ApplicationException $ex) {
			// Takes the exception stream.
			$in = (InputStream)$ex.getInputStream();
			// Reads the exception repository id.
			String $_id = $in.read_string();
			// The three declared ids are tested in order; any other id becomes
			// UnexpectedException.
			if($_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
			    throw (ServiceException)$in.read_value(class$com$melreza$xmeta$exception$ServiceException != null?class$com$melreza$xmeta$exception$ServiceException:(class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
			else if($_id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0"))
			    throw (DataAccessException)$in.read_value(class$com$melreza$xmeta$exception$data$DataAccessException != null?class$com$melreza$xmeta$exception$data$DataAccessException:(class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")));
			else if($_id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0"))
			    throw (InvalidUsageException)$in.read_value(class$com$melreza$xmeta$exception$usage$InvalidUsageException != null?class$com$melreza$xmeta$exception$usage$InvalidUsageException:(class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")));
			else
			    throw new UnexpectedException($_id);
		    } catch(RemarshalException $ex) {
			// the request is sent again on the next pass of the loop
		    } finally {
			// Releases the reply; after a remarshal the loop then comes round.
			this._releaseReply($in);
		    }
		} catch(SystemException $ex) {
		    // Maps system exceptions.
		    throw Util.mapSystemException($ex);
		}
	    }
	    else
	    {
		// Local path: preinvoke under removeByRid.
		ServantObject $so = _servant_preinvoke("removeByRid",class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null?class$com$melreza$xmeta$shared$repository$IRepositoryBusiness:(class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
		// A null servant skips this block and the loop tries again.
		if($so != null)
		{
		    try
		    {
			// Both arguments are copied in one call.
			Object[] $params = Util.copyObjects(new Object[]{rids,removeOptions},this._orb());
			Vector rids_copy = (Vector)$params[0];
			InternalRemoveOptions removeOptions_copy = (InternalRemoveOptions)$params[1];
			// The servant works on the copies.
			InternalRemoveResults $result = ((IRepositoryBusiness)$so.servant).removeByRid(rids_copy,removeOptions_copy);
			// The result is copied before it is returned.
			$result = (InternalRemoveResults)Util.copyObject($result,this._orb());
			return $result;
		    } catch(Throwable $ex) {
			// Replaces the caught exception with its ORB copy.
			$ex = (Throwable)Util.copyObject($ex,this._orb());
			// Declared types are tested in order.
			if($ex instanceof ServiceException)
			    throw (ServiceException)$ex;
			else if($ex instanceof DataAccessException)
			    throw (DataAccessException)$ex;
			else if($ex instanceof InvalidUsageException)
			    throw (InvalidUsageException)$ex;
			// Other throwables go through Util.wrapException.
			throw Util.wrapException($ex);
		    } finally {
			// Releases the servant.
			this._servant_postinvoke($so);
		    }
		}
	    }
	}
    }

    /**
     * Same as removeByRid with method options as a third argument.
     */
    public InternalRemoveResults removeByRid2(Vector rids,InternalRemoveOptions removeOptions,InternalMethodOptions methodOptions)
	throws ServiceException, RemoteException, DataAccessException, InvalidUsageException
    {
	// Endless loop; a remarshal or a missing servant lets it come round.
	while (true)
	{
	    // Remote path.
	    if (!Util.isLocal(this))
	    {
		// Declared per pass and released by the finally.
		InputStream $in = null;
		// The outer catch maps system exceptions.
		try
		{
		    try {
			// Same protocol as removeByRid, with a third argument. The server must read methodOptions
			// after removeOptions.
			OutputStream $out = (OutputStream)this._request("removeByRid2",true);
			// The rid Vector goes first.
			$out.write_value(rids,class$java$util$Vector != null?class$java$util$Vector:(class$java$util$Vector = class$("java.util.Vector")));
			// The remove options go second.
			$out.write_value(removeOptions,class$com$melreza$xmeta$crud$InternalRemoveOptions != null?class$com$melreza$xmeta$crud$InternalRemoveOptions:(class$com$melreza$xmeta$crud$InternalRemoveOptions = class$("com.melreza.xmeta.crud.InternalRemoveOptions")));
			// Method options go third.
			$out.write_value(methodOptions,class$com$melreza$xmeta$shared$repository$InternalMethodOptions != null?class$com$melreza$xmeta$shared$repository$InternalMethodOptions:(class$com$melreza$xmeta$shared$repository$InternalMethodOptions = class$("com.melreza.xmeta.shared.repository.InternalMethodOptions")));
			// Blocks for the reply.
			$in = (InputStream)this._invoke($out);
			// The reply holds the InternalRemoveResults value.
			InternalRemoveResults $result = (InternalRemoveResults)$in.read_value(class$com$melreza$xmeta$crud$InternalRemoveResults != null?class$com$melreza$xmeta$crud$InternalRemoveResults:(class$com$melreza$xmeta$crud$InternalRemoveResults = class$("com.melreza.xmeta.crud.InternalRemoveResults")));
			return $result;
		    } catch(ApplicationException $ex) {
			// Takes the exception stream.
			$in = (InputStream)$ex.getInputStream();
			// Reads the exception repository id.
			String $_id = $in.read_string();
			// The three declared ids are tested in order; any other id becomes
			// UnexpectedException.
			if($_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
			    throw (ServiceException)$in.read_value(class$com$melreza$xmeta$exception$ServiceException != null?class$com$melreza$xmeta$exception$ServiceException:(class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
			else if($_id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0"))
			    throw (DataAccessException)$in.read_value(class$com$melreza$xmeta$exception$data$DataAccessException != null?class$com$melreza$xmeta$exception$data$DataAccessException:(class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")));
			else if($_id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0"))
			    throw (InvalidUsageException)$in.read_value(class$com$melreza$xmeta$exception$usage$InvalidUsageException != null?class$com$melreza$xmeta$exception$usage$InvalidUsageException:(class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")));
			else
			    throw new UnexpectedException($_id);
		    } catch(RemarshalException $ex) {
			// the request is sent again on the next pass of the loop
		    } finally {
			// Releases the reply; after a remarshal the loop comes round.
			this._releaseReply($in);
		    }
		} catch(SystemException $ex) {
		    // Maps system exceptions.
		    throw Util.mapSystemException($ex);
		}
	    }
	    else
	    {
		// Local path: preinvoke under removeByRid2.
		ServantObject $so = _servant_preinvoke("removeByRid2",class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null?class$com$melreza$xmeta$shared$repository$IRepositoryBusiness:(class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
		// A null servant skips this block and the loop tries again.
		if($so != null)
		{
		    try
		    {
			// The three arguments are copied in one call.
			Object[] $params = Util.copyObjects(new Object[]{rids,removeOptions,methodOptions},this._orb());
			Vector rids_copy = (Vector)$params[0];
			InternalRemoveOptions removeOptions_copy = (InternalRemoveOptions)$params[1];
			InternalMethodOptions methodOptions_copy = (InternalMethodOptions)$params[2];
			// The servant works on the copies.
			InternalRemoveResults $result = ((IRepositoryBusiness)$so.servant).removeByRid2(rids_copy,removeOptions_copy,methodOptions_copy);
			// The result is copied before it is returned.
			$result = (InternalRemoveResults)Util.copyObject($result,this._orb());
			return $result;
		    } catch(Throwable $ex) {
			// Replaces the caught exception with its ORB copy.
			$ex = (Throwable)Util.copyObject($ex,this._orb());
			// Declared types are tested in order.
			if($ex instanceof ServiceException)
			    throw (ServiceException)$ex;
			else if($ex instanceof DataAccessException)
			    throw (DataAccessException)$ex;
			else if($ex instanceof InvalidUsageException)
			    throw (InvalidUsageException)$ex;
			// Other throwables go through Util.wrapException.
			throw Util.wrapException($ex);
		    } finally {
			// Releases the servant.
			this._servant_postinvoke($so);
		    }
		}
	    }
	}
    }

    /**
     * Removes the given objects with remove options and returns the removal results. While loop
     * retry, remote branch first; no outer rethrow$ wrapper.
     */
    public InternalRemoveResults removeObjects(Vector objects, InternalRemoveOptions removeOptions) throws ServiceException, RemoteException, DataAccessException, InvalidUsageException {
        // Endless loop left only by return or throw.
        while(true) {
            // Remote path.
            if(!Util.isLocal(this)) {
                // Declared per pass and released by the finally.
                InputStream _in = null;

                // A SystemException from marshalling or invoking is caught by a sibling catch
                // below.
                try {
                    // Request for removeObjects.
                    OutputStream _out = (OutputStream)this._request("removeObjects", true);
                    // The object Vector goes first.
                    _out.write_value(objects, class$java$util$Vector == null?(class$java$util$Vector = class$("java.util.Vector")):class$java$util$Vector);
                    // The remove options go second.
                    _out.write_value(removeOptions, class$com$melreza$xmeta$crud$InternalRemoveOptions == null?(class$com$melreza$xmeta$crud$InternalRemoveOptions = class$("com.melreza.xmeta.crud.InternalRemoveOptions")):class$com$melreza$xmeta$crud$InternalRemoveOptions);
                    // Blocks for the reply.
                    _in = (InputStream)this._invoke(_out);
                    // The reply holds the InternalRemoveResults value.
                    InternalRemoveResults results = (InternalRemoveResults)_in.read_value(class$com$melreza$xmeta$crud$InternalRemoveResults == null?(class$com$melreza$xmeta$crud$InternalRemoveResults = class$("com.melreza.xmeta.crud.InternalRemoveResults")):class$com$melreza$xmeta$crud$InternalRemoveResults);
                    return results;
                } catch (ApplicationException appEx) {
                    // Decoding has its own SystemException catch because the sibling catch below
                    // does not cover this handler.
                    try {
                        _in = (InputStream)appEx.getInputStream();
                        // Reads the exception repository id.
                        String _id = _in.read_string();
                        if(_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
                            throw (ServiceException)_in.read_value(class$com$melreza$xmeta$exception$ServiceException == null?(class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")):class$com$melreza$xmeta$exception$ServiceException);
                        } else if(_id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0")) {
                            throw (DataAccessException)_in.read_value(class$com$melreza$xmeta$exception$data$DataAccessException == null?(class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")):class$com$melreza$xmeta$exception$data$DataAccessException);
                        } else if(_id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0")) {
                            throw (InvalidUsageException)_in.read_value(class$com$melreza$xmeta$exception$usage$InvalidUsageException == null?(class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")):class$com$melreza$xmeta$exception$usage$InvalidUsageException);
                        } else {
                            // Any other id becomes UnexpectedException.
                            throw new UnexpectedException(_id);
                        }
                    } catch (SystemException sysEx) {
                        // Maps system exceptions raised while decoding.
                        throw Util.mapSystemException(sysEx);
                    }
                } catch (RemarshalException remarshalEx) {
                    // the ORB asked for the request to be sent again
                    continue;
                } catch (SystemException sysEx) {
                    // Maps system exceptions raised while marshalling or invoking.
                    throw Util.mapSystemException(sysEx);
                } finally {
                    // Releases the reply or exception stream.
                    this._releaseReply(_in);
                }
            } else {
                // Local path: preinvoke under removeObjects.
                ServantObject servantObject = this._servant_preinvoke("removeObjects", class$com$melreza$xmeta$shared$repository$IRepositoryBusiness == null?(class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")):class$com$melreza$xmeta$shared$repository$IRepositoryBusiness);
                // A null servant skips this block and the loop tries again.
                if(servantObject != null) {
                    try {
                        // Both arguments are copied in one call.
                        Object[] copies = Util.copyObjects(new Object[]{objects, removeOptions}, this._orb());
                        Vector objectsCopy = (Vector)copies[0];
                        InternalRemoveOptions removeOptionsCopy = (InternalRemoveOptions)copies[1];
                        // The servant works on the copies and its result is copied before it is
                        // returned.
                        InternalRemoveResults results = (InternalRemoveResults)Util.copyObject(((IRepositoryBusiness)servantObject.servant).removeObjects(objectsCopy, removeOptionsCopy), this._orb());
                        return results;
                    } catch (Throwable ex) {
                        // Copies the exception first.
                        Throwable thrown = (Throwable)Util.copyObject(ex, this._orb());
                        if(thrown instanceof ServiceException) {
                            throw (ServiceException)thrown;
                        }

                        if(thrown instanceof DataAccessException) {
                            throw (DataAccessException)thrown;
                        }

                        if(thrown instanceof InvalidUsageException) {
                            throw (InvalidUsageException)thrown;
                        }

                        // Other throwables go through Util.wrapException.
                        throw Util.wrapException(thrown);
                    } finally {
                        // Releases the servant.
                        this._servant_postinvoke(servantObject);
                    }
                }
            }
        }
    }

    /**
     * Same as removeObjects with method options as a third argument.
     */
    public InternalRemoveResults removeObjects2(Vector objects, InternalRemoveOptions removeOptions, InternalMethodOptions methodOptions) throws ServiceException, RemoteException, DataAccessException, InvalidUsageException {
        // Endless loop left only by return or throw.
        while(true) {
            // Remote path.
            if(!Util.isLocal(this)) {
                // Declared per pass and released by the finally.
                InputStream _in = null;

                try {
                    // Request for removeObjects2.
                    OutputStream _out = (OutputStream)this._request("removeObjects2", true);
                    // Objects, remove options, then method options, in that order.
                    _out.write_value(objects, class$java$util$Vector == null?(class$java$util$Vector = class$("java.util.Vector")):class$java$util$Vector);
                    _out.write_value(removeOptions, class$com$melreza$xmeta$crud$InternalRemoveOptions == null?(class$com$melreza$xmeta$crud$InternalRemoveOptions = class$("com.melreza.xmeta.crud.InternalRemoveOptions")):class$com$melreza$xmeta$crud$InternalRemoveOptions);
                    _out.write_value(methodOptions, class$com$melreza$xmeta$shared$repository$InternalMethodOptions == null?(class$com$melreza$xmeta$shared$repository$InternalMethodOptions = class$("com.melreza.xmeta.shared.repository.InternalMethodOptions")):class$com$melreza$xmeta$shared$repository$InternalMethodOptions);
                    // Blocks for the reply.
                    _in = (InputStream)this._invoke(_out);
                    // The reply holds the InternalRemoveResults value.
                    InternalRemoveResults results = (InternalRemoveResults)_in.read_value(class$com$melreza$xmeta$crud$InternalRemoveResults == null?(class$com$melreza$xmeta$crud$InternalRemoveResults = class$("com.melreza.xmeta.crud.InternalRemoveResults")):class$com$melreza$xmeta$crud$InternalRemoveResults);
                    return results;
                } catch (ApplicationException appEx) {
                    // Decoding has its own SystemException catch.
                    try {
                        _in = (InputStream)appEx.getInputStream();
                        // Reads the exception repository id.
                        String _id = _in.read_string();
                        if(_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
                            throw (ServiceException)_in.read_value(class$com$melreza$xmeta$exception$ServiceException == null?(class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")):class$com$melreza$xmeta$exception$ServiceException);
                        } else if(_id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0")) {
                            throw (DataAccessException)_in.read_value(class$com$melreza$xmeta$exception$data$DataAccessException == null?(class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")):class$com$melreza$xmeta$exception$data$DataAccessException);
                        } else if(_id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0")) {
                            throw (InvalidUsageException)_in.read_value(class$com$melreza$xmeta$exception$usage$InvalidUsageException == null?(class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")):class$com$melreza$xmeta$exception$usage$InvalidUsageException);
                        } else {
                            // Any other id becomes UnexpectedException.
                            throw new UnexpectedException(_id);
                        }
                    } catch (SystemException sysEx) {
                        // Maps system exceptions raised while decoding.
                        throw Util.mapSystemException(sysEx);
                    }
                } catch (RemarshalException remarshalEx) {
                    // the ORB asked for the request to be sent again
                    continue;
                } catch (SystemException sysEx) {
                    // Maps system exceptions raised while marshalling or invoking.
                    throw Util.mapSystemException(sysEx);
                } finally {
                    // Releases the reply or exception stream.
                    this._releaseReply(_in);
                }
            } else {
                // Local path: preinvoke under removeObjects2.
                ServantObject servantObject = this._servant_preinvoke("removeObjects2", class$com$melreza$xmeta$shared$repository$IRepositoryBusiness == null?(class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")):class$com$melreza$xmeta$shared$repository$IRepositoryBusiness);
                // A null servant skips this block and the loop tries again.
                if(servantObject != null) {
                    try {
                        // The three arguments are copied in one call.
                        Object[] copies = Util.copyObjects(new Object[]{objects, removeOptions, methodOptions}, this._orb());
                        Vector objectsCopy = (Vector)copies[0];
                        InternalRemoveOptions removeOptionsCopy = (InternalRemoveOptions)copies[1];
                        InternalMethodOptions methodOptionsCopy = (InternalMethodOptions)copies[2];
                        // The servant works on the copies and its result is copied before it is
                        // returned.
                        InternalRemoveResults results = (InternalRemoveResults)Util.copyObject(((IRepositoryBusiness)servantObject.servant).removeObjects2(objectsCopy, removeOptionsCopy, methodOptionsCopy), this._orb());
                        return results;
                    } catch (Throwable ex) {
                        // Copies the exception first.
                        Throwable thrown = (Throwable)Util.copyObject(ex, this._orb());
                        if(thrown instanceof ServiceException) {
                            throw (ServiceException)thrown;
                        }

                        if(thrown instanceof DataAccessException) {
                            throw (DataAccessException)thrown;
                        }

                        if(thrown instanceof InvalidUsageException) {
                            throw (InvalidUsageException)thrown;
                        }

                        // Other throwables go through Util.wrapException.
                        throw Util.wrapException(thrown);
                    } finally {
                        // Releases the servant.
                        this._servant_postinvoke(servantObject);
                    }
                }
            }
        }
    }

    /**
     * Resolves a proxy memento and returns the resolved memento. resolveProxy is overloaded, so
     * the operation name carries the parameter type. While loop retry; decodes ServiceException
     * and DataAccessException; no outer rethrow$ wrapper.
     */
    public EObjectMemento resolveProxy(EObjectMemento objectToResolve) throws ServiceException, RemoteException, DataAccessException {
        // Endless loop left only by return or throw.
        while(true) {
            // Remote path.
            if(!Util.isLocal(this)) {
                // Declared per pass and released by the finally.
                InputStream _in = null;

                try {
                    // The mangled name separates this one-argument overload from the
                    // three-argument one.
                    OutputStream _out = (OutputStream)this._request("resolveProxy__com_melreza_xmeta_emf_util_EObjectMemento", true);
                    // The memento is the only argument.
                    _out.write_value(objectToResolve, class$com$melreza$xmeta$emf$util$EObjectMemento == null?(class$com$melreza$xmeta$emf$util$EObjectMemento = class$("com.melreza.xmeta.emf.util.EObjectMemento")):class$com$melreza$xmeta$emf$util$EObjectMemento);
                    // Blocks for the reply.
                    _in = (InputStream)this._invoke(_out);
                    // The reply holds the resolved EObjectMemento value.
                    EObjectMemento result = (EObjectMemento)_in.read_value(class$com$melreza$xmeta$emf$util$EObjectMemento == null?(class$com$melreza$xmeta$emf$util$EObjectMemento = class$("com.melreza.xmeta.emf.util.EObjectMemento")):class$com$melreza$xmeta$emf$util$EObjectMemento);
                    return result;
                } catch (ApplicationException appEx) {
                    // Decoding has its own SystemException catch.
                    try {
                        _in = (InputStream)appEx.getInputStream();
                        // Reads the exception repository id.
                        String _id = _in.read_string();
                        if(_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
                            throw (ServiceException)_in.read_value(class$com$melreza$xmeta$exception$ServiceException == null?(class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")):class$com$melreza$xmeta$exception$ServiceException);
                        } else if(_id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0")) {
                            throw (DataAccessException)_in.read_value(class$com$melreza$xmeta$exception$data$DataAccessException == null?(class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")):class$com$melreza$xmeta$exception$data$DataAccessException);
                        } else {
                            // Any other id becomes UnexpectedException.
                            throw new UnexpectedException(_id);
                        }
                    } catch (SystemException sysEx) {
                        // Maps system exceptions raised while decoding.
                        throw Util.mapSystemException(sysEx);
                    }
                } catch (RemarshalException remarshalEx) {
                    // the ORB asked for the request to be sent again
                    continue;
                } catch (SystemException sysEx) {
                    // Maps system exceptions raised while marshalling or invoking.
                    throw Util.mapSystemException(sysEx);
                } finally {
                    // Releases the reply or exception stream.
                    this._releaseReply(_in);
                }
            } else {
                // Local path: preinvoke under the same mangled name.
                ServantObject servantObject = this._servant_preinvoke("resolveProxy__com_melreza_xmeta_emf_util_EObjectMemento", class$com$melreza$xmeta$shared$repository$IRepositoryBusiness == null?(class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")):class$com$melreza$xmeta$shared$repository$IRepositoryBusiness);
                // A null servant skips this block and the loop tries again.
                if(servantObject != null) {
                    try {
                        // The memento is copied before the servant sees it.
                        EObjectMemento objectToResolveCopy = (EObjectMemento)Util.copyObject(objectToResolve, this._orb());
                        // The resolved memento is copied before it is returned.
                        EObjectMemento result = (EObjectMemento)Util.copyObject(((IRepositoryBusiness)servantObject.servant).resolveProxy(objectToResolveCopy), this._orb());
                        return result;
                    } catch (Throwable ex) {
                        // Copies the exception first.
                        Throwable thrown = (Throwable)Util.copyObject(ex, this._orb());
                        if(thrown instanceof ServiceException) {
                            throw (ServiceException)thrown;
                        }

                        if(thrown instanceof DataAccessException) {
                            throw (DataAccessException)thrown;
                        }

                        // Other throwables go through Util.wrapException.
                        throw Util.wrapException(thrown);
                    } finally {
                        // Releases the servant.
                        this._servant_postinvoke(servantObject);
                    }
                }
            }
        }
    }

  /**
   * Overload of resolveProxy that also passes a population policy and its options. Loop retry with
   * the remote branch first; the outer catch rethrows everything unchanged.
   */
  public EObjectMemento resolveProxy(EObjectMemento objectToResolve, ProxyStrategies populationPolicy, ProxyStrategyOptions populationAuthorizationInformation) throws ServiceException, RemoteException, DataAccessException {
    // Any throwable leaves through rethrow$ unchanged.
    try {
      // Endless loop; a remarshal or a missing servant lets it come round.
      while (true) {
        // Remote path.
        if (!Util.isLocal(this)) {
          // Declared per pass and released by the finally.
          org.omg.CORBA_2_3.portable.InputStream _in = null;
          // The outer catch maps system exceptions, including those raised while decoding.
          try {
            try {
              // The mangled name lists all three parameter types.
              org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) _request("resolveProxy__com_melreza_xmeta_emf_util_EObjectMemento__com_melreza_xmeta_proxy_ProxyStrategies__com_melreza_xmeta_proxy_ProxyStrategyOptions", true);
              // Memento, strategy, then strategy options, in that order.
              _out.write_value(objectToResolve, class$com$melreza$xmeta$emf$util$EObjectMemento != null ? class$com$melreza$xmeta$emf$util$EObjectMemento : (class$com$melreza$xmeta$emf$util$EObjectMemento = class$("com.melreza.xmeta.emf.util.EObjectMemento")));
              _out.write_value(populationPolicy, class$com$melreza$xmeta$proxy$ProxyStrategies != null ? class$com$melreza$xmeta$proxy$ProxyStrategies : (class$com$melreza$xmeta$proxy$ProxyStrategies = class$("com.melreza.xmeta.proxy.ProxyStrategies")));
              _out.write_value(populationAuthorizationInformation, class$com$melreza$xmeta$proxy$ProxyStrategyOptions != null ? class$com$melreza$xmeta$proxy$ProxyStrategyOptions : (class$com$melreza$xmeta$proxy$ProxyStrategyOptions = class$("com.melreza.xmeta.proxy.ProxyStrategyOptions")));
              // Blocks for the reply.
              _in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_out);
              // The reply holds the resolved EObjectMemento value.
              return (EObjectMemento) _in.read_value(class$com$melreza$xmeta$emf$util$EObjectMemento != null ? class$com$melreza$xmeta$emf$util$EObjectMemento : (class$com$melreza$xmeta$emf$util$EObjectMemento = class$("com.melreza.xmeta.emf.util.EObjectMemento")));
            } catch(org.omg.CORBA.portable.ApplicationException ex) {
              // Takes the exception stream.
              _in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
              // Reads the exception repository id.
              String id = _in.read_string();
              // ServiceEx id: reads and throws ServiceException.
              if(id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) throw (ServiceException)_in.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
              // DataAccessEx id: reads and throws DataAccessException.
              if(id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0")) throw (DataAccessException)_in.read_value(class$com$melreza$xmeta$exception$data$DataAccessException != null ? class$com$melreza$xmeta$exception$data$DataAccessException : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")));
              // Any other id becomes UnexpectedException.
              throw new UnexpectedException(id);
            } catch(org.omg.CORBA.portable.RemarshalException _rm) {
              // the request is sent again on the next loop pass
            }
          } catch(org.omg.CORBA.SystemException ex) {
            // Maps system exceptions.
            throw Util.mapSystemException(ex);
          } finally {
            // Releases the reply; after a remarshal the loop comes round.
            _releaseReply(_in);
          }
        } else {
          // Local path: preinvoke under the same mangled name.
          org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("resolveProxy__com_melreza_xmeta_emf_util_EObjectMemento__com_melreza_xmeta_proxy_ProxyStrategies__com_melreza_xmeta_proxy_ProxyStrategyOptions", class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
          // No servant: the loop tries again.
          if (_so == null) continue;
          try {
            // The three arguments are copied in one call.
            Object[] copies = Util.copyObjects(new Object[]{objectToResolve, populationPolicy, populationAuthorizationInformation}, _orb());
            // The servant works on the copies and its result is copied before it is returned.
            return (EObjectMemento)Util.copyObject(((IRepositoryBusiness)_so.servant).resolveProxy((EObjectMemento)copies[0], (ProxyStrategies)copies[1], (ProxyStrategyOptions)copies[2]), _orb());
          } catch(Throwable ex) {
            // Copies the exception first.
            Throwable ex2 = (Throwable)Util.copyObject(ex, _orb());
            if (ex2 instanceof ServiceException) throw (ServiceException)ex2;
            if (ex2 instanceof DataAccessException) throw (DataAccessException)ex2;
            // Other throwables go through Util.wrapException.
            throw Util.wrapException(ex2);
          } finally {
            // Releases the servant.
            _servant_postinvoke(_so);
          }
        }
      }
    } catch (Throwable undeclared$) {
      // Rethrows unchanged.
      throw rethrow$(undeclared$);
    }
  }
    
  /**
   * Overload of resolveProxy2 taking the strategy, its options and method options; same loop as
   * the three-argument resolveProxy, with InvalidUsageException decoded as well.
   */
  public EObjectMemento resolveProxy2(EObjectMemento objectToResolve, ProxyStrategies populationPolicy, ProxyStrategyOptions populationAuthorizationInformation, InternalMethodOptions methodOptions) throws ServiceException, RemoteException, DataAccessException, InvalidUsageException {
    // Any throwable leaves through rethrow$ unchanged.
    try {
      // Endless loop; a remarshal or a missing servant lets it come round.
      while (true) {
        // Remote path.
        if (!Util.isLocal(this)) {
          // Declared per pass and released by the finally.
          org.omg.CORBA_2_3.portable.InputStream _in = null;
          // The outer catch maps system exceptions.
          try {
            try {
              // The mangled name lists all four parameter types.
              org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) _request("resolveProxy2__com_melreza_xmeta_emf_util_EObjectMemento__com_melreza_xmeta_proxy_ProxyStrategies__com_melreza_xmeta_proxy_ProxyStrategyOptions__com_melreza_xmeta_shared_repository_InternalMethodOptions", true);
              // Memento, strategy, strategy options, then method options.
              _out.write_value(objectToResolve, class$com$melreza$xmeta$emf$util$EObjectMemento != null ? class$com$melreza$xmeta$emf$util$EObjectMemento : (class$com$melreza$xmeta$emf$util$EObjectMemento = class$("com.melreza.xmeta.emf.util.EObjectMemento")));
              _out.write_value(populationPolicy, class$com$melreza$xmeta$proxy$ProxyStrategies != null ? class$com$melreza$xmeta$proxy$ProxyStrategies : (class$com$melreza$xmeta$proxy$ProxyStrategies = class$("com.melreza.xmeta.proxy.ProxyStrategies")));
              _out.write_value(populationAuthorizationInformation, class$com$melreza$xmeta$proxy$ProxyStrategyOptions != null ? class$com$melreza$xmeta$proxy$ProxyStrategyOptions : (class$com$melreza$xmeta$proxy$ProxyStrategyOptions = class$("com.melreza.xmeta.proxy.ProxyStrategyOptions")));
              _out.write_value(methodOptions, class$com$melreza$xmeta$shared$repository$InternalMethodOptions != null ? class$com$melreza$xmeta$shared$repository$InternalMethodOptions : (class$com$melreza$xmeta$shared$repository$InternalMethodOptions = class$("com.melreza.xmeta.shared.repository.InternalMethodOptions")));
              // Blocks for the reply.
              _in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_out);
              // The reply holds the resolved EObjectMemento value.
              return (EObjectMemento) _in.read_value(class$com$melreza$xmeta$emf$util$EObjectMemento != null ? class$com$melreza$xmeta$emf$util$EObjectMemento : (class$com$melreza$xmeta$emf$util$EObjectMemento = class$("com.melreza.xmeta.emf.util.EObjectMemento")));
            } catch(org.omg.CORBA.portable.ApplicationException ex) {
              // Takes the exception stream.
              _in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
              // Reads the exception repository id.
              String id = _in.read_string();
              // The three declared ids are tested in turn.
              if(id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) throw (ServiceException)_in.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
              if(id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0")) throw (DataAccessException)_in.read_value(class$com$melreza$xmeta$exception$data$DataAccessException != null ? class$com$melreza$xmeta$exception$data$DataAccessException : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")));
              if(id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0")) throw (InvalidUsageException)_in.read_value(class$com$melreza$xmeta$exception$usage$InvalidUsageException != null ? class$com$melreza$xmeta$exception$usage$InvalidUsageException : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")));
              // Any other id becomes UnexpectedException.
              throw new UnexpectedException(id);
            } catch(org.omg.CORBA.portable.RemarshalException _rm) {
              // the request is sent again on the next loop pass
            }
          } catch(org.omg.CORBA.SystemException ex) {
            // Maps system exceptions.
            throw Util.mapSystemException(ex);
          } finally {
            // Releases the reply; after a remarshal the loop comes round.
            _releaseReply(_in);
          }
        } else {
          // Local path: preinvoke under the same mangled name.
          org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("resolveProxy2__com_melreza_xmeta_emf_util_EObjectMemento__com_melreza_xmeta_proxy_ProxyStrategies__com_melreza_xmeta_proxy_ProxyStrategyOptions__com_melreza_xmeta_shared_repository_InternalMethodOptions", class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
          // No servant: the loop tries again.
          if (_so == null) continue;
          try {
            // The four arguments are copied in one call.
            Object[] copies = Util.copyObjects(new Object[]{objectToResolve, populationPolicy, populationAuthorizationInformation, methodOptions}, _orb());
            // The servant works on the copies and its result is copied before it is returned.
            return (EObjectMemento)Util.copyObject(((IRepositoryBusiness)_so.servant).resolveProxy2((EObjectMemento)copies[0], (ProxyStrategies)copies[1], (ProxyStrategyOptions)copies[2], (InternalMethodOptions)copies[3]), _orb());
          } catch(Throwable ex) {
            // Copies the exception first.
            Throwable ex2 = (Throwable)Util.copyObject(ex, _orb());
            if (ex2 instanceof ServiceException) throw (ServiceException)ex2;
            if (ex2 instanceof DataAccessException) throw (DataAccessException)ex2;
            if (ex2 instanceof InvalidUsageException) throw (InvalidUsageException)ex2;
            // Other throwables go through Util.wrapException.
            throw Util.wrapException(ex2);
          } finally {
            // Releases the servant.
            _servant_postinvoke(_so);
          }
        }
      }
    } catch (Throwable undeclared$) {
      // Rethrows unchanged.
      throw rethrow$(undeclared$);
    }
  }

    /* (non-Javadoc)
     * @see com.melreza.xmeta.shared.repository.IRepositoryBusiness#resolveProxy2(com.melreza.xmeta.emf.util.EObjectMemento, com.melreza.xmeta.shared.repository.InternalMethodOptions)
     */
    public EObjectMemento resolveProxy2(EObjectMemento objectToResolve, InternalMethodOptions methodOptions)
        throws ServiceException, RemoteException, DataAccessException, InvalidUsageException {
        // Two-argument overload of resolveProxy2: memento and method options. The local path is
        // tried first, and any throwable leaves through rethrow$ unchanged.
        try {
            // Endless loop left only by return or throw.
            while (true) {
                // Local path first.
                if (Util.isLocal(this)) {
                    // Preinvoke under the mangled name for the two-argument overload.
                    ServantObject _so = _servant_preinvoke("resolveProxy2__com_melreza_xmeta_emf_util_EObjectMemento__com_melreza_xmeta_shared_repository_InternalMethodOptions", 
                            class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : 
                                (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = _IRemoteSandboxBusiness_Stub.class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
                    // No servant: the loop tries again.
                    if (_so == null)
                       continue;
                    try {
                        // Both arguments are copied in one call.
                        Object encodedArgArray[] = Util.copyObjects(new Object[]{objectToResolve,methodOptions}, _orb());
                        EObjectMemento decodedArg0 = (EObjectMemento) encodedArgArray[0];
                        InternalMethodOptions decodedArg1 = (InternalMethodOptions) encodedArgArray[1];
                        // The servant works on the copies and its result is copied before it is
                        // returned.
                        return (EObjectMemento) Util.copyObject( ((IRepositoryBusiness)_so.servant).resolveProxy2(decodedArg0,decodedArg1), _orb());
                    } catch (Throwable t) {
                        // Copies the exception first.
                        Throwable copy = (Throwable) Util.copyObject(t,_orb());
                        // Declared types are tested in order; others go through
                        // Util.wrapException.
                        if (copy instanceof ServiceException) throw (ServiceException)copy;
                        else if (copy instanceof DataAccessException) throw (DataAccessException)copy;
                        else if (copy instanceof InvalidUsageException) throw (InvalidUsageException)copy;
                        else throw Util.wrapException(copy);
                    } finally {
                        // Releases the servant.
                        _servant_postinvoke(_so);
                    }
                } else {
                    // Remote path; released by the finally.
                    org.omg.CORBA_2_3.portable.InputStream _is = null;
                    try {
                           // Request under the same mangled name.
                           org.omg.CORBA_2_3.portable.OutputStream _os = (org.omg.CORBA_2_3.portable.OutputStream) _request("resolveProxy2__com_melreza_xmeta_emf_util_EObjectMemento__com_melreza_xmeta_shared_repository_InternalMethodOptions", true);
                           // The memento goes first.
                           _os.write_value(objectToResolve, class$com$melreza$xmeta$emf$util$EObjectMemento != null ? class$com$melreza$xmeta$emf$util$EObjectMemento :
                               (class$com$melreza$xmeta$emf$util$EObjectMemento = _IRemoteSandboxBusiness_Stub.class$("com.melreza.xmeta.emf.util.EObjectMemento")));
                           // Method options go second.
                           _os.write_value(methodOptions, class$com$melreza$xmeta$shared$repository$InternalMethodOptions != null ? class$com$melreza$xmeta$shared$repository$InternalMethodOptions :
                               (class$com$melreza$xmeta$shared$repository$InternalMethodOptions = _IRemoteSandboxBusiness_Stub.class$("com.melreza.xmeta.shared.repository.InternalMethodOptions")));
                           // Blocks for the reply.
                           _is = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_os);
                           // The reply holds the resolved EObjectMemento value.
                           return (EObjectMemento) _is.read_value(class$com$melreza$xmeta$emf$util$EObjectMemento != null ? class$com$melreza$xmeta$emf$util$EObjectMemento :
                                  (class$com$melreza$xmeta$emf$util$EObjectMemento = _IRemoteSandboxBusiness_Stub.class$("com.melreza.xmeta.emf.util.EObjectMemento")));       
                    } catch (ApplicationException _ex) {
                        // Decoding has its own SystemException catch because the sibling catch
                        // below does not cover this handler.
                        try {
                               _is = (org.omg.CORBA_2_3.portable.InputStream)_ex.getInputStream();
                            // Reads the exception repository id.
                            String _id = _is.read_string();
                            // The three declared ids are tested in order; any other id becomes
                            // UnexpectedException.
                            if (_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) throw (ServiceException)_is.read_value( class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException :
                                (class$com$melreza$xmeta$exception$ServiceException = _IRemoteSandboxBusiness_Stub.class$("com.melreza.xmeta.exception.ServiceException")));
                            else if (_id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0")) throw (DataAccessException)_is.read_value( class$com$melreza$xmeta$exception$data$DataAccessException != null ? class$com$melreza$xmeta$exception$data$DataAccessException :
                                (class$com$melreza$xmeta$exception$data$DataAccessException = _IRemoteSandboxBusiness_Stub.class$("com.melreza.xmeta.exception.data.DataAccessException")));
                            else if (_id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0")) throw (InvalidUsageException)_is.read_value( class$com$melreza$xmeta$exception$usage$InvalidUsageException != null ? class$com$melreza$xmeta$exception$usage$InvalidUsageException :
                                (class$com$melreza$xmeta$exception$usage$InvalidUsageException = _IRemoteSandboxBusiness_Stub.class$("com.melreza.xmeta.exception.usage.InvalidUsageException")));
                            else throw new java.rmi.UnexpectedException(_id);
                        } catch (SystemException _sysEx) {
                            // Maps system exceptions raised while decoding.
                            throw Util.mapSystemException(_sysEx);
                        }
                    } catch (RemarshalException _rm) {
                        // The finally releases the reply before the next pass.
                        continue;
                    } catch (SystemException _sysEx) {
                        // Maps system exceptions raised while marshalling or invoking.
                        throw Util.mapSystemException(_sysEx);
                    } finally {
                        // Releases the reply or exception stream.
                        _releaseReply(_is);
                    }
                }
            }
        } catch (Throwable undeclared$) {
            // Rethrows unchanged.
            throw rethrow$(undeclared$);
        }
    }

    /* (non-Javadoc)
     * @see com.melreza.xmeta.shared.repository.IRepositoryBusiness#saveAndDelete(Vector mementos, InternalSaveOptions internalSaveOptions, Vector tmpids, InternalRemoveOptions internalRemoveOptions)
     */
    public InternalSaveAndDeleteResult saveAndDelete(Vector savedObjects, InternalSaveOptions saveOptions, Vector deletedObjects, InternalRemoveOptions removeOptions)
        throws ServiceException, RemoteException, DataAccessException, InvalidUsageException {
        // Saves one Vector of objects and deletes another in a single call and returns the
        // combined result. The local path is tried first; any throwable leaves through rethrow$
        // unchanged.
        try {
            // Endless loop left only by return or throw.
            while (true) {
                // Local path first.
                if (Util.isLocal(this)) {
                    // Preinvoke under saveAndDelete.
                    ServantObject _so = _servant_preinvoke("saveAndDelete", 
                            class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : 
                                (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = _IRemoteSandboxBusiness_Stub.class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
                    // No servant: the loop tries again.
                    if (_so == null)
                       continue;
                    try {
                        // All four arguments are copied in one call, so an object present in both
                        // Vectors stays shared in the copies.
                        Object encodedArgArray[] = Util.copyObjects(new Object[]{savedObjects, saveOptions, deletedObjects, removeOptions}, _orb());
                        // Copies come back in input order: saved objects, save options, deleted
                        // objects, remove options.
                        Vector decodedArg0 = (Vector) encodedArgArray[0];
                        InternalSaveOptions decodedArg1 = (InternalSaveOptions) encodedArgArray[1];
                        Vector decodedArg2 = (Vector) encodedArgArray[2];
                        InternalRemoveOptions decodedArg3 = (InternalRemoveOptions) encodedArgArray[3];
                        // The servant works on the copies and its result is copied before it is
                        // returned.
                        return (InternalSaveAndDeleteResult) Util.copyObject( ((IRepositoryBusiness)_so.servant).saveAndDelete(decodedArg0,decodedArg1,decodedArg2,decodedArg3), _orb());
                    } catch (Throwable t) {
                        // Copies the exception first.
                        Throwable copy = (Throwable) Util.copyObject(t,_orb());
                        // Declared types are tested in order; others go through
                        // Util.wrapException.
                        if (copy instanceof ServiceException) throw (ServiceException)copy;
                        else if (copy instanceof DataAccessException) throw (DataAccessException)copy;
                        else if (copy instanceof InvalidUsageException) throw (InvalidUsageException)copy;
                        else throw Util.wrapException(copy);
                    } finally {
                        // Releases the servant.
                        _servant_postinvoke(_so);
                    }
                } else {
                    // Remote path; released by the finally.
                    org.omg.CORBA_2_3.portable.InputStream _is = null;
                    try {
                           // Request for saveAndDelete.
                           org.omg.CORBA_2_3.portable.OutputStream _os = (org.omg.CORBA_2_3.portable.OutputStream) _request("saveAndDelete", true);
                           // Saved objects go first.
                           _os.write_value(savedObjects, class$java$util$Vector != null ? class$java$util$Vector :
                               (class$java$util$Vector = _IRemoteSandboxBusiness_Stub.class$("java.util.Vector")));
                           // Save options go second.
                           _os.write_value(saveOptions, class$com$melreza$xmeta$crud$InternalSaveOptions != null ? class$com$melreza$xmeta$crud$InternalSaveOptions :
                               (class$com$melreza$xmeta$crud$InternalSaveOptions = _IRemoteSandboxBusiness_Stub.class$("com.melreza.xmeta.crud.InternalSaveOptions")));
                           // Deleted objects go third.
                           _os.write_value(deletedObjects, class$java$util$Vector != null ? class$java$util$Vector :
                               (class$java$util$Vector = _IRemoteSandboxBusiness_Stub.class$("java.util.Vector")));
                           // Remove options go fourth.
                           _os.write_value(removeOptions, class$com$melreza$xmeta$crud$InternalRemoveOptions != null ? class$com$melreza$xmeta$crud$InternalRemoveOptions :
                               (class$com$melreza$xmeta$crud$InternalRemoveOptions = _IRemoteSandboxBusiness_Stub.class$("com.melreza.xmeta.crud.InternalRemoveOptions")));
                           // Blocks for the reply.
                           _is = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_os);
                           // The reply holds the InternalSaveAndDeleteResult value.
                           return (InternalSaveAndDeleteResult) _is.read_value(class$com$melreza$xmeta$crud$InternalSaveAndDeleteResult != null ? class$com$melreza$xmeta$crud$InternalSaveAndDeleteResult :
                                  (class$com$melreza$xmeta$crud$InternalSaveAndDeleteResult = _IRemoteSandboxBusiness_Stub.class$("com.melreza.xmeta.crud.InternalSaveAndDeleteResult")));       
                    } catch (ApplicationException _ex) {
                        // Decoding has its own SystemException catch.
                        try {
                               _is = (org.omg.CORBA_2_3.portable.InputStream)_ex.getInputStream();
                            // Reads the exception repository id.
                            String _id = _is.read_string();
                            // The three declared ids are tested in order; any other id becomes
                            // UnexpectedException.
                            if (_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) throw (ServiceException)_is.read_value( class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException :
                                (class$com$melreza$xmeta$exception$ServiceException = _IRemoteSandboxBusiness_Stub.class$("com.melreza.xmeta.exception.ServiceException")));
                            else if (_id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0")) throw (DataAccessException)_is.read_value( class$com$melreza$xmeta$exception$data$DataAccessException != null ? class$com$melreza$xmeta$exception$data$DataAccessException :
                                (class$com$melreza$xmeta$exception$data$DataAccessException = _IRemoteSandboxBusiness_Stub.class$("com.melreza.xmeta.exception.data.DataAccessException")));
                            else if (_id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0")) throw (InvalidUsageException)_is.read_value( class$com$melreza$xmeta$exception$usage$InvalidUsageException != null ? class$com$melreza$xmeta$exception$usage$InvalidUsageException :
                                (class$com$melreza$xmeta$exception$usage$InvalidUsageException = _IRemoteSandboxBusiness_Stub.class$("com.melreza.xmeta.exception.usage.InvalidUsageException")));
                            else throw new java.rmi.UnexpectedException(_id);
                        } catch (SystemException _sysEx) {
                            // Maps system exceptions raised while decoding.
                            throw Util.mapSystemException(_sysEx);
                        }
                    } catch (RemarshalException _rm) {
                        // The finally releases the reply before the next pass.
                        continue;
                    } catch (SystemException _sysEx) {
                        // Maps system exceptions raised while marshalling or invoking.
                        throw Util.mapSystemException(_sysEx);
                    } finally {
                        // Releases the reply or exception stream.
                        _releaseReply(_is);
                    }
                }
            }
        } catch (Throwable undeclared$) {
            // Rethrows unchanged.
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Same as saveAndDelete with method options as a fifth argument, but the remote branch comes
     * first and the local lookup after it runs only for a local stub.
     */
    public InternalSaveAndDeleteResult saveAndDelete2(Vector savedObjects, InternalSaveOptions saveOptions, Vector deletedObjects, InternalRemoveOptions removeOptions, InternalMethodOptions methodOptions)
        throws ServiceException, RemoteException, DataAccessException, InvalidUsageException
    {
        // Any throwable leaves through rethrow$ unchanged.
        try
        {
            // Endless loop left only by return or throw.
            while(true)
            {
                // Remote path.
                if(!Util.isLocal(this))
                {
                    // Declared per pass and released by the finally.
                    InputStream in = null;
                    try
                    {
                        // Request for saveAndDelete2.
                        OutputStream out = (OutputStream)_request("saveAndDelete2", true);
                        // Saved objects, save options, deleted objects, remove options, then
                        // method options.
                        out.write_value(savedObjects, class$java$util$Vector == null ? (class$java$util$Vector = class$("java.util.Vector")) : class$java$util$Vector);
                        out.write_value(saveOptions, class$com$melreza$xmeta$crud$InternalSaveOptions == null ? (class$com$melreza$xmeta$crud$InternalSaveOptions = class$("com.melreza.xmeta.crud.InternalSaveOptions")) : class$com$melreza$xmeta$crud$InternalSaveOptions);
                        out.write_value(deletedObjects, class$java$util$Vector == null ? (class$java$util$Vector = class$("java.util.Vector")) : class$java$util$Vector);
                        out.write_value(removeOptions, class$com$melreza$xmeta$crud$InternalRemoveOptions == null ? (class$com$melreza$xmeta$crud$InternalRemoveOptions = class$("com.melreza.xmeta.crud.InternalRemoveOptions")) : class$com$melreza$xmeta$crud$InternalRemoveOptions);
                        // Method options go last.
                        out.write_value(methodOptions, class$com$melreza$xmeta$shared$repository$InternalMethodOptions == null ? (class$com$melreza$xmeta$shared$repository$InternalMethodOptions = class$("com.melreza.xmeta.shared.repository.InternalMethodOptions")) : class$com$melreza$xmeta$shared$repository$InternalMethodOptions);
                        in = (InputStream)_invoke(out);
                        // The reply holds the InternalSaveAndDeleteResult value.
                        return (InternalSaveAndDeleteResult)in.read_value(class$com$melreza$xmeta$crud$InternalSaveAndDeleteResult == null ? (class$com$melreza$xmeta$crud$InternalSaveAndDeleteResult = class$("com.melreza.xmeta.crud.InternalSaveAndDeleteResult")) : class$com$melreza$xmeta$crud$InternalSaveAndDeleteResult);
                    }
                    catch(ApplicationException __ex)
                    {
                        // Decoding has its own SystemException catch.
                        try
                        {
                            in = (InputStream)__ex.getInputStream();
                            // Reads the exception repository id.
                            String __typeId = in.read_string();
                            // ServiceEx id: reads and throws ServiceException.
                            if(__typeId.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
                                throw (ServiceException)in.read_value(class$com$melreza$xmeta$exception$ServiceException == null ? (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")) : class$com$melreza$xmeta$exception$ServiceException);
                            // DataAccessEx id: reads and throws DataAccessException.
                            if(__typeId.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0"))
                                throw (DataAccessException)in.read_value(class$com$melreza$xmeta$exception$data$DataAccessException == null ? (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")) : class$com$melreza$xmeta$exception$data$DataAccessException);
                            // InvalidUsageEx id: reads and throws InvalidUsageException; any other
                            // id becomes UnexpectedException.
                            if(__typeId.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0"))
                                throw (InvalidUsageException)in.read_value(class$com$melreza$xmeta$exception$usage$InvalidUsageException == null ? (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")) : class$com$melreza$xmeta$exception$usage$InvalidUsageException);
                            else
                                throw new UnexpectedException(__typeId);
                        }
                        catch(SystemException ex)
                        {
                            // Maps system exceptions raised while decoding.
                            throw Util.mapSystemException(ex);
                        }
                    }
                    catch(RemarshalException __ex)
                    {
                        // retry the request after the reply has been released
                        continue;
                    }
                    catch(SystemException ex)
                    {
                        // Maps system exceptions raised while marshalling or invoking.
                        throw Util.mapSystemException(ex);
                    }
                    finally
                    {
                        // Releases the reply or exception stream.
                        _releaseReply(in);
                    }
                }
                // Local path only, since the remote branch never falls through.
                ServantObject sobj = _servant_preinvoke("saveAndDelete2", class$com$melreza$xmeta$shared$repository$IRepositoryBusiness == null ? (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")) : class$com$melreza$xmeta$shared$repository$IRepositoryBusiness);
                // No servant available.
                if(sobj == null)
                {
                    // The loop tries again.
                    continue;
                }
                try
                {
                    // The five arguments are copied in one call.
                    Object[] copies = Util.copyObjects(new Object[]{savedObjects, saveOptions, deletedObjects, removeOptions, methodOptions}, _orb());
                    Vector savedObjectsCopy = (Vector)copies[0];
                    InternalSaveOptions saveOptionsCopy = (InternalSaveOptions)copies[1];
                    Vector deletedObjectsCopy = (Vector)copies[2];
                    InternalRemoveOptions removeOptionsCopy = (InternalRemoveOptions)copies[3];
                    InternalMethodOptions methodOptionsCopy = (InternalMethodOptions)copies[4];
                    // The servant works on the copies and its result is copied before it is
                    // returned.
                    return (InternalSaveAndDeleteResult)Util.copyObject(((IRepositoryBusiness)sobj.servant).saveAndDelete2(savedObjectsCopy, saveOptionsCopy, deletedObjectsCopy, removeOptionsCopy, methodOptionsCopy), _orb());
                }
                catch(Throwable ex)
                {
                    // Copies the exception first.
                    Throwable t = (Throwable)Util.copyObject(ex, _orb());
                    // Declared types are tested in order; others go through Util.wrapException.
                    if(t instanceof ServiceException)
                        throw (ServiceException)t;
                    if(t instanceof DataAccessException)
                        throw (DataAccessException)t;
                    if(t instanceof InvalidUsageException)
                        throw (InvalidUsageException)t;
                    else
                        throw Util.wrapException(t);
                }
                finally
                {
                    // Releases the servant.
                    _servant_postinvoke(sobj);
                }
            }
        }
        catch(Throwable undeclared$)
        {
            // Rethrows unchanged.
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Synchronizes the cache as described by a request and returns a Vector. Remote branch first,
     * loop retry; decodes the three usual checked exceptions.
     */
    public Vector synchronizeCache(InternalSynchronizeRequest request)
        throws ServiceException, RemoteException, DataAccessException, InvalidUsageException
    {
        // Any throwable leaves through rethrow$ unchanged.
        try
        {
            // Endless loop left only by return or throw.
            while(true)
            {
                // Remote path.
                if(!Util.isLocal(this))
                {
                    // Declared per pass and released by the finally.
                    InputStream in = null;
                    try
                    {
                        // Request for synchronizeCache.
                        OutputStream out = (OutputStream)_request("synchronizeCache", true);
                        // The synchronize request is the only argument.
                        out.write_value(request, class$com$melreza$xmeta$crud$InternalSynchronizeRequest == null ? (class$com$melreza$xmeta$crud$InternalSynchronizeRequest = class$("com.melreza.xmeta.crud.InternalSynchronizeRequest")) : class$com$melreza$xmeta$crud$InternalSynchronizeRequest);
                        in = (InputStream)_invoke(out);
                        // The reply holds the Vector value.
                        return (Vector)in.read_value(class$java$util$Vector == null ? (class$java$util$Vector = class$("java.util.Vector")) : class$java$util$Vector);
                    }
                    catch(ApplicationException __ex)
                    {
                        // Decoding has its own SystemException catch.
                        try
                        {
                            in = (InputStream)__ex.getInputStream();
                            // Reads the exception repository id.
                            String __typeId = in.read_string();
                            // ServiceEx id: reads and throws ServiceException.
                            if(__typeId.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
                                throw (ServiceException)in.read_value(class$com$melreza$xmeta$exception$ServiceException == null ? (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")) : class$com$melreza$xmeta$exception$ServiceException);
                            // DataAccessEx id: reads and throws DataAccessException.
                            if(__typeId.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0"))
                                throw (DataAccessException)in.read_value(class$com$melreza$xmeta$exception$data$DataAccessException == null ? (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")) : class$com$melreza$xmeta$exception$data$DataAccessException);
                            // InvalidUsageEx id: reads and throws InvalidUsageException; any other
                            // id becomes UnexpectedException.
                            if(__typeId.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0"))
                                throw (InvalidUsageException)in.read_value(class$com$melreza$xmeta$exception$usage$InvalidUsageException == null ? (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")) : class$com$melreza$xmeta$exception$usage$InvalidUsageException);
                            else
                                throw new UnexpectedException(__typeId);
                        }
                        catch(SystemException ex)
                        {
                            // Maps system exceptions raised while decoding.
                            throw Util.mapSystemException(ex);
                        }
                    }
                    catch(RemarshalException __ex)
                    {
                        // retry the request after the reply has been released
                        continue;
                    }
                    catch(SystemException ex)
                    {
                        // Maps system exceptions raised while marshalling or invoking.
                        throw Util.mapSystemException(ex);
                    }
                    finally
                    {
                        // Releases the reply or exception stream.
                        _releaseReply(in);
                    }
                }
                // Local path only.
                ServantObject sobj = _servant_preinvoke("synchronizeCache", class$com$melreza$xmeta$shared$repository$IRepositoryBusiness == null ? (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")) : class$com$melreza$xmeta$shared$repository$IRepositoryBusiness);
                // No servant available.
                if(sobj == null)
                {
                    // The loop tries again.
                    continue;
                }
                try
                {
                    // The request is copied before the servant sees it.
                    InternalSynchronizeRequest requestCopy = (InternalSynchronizeRequest)Util.copyObject(request, _orb());
                    // The servant's Vector is copied before it is returned.
                    return (Vector)Util.copyObject(((IRepositoryBusiness)sobj.servant).synchronizeCache(requestCopy), _orb());
                }
                catch(Throwable ex)
                {
                    // Copies the exception first.
                    Throwable t = (Throwable)Util.copyObject(ex, _orb());
                    // Declared types are tested in order; others go through Util.wrapException.
                    if(t instanceof ServiceException)
                        throw (ServiceException)t;
                    if(t instanceof DataAccessException)
                        throw (DataAccessException)t;
                    if(t instanceof InvalidUsageException)
                        throw (InvalidUsageException)t;
                    else
                        throw Util.wrapException(t);
                }
                finally
                {
                    // Releases the servant.
                    _servant_postinvoke(sobj);
                }
            }
        }
        catch(Throwable undeclared$)
        {
            // Rethrows unchanged.
            throw rethrow$(undeclared$);
        }
    }

	/**
	 * Same as synchronizeCache with method options after the request. The local path comes first,
	 * and there is no outer rethrow$ wrapper.
	 */
	public java.util.Vector synchronizeCache2(com.melreza.xmeta.crud.InternalSynchronizeRequest request, com.melreza.xmeta.shared.repository.InternalMethodOptions methodOptions)
		throws java.rmi.RemoteException, com.melreza.xmeta.exception.ServiceException, com.melreza.xmeta.exception.data.DataAccessException, com.melreza.xmeta.exception.usage.InvalidUsageException
        {
			// Endless loop left only by return or throw.
			while (true) {
				// Local path first.
				if (Util.isLocal(this)) {
					// Preinvoke under synchronizeCache2.
					ServantObject _so = _servant_preinvoke(
						"synchronizeCache2", class$com$melreza$xmeta$shared$repository$IRepositoryBusiness == null ? (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = _IRemoteSandboxBusiness_Stub.class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")) : class$com$melreza$xmeta$shared$repository$IRepositoryBusiness
						);
					// No servant available yet; check again
					if (_so == null) {
						// The loop re-checks Util.isLocal.
						continue;
					}
					// Every exit from here returns or throws, and the finally releases the
					// servant.
					try {
							// Normal local invocations
							Object[] _args = Util.copyObjects(new Object[] {
								request, methodOptions,
							}
							, _orb());
							// Both arguments were copied together; the servant works on the copies
							// and its Vector is copied before it is returned.
							return (java.util.Vector) Util.copyObject(((com.melreza.xmeta.shared.repository.IRepositoryBusiness)_so.servant).synchronizeCache2((com.melreza.xmeta.crud.InternalSynchronizeRequest)_args[0], (com.melreza.xmeta.shared.repository.InternalMethodOptions)_args[1]), _orb());
					} catch (Throwable _ex_local) {
						// Copies the exception first.
						Throwable _exCopy = (Throwable) Util.copyObject(_ex_local, _orb());
						// ServiceException is rethrown as the copy.
						if (_exCopy instanceof com.melreza.xmeta.exception.ServiceException) throw (com.melreza.xmeta.exception.ServiceException)_exCopy;
						if (_exCopy instanceof com.melreza.xmeta.exception.data.DataAccessException) throw (com.melreza.xmeta.exception.data.DataAccessException)_exCopy;
						if (_exCopy instanceof com.melreza.xmeta.exception.usage.InvalidUsageException) throw (com.melreza.xmeta.exception.usage.InvalidUsageException)_exCopy;
						// Other throwables go through Util.wrapException.
						throw Util.wrapException(_exCopy);
					} finally {
						// Releases the servant.
						_servant_postinvoke(_so);
					}
				}

				// Remote path; reached only when the stub is not local.
				InputStream _in = null;
				// The outer catch maps system exceptions, including those raised while decoding.
				try {
					// Catches exception replies and remarshal requests.
					try {
						// Remote invocations. Get an output stream to the ORB and write
						// the request - this is the request header and parameters
						// (if any).
						OutputStream _out = (OutputStream)_request("synchronizeCache2", true);
						// The synchronize request goes first.
						_out.write_value(request,class$com$melreza$xmeta$crud$InternalSynchronizeRequest != null ? class$com$melreza$xmeta$crud$InternalSynchronizeRequest : (class$com$melreza$xmeta$crud$InternalSynchronizeRequest = _IRemoteSandboxBusiness_Stub.class$("com.melreza.xmeta.crud.InternalSynchronizeRequest")));
						// Method options go second.
						_out.write_value(methodOptions,class$com$melreza$xmeta$shared$repository$InternalMethodOptions != null ? class$com$melreza$xmeta$shared$repository$InternalMethodOptions : (class$com$melreza$xmeta$shared$repository$InternalMethodOptions = _IRemoteSandboxBusiness_Stub.class$("com.melreza.xmeta.shared.repository.InternalMethodOptions")));

						// Ask ORB to sub-contract the invocation (and block).
						_in = (InputStream)_invoke(_out);

						// Read the normal result - this is the return value (if
						// any) and inout or out parameters (if any).
						return (java.util.Vector) _in.read_value(class$java$util$Vector == null ? (class$java$util$Vector = _IRemoteSandboxBusiness_Stub.class$("java.util.Vector")) : class$java$util$Vector);

					} catch(org.omg.CORBA.portable.ApplicationException ex) {
						// Takes the exception stream.
						_in = (InputStream)ex.getInputStream();
						// Reads the exception repository id.
						String _id_two = _in.read_string();

						// ServiceEx id: reads and throws ServiceException.
						if (_id_two.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
							throw (com.melreza.xmeta.exception.ServiceException)_in.read_value(class$com$melreza$xmeta$exception$ServiceException == null ? (class$com$melreza$xmeta$exception$ServiceException = _IRemoteSandboxBusiness_Stub.class$("com.melreza.xmeta.exception.ServiceException")) : class$com$melreza$xmeta$exception$ServiceException);
						} else
						if (_id_two.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0")) {
							// DataAccessEx id: reads and throws DataAccessException.
							throw (com.melreza.xmeta.exception.data.DataAccessException)_in.read_value(class$com$melreza$xmeta$exception$data$DataAccessException == null ? (class$com$melreza$xmeta$exception$data$DataAccessException = _IRemoteSandboxBusiness_Stub.class$("com.melreza.xmeta.exception.data.DataAccessException")) : class$com$melreza$xmeta$exception$data$DataAccessException);
						} else
						if (_id_two.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0")) {
							// InvalidUsageEx id: reads and throws InvalidUsageException; any other
							// id becomes UnexpectedException.
							throw (com.melreza.xmeta.exception.usage.InvalidUsageException)_in.read_value(class$com$melreza$xmeta$exception$usage$InvalidUsageException == null ? (class$com$melreza$xmeta$exception$usage$InvalidUsageException = _IRemoteSandboxBusiness_Stub.class$("com.melreza.xmeta.exception.usage.InvalidUsageException")) : class$com$melreza$xmeta$exception$usage$InvalidUsageException);
						} else
							throw new UnexpectedException(_id_two);

					} catch(org.omg.CORBA.portable.RemarshalException _ex) {
						// Try the invocation again
						continue;
					} finally {
						// Releases the reply or exception stream.
						_releaseReply(_in);
					}
				} catch(org.omg.CORBA.SystemException ex) {
					// Maps system exceptions.
					throw Util.mapSystemException(ex);
				}
			}
        }

	/**
	 * Unlocks the objects described by a List of mementos and returns a Vector. Local path first;
	 * loop retry; decodes ServiceException and DataAccessException; no outer rethrow$ wrapper.
	 */
	public java.util.Vector unlockObjects(java.util.List mementos)
		throws java.rmi.RemoteException, com.melreza.xmeta.exception.ServiceException, com.melreza.xmeta.exception.data.DataAccessException
        {
			// Endless loop left only by return or throw.
			while (true) {
				// Local path first.
				if (Util.isLocal(this)) {
					// Preinvoke under unlockObjects.
					ServantObject _so = _servant_preinvoke(
						"unlockObjects", class$com$melreza$xmeta$shared$repository$IRepositoryBusiness == null ? (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = _IRemoteSandboxBusiness_Stub.class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")) : class$com$melreza$xmeta$shared$repository$IRepositoryBusiness
						);
					// No servant available yet; check again
					if (_so == null) {
						// The loop re-checks Util.isLocal.
						continue;
					}
					// The finally releases the servant on every exit.
					try {
							// Normal local invocations
							List _arg0_local = (List)Util.copyObject(mementos, _orb());
							// The memento list was copied with copyObject; the servant's Vector is
							// copied before it is returned.
							return (java.util.Vector) Util.copyObject(((com.melreza.xmeta.shared.repository.IRepositoryBusiness)_so.servant).unlockObjects(_arg0_local), _orb());
					} catch (Throwable _ex_local) {
						// Copies the exception first.
						Throwable _exCopy = (Throwable) Util.copyObject(_ex_local, _orb());
						// ServiceException is rethrown as the copy.
						if (_exCopy instanceof com.melreza.xmeta.exception.ServiceException) throw (com.melreza.xmeta.exception.ServiceException)_exCopy;
						if (_exCopy instanceof com.melreza.xmeta.exception.data.DataAccessException) throw (com.melreza.xmeta.exception.data.DataAccessException)_exCopy;
						// Other throwables go through Util.wrapException.
						throw Util.wrapException(_exCopy);
					} finally {
						// Releases the servant.
						_servant_postinvoke(_so);
					}
				}

				// Remote path.
				InputStream _in = null;
				// The outer catch maps system exceptions.
				try {
					// Catches exception replies and remarshal requests.
					try {
						// Remote invocations. Get an output stream to the ORB and write
						// the request - this is the request header and parameters
						// (if any).
						OutputStream _out = (OutputStream)_request("unlockObjects", true);
						// The List is cast to Serializable before it is written as a List value; a
						// list that is not Serializable raises ClassCastException here.
						_out.write_value((Serializable)mementos,class$java$util$List != null ? class$java$util$List : (class$java$util$List = _IRemoteSandboxBusiness_Stub.class$("java.util.List")));

						// Ask ORB to sub-contract the invocation (and block).
						_in = (InputStream)_invoke(_out);

						// Read the normal result - this is the return value (if
						// any) and inout or out parameters (if any).
						return (java.util.Vector) _in.read_value(class$java$util$Vector == null ? (class$java$util$Vector = _IRemoteSandboxBusiness_Stub.class$("java.util.Vector")) : class$java$util$Vector);

					} catch(org.omg.CORBA.portable.ApplicationException ex) {
						// Takes the exception stream.
						_in = (InputStream)ex.getInputStream();
						// Reads the exception repository id.
						String _id_two = _in.read_string();

						// ServiceEx id: reads and throws ServiceException.
						if (_id_two.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
							throw (com.melreza.xmeta.exception.ServiceException)_in.read_value(class$com$melreza$xmeta$exception$ServiceException == null ? (class$com$melreza$xmeta$exception$ServiceException = _IRemoteSandboxBusiness_Stub.class$("com.melreza.xmeta.exception.ServiceException")) : class$com$melreza$xmeta$exception$ServiceException);
						} else
						if (_id_two.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0")) {
							// DataAccessEx id: reads and throws DataAccessException; any other id
							// becomes UnexpectedException.
							throw (com.melreza.xmeta.exception.data.DataAccessException)_in.read_value(class$com$melreza$xmeta$exception$data$DataAccessException == null ? (class$com$melreza$xmeta$exception$data$DataAccessException = _IRemoteSandboxBusiness_Stub.class$("com.melreza.xmeta.exception.data.DataAccessException")) : class$com$melreza$xmeta$exception$data$DataAccessException);
						} else
							throw new UnexpectedException(_id_two);

					} catch(org.omg.CORBA.portable.RemarshalException _ex) {
						// Try the invocation again
						continue;
					} finally {
						// Releases the reply or exception stream.
						_releaseReply(_in);
					}
				} catch(org.omg.CORBA.SystemException ex) {
					// Maps system exceptions.
					throw Util.mapSystemException(ex);
				}
			}
        }

	/**
	 * Same as unlockObjects with method options after the memento list; also decodes
	 * InvalidUsageException.
	 */
	public java.util.Vector unlockObjects2(java.util.List mementos, com.melreza.xmeta.shared.repository.InternalMethodOptions methodOptions)
		throws java.rmi.RemoteException, com.melreza.xmeta.exception.ServiceException, com.melreza.xmeta.exception.data.DataAccessException, com.melreza.xmeta.exception.usage.InvalidUsageException
        {
			// Endless loop left only by return or throw.
			while (true) {
				// Local path first.
				if (Util.isLocal(this)) {
					// Preinvoke under unlockObjects2.
					ServantObject _so = _servant_preinvoke(
						"unlockObjects2", class$com$melreza$xmeta$shared$repository$IRepositoryBusiness == null ? (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = _IRemoteSandboxBusiness_Stub.class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")) : class$com$melreza$xmeta$shared$repository$IRepositoryBusiness
						);
					// No servant available yet; check again
					if (_so == null) {
						// The loop re-checks Util.isLocal.
						continue;
					}
					// The finally releases the servant on every exit.
					try {
							// Normal local invocations
							Object[] _args = Util.copyObjects(new Object[] {
								mementos, methodOptions,
							}
							, _orb());
							// Both arguments were copied together; the servant works on the copies
							// and its Vector is copied before it is returned.
							return (java.util.Vector) Util.copyObject(((com.melreza.xmeta.shared.repository.IRepositoryBusiness)_so.servant).unlockObjects2((java.util.List)_args[0], (com.melreza.xmeta.shared.repository.InternalMethodOptions)_args[1]), _orb());
					} catch (Throwable _ex_local) {
						// Copies the exception first.
						Throwable _exCopy = (Throwable) Util.copyObject(_ex_local, _orb());
						// ServiceException is rethrown as the copy.
						if (_exCopy instanceof com.melreza.xmeta.exception.ServiceException) throw (com.melreza.xmeta.exception.ServiceException)_exCopy;
						if (_exCopy instanceof com.melreza.xmeta.exception.data.DataAccessException) throw (com.melreza.xmeta.exception.data.DataAccessException)_exCopy;
						if (_exCopy instanceof com.melreza.xmeta.exception.usage.InvalidUsageException) throw (com.melreza.xmeta.exception.usage.InvalidUsageException)_exCopy;
						// Other throwables go through Util.wrapException.
						throw Util.wrapException(_exCopy);
					} finally {
						// Releases the servant.
						_servant_postinvoke(_so);
					}
				}

				// Remote path.
				InputStream _in = null;
				// The outer catch maps system exceptions.
				try {
					// Catches exception replies and remarshal requests.
					try {
						// Remote invocations. Get an output stream to the ORB and write
						// the request - this is the request header and parameters
						// (if any).
						OutputStream _out = (OutputStream)_request("unlockObjects2", true);
						// The memento list goes first, cast to Serializable.
						_out.write_value((Serializable)mementos,class$java$util$List != null ? class$java$util$List : (class$java$util$List = _IRemoteSandboxBusiness_Stub.class$("java.util.List")));
						// Method options go second.
						_out.write_value(methodOptions,class$com$melreza$xmeta$shared$repository$InternalMethodOptions != null ? class$com$melreza$xmeta$shared$repository$InternalMethodOptions : (class$com$melreza$xmeta$shared$repository$InternalMethodOptions = _IRemoteSandboxBusiness_Stub.class$("com.melreza.xmeta.shared.repository.InternalMethodOptions")));

						// Ask ORB to sub-contract the invocation (and block).
						_in = (InputStream)_invoke(_out);

						// Read the normal result - this is the return value (if
						// any) and inout or out parameters (if any).
						return (java.util.Vector) _in.read_value(class$java$util$Vector == null ? (class$java$util$Vector = _IRemoteSandboxBusiness_Stub.class$("java.util.Vector")) : class$java$util$Vector);

					} catch(org.omg.CORBA.portable.ApplicationException ex) {
						// Takes the exception stream.
						_in = (InputStream)ex.getInputStream();
						// Reads the exception repository id.
						String _id_two = _in.read_string();

						// ServiceEx id: reads and throws ServiceException.
						if (_id_two.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
							throw (com.melreza.xmeta.exception.ServiceException)_in.read_value(class$com$melreza$xmeta$exception$ServiceException == null ? (class$com$melreza$xmeta$exception$ServiceException = _IRemoteSandboxBusiness_Stub.class$("com.melreza.xmeta.exception.ServiceException")) : class$com$melreza$xmeta$exception$ServiceException);
						} else
						if (_id_two.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0")) {
							// DataAccessEx id: reads and throws DataAccessException.
							throw (com.melreza.xmeta.exception.data.DataAccessException)_in.read_value(class$com$melreza$xmeta$exception$data$DataAccessException == null ? (class$com$melreza$xmeta$exception$data$DataAccessException = _IRemoteSandboxBusiness_Stub.class$("com.melreza.xmeta.exception.data.DataAccessException")) : class$com$melreza$xmeta$exception$data$DataAccessException);
						} else
						if (_id_two.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0")) {
							// InvalidUsageEx id: reads and throws InvalidUsageException; any other
							// id becomes UnexpectedException.
							throw (com.melreza.xmeta.exception.usage.InvalidUsageException)_in.read_value(class$com$melreza$xmeta$exception$usage$InvalidUsageException == null ? (class$com$melreza$xmeta$exception$usage$InvalidUsageException = _IRemoteSandboxBusiness_Stub.class$("com.melreza.xmeta.exception.usage.InvalidUsageException")) : class$com$melreza$xmeta$exception$usage$InvalidUsageException);
						} else
							throw new UnexpectedException(_id_two);

					} catch(org.omg.CORBA.portable.RemarshalException _ex) {
						// Try the invocation again
						continue;
					} finally {
						// Releases the reply or exception stream.
						_releaseReply(_in);
					}
				} catch(org.omg.CORBA.SystemException ex) {
					// Maps system exceptions.
					throw Util.mapSystemException(ex);
				}
			}
        }

    // rethrows any throwable without wrapping it, whether checked or not
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The cast to the type parameter T is erased, so no check happens at run time and the
        // original throwable, checked or not, leaves as is. The method never returns normally; its
        // RuntimeException return type only lets callers write throw rethrow$(t) so the compiler
        // treats the call site as a throw.
        throw (T) thrown;
    }
}
