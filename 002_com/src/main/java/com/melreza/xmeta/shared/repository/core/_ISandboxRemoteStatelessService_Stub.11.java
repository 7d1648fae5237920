package com.melreza.xmeta.shared.repository.core;
import com.melreza.xmeta.crud.InternalQueryHandle;
import com.melreza.xmeta.exception.ServiceException;
import com.melreza.xmeta.exception.data.DataAccessException;
import com.melreza.xmeta.exception.usage.InvalidUsageException;
import com.melreza.xmeta.shared.repository.IRepositoryBusiness;
import com.melreza.xmeta.shared.repository.InternalMethodOptions;
import com.ibm.xmeta.sdk.common.ModelArtifact;
import java.rmi.RemoteException;
import java.util.Vector;
import javax.ejb.EJBObject;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.portable.ServantObject;

/**
 * Client-side RMI-IIOP stub for a remote object
 */
@SuppressWarnings("unchecked")
public class _ISandboxRemoteStatelessService_Stub extends Stub implements com.melreza.xmeta.shared.repository.core.ISandboxRemoteStatelessService {

    /**
     * Class objects cached on first use by the ternaries below; a null field means the lookup has
     * not run yet, and every later call reuses the stored value.
     */
    static Class class$javax$ejb$EJBObject;

    static Class class$com$melreza$xmeta$exception$ServiceException;

    static Class class$com$melreza$xmeta$crud$InternalQueryHandle;

    static Class class$com$melreza$xmeta$exception$data$DataAccessException;

    static Class class$com$melreza$xmeta$exception$usage$InvalidUsageException;

    static Class class$com$melreza$xmeta$shared$repository$IRepositoryBusiness;

    static Class class$com$melreza$xmeta$shared$repository$InternalMethodOptions;

    static Class class$java$util$Vector;

    static Class class$java$lang$String;

    static Class class$com$ibm$xmeta$sdk$common$ModelArtifact;

    /**
     * Forwards getModelArtifact2 over IIOP, or straight to a colocated servant when one is in the
     * same ORB. Each loop pass picks the path again.
     */
    public ModelArtifact getModelArtifact2(String arg1, String arg2, InternalMethodOptions arg3) throws ServiceException, RemoteException, InvalidUsageException, DataAccessException {
        try {
            // The loop exits only by return or throw. A RemarshalException, or a local servant
            // that cannot be obtained, sends control back here to try the call again.
            while (true) {
                // isLocal is checked on every pass, so a retry can switch between the remote and
                // local paths.
                if (!Util.isLocal(this)) {
                    org.omg.CORBA_2_3.portable.InputStream in = null;
                    try {
                        try {
                            // The true flag means a reply is expected, so _invoke blocks until the
                            // result or an exception arrives.
                            org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) this._request(
                                    "getModelArtifact2", true);
                            // Arguments must be written in the same order and with the same types
                            // that the server side reads them. Reordering these writes breaks the
                            // call.
                            _out.write_value(arg1, (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))));
                            _out.write_value(arg2, (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))));
                            _out.write_value(arg3, (class$com$melreza$xmeta$shared$repository$InternalMethodOptions != null
                                    ? class$com$melreza$xmeta$shared$repository$InternalMethodOptions
                                    : (class$com$melreza$xmeta$shared$repository$InternalMethodOptions = class$("com.melreza.xmeta.shared.repository.InternalMethodOptions"))));
                            in = (org.omg.CORBA_2_3.portable.InputStream) this._invoke(_out);
                            // A null result decodes as null, and the cast accepts it.
                            return (ModelArtifact) in.read_value((class$com$ibm$xmeta$sdk$common$ModelArtifact != null ? class$com$ibm$xmeta$sdk$common$ModelArtifact : (class$com$ibm$xmeta$sdk$common$ModelArtifact = class$("com.ibm.xmeta.sdk.common.ModelArtifact"))));

                        } catch (org.omg.CORBA.portable.ApplicationException ex) {
                            in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
                            // The reply begins with the repository id of the thrown exception. It
                            // must be read before the exception value itself.
                            String repositoryId = in.read_string();
                            // Only the three declared exception types are decoded. Any other id
                            // becomes an UnexpectedException that carries the id.
                            if (repositoryId.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
                                throw (ServiceException) in.read_value((class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException"))));
                            } else if (repositoryId.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0")) {
                                throw (InvalidUsageException) in.read_value((class$com$melreza$xmeta$exception$usage$InvalidUsageException != null ? class$com$melreza$xmeta$exception$usage$InvalidUsageException : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException"))));
                            } else if (repositoryId.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0")) {
                                throw (DataAccessException) in.read_value((class$com$melreza$xmeta$exception$data$DataAccessException != null ? class$com$melreza$xmeta$exception$data$DataAccessException : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException"))));
                            } else throw new java.rmi.UnexpectedException(repositoryId);

                        } catch (org.omg.CORBA.portable.RemarshalException ex) {
                            // retry the request
                        }
                    } catch (org.omg.CORBA.SystemException ex) {
                        // CORBA system exceptions, such as a lost connection, reach the caller as
                        // RemoteException.
                        throw Util.mapSystemException(ex);
                    } finally {
                        // The reply is released on every exit, including when in is still null
                        // because the request failed before a reply came back.
                        this._releaseReply(in);
                    }
                } else {
                    // Returns null when the servant is not local or does not implement
                    // IRepositoryBusiness. The loop then retries.
                    ServantObject _so = _servant_preinvoke("getModelArtifact2", (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness"))));
                    if (_so == null) continue;
                    try {
                        // Copying all arguments in one call keeps RMI pass-by-value semantics. It
                        // also keeps aliasing among them, so two identical references stay
                        // identical after the copy.
                        Object _arg_copies[] = Util.copyObjects(new Object[] {arg1, arg2, arg3}, _orb());
                        int _cnt = 0;
                        // The cast order must match the array order above.
                        arg1 = (String) _arg_copies[_cnt++];
                        arg2 = (String) _arg_copies[_cnt++];
                        arg3 = (InternalMethodOptions) _arg_copies[_cnt++];
                        // The result is copied too, so the caller never shares state with the
                        // servant.
                        return (ModelArtifact) Util.copyObject(((IRepositoryBusiness) _so.servant).getModelArtifact2(arg1, arg2, arg3), _orb());
                    } catch (Throwable _ex) {
                        // Exceptions are copied for the same reason. Only the declared types pass
                        // through unchanged.
                        _ex = (Throwable) Util.copyObject(_ex, _orb());
                        if (_ex instanceof com.melreza.xmeta.exception.ServiceException) throw (com.melreza.xmeta.exception.ServiceException) _ex;
                        if (_ex instanceof com.melreza.xmeta.exception.usage.InvalidUsageException) throw (com.melreza.xmeta.exception.usage.InvalidUsageException) _ex;
                        if (_ex instanceof com.melreza.xmeta.exception.data.DataAccessException) throw (com.melreza.xmeta.exception.data.DataAccessException) _ex;

                        // Any other throwable is rethrown in wrapped form through
                        // Util.wrapException.
                        throw Util.wrapException(_ex);
                    } finally {
                        this._servant_postinvoke(_so);
                    }
                }
            }
        } catch (Throwable undeclared$) {
            // rethrows the original exception unchanged
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Reads the EJB primary key through the IIOP attribute accessor _get_primaryKey.
     */
    public java.lang.Object getPrimaryKey() throws RemoteException {
        try {
            while (true) {
                if (!Util.isLocal(this)) {
                    org.omg.CORBA.portable.InputStream in = null;
                    try {
                        try {
                            org.omg.CORBA.portable.OutputStream _out = _request("_get_primaryKey", true);
                            in = _invoke(_out);
                            // The key comes back as a CORBA any, because its type is not fixed.
                            return Util.readAny(in);

                        } catch (org.omg.CORBA.portable.ApplicationException ex) {
                            in = ex.getInputStream();
                            String repositoryId = in.read_string();
                            // No application exceptions are declared here, so every one is
                            // unexpected.
                            throw new java.rmi.UnexpectedException(repositoryId);

                        } catch (org.omg.CORBA.portable.RemarshalException ex) {
                            // retry the request
                        }
                    } catch (org.omg.CORBA.SystemException ex) {
                        throw Util.mapSystemException(ex);
                    } finally {
                        this._releaseReply(in);
                    }
                } else {
                    // The local path checks for EJBObject rather than IRepositoryBusiness, because
                    // that is the interface that declares getPrimaryKey.
                    ServantObject _so = _servant_preinvoke("_get_primaryKey", (class$javax$ejb$EJBObject != null ? class$javax$ejb$EJBObject : (class$javax$ejb$EJBObject = class$("javax.ejb.EJBObject"))));
                    if (_so == null) continue;
                    try {
                        return Util.copyObject(((EJBObject) _so.servant).getPrimaryKey(), _orb());
                    } catch (Throwable _ex) {
                        // No checked exceptions are declared, so anything the servant throws is
                        // wrapped.
                        throw Util.wrapException((Throwable) Util.copyObject(_ex, _orb()));
                    } finally {
                        this._servant_postinvoke(_so);
                    }
                }
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Same pattern as getModelArtifact2, with one argument and two declared exceptions.
     */
    public java.util.Vector getQueryInputParameters(InternalQueryHandle arg1) throws ServiceException, RemoteException, InvalidUsageException {
        try {
            while (true) {
                if (!Util.isLocal(this)) {
                    org.omg.CORBA_2_3.portable.InputStream in = null;
                    try {
                        try {
                            org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) this._request("getQueryInputParameters", true);
                            // A null handle is written as a null value.
                            _out.write_value(arg1, (class$com$melreza$xmeta$crud$InternalQueryHandle != null ? class$com$melreza$xmeta$crud$InternalQueryHandle : (class$com$melreza$xmeta$crud$InternalQueryHandle = class$("com.melreza.xmeta.crud.InternalQueryHandle"))));
                            in = (org.omg.CORBA_2_3.portable.InputStream) this._invoke(_out);
                            return (Vector) in.read_value((class$java$util$Vector != null
                                    ? class$java$util$Vector
                                    : (class$java$util$Vector = class$("java.util.Vector"))));

                        } catch (org.omg.CORBA.portable.ApplicationException ex) {
                            in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
                            String repositoryId = in.read_string();
                            // DataAccessException is not declared for this operation. Its id would
                            // fall through to UnexpectedException.
                            if (repositoryId.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
                                throw (ServiceException) in.read_value((class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException"))));
                            } else if (repositoryId.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0")) {
                                throw (InvalidUsageException) in.read_value((class$com$melreza$xmeta$exception$usage$InvalidUsageException != null ? class$com$melreza$xmeta$exception$usage$InvalidUsageException : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException"))));
                            } else throw new java.rmi.UnexpectedException(repositoryId);
                        } catch (org.omg.CORBA.portable.RemarshalException ex) {
                            // retry the request
                        }
                    } catch (org.omg.CORBA.SystemException ex) {
                        throw Util.mapSystemException(ex);
                    } finally {
                        this._releaseReply(in);
                    }
                } else {
                    ServantObject _so = _servant_preinvoke("getQueryInputParameters", (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness"))));
                    if (_so == null) continue;
                    try {
                        // A single argument needs only copyObject. There is no aliasing among
                        // arguments to preserve.
                        arg1 = (InternalQueryHandle) Util.copyObject(arg1, _orb());
                        return (Vector) Util.copyObject(((IRepositoryBusiness) _so.servant).getQueryInputParameters(arg1), _orb());
                    } catch (Throwable _ex) {
                        _ex = (Throwable) Util.copyObject(_ex, _orb());
                        if (_ex instanceof com.melreza.xmeta.exception.ServiceException) throw (com.melreza.xmeta.exception.ServiceException) _ex;
                        if (_ex instanceof com.melreza.xmeta.exception.usage.InvalidUsageException) throw (com.melreza.xmeta.exception.usage.InvalidUsageException) _ex;

                        // Exceptions other than ServiceException and InvalidUsageException leave
                        // through Util.wrapException.
                        throw Util.wrapException(_ex);
                    } finally {
                        this._servant_postinvoke(_so);
                    }
                }
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

}
