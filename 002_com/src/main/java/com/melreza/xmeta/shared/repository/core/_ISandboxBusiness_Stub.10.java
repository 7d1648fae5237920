package com.melreza.xmeta.shared.repository.core;

import com.melreza.xmeta.crud.InternalQueryHandle;
import com.melreza.xmeta.exception.ServiceException;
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

/**
 * Client-side RMI-IIOP stub for the sandbox business remote interface. Each call is either
 * marshalled to the remote object or, when the servant is local, dispatched directly on
 * copies of the arguments; declared exceptions are mapped back to the caller.
 */
public class _ISandboxBusiness_Stub extends Stub implements ISandboxBusiness, Remote {

  static Class class$com$melreza$xmeta$exception$ServiceException;
  static Class class$com$melreza$xmeta$crud$InternalQueryHandle;
  static Class class$com$melreza$xmeta$exception$usage$InvalidUsageException;
  static Class class$com$melreza$xmeta$shared$repository$IRepositoryBusiness;
  static Class class$com$melreza$xmeta$shared$repository$InternalMethodOptions;
  static Class class$java$util$Vector;
  static Class class$java$lang$String;

  public java.util.Vector getQueryInputParameters2 (InternalQueryHandle handle, InternalMethodOptions options) throws com.melreza.xmeta.exception.ServiceException, java.rmi.RemoteException, com.melreza.xmeta.exception.usage.InvalidUsageException {
    try {
      // retried until the request is not remarshalled and a servant is available
      while (true) {
        if (!Util.isLocal(this)) {
          InputStream in = null;
          try {
            try {
              OutputStream out = (OutputStream)_request ("getQueryInputParameters2", true);
              out.write_value (handle, class$com$melreza$xmeta$crud$InternalQueryHandle != null ? class$com$melreza$xmeta$crud$InternalQueryHandle : (class$com$melreza$xmeta$crud$InternalQueryHandle = class$("com.melreza.xmeta.crud.InternalQueryHandle")));
              out.write_value (options, class$com$melreza$xmeta$shared$repository$InternalMethodOptions != null ? class$com$melreza$xmeta$shared$repository$InternalMethodOptions : (class$com$melreza$xmeta$shared$repository$InternalMethodOptions = class$("com.melreza.xmeta.shared.repository.InternalMethodOptions")));
              in = (InputStream)_invoke(out);
              // The reply body is read as a value of the declared return type; the cast is
              // unchecked until this point, so a server returning another type fails here with
              // ClassCastException.
              return (Vector) in.read_value (class$java$util$Vector != null ? class$java$util$Vector : (class$java$util$Vector = class$("java.util.Vector")));
            }
            catch (ApplicationException _ex) {
              in = (InputStream)_ex.getInputStream ();
              String _id = in.read_string();
              // The repository ID read from the reply selects which declared exception to
              // unmarshal; it must match the ID the server writes for that exception type, or the
              // caller gets UnexpectedException instead.
              if (_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
                throw (com.melreza.xmeta.exception.ServiceException)in.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
              }
              if (_id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0")) {
                throw (com.melreza.xmeta.exception.usage.InvalidUsageException)in.read_value(class$com$melreza$xmeta$exception$usage$InvalidUsageException != null ? class$com$melreza$xmeta$exception$usage$InvalidUsageException : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")));
              }
              // Any user exception whose ID matches none of the declared types is reported as
              // UnexpectedException carrying the ID, since the method cannot throw undeclared
              // checked exceptions.
              throw new UnexpectedException(_id);
            }
            catch (RemarshalException _rm) {
              // RemarshalException means the ORB wants the request sent again, for example after a
              // location forward; the loop restarts and a fresh request is built from the original
              // arguments.
              continue;
            }
          }
          catch (SystemException _sys) {
            // CORBA system exceptions are turned into the matching RemoteException subtype so
            // callers only see java.rmi exceptions.
            throw Util.mapSystemException (_sys);
          }
          finally {
            // Runs on every exit path, including the continue above; in is null when the request
            // failed before a reply arrived.
            _releaseReply (in);
          }
        }
        else {
          // Local dispatch asks for a servant implementing IRepositoryBusiness, not
          // ISandboxBusiness; the servant is cast to that type below.
          ServantObject so = _servant_preinvoke ("getQueryInputParameters2", class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
          // A null servant means local dispatch is not possible right now, so the loop goes round
          // and re-checks whether the object is still local.
          if (so == null)  continue;
          try {
            // Both arguments are copied in one call so that shared references between them stay
            // shared in the copies, giving the servant the same pass-by-value view a remote call
            // would.
            Object[] _copies = Util.copyObjects(new Object[] { handle, options }, _orb());
            InternalQueryHandle _h_copy = (InternalQueryHandle) _copies[0];
            InternalMethodOptions _options_copy = (InternalMethodOptions) _copies[1];
            // The result is copied too, so the caller cannot alter state the servant still holds.
            java.util.Vector _result = (java.util.Vector) Util.copyObject (((com.melreza.xmeta.shared.repository.IRepositoryBusiness)so.servant).getQueryInputParameters2 (_h_copy, _options_copy), _orb());
            return _result;
          }
          catch (Throwable _ex) {
            // The exception is copied before being rethrown so the caller never shares the
            // servant's exception object.
            Throwable _exCopy = (Throwable)Util.copyObject (_ex, _orb());
            if (_exCopy instanceof com.melreza.xmeta.exception.ServiceException) {
              throw (com.melreza.xmeta.exception.ServiceException)_exCopy;
            }
            if (_exCopy instanceof com.melreza.xmeta.exception.usage.InvalidUsageException) {
              throw (com.melreza.xmeta.exception.usage.InvalidUsageException)_exCopy;
            }
            // Anything not declared, such as a runtime exception or error, is wrapped for the
            // caller rather than passed through as is.
            throw Util.wrapException (_exCopy);
          }
          finally {
            // Must pair with the preinvoke above on every path, including when the servant throws.
            _servant_postinvoke (so);
          }
        }
      }
    } catch (Throwable rmie) { throw rethrow$(rmie); }
  }

  /**
   * Same pattern as getQueryInputParameters2, but only ServiceException is declared, so an
   * InvalidUsageException from the server arrives as UnexpectedException remotely or is wrapped
   * locally.
   */
  public java.lang.String getQueryStatus (InternalQueryHandle handle) throws com.melreza.xmeta.exception.ServiceException, java.rmi.RemoteException {
    try {
      while (true) {
        if (!Util.isLocal(this)) {
          InputStream in = null;
          try {
            try {
              OutputStream out = (OutputStream)_request ("getQueryStatus", true);
              out.write_value (handle, class$com$melreza$xmeta$crud$InternalQueryHandle != null ? class$com$melreza$xmeta$crud$InternalQueryHandle : (class$com$melreza$xmeta$crud$InternalQueryHandle = class$("com.melreza.xmeta.crud.InternalQueryHandle")));
              in = (InputStream)_invoke(out);
              // A null status is written and read as a null value, so callers can receive null
              // here.
              return (String) in.read_value (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
            }
            catch (ApplicationException _ex) {
              in = (InputStream)_ex.getInputStream ();
              String _id = in.read_string();
              if (_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
                throw (com.melreza.xmeta.exception.ServiceException)in.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
              }
              throw new UnexpectedException(_id);
            }
            catch (RemarshalException _rm) {
              continue;
            }
          }
          catch (SystemException _sys) {
            throw Util.mapSystemException (_sys);
          }
          finally {
            _releaseReply (in);
          }
        }
        else {
          ServantObject so = _servant_preinvoke ("getQueryStatus", class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
          // No servant means the loop retries; it exits only by returning or throwing.
          if (so == null)  continue;
          try {
            // Only one argument, so a single copyObject is enough.
            InternalQueryHandle _h_copy = (InternalQueryHandle)Util.copyObject (handle, _orb());
            java.lang.String _result = ((com.melreza.xmeta.shared.repository.IRepositoryBusiness)so.servant)
              .getQueryStatus (_h_copy);
            // The String result is returned without a copy, unlike the Vector in
            // getQueryInputParameters2.
            return _result;
          }
          catch (Throwable _ex) {
            Throwable _exCopy = (Throwable)Util.copyObject (_ex, _orb());
            if (_exCopy instanceof com.melreza.xmeta.exception.ServiceException) {
              throw (com.melreza.xmeta.exception.ServiceException)_exCopy;
            }
            throw Util.wrapException (_exCopy);
          }
          finally {
            _servant_postinvoke (so);
          }
        }
      }
    } catch (Throwable rmie) { throw rethrow$(rmie); }
  }

  /**
   * Same flow as getQueryStatus but with options and with InvalidUsageException also declared; the
   * throws clause lists the exceptions in a different order from getQueryInputParameters2, which
   * has no effect on behaviour.
   */
  public java.lang.String getQueryStatus2 (InternalQueryHandle handle, InternalMethodOptions options) throws com.melreza.xmeta.exception.ServiceException, com.melreza.xmeta.exception.usage.InvalidUsageException, java.rmi.RemoteException {
    try {
      while (true) {
        if (!Util.isLocal(this)) {
          InputStream in = null;
          try {
            try {
              OutputStream out = (OutputStream)_request ("getQueryStatus2", true);
              out.write_value (handle, class$com$melreza$xmeta$crud$InternalQueryHandle != null ? class$com$melreza$xmeta$crud$InternalQueryHandle : (class$com$melreza$xmeta$crud$InternalQueryHandle = class$("com.melreza.xmeta.crud.InternalQueryHandle")));
              out.write_value (options, class$com$melreza$xmeta$shared$repository$InternalMethodOptions != null ? class$com$melreza$xmeta$shared$repository$InternalMethodOptions : (class$com$melreza$xmeta$shared$repository$InternalMethodOptions = class$("com.melreza.xmeta.shared.repository.InternalMethodOptions")));
              in = (InputStream)_invoke(out);
              return (String) in.read_value (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
            }
            catch (ApplicationException _ex) {
              in = (InputStream)_ex.getInputStream ();
              String _id = in.read_string();
              if (_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
                throw (com.melreza.xmeta.exception.ServiceException)in.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
              }
              if (_id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0")) {
                throw (com.melreza.xmeta.exception.usage.InvalidUsageException)in.read_value(class$com$melreza$xmeta$exception$usage$InvalidUsageException != null ? class$com$melreza$xmeta$exception$usage$InvalidUsageException : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")));
              }
              // As in the other methods, any unmatched exception ID ends up here.
              throw new UnexpectedException(_id);
            }
            catch (RemarshalException _rm) {
              continue;
            }
          }
          catch (SystemException _sys) {
            throw Util.mapSystemException (_sys);
          }
          finally {
            _releaseReply (in);
          }
        }
        else {
          ServantObject so = _servant_preinvoke ("getQueryStatus2", class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
          if (so == null)  continue;
          try {
            // handle and options are copied together to keep aliasing between them intact.
            Object[] _copies = Util.copyObjects(new Object[] { handle, options }, _orb());
            InternalQueryHandle queryHandle_copy = (InternalQueryHandle) _copies[0];
            InternalMethodOptions options_copy = (InternalMethodOptions) _copies[1];
            // The String result is returned to the caller uncopied.
            java.lang.String _result = ((com.melreza.xmeta.shared.repository.IRepositoryBusiness)so.servant).getQueryStatus2 (queryHandle_copy, options_copy);
            return _result;
          }
          catch (Throwable _ex) {
            Throwable _exCopy = (Throwable)Util.copyObject (_ex, _orb());
            if (_exCopy instanceof com.melreza.xmeta.exception.ServiceException) {
              throw (com.melreza.xmeta.exception.ServiceException)_exCopy;
            }
            if (_exCopy instanceof com.melreza.xmeta.exception.usage.InvalidUsageException) {
              throw (com.melreza.xmeta.exception.usage.InvalidUsageException)_exCopy;
            }
            // Undeclared exceptions from the local servant are wrapped for the caller.
            throw Util.wrapException (_exCopy);
          }
          finally {
            _servant_postinvoke (so);
          }
        }
      }
    } catch (Throwable rmie) { throw rethrow$(rmie); }
  }

} // class _ISandboxBusiness_Stub
