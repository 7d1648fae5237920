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

}
