package com.melreza.xmeta.shared.repository;

import com.melreza.xmeta.exception.ServiceException;
import com.melreza.xmeta.exception.data.DataAccessException;
import com.melreza.xmeta.exception.usage.InvalidUsageException;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;

import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;
import org.omg.CORBA_2_3.portable.OutputStream;

/**
 * Client stub for IModelRegistryBusiness over RMI-IIOP. Each method either marshals a remote
 * request or, when the target is in the same process, calls the servant directly with copied
 * arguments and results.
 */
public class _IModelRegistryBusiness_Stub extends javax.rmi.CORBA.Stub implements com.melreza.xmeta.shared.repository.IModelRegistryBusiness, Remote {
    /**
     * These static fields cache Class objects. Each one is filled the first time it is found null
     * and reused after that.
     */
    static Class class$com$melreza$xmeta$exception$ServiceException;
    static Class class$java$lang$String;
    static Class class$com$melreza$xmeta$exception$usage$InvalidUsageException;
    static Class class$com$melreza$xmeta$exception$data$DataAccessException;
    static Class class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness;
    static Class class$com$melreza$xmeta$crud$RepositoryType;
    static Class class$java$util$Collection;

    /**
     * Returns the deployment history for a namespace URI. Remote and local calls follow the same
     * exception contract.
     */
    public java.util.Collection getModelDeploymentHistoryByNsUri(String namespaceUri) throws DataAccessException, InvalidUsageException, ServiceException, RemoteException {
        try {
            // A stub that is not local must marshal the call. A local stub skips the ORB transport
            // but still copies values, so callers see the same by-value behaviour either way.
            if (!Util.isLocal(this)) {
                try {
                    InputStream in = null;
                    try {
                        // This operation name must match exactly what the server skeleton
                        // dispatches on. The suffix encodes the parameter types, which keeps this
                        // single-argument overload apart from the two-argument one. The true flag
                        // means a reply is expected.
                        OutputStream out = (OutputStream) _request("getModelDeploymentHistoryByNsUri__CORBA_WStringValue", true);
                        // The argument goes out as a value type, so null is allowed and arrives as
                        // null on the server.
                        out.write_value(namespaceUri, ((class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))));
                        in = (InputStream) _invoke(out);
                        java.util.Collection _result = (java.util.Collection) in.read_value(((class$java$util$Collection != null) ? class$java$util$Collection : (class$java$util$Collection = class$("java.util.Collection"))));
                        return _result;
                    } catch (ApplicationException ex) {
                        in = (InputStream) ex.getInputStream();
                        // A user exception reply begins with its repository ID. The ID chooses
                        // which declared exception type is read from the rest of the stream.
                        String _id = in.read_string();
                        // These IDs must match the ones the server writes. If they differ, the
                        // server's exception lands in the UnexpectedException branch below.
                        if (_id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0")) {
                            throw (DataAccessException) in.read_value(((class$com$melreza$xmeta$exception$data$DataAccessException != null) ? class$com$melreza$xmeta$exception$data$DataAccessException : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException"))));
                        } else if (_id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0")) {
                            throw (InvalidUsageException) in.read_value(((class$com$melreza$xmeta$exception$usage$InvalidUsageException != null) ? class$com$melreza$xmeta$exception$usage$InvalidUsageException : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException"))));
                        } else if (_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
                            throw (ServiceException) in.read_value(((class$com$melreza$xmeta$exception$ServiceException != null) ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException"))));
                        } else {
                            // The ID is not a declared exception, so the caller gets the raw ID
                            // wrapped as an unexpected RemoteException.
                            throw new UnexpectedException(_id);
                        }
                    } catch (RemarshalException rm) {
                        // The ORB has asked for the request to be sent again, for example after a
                        // location forward. Retrying calls this method again from the start, and
                        // nothing here limits how many times that can happen.
                        return getModelDeploymentHistoryByNsUri(namespaceUri);
                    } finally {
                        // Releases the reply stream on every path. in stays null when the request
                        // failed before any reply came back.
                        _releaseReply(in);
                    }
                } catch (SystemException ex) {
                    // CORBA system exceptions are converted to RemoteException subclasses to fit
                    // the RMI throws clause.
                    throw Util.mapSystemException(ex);
                }
            } else {
                // Asks the ORB for the co-located servant. The interface class lets the ORB check
                // that the servant supports this operation.
                ServantObject so = _servant_preinvoke("getModelDeploymentHistoryByNsUri__CORBA_WStringValue", ((class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness != null) ? class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness : (class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness = class$("com.melreza.xmeta.shared.repository.IModelRegistryBusiness"))));
                // A null result means local dispatch is not possible right now. The call starts
                // over, and Util.isLocal may then pick the remote path.
                if (so == null) {
                    return getModelDeploymentHistoryByNsUri(namespaceUri);
                }
                try {
                    java.util.Collection _result = ((com.melreza.xmeta.shared.repository.IModelRegistryBusiness) so.servant).getModelDeploymentHistoryByNsUri(namespaceUri);
                    // The result is copied so the caller cannot share mutable state with the
                    // servant, just as if it had been marshalled.
                    return (java.util.Collection) Util.copyObject(_result, _orb());
                } catch (Throwable ex) {
                    // Exceptions are copied as well, so the caller gets an object separate from
                    // the one the servant threw.
                    Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
                    // Declared exceptions are rethrown unchanged. Anything else is wrapped, so
                    // unchecked servant errors reach the caller as RemoteException or an
                    // ORB-mapped form.
                    if (exCopy instanceof com.melreza.xmeta.exception.data.DataAccessException) {
                        throw (com.melreza.xmeta.exception.data.DataAccessException) exCopy;
                    } else if (exCopy instanceof com.melreza.xmeta.exception.usage.InvalidUsageException) {
                        throw (com.melreza.xmeta.exception.usage.InvalidUsageException) exCopy;
                    } else if (exCopy instanceof com.melreza.xmeta.exception.ServiceException) {
                        throw (com.melreza.xmeta.exception.ServiceException) exCopy;
                    }
                    throw Util.wrapException(exCopy);
                } finally {
                    // Must run after every preinvoke that returned a servant, including when the
                    // servant throws.
                    _servant_postinvoke(so);
                }
            }
        } catch (Throwable thrown) {
            // Every Throwable on every path passes through rethrow$ before it leaves this method.
            throw rethrow$(thrown);
        }
    }

    /**
     * Overload that also takes a RepositoryType. It uses a different operation name, so the server
     * can tell it apart from the single-argument form.
     */
    public java.util.Collection getModelDeploymentHistoryByNsUri(String namespaceUri, com.melreza.xmeta.crud.RepositoryType repo) throws DataAccessException, InvalidUsageException, ServiceException, RemoteException {
        try {
            if (!Util.isLocal(this)) {
                try {
                    InputStream in = null;
                    try {
                        // The operation name includes both parameter types. It must stay in step
                        // with the server and with the local preinvoke name below.
                        OutputStream out = (OutputStream) _request("getModelDeploymentHistoryByNsUri__CORBA_WStringValue__com_melreza_xmeta_crud_RepositoryType", true);
                        out.write_value(namespaceUri, ((class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))));
                        // Arguments are written in declaration order. The server reads them in the
                        // same order.
                        out.write_value(repo, ((class$com$melreza$xmeta$crud$RepositoryType != null) ? class$com$melreza$xmeta$crud$RepositoryType : (class$com$melreza$xmeta$crud$RepositoryType = class$("com.melreza.xmeta.crud.RepositoryType"))));
                        in = (InputStream) _invoke(out);
                        java.util.Collection _result = (java.util.Collection) in.read_value(((class$java$util$Collection != null) ? class$java$util$Collection : (class$java$util$Collection = class$("java.util.Collection"))));
                        return _result;
                    } catch (ApplicationException ex) {
                        in = (InputStream) ex.getInputStream();
                        String _id = in.read_string();
                        if (_id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0")) {
                            throw (DataAccessException) in.read_value(((class$com$melreza$xmeta$exception$data$DataAccessException != null) ? class$com$melreza$xmeta$exception$data$DataAccessException : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException"))));
                        } else if (_id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0")) {
                            throw (InvalidUsageException) in.read_value(((class$com$melreza$xmeta$exception$usage$InvalidUsageException != null) ? class$com$melreza$xmeta$exception$usage$InvalidUsageException : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException"))));
                        } else if (_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
                            throw (ServiceException) in.read_value(((class$com$melreza$xmeta$exception$ServiceException != null) ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException"))));
                        } else {
                            throw new UnexpectedException(_id);
                        }
                    } catch (RemarshalException rm) {
                        // The retry goes back to this same overload with the same arguments.
                        return getModelDeploymentHistoryByNsUri(namespaceUri, repo);
                    } finally {
                        _releaseReply(in);
                    }
                } catch (SystemException ex) {
                    throw Util.mapSystemException(ex);
                }
            } else {
                // The name passed to preinvoke must be identical to the remote operation name
                // above.
                ServantObject so = _servant_preinvoke("getModelDeploymentHistoryByNsUri__CORBA_WStringValue__com_melreza_xmeta_crud_RepositoryType", ((class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness != null) ? class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness : (class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness = class$("com.melreza.xmeta.shared.repository.IModelRegistryBusiness"))));
                if (so == null) {
                    // No servant is available, so the call starts over and may take the remote
                    // path.
                    return getModelDeploymentHistoryByNsUri(namespaceUri, repo);
                }
                try {
                    // Both arguments are copied in one call so that shared references between them
                    // stay shared in the copies. The servant never sees the caller's objects.
                    Object _args[] = Util.copyObjects(new Object[] { namespaceUri, repo }, _orb());
                    String _tmpnamespaceUri = (String) _args[0];
                    com.melreza.xmeta.crud.RepositoryType _tmprepo = (com.melreza.xmeta.crud.RepositoryType) _args[1];
                    // The servant gets the copied arguments, so any changes it makes to them do
                    // not reach the caller.
                    java.util.Collection _result = ((com.melreza.xmeta.shared.repository.IModelRegistryBusiness) so.servant).getModelDeploymentHistoryByNsUri(_tmpnamespaceUri, _tmprepo);
                    // The result is copied on the way back, in the same way as for the
                    // single-argument overload.
                    return (java.util.Collection) Util.copyObject(_result, _orb());
                } catch (Throwable ex) {
                    Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
                    if (exCopy instanceof com.melreza.xmeta.exception.data.DataAccessException) {
                        throw (com.melreza.xmeta.exception.data.DataAccessException) exCopy;
                    } else if (exCopy instanceof com.melreza.xmeta.exception.usage.InvalidUsageException) {
                        throw (com.melreza.xmeta.exception.usage.InvalidUsageException) exCopy;
                    } else if (exCopy instanceof com.melreza.xmeta.exception.ServiceException) {
                        throw (com.melreza.xmeta.exception.ServiceException) exCopy;
                    }
                    throw Util.wrapException(exCopy);
                } finally {
                    _servant_postinvoke(so);
                }
            }
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /**
     * Returns the disabled artifacts for the given model bus ID. Remote, retry and local dispatch
     * work the same way as in the methods above.
     */
    public java.util.Collection getModelDisabledArtifacts(String modelBusId) throws DataAccessException, InvalidUsageException, ServiceException, RemoteException {
        try {
            if (!Util.isLocal(this)) {
                try {
                    InputStream in = null;
                    try {
                        // The operation name must match the server skeleton for this method.
                        OutputStream out = (OutputStream) _request("getModelDisabledArtifacts__CORBA_WStringValue", true);
                        out.write_value(modelBusId, ((class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))));
                        in = (InputStream) _invoke(out);
                        java.util.Collection _result = (java.util.Collection) in.read_value(((class$java$util$Collection != null) ? class$java$util$Collection : (class$java$util$Collection = class$("java.util.Collection"))));
                        return _result;
                    } catch (ApplicationException ex) {
                        in = (InputStream) ex.getInputStream();
                        String _id = in.read_string();
                        if (_id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0")) {
                            throw (DataAccessException) in.read_value(((class$com$melreza$xmeta$exception$data$DataAccessException != null) ? class$com$melreza$xmeta$exception$data$DataAccessException : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException"))));
                        } else if (_id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0")) {
                            throw (InvalidUsageException) in.read_value(((class$com$melreza$xmeta$exception$usage$InvalidUsageException != null) ? class$com$melreza$xmeta$exception$usage$InvalidUsageException : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException"))));
                        } else if (_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
                            throw (ServiceException) in.read_value(((class$com$melreza$xmeta$exception$ServiceException != null) ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException"))));
                        } else {
                            throw new UnexpectedException(_id);
                        }
                    } catch (RemarshalException rm) {
                        // The retry calls this method again with the same ID.
                        return getModelDisabledArtifacts(modelBusId);
                    } finally {
                        _releaseReply(in);
                    }
                } catch (SystemException ex) {
                    throw Util.mapSystemException(ex);
                }
            } else {
                ServantObject so = _servant_preinvoke("getModelDisabledArtifacts__CORBA_WStringValue", ((class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness != null) ? class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness : (class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness = class$("com.melreza.xmeta.shared.repository.IModelRegistryBusiness"))));
                if (so == null) {
                    // No servant was returned, so the call starts over.
                    return getModelDisabledArtifacts(modelBusId);
                }
                try {
                    // The single String argument is passed without being copied. The result is
                    // still copied before it is returned.
                    java.util.Collection _result = ((com.melreza.xmeta.shared.repository.IModelRegistryBusiness) so.servant).getModelDisabledArtifacts(modelBusId);
                    return (java.util.Collection) Util.copyObject(_result, _orb());
                } catch (Throwable ex) {
                    Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
                    if (exCopy instanceof com.melreza.xmeta.exception.data.DataAccessException) {
                        throw (com.melreza.xmeta.exception.data.DataAccessException) exCopy;
                    } else if (exCopy instanceof com.melreza.xmeta.exception.usage.InvalidUsageException) {
                        throw (com.melreza.xmeta.exception.usage.InvalidUsageException) exCopy;
                    } else if (exCopy instanceof com.melreza.xmeta.exception.ServiceException) {
                        throw (com.melreza.xmeta.exception.ServiceException) exCopy;
                    }
                    throw Util.wrapException(exCopy);
                } finally {
                    _servant_postinvoke(so);
                }
            }
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

}
