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
 * Client stub for IAbstractModelRegistryRemoteStatelessService. Each call runs the servant
 * directly when it is in the same ORB, and otherwise marshals an IIOP request. Both paths give the
 * caller copied values and the same declared exceptions.
 */
public class _IAbstractModelRegistryRemoteStatelessService_Stub extends Stub
        implements IAbstractModelRegistryRemoteStatelessService {
    /**
     * Class literals cached across all calls. Each one stays null until the conditional expression
     * at its first use fills it.
     */
    static Class class$com$melreza$xmeta$exception$ServiceException;
    static Class class$java$lang$String;
    static Class class$com$melreza$xmeta$exception$usage$InvalidUsageException;
    static Class class$com$melreza$xmeta$exception$data$DataAccessException;
    static Class class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness;
    static Class class$com$melreza$xmeta$crud$RepositoryType;
    static Class class$java$util$Collection;

    public Collection getModelDeploymentHistoryByNsUri(String arg0)
        throws DataAccessException,
            InvalidUsageException,
            ServiceException, RemoteException {
        try {
            // Retried while the local servant is unavailable or the request has to be remarshalled.
            while (true) {
                // A collocated object skips marshalling, but arguments, results and exceptions are
                // still copied. This keeps the pass-by-value behaviour of a remote call.
                if (Util.isLocal(this)) {
                    // A null ServantObject means the servant can't be used in-process right now.
                    // The loop then goes round again and may take the remote branch.
                    ServantObject _so = _servant_preinvoke("getModelDeploymentHistoryByNsUri__CORBA_WStringValue", (class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness != null) ? class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness : (class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness = class$("com.melreza.xmeta.shared.repository.IModelRegistryBusiness")));
                    if (_so != null) {
                        try {
                            // A String is immutable, so the argument is passed uncopied. The
                            // returned Collection is copied so the caller never shares the
                            // servant's instance.
                            return (Collection)Util.copyObject(((IModelRegistryBusiness)_so.servant).getModelDeploymentHistoryByNsUri(arg0), _orb());
                        }
                        catch (Throwable ex) {
                            // The exception is copied for the same reason as the result. Declared
                            // types are rethrown as themselves. Anything else goes through
                            // Util.wrapException so it reaches the caller as a RemoteException or
                            // an unchecked throwable.
                            ex = (Throwable)Util.copyObject(ex, _orb());
                            if (ex instanceof DataAccessException)
                                throw (DataAccessException)ex;
                            if (ex instanceof InvalidUsageException)
                                throw (InvalidUsageException)ex;
                            if (ex instanceof ServiceException)
                                throw (ServiceException)ex;
                            throw Util.wrapException(ex);
                        }
                        finally {
                            // Every non-null _servant_preinvoke must be paired with this call, on
                            // success and on failure alike.
                            _servant_postinvoke(_so);
                        }
                    }
                }
                else {
                    // The reply stream stays null if the request fails before a reply arrives. The
                    // finally block below relies on that.
                    InputStream _is = null;
                    try {
                        try {
                            // The operation name carries the parameter types so the two
                            // getModelDeploymentHistoryByNsUri overloads dispatch apart on the
                            // server. It must match the tie's name exactly. The true flag asks for
                            // a reply.
                            OutputStream _os = (OutputStream)_request("getModelDeploymentHistoryByNsUri__CORBA_WStringValue", true);
                            // Arguments must be written in the order and with the declared types
                            // the server reads them.
                            _os.write_value(arg0, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                            _is = (InputStream)_invoke(_os);
                            return (Collection)_is.read_value(class$java$util$Collection != null ? class$java$util$Collection : (class$java$util$Collection = class$("java.util.Collection")));
                        }
                        catch (ApplicationException _ax) {
                            // A user exception reply starts with its repository id, followed by
                            // the exception value.
                            _is = (InputStream)_ax.getInputStream();
                            String _id = _is.read_string();
                            // Ids are compared exactly. Each must equal the id the server writes
                            // for that exception type.
                            if (_id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0")) {
                                throw (DataAccessException)_is.read_value(class$com$melreza$xmeta$exception$data$DataAccessException != null ? class$com$melreza$xmeta$exception$data$DataAccessException : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")));
                            }
                            if (_id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0")) {
                                throw (InvalidUsageException)_is.read_value(class$com$melreza$xmeta$exception$usage$InvalidUsageException != null ? class$com$melreza$xmeta$exception$usage$InvalidUsageException : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")));
                            }
                            if (_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
                                throw (ServiceException)_is.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
                            }
                            // A reply carrying an id not listed above is surfaced as
                            // UnexpectedException holding that id, not decoded.
                            throw new UnexpectedException(_id);
                        }
                        catch (RemarshalException _rx) {
                            // RemarshalException means the request has to be sent again, for
                            // example after a location forward. Continuing rebuilds the request
                            // from scratch with a new output stream.
                            continue;
                        }
                    }
                    catch (SystemException ex) {
                        // CORBA system exceptions such as COMM_FAILURE are mapped to their RMI
                        // counterparts, usually subclasses of RemoteException.
                        throw Util.mapSystemException(ex);
                    }
                    finally {
                        // Runs on every exit from the remote branch, including continue, so each
                        // reply stream is released before a retry.
                        _releaseReply(_is);
                    }
                }
            }
        }
        catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    public Collection getModelDeploymentHistoryByNsUri(String arg0, RepositoryType arg1)
        throws DataAccessException,
            InvalidUsageException,
            ServiceException, RemoteException {
        try {
            while (true) {
                if (Util.isLocal(this)) {
                    // The mangled name includes RepositoryType so this overload is told apart from
                    // the single-argument one.
                    ServantObject _so = _servant_preinvoke("getModelDeploymentHistoryByNsUri__CORBA_WStringValue__com_melreza_xmeta_crud_RepositoryType", (class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness != null) ? class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness : (class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness = class$("com.melreza.xmeta.shared.repository.IModelRegistryBusiness")));
                    if (_so != null) {
                        try {
                            // Both arguments are copied in one call so that any object shared
                            // between them stays shared in the copies. The servant therefore sees
                            // the same aliasing a remote call would produce.
                            Object[] _args = Util.copyObjects(new Object[] {arg0, arg1}, _orb());
                            String _arg0 = (String)_args[0];
                            RepositoryType _arg1 = (RepositoryType)_args[1];
                            // The servant only ever receives the copies, never the caller's own
                            // objects.
                            return (Collection)Util.copyObject(((IModelRegistryBusiness)_so.servant).getModelDeploymentHistoryByNsUri(_arg0, _arg1), _orb());
                        }
                        catch (Throwable ex) {
                            ex = (Throwable)Util.copyObject(ex, _orb());
                            if (ex instanceof DataAccessException)
                                throw (DataAccessException)ex;
                            if (ex instanceof InvalidUsageException)
                                throw (InvalidUsageException)ex;
                            if (ex instanceof ServiceException)
                                throw (ServiceException)ex;
                            throw Util.wrapException(ex);
                        }
                        finally {
                            _servant_postinvoke(_so);
                        }
                    }
                }
                else {
                    InputStream _is = null;
                    try {
                        try {
                            OutputStream _os = (OutputStream)_request("getModelDeploymentHistoryByNsUri__CORBA_WStringValue__com_melreza_xmeta_crud_RepositoryType", true);
                            _os.write_value(arg0, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                            // Written after the String so the order matches the operation
                            // signature. The server reads arg0 first.
                            _os.write_value(arg1, class$com$melreza$xmeta$crud$RepositoryType != null ? class$com$melreza$xmeta$crud$RepositoryType : (class$com$melreza$xmeta$crud$RepositoryType = class$("com.melreza.xmeta.crud.RepositoryType")));
                            _is = (InputStream)_invoke(_os);
                            return (Collection)_is.read_value(class$java$util$Collection != null ? class$java$util$Collection : (class$java$util$Collection = class$("java.util.Collection")));
                        }
                        catch (ApplicationException _ax) {
                            _is = (InputStream)_ax.getInputStream();
                            String _id = _is.read_string();
                            if (_id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0")) {
                                throw (DataAccessException)_is.read_value(class$com$melreza$xmeta$exception$data$DataAccessException != null ? class$com$melreza$xmeta$exception$data$DataAccessException : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")));
                            }
                            if (_id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0")) {
                                throw (InvalidUsageException)_is.read_value(class$com$melreza$xmeta$exception$usage$InvalidUsageException != null ? class$com$melreza$xmeta$exception$usage$InvalidUsageException : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")));
                            }
                            if (_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
                                throw (ServiceException)_is.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
                            }
                            throw new UnexpectedException(_id);
                        }
                        catch (RemarshalException _rx) {
                            // The retry resends both arguments from the original values, not from
                            // any half-written stream.
                            continue;
                        }
                    }
                    catch (SystemException ex) {
                        throw Util.mapSystemException(ex);
                    }
                    finally {
                        _releaseReply(_is);
                    }
                }
            }
        }
        catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    public Collection getModelDisabledArtifacts(String arg0)
        throws DataAccessException,
            InvalidUsageException,
            ServiceException, RemoteException {
        try {
            while (true) {
                if (Util.isLocal(this)) {
                    // Same collocated path as above, but for the disabled-artifacts operation.
                    ServantObject _so = _servant_preinvoke("getModelDisabledArtifacts__CORBA_WStringValue", (class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness != null) ? class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness : (class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness = class$("com.melreza.xmeta.shared.repository.IModelRegistryBusiness")));
                    if (_so != null) {
                        try {
                            return (Collection)Util.copyObject(((IModelRegistryBusiness)_so.servant).getModelDisabledArtifacts(arg0), _orb());
                        }
                        catch (Throwable ex) {
                            ex = (Throwable)Util.copyObject(ex, _orb());
                            if (ex instanceof DataAccessException)
                                throw (DataAccessException)ex;
                            if (ex instanceof InvalidUsageException)
                                throw (InvalidUsageException)ex;
                            if (ex instanceof ServiceException)
                                throw (ServiceException)ex;
                            throw Util.wrapException(ex);
                        }
                        finally {
                            _servant_postinvoke(_so);
                        }
                    }
                }
                else {
                    InputStream _is = null;
                    try {
                        try {
                            // Single String parameter, so the name carries only the WStringValue
                            // suffix.
                            OutputStream _os = (OutputStream)_request("getModelDisabledArtifacts__CORBA_WStringValue", true);
                            _os.write_value(arg0, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                            _is = (InputStream)_invoke(_os);
                            return (Collection)_is.read_value(class$java$util$Collection != null ? class$java$util$Collection : (class$java$util$Collection = class$("java.util.Collection")));
                        }
                        catch (ApplicationException _ax) {
                            _is = (InputStream)_ax.getInputStream();
                            String _id = _is.read_string();
                            if (_id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0")) {
                                throw (DataAccessException)_is.read_value(class$com$melreza$xmeta$exception$data$DataAccessException != null ? class$com$melreza$xmeta$exception$data$DataAccessException : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")));
                            }
                            if (_id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0")) {
                                throw (InvalidUsageException)_is.read_value(class$com$melreza$xmeta$exception$usage$InvalidUsageException != null ? class$com$melreza$xmeta$exception$usage$InvalidUsageException : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")));
                            }
                            if (_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
                                throw (ServiceException)_is.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
                            }
                            throw new UnexpectedException(_id);
                        }
                        catch (RemarshalException _rx) {
                            continue;
                        }
                    }
                    catch (SystemException ex) {
                        throw Util.mapSystemException(ex);
                    }
                    finally {
                        _releaseReply(_is);
                    }
                }
            }
        }
        catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }
}
