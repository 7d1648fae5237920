package com.melreza.xmeta.shared.repository;
import com.melreza.xmeta.crud.InternalQueryHandle;
import com.melreza.xmeta.crud.InternalQueryOptions;
import com.melreza.xmeta.exception.ServiceException;
import com.melreza.xmeta.exception.data.DataAccessException;
import com.melreza.xmeta.exception.usage.InvalidUsageException;

import java.io.Serializable;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.util.Collection;
import java.util.List;
import java.util.Map;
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
 * Client-side RMI-IIOP stub for IRemoteRepositoryBusiness. Each method sends a GIOP request when
 * the target is remote, or calls the servant directly when it is colocated, while keeping
 * pass-by-value semantics.
 */
public class _IRemoteRepositoryBusiness_Stub extends Stub
    implements IRemoteRepositoryBusiness
{
  /**
   * Class objects are looked up lazily and cached in these fields; each stays null until a method
   * first needs it. Two threads racing here only repeat the lookup and store the same value.
   */
  static Class class$java$lang$String;
  static Class class$java$util$Map;
  static Class class$java$util$List;
  static Class class$com$melreza$xmeta$shared$repository$IRepositoryBusiness;
  static Class class$java$util$Collection;
  static Class class$com$melreza$xmeta$exception$ServiceException;
  static Class class$com$melreza$xmeta$exception$data$DataAccessException;
  static Class class$java$util$Vector;
  static Class class$com$melreza$xmeta$crud$InternalQueryHandle;
  static Class class$com$melreza$xmeta$crud$InternalQueryOptions;
  static Class class$com$melreza$xmeta$exception$usage$InvalidUsageException;
  static Class class$com$melreza$xmeta$shared$repository$InternalMethodOptions;


  public List executeQuery(InternalQueryHandle handle, InternalQueryOptions options, Vector vector) throws ServiceException, RemoteException, DataAccessException, InvalidUsageException
  {
    try
    {
      // The loop is left only by a return or a throw. It repeats after a remarshal, or when the
      // colocated servant is unavailable.
      while(true)
      {
        if(!Util.isLocal(this)) {
          InputStream _in = null;
          try {
            try {
              // The operation name must match the server side exactly. Both executeQuery overloads
              // use the same method name, so the parameter-type suffix is what tells the server
              // which overload to run.
              OutputStream _out = (OutputStream)_request("executeQuery__com_melreza_xmeta_crud_InternalQueryHandle__com_melreza_xmeta_crud_InternalQueryOptions__java_util_Vector", true);
              _out.write_value(handle, class$com$melreza$xmeta$crud$InternalQueryHandle != null ? class$com$melreza$xmeta$crud$InternalQueryHandle : (class$com$melreza$xmeta$crud$InternalQueryHandle = class$("com.melreza.xmeta.crud.InternalQueryHandle")));
              _out.write_value(options, class$com$melreza$xmeta$crud$InternalQueryOptions != null ? class$com$melreza$xmeta$crud$InternalQueryOptions : (class$com$melreza$xmeta$crud$InternalQueryOptions = class$("com.melreza.xmeta.crud.InternalQueryOptions")));
              _out.write_value(vector, class$java$util$Vector != null ? class$java$util$Vector : (class$java$util$Vector = class$("java.util.Vector")));
              _in = (InputStream)_invoke(_out);
              return (List)_in.read_value(class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List")));
            }
            catch(ApplicationException _ex) {
              // The reply stream starts with the exception's repository id, followed by the
              // exception value. The id has to be read first, because it picks the class passed to
              // read_value.
              _in = (InputStream)_ex.getInputStream();
              String _id = _in.read_string();
              // These id strings must match the ids the server writes for each declared exception.
              // Any mismatch falls through to UnexpectedException.
              if(_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
                throw (ServiceException)_in.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
              if(_id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0"))
                throw (DataAccessException)_in.read_value(class$com$melreza$xmeta$exception$data$DataAccessException != null ? class$com$melreza$xmeta$exception$data$DataAccessException : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")));
              if(_id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0"))
                throw (InvalidUsageException)_in.read_value(class$com$melreza$xmeta$exception$usage$InvalidUsageException != null ? class$com$melreza$xmeta$exception$usage$InvalidUsageException : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")));
              // Any id not listed above is reported as an UnexpectedException carrying that id.
              throw new UnexpectedException(_id);
            }
            catch(RemarshalException _ex) {
              // A RemarshalException means the request has to be sent again, for example after a
              // location forward. The loop restarts from the isLocal check and builds a new
              // request.
              continue;
            }
          }
          catch(SystemException _ex) {
            // CORBA system exceptions are turned into the matching java.rmi.RemoteException
            // subtypes.
            throw Util.mapSystemException(_ex);
          }
          finally
          {
            // _in is still null if the failure came before any reply arrived. It is released on
            // every exit from the remote branch, including a successful return.
            _releaseReply(_in);
          }
        }
        // Colocated path, taken when Util.isLocal is true. A null ServantObject means the servant
        // cannot be used in-process for this call, so the loop starts over and re-checks isLocal.
        ServantObject _so = _servant_preinvoke("executeQuery__com_melreza_xmeta_crud_InternalQueryHandle__com_melreza_xmeta_crud_InternalQueryOptions__java_util_Vector", class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
        if(_so == null) {
          continue;
        }
        try
        {
          // All arguments go through one copyObjects call, so the servant can never change the
          // caller's objects. Copying them together also keeps any references shared between the
          // arguments pointing at a single copy.
          Object copies[] = Util.copyObjects(new Object[] {
              handle, options, vector
          }, _orb());
          InternalQueryHandle handleCopy = (InternalQueryHandle)copies[0];
          InternalQueryOptions optionsCopy = (InternalQueryOptions)copies[1];
          Vector vectorCopy = (Vector)copies[2];
          // The result is copied as well, so the caller and the servant never share the returned
          // list.
          List list = (List)Util.copyObject(((IRepositoryBusiness)_so.servant).executeQuery(handleCopy, optionsCopy, vectorCopy), _orb());
          return list;
        }
        catch(Throwable throwable)
        {
          // A thrown exception is copied like a return value. Only the declared checked types are
          // rethrown as they are. Anything else goes to Util.wrapException, which turns it into a
          // RemoteException or an unchecked exception.
          Throwable copied = (Throwable)Util.copyObject(throwable, _orb());
          if(copied instanceof ServiceException)
            throw (ServiceException)copied;
          if(copied instanceof DataAccessException)
            throw (DataAccessException)copied;
          if(copied instanceof InvalidUsageException)
            throw (InvalidUsageException)copied;
          throw Util.wrapException(copied);
        }
        finally
        {
          // Every successful _servant_preinvoke must be matched by this call, on both the return
          // path and the throw path.
          _servant_postinvoke(_so);
        }
      }
    }
    catch(Throwable undeclared$)
    {
      // rethrows any throwable unchanged, declared or not
      throw rethrow$(undeclared$);
    }
  }


  /**
   * Two-argument overload of executeQuery, with the same flow. Its operation name has a different
   * suffix so the server can tell the two overloads apart.
   */
  public List executeQuery(InternalQueryHandle handle, InternalQueryOptions options) throws ServiceException, RemoteException, DataAccessException, InvalidUsageException
  {
    try
    {
      while(true)
      {
        if(!Util.isLocal(this)) {
          InputStream _in = null;
          try {
            try {
              // This name must not be the same as the three-argument overload's name. Otherwise
              // the server would read a Vector that was never written.
              OutputStream _out = (OutputStream)_request("executeQuery__com_melreza_xmeta_crud_InternalQueryHandle__com_melreza_xmeta_crud_InternalQueryOptions", true);
              _out.write_value(handle, class$com$melreza$xmeta$crud$InternalQueryHandle != null ? class$com$melreza$xmeta$crud$InternalQueryHandle : (class$com$melreza$xmeta$crud$InternalQueryHandle = class$("com.melreza.xmeta.crud.InternalQueryHandle")));
              _out.write_value(options, class$com$melreza$xmeta$crud$InternalQueryOptions != null ? class$com$melreza$xmeta$crud$InternalQueryOptions : (class$com$melreza$xmeta$crud$InternalQueryOptions = class$("com.melreza.xmeta.crud.InternalQueryOptions")));
              _in = (InputStream)_invoke(_out);
              return (List)_in.read_value(class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List")));
            }
            catch(ApplicationException _ex) {
              _in = (InputStream)_ex.getInputStream();
              String _id = _in.read_string();
              if(_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
                throw (ServiceException)_in.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
              if(_id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0"))
                throw (DataAccessException)_in.read_value(class$com$melreza$xmeta$exception$data$DataAccessException != null ? class$com$melreza$xmeta$exception$data$DataAccessException : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")));
              if(_id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0"))
                throw (InvalidUsageException)_in.read_value(class$com$melreza$xmeta$exception$usage$InvalidUsageException != null ? class$com$melreza$xmeta$exception$usage$InvalidUsageException : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")));
              throw new UnexpectedException(_id);
            }
            catch(RemarshalException _ex) {
              continue;
            }
          }
          catch(SystemException _ex) {
            throw Util.mapSystemException(_ex);
          }
          finally
          {
            _releaseReply(_in);
          }
        }
        ServantObject _so = _servant_preinvoke("executeQuery__com_melreza_xmeta_crud_InternalQueryHandle__com_melreza_xmeta_crud_InternalQueryOptions", class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
        if(_so == null) {
          continue;
        }
        try
        {
          Object copies[] = Util.copyObjects(new Object[] {
              handle, options
          }, _orb());
          InternalQueryHandle handleCopy = (InternalQueryHandle)copies[0];
          InternalQueryOptions optionsCopy = (InternalQueryOptions)copies[1];
          List list = (List)Util.copyObject(((IRepositoryBusiness)_so.servant).executeQuery(handleCopy, optionsCopy), _orb());
          return list;
        }
        catch(Throwable throwable)
        {
          Throwable copied = (Throwable)Util.copyObject(throwable, _orb());
          if(copied instanceof ServiceException)
            throw (ServiceException)copied;
          if(copied instanceof DataAccessException)
            throw (DataAccessException)copied;
          if(copied instanceof InvalidUsageException)
            throw (InvalidUsageException)copied;
          throw Util.wrapException(copied);
        }
        finally
        {
          _servant_postinvoke(_so);
        }
      }
    }
    catch(Throwable undeclared$)
    {
      throw rethrow$(undeclared$);
    }
  }


  /**
   * Sends an operation name, a parameter map and options, and gets back a Collection. It follows
   * the same remote and colocated flow as executeQuery.
   */
  public Collection executeOperation2(String s, Map map, InternalMethodOptions options) throws ServiceException, RemoteException, InvalidUsageException, DataAccessException
  {
    try
    {
      while(true)
      {
        if(!Util.isLocal(this)) {
          InputStream _in = null;
          try {
            try {
              // This operation name has no type suffix, unlike the executeQuery names.
              OutputStream _out = (OutputStream)_request("executeOperation2", true);
              _out.write_value(s, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
              // write_value takes a Serializable, so a Map that does not implement Serializable
              // fails here with a ClassCastException before anything is sent.
              _out.write_value((Serializable)map, class$java$util$Map != null ? class$java$util$Map : (class$java$util$Map = class$("java.util.Map")));
              _out.write_value(options, class$com$melreza$xmeta$shared$repository$InternalMethodOptions != null ? class$com$melreza$xmeta$shared$repository$InternalMethodOptions : (class$com$melreza$xmeta$shared$repository$InternalMethodOptions = class$("com.melreza.xmeta.shared.repository.InternalMethodOptions")));
              _in = (InputStream)_invoke(_out);
              return (Collection)_in.read_value(class$java$util$Collection != null ? class$java$util$Collection : (class$java$util$Collection = class$("java.util.Collection")));
            }
            catch(ApplicationException _ex) {
              _in = (InputStream)_ex.getInputStream();
              String _id = _in.read_string();
              // The check order is different from executeQuery, but each id maps to exactly one
              // type, so the order has no effect.
              if(_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
                throw (ServiceException)_in.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
              if(_id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0"))
                throw (InvalidUsageException)_in.read_value(class$com$melreza$xmeta$exception$usage$InvalidUsageException != null ? class$com$melreza$xmeta$exception$usage$InvalidUsageException : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")));
              if(_id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0"))
                throw (DataAccessException)_in.read_value(class$com$melreza$xmeta$exception$data$DataAccessException != null ? class$com$melreza$xmeta$exception$data$DataAccessException : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")));
              throw new UnexpectedException(_id);
            }
            catch(RemarshalException _ex) {
              continue;
            }
          }
          catch(SystemException _ex) {
            throw Util.mapSystemException(_ex);
          }
          finally
          {
            _releaseReply(_in);
          }
        }
        ServantObject _so = _servant_preinvoke("executeOperation2", class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
        if(_so == null) {
          continue;
        }
        try
        {
          // The String, the Map and the options are copied together. Changes the servant makes to
          // mapCopy never reach the caller's map.
          Object copies[] = Util.copyObjects(new Object[] {
              s, map, options
          }, _orb());
          String sCopy = (String)copies[0];
          Map mapCopy = (Map)copies[1];
          InternalMethodOptions optionsCopy = (InternalMethodOptions)copies[2];
          Collection collection = (Collection)Util.copyObject(((IRepositoryBusiness)_so.servant).executeOperation2(sCopy, mapCopy, optionsCopy), _orb());
          return collection;
        }
        catch(Throwable throwable)
        {
          // The same declared exceptions as in the remote branch are rethrown as they are;
          // everything else is wrapped.
          Throwable copied = (Throwable)Util.copyObject(throwable, _orb());
          if(copied instanceof ServiceException)
            throw (ServiceException)copied;
          if(copied instanceof InvalidUsageException)
            throw (InvalidUsageException)copied;
          if(copied instanceof DataAccessException)
            throw (DataAccessException)copied;
          throw Util.wrapException(copied);
        }
        finally
        {
          _servant_postinvoke(_so);
        }
      }
    }
    catch(Throwable undeclared$)
    {
      throw rethrow$(undeclared$);
    }
  }
}
