package com.melreza.xmeta.shared.repository.operational;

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

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;
import org.omg.CORBA_2_3.portable.OutputStream;

/**
 * This is the IIOP client stub for the stateless operational repository service. Each method
 * either marshals the call over the ORB, or calls the servant directly when it lives in the same
 * ORB, with arguments and results copied by value.
 */
public class _IOperationalRepositoryRemoteStatelessService_Stub extends Stub implements IOperationalRepositoryRemoteStatelessService {
  /**
   * These fields cache Class objects on first use. Each access site checks for null and loads by
   * name, so a race only repeats the lookup and yields the same Class.
   */
  static Class class$com$melreza$xmeta$exception$ServiceException;
  static Class class$com$melreza$xmeta$exception$data$DataAccessException;
  static Class class$com$melreza$xmeta$exception$usage$InvalidUsageException;
  static Class class$com$melreza$xmeta$shared$repository$IRepositoryBusiness;
  static Class class$com$melreza$xmeta$shared$repository$InternalMethodOptions;
  static Class class$com$melreza$xmeta$emf$util$EObjectMemento;
  static Class class$com$melreza$xmeta$proxy$ProxyStrategies;
  static Class class$com$melreza$xmeta$proxy$ProxyStrategyOptions;

  /**
   * This method resolves a proxy memento remotely or locally. It may throw ServiceException or
   * DataAccessException from the service. Any other server exception surfaces as
   * UnexpectedException or a wrapped exception.
   */
  public EObjectMemento resolveProxy(
      EObjectMemento eObjectMemento,
      ProxyStrategies proxyStrategies,
      ProxyStrategyOptions proxyStrategyOptions)
      throws com.melreza.xmeta.exception.ServiceException, RemoteException, DataAccessException {
    try {
      while (true) {
        // This check is repeated on every retry, because whether the target is local can change
        // between attempts.
        if (!Util.isLocal(this)) {
          InputStream rom = null;

          try {
            try {
              // The operation name carries the parameter types because the method is
              // overloaded-style mangled. It must equal the name the server dispatches on. True
              // means a reply is expected.
              OutputStream out =
                  (OutputStream)
                      this._request(
                          "resolveProxy__com_melreza_xmeta_emf_util_EObjectMemento__com_melreza_xmeta_proxy_ProxyStrategies__com_melreza_xmeta_proxy_ProxyStrategyOptions",
                          true);
              // Arguments are written in declaration order. The server skeleton reads them in the
              // same order, so this order and the operation name must stay in step with it.
              out.write_value(
                  eObjectMemento,
                  class$com$melreza$xmeta$emf$util$EObjectMemento == null
                      ? (class$com$melreza$xmeta$emf$util$EObjectMemento =
                          class$("com.melreza.xmeta.emf.util.EObjectMemento"))
                      : class$com$melreza$xmeta$emf$util$EObjectMemento);
              out.write_value(
                  proxyStrategies,
                  class$com$melreza$xmeta$proxy$ProxyStrategies == null
                      ? (class$com$melreza$xmeta$proxy$ProxyStrategies =
                          class$("com.melreza.xmeta.proxy.ProxyStrategies"))
                      : class$com$melreza$xmeta$proxy$ProxyStrategies);
              out.write_value(
                  proxyStrategyOptions,
                  class$com$melreza$xmeta$proxy$ProxyStrategyOptions == null
                      ? (class$com$melreza$xmeta$proxy$ProxyStrategyOptions =
                          class$("com.melreza.xmeta.proxy.ProxyStrategyOptions"))
                      : class$com$melreza$xmeta$proxy$ProxyStrategyOptions);
              rom = (InputStream) this._invoke(out);
              EObjectMemento result =
                  (EObjectMemento)
                      rom.read_value(
                          class$com$melreza$xmeta$emf$util$EObjectMemento == null
                              ? (class$com$melreza$xmeta$emf$util$EObjectMemento =
                                  class$("com.melreza.xmeta.emf.util.EObjectMemento"))
                              : class$com$melreza$xmeta$emf$util$EObjectMemento);
              return result;
            } catch (ApplicationException applicationException) {
              rom = (InputStream) applicationException.getInputStream();
              String exceptionId = rom.read_string();
              // The reply starts with the repository id of the user exception, and the matching
              // value follows it in the stream. The id strings must match the ids the server side
              // writes. Checks run in order, and the first match wins.
              if (exceptionId.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
                throw (ServiceException)
                    rom.read_value(
                        class$com$melreza$xmeta$exception$ServiceException == null
                            ? (class$com$melreza$xmeta$exception$ServiceException =
                                class$("com.melreza.xmeta.exception.ServiceException"))
                            : class$com$melreza$xmeta$exception$ServiceException);
              }

              if (exceptionId.equals(
                  "IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0")) {
                throw (DataAccessException)
                    rom.read_value(
                        class$com$melreza$xmeta$exception$data$DataAccessException == null
                            ? (class$com$melreza$xmeta$exception$data$DataAccessException =
                                class$(
                                    "com.melreza.xmeta.exception.data.DataAccessException"))
                            : class$com$melreza$xmeta$exception$data$DataAccessException);
              }

              // An application exception whose id matches no exception declared by this method is
              // reported as UnexpectedException carrying that id.
              throw new UnexpectedException(exceptionId);
            } catch (RemarshalException remarshalException) {
              // A RemarshalException means the ORB asks for the request to be sent again, for
              // example after a location forward. The loop restarts and a fresh request is built,
              // so every argument is written again rather than reusing a partly written stream.
              continue;
            }
          } catch (SystemException systemException) {
            // CORBA system exceptions, such as a communication failure, are turned into the
            // matching RemoteException subclass so that callers see only RMI types.
            throw Util.mapSystemException(systemException);
          } finally {
            // This runs on every exit path, including a normal return, a remarshal retry and a
            // thrown exception. rom may still be null when the failure happened before a reply
            // arrived.
            this._releaseReply(rom);
          }
        }

        // The expected type passed here must be one that the servant implements, since the result
        // is cast to IRepositoryBusiness.
        ServantObject $so =
            this._servant_preinvoke(
                "resolveProxy__com_melreza_xmeta_emf_util_EObjectMemento__com_melreza_xmeta_proxy_ProxyStrategies__com_melreza_xmeta_proxy_ProxyStrategyOptions",
                class$com$melreza$xmeta$shared$repository$IRepositoryBusiness == null
                    ? (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness =
                        class$(
                            "com.melreza.xmeta.shared.repository.IRepositoryBusiness"))
                    : class$com$melreza$xmeta$shared$repository$IRepositoryBusiness);
        // A null servant means the target cannot be called in-process right now, so the loop goes
        // round again and may then take the remote path if isLocal has become false.
        if ($so == null) {
          continue;
        }

        try {
          // Arguments are copied before the local call so the servant sees values with the same
          // semantics as a remote call. Changes it makes to its arguments must not reach the
          // caller's objects. All arguments are copied in one call so that objects shared between
          // them stay shared in the copies.
          Object[] copies =
              Util.copyObjects(
                  new Object[] {eObjectMemento, proxyStrategies, proxyStrategyOptions},
                  this._orb());
          eObjectMemento = (EObjectMemento) copies[0];
          proxyStrategies = (ProxyStrategies) copies[1];
          proxyStrategyOptions = (ProxyStrategyOptions) copies[2];
          // The return value is copied too, so the caller never holds an object that the servant
          // still references.
          EObjectMemento result =
              (EObjectMemento)
                  Util.copyObject(
                      ((IRepositoryBusiness) $so.servant)
                          .resolveProxy(
                              eObjectMemento,
                              proxyStrategies,
                              proxyStrategyOptions),
                      this._orb());
          return result;
        } catch (Throwable thrown) {
          // The thrown exception is copied for the same reason as the return value. The declared
          // checked types are then rethrown as they are, and anything else goes through
          // wrapException, which maps it to a RemoteException or an unchecked exception.
          Throwable $ex = (Throwable) Util.copyObject(thrown, this._orb());
          if ($ex instanceof ServiceException) {
            throw (ServiceException) $ex;
          }

          if ($ex instanceof DataAccessException) {
            throw (DataAccessException) $ex;
          }

          throw Util.wrapException($ex);
        } finally {
          // This releases the servant obtained by preinvoke on every exit, whether the call
          // returned normally or threw.
          this._servant_postinvoke($so);
        }
      }
    } catch (Throwable undeclared$) {
      // Any Throwable that escapes the loop goes through rethrow$, which decides how it reaches
      // the caller under this method's throws clause.
      throw rethrow$(undeclared$);
    }
  }

  /**
   * This works like resolveProxy with an extra InternalMethodOptions argument. It also declares
   * InvalidUsageException, which is handled in both the remote and local paths.
   */
  public EObjectMemento resolveProxy2(
      EObjectMemento eObjectMemento,
      ProxyStrategies proxyStrategies,
      ProxyStrategyOptions proxyStrategyOptions,
      InternalMethodOptions internalMethodOptions)
      throws com.melreza.xmeta.exception.ServiceException, RemoteException, DataAccessException, InvalidUsageException {
    try {
      while (true) {
        if (!Util.isLocal(this)) {
          InputStream rom = null;

          try {
            try {
              OutputStream out =
                  (OutputStream)
                      this._request(
                          "resolveProxy2__com_melreza_xmeta_emf_util_EObjectMemento__com_melreza_xmeta_proxy_ProxyStrategies__com_melreza_xmeta_proxy_ProxyStrategyOptions__com_melreza_xmeta_shared_repository_InternalMethodOptions",
                          true);
              out.write_value(
                  eObjectMemento,
                  class$com$melreza$xmeta$emf$util$EObjectMemento == null
                      ? (class$com$melreza$xmeta$emf$util$EObjectMemento =
                          class$("com.melreza.xmeta.emf.util.EObjectMemento"))
                      : class$com$melreza$xmeta$emf$util$EObjectMemento);
              out.write_value(
                  proxyStrategies,
                  class$com$melreza$xmeta$proxy$ProxyStrategies == null
                      ? (class$com$melreza$xmeta$proxy$ProxyStrategies =
                          class$("com.melreza.xmeta.proxy.ProxyStrategies"))
                      : class$com$melreza$xmeta$proxy$ProxyStrategies);
              out.write_value(
                  proxyStrategyOptions,
                  class$com$melreza$xmeta$proxy$ProxyStrategyOptions == null
                      ? (class$com$melreza$xmeta$proxy$ProxyStrategyOptions =
                          class$("com.melreza.xmeta.proxy.ProxyStrategyOptions"))
                      : class$com$melreza$xmeta$proxy$ProxyStrategyOptions);
              // The fourth argument is written last, which matches its position in the operation
              // name.
              out.write_value(
                  internalMethodOptions,
                  class$com$melreza$xmeta$shared$repository$InternalMethodOptions == null
                      ? (class$com$melreza$xmeta$shared$repository$InternalMethodOptions =
                          class$(
                              "com.melreza.xmeta.shared.repository.InternalMethodOptions"))
                      : class$com$melreza$xmeta$shared$repository$InternalMethodOptions);
              rom = (InputStream) this._invoke(out);
              EObjectMemento result =
                  (EObjectMemento)
                      rom.read_value(
                          class$com$melreza$xmeta$emf$util$EObjectMemento == null
                              ? (class$com$melreza$xmeta$emf$util$EObjectMemento =
                                  class$("com.melreza.xmeta.emf.util.EObjectMemento"))
                              : class$com$melreza$xmeta$emf$util$EObjectMemento);
              return result;
            } catch (ApplicationException applicationException) {
              rom = (InputStream) applicationException.getInputStream();
              String exceptionId = rom.read_string();
              if (exceptionId.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
                throw (ServiceException)
                    rom.read_value(
                        class$com$melreza$xmeta$exception$ServiceException == null
                            ? (class$com$melreza$xmeta$exception$ServiceException =
                                class$("com.melreza.xmeta.exception.ServiceException"))
                            : class$com$melreza$xmeta$exception$ServiceException);
              }

              if (exceptionId.equals(
                  "IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0")) {
                throw (DataAccessException)
                    rom.read_value(
                        class$com$melreza$xmeta$exception$data$DataAccessException == null
                            ? (class$com$melreza$xmeta$exception$data$DataAccessException =
                                class$(
                                    "com.melreza.xmeta.exception.data.DataAccessException"))
                            : class$com$melreza$xmeta$exception$data$DataAccessException);
              }

              // InvalidUsageException is checked only in this method, because resolveProxy does
              // not declare it.
              if (exceptionId.equals(
                  "IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0")) {
                throw (InvalidUsageException)
                    rom.read_value(
                        class$com$melreza$xmeta$exception$usage$InvalidUsageException == null
                            ? (class$com$melreza$xmeta$exception$usage$InvalidUsageException =
                                class$(
                                    "com.melreza.xmeta.exception.usage.InvalidUsageException"))
                            : class$com$melreza$xmeta$exception$usage$InvalidUsageException);
              }

              throw new UnexpectedException(exceptionId);
            } catch (RemarshalException remarshalException) {
              continue;
            }
          } catch (SystemException systemException) {
            throw Util.mapSystemException(systemException);
          } finally {
            this._releaseReply(rom);
          }
        }

        ServantObject $so =
            this._servant_preinvoke(
                "resolveProxy2__com_melreza_xmeta_emf_util_EObjectMemento__com_melreza_xmeta_proxy_ProxyStrategies__com_melreza_xmeta_proxy_ProxyStrategyOptions__com_melreza_xmeta_shared_repository_InternalMethodOptions",
                class$com$melreza$xmeta$shared$repository$IRepositoryBusiness == null
                    ? (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness =
                        class$(
                            "com.melreza.xmeta.shared.repository.IRepositoryBusiness"))
                    : class$com$melreza$xmeta$shared$repository$IRepositoryBusiness);
        if ($so == null) {
          continue;
        }

        try {
          // The four arguments are copied together so that any references they share are kept in
          // the copies.
          Object[] copies =
              Util.copyObjects(
                  new Object[] {
                    eObjectMemento,
                    proxyStrategies,
                    proxyStrategyOptions,
                    internalMethodOptions
                  },
                  this._orb());
          eObjectMemento = (EObjectMemento) copies[0];
          proxyStrategies = (ProxyStrategies) copies[1];
          proxyStrategyOptions = (ProxyStrategyOptions) copies[2];
          internalMethodOptions = (InternalMethodOptions) copies[3];
          EObjectMemento result =
              (EObjectMemento)
                  Util.copyObject(
                      ((IRepositoryBusiness) $so.servant)
                          .resolveProxy2(
                              eObjectMemento,
                              proxyStrategies,
                              proxyStrategyOptions,
                              internalMethodOptions),
                      this._orb());
          return result;
        } catch (Throwable thrown) {
          Throwable $ex = (Throwable) Util.copyObject(thrown, this._orb());
          if ($ex instanceof ServiceException) {
            throw (ServiceException) $ex;
          }

          if ($ex instanceof DataAccessException) {
            throw (DataAccessException) $ex;
          }

          // This third check must stay in step with the throws clause. Dropping it would turn
          // InvalidUsageException into a wrapped unchecked exception.
          if ($ex instanceof InvalidUsageException) {
            throw (InvalidUsageException) $ex;
          }

          throw Util.wrapException($ex);
        } finally {
          this._servant_postinvoke($so);
        }
      }
    } catch (Throwable undeclared$) {
      throw rethrow$(undeclared$);
    }
  }
}
