package com.melreza.xmeta.shared.repository;
import com.melreza.xmeta.emf.util.EObjectMemento;
import com.melreza.xmeta.exception.ServiceException;
import com.melreza.xmeta.exception.data.DataAccessException;
import com.melreza.xmeta.locking.LockInfo;
import java.rmi.RemoteException;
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
 * Client-side RMI-IIOP stub for IAbstractRepositoryRemoteStatelessService. Each method either
 * marshals the call over the ORB or, when the servant lives in the same ORB, calls it directly
 * while copying values so that pass-by-value semantics still hold.
 */
public class _IAbstractRepositoryRemoteStatelessService_Stub 
  extends Stub 
  implements IAbstractRepositoryRemoteStatelessService 
{
	// Class objects resolved lazily on first use
	static Class class$javax$ejb$EJBHome;
	static Class class$javax$ejb$EJBObject;
	static Class class$javax$ejb$Handle;
	static Class class$com$melreza$xmeta$exception$ServiceException;
	static Class class$com$melreza$xmeta$exception$data$DataAccessException;
	static Class class$com$melreza$xmeta$shared$repository$IRepositoryBusiness;
	static Class class$com$melreza$xmeta$emf$util$EObjectMemento;
	static Class class$com$melreza$xmeta$locking$LockInfo;

/**
	 * <p>Accessor representing the Home object for this Bean.</p>
	 *
	 * @return Home object for this Bean.
	 *
	 * @exception RemoteException.  A portable service abstraction for the
	 * underlying remote invocation protocol.
	 *
	 */
	public EJBHome getEJBHome() throws RemoteException {
		try {
			// The loop exists only for retries. Each pass re-checks isLocal, so a retry may switch
			// between the remote and the local path.
			while(true) {
				// The remote path is taken whenever the servant is not in this ORB. The local path
				// skips marshalling but must still copy arguments and results.
				if(!Util.isLocal(this)) {
					org.omg.CORBA.portable.InputStream _in = null;
					try {
						//////////////////////////////////////////////////
						// REMOTE INVOCATION
						//////////////////////////////////////////////////
						org.omg.CORBA.portable.OutputStream _out=_request("_get_EJBHome", true);
						_in = _invoke(_out);
						// EJBHome is a remote reference, so it is read with read_Object rather
						// than read_value.
						return (javax.ejb.EJBHome) _in.read_Object(com.melreza.xmeta.shared.repository._IAbstractRepositoryRemoteStatelessService_Stub.class$javax$ejb$EJBHome != null ? com.melreza.xmeta.shared.repository._IAbstractRepositoryRemoteStatelessService_Stub.class$javax$ejb$EJBHome : (com.melreza.xmeta.shared.repository._IAbstractRepositoryRemoteStatelessService_Stub.class$javax$ejb$EJBHome = com.melreza.xmeta.shared.repository._IAbstractRepositoryRemoteStatelessService_Stub.class$("javax.ejb.EJBHome")));
					} catch (org.omg.CORBA.portable.ApplicationException _exception) {
						// For an ApplicationException, the reply stream starts with the
						// exception's repository ID string. That ID must be read before any
						// exception body.
						_in = _exception.getInputStream();
						String _exception_id = _in.read_string();
						// getEJBHome declares no application exceptions, so any ID that arrives
						// here is reported as UnexpectedException.
						throw new UnexpectedException(_exception_id);
					} catch (org.omg.CORBA.portable.RemarshalException _exception) {
						// A RemarshalException means the request must be sent again. Continuing
						// rebuilds the request from scratch through _request.
						continue;
					} catch(org.omg.CORBA.SystemException _exception) {
						// CORBA system exceptions are translated into RemoteException subclasses
						// so callers see only RMI types.
						throw javax.rmi.CORBA.Util.mapSystemException(_exception);
					} finally {
						// The reply is released on every exit path, including when _in is still
						// null because _invoke failed.
						_releaseReply(_in);
					}
				} else {
					ServantObject _so = _servant_preinvoke("_get_EJBHome", com.melreza.xmeta.shared.repository._IAbstractRepositoryRemoteStatelessService_Stub.class$javax$ejb$EJBObject != null ? com.melreza.xmeta.shared.repository._IAbstractRepositoryRemoteStatelessService_Stub.class$javax$ejb$EJBObject : (com.melreza.xmeta.shared.repository._IAbstractRepositoryRemoteStatelessService_Stub.class$javax$ejb$EJBObject = com.melreza.xmeta.shared.repository._IAbstractRepositoryRemoteStatelessService_Stub.class$("javax.ejb.EJBObject")));
					if(_so == null) {
						// A null ServantObject means the servant cannot be used locally right now.
						// The loop retries, and it may then take the remote path.
						continue;
					}
					try {
						//////////////////////////////////////////////////
						// LOCAL INVOCATION
						//////////////////////////////////////////////////
						return (javax.ejb.EJBHome)(Util.copyObject(((EJBObject)_so.servant).getEJBHome(), _orb()));
					} catch(Throwable ex) {
						// The thrown exception is copied so that the caller never shares an object
						// with the servant, just as if it had come over the wire.
						Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
						throw Util.wrapException(exCopy);
					} finally {
						// Every successful preinvoke is paired with postinvoke, even when the
						// servant throws.
						_servant_postinvoke(_so);
					}
				}
			}
		} catch (Throwable undeclared$) {
			// Every Throwable from both paths, including declared exceptions, passes through
			// rethrow$ before it leaves this method.
			throw rethrow$(undeclared$);
		}
	}
/**
	 * <p>Accessor representing the Handle associated with this Bean.</p>
	 *
	 * @return Handle associated with this Bean.
	 *
	 * @exception RemoteException.  A portable service abstraction for the
	 * underlying remote invocation protocol.
	 *
	 */
	public Handle getHandle() throws RemoteException {
		try {
			while(true) {
				if(!Util.isLocal(this)) {
					InputStream _in = null;
					try {
						//////////////////////////////////////////////////
						// REMOTE INVOCATION
						//////////////////////////////////////////////////
						org.omg.CORBA.portable.OutputStream _out=_request("_get_handle", true);
						_in = (InputStream) _invoke(_out);
						// Handle is read as an abstract interface because it can arrive either as
						// a value or as an object reference.
						return (javax.ejb.Handle)_in.read_abstract_interface(com.melreza.xmeta.shared.repository._IAbstractRepositoryRemoteStatelessService_Stub.class$javax$ejb$Handle != null ? com.melreza.xmeta.shared.repository._IAbstractRepositoryRemoteStatelessService_Stub.class$javax$ejb$Handle : (com.melreza.xmeta.shared.repository._IAbstractRepositoryRemoteStatelessService_Stub.class$javax$ejb$Handle = com.melreza.xmeta.shared.repository._IAbstractRepositoryRemoteStatelessService_Stub.class$("javax.ejb.Handle")));
					} catch (org.omg.CORBA.portable.ApplicationException _exception) {
						_in = (InputStream) _exception.getInputStream();
						String _exception_id = _in.read_string();
						throw new UnexpectedException(_exception_id);
					} catch (org.omg.CORBA.portable.RemarshalException _exception) {
						continue;
					} catch(org.omg.CORBA.SystemException _exception) {
						throw javax.rmi.CORBA.Util.mapSystemException(_exception);
					} finally {
						_releaseReply(_in);
					}
				} else {
					ServantObject _so = _servant_preinvoke("_get_handle", com.melreza.xmeta.shared.repository._IAbstractRepositoryRemoteStatelessService_Stub.class$javax$ejb$EJBObject != null ? com.melreza.xmeta.shared.repository._IAbstractRepositoryRemoteStatelessService_Stub.class$javax$ejb$EJBObject : (com.melreza.xmeta.shared.repository._IAbstractRepositoryRemoteStatelessService_Stub.class$javax$ejb$EJBObject = com.melreza.xmeta.shared.repository._IAbstractRepositoryRemoteStatelessService_Stub.class$("javax.ejb.EJBObject")));
					if(_so == null) {
						continue;
					}
					try {
						//////////////////////////////////////////////////
						// LOCAL INVOCATION
						//////////////////////////////////////////////////
						return (javax.ejb.Handle)(Util.copyObject(((EJBObject)_so.servant).getHandle(), _orb()));
					} catch(Throwable ex) {
						Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
						throw Util.wrapException(exCopy);
					} finally {
						_servant_postinvoke(_so);
					}
				}
			}
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}
	public LockInfo getLockInfo(EObjectMemento emomnt) throws ServiceException, RemoteException, DataAccessException {
		try {
			while(true) {
				if(!Util.isLocal(this)) {
					InputStream _in = null;
					try {
						//////////////////////////////////////////////////
						// REMOTE INVOCATION
						//////////////////////////////////////////////////
						OutputStream _out=(OutputStream) _request("getLockInfo", true);
						// The memento is marshalled by value, so the server works on its own copy.
						_out.write_value(emomnt, com.melreza.xmeta.shared.repository._IAbstractRepositoryRemoteStatelessService_Stub.class$com$melreza$xmeta$emf$util$EObjectMemento != null ? com.melreza.xmeta.shared.repository._IAbstractRepositoryRemoteStatelessService_Stub.class$com$melreza$xmeta$emf$util$EObjectMemento : (com.melreza.xmeta.shared.repository._IAbstractRepositoryRemoteStatelessService_Stub.class$com$melreza$xmeta$emf$util$EObjectMemento = com.melreza.xmeta.shared.repository._IAbstractRepositoryRemoteStatelessService_Stub.class$("com.melreza.xmeta.emf.util.EObjectMemento")));
						_in = (InputStream) _invoke(_out);
						// LockInfo comes back by value. A null return is carried as a null value.
						return (com.melreza.xmeta.locking.LockInfo)_in.read_value(com.melreza.xmeta.shared.repository._IAbstractRepositoryRemoteStatelessService_Stub.class$com$melreza$xmeta$locking$LockInfo != null ? com.melreza.xmeta.shared.repository._IAbstractRepositoryRemoteStatelessService_Stub.class$com$melreza$xmeta$locking$LockInfo : (com.melreza.xmeta.shared.repository._IAbstractRepositoryRemoteStatelessService_Stub.class$com$melreza$xmeta$locking$LockInfo = com.melreza.xmeta.shared.repository._IAbstractRepositoryRemoteStatelessService_Stub.class$("com.melreza.xmeta.locking.LockInfo")));
					} catch (org.omg.CORBA.portable.ApplicationException _exception) {
						_in = (InputStream) _exception.getInputStream();
						String _exception_id = _in.read_string();
						// Only these two repository IDs are mapped back to the declared checked
						// exceptions. Each body is read with read_value after the ID.
						if(_exception_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
							throw (com.melreza.xmeta.exception.ServiceException)_in.read_value(com.melreza.xmeta.shared.repository._IAbstractRepositoryRemoteStatelessService_Stub.class$com$melreza$xmeta$exception$ServiceException != null ? com.melreza.xmeta.shared.repository._IAbstractRepositoryRemoteStatelessService_Stub.class$com$melreza$xmeta$exception$ServiceException : (com.melreza.xmeta.shared.repository._IAbstractRepositoryRemoteStatelessService_Stub.class$com$melreza$xmeta$exception$ServiceException = com.melreza.xmeta.shared.repository._IAbstractRepositoryRemoteStatelessService_Stub.class$("com.melreza.xmeta.exception.ServiceException")));
						else if(_exception_id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0"))
							throw (com.melreza.xmeta.exception.data.DataAccessException)_in.read_value(com.melreza.xmeta.shared.repository._IAbstractRepositoryRemoteStatelessService_Stub.class$com$melreza$xmeta$exception$data$DataAccessException != null ? com.melreza.xmeta.shared.repository._IAbstractRepositoryRemoteStatelessService_Stub.class$com$melreza$xmeta$exception$data$DataAccessException : (com.melreza.xmeta.shared.repository._IAbstractRepositoryRemoteStatelessService_Stub.class$com$melreza$xmeta$exception$data$DataAccessException = com.melreza.xmeta.shared.repository._IAbstractRepositoryRemoteStatelessService_Stub.class$("com.melreza.xmeta.exception.data.DataAccessException")));
						// Any other application exception ID becomes UnexpectedException, so
						// undeclared server exceptions never reach the caller in their original
						// type.
						throw new UnexpectedException(_exception_id);
					} catch (org.omg.CORBA.portable.RemarshalException _exception) {
						continue;
					} catch(org.omg.CORBA.SystemException _exception) {
						throw javax.rmi.CORBA.Util.mapSystemException(_exception);
					} finally {
						_releaseReply(_in);
					}
				} else {
					// The servant is requested as IRepositoryBusiness, and the cast below relies
					// on that type.
					ServantObject _so = _servant_preinvoke("getLockInfo", com.melreza.xmeta.shared.repository._IAbstractRepositoryRemoteStatelessService_Stub.class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? com.melreza.xmeta.shared.repository._IAbstractRepositoryRemoteStatelessService_Stub.class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (com.melreza.xmeta.shared.repository._IAbstractRepositoryRemoteStatelessService_Stub.class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = com.melreza.xmeta.shared.repository._IAbstractRepositoryRemoteStatelessService_Stub.class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
					if(_so == null) {
						continue;
					}
					try {
						//////////////////////////////////////////////////
						// LOCAL INVOCATION
						//////////////////////////////////////////////////
						EObjectMemento _ivm_emomnt = (EObjectMemento) Util.copyObject(emomnt, _orb());
						// The result is copied as well, so later changes on either side stay
						// invisible to the other.
						return (LockInfo)Util.copyObject(((IRepositoryBusiness)_so.servant).getLockInfo(_ivm_emomnt), _orb());
					} catch(Throwable ex) {
						Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
						// Declared checked exceptions are rethrown as their copies. Anything else
						// is wrapped by Util.wrapException.
						if(exCopy instanceof ServiceException)
							throw (ServiceException) exCopy;
						if(exCopy instanceof DataAccessException)
							throw (DataAccessException) exCopy;
						throw Util.wrapException(exCopy);
					} finally {
						_servant_postinvoke(_so);
					}
				}
			}
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}
}
