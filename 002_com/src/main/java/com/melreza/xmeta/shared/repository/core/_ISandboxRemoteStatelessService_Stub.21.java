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

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;
import org.omg.CORBA_2_3.portable.OutputStream;

/**
 * Stub for the remote calls that resolve proxies. A call goes over IIOP unless the servant is
 * local; the arguments are sent, the memento is read back, and the remote exceptions are mapped
 * to local ones.
 */
public class _ISandboxRemoteStatelessService_Stub extends Stub implements ISandboxRemoteStatelessService{

	public EObjectMemento resolveProxy(EObjectMemento memento, ProxyStrategies strategies, ProxyStrategyOptions options)
			throws ServiceException, RemoteException, DataAccessException {
		try {
			while (true) {
				// Locality is checked again on every pass of the loop, because a retry can find
				// the target local or remote.
				if( !Util.isLocal(this)) {
					InputStream in = null;
					try {
						try {
							// The operation name must match the name the server side dispatches
							// on. True means a reply is expected.
							OutputStream out = (OutputStream)this._request("resolveProxy__com_melreza_xmeta_emf_util_EObjectMemento__com_melreza_xmeta_proxy_ProxyStrategies__com_melreza_xmeta_proxy_ProxyStrategyOptions", true);
							// Arguments are written in parameter order, and the server reads them
							// in the same order, so reordering these writes breaks the wire
							// format.
							out.write_value(memento, class$com$melreza$xmeta$emf$util$EObjectMemento != null ? class$com$melreza$xmeta$emf$util$EObjectMemento : (class$com$melreza$xmeta$emf$util$EObjectMemento = class$("com.melreza.xmeta.emf.util.EObjectMemento")));
							out.write_value(strategies, class$com$melreza$xmeta$proxy$ProxyStrategies != null ? class$com$melreza$xmeta$proxy$ProxyStrategies : (class$com$melreza$xmeta$proxy$ProxyStrategies = class$("com.melreza.xmeta.proxy.ProxyStrategies")));
							out.write_value(options, class$com$melreza$xmeta$proxy$ProxyStrategyOptions != null ? class$com$melreza$xmeta$proxy$ProxyStrategyOptions : (class$com$melreza$xmeta$proxy$ProxyStrategyOptions = class$("com.melreza.xmeta.proxy.ProxyStrategyOptions")));
							in = (InputStream)this._invoke(out);
							// The memento is read with the same value type that is used for the
							// outgoing argument.
							EObjectMemento $result = (EObjectMemento)in.read_value(class$com$melreza$xmeta$emf$util$EObjectMemento != null ? class$com$melreza$xmeta$emf$util$EObjectMemento : (class$com$melreza$xmeta$emf$util$EObjectMemento = class$("com.melreza.xmeta.emf.util.EObjectMemento")));
							return $result;
						}catch(ApplicationException ex) {
							in = (InputStream)ex.getInputStream();
							// An application exception reply starts with the repository id of the
							// exception. Only ids that map to a declared exception are
							// unmarshalled, and any other id becomes UnexpectedException.
							String _id = in.read_string();
							if( _id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0") ) 
								throw (ServiceException)in.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
							if( _id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0") ) 
								throw (DataAccessException)in.read_value(class$com$melreza$xmeta$exception$data$DataAccessException != null ? class$com$melreza$xmeta$exception$data$DataAccessException : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")));
							throw new UnexpectedException(_id);
						}catch(RemarshalException ex) {
							// A RemarshalException means the ORB wants the request sent again, so
							// the loop starts over with a fresh request rather than reusing this
							// stream.
							continue;
						}
					}catch(SystemException ex) {
						// CORBA system exceptions are turned into RemoteException subclasses so
						// that callers see only RMI types.
						throw Util.mapSystemException(ex);
					}finally {
						// Hands the reply stream back to the ORB on every exit path, including
						// retries and thrown exceptions.
						this._releaseReply(in);
					}
				}else {
					// The servant is looked up as IRepositoryBusiness and cast to that type below.
					ServantObject _so = this._servant_preinvoke("resolveProxy__com_melreza_xmeta_emf_util_EObjectMemento__com_melreza_xmeta_proxy_ProxyStrategies__com_melreza_xmeta_proxy_ProxyStrategyOptions", class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
					// A null servant means the local call cannot be made now. The loop retries and
					// checks isLocal again, so the call may end up going over IIOP.
					if( _so == null )
						continue;
					try {
						// Copying the arguments gives the servant the same by-value semantics as a
						// remote call, so it cannot change the caller's objects. Copying all three
						// in one call keeps references that the arguments share with each other
						// shared in the copies.
						Object[] _args = Util.copyObjects(new Object[]{memento, strategies, options}, this._orb());
						EObjectMemento mementoCopy = (EObjectMemento)_args[0];
						ProxyStrategies strategiesCopy = (ProxyStrategies)_args[1];
						ProxyStrategyOptions optionsCopy = (ProxyStrategyOptions)_args[2];
						// The result is copied too, so the caller never holds state that the
						// servant still references.
						EObjectMemento $result = (EObjectMemento)Util.copyObject(((IRepositoryBusiness)_so.servant).resolveProxy(mementoCopy, strategiesCopy, optionsCopy), this._orb());
						return $result;
					}catch(Throwable ex) {
						// The throwable is copied for the same reason. Declared checked exceptions
						// are rethrown as they are, and anything else goes through wrapException.
						Throwable ex2 = (Throwable)Util.copyObject(ex, this._orb());
						if( ex2 instanceof ServiceException )
							throw (ServiceException)ex2;
						if( ex2 instanceof DataAccessException )
							throw (DataAccessException)ex2;
						throw Util.wrapException(ex2);
					}finally {
						// Runs only after a non-null preinvoke, which keeps every preinvoke paired
						// with a postinvoke.
						this._servant_postinvoke(_so);
					}
				}
			}
		}catch(Throwable undeclared$) {
			// passes the throwable on unchanged, without wrapping it
			throw rethrow$(undeclared$);
		}
	}

	/**
	 * Same protocol as resolveProxy, with a fourth argument and InvalidUsageException added as a
	 * declared outcome on both the remote and the local path.
	 */
	public EObjectMemento resolveProxy2(EObjectMemento memento, ProxyStrategies strategies, ProxyStrategyOptions options,
			InternalMethodOptions internalOptions)
			throws ServiceException, RemoteException, DataAccessException, InvalidUsageException {
		try {
			while (true) {
				if( !Util.isLocal(this)) {
					InputStream in = null;
					try {
						try {
							OutputStream out = (OutputStream)this._request("resolveProxy2__com_melreza_xmeta_emf_util_EObjectMemento__com_melreza_xmeta_proxy_ProxyStrategies__com_melreza_xmeta_proxy_ProxyStrategyOptions__com_melreza_xmeta_shared_repository_InternalMethodOptions", true);
							out.write_value(memento, class$com$melreza$xmeta$emf$util$EObjectMemento != null ? class$com$melreza$xmeta$emf$util$EObjectMemento : (class$com$melreza$xmeta$emf$util$EObjectMemento = class$("com.melreza.xmeta.emf.util.EObjectMemento")));
							out.write_value(strategies, class$com$melreza$xmeta$proxy$ProxyStrategies != null ? class$com$melreza$xmeta$proxy$ProxyStrategies : (class$com$melreza$xmeta$proxy$ProxyStrategies = class$("com.melreza.xmeta.proxy.ProxyStrategies")));
							out.write_value(options, class$com$melreza$xmeta$proxy$ProxyStrategyOptions != null ? class$com$melreza$xmeta$proxy$ProxyStrategyOptions : (class$com$melreza$xmeta$proxy$ProxyStrategyOptions = class$("com.melreza.xmeta.proxy.ProxyStrategyOptions")));
							out.write_value(internalOptions, class$com$melreza$xmeta$shared$repository$InternalMethodOptions != null ? class$com$melreza$xmeta$shared$repository$InternalMethodOptions : (class$com$melreza$xmeta$shared$repository$InternalMethodOptions = class$("com.melreza.xmeta.shared.repository.InternalMethodOptions")));
							in = (InputStream)this._invoke(out);
							EObjectMemento $result = (EObjectMemento)in.read_value(class$com$melreza$xmeta$emf$util$EObjectMemento != null ? class$com$melreza$xmeta$emf$util$EObjectMemento : (class$com$melreza$xmeta$emf$util$EObjectMemento = class$("com.melreza.xmeta.emf.util.EObjectMemento")));
							return $result;
						}catch(ApplicationException ex) {
							in = (InputStream)ex.getInputStream();
							String _id = in.read_string();
							// The order of the id checks does not matter, because each id matches
							// exactly one exception type.
							if( _id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0") ) 
								throw (ServiceException)in.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
							if( _id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0") ) 
								throw (DataAccessException)in.read_value(class$com$melreza$xmeta$exception$data$DataAccessException != null ? class$com$melreza$xmeta$exception$data$DataAccessException : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")));
							if( _id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0") ) 
								throw (InvalidUsageException)in.read_value(class$com$melreza$xmeta$exception$usage$InvalidUsageException != null ? class$com$melreza$xmeta$exception$usage$InvalidUsageException : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")));
							throw new UnexpectedException(_id);
						}catch(RemarshalException ex) {
							continue;
						}
					}catch(SystemException ex) {
						throw Util.mapSystemException(ex);
					}finally {
						this._releaseReply(in);
					}
				}else {
					ServantObject _so = this._servant_preinvoke("resolveProxy2__com_melreza_xmeta_emf_util_EObjectMemento__com_melreza_xmeta_proxy_ProxyStrategies__com_melreza_xmeta_proxy_ProxyStrategyOptions__com_melreza_xmeta_shared_repository_InternalMethodOptions", class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
					if( _so == null )
						continue;
					try {
						// All four arguments, including internalOptions, are copied together.
						Object[] _args = Util.copyObjects(new Object[]{memento, strategies, options, internalOptions}, this._orb());
						EObjectMemento mementoCopy = (EObjectMemento)_args[0];
						ProxyStrategies strategiesCopy = (ProxyStrategies)_args[1];
						ProxyStrategyOptions optionsCopy = (ProxyStrategyOptions)_args[2];
						InternalMethodOptions internalOptionsCopy = (InternalMethodOptions)_args[3];
						EObjectMemento $result = (EObjectMemento)Util.copyObject(((IRepositoryBusiness)_so.servant).resolveProxy2(mementoCopy, strategiesCopy, optionsCopy, internalOptionsCopy), this._orb());
						return $result;
					}catch(Throwable ex) {
						Throwable ex2 = (Throwable)Util.copyObject(ex, this._orb());
						if( ex2 instanceof ServiceException )
							throw (ServiceException)ex2;
						if( ex2 instanceof DataAccessException )
							throw (DataAccessException)ex2;
						if( ex2 instanceof InvalidUsageException )
							throw (InvalidUsageException)ex2;
						throw Util.wrapException(ex2);
					}finally {
						this._servant_postinvoke(_so);
					}
				}
			}
		}catch(Throwable undeclared$) {
			// passes the throwable on unchanged, without wrapping it
			throw rethrow$(undeclared$);
		}
	}

	/**
	 * These Class references are null until first use and are then cached, so later calls skip the
	 * lookup by name.
	 */
	static Class class$com$melreza$xmeta$exception$ServiceException;
	static Class class$com$melreza$xmeta$exception$data$DataAccessException;
	static Class class$com$melreza$xmeta$exception$usage$InvalidUsageException;
	static Class class$com$melreza$xmeta$shared$repository$IRepositoryBusiness;
	static Class class$com$melreza$xmeta$shared$repository$InternalMethodOptions;
	static Class class$com$melreza$xmeta$emf$util$EObjectMemento;
	static Class class$com$melreza$xmeta$proxy$ProxyStrategies;
	static Class class$com$melreza$xmeta$proxy$ProxyStrategyOptions;
}
