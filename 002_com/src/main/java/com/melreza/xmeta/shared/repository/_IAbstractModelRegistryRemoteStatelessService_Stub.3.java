package com.melreza.xmeta.shared.repository;

import com.melreza.xmeta.crud.RepositoryType;
import com.melreza.xmeta.exception.ServiceException;
import com.melreza.xmeta.exception.data.DataAccessException;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.util.Collection;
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
 * This is a client proxy for the model registry service. Each call goes out as an IIOP request
 * when the target is remote, and straight to the servant when it is in the same JVM.
 */
public class _IAbstractModelRegistryRemoteStatelessService_Stub extends Stub implements IAbstractModelRegistryRemoteStatelessService
{
  /**
   * Class objects for marshalling are cached in these static fields. Each is filled on first use
   * and looked up again only while still null.
   */
  static Class class$com$melreza$xmeta$exception$ServiceException;
  static Class class$com$melreza$xmeta$exception$data$DataAccessException;
  static Class class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness;
  static Class class$com$melreza$xmeta$crud$RepositoryType;
  static Class class$java$util$Collection;

  /**
   * Lists deployed models for one repository type. It follows the shared remote-or-local pattern
   * described on the class.
   */
  public Collection getAllDeployedModels(RepositoryType type) throws DataAccessException, ServiceException, RemoteException
  {
    try
    {
      // The loop repeats only after a RemarshalException or a null local servant. Every other path
      // returns or throws.
      while (true)
      {
        // Util.isLocal picks the wire path or the colocated path, and it is checked again on every
        // pass through the loop.
        if (!Util.isLocal(this))
        {
          try
          {
            InputStream in = null;
  
            try
            {
              // The operation name must match the server's dispatch name exactly. The suffix after
              // the double underscore encodes the parameter types, which is what keeps the
              // overloads apart. The true flag requests a reply.
              OutputStream out = (OutputStream)((ObjectImpl)this)._request("getAllDeployedModels__com_melreza_xmeta_crud_RepositoryType", true);
              out.write_value(type, class$com$melreza$xmeta$crud$RepositoryType != null ? class$com$melreza$xmeta$crud$RepositoryType : (class$com$melreza$xmeta$crud$RepositoryType = class$("com.melreza.xmeta.crud.RepositoryType")));
              in = (InputStream)((ObjectImpl)this)._invoke(out);
              // The reply can only be read after _invoke has returned its stream. The value is
              // unmarshalled as a Collection.
              return (Collection)in.read_value(class$java$util$Collection != null ? class$java$util$Collection : (class$java$util$Collection = class$("java.util.Collection")));
            }
            catch (ApplicationException e)
            {
              in = (InputStream)e.getInputStream();
              // A user exception reply starts with its repository id string. It must be read
              // before the body so the right exception class can be chosen.
              String _id = in.read_string();
  
              // These ids must match what the server writes. Any id not listed here becomes an
              // UnexpectedException carrying that id.
              if (_id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0"))
                throw (DataAccessException)in.read_value(class$com$melreza$xmeta$exception$data$DataAccessException != null ? class$com$melreza$xmeta$exception$data$DataAccessException : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")));
              else if (_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
                throw (ServiceException)in.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
              else
                throw new UnexpectedException(_id);
            }
            catch (RemarshalException e)
            {
              // the request has to be sent again; retry
            }
            finally
            {
              ((ObjectImpl)this)._releaseReply(in);
            }
          }
          catch (SystemException e)
          {
            // CORBA system exceptions are mapped to RMI exceptions so callers only deal with the
            // declared Java exception types.
            throw Util.mapSystemException(e);
          }
        }
        else
        {
          // A null result means the colocated servant cannot be used for this call, so the loop
          // goes back and checks isLocal again.
          ServantObject _so = ((ObjectImpl)this)._servant_preinvoke("getAllDeployedModels__com_melreza_xmeta_crud_RepositoryType", class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness != null ? class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness : (class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness = class$("com.melreza.xmeta.shared.repository.IModelRegistryBusiness")));
  
          // no local servant available; retry
          if (_so == null)
            continue;
  
          try
          {
            // The argument is copied through the ORB so the servant sees a private copy, keeping
            // pass-by-value semantics even in the same JVM.
            RepositoryType _arg0 = (RepositoryType)Util.copyObject(type, ((ObjectImpl)this)._orb());
            // The return value is copied as well, so later changes made by the servant never reach
            // the caller's collection.
            Collection _result = (Collection)Util.copyObject(((IModelRegistryBusiness)_so.servant).getAllDeployedModels(_arg0), ((ObjectImpl)this)._orb());
  
            return _result;
          }
          catch (Throwable _ex)
          {
            // Exceptions are copied too, so the caller gets the same independent value a remote
            // call would deliver.
            Throwable _exCopy = (Throwable)Util.copyObject(_ex, ((ObjectImpl)this)._orb());
  
            if ((_exCopy instanceof DataAccessException))
              throw (DataAccessException)_exCopy;
            if ((_exCopy instanceof ServiceException))
              throw (ServiceException)_exCopy;
            // Anything that is neither of the two declared checked types is wrapped by
            // Util.wrapException instead of being thrown as is.
            throw Util.wrapException(_exCopy);
          }
          finally
          {
            ((ObjectImpl)this)._servant_postinvoke(_so);
          }
        }
      }
    }
    catch (Throwable undeclared)
    {
      // Every throwable that leaves the loop, declared or not, passes through rethrow$ once here.
      throw rethrow$(undeclared);
    }
  }

  /**
   * This overload takes no arguments, so nothing is written to the request and its name has an
   * empty type suffix.
   */
  public Collection getAllUpgradedModels() throws DataAccessException, ServiceException, RemoteException
  {
    try
    {
      while (true)
      {
        if (!Util.isLocal(this))
        {
          try
          {
            InputStream in = null;
  
            try
            {
              in = (InputStream)((ObjectImpl)this)._invoke(((ObjectImpl)this)._request("getAllUpgradedModels__", true));
              return (Collection)in.read_value(class$java$util$Collection != null ? class$java$util$Collection : (class$java$util$Collection = class$("java.util.Collection")));
            }
            catch (ApplicationException e)
            {
              in = (InputStream)e.getInputStream();
              String _id = in.read_string();
  
              if (_id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0"))
                throw (DataAccessException)in.read_value(class$com$melreza$xmeta$exception$data$DataAccessException != null ? class$com$melreza$xmeta$exception$data$DataAccessException : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")));
              else if (_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
                throw (ServiceException)in.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
              else
                throw new UnexpectedException(_id);
            }
            catch (RemarshalException e)
            {
              // the request has to be sent again; retry
            }
            finally
            {
              ((ObjectImpl)this)._releaseReply(in);
            }
          }
          catch (SystemException e)
          {
            throw Util.mapSystemException(e);
          }
        }
        else
        {
          ServantObject _so = ((ObjectImpl)this)._servant_preinvoke("getAllUpgradedModels__", class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness != null ? class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness : (class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness = class$("com.melreza.xmeta.shared.repository.IModelRegistryBusiness")));
  
          // no local servant available; retry
          if (_so == null)
            continue;
  
          try
          {
            // The result is copied even with no arguments, so the servant's own collection is
            // never handed to the caller.
            Collection _result = (Collection)Util.copyObject(((IModelRegistryBusiness)_so.servant).getAllUpgradedModels(), ((ObjectImpl)this)._orb());
  
            return _result;
          }
          catch (Throwable _ex)
          {
            Throwable _exCopy = (Throwable)Util.copyObject(_ex, ((ObjectImpl)this)._orb());
  
            if ((_exCopy instanceof DataAccessException))
              throw (DataAccessException)_exCopy;
            if ((_exCopy instanceof ServiceException))
              throw (ServiceException)_exCopy;
            throw Util.wrapException(_exCopy);
          }
          finally
          {
            ((ObjectImpl)this)._servant_postinvoke(_so);
          }
        }
      }
    }
    catch (Throwable undeclared)
    {
      throw rethrow$(undeclared);
    }
  }

  /**
   * This overload shares its base name with the no-argument version. Only the RepositoryType
   * suffix in the operation name tells the server which one is meant.
   */
  public Collection getAllUpgradedModels(RepositoryType type) throws DataAccessException, ServiceException, RemoteException
  {
    try
    {
      while (true)
      {
        if (!Util.isLocal(this))
        {
          try
          {
            InputStream in = null;
  
            try
            {
              OutputStream out = (OutputStream)((ObjectImpl)this)._request("getAllUpgradedModels__com_melreza_xmeta_crud_RepositoryType", true);
              // The argument must be written in the same order and with the same type that the
              // server reads it.
              out.write_value(type, class$com$melreza$xmeta$crud$RepositoryType != null ? class$com$melreza$xmeta$crud$RepositoryType : (class$com$melreza$xmeta$crud$RepositoryType = class$("com.melreza.xmeta.crud.RepositoryType")));
              in = (InputStream)((ObjectImpl)this)._invoke(out);
              return (Collection)in.read_value(class$java$util$Collection != null ? class$java$util$Collection : (class$java$util$Collection = class$("java.util.Collection")));
            }
            catch (ApplicationException e)
            {
              in = (InputStream)e.getInputStream();
              String _id = in.read_string();
  
              if (_id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0"))
                throw (DataAccessException)in.read_value(class$com$melreza$xmeta$exception$data$DataAccessException != null ? class$com$melreza$xmeta$exception$data$DataAccessException : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")));
              else if (_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
                throw (ServiceException)in.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
              else
                throw new UnexpectedException(_id);
            }
            catch (RemarshalException e)
            {
              // the request has to be sent again; retry
            }
            finally
            {
              ((ObjectImpl)this)._releaseReply(in);
            }
          }
          catch (SystemException e)
          {
            throw Util.mapSystemException(e);
          }
        }
        else
        {
          ServantObject _so = ((ObjectImpl)this)._servant_preinvoke("getAllUpgradedModels__com_melreza_xmeta_crud_RepositoryType", class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness != null ? class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness : (class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness = class$("com.melreza.xmeta.shared.repository.IModelRegistryBusiness")));
  
          // no local servant available; retry
          if (_so == null)
            continue;
  
          try
          {
            // The argument is copied for the same by-value reason as in the deployed-models call.
            RepositoryType _arg0 = (RepositoryType)Util.copyObject(type, ((ObjectImpl)this)._orb());
            Collection _result = (Collection)Util.copyObject(((IModelRegistryBusiness)_so.servant).getAllUpgradedModels(_arg0), ((ObjectImpl)this)._orb());
  
            return _result;
          }
          catch (Throwable _ex)
          {
            Throwable _exCopy = (Throwable)Util.copyObject(_ex, ((ObjectImpl)this)._orb());
  
            if ((_exCopy instanceof DataAccessException))
              throw (DataAccessException)_exCopy;
            if ((_exCopy instanceof ServiceException))
              throw (ServiceException)_exCopy;
            throw Util.wrapException(_exCopy);
          }
          finally
          {
            ((ObjectImpl)this)._servant_postinvoke(_so);
          }
        }
      }
    }
    catch (Throwable undeclared)
    {
      throw rethrow$(undeclared);
    }
  }
}
