package com.melreza.xmeta.shared.repository;
import com.melreza.xmeta.emf.util.EObjectMemento;
import com.melreza.xmeta.exception.ServiceException;
import com.melreza.xmeta.exception.data.DataAccessException;
import com.melreza.xmeta.exception.usage.InvalidUsageException;
import com.melreza.xmeta.locking.LockInfo;
import com.ibm.xmeta.sdk.common.ModelArtifact;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;
import org.omg.CORBA_2_3.portable.OutputStream;

public class _IAbstractRepositoryRemoteStatefulService_Stub extends Stub
        implements IAbstractRepositoryRemoteStatefulService {
    /**
     * Class literals are cached in these fields and filled lazily on first use through class$, so
     * each class is looked up by name at most once per field.
     */
    static Class class$com$melreza$xmeta$exception$ServiceException;
    static Class class$com$melreza$xmeta$exception$data$DataAccessException;
    static Class class$com$melreza$xmeta$exception$usage$InvalidUsageException;
    static Class class$com$melreza$xmeta$shared$repository$IRepositoryBusiness;
    static Class class$com$melreza$xmeta$shared$repository$InternalMethodOptions;
    static Class class$java$lang$String;
    static Class class$com$melreza$xmeta$emf$util$EObjectMemento;
    static Class class$com$melreza$xmeta$locking$LockInfo;
    static Class class$com$ibm$xmeta$sdk$common$ModelArtifact;

    public LockInfo getLockInfo2(EObjectMemento emoMemento, InternalMethodOptions options) throws ServiceException,
            RemoteException, DataAccessException, InvalidUsageException {
        try {
            while (true) {
                if (!Util.isLocal(this)) {
                    InputStream in = null;
                    try {
                        // The true flag asks for a reply; the method name must match the operation
                        // name the server skeleton dispatches on.
                        OutputStream is = (OutputStream) ((ObjectImpl) this)._request("getLockInfo2", true);
                        // Arguments are written as valuetypes in declaration order; the server
                        // reads them in the same order, so reordering here breaks the wire format.
                        is.write_value(emoMemento,
                                class$com$melreza$xmeta$emf$util$EObjectMemento != null
                                ? class$com$melreza$xmeta$emf$util$EObjectMemento
                                : (class$com$melreza$xmeta$emf$util$EObjectMemento = class$("com.melreza.xmeta.emf.util.EObjectMemento")));
                        is.write_value(options,
                                class$com$melreza$xmeta$shared$repository$InternalMethodOptions != null
                                ? class$com$melreza$xmeta$shared$repository$InternalMethodOptions
                                : (class$com$melreza$xmeta$shared$repository$InternalMethodOptions = class$("com.melreza.xmeta.shared.repository.InternalMethodOptions")));
                        in = (InputStream) ((ObjectImpl) this)._invoke(is);
                        LockInfo $result = (LockInfo) in.read_value(class$com$melreza$xmeta$locking$LockInfo != null
                                ? class$com$melreza$xmeta$locking$LockInfo
                                : (class$com$melreza$xmeta$locking$LockInfo = class$("com.melreza.xmeta.locking.LockInfo")));
                        return $result;
                    } catch (ApplicationException ex) {
                        in = (InputStream) ex.getInputStream();
                        // The repository id written by the server selects which declared exception
                        // to unmarshal; the ids must match those the server uses for each
                        // exception type.
                        String _id = in.read_string();
                        if (_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
                            throw (ServiceException) in.read_value(
                                    class$com$melreza$xmeta$exception$ServiceException != null
                                    ? class$com$melreza$xmeta$exception$ServiceException
                                    : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
                        } else if (_id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0")) {
                            throw (DataAccessException) in.read_value(
                                    class$com$melreza$xmeta$exception$data$DataAccessException != null
                                    ? class$com$melreza$xmeta$exception$data$DataAccessException
                                    : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")));
                        } else if (_id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0")) {
                            throw (InvalidUsageException) in.read_value(
                                    class$com$melreza$xmeta$exception$usage$InvalidUsageException != null
                                    ? class$com$melreza$xmeta$exception$usage$InvalidUsageException
                                    : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")));
                        } else
                            throw new UnexpectedException(_id);
                    } catch (RemarshalException remarshalEx) {
                        // the request has to be sent again
                        continue;
                    } catch (SystemException ex) {
                        // CORBA system exceptions are mapped to the matching RMI RemoteException
                        // subtype.
                        throw Util.mapSystemException(ex);
                    } finally {
                        ((ObjectImpl) this)._releaseReply(in);
                    }
                } else {
                    // The expected type is IRepositoryBusiness rather than the stub's own
                    // interface, so the servant must implement IRepositoryBusiness or the cast
                    // below fails.
                    ServantObject so = ((ObjectImpl) this)._servant_preinvoke("getLockInfo2",
                            class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null
                            ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness
                            : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
                    // A null ServantObject means the local servant could not be used for this
                    // call; the loop runs again and Util.isLocal is re-evaluated, which may send
                    // the request over the wire instead.
                    if (so == null)
                        continue;
                    try {
                        // Arguments are copied before the local call so the servant never shares
                        // mutable state with the caller, matching the copy semantics a remote call
                        // would give. Both go in one copyObjects call so an object reachable from
                        // both arguments stays shared between the two copies.
                        Object[] _args = Util.copyObjects(new Object[]{emoMemento, options}, ((ObjectImpl) this)._orb());
                        LockInfo $result = ((IRepositoryBusiness) so.servant).getLockInfo2((EObjectMemento) _args[0], (InternalMethodOptions) _args[1]);
                        // The result is copied too, so the caller cannot alter the servant's own
                        // object through the returned reference.
                        return (LockInfo) Util.copyObject($result, ((ObjectImpl) this)._orb());
                    } catch (Throwable ex) {
                        // The exception is copied for the same reason as the result, then narrowed
                        // to the declared checked types; anything else is wrapped by
                        // Util.wrapException so only RemoteException or unchecked exceptions
                        // escape.
                        Throwable exCopy = (Throwable) Util.copyObject(ex, ((ObjectImpl) this)._orb());
                        if (exCopy instanceof ServiceException)
                            throw (ServiceException) exCopy;
                        else if (exCopy instanceof DataAccessException)
                            throw (DataAccessException) exCopy;
                        else if (exCopy instanceof InvalidUsageException)
                            throw (InvalidUsageException) exCopy;
                        throw Util.wrapException(exCopy);
                    } finally {
                        ((ObjectImpl) this)._servant_postinvoke(so);
                    }
                }
            }
        } catch (Throwable thrown) {
            // Every throwable from either path passes through rethrow$ before reaching the caller.
            throw rethrow$(thrown);
        }
    }

    /**
     * Same remote or local dispatch as getLockInfo2; the exception ids are checked in a different
     * order here, which has no effect because the ids are distinct.
     */
    public ModelArtifact getModelArtifact(String modelId, String artifactType) throws ServiceException, RemoteException, InvalidUsageException, DataAccessException {
        try {
            while (true) {
                if (!Util.isLocal(this)) {
                    InputStream in = null;
                    try {
                        OutputStream is = (OutputStream) ((ObjectImpl) this)._request("getModelArtifact", true);
                        // Both strings are sent as valuetypes of class String, so a null modelId
                        // or artifactType is marshalled as a null value rather than rejected.
                        is.write_value(modelId, class$java$lang$String != null ? class$java$lang$String
                                : (class$java$lang$String = class$("java.lang.String")));
                        is.write_value(artifactType, class$java$lang$String != null ? class$java$lang$String
                                : (class$java$lang$String = class$("java.lang.String")));
                        in = (InputStream) ((ObjectImpl) this)._invoke(is);
                        ModelArtifact $result = (ModelArtifact) in.read_value(class$com$ibm$xmeta$sdk$common$ModelArtifact != null
                                ? class$com$ibm$xmeta$sdk$common$ModelArtifact
                                : (class$com$ibm$xmeta$sdk$common$ModelArtifact = class$("com.ibm.xmeta.sdk.common.ModelArtifact")));
                        return $result;
                    } catch (ApplicationException ex) {
                        in = (InputStream) ex.getInputStream();
                        String _id = in.read_string();
                        if (_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
                            throw (ServiceException) in.read_value(
                                    class$com$melreza$xmeta$exception$ServiceException != null
                                    ? class$com$melreza$xmeta$exception$ServiceException
                                    : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
                        } else if (_id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0")) {
                            throw (InvalidUsageException) in.read_value(
                                    class$com$melreza$xmeta$exception$usage$InvalidUsageException != null
                                    ? class$com$melreza$xmeta$exception$usage$InvalidUsageException
                                    : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")));
                        } else if (_id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0")) {
                            throw (DataAccessException) in.read_value(
                                    class$com$melreza$xmeta$exception$data$DataAccessException != null
                                    ? class$com$melreza$xmeta$exception$data$DataAccessException
                                    : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")));
                        } else
                            throw new UnexpectedException(_id);
                    } catch (RemarshalException remarshalEx) {
                        // the request has to be sent again
                        continue;
                    } catch (SystemException ex) {
                        throw Util.mapSystemException(ex);
                    } finally {
                        ((ObjectImpl) this)._releaseReply(in);
                    }
                } else {
                    ServantObject so = ((ObjectImpl) this)._servant_preinvoke("getModelArtifact",
                            class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null
                            ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness
                            : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
                    // As in getLockInfo2, a null ServantObject restarts the loop and the local or
                    // remote choice is made again.
                    if (so == null)
                        continue;
                    try {
                        // Unlike getLockInfo2, the arguments are passed without copying; this is
                        // only equivalent to the remote path while both parameters are immutable
                        // Strings.
                        ModelArtifact $result = ((IRepositoryBusiness) so.servant).getModelArtifact(modelId, artifactType);
                        return (ModelArtifact) Util.copyObject($result, ((ObjectImpl) this)._orb());
                    } catch (Throwable ex) {
                        Throwable exCopy = (Throwable) Util.copyObject(ex, ((ObjectImpl) this)._orb());
                        if (exCopy instanceof ServiceException)
                            throw (ServiceException) exCopy;
                        else if (exCopy instanceof InvalidUsageException)
                            throw (InvalidUsageException) exCopy;
                        else if (exCopy instanceof DataAccessException)
                            throw (DataAccessException) exCopy;
                        throw Util.wrapException(exCopy);
                    } finally {
                        ((ObjectImpl) this)._servant_postinvoke(so);
                    }
                }
            }
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

}
