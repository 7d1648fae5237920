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
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;
import org.omg.CORBA_2_3.portable.OutputStream;

public class _IAbstractRepositoryRemoteStatelessService_Stub extends Stub
		implements IAbstractRepositoryRemoteStatelessService {

	/**
	 * Resolves a memento through the repository service, either over IIOP or directly on a local
	 * IRepositoryBusiness servant. Declared failures are ServiceException and DataAccessException.
	 */
	public EObjectMemento resolveProxy(EObjectMemento memento,
			ProxyStrategies strategies, ProxyStrategyOptions options)
			throws ServiceException, RemoteException, DataAccessException {
		// Local objects skip marshalling and call the servant in the same JVM; remote ones go
		// through an IIOP request.
		if (!Util.isLocal(this)) {
			InputStream _in = null;
			try {
				// The operation name encodes the parameter types so overloads stay distinct; it
				// must match the name the tie on the server side dispatches on, and true asks for
				// a reply.
				OutputStream _out = (OutputStream) _request(
						"resolveProxy__com_melreza_xmeta_emf_util_EObjectMemento__com_melreza_xmeta_proxy_ProxyStrategies__com_melreza_xmeta_proxy_ProxyStrategyOptions",
						true);
				// Each class$ field caches the Class looked up by name on first use; arguments
				// must be written in the same order the server reads them.
				_out.write_value(memento, (class$com$melreza$xmeta$emf$util$EObjectMemento != null ? class$com$melreza$xmeta$emf$util$EObjectMemento
						: (class$com$melreza$xmeta$emf$util$EObjectMemento = class$("com.melreza.xmeta.emf.util.EObjectMemento"))));
				_out.write_value(strategies, (class$com$melreza$xmeta$proxy$ProxyStrategies != null ? class$com$melreza$xmeta$proxy$ProxyStrategies
						: (class$com$melreza$xmeta$proxy$ProxyStrategies = class$("com.melreza.xmeta.proxy.ProxyStrategies"))));
				_out.write_value(options, (class$com$melreza$xmeta$proxy$ProxyStrategyOptions != null ? class$com$melreza$xmeta$proxy$ProxyStrategyOptions
						: (class$com$melreza$xmeta$proxy$ProxyStrategyOptions = class$("com.melreza.xmeta.proxy.ProxyStrategyOptions"))));
				_in = (InputStream) _invoke(_out);
				com.melreza.xmeta.emf.util.EObjectMemento _result = (com.melreza.xmeta.emf.util.EObjectMemento) _in
						.read_value((class$com$melreza$xmeta$emf$util$EObjectMemento != null ? class$com$melreza$xmeta$emf$util$EObjectMemento
								: (class$com$melreza$xmeta$emf$util$EObjectMemento = class$("com.melreza.xmeta.emf.util.EObjectMemento"))));
				return _result;
			} catch (ApplicationException _ex) {
				_in = (InputStream) _ex.getInputStream();
				// A user exception reply begins with its repository id string; the id decides
				// which exception type is read from the rest of the stream. An id not listed here
				// becomes an UnexpectedException carrying that id.
				String _id = _in.read_string();
				if (_id
						.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
					throw (ServiceException) _in
							.read_value((class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException
									: (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException"))));
				else if (_id
						.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0"))
					throw (DataAccessException) _in
							.read_value((class$com$melreza$xmeta$exception$data$DataAccessException != null ? class$com$melreza$xmeta$exception$data$DataAccessException
									: (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException"))));
				else
					throw new UnexpectedException(_id);
			} catch (RemarshalException _rm) {
				// A RemarshalException asks for the request to be sent again, typically after the
				// object reference was forwarded; the whole call is repeated by recursion with the
				// same arguments.
				return resolveProxy(memento, strategies, options);
			} catch (SystemException _sysEx) {
				// CORBA system exceptions are mapped to RemoteException subclasses so callers only
				// see the RMI exception contract.
				throw Util.mapSystemException(_sysEx);
			} finally {
				// Releases the reply stream on every exit, including the exception path where _in
				// was taken from the ApplicationException; with _in still null this is passed
				// null.
				_releaseReply(_in);
			}
		} else {
			ServantObject _so = _servant_preinvoke(
					"resolveProxy__com_melreza_xmeta_emf_util_EObjectMemento__com_melreza_xmeta_proxy_ProxyStrategies__com_melreza_xmeta_proxy_ProxyStrategyOptions",
					(class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness
							: (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness"))));
			// A null servant means the call cannot be served locally (for example the servant does
			// not match the expected type), so the method calls itself again to retry the
			// dispatch.
			if (_so == null)
				return resolveProxy(memento, strategies, options);
			try {
				Object _arguments[] = new Object[] { memento, strategies, options };
				// Arguments are copied through the ORB before the local servant sees them, so a
				// servant that mutates its inputs cannot change the caller's objects; all three
				// are copied in one call so shared references among them stay shared in the
				// copies.
				Object _arguments_copy[] = (Object[]) Util.copyObjects(
						_arguments, _orb());
				com.melreza.xmeta.emf.util.EObjectMemento mementoCopy = (com.melreza.xmeta.emf.util.EObjectMemento) _arguments_copy[0];
				com.melreza.xmeta.proxy.ProxyStrategies strategiesCopy = (com.melreza.xmeta.proxy.ProxyStrategies) _arguments_copy[1];
				com.melreza.xmeta.proxy.ProxyStrategyOptions optionsCopy = (com.melreza.xmeta.proxy.ProxyStrategyOptions) _arguments_copy[2];
				com.melreza.xmeta.emf.util.EObjectMemento _result = ((IRepositoryBusiness) _so.servant)
						.resolveProxy(mementoCopy, strategiesCopy, optionsCopy);
				// The servant's result is copied back so the caller never shares object state with
				// the servant, keeping pass-by-value semantics the same as the remote path.
				Object copy3_result = Util.copyObject(_result, _orb());
				return (com.melreza.xmeta.emf.util.EObjectMemento) copy3_result;
			} catch (Throwable _ex) {
				// The thrown exception is copied too, for the same isolation; only the declared
				// checked types are rethrown as-is, and anything else is wrapped by
				// Util.wrapException.
				Throwable _exCopy = (Throwable) Util.copyObject(_ex, _orb());
				if (_exCopy instanceof com.melreza.xmeta.exception.ServiceException)
					throw (com.melreza.xmeta.exception.ServiceException) _exCopy;
				else if (_exCopy instanceof com.melreza.xmeta.exception.data.DataAccessException)
					throw (com.melreza.xmeta.exception.data.DataAccessException) _exCopy;
				else
					throw Util.wrapException(_exCopy);
			} finally {
				// Must pair with _servant_preinvoke on every path, including exceptions, or the
				// ORB keeps the local dispatch state open.
				_servant_postinvoke(_so);
			}
		}
	}

	/**
	 * Lazily filled Class caches shared by all methods in this stub; a null entry is looked up by
	 * name on its next use.
	 */
	static Class class$com$melreza$xmeta$exception$ServiceException;
	static Class class$com$melreza$xmeta$exception$data$DataAccessException;
	static Class class$com$melreza$xmeta$exception$usage$InvalidUsageException;
	static Class class$com$melreza$xmeta$shared$repository$IRepositoryBusiness;
	static Class class$com$melreza$xmeta$emf$util$EObjectMemento;
	static Class class$com$melreza$xmeta$proxy$ProxyStrategies;
	static Class class$com$melreza$xmeta$proxy$ProxyStrategyOptions;

	/**
	 * Same as resolveProxy with an extra InternalMethodOptions argument, and it can also throw
	 * InvalidUsageException; its operation name and exception id list differ accordingly.
	 */
	public EObjectMemento resolveProxy2(EObjectMemento memento,
			ProxyStrategies strategies, ProxyStrategyOptions options,
			InternalMethodOptions methodOptions) throws ServiceException, RemoteException,
			DataAccessException, InvalidUsageException {
		if (!Util.isLocal(this)) {
			InputStream _in = null;
			try {
				OutputStream _out = (OutputStream) _request(
						"resolveProxy2__com_melreza_xmeta_emf_util_EObjectMemento__com_melreza_xmeta_proxy_ProxyStrategies__com_melreza_xmeta_proxy_ProxyStrategyOptions__com_melreza_xmeta_shared_repository_InternalMethodOptions",
						true);
				_out.write_value(memento, (class$com$melreza$xmeta$emf$util$EObjectMemento != null ? class$com$melreza$xmeta$emf$util$EObjectMemento
						: (class$com$melreza$xmeta$emf$util$EObjectMemento = class$("com.melreza.xmeta.emf.util.EObjectMemento"))));
				_out.write_value(strategies, (class$com$melreza$xmeta$proxy$ProxyStrategies != null ? class$com$melreza$xmeta$proxy$ProxyStrategies
						: (class$com$melreza$xmeta$proxy$ProxyStrategies = class$("com.melreza.xmeta.proxy.ProxyStrategies"))));
				_out.write_value(options, (class$com$melreza$xmeta$proxy$ProxyStrategyOptions != null ? class$com$melreza$xmeta$proxy$ProxyStrategyOptions
						: (class$com$melreza$xmeta$proxy$ProxyStrategyOptions = class$("com.melreza.xmeta.proxy.ProxyStrategyOptions"))));
				_out
						.write_value(
								methodOptions,
								(class$com$melreza$xmeta$shared$repository$InternalMethodOptions != null ? class$com$melreza$xmeta$shared$repository$InternalMethodOptions
										: (class$com$melreza$xmeta$shared$repository$InternalMethodOptions = class$("com.melreza.xmeta.shared.repository.InternalMethodOptions"))));
				_in = (InputStream) _invoke(_out);
				com.melreza.xmeta.emf.util.EObjectMemento _result = (com.melreza.xmeta.emf.util.EObjectMemento) _in
						.read_value((class$com$melreza$xmeta$emf$util$EObjectMemento != null ? class$com$melreza$xmeta$emf$util$EObjectMemento
								: (class$com$melreza$xmeta$emf$util$EObjectMemento = class$("com.melreza.xmeta.emf.util.EObjectMemento"))));
				return _result;
			} catch (ApplicationException _ex) {
				_in = (InputStream) _ex.getInputStream();
				String _id = _in.read_string();
				// Unlike resolveProxy, this method also recognizes the InvalidUsageException id.
				if (_id
						.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
					throw (ServiceException) _in
							.read_value((class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException
									: (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException"))));
				else if (_id
						.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0"))
					throw (DataAccessException) _in
							.read_value((class$com$melreza$xmeta$exception$data$DataAccessException != null ? class$com$melreza$xmeta$exception$data$DataAccessException
									: (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException"))));
				else if (_id
						.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0"))
					throw (InvalidUsageException) _in
							.read_value((class$com$melreza$xmeta$exception$usage$InvalidUsageException != null ? class$com$melreza$xmeta$exception$usage$InvalidUsageException
									: (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException"))));
				else
					throw new UnexpectedException(_id);
			} catch (RemarshalException _rm) {
				// A RemarshalException asks for the request to be sent again; the call is repeated
				// with the same four arguments.
				return resolveProxy2(memento, strategies, options, methodOptions);
			} catch (SystemException _sysEx) {
				throw Util.mapSystemException(_sysEx);
			} finally {
				_releaseReply(_in);
			}
		} else {
			ServantObject _so = _servant_preinvoke(
					"resolveProxy2__com_melreza_xmeta_emf_util_EObjectMemento__com_melreza_xmeta_proxy_ProxyStrategies__com_melreza_xmeta_proxy_ProxyStrategyOptions__com_melreza_xmeta_shared_repository_InternalMethodOptions",
					(class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness
							: (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness"))));
			// No local servant is available, so the call is retried from the start.
			if (_so == null)
				return resolveProxy2(memento, strategies, options, methodOptions);
			try {
				// The four arguments are copied together before the servant sees them, so the
				// caller's objects stay untouched.
				Object _arguments[] = new Object[] { memento, strategies, options, methodOptions };
				Object _arguments_copy[] = (Object[]) Util.copyObjects(
						_arguments, _orb());
				com.melreza.xmeta.emf.util.EObjectMemento mementoCopy = (com.melreza.xmeta.emf.util.EObjectMemento) _arguments_copy[0];
				com.melreza.xmeta.proxy.ProxyStrategies strategiesCopy = (com.melreza.xmeta.proxy.ProxyStrategies) _arguments_copy[1];
				com.melreza.xmeta.proxy.ProxyStrategyOptions optionsCopy = (com.melreza.xmeta.proxy.ProxyStrategyOptions) _arguments_copy[2];
				com.melreza.xmeta.shared.repository.InternalMethodOptions methodOptionsCopy = (com.melreza.xmeta.shared.repository.InternalMethodOptions) _arguments_copy[3];
				com.melreza.xmeta.emf.util.EObjectMemento _result = ((IRepositoryBusiness) _so.servant)
						.resolveProxy2(mementoCopy, strategiesCopy, optionsCopy, methodOptionsCopy);
				// The result is copied so the caller does not share state with the servant.
				Object copy4_result = Util.copyObject(_result, _orb());
				return (com.melreza.xmeta.emf.util.EObjectMemento) copy4_result;
			} catch (Throwable _ex) {
				Throwable _exCopy = (Throwable) Util.copyObject(_ex, _orb());
				if (_exCopy instanceof com.melreza.xmeta.exception.ServiceException)
					throw (com.melreza.xmeta.exception.ServiceException) _exCopy;
				else if (_exCopy instanceof com.melreza.xmeta.exception.data.DataAccessException)
					throw (com.melreza.xmeta.exception.data.DataAccessException) _exCopy;
				else if (_exCopy instanceof com.melreza.xmeta.exception.usage.InvalidUsageException)
					throw (com.melreza.xmeta.exception.usage.InvalidUsageException) _exCopy;
				else
					throw Util.wrapException(_exCopy);
			} finally {
				// Always pairs with the preinvoke above, even when the servant throws.
				_servant_postinvoke(_so);
			}
		}
	}

	/**
	 * Cached Class for InternalMethodOptions, used only by resolveProxy2.
	 */
	static Class class$com$melreza$xmeta$shared$repository$InternalMethodOptions;

}
