package com.melreza.xmeta.shared.repository;
import com.melreza.xmeta.crud.InternalLoadRequest;
import com.melreza.xmeta.exception.ServiceException;
import com.melreza.xmeta.exception.data.DataAccessException;
import com.melreza.xmeta.exception.usage.InvalidUsageException;

import java.io.Serializable;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.util.List;
import java.util.Vector;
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
 * Client stub for IAbstractRepositoryRemoteStatelessService. Each method either marshals the call
 * over IIOP or, when the target is in the same ORB, calls the IRepositoryBusiness servant
 * directly. Arguments and results are copied in both paths, so callers see pass-by-value semantics
 * either way.
 */
public class _IAbstractRepositoryRemoteStatelessService_Stub extends Stub implements IAbstractRepositoryRemoteStatelessService {

    /**
     * Class objects are looked up by name on first use and cached in these fields. A race only
     * repeats the lookup, because each thread stores the same Class.
     */
    static Class class$com$melreza$xmeta$exception$ServiceException;
    static Class class$java$util$List;
    static Class class$com$melreza$xmeta$exception$data$DataAccessException;
    static Class class$com$melreza$xmeta$exception$usage$InvalidUsageException;
    static Class class$com$melreza$xmeta$shared$repository$IRepositoryBusiness;
    static Class class$com$melreza$xmeta$shared$repository$InternalMethodOptions;
    static Class class$java$util$Vector;
    static Class class$com$melreza$xmeta$crud$InternalLoadRequest;

    /**
     * Declared exceptions reach the caller unchanged. Any other failure arrives as a
     * RemoteException: UnexpectedException, a mapped SystemException or a wrapped throwable.
     */
    public Vector loadByRid2(InternalLoadRequest request, InternalMethodOptions options) throws ServiceException, DataAccessException, InvalidUsageException, RemoteException {
        // The loop repeats the call after a RemarshalException, or when the local servant cannot
        // be obtained. Every other outcome returns or throws.
        while(true) {
            // This is checked on every pass, so a retry can switch between the remote and local
            // paths.
            if(!Util.isLocal(this)) {
                InputStream in = null;
                try {
                    try {
                        // The true flag means a reply is expected, so _invoke blocks until the
                        // result or an exception arrives.
                        OutputStream out = (OutputStream) this._request("loadByRid2", true);
                        // Arguments are written in declaration order. The server reads them in the
                        // same order, so reordering these writes breaks the call.
                        out.write_value(request, class$com$melreza$xmeta$crud$InternalLoadRequest != null ? class$com$melreza$xmeta$crud$InternalLoadRequest : (class$com$melreza$xmeta$crud$InternalLoadRequest = class$("com.melreza.xmeta.crud.InternalLoadRequest")));
                        out.write_value(options, class$com$melreza$xmeta$shared$repository$InternalMethodOptions != null ? class$com$melreza$xmeta$shared$repository$InternalMethodOptions : (class$com$melreza$xmeta$shared$repository$InternalMethodOptions = class$("com.melreza.xmeta.shared.repository.InternalMethodOptions")));
                        in = (InputStream) this._invoke(out);
                        Vector result = (Vector) in.read_value(class$java$util$Vector != null ? class$java$util$Vector : (class$java$util$Vector = class$("java.util.Vector")));
                        return result;
                    } catch(ApplicationException e) {
                        in = (InputStream) e.getInputStream();
                        // The reply carries the exception's repository id before its value, and
                        // the id decides which type to read. An id not listed here becomes
                        // UnexpectedException, whose message is that id.
                        String id = in.read_string();
                        if(id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
                            throw (ServiceException) in.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
                        }
                        if(id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0")) {
                            throw (DataAccessException) in.read_value(class$com$melreza$xmeta$exception$data$DataAccessException != null ? class$com$melreza$xmeta$exception$data$DataAccessException : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")));
                        }
                        if(id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0")) {
                            throw (InvalidUsageException) in.read_value(class$com$melreza$xmeta$exception$usage$InvalidUsageException != null ? class$com$melreza$xmeta$exception$usage$InvalidUsageException : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")));
                        }
                        throw new UnexpectedException(id);
                    } catch(RemarshalException e) {
                        // the request is sent again
                    } finally {
                        // This runs on return, on throw and before a retry, so every reply stream
                        // is released. It receives null if no reply was obtained.
                        this._releaseReply(in);
                    }
                } catch(SystemException e) {
                    // CORBA system exceptions are turned into the matching java.rmi
                    // RemoteException subclasses.
                    throw Util.mapSystemException(e);
                }
            } else {
                // A null result means the servant cannot be used in-process now. The loop then
                // checks isLocal again instead of failing.
                ServantObject so = this._servant_preinvoke("loadByRid2", class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
                if(so == null) {
                    continue;
                }
                try {
                    // Both arguments are copied in one call, so objects shared between them stay
                    // shared in the copies. The servant therefore cannot change the caller's
                    // objects.
                    Object[] copies = Util.copyObjects(new Object[] { request, options }, this._orb());
                    InternalLoadRequest requestCopy = (InternalLoadRequest) copies[0];
                    InternalMethodOptions optionsCopy = (InternalMethodOptions) copies[1];
                    Vector result = ((IRepositoryBusiness)so.servant).loadByRid2(requestCopy, optionsCopy);
                    // The result is copied so the caller holds no reference into the servant's
                    // state.
                    return (Vector) Util.copyObject(result, this._orb());
                } catch(Throwable ex) {
                    // The exception is copied like any result. Declared types are rethrown as they
                    // are. Anything else, runtime errors included, goes through wrapException.
                    Throwable ex_copy = (Throwable) Util.copyObject(ex, this._orb());
                    if(ex_copy instanceof ServiceException) {
                        throw (ServiceException) ex_copy;
                    }
                    if(ex_copy instanceof DataAccessException) {
                        throw (DataAccessException) ex_copy;
                    }
                    if(ex_copy instanceof InvalidUsageException) {
                        throw (InvalidUsageException) ex_copy;
                    }
                    throw Util.wrapException(ex_copy);
                } finally {
                    // Every successful _servant_preinvoke must be matched by this call, even when
                    // the servant throws.
                    this._servant_postinvoke(so);
                }
            }
        }
    }

    /**
     * Same protocol as loadByRid2, but only ServiceException and DataAccessException are mapped.
     * An InvalidUsage reply would surface as UnexpectedException.
     */
    public Vector lockObjects(List list) throws ServiceException, RemoteException, DataAccessException {
        while(true) {
            if(!Util.isLocal(this)) {
                InputStream in = null;
                try {
                    try {
                        OutputStream out = (OutputStream) this._request("lockObjects", true);
                        // write_value takes a Serializable. A List that does not implement it
                        // fails here with ClassCastException before anything is sent.
                        out.write_value((Serializable) list, class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List")));
                        in = (InputStream) this._invoke(out);
                        Vector result = (Vector) in.read_value(class$java$util$Vector != null ? class$java$util$Vector : (class$java$util$Vector = class$("java.util.Vector")));
                        return result;
                    } catch(ApplicationException e) {
                        in = (InputStream) e.getInputStream();
                        String id = in.read_string();
                        if(id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
                            throw (ServiceException) in.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
                        }
                        if(id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0")) {
                            throw (DataAccessException) in.read_value(class$com$melreza$xmeta$exception$data$DataAccessException != null ? class$com$melreza$xmeta$exception$data$DataAccessException : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")));
                        }
                        throw new UnexpectedException(id);
                    } catch(RemarshalException e) {
                        // the request is sent again
                    } finally {
                        this._releaseReply(in);
                    }
                } catch(SystemException e) {
                    throw Util.mapSystemException(e);
                }
            } else {
                ServantObject so = this._servant_preinvoke("lockObjects", class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
                if(so == null) {
                    continue;
                }
                try {
                    // A single argument is copied with copyObject rather than copyObjects.
                    List listCopy = (List) Util.copyObject(list, this._orb());
                    Vector result = ((IRepositoryBusiness)so.servant).lockObjects(listCopy);
                    return (Vector) Util.copyObject(result, this._orb());
                } catch(Throwable ex) {
                    Throwable ex_copy = (Throwable) Util.copyObject(ex, this._orb());
                    if(ex_copy instanceof ServiceException) {
                        throw (ServiceException) ex_copy;
                    }
                    if(ex_copy instanceof DataAccessException) {
                        throw (DataAccessException) ex_copy;
                    }
                    throw Util.wrapException(ex_copy);
                } finally {
                    this._servant_postinvoke(so);
                }
            }
        }
    }

    /**
     * This differs from lockObjects only in passing options. It maps the same two exception types.
     */
    public Vector lockObjects2(List list, InternalMethodOptions options) throws ServiceException, RemoteException, DataAccessException {
        while(true) {
            if(!Util.isLocal(this)) {
                InputStream in = null;
                try {
                    try {
                        OutputStream out = (OutputStream) this._request("lockObjects2", true);
                        // The list is written first and the options second, the order the server
                        // expects.
                        out.write_value((Serializable) list, class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List")));
                        out.write_value(options, class$com$melreza$xmeta$shared$repository$InternalMethodOptions != null ? class$com$melreza$xmeta$shared$repository$InternalMethodOptions : (class$com$melreza$xmeta$shared$repository$InternalMethodOptions = class$("com.melreza.xmeta.shared.repository.InternalMethodOptions")));
                        in = (InputStream) this._invoke(out);
                        Vector result = (Vector) in.read_value(class$java$util$Vector != null ? class$java$util$Vector : (class$java$util$Vector = class$("java.util.Vector")));
                        return result;
                    } catch(ApplicationException e) {
                        in = (InputStream) e.getInputStream();
                        String id = in.read_string();
                        if(id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
                            throw (ServiceException) in.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
                        }
                        if(id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0")) {
                            throw (DataAccessException) in.read_value(class$com$melreza$xmeta$exception$data$DataAccessException != null ? class$com$melreza$xmeta$exception$data$DataAccessException : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")));
                        }
                        throw new UnexpectedException(id);
                    } catch(RemarshalException e) {
                        // the request is sent again
                    } finally {
                        this._releaseReply(in);
                    }
                } catch(SystemException e) {
                    throw Util.mapSystemException(e);
                }
            } else {
                ServantObject so = this._servant_preinvoke("lockObjects2", class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
                if(so == null) {
                    continue;
                }
                try {
                    // Copying the list and options together keeps any references they share.
                    Object[] copies = Util.copyObjects(new Object[] { list, options }, this._orb());
                    List listCopy = (List) copies[0];
                    InternalMethodOptions optionsCopy = (InternalMethodOptions) copies[1];
                    Vector result = ((IRepositoryBusiness)so.servant).lockObjects2(listCopy, optionsCopy);
                    return (Vector) Util.copyObject(result, this._orb());
                } catch(Throwable ex) {
                    Throwable ex_copy = (Throwable) Util.copyObject(ex, this._orb());
                    if(ex_copy instanceof ServiceException) {
                        throw (ServiceException) ex_copy;
                    }
                    if(ex_copy instanceof DataAccessException) {
                        throw (DataAccessException) ex_copy;
                    }
                    throw Util.wrapException(ex_copy);
                } finally {
                    this._servant_postinvoke(so);
                }
            }
        }
    }
}
