package com.melreza.xmeta.shared.repository;

import com.melreza.xmeta.crud.RepositoryType;
import com.melreza.xmeta.exception.ServiceException;
import com.melreza.xmeta.exception.data.DataAccessException;
import com.melreza.xmeta.exception.usage.InvalidUsageException;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.util.Collection;

import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;
import org.omg.CORBA_2_3.portable.OutputStream;

/**
 * RMI-IIOP client stub for {@link IRemoteModelRegistryBusiness}. Calls go over the
 * wire, or straight to a local servant when one is available.
 */
public class _IRemoteModelRegistryBusiness_Stub extends Stub implements IRemoteModelRegistryBusiness {
    /**
     * These Class handles are filled on first use by the ternaries below, and are null until then.
     */
    static Class class$com$melreza$xmeta$exception$ServiceException;
    static Class class$java$lang$String;
    static Class class$com$melreza$xmeta$exception$usage$InvalidUsageException;
    static Class class$com$melreza$xmeta$exception$data$DataAccessException;
    static Class class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness;
    static Class class$com$melreza$xmeta$crud$RepositoryType;
    static Class class$java$util$Collection;

    @Override
    public Collection getModelArtifacts(String modelName, RepositoryType repositoryType) throws DataAccessException,
            InvalidUsageException, ServiceException, RemoteException {
        try {
            // Retried until a reply arrives; locality is re-checked on every pass.
            while (true) {
                if (!Util.isLocal(this)) {
                    InputStream input = null;
                    try {
                        // The operation name encodes the parameter types and must match the
                        // server's dispatch name exactly, or the call will not reach this
                        // overload. The second argument asks for a reply.
                        OutputStream out = (OutputStream) _request(
                                "getModelArtifacts__CORBA_WStringValue__com_melreza_xmeta_crud_RepositoryType", true);
                        // Values are written in parameter order, and the server reads them back in
                        // the same order.
                        out.write_value(modelName, class$java$lang$String != null ? class$java$lang$String
                                : (class$java$lang$String = class$("java.lang.String")));
                        out.write_value(repositoryType,
                                class$com$melreza$xmeta$crud$RepositoryType != null ? class$com$melreza$xmeta$crud$RepositoryType
                                        : (class$com$melreza$xmeta$crud$RepositoryType = class$("com.melreza.xmeta.crud.RepositoryType")));
                        input = (InputStream) _invoke(out);
                        Collection value = (Collection) input
                                .read_value(class$java$util$Collection != null ? class$java$util$Collection
                                        : (class$java$util$Collection = class$("java.util.Collection")));
                        return value;
                    } catch (ApplicationException ex) {
                        try {
                            input = (InputStream) ex.getInputStream();
                            String id = input.read_string();
                            // The reply begins with the exception's repository id, and only then
                            // its value. The id must be read before the body, and each literal
                            // must match what the server writes.
                            if (id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0"))
                                throw (DataAccessException) input
                                        .read_value(class$com$melreza$xmeta$exception$data$DataAccessException != null ? class$com$melreza$xmeta$exception$data$DataAccessException
                                                : (class$com$melreza$xmeta$exception$data$DataAccessException = class$(
                                                        "com.melreza.xmeta.exception.data.DataAccessException")));
                            if (id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0"))
                                throw (InvalidUsageException) input
                                        .read_value(class$com$melreza$xmeta$exception$usage$InvalidUsageException != null ? class$com$melreza$xmeta$exception$usage$InvalidUsageException
                                                : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$(
                                                        "com.melreza.xmeta.exception.usage.InvalidUsageException")));
                            if (id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
                                throw (ServiceException) input
                                        .read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException
                                                : (class$com$melreza$xmeta$exception$ServiceException = class$(
                                                        "com.melreza.xmeta.exception.ServiceException")));
                            // A repository id not declared by this operation becomes
                            // UnexpectedException carrying that id.
                            throw new UnexpectedException(id);
                        } catch (SystemException systemEx) {
                            throw Util.mapSystemException(systemEx);
                        }
                    } catch (RemarshalException remarshal) {
                    } catch (SystemException ex) {
                        throw Util.mapSystemException(ex);
                    } finally {
                        // This runs on every exit from the remote branch, including the remarshal
                        // retry. input is still null if the failure came before _invoke returned,
                        // and is then passed as is.
                        _releaseReply(input);
                    }
                } else {
                    ServantObject servantObject = _servant_preinvoke("getModelArtifacts__CORBA_WStringValue__com_melreza_xmeta_crud_RepositoryType",
                            class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness != null ? class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness
                                    : (class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness = class$("com.melreza.xmeta.shared.repository.IModelRegistryBusiness")));
                    // A null servant means no local call could be made here. The loop then
                    // re-checks Util.isLocal and may take the remote branch on the next pass.
                    if (servantObject != null) {
                        try {
                            // Arguments are copied through the ORB first so the servant never
                            // shares mutable state with the caller, keeping by-value semantics the
                            // same as the remote path.
                            Object[] callArgs = Util.copyObjects(new Object[] { modelName, repositoryType }, _orb());
                            String copiedModelName = (String) callArgs[0];
                            RepositoryType copiedRepositoryType = (RepositoryType) callArgs[1];
                            // The result is copied as well, so the caller cannot alter the
                            // servant's collection.
                            return (Collection) Util.copyObject(((IModelRegistryBusiness) servantObject.servant)
                                    .getModelArtifacts(copiedModelName, copiedRepositoryType), _orb());
                        } catch (Throwable t) {
                            // The thrown object is copied for the same reason. Only the declared
                            // checked types are rethrown as themselves; anything else is wrapped
                            // by Util.wrapException.
                            Throwable copy = (Throwable) Util.copyObject(t, _orb());
                            // The first matching instanceof wins. If one of these exception types
                            // extends another, the subclass check must stay first.
                            if (copy instanceof DataAccessException)
                                throw (DataAccessException) copy;
                            if (copy instanceof InvalidUsageException)
                                throw (InvalidUsageException) copy;
                            if (copy instanceof ServiceException)
                                throw (ServiceException) copy;
                            throw Util.wrapException(copy);
                        } finally {
                            // This is paired with _servant_preinvoke and runs on success and on
                            // failure, so the servant is always released.
                            _servant_postinvoke(servantObject);
                        }
                    }
                }
            }
        } catch (Throwable undeclared$) {
            // Every throwable from either path passes through rethrow$ before leaving the method.
            throw rethrow$(undeclared$);
        }
    }

    @Override
    public String getModelCurrentNsUriByModelName(String modelName) throws DataAccessException, ServiceException, RemoteException {
        try {
            while (true) {
                if (!Util.isLocal(this)) {
                    InputStream input = null;
                    try {
                        // This single-argument overload has its own operation name, distinct from
                        // the two-argument form.
                        OutputStream out = (OutputStream) _request("getModelCurrentNsUriByModelName__CORBA_WStringValue", true);
                        out.write_value(modelName, class$java$lang$String != null ? class$java$lang$String
                                : (class$java$lang$String = class$("java.lang.String")));
                        input = (InputStream) _invoke(out);
                        String value = (String) input
                                .read_value(class$java$lang$String != null ? class$java$lang$String
                                        : (class$java$lang$String = class$("java.lang.String")));
                        return value;
                    } catch (ApplicationException ex) {
                        try {
                            input = (InputStream) ex.getInputStream();
                            String id = input.read_string();
                            // Only DataAccessException and ServiceException are declared for this
                            // operation, so InvalidUsageException is not matched here.
                            if (id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0"))
                                throw (DataAccessException) input
                                        .read_value(class$com$melreza$xmeta$exception$data$DataAccessException != null ? class$com$melreza$xmeta$exception$data$DataAccessException
                                                : (class$com$melreza$xmeta$exception$data$DataAccessException = class$(
                                                        "com.melreza.xmeta.exception.data.DataAccessException")));
                            if (id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
                                throw (ServiceException) input
                                        .read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException
                                                : (class$com$melreza$xmeta$exception$ServiceException = class$(
                                                        "com.melreza.xmeta.exception.ServiceException")));
                            throw new UnexpectedException(id);
                        } catch (SystemException systemEx) {
                            throw Util.mapSystemException(systemEx);
                        }
                    } catch (RemarshalException remarshal) {
                    } catch (SystemException ex) {
                        throw Util.mapSystemException(ex);
                    } finally {
                        _releaseReply(input);
                    }
                } else {
                    ServantObject servantObject = _servant_preinvoke("getModelCurrentNsUriByModelName__CORBA_WStringValue",
                            class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness != null ? class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness
                                    : (class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness = class$("com.melreza.xmeta.shared.repository.IModelRegistryBusiness")));
                    if (servantObject != null) {
                        try {
                            // Unlike the other overloads, neither the argument nor the result is
                            // copied here. Both are Strings, which are immutable, so sharing them
                            // cannot leak changes.
                            return ((IModelRegistryBusiness) servantObject.servant).getModelCurrentNsUriByModelName(modelName);
                        } catch (Throwable t) {
                            // Thrown objects are still copied, because exceptions may hold mutable
                            // state.
                            Throwable copy = (Throwable) Util.copyObject(t, _orb());
                            if (copy instanceof DataAccessException)
                                throw (DataAccessException) copy;
                            if (copy instanceof ServiceException)
                                throw (ServiceException) copy;
                            throw Util.wrapException(copy);
                        } finally {
                            _servant_postinvoke(servantObject);
                        }
                    }
                }
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    @Override
    public String getModelCurrentNsUriByModelName(String modelName, RepositoryType repositoryType) throws DataAccessException,
            ServiceException, RemoteException {
        try {
            while (true) {
                if (!Util.isLocal(this)) {
                    InputStream input = null;
                    try {
                        OutputStream out = (OutputStream) _request(
                                "getModelCurrentNsUriByModelName__CORBA_WStringValue__com_melreza_xmeta_crud_RepositoryType", true);
                        out.write_value(modelName, class$java$lang$String != null ? class$java$lang$String
                                : (class$java$lang$String = class$("java.lang.String")));
                        out.write_value(repositoryType,
                                class$com$melreza$xmeta$crud$RepositoryType != null ? class$com$melreza$xmeta$crud$RepositoryType
                                        : (class$com$melreza$xmeta$crud$RepositoryType = class$("com.melreza.xmeta.crud.RepositoryType")));
                        input = (InputStream) _invoke(out);
                        String value = (String) input
                                .read_value(class$java$lang$String != null ? class$java$lang$String
                                        : (class$java$lang$String = class$("java.lang.String")));
                        return value;
                    } catch (ApplicationException ex) {
                        try {
                            input = (InputStream) ex.getInputStream();
                            String id = input.read_string();
                            if (id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0"))
                                throw (DataAccessException) input
                                        .read_value(class$com$melreza$xmeta$exception$data$DataAccessException != null ? class$com$melreza$xmeta$exception$data$DataAccessException
                                                : (class$com$melreza$xmeta$exception$data$DataAccessException = class$(
                                                        "com.melreza.xmeta.exception.data.DataAccessException")));
                            if (id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
                                throw (ServiceException) input
                                        .read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException
                                                : (class$com$melreza$xmeta$exception$ServiceException = class$(
                                                        "com.melreza.xmeta.exception.ServiceException")));
                            throw new UnexpectedException(id);
                        } catch (SystemException systemEx) {
                            throw Util.mapSystemException(systemEx);
                        }
                    } catch (RemarshalException remarshal) {
                    } catch (SystemException ex) {
                        throw Util.mapSystemException(ex);
                    } finally {
                        // This runs on every exit, retries included. input may be null if _invoke
                        // never returned.
                        _releaseReply(input);
                    }
                } else {
                    ServantObject servantObject = _servant_preinvoke("getModelCurrentNsUriByModelName__CORBA_WStringValue__com_melreza_xmeta_crud_RepositoryType",
                            class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness != null ? class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness
                                    : (class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness = class$("com.melreza.xmeta.shared.repository.IModelRegistryBusiness")));
                    if (servantObject != null) {
                        try {
                            // Both arguments are copied, as in getModelArtifacts. Only the result,
                            // a String, is returned without copying.
                            Object[] callArgs = Util.copyObjects(new Object[] { modelName, repositoryType }, _orb());
                            String copiedModelName = (String) callArgs[0];
                            RepositoryType copiedRepositoryType = (RepositoryType) callArgs[1];
                            return ((IModelRegistryBusiness) servantObject.servant).getModelCurrentNsUriByModelName(copiedModelName,
                                    copiedRepositoryType);
                        } catch (Throwable t) {
                            // Copied before the instanceof checks so the caller gets its own
                            // instance. The first matching type wins.
                            Throwable copy = (Throwable) Util.copyObject(t, _orb());
                            if (copy instanceof DataAccessException)
                                throw (DataAccessException) copy;
                            if (copy instanceof ServiceException)
                                throw (ServiceException) copy;
                            throw Util.wrapException(copy);
                        } finally {
                            _servant_postinvoke(servantObject);
                        }
                    }
                }
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }
}
