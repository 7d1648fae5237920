package com.melreza.xmeta.shared.repository;
import com.melreza.xmeta.crud.InternalQueryHandle;
import com.melreza.xmeta.exception.ServiceException;
import com.melreza.xmeta.exception.data.DataAccessException;

import java.rmi.RemoteException;
import java.rmi.UnexpectedException;

import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;
import org.omg.CORBA_2_3.portable.OutputStream;

public class _IRemoteRepositoryBusiness_Stub extends Stub implements IRemoteRepositoryBusiness {

	///////////////////////////////////////
	//
	// Lock the given objects.
	//
	//@see IRepositoryBusiness#lockObjects(List)
	//
///////////////////////////////////////
  public java.util.Vector lockObjects(java.util.List lockList) throws ServiceException, RemoteException, DataAccessException {
    while(true) {
    if (!Util.isLocal(this)) {
      InputStream in = null;
      try
      {
        try
        {
          // The second argument asks for a reply, so the call waits for the server to return or
          // throw.
          OutputStream out = (OutputStream)_request("lockObjects", true);
          // The list is written as a value type, so its elements must be serializable for
          // marshalling to succeed.
          out.write_value((java.io.Serializable)lockList,(class$java$util$List == null ? (class$java$util$List = class$("java.util.List")) : class$java$util$List));
          in = (InputStream)_invoke(out);
          java.util.Vector $result = (java.util.Vector)in.read_value(class$java$util$Vector == null ? (class$java$util$Vector = class$("java.util.Vector")) : class$java$util$Vector);
          return $result;
        }
        catch(ApplicationException ex)
        {
          in = (InputStream)ex.getInputStream();
          // The reply stream starts with the repository id of the user exception, and it must be
          // read first to choose the type for the value that follows.
          String id = in.read_string();
          // These ids must match the ones the server writes; an id that matches no declared
          // exception ends up as an UnexpectedException.
          if(id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
          {
            throw (ServiceException)in.read_value(class$com$melreza$xmeta$exception$ServiceException == null ? (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")) : class$com$melreza$xmeta$exception$ServiceException);
          }
          if(id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0"))
          {
            throw (DataAccessException)in.read_value(class$com$melreza$xmeta$exception$data$DataAccessException == null ? (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")) : class$com$melreza$xmeta$exception$data$DataAccessException);
          }
          throw new UnexpectedException(id);
        }
        catch(RemarshalException ex)
        {
      
        // A RemarshalException means the ORB wants the request sent again, for example after a
        // location forward; the whole call is rebuilt from scratch on the next pass of the loop.
        continue; // while loop
      
        }
      }
      catch(SystemException ex)
      {
        // CORBA system exceptions are turned into RemoteException subclasses, so callers only deal
        // with RMI exception types.
        throw Util.mapSystemException(ex);
      }
      finally
      {
        // The reply stream is released on every exit, including returns and throws; in stays null
        // on paths that never got a reply.
        _releaseReply(in);
      }
    
    } else {
      // When the servant is colocated, the call skips the ORB, but pre-invoke may still return
      // null, for example when the servant cannot be used locally; a null restarts the loop so the
      // call can take the remote path instead.
      ServantObject so = _servant_preinvoke("lockObjects",(class$com$melreza$xmeta$shared$repository$IRepositoryBusiness == null ? (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")) : class$com$melreza$xmeta$shared$repository$IRepositoryBusiness));
      if(so == null) continue;
      try
      {
        // Arguments are copied through the ORB so the colocated servant cannot change the caller's
        // list, which keeps pass-by-value behaviour the same as a remote call.
        java.util.List list = (java.util.List)Util.copyObject(lockList, _orb());
        // The returned Vector is also copied before it is handed back, so the caller and the
        // servant never share mutable state.
        java.util.Vector $result = (java.util.Vector)Util.copyObject(((IRepositoryBusiness) so.servant).lockObjects(list), _orb());
        return $result;
      }
      catch(Throwable ex)
      {
        // The thrown exception is copied as well, so the caller sees the same kinds of exceptions
        // and state it would get over the wire.
        Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
        if(exCopy instanceof com.melreza.xmeta.exception.ServiceException)
        {
          throw (com.melreza.xmeta.exception.ServiceException)exCopy;
        }
        if(exCopy instanceof com.melreza.xmeta.exception.data.DataAccessException)
        {
          throw (com.melreza.xmeta.exception.data.DataAccessException)exCopy;
        }
        // Anything other than the declared checked exceptions, including runtime errors from the
        // servant, comes back wrapped by the ORB utility.
        throw Util.wrapException(exCopy);
      }
      finally
      {
        _servant_postinvoke(so);
      }
    
    }
    }
  }

	///////////////////////////////////////
	//
	// Lock the given objects, with method options.
	//
	//@see IRepositoryBusiness#lockObjects2(List,InternalMethodOptions)
	//
///////////////////////////////////////
  public java.util.Vector lockObjects2(java.util.List lockList, InternalMethodOptions options) throws ServiceException, RemoteException, DataAccessException {
    while(true) {
    if (!Util.isLocal(this)) {
      InputStream in = null;
      try
      {
        try
        {
          OutputStream out = (OutputStream)_request("lockObjects2", true);
          out.write_value((java.io.Serializable)lockList,(class$java$util$List == null ? (class$java$util$List = class$("java.util.List")) : class$java$util$List));
          // The options are written after the list; the server reads them back in the same order.
          out.write_value(options,(class$com$melreza$xmeta$shared$repository$InternalMethodOptions == null ? (class$com$melreza$xmeta$shared$repository$InternalMethodOptions = class$("com.melreza.xmeta.shared.repository.InternalMethodOptions")) : class$com$melreza$xmeta$shared$repository$InternalMethodOptions));
          in = (InputStream)_invoke(out);
          java.util.Vector $result = (java.util.Vector)in.read_value(class$java$util$Vector == null ? (class$java$util$Vector = class$("java.util.Vector")) : class$java$util$Vector);
          return $result;
        }
        catch(ApplicationException ex)
        {
          in = (InputStream)ex.getInputStream();
          // This works the same way as in lockObjects: the repository id comes first and picks the
          // exception type that is read next.
          String id = in.read_string();
          if(id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
          {
            throw (ServiceException)in.read_value(class$com$melreza$xmeta$exception$ServiceException == null ? (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")) : class$com$melreza$xmeta$exception$ServiceException);
          }
          if(id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0"))
          {
            throw (DataAccessException)in.read_value(class$com$melreza$xmeta$exception$data$DataAccessException == null ? (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")) : class$com$melreza$xmeta$exception$data$DataAccessException);
          }
          throw new UnexpectedException(id);
        }
        catch(RemarshalException ex)
        {
      
        continue; // while loop
      
        }
      }
      catch(SystemException ex)
      {
        throw Util.mapSystemException(ex);
      }
      finally
      {
        _releaseReply(in);
      }
    
    } else {
      ServantObject so = _servant_preinvoke("lockObjects2",(class$com$melreza$xmeta$shared$repository$IRepositoryBusiness == null ? (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")) : class$com$melreza$xmeta$shared$repository$IRepositoryBusiness));
      if(so == null) continue;
      try
      {
        // Both arguments are copied in a single copyObjects call so that an object reachable from
        // both the list and the options stays one shared object after copying, as it would in one
        // marshalled request.
        Object[] copyParams = Util.copyObjects(new Object[]{lockList, options}, _orb());
        java.util.List list = (java.util.List)copyParams[0];
        InternalMethodOptions mopt = (InternalMethodOptions)copyParams[1];
        java.util.Vector $result = (java.util.Vector)Util.copyObject(((IRepositoryBusiness) so.servant).lockObjects2(list, mopt), _orb());
        return $result;
      }
      catch(Throwable ex)
      {
        Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
        if(exCopy instanceof com.melreza.xmeta.exception.ServiceException)
        {
          throw (com.melreza.xmeta.exception.ServiceException)exCopy;
        }
        if(exCopy instanceof com.melreza.xmeta.exception.data.DataAccessException)
        {
          throw (com.melreza.xmeta.exception.data.DataAccessException)exCopy;
        }
        throw Util.wrapException(exCopy);
      }
      finally
      {
        _servant_postinvoke(so);
      }
    
    }
    }
  }

	///////////////////////////////////////
	//
	// Release any resources allocated by
	// the query.
	//
	//@see IRepositoryBusiness#releaseQuery(InternalQueryHandle)
	//
///////////////////////////////////////
  public void releaseQuery(InternalQueryHandle handle) throws ServiceException, RemoteException {
    while(true) {
    if (!Util.isLocal(this)) {
      InputStream in = null;
      try
      {
        try
        {
          OutputStream out = (OutputStream)_request("releaseQuery", true);
          out.write_value(handle,(class$com$melreza$xmeta$crud$InternalQueryHandle == null ? (class$com$melreza$xmeta$crud$InternalQueryHandle = class$("com.melreza.xmeta.crud.InternalQueryHandle")) : class$com$melreza$xmeta$crud$InternalQueryHandle));
          // No result is read because releaseQuery returns nothing, but the reply is still waited
          // for so that server-side exceptions are seen.
          _invoke(out);
          return ;
        }
        catch(ApplicationException ex)
        {
          in = (InputStream)ex.getInputStream();
          String id = in.read_string();
          if(id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
          {
            throw (ServiceException)in.read_value(class$com$melreza$xmeta$exception$ServiceException == null ? (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")) : class$com$melreza$xmeta$exception$ServiceException);
          }
          // releaseQuery declares only ServiceException, so any other id coming from the server is
          // reported as unexpected.
          throw new UnexpectedException(id);
        }
        catch(RemarshalException ex)
        {
      
        continue; // while loop
      
        }
      }
      catch(SystemException ex)
      {
        throw Util.mapSystemException(ex);
      }
      finally
      {
        _releaseReply(in);
      }
    
    } else {
      ServantObject so = _servant_preinvoke("releaseQuery",(class$com$melreza$xmeta$shared$repository$IRepositoryBusiness == null ? (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")) : class$com$melreza$xmeta$shared$repository$IRepositoryBusiness));
      if(so == null) continue;
      try
      {
        // The handle is copied so the local servant works on its own instance, just as it would
        // with a marshalled one.
        InternalQueryHandle query = (InternalQueryHandle)Util.copyObject(handle, _orb());
        ((IRepositoryBusiness) so.servant).releaseQuery(query);
        return;
      }
      catch(Throwable ex)
      {
        Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
        if(exCopy instanceof com.melreza.xmeta.exception.ServiceException)
        {
          throw (com.melreza.xmeta.exception.ServiceException)exCopy;
        }
        // Only ServiceException is passed through unchanged here; any other exception is wrapped.
        throw Util.wrapException(exCopy);
      }
      finally
      {
        _servant_postinvoke(so);
      }
    
    }
    }
  }

  // Class objects looked up on first use through class$() and cached here.
  static Class class$com$melreza$xmeta$exception$ServiceException;
  static Class class$com$melreza$xmeta$crud$InternalQueryHandle;
  static Class class$java$util$List;
  static Class class$com$melreza$xmeta$exception$data$DataAccessException;
  static Class class$com$melreza$xmeta$shared$repository$IRepositoryBusiness;
  static Class class$com$melreza$xmeta$shared$repository$InternalMethodOptions;
  static Class class$java$util$Vector;
}
