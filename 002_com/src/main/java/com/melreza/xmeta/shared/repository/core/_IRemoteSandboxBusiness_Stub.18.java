package com.melreza.xmeta.shared.repository.core;
import com.melreza.xmeta.emf.util.EObjectMemento;
import com.melreza.xmeta.exception.ServiceException;
import com.melreza.xmeta.exception.data.DataAccessException;
import com.melreza.xmeta.exception.usage.InvalidUsageException;
import com.melreza.xmeta.proxy.ProxyStrategies;
import com.melreza.xmeta.proxy.ProxyStrategyOptions;
import com.melreza.xmeta.shared.repository.IRepositoryBusiness;
import com.melreza.xmeta.shared.repository.InternalMethodOptions;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;

import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

/**
 * Client stub for IRemoteSandboxBusiness that runs each call over RMI-IIOP when the target is
 * remote, or against the colocated servant when Util.isLocal reports it is in the same ORB.
 */
public class _IRemoteSandboxBusiness_Stub extends Stub implements IRemoteSandboxBusiness {
  /**
   * Class objects are cached in these fields on first use. A race between threads can only store
   * the same Class twice, so the fields need no locking.
   */
  static Class class$com$melreza$xmeta$exception$ServiceException;
  static Class class$com$melreza$xmeta$exception$data$DataAccessException;
  static Class class$com$melreza$xmeta$exception$usage$InvalidUsageException;
  static Class class$com$melreza$xmeta$shared$repository$IRepositoryBusiness;
  static Class class$com$melreza$xmeta$shared$repository$InternalMethodOptions;
  static Class class$com$melreza$xmeta$emf$util$EObjectMemento;
  static Class class$com$melreza$xmeta$proxy$ProxyStrategies;
  static Class class$com$melreza$xmeta$proxy$ProxyStrategyOptions;

  public EObjectMemento resolveProxy(EObjectMemento proxy, ProxyStrategies strategies, ProxyStrategyOptions lazyLoadOptions) throws ServiceException, RemoteException, DataAccessException {
    try {
      while (true) {
        if (!Util.isLocal(this)) {
          org.omg.CORBA_2_3.portable.InputStream _in = null;
          try {
            try {
              // The operation name carries the mangled parameter types so that it matches the
              // overloaded IDL name on the server. It must stay identical to the name used on the
              // skeleton side, or the call fails.
              org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) _request("resolveProxy__com_melreza_xmeta_emf_util_EObjectMemento__com_melreza_xmeta_proxy_ProxyStrategies__com_melreza_xmeta_proxy_ProxyStrategyOptions", true);
              // Arguments are written in declaration order, and the server reads them back in that
              // same order. Reordering these writes corrupts the request.
              _out.write_value(proxy, class$com$melreza$xmeta$emf$util$EObjectMemento != null ? class$com$melreza$xmeta$emf$util$EObjectMemento : (class$com$melreza$xmeta$emf$util$EObjectMemento = class$("com.melreza.xmeta.emf.util.EObjectMemento")));
              _out.write_value(strategies, class$com$melreza$xmeta$proxy$ProxyStrategies != null ? class$com$melreza$xmeta$proxy$ProxyStrategies : (class$com$melreza$xmeta$proxy$ProxyStrategies = class$("com.melreza.xmeta.proxy.ProxyStrategies")));
              _out.write_value(lazyLoadOptions, class$com$melreza$xmeta$proxy$ProxyStrategyOptions != null ? class$com$melreza$xmeta$proxy$ProxyStrategyOptions : (class$com$melreza$xmeta$proxy$ProxyStrategyOptions = class$("com.melreza.xmeta.proxy.ProxyStrategyOptions")));
              _in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_out);
              return (EObjectMemento) _in.read_value(class$com$melreza$xmeta$emf$util$EObjectMemento != null ? class$com$melreza$xmeta$emf$util$EObjectMemento : (class$com$melreza$xmeta$emf$util$EObjectMemento = class$("com.melreza.xmeta.emf.util.EObjectMemento")));
            } catch(org.omg.CORBA.portable.ApplicationException ex) {
              // A declared exception comes back as an application reply. Its repository id is read
              // first, then the value of the matching type is read.
              _in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
              String id = _in.read_string();
              if(id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) throw (ServiceException)_in.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
              if(id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0")) throw (DataAccessException)_in.read_value(class$com$melreza$xmeta$exception$data$DataAccessException != null ? class$com$melreza$xmeta$exception$data$DataAccessException : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")));
              // A repository id that maps to no declared exception ends up here, with the id as
              // the message.
              throw new UnexpectedException(id);
            } catch(org.omg.CORBA.portable.RemarshalException _rm) {
              // the request is sent again on the next loop pass
            }
          } catch(org.omg.CORBA.SystemException ex) {
            // ORB failures such as communication errors or an object that no longer exists are
            // turned into RemoteException subclasses.
            throw Util.mapSystemException(ex);
          } finally {
            // This runs on every exit, including returns and throws. _in is still null when the
            // request failed before a reply arrived.
            _releaseReply(_in);
          }
        } else {
          // Local path. preinvoke returns null if the servant can no longer be used in-process,
          // and the loop then retries, possibly over the remote path.
          org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("resolveProxy__com_melreza_xmeta_emf_util_EObjectMemento__com_melreza_xmeta_proxy_ProxyStrategies__com_melreza_xmeta_proxy_ProxyStrategyOptions", class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
          if (_so == null) continue;
          try {
            // Arguments are copied together in one call so that shared references and cycles among
            // them are kept. The servant then cannot change the caller's objects, which gives the
            // same pass-by-value result as the remote path.
            Object[] copies = Util.copyObjects(new Object[]{proxy, strategies, lazyLoadOptions}, _orb());
            // The result is copied as well, so the caller never shares state with the servant.
            return (EObjectMemento)Util.copyObject(((IRepositoryBusiness)_so.servant).resolveProxy((EObjectMemento)copies[0], (ProxyStrategies)copies[1], (ProxyStrategyOptions)copies[2]), _orb());
          } catch(Throwable ex) {
            // The exception is copied too, so that both paths give the same pass-by-value
            // behaviour.
            Throwable ex2 = (Throwable)Util.copyObject(ex, _orb());
            if (ex2 instanceof ServiceException) throw (ServiceException)ex2;
            if (ex2 instanceof DataAccessException) throw (DataAccessException)ex2;
            // Any Throwable that is not declared is wrapped. Checked exceptions become
            // UnexpectedException, and errors and runtime exceptions are mapped or rethrown.
            throw Util.wrapException(ex2);
          } finally {
            // The servant must be released even when the call throws. Otherwise the ORB's servant
            // lifecycle stays open.
            _servant_postinvoke(_so);
          }
        }
      }
    } catch (Throwable undeclared$) {
      // This catches whatever escaped the loop, including declared exceptions, and passes it to
      // rethrow$.
      throw rethrow$(undeclared$);
    }
  }
    
  /**
   * This works the same way as resolveProxy, with one more InternalMethodOptions argument and
   * InvalidUsageException as a further declared exception.
   */
  public EObjectMemento resolveProxy2(EObjectMemento proxy, ProxyStrategies strategies, ProxyStrategyOptions lazyLoadOptions, InternalMethodOptions internalOptions) throws ServiceException, RemoteException, DataAccessException, InvalidUsageException {
    try {
      while (true) {
        if (!Util.isLocal(this)) {
          org.omg.CORBA_2_3.portable.InputStream _in = null;
          try {
            try {
              // The operation name must match the server side exactly. It differs from
              // resolveProxy only by the added InternalMethodOptions type.
              org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) _request("resolveProxy2__com_melreza_xmeta_emf_util_EObjectMemento__com_melreza_xmeta_proxy_ProxyStrategies__com_melreza_xmeta_proxy_ProxyStrategyOptions__com_melreza_xmeta_shared_repository_InternalMethodOptions", true);
              _out.write_value(proxy, class$com$melreza$xmeta$emf$util$EObjectMemento != null ? class$com$melreza$xmeta$emf$util$EObjectMemento : (class$com$melreza$xmeta$emf$util$EObjectMemento = class$("com.melreza.xmeta.emf.util.EObjectMemento")));
              _out.write_value(strategies, class$com$melreza$xmeta$proxy$ProxyStrategies != null ? class$com$melreza$xmeta$proxy$ProxyStrategies : (class$com$melreza$xmeta$proxy$ProxyStrategies = class$("com.melreza.xmeta.proxy.ProxyStrategies")));
              _out.write_value(lazyLoadOptions, class$com$melreza$xmeta$proxy$ProxyStrategyOptions != null ? class$com$melreza$xmeta$proxy$ProxyStrategyOptions : (class$com$melreza$xmeta$proxy$ProxyStrategyOptions = class$("com.melreza.xmeta.proxy.ProxyStrategyOptions")));
              // The fourth argument is written last, and the server must read it in that position.
              _out.write_value(internalOptions, class$com$melreza$xmeta$shared$repository$InternalMethodOptions != null ? class$com$melreza$xmeta$shared$repository$InternalMethodOptions : (class$com$melreza$xmeta$shared$repository$InternalMethodOptions = class$("com.melreza.xmeta.shared.repository.InternalMethodOptions")));
              _in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_out);
              return (EObjectMemento) _in.read_value(class$com$melreza$xmeta$emf$util$EObjectMemento != null ? class$com$melreza$xmeta$emf$util$EObjectMemento : (class$com$melreza$xmeta$emf$util$EObjectMemento = class$("com.melreza.xmeta.emf.util.EObjectMemento")));
            } catch(org.omg.CORBA.portable.ApplicationException ex) {
              _in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
              String id = _in.read_string();
              if(id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) throw (ServiceException)_in.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
              if(id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0")) throw (DataAccessException)_in.read_value(class$com$melreza$xmeta$exception$data$DataAccessException != null ? class$com$melreza$xmeta$exception$data$DataAccessException : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")));
              // InvalidUsageException is mapped only in this method, because resolveProxy does not
              // declare it.
              if(id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0")) throw (InvalidUsageException)_in.read_value(class$com$melreza$xmeta$exception$usage$InvalidUsageException != null ? class$com$melreza$xmeta$exception$usage$InvalidUsageException : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")));
              throw new UnexpectedException(id);
            } catch(org.omg.CORBA.portable.RemarshalException _rm) {
              // the request is sent again on the next loop pass
            }
          } catch(org.omg.CORBA.SystemException ex) {
            throw Util.mapSystemException(ex);
          } finally {
            _releaseReply(_in);
          }
        } else {
          org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("resolveProxy2__com_melreza_xmeta_emf_util_EObjectMemento__com_melreza_xmeta_proxy_ProxyStrategies__com_melreza_xmeta_proxy_ProxyStrategyOptions__com_melreza_xmeta_shared_repository_InternalMethodOptions", class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
          if (_so == null) continue;
          try {
            // All four arguments are copied together so that references shared between them are
            // kept.
            Object[] copies = Util.copyObjects(new Object[]{proxy, strategies, lazyLoadOptions, internalOptions}, _orb());
            return (EObjectMemento)Util.copyObject(((IRepositoryBusiness)_so.servant).resolveProxy2((EObjectMemento)copies[0], (ProxyStrategies)copies[1], (ProxyStrategyOptions)copies[2], (InternalMethodOptions)copies[3]), _orb());
          } catch(Throwable ex) {
            Throwable ex2 = (Throwable)Util.copyObject(ex, _orb());
            if (ex2 instanceof ServiceException) throw (ServiceException)ex2;
            if (ex2 instanceof DataAccessException) throw (DataAccessException)ex2;
            // The order of these checks matters only if one declared type extends another, since
            // the first match wins.
            if (ex2 instanceof InvalidUsageException) throw (InvalidUsageException)ex2;
            throw Util.wrapException(ex2);
          } finally {
            _servant_postinvoke(_so);
          }
        }
      }
    } catch (Throwable undeclared$) {
      throw rethrow$(undeclared$);
    }
  }
}
