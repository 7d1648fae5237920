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
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;
import org.omg.CORBA_2_3.portable.OutputStream;

// RMI-IIOP client stub: each call goes over the ORB when the servant is remote and is
// dispatched to the colocated servant, with copied arguments and results, when it is local.
@SuppressWarnings({"rawtypes", "deprecation", "unchecked"})
public class _ISandboxRemoteStatelessService_Stub extends Stub
  implements ISandboxRemoteStatelessService
{
  static Class class$com$melreza$xmeta$exception$ServiceException;
  static Class class$com$melreza$xmeta$crud$InternalQueryHandle;
  static Class class$com$melreza$xmeta$exception$usage$InvalidUsageException;
  static Class class$com$melreza$xmeta$shared$repository$IRepositoryBusiness;
  static Class class$com$melreza$xmeta$shared$repository$InternalMethodOptions;
  static Class class$java$util$Vector;
  static Class class$java$lang$String;

  // Sends the handle and options, and returns a Vector of query input parameters. Checked failures
  // arrive as ServiceException or InvalidUsageException, and transport failures as
  // RemoteException.
  public Vector getQueryInputParameters2(InternalQueryHandle handle, InternalMethodOptions options)
    throws ServiceException, RemoteException, InvalidUsageException
  {
    try
    {
      // The loop ends only by return or throw. A remarshal request or a missing colocated servant
      // starts it again, and Util.isLocal is checked anew on each pass.
      while (true)
      {
        if (!Util.isLocal(this))
        {
          InputStream in = null;
          try
          {
            try
            {
              // The operation name must match the one the server dispatches on. The true flag asks
              // for a reply.
              OutputStream out = (OutputStream)_request("getQueryInputParameters2", true);
              // The arguments must be written in the same order the server reads them. Each Class
              // field is looked up on first use and cached after that.
              out.write_value(handle, class$com$melreza$xmeta$crud$InternalQueryHandle == null ? (class$com$melreza$xmeta$crud$InternalQueryHandle = class$("com.melreza.xmeta.crud.InternalQueryHandle")) : class$com$melreza$xmeta$crud$InternalQueryHandle);
              out.write_value(options, class$com$melreza$xmeta$shared$repository$InternalMethodOptions == null ? (class$com$melreza$xmeta$shared$repository$InternalMethodOptions = class$("com.melreza.xmeta.shared.repository.InternalMethodOptions")) : class$com$melreza$xmeta$shared$repository$InternalMethodOptions);
              in = (InputStream)_invoke(out);
              Vector result = (Vector)in.read_value(class$java$util$Vector == null ? (class$java$util$Vector = class$("java.util.Vector")) : class$java$util$Vector);
              return result;
            }
            catch (ApplicationException applicationException)
            {
              in = (InputStream)applicationException.getInputStream();
              // A user exception reply holds its repository id first, then the value. The id must
              // be read before read_value.
              String id = in.read_string();
              if (id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
                throw ((ServiceException)in.read_value(class$com$melreza$xmeta$exception$ServiceException == null ? (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")) : class$com$melreza$xmeta$exception$ServiceException));
              if (id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0"))
                throw ((InvalidUsageException)in.read_value(class$com$melreza$xmeta$exception$usage$InvalidUsageException == null ? (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")) : class$com$melreza$xmeta$exception$usage$InvalidUsageException));
              // An id not listed here cannot be turned back into a declared exception, so it is
              // reported with the id as the message.
              throw new UnexpectedException(id);
            }
            catch (RemarshalException remarshalException)
            {
              // the ORB asks for the request to be sent again
              continue;
            }
          }
          catch (SystemException systemException)
          {
            // Turns ORB system exceptions into the matching RemoteException subtype that callers
            // see.
            throw Util.mapSystemException(systemException);
          }
          finally
          {
            // This runs on every exit, including the remarshal retry, so each reply stream is
            // released before the next attempt. The stream is still null if no reply was read.
            _releaseReply(in);
          }
        }
        // Gets the colocated servant for in-process dispatch. The IRepositoryBusiness class is the
        // type the servant must implement.
        ServantObject servantObject = _servant_preinvoke("getQueryInputParameters2", class$com$melreza$xmeta$shared$repository$IRepositoryBusiness == null ? (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")) : class$com$melreza$xmeta$shared$repository$IRepositoryBusiness);
        // A null result means the servant cannot be used in-process now, so the loop retries and
        // may go remote.
        if (servantObject == null)
          continue;
        try
        {
          // Both arguments are copied in one call, so an object they share stays shared in the
          // copies. As over the wire, the servant never sees the caller's own instances.
          Object[] copies = Util.copyObjects(new Object[] { handle, options }, _orb());
          handle = (InternalQueryHandle)copies[0];
          options = (InternalMethodOptions)copies[1];
          // The Vector result is mutable, so it is copied back. Caller changes then do not reach
          // the servant's data.
          Vector result = (Vector)Util.copyObject(((IRepositoryBusiness)servantObject.servant).getQueryInputParameters2(handle, options), _orb());
          return result;
        }
        catch (Throwable thrown)
        {
          // The exception is copied too, so local calls throw the same kind of independent object
          // a remote call would.
          Throwable copied = (Throwable)Util.copyObject(thrown, _orb());
          if ((copied instanceof ServiceException))
            throw ((ServiceException)copied);
          if ((copied instanceof InvalidUsageException))
            throw ((InvalidUsageException)copied);
          // Anything outside the declared checked exceptions goes to the client-side form that
          // Util.wrapException gives.
          throw Util.wrapException(copied);
        }
        finally
        {
          // Always pairs with _servant_preinvoke, even when the call or a copy throws.
          _servant_postinvoke(servantObject);
        }
      }
    }
    catch (Throwable undeclared$)
    {
      // Every throwable that escapes the loop is passed to rethrow$ as the single exit point.
      throw rethrow$(undeclared$);
    }
  }

  // Like getQueryInputParameters2, but it takes only the handle and returns a status string.
  // ServiceException is the only user exception decoded.
  public String getQueryStatus(InternalQueryHandle handle)
    throws ServiceException, RemoteException
  {
    try
    {
      while (true)
      {
        if (!Util.isLocal(this))
        {
          InputStream in = null;
          try
          {
            try
            {
              OutputStream out = (OutputStream)_request("getQueryStatus", true);
              out.write_value(handle, class$com$melreza$xmeta$crud$InternalQueryHandle == null ? (class$com$melreza$xmeta$crud$InternalQueryHandle = class$("com.melreza.xmeta.crud.InternalQueryHandle")) : class$com$melreza$xmeta$crud$InternalQueryHandle);
              in = (InputStream)_invoke(out);
              String result = (String)in.read_value(class$java$lang$String == null ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String);
              return result;
            }
            catch (ApplicationException applicationException)
            {
              in = (InputStream)applicationException.getInputStream();
              String id = in.read_string();
              if (id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
                throw ((ServiceException)in.read_value(class$com$melreza$xmeta$exception$ServiceException == null ? (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")) : class$com$melreza$xmeta$exception$ServiceException));
              throw new UnexpectedException(id);
            }
            catch (RemarshalException remarshalException)
            {
              // the ORB asks for the request to be sent again
              continue;
            }
          }
          catch (SystemException systemException)
          {
            throw Util.mapSystemException(systemException);
          }
          finally
          {
            _releaseReply(in);
          }
        }
        // A null servant sends control back to the top of the loop.
        ServantObject servantObject = _servant_preinvoke("getQueryStatus", class$com$melreza$xmeta$shared$repository$IRepositoryBusiness == null ? (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")) : class$com$melreza$xmeta$shared$repository$IRepositoryBusiness);
        if (servantObject == null)
          continue;
        try
        {
          // Only the argument is copied. The String result is immutable and is returned as is.
          InternalQueryHandle handleCopy = (InternalQueryHandle)Util.copyObject(handle, _orb());
          String result = ((IRepositoryBusiness)servantObject.servant).getQueryStatus(handleCopy);
          return result;
        }
        catch (Throwable thrown)
        {
          Throwable copied = (Throwable)Util.copyObject(thrown, _orb());
          if ((copied instanceof ServiceException))
            throw ((ServiceException)copied);
          throw Util.wrapException(copied);
        }
        finally
        {
          _servant_postinvoke(servantObject);
        }
      }
    }
    catch (Throwable undeclared$)
    {
      throw rethrow$(undeclared$);
    }
  }

  // Status lookup with options. It decodes the same two user exceptions as
  // getQueryInputParameters2.
  public String getQueryStatus2(InternalQueryHandle handle, InternalMethodOptions options)
    throws ServiceException, InvalidUsageException, RemoteException
  {
    try
    {
      while (true)
      {
        if (!Util.isLocal(this))
        {
          InputStream in = null;
          try
          {
            try
            {
              OutputStream out = (OutputStream)_request("getQueryStatus2", true);
              out.write_value(handle, class$com$melreza$xmeta$crud$InternalQueryHandle == null ? (class$com$melreza$xmeta$crud$InternalQueryHandle = class$("com.melreza.xmeta.crud.InternalQueryHandle")) : class$com$melreza$xmeta$crud$InternalQueryHandle);
              out.write_value(options, class$com$melreza$xmeta$shared$repository$InternalMethodOptions == null ? (class$com$melreza$xmeta$shared$repository$InternalMethodOptions = class$("com.melreza.xmeta.shared.repository.InternalMethodOptions")) : class$com$melreza$xmeta$shared$repository$InternalMethodOptions);
              in = (InputStream)_invoke(out);
              String result = (String)in.read_value(class$java$lang$String == null ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String);
              return result;
            }
            catch (ApplicationException applicationException)
            {
              in = (InputStream)applicationException.getInputStream();
              String id = in.read_string();
              if (id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
                throw ((ServiceException)in.read_value(class$com$melreza$xmeta$exception$ServiceException == null ? (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")) : class$com$melreza$xmeta$exception$ServiceException));
              if (id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0"))
                throw ((InvalidUsageException)in.read_value(class$com$melreza$xmeta$exception$usage$InvalidUsageException == null ? (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")) : class$com$melreza$xmeta$exception$usage$InvalidUsageException));
              throw new UnexpectedException(id);
            }
            catch (RemarshalException remarshalException)
            {
              // the ORB asks for the request to be sent again
              continue;
            }
          }
          catch (SystemException systemException)
          {
            throw Util.mapSystemException(systemException);
          }
          finally
          {
            _releaseReply(in);
          }
        }
        ServantObject servantObject = _servant_preinvoke("getQueryStatus2", class$com$melreza$xmeta$shared$repository$IRepositoryBusiness == null ? (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")) : class$com$melreza$xmeta$shared$repository$IRepositoryBusiness);
        if (servantObject == null)
          continue;
        try
        {
          Object[] copies = Util.copyObjects(new Object[] { handle, options }, _orb());
          handle = (InternalQueryHandle)copies[0];
          options = (InternalMethodOptions)copies[1];
          // No copy of the result is needed, because String is immutable.
          String result = ((IRepositoryBusiness)servantObject.servant).getQueryStatus2(handle, options);
          return result;
        }
        catch (Throwable thrown)
        {
          Throwable copied = (Throwable)Util.copyObject(thrown, _orb());
          if ((copied instanceof ServiceException))
            throw ((ServiceException)copied);
          if ((copied instanceof InvalidUsageException))
            throw ((InvalidUsageException)copied);
          throw Util.wrapException(copied);
        }
        finally
        {
          _servant_postinvoke(servantObject);
        }
      }
    }
    catch (Throwable undeclared$)
    {
      throw rethrow$(undeclared$);
    }
  }
}
