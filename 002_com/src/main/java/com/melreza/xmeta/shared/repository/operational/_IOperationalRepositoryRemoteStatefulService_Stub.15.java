package com.melreza.xmeta.shared.repository.operational;
import com.melreza.xmeta.exception.ServiceException;
import com.melreza.xmeta.shared.ITransactionalBusiness;
import com.melreza.xmeta.shared.repository.IRepositoryBusiness;
import com.melreza.xmeta.shared.repository.InternalMethodOptions;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import javax.ejb.EJBObject;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;
import org.omg.CORBA_2_3.portable.OutputStream;

/**
 * This client stub sends each call over IIOP when the target is remote. When the target is in the
 * same ORB, it calls the servant directly, copying arguments and exceptions to keep the same
 * isolation in both cases.
 */
public class _IOperationalRepositoryRemoteStatefulService_Stub extends Stub implements IOperationalRepositoryRemoteStatefulService {

    /**
     * These Class objects are null until first needed. Each use site fills its field on demand
     * through class$ and reuses it afterward.
     */
    static Class class$javax$ejb$EJBObject;
    static Class class$com$melreza$xmeta$exception$ServiceException;
    static Class class$com$melreza$xmeta$shared$ITransactionalBusiness;
    static Class class$com$melreza$xmeta$shared$repository$IRepositoryBusiness;
    static Class class$com$melreza$xmeta$shared$repository$InternalMethodOptions;
    static Class class$java$lang$String;

    // Each call loops: a remarshal request or a missing local servant makes it try again.
    public boolean isEPackageRegistered(String packageName) throws ServiceException, RemoteException {
        try {
            while (true) {
                if (!Util.isLocal(this)) {
                    InputStream _is = null;
                    try {
                        try {
                            OutputStream _os = (OutputStream) _request("isEPackageRegistered", true);
                            // Arguments go out in declaration order, and the server reads them in
                            // the same order. Reordering these writes changes the wire format.
                            _os.write_value(packageName, class$java$lang$String != null ? class$java$lang$String
                                    : (class$java$lang$String = class$("java.lang.String")));
                            _is = (InputStream) _invoke(_os);
                            // The reply body for this operation is a single boolean.
                            boolean _result = _is.read_boolean();
                            return _result;
                        } catch (ApplicationException _ex) {
                            _is = (InputStream) _ex.getInputStream();
                            String _id = _is.read_string();
                            // This repository id is the only application exception this method
                            // unmarshals as a ServiceException. Any other id becomes an
                            // UnexpectedException that carries the id as its message. The id must
                            // match the one the server writes, or ServiceExceptions surface as
                            // UnexpectedException.
                            if (_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
                                throw (ServiceException) _is.read_value(class$com$melreza$xmeta$exception$ServiceException != null
                                        ? class$com$melreza$xmeta$exception$ServiceException
                                        : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
                            }
                            else {
                                throw new UnexpectedException(_id);
                            }
                        } catch (RemarshalException _rx) {
                            // A RemarshalException means the request must be sent again, so the
                            // loop repeats with a fresh request. The finally block still releases
                            // this reply stream first.
                            continue;
                        }
                    } catch (SystemException _sysEx) {
                        // CORBA system exceptions are mapped to their RMI equivalents, so callers
                        // see RemoteException subclasses rather than raw CORBA types.
                        throw Util.mapSystemException(_sysEx);
                    } finally {
                        // _is stays null until a reply or an exception stream arrives, so this
                        // also runs when the request failed before any reply was read.
                        _releaseReply(_is);
                    }
                }
                // In the local path, a null ServantObject makes the loop go round again, and
                // Util.isLocal is checked anew on each pass. The call is then made remotely if the
                // object is no longer local.
                ServantObject _so = _servant_preinvoke("isEPackageRegistered",
                        class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null
                        ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness
                        : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
                if (_so != null) {
                    try {
                        // No argument copy is made here because the only argument is a String.
                        IRepositoryBusiness _self = (IRepositoryBusiness) _so.servant;
                        return _self.isEPackageRegistered(packageName);
                    } catch (Throwable _ex) {
                        // Exceptions from a local servant are copied the same way, so the caller
                        // gets an object the servant no longer holds. Only a ServiceException
                        // keeps its type; anything else goes to Util.wrapException.
                        Throwable _exCopy = (Throwable) Util.copyObject(_ex, _orb());
                        if (_exCopy instanceof ServiceException) {
                            throw (ServiceException) _exCopy;
                        }
                        throw Util.wrapException(_exCopy);
                    } finally {
                        // Postinvoke must pair with each successful preinvoke, whether the servant
                        // returns or throws.
                        _servant_postinvoke(_so);
                    }
                }
            }
        } catch (Throwable undeclared$) {
            // Every throwable escaping the loop, including the declared ServiceException and
            // RemoteException, passes through rethrow$.
            throw rethrow$(undeclared$);
        }
    }

    /**
     * This is the same exchange as isEPackageRegistered, with an extra InternalMethodOptions
     * argument marshalled after the package name. In the local path both arguments are copied
     * before the servant sees them.
     */
    public boolean isEPackageRegistered2(String packageName, InternalMethodOptions options) throws ServiceException, RemoteException {
        try {
            while (true) {
                if (!Util.isLocal(this)) {
                    InputStream _is = null;
                    try {
                        try {
                            OutputStream _os = (OutputStream) _request("isEPackageRegistered2", true);
                            _os.write_value(packageName, class$java$lang$String != null ? class$java$lang$String
                                    : (class$java$lang$String = class$("java.lang.String")));
                            // options is written after packageName to match the server's parameter
                            // order.
                            _os.write_value(options, class$com$melreza$xmeta$shared$repository$InternalMethodOptions != null
                                    ? class$com$melreza$xmeta$shared$repository$InternalMethodOptions
                                    : (class$com$melreza$xmeta$shared$repository$InternalMethodOptions = class$("com.melreza.xmeta.shared.repository.InternalMethodOptions")));
                            _is = (InputStream) _invoke(_os);
                            boolean _result = _is.read_boolean();
                            return _result;
                        } catch (ApplicationException _ex) {
                            _is = (InputStream) _ex.getInputStream();
                            String _id = _is.read_string();
                            if (_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
                                throw (ServiceException) _is.read_value(class$com$melreza$xmeta$exception$ServiceException != null
                                        ? class$com$melreza$xmeta$exception$ServiceException
                                        : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
                            }
                            else {
                                throw new UnexpectedException(_id);
                            }
                        } catch (RemarshalException _rx) {
                            continue;
                        }
                    } catch (SystemException _sysEx) {
                        throw Util.mapSystemException(_sysEx);
                    } finally {
                        _releaseReply(_is);
                    }
                }
                // The local servant is requested as IRepositoryBusiness, the interface that
                // declares this method.
                ServantObject _so = _servant_preinvoke("isEPackageRegistered2",
                        class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null
                        ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness
                        : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
                if (_so != null) {
                    try {
                        // Arguments are copied through the ORB before a local call, so the servant
                        // never shares the caller's String or InternalMethodOptions instances,
                        // just as if they had crossed the wire. A later change by either side to
                        // the options object cannot leak to the other.
                        Object[] _params = Util.copyObjects(new Object[]{packageName, options}, _orb());
                        String _packageNameCopy = (String) _params[0];
                        InternalMethodOptions _optionsCopy = (InternalMethodOptions) _params[1];
                        IRepositoryBusiness _self = (IRepositoryBusiness) _so.servant;
                        return _self.isEPackageRegistered2(_packageNameCopy, _optionsCopy);
                    } catch (Throwable _ex) {
                        Throwable _exCopy = (Throwable) Util.copyObject(_ex, _orb());
                        if (_exCopy instanceof ServiceException) {
                            throw (ServiceException) _exCopy;
                        }
                        throw Util.wrapException(_exCopy);
                    } finally {
                        _servant_postinvoke(_so);
                    }
                }
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * This checks identity against another EJBObject, which is sent as a remote object reference.
     * The local path calls the servant's own isIdentical with a copied argument.
     */
    public boolean isIdentical(EJBObject _ejbo) throws RemoteException {
        try {
            while (true) {
                if (!Util.isLocal(this)) {
                    org.omg.CORBA.portable.InputStream _is = null;
                    try {
                        try {
                            org.omg.CORBA.portable.OutputStream _os = _request("isIdentical", true);
                            // The argument is written as a remote object reference rather than as
                            // a value.
                            Util.writeRemoteObject(_os, _ejbo);
                            _is = _invoke(_os);
                            boolean _result = _is.read_boolean();
                            return _result;
                        } catch (ApplicationException _ex) {
                            _is = _ex.getInputStream();
                            String _id = _is.read_string();
                            // No application exception is declared for isIdentical, so any id read
                            // here is reported as an UnexpectedException.
                            throw new UnexpectedException(_id);
                        } catch (RemarshalException _rx) {
                            continue;
                        }
                    } catch (SystemException _sysEx) {
                        throw Util.mapSystemException(_sysEx);
                    } finally {
                        _releaseReply(_is);
                    }
                }
                // The local servant is requested as javax.ejb.EJBObject, since isIdentical comes
                // from that interface.
                ServantObject _so = _servant_preinvoke("isIdentical",
                        class$javax$ejb$EJBObject != null ? class$javax$ejb$EJBObject
                        : (class$javax$ejb$EJBObject = class$("javax.ejb.EJBObject")));
                if (_so != null) {
                    try {
                        // The EJBObject argument is copied before the local call for the same
                        // reason as the other arguments.
                        EJBObject _ejboCopy = (EJBObject) Util.copyObject(_ejbo, _orb());
                        EJBObject _self = (EJBObject) _so.servant;
                        return _self.isIdentical(_ejboCopy);
                    } catch (Throwable _ex) {
                        // isIdentical declares no ServiceException, so every local failure is
                        // copied and wrapped without a type check.
                        throw Util.wrapException((Throwable) Util.copyObject(_ex, _orb()));
                    } finally {
                        _servant_postinvoke(_so);
                    }
                }
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * This call takes no arguments, so only the operation name is sent, and the reply is a single
     * boolean. A ServiceException is handled the same way as in the other methods.
     */
    public boolean isInTransaction() throws ServiceException, RemoteException {
        try {
            while (true) {
                if (!Util.isLocal(this)) {
                    InputStream _is = null;
                    try {
                        try {
                            org.omg.CORBA.portable.OutputStream _os = _request("isInTransaction", true);
                            _is = (InputStream) _invoke(_os);
                            boolean _result = _is.read_boolean();
                            return _result;
                        } catch (ApplicationException _ex) {
                            _is = (InputStream) _ex.getInputStream();
                            String _id = _is.read_string();
                            if (_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
                                throw (ServiceException) _is.read_value(class$com$melreza$xmeta$exception$ServiceException != null
                                        ? class$com$melreza$xmeta$exception$ServiceException
                                        : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
                            }
                            else {
                                throw new UnexpectedException(_id);
                            }
                        } catch (RemarshalException _rx) {
                            continue;
                        }
                    } catch (SystemException _sysEx) {
                        throw Util.mapSystemException(_sysEx);
                    } finally {
                        _releaseReply(_is);
                    }
                }
                // The local servant is requested as ITransactionalBusiness, the interface that
                // declares isInTransaction.
                ServantObject _so = _servant_preinvoke("isInTransaction",
                        class$com$melreza$xmeta$shared$ITransactionalBusiness != null
                        ? class$com$melreza$xmeta$shared$ITransactionalBusiness
                        : (class$com$melreza$xmeta$shared$ITransactionalBusiness = class$("com.melreza.xmeta.shared.ITransactionalBusiness")));
                if (_so != null) {
                    try {
                        ITransactionalBusiness _self = (ITransactionalBusiness) _so.servant;
                        return _self.isInTransaction();
                    } catch (Throwable _ex) {
                        Throwable _exCopy = (Throwable) Util.copyObject(_ex, _orb());
                        if (_exCopy instanceof ServiceException) {
                            throw (ServiceException) _exCopy;
                        }
                        throw Util.wrapException(_exCopy);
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
