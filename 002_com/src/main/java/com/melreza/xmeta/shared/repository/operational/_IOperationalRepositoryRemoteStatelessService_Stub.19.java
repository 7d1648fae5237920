package com.melreza.xmeta.shared.repository.operational;
import com.melreza.xmeta.crud.InternalRemoveOptions;
import com.melreza.xmeta.crud.InternalRemoveResults;
import com.melreza.xmeta.exception.ServiceException;
import com.melreza.xmeta.exception.data.DataAccessException;
import com.melreza.xmeta.exception.usage.InvalidUsageException;
import com.melreza.xmeta.shared.repository.IRepositoryBusiness;
import com.melreza.xmeta.shared.repository.InternalMethodOptions;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.util.Vector;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;
import org.omg.CORBA_2_3.portable.OutputStream;

/**
 * Client stub for IOperationalRepositoryRemoteStatelessService. Each method either marshals the
 * call over IIOP when the target is remote, or calls the servant directly when it is in the same
 * ORB, copying values so both paths keep call-by-value semantics.
 */
public class _IOperationalRepositoryRemoteStatelessService_Stub extends Stub implements IOperationalRepositoryRemoteStatelessService {
  /**
   * Class objects are looked up on first use and then kept in these fields, so later calls skip
   * the lookup.
   */
  static Class class$com$melreza$xmeta$exception$ServiceException;
  static Class class$com$melreza$xmeta$exception$data$DataAccessException;
  static Class class$com$melreza$xmeta$exception$usage$InvalidUsageException;
  static Class class$com$melreza$xmeta$shared$repository$IRepositoryBusiness;
  static Class class$com$melreza$xmeta$shared$repository$InternalMethodOptions;
  static Class class$java$util$Vector;
  static Class class$com$melreza$xmeta$crud$InternalRemoveOptions;
  static Class class$com$melreza$xmeta$crud$InternalRemoveResults;

  /**
   * Loops until a reply, a mapped exception or a local result is produced. A remarshal request or
   * a lost local servant sends it round again.
   */
  public InternalRemoveResults removeByRid(Vector paramVector, InternalRemoveOptions paramInternalRemoveOptions) throws ServiceException, RemoteException, DataAccessException, InvalidUsageException {
    try {
      while (true) {
        if (!Util.isLocal(this)) {
          InputStream localInputStream = null;
          try {
            try {
              // The operation name must match the one the server-side skeleton dispatches on.
              // "true" means a reply is expected.
              OutputStream localOutputStream = (OutputStream)((ObjectImpl)this)._request("removeByRid", true);
              // Arguments must be written in the same order and with the same types the skeleton
              // reads them, or the server will decode garbage.
              localOutputStream.write_value(paramVector, ((class$java$util$Vector != null) ? class$java$util$Vector : (class$java$util$Vector = class$("java.util.Vector"))));
              localOutputStream.write_value(paramInternalRemoveOptions, ((class$com$melreza$xmeta$crud$InternalRemoveOptions != null) ? class$com$melreza$xmeta$crud$InternalRemoveOptions : (class$com$melreza$xmeta$crud$InternalRemoveOptions = class$("com.melreza.xmeta.crud.InternalRemoveOptions"))));
              // Any reply stream obtained here is released in the finally block, including when a
              // remarshal retry follows.
              localInputStream = (InputStream)((ObjectImpl)this)._invoke(localOutputStream);
              return (InternalRemoveResults)localInputStream.read_value(((class$com$melreza$xmeta$crud$InternalRemoveResults != null) ? class$com$melreza$xmeta$crud$InternalRemoveResults : (class$com$melreza$xmeta$crud$InternalRemoveResults = class$("com.melreza.xmeta.crud.InternalRemoveResults"))));
            } catch (ApplicationException localApplicationException) {
              localInputStream = (InputStream)localApplicationException.getInputStream();
              // A user exception reply starts with its repository ID. The ID decides which type to
              // read the rest of the stream as.
              String str = localInputStream.read_string();
              if (str.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
                throw ((ServiceException)localInputStream.read_value(((class$com$melreza$xmeta$exception$ServiceException != null) ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")))));
              }
              if (str.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0")) {
                throw ((DataAccessException)localInputStream.read_value(((class$com$melreza$xmeta$exception$data$DataAccessException != null) ? class$com$melreza$xmeta$exception$data$DataAccessException : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")))));
              }
              if (str.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0")) {
                throw ((InvalidUsageException)localInputStream.read_value(((class$com$melreza$xmeta$exception$usage$InvalidUsageException != null) ? class$com$melreza$xmeta$exception$usage$InvalidUsageException : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")))));
              }
              // A repository ID not declared by this operation is reported with the ID as its
              // message, not read further.
              throw new UnexpectedException(str);
            } catch (RemarshalException localRemarshalException) {
              // the request has to be sent again
              continue;
            }
          } catch (SystemException localSystemException) {
            // CORBA system exceptions are turned into the matching RemoteException subtypes for
            // RMI callers.
            throw Util.mapSystemException(localSystemException);
          } finally {
            ((ObjectImpl)this)._releaseReply(localInputStream);
          }
        }
        // Collocated path. The interface class given here is the type the servant must implement
        // for the local call.
        ServantObject localServantObject = ((ObjectImpl)this)._servant_preinvoke("removeByRid", ((class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null) ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness"))));
        // A null result means the local call cannot go ahead now, so the loop starts again. The
        // next pass may take the remote path.
        if (localServantObject == null) {
          continue;
        }
        try {
          // Both arguments are copied in one call so that objects shared between them stay shared
          // in the copies. The servant then cannot change the caller's Vector or options, just as
          // with a remote call.
          Object[] arrayOfObject = Util.copyObjects(new Object[] { paramVector, paramInternalRemoveOptions }, ((ObjectImpl)this)._orb());
          paramVector = (Vector)arrayOfObject[0];
          paramInternalRemoveOptions = (InternalRemoveOptions)arrayOfObject[1];
          // The result is copied as well, so the caller never holds state owned by the servant.
          return (InternalRemoveResults)Util.copyObject(((IRepositoryBusiness)localServantObject.servant).removeByRid(paramVector, paramInternalRemoveOptions), ((ObjectImpl)this)._orb());
        } catch (Throwable localThrowable) {
          Throwable localThrowable1 = (Throwable)localThrowable;
          // The thrown exception is copied before rethrowing, matching what a remote caller would
          // receive. Only the three declared types pass through unchanged. Anything else is
          // wrapped.
          Throwable localThrowable2 = (Throwable)Util.copyObject(localThrowable1, ((ObjectImpl)this)._orb());
          if ((localThrowable2 instanceof ServiceException)) throw ((ServiceException)localThrowable2);
          if ((localThrowable2 instanceof DataAccessException)) throw ((DataAccessException)localThrowable2);
          if ((localThrowable2 instanceof InvalidUsageException)) throw ((InvalidUsageException)localThrowable2);
          throw Util.wrapException(localThrowable2);
        } finally {
          ((ObjectImpl)this)._servant_postinvoke(localServantObject);
        }
      }
    } catch (Throwable undeclared$) {
      // Throwables escaping the loop are passed through rethrow$ so the method still throws only
      // what it declares.
      throw rethrow$(undeclared$);
    }
  }

  /**
   * Same as removeByRid, with an InternalMethodOptions argument added. It is written and copied
   * after the other two, and that order must match the skeleton.
   */
  public InternalRemoveResults removeByRid2(Vector paramVector, InternalRemoveOptions paramInternalRemoveOptions, InternalMethodOptions paramInternalMethodOptions) throws ServiceException, RemoteException, DataAccessException, InvalidUsageException {
    try {
      while (true) {
        if (!Util.isLocal(this)) {
          InputStream localInputStream = null;
          try {
            try {
              // The operation name differs from removeByRid, so the server routes this to
              // removeByRid2 and expects three arguments.
              OutputStream localOutputStream = (OutputStream)((ObjectImpl)this)._request("removeByRid2", true);
              localOutputStream.write_value(paramVector, ((class$java$util$Vector != null) ? class$java$util$Vector : (class$java$util$Vector = class$("java.util.Vector"))));
              localOutputStream.write_value(paramInternalRemoveOptions, ((class$com$melreza$xmeta$crud$InternalRemoveOptions != null) ? class$com$melreza$xmeta$crud$InternalRemoveOptions : (class$com$melreza$xmeta$crud$InternalRemoveOptions = class$("com.melreza.xmeta.crud.InternalRemoveOptions"))));
              // The third value written. The skeleton must read it last.
              localOutputStream.write_value(paramInternalMethodOptions, ((class$com$melreza$xmeta$shared$repository$InternalMethodOptions != null) ? class$com$melreza$xmeta$shared$repository$InternalMethodOptions : (class$com$melreza$xmeta$shared$repository$InternalMethodOptions = class$("com.melreza.xmeta.shared.repository.InternalMethodOptions"))));
              localInputStream = (InputStream)((ObjectImpl)this)._invoke(localOutputStream);
              return (InternalRemoveResults)localInputStream.read_value(((class$com$melreza$xmeta$crud$InternalRemoveResults != null) ? class$com$melreza$xmeta$crud$InternalRemoveResults : (class$com$melreza$xmeta$crud$InternalRemoveResults = class$("com.melreza.xmeta.crud.InternalRemoveResults"))));
            } catch (ApplicationException localApplicationException) {
              localInputStream = (InputStream)localApplicationException.getInputStream();
              String str = localInputStream.read_string();
              if (str.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
                throw ((ServiceException)localInputStream.read_value(((class$com$melreza$xmeta$exception$ServiceException != null) ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")))));
              }
              if (str.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0")) {
                throw ((DataAccessException)localInputStream.read_value(((class$com$melreza$xmeta$exception$data$DataAccessException != null) ? class$com$melreza$xmeta$exception$data$DataAccessException : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")))));
              }
              if (str.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0")) {
                throw ((InvalidUsageException)localInputStream.read_value(((class$com$melreza$xmeta$exception$usage$InvalidUsageException != null) ? class$com$melreza$xmeta$exception$usage$InvalidUsageException : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")))));
              }
              throw new UnexpectedException(str);
            } catch (RemarshalException localRemarshalException) {
              // the request has to be sent again
              continue;
            }
          } catch (SystemException localSystemException) {
            throw Util.mapSystemException(localSystemException);
          } finally {
            ((ObjectImpl)this)._releaseReply(localInputStream);
          }
        }
        // The servant must also implement IRepositoryBusiness here. A null result retries, as in
        // removeByRid.
        ServantObject localServantObject = ((ObjectImpl)this)._servant_preinvoke("removeByRid2", ((class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null) ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness"))));
        if (localServantObject == null) {
          continue;
        }
        try {
          // All three arguments are copied together, so objects shared among them remain shared
          // after copying.
          Object[] arrayOfObject = Util.copyObjects(new Object[] { paramVector, paramInternalRemoveOptions, paramInternalMethodOptions }, ((ObjectImpl)this)._orb());
          paramVector = (Vector)arrayOfObject[0];
          paramInternalRemoveOptions = (InternalRemoveOptions)arrayOfObject[1];
          paramInternalMethodOptions = (InternalMethodOptions)arrayOfObject[2];
          return (InternalRemoveResults)Util.copyObject(((IRepositoryBusiness)localServantObject.servant).removeByRid2(paramVector, paramInternalRemoveOptions, paramInternalMethodOptions), ((ObjectImpl)this)._orb());
        } catch (Throwable localThrowable) {
          Throwable localThrowable1 = (Throwable)localThrowable;
          // As in removeByRid, the exception is copied first, and only the declared types are
          // rethrown as they are.
          Throwable localThrowable2 = (Throwable)Util.copyObject(localThrowable1, ((ObjectImpl)this)._orb());
          if ((localThrowable2 instanceof ServiceException)) throw ((ServiceException)localThrowable2);
          if ((localThrowable2 instanceof DataAccessException)) throw ((DataAccessException)localThrowable2);
          if ((localThrowable2 instanceof InvalidUsageException)) throw ((InvalidUsageException)localThrowable2);
          throw Util.wrapException(localThrowable2);
        } finally {
          ((ObjectImpl)this)._servant_postinvoke(localServantObject);
        }
      }
    } catch (Throwable undeclared$) {
      throw rethrow$(undeclared$);
    }
  }
}
