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
import org.omg.CORBA_2_3.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;
import com.melreza.xmeta.crud.InternalQueryCompileOptions;
import com.melreza.xmeta.crud.InternalQueryMetadata;
import com.melreza.xmeta.exception.data.DataAccessException;
import java.util.Collection;
import java.util.Map;
import com.melreza.xmeta.crud.InternalQueryHandle;
import com.melreza.xmeta.crud.InternalQueryOptions;
import com.melreza.xmeta.exception.usage.InvalidUsageException;
import java.io.Serializable;
import java.util.List;
import java.util.Vector;
import com.melreza.xmeta.emf.util.EObjectMemento;
import com.melreza.xmeta.locking.LockInfo;
import com.melreza.xmeta.crud.InternalIsStaleRequest;
import com.melreza.xmeta.crud.InternalLoadRequest;
import com.melreza.xmeta.crud.InternalRemoveOptions;
import com.melreza.xmeta.crud.InternalRemoveResults;
import com.melreza.xmeta.proxy.ProxyStrategies;
import com.melreza.xmeta.proxy.ProxyStrategyOptions;
import com.melreza.xmeta.crud.InternalSaveAndDeleteResult;
import com.melreza.xmeta.crud.InternalSaveOptions;
import com.melreza.xmeta.crud.InternalSynchronizeRequest;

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

  // part of class _IRemoteRepositoryBusiness_Stub:

  public InternalQueryMetadata createQuery(String ePackageName, String queryName, InternalQueryCompileOptions compileOptions) throws com.melreza.xmeta.exception.ServiceException, RemoteException, com.melreza.xmeta.exception.usage.InvalidUsageException {
   // The loop exists only for retries: a RemarshalException, or a null ServantObject in the local
   // path, restarts the whole call, possibly down the other path.
   while (true) {
    // Util.isLocal is checked again on every pass because the object's location can change between
    // retries.
    if (!Util.isLocal(this)) {
      InputStream inputStream = null;
      try {
      try {
      // The true argument requests a response, so this is a two-way call. Arguments must be
      // written in exactly the order the server's skeleton reads them.
      org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream)_request( "createQuery", true );
      _out.write_value(ePackageName,(class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
      _out.write_value(queryName,(class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
      _out.write_value(compileOptions,(class$com$melreza$xmeta$crud$InternalQueryCompileOptions != null) ? class$com$melreza$xmeta$crud$InternalQueryCompileOptions : (class$com$melreza$xmeta$crud$InternalQueryCompileOptions = class$("com.melreza.xmeta.crud.InternalQueryCompileOptions")));
      inputStream = (org.omg.CORBA_2_3.portable.InputStream)_invoke(_out);
      // The reply value is read with the declared return type. A null result comes back as null.
      return (InternalQueryMetadata)inputStream.read_value((class$com$melreza$xmeta$crud$InternalQueryMetadata != null) ? class$com$melreza$xmeta$crud$InternalQueryMetadata : (class$com$melreza$xmeta$crud$InternalQueryMetadata = class$("com.melreza.xmeta.crud.InternalQueryMetadata")));
    } catch (ApplicationException err) {
        // A declared exception arrives as a repository id string followed by the marshalled
        // exception value. The id has to be read first to decide which type to read next.
        inputStream = (org.omg.CORBA_2_3.portable.InputStream)err.getInputStream();
        String id = inputStream.read_string();
        if (id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) throw (com.melreza.xmeta.exception.ServiceException)inputStream.read_value((class$com$melreza$xmeta$exception$ServiceException != null) ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
        if (id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0")) throw (com.melreza.xmeta.exception.usage.InvalidUsageException)inputStream.read_value((class$com$melreza$xmeta$exception$usage$InvalidUsageException != null) ? class$com$melreza$xmeta$exception$usage$InvalidUsageException : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")));
        // A repository id that matches no declared exception is surfaced as UnexpectedException
        // carrying that id, not lost.
        throw new UnexpectedException( id );
    } catch( RemarshalException ee ) {
      // retry the whole call
      continue;
    }
    } catch( SystemException e2 ) {
      // A CORBA system exception is mapped to the matching RemoteException subtype, so callers
      // only see java.rmi exceptions.
      throw Util.mapSystemException(e2);
    } finally {
        // Runs on every exit path, including the exception ones. inputStream is still null when
        // the failure happened before _invoke returned.
        _releaseReply(inputStream);
    }
  } else {
      // A null return means the servant cannot be used locally, for example because it is not
      // co-located or the method does not match. The loop then retries, and Util.isLocal decides
      // the path again.
      ServantObject _so = _servant_preinvoke("createQuery", (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null) ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
      if (_so == null) continue;
      try {
        // Arguments are copied so the local servant cannot see or change the caller's objects.
        // This keeps the same by-value semantics as a remote call. All arguments are copied in one
        // call so that shared references among them stay shared in the copies.
        Object[] copies = Util.copyObjects(new Object[] {ePackageName, queryName, compileOptions }, _orb());
        ePackageName = (String)copies[0];
        queryName = (String)copies[1];
        compileOptions = (InternalQueryCompileOptions)copies[2];
        // The result is copied too, so the caller never gets a reference held by the servant.
        return (InternalQueryMetadata)Util.copyObject(((IRepositoryBusiness)_so.servant).createQuery( ePackageName, queryName, compileOptions ), _orb());
      } catch (Throwable e) {
        // The thrown exception is copied before it is rethrown, for the same by-value reason. Only
        // declared types are rethrown as they are.
        Throwable ex = (Throwable)Util.copyObject(e, _orb());
        if (ex instanceof com.melreza.xmeta.exception.ServiceException)
          throw (com.melreza.xmeta.exception.ServiceException)ex;
        if (ex instanceof com.melreza.xmeta.exception.usage.InvalidUsageException)
          throw (com.melreza.xmeta.exception.usage.InvalidUsageException)ex;
        // Any undeclared Throwable, including RuntimeException and Error, is handed to
        // Util.wrapException. That call converts it to the form a remote call would have produced.
        throw Util.wrapException(ex);
      } finally {
          // Must follow every successful _servant_preinvoke, whatever the outcome, so the ORB can
          // release the servant.
          _servant_postinvoke(_so);
      }
    }
   }
} // operation

/**
 * Same protocol as createQuery, with methodOptions added as a fourth argument. The operation name
 * "createQuery2" must match the server-side name exactly.
 */
public InternalQueryMetadata createQuery2(String ePackageName, String queryName, InternalQueryCompileOptions compileOptions, InternalMethodOptions methodOptions) throws com.melreza.xmeta.exception.ServiceException, RemoteException, com.melreza.xmeta.exception.usage.InvalidUsageException {
   while (true) {
    if (!Util.isLocal(this)) {
      InputStream inputStream = null;
      try {
      try {
      org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream)_request( "createQuery2", true );
      _out.write_value(ePackageName,(class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
      _out.write_value(queryName,(class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
      _out.write_value(compileOptions,(class$com$melreza$xmeta$crud$InternalQueryCompileOptions != null) ? class$com$melreza$xmeta$crud$InternalQueryCompileOptions : (class$com$melreza$xmeta$crud$InternalQueryCompileOptions = class$("com.melreza.xmeta.crud.InternalQueryCompileOptions")));
      // methodOptions is written last. Its position must match the parameter order the server
      // expects.
      _out.write_value(methodOptions,(class$com$melreza$xmeta$shared$repository$InternalMethodOptions != null) ? class$com$melreza$xmeta$shared$repository$InternalMethodOptions : (class$com$melreza$xmeta$shared$repository$InternalMethodOptions = class$("com.melreza.xmeta.shared.repository.InternalMethodOptions")));
      inputStream = (org.omg.CORBA_2_3.portable.InputStream)_invoke(_out);
      return (InternalQueryMetadata)inputStream.read_value((class$com$melreza$xmeta$crud$InternalQueryMetadata != null) ? class$com$melreza$xmeta$crud$InternalQueryMetadata : (class$com$melreza$xmeta$crud$InternalQueryMetadata = class$("com.melreza.xmeta.crud.InternalQueryMetadata")));
    } catch (ApplicationException err) {
        inputStream = (org.omg.CORBA_2_3.portable.InputStream)err.getInputStream();
        String id = inputStream.read_string();
        if (id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) throw (com.melreza.xmeta.exception.ServiceException)inputStream.read_value((class$com$melreza$xmeta$exception$ServiceException != null) ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
        if (id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0")) throw (com.melreza.xmeta.exception.usage.InvalidUsageException)inputStream.read_value((class$com$melreza$xmeta$exception$usage$InvalidUsageException != null) ? class$com$melreza$xmeta$exception$usage$InvalidUsageException : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")));
        throw new UnexpectedException( id );
    } catch( RemarshalException ee ) {
      // retry the whole call
      continue;
    }
    } catch( SystemException e2 ) {
      throw Util.mapSystemException(e2);
    } finally {
        _releaseReply(inputStream);
    }
  } else {
      // The local path is looked up against IRepositoryBusiness, so the servant must implement
      // createQuery2 on that interface.
      ServantObject _so = _servant_preinvoke("createQuery2", (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null) ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
      if (_so == null) continue;
      try {
        // Index positions in the copies array follow the argument order above. Changing one
        // requires changing the casts below.
        Object[] copies = Util.copyObjects(new Object[] {ePackageName, queryName, compileOptions, methodOptions }, _orb());
        ePackageName = (String)copies[0];
        queryName = (String)copies[1];
        compileOptions = (InternalQueryCompileOptions)copies[2];
        methodOptions = (InternalMethodOptions)copies[3];
        return (InternalQueryMetadata)Util.copyObject(((IRepositoryBusiness)_so.servant).createQuery2( ePackageName, queryName, compileOptions, methodOptions ), _orb());
      } catch (Throwable e) {
        Throwable ex = (Throwable)Util.copyObject(e, _orb());
        if (ex instanceof com.melreza.xmeta.exception.ServiceException)
          throw (com.melreza.xmeta.exception.ServiceException)ex;
        if (ex instanceof com.melreza.xmeta.exception.usage.InvalidUsageException)
          throw (com.melreza.xmeta.exception.usage.InvalidUsageException)ex;
        throw Util.wrapException(ex);
      } finally {
          _servant_postinvoke(_so);
      }
    }
   }
}
  // part of class _IRemoteRepositoryBusiness_Stub:

  public Collection executeOperation(String operationName, Map parameterValues) throws com.melreza.xmeta.exception.ServiceException, RemoteException, com.melreza.xmeta.exception.usage.InvalidUsageException, DataAccessException {
   // Same retry protocol as createQuery, with DataAccessException as an additional declared
   // exception.
   while (true) {
    if (!Util.isLocal(this)) {
      InputStream inputStream = null;
      try {
      try {
      org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream)_request( "executeOperation", true );
      _out.write_value(operationName,(class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
      // The map is written as a Serializable value, so parameterValues and every key and value in
      // it must be serializable, or marshalling fails.
      _out.write_value((java.io.Serializable)parameterValues,(class$java$util$Map != null) ? class$java$util$Map : (class$java$util$Map = class$("java.util.Map")));
      inputStream = (org.omg.CORBA_2_3.portable.InputStream)_invoke(_out);
      // The implementation class of the returned Collection is whatever the server sent. Only the
      // Collection interface can be relied on.
      return (Collection)inputStream.read_value((class$java$util$Collection != null) ? class$java$util$Collection : (class$java$util$Collection = class$("java.util.Collection")));
    } catch (ApplicationException err) {
        inputStream = (org.omg.CORBA_2_3.portable.InputStream)err.getInputStream();
        String id = inputStream.read_string();
        if (id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) throw (com.melreza.xmeta.exception.ServiceException)inputStream.read_value((class$com$melreza$xmeta$exception$ServiceException != null) ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
        if (id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0")) throw (com.melreza.xmeta.exception.usage.InvalidUsageException)inputStream.read_value((class$com$melreza$xmeta$exception$usage$InvalidUsageException != null) ? class$com$melreza$xmeta$exception$usage$InvalidUsageException : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")));
        // The ids are checked in sequence, and only one can match. A DataAccessEx id is handled
        // only by this method, because the other methods do not declare that exception.
        if (id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0")) throw (com.melreza.xmeta.exception.data.DataAccessException)inputStream.read_value((class$com$melreza$xmeta$exception$data$DataAccessException != null) ? class$com$melreza$xmeta$exception$data$DataAccessException : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")));
        throw new UnexpectedException( id );
    } catch( RemarshalException ee ) {
      // retry the whole call
      continue;
    }
    } catch( SystemException e2 ) {
      throw Util.mapSystemException(e2);
    } finally {
        _releaseReply(inputStream);
    }
  } else {
      ServantObject _so = _servant_preinvoke("executeOperation", (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null) ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
      if (_so == null) continue;
      try {
        // The Map is deep-copied here, so changes the servant makes to the map are not visible to
        // the caller. This matches remote behaviour.
        Object[] copies = Util.copyObjects(new Object[] {operationName, parameterValues }, _orb());
        operationName = (String)copies[0];
        parameterValues = (Map)copies[1];
        return (Collection)Util.copyObject(((IRepositoryBusiness)_so.servant).executeOperation( operationName, parameterValues ), _orb());
      } catch (Throwable e) {
        Throwable ex = (Throwable)Util.copyObject(e, _orb());
        if (ex instanceof com.melreza.xmeta.exception.ServiceException)
          throw (com.melreza.xmeta.exception.ServiceException)ex;
        if (ex instanceof com.melreza.xmeta.exception.usage.InvalidUsageException)
          throw (com.melreza.xmeta.exception.usage.InvalidUsageException)ex;
        // The instanceof checks run in declaration order. If one of these exception types extends
        // another, the first matching check wins.
        if (ex instanceof com.melreza.xmeta.exception.data.DataAccessException)
          throw (com.melreza.xmeta.exception.data.DataAccessException)ex;
        throw Util.wrapException(ex);
      } finally {
          _servant_postinvoke(_so);
      }
    }
   }
}


  public List executeQuery(InternalQueryHandle queryHandle, InternalQueryOptions queryOptions, Vector parameters) throws ServiceException, RemoteException, DataAccessException, InvalidUsageException
  {
    try
    {
      // The loop is left only by a return or a throw. It repeats after a remarshal, or when the
      // colocated servant is unavailable.
      while(true)
      {
        if(!Util.isLocal(this)) {
          InputStream _in = null;
          try {
            try {
              // The operation name must match the server side exactly. Both executeQuery overloads
              // use the same method name, so the parameter-type suffix is what tells the server
              // which overload to run.
              OutputStream _out = (OutputStream)_request("executeQuery__com_melreza_xmeta_crud_InternalQueryHandle__com_melreza_xmeta_crud_InternalQueryOptions__java_util_Vector", true);
              _out.write_value(queryHandle, class$com$melreza$xmeta$crud$InternalQueryHandle != null ? class$com$melreza$xmeta$crud$InternalQueryHandle : (class$com$melreza$xmeta$crud$InternalQueryHandle = class$("com.melreza.xmeta.crud.InternalQueryHandle")));
              _out.write_value(queryOptions, class$com$melreza$xmeta$crud$InternalQueryOptions != null ? class$com$melreza$xmeta$crud$InternalQueryOptions : (class$com$melreza$xmeta$crud$InternalQueryOptions = class$("com.melreza.xmeta.crud.InternalQueryOptions")));
              _out.write_value(parameters, class$java$util$Vector != null ? class$java$util$Vector : (class$java$util$Vector = class$("java.util.Vector")));
              _in = (InputStream)_invoke(_out);
              return (List)_in.read_value(class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List")));
            }
            catch(ApplicationException _ex) {
              // The reply stream starts with the exception's repository id, followed by the
              // exception value. The id has to be read first, because it picks the class passed to
              // read_value.
              _in = (InputStream)_ex.getInputStream();
              String _id = _in.read_string();
              // These id strings must match the ids the server writes for each declared exception.
              // Any mismatch falls through to UnexpectedException.
              if(_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
                throw (ServiceException)_in.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
              if(_id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0"))
                throw (DataAccessException)_in.read_value(class$com$melreza$xmeta$exception$data$DataAccessException != null ? class$com$melreza$xmeta$exception$data$DataAccessException : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")));
              if(_id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0"))
                throw (InvalidUsageException)_in.read_value(class$com$melreza$xmeta$exception$usage$InvalidUsageException != null ? class$com$melreza$xmeta$exception$usage$InvalidUsageException : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")));
              // Any id not listed above is reported as an UnexpectedException carrying that id.
              throw new UnexpectedException(_id);
            }
            catch(RemarshalException _ex) {
              // A RemarshalException means the request has to be sent again, for example after a
              // location forward. The loop restarts from the isLocal check and builds a new
              // request.
              continue;
            }
          }
          catch(SystemException _ex) {
            // CORBA system exceptions are turned into the matching java.rmi.RemoteException
            // subtypes.
            throw Util.mapSystemException(_ex);
          }
          finally
          {
            // _in is still null if the failure came before any reply arrived. It is released on
            // every exit from the remote branch, including a successful return.
            _releaseReply(_in);
          }
        }
        // Colocated path, taken when Util.isLocal is true. A null ServantObject means the servant
        // cannot be used in-process for this call, so the loop starts over and re-checks isLocal.
        ServantObject _so = _servant_preinvoke("executeQuery__com_melreza_xmeta_crud_InternalQueryHandle__com_melreza_xmeta_crud_InternalQueryOptions__java_util_Vector", class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
        if(_so == null) {
          continue;
        }
        try
        {
          // All arguments go through one copyObjects call, so the servant can never change the
          // caller's objects. Copying them together also keeps any references shared between the
          // arguments pointing at a single copy.
          Object copies[] = Util.copyObjects(new Object[] {
              queryHandle, queryOptions, parameters
          }, _orb());
          InternalQueryHandle queryHandleCopy = (InternalQueryHandle)copies[0];
          InternalQueryOptions queryOptionsCopy = (InternalQueryOptions)copies[1];
          Vector parametersCopy = (Vector)copies[2];
          // The result is copied as well, so the caller and the servant never share the returned
          // list.
          List list = (List)Util.copyObject(((IRepositoryBusiness)_so.servant).executeQuery(queryHandleCopy, queryOptionsCopy, parametersCopy), _orb());
          return list;
        }
        catch(Throwable throwable)
        {
          // A thrown exception is copied like a return value. Only the declared checked types are
          // rethrown as they are. Anything else goes to Util.wrapException, which turns it into a
          // RemoteException or an unchecked exception.
          Throwable copied = (Throwable)Util.copyObject(throwable, _orb());
          if(copied instanceof ServiceException)
            throw (ServiceException)copied;
          if(copied instanceof DataAccessException)
            throw (DataAccessException)copied;
          if(copied instanceof InvalidUsageException)
            throw (InvalidUsageException)copied;
          throw Util.wrapException(copied);
        }
        finally
        {
          // Every successful _servant_preinvoke must be matched by this call, on both the return
          // path and the throw path.
          _servant_postinvoke(_so);
        }
      }
    }
    catch(Throwable undeclared$)
    {
      // rethrows any throwable unchanged, declared or not
      throw rethrow$(undeclared$);
    }
  }


  /**
   * Two-argument overload of executeQuery, with the same flow. Its operation name has a different
   * suffix so the server can tell the two overloads apart.
   */
  public List executeQuery(InternalQueryHandle queryHandle, InternalQueryOptions queryOptions) throws ServiceException, RemoteException, DataAccessException, InvalidUsageException
  {
    try
    {
      while(true)
      {
        if(!Util.isLocal(this)) {
          InputStream _in = null;
          try {
            try {
              // This name must not be the same as the three-argument overload's name. Otherwise
              // the server would read a Vector that was never written.
              OutputStream _out = (OutputStream)_request("executeQuery__com_melreza_xmeta_crud_InternalQueryHandle__com_melreza_xmeta_crud_InternalQueryOptions", true);
              _out.write_value(queryHandle, class$com$melreza$xmeta$crud$InternalQueryHandle != null ? class$com$melreza$xmeta$crud$InternalQueryHandle : (class$com$melreza$xmeta$crud$InternalQueryHandle = class$("com.melreza.xmeta.crud.InternalQueryHandle")));
              _out.write_value(queryOptions, class$com$melreza$xmeta$crud$InternalQueryOptions != null ? class$com$melreza$xmeta$crud$InternalQueryOptions : (class$com$melreza$xmeta$crud$InternalQueryOptions = class$("com.melreza.xmeta.crud.InternalQueryOptions")));
              _in = (InputStream)_invoke(_out);
              return (List)_in.read_value(class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List")));
            }
            catch(ApplicationException _ex) {
              _in = (InputStream)_ex.getInputStream();
              String _id = _in.read_string();
              if(_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
                throw (ServiceException)_in.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
              if(_id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0"))
                throw (DataAccessException)_in.read_value(class$com$melreza$xmeta$exception$data$DataAccessException != null ? class$com$melreza$xmeta$exception$data$DataAccessException : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")));
              if(_id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0"))
                throw (InvalidUsageException)_in.read_value(class$com$melreza$xmeta$exception$usage$InvalidUsageException != null ? class$com$melreza$xmeta$exception$usage$InvalidUsageException : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")));
              throw new UnexpectedException(_id);
            }
            catch(RemarshalException _ex) {
              continue;
            }
          }
          catch(SystemException _ex) {
            throw Util.mapSystemException(_ex);
          }
          finally
          {
            _releaseReply(_in);
          }
        }
        ServantObject _so = _servant_preinvoke("executeQuery__com_melreza_xmeta_crud_InternalQueryHandle__com_melreza_xmeta_crud_InternalQueryOptions", class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
        if(_so == null) {
          continue;
        }
        try
        {
          Object copies[] = Util.copyObjects(new Object[] {
              queryHandle, queryOptions
          }, _orb());
          InternalQueryHandle queryHandleCopy = (InternalQueryHandle)copies[0];
          InternalQueryOptions queryOptionsCopy = (InternalQueryOptions)copies[1];
          List list = (List)Util.copyObject(((IRepositoryBusiness)_so.servant).executeQuery(queryHandleCopy, queryOptionsCopy), _orb());
          return list;
        }
        catch(Throwable throwable)
        {
          Throwable copied = (Throwable)Util.copyObject(throwable, _orb());
          if(copied instanceof ServiceException)
            throw (ServiceException)copied;
          if(copied instanceof DataAccessException)
            throw (DataAccessException)copied;
          if(copied instanceof InvalidUsageException)
            throw (InvalidUsageException)copied;
          throw Util.wrapException(copied);
        }
        finally
        {
          _servant_postinvoke(_so);
        }
      }
    }
    catch(Throwable undeclared$)
    {
      throw rethrow$(undeclared$);
    }
  }


  /**
   * Sends an operation name, a parameter map and options, and gets back a Collection. It follows
   * the same remote and colocated flow as executeQuery.
   */
  public Collection executeOperation2(String operationName, Map parameterValues, InternalMethodOptions methodOptions) throws ServiceException, RemoteException, InvalidUsageException, DataAccessException
  {
    try
    {
      while(true)
      {
        if(!Util.isLocal(this)) {
          InputStream _in = null;
          try {
            try {
              // This operation name has no type suffix, unlike the executeQuery names.
              OutputStream _out = (OutputStream)_request("executeOperation2", true);
              _out.write_value(operationName, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
              // write_value takes a Serializable, so a Map that does not implement Serializable
              // fails here with a ClassCastException before anything is sent.
              _out.write_value((Serializable)parameterValues, class$java$util$Map != null ? class$java$util$Map : (class$java$util$Map = class$("java.util.Map")));
              _out.write_value(methodOptions, class$com$melreza$xmeta$shared$repository$InternalMethodOptions != null ? class$com$melreza$xmeta$shared$repository$InternalMethodOptions : (class$com$melreza$xmeta$shared$repository$InternalMethodOptions = class$("com.melreza.xmeta.shared.repository.InternalMethodOptions")));
              _in = (InputStream)_invoke(_out);
              return (Collection)_in.read_value(class$java$util$Collection != null ? class$java$util$Collection : (class$java$util$Collection = class$("java.util.Collection")));
            }
            catch(ApplicationException _ex) {
              _in = (InputStream)_ex.getInputStream();
              String _id = _in.read_string();
              // The check order is different from executeQuery, but each id maps to exactly one
              // type, so the order has no effect.
              if(_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
                throw (ServiceException)_in.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
              if(_id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0"))
                throw (InvalidUsageException)_in.read_value(class$com$melreza$xmeta$exception$usage$InvalidUsageException != null ? class$com$melreza$xmeta$exception$usage$InvalidUsageException : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")));
              if(_id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0"))
                throw (DataAccessException)_in.read_value(class$com$melreza$xmeta$exception$data$DataAccessException != null ? class$com$melreza$xmeta$exception$data$DataAccessException : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")));
              throw new UnexpectedException(_id);
            }
            catch(RemarshalException _ex) {
              continue;
            }
          }
          catch(SystemException _ex) {
            throw Util.mapSystemException(_ex);
          }
          finally
          {
            _releaseReply(_in);
          }
        }
        ServantObject _so = _servant_preinvoke("executeOperation2", class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
        if(_so == null) {
          continue;
        }
        try
        {
          // The String, the Map and the options are copied together. Changes the servant makes to
          // parameterValuesCopy never reach the caller's map.
          Object copies[] = Util.copyObjects(new Object[] {
              operationName, parameterValues, methodOptions
          }, _orb());
          String operationNameCopy = (String)copies[0];
          Map parameterValuesCopy = (Map)copies[1];
          InternalMethodOptions methodOptionsCopy = (InternalMethodOptions)copies[2];
          Collection collection = (Collection)Util.copyObject(((IRepositoryBusiness)_so.servant).executeOperation2(operationNameCopy, parameterValuesCopy, methodOptionsCopy), _orb());
          return collection;
        }
        catch(Throwable throwable)
        {
          // The same declared exceptions as in the remote branch are rethrown as they are;
          // everything else is wrapped.
          Throwable copied = (Throwable)Util.copyObject(throwable, _orb());
          if(copied instanceof ServiceException)
            throw (ServiceException)copied;
          if(copied instanceof InvalidUsageException)
            throw (InvalidUsageException)copied;
          if(copied instanceof DataAccessException)
            throw (DataAccessException)copied;
          throw Util.wrapException(copied);
        }
        finally
        {
          _servant_postinvoke(_so);
        }
      }
    }
    catch(Throwable undeclared$)
    {
      throw rethrow$(undeclared$);
    }
  }

	public List executeQuery(String ePackageName, String queryName, InternalQueryOptions queryOptions, InternalQueryCompileOptions compileOptions, Map parameters) throws ServiceException, RemoteException, DataAccessException, InvalidUsageException {
		try {
			if (!Util.isLocal(this)) {
				InputStream in = null;
				try {
					try {
						// The operation name must match the mangled name the skeleton dispatches
						// on, parameter types included. Renaming a parameter type or reordering
						// parameters without changing the server side leaves the call unmatched.
						// The second argument asks for a reply.
						OutputStream out = (OutputStream)this._request("executeQuery__CORBA_WStringValue__CORBA_WStringValue__com_melreza_xmeta_crud_InternalQueryOptions__com_melreza_xmeta_crud_InternalQueryCompileOptions__java_util_Map", true);
						// Arguments are written in declaration order and must be read back in that
						// order on the server. Strings go as value types, matching the
						// WStringValue parts of the operation name.
						out.write_value(ePackageName, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
						out.write_value(queryName, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
						out.write_value(queryOptions, class$com$melreza$xmeta$crud$InternalQueryOptions != null ? class$com$melreza$xmeta$crud$InternalQueryOptions : (class$com$melreza$xmeta$crud$InternalQueryOptions = class$("com.melreza.xmeta.crud.InternalQueryOptions")));
						out.write_value(compileOptions, class$com$melreza$xmeta$crud$InternalQueryCompileOptions != null ? class$com$melreza$xmeta$crud$InternalQueryCompileOptions : (class$com$melreza$xmeta$crud$InternalQueryCompileOptions = class$("com.melreza.xmeta.crud.InternalQueryCompileOptions")));
						// write_value needs a Serializable, so the Map passed in must be
						// serializable at runtime, or this cast throws ClassCastException.
						out.write_value((Serializable)parameters, class$java$util$Map != null ? class$java$util$Map : (class$java$util$Map = class$("java.util.Map")));
						in = (InputStream)this._invoke(out);
						List result = (List)in.read_value(class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List")));
						return result;
					} catch (ApplicationException ex) {
						// The reply carries a declared exception identified by its repository id
						in = (InputStream)ex.getInputStream();
						// The repository id precedes the exception body in the reply stream, so it
						// must be read first to pick the type for read_value.
						String id = in.read_string();
						// These ids must match the ones the server writes for each declared
						// exception. Any other id, including one for a subclass the server raises,
						// surfaces as UnexpectedException carrying the id.
						if (id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
							throw (ServiceException)in.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
						}
						if (id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0")) {
							throw (DataAccessException)in.read_value(class$com$melreza$xmeta$exception$data$DataAccessException != null ? class$com$melreza$xmeta$exception$data$DataAccessException : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")));
						}
						if (id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0")) {
							throw (InvalidUsageException)in.read_value(class$com$melreza$xmeta$exception$usage$InvalidUsageException != null ? class$com$melreza$xmeta$exception$usage$InvalidUsageException : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")));
						}
						throw new UnexpectedException(id);
					} catch (RemarshalException e) {
						// The request has to be sent again
						return executeQuery(ePackageName, queryName, queryOptions, compileOptions, parameters);
					}
				} catch (SystemException ex) {
					// CORBA system exceptions become RemoteException subclasses so callers only
					// see the declared RMI exceptions.
					throw Util.mapSystemException(ex);
				} finally {
					// Runs on success, on thrown exceptions and before the remarshal retry, so
					// each reply stream is released exactly once. in stays null if the request
					// failed before _invoke.
					_releaseReply(in);
				}
			} else {
				// preinvoke can return null, for example when the servant is not local after all
				// or has gone away; that case falls through to the retry below.
				ServantObject so = _servant_preinvoke("executeQuery__CORBA_WStringValue__CORBA_WStringValue__com_melreza_xmeta_crud_InternalQueryOptions__com_melreza_xmeta_crud_InternalQueryCompileOptions__java_util_Map", class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
				if (so != null) {
					try {
						// Arguments are copied as pass-by-value semantics require, so the servant
						// cannot alter the caller's objects. copyObjects copies the array as one
						// unit, so a value referenced by two arguments stays shared in the copy.
						Object[] args = Util.copyObjects(new Object[]{ePackageName,queryName,queryOptions,compileOptions,parameters}, _orb());
						String arg0 = (String)args[0];
						String arg1 = (String)args[1];
						InternalQueryOptions arg2 = (InternalQueryOptions)args[2];
						InternalQueryCompileOptions arg3 = (InternalQueryCompileOptions)args[3];
						Map arg4 = (Map)args[4];
						// The result is copied too, so the caller never shares state with the
						// servant.
						return (List)Util.copyObject(((IRepositoryBusiness)so.servant).executeQuery(arg0, arg1, arg2, arg3, arg4), _orb());
					} catch (Throwable ex) {
						// The exception is copied before rethrowing for the same by-value reason.
						// Declared types are rethrown as-is; anything else is wrapped by
						// Util.wrapException.
						Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
						if (exCopy instanceof ServiceException) {
							throw (ServiceException)exCopy;
						}
						if (exCopy instanceof DataAccessException) {
							throw (DataAccessException)exCopy;
						}
						if (exCopy instanceof InvalidUsageException) {
							throw (InvalidUsageException)exCopy;
						}
						throw Util.wrapException(exCopy);
					} finally {
						// Must pair with every non-null preinvoke, even when the servant throws.
						_servant_postinvoke(so);
					}
				}
				// No local servant available: try again
				return executeQuery(ePackageName, queryName, queryOptions, compileOptions, parameters);
			}
		} catch (Throwable undeclared$) {
			// rethrow$ is defined outside the shown code; it is reached by every throw above,
			// declared ones included.
			throw rethrow$(undeclared$);
		}
	}

	public List executeQuery2(InternalQueryHandle queryHandle, InternalQueryOptions queryOptions, InternalMethodOptions methodOptions) throws ServiceException, RemoteException, DataAccessException, InvalidUsageException {
		try {
			if (!Util.isLocal(this)) {
				InputStream in = null;
				try {
					try {
						// This mangled name differs from executeQuery's, so each overload-free
						// method dispatches separately. It must stay in step with the server
						// skeleton.
						OutputStream out = (OutputStream)this._request("executeQuery2__com_melreza_xmeta_crud_InternalQueryHandle__com_melreza_xmeta_crud_InternalQueryOptions__com_melreza_xmeta_shared_repository_InternalMethodOptions", true);
						out.write_value(queryHandle, class$com$melreza$xmeta$crud$InternalQueryHandle != null ? class$com$melreza$xmeta$crud$InternalQueryHandle : (class$com$melreza$xmeta$crud$InternalQueryHandle = class$("com.melreza.xmeta.crud.InternalQueryHandle")));
						out.write_value(queryOptions, class$com$melreza$xmeta$crud$InternalQueryOptions != null ? class$com$melreza$xmeta$crud$InternalQueryOptions : (class$com$melreza$xmeta$crud$InternalQueryOptions = class$("com.melreza.xmeta.crud.InternalQueryOptions")));
						// The order is handle, query options, method options, and the server must
						// read them in that order.
						out.write_value(methodOptions, class$com$melreza$xmeta$shared$repository$InternalMethodOptions != null ? class$com$melreza$xmeta$shared$repository$InternalMethodOptions : (class$com$melreza$xmeta$shared$repository$InternalMethodOptions = class$("com.melreza.xmeta.shared.repository.InternalMethodOptions")));
						in = (InputStream)this._invoke(out);
						List result = (List)in.read_value(class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List")));
						return result;
					} catch (ApplicationException ex) {
						// The reply carries a declared exception identified by its repository id
						in = (InputStream)ex.getInputStream();
						String id = in.read_string();
						// These are the same three repository ids as in executeQuery. Unknown ids
						// become UnexpectedException.
						if (id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
							throw (ServiceException)in.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
						}
						if (id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0")) {
							throw (DataAccessException)in.read_value(class$com$melreza$xmeta$exception$data$DataAccessException != null ? class$com$melreza$xmeta$exception$data$DataAccessException : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")));
						}
						if (id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0")) {
							throw (InvalidUsageException)in.read_value(class$com$melreza$xmeta$exception$usage$InvalidUsageException != null ? class$com$melreza$xmeta$exception$usage$InvalidUsageException : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")));
						}
						throw new UnexpectedException(id);
					} catch (RemarshalException e) {
						// The request has to be sent again
						return executeQuery2(queryHandle, queryOptions, methodOptions);
					}
				} catch (SystemException ex) {
					throw Util.mapSystemException(ex);
				} finally {
					_releaseReply(in);
				}
			} else {
				ServantObject so = _servant_preinvoke("executeQuery2__com_melreza_xmeta_crud_InternalQueryHandle__com_melreza_xmeta_crud_InternalQueryOptions__com_melreza_xmeta_shared_repository_InternalMethodOptions", class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
				if (so != null) {
					try {
						// The three arguments are copied together so shared references between
						// them are kept.
						Object[] args = Util.copyObjects(new Object[]{queryHandle,queryOptions,methodOptions}, _orb());
						InternalQueryHandle arg0 = (InternalQueryHandle)args[0];
						InternalQueryOptions arg1 = (InternalQueryOptions)args[1];
						InternalMethodOptions arg2 = (InternalMethodOptions)args[2];
						return (List)Util.copyObject(((IRepositoryBusiness)so.servant).executeQuery2(arg0, arg1, arg2), _orb());
					} catch (Throwable ex) {
						// Only ServiceException, DataAccessException and InvalidUsageException
						// pass through unwrapped. Anything else, including RuntimeException, goes
						// through Util.wrapException.
						Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
						if (exCopy instanceof ServiceException) {
							throw (ServiceException)exCopy;
						}
						if (exCopy instanceof DataAccessException) {
							throw (DataAccessException)exCopy;
						}
						if (exCopy instanceof InvalidUsageException) {
							throw (InvalidUsageException)exCopy;
						}
						throw Util.wrapException(exCopy);
					} finally {
						// Releases the servant obtained by preinvoke on every path out of the try.
						_servant_postinvoke(so);
					}
				}
				// No local servant available: try again
				return executeQuery2(queryHandle, queryOptions, methodOptions);
			}
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

    public List executeQuery2(InternalQueryHandle queryHandle, InternalQueryOptions queryOptions, Vector parameters, InternalMethodOptions methodOptions) throws ServiceException, RemoteException, DataAccessException, InvalidUsageException {
        try {
            // Retried on remarshal or when no local servant is available
            while (true) {
                // Util.isLocal is checked again on every loop pass, so a stub that stops being
                // local after a remarshal or a failed preinvoke switches to the remote path.
                if (!Util.isLocal(this)) {
                    InputStream _in = null;
                    try {
                        try {
                            // The operation name encodes the parameter types so that the two
                            // executeQuery2 overloads stay distinct on the wire. It must match the
                            // skeleton's name exactly, and the second argument requests a reply.
                            OutputStream _out = (OutputStream) _request("executeQuery2__com_melreza_xmeta_crud_InternalQueryHandle__com_melreza_xmeta_crud_InternalQueryOptions__java_util_Vector__com_melreza_xmeta_shared_repository_InternalMethodOptions", true);
                            // Arguments are written in declaration order. The receiving side reads
                            // them back in the same order, so reordering these calls corrupts the
                            // request.
                            _out.write_value(queryHandle, class$com$melreza$xmeta$crud$InternalQueryHandle != null ? class$com$melreza$xmeta$crud$InternalQueryHandle : (class$com$melreza$xmeta$crud$InternalQueryHandle = class$("com.melreza.xmeta.crud.InternalQueryHandle")));
                            _out.write_value(queryOptions, class$com$melreza$xmeta$crud$InternalQueryOptions != null ? class$com$melreza$xmeta$crud$InternalQueryOptions : (class$com$melreza$xmeta$crud$InternalQueryOptions = class$("com.melreza.xmeta.crud.InternalQueryOptions")));
                            _out.write_value(parameters, class$java$util$Vector != null ? class$java$util$Vector : (class$java$util$Vector = class$("java.util.Vector")));
                            _out.write_value(methodOptions, class$com$melreza$xmeta$shared$repository$InternalMethodOptions != null ? class$com$melreza$xmeta$shared$repository$InternalMethodOptions : (class$com$melreza$xmeta$shared$repository$InternalMethodOptions = class$("com.melreza.xmeta.shared.repository.InternalMethodOptions")));
                            _in = (InputStream) _invoke(_out);
                            return (List) _in.read_value(class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List")));
                        } catch (ApplicationException _ex) {
                            // A declared exception arrives as a reply whose first field is the
                            // repository ID string, followed by the exception value.
                            _in = (InputStream) _ex.getInputStream();
                            String _id = _in.read_string();
                            // Each repository ID maps to exactly one declared exception type. An
                            // ID not listed here becomes an UnexpectedException carrying that ID,
                            // so adding a new throws clause requires a new branch.
                            if (_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
                                throw (ServiceException) _in.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
                            } else if (_id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0")) {
                                throw (DataAccessException) _in.read_value(class$com$melreza$xmeta$exception$data$DataAccessException != null ? class$com$melreza$xmeta$exception$data$DataAccessException : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")));
                            } else if (_id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0")) {
                                throw (InvalidUsageException) _in.read_value(class$com$melreza$xmeta$exception$usage$InvalidUsageException != null ? class$com$melreza$xmeta$exception$usage$InvalidUsageException : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")));
                            } else {
                                throw new UnexpectedException(_id);
                            }
                        } catch (RemarshalException _ex) {
                            // A RemarshalException means the ORB wants the request sent again, for
                            // example after a location forward. The whole call, including the
                            // isLocal check, is restarted from scratch.
                            continue;
                        }
                    } catch (SystemException _ex) {
                        // CORBA system exceptions are translated to the matching RemoteException
                        // subtype before they leave the stub.
                        throw Util.mapSystemException(_ex);
                    } finally {
                        // The reply stream is released on every exit path. It is still null when
                        // _invoke failed before any reply arrived.
                        _releaseReply(_in);
                    }
                }
                // The same operation name is used for the colocated path. IRepositoryBusiness is
                // the type the local servant must implement for the direct call to succeed.
                ServantObject _so = _servant_preinvoke("executeQuery2__com_melreza_xmeta_crud_InternalQueryHandle__com_melreza_xmeta_crud_InternalQueryOptions__java_util_Vector__com_melreza_xmeta_shared_repository_InternalMethodOptions", class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
                // A null result means the local servant cannot be used right now. The loop
                // retries, and isLocal may now route the call remotely.
                if (_so == null) {
                    continue;
                }
                try {
                    Object _arguments[] = new Object[4];
                    _arguments[0] = queryHandle;
                    _arguments[1] = queryOptions;
                    _arguments[2] = parameters;
                    _arguments[3] = methodOptions;
                    // Arguments are copied together in one call, so objects shared between them,
                    // or the same object passed twice, stay shared in the copy. This keeps the
                    // pass-by-value meaning of a remote call even when caller and servant share a
                    // JVM.
                    _arguments = Util.copyObjects(_arguments, _orb());
                    queryHandle = (InternalQueryHandle) _arguments[0];
                    queryOptions = (InternalQueryOptions) _arguments[1];
                    parameters = (Vector) _arguments[2];
                    methodOptions = (InternalMethodOptions) _arguments[3];
                    List _result = ((IRepositoryBusiness) _so.servant).executeQuery2(queryHandle, queryOptions, parameters, methodOptions);
                    // The result is copied so that the caller cannot change state the servant
                    // still holds.
                    return (List) Util.copyObject(_result, _orb());
                } catch (Throwable _ex) {
                    // The thrown exception is copied too, for the same reason. Declared types are
                    // rethrown as is, and anything else is wrapped by Util.wrapException.
                    Throwable _exCopy = (Throwable) Util.copyObject(_ex, _orb());
                    if (_exCopy instanceof ServiceException) {
                        throw (ServiceException) _exCopy;
                    } else if (_exCopy instanceof DataAccessException) {
                        throw (DataAccessException) _exCopy;
                    } else if (_exCopy instanceof InvalidUsageException) {
                        throw (InvalidUsageException) _exCopy;
                    } else {
                        throw Util.wrapException(_exCopy);
                    }
                } finally {
                    // postinvoke must pair with every successful preinvoke, which is why it sits
                    // in finally.
                    _servant_postinvoke(_so);
                }
            }
        } catch (Throwable undeclared$) {
            // This outer catch keeps checked throwables that escaped the inner handlers from
            // leaving the method undeclared. rethrow$ decides what is actually thrown.
            throw rethrow$(undeclared$);
        }
    }

    public List executeQuery2(String ePackageName, String queryName, InternalQueryOptions queryOptions, InternalQueryCompileOptions compileOptions, Map parameters, InternalMethodOptions methodOptions) throws ServiceException, RemoteException, DataAccessException, InvalidUsageException {
        try {
            // Retried on remarshal or when no local servant is available
            while (true) {
                if (!Util.isLocal(this)) {
                    InputStream _in = null;
                    try {
                        try {
                            // The two String parameters travel as CORBA WStringValue, which is why
                            // the operation name uses WStringValue rather than java.lang.String.
                            OutputStream _out = (OutputStream) _request("executeQuery2__CORBA_WStringValue__CORBA_WStringValue__com_melreza_xmeta_crud_InternalQueryOptions__com_melreza_xmeta_crud_InternalQueryCompileOptions__java_util_Map__com_melreza_xmeta_shared_repository_InternalMethodOptions", true);
                            _out.write_value(ePackageName, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                            _out.write_value(queryName, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                            _out.write_value(queryOptions, class$com$melreza$xmeta$crud$InternalQueryOptions != null ? class$com$melreza$xmeta$crud$InternalQueryOptions : (class$com$melreza$xmeta$crud$InternalQueryOptions = class$("com.melreza.xmeta.crud.InternalQueryOptions")));
                            _out.write_value(compileOptions, class$com$melreza$xmeta$crud$InternalQueryCompileOptions != null ? class$com$melreza$xmeta$crud$InternalQueryCompileOptions : (class$com$melreza$xmeta$crud$InternalQueryCompileOptions = class$("com.melreza.xmeta.crud.InternalQueryCompileOptions")));
                            // Map is not Serializable by type, so the cast is needed for
                            // write_value. A Map whose runtime class is not Serializable fails
                            // here with a ClassCastException.
                            _out.write_value((Serializable) parameters, class$java$util$Map != null ? class$java$util$Map : (class$java$util$Map = class$("java.util.Map")));
                            _out.write_value(methodOptions, class$com$melreza$xmeta$shared$repository$InternalMethodOptions != null ? class$com$melreza$xmeta$shared$repository$InternalMethodOptions : (class$com$melreza$xmeta$shared$repository$InternalMethodOptions = class$("com.melreza.xmeta.shared.repository.InternalMethodOptions")));
                            _in = (InputStream) _invoke(_out);
                            return (List) _in.read_value(class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List")));
                        } catch (ApplicationException _ex) {
                            _in = (InputStream) _ex.getInputStream();
                            String _id = _in.read_string();
                            if (_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
                                throw (ServiceException) _in.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
                            } else if (_id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0")) {
                                throw (DataAccessException) _in.read_value(class$com$melreza$xmeta$exception$data$DataAccessException != null ? class$com$melreza$xmeta$exception$data$DataAccessException : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")));
                            } else if (_id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0")) {
                                throw (InvalidUsageException) _in.read_value(class$com$melreza$xmeta$exception$usage$InvalidUsageException != null ? class$com$melreza$xmeta$exception$usage$InvalidUsageException : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")));
                            } else {
                                throw new UnexpectedException(_id);
                            }
                        } catch (RemarshalException _ex) {
                            continue;
                        }
                    } catch (SystemException _ex) {
                        throw Util.mapSystemException(_ex);
                    } finally {
                        _releaseReply(_in);
                    }
                }
                ServantObject _so = _servant_preinvoke("executeQuery2__CORBA_WStringValue__CORBA_WStringValue__com_melreza_xmeta_crud_InternalQueryOptions__com_melreza_xmeta_crud_InternalQueryCompileOptions__java_util_Map__com_melreza_xmeta_shared_repository_InternalMethodOptions", class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
                if (_so == null) {
                    continue;
                }
                try {
                    Object _arguments[] = new Object[6];
                    _arguments[0] = ePackageName;
                    _arguments[1] = queryName;
                    _arguments[2] = queryOptions;
                    _arguments[3] = compileOptions;
                    _arguments[4] = parameters;
                    _arguments[5] = methodOptions;
                    // All six arguments are copied together so that aliasing between them is kept,
                    // matching the remote call's copy semantics.
                    _arguments = Util.copyObjects(_arguments, _orb());
                    ePackageName = (String) _arguments[0];
                    queryName = (String) _arguments[1];
                    queryOptions = (InternalQueryOptions) _arguments[2];
                    compileOptions = (InternalQueryCompileOptions) _arguments[3];
                    parameters = (Map) _arguments[4];
                    methodOptions = (InternalMethodOptions) _arguments[5];
                    List _result = ((IRepositoryBusiness) _so.servant).executeQuery2(ePackageName, queryName, queryOptions, compileOptions, parameters, methodOptions);
                    return (List) Util.copyObject(_result, _orb());
                } catch (Throwable _ex) {
                    Throwable _exCopy = (Throwable) Util.copyObject(_ex, _orb());
                    if (_exCopy instanceof ServiceException) {
                        throw (ServiceException) _exCopy;
                    } else if (_exCopy instanceof DataAccessException) {
                        throw (DataAccessException) _exCopy;
                    } else if (_exCopy instanceof InvalidUsageException) {
                        throw (InvalidUsageException) _exCopy;
                    } else {
                        throw Util.wrapException(_exCopy);
                    }
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    public void flushCache() throws ServiceException, RemoteException {
        try {
            // Retried on remarshal or when no local servant is available
            while (true) {
                if (!Util.isLocal(this)) {
                    InputStream _in = null;
                    try {
                        try {
                            // flushCache has no arguments and no result, so the request is sent
                            // empty and the reply body is never read.
                            _invoke(_request("flushCache", true));
                            return;
                        } catch (ApplicationException _ex) {
                            _in = (InputStream) _ex.getInputStream();
                            String _id = _in.read_string();
                            // ServiceException is the only declared application exception here.
                            // Any other repository ID surfaces as an UnexpectedException.
                            if (_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
                                throw (ServiceException) _in.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
                            } else {
                                throw new UnexpectedException(_id);
                            }
                        } catch (RemarshalException _ex) {
                            continue;
                        }
                    } catch (SystemException _ex) {
                        throw Util.mapSystemException(_ex);
                    } finally {
                        _releaseReply(_in);
                    }
                }
                ServantObject _so = _servant_preinvoke("flushCache", class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
                if (_so == null) {
                    continue;
                }
                try {
                    ((IRepositoryBusiness) _so.servant).flushCache();
                    return;
                } catch (Throwable _ex) {
                    Throwable _exCopy = (Throwable) Util.copyObject(_ex, _orb());
                    if (_exCopy instanceof ServiceException) {
                        throw (ServiceException) _exCopy;
                    } else {
                        throw Util.wrapException(_exCopy);
                    }
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    public void flushCache2(InternalMethodOptions methodOptions)
        throws ServiceException, RemoteException, InvalidUsageException
    {
        // The loop only repeats when the request must be sent again: after a RemarshalException,
        // or when the local servant could not be obtained. Every other path returns or throws.
        while(true) 
            try
            {
                // Util.isLocal is checked on every pass, so a retry can switch between the remote
                // and in-process paths.
                if(!Util.isLocal(this))
                {
                    InputStream inputstream = null;
                    try
                    {
                        try
                        {
                            // The true flag asks for a reply. It is needed even for this void
                            // call, so that declared exceptions can come back.
                            OutputStream outputstream = (OutputStream)_request("flushCache2", true);
                            // The class is fetched once and cached in the static field. Later
                            // calls reuse the cached value.
                            outputstream.write_value(methodOptions, class$com$melreza$xmeta$shared$repository$InternalMethodOptions != null ? class$com$melreza$xmeta$shared$repository$InternalMethodOptions : (class$com$melreza$xmeta$shared$repository$InternalMethodOptions = class$("com.melreza.xmeta.shared.repository.InternalMethodOptions")));
                            _invoke(outputstream);
                            // On success the void call returns without reading any reply body.
                            return;
                        }
                        catch(ApplicationException applicationexception)
                        {
                            // The exception body is read from the reply stream. This stream is
                            // kept in inputstream so the finally block can release it.
                            inputstream = (InputStream)applicationexception.getInputStream();
                            String s = inputstream.read_string();
                            // The reply names the remote exception by its repository ID. Only
                            // these two IDs map to declared exceptions. Any other ID becomes an
                            // UnexpectedException carrying the ID as its message.
                            if(s.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
                                throw (ServiceException)inputstream.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
                            if(s.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0"))
                                throw (InvalidUsageException)inputstream.read_value(class$com$melreza$xmeta$exception$usage$InvalidUsageException != null ? class$com$melreza$xmeta$exception$usage$InvalidUsageException : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")));
                            else
                                throw new UnexpectedException(s);
                        }
                        catch(RemarshalException remarshalexception)
                        {
                        }
                        finally
                        {
                            // This runs on return, on a thrown exception and on remarshal, so the
                            // reply buffer is released before any retry. inputstream may still be
                            // null here if no reply was read.
                            _releaseReply(inputstream);
                        }
                    }
                    catch(SystemException systemexception)
                    {
                        // ORB-level failures are turned into RemoteException subclasses so callers
                        // only deal with the RMI exception types.
                        throw Util.mapSystemException(systemexception);
                    }
                } else
                {
                    // _servant_preinvoke may return null, for example if the servant cannot be
                    // used directly. The loop then starts over and re-checks isLocal.
                    ServantObject servantobject = _servant_preinvoke("flushCache2", class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
                    if(servantobject != null)
                    {
                        try
                        {
                            // The argument is copied through the ORB so the servant gets
                            // pass-by-value semantics, as it would over the wire. Changes the
                            // servant makes to the options object do not reach the caller's
                            // instance.
                            InternalMethodOptions methodOptions1 = (InternalMethodOptions)Util.copyObject(methodOptions, _orb());
                            ((IRepositoryBusiness)servantobject.servant).flushCache2(methodOptions1);
                            return;
                        }
                        catch(Throwable throwable1)
                        {
                            // The thrown object is copied for the same reason, so the caller never
                            // shares state with the servant's exception.
                            java.lang.Throwable throwable = (java.lang.Throwable)Util.copyObject(throwable1, _orb());
                            // Only the declared checked types are rethrown as they are. Everything
                            // else is wrapped by Util.wrapException.
                            if(throwable instanceof ServiceException)
                                throw (ServiceException)throwable;
                            if(throwable instanceof InvalidUsageException)
                                throw (InvalidUsageException)throwable;
                            else
                                throw Util.wrapException(throwable);
                        }
                        finally
                        {
                            // The servant must be released on every exit, whether the call returns
                            // normally or throws.
                            _servant_postinvoke(servantobject);
                        }
                    }
                }
            }
            catch(Throwable throwable2)
            {
                // Every throwable from either path ends here, including the checked exceptions
                // already rebuilt above, so rethrow$ decides what the caller finally sees.
                throw rethrow$(throwable2);
            }
    }

    /**
     * This works like flushCache2 but returns a Collection. It also maps the extra DataAccessEx ID
     * to DataAccessException.
     */
    public Collection getAllLockInfo(String packagePrefix)
        throws ServiceException, RemoteException, DataAccessException, InvalidUsageException
    {
        while(true) 
            try
            {
                if(!Util.isLocal(this))
                {
                    InputStream inputstream = null;
                    try
                    {
                        try
                        {
                            OutputStream outputstream = (OutputStream)_request("getAllLockInfo", true);
                            outputstream.write_value(packagePrefix, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                            // Unlike a void call, the reply stream is kept here so the return
                            // value can be read from it. The finally block then releases it.
                            inputstream = (InputStream)_invoke(outputstream);
                            Collection collection = (Collection)inputstream.read_value(class$java$util$Collection != null ? class$java$util$Collection : (class$java$util$Collection = class$("java.util.Collection")));
                            return collection;
                        }
                        catch(ApplicationException applicationexception)
                        {
                            // The reply stream for the exception replaces the null value and is
                            // released in the finally block.
                            inputstream = (InputStream)applicationexception.getInputStream();
                            String s1 = inputstream.read_string();
                            // The IDs are tested in order, and each match throws at once. Any ID
                            // that is not listed falls to UnexpectedException.
                            if(s1.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
                                throw (ServiceException)inputstream.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
                            if(s1.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0"))
                                throw (DataAccessException)inputstream.read_value(class$com$melreza$xmeta$exception$data$DataAccessException != null ? class$com$melreza$xmeta$exception$data$DataAccessException : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")));
                            if(s1.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0"))
                                throw (InvalidUsageException)inputstream.read_value(class$com$melreza$xmeta$exception$usage$InvalidUsageException != null ? class$com$melreza$xmeta$exception$usage$InvalidUsageException : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")));
                            else
                                throw new UnexpectedException(s1);
                        }
                        catch(RemarshalException remarshalexception)
                        {
                        }
                        finally
                        {
                            // This runs on return, on a thrown exception and on remarshal, so no
                            // reply is left held across a retry.
                            _releaseReply(inputstream);
                        }
                    }
                    catch(SystemException systemexception)
                    {
                        throw Util.mapSystemException(systemexception);
                    }
                } else
                {
                    ServantObject servantobject = _servant_preinvoke("getAllLockInfo", class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
                    if(servantobject != null)
                    {
                        try
                        {
                            // The String argument is passed without a copy. Only the returned
                            // Collection is copied.
                            Collection collection1 = ((IRepositoryBusiness)servantobject.servant).getAllLockInfo(packagePrefix);
                            // The result is copied so the caller cannot change the servant's own
                            // collection. A null result stays null.
                            Collection collection = (Collection)Util.copyObject(collection1, _orb());
                            return collection;
                        }
                        catch(Throwable throwable1)
                        {
                            // The same checked-type filtering as in flushCache2 applies, with
                            // DataAccessException added.
                            java.lang.Throwable throwable = (java.lang.Throwable)Util.copyObject(throwable1, _orb());
                            if(throwable instanceof ServiceException)
                                throw (ServiceException)throwable;
                            if(throwable instanceof DataAccessException)
                                throw (DataAccessException)throwable;
                            if(throwable instanceof InvalidUsageException)
                                throw (InvalidUsageException)throwable;
                            else
                                throw Util.wrapException(throwable);
                        }
                        finally
                        {
                            _servant_postinvoke(servantobject);
                        }
                    }
                }
            }
            catch(Throwable throwable2)
            {
                throw rethrow$(throwable2);
            }
    }

    /**
     * This is the same as getAllLockInfo with an added InternalMethodOptions argument. The
     * arguments are written in signature order, and the server reads them in that order.
     */
    public Collection getAllLockInfo2(String packagePrefix, InternalMethodOptions methodOptions)
        throws ServiceException, RemoteException, DataAccessException, InvalidUsageException
    {
        while(true) 
            try
            {
                if(!Util.isLocal(this))
                {
                    InputStream inputstream = null;
                    try
                    {
                        try
                        {
                            OutputStream outputstream = (OutputStream)_request("getAllLockInfo2", true);
                            outputstream.write_value(packagePrefix, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                            // This order, the String first and then the options, must match the
                            // server's read order. Swapping them would corrupt decoding.
                            outputstream.write_value(methodOptions, class$com$melreza$xmeta$shared$repository$InternalMethodOptions != null ? class$com$melreza$xmeta$shared$repository$InternalMethodOptions : (class$com$melreza$xmeta$shared$repository$InternalMethodOptions = class$("com.melreza.xmeta.shared.repository.InternalMethodOptions")));
                            inputstream = (InputStream)_invoke(outputstream);
                            Collection collection = (Collection)inputstream.read_value(class$java$util$Collection != null ? class$java$util$Collection : (class$java$util$Collection = class$("java.util.Collection")));
                            return collection;
                        }
                        catch(ApplicationException applicationexception)
                        {
                            // The reply stream for the exception replaces the null value and is
                            // released in the finally block.
                            inputstream = (InputStream)applicationexception.getInputStream();
                            String s1 = inputstream.read_string();
                            if(s1.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
                                throw (ServiceException)inputstream.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
                            if(s1.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0"))
                                throw (DataAccessException)inputstream.read_value(class$com$melreza$xmeta$exception$data$DataAccessException != null ? class$com$melreza$xmeta$exception$data$DataAccessException : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")));
                            if(s1.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0"))
                                throw (InvalidUsageException)inputstream.read_value(class$com$melreza$xmeta$exception$usage$InvalidUsageException != null ? class$com$melreza$xmeta$exception$usage$InvalidUsageException : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")));
                            else
                                throw new UnexpectedException(s1);
                        }
                        catch(RemarshalException remarshalexception)
                        {
                        }
                        finally
                        {
                            // This runs on return, on a thrown exception and on remarshal. A
                            // remarshal then resends the whole request, including both arguments.
                            _releaseReply(inputstream);
                        }
                    }
                    catch(SystemException systemexception)
                    {
                        throw Util.mapSystemException(systemexception);
                    }
                } else
                {
                    ServantObject servantobject = _servant_preinvoke("getAllLockInfo2", class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
                    if(servantobject != null)
                    {
                        try
                        {
                            // Both arguments are copied in one call, so any object they share
                            // stays shared in the copies. Copying them one at a time would not
                            // keep that sharing.
                            Object aobj[] = Util.copyObjects(new Object[] {
                                packagePrefix, methodOptions
                            }, _orb());
                            // The array positions follow the order in which the arguments were
                            // placed into the array.
                            String packagePrefix2 = (String)aobj[0];
                            InternalMethodOptions methodOptions2 = (InternalMethodOptions)aobj[1];
                            Collection collection2 = ((IRepositoryBusiness)servantobject.servant).getAllLockInfo2(packagePrefix2, methodOptions2);
                            // The returned collection is copied so the caller and the servant hold
                            // separate instances.
                            Collection collection1 = (Collection)Util.copyObject(collection2, _orb());
                            return collection1;
                        }
                        catch(Throwable throwable1)
                        {
                            // The exception is copied before the type tests, so the caller gets a
                            // detached instance.
                            java.lang.Throwable throwable = (java.lang.Throwable)Util.copyObject(throwable1, _orb());
                            if(throwable instanceof ServiceException)
                                throw (ServiceException)throwable;
                            if(throwable instanceof DataAccessException)
                                throw (DataAccessException)throwable;
                            if(throwable instanceof InvalidUsageException)
                                throw (InvalidUsageException)throwable;
                            else
                                throw Util.wrapException(throwable);
                        }
                        finally
                        {
                            // The servant is released whether the call returned or threw.
                            _servant_postinvoke(servantobject);
                        }
                    }
                }
            }
            catch(Throwable throwable2)
            {
                throw rethrow$(throwable2);
            }
    }

  public Vector getAllLockedObjects(String packagePrefix) throws ServiceException, RemoteException, DataAccessException, InvalidUsageException {
    try {
    // loops again after a remarshal request or when no local servant is available
    for (;;) if (!Util.isLocal(this)) {
      InputStream inputstream = null;
      try {
        try {
          OutputStream outputstream = (OutputStream) _request("getAllLockedObjects", true);
          outputstream.write_value(packagePrefix, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
          // _invoke raises ApplicationException for a declared user exception and
          // RemarshalException when the ORB asks for the request to be resent; both are handled
          // below.
          inputstream = (InputStream) _invoke(outputstream);
          Vector vector = (Vector) inputstream.read_value(class$java$util$Vector != null ? class$java$util$Vector : (class$java$util$Vector = class$("java.util.Vector")));

          return vector;
        } catch (ApplicationException applicationexception) {
          // The reply stream is reassigned here so that the finally block releases the exception
          // reply rather than leaving it held.
          inputstream = (InputStream) applicationexception.getInputStream();
          // The repository id written first in the reply selects which declared exception type to
          // read back; the id strings must match those the servant side writes.
          String s1 = inputstream.read_string();
          if (s1.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) throw (ServiceException) inputstream.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
          if (s1.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0")) throw (DataAccessException) inputstream.read_value(class$com$melreza$xmeta$exception$data$DataAccessException != null ? class$com$melreza$xmeta$exception$data$DataAccessException : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")));
          if (s1.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0")) throw (InvalidUsageException) inputstream.read_value(class$com$melreza$xmeta$exception$usage$InvalidUsageException != null ? class$com$melreza$xmeta$exception$usage$InvalidUsageException : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")));
          // A repository id not listed above is not a declared exception of this method, so it
          // surfaces as UnexpectedException carrying that id.
          throw new UnexpectedException(s1);
        } catch (RemarshalException remarshalexception) {
          // Remarshal restarts the loop, which checks again whether the target is local and builds
          // a fresh request.
          continue;
        }
      } catch (SystemException systemexception) {
        // CORBA system exceptions are converted to their RemoteException equivalents so callers
        // only see RMI exception types.
        throw Util.mapSystemException(systemexception);
      } finally {
        // Runs on every exit, including continue after remarshal; inputstream is still null if
        // _invoke failed before a reply arrived.
        _releaseReply(inputstream);
      }
    } else {
      ServantObject servantobject = _servant_preinvoke("getAllLockedObjects", class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
      // A null servant means the local call cannot proceed directly, so the loop retries, possibly
      // taking the remote path instead.
      if (servantobject == null) continue;
      try {
        Vector vector1 = ((IRepositoryBusiness) servantobject.servant).getAllLockedObjects(packagePrefix);
        // The result is copied before it is returned so the caller cannot share mutable state with
        // the servant, just as with a marshalled reply.
        Vector vector2 = (Vector) Util.copyObject(vector1, _orb());

        return vector2;
      } catch (Throwable throwable) {
        // The exception is copied for the same reason; declared types are rethrown as they are,
        // and anything else is wrapped by Util.wrapException.
        Throwable throwable1 = (Throwable) Util.copyObject(throwable, _orb());
        if (throwable1 instanceof ServiceException) throw (ServiceException) throwable1;
        if (throwable1 instanceof DataAccessException) throw (DataAccessException) throwable1;
        if (throwable1 instanceof InvalidUsageException) throw (InvalidUsageException) throwable1;
        throw Util.wrapException(throwable1);
      } finally {
        // Must pair with _servant_preinvoke on every path, including when the servant throws.
        _servant_postinvoke(servantobject);
      }
    }
    } catch (Throwable undeclared$) {
      // rethrow$ receives every Throwable that escapes the loop, including the declared checked
      // exceptions and RemoteException.
      throw rethrow$(undeclared$);
    }
  }

  /**
   * Same protocol as getAllLockedObjects, with an InternalMethodOptions value sent as a second
   * argument.
   */
  public Vector getAllLockedObjects2(String packagePrefix, InternalMethodOptions methodOptions) throws ServiceException, RemoteException, DataAccessException, InvalidUsageException {
    try {
    for (;;) if (!Util.isLocal(this)) {
      InputStream inputstream = null;
      try {
        try {
          OutputStream outputstream = (OutputStream) _request("getAllLockedObjects2", true);
          outputstream.write_value(packagePrefix, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
          outputstream.write_value(methodOptions, class$com$melreza$xmeta$shared$repository$InternalMethodOptions != null ? class$com$melreza$xmeta$shared$repository$InternalMethodOptions : (class$com$melreza$xmeta$shared$repository$InternalMethodOptions = class$("com.melreza.xmeta.shared.repository.InternalMethodOptions")));
          inputstream = (InputStream) _invoke(outputstream);
          Vector vector = (Vector) inputstream.read_value(class$java$util$Vector != null ? class$java$util$Vector : (class$java$util$Vector = class$("java.util.Vector")));
          return vector;
        } catch (ApplicationException applicationexception) {
          inputstream = (InputStream) applicationexception.getInputStream();
          String s1 = inputstream.read_string();
          if (s1.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) throw (ServiceException) inputstream.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
          if (s1.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0")) throw (DataAccessException) inputstream.read_value(class$com$melreza$xmeta$exception$data$DataAccessException != null ? class$com$melreza$xmeta$exception$data$DataAccessException : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")));
          if (s1.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0")) throw (InvalidUsageException) inputstream.read_value(class$com$melreza$xmeta$exception$usage$InvalidUsageException != null ? class$com$melreza$xmeta$exception$usage$InvalidUsageException : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")));
          throw new UnexpectedException(s1);
        } catch (RemarshalException remarshalexception) {
          continue;
        }
      } catch (SystemException systemexception) {
        throw Util.mapSystemException(systemexception);
      } finally {
        _releaseReply(inputstream);
      }
    } else {
      ServantObject servantobject = _servant_preinvoke("getAllLockedObjects2", class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
      if (servantobject == null) continue;
      try {
        // Both arguments are copied in one call so that any object shared between them stays
        // shared in the copies, matching what marshalling would give.
        Object aobj[] = Util.copyObjects(new Object[] { packagePrefix, methodOptions }, _orb());
        String packagePrefix2 = (String) aobj[0];
        InternalMethodOptions methodOptions1 = (InternalMethodOptions) aobj[1];
        Vector vector1 = ((IRepositoryBusiness) servantobject.servant).getAllLockedObjects2(packagePrefix2, methodOptions1);
        Vector vector2 = (Vector) Util.copyObject(vector1, _orb());
        return vector2;
      } catch (Throwable throwable) {
        Throwable throwable1 = (Throwable) Util.copyObject(throwable, _orb());
        if (throwable1 instanceof ServiceException) throw (ServiceException) throwable1;
        if (throwable1 instanceof DataAccessException) throw (DataAccessException) throwable1;
        if (throwable1 instanceof InvalidUsageException) throw (InvalidUsageException) throwable1;
        throw Util.wrapException(throwable1);
      } finally {
        _servant_postinvoke(servantobject);
      }
    }
    } catch (Throwable undeclared$) {
      throw rethrow$(undeclared$);
    }
  }

  /**
   * Sends a collection and returns a map; only ServiceException is declared here, so any other
   * user exception id becomes UnexpectedException.
   */
  public Map getClassInfoByRid(Collection rids) throws ServiceException, RemoteException {
    try {
    for (;;) if (!Util.isLocal(this)) {
      InputStream inputstream = null;
      try {
        try {
          OutputStream outputstream = (OutputStream) _request("getClassInfoByRid", true);
          // The collection is cast to Serializable for write_value, so a collection implementation
          // that is not Serializable fails at this cast with ClassCastException.
          outputstream.write_value((Serializable) rids, class$java$util$Collection != null ? class$java$util$Collection : (class$java$util$Collection = class$("java.util.Collection")));
          inputstream = (InputStream) _invoke(outputstream);
          Map map = (Map) inputstream.read_value(class$java$util$Map != null ? class$java$util$Map : (class$java$util$Map = class$("java.util.Map")));

          return map;
        } catch (ApplicationException applicationexception) {
          inputstream = (InputStream) applicationexception.getInputStream();
          String s = inputstream.read_string();
          if (s.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) throw (ServiceException) inputstream.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
          throw new UnexpectedException(s);
        } catch (RemarshalException remarshalexception) {
          continue;
        }
      } catch (SystemException systemexception) {
        throw Util.mapSystemException(systemexception);
      } finally {
        _releaseReply(inputstream);
      }
    } else {
      ServantObject servantobject = _servant_preinvoke("getClassInfoByRid", class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
      if (servantobject == null) continue;
      try {
        // The argument is copied before the local call so the servant cannot change the caller's
        // collection.
        Collection rids1 = (Collection) Util.copyObject(rids, _orb());
        Map map1 = ((IRepositoryBusiness) servantobject.servant).getClassInfoByRid(rids1);
        Map map2 = (Map) Util.copyObject(map1, _orb());
        return map2;
      } catch (Throwable throwable) {
        Throwable throwable1 = (Throwable) Util.copyObject(throwable, _orb());
        if (throwable1 instanceof ServiceException) throw (ServiceException) throwable1;
        throw Util.wrapException(throwable1);
      } finally {
        _servant_postinvoke(servantobject);
      }
    }
    } catch (Throwable undeclared$) {
      throw rethrow$(undeclared$);
    }
  }

    /**
     * Asks for class information for a collection of rids. The server may answer with
     * ServiceException or InvalidUsageException; transport failures come back as RemoteException.
     */
    public Map getClassInfoByRid2(Collection rids, InternalMethodOptions methodOptions)
        throws ServiceException, InvalidUsageException, RemoteException
    {
        try
        {
            // the call is repeated whenever the ORB asks for a remarshal
            while (true)
            {
                // A remote or non-local object goes over IIOP. A collocated object is called
                // directly through _servant_preinvoke below, so the result and any exceptions are
                // the same whichever path is taken.
                if (!Util.isLocal(this))
                {
                    InputStream _in = null;
                    SystemException systemexception;
                    Throwable throwable;
                    systemFailure:
                    {
                        ApplicationException appex;
                        applicationFailure:
                        {
                            remarshal:
                            {
                                Map _result;
                                RemarshalException remarshalexception;
                                try
                                {
                                    try
                                    {
                                        try
                                        {
                                            // The true flag asks the ORB for a reply. The
                                            // arguments must be written in the same order and with
                                            // the same value types that the server side reads
                                            // them, or the server will read the wrong data.
                                            OutputStream _out = (OutputStream)_request("getClassInfoByRid2", true);
                                            // The cast to Serializable throws ClassCastException
                                            // on the client, before anything is sent, if the
                                            // collection passed in is not serializable.
                                            _out.write_value((Serializable)rids,
                                                class$java$util$Collection != null ? class$java$util$Collection
                                                : (class$java$util$Collection = class$("java.util.Collection")));
                                            _out.write_value(methodOptions,
                                                class$com$melreza$xmeta$shared$repository$InternalMethodOptions != null
                                                ? class$com$melreza$xmeta$shared$repository$InternalMethodOptions
                                                : (class$com$melreza$xmeta$shared$repository$InternalMethodOptions = class$("com.melreza.xmeta.shared.repository.InternalMethodOptions")));
                                            // _in is assigned only after _invoke returns, so every
                                            // _releaseReply below may get null when the failure
                                            // happened before a reply arrived.
                                            _in = (InputStream)_invoke(_out);
                                            _result = (Map)_in.read_value(class$java$util$Map != null
                                                ? class$java$util$Map
                                                : (class$java$util$Map = class$("java.util.Map")));
                                        }
                                        catch (ApplicationException ex)
                                        {
                                            appex = ex;
                                            break applicationFailure;
                                        }
                                        catch (RemarshalException ex)
                                        {
                                            remarshalexception = ex;
                                            break remarshal;
                                        }
                                    }
                                    catch (SystemException ex)
                                    {
                                        systemexception = ex;
                                        break systemFailure;
                                    }
                                }
                                catch (Throwable ex)
                                {
                                    // Any other failure still hands the reply stream back to the
                                    // ORB before it spreads, so no reply buffer stays held.
                                    throwable = ex;
                                    _releaseReply(_in);
                                    throw throwable;
                                }
                                // The reply is released before returning, because the result has
                                // already been read out of the stream.
                                _releaseReply(_in);
                                try
                                {
                                    try
                                    {
                                        try
                                        {
                                            if (false)
                                            {
                                                throw (ApplicationException)null;
                                            }
                                            if (false)
                                            {
                                                throw (RemarshalException)null;
                                            }
                                            return _result;
                                        }
                                        catch (ApplicationException ex)
                                        {
                                            appex = ex;
                                            break applicationFailure;
                                        }
                                        catch (RemarshalException ex)
                                        {
                                            remarshalexception = ex;
                                        }
                                    }
                                    catch (SystemException ex)
                                    {
                                        systemexception = ex;
                                        break systemFailure;
                                    }
                                }
                                catch (Throwable ex)
                                {
                                    throwable = ex;
                                    _releaseReply(_in);
                                    throw throwable;
                                }
                            }
                            // A remarshal throws away this attempt's reply and goes round the loop
                            // with a fresh request, for example after the ORB has been forwarded
                            // to another target.
                            _releaseReply(_in);
                            continue;
                        }
                        try
                        {
                            try
                            {
                                // The application exception's stream starts with the repository id
                                // of the exception the server raised. The exception value follows
                                // it, so the id must be read first.
                                _in = (InputStream)appex.getInputStream();
                                String _id = _in.read_string();
                                // The ids are compared exactly. Any id not listed here becomes an
                                // UnexpectedException that carries the id, so new server-side
                                // exceptions must be added to these checks as well.
                                if (_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
                                {
                                    throw (ServiceException)_in.read_value(class$com$melreza$xmeta$exception$ServiceException != null
                                        ? class$com$melreza$xmeta$exception$ServiceException
                                        : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
                                }
                                if (_id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0"))
                                {
                                    throw (InvalidUsageException)_in.read_value(class$com$melreza$xmeta$exception$usage$InvalidUsageException != null
                                        ? class$com$melreza$xmeta$exception$usage$InvalidUsageException
                                        : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")));
                                }
                                throw new UnexpectedException(_id);
                            }
                            catch (SystemException ex)
                            {
                                systemexception = ex;
                            }
                        }
                        catch (Throwable ex)
                        {
                            throwable = ex;
                            _releaseReply(_in);
                            throw throwable;
                        }
                    }
                    try
                    {
                        // mapSystemException turns the CORBA system exception into the matching
                        // RemoteException subtype. It is caught just below so the reply can be
                        // released before it is thrown.
                        throw Util.mapSystemException(systemexception);
                    }
                    catch (Throwable ex)
                    {
                        throwable = ex;
                    }
                    _releaseReply(_in);
                    throw throwable;
                }
                // A null result means the servant cannot be called in this process right now. The
                // loop then runs again and asks isLocal once more.
                ServantObject servantobject = _servant_preinvoke("getClassInfoByRid2",
                    class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null
                    ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness
                    : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
                if (servantobject != null)
                {
                    Throwable thrown;
                    Throwable throwable;
                    servantFailure:
                    {
                        Map _result;
                        try
                        {
                            try
                            {
                                // The arguments are copied together, so objects shared between
                                // them stay shared in the copies. The servant never sees the
                                // caller's own instances, which keeps pass-by-value semantics on
                                // the local path too.
                                Object[] _os = Util.copyObjects(new Object[] {rids, methodOptions}, _orb());
                                Collection _arg0 = (Collection)_os[0];
                                InternalMethodOptions _arg1 = (InternalMethodOptions)_os[1];
                                // The result is copied before _servant_postinvoke, so the caller
                                // gets its own object and not one the servant may still change.
                                _result = (Map)Util.copyObject(((IRepositoryBusiness)servantobject.servant)
                                    .getClassInfoByRid2(_arg0, _arg1), _orb());
                            }
                            catch (Throwable ex)
                            {
                                // The servant's exception is kept and mapped after the postinvoke
                                // below, so postinvoke runs exactly once on this path.
                                thrown = ex;
                                break servantFailure;
                            }
                        }
                        catch (Throwable ex)
                        {
                            // Any failure here still ends the local call before it spreads.
                            throwable = ex;
                            _servant_postinvoke(servantobject);
                            throw throwable;
                        }
                        _servant_postinvoke(servantobject);
                        try
                        {
                            try
                            {
                                return _result;
                            }
                            catch (Throwable ex)
                            {
                                thrown = ex;
                            }
                        }
                        catch (Throwable ex)
                        {
                            throwable = ex;
                            _servant_postinvoke(servantobject);
                            throw throwable;
                        }
                    }
                    try
                    {
                        // The exception is copied like any other value, so the caller does not
                        // share it with the servant. Declared types are thrown as they are;
                        // anything else is wrapped by Util.wrapException, as a remote call would
                        // report it.
                        Throwable copied = (Throwable)Util.copyObject(thrown, _orb());
                        if (copied instanceof ServiceException)
                        {
                            throw (ServiceException)copied;
                        }
                        if (copied instanceof InvalidUsageException)
                        {
                            throw (InvalidUsageException)copied;
                        }
                        throw Util.wrapException(copied);
                    }
                    catch (Throwable ex)
                    {
                        throwable = ex;
                    }
                    // postinvoke must come after the copy above, because the copy can need the
                    // servant's context to still be active.
                    _servant_postinvoke(servantobject);
                    throw throwable;
                }
            }
        }
        catch (Throwable undeclared)
        {
            // This is the only exit for throwables that the method does not declare. Every failure
            // above ends up here.
            throw rethrow$(undeclared);
        }
    }

    /**
     * Returns lock information for the element that the memento refers to. The server may answer
     * with ServiceException or DataAccessException.
     */
    public LockInfo getLockInfo(EObjectMemento memento)
        throws ServiceException, RemoteException, DataAccessException
    {
        try
        {
            // the call is repeated whenever the ORB asks for a remarshal
            while (true)
            {
                if (!Util.isLocal(this))
                {
                    InputStream _in = null;
                    SystemException systemexception;
                    Throwable throwable;
                    systemFailure:
                    {
                        ApplicationException appex;
                        applicationFailure:
                        {
                            remarshal:
                            {
                                LockInfo _result;
                                RemarshalException remarshalexception;
                                try
                                {
                                    try
                                    {
                                        try
                                        {
                                            // The memento is the only argument, so the server
                                            // reads exactly one value before the call runs.
                                            OutputStream _out = (OutputStream)_request("getLockInfo", true);
                                            _out.write_value(memento,
                                                class$com$melreza$xmeta$emf$util$EObjectMemento != null
                                                ? class$com$melreza$xmeta$emf$util$EObjectMemento
                                                : (class$com$melreza$xmeta$emf$util$EObjectMemento = class$("com.melreza.xmeta.emf.util.EObjectMemento")));
                                            // _in stays null until a reply arrives, and
                                            // _releaseReply may be given that null.
                                            _in = (InputStream)_invoke(_out);
                                            _result = (LockInfo)_in.read_value(class$com$melreza$xmeta$locking$LockInfo != null
                                                ? class$com$melreza$xmeta$locking$LockInfo
                                                : (class$com$melreza$xmeta$locking$LockInfo = class$("com.melreza.xmeta.locking.LockInfo")));
                                        }
                                        catch (ApplicationException ex)
                                        {
                                            appex = ex;
                                            break applicationFailure;
                                        }
                                        catch (RemarshalException ex)
                                        {
                                            remarshalexception = ex;
                                            break remarshal;
                                        }
                                    }
                                    catch (SystemException ex)
                                    {
                                        systemexception = ex;
                                        break systemFailure;
                                    }
                                }
                                catch (Throwable ex)
                                {
                                    throwable = ex;
                                    _releaseReply(_in);
                                    throw throwable;
                                }
                                _releaseReply(_in);
                                try
                                {
                                    try
                                    {
                                        try
                                        {
                                            if (false)
                                            {
                                                throw (ApplicationException)null;
                                            }
                                            if (false)
                                            {
                                                throw (RemarshalException)null;
                                            }
                                            return _result;
                                        }
                                        catch (ApplicationException ex)
                                        {
                                            appex = ex;
                                            break applicationFailure;
                                        }
                                        catch (RemarshalException ex)
                                        {
                                            remarshalexception = ex;
                                        }
                                    }
                                    catch (SystemException ex)
                                    {
                                        systemexception = ex;
                                        break systemFailure;
                                    }
                                }
                                catch (Throwable ex)
                                {
                                    throwable = ex;
                                    _releaseReply(_in);
                                    throw throwable;
                                }
                            }
                            // A remarshal goes round the loop with a new request.
                            _releaseReply(_in);
                            continue;
                        }
                        try
                        {
                            try
                            {
                                _in = (InputStream)appex.getInputStream();
                                String _id = _in.read_string();
                                // Only the ServiceEx and DataAccessEx ids are mapped. Any other id
                                // becomes an UnexpectedException.
                                if (_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
                                {
                                    throw (ServiceException)_in.read_value(class$com$melreza$xmeta$exception$ServiceException != null
                                        ? class$com$melreza$xmeta$exception$ServiceException
                                        : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
                                }
                                if (_id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0"))
                                {
                                    throw (DataAccessException)_in.read_value(class$com$melreza$xmeta$exception$data$DataAccessException != null
                                        ? class$com$melreza$xmeta$exception$data$DataAccessException
                                        : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")));
                                }
                                throw new UnexpectedException(_id);
                            }
                            catch (SystemException ex)
                            {
                                systemexception = ex;
                            }
                        }
                        catch (Throwable ex)
                        {
                            throwable = ex;
                            _releaseReply(_in);
                            throw throwable;
                        }
                    }
                    try
                    {
                        throw Util.mapSystemException(systemexception);
                    }
                    catch (Throwable ex)
                    {
                        throwable = ex;
                    }
                    _releaseReply(_in);
                    throw throwable;
                }
                // A null servant sends control back round the loop to choose the path again.
                ServantObject servantobject = _servant_preinvoke("getLockInfo",
                    class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null
                    ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness
                    : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
                if (servantobject != null)
                {
                    Throwable thrown;
                    Throwable throwable;
                    servantFailure:
                    {
                        LockInfo _result;
                        try
                        {
                            try
                            {
                                // With a single argument, copyObject is enough, since there are no
                                // other arguments to share objects with.
                                EObjectMemento _arg0 = (EObjectMemento)Util.copyObject(memento, _orb());
                                // The LockInfo is copied before postinvoke, so the caller owns its
                                // own object.
                                _result = (LockInfo)Util.copyObject(((IRepositoryBusiness)servantobject.servant)
                                    .getLockInfo(_arg0), _orb());
                            }
                            catch (Throwable ex)
                            {
                                thrown = ex;
                                break servantFailure;
                            }
                        }
                        catch (Throwable ex)
                        {
                            throwable = ex;
                            _servant_postinvoke(servantobject);
                            throw throwable;
                        }
                        _servant_postinvoke(servantobject);
                        try
                        {
                            try
                            {
                                return _result;
                            }
                            catch (Throwable ex)
                            {
                                thrown = ex;
                            }
                        }
                        catch (Throwable ex)
                        {
                            throwable = ex;
                            _servant_postinvoke(servantobject);
                            throw throwable;
                        }
                    }
                    try
                    {
                        // Only ServiceException and DataAccessException pass through unchanged;
                        // all other exceptions are wrapped.
                        Throwable copied = (Throwable)Util.copyObject(thrown, _orb());
                        if (copied instanceof ServiceException)
                        {
                            throw (ServiceException)copied;
                        }
                        if (copied instanceof DataAccessException)
                        {
                            throw (DataAccessException)copied;
                        }
                        throw Util.wrapException(copied);
                    }
                    catch (Throwable ex)
                    {
                        throwable = ex;
                    }
                    _servant_postinvoke(servantobject);
                    throw throwable;
                }
            }
        }
        catch (Throwable undeclared)
        {
            throw rethrow$(undeclared);
        }
    }

    /**
     * Same as getLockInfo, but also takes options, and may also fail with InvalidUsageException.
     */
    public LockInfo getLockInfo2(EObjectMemento memento, InternalMethodOptions methodOptions)
        throws ServiceException, RemoteException, DataAccessException, InvalidUsageException
    {
        try
        {
            // the call is repeated whenever the ORB asks for a remarshal
            while (true)
            {
                if (!Util.isLocal(this))
                {
                    InputStream _in = null;
                    SystemException systemexception;
                    Throwable throwable;
                    systemFailure:
                    {
                        ApplicationException appex;
                        applicationFailure:
                        {
                            remarshal:
                            {
                                LockInfo _result;
                                RemarshalException remarshalexception;
                                try
                                {
                                    try
                                    {
                                        try
                                        {
                                            // The memento must be written before the options, in
                                            // the order the server reads them.
                                            OutputStream _out = (OutputStream)_request("getLockInfo2", true);
                                            _out.write_value(memento,
                                                class$com$melreza$xmeta$emf$util$EObjectMemento != null
                                                ? class$com$melreza$xmeta$emf$util$EObjectMemento
                                                : (class$com$melreza$xmeta$emf$util$EObjectMemento = class$("com.melreza.xmeta.emf.util.EObjectMemento")));
                                            _out.write_value(methodOptions,
                                                class$com$melreza$xmeta$shared$repository$InternalMethodOptions != null
                                                ? class$com$melreza$xmeta$shared$repository$InternalMethodOptions
                                                : (class$com$melreza$xmeta$shared$repository$InternalMethodOptions = class$("com.melreza.xmeta.shared.repository.InternalMethodOptions")));
                                            _in = (InputStream)_invoke(_out);
                                            _result = (LockInfo)_in.read_value(class$com$melreza$xmeta$locking$LockInfo != null
                                                ? class$com$melreza$xmeta$locking$LockInfo
                                                : (class$com$melreza$xmeta$locking$LockInfo = class$("com.melreza.xmeta.locking.LockInfo")));
                                        }
                                        catch (ApplicationException ex)
                                        {
                                            appex = ex;
                                            break applicationFailure;
                                        }
                                        catch (RemarshalException ex)
                                        {
                                            remarshalexception = ex;
                                            break remarshal;
                                        }
                                    }
                                    catch (SystemException ex)
                                    {
                                        systemexception = ex;
                                        break systemFailure;
                                    }
                                }
                                catch (Throwable ex)
                                {
                                    throwable = ex;
                                    _releaseReply(_in);
                                    throw throwable;
                                }
                                _releaseReply(_in);
                                try
                                {
                                    try
                                    {
                                        try
                                        {
                                            if (false)
                                            {
                                                throw (ApplicationException)null;
                                            }
                                            if (false)
                                            {
                                                throw (RemarshalException)null;
                                            }
                                            return _result;
                                        }
                                        catch (ApplicationException ex)
                                        {
                                            appex = ex;
                                            break applicationFailure;
                                        }
                                        catch (RemarshalException ex)
                                        {
                                            remarshalexception = ex;
                                        }
                                    }
                                    catch (SystemException ex)
                                    {
                                        systemexception = ex;
                                        break systemFailure;
                                    }
                                }
                                catch (Throwable ex)
                                {
                                    throwable = ex;
                                    _releaseReply(_in);
                                    throw throwable;
                                }
                            }
                            _releaseReply(_in);
                            continue;
                        }
                        try
                        {
                            try
                            {
                                _in = (InputStream)appex.getInputStream();
                                String _id = _in.read_string();
                                // Three ids are mapped here, in the order they are listed in the
                                // throws clause. Any other id becomes an UnexpectedException.
                                if (_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
                                {
                                    throw (ServiceException)_in.read_value(class$com$melreza$xmeta$exception$ServiceException != null
                                        ? class$com$melreza$xmeta$exception$ServiceException
                                        : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
                                }
                                if (_id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0"))
                                {
                                    throw (DataAccessException)_in.read_value(class$com$melreza$xmeta$exception$data$DataAccessException != null
                                        ? class$com$melreza$xmeta$exception$data$DataAccessException
                                        : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")));
                                }
                                if (_id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0"))
                                {
                                    throw (InvalidUsageException)_in.read_value(class$com$melreza$xmeta$exception$usage$InvalidUsageException != null
                                        ? class$com$melreza$xmeta$exception$usage$InvalidUsageException
                                        : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")));
                                }
                                throw new UnexpectedException(_id);
                            }
                            catch (SystemException ex)
                            {
                                systemexception = ex;
                            }
                        }
                        catch (Throwable ex)
                        {
                            throwable = ex;
                            _releaseReply(_in);
                            throw throwable;
                        }
                    }
                    try
                    {
                        throw Util.mapSystemException(systemexception);
                    }
                    catch (Throwable ex)
                    {
                        throwable = ex;
                    }
                    _releaseReply(_in);
                    throw throwable;
                }
                // A null servant means the loop runs again.
                ServantObject servantobject = _servant_preinvoke("getLockInfo2",
                    class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null
                    ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness
                    : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
                if (servantobject != null)
                {
                    Throwable thrown;
                    Throwable throwable;
                    servantFailure:
                    {
                        LockInfo _result;
                        try
                        {
                            try
                            {
                                // The memento and options are copied together, so objects they
                                // share stay shared in the copies.
                                Object[] _os = Util.copyObjects(new Object[] {memento, methodOptions}, _orb());
                                EObjectMemento _arg0 = (EObjectMemento)_os[0];
                                InternalMethodOptions _arg1 = (InternalMethodOptions)_os[1];
                                _result = (LockInfo)Util.copyObject(((IRepositoryBusiness)servantobject.servant)
                                    .getLockInfo2(_arg0, _arg1), _orb());
                            }
                            catch (Throwable ex)
                            {
                                thrown = ex;
                                break servantFailure;
                            }
                        }
                        catch (Throwable ex)
                        {
                            throwable = ex;
                            _servant_postinvoke(servantobject);
                            throw throwable;
                        }
                        _servant_postinvoke(servantobject);
                        try
                        {
                            try
                            {
                                return _result;
                            }
                            catch (Throwable ex)
                            {
                                thrown = ex;
                            }
                        }
                        catch (Throwable ex)
                        {
                            throwable = ex;
                            _servant_postinvoke(servantobject);
                            throw throwable;
                        }
                    }
                    try
                    {
                        // The copied exception is tested against each declared type in turn;
                        // anything else is wrapped.
                        Throwable copied = (Throwable)Util.copyObject(thrown, _orb());
                        if (copied instanceof ServiceException)
                        {
                            throw (ServiceException)copied;
                        }
                        if (copied instanceof DataAccessException)
                        {
                            throw (DataAccessException)copied;
                        }
                        if (copied instanceof InvalidUsageException)
                        {
                            throw (InvalidUsageException)copied;
                        }
                        throw Util.wrapException(copied);
                    }
                    catch (Throwable ex)
                    {
                        throwable = ex;
                    }
                    _servant_postinvoke(servantobject);
                    throw throwable;
                }
            }
        }
        catch (Throwable undeclared)
        {
            // Every throwable the method does not declare leaves through here.
            throw rethrow$(undeclared);
        }
    }

	/**
	 * Sends both strings as values; the reply is read back as a ModelArtifact, and only the three
	 * declared application exceptions are rethrown as themselves.
	 */
	public com.ibm.xmeta.sdk.common.ModelArtifact getModelArtifact(String ePackageName, String artifactName) throws com.melreza.xmeta.exception.ServiceException, RemoteException, com.melreza.xmeta.exception.usage.InvalidUsageException, com.melreza.xmeta.exception.data.DataAccessException
		{
        // The loop exists only for retries: a RemarshalException on the remote path or a null
        // servant on the local path restarts the call, every other outcome returns or throws.
        while(true) {
	            // Locality is checked on every pass, so a retry can switch between the remote and
	            // the local path.
	            if(!Util.isLocal(this)) {
	                InputStream $in = null;
	                try {
	                    try {
                        // The true flag asks for a reply, which is what lets results and
                        // exceptions come back on $in.
                        OutputStream $out = (OutputStream) _request("getModelArtifact", true);
                        // Arguments must be written in the same order the skeleton reads them;
                        // reordering these lines breaks the wire contract.
                        $out.write_value(ePackageName, (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))));
                        $out.write_value(artifactName, (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))));
                        $in = (org.omg.CORBA_2_3.portable.InputStream) _invoke($out);
                        return (com.ibm.xmeta.sdk.common.ModelArtifact) $in.read_value((class$com$ibm$xmeta$sdk$common$ModelArtifact != null ? class$com$ibm$xmeta$sdk$common$ModelArtifact : (class$com$ibm$xmeta$sdk$common$ModelArtifact = class$("com.ibm.xmeta.sdk.common.ModelArtifact"))));
                    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                        // An application exception carries its repository id first, followed by
                        // the marshalled exception value.
                        $in = (org.omg.CORBA_2_3.portable.InputStream) $ex.getInputStream ();
                        String _id = $in.read_string();
                        // These ids must match the ones the server side writes; an id that matches
                        // none falls through to UnexpectedException, so a new declared exception
                        // needs a branch here.
                        if (_id.equals ("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
                            throw (com.melreza.xmeta.exception.ServiceException) $in.read_value ((class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException"))));
                        if (_id.equals ("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0"))
                            throw (com.melreza.xmeta.exception.usage.InvalidUsageException) $in.read_value ((class$com$melreza$xmeta$exception$usage$InvalidUsageException != null ? class$com$melreza$xmeta$exception$usage$InvalidUsageException : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException"))));
                        if (_id.equals ("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0"))
                            throw (com.melreza.xmeta.exception.data.DataAccessException) $in.read_value ((class$com$melreza$xmeta$exception$data$DataAccessException != null ? class$com$melreza$xmeta$exception$data$DataAccessException : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException"))));
                        throw new UnexpectedException(_id);
                    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                                    // The ORB asked for the request to be sent again, for example
                                    // after a location forward; the finally block still releases
                                    // the old reply first.
                                    continue;
                    }
                    } catch(SystemException e) {
                        // CORBA system exceptions are turned into the matching java.rmi
                        // RemoteException subtype.
                        throw Util.mapSystemException(e);
                    } finally {
                        // Runs on every exit path, including the continue; $in is still null when
                        // the request failed before a reply arrived.
                        _releaseReply($in);
                    }
	            } else {
                    // The local servant is looked up under the IRepositoryBusiness interface, so
                    // the servant must implement it or the cast below fails.
                    ServantObject so = _servant_preinvoke("getModelArtifact", class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
                    // A null ServantObject means local dispatch is not possible right now, so the
                    // loop retries and re-checks locality.
                    if(so == null)
                        continue;
                    try {
				            // Strings are immutable, so the arguments are passed without copying
				            // here, unlike getModelArtifact2.
				            com.ibm.xmeta.sdk.common.ModelArtifact $result = ((IRepositoryBusiness)so.servant).getModelArtifact(ePackageName, artifactName);
                            // The result is copied so the caller cannot share mutable state with
                            // the servant, matching what a remote call would give.
                            return (com.ibm.xmeta.sdk.common.ModelArtifact) Util.copyObject($result, _orb());
                    }catch(Throwable ex) {
                            // The exception is copied before it is classified so that the caller
                            // gets a detached instance, as it would from a remote reply.
                            Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
                            if (exCopy instanceof ServiceException)
                                throw (ServiceException) exCopy;
                            if (exCopy instanceof InvalidUsageException)
                                throw (InvalidUsageException) exCopy;
                            if (exCopy instanceof DataAccessException)
                                throw (DataAccessException) exCopy;
                            // Anything not declared, including runtime exceptions and errors, is
                            // passed to wrapException, which rethrows or wraps it as a
                            // RemoteException.
                            throw Util.wrapException(exCopy);
                    }
                    finally{
                        // Must pair with _servant_preinvoke on every path through the try,
                        // including exceptions.
                        _servant_postinvoke(so);
                    }
	           }
        }
    }

	/**
	 * Same protocol as getModelArtifact, with an extra InternalMethodOptions value written after
	 * the two strings.
	 */
	public com.ibm.xmeta.sdk.common.ModelArtifact getModelArtifact2(String ePackageName, String artifactName, InternalMethodOptions methodOptions) throws com.melreza.xmeta.exception.ServiceException, RemoteException, com.melreza.xmeta.exception.usage.InvalidUsageException, com.melreza.xmeta.exception.data.DataAccessException
		{
        while(true) {
	            if(!Util.isLocal(this)) {
	                InputStream $in = null;
	                try {
	                    try {
                        OutputStream $out = (OutputStream) _request("getModelArtifact2", true);
                        $out.write_value(ePackageName, (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))));
                        $out.write_value(artifactName, (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))));
                        // The options are marshalled as a value type, so the server works on its
                        // own copy and changes it makes are not seen by the caller.
                        $out.write_value(methodOptions, (class$com$melreza$xmeta$shared$repository$InternalMethodOptions != null ? class$com$melreza$xmeta$shared$repository$InternalMethodOptions : (class$com$melreza$xmeta$shared$repository$InternalMethodOptions = class$("com.melreza.xmeta.shared.repository.InternalMethodOptions"))));
                        $in = (org.omg.CORBA_2_3.portable.InputStream) _invoke($out);
                        return (com.ibm.xmeta.sdk.common.ModelArtifact) $in.read_value((class$com$ibm$xmeta$sdk$common$ModelArtifact != null ? class$com$ibm$xmeta$sdk$common$ModelArtifact : (class$com$ibm$xmeta$sdk$common$ModelArtifact = class$("com.ibm.xmeta.sdk.common.ModelArtifact"))));
                    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                        $in = (org.omg.CORBA_2_3.portable.InputStream) $ex.getInputStream ();
                        String _id = $in.read_string();
                        if (_id.equals ("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
                            throw (com.melreza.xmeta.exception.ServiceException) $in.read_value ((class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException"))));
                        if (_id.equals ("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0"))
                            throw (com.melreza.xmeta.exception.usage.InvalidUsageException) $in.read_value ((class$com$melreza$xmeta$exception$usage$InvalidUsageException != null ? class$com$melreza$xmeta$exception$usage$InvalidUsageException : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException"))));
                        if (_id.equals ("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0"))
                            throw (com.melreza.xmeta.exception.data.DataAccessException) $in.read_value ((class$com$melreza$xmeta$exception$data$DataAccessException != null ? class$com$melreza$xmeta$exception$data$DataAccessException : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException"))));
                        throw new UnexpectedException(_id);
                    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                                    continue;
                    }
                    } catch(SystemException e) {
                        throw Util.mapSystemException(e);
                    } finally {
                        _releaseReply($in);
                    }
	            } else {
                    ServantObject so = _servant_preinvoke("getModelArtifact2", class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
                    if(so == null)
                        continue;
                    try {
                            Object[] args;
                            args = new Object[] { ePackageName, artifactName, methodOptions};
                            // All three arguments are copied in a single call so that shared
                            // references among them stay shared in the copies, which separate
                            // copyObject calls would not preserve.
                            args = Util.copyObjects(args, _orb());
				            ePackageName = (String)args[0];
				            artifactName = (String)args[1];
				            methodOptions = (InternalMethodOptions)args[2];
				            // The servant only sees the copies, so it cannot change the caller's
				            // options object.
				            com.ibm.xmeta.sdk.common.ModelArtifact $result = ((IRepositoryBusiness)so.servant).getModelArtifact2(ePackageName, artifactName, methodOptions);
                            return (com.ibm.xmeta.sdk.common.ModelArtifact) Util.copyObject($result, _orb());
                    }catch(Throwable ex) {
                            Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
                            if (exCopy instanceof ServiceException)
                                throw (ServiceException) exCopy;
                            if (exCopy instanceof InvalidUsageException)
                                throw (InvalidUsageException) exCopy;
                            if (exCopy instanceof DataAccessException)
                                throw (DataAccessException) exCopy;
                            throw Util.wrapException(exCopy);
                    }
                    finally{
                        _servant_postinvoke(so);
                    }
	           }
        }
    }

	/**
	 * Declares only ServiceException and InvalidUsageException, so a DataAccessEx id from the
	 * server would end up as UnexpectedException.
	 */
	public Vector getQueryInputParameters(InternalQueryHandle queryHandle) throws com.melreza.xmeta.exception.ServiceException, RemoteException, com.melreza.xmeta.exception.usage.InvalidUsageException
		{
        while(true) {
	            if(!Util.isLocal(this)) {
	                InputStream $in = null;
	                try {
	                    try {
                        OutputStream $out = (OutputStream) _request("getQueryInputParameters", true);
                        // The query handle is sent as a value type; any state the server changes
                        // on it does not come back.
                        $out.write_value(queryHandle, (class$com$melreza$xmeta$crud$InternalQueryHandle != null ? class$com$melreza$xmeta$crud$InternalQueryHandle : (class$com$melreza$xmeta$crud$InternalQueryHandle = class$("com.melreza.xmeta.crud.InternalQueryHandle"))));
                        $in = (org.omg.CORBA_2_3.portable.InputStream) _invoke($out);
                        // The Vector is rebuilt from the stream, so its elements must be
                        // serializable value types on both sides.
                        return (Vector) $in.read_value((class$java$util$Vector != null ? class$java$util$Vector : (class$java$util$Vector = class$("java.util.Vector"))));
                    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                        $in = (org.omg.CORBA_2_3.portable.InputStream) $ex.getInputStream ();
                        String _id = $in.read_string();
                        if (_id.equals ("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
                            throw (com.melreza.xmeta.exception.ServiceException) $in.read_value ((class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException"))));
                        if (_id.equals ("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0"))
                            throw (com.melreza.xmeta.exception.usage.InvalidUsageException) $in.read_value ((class$com$melreza$xmeta$exception$usage$InvalidUsageException != null ? class$com$melreza$xmeta$exception$usage$InvalidUsageException : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException"))));
                        throw new UnexpectedException(_id);
                    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                                    continue;
                    }
                    } catch(SystemException e) {
                        throw Util.mapSystemException(e);
                    } finally {
                        _releaseReply($in);
                    }
	            } else {
                    ServantObject so = _servant_preinvoke("getQueryInputParameters", class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
                    if(so == null)
                        continue;
                    try {
                            // The handle is copied before the local call, so the servant cannot
                            // change the caller's instance.
                            queryHandle = (InternalQueryHandle)Util.copyObject(queryHandle, _orb());
				            Vector $result = ((IRepositoryBusiness)so.servant).getQueryInputParameters(queryHandle);
                            // The returned Vector is copied as a whole, elements included, so it
                            // does not share them with the servant.
                            return (Vector) Util.copyObject($result, _orb());
                    }catch(Throwable ex) {
                            Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
                            if (exCopy instanceof ServiceException)
                                throw (ServiceException) exCopy;
                            if (exCopy instanceof InvalidUsageException)
                                throw (InvalidUsageException) exCopy;
                            // DataAccessException is not declared here, so a local one is wrapped
                            // as a RemoteException rather than rethrown.
                            throw Util.wrapException(exCopy);
                    }
                    finally{
                        _servant_postinvoke(so);
                    }
	           }
        }
    }

    public Vector getQueryInputParameters2(InternalQueryHandle queryHandle, InternalMethodOptions methodOptions) throws ServiceException, RemoteException, InvalidUsageException {
        // The loop exists only for retries: a RemarshalException, or a null ServantObject from
        // _servant_preinvoke, sends control back here to pick the remote or local path again.
        while(true) {
            if (!Util.isLocal(this)) {
                InputStream _in = null;
                try {
                    try {
                        // The true flag asks for a reply; _invoke blocks until it arrives or a
                        // failure is raised.
                        OutputStream _out = (OutputStream) _request("getQueryInputParameters2", true);
                        // Arguments must be written in the same order and with the same types the
                        // server skeleton reads them, or unmarshalling on the far side fails.
                        _out.write_value(queryHandle, class$com$melreza$xmeta$crud$InternalQueryHandle != null ? class$com$melreza$xmeta$crud$InternalQueryHandle : (class$com$melreza$xmeta$crud$InternalQueryHandle = class$("com.melreza.xmeta.crud.InternalQueryHandle")));
                        _out.write_value(methodOptions, class$com$melreza$xmeta$shared$repository$InternalMethodOptions != null ? class$com$melreza$xmeta$shared$repository$InternalMethodOptions : (class$com$melreza$xmeta$shared$repository$InternalMethodOptions = class$("com.melreza.xmeta.shared.repository.InternalMethodOptions")));
                        _in = (InputStream) _invoke(_out);
                        Vector _ret = (Vector) _in.read_value(class$java$util$Vector != null ? class$java$util$Vector : (class$java$util$Vector = class$("java.util.Vector")));
                        return _ret;
                    } catch (ApplicationException _exception) {
                        // A declared user exception arrives as an ApplicationException whose
                        // stream starts with the repository id, followed by the marshalled
                        // exception value.
                        _in = (InputStream) _exception.getInputStream();
                        String _exception_id = _in.read_string();
                        // Repository ids are matched exactly; any id not listed is reported as
                        // UnexpectedException rather than guessed at.
                        if (_exception_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
                            throw (ServiceException) _in.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
                        } else if (_exception_id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0")) {
                            throw (InvalidUsageException) _in.read_value(class$com$melreza$xmeta$exception$usage$InvalidUsageException != null ? class$com$melreza$xmeta$exception$usage$InvalidUsageException : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")));
                        } else {
                            throw new UnexpectedException(_exception_id);
                        }
                    } catch (RemarshalException _exception) {
                        // send the request again
                        continue;
                    } finally {
                        // Runs on every exit, including retry and thrown exceptions; _in may still
                        // be null here when the failure happened before a reply was read.
                        _releaseReply(_in);
                    }
                }
                catch (SystemException ex) {
                    // CORBA system exceptions are turned into the matching RemoteException
                    // subclass so callers only see RMI exception types.
                    throw Util.mapSystemException(ex);
                }
            } else {
                // A null result means the servant cannot be used locally right now, so the loop
                // retries and may fall through to the remote path.
                ServantObject _so = _servant_preinvoke("getQueryInputParameters2", class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
                if (_so != null) {
                    try {
                        Object _arguments[] = new Object[2];
                        _arguments[0] = queryHandle;
                        _arguments[1] = methodOptions;
                        // Both arguments are copied in one call so that shared references between
                        // them stay shared in the copies, as they would after marshalling.
                        Object _arguments_copy[] = Util.copyObjects(_arguments, _orb());
                        queryHandle = (InternalQueryHandle) _arguments_copy[0];
                        methodOptions = (InternalMethodOptions) _arguments_copy[1];
                        // The result is copied too, so the caller cannot change the servant's own
                        // Vector.
                        Vector vector = (Vector) Util.copyObject(((IRepositoryBusiness) _so.servant).getQueryInputParameters2(queryHandle, methodOptions), _orb());
                        return vector;
                    } catch (Throwable ex) {
                        // The exception is copied before rethrowing, keeping pass-by-value
                        // semantics for exceptions as well.
                        Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
                        if (exCopy instanceof ServiceException) {
                            throw (ServiceException) exCopy;
                        } else if (exCopy instanceof InvalidUsageException) {
                            throw (InvalidUsageException) exCopy;
                        } else {
                            // Anything not declared by the method, including runtime exceptions
                            // and errors, is handled by Util.wrapException instead of being
                            // rethrown as is.
                            throw Util.wrapException(exCopy);
                        }
                    } finally {
                        // Must pair with every successful _servant_preinvoke, whether the call
                        // returns or throws.
                        _servant_postinvoke(_so);
                    }
                }
            }
        }
    }

    /**
     * Same call pattern as getQueryInputParameters2, but only ServiceException is a declared user
     * exception here.
     */
    public String getQueryStatus(InternalQueryHandle queryHandle) throws ServiceException, RemoteException {

        while (true) {
            InputStream _in = null;
            if (!Util.isLocal(this)) {
                try {
                    try {
                        OutputStream _out = (OutputStream) _request("getQueryStatus", true);
                        _out.write_value(queryHandle, class$com$melreza$xmeta$crud$InternalQueryHandle != null ? class$com$melreza$xmeta$crud$InternalQueryHandle : (class$com$melreza$xmeta$crud$InternalQueryHandle = class$("com.melreza.xmeta.crud.InternalQueryHandle")));
                        _in = (InputStream) _invoke(_out);
                        String _ret = (String) _in.read_value(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                        return _ret;
                    } catch (ApplicationException _exception) {
                        _in = (InputStream) _exception.getInputStream();
                        String _exception_id = _in.read_string();
                        if (_exception_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
                            throw (ServiceException) _in.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
                        } else {
                            // Ids for exceptions this method does not declare, including
                            // InvalidUsageEx, end up here.
                            throw new UnexpectedException(_exception_id);
                        }
                    } catch (RemarshalException _exception) {
                        // send the request again
                        continue;
                    } finally {
                        _releaseReply(_in);
                    }
                } catch (SystemException ex) {
                    throw Util.mapSystemException(ex);
                }
            } else {
                ServantObject _so = _servant_preinvoke("getQueryStatus", class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
                if (_so != null) {
                    try {
                        // With a single argument, copyObject is used instead of copyObjects.
                        Object _arguments_copy = Util.copyObject(queryHandle, _orb());
                        queryHandle = (InternalQueryHandle) _arguments_copy;
                        // The returned String is passed back without copying; Strings are
                        // immutable so sharing it matches value semantics.
                        String _return_copy = ((IRepositoryBusiness) _so.servant).getQueryStatus(queryHandle);
                        return _return_copy;
                    } catch (Throwable ex) {
                        Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
                        if (exCopy instanceof ServiceException) {
                            throw (ServiceException) exCopy;
                        } else {
                            throw Util.wrapException(exCopy);
                        }
                    } finally {
                        _servant_postinvoke(_so);
                    }
                }
            }
        }
    }

    /**
     * Same as getQueryStatus but also sends InternalMethodOptions and may raise
     * InvalidUsageException.
     */
    public String getQueryStatus2(InternalQueryHandle queryHandle, InternalMethodOptions methodOptions) throws ServiceException, InvalidUsageException, RemoteException {

        while (true) {
            InputStream _in = null;
            if (!Util.isLocal(this)) {
                try {
                    try {
                        OutputStream _out = (OutputStream) _request("getQueryStatus2", true);
                        _out.write_value(queryHandle, class$com$melreza$xmeta$crud$InternalQueryHandle != null ? class$com$melreza$xmeta$crud$InternalQueryHandle : (class$com$melreza$xmeta$crud$InternalQueryHandle = class$("com.melreza.xmeta.crud.InternalQueryHandle")));
                        _out.write_value(methodOptions, class$com$melreza$xmeta$shared$repository$InternalMethodOptions != null ? class$com$melreza$xmeta$shared$repository$InternalMethodOptions : (class$com$melreza$xmeta$shared$repository$InternalMethodOptions = class$("com.melreza.xmeta.shared.repository.InternalMethodOptions")));
                        _in = (InputStream) _invoke(_out);
                        String _ret = (String) _in.read_value(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                        return _ret;
                    } catch (ApplicationException _exception) {
                        _in = (InputStream) _exception.getInputStream();
                        String _exception_id = _in.read_string();
                        if (_exception_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
                            throw (ServiceException) _in.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
                        } else if (_exception_id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0")) {
                            throw (InvalidUsageException) _in.read_value(class$com$melreza$xmeta$exception$usage$InvalidUsageException != null ? class$com$melreza$xmeta$exception$usage$InvalidUsageException : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")));
                        } else {
                            throw new UnexpectedException(_exception_id);
                        }
                    } catch (RemarshalException _exception) {
                        // send the request again
                        continue;
                    } finally {
                        _releaseReply(_in);
                    }
                } catch (SystemException ex) {
                    throw Util.mapSystemException(ex);
                }
            } else {
                ServantObject _so = _servant_preinvoke("getQueryStatus2", class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
                if (_so != null) {
                    try {
                        Object _arguments[] = new Object[2];
                        _arguments[0] = queryHandle;
                        _arguments[1] = methodOptions;
                        Object _arguments_copy[] = Util.copyObjects(_arguments, _orb());
                        queryHandle = (InternalQueryHandle) _arguments_copy[0];
                        methodOptions = (InternalMethodOptions) _arguments_copy[1];
                        // As in getQueryStatus, the String result is returned directly since it
                        // cannot be mutated.
                        String _return_copy = ((IRepositoryBusiness) _so.servant).getQueryStatus2(queryHandle, methodOptions);
                        return _return_copy;
                    }
                    catch (Throwable ex) {
                        Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
                        if (exCopy instanceof ServiceException) {
                            throw (ServiceException) exCopy;
                        } else if (exCopy instanceof InvalidUsageException) {
                            throw (InvalidUsageException) exCopy;
                        } else {
                            throw Util.wrapException(exCopy);
                        }
                    } finally {
                        _servant_postinvoke(_so);
                    }
                }
            }
        }
    }

	public String getRegisteredEPackage(String ePackageNsUri) throws ServiceException, RemoteException {
		try
		{
			// Retries after a remarshal or when no local servant is available
			while(true)
			{
				if(!Util.isLocal(this))
				{
					InputStream $in = null;
					try
					{
						try
						{
							OutputStream $out = (OutputStream)_request("getRegisteredEPackage", true);
							$out.write_value(ePackageNsUri, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
							$in = (InputStream)_invoke($out);
							return (String)$in.read_value(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
						}
						catch(ApplicationException $ex)
						{
							$in          = (InputStream)$ex.getInputStream();
							String $_id = $in.read_string();
							// The repository id must match the one the server uses to marshal
							// ServiceException. If it does not, a declared ServiceException
							// arrives as an UnexpectedException.
							if($_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
							    throw (ServiceException)$in.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
							// Any other user exception id is one this stub cannot unmarshal, so
							// the raw id is reported instead.
							throw new UnexpectedException($_id);
						}
						catch(RemarshalException $rm)
						{
							// A RemarshalException means the ORB wants the request rebuilt, for
							// example after a location forward. The loop resends with fresh
							// streams rather than failing.
							continue;
						}
					}
					catch(SystemException $ex)
					{
						// CORBA system exceptions are turned into java.rmi.RemoteException
						// subclasses so callers only see the declared RMI types.
						throw Util.mapSystemException($ex);
					}
					finally
					{
						// This runs on success, on exception and on remarshal. At that point $in
						// may still be null, for example when _invoke threw before any reply was
						// read.
						_releaseReply($in);
					}
				}

				ServantObject  So     = _servant_preinvoke("getRegisteredEPackage", class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
				// A null ServantObject means the servant became unavailable or remote between the
				// isLocal check and here. Looping re-tests isLocal and falls back to the remote
				// path.
				if(So == null)
				    continue;
				try
				{
					// A String argument is immutable, so it is passed without the copy that the
					// methods taking InternalMethodOptions perform. The returned String is
					// likewise not copied.
					return ((IRepositoryBusiness)So.servant).getRegisteredEPackage(ePackageNsUri);
				}
				catch(Throwable $ex)
				{
					// The exception is copied so the caller cannot share mutable state with the
					// servant's exception. Copying keeps local calls behaving the same as remote
					// ones.
					Throwable $exCopy = (Throwable)Util.copyObject($ex, _orb());
					if($exCopy instanceof ServiceException)
					    throw (ServiceException)$exCopy;
					// ServiceException is the only declared exception rethrown as is. Anything
					// else is wrapped as an RMI exception or an error.
					throw Util.wrapException($exCopy);
				}
				finally
				{
					// This always pairs with _servant_preinvoke, including when the servant
					// throws. Skipping it would leave the ORB's local dispatch state held.
					_servant_postinvoke(So);
				}
			}
		}
		catch(Throwable $undeclared)
		{
			// This turns any remaining checked Throwable into something the signature can throw.
			throw rethrow$($undeclared);
		}
	}

	public String getRegisteredEPackage2(String ePackageNsUri, InternalMethodOptions methodOptions) throws ServiceException, RemoteException {
		try
		{
			// Retries after a remarshal or when no local servant is available
			while(true)
			{
				if(!Util.isLocal(this))
				{
					InputStream $in = null;
					try
					{
						try
						{
							OutputStream $out = (OutputStream)_request("getRegisteredEPackage2", true);
							$out.write_value(ePackageNsUri, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
							$out.write_value(methodOptions, class$com$melreza$xmeta$shared$repository$InternalMethodOptions != null ? class$com$melreza$xmeta$shared$repository$InternalMethodOptions : (class$com$melreza$xmeta$shared$repository$InternalMethodOptions = class$("com.melreza.xmeta.shared.repository.InternalMethodOptions")));
							$in = (InputStream)_invoke($out);
							return (String)$in.read_value(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
						}
						catch(ApplicationException $ex)
						{
							$in          = (InputStream)$ex.getInputStream();
							String $_id = $in.read_string();
							if($_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
							    throw (ServiceException)$in.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
							throw new UnexpectedException($_id);
						}
						catch(RemarshalException $rm)
						{
							continue;
						}
					}
					catch(SystemException $ex)
					{
						throw Util.mapSystemException($ex);
					}
					finally
					{
						_releaseReply($in);
					}
				}

				ServantObject  So     = _servant_preinvoke("getRegisteredEPackage2", class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
				if(So == null)
				    continue;
				try
				{
					// Both arguments are copied in a single copyObjects call so that any shared
					// references between them stay shared in the copies. The servant can therefore
					// mutate options without affecting the caller's instance.
					Object aobj[] = Util.copyObjects(new Object[] {
						ePackageNsUri, methodOptions
					}, _orb());
					String _ePackageNsUri = (String)aobj[0];
					InternalMethodOptions _methodOptions = (InternalMethodOptions)aobj[1];
					return ((IRepositoryBusiness)So.servant).getRegisteredEPackage2(_ePackageNsUri, _methodOptions);
				}
				catch(Throwable $ex)
				{
					Throwable $exCopy = (Throwable)Util.copyObject($ex, _orb());
					if($exCopy instanceof ServiceException)
					    throw (ServiceException)$exCopy;
					throw Util.wrapException($exCopy);
				}
				finally
				{
					_servant_postinvoke(So);
				}
			}
		}
		catch(Throwable $undeclared)
		{
			throw rethrow$($undeclared);
		}
	}

	public List getRegisteredEPackageAndDependencies(String ePackageNsUri) throws ServiceException, RemoteException {
		try
		{
			// Retries after a remarshal or when no local servant is available
			while(true)
			{
				if(!Util.isLocal(this))
				{
					InputStream $in = null;
					try
					{
						try
						{
							OutputStream $out = (OutputStream)_request("getRegisteredEPackageAndDependencies", true);
							$out.write_value(ePackageNsUri, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
							$in = (InputStream)_invoke($out);
							return (List)$in.read_value(class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List")));
						}
						catch(ApplicationException $ex)
						{
							$in          = (InputStream)$ex.getInputStream();
							String $_id = $in.read_string();
							if($_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
							    throw (ServiceException)$in.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
							throw new UnexpectedException($_id);
						}
						catch(RemarshalException $rm)
						{
							continue;
						}
					}
					catch(SystemException $ex)
					{
						throw Util.mapSystemException($ex);
					}
					finally
					{
						_releaseReply($in);
					}
				}

				ServantObject  So     = _servant_preinvoke("getRegisteredEPackageAndDependencies", class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
				if(So == null)
				    continue;
				try
				{
					// The List result is copied before it is returned so that the caller and the
					// servant never hold the same mutable list. Modifying the result on either
					// side then leaves the other side untouched.
					return (List)Util.copyObject(((IRepositoryBusiness)So.servant).getRegisteredEPackageAndDependencies(ePackageNsUri), _orb());
				}
				catch(Throwable $ex)
				{
					Throwable $exCopy = (Throwable)Util.copyObject($ex, _orb());
					if($exCopy instanceof ServiceException)
					    throw (ServiceException)$exCopy;
					throw Util.wrapException($exCopy);
				}
				finally
				{
					_servant_postinvoke(So);
				}
			}
		}
		catch(Throwable $undeclared)
		{
			throw rethrow$($undeclared);
		}
	}

	public List getRegisteredEPackageAndDependencies2(String ePackageNsUri, InternalMethodOptions methodOptions) throws ServiceException, RemoteException {
		try
		{
			// Retries after a remarshal or when no local servant is available
			while(true)
			{
				if(!Util.isLocal(this))
				{
					InputStream $in = null;
					try
					{
						try
						{
							OutputStream $out = (OutputStream)_request("getRegisteredEPackageAndDependencies2", true);
							$out.write_value(ePackageNsUri, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
							$out.write_value(methodOptions, class$com$melreza$xmeta$shared$repository$InternalMethodOptions != null ? class$com$melreza$xmeta$shared$repository$InternalMethodOptions : (class$com$melreza$xmeta$shared$repository$InternalMethodOptions = class$("com.melreza.xmeta.shared.repository.InternalMethodOptions")));
							$in = (InputStream)_invoke($out);
							return (List)$in.read_value(class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List")));
						}
						catch(ApplicationException $ex)
						{
							$in          = (InputStream)$ex.getInputStream();
							String $_id = $in.read_string();
							if($_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
							    throw (ServiceException)$in.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
							throw new UnexpectedException($_id);
						}
						catch(RemarshalException $rm)
						{
							continue;
						}
					}
					catch(SystemException $ex)
					{
						throw Util.mapSystemException($ex);
					}
					finally
					{
						_releaseReply($in);
					}
				}

				ServantObject  So     = _servant_preinvoke("getRegisteredEPackageAndDependencies2", class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
				if(So == null)
				    continue;
				try
				{
					Object aobj[] = Util.copyObjects(new Object[] {
						ePackageNsUri, methodOptions
					}, _orb());
					String _ePackageNsUri = (String)aobj[0];
					InternalMethodOptions _methodOptions = (InternalMethodOptions)aobj[1];
					// Arguments are copied on the way in and the List result on the way out. This
					// matches what pass-by-value over the wire would give.
					return (List)Util.copyObject(((IRepositoryBusiness)So.servant).getRegisteredEPackageAndDependencies2(_ePackageNsUri, _methodOptions), _orb());
				}
				catch(Throwable $ex)
				{
					Throwable $exCopy = (Throwable)Util.copyObject($ex, _orb());
					if($exCopy instanceof ServiceException)
					    throw (ServiceException)$exCopy;
					throw Util.wrapException($exCopy);
				}
				finally
				{
					_servant_postinvoke(So);
				}
			}
		}
		catch(Throwable $undeclared)
		{
			throw rethrow$($undeclared);
		}
	}

/**
 * This is an RMI-IIOP client stub. It uses a direct local path when the target lives in the same
 * ORB and a marshalled request otherwise. Both paths keep pass-by-value semantics.
 */
@SuppressWarnings("removal")
public List getRegisteredEPackageNames() throws ServiceException, RemoteException {
  java.lang.Object obj = null;
  String operationName = "getRegisteredEPackageNames";
  if (Util.isLocal(this)) {
    // The local servant is looked up against IRepositoryBusiness, not this remote interface. The
    // delegate below is cast to that type.
    ServantObject so = _servant_preinvoke(operationName, class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
    if (so == null) {
      // The servant could not be reached in this process, so the call re-enters this method. The
      // stub keeps doing this until the call is served locally or goes through the remote path.
      return getRegisteredEPackageNames();
    }
    try {
      IRepositoryBusiness delegate = (IRepositoryBusiness)so.servant;
      
      List result = delegate.getRegisteredEPackageNames();
      // The result is copied through the ORB so a local call behaves like a remote one: the caller
      // gets its own copy by value, not a shared reference to the servant's list.
      obj = (List)Util.copyObject(result, _orb());      
      
      return (java.util.List)obj;
    } catch (java.lang.Throwable e) {
      // The thrown exception is copied for the same reason as the result. ServiceException is
      // declared by the interface, so it is rethrown as it is. Anything else is wrapped by
      // Util.wrapException.
      java.lang.Throwable copy = (java.lang.Throwable)Util.copyObject(e, _orb());
      if (copy instanceof com.melreza.xmeta.exception.ServiceException) throw (com.melreza.xmeta.exception.ServiceException)copy;
      throw Util.wrapException(copy);
    } finally {
      // This runs on every path out of the local branch, including returns and throws, so each
      // successful preinvoke is always paired with a postinvoke.
      _servant_postinvoke(so);
    }
  }

  // This is kept outside the try so the finally block can release whichever reply stream was set,
  // whether it came from a normal reply or an exception reply. It may also still be null.
  org.omg.CORBA_2_3.portable.InputStream _in = null;
  
  try {
    org.omg.CORBA_2_3.portable.OutputStream _out =
      (org.omg.CORBA_2_3.portable.OutputStream)_request(operationName, true);
    
    // This call has no parameters, so the request is sent with an empty body.
    _in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(_out);
    java.util.List result;
    // The result arrives as a value type read as java.util.List. A null list sent by the server
    // comes back as null.
    obj =_in.read_value(class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List")));
    result = (java.util.List)obj;
    return result;
  } catch(org.omg.CORBA.portable.ApplicationException ax) {
    _in = (org.omg.CORBA_2_3.portable.InputStream)ax.getInputStream();
    // The exception reply begins with a repository ID string. Only this one ID is turned back into
    // a ServiceException by reading its body.
    java.lang.String  _exId = _in.read_string();
    if(_exId.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")){
      throw (com.melreza.xmeta.exception.ServiceException)_in.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
    } else {
      // Any other repository ID is reported as an UnexpectedException that carries the ID, because
      // this method declares no other checked exceptions.
      throw new java.rmi.UnexpectedException(_exId);
    }
  } catch(org.omg.CORBA.portable.RemarshalException rx){
  } catch (org.omg.CORBA.SystemException ex) {
    // CORBA system exceptions are converted into the RemoteException family that RMI callers
    // expect.
    throw Util.mapSystemException(ex);
  } finally {
    // The reply stream is always handed back to the ORB, including when an exception is thrown or
    // a remarshal is requested, so that the retry starts clean.
    _releaseReply(_in);
  }
  // A RemarshalException means the ORB wants the request sent again, so the catch block above
  // stays empty and control falls through to here, repeating the whole call. This retry has no
  // bound, so it repeats for as long as the ORB keeps asking.
  return getRegisteredEPackageNames();
}

/**
 * This works like the no-argument variant but also sends the options. The options are copied on
 * the local path and marshalled on the remote path.
 */
@SuppressWarnings("removal")
public List getRegisteredEPackageNames2(InternalMethodOptions methodOptions) throws ServiceException, RemoteException {
  java.lang.Object obj = null;
  String operationName = "getRegisteredEPackageNames2";
  if (Util.isLocal(this)) {
    ServantObject so = _servant_preinvoke(operationName, class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
    if (so == null) {
      return getRegisteredEPackageNames2(methodOptions);
    }
    try {
      // The options are copied before the servant sees them, so a servant that changes its
      // argument never touches the caller's object.
      com.melreza.xmeta.shared.repository.InternalMethodOptions value_ = (com.melreza.xmeta.shared.repository.InternalMethodOptions)Util.copyObject(methodOptions, _orb());
      IRepositoryBusiness delegate = (IRepositoryBusiness)so.servant;
      
      List result = delegate.getRegisteredEPackageNames2(value_);
      obj = (List)Util.copyObject(result, _orb());      
      
      return (java.util.List)obj;
    } catch (java.lang.Throwable e) {
      java.lang.Throwable copy = (java.lang.Throwable)Util.copyObject(e, _orb());
      if (copy instanceof com.melreza.xmeta.exception.ServiceException) throw (com.melreza.xmeta.exception.ServiceException)copy;
      throw Util.wrapException(copy);
    } finally {
      _servant_postinvoke(so);
    }
  }

  org.omg.CORBA_2_3.portable.InputStream _in = null;
  
  try {
    org.omg.CORBA_2_3.portable.OutputStream _out =
      (org.omg.CORBA_2_3.portable.OutputStream)_request(operationName, true);
    
    // The options are marshalled as a value type. A null options is written as a null value rather
    // than rejected here.
    _out.write_value(methodOptions,class$com$melreza$xmeta$shared$repository$InternalMethodOptions != null ? class$com$melreza$xmeta$shared$repository$InternalMethodOptions : (class$com$melreza$xmeta$shared$repository$InternalMethodOptions = class$("com.melreza.xmeta.shared.repository.InternalMethodOptions")));
    
    _in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(_out);
    java.util.List result;
    obj =_in.read_value(class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List")));
    result = (java.util.List)obj;
    return result;
  } catch(org.omg.CORBA.portable.ApplicationException ax) {
    _in = (org.omg.CORBA_2_3.portable.InputStream)ax.getInputStream();
    java.lang.String  _exId = _in.read_string();
    if(_exId.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")){
      throw (com.melreza.xmeta.exception.ServiceException)_in.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
    } else {
      throw new java.rmi.UnexpectedException(_exId);
    }
  } catch(org.omg.CORBA.portable.RemarshalException rx){
  } catch (org.omg.CORBA.SystemException ex) {
    throw Util.mapSystemException(ex);
  } finally {
    _releaseReply(_in);
  }
  return getRegisteredEPackageNames2(methodOptions);
}

/**
 * This follows the same local and remote protocol as getRegisteredEPackageNames, but for a
 * different operation name.
 */
@SuppressWarnings("removal")
public List getRegisteredPersistentEPackageNames() throws ServiceException, RemoteException {
  java.lang.Object obj = null;
  String operationName = "getRegisteredPersistentEPackageNames";
  if (Util.isLocal(this)) {
    ServantObject so = _servant_preinvoke(operationName, class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
    if (so == null) {
      return getRegisteredPersistentEPackageNames();
    }
    try {
      IRepositoryBusiness delegate = (IRepositoryBusiness)so.servant;
      
      List result = delegate.getRegisteredPersistentEPackageNames();
      obj = (List)Util.copyObject(result, _orb());      
      
      return (java.util.List)obj;
    } catch (java.lang.Throwable e) {
      java.lang.Throwable copy = (java.lang.Throwable)Util.copyObject(e, _orb());
      if (copy instanceof com.melreza.xmeta.exception.ServiceException) throw (com.melreza.xmeta.exception.ServiceException)copy;
      throw Util.wrapException(copy);
    } finally {
      _servant_postinvoke(so);
    }
  }

  org.omg.CORBA_2_3.portable.InputStream _in = null;
  
  try {
    org.omg.CORBA_2_3.portable.OutputStream _out =
      (org.omg.CORBA_2_3.portable.OutputStream)_request(operationName, true);
    
    _in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(_out);
    java.util.List result;
    obj =_in.read_value(class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List")));
    result = (java.util.List)obj;
    return result;
  } catch(org.omg.CORBA.portable.ApplicationException ax) {
    _in = (org.omg.CORBA_2_3.portable.InputStream)ax.getInputStream();
    java.lang.String  _exId = _in.read_string();
    if(_exId.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")){
      throw (com.melreza.xmeta.exception.ServiceException)_in.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
    } else {
      throw new java.rmi.UnexpectedException(_exId);
    }
  } catch(org.omg.CORBA.portable.RemarshalException rx){
  } catch (org.omg.CORBA.SystemException ex) {
    throw Util.mapSystemException(ex);
  } finally {
    _releaseReply(_in);
  }
  return getRegisteredPersistentEPackageNames();
}

/**
 * This follows the same protocol as getRegisteredEPackageNames2, with options copied or marshalled
 * as there.
 */
@SuppressWarnings("removal")
public List getRegisteredPersistentEPackageNames2(InternalMethodOptions methodOptions) throws ServiceException, RemoteException {
  java.lang.Object obj = null;
  String operationName = "getRegisteredPersistentEPackageNames2";
  if (Util.isLocal(this)) {
    ServantObject so = _servant_preinvoke(operationName, class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
    if (so == null) {
      return getRegisteredPersistentEPackageNames2(methodOptions);
    }
    try {
      com.melreza.xmeta.shared.repository.InternalMethodOptions value_ = (com.melreza.xmeta.shared.repository.InternalMethodOptions)Util.copyObject(methodOptions, _orb());
      IRepositoryBusiness delegate = (IRepositoryBusiness)so.servant;
      
      List result = delegate.getRegisteredPersistentEPackageNames2(value_);
      obj = (List)Util.copyObject(result, _orb());      
      
      return (java.util.List)obj;
    } catch (java.lang.Throwable e) {
      java.lang.Throwable copy = (java.lang.Throwable)Util.copyObject(e, _orb());
      if (copy instanceof com.melreza.xmeta.exception.ServiceException) throw (com.melreza.xmeta.exception.ServiceException)copy;
      throw Util.wrapException(copy);
    } finally {
      _servant_postinvoke(so);
    }
  }

  org.omg.CORBA_2_3.portable.InputStream _in = null;
  
  try {
    org.omg.CORBA_2_3.portable.OutputStream _out =
      (org.omg.CORBA_2_3.portable.OutputStream)_request(operationName, true);
    
    _out.write_value(methodOptions,class$com$melreza$xmeta$shared$repository$InternalMethodOptions != null ? class$com$melreza$xmeta$shared$repository$InternalMethodOptions : (class$com$melreza$xmeta$shared$repository$InternalMethodOptions = class$("com.melreza.xmeta.shared.repository.InternalMethodOptions")));
    
    _in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(_out);
    java.util.List result;
    obj =_in.read_value(class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List")));
    result = (java.util.List)obj;
    return result;
  } catch(org.omg.CORBA.portable.ApplicationException ax) {
    _in = (org.omg.CORBA_2_3.portable.InputStream)ax.getInputStream();
    java.lang.String  _exId = _in.read_string();
    if(_exId.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")){
      throw (com.melreza.xmeta.exception.ServiceException)_in.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
    } else {
      throw new java.rmi.UnexpectedException(_exId);
    }
  } catch(org.omg.CORBA.portable.RemarshalException rx){
  } catch (org.omg.CORBA.SystemException ex) {
    throw Util.mapSystemException(ex);
  } finally {
    _releaseReply(_in);
  }
  return getRegisteredPersistentEPackageNames2(methodOptions);
}
	public boolean isEPackageRegistered(String ePackageNsUri) throws com.melreza.xmeta.exception.ServiceException, java.rmi.RemoteException
	{
		if (Util.isLocal(this))
		{
			ServantObject _so = _servant_preinvoke("isEPackageRegistered", class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
			if (_so == null)
			{
				// A null ServantObject means the local shortcut cannot be used for this call.
				// Calling the method again re-runs the isLocal check, which can then choose the
				// remote path.
				return isEPackageRegistered(ePackageNsUri);
			}
			try
			{
				return ((com.melreza.xmeta.shared.repository.IRepositoryBusiness)_so.servant).isEPackageRegistered(ePackageNsUri);
			}
			catch (Throwable servantExcept)
			{
				// The servant's exception is copied through the ORB so the caller gets the same
				// pass-by-value view it would get from a remote call, and cannot share state with
				// the servant.
				Throwable exCopy = (Throwable)Util.copyObject(servantExcept, _orb());
				// Only declared checked exceptions are rethrown as they are. Everything else is
				// turned by wrapException into a RemoteException or an unchecked exception.
				if (exCopy instanceof ServiceException)
				{
					throw (ServiceException)exCopy;
				}
				throw Util.wrapException(exCopy);
			}
			finally
			{
				// Each _servant_preinvoke must be paired with this postinvoke, whether the servant
				// returns or throws.
				_servant_postinvoke(_so);
			}
		}
		InputStream _in = null;
		try
		{
			OutputStream _out = (OutputStream)_request("isEPackageRegistered", true);
			// Strings are sent with write_value and not write_string, which matches how RMI-IIOP
			// marshals a java.lang.String argument (as a value type, so it can be null).
			_out.write_value(ePackageNsUri, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
			_in = (InputStream)_invoke(_out);
			boolean _result = _in.read_boolean();
			return _result;
		}
		catch (ApplicationException _except)
		{
			try
			{
				// An ApplicationException carries a reply stream that starts with the repository
				// id of the declared exception. The id must be read before the exception value,
				// because that is their order in the stream.
				_in = (InputStream)_except.getInputStream();
				String _id = _in.read_string();
				if (_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
				{
					throw ((com.melreza.xmeta.exception.ServiceException)_in.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException"))));
				}
				// An id that matches no declared exception ends as UnexpectedException, so the
				// caller is never given an exception type the method does not declare.
				throw new UnexpectedException(_id);
			}
			catch (SystemException _sysExcept)
			{
				// A SystemException raised while reading the exception reply is mapped in the same
				// way as one raised by the request itself.
				throw Util.mapSystemException(_sysExcept);
			}
		}
		catch (RemarshalException _except)
		{
			// A RemarshalException means the request must be sent again, for example after a
			// forward. Calling the method again repeats the whole path, including the isLocal
			// check.
			return isEPackageRegistered(ePackageNsUri);
		}
		catch (SystemException _except)
		{
			// CORBA system exceptions are mapped to java.rmi.RemoteException subtypes, or to
			// unchecked exceptions, so callers see only Java RMI exceptions.
			throw Util.mapSystemException(_except);
		}
		finally
		{
			// The reply stream is released on every exit path, including exceptions. _in stays
			// null when no reply was received, and the release is still made.
			_releaseReply(_in);
		}
	}

	public boolean isEPackageRegistered2(String ePackageNsUri, com.melreza.xmeta.shared.repository.InternalMethodOptions methodOptions) throws com.melreza.xmeta.exception.ServiceException, java.rmi.RemoteException
	{
		if (Util.isLocal(this))
		{
			ServantObject _so = _servant_preinvoke("isEPackageRegistered2", class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
			if (_so == null)
			{
				return isEPackageRegistered2(ePackageNsUri, methodOptions);
			}
			try
			{
				java.lang.Object[] _arguments = new java.lang.Object[2];
				_arguments[0] = ePackageNsUri;
				_arguments[1] = methodOptions;
				// Arguments are copied together in one call rather than one by one, so that if
				// ePackageNsUri and methodOptions refer to shared objects, the copies keep that sharing.
				_arguments = Util.copyObjects(_arguments, _orb());
				String ePackageNsUri_copy = (String)_arguments[0];
				com.melreza.xmeta.shared.repository.InternalMethodOptions methodOptions_copy = (com.melreza.xmeta.shared.repository.InternalMethodOptions)_arguments[1];
				return ((com.melreza.xmeta.shared.repository.IRepositoryBusiness)_so.servant).isEPackageRegistered2(ePackageNsUri_copy, methodOptions_copy);
			}
			catch (Throwable servantExcept)
			{
				Throwable exCopy = (Throwable)Util.copyObject(servantExcept, _orb());
				if (exCopy instanceof ServiceException)
				{
					throw (ServiceException)exCopy;
				}
				throw Util.wrapException(exCopy);
			}
			finally
			{
				_servant_postinvoke(_so);
			}
		}
		InputStream _in = null;
		try
		{
			OutputStream _out = (OutputStream)_request("isEPackageRegistered2", true);
			_out.write_value(ePackageNsUri, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
			_out.write_value(methodOptions, class$com$melreza$xmeta$shared$repository$InternalMethodOptions != null ? class$com$melreza$xmeta$shared$repository$InternalMethodOptions : (class$com$melreza$xmeta$shared$repository$InternalMethodOptions = class$("com.melreza.xmeta.shared.repository.InternalMethodOptions")));
			_in = (InputStream)_invoke(_out);
			boolean _result = _in.read_boolean();
			return _result;
		}
		catch (ApplicationException _except)
		{
			try
			{
				_in = (InputStream)_except.getInputStream();
				String _id = _in.read_string();
				if (_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
				{
					throw ((com.melreza.xmeta.exception.ServiceException)_in.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException"))));
				}
				throw new UnexpectedException(_id);
			}
			catch (SystemException _sysExcept)
			{
				throw Util.mapSystemException(_sysExcept);
			}
		}
		catch (RemarshalException _except)
		{
			return isEPackageRegistered2(ePackageNsUri, methodOptions);
		}
		catch (SystemException _except)
		{
			throw Util.mapSystemException(_except);
		}
		finally
		{
			_releaseReply(_in);
		}
	}

	public boolean isInTransaction() throws com.melreza.xmeta.exception.ServiceException, java.rmi.RemoteException
	{
		if (Util.isLocal(this))
		{
			// isInTransaction belongs to ITransactionalBusiness, so the local shortcut is checked
			// against that type and not IRepositoryBusiness.
			ServantObject _so = _servant_preinvoke("isInTransaction", class$com$melreza$xmeta$shared$ITransactionalBusiness != null ? class$com$melreza$xmeta$shared$ITransactionalBusiness : (class$com$melreza$xmeta$shared$ITransactionalBusiness = class$("com.melreza.xmeta.shared.ITransactionalBusiness")));
			if (_so == null)
			{
				return isInTransaction();
			}
			try
			{
				return ((com.melreza.xmeta.shared.ITransactionalBusiness)_so.servant).isInTransaction();
			}
			catch (Throwable servantExcept)
			{
				Throwable exCopy = (Throwable)Util.copyObject(servantExcept, _orb());
				if (exCopy instanceof ServiceException)
				{
					throw (ServiceException)exCopy;
				}
				throw Util.wrapException(exCopy);
			}
			finally
			{
				_servant_postinvoke(_so);
			}
		}
		InputStream _in = null;
		try
		{
			// The method has no arguments, so the base OutputStream type is enough and no cast is
			// made.
			org.omg.CORBA.portable.OutputStream _out = _request("isInTransaction", true);
			_in = (InputStream)_invoke(_out);
			boolean _result = _in.read_boolean();
			return _result;
		}
		catch (ApplicationException _except)
		{
			try
			{
				_in = (InputStream)_except.getInputStream();
				String _id = _in.read_string();
				if (_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
				{
					throw ((com.melreza.xmeta.exception.ServiceException)_in.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException"))));
				}
				throw new UnexpectedException(_id);
			}
			catch (SystemException _sysExcept)
			{
				throw Util.mapSystemException(_sysExcept);
			}
		}
		catch (RemarshalException _except)
		{
			return isInTransaction();
		}
		catch (SystemException _except)
		{
			throw Util.mapSystemException(_except);
		}
		finally
		{
			_releaseReply(_in);
		}
	}

	public boolean isStale(com.melreza.xmeta.crud.InternalIsStaleRequest request) throws com.melreza.xmeta.exception.ServiceException, java.rmi.RemoteException, com.melreza.xmeta.exception.data.DataAccessException
	{
		if (Util.isLocal(this))
		{
			ServantObject _so = _servant_preinvoke("isStale", class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
			if (_so == null)
			{
				return isStale(request);
			}
			try
			{
				// The request is copied before the servant sees it, so changes the servant makes
				// to it never reach the caller's object, as with a remote call.
				com.melreza.xmeta.crud.InternalIsStaleRequest request_copy = (com.melreza.xmeta.crud.InternalIsStaleRequest)Util.copyObject(request, _orb());
				return ((com.melreza.xmeta.shared.repository.IRepositoryBusiness)_so.servant).isStale(request_copy);
			}
			catch (Throwable servantExcept)
			{
				Throwable exCopy = (Throwable)Util.copyObject(servantExcept, _orb());
				if (exCopy instanceof ServiceException)
				{
					throw (ServiceException)exCopy;
				}
				// DataAccessException is checked after ServiceException. If one type ever extends
				// the other, the first instanceof test that matches decides which exception is
				// thrown.
				if (exCopy instanceof DataAccessException)
				{
					throw (DataAccessException)exCopy;
				}
				throw Util.wrapException(exCopy);
			}
			finally
			{
				_servant_postinvoke(_so);
			}
		}
		InputStream _in = null;
		try
		{
			OutputStream _out = (OutputStream)_request("isStale", true);
			_out.write_value(request, class$com$melreza$xmeta$crud$InternalIsStaleRequest != null ? class$com$melreza$xmeta$crud$InternalIsStaleRequest : (class$com$melreza$xmeta$crud$InternalIsStaleRequest = class$("com.melreza.xmeta.crud.InternalIsStaleRequest")));
			_in = (InputStream)_invoke(_out);
			boolean _result = _in.read_boolean();
			return _result;
		}
		catch (ApplicationException _except)
		{
			try
			{
				_in = (InputStream)_except.getInputStream();
				String _id = _in.read_string();
				if (_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
				{
					throw ((com.melreza.xmeta.exception.ServiceException)_in.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException"))));
				}
				// isStale also declares DataAccessException, so its reply id is checked as well.
				if (_id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0"))
				{
					throw ((com.melreza.xmeta.exception.data.DataAccessException)_in.read_value(class$com$melreza$xmeta$exception$data$DataAccessException != null ? class$com$melreza$xmeta$exception$data$DataAccessException : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException"))));
				}
				throw new UnexpectedException(_id);
			}
			catch (SystemException _sysExcept)
			{
				throw Util.mapSystemException(_sysExcept);
			}
		}
		catch (RemarshalException _except)
		{
			return isStale(request);
		}
		catch (SystemException _except)
		{
			throw Util.mapSystemException(_except);
		}
		finally
		{
			_releaseReply(_in);
		}
	}

    /**
     * This sends loadByRid2 to the repository with a load request and method options and returns
     * the Vector it gives back. On the local path the Vector is copied before it is returned.
     */
    public Vector loadByRid2(InternalLoadRequest request, InternalMethodOptions methodOptions)
            throws ServiceException,
            DataAccessException,
            InvalidUsageException,
            java.rmi.RemoteException
    {
        try
        {
            while (true)
            {
                // Each pass of the loop decides again between an in-process call and a remote
                // request, because a retry can change the answer.
                if (!Util.isLocal(this))
                {
                    InputStream in = null;
                    try
                    {
                        try
                        {
                            // The second argument asks for a reply. The operation name must be the
                            // same string the server-side skeleton dispatches on.
                            OutputStream out = (OutputStream) this._request("loadByRid2", true);
                            // Arguments are written in the order the skeleton reads them: request
                            // first, then options. Changing the order or the declared classes
                            // breaks the call.
                            out.write_value(request, class$com$melreza$xmeta$crud$InternalLoadRequest != null ? class$com$melreza$xmeta$crud$InternalLoadRequest : (class$com$melreza$xmeta$crud$InternalLoadRequest = _IRemoteRepositoryBusiness_Stub.class$("com.melreza.xmeta.crud.InternalLoadRequest")));
                            out.write_value(methodOptions, class$com$melreza$xmeta$shared$repository$InternalMethodOptions != null ? class$com$melreza$xmeta$shared$repository$InternalMethodOptions : (class$com$melreza$xmeta$shared$repository$InternalMethodOptions = _IRemoteRepositoryBusiness_Stub.class$("com.melreza.xmeta.shared.repository.InternalMethodOptions")));
                            in = (InputStream) this._invoke(out);
                            // The result is read as a value of the declared class Vector, which
                            // matches what the server writes.
                            return (Vector) in.read_value(class$java$util$Vector != null ? class$java$util$Vector : (class$java$util$Vector = _IRemoteRepositoryBusiness_Stub.class$("java.util.Vector")));
                        }
                        catch (ApplicationException ex)
                        {
                            in = (InputStream) ex.getInputStream();
                            String id = in.read_string();

                            // The reply carries the repository id of the user exception before its
                            // value. The id has to be read first so the matching class can be
                            // passed to read_value. These three ids must match the ones the server
                            // side writes for each exception.
                            if (id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
                                throw (ServiceException) in.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = _IRemoteRepositoryBusiness_Stub.class$("com.melreza.xmeta.exception.ServiceException")));
                            if (id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0"))
                                throw (DataAccessException) in.read_value(class$com$melreza$xmeta$exception$data$DataAccessException != null ? class$com$melreza$xmeta$exception$data$DataAccessException : (class$com$melreza$xmeta$exception$data$DataAccessException = _IRemoteRepositoryBusiness_Stub.class$("com.melreza.xmeta.exception.data.DataAccessException")));
                            if (id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0"))
                                throw (InvalidUsageException) in.read_value(class$com$melreza$xmeta$exception$usage$InvalidUsageException != null ? class$com$melreza$xmeta$exception$usage$InvalidUsageException : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = _IRemoteRepositoryBusiness_Stub.class$("com.melreza.xmeta.exception.usage.InvalidUsageException")));
                            // An id that matches none of the three declared exceptions is reported
                            // with the id itself as the message.
                            throw new UnexpectedException(id);
                        }
                        catch (RemarshalException _ex)
                        {
                            // the ORB asks for the request to be sent again
                            continue;
                        }
                    }
                    catch (SystemException ex)
                    {
                        // CORBA system exceptions are turned into java.rmi.RemoteException
                        // subclasses, so callers only see RMI-style exceptions.
                        throw Util.mapSystemException(ex);
                    }
                    finally
                    {
                        // The reply stream is released on every path, including when it was never
                        // set, in which case in is still null. Because in is declared inside the
                        // loop, a retry starts with a fresh null stream.
                        this._releaseReply(in);
                    }
                }
                else
                {
                    ServantObject so = this._servant_preinvoke("loadByRid2", class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = _IRemoteRepositoryBusiness_Stub.class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
                    // A null ServantObject means the local call cannot be made right now. The loop
                    // starts over and asks Util.isLocal again, so the call may end up going out as
                    // a remote request.
                    if (so == null)
                        continue;
                    try
                    {
                        // The servant runs in this JVM, so both arguments are copied through the
                        // ORB first. The servant then works on its own instances, as it would
                        // after a remote call, and changes it makes are not seen by the caller.
                        // Both are copied in one call so that an object reachable from both
                        // arguments stays one shared object in the copies.
                        Object[] __params = Util.copyObjects(new Object[] { request, methodOptions }, this._orb());
                        InternalLoadRequest requestCopy = (InternalLoadRequest) __params[0];
                        InternalMethodOptions methodOptionsCopy = (InternalMethodOptions) __params[1];
                        Vector result = ((IRepositoryBusiness) so.servant).loadByRid2(requestCopy, methodOptionsCopy);
                        return (Vector) Util.copyObject(result, this._orb());
                    }
                    catch (Throwable ex)
                    {
                        // The exception is copied for the same reason as the arguments. The
                        // instanceof checks run on the copy, which keeps the declared types the
                        // caller can catch the same on the local and remote paths.
                        Throwable exCopy = (Throwable) Util.copyObject(ex, this._orb());
                        if (exCopy instanceof ServiceException)
                            throw (ServiceException) exCopy;
                        if (exCopy instanceof DataAccessException)
                            throw (DataAccessException) exCopy;
                        if (exCopy instanceof InvalidUsageException)
                            throw (InvalidUsageException) exCopy;
                        // Any other throwable, checked or not, reaches the caller in the form
                        // Util.wrapException gives it rather than as the servant's own object.
                        throw Util.wrapException(exCopy);
                    }
                    finally
                    {
                        // This runs on every exit from the local call, whether it returns or
                        // throws, and pairs with the _servant_preinvoke above. The loop's continue
                        // on a null ServantObject happens before the try, so this never runs with
                        // null.
                        this._servant_postinvoke(so);
                    }
                }
            }
        }
        catch (Throwable thrown)
        {
            // Everything thrown inside the loop passes through rethrow$ before it leaves the
            // method.
            throw rethrow$(thrown);
        }
    }

    /**
     * This sends isStale2 with a staleness request and method options. The result is a primitive
     * boolean, so it crosses in either direction without being copied.
     */
    public boolean isStale2(InternalIsStaleRequest request,
            InternalMethodOptions methodOptions)
            throws ServiceException,
            java.rmi.RemoteException,
            DataAccessException,
            InvalidUsageException
    {
        try
        {
            while (true)
            {
                if (!Util.isLocal(this))
                {
                    InputStream in = null;
                    try
                    {
                        try
                        {
                            // The operation name and the order of the two values written below
                            // must match the isStale2 dispatch on the server side.
                            OutputStream out = (OutputStream) _request("isStale2", true);
                            out.write_value(request, class$com$melreza$xmeta$crud$InternalIsStaleRequest != null ? class$com$melreza$xmeta$crud$InternalIsStaleRequest : (class$com$melreza$xmeta$crud$InternalIsStaleRequest = _IRemoteRepositoryBusiness_Stub.class$("com.melreza.xmeta.crud.InternalIsStaleRequest")));
                            out.write_value(methodOptions, class$com$melreza$xmeta$shared$repository$InternalMethodOptions != null ? class$com$melreza$xmeta$shared$repository$InternalMethodOptions : (class$com$melreza$xmeta$shared$repository$InternalMethodOptions = _IRemoteRepositoryBusiness_Stub.class$("com.melreza.xmeta.shared.repository.InternalMethodOptions")));
                            in = (InputStream) _invoke(out);
                            // The reply body is a single boolean, read directly, with no value
                            // type involved.
                            return in.read_boolean();
                        }
                        catch (ApplicationException ex)
                        {
                            in = (InputStream) ex.getInputStream();
                            // The exception id is read first, just as in loadByRid2. The same
                            // three ids map to the same declared exception types.
                            String id = in.read_string();

                            if (id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
                                throw (ServiceException) in.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = _IRemoteRepositoryBusiness_Stub.class$("com.melreza.xmeta.exception.ServiceException")));
                            if (id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0"))
                                throw (DataAccessException) in.read_value(class$com$melreza$xmeta$exception$data$DataAccessException != null ? class$com$melreza$xmeta$exception$data$DataAccessException : (class$com$melreza$xmeta$exception$data$DataAccessException = _IRemoteRepositoryBusiness_Stub.class$("com.melreza.xmeta.exception.data.DataAccessException")));
                            if (id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0"))
                                throw (InvalidUsageException) in.read_value(class$com$melreza$xmeta$exception$usage$InvalidUsageException != null ? class$com$melreza$xmeta$exception$usage$InvalidUsageException : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = _IRemoteRepositoryBusiness_Stub.class$("com.melreza.xmeta.exception.usage.InvalidUsageException")));
                            throw new UnexpectedException(id);
                        }
                        catch (RemarshalException _ex)
                        {
                            // the ORB asks for the request to be sent again
                            continue;
                        }
                    }
                    catch (SystemException ex)
                    {
                        throw Util.mapSystemException(ex);
                    }
                    finally
                    {
                        this._releaseReply(in);
                    }
                }
                else
                {
                    ServantObject so = this._servant_preinvoke("isStale2", class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = _IRemoteRepositoryBusiness_Stub.class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
                    if (so == null)
                        continue;
                    try
                    {
                        // Both arguments are copied before the servant sees them, for the same
                        // reason as in loadByRid2.
                        Object[] __params = Util.copyObjects(new Object[] { request, methodOptions }, this._orb());
                        InternalIsStaleRequest requestCopy = (InternalIsStaleRequest) __params[0];
                        InternalMethodOptions methodOptionsCopy = (InternalMethodOptions) __params[1];
                        // No copy is made on return because a boolean has no identity to share.
                        boolean result = ((IRepositoryBusiness) so.servant).isStale2(requestCopy, methodOptionsCopy);
                        return result;
                    }
                    catch (Throwable ex)
                    {
                        // The copied exception is sorted into the three declared types in the same
                        // order as in the other methods.
                        Throwable exCopy = (Throwable) Util.copyObject(ex, this._orb());
                        if (exCopy instanceof ServiceException)
                            throw (ServiceException) exCopy;
                        if (exCopy instanceof DataAccessException)
                            throw (DataAccessException) exCopy;
                        if (exCopy instanceof InvalidUsageException)
                            throw (InvalidUsageException) exCopy;
                        throw Util.wrapException(exCopy);
                    }
                    finally
                    {
                        this._servant_postinvoke(so);
                    }
                }
            }
        }
        catch (Throwable thrown)
        {
            throw rethrow$(thrown);
        }
    }

    /**
     * This is the single-argument form of loadByRid2, with no method options. It follows the same
     * remote and local paths.
     */
    public Vector loadByRid(InternalLoadRequest request)
            throws ServiceException,
            DataAccessException,
            InvalidUsageException,
            java.rmi.RemoteException
    {
        try
        {
            while (true)
            {
                if (!Util.isLocal(this))
                {
                    InputStream in = null;
                    try
                    {
                        try
                        {
                            // Only the request is written here. The server side has to read
                            // exactly one value for this operation.
                            OutputStream out = (OutputStream) this._request("loadByRid", true);
                            out.write_value(request, class$com$melreza$xmeta$crud$InternalLoadRequest != null ? class$com$melreza$xmeta$crud$InternalLoadRequest : (class$com$melreza$xmeta$crud$InternalLoadRequest = _IRemoteRepositoryBusiness_Stub.class$("com.melreza.xmeta.crud.InternalLoadRequest")));
                            in = (InputStream) this._invoke(out);
                            return (Vector) in.read_value(class$java$util$Vector != null ? class$java$util$Vector : (class$java$util$Vector = _IRemoteRepositoryBusiness_Stub.class$("java.util.Vector")));
                        }
                        catch (ApplicationException ex)
                        {
                            in = (InputStream) ex.getInputStream();
                            String id = in.read_string();

                            if (id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
                                throw (ServiceException) in.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = _IRemoteRepositoryBusiness_Stub.class$("com.melreza.xmeta.exception.ServiceException")));
                            if (id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0"))
                                throw (DataAccessException) in.read_value(class$com$melreza$xmeta$exception$data$DataAccessException != null ? class$com$melreza$xmeta$exception$data$DataAccessException : (class$com$melreza$xmeta$exception$data$DataAccessException = _IRemoteRepositoryBusiness_Stub.class$("com.melreza.xmeta.exception.data.DataAccessException")));
                            if (id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0"))
                                throw (InvalidUsageException) in.read_value(class$com$melreza$xmeta$exception$usage$InvalidUsageException != null ? class$com$melreza$xmeta$exception$usage$InvalidUsageException : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = _IRemoteRepositoryBusiness_Stub.class$("com.melreza.xmeta.exception.usage.InvalidUsageException")));
                            throw new UnexpectedException(id);
                        }
                        catch (RemarshalException _ex)
                        {
                            // the ORB asks for the request to be sent again
                            continue;
                        }
                    }
                    catch (SystemException ex)
                    {
                        throw Util.mapSystemException(ex);
                    }
                    finally
                    {
                        this._releaseReply(in);
                    }
                }
                else
                {
                    // Like the other methods, this asks for the servant through the
                    // IRepositoryBusiness class. The servant is then cast to that type.
                    ServantObject so = this._servant_preinvoke("loadByRid", class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = _IRemoteRepositoryBusiness_Stub.class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
                    if (so == null)
                        continue;
                    try
                    {
                        // There is only one argument, so copyObject is used instead of
                        // copyObjects.
                        InternalLoadRequest requestCopy = (InternalLoadRequest) Util.copyObject(request, this._orb());
                        Vector result = ((IRepositoryBusiness) so.servant).loadByRid(requestCopy);
                        // The returned Vector is copied so the caller does not hold the servant's
                        // own instance.
                        return (Vector) Util.copyObject(result, this._orb());
                    }
                    catch (Throwable ex)
                    {
                        Throwable exCopy = (Throwable) Util.copyObject(ex, this._orb());
                        if (exCopy instanceof ServiceException)
                            throw (ServiceException) exCopy;
                        if (exCopy instanceof DataAccessException)
                            throw (DataAccessException) exCopy;
                        if (exCopy instanceof InvalidUsageException)
                            throw (InvalidUsageException) exCopy;
                        throw Util.wrapException(exCopy);
                    }
                    finally
                    {
                        this._servant_postinvoke(so);
                    }
                }
            }
        }
        catch (Throwable thrown)
        {
            throw rethrow$(thrown);
        }
    }

	///////////////////////////////////////
	//
	// Lock the given objects.
	//
	//@see IRepositoryBusiness#lockObjects(List)
	//
///////////////////////////////////////
  public java.util.Vector lockObjects(java.util.List objectsToLockMementos) throws ServiceException, RemoteException, DataAccessException {
    while(true) {
    if (!Util.isLocal(this)) {
      InputStream in = null;
      try
      {
        try
        {
          // The second argument asks for a reply, so the call waits for the server to return or
          // throw.
          OutputStream out = (OutputStream)_request("lockObjects", true);
          // The list is written as a value type, so its elements must be serializable for
          // marshalling to succeed.
          out.write_value((java.io.Serializable)objectsToLockMementos,(class$java$util$List == null ? (class$java$util$List = class$("java.util.List")) : class$java$util$List));
          in = (InputStream)_invoke(out);
          java.util.Vector $result = (java.util.Vector)in.read_value(class$java$util$Vector == null ? (class$java$util$Vector = class$("java.util.Vector")) : class$java$util$Vector);
          return $result;
        }
        catch(ApplicationException ex)
        {
          in = (InputStream)ex.getInputStream();
          // The reply stream starts with the repository id of the user exception, and it must be
          // read first to choose the type for the value that follows.
          String id = in.read_string();
          // These ids must match the ones the server writes; an id that matches no declared
          // exception ends up as an UnexpectedException.
          if(id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
          {
            throw (ServiceException)in.read_value(class$com$melreza$xmeta$exception$ServiceException == null ? (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")) : class$com$melreza$xmeta$exception$ServiceException);
          }
          if(id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0"))
          {
            throw (DataAccessException)in.read_value(class$com$melreza$xmeta$exception$data$DataAccessException == null ? (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")) : class$com$melreza$xmeta$exception$data$DataAccessException);
          }
          throw new UnexpectedException(id);
        }
        catch(RemarshalException ex)
        {
      
        // A RemarshalException means the ORB wants the request sent again, for example after a
        // location forward; the whole call is rebuilt from scratch on the next pass of the loop.
        continue; // while loop
      
        }
      }
      catch(SystemException ex)
      {
        // CORBA system exceptions are turned into RemoteException subclasses, so callers only deal
        // with RMI exception types.
        throw Util.mapSystemException(ex);
      }
      finally
      {
        // The reply stream is released on every exit, including returns and throws; in stays null
        // on paths that never got a reply.
        _releaseReply(in);
      }
    
    } else {
      // When the servant is colocated, the call skips the ORB, but pre-invoke may still return
      // null, for example when the servant cannot be used locally; a null restarts the loop so the
      // call can take the remote path instead.
      ServantObject so = _servant_preinvoke("lockObjects",(class$com$melreza$xmeta$shared$repository$IRepositoryBusiness == null ? (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")) : class$com$melreza$xmeta$shared$repository$IRepositoryBusiness));
      if(so == null) continue;
      try
      {
        // Arguments are copied through the ORB so the colocated servant cannot change the caller's
        // list, which keeps pass-by-value behaviour the same as a remote call.
        java.util.List list = (java.util.List)Util.copyObject(objectsToLockMementos, _orb());
        // The returned Vector is also copied before it is handed back, so the caller and the
        // servant never share mutable state.
        java.util.Vector $result = (java.util.Vector)Util.copyObject(((IRepositoryBusiness) so.servant).lockObjects(list), _orb());
        return $result;
      }
      catch(Throwable ex)
      {
        // The thrown exception is copied as well, so the caller sees the same kinds of exceptions
        // and state it would get over the wire.
        Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
        if(exCopy instanceof com.melreza.xmeta.exception.ServiceException)
        {
          throw (com.melreza.xmeta.exception.ServiceException)exCopy;
        }
        if(exCopy instanceof com.melreza.xmeta.exception.data.DataAccessException)
        {
          throw (com.melreza.xmeta.exception.data.DataAccessException)exCopy;
        }
        // Anything other than the declared checked exceptions, including runtime errors from the
        // servant, comes back wrapped by the ORB utility.
        throw Util.wrapException(exCopy);
      }
      finally
      {
        _servant_postinvoke(so);
      }
    
    }
    }
  }

	///////////////////////////////////////
	//
	// Lock the given objects, with method options.
	//
	//@see IRepositoryBusiness#lockObjects2(List,InternalMethodOptions)
	//
///////////////////////////////////////
  public java.util.Vector lockObjects2(java.util.List objectsToLockMementos, InternalMethodOptions methodOptions) throws ServiceException, RemoteException, DataAccessException {
    while(true) {
    if (!Util.isLocal(this)) {
      InputStream in = null;
      try
      {
        try
        {
          OutputStream out = (OutputStream)_request("lockObjects2", true);
          out.write_value((java.io.Serializable)objectsToLockMementos,(class$java$util$List == null ? (class$java$util$List = class$("java.util.List")) : class$java$util$List));
          // The options are written after the list; the server reads them back in the same order.
          out.write_value(methodOptions,(class$com$melreza$xmeta$shared$repository$InternalMethodOptions == null ? (class$com$melreza$xmeta$shared$repository$InternalMethodOptions = class$("com.melreza.xmeta.shared.repository.InternalMethodOptions")) : class$com$melreza$xmeta$shared$repository$InternalMethodOptions));
          in = (InputStream)_invoke(out);
          java.util.Vector $result = (java.util.Vector)in.read_value(class$java$util$Vector == null ? (class$java$util$Vector = class$("java.util.Vector")) : class$java$util$Vector);
          return $result;
        }
        catch(ApplicationException ex)
        {
          in = (InputStream)ex.getInputStream();
          // This works the same way as in lockObjects: the repository id comes first and picks the
          // exception type that is read next.
          String id = in.read_string();
          if(id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
          {
            throw (ServiceException)in.read_value(class$com$melreza$xmeta$exception$ServiceException == null ? (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")) : class$com$melreza$xmeta$exception$ServiceException);
          }
          if(id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0"))
          {
            throw (DataAccessException)in.read_value(class$com$melreza$xmeta$exception$data$DataAccessException == null ? (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")) : class$com$melreza$xmeta$exception$data$DataAccessException);
          }
          throw new UnexpectedException(id);
        }
        catch(RemarshalException ex)
        {
      
        continue; // while loop
      
        }
      }
      catch(SystemException ex)
      {
        throw Util.mapSystemException(ex);
      }
      finally
      {
        _releaseReply(in);
      }
    
    } else {
      ServantObject so = _servant_preinvoke("lockObjects2",(class$com$melreza$xmeta$shared$repository$IRepositoryBusiness == null ? (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")) : class$com$melreza$xmeta$shared$repository$IRepositoryBusiness));
      if(so == null) continue;
      try
      {
        // Both arguments are copied in a single copyObjects call so that an object reachable from
        // both the list and the options stays one shared object after copying, as it would in one
        // marshalled request.
        Object[] copyParams = Util.copyObjects(new Object[]{objectsToLockMementos, methodOptions}, _orb());
        java.util.List list = (java.util.List)copyParams[0];
        InternalMethodOptions mopt = (InternalMethodOptions)copyParams[1];
        java.util.Vector $result = (java.util.Vector)Util.copyObject(((IRepositoryBusiness) so.servant).lockObjects2(list, mopt), _orb());
        return $result;
      }
      catch(Throwable ex)
      {
        Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
        if(exCopy instanceof com.melreza.xmeta.exception.ServiceException)
        {
          throw (com.melreza.xmeta.exception.ServiceException)exCopy;
        }
        if(exCopy instanceof com.melreza.xmeta.exception.data.DataAccessException)
        {
          throw (com.melreza.xmeta.exception.data.DataAccessException)exCopy;
        }
        throw Util.wrapException(exCopy);
      }
      finally
      {
        _servant_postinvoke(so);
      }
    
    }
    }
  }

	///////////////////////////////////////
	//
	// Release any resources allocated by
	// the query.
	//
	//@see IRepositoryBusiness#releaseQuery(InternalQueryHandle)
	//
///////////////////////////////////////
  public void releaseQuery(InternalQueryHandle queryHandle) throws ServiceException, RemoteException {
    while(true) {
    if (!Util.isLocal(this)) {
      InputStream in = null;
      try
      {
        try
        {
          OutputStream out = (OutputStream)_request("releaseQuery", true);
          out.write_value(queryHandle,(class$com$melreza$xmeta$crud$InternalQueryHandle == null ? (class$com$melreza$xmeta$crud$InternalQueryHandle = class$("com.melreza.xmeta.crud.InternalQueryHandle")) : class$com$melreza$xmeta$crud$InternalQueryHandle));
          // No result is read because releaseQuery returns nothing, but the reply is still waited
          // for so that server-side exceptions are seen.
          _invoke(out);
          return ;
        }
        catch(ApplicationException ex)
        {
          in = (InputStream)ex.getInputStream();
          String id = in.read_string();
          if(id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
          {
            throw (ServiceException)in.read_value(class$com$melreza$xmeta$exception$ServiceException == null ? (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")) : class$com$melreza$xmeta$exception$ServiceException);
          }
          // releaseQuery declares only ServiceException, so any other id coming from the server is
          // reported as unexpected.
          throw new UnexpectedException(id);
        }
        catch(RemarshalException ex)
        {
      
        continue; // while loop
      
        }
      }
      catch(SystemException ex)
      {
        throw Util.mapSystemException(ex);
      }
      finally
      {
        _releaseReply(in);
      }
    
    } else {
      ServantObject so = _servant_preinvoke("releaseQuery",(class$com$melreza$xmeta$shared$repository$IRepositoryBusiness == null ? (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")) : class$com$melreza$xmeta$shared$repository$IRepositoryBusiness));
      if(so == null) continue;
      try
      {
        // The handle is copied so the local servant works on its own instance, just as it would
        // with a marshalled one.
        InternalQueryHandle query = (InternalQueryHandle)Util.copyObject(queryHandle, _orb());
        ((IRepositoryBusiness) so.servant).releaseQuery(query);
        return;
      }
      catch(Throwable ex)
      {
        Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
        if(exCopy instanceof com.melreza.xmeta.exception.ServiceException)
        {
          throw (com.melreza.xmeta.exception.ServiceException)exCopy;
        }
        // Only ServiceException is passed through unchanged here; any other exception is wrapped.
        throw Util.wrapException(exCopy);
      }
      finally
      {
        _servant_postinvoke(so);
      }
    
    }
    }
  }
	
    /**
     * Sends the call over IIOP when the target is remote, or hands it straight to a servant in the
     * same ORB. Callers see the same declared exceptions either way.
     */
    public void releaseQuery2(InternalQueryHandle queryHandle, InternalMethodOptions methodOptions) throws ServiceException, InvalidUsageException, RemoteException
    {
        // Every throwable from the loop goes through rethrow$, so the method's throws clause
        // governs what callers receive.
        try {
            // Retried on remarshal, or while no local servant is available.
            while(true) {
                // This is re-evaluated on each pass. A retry can therefore switch between the
                // remote and local paths.
                if(!Util.isLocal(this)) {
                    InputStream in = null;
                    try {
                        // The true flag asks for a reply, so _invoke blocks until the server
                        // answers or raises an exception.
                        OutputStream _om = (OutputStream)_request("releaseQuery2", true);
                        // Arguments must be written in the same order the receiving side reads
                        // them: queryHandle first, then methodOptions.
                        _om.write_value(queryHandle, class$com$melreza$xmeta$crud$InternalQueryHandle == null ? (class$com$melreza$xmeta$crud$InternalQueryHandle = class$("com.melreza.xmeta.crud.InternalQueryHandle")) : class$com$melreza$xmeta$crud$InternalQueryHandle);
                        _om.write_value(methodOptions, class$com$melreza$xmeta$shared$repository$InternalMethodOptions == null ? (class$com$melreza$xmeta$shared$repository$InternalMethodOptions = class$("com.melreza.xmeta.shared.repository.InternalMethodOptions")) : class$com$melreza$xmeta$shared$repository$InternalMethodOptions);
                        // The reply carries no result, so the returned stream is not kept and in
                        // stays null for _releaseReply.
                        _invoke(_om);
                        return;
                    }
                    catch(ApplicationException _ex) {
                        // An ApplicationException means the server raised a declared exception.
                        // The reply stream starts with its repository id, followed by the value.
                        try {
                            in = (InputStream)_ex.getInputStream();
                            // The id must be read before the value, because it decides which class
                            // read_value is given.
                            String _id = in.read_string();
                            // Each declared exception has its own id. Any id not listed here
                            // becomes an UnexpectedException naming it.
                            if(_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
                                throw (ServiceException)in.read_value(class$com$melreza$xmeta$exception$ServiceException == null ? (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")) : class$com$melreza$xmeta$exception$ServiceException);
                            if(_id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0"))
                                throw (InvalidUsageException)in.read_value(class$com$melreza$xmeta$exception$usage$InvalidUsageException == null ? (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")) : class$com$melreza$xmeta$exception$usage$InvalidUsageException);
                            else
                                throw new UnexpectedException(_id);
                        }
                        catch(SystemException ex) {
                            // A system failure while reading the exception is mapped to a
                            // RemoteException like any other system error.
                            throw Util.mapSystemException(ex);
                        }
                    }
                    catch(RemarshalException _ex) {
                        // The ORB asked for the request to be sent again, so the loop retries from
                        // the locality check.
                        continue;
                    }
                    catch(SystemException ex) {
                        throw Util.mapSystemException(ex);
                    }
                    finally {
                        // Runs on every exit from the remote path, including retries, so each
                        // reply stream is released once.
                        _releaseReply(in);
                    }
                } else {
                    // A null result means the servant cannot be called locally right now. The loop
                    // then goes round again and may take the remote path.
                    ServantObject so = _servant_preinvoke("releaseQuery2", class$com$melreza$xmeta$shared$repository$IRepositoryBusiness == null ? (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")) : class$com$melreza$xmeta$shared$repository$IRepositoryBusiness);
                    if(so != null) {
                        try {
                            // The arguments are copied in one call so the servant gets
                            // pass-by-value semantics like a remote caller. Copying them together
                            // keeps any shared references between them.
                            Object _orbObj[] = Util.copyObjects(new Object[] {
                                queryHandle, methodOptions
                            }, _orb());
                            InternalQueryHandle _orbArg0 = (InternalQueryHandle)_orbObj[0];
                            InternalMethodOptions _orbArg1 = (InternalMethodOptions)_orbObj[1];
                            ((IRepositoryBusiness)so.servant).releaseQuery2(_orbArg0, _orbArg1);
                            return;
                        }
                        catch(Throwable ex) {
                            // The exception is also copied before it is checked, so the caller
                            // never holds the servant's own instance.
                            Throwable _orbEx = (Throwable)Util.copyObject(ex, _orb());
                            // Declared exceptions are rethrown as they are. Anything else is
                            // wrapped by Util.wrapException.
                            if(_orbEx instanceof ServiceException)
                                throw (ServiceException)_orbEx;
                            if(_orbEx instanceof InvalidUsageException)
                                throw (InvalidUsageException)_orbEx;
                            else
                                throw Util.wrapException(_orbEx);
                        }
                        finally {
                            // Always paired with _servant_preinvoke, whether the call returned or
                            // threw.
                            _servant_postinvoke(so);
                        }
                    }
                }
            }
        }
        catch(Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    /**
     * Deletes the objects identified by the entries in rids. It takes the remote or local path
     * the same way releaseQuery2 does, and declares DataAccessException as well.
     */
    public InternalRemoveResults removeByRid(Vector rids, InternalRemoveOptions removeOptions) throws ServiceException, RemoteException, DataAccessException, InvalidUsageException
    {
        try {
            // Retried on remarshal, or while no local servant is available.
            while(true) {
                // This is re-checked on each retry, so a request that needs remarshalling may end
                // up being served locally.
                if(!Util.isLocal(this)) {
                    InputStream in = null;
                    try {
                        // The true flag means a reply is expected, and it carries the
                        // InternalRemoveResults.
                        OutputStream _om = (OutputStream)_request("removeByRid", true);
                        // The write order (rids, then removeOptions) has to match the order the server
                        // reads the arguments.
                        _om.write_value(rids, class$java$util$Vector == null ? (class$java$util$Vector = class$("java.util.Vector")) : class$java$util$Vector);
                        _om.write_value(removeOptions, class$com$melreza$xmeta$crud$InternalRemoveOptions == null ? (class$com$melreza$xmeta$crud$InternalRemoveOptions = class$("com.melreza.xmeta.crud.InternalRemoveOptions")) : class$com$melreza$xmeta$crud$InternalRemoveOptions);
                        in = (InputStream)_invoke(_om);
                        // The result is read from the reply stream that _releaseReply closes in
                        // the finally block.
                        InternalRemoveResults _result = (InternalRemoveResults)in.read_value(class$com$melreza$xmeta$crud$InternalRemoveResults == null ? (class$com$melreza$xmeta$crud$InternalRemoveResults = class$("com.melreza.xmeta.crud.InternalRemoveResults")) : class$com$melreza$xmeta$crud$InternalRemoveResults);
                        return _result;
                    }
                    catch(ApplicationException _ex) {
                        try {
                            in = (InputStream)_ex.getInputStream();
                            // The repository id comes first in the exception reply. It picks which
                            // declared exception class is read next.
                            String _id = in.read_string();
                            if(_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
                                throw (ServiceException)in.read_value(class$com$melreza$xmeta$exception$ServiceException == null ? (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")) : class$com$melreza$xmeta$exception$ServiceException);
                            // A DataAccessException from the server reaches the caller under its
                            // own type, not as a RemoteException.
                            if(_id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0"))
                                throw (DataAccessException)in.read_value(class$com$melreza$xmeta$exception$data$DataAccessException == null ? (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")) : class$com$melreza$xmeta$exception$data$DataAccessException);
                            if(_id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0"))
                                throw (InvalidUsageException)in.read_value(class$com$melreza$xmeta$exception$usage$InvalidUsageException == null ? (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")) : class$com$melreza$xmeta$exception$usage$InvalidUsageException);
                            else
                                throw new UnexpectedException(_id);
                        }
                        catch(SystemException ex) {
                            throw Util.mapSystemException(ex);
                        }
                    }
                    catch(RemarshalException _ex) {
                        // A remarshal request restarts the whole call, including the argument
                        // writes.
                        continue;
                    }
                    catch(SystemException ex) {
                        throw Util.mapSystemException(ex);
                    }
                    finally {
                        _releaseReply(in);
                    }
                } else {
                    // If this returns null, no local servant is ready, and the loop tries again.
                    ServantObject so = _servant_preinvoke("removeByRid", class$com$melreza$xmeta$shared$repository$IRepositoryBusiness == null ? (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")) : class$com$melreza$xmeta$shared$repository$IRepositoryBusiness);
                    if(so != null) {
                        try {
                            // Copies are made so that changes the servant makes to the Vector or
                            // options never reach the caller's objects.
                            Object _orbObj[] = Util.copyObjects(new Object[] {
                                rids, removeOptions
                            }, _orb());
                            Vector _orbArg0 = (Vector)_orbObj[0];
                            InternalRemoveOptions _orbArg1 = (InternalRemoveOptions)_orbObj[1];
                            InternalRemoveResults _result = null;
                            // The return value is copied too, so the caller and the servant never
                            // share the same result object.
                            _result = (InternalRemoveResults)Util.copyObject(((IRepositoryBusiness)so.servant).removeByRid(_orbArg0, _orbArg1), _orb());
                            return _result;
                        }
                        catch(Throwable ex) {
                            // The exception is copied before its type is tested, which mirrors how
                            // a remote exception arrives.
                            Throwable _orbEx = (Throwable)Util.copyObject(ex, _orb());
                            if(_orbEx instanceof ServiceException)
                                throw (ServiceException)_orbEx;
                            if(_orbEx instanceof DataAccessException)
                                throw (DataAccessException)_orbEx;
                            if(_orbEx instanceof InvalidUsageException)
                                throw (InvalidUsageException)_orbEx;
                            else
                                throw Util.wrapException(_orbEx);
                        }
                        finally {
                            // Releases the servant obtained by _servant_preinvoke on both the
                            // normal and the exceptional exit.
                            _servant_postinvoke(so);
                        }
                    }
                }
            }
        }
        catch(Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    /**
     * Same as removeByRid but adds methodOptions as a third argument. It is written last and
     * copied last, at index 2.
     */
    public InternalRemoveResults removeByRid2(Vector rids, InternalRemoveOptions removeOptions, InternalMethodOptions methodOptions) throws ServiceException, RemoteException, DataAccessException, InvalidUsageException
    {
        try {
            // Retried on remarshal, or while no local servant is available.
            while(true) {
                // The locality test is repeated on each loop pass, so retries can change the
                // route.
                if(!Util.isLocal(this)) {
                    InputStream in = null;
                    try {
                        OutputStream _om = (OutputStream)_request("removeByRid2", true);
                        _om.write_value(rids, class$java$util$Vector == null ? (class$java$util$Vector = class$("java.util.Vector")) : class$java$util$Vector);
                        _om.write_value(removeOptions, class$com$melreza$xmeta$crud$InternalRemoveOptions == null ? (class$com$melreza$xmeta$crud$InternalRemoveOptions = class$("com.melreza.xmeta.crud.InternalRemoveOptions")) : class$com$melreza$xmeta$crud$InternalRemoveOptions);
                        // methodOptions must stay third in the write order to match the reading
                        // side.
                        _om.write_value(methodOptions, class$com$melreza$xmeta$shared$repository$InternalMethodOptions == null ? (class$com$melreza$xmeta$shared$repository$InternalMethodOptions = class$("com.melreza.xmeta.shared.repository.InternalMethodOptions")) : class$com$melreza$xmeta$shared$repository$InternalMethodOptions);
                        in = (InputStream)_invoke(_om);
                        InternalRemoveResults _result = (InternalRemoveResults)in.read_value(class$com$melreza$xmeta$crud$InternalRemoveResults == null ? (class$com$melreza$xmeta$crud$InternalRemoveResults = class$("com.melreza.xmeta.crud.InternalRemoveResults")) : class$com$melreza$xmeta$crud$InternalRemoveResults);
                        return _result;
                    }
                    catch(ApplicationException _ex) {
                        try {
                            in = (InputStream)_ex.getInputStream();
                            // The id read here selects among the three declared exceptions.
                            // Unknown ids become UnexpectedException.
                            String _id = in.read_string();
                            if(_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
                                throw (ServiceException)in.read_value(class$com$melreza$xmeta$exception$ServiceException == null ? (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")) : class$com$melreza$xmeta$exception$ServiceException);
                            if(_id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0"))
                                throw (DataAccessException)in.read_value(class$com$melreza$xmeta$exception$data$DataAccessException == null ? (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")) : class$com$melreza$xmeta$exception$data$DataAccessException);
                            if(_id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0"))
                                throw (InvalidUsageException)in.read_value(class$com$melreza$xmeta$exception$usage$InvalidUsageException == null ? (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")) : class$com$melreza$xmeta$exception$usage$InvalidUsageException);
                            else
                                throw new UnexpectedException(_id);
                        }
                        catch(SystemException ex) {
                            throw Util.mapSystemException(ex);
                        }
                    }
                    catch(RemarshalException _ex) {
                        // A remarshal request sends all three arguments again from the top of the
                        // loop.
                        continue;
                    }
                    catch(SystemException ex) {
                        throw Util.mapSystemException(ex);
                    }
                    finally {
                        _releaseReply(in);
                    }
                } else {
                    // A null servant object sends control back round the loop rather than failing.
                    ServantObject so = _servant_preinvoke("removeByRid2", class$com$melreza$xmeta$shared$repository$IRepositoryBusiness == null ? (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")) : class$com$melreza$xmeta$shared$repository$IRepositoryBusiness);
                    if(so != null) {
                        try {
                            // All three arguments are copied together, which preserves any object
                            // shared between them.
                            Object _orbObj[] = Util.copyObjects(new Object[] {
                                rids, removeOptions, methodOptions
                            }, _orb());
                            Vector _orbArg0 = (Vector)_orbObj[0];
                            InternalRemoveOptions _orbArg1 = (InternalRemoveOptions)_orbObj[1];
                            InternalMethodOptions _orbArg2 = (InternalMethodOptions)_orbObj[2];
                            InternalRemoveResults _result = null;
                            // The servant's result is copied before it is returned to the caller.
                            _result = (InternalRemoveResults)Util.copyObject(((IRepositoryBusiness)so.servant).removeByRid2(_orbArg0, _orbArg1, _orbArg2), _orb());
                            return _result;
                        }
                        catch(Throwable ex) {
                            // A non-declared exception is wrapped after the copy, so the declared
                            // types are checked on the copy.
                            Throwable _orbEx = (Throwable)Util.copyObject(ex, _orb());
                            if(_orbEx instanceof ServiceException)
                                throw (ServiceException)_orbEx;
                            if(_orbEx instanceof DataAccessException)
                                throw (DataAccessException)_orbEx;
                            if(_orbEx instanceof InvalidUsageException)
                                throw (InvalidUsageException)_orbEx;
                            else
                                throw Util.wrapException(_orbEx);
                        }
                        finally {
                            // Must run exactly once for each successful _servant_preinvoke.
                            _servant_postinvoke(so);
                        }
                    }
                }
            }
        }
        catch(Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }
    
    /**
     * Removes the given objects through the remote repository, with the given options. If the stub
     * is co-located with its servant the call is made directly on copies of the arguments;
     * otherwise it is marshalled over IIOP.
     */
    public com.melreza.xmeta.crud.InternalRemoveResults removeObjects(java.util.Vector objects, com.melreza.xmeta.crud.InternalRemoveOptions removeOptions)
        throws com.melreza.xmeta.exception.ServiceException,
        java.rmi.RemoteException,
        com.melreza.xmeta.exception.data.DataAccessException,
        com.melreza.xmeta.exception.usage.InvalidUsageException {
        try {
            // Each pass either returns, throws, or loops again; the loop restarts only after a
            // RemarshalException or when no local servant is available, so the call is retried
            // without limit in those two cases.
            while (true) { // retries
                if (!Util.isLocal(this)) {
                    InputStream _in = null;
                    try {
                        // Opening the request with true expects a reply, so _invoke below waits
                        // for the result or an exception.
                        org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream)_request( "removeObjects", true);
                        // Values are written in parameter order; the server reads them in the same
                        // order, so reordering these calls breaks the wire format.
                        _out.write_value(objects, class$java$util$Vector != null
                                         ? class$java$util$Vector
                                         : (class$java$util$Vector = class$("java.util.Vector")));
                        _out.write_value(removeOptions, class$com$melreza$xmeta$crud$InternalRemoveOptions != null
                                         ? class$com$melreza$xmeta$crud$InternalRemoveOptions
                                         : (class$com$melreza$xmeta$crud$InternalRemoveOptions = class$("com.melreza.xmeta.crud.InternalRemoveOptions")));
                        // Any ApplicationException, SystemException or RemarshalException raised
                        // here is handled by the catch clauses below.
                        _in = (InputStream)_invoke(_out);
                        return (com.melreza.xmeta.crud.InternalRemoveResults)
                                    _in.read_value(class$com$melreza$xmeta$crud$InternalRemoveResults != null
                                                   ? class$com$melreza$xmeta$crud$InternalRemoveResults
                                                   : (class$com$melreza$xmeta$crud$InternalRemoveResults = class$("com.melreza.xmeta.crud.InternalRemoveResults")));
                    } catch (ApplicationException _ex) {
                        // The reply body of an application exception starts with its repository id
                        // string, which must be read before the value itself.
                        _in = (InputStream)_ex.getInputStream();
                        String _id = _in.read_string();
                        // Repository ids are matched exactly, including the version suffix; an id
                        // the server sends with any other spelling falls through to
                        // UnexpectedException.
                        if( _id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
                            throw (com.melreza.xmeta.exception.ServiceException)
                                        _in.read_value(class$com$melreza$xmeta$exception$ServiceException != null
                                                       ? class$com$melreza$xmeta$exception$ServiceException
                                                       : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
                        } else if( _id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0")) {
                            throw (com.melreza.xmeta.exception.data.DataAccessException)
                                        _in.read_value(class$com$melreza$xmeta$exception$data$DataAccessException != null
                                                       ? class$com$melreza$xmeta$exception$data$DataAccessException
                                                       : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")));
                        } else if( _id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0")) {
                            throw (com.melreza.xmeta.exception.usage.InvalidUsageException)
                                        _in.read_value(class$com$melreza$xmeta$exception$usage$InvalidUsageException != null
                                                       ? class$com$melreza$xmeta$exception$usage$InvalidUsageException
                                                       : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")));
                        } else {
                            // An unrecognised repository id becomes an UnexpectedException
                            // carrying that id as its message.
                            throw new java.rmi.UnexpectedException(_id);
                        }
                    } catch(SystemException _ex) {
                        // CORBA system exceptions are turned into RemoteException subclasses so
                        // callers only see the declared RMI exception types.
                        throw Util.mapSystemException(_ex);
                    } catch(RemarshalException _rx) {
                    } finally {
                        // The reply stream is released on every path; _in is still null if the
                        // failure happened before a reply arrived.
                        _releaseReply(_in);
                    }
                } else {
                    // The IRepositoryBusiness class is passed as the expected servant type, and
                    // the cast on the servant below relies on it.
                    ServantObject _so = _servant_preinvoke("removeObjects", class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null
                            ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness
                            : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
                    // A null servant means local dispatch is not possible right now; looping back
                    // re-checks isLocal, so the call may go out through the remote path instead.
                    if (_so == null) { continue; }
                    try {
                        // Arguments are copied through the ORB so the local servant sees the same
                        // copy semantics as a remote call and cannot change the caller's Vector or
                        // options objects.
                        Object [] _args = Util.copyObjects( new Object [] {objects, removeOptions}, _orb());
                        java.util.Vector objectscopy = (java.util.Vector)_args[0];
                        com.melreza.xmeta.crud.InternalRemoveOptions removeOptionscopy = (com.melreza.xmeta.crud.InternalRemoveOptions)_args[1];
                        // The result is also copied before returning, so the caller never shares
                        // state with the servant's own object.
                        return (com.melreza.xmeta.crud.InternalRemoveResults)Util.copyObject(
			    ((com.melreza.xmeta.shared.repository.IRepositoryBusiness)_so.servant).removeObjects(objectscopy, removeOptionscopy),_orb());
                    }
                    catch( Throwable _ex ) {
                        // The exception is copied for the same reason as the arguments; the checks
                        // below run against the copy, not the servant's original.
                        Throwable _exCopy = (Throwable)Util.copyObject(_ex, _orb());
                        if (_exCopy instanceof com.melreza.xmeta.exception.ServiceException) {
                            throw (com.melreza.xmeta.exception.ServiceException)_exCopy;
                        } else if (_exCopy instanceof com.melreza.xmeta.exception.data.DataAccessException) {
                            throw (com.melreza.xmeta.exception.data.DataAccessException)_exCopy;
                        } else if (_exCopy instanceof com.melreza.xmeta.exception.usage.InvalidUsageException) {
                            throw (com.melreza.xmeta.exception.usage.InvalidUsageException)_exCopy;
                        }
                        // Anything not among the three declared application exceptions is handed
                        // to wrapException, so undeclared checked exceptions never escape in raw
                        // form.
                        throw Util.wrapException( _exCopy);
                    } finally {
                        // postinvoke must run on every exit after a successful preinvoke,
                        // including returns and throws, to pair with _servant_preinvoke.
                        _servant_postinvoke( _so);
                    }
                }
            }
        } catch (Throwable undeclared$) {
            // Every throwable that leaves the retry loop, including the declared ones, passes
            // through rethrow$.
            throw rethrow$(undeclared$);
        }
    }
    
    /**
     * Same protocol as removeObjects, with an extra InternalMethodOptions argument that is
     * marshalled third and copied third on the local path.
     */
    public com.melreza.xmeta.crud.InternalRemoveResults removeObjects2(java.util.Vector objects, com.melreza.xmeta.crud.InternalRemoveOptions removeOptions, com.melreza.xmeta.shared.repository.InternalMethodOptions methodOptions)
        throws com.melreza.xmeta.exception.ServiceException,
        java.rmi.RemoteException,
        com.melreza.xmeta.exception.data.DataAccessException,
        com.melreza.xmeta.exception.usage.InvalidUsageException {
        try {
            while (true) { // retries
                if (!Util.isLocal(this)) {
                    InputStream _in = null;
                    try {
                        // The operation name must match the one the server skeleton dispatches on;
                        // it differs from removeObjects only by the suffix.
                        org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream)_request( "removeObjects2", true);
                        _out.write_value(objects, class$java$util$Vector != null
                                         ? class$java$util$Vector
                                         : (class$java$util$Vector = class$("java.util.Vector")));
                        _out.write_value(removeOptions, class$com$melreza$xmeta$crud$InternalRemoveOptions != null
                                         ? class$com$melreza$xmeta$crud$InternalRemoveOptions
                                         : (class$com$melreza$xmeta$crud$InternalRemoveOptions = class$("com.melreza.xmeta.crud.InternalRemoveOptions")));
                        // The third value goes after the two removeObjects arguments; the server
                        // must read three values in this order.
                        _out.write_value(methodOptions, class$com$melreza$xmeta$shared$repository$InternalMethodOptions != null
                                         ? class$com$melreza$xmeta$shared$repository$InternalMethodOptions
                                         : (class$com$melreza$xmeta$shared$repository$InternalMethodOptions = class$("com.melreza.xmeta.shared.repository.InternalMethodOptions")));
                        _in = (InputStream)_invoke(_out);
                        return (com.melreza.xmeta.crud.InternalRemoveResults)
                                    _in.read_value(class$com$melreza$xmeta$crud$InternalRemoveResults != null
                                                   ? class$com$melreza$xmeta$crud$InternalRemoveResults
                                                   : (class$com$melreza$xmeta$crud$InternalRemoveResults = class$("com.melreza.xmeta.crud.InternalRemoveResults")));
                    } catch (ApplicationException _ex) {
                        _in = (InputStream)_ex.getInputStream();
                        String _id = _in.read_string();
                        if( _id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
                            throw (com.melreza.xmeta.exception.ServiceException)
                                        _in.read_value(class$com$melreza$xmeta$exception$ServiceException != null
                                                       ? class$com$melreza$xmeta$exception$ServiceException
                                                       : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
                        } else if( _id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0")) {
                            throw (com.melreza.xmeta.exception.data.DataAccessException)
                                        _in.read_value(class$com$melreza$xmeta$exception$data$DataAccessException != null
                                                       ? class$com$melreza$xmeta$exception$data$DataAccessException
                                                       : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")));
                        } else if( _id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0")) {
                            throw (com.melreza.xmeta.exception.usage.InvalidUsageException)
                                        _in.read_value(class$com$melreza$xmeta$exception$usage$InvalidUsageException != null
                                                       ? class$com$melreza$xmeta$exception$usage$InvalidUsageException
                                                       : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")));
                        } else {
                            // Unknown repository ids are reported as UnexpectedException, as in
                            // removeObjects.
                            throw new java.rmi.UnexpectedException(_id);
                        }
                    } catch(SystemException _ex) {
                        throw Util.mapSystemException(_ex);
                    } catch(RemarshalException _rx) {
                    } finally {
                        _releaseReply(_in);
                    }
                } else {
                    ServantObject _so = _servant_preinvoke("removeObjects2", class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null
                            ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness
                            : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
                    // No local servant is available; loop again and re-check isLocal.
                    if (_so == null) { continue; }
                    try {
                        // All three arguments are copied together in one call, so the servant gets
                        // copies with the same copy semantics as a remote call.
                        Object [] _args = Util.copyObjects( new Object [] {objects, removeOptions, methodOptions}, _orb());
                        java.util.Vector objectscopy = (java.util.Vector)_args[0];
                        com.melreza.xmeta.crud.InternalRemoveOptions removeOptionscopy = (com.melreza.xmeta.crud.InternalRemoveOptions)_args[1];
                        com.melreza.xmeta.shared.repository.InternalMethodOptions methodOptionscopy = (com.melreza.xmeta.shared.repository.InternalMethodOptions)_args[2];
                        return (com.melreza.xmeta.crud.InternalRemoveResults)Util.copyObject(
			    ((com.melreza.xmeta.shared.repository.IRepositoryBusiness)_so.servant).removeObjects2(objectscopy, removeOptionscopy, methodOptionscopy),_orb());
                    }
                    catch( Throwable _ex ) {
                        Throwable _exCopy = (Throwable)Util.copyObject(_ex, _orb());
                        if (_exCopy instanceof com.melreza.xmeta.exception.ServiceException) {
                            throw (com.melreza.xmeta.exception.ServiceException)_exCopy;
                        } else if (_exCopy instanceof com.melreza.xmeta.exception.data.DataAccessException) {
                            throw (com.melreza.xmeta.exception.data.DataAccessException)_exCopy;
                        } else if (_exCopy instanceof com.melreza.xmeta.exception.usage.InvalidUsageException) {
                            throw (com.melreza.xmeta.exception.usage.InvalidUsageException)_exCopy;
                        }
                        // Throwables other than the three declared exceptions are wrapped, never
                        // rethrown as they are.
                        throw Util.wrapException( _exCopy);
                    } finally {
                        // Paired with the preinvoke above on every exit path.
                        _servant_postinvoke( _so);
                    }
                }
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }
    
    /**
     * Resolves a proxy memento to its target through the repository. Unlike the remove calls, only
     * ServiceException and DataAccessException are declared, so an InvalidUsageException reply id
     * is treated as unexpected here.
     */
    public EObjectMemento resolveProxy(EObjectMemento objectToResolve)
        throws com.melreza.xmeta.exception.ServiceException,
        java.rmi.RemoteException,
        com.melreza.xmeta.exception.data.DataAccessException {
        try {
            while (true) { // retries
                if (!Util.isLocal(this)) {
                    InputStream _in = null;
                    try {
                        // The operation name carries the parameter type as a suffix, so it must
                        // stay identical to the name the server dispatches on.
                        org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream)_request( "resolveProxy__com_melreza_xmeta_emf_util_EObjectMemento", true);
                        _out.write_value(objectToResolve, class$com$melreza$xmeta$emf$util$EObjectMemento != null
                                         ? class$com$melreza$xmeta$emf$util$EObjectMemento
                                         : (class$com$melreza$xmeta$emf$util$EObjectMemento = class$("com.melreza.xmeta.emf.util.EObjectMemento")));
                        _in = (InputStream)_invoke(_out);
                        return (EObjectMemento)
                                    _in.read_value(class$com$melreza$xmeta$emf$util$EObjectMemento != null
                                                   ? class$com$melreza$xmeta$emf$util$EObjectMemento
                                                   : (class$com$melreza$xmeta$emf$util$EObjectMemento = class$("com.melreza.xmeta.emf.util.EObjectMemento")));
                    } catch (ApplicationException _ex) {
                        _in = (InputStream)_ex.getInputStream();
                        String _id = _in.read_string();
                        if( _id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
                            throw (com.melreza.xmeta.exception.ServiceException)
                                        _in.read_value(class$com$melreza$xmeta$exception$ServiceException != null
                                                       ? class$com$melreza$xmeta$exception$ServiceException
                                                       : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
                        } else if( _id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0")) {
                            throw (com.melreza.xmeta.exception.data.DataAccessException)
                                        _in.read_value(class$com$melreza$xmeta$exception$data$DataAccessException != null
                                                       ? class$com$melreza$xmeta$exception$data$DataAccessException
                                                       : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")));
                        } else {
                            // Any id other than the two declared exceptions, including the usage
                            // exception id, ends up here.
                            throw new java.rmi.UnexpectedException(_id);
                        }
                    } catch(SystemException _ex) {
                        throw Util.mapSystemException(_ex);
                    } catch(RemarshalException _rx) {
                    } finally {
                        _releaseReply(_in);
                    }
                } else {
                    ServantObject _so = _servant_preinvoke("resolveProxy__com_melreza_xmeta_emf_util_EObjectMemento", class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null
                            ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness
                            : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
                    // A null servant falls back to a new pass through the loop.
                    if (_so == null) { continue; }
                    try {
                        // A single argument is copied with copyObject instead of copyObjects; the
                        // same copy rule applies.
                        EObjectMemento objectToResolvecopy = (EObjectMemento)Util.copyObject(objectToResolve, _orb());
                        return (EObjectMemento)Util.copyObject(
			    ((com.melreza.xmeta.shared.repository.IRepositoryBusiness)_so.servant).resolveProxy(objectToResolvecopy),_orb());
                    }
                    catch( Throwable _ex ) {
                        Throwable _exCopy = (Throwable)Util.copyObject(_ex, _orb());
                        if (_exCopy instanceof com.melreza.xmeta.exception.ServiceException) {
                            throw (com.melreza.xmeta.exception.ServiceException)_exCopy;
                        } else if (_exCopy instanceof com.melreza.xmeta.exception.data.DataAccessException) {
                            throw (com.melreza.xmeta.exception.data.DataAccessException)_exCopy;
                        }
                        // On the local path, only the two declared exceptions are rethrown as they
                        // are; everything else is wrapped.
                        throw Util.wrapException( _exCopy);
                    } finally {
                        _servant_postinvoke( _so);
                    }
                }
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

  public EObjectMemento resolveProxy(EObjectMemento objectToResolve, ProxyStrategies populationPolicy, ProxyStrategyOptions populationAuthorizationInformation) throws ServiceException, RemoteException, DataAccessException {
    while (true) {
      if (!Util.isLocal(this)) {
        InputStream $in = null;
        try {
          // The operation name is the mangled RMI-IIOP name that encodes the parameter types, so
          // this overload is told apart from others on the wire. The true flag asks for a reply.
          OutputStream $out = (OutputStream) _request(
              "resolveProxy__com_melreza_xmeta_emf_util_EObjectMemento__com_melreza_xmeta_proxy_ProxyStrategies__com_melreza_xmeta_proxy_ProxyStrategyOptions",
              true);
          // Arguments are written in declaration order, and the server reads them in that same
          // order. Reordering breaks the wire contract.
          $out.write_value(objectToResolve, class$com$melreza$xmeta$emf$util$EObjectMemento != null ?
                           class$com$melreza$xmeta$emf$util$EObjectMemento :
                           (class$com$melreza$xmeta$emf$util$EObjectMemento = class$(
              "com.melreza.xmeta.emf.util.EObjectMemento")));
          $out.write_value(populationPolicy, class$com$melreza$xmeta$proxy$ProxyStrategies != null ?
                           class$com$melreza$xmeta$proxy$ProxyStrategies :
                           (class$com$melreza$xmeta$proxy$ProxyStrategies = class$(
              "com.melreza.xmeta.proxy.ProxyStrategies")));
          $out.write_value(populationAuthorizationInformation,
                           class$com$melreza$xmeta$proxy$ProxyStrategyOptions != null ?
                           class$com$melreza$xmeta$proxy$ProxyStrategyOptions :
                           (class$com$melreza$xmeta$proxy$ProxyStrategyOptions = class$(
              "com.melreza.xmeta.proxy.ProxyStrategyOptions")));
          // Sends the request and blocks for the reply. A user exception arrives as
          // ApplicationException, and a redirect arrives as RemarshalException.
          $in = (InputStream) _invoke($out);
          return (EObjectMemento) $in.read_value(class$com$melreza$xmeta$emf$util$EObjectMemento != null ?
              class$com$melreza$xmeta$emf$util$EObjectMemento :
              (class$com$melreza$xmeta$emf$util$EObjectMemento = class$(
              "com.melreza.xmeta.emf.util.EObjectMemento")));
        }
        catch (ApplicationException $ex) {
          $in = (InputStream) $ex.getInputStream();
          // The reply body of a user exception starts with its repository ID, and that ID selects
          // the Java type to unmarshal. These ID strings must match the ones the server-side tie
          // writes.
          String _id = $in.read_string();
          if (_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
            throw (ServiceException) $in.read_value(class$com$melreza$xmeta$exception$ServiceException !=
                null ? class$com$melreza$xmeta$exception$ServiceException :
                (class$com$melreza$xmeta$exception$ServiceException = class$(
                "com.melreza.xmeta.exception.ServiceException")));
          }
          else if (_id.equals(
              "IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0")) {
            throw (DataAccessException) $in.read_value(class$com$melreza$xmeta$exception$data$DataAccessException !=
                null ? class$com$melreza$xmeta$exception$data$DataAccessException :
                (class$com$melreza$xmeta$exception$data$DataAccessException = class$(
                "com.melreza.xmeta.exception.data.DataAccessException")));
          }
          else {
            // An ID not declared for this method has no known Java type, so it surfaces as
            // UnexpectedException carrying the ID.
            throw new UnexpectedException(_id);
          }
        }
        catch (RemarshalException $rm) {
          // The ORB asks for the request to be sent again, for example after a location forward.
          // The loop rebuilds and re-marshals the whole request, because the old output stream
          // cannot be reused.
          continue;
        }
        catch (SystemException ex) {
          // CORBA system exceptions become RemoteException subclasses, as the RMI signature
          // requires.
          throw Util.mapSystemException(ex);
        }
        finally {
          // Runs on every remote path, so the reply stream is released after a return value or
          // exception has been read. $in is still null when _invoke itself fails.
          _releaseReply($in);
        }
      }
      else {
        // The servant is looked up against IRepositoryBusiness, not the remote interface. The cast
        // on the servant below relies on this.
        ServantObject _so = _servant_preinvoke(
            "resolveProxy__com_melreza_xmeta_emf_util_EObjectMemento__com_melreza_xmeta_proxy_ProxyStrategies__com_melreza_xmeta_proxy_ProxyStrategyOptions",
            class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness :
            (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$(
            "com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
        // A null servant means the local fast path is unavailable right now. Looping re-checks
        // isLocal and can fall back to the remote path.
        if (_so == null) {
          continue;
        }
        try {
          Object[] _args = {objectToResolve, populationPolicy, populationAuthorizationInformation};
          // Arguments are deep-copied together in one call, so objects shared between arguments
          // stay shared in the copies. The servant cannot mutate the caller's objects, which
          // matches the remote case.
          Object[] _copies = Util.copyObjects(_args, _orb());
          EObjectMemento objectToResolve1 = (EObjectMemento) _copies[0];
          ProxyStrategies populationPolicy1 = (ProxyStrategies) _copies[1];
          ProxyStrategyOptions populationAuthorizationInformation1 = (ProxyStrategyOptions) _copies[
              2];
          EObjectMemento $result = ( (IRepositoryBusiness) _so.
                                    servant).resolveProxy(objectToResolve1,
              populationPolicy1, populationAuthorizationInformation1);
          // The result is copied too, so the caller never holds a reference into servant state.
          $result = (EObjectMemento) Util.copyObject($result, _orb());
          return $result;
        }
        catch (Throwable ex) {
          // The exception is copied before it is rethrown, so a colocated call behaves like a
          // remote one. Declared checked types keep their type; anything else is wrapped by
          // Util.wrapException, and a RuntimeException or Error may arrive as RemoteException.
          Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
          if (exCopy instanceof ServiceException) {
            throw (ServiceException) exCopy;
          }
          else if (exCopy instanceof DataAccessException) {
            throw (DataAccessException) exCopy;
          }
          throw Util.wrapException(exCopy);
        }
        finally {
          // Must run for every successful preinvoke, including when the servant throws, or the
          // ORB's per-call state is never released.
          _servant_postinvoke(_so);
        }
      }
    }
  }

  /**
   * Same protocol as resolveProxy, with a fourth argument and InvalidUsageException added to the
   * declared exceptions.
   */
  public EObjectMemento resolveProxy2(EObjectMemento objectToResolve, ProxyStrategies populationPolicy, ProxyStrategyOptions populationAuthorizationInformation, InternalMethodOptions methodOptions) throws ServiceException, RemoteException, DataAccessException, InvalidUsageException {
    while (true) {
      if (!Util.isLocal(this)) {
        InputStream $in = null;
        try {
          OutputStream $out = (OutputStream) _request(
              "resolveProxy2__com_melreza_xmeta_emf_util_EObjectMemento__com_melreza_xmeta_proxy_ProxyStrategies__com_melreza_xmeta_proxy_ProxyStrategyOptions__com_melreza_xmeta_shared_repository_InternalMethodOptions",
              true);
          $out.write_value(objectToResolve, class$com$melreza$xmeta$emf$util$EObjectMemento != null ?
                           class$com$melreza$xmeta$emf$util$EObjectMemento :
                           (class$com$melreza$xmeta$emf$util$EObjectMemento = class$(
              "com.melreza.xmeta.emf.util.EObjectMemento")));
          $out.write_value(populationPolicy, class$com$melreza$xmeta$proxy$ProxyStrategies != null ?
                           class$com$melreza$xmeta$proxy$ProxyStrategies :
                           (class$com$melreza$xmeta$proxy$ProxyStrategies = class$(
              "com.melreza.xmeta.proxy.ProxyStrategies")));
          $out.write_value(populationAuthorizationInformation,
                           class$com$melreza$xmeta$proxy$ProxyStrategyOptions != null ?
                           class$com$melreza$xmeta$proxy$ProxyStrategyOptions :
                           (class$com$melreza$xmeta$proxy$ProxyStrategyOptions = class$(
              "com.melreza.xmeta.proxy.ProxyStrategyOptions")));
          // The fourth argument is written last, so the server must read it after the other three.
          $out.write_value(methodOptions,
                           class$com$melreza$xmeta$shared$repository$InternalMethodOptions != null ?
                           class$com$melreza$xmeta$shared$repository$InternalMethodOptions :
                           (class$com$melreza$xmeta$shared$repository$InternalMethodOptions = class$(
              "com.melreza.xmeta.shared.repository.InternalMethodOptions")));
          $in = (InputStream) _invoke($out);
          return (EObjectMemento) $in.read_value(class$com$melreza$xmeta$emf$util$EObjectMemento != null ?
              class$com$melreza$xmeta$emf$util$EObjectMemento :
              (class$com$melreza$xmeta$emf$util$EObjectMemento = class$(
              "com.melreza.xmeta.emf.util.EObjectMemento")));
        }
        catch (ApplicationException $ex) {
          $in = (InputStream) $ex.getInputStream();
          String _id = $in.read_string();
          // Repository IDs are checked in turn. Only these three map to declared exceptions; any
          // other ID becomes UnexpectedException.
          if (_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
            throw (ServiceException) $in.read_value(class$com$melreza$xmeta$exception$ServiceException !=
                null ? class$com$melreza$xmeta$exception$ServiceException :
                (class$com$melreza$xmeta$exception$ServiceException = class$(
                "com.melreza.xmeta.exception.ServiceException")));
          }
          else if (_id.equals(
              "IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0")) {
            throw (DataAccessException) $in.read_value(class$com$melreza$xmeta$exception$data$DataAccessException !=
                null ? class$com$melreza$xmeta$exception$data$DataAccessException :
                (class$com$melreza$xmeta$exception$data$DataAccessException = class$(
                "com.melreza.xmeta.exception.data.DataAccessException")));
          }
          else if (_id.equals(
              "IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0")) {
            throw (InvalidUsageException) $in.read_value(class$com$melreza$xmeta$exception$usage$InvalidUsageException !=
                null ? class$com$melreza$xmeta$exception$usage$InvalidUsageException :
                (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$(
                "com.melreza.xmeta.exception.usage.InvalidUsageException")));
          }
          else {
            throw new UnexpectedException(_id);
          }
        }
        catch (RemarshalException $rm) {
          // A remarshal restarts the call from the top, re-checking locality and re-sending every
          // argument.
          continue;
        }
        catch (SystemException ex) {
          throw Util.mapSystemException(ex);
        }
        finally {
          _releaseReply($in);
        }
      }
      else {
        ServantObject _so = _servant_preinvoke(
            "resolveProxy2__com_melreza_xmeta_emf_util_EObjectMemento__com_melreza_xmeta_proxy_ProxyStrategies__com_melreza_xmeta_proxy_ProxyStrategyOptions__com_melreza_xmeta_shared_repository_InternalMethodOptions",
            class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness :
            (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$(
            "com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
        if (_so == null) {
          continue;
        }
        try {
          Object[] _args = {objectToResolve, populationPolicy, populationAuthorizationInformation,
              methodOptions};
          // All four arguments are copied in one call, so aliasing between them is preserved.
          Object[] _copies = Util.copyObjects(_args, _orb());
          EObjectMemento objectToResolve1 = (EObjectMemento) _copies[0];
          ProxyStrategies populationPolicy1 = (ProxyStrategies) _copies[1];
          ProxyStrategyOptions populationAuthorizationInformation1 = (ProxyStrategyOptions) _copies[
              2];
          InternalMethodOptions methodOptions1 = (InternalMethodOptions)
              _copies[3];
          EObjectMemento $result = ( (IRepositoryBusiness) _so.
                                    servant).resolveProxy2(objectToResolve1,
              populationPolicy1, populationAuthorizationInformation1, methodOptions1);
          $result = (EObjectMemento) Util.copyObject($result, _orb());
          return $result;
        }
        catch (Throwable ex) {
          // As in resolveProxy, the copied exception is rethrown as-is when its type is declared.
          // InvalidUsageException is declared for this method only.
          Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
          if (exCopy instanceof ServiceException) {
            throw (ServiceException) exCopy;
          }
          else if (exCopy instanceof DataAccessException) {
            throw (DataAccessException) exCopy;
          }
          else if (exCopy instanceof InvalidUsageException) {
            throw (InvalidUsageException) exCopy;
          }
          throw Util.wrapException(exCopy);
        }
        finally {
          // Pairs with the preinvoke above; it must run even when the servant throws.
          _servant_postinvoke(_so);
        }
      }
    }
  }

	public EObjectMemento resolveProxy2(EObjectMemento objectToResolve,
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
											objectToResolve,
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
					Object _ob[] = { objectToResolve, methodOptions };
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

	public InternalSaveAndDeleteResult saveAndDelete(Vector savedObjects,
			InternalSaveOptions saveOptions, Vector deletedObjects,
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
											savedObjects,
											class$java$util$Vector != null ? class$java$util$Vector
													: (class$java$util$Vector = class$("java.util.Vector")));
							_out
									.write_value(
											saveOptions,
											class$com$melreza$xmeta$crud$InternalSaveOptions != null ? class$com$melreza$xmeta$crud$InternalSaveOptions
													: (class$com$melreza$xmeta$crud$InternalSaveOptions = class$("com.melreza.xmeta.crud.InternalSaveOptions")));
							// The same cached Vector class is used for both vector arguments.
							// Their order on the wire is savedObjects, saveOptions, deletedObjects, then
							// removeOptions.
							_out
									.write_value(
											deletedObjects,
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
					Object _ob[] = { savedObjects, saveOptions, deletedObjects,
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

   //
   // @see com.melreza.xmeta.shared.repository.IRepositoryBusiness#saveAndDelete2(Vector, InternalSaveOptions, Vector, InternalRemoveOptions, InternalMethodOptions)
   //
   public InternalSaveAndDeleteResult saveAndDelete2(Vector savedObjects, InternalSaveOptions saveOptions, Vector deletedObjects, InternalRemoveOptions removeOptions, InternalMethodOptions methodOptions) throws ServiceException, RemoteException, DataAccessException, InvalidUsageException {
      // The loop ends only by return or throw. A RemarshalException restarts the remote call, and
      // a null servant on the local path goes round again, so the isLocal check is made fresh on
      // each pass.
      while (true) {
         // Is local invocation supported?
         if (!Util.isLocal(this)) {
            // Invoke remote method

            // Holder for return value
            InternalSaveAndDeleteResult __result = null;

            // Output stream
            OutputStream __out = null;
            // Input stream
            InputStream __in = null;
            // The outer try wraps the inner one so that a SystemException raised while sending, or
            // while reading a reply or an exception body, is mapped to an RMI exception. Its
            // finally releases whichever stream __in holds at that point, whether the normal reply
            // or the exception stream.
            try {
               // The inner try exists only to catch ApplicationException. That handler reassigns
               // __in to the exception stream, so the outer finally releases that stream instead
               // of a reply that was never read.
               try {
                  // Obtain the output stream
                  __out = (OutputStream)_request("saveAndDelete2", true);

                  // Write arguments
                  __out.write_value(savedObjects,
                                    class$java$util$Vector != null ? class$java$util$Vector :
                                    (class$java$util$Vector = class$("java.util.Vector")));

                  // Arguments must be written in the order the server reads them. Keep this
                  // sequence in step with the parameter order of saveAndDelete2.
                  __out.write_value(saveOptions,
                                    class$com$melreza$xmeta$crud$InternalSaveOptions != null ? class$com$melreza$xmeta$crud$InternalSaveOptions :
                                    (class$com$melreza$xmeta$crud$InternalSaveOptions = class$("com.melreza.xmeta.crud.InternalSaveOptions")));

                  // The declared type written here is Vector, the same as for savedObjects, so both
                  // lists share one cached Class field.
                  __out.write_value(deletedObjects,
                                    class$java$util$Vector != null ? class$java$util$Vector :
                                    (class$java$util$Vector = class$("java.util.Vector")));

                  // The remove options follow the delete Vector, mirroring the save options
                  // written after the save Vector.
                  __out.write_value(removeOptions,
                                    class$com$melreza$xmeta$crud$InternalRemoveOptions != null ? class$com$melreza$xmeta$crud$InternalRemoveOptions :
                                    (class$com$melreza$xmeta$crud$InternalRemoveOptions = class$("com.melreza.xmeta.crud.InternalRemoveOptions")));

                  // The method options are always written last, matching their place at the end of
                  // the parameter list.
                  __out.write_value(methodOptions,
                                    class$com$melreza$xmeta$shared$repository$InternalMethodOptions != null ? class$com$melreza$xmeta$shared$repository$InternalMethodOptions :
                                    (class$com$melreza$xmeta$shared$repository$InternalMethodOptions = class$("com.melreza.xmeta.shared.repository.InternalMethodOptions")));

                  // Invoke the method
                  __in = (InputStream)_invoke(__out);

                  // Read the return value
                  __result =
                     (InternalSaveAndDeleteResult)__in.read_value(class$com$melreza$xmeta$crud$InternalSaveAndDeleteResult != null ? class$com$melreza$xmeta$crud$InternalSaveAndDeleteResult :
                                                                  (class$com$melreza$xmeta$crud$InternalSaveAndDeleteResult = class$("com.melreza.xmeta.crud.InternalSaveAndDeleteResult")));

                  // Exit the method
                  return __result;
               } catch (ApplicationException __appEx) {
                  // Obtain the exception input stream
                  __in = (InputStream)__appEx.getInputStream();
                  // Read the exception id
                  String __id = __in.read_string();

                  // These ids must match the repository ids the server writes for its declared
                  // exceptions. An id outside these three raises UnexpectedException and leaves
                  // the rest of the stream unread, so a new declared exception needs its own
                  // branch here.
                  if (__id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
                     // User-defined exception
                     throw (ServiceException)__in.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException :
                                                             (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
                  } else if (__id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0")) {
                     // User-defined exception
                     throw (DataAccessException)__in.read_value(class$com$melreza$xmeta$exception$data$DataAccessException != null ? class$com$melreza$xmeta$exception$data$DataAccessException :
                                                                (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")));
                  } else if (__id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0")) {
                     // User-defined exception
                     throw (InvalidUsageException)__in.read_value(class$com$melreza$xmeta$exception$usage$InvalidUsageException != null ? class$com$melreza$xmeta$exception$usage$InvalidUsageException :
                                                                  (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")));
                  } else
                     // Unexpected exception
                     throw new UnexpectedException(__id);
               }
            } catch (SystemException __sysEx) {
               // Map to RMI compliant exception
               throw Util.mapSystemException(__sysEx);
            } catch (RemarshalException __remarshalEx) {
               // Re-invoke method
               continue;
            } finally {
               // Release the input stream
               _releaseReply(__in);
            }
         // Local invocation optimization
         } else {
            // Get the servant from the remote repository business
            ServantObject __servantObj = _servant_preinvoke("saveAndDelete2", class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness :
                                                            (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
            // Check servant caps
            if (__servantObj != null) {
               // This branch passes arguments by value, as a remote call would. The servant gets
               // copies, so any change it makes to the Vectors or option objects never reaches the
               // caller's instances.
               try {
                  // Make a copy of the input arguments
                  Object[] __copies =
                     Util.copyObjects(new Object[] { savedObjects, saveOptions, deletedObjects, removeOptions, methodOptions },
                                      _orb());

                  // The indices follow the array built just above, so reordering either one
                  // without the other breaks the casts. copyObjects copies all five in one call,
                  // so an object passed twice, such as the same Vector for saving and deleting,
                  // stays one shared copy rather than becoming two.
                  savedObjects = (Vector)__copies[0];
                  saveOptions = (InternalSaveOptions)__copies[1];
                  deletedObjects = (Vector)__copies[2];
                  removeOptions = (InternalRemoveOptions)__copies[3];
                  methodOptions = (InternalMethodOptions)__copies[4];

                  // Invoke the servant
                  InternalSaveAndDeleteResult __result =
                     ((IRepositoryBusiness)__servantObj.servant).saveAndDelete2(savedObjects, saveOptions, deletedObjects, removeOptions, methodOptions);

                  // Return a copy of the result
                  return (InternalSaveAndDeleteResult)Util.copyObject(__result, _orb());
               } catch (Throwable __throwEx) {
                  // Make a copy of the exception
                  __throwEx = (Throwable)Util.copyObject(__throwEx, _orb());

                  // Method-specific exception
                  if (__throwEx instanceof ServiceException) {
                     // The exception was copied before this point, so the caller never holds an
                     // object shared with the servant. Declared exceptions are rethrown with their
                     // own type. Anything else falls through to Util.wrapException.
                     throw (ServiceException)__throwEx;
                  // Method-specific exception
                  } else if (__throwEx instanceof DataAccessException) {
                     // An exception that is both a DataAccessException and a ServiceException is
                     // caught by the earlier branch, because these branches are tested in order.
                     throw (DataAccessException)__throwEx;
                  // Method-specific exception
                  } else if (__throwEx instanceof InvalidUsageException) {
                     // An InvalidUsageException is matched here only when neither earlier
                     // instanceof test succeeded.
                     throw (InvalidUsageException)__throwEx;
                  }
                  // Wrap the exception
                  throw Util.wrapException(__throwEx);
               } finally {
                  // Release the servant
                  _servant_postinvoke(__servantObj);
               }
            }
            // No servant available: retry the call
         }
      }
   }

   //
   // @see com.melreza.xmeta.shared.repository.IRepositoryBusiness#synchronizeCache(InternalSynchronizeRequest)
   //
   public Vector synchronizeCache(InternalSynchronizeRequest request) throws ServiceException, RemoteException, DataAccessException, InvalidUsageException {
      // This follows the same retry rule as saveAndDelete2. The method leaves only by returning or
      // throwing, and a remarshal or a missing servant causes another pass.
      while (true) {
         // Is local invocation supported?
         if (!Util.isLocal(this)) {
            // Invoke remote method

            // Holder for return value
            Vector __result = null;

            // Output stream
            OutputStream __out = null;
            // Input stream
            InputStream __in = null;
            // As above, the outer try maps SystemException and releases whichever stream was last
            // read, whether the reply or the exception stream.
            try {
               // The inner try is kept apart so that reading an ApplicationException's body
               // happens inside the outer SystemException mapping.
               try {
                  // Obtain the output stream
                  __out = (OutputStream)_request("synchronizeCache", true);

                  // Write arguments
                  __out.write_value(request,
                                    class$com$melreza$xmeta$crud$InternalSynchronizeRequest != null ? class$com$melreza$xmeta$crud$InternalSynchronizeRequest :
                                    (class$com$melreza$xmeta$crud$InternalSynchronizeRequest = class$("com.melreza.xmeta.crud.InternalSynchronizeRequest")));

                  // Invoke the method
                  __in = (InputStream)_invoke(__out);

                  // Read the return value
                  __result =
                     (Vector)__in.read_value(class$java$util$Vector != null ? class$java$util$Vector :
                                             (class$java$util$Vector = class$("java.util.Vector")));

                  // Exit the method
                  return __result;
               } catch (ApplicationException __appEx) {
                  // Obtain the exception input stream
                  __in = (InputStream)__appEx.getInputStream();
                  // Read the exception id
                  String __id = __in.read_string();

                  // The ids and the mapping match those in saveAndDelete2. Any other id becomes
                  // UnexpectedException, and the rest of the stream is not read.
                  if (__id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
                     // User-defined exception
                     throw (ServiceException)__in.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException :
                                                             (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
                  } else if (__id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0")) {
                     // User-defined exception
                     throw (DataAccessException)__in.read_value(class$com$melreza$xmeta$exception$data$DataAccessException != null ? class$com$melreza$xmeta$exception$data$DataAccessException :
                                                                (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")));
                  } else if (__id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0")) {
                     // User-defined exception
                     throw (InvalidUsageException)__in.read_value(class$com$melreza$xmeta$exception$usage$InvalidUsageException != null ? class$com$melreza$xmeta$exception$usage$InvalidUsageException :
                                                                  (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")));
                  } else
                     // Unexpected exception
                     throw new UnexpectedException(__id);
               }
            } catch (SystemException __sysEx) {
               // Map to RMI compliant exception
               throw Util.mapSystemException(__sysEx);
            } catch (RemarshalException __remarshalEx) {
               // Re-invoke method
               continue;
            } finally {
               // Release the input stream
               _releaseReply(__in);
            }
         // Local invocation optimization
         } else {
            // Get the servant from the remote repository business
            ServantObject __servantObj = _servant_preinvoke("synchronizeCache", class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness :
                                                            (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
            // Check servant caps
            if (__servantObj != null) {
               // The single argument is copied with copyObject, because there is no second
               // argument whose sharing would need to be kept. The result is copied too, so the
               // caller cannot change a Vector that the servant still holds.
               try {
                  // Make a copy of the input argument
                  request = (InternalSynchronizeRequest)Util.copyObject(request, _orb());

                  // Invoke the servant
                  Vector __result =
                     ((IRepositoryBusiness)__servantObj.servant).synchronizeCache(request);

                  // Return a copy of the result
                  return (Vector)Util.copyObject(__result, _orb());
               } catch (Throwable __throwEx) {
                  // Make a copy of the exception
                  __throwEx = (Throwable)Util.copyObject(__throwEx, _orb());

                  // Method-specific exception
                  if (__throwEx instanceof ServiceException) {
                     // This exception is a copy, so rethrowing it gives the caller nothing shared
                     // with the servant.
                     throw (ServiceException)__throwEx;
                  // Method-specific exception
                  } else if (__throwEx instanceof DataAccessException) {
                     // The declared exceptions keep their types. Anything undeclared is passed to
                     // Util.wrapException below.
                     throw (DataAccessException)__throwEx;
                  // Method-specific exception
                  } else if (__throwEx instanceof InvalidUsageException) {
                     // This is the last declared type. Any throwable left after this test is
                     // wrapped rather than rethrown as it is.
                     throw (InvalidUsageException)__throwEx;
                  }
                  // Wrap the exception
                  throw Util.wrapException(__throwEx);
               } finally {
                  // Release the servant
                  _servant_postinvoke(__servantObj);
               }
            }
            // No servant available: retry the call
         }
      }
   }

    public java.util.Vector synchronizeCache2(com.melreza.xmeta.crud.InternalSynchronizeRequest request, com.melreza.xmeta.shared.repository.InternalMethodOptions methodOptions) throws com.melreza.xmeta.exception.ServiceException, java.rmi.RemoteException, com.melreza.xmeta.exception.data.DataAccessException, com.melreza.xmeta.exception.usage.InvalidUsageException {
        // The local branch is taken only when the ORB reports the target as colocated; both
        // branches must throw the same declared exceptions.
        if (!Util.isLocal(this)) {
            InputStream in = null;
            try {
                OutputStream out = (OutputStream)_request("synchronizeCache2",true);
                // Each Class field is looked up once on first use and cached; the race between
                // threads is harmless because both would store the same Class.
                out.write_value(request, ( class$com$melreza$xmeta$crud$InternalSynchronizeRequest != null ? class$com$melreza$xmeta$crud$InternalSynchronizeRequest : (class$com$melreza$xmeta$crud$InternalSynchronizeRequest = class$("com.melreza.xmeta.crud.InternalSynchronizeRequest")) ));
                out.write_value(methodOptions, ( class$com$melreza$xmeta$shared$repository$InternalMethodOptions != null ? class$com$melreza$xmeta$shared$repository$InternalMethodOptions : (class$com$melreza$xmeta$shared$repository$InternalMethodOptions = class$("com.melreza.xmeta.shared.repository.InternalMethodOptions")) ));
                in = (InputStream)_invoke(out);
                java.util.Vector $result = (java.util.Vector)in.read_value(( class$java$util$Vector != null ? class$java$util$Vector : (class$java$util$Vector = class$("java.util.Vector")) ));
                return $result;
            } catch(ApplicationException ex) {
                try {
                    in = (InputStream)ex.getInputStream();
                    // The reply for a user exception starts with its repository id; only the ids
                    // listed here are turned back into the declared Java exceptions, and any other
                    // id becomes UnexpectedException carrying that id.
                    String id = in.read_string();
                    if (id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
                        throw (com.melreza.xmeta.exception.ServiceException)in.read_value(( class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")) ));
                    if (id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0"))
                        throw (com.melreza.xmeta.exception.data.DataAccessException)in.read_value(( class$com$melreza$xmeta$exception$data$DataAccessException != null ? class$com$melreza$xmeta$exception$data$DataAccessException : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")) ));
                    if (id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0"))
                        throw (com.melreza.xmeta.exception.usage.InvalidUsageException)in.read_value(( class$com$melreza$xmeta$exception$usage$InvalidUsageException != null ? class$com$melreza$xmeta$exception$usage$InvalidUsageException : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")) ));
                    // Also reached when the id matches none of the declared exceptions, so a
                    // server that adds a new exception type shows up here instead of failing the
                    // cast.
                    throw new java.rmi.UnexpectedException(id);
                } catch (SystemException ex2) {
                    // A system exception while reading the exception body is mapped the same way
                    // as one from the call itself.
                    throw Util.mapSystemException(ex2);
                }
            } catch(RemarshalException ex) {
                // RemarshalException asks for the request to be sent again, for example after a
                // location forward, so the whole call is repeated with the same arguments; there
                // is no retry limit in this stub.
                return synchronizeCache2(request, methodOptions);
            } catch(SystemException ex) {
                // CORBA system exceptions are mapped to the matching java.rmi exceptions, so
                // callers only see RemoteException subclasses.
                throw Util.mapSystemException(ex);
            } finally {
                // Runs on every exit path, including the typed exception throws, so the reply
                // stream is returned to the ORB; in stays null when _invoke itself failed, and the
                // ORB accepts a null reply here.
                _releaseReply(in);
            }
        } else {
            ServantObject so = _servant_preinvoke("synchronizeCache2", ( class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness"))));
            // A null servant means the local call cannot be done in-process, so the method calls
            // itself again; Util.isLocal is asked anew and the call may then take the remote path.
            if (so == null) return synchronizeCache2(request, methodOptions);
            try {
                // Arguments are deep-copied together in one call so that objects shared between
                // request and options stay shared in the copies, and so the local servant cannot
                // mutate the caller's objects, keeping pass-by-value semantics the same as a
                // remote call.
                Object[] copies = Util.copyObjects(new Object[]{request, methodOptions}, _orb());
                com.melreza.xmeta.crud.InternalSynchronizeRequest requestCopy = (com.melreza.xmeta.crud.InternalSynchronizeRequest)copies[0];
                com.melreza.xmeta.shared.repository.InternalMethodOptions methodOptionsCopy = (com.melreza.xmeta.shared.repository.InternalMethodOptions)copies[1];
                // The result is copied as well, so the caller never holds a reference into the
                // servant's own state.
                java.util.Vector $result = (java.util.Vector)Util.copyObject(((com.melreza.xmeta.shared.repository.IRepositoryBusiness)so.servant).synchronizeCache2(requestCopy, methodOptionsCopy), _orb());
                return $result;
            } catch(Throwable ex) {
                // The exception is copied before its type is tested, so the caller gets the same
                // by-value object it would get remotely; the order of the instanceof checks
                // matters only if one of these exception classes extends another.
                Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
                if (exCopy instanceof com.melreza.xmeta.exception.ServiceException)
                    throw (com.melreza.xmeta.exception.ServiceException)exCopy;
                if (exCopy instanceof com.melreza.xmeta.exception.data.DataAccessException)
                    throw (com.melreza.xmeta.exception.data.DataAccessException)exCopy;
                if (exCopy instanceof com.melreza.xmeta.exception.usage.InvalidUsageException)
                    throw (com.melreza.xmeta.exception.usage.InvalidUsageException)exCopy;
                // Anything not declared by the interface, including runtime exceptions and errors,
                // goes through wrapException, which turns it into a RemoteException or rethrows it
                // as unchecked.
                throw Util.wrapException(exCopy);
            } finally {
                // Must always pair with _servant_preinvoke, also when the servant throws, or the
                // ORB's local invocation state is left open.
                _servant_postinvoke(so);
            }
        }
    }

    public java.util.Vector unlockObjects(java.util.List mementos) throws com.melreza.xmeta.exception.ServiceException, java.rmi.RemoteException, com.melreza.xmeta.exception.data.DataAccessException {
        if (!Util.isLocal(this)) {
            InputStream in = null;
            try {
                OutputStream out = (OutputStream)_request("unlockObjects",true);
                // The cast to Serializable is needed because write_value takes a Serializable and
                // List is not one; a list that does not implement Serializable fails here with
                // ClassCastException before any request is sent.
                out.write_value((java.io.Serializable)mementos, ( class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List"))));
                in = (InputStream)_invoke(out);
                java.util.Vector $result = (java.util.Vector)in.read_value(( class$java$util$Vector != null ? class$java$util$Vector : (class$java$util$Vector = class$("java.util.Vector")) ));
                return $result;
            } catch(ApplicationException ex) {
                try {
                    in = (InputStream)ex.getInputStream();
                    String id = in.read_string();
                    if (id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
                        throw (com.melreza.xmeta.exception.ServiceException)in.read_value(( class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")) ));
                    if (id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0"))
                        throw (com.melreza.xmeta.exception.data.DataAccessException)in.read_value(( class$com$melreza$xmeta$exception$data$DataAccessException != null ? class$com$melreza$xmeta$exception$data$DataAccessException : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")) ));
                    // unlockObjects declares no InvalidUsageException, so that id is not checked
                    // here and would come back as UnexpectedException.
                    throw new java.rmi.UnexpectedException(id);
                } catch (SystemException ex2) {
                    throw Util.mapSystemException(ex2);
                }
            } catch(RemarshalException ex) {
                return unlockObjects(mementos);
            } catch(SystemException ex) {
                throw Util.mapSystemException(ex);
            } finally {
                _releaseReply(in);
            }
        } else {
            ServantObject so = _servant_preinvoke("unlockObjects", ( class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness"))));
            if (so == null) return unlockObjects(mementos);
            try {
                // A single argument uses copyObject instead of copyObjects, since there is no
                // sharing with other arguments to keep.
                java.util.List mementosCopy = (java.util.List)Util.copyObject(mementos, _orb());
                java.util.Vector $result = (java.util.Vector)Util.copyObject(((com.melreza.xmeta.shared.repository.IRepositoryBusiness)so.servant).unlockObjects(mementosCopy), _orb());
                return $result;
            } catch(Throwable ex) {
                Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
                if (exCopy instanceof com.melreza.xmeta.exception.ServiceException)
                    throw (com.melreza.xmeta.exception.ServiceException)exCopy;
                if (exCopy instanceof com.melreza.xmeta.exception.data.DataAccessException)
                    throw (com.melreza.xmeta.exception.data.DataAccessException)exCopy;
                // Unlike the two-argument variants, an InvalidUsageException from the servant is
                // not rethrown as itself here and ends up wrapped.
                throw Util.wrapException(exCopy);
            } finally {
                _servant_postinvoke(so);
            }
        }
    }

    public java.util.Vector unlockObjects2(java.util.List mementos, com.melreza.xmeta.shared.repository.InternalMethodOptions methodOptions) throws com.melreza.xmeta.exception.ServiceException, java.rmi.RemoteException, com.melreza.xmeta.exception.data.DataAccessException, com.melreza.xmeta.exception.usage.InvalidUsageException {
        if (!Util.isLocal(this)) {
            InputStream in = null;
            try {
                OutputStream out = (OutputStream)_request("unlockObjects2",true);
                // Argument order on the wire must match the skeleton: mementos first, then methodOptions.
                out.write_value((java.io.Serializable)mementos, ( class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List"))));
                out.write_value(methodOptions, ( class$com$melreza$xmeta$shared$repository$InternalMethodOptions != null ? class$com$melreza$xmeta$shared$repository$InternalMethodOptions : (class$com$melreza$xmeta$shared$repository$InternalMethodOptions = class$("com.melreza.xmeta.shared.repository.InternalMethodOptions")) ));
                in = (InputStream)_invoke(out);
                java.util.Vector $result = (java.util.Vector)in.read_value(( class$java$util$Vector != null ? class$java$util$Vector : (class$java$util$Vector = class$("java.util.Vector")) ));
                return $result;
            } catch(ApplicationException ex) {
                try {
                    in = (InputStream)ex.getInputStream();
                    String id = in.read_string();
                    if (id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
                        throw (com.melreza.xmeta.exception.ServiceException)in.read_value(( class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")) ));
                    if (id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0"))
                        throw (com.melreza.xmeta.exception.data.DataAccessException)in.read_value(( class$com$melreza$xmeta$exception$data$DataAccessException != null ? class$com$melreza$xmeta$exception$data$DataAccessException : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")) ));
                    if (id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0"))
                        throw (com.melreza.xmeta.exception.usage.InvalidUsageException)in.read_value(( class$com$melreza$xmeta$exception$usage$InvalidUsageException != null ? class$com$melreza$xmeta$exception$usage$InvalidUsageException : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")) ));
                    throw new java.rmi.UnexpectedException(id);
                } catch (SystemException ex2) {
                    throw Util.mapSystemException(ex2);
                }
            } catch(RemarshalException ex) {
                return unlockObjects2(mementos, methodOptions);
            } catch(SystemException ex) {
                throw Util.mapSystemException(ex);
            } finally {
                _releaseReply(in);
            }
        } else {
            ServantObject so = _servant_preinvoke("unlockObjects2", ( class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness"))));
            if (so == null) return unlockObjects2(mementos, methodOptions);
            try {
                Object[] copies = Util.copyObjects(new Object[]{mementos, methodOptions}, _orb());
                java.util.List mementosCopy = (java.util.List)copies[0];
                com.melreza.xmeta.shared.repository.InternalMethodOptions methodOptionsCopy = (com.melreza.xmeta.shared.repository.InternalMethodOptions)copies[1];
                java.util.Vector $result = (java.util.Vector)Util.copyObject(((com.melreza.xmeta.shared.repository.IRepositoryBusiness)so.servant).unlockObjects2(mementosCopy, methodOptionsCopy), _orb());
                return $result;
            } catch(Throwable ex) {
                Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
                if (exCopy instanceof com.melreza.xmeta.exception.ServiceException)
                    throw (com.melreza.xmeta.exception.ServiceException)exCopy;
                if (exCopy instanceof com.melreza.xmeta.exception.data.DataAccessException)
                    throw (com.melreza.xmeta.exception.data.DataAccessException)exCopy;
                if (exCopy instanceof com.melreza.xmeta.exception.usage.InvalidUsageException)
                    throw (com.melreza.xmeta.exception.usage.InvalidUsageException)exCopy;
                throw Util.wrapException(exCopy);
            } finally {
                _servant_postinvoke(so);
            }
        }
    }

    // Rethrows any throwable without the compiler requiring it to be declared.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The unchecked cast is erased at runtime, so any throwable passes through unchanged
        // whatever T is inferred to be.
        throw (T) thrown;
    }
}
