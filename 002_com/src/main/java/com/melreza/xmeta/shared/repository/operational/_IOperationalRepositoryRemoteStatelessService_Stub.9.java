package com.melreza.xmeta.shared.repository.operational;
import com.melreza.xmeta.emf.util.EObjectMemento;
import com.melreza.xmeta.exception.ServiceException;
import com.melreza.xmeta.exception.data.DataAccessException;
import com.melreza.xmeta.locking.LockInfo;
import com.melreza.xmeta.shared.repository.IRepositoryBusiness;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;

import javax.ejb.EJBHome;
import javax.ejb.EJBObject;
import javax.ejb.Handle;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;
import org.omg.CORBA_2_3.portable.OutputStream;

/**
 * RMI-IIOP client stub. Each call goes either through a CORBA request to a remote object or, when
 * the object lives in the same ORB, straight to the local servant. Arguments and results are
 * copied in the local case so that callers keep pass-by-value semantics.
 */
public class _IOperationalRepositoryRemoteStatelessService_Stub extends Stub implements IOperationalRepositoryRemoteStatelessService {

    /**
     * Class objects are cached lazily in these fields and resolved by name through class$ on first
     * use. Two threads racing may both resolve a class, which only repeats the same lookup.
     */
    static Class class$javax$ejb$EJBHome;
    static Class class$javax$ejb$EJBObject;
    static Class class$javax$ejb$Handle;
    static Class class$com$melreza$xmeta$exception$ServiceException;
    static Class class$com$melreza$xmeta$exception$data$DataAccessException;
    static Class class$com$melreza$xmeta$shared$repository$IRepositoryBusiness;
    static Class class$com$melreza$xmeta$emf$util$EObjectMemento;
    static Class class$com$melreza$xmeta$locking$LockInfo;

    public EJBHome getEJBHome()
            throws RemoteException {
        try {
            // Retried when the request has to be remarshalled or no local servant is available.
            while (true) {
                if (!Util.isLocal(this)) {
                    org.omg.CORBA.portable.InputStream in = null;
                    try {
                        try {
                            in = _invoke(_request("_get_EJBHome", true));
                            // The EJBHome comes back as an object reference and is narrowed to the
                            // EJBHome class on read.
                            return (EJBHome) in.read_Object(class$javax$ejb$EJBHome != null
                                    ? class$javax$ejb$EJBHome
                                    : (class$javax$ejb$EJBHome = class$("javax.ejb.EJBHome")));
                        } catch (ApplicationException ex) {
                            in = ex.getInputStream();
                            // Neither getEJBHome nor getHandle declares an application exception.
                            // Any user exception the server sends is therefore reported only by
                            // its repository ID.
                            String _id = in.read_string();
                            throw new UnexpectedException (_id);
                        } catch (RemarshalException e) {
                            continue;
                        }
                    } catch (SystemException ex) {
                        throw Util.mapSystemException(ex);
                    } finally {
                        // The reply stream is released on every exit, including a retry. It is
                        // null when the request itself failed, and _releaseReply is handed that
                        // null.
                        _releaseReply(in);
                    }
                } else {
                    // Local dispatch for getEJBHome and getHandle is checked against EJBObject,
                    // the interface that declares both methods.
                    ServantObject so = _servant_preinvoke("_get_EJBHome",
                            class$javax$ejb$EJBObject != null ? class$javax$ejb$EJBObject
                            : (class$javax$ejb$EJBObject = class$("javax.ejb.EJBObject")));
                    if (so == null) {
                        continue;
                    }
                    try {
                        EJBHome originalReturn = ((EJBObject) so.servant).getEJBHome();
                        // The result is copied through the ORB, so a local caller gets its own
                        // instance rather than one the servant still holds.
                        return (EJBHome) Util.copyObject(originalReturn, _orb());
                    } catch (Throwable ex) {
                        Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
                        throw Util.wrapException(exCopy);
                    } finally {
                        _servant_postinvoke(so);
                    }
                }
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    public Handle getHandle()
            throws RemoteException {
        try {
            // Retried when the request has to be remarshalled or no local servant is available.
            while (true) {
                if (!Util.isLocal(this)) {
                    InputStream in = null;
                    try {
                        try {
                            in = (InputStream)_invoke(_request("_get_handle", true));
                            // A Handle is marshalled as an abstract interface, so the stream may
                            // carry either an object reference or a value. Reading it with
                            // read_Object would not accept the value form.
                            return (Handle) in.read_abstract_interface(class$javax$ejb$Handle != null
                                    ? class$javax$ejb$Handle
                                    : (class$javax$ejb$Handle = class$("javax.ejb.Handle")));
                        } catch (ApplicationException ex) {
                            in = (InputStream)ex.getInputStream();
                            String _id = in.read_string();
                            throw new UnexpectedException (_id);
                        } catch (RemarshalException e) {
                            continue;
                        }
                    } catch (SystemException ex) {
                        throw Util.mapSystemException(ex);
                    } finally {
                        _releaseReply(in);
                    }
                } else {
                    ServantObject so = _servant_preinvoke("_get_handle",
                            class$javax$ejb$EJBObject != null ? class$javax$ejb$EJBObject
                            : (class$javax$ejb$EJBObject = class$("javax.ejb.EJBObject")));
                    if (so == null) {
                        continue;
                    }
                    try {
                        Handle originalReturn = ((EJBObject) so.servant).getHandle();
                        return (Handle) Util.copyObject(originalReturn, _orb());
                    } catch (Throwable ex) {
                        Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
                        throw Util.wrapException(exCopy);
                    } finally {
                        _servant_postinvoke(so);
                    }
                }
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    public LockInfo getLockInfo(EObjectMemento memento)
        throws ServiceException, RemoteException, DataAccessException {
        try {
            // Retried when the request has to be remarshalled or no local servant is available.
            while (true) {
                if (!Util.isLocal(this)) {
                    InputStream in = null;
                    try {
                        try {
                            OutputStream out = (OutputStream)_request("getLockInfo", true);
                            out.write_value(memento,
                                    class$com$melreza$xmeta$emf$util$EObjectMemento != null
                                    ? class$com$melreza$xmeta$emf$util$EObjectMemento
                                    : (class$com$melreza$xmeta$emf$util$EObjectMemento = class$("com.melreza.xmeta.emf.util.EObjectMemento")));
                            in = (InputStream)_invoke(out);
                            return (LockInfo)in.read_value(class$com$melreza$xmeta$locking$LockInfo != null
                                    ? class$com$melreza$xmeta$locking$LockInfo
                                    : (class$com$melreza$xmeta$locking$LockInfo = class$("com.melreza.xmeta.locking.LockInfo")));
                        } catch (ApplicationException ex) {
                            in = (InputStream)ex.getInputStream();
                            String _id = in.read_string();
                            // Only these two repository IDs are turned back into the declared
                            // checked exceptions. Any other user exception reaches the caller as
                            // UnexpectedException carrying the ID. The strings have to match the
                            // IDs the server writes, so renaming an exception class on one side
                            // alone breaks this mapping.
                            if (_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
                                throw (ServiceException)in.read_value(class$com$melreza$xmeta$exception$ServiceException != null
                                        ? class$com$melreza$xmeta$exception$ServiceException
                                        : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
                            else if (_id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0"))
                                throw (DataAccessException)in.read_value(class$com$melreza$xmeta$exception$data$DataAccessException != null
                                        ? class$com$melreza$xmeta$exception$data$DataAccessException
                                        : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")));
                            else
                                throw new UnexpectedException (_id);
                        } catch (RemarshalException e) {
                            // A RemarshalException asks for the whole request to be rebuilt.
                            // Continuing the loop writes the memento into a fresh request. The
                            // finally block still releases any reply stream first.
                            continue;
                        }
                    } catch (SystemException ex) {
                        // CORBA system exceptions are translated into RemoteException subclasses,
                        // so callers only see the RMI exception types.
                        throw Util.mapSystemException(ex);
                    } finally {
                        _releaseReply(in);
                    }
                } else {
                    // A local dispatch to getLockInfo must name IRepositoryBusiness as the
                    // expected type, since the servant is cast to that interface below.
                    ServantObject so = _servant_preinvoke("getLockInfo",
                            class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null
                            ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness
                            : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
                    // A null ServantObject means the local servant can't be used for this call.
                    // The loop then retries, and Util.isLocal is evaluated again on each pass.
                    if (so == null) {
                        continue;
                    }
                    try {
                        // The argument is copied before the servant sees it. A servant that
                        // mutates the memento then cannot change the caller's object, which
                        // matches what a remote call would do.
                        EObjectMemento mementoCopy = (EObjectMemento) Util.copyObject(memento, _orb());
                        LockInfo originalReturn = ((IRepositoryBusiness) so.servant).getLockInfo(mementoCopy);
                        return (LockInfo) Util.copyObject(originalReturn, _orb());
                    } catch (Throwable ex) {
                        Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
                        // The declared checked exceptions are rethrown as themselves after
                        // copying. Everything else is wrapped by Util.wrapException, so an
                        // undeclared exception surfaces the way the remote path would report it.
                        if (exCopy instanceof ServiceException)
                            throw (ServiceException) exCopy;
                        if (exCopy instanceof DataAccessException)
                            throw (DataAccessException) exCopy;
                        throw Util.wrapException(exCopy);
                    } finally {
                        _servant_postinvoke(so);
                    }
                }
            }
        } catch (Throwable undeclared$) {
            // The outer catch routes every throwable through rethrow$. Declared exceptions thrown
            // above also pass through it.
            throw rethrow$(undeclared$);
        }
    }
}
