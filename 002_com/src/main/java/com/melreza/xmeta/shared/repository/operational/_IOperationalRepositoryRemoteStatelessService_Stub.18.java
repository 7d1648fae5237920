package com.melreza.xmeta.shared.repository.operational;
import com.melreza.xmeta.crud.InternalQueryHandle;
import com.melreza.xmeta.exception.ServiceException;
import com.melreza.xmeta.exception.usage.InvalidUsageException;
import com.melreza.xmeta.shared.repository.IRepositoryBusiness;
import com.melreza.xmeta.shared.repository.InternalMethodOptions;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import javax.ejb.EJBObject;
import javax.ejb.RemoveException;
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
 * RMI-IIOP client stub for the stateless operational repository service. Each call goes over the
 * ORB when the target is remote, or straight to the servant when it is colocated, and copies
 * arguments and exceptions so both paths keep pass-by-value semantics.
 */
public class _IOperationalRepositoryRemoteStatelessService_Stub extends Stub implements IOperationalRepositoryRemoteStatelessService {
  public void releaseQuery(InternalQueryHandle handle) throws ServiceException, RemoteException {
    try {
    // retried after a remarshal request or when no local servant is available
    while (true) {
    if(!Util.isLocal(this)) {
      OutputStream orbStream;
      InputStream in = null;
      try {
        orbStream = (OutputStream)_request("releaseQuery", true);
        // The handle is written as a valuetype, so its declared class is passed along for
        // marshalling.
        orbStream.write_value(handle, (class$com$melreza$xmeta$crud$InternalQueryHandle != null) ? class$com$melreza$xmeta$crud$InternalQueryHandle : (class$com$melreza$xmeta$crud$InternalQueryHandle = class$("com.melreza.xmeta.crud.InternalQueryHandle")));
        _invoke(orbStream);
        return;
      } catch(ApplicationException e) {
        try {
          in = (InputStream)e.getInputStream();
          // The repository id at the head of the reply picks out the exception type. Only the ids
          // matched here are rebuilt as checked exceptions, and any other id turns into
          // UnexpectedException.
          String id = in.read_string();
          if(id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
            throw (ServiceException)in.read_value((class$com$melreza$xmeta$exception$ServiceException != null) ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
          }
          throw new UnexpectedException(id);
        } catch(org.omg.CORBA.SystemException se) {
          // CORBA system errors raised while reading the exception reply become RemoteException
          // subclasses.
          throw Util.mapSystemException(se);
        }
      } catch(RemarshalException ex) {
            // The ORB asked for the request to be sent again, for example after a forward, so the
            // whole request is rebuilt from the start.
            continue;
      } catch(org.omg.CORBA.SystemException se) {
          throw Util.mapSystemException(se);
      } finally {
            // The reply stream is released on every exit. It stays null unless an application
            // exception was read.
            _releaseReply(in);
      }
    } else {
        ServantObject so = _servant_preinvoke("releaseQuery", (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null) ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
      // A null servant means the local dispatch is not available right now, so the loop tries
      // again and isLocal is checked afresh.
      if(so == null)
        continue;
      try {
        IRepositoryBusiness target = (IRepositoryBusiness)so.servant;
        // The handle is copied before the local call, so the servant cannot change the caller's
        // object, just as it could not across the wire.
        InternalQueryHandle customObject0 = (InternalQueryHandle)Util.copyObject(handle, _orb());
        target.releaseQuery(customObject0);
        return;
      } catch(Throwable e) {
        // The thrown exception is copied too, so the caller never holds an object that the servant
        // can still reach.
        Throwable copy = (Throwable)Util.copyObject(e, _orb());
        if(copy instanceof ServiceException)
          throw (ServiceException)copy;
        // Any exception that is not declared, including runtime errors, is wrapped as a
        // RemoteException.
        throw Util.wrapException(copy);
      } finally {
        // Pairs with the preinvoke above and runs even when the servant throws.
        _servant_postinvoke(so);
      }
        }
    }
    } catch (Throwable undeclared$) {
      // Anything not yet turned into a declared exception passes through rethrow$.
      throw rethrow$(undeclared$);
    }
  }
  
  public void releaseQuery2(InternalQueryHandle handle, InternalMethodOptions options) throws ServiceException, InvalidUsageException, RemoteException {
    try {
    // retried after a remarshal request or when no local servant is available
    while (true) {
      if(!Util.isLocal(this)) {
          OutputStream orbStream;
          InputStream in = null;
          try {
            orbStream = (OutputStream)_request("releaseQuery2", true);
            orbStream.write_value(handle, (class$com$melreza$xmeta$crud$InternalQueryHandle != null) ? class$com$melreza$xmeta$crud$InternalQueryHandle : (class$com$melreza$xmeta$crud$InternalQueryHandle = class$("com.melreza.xmeta.crud.InternalQueryHandle")));
            orbStream.write_value(options, (class$com$melreza$xmeta$shared$repository$InternalMethodOptions != null) ? class$com$melreza$xmeta$shared$repository$InternalMethodOptions : (class$com$melreza$xmeta$shared$repository$InternalMethodOptions = class$("com.melreza.xmeta.shared.repository.InternalMethodOptions")));
            _invoke(orbStream);
            return;
          } catch(ApplicationException e) {
            try {
              in = (InputStream)e.getInputStream();
              String id = in.read_string();
              if(id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
                throw (ServiceException)in.read_value((class$com$melreza$xmeta$exception$ServiceException != null) ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
              // Both declared exception ids are checked in turn. The order does not matter, since
              // each id is a separate string.
              if(id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0"))
                throw (InvalidUsageException)in.read_value((class$com$melreza$xmeta$exception$usage$InvalidUsageException != null) ? class$com$melreza$xmeta$exception$usage$InvalidUsageException : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")));
              throw new UnexpectedException(id);
            } catch(org.omg.CORBA.SystemException se) {
              throw Util.mapSystemException(se);
            }
          } catch(RemarshalException ex) {
                continue;
          } catch(org.omg.CORBA.SystemException se) {
              throw Util.mapSystemException(se);
          } finally {
              _releaseReply(in);
          }
        } else {
            ServantObject so = _servant_preinvoke("releaseQuery2", (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null) ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
          if(so == null)
            continue;
          try {
            IRepositoryBusiness target = (IRepositoryBusiness)so.servant;
            // Both arguments are copied in one call, so an object reachable from both stays shared
            // within the copy, as it would after one marshalling.
            Object copyArgs[] = Util.copyObjects(new Object[] {
                handle, options
            }, _orb());
            InternalQueryHandle handleCopy =  (InternalQueryHandle)copyArgs[0];
            InternalMethodOptions optionsCopy =  (InternalMethodOptions)copyArgs[1];
            target.releaseQuery2(handleCopy, optionsCopy);
            return;
          } catch(Throwable e) {
              Throwable copy = (Throwable)Util.copyObject(e, _orb());
              // The local path keeps the same declared exceptions as the remote path, checked in
              // the same order.
              if(copy instanceof ServiceException)
                throw (ServiceException)copy;
              if(copy instanceof InvalidUsageException)
                throw (InvalidUsageException)copy;
              throw Util.wrapException(copy);
          } finally {
              _servant_postinvoke(so);
          }
        }
    }
    } catch (Throwable undeclared$) {
      throw rethrow$(undeclared$);
    }
  }

  /**
   * Removes the bean instance. It is dispatched over the wire by name or locally through
   * EJBObject.
   */
  public void remove() throws RemoteException, RemoveException {
    try {
    // retried after a remarshal request or when no local servant is available
    while (true) {
    if(!Util.isLocal(this)) {
      InputStream in = null;
      try {
        OutputStream orbStream = (OutputStream)_request("remove", true);
        _invoke(orbStream);
        return;
      } catch(ApplicationException e) {
        try {
          in = (InputStream)e.getInputStream();
          String id = in.read_string();
          // Only RemoveException is declared for remove, so every other id is unexpected.
          if(id.equals("IDL:javax/ejb/RemoveEx:1.0")) {
            throw (RemoveException)in.read_value((class$javax$ejb$RemoveException != null) ? class$javax$ejb$RemoveException : (class$javax$ejb$RemoveException = class$("javax.ejb.RemoveException")));
          }
          throw new UnexpectedException(id);
        } catch(org.omg.CORBA.SystemException se) {
          throw Util.mapSystemException(se);
        }
      } catch(RemarshalException ex) {
            continue;
      } catch(org.omg.CORBA.SystemException se) {
          throw Util.mapSystemException(se);
      } finally {
            _releaseReply(in);
      }
    } else {
        // Local dispatch for remove targets the EJBObject interface, not the repository business
        // interface.
        ServantObject so = _servant_preinvoke("remove", (class$javax$ejb$EJBObject != null) ? class$javax$ejb$EJBObject : (class$javax$ejb$EJBObject = class$("javax.ejb.EJBObject")));
      if(so == null)
        continue;
      try {
        EJBObject target = (EJBObject)so.servant;
        // No arguments need copying here, because remove takes none.
        target.remove();
        return;
      } catch(Throwable e) {
        Throwable copy = (Throwable)Util.copyObject(e, _orb());
        if(copy instanceof RemoveException)
          throw (RemoveException)copy;
        throw Util.wrapException(copy);
      } finally {
        _servant_postinvoke(so);
      }
    }
    }
    } catch (Throwable undeclared$) {
      throw rethrow$(undeclared$);
    }
  }

  /**
   * These fields cache Class lookups. Each one is filled on first use through class$ and then
   * reused. A racing first use only repeats the lookup.
   */
  static Class class$javax$ejb$EJBObject;
  static Class class$javax$ejb$RemoveException;
  static Class class$com$melreza$xmeta$exception$ServiceException;
  static Class class$com$melreza$xmeta$crud$InternalQueryHandle;
  static Class class$com$melreza$xmeta$exception$usage$InvalidUsageException;
  static Class class$com$melreza$xmeta$shared$repository$IRepositoryBusiness;
  static Class class$com$melreza$xmeta$shared$repository$InternalMethodOptions;
}
