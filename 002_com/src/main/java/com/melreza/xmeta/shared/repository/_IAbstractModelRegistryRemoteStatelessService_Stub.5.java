package com.melreza.xmeta.shared.repository;

import com.melreza.xmeta.crud.RepositoryType;
import java.rmi.UnexpectedException;

import javax.ejb.EJBHome;
import javax.ejb.EJBObject;
import javax.ejb.Handle;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;
import org.omg.CORBA_2_3.portable.OutputStream;

/**
 * RMI-IIOP client stub that either marshals each call to a remote object or, when the target is in
 * the same process, calls the servant directly while copying arguments and results.
 */
public class _IAbstractModelRegistryRemoteStatelessService_Stub extends Stub
		implements IAbstractModelRegistryRemoteStatelessService {

	// Lazily resolved classes used for marshalling and local servant lookup
	static Class class$javax$ejb$EJBHome;
	static Class class$javax$ejb$EJBObject;
	static Class class$javax$ejb$Handle;
	static Class class$com$melreza$xmeta$exception$ServiceException;
	static Class class$com$ibm$xmeta$sdk$common$DatabaseType;
	static Class class$com$melreza$xmeta$exception$usage$InvalidUsageException;
	static Class class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness;
	static Class class$com$melreza$xmeta$crud$RepositoryType;

	public com.ibm.xmeta.sdk.common.DatabaseType getDbType(
			com.melreza.xmeta.crud.RepositoryType parm1)
			throws com.melreza.xmeta.exception.usage.InvalidUsageException,
			com.melreza.xmeta.exception.ServiceException, java.rmi.RemoteException {
		if (!Util.isLocal(this)) {
			InputStream in = null;
			try {
				OutputStream out = (OutputStream) this._request("getDbType__com_melreza_xmeta_crud_RepositoryType",
						true);
				out.write_value(parm1, class$com$melreza$xmeta$crud$RepositoryType != null
						? class$com$melreza$xmeta$crud$RepositoryType
						: (class$com$melreza$xmeta$crud$RepositoryType = class$("com.melreza.xmeta.crud.RepositoryType")));
				in = (InputStream) this._invoke(out);
				com.ibm.xmeta.sdk.common.DatabaseType __result = (com.ibm.xmeta.sdk.common.DatabaseType) in
						.read_value(class$com$ibm$xmeta$sdk$common$DatabaseType != null
								? class$com$ibm$xmeta$sdk$common$DatabaseType
								: (class$com$ibm$xmeta$sdk$common$DatabaseType = class$("com.ibm.xmeta.sdk.common.DatabaseType")));
				return __result;
			} catch (org.omg.CORBA.portable.ApplicationException ex) {
				in = (InputStream) ex.getInputStream();
				String id = in.read_string();
				// The reply carries the exception's repository id first, and that id picks the
				// class used to read the exception value that follows; an id not listed here
				// becomes an UnexpectedException.
				if (id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0"))
					throw (com.melreza.xmeta.exception.usage.InvalidUsageException) in.read_value(
							class$com$melreza$xmeta$exception$usage$InvalidUsageException != null
									? class$com$melreza$xmeta$exception$usage$InvalidUsageException
									: (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$(
											"com.melreza.xmeta.exception.usage.InvalidUsageException")));
				else if (id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
					throw (com.melreza.xmeta.exception.ServiceException) in.read_value(
							class$com$melreza$xmeta$exception$ServiceException != null
									? class$com$melreza$xmeta$exception$ServiceException
									: (class$com$melreza$xmeta$exception$ServiceException = class$(
											"com.melreza.xmeta.exception.ServiceException")));
				else
					throw new UnexpectedException(id);
			} catch (org.omg.CORBA.portable.RemarshalException ex) {
				// A RemarshalException means the request must be sent again, so the whole call is
				// retried from the start; this recursion has no bound.
				return getDbType(parm1);
			} catch (org.omg.CORBA.SystemException ex) {
				throw Util.mapSystemException(ex);
			} finally {
				// Releases the reply stream on every path; in is still null when the request fails
				// before a reply arrives.
				this._releaseReply(in);
			}
		} else {
			// The local lookup is keyed by the business interface the servant must implement for
			// the cast below.
			ServantObject so = _servant_preinvoke("getDbType__com_melreza_xmeta_crud_RepositoryType",
					class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness != null
							? class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness
							: (class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness = class$(
									"com.melreza.xmeta.shared.repository.IModelRegistryBusiness")));
			// A null servant means the local call cannot be made in-process right now, so the call
			// goes back through this method, which tests isLocal again.
			if (so == null)
				return getDbType(parm1);
			try {
				// The argument is copied before the servant sees it so local calls keep
				// pass-by-value semantics and the servant cannot change the caller's object.
				RepositoryType arg1 = (RepositoryType) Util.copyObject(parm1, _orb());
				com.ibm.xmeta.sdk.common.DatabaseType __result = (com.ibm.xmeta.sdk.common.DatabaseType) Util
						.copyObject(((IModelRegistryBusiness) so.servant).getDbType(arg1), _orb());
				return __result;
			} catch (Throwable ex) {
				// The exception is copied for the same reason as the result, so the caller never
				// shares an object with the servant.
				Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
				if (exCopy instanceof com.melreza.xmeta.exception.usage.InvalidUsageException)
					throw (com.melreza.xmeta.exception.usage.InvalidUsageException) exCopy;
				else if (exCopy instanceof com.melreza.xmeta.exception.ServiceException)
					throw (com.melreza.xmeta.exception.ServiceException) exCopy;
				// Any throwable that is not one of the two declared checked exceptions is turned
				// into a RemoteException or unchecked exception by Util.wrapException.
				throw Util.wrapException(exCopy);
			} finally {
				// Every successful _servant_preinvoke must be paired with this call, even when the
				// servant throws.
				_servant_postinvoke(so);
			}
		}
	}

	public EJBHome getEJBHome() throws java.rmi.RemoteException {
		if (!Util.isLocal(this)) {
			org.omg.CORBA.portable.InputStream in = null;
			try {
				in = this._invoke(this._request("_get_EJBHome", true));
				EJBHome __result = (EJBHome) in.read_Object(class$javax$ejb$EJBHome != null ? class$javax$ejb$EJBHome
						: (class$javax$ejb$EJBHome = class$("javax.ejb.EJBHome")));
				return __result;
			} catch (org.omg.CORBA.portable.ApplicationException ex) {
				in = ex.getInputStream();
				String id = in.read_string();
				// No application exceptions are declared for this method, so any id is unexpected.
				throw new UnexpectedException(id);
			} catch (org.omg.CORBA.portable.RemarshalException ex) {
				return getEJBHome();
			} catch (org.omg.CORBA.SystemException ex) {
				throw Util.mapSystemException(ex);
			} finally {
				this._releaseReply(in);
			}
		} else {
			// Both EJBObject methods look up the servant as an EJBObject, not as the business
			// interface.
			ServantObject so = _servant_preinvoke("_get_EJBHome",
					class$javax$ejb$EJBObject != null ? class$javax$ejb$EJBObject
							: (class$javax$ejb$EJBObject = class$("javax.ejb.EJBObject")));
			if (so == null)
				return getEJBHome();
			try {
				EJBHome __result = (EJBHome) Util.copyObject(((EJBObject) so.servant).getEJBHome(), _orb());
				return __result;
			} catch (Throwable ex) {
				Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
				throw Util.wrapException(exCopy);
			} finally {
				_servant_postinvoke(so);
			}
		}
	}

	public Handle getHandle() throws java.rmi.RemoteException {
		if (!Util.isLocal(this)) {
			InputStream in = null;
			try {
				in = (InputStream) this._invoke(this._request("_get_handle", true));
				// The handle is read as an abstract interface, so it may arrive either as an
				// object reference or as a value.
				Handle __result = (Handle) in.read_abstract_interface(
						class$javax$ejb$Handle != null ? class$javax$ejb$Handle
								: (class$javax$ejb$Handle = class$("javax.ejb.Handle")));
				return __result;
			} catch (org.omg.CORBA.portable.ApplicationException ex) {
				in = (InputStream) ex.getInputStream();
				String id = in.read_string();
				throw new UnexpectedException(id);
			} catch (org.omg.CORBA.portable.RemarshalException ex) {
				return getHandle();
			} catch (org.omg.CORBA.SystemException ex) {
				throw Util.mapSystemException(ex);
			} finally {
				this._releaseReply(in);
			}
		} else {
			ServantObject so = _servant_preinvoke("_get_handle",
					class$javax$ejb$EJBObject != null ? class$javax$ejb$EJBObject
							: (class$javax$ejb$EJBObject = class$("javax.ejb.EJBObject")));
			if (so == null)
				return getHandle();
			try {
				Handle __result = (Handle) Util.copyObject(((EJBObject) so.servant).getHandle(), _orb());
				return __result;
			} catch (Throwable ex) {
				Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
				throw Util.wrapException(exCopy);
			} finally {
				_servant_postinvoke(so);
			}
		}
	}
}
