package com.melreza.xmeta.shared.repository.core;
import com.melreza.xmeta.crud.InternalRemoveOptions;
import com.melreza.xmeta.crud.InternalSaveAndDeleteResult;
import com.melreza.xmeta.crud.InternalSaveOptions;
import com.melreza.xmeta.crud.InternalSynchronizeRequest;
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
 * Client stub for ISandboxRemoteStatelessService. Each call goes over IIOP when the target is
 * remote and straight to the servant when it is in the same ORB, copying values so that both paths
 * keep pass-by-value semantics.
 */
public class _ISandboxRemoteStatelessService_Stub extends Stub implements ISandboxRemoteStatelessService {
	/**
	 * Cached Class objects for the marshalled types, each filled on first use by the null check at
	 * its call site.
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
	static Class class$com$melreza$xmeta$crud$InternalSynchronizeRequest;

	/**
	 * Sends all five arguments and returns the servant's result. It declares the same three
	 * application exceptions as the servant.
	 */
	public InternalSaveAndDeleteResult saveAndDelete2(Vector saveBizObjs, InternalSaveOptions saveOptions, Vector deleteBizObjs, InternalRemoveOptions removeOptions, InternalMethodOptions options) throws ServiceException, RemoteException, DataAccessException, InvalidUsageException {
		// This is checked on every call, so a retry after a failed local lookup may take the
		// remote path.
		if (!Util.isLocal(this)) {
			InputStream in = null;
			try {
				// The true flag means a reply is expected, which _invoke then waits for.
				OutputStream out = (OutputStream) this._request("saveAndDelete2", true);
				// The arguments are written in declaration order, and the skeleton must read them
				// in exactly this order.
				out.write_value(saveBizObjs, class$java$util$Vector != null ? class$java$util$Vector : (class$java$util$Vector = class$("java.util.Vector")));
				out.write_value(saveOptions, class$com$melreza$xmeta$crud$InternalSaveOptions != null ? class$com$melreza$xmeta$crud$InternalSaveOptions : (class$com$melreza$xmeta$crud$InternalSaveOptions = class$("com.melreza.xmeta.crud.InternalSaveOptions")));
				// Both lists share the cached Vector class.
				out.write_value(deleteBizObjs, class$java$util$Vector != null ? class$java$util$Vector : (class$java$util$Vector = class$("java.util.Vector")));
				out.write_value(removeOptions, class$com$melreza$xmeta$crud$InternalRemoveOptions != null ? class$com$melreza$xmeta$crud$InternalRemoveOptions : (class$com$melreza$xmeta$crud$InternalRemoveOptions = class$("com.melreza.xmeta.crud.InternalRemoveOptions")));
				out.write_value(options, class$com$melreza$xmeta$shared$repository$InternalMethodOptions != null ? class$com$melreza$xmeta$shared$repository$InternalMethodOptions : (class$com$melreza$xmeta$shared$repository$InternalMethodOptions = class$("com.melreza.xmeta.shared.repository.InternalMethodOptions")));
				in = (InputStream) this._invoke(out);
				// The cast fails if the reply holds a value of another type.
				InternalSaveAndDeleteResult result = (InternalSaveAndDeleteResult) in.read_value(class$com$melreza$xmeta$crud$InternalSaveAndDeleteResult != null ? class$com$melreza$xmeta$crud$InternalSaveAndDeleteResult : (class$com$melreza$xmeta$crud$InternalSaveAndDeleteResult = class$("com.melreza.xmeta.crud.InternalSaveAndDeleteResult")));
				return result;
			} catch (ApplicationException ex) {
				try {
					in = (InputStream) ex.getInputStream();
					// An application exception's reply starts with its repository id string, and
					// its value follows. Any id not listed here surfaces as an UnexpectedException
					// carrying that id.
					String _id = in.read_string();
					if (_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
						throw (ServiceException) in.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
					else if (_id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0"))
						throw (DataAccessException) in.read_value(class$com$melreza$xmeta$exception$data$DataAccessException != null ? class$com$melreza$xmeta$exception$data$DataAccessException : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")));
					else if (_id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0"))
						throw (InvalidUsageException) in.read_value(class$com$melreza$xmeta$exception$usage$InvalidUsageException != null ? class$com$melreza$xmeta$exception$usage$InvalidUsageException : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")));
					else
						throw new UnexpectedException(_id);
				} catch (SystemException sysEx) {
					// Marshalling errors while reading the exception become RemoteExceptions too.
					throw Util.mapSystemException(sysEx);
				}
			} catch (RemarshalException ex) {
				// the request has to be sent again
				return saveAndDelete2(saveBizObjs, saveOptions, deleteBizObjs, removeOptions, options);
			} catch (SystemException ex) {
				// This turns CORBA system exceptions into the RemoteException the interface
				// declares.
				throw Util.mapSystemException(ex);
			} finally {
				// The reply is released on every path. `in` is still null if the failure came
				// before any reply arrived.
				this._releaseReply(in);
			}
		} else {
			// The servant must be an IRepositoryBusiness, because the cast below relies on it.
			ServantObject so = _servant_preinvoke("saveAndDelete2", class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
			if (so == null) {
				// no local servant available, try again
				return saveAndDelete2(saveBizObjs, saveOptions, deleteBizObjs, removeOptions, options);
			}
			// postinvoke is only reached once preinvoke has returned a servant object.
			try {
				// All arguments are copied in one call so that references shared between them stay
				// shared in the copies. For example, one Vector passed as both save and delete
				// list arrives as one object.
				Object objs[] = Util.copyObjects(new Object[] { saveBizObjs,saveOptions,deleteBizObjs,removeOptions,options }, _orb());
				Vector saveBizObjsCopy = (Vector) objs[0];
				InternalSaveOptions saveOptionsCopy = (InternalSaveOptions) objs[1];
				Vector deleteBizObjsCopy = (Vector) objs[2];
				InternalRemoveOptions removeOptionsCopy = (InternalRemoveOptions) objs[3];
				InternalMethodOptions optionsCopy = (InternalMethodOptions) objs[4];
				InternalSaveAndDeleteResult result = ((IRepositoryBusiness) so.servant).saveAndDelete2(saveBizObjsCopy, saveOptionsCopy, deleteBizObjsCopy, removeOptionsCopy, optionsCopy);
				// The result is copied so the caller never holds the servant's own objects.
				return (InternalSaveAndDeleteResult) Util.copyObject(result, _orb());
			} catch (Throwable ex) {
				// The exception is copied too, then rethrown as its declared type where it
				// matches.
				Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
				if (exCopy instanceof ServiceException) {
					throw (ServiceException) exCopy;
				} else if (exCopy instanceof DataAccessException) {
					throw (DataAccessException) exCopy;
				} else if (exCopy instanceof InvalidUsageException) {
					throw (InvalidUsageException) exCopy;
				}
				// Any other throwable goes through wrapException rather than escaping unchanged.
				throw Util.wrapException(exCopy);
			} finally {
				_servant_postinvoke(so);
			}
		}
	}

	/**
	 * Sends one synchronize request and returns the Vector the servant builds. Exception handling
	 * matches saveAndDelete2.
	 */
	public Vector synchronizeCache(InternalSynchronizeRequest request) throws ServiceException, RemoteException, DataAccessException, InvalidUsageException {
		if (!Util.isLocal(this)) {
			InputStream in = null;
			try {
				OutputStream out = (OutputStream) this._request("synchronizeCache", true);
				out.write_value(request, class$com$melreza$xmeta$crud$InternalSynchronizeRequest != null ? class$com$melreza$xmeta$crud$InternalSynchronizeRequest : (class$com$melreza$xmeta$crud$InternalSynchronizeRequest = class$("com.melreza.xmeta.crud.InternalSynchronizeRequest")));
				in = (InputStream) this._invoke(out);
				// The reply carries one Vector value and nothing else.
				Vector result = (Vector) in.read_value(class$java$util$Vector != null ? class$java$util$Vector : (class$java$util$Vector = class$("java.util.Vector")));
				return result;
			} catch (ApplicationException ex) {
				try {
					in = (InputStream) ex.getInputStream();
					String _id = in.read_string();
					if (_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
						throw (ServiceException) in.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
					else if (_id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0"))
						throw (DataAccessException) in.read_value(class$com$melreza$xmeta$exception$data$DataAccessException != null ? class$com$melreza$xmeta$exception$data$DataAccessException : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")));
					else if (_id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0"))
						throw (InvalidUsageException) in.read_value(class$com$melreza$xmeta$exception$usage$InvalidUsageException != null ? class$com$melreza$xmeta$exception$usage$InvalidUsageException : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")));
					else
						throw new UnexpectedException(_id);
				} catch (SystemException sysEx) {
					throw Util.mapSystemException(sysEx);
				}
			} catch (RemarshalException ex) {
				// the request has to be sent again
				return synchronizeCache(request);
			} catch (SystemException ex) {
				throw Util.mapSystemException(ex);
			} finally {
				this._releaseReply(in);
			}
		} else {
			ServantObject so = _servant_preinvoke("synchronizeCache", class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
			if (so == null) {
				// no local servant available, try again
				return synchronizeCache(request);
			}
			try {
				// A single argument only needs copyObject, since there is no sharing to preserve.
				InternalSynchronizeRequest requestCopy = (InternalSynchronizeRequest) Util.copyObject(request, _orb());
				Vector result = ((IRepositoryBusiness) so.servant).synchronizeCache(requestCopy);
				return (Vector) Util.copyObject(result, _orb());
			} catch (Throwable ex) {
				Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
				if (exCopy instanceof ServiceException) {
					throw (ServiceException) exCopy;
				} else if (exCopy instanceof DataAccessException) {
					throw (DataAccessException) exCopy;
				} else if (exCopy instanceof InvalidUsageException) {
					throw (InvalidUsageException) exCopy;
				}
				throw Util.wrapException(exCopy);
			} finally {
				_servant_postinvoke(so);
			}
		}
	}
}
