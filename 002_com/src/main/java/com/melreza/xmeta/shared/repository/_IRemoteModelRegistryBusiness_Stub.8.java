package com.melreza.xmeta.shared.repository;

import com.melreza.xmeta.crud.RepositoryType;
import com.melreza.xmeta.exception.ServiceException;
import com.melreza.xmeta.exception.data.DataAccessException;
import com.melreza.xmeta.exception.usage.InvalidUsageException;
import com.ibm.xmeta.sdk.common.ModelArtifact;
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
 * Stub that forwards calls to the model registry business service, invoking it either remotely
 * or locally and mapping failures back to the declared exceptions.
 */
public class _IRemoteModelRegistryBusiness_Stub extends Stub
        implements IRemoteModelRegistryBusiness {
    /**
     * Cached Class objects used for marshalling and for servant lookup. Each one is loaded the
     * first time it is needed and then reused.
     */
    static Class class$com$ibm$xmeta$sdk$common$ModelArtifact;

    static Class class$java$lang$String;

    static Class class$java$util$Collection;

    static Class class$com$melreza$xmeta$crud$RepositoryType;

    static Class class$com$melreza$xmeta$exception$usage$InvalidUsageException;

    static Class class$com$melreza$xmeta$exception$data$DataAccessException;

    static Class class$com$melreza$xmeta$exception$ServiceException;

    static Class class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness;

    /**
     * Asks for the disabled artifacts of a model by name and repository type. The call is local
     * when the target lives in this ORB and remote otherwise. Only DataAccessException,
     * InvalidUsageException, ServiceException and RemoteException reach the caller.
     */
    public Collection getModelDisabledArtifacts(String name, RepositoryType type)
            throws DataAccessException, InvalidUsageException, ServiceException, RemoteException {
        try {
            // The loop only repeats after a remarshal request or a failed local preinvoke. Every
            // other path returns or throws.
            while (true) {
                if (!Util.isLocal(this)) {
                    InputStream $in = null;
                    try {
                        try {
                            // The operation name encodes the parameter types so that it can tell
                            // overloads apart. It must match the name the receiving side expects
                            // exactly. The second argument asks for a reply.
                            OutputStream $out =
                                    (OutputStream) _request("getModelDisabledArtifacts__CORBA_WStringValue__com_melreza_xmeta_crud_RepositoryType",
                                            true);
                            // Values are written in the order of the method parameters. The
                            // receiving side reads them in the same order, so the writes must not
                            // be reordered.
                            $out.write_value(name, class$java$lang$String != null
                                    ? class$java$lang$String
                                    : (class$java$lang$String = class$("java.lang.String")));
                            $out.write_value(type, class$com$melreza$xmeta$crud$RepositoryType != null
                                    ? class$com$melreza$xmeta$crud$RepositoryType
                                    : (class$com$melreza$xmeta$crud$RepositoryType =
                                            class$("com.melreza.xmeta.crud.RepositoryType")));
                            $in = (InputStream) _invoke($out);
                            // The reply is read as a value of the declared Collection type. A null
                            // written by the server comes back as null.
                            Collection _ret = (Collection) $in.read_value(class$java$util$Collection != null
                                    ? class$java$util$Collection
                                    : (class$java$util$Collection = class$("java.util.Collection")));
                            return _ret;
                        } catch (ApplicationException $ex) {
                            $in = (InputStream) $ex.getInputStream();
                            // The repository id at the head of the reply names the exception that
                            // was raised remotely. The order of the checks does not matter because
                            // each id matches only one type. Any id not listed here is reported as
                            // an UnexpectedException that carries the id.
                            String _id = $in.read_string();
                            if (_id.equals(
                                    "IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0"))
                                throw (DataAccessException) $in.read_value(class$com$melreza$xmeta$exception$data$DataAccessException != null
                                        ? class$com$melreza$xmeta$exception$data$DataAccessException
                                        : (class$com$melreza$xmeta$exception$data$DataAccessException =
                                                class$(
                                                        "com.melreza.xmeta.exception.data.DataAccessException")));
                            else if (_id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0"))
                                throw (InvalidUsageException) $in.read_value(class$com$melreza$xmeta$exception$usage$InvalidUsageException != null
                                        ? class$com$melreza$xmeta$exception$usage$InvalidUsageException
                                        : (class$com$melreza$xmeta$exception$usage$InvalidUsageException =
                                                class$(
                                                        "com.melreza.xmeta.exception.usage.InvalidUsageException")));
                            else if (_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
                                throw (ServiceException) $in.read_value(class$com$melreza$xmeta$exception$ServiceException != null
                                        ? class$com$melreza$xmeta$exception$ServiceException
                                        : (class$com$melreza$xmeta$exception$ServiceException =
                                                class$("com.melreza.xmeta.exception.ServiceException")));
                            else
                                throw new UnexpectedException(_id);
                        } catch (RemarshalException $rm) {
                            // A RemarshalException asks for the request to be sent again.
                            // Continuing the loop builds a new request from the start. The finally
                            // block still releases any reply before the retry.
                            continue;
                        }
                    } catch (SystemException $ex) {
                        // CORBA system exceptions (communication, marshalling, missing object) are
                        // mapped to RemoteException or its subclasses. This keeps callers working
                        // with the RMI exception model and not with ORB types.
                        throw Util.mapSystemException($ex);
                    } finally {
                        // The reply stream is released on every exit: a return, a mapped exception
                        // or a retry. $in stays null when the request fails before _invoke, and
                        // the release is still called in that case.
                        _releaseReply($in);
                    }
                } else {
                    ServantObject _so =
                            _servant_preinvoke("getModelDisabledArtifacts__CORBA_WStringValue__com_melreza_xmeta_crud_RepositoryType",
                                    class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness != null
                                            ? class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness
                                            : (class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness =
                                                    class$(
                                                            "com.melreza.xmeta.shared.repository.IModelRegistryBusiness")));
                    // A null ServantObject means the local servant cannot serve this call right
                    // now. The loop starts over and checks Util.isLocal again, so the call can
                    // fall back to the remote path.
                    if (_so == null)
                        continue;
                    try {
                        // Arguments are copied through the ORB before they reach the servant, so
                        // the local call keeps by-value semantics: the servant cannot change the
                        // caller's objects, just as a remote call could not. The copy keeps the
                        // order name, type, and the array indexes below depend on that order.
                        Object[] _args = Util.copyObjects(new Object[]{name, type}, _orb());
                        String nameCopy = (String) _args[0];
                        RepositoryType typeCopy = (RepositoryType) _args[1];
                        IModelRegistryBusiness impl = (IModelRegistryBusiness) _so.servant;
                        // The result is copied before it is returned, so a Collection held by the
                        // servant cannot be changed through the value handed back to the caller.
                        Collection _ret = (Collection) Util.copyObject(impl.getModelDisabledArtifacts(nameCopy, typeCopy), _orb());
                        return _ret;
                    } catch (Throwable ex) {
                        // The thrown exception is copied too, so the caller gets its own instance
                        // and never shares state with the servant. The instanceof checks then pick
                        // the declared checked type to rethrow. Anything else goes through
                        // Util.wrapException, which turns it into a RemoteException or an
                        // unchecked error.
                        Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
                        if (exCopy instanceof DataAccessException)
                            throw (DataAccessException) exCopy;
                        if (exCopy instanceof InvalidUsageException)
                            throw (InvalidUsageException) exCopy;
                        if (exCopy instanceof ServiceException)
                            throw (ServiceException) exCopy;
                        throw Util.wrapException(exCopy);
                    } finally {
                        // postinvoke must pair with every preinvoke that returned a servant. It
                        // runs in finally so that a thrown exception still releases it.
                        _servant_postinvoke(_so);
                    }
                }
            }
        } catch (Throwable undeclared$) {
            // Any throwable that escapes the paths above is passed to rethrow$ before it leaves
            // the method.
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Fetches a model artifact by its ecore path alone. The remote and local paths follow the same
     * rules as getModelDisabledArtifacts, with InvalidUsageException checked first.
     */
    public ModelArtifact getModelEcore(String ecorePath)
            throws InvalidUsageException, DataAccessException, ServiceException, RemoteException {
        try {
            while (true) {
                if (!Util.isLocal(this)) {
                    InputStream $in = null;
                    try {
                        try {
                            OutputStream $out =
                                    (OutputStream) _request("getModelEcore__CORBA_WStringValue", true);
                            $out.write_value(ecorePath,
                                    class$java$lang$String != null ? class$java$lang$String
                                            : (class$java$lang$String = class$("java.lang.String")));
                            $in = (InputStream) _invoke($out);
                            ModelArtifact _ret = (ModelArtifact) $in.read_value(class$com$ibm$xmeta$sdk$common$ModelArtifact != null
                                    ? class$com$ibm$xmeta$sdk$common$ModelArtifact
                                    : (class$com$ibm$xmeta$sdk$common$ModelArtifact =
                                            class$("com.ibm.xmeta.sdk.common.ModelArtifact")));
                            return _ret;
                        } catch (ApplicationException $ex) {
                            $in = (InputStream) $ex.getInputStream();
                            String _id = $in.read_string();
                            // The ids are checked in the order InvalidUsage, DataAccess, Service.
                            // Because each id names a single type, a different order gives the
                            // same result.
                            if (_id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0"))
                                throw (InvalidUsageException) $in.read_value(class$com$melreza$xmeta$exception$usage$InvalidUsageException != null
                                        ? class$com$melreza$xmeta$exception$usage$InvalidUsageException
                                        : (class$com$melreza$xmeta$exception$usage$InvalidUsageException =
                                                class$(
                                                        "com.melreza.xmeta.exception.usage.InvalidUsageException")));
                            else if (_id.equals(
                                    "IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0"))
                                throw (DataAccessException) $in.read_value(class$com$melreza$xmeta$exception$data$DataAccessException != null
                                        ? class$com$melreza$xmeta$exception$data$DataAccessException
                                        : (class$com$melreza$xmeta$exception$data$DataAccessException =
                                                class$(
                                                        "com.melreza.xmeta.exception.data.DataAccessException")));
                            else if (_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
                                throw (ServiceException) $in.read_value(class$com$melreza$xmeta$exception$ServiceException != null
                                        ? class$com$melreza$xmeta$exception$ServiceException
                                        : (class$com$melreza$xmeta$exception$ServiceException =
                                                class$("com.melreza.xmeta.exception.ServiceException")));
                            else
                                throw new UnexpectedException(_id);
                        } catch (RemarshalException $rm) {
                            continue;
                        }
                    } catch (SystemException $ex) {
                        throw Util.mapSystemException($ex);
                    } finally {
                        _releaseReply($in);
                    }
                } else {
                    ServantObject _so =
                            _servant_preinvoke("getModelEcore__CORBA_WStringValue",
                                    class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness != null
                                            ? class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness
                                            : (class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness =
                                                    class$(
                                                            "com.melreza.xmeta.shared.repository.IModelRegistryBusiness")));
                    if (_so == null)
                        continue;
                    try {
                        // This overload passes ecorePath to the servant without copying it through
                        // the ORB. The returned artifact is still copied.
                        IModelRegistryBusiness impl = (IModelRegistryBusiness) _so.servant;

                        // The copy keeps the caller from sharing the servant's ModelArtifact
                        // instance.
                        ModelArtifact _ret = (ModelArtifact) Util.copyObject(impl.getModelEcore(ecorePath), _orb());
                        return _ret;
                    } catch (Throwable ex) {
                        // The copy is made before the type checks, so the exception that is
                        // rethrown is never the servant's own object.
                        Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
                        if (exCopy instanceof InvalidUsageException)
                            throw (InvalidUsageException) exCopy;
                        if (exCopy instanceof DataAccessException)
                            throw (DataAccessException) exCopy;
                        if (exCopy instanceof ServiceException)
                            throw (ServiceException) exCopy;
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

    /**
     * Overload that also takes a repository type. Its operation name differs from the
     * single-argument form, so the server can tell the two apart.
     */
    public ModelArtifact getModelEcore(String ecorePath, RepositoryType type)
            throws InvalidUsageException, DataAccessException, ServiceException, RemoteException {
        try {
            while (true) {
                if (!Util.isLocal(this)) {
                    InputStream $in = null;
                    try {
                        try {
                            OutputStream $out =
                                    (OutputStream) _request("getModelEcore__CORBA_WStringValue__com_melreza_xmeta_crud_RepositoryType",
                                            true);
                            $out.write_value(ecorePath,
                                    class$java$lang$String != null
                                            ? class$java$lang$String
                                            : (class$java$lang$String = class$("java.lang.String")));
                            $out.write_value(type, class$com$melreza$xmeta$crud$RepositoryType != null
                                    ? class$com$melreza$xmeta$crud$RepositoryType
                                    : (class$com$melreza$xmeta$crud$RepositoryType =
                                            class$("com.melreza.xmeta.crud.RepositoryType")));
                            $in = (InputStream) _invoke($out);
                            ModelArtifact _ret = (ModelArtifact) $in.read_value(
                                    class$com$ibm$xmeta$sdk$common$ModelArtifact != null
                                            ? class$com$ibm$xmeta$sdk$common$ModelArtifact
                                            : (class$com$ibm$xmeta$sdk$common$ModelArtifact =
                                                    class$("com.ibm.xmeta.sdk.common.ModelArtifact")));
                            return _ret;
                        } catch (ApplicationException $ex) {
                            $in = (InputStream) $ex.getInputStream();
                            String _id = $in.read_string();
                            if (_id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0"))
                                throw (InvalidUsageException) $in.read_value(class$com$melreza$xmeta$exception$usage$InvalidUsageException != null
                                        ? class$com$melreza$xmeta$exception$usage$InvalidUsageException
                                        : (class$com$melreza$xmeta$exception$usage$InvalidUsageException =
                                                class$(
                                                        "com.melreza.xmeta.exception.usage.InvalidUsageException")));
                            else if (_id.equals(
                                    "IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0"))
                                throw (DataAccessException) $in.read_value(class$com$melreza$xmeta$exception$data$DataAccessException != null
                                        ? class$com$melreza$xmeta$exception$data$DataAccessException
                                        : (class$com$melreza$xmeta$exception$data$DataAccessException =
                                                class$(
                                                        "com.melreza.xmeta.exception.data.DataAccessException")));
                            else if (_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
                                throw (ServiceException) $in.read_value(class$com$melreza$xmeta$exception$ServiceException != null
                                        ? class$com$melreza$xmeta$exception$ServiceException
                                        : (class$com$melreza$xmeta$exception$ServiceException =
                                                class$("com.melreza.xmeta.exception.ServiceException")));
                            else
                                throw new UnexpectedException(_id);
                        } catch (RemarshalException $rm) {
                            continue;
                        }
                    } catch (SystemException $ex) {
                        throw Util.mapSystemException($ex);
                    } finally {
                        // Also runs when the loop continues after a remarshal, so each attempt
                        // releases its own reply before the next one starts.
                        _releaseReply($in);
                    }
                } else {
                    ServantObject _so =
                            _servant_preinvoke("getModelEcore__CORBA_WStringValue__com_melreza_xmeta_crud_RepositoryType",
                                    class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness != null
                                            ? class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness
                                            : (class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness =
                                                    class$(
                                                            "com.melreza.xmeta.shared.repository.IModelRegistryBusiness")));
                    // When no servant is available, control returns to the top of the loop, which
                    // may now take the remote path.
                    if (_so == null)
                        continue;
                    try {
                        // Both arguments are copied in one call. The indexes 0 and 1 depend on the
                        // order ecorePath, type.
                        Object[] _args = Util.copyObjects(new Object[]{ecorePath, type}, _orb());
                        String ecorePathCopy = (String) _args[0];
                        RepositoryType typeCopy = (RepositoryType) _args[1];
                        IModelRegistryBusiness impl = (IModelRegistryBusiness) _so.servant;
                        ModelArtifact _ret = (ModelArtifact) Util.copyObject(impl.getModelEcore(ecorePathCopy, typeCopy), _orb());
                        return _ret;
                    } catch (Throwable ex) {
                        Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
                        if (exCopy instanceof InvalidUsageException)
                            throw (InvalidUsageException) exCopy;
                        if (exCopy instanceof DataAccessException)
                            throw (DataAccessException) exCopy;
                        if (exCopy instanceof ServiceException)
                            throw (ServiceException) exCopy;
                        throw Util.wrapException(exCopy);
                    } finally {
                        // Released in finally, so every preinvoke that succeeded is paired with a
                        // postinvoke, even when an exception is thrown.
                        _servant_postinvoke(_so);
                    }
                }
            }
        } catch (Throwable undeclared$) {
            // Covers throwables that are not declared and that escape the local and remote paths.
            throw rethrow$(undeclared$);
        }
    }
}
