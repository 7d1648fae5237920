package com.melreza.xmeta.shared.repository;

import com.melreza.xmeta.emf.util.EObjectMemento;
import java.rmi.UnexpectedException;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

public class _IAbstractRepositoryRemoteStatefulService_Stub
				   extends    Stub
				   implements IAbstractRepositoryRemoteStatefulService {
	
	/**
	 * Class objects are resolved lazily by name on first use and cached in these fields; a race
	 * only causes a repeated lookup of the same class.
	 */
	static Class class$com$melreza$xmeta$exception$ServiceException;
	static Class class$com$melreza$xmeta$exception$data$DataAccessException;
	static Class class$com$melreza$xmeta$exception$usage$InvalidUsageException;
	static Class class$com$melreza$xmeta$shared$repository$IRepositoryBusiness;
	static Class class$com$melreza$xmeta$shared$repository$InternalMethodOptions;
	static Class class$com$melreza$xmeta$emf$util$EObjectMemento;
	static Class class$com$melreza$xmeta$proxy$ProxyStrategies;
	static Class class$com$melreza$xmeta$proxy$ProxyStrategyOptions;

	/*
	 *	METHOD: resolveProxy
	 */
	public EObjectMemento resolveProxy(
					com.melreza.xmeta.emf.util.EObjectMemento pProxy,
					com.melreza.xmeta.proxy.ProxyStrategies pStrategies,
					com.melreza.xmeta.proxy.ProxyStrategyOptions pOptions)
			throws 	com.melreza.xmeta.exception.ServiceException,
					java.rmi.RemoteException,
					com.melreza.xmeta.exception.data.DataAccessException {
		
		try {
			while (true) {
				if (Util.isLocal(this)) {
					// Client and servant share the VM: call the servant directly on copies of the arguments.
					// If no servant is available, the request is retried.
					org.omg.CORBA.portable.ServantObject so = _servant_preinvoke(
						"resolveProxy__com_melreza_xmeta_emf_util_EObjectMemento__com_melreza_xmeta_proxy_ProxyStrategies__com_melreza_xmeta_proxy_ProxyStrategyOptions",
						(class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$( "com.melreza.xmeta.shared.repository.IRepositoryBusiness" )))
					);
					// A null servant means the object is not usable in-process right now; the loop
					// goes round and re-checks locality, which may now select the remote path.
					if (so != null) {
						try {				
							// Arguments are copied as one array so that objects referenced by more
							// than one argument stay shared in the copies, keeping local calls
							// equivalent to marshalled remote ones.
							Object[] args = Util.copyObjects(new Object[] { pProxy, pStrategies, pOptions }, _orb() );
							com.melreza.xmeta.emf.util.EObjectMemento pProxy_copy = (com.melreza.xmeta.emf.util.EObjectMemento) args[0];
							com.melreza.xmeta.proxy.ProxyStrategies pStrategies_copy = (com.melreza.xmeta.proxy.ProxyStrategies) args[1];
							com.melreza.xmeta.proxy.ProxyStrategyOptions pOptions_copy = (com.melreza.xmeta.proxy.ProxyStrategyOptions) args[2];

							com.melreza.xmeta.emf.util.EObjectMemento _result = ((IRepositoryBusiness)so.servant).resolveProxy(pProxy_copy, pStrategies_copy, pOptions_copy);

							// The result is copied too, so later changes by the caller cannot
							// reach state the servant still holds.
							Object _r = Util.copyObject(_result, _orb() );
							return (com.melreza.xmeta.emf.util.EObjectMemento) _r;
						} catch (java.lang.Throwable ex) {
							Throwable exCopy = (java.lang.Throwable) Util.copyObject(ex, _orb() );
							// The exception is copied before inspection so the caller never holds
							// an object shared with the servant; only ServiceException and
							// DataAccessException pass through as themselves, anything else is
							// wrapped.
							if (exCopy instanceof com.melreza.xmeta.exception.ServiceException)
								throw (com.melreza.xmeta.exception.ServiceException) exCopy;
							else if (exCopy instanceof com.melreza.xmeta.exception.data.DataAccessException)
								throw (com.melreza.xmeta.exception.data.DataAccessException) exCopy;
							else
								throw Util.wrapException(exCopy);
						} finally {
							// Postinvoke must run on every exit, including failures, to pair with
							// the successful preinvoke above.
							_servant_postinvoke(so);
						}
					}	
				} // end-if-local()
				else { // remote
					org.omg.CORBA_2_3.portable.InputStream in = null;
					try {
						try {			
							// The operation name encodes the parameter types, so it must match the
							// servant side exactly for this overload to be dispatched; the true
							// flag asks for a reply.
							org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) _request( "resolveProxy__com_melreza_xmeta_emf_util_EObjectMemento__com_melreza_xmeta_proxy_ProxyStrategies__com_melreza_xmeta_proxy_ProxyStrategyOptions", true );
							// Values are written in parameter order, and the servant reads them
							// back in that same order, so reordering parameters breaks the wire
							// format.
							out.write_value(pProxy, (class$com$melreza$xmeta$emf$util$EObjectMemento != null ? class$com$melreza$xmeta$emf$util$EObjectMemento : (class$com$melreza$xmeta$emf$util$EObjectMemento = class$( "com.melreza.xmeta.emf.util.EObjectMemento" ))) );
							out.write_value(pStrategies, (class$com$melreza$xmeta$proxy$ProxyStrategies != null ? class$com$melreza$xmeta$proxy$ProxyStrategies : (class$com$melreza$xmeta$proxy$ProxyStrategies = class$( "com.melreza.xmeta.proxy.ProxyStrategies" ))) );
							out.write_value(pOptions, (class$com$melreza$xmeta$proxy$ProxyStrategyOptions != null ? class$com$melreza$xmeta$proxy$ProxyStrategyOptions : (class$com$melreza$xmeta$proxy$ProxyStrategyOptions = class$( "com.melreza.xmeta.proxy.ProxyStrategyOptions" ))) );
							in = (org.omg.CORBA_2_3.portable.InputStream) _invoke( out );
							return (com.melreza.xmeta.emf.util.EObjectMemento) in.read_value( (class$com$melreza$xmeta$emf$util$EObjectMemento != null ? class$com$melreza$xmeta$emf$util$EObjectMemento : (class$com$melreza$xmeta$emf$util$EObjectMemento = class$( "com.melreza.xmeta.emf.util.EObjectMemento" ))) );
						} catch (org.omg.CORBA.portable.ApplicationException _ex) 
						{
							in = (org.omg.CORBA_2_3.portable.InputStream) _ex.getInputStream();
							String _id = in.read_string();
							// The reply carries the repository id of the thrown exception ahead of
							// its value, so the id must be read first and only ids matching a
							// declared exception are unmarshalled; any other id surfaces as
							// UnexpectedException.
							if (_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
								throw (com.melreza.xmeta.exception.ServiceException) in.read_value( (class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$( "com.melreza.xmeta.exception.ServiceException" ))) );
							}
							else if (_id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0")) {
								throw (com.melreza.xmeta.exception.data.DataAccessException) in.read_value( (class$com$melreza$xmeta$exception$data$DataAccessException != null ? class$com$melreza$xmeta$exception$data$DataAccessException : (class$com$melreza$xmeta$exception$data$DataAccessException = class$( "com.melreza.xmeta.exception.data.DataAccessException" ))) );
							}
							else
								throw new UnexpectedException(_id);
						} catch (org.omg.CORBA.portable.RemarshalException _rm) 
						{
							// Retry the request
							continue;
						}
					} catch (org.omg.CORBA.SystemException ex) 
					{
						// CORBA system failures, such as lost connections, are turned into the
						// matching RemoteException subtype for RMI callers.
						throw Util.mapSystemException(ex);
					} finally {
						// The reply stream is released on every exit; it is still null when the
						// failure came before a reply existed.
						_releaseReply(in);
					}
				} // end-if-remote()
			}
		} catch (java.lang.Throwable thrown) {
			// Every checked, remote and runtime failure from either path funnels through rethrow$,
			// so the declared throws clause is what callers see whether the call went local or
			// remote.
			throw rethrow$(thrown);
		}
	}

	/*
	 *	METHOD: resolveProxy2
	 */
	public EObjectMemento resolveProxy2(
					com.melreza.xmeta.emf.util.EObjectMemento pProxy,
					com.melreza.xmeta.proxy.ProxyStrategies pStrategies,
					com.melreza.xmeta.proxy.ProxyStrategyOptions pOptions,
					InternalMethodOptions pInternalOptions)
			throws 	com.melreza.xmeta.exception.ServiceException,
					java.rmi.RemoteException,
					com.melreza.xmeta.exception.data.DataAccessException,
					com.melreza.xmeta.exception.usage.InvalidUsageException {
		
		try {
			while (true) {
				if (Util.isLocal(this)) {
					// Client and servant share the VM: call the servant directly on copies of the arguments.
					// If no servant is available, the request is retried.
					org.omg.CORBA.portable.ServantObject so = _servant_preinvoke(
						"resolveProxy2__com_melreza_xmeta_emf_util_EObjectMemento__com_melreza_xmeta_proxy_ProxyStrategies__com_melreza_xmeta_proxy_ProxyStrategyOptions__com_melreza_xmeta_shared_repository_InternalMethodOptions",
						(class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$( "com.melreza.xmeta.shared.repository.IRepositoryBusiness" )))
					);
					if (so != null) {
						try {				
							Object[] args = Util.copyObjects(new Object[] { pProxy, pStrategies, pOptions, pInternalOptions }, _orb() );
							com.melreza.xmeta.emf.util.EObjectMemento pProxy_copy = (com.melreza.xmeta.emf.util.EObjectMemento) args[0];
							com.melreza.xmeta.proxy.ProxyStrategies pStrategies_copy = (com.melreza.xmeta.proxy.ProxyStrategies) args[1];
							com.melreza.xmeta.proxy.ProxyStrategyOptions pOptions_copy = (com.melreza.xmeta.proxy.ProxyStrategyOptions) args[2];
							InternalMethodOptions pInternalOptions_copy = (InternalMethodOptions) args[3];

							// The servant is invoked only on copies, so it cannot mutate the
							// caller's memento, strategies or option objects.
							com.melreza.xmeta.emf.util.EObjectMemento _result = ((IRepositoryBusiness)so.servant).resolveProxy2(pProxy_copy, pStrategies_copy, pOptions_copy, pInternalOptions_copy);

							Object _r = Util.copyObject(_result, _orb() );
							return (com.melreza.xmeta.emf.util.EObjectMemento) _r;
						} catch (java.lang.Throwable ex) {
							Throwable exCopy = (java.lang.Throwable) Util.copyObject(ex, _orb() );
							// Unlike resolveProxy, InvalidUsageException is also passed through
							// unwrapped here, matching this method's throws clause.
							if (exCopy instanceof com.melreza.xmeta.exception.ServiceException)
								throw (com.melreza.xmeta.exception.ServiceException) exCopy;
							else if (exCopy instanceof com.melreza.xmeta.exception.data.DataAccessException)
								throw (com.melreza.xmeta.exception.data.DataAccessException) exCopy;
							else if (exCopy instanceof com.melreza.xmeta.exception.usage.InvalidUsageException)
								throw (com.melreza.xmeta.exception.usage.InvalidUsageException) exCopy;
							else
								throw Util.wrapException(exCopy);
						} finally {
							// Paired with the preinvoke above and run even when the servant or a
							// copy throws.
							_servant_postinvoke(so);
						}
					}	
				} // end-if-local()
				else { // remote
					org.omg.CORBA_2_3.portable.InputStream in = null;
					try {
						try {			
							org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) _request( "resolveProxy2__com_melreza_xmeta_emf_util_EObjectMemento__com_melreza_xmeta_proxy_ProxyStrategies__com_melreza_xmeta_proxy_ProxyStrategyOptions__com_melreza_xmeta_shared_repository_InternalMethodOptions", true );
							out.write_value(pProxy, (class$com$melreza$xmeta$emf$util$EObjectMemento != null ? class$com$melreza$xmeta$emf$util$EObjectMemento : (class$com$melreza$xmeta$emf$util$EObjectMemento = class$( "com.melreza.xmeta.emf.util.EObjectMemento" ))) );
							out.write_value(pStrategies, (class$com$melreza$xmeta$proxy$ProxyStrategies != null ? class$com$melreza$xmeta$proxy$ProxyStrategies : (class$com$melreza$xmeta$proxy$ProxyStrategies = class$( "com.melreza.xmeta.proxy.ProxyStrategies" ))) );
							out.write_value(pOptions, (class$com$melreza$xmeta$proxy$ProxyStrategyOptions != null ? class$com$melreza$xmeta$proxy$ProxyStrategyOptions : (class$com$melreza$xmeta$proxy$ProxyStrategyOptions = class$( "com.melreza.xmeta.proxy.ProxyStrategyOptions" ))) );
							// The internal options are written last; the reply path differs from
							// resolveProxy only by also recognising the usage exception id.
							out.write_value(pInternalOptions, (class$com$melreza$xmeta$shared$repository$InternalMethodOptions != null ? class$com$melreza$xmeta$shared$repository$InternalMethodOptions : (class$com$melreza$xmeta$shared$repository$InternalMethodOptions = class$( "com.melreza.xmeta.shared.repository.InternalMethodOptions" ))) );
							in = (org.omg.CORBA_2_3.portable.InputStream) _invoke( out );
							return (com.melreza.xmeta.emf.util.EObjectMemento) in.read_value( (class$com$melreza$xmeta$emf$util$EObjectMemento != null ? class$com$melreza$xmeta$emf$util$EObjectMemento : (class$com$melreza$xmeta$emf$util$EObjectMemento = class$( "com.melreza.xmeta.emf.util.EObjectMemento" ))) );
						} catch (org.omg.CORBA.portable.ApplicationException _ex) 
						{
							in = (org.omg.CORBA_2_3.portable.InputStream) _ex.getInputStream();
							String _id = in.read_string();
							if (_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
								throw (com.melreza.xmeta.exception.ServiceException) in.read_value( (class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$( "com.melreza.xmeta.exception.ServiceException" ))) );
							}
							else if (_id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0")) {
								throw (com.melreza.xmeta.exception.data.DataAccessException) in.read_value( (class$com$melreza$xmeta$exception$data$DataAccessException != null ? class$com$melreza$xmeta$exception$data$DataAccessException : (class$com$melreza$xmeta$exception$data$DataAccessException = class$( "com.melreza.xmeta.exception.data.DataAccessException" ))) );
							}
							else if (_id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0")) {
								throw (com.melreza.xmeta.exception.usage.InvalidUsageException) in.read_value( (class$com$melreza$xmeta$exception$usage$InvalidUsageException != null ? class$com$melreza$xmeta$exception$usage$InvalidUsageException : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$( "com.melreza.xmeta.exception.usage.InvalidUsageException" ))) );
							}
							else
								throw new UnexpectedException(_id);
						} catch (org.omg.CORBA.portable.RemarshalException _rm) 
						{
							// Retry the request
							continue;
						}
					} catch (org.omg.CORBA.SystemException ex) 
					{
						// Transport-level failures become RemoteException subtypes rather than
						// escaping as CORBA exceptions.
						throw Util.mapSystemException(ex);
					} finally {
						// Releases the reply or exception stream, whichever was obtained; null
						// when no reply was received.
						_releaseReply(in);
					}
				} // end-if-remote()
			}
		} catch (java.lang.Throwable thrown) {
			throw rethrow$(thrown);
		}
	}
}
