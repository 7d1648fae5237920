package com.melreza.xmeta.shared.repository;

import com.melreza.xmeta.crud.RepositoryType;
import com.melreza.xmeta.exception.ServiceException;
import com.melreza.xmeta.exception.data.DataAccessException;
import com.melreza.xmeta.exception.usage.InvalidUsageException;
import com.ibm.xmeta.sdk.common.ModelArtifact;
import java.rmi.Remote;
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
 * RMI-IIOP client stub for IModelRegistryBusiness. Each method sends the call to the remote
 * object, or calls the servant directly when it lives in the same ORB, and gives back the same
 * checked exceptions either way.
 */
public class _IModelRegistryBusiness_Stub extends Stub implements IModelRegistryBusiness, Remote {

  /**
   * Cached Class objects, loaded on first use by name through class$ and then reused; a race
   * between threads only loads the same class twice.
   */
  static Class class$com$melreza$xmeta$exception$ServiceException;
  static Class class$java$lang$String;
  static Class class$com$ibm$xmeta$sdk$common$ModelArtifact;
  static Class class$com$melreza$xmeta$exception$usage$InvalidUsageException;
  static Class class$com$melreza$xmeta$exception$data$DataAccessException;
  static Class class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness;
  static Class class$com$melreza$xmeta$crud$RepositoryType;
  static Class class$java$util$Collection;

  @Override
  public ModelArtifact getModelArtifact(String arg0, String arg1) throws DataAccessException, InvalidUsageException, ServiceException, RemoteException {
   try
   {
    while (true)
    {
      if (!Util.isLocal(this))
      {
        InputStream _in = null;

        try
        {
         try
         {
          // The operation name encodes the parameter types and must match the name the server
          // skeleton dispatches on, so it changes whenever the signature changes.
          OutputStream _out = (OutputStream)_request("getModelArtifact__CORBA_WStringValue__CORBA_WStringValue", true);

          // Write parameters

          _out.write_value(arg0, (class$java$lang$String == null) ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String );
          // Parameters are written in declaration order; the server reads them back in the same
          // order, so adding or reordering arguments must change both sides.
          _out.write_value(arg1, (class$java$lang$String == null) ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String );

          // Invoke the RMI call

          _in = (InputStream)_invoke(_out);

          // Read and return the result
          return (ModelArtifact)_in.read_value((class$com$ibm$xmeta$sdk$common$ModelArtifact == null) ? (class$com$ibm$xmeta$sdk$common$ModelArtifact = class$("com.ibm.xmeta.sdk.common.ModelArtifact")) : class$com$ibm$xmeta$sdk$common$ModelArtifact);

         }
         catch (ApplicationException _ex)
         {
          _in = (InputStream)_ex.getInputStream();
          // The reply body of a user exception starts with its repository id string, which must be
          // read before the exception value.
          String _id = _in.read_string();

          // Each repository id maps to one declared exception; the id text must match the one the
          // server writes, or the exception falls through to UnexpectedException.
          if (_id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0"))
          {
            throw (DataAccessException)_in.read_value((class$com$melreza$xmeta$exception$data$DataAccessException == null) ? (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")) : class$com$melreza$xmeta$exception$data$DataAccessException);
          }
          if (_id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0"))
          {
            throw (InvalidUsageException)_in.read_value((class$com$melreza$xmeta$exception$usage$InvalidUsageException == null) ? (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")) : class$com$melreza$xmeta$exception$usage$InvalidUsageException);
          }
          if (_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
          {
            throw (ServiceException)_in.read_value((class$com$melreza$xmeta$exception$ServiceException == null) ? (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")) : class$com$melreza$xmeta$exception$ServiceException);
          }
          // Any id not listed here is not a declared exception of this method, so it is reported
          // as an unexpected remote failure carrying that id.
          throw new UnexpectedException(_id);
         }
         catch (RemarshalException _exception)
         {
          // A RemarshalException means the request must be sent again; the loop rebuilds it from
          // the start, so the parameters are written again.
          continue;
         }
         finally
         {
          // Releases the reply stream on every exit, including the exception paths; _in may still
          // be null here if _invoke failed before a reply arrived.
          _releaseReply(_in);
         }
        }
        catch (SystemException _ex)
        {
          // Turns CORBA system exceptions into the matching RemoteException for RMI callers.
          throw Util.mapSystemException(_ex);
        }
      }
      else
      {
        // In-process path: a null ServantObject means no local servant can take this call now, so
        // the loop retries, possibly on the remote path.
        ServantObject _so = _servant_preinvoke("getModelArtifact__CORBA_WStringValue__CORBA_WStringValue", (class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness == null) ? (class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness = class$("com.melreza.xmeta.shared.repository.IModelRegistryBusiness")) : class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness );
        if (_so == null)
          continue;

        try
        {
          // The result is copied through the ORB so the caller never shares state with the
          // servant's object, matching what a remote call would return.
          return (ModelArtifact)Util.copyObject(((IModelRegistryBusiness)_so.servant).getModelArtifact(arg0, arg1), _orb());

        }
        catch (Throwable ex)
        {
          // The exception is copied for the same reason as the result; the declared checked types
          // are rethrown as they are, and anything else is wrapped by Util.wrapException.
          Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
          if (exCopy instanceof DataAccessException)
            throw (DataAccessException)exCopy;
          if (exCopy instanceof InvalidUsageException)
            throw (InvalidUsageException)exCopy;
          if (exCopy instanceof ServiceException)
            throw (ServiceException)exCopy;
          throw Util.wrapException(exCopy);
        }
        finally
        {
          // Must run after every successful _servant_preinvoke, whether the call returns or
          // throws, to release the servant.
          _servant_postinvoke(_so);
        }
      }
    }
   }
   catch (Throwable undeclared$)
   {
    // Any throwable not caught above is passed to rethrow$ so exceptions the method does not
    // declare still leave through the RemoteException signature.
    throw rethrow$(undeclared$);
   }
  }


  @Override
  public ModelArtifact getModelArtifact(String arg0, String arg1, RepositoryType arg2) throws DataAccessException, InvalidUsageException, ServiceException, RemoteException {
   try
   {
    while (true)
    {
      if (!Util.isLocal(this))
      {
        InputStream _in = null;

        try
        {
         try
         {
          // This overload has its own operation name carrying the RepositoryType parameter,
          // keeping it apart from the two-argument form on the server.
          OutputStream _out = (OutputStream)_request("getModelArtifact__CORBA_WStringValue__CORBA_WStringValue__com_melreza_xmeta_crud_RepositoryType", true);

          // Write parameters

          _out.write_value(arg0, (class$java$lang$String == null) ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String );
          _out.write_value(arg1, (class$java$lang$String == null) ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String );
          // RepositoryType is written as a value type, so it must be serializable on both ends.
          _out.write_value(arg2, (class$com$melreza$xmeta$crud$RepositoryType == null) ? (class$com$melreza$xmeta$crud$RepositoryType = class$("com.melreza.xmeta.crud.RepositoryType")) : class$com$melreza$xmeta$crud$RepositoryType);

          // Invoke the RMI call

          _in = (InputStream)_invoke(_out);

          // Read and return the result
          return (ModelArtifact)_in.read_value((class$com$ibm$xmeta$sdk$common$ModelArtifact == null) ? (class$com$ibm$xmeta$sdk$common$ModelArtifact = class$("com.ibm.xmeta.sdk.common.ModelArtifact")) : class$com$ibm$xmeta$sdk$common$ModelArtifact);

         }
         catch (ApplicationException _ex)
         {
          _in = (InputStream)_ex.getInputStream();
          String _id = _in.read_string();

          if (_id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0"))
          {
            throw (DataAccessException)_in.read_value((class$com$melreza$xmeta$exception$data$DataAccessException == null) ? (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")) : class$com$melreza$xmeta$exception$data$DataAccessException);
          }
          if (_id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0"))
          {
            throw (InvalidUsageException)_in.read_value((class$com$melreza$xmeta$exception$usage$InvalidUsageException == null) ? (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")) : class$com$melreza$xmeta$exception$usage$InvalidUsageException);
          }
          if (_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
          {
            throw (ServiceException)_in.read_value((class$com$melreza$xmeta$exception$ServiceException == null) ? (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")) : class$com$melreza$xmeta$exception$ServiceException);
          }
          throw new UnexpectedException(_id);
         }
         catch (RemarshalException _exception)
         {
          continue;
         }
         finally
         {
          _releaseReply(_in);
         }
        }
        catch (SystemException _ex)
        {
          throw Util.mapSystemException(_ex);
        }
      }
      else
      {
        ServantObject _so = _servant_preinvoke("getModelArtifact__CORBA_WStringValue__CORBA_WStringValue__com_melreza_xmeta_crud_RepositoryType", (class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness == null) ? (class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness = class$("com.melreza.xmeta.shared.repository.IModelRegistryBusiness")) : class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness );
        if (_so == null)
          continue;

        try
        {
          // All three arguments are copied in one call so objects shared between them stay shared
          // in the copies.
          Object[] _args = new Object[3];
          _args[0] = arg0;
          _args[1] = arg1;
          _args[2] = arg2;
          // Arguments are copied through the ORB before the local call so the servant cannot
          // change the caller's objects, keeping pass-by-value semantics the same as on the remote
          // path.
          _args = Util.copyObjects(_args, _orb());
          arg0 = (String)_args[0];
          arg1 = (String)_args[1];
          arg2 = (RepositoryType)_args[2];

          return (ModelArtifact)Util.copyObject(((IModelRegistryBusiness)_so.servant).getModelArtifact(arg0, arg1, arg2), _orb());

        }
        catch (Throwable ex)
        {
          Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
          if (exCopy instanceof DataAccessException)
            throw (DataAccessException)exCopy;
          if (exCopy instanceof InvalidUsageException)
            throw (InvalidUsageException)exCopy;
          if (exCopy instanceof ServiceException)
            throw (ServiceException)exCopy;
          throw Util.wrapException(exCopy);
        }
        finally
        {
          _servant_postinvoke(_so);
        }
      }
    }
   }
   catch (Throwable undeclared$)
   {
    throw rethrow$(undeclared$);
   }
  }


  @Override
  public Collection getModelArtifacts(String arg0) throws DataAccessException, InvalidUsageException, ServiceException, RemoteException {
   try
   {
    while (true)
    {
      if (!Util.isLocal(this))
      {
        InputStream _in = null;

        try
        {
         try
         {
          // Single-argument operation; the returned Collection is read back as a value, so its
          // elements must be serializable.
          OutputStream _out = (OutputStream)_request("getModelArtifacts__CORBA_WStringValue", true);

          // Write parameters

          _out.write_value(arg0, (class$java$lang$String == null) ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String );

          // Invoke the RMI call

          _in = (InputStream)_invoke(_out);

          // Read and return the result
          return (Collection)_in.read_value((class$java$util$Collection == null) ? (class$java$util$Collection = class$("java.util.Collection")) : class$java$util$Collection);

         }
         catch (ApplicationException _ex)
         {
          _in = (InputStream)_ex.getInputStream();
          String _id = _in.read_string();

          if (_id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0"))
          {
            throw (DataAccessException)_in.read_value((class$com$melreza$xmeta$exception$data$DataAccessException == null) ? (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")) : class$com$melreza$xmeta$exception$data$DataAccessException);
          }
          if (_id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0"))
          {
            throw (InvalidUsageException)_in.read_value((class$com$melreza$xmeta$exception$usage$InvalidUsageException == null) ? (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")) : class$com$melreza$xmeta$exception$usage$InvalidUsageException);
          }
          if (_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
          {
            throw (ServiceException)_in.read_value((class$com$melreza$xmeta$exception$ServiceException == null) ? (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")) : class$com$melreza$xmeta$exception$ServiceException);
          }
          throw new UnexpectedException(_id);
         }
         catch (RemarshalException _exception)
         {
          continue;
         }
         finally
         {
          _releaseReply(_in);
         }
        }
        catch (SystemException _ex)
        {
          throw Util.mapSystemException(_ex);
        }
      }
      else
      {
        ServantObject _so = _servant_preinvoke("getModelArtifacts__CORBA_WStringValue", (class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness == null) ? (class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness = class$("com.melreza.xmeta.shared.repository.IModelRegistryBusiness")) : class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness );
        if (_so == null)
          continue;

        try
        {
          // The whole Collection is copied, so the caller gets elements separate from the
          // servant's.
          return (Collection)Util.copyObject(((IModelRegistryBusiness)_so.servant).getModelArtifacts(arg0), _orb());

        }
        catch (Throwable ex)
        {
          Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
          if (exCopy instanceof DataAccessException)
            throw (DataAccessException)exCopy;
          if (exCopy instanceof InvalidUsageException)
            throw (InvalidUsageException)exCopy;
          if (exCopy instanceof ServiceException)
            throw (ServiceException)exCopy;
          throw Util.wrapException(exCopy);
        }
        finally
        {
          _servant_postinvoke(_so);
        }
      }
    }
   }
   catch (Throwable undeclared$)
   {
    throw rethrow$(undeclared$);
   }
  }

}
