package com.melreza.xmeta.shared.repository.operational;

/**
 * Client-side proxy for IOperationalRepositoryRemoteStatelessService. Each method either marshals
 * the call over IIOP or, when the target lives in the same ORB, calls the servant directly with
 * copied arguments.
 */
public class _IOperationalRepositoryRemoteStatelessService_Stub
	extends javax.rmi.CORBA.Stub
	implements com.melreza.xmeta.shared.repository.operational.IOperationalRepositoryRemoteStatelessService
{
	
	
	/**
	 * Resolves a memento through the repository. It retries until it gets a reply or an exception,
	 * and only ServiceException, DataAccessException and InvalidUsageException keep their own
	 * type.
	 */
	public com.melreza.xmeta.emf.util.EObjectMemento resolveProxy2 (
		com.melreza.xmeta.emf.util.EObjectMemento sourceMemento,
		com.melreza.xmeta.shared.repository.InternalMethodOptions methodOptions
	) throws com.melreza.xmeta.exception.ServiceException, java.rmi.RemoteException, com.melreza.xmeta.exception.data.DataAccessException, com.melreza.xmeta.exception.usage.InvalidUsageException {
		
		// any throwable is passed on unchanged
		try {
		// The loop exists only for the two continue paths: a remarshal request, or a local servant
		// that cannot be obtained.
		while (true) {
		if (!javax.rmi.CORBA.Util.isLocal(this)) {
			org.omg.CORBA_2_3.portable.InputStream _in = null;
			try {
				// The operation name carries the parameter type names and must match the name the
				// server dispatches on. The true flag means a reply is expected.
				org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) _request ("resolveProxy2__com_melreza_xmeta_emf_util_EObjectMemento__com_melreza_xmeta_shared_repository_InternalMethodOptions",true);
				// Arguments are written in parameter order. The server reads them back in that
				// same order, so the two write_value calls must not be swapped.
				_out.write_value (
					sourceMemento,
					(null == class$com$melreza$xmeta$emf$util$EObjectMemento ? (class$com$melreza$xmeta$emf$util$EObjectMemento = class$ ("com.melreza.xmeta.emf.util.EObjectMemento")) : class$com$melreza$xmeta$emf$util$EObjectMemento)
				);
				_out.write_value (
					methodOptions,
					(null == class$com$melreza$xmeta$shared$repository$InternalMethodOptions ? (class$com$melreza$xmeta$shared$repository$InternalMethodOptions = class$ ("com.melreza.xmeta.shared.repository.InternalMethodOptions")) : class$com$melreza$xmeta$shared$repository$InternalMethodOptions)
				);
				// If the server returns a declared exception, _invoke throws ApplicationException
				// instead of returning a stream.
				_in = (org.omg.CORBA_2_3.portable.InputStream) _invoke (_out);
				com.melreza.xmeta.emf.util.EObjectMemento _result = (com.melreza.xmeta.emf.util.EObjectMemento)_in.read_value (
					(null == class$com$melreza$xmeta$emf$util$EObjectMemento ? (class$com$melreza$xmeta$emf$util$EObjectMemento = class$ ("com.melreza.xmeta.emf.util.EObjectMemento")) : class$com$melreza$xmeta$emf$util$EObjectMemento)
				);
				return _result;
			} catch (org.omg.CORBA.portable.ApplicationException _ex) {
				try {
				_in = (org.omg.CORBA_2_3.portable.InputStream) _ex.getInputStream ();
				// The repository id is read first. It decides which value type the rest of the
				// stream holds.
				String _id = _in.read_string ();
				// Ids are matched exactly, version suffix included. An id with a different version
				// falls through to UnexpectedException.
				if (_id.equals ("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
				throw (com.melreza.xmeta.exception.ServiceException)_in.read_value(
					(null == class$com$melreza$xmeta$exception$ServiceException ? (class$com$melreza$xmeta$exception$ServiceException = class$ ("com.melreza.xmeta.exception.ServiceException")) : class$com$melreza$xmeta$exception$ServiceException)
				);
				if (_id.equals ("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0"))
				throw (com.melreza.xmeta.exception.data.DataAccessException)_in.read_value(
					(null == class$com$melreza$xmeta$exception$data$DataAccessException ? (class$com$melreza$xmeta$exception$data$DataAccessException = class$ ("com.melreza.xmeta.exception.data.DataAccessException")) : class$com$melreza$xmeta$exception$data$DataAccessException)
				);
				if (_id.equals ("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0"))
				throw (com.melreza.xmeta.exception.usage.InvalidUsageException)_in.read_value(
					(null == class$com$melreza$xmeta$exception$usage$InvalidUsageException ? (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$ ("com.melreza.xmeta.exception.usage.InvalidUsageException")) : class$com$melreza$xmeta$exception$usage$InvalidUsageException)
				);
				// an exception id the interface does not declare
				throw new java.rmi.UnexpectedException (_id);
				} catch (org.omg.CORBA.SystemException _sysEx) {
					// A CORBA failure while the exception body is being read is mapped the same
					// way as one raised during the call.
					throw javax.rmi.CORBA.Util.mapSystemException(_sysEx);
				}

			} catch (org.omg.CORBA.portable.RemarshalException _exRm) {
				// The ORB asked for the request to be sent again, possibly to a new target. The
				// loop rebuilds the request and rewrites every argument.
				continue;
			} catch (org.omg.CORBA.SystemException _ex) {
				throw javax.rmi.CORBA.Util.mapSystemException(_ex);
			} finally {
				// This runs on every path, including when _in is still null because the request
				// failed before a reply arrived.
				_releaseReply (_in);
			}
		} else {
			// The servant is looked up as IRepositoryBusiness, not as this stub's interface. The
			// servant must implement that type or the cast below fails.
			org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke ("resolveProxy2__com_melreza_xmeta_emf_util_EObjectMemento__com_melreza_xmeta_shared_repository_InternalMethodOptions",(null == class$com$melreza$xmeta$shared$repository$IRepositoryBusiness ? (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$ ("com.melreza.xmeta.shared.repository.IRepositoryBusiness")) : class$com$melreza$xmeta$shared$repository$IRepositoryBusiness));
			// A null servant means the local call cannot be made. Continuing re-checks isLocal, so
			// the next pass may take the remote branch.
			if (_so == null) continue;
			try {
				Object[] _args = new Object[2];
				_args[0] = (com.melreza.xmeta.emf.util.EObjectMemento)sourceMemento;
				_args[1] = (com.melreza.xmeta.shared.repository.InternalMethodOptions)methodOptions;
				// The arguments are copied so the servant sees by-value objects, as it would over
				// the wire. Changes the servant makes to them never reach the caller's objects.
				_args = javax.rmi.CORBA.Util.copyObjects(_args, _orb());
				sourceMemento = (com.melreza.xmeta.emf.util.EObjectMemento)_args[0];
				methodOptions = (com.melreza.xmeta.shared.repository.InternalMethodOptions)_args[1];

				com.melreza.xmeta.emf.util.EObjectMemento _result = ((com.melreza.xmeta.shared.repository.IRepositoryBusiness) _so.servant).resolveProxy2(
					sourceMemento,methodOptions
				);
				// The result is copied too, so the caller and the servant never share the returned
				// object.
				return (com.melreza.xmeta.emf.util.EObjectMemento)javax.rmi.CORBA.Util.copyObject(_result, _orb());
			} catch (Throwable _thr) {
				Throwable _ex = _thr;
				// The exception is copied before its type is tested, so the caller receives a copy
				// rather than the servant's own instance.
				_ex = (Throwable) javax.rmi.CORBA.Util.copyObject(_ex, _orb());
				if (_ex instanceof com.melreza.xmeta.exception.ServiceException)
				throw (com.melreza.xmeta.exception.ServiceException)_ex;
				if (_ex instanceof com.melreza.xmeta.exception.data.DataAccessException)
				throw (com.melreza.xmeta.exception.data.DataAccessException)_ex;
				if (_ex instanceof com.melreza.xmeta.exception.usage.InvalidUsageException)
				throw (com.melreza.xmeta.exception.usage.InvalidUsageException)_ex;
				// Any other throwable, checked or runtime, reaches the caller in wrapped form.
				throw javax.rmi.CORBA.Util.wrapException(_ex);
			} finally {
				// Runs after every successful preinvoke, whether the servant call returned or
				// threw.
				_servant_postinvoke (_so);
			}
		}
		}
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}
	
	
	/**
	 * Saves and removes objects in one call. The retry and exception rules are the same as in
	 * resolveProxy2.
	 */
	public com.melreza.xmeta.crud.InternalSaveAndDeleteResult saveAndDelete (
		java.util.Vector theM,
		com.melreza.xmeta.crud.InternalSaveOptions saveOptions,
		java.util.Vector paramList,
		com.melreza.xmeta.crud.InternalRemoveOptions removeOptions
	) throws com.melreza.xmeta.exception.ServiceException, java.rmi.RemoteException, com.melreza.xmeta.exception.data.DataAccessException, com.melreza.xmeta.exception.usage.InvalidUsageException {
		
		// any throwable is passed on unchanged
		try {
		while (true) {
		if (!javax.rmi.CORBA.Util.isLocal(this)) {
			org.omg.CORBA_2_3.portable.InputStream _in = null;
			try {
				// Unlike resolveProxy2, this operation name has no type suffix. The server must
				// dispatch on the bare name.
				org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) _request ("saveAndDelete",true);
				// The four arguments are written in declaration order. theM and paramList both use
				// the Vector class.
				_out.write_value (
					theM,
					(null == class$java$util$Vector ? (class$java$util$Vector = class$ ("java.util.Vector")) : class$java$util$Vector)
				);
				_out.write_value (
					saveOptions,
					(null == class$com$melreza$xmeta$crud$InternalSaveOptions ? (class$com$melreza$xmeta$crud$InternalSaveOptions = class$ ("com.melreza.xmeta.crud.InternalSaveOptions")) : class$com$melreza$xmeta$crud$InternalSaveOptions)
				);
				_out.write_value (
					paramList,
					(null == class$java$util$Vector ? (class$java$util$Vector = class$ ("java.util.Vector")) : class$java$util$Vector)
				);
				_out.write_value (
					removeOptions,
					(null == class$com$melreza$xmeta$crud$InternalRemoveOptions ? (class$com$melreza$xmeta$crud$InternalRemoveOptions = class$ ("com.melreza.xmeta.crud.InternalRemoveOptions")) : class$com$melreza$xmeta$crud$InternalRemoveOptions)
				);
				_in = (org.omg.CORBA_2_3.portable.InputStream) _invoke (_out);
				com.melreza.xmeta.crud.InternalSaveAndDeleteResult _result = (com.melreza.xmeta.crud.InternalSaveAndDeleteResult)_in.read_value (
					(null == class$com$melreza$xmeta$crud$InternalSaveAndDeleteResult ? (class$com$melreza$xmeta$crud$InternalSaveAndDeleteResult = class$ ("com.melreza.xmeta.crud.InternalSaveAndDeleteResult")) : class$com$melreza$xmeta$crud$InternalSaveAndDeleteResult)
				);
				return _result;
			} catch (org.omg.CORBA.portable.ApplicationException _ex) {
				try {
				_in = (org.omg.CORBA_2_3.portable.InputStream) _ex.getInputStream ();
				String _id = _in.read_string ();
				if (_id.equals ("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
				throw (com.melreza.xmeta.exception.ServiceException)_in.read_value(
					(null == class$com$melreza$xmeta$exception$ServiceException ? (class$com$melreza$xmeta$exception$ServiceException = class$ ("com.melreza.xmeta.exception.ServiceException")) : class$com$melreza$xmeta$exception$ServiceException)
				);
				if (_id.equals ("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0"))
				throw (com.melreza.xmeta.exception.data.DataAccessException)_in.read_value(
					(null == class$com$melreza$xmeta$exception$data$DataAccessException ? (class$com$melreza$xmeta$exception$data$DataAccessException = class$ ("com.melreza.xmeta.exception.data.DataAccessException")) : class$com$melreza$xmeta$exception$data$DataAccessException)
				);
				if (_id.equals ("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0"))
				throw (com.melreza.xmeta.exception.usage.InvalidUsageException)_in.read_value(
					(null == class$com$melreza$xmeta$exception$usage$InvalidUsageException ? (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$ ("com.melreza.xmeta.exception.usage.InvalidUsageException")) : class$com$melreza$xmeta$exception$usage$InvalidUsageException)
				);
				// an exception id the interface does not declare
				throw new java.rmi.UnexpectedException (_id);
				} catch (org.omg.CORBA.SystemException _sysEx) {
					throw javax.rmi.CORBA.Util.mapSystemException(_sysEx);
				}

			} catch (org.omg.CORBA.portable.RemarshalException _exRm) {
				continue;
			} catch (org.omg.CORBA.SystemException _ex) {
				throw javax.rmi.CORBA.Util.mapSystemException(_ex);
			} finally {
				_releaseReply (_in);
			}
		} else {
			org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke ("saveAndDelete",(null == class$com$melreza$xmeta$shared$repository$IRepositoryBusiness ? (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$ ("com.melreza.xmeta.shared.repository.IRepositoryBusiness")) : class$com$melreza$xmeta$shared$repository$IRepositoryBusiness));
			if (_so == null) continue;
			try {
				// The four slots must line up with the unpacking below, because copyObjects
				// returns the array in the same order.
				Object[] _args = new Object[4];
				_args[0] = (java.util.Vector)theM;
				_args[1] = (com.melreza.xmeta.crud.InternalSaveOptions)saveOptions;
				_args[2] = (java.util.Vector)paramList;
				_args[3] = (com.melreza.xmeta.crud.InternalRemoveOptions)removeOptions;
				_args = javax.rmi.CORBA.Util.copyObjects(_args, _orb());
				theM = (java.util.Vector)_args[0];
				saveOptions = (com.melreza.xmeta.crud.InternalSaveOptions)_args[1];
				paramList = (java.util.Vector)_args[2];
				removeOptions = (com.melreza.xmeta.crud.InternalRemoveOptions)_args[3];

				com.melreza.xmeta.crud.InternalSaveAndDeleteResult _result = ((com.melreza.xmeta.shared.repository.IRepositoryBusiness) _so.servant).saveAndDelete(
					theM,saveOptions,paramList,removeOptions
				);
				return (com.melreza.xmeta.crud.InternalSaveAndDeleteResult)javax.rmi.CORBA.Util.copyObject(_result, _orb());
			} catch (Throwable _thr) {
				Throwable _ex = _thr;
				_ex = (Throwable) javax.rmi.CORBA.Util.copyObject(_ex, _orb());
				if (_ex instanceof com.melreza.xmeta.exception.ServiceException)
				throw (com.melreza.xmeta.exception.ServiceException)_ex;
				if (_ex instanceof com.melreza.xmeta.exception.data.DataAccessException)
				throw (com.melreza.xmeta.exception.data.DataAccessException)_ex;
				if (_ex instanceof com.melreza.xmeta.exception.usage.InvalidUsageException)
				throw (com.melreza.xmeta.exception.usage.InvalidUsageException)_ex;
				throw javax.rmi.CORBA.Util.wrapException(_ex);
			} finally {
				_servant_postinvoke (_so);
			}
		}
		}
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}
	
	
	/**
	 * Class objects cached on first use by the conditional expressions above. Concurrent first
	 * calls can only repeat the lookup, so no locking is used.
	 */
	static java.lang.Class class$com$melreza$xmeta$exception$ServiceException;
	static java.lang.Class class$com$melreza$xmeta$exception$data$DataAccessException;
	static java.lang.Class class$com$melreza$xmeta$exception$usage$InvalidUsageException;
	static java.lang.Class class$com$melreza$xmeta$shared$repository$IRepositoryBusiness;
	static java.lang.Class class$com$melreza$xmeta$shared$repository$InternalMethodOptions;
	static java.lang.Class class$java$util$Vector;
	static java.lang.Class class$com$melreza$xmeta$crud$InternalSaveOptions;
	static java.lang.Class class$com$melreza$xmeta$crud$InternalRemoveOptions;
	static java.lang.Class class$com$melreza$xmeta$crud$InternalSaveAndDeleteResult;
	static java.lang.Class class$com$melreza$xmeta$emf$util$EObjectMemento;
}
