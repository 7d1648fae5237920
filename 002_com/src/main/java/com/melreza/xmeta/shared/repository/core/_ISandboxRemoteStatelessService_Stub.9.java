package com.melreza.xmeta.shared.repository.core;

import org.omg.CORBA.portable.ServantObject;

/**
 * RMI-IIOP client stub for ISandboxRemoteStatelessService.
 */

public class _ISandboxRemoteStatelessService_Stub extends javax.rmi.CORBA.Stub implements com.melreza.xmeta.shared.repository.core.ISandboxRemoteStatelessService {

	/**
	 * Each Class field starts out null, is set on first use and is then reused.
	 */
	static Class class$javax$ejb$EJBHome;
	static Class class$javax$ejb$EJBObject;
	static Class class$javax$ejb$Handle;
	static Class class$com$melreza$xmeta$exception$ServiceException;
	static Class class$com$melreza$xmeta$exception$data$DataAccessException;
	static Class class$com$melreza$xmeta$shared$repository$IRepositoryBusiness;
	static Class class$com$melreza$xmeta$emf$util$EObjectMemento;
	static Class class$com$melreza$xmeta$locking$LockInfo;

	public javax.ejb.EJBHome getEJBHome() throws java.rmi.RemoteException {
		if (javax.rmi.CORBA.Util.isLocal(this)) {
			// The servant is cast to EJBObject, so preinvoke is asked for that type.
			ServantObject _so = _servant_preinvoke("_get_EJBHome", class$javax$ejb$EJBObject != null ? class$javax$ejb$EJBObject : (class$javax$ejb$EJBObject = class$("javax.ejb.EJBObject")));
			// A null servant means the local shortcut cannot be used. The method calls itself to
			// try again.
			if (_so == null)
				return getEJBHome();
			try {
				return (javax.ejb.EJBHome)javax.rmi.CORBA.Util.copyObject(((javax.ejb.EJBObject)_so.servant).getEJBHome(), _orb());
			}
			catch (java.lang.Throwable ex) {
				// The exception is copied like any other result before it crosses back to the
				// caller. Undeclared types are wrapped, not thrown as is.
				java.lang.Throwable exCopy = (java.lang.Throwable)javax.rmi.CORBA.Util.copyObject(ex, _orb());
				throw javax.rmi.CORBA.Util.wrapException(exCopy);
			} finally {
				// This must run after every successful preinvoke, including when the servant
				// throws.
				_servant_postinvoke(_so);
			}
		} else {
			final String __opName = "_get_EJBHome";
			org.omg.CORBA.portable.InputStream __is = null;
			try {
				try {
					// The true flag marks a two-way request that waits for a reply.
					org.omg.CORBA.portable.OutputStream __os = _request(__opName, true);
					__is = _invoke(__os);
					return (javax.ejb.EJBHome)__is.read_Object((class$javax$ejb$EJBHome != null ? class$javax$ejb$EJBHome : (class$javax$ejb$EJBHome = class$("javax.ejb.EJBHome"))));
				}
				catch (org.omg.CORBA.portable.ApplicationException __ex) {
					__is = __ex.getInputStream();
					String __typeId = __is.read_string();
					throw new java.rmi.UnexpectedException(__typeId);
				}
				catch (org.omg.CORBA.portable.RemarshalException __rm) {
					// A remarshal request, such as a location forward, repeats the whole call from
					// the start with the same operation.
					return getEJBHome();
				}
			}
			catch (org.omg.CORBA.SystemException __ex) {
				throw javax.rmi.CORBA.Util.mapSystemException(__ex);
			}
			finally {this._releaseReply(__is);
			}
		}
	}

	public javax.ejb.Handle getHandle() throws java.rmi.RemoteException {
		if (javax.rmi.CORBA.Util.isLocal(this)) {
			ServantObject _so = _servant_preinvoke("_get_handle", class$javax$ejb$EJBObject != null ? class$javax$ejb$EJBObject : (class$javax$ejb$EJBObject = class$("javax.ejb.EJBObject")));
			if (_so == null)
				return getHandle();
			try {
				return (javax.ejb.Handle)javax.rmi.CORBA.Util.copyObject(((javax.ejb.EJBObject)_so.servant).getHandle(), _orb());
			}
			catch (java.lang.Throwable ex) {
				java.lang.Throwable exCopy = (java.lang.Throwable)javax.rmi.CORBA.Util.copyObject(ex, _orb());
				throw javax.rmi.CORBA.Util.wrapException(exCopy);
			} finally {
				_servant_postinvoke(_so);
			}
		} else {
			final String __opName = "_get_handle";
			org.omg.CORBA_2_3.portable.InputStream __is = null;
			try {
				try {
					org.omg.CORBA.portable.OutputStream __os = _request(__opName, true);
					__is = (org.omg.CORBA_2_3.portable.InputStream)_invoke(__os);
					// Handle is read as an abstract interface, so the reply may carry either an
					// object reference or a value.
					return (javax.ejb.Handle)__is.read_abstract_interface((class$javax$ejb$Handle != null ? class$javax$ejb$Handle : (class$javax$ejb$Handle = class$("javax.ejb.Handle"))));
				}
				catch (org.omg.CORBA.portable.ApplicationException __ex) {
					__is = (org.omg.CORBA_2_3.portable.InputStream)__ex.getInputStream();
					String __typeId = __is.read_string();
					throw new java.rmi.UnexpectedException(__typeId);
				}
				catch (org.omg.CORBA.portable.RemarshalException __rm) {
					return getHandle();
				}
			}
			catch (org.omg.CORBA.SystemException __ex) {
				throw javax.rmi.CORBA.Util.mapSystemException(__ex);
			}
			finally {this._releaseReply(__is);
			}
		}
	}

	public com.melreza.xmeta.locking.LockInfo getLockInfo(com.melreza.xmeta.emf.util.EObjectMemento mementoObj) throws com.melreza.xmeta.exception.ServiceException, java.rmi.RemoteException, com.melreza.xmeta.exception.data.DataAccessException {
		if (javax.rmi.CORBA.Util.isLocal(this)) {
			// The servant is cast to IRepositoryBusiness, so preinvoke is asked for that type.
			ServantObject _so = _servant_preinvoke("getLockInfo", class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
			if (_so == null)
				return getLockInfo(mementoObj);
			try {
				// The argument is copied before the local servant sees it, so the servant cannot
				// change the caller's object. The result is copied on the way out for the same
				// reason, which keeps pass-by-value behaviour identical to a remote call.
				com.melreza.xmeta.emf.util.EObjectMemento mementoObjCopy = (com.melreza.xmeta.emf.util.EObjectMemento)javax.rmi.CORBA.Util.copyObject(mementoObj, _orb());
				return (com.melreza.xmeta.locking.LockInfo)javax.rmi.CORBA.Util.copyObject(((com.melreza.xmeta.shared.repository.IRepositoryBusiness)_so.servant).getLockInfo(mementoObjCopy), _orb());
			}
			catch (java.lang.Throwable ex) {
				java.lang.Throwable exCopy = (java.lang.Throwable)javax.rmi.CORBA.Util.copyObject(ex, _orb());
				// Only the declared checked exceptions keep their own type; anything else is
				// wrapped by wrapException.
				if (exCopy instanceof com.melreza.xmeta.exception.ServiceException)
					throw (com.melreza.xmeta.exception.ServiceException)exCopy;
				if (exCopy instanceof com.melreza.xmeta.exception.data.DataAccessException)
					throw (com.melreza.xmeta.exception.data.DataAccessException)exCopy;
				throw javax.rmi.CORBA.Util.wrapException(exCopy);
			} finally {
				_servant_postinvoke(_so);
			}
		} else {
			final String __opName = "getLockInfo";
			org.omg.CORBA_2_3.portable.InputStream __is = null;
			try {
				try {
					org.omg.CORBA_2_3.portable.OutputStream  __os = (org.omg.CORBA_2_3.portable.OutputStream)_request(__opName, true);
					// The memento is sent by value, so the server receives a copy and not a
					// reference.
					__os.write_value(mementoObj, (class$com$melreza$xmeta$emf$util$EObjectMemento != null ? class$com$melreza$xmeta$emf$util$EObjectMemento : (class$com$melreza$xmeta$emf$util$EObjectMemento = class$("com.melreza.xmeta.emf.util.EObjectMemento"))));
					__is = (org.omg.CORBA_2_3.portable.InputStream)_invoke(__os);
					return (com.melreza.xmeta.locking.LockInfo)__is.read_value((class$com$melreza$xmeta$locking$LockInfo != null ? class$com$melreza$xmeta$locking$LockInfo : (class$com$melreza$xmeta$locking$LockInfo = class$("com.melreza.xmeta.locking.LockInfo"))));
				}
				catch (org.omg.CORBA.portable.ApplicationException __ex) {
					__is = (org.omg.CORBA_2_3.portable.InputStream)__ex.getInputStream();
					String __typeId = __is.read_string();
					// The reply's repository ids are compared exactly, so they must match the ids
					// the server writes for these exceptions. Only the two declared types are read
					// back and rethrown; any other id becomes an UnexpectedException.
					if (__typeId.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
						throw (com.melreza.xmeta.exception.ServiceException)__is.read_value((class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException"))));
					if (__typeId.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0"))
						throw (com.melreza.xmeta.exception.data.DataAccessException)__is.read_value((class$com$melreza$xmeta$exception$data$DataAccessException != null ? class$com$melreza$xmeta$exception$data$DataAccessException : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException"))));
					throw new java.rmi.UnexpectedException(__typeId);
				}
				catch (org.omg.CORBA.portable.RemarshalException __rm) {
					return getLockInfo(mementoObj);
				}
			}
			catch (org.omg.CORBA.SystemException __ex) {
				// ORB system errors reach the caller as the RemoteException that
				// mapSystemException builds from them.
				throw javax.rmi.CORBA.Util.mapSystemException(__ex);
			}
			finally {this._releaseReply(__is);
			}
		}
	}
}
