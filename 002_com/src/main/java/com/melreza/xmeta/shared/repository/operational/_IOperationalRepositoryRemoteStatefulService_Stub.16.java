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
 * Stub for IOperationalRepositoryRemoteStatefulService. Each method tries an in-process servant
 * when the target is local and otherwise sends a request over IIOP. Arguments, results and
 * exceptions are copied on the local path, so callers see pass-by-value semantics either way.
 */
public class _IOperationalRepositoryRemoteStatefulService_Stub extends Stub
        implements IOperationalRepositoryRemoteStatefulService {

    /**
     * Class objects looked up by name on first use and cached here. A null field means the lookup
     * has not happened yet; each use site fills it in through class$ before reading it.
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
     * Asks whether the object described by the request is stale. Throws ServiceException or
     * DataAccessException as declared, and RemoteException for transport or unexpected failures.
     */
    public boolean isStale(InternalIsStaleRequest request)
            throws ServiceException, RemoteException, DataAccessException {
        try {
            // Retries until a local servant or a remote reply handles the call
            while (true) {
                // Checked again on every pass of the loop, so a retry can switch between the local
                // and remote paths.
                if (Util.isLocal(this)) {
                    ServantObject so = _servant_preinvoke("isStale", class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null
                            ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness
                            : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
                    // A null servant means the local call could not be made right now. The loop
                    // then goes round again instead of failing.
                    if (!(so == null)) {
                        try {
                            // The request is copied before the servant sees it, so the servant can
                            // never change the caller's object, just as with a remote call.
                            InternalIsStaleRequest request1 = (InternalIsStaleRequest) Util
                                    .copyObject(request, _orb());
                            boolean result = ((IRepositoryBusiness) so.servant)
                                    .isStale(request1);
                            // A primitive boolean needs no copy before it is returned.
                            return result;
                        } catch (Throwable thrown) {
                            // The exception is copied too, so the caller never holds the servant's
                            // own instance. Only declared types pass through unchanged; anything
                            // else is wrapped by Util.wrapException.
                            Throwable ex = (Throwable) Util.copyObject(thrown, _orb());
                            if (ex instanceof com.melreza.xmeta.exception.ServiceException) {
                                throw (com.melreza.xmeta.exception.ServiceException) ex;
                            }
                            if (ex instanceof com.melreza.xmeta.exception.data.DataAccessException) {
                                throw (com.melreza.xmeta.exception.data.DataAccessException) ex;
                            }
                            throw Util.wrapException(ex);
                        } finally {
                            // Runs on success and on failure alike, so every successful preinvoke
                            // is paired with a postinvoke.
                            _servant_postinvoke(so);
                        }
                    }
                } else {
                    // Starts as null so the finally block can release a reply even when the
                    // request failed before any reply existed.
                    InputStream in = null;
                    OutputStream out;
                    try {
                        try {
                            // The operation name must match what the server side dispatches on.
                            // The true argument asks for a response.
                            out = (OutputStream) _request("isStale", true);
                            // Arguments must be written in the same order and with the same types
                            // the server reads them.
                            out.write_value(
                                    request,
                                    class$com$melreza$xmeta$crud$InternalIsStaleRequest != null
                                            ? class$com$melreza$xmeta$crud$InternalIsStaleRequest
                                            : (class$com$melreza$xmeta$crud$InternalIsStaleRequest = class$("com.melreza.xmeta.crud.InternalIsStaleRequest")));
                            in = (InputStream) _invoke(out);
                            boolean result = in
                                    .read_boolean();
                            return result;
                        } catch (ApplicationException appEx) {
                            in = (InputStream) appEx
                                    .getInputStream();
                            // An application exception reply begins with the repository id string,
                            // and the exception value follows it.
                            String id = in
                                    .read_string();
                            if (id
                                    .equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
                                throw (ServiceException) in
                                        .read_value(class$com$melreza$xmeta$exception$ServiceException != null
                                        ? class$com$melreza$xmeta$exception$ServiceException
                                        : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
                            }
                            if (id
                                    .equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0")) {
                                throw (DataAccessException) in
                                        .read_value(class$com$melreza$xmeta$exception$data$DataAccessException != null
                                        ? class$com$melreza$xmeta$exception$data$DataAccessException
                                        : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")));
                            }
                            // An id that matches no declared exception is reported as
                            // UnexpectedException carrying that id.
                            throw new UnexpectedException(id);
                        } catch (RemarshalException remarshalEx) {
                            // The ORB asked for the request to be marshalled again, so the loop
                            // builds a fresh request. The finally block still releases the current
                            // reply first.
                            continue;
                        } finally {
                            _releaseReply(in);
                        }
                    } catch (SystemException systemEx) {
                        // CORBA system exceptions are turned into RemoteException subclasses for
                        // RMI callers.
                        throw Util.mapSystemException(systemEx);
                    }
                }
            }
        } catch (Throwable undeclared$) {
            // Every throwable that leaves the loop goes through rethrow$, including the declared
            // exceptions thrown above.
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Same as isStale, but also passes method options and can additionally throw
     * InvalidUsageException.
     */
    public boolean isStale2(InternalIsStaleRequest request, InternalMethodOptions options)
            throws ServiceException, RemoteException, DataAccessException, InvalidUsageException {
        try {
            // Retries until a local servant or a remote reply handles the call
            while (true) {
                if (Util.isLocal(this)) {
                    ServantObject so = _servant_preinvoke("isStale2", class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null
                            ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness
                            : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
                    if (!(so == null)) {
                        try {
                            // Both arguments are copied in a single call rather than one at a
                            // time. This keeps any object shared between request and options
                            // shared in the copies as well.
                            Object[] copies = Util.copyObjects(
                                    new Object[]{request, options}, _orb());
                            InternalIsStaleRequest request1 = (InternalIsStaleRequest) copies[0];
                            InternalMethodOptions options1 = (InternalMethodOptions) copies[1];
                            boolean result = ((IRepositoryBusiness) so.servant)
                                    .isStale2(request1, options1);
                            return result;
                        } catch (Throwable thrown) {
                            Throwable ex = (Throwable) Util.copyObject(thrown, _orb());
                            if (ex instanceof com.melreza.xmeta.exception.ServiceException) {
                                throw (com.melreza.xmeta.exception.ServiceException) ex;
                            }
                            if (ex instanceof com.melreza.xmeta.exception.data.DataAccessException) {
                                throw (com.melreza.xmeta.exception.data.DataAccessException) ex;
                            }
                            // InvalidUsageException is declared only by this variant and
                            // loadByRid, so isStale lets it fall through to wrapException.
                            if (ex instanceof com.melreza.xmeta.exception.usage.InvalidUsageException) {
                                throw (com.melreza.xmeta.exception.usage.InvalidUsageException) ex;
                            }
                            throw Util.wrapException(ex);
                        } finally {
                            _servant_postinvoke(so);
                        }
                    }
                } else {
                    InputStream in = null;
                    OutputStream out;
                    try {
                        try {
                            out = (OutputStream) _request("isStale2", true);
                            out.write_value(
                                    request,
                                    class$com$melreza$xmeta$crud$InternalIsStaleRequest != null
                                            ? class$com$melreza$xmeta$crud$InternalIsStaleRequest
                                            : (class$com$melreza$xmeta$crud$InternalIsStaleRequest = class$("com.melreza.xmeta.crud.InternalIsStaleRequest")));
                            // Options go after the request. The server reads the arguments in this
                            // order.
                            out.write_value(
                                    options,
                                    class$com$melreza$xmeta$shared$repository$InternalMethodOptions != null
                                            ? class$com$melreza$xmeta$shared$repository$InternalMethodOptions
                                            : (class$com$melreza$xmeta$shared$repository$InternalMethodOptions = class$("com.melreza.xmeta.shared.repository.InternalMethodOptions")));
                            in = (InputStream) _invoke(out);
                            boolean result = in
                                    .read_boolean();
                            return result;
                        } catch (ApplicationException appEx) {
                            in = (InputStream) appEx
                                    .getInputStream();
                            String id = in
                                    .read_string();
                            if (id
                                    .equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
                                throw (ServiceException) in
                                        .read_value(class$com$melreza$xmeta$exception$ServiceException != null
                                        ? class$com$melreza$xmeta$exception$ServiceException
                                        : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
                            }
                            if (id
                                    .equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0")) {
                                throw (DataAccessException) in
                                        .read_value(class$com$melreza$xmeta$exception$data$DataAccessException != null
                                        ? class$com$melreza$xmeta$exception$data$DataAccessException
                                        : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")));
                            }
                            // The repository id must correspond to InvalidUsageException on the
                            // server side, or the client will report UnexpectedException instead.
                            if (id
                                    .equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0")) {
                                throw (InvalidUsageException) in
                                        .read_value(class$com$melreza$xmeta$exception$usage$InvalidUsageException != null
                                        ? class$com$melreza$xmeta$exception$usage$InvalidUsageException
                                        : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")));
                            }
                            throw new UnexpectedException(id);
                        } catch (RemarshalException remarshalEx) {
                            continue;
                        } finally {
                            _releaseReply(in);
                        }
                    } catch (SystemException systemEx) {
                        throw Util.mapSystemException(systemEx);
                    }
                }
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Loads by rid and returns a Vector. Unlike the boolean methods, the result is an object and
     * so is copied on the local path.
     */
    public Vector loadByRid(InternalLoadRequest request)
            throws ServiceException, DataAccessException, InvalidUsageException, RemoteException {
        try {
            // Retries until a local servant or a remote reply handles the call
            while (true) {
                if (Util.isLocal(this)) {
                    ServantObject so = _servant_preinvoke("loadByRid", class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null
                            ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness
                            : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
                    if (!(so == null)) {
                        try {
                            InternalLoadRequest request1 = (InternalLoadRequest) Util
                                    .copyObject(request, _orb());
                            // The servant's Vector is copied before it is returned, so later
                            // changes by either side do not affect the other.
                            Vector result = (Vector) Util.copyObject(
                                    ((IRepositoryBusiness) so.servant).loadByRid(request1),
                                    _orb());
                            return result;
                        } catch (Throwable thrown) {
                            Throwable ex = (Throwable) Util.copyObject(thrown, _orb());
                            if (ex instanceof com.melreza.xmeta.exception.ServiceException) {
                                throw (com.melreza.xmeta.exception.ServiceException) ex;
                            }
                            if (ex instanceof com.melreza.xmeta.exception.data.DataAccessException) {
                                throw (com.melreza.xmeta.exception.data.DataAccessException) ex;
                            }
                            if (ex instanceof com.melreza.xmeta.exception.usage.InvalidUsageException) {
                                throw (com.melreza.xmeta.exception.usage.InvalidUsageException) ex;
                            }
                            throw Util.wrapException(ex);
                        } finally {
                            _servant_postinvoke(so);
                        }
                    }
                } else {
                    InputStream in = null;
                    OutputStream out;
                    try {
                        try {
                            out = (OutputStream) _request("loadByRid", true);
                            out.write_value(
                                    request,
                                    class$com$melreza$xmeta$crud$InternalLoadRequest != null
                                            ? class$com$melreza$xmeta$crud$InternalLoadRequest
                                            : (class$com$melreza$xmeta$crud$InternalLoadRequest = class$("com.melreza.xmeta.crud.InternalLoadRequest")));
                            in = (InputStream) _invoke(out);
                            // The reply body is a single value of type Vector. Its elements come
                            // back as whatever types were marshalled.
                            Vector result = (Vector) in
                                    .read_value(class$java$util$Vector != null
                                            ? class$java$util$Vector
                                            : (class$java$util$Vector = class$("java.util.Vector")));
                            return result;
                        } catch (ApplicationException appEx) {
                            in = (InputStream) appEx
                                    .getInputStream();
                            String id = in
                                    .read_string();
                            if (id
                                    .equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
                                throw (ServiceException) in
                                        .read_value(class$com$melreza$xmeta$exception$ServiceException != null
                                        ? class$com$melreza$xmeta$exception$ServiceException
                                        : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
                            }
                            if (id
                                    .equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0")) {
                                throw (DataAccessException) in
                                        .read_value(class$com$melreza$xmeta$exception$data$DataAccessException != null
                                        ? class$com$melreza$xmeta$exception$data$DataAccessException
                                        : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")));
                            }
                            if (id
                                    .equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0")) {
                                throw (InvalidUsageException) in
                                        .read_value(class$com$melreza$xmeta$exception$usage$InvalidUsageException != null
                                        ? class$com$melreza$xmeta$exception$usage$InvalidUsageException
                                        : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")));
                            }
                            // Reached when the server raised an exception whose id is not one of
                            // the three declared here.
                            throw new UnexpectedException(id);
                        } catch (RemarshalException remarshalEx) {
                            continue;
                        } finally {
                            _releaseReply(in);
                        }
                    } catch (SystemException systemEx) {
                        throw Util.mapSystemException(systemEx);
                    }
                }
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }
}
