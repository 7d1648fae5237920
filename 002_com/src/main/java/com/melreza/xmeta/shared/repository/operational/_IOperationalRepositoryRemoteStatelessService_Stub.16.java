package com.melreza.xmeta.shared.repository.operational;

import com.melreza.xmeta.crud.InternalIsStaleRequest;
import com.melreza.xmeta.crud.InternalLoadRequest;
import com.melreza.xmeta.exception.ServiceException;
import com.melreza.xmeta.exception.data.DataAccessException;
import com.melreza.xmeta.exception.usage.InvalidUsageException;
import com.melreza.xmeta.shared.repository.IRepositoryBusiness;
import com.melreza.xmeta.shared.repository.InternalMethodOptions;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.util.Vector;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;
import org.omg.CORBA_2_3.portable.OutputStream;

/**
 * Client stub for the operational repository service over RMI-IIOP. Each method sends the call
 * through the ORB when the target is remote. When it is in the same process, it calls the servant
 * directly but copies values, so callers see the same by-value behavior either way.
 */
public class _IOperationalRepositoryRemoteStatelessService_Stub extends Stub implements IOperationalRepositoryRemoteStatelessService {
    /**
     * These fields cache each Class object on first use, so later calls reuse it instead of
     * looking it up again.
     */
    static Class class$com$melreza$xmeta$exception$ServiceException;
    static Class class$com$melreza$xmeta$exception$data$DataAccessException;
    static Class class$com$melreza$xmeta$exception$usage$InvalidUsageException;
    static Class class$com$melreza$xmeta$shared$repository$IRepositoryBusiness;
    static Class class$com$melreza$xmeta$shared$repository$InternalMethodOptions;
    static Class class$java$util$Vector;
    static Class class$com$melreza$xmeta$crud$InternalIsStaleRequest;
    static Class class$com$melreza$xmeta$crud$InternalLoadRequest;

    /**
     * Returns the servant's staleness answer for the request. Declared exceptions pass through as
     * themselves, and anything else surfaces as a RemoteException.
     */
    public boolean isStale(InternalIsStaleRequest request) throws ServiceException, RemoteException, DataAccessException {
        try {
            if (!Util.isLocal(this)) {
                InputStream in = null;
                try {
                    // The true flag means a reply is expected, which is what lets _invoke return
                    // the reply stream.
                    OutputStream out = (OutputStream) this._request("isStale", true);
                    out.write_value(request, (!(class$com$melreza$xmeta$crud$InternalIsStaleRequest == null) ? class$com$melreza$xmeta$crud$InternalIsStaleRequest : (class$com$melreza$xmeta$crud$InternalIsStaleRequest = class$("com.melreza.xmeta.crud.InternalIsStaleRequest"))));
                    in = (InputStream) this._invoke(out);
                    // Only the bare boolean is read back. It must match what the servant writes,
                    // so no other reply data is expected.
                    return in.read_boolean();
                } catch (ApplicationException ex) {
                    // A user exception arrives as a repository id string followed by the value.
                    // The id must be read first to choose the class passed to read_value.
                    try {
                        in = (InputStream) ex.getInputStream();
                        String _id = in.read_string();
                        // These id strings must match the ids the server writes for these
                        // exception types. Any id not listed becomes an UnexpectedException
                        // carrying that id.
                        if (_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) throw (ServiceException) in.read_value((!(class$com$melreza$xmeta$exception$ServiceException == null) ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException"))));
                        else if (_id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0")) throw (DataAccessException) in.read_value((!(class$com$melreza$xmeta$exception$data$DataAccessException == null) ? class$com$melreza$xmeta$exception$data$DataAccessException : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException"))));
                        else throw new UnexpectedException(_id);
                    } catch (SystemException sysEx) {
                        // A system failure while reading the exception body is mapped to a
                        // RemoteException, the same as a failure during the call itself.
                        throw Util.mapSystemException(sysEx);
                    }
                } catch (RemarshalException rm) {
                    // The ORB signals that the request must be sent again, for example after a
                    // forward. Retrying from the top re-checks locality and rebuilds the request.
                    return isStale(request);
                } catch (SystemException ex) {
                    throw Util.mapSystemException(ex);
                } finally {
                    // Runs on every exit path, including when in is still null because the call
                    // failed before a reply stream existed.
                    this._releaseReply(in);
                }
            } else {
                // The servant is fetched as IRepositoryBusiness, and the direct calls below depend
                // on that type.
                ServantObject so = _servant_preinvoke("isStale", (!(class$com$melreza$xmeta$shared$repository$IRepositoryBusiness == null) ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness"))));
                if (so == null) {
                    // A null ServantObject means the direct call cannot be used now. Retrying the
                    // whole method lets it fall back to the remote path.
                    return isStale(request);
                }
                try {
                    // The request is copied so the servant cannot change the caller's object, just
                    // as with a remote call.
                    InternalIsStaleRequest requestLocal = (InternalIsStaleRequest) Util.copyObject(request, _orb());
                    // A boolean result is returned as is because a primitive needs no copy.
                    return ((IRepositoryBusiness) so.servant).isStale(requestLocal);
                } catch (Throwable _ob_ex) {
                    // Exceptions are copied too, so the caller never shares an exception object
                    // with the servant.
                    java.lang.Throwable _ob_exCopy = (java.lang.Throwable) Util.copyObject(_ob_ex, _orb());
                    if (_ob_exCopy instanceof ServiceException) throw (ServiceException) _ob_exCopy;
                    if (_ob_exCopy instanceof DataAccessException) throw (DataAccessException) _ob_exCopy;
                    // Any throwable that is not a declared checked exception is wrapped so the
                    // caller sees a remote-style failure.
                    throw Util.wrapException(_ob_exCopy);
                } finally {
                    // Must run even when the servant throws, to end the direct call that
                    // _servant_preinvoke started.
                    this._servant_postinvoke(so);
                }
            }
        } catch (Throwable undeclared$) {
            // Passes any throwable that escaped the branches above to rethrow$. Its result is
            // thrown from here.
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Same as isStale but also sends options, and it may also fail with InvalidUsageException.
     */
    public boolean isStale2(InternalIsStaleRequest request, InternalMethodOptions options) throws ServiceException, RemoteException, DataAccessException, InvalidUsageException {
        try {
            if (!Util.isLocal(this)) {
                InputStream in = null;
                try {
                    OutputStream out = (OutputStream) this._request("isStale2", true);
                    out.write_value(request, (!(class$com$melreza$xmeta$crud$InternalIsStaleRequest == null) ? class$com$melreza$xmeta$crud$InternalIsStaleRequest : (class$com$melreza$xmeta$crud$InternalIsStaleRequest = class$("com.melreza.xmeta.crud.InternalIsStaleRequest"))));
                    // The arguments are written in the same order as the parameters. The receiving
                    // side reads them back in that order.
                    out.write_value(options, (!(class$com$melreza$xmeta$shared$repository$InternalMethodOptions == null) ? class$com$melreza$xmeta$shared$repository$InternalMethodOptions : (class$com$melreza$xmeta$shared$repository$InternalMethodOptions = class$("com.melreza.xmeta.shared.repository.InternalMethodOptions"))));
                    in = (InputStream) this._invoke(out);
                    return in.read_boolean();
                } catch (ApplicationException ex) {
                    try {
                        in = (InputStream) ex.getInputStream();
                        String _id = in.read_string();
                        if (_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) throw (ServiceException) in.read_value((!(class$com$melreza$xmeta$exception$ServiceException == null) ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException"))));
                        else if (_id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0")) throw (DataAccessException) in.read_value((!(class$com$melreza$xmeta$exception$data$DataAccessException == null) ? class$com$melreza$xmeta$exception$data$DataAccessException : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException"))));
                        else if (_id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0")) throw (InvalidUsageException) in.read_value((!(class$com$melreza$xmeta$exception$usage$InvalidUsageException == null) ? class$com$melreza$xmeta$exception$usage$InvalidUsageException : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException"))));
                        else throw new UnexpectedException(_id);
                    } catch (SystemException sysEx) {
                        throw Util.mapSystemException(sysEx);
                    }
                } catch (RemarshalException rm) {
                    return isStale2(request, options);
                } catch (SystemException ex) {
                    throw Util.mapSystemException(ex);
                } finally {
                    this._releaseReply(in);
                }
            } else {
                ServantObject so = _servant_preinvoke("isStale2", (!(class$com$melreza$xmeta$shared$repository$IRepositoryBusiness == null) ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness"))));
                if (so == null) {
                    return isStale2(request, options);
                }
                try {
                    Object[] _ob_params = new Object[2];
                    _ob_params[0] = request;
                    _ob_params[1] = options;
                    // Both arguments are copied in one call. If request and options refer to
                    // shared objects, the copies keep that sharing.
                    _ob_params = Util.copyObjects(_ob_params, _orb());
                    // The indexes must match the order the array was filled: 0 holds the request
                    // and 1 holds the options.
                    InternalIsStaleRequest requestLocal = (InternalIsStaleRequest) _ob_params[0];
                    InternalMethodOptions optionsLocal = (InternalMethodOptions) _ob_params[1];
                    return ((IRepositoryBusiness) so.servant).isStale2(requestLocal, optionsLocal);
                } catch (Throwable _ob_ex) {
                    java.lang.Throwable _ob_exCopy = (java.lang.Throwable) Util.copyObject(_ob_ex, _orb());
                    if (_ob_exCopy instanceof ServiceException) throw (ServiceException) _ob_exCopy;
                    if (_ob_exCopy instanceof DataAccessException) throw (DataAccessException) _ob_exCopy;
                    if (_ob_exCopy instanceof InvalidUsageException) throw (InvalidUsageException) _ob_exCopy;
                    throw Util.wrapException(_ob_exCopy);
                } finally {
                    this._servant_postinvoke(so);
                }
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Loads by rid and returns the result as a Vector, copied on the local path. It may fail with
     * the service, data-access or usage exceptions.
     */
    public Vector loadByRid(InternalLoadRequest request) throws ServiceException, DataAccessException, InvalidUsageException, RemoteException {
        try {
            if (!Util.isLocal(this)) {
                InputStream in = null;
                try {
                    OutputStream out = (OutputStream) this._request("loadByRid", true);
                    out.write_value(request, (!(class$com$melreza$xmeta$crud$InternalLoadRequest == null) ? class$com$melreza$xmeta$crud$InternalLoadRequest : (class$com$melreza$xmeta$crud$InternalLoadRequest = class$("com.melreza.xmeta.crud.InternalLoadRequest"))));
                    in = (InputStream) this._invoke(out);
                    // The reply is a value type and is read back as a Vector.
                    return (java.util.Vector) in.read_value((!(class$java$util$Vector == null) ? class$java$util$Vector : (class$java$util$Vector = class$("java.util.Vector"))));
                } catch (ApplicationException ex) {
                    try {
                        in = (InputStream) ex.getInputStream();
                        String _id = in.read_string();
                        if (_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) throw (ServiceException) in.read_value((!(class$com$melreza$xmeta$exception$ServiceException == null) ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException"))));
                        else if (_id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0")) throw (DataAccessException) in.read_value((!(class$com$melreza$xmeta$exception$data$DataAccessException == null) ? class$com$melreza$xmeta$exception$data$DataAccessException : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException"))));
                        else if (_id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0")) throw (InvalidUsageException) in.read_value((!(class$com$melreza$xmeta$exception$usage$InvalidUsageException == null) ? class$com$melreza$xmeta$exception$usage$InvalidUsageException : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException"))));
                        else throw new UnexpectedException(_id);
                    } catch (SystemException sysEx) {
                        throw Util.mapSystemException(sysEx);
                    }
                } catch (RemarshalException rm) {
                    return loadByRid(request);
                } catch (SystemException ex) {
                    throw Util.mapSystemException(ex);
                } finally {
                    this._releaseReply(in);
                }
            } else {
                ServantObject so = _servant_preinvoke("loadByRid", (!(class$com$melreza$xmeta$shared$repository$IRepositoryBusiness == null) ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness"))));
                if (so == null) {
                    return loadByRid(request);
                }
                try {
                    InternalLoadRequest requestLocal = (InternalLoadRequest) Util.copyObject(request, _orb());
                    // Unlike the boolean results above, the returned Vector is copied, so the
                    // caller and the servant do not share the collection or its elements.
                    return (java.util.Vector) Util.copyObject(((IRepositoryBusiness) so.servant).loadByRid(requestLocal), _orb());
                } catch (Throwable _ob_ex) {
                    java.lang.Throwable _ob_exCopy = (java.lang.Throwable) Util.copyObject(_ob_ex, _orb());
                    if (_ob_exCopy instanceof ServiceException) throw (ServiceException) _ob_exCopy;
                    if (_ob_exCopy instanceof DataAccessException) throw (DataAccessException) _ob_exCopy;
                    if (_ob_exCopy instanceof InvalidUsageException) throw (InvalidUsageException) _ob_exCopy;
                    throw Util.wrapException(_ob_exCopy);
                } finally {
                    this._servant_postinvoke(so);
                }
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

}
