package com.melreza.xmeta.shared.repository;
import javax.ejb.EJBObject;
import javax.rmi.CORBA.Util;

import org.omg.CORBA_2_3.portable.InputStream;
import org.omg.CORBA_2_3.portable.OutputStream;

/**
 * RMI-IIOP client stub: each method either marshals a GIOP request to a remote servant or, when
 * the servant is in the same ORB, calls it directly with copy semantics so both paths behave
 * alike.
 */
public class _IAbstractRepositoryRemoteStatelessService_Stub extends
		javax.rmi.CORBA.Stub implements
		IAbstractRepositoryRemoteStatelessService {

	/**
	 * Class literals are resolved lazily through class$ and cached in these fields; a null field
	 * only means the lookup has not run yet.
	 */
	static Class class$javax$ejb$EJBObject;
	static Class class$com$melreza$xmeta$exception$ServiceException;
	static Class class$com$melreza$xmeta$shared$ITransactionalBusiness;
	static Class class$com$melreza$xmeta$shared$repository$IRepositoryBusiness;
	static Class class$com$melreza$xmeta$shared$repository$InternalMethodOptions;
	static Class class$java$lang$String;

	public boolean isEPackageRegistered(String arg0)
			throws com.melreza.xmeta.exception.ServiceException,
			java.rmi.RemoteException {
		// Retries after a remarshal or when no local servant is available.
		while (true) {
			if (!javax.rmi.CORBA.Util.isLocal(this)) {
				InputStream _in = null;
				try {
					try {
						OutputStream _out = (OutputStream) _request(
								"isEPackageRegistered", true);
						_out.write_value(
								arg0,
								(class$java$lang$String != null ? class$java$lang$String
										: (class$java$lang$String = class$("java.lang.String"))));
						_in = (InputStream) _invoke(_out);
						boolean _result = _in.read_boolean();
						return _result;
					} catch (org.omg.CORBA.portable.ApplicationException _ex) {
						_in = (InputStream) _ex.getInputStream();
						String _id = _in.read_string();
						// Only this repository id maps back to ServiceException; any other
						// application exception id surfaces as UnexpectedException, because the
						// method declares no other checked exception.
						if (_id
								.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
							throw (com.melreza.xmeta.exception.ServiceException) _in
									.read_value((class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException
											: (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException"))));
						} else {
							throw new java.rmi.UnexpectedException(_id);
						}
					} catch (org.omg.CORBA.portable.RemarshalException _rm) {
						// The ORB asks for the request to be rebuilt, for example after a location
						// forward, so the loop starts over and re-checks whether the target is
						// local.
						continue;
					}
				} catch (org.omg.CORBA.SystemException ex) {
					// CORBA system exceptions become RemoteException subclasses, so callers see
					// only the declared RMI exceptions.
					throw javax.rmi.CORBA.Util.mapSystemException(ex);
				} finally {
					// Runs on every exit, including return and continue; _in is still null when
					// the request failed before a reply arrived.
					_releaseReply(_in);
				}
			} else {
				// The servant lookup is keyed on the interface that declares the method, not on
				// the stub's own interface.
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke(
						"isEPackageRegistered",
						(class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness
								: (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness"))));
				// No local servant is available right now, so the loop retries and may fall back
				// to the remote path.
				if (_so == null) {
					continue;
				}
				try {
					// The String argument is passed without copying.
					IRepositoryBusiness _servant = (IRepositoryBusiness) _so.servant;
					boolean _result = _servant
							.isEPackageRegistered(((String) arg0));
					return _result;
				} catch (java.lang.Throwable _ex) {
					// The thrown exception is copied before it leaves the servant so the caller
					// cannot share state with it, just as if it had been unmarshalled from a
					// reply.
					java.lang.Throwable _exCopy = (java.lang.Throwable) javax.rmi.CORBA.Util
							.copyObject(_ex, _orb());
					if (_exCopy instanceof com.melreza.xmeta.exception.ServiceException) {
						throw (com.melreza.xmeta.exception.ServiceException) _exCopy;
					}
					// Anything other than ServiceException, including runtime errors, is wrapped
					// the way an RMI-IIOP remote call would report it.
					throw javax.rmi.CORBA.Util.wrapException(_exCopy);
				} finally {
					// Must pair with _servant_preinvoke on every path, or the ORB's per-call
					// servant state is left open.
					_servant_postinvoke(_so);
				}
			}
		}
	}

	public boolean isEPackageRegistered2(String arg0,
			com.melreza.xmeta.shared.repository.InternalMethodOptions arg1)
			throws com.melreza.xmeta.exception.ServiceException,
			java.rmi.RemoteException {
		// Retries after a remarshal or when no local servant is available.
		while (true) {
			if (!javax.rmi.CORBA.Util.isLocal(this)) {
				InputStream _in = null;
				try {
					try {
						OutputStream _out = (OutputStream) _request(
								"isEPackageRegistered2", true);
						// Arguments are written in declaration order; the server side reads them
						// back in the same order, so reordering breaks the call.
						_out.write_value(
								arg0,
								(class$java$lang$String != null ? class$java$lang$String
										: (class$java$lang$String = class$("java.lang.String"))));
						_out.write_value(
								arg1,
								(class$com$melreza$xmeta$shared$repository$InternalMethodOptions != null ? class$com$melreza$xmeta$shared$repository$InternalMethodOptions
										: (class$com$melreza$xmeta$shared$repository$InternalMethodOptions = class$("com.melreza.xmeta.shared.repository.InternalMethodOptions"))));
						_in = (InputStream) _invoke(_out);
						boolean _result = _in.read_boolean();
						return _result;
					} catch (org.omg.CORBA.portable.ApplicationException _ex) {
						_in = (InputStream) _ex.getInputStream();
						String _id = _in.read_string();
						if (_id
								.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
							throw (com.melreza.xmeta.exception.ServiceException) _in
									.read_value((class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException
											: (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException"))));
						} else {
							throw new java.rmi.UnexpectedException(_id);
						}
					} catch (org.omg.CORBA.portable.RemarshalException _rm) {
						continue;
					}
				} catch (org.omg.CORBA.SystemException ex) {
					throw javax.rmi.CORBA.Util.mapSystemException(ex);
				} finally {
					_releaseReply(_in);
				}
			} else {
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke(
						"isEPackageRegistered2",
						(class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness
								: (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness"))));
				if (_so == null) {
					continue;
				}
				try {
					IRepositoryBusiness _servant = (IRepositoryBusiness) _so.servant;
					// Both arguments are copied in one call so objects they share stay shared in
					// the copies, giving pass-by-value behaviour without ORB marshalling.
					Object[] _copies = javax.rmi.CORBA.Util.copyObjects(
							new Object[] { arg0, arg1 }, _orb());
					String arg0_copy = (String) _copies[0];
					InternalMethodOptions arg1_copy = (InternalMethodOptions) _copies[1];
					boolean _result = _servant.isEPackageRegistered2(
							((String) arg0_copy),
							((InternalMethodOptions) arg1_copy));
					return _result;
				} catch (java.lang.Throwable _ex) {
					java.lang.Throwable _exCopy = (java.lang.Throwable) javax.rmi.CORBA.Util
							.copyObject(_ex, _orb());
					if (_exCopy instanceof com.melreza.xmeta.exception.ServiceException) {
						throw (com.melreza.xmeta.exception.ServiceException) _exCopy;
					}
					throw javax.rmi.CORBA.Util.wrapException(_exCopy);
				} finally {
					_servant_postinvoke(_so);
				}
			}
		}
	}

	public boolean isIdentical(javax.ejb.EJBObject arg0)
			throws java.rmi.RemoteException {
		// Retries after a remarshal or when no local servant is available.
		while (true) {
			if (!javax.rmi.CORBA.Util.isLocal(this)) {
				org.omg.CORBA.portable.InputStream _in = null;
				try {
					try {
						org.omg.CORBA.portable.OutputStream _out = _request(
								"isIdentical", true);
						// The EJBObject is marshalled as an object reference, not by value.
						Util.writeRemoteObject(_out, (java.lang.Object) arg0);
						_in = _invoke(_out);
						boolean _result = _in.read_boolean();
						return _result;
					} catch (org.omg.CORBA.portable.ApplicationException _ex) {
						_in = _ex.getInputStream();
						String _id = _in.read_string();
						// isIdentical declares no application exception, so any reply id becomes
						// UnexpectedException.
						throw new java.rmi.UnexpectedException(_id);
					} catch (org.omg.CORBA.portable.RemarshalException _rm) {
						continue;
					}
				} catch (org.omg.CORBA.SystemException ex) {
					throw javax.rmi.CORBA.Util.mapSystemException(ex);
				} finally {
					_releaseReply(_in);
				}
			} else {
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke(
						"isIdentical",
						(class$javax$ejb$EJBObject != null ? class$javax$ejb$EJBObject
								: (class$javax$ejb$EJBObject = class$("javax.ejb.EJBObject"))));
				if (_so == null) {
					continue;
				}
				try {
					EJBObject _servant = (EJBObject) _so.servant;
					// The argument reference is copied so the servant sees the same form of
					// reference it would get over the wire.
					EJBObject arg0_copy = (EJBObject) javax.rmi.CORBA.Util
							.copyObject(arg0, _orb());
					boolean _result = _servant
							.isIdentical(((javax.ejb.EJBObject) arg0_copy));
					return _result;
				} catch (java.lang.Throwable _ex) {
					java.lang.Throwable _exCopy = (java.lang.Throwable) javax.rmi.CORBA.Util
							.copyObject(_ex, _orb());
					// No checked application exception is rethrown as is here; every failure is
					// wrapped.
					throw javax.rmi.CORBA.Util.wrapException(_exCopy);
				} finally {
					_servant_postinvoke(_so);
				}
			}
		}
	}

	public boolean isInTransaction()
			throws com.melreza.xmeta.exception.ServiceException,
			java.rmi.RemoteException {
		// Retries after a remarshal or when no local servant is available.
		while (true) {
			if (!javax.rmi.CORBA.Util.isLocal(this)) {
				InputStream _in = null;
				try {
					try {
						org.omg.CORBA.portable.OutputStream _out = _request(
								"isInTransaction", true);
						// Takes no arguments, so the request is sent with an empty body.
						_in = (InputStream) _invoke(_out);
						boolean _result = _in.read_boolean();
						return _result;
					} catch (org.omg.CORBA.portable.ApplicationException _ex) {
						_in = (InputStream) _ex.getInputStream();
						String _id = _in.read_string();
						if (_id
								.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
							throw (com.melreza.xmeta.exception.ServiceException) _in
									.read_value((class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException
											: (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException"))));
						} else {
							throw new java.rmi.UnexpectedException(_id);
						}
					} catch (org.omg.CORBA.portable.RemarshalException _rm) {
						continue;
					}
				} catch (org.omg.CORBA.SystemException ex) {
					throw javax.rmi.CORBA.Util.mapSystemException(ex);
				} finally {
					_releaseReply(_in);
				}
			} else {
				// Dispatched through ITransactionalBusiness, which declares isInTransaction.
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke(
						"isInTransaction",
						(class$com$melreza$xmeta$shared$ITransactionalBusiness != null ? class$com$melreza$xmeta$shared$ITransactionalBusiness
								: (class$com$melreza$xmeta$shared$ITransactionalBusiness = class$("com.melreza.xmeta.shared.ITransactionalBusiness"))));
				if (_so == null) {
					continue;
				}
				try {
					com.melreza.xmeta.shared.ITransactionalBusiness _servant = (com.melreza.xmeta.shared.ITransactionalBusiness) _so.servant;
					boolean _result = _servant.isInTransaction();
					return _result;
				} catch (java.lang.Throwable _ex) {
					java.lang.Throwable _exCopy = (java.lang.Throwable) javax.rmi.CORBA.Util
							.copyObject(_ex, _orb());
					if (_exCopy instanceof com.melreza.xmeta.exception.ServiceException) {
						throw (com.melreza.xmeta.exception.ServiceException) _exCopy;
					}
					throw javax.rmi.CORBA.Util.wrapException(_exCopy);
				} finally {
					_servant_postinvoke(_so);
				}
			}
		}
	}
}
