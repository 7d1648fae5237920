package com.melreza.xmeta.shared.repository.core;

import com.melreza.xmeta.crud.RepositoryType;
import com.melreza.xmeta.exception.ServiceException;
import com.melreza.xmeta.exception.data.DataAccessException;
import com.melreza.xmeta.exception.usage.InvalidUsageException;
import com.melreza.xmeta.shared.repository.IModelRegistryBusiness;

import java.io.Serializable;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.util.Collection;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;
import org.omg.CORBA_2_3.portable.OutputStream;

/**
 * RMI-IIOP stub for {@link IModelRegistryRemoteStatelessService}.
 */
public class _IModelRegistryRemoteStatelessService_Stub extends Stub implements IModelRegistryRemoteStatelessService {

  static Class class$com$melreza$xmeta$exception$ServiceException;
  static Class class$com$melreza$xmeta$exception$usage$InvalidUsageException;
  static Class class$com$melreza$xmeta$exception$data$DataAccessException;
  static Class class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness;
  static Class class$com$melreza$xmeta$crud$RepositoryType;
  static Class class$java$util$Collection;
  
  
  /**
   * Each pass chooses between a remote call and a same-process servant call; the loop repeats only
   * when a request must be re-sent or no local servant was found.
   */
  public void deployModelArtifacts(Collection collection) throws DataAccessException, InvalidUsageException, ServiceException, RemoteException {
    try {
      while (true) {
        if (!Util.isLocal(this)) {
          InputStream in = null;
          try {
            try {
              // Opens a remote request whose operation name encodes the method and its parameter
              // types; it must match the name the server side dispatches on, and the true flag
              // asks for a reply so server exceptions come back.
              OutputStream out = (OutputStream) this._request("deployModelArtifacts__java_util_Collection",true);
              // The collection is sent as a value, so the server works on its own copy and changes
              // it makes are not seen by the caller.
              out.write_value((Serializable) collection,class$java$util$Collection != null ? class$java$util$Collection : (class$java$util$Collection = class$("java.util.Collection")));
              this._invoke(out);
              return;
            } catch (ApplicationException e) {
              in = (InputStream) e.getInputStream();
              // An application exception reply starts with the repository id of the exception; the
              // id picks which declared exception type to read from the rest of the stream.
              String str = in.read_string();
              if (str.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0"))
                throw (DataAccessException)in.read_value(class$com$melreza$xmeta$exception$data$DataAccessException != null ?  class$com$melreza$xmeta$exception$data$DataAccessException : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")));
              if (str.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0"))
                throw (InvalidUsageException)in.read_value(class$com$melreza$xmeta$exception$usage$InvalidUsageException != null ?  class$com$melreza$xmeta$exception$usage$InvalidUsageException : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")));
              if (str.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
                throw (ServiceException)in.read_value(class$com$melreza$xmeta$exception$ServiceException != null ?  class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
              // A repository id not matching any declared exception becomes an UnexpectedException
              // carrying that id as its message.
              throw new UnexpectedException(str);
            } catch (RemarshalException e) {
              // the request has to be sent again
              continue;
            } finally {
              // Runs on success, on every thrown exception and on retry, so each reply stream is
              // released once; in is still null when the request itself failed, before any reply
              // arrived.
              this._releaseReply(in);
            }
          } catch (SystemException e) {
            // ORB system exceptions are mapped to RemoteException subtypes so callers see only the
            // declared checked exceptions.
            throw Util.mapSystemException(e);
          }
        }
        // Local path: same operation name as the remote request, with the business interface given
        // as the expected servant type.
        ServantObject servantObject = this._servant_preinvoke("deployModelArtifacts__java_util_Collection",class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness != null ?  class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness : (class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness = class$("com.melreza.xmeta.shared.repository.IModelRegistryBusiness")));
        // no local servant available: try again
        if (servantObject == null)
          continue;
        try {
          // The argument is copied through the ORB so the local servant gets the same isolation
          // from the caller's object that a remote call would give.
          Collection collectionCopy = (Collection)Util.copyObject(collection,this._orb());
          ((IModelRegistryBusiness)servantObject.servant).deployModelArtifacts(collectionCopy);
          return;
        } catch (Throwable ex) {
          // The exception is copied too, so the caller never shares an object with the servant.
          Throwable exCopy = (Throwable)Util.copyObject(ex,this._orb());
          if (exCopy instanceof DataAccessException)
            throw (DataAccessException)exCopy;
          if (exCopy instanceof InvalidUsageException)
            throw (InvalidUsageException)exCopy;
          if (exCopy instanceof ServiceException)
            throw (ServiceException)exCopy;
          // Anything not declared, such as a runtime exception or error, is wrapped the way a
          // remote call would report it.
          throw Util.wrapException(exCopy);
        } finally {
          // Must run after every successful preinvoke, including when the servant throws.
          this._servant_postinvoke(servantObject);
        }
      }
    } catch (Throwable undeclared$) {
      // Catches every throwable from the loop and hands it to rethrow$, which decides how it
      // reaches the caller.
      throw rethrow$(undeclared$);
    }
  }
  
  
  /**
   * Same protocol as the single-argument overload, but the operation name also encodes
   * RepositoryType, so the two overloads never collide on the server.
   */
  public void deployModelArtifacts(Collection collection,RepositoryType type) throws DataAccessException, InvalidUsageException, ServiceException, RemoteException {
    try {
      while (true) {
        if (!Util.isLocal(this)) {
          InputStream in = null;
          try {
            try {
              OutputStream out = (OutputStream) this._request("deployModelArtifacts__java_util_Collection__com_melreza_xmeta_crud_RepositoryType",true);
              out.write_value((Serializable) collection,class$java$util$Collection != null ? class$java$util$Collection : (class$java$util$Collection = class$("java.util.Collection")));
              // Parameters are written in declaration order; the server reads them in the same
              // order, so reordering these writes breaks the call.
              out.write_value(type,class$com$melreza$xmeta$crud$RepositoryType != null ? class$com$melreza$xmeta$crud$RepositoryType : (class$com$melreza$xmeta$crud$RepositoryType = class$("com.melreza.xmeta.crud.RepositoryType")));
              this._invoke(out);
              return;
            } catch (ApplicationException e) {
              in = (InputStream) e.getInputStream();
              String str = in.read_string();
              if (str.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0"))
                throw (DataAccessException)in.read_value(class$com$melreza$xmeta$exception$data$DataAccessException != null ?  class$com$melreza$xmeta$exception$data$DataAccessException : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")));
              if (str.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0"))
                throw (InvalidUsageException)in.read_value(class$com$melreza$xmeta$exception$usage$InvalidUsageException != null ?  class$com$melreza$xmeta$exception$usage$InvalidUsageException : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")));
              if (str.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
                throw (ServiceException)in.read_value(class$com$melreza$xmeta$exception$ServiceException != null ?  class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
              throw new UnexpectedException(str);
            } catch (RemarshalException e) {
              // the request has to be sent again
              continue;
            } finally {
              this._releaseReply(in);
            }
          } catch (SystemException e) {
            throw Util.mapSystemException(e);
          }
        }
        ServantObject servantObject = this._servant_preinvoke("deployModelArtifacts__java_util_Collection__com_melreza_xmeta_crud_RepositoryType",class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness != null ?  class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness : (class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness = class$("com.melreza.xmeta.shared.repository.IModelRegistryBusiness")));
        // no local servant available: try again
        if (servantObject == null)
          continue;
        try {
          // Both arguments are copied in one call so an object referenced by both keeps that
          // shared reference in the copies.
          Object[] copies = Util.copyObjects(new Object[] {collection,type},this._orb());
          Collection collectionCopy = (Collection)copies[0];
          RepositoryType typeCopy = (RepositoryType)copies[1];
          ((IModelRegistryBusiness)servantObject.servant).deployModelArtifacts(collectionCopy,typeCopy);
          return;
        } catch (Throwable ex) {
          Throwable exCopy = (Throwable)Util.copyObject(ex,this._orb());
          if (exCopy instanceof DataAccessException)
            throw (DataAccessException)exCopy;
          if (exCopy instanceof InvalidUsageException)
            throw (InvalidUsageException)exCopy;
          if (exCopy instanceof ServiceException)
            throw (ServiceException)exCopy;
          throw Util.wrapException(exCopy);
        } finally {
          this._servant_postinvoke(servantObject);
        }
      }
    } catch (Throwable undeclared$) {
      throw rethrow$(undeclared$);
    }
  }
  
  
  /**
   * Has no InvalidUsageException in its throws clause, so its reply only checks for the two
   * exceptions it declares.
   */
  public Collection getAllDeployedModels() throws DataAccessException, ServiceException, RemoteException {
    try {
      while (true) {
        if (!Util.isLocal(this)) {
          InputStream in = null;
          try {
            try {
              in = (InputStream) this._invoke(this._request("getAllDeployedModels__",true));
              // The reply stream holds only the returned collection, read back as a value.
              return (Collection)in.read_value(class$java$util$Collection != null ?  class$java$util$Collection : (class$java$util$Collection = class$("java.util.Collection")));
            } catch (ApplicationException e) {
              in = (InputStream) e.getInputStream();
              String str = in.read_string();
              if (str.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0"))
                throw (DataAccessException)in.read_value(class$com$melreza$xmeta$exception$data$DataAccessException != null ?  class$com$melreza$xmeta$exception$data$DataAccessException : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")));
              if (str.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
                throw (ServiceException)in.read_value(class$com$melreza$xmeta$exception$ServiceException != null ?  class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
              throw new UnexpectedException(str);
            } catch (RemarshalException e) {
              // the request has to be sent again
              continue;
            } finally {
              this._releaseReply(in);
            }
          } catch (SystemException e) {
            throw Util.mapSystemException(e);
          }
        }
        ServantObject servantObject = this._servant_preinvoke("getAllDeployedModels__",class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness != null ?  class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness : (class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness = class$("com.melreza.xmeta.shared.repository.IModelRegistryBusiness")));
        // no local servant available: try again
        if (servantObject == null)
          continue;
        try {
          // The servant's result is copied before it is returned, so the caller and the servant
          // never share the same collection.
          return (Collection)Util.copyObject(((IModelRegistryBusiness)servantObject.servant).getAllDeployedModels(),this._orb());
        } catch (Throwable ex) {
          Throwable exCopy = (Throwable)Util.copyObject(ex,this._orb());
          if (exCopy instanceof DataAccessException)
            throw (DataAccessException)exCopy;
          if (exCopy instanceof ServiceException)
            throw (ServiceException)exCopy;
          throw Util.wrapException(exCopy);
        } finally {
          this._servant_postinvoke(servantObject);
        }
      }
    } catch (Throwable undeclared$) {
      throw rethrow$(undeclared$);
    }
  }
}
