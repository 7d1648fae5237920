package com.melreza.xmeta.shared.repository.operational;
import com.melreza.xmeta.crud.InternalQueryHandle;
import com.melreza.xmeta.exception.ServiceException;
import com.melreza.xmeta.exception.usage.InvalidUsageException;
import com.melreza.xmeta.shared.repository.InternalMethodOptions;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.util.Vector;

import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

/**
 * Client-side RMI-IIOP stub for the operational repository: each method either marshals a call
 * over IIOP to a remote servant or, when the target is in the same process, calls the servant
 * directly on copied arguments so both paths behave as if by value.
 */
public class _IOperationalRepositoryBusiness_Stub extends Stub implements IOperationalRepositoryBusiness, Remote {

  public Vector getQueryInputParameters2(InternalQueryHandle handle, InternalMethodOptions options) throws ServiceException, RemoteException, InvalidUsageException {
    try {
      if (!Util.isLocal(this)) {
        try {
          org.omg.CORBA_2_3.portable.InputStream in = null;
          try {
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) _request("getQueryInputParameters2", true);
            // write_value needs the declared parameter type, not the runtime class, to encode the
            // value as the interface signature describes.
            out.write_value(handle, (class$com$melreza$xmeta$crud$InternalQueryHandle != null) ? class$com$melreza$xmeta$crud$InternalQueryHandle : (class$com$melreza$xmeta$crud$InternalQueryHandle = class$("com.melreza.xmeta.crud.InternalQueryHandle")));
            out.write_value(options, (class$com$melreza$xmeta$shared$repository$InternalMethodOptions != null) ? class$com$melreza$xmeta$shared$repository$InternalMethodOptions : (class$com$melreza$xmeta$shared$repository$InternalMethodOptions = class$("com.melreza.xmeta.shared.repository.InternalMethodOptions")));
            in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(out);
            Vector __result = (Vector) in.read_value((class$java$util$Vector != null) ? class$java$util$Vector : (class$java$util$Vector = class$("java.util.Vector")));
            return __result;
          }
          catch (org.omg.CORBA.portable.ApplicationException ex) {
            in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
            String _id = in.read_string();
            // The repository id string selects which declared exception type to read back; it must
            // match the id the server side writes, or the call ends in UnexpectedException.
            if (_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
              throw (ServiceException) in.read_value((class$com$melreza$xmeta$exception$ServiceException != null) ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
            else if (_id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0"))
              throw (InvalidUsageException) in.read_value((class$com$melreza$xmeta$exception$usage$InvalidUsageException != null) ? class$com$melreza$xmeta$exception$usage$InvalidUsageException : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")));
            else
              throw new UnexpectedException(_id);
          }
          catch (org.omg.CORBA.portable.RemarshalException _rm) {
            // A remarshal request means the ORB wants the call sent again, for example after a
            // location forward; the method simply calls itself, so the new attempt redoes the
            // local-or-remote check.
            return getQueryInputParameters2(handle, options);
          }
          finally {
            // The reply stream is released on every exit, including exceptions and remarshal; in
            // stays null when the request fails before _invoke returns.
            _releaseReply(in);
          }
        }
        catch (org.omg.CORBA.SystemException ex) {
          // CORBA system exceptions are mapped to the RemoteException subclasses that callers of a
          // Remote interface expect.
          throw Util.mapSystemException(ex);
        }
      }
      else {
        // The servant is looked up under IRepositoryBusiness, not IOperationalRepositoryBusiness,
        // and the servant is cast to that type below; the servant must implement it or the cast
        // fails.
        org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("getQueryInputParameters2", (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null) ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
        // A null servant object means the local fast path is not allowed for this call, so the
        // call is retried and takes the path chosen by the fresh isLocal check.
        if (so == null)
          return getQueryInputParameters2(handle, options);
        try {
          // Arguments are copied together in one call so that shared references between handle and
          // options stay shared in the copies, as they would after a real marshal.
          Object[] copies = Util.copyObjects(new Object[] { handle, options }, _orb());
          handle = (InternalQueryHandle) copies[0];
          options = (InternalMethodOptions) copies[1];
          Vector __result = ((com.melreza.xmeta.shared.repository.IRepositoryBusiness) so.servant).getQueryInputParameters2(handle, options);
          // The result is copied too, so the caller cannot alter state held by the local servant;
          // getQueryStatus skips this because a String is immutable.
          return (Vector) Util.copyObject(__result, _orb());
        }
        catch (Throwable ex) {
          // The exception is copied before it is thrown so the caller never holds an object the
          // servant may still reference, matching the remote path where exceptions arrive
          // deserialized.
          Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
          if (exCopy instanceof ServiceException)
            throw (ServiceException) exCopy;
          if (exCopy instanceof InvalidUsageException)
            throw (InvalidUsageException) exCopy;
          // Any other exception from the servant is wrapped so only declared checked exceptions or
          // runtime ones leave the method.
          throw Util.wrapException(exCopy);
        }
        finally {
          _servant_postinvoke(so);
        }
      }
    }
    catch (Throwable undeclared$) {
      // This catch covers the whole method so that checked throwables outside the declared list
      // are passed to rethrow$ rather than escaping unchecked.
      throw rethrow$(undeclared$);
    }
  }

  public String getQueryStatus(InternalQueryHandle handle) throws ServiceException, RemoteException {
    try {
      if (!Util.isLocal(this)) {
        try {
          org.omg.CORBA_2_3.portable.InputStream in = null;
          try {
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) _request("getQueryStatus", true);
            out.write_value(handle, (class$com$melreza$xmeta$crud$InternalQueryHandle != null) ? class$com$melreza$xmeta$crud$InternalQueryHandle : (class$com$melreza$xmeta$crud$InternalQueryHandle = class$("com.melreza.xmeta.crud.InternalQueryHandle")));
            in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(out);
            String __result = (String) in.read_value((class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
            return __result;
          }
          catch (org.omg.CORBA.portable.ApplicationException ex) {
            in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
            String _id = in.read_string();
            // getQueryStatus declares only ServiceException, so unlike the two-argument methods
            // there is no InvalidUsageException branch here.
            if (_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
              throw (ServiceException) in.read_value((class$com$melreza$xmeta$exception$ServiceException != null) ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
            else
              throw new UnexpectedException(_id);
          }
          catch (org.omg.CORBA.portable.RemarshalException _rm) {
            return getQueryStatus(handle);
          }
          finally {
            _releaseReply(in);
          }
        }
        catch (org.omg.CORBA.SystemException ex) {
          throw Util.mapSystemException(ex);
        }
      }
      else {
        org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("getQueryStatus", (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null) ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
        if (so == null)
          return getQueryStatus(handle);
        try {
          // A single argument is copied with copyObject rather than copyObjects.
          handle = (InternalQueryHandle) Util.copyObject(handle, _orb());
          String __result = ((com.melreza.xmeta.shared.repository.IRepositoryBusiness) so.servant).getQueryStatus(handle);
          return __result;
        }
        catch (Throwable ex) {
          Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
          if (exCopy instanceof ServiceException)
            throw (ServiceException) exCopy;
          throw Util.wrapException(exCopy);
        }
        finally {
          _servant_postinvoke(so);
        }
      }
    }
    catch (Throwable undeclared$) {
      throw rethrow$(undeclared$);
    }
  }

  public String getQueryStatus2(InternalQueryHandle handle, InternalMethodOptions options) throws ServiceException, InvalidUsageException, RemoteException {
    try {
      if (!Util.isLocal(this)) {
        try {
          org.omg.CORBA_2_3.portable.InputStream in = null;
          try {
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) _request("getQueryStatus2", true);
            out.write_value(handle, (class$com$melreza$xmeta$crud$InternalQueryHandle != null) ? class$com$melreza$xmeta$crud$InternalQueryHandle : (class$com$melreza$xmeta$crud$InternalQueryHandle = class$("com.melreza.xmeta.crud.InternalQueryHandle")));
            out.write_value(options, (class$com$melreza$xmeta$shared$repository$InternalMethodOptions != null) ? class$com$melreza$xmeta$shared$repository$InternalMethodOptions : (class$com$melreza$xmeta$shared$repository$InternalMethodOptions = class$("com.melreza.xmeta.shared.repository.InternalMethodOptions")));
            in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(out);
            String __result = (String) in.read_value((class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
            return __result;
          }
          catch (org.omg.CORBA.portable.ApplicationException ex) {
            in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
            String _id = in.read_string();
            if (_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
              throw (ServiceException) in.read_value((class$com$melreza$xmeta$exception$ServiceException != null) ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
            else if (_id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0"))
              throw (InvalidUsageException) in.read_value((class$com$melreza$xmeta$exception$usage$InvalidUsageException != null) ? class$com$melreza$xmeta$exception$usage$InvalidUsageException : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")));
            else
              throw new UnexpectedException(_id);
          }
          catch (org.omg.CORBA.portable.RemarshalException _rm) {
            return getQueryStatus2(handle, options);
          }
          finally {
            _releaseReply(in);
          }
        }
        catch (org.omg.CORBA.SystemException ex) {
          throw Util.mapSystemException(ex);
        }
      }
      else {
        org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("getQueryStatus2", (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null) ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
        if (so == null)
          return getQueryStatus2(handle, options);
        try {
          Object[] copies = Util.copyObjects(new Object[] { handle, options }, _orb());
          handle = (InternalQueryHandle) copies[0];
          options = (InternalMethodOptions) copies[1];
          String __result = ((com.melreza.xmeta.shared.repository.IRepositoryBusiness) so.servant).getQueryStatus2(handle, options);
          return __result;
        }
        catch (Throwable ex) {
          Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
          if (exCopy instanceof ServiceException)
            throw (ServiceException) exCopy;
          if (exCopy instanceof InvalidUsageException)
            throw (InvalidUsageException) exCopy;
          throw Util.wrapException(exCopy);
        }
        finally {
          _servant_postinvoke(so);
        }
      }
    }
    catch (Throwable undeclared$) {
      throw rethrow$(undeclared$);
    }
  }

  /**
   * Cached Class objects, each filled on first use through class$ by name and reused afterwards; a
   * race between threads at worst loads the same Class twice.
   */
  static Class class$com$melreza$xmeta$exception$ServiceException;

  static Class class$com$melreza$xmeta$crud$InternalQueryHandle;

  static Class class$com$melreza$xmeta$exception$usage$InvalidUsageException;

  static Class class$com$melreza$xmeta$shared$repository$IRepositoryBusiness;

  static Class class$com$melreza$xmeta$shared$repository$InternalMethodOptions;

  static Class class$java$util$Vector;

  static Class class$java$lang$String;
}
