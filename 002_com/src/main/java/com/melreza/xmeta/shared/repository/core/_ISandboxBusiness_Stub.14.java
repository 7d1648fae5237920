package com.melreza.xmeta.shared.repository.core;

import com.melreza.xmeta.shared.repository.IRepositoryBusiness;
import java.rmi.Remote;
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
 * Client-side RMI-IIOP stub for ISandboxBusiness. Every method does one of two things. If the
 * target is in another ORB, it marshals the call into a CORBA request. If the target is local, it
 * calls the servant directly, copying the arguments, the result and any exception so that call
 * semantics stay by value in both cases.
 */
public class _ISandboxBusiness_Stub extends Stub implements ISandboxBusiness, Remote {
    /**
     * These Class fields start as null and are filled on first use, then reused for later calls.
     * If two threads fill the same field at once, both store the same class, so no lock is needed.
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
     * Checks staleness through the remote object, or through the local servant when the stub is local.
     *
     * @param request
     *            The staleness request.
     * @param options
     *            The method options.
     * @return true=stale.
     */
    public boolean isStale2(com.melreza.xmeta.crud.InternalIsStaleRequest request,
            com.melreza.xmeta.shared.repository.InternalMethodOptions options)
            throws com.melreza.xmeta.exception.ServiceException, java.rmi.RemoteException,
            com.melreza.xmeta.exception.data.DataAccessException, com.melreza.xmeta.exception.usage.InvalidUsageException {
        if (!Util.isLocal(this)) {
            InputStream _in = null;
            try {
                OutputStream _out = (OutputStream) _request("isStale2", true);
                _out.write_value(request, class$com$melreza$xmeta$crud$InternalIsStaleRequest != null ? class$com$melreza$xmeta$crud$InternalIsStaleRequest : (class$com$melreza$xmeta$crud$InternalIsStaleRequest = class$("com.melreza.xmeta.crud.InternalIsStaleRequest")));
                _out.write_value(options, class$com$melreza$xmeta$shared$repository$InternalMethodOptions != null ? class$com$melreza$xmeta$shared$repository$InternalMethodOptions : (class$com$melreza$xmeta$shared$repository$InternalMethodOptions = class$("com.melreza.xmeta.shared.repository.InternalMethodOptions")));
                _in = (InputStream) _invoke(_out);
                // No copy is made here because a boolean result is read directly off the reply
                // stream.
                return _in.read_boolean();
            } catch (ApplicationException _ex) {
                try {
                    _in = (InputStream) _ex.getInputStream();
                    // The reply starts with the repository id of the exception. It decides which
                    // declared type to read next. These id strings must match exactly what the
                    // server writes.
                    String _id = _in.read_string();
                    if (_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
                        throw (com.melreza.xmeta.exception.ServiceException) _in.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
                    }
                    if (_id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0")) {
                        throw (com.melreza.xmeta.exception.data.DataAccessException) _in.read_value(class$com$melreza$xmeta$exception$data$DataAccessException != null ? class$com$melreza$xmeta$exception$data$DataAccessException : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")));
                    }
                    if (_id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0")) {
                        throw (com.melreza.xmeta.exception.usage.InvalidUsageException) _in.read_value(class$com$melreza$xmeta$exception$usage$InvalidUsageException != null ? class$com$melreza$xmeta$exception$usage$InvalidUsageException : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")));
                    }
                    // The id matched none of the declared exceptions. It is reported as an
                    // UnexpectedException carrying the id, so an unknown server exception is never
                    // read with the wrong type.
                    throw new UnexpectedException(_id);
                } catch (SystemException _sysEx) {
                    // A SystemException raised while reading the exception body is mapped to a
                    // RemoteException, just like one raised by the call itself.
                    throw Util.mapSystemException(_sysEx);
                }
            } catch (RemarshalException _rm) {
                // A RemarshalException means the ORB wants the request sent again, for example
                // after a location forward. The whole call is repeated from the start, so the
                // arguments are marshalled again into a fresh request. There is no retry limit
                // here; the loop ends only when the ORB stops asking.
                return isStale2(request, options);
            } catch (SystemException _sysEx) {
                throw Util.mapSystemException(_sysEx);
            } finally {
                // The reply stream is released on every exit. It is still null when the request
                // failed before a reply arrived, or when a retry happened before anything was
                // read.
                _releaseReply(_in);
            }
        } else {
            // The servant is looked up against IRepositoryBusiness, and the call below is made
            // through that interface.
            ServantObject _so = _servant_preinvoke("isStale2", class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
            // A null ServantObject means the local servant cannot be used for this call. The
            // method calls itself again, and Util.isLocal is checked afresh, so the call can still
            // go out over the remote path.
            if (_so == null) {
                return isStale2(request, options);
            }
            try {
                Object _tmp[] = new Object[2];
                _tmp[0] = request;
                _tmp[1] = options;
                Object _args[] = _tmp;
                // Both arguments are copied together in one call. This keeps the same semantics as
                // a remote call: the servant works on copies, and changes it makes never reach the
                // caller's objects. Copying them as a set keeps references shared between the two
                // arguments intact.
                _tmp = Util.copyObjects(_args, _orb());
                com.melreza.xmeta.crud.InternalIsStaleRequest request_1 = (com.melreza.xmeta.crud.InternalIsStaleRequest) _tmp[0];
                com.melreza.xmeta.shared.repository.InternalMethodOptions options_2 = (com.melreza.xmeta.shared.repository.InternalMethodOptions) _tmp[1];
                boolean _result = ((IRepositoryBusiness) _so.servant).isStale2(request_1, options_2);
                return _result;
            } catch (Throwable _ex) {
                // The exception is copied before it is thrown on, so the caller never holds the
                // servant's own instance. Each declared exception type is rethrown as it is.
                // Anything else, including runtime exceptions and errors, goes through
                // Util.wrapException, which gives the caller the same form it would get from a
                // remote failure.
                Throwable _exCopy = (Throwable) Util.copyObject(_ex, _orb());
                if (_exCopy instanceof com.melreza.xmeta.exception.ServiceException) {
                    throw (com.melreza.xmeta.exception.ServiceException) _exCopy;
                }
                if (_exCopy instanceof com.melreza.xmeta.exception.data.DataAccessException) {
                    throw (com.melreza.xmeta.exception.data.DataAccessException) _exCopy;
                }
                if (_exCopy instanceof com.melreza.xmeta.exception.usage.InvalidUsageException) {
                    throw (com.melreza.xmeta.exception.usage.InvalidUsageException) _exCopy;
                }
                throw Util.wrapException(_exCopy);
            } finally {
                // This always runs, on both success and failure, so the servant is released on
                // every path after a successful preinvoke.
                _servant_postinvoke(_so);
            }
        }
    }

    /**
     * Loads entries by rid, remotely or through the local servant.
     * 
     * @param request
     *            The load request.
     * @return The entries loaded.
     */
    public java.util.Vector loadByRid(com.melreza.xmeta.crud.InternalLoadRequest request)
            throws com.melreza.xmeta.exception.ServiceException, com.melreza.xmeta.exception.data.DataAccessException,
            com.melreza.xmeta.exception.usage.InvalidUsageException, java.rmi.RemoteException {
        if (!Util.isLocal(this)) {
            InputStream _in = null;
            try {
                OutputStream _out = (OutputStream) _request("loadByRid", true);
                _out.write_value(request, class$com$melreza$xmeta$crud$InternalLoadRequest != null ? class$com$melreza$xmeta$crud$InternalLoadRequest : (class$com$melreza$xmeta$crud$InternalLoadRequest = class$("com.melreza.xmeta.crud.InternalLoadRequest")));
                _in = (InputStream) _invoke(_out);
                // The Vector is read as a value type. Its contents are whatever the server
                // serialized, and elements are not checked here.
                java.util.Vector _result = (java.util.Vector) _in.read_value(class$java$util$Vector != null ? class$java$util$Vector : (class$java$util$Vector = class$("java.util.Vector")));
                return _result;
            } catch (ApplicationException _ex) {
                try {
                    _in = (InputStream) _ex.getInputStream();
                    String _id = _in.read_string();
                    if (_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
                        throw (com.melreza.xmeta.exception.ServiceException) _in.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
                    }
                    if (_id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0")) {
                        throw (com.melreza.xmeta.exception.data.DataAccessException) _in.read_value(class$com$melreza$xmeta$exception$data$DataAccessException != null ? class$com$melreza$xmeta$exception$data$DataAccessException : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")));
                    }
                    if (_id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0")) {
                        throw (com.melreza.xmeta.exception.usage.InvalidUsageException) _in.read_value(class$com$melreza$xmeta$exception$usage$InvalidUsageException != null ? class$com$melreza$xmeta$exception$usage$InvalidUsageException : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")));
                    }
                    throw new UnexpectedException(_id);
                } catch (SystemException _sysEx) {
                    throw Util.mapSystemException(_sysEx);
                }
            } catch (RemarshalException _rm) {
                // Same resend rule as isStale2: the request is rebuilt and there is no retry
                // limit.
                return loadByRid(request);
            } catch (SystemException _sysEx) {
                throw Util.mapSystemException(_sysEx);
            } finally {
                _releaseReply(_in);
            }
        } else {
            ServantObject _so = _servant_preinvoke("loadByRid", class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
            if (_so == null) {
                // The local servant is not available, so the call is retried from the top, where
                // it may now take the remote path.
                return loadByRid(request);
            }
            try {
                // A call with a single argument uses copyObject instead of copyObjects. That is
                // enough, because there is no second argument that could share references with the
                // first.
                com.melreza.xmeta.crud.InternalLoadRequest request_1 = (com.melreza.xmeta.crud.InternalLoadRequest) Util.copyObject(request, _orb());
                // The returned Vector is copied too. The caller gets its own Vector, and changes
                // to it never reach data held by the servant.
                java.util.Vector _result = (java.util.Vector) Util.copyObject(((IRepositoryBusiness) _so.servant).loadByRid(request_1), _orb());
                return _result;
            } catch (Throwable _ex) {
                Throwable _exCopy = (Throwable) Util.copyObject(_ex, _orb());
                if (_exCopy instanceof com.melreza.xmeta.exception.ServiceException) {
                    throw (com.melreza.xmeta.exception.ServiceException) _exCopy;
                }
                if (_exCopy instanceof com.melreza.xmeta.exception.data.DataAccessException) {
                    throw (com.melreza.xmeta.exception.data.DataAccessException) _exCopy;
                }
                if (_exCopy instanceof com.melreza.xmeta.exception.usage.InvalidUsageException) {
                    throw (com.melreza.xmeta.exception.usage.InvalidUsageException) _exCopy;
                }
                throw Util.wrapException(_exCopy);
            } finally {
                _servant_postinvoke(_so);
            }
        }
    }

    // Same as loadByRid, with method options passed along.
    public java.util.Vector loadByRid2(com.melreza.xmeta.crud.InternalLoadRequest request,
            com.melreza.xmeta.shared.repository.InternalMethodOptions options)
            throws com.melreza.xmeta.exception.ServiceException, com.melreza.xmeta.exception.data.DataAccessException,
            com.melreza.xmeta.exception.usage.InvalidUsageException, java.rmi.RemoteException {
        if (!Util.isLocal(this)) {
            InputStream _in = null;
            try {
                OutputStream _out = (OutputStream) _request("loadByRid2", true);
                _out.write_value(request, class$com$melreza$xmeta$crud$InternalLoadRequest != null ? class$com$melreza$xmeta$crud$InternalLoadRequest : (class$com$melreza$xmeta$crud$InternalLoadRequest = class$("com.melreza.xmeta.crud.InternalLoadRequest")));
                _out.write_value(options, class$com$melreza$xmeta$shared$repository$InternalMethodOptions != null ? class$com$melreza$xmeta$shared$repository$InternalMethodOptions : (class$com$melreza$xmeta$shared$repository$InternalMethodOptions = class$("com.melreza.xmeta.shared.repository.InternalMethodOptions")));
                _in = (InputStream) _invoke(_out);
                java.util.Vector _result = (java.util.Vector) _in.read_value(class$java$util$Vector != null ? class$java$util$Vector : (class$java$util$Vector = class$("java.util.Vector")));
                return _result;
            } catch (ApplicationException _ex) {
                try {
                    _in = (InputStream) _ex.getInputStream();
                    String _id = _in.read_string();
                    if (_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
                        throw (com.melreza.xmeta.exception.ServiceException) _in.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
                    }
                    if (_id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0")) {
                        throw (com.melreza.xmeta.exception.data.DataAccessException) _in.read_value(class$com$melreza$xmeta$exception$data$DataAccessException != null ? class$com$melreza$xmeta$exception$data$DataAccessException : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")));
                    }
                    if (_id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0")) {
                        throw (com.melreza.xmeta.exception.usage.InvalidUsageException) _in.read_value(class$com$melreza$xmeta$exception$usage$InvalidUsageException != null ? class$com$melreza$xmeta$exception$usage$InvalidUsageException : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")));
                    }
                    throw new UnexpectedException(_id);
                } catch (SystemException _sysEx) {
                    throw Util.mapSystemException(_sysEx);
                }
            } catch (RemarshalException _rm) {
                // The same resend rule applies here, and both arguments are marshalled again.
                return loadByRid2(request, options);
            } catch (SystemException _sysEx) {
                throw Util.mapSystemException(_sysEx);
            } finally {
                _releaseReply(_in);
            }
        } else {
            ServantObject _so = _servant_preinvoke("loadByRid2", class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
            if (_so == null) {
                // The servant is not available, so the call is made again and may then go remote.
                return loadByRid2(request, options);
            }
            try {
                Object _tmp[] = new Object[2];
                _tmp[0] = request;
                _tmp[1] = options;
                Object _args[] = _tmp;
                _tmp = Util.copyObjects(_args, _orb());
                com.melreza.xmeta.crud.InternalLoadRequest request_2 = (com.melreza.xmeta.crud.InternalLoadRequest) _tmp[0];
                com.melreza.xmeta.shared.repository.InternalMethodOptions options_3 = (com.melreza.xmeta.shared.repository.InternalMethodOptions) _tmp[1];
                // The result is copied before it is returned, as in loadByRid, so the caller never
                // shares the servant's Vector.
                java.util.Vector _result = (java.util.Vector) Util.copyObject(((IRepositoryBusiness) _so.servant).loadByRid2(request_2, options_3), _orb());
                return _result;
            } catch (Throwable _ex) {
                Throwable _exCopy = (Throwable) Util.copyObject(_ex, _orb());
                if (_exCopy instanceof com.melreza.xmeta.exception.ServiceException) {
                    throw (com.melreza.xmeta.exception.ServiceException) _exCopy;
                }
                if (_exCopy instanceof com.melreza.xmeta.exception.data.DataAccessException) {
                    throw (com.melreza.xmeta.exception.data.DataAccessException) _exCopy;
                }
                if (_exCopy instanceof com.melreza.xmeta.exception.usage.InvalidUsageException) {
                    throw (com.melreza.xmeta.exception.usage.InvalidUsageException) _exCopy;
                }
                throw Util.wrapException(_exCopy);
            } finally {
                _servant_postinvoke(_so);
            }
        }
    }
}
