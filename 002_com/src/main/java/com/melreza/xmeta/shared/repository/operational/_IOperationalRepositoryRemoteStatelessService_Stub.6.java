package com.melreza.xmeta.shared.repository.operational;
import com.melreza.xmeta.crud.InternalQueryCompileOptions;
import com.melreza.xmeta.crud.InternalQueryOptions;
import com.melreza.xmeta.exception.ServiceException;
import com.melreza.xmeta.exception.data.DataAccessException;
import com.melreza.xmeta.exception.usage.InvalidUsageException;
import com.melreza.xmeta.shared.repository.IRepositoryBusiness;
import com.melreza.xmeta.shared.repository.InternalMethodOptions;

import java.io.Serializable;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.util.List;
import java.util.Map;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;
import org.omg.CORBA_2_3.portable.OutputStream;

/**
 * RMI-IIOP client stub for the operational repository service. When the target runs in another
 * ORB, each call is marshalled over IIOP. When it is co-located, the call goes straight to the
 * servant, and arguments, results and exceptions are copied so both sides keep by-value semantics.
 */
public class _IOperationalRepositoryRemoteStatelessService_Stub extends Stub implements IOperationalRepositoryRemoteStatelessService {
    /**
     * Lazily filled Class cache: each field is set the first time its type is needed in a
     * write_value or read_value call, then reused.
     */
    static Class class$com$melreza$xmeta$exception$ServiceException;

    static Class class$com$melreza$xmeta$crud$InternalQueryOptions;

    static Class class$java$util$List;

    static Class class$com$melreza$xmeta$exception$data$DataAccessException;

    static Class class$com$melreza$xmeta$exception$usage$InvalidUsageException;

    static Class class$com$melreza$xmeta$shared$repository$IRepositoryBusiness;

    static Class class$com$melreza$xmeta$shared$repository$InternalMethodOptions;

    static Class class$java$lang$String;

    static Class class$com$melreza$xmeta$crud$InternalQueryCompileOptions;

    static Class class$java$util$Map;

    /**
     * Sends the two strings, both option objects, the parameter map and the method options to
     * executeQuery2 and returns the List produced on the server. Declared application exceptions
     * reach the caller with their own types.
     */
    public List executeQuery2(String p0, String p1, InternalQueryOptions p2, InternalQueryCompileOptions p3, Map p4, InternalMethodOptions p5) throws ServiceException, RemoteException, DataAccessException, InvalidUsageException {
        try {
            if (!Util.isLocal(this)) {
                InputStream inputStream = null;
                try {
                    // The operation name encodes the full parameter signature. It must match the
                    // name the server-side skeleton dispatches on, or the request will not
                    // resolve.
                    OutputStream inputStream_ = (OutputStream) _request("executeQuery2__CORBA_WStringValue__CORBA_WStringValue__com_melreza_xmeta_crud_InternalQueryOptions__com_melreza_xmeta_crud_InternalQueryCompileOptions__java_util_Map__com_melreza_xmeta_shared_repository_InternalMethodOptions", true);
                    // Arguments are written in declaration order. The receiving side reads them
                    // back in the same order, so reordering these writes corrupts the request.
                    inputStream_.write_value(p0, (class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                    inputStream_.write_value(p1, (class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                    inputStream_.write_value(p2, (class$com$melreza$xmeta$crud$InternalQueryOptions != null) ? class$com$melreza$xmeta$crud$InternalQueryOptions : (class$com$melreza$xmeta$crud$InternalQueryOptions = class$("com.melreza.xmeta.crud.InternalQueryOptions")));
                    inputStream_.write_value(p3, (class$com$melreza$xmeta$crud$InternalQueryCompileOptions != null) ? class$com$melreza$xmeta$crud$InternalQueryCompileOptions : (class$com$melreza$xmeta$crud$InternalQueryCompileOptions = class$("com.melreza.xmeta.crud.InternalQueryCompileOptions")));
                    // The Map is cast to Serializable to be sent as a value type. A map
                    // implementation that is not Serializable fails here with a ClassCastException
                    // before anything is sent.
                    inputStream_.write_value((Serializable) p4, (class$java$util$Map != null) ? class$java$util$Map : (class$java$util$Map = class$("java.util.Map")));
                    inputStream_.write_value(p5, (class$com$melreza$xmeta$shared$repository$InternalMethodOptions != null) ? class$com$melreza$xmeta$shared$repository$InternalMethodOptions : (class$com$melreza$xmeta$shared$repository$InternalMethodOptions = class$("com.melreza.xmeta.shared.repository.InternalMethodOptions")));
                    inputStream = (InputStream) _invoke(inputStream_);
                    List $result = (List) inputStream.read_value((class$java$util$List != null) ? class$java$util$List : (class$java$util$List = class$("java.util.List")));
                    return $result;
                } catch (ApplicationException $ex) {
                    inputStream = (InputStream) $ex.getInputStream();
                    // The reply body starts with the repository id of the thrown exception. That
                    // id chooses which value type is read next.
                    String _id = inputStream.read_string();
                    if (_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
                        throw (ServiceException) inputStream.read_value((class$com$melreza$xmeta$exception$ServiceException != null) ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
                    } else if (_id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0")) {
                        throw (DataAccessException) inputStream.read_value((class$com$melreza$xmeta$exception$data$DataAccessException != null) ? class$com$melreza$xmeta$exception$data$DataAccessException : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")));
                    } else if (_id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0")) {
                        throw (InvalidUsageException) inputStream.read_value((class$com$melreza$xmeta$exception$usage$InvalidUsageException != null) ? class$com$melreza$xmeta$exception$usage$InvalidUsageException : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")));
                    } else {
                        // Any repository id not declared by this method is reported as an
                        // UnexpectedException carrying the raw id.
                        throw new UnexpectedException(_id);
                    }
                } catch (RemarshalException $rm) {
                    // On RemarshalException (for example, after a location forward) the whole call
                    // is replayed from scratch with the same arguments. The recursion depends on
                    // the ORB eventually stopping the remarshal.
                    return executeQuery2(p0, p1, p2, p3, p4, p5);
                } catch (SystemException $ex) {
                    throw Util.mapSystemException($ex);
                } finally {
                    // The reply stream is released on every path, including success and
                    // exceptions. It stays null when no reply was received.
                    _releaseReply(inputStream);
                }
            } else {
                // Asks for a local servant that implements IRepositoryBusiness, bypassing
                // marshalling.
                ServantObject servantObject = _servant_preinvoke("executeQuery2__CORBA_WStringValue__CORBA_WStringValue__com_melreza_xmeta_crud_InternalQueryOptions__com_melreza_xmeta_crud_InternalQueryCompileOptions__java_util_Map__com_melreza_xmeta_shared_repository_InternalMethodOptions", (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null) ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
                // A null ServantObject means local dispatch is not available for this call, so it
                // retries through the normal path.
                if (servantObject == null)
                    return executeQuery2(p0, p1, p2, p3, p4, p5);
                try {
                    // All arguments are copied in one call so that objects shared between
                    // arguments stay shared in the copies, just as they would after remote
                    // marshalling. The servant can then change its copies without affecting the
                    // caller.
                    Object copies[] = Util.copyObjects(new Object[] {
                        p0,
                        p1,
                        p2,
                        p3,
                        p4,
                        p5
                    }, _orb());
                    p0 = (String) copies[0];
                    p1 = (String) copies[1];
                    p2 = (InternalQueryOptions) copies[2];
                    p3 = (InternalQueryCompileOptions) copies[3];
                    p4 = (Map) copies[4];
                    p5 = (InternalMethodOptions) copies[5];
                    List $result = ((IRepositoryBusiness) servantObject.servant).executeQuery2(p0, p1, p2, p3, p4, p5);
                    // The result is copied too, so the caller and the servant never hold the same
                    // List.
                    return (List) Util.copyObject($result, _orb());
                } catch (Throwable $ex) {
                    // The exception is copied before rethrowing to keep the same by-value
                    // behaviour as a remote call. Undeclared throwables are wrapped by
                    // Util.wrapException.
                    Throwable $ex2 = (Throwable) Util.copyObject($ex, _orb());
                    if ($ex2 instanceof ServiceException)
                        throw (ServiceException) $ex2;
                    else if ($ex2 instanceof DataAccessException)
                        throw (DataAccessException) $ex2;
                    else if ($ex2 instanceof InvalidUsageException)
                        throw (InvalidUsageException) $ex2;
                    else
                        throw Util.wrapException($ex2);
                } finally {
                    // Always pairs the earlier _servant_preinvoke, even when the servant throws.
                    _servant_postinvoke(servantObject);
                }
            }
        } catch (Throwable undeclared$) {
            // Any checked throwable that slips past the declared clauses is rethrown through
            // rethrow$, because the signature cannot declare it.
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Parameterless remote flush. It can only fail with ServiceException or with remote and system
     * errors.
     */
    public void flushCache() throws ServiceException, RemoteException {
        try {
            if (!Util.isLocal(this)) {
                InputStream inputStream = null;
                try {
                    OutputStream inputStream_ = (OutputStream) _request("flushCache", true);
                    _invoke(inputStream_);
                } catch (ApplicationException $ex) {
                    inputStream = (InputStream) $ex.getInputStream();
                    String _id = inputStream.read_string();
                    if (_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
                        throw (ServiceException) inputStream.read_value((class$com$melreza$xmeta$exception$ServiceException != null) ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
                    } else {
                        throw new UnexpectedException(_id);
                    }
                } catch (RemarshalException $rm) {
                    // The retry's outcome is the call's outcome. After it, control falls through
                    // to finally and returns normally.
                    flushCache();
                } catch (SystemException $ex) {
                    throw Util.mapSystemException($ex);
                } finally {
                    _releaseReply(inputStream);
                }
            } else {
                ServantObject servantObject = _servant_preinvoke("flushCache", (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null) ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
                // No local servant is available, so it retries and returns immediately to avoid
                // going on to use a null servantObject.
                if (servantObject == null) {
                    flushCache();
                    return;
                }
                // There are no arguments or results to copy, so only the exception is copied.
                try {
                    ((IRepositoryBusiness) servantObject.servant).flushCache();
                } catch (Throwable $ex) {
                    Throwable $ex2 = (Throwable) Util.copyObject($ex, _orb());
                    if ($ex2 instanceof ServiceException)
                        throw (ServiceException) $ex2;
                    else
                        throw Util.wrapException($ex2);
                } finally {
                    _servant_postinvoke(servantObject);
                }
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Same flush as flushCache, but it takes method options and can also report
     * InvalidUsageException.
     */
    public void flushCache2(InternalMethodOptions p0) throws ServiceException, RemoteException, InvalidUsageException {
        try {
            if (!Util.isLocal(this)) {
                InputStream inputStream = null;
                try {
                    OutputStream inputStream_ = (OutputStream) _request("flushCache2", true);
                    // The options object is the only argument and is sent as a value type.
                    inputStream_.write_value(p0, (class$com$melreza$xmeta$shared$repository$InternalMethodOptions != null) ? class$com$melreza$xmeta$shared$repository$InternalMethodOptions : (class$com$melreza$xmeta$shared$repository$InternalMethodOptions = class$("com.melreza.xmeta.shared.repository.InternalMethodOptions")));
                    _invoke(inputStream_);
                } catch (ApplicationException $ex) {
                    inputStream = (InputStream) $ex.getInputStream();
                    String _id = inputStream.read_string();
                    if (_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
                        throw (ServiceException) inputStream.read_value((class$com$melreza$xmeta$exception$ServiceException != null) ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
                    } else if (_id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0")) {
                        throw (InvalidUsageException) inputStream.read_value((class$com$melreza$xmeta$exception$usage$InvalidUsageException != null) ? class$com$melreza$xmeta$exception$usage$InvalidUsageException : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")));
                    } else {
                        throw new UnexpectedException(_id);
                    }
                } catch (RemarshalException $rm) {
                    // Replays the flush after a remarshal request, passing the same options
                    // object.
                    flushCache2(p0);
                } catch (SystemException $ex) {
                    throw Util.mapSystemException($ex);
                } finally {
                    _releaseReply(inputStream);
                }
            } else {
                ServantObject servantObject = _servant_preinvoke("flushCache2", (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null) ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
                if (servantObject == null) {
                    flushCache2(p0);
                    return;
                }
                try {
                    // The options are copied before the local call so the servant cannot change
                    // the caller's instance.
                    p0 = (InternalMethodOptions) Util.copyObject(p0, _orb());
                    ((IRepositoryBusiness) servantObject.servant).flushCache2(p0);
                } catch (Throwable $ex) {
                    Throwable $ex2 = (Throwable) Util.copyObject($ex, _orb());
                    if ($ex2 instanceof ServiceException)
                        throw (ServiceException) $ex2;
                    else if ($ex2 instanceof InvalidUsageException)
                        throw (InvalidUsageException) $ex2;
                    else
                        throw Util.wrapException($ex2);
                } finally {
                    _servant_postinvoke(servantObject);
                }
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }
}
