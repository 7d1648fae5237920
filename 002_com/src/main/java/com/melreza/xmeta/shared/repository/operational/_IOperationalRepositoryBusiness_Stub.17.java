package com.melreza.xmeta.shared.repository.operational;

import com.melreza.xmeta.emf.util.EObjectMemento;
import com.melreza.xmeta.exception.ServiceException;
import com.melreza.xmeta.exception.data.DataAccessException;
import com.melreza.xmeta.exception.usage.InvalidUsageException;
import com.melreza.xmeta.proxy.ProxyStrategies;
import com.melreza.xmeta.proxy.ProxyStrategyOptions;
import com.melreza.xmeta.shared.repository.IRepositoryBusiness;
import com.melreza.xmeta.shared.repository.InternalMethodOptions;
import java.rmi.Remote;
import java.rmi.RemoteException;

import javax.rmi.CORBA.Stub;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;
import org.omg.CORBA_2_3.portable.OutputStream;

/**
 * The client-side RMI-IIOP stub for IOperationalRepositoryBusiness. Each method either marshals
 * the call to a remote servant or, when the servant is in the same ORB, calls it directly with
 * copied arguments.
 */
public class _IOperationalRepositoryBusiness_Stub extends Stub implements IOperationalRepositoryBusiness, Remote {

  /**
   * These Class fields are filled in lazily on first use through class$ and then reused, so each
   * type is resolved by name once per field.
   */
  static Class class$com$melreza$xmeta$exception$ServiceException;
  static Class class$com$melreza$xmeta$exception$data$DataAccessException;
  static Class class$com$melreza$xmeta$exception$usage$InvalidUsageException;
  static Class class$com$melreza$xmeta$shared$repository$IRepositoryBusiness;
  static Class class$com$melreza$xmeta$shared$repository$InternalMethodOptions;
  static Class class$com$melreza$xmeta$emf$util$EObjectMemento;
  static Class class$com$melreza$xmeta$proxy$ProxyStrategies;
  static Class class$com$melreza$xmeta$proxy$ProxyStrategyOptions;

	public EObjectMemento resolveProxy(EObjectMemento objectmemento, ProxyStrategies proxystrategies, ProxyStrategyOptions proxystrategyoptions ) throws ServiceException,RemoteException,DataAccessException {
      try {
        if( !javax.rmi.CORBA.Util.isLocal(this) ) {
            InputStream in = null;
            try {
                try {
                    // The operation name encodes the method name plus its parameter types, which
                    // keeps the overloads apart; it must match the name the skeleton dispatches
                    // on, or the server will not find the method.
                    OutputStream out = (OutputStream)this._request("resolveProxy__com_melreza_xmeta_emf_util_EObjectMemento__com_melreza_xmeta_proxy_ProxyStrategies__com_melreza_xmeta_proxy_ProxyStrategyOptions", true);
                    // Parameters are written in declaration order, and the server reads them in
                    // that same order; reordering these lines breaks the protocol.
                    out.write_value(objectmemento, class$com$melreza$xmeta$emf$util$EObjectMemento != null ? class$com$melreza$xmeta$emf$util$EObjectMemento : (class$com$melreza$xmeta$emf$util$EObjectMemento = _IOperationalRepositoryBusiness_Stub.class$("com.melreza.xmeta.emf.util.EObjectMemento")));
                    out.write_value(proxystrategies, class$com$melreza$xmeta$proxy$ProxyStrategies != null ? class$com$melreza$xmeta$proxy$ProxyStrategies : (class$com$melreza$xmeta$proxy$ProxyStrategies = _IOperationalRepositoryBusiness_Stub.class$("com.melreza.xmeta.proxy.ProxyStrategies")));
                    out.write_value(proxystrategyoptions, class$com$melreza$xmeta$proxy$ProxyStrategyOptions != null ? class$com$melreza$xmeta$proxy$ProxyStrategyOptions : (class$com$melreza$xmeta$proxy$ProxyStrategyOptions = _IOperationalRepositoryBusiness_Stub.class$("com.melreza.xmeta.proxy.ProxyStrategyOptions")));
                    in = (InputStream)this._invoke(out);
					return (EObjectMemento) in.read_value(class$com$melreza$xmeta$emf$util$EObjectMemento != null ? class$com$melreza$xmeta$emf$util$EObjectMemento : (class$com$melreza$xmeta$emf$util$EObjectMemento = _IOperationalRepositoryBusiness_Stub.class$("com.melreza.xmeta.emf.util.EObjectMemento")));
                } catch(ApplicationException ex) {
                    in = (InputStream)ex.getInputStream();
                    // The reply stream of a user exception begins with the repository id string,
                    // which picks the Java type to read next; the ids here must match what the
                    // server side writes.
                    String id = in.read_string();
                    if(id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
                        throw (ServiceException)in.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = _IOperationalRepositoryBusiness_Stub.class$("com.melreza.xmeta.exception.ServiceException")));
                    }
                    if(id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0")) {
                        throw (DataAccessException)in.read_value(class$com$melreza$xmeta$exception$data$DataAccessException != null ? class$com$melreza$xmeta$exception$data$DataAccessException : (class$com$melreza$xmeta$exception$data$DataAccessException = _IOperationalRepositoryBusiness_Stub.class$("com.melreza.xmeta.exception.data.DataAccessException")));
                    }
                    // An unrecognised repository id means the server raised an exception this stub
                    // has no mapping for; it surfaces as UnexpectedException carrying the id.
                    throw new java.rmi.UnexpectedException(id);
                } catch(RemarshalException ex) {
                    // A RemarshalException means the ORB wants the request sent again, so the
                    // whole call is repeated with the original arguments; nothing limits how many
                    // times this can recur.
                    return resolveProxy(objectmemento, proxystrategies, proxystrategyoptions);
                }
            } catch(SystemException ex) {
                // CORBA system exceptions are turned into the matching RemoteException subtype so
                // callers only see RMI exception types.
                throw javax.rmi.CORBA.Util.mapSystemException(ex);
            } finally {
                // The reply stream is released on every path, including when in is still null
                // because _invoke never returned.
                this._releaseReply(in);
            } // end try/catch/finally
        } else { // local optimization
            // The local path asks for the servant as IRepositoryBusiness, and the servant is cast
            // to that type below.
            ServantObject so = this._servant_preinvoke("resolveProxy__com_melreza_xmeta_emf_util_EObjectMemento__com_melreza_xmeta_proxy_ProxyStrategies__com_melreza_xmeta_proxy_ProxyStrategyOptions", class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = _IOperationalRepositoryBusiness_Stub.class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
            if(so != null)
                try {
                    // Arguments are copied through the ORB before the in-process call so the
                    // servant gets value semantics, as it would over the wire; mutations on either
                    // side must not leak to the other.
                    Object objs[] = javax.rmi.CORBA.Util.copyObjects(new Object[]{objectmemento, proxystrategies, proxystrategyoptions}, _orb());
                    objectmemento = (EObjectMemento)objs[0];
                    proxystrategies = (ProxyStrategies)objs[1];
                    proxystrategyoptions = (ProxyStrategyOptions)objs[2];
                    EObjectMemento result = ((IRepositoryBusiness)so.servant).resolveProxy(objectmemento, proxystrategies, proxystrategyoptions);
                    // The result is copied back for the same reason, so the caller never shares an
                    // object graph with the servant.
                    Object obj = javax.rmi.CORBA.Util.copyObject(result, _orb());
                    return (EObjectMemento) obj;
                } catch(Throwable ex) {
                    // Thrown exceptions are copied too, and only the declared types are rethrown
                    // as is; anything else is wrapped by Util.wrapException.
                    Throwable ex2 = (Throwable)javax.rmi.CORBA.Util.copyObject(ex, _orb());
                    if(ex2 instanceof ServiceException)
                        throw (ServiceException)ex2;
                    if(ex2 instanceof DataAccessException)
                        throw (DataAccessException)ex2;
                    throw javax.rmi.CORBA.Util.wrapException(ex2);
                } finally {
                    // _servant_postinvoke must pair with every successful _servant_preinvoke, so
                    // it sits in finally and runs after both return and throw.
                    this._servant_postinvoke(so);
                } // end try/catch/finally
            else
                return resolveProxy(objectmemento, proxystrategies, proxystrategyoptions);
        } // end if/else
      } catch(Throwable undeclared$) {
        // Any Throwable escaping either branch is passed to rethrow$, so checked exceptions not in
        // the throws clause still reach the caller through that helper; its conversion rules live
        // there, not here.
        throw rethrow$(undeclared$);
      }
	}

	/**
	 * Works like resolveProxy but adds an InternalMethodOptions argument and can also throw
	 * InvalidUsageException, on the remote path and the local one alike.
	 */
	public EObjectMemento resolveProxy2(EObjectMemento objectmemento, ProxyStrategies proxystrategies, ProxyStrategyOptions proxystrategyoptions, InternalMethodOptions internalmethodoptions ) throws ServiceException,RemoteException,DataAccessException,InvalidUsageException {
      try {
        if( !javax.rmi.CORBA.Util.isLocal(this) ) {
            InputStream in = null;
            try {
                try {
                    OutputStream out = (OutputStream)this._request("resolveProxy2__com_melreza_xmeta_emf_util_EObjectMemento__com_melreza_xmeta_proxy_ProxyStrategies__com_melreza_xmeta_proxy_ProxyStrategyOptions__com_melreza_xmeta_shared_repository_InternalMethodOptions", true);
                    out.write_value(objectmemento, class$com$melreza$xmeta$emf$util$EObjectMemento != null ? class$com$melreza$xmeta$emf$util$EObjectMemento : (class$com$melreza$xmeta$emf$util$EObjectMemento = _IOperationalRepositoryBusiness_Stub.class$("com.melreza.xmeta.emf.util.EObjectMemento")));
                    out.write_value(proxystrategies, class$com$melreza$xmeta$proxy$ProxyStrategies != null ? class$com$melreza$xmeta$proxy$ProxyStrategies : (class$com$melreza$xmeta$proxy$ProxyStrategies = _IOperationalRepositoryBusiness_Stub.class$("com.melreza.xmeta.proxy.ProxyStrategies")));
                    out.write_value(proxystrategyoptions, class$com$melreza$xmeta$proxy$ProxyStrategyOptions != null ? class$com$melreza$xmeta$proxy$ProxyStrategyOptions : (class$com$melreza$xmeta$proxy$ProxyStrategyOptions = _IOperationalRepositoryBusiness_Stub.class$("com.melreza.xmeta.proxy.ProxyStrategyOptions")));
                    out.write_value(internalmethodoptions, class$com$melreza$xmeta$shared$repository$InternalMethodOptions != null ? class$com$melreza$xmeta$shared$repository$InternalMethodOptions : (class$com$melreza$xmeta$shared$repository$InternalMethodOptions = _IOperationalRepositoryBusiness_Stub.class$("com.melreza.xmeta.shared.repository.InternalMethodOptions")));
                    in = (InputStream)this._invoke(out);
					return (EObjectMemento) in.read_value(class$com$melreza$xmeta$emf$util$EObjectMemento != null ? class$com$melreza$xmeta$emf$util$EObjectMemento : (class$com$melreza$xmeta$emf$util$EObjectMemento = _IOperationalRepositoryBusiness_Stub.class$("com.melreza.xmeta.emf.util.EObjectMemento")));
                } catch(ApplicationException ex) {
                    in = (InputStream)ex.getInputStream();
                    String id = in.read_string();
                    if(id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
                        throw (ServiceException)in.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = _IOperationalRepositoryBusiness_Stub.class$("com.melreza.xmeta.exception.ServiceException")));
                    }
                    if(id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0")) {
                        throw (DataAccessException)in.read_value(class$com$melreza$xmeta$exception$data$DataAccessException != null ? class$com$melreza$xmeta$exception$data$DataAccessException : (class$com$melreza$xmeta$exception$data$DataAccessException = _IOperationalRepositoryBusiness_Stub.class$("com.melreza.xmeta.exception.data.DataAccessException")));
                    }
                    // Only resolveProxy2 declares InvalidUsageException, so only this method maps
                    // its repository id.
                    if(id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0")) {
                        throw (InvalidUsageException)in.read_value(class$com$melreza$xmeta$exception$usage$InvalidUsageException != null ? class$com$melreza$xmeta$exception$usage$InvalidUsageException : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = _IOperationalRepositoryBusiness_Stub.class$("com.melreza.xmeta.exception.usage.InvalidUsageException")));
                    }
                    throw new java.rmi.UnexpectedException(id);
                } catch(RemarshalException ex) {
                    // As in resolveProxy, a remarshal retries the call with the same four
                    // arguments.
                    return resolveProxy2(objectmemento, proxystrategies, proxystrategyoptions, internalmethodoptions);
                }
            } catch(SystemException ex) {
                throw javax.rmi.CORBA.Util.mapSystemException(ex);
            } finally {
                this._releaseReply(in);
            } // end try/catch/finally
        } else { // local optimization
            ServantObject so = this._servant_preinvoke("resolveProxy2__com_melreza_xmeta_emf_util_EObjectMemento__com_melreza_xmeta_proxy_ProxyStrategies__com_melreza_xmeta_proxy_ProxyStrategyOptions__com_melreza_xmeta_shared_repository_InternalMethodOptions", class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = _IOperationalRepositoryBusiness_Stub.class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
            if(so != null)
                try {
                    // All four arguments, including the options, are copied before the local call.
                    Object objs[] = javax.rmi.CORBA.Util.copyObjects(new Object[]{objectmemento, proxystrategies, proxystrategyoptions, internalmethodoptions}, _orb());
                    objectmemento = (EObjectMemento)objs[0];
                    proxystrategies = (ProxyStrategies)objs[1];
                    proxystrategyoptions = (ProxyStrategyOptions)objs[2];
                    internalmethodoptions = (InternalMethodOptions)objs[3];
                    EObjectMemento result = ((IRepositoryBusiness)so.servant).resolveProxy2(objectmemento, proxystrategies, proxystrategyoptions, internalmethodoptions);
                    Object obj = javax.rmi.CORBA.Util.copyObject(result, _orb());
                    return (EObjectMemento) obj;
                } catch(Throwable ex) {
                    Throwable ex2 = (Throwable)javax.rmi.CORBA.Util.copyObject(ex, _orb());
                    if(ex2 instanceof ServiceException)
                        throw (ServiceException)ex2;
                    if(ex2 instanceof DataAccessException)
                        throw (DataAccessException)ex2;
                    if(ex2 instanceof InvalidUsageException)
                        throw (InvalidUsageException)ex2;
                    throw javax.rmi.CORBA.Util.wrapException(ex2);
                } finally {
                    this._servant_postinvoke(so);
                } // end try/catch/finally
            else
                return resolveProxy2(objectmemento, proxystrategies, proxystrategyoptions, internalmethodoptions);
        } // end if/else
      } catch(Throwable undeclared$) {
        throw rethrow$(undeclared$);
      }
	}

}
