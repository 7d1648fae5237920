package com.melreza.xmeta.shared.repository.operational;

import com.melreza.xmeta.crud.InternalQueryCompileOptions;
import com.melreza.xmeta.crud.InternalQueryMetadata;
import com.melreza.xmeta.exception.ServiceException;
import com.melreza.xmeta.exception.data.DataAccessException;
import com.melreza.xmeta.exception.usage.InvalidUsageException;
import com.melreza.xmeta.shared.repository.IRepositoryBusiness;
import com.melreza.xmeta.shared.repository.InternalMethodOptions;

import java.io.Serializable;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.util.Collection;
import java.util.Map;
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
 * RMI-IIOP stub for the IOperationalRepositoryRemoteStatefulService interface.
 */

public class _IOperationalRepositoryRemoteStatefulService_Stub
  extends Stub
  implements IOperationalRepositoryRemoteStatefulService
{
  /**
   * These caches hold the Class objects that the stub resolves lazily through class$ the first
   * time they are needed. Concurrent first use can look a Class up twice, but both threads store
   * the same Class, so the race does no harm.
   */
  static Class class$com$melreza$xmeta$exception$ServiceException;
  static Class class$com$melreza$xmeta$exception$data$DataAccessException;
  static Class class$com$melreza$xmeta$exception$usage$InvalidUsageException;
  static Class class$com$melreza$xmeta$shared$repository$IRepositoryBusiness;
  static Class class$com$melreza$xmeta$shared$repository$InternalMethodOptions;
  static Class class$java$lang$String;
  static Class class$com$melreza$xmeta$crud$InternalQueryCompileOptions;
  static Class class$java$util$Map;
  static Class class$com$melreza$xmeta$crud$InternalQueryMetadata;
  static Class class$java$util$Collection;

  public InternalQueryMetadata createQuery(java.lang.String melrezaQueryName, java.lang.String query, InternalQueryCompileOptions options)
    throws ServiceException, RemoteException, InvalidUsageException
  {
    // Retried on remarshal requests and when no local servant is available
    while (true)
    {
      if (!Util.isLocal(this))
      {
        InputStream in = null;
        try
        {
          OutputStream out = (OutputStream)this._request("createQuery", true);
          // Each argument is written in the order of the Java signature, and the skeleton reads
          // them back in that same order. Reordering these calls, or adding a parameter anywhere
          // but the end in both places, breaks the wire format. The Class object is needed so
          // write_value can write the value-type header, and null values are written as null
          // references.
          out.write_value(melrezaQueryName, (class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
          out.write_value(query, (class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
          out.write_value(options, (class$com$melreza$xmeta$crud$InternalQueryCompileOptions != null) ? class$com$melreza$xmeta$crud$InternalQueryCompileOptions : (class$com$melreza$xmeta$crud$InternalQueryCompileOptions = class$("com.melreza.xmeta.crud.InternalQueryCompileOptions")));
          in = (InputStream)_invoke(out);
          return (InternalQueryMetadata)in.read_value((class$com$melreza$xmeta$crud$InternalQueryMetadata != null) ? class$com$melreza$xmeta$crud$InternalQueryMetadata : (class$com$melreza$xmeta$crud$InternalQueryMetadata = class$("com.melreza.xmeta.crud.InternalQueryMetadata")));
        }
        catch(ApplicationException ex)
        {
          in = (InputStream)ex.getInputStream();
          String _id = in.read_string();
          // The repository IDs must match exactly what the server's tie writes for each declared
          // exception. An ID that is not recognised becomes an UnexpectedException that carries
          // only the ID string, so an exception type added on the server must also be added here.
          if (_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
            throw (ServiceException)in.read_value((class$com$melreza$xmeta$exception$ServiceException != null) ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
          else if (_id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0"))
            throw (InvalidUsageException)in.read_value((class$com$melreza$xmeta$exception$usage$InvalidUsageException != null) ? class$com$melreza$xmeta$exception$usage$InvalidUsageException : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")));
          else
            throw new UnexpectedException(_id);
        }
        catch(RemarshalException rm)
        {
        }
        catch(SystemException ex)
        {
          // This turns a CORBA system exception into the matching RemoteException subtype, so
          // callers only ever see the exceptions declared in the RMI signature.
          throw Util.mapSystemException(ex);
        }
        finally
        {
          // Runs on every exit path, including a normal return. At that point the reply has
          // already been read, so releasing it hands the stream back to the ORB. It is a no-op
          // when in is still null because the request failed before any reply arrived.
          this._releaseReply(in);
        }
      }
      else
      {
        // A null servant means the local call cannot be made, for example because the object is
        // not colocated after all. The enclosing loop then retries, and it takes the remote path
        // if Util.isLocal now returns false.
        ServantObject servant = this._servant_preinvoke("createQuery", (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null) ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
        if (servant != null)
        {
          try
          {
            // Arguments are copied through the ORB so that the colocated servant gets
            // pass-by-value semantics, just as it would over the wire. Without the copy, changes
            // the servant made to options would be visible to the caller.
            Object copies[] = Util.copyObjects(new Object[] {
                melrezaQueryName, query, options
            }, this._orb());
            java.lang.String copy$0 = (java.lang.String)copies[0];
            java.lang.String copy$1 = (java.lang.String)copies[1];
            InternalQueryCompileOptions copy$2 = (InternalQueryCompileOptions)copies[2];
            // The result is copied for the same reason, so the caller cannot alias state the
            // servant holds onto.
            return (InternalQueryMetadata)Util.copyObject(((IRepositoryBusiness)servant.servant).createQuery(copy$0, copy$1, copy$2), this._orb());
          }
          catch(Throwable ex)
          {
            // The exception is copied before it is inspected, so that neither side sees the
            // other's exception instance. Declared checked exceptions are rethrown as they are.
            // Anything else, including unchecked exceptions and Errors, goes through
            // Util.wrapException, which gives the caller the same treatment as the remote path.
            Throwable copyEx = (Throwable)Util.copyObject(ex, this._orb());
            if (copyEx instanceof ServiceException)
              throw (ServiceException)copyEx;
            else if (copyEx instanceof InvalidUsageException)
              throw (InvalidUsageException)copyEx;
            else
              throw Util.wrapException(copyEx);
          }
          finally
          {
            // This must run even if the copy or the servant call throws, otherwise the ORB's
            // preinvoke bookkeeping for this servant is never released.
            this._servant_postinvoke(servant);
          }
        }
      }
    }
  }

  /**
   * Same protocol as createQuery, with methodOptions marshalled as a fourth argument. The
   * operation name "createQuery2" must stay distinct because IIOP dispatches on the name and not
   * on the overload.
   */
  public InternalQueryMetadata createQuery2(java.lang.String melrezaQueryName, java.lang.String query, InternalQueryCompileOptions options, InternalMethodOptions methodOptions)
    throws ServiceException, RemoteException, InvalidUsageException
  {
    // Retried on remarshal requests and when no local servant is available
    while (true)
    {
      if (!Util.isLocal(this))
      {
        InputStream in = null;
        try
        {
          OutputStream out = (OutputStream)this._request("createQuery2", true);
          out.write_value(melrezaQueryName, (class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
          out.write_value(query, (class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
          out.write_value(options, (class$com$melreza$xmeta$crud$InternalQueryCompileOptions != null) ? class$com$melreza$xmeta$crud$InternalQueryCompileOptions : (class$com$melreza$xmeta$crud$InternalQueryCompileOptions = class$("com.melreza.xmeta.crud.InternalQueryCompileOptions")));
          // This write must come last, matching the position of methodOptions in the signature.
          out.write_value(methodOptions, (class$com$melreza$xmeta$shared$repository$InternalMethodOptions != null) ? class$com$melreza$xmeta$shared$repository$InternalMethodOptions : (class$com$melreza$xmeta$shared$repository$InternalMethodOptions = class$("com.melreza.xmeta.shared.repository.InternalMethodOptions")));
          in = (InputStream)_invoke(out);
          return (InternalQueryMetadata)in.read_value((class$com$melreza$xmeta$crud$InternalQueryMetadata != null) ? class$com$melreza$xmeta$crud$InternalQueryMetadata : (class$com$melreza$xmeta$crud$InternalQueryMetadata = class$("com.melreza.xmeta.crud.InternalQueryMetadata")));
        }
        catch(ApplicationException ex)
        {
          in = (InputStream)ex.getInputStream();
          String _id = in.read_string();
          if (_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
            throw (ServiceException)in.read_value((class$com$melreza$xmeta$exception$ServiceException != null) ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
          else if (_id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0"))
            throw (InvalidUsageException)in.read_value((class$com$melreza$xmeta$exception$usage$InvalidUsageException != null) ? class$com$melreza$xmeta$exception$usage$InvalidUsageException : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")));
          else
            throw new UnexpectedException(_id);
        }
        catch(RemarshalException rm)
        {
        }
        catch(SystemException ex)
        {
          throw Util.mapSystemException(ex);
        }
        finally
        {
          this._releaseReply(in);
        }
      }
      else
      {
        // The expected type passed here is IRepositoryBusiness, so the local servant is invoked
        // through that interface and not through this stub's own interface.
        ServantObject servant = this._servant_preinvoke("createQuery2", (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null) ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
        if (servant != null)
        {
          try
          {
            Object copies[] = Util.copyObjects(new Object[] {
                melrezaQueryName, query, options, methodOptions
            }, this._orb());
            java.lang.String copy$0 = (java.lang.String)copies[0];
            java.lang.String copy$1 = (java.lang.String)copies[1];
            InternalQueryCompileOptions copy$2 = (InternalQueryCompileOptions)copies[2];
            InternalMethodOptions copy$3 = (InternalMethodOptions)copies[3];
            return (InternalQueryMetadata)Util.copyObject(((IRepositoryBusiness)servant.servant).createQuery2(copy$0, copy$1, copy$2, copy$3), this._orb());
          }
          catch(Throwable ex)
          {
            Throwable copyEx = (Throwable)Util.copyObject(ex, this._orb());
            if (copyEx instanceof ServiceException)
              throw (ServiceException)copyEx;
            else if (copyEx instanceof InvalidUsageException)
              throw (InvalidUsageException)copyEx;
            else
              throw Util.wrapException(copyEx);
          }
          finally
          {
            this._servant_postinvoke(servant);
          }
        }
      }
    }
  }

  /**
   * Unlike the two query methods, this method also declares DataAccessException. That type is
   * checked here on both the remote and the local path.
   */
  public Collection executeOperation(java.lang.String operationName, Map params)
    throws ServiceException, RemoteException, InvalidUsageException, DataAccessException
  {
    // Retried on remarshal requests and when no local servant is available
    while (true)
    {
      if (!Util.isLocal(this))
      {
        InputStream in = null;
        try
        {
          OutputStream out = (OutputStream)this._request("executeOperation", true);
          out.write_value(operationName, (class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
          // The cast to Serializable lets write_value marshal the map as a value type. A Map
          // implementation that is not Serializable fails here with a ClassCastException before
          // any request is sent. A null params passes the cast and goes out as a null value.
          out.write_value((Serializable)params, (class$java$util$Map != null) ? class$java$util$Map : (class$java$util$Map = class$("java.util.Map")));
          in = (InputStream)_invoke(out);
          // The Collection's concrete class is whatever the server serialised, so that class must
          // also be loadable on the client.
          return (Collection)in.read_value((class$java$util$Collection != null) ? class$java$util$Collection : (class$java$util$Collection = class$("java.util.Collection")));
        }
        catch(ApplicationException ex)
        {
          in = (InputStream)ex.getInputStream();
          String _id = in.read_string();
          if (_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
            throw (ServiceException)in.read_value((class$com$melreza$xmeta$exception$ServiceException != null) ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
          else if (_id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0"))
            throw (InvalidUsageException)in.read_value((class$com$melreza$xmeta$exception$usage$InvalidUsageException != null) ? class$com$melreza$xmeta$exception$usage$InvalidUsageException : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")));
          else if (_id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0"))
            throw (DataAccessException)in.read_value((class$com$melreza$xmeta$exception$data$DataAccessException != null) ? class$com$melreza$xmeta$exception$data$DataAccessException : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")));
          else
            throw new UnexpectedException(_id);
        }
        catch(RemarshalException rm)
        {
        }
        catch(SystemException ex)
        {
          throw Util.mapSystemException(ex);
        }
        finally
        {
          this._releaseReply(in);
        }
      }
      else
      {
        ServantObject servant = this._servant_preinvoke("executeOperation", (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null) ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
        if (servant != null)
        {
          try
          {
            // Both the name and the map are copied together in one copyObjects call, so references
            // shared between arguments are kept in the copy, as they would be when marshalled
            // remotely.
            Object copies[] = Util.copyObjects(new Object[] {
                operationName, params
            }, this._orb());
            java.lang.String copy$0 = (java.lang.String)copies[0];
            Map copy$1 = (Map)copies[1];
            return (Collection)Util.copyObject(((IRepositoryBusiness)servant.servant).executeOperation(copy$0, copy$1), this._orb());
          }
          catch(Throwable ex)
          {
            Throwable copyEx = (Throwable)Util.copyObject(ex, this._orb());
            if (copyEx instanceof ServiceException)
              throw (ServiceException)copyEx;
            else if (copyEx instanceof InvalidUsageException)
              throw (InvalidUsageException)copyEx;
            else if (copyEx instanceof DataAccessException)
              throw (DataAccessException)copyEx;
            else
              throw Util.wrapException(copyEx);
          }
          finally
          {
            this._servant_postinvoke(servant);
          }
        }
      }
    }
  }

}
