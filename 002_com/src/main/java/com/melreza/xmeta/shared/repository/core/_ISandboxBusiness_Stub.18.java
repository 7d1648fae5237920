package com.melreza.xmeta.shared.repository.core;

/**
 * Remote stub for the sandbox business interface. Marshals arguments, invokes the remote
 * or local servant, and maps returned exceptions.
 */
public class _ISandboxBusiness_Stub extends javax.rmi.CORBA.Stub implements com.melreza.xmeta.shared.repository.core.ISandboxBusiness, java.rmi.Remote
{
  /**
   * Class objects used for value marshalling and for the local type check. Each one is looked up
   * by name on first use and cached in its field. The lookup is not synchronized, but a race only
   * repeats the lookup with the same result.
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
   * Resolves a proxy memento under the given strategies and options. It may run over IIOP or
   * in-process, with the same copy semantics either way.
   */
  public com.melreza.xmeta.emf.util.EObjectMemento resolveProxy(com.melreza.xmeta.emf.util.EObjectMemento proxy, com.melreza.xmeta.proxy.ProxyStrategies proxyStrategies, com.melreza.xmeta.proxy.ProxyStrategyOptions proxyStrategyOptions) throws com.melreza.xmeta.exception.ServiceException, java.rmi.RemoteException, com.melreza.xmeta.exception.data.DataAccessException
  {
    // isLocal is true when the servant lives in the same ORB and process. In that case the call
    // skips marshalling and goes straight to the servant object.
    if (!javax.rmi.CORBA.Util.isLocal(this)) {
      try {
        org.omg.CORBA_2_3.portable.InputStream $in = null;
        try {
          // The operation name is the method name mangled with its parameter types, so that
          // overloads stay distinct. It must match the server tie exactly. The true flag requests
          // a reply, making this a two-way call.
          org.omg.CORBA_2_3.portable.OutputStream $out = (org.omg.CORBA_2_3.portable.OutputStream)_request("resolveProxy__com_melreza_xmeta_emf_util_EObjectMemento__com_melreza_xmeta_proxy_ProxyStrategies__com_melreza_xmeta_proxy_ProxyStrategyOptions",true);
          // Arguments are written as value types in declaration order. The server reads them back
          // in that same order, so the order here must never change.
          $out.write_value(proxy,(class$com$melreza$xmeta$emf$util$EObjectMemento != null ? class$com$melreza$xmeta$emf$util$EObjectMemento : (class$com$melreza$xmeta$emf$util$EObjectMemento = class$("com.melreza.xmeta.emf.util.EObjectMemento"))));
          $out.write_value(proxyStrategies,(class$com$melreza$xmeta$proxy$ProxyStrategies != null ? class$com$melreza$xmeta$proxy$ProxyStrategies : (class$com$melreza$xmeta$proxy$ProxyStrategies = class$("com.melreza.xmeta.proxy.ProxyStrategies"))));
          $out.write_value(proxyStrategyOptions,(class$com$melreza$xmeta$proxy$ProxyStrategyOptions != null ? class$com$melreza$xmeta$proxy$ProxyStrategyOptions : (class$com$melreza$xmeta$proxy$ProxyStrategyOptions = class$("com.melreza.xmeta.proxy.ProxyStrategyOptions"))));
          // This blocks until the reply arrives. An application exception or a remarshal request
          // surfaces here as a thrown exception, not as a return value.
          $in = (org.omg.CORBA_2_3.portable.InputStream)_invoke($out);
          com.melreza.xmeta.emf.util.EObjectMemento $result = (com.melreza.xmeta.emf.util.EObjectMemento)($in.read_value((class$com$melreza$xmeta$emf$util$EObjectMemento != null ? class$com$melreza$xmeta$emf$util$EObjectMemento : (class$com$melreza$xmeta$emf$util$EObjectMemento = class$("com.melreza.xmeta.emf.util.EObjectMemento")))));
          return $result;
        } catch (org.omg.CORBA.portable.ApplicationException $ex) {
          $in = (org.omg.CORBA_2_3.portable.InputStream)$ex.getInputStream();
          // The reply body of an application exception starts with the repository id string. The
          // value type follows, and it must be read in that order.
          String _id = $in.read_string();
          // Ids are matched exactly, including the version suffix. An id that matches no case
          // becomes UnexpectedException carrying the id, so a server exception this stub does not
          // list never surfaces as its own type.
          if (_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
            throw (com.melreza.xmeta.exception.ServiceException)$in.read_value((class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException"))));
          else if (_id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0"))
            throw (com.melreza.xmeta.exception.data.DataAccessException)$in.read_value((class$com$melreza$xmeta$exception$data$DataAccessException != null ? class$com$melreza$xmeta$exception$data$DataAccessException : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException"))));
          else throw new java.rmi.UnexpectedException(_id);
        } catch (org.omg.CORBA.portable.RemarshalException $rm) {
          // A RemarshalException means the ORB wants the request sent again, for example after a
          // location forward, so the whole call is retried from scratch. The retry is recursive,
          // so the stack grows with each consecutive remarshal.
          return resolveProxy(proxy,proxyStrategies,proxyStrategyOptions);
        } finally {
          // This runs on every exit, including normal return, application exception and remarshal.
          // $in is still null if _invoke failed before a reply arrived, and the reply stream must
          // be released to free the connection.
          _releaseReply($in);
        }
      } catch (org.omg.CORBA.SystemException $ex) {
        // CORBA system exceptions, for example COMM_FAILURE or OBJECT_NOT_EXIST, are translated
        // into the matching java.rmi RemoteException subclasses. Callers then see only the RMI
        // exception hierarchy.
        throw javax.rmi.CORBA.Util.mapSystemException($ex);
      }
    }
    else {
      // preinvoke checks that the servant is assignable to the given interface class. It returns
      // null if the servant is not, or if the servant has gone away.
      org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("resolveProxy__com_melreza_xmeta_emf_util_EObjectMemento__com_melreza_xmeta_proxy_ProxyStrategies__com_melreza_xmeta_proxy_ProxyStrategyOptions",(class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness"))));
      // A null ServantObject means the servant can no longer be reached in-process. Calling the
      // method again re-checks isLocal and normally takes the remote branch.
      if (_so == null)
        return resolveProxy(proxy,proxyStrategies,proxyStrategyOptions);
      try {
        // Arguments are copied through the ORB so the local servant gets pass-by-value semantics,
        // as it would over the wire. Changes the servant makes must never reach the caller's
        // objects. copyObjects copies the array as one unit, so shared references among the three
        // arguments stay shared.
        Object[] _args = javax.rmi.CORBA.Util.copyObjects(new Object[]{proxy,proxyStrategies,proxyStrategyOptions},_orb());
        // The result is copied back for the same reason, so later changes on the servant side
        // cannot alter what the caller holds.
        com.melreza.xmeta.emf.util.EObjectMemento $result = (com.melreza.xmeta.emf.util.EObjectMemento)javax.rmi.CORBA.Util.copyObject(((com.melreza.xmeta.shared.repository.IRepositoryBusiness)_so.servant).resolveProxy((com.melreza.xmeta.emf.util.EObjectMemento)_args[0],(com.melreza.xmeta.proxy.ProxyStrategies)_args[1],(com.melreza.xmeta.proxy.ProxyStrategyOptions)_args[2]),_orb());
        return $result;
      } catch (Throwable __ex) {
        // The exception is copied too, so the caller never holds an object the servant may still
        // reference. The instanceof checks must run on the copy, which is the object that gets
        // thrown.
        Throwable __exception = (Throwable)javax.rmi.CORBA.Util.copyObject(__ex,_orb());
        if (__exception instanceof com.melreza.xmeta.exception.ServiceException) {
          throw (com.melreza.xmeta.exception.ServiceException)__exception;
        } else if (__exception instanceof com.melreza.xmeta.exception.data.DataAccessException) {
          throw (com.melreza.xmeta.exception.data.DataAccessException)__exception;
        } else {
          // Anything not declared in the throws clause is wrapped. That covers runtime exceptions,
          // errors and undeclared checked exceptions, and the result is what the caller sees as
          // the RemoteException family.
          throw javax.rmi.CORBA.Util.wrapException(__exception);
        }
      } finally {
        // postinvoke must pair with every successful preinvoke, even when the servant throws, so
        // it stays in finally.
        _servant_postinvoke(_so);
      }
    }
  }

  /**
   * Same path as resolveProxy, with an extra options value. It can also raise
   * InvalidUsageException, which both the remote and the local branch map.
   */
  public com.melreza.xmeta.emf.util.EObjectMemento resolveProxy2(com.melreza.xmeta.emf.util.EObjectMemento proxy, com.melreza.xmeta.proxy.ProxyStrategies proxyStrategies, com.melreza.xmeta.proxy.ProxyStrategyOptions proxyStrategyOptions, com.melreza.xmeta.shared.repository.InternalMethodOptions options) throws com.melreza.xmeta.exception.ServiceException, java.rmi.RemoteException, com.melreza.xmeta.exception.data.DataAccessException, com.melreza.xmeta.exception.usage.InvalidUsageException
  {
    if (!javax.rmi.CORBA.Util.isLocal(this)) {
      try {
        org.omg.CORBA_2_3.portable.InputStream $in = null;
        try {
          org.omg.CORBA_2_3.portable.OutputStream $out = (org.omg.CORBA_2_3.portable.OutputStream)_request("resolveProxy2__com_melreza_xmeta_emf_util_EObjectMemento__com_melreza_xmeta_proxy_ProxyStrategies__com_melreza_xmeta_proxy_ProxyStrategyOptions__com_melreza_xmeta_shared_repository_InternalMethodOptions",true);
          $out.write_value(proxy,(class$com$melreza$xmeta$emf$util$EObjectMemento != null ? class$com$melreza$xmeta$emf$util$EObjectMemento : (class$com$melreza$xmeta$emf$util$EObjectMemento = class$("com.melreza.xmeta.emf.util.EObjectMemento"))));
          $out.write_value(proxyStrategies,(class$com$melreza$xmeta$proxy$ProxyStrategies != null ? class$com$melreza$xmeta$proxy$ProxyStrategies : (class$com$melreza$xmeta$proxy$ProxyStrategies = class$("com.melreza.xmeta.proxy.ProxyStrategies"))));
          $out.write_value(proxyStrategyOptions,(class$com$melreza$xmeta$proxy$ProxyStrategyOptions != null ? class$com$melreza$xmeta$proxy$ProxyStrategyOptions : (class$com$melreza$xmeta$proxy$ProxyStrategyOptions = class$("com.melreza.xmeta.proxy.ProxyStrategyOptions"))));
          // This is written last to match the parameter order the server reads.
          $out.write_value(options,(class$com$melreza$xmeta$shared$repository$InternalMethodOptions != null ? class$com$melreza$xmeta$shared$repository$InternalMethodOptions : (class$com$melreza$xmeta$shared$repository$InternalMethodOptions = class$("com.melreza.xmeta.shared.repository.InternalMethodOptions"))));
          $in = (org.omg.CORBA_2_3.portable.InputStream)_invoke($out);
          com.melreza.xmeta.emf.util.EObjectMemento $result = (com.melreza.xmeta.emf.util.EObjectMemento)($in.read_value((class$com$melreza$xmeta$emf$util$EObjectMemento != null ? class$com$melreza$xmeta$emf$util$EObjectMemento : (class$com$melreza$xmeta$emf$util$EObjectMemento = class$("com.melreza.xmeta.emf.util.EObjectMemento")))));
          return $result;
        } catch (org.omg.CORBA.portable.ApplicationException $ex) {
          $in = (org.omg.CORBA_2_3.portable.InputStream)$ex.getInputStream();
          String _id = $in.read_string();
          if (_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
            throw (com.melreza.xmeta.exception.ServiceException)$in.read_value((class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException"))));
          else if (_id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0"))
            throw (com.melreza.xmeta.exception.data.DataAccessException)$in.read_value((class$com$melreza$xmeta$exception$data$DataAccessException != null ? class$com$melreza$xmeta$exception$data$DataAccessException : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException"))));
          else if (_id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0"))
            throw (com.melreza.xmeta.exception.usage.InvalidUsageException)$in.read_value((class$com$melreza$xmeta$exception$usage$InvalidUsageException != null ? class$com$melreza$xmeta$exception$usage$InvalidUsageException : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException"))));
          else throw new java.rmi.UnexpectedException(_id);
        } catch (org.omg.CORBA.portable.RemarshalException $rm) {
          // Same remarshal retry as in resolveProxy, with all four arguments passed again.
          return resolveProxy2(proxy,proxyStrategies,proxyStrategyOptions,options);
        } finally {
          _releaseReply($in);
        }
      } catch (org.omg.CORBA.SystemException $ex) {
        throw javax.rmi.CORBA.Util.mapSystemException($ex);
      }
    }
    else {
      org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("resolveProxy2__com_melreza_xmeta_emf_util_EObjectMemento__com_melreza_xmeta_proxy_ProxyStrategies__com_melreza_xmeta_proxy_ProxyStrategyOptions__com_melreza_xmeta_shared_repository_InternalMethodOptions",(class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness"))));
      if (_so == null)
        return resolveProxy2(proxy,proxyStrategies,proxyStrategyOptions,options);
      try {
        // All four arguments are copied together, so the local path keeps value semantics.
        Object[] _args = javax.rmi.CORBA.Util.copyObjects(new Object[]{proxy,proxyStrategies,proxyStrategyOptions,options},_orb());
        com.melreza.xmeta.emf.util.EObjectMemento $result = (com.melreza.xmeta.emf.util.EObjectMemento)javax.rmi.CORBA.Util.copyObject(((com.melreza.xmeta.shared.repository.IRepositoryBusiness)_so.servant).resolveProxy2((com.melreza.xmeta.emf.util.EObjectMemento)_args[0],(com.melreza.xmeta.proxy.ProxyStrategies)_args[1],(com.melreza.xmeta.proxy.ProxyStrategyOptions)_args[2],(com.melreza.xmeta.shared.repository.InternalMethodOptions)_args[3]),_orb());
        return $result;
      } catch (Throwable __ex) {
        Throwable __exception = (Throwable)javax.rmi.CORBA.Util.copyObject(__ex,_orb());
        if (__exception instanceof com.melreza.xmeta.exception.ServiceException) {
          throw (com.melreza.xmeta.exception.ServiceException)__exception;
        } else if (__exception instanceof com.melreza.xmeta.exception.data.DataAccessException) {
          throw (com.melreza.xmeta.exception.data.DataAccessException)__exception;
        } else if (__exception instanceof com.melreza.xmeta.exception.usage.InvalidUsageException) {
          throw (com.melreza.xmeta.exception.usage.InvalidUsageException)__exception;
        } else {
          throw javax.rmi.CORBA.Util.wrapException(__exception);
        }
      } finally {
        _servant_postinvoke(_so);
      }
    }
  }

}
