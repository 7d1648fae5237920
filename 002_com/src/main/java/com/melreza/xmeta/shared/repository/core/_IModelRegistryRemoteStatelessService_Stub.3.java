package com.melreza.xmeta.shared.repository.core;

import com.melreza.xmeta.crud.RepositoryType;
import com.melreza.xmeta.exception.ServiceException;
import com.melreza.xmeta.exception.data.DataAccessException;
import com.melreza.xmeta.shared.repository.IModelRegistryBusiness;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.util.Collection;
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
 * Client stub for the model registry service. Each call is either marshalled over IIOP or made
 * directly on a co-located servant, with by-value copies.
 */
public class _IModelRegistryRemoteStatelessService_Stub extends Stub implements IModelRegistryRemoteStatelessService {

    /**
     * These fields are lazily filled caches of Class objects used for value marshalling. A null
     * value only means the class has not been looked up yet.
     */
    static Class class$com$melreza$xmeta$exception$ServiceException;
    static Class class$com$melreza$xmeta$exception$data$DataAccessException;
    static Class class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness;
    static Class class$com$melreza$xmeta$crud$RepositoryType;
    static Class class$java$util$Collection;

    /**
     * Returns the deployed models for the given repository type. It can throw DataAccessException,
     * ServiceException or RemoteException.
     */
    public java.util.Collection getAllDeployedModels(com.melreza.xmeta.crud.RepositoryType type)
            throws com.melreza.xmeta.exception.data.DataAccessException, com.melreza.xmeta.exception.ServiceException, RemoteException {
        try {
            // retried after a remarshal or when no local servant is available
            while (true) {
                if (!Util.isLocal(this)) {
                    InputStream in = null;
                    try {
                        try {
                            // The operation name carries the parameter type because
                            // getAllUpgradedModels is overloaded. The server tells the overloads
                            // apart only by this string.
                            OutputStream out = (OutputStream) _request("getAllDeployedModels__com_melreza_xmeta_crud_RepositoryType", true);
                            // The Class object is looked up by name only when the static field is
                            // still null, then cached in that field. A race between threads at
                            // worst repeats the lookup.
                            out.write_value(type, (class$com$melreza$xmeta$crud$RepositoryType != null) ? class$com$melreza$xmeta$crud$RepositoryType : (class$com$melreza$xmeta$crud$RepositoryType = class$("com.melreza.xmeta.crud.RepositoryType")));
                            in = (InputStream) _invoke(out);
                            Collection result = (Collection) in.read_value((class$java$util$Collection != null) ? class$java$util$Collection : (class$java$util$Collection = class$("java.util.Collection")));
                            return result;
                        } catch (ApplicationException ex) {
                            in = (InputStream) ex.getInputStream();
                            String id = in.read_string();
                            // The repository id read from the reply selects which declared
                            // exception to read from the stream. The ids must match the ones the
                            // server writes, or the reply ends up as UnexpectedException.
                            if (id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0")) throw (DataAccessException) in.read_value((class$com$melreza$xmeta$exception$data$DataAccessException != null) ? class$com$melreza$xmeta$exception$data$DataAccessException : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")));
                            if (id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) throw (ServiceException) in.read_value((class$com$melreza$xmeta$exception$ServiceException != null) ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
                            // An id that matches neither declared exception is reported with the
                            // id itself as the message.
                            throw new UnexpectedException(id);
                        } catch (RemarshalException ex) {
                            // A remarshal asks for the whole request to be built and sent again.
                            // The finally block releases any partial reply before the next pass.
                            continue;
                        }
                    } catch (SystemException ex) {
                        // CORBA system exceptions are turned into RemoteException subclasses, so
                        // callers deal only with the RMI exception types.
                        throw Util.mapSystemException(ex);
                    } finally {
                        // The reply stream is released whether the call returned, threw an
                        // application exception or failed. It is still null when _request or
                        // write_value fails before _invoke.
                        _releaseReply(in);
                    }
                } else {
                    ServantObject so = _servant_preinvoke("getAllDeployedModels__com_melreza_xmeta_crud_RepositoryType", (class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness != null) ? class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness : (class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness = class$("com.melreza.xmeta.shared.repository.IModelRegistryBusiness")));
                    // A null servant means the local path cannot be used for this attempt. The
                    // loop starts again and calls Util.isLocal again, which may then send the call
                    // remotely.
                    if (so == null) continue;
                    try {
                        // The argument is copied through the ORB before the local call, so the
                        // servant never shares the caller's instance. This keeps the same by-value
                        // meaning that a remote call gives.
                        RepositoryType tmp_type = (RepositoryType) Util.copyObject(type, _orb());
                        // The returned collection is also copied, so the caller and the servant
                        // never hold the same collection object, even when both run in one
                        // process.
                        Collection result = (Collection) Util.copyObject(((IModelRegistryBusiness) so.servant). getAllDeployedModels(tmp_type), _orb());
                        return result;
                    } catch (Throwable ex) {
                        // The thrown object is copied for the same reason as the result. Only the
                        // copy is tested and rethrown, so the caller never receives the servant's
                        // own exception instance.
                        Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
                        if (exCopy instanceof DataAccessException) throw (DataAccessException) exCopy;
                        if (exCopy instanceof ServiceException) throw (ServiceException) exCopy;
                        // Anything other than the two declared checked exceptions is passed to
                        // Util.wrapException, so this method throws only what its throws clause
                        // allows.
                        throw Util.wrapException(exCopy);
                    } finally {
                        // This runs on every local outcome, including a thrown exception, so each
                        // successful _servant_preinvoke is always paired with exactly one
                        // postinvoke.
                        _servant_postinvoke(so);
                    }
                }
            }
        } catch (Throwable undeclared) {
            // Every throwable escaping the retry loop goes through rethrow$, in both the remote
            // and local paths.
            throw rethrow$(undeclared);
        }
    }

    /**
     * Returns the upgraded models with no repository type filter.
     */
    public java.util.Collection getAllUpgradedModels()
            throws com.melreza.xmeta.exception.data.DataAccessException, com.melreza.xmeta.exception.ServiceException, RemoteException {
        try {
            // retried after a remarshal or when no local servant is available
            while (true) {
                if (!Util.isLocal(this)) {
                    InputStream in = null;
                    try {
                        try {
                            in = (InputStream) _invoke(_request("getAllUpgradedModels__", true));
                            Collection result = (Collection) in.read_value((class$java$util$Collection != null) ? class$java$util$Collection : (class$java$util$Collection = class$("java.util.Collection")));
                            return result;
                        } catch (ApplicationException ex) {
                            in = (InputStream) ex.getInputStream();
                            String id = in.read_string();
                            if (id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0")) throw (DataAccessException) in.read_value((class$com$melreza$xmeta$exception$data$DataAccessException != null) ? class$com$melreza$xmeta$exception$data$DataAccessException : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")));
                            if (id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) throw (ServiceException) in.read_value((class$com$melreza$xmeta$exception$ServiceException != null) ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
                            throw new UnexpectedException(id);
                        } catch (RemarshalException ex) {
                            continue;
                        }
                    } catch (SystemException ex) {
                        throw Util.mapSystemException(ex);
                    } finally {
                        _releaseReply(in);
                    }
                } else {
                    // The operation name passed here must match the remote one so that the local
                    // servant dispatches to the same overload.
                    ServantObject so = _servant_preinvoke("getAllUpgradedModels__", (class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness != null) ? class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness : (class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness = class$("com.melreza.xmeta.shared.repository.IModelRegistryBusiness")));
                    if (so == null) continue;
                    try {
                        Collection result = (Collection) Util.copyObject(((IModelRegistryBusiness) so.servant). getAllUpgradedModels(), _orb());
                        return result;
                    } catch (Throwable ex) {
                        Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
                        if (exCopy instanceof DataAccessException) throw (DataAccessException) exCopy;
                        if (exCopy instanceof ServiceException) throw (ServiceException) exCopy;
                        throw Util.wrapException(exCopy);
                    } finally {
                        _servant_postinvoke(so);
                    }
                }
            }
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    /**
     * Returns the upgraded models for the given repository type. It is sent under a different
     * operation name than the no-argument overload.
     */
    public java.util.Collection getAllUpgradedModels(com.melreza.xmeta.crud.RepositoryType type)
            throws com.melreza.xmeta.exception.data.DataAccessException, com.melreza.xmeta.exception.ServiceException, RemoteException {
        try {
            // retried after a remarshal or when no local servant is available
            while (true) {
                if (!Util.isLocal(this)) {
                    InputStream in = null;
                    try {
                        try {
                            OutputStream out = (OutputStream) _request("getAllUpgradedModels__com_melreza_xmeta_crud_RepositoryType", true);
                            out.write_value(type, (class$com$melreza$xmeta$crud$RepositoryType != null) ? class$com$melreza$xmeta$crud$RepositoryType : (class$com$melreza$xmeta$crud$RepositoryType = class$("com.melreza.xmeta.crud.RepositoryType")));
                            in = (InputStream) _invoke(out);
                            Collection result = (Collection) in.read_value((class$java$util$Collection != null) ? class$java$util$Collection : (class$java$util$Collection = class$("java.util.Collection")));
                            return result;
                        } catch (ApplicationException ex) {
                            in = (InputStream) ex.getInputStream();
                            String id = in.read_string();
                            if (id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0")) throw (DataAccessException) in.read_value((class$com$melreza$xmeta$exception$data$DataAccessException != null) ? class$com$melreza$xmeta$exception$data$DataAccessException : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")));
                            if (id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) throw (ServiceException) in.read_value((class$com$melreza$xmeta$exception$ServiceException != null) ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
                            throw new UnexpectedException(id);
                        } catch (RemarshalException ex) {
                            continue;
                        }
                    } catch (SystemException ex) {
                        throw Util.mapSystemException(ex);
                    } finally {
                        _releaseReply(in);
                    }
                } else {
                    ServantObject so = _servant_preinvoke("getAllUpgradedModels__com_melreza_xmeta_crud_RepositoryType", (class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness != null) ? class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness : (class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness = class$("com.melreza.xmeta.shared.repository.IModelRegistryBusiness")));
                    if (so == null) continue;
                    try {
                        RepositoryType tmp_type = (RepositoryType) Util.copyObject(type, _orb());
                        Collection result = (Collection) Util.copyObject(((IModelRegistryBusiness) so.servant). getAllUpgradedModels(tmp_type), _orb());
                        return result;
                    } catch (Throwable ex) {
                        Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
                        if (exCopy instanceof DataAccessException) throw (DataAccessException) exCopy;
                        if (exCopy instanceof ServiceException) throw (ServiceException) exCopy;
                        throw Util.wrapException(exCopy);
                    } finally {
                        _servant_postinvoke(so);
                    }
                }
            }
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

}
