package com.melreza.xmeta.shared.repository.operational;
import com.melreza.xmeta.crud.InternalRemoveOptions;
import com.melreza.xmeta.crud.InternalSaveAndDeleteResult;
import com.melreza.xmeta.crud.InternalSaveOptions;
import com.melreza.xmeta.emf.util.EObjectMemento;
import com.melreza.xmeta.exception.ServiceException;
import com.melreza.xmeta.exception.data.DataAccessException;
import com.melreza.xmeta.exception.usage.InvalidUsageException;
import com.melreza.xmeta.shared.repository.IRepositoryBusiness;
import com.melreza.xmeta.shared.repository.InternalMethodOptions;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.util.Vector;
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
 * RMI-IIOP stub of <code>IOperationalRepositoryRemoteStatefulService</code>; calls go either over the wire
 * or, when the servant is local, straight to the <code>IRepositoryBusiness</code> servant.
 */
public class _IOperationalRepositoryRemoteStatefulService_Stub extends Stub implements IOperationalRepositoryRemoteStatefulService
{
	/**
	 * These fields cache Class objects that are looked up lazily on first use; the lookups are not
	 * synchronized, so two threads may both resolve a class, which yields the same Class.
	 */
	static Class class$com$melreza$xmeta$exception$ServiceException;
	static Class class$com$melreza$xmeta$exception$data$DataAccessException;
	static Class class$com$melreza$xmeta$exception$usage$InvalidUsageException;
	static Class class$com$melreza$xmeta$shared$repository$IRepositoryBusiness;
	static Class class$com$melreza$xmeta$shared$repository$InternalMethodOptions;
	static Class class$java$util$Vector;
	static Class class$com$melreza$xmeta$crud$InternalSaveOptions;
	static Class class$com$melreza$xmeta$crud$InternalRemoveOptions;
	static Class class$com$melreza$xmeta$crud$InternalSaveAndDeleteResult;
	static Class class$com$melreza$xmeta$emf$util$EObjectMemento;

	public EObjectMemento resolveProxy2(EObjectMemento resolvedProxy, InternalMethodOptions internalMethodOptions) throws ServiceException, RemoteException, DataAccessException, InvalidUsageException
	{
		// The operation name is the IIOP request key: the overloaded resolveProxy2 is mangled with
		// its parameter types, so it must match the skeleton's name exactly or the call reaches no
		// method.
		String _request = "resolveProxy2__com_melreza_xmeta_emf_util_EObjectMemento__com_melreza_xmeta_shared_repository_InternalMethodOptions";
		if (!Util.isLocal((Stub) this))
		{
			InputStream _input = null;
			try
			{
				OutputStream _output = (OutputStream) this._request(_request, true);
				// resolvedProxy is written before internalMethodOptions because the server reads
				// them in that order.
				_output.write_value(resolvedProxy, (class$com$melreza$xmeta$emf$util$EObjectMemento != null ? class$com$melreza$xmeta$emf$util$EObjectMemento : (class$com$melreza$xmeta$emf$util$EObjectMemento = class$("com.melreza.xmeta.emf.util.EObjectMemento"))));
				_output.write_value(internalMethodOptions, (class$com$melreza$xmeta$shared$repository$InternalMethodOptions != null ? class$com$melreza$xmeta$shared$repository$InternalMethodOptions : (class$com$melreza$xmeta$shared$repository$InternalMethodOptions = class$("com.melreza.xmeta.shared.repository.InternalMethodOptions"))));
				_input = (InputStream) this._invoke(_output);
				EObjectMemento _result = (EObjectMemento) _input.read_value((class$com$melreza$xmeta$emf$util$EObjectMemento != null ? class$com$melreza$xmeta$emf$util$EObjectMemento : (class$com$melreza$xmeta$emf$util$EObjectMemento = class$("com.melreza.xmeta.emf.util.EObjectMemento"))));
				return _result;
			} catch (ApplicationException _exception)
			{
				try
				{
					_input = (InputStream) _exception.getInputStream();
					// The reply starts with the repository id of the user exception, and that id
					// alone picks the Java type to read; an id not listed here ends in
					// UnexpectedException.
					String _id = _input.read_string();
					if (_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
					    throw (ServiceException)_input.read_value( (class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException"))));
					if (_id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0"))
					    throw (DataAccessException)_input.read_value( (class$com$melreza$xmeta$exception$data$DataAccessException != null ? class$com$melreza$xmeta$exception$data$DataAccessException : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException"))));
					if (_id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0"))
					    throw (InvalidUsageException)_input.read_value( (class$com$melreza$xmeta$exception$usage$InvalidUsageException != null ? class$com$melreza$xmeta$exception$usage$InvalidUsageException : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException"))));
					throw new UnexpectedException(_id);
				} catch (SystemException _systemException) {
					// Reading the exception body can itself fail, and that ORB failure is turned
					// into a RemoteException.
					throw Util.mapSystemException(_systemException);
				}
			} catch (RemarshalException _exception) {
				// the ORB asks for the request to be sent again
				return this.resolveProxy2(resolvedProxy, internalMethodOptions);
			} catch (SystemException _exception) {
				throw Util.mapSystemException(_exception);
			} finally {
				// Releasing the reply in every case frees the stream; _input may still be null if
				// the request failed before a reply came.
				this._releaseReply(_input);
			}
		}
		else
		{
			// A null ServantObject means the local servant cannot take the call here; the method
			// is then invoked again and decides afresh between the remote and local paths.
			ServantObject _so = _servant_preinvoke(_request, (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness"))));
			if (_so == null)
			    return resolveProxy2(resolvedProxy, internalMethodOptions);
			try
			{
				Object _arguments[] = null;
				// Arguments are copied through the ORB before the local call so the servant sees
				// value semantics, as it would over the wire; changes it makes to the copies never
				// reach the caller's objects.
				_arguments = Util.copyObjects(new Object[] { resolvedProxy, internalMethodOptions }, this._orb());
				EObjectMemento _arg0 = (EObjectMemento)_arguments[0];
				InternalMethodOptions _arg1 = (InternalMethodOptions)_arguments[1];
				EObjectMemento _result = (EObjectMemento) ((IRepositoryBusiness)_so.servant).resolveProxy2(_arg0, _arg1);
				// The result is copied as well, so the caller and the servant never share one
				// object.
				return (EObjectMemento) Util.copyObject(_result, this._orb());
			} catch (Throwable _exception) {
				// The exception is copied like any other value, and the checks below test the
				// copy, not the original, so the caller gets a detached instance.
				Throwable _copy = (Throwable) Util.copyObject(_exception, this._orb());
				if (_copy instanceof ServiceException)
				    throw (ServiceException) _copy;
				if (_copy instanceof DataAccessException)
				    throw (DataAccessException) _copy;
				if (_copy instanceof InvalidUsageException)
				    throw (InvalidUsageException) _copy;
				// Any other throwable, whether unchecked or not declared, is wrapped by the ORB
				// utility instead of being thrown as it is.
				throw Util.wrapException(_copy);
			} finally {
				// Postinvoke always runs so that every successful preinvoke is paired with it,
				// even when the servant throws.
				_servant_postinvoke(_so);
			}
		}
	}

	public InternalSaveAndDeleteResult saveAndDelete(Vector save, InternalSaveOptions internalSaveOptions, Vector delete, InternalRemoveOptions internalRemoveOptions) throws ServiceException, RemoteException, DataAccessException, InvalidUsageException
	{
		// Unlike resolveProxy2, this name carries no type suffix, so the skeleton must register it
		// under the plain name.
		String _request = "saveAndDelete";
		if (!Util.isLocal((Stub) this))
		{
			InputStream _input = null;
			try
			{
				OutputStream _output = (OutputStream) this._request(_request, true);
				// The write order must match the skeleton's read order: save, save options,
				// delete, remove options.
				_output.write_value(save, (class$java$util$Vector != null ? class$java$util$Vector : (class$java$util$Vector = class$("java.util.Vector"))));
				_output.write_value(internalSaveOptions, (class$com$melreza$xmeta$crud$InternalSaveOptions != null ? class$com$melreza$xmeta$crud$InternalSaveOptions : (class$com$melreza$xmeta$crud$InternalSaveOptions = class$("com.melreza.xmeta.crud.InternalSaveOptions"))));
				_output.write_value(delete, (class$java$util$Vector != null ? class$java$util$Vector : (class$java$util$Vector = class$("java.util.Vector"))));
				_output.write_value(internalRemoveOptions, (class$com$melreza$xmeta$crud$InternalRemoveOptions != null ? class$com$melreza$xmeta$crud$InternalRemoveOptions : (class$com$melreza$xmeta$crud$InternalRemoveOptions = class$("com.melreza.xmeta.crud.InternalRemoveOptions"))));
				_input = (InputStream) this._invoke(_output);
				InternalSaveAndDeleteResult _result = (InternalSaveAndDeleteResult) _input.read_value((class$com$melreza$xmeta$crud$InternalSaveAndDeleteResult != null ? class$com$melreza$xmeta$crud$InternalSaveAndDeleteResult : (class$com$melreza$xmeta$crud$InternalSaveAndDeleteResult = class$("com.melreza.xmeta.crud.InternalSaveAndDeleteResult"))));
				return _result;
			} catch (ApplicationException _exception)
			{
				try
				{
					_input = (InputStream) _exception.getInputStream();
					// The same id strings are used here as in resolveProxy2; each must match the
					// id the server writes for that exception.
					String _id = _input.read_string();
					if (_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
					    throw (ServiceException)_input.read_value( (class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException"))));
					if (_id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0"))
					    throw (DataAccessException)_input.read_value( (class$com$melreza$xmeta$exception$data$DataAccessException != null ? class$com$melreza$xmeta$exception$data$DataAccessException : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException"))));
					if (_id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0"))
					    throw (InvalidUsageException)_input.read_value( (class$com$melreza$xmeta$exception$usage$InvalidUsageException != null ? class$com$melreza$xmeta$exception$usage$InvalidUsageException : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException"))));
					throw new UnexpectedException(_id);
				} catch (SystemException _systemException) {
					throw Util.mapSystemException(_systemException);
				}
			} catch (RemarshalException _exception) {
				// the ORB asks for the request to be sent again
				return this.saveAndDelete(save, internalSaveOptions, delete, internalRemoveOptions);
			} catch (SystemException _exception) {
				throw Util.mapSystemException(_exception);
			} finally {
				// _input is null when the call fails before a reply arrives, and it is released in
				// that case too.
				this._releaseReply(_input);
			}
		}
		else
		{
			ServantObject _so = _servant_preinvoke(_request, (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness"))));
			if (_so == null)
			    return saveAndDelete(save, internalSaveOptions, delete, internalRemoveOptions);
			try
			{
				Object _arguments[] = null;
				// All four arguments go through a single copyObjects call, so an object that
				// appears in both save and delete stays one object in the copies, as it would
				// after one marshalling pass.
				_arguments = Util.copyObjects(new Object[] { save, internalSaveOptions, delete, internalRemoveOptions }, this._orb());
				Vector _arg0 = (Vector)_arguments[0];
				InternalSaveOptions _arg1 = (InternalSaveOptions)_arguments[1];
				Vector _arg2 = (Vector)_arguments[2];
				InternalRemoveOptions _arg3 = (InternalRemoveOptions)_arguments[3];
				InternalSaveAndDeleteResult _result = (InternalSaveAndDeleteResult) ((IRepositoryBusiness)_so.servant).saveAndDelete(_arg0, _arg1, _arg2, _arg3);
				return (InternalSaveAndDeleteResult) Util.copyObject(_result, this._orb());
			} catch (Throwable _exception) {
				Throwable _copy = (Throwable) Util.copyObject(_exception, this._orb());
				if (_copy instanceof ServiceException)
				    throw (ServiceException) _copy;
				if (_copy instanceof DataAccessException)
				    throw (DataAccessException) _copy;
				if (_copy instanceof InvalidUsageException)
				    throw (InvalidUsageException) _copy;
				throw Util.wrapException(_copy);
			} finally {
				// This pairs with the preinvoke above on every path out of the try block.
				_servant_postinvoke(_so);
			}
		}
	}
}
