package com.melreza.xmeta.shared.repository.core;

import com.melreza.xmeta.crud.InternalQueryHandle;
import com.melreza.xmeta.exception.ServiceException;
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
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;
import org.omg.CORBA_2_3.portable.OutputStream;

/**
 * Client stub for the remote sandbox business interface. Each call is either
 * marshalled over IIOP or, when the servant is local, handed to it directly;
 * returned exceptions are mapped back to their declared types.
 */
public class _IRemoteSandboxBusiness_Stub extends Stub implements IRemoteSandboxBusiness {

  /**
   * Class literals cached lazily on first use; each call site checks for null and fills the field
   * through class$, so a race only repeats the same lookup.
   */
  static Class class$com$melreza$xmeta$exception$ServiceException;
  static Class class$com$melreza$xmeta$crud$InternalQueryHandle;
  static Class class$com$melreza$xmeta$exception$usage$InvalidUsageException;
  static Class class$com$melreza$xmeta$shared$repository$IRepositoryBusiness;
  static Class class$com$melreza$xmeta$shared$repository$InternalMethodOptions;
  static Class class$java$util$Vector;
  static Class class$java$lang$String;

  public Vector getQueryInputParameters2(InternalQueryHandle queryHandle, InternalMethodOptions methodOptions) throws ServiceException, RemoteException, InvalidUsageException {
    try {
      // Loops only to retry: a RemarshalException on the remote path, or a null ServantObject on
      // the local path, restarts the call from the top, rechecking whether the servant is local.
      for (;;) {
        if (!Util.isLocal(this)) {
          InputStream in = null;
          try {
            OutputStream out = (OutputStream) _request("getQueryInputParameters2", true);
            out.write_value(queryHandle, class$com$melreza$xmeta$crud$InternalQueryHandle != null ? class$com$melreza$xmeta$crud$InternalQueryHandle : (class$com$melreza$xmeta$crud$InternalQueryHandle = class$("com.melreza.xmeta.crud.InternalQueryHandle")));
            out.write_value(methodOptions, class$com$melreza$xmeta$shared$repository$InternalMethodOptions != null ? class$com$melreza$xmeta$shared$repository$InternalMethodOptions : (class$com$melreza$xmeta$shared$repository$InternalMethodOptions = class$("com.melreza.xmeta.shared.repository.InternalMethodOptions")));
            in = (InputStream) _invoke(out);
            Vector _result = (Vector) in.read_value(class$java$util$Vector != null ? class$java$util$Vector : (class$java$util$Vector = class$("java.util.Vector")));
            return _result;
          } catch (ApplicationException _ax) {
            in = (InputStream) _ax.getInputStream();
            // The reply stream starts with the repository id of the user exception, and the value
            // that follows is read only after the id picks its declared type.
            String _id = in.read_string();
            // These repository ids must match the ones the server side writes for ServiceException
            // and InvalidUsageException; a mismatch turns a declared exception into
            // UnexpectedException.
            if (_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
              throw (ServiceException) in.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
            }
            if (_id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0")) {
              throw (InvalidUsageException) in.read_value(class$com$melreza$xmeta$exception$usage$InvalidUsageException != null ? class$com$melreza$xmeta$exception$usage$InvalidUsageException : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")));
            } else {
              // Any id not declared by this method becomes UnexpectedException, a RemoteException,
              // rather than an unchecked error.
              throw new UnexpectedException(_id);
            }
          } catch (RemarshalException _rm) {
            continue;
          } catch (SystemException _ex) {
            // CORBA system exceptions are mapped to their RemoteException equivalents so callers
            // see only the declared RMI exception types.
            throw Util.mapSystemException(_ex);
          } finally {
            // Runs on every exit path, including retries and throws; in is still null when
            // _request or _invoke fails before a reply arrives.
            _releaseReply(in);
          }
        } else {
          // A null ServantObject means the local servant is unavailable for this call or not of
          // the expected type, so the loop retries and may take the remote path.
          ServantObject _so = _servant_preinvoke("getQueryInputParameters2", class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
          if (_so == null) {
            continue;
          }
          try {
            // Both arguments are copied in one copyObjects call so that an object reachable from
            // both stays shared in the copies, as it would after a single remote marshal; the
            // servant never sees the caller's own instances.
            Object _tmp[] = Util.copyObjects(new Object[] { queryHandle,
                                                            methodOptions }, _orb());
            InternalQueryHandle queryHandle_copy = (InternalQueryHandle) _tmp[0];
            InternalMethodOptions methodOptions_copy = (InternalMethodOptions) _tmp[1];
            Vector _result = ((IRepositoryBusiness) _so.servant).getQueryInputParameters2(queryHandle_copy,
                                                                                          methodOptions_copy);
            // The result is copied back so the caller cannot alias state held by the local
            // servant, matching pass-by-value remote semantics.
            _result = (Vector) Util.copyObject(_result, _orb());
            return _result;
          } catch (Throwable _ex) {
            // The thrown object is copied too, so the caller gets an independent exception just as
            // a remote caller would; only the declared checked types are rethrown as-is, and
            // everything else is wrapped.
            Throwable _exception = (Throwable) Util.copyObject(_ex, _orb());
            if (_exception instanceof ServiceException) {
              throw (ServiceException) _exception;
            }
            if (_exception instanceof InvalidUsageException) {
              throw (InvalidUsageException) _exception;
            }
            throw Util.wrapException(_exception);
          } finally {
            // Must pair with every successful _servant_preinvoke, even when the servant throws, or
            // the ORB's local dispatch state is left open.
            _servant_postinvoke(_so);
          }
        }
      }
    } catch (Throwable t) {
      // All exceptions, declared or not, pass through rethrow$ before leaving the method.
      throw rethrow$(t);
    }
  }

  /**
   * Unlike the other two methods, this one declares only ServiceException, so an InvalidUsageEx id
   * from the server arrives as UnexpectedException.
   */
  public String getQueryStatus(InternalQueryHandle queryHandle) throws ServiceException, RemoteException {
    try {
      for (;;) {
        if (!Util.isLocal(this)) {
          InputStream in = null;
          try {
            OutputStream out = (OutputStream) _request("getQueryStatus", true);
            out.write_value(queryHandle, class$com$melreza$xmeta$crud$InternalQueryHandle != null ? class$com$melreza$xmeta$crud$InternalQueryHandle : (class$com$melreza$xmeta$crud$InternalQueryHandle = class$("com.melreza.xmeta.crud.InternalQueryHandle")));
            in = (InputStream) _invoke(out);
            String _result = (String) in.read_value(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
            return _result;
          } catch (ApplicationException _ax) {
            in = (InputStream) _ax.getInputStream();
            String _id = in.read_string();
            if (_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
              throw (ServiceException) in.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
            } else {
              throw new UnexpectedException(_id);
            }
          } catch (RemarshalException _rm) {
            continue;
          } catch (SystemException _ex) {
            throw Util.mapSystemException(_ex);
          } finally {
            _releaseReply(in);
          }
        } else {
          ServantObject _so = _servant_preinvoke("getQueryStatus", class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
          if (_so == null) {
            continue;
          }
          try {
            // A single argument uses copyObject rather than copyObjects; there is nothing to share
            // between arguments.
            InternalQueryHandle queryHandle_copy = (InternalQueryHandle) Util.copyObject(queryHandle, _orb());
            String _result = ((IRepositoryBusiness) _so.servant).getQueryStatus(queryHandle_copy);
            // The String result is returned without a copy; it is a value the caller cannot
            // change.
            return _result;
          } catch (Throwable _ex) {
            Throwable _exception = (Throwable) Util.copyObject(_ex, _orb());
            if (_exception instanceof ServiceException) {
              throw (ServiceException) _exception;
            }
            // Any other throwable from the servant, including unchecked ones, is wrapped by the
            // ORB utility rather than rethrown directly.
            throw Util.wrapException(_exception);
          } finally {
            _servant_postinvoke(_so);
          }
        }
      }
    } catch (Throwable t) {
      throw rethrow$(t);
    }
  }

  public String getQueryStatus2(InternalQueryHandle queryHandle, InternalMethodOptions methodOptions) throws ServiceException, InvalidUsageException, RemoteException {
    try {
      for (;;) {
        if (!Util.isLocal(this)) {
          InputStream in = null;
          try {
            OutputStream out = (OutputStream) _request("getQueryStatus2", true);
            out.write_value(queryHandle, class$com$melreza$xmeta$crud$InternalQueryHandle != null ? class$com$melreza$xmeta$crud$InternalQueryHandle : (class$com$melreza$xmeta$crud$InternalQueryHandle = class$("com.melreza.xmeta.crud.InternalQueryHandle")));
            out.write_value(methodOptions, class$com$melreza$xmeta$shared$repository$InternalMethodOptions != null ? class$com$melreza$xmeta$shared$repository$InternalMethodOptions : (class$com$melreza$xmeta$shared$repository$InternalMethodOptions = class$("com.melreza.xmeta.shared.repository.InternalMethodOptions")));
            in = (InputStream) _invoke(out);
            String _result = (String) in.read_value(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
            return _result;
          } catch (ApplicationException _ax) {
            in = (InputStream) _ax.getInputStream();
            String _id = in.read_string();
            if (_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
              throw (ServiceException) in.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
            }
            if (_id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0")) {
              throw (InvalidUsageException) in.read_value(class$com$melreza$xmeta$exception$usage$InvalidUsageException != null ? class$com$melreza$xmeta$exception$usage$InvalidUsageException : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")));
            } else {
              throw new UnexpectedException(_id);
            }
          } catch (RemarshalException _rm) {
            continue;
          } catch (SystemException _ex) {
            throw Util.mapSystemException(_ex);
          } finally {
            _releaseReply(in);
          }
        } else {
          ServantObject _so = _servant_preinvoke("getQueryStatus2", class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
          if (_so == null) {
            continue;
          }
          try {
            Object _tmp[] = Util.copyObjects(new Object[] { queryHandle,
                                                            methodOptions }, _orb());
            InternalQueryHandle queryHandle_copy = (InternalQueryHandle) _tmp[0];
            InternalMethodOptions methodOptions_copy = (InternalMethodOptions) _tmp[1];
            // Like getQueryStatus, the String result goes back uncopied, while
            // getQueryInputParameters2 copies its Vector result.
            String _result = ((IRepositoryBusiness) _so.servant).getQueryStatus2(queryHandle_copy, methodOptions_copy);
            return _result;
          } catch (Throwable _ex) {
            Throwable _exception = (Throwable) Util.copyObject(_ex, _orb());
            if (_exception instanceof ServiceException) {
              throw (ServiceException) _exception;
            }
            if (_exception instanceof InvalidUsageException) {
              throw (InvalidUsageException) _exception;
            }
            throw Util.wrapException(_exception);
          } finally {
            _servant_postinvoke(_so);
          }
        }
      }
    } catch (Throwable t) {
      throw rethrow$(t);
    }
  }
}
