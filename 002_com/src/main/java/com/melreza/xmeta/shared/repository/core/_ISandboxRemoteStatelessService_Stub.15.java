package com.melreza.xmeta.shared.repository.core;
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
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;
import org.omg.CORBA_2_3.portable.OutputStream;

/**
 * Client stub for ISandboxRemoteStatelessService over RMI-IIOP. Each call either marshals a
 * request to a remote object or, when the object lives in the same ORB, calls the servant directly
 * while keeping pass-by-value semantics.
 */
public class _ISandboxRemoteStatelessService_Stub extends Stub implements ISandboxRemoteStatelessService {
    /**
     * These Class fields start null and are filled on first use. Two threads racing to fill one
     * resolve the same class, so the race changes nothing.
     */
    static Class class$javax$ejb$EJBObject;
    static Class class$com$melreza$xmeta$exception$ServiceException;
    static Class class$com$melreza$xmeta$shared$ITransactionalBusiness;
    static Class class$com$melreza$xmeta$shared$repository$IRepositoryBusiness;
    static Class class$com$melreza$xmeta$shared$repository$InternalMethodOptions;
    static Class class$java$lang$String;

    public boolean isEPackageRegistered(String pArg0 )
    throws ServiceException, RemoteException  {
        try {
        // Decides per call between the marshalled remote path and the direct local-servant path.
        if (!Util.isLocal(this))  {
            InputStream _in = null;
            try {
                // The true flag asks for a reply. Arguments must be written in the same order the
                // server reads them.
                OutputStream _out = (OutputStream)this._request("isEPackageRegistered", true);
                _out.write_value(pArg0, (class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                _in = (InputStream)this._invoke(_out);
                boolean _ret = _in.read_boolean();
                return _ret;
            } catch (ApplicationException _ex) {
                _in = (InputStream)_ex.getInputStream();
                // The repository id comes first in the reply stream. Only the ServiceException id
                // maps to a declared exception; any other id becomes UnexpectedException.
                String _id = _in.read_string();
                if (_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
                    throw (ServiceException)_in.read_value((class$com$melreza$xmeta$exception$ServiceException != null) ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
                } else {
                    throw new UnexpectedException(_id);
                }
            } catch (SystemException _ex) {
                // CORBA system exceptions surface to callers as RemoteException subtypes.
                throw Util.mapSystemException(_ex);
            } catch (RemarshalException _ex) {
                // The ORB asked for the request to be sent again, so the whole call repeats. There
                // is no retry limit here.
                return isEPackageRegistered(pArg0);
            } finally {
                // Runs on every exit path, including when _invoke failed and _in is still null.
                this._releaseReply(_in);
            }
        } else {
            // The class passed is the interface that declares the method, so the servant is
            // checked against that type.
            ServantObject _so = _servant_preinvoke("isEPackageRegistered", (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null) ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
            // No local servant was granted. The call starts over, which tests Util.isLocal again.
            if (_so == null)  {
                return isEPackageRegistered(pArg0);
            }
            try  {
                boolean _result;
            try {
                // The String argument is passed without copying because Strings are immutable.
                _result = (( IRepositoryBusiness)_so.servant).isEPackageRegistered(pArg0);
                return _result;
            } catch (Throwable _ex) {
                // The exception is copied so the caller never shares an instance with the servant.
                // A copied ServiceException keeps its declared type; anything else is wrapped as a
                // RemoteException.
                Throwable ex = (Throwable)Util.copyObject(_ex, _orb());
                if ((ex instanceof com.melreza.xmeta.exception.ServiceException)) {
                    throw (com.melreza.xmeta.exception.ServiceException)ex;
                }
                throw Util.wrapException(ex);
            }

            } finally  {
                // Pairs with _servant_preinvoke and is reached only when a servant was obtained.
                _servant_postinvoke(_so);
            }
        }
        } catch (Throwable undeclared) {
            // Anything that escapes both paths goes through rethrow$.
            throw rethrow$(undeclared);
        }

    }

    public boolean isEPackageRegistered2(String pArg0 , com.melreza.xmeta.shared.repository.InternalMethodOptions pArg1 )
    throws ServiceException, RemoteException  {
        try {
        if (!Util.isLocal(this))  {
            InputStream _in = null;
            try {
                OutputStream _out = (OutputStream)this._request("isEPackageRegistered2", true);
                _out.write_value(pArg0, (class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                _out.write_value(pArg1, (( class$com$melreza$xmeta$shared$repository$InternalMethodOptions != null) ? class$com$melreza$xmeta$shared$repository$InternalMethodOptions  : (class$com$melreza$xmeta$shared$repository$InternalMethodOptions = class$("com.melreza.xmeta.shared.repository.InternalMethodOptions"))));
                _in = (InputStream)this._invoke(_out);
                boolean _ret = _in.read_boolean();
                return _ret;
            } catch (ApplicationException _ex) {
                _in = (InputStream)_ex.getInputStream();
                String _id = _in.read_string();
                if (_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
                    throw (ServiceException)_in.read_value((class$com$melreza$xmeta$exception$ServiceException != null) ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
                } else {
                    throw new UnexpectedException(_id);
                }
            } catch (SystemException _ex) {
                throw Util.mapSystemException(_ex);
            } catch (RemarshalException _ex) {
                return isEPackageRegistered2(pArg0, pArg1);
            } finally {
                this._releaseReply(_in);
            }
        } else {
            ServantObject _so = _servant_preinvoke("isEPackageRegistered2", (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null) ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
            if (_so == null)  {
                return isEPackageRegistered2(pArg0, pArg1);
            }
            try  {
                boolean _result;
            try {
                // Copying both arguments in one call keeps the servant from changing the caller's
                // objects. It also keeps any object shared between the two arguments shared in the
                // copies.
                Object [] _args = new Object[] { pArg0, pArg1};
                _args = Util.copyObjects(_args, _orb());
                String _tmp0 = (String)_args[0];
                com.melreza.xmeta.shared.repository.InternalMethodOptions _tmp1 = (com.melreza.xmeta.shared.repository.InternalMethodOptions)_args[1];
                _result = (( IRepositoryBusiness)_so.servant).isEPackageRegistered2(_tmp0, _tmp1);
                return _result;
            } catch (Throwable _ex) {
                Throwable ex = (Throwable)Util.copyObject(_ex, _orb());
                if ((ex instanceof com.melreza.xmeta.exception.ServiceException)) {
                    throw (com.melreza.xmeta.exception.ServiceException)ex;
                }
                throw Util.wrapException(ex);
            }

            } finally  {
                _servant_postinvoke(_so);
            }
        }
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }

    }

    public boolean isIdentical(EJBObject pArg0 )
    throws RemoteException  {
        try {
        if (!Util.isLocal(this))  {
            org.omg.CORBA.portable.InputStream _in = null;
            try {
                org.omg.CORBA.portable.OutputStream _out = this._request("isIdentical", true);
                // The EJBObject is written as a remote reference, not by value.
                javax.rmi.CORBA.Util.writeRemoteObject(_out, pArg0);
                _in = this._invoke(_out);
                boolean _ret = _in.read_boolean();
                return _ret;
            } catch (ApplicationException _ex) {
                _in = _ex.getInputStream();
                // isIdentical declares no application exceptions, so every repository id here
                // becomes UnexpectedException.
                String _id = _in.read_string();
                throw new UnexpectedException(_id);
            } catch (SystemException _ex) {
                throw Util.mapSystemException(_ex);
            } catch (RemarshalException _ex) {
                return isIdentical(pArg0);
            } finally {
                this._releaseReply(_in);
            }
        } else {
            ServantObject _so = _servant_preinvoke("isIdentical", (class$javax$ejb$EJBObject != null) ? class$javax$ejb$EJBObject : (class$javax$ejb$EJBObject = class$("javax.ejb.EJBObject")));
            if (_so == null)  {
                return isIdentical(pArg0);
            }
            try  {
                boolean _result;
            try {
                // The argument is copied so the servant sees a reference, as it would across the
                // wire.
                javax.ejb.EJBObject _tmp0 = (javax.ejb.EJBObject)Util.copyObject(pArg0, _orb());
                _result = (( EJBObject)_so.servant).isIdentical(_tmp0);
                return _result;
            } catch (Throwable _ex) {
                Throwable ex = (Throwable)Util.copyObject(_ex, _orb());
                // isIdentical declares no ServiceException, so every servant exception is wrapped.
                throw Util.wrapException(ex);
            }

            } finally  {
                _servant_postinvoke(_so);
            }
        }
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }

    }

    public boolean isInTransaction()
    throws ServiceException, RemoteException  {
        try {
        if (!Util.isLocal(this))  {
            InputStream _in = null;
            try {
                // There are no arguments, so the request is sent as soon as it is created.
                _in = (InputStream)this._invoke(this._request("isInTransaction", true));
                boolean _ret = _in.read_boolean();
                return _ret;
            } catch (ApplicationException _ex) {
                _in = (InputStream)_ex.getInputStream();
                String _id = _in.read_string();
                if (_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
                    throw (ServiceException)_in.read_value((class$com$melreza$xmeta$exception$ServiceException != null) ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
                } else {
                    throw new UnexpectedException(_id);
                }
            } catch (SystemException _ex) {
                throw Util.mapSystemException(_ex);
            } catch (RemarshalException _ex) {
                return isInTransaction();
            } finally {
                this._releaseReply(_in);
            }
        } else {
            // This method is dispatched through ITransactionalBusiness, not IRepositoryBusiness.
            ServantObject _so = _servant_preinvoke("isInTransaction", (class$com$melreza$xmeta$shared$ITransactionalBusiness != null) ? class$com$melreza$xmeta$shared$ITransactionalBusiness : (class$com$melreza$xmeta$shared$ITransactionalBusiness = class$("com.melreza.xmeta.shared.ITransactionalBusiness")));
            if (_so == null)  {
                return isInTransaction();
            }
            try  {
                boolean _result;
            try {
                _result = (( ITransactionalBusiness)_so.servant).isInTransaction();
                return _result;
            } catch (Throwable _ex) {
                Throwable ex = (Throwable)Util.copyObject(_ex, _orb());
                if ((ex instanceof com.melreza.xmeta.exception.ServiceException)) {
                    throw (com.melreza.xmeta.exception.ServiceException)ex;
                }
                throw Util.wrapException(ex);
            }

            } finally  {
                _servant_postinvoke(_so);
            }
        }
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }

    }

}
