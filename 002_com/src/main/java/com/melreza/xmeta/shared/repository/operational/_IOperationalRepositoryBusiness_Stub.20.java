package com.melreza.xmeta.shared.repository.operational;
import com.melreza.xmeta.crud.InternalSynchronizeRequest;
import com.melreza.xmeta.exception.ServiceException;
import com.melreza.xmeta.exception.data.DataAccessException;
import com.melreza.xmeta.exception.usage.InvalidUsageException;
import com.melreza.xmeta.shared.repository.IRepositoryBusiness;
import com.melreza.xmeta.shared.repository.InternalMethodOptions;

import java.io.Serializable;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.util.List;
import java.util.Vector;

import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;
import org.omg.CORBA_2_3.portable.OutputStream;

public class _IOperationalRepositoryBusiness_Stub extends Stub implements IOperationalRepositoryBusiness, Remote {
    /**
     * Class objects used for value marshalling and servant lookup; each one is set the first time
     * it is needed and reused after that.
     */
    static Class class$java$util$List;
    static Class class$com$melreza$xmeta$shared$repository$InternalMethodOptions;
    static Class class$com$melreza$xmeta$crud$InternalSynchronizeRequest;
    static Class class$java$util$Vector;
    static Class class$com$melreza$xmeta$exception$ServiceException;
    static Class class$com$melreza$xmeta$exception$data$DataAccessException;
    static Class class$com$melreza$xmeta$exception$usage$InvalidUsageException;
    static Class class$com$melreza$xmeta$shared$repository$IRepositoryBusiness;

    /**
     * Unlocks the given objects and returns a Vector result. The call runs locally through the
     * servant when it is colocated, otherwise it is marshalled over IIOP; the loop repeats when
     * the ORB asks for the request to be sent again.
     */
    public Vector unlockObjects(final List objects) throws ServiceException, RemoteException, DataAccessException {
            while(true) {
                if (Util.isLocal(this)) {
                    // Local path: _servant_preinvoke names IRepositoryBusiness, not the
                    // operational interface, so the servant is cast to that type and the call goes
                    // through its method.
                    ServantObject result = this._servant_preinvoke("unlockObjects", class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
                    // A null servant means the local call cannot be made now, so the loop starts
                    // over and checks Util.isLocal again, which can send the call over the wire
                    // instead.
                    if (result == null) {
                        continue;
                    }

                    Vector copiedResult;
                    try {
                        try {
                            // Arguments are copied through the ORB so the local servant sees the
                            // same by-value behaviour as a remote one and cannot change the
                            // caller's list.
                            List objects$copy = (List)Util.copyObject(objects, this._orb());
                            // The return value is copied too, so the caller never shares the
                            // Vector the servant holds.
                            copiedResult = (Vector)Util.copyObject(((IRepositoryBusiness)result.servant).unlockObjects(objects$copy), this._orb());
                        } catch (Throwable thrown) {
                            // The thrown object is copied before its type is tested, so the caller
                            // gets its own copy of a declared exception, not the servant's
                            // instance.
                            Throwable ex = (Throwable)Util.copyObject(thrown, this._orb());
                            if (ex instanceof ServiceException) {
                                throw (ServiceException)ex;
                            }

                            // Anything other than the two declared checked exceptions is passed to
                            // Util.wrapException, which turns it into a RemoteException or an
                            // unchecked throwable.
                            if (!(ex instanceof DataAccessException)) {
                                throw Util.wrapException(ex);
                            }

                            throw (DataAccessException)ex;
                        }
                    } finally {
                        // Runs on every exit from the local path, including throws, so each
                        // successful preinvoke is matched by exactly one postinvoke.
                        this._servant_postinvoke(result);
                    }

                    return copiedResult;
                }

                // Declared outside the try so the finally block can release whichever stream was
                // read last: the normal reply or the exception reply.
                InputStream _in = null;

                try {
                    try {
                        // The operation name must match the name the server side dispatches on;
                        // true asks for a reply.
                        OutputStream _out = (OutputStream)this._request("unlockObjects", true);
                        // The list is written as a value of type List, so its contents must be
                        // serializable for the call to succeed.
                        _out.write_value((Serializable)objects, class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List")));
                        _in = (InputStream)this._invoke(_out);
                        return (Vector)_in.read_value(class$java$util$Vector != null ? class$java$util$Vector : (class$java$util$Vector = class$("java.util.Vector")));
                    } catch (ApplicationException aex$) {
                        // A declared exception arrives as an ApplicationException whose stream
                        // starts with the exception's repository id string, followed by its value.
                        _in = (InputStream)aex$.getInputStream();
                        String _id = _in.read_string();
                        // Ids are compared exactly; an id that matches no declared exception
                        // becomes an UnexpectedException carrying that id.
                        if (_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
                            throw (ServiceException)_in.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
                        }

                        if (!_id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0")) {
                            throw new UnexpectedException(_id);
                        }

                        throw (DataAccessException)_in.read_value(class$com$melreza$xmeta$exception$data$DataAccessException != null ? class$com$melreza$xmeta$exception$data$DataAccessException : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")));
                    }
                } catch (RemarshalException rex$) {
                    // the ORB asks for the request to be sent again
                    continue;
                } catch (SystemException ex) {
                    // CORBA system failures are mapped to RemoteException or a runtime exception,
                    // so callers only see RMI exception types.
                    throw Util.mapSystemException(ex);
                } finally {
                    // Releases the reply stream on every path; _in is still null if the request
                    // failed before a reply came back.
                    this._releaseReply(_in);
                }
            }
    }

    /**
     * Same as unlockObjects, but it also sends options and may throw InvalidUsageException.
     */
    public Vector unlockObjects2(final List objects, final InternalMethodOptions options) throws ServiceException, RemoteException, DataAccessException, InvalidUsageException {
            while(true) {
                if (Util.isLocal(this)) {
                    ServantObject result = this._servant_preinvoke("unlockObjects2", class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
                    if (result == null) {
                        continue;
                    }

                    Vector copiedResult;
                    try {
                        try {
                            // Both arguments are copied in one call, so if they share objects, the
                            // copies share them in the same way.
                            Object[] result$copies = Util.copyObjects(new Object[]{objects, options}, this._orb());
                            // The copies come back in the order given: index 0 is the list, index
                            // 1 is the options.
                            List objects$copy = (List)result$copies[0];
                            InternalMethodOptions options$copy = (InternalMethodOptions)result$copies[1];
                            copiedResult = (Vector)Util.copyObject(((IRepositoryBusiness)result.servant).unlockObjects2(objects$copy, options$copy), this._orb());
                        } catch (Throwable thrown) {
                            Throwable ex = (Throwable)Util.copyObject(thrown, this._orb());
                            if (ex instanceof ServiceException) {
                                throw (ServiceException)ex;
                            }

                            // The declared checked exceptions are tested one by one; the order
                            // does not matter because each test is an instanceof check on a
                            // distinct type.
                            if (ex instanceof DataAccessException) {
                                throw (DataAccessException)ex;
                            }

                            // Only the three declared exceptions are rethrown as they are;
                            // anything else is wrapped.
                            if (!(ex instanceof InvalidUsageException)) {
                                throw Util.wrapException(ex);
                            }

                            throw (InvalidUsageException)ex;
                        }
                    } finally {
                        this._servant_postinvoke(result);
                    }

                    return copiedResult;
                }

                InputStream _in = null;

                try {
                    try {
                        // Arguments are written in the order the server reads them: list first,
                        // then options.
                        OutputStream _out = (OutputStream)this._request("unlockObjects2", true);
                        _out.write_value((Serializable)objects, class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List")));
                        _out.write_value(options, class$com$melreza$xmeta$shared$repository$InternalMethodOptions != null ? class$com$melreza$xmeta$shared$repository$InternalMethodOptions : (class$com$melreza$xmeta$shared$repository$InternalMethodOptions = class$("com.melreza.xmeta.shared.repository.InternalMethodOptions")));
                        _in = (InputStream)this._invoke(_out);
                        return (Vector)_in.read_value(class$java$util$Vector != null ? class$java$util$Vector : (class$java$util$Vector = class$("java.util.Vector")));
                    } catch (ApplicationException aex$) {
                        _in = (InputStream)aex$.getInputStream();
                        String _id = _in.read_string();
                        if (_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
                            throw (ServiceException)_in.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
                        }

                        // One branch per declared exception id; any other id falls through to
                        // UnexpectedException.
                        if (_id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0")) {
                            throw (DataAccessException)_in.read_value(class$com$melreza$xmeta$exception$data$DataAccessException != null ? class$com$melreza$xmeta$exception$data$DataAccessException : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")));
                        }

                        if (!_id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0")) {
                            throw new UnexpectedException(_id);
                        }

                        throw (InvalidUsageException)_in.read_value(class$com$melreza$xmeta$exception$usage$InvalidUsageException != null ? class$com$melreza$xmeta$exception$usage$InvalidUsageException : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")));
                    }
                } catch (RemarshalException rex$) {
                    // the ORB asks for the request to be sent again
                    continue;
                } catch (SystemException ex) {
                    throw Util.mapSystemException(ex);
                } finally {
                    this._releaseReply(_in);
                }
            }
    }

    /**
     * Sends a cache synchronization request with options and returns a Vector, remotely or through
     * a local servant. Exception handling is the same as in unlockObjects2.
     */
    public Vector synchronizeCache2(final InternalSynchronizeRequest request, final InternalMethodOptions options) throws ServiceException, RemoteException, DataAccessException, InvalidUsageException {
            while(true) {
                if (Util.isLocal(this)) {
                    ServantObject result = this._servant_preinvoke("synchronizeCache2", class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
                    if (result == null) {
                        continue;
                    }

                    Vector copiedResult;
                    try {
                        try {
                            // The request and options are copied together, so any objects they
                            // share stay shared in the copies.
                            Object[] result$copies = Util.copyObjects(new Object[]{request, options}, this._orb());
                            InternalSynchronizeRequest request$copy = (InternalSynchronizeRequest)result$copies[0];
                            InternalMethodOptions options$copy = (InternalMethodOptions)result$copies[1];
                            copiedResult = (Vector)Util.copyObject(((IRepositoryBusiness)result.servant).synchronizeCache2(request$copy, options$copy), this._orb());
                        } catch (Throwable thrown) {
                            Throwable ex = (Throwable)Util.copyObject(thrown, this._orb());
                            if (ex instanceof ServiceException) {
                                throw (ServiceException)ex;
                            }

                            if (ex instanceof DataAccessException) {
                                throw (DataAccessException)ex;
                            }

                            if (!(ex instanceof InvalidUsageException)) {
                                throw Util.wrapException(ex);
                            }

                            throw (InvalidUsageException)ex;
                        }
                    } finally {
                        this._servant_postinvoke(result);
                    }

                    return copiedResult;
                }

                InputStream _in = null;

                try {
                    try {
                        OutputStream _out = (OutputStream)this._request("synchronizeCache2", true);
                        // Write order matters: request first, then options, to match how the
                        // server reads them.
                        _out.write_value(request, class$com$melreza$xmeta$crud$InternalSynchronizeRequest != null ? class$com$melreza$xmeta$crud$InternalSynchronizeRequest : (class$com$melreza$xmeta$crud$InternalSynchronizeRequest = class$("com.melreza.xmeta.crud.InternalSynchronizeRequest")));
                        _out.write_value(options, class$com$melreza$xmeta$shared$repository$InternalMethodOptions != null ? class$com$melreza$xmeta$shared$repository$InternalMethodOptions : (class$com$melreza$xmeta$shared$repository$InternalMethodOptions = class$("com.melreza.xmeta.shared.repository.InternalMethodOptions")));
                        _in = (InputStream)this._invoke(_out);
                        return (Vector)_in.read_value(class$java$util$Vector != null ? class$java$util$Vector : (class$java$util$Vector = class$("java.util.Vector")));
                    } catch (ApplicationException aex$) {
                        _in = (InputStream)aex$.getInputStream();
                        String _id = _in.read_string();
                        if (_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
                            throw (ServiceException)_in.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
                        }

                        if (_id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0")) {
                            throw (DataAccessException)_in.read_value(class$com$melreza$xmeta$exception$data$DataAccessException != null ? class$com$melreza$xmeta$exception$data$DataAccessException : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")));
                        }

                        if (!_id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0")) {
                            throw new UnexpectedException(_id);
                        }

                        throw (InvalidUsageException)_in.read_value(class$com$melreza$xmeta$exception$usage$InvalidUsageException != null ? class$com$melreza$xmeta$exception$usage$InvalidUsageException : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")));
                    }
                } catch (RemarshalException rex$) {
                    // the ORB asks for the request to be sent again
                    continue;
                } catch (SystemException ex) {
                    throw Util.mapSystemException(ex);
                } finally {
                    this._releaseReply(_in);
                }
            }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The unchecked cast lets a checked throwable escape without the compiler requiring a
        // throws clause for it.
        throw (T) thrown;
    }

}
