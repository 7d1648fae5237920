package com.melreza.xmeta.shared.repository;

import com.melreza.xmeta.crud.RepositoryType;
import com.melreza.xmeta.exception.ServiceException;
import com.melreza.xmeta.exception.data.DataAccessException;
import com.melreza.xmeta.exception.usage.InvalidUsageException;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;

import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;
import org.omg.CORBA_2_3.portable.OutputStream;

/**
 * Client-side RMI-IIOP stub for IModelRegistryBusiness. Each method calls the servant directly
 * when it is in the same ORB, and otherwise marshals a GIOP request. Each method loops until it
 * either returns or throws.
 */
public class _IModelRegistryBusiness_Stub extends Stub implements IModelRegistryBusiness, Remote {
    /**
     * Class objects are cached lazily in these fields on first use. An unsynchronized race can
     * only store the same Class object twice.
     */
    static Class class$com$melreza$xmeta$exception$ServiceException;
    static Class class$java$lang$String;
    static Class class$com$melreza$xmeta$exception$usage$InvalidUsageException;
    static Class class$com$melreza$xmeta$exception$data$DataAccessException;
    static Class class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness;
    static Class class$com$melreza$xmeta$crud$RepositoryType;

    public void undeployModelArtifact(String modelUUID, String modelArtifactId) throws DataAccessException, InvalidUsageException, ServiceException, RemoteException {
        // The overloads share the Java name undeployModelArtifact, so the IIOP operation name
        // carries the mangled parameter types. This string must match the servant's tie exactly,
        // or the call fails remotely.
        String UNDEPLOY_OPERATION_NAME = "undeployModelArtifact__CORBA_WStringValue__CORBA_WStringValue";
        // Each pass of this loop is one attempt. The loop restarts only when a local servant is
        // unavailable or the ORB asks for remarshalling.
        do {
            if (Util.isLocal(this)) {
                ServantObject so = _servant_preinvoke(UNDEPLOY_OPERATION_NAME, class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness != null ? class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness : (class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness = _IModelRegistryBusiness_Stub.class$("com.melreza.xmeta.shared.repository.IModelRegistryBusiness")));
                // A null servant means the local call cannot go ahead now, so the call restarts
                // from the top of the loop.
                if (so == null)
                    continue;
                try {
                    ((IModelRegistryBusiness) so.servant).undeployModelArtifact(modelUUID, modelArtifactId);
                    return;
                } catch (Throwable ex) {
                    // The exception is copied so the caller never shares a mutable exception
                    // object with the servant. This keeps pass-by-value behavior the same as a
                    // remote call.
                    Throwable ex2 = (Throwable) Util.copyObject(ex, _orb());
                    // The first matching check wins. If one of these exception types extends
                    // another, the subtype must be tested first.
                    if (ex2 instanceof DataAccessException)
                        throw (DataAccessException) ex2;
                    if (ex2 instanceof InvalidUsageException)
                        throw (InvalidUsageException) ex2;
                    if (ex2 instanceof ServiceException)
                        throw (ServiceException) ex2;
                    // Any other throwable becomes a RemoteException or is rethrown as an unchecked
                    // exception. Undeclared checked exceptions never escape.
                    throw Util.wrapException(ex2);
                } finally {
                    // The servant is released on every exit path, including return and throw, so
                    // the ORB's preinvoke and postinvoke calls stay paired.
                    _servant_postinvoke(so);
                }
            }
            // This stays null on the successful void path, and _releaseReply accepts null.
            InputStream in = null;
            try {
                try {
                    // Passing true asks for a reply even though the method is void, so the
                    // server's exceptions reach the caller.
                    OutputStream out = (OutputStream) _request(UNDEPLOY_OPERATION_NAME, true);
                    // Arguments are written in declaration order, which the server reads back in
                    // the same order. Reordering these writes would corrupt the call.
                    out.write_value(modelUUID, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = _IModelRegistryBusiness_Stub.class$("java.lang.String")));
                    out.write_value(modelArtifactId, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = _IModelRegistryBusiness_Stub.class$("java.lang.String")));
                    _invoke(out);
                    return;
                } catch (ApplicationException e) {
                    in = (InputStream) e.getInputStream();
                    // A user exception reply starts with its repository ID, and that ID selects
                    // which type to unmarshal.
                    String id = in.read_string();
                    if (id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0"))
                        throw (DataAccessException) in.read_value(class$com$melreza$xmeta$exception$data$DataAccessException != null ? class$com$melreza$xmeta$exception$data$DataAccessException : (class$com$melreza$xmeta$exception$data$DataAccessException = _IModelRegistryBusiness_Stub.class$("com.melreza.xmeta.exception.data.DataAccessException")));
                    if (id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0"))
                        throw (InvalidUsageException) in.read_value(class$com$melreza$xmeta$exception$usage$InvalidUsageException != null ? class$com$melreza$xmeta$exception$usage$InvalidUsageException : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = _IModelRegistryBusiness_Stub.class$("com.melreza.xmeta.exception.usage.InvalidUsageException")));
                    if (id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
                        throw (ServiceException) in.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = _IModelRegistryBusiness_Stub.class$("com.melreza.xmeta.exception.ServiceException")));
                    // An ID that matches none of the declared exceptions is reported as
                    // UnexpectedException, carrying the ID as its message.
                    throw new UnexpectedException(id);
                } catch (RemarshalException remarshalException) {
                    // The ORB asked for the request to be sent again, for example after a location
                    // forward, so the whole call is rebuilt.
                    continue;
                }
            } catch (SystemException ex) {
                // CORBA system exceptions are translated to their RemoteException equivalents, so
                // callers only see RMI types.
                throw Util.mapSystemException(ex);
            } finally {
                // This runs after every remote attempt, including a remarshal retry, so each reply
                // stream is released before the next try.
                _releaseReply(in);
            }
        } while (true);
    }

    public void undeployModelArtifact(String modelUUID, String modelArtifactId, RepositoryType versionId) throws DataAccessException, InvalidUsageException, ServiceException, RemoteException {
        String UNDEPLOY_OPERATION_NAME = "undeployModelArtifact__CORBA_WStringValue__CORBA_WStringValue__com_melreza_xmeta_crud_RepositoryType";
        do {
            if (Util.isLocal(this)) {
                ServantObject so = _servant_preinvoke(UNDEPLOY_OPERATION_NAME, class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness != null ? class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness : (class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness = _IModelRegistryBusiness_Stub.class$("com.melreza.xmeta.shared.repository.IModelRegistryBusiness")));
                if (so == null)
                    continue;
                try {
                    // The local call copies the arguments as one group. Any shared references
                    // among them are kept in the copy, and the servant cannot alter the caller's
                    // RepositoryType.
                    Object copies[] = Util.copyObjects(new Object[]{modelUUID,modelArtifactId,versionId}, _orb());
                    String modelUUIDCopy = (String) copies[0];
                    String modelArtifactIdCopy = (String) copies[1];
                    RepositoryType versionIdCopy = (RepositoryType) copies[2];
                    ((IModelRegistryBusiness) so.servant).undeployModelArtifact(modelUUIDCopy, modelArtifactIdCopy, versionIdCopy);
                    return;
                } catch (Throwable ex) {
                    Throwable ex2 = (Throwable) Util.copyObject(ex, _orb());
                    if (ex2 instanceof DataAccessException)
                        throw (DataAccessException) ex2;
                    if (ex2 instanceof InvalidUsageException)
                        throw (InvalidUsageException) ex2;
                    if (ex2 instanceof ServiceException)
                        throw (ServiceException) ex2;
                    throw Util.wrapException(ex2);
                } finally {
                    _servant_postinvoke(so);
                }
            }
            InputStream in = null;
            try {
                try {
                    OutputStream out = (OutputStream) _request(UNDEPLOY_OPERATION_NAME, true);
                    out.write_value(modelUUID, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = _IModelRegistryBusiness_Stub.class$("java.lang.String")));
                    out.write_value(modelArtifactId, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = _IModelRegistryBusiness_Stub.class$("java.lang.String")));
                    // The RepositoryType goes last, matching the order in the mangled operation
                    // name and the servant's read order.
                    out.write_value(versionId, class$com$melreza$xmeta$crud$RepositoryType != null ? class$com$melreza$xmeta$crud$RepositoryType : (class$com$melreza$xmeta$crud$RepositoryType = _IModelRegistryBusiness_Stub.class$("com.melreza.xmeta.crud.RepositoryType")));
                    _invoke(out);
                    return;
                } catch (ApplicationException e) {
                    in = (InputStream) e.getInputStream();
                    String id = in.read_string();
                    if (id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0"))
                        throw (DataAccessException) in.read_value(class$com$melreza$xmeta$exception$data$DataAccessException != null ? class$com$melreza$xmeta$exception$data$DataAccessException : (class$com$melreza$xmeta$exception$data$DataAccessException = _IModelRegistryBusiness_Stub.class$("com.melreza.xmeta.exception.data.DataAccessException")));
                    if (id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0"))
                        throw (InvalidUsageException) in.read_value(class$com$melreza$xmeta$exception$usage$InvalidUsageException != null ? class$com$melreza$xmeta$exception$usage$InvalidUsageException : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = _IModelRegistryBusiness_Stub.class$("com.melreza.xmeta.exception.usage.InvalidUsageException")));
                    if (id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
                        throw (ServiceException) in.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = _IModelRegistryBusiness_Stub.class$("com.melreza.xmeta.exception.ServiceException")));
                    throw new UnexpectedException(id);
                } catch (RemarshalException remarshalException) {
                    continue;
                }
            } catch (SystemException ex) {
                throw Util.mapSystemException(ex);
            } finally {
                _releaseReply(in);
            }
        } while (true);
    }

    public boolean isModelUpgraded(String modelUUID, RepositoryType versionId) throws DataAccessException, InvalidUsageException, ServiceException, RemoteException {
        // The operation name carries the mangled parameter types, just as the undeploy overloads
        // do, and must match the servant's tie.
        String ISMODELUPGRADED_OPERATION_NAME = "isModelUpgraded__CORBA_WStringValue__com_melreza_xmeta_crud_RepositoryType";
        do {
            if (Util.isLocal(this)) {
                ServantObject so = _servant_preinvoke(ISMODELUPGRADED_OPERATION_NAME, class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness != null ? class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness : (class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness = _IModelRegistryBusiness_Stub.class$("com.melreza.xmeta.shared.repository.IModelRegistryBusiness")));
                if (so == null)
                    continue;
                try {
                    // Both arguments are copied together before the local servant sees them. This
                    // gives the same by-value semantics as the remote path.
                    Object copies[] = Util.copyObjects(new Object[]{modelUUID,versionId}, _orb());
                    String modelUUIDCopy = (String) copies[0];
                    RepositoryType versionIdCopy = (RepositoryType) copies[1];
                    // A boolean return value is a primitive, so unlike the exception it needs no
                    // copy.
                    return ((IModelRegistryBusiness) so.servant).isModelUpgraded(modelUUIDCopy, versionIdCopy);
                } catch (Throwable ex) {
                    Throwable ex2 = (Throwable) Util.copyObject(ex, _orb());
                    if (ex2 instanceof DataAccessException)
                        throw (DataAccessException) ex2;
                    if (ex2 instanceof InvalidUsageException)
                        throw (InvalidUsageException) ex2;
                    if (ex2 instanceof ServiceException)
                        throw (ServiceException) ex2;
                    throw Util.wrapException(ex2);
                } finally {
                    _servant_postinvoke(so);
                }
            }
            InputStream in = null;
            try {
                try {
                    OutputStream out = (OutputStream) _request(ISMODELUPGRADED_OPERATION_NAME, true);
                    out.write_value(modelUUID, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = _IModelRegistryBusiness_Stub.class$("java.lang.String")));
                    out.write_value(versionId, class$com$melreza$xmeta$crud$RepositoryType != null ? class$com$melreza$xmeta$crud$RepositoryType : (class$com$melreza$xmeta$crud$RepositoryType = _IModelRegistryBusiness_Stub.class$("com.melreza.xmeta.crud.RepositoryType")));
                    in = (InputStream) _invoke(out);
                    // The boolean must be read before `in` is released in the finally block.
                    return in.read_boolean();
                } catch (ApplicationException e) {
                    in = (InputStream) e.getInputStream();
                    // This is the same repository-ID dispatch as in undeployModelArtifact, and
                    // these ID strings must match what the server writes.
                    String id = in.read_string();
                    if (id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0"))
                        throw (DataAccessException) in.read_value(class$com$melreza$xmeta$exception$data$DataAccessException != null ? class$com$melreza$xmeta$exception$data$DataAccessException : (class$com$melreza$xmeta$exception$data$DataAccessException = _IModelRegistryBusiness_Stub.class$("com.melreza.xmeta.exception.data.DataAccessException")));
                    if (id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0"))
                        throw (InvalidUsageException) in.read_value(class$com$melreza$xmeta$exception$usage$InvalidUsageException != null ? class$com$melreza$xmeta$exception$usage$InvalidUsageException : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = _IModelRegistryBusiness_Stub.class$("com.melreza.xmeta.exception.usage.InvalidUsageException")));
                    if (id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
                        throw (ServiceException) in.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = _IModelRegistryBusiness_Stub.class$("com.melreza.xmeta.exception.ServiceException")));
                    throw new UnexpectedException(id);
                } catch (RemarshalException remarshalException) {
                    continue;
                }
            } catch (SystemException ex) {
                throw Util.mapSystemException(ex);
            } finally {
                _releaseReply(in);
            }
        } while (true);
    }

    // Rethrows any throwable without the compiler requiring it to be declared.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
