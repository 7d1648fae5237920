package com.melreza.xmeta.shared.repository.operational;
import com.melreza.xmeta.crud.InternalSynchronizeRequest;
import com.melreza.xmeta.exception.ServiceException;
import com.melreza.xmeta.exception.data.DataAccessException;
import com.melreza.xmeta.exception.usage.InvalidUsageException;
import com.melreza.xmeta.shared.repository.IRepositoryBusiness;
import com.melreza.xmeta.shared.repository.InternalMethodOptions;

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
 * RMI-IIOP client stub for IOperationalRepositoryRemoteStatelessService. Each method takes one of
 * two paths: a direct call on a servant in the same ORB when Util.isLocal reports one, or a
 * marshalled GIOP request otherwise. Both paths must throw the same checked exceptions so callers
 * cannot tell them apart.
 */
public class _IOperationalRepositoryRemoteStatelessService_Stub extends Stub implements IOperationalRepositoryRemoteStatelessService {
    /**
     * Lazily filled Class caches used through class$(name). A null field means the class has not
     * been looked up yet, and every use site assigns it on first access. Concurrent first uses may
     * each perform the lookup, which only repeats the same result.
     */
    static Class class$com$melreza$xmeta$exception$ServiceException;
    static Class class$java$util$List;
    static Class class$com$melreza$xmeta$exception$data$DataAccessException;
    static Class class$com$melreza$xmeta$exception$usage$InvalidUsageException;
    static Class class$com$melreza$xmeta$shared$repository$IRepositoryBusiness;
    static Class class$com$melreza$xmeta$shared$repository$InternalMethodOptions;
    static Class class$java$util$Vector;
    static Class class$com$melreza$xmeta$crud$InternalSynchronizeRequest;

    public Vector synchronizeCache2(InternalSynchronizeRequest request, InternalMethodOptions options) throws ServiceException, RemoteException, DataAccessException, InvalidUsageException {
        if (Util.isLocal(this)) {
            // The servant must be exposed as IRepositoryBusiness; the cast below depends on this
            // type matching what _servant_preinvoke was asked for.
            ServantObject _so = _servant_preinvoke("synchronizeCache2", class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
            if (_so == null) {
                // A null ServantObject means the local servant cannot be used for this call, so
                // the method calls itself to retry. This only ends when Util.isLocal or preinvoke
                // give a different answer on the next pass.
                return synchronizeCache2(request, options);
            } else {
                try {
                    // Arguments are copied in one call so that objects shared between request and
                    // options keep their sharing in the copy. The servant then sees by-value
                    // semantics, the same as a remote call.
                    Object[] copies = Util.copyObjects(new Object[]{request, options}, _orb());
                    request = (InternalSynchronizeRequest) copies[0];
                    options = (InternalMethodOptions) copies[1];
                    // The result is copied as well, so the caller never holds state that belongs
                    // to the servant.
                    Vector result = (Vector) Util.copyObject(((IRepositoryBusiness) _so.servant).synchronizeCache2(request, options), _orb());
                    return result;
                } catch (Throwable thrown) {
                    // The thrown object is copied before being rethrown, for the same reason as
                    // the result. Only the declared checked types pass through unchanged; anything
                    // else goes to Util.wrapException.
                    Throwable copied = (Throwable) Util.copyObject(thrown, _orb());
                    if (copied instanceof ServiceException) {
                        throw (ServiceException) copied;
                    } else if (copied instanceof DataAccessException) {
                        throw (DataAccessException) copied;
                    } else if (copied instanceof InvalidUsageException) {
                        throw (InvalidUsageException) copied;
                    } else {
                        throw Util.wrapException(copied);
                    }
                } finally {
                    // Runs whether the call returned or threw, and pairs with _servant_preinvoke.
                    // Skipping it would leave the servant's invocation context open.
                    _servant_postinvoke(_so);
                }
            }
        } else {
            // The loop runs only to support RemarshalException: the ORB asks for the request to be
            // rebuilt and sent again, for example after a forward. Every other outcome returns or
            // throws on the first pass.
            while (true) {
                InputStream in = null;
                Vector result;
                try {
                    try {
                        // The second argument, true, marks the request as expecting a reply.
                        OutputStream out = (OutputStream) this._request("synchronizeCache2", true);
                        // The write order must match what the skeleton reads: request first, then
                        // options. Changing the order breaks the wire contract.
                        out.write_value(request, class$com$melreza$xmeta$crud$InternalSynchronizeRequest != null ? class$com$melreza$xmeta$crud$InternalSynchronizeRequest : (class$com$melreza$xmeta$crud$InternalSynchronizeRequest = class$("com.melreza.xmeta.crud.InternalSynchronizeRequest")));
                        out.write_value(options, class$com$melreza$xmeta$shared$repository$InternalMethodOptions != null ? class$com$melreza$xmeta$shared$repository$InternalMethodOptions : (class$com$melreza$xmeta$shared$repository$InternalMethodOptions = class$("com.melreza.xmeta.shared.repository.InternalMethodOptions")));
                        in = (InputStream) this._invoke(out);
                        // A null result is possible if the servant returned null; read_value
                        // passes it through.
                        result = (Vector) in.read_value(class$java$util$Vector != null ? class$java$util$Vector : (class$java$util$Vector = class$("java.util.Vector")));
                    } catch (ApplicationException ex) {
                        in = (InputStream) ex.getInputStream();
                        // An ApplicationException carries the repository id of the user exception
                        // first, and the value body after it. The strings must match the ids the
                        // server side writes for each exception type, character for character.
                        String id = in.read_string();
                        if (id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
                            throw (ServiceException) in.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
                        } else if (id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0")) {
                            throw (DataAccessException) in.read_value(class$com$melreza$xmeta$exception$data$DataAccessException != null ? class$com$melreza$xmeta$exception$data$DataAccessException : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")));
                        } else if (id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0")) {
                            throw (InvalidUsageException) in.read_value(class$com$melreza$xmeta$exception$usage$InvalidUsageException != null ? class$com$melreza$xmeta$exception$usage$InvalidUsageException : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")));
                        } else {
                            // An id not declared for this operation is reported as
                            // UnexpectedException, with the id as its message, instead of being
                            // dropped.
                            throw new UnexpectedException(id);
                        }
                    } catch (RemarshalException ex) {
                        continue;
                    } finally {
                        // Releases the reply stream on every path, including remarshal and
                        // exceptions. in stays null when _request or _invoke failed before a reply
                        // arrived.
                        this._releaseReply(in);
                    }
                } catch (SystemException ex) {
                    // CORBA system exceptions, such as communication or marshalling failures, are
                    // turned into RemoteException subclasses for the RMI caller.
                    throw Util.mapSystemException(ex);
                }
                return result;
            }
        }
    }

    /**
     * Same two-path pattern as synchronizeCache2, but only ServiceException and
     * DataAccessException are declared. An InvalidUsageException from the server therefore
     * surfaces as UnexpectedException remotely, or through wrapException locally.
     */
    public Vector unlockObjects(List paramList) throws ServiceException, RemoteException, DataAccessException {
        if (Util.isLocal(this)) {
            ServantObject _so = _servant_preinvoke("unlockObjects", class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
            if (_so == null) {
                return unlockObjects(paramList);
            } else {
                try {
                    // The argument list is copied before the servant sees it, and the returned
                    // Vector is copied before the caller sees it.
                    Vector result = (Vector) Util.copyObject(((IRepositoryBusiness) _so.servant).unlockObjects((List) Util.copyObject(paramList, _orb())), _orb());
                    return result;
                } catch (Throwable thrown) {
                    Throwable copied = (Throwable) Util.copyObject(thrown, _orb());
                    if (copied instanceof ServiceException) {
                        throw (ServiceException) copied;
                    } else if (copied instanceof DataAccessException) {
                        throw (DataAccessException) copied;
                    } else {
                        throw Util.wrapException(copied);
                    }
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        } else {
            while (true) {
                InputStream in = null;
                Vector result;
                try {
                    try {
                        OutputStream out = (OutputStream) this._request("unlockObjects", true);
                        // The cast requires the List implementation to be Serializable. A
                        // non-serializable List fails here with ClassCastException before anything
                        // is sent.
                        out.write_value((Serializable) paramList, class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List")));
                        in = (InputStream) this._invoke(out);
                        result = (Vector) in.read_value(class$java$util$Vector != null ? class$java$util$Vector : (class$java$util$Vector = class$("java.util.Vector")));
                    } catch (ApplicationException ex) {
                        in = (InputStream) ex.getInputStream();
                        String id = in.read_string();
                        if (id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
                            throw (ServiceException) in.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
                        } else if (id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0")) {
                            throw (DataAccessException) in.read_value(class$com$melreza$xmeta$exception$data$DataAccessException != null ? class$com$melreza$xmeta$exception$data$DataAccessException : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")));
                        } else {
                            throw new UnexpectedException(id);
                        }
                    } catch (RemarshalException ex) {
                        continue;
                    } finally {
                        this._releaseReply(in);
                    }
                } catch (SystemException ex) {
                    throw Util.mapSystemException(ex);
                }
                return result;
            }
        }
    }

    /**
     * Variant of unlockObjects that takes options and also declares InvalidUsageException. Both
     * paths map that exception the same way synchronizeCache2 does.
     */
    public Vector unlockObjects2(List paramList, InternalMethodOptions options) throws ServiceException, RemoteException, DataAccessException, InvalidUsageException {
        if (Util.isLocal(this)) {
            ServantObject _so = _servant_preinvoke("unlockObjects2", class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
            if (_so == null) {
                return unlockObjects2(paramList, options);
            } else {
                try {
                    Object[] copies = Util.copyObjects(new Object[]{paramList, options}, _orb());
                    paramList = (List) copies[0];
                    options = (InternalMethodOptions) copies[1];
                    Vector result = (Vector) Util.copyObject(((IRepositoryBusiness) _so.servant).unlockObjects2(paramList, options), _orb());
                    return result;
                } catch (Throwable thrown) {
                    Throwable copied = (Throwable) Util.copyObject(thrown, _orb());
                    if (copied instanceof ServiceException) {
                        throw (ServiceException) copied;
                    } else if (copied instanceof DataAccessException) {
                        throw (DataAccessException) copied;
                    } else if (copied instanceof InvalidUsageException) {
                        throw (InvalidUsageException) copied;
                    } else {
                        throw Util.wrapException(copied);
                    }
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        } else {
            while (true) {
                InputStream in = null;
                Vector result;
                try {
                    try {
                        OutputStream out = (OutputStream) this._request("unlockObjects2", true);
                        // paramList must again be a Serializable List. It is written before
                        // options, matching the order the server reads them.
                        out.write_value((Serializable) paramList, class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List")));
                        out.write_value(options, class$com$melreza$xmeta$shared$repository$InternalMethodOptions != null ? class$com$melreza$xmeta$shared$repository$InternalMethodOptions : (class$com$melreza$xmeta$shared$repository$InternalMethodOptions = class$("com.melreza.xmeta.shared.repository.InternalMethodOptions")));
                        in = (InputStream) this._invoke(out);
                        result = (Vector) in.read_value(class$java$util$Vector != null ? class$java$util$Vector : (class$java$util$Vector = class$("java.util.Vector")));
                    } catch (ApplicationException ex) {
                        in = (InputStream) ex.getInputStream();
                        String id = in.read_string();
                        if (id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
                            throw (ServiceException) in.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
                        } else if (id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0")) {
                            throw (DataAccessException) in.read_value(class$com$melreza$xmeta$exception$data$DataAccessException != null ? class$com$melreza$xmeta$exception$data$DataAccessException : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")));
                        } else if (id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0")) {
                            throw (InvalidUsageException) in.read_value(class$com$melreza$xmeta$exception$usage$InvalidUsageException != null ? class$com$melreza$xmeta$exception$usage$InvalidUsageException : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")));
                        } else {
                            throw new UnexpectedException(id);
                        }
                    } catch (RemarshalException ex) {
                        continue;
                    } finally {
                        this._releaseReply(in);
                    }
                } catch (SystemException ex) {
                    throw Util.mapSystemException(ex);
                }
                return result;
            }
        }
    }

    /**
     * Uses an unchecked generic cast to throw any Throwable without declaring it. The declared
     * RuntimeException return type is never produced, because the method always throws.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
