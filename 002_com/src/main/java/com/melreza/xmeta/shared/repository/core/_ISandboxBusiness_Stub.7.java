package com.melreza.xmeta.shared.repository.core;
import com.melreza.xmeta.exception.ServiceException;
import com.melreza.xmeta.exception.data.DataAccessException;
import com.melreza.xmeta.exception.usage.InvalidUsageException;
import com.melreza.xmeta.shared.repository.IRepositoryBusiness;
import com.melreza.xmeta.shared.repository.InternalMethodOptions;

import java.io.Serializable;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.util.Collection;
import java.util.Map;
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
 * RMI-IIOP client stub for ISandboxBusiness. Each method tries a co-located servant first and
 * falls back to a marshalled remote request. Local calls copy arguments, results and exceptions
 * through the ORB, so both paths keep pass-by-value semantics.
 */
public class _ISandboxBusiness_Stub extends Stub implements ISandboxBusiness, Remote {
    // Lazily resolved class objects, filled in through class$(String) on first use.
    static Class class$com$melreza$xmeta$exception$ServiceException;
    static Class class$com$melreza$xmeta$exception$data$DataAccessException;
    static Class class$com$melreza$xmeta$exception$usage$InvalidUsageException;
    static Class class$com$melreza$xmeta$shared$repository$IRepositoryBusiness;
    static Class class$com$melreza$xmeta$shared$repository$InternalMethodOptions;
    static Class class$java$util$Vector;
    static Class class$java$lang$String;
    static Class class$java$util$Map;
    static Class class$java$util$Collection;

    public Vector getAllLockedObjects(String user) throws ServiceException, RemoteException, DataAccessException,
            InvalidUsageException {
        try {
            // Util.isLocal is true only when the target lives in this ORB's process. In that case
            // the call skips marshalling, but it still dispatches through IRepositoryBusiness.
            if (Util.isLocal(this)) {
                ServantObject servant = _servant_preinvoke("getAllLockedObjects", class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
                // A null servant means the local call cannot be served directly. Calling the
                // method again re-checks isLocal, which then takes the remote path.
                if (servant == null) {
                    Vector vector = getAllLockedObjects(user);
                    return vector;
                }
                try {
                    Vector retval = ((IRepositoryBusiness) servant.servant).getAllLockedObjects(user);
                    // The result is copied so that the caller never shares mutable state with the
                    // servant. This matches what a remote caller would receive.
                    Vector vector = (Vector) Util.copyObject(retval, _orb());
                    return vector;
                } catch (Throwable ex) {
                    // The exception is copied for the same reason. Only the declared checked types
                    // pass through unchanged; anything else is wrapped by Util.wrapException.
                    Throwable userEx = (Throwable) Util.copyObject(ex, _orb());
                    if (userEx instanceof ServiceException) {
                        throw (ServiceException) userEx;
                    }
                    if (userEx instanceof DataAccessException) {
                        throw (DataAccessException) userEx;
                    }
                    if (userEx instanceof InvalidUsageException) {
                        throw (InvalidUsageException) userEx;
                    }
                    throw Util.wrapException(userEx);
                } finally {
                    // This must run on every exit, including exceptions, to release the servant
                    // obtained by _servant_preinvoke.
                    _servant_postinvoke(servant);
                }
            }
            org.omg.CORBA_2_3.portable.InputStream input = null;
            try {
                try {
                    // Passing true to _request means a reply is expected. The argument written
                    // next must match the order and types the server reads.
                    OutputStream out = (OutputStream) _request("getAllLockedObjects", true);
                    out.write_value(user, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                    input = (org.omg.CORBA_2_3.portable.InputStream) _invoke(out);
                    Vector vector = (Vector) input.read_value(class$java$util$Vector != null ? class$java$util$Vector : (class$java$util$Vector = class$("java.util.Vector")));
                    return vector;
                } catch (ApplicationException userEx) {
                    // An ApplicationException carries the server's declared exception. Its
                    // repository id string comes first in the stream, followed by the value.
                    input = (org.omg.CORBA_2_3.portable.InputStream) userEx.getInputStream();
                    String id = input.read_string();
                    // These ids must match the ids the server writes for each exception type. An
                    // id that does not match falls through to UnexpectedException.
                    if (id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
                        throw (ServiceException) input.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
                    }
                    if (id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0")) {
                        throw (DataAccessException) input.read_value(class$com$melreza$xmeta$exception$data$DataAccessException != null ? class$com$melreza$xmeta$exception$data$DataAccessException : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")));
                    }
                    if (id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0")) {
                        throw (InvalidUsageException) input.read_value(class$com$melreza$xmeta$exception$usage$InvalidUsageException != null ? class$com$melreza$xmeta$exception$usage$InvalidUsageException : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")));
                    }
                    // Any id not listed here is reported with the id as the message rather than
                    // being decoded.
                    throw new UnexpectedException(id);
                } catch (RemarshalException ex) {
                    // A RemarshalException asks for the request to be sent again, for example
                    // after a location forward. The whole call is retried, including the isLocal
                    // check.
                    Vector active = getAllLockedObjects(user);
                    return active;
                } finally {
                    // The reply stream is released on every path. A null input, which occurs when
                    // _invoke failed before a reply existed, is passed as is.
                    _releaseReply(input);
                }
            } catch (SystemException ex) {
                // CORBA system exceptions are converted to their RemoteException equivalents
                // before reaching the caller.
                throw Util.mapSystemException(ex);
            }
        } catch (Throwable thrown) {
            // Passes any throwable on unchanged, without checked-exception wrapping.
            throw rethrow$(thrown);
        }
    }

    /**
     * This method works like getAllLockedObjects but also sends methodOptions. Both arguments are
     * marshalled in declaration order.
     */
    public Vector getAllLockedObjects2(String user, InternalMethodOptions methodOptions) throws ServiceException,
            RemoteException, DataAccessException, InvalidUsageException {
        try {
            if (Util.isLocal(this)) {
                ServantObject servant = _servant_preinvoke("getAllLockedObjects2", class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
                if (servant == null) {
                    Vector retval = getAllLockedObjects2(user, methodOptions);
                    return retval;
                }
                try {
                    // The arguments are copied together in one Util.copyObjects call, so objects
                    // shared between them stay shared in the copies. The servant therefore cannot
                    // change the caller's options object.
                    java.lang.Object[] _params = Util.copyObjects(new java.lang.Object[] { user, methodOptions }, _orb());
                    String userCopy = (String) _params[0];
                    InternalMethodOptions methodOptionsCopy = (InternalMethodOptions) _params[1];
                    Vector retval = ((IRepositoryBusiness) servant.servant).getAllLockedObjects2(userCopy, methodOptionsCopy);
                    Vector vector = (Vector) Util.copyObject(retval, _orb());
                    return vector;
                } catch (Throwable ex) {
                    Throwable userEx = (Throwable) Util.copyObject(ex, _orb());
                    if (userEx instanceof ServiceException) {
                        throw (ServiceException) userEx;
                    }
                    if (userEx instanceof DataAccessException) {
                        throw (DataAccessException) userEx;
                    }
                    if (userEx instanceof InvalidUsageException) {
                        throw (InvalidUsageException) userEx;
                    }
                    throw Util.wrapException(userEx);
                } finally {
                    _servant_postinvoke(servant);
                }
            }
            org.omg.CORBA_2_3.portable.InputStream input = null;
            try {
                try {
                    OutputStream out = (OutputStream) _request("getAllLockedObjects2", true);
                    out.write_value(user, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                    // methodOptions is written after user. The server must read the arguments in
                    // this same order.
                    out.write_value(methodOptions, class$com$melreza$xmeta$shared$repository$InternalMethodOptions != null ? class$com$melreza$xmeta$shared$repository$InternalMethodOptions : (class$com$melreza$xmeta$shared$repository$InternalMethodOptions = class$("com.melreza.xmeta.shared.repository.InternalMethodOptions")));
                    input = (org.omg.CORBA_2_3.portable.InputStream) _invoke(out);
                    Vector vector = (Vector) input.read_value(class$java$util$Vector != null ? class$java$util$Vector : (class$java$util$Vector = class$("java.util.Vector")));
                    return vector;
                } catch (ApplicationException ex) {
                    input = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
                    String id = input.read_string();
                    if (id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
                        throw (ServiceException) input.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
                    }
                    if (id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0")) {
                        throw (DataAccessException) input.read_value(class$com$melreza$xmeta$exception$data$DataAccessException != null ? class$com$melreza$xmeta$exception$data$DataAccessException : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")));
                    }
                    if (id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0")) {
                        throw (InvalidUsageException) input.read_value(class$com$melreza$xmeta$exception$usage$InvalidUsageException != null ? class$com$melreza$xmeta$exception$usage$InvalidUsageException : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")));
                    }
                    throw new UnexpectedException(id);
                } catch (RemarshalException ex) {
                    // The retry passes the original, uncopied arguments.
                    Vector active = getAllLockedObjects2(user, methodOptions);
                    return active;
                } finally {
                    _releaseReply(input);
                }
            } catch (SystemException ex) {
                throw Util.mapSystemException(ex);
            }
        } catch (Throwable thrown) {
            // Passes any throwable on unchanged, without checked-exception wrapping.
            throw rethrow$(thrown);
        }
    }

    /**
     * Returns a Map for the given rids. ServiceException is the only declared application
     * exception for this method.
     */
    public Map getClassInfoByRid(Collection rids) throws ServiceException, RemoteException {
        try {
            if (Util.isLocal(this)) {
                ServantObject servant = _servant_preinvoke("getClassInfoByRid", class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
                if (servant == null) {
                    Map map = getClassInfoByRid(rids);
                    return map;
                }
                try {
                    // The collection is copied before the servant sees it, so any changes the
                    // servant makes do not reach the caller's collection.
                    Collection collection = (Collection) Util.copyObject(rids, _orb());
                    Map retval = ((IRepositoryBusiness) servant.servant).getClassInfoByRid(collection);
                    Map map = (Map) Util.copyObject(retval, _orb());
                    return map;
                } catch (Throwable ex) {
                    Throwable userEx = (Throwable) Util.copyObject(ex, _orb());
                    if (userEx instanceof ServiceException) {
                        throw (ServiceException) userEx;
                    }
                    // Any exception other than ServiceException, including DataAccessException, is
                    // wrapped here rather than rethrown as itself.
                    throw Util.wrapException(userEx);
                } finally {
                    _servant_postinvoke(servant);
                }
            }
            org.omg.CORBA_2_3.portable.InputStream input = null;
            try {
                try {
                    OutputStream out = (OutputStream) _request("getClassInfoByRid", true);
                    // write_value needs a Serializable, so the cast throws ClassCastException if
                    // rids is a Collection implementation that is not serializable. That exception
                    // reaches the caller through the outer catch.
                    out.write_value((Serializable) rids, class$java$util$Collection != null ? class$java$util$Collection : (class$java$util$Collection = class$("java.util.Collection")));
                    input = (org.omg.CORBA_2_3.portable.InputStream) _invoke(out);
                    Map map = (Map) input.read_value(class$java$util$Map != null ? class$java$util$Map : (class$java$util$Map = class$("java.util.Map")));
                    return map;
                } catch (ApplicationException userEx) {
                    input = (org.omg.CORBA_2_3.portable.InputStream) userEx.getInputStream();
                    String id = input.read_string();
                    if (id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
                        throw (ServiceException) input.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
                    }
                    // Only the ServiceException id is recognised for this operation.
                    throw new UnexpectedException(id);
                } catch (RemarshalException ex) {
                    Map active = getClassInfoByRid(rids);
                    return active;
                } finally {
                    _releaseReply(input);
                }
            } catch (SystemException ex) {
                throw Util.mapSystemException(ex);
            }
        } catch (Throwable thrown) {
            // Passes any throwable on unchanged, without checked-exception wrapping.
            throw rethrow$(thrown);
        }
    }

}
