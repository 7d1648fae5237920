package com.melreza.xmeta.shared.repository.core;
import com.melreza.xmeta.crud.InternalRemoveOptions;
import com.melreza.xmeta.crud.InternalRemoveResults;
import com.melreza.xmeta.emf.util.EObjectMemento;
import com.melreza.xmeta.exception.ServiceException;
import com.melreza.xmeta.exception.data.DataAccessException;
import com.melreza.xmeta.exception.usage.InvalidUsageException;
import com.melreza.xmeta.shared.repository.IRepositoryBusiness;
import com.melreza.xmeta.shared.repository.InternalMethodOptions;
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

public class _ISandboxBusiness_Stub extends Stub implements ISandboxBusiness, Remote {
  static Class class$com$melreza$xmeta$exception$ServiceException;
  static Class class$com$melreza$xmeta$exception$data$DataAccessException;
  static Class class$com$melreza$xmeta$exception$usage$InvalidUsageException;
  static Class class$com$melreza$xmeta$shared$repository$IRepositoryBusiness;
  static Class class$com$melreza$xmeta$shared$repository$InternalMethodOptions;
  static Class class$java$util$Vector;
  static Class class$com$melreza$xmeta$crud$InternalRemoveOptions;
  static Class class$com$melreza$xmeta$crud$InternalRemoveResults;
  static Class class$com$melreza$xmeta$emf$util$EObjectMemento;

  public InternalRemoveResults removeObjects(Vector vector, InternalRemoveOptions internalRemoveOptions) throws ServiceException, RemoteException, DataAccessException, InvalidUsageException {
    try {
      // Retried until the call completes; remarshal requests and missing local servants loop back.
      while (true) {
        if (!Util.isLocal(this)) {
          InputStream inputStream = null;
          try {
            try {
              // The operation name must match the name the skeleton dispatches on, and true asks
              // for a response. Arguments are written in declaration order, and the server reads
              // them in that same order.
              OutputStream outputStream = (OutputStream)this._request("removeObjects", true);
              // Each Class reference is looked up once and then cached in its static field. A
              // concurrent first use only repeats the same lookup.
              outputStream.write_value(vector, class$java$util$Vector != null ? class$java$util$Vector : (class$java$util$Vector = class$("java.util.Vector")));
              outputStream.write_value(internalRemoveOptions, class$com$melreza$xmeta$crud$InternalRemoveOptions != null ? class$com$melreza$xmeta$crud$InternalRemoveOptions : (class$com$melreza$xmeta$crud$InternalRemoveOptions = class$("com.melreza.xmeta.crud.InternalRemoveOptions")));
              inputStream = (InputStream)this._invoke(outputStream);
              return (InternalRemoveResults)inputStream.read_value(class$com$melreza$xmeta$crud$InternalRemoveResults != null ? class$com$melreza$xmeta$crud$InternalRemoveResults : (class$com$melreza$xmeta$crud$InternalRemoveResults = class$("com.melreza.xmeta.crud.InternalRemoveResults")));
            }
            catch (ApplicationException applicationException) {
              inputStream = (InputStream)applicationException.getInputStream();
              String string = inputStream.read_string();
              // The repository ID read first names the remote exception type. The value that
              // follows can only be read with the matching class, so each ID needs its own branch.
              if (string.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
                throw (ServiceException)inputStream.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
              }
              if (string.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0")) {
                throw (DataAccessException)inputStream.read_value(class$com$melreza$xmeta$exception$data$DataAccessException != null ? class$com$melreza$xmeta$exception$data$DataAccessException : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")));
              }
              if (string.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0")) {
                throw (InvalidUsageException)inputStream.read_value(class$com$melreza$xmeta$exception$usage$InvalidUsageException != null ? class$com$melreza$xmeta$exception$usage$InvalidUsageException : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")));
              }
              // An unknown repository ID is reported as UnexpectedException carrying that ID,
              // which is a RemoteException, rather than being dropped.
              throw new UnexpectedException(string);
            }
            catch (RemarshalException remarshalException) {
              // The ORB asks for the request to be built again, for example after a location
              // forward, so the whole call is resent from the top of the loop.
              continue;
            }
          }
          catch (SystemException systemException) {
            // CORBA system exceptions are converted to RemoteException subclasses, so callers only
            // see the exceptions declared by the RMI interface.
            throw Util.mapSystemException(systemException);
          }
          finally {
            // The reply stream is released on every exit path. It is still null when the request
            // fails before a reply arrives.
            this._releaseReply(inputStream);
          }
        }
        // The local path runs when the target lives in this ORB. A null servant means the local
        // object is no longer usable, so the loop starts again and may take the remote path.
        ServantObject servantObject = this._servant_preinvoke("removeObjects", class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
        if (servantObject == null) {
          continue;
        }
        try {
          // Arguments are copied through the ORB before the local call, so the servant never
          // shares or mutates the caller's Vector or options objects. This keeps pass-by-value
          // meaning the same as over the wire.
          Object[] copies = Util.copyObjects(new Object[]{vector, internalRemoveOptions}, this._orb());
          Vector vector2 = (Vector)copies[0];
          InternalRemoveOptions internalRemoveOptions2 = (InternalRemoveOptions)copies[1];
          // The result is copied back through the ORB for the same reason: the caller must not
          // hold a reference into the servant's own state.
          return (InternalRemoveResults)Util.copyObject(((IRepositoryBusiness)servantObject.servant).removeObjects(vector2, internalRemoveOptions2), this._orb());
        }
        catch (Throwable throwable) {
          // The thrown object is copied before it is rethrown, so a local call cannot leak
          // servant-side references through an exception either.
          Throwable throwable2 = (Throwable)Util.copyObject(throwable, this._orb());
          if (throwable2 instanceof ServiceException) {
            throw (ServiceException)throwable2;
          }
          if (throwable2 instanceof DataAccessException) {
            throw (DataAccessException)throwable2;
          }
          if (throwable2 instanceof InvalidUsageException) {
            throw (InvalidUsageException)throwable2;
          }
          // Anything not declared by the interface, including unchecked errors, is turned into a
          // RemoteException or rethrown by Util.wrapException. The checks above must list exactly
          // the declared checked exceptions, or those would be wrapped instead of passed through.
          throw Util.wrapException(throwable2);
        }
        finally {
          // This must run even when the servant throws; every successful _servant_preinvoke has to
          // be paired with a postinvoke.
          this._servant_postinvoke(servantObject);
        }
      }
    }
    catch (Throwable undeclared$) {
      // Checked exceptions that are not declared on the method are passed through this rethrow
      // helper rather than swallowed.
      throw rethrow$(undeclared$);
    }
  }

  public InternalRemoveResults removeObjects2(Vector vector, InternalRemoveOptions internalRemoveOptions, InternalMethodOptions internalMethodOptions) throws ServiceException, RemoteException, DataAccessException, InvalidUsageException {
    try {
      while (true) {
        if (!Util.isLocal(this)) {
          InputStream inputStream = null;
          try {
            try {
              // Same protocol as removeObjects, with the extra InternalMethodOptions written
              // third. The order of writes must match the server's reads.
              OutputStream outputStream = (OutputStream)this._request("removeObjects2", true);
              outputStream.write_value(vector, class$java$util$Vector != null ? class$java$util$Vector : (class$java$util$Vector = class$("java.util.Vector")));
              outputStream.write_value(internalRemoveOptions, class$com$melreza$xmeta$crud$InternalRemoveOptions != null ? class$com$melreza$xmeta$crud$InternalRemoveOptions : (class$com$melreza$xmeta$crud$InternalRemoveOptions = class$("com.melreza.xmeta.crud.InternalRemoveOptions")));
              outputStream.write_value(internalMethodOptions, class$com$melreza$xmeta$shared$repository$InternalMethodOptions != null ? class$com$melreza$xmeta$shared$repository$InternalMethodOptions : (class$com$melreza$xmeta$shared$repository$InternalMethodOptions = class$("com.melreza.xmeta.shared.repository.InternalMethodOptions")));
              inputStream = (InputStream)this._invoke(outputStream);
              return (InternalRemoveResults)inputStream.read_value(class$com$melreza$xmeta$crud$InternalRemoveResults != null ? class$com$melreza$xmeta$crud$InternalRemoveResults : (class$com$melreza$xmeta$crud$InternalRemoveResults = class$("com.melreza.xmeta.crud.InternalRemoveResults")));
            }
            catch (ApplicationException applicationException) {
              inputStream = (InputStream)applicationException.getInputStream();
              String string = inputStream.read_string();
              if (string.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
                throw (ServiceException)inputStream.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
              }
              if (string.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0")) {
                throw (DataAccessException)inputStream.read_value(class$com$melreza$xmeta$exception$data$DataAccessException != null ? class$com$melreza$xmeta$exception$data$DataAccessException : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")));
              }
              if (string.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0")) {
                throw (InvalidUsageException)inputStream.read_value(class$com$melreza$xmeta$exception$usage$InvalidUsageException != null ? class$com$melreza$xmeta$exception$usage$InvalidUsageException : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")));
              }
              throw new UnexpectedException(string);
            }
            catch (RemarshalException remarshalException) {
              continue;
            }
          }
          catch (SystemException systemException) {
            throw Util.mapSystemException(systemException);
          }
          finally {
            this._releaseReply(inputStream);
          }
        }
        ServantObject servantObject = this._servant_preinvoke("removeObjects2", class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
        if (servantObject == null) {
          continue;
        }
        try {
          // All three arguments go through one copyObjects call, so objects shared between them
          // stay shared in the copies, as they would after marshalling.
          Object[] copies = Util.copyObjects(new Object[]{vector, internalRemoveOptions, internalMethodOptions}, this._orb());
          Vector vector2 = (Vector)copies[0];
          InternalRemoveOptions internalRemoveOptions2 = (InternalRemoveOptions)copies[1];
          InternalMethodOptions internalMethodOptions2 = (InternalMethodOptions)copies[2];
          return (InternalRemoveResults)Util.copyObject(((IRepositoryBusiness)servantObject.servant).removeObjects2(vector2, internalRemoveOptions2, internalMethodOptions2), this._orb());
        }
        catch (Throwable throwable) {
          Throwable throwable2 = (Throwable)Util.copyObject(throwable, this._orb());
          if (throwable2 instanceof ServiceException) {
            throw (ServiceException)throwable2;
          }
          if (throwable2 instanceof DataAccessException) {
            throw (DataAccessException)throwable2;
          }
          if (throwable2 instanceof InvalidUsageException) {
            throw (InvalidUsageException)throwable2;
          }
          throw Util.wrapException(throwable2);
        }
        finally {
          this._servant_postinvoke(servantObject);
        }
      }
    }
    catch (Throwable undeclared$) {
      throw rethrow$(undeclared$);
    }
  }

  public EObjectMemento resolveProxy(EObjectMemento eObjectMemento) throws ServiceException, RemoteException, DataAccessException {
    try {
      while (true) {
        if (!Util.isLocal(this)) {
          InputStream inputStream = null;
          try {
            try {
              // The operation name carries the parameter type because this IDL name identifies one
              // overload of resolveProxy. It must match the server-side name exactly.
              OutputStream outputStream = (OutputStream)this._request("resolveProxy__com_melreza_xmeta_emf_util_EObjectMemento", true);
              outputStream.write_value(eObjectMemento, class$com$melreza$xmeta$emf$util$EObjectMemento != null ? class$com$melreza$xmeta$emf$util$EObjectMemento : (class$com$melreza$xmeta$emf$util$EObjectMemento = class$("com.melreza.xmeta.emf.util.EObjectMemento")));
              inputStream = (InputStream)this._invoke(outputStream);
              return (EObjectMemento)inputStream.read_value(class$com$melreza$xmeta$emf$util$EObjectMemento != null ? class$com$melreza$xmeta$emf$util$EObjectMemento : (class$com$melreza$xmeta$emf$util$EObjectMemento = class$("com.melreza.xmeta.emf.util.EObjectMemento")));
            }
            catch (ApplicationException applicationException) {
              inputStream = (InputStream)applicationException.getInputStream();
              String string = inputStream.read_string();
              // This method declares only ServiceException and DataAccessException, so only those
              // two IDs are mapped. Any other ID becomes UnexpectedException.
              if (string.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
                throw (ServiceException)inputStream.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
              }
              if (string.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0")) {
                throw (DataAccessException)inputStream.read_value(class$com$melreza$xmeta$exception$data$DataAccessException != null ? class$com$melreza$xmeta$exception$data$DataAccessException : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")));
              }
              throw new UnexpectedException(string);
            }
            catch (RemarshalException remarshalException) {
              continue;
            }
          }
          catch (SystemException systemException) {
            throw Util.mapSystemException(systemException);
          }
          finally {
            this._releaseReply(inputStream);
          }
        }
        ServantObject servantObject = this._servant_preinvoke("resolveProxy__com_melreza_xmeta_emf_util_EObjectMemento", class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
        if (servantObject == null) {
          continue;
        }
        try {
          // The memento is copied before the local call, so the servant cannot alter the caller's
          // instance.
          EObjectMemento eObjectMemento2 = (EObjectMemento)Util.copyObject(eObjectMemento, this._orb());
          return (EObjectMemento)Util.copyObject(((IRepositoryBusiness)servantObject.servant).resolveProxy(eObjectMemento2), this._orb());
        }
        catch (Throwable throwable) {
          Throwable throwable2 = (Throwable)Util.copyObject(throwable, this._orb());
          if (throwable2 instanceof ServiceException) {
            throw (ServiceException)throwable2;
          }
          if (throwable2 instanceof DataAccessException) {
            throw (DataAccessException)throwable2;
          }
          // Exceptions other than the two declared ones are wrapped here, including an
          // InvalidUsageException if the servant throws one.
          throw Util.wrapException(throwable2);
        }
        finally {
          this._servant_postinvoke(servantObject);
        }
      }
    }
    catch (Throwable undeclared$) {
      throw rethrow$(undeclared$);
    }
  }

}
