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

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;
import org.omg.CORBA_2_3.portable.OutputStream;

/**
 * RMI-IIOP client stub for the stateful repository service: each call goes over CORBA when the
 * target is remote, or straight to a co-located servant when Util.isLocal reports the object is in
 * this ORB.
 */
public class _IAbstractRepositoryRemoteStatefulService_Stub
    extends Stub
    implements IAbstractRepositoryRemoteStatefulService
{
    // Lazily resolved class literals, filled on first use through class$
    static Class class$javax$ejb$EJBHome;
    static Class class$javax$ejb$EJBObject;
    static Class class$javax$ejb$Handle;
    static Class class$com$melreza$xmeta$exception$ServiceException;
    static Class class$com$melreza$xmeta$exception$data$DataAccessException;
    static Class class$com$melreza$xmeta$shared$repository$IRepositoryBusiness;
    static Class class$com$melreza$xmeta$emf$util$EObjectMemento;
    static Class class$com$melreza$xmeta$locking$LockInfo;

    public EJBHome getEJBHome()
        throws RemoteException
    {
        if (! Util.isLocal(this)) {
            // RemarshalException means the request must be sent again, so the loop rebuilds and
            // resends it until a reply, an application exception or a system exception ends it.
            while(true) {
                org.omg.CORBA.portable.InputStream _in = null;
                try {
                    try {
                        org.omg.CORBA.portable.OutputStream _out = _request("_get_EJBHome",true);
                        _in = _invoke(_out);
                        EJBHome _result = (EJBHome)_in.read_Object(class$javax$ejb$EJBHome != null
                                ? class$javax$ejb$EJBHome
                                : (class$javax$ejb$EJBHome = class$("javax.ejb.EJBHome")));
                        return _result;
                    } catch(ApplicationException _ex) {
                        // A user exception reply starts with its repository id, which is read
                        // before anything else in the stream.
                        _in = _ex.getInputStream();
                        String _id = _in.read_string();
                        // This operation declares no application exceptions, so any id arriving
                        // here is reported as UnexpectedException.
                        throw new UnexpectedException(_id);
                    } catch(RemarshalException _rm) {
                        continue;
                    }
                } catch(SystemException _ex) {
                    // Converts the CORBA system exception into the matching RemoteException
                    // subtype for RMI callers.
                    throw Util.mapSystemException(_ex);
                } finally {
                    // Runs on every exit, including retries and thrown exceptions, so each reply
                    // stream is handed back to the ORB; _in may still be null if the request
                    // failed before a reply was read.
                    this._releaseReply(_in);
                }
            }
        } else {
            ServantObject _so = _servant_preinvoke("_get_EJBHome", class$javax$ejb$EJBObject != null
                    ? class$javax$ejb$EJBObject
                    : (class$javax$ejb$EJBObject = class$("javax.ejb.EJBObject")));
            // A null servant means local dispatch is not possible now; calling the method again
            // re-checks isLocal and may take the remote path.
            if (_so == null)  {
                // no local servant available, dispatch again
                return getEJBHome();
            }
            try {
                // The result is copied through the ORB so the caller gets by-value semantics and
                // shares no object with the servant.
                EJBHome _arg_copy = (EJBHome)Util.copyObject((EJBHome)((EJBObject)_so.servant).getEJBHome(), _orb());
                return _arg_copy;
            } catch(Throwable _ex) {
                // Exceptions are copied too so the caller does not share state with the servant;
                // wrapException rethrows RemoteException and unchecked throwables as they are and
                // wraps anything else.
                Throwable _exception = (Throwable)Util.copyObject(_ex, _orb());
                throw Util.wrapException(_exception);
            } finally {
                // Must be paired with every successful _servant_preinvoke, whether the call
                // returned or threw.
                _servant_postinvoke(_so);
            }
        }
    }

    public Handle getHandle()
        throws RemoteException
    {
        if (! Util.isLocal(this)) {
            while(true) {
                InputStream _in = null;
                try {
                    try {
                        org.omg.CORBA.portable.OutputStream _out = _request("_get_handle",true);
                        // The stream is cast to the CORBA 2.3 type because
                        // read_abstract_interface, needed for Handle, exists only there.
                        _in = (InputStream)_invoke(_out);
                        Handle _result = (Handle)_in.read_abstract_interface(class$javax$ejb$Handle != null
                                ? class$javax$ejb$Handle
                                : (class$javax$ejb$Handle = class$("javax.ejb.Handle")));
                        return _result;
                    } catch(ApplicationException _ex) {
                        _in = (InputStream)_ex.getInputStream();
                        String _id = _in.read_string();
                        throw new UnexpectedException(_id);
                    } catch(RemarshalException _rm) {
                        continue;
                    }
                } catch(SystemException _ex) {
                    throw Util.mapSystemException(_ex);
                } finally {
                    this._releaseReply(_in);
                }
            }
        } else {
            ServantObject _so = _servant_preinvoke("_get_handle", class$javax$ejb$EJBObject != null
                    ? class$javax$ejb$EJBObject
                    : (class$javax$ejb$EJBObject = class$("javax.ejb.EJBObject")));
            if (_so == null)  {
                // no local servant available, dispatch again
                return getHandle();
            }
            try {
                Handle _arg_copy = (Handle)Util.copyObject((Handle)((EJBObject)_so.servant).getHandle(), _orb());
                return _arg_copy;
            } catch(Throwable _ex) {
                Throwable _exception = (Throwable)Util.copyObject(_ex, _orb());
                throw Util.wrapException(_exception);
            } finally {
                _servant_postinvoke(_so);
            }
        }
    }

    public LockInfo getLockInfo( EObjectMemento memento)
        throws ServiceException, RemoteException, DataAccessException
    {
        if (! Util.isLocal(this)) {
            while(true) {
                InputStream _in = null;
                try {
                    try {
                        OutputStream _out = (OutputStream)_request("getLockInfo",true);
                        // The memento is written as a value type, so it is serialized by value
                        // rather than passed by reference.
                        _out.write_value(memento, class$com$melreza$xmeta$emf$util$EObjectMemento != null
                                ? class$com$melreza$xmeta$emf$util$EObjectMemento
                                : (class$com$melreza$xmeta$emf$util$EObjectMemento = class$("com.melreza.xmeta.emf.util.EObjectMemento")));
                        _in = (InputStream)_invoke(_out);
                        LockInfo _result = (LockInfo)_in.read_value(class$com$melreza$xmeta$locking$LockInfo != null
                                ? class$com$melreza$xmeta$locking$LockInfo
                                : (class$com$melreza$xmeta$locking$LockInfo = class$("com.melreza.xmeta.locking.LockInfo")));
                        return _result;
                    } catch(ApplicationException _ex) {
                        _in = (InputStream)_ex.getInputStream();
                        String _id = _in.read_string();
                        // The repository ids are matched exactly; only these two map back to the
                        // declared checked exceptions, and any other id becomes
                        // UnexpectedException.
                        if (_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
                            throw (ServiceException)_in.read_value(class$com$melreza$xmeta$exception$ServiceException != null
                                    ? class$com$melreza$xmeta$exception$ServiceException
                                    : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
                        } else
                        if (_id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0")) {
                            throw (DataAccessException)_in.read_value(class$com$melreza$xmeta$exception$data$DataAccessException != null
                                    ? class$com$melreza$xmeta$exception$data$DataAccessException
                                    : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")));
                        } else
                            throw new UnexpectedException(_id);

                    } catch(RemarshalException _rm) {
                        continue;
                    }
                } catch(SystemException _ex) {
                    throw Util.mapSystemException(_ex);
                } finally {
                    this._releaseReply(_in);
                }
            }
        } else {
            // The local path dispatches against IRepositoryBusiness, the type whose getLockInfo is
            // called on the servant below.
            ServantObject _so = _servant_preinvoke("getLockInfo", class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null
                    ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness
                    : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
            if (_so == null)  {
                // no local servant available, dispatch again
                return getLockInfo(memento);
            }
            try {
                // The argument is copied before the servant sees it so changes made by the servant
                // cannot reach the caller's memento.
                EObjectMemento mementoCopy = (EObjectMemento)Util.copyObject(memento, _orb());
                LockInfo __result = (LockInfo)Util.copyObject(((IRepositoryBusiness)_so.servant).getLockInfo(mementoCopy), _orb());
                return __result;
            } catch(Throwable _ex) {
                Throwable _exception = (Throwable)Util.copyObject(_ex, _orb());
                // Declared checked exceptions are rethrown as their own types, matching the remote
                // path; everything else goes through wrapException.
                if (_exception instanceof ServiceException) {
                    throw (ServiceException)_exception;
                }
                if (_exception instanceof DataAccessException) {
                    throw (DataAccessException)_exception;
                }
                throw Util.wrapException(_exception);
            } finally {
                _servant_postinvoke(_so);
            }
        }
    }
}
