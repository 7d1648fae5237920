package com.melreza.xmeta.shared.repository;
import com.melreza.xmeta.emf.util.EObjectMemento;
import com.melreza.xmeta.exception.ServiceException;
import com.melreza.xmeta.exception.data.DataAccessException;
import com.melreza.xmeta.exception.usage.InvalidUsageException;
import com.melreza.xmeta.proxy.ProxyStrategies;
import com.melreza.xmeta.proxy.ProxyStrategyOptions;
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

/**
 * RMI-IIOP client stub for IRemoteRepositoryBusiness. Each method sends a GIOP request when the
 * target is remote, and calls the servant directly when it shares this ORB. In both cases callers
 * see pass-by-value semantics and the same checked exceptions.
 */
public class _IRemoteRepositoryBusiness_Stub
    extends Stub
    implements IRemoteRepositoryBusiness {
  /**
   * Lazily cached Class objects, filled on first use through class$(String). Two threads may both
   * fill a field, which is harmless because both store the same Class.
   */
  static Class class$com$melreza$xmeta$exception$ServiceException;
  static Class class$com$melreza$xmeta$exception$data$DataAccessException;
  static Class class$com$melreza$xmeta$exception$usage$InvalidUsageException;
  static Class class$com$melreza$xmeta$shared$repository$IRepositoryBusiness;
  static Class class$com$melreza$xmeta$shared$repository$InternalMethodOptions;
  static Class class$com$melreza$xmeta$emf$util$EObjectMemento;
  static Class class$com$melreza$xmeta$proxy$ProxyStrategies;
  static Class class$com$melreza$xmeta$proxy$ProxyStrategyOptions;

  public EObjectMemento resolveProxy(EObjectMemento eobjectMemento, ProxyStrategies proxyStrategies, ProxyStrategyOptions proxyStrategyOptions) throws ServiceException, RemoteException, DataAccessException {
    while (true) {
      if (!Util.isLocal(this)) {
        InputStream $in = null;
        try {
          // The operation name is the mangled RMI-IIOP name that encodes the parameter types, so
          // this overload is told apart from others on the wire. The true flag asks for a reply.
          OutputStream $out = (OutputStream) _request(
              "resolveProxy__com_melreza_xmeta_emf_util_EObjectMemento__com_melreza_xmeta_proxy_ProxyStrategies__com_melreza_xmeta_proxy_ProxyStrategyOptions",
              true);
          // Arguments are written in declaration order, and the server reads them in that same
          // order. Reordering breaks the wire contract.
          $out.write_value(eobjectMemento, class$com$melreza$xmeta$emf$util$EObjectMemento != null ?
                           class$com$melreza$xmeta$emf$util$EObjectMemento :
                           (class$com$melreza$xmeta$emf$util$EObjectMemento = class$(
              "com.melreza.xmeta.emf.util.EObjectMemento")));
          $out.write_value(proxyStrategies, class$com$melreza$xmeta$proxy$ProxyStrategies != null ?
                           class$com$melreza$xmeta$proxy$ProxyStrategies :
                           (class$com$melreza$xmeta$proxy$ProxyStrategies = class$(
              "com.melreza.xmeta.proxy.ProxyStrategies")));
          $out.write_value(proxyStrategyOptions,
                           class$com$melreza$xmeta$proxy$ProxyStrategyOptions != null ?
                           class$com$melreza$xmeta$proxy$ProxyStrategyOptions :
                           (class$com$melreza$xmeta$proxy$ProxyStrategyOptions = class$(
              "com.melreza.xmeta.proxy.ProxyStrategyOptions")));
          // Sends the request and blocks for the reply. A user exception arrives as
          // ApplicationException, and a redirect arrives as RemarshalException.
          $in = (InputStream) _invoke($out);
          return (EObjectMemento) $in.read_value(class$com$melreza$xmeta$emf$util$EObjectMemento != null ?
              class$com$melreza$xmeta$emf$util$EObjectMemento :
              (class$com$melreza$xmeta$emf$util$EObjectMemento = class$(
              "com.melreza.xmeta.emf.util.EObjectMemento")));
        }
        catch (ApplicationException $ex) {
          $in = (InputStream) $ex.getInputStream();
          // The reply body of a user exception starts with its repository ID, and that ID selects
          // the Java type to unmarshal. These ID strings must match the ones the server-side tie
          // writes.
          String _id = $in.read_string();
          if (_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
            throw (ServiceException) $in.read_value(class$com$melreza$xmeta$exception$ServiceException !=
                null ? class$com$melreza$xmeta$exception$ServiceException :
                (class$com$melreza$xmeta$exception$ServiceException = class$(
                "com.melreza.xmeta.exception.ServiceException")));
          }
          else if (_id.equals(
              "IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0")) {
            throw (DataAccessException) $in.read_value(class$com$melreza$xmeta$exception$data$DataAccessException !=
                null ? class$com$melreza$xmeta$exception$data$DataAccessException :
                (class$com$melreza$xmeta$exception$data$DataAccessException = class$(
                "com.melreza.xmeta.exception.data.DataAccessException")));
          }
          else {
            // An ID not declared for this method has no known Java type, so it surfaces as
            // UnexpectedException carrying the ID.
            throw new UnexpectedException(_id);
          }
        }
        catch (RemarshalException $rm) {
          // The ORB asks for the request to be sent again, for example after a location forward.
          // The loop rebuilds and re-marshals the whole request, because the old output stream
          // cannot be reused.
          continue;
        }
        catch (SystemException ex) {
          // CORBA system exceptions become RemoteException subclasses, as the RMI signature
          // requires.
          throw Util.mapSystemException(ex);
        }
        finally {
          // Runs on every remote path, so the reply stream is released after a return value or
          // exception has been read. $in is still null when _invoke itself fails.
          _releaseReply($in);
        }
      }
      else {
        // The servant is looked up against IRepositoryBusiness, not the remote interface. The cast
        // on the servant below relies on this.
        ServantObject _so = _servant_preinvoke(
            "resolveProxy__com_melreza_xmeta_emf_util_EObjectMemento__com_melreza_xmeta_proxy_ProxyStrategies__com_melreza_xmeta_proxy_ProxyStrategyOptions",
            class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness :
            (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$(
            "com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
        // A null servant means the local fast path is unavailable right now. Looping re-checks
        // isLocal and can fall back to the remote path.
        if (_so == null) {
          continue;
        }
        try {
          Object[] _args = {eobjectMemento, proxyStrategies, proxyStrategyOptions};
          // Arguments are deep-copied together in one call, so objects shared between arguments
          // stay shared in the copies. The servant cannot mutate the caller's objects, which
          // matches the remote case.
          Object[] _copies = Util.copyObjects(_args, _orb());
          EObjectMemento eobjectMemento1 = (EObjectMemento) _copies[0];
          ProxyStrategies proxyStrategies1 = (ProxyStrategies) _copies[1];
          ProxyStrategyOptions proxyStrategyOptions1 = (ProxyStrategyOptions) _copies[
              2];
          EObjectMemento $result = ( (IRepositoryBusiness) _so.
                                    servant).resolveProxy(eobjectMemento1,
              proxyStrategies1, proxyStrategyOptions1);
          // The result is copied too, so the caller never holds a reference into servant state.
          $result = (EObjectMemento) Util.copyObject($result, _orb());
          return $result;
        }
        catch (Throwable ex) {
          // The exception is copied before it is rethrown, so a colocated call behaves like a
          // remote one. Declared checked types keep their type; anything else is wrapped by
          // Util.wrapException, and a RuntimeException or Error may arrive as RemoteException.
          Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
          if (exCopy instanceof ServiceException) {
            throw (ServiceException) exCopy;
          }
          else if (exCopy instanceof DataAccessException) {
            throw (DataAccessException) exCopy;
          }
          throw Util.wrapException(exCopy);
        }
        finally {
          // Must run for every successful preinvoke, including when the servant throws, or the
          // ORB's per-call state is never released.
          _servant_postinvoke(_so);
        }
      }
    }
  }

  /**
   * Same protocol as resolveProxy, with a fourth argument and InvalidUsageException added to the
   * declared exceptions.
   */
  public EObjectMemento resolveProxy2(EObjectMemento eobjectMemento, ProxyStrategies proxyStrategies, ProxyStrategyOptions proxyStrategyOptions, InternalMethodOptions internalMethodOptions) throws ServiceException, RemoteException, DataAccessException, InvalidUsageException {
    while (true) {
      if (!Util.isLocal(this)) {
        InputStream $in = null;
        try {
          OutputStream $out = (OutputStream) _request(
              "resolveProxy2__com_melreza_xmeta_emf_util_EObjectMemento__com_melreza_xmeta_proxy_ProxyStrategies__com_melreza_xmeta_proxy_ProxyStrategyOptions__com_melreza_xmeta_shared_repository_InternalMethodOptions",
              true);
          $out.write_value(eobjectMemento, class$com$melreza$xmeta$emf$util$EObjectMemento != null ?
                           class$com$melreza$xmeta$emf$util$EObjectMemento :
                           (class$com$melreza$xmeta$emf$util$EObjectMemento = class$(
              "com.melreza.xmeta.emf.util.EObjectMemento")));
          $out.write_value(proxyStrategies, class$com$melreza$xmeta$proxy$ProxyStrategies != null ?
                           class$com$melreza$xmeta$proxy$ProxyStrategies :
                           (class$com$melreza$xmeta$proxy$ProxyStrategies = class$(
              "com.melreza.xmeta.proxy.ProxyStrategies")));
          $out.write_value(proxyStrategyOptions,
                           class$com$melreza$xmeta$proxy$ProxyStrategyOptions != null ?
                           class$com$melreza$xmeta$proxy$ProxyStrategyOptions :
                           (class$com$melreza$xmeta$proxy$ProxyStrategyOptions = class$(
              "com.melreza.xmeta.proxy.ProxyStrategyOptions")));
          // The fourth argument is written last, so the server must read it after the other three.
          $out.write_value(internalMethodOptions,
                           class$com$melreza$xmeta$shared$repository$InternalMethodOptions != null ?
                           class$com$melreza$xmeta$shared$repository$InternalMethodOptions :
                           (class$com$melreza$xmeta$shared$repository$InternalMethodOptions = class$(
              "com.melreza.xmeta.shared.repository.InternalMethodOptions")));
          $in = (InputStream) _invoke($out);
          return (EObjectMemento) $in.read_value(class$com$melreza$xmeta$emf$util$EObjectMemento != null ?
              class$com$melreza$xmeta$emf$util$EObjectMemento :
              (class$com$melreza$xmeta$emf$util$EObjectMemento = class$(
              "com.melreza.xmeta.emf.util.EObjectMemento")));
        }
        catch (ApplicationException $ex) {
          $in = (InputStream) $ex.getInputStream();
          String _id = $in.read_string();
          // Repository IDs are checked in turn. Only these three map to declared exceptions; any
          // other ID becomes UnexpectedException.
          if (_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
            throw (ServiceException) $in.read_value(class$com$melreza$xmeta$exception$ServiceException !=
                null ? class$com$melreza$xmeta$exception$ServiceException :
                (class$com$melreza$xmeta$exception$ServiceException = class$(
                "com.melreza.xmeta.exception.ServiceException")));
          }
          else if (_id.equals(
              "IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0")) {
            throw (DataAccessException) $in.read_value(class$com$melreza$xmeta$exception$data$DataAccessException !=
                null ? class$com$melreza$xmeta$exception$data$DataAccessException :
                (class$com$melreza$xmeta$exception$data$DataAccessException = class$(
                "com.melreza.xmeta.exception.data.DataAccessException")));
          }
          else if (_id.equals(
              "IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0")) {
            throw (InvalidUsageException) $in.read_value(class$com$melreza$xmeta$exception$usage$InvalidUsageException !=
                null ? class$com$melreza$xmeta$exception$usage$InvalidUsageException :
                (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$(
                "com.melreza.xmeta.exception.usage.InvalidUsageException")));
          }
          else {
            throw new UnexpectedException(_id);
          }
        }
        catch (RemarshalException $rm) {
          // A remarshal restarts the call from the top, re-checking locality and re-sending every
          // argument.
          continue;
        }
        catch (SystemException ex) {
          throw Util.mapSystemException(ex);
        }
        finally {
          _releaseReply($in);
        }
      }
      else {
        ServantObject _so = _servant_preinvoke(
            "resolveProxy2__com_melreza_xmeta_emf_util_EObjectMemento__com_melreza_xmeta_proxy_ProxyStrategies__com_melreza_xmeta_proxy_ProxyStrategyOptions__com_melreza_xmeta_shared_repository_InternalMethodOptions",
            class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness :
            (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$(
            "com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
        if (_so == null) {
          continue;
        }
        try {
          Object[] _args = {eobjectMemento, proxyStrategies, proxyStrategyOptions,
              internalMethodOptions};
          // All four arguments are copied in one call, so aliasing between them is preserved.
          Object[] _copies = Util.copyObjects(_args, _orb());
          EObjectMemento eobjectMemento1 = (EObjectMemento) _copies[0];
          ProxyStrategies proxyStrategies1 = (ProxyStrategies) _copies[1];
          ProxyStrategyOptions proxyStrategyOptions1 = (ProxyStrategyOptions) _copies[
              2];
          InternalMethodOptions internalMethodOptions1 = (InternalMethodOptions)
              _copies[3];
          EObjectMemento $result = ( (IRepositoryBusiness) _so.
                                    servant).resolveProxy2(eobjectMemento1,
              proxyStrategies1, proxyStrategyOptions1, internalMethodOptions1);
          $result = (EObjectMemento) Util.copyObject($result, _orb());
          return $result;
        }
        catch (Throwable ex) {
          // As in resolveProxy, the copied exception is rethrown as-is when its type is declared.
          // InvalidUsageException is declared for this method only.
          Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
          if (exCopy instanceof ServiceException) {
            throw (ServiceException) exCopy;
          }
          else if (exCopy instanceof DataAccessException) {
            throw (DataAccessException) exCopy;
          }
          else if (exCopy instanceof InvalidUsageException) {
            throw (InvalidUsageException) exCopy;
          }
          throw Util.wrapException(exCopy);
        }
        finally {
          // Pairs with the preinvoke above; it must run even when the servant throws.
          _servant_postinvoke(_so);
        }
      }
    }
  }
}
