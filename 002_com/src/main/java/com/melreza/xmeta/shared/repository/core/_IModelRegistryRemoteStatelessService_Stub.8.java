package com.melreza.xmeta.shared.repository.core;

import com.melreza.xmeta.crud.RepositoryType;
import com.melreza.xmeta.exception.ServiceException;
import com.melreza.xmeta.exception.data.DataAccessException;
import com.melreza.xmeta.exception.usage.InvalidUsageException;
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
 * Client stub for IModelRegistryRemoteStatelessService over RMI-IIOP. Each method either sends a
 * request through the ORB or, when the target is in the same process, calls the servant directly.
 * The local path copies values so that either path gives the caller the same results.
 */
public class _IModelRegistryRemoteStatelessService_Stub extends Stub
        implements IModelRegistryRemoteStatelessService {
    /**
     * Class objects are filled in on first use by the "x != null ? x : (x = class$(...))" pattern
     * and reused afterwards. If two threads race, each may assign, which only repeats the lookup.
     */
    static Class class$com$melreza$xmeta$exception$ServiceException;
    static Class class$java$lang$String;
    static Class class$com$melreza$xmeta$exception$usage$InvalidUsageException;
    static Class class$com$melreza$xmeta$exception$data$DataAccessException;
    static Class class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness;
    static Class class$java$util$Collection;
    static Class class$com$melreza$xmeta$crud$RepositoryType;

    /**
     * Fetches the deployment history for one namespace URI. This overload writes only the string;
     * the two-argument overload uses a different operation name.
     */
    public Collection getModelDeploymentHistoryByNsUri(String paramString)
            throws DataAccessException, InvalidUsageException, ServiceException,
            RemoteException {
        // Every Throwable leaving the loop, including the declared checked exceptions, passes
        // through rethrow$ before reaching the caller.
        try {
            // repeat until a reply or a local servant is obtained
            while (true) {
                // Util.isLocal is checked again on every pass of the loop. A retry can therefore
                // switch between the remote and the local path.
                if (!Util.isLocal(this)) {
                    InputStream localInputStream = null;
                    try {
                        try {
                            // The operation name encodes the parameter types and must match the
                            // name the server dispatches on. The true flag asks for a reply.
                            OutputStream localOutputStream = (OutputStream) _request(
                                    "getModelDeploymentHistoryByNsUri__CORBA_WStringValue",
                                    true);
                            // Values are written in parameter order, and the server reads them in
                            // that same order.
                            localOutputStream
                                    .write_value(paramString,
                                            class$java$lang$String != null ? class$java$lang$String
                                                    : (class$java$lang$String = class$(
                                                            "java.lang.String")));

                            localInputStream = (InputStream) _invoke(localOutputStream);
                            // The reply is read as a value of type Collection, and the cast
                            // assumes the server sent one.
                            Collection localCollection = (Collection) localInputStream
                                    .read_value(class$java$util$Collection != null ? class$java$util$Collection
                                            : (class$java$util$Collection = class$(
                                                    "java.util.Collection")));

                            return localCollection;
                        } catch (ApplicationException localApplicationException) {
                            localInputStream = (InputStream) localApplicationException
                                    .getInputStream();
                            // The repository id must be read before the exception body, because
                            // the id is what selects the class used for read_value.
                            String str = localInputStream.read_string();
                            // Ids are matched by exact string equality. A changed id on the server
                            // falls through to UnexpectedException.
                            if (str.equals(
                                    "IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0"))

                                throw ((DataAccessException) localInputStream.read_value(
                                        class$com$melreza$xmeta$exception$data$DataAccessException != null ? class$com$melreza$xmeta$exception$data$DataAccessException
                                                : (class$com$melreza$xmeta$exception$data$DataAccessException = class$(
                                                        "com.melreza.xmeta.exception.data.DataAccessException"))));

                            if (str.equals(
                                    "IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0"))

                                throw ((InvalidUsageException) localInputStream.read_value(
                                        class$com$melreza$xmeta$exception$usage$InvalidUsageException != null ? class$com$melreza$xmeta$exception$usage$InvalidUsageException
                                                : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$(
                                                        "com.melreza.xmeta.exception.usage.InvalidUsageException"))));

                            if (str.equals(
                                    "IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))

                                throw ((ServiceException) localInputStream.read_value(
                                        class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException
                                                : (class$com$melreza$xmeta$exception$ServiceException = class$(
                                                        "com.melreza.xmeta.exception.ServiceException"))));

                            // Any application exception with an unrecognised id becomes an
                            // UnexpectedException carrying that id as its message.
                            throw new UnexpectedException(str);
                        } catch (RemarshalException localRemarshalException) {
                            // the request is sent again
                        }
                    } catch (SystemException localSystemException) {
                        // CORBA system exceptions are converted to RemoteException subclasses,
                        // which keeps the RemoteException contract of the interface.
                        throw Util.mapSystemException(localSystemException);
                    } finally {
                        // This runs on every exit, including a RemarshalException retry, so each
                        // attempt releases its reply stream before the next request. The stream is
                        // still null when the failure came before a reply.
                        _releaseReply(localInputStream);
                    }
                } else {
                    // A null result means the local call cannot go ahead now. The loop then starts
                    // over and checks isLocal again.
                    ServantObject localServantObject = _servant_preinvoke(
                            "getModelDeploymentHistoryByNsUri__CORBA_WStringValue",
                            class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness != null ? class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness
                                    : (class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness = class$(
                                            "com.melreza.xmeta.shared.repository.IModelRegistryBusiness")));

                    if (localServantObject != null) {
                        try {
                            // The result is copied through the ORB so the caller never shares a
                            // mutable object with the servant, as with a remote call.
                            Collection localCollection1 = (Collection) Util
                                    .copyObject(
                                            ((IModelRegistryBusiness) localServantObject.servant)

                                                    .getModelDeploymentHistoryByNsUri(
                                                            paramString),
                                            _orb());

                            return localCollection1;
                        } catch (Throwable localThrowable) {
                            // The exception is copied for the same reason as the result. The
                            // instanceof checks then rethrow the declared types unchanged.
                            Throwable localThrowable1 = (Throwable) Util.copyObject(
                                    localThrowable, _orb());

                            if ((localThrowable1 instanceof DataAccessException)) {
                                throw ((DataAccessException) localThrowable1);
                            }

                            if ((localThrowable1 instanceof InvalidUsageException)) {
                                throw ((InvalidUsageException) localThrowable1);
                            }

                            if ((localThrowable1 instanceof ServiceException)) {
                                throw ((ServiceException) localThrowable1);
                            }

                            // Anything that is not a declared exception is wrapped by
                            // Util.wrapException rather than thrown as is.
                            throw Util.wrapException(localThrowable1);
                        } finally {
                            // Every successful _servant_preinvoke is paired with this call,
                            // whether the servant returned or threw.
                            _servant_postinvoke(localServantObject);
                        }
                    }
                }
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Overload taking a RepositoryType. Its operation name lists both parameter types, so it is a
     * separate server operation from the one-argument form.
     */
    public Collection getModelDeploymentHistoryByNsUri(String paramString,
            RepositoryType paramRepositoryType)
            throws DataAccessException, InvalidUsageException, ServiceException,
            RemoteException {
        // As in the other methods, every Throwable leaving the loop goes through rethrow$.
        try {
            // repeat until a reply or a local servant is obtained
            while (true) {
                // Local or remote is decided again on each pass, so a retry may take the other
                // path.
                if (!Util.isLocal(this)) {
                    InputStream localInputStream = null;
                    try {
                        try {
                            // The name must match the server's name for this two-parameter
                            // overload.
                            OutputStream localOutputStream = (OutputStream) _request(
                                    "getModelDeploymentHistoryByNsUri__CORBA_WStringValue__com_melreza_xmeta_crud_RepositoryType",
                                    true);
                            localOutputStream
                                    .write_value(paramString,
                                            class$java$lang$String != null ? class$java$lang$String
                                                    : (class$java$lang$String = class$(
                                                            "java.lang.String")));

                            // The RepositoryType is written after the string, matching the order
                            // the server reads them.
                            localOutputStream
                                    .write_value(paramRepositoryType,
                                            class$com$melreza$xmeta$crud$RepositoryType != null ? class$com$melreza$xmeta$crud$RepositoryType
                                                    : (class$com$melreza$xmeta$crud$RepositoryType = class$(
                                                            "com.melreza.xmeta.crud.RepositoryType")));

                            localInputStream = (InputStream) _invoke(localOutputStream);
                            Collection localCollection = (Collection) localInputStream
                                    .read_value(class$java$util$Collection != null ? class$java$util$Collection
                                            : (class$java$util$Collection = class$(
                                                    "java.util.Collection")));

                            return localCollection;
                        } catch (ApplicationException localApplicationException) {
                            localInputStream = (InputStream) localApplicationException
                                    .getInputStream();
                            // The repository id comes first in the exception stream and selects
                            // the class to read.
                            String str = localInputStream.read_string();
                            if (str.equals(
                                    "IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0"))

                                throw ((DataAccessException) localInputStream.read_value(
                                        class$com$melreza$xmeta$exception$data$DataAccessException != null ? class$com$melreza$xmeta$exception$data$DataAccessException
                                                : (class$com$melreza$xmeta$exception$data$DataAccessException = class$(
                                                        "com.melreza.xmeta.exception.data.DataAccessException"))));

                            if (str.equals(
                                    "IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0"))

                                throw ((InvalidUsageException) localInputStream.read_value(
                                        class$com$melreza$xmeta$exception$usage$InvalidUsageException != null ? class$com$melreza$xmeta$exception$usage$InvalidUsageException
                                                : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$(
                                                        "com.melreza.xmeta.exception.usage.InvalidUsageException"))));

                            if (str.equals(
                                    "IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))

                                throw ((ServiceException) localInputStream.read_value(
                                        class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException
                                                : (class$com$melreza$xmeta$exception$ServiceException = class$(
                                                        "com.melreza.xmeta.exception.ServiceException"))));

                            // An id matching none of the three declared exceptions surfaces as
                            // UnexpectedException.
                            throw new UnexpectedException(str);
                        } catch (RemarshalException localRemarshalException) {
                            // the request is sent again
                        }
                    } catch (SystemException localSystemException) {
                        throw Util.mapSystemException(localSystemException);
                    } finally {
                        // The reply is released on every exit, including before a remarshal retry.
                        _releaseReply(localInputStream);
                    }
                } else {
                    // When this returns null, the loop repeats and checks isLocal again.
                    ServantObject localServantObject = _servant_preinvoke(
                            "getModelDeploymentHistoryByNsUri__CORBA_WStringValue__com_melreza_xmeta_crud_RepositoryType",
                            class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness != null ? class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness
                                    : (class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness = class$(
                                            "com.melreza.xmeta.shared.repository.IModelRegistryBusiness")));

                    if (localServantObject != null) {
                        try {
                            // Both arguments are copied in one call so that references shared
                            // between them stay shared in the copies. The servant never sees the
                            // caller's own objects.
                            Object[] arrayOfObject = Util.copyObjects(new Object[]{

                                    paramString,

                                    paramRepositoryType}, _orb());

                            // The indexes follow the order of the array above, so reordering that
                            // array must also reorder these reads.
                            String str = (String) arrayOfObject[0];

                            RepositoryType localRepositoryType = (RepositoryType) arrayOfObject[1];

                            // The servant receives the copied arguments, and its result is copied
                            // again before it is returned.
                            Collection localCollection1 = (Collection) Util
                                    .copyObject(
                                            ((IModelRegistryBusiness) localServantObject.servant)

                                                    .getModelDeploymentHistoryByNsUri(
                                                            str, localRepositoryType),
                                            _orb());

                            return localCollection1;
                        } catch (Throwable localThrowable) {
                            // Declared exceptions are rethrown after copying, and anything else is
                            // wrapped.
                            Throwable localThrowable1 = (Throwable) Util.copyObject(
                                    localThrowable, _orb());

                            if ((localThrowable1 instanceof DataAccessException)) {
                                throw ((DataAccessException) localThrowable1);
                            }

                            if ((localThrowable1 instanceof InvalidUsageException)) {
                                throw ((InvalidUsageException) localThrowable1);
                            }

                            if ((localThrowable1 instanceof ServiceException)) {
                                throw ((ServiceException) localThrowable1);
                            }

                            throw Util.wrapException(localThrowable1);
                        } finally {
                            // This is paired with the preinvoke above on both the normal and the
                            // exceptional path.
                            _servant_postinvoke(localServantObject);
                        }
                    }
                }
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Returns the disabled artifacts of the model named by the string. It follows the same remote
     * and local pattern as the methods above.
     */
    public Collection getModelDisabledArtifacts(String paramString)
            throws DataAccessException, InvalidUsageException, ServiceException,
            RemoteException {
        // Every Throwable leaving the loop goes through rethrow$.
        try {
            // repeat until a reply or a local servant is obtained
            while (true) {
                if (!Util.isLocal(this)) {
                    InputStream localInputStream = null;
                    try {
                        try {
                            // The operation name must match the server's name for this operation.
                            OutputStream localOutputStream = (OutputStream) _request(
                                    "getModelDisabledArtifacts__CORBA_WStringValue",
                                    true);
                            localOutputStream
                                    .write_value(paramString,
                                            class$java$lang$String != null ? class$java$lang$String
                                                    : (class$java$lang$String = class$(
                                                            "java.lang.String")));

                            localInputStream = (InputStream) _invoke(localOutputStream);
                            Collection localCollection = (Collection) localInputStream
                                    .read_value(class$java$util$Collection != null ? class$java$util$Collection
                                            : (class$java$util$Collection = class$(
                                                    "java.util.Collection")));

                            return localCollection;
                        } catch (ApplicationException localApplicationException) {
                            localInputStream = (InputStream) localApplicationException
                                    .getInputStream();
                            // The exception id is read before its body and selects the class
                            // passed to read_value.
                            String str = localInputStream.read_string();
                            if (str.equals(
                                    "IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0"))

                                throw ((DataAccessException) localInputStream.read_value(
                                        class$com$melreza$xmeta$exception$data$DataAccessException != null ? class$com$melreza$xmeta$exception$data$DataAccessException
                                                : (class$com$melreza$xmeta$exception$data$DataAccessException = class$(
                                                        "com.melreza.xmeta.exception.data.DataAccessException"))));

                            if (str.equals(
                                    "IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0"))

                                throw ((InvalidUsageException) localInputStream.read_value(
                                        class$com$melreza$xmeta$exception$usage$InvalidUsageException != null ? class$com$melreza$xmeta$exception$usage$InvalidUsageException
                                                : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$(
                                                        "com.melreza.xmeta.exception.usage.InvalidUsageException"))));

                            if (str.equals(
                                    "IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))

                                throw ((ServiceException) localInputStream.read_value(
                                        class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException
                                                : (class$com$melreza$xmeta$exception$ServiceException = class$(
                                                        "com.melreza.xmeta.exception.ServiceException"))));

                            // Ids other than the three declared exceptions become
                            // UnexpectedException.
                            throw new UnexpectedException(str);
                        } catch (RemarshalException localRemarshalException) {
                            // the request is sent again
                        }
                    } catch (SystemException localSystemException) {
                        throw Util.mapSystemException(localSystemException);
                    } finally {
                        // The reply stream is released on every exit, retries included.
                        _releaseReply(localInputStream);
                    }
                } else {
                    // A null servant sends control back round the loop to check isLocal again.
                    ServantObject localServantObject = _servant_preinvoke(
                            "getModelDisabledArtifacts__CORBA_WStringValue",
                            class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness != null ? class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness
                                    : (class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness = class$(
                                            "com.melreza.xmeta.shared.repository.IModelRegistryBusiness")));

                    if (localServantObject != null) {
                        try {
                            // The result is copied so the caller does not share the servant's
                            // collection.
                            Collection localCollection1 = (Collection) Util
                                    .copyObject(
                                            ((IModelRegistryBusiness) localServantObject.servant)

                                                    .getModelDisabledArtifacts(
                                                            paramString),
                                            _orb());

                            return localCollection1;
                        } catch (Throwable localThrowable) {
                            // The exception is copied, then rethrown as a declared type or
                            // wrapped.
                            Throwable localThrowable1 = (Throwable) Util.copyObject(
                                    localThrowable, _orb());

                            if ((localThrowable1 instanceof DataAccessException)) {
                                throw ((DataAccessException) localThrowable1);
                            }

                            if ((localThrowable1 instanceof InvalidUsageException)) {
                                throw ((InvalidUsageException) localThrowable1);
                            }

                            if ((localThrowable1 instanceof ServiceException)) {
                                throw ((ServiceException) localThrowable1);
                            }

                            throw Util.wrapException(localThrowable1);
                        } finally {
                            // This always balances the preinvoke above.
                            _servant_postinvoke(localServantObject);
                        }
                    }
                }
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

}
