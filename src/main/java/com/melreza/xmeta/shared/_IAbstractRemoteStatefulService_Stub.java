/*
 * Client-side RMI-IIOP proxy for a remote stateful service that combines the EJBObject operations
 * with begin, commit, abort and transaction-status calls. Every method first asks Util.isLocal
 * whether the target lives in this ORB. If it does not, the method marshals a request by operation
 * name, invokes it, and maps any reply exception back to a declared Java exception by its
 * repository id. If it does, the method obtains the servant through _servant_preinvoke, calls it
 * directly, and copies results and exceptions with Util.copyObject, pairing the lookup with
 * _servant_postinvoke. The static Class fields are filled on first use by loadClass and then
 * shared by all methods.
 */
package com.melreza.xmeta.shared;

import com.melreza.xmeta.exception.ServiceException;
import com.melreza.xmeta.exception.usage.InvalidStateException;

import java.rmi.RemoteException;
import java.rmi.UnexpectedException;

import javax.ejb.RemoveException;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

/**
 * The Stub superclass supplies the request, reply and servant plumbing used below (_request,
 * _invoke, _releaseReply, _servant_preinvoke, _orb). The interfaces are reached through both the
 * remote and the local paths.
 */
public class _IAbstractRemoteStatefulService_Stub extends Stub implements IAbstractRemoteStatefulService {

	/**
	 * Repository ids reported by _ids(); they name the interfaces this reference claims to
	 * support, first the service itself, then EJBObject and the two transactional interfaces.
	 */
	private static final String _type_ids[] = { "RMI:com.melreza.xmeta.shared.IAbstractRemoteStatefulService:0000000000000000", "RMI:javax.ejb.EJBObject:0000000000000000", "RMI:com.melreza.xmeta.shared.IRemoteTransactionalBusiness:0000000000000000",
			"RMI:com.melreza.xmeta.shared.ITransactionalBusiness:0000000000000000" };

	/**
	 * Each of these caches is null until the first call that needs it assigns it inside a
	 * conditional expression; a repeated load yields the same Class, so a second assignment is
	 * harmless.
	 */
	static Class ejbHomeClass;
	static Class ejbObjectClass;
	static Class removeExceptionClass;
	static Class handleClass;
	static Class serviceExceptionClass;
	static Class invalidStateExceptionClass;
	static Class transactionalBusinessClass;

	/**
	 * Returns the shared static array itself, so a caller that modifies it changes the ids for
	 * every instance.
	 */
	public String[] _ids() {
		return _type_ids;
	}

	public void abortTransaction() throws ServiceException, InvalidStateException, RemoteException {
		if (!Util.isLocal(this)) {
			org.omg.CORBA_2_3.portable.InputStream _is = null;
			try {
				// The true flag asks for a reply; without it the ORB would not report application
				// or system exceptions back to this call.
				org.omg.CORBA.portable.OutputStream _os = _request("abortTransaction", true);
				// The result stream is discarded because the operation is void, so _is stays null
				// and the finally block releases null on success.
				_invoke(_os);
				return;
			} catch (org.omg.CORBA.portable.ApplicationException _ex) {
				// An application exception's reply body starts with the repository id string,
				// which selects the Java type to unmarshal.
				_is = (org.omg.CORBA_2_3.portable.InputStream) _ex.getInputStream();
				String _id = _is.read_string();
				if (_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
					// read_value rebuilds the exception as a value type of the cached class,
					// loading the class only the first time this id appears.
					throw (ServiceException) _is.read_value(serviceExceptionClass != null ? serviceExceptionClass : (serviceExceptionClass = loadClass("com.melreza.xmeta.exception.ServiceException")));
				}
				if (_id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidStateEx:1.0")) {
					throw (InvalidStateException) _is.read_value(invalidStateExceptionClass != null ? invalidStateExceptionClass : (invalidStateExceptionClass = loadClass("com.melreza.xmeta.exception.usage.InvalidStateException")));
				}
				// Any id other than the two declared exceptions surfaces as UnexpectedException
				// carrying that id as its message.
				throw new UnexpectedException(_id);
			} catch (org.omg.CORBA.portable.RemarshalException _rm) {
				// The ORB asks for the request to be sent again, for example after a location
				// forward; the recursive call repeats the whole local-or-remote decision, and
				// afterwards the method simply ends.
				abortTransaction();
			} catch (org.omg.CORBA.SystemException _ex) {
				// Converts the CORBA system exception into the matching RemoteException subclass
				// declared by the method.
				throw Util.mapSystemException(_ex);
			} finally {
				_releaseReply(_is);
			}
		} else {
			// The expected servant type is the interface that declares the operation, so the
			// servant can be cast to it below.
			org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("abortTransaction", transactionalBusinessClass != null ? transactionalBusinessClass : (transactionalBusinessClass = loadClass("com.melreza.xmeta.shared.ITransactionalBusiness")));
			// A null servant means the local call cannot proceed; calling again re-runs
			// Util.isLocal, which may now route the call remotely.
			if (_so == null) {
				// no local servant available, retry the call
				abortTransaction();
				return;
			}
			try {
				((com.melreza.xmeta.shared.ITransactionalBusiness) _so.servant).abortTransaction();
			} catch (Throwable e) {
				// The exception is copied through the ORB so the caller receives the same by-value
				// copy it would get from a real remote call.
				Throwable e2 = (Throwable) Util.copyObject(e, _orb());
				if (e2 instanceof com.melreza.xmeta.exception.ServiceException)
					throw (com.melreza.xmeta.exception.ServiceException) e2;
				if (e2 instanceof com.melreza.xmeta.exception.usage.InvalidStateException)
					throw (com.melreza.xmeta.exception.usage.InvalidStateException) e2;
				// Throwables that are not declared checked exceptions are converted by
				// Util.wrapException into the form the client is expected to see.
				throw Util.wrapException(e2);
			} finally {
				// Must run after every successful _servant_preinvoke, including when the servant
				// throws, so the ORB can release the servant.
				_servant_postinvoke(_so);
			}
		}
	}

	/**
	 * Same two paths as abortTransaction; only the operation name differs, so both must be changed
	 * together if the error mapping changes.
	 */
	public void beginTransaction() throws ServiceException, InvalidStateException, RemoteException {
		if (!Util.isLocal(this)) {
			org.omg.CORBA_2_3.portable.InputStream _is = null;
			try {
				org.omg.CORBA.portable.OutputStream _os = _request("beginTransaction", true);
				_invoke(_os);
				return;
			} catch (org.omg.CORBA.portable.ApplicationException _ex) {
				_is = (org.omg.CORBA_2_3.portable.InputStream) _ex.getInputStream();
				String _id = _is.read_string();
				if (_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
					throw (ServiceException) _is.read_value(serviceExceptionClass != null ? serviceExceptionClass : (serviceExceptionClass = loadClass("com.melreza.xmeta.exception.ServiceException")));
				}
				if (_id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidStateEx:1.0")) {
					throw (InvalidStateException) _is.read_value(invalidStateExceptionClass != null ? invalidStateExceptionClass : (invalidStateExceptionClass = loadClass("com.melreza.xmeta.exception.usage.InvalidStateException")));
				}
				throw new UnexpectedException(_id);
			} catch (org.omg.CORBA.portable.RemarshalException _rm) {
				beginTransaction();
			} catch (org.omg.CORBA.SystemException _ex) {
				throw Util.mapSystemException(_ex);
			} finally {
				_releaseReply(_is);
			}
		} else {
			org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("beginTransaction", transactionalBusinessClass != null ? transactionalBusinessClass : (transactionalBusinessClass = loadClass("com.melreza.xmeta.shared.ITransactionalBusiness")));
			if (_so == null) {
				// no local servant available, retry the call
				beginTransaction();
				return;
			}
			try {
				((com.melreza.xmeta.shared.ITransactionalBusiness) _so.servant).beginTransaction();
			} catch (Throwable e) {
				Throwable e2 = (Throwable) Util.copyObject(e, _orb());
				if (e2 instanceof com.melreza.xmeta.exception.ServiceException)
					throw (com.melreza.xmeta.exception.ServiceException) e2;
				if (e2 instanceof com.melreza.xmeta.exception.usage.InvalidStateException)
					throw (com.melreza.xmeta.exception.usage.InvalidStateException) e2;
				throw Util.wrapException(e2);
			} finally {
				_servant_postinvoke(_so);
			}
		}
	}

	/**
	 * Turns a missing class into NoClassDefFoundError, an Error, so the cache expressions that
	 * call this need no checked-exception handling.
	 */
	static Class loadClass(String pClassName) {
		try {
			return Class.forName(pClassName);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}

	/**
	 * Same remote and local handling as abortTransaction and beginTransaction, with the commit
	 * operation name.
	 */
	public void commitTransaction() throws ServiceException, InvalidStateException, RemoteException {
		if (!Util.isLocal(this)) {
			org.omg.CORBA_2_3.portable.InputStream _is = null;
			try {
				org.omg.CORBA.portable.OutputStream _os = _request("commitTransaction", true);
				_invoke(_os);
				return;
			} catch (org.omg.CORBA.portable.ApplicationException _ex) {
				_is = (org.omg.CORBA_2_3.portable.InputStream) _ex.getInputStream();
				String _id = _is.read_string();
				if (_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
					throw (ServiceException) _is.read_value(serviceExceptionClass != null ? serviceExceptionClass : (serviceExceptionClass = loadClass("com.melreza.xmeta.exception.ServiceException")));
				}
				if (_id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidStateEx:1.0")) {
					throw (InvalidStateException) _is.read_value(invalidStateExceptionClass != null ? invalidStateExceptionClass : (invalidStateExceptionClass = loadClass("com.melreza.xmeta.exception.usage.InvalidStateException")));
				}
				throw new UnexpectedException(_id);
			} catch (org.omg.CORBA.portable.RemarshalException _rm) {
				commitTransaction();
			} catch (org.omg.CORBA.SystemException _ex) {
				throw Util.mapSystemException(_ex);
			} finally {
				_releaseReply(_is);
			}
		} else {
			org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("commitTransaction", transactionalBusinessClass != null ? transactionalBusinessClass : (transactionalBusinessClass = loadClass("com.melreza.xmeta.shared.ITransactionalBusiness")));
			if (_so == null) {
				// no local servant available, retry the call
				commitTransaction();
				return;
			}
			try {
				((com.melreza.xmeta.shared.ITransactionalBusiness) _so.servant).commitTransaction();
			} catch (Throwable e) {
				Throwable e2 = (Throwable) Util.copyObject(e, _orb());
				if (e2 instanceof com.melreza.xmeta.exception.ServiceException)
					throw (com.melreza.xmeta.exception.ServiceException) e2;
				if (e2 instanceof com.melreza.xmeta.exception.usage.InvalidStateException)
					throw (com.melreza.xmeta.exception.usage.InvalidStateException) e2;
				throw Util.wrapException(e2);
			} finally {
				_servant_postinvoke(_so);
			}
		}
	}

	/**
	 * The home is an EJBObject attribute, so the wire operation is the attribute getter name
	 * rather than the Java method name.
	 */
	public javax.ejb.EJBHome getEJBHome() throws RemoteException {
		if (!Util.isLocal(this)) {
			org.omg.CORBA.portable.InputStream _is = null;
			try {
				org.omg.CORBA.portable.OutputStream _os = _request("_get_EJBHome", true);
				_is = _invoke(_os);
				// read_Object unmarshals the reference and narrows it to EJBHome using the cached
				// class.
				return (javax.ejb.EJBHome) _is.read_Object(ejbHomeClass != null ? ejbHomeClass : (ejbHomeClass = loadClass("javax.ejb.EJBHome")));
			} catch (org.omg.CORBA.portable.ApplicationException _ex) {
				_is = _ex.getInputStream();
				String _id = _is.read_string();
				// No checked application exceptions are declared for this getter, so any
				// application exception is unexpected.
				throw new UnexpectedException(_id);
			} catch (org.omg.CORBA.portable.RemarshalException _rm) {
				return getEJBHome();
			} catch (org.omg.CORBA.SystemException _ex) {
				throw Util.mapSystemException(_ex);
			} finally {
				_releaseReply(_is);
			}
		} else {
			// The local servant is looked up as javax.ejb.EJBObject, the interface declaring
			// getEJBHome, not as the transactional interface.
			org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("_get_EJBHome", ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = loadClass("javax.ejb.EJBObject")));
			if (_so == null) {
				// no local servant available, retry the call
				return getEJBHome();
			}
			try {
				// The home returned by the servant is copied before it reaches the caller, keeping
				// local and remote results equivalent.
				return (javax.ejb.EJBHome) Util.copyObject(((javax.ejb.EJBObject) _so.servant).getEJBHome(), _orb());
			} catch (Throwable e) {
				Throwable e2 = (Throwable) Util.copyObject(e, _orb());
				throw Util.wrapException(e2);
			} finally {
				_servant_postinvoke(_so);
			}
		}
	}

	/**
	 * Handle is read with read_abstract_interface because the reply may hold either an object
	 * reference or a value.
	 */
	public javax.ejb.Handle getHandle() throws RemoteException {
		if (!Util.isLocal(this)) {
			org.omg.CORBA_2_3.portable.InputStream _is = null;
			try {
				org.omg.CORBA.portable.OutputStream _os = _request("_get_handle", true);
				_is = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_os);
				return (javax.ejb.Handle) _is.read_abstract_interface(handleClass != null ? handleClass : (handleClass = loadClass("javax.ejb.Handle")));
			} catch (org.omg.CORBA.portable.ApplicationException _ex) {
				_is = (org.omg.CORBA_2_3.portable.InputStream) _ex.getInputStream();
				String _id = _is.read_string();
				throw new UnexpectedException(_id);
			} catch (org.omg.CORBA.portable.RemarshalException _rm) {
				return getHandle();
			} catch (org.omg.CORBA.SystemException _ex) {
				throw Util.mapSystemException(_ex);
			} finally {
				_releaseReply(_is);
			}
		} else {
			org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("_get_handle", ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = loadClass("javax.ejb.EJBObject")));
			if (_so == null) {
				// no local servant available, retry the call
				return getHandle();
			}
			try {
				// The handle is copied through the ORB, so the caller never holds the servant's
				// own instance.
				return (javax.ejb.Handle) Util.copyObject(((javax.ejb.EJBObject) _so.servant).getHandle(), _orb());
			} catch (Throwable e) {
				Throwable e2 = (Throwable) Util.copyObject(e, _orb());
				throw Util.wrapException(e2);
			} finally {
				_servant_postinvoke(_so);
			}
		}
	}

	/**
	 * Because the key's Java type is Object, the remote reply is decoded with Util.readAny rather
	 * than a typed read.
	 */
	public Object getPrimaryKey() throws RemoteException {
		if (!Util.isLocal(this)) {
			org.omg.CORBA.portable.InputStream _is = null;
			try {
				org.omg.CORBA.portable.OutputStream _os = _request("_get_primaryKey", true);
				_is = _invoke(_os);
				return Util.readAny(_is);
			} catch (org.omg.CORBA.portable.ApplicationException _ex) {
				_is = _ex.getInputStream();
				String _id = _is.read_string();
				throw new UnexpectedException(_id);
			} catch (org.omg.CORBA.portable.RemarshalException _rm) {
				return getPrimaryKey();
			} catch (org.omg.CORBA.SystemException _ex) {
				throw Util.mapSystemException(_ex);
			} finally {
				_releaseReply(_is);
			}
		} else {
			org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("_get_primaryKey", ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = loadClass("javax.ejb.EJBObject")));
			if (_so == null) {
				// no local servant available, retry the call
				return getPrimaryKey();
			}
			try {
				// The servant's key is copied before being returned, so later changes by the
				// caller do not reach the servant's object.
				return Util.copyObject(((javax.ejb.EJBObject) _so.servant).getPrimaryKey(), _orb());
			} catch (Throwable e) {
				Throwable e2 = (Throwable) Util.copyObject(e, _orb());
				throw Util.wrapException(e2);
			} finally {
				_servant_postinvoke(_so);
			}
		}
	}

	/**
	 * The argument is part of the request, so a remarshal retry sends the same obj again.
	 */
	public boolean isIdentical(javax.ejb.EJBObject obj) throws RemoteException {
		if (!Util.isLocal(this)) {
			org.omg.CORBA.portable.InputStream _is = null;
			try {
				org.omg.CORBA.portable.OutputStream _os = _request("isIdentical", true);
				// writeRemoteObject marshals the EJBObject as a remote reference, not by value.
				Util.writeRemoteObject(_os, obj);
				_is = _invoke(_os);
				return _is.read_boolean();
			} catch (org.omg.CORBA.portable.ApplicationException _ex) {
				_is = _ex.getInputStream();
				String _id = _is.read_string();
				throw new UnexpectedException(_id);
			} catch (org.omg.CORBA.portable.RemarshalException _rm) {
				return isIdentical(obj);
			} catch (org.omg.CORBA.SystemException _ex) {
				throw Util.mapSystemException(_ex);
			} finally {
				_releaseReply(_is);
			}
		} else {
			// On the local path the servant must implement javax.ejb.EJBObject to be cast below.
			org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("isIdentical", ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = loadClass("javax.ejb.EJBObject")));
			if (_so == null) {
				// no local servant available, retry the call
				return isIdentical(obj);
			}
			try {
				// The argument is copied before the servant sees it, mirroring the by-value
				// passing of a remote call.
				javax.ejb.EJBObject objCopy = (javax.ejb.EJBObject) Util.copyObject(obj, _orb());
				return ((javax.ejb.EJBObject) _so.servant).isIdentical(objCopy);
			} catch (Throwable e) {
				Throwable e2 = (Throwable) Util.copyObject(e, _orb());
				throw Util.wrapException(e2);
			} finally {
				_servant_postinvoke(_so);
			}
		}
	}

	/**
	 * Only ServiceException is declared here, so an InvalidStateException id from the server would
	 * become UnexpectedException.
	 */
	public boolean isInTransaction() throws ServiceException, RemoteException {
		if (!Util.isLocal(this)) {
			org.omg.CORBA_2_3.portable.InputStream _is = null;
			try {
				org.omg.CORBA.portable.OutputStream _os = _request("isInTransaction", true);
				_is = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_os);
				// The boolean reply is the whole result; the stream is released in the finally
				// block after being read.
				return _is.read_boolean();
			} catch (org.omg.CORBA.portable.ApplicationException _ex) {
				_is = (org.omg.CORBA_2_3.portable.InputStream) _ex.getInputStream();
				String _id = _is.read_string();
				if (_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
					throw (ServiceException) _is.read_value(serviceExceptionClass != null ? serviceExceptionClass : (serviceExceptionClass = loadClass("com.melreza.xmeta.exception.ServiceException")));
				}
				throw new UnexpectedException(_id);
			} catch (org.omg.CORBA.portable.RemarshalException _rm) {
				return isInTransaction();
			} catch (org.omg.CORBA.SystemException _ex) {
				throw Util.mapSystemException(_ex);
			} finally {
				_releaseReply(_is);
			}
		} else {
			org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("isInTransaction", transactionalBusinessClass != null ? transactionalBusinessClass : (transactionalBusinessClass = loadClass("com.melreza.xmeta.shared.ITransactionalBusiness")));
			if (_so == null) {
				// no local servant available, retry the call
				return isInTransaction();
			}
			try {
				// The servant's boolean is returned as is; primitives need no copying.
				return ((com.melreza.xmeta.shared.ITransactionalBusiness) _so.servant).isInTransaction();
			} catch (Throwable e) {
				Throwable e2 = (Throwable) Util.copyObject(e, _orb());
				if (e2 instanceof com.melreza.xmeta.exception.ServiceException)
					throw (com.melreza.xmeta.exception.ServiceException) e2;
				throw Util.wrapException(e2);
			} finally {
				_servant_postinvoke(_so);
			}
		}
	}

	/**
	 * remove declares only RemoveException besides RemoteException, so that is the only
	 * application exception id mapped.
	 */
	public void remove() throws RemoteException, RemoveException {
		if (!Util.isLocal(this)) {
			org.omg.CORBA_2_3.portable.InputStream _is = null;
			try {
				org.omg.CORBA.portable.OutputStream _os = _request("remove", true);
				_invoke(_os);
				return;
			} catch (org.omg.CORBA.portable.ApplicationException _ex) {
				_is = (org.omg.CORBA_2_3.portable.InputStream) _ex.getInputStream();
				String _id = _is.read_string();
				// RemoveException uses the javax.ejb repository id, unlike the service's own
				// exception ids above.
				if (_id.equals("IDL:javax/ejb/RemoveEx:1.0")) {
					throw (RemoveException) _is.read_value(removeExceptionClass != null ? removeExceptionClass : (removeExceptionClass = loadClass("javax.ejb.RemoveException")));
				}
				throw new UnexpectedException(_id);
			} catch (org.omg.CORBA.portable.RemarshalException _rm) {
				// After the retry returns, the method falls through to its end, since the remote
				// path has nothing left to do.
				remove();
			} catch (org.omg.CORBA.SystemException _ex) {
				throw Util.mapSystemException(_ex);
			} finally {
				_releaseReply(_is);
			}
		} else {
			org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("remove", ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = loadClass("javax.ejb.EJBObject")));
			if (_so == null) {
				// no local servant available, retry the call
				remove();
				return;
			}
			try {
				((javax.ejb.EJBObject) _so.servant).remove();
			} catch (Throwable e) {
				Throwable e2 = (Throwable) Util.copyObject(e, _orb());
				// A RemoveException thrown by the servant is rethrown as its copy; everything else
				// goes through Util.wrapException.
				if (e2 instanceof javax.ejb.RemoveException)
					throw (javax.ejb.RemoveException) e2;
				throw Util.wrapException(e2);
			} finally {
				_servant_postinvoke(_so);
			}
		}
	}
}
