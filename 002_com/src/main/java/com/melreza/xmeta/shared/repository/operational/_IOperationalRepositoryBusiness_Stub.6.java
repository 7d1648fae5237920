package com.melreza.xmeta.shared.repository.operational;

import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA_2_3.portable.InputStream;
import org.omg.CORBA_2_3.portable.OutputStream;

/**
 * Client stub for IOperationalRepositoryBusiness over RMI-IIOP. Each method either calls a
 * colocated servant directly or sends a CORBA request, and maps the reply or error back onto the
 * Java signature.
 */
public class _IOperationalRepositoryBusiness_Stub extends Stub implements com.melreza.xmeta.shared.repository.operational.IOperationalRepositoryBusiness, java.rmi.Remote {
  /**
   * Lazily cached Class objects used for value marshalling. Each one is filled on first use by
   * class$ and then reused.
   */
  static Class class$com$melreza$xmeta$exception$ServiceException; static Class class$com$melreza$xmeta$exception$data$DataAccessException; static Class class$com$melreza$xmeta$exception$usage$InvalidUsageException; static Class class$com$melreza$xmeta$shared$repository$IRepositoryBusiness; static Class class$com$melreza$xmeta$shared$repository$InternalMethodOptions; static Class class$java$lang$String; static Class class$java$util$Collection;
  public void flushCache2(com.melreza.xmeta.shared.repository.InternalMethodOptions options) throws com.melreza.xmeta.exception.ServiceException,java.rmi.RemoteException,com.melreza.xmeta.exception.usage.InvalidUsageException {
    try {
    // The loop only repeats after a RemarshalException, meaning the ORB asked for the request to
    // be sent again. Every other outcome returns or throws.
    do {
      if(Util.isLocal(this))
      {
        // Local path: when the servant lives in the same ORB, the call goes straight to the object
        // through preinvoke instead of marshalling. A null result means the local call is not
        // allowed now, and the loop falls through to the remote path on the next pass.
        org.omg.CORBA.portable.ServantObject so = _servant_preinvoke ("flushCache2", (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness == null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness") : class$com$melreza$xmeta$shared$repository$IRepositoryBusiness));
        if (so != null)
        {
          try {
            
            // Arguments are copied through the ORB before the local call, so the servant gets the
            // same copy semantics a remote caller would get and cannot change the caller's object.
            options = (com.melreza.xmeta.shared.repository.InternalMethodOptions)Util.copyObject(options, _orb());
            
            ((com.melreza.xmeta.shared.repository.IRepositoryBusiness)so.servant).flushCache2(options);
            return;
          }
          catch (java.lang.Throwable ex) {
            // The exception is copied for the same reason as the arguments. Only the declared
            // checked types are rethrown as they are; anything else is wrapped so the caller sees
            // a RemoteException form.
            Object copied = Util.copyObject(ex, _orb());
            if (copied instanceof com.melreza.xmeta.exception.ServiceException) {
              throw (com.melreza.xmeta.exception.ServiceException)copied;
            }
            if (copied instanceof com.melreza.xmeta.exception.usage.InvalidUsageException) {
              throw (com.melreza.xmeta.exception.usage.InvalidUsageException)copied;
            }
            throw Util.wrapException((Throwable)copied);
          }
          finally  { 
           // Post-invoke must run after every preinvoke that returned a servant, whether the call
           // returned or threw, or the servant stays held.
           _servant_postinvoke(so); }
         } }
        else
        { InputStream in = null;
          try { OutputStream out = 
            (OutputStream)_request("flushCache2",true);
            out.write_value(options, 
              (class$com$melreza$xmeta$shared$repository$InternalMethodOptions == null ? class$com$melreza$xmeta$shared$repository$InternalMethodOptions = class$("com.melreza.xmeta.shared.repository.InternalMethodOptions") : class$com$melreza$xmeta$shared$repository$InternalMethodOptions));
            // The reply stream of a void method is not read, so `in` stays null here and releasing
            // it in finally is a no-op.
            _invoke(out);


            return;
        } catch (org.omg.CORBA.portable.ApplicationException ex) {
          in = (InputStream)ex.getInputStream();
          // An application exception reply starts with the repository id string, and that id
          // decides which value type to read next. The strings must match the ids the server
          // writes, or the typed exception is lost.
          String id = in.read_string();
          if (id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
            throw (com.melreza.xmeta.exception.ServiceException)in.read_value((class$com$melreza$xmeta$exception$ServiceException == null ? class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException") : class$com$melreza$xmeta$exception$ServiceException));
          }
          if (id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0")) {
            throw (com.melreza.xmeta.exception.usage.InvalidUsageException)in.read_value((class$com$melreza$xmeta$exception$usage$InvalidUsageException == null ? class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException") : class$com$melreza$xmeta$exception$usage$InvalidUsageException));
          }

          // Any reply id other than the ones checked above is not a declared exception of this
          // method, so it surfaces as UnexpectedException carrying the id string instead of a
          // typed exception.
          throw new java.rmi.UnexpectedException(id);
      } catch (org.omg.CORBA.portable.RemarshalException ex) {
        // the request has to be sent again
      } catch (org.omg.CORBA.SystemException ex) {
        
        // CORBA system errors are turned into the matching RMI exception types so callers only
        // deal with RemoteException and its subclasses.
        throw Util.mapSystemException(ex);
      } finally {
        // The reply stream is released on every exit path, including a remarshal retry, before the
        // next pass of the loop sends a new request.
        _releaseReply(in);
      } }
      
    } while(true);
    } catch (Throwable thrown) {
      // Any throwable that escapes the loop goes through rethrow$, so unchecked errors and the
      // declared checked exceptions reach the caller unchanged by this outer handler.
      throw rethrow$(thrown);
    }
  }
  public java.util.Collection getAllLockInfo(String name) throws com.melreza.xmeta.exception.ServiceException,java.rmi.RemoteException,com.melreza.xmeta.exception.data.DataAccessException,com.melreza.xmeta.exception.usage.InvalidUsageException {
    try {
    do {
      if(Util.isLocal(this))
      {
        org.omg.CORBA.portable.ServantObject so = _servant_preinvoke ("getAllLockInfo", (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness == null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness") : class$com$melreza$xmeta$shared$repository$IRepositoryBusiness));
        if (so != null)
        {
          try {
            
            // The servant's result is copied before it is returned, so the caller never shares the
            // servant's collection.
            return (java.util.Collection)Util.copyObject(((com.melreza.xmeta.shared.repository.IRepositoryBusiness)so.servant).getAllLockInfo(name), _orb());
          }
          catch (java.lang.Throwable ex) {
            Object copied = Util.copyObject(ex, _orb());
            if (copied instanceof com.melreza.xmeta.exception.ServiceException) {
              throw (com.melreza.xmeta.exception.ServiceException)copied;
            }
            if (copied instanceof com.melreza.xmeta.exception.data.DataAccessException) {
              throw (com.melreza.xmeta.exception.data.DataAccessException)copied;
            }
            if (copied instanceof com.melreza.xmeta.exception.usage.InvalidUsageException) {
              throw (com.melreza.xmeta.exception.usage.InvalidUsageException)copied;
            }
            throw Util.wrapException((Throwable)copied);
          }
          finally  { 
           _servant_postinvoke(so); }
         } }
        else
        { InputStream in = null;
          try { OutputStream out = 
            (OutputStream)_request("getAllLockInfo",true);
            // Arguments are written with write_value in the same order the server reads them.
            // Reordering them or changing the declared class breaks the wire format.
            out.write_value(name, 
              (class$java$lang$String == null ? class$java$lang$String = class$("java.lang.String") : class$java$lang$String));
            in = (InputStream)_invoke(out);
            java.util.Collection __result = null;
            // The result is read as a value typed Collection, and it may be null if the server
            // wrote null.
            __result = 
              (java.util.Collection)in.read_value((class$java$util$Collection == null ? class$java$util$Collection = class$("java.util.Collection") : class$java$util$Collection));
            return __result;
        } catch (org.omg.CORBA.portable.ApplicationException ex) {
          in = (InputStream)ex.getInputStream();
          String id = in.read_string();
          if (id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
            throw (com.melreza.xmeta.exception.ServiceException)in.read_value((class$com$melreza$xmeta$exception$ServiceException == null ? class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException") : class$com$melreza$xmeta$exception$ServiceException));
          }
          if (id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0")) {
            throw (com.melreza.xmeta.exception.data.DataAccessException)in.read_value((class$com$melreza$xmeta$exception$data$DataAccessException == null ? class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException") : class$com$melreza$xmeta$exception$data$DataAccessException));
          }
          if (id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0")) {
            throw (com.melreza.xmeta.exception.usage.InvalidUsageException)in.read_value((class$com$melreza$xmeta$exception$usage$InvalidUsageException == null ? class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException") : class$com$melreza$xmeta$exception$usage$InvalidUsageException));
          }

          throw new java.rmi.UnexpectedException(id);
      } catch (org.omg.CORBA.portable.RemarshalException ex) {
        // the request has to be sent again
      } catch (org.omg.CORBA.SystemException ex) {
        
        throw Util.mapSystemException(ex);
      } finally {
        _releaseReply(in);
      } }
      
    } while(true);
    } catch (Throwable thrown) {
      throw rethrow$(thrown);
    }
  }
  public java.util.Collection getAllLockInfo2(String name,com.melreza.xmeta.shared.repository.InternalMethodOptions options) throws com.melreza.xmeta.exception.ServiceException,java.rmi.RemoteException,com.melreza.xmeta.exception.data.DataAccessException,com.melreza.xmeta.exception.usage.InvalidUsageException {
    try {
    do {
      if(Util.isLocal(this))
      {
        org.omg.CORBA.portable.ServantObject so = _servant_preinvoke ("getAllLockInfo2", (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness == null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness") : class$com$melreza$xmeta$shared$repository$IRepositoryBusiness));
        if (so != null)
        {
          try {
            
            // Both arguments are copied in one copyObjects call, so an object reached from both
            // name and options stays shared in the copies, as it would after real marshalling.
            Object[] args = Util.copyObjects(new Object[] {name,options}, _orb());
            name = (String)args[0];
            options = (com.melreza.xmeta.shared.repository.InternalMethodOptions)args[1];
            
            return (java.util.Collection)Util.copyObject(((com.melreza.xmeta.shared.repository.IRepositoryBusiness)so.servant).getAllLockInfo2(name,options), _orb());
          }
          catch (java.lang.Throwable ex) {
            Object copied = Util.copyObject(ex, _orb());
            if (copied instanceof com.melreza.xmeta.exception.ServiceException) {
              throw (com.melreza.xmeta.exception.ServiceException)copied;
            }
            if (copied instanceof com.melreza.xmeta.exception.data.DataAccessException) {
              throw (com.melreza.xmeta.exception.data.DataAccessException)copied;
            }
            if (copied instanceof com.melreza.xmeta.exception.usage.InvalidUsageException) {
              throw (com.melreza.xmeta.exception.usage.InvalidUsageException)copied;
            }
            throw Util.wrapException((Throwable)copied);
          }
          finally  { 
           _servant_postinvoke(so); }
         } }
        else
        { InputStream in = null;
          try { OutputStream out = 
            (OutputStream)_request("getAllLockInfo2",true);
            out.write_value(name, 
              (class$java$lang$String == null ? class$java$lang$String = class$("java.lang.String") : class$java$lang$String));
            out.write_value(options, 
              (class$com$melreza$xmeta$shared$repository$InternalMethodOptions == null ? class$com$melreza$xmeta$shared$repository$InternalMethodOptions = class$("com.melreza.xmeta.shared.repository.InternalMethodOptions") : class$com$melreza$xmeta$shared$repository$InternalMethodOptions));
            in = (InputStream)_invoke(out);
            java.util.Collection __result = null;
            __result = 
              (java.util.Collection)in.read_value((class$java$util$Collection == null ? class$java$util$Collection = class$("java.util.Collection") : class$java$util$Collection));
            return __result;
        } catch (org.omg.CORBA.portable.ApplicationException ex) {
          in = (InputStream)ex.getInputStream();
          String id = in.read_string();
          if (id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
            throw (com.melreza.xmeta.exception.ServiceException)in.read_value((class$com$melreza$xmeta$exception$ServiceException == null ? class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException") : class$com$melreza$xmeta$exception$ServiceException));
          }
          if (id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0")) {
            throw (com.melreza.xmeta.exception.data.DataAccessException)in.read_value((class$com$melreza$xmeta$exception$data$DataAccessException == null ? class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException") : class$com$melreza$xmeta$exception$data$DataAccessException));
          }
          if (id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0")) {
            throw (com.melreza.xmeta.exception.usage.InvalidUsageException)in.read_value((class$com$melreza$xmeta$exception$usage$InvalidUsageException == null ? class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException") : class$com$melreza$xmeta$exception$usage$InvalidUsageException));
          }

          throw new java.rmi.UnexpectedException(id);
      } catch (org.omg.CORBA.portable.RemarshalException ex) {
        // the request has to be sent again
      } catch (org.omg.CORBA.SystemException ex) {
        
        throw Util.mapSystemException(ex);
      } finally {
        _releaseReply(in);
      } }
      
    } while(true);
    } catch (Throwable thrown) {
      throw rethrow$(thrown);
    }
  }
}
