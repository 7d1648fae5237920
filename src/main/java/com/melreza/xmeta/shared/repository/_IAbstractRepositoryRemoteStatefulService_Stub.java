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
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;
import com.melreza.xmeta.crud.InternalQueryCompileOptions;
import com.melreza.xmeta.crud.InternalQueryMetadata;
import com.melreza.xmeta.exception.data.DataAccessException;
import com.melreza.xmeta.exception.usage.InvalidUsageException;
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
import javax.ejb.EJBHome;
import javax.ejb.EJBObject;
import javax.ejb.Handle;
import com.ibm.xmeta.sdk.common.ModelArtifact;
import com.melreza.xmeta.crud.InternalIsStaleRequest;
import com.melreza.xmeta.crud.InternalLoadRequest;
import com.melreza.xmeta.crud.InternalRemoveOptions;
import com.melreza.xmeta.crud.InternalRemoveResults;
import com.melreza.xmeta.crud.InternalSaveAndDeleteResult;
import com.melreza.xmeta.crud.InternalSaveOptions;
import com.melreza.xmeta.crud.InternalSynchronizeRequest;

public class _IAbstractRepositoryRemoteStatefulService_Stub extends Stub implements IAbstractRepositoryRemoteStatefulService {
   /**
    * Repository ids for this interface and all of its superinterfaces, most derived first. _ids
    * returns them for type checks such as narrowing. The hash suffixes must match the ids the
    * server publishes.
    */
   private static final String[] _type_ids = { "RMI:com.melreza.xmeta.shared.repository.IAbstractRepositoryRemoteStatefulService:0000000000000000", "RMI:com.melreza.xmeta.shared.IAbstractRemoteStatefulService:0000000000000000", "RMI:javax.ejb.EJBObject:0000000000000000", "RMI:com.melreza.xmeta.shared.IRemoteTransactionalBusiness:0000000000000000", "RMI:com.melreza.xmeta.shared.ITransactionalBusiness:0000000000000000", "RMI:com.melreza.xmeta.shared.repository.IRemoteRepositoryBusiness:0000000000000000", "RMI:com.melreza.xmeta.shared.repository.IRepositoryBusiness:0000000000000000" };
   /**
    * These Class references are looked up lazily, on first use, through class$ and then cached.
    * Each is null until the first call needs it. A lookup race only repeats Class.forName, which
    * returns the same Class each time.
    */
   static Class class$javax$ejb$EJBHome;
   static Class class$javax$ejb$EJBObject;
   static Class class$javax$ejb$RemoveException;
   static Class class$javax$ejb$Handle;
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
    * The same shared array is returned on every call. Callers must not change it.
    */
   public String[] _ids() {
      return _type_ids;
   }

   /**
    * The loop retries only in two cases: when no local servant is available, and when the ORB asks
    * for a remarshal. Every other outcome returns or throws.
    */
   public void abortTransaction() throws ServiceException, InvalidStateException, RemoteException {
      try {
         while(true) {
            // Util.isLocal decides, on every pass of the loop, whether the object lives in this
            // ORB. If it does, the call goes straight to the servant and skips marshalling.
            if (Util.isLocal(this)) {
               ObjectImpl self = (ObjectImpl)this;
               // The servant is requested as ITransactionalBusiness, which is the interface that
               // declares this operation. The cast on the next line relies on it.
               ServantObject servant = self._servant_preinvoke("abortTransaction", class$com$melreza$xmeta$shared$ITransactionalBusiness != null ? class$com$melreza$xmeta$shared$ITransactionalBusiness : (class$com$melreza$xmeta$shared$ITransactionalBusiness = class$("com.melreza.xmeta.shared.ITransactionalBusiness")));
               // If preinvoke returns null, the local servant cannot be used for this call. The
               // loop starts over, and isLocal is checked again. If that check now fails, the
               // remote path is taken.
               if (servant == null) {
                  // no local servant available, try again
                  continue;
               }

               try {
                  ((ITransactionalBusiness)servant.servant).abortTransaction();
                  return;
               } catch (Throwable ex) {
                  // The exception is copied through the ORB before it is rethrown, so the caller
                  // never holds the same instance the servant threw. This keeps local calls
                  // behaving like remote ones, where the caller always gets a separate,
                  // unmarshalled object.
                  Throwable exCopy = (Throwable)Util.copyObject(ex, self._orb());
                  if (exCopy instanceof ServiceException) {
                     throw (ServiceException)exCopy;
                  }

                  if (exCopy instanceof InvalidStateException) {
                     throw (InvalidStateException)exCopy;
                  }

                  // Anything other than the two declared exceptions is wrapped by
                  // Util.wrapException into a RemoteException or an unchecked error. This keeps
                  // the throws clause true.
                  throw Util.wrapException(exCopy);
               } finally {
                  // postinvoke has to run for every servant returned by preinvoke, whether the
                  // call succeeds or fails. If it is skipped, the ORB's per-call state is never
                  // released.
                  self._servant_postinvoke(servant);
               }
            }

            // in is declared outside the inner try, so the finally block can release whatever
            // reply stream was obtained. It stays null when the call returns normally, and
            // _releaseReply accepts that.
            InputStream in = null;

            try {
               try {
                  ObjectImpl self = (ObjectImpl)this;
                  // The true argument asks for a reply, so this call blocks until the server
                  // answers. A void result still needs the reply, because a user exception may
                  // come back in it.
                  self._invoke(self._request("abortTransaction", true));
                  return;
               } catch (ApplicationException ex) {
                  in = (InputStream)ex.getInputStream();
                  // A user exception reply starts with its repository id string, and the exception
                  // value follows it. The id must be read first, because it decides which class
                  // read_value is asked to build.
                  String _id = in.read_string();
                  // This id must match, character for character, the id the server writes for
                  // ServiceException. If it differs in any way, the reply falls through to
                  // UnexpectedException.
                  if (_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
                     throw (ServiceException)in.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
                  }

                  if (_id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidStateEx:1.0")) {
                     throw (InvalidStateException)in.read_value(class$com$melreza$xmeta$exception$usage$InvalidStateException != null ? class$com$melreza$xmeta$exception$usage$InvalidStateException : (class$com$melreza$xmeta$exception$usage$InvalidStateException = class$("com.melreza.xmeta.exception.usage.InvalidStateException")));
                  }

                  // Any id not listed here means the server sent an exception this method does not
                  // declare. It is surfaced as UnexpectedException, which carries the raw id, and
                  // is never silently dropped.
                  throw new UnexpectedException(_id);
               } catch (RemarshalException ex) {
                  // the request has to be sent again
                  continue;
               }
            } catch (SystemException ex) {
               // CORBA system exceptions, such as COMM_FAILURE, are mapped to the matching
               // RemoteException subclass, so callers only see RMI types.
               throw Util.mapSystemException(ex);
            } finally {
               ((ObjectImpl)this)._releaseReply(in);
            }
         }
      } catch (Throwable undeclared$) {
         // Every throwable leaves through rethrow$, which is the last step before an exception
         // reaches the caller.
         throw rethrow$(undeclared$);
      }
   }

   /**
    * Same local-or-remote flow as abortTransaction. Only the operation name differs, and the same
    * two exceptions are declared.
    */
   public void beginTransaction() throws ServiceException, InvalidStateException, RemoteException {
      try {
         while(true) {
            if (Util.isLocal(this)) {
               ObjectImpl self = (ObjectImpl)this;
               ServantObject servant = self._servant_preinvoke("beginTransaction", class$com$melreza$xmeta$shared$ITransactionalBusiness != null ? class$com$melreza$xmeta$shared$ITransactionalBusiness : (class$com$melreza$xmeta$shared$ITransactionalBusiness = class$("com.melreza.xmeta.shared.ITransactionalBusiness")));
               if (servant == null) {
                  // no local servant available, try again
                  continue;
               }

               try {
                  ((ITransactionalBusiness)servant.servant).beginTransaction();
                  return;
               } catch (Throwable ex) {
                  Throwable exCopy = (Throwable)Util.copyObject(ex, self._orb());
                  if (exCopy instanceof ServiceException) {
                     throw (ServiceException)exCopy;
                  }

                  if (exCopy instanceof InvalidStateException) {
                     throw (InvalidStateException)exCopy;
                  }

                  throw Util.wrapException(exCopy);
               } finally {
                  self._servant_postinvoke(servant);
               }
            }

            InputStream in = null;

            try {
               try {
                  ObjectImpl self = (ObjectImpl)this;
                  // The operation name must match the method name the server exposes. A mismatch
                  // fails as a CORBA system exception, not at compile time.
                  self._invoke(self._request("beginTransaction", true));
                  return;
               } catch (ApplicationException ex) {
                  in = (InputStream)ex.getInputStream();
                  String _id = in.read_string();
                  if (_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
                     throw (ServiceException)in.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
                  }

                  if (_id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidStateEx:1.0")) {
                     throw (InvalidStateException)in.read_value(class$com$melreza$xmeta$exception$usage$InvalidStateException != null ? class$com$melreza$xmeta$exception$usage$InvalidStateException : (class$com$melreza$xmeta$exception$usage$InvalidStateException = class$("com.melreza.xmeta.exception.usage.InvalidStateException")));
                  }

                  throw new UnexpectedException(_id);
               } catch (RemarshalException ex) {
                  // the request has to be sent again
                  continue;
               }
            } catch (SystemException ex) {
               throw Util.mapSystemException(ex);
            } finally {
               ((ObjectImpl)this)._releaseReply(in);
            }
         }
      } catch (Throwable undeclared$) {
         throw rethrow$(undeclared$);
      }
   }

   /**
    * This resolves a class by name for the lazy Class fields. A missing class becomes
    * NoClassDefFoundError, an Error, so no checked exception reaches the stub methods.
    */
   static Class class$(String className) {
      try {
         return Class.forName(className);
      } catch (ClassNotFoundException ex) {
         throw new NoClassDefFoundError(ex.getMessage());
      }
   }

   /**
    * Same local-or-remote flow as abortTransaction. Only the operation name differs, and the same
    * two exceptions are declared.
    */
   public void commitTransaction() throws ServiceException, InvalidStateException, RemoteException {
      try {
         while(true) {
            if (Util.isLocal(this)) {
               ObjectImpl self = (ObjectImpl)this;
               ServantObject servant = self._servant_preinvoke("commitTransaction", class$com$melreza$xmeta$shared$ITransactionalBusiness != null ? class$com$melreza$xmeta$shared$ITransactionalBusiness : (class$com$melreza$xmeta$shared$ITransactionalBusiness = class$("com.melreza.xmeta.shared.ITransactionalBusiness")));
               if (servant == null) {
                  // no local servant available, try again
                  continue;
               }

               try {
                  ((ITransactionalBusiness)servant.servant).commitTransaction();
                  return;
               } catch (Throwable ex) {
                  Throwable exCopy = (Throwable)Util.copyObject(ex, self._orb());
                  if (exCopy instanceof ServiceException) {
                     throw (ServiceException)exCopy;
                  }

                  if (exCopy instanceof InvalidStateException) {
                     throw (InvalidStateException)exCopy;
                  }

                  throw Util.wrapException(exCopy);
               } finally {
                  self._servant_postinvoke(servant);
               }
            }

            InputStream in = null;

            try {
               try {
                  ObjectImpl self = (ObjectImpl)this;
                  self._invoke(self._request("commitTransaction", true));
                  return;
               } catch (ApplicationException ex) {
                  in = (InputStream)ex.getInputStream();
                  String _id = in.read_string();
                  if (_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
                     throw (ServiceException)in.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
                  }

                  if (_id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidStateEx:1.0")) {
                     throw (InvalidStateException)in.read_value(class$com$melreza$xmeta$exception$usage$InvalidStateException != null ? class$com$melreza$xmeta$exception$usage$InvalidStateException : (class$com$melreza$xmeta$exception$usage$InvalidStateException = class$("com.melreza.xmeta.exception.usage.InvalidStateException")));
                  }

                  throw new UnexpectedException(_id);
               } catch (RemarshalException ex) {
                  // the request has to be sent again
                  continue;
               }
            } catch (SystemException ex) {
               throw Util.mapSystemException(ex);
            } finally {
               ((ObjectImpl)this)._releaseReply(in);
            }
         }
      } catch (Throwable undeclared$) {
         throw rethrow$(undeclared$);
      }
   }


    public InternalQueryMetadata createQuery(java.lang.String ePackageName, java.lang.String queryName, InternalQueryCompileOptions compileOptions) throws ServiceException, RemoteException, InvalidUsageException {
        try {
            // The loop exists only to retry. A RemarshalException on the remote path, or a null
            // servant on the local path, restarts the call from the top, and this can happen more
            // than once.
            while (true) {
                // Util.isLocal is checked again on every pass, so a retry can switch between the
                // remote and local paths.
                if (!Util.isLocal(this)) {
                    InputStream in = null;
                    try {
                        // The operation name passed to _request must match the skeleton's name
                        // exactly. The boolean true means a reply is expected.
                        OutputStream _out = (OutputStream) _request("createQuery", true);
                        // Arguments are written with write_value in declared order. The server
                        // reads them back in that same order, so reordering these writes breaks
                        // the call.
                        _out.write_value(ePackageName, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                        _out.write_value(queryName, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                        _out.write_value(compileOptions, class$com$melreza$xmeta$crud$InternalQueryCompileOptions != null ? class$com$melreza$xmeta$crud$InternalQueryCompileOptions : (class$com$melreza$xmeta$crud$InternalQueryCompileOptions = class$("com.melreza.xmeta.crud.InternalQueryCompileOptions")));
                        in = (InputStream) _invoke(_out);
                        InternalQueryMetadata _result = (InternalQueryMetadata) in.read_value(class$com$melreza$xmeta$crud$InternalQueryMetadata != null ? class$com$melreza$xmeta$crud$InternalQueryMetadata : (class$com$melreza$xmeta$crud$InternalQueryMetadata = class$("com.melreza.xmeta.crud.InternalQueryMetadata")));
                        return _result;
                    } catch (ApplicationException _ex) {
                        try {
                            in = (InputStream) _ex.getInputStream();
                            // The repository ID string is read first. It chooses which checked
                            // exception type to unmarshal from the rest of the stream.
                            String _id = in.read_string();
                            if (_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
                                throw (ServiceException) in.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
                            if (_id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0"))
                                throw (InvalidUsageException) in.read_value(class$com$melreza$xmeta$exception$usage$InvalidUsageException != null ? class$com$melreza$xmeta$exception$usage$InvalidUsageException : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")));
                            // A repository ID that matches no declared exception becomes an
                            // UnexpectedException carrying that ID.
                            throw new UnexpectedException(_id);
                        } catch (SystemException _sysEx) {
                            throw Util.mapSystemException(_sysEx);
                        }
                    } catch (SystemException _ex) {
                        throw Util.mapSystemException(_ex);
                    } catch (RemarshalException _ex) {
                        // A RemarshalException means the request must be sent again, for example
                        // after a location forward. The finally block still releases the reply
                        // before the loop repeats.
                        continue;
                    } finally {
                        // This always runs, even when in is null because _invoke failed before
                        // producing a reply stream.
                        _releaseReply(in);
                    }
                }
                // The local path asks for a servant of type IRepositoryBusiness. A null result
                // means local dispatch is not possible right now, and the loop tries again.
                ServantObject _so = _servant_preinvoke("createQuery", class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
                if (_so == null)
                    continue;
                try {
                    Object _ePackageName;
                    Object _queryName;
                    Object _compileOptions;
                    // Arguments are copied through the ORB so the servant gets the same copy
                    // semantics as a remote call. Copying them together in one copyObjects call
                    // keeps shared references shared between arguments.
                    Object _copy[] = javax.rmi.CORBA.Util.copyObjects(new Object[]{
                        ePackageName, queryName, compileOptions
                    }, _orb());
                    _ePackageName = (java.lang.String)_copy[0];
                    _queryName = (java.lang.String)_copy[1];
                    _compileOptions = (InternalQueryCompileOptions)_copy[2];
                    // The return value is copied as well, so the caller never holds an object
                    // graph shared with the servant.
                    InternalQueryMetadata internalquerymetadata = (InternalQueryMetadata)javax.rmi.CORBA.Util.copyObject(((IRepositoryBusiness)_so.servant).createQuery((java.lang.String)_ePackageName, (java.lang.String)_queryName, (InternalQueryCompileOptions)_compileOptions), _orb());
                    return internalquerymetadata;
                } catch (Throwable _ex) {
                    // The thrown exception is copied before it is checked. Declared checked
                    // exceptions are rethrown as they are, and anything else is wrapped by
                    // Util.wrapException.
                    Throwable throwable = (Throwable)javax.rmi.CORBA.Util.copyObject(_ex, _orb());
                    if (throwable instanceof ServiceException)
                        throw (ServiceException)throwable;
                    if (throwable instanceof InvalidUsageException)
                        throw (InvalidUsageException)throwable;
                    else
                        throw javax.rmi.CORBA.Util.wrapException(throwable);
                } finally {
                    // Every successful _servant_preinvoke must be paired with _servant_postinvoke,
                    // whether the call returns normally or throws.
                    _servant_postinvoke(_so);
                }
            }
        } catch (Throwable undeclared$) {
            // This outer catch sends every Throwable, including the declared exceptions thrown
            // above, through rethrow$.
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Same protocol as createQuery, with an extra InternalMethodOptions argument written fourth.
     * Remote name: "createQuery2".
     */
    public InternalQueryMetadata createQuery2(java.lang.String ePackageName, java.lang.String queryName, InternalQueryCompileOptions compileOptions, InternalMethodOptions methodOptions) throws ServiceException, RemoteException, InvalidUsageException {
        try {
            while (true) {
                if (!Util.isLocal(this)) {
                    InputStream in = null;
                    try {
                        OutputStream _out = (OutputStream) _request("createQuery2", true);
                        _out.write_value(ePackageName, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                        _out.write_value(queryName, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                        _out.write_value(compileOptions, class$com$melreza$xmeta$crud$InternalQueryCompileOptions != null ? class$com$melreza$xmeta$crud$InternalQueryCompileOptions : (class$com$melreza$xmeta$crud$InternalQueryCompileOptions = class$("com.melreza.xmeta.crud.InternalQueryCompileOptions")));
                        // The fourth argument is added last, so it must also be read fourth on the
                        // server side.
                        _out.write_value(methodOptions, class$com$melreza$xmeta$shared$repository$InternalMethodOptions != null ? class$com$melreza$xmeta$shared$repository$InternalMethodOptions : (class$com$melreza$xmeta$shared$repository$InternalMethodOptions = class$("com.melreza.xmeta.shared.repository.InternalMethodOptions")));
                        in = (InputStream) _invoke(_out);
                        InternalQueryMetadata _result = (InternalQueryMetadata) in.read_value(class$com$melreza$xmeta$crud$InternalQueryMetadata != null ? class$com$melreza$xmeta$crud$InternalQueryMetadata : (class$com$melreza$xmeta$crud$InternalQueryMetadata = class$("com.melreza.xmeta.crud.InternalQueryMetadata")));
                        return _result;
                    } catch (ApplicationException _ex) {
                        try {
                            in = (InputStream) _ex.getInputStream();
                            String _id = in.read_string();
                            if (_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
                                throw (ServiceException) in.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
                            if (_id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0"))
                                throw (InvalidUsageException) in.read_value(class$com$melreza$xmeta$exception$usage$InvalidUsageException != null ? class$com$melreza$xmeta$exception$usage$InvalidUsageException : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")));
                            throw new UnexpectedException(_id);
                        } catch (SystemException _sysEx) {
                            throw Util.mapSystemException(_sysEx);
                        }
                    } catch (SystemException _ex) {
                        throw Util.mapSystemException(_ex);
                    } catch (RemarshalException _ex) {
                        continue;
                    } finally {
                        _releaseReply(in);
                    }
                }
                ServantObject _so = _servant_preinvoke("createQuery2", class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
                if (_so == null)
                    continue;
                try {
                    Object _ePackageName;
                    Object _queryName;
                    Object _compileOptions;
                    Object _methodOptions;
                    // The copy of all four arguments is made in a single call, so aliasing between
                    // them is preserved.
                    Object _copy[] = javax.rmi.CORBA.Util.copyObjects(new Object[]{
                        ePackageName, queryName, compileOptions, methodOptions
                    }, _orb());
                    _ePackageName = (java.lang.String)_copy[0];
                    _queryName = (java.lang.String)_copy[1];
                    _compileOptions = (InternalQueryCompileOptions)_copy[2];
                    _methodOptions = (InternalMethodOptions)_copy[3];
                    InternalQueryMetadata internalquerymetadata = (InternalQueryMetadata)javax.rmi.CORBA.Util.copyObject(((IRepositoryBusiness)_so.servant).createQuery2((java.lang.String)_ePackageName, (java.lang.String)_queryName, (InternalQueryCompileOptions)_compileOptions, (InternalMethodOptions)_methodOptions), _orb());
                    return internalquerymetadata;
                } catch (Throwable _ex) {
                    Throwable throwable = (Throwable)javax.rmi.CORBA.Util.copyObject(_ex, _orb());
                    if (throwable instanceof ServiceException)
                        throw (ServiceException)throwable;
                    if (throwable instanceof InvalidUsageException)
                        throw (InvalidUsageException)throwable;
                    else
                        throw javax.rmi.CORBA.Util.wrapException(throwable);
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Same protocol, but this method also declares DataAccessException, so both the remote and
     * local exception mapping include a third checked type.
     */
    public Collection executeOperation(java.lang.String operationName, Map parameterValues) throws ServiceException, RemoteException, InvalidUsageException, DataAccessException {
        try {
            while (true) {
                if (!Util.isLocal(this)) {
                    InputStream in = null;
                    try {
                        OutputStream _out = (OutputStream) _request("executeOperation", true);
                        _out.write_value(operationName, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                        // The Map is cast to Serializable to fit write_value. The cast throws
                        // ClassCastException if the passed Map implementation is not Serializable,
                        // and the outer catch then sends that through rethrow$.
                        _out.write_value((Serializable) parameterValues, class$java$util$Map != null ? class$java$util$Map : (class$java$util$Map = class$("java.util.Map")));
                        in = (InputStream) _invoke(_out);
                        // The reply is read as a Collection value. The element types depend on
                        // what the server serialized.
                        Collection collection = (Collection) in.read_value(class$java$util$Collection != null ? class$java$util$Collection : (class$java$util$Collection = class$("java.util.Collection")));
                        return collection;
                    } catch (ApplicationException _ex) {
                        try {
                            in = (InputStream) _ex.getInputStream();
                            String _id = in.read_string();
                            if (_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
                                throw (ServiceException) in.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
                            if (_id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0"))
                                throw (InvalidUsageException) in.read_value(class$com$melreza$xmeta$exception$usage$InvalidUsageException != null ? class$com$melreza$xmeta$exception$usage$InvalidUsageException : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")));
                            // The DataAccessEx repository ID is checked only in this method,
                            // matching its wider throws clause.
                            if (_id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0"))
                                throw (DataAccessException) in.read_value(class$com$melreza$xmeta$exception$data$DataAccessException != null ? class$com$melreza$xmeta$exception$data$DataAccessException : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")));
                            throw new UnexpectedException(_id);
                        } catch (SystemException _sysEx) {
                            throw Util.mapSystemException(_sysEx);
                        }
                    } catch (SystemException _ex) {
                        throw Util.mapSystemException(_ex);
                    } catch (RemarshalException _ex) {
                        continue;
                    } finally {
                        _releaseReply(in);
                    }
                }
                ServantObject _so = _servant_preinvoke("executeOperation", class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
                if (_so == null)
                    continue;
                try {
                    Object _operationName;
                    Object _parameterValues;
                    Object _copy[] = javax.rmi.CORBA.Util.copyObjects(new Object[]{
                        operationName, parameterValues
                    }, _orb());
                    _operationName = (java.lang.String)_copy[0];
                    _parameterValues = (Map)_copy[1];
                    Collection collection = (Collection)javax.rmi.CORBA.Util.copyObject(((IRepositoryBusiness)_so.servant).executeOperation((java.lang.String)_operationName, (Map)_parameterValues), _orb());
                    return collection;
                } catch (Throwable _ex) {
                    Throwable throwable = (Throwable)javax.rmi.CORBA.Util.copyObject(_ex, _orb());
                    if (throwable instanceof ServiceException)
                        throw (ServiceException)throwable;
                    if (throwable instanceof InvalidUsageException)
                        throw (InvalidUsageException)throwable;
                    // Order matters only if these exception types are related. The first matching
                    // instanceof check decides which type is rethrown.
                    if (throwable instanceof DataAccessException)
                        throw (DataAccessException)throwable;
                    else
                        throw javax.rmi.CORBA.Util.wrapException(throwable);
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }
	
	// _IAbstractRepositoryRemoteStatefulService_Stub methods
	public java.util.Collection executeOperation2(java.lang.String operationName, java.util.Map parameterValues, com.melreza.xmeta.shared.repository.InternalMethodOptions methodOptions) throws com.melreza.xmeta.exception.ServiceException, java.rmi.RemoteException, com.melreza.xmeta.exception.usage.InvalidUsageException, com.melreza.xmeta.exception.data.DataAccessException{
		if (!javax.rmi.CORBA.Util.isLocal(this)) {
			org.omg.CORBA_2_3.portable.InputStream _in = null;
			try {
				try {
					// The operation name given to _request has to match the name the skeleton
					// dispatches on. The true argument asks the ORB for a reply.
					org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream)_request("executeOperation2", true);
					// The Class is looked up once and kept in its static field. Later calls reuse
					// it, and a race between threads only repeats the same lookup.
					_out.write_value(operationName, (class$java$lang$String != null) ? 
							class$java$lang$String : 
							(class$java$lang$String = _IAbstractRepositoryRemoteStatefulService_Stub.class$("java.lang.String")));
					// The Map is cast to Serializable for write_value, so a Map that does not
					// implement Serializable fails here with a ClassCastException.
					_out.write_value((java.io.Serializable) parameterValues, (class$java$util$Map != null) ? 
							class$java$util$Map : 
							(class$java$util$Map = _IAbstractRepositoryRemoteStatefulService_Stub.class$("java.util.Map")));
					_out.write_value(methodOptions, (class$com$melreza$xmeta$shared$repository$InternalMethodOptions != null) ? 
							class$com$melreza$xmeta$shared$repository$InternalMethodOptions : 
							(class$com$melreza$xmeta$shared$repository$InternalMethodOptions = _IAbstractRepositoryRemoteStatefulService_Stub.class$("com.melreza.xmeta.shared.repository.InternalMethodOptions")));
					_in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(_out);
					java.util.Collection _result = (java.util.Collection)_in.read_value((class$java$util$Collection != null) ? 
							class$java$util$Collection : 
							(class$java$util$Collection = _IAbstractRepositoryRemoteStatefulService_Stub.class$("java.util.Collection")));
					return _result;				
				} catch (org.omg.CORBA.portable.ApplicationException _ex) {
					_in = (org.omg.CORBA_2_3.portable.InputStream)_ex.getInputStream();
					String _err = _in.read_string();
					// The repository id read from the reply picks which declared exception to
					// unmarshal. An id that matches none of the checked exceptions becomes an
					// UnexpectedException that carries the id text.
					if (_err.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
						throw (com.melreza.xmeta.exception.ServiceException)_in.read_value((class$com$melreza$xmeta$exception$ServiceException != null) ? 
								class$com$melreza$xmeta$exception$ServiceException : 
								(class$com$melreza$xmeta$exception$ServiceException = _IAbstractRepositoryRemoteStatefulService_Stub.class$("com.melreza.xmeta.exception.ServiceException")));
					else if (_err.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0"))
						throw (com.melreza.xmeta.exception.usage.InvalidUsageException)_in.read_value((class$com$melreza$xmeta$exception$usage$InvalidUsageException != null) ? 
								class$com$melreza$xmeta$exception$usage$InvalidUsageException : 
								(class$com$melreza$xmeta$exception$usage$InvalidUsageException = _IAbstractRepositoryRemoteStatefulService_Stub.class$("com.melreza.xmeta.exception.usage.InvalidUsageException")));
					else if (_err.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0"))
						throw (com.melreza.xmeta.exception.data.DataAccessException)_in.read_value((class$com$melreza$xmeta$exception$data$DataAccessException != null) ? 
								class$com$melreza$xmeta$exception$data$DataAccessException : 
								(class$com$melreza$xmeta$exception$data$DataAccessException = _IAbstractRepositoryRemoteStatefulService_Stub.class$("com.melreza.xmeta.exception.data.DataAccessException")));
					else
						throw new java.rmi.UnexpectedException(_err);
				} catch (org.omg.CORBA.portable.RemarshalException _rm) {
					// A RemarshalException means the ORB wants the request sent again, so the
					// whole call is retried from the start with the same arguments. Nothing limits
					// how many times this can repeat.
					return executeOperation2(operationName, parameterValues, methodOptions);
				} finally {
					// The reply stream is released on every exit: normal return, mapped exception
					// or remarshal retry. _in is still null if the failure came before any reply
					// was read.
					_releaseReply(_in);
				}
			} catch (org.omg.CORBA.SystemException _sys) {
				// CORBA system exceptions raised anywhere in the remote path, including while
				// writing arguments, become RemoteException subtypes through mapSystemException.
				throw javax.rmi.CORBA.Util.mapSystemException(_sys);
			}
		}
		else {
			// The local path is checked against IRepositoryBusiness, and the servant is cast to
			// that type when it is invoked.
			org.omg.CORBA.portable.ServantObject _so = 
				_servant_preinvoke("executeOperation2", (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null) ? 
					class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : 
					(class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = _IAbstractRepositoryRemoteStatefulService_Stub.class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
			// A null ServantObject means the local servant could not be used for this call, so the
			// method calls itself again and re-checks isLocal, which may now take the remote path.
			if (_so == null)
				return executeOperation2(operationName, parameterValues, methodOptions);
			try {
				// The arguments are copied through the ORB so the servant never shares mutable
				// state with the caller, matching the by-value behaviour of a remote call. All
				// three are copied in one call so references shared between them stay shared in
				// the copies.
				java.lang.Object _args[] = 
				 	javax.rmi.CORBA.Util.copyObjects(new java.lang.Object[] {operationName, parameterValues, methodOptions}, _orb());
				java.lang.String operation = (java.lang.String)_args[0];
				java.util.Map options = (java.util.Map)_args[1];
				com.melreza.xmeta.shared.repository.InternalMethodOptions moOptions = (com.melreza.xmeta.shared.repository.InternalMethodOptions)_args[2];
				java.util.Collection _result = ((com.melreza.xmeta.shared.repository.IRepositoryBusiness) _so.servant).executeOperation2(operation ,options ,moOptions);
				// The result is copied before it is returned, so the caller cannot change objects
				// still held by the servant.
				return (java.util.Collection)javax.rmi.CORBA.Util.copyObject(_result, _orb());			
			} catch (java.lang.Throwable _thr) {
				// Any Throwable from the servant, including unchecked ones, is copied first so the
				// caller gets its own instance. Only the declared checked exceptions are rethrown
				// as they are; anything else goes through wrapException.
				java.lang.Throwable _exception = (java.lang.Throwable)javax.rmi.CORBA.Util.copyObject(_thr, _orb());
				if (_exception instanceof com.melreza.xmeta.exception.ServiceException)
					throw (com.melreza.xmeta.exception.ServiceException)_exception;
				else if (_exception instanceof com.melreza.xmeta.exception.usage.InvalidUsageException)
					throw (com.melreza.xmeta.exception.usage.InvalidUsageException)_exception;
				else if (_exception instanceof com.melreza.xmeta.exception.data.DataAccessException)
					throw (com.melreza.xmeta.exception.data.DataAccessException)_exception;
				throw javax.rmi.CORBA.Util.wrapException(_exception);
			} finally {
				// _servant_postinvoke runs even when the servant throws, so each preinvoke always
				// gets its matching postinvoke.
				_servant_postinvoke(_so);
			}
		}
	}

	/**
	 * Same pattern as executeOperation2. The operation name carries both parameter types, and
	 * DataAccessException is checked before InvalidUsageException in both paths.
	 */
	public java.util.List executeQuery(com.melreza.xmeta.crud.InternalQueryHandle handle, com.melreza.xmeta.crud.InternalQueryOptions options) throws com.melreza.xmeta.exception.ServiceException, java.rmi.RemoteException, com.melreza.xmeta.exception.data.DataAccessException, com.melreza.xmeta.exception.usage.InvalidUsageException{
		if (!javax.rmi.CORBA.Util.isLocal(this)) {
			org.omg.CORBA_2_3.portable.InputStream _in = null;
			try {
				try {
					// This longer name has to match the skeleton's entry for this two-argument
					// overload of executeQuery.
					org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream)_request("executeQuery__com_melreza_xmeta_crud_InternalQueryHandle__com_melreza_xmeta_crud_InternalQueryOptions", true);
					_out.write_value(handle, (class$com$melreza$xmeta$crud$InternalQueryHandle != null) ? 
							class$com$melreza$xmeta$crud$InternalQueryHandle : 
							(class$com$melreza$xmeta$crud$InternalQueryHandle = _IAbstractRepositoryRemoteStatefulService_Stub.class$("com.melreza.xmeta.crud.InternalQueryHandle")));
					_out.write_value(options, (class$com$melreza$xmeta$crud$InternalQueryOptions != null) ? 
							class$com$melreza$xmeta$crud$InternalQueryOptions : 
							(class$com$melreza$xmeta$crud$InternalQueryOptions = _IAbstractRepositoryRemoteStatefulService_Stub.class$("com.melreza.xmeta.crud.InternalQueryOptions")));
					_in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(_out);
					java.util.List _result = (java.util.List)_in.read_value((class$java$util$List != null) ? 
							class$java$util$List : 
							(class$java$util$List = _IAbstractRepositoryRemoteStatefulService_Stub.class$("java.util.List")));
					return _result;				
				} catch (org.omg.CORBA.portable.ApplicationException _ex) {
					_in = (org.omg.CORBA_2_3.portable.InputStream)_ex.getInputStream();
					String _err = _in.read_string();
					// An unrecognised repository id falls through to UnexpectedException, as in
					// executeOperation2.
					if (_err.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
						throw (com.melreza.xmeta.exception.ServiceException)_in.read_value((class$com$melreza$xmeta$exception$ServiceException != null) ? 
								class$com$melreza$xmeta$exception$ServiceException : 
								(class$com$melreza$xmeta$exception$ServiceException = _IAbstractRepositoryRemoteStatefulService_Stub.class$("com.melreza.xmeta.exception.ServiceException")));
					else if (_err.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0"))
						throw (com.melreza.xmeta.exception.data.DataAccessException)_in.read_value((class$com$melreza$xmeta$exception$data$DataAccessException != null) ? 
								class$com$melreza$xmeta$exception$data$DataAccessException : 
								(class$com$melreza$xmeta$exception$data$DataAccessException = _IAbstractRepositoryRemoteStatefulService_Stub.class$("com.melreza.xmeta.exception.data.DataAccessException")));
					else if (_err.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0"))
						throw (com.melreza.xmeta.exception.usage.InvalidUsageException)_in.read_value((class$com$melreza$xmeta$exception$usage$InvalidUsageException != null) ? 
								class$com$melreza$xmeta$exception$usage$InvalidUsageException : 
								(class$com$melreza$xmeta$exception$usage$InvalidUsageException = _IAbstractRepositoryRemoteStatefulService_Stub.class$("com.melreza.xmeta.exception.usage.InvalidUsageException")));
					else
						throw new java.rmi.UnexpectedException(_err);
				} catch (org.omg.CORBA.portable.RemarshalException _rm) {
					// Remarshal retries the query with the same handle and options and has no
					// retry limit.
					return executeQuery(handle, options);
				} finally {
					_releaseReply(_in);
				}
			} catch (org.omg.CORBA.SystemException _sys) {
				throw javax.rmi.CORBA.Util.mapSystemException(_sys);
			}
		}
		else {
			org.omg.CORBA.portable.ServantObject _so = 
				_servant_preinvoke("executeQuery__com_melreza_xmeta_crud_InternalQueryHandle__com_melreza_xmeta_crud_InternalQueryOptions", (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null) ? 
					class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : 
					(class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = _IAbstractRepositoryRemoteStatefulService_Stub.class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
			// A null servant sends the call back through isLocal, which can lead to the remote
			// path.
			if (_so == null)
				return executeQuery(handle, options);
			try {
				// The handle and options are copied together so the servant cannot change the
				// caller's objects.
				java.lang.Object _args[] = 
				 	javax.rmi.CORBA.Util.copyObjects(new java.lang.Object[] {handle, options}, _orb());
				com.melreza.xmeta.crud.InternalQueryHandle queryHandle = (com.melreza.xmeta.crud.InternalQueryHandle)_args[0];
				com.melreza.xmeta.crud.InternalQueryOptions queryOptions = (com.melreza.xmeta.crud.InternalQueryOptions)_args[1];
				java.util.List _result = ((com.melreza.xmeta.shared.repository.IRepositoryBusiness) _so.servant).executeQuery(queryHandle ,queryOptions);
				// The returned List is copied so the caller and the servant hold separate
				// instances.
				return (java.util.List)javax.rmi.CORBA.Util.copyObject(_result, _orb());			
			} catch (java.lang.Throwable _thr) {
				// The exception is copied before its type is tested, so the instance that is
				// rethrown belongs to the caller.
				java.lang.Throwable _exception = (java.lang.Throwable)javax.rmi.CORBA.Util.copyObject(_thr, _orb());
				if (_exception instanceof com.melreza.xmeta.exception.ServiceException)
					throw (com.melreza.xmeta.exception.ServiceException)_exception;
				else if (_exception instanceof com.melreza.xmeta.exception.data.DataAccessException)
					throw (com.melreza.xmeta.exception.data.DataAccessException)_exception;
				else if (_exception instanceof com.melreza.xmeta.exception.usage.InvalidUsageException)
					throw (com.melreza.xmeta.exception.usage.InvalidUsageException)_exception;
				throw javax.rmi.CORBA.Util.wrapException(_exception);
			} finally {
				_servant_postinvoke(_so);
			}
		}
	}

    /**
     * This executeQuery overload takes a query handle, options and a parameter Vector. It goes
     * over IIOP when the target is remote and straight to the servant when it is local.
     */
    public List executeQuery(InternalQueryHandle queryHandle,
            InternalQueryOptions queryOptions, Vector parameters)
            throws ServiceException, RemoteException, DataAccessException, InvalidUsageException {
        try {
            // Each pass picks the remote or the local path again. The loop only ends by returning
            // or throwing. A remarshal request or a refused local call sends it round for another
            // try.
            while (true) {
                if (!Util.isLocal(this)) {
                    InputStream inputStream = null;
                    try {
                        try {
                            // The operation name carries the mangled parameter types because
                            // executeQuery is overloaded. It must match the name the server
                            // skeleton dispatches on. The true flag asks for a reply.
                            OutputStream outputStream = (OutputStream) this
                                    ._request("executeQuery__com_melreza_xmeta_crud_InternalQueryHandle__com_melreza_xmeta_crud_InternalQueryOptions__java_util_Vector",
                                    true);
                            // Each Class reference is looked up by name once and cached in its
                            // static field. Later calls reuse the cached object.
                            Class valueClass = class$com$melreza$xmeta$crud$InternalQueryHandle != null
                                    ? class$com$melreza$xmeta$crud$InternalQueryHandle
                                    : (class$com$melreza$xmeta$crud$InternalQueryHandle = class$("com.melreza.xmeta.crud.InternalQueryHandle"));
                            // Arguments are written in declared order. The server reads them back
                            // in the same order, so the writes must not be reordered.
                            outputStream.write_value(queryHandle, valueClass);
                            valueClass = class$com$melreza$xmeta$crud$InternalQueryOptions != null
                                    ? class$com$melreza$xmeta$crud$InternalQueryOptions
                                    : (class$com$melreza$xmeta$crud$InternalQueryOptions = class$("com.melreza.xmeta.crud.InternalQueryOptions"));
                            outputStream.write_value(queryOptions, valueClass);
                            valueClass = class$java$util$Vector != null
                                    ? class$java$util$Vector
                                    : (class$java$util$Vector = class$("java.util.Vector"));
                            outputStream.write_value(parameters, valueClass);
                            inputStream = (InputStream) this._invoke(outputStream);
                            Class returnClass = class$java$util$List != null
                                    ? class$java$util$List
                                    : (class$java$util$List = class$("java.util.List"));
                            return (List) inputStream.read_value(returnClass);
                        } catch (ApplicationException applicationException) {
                            inputStream = (InputStream) applicationException.getInputStream();
                            String remoteId = inputStream.read_string();
                            // The repository id read first decides which declared exception the
                            // value that follows holds. The three strings must match the ids the
                            // server writes for these types. Any id not listed becomes an
                            // UnexpectedException carrying that id.
                            if (remoteId.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
                                Class throwableClass = class$com$melreza$xmeta$exception$ServiceException != null
                                        ? class$com$melreza$xmeta$exception$ServiceException
                                        : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException"));
                                throw (ServiceException) inputStream.read_value(throwableClass);
                            } else if (remoteId.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0")) {
                                Class throwableClass = class$com$melreza$xmeta$exception$data$DataAccessException != null
                                        ? class$com$melreza$xmeta$exception$data$DataAccessException
                                        : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException"));
                                throw (DataAccessException) inputStream.read_value(throwableClass);
                            } else if (remoteId.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0")) {
                                Class throwableClass = class$com$melreza$xmeta$exception$usage$InvalidUsageException != null
                                        ? class$com$melreza$xmeta$exception$usage$InvalidUsageException
                                        : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException"));
                                throw (InvalidUsageException) inputStream.read_value(throwableClass);
                            } else {
                                throw new UnexpectedException(remoteId);
                            }
                        } catch (RemarshalException e) {
                            // retry the request
                        }
                    } catch (SystemException systemException) {
                        // CORBA system exceptions from the transport are turned into
                        // RemoteException subclasses so callers only see the declared RMI
                        // exception types.
                        throw Util.mapSystemException(systemException);
                    } finally {
                        // The reply is released on every exit. The stream is null when the request
                        // failed before a reply or exception stream arrived.
                        this._releaseReply(inputStream);
                    }
                } else {
                    ServantObject servantObject = this
                            ._servant_preinvoke("executeQuery__com_melreza_xmeta_crud_InternalQueryHandle__com_melreza_xmeta_crud_InternalQueryOptions__java_util_Vector",
                            class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null
                            ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness
                            : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
                    // A null servant means the local object could not take the call directly, for
                    // example because it has gone or is not of the expected type, so the loop goes
                    // round again and calls Util.isLocal once more instead of failing.
                    if (servantObject == null) {
                        continue;
                    }
                    try {
                        // Arguments are copied through the ORB before the local servant sees them.
                        // This keeps pass-by-value semantics, so the servant cannot change the
                        // caller's handle, options or parameter Vector.
                        Object[] copies = Util.copyObjects(
                                new Object[]{queryHandle, queryOptions, parameters}, this._orb());
                        InternalQueryHandle handleCopy = (InternalQueryHandle) copies[0];
                        InternalQueryOptions optionsCopy = (InternalQueryOptions) copies[1];
                        Vector parametersCopy = (Vector) copies[2];
                        List executeResult = ((IRepositoryBusiness) servantObject.servant)
                                .executeQuery(handleCopy, optionsCopy, parametersCopy);
                        // The result is copied back for the same reason, so caller and servant
                        // never share the returned List.
                        return (List) Util.copyObject(executeResult, this._orb());
                    } catch (Throwable e) {
                        // The thrown exception is also copied, so the caller gets its own
                        // instance. Only the three declared checked types are rethrown as they
                        // are. Anything else, including runtime errors, goes through
                        // Util.wrapException.
                        Throwable remoteEx = (Throwable) Util.copyObject(e, this._orb());
                        if (remoteEx instanceof ServiceException) {
                            throw (ServiceException) remoteEx;
                        } else if (remoteEx instanceof DataAccessException) {
                            throw (DataAccessException) remoteEx;
                        } else if (remoteEx instanceof InvalidUsageException) {
                            throw (InvalidUsageException) remoteEx;
                        } else {
                            throw Util.wrapException(remoteEx);
                        }
                    } finally {
                        // The postinvoke call must run on every exit from the local path,
                        // including exceptions, to balance the earlier preinvoke.
                        this._servant_postinvoke(servantObject);
                    }
                }
            }
        } catch (Throwable thrown) {
            // Every Throwable that leaves the loop passes through this one point. The declared
            // checked exceptions and unchecked ones go back to the caller.
            throw rethrow$(thrown);
        }
    }

    /**
     * This executeQuery overload takes the query text and locale with options, compile options and
     * properties. It uses the same remote or local dispatch as the handle-based overload.
     */
    public List executeQuery(String ePackageName, String queryName, InternalQueryOptions queryOptions,
            InternalQueryCompileOptions compileOptions, Map parameters)
            throws ServiceException, RemoteException, DataAccessException, InvalidUsageException {
        try {
            // This is the retry loop. It exits only by return or throw, and remarshal or a null
            // servant repeats the call.
            while (true) {
                if (!Util.isLocal(this)) {
                    InputStream inputStream = null;
                    try {
                        try {
                            // The name encodes the overload, and the String arguments appear as
                            // CORBA_WStringValue. A different string would not reach this method
                            // on the server.
                            OutputStream outputStream = (OutputStream) this
                                    ._request("executeQuery__CORBA_WStringValue__CORBA_WStringValue__com_melreza_xmeta_crud_InternalQueryOptions__com_melreza_xmeta_crud_InternalQueryCompileOptions__java_util_Map",
                                    true);
                            Class valueClass = class$java$lang$String != null
                                    ? class$java$lang$String
                                    : (class$java$lang$String = class$("java.lang.String"));
                            // ePackageName and queryName are both written as value types of class String.
                            // Their order must match the server's reads.
                            outputStream.write_value(ePackageName, valueClass);
                            valueClass = class$java$lang$String != null
                                    ? class$java$lang$String
                                    : (class$java$lang$String = class$("java.lang.String"));
                            outputStream.write_value(queryName, valueClass);
                            valueClass = class$com$melreza$xmeta$crud$InternalQueryOptions != null
                                    ? class$com$melreza$xmeta$crud$InternalQueryOptions
                                    : (class$com$melreza$xmeta$crud$InternalQueryOptions = class$("com.melreza.xmeta.crud.InternalQueryOptions"));
                            outputStream.write_value(queryOptions, valueClass);
                            valueClass = class$com$melreza$xmeta$crud$InternalQueryCompileOptions != null
                                    ? class$com$melreza$xmeta$crud$InternalQueryCompileOptions
                                    : (class$com$melreza$xmeta$crud$InternalQueryCompileOptions = class$("com.melreza.xmeta.crud.InternalQueryCompileOptions"));
                            outputStream.write_value(compileOptions, valueClass);
                            valueClass = class$java$util$Map != null
                                    ? class$java$util$Map
                                    : (class$java$util$Map = class$("java.util.Map"));
                            // The Map is cast to Serializable because write_value takes a
                            // Serializable. A Map implementation that is not serializable fails
                            // here with ClassCastException.
                            outputStream.write_value((Serializable) parameters, valueClass);
                            inputStream = (InputStream) this._invoke(outputStream);
                            Class returnClass = class$java$util$List != null
                                    ? class$java$util$List
                                    : (class$java$util$List = class$("java.util.List"));
                            return (List) inputStream.read_value(returnClass);
                        } catch (ApplicationException applicationException) {
                            inputStream = (InputStream) applicationException.getInputStream();
                            String throwableName = inputStream.read_string();
                            // The same three ids are checked as in the other overload. An id that
                            // is not listed is reported as an UnexpectedException naming it.
                            if (throwableName.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
                                Class throwableClass = class$com$melreza$xmeta$exception$ServiceException != null
                                        ? class$com$melreza$xmeta$exception$ServiceException
                                        : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException"));
                                throw (ServiceException) inputStream.read_value(throwableClass);
                            } else if (throwableName.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0")) {
                                Class throwableClass = class$com$melreza$xmeta$exception$data$DataAccessException != null
                                        ? class$com$melreza$xmeta$exception$data$DataAccessException
                                        : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException"));
                                throw (DataAccessException) inputStream.read_value(throwableClass);
                            } else if (throwableName.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0")) {
                                Class throwableClass = class$com$melreza$xmeta$exception$usage$InvalidUsageException != null
                                        ? class$com$melreza$xmeta$exception$usage$InvalidUsageException
                                        : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException"));
                                throw (InvalidUsageException) inputStream.read_value(throwableClass);
                            } else {
                                throw new UnexpectedException(throwableName);
                            }
                        } catch (RemarshalException e) {
                            // retry the request
                        }
                    } catch (SystemException systemException) {
                        // CORBA system exceptions from the transport are mapped to the RMI
                        // exception that matches them.
                        throw Util.mapSystemException(systemException);
                    } finally {
                        // The stream is null if nothing was received. Otherwise it holds either
                        // the normal reply or the exception body, and both must be released.
                        this._releaseReply(inputStream);
                    }
                } else {
                    ServantObject servantObject = this
                            ._servant_preinvoke("executeQuery__CORBA_WStringValue__CORBA_WStringValue__com_melreza_xmeta_crud_InternalQueryOptions__com_melreza_xmeta_crud_InternalQueryCompileOptions__java_util_Map",
                            class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null
                            ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness
                            : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
                    // A null servant sends the loop round again, so the next pass may take the
                    // remote path if the object is no longer local.
                    if (servantObject == null) {
                        continue;
                    }
                    try {
                        // All five arguments are copied in one call so that references shared
                        // between them stay shared in the copies, as they would after marshalling.
                        Object[] copies = Util.copyObjects(new Object[]{ePackageName, queryName, queryOptions,
                                compileOptions, parameters}, this._orb());
                        String ePackageNameCopy = (String) copies[0];
                        String queryNameCopy = (String) copies[1];
                        InternalQueryOptions optionsCopy = (InternalQueryOptions) copies[2];
                        InternalQueryCompileOptions compileOptionsCopy = (InternalQueryCompileOptions) copies[3];
                        Map parametersCopy = (Map) copies[4];
                        List executeResult = ((IRepositoryBusiness) servantObject.servant)
                                .executeQuery(ePackageNameCopy, queryNameCopy, optionsCopy, compileOptionsCopy,
                                        parametersCopy);
                        return (List) Util.copyObject(executeResult, this._orb());
                    } catch (Throwable e) {
                        Throwable remoteEx = (Throwable) Util.copyObject(e, this._orb());
                        if (remoteEx instanceof ServiceException) {
                            throw (ServiceException) remoteEx;
                        } else if (remoteEx instanceof DataAccessException) {
                            throw (DataAccessException) remoteEx;
                        } else if (remoteEx instanceof InvalidUsageException) {
                            throw (InvalidUsageException) remoteEx;
                        } else {
                            throw Util.wrapException(remoteEx);
                        }
                    } finally {
                        this._servant_postinvoke(servantObject);
                    }
                }
            }
        } catch (Throwable thrown) {
            // Single exit point for everything thrown inside the retry loop.
            throw rethrow$(thrown);
        }
    }

    public List executeQuery2(InternalQueryHandle queryHandle, InternalQueryOptions queryOptions, InternalMethodOptions methodOptions)
            throws ServiceException, RemoteException, DataAccessException, InvalidUsageException {
        try {
            while (true) {
                // Only when the target shares this ORB is the servant called directly; otherwise
                // the request is marshalled.
                if (Util.isLocal(this)) {
                    // The operation name must match the mangled name the skeleton dispatches on;
                    // it encodes the parameter types to tell this overload apart from the one
                    // taking a Vector.
                    ServantObject servobj = _servant_preinvoke(
                            "executeQuery2__com_melreza_xmeta_crud_InternalQueryHandle__com_melreza_xmeta_crud_InternalQueryOptions__com_melreza_xmeta_shared_repository_InternalMethodOptions", class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
                    if (servobj != null) {
                        try {
                            // Arguments are copied through the ORB before a local call so the
                            // servant cannot change the caller's objects, keeping pass-by-value
                            // the same as a remote call.
                            Object[] _arguments = Util.copyObjects(new Object[] { queryHandle, queryOptions, methodOptions }, _orb());
                            queryHandle = (InternalQueryHandle) _arguments[0];
                            queryOptions = (InternalQueryOptions) _arguments[1];
                            methodOptions = (InternalMethodOptions) _arguments[2];
                            // The result is copied as well, so the caller never shares a list with
                            // the servant.
                            return (List) Util.copyObject(((IRepositoryBusiness) servobj.servant).executeQuery2(queryHandle, queryOptions, methodOptions), _orb());
                        } catch (Throwable ex) {
                            // The thrown exception is copied before it is classified, so the
                            // caller never holds the servant's own instance.
                            Throwable ex2 = (Throwable) Util.copyObject(ex, _orb());
                            if (ex2 instanceof ServiceException)
                                throw (ServiceException) ex2;
                            else if (ex2 instanceof DataAccessException)
                                throw (DataAccessException) ex2;
                            else if (ex2 instanceof InvalidUsageException)
                                throw (InvalidUsageException) ex2;
                            else {
                                // Anything other than the three declared exceptions is wrapped by
                                // Util.wrapException instead of passing through unchanged.
                                throw Util.wrapException(ex2);
                            }
                        } finally {
                            // Runs on every exit path once a servant was obtained; without it the
                            // servant claimed by _servant_preinvoke stays held.
                            _servant_postinvoke(servobj);
                        }
                    }
                    // no local servant available: check again
                    continue;
                }
                // Declared outside the try so that finally can release whichever stream was set,
                // the normal reply or the exception reply.
                InputStream in = null;
                try {
                    try {
                        OutputStream out = (OutputStream) _request(
                                "executeQuery2__com_melreza_xmeta_crud_InternalQueryHandle__com_melreza_xmeta_crud_InternalQueryOptions__com_melreza_xmeta_shared_repository_InternalMethodOptions", true);
                        // The arguments must be written in the same order the skeleton reads them,
                        // and each is written as a value of its declared type.
                        out.write_value(queryHandle, class$com$melreza$xmeta$crud$InternalQueryHandle != null ? class$com$melreza$xmeta$crud$InternalQueryHandle : (class$com$melreza$xmeta$crud$InternalQueryHandle = class$("com.melreza.xmeta.crud.InternalQueryHandle")));
                        out.write_value(queryOptions, class$com$melreza$xmeta$crud$InternalQueryOptions != null ? class$com$melreza$xmeta$crud$InternalQueryOptions : (class$com$melreza$xmeta$crud$InternalQueryOptions = class$("com.melreza.xmeta.crud.InternalQueryOptions")));
                        out.write_value(methodOptions, class$com$melreza$xmeta$shared$repository$InternalMethodOptions != null ? class$com$melreza$xmeta$shared$repository$InternalMethodOptions : (class$com$melreza$xmeta$shared$repository$InternalMethodOptions = class$("com.melreza.xmeta.shared.repository.InternalMethodOptions")));
                        in = (InputStream) _invoke(out);
                        // The reply body is read as a value of type List; the declared type must
                        // match what the server writes.
                        return (List) in.read_value(class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List")));
                    } catch (ApplicationException ex) {
                        in = (InputStream) ex.getInputStream();
                        // The reply for a user exception begins with its repository id, which must
                        // be read before the exception body can be read.
                        String _id = in.read_string();
                        // These ids must match the ones the server writes for each exception
                        // class; if one changes on only one side, the exception falls through to
                        // UnexpectedException.
                        if (_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
                            throw (ServiceException) in.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
                        else if (_id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0"))
                            throw (DataAccessException) in.read_value(class$com$melreza$xmeta$exception$data$DataAccessException != null ? class$com$melreza$xmeta$exception$data$DataAccessException : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")));
                        else if (_id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0"))
                            throw (InvalidUsageException) in.read_value(class$com$melreza$xmeta$exception$usage$InvalidUsageException != null ? class$com$melreza$xmeta$exception$usage$InvalidUsageException : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")));
                        // An id that matches none of the declared exceptions is surfaced as
                        // UnexpectedException carrying that id.
                        throw new UnexpectedException(_id);
                    }
                } catch (RemarshalException ex) {
                    // A RemarshalException means the request must be sent again, for example after
                    // a forward; the loop retries from the start with no limit on attempts.
                    continue;
                } catch (SystemException ex) {
                    // CORBA system exceptions are converted into RemoteException subtypes for RMI
                    // callers.
                    throw Util.mapSystemException(ex);
                } finally {
                    // The reply stream is released on every exit path; in stays null if _invoke
                    // never returned, and _releaseReply is handed that null.
                    _releaseReply(in);
                }

            }
        } catch (Throwable undeclared$) {
            // Anything not caught inside the loop reaches here; rethrow$ is not shown, so how an
            // undeclared checked exception surfaces to the caller depends on it.
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Same flow as the three-argument overload, with a Vector as the extra argument placed third,
     * both on the wire and in the local copy.
     */
    public List executeQuery2(InternalQueryHandle queryHandle, InternalQueryOptions queryOptions, Vector parameters, InternalMethodOptions methodOptions)
            throws ServiceException, RemoteException, DataAccessException, InvalidUsageException {
        try {
            while (true) {
                if (Util.isLocal(this)) {
                    // The operation name includes java_util_Vector, which keeps it distinct from
                    // the three-argument overload; it must match the skeleton's name exactly.
                    ServantObject servobj = _servant_preinvoke(
                            "executeQuery2__com_melreza_xmeta_crud_InternalQueryHandle__com_melreza_xmeta_crud_InternalQueryOptions__java_util_Vector__com_melreza_xmeta_shared_repository_InternalMethodOptions", class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
                    if (servobj != null) {
                        try {
                            // Four arguments are copied together, and the indices below follow
                            // this array order.
                            Object[] _arguments = Util.copyObjects(new Object[] { queryHandle, queryOptions, parameters, methodOptions }, _orb());
                            queryHandle = (InternalQueryHandle) _arguments[0];
                            queryOptions = (InternalQueryOptions) _arguments[1];
                            parameters = (Vector) _arguments[2];
                            methodOptions = (InternalMethodOptions) _arguments[3];
                            return (List) Util.copyObject(((IRepositoryBusiness) servobj.servant).executeQuery2(queryHandle, queryOptions, parameters, methodOptions), _orb());
                        } catch (Throwable ex) {
                            Throwable ex2 = (Throwable) Util.copyObject(ex, _orb());
                            if (ex2 instanceof ServiceException)
                                throw (ServiceException) ex2;
                            else if (ex2 instanceof DataAccessException)
                                throw (DataAccessException) ex2;
                            else if (ex2 instanceof InvalidUsageException)
                                throw (InvalidUsageException) ex2;
                            else {
                                throw Util.wrapException(ex2);
                            }
                        } finally {
                            _servant_postinvoke(servobj);
                        }
                    }
                    // no local servant available: check again
                    continue;
                }
                InputStream in = null;
                try {
                    try {
                        OutputStream out = (OutputStream) _request(
                                "executeQuery2__com_melreza_xmeta_crud_InternalQueryHandle__com_melreza_xmeta_crud_InternalQueryOptions__java_util_Vector__com_melreza_xmeta_shared_repository_InternalMethodOptions", true);
                        out.write_value(queryHandle, class$com$melreza$xmeta$crud$InternalQueryHandle != null ? class$com$melreza$xmeta$crud$InternalQueryHandle : (class$com$melreza$xmeta$crud$InternalQueryHandle = class$("com.melreza.xmeta.crud.InternalQueryHandle")));
                        out.write_value(queryOptions, class$com$melreza$xmeta$crud$InternalQueryOptions != null ? class$com$melreza$xmeta$crud$InternalQueryOptions : (class$com$melreza$xmeta$crud$InternalQueryOptions = class$("com.melreza.xmeta.crud.InternalQueryOptions")));
                        // Written third, between the query options and the method options,
                        // matching the order in the operation name.
                        out.write_value(parameters, class$java$util$Vector != null ? class$java$util$Vector : (class$java$util$Vector = class$("java.util.Vector")));
                        out.write_value(methodOptions, class$com$melreza$xmeta$shared$repository$InternalMethodOptions != null ? class$com$melreza$xmeta$shared$repository$InternalMethodOptions : (class$com$melreza$xmeta$shared$repository$InternalMethodOptions = class$("com.melreza.xmeta.shared.repository.InternalMethodOptions")));
                        in = (InputStream) _invoke(out);
                        return (List) in.read_value(class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List")));
                    } catch (ApplicationException ex) {
                        in = (InputStream) ex.getInputStream();
                        String _id = in.read_string();
                        if (_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
                            throw (ServiceException) in.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
                        else if (_id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0"))
                            throw (DataAccessException) in.read_value(class$com$melreza$xmeta$exception$data$DataAccessException != null ? class$com$melreza$xmeta$exception$data$DataAccessException : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")));
                        else if (_id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0"))
                            throw (InvalidUsageException) in.read_value(class$com$melreza$xmeta$exception$usage$InvalidUsageException != null ? class$com$melreza$xmeta$exception$usage$InvalidUsageException : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")));
                        // An unrecognised exception id ends here as UnexpectedException.
                        throw new UnexpectedException(_id);
                    }
                } catch (RemarshalException ex) {
                    // Resends after a RemarshalException, with no limit on retries.
                    continue;
                } catch (SystemException ex) {
                    throw Util.mapSystemException(ex);
                } finally {
                    _releaseReply(in);
                }

            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

	public List executeQuery2(String ePackageName, String queryName, InternalQueryOptions queryOptions, InternalQueryCompileOptions compileOptions, Map parameters, InternalMethodOptions methodOptions) throws ServiceException, RemoteException, DataAccessException, InvalidUsageException {
		try {
			while (true) {
				// Locality is checked on every pass of the loop, because a retry after
				// remarshalling or a null servant can change which path is taken.
				if (!Util.isLocal(this)) {
					InputStream in = null;
					try {
						try {
							// The operation name spells out the full parameter list so the server
							// can tell this overload apart. It must match the name the receiving
							// side expects, character for character.
							OutputStream out = (OutputStream)_request("executeQuery2__CORBA_WStringValue__CORBA_WStringValue__com_melreza_xmeta_crud_InternalQueryOptions__com_melreza_xmeta_crud_InternalQueryCompileOptions__java_util_Map__com_melreza_xmeta_shared_repository_InternalMethodOptions", true);
							// The arguments are written in declaration order. The receiving side
							// reads them back in the same order, so the two must stay in step.
							out.write_value(ePackageName,class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
							out.write_value(queryName,class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
							out.write_value(queryOptions,class$com$melreza$xmeta$crud$InternalQueryOptions != null ? class$com$melreza$xmeta$crud$InternalQueryOptions : (class$com$melreza$xmeta$crud$InternalQueryOptions = class$("com.melreza.xmeta.crud.InternalQueryOptions")));
							out.write_value(compileOptions,class$com$melreza$xmeta$crud$InternalQueryCompileOptions != null ? class$com$melreza$xmeta$crud$InternalQueryCompileOptions : (class$com$melreza$xmeta$crud$InternalQueryCompileOptions = class$("com.melreza.xmeta.crud.InternalQueryCompileOptions")));
							// The Map is cast to Serializable before writing. A map that does not
							// implement it fails with ClassCastException before anything is sent.
							out.write_value((Serializable)parameters,class$java$util$Map != null ? class$java$util$Map : (class$java$util$Map = class$("java.util.Map")));
							out.write_value(methodOptions,class$com$melreza$xmeta$shared$repository$InternalMethodOptions != null ? class$com$melreza$xmeta$shared$repository$InternalMethodOptions : (class$com$melreza$xmeta$shared$repository$InternalMethodOptions = class$("com.melreza.xmeta.shared.repository.InternalMethodOptions")));
							in = (InputStream)_invoke(out);
							return (List)in.read_value(class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List")));
						}
						catch(ApplicationException ex) {
							in = (InputStream)ex.getInputStream();
							// A user exception reply starts with its repository id string,
							// followed by the exception value. The id picks which type to read
							// next.
							String id = in.read_string();
							if ( id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
								throw (ServiceException)in.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
							if ( id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0"))
								throw (DataAccessException)in.read_value(class$com$melreza$xmeta$exception$data$DataAccessException != null ? class$com$melreza$xmeta$exception$data$DataAccessException : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")));
							if ( id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0"))
								throw (InvalidUsageException)in.read_value(class$com$melreza$xmeta$exception$usage$InvalidUsageException != null ? class$com$melreza$xmeta$exception$usage$InvalidUsageException : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")));
							// An id matching none of the declared exceptions is reported as
							// UnexpectedException, carrying the id as its message.
							throw new UnexpectedException(id);
						}
						catch(RemarshalException ex) {
							// the request has to be sent again
							continue;
						}
					}
					catch(SystemException ex) {
						// CORBA system exceptions are converted to RemoteException subclasses, so
						// callers see RMI types.
						throw Util.mapSystemException(ex);
					}
					finally {
						// The reply stream is released whether the call returns or throws. On the
						// success path, in holds the reply; on a user exception, it holds the
						// exception stream.
						_releaseReply(in);
					}
				}
				else {
					ServantObject so = _servant_preinvoke("executeQuery2__CORBA_WStringValue__CORBA_WStringValue__com_melreza_xmeta_crud_InternalQueryOptions__com_melreza_xmeta_crud_InternalQueryCompileOptions__java_util_Map__com_melreza_xmeta_shared_repository_InternalMethodOptions",class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
					// A null servant means local dispatch is not available for this call. The loop
					// starts again and checks isLocal again, so the call may then go out over the
					// wire.
					if (so == null)
						continue;
					try {
						// On the local path, arguments are copied before they reach the servant,
						// so the callee cannot change the caller's objects. This keeps the same
						// pass-by-value behaviour as a remote call. All six are copied in one call
						// so that arguments sharing an object still share the copy.
						Object _arguments[] = Util.copyObjects(new Object[] {ePackageName,queryName,queryOptions,compileOptions,parameters,methodOptions}, _orb());
						ePackageName = (String)_arguments[0];
						queryName = (String)_arguments[1];
						queryOptions = (InternalQueryOptions)_arguments[2];
						compileOptions = (InternalQueryCompileOptions)_arguments[3];
						parameters = (Map)_arguments[4];
						methodOptions = (InternalMethodOptions)_arguments[5];
						// The returned List is copied too, so the caller never holds objects the
						// servant may still change.
						return (List)Util.copyObject(((IRepositoryBusiness)so.servant).executeQuery2(ePackageName,queryName,queryOptions,compileOptions,parameters,methodOptions), _orb());
					}
					catch(Throwable ex) {
						// The exception is copied before it is checked or thrown, for the same
						// by-value reason as the arguments.
						Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
						if ( exCopy instanceof ServiceException)
							throw (ServiceException)exCopy;
						if ( exCopy instanceof DataAccessException)
							throw (DataAccessException)exCopy;
						if ( exCopy instanceof InvalidUsageException)
							throw (InvalidUsageException)exCopy;
						// Anything outside the declared exceptions is wrapped, so callers only see
						// the declared types or an unchecked wrapper.
						throw Util.wrapException(exCopy);
					}
					finally {
						// This pairs with _servant_preinvoke and runs on every exit from the local
						// call, including exceptions.
						_servant_postinvoke(so);
					}
				}
			}
		}
		catch(Throwable undeclared$) {
			// This catches anything escaping the loop, including the declared exceptions thrown
			// above, and passes it to rethrow$.
			throw rethrow$(undeclared$);
		}
	}

	public void flushCache() throws ServiceException, RemoteException {
		try {
			while (true) {
				if (!Util.isLocal(this)) {
					InputStream in = null;
					try {
						try {
							// There are no arguments to write, so the request is invoked directly
							// and the empty reply is not read.
							_invoke(_request("flushCache", true));
							return;
						}
						catch(ApplicationException ex) {
							in = (InputStream)ex.getInputStream();
							// Only ServiceException is declared here, so any other id becomes
							// UnexpectedException.
							String id = in.read_string();
							if ( id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
								throw (ServiceException)in.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
							throw new UnexpectedException(id);
						}
						catch(RemarshalException ex) {
							// the request has to be sent again
							continue;
						}
					}
					catch(SystemException ex) {
						throw Util.mapSystemException(ex);
					}
					finally {
						_releaseReply(in);
					}
				}
				else {
					ServantObject so = _servant_preinvoke("flushCache",class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
					// A null servant here also restarts the loop, exactly as in executeQuery2.
					if (so == null)
						continue;
					try {
						((IRepositoryBusiness)so.servant).flushCache();
						return;
					}
					catch(Throwable ex) {
						Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
						if ( exCopy instanceof ServiceException)
							throw (ServiceException)exCopy;
						throw Util.wrapException(exCopy);
					}
					finally {
						_servant_postinvoke(so);
					}
				}
			}
		}
		catch(Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	public void flushCache2(InternalMethodOptions methodOptions) throws ServiceException, RemoteException, InvalidUsageException {
		try {
			while (true) {
				if (!Util.isLocal(this)) {
					InputStream in = null;
					try {
						try {
							OutputStream out = (OutputStream)_request("flushCache2", true);
							out.write_value(methodOptions,class$com$melreza$xmeta$shared$repository$InternalMethodOptions != null ? class$com$melreza$xmeta$shared$repository$InternalMethodOptions : (class$com$melreza$xmeta$shared$repository$InternalMethodOptions = class$("com.melreza.xmeta.shared.repository.InternalMethodOptions")));
							_invoke(out);
							return;
						}
						catch(ApplicationException ex) {
							in = (InputStream)ex.getInputStream();
							String id = in.read_string();
							if ( id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
								throw (ServiceException)in.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
							// The ids are checked in the same order as the declared throws. Each
							// id maps to exactly one type, so the order does not change the
							// result.
							if ( id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0"))
								throw (InvalidUsageException)in.read_value(class$com$melreza$xmeta$exception$usage$InvalidUsageException != null ? class$com$melreza$xmeta$exception$usage$InvalidUsageException : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")));
							throw new UnexpectedException(id);
						}
						catch(RemarshalException ex) {
							// the request has to be sent again
							continue;
						}
					}
					catch(SystemException ex) {
						throw Util.mapSystemException(ex);
					}
					finally {
						_releaseReply(in);
					}
				}
				else {
					ServantObject so = _servant_preinvoke("flushCache2",class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
					if (so == null)
						continue;
					try {
						// The options object is copied so the servant cannot change the caller's
						// instance.
						methodOptions = (InternalMethodOptions)Util.copyObject(methodOptions, _orb());
						((IRepositoryBusiness)so.servant).flushCache2(methodOptions);
						return;
					}
					catch(Throwable ex) {
						Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
						if ( exCopy instanceof ServiceException)
							throw (ServiceException)exCopy;
						if ( exCopy instanceof InvalidUsageException)
							throw (InvalidUsageException)exCopy;
						throw Util.wrapException(exCopy);
					}
					finally {
						_servant_postinvoke(so);
					}
				}
			}
		}
		catch(Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}
    
    public Collection getAllLockInfo(String packagePrefix) 
        throws ServiceException, java.rmi.RemoteException, DataAccessException, InvalidUsageException {
        try {
        // retried after a remarshal request or when no local servant is available
        while (true) {
        // Util.isLocal is checked on every pass of the loop, so a call can move between the remote
        // path and the local servant path after a retry.
        if (!Util.isLocal(this)) {
            InputStream in = null;
            try {
                OutputStream out = (OutputStream) this._request("getAllLockInfo", true);
                // The argument is written as a valuetype, so a null packagePrefix is marshalled as a
                // null value rather than failing here.
                out.write_value(packagePrefix, (class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                in = (InputStream) this._invoke(out);
                Collection $result = (Collection) in.read_value((class$java$util$Collection != null) ? class$java$util$Collection : (class$java$util$Collection = class$("java.util.Collection")));
                return $result;
        } catch (ApplicationException e) {
            try {
            in = (InputStream) e.getInputStream();
            String _id = in.read_string();
            // The repository ID read first selects which declared exception to unmarshal; the
            // strings must match the IDs the server writes, or the exception falls through to
            // UnexpectedException.
            if (_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) throw (com.melreza.xmeta.exception.ServiceException) in.read_value((class$com$melreza$xmeta$exception$ServiceException != null) ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
            if (_id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0")) throw (com.melreza.xmeta.exception.data.DataAccessException) in.read_value((class$com$melreza$xmeta$exception$data$DataAccessException != null) ? class$com$melreza$xmeta$exception$data$DataAccessException : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")));
            // Any ID not listed here becomes UnexpectedException, which the outer catch passes on
            // through rethrow$.
            if (_id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0")) throw (com.melreza.xmeta.exception.usage.InvalidUsageException) in.read_value((class$com$melreza$xmeta$exception$usage$InvalidUsageException != null) ? class$com$melreza$xmeta$exception$usage$InvalidUsageException : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")));            throw new UnexpectedException(_id);
            } catch (SystemException ex) {
                throw Util.mapSystemException(ex);
            }
        } catch (RemarshalException e) {
            // A RemarshalException means the ORB wants the request sent again, so the whole loop
            // restarts, including the isLocal check.
            continue;
        } catch (SystemException e) {
            throw Util.mapSystemException(e);
        } finally {
            // The reply stream is released on every exit, including return and throw; in is still
            // null when _request or _invoke failed first, and that is passed as is.
            this._releaseReply(in);
        }
        }
        // Returns null when the servant cannot be used in-process, and the loop then retries,
        // possibly taking the remote path.
        ServantObject so = _servant_preinvoke("getAllLockInfo", (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null) ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
        if (so == null) {
            continue;
        }
        try {
            // The argument is passed without copying; a String needs no copy, since it is
            // immutable.
            Collection $result = ((IRepositoryBusiness)so.servant).getAllLockInfo(packagePrefix);
            // The result is copied through the ORB so the caller never shares mutable state with
            // the servant, as it would not over the wire.
            Collection $result_tmp = (Collection)Util.copyObject($result, this._orb());
            return $result_tmp;
        }
        catch (java.lang.Throwable ex) {
            // The thrown exception is copied too, so the caller gets the same detached object the
            // remote path would unmarshal.
            Throwable exCopy = (Throwable)Util.copyObject(ex, this._orb());
            // Only the three declared checked exceptions are thrown as themselves; this order
            // matters only if one is a subclass of another.
            if (exCopy instanceof com.melreza.xmeta.exception.ServiceException){
                throw (com.melreza.xmeta.exception.ServiceException)exCopy;
            }else if (exCopy instanceof com.melreza.xmeta.exception.data.DataAccessException){
                throw (com.melreza.xmeta.exception.data.DataAccessException)exCopy;
            }else if (exCopy instanceof com.melreza.xmeta.exception.usage.InvalidUsageException){
                throw (com.melreza.xmeta.exception.usage.InvalidUsageException)exCopy;
            }
            // Everything else, including runtime exceptions and errors, goes through
            // Util.wrapException, which maps it to a RemoteException or rethrows it unchecked.
            throw Util.wrapException(exCopy);
        } finally {
            // Must pair with every non-null _servant_preinvoke result, whether the call returns or
            // throws.
            _servant_postinvoke(so);
        }
        }
        } catch (Throwable undeclared$) {
            // Catches anything the method would otherwise leak undeclared and routes it through
            // rethrow$.
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Same remote and local protocol as getAllLockInfo, with an added options argument.
     */
    public Collection getAllLockInfo2(String packagePrefix, InternalMethodOptions methodOptions) 
        throws ServiceException, java.rmi.RemoteException, DataAccessException, InvalidUsageException {
        try {
        // retried after a remarshal request or when no local servant is available
        while (true) {
        if (!Util.isLocal(this)) {
            InputStream in = null;
            try {
                OutputStream out = (OutputStream) this._request("getAllLockInfo2", true);
                out.write_value(packagePrefix, (class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                // The argument order here must match the order the server skeleton reads for
                // getAllLockInfo2.
                out.write_value(methodOptions, (class$com$melreza$xmeta$shared$repository$InternalMethodOptions != null) ? class$com$melreza$xmeta$shared$repository$InternalMethodOptions : (class$com$melreza$xmeta$shared$repository$InternalMethodOptions = class$("com.melreza.xmeta.shared.repository.InternalMethodOptions")));
                in = (InputStream) this._invoke(out);
                Collection $result = (Collection) in.read_value((class$java$util$Collection != null) ? class$java$util$Collection : (class$java$util$Collection = class$("java.util.Collection")));
                return $result;
        } catch (ApplicationException e) {
            try {
            in = (InputStream) e.getInputStream();
            String _id = in.read_string();
            if (_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) throw (com.melreza.xmeta.exception.ServiceException) in.read_value((class$com$melreza$xmeta$exception$ServiceException != null) ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
            if (_id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0")) throw (com.melreza.xmeta.exception.data.DataAccessException) in.read_value((class$com$melreza$xmeta$exception$data$DataAccessException != null) ? class$com$melreza$xmeta$exception$data$DataAccessException : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")));
            if (_id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0")) throw (com.melreza.xmeta.exception.usage.InvalidUsageException) in.read_value((class$com$melreza$xmeta$exception$usage$InvalidUsageException != null) ? class$com$melreza$xmeta$exception$usage$InvalidUsageException : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")));            throw new UnexpectedException(_id);
            } catch (SystemException ex) {
                throw Util.mapSystemException(ex);
            }
        } catch (RemarshalException e) {
            continue;
        } catch (SystemException e) {
            throw Util.mapSystemException(e);
        } finally {
            this._releaseReply(in);
        }
        }
        ServantObject so = _servant_preinvoke("getAllLockInfo2", (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null) ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
        if (so == null) {
            continue;
        }
        try {            
            // Both arguments are copied in one copyObjects call so that shared references between
            // them are kept in the copies and the servant cannot change the caller's
            // InternalMethodOptions.
            Object[] params = Util.copyObjects(new Object[]{packagePrefix,methodOptions},_orb());
            String packagePrefixCopy = (String)params[0];
            InternalMethodOptions methodOptionsCopy = (InternalMethodOptions)params[1];
            Collection $collection = ((IRepositoryBusiness)so.servant).getAllLockInfo2(packagePrefixCopy, methodOptionsCopy);
            // The returned collection is replaced by its ORB copy before returning, for the same
            // isolation as the arguments.
            $collection = (Collection)Util.copyObject($collection, this._orb());
            return $collection;
        }
        catch (java.lang.Throwable ex) {
            Throwable exCopy = (Throwable)Util.copyObject(ex, this._orb());
            if (exCopy instanceof com.melreza.xmeta.exception.ServiceException){
                throw (com.melreza.xmeta.exception.ServiceException)exCopy;
            }else if (exCopy instanceof com.melreza.xmeta.exception.data.DataAccessException){
                throw (com.melreza.xmeta.exception.data.DataAccessException)exCopy;
            }else if (exCopy instanceof com.melreza.xmeta.exception.usage.InvalidUsageException){
                throw (com.melreza.xmeta.exception.usage.InvalidUsageException)exCopy;
            }
            throw Util.wrapException(exCopy);
        } finally {
            _servant_postinvoke(so);
        }
        }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Same protocol as getAllLockInfo, but the result is read and copied as a Vector.
     */
    public Vector getAllLockedObjects(String packagePrefix) 
        throws ServiceException, java.rmi.RemoteException, DataAccessException, InvalidUsageException {
        try {
        // retried after a remarshal request or when no local servant is available
        while (true) {
        if (!Util.isLocal(this)) {
            InputStream in = null;
            try {
                OutputStream out = (OutputStream) this._request("getAllLockedObjects", true);
                out.write_value(packagePrefix, (class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                in = (InputStream) this._invoke(out);
                // The cast requires the server to send a java.util.Vector or a subclass; anything
                // else fails with ClassCastException, which reaches the outer catch.
                Vector $result = (Vector) in.read_value((class$java$util$Vector != null) ? class$java$util$Vector : (class$java$util$Vector = class$("java.util.Vector")));
                return $result;
        } catch (ApplicationException e) {
            try {
            in = (InputStream) e.getInputStream();
            String _id = in.read_string();
            if (_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) throw (com.melreza.xmeta.exception.ServiceException) in.read_value((class$com$melreza$xmeta$exception$ServiceException != null) ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
            if (_id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0")) throw (com.melreza.xmeta.exception.data.DataAccessException) in.read_value((class$com$melreza$xmeta$exception$data$DataAccessException != null) ? class$com$melreza$xmeta$exception$data$DataAccessException : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")));
            if (_id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0")) throw (com.melreza.xmeta.exception.usage.InvalidUsageException) in.read_value((class$com$melreza$xmeta$exception$usage$InvalidUsageException != null) ? class$com$melreza$xmeta$exception$usage$InvalidUsageException : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")));            throw new UnexpectedException(_id);
            } catch (SystemException ex) {
                throw Util.mapSystemException(ex);
            }
        } catch (RemarshalException e) {
            continue;
        } catch (SystemException e) {
            throw Util.mapSystemException(e);
        } finally {
            this._releaseReply(in);
        }
        }
        ServantObject so = _servant_preinvoke("getAllLockedObjects", (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null) ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
        if (so == null) {
            continue;
        }
        try {
            Vector $result = ((IRepositoryBusiness)so.servant).getAllLockedObjects(packagePrefix);
            // Copying keeps the caller's Vector detached from the servant's, matching remote
            // by-value behaviour.
            Vector $result_tmp = (Vector)Util.copyObject($result, this._orb());
            return $result_tmp;
        }
        catch (java.lang.Throwable ex) {
            Throwable exCopy = (Throwable)Util.copyObject(ex, this._orb());
            if (exCopy instanceof com.melreza.xmeta.exception.ServiceException){
                throw (com.melreza.xmeta.exception.ServiceException)exCopy;
            }else if (exCopy instanceof com.melreza.xmeta.exception.data.DataAccessException){
                throw (com.melreza.xmeta.exception.data.DataAccessException)exCopy;
            }else if (exCopy instanceof com.melreza.xmeta.exception.usage.InvalidUsageException){
                throw (com.melreza.xmeta.exception.usage.InvalidUsageException)exCopy;
            }
            throw Util.wrapException(exCopy);
        } finally {
            _servant_postinvoke(so);
        }
        }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    public Vector getAllLockedObjects2(String packagePrefix, InternalMethodOptions methodOptions)
        throws ServiceException, RemoteException, DataAccessException, InvalidUsageException
    {
        // rethrows any escaping throwable unchanged
        try
        {
        do
        {
            if(!Util.isLocal(this))
            {
                InputStream in = null;
                try
                {
                    org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream)_request("getAllLockedObjects2", true);
                    // The Class object is looked up once by name and kept in a static field, so
                    // later calls reuse it.
                    _out.write_value(packagePrefix, class$java$lang$String == null ? (class$java$lang$String = _IAbstractRepositoryRemoteStatefulService_Stub.class$("java.lang.String")) : class$java$lang$String);
                    _out.write_value(methodOptions, class$com$melreza$xmeta$shared$repository$InternalMethodOptions == null ? (class$com$melreza$xmeta$shared$repository$InternalMethodOptions = _IAbstractRepositoryRemoteStatefulService_Stub.class$("com.melreza.xmeta.shared.repository.InternalMethodOptions")) : class$com$melreza$xmeta$shared$repository$InternalMethodOptions);
                    in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(_out);
                    // The reply is read as a value and cast to Vector; a reply of any other type
                    // fails here with ClassCastException.
                    Vector _result = (Vector)in.read_value(class$java$util$Vector == null ? (class$java$util$Vector = _IAbstractRepositoryRemoteStatefulService_Stub.class$("java.util.Vector")) : class$java$util$Vector);
                    return _result;
                }
                catch(ApplicationException _ex)
                {
                    in = (org.omg.CORBA_2_3.portable.InputStream)_ex.getInputStream();
                    // The reply stream starts with the repository id of the user exception, and
                    // that id alone chooses which declared type is read next.
                    String _id = in.read_string();
                    // These ids must match the ones the server skeleton writes; if one is changed
                    // on only one side, the exception comes back as UnexpectedException.
                    if(_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
                        throw (ServiceException)in.read_value(class$com$melreza$xmeta$exception$ServiceException == null ? (class$com$melreza$xmeta$exception$ServiceException = _IAbstractRepositoryRemoteStatefulService_Stub.class$("com.melreza.xmeta.exception.ServiceException")) : class$com$melreza$xmeta$exception$ServiceException);
                    if(_id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0"))
                        throw (DataAccessException)in.read_value(class$com$melreza$xmeta$exception$data$DataAccessException == null ? (class$com$melreza$xmeta$exception$data$DataAccessException = _IAbstractRepositoryRemoteStatefulService_Stub.class$("com.melreza.xmeta.exception.data.DataAccessException")) : class$com$melreza$xmeta$exception$data$DataAccessException);
                    // The else belongs only to this last if, but the ifs before it throw when they
                    // match, so any id that matches none of them falls through to
                    // UnexpectedException.
                    if(_id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0"))
                        throw (InvalidUsageException)in.read_value(class$com$melreza$xmeta$exception$usage$InvalidUsageException == null ? (class$com$melreza$xmeta$exception$usage$InvalidUsageException = _IAbstractRepositoryRemoteStatefulService_Stub.class$("com.melreza.xmeta.exception.usage.InvalidUsageException")) : class$com$melreza$xmeta$exception$usage$InvalidUsageException);
                    else
                        throw new UnexpectedException(_id);
                }
                catch(RemarshalException _rm)
                {
                    // A remarshal request means the ORB wants the call sent again, perhaps over a
                    // new path, so the loop starts over and writes every argument again.
                    continue;
                }
                catch(SystemException _ex)
                {
                    // CORBA system exceptions become RemoteException subclasses here, so callers
                    // see only the standard RMI exception types.
                    throw Util.mapSystemException(_ex);
                }
                finally
                {
                    // The reply is released on every path, even when it is still null because the
                    // call failed before a reply came back.
                    _releaseReply(in);
                }
            }
            // The servant is looked up under the business interface type, so the local object must
            // implement IRepositoryBusiness for the cast below to work.
            ServantObject _so = _servant_preinvoke("getAllLockedObjects2", class$com$melreza$xmeta$shared$repository$IRepositoryBusiness == null ? (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = _IAbstractRepositoryRemoteStatefulService_Stub.class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")) : class$com$melreza$xmeta$shared$repository$IRepositoryBusiness);
            // A null servant means the call cannot be made locally right now, so the loop runs
            // again and the local check is repeated, which may send the call remotely instead.
            if(_so == null)
                continue;
            try
            {
                Object _arguments[] = new Object[2];
                _arguments[0] = packagePrefix;
                _arguments[1] = methodOptions;
                // Arguments are copied together in one call so that objects shared between them
                // stay shared in the copies, and the servant can never change the caller's own
                // objects.
                _arguments = Util.copyObjects(_arguments, _orb());
                packagePrefix = (String)_arguments[0];
                methodOptions = (InternalMethodOptions)_arguments[1];
                // The result is copied before it is returned, so the caller and the servant never
                // hold the same object, just as when the call crosses the wire.
                Vector vector = (Vector)Util.copyObject(((IRepositoryBusiness)_so.servant).getAllLockedObjects2(packagePrefix, methodOptions), _orb());
                return vector;
            }
            catch(Throwable ex)
            {
                // The exception is copied like any other result, so the caller cannot reach
                // servant-side state through it.
                ex = (Throwable)Util.copyObject(ex, _orb());
                if(ex instanceof ServiceException)
                    throw (ServiceException)ex;
                if(ex instanceof DataAccessException)
                    throw (DataAccessException)ex;
                if(ex instanceof InvalidUsageException)
                    throw (InvalidUsageException)ex;
                else
                    throw Util.wrapException(ex);
            }
            finally
            {
                // Every successful preinvoke must be matched by a postinvoke, even when the
                // servant throws; this is why it sits in finally.
                _servant_postinvoke(_so);
            }
        } while(true);
        }
        catch(Throwable undeclared$)
        {
            // Whatever escapes the loop, checked or not, is handed to rethrow$, which throws it
            // again unchanged.
            throw rethrow$(undeclared$);
        }
    }

    public Map getClassInfoByRid(Collection rids)
        throws ServiceException, RemoteException
    {
        // rethrows any escaping throwable unchanged
        try
        {
        do
        {
            if(!Util.isLocal(this))
            {
                InputStream in = null;
                try
                {
                    org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream)_request("getClassInfoByRid", true);
                    // The Collection is cast to Serializable before it is written as a value, so a
                    // Collection that does not implement Serializable fails here with
                    // ClassCastException.
                    _out.write_value((Serializable)rids, class$java$util$Collection == null ? (class$java$util$Collection = _IAbstractRepositoryRemoteStatefulService_Stub.class$("java.util.Collection")) : class$java$util$Collection);
                    in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(_out);
                    // The same holds for Map: a reply of another type fails here at the cast.
                    Map _result = (Map)in.read_value(class$java$util$Map == null ? (class$java$util$Map = _IAbstractRepositoryRemoteStatefulService_Stub.class$("java.util.Map")) : class$java$util$Map);
                    return _result;
                }
                catch(ApplicationException _ex)
                {
                    in = (org.omg.CORBA_2_3.portable.InputStream)_ex.getInputStream();
                    String _id = in.read_string();
                    if(_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
                        throw (ServiceException)in.read_value(class$com$melreza$xmeta$exception$ServiceException == null ? (class$com$melreza$xmeta$exception$ServiceException = _IAbstractRepositoryRemoteStatefulService_Stub.class$("com.melreza.xmeta.exception.ServiceException")) : class$com$melreza$xmeta$exception$ServiceException);
                    else
                        throw new UnexpectedException(_id);
                }
                catch(RemarshalException _rm)
                {
                    continue;
                }
                catch(SystemException _ex)
                {
                    throw Util.mapSystemException(_ex);
                }
                finally
                {
                    _releaseReply(in);
                }
            }
            ServantObject _so = _servant_preinvoke("getClassInfoByRid", class$com$melreza$xmeta$shared$repository$IRepositoryBusiness == null ? (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = _IAbstractRepositoryRemoteStatefulService_Stub.class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")) : class$com$melreza$xmeta$shared$repository$IRepositoryBusiness);
            if(_so == null)
                continue;
            try
            {
                // With only one argument, a single copy is enough; the shared-reference concern of
                // copyObjects does not arise here.
                Collection rids2 = (Collection)Util.copyObject(rids, _orb());
                Map map = (Map)Util.copyObject(((IRepositoryBusiness)_so.servant).getClassInfoByRid(rids2), _orb());
                return map;
            }
            catch(Throwable ex)
            {
                ex = (Throwable)Util.copyObject(ex, _orb());
                if(ex instanceof ServiceException)
                    throw (ServiceException)ex;
                else
                    throw Util.wrapException(ex);
            }
            finally
            {
                _servant_postinvoke(_so);
            }
        } while(true);
        }
        catch(Throwable undeclared$)
        {
            throw rethrow$(undeclared$);
        }
    }

    public Map getClassInfoByRid2(Collection rids, InternalMethodOptions methodOptions)
        throws ServiceException, InvalidUsageException, RemoteException
    {
        // rethrows any escaping throwable unchanged
        try
        {
        do
        {
            if(!Util.isLocal(this))
            {
                InputStream in = null;
                try
                {
                    org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream)_request("getClassInfoByRid2", true);
                    _out.write_value((Serializable)rids, class$java$util$Collection == null ? (class$java$util$Collection = _IAbstractRepositoryRemoteStatefulService_Stub.class$("java.util.Collection")) : class$java$util$Collection);
                    _out.write_value(methodOptions, class$com$melreza$xmeta$shared$repository$InternalMethodOptions == null ? (class$com$melreza$xmeta$shared$repository$InternalMethodOptions = _IAbstractRepositoryRemoteStatefulService_Stub.class$("com.melreza.xmeta.shared.repository.InternalMethodOptions")) : class$com$melreza$xmeta$shared$repository$InternalMethodOptions);
                    in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(_out);
                    Map _result = (Map)in.read_value(class$java$util$Map == null ? (class$java$util$Map = _IAbstractRepositoryRemoteStatefulService_Stub.class$("java.util.Map")) : class$java$util$Map);
                    return _result;
                }
                catch(ApplicationException _ex)
                {
                    in = (org.omg.CORBA_2_3.portable.InputStream)_ex.getInputStream();
                    String _id = in.read_string();
                    if(_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
                        throw (ServiceException)in.read_value(class$com$melreza$xmeta$exception$ServiceException == null ? (class$com$melreza$xmeta$exception$ServiceException = _IAbstractRepositoryRemoteStatefulService_Stub.class$("com.melreza.xmeta.exception.ServiceException")) : class$com$melreza$xmeta$exception$ServiceException);
                    // This method declares ServiceException and InvalidUsageException only, so a
                    // DataAccessEx id from the server ends as UnexpectedException.
                    if(_id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0"))
                        throw (InvalidUsageException)in.read_value(class$com$melreza$xmeta$exception$usage$InvalidUsageException == null ? (class$com$melreza$xmeta$exception$usage$InvalidUsageException = _IAbstractRepositoryRemoteStatefulService_Stub.class$("com.melreza.xmeta.exception.usage.InvalidUsageException")) : class$com$melreza$xmeta$exception$usage$InvalidUsageException);
                    else
                        throw new UnexpectedException(_id);
                }
                catch(RemarshalException _rm)
                {
                    continue;
                }
                catch(SystemException _ex)
                {
                    throw Util.mapSystemException(_ex);
                }
                finally
                {
                    _releaseReply(in);
                }
            }
            ServantObject _so = _servant_preinvoke("getClassInfoByRid2", class$com$melreza$xmeta$shared$repository$IRepositoryBusiness == null ? (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = _IAbstractRepositoryRemoteStatefulService_Stub.class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")) : class$com$melreza$xmeta$shared$repository$IRepositoryBusiness);
            if(_so == null)
                continue;
            try
            {
                Object _arguments[] = new Object[2];
                _arguments[0] = rids;
                _arguments[1] = methodOptions;
                _arguments = Util.copyObjects(_arguments, _orb());
                rids = (Collection)_arguments[0];
                methodOptions = (InternalMethodOptions)_arguments[1];
                Map map = (Map)Util.copyObject(((IRepositoryBusiness)_so.servant).getClassInfoByRid2(rids, methodOptions), _orb());
                return map;
            }
            catch(Throwable ex)
            {
                ex = (Throwable)Util.copyObject(ex, _orb());
                if(ex instanceof ServiceException)
                    throw (ServiceException)ex;
                if(ex instanceof InvalidUsageException)
                    throw (InvalidUsageException)ex;
                else
                    throw Util.wrapException(ex);
            }
            finally
            {
                _servant_postinvoke(_so);
            }
        } while(true);
        }
        catch(Throwable undeclared$)
        {
            throw rethrow$(undeclared$);
        }
    }

    public EJBHome getEJBHome()
        throws RemoteException
    {
        if (! Util.isLocal(this)) {
            // RemarshalException means the request must be sent again, so the loop rebuilds and
            // resends it until a reply, an application exception or a system exception ends it.
            while(true) {
                org.omg.CORBA.portable.InputStream _in = null;
                try {
                    try {
                        org.omg.CORBA.portable.OutputStream _out = _request("_get_EJBHome",true);
                        _in = _invoke(_out);
                        EJBHome _result = (EJBHome)_in.read_Object(class$javax$ejb$EJBHome != null
                                ? class$javax$ejb$EJBHome
                                : (class$javax$ejb$EJBHome = class$("javax.ejb.EJBHome")));
                        return _result;
                    } catch(ApplicationException _ex) {
                        // A user exception reply starts with its repository id, which is read
                        // before anything else in the stream.
                        _in = _ex.getInputStream();
                        String _id = _in.read_string();
                        // This operation declares no application exceptions, so any id arriving
                        // here is reported as UnexpectedException.
                        throw new UnexpectedException(_id);
                    } catch(RemarshalException _rm) {
                        continue;
                    }
                } catch(SystemException _ex) {
                    // Converts the CORBA system exception into the matching RemoteException
                    // subtype for RMI callers.
                    throw Util.mapSystemException(_ex);
                } finally {
                    // Runs on every exit, including retries and thrown exceptions, so each reply
                    // stream is handed back to the ORB; _in may still be null if the request
                    // failed before a reply was read.
                    this._releaseReply(_in);
                }
            }
        } else {
            ServantObject _so = _servant_preinvoke("_get_EJBHome", class$javax$ejb$EJBObject != null
                    ? class$javax$ejb$EJBObject
                    : (class$javax$ejb$EJBObject = class$("javax.ejb.EJBObject")));
            // A null servant means local dispatch is not possible now; calling the method again
            // re-checks isLocal and may take the remote path.
            if (_so == null)  {
                // no local servant available, dispatch again
                return getEJBHome();
            }
            try {
                // The result is copied through the ORB so the caller gets by-value semantics and
                // shares no object with the servant.
                EJBHome _arg_copy = (EJBHome)Util.copyObject(((EJBObject)_so.servant).getEJBHome(), _orb());
                return _arg_copy;
            } catch(Throwable _ex) {
                // Exceptions are copied too so the caller does not share state with the servant;
                // wrapException rethrows RemoteException and unchecked throwables as they are and
                // wraps anything else.
                Throwable _exception = (Throwable)Util.copyObject(_ex, _orb());
                throw Util.wrapException(_exception);
            } finally {
                // Must be paired with every successful _servant_preinvoke, whether the call
                // returned or threw.
                _servant_postinvoke(_so);
            }
        }
    }

    public Handle getHandle()
        throws RemoteException
    {
        if (! Util.isLocal(this)) {
            while(true) {
                InputStream _in = null;
                try {
                    try {
                        org.omg.CORBA.portable.OutputStream _out = _request("_get_handle",true);
                        // The stream is cast to the CORBA 2.3 type because
                        // read_abstract_interface, needed for Handle, exists only there.
                        _in = (InputStream)_invoke(_out);
                        Handle _result = (Handle)_in.read_abstract_interface(class$javax$ejb$Handle != null
                                ? class$javax$ejb$Handle
                                : (class$javax$ejb$Handle = class$("javax.ejb.Handle")));
                        return _result;
                    } catch(ApplicationException _ex) {
                        _in = (InputStream)_ex.getInputStream();
                        String _id = _in.read_string();
                        throw new UnexpectedException(_id);
                    } catch(RemarshalException _rm) {
                        continue;
                    }
                } catch(SystemException _ex) {
                    throw Util.mapSystemException(_ex);
                } finally {
                    this._releaseReply(_in);
                }
            }
        } else {
            ServantObject _so = _servant_preinvoke("_get_handle", class$javax$ejb$EJBObject != null
                    ? class$javax$ejb$EJBObject
                    : (class$javax$ejb$EJBObject = class$("javax.ejb.EJBObject")));
            if (_so == null)  {
                // no local servant available, dispatch again
                return getHandle();
            }
            try {
                Handle _arg_copy = (Handle)Util.copyObject(((EJBObject)_so.servant).getHandle(), _orb());
                return _arg_copy;
            } catch(Throwable _ex) {
                Throwable _exception = (Throwable)Util.copyObject(_ex, _orb());
                throw Util.wrapException(_exception);
            } finally {
                _servant_postinvoke(_so);
            }
        }
    }

    public LockInfo getLockInfo( EObjectMemento memento)
        throws ServiceException, RemoteException, DataAccessException
    {
        if (! Util.isLocal(this)) {
            while(true) {
                InputStream _in = null;
                try {
                    try {
                        OutputStream _out = (OutputStream)_request("getLockInfo",true);
                        // The memento is written as a value type, so it is serialized by value
                        // rather than passed by reference.
                        _out.write_value(memento, class$com$melreza$xmeta$emf$util$EObjectMemento != null
                                ? class$com$melreza$xmeta$emf$util$EObjectMemento
                                : (class$com$melreza$xmeta$emf$util$EObjectMemento = class$("com.melreza.xmeta.emf.util.EObjectMemento")));
                        _in = (InputStream)_invoke(_out);
                        LockInfo _result = (LockInfo)_in.read_value(class$com$melreza$xmeta$locking$LockInfo != null
                                ? class$com$melreza$xmeta$locking$LockInfo
                                : (class$com$melreza$xmeta$locking$LockInfo = class$("com.melreza.xmeta.locking.LockInfo")));
                        return _result;
                    } catch(ApplicationException _ex) {
                        _in = (InputStream)_ex.getInputStream();
                        String _id = _in.read_string();
                        // The repository ids are matched exactly; only these two map back to the
                        // declared checked exceptions, and any other id becomes
                        // UnexpectedException.
                        if (_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
                            throw (ServiceException)_in.read_value(class$com$melreza$xmeta$exception$ServiceException != null
                                    ? class$com$melreza$xmeta$exception$ServiceException
                                    : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
                        } else
                        if (_id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0")) {
                            throw (DataAccessException)_in.read_value(class$com$melreza$xmeta$exception$data$DataAccessException != null
                                    ? class$com$melreza$xmeta$exception$data$DataAccessException
                                    : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")));
                        } else
                            throw new UnexpectedException(_id);

                    } catch(RemarshalException _rm) {
                        continue;
                    }
                } catch(SystemException _ex) {
                    throw Util.mapSystemException(_ex);
                } finally {
                    this._releaseReply(_in);
                }
            }
        } else {
            // The local path dispatches against IRepositoryBusiness, the type whose getLockInfo is
            // called on the servant below.
            ServantObject _so = _servant_preinvoke("getLockInfo", class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null
                    ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness
                    : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
            if (_so == null)  {
                // no local servant available, dispatch again
                return getLockInfo(memento);
            }
            try {
                // The argument is copied before the servant sees it so changes made by the servant
                // cannot reach the caller's memento.
                EObjectMemento mementoCopy = (EObjectMemento)Util.copyObject(memento, _orb());
                LockInfo __result = (LockInfo)Util.copyObject(((IRepositoryBusiness)_so.servant).getLockInfo(mementoCopy), _orb());
                return __result;
            } catch(Throwable _ex) {
                Throwable _exception = (Throwable)Util.copyObject(_ex, _orb());
                // Declared checked exceptions are rethrown as their own types, matching the remote
                // path; everything else goes through wrapException.
                if (_exception instanceof ServiceException) {
                    throw (ServiceException)_exception;
                }
                if (_exception instanceof DataAccessException) {
                    throw (DataAccessException)_exception;
                }
                throw Util.wrapException(_exception);
            } finally {
                _servant_postinvoke(_so);
            }
        }
    }

    public LockInfo getLockInfo2(EObjectMemento memento, InternalMethodOptions methodOptions) throws ServiceException,
            RemoteException, DataAccessException, InvalidUsageException {
        try {
            while (true) {
                if (!Util.isLocal(this)) {
                    InputStream in = null;
                    try {
                        // The true flag asks for a reply; the method name must match the operation
                        // name the server skeleton dispatches on.
                        OutputStream is = (OutputStream) ((ObjectImpl) this)._request("getLockInfo2", true);
                        // Arguments are written as valuetypes in declaration order; the server
                        // reads them in the same order, so reordering here breaks the wire format.
                        is.write_value(memento,
                                class$com$melreza$xmeta$emf$util$EObjectMemento != null
                                ? class$com$melreza$xmeta$emf$util$EObjectMemento
                                : (class$com$melreza$xmeta$emf$util$EObjectMemento = class$("com.melreza.xmeta.emf.util.EObjectMemento")));
                        is.write_value(methodOptions,
                                class$com$melreza$xmeta$shared$repository$InternalMethodOptions != null
                                ? class$com$melreza$xmeta$shared$repository$InternalMethodOptions
                                : (class$com$melreza$xmeta$shared$repository$InternalMethodOptions = class$("com.melreza.xmeta.shared.repository.InternalMethodOptions")));
                        in = (InputStream) ((ObjectImpl) this)._invoke(is);
                        LockInfo $result = (LockInfo) in.read_value(class$com$melreza$xmeta$locking$LockInfo != null
                                ? class$com$melreza$xmeta$locking$LockInfo
                                : (class$com$melreza$xmeta$locking$LockInfo = class$("com.melreza.xmeta.locking.LockInfo")));
                        return $result;
                    } catch (ApplicationException ex) {
                        in = (InputStream) ex.getInputStream();
                        // The repository id written by the server selects which declared exception
                        // to unmarshal; the ids must match those the server uses for each
                        // exception type.
                        String _id = in.read_string();
                        if (_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
                            throw (ServiceException) in.read_value(
                                    class$com$melreza$xmeta$exception$ServiceException != null
                                    ? class$com$melreza$xmeta$exception$ServiceException
                                    : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
                        } else if (_id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0")) {
                            throw (DataAccessException) in.read_value(
                                    class$com$melreza$xmeta$exception$data$DataAccessException != null
                                    ? class$com$melreza$xmeta$exception$data$DataAccessException
                                    : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")));
                        } else if (_id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0")) {
                            throw (InvalidUsageException) in.read_value(
                                    class$com$melreza$xmeta$exception$usage$InvalidUsageException != null
                                    ? class$com$melreza$xmeta$exception$usage$InvalidUsageException
                                    : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")));
                        } else
                            throw new UnexpectedException(_id);
                    } catch (RemarshalException remarshalEx) {
                        // the request has to be sent again
                        continue;
                    } catch (SystemException ex) {
                        // CORBA system exceptions are mapped to the matching RMI RemoteException
                        // subtype.
                        throw Util.mapSystemException(ex);
                    } finally {
                        ((ObjectImpl) this)._releaseReply(in);
                    }
                } else {
                    // The expected type is IRepositoryBusiness rather than the stub's own
                    // interface, so the servant must implement IRepositoryBusiness or the cast
                    // below fails.
                    ServantObject so = ((ObjectImpl) this)._servant_preinvoke("getLockInfo2",
                            class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null
                            ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness
                            : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
                    // A null ServantObject means the local servant could not be used for this
                    // call; the loop runs again and Util.isLocal is re-evaluated, which may send
                    // the request over the wire instead.
                    if (so == null)
                        continue;
                    try {
                        // Arguments are copied before the local call so the servant never shares
                        // mutable state with the caller, matching the copy semantics a remote call
                        // would give. Both go in one copyObjects call so an object reachable from
                        // both arguments stays shared between the two copies.
                        Object[] _args = Util.copyObjects(new Object[]{memento, methodOptions}, ((ObjectImpl) this)._orb());
                        LockInfo $result = ((IRepositoryBusiness) so.servant).getLockInfo2((EObjectMemento) _args[0], (InternalMethodOptions) _args[1]);
                        // The result is copied too, so the caller cannot alter the servant's own
                        // object through the returned reference.
                        return (LockInfo) Util.copyObject($result, ((ObjectImpl) this)._orb());
                    } catch (Throwable ex) {
                        // The exception is copied for the same reason as the result, then narrowed
                        // to the declared checked types; anything else is wrapped by
                        // Util.wrapException so only RemoteException or unchecked exceptions
                        // escape.
                        Throwable exCopy = (Throwable) Util.copyObject(ex, ((ObjectImpl) this)._orb());
                        if (exCopy instanceof ServiceException)
                            throw (ServiceException) exCopy;
                        else if (exCopy instanceof DataAccessException)
                            throw (DataAccessException) exCopy;
                        else if (exCopy instanceof InvalidUsageException)
                            throw (InvalidUsageException) exCopy;
                        throw Util.wrapException(exCopy);
                    } finally {
                        ((ObjectImpl) this)._servant_postinvoke(so);
                    }
                }
            }
        } catch (Throwable thrown) {
            // Every throwable from either path passes through rethrow$ before reaching the caller.
            throw rethrow$(thrown);
        }
    }

    /**
     * Same remote or local dispatch as getLockInfo2; the exception ids are checked in a different
     * order here, which has no effect because the ids are distinct.
     */
    public ModelArtifact getModelArtifact(String ePackageName, String artifactName) throws ServiceException, RemoteException, InvalidUsageException, DataAccessException {
        try {
            while (true) {
                if (!Util.isLocal(this)) {
                    InputStream in = null;
                    try {
                        OutputStream is = (OutputStream) ((ObjectImpl) this)._request("getModelArtifact", true);
                        // Both strings are sent as valuetypes of class String, so a null ePackageName
                        // or artifactName is marshalled as a null value rather than rejected.
                        is.write_value(ePackageName, class$java$lang$String != null ? class$java$lang$String
                                : (class$java$lang$String = class$("java.lang.String")));
                        is.write_value(artifactName, class$java$lang$String != null ? class$java$lang$String
                                : (class$java$lang$String = class$("java.lang.String")));
                        in = (InputStream) ((ObjectImpl) this)._invoke(is);
                        ModelArtifact $result = (ModelArtifact) in.read_value(class$com$ibm$xmeta$sdk$common$ModelArtifact != null
                                ? class$com$ibm$xmeta$sdk$common$ModelArtifact
                                : (class$com$ibm$xmeta$sdk$common$ModelArtifact = class$("com.ibm.xmeta.sdk.common.ModelArtifact")));
                        return $result;
                    } catch (ApplicationException ex) {
                        in = (InputStream) ex.getInputStream();
                        String _id = in.read_string();
                        if (_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
                            throw (ServiceException) in.read_value(
                                    class$com$melreza$xmeta$exception$ServiceException != null
                                    ? class$com$melreza$xmeta$exception$ServiceException
                                    : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
                        } else if (_id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0")) {
                            throw (InvalidUsageException) in.read_value(
                                    class$com$melreza$xmeta$exception$usage$InvalidUsageException != null
                                    ? class$com$melreza$xmeta$exception$usage$InvalidUsageException
                                    : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")));
                        } else if (_id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0")) {
                            throw (DataAccessException) in.read_value(
                                    class$com$melreza$xmeta$exception$data$DataAccessException != null
                                    ? class$com$melreza$xmeta$exception$data$DataAccessException
                                    : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")));
                        } else
                            throw new UnexpectedException(_id);
                    } catch (RemarshalException remarshalEx) {
                        // the request has to be sent again
                        continue;
                    } catch (SystemException ex) {
                        throw Util.mapSystemException(ex);
                    } finally {
                        ((ObjectImpl) this)._releaseReply(in);
                    }
                } else {
                    ServantObject so = ((ObjectImpl) this)._servant_preinvoke("getModelArtifact",
                            class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null
                            ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness
                            : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
                    // As in getLockInfo2, a null ServantObject restarts the loop and the local or
                    // remote choice is made again.
                    if (so == null)
                        continue;
                    try {
                        // Unlike getLockInfo2, the arguments are passed without copying; this is
                        // only equivalent to the remote path while both parameters are immutable
                        // Strings.
                        ModelArtifact $result = ((IRepositoryBusiness) so.servant).getModelArtifact(ePackageName, artifactName);
                        return (ModelArtifact) Util.copyObject($result, ((ObjectImpl) this)._orb());
                    } catch (Throwable ex) {
                        Throwable exCopy = (Throwable) Util.copyObject(ex, ((ObjectImpl) this)._orb());
                        if (exCopy instanceof ServiceException)
                            throw (ServiceException) exCopy;
                        else if (exCopy instanceof InvalidUsageException)
                            throw (InvalidUsageException) exCopy;
                        else if (exCopy instanceof DataAccessException)
                            throw (DataAccessException) exCopy;
                        throw Util.wrapException(exCopy);
                    } finally {
                        ((ObjectImpl) this)._servant_postinvoke(so);
                    }
                }
            }
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    public com.ibm.xmeta.sdk.common.ModelArtifact getModelArtifact2(java.lang.String ePackageName,
            java.lang.String artifactName, com.melreza.xmeta.shared.repository.InternalMethodOptions methodOptions)
            throws com.melreza.xmeta.exception.ServiceException, java.rmi.RemoteException,
            com.melreza.xmeta.exception.usage.InvalidUsageException,
            com.melreza.xmeta.exception.data.DataAccessException {

        // Util.isLocal decides the path per call, so one stub instance may go remote on one call
        // and local on the next.
        if (!Util.isLocal(this)) {
            InputStream _input = null;
            try {
                OutputStream _output = (OutputStream) this._request("getModelArtifact2", true);
                // Arguments are written in declaration order and the server reads them in that
                // order, so reordering these writes breaks the call. Both strings are marshalled
                // as value types, so null is allowed.
                _output.write_value(ePackageName,
                        class$java$lang$String != null ? class$java$lang$String
                                : (class$java$lang$String = class$("java.lang.String")));
                _output.write_value(artifactName,
                        class$java$lang$String != null ? class$java$lang$String
                                : (class$java$lang$String = class$("java.lang.String")));
                _output.write_value(methodOptions,
                        class$com$melreza$xmeta$shared$repository$InternalMethodOptions != null
                                ? class$com$melreza$xmeta$shared$repository$InternalMethodOptions
                                : (class$com$melreza$xmeta$shared$repository$InternalMethodOptions = class$("com.melreza.xmeta.shared.repository.InternalMethodOptions")));
                // The reply stream is held in _input so the finally block can release it, even
                // when reading the result throws.
                _input = (InputStream) this._invoke(_output);
                return (ModelArtifact) _input.read_value(class$com$ibm$xmeta$sdk$common$ModelArtifact != null
                        ? class$com$ibm$xmeta$sdk$common$ModelArtifact
                        : (class$com$ibm$xmeta$sdk$common$ModelArtifact = class$("com.ibm.xmeta.sdk.common.ModelArtifact")));
            } catch (ApplicationException _ex) {
                try {
                    // On an ApplicationException the stream starts with the repository id string,
                    // and the exception value follows. The id picks the declared Java exception to
                    // unmarshal.
                    _input = (InputStream) _ex.getInputStream();
                    String _id = _input.read_string();
                    if (_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
                        throw (ServiceException) _input.read_value(
                                class$com$melreza$xmeta$exception$ServiceException != null
                                        ? class$com$melreza$xmeta$exception$ServiceException
                                        : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
                    } else if (_id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0")) {
                        throw (InvalidUsageException) _input.read_value(
                                class$com$melreza$xmeta$exception$usage$InvalidUsageException != null
                                        ? class$com$melreza$xmeta$exception$usage$InvalidUsageException
                                        : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")));
                    } else if (_id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0")) {
                        throw (DataAccessException) _input.read_value(
                                class$com$melreza$xmeta$exception$data$DataAccessException != null
                                        ? class$com$melreza$xmeta$exception$data$DataAccessException
                                        : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")));
                    } else {
                        // Any repository id not declared by this method surfaces as
                        // UnexpectedException carrying that id, never as a checked exception.
                        throw new UnexpectedException(_id);
                    }
                } catch (SystemException _sysEx) {
                    // A CORBA failure while decoding the exception is turned into a
                    // RemoteException subtype, just like failures of the call itself.
                    throw Util.mapSystemException(_sysEx);
                }
            } catch (RemarshalException _ex) {
                // RemarshalException means the ORB wants the request sent again, for example after
                // a location forward. The method retries by calling itself with the original
                // arguments, and there is no retry limit.
                return getModelArtifact2(ePackageName, artifactName, methodOptions);
            } catch (SystemException _ex) {
                throw Util.mapSystemException(_ex);
            } finally {
                // Releasing the reply returns the stream to the ORB. _input may still be null here
                // if the request never got a reply.
                this._releaseReply(_input);
            }
        } else {
            // The local path asks the ORB for the servant through IRepositoryBusiness, the type
            // whose method is invoked below.
            ServantObject _so = this._servant_preinvoke("getModelArtifact2",
                    class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null
                            ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness
                            : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
            // A null servant means local dispatch is not possible right now. Calling the method
            // again re-checks isLocal, which can then take the remote path.
            if (_so == null) {
                return getModelArtifact2(ePackageName, artifactName, methodOptions);
            }
            try {
                // All three arguments are copied in a single copyObjects call, so if they share
                // objects that sharing survives in the copies. The servant never sees the caller's
                // instances.
                Object _arguments[] = Util.copyObjects(new Object[] { ePackageName, artifactName, methodOptions },
                        this._orb());
                ePackageName = (String) _arguments[0];
                artifactName = (String) _arguments[1];
                methodOptions = (InternalMethodOptions) _arguments[2];
                com.ibm.xmeta.sdk.common.ModelArtifact _result = ((IRepositoryBusiness) _so.servant)
                        .getModelArtifact2(ePackageName, artifactName, methodOptions);
                // The result is copied as well, so the caller cannot change state held by the
                // servant.
                return (ModelArtifact) Util.copyObject(_result, this._orb());
            } catch (Throwable _ex) {
                // The exception is copied before it is classified, so the caller gets an
                // independent instance. Only the declared checked types are rethrown as they are.
                Throwable _exCopy = (Throwable) Util.copyObject(_ex, this._orb());
                if (_exCopy instanceof ServiceException)
                    throw (ServiceException) _exCopy;
                if (_exCopy instanceof InvalidUsageException)
                    throw (InvalidUsageException) _exCopy;
                if (_exCopy instanceof DataAccessException)
                    throw (DataAccessException) _exCopy;
                // Everything else, including runtime exceptions and errors, goes through
                // wrapException, which returns a RemoteException or rethrows unchecked types.
                throw Util.wrapException(_exCopy);
            } finally {
                // postinvoke must run on every exit path once preinvoke has returned a servant.
                this._servant_postinvoke(_so);
            }
        }
    }

    /**
     * EJBObject.getPrimaryKey, sent remotely as the IDL attribute getter "_get_primaryKey".
     */
    public Object getPrimaryKey() throws RemoteException {
        if (!Util.isLocal(this)) {
            org.omg.CORBA.portable.InputStream _input = null;
            try {
                _input = this._invoke(this._request("_get_primaryKey", true));
                // The key is read as a CORBA any, so its concrete type travels with the value.
                return Util.readAny(_input);
            } catch (ApplicationException _ex) {
                try {
                    _input = _ex.getInputStream();
                    String _id = _input.read_string();
                    // getPrimaryKey declares no application exceptions, so every user exception id
                    // becomes UnexpectedException.
                    throw new UnexpectedException(_id);
                } catch (SystemException _sysEx) {
                    throw Util.mapSystemException(_sysEx);
                }
            } catch (RemarshalException _ex) {
                return getPrimaryKey();
            } catch (SystemException _ex) {
                throw Util.mapSystemException(_ex);
            } finally {
                this._releaseReply(_input);
            }
        } else {
            // For this inherited EJB method the local servant is looked up through EJBObject, not
            // IRepositoryBusiness.
            ServantObject _so = this._servant_preinvoke("_get_primaryKey",
                    class$javax$ejb$EJBObject != null ? class$javax$ejb$EJBObject
                            : (class$javax$ejb$EJBObject = class$("javax.ejb.EJBObject")));
            if (_so == null) {
                return getPrimaryKey();
            }
            try {
                // No argument copy is needed since there are no arguments. Only the returned key
                // is copied.
                java.lang.Object _result = ((EJBObject) _so.servant).getPrimaryKey();
                return Util.copyObject(_result, this._orb());
            } catch (Throwable _ex) {
                Throwable _exCopy = (Throwable) Util.copyObject(_ex, this._orb());
                throw Util.wrapException(_exCopy);
            } finally {
                this._servant_postinvoke(_so);
            }
        }
    }

    /**
     * Follows the same remote and local protocol as getModelArtifact2, but declares only
     * ServiceException and InvalidUsageException. A DataAccessException id from the server
     * therefore becomes UnexpectedException here.
     */
    public java.util.Vector getQueryInputParameters(com.melreza.xmeta.crud.InternalQueryHandle queryHandle)
            throws com.melreza.xmeta.exception.ServiceException, java.rmi.RemoteException,
            com.melreza.xmeta.exception.usage.InvalidUsageException {

        if (!Util.isLocal(this)) {
            InputStream _input = null;
            try {
                OutputStream _output = (OutputStream) this._request("getQueryInputParameters", true);
                // The handle is sent as a value type, so the server gets a copy and never a
                // reference back to the client's handle.
                _output.write_value(queryHandle,
                        class$com$melreza$xmeta$crud$InternalQueryHandle != null
                                ? class$com$melreza$xmeta$crud$InternalQueryHandle
                                : (class$com$melreza$xmeta$crud$InternalQueryHandle = class$("com.melreza.xmeta.crud.InternalQueryHandle")));
                _input = (InputStream) this._invoke(_output);
                return (Vector) _input.read_value(class$java$util$Vector != null ? class$java$util$Vector
                        : (class$java$util$Vector = class$("java.util.Vector")));
            } catch (ApplicationException _ex) {
                try {
                    _input = (InputStream) _ex.getInputStream();
                    String _id = _input.read_string();
                    if (_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
                        throw (ServiceException) _input.read_value(
                                class$com$melreza$xmeta$exception$ServiceException != null
                                        ? class$com$melreza$xmeta$exception$ServiceException
                                        : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
                    } else if (_id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0")) {
                        throw (InvalidUsageException) _input.read_value(
                                class$com$melreza$xmeta$exception$usage$InvalidUsageException != null
                                        ? class$com$melreza$xmeta$exception$usage$InvalidUsageException
                                        : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")));
                    } else {
                        throw new UnexpectedException(_id);
                    }
                } catch (SystemException _sysEx) {
                    throw Util.mapSystemException(_sysEx);
                }
            } catch (RemarshalException _ex) {
                return getQueryInputParameters(queryHandle);
            } catch (SystemException _ex) {
                throw Util.mapSystemException(_ex);
            } finally {
                this._releaseReply(_input);
            }
        } else {
            ServantObject _so = this._servant_preinvoke("getQueryInputParameters",
                    class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null
                            ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness
                            : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
            if (_so == null) {
                return getQueryInputParameters(queryHandle);
            }
            try {
                // With a single argument, copyObject is used instead of copyObjects. The servant
                // gets the copy while the caller's handle stays untouched.
                InternalQueryHandle queryHandle_copy = (InternalQueryHandle) Util.copyObject(queryHandle, this._orb());
                java.util.Vector _result = ((IRepositoryBusiness) _so.servant).getQueryInputParameters(queryHandle_copy);
                return (Vector) Util.copyObject(_result, this._orb());
            } catch (Throwable _ex) {
                Throwable _exCopy = (Throwable) Util.copyObject(_ex, this._orb());
                if (_exCopy instanceof ServiceException)
                    throw (ServiceException) _exCopy;
                if (_exCopy instanceof InvalidUsageException)
                    throw (InvalidUsageException) _exCopy;
                throw Util.wrapException(_exCopy);
            } finally {
                this._servant_postinvoke(_so);
            }
        }
    }

  // Input parms
  /**
  * @param queryHandle is the InternalQueryHandle of the query
  * @param methodOptions is the InternalMethodOptions
  * @return a vector of the query's input parameters
  */
  @Override
  public Vector getQueryInputParameters2(InternalQueryHandle queryHandle, InternalMethodOptions methodOptions) throws ServiceException, RemoteException, InvalidUsageException {
    try {
      // The loop only repeats on remarshal or when no local servant is returned; every other path
      // returns or throws.
      while (true) {
        // Remote calls marshal over the ORB; local calls go straight to the servant in the same
        // process.
        if (!Util.isLocal(this)) {
          InputStream _in = null;
          try {
            try {
              OutputStream _out = (OutputStream)_request("getQueryInputParameters2", true);
              // Arguments must be written in the same order the skeleton reads them: queryHandle first,
              // then methodOptions.
              _out.write_value(queryHandle,class$com$melreza$xmeta$crud$InternalQueryHandle != null ? class$com$melreza$xmeta$crud$InternalQueryHandle : (class$com$melreza$xmeta$crud$InternalQueryHandle = class$("com.melreza.xmeta.crud.InternalQueryHandle")));
              _out.write_value(methodOptions,class$com$melreza$xmeta$shared$repository$InternalMethodOptions != null ? class$com$melreza$xmeta$shared$repository$InternalMethodOptions : (class$com$melreza$xmeta$shared$repository$InternalMethodOptions = class$("com.melreza.xmeta.shared.repository.InternalMethodOptions")));
              _in = (InputStream)_invoke(_out);
              Vector _vector = (Vector)_in.read_value(class$java$util$Vector != null ? class$java$util$Vector : (class$java$util$Vector = class$("java.util.Vector")));
              return _vector;
            } catch (ApplicationException _ex) {
              _in = (InputStream)_ex.getInputStream();
              // The repository id at the head of the reply stream picks the exception type; it
              // must match the id the server writes, or the exception arrives as an
              // UnexpectedException.
              String _id = _in.read_string();
              if (_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
                throw (ServiceException)_in.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
              if (_id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0"))
                throw (InvalidUsageException)_in.read_value(class$com$melreza$xmeta$exception$usage$InvalidUsageException != null ? class$com$melreza$xmeta$exception$usage$InvalidUsageException : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")));
              // Any id not listed here is reported with the raw id as the message.
              throw new UnexpectedException(_id);
            } catch (RemarshalException _exception) {
              // retry the call
              continue;
            }
          } catch (SystemException _ex) {
            // CORBA system exceptions become RemoteException subclasses for the caller.
            throw Util.mapSystemException(_ex);
          } finally {
            // The reply stream is released on every exit, including after an exception was read
            // from it; _in may still be null here if the request failed before a reply came.
            _releaseReply(_in);
          }
        } else {
          ServantObject _so = _servant_preinvoke("getQueryInputParameters2",class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
          // A null servant means the local call cannot proceed now, so the loop tries again and
          // may take the remote path if isLocal changes.
          if (_so == null)
            continue;
          try {
            // Arguments are copied through the ORB before the local call so the servant never
            // shares objects with the caller, keeping pass-by-value semantics the same as a remote
            // call; both are copied in one call so shared references between them stay shared.
            Object[] _objs = Util.copyObjects(new Object[] { queryHandle, methodOptions }, _orb());
            InternalQueryHandle _queryHandle = (InternalQueryHandle)_objs[0];
            InternalMethodOptions _methodOptions = (InternalMethodOptions)_objs[1];
            Vector _vector = ((IRepositoryBusiness)_so.servant).getQueryInputParameters2(_queryHandle,_methodOptions);
            // The result is copied back for the same reason, so the caller cannot alter state held
            // by the servant.
            _vector = (Vector)Util.copyObject(_vector, _orb());
            return _vector;
          } catch (Throwable _ex) {
            // The exception is copied before it is inspected, so the caller gets a copy rather
            // than the servant's own instance; anything not declared is wrapped by the ORB
            // utility.
            Throwable _copy = (Throwable)Util.copyObject(_ex, _orb());
            if (_copy instanceof ServiceException)
              throw (ServiceException)_copy;
            if (_copy instanceof InvalidUsageException)
              throw (InvalidUsageException)_copy;
            throw Util.wrapException(_copy);
          } finally {
            // Must pair with the successful preinvoke above on every exit path, including when the
            // call throws.
            _servant_postinvoke(_so);
          }
        }
      }
    } catch (Throwable undeclared$) {
      // rethrow$ and class$ are not defined in this class, so they must be inherited or supplied
      // elsewhere; every throwable escaping the loop, checked or not, is routed through rethrow$.
      throw rethrow$(undeclared$);
    }
  }


  // Query status
  @Override
  public String getQueryStatus(InternalQueryHandle queryHandle) throws ServiceException, RemoteException {
  try {
  while (true)
  {
if (! Util.isLocal(this))
    {
        InputStream _in = null;
        try{
          try{
            org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream)
                _request("getQueryStatus", true);

            _out.write_value(queryHandle, 
                             class$com$melreza$xmeta$crud$InternalQueryHandle != null ? class$com$melreza$xmeta$crud$InternalQueryHandle : (class$com$melreza$xmeta$crud$InternalQueryHandle = _IAbstractRepositoryRemoteStatefulService_Stub.class$("com.melreza.xmeta.crud.InternalQueryHandle")));

            _in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(_out);

            java.lang.String _result = (java.lang.String)_in.read_value((class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = _IAbstractRepositoryRemoteStatefulService_Stub.class$("java.lang.String"))));
            return _result;
          } catch (ApplicationException _ex) {
            _in = (org.omg.CORBA_2_3.portable.InputStream)_ex.getInputStream();
            String _id = _in.read_string();

            // This method declares only ServiceException, so an InvalidUsageEx id from the server
            // ends as an UnexpectedException.
            if (_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
                throw (com.melreza.xmeta.exception.ServiceException)_in.read_value((class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = _IAbstractRepositoryRemoteStatefulService_Stub.class$("com.melreza.xmeta.exception.ServiceException"))));

            throw new UnexpectedException(_id);
          } catch (RemarshalException _exception) {
            // retry the call
            continue;
          }
        } catch (SystemException _ex) {
            throw Util.mapSystemException(_ex);
        } finally {
            // Runs on every exit; _in is null when no reply was received.
            _releaseReply(_in);
        }
    }
    else
    {
        ServantObject _so = _servant_preinvoke("getQueryStatus", (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = _IAbstractRepositoryRemoteStatefulService_Stub.class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness"))));

        // A null servant sends the loop round again rather than failing.
        if (_so == null)
            continue;

        try{
            InternalQueryHandle _object1 = (InternalQueryHandle)Util.copyObject(queryHandle , _orb());
            // Only the handle is copied here; the returned String is passed back as is.
            java.lang.String _result = ((IRepositoryBusiness)_so.servant).getQueryStatus(_object1);

            return _result;

        } catch (Throwable _ex) {
            Throwable _copy = (Throwable)Util.copyObject(_ex, _orb());
            if (_copy instanceof ServiceException)
                throw (ServiceException)_copy;
            throw Util.wrapException(_copy);
        } finally {
            // Pairs with the preinvoke whether the call returns or throws.
            _servant_postinvoke(_so);
        }
    }
  }
  } catch (Throwable undeclared$) {
    throw rethrow$(undeclared$);
  }
  }

  // Query status
  /**
  * @param queryHandle is the InternalQueryHandle of the query
  * @param methodOptions is the InternalMethodOptions
  * @return the String containing the query's status
  */
  @Override
  public String getQueryStatus2(InternalQueryHandle queryHandle, InternalMethodOptions methodOptions) throws ServiceException, InvalidUsageException, RemoteException {
    try {
      while (true) {
        if (!Util.isLocal(this)) {
          InputStream _in = null;
          try {
            try {
              OutputStream _out = (OutputStream)_request("getQueryStatus2", true);
              // Write order, queryHandle then methodOptions, must match what the receiving side reads.
              _out.write_value(queryHandle,class$com$melreza$xmeta$crud$InternalQueryHandle != null ? class$com$melreza$xmeta$crud$InternalQueryHandle : (class$com$melreza$xmeta$crud$InternalQueryHandle = class$("com.melreza.xmeta.crud.InternalQueryHandle")));
              _out.write_value(methodOptions,class$com$melreza$xmeta$shared$repository$InternalMethodOptions != null ? class$com$melreza$xmeta$shared$repository$InternalMethodOptions : (class$com$melreza$xmeta$shared$repository$InternalMethodOptions = class$("com.melreza.xmeta.shared.repository.InternalMethodOptions")));
              _in = (InputStream)_invoke(_out);
              String _result = (String)_in.read_value(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
              return _result;
            } catch (ApplicationException _ex) {
              _in = (InputStream)_ex.getInputStream();
              String _id = _in.read_string();
              if (_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
                throw (ServiceException)_in.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
              if (_id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0"))
                throw (InvalidUsageException)_in.read_value(class$com$melreza$xmeta$exception$usage$InvalidUsageException != null ? class$com$melreza$xmeta$exception$usage$InvalidUsageException : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")));
              throw new UnexpectedException(_id);
            } catch (RemarshalException _exception) {
              // retry the call
              continue;
            }
          } catch (SystemException _ex) {
            throw Util.mapSystemException(_ex);
          } finally {
            _releaseReply(_in);
          }
        } else {
          ServantObject _so = _servant_preinvoke("getQueryStatus2",class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
          // A null servant sends the loop round again rather than failing.
          if (_so == null)
            continue;
          try {
            Object[] _objs = Util.copyObjects(new Object[] { queryHandle, methodOptions }, _orb());
            InternalQueryHandle _queryHandle = (InternalQueryHandle)_objs[0];
            InternalMethodOptions _methodOptions = (InternalMethodOptions)_objs[1];
            // Unlike getQueryInputParameters2, the result is returned without copying through the
            // ORB.
            String _result = ((IRepositoryBusiness)_so.servant).getQueryStatus2(_queryHandle,_methodOptions);
            return _result;
          } catch (Throwable _ex) {
            Throwable _copy = (Throwable)Util.copyObject(_ex, _orb());
            if (_copy instanceof ServiceException)
              throw (ServiceException)_copy;
            if (_copy instanceof InvalidUsageException)
              throw (InvalidUsageException)_copy;
            throw Util.wrapException(_copy);
          } finally {
            // Pairs with the preinvoke whether the call returns or throws.
            _servant_postinvoke(_so);
          }
        }
      }
    } catch (Throwable undeclared$) {
      throw rethrow$(undeclared$);
    }
  }

    /**
     * Fetches a registered E-package by name. The local path calls the servant in-process, the
     * remote path sends an IIOP request, and both report failures through the same declared
     * exceptions.
     */
    public String getRegisteredEPackage(String ePackageNsUri) throws com.melreza.xmeta.exception.ServiceException, java.rmi.RemoteException {
        // Util.isLocal is checked again on every call. A retry can therefore move from the local
        // path to the remote path when the servant is no longer co-located.
        if (Util.isLocal(this)) {
            ServantObject _so = _servant_preinvoke("getRegisteredEPackage", (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness"))));
            // A null servant means local dispatch cannot go ahead. Calling the method again runs
            // Util.isLocal again, so the call can fall through to the remote branch.
            if (_so == null) {
                // no local servant available: retry the call
                return getRegisteredEPackage(ePackageNsUri);
            } else {
                String _ret;
                try {
                    // The single String argument is passed without copying because a String cannot
                    // be changed after creation. The String result is returned the same way.
                    _ret = ((IRepositoryBusiness)_so.servant).getRegisteredEPackage(ePackageNsUri);
                } catch (Throwable _ex) {
                    // The exception is copied through the ORB so the caller never holds the
                    // servant's own object graph. ServiceException is rethrown as declared;
                    // anything else goes through Util.wrapException.
                    Throwable _exCopy = (Throwable)Util.copyObject(_ex, _orb());
                    if (_exCopy instanceof com.melreza.xmeta.exception.ServiceException) {
                        throw (com.melreza.xmeta.exception.ServiceException)_exCopy;
                    } else {
                        throw Util.wrapException(_exCopy);
                    }
                } finally {
                    // This runs in finally so every successful _servant_preinvoke is paired with a
                    // postinvoke, even when the servant throws.
                    _servant_postinvoke(_so);
                }
                return _ret;
            }
        } else {
            org.omg.CORBA_2_3.portable.InputStream _in = null;
            try {
                // The flag true asks for a reply, because this call has a return value and may
                // raise ServiceException.
                org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream)_request("getRegisteredEPackage", true);
                // Values are written in parameter order, and the server reads them in the same
                // order.
                _out.write_value(ePackageNsUri, (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))));
                _in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(_out);
                String _ret = (String)_in.read_value(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                return _ret;
            } catch(ApplicationException _ex) {
                _in = (org.omg.CORBA_2_3.portable.InputStream)_ex.getInputStream();
                // An application exception reply starts with the repository id string, and the
                // exception value follows it. The id must be read first.
                String _id = _in.read_string();
                // This id must match exactly the one the server writes for ServiceException. Any
                // other id becomes an UnexpectedException that carries that id.
                if (_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
                    throw (com.melreza.xmeta.exception.ServiceException)_in.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
                else throw new UnexpectedException(_id);
            } catch(RemarshalException _ex) {
                // RemarshalException means the request has to be sent again, for example after a
                // location forward. The recursive call builds a new output stream from the
                // original arguments.
                return getRegisteredEPackage(ePackageNsUri        );
            } catch(SystemException _ex) {
                // CORBA system exceptions are mapped to RemoteException subclasses, so callers
                // only see the declared throws clause.
                throw Util.mapSystemException(_ex);
            } finally {
                // The reply stream is released on every exit: on a normal return, after an
                // application exception, and after a remarshal retry.
                _releaseReply(_in);
            }
        }
    }

    /**
     * Same as getRegisteredEPackage, but also passes InternalMethodOptions to the servant or the
     * server.
     */
    public String getRegisteredEPackage2(String ePackageNsUri, InternalMethodOptions methodOptions) throws com.melreza.xmeta.exception.ServiceException, java.rmi.RemoteException {
        if (Util.isLocal(this)) {
            ServantObject _so = _servant_preinvoke("getRegisteredEPackage2", (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness"))));
            if (_so == null) {
                // no local servant available: retry the call
                return getRegisteredEPackage2(ePackageNsUri, methodOptions);
            } else {
                String _ret;
                try {
                    // Both arguments are copied together in one copyObjects call. This keeps
                    // pass-by-value semantics for the options object, so the servant's changes
                    // never reach the caller's instance. Copying them together also keeps shared
                    // references between the two arguments.
                    Object[] _args = Util.copyObjects(new Object[] { ePackageNsUri,
                           methodOptions}, _orb());
                    java.lang.String ePackageNsUriCopy = (java.lang.String)_args[0];
                    // The array indexes follow the order of the array built above: 0 is the name
                    // and 1 is the options.
                    com.melreza.xmeta.shared.repository.InternalMethodOptions methodOptionsCopy = (com.melreza.xmeta.shared.repository.InternalMethodOptions)_args[1];
                    _ret = ((IRepositoryBusiness)_so.servant).getRegisteredEPackage2(ePackageNsUriCopy, methodOptionsCopy);
                } catch (Throwable _ex) {
                    Throwable _exCopy = (Throwable)Util.copyObject(_ex, _orb());
                    if (_exCopy instanceof com.melreza.xmeta.exception.ServiceException) {
                        throw (com.melreza.xmeta.exception.ServiceException)_exCopy;
                    } else {
                        throw Util.wrapException(_exCopy);
                    }
                } finally {
                    _servant_postinvoke(_so);
                }
                return _ret;
            }
        } else {
            org.omg.CORBA_2_3.portable.InputStream _in = null;
            try {
                org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream)_request("getRegisteredEPackage2", true);
                _out.write_value(ePackageNsUri, (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))));
                // The options are written after the name. The server's read order depends on this
                // order.
                _out.write_value(methodOptions, (class$com$melreza$xmeta$shared$repository$InternalMethodOptions != null ? class$com$melreza$xmeta$shared$repository$InternalMethodOptions : (class$com$melreza$xmeta$shared$repository$InternalMethodOptions = class$("com.melreza.xmeta.shared.repository.InternalMethodOptions"))));
                _in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(_out);
                String _ret = (String)_in.read_value(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                return _ret;
            } catch(ApplicationException _ex) {
                _in = (org.omg.CORBA_2_3.portable.InputStream)_ex.getInputStream();
                String _id = _in.read_string();
                if (_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
                    throw (com.melreza.xmeta.exception.ServiceException)_in.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
                else throw new UnexpectedException(_id);
            } catch(RemarshalException _ex) {
                // The retry passes the caller's original arguments, so nothing from the failed
                // attempt carries over.
                return getRegisteredEPackage2(ePackageNsUri,         methodOptions        );
            } catch(SystemException _ex) {
                throw Util.mapSystemException(_ex);
            } finally {
                _releaseReply(_in);
            }
        }
    }

    /**
     * Returns the named E-package together with its dependencies as a List.
     */
    public List getRegisteredEPackageAndDependencies(String ePackageNsUri) throws com.melreza.xmeta.exception.ServiceException, java.rmi.RemoteException {
        if (Util.isLocal(this)) {
            ServantObject _so = _servant_preinvoke("getRegisteredEPackageAndDependencies", (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness"))));
            if (_so == null) {
                // no local servant available: retry the call
                return getRegisteredEPackageAndDependencies(ePackageNsUri);
            } else {
                List _ret;
                try {
                    // The servant's List is copied before it is returned, so the caller cannot
                    // change the servant's collection, and the servant cannot change the caller's.
                    _ret = (List)Util.copyObject(((IRepositoryBusiness)_so.servant).getRegisteredEPackageAndDependencies(ePackageNsUri), _orb());
                } catch (Throwable _ex) {
                    Throwable _exCopy = (Throwable)Util.copyObject(_ex, _orb());
                    if (_exCopy instanceof com.melreza.xmeta.exception.ServiceException) {
                        throw (com.melreza.xmeta.exception.ServiceException)_exCopy;
                    } else {
                        throw Util.wrapException(_exCopy);
                    }
                } finally {
                    _servant_postinvoke(_so);
                }
                return _ret;
            }
        } else {
            org.omg.CORBA_2_3.portable.InputStream _in = null;
            try {
                org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream)_request("getRegisteredEPackageAndDependencies", true);
                _out.write_value(ePackageNsUri, (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))));
                _in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(_out);
                // The List is unmarshalled as a value type. Its elements arrive as new objects
                // built in this process.
                List _ret = (List)_in.read_value(class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List")));
                return _ret;
            } catch(ApplicationException _ex) {
                _in = (org.omg.CORBA_2_3.portable.InputStream)_ex.getInputStream();
                String _id = _in.read_string();
                if (_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
                    throw (com.melreza.xmeta.exception.ServiceException)_in.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
                else throw new UnexpectedException(_id);
            } catch(RemarshalException _ex) {
                return getRegisteredEPackageAndDependencies(ePackageNsUri        );
            } catch(SystemException _ex) {
                throw Util.mapSystemException(_ex);
            } finally {
                _releaseReply(_in);
            }
        }
    }

    /**
     * A variant of getRegisteredEPackageAndDependencies that carries InternalMethodOptions. The
     * arguments and the returned List are both copied on the local path.
     */
    public List getRegisteredEPackageAndDependencies2(String ePackageNsUri, InternalMethodOptions methodOptions) throws com.melreza.xmeta.exception.ServiceException, java.rmi.RemoteException {
        if (Util.isLocal(this)) {
            ServantObject _so = _servant_preinvoke("getRegisteredEPackageAndDependencies2", (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness"))));
            if (_so == null) {
                // no local servant available: retry the call
                return getRegisteredEPackageAndDependencies2(ePackageNsUri, methodOptions);
            } else {
                List _ret;
                try {
                    // The arguments are copied before the servant sees them, and the result is
                    // copied afterwards. The two copies isolate the objects in each direction.
                    Object[] _args = Util.copyObjects(new Object[] { ePackageNsUri,
                           methodOptions}, _orb());
                    java.lang.String ePackageNsUriCopy = (java.lang.String)_args[0];
                    com.melreza.xmeta.shared.repository.InternalMethodOptions methodOptionsCopy = (com.melreza.xmeta.shared.repository.InternalMethodOptions)_args[1];
                    _ret = (List)Util.copyObject(((IRepositoryBusiness)_so.servant).getRegisteredEPackageAndDependencies2(ePackageNsUriCopy, methodOptionsCopy), _orb());
                } catch (Throwable _ex) {
                    Throwable _exCopy = (Throwable)Util.copyObject(_ex, _orb());
                    if (_exCopy instanceof com.melreza.xmeta.exception.ServiceException) {
                        throw (com.melreza.xmeta.exception.ServiceException)_exCopy;
                    } else {
                        throw Util.wrapException(_exCopy);
                    }
                } finally {
                    _servant_postinvoke(_so);
                }
                return _ret;
            }
        } else {
            org.omg.CORBA_2_3.portable.InputStream _in = null;
            try {
                org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream)_request("getRegisteredEPackageAndDependencies2", true);
                _out.write_value(ePackageNsUri, (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))));
                // The write order, name first and then options, must stay the same as the
                // parameter order the server expects.
                _out.write_value(methodOptions, (class$com$melreza$xmeta$shared$repository$InternalMethodOptions != null ? class$com$melreza$xmeta$shared$repository$InternalMethodOptions : (class$com$melreza$xmeta$shared$repository$InternalMethodOptions = class$("com.melreza.xmeta.shared.repository.InternalMethodOptions"))));
                _in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(_out);
                List _ret = (List)_in.read_value(class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List")));
                return _ret;
            } catch(ApplicationException _ex) {
                _in = (org.omg.CORBA_2_3.portable.InputStream)_ex.getInputStream();
                String _id = _in.read_string();
                if (_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
                    throw (com.melreza.xmeta.exception.ServiceException)_in.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
                else throw new UnexpectedException(_id);
            } catch(RemarshalException _ex) {
                // A remarshal retry repeats the whole request with the same arguments. Every retry
                // goes through the same exception handling and reply release.
                return getRegisteredEPackageAndDependencies2(ePackageNsUri,         methodOptions        );
            } catch(SystemException _ex) {
                throw Util.mapSystemException(_ex);
            } finally {
                _releaseReply(_in);
            }
        }
    }
  public List getRegisteredEPackageNames() throws com.melreza.xmeta.exception.ServiceException, java.rmi.RemoteException
  {
	if (!Util.isLocal(this))
	{
	  // Stays null until a reply or exception stream exists, so the finally block only passes a
	  // real stream when one was obtained.
	  org.omg.CORBA_2_3.portable.InputStream _in = null;
	  try
	  {
		try
		{
		  org.omg.CORBA.portable.OutputStream _out = _request("getRegisteredEPackageNames",
															  true);
		  _in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_out);
		  // The List is read as a value type, so elements must be serializable across the ORB. A
		  // null list from the servant arrives as null.
		  List __result = (List) _in.read_value(class$java$util$List != null ? class$java$util$List
																			 : (class$java$util$List = class$("java.util.List")));
		  return __result;
		}
		catch (org.omg.CORBA.portable.ApplicationException _ex)
		{
		  _in = (org.omg.CORBA_2_3.portable.InputStream) _ex.getInputStream();
		  String _id = _in.read_string();
		  // An application exception's stream starts with the repository id string, so the id must
		  // be read before the value. Only this id is decoded as ServiceException; any other id
		  // becomes an UnexpectedException that carries the id as its message.
		  if (_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
		  {
			throw (com.melreza.xmeta.exception.ServiceException) _in.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException
																																			   : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
		  }
		  else
		  {
			throw new java.rmi.UnexpectedException(_id);
		  }
		}
		catch (org.omg.CORBA.portable.RemarshalException _ex)
		{
		  // The ORB raises RemarshalException when the request must be sent again, for example
		  // after a location forward. Re-entering the method rebuilds the request from scratch,
		  // and there is no retry limit.
		  return getRegisteredEPackageNames();
		}
	  }
	  catch (org.omg.CORBA.SystemException ex)
	  {
		// Converts CORBA system exceptions into java.rmi.RemoteException subclasses, matching the
		// throws clause.
		throw Util.mapSystemException(ex);
	  }
	  finally
	  {
		// Releases the reply stream on every exit: normal return, thrown application exception, or
		// system exception.
		this._releaseReply(_in);
	  }
	}
	else
	{
	  // The interface class passed here is IRepositoryBusiness, and the servant is cast to it
	  // below. A local servant must implement that interface, or the cast throws
	  // ClassCastException, which is then wrapped like any other throwable.
	  org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getRegisteredEPackageNames",
																	class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness
																																		   : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
	  // A null ServantObject means the local servant cannot take this call now. Calling the method
	  // again repeats the Util.isLocal check and may then take the remote path.
	  if (_so == null)
		return getRegisteredEPackageNames();
	  try
	  {
		List __result = ((IRepositoryBusiness) _so.servant).getRegisteredEPackageNames();

		// The result is copied through the ORB so a local caller gets its own copy, as it would
		// after a remote call. Without the copy, caller and servant would share mutable state.
		return (List) Util.copyObject(__result, _orb());
	  }
	  catch (Throwable ex)
	  {
		// The thrown exception is copied for the same by-value reason. Only ServiceException is
		// rethrown as is; anything else goes through Util.wrapException, so the caller sees only
		// the declared exception types or a wrapped form.
		Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
		if (exCopy instanceof com.melreza.xmeta.exception.ServiceException)
		{
		  throw (com.melreza.xmeta.exception.ServiceException) exCopy;
		}
		throw Util.wrapException(exCopy);
	  }
	  finally
	  {
		// Must run after every _servant_preinvoke that returned a servant, including when the
		// servant throws. Otherwise the ORB's per-call local state is never released.
		_servant_postinvoke(_so);
	  }
	}
  }

  public List getRegisteredEPackageNames2(InternalMethodOptions methodOptions) throws com.melreza.xmeta.exception.ServiceException,
																				 java.rmi.RemoteException
  {
	if (!Util.isLocal(this))
	{
	  org.omg.CORBA_2_3.portable.InputStream _in = null;
	  try
	  {
		try
		{
		  // The stream is cast to the CORBA 2.3 type because write_value, used for the options,
		  // exists only there.
		  org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) _request("getRegisteredEPackageNames2",
																											true);
		  // Options are sent as a value type. A null options object is marshalled as a null value
		  // rather than rejected here.
		  _out.write_value(methodOptions,
						   class$com$melreza$xmeta$shared$repository$InternalMethodOptions != null ? class$com$melreza$xmeta$shared$repository$InternalMethodOptions
																									 : (class$com$melreza$xmeta$shared$repository$InternalMethodOptions = class$("com.melreza.xmeta.shared.repository.InternalMethodOptions")));

		  _in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_out);
		  List __result = (List) _in.read_value(class$java$util$List != null ? class$java$util$List
																			 : (class$java$util$List = class$("java.util.List")));
		  return __result;
		}
		catch (org.omg.CORBA.portable.ApplicationException _ex)
		{
		  _in = (org.omg.CORBA_2_3.portable.InputStream) _ex.getInputStream();
		  String _id = _in.read_string();
		  if (_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
		  {
			throw (com.melreza.xmeta.exception.ServiceException) _in.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException
																																			   : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
		  }
		  else
		  {
			throw new java.rmi.UnexpectedException(_id);
		  }
		}
		catch (org.omg.CORBA.portable.RemarshalException _ex)
		{
		  // Resends with the same options after a RemarshalException. The options are marshalled
		  // again into a fresh request.
		  return getRegisteredEPackageNames2(methodOptions);
		}
	  }
	  catch (org.omg.CORBA.SystemException ex)
	  {
		throw Util.mapSystemException(ex);
	  }
	  finally
	  {
		this._releaseReply(_in);
	  }
	}
	else
	{
	  org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getRegisteredEPackageNames2",
																	class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness
																																		   : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
	  if (_so == null)
		return getRegisteredEPackageNames2(methodOptions);
	  try
	  {
		// The options are copied before the servant sees them, so the servant cannot change the
		// caller's object. This keeps the by-value behaviour of the remote path.
		List __result = ((IRepositoryBusiness) _so.servant).getRegisteredEPackageNames2((InternalMethodOptions) Util.copyObject(methodOptions,
																															_orb()));

		return (List) Util.copyObject(__result, _orb());
	  }
	  catch (Throwable ex)
	  {
		Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
		if (exCopy instanceof com.melreza.xmeta.exception.ServiceException)
		{
		  throw (com.melreza.xmeta.exception.ServiceException) exCopy;
		}
		throw Util.wrapException(exCopy);
	  }
	  finally
	  {
		_servant_postinvoke(_so);
	  }
	}
  }

  public List getRegisteredPersistentEPackageNames() throws com.melreza.xmeta.exception.ServiceException, java.rmi.RemoteException
  {
	if (!Util.isLocal(this))
	{
	  org.omg.CORBA_2_3.portable.InputStream _in = null;
	  try
	  {
		try
		{
		  org.omg.CORBA.portable.OutputStream _out = _request("getRegisteredPersistentEPackageNames",
															  true);
		  _in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_out);
		  List __result = (List) _in.read_value(class$java$util$List != null ? class$java$util$List
																			 : (class$java$util$List = class$("java.util.List")));
		  return __result;
		}
		catch (org.omg.CORBA.portable.ApplicationException _ex)
		{
		  _in = (org.omg.CORBA_2_3.portable.InputStream) _ex.getInputStream();
		  String _id = _in.read_string();
		  if (_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
		  {
			throw (com.melreza.xmeta.exception.ServiceException) _in.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException
																																			   : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
		  }
		  else
		  {
			throw new java.rmi.UnexpectedException(_id);
		  }
		}
		catch (org.omg.CORBA.portable.RemarshalException _ex)
		{
		  return getRegisteredPersistentEPackageNames();
		}
	  }
	  catch (org.omg.CORBA.SystemException ex)
	  {
		throw Util.mapSystemException(ex);
	  }
	  finally
	  {
		this._releaseReply(_in);
	  }
	}
	else
	{
	  org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getRegisteredPersistentEPackageNames",
																	class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness
																																		   : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
	  if (_so == null)
		return getRegisteredPersistentEPackageNames();
	  try
	  {
		List __result = ((IRepositoryBusiness) _so.servant).getRegisteredPersistentEPackageNames();

		return (List) Util.copyObject(__result, _orb());
	  }
	  catch (Throwable ex)
	  {
		Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
		if (exCopy instanceof com.melreza.xmeta.exception.ServiceException)
		{
		  throw (com.melreza.xmeta.exception.ServiceException) exCopy;
		}
		throw Util.wrapException(exCopy);
	  }
	  finally
	  {
		_servant_postinvoke(_so);
	  }
	}
  }

  public List getRegisteredPersistentEPackageNames2(InternalMethodOptions methodOptions) throws com.melreza.xmeta.exception.ServiceException,
																						   java.rmi.RemoteException
  {
	if (!Util.isLocal(this))
	{
	  org.omg.CORBA_2_3.portable.InputStream _in = null;
	  try
	  {
		try
		{
		  org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) _request("getRegisteredPersistentEPackageNames2",
																											true);
		  _out.write_value(methodOptions,
						   class$com$melreza$xmeta$shared$repository$InternalMethodOptions != null ? class$com$melreza$xmeta$shared$repository$InternalMethodOptions
																									 : (class$com$melreza$xmeta$shared$repository$InternalMethodOptions = class$("com.melreza.xmeta.shared.repository.InternalMethodOptions")));

		  _in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_out);
		  List __result = (List) _in.read_value(class$java$util$List != null ? class$java$util$List
																			 : (class$java$util$List = class$("java.util.List")));
		  return __result;
		}
		catch (org.omg.CORBA.portable.ApplicationException _ex)
		{
		  _in = (org.omg.CORBA_2_3.portable.InputStream) _ex.getInputStream();
		  String _id = _in.read_string();
		  if (_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
		  {
			throw (com.melreza.xmeta.exception.ServiceException) _in.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException
																																			   : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
		  }
		  else
		  {
			throw new java.rmi.UnexpectedException(_id);
		  }
		}
		catch (org.omg.CORBA.portable.RemarshalException _ex)
		{
		  return getRegisteredPersistentEPackageNames2(methodOptions);
		}
	  }
	  catch (org.omg.CORBA.SystemException ex)
	  {
		throw Util.mapSystemException(ex);
	  }
	  finally
	  {
		this._releaseReply(_in);
	  }
	}
	else
	{
	  org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getRegisteredPersistentEPackageNames2",
																	class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness
																																		   : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
	  if (_so == null)
		return getRegisteredPersistentEPackageNames2(methodOptions);
	  try
	  {
		List __result = ((IRepositoryBusiness) _so.servant).getRegisteredPersistentEPackageNames2((InternalMethodOptions) Util.copyObject(methodOptions,
																																		 _orb()));

		return (List) Util.copyObject(__result, _orb());
	  }
	  catch (Throwable ex)
	  {
		Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
		if (exCopy instanceof com.melreza.xmeta.exception.ServiceException)
		{
		  throw (com.melreza.xmeta.exception.ServiceException) exCopy;
		}
		throw Util.wrapException(exCopy);
	  }
	  finally
	  {
		_servant_postinvoke(_so);
	  }
	}
  }

    public boolean isEPackageRegistered(String ePackageNsUri) throws ServiceException, RemoteException {

        // Retried after a remarshal or when no local servant is available
        while (true) {
            if (!Util.isLocal(this)) {
                InputStream inputstream = null;
                try {
                    try {
                        OutputStream outputstream = (OutputStream) ((ObjectImpl) this)._request("isEPackageRegistered", true);
                        outputstream.write_value(ePackageNsUri, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                        inputstream = (InputStream) ((ObjectImpl) this)._invoke(outputstream);
                        boolean result = inputstream.read_boolean();
                        return result;
                    } catch (ApplicationException applicationexception) {
                        inputstream = (InputStream) applicationexception.getInputStream();
                        String id = inputstream.read_string();
                        // The repository id must match the id the server writes for
                        // ServiceException exactly; any other id, including an unknown subclass,
                        // surfaces as UnexpectedException instead of a typed exception.
                        if (id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
                            throw (ServiceException) inputstream.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
                        throw new UnexpectedException(id);
                    } catch (RemarshalException remarshalexception) {
                        // RemarshalException means the ORB wants the request sent again, for
                        // example after a location forward, so the whole call restarts and
                        // rechecks whether the target is now local.
                        continue;
                    }
                } catch (SystemException systemexception) {
                    // CORBA system exceptions are translated to their RemoteException equivalents
                    // so callers only see the java.rmi exception types declared on the interface.
                    throw Util.mapSystemException(systemexception);
                } finally {
                    ((ObjectImpl) this)._releaseReply(inputstream);
                }
            } else {

                // The servant must be cast to IRepositoryBusiness, so the expected type passed
                // here has to match the interface the local servant really implements.
                ServantObject servantobject = ((ObjectImpl) this)._servant_preinvoke("isEPackageRegistered", class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
                // A null servant means the local call cannot go ahead, so the loop retries and may
                // fall through to the remote path on the next pass.
                if (servantobject == null)
                    continue;
                try {
                    // The String argument is passed without copying because strings are immutable,
                    // so sharing it with the servant cannot leak changes back to the caller.
                    boolean registered = ((IRepositoryBusiness) servantobject.servant).isEPackageRegistered(ePackageNsUri);
                    return registered;
                } catch (Throwable throwable) {
                    // The throwable is copied through the ORB so a colocated caller gets
                    // pass-by-value semantics, just as it would from a remote call, and cannot
                    // share state with the servant's exception.
                    Throwable copied = (Throwable) Util.copyObject(throwable, ((ObjectImpl) this)._orb());
                    // Only ServiceException is rethrown as itself; any other throwable, including
                    // runtime errors, is wrapped by Util.wrapException into a RemoteException or
                    // an unchecked form.
                    if (copied instanceof ServiceException)
                        throw (ServiceException) copied;
                    else
                        throw Util.wrapException(copied);
                } finally {
                    ((ObjectImpl) this)._servant_postinvoke(servantobject);
                }
            }
        }
    }

    /**
     * Same protocol as isEPackageRegistered, with an extra InternalMethodOptions argument that is
     * marshalled after the name and in the same order the skeleton reads them.
     */
    public boolean isEPackageRegistered2(String ePackageNsUri, InternalMethodOptions methodOptions) throws ServiceException, RemoteException {

        // Retried after a remarshal or when no local servant is available
        while (true) {
            if (!Util.isLocal(this)) {
                InputStream inputstream = null;
                try {
                    try {
                        OutputStream outputstream = (OutputStream) ((ObjectImpl) this)._request("isEPackageRegistered2", true);
                        outputstream.write_value(ePackageNsUri, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                        outputstream.write_value(methodOptions, class$com$melreza$xmeta$shared$repository$InternalMethodOptions != null ? class$com$melreza$xmeta$shared$repository$InternalMethodOptions : (class$com$melreza$xmeta$shared$repository$InternalMethodOptions = class$("com.melreza.xmeta.shared.repository.InternalMethodOptions")));
                        inputstream = (InputStream) ((ObjectImpl) this)._invoke(outputstream);
                        boolean result = inputstream.read_boolean();
                        return result;
                    } catch (ApplicationException applicationexception) {
                        inputstream = (InputStream) applicationexception.getInputStream();
                        String id = inputstream.read_string();
                        if (id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
                            throw (ServiceException) inputstream.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
                        throw new UnexpectedException(id);
                    } catch (RemarshalException remarshalexception) {
                        continue;
                    }
                } catch (SystemException systemexception) {
                    throw Util.mapSystemException(systemexception);
                } finally {
                    ((ObjectImpl) this)._releaseReply(inputstream);
                }
            } else {

                ServantObject servantobject = ((ObjectImpl) this)._servant_preinvoke("isEPackageRegistered2", class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
                if (servantobject == null)
                    continue;
                try {
                    // Both arguments are copied together in one call, so that if they reference
                    // each other, or the same object, that sharing survives in the copies; this
                    // keeps the servant from changing the caller's options object.
                    Object copies[] = Util.copyObjects(new Object[] {
                        ePackageNsUri, methodOptions
                    }, ((ObjectImpl) this)._orb());
                    String copiedName = (String) copies[0];
                    InternalMethodOptions copiedOptions = (InternalMethodOptions) copies[1];
                    boolean registered = ((IRepositoryBusiness) servantobject.servant).isEPackageRegistered2(copiedName, copiedOptions);
                    return registered;
                } catch (Throwable throwable) {
                    Throwable copied = (Throwable) Util.copyObject(throwable, ((ObjectImpl) this)._orb());
                    if (copied instanceof ServiceException)
                        throw (ServiceException) copied;
                    else
                        throw Util.wrapException(copied);
                } finally {
                    ((ObjectImpl) this)._servant_postinvoke(servantobject);
                }
            }
        }
    }

    /**
     * isIdentical is declared with only RemoteException, so every application exception id is
     * reported as UnexpectedException and every local throwable is wrapped.
     */
    public boolean isIdentical(EJBObject obj) throws RemoteException {

        // Retried after a remarshal or when no local servant is available
        while (true) {
            if (!Util.isLocal(this)) {
                org.omg.CORBA.portable.InputStream inputstream = null;
                try {
                    try {
                        org.omg.CORBA.portable.OutputStream outputstream = ((ObjectImpl) this)._request("isIdentical", true);
                        // The argument is written as an object reference, not by value, because
                        // EJBObject identity depends on the reference that is sent.
                        Util.writeRemoteObject(outputstream, obj);
                        inputstream = ((ObjectImpl) this)._invoke(outputstream);
                        boolean result = inputstream.read_boolean();
                        return result;
                    } catch (ApplicationException applicationexception) {
                        inputstream = applicationexception.getInputStream();
                        String id = inputstream.read_string();
                        throw new UnexpectedException(id);
                    } catch (RemarshalException remarshalexception) {
                        continue;
                    }
                } catch (SystemException systemexception) {
                    throw Util.mapSystemException(systemexception);
                } finally {
                    ((ObjectImpl) this)._releaseReply(inputstream);
                }
            } else {

                ServantObject servantobject = ((ObjectImpl) this)._servant_preinvoke("isIdentical", class$javax$ejb$EJBObject != null ? class$javax$ejb$EJBObject : (class$javax$ejb$EJBObject = class$("javax.ejb.EJBObject")));
                if (servantobject == null)
                    continue;
                try {
                    // On the local path the EJBObject is still copied, so the servant compares
                    // against what it would have received over the wire.
                    EJBObject copiedObject = (EJBObject) Util.copyObject(obj, ((ObjectImpl) this)._orb());
                    boolean identical = ((EJBObject) servantobject.servant).isIdentical(copiedObject);
                    return identical;
                } catch (Throwable throwable) {
                    Throwable copied = (Throwable) Util.copyObject(throwable, ((ObjectImpl) this)._orb());
                    throw Util.wrapException(copied);
                } finally {
                    ((ObjectImpl) this)._servant_postinvoke(servantobject);
                }
            }
        }
    }

    /**
     * This call takes no arguments, so the request is sent with an empty body and only the boolean
     * reply is read.
     */
    public boolean isInTransaction() throws ServiceException, RemoteException {

        // Retried after a remarshal or when no local servant is available
        while (true) {
            if (!Util.isLocal(this)) {
                InputStream inputstream = null;
                try {
                    try {
                        org.omg.CORBA.portable.OutputStream outputstream = ((ObjectImpl) this)._request("isInTransaction", true);
                        inputstream = (InputStream) ((ObjectImpl) this)._invoke(outputstream);
                        boolean result = inputstream.read_boolean();
                        return result;
                    } catch (ApplicationException applicationexception) {
                        inputstream = (InputStream) applicationexception.getInputStream();
                        String id = inputstream.read_string();
                        if (id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
                            throw (ServiceException) inputstream.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
                        throw new UnexpectedException(id);
                    } catch (RemarshalException remarshalexception) {
                        continue;
                    }
                } catch (SystemException systemexception) {
                    throw Util.mapSystemException(systemexception);
                } finally {
                    ((ObjectImpl) this)._releaseReply(inputstream);
                }
            } else {

                // isInTransaction is dispatched through ITransactionalBusiness rather than
                // IRepositoryBusiness, so the colocated servant must implement that interface too.
                ServantObject servantobject = ((ObjectImpl) this)._servant_preinvoke("isInTransaction", class$com$melreza$xmeta$shared$ITransactionalBusiness != null ? class$com$melreza$xmeta$shared$ITransactionalBusiness : (class$com$melreza$xmeta$shared$ITransactionalBusiness = class$("com.melreza.xmeta.shared.ITransactionalBusiness")));
                if (servantobject == null)
                    continue;
                try {

                    boolean inTransaction = ((ITransactionalBusiness) servantobject.servant).isInTransaction();

                    return inTransaction;
                } catch (Throwable throwable) {
                    Throwable copied = (Throwable) Util.copyObject(throwable, ((ObjectImpl) this)._orb());
                    if (copied instanceof ServiceException)
                        throw (ServiceException) copied;
                    else
                        throw Util.wrapException(copied);
                } finally {
                    ((ObjectImpl) this)._servant_postinvoke(servantobject);
                }
            }
        }
    }

    /**
     * Returns the boolean reply. Throws ServiceException or DataAccessException as sent by the
     * server, and RemoteException for transport failures.
     */
    public boolean isStale(InternalIsStaleRequest request)
        throws ServiceException, RemoteException, DataAccessException
    {
        try
        {
            // Retried after a remarshal request or when no local servant is available
            while(true)
            {
                if(!Util.isLocal(this))
                {
                    org.omg.CORBA_2_3.portable.InputStream _in = null;
                    try
                    {
                        org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream)_request("isStale", true);
                        // The class object is looked up once and then kept in the static field, so
                        // later calls skip the name lookup.
                        _out.write_value(request, class$com$melreza$xmeta$crud$InternalIsStaleRequest != null ? class$com$melreza$xmeta$crud$InternalIsStaleRequest : (class$com$melreza$xmeta$crud$InternalIsStaleRequest = class$("com.melreza.xmeta.crud.InternalIsStaleRequest")));
                        _in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(_out);
                        boolean __result = _in.read_boolean();
                        return __result;
                    } catch(ApplicationException _exception) {
                        try
                        {
                            _in = (org.omg.CORBA_2_3.portable.InputStream)_exception.getInputStream();
                            String _exId = _in.read_string();
                            // The repository ID read from the reply picks the exception type; an
                            // ID not listed here is reported as UnexpectedException carrying that
                            // ID.
                            if(_exId.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
                                throw (ServiceException)_in.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
                            if(_exId.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0"))
                                throw (DataAccessException)_in.read_value(class$com$melreza$xmeta$exception$data$DataAccessException != null ? class$com$melreza$xmeta$exception$data$DataAccessException : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")));
                            throw new UnexpectedException(_exId);
                        } catch(SystemException sysEx) {
                            throw Util.mapSystemException(sysEx);
                        }
                    } catch(RemarshalException remarshal) {
                        // A remarshal request means the request must be built and sent again, so
                        // the loop starts over from the isLocal check with a fresh output stream.
                        continue;
                    } catch(SystemException sysEx) {
                        throw Util.mapSystemException(sysEx);
                    } finally {
                        // The reply stream is released on every exit, including returns and
                        // throws; _in is still null if the failure happened before a reply
                        // arrived.
                        _releaseReply(_in);
                    }
                } else
                {
                    ServantObject _so = _servant_preinvoke("isStale", class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
                    // A null servant means the local call cannot be made now; the loop starts
                    // again and may take the remote path instead.
                    if(_so == null)
                        continue;
                    try
                    {
                        // The argument is copied through the ORB so the local servant works on its
                        // own copy, as it would after marshalling; changes the servant makes never
                        // reach the caller's object.
                        InternalIsStaleRequest request_copy = (InternalIsStaleRequest)Util.copyObject(request, _orb());
                        boolean __result = ((IRepositoryBusiness)_so.servant).isStale(request_copy);
                        return __result;
                    } catch(Throwable ex) {
                        // The exception is copied through the ORB before it is rethrown, so the
                        // caller gets the same pass-by-value view of a failure as in the remote
                        // case.
                        Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
                        if(exCopy instanceof ServiceException)
                            throw (ServiceException)exCopy;
                        if(exCopy instanceof DataAccessException)
                            throw (DataAccessException)exCopy;
                        else
                            throw Util.wrapException(exCopy);
                    } finally {
                        // Postinvoke pairs with the successful preinvoke above and runs even when
                        // the servant throws.
                        _servant_postinvoke(_so);
                    }
                }
            }
        } catch(Throwable undeclared$) {
            // Every exception, including the declared ones re-thrown above, passes through
            // rethrow$, so any change to it affects every outcome of this call that is not a
            // return.
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Same as isStale but also sends the method options, and can also throw InvalidUsageException.
     */
    public boolean isStale2(InternalIsStaleRequest request, InternalMethodOptions methodOptions)
        throws ServiceException, RemoteException, DataAccessException, InvalidUsageException
    {
        try
        {
            // Retried after a remarshal request or when no local servant is available
            while(true)
            {
                if(!Util.isLocal(this))
                {
                    org.omg.CORBA_2_3.portable.InputStream _in = null;
                    try
                    {
                        org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream)_request("isStale2", true);
                        _out.write_value(request, class$com$melreza$xmeta$crud$InternalIsStaleRequest != null ? class$com$melreza$xmeta$crud$InternalIsStaleRequest : (class$com$melreza$xmeta$crud$InternalIsStaleRequest = class$("com.melreza.xmeta.crud.InternalIsStaleRequest")));
                        // Arguments are written in declaration order, and the server reads them
                        // back in that same order.
                        _out.write_value(methodOptions, class$com$melreza$xmeta$shared$repository$InternalMethodOptions != null ? class$com$melreza$xmeta$shared$repository$InternalMethodOptions : (class$com$melreza$xmeta$shared$repository$InternalMethodOptions = class$("com.melreza.xmeta.shared.repository.InternalMethodOptions")));
                        _in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(_out);
                        boolean __result = _in.read_boolean();
                        return __result;
                    } catch(ApplicationException _exception) {
                        try
                        {
                            _in = (org.omg.CORBA_2_3.portable.InputStream)_exception.getInputStream();
                            String _exId = _in.read_string();
                            if(_exId.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
                                throw (ServiceException)_in.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
                            if(_exId.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0"))
                                throw (DataAccessException)_in.read_value(class$com$melreza$xmeta$exception$data$DataAccessException != null ? class$com$melreza$xmeta$exception$data$DataAccessException : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")));
                            // Of the three methods, only isStale2 and loadByRid map this ID;
                            // isStale treats it as unexpected.
                            if(_exId.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0"))
                                throw (InvalidUsageException)_in.read_value(class$com$melreza$xmeta$exception$usage$InvalidUsageException != null ? class$com$melreza$xmeta$exception$usage$InvalidUsageException : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")));
                            throw new UnexpectedException(_exId);
                        } catch(SystemException sysEx) {
                            throw Util.mapSystemException(sysEx);
                        }
                    } catch(RemarshalException remarshal) {
                        continue;
                    } catch(SystemException sysEx) {
                        throw Util.mapSystemException(sysEx);
                    } finally {
                        _releaseReply(_in);
                    }
                } else
                {
                    ServantObject _so = _servant_preinvoke("isStale2", class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
                    if(_so == null)
                        continue;
                    try
                    {
                        Object _orig[] = new Object[2];
                        _orig[0] = request;
                        _orig[1] = methodOptions;
                        // Both arguments are copied in one copyObjects call so that an object
                        // shared between them is still shared in the copies, as it would be after
                        // one marshalling pass.
                        Object _copy[] = Util.copyObjects(_orig, _orb());
                        InternalIsStaleRequest request_copy = (InternalIsStaleRequest)_copy[0];
                        InternalMethodOptions methodOptions_copy = (InternalMethodOptions)_copy[1];
                        boolean __result = ((IRepositoryBusiness)_so.servant).isStale2(request_copy, methodOptions_copy);
                        return __result;
                    } catch(Throwable ex) {
                        Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
                        if(exCopy instanceof ServiceException)
                            throw (ServiceException)exCopy;
                        if(exCopy instanceof DataAccessException)
                            throw (DataAccessException)exCopy;
                        // The instanceof checks go in the same order as the ID checks on the
                        // remote path, so both paths throw the same types.
                        if(exCopy instanceof InvalidUsageException)
                            throw (InvalidUsageException)exCopy;
                        else
                            throw Util.wrapException(exCopy);
                    } finally {
                        _servant_postinvoke(_so);
                    }
                }
            }
        } catch(Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Loads by the request and returns the Vector read from the reply, or a copy of the servant's
     * result when the call is local.
     */
    public Vector loadByRid(InternalLoadRequest request)
        throws ServiceException, DataAccessException, InvalidUsageException, RemoteException
    {
        try
        {
            // Retried after a remarshal request or when no local servant is available
            while(true)
            {
                if(!Util.isLocal(this))
                {
                    org.omg.CORBA_2_3.portable.InputStream _in = null;
                    try
                    {
                        org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream)_request("loadByRid", true);
                        _out.write_value(request, class$com$melreza$xmeta$crud$InternalLoadRequest != null ? class$com$melreza$xmeta$crud$InternalLoadRequest : (class$com$melreza$xmeta$crud$InternalLoadRequest = class$("com.melreza.xmeta.crud.InternalLoadRequest")));
                        _in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(_out);
                        // The result is read as a value, so a null Vector sent by the server comes
                        // back as null.
                        Vector __result = (Vector)_in.read_value(class$java$util$Vector != null ? class$java$util$Vector : (class$java$util$Vector = class$("java.util.Vector")));
                        return __result;
                    } catch(ApplicationException _exception) {
                        try
                        {
                            _in = (org.omg.CORBA_2_3.portable.InputStream)_exception.getInputStream();
                            String _exId = _in.read_string();
                            if(_exId.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
                                throw (ServiceException)_in.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
                            if(_exId.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0"))
                                throw (DataAccessException)_in.read_value(class$com$melreza$xmeta$exception$data$DataAccessException != null ? class$com$melreza$xmeta$exception$data$DataAccessException : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")));
                            if(_exId.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0"))
                                throw (InvalidUsageException)_in.read_value(class$com$melreza$xmeta$exception$usage$InvalidUsageException != null ? class$com$melreza$xmeta$exception$usage$InvalidUsageException : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")));
                            throw new UnexpectedException(_exId);
                        } catch(SystemException sysEx) {
                            throw Util.mapSystemException(sysEx);
                        }
                    } catch(RemarshalException remarshal) {
                        continue;
                    } catch(SystemException sysEx) {
                        throw Util.mapSystemException(sysEx);
                    } finally {
                        _releaseReply(_in);
                    }
                } else
                {
                    ServantObject _so = _servant_preinvoke("loadByRid", class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
                    if(_so == null)
                        continue;
                    try
                    {
                        InternalLoadRequest request_copy = (InternalLoadRequest)Util.copyObject(request, _orb());
                        // The returned Vector is copied before it is handed back, so the caller
                        // and the servant never hold the same Vector, matching the remote path.
                        Vector __result = (Vector)Util.copyObject(((IRepositoryBusiness)_so.servant).loadByRid(request_copy), _orb());
                        return __result;
                    } catch(Throwable ex) {
                        Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
                        if(exCopy instanceof ServiceException)
                            throw (ServiceException)exCopy;
                        if(exCopy instanceof DataAccessException)
                            throw (DataAccessException)exCopy;
                        if(exCopy instanceof InvalidUsageException)
                            throw (InvalidUsageException)exCopy;
                        else
                            throw Util.wrapException(exCopy);
                    } finally {
                        _servant_postinvoke(_so);
                    }
                }
            }
        } catch(Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }
    
    /**
     * Sends the request and options to the remote loadByRid2 and returns the Vector it replies
     * with. The loop only ends by return or throw, and a retry restarts the whole call from the
     * isLocal check.
     */
    public Vector loadByRid2(InternalLoadRequest request, InternalMethodOptions methodOptions)
        throws ServiceException, DataAccessException, InvalidUsageException, RemoteException
    {
        try
        {
            // Repeats until a reply or exception arrives. RemarshalException and a null local
            // servant both cause another pass, which may take the other path this time.
            do
            {
                if(!Util.isLocal(this))
                {
                    InputStream inputstream = null;
                    try
                    {
                        try
                        {
                            // The true flag asks for a reply. Arguments must be written in the
                            // same order the server skeleton reads them: request first, then
                            // options.
                            OutputStream outputstream = (OutputStream)_request("loadByRid2", true);
                            outputstream.write_value(request, class$com$melreza$xmeta$crud$InternalLoadRequest != null ? class$com$melreza$xmeta$crud$InternalLoadRequest : (class$com$melreza$xmeta$crud$InternalLoadRequest = class$("com.melreza.xmeta.crud.InternalLoadRequest")));
                            outputstream.write_value(methodOptions, class$com$melreza$xmeta$shared$repository$InternalMethodOptions != null ? class$com$melreza$xmeta$shared$repository$InternalMethodOptions : (class$com$melreza$xmeta$shared$repository$InternalMethodOptions = class$("com.melreza.xmeta.shared.repository.InternalMethodOptions")));
                            inputstream = (InputStream)_invoke(outputstream);
                            Vector vector = (Vector)inputstream.read_value(class$java$util$Vector != null ? class$java$util$Vector : (class$java$util$Vector = (class$("java.util.Vector")))); 
                            return vector;
                        }
                        catch(ApplicationException applicationexception)
                        {
                            // A declared remote exception arrives as a repository ID string
                            // followed by the exception value. The ID must be read first, because
                            // it chooses the type used to read the value.
                            inputstream = (InputStream)applicationexception.getInputStream();
                            String s = inputstream.read_string();
                            // These ID strings must match what the server writes for each
                            // exception. Any other ID is reported as UnexpectedException carrying
                            // that ID.
                            if(s.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
                                throw (ServiceException)inputstream.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = (class$("com.melreza.xmeta.exception.ServiceException")))); 
                            if(s.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0")) 
                                throw (DataAccessException)inputstream.read_value(class$com$melreza$xmeta$exception$data$DataAccessException != null ? class$com$melreza$xmeta$exception$data$DataAccessException : (class$com$melreza$xmeta$exception$data$DataAccessException = (class$("com.melreza.xmeta.exception.data.DataAccessException") ))); 
                            if(s.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0")) 
                                throw (InvalidUsageException)inputstream.read_value(class$com$melreza$xmeta$exception$usage$InvalidUsageException != null ? class$com$melreza$xmeta$exception$usage$InvalidUsageException : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = (class$("com.melreza.xmeta.exception.usage.InvalidUsageException"))));  
                            else
                                throw new UnexpectedException(s);
                        }
                        catch(RemarshalException remarshalexception)
                        {
                            // The ORB asks for the request to be sent again, for example after a
                            // forward. Because continue goes through the finally block, the
                            // previous reply is released before the retry.
                            continue;
                        }
                    }
                    catch(SystemException systemexception)
                    {
                        // CORBA system exceptions are turned into the matching RemoteException
                        // subtypes, so callers only see the declared Java exceptions.
                        throw Util.mapSystemException(systemexception);
                    }
                    finally
                    {
                        // Returns the reply stream to the ORB on every exit from the remote path.
                        // inputstream is null if the call failed before a reply was read.
                        _releaseReply(inputstream);
                    }
                }
                // Returns null when the servant cannot be used locally right now. The loop then
                // retries, and that pass may go remote.
                ServantObject servantobject = _servant_preinvoke("loadByRid2", class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = (class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness"))));
                if(servantobject == null)
                    continue;
                try
                {
                    // The arguments are copied together in one call, so objects shared between
                    // them stay shared in the copies. This keeps pass-by-value meaning: the
                    // servant cannot change the caller's objects.
                    Object aobj[] = Util.copyObjects(
                        new Object[] {
                            request, methodOptions
                        }, _orb());
                    InternalLoadRequest request1 = (InternalLoadRequest)aobj[0];
                    InternalMethodOptions methodOptions1 = (InternalMethodOptions)aobj[1];
                    Vector vector1 = ((IRepositoryBusiness)servantobject.servant).loadByRid2(request1, methodOptions1);
                    // The result is copied as well, so the caller never holds an object the
                    // servant still refers to.
                    vector1 = (Vector)Util.copyObject(vector1, _orb());
                    Vector vector1_ = vector1;
                    return vector1_;
                }
                catch(Throwable throwable)
                {
                    // The exception is copied before being thrown to keep the same value semantics
                    // as the remote path. Declared types are rethrown as they are. Anything else
                    // is wrapped by Util.wrapException.
                    Throwable throwable1 = (Throwable)Util.copyObject(throwable, _orb());
                    if(throwable1 instanceof ServiceException)
                        throw (ServiceException)throwable1;
                    if(throwable1 instanceof DataAccessException)
                        throw (DataAccessException)throwable1;
                    if(throwable1 instanceof InvalidUsageException)
                        throw (InvalidUsageException)throwable1;  
                    else                
                        throw Util.wrapException(throwable1);
                }
                finally
                {
                    // Must run after every preinvoke, even when the servant throws, so the ORB can
                    // release the servant.
                    _servant_postinvoke(servantobject);
                }
            } while(true);
        }
        catch(Throwable undeclared$)
        {
            throw rethrow$(undeclared$);
        }
    }

   
    /**
     * Remote form of lockObjects. It takes a list and returns a Vector. Only ServiceException and
     * DataAccessException are declared here, so any other remote exception ID becomes
     * UnexpectedException.
     */
    public Vector lockObjects(List objectsToLockMementos) throws ServiceException, RemoteException, DataAccessException
    {
        try
        {
            do
            {
                if(!Util.isLocal(this))
                {
                    InputStream inputstream = null;
                    try
                    {
                        try
                        {
                            OutputStream outputstream = (OutputStream)_request("lockObjects", true);
                            // The list is marshalled as a value, so the cast requires the runtime
                            // List to be Serializable. A list that is not Serializable fails here
                            // with ClassCastException, before anything is sent.
                            outputstream.write_value((Serializable)objectsToLockMementos, class$java$util$List != null ? class$java$util$List : (class$java$util$List = (class$("java.util.List"))));
                            inputstream = (InputStream)_invoke(outputstream);
                            Vector vector = (Vector)inputstream.read_value(class$java$util$Vector != null ? class$java$util$Vector : (class$java$util$Vector = (class$("java.util.Vector")))); 
                            return vector;
                        }
                        catch(ApplicationException applicationexception)
                        {
                            // The repository ID is read before the exception value, which it
                            // selects. The IDs must match the server's.
                            inputstream = (InputStream)applicationexception.getInputStream();
                            String s = inputstream.read_string();
                            if(s.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
                                throw (ServiceException)inputstream.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = (class$("com.melreza.xmeta.exception.ServiceException"))));
                            if(s.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0"))
                                throw (DataAccessException)inputstream.read_value(class$com$melreza$xmeta$exception$data$DataAccessException != null ? class$com$melreza$xmeta$exception$data$DataAccessException : (class$com$melreza$xmeta$exception$data$DataAccessException = (class$("com.melreza.xmeta.exception.data.DataAccessException"))));  
                            else
                                throw new UnexpectedException(s);
                        }
                        catch(RemarshalException remarshalexception)
                        {
                            // Resends the same list after the ORB requests remarshalling. The
                            // finally block releases any earlier reply first.
                            continue;
                        }
                    }
                    catch(SystemException systemexception)
                    {
                        throw Util.mapSystemException(systemexception);
                    }
                    finally
                    {
                        _releaseReply(inputstream);
                    }
                }
                // A null servant means the local call is not possible now, so the loop tries
                // again.
                ServantObject servantobject = _servant_preinvoke("lockObjects", class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = (class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness"))));
                if(servantobject == null)
                    continue;
                try
                {
                    // The servant receives a copy of the list, so any lock bookkeeping it writes
                    // into the list does not reach the caller's list.
                    List objectsToLockMementos1 = (List)Util.copyObject(objectsToLockMementos, _orb());
                    Vector vector1 = ((IRepositoryBusiness)servantobject.servant).lockObjects(objectsToLockMementos1);
                    // The returned Vector is copied so the caller and the servant do not share it.
                    vector1 = (Vector)Util.copyObject(vector1, _orb());
                    Vector vector1_ = vector1;
                    return vector1_;
                }
                catch(Throwable throwable)
                {
                    // Copied before being thrown so a local call behaves like a remote one.
                    // Undeclared types are wrapped.
                    Throwable throwable1 = (Throwable)Util.copyObject(throwable, _orb());
                    if(throwable1 instanceof ServiceException)
                        throw (ServiceException)throwable1;
                    if(throwable1 instanceof DataAccessException)
                        throw (DataAccessException)throwable1;  
                    else                
                        throw Util.wrapException(throwable1);
                }
                finally
                {
                    // Always paired with the preinvoke above, even when the servant throws.
                    _servant_postinvoke(servantobject);
                }
            } while(true);
        }
        catch(Throwable undeclared$)
        {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Same as lockObjects, with method options added. The argument order is objectsToLockMementos, then options,
     * and must match the server.
     */
    public Vector lockObjects2(List objectsToLockMementos, InternalMethodOptions methodOptions) throws ServiceException, RemoteException, DataAccessException
    {
        try
        {
            do
            {
                if(!Util.isLocal(this))
                {
                    InputStream inputstream = null;
                    try
                    {
                        try
                        {
                            OutputStream outputstream = (OutputStream)_request("lockObjects2", true);
                            // Needs a Serializable List at runtime, because of the cast.
                            outputstream.write_value((Serializable)objectsToLockMementos, class$java$util$List != null ? class$java$util$List : (class$java$util$List = (class$("java.util.List"))));
                            outputstream.write_value(methodOptions, class$com$melreza$xmeta$shared$repository$InternalMethodOptions != null ? class$com$melreza$xmeta$shared$repository$InternalMethodOptions : (class$com$melreza$xmeta$shared$repository$InternalMethodOptions = class$("com.melreza.xmeta.shared.repository.InternalMethodOptions")));
                            inputstream = (InputStream)_invoke(outputstream);
                            Vector vector = (Vector)inputstream.read_value(class$java$util$Vector != null ? class$java$util$Vector : (class$java$util$Vector = (class$("java.util.Vector")))); 
                            return vector;
                        }
                        catch(ApplicationException applicationexception)
                        {
                            // Exception decoding follows the same ID-then-value order as in
                            // lockObjects.
                            inputstream = (InputStream)applicationexception.getInputStream();
                            String s = inputstream.read_string();
                            if(s.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) 
                                throw (ServiceException)inputstream.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = (class$("com.melreza.xmeta.exception.ServiceException")))); 
                            if(s.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0")) 
                                throw (DataAccessException)inputstream.read_value(class$com$melreza$xmeta$exception$data$DataAccessException != null ? class$com$melreza$xmeta$exception$data$DataAccessException : (class$com$melreza$xmeta$exception$data$DataAccessException = (class$("com.melreza.xmeta.exception.data.DataAccessException"))));  
                            else
                                throw new UnexpectedException(s);
                        }
                        catch(RemarshalException remarshalexception)
                        {
                            // Retry after remarshalling. The reply, if any, is released first in
                            // the finally block.
                            continue;
                        }
                    }
                    catch(SystemException systemexception)
                    {
                        throw Util.mapSystemException(systemexception);
                    }
                    finally
                    {
                        _releaseReply(inputstream);
                    }
                }
                ServantObject servantobject = _servant_preinvoke("lockObjects2", class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = (class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness"))));
                if(servantobject == null)
                    continue;
                try
                {
                    // The list and options are copied together, so references shared between them
                    // are kept.
                    Object aobj[] = Util.copyObjects(
                        new Object[] {
                            objectsToLockMementos, methodOptions
                        }, _orb());
                    List objectsToLockMementos1 = (List)aobj[0];
                    InternalMethodOptions methodOptions1 = (InternalMethodOptions)aobj[1];
                    // The servant works only on the copies, never on the caller's objects.
                    Vector vector1 = ((IRepositoryBusiness)servantobject.servant).lockObjects2(objectsToLockMementos1, methodOptions1);
                    vector1 = (Vector)Util.copyObject(vector1, _orb());
                    Vector vector1_ = vector1;
                    return vector1_;
                }
                catch(Throwable throwable)
                {
                    // The exception copy keeps local behaviour the same as remote. Types other
                    // than ServiceException and DataAccessException are wrapped.
                    Throwable throwable1 = (Throwable)Util.copyObject(throwable, _orb());
                    if(throwable1 instanceof ServiceException)
                        throw (ServiceException)throwable1;
                    if(throwable1 instanceof DataAccessException)
                        throw (DataAccessException)throwable1;  
                    else                
                        throw Util.wrapException(throwable1);
                }
                finally
                {
                    // Releases the local servant on every exit.
                    _servant_postinvoke(servantobject);
                }
            } while(true);
        }
        catch(Throwable undeclared$)
        {
            throw rethrow$(undeclared$);
        }
    }

  /**
   * Removes the bean on the server; only RemoveException is passed through as a checked exception.
   */
  public void remove(
    ) throws java.rmi.RemoteException, javax.ejb.RemoveException {
    // Retried after a remarshal or when no local servant is available
    while (true) {
      if (Util.isLocal(this)) {
        ServantObject _so = ((org.omg.CORBA.portable.ObjectImpl) this)
          ._servant_preinvoke("remove", class$javax$ejb$EJBObject == null ? (class$javax$ejb$EJBObject = class$("javax.ejb.EJBObject")) : class$javax$ejb$EJBObject);
        if (_so == null) {
          // A null servant means the local path cannot be used for this attempt, so the loop
          // starts over and checks locality again.
          continue;
        }

        try {
          ((javax.ejb.EJBObject) _so.servant)
            .remove(
              );
        } catch (Throwable _ex) {
          // The servant's exception is copied through the ORB so the caller sees the same by-value
          // semantics as a remote call and cannot share state with the servant.
          Throwable _exCopy = (Throwable) Util.copyObject(_ex,((org.omg.CORBA.portable.ObjectImpl)this)._orb());
          if (_exCopy instanceof javax.ejb.RemoveException)
            throw (javax.ejb.RemoveException) _exCopy;
          else
            throw Util.wrapException( _exCopy);
        } finally {
          ((org.omg.CORBA.portable.ObjectImpl) this)._servant_postinvoke(_so);
        }
        // The local call finished, so the loop must not fall through to the remote path.
        return;
      }

      // Stays null unless an application exception supplies a reply stream, so the release in the
      // finally block is given null on a normal return.
      InputStream _in = null;
      try {
        try {
          OutputStream _out = (OutputStream) ((org.omg.CORBA.portable.ObjectImpl) this)
                                             ._request("remove", true);

          ((org.omg.CORBA.portable.ObjectImpl) this)
            ._invoke(_out);

          return;

        }  catch(ApplicationException _ex) {
          _in = (InputStream) _ex.getInputStream();
          String _id = _in.read_string();

          if (_id.equals("IDL:javax/ejb/RemoveEx:1.0")) {
            // The reply body after the id is read with the declared class, so the id test must
            // match the checked exception's repository id exactly or the value is misread.
            throw (javax.ejb.RemoveException) _in.read_value(class$javax$ejb$RemoveException == null ? (class$javax$ejb$RemoveException = class$("javax.ejb.RemoveException")) : class$javax$ejb$RemoveException);
          } else {
            // The body of an unrecognised exception is left unread; the finally block still
            // releases the reply stream.
            throw new java.rmi.UnexpectedException(_id);
          }
        } catch(RemarshalException _ex) {
          // A remarshal request from the ORB means the call must be rebuilt from scratch, so the
          // whole loop repeats, including the locality check.
          continue;
        }
      } catch(SystemException _ex) {
        // CORBA system exceptions are mapped to RemoteException subclasses so callers only see the
        // RMI contract.
        throw Util.mapSystemException(_ex);
      } finally {
        ((org.omg.CORBA.portable.ObjectImpl)this)._releaseReply(_in);
      }
    }
  }

  /**
   * Releases a query handle on the server; ServiceException is the only checked exception passed
   * through.
   */
  public void releaseQuery(
    com.melreza.xmeta.crud.InternalQueryHandle queryHandle) throws com.melreza.xmeta.exception.ServiceException, java.rmi.RemoteException {
    // Retried after a remarshal or when no local servant is available
    while (true) {
      if (Util.isLocal(this)) {
        ServantObject _so = ((org.omg.CORBA.portable.ObjectImpl) this)
          ._servant_preinvoke("releaseQuery", class$com$melreza$xmeta$shared$repository$IRepositoryBusiness == null ? (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")) : class$com$melreza$xmeta$shared$repository$IRepositoryBusiness);
        if (_so == null) {
          continue;
        }

        try {
          org.omg.CORBA.ORB _orb = ((org.omg.CORBA.portable.ObjectImpl)this)._orb();
          // The argument is copied before the local call so the servant cannot alter the caller's
          // handle, matching pass-by-value over the wire.
          com.melreza.xmeta.crud.InternalQueryHandle queryHandleCopy = (com.melreza.xmeta.crud.InternalQueryHandle) Util.copyObject(queryHandle,_orb);
          ((com.melreza.xmeta.shared.repository.IRepositoryBusiness) _so.servant)
            .releaseQuery(
              queryHandleCopy);
        } catch (Throwable _ex) {
          Throwable _exCopy = (Throwable) Util.copyObject(_ex,((org.omg.CORBA.portable.ObjectImpl)this)._orb());
          if (_exCopy instanceof com.melreza.xmeta.exception.ServiceException)
            throw (com.melreza.xmeta.exception.ServiceException) _exCopy;
          else
            throw Util.wrapException( _exCopy);
        } finally {
          ((org.omg.CORBA.portable.ObjectImpl) this)._servant_postinvoke(_so);
        }
        return;
      }

      InputStream _in = null;
      try {
        try {
          OutputStream _out = (OutputStream) ((org.omg.CORBA.portable.ObjectImpl) this)
                                             ._request("releaseQuery", true);

          // Arguments must be written in the same order the server skeleton reads them; here the
          // handle is the only one.
          _out.write_value(
            queryHandle, class$com$melreza$xmeta$crud$InternalQueryHandle == null ? (class$com$melreza$xmeta$crud$InternalQueryHandle = class$("com.melreza.xmeta.crud.InternalQueryHandle")) : class$com$melreza$xmeta$crud$InternalQueryHandle);

          ((org.omg.CORBA.portable.ObjectImpl) this)
            ._invoke(_out);

          return;

        }  catch(ApplicationException _ex) {
          _in = (InputStream) _ex.getInputStream();
          String _id = _in.read_string();

          // Only ids listed here become checked exceptions; any other application exception
          // reaches the caller as an UnexpectedException carrying the id.
          if (_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
            throw (com.melreza.xmeta.exception.ServiceException) _in.read_value(class$com$melreza$xmeta$exception$ServiceException == null ? (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")) : class$com$melreza$xmeta$exception$ServiceException);
          } else {
            throw new java.rmi.UnexpectedException(_id);
          }
        } catch(RemarshalException _ex) {
          continue;
        }
      } catch(SystemException _ex) {
        throw Util.mapSystemException(_ex);
      } finally {
        ((org.omg.CORBA.portable.ObjectImpl)this)._releaseReply(_in);
      }
    }
  }

  /**
   * Releases a query handle with options; ServiceException and InvalidUsageException are passed
   * through, anything else is wrapped.
   */
  public void releaseQuery2(
    com.melreza.xmeta.crud.InternalQueryHandle queryHandle, com.melreza.xmeta.shared.repository.InternalMethodOptions methodOptions) throws com.melreza.xmeta.exception.ServiceException, com.melreza.xmeta.exception.usage.InvalidUsageException, java.rmi.RemoteException {
    // Retried after a remarshal or when no local servant is available
    while (true) {
      if (Util.isLocal(this)) {
        ServantObject _so = ((org.omg.CORBA.portable.ObjectImpl) this)
          ._servant_preinvoke("releaseQuery2", class$com$melreza$xmeta$shared$repository$IRepositoryBusiness == null ? (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")) : class$com$melreza$xmeta$shared$repository$IRepositoryBusiness);
        if (_so == null) {
          continue;
        }

        try {
          org.omg.CORBA.ORB _orb = ((org.omg.CORBA.portable.ObjectImpl)this)._orb();
          // Both arguments are copied in one call so that objects shared between them stay shared
          // in the copies, as they would after marshalling.
          Object[] _orbCopies = Util.copyObjects(new Object[]{queryHandle,methodOptions},_orb);
          com.melreza.xmeta.crud.InternalQueryHandle queryHandleCopy = (com.melreza.xmeta.crud.InternalQueryHandle) _orbCopies[0];
          com.melreza.xmeta.shared.repository.InternalMethodOptions methodOptionsCopy = (com.melreza.xmeta.shared.repository.InternalMethodOptions) _orbCopies[1];
          ((com.melreza.xmeta.shared.repository.IRepositoryBusiness) _so.servant)
            .releaseQuery2(
              queryHandleCopy, methodOptionsCopy);
        } catch (Throwable _ex) {
          Throwable _exCopy = (Throwable) Util.copyObject(_ex,((org.omg.CORBA.portable.ObjectImpl)this)._orb());
          // Checked exceptions declared by the method are rethrown as is; everything else is
          // wrapped by Util into a RemoteException or runtime form.
          if (_exCopy instanceof com.melreza.xmeta.exception.ServiceException)
            throw (com.melreza.xmeta.exception.ServiceException) _exCopy;
          else if (_exCopy instanceof com.melreza.xmeta.exception.usage.InvalidUsageException)
            throw (com.melreza.xmeta.exception.usage.InvalidUsageException) _exCopy;
          else
            throw Util.wrapException( _exCopy);
        } finally {
          ((org.omg.CORBA.portable.ObjectImpl) this)._servant_postinvoke(_so);
        }
        return;
      }

      InputStream _in = null;
      try {
        try {
          OutputStream _out = (OutputStream) ((org.omg.CORBA.portable.ObjectImpl) this)
                                             ._request("releaseQuery2", true);

          // The handle is written before the options; reordering these writes breaks the server's
          // unmarshalling.
          _out.write_value(
            queryHandle, class$com$melreza$xmeta$crud$InternalQueryHandle == null ? (class$com$melreza$xmeta$crud$InternalQueryHandle = class$("com.melreza.xmeta.crud.InternalQueryHandle")) : class$com$melreza$xmeta$crud$InternalQueryHandle);

          _out.write_value(
            methodOptions, class$com$melreza$xmeta$shared$repository$InternalMethodOptions == null ? (class$com$melreza$xmeta$shared$repository$InternalMethodOptions = class$("com.melreza.xmeta.shared.repository.InternalMethodOptions")) : class$com$melreza$xmeta$shared$repository$InternalMethodOptions);

          ((org.omg.CORBA.portable.ObjectImpl) this)
            ._invoke(_out);

          return;

        }  catch(ApplicationException _ex) {
          _in = (InputStream) _ex.getInputStream();
          String _id = _in.read_string();

          if (_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
            throw (com.melreza.xmeta.exception.ServiceException) _in.read_value(class$com$melreza$xmeta$exception$ServiceException == null ? (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")) : class$com$melreza$xmeta$exception$ServiceException);
          } else if (_id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0")) {
            throw (com.melreza.xmeta.exception.usage.InvalidUsageException) _in.read_value(class$com$melreza$xmeta$exception$usage$InvalidUsageException == null ? (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")) : class$com$melreza$xmeta$exception$usage$InvalidUsageException);
          } else {
            throw new java.rmi.UnexpectedException(_id);
          }
        } catch(RemarshalException _ex) {
          continue;
        }
      } catch(SystemException _ex) {
        throw Util.mapSystemException(_ex);
      } finally {
        ((org.omg.CORBA.portable.ObjectImpl)this)._releaseReply(_in);
      }
    }
  }

    /**
     * Sends removeByRid either over IIOP or straight to a servant in the same ORB, choosing again
     * on each pass of the loop. Only a return or a thrown exception leaves the loop.
     */
    public InternalRemoveResults removeByRid(Vector rids, InternalRemoveOptions removeOptions) throws ServiceException, RemoteException, DataAccessException, InvalidUsageException {
        try {
            do {
                if (!Util.isLocal(this)) {
                    InputStream inputstream = null;
                    try {
                        try {
                            // The true flag asks for a reply. The ApplicationException and
                            // RemarshalException handlers below depend on that reply.
                            OutputStream outputstream = (OutputStream) _request("removeByRid", true);
                            // Arguments must be written in the same order and with the same
                            // declared types that the server reads them in. Reordering these
                            // writes breaks the wire contract.
                            outputstream.write_value(rids, class$java$util$Vector != null ? class$java$util$Vector : (class$java$util$Vector = class$("java.util.Vector")));
                            outputstream.write_value(removeOptions,
                                    class$com$melreza$xmeta$crud$InternalRemoveOptions != null ? class$com$melreza$xmeta$crud$InternalRemoveOptions : (class$com$melreza$xmeta$crud$InternalRemoveOptions = class$("com.melreza.xmeta.crud.InternalRemoveOptions")));
                            inputstream = (InputStream) _invoke(outputstream);
                            InternalRemoveResults internalremoveresults = (InternalRemoveResults) inputstream.read_value(class$com$melreza$xmeta$crud$InternalRemoveResults != null ? class$com$melreza$xmeta$crud$InternalRemoveResults : (class$com$melreza$xmeta$crud$InternalRemoveResults = class$("com.melreza.xmeta.crud.InternalRemoveResults")));
                            return internalremoveresults;
                        } catch (ApplicationException applicationexception) {
                            inputstream = (InputStream) applicationexception.getInputStream();
                            String s = inputstream.read_string();
                            // The repository ID read first decides which declared exception is in
                            // the stream. The IDs must match the server's exceptions exactly, or
                            // the reply falls through to UnexpectedException.
                            if (s.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
                                throw (ServiceException) inputstream.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
                            if (s.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0"))
                                throw (DataAccessException) inputstream.read_value(class$com$melreza$xmeta$exception$data$DataAccessException != null ? class$com$melreza$xmeta$exception$data$DataAccessException : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")));
                            if (s.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0"))
                                throw (InvalidUsageException) inputstream.read_value(class$com$melreza$xmeta$exception$usage$InvalidUsageException != null ? class$com$melreza$xmeta$exception$usage$InvalidUsageException : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")));
                            // Any repository ID not listed above ends up here, carrying the ID as
                            // its message.
                            throw new UnexpectedException(s);
                        } catch (RemarshalException remarshalexception) {
                            // the request is sent again on the next pass of the loop
                        }
                    } catch (SystemException systemexception) {
                        // CORBA system exceptions are turned into RemoteException subclasses, so
                        // callers only see the declared Java exception types.
                        throw Util.mapSystemException(systemexception);
                    } finally {
                        // The reply stream is released on every path: return, user exception,
                        // remarshal or system error. It is still null if the request failed before
                        // a reply arrived.
                        _releaseReply(inputstream);
                    }
                } else {
                    ServantObject servantobject = _servant_preinvoke("removeByRid",
                            class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
                    // A null servant means the local call cannot go ahead, so the loop runs again
                    // and checks locality once more. This can fall through to the remote branch.
                    if (servantobject == null)
                        continue;
                    try {
                        // Arguments are copied through the ORB before the local servant sees them,
                        // so the local call keeps the pass-by-value behavior of a remote call and
                        // the servant cannot change the caller's Vector or options.
                        Object copiedArguments[] = Util.copyObjects(new Object[]{rids, removeOptions}, _orb());
                        Vector rids1 = (Vector) copiedArguments[0];
                        InternalRemoveOptions removeOptions1 = (InternalRemoveOptions) copiedArguments[1];
                        InternalRemoveResults internalremoveresults1 = ((IRepositoryBusiness) servantobject.servant).removeByRid(rids1, removeOptions1);
                        // The result is copied back for the same reason: the caller must not share
                        // state with the servant's return value.
                        InternalRemoveResults internalremoveresults2 = (InternalRemoveResults) Util.copyObject(internalremoveresults1, _orb());
                        return internalremoveresults2;
                    } catch (Throwable throwable) {
                        // The exception is copied as well, so the caller gets the same kind of
                        // detached object it would get from a remote reply.
                        Throwable throwable1 = (Throwable) Util.copyObject(throwable, _orb());
                        if (throwable1 instanceof ServiceException)
                            throw (ServiceException) throwable1;
                        if (throwable1 instanceof DataAccessException)
                            throw (DataAccessException) throwable1;
                        if (throwable1 instanceof InvalidUsageException)
                            throw (InvalidUsageException) throwable1;
                        // Anything the declared throws clause cannot carry is wrapped before it
                        // reaches the caller.
                        throw Util.wrapException(throwable1);
                    } finally {
                        // This must run after every successful _servant_preinvoke, whether the
                        // call returns or throws, so the servant is handed back.
                        _servant_postinvoke(servantobject);
                    }
                }
            } while (true);
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /**
     * Works like removeByRid and adds an InternalMethodOptions argument. The remote and local
     * branches must pass the same arguments, in the same order, as removeByRid2 on the servant.
     */
    public InternalRemoveResults removeByRid2(Vector rids, InternalRemoveOptions removeOptions, InternalMethodOptions methodOptions) throws ServiceException, RemoteException, DataAccessException, InvalidUsageException {
        try {
            do {
                if (!Util.isLocal(this)) {
                    InputStream inputstream = null;
                    try {
                        try {
                            OutputStream outputstream = (OutputStream) _request("removeByRid2", true);
                            outputstream.write_value(rids, class$java$util$Vector != null ? class$java$util$Vector : (class$java$util$Vector = class$("java.util.Vector")));
                            outputstream.write_value(removeOptions,
                                    class$com$melreza$xmeta$crud$InternalRemoveOptions != null ? class$com$melreza$xmeta$crud$InternalRemoveOptions : (class$com$melreza$xmeta$crud$InternalRemoveOptions = class$("com.melreza.xmeta.crud.InternalRemoveOptions")));
                            // The third argument is written last. The server side of removeByRid2
                            // must read all three values in this order.
                            outputstream.write_value(methodOptions,
                                    class$com$melreza$xmeta$shared$repository$InternalMethodOptions != null ? class$com$melreza$xmeta$shared$repository$InternalMethodOptions : (class$com$melreza$xmeta$shared$repository$InternalMethodOptions = class$("com.melreza.xmeta.shared.repository.InternalMethodOptions")));
                            inputstream = (InputStream) _invoke(outputstream);
                            InternalRemoveResults internalremoveresults = (InternalRemoveResults) inputstream.read_value(class$com$melreza$xmeta$crud$InternalRemoveResults != null ? class$com$melreza$xmeta$crud$InternalRemoveResults : (class$com$melreza$xmeta$crud$InternalRemoveResults = class$("com.melreza.xmeta.crud.InternalRemoveResults")));
                            return internalremoveresults;
                        } catch (ApplicationException applicationexception) {
                            inputstream = (InputStream) applicationexception.getInputStream();
                            String s = inputstream.read_string();
                            if (s.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
                                throw (ServiceException) inputstream.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
                            if (s.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0"))
                                throw (DataAccessException) inputstream.read_value(class$com$melreza$xmeta$exception$data$DataAccessException != null ? class$com$melreza$xmeta$exception$data$DataAccessException : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")));
                            if (s.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0"))
                                throw (InvalidUsageException) inputstream.read_value(class$com$melreza$xmeta$exception$usage$InvalidUsageException != null ? class$com$melreza$xmeta$exception$usage$InvalidUsageException : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")));
                            throw new UnexpectedException(s);
                        } catch (RemarshalException remarshalexception) {
                            // the request is sent again on the next pass of the loop
                        }
                    } catch (SystemException systemexception) {
                        throw Util.mapSystemException(systemexception);
                    } finally {
                        _releaseReply(inputstream);
                    }
                } else {
                    // The local servant is looked up as IRepositoryBusiness, and the cast below
                    // depends on the servant implementing it.
                    ServantObject servantobject = _servant_preinvoke("removeByRid2",
                            class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
                    if (servantobject == null)
                        continue;
                    try {
                        // All three arguments are copied in one call, so objects shared between
                        // them keep sharing within the copies.
                        Object copiedArguments[] = Util.copyObjects(new Object[]{rids, removeOptions, methodOptions}, _orb());
                        Vector rids1 = (Vector) copiedArguments[0];
                        InternalRemoveOptions removeOptions1 = (InternalRemoveOptions) copiedArguments[1];
                        InternalMethodOptions methodOptions1 = (InternalMethodOptions) copiedArguments[2];
                        InternalRemoveResults internalremoveresults1 = ((IRepositoryBusiness) servantobject.servant).removeByRid2(rids1, removeOptions1, methodOptions1);
                        InternalRemoveResults internalremoveresults2 = (InternalRemoveResults) Util.copyObject(internalremoveresults1, _orb());
                        return internalremoveresults2;
                    } catch (Throwable throwable) {
                        // The exception is detached before it is tested, so the instanceof checks
                        // below run against the copy that will actually be thrown.
                        Throwable throwable1 = (Throwable) Util.copyObject(throwable, _orb());
                        if (throwable1 instanceof ServiceException)
                            throw (ServiceException) throwable1;
                        if (throwable1 instanceof DataAccessException)
                            throw (DataAccessException) throwable1;
                        if (throwable1 instanceof InvalidUsageException)
                            throw (InvalidUsageException) throwable1;
                        throw Util.wrapException(throwable1);
                    } finally {
                        _servant_postinvoke(servantobject);
                    }
                }
            } while (true);
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

	public com.melreza.xmeta.crud.InternalRemoveResults removeObjects(java.util.Vector objects, com.melreza.xmeta.crud.InternalRemoveOptions removeOptions) throws com.melreza.xmeta.exception.ServiceException, java.rmi.RemoteException, com.melreza.xmeta.exception.data.DataAccessException, com.melreza.xmeta.exception.usage.InvalidUsageException{
	  try {
	    // Retry until the call completes; the local check is repeated on every pass
	    while (true) {
        if (!javax.rmi.CORBA.Util.isLocal(this)) {
	        org.omg.CORBA_2_3.portable.InputStream _in = null;
	        try {
	            try {
	                // The second argument true means a reply is expected. The operation name must
	                // match what the server side dispatches on.
	                org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) _request("removeObjects", true);

			     	   	    // Arguments are written in declaration order. The server reads them in
			     	   	    // the same order, so reordering these writes breaks the call.
			     	   	    _out.write_value(objects, class$java$util$Vector != null ? class$java$util$Vector : (class$java$util$Vector = _IAbstractRepositoryRemoteStatefulService_Stub.class$("java.util.Vector")));

			     	   	    _out.write_value(removeOptions, class$com$melreza$xmeta$crud$InternalRemoveOptions != null ? class$com$melreza$xmeta$crud$InternalRemoveOptions : (class$com$melreza$xmeta$crud$InternalRemoveOptions = _IAbstractRepositoryRemoteStatefulService_Stub.class$("com.melreza.xmeta.crud.InternalRemoveOptions")));

	                _in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_out);
	                com.melreza.xmeta.crud.InternalRemoveResults _result =
	                    (com.melreza.xmeta.crud.InternalRemoveResults)_in.read_value(class$com$melreza$xmeta$crud$InternalRemoveResults != null ? class$com$melreza$xmeta$crud$InternalRemoveResults : (class$com$melreza$xmeta$crud$InternalRemoveResults = _IAbstractRepositoryRemoteStatefulService_Stub.class$("com.melreza.xmeta.crud.InternalRemoveResults")));
	                return _result;
	            } catch (org.omg.CORBA.portable.ApplicationException _ex) {
	                _in = (org.omg.CORBA_2_3.portable.InputStream) _ex.getInputStream();
	                // A user exception reply starts with its repository id, and the exception
	                // value follows it. The id must be read first.
	                String id = _in.read_string();

			            	// The ids must match the server's ids exactly. One that matches none
			            	// of these ends in UnexpectedException.
			            	if( id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0") ) {
			            		// Read the exception from the stream
			            		Object obj = _in.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = _IAbstractRepositoryRemoteStatefulService_Stub.class$("com.melreza.xmeta.exception.ServiceException")));

			            		throw (com.melreza.xmeta.exception.ServiceException) obj;
			            	}

			            	if( id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0") ) {
			            		// Read the exception from the stream
			            		Object obj = _in.read_value(class$com$melreza$xmeta$exception$data$DataAccessException != null ? class$com$melreza$xmeta$exception$data$DataAccessException : (class$com$melreza$xmeta$exception$data$DataAccessException = _IAbstractRepositoryRemoteStatefulService_Stub.class$("com.melreza.xmeta.exception.data.DataAccessException")));

			            		throw (com.melreza.xmeta.exception.data.DataAccessException) obj;
			            	}

			            	if( id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0") ) {
			            		// Read the exception from the stream
			            		Object obj = _in.read_value(class$com$melreza$xmeta$exception$usage$InvalidUsageException != null ? class$com$melreza$xmeta$exception$usage$InvalidUsageException : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = _IAbstractRepositoryRemoteStatefulService_Stub.class$("com.melreza.xmeta.exception.usage.InvalidUsageException")));

			            		// The else belongs only to this last test. The earlier branches
			            		// always throw, so control reaches it only when no id matched.
			            		throw (com.melreza.xmeta.exception.usage.InvalidUsageException) obj;
			            	}else{
			            		// Unexpected IDL exception
				            	throw new java.rmi.UnexpectedException(id);
							}
	            } catch (org.omg.CORBA.portable.RemarshalException _ex) {
	                // The ORB wants the request sent again, for example after a forward. The
	                // output stream is discarded and all arguments are marshalled again on the
	                // next pass.
	                continue;
	            }
	        } catch (org.omg.CORBA.SystemException ex) {
	            // CORBA system exceptions are turned into RemoteException or an unchecked
	            // exception for the caller.
	            throw javax.rmi.CORBA.Util.mapSystemException(ex);
	        } finally {
	            // This runs on return, on throw and on remarshal. _in may still be null if _invoke
	            // never produced a reply.
	            _releaseReply(_in);
	        }
        } else {
	        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("removeObjects", class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = _IAbstractRepositoryRemoteStatefulService_Stub.class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
		    	// A null servant means local dispatch is not possible right now. The loop starts
		    	// over and isLocal is asked again, so the next pass may take the remote path.
		    	if (_so == null)
		      	   continue;
		    	try {
			     	java.util.Vector objectsCopy;
			     	com.melreza.xmeta.crud.InternalRemoveOptions removeOptionsCopy;
			     	// The arguments are copied in one call so that an object reachable from both
			     	// objects and removeOptions stays a single shared object in the copy. The servant
			     	// gets copies, so it cannot change the caller's Vector or options, matching
			     	// by-value remote semantics.
			     	Object[] _args = javax.rmi.CORBA.Util.copyObjects(new java.lang.Object[] {objects, removeOptions}, _orb());

						objectsCopy= (java.util.Vector)_args[0];
					    removeOptionsCopy= (com.melreza.xmeta.crud.InternalRemoveOptions)_args[1];

			     	com.melreza.xmeta.crud.InternalRemoveResults _result;
			     	_result = ((com.melreza.xmeta.shared.repository.IRepositoryBusiness)_so.servant).removeObjects(objectsCopy, removeOptionsCopy);

			     	// The result is copied before it is returned, so the caller never shares
			     	// objects with the servant's state.
			     	return(com.melreza.xmeta.crud.InternalRemoveResults)javax.rmi.CORBA.Util.copyObject(_result, _orb());
		    	} catch (Throwable ex) {
			    	// The throwable is copied before the type tests, so the caller receives the
			    	// copy, never the servant's own instance.
			    	Throwable exCopy = (Throwable)javax.rmi.CORBA.Util.copyObject(ex, _orb());

			     	if( exCopy instanceof com.melreza.xmeta.exception.ServiceException)
			         	throw (com.melreza.xmeta.exception.ServiceException)exCopy;

			     	if( exCopy instanceof com.melreza.xmeta.exception.data.DataAccessException)
			         	throw (com.melreza.xmeta.exception.data.DataAccessException)exCopy;

			     	if( exCopy instanceof com.melreza.xmeta.exception.usage.InvalidUsageException)
			         	throw (com.melreza.xmeta.exception.usage.InvalidUsageException)exCopy;

			     	// Any other throwable, including unchecked ones from the servant, is passed to
			     	// wrapException rather than thrown as is.
			     	throw javax.rmi.CORBA.Util.wrapException(exCopy);
		    } finally {
		    	// Every successful _servant_preinvoke must be matched by this call, whether the
		    	// servant returned or threw.
		    	_servant_postinvoke(_so);
		    	}

	        }
	    }
	  } catch (Throwable thrown) {
	    // Pass the exception on unchanged
	    throw rethrow$(thrown);
	  }
	}

	/**
	 * Same protocol as removeObjects, with methodOptions as a third argument written and copied
	 * last.
	 */
	public com.melreza.xmeta.crud.InternalRemoveResults removeObjects2(java.util.Vector objects, com.melreza.xmeta.crud.InternalRemoveOptions removeOptions, com.melreza.xmeta.shared.repository.InternalMethodOptions methodOptions) throws com.melreza.xmeta.exception.ServiceException, java.rmi.RemoteException, com.melreza.xmeta.exception.data.DataAccessException, com.melreza.xmeta.exception.usage.InvalidUsageException{
	  try {
	    // Retry until the call completes; the local check is repeated on every pass
	    while (true) {
        if (!javax.rmi.CORBA.Util.isLocal(this)) {
	        org.omg.CORBA_2_3.portable.InputStream _in = null;
	        try {
	            try {
	                org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) _request("removeObjects2", true);

			     	   	    _out.write_value(objects, class$java$util$Vector != null ? class$java$util$Vector : (class$java$util$Vector = _IAbstractRepositoryRemoteStatefulService_Stub.class$("java.util.Vector")));

			     	   	    _out.write_value(removeOptions, class$com$melreza$xmeta$crud$InternalRemoveOptions != null ? class$com$melreza$xmeta$crud$InternalRemoveOptions : (class$com$melreza$xmeta$crud$InternalRemoveOptions = _IAbstractRepositoryRemoteStatefulService_Stub.class$("com.melreza.xmeta.crud.InternalRemoveOptions")));

			     	   	    // methodOptions goes last, after objects and removeOptions, in the order the
			     	   	    // server reads them.
			     	   	    _out.write_value(methodOptions, class$com$melreza$xmeta$shared$repository$InternalMethodOptions != null ? class$com$melreza$xmeta$shared$repository$InternalMethodOptions : (class$com$melreza$xmeta$shared$repository$InternalMethodOptions = _IAbstractRepositoryRemoteStatefulService_Stub.class$("com.melreza.xmeta.shared.repository.InternalMethodOptions")));

	                _in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_out);
	                com.melreza.xmeta.crud.InternalRemoveResults _result =
	                    (com.melreza.xmeta.crud.InternalRemoveResults)_in.read_value(class$com$melreza$xmeta$crud$InternalRemoveResults != null ? class$com$melreza$xmeta$crud$InternalRemoveResults : (class$com$melreza$xmeta$crud$InternalRemoveResults = _IAbstractRepositoryRemoteStatefulService_Stub.class$("com.melreza.xmeta.crud.InternalRemoveResults")));
	                return _result;
	            } catch (org.omg.CORBA.portable.ApplicationException _ex) {
	                _in = (org.omg.CORBA_2_3.portable.InputStream) _ex.getInputStream();
	                String id = _in.read_string();

			            	if( id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0") ) {
			            		// Read the exception from the stream
			            		Object obj = _in.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = _IAbstractRepositoryRemoteStatefulService_Stub.class$("com.melreza.xmeta.exception.ServiceException")));

			            		throw (com.melreza.xmeta.exception.ServiceException) obj;
			            	}

			            	if( id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0") ) {
			            		// Read the exception from the stream
			            		Object obj = _in.read_value(class$com$melreza$xmeta$exception$data$DataAccessException != null ? class$com$melreza$xmeta$exception$data$DataAccessException : (class$com$melreza$xmeta$exception$data$DataAccessException = _IAbstractRepositoryRemoteStatefulService_Stub.class$("com.melreza.xmeta.exception.data.DataAccessException")));

			            		throw (com.melreza.xmeta.exception.data.DataAccessException) obj;
			            	}

			            	if( id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0") ) {
			            		// Read the exception from the stream
			            		Object obj = _in.read_value(class$com$melreza$xmeta$exception$usage$InvalidUsageException != null ? class$com$melreza$xmeta$exception$usage$InvalidUsageException : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = _IAbstractRepositoryRemoteStatefulService_Stub.class$("com.melreza.xmeta.exception.usage.InvalidUsageException")));

			            		throw (com.melreza.xmeta.exception.usage.InvalidUsageException) obj;
			            	}else{
			            		// Unexpected IDL exception
				            	throw new java.rmi.UnexpectedException(id);
							}
	            } catch (org.omg.CORBA.portable.RemarshalException _ex) {
	                // The request is rebuilt from scratch on the next pass.
	                continue;
	            }
	        } catch (org.omg.CORBA.SystemException ex) {
	            throw javax.rmi.CORBA.Util.mapSystemException(ex);
	        } finally {
	            _releaseReply(_in);
	        }
        } else {
	        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("removeObjects2", class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = _IAbstractRepositoryRemoteStatefulService_Stub.class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
		    	if (_so == null)
		      	   continue;
		    	try {
			     	java.util.Vector objectsCopy;
			     	com.melreza.xmeta.crud.InternalRemoveOptions removeOptionsCopy;
			     	com.melreza.xmeta.shared.repository.InternalMethodOptions methodOptionsCopy;
			     	// All three arguments are copied together, so shared references among them
			     	// stay shared.
			     	Object[] _args = javax.rmi.CORBA.Util.copyObjects(new java.lang.Object[] {objects, removeOptions, methodOptions}, _orb());

						objectsCopy= (java.util.Vector)_args[0];
					    removeOptionsCopy= (com.melreza.xmeta.crud.InternalRemoveOptions)_args[1];
						methodOptionsCopy= (com.melreza.xmeta.shared.repository.InternalMethodOptions)_args[2];

			     	com.melreza.xmeta.crud.InternalRemoveResults _result;
			     	_result = ((com.melreza.xmeta.shared.repository.IRepositoryBusiness)_so.servant).removeObjects2(objectsCopy, removeOptionsCopy, methodOptionsCopy);

			     	// The result is copied so the caller never holds the servant's objects.
			     	return(com.melreza.xmeta.crud.InternalRemoveResults)javax.rmi.CORBA.Util.copyObject(_result, _orb());
		    	} catch (Throwable ex) {
			    	Throwable exCopy = (Throwable)javax.rmi.CORBA.Util.copyObject(ex, _orb());

			     	if( exCopy instanceof com.melreza.xmeta.exception.ServiceException)
			         	throw (com.melreza.xmeta.exception.ServiceException)exCopy;

			     	if( exCopy instanceof com.melreza.xmeta.exception.data.DataAccessException)
			         	throw (com.melreza.xmeta.exception.data.DataAccessException)exCopy;

			     	if( exCopy instanceof com.melreza.xmeta.exception.usage.InvalidUsageException)
			         	throw (com.melreza.xmeta.exception.usage.InvalidUsageException)exCopy;

			     	// Throwables that are not declared by this method are wrapped, not thrown
			     	// directly.
			     	throw javax.rmi.CORBA.Util.wrapException(exCopy);
		    } finally {
		    	_servant_postinvoke(_so);
		    	}

	        }
	    }
	  } catch (Throwable thrown) {
	    // Pass the exception on unchanged
	    throw rethrow$(thrown);
	  }
	}

	/**
	 * Only ServiceException and DataAccessException are declared here, so no InvalidUsageException
	 * branch exists in this method.
	 */
	public com.melreza.xmeta.emf.util.EObjectMemento resolveProxy(com.melreza.xmeta.emf.util.EObjectMemento objectToResolve) throws com.melreza.xmeta.exception.ServiceException, java.rmi.RemoteException, com.melreza.xmeta.exception.data.DataAccessException{
	  try {
	    // Retry until the call completes; the local check is repeated on every pass
	    while (true) {
        if (!javax.rmi.CORBA.Util.isLocal(this)) {
	        org.omg.CORBA_2_3.portable.InputStream _in = null;
	        try {
	            try {
	                // The operation name carries the parameter type because resolveProxy is
	                // overloaded. The server must dispatch on this exact name.
	                org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) _request("resolveProxy__com_melreza_xmeta_emf_util_EObjectMemento", true);

			     	   	    _out.write_value(objectToResolve, class$com$melreza$xmeta$emf$util$EObjectMemento != null ? class$com$melreza$xmeta$emf$util$EObjectMemento : (class$com$melreza$xmeta$emf$util$EObjectMemento = _IAbstractRepositoryRemoteStatefulService_Stub.class$("com.melreza.xmeta.emf.util.EObjectMemento")));

	                _in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_out);
	                com.melreza.xmeta.emf.util.EObjectMemento _result =
	                    (com.melreza.xmeta.emf.util.EObjectMemento)_in.read_value(class$com$melreza$xmeta$emf$util$EObjectMemento != null ? class$com$melreza$xmeta$emf$util$EObjectMemento : (class$com$melreza$xmeta$emf$util$EObjectMemento = _IAbstractRepositoryRemoteStatefulService_Stub.class$("com.melreza.xmeta.emf.util.EObjectMemento")));
	                return _result;
	            } catch (org.omg.CORBA.portable.ApplicationException _ex) {
	                _in = (org.omg.CORBA_2_3.portable.InputStream) _ex.getInputStream();
	                String id = _in.read_string();

			            	if( id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0") ) {
			            		// Read the exception from the stream
			            		Object obj = _in.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = _IAbstractRepositoryRemoteStatefulService_Stub.class$("com.melreza.xmeta.exception.ServiceException")));

			            		throw (com.melreza.xmeta.exception.ServiceException) obj;
			            	}

			            	if( id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0") ) {
			            		// Read the exception from the stream
			            		Object obj = _in.read_value(class$com$melreza$xmeta$exception$data$DataAccessException != null ? class$com$melreza$xmeta$exception$data$DataAccessException : (class$com$melreza$xmeta$exception$data$DataAccessException = _IAbstractRepositoryRemoteStatefulService_Stub.class$("com.melreza.xmeta.exception.data.DataAccessException")));

			            		throw (com.melreza.xmeta.exception.data.DataAccessException) obj;
			            	}else{
			            		// Unexpected IDL exception
				            	throw new java.rmi.UnexpectedException(id);
							}
	            } catch (org.omg.CORBA.portable.RemarshalException _ex) {
	                // The memento is marshalled again on the next pass.
	                continue;
	            }
	        } catch (org.omg.CORBA.SystemException ex) {
	            throw javax.rmi.CORBA.Util.mapSystemException(ex);
	        } finally {
	            _releaseReply(_in);
	        }
        } else {
	        // The local path uses the same overloaded operation name as the remote request.
	        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("resolveProxy__com_melreza_xmeta_emf_util_EObjectMemento", class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = _IAbstractRepositoryRemoteStatefulService_Stub.class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
		    	if (_so == null)
		      	   continue;
		    	try {
			    	com.melreza.xmeta.emf.util.EObjectMemento objectToResolveCopy;

						// There is a single argument, so copyObject is used instead of
						// copyObjects.
						objectToResolveCopy= (com.melreza.xmeta.emf.util.EObjectMemento)javax.rmi.CORBA.Util.copyObject(objectToResolve, _orb());

			     	com.melreza.xmeta.emf.util.EObjectMemento _result;
			     	_result = ((com.melreza.xmeta.shared.repository.IRepositoryBusiness)_so.servant).resolveProxy(objectToResolveCopy);

			     	// The returned memento is copied, so the caller and the servant never share
			     	// it.
			     	return(com.melreza.xmeta.emf.util.EObjectMemento)javax.rmi.CORBA.Util.copyObject(_result, _orb());
		    	} catch (Throwable ex) {
			    	Throwable exCopy = (Throwable)javax.rmi.CORBA.Util.copyObject(ex, _orb());

			     	if( exCopy instanceof com.melreza.xmeta.exception.ServiceException)
			         	throw (com.melreza.xmeta.exception.ServiceException)exCopy;

			     	if( exCopy instanceof com.melreza.xmeta.exception.data.DataAccessException)
			         	throw (com.melreza.xmeta.exception.data.DataAccessException)exCopy;

			     	throw javax.rmi.CORBA.Util.wrapException(exCopy);
		    } finally {
		    	// This call is always paired with the preinvoke above.
		    	_servant_postinvoke(_so);
		    	}

	        }
	    }
	  } catch (Throwable thrown) {
	    // Pass the exception on unchanged
	    throw rethrow$(thrown);
	  }
	}

	/*
	 *	METHOD: resolveProxy
	 */
	public EObjectMemento resolveProxy(
					com.melreza.xmeta.emf.util.EObjectMemento objectToResolve,
					com.melreza.xmeta.proxy.ProxyStrategies populationPolicy,
					com.melreza.xmeta.proxy.ProxyStrategyOptions populationAuthorizationInformation)
			throws 	com.melreza.xmeta.exception.ServiceException,
					java.rmi.RemoteException,
					com.melreza.xmeta.exception.data.DataAccessException {
		
		try {
			while (true) {
				if (Util.isLocal(this)) {
					// Client and servant share the VM: call the servant directly on copies of the arguments.
					// If no servant is available, the request is retried.
					org.omg.CORBA.portable.ServantObject so = _servant_preinvoke(
						"resolveProxy__com_melreza_xmeta_emf_util_EObjectMemento__com_melreza_xmeta_proxy_ProxyStrategies__com_melreza_xmeta_proxy_ProxyStrategyOptions",
						(class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$( "com.melreza.xmeta.shared.repository.IRepositoryBusiness" )))
					);
					// A null servant means the object is not usable in-process right now; the loop
					// goes round and re-checks locality, which may now select the remote path.
					if (so != null) {
						try {				
							// Arguments are copied as one array so that objects referenced by more
							// than one argument stay shared in the copies, keeping local calls
							// equivalent to marshalled remote ones.
							Object[] args = Util.copyObjects(new Object[] { objectToResolve, populationPolicy, populationAuthorizationInformation }, _orb() );
							com.melreza.xmeta.emf.util.EObjectMemento objectToResolve_copy = (com.melreza.xmeta.emf.util.EObjectMemento) args[0];
							com.melreza.xmeta.proxy.ProxyStrategies populationPolicy_copy = (com.melreza.xmeta.proxy.ProxyStrategies) args[1];
							com.melreza.xmeta.proxy.ProxyStrategyOptions populationAuthorizationInformation_copy = (com.melreza.xmeta.proxy.ProxyStrategyOptions) args[2];

							com.melreza.xmeta.emf.util.EObjectMemento _result = ((IRepositoryBusiness)so.servant).resolveProxy(objectToResolve_copy, populationPolicy_copy, populationAuthorizationInformation_copy);

							// The result is copied too, so later changes by the caller cannot
							// reach state the servant still holds.
							Object _r = Util.copyObject(_result, _orb() );
							return (com.melreza.xmeta.emf.util.EObjectMemento) _r;
						} catch (java.lang.Throwable ex) {
							Throwable exCopy = (java.lang.Throwable) Util.copyObject(ex, _orb() );
							// The exception is copied before inspection so the caller never holds
							// an object shared with the servant; only ServiceException and
							// DataAccessException pass through as themselves, anything else is
							// wrapped.
							if (exCopy instanceof com.melreza.xmeta.exception.ServiceException)
								throw (com.melreza.xmeta.exception.ServiceException) exCopy;
							else if (exCopy instanceof com.melreza.xmeta.exception.data.DataAccessException)
								throw (com.melreza.xmeta.exception.data.DataAccessException) exCopy;
							else
								throw Util.wrapException(exCopy);
						} finally {
							// Postinvoke must run on every exit, including failures, to pair with
							// the successful preinvoke above.
							_servant_postinvoke(so);
						}
					}	
				} // end-if-local()
				else { // remote
					org.omg.CORBA_2_3.portable.InputStream in = null;
					try {
						try {			
							// The operation name encodes the parameter types, so it must match the
							// servant side exactly for this overload to be dispatched; the true
							// flag asks for a reply.
							org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) _request( "resolveProxy__com_melreza_xmeta_emf_util_EObjectMemento__com_melreza_xmeta_proxy_ProxyStrategies__com_melreza_xmeta_proxy_ProxyStrategyOptions", true );
							// Values are written in parameter order, and the servant reads them
							// back in that same order, so reordering parameters breaks the wire
							// format.
							out.write_value(objectToResolve, (class$com$melreza$xmeta$emf$util$EObjectMemento != null ? class$com$melreza$xmeta$emf$util$EObjectMemento : (class$com$melreza$xmeta$emf$util$EObjectMemento = class$( "com.melreza.xmeta.emf.util.EObjectMemento" ))) );
							out.write_value(populationPolicy, (class$com$melreza$xmeta$proxy$ProxyStrategies != null ? class$com$melreza$xmeta$proxy$ProxyStrategies : (class$com$melreza$xmeta$proxy$ProxyStrategies = class$( "com.melreza.xmeta.proxy.ProxyStrategies" ))) );
							out.write_value(populationAuthorizationInformation, (class$com$melreza$xmeta$proxy$ProxyStrategyOptions != null ? class$com$melreza$xmeta$proxy$ProxyStrategyOptions : (class$com$melreza$xmeta$proxy$ProxyStrategyOptions = class$( "com.melreza.xmeta.proxy.ProxyStrategyOptions" ))) );
							in = (org.omg.CORBA_2_3.portable.InputStream) _invoke( out );
							return (com.melreza.xmeta.emf.util.EObjectMemento) in.read_value( (class$com$melreza$xmeta$emf$util$EObjectMemento != null ? class$com$melreza$xmeta$emf$util$EObjectMemento : (class$com$melreza$xmeta$emf$util$EObjectMemento = class$( "com.melreza.xmeta.emf.util.EObjectMemento" ))) );
						} catch (org.omg.CORBA.portable.ApplicationException _ex) 
						{
							in = (org.omg.CORBA_2_3.portable.InputStream) _ex.getInputStream();
							String _id = in.read_string();
							// The reply carries the repository id of the thrown exception ahead of
							// its value, so the id must be read first and only ids matching a
							// declared exception are unmarshalled; any other id surfaces as
							// UnexpectedException.
							if (_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
								throw (com.melreza.xmeta.exception.ServiceException) in.read_value( (class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$( "com.melreza.xmeta.exception.ServiceException" ))) );
							}
							else if (_id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0")) {
								throw (com.melreza.xmeta.exception.data.DataAccessException) in.read_value( (class$com$melreza$xmeta$exception$data$DataAccessException != null ? class$com$melreza$xmeta$exception$data$DataAccessException : (class$com$melreza$xmeta$exception$data$DataAccessException = class$( "com.melreza.xmeta.exception.data.DataAccessException" ))) );
							}
							else
								throw new UnexpectedException(_id);
						} catch (org.omg.CORBA.portable.RemarshalException _rm) 
						{
							// Retry the request
							continue;
						}
					} catch (org.omg.CORBA.SystemException ex) 
					{
						// CORBA system failures, such as lost connections, are turned into the
						// matching RemoteException subtype for RMI callers.
						throw Util.mapSystemException(ex);
					} finally {
						// The reply stream is released on every exit; it is still null when the
						// failure came before a reply existed.
						_releaseReply(in);
					}
				} // end-if-remote()
			}
		} catch (java.lang.Throwable thrown) {
			// Every checked, remote and runtime failure from either path funnels through rethrow$,
			// so the declared throws clause is what callers see whether the call went local or
			// remote.
			throw rethrow$(thrown);
		}
	}

	/*
	 *	METHOD: resolveProxy2
	 */
	public EObjectMemento resolveProxy2(
					com.melreza.xmeta.emf.util.EObjectMemento objectToResolve,
					com.melreza.xmeta.proxy.ProxyStrategies populationPolicy,
					com.melreza.xmeta.proxy.ProxyStrategyOptions populationAuthorizationInformation,
					InternalMethodOptions methodOptions)
			throws 	com.melreza.xmeta.exception.ServiceException,
					java.rmi.RemoteException,
					com.melreza.xmeta.exception.data.DataAccessException,
					com.melreza.xmeta.exception.usage.InvalidUsageException {
		
		try {
			while (true) {
				if (Util.isLocal(this)) {
					// Client and servant share the VM: call the servant directly on copies of the arguments.
					// If no servant is available, the request is retried.
					org.omg.CORBA.portable.ServantObject so = _servant_preinvoke(
						"resolveProxy2__com_melreza_xmeta_emf_util_EObjectMemento__com_melreza_xmeta_proxy_ProxyStrategies__com_melreza_xmeta_proxy_ProxyStrategyOptions__com_melreza_xmeta_shared_repository_InternalMethodOptions",
						(class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$( "com.melreza.xmeta.shared.repository.IRepositoryBusiness" )))
					);
					if (so != null) {
						try {				
							Object[] args = Util.copyObjects(new Object[] { objectToResolve, populationPolicy, populationAuthorizationInformation, methodOptions }, _orb() );
							com.melreza.xmeta.emf.util.EObjectMemento objectToResolve_copy = (com.melreza.xmeta.emf.util.EObjectMemento) args[0];
							com.melreza.xmeta.proxy.ProxyStrategies populationPolicy_copy = (com.melreza.xmeta.proxy.ProxyStrategies) args[1];
							com.melreza.xmeta.proxy.ProxyStrategyOptions populationAuthorizationInformation_copy = (com.melreza.xmeta.proxy.ProxyStrategyOptions) args[2];
							InternalMethodOptions methodOptions_copy = (InternalMethodOptions) args[3];

							// The servant is invoked only on copies, so it cannot mutate the
							// caller's memento, strategies or option objects.
							com.melreza.xmeta.emf.util.EObjectMemento _result = ((IRepositoryBusiness)so.servant).resolveProxy2(objectToResolve_copy, populationPolicy_copy, populationAuthorizationInformation_copy, methodOptions_copy);

							Object _r = Util.copyObject(_result, _orb() );
							return (com.melreza.xmeta.emf.util.EObjectMemento) _r;
						} catch (java.lang.Throwable ex) {
							Throwable exCopy = (java.lang.Throwable) Util.copyObject(ex, _orb() );
							// Unlike resolveProxy, InvalidUsageException is also passed through
							// unwrapped here, matching this method's throws clause.
							if (exCopy instanceof com.melreza.xmeta.exception.ServiceException)
								throw (com.melreza.xmeta.exception.ServiceException) exCopy;
							else if (exCopy instanceof com.melreza.xmeta.exception.data.DataAccessException)
								throw (com.melreza.xmeta.exception.data.DataAccessException) exCopy;
							else if (exCopy instanceof com.melreza.xmeta.exception.usage.InvalidUsageException)
								throw (com.melreza.xmeta.exception.usage.InvalidUsageException) exCopy;
							else
								throw Util.wrapException(exCopy);
						} finally {
							// Paired with the preinvoke above and run even when the servant or a
							// copy throws.
							_servant_postinvoke(so);
						}
					}	
				} // end-if-local()
				else { // remote
					org.omg.CORBA_2_3.portable.InputStream in = null;
					try {
						try {			
							org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) _request( "resolveProxy2__com_melreza_xmeta_emf_util_EObjectMemento__com_melreza_xmeta_proxy_ProxyStrategies__com_melreza_xmeta_proxy_ProxyStrategyOptions__com_melreza_xmeta_shared_repository_InternalMethodOptions", true );
							out.write_value(objectToResolve, (class$com$melreza$xmeta$emf$util$EObjectMemento != null ? class$com$melreza$xmeta$emf$util$EObjectMemento : (class$com$melreza$xmeta$emf$util$EObjectMemento = class$( "com.melreza.xmeta.emf.util.EObjectMemento" ))) );
							out.write_value(populationPolicy, (class$com$melreza$xmeta$proxy$ProxyStrategies != null ? class$com$melreza$xmeta$proxy$ProxyStrategies : (class$com$melreza$xmeta$proxy$ProxyStrategies = class$( "com.melreza.xmeta.proxy.ProxyStrategies" ))) );
							out.write_value(populationAuthorizationInformation, (class$com$melreza$xmeta$proxy$ProxyStrategyOptions != null ? class$com$melreza$xmeta$proxy$ProxyStrategyOptions : (class$com$melreza$xmeta$proxy$ProxyStrategyOptions = class$( "com.melreza.xmeta.proxy.ProxyStrategyOptions" ))) );
							// The internal options are written last; the reply path differs from
							// resolveProxy only by also recognising the usage exception id.
							out.write_value(methodOptions, (class$com$melreza$xmeta$shared$repository$InternalMethodOptions != null ? class$com$melreza$xmeta$shared$repository$InternalMethodOptions : (class$com$melreza$xmeta$shared$repository$InternalMethodOptions = class$( "com.melreza.xmeta.shared.repository.InternalMethodOptions" ))) );
							in = (org.omg.CORBA_2_3.portable.InputStream) _invoke( out );
							return (com.melreza.xmeta.emf.util.EObjectMemento) in.read_value( (class$com$melreza$xmeta$emf$util$EObjectMemento != null ? class$com$melreza$xmeta$emf$util$EObjectMemento : (class$com$melreza$xmeta$emf$util$EObjectMemento = class$( "com.melreza.xmeta.emf.util.EObjectMemento" ))) );
						} catch (org.omg.CORBA.portable.ApplicationException _ex) 
						{
							in = (org.omg.CORBA_2_3.portable.InputStream) _ex.getInputStream();
							String _id = in.read_string();
							if (_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
								throw (com.melreza.xmeta.exception.ServiceException) in.read_value( (class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$( "com.melreza.xmeta.exception.ServiceException" ))) );
							}
							else if (_id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0")) {
								throw (com.melreza.xmeta.exception.data.DataAccessException) in.read_value( (class$com$melreza$xmeta$exception$data$DataAccessException != null ? class$com$melreza$xmeta$exception$data$DataAccessException : (class$com$melreza$xmeta$exception$data$DataAccessException = class$( "com.melreza.xmeta.exception.data.DataAccessException" ))) );
							}
							else if (_id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0")) {
								throw (com.melreza.xmeta.exception.usage.InvalidUsageException) in.read_value( (class$com$melreza$xmeta$exception$usage$InvalidUsageException != null ? class$com$melreza$xmeta$exception$usage$InvalidUsageException : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$( "com.melreza.xmeta.exception.usage.InvalidUsageException" ))) );
							}
							else
								throw new UnexpectedException(_id);
						} catch (org.omg.CORBA.portable.RemarshalException _rm) 
						{
							// Retry the request
							continue;
						}
					} catch (org.omg.CORBA.SystemException ex) 
					{
						// Transport-level failures become RemoteException subtypes rather than
						// escaping as CORBA exceptions.
						throw Util.mapSystemException(ex);
					} finally {
						// Releases the reply or exception stream, whichever was obtained; null
						// when no reply was received.
						_releaseReply(in);
					}
				} // end-if-remote()
			}
		} catch (java.lang.Throwable thrown) {
			throw rethrow$(thrown);
		}
	}

    /**
     * Resolves a memento through the servant or the remote object. Arguments and result are copied
     * on the local path, so neither caller nor servant can change the other's objects.
     */
    public EObjectMemento resolveProxy2(EObjectMemento objectToResolve, InternalMethodOptions methodOptions) throws ServiceException, RemoteException, DataAccessException, InvalidUsageException {
        try {
            while(true) {
                if (Util.isLocal(this)) {
                    // Servant in the same process: call it directly with copied arguments.
                    ServantObject $so = this._servant_preinvoke("resolveProxy2__com_melreza_xmeta_emf_util_EObjectMemento__com_melreza_xmeta_shared_repository_InternalMethodOptions", class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
                    // A null ServantObject means the servant cannot take a local call right now.
                    // Looping re-checks isLocal, and the call may then go remote instead.
                    if ($so == null) {
                        continue;
                    }

                    try {
                        // The arguments are copied together in one call, so an object shared by
                        // both arguments stays shared in the copies, as it would after
                        // marshalling.
                        Object[] __params = Util.copyObjects(new Object[]{objectToResolve, methodOptions}, this._orb());
                        EObjectMemento objectToResolveCopy = (EObjectMemento)__params[0];
                        InternalMethodOptions methodOptionsCopy = (InternalMethodOptions)__params[1];
                        EObjectMemento result = (EObjectMemento)Util.copyObject(((IRepositoryBusiness)$so.servant).resolveProxy2(objectToResolveCopy, methodOptionsCopy), this._orb());
                        return result;
                    } catch (Throwable thrown) {
                        // The thrown exception is copied too, so the caller never holds the
                        // servant's own instance. Only the three declared checked types pass
                        // through as they are. Anything else is wrapped by Util.wrapException.
                        Throwable __exception = (Throwable)Util.copyObject(thrown, this._orb());
                        if (__exception instanceof ServiceException) {
                            throw (ServiceException)__exception;
                        }

                        if (__exception instanceof DataAccessException) {
                            throw (DataAccessException)__exception;
                        }

                        if (__exception instanceof InvalidUsageException) {
                            throw (InvalidUsageException)__exception;
                        }

                        throw Util.wrapException(__exception);
                    } finally {
                        // Runs on return and on throw. Without it the servant acquired by
                        // _servant_preinvoke would never be released.
                        this._servant_postinvoke($so);
                    }
                }

                InputStream $in = null;

                // Remote call; retried when the ORB asks for remarshalling.
                try {
                    try {
                        // The operation name includes the parameter types, which tells this
                        // overload apart on the wire. It must match the name the server skeleton
                        // expects. The true flag asks for a reply.
                        OutputStream $out = (OutputStream)this._request("resolveProxy2__com_melreza_xmeta_emf_util_EObjectMemento__com_melreza_xmeta_shared_repository_InternalMethodOptions", true);
                        // Arguments are written in declaration order; the server reads them back
                        // in that same order.
                        $out.write_value(objectToResolve, class$com$melreza$xmeta$emf$util$EObjectMemento != null ? class$com$melreza$xmeta$emf$util$EObjectMemento : (class$com$melreza$xmeta$emf$util$EObjectMemento = class$("com.melreza.xmeta.emf.util.EObjectMemento")));
                        $out.write_value(methodOptions, class$com$melreza$xmeta$shared$repository$InternalMethodOptions != null ? class$com$melreza$xmeta$shared$repository$InternalMethodOptions : (class$com$melreza$xmeta$shared$repository$InternalMethodOptions = class$("com.melreza.xmeta.shared.repository.InternalMethodOptions")));
                        $in = (InputStream)this._invoke($out);
                        EObjectMemento result = (EObjectMemento)$in.read_value(class$com$melreza$xmeta$emf$util$EObjectMemento != null ? class$com$melreza$xmeta$emf$util$EObjectMemento : (class$com$melreza$xmeta$emf$util$EObjectMemento = class$("com.melreza.xmeta.emf.util.EObjectMemento")));
                        return result;
                    } catch (ApplicationException applicationException) {
                        // A user exception reply starts with its repository id string, followed by
                        // the exception value.
                        $in = (InputStream)applicationException.getInputStream();
                        String _id = $in.read_string();
                        // These id strings must match the ids the server writes. An id that
                        // matches none becomes an UnexpectedException carrying that id.
                        if (_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
                            throw (ServiceException)$in.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
                        }

                        if (_id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0")) {
                            throw (DataAccessException)$in.read_value(class$com$melreza$xmeta$exception$data$DataAccessException != null ? class$com$melreza$xmeta$exception$data$DataAccessException : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")));
                        }

                        if (_id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0")) {
                            throw (InvalidUsageException)$in.read_value(class$com$melreza$xmeta$exception$usage$InvalidUsageException != null ? class$com$melreza$xmeta$exception$usage$InvalidUsageException : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")));
                        }

                        throw new UnexpectedException(_id);
                    } catch (RemarshalException remarshalException) {
                        // RemarshalException means the ORB wants the request sent again, for
                        // example after a forward. The loop rebuilds the whole request from the
                        // original arguments.
                        continue;
                    } finally {
                        // $in stays null if the failure came before a reply arrived. The reply is
                        // released on success, on error and on retry alike.
                        this._releaseReply($in);
                    }
                } catch (SystemException systemException) {
                    // CORBA system exceptions become RemoteException subclasses, so callers only
                    // deal with RMI-style failures.
                    throw Util.mapSystemException(systemException);
                }
            }
        } catch (Throwable undeclared$) {
            // Every Throwable thrown from the loop passes through rethrow$.
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Saves the objects in the first Vector and removes those in the second, with their own
     * options, in a single request. The local path works on copies of both Vectors.
     */
    public InternalSaveAndDeleteResult saveAndDelete(Vector savedObjects, InternalSaveOptions saveOptions, Vector deletedObjects, InternalRemoveOptions removeOptions) throws ServiceException, RemoteException, DataAccessException, InvalidUsageException {
        try {
            while(true) {
                if (Util.isLocal(this)) {
                    // Servant in the same process: call it directly with copied arguments.
                    ServantObject $so = this._servant_preinvoke("saveAndDelete", class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
                    // Same retry as in resolveProxy2: the servant could not be obtained, so
                    // isLocal is evaluated again.
                    if ($so == null) {
                        continue;
                    }

                    try {
                        // All four arguments go through a single copyObjects call, so an element
                        // found in both Vectors stays one shared object in the copies.
                        Object[] __params = Util.copyObjects(new Object[]{savedObjects, saveOptions, deletedObjects, removeOptions}, this._orb());
                        Vector savedObjectsCopy = (Vector)__params[0];
                        InternalSaveOptions saveOptionsCopy = (InternalSaveOptions)__params[1];
                        Vector deletedObjectsCopy = (Vector)__params[2];
                        InternalRemoveOptions removeOptionsCopy = (InternalRemoveOptions)__params[3];
                        InternalSaveAndDeleteResult result = (InternalSaveAndDeleteResult)Util.copyObject(((IRepositoryBusiness)$so.servant).saveAndDelete(savedObjectsCopy, saveOptionsCopy, deletedObjectsCopy, removeOptionsCopy), this._orb());
                        return result;
                    } catch (Throwable thrown) {
                        // Only ServiceException, DataAccessException and InvalidUsageException are
                        // rethrown as they are. Any other Throwable is wrapped by
                        // Util.wrapException.
                        Throwable __exception = (Throwable)Util.copyObject(thrown, this._orb());
                        if (__exception instanceof ServiceException) {
                            throw (ServiceException)__exception;
                        }

                        if (__exception instanceof DataAccessException) {
                            throw (DataAccessException)__exception;
                        }

                        if (__exception instanceof InvalidUsageException) {
                            throw (InvalidUsageException)__exception;
                        }

                        throw Util.wrapException(__exception);
                    } finally {
                        this._servant_postinvoke($so);
                    }
                }

                InputStream $in = null;

                // Remote call; retried when the ORB asks for remarshalling.
                try {
                    try {
                        // The name here is plain "saveAndDelete", while resolveProxy2 carries its
                        // parameter types in its name. Each must stay exactly as the server
                        // expects it.
                        OutputStream $out = (OutputStream)this._request("saveAndDelete", true);
                        // Both Vectors are written as values typed java.util.Vector, so their
                        // elements must be serializable for the ORB.
                        $out.write_value(savedObjects, class$java$util$Vector != null ? class$java$util$Vector : (class$java$util$Vector = class$("java.util.Vector")));
                        $out.write_value(saveOptions, class$com$melreza$xmeta$crud$InternalSaveOptions != null ? class$com$melreza$xmeta$crud$InternalSaveOptions : (class$com$melreza$xmeta$crud$InternalSaveOptions = class$("com.melreza.xmeta.crud.InternalSaveOptions")));
                        $out.write_value(deletedObjects, class$java$util$Vector != null ? class$java$util$Vector : (class$java$util$Vector = class$("java.util.Vector")));
                        $out.write_value(removeOptions, class$com$melreza$xmeta$crud$InternalRemoveOptions != null ? class$com$melreza$xmeta$crud$InternalRemoveOptions : (class$com$melreza$xmeta$crud$InternalRemoveOptions = class$("com.melreza.xmeta.crud.InternalRemoveOptions")));
                        // _invoke sends the request and returns the reply stream. A user exception
                        // arrives as ApplicationException, and a retry request arrives as
                        // RemarshalException.
                        $in = (InputStream)this._invoke($out);
                        InternalSaveAndDeleteResult result = (InternalSaveAndDeleteResult)$in.read_value(class$com$melreza$xmeta$crud$InternalSaveAndDeleteResult != null ? class$com$melreza$xmeta$crud$InternalSaveAndDeleteResult : (class$com$melreza$xmeta$crud$InternalSaveAndDeleteResult = class$("com.melreza.xmeta.crud.InternalSaveAndDeleteResult")));
                        return result;
                    } catch (ApplicationException applicationException) {
                        $in = (InputStream)applicationException.getInputStream();
                        // The repository id is read before the exception body. The three ids are
                        // the same as in resolveProxy2.
                        String _id = $in.read_string();
                        if (_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
                            throw (ServiceException)$in.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
                        }

                        if (_id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0")) {
                            throw (DataAccessException)$in.read_value(class$com$melreza$xmeta$exception$data$DataAccessException != null ? class$com$melreza$xmeta$exception$data$DataAccessException : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")));
                        }

                        if (_id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0")) {
                            throw (InvalidUsageException)$in.read_value(class$com$melreza$xmeta$exception$usage$InvalidUsageException != null ? class$com$melreza$xmeta$exception$usage$InvalidUsageException : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")));
                        }

                        throw new UnexpectedException(_id);
                    } catch (RemarshalException remarshalException) {
                        // The retry sends all four arguments again from the start.
                        continue;
                    } finally {
                        this._releaseReply($in);
                    }
                } catch (SystemException systemException) {
                    throw Util.mapSystemException(systemException);
                }
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    public com.melreza.xmeta.crud.InternalSaveAndDeleteResult saveAndDelete2(java.util.Vector savedObjects, com.melreza.xmeta.crud.InternalSaveOptions saveOptions, java.util.Vector deletedObjects, com.melreza.xmeta.crud.InternalRemoveOptions removeOptions, InternalMethodOptions methodOptions) throws com.melreza.xmeta.exception.ServiceException, java.rmi.RemoteException, com.melreza.xmeta.exception.data.DataAccessException, com.melreza.xmeta.exception.usage.InvalidUsageException {
        try {
            // Retries until the call completes: on remarshal, or when no local servant is available.
            while (true) {
                if (Util.isLocal(this)) {
                    // A null servant object means the local call cannot proceed in-process; the
                    // loop then repeats and takes the same local-or-remote decision again.
                    ServantObject sob = _servant_preinvoke("saveAndDelete2", class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
                    if (sob != null) {
                        try {
                            // Arguments are copied together in one call so objects shared between
                            // them, such as the same element in both vectors, stay shared in the
                            // copies while the servant cannot modify the caller's originals.
                            Object args[] = Util.copyObjects(new Object[] { savedObjects, saveOptions, deletedObjects, removeOptions, methodOptions }, _orb());
                            java.util.Vector savedObjects2 = (java.util.Vector) args[0];
                            com.melreza.xmeta.crud.InternalSaveOptions saveOptions2 = (com.melreza.xmeta.crud.InternalSaveOptions) args[1];
                            java.util.Vector deletedObjects2 = (java.util.Vector) args[2];
                            com.melreza.xmeta.crud.InternalRemoveOptions removeOptions2 = (com.melreza.xmeta.crud.InternalRemoveOptions) args[3];
                            InternalMethodOptions methodOptions2 = (InternalMethodOptions) args[4];
                            com.melreza.xmeta.crud.InternalSaveAndDeleteResult result = ((com.melreza.xmeta.shared.repository.IRepositoryBusiness) sob.servant).saveAndDelete2(savedObjects2, saveOptions2, deletedObjects2, removeOptions2, methodOptions2);
                            // The result is copied before return so the caller never holds a
                            // reference into the servant's own objects, matching the by-value
                            // semantics of the remote path.
                            return (com.melreza.xmeta.crud.InternalSaveAndDeleteResult) Util.copyObject(result, _orb());
                        } catch (Throwable ex) {
                            // Copying the exception keeps the local path by-value like the remote
                            // one; its declared checked types are rethrown as-is and anything else
                            // is wrapped by Util.wrapException.
                            Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
                            if (exCopy instanceof com.melreza.xmeta.exception.ServiceException) throw (com.melreza.xmeta.exception.ServiceException) exCopy;
                            if (exCopy instanceof com.melreza.xmeta.exception.data.DataAccessException) throw (com.melreza.xmeta.exception.data.DataAccessException) exCopy;
                            if (exCopy instanceof com.melreza.xmeta.exception.usage.InvalidUsageException) throw (com.melreza.xmeta.exception.usage.InvalidUsageException) exCopy;
                            throw Util.wrapException(exCopy);
                        } finally {
                            // Runs on every exit, including return and throw, so each successful
                            // preinvoke is paired with exactly one postinvoke.
                            _servant_postinvoke(sob);
                        }
                    }
                } else {
                    org.omg.CORBA_2_3.portable.InputStream _in = null;
                    try {
                        // The true flag requests a reply, so _invoke blocks until the result or an
                        // exception comes back.
                        org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) ((org.omg.CORBA.portable.ObjectImpl) this)._request("saveAndDelete2", true);
                        // Write order must match the order the server reads arguments:
                        // savedObjects, saveOptions, deletedObjects, removeOptions, methodOptions.
                        _out.write_value(savedObjects, class$java$util$Vector != null ? class$java$util$Vector : (class$java$util$Vector = class$("java.util.Vector")));
                        _out.write_value(saveOptions, class$com$melreza$xmeta$crud$InternalSaveOptions != null ? class$com$melreza$xmeta$crud$InternalSaveOptions : (class$com$melreza$xmeta$crud$InternalSaveOptions = class$("com.melreza.xmeta.crud.InternalSaveOptions")));
                        _out.write_value(deletedObjects, class$java$util$Vector != null ? class$java$util$Vector : (class$java$util$Vector = class$("java.util.Vector")));
                        _out.write_value(removeOptions, class$com$melreza$xmeta$crud$InternalRemoveOptions != null ? class$com$melreza$xmeta$crud$InternalRemoveOptions : (class$com$melreza$xmeta$crud$InternalRemoveOptions = class$("com.melreza.xmeta.crud.InternalRemoveOptions")));
                        _out.write_value(methodOptions, class$com$melreza$xmeta$shared$repository$InternalMethodOptions != null ? class$com$melreza$xmeta$shared$repository$InternalMethodOptions : (class$com$melreza$xmeta$shared$repository$InternalMethodOptions = class$("com.melreza.xmeta.shared.repository.InternalMethodOptions")));
                        _in = (org.omg.CORBA_2_3.portable.InputStream) ((org.omg.CORBA.portable.ObjectImpl) this)._invoke(_out);
                        return (com.melreza.xmeta.crud.InternalSaveAndDeleteResult) _in.read_value(class$com$melreza$xmeta$crud$InternalSaveAndDeleteResult != null ? class$com$melreza$xmeta$crud$InternalSaveAndDeleteResult : (class$com$melreza$xmeta$crud$InternalSaveAndDeleteResult = class$("com.melreza.xmeta.crud.InternalSaveAndDeleteResult")));
                    } catch (org.omg.CORBA.portable.ApplicationException ex) {
                        // The reply stream starts with the repository id of the exception,
                        // followed by its value.
                        _in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
                        String _id = _in.read_string();
                        // Each id is matched exactly against the string the server writes; an id
                        // that matches none of the three becomes an UnexpectedException carrying
                        // that id.
                        if (_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) throw (com.melreza.xmeta.exception.ServiceException) _in.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
                        if (_id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0")) throw (com.melreza.xmeta.exception.data.DataAccessException) _in.read_value(class$com$melreza$xmeta$exception$data$DataAccessException != null ? class$com$melreza$xmeta$exception$data$DataAccessException : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")));
                        if (_id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0")) throw (com.melreza.xmeta.exception.usage.InvalidUsageException) _in.read_value(class$com$melreza$xmeta$exception$usage$InvalidUsageException != null ? class$com$melreza$xmeta$exception$usage$InvalidUsageException : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")));
                        throw new java.rmi.UnexpectedException(_id);
                    } catch (org.omg.CORBA.portable.RemarshalException ex) {
                        // The ORB asked for the request to be sent again; looping rebuilds the
                        // request from the original arguments and re-checks whether the target is
                        // now local.
                        continue;
                    } catch (org.omg.CORBA.SystemException ex) {
                        // CORBA system exceptions are turned into their RemoteException
                        // equivalents so callers see only the declared throws clause.
                        throw Util.mapSystemException(ex);
                    } finally {
                        // Always releases the reply stream; _in is still null when the failure
                        // happened before a reply arrived.
                        _releaseReply(_in);
                    }
                }
            }
        } catch (Throwable e) {
            // Anything escaping the loop passes through rethrow$, which does not return normally,
            // so the compiler sees no path that falls out of the method.
            throw rethrow$(e);
        }
    }    
    
    public java.util.Vector synchronizeCache(InternalSynchronizeRequest request) throws com.melreza.xmeta.exception.ServiceException, java.rmi.RemoteException, com.melreza.xmeta.exception.data.DataAccessException, com.melreza.xmeta.exception.usage.InvalidUsageException {
        try {        
	        // Retries until the call completes: on remarshal, or when no local servant is available.
	        while (true) {
	        if (Util.isLocal(this)) {
	            ServantObject sob = _servant_preinvoke("synchronizeCache", class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
	            if (sob != null) {
	                try {	                
	                    // The single request is copied with copyObject, since there is only one
	                    // argument and no cross-argument sharing to preserve.
	                    InternalSynchronizeRequest request2 = (InternalSynchronizeRequest) Util.copyObject(request, _orb());	                    
	                    java.util.Vector result = ((com.melreza.xmeta.shared.repository.IRepositoryBusiness) sob.servant).synchronizeCache(request2);
	                    // The returned Vector is copied so the caller cannot alias the servant's
	                    // cache state.
	                    return (java.util.Vector) Util.copyObject(result, _orb());
	                } catch (Throwable ex) {
	                    // Same exception mapping as saveAndDelete2: the three declared types pass
	                    // through and everything else is wrapped.
	                    Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
	                    if (exCopy instanceof com.melreza.xmeta.exception.ServiceException) throw (com.melreza.xmeta.exception.ServiceException) exCopy;
	                    if (exCopy instanceof com.melreza.xmeta.exception.data.DataAccessException) throw (com.melreza.xmeta.exception.data.DataAccessException) exCopy;
	                    if (exCopy instanceof com.melreza.xmeta.exception.usage.InvalidUsageException) throw (com.melreza.xmeta.exception.usage.InvalidUsageException) exCopy;
	                    throw Util.wrapException(exCopy);
	                } finally {
	                    _servant_postinvoke(sob);
	                }
	            }
	        } else {
	            org.omg.CORBA_2_3.portable.InputStream _in = null;
	            try {
	                org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) ((org.omg.CORBA.portable.ObjectImpl) this)._request("synchronizeCache", true);
	                // The request is written with its declared class so the server can read it
	                // back as an InternalSynchronizeRequest value.
	                _out.write_value(request, class$com$melreza$xmeta$crud$InternalSynchronizeRequest != null ? class$com$melreza$xmeta$crud$InternalSynchronizeRequest : (class$com$melreza$xmeta$crud$InternalSynchronizeRequest = class$("com.melreza.xmeta.crud.InternalSynchronizeRequest")));
	                _in = (org.omg.CORBA_2_3.portable.InputStream) ((org.omg.CORBA.portable.ObjectImpl) this)._invoke(_out);
	                return (java.util.Vector) _in.read_value(class$java$util$Vector != null ? class$java$util$Vector : (class$java$util$Vector = class$("java.util.Vector")));
	            } catch (org.omg.CORBA.portable.ApplicationException ex) {
	                _in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
	                String _id = _in.read_string();
	                // Ids must match the server's repository ids exactly, version suffix included,
	                // or the exception falls through to UnexpectedException.
	                if (_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) throw (com.melreza.xmeta.exception.ServiceException) _in.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
	                if (_id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0")) throw (com.melreza.xmeta.exception.data.DataAccessException) _in.read_value(class$com$melreza$xmeta$exception$data$DataAccessException != null ? class$com$melreza$xmeta$exception$data$DataAccessException : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")));
	                if (_id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0")) throw (com.melreza.xmeta.exception.usage.InvalidUsageException) _in.read_value(class$com$melreza$xmeta$exception$usage$InvalidUsageException != null ? class$com$melreza$xmeta$exception$usage$InvalidUsageException : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")));
	                throw new java.rmi.UnexpectedException(_id);
	            } catch (org.omg.CORBA.portable.RemarshalException ex) {
	                // Remarshal restarts the whole call, including the local check, with the
	                // original request.
	                continue;
	            } catch (org.omg.CORBA.SystemException ex) {
	                throw Util.mapSystemException(ex);
	            } finally {
	                _releaseReply(_in);
	            }
	        }
	        }
        } catch (Throwable e) {
            // Same rethrow$ funnel as saveAndDelete2; the declared exceptions reach the caller
            // unchanged.
            throw rethrow$(e);
        }
    }     
    public Vector synchronizeCache2(com.melreza.xmeta.crud.InternalSynchronizeRequest request, com.melreza.xmeta.shared.repository.InternalMethodOptions methodOptions) throws com.melreza.xmeta.exception.ServiceException, java.rmi.RemoteException, com.melreza.xmeta.exception.data.DataAccessException, com.melreza.xmeta.exception.usage.InvalidUsageException {
        if (!Util.isLocal(this)) {
            try {
                InputStream in = null;
                try {
                    // The true flag expects a reply. Arguments must be written in the same order
                    // the skeleton reads them.
                    OutputStream out = (OutputStream)_request("synchronizeCache2", true);
                    // The Class literals are resolved lazily and cached in the static fields at
                    // the end of the class. The first use loads each class by name.
                    out.write_value(request, class$com$melreza$xmeta$crud$InternalSynchronizeRequest != null ? class$com$melreza$xmeta$crud$InternalSynchronizeRequest : (class$com$melreza$xmeta$crud$InternalSynchronizeRequest = class$("com.melreza.xmeta.crud.InternalSynchronizeRequest")));
                    out.write_value(methodOptions, class$com$melreza$xmeta$shared$repository$InternalMethodOptions != null ? class$com$melreza$xmeta$shared$repository$InternalMethodOptions : (class$com$melreza$xmeta$shared$repository$InternalMethodOptions = class$("com.melreza.xmeta.shared.repository.InternalMethodOptions")));
                    in = (InputStream)_invoke(out);
                    Vector result = (Vector)in.read_value(class$java$util$Vector != null ? class$java$util$Vector : (class$java$util$Vector = class$("java.util.Vector")));
                    return result;
                }
                catch (ApplicationException ex) {
                    in = (InputStream)ex.getInputStream();
                    // The reply body of a user exception starts with its repository ID. That ID
                    // picks which declared exception type to unmarshal next.
                    String ids = in.read_string();
                    if (ids.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
                        throw (com.melreza.xmeta.exception.ServiceException)in.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
                    }
                    if (ids.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0")) {
                        throw (com.melreza.xmeta.exception.data.DataAccessException)in.read_value(class$com$melreza$xmeta$exception$data$DataAccessException != null ? class$com$melreza$xmeta$exception$data$DataAccessException : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")));
                    }
                    if (ids.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0")) {
                        throw (com.melreza.xmeta.exception.usage.InvalidUsageException)in.read_value(class$com$melreza$xmeta$exception$usage$InvalidUsageException != null ? class$com$melreza$xmeta$exception$usage$InvalidUsageException : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")));
                    }
                    // The ID matched no exception this method declares, so it is reported instead
                    // of being decoded as the wrong type.
                    throw new UnexpectedException(ids);
                }
                catch (RemarshalException ex) {
                    // RemarshalException means the ORB wants the request sent again, for example
                    // after a location forward. The whole method is re-entered, so arguments are
                    // marshalled afresh and the local/remote choice is made again.
                    return synchronizeCache2(request, methodOptions);
                }
                finally {
                    // Runs on both the normal and the exceptional path. `in` stays null if the
                    // failure came before a reply stream existed, and in that case null is passed.
                    _releaseReply(in);
                }
            }
            catch (SystemException ex) {
                // CORBA system exceptions are turned into RemoteException subclasses here. This
                // also covers those raised while decoding a user exception above.
                throw Util.mapSystemException(ex);
            }
        } else {
            // The expected type passed to _servant_preinvoke is IRepositoryBusiness, and the
            // servant is cast to it below. A servant of a different type fails that cast.
            ServantObject so = _servant_preinvoke("synchronizeCache2", class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
            if (so == null) {
                // A null ServantObject means the servant cannot be used in-process right now.
                // Re-entering retries from the top, and Util.isLocal may then route the call over
                // the remote path.
                return synchronizeCache2(request, methodOptions);
            }
            try {
                // Both arguments are copied in one copyObjects call so any object shared between
                // them stays shared in the copies. The servant therefore never holds references
                // into the caller's objects.
                Object[] args = Util.copyObjects(new Object[] {request, methodOptions}, _orb());
                com.melreza.xmeta.crud.InternalSynchronizeRequest request_copy = (com.melreza.xmeta.crud.InternalSynchronizeRequest)args[0];
                com.melreza.xmeta.shared.repository.InternalMethodOptions methodOptions_copy = (com.melreza.xmeta.shared.repository.InternalMethodOptions)args[1];
                Vector result = ((com.melreza.xmeta.shared.repository.IRepositoryBusiness)so.servant).synchronizeCache2(request_copy, methodOptions_copy);
                // The result is copied as well, so the caller cannot mutate state that the servant
                // still references.
                return (Vector)Util.copyObject(result, _orb());
            }
            catch (Throwable ex) {
                // The exception is copied before it is rethrown, so the caller sees a value copy,
                // just as it would after remote unmarshalling.
                Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
                if (exCopy instanceof com.melreza.xmeta.exception.ServiceException) {
                    throw (com.melreza.xmeta.exception.ServiceException)exCopy;
                }
                if (exCopy instanceof com.melreza.xmeta.exception.data.DataAccessException) {
                    throw (com.melreza.xmeta.exception.data.DataAccessException)exCopy;
                }
                if (exCopy instanceof com.melreza.xmeta.exception.usage.InvalidUsageException) {
                    throw (com.melreza.xmeta.exception.usage.InvalidUsageException)exCopy;
                }
                // Any other Throwable, including unchecked ones, is wrapped by Util.wrapException
                // so local failures surface the same way remote ones would.
                throw Util.wrapException(exCopy);
            }
            finally {
                // Runs on every exit from the local path, including the rethrows above, to balance
                // _servant_preinvoke.
                _servant_postinvoke(so);
            }
        }
    }
    public Vector unlockObjects(java.util.List mementos) throws com.melreza.xmeta.exception.ServiceException, java.rmi.RemoteException, com.melreza.xmeta.exception.data.DataAccessException {
        if (!Util.isLocal(this)) {
            try {
                InputStream in = null;
                try {
                    OutputStream out = (OutputStream)_request("unlockObjects", true);
                    // The List is cast to Serializable for write_value. An argument whose runtime
                    // class is not Serializable fails here with ClassCastException, before
                    // anything is sent.
                    out.write_value((Serializable)mementos, class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List")));
                    in = (InputStream)_invoke(out);
                    // The value is read back as a Vector. A reply of another type fails the cast.
                    Vector result = (Vector)in.read_value(class$java$util$Vector != null ? class$java$util$Vector : (class$java$util$Vector = class$("java.util.Vector")));
                    return result;
                }
                catch (ApplicationException ex) {
                    in = (InputStream)ex.getInputStream();
                    String ids = in.read_string();
                    if (ids.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
                        throw (com.melreza.xmeta.exception.ServiceException)in.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
                    }
                    if (ids.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0")) {
                        throw (com.melreza.xmeta.exception.data.DataAccessException)in.read_value(class$com$melreza$xmeta$exception$data$DataAccessException != null ? class$com$melreza$xmeta$exception$data$DataAccessException : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")));
                    }
                    // Only ServiceException and DataAccessException are declared here. Any other
                    // exception ID, including InvalidUsageEx, ends up as UnexpectedException.
                    throw new UnexpectedException(ids);
                }
                catch (RemarshalException ex) {
                    // Resends the request from the beginning, as synchronizeCache2 does.
                    return unlockObjects(mementos);
                }
                finally {
                    _releaseReply(in);
                }
            }
            catch (SystemException ex) {
                throw Util.mapSystemException(ex);
            }
        } else {
            ServantObject so = _servant_preinvoke("unlockObjects", class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
            if (so == null) {
                // Retries from the top when no local servant is available.
                return unlockObjects(mementos);
            }
            try {
                // The single argument is copied with copyObject, not copyObjects. The result is
                // still a deep copy that does not share references with the caller's list.
                java.util.List mementos_copy = (java.util.List)Util.copyObject(mementos, _orb());
                Vector result = ((com.melreza.xmeta.shared.repository.IRepositoryBusiness)so.servant).unlockObjects(mementos_copy);
                return (Vector)Util.copyObject(result, _orb());
            }
            catch (Throwable ex) {
                Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
                if (exCopy instanceof com.melreza.xmeta.exception.ServiceException) {
                    throw (com.melreza.xmeta.exception.ServiceException)exCopy;
                }
                if (exCopy instanceof com.melreza.xmeta.exception.data.DataAccessException) {
                    throw (com.melreza.xmeta.exception.data.DataAccessException)exCopy;
                }
                // InvalidUsageException is not declared by this method, so it falls through to
                // wrapException along with every other undeclared Throwable.
                throw Util.wrapException(exCopy);
            }
            finally {
                _servant_postinvoke(so);
            }
        }
    }
    public Vector unlockObjects2(java.util.List mementos, com.melreza.xmeta.shared.repository.InternalMethodOptions methodOptions) throws com.melreza.xmeta.exception.ServiceException, java.rmi.RemoteException, com.melreza.xmeta.exception.data.DataAccessException, com.melreza.xmeta.exception.usage.InvalidUsageException {
        if (!Util.isLocal(this)) {
            try {
                InputStream in = null;
                try {
                    OutputStream out = (OutputStream)_request("unlockObjects2", true);
                    // Same Serializable cast as in unlockObjects. A non-serializable List fails
                    // before the request is sent.
                    out.write_value((Serializable)mementos, class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List")));
                    out.write_value(methodOptions, class$com$melreza$xmeta$shared$repository$InternalMethodOptions != null ? class$com$melreza$xmeta$shared$repository$InternalMethodOptions : (class$com$melreza$xmeta$shared$repository$InternalMethodOptions = class$("com.melreza.xmeta.shared.repository.InternalMethodOptions")));
                    in = (InputStream)_invoke(out);
                    Vector result = (Vector)in.read_value(class$java$util$Vector != null ? class$java$util$Vector : (class$java$util$Vector = class$("java.util.Vector")));
                    return result;
                }
                catch (ApplicationException ex) {
                    in = (InputStream)ex.getInputStream();
                    String ids = in.read_string();
                    if (ids.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
                        throw (com.melreza.xmeta.exception.ServiceException)in.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
                    }
                    if (ids.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0")) {
                        throw (com.melreza.xmeta.exception.data.DataAccessException)in.read_value(class$com$melreza$xmeta$exception$data$DataAccessException != null ? class$com$melreza$xmeta$exception$data$DataAccessException : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")));
                    }
                    if (ids.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0")) {
                        throw (com.melreza.xmeta.exception.usage.InvalidUsageException)in.read_value(class$com$melreza$xmeta$exception$usage$InvalidUsageException != null ? class$com$melreza$xmeta$exception$usage$InvalidUsageException : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")));
                    }
                    // Covers every exception ID that is not one of the three declared types.
                    throw new UnexpectedException(ids);
                }
                catch (RemarshalException ex) {
                    // Resends after a RemarshalException, as in the other methods.
                    return unlockObjects2(mementos, methodOptions);
                }
                finally {
                    _releaseReply(in);
                }
            }
            catch (SystemException ex) {
                throw Util.mapSystemException(ex);
            }
        } else {
            ServantObject so = _servant_preinvoke("unlockObjects2", class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
            if (so == null) {
                // No local servant is available, so the method is retried from the top.
                return unlockObjects2(mementos, methodOptions);
            }
            try {
                // Both arguments are copied together so references shared between them are
                // preserved in the copies.
                Object[] args = Util.copyObjects(new Object[] {mementos, methodOptions}, _orb());
                java.util.List mementos_copy = (java.util.List)args[0];
                com.melreza.xmeta.shared.repository.InternalMethodOptions methodOptions_copy = (com.melreza.xmeta.shared.repository.InternalMethodOptions)args[1];
                Vector result = ((com.melreza.xmeta.shared.repository.IRepositoryBusiness)so.servant).unlockObjects2(mementos_copy, methodOptions_copy);
                return (Vector)Util.copyObject(result, _orb());
            }
            catch (Throwable ex) {
                Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
                if (exCopy instanceof com.melreza.xmeta.exception.ServiceException) {
                    throw (com.melreza.xmeta.exception.ServiceException)exCopy;
                }
                if (exCopy instanceof com.melreza.xmeta.exception.data.DataAccessException) {
                    throw (com.melreza.xmeta.exception.data.DataAccessException)exCopy;
                }
                if (exCopy instanceof com.melreza.xmeta.exception.usage.InvalidUsageException) {
                    throw (com.melreza.xmeta.exception.usage.InvalidUsageException)exCopy;
                }
                // Every Throwable that is not one of the three declared exception types is wrapped
                // here.
                throw Util.wrapException(exCopy);
            }
            finally {
                _servant_postinvoke(so);
            }
        }
    }

    // Rethrows any throwable without it having to be declared.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
