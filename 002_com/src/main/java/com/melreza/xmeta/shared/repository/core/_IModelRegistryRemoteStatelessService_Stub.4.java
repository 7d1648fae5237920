package com.melreza.xmeta.shared.repository.core;

import com.melreza.xmeta.crud.RepositoryType;
import com.melreza.xmeta.exception.ServiceException;
import com.melreza.xmeta.exception.data.DataAccessException;
import com.melreza.xmeta.exception.usage.InvalidUsageException;
import com.melreza.xmeta.shared.repository.IModelRegistryBusiness;
import com.ibm.xmeta.sdk.common.DatabaseType;
import com.ibm.xmeta.sdk.common.IModelArchive;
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
import org.omg.CORBA_2_3.portable.OutputStream;

/**
 * Client-side RMI-IIOP stub for IModelRegistryRemoteStatelessService. Each method either marshals
 * a request to a remote object or, when the target lives in the same ORB, calls the servant
 * directly with copied values so the caller keeps pass-by-value behaviour.
 */
public class _IModelRegistryRemoteStatelessService_Stub extends Stub implements IModelRegistryRemoteStatelessService {

  /**
   * Lazily filled Class caches. Each use site checks for null and assigns on first use, so
   * concurrent first calls may resolve the same class twice, which is harmless.
   */
  static Class class$com$melreza$xmeta$exception$ServiceException;
  static Class class$java$lang$String;
  static Class class$com$ibm$xmeta$sdk$common$DatabaseType;
  static Class class$com$melreza$xmeta$exception$usage$InvalidUsageException;
  static Class class$com$melreza$xmeta$exception$data$DataAccessException;
  static Class class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness;
  static Class class$com$melreza$xmeta$crud$RepositoryType;
  static Class class$com$ibm$xmeta$sdk$common$IModelArchive;

  @Override
  public com.ibm.xmeta.sdk.common.IModelArchive getCompiledModelArchive(java.lang.String arg0) throws com.melreza.xmeta.exception.usage.InvalidUsageException, com.melreza.xmeta.exception.data.DataAccessException, com.melreza.xmeta.exception.ServiceException, java.rmi.RemoteException {
    try {
      // retried after a remarshal or when no local servant is available
      while (true) {
        if (!Util.isLocal(this)) {
          // Overloads share a Java name, so the wire name adds the mangled parameter types. It
          // must match the name the server-side skeleton dispatches on.
          String _opName = "getCompiledModelArchive__CORBA_WStringValue";
          InputStream _is = null;
          try {      
            // true marks a two-way call, so _invoke waits for a reply.
            OutputStream _os = (OutputStream) this._request(_opName, true);
             // The String is sent as a value type so that a null argument can be marshalled.
             _os.write_value(arg0, (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")))); 
            _is = (InputStream) this._invoke(_os);
            return (com.ibm.xmeta.sdk.common.IModelArchive) _is.read_value((class$com$ibm$xmeta$sdk$common$IModelArchive != null ? class$com$ibm$xmeta$sdk$common$IModelArchive : (class$com$ibm$xmeta$sdk$common$IModelArchive = class$("com.ibm.xmeta.sdk.common.IModelArchive"))  ));
          } catch(ApplicationException _ax) {
            try {
              _is = (InputStream)_ax.getInputStream();
              // The reply body starts with the exception's repository id, which must be read
              // before the value that follows it.
              String _id = _is.read_string();
              if (_id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0")) throw (com.melreza.xmeta.exception.usage.InvalidUsageException)_is.read_value((class$com$melreza$xmeta$exception$usage$InvalidUsageException != null ? class$com$melreza$xmeta$exception$usage$InvalidUsageException : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException"))));
              if (_id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0")) throw (com.melreza.xmeta.exception.data.DataAccessException)_is.read_value((class$com$melreza$xmeta$exception$data$DataAccessException != null ? class$com$melreza$xmeta$exception$data$DataAccessException : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException"))));
              if (_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) throw (com.melreza.xmeta.exception.ServiceException)_is.read_value((class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException"))));
              // An id that matches none of the declared exceptions is still reported, as an
              // UnexpectedException carrying that id.
              throw new UnexpectedException(_id);
            } catch(SystemException _sx) {
              // This catches a SystemException raised while unmarshalling the user exception
              // itself, not only one raised by the call.
              throw Util.mapSystemException(_sx);
            }
          } catch(SystemException _sx) {
            throw Util.mapSystemException(_sx);
          } catch(RemarshalException _rx) {
            // The ORB asked for the request to be sent again, for example after a location
            // forward. The loop builds a fresh request, and the finally block releases the old
            // reply first.
            continue;
          } finally {
            // Runs on every path out of the remote branch. _is is still null if the failure
            // happened before a reply arrived.
            this._releaseReply(_is);
          }
        } else {
          // The operation name passed here must match the one used on the remote path so the ORB
          // applies the same policy checks.
          ServantObject _so = _servant_preinvoke("getCompiledModelArchive__CORBA_WStringValue", (class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness != null ? class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness : (class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness = class$("com.melreza.xmeta.shared.repository.IModelRegistryBusiness"))));
          // A null ServantObject means a local call cannot be made right now. The loop tests
          // isLocal again and may fall back to a remote request.
          if (_so == null) {
            continue;
          }
          try {
            // arg0 is passed without a copy because String is immutable, so the servant cannot
            // change the caller's value.
            com.ibm.xmeta.sdk.common.IModelArchive _arg_result = (com.ibm.xmeta.sdk.common.IModelArchive)((IModelRegistryBusiness)_so.servant).getCompiledModelArchive(
              arg0
            );
            // The result is copied so the caller cannot alias objects the servant still holds.
            return (com.ibm.xmeta.sdk.common.IModelArchive)Util.copyObject(_arg_result, _orb());
          } catch (Throwable ex) {
            // The exception is copied before it is rethrown, so the caller never shares state with
            // the servant's exception object.
            Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
            // The checks run in order and the first match wins. If InvalidUsageException or
            // DataAccessException extends ServiceException, moving the ServiceException check
            // earlier would change which declared type the caller sees.
            if (exCopy instanceof com.melreza.xmeta.exception.usage.InvalidUsageException) throw (com.melreza.xmeta.exception.usage.InvalidUsageException)exCopy;
            if (exCopy instanceof com.melreza.xmeta.exception.data.DataAccessException) throw (com.melreza.xmeta.exception.data.DataAccessException)exCopy;
            if (exCopy instanceof com.melreza.xmeta.exception.ServiceException) throw (com.melreza.xmeta.exception.ServiceException)exCopy;
            // Any throwable that is not a declared checked exception is converted to a
            // RemoteException or an unchecked exception.
            throw Util.wrapException(exCopy);
          } finally {
            // Every successful _servant_preinvoke must be paired with this call, whether the
            // servant returns or throws.
            _servant_postinvoke(_so);
          }
        }
      }
    } catch (Throwable thrown) {
      // All throwables from either path leave through this single point.
      throw rethrow$(thrown);
    }
  }

  @Override
  public com.ibm.xmeta.sdk.common.IModelArchive getCompiledModelArchive(java.lang.String arg0, com.melreza.xmeta.crud.RepositoryType arg1) throws com.melreza.xmeta.exception.usage.InvalidUsageException, com.melreza.xmeta.exception.data.DataAccessException, com.melreza.xmeta.exception.ServiceException, java.rmi.RemoteException {
    try {
      // retried after a remarshal or when no local servant is available
      while (true) {
        if (!Util.isLocal(this)) {
          // This name differs from the one-argument overload only by the RepositoryType suffix,
          // which is what lets the server tell the two apart.
          String _opName = "getCompiledModelArchive__CORBA_WStringValue__com_melreza_xmeta_crud_RepositoryType";
          InputStream _is = null;
          try {      
            OutputStream _os = (OutputStream) this._request(_opName, true);
             _os.write_value(arg0, (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")))); 
             // Arguments are written in declaration order, and the server reads them back in that
             // same order.
             _os.write_value(arg1, (class$com$melreza$xmeta$crud$RepositoryType != null ? class$com$melreza$xmeta$crud$RepositoryType : (class$com$melreza$xmeta$crud$RepositoryType = class$("com.melreza.xmeta.crud.RepositoryType")))); 
            _is = (InputStream) this._invoke(_os);
            return (com.ibm.xmeta.sdk.common.IModelArchive) _is.read_value((class$com$ibm$xmeta$sdk$common$IModelArchive != null ? class$com$ibm$xmeta$sdk$common$IModelArchive : (class$com$ibm$xmeta$sdk$common$IModelArchive = class$("com.ibm.xmeta.sdk.common.IModelArchive"))  ));
          } catch(ApplicationException _ax) {
            try {
              _is = (InputStream)_ax.getInputStream();
              String _id = _is.read_string();
              if (_id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0")) throw (com.melreza.xmeta.exception.usage.InvalidUsageException)_is.read_value((class$com$melreza$xmeta$exception$usage$InvalidUsageException != null ? class$com$melreza$xmeta$exception$usage$InvalidUsageException : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException"))));
              if (_id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0")) throw (com.melreza.xmeta.exception.data.DataAccessException)_is.read_value((class$com$melreza$xmeta$exception$data$DataAccessException != null ? class$com$melreza$xmeta$exception$data$DataAccessException : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException"))));
              if (_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) throw (com.melreza.xmeta.exception.ServiceException)_is.read_value((class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException"))));
              throw new UnexpectedException(_id);
            } catch(SystemException _sx) {
              throw Util.mapSystemException(_sx);
            }
          } catch(SystemException _sx) {
            throw Util.mapSystemException(_sx);
          } catch(RemarshalException _rx) {
            continue;
          } finally {
            this._releaseReply(_is);
          }
        } else {
          ServantObject _so = _servant_preinvoke("getCompiledModelArchive__CORBA_WStringValue__com_melreza_xmeta_crud_RepositoryType", (class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness != null ? class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness : (class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness = class$("com.melreza.xmeta.shared.repository.IModelRegistryBusiness"))));
          if (_so == null) {
            continue;
          }
          try {
            // Both arguments are copied in one call so that any object shared between them stays
            // shared in the copies. Copying them separately would split such references. It also
            // stops the servant from mutating objects the caller still holds.
            Object[] _params__copy = Util.copyObjects(new Object[] {
                arg0, 
                arg1, 
              }, _orb());
            java.lang.String arg0_copy = (java.lang.String)_params__copy[0];
            com.melreza.xmeta.crud.RepositoryType arg1_copy = (com.melreza.xmeta.crud.RepositoryType)_params__copy[1];
            com.ibm.xmeta.sdk.common.IModelArchive _arg_result = (com.ibm.xmeta.sdk.common.IModelArchive)((IModelRegistryBusiness)_so.servant).getCompiledModelArchive(
              arg0_copy, 
              arg1_copy
            );
            return (com.ibm.xmeta.sdk.common.IModelArchive)Util.copyObject(_arg_result, _orb());
          } catch (Throwable ex) {
            Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
            if (exCopy instanceof com.melreza.xmeta.exception.usage.InvalidUsageException) throw (com.melreza.xmeta.exception.usage.InvalidUsageException)exCopy;
            if (exCopy instanceof com.melreza.xmeta.exception.data.DataAccessException) throw (com.melreza.xmeta.exception.data.DataAccessException)exCopy;
            if (exCopy instanceof com.melreza.xmeta.exception.ServiceException) throw (com.melreza.xmeta.exception.ServiceException)exCopy;
            throw Util.wrapException(exCopy);
          } finally {
            _servant_postinvoke(_so);
          }
        }
      }
    } catch (Throwable thrown) {
      throw rethrow$(thrown);
    }
  }

  @Override
  public com.ibm.xmeta.sdk.common.DatabaseType getDbType() throws com.melreza.xmeta.exception.usage.InvalidUsageException, com.melreza.xmeta.exception.ServiceException, java.rmi.RemoteException {
    try {
      // retried after a remarshal or when no local servant is available
      while (true) {
        if (!Util.isLocal(this)) {
          // A trailing "__" with nothing after it is the mangled name for a method with no
          // parameters.
          String _opName = "getDbType__";
          InputStream _is = null;
          try {      
            OutputStream _os = (OutputStream) this._request(_opName, true);
            _is = (InputStream) this._invoke(_os);
            return (com.ibm.xmeta.sdk.common.DatabaseType) _is.read_value((class$com$ibm$xmeta$sdk$common$DatabaseType != null ? class$com$ibm$xmeta$sdk$common$DatabaseType : (class$com$ibm$xmeta$sdk$common$DatabaseType = class$("com.ibm.xmeta.sdk.common.DatabaseType"))  ));
          } catch(ApplicationException _ax) {
            try {
              _is = (InputStream)_ax.getInputStream();
              String _id = _is.read_string();
              // getDbType declares no DataAccessException, so only these two ids are mapped. Any
              // other id ends in UnexpectedException.
              if (_id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0")) throw (com.melreza.xmeta.exception.usage.InvalidUsageException)_is.read_value((class$com$melreza$xmeta$exception$usage$InvalidUsageException != null ? class$com$melreza$xmeta$exception$usage$InvalidUsageException : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException"))));
              if (_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) throw (com.melreza.xmeta.exception.ServiceException)_is.read_value((class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException"))));
              throw new UnexpectedException(_id);
            } catch(SystemException _sx) {
              throw Util.mapSystemException(_sx);
            }
          } catch(SystemException _sx) {
            throw Util.mapSystemException(_sx);
          } catch(RemarshalException _rx) {
            continue;
          } finally {
            this._releaseReply(_is);
          }
        } else {
          ServantObject _so = _servant_preinvoke("getDbType__", (class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness != null ? class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness : (class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness = class$("com.melreza.xmeta.shared.repository.IModelRegistryBusiness"))));
          if (_so == null) {
            continue;
          }
          try {
            com.ibm.xmeta.sdk.common.DatabaseType _arg_result = (com.ibm.xmeta.sdk.common.DatabaseType)((IModelRegistryBusiness)_so.servant).getDbType(
            );
            return (com.ibm.xmeta.sdk.common.DatabaseType)Util.copyObject(_arg_result, _orb());
          } catch (Throwable ex) {
            Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
            // Only the exceptions getDbType declares are rethrown as themselves. A
            // DataAccessException from the servant would be wrapped instead.
            if (exCopy instanceof com.melreza.xmeta.exception.usage.InvalidUsageException) throw (com.melreza.xmeta.exception.usage.InvalidUsageException)exCopy;
            if (exCopy instanceof com.melreza.xmeta.exception.ServiceException) throw (com.melreza.xmeta.exception.ServiceException)exCopy;
            throw Util.wrapException(exCopy);
          } finally {
            _servant_postinvoke(_so);
          }
        }
      }
    } catch (Throwable thrown) {
      throw rethrow$(thrown);
    }
  }
} // class _IModelRegistryRemoteStatelessService_Stub
