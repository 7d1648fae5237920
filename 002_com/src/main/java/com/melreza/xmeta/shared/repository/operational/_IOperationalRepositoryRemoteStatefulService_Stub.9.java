package com.melreza.xmeta.shared.repository.operational;

import com.melreza.xmeta.emf.util.EObjectMemento;
import com.melreza.xmeta.exception.ServiceException;
import com.melreza.xmeta.exception.data.DataAccessException;
import com.melreza.xmeta.locking.LockInfo;
import com.melreza.xmeta.shared.repository.IRepositoryBusiness;
import java.rmi.UnexpectedException;

import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;
import org.omg.CORBA_2_3.portable.OutputStream;

	public class _IOperationalRepositoryRemoteStatefulService_Stub extends Stub implements IOperationalRepositoryRemoteStatefulService {

		/**
		 * These Class fields are null until first use and then cached, so each lookup by name
		 * happens only once.
		 */
		static Class class$javax$ejb$EJBHome = null;
		static Class class$javax$ejb$EJBObject = null;

	public javax.ejb.EJBHome getEJBHome() throws java.rmi.RemoteException {
		// A remote target is reached by marshalling a GIOP request. A colocated one is called
		// directly through the servant.
		if (!Util.isLocal(this)) {
			org.omg.CORBA.portable.InputStream in = null;
			try {
				org.omg.CORBA.portable.OutputStream out = this._request("_get_EJBHome",true);
				in = this._invoke(out);
				return (javax.ejb.EJBHome)in.read_Object(class$javax$ejb$EJBHome != null ? class$javax$ejb$EJBHome : (class$javax$ejb$EJBHome = class$("javax.ejb.EJBHome")));

			} catch(ApplicationException ex) {
				try {
					in = ex.getInputStream();
					String id = in.read_string();
					// Getting the EJB home declares no application exceptions, so any id read here
					// is reported as unexpected.
					throw new UnexpectedException(id);
				} catch(SystemException sysEx) {
					throw Util.mapSystemException(sysEx);
				}

			} catch(RemarshalException remarEx) {
				// A RemarshalException asks for the request to be sent again, so the call repeats
				// itself by recursion. The number of retries has no limit.
				return getEJBHome();

			} catch(SystemException ex) {
				// CORBA system exceptions are turned into the matching RemoteException subtypes.
				throw Util.mapSystemException(ex);

			} finally {
				this._releaseReply(in);

			}
		} else {
			ServantObject servObj = _servant_preinvoke("_get_EJBHome", class$javax$ejb$EJBObject != null ? class$javax$ejb$EJBObject : (class$javax$ejb$EJBObject = class$("javax.ejb.EJBObject")));
			// A null servant means the local call cannot proceed, so the call is made again from
			// the top. Util.isLocal is checked again, which may send it down the remote path.
			if (servObj == null) return getEJBHome();

			try {
				javax.ejb.EJBObject servObjCasted = (javax.ejb.EJBObject) servObj.servant;
				// The home is copied so the local caller gets the same by-value result a remote
				// call would give.
				return (javax.ejb.EJBHome) Util.copyObject(servObjCasted.getEJBHome(), _orb());

			} catch(Throwable ex) {
				Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
				throw Util.wrapException(exCopy);

			} finally {
				_servant_postinvoke(servObj);

			}
		}
	}

		static Class class$javax$ejb$Handle = null;

	public javax.ejb.Handle getHandle() throws java.rmi.RemoteException {
		if (!Util.isLocal(this)) {
			InputStream in = null;
			try {
				org.omg.CORBA.portable.OutputStream out = this._request("_get_handle",true);
				in = (InputStream)this._invoke(out);
				// The handle is read as an abstract interface, so it may arrive either as an
				// object reference or as a value.
				return (javax.ejb.Handle)in.read_abstract_interface(class$javax$ejb$Handle != null ? class$javax$ejb$Handle : (class$javax$ejb$Handle = class$("javax.ejb.Handle")));

			} catch(ApplicationException ex) {
				try {
					in = (InputStream)ex.getInputStream();
					String id = in.read_string();
					throw new UnexpectedException(id);
				} catch(SystemException sysEx) {
					throw Util.mapSystemException(sysEx);
				}

			} catch(RemarshalException remarEx) {
				return getHandle();

			} catch(SystemException ex) {
				throw Util.mapSystemException(ex);

			} finally {
				this._releaseReply(in);

			}
		} else {
			ServantObject servObj = _servant_preinvoke("_get_handle", class$javax$ejb$EJBObject != null ? class$javax$ejb$EJBObject : (class$javax$ejb$EJBObject = class$("javax.ejb.EJBObject")));
			if (servObj == null) return getHandle();

			try {
				javax.ejb.EJBObject servObjCasted = (javax.ejb.EJBObject) servObj.servant;
				return (javax.ejb.Handle) Util.copyObject(servObjCasted.getHandle(), _orb());

			} catch(Throwable ex) {
				Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
				throw Util.wrapException(exCopy);

			} finally {
				_servant_postinvoke(servObj);

			}
		}
	}

		static Class class$com$melreza$xmeta$exception$ServiceException = null;
		static Class class$com$melreza$xmeta$exception$data$DataAccessException = null;
		static Class class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = null;
		static Class class$com$melreza$xmeta$emf$util$EObjectMemento = null;
		static Class class$com$melreza$xmeta$locking$LockInfo = null;

	public LockInfo getLockInfo(EObjectMemento elementMemento) throws ServiceException, java.rmi.RemoteException, DataAccessException {
		if (!Util.isLocal(this)) {
			InputStream in = null;
			try {
				OutputStream out = (OutputStream)this._request("getLockInfo",true);
				// The memento is sent as a value type, so its state is marshalled rather than a
				// reference to it.
				out.write_value(elementMemento,class$com$melreza$xmeta$emf$util$EObjectMemento != null ? class$com$melreza$xmeta$emf$util$EObjectMemento : (class$com$melreza$xmeta$emf$util$EObjectMemento = class$("com.melreza.xmeta.emf.util.EObjectMemento")));
				in = (InputStream)this._invoke(out);
				return (LockInfo)in.read_value(class$com$melreza$xmeta$locking$LockInfo != null ? class$com$melreza$xmeta$locking$LockInfo : (class$com$melreza$xmeta$locking$LockInfo = class$("com.melreza.xmeta.locking.LockInfo")));

			} catch(ApplicationException ex) {
				try {
					in = (InputStream)ex.getInputStream();
					String id = in.read_string();
					// The first string of an application-exception reply is the repository id, and
					// it chooses which declared exception to unmarshal. Ids other than these two
					// become an UnexpectedException carrying the id.
					if (id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
						throw (ServiceException)in.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));

					} else
					if (id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0")) {
						throw (DataAccessException)in.read_value(class$com$melreza$xmeta$exception$data$DataAccessException != null ? class$com$melreza$xmeta$exception$data$DataAccessException : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")));

					} else {
						throw new UnexpectedException(id);
					}
				} catch(SystemException sysEx) {
					throw Util.mapSystemException(sysEx);
				}

			} catch(RemarshalException remarEx) {
				return getLockInfo(elementMemento);

			} catch(SystemException ex) {
				throw Util.mapSystemException(ex);

			} finally {
				// This runs on every exit, even when in is still null because the request failed
				// before a reply arrived.
				this._releaseReply(in);

			}
		} else {
			ServantObject servObj = _servant_preinvoke("getLockInfo", class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
			if (servObj == null) return getLockInfo(elementMemento);

			try {
				// The argument is copied before the servant sees it. This keeps pass-by-value
				// semantics, so the servant cannot change the caller's memento.
				com.melreza.xmeta.emf.util.EObjectMemento elementMemento_1 = (com.melreza.xmeta.emf.util.EObjectMemento) Util.copyObject(elementMemento, _orb());
				IRepositoryBusiness servObjCasted = (IRepositoryBusiness) servObj.servant;
				// The result is copied too, so the caller never shares the servant's LockInfo
				// instance.
				return (LockInfo) Util.copyObject(servObjCasted.getLockInfo(elementMemento_1), _orb());

			} catch(Throwable ex) {
				// The exception is copied for the same reason. The declared checked types are
				// rethrown unchanged; anything else is wrapped by Util.wrapException into a
				// RemoteException or an unchecked error.
				Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
				if (exCopy instanceof ServiceException) throw (ServiceException) exCopy;
				if (exCopy instanceof DataAccessException) throw (DataAccessException) exCopy;
				throw Util.wrapException(exCopy);

			} finally {
				// This must pair with _servant_preinvoke on every exit, including thrown
				// exceptions, or the servant stays held.
				_servant_postinvoke(servObj);

			}
		}
	}

	}
