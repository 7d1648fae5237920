package com.melreza.xmeta.shared.repository.operational;
import com.melreza.xmeta.exception.ServiceException;
import com.melreza.xmeta.shared.repository.IRepositoryBusiness;
import com.melreza.xmeta.shared.repository.InternalMethodOptions;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.util.List;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;
import org.omg.CORBA_2_3.portable.OutputStream;

/**
 * Client-side RMI-IIOP stub for IOperationalRepositoryRemoteStatefulService. Every method first
 * tries an in-process call on the servant when the target is local, and otherwise marshals the
 * call over IIOP. Both paths loop until one finishes or throws.
 */
public class _IOperationalRepositoryRemoteStatefulService_Stub extends Stub implements IOperationalRepositoryRemoteStatefulService {

  /**
   * Class objects are looked up lazily by name with class$ on first use and then reused from these
   * fields. Concurrent first calls may each do the lookup, and the result is the same either way.
   */
  static Class class$com$melreza$xmeta$exception$ServiceException;
  static Class class$java$util$List;
  static Class class$com$melreza$xmeta$shared$repository$IRepositoryBusiness;
  static Class class$com$melreza$xmeta$shared$repository$InternalMethodOptions;
  static Class class$java$lang$String;

  public String getRegisteredEPackage(String ePackageId)
    throws ServiceException, RemoteException
  {
    try {
      while (true) {
        // The locality check is repeated on each pass of the loop, so a retry can switch between
        // the local and the remote path.
        if (Util.isLocal(this)) {
          ServantObject sobj = _servant_preinvoke("getRegisteredEPackage", class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
          if (sobj == null)
          {
            // A null servant means the local object can't be used for this call (e.g. it moved or
            // the policy forbids it), so the loop retries and Util.isLocal may now route to the
            // remote path.
            continue;
          }
          try {
            return ((IRepositoryBusiness)sobj.servant).getRegisteredEPackage(ePackageId);
          } catch (Throwable ex) {
            // The exception is copied through the ORB so the caller never shares an object with
            // the servant, matching remote-call semantics. Only ServiceException is rethrown as
            // itself; anything else is wrapped by Util.wrapException.
            Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
            if ((exCopy instanceof ServiceException))
              throw ((ServiceException)exCopy); else
              throw Util.wrapException(exCopy);
          }
          finally
          {
            // Runs on every exit from the local branch, including a return or a throw, so each
            // successful _servant_preinvoke is always paired with a postinvoke.
            _servant_postinvoke(sobj);
          }
        }
        InputStream in = null;
        try {
          // The second argument true asks for a reply, so _invoke blocks until the result or an
          // exception arrives.
          OutputStream out = (OutputStream)_request("getRegisteredEPackage", true);
          // Parameters are written in the same order the server reads them: the id first, then
          // options in the two-argument variants. A null ePackageId is still written as a value.
          out.write_value(ePackageId, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
          in = (InputStream)_invoke(out);
          return (String)in.read_value(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
        }
        catch (ApplicationException ex) {
          in = (InputStream)ex.getInputStream();
          String _id = in.read_string();

          // The repository id must match the declared server exception exactly. Only that id is
          // unmarshalled as ServiceException, and the value must be read before the reply is
          // released in finally.
          if (_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
            throw ((ServiceException)in.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException"))));

          // An empty RemarshalException handler is deliberate: it falls through to the while loop,
          // so the whole request is rebuilt and sent again, possibly to a forwarded target. Any
          // other ApplicationException id becomes UnexpectedException.
          throw new UnexpectedException(_id); } catch (RemarshalException rm) {
        }
        catch (SystemException ex) {
          // CORBA system exceptions are mapped to the RemoteException family, so callers see only
          // the declared throws types.
          throw Util.mapSystemException(ex);
        } finally {
          // The reply is released on every path. in is still null if the request failed before a
          // reply was read, and the release call receives that null.
          _releaseReply(in);
        }
      }
    } catch (Throwable undeclared$) {
      // Any throwable that escapes the paths above is passed to rethrow$ and thrown from here.
      throw rethrow$(undeclared$);
    }
  }

  public String getRegisteredEPackage2(String ePackageId, InternalMethodOptions options)
    throws ServiceException, RemoteException
  {
    try {
      while (true) {
        if (Util.isLocal(this)) {
          ServantObject sobj = _servant_preinvoke("getRegisteredEPackage2", class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
          if (sobj == null)
          {
            continue;
          }
          try {
            // Arguments are copied before the local call because the servant could otherwise
            // modify the caller's String or options object. The copies replace the parameters so
            // the servant sees only the copies.
            Object[] args = Util.copyObjects(new Object[] { ePackageId, options }, _orb());
            ePackageId = (String)args[0];
            options = (InternalMethodOptions)args[1];
            return ((IRepositoryBusiness)sobj.servant).getRegisteredEPackage2(ePackageId, options);
          } catch (Throwable ex) {
            Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
            if ((exCopy instanceof ServiceException))
              throw ((ServiceException)exCopy); else
              throw Util.wrapException(exCopy);
          }
          finally
          {
            _servant_postinvoke(sobj);
          }
        }
        InputStream in = null;
        try {
          OutputStream out = (OutputStream)_request("getRegisteredEPackage2", true);
          out.write_value(ePackageId, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
          out.write_value(options, class$com$melreza$xmeta$shared$repository$InternalMethodOptions != null ? class$com$melreza$xmeta$shared$repository$InternalMethodOptions : (class$com$melreza$xmeta$shared$repository$InternalMethodOptions = class$("com.melreza.xmeta.shared.repository.InternalMethodOptions")));
          in = (InputStream)_invoke(out);
          return (String)in.read_value(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
        }
        catch (ApplicationException ex) {
          in = (InputStream)ex.getInputStream();
          String _id = in.read_string();

          if (_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
            throw ((ServiceException)in.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException"))));

          throw new UnexpectedException(_id); } catch (RemarshalException rm) {
        }
        catch (SystemException ex) {
          throw Util.mapSystemException(ex);
        } finally {
          _releaseReply(in);
        }
      }
    } catch (Throwable undeclared$) {
      throw rethrow$(undeclared$);
    }
  }

  public List getRegisteredEPackageAndDependencies(String ePackageId)
    throws ServiceException, RemoteException
  {
    try {
      while (true) {
        if (Util.isLocal(this)) {
          ServantObject sobj = _servant_preinvoke("getRegisteredEPackageAndDependencies", class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
          if (sobj == null)
          {
            continue;
          }
          try {
            // The returned List is copied as well, so the caller and servant never hold the same
            // list. In getRegisteredEPackage only a String is returned, and that call has no copy
            // step.
            return (List)Util.copyObject(((IRepositoryBusiness)sobj.servant).getRegisteredEPackageAndDependencies(ePackageId), _orb());
          } catch (Throwable ex) {
            Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
            if ((exCopy instanceof ServiceException))
              throw ((ServiceException)exCopy); else
              throw Util.wrapException(exCopy);
          }
          finally
          {
            _servant_postinvoke(sobj);
          }
        }
        InputStream in = null;
        try {
          OutputStream out = (OutputStream)_request("getRegisteredEPackageAndDependencies", true);
          out.write_value(ePackageId, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
          in = (InputStream)_invoke(out);
          return (List)in.read_value(class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List")));
        }
        catch (ApplicationException ex) {
          in = (InputStream)ex.getInputStream();
          String _id = in.read_string();

          if (_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
            throw ((ServiceException)in.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException"))));

          throw new UnexpectedException(_id); } catch (RemarshalException rm) {
        }
        catch (SystemException ex) {
          throw Util.mapSystemException(ex);
        } finally {
          _releaseReply(in);
        }
      }
    } catch (Throwable undeclared$) {
      throw rethrow$(undeclared$);
    }
  }

  public List getRegisteredEPackageAndDependencies2(String ePackageId, InternalMethodOptions options)
    throws ServiceException, RemoteException
  {
    try {
      while (true) {
        if (Util.isLocal(this)) {
          ServantObject sobj = _servant_preinvoke("getRegisteredEPackageAndDependencies2", class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
          if (sobj == null)
          {
            continue;
          }
          try {
            Object[] args = Util.copyObjects(new Object[] { ePackageId, options }, _orb());
            ePackageId = (String)args[0];
            options = (InternalMethodOptions)args[1];
            // Both directions are copied here: the arguments above and the result on this line,
            // giving local calls the same by-value behaviour as the IIOP path.
            return (List)Util.copyObject(((IRepositoryBusiness)sobj.servant).getRegisteredEPackageAndDependencies2(ePackageId, options), _orb());
          } catch (Throwable ex) {
            Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
            if ((exCopy instanceof ServiceException))
              throw ((ServiceException)exCopy); else
              throw Util.wrapException(exCopy);
          }
          finally
          {
            _servant_postinvoke(sobj);
          }
        }
        InputStream in = null;
        try {
          OutputStream out = (OutputStream)_request("getRegisteredEPackageAndDependencies2", true);
          out.write_value(ePackageId, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
          out.write_value(options, class$com$melreza$xmeta$shared$repository$InternalMethodOptions != null ? class$com$melreza$xmeta$shared$repository$InternalMethodOptions : (class$com$melreza$xmeta$shared$repository$InternalMethodOptions = class$("com.melreza.xmeta.shared.repository.InternalMethodOptions")));
          in = (InputStream)_invoke(out);
          return (List)in.read_value(class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List")));
        }
        catch (ApplicationException ex) {
          in = (InputStream)ex.getInputStream();
          String _id = in.read_string();

          if (_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
            throw ((ServiceException)in.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException"))));

          throw new UnexpectedException(_id); } catch (RemarshalException rm) {
        }
        catch (SystemException ex) {
          throw Util.mapSystemException(ex);
        } finally {
          _releaseReply(in);
        }
      }
    } catch (Throwable undeclared$) {
      throw rethrow$(undeclared$);
    }
  }

}
