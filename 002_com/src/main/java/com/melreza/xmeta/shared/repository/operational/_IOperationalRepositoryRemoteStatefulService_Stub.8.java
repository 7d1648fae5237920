package com.melreza.xmeta.shared.repository.operational;
import com.melreza.xmeta.exception.ServiceException;
import com.melreza.xmeta.exception.data.DataAccessException;
import com.melreza.xmeta.exception.usage.InvalidUsageException;
import com.melreza.xmeta.shared.repository.IRepositoryBusiness;
import com.melreza.xmeta.shared.repository.InternalMethodOptions;

import java.io.Serializable;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.util.Collection;
import java.util.Map;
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

public class _IOperationalRepositoryRemoteStatefulService_Stub extends Stub implements IOperationalRepositoryRemoteStatefulService
{
    public Vector getAllLockedObjects2(String in0, InternalMethodOptions in1) throws ServiceException, java.rmi.RemoteException, DataAccessException, InvalidUsageException {
        try {
            final String __method = "getAllLockedObjects2";
            // Only a stub whose target lives in another JVM takes the remote branch; a co-located
            // target goes to the servant branch below, which skips marshalling but keeps the same
            // value semantics by copying.
            if (!Util.isLocal(this)) {
                try {
                    InputStream in = null;
                    try {
                        OutputStream out = (OutputStream)_request(__method, true);
                        out.write_value(in0, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                        out.write_value(in1, class$com$melreza$xmeta$shared$repository$InternalMethodOptions != null ? class$com$melreza$xmeta$shared$repository$InternalMethodOptions : (class$com$melreza$xmeta$shared$repository$InternalMethodOptions = class$("com.melreza.xmeta.shared.repository.InternalMethodOptions")));
                        in = (InputStream)_invoke(out);
                        return ((Vector)in.read_value(class$java$util$Vector != null ? class$java$util$Vector : (class$java$util$Vector = class$("java.util.Vector"))));
                    } catch (ApplicationException ex) {
                        in = (InputStream)ex.getInputStream();
                        // A user exception reply starts with the repository id of the exception,
                        // and that id alone picks the Java type read from the rest of the stream.
                        String className = in.read_string();
                        if (className.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
                            throw (ServiceException)in.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
                        } else if (className.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0")) {
                            throw (DataAccessException)in.read_value(class$com$melreza$xmeta$exception$data$DataAccessException != null ? class$com$melreza$xmeta$exception$data$DataAccessException : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")));
                        } else if (className.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0")) {
                            throw (InvalidUsageException)in.read_value(class$com$melreza$xmeta$exception$usage$InvalidUsageException != null ? class$com$melreza$xmeta$exception$usage$InvalidUsageException : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")));
                        }
                        // An id that matches no declared exception still comes back as a checked
                        // RemoteException subtype, so callers never see a raw stream or a
                        // ClassCastException.
                        throw new UnexpectedException(className);
                    } catch (RemarshalException ex) {
                        // The ORB asks for the request to be rebuilt, for example after a location
                        // forward, so the whole call is reissued with the same arguments; nothing
                        // from the failed attempt is reused.
                        return getAllLockedObjects2(in0,in1);
                    } finally {
                        // This runs on success, on a user exception and on remarshal, so the reply
                        // stream is always handed back to the ORB; in stays null if the request
                        // failed before a reply arrived.
                        _releaseReply(in);
                    }
                } catch (SystemException ex) {
                    // ORB system exceptions become java.rmi.RemoteException subtypes here, which
                    // keeps the RMI contract of the interface.
                    throw Util.mapSystemException(ex);
                }
            } else {
                ServantObject so = _servant_preinvoke(__method, class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
                if (so == null) {
                    // A null ServantObject means the local servant cannot serve this call, for
                    // example because it is not of the expected type, so the call starts over; by
                    // then Util.isLocal may report false and the remote path is taken.
                    return getAllLockedObjects2(in0,in1);
                }
                try {
                    // Both arguments are copied in one call so that sharing between them is kept
                    // in the copies, as it would be after marshalling; the servant can then change
                    // its arguments without the caller seeing it.
                    Object[] tmp0 = Util.copyObjects(new Object[] { in0, in1 }, _orb());
                    String copy0 = (String)tmp0[0];
                    InternalMethodOptions copy1 = (InternalMethodOptions)tmp0[1];
                    Vector result = ((IRepositoryBusiness)so.servant).getAllLockedObjects2(copy0, copy1);
                    // The result is copied too, so the caller and the servant never share one
                    // mutable Vector.
                    return ((Vector)Util.copyObject(result, _orb()));
                } catch (Throwable ex) {
                    // The exception is copied before its type is tested, so a thrown object that
                    // refers to servant state cannot leak that state to the caller.
                    Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
                    if (exCopy instanceof ServiceException) {
                        throw (ServiceException)exCopy;
                    }
                    if (exCopy instanceof DataAccessException) {
                        throw (DataAccessException)exCopy;
                    }
                    if (exCopy instanceof InvalidUsageException) {
                        throw (InvalidUsageException)exCopy;
                    }
                    // Anything not declared, such as a RuntimeException or Error, is wrapped or
                    // rethrown in the RMI form.
                    throw Util.wrapException(exCopy);
                } finally {
                    // The servant is released even when the call throws, which balances the
                    // _servant_preinvoke above.
                    _servant_postinvoke(so);
                }
            }
        } catch (Throwable undeclared$) {
            // The catch block hands any Throwable, including checked exceptions not in the throws
            // clause, to rethrow$ so that it can leave this method unchanged.
            throw rethrow$(undeclared$);
        }
    }

    public java.util.Map getClassInfoByRid(java.util.Collection in0) throws ServiceException, java.rmi.RemoteException {
        try {
            final String __method = "getClassInfoByRid";
            if (!Util.isLocal(this)) {
                try {
                    InputStream in = null;
                    try {
                        OutputStream out = (OutputStream)_request(__method, true);
                        // The Collection is cast to Serializable because write_value takes only
                        // Serializable, so a Collection that does not implement it fails here with
                        // a ClassCastException before anything is sent.
                        out.write_value((Serializable)in0, class$java$util$Collection != null ? class$java$util$Collection : (class$java$util$Collection = class$("java.util.Collection")));
                        in = (InputStream)_invoke(out);
                        return ((java.util.Map)in.read_value(class$java$util$Map != null ? class$java$util$Map : (class$java$util$Map = class$("java.util.Map"))));
                    } catch (ApplicationException ex) {
                        in = (InputStream)ex.getInputStream();
                        String className = in.read_string();
                        if (className.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
                            throw (ServiceException)in.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
                        }
                        // Only ServiceException is declared for this method, so every other user
                        // exception id ends up here.
                        throw new UnexpectedException(className);
                    } catch (RemarshalException ex) {
                        return getClassInfoByRid(in0);
                    } finally {
                        _releaseReply(in);
                    }
                } catch (SystemException ex) {
                    throw Util.mapSystemException(ex);
                }
            } else {
                ServantObject so = _servant_preinvoke(__method, class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
                if (so == null) {
                    return getClassInfoByRid(in0);
                }
                try {
                    // A single argument goes through copyObject rather than copyObjects, with the
                    // same copy semantics as the other methods.
                    java.util.Collection copy0 = (java.util.Collection)Util.copyObject(in0, _orb());
                    java.util.Map result = ((IRepositoryBusiness)so.servant).getClassInfoByRid(copy0);
                    return ((java.util.Map)Util.copyObject(result, _orb()));
                } catch (Throwable ex) {
                    Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
                    if (exCopy instanceof ServiceException) {
                        throw (ServiceException)exCopy;
                    }
                    throw Util.wrapException(exCopy);
                } finally {
                    _servant_postinvoke(so);
                }
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * This works like getClassInfoByRid but also sends InternalMethodOptions, and it may also
     * raise InvalidUsageException.
     */
    public java.util.Map getClassInfoByRid2(java.util.Collection in0, InternalMethodOptions in1) throws ServiceException, InvalidUsageException, java.rmi.RemoteException {
        try {
            final String __method = "getClassInfoByRid2";
            if (!Util.isLocal(this)) {
                try {
                    InputStream in = null;
                    try {
                        OutputStream out = (OutputStream)_request(__method, true);
                        out.write_value((Serializable)in0, class$java$util$Collection != null ? class$java$util$Collection : (class$java$util$Collection = class$("java.util.Collection")));
                        out.write_value(in1, class$com$melreza$xmeta$shared$repository$InternalMethodOptions != null ? class$com$melreza$xmeta$shared$repository$InternalMethodOptions : (class$com$melreza$xmeta$shared$repository$InternalMethodOptions = class$("com.melreza.xmeta.shared.repository.InternalMethodOptions")));
                        in = (InputStream)_invoke(out);
                        return ((java.util.Map)in.read_value(class$java$util$Map != null ? class$java$util$Map : (class$java$util$Map = class$("java.util.Map"))));
                    } catch (ApplicationException ex) {
                        in = (InputStream)ex.getInputStream();
                        String className = in.read_string();
                        if (className.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
                            throw (ServiceException)in.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
                        } else if (className.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0")) {
                            throw (InvalidUsageException)in.read_value(class$com$melreza$xmeta$exception$usage$InvalidUsageException != null ? class$com$melreza$xmeta$exception$usage$InvalidUsageException : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")));
                        }
                        throw new UnexpectedException(className);
                    } catch (RemarshalException ex) {
                        return getClassInfoByRid2(in0,in1);
                    } finally {
                        _releaseReply(in);
                    }
                } catch (SystemException ex) {
                    throw Util.mapSystemException(ex);
                }
            } else {
                ServantObject so = _servant_preinvoke(__method, class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
                if (so == null) {
                    return getClassInfoByRid2(in0,in1);
                }
                try {
                    Object[] tmp0 = Util.copyObjects(new Object[] { in0, in1 }, _orb());
                    java.util.Collection copy0 = (java.util.Collection)tmp0[0];
                    InternalMethodOptions copy1 = (InternalMethodOptions)tmp0[1];
                    java.util.Map result = ((IRepositoryBusiness)so.servant).getClassInfoByRid2(copy0, copy1);
                    return ((java.util.Map)Util.copyObject(result, _orb()));
                } catch (Throwable ex) {
                    Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
                    if (exCopy instanceof ServiceException) {
                        throw (ServiceException)exCopy;
                    }
                    if (exCopy instanceof InvalidUsageException) {
                        throw (InvalidUsageException)exCopy;
                    }
                    throw Util.wrapException(exCopy);
                } finally {
                    _servant_postinvoke(so);
                }
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Each of these fields caches a Class resolved on first use by name through class$; a null
     * value only means it has not been looked up yet, and a race between threads only repeats the
     * same lookup.
     */
    static Class class$com$melreza$xmeta$exception$ServiceException;
    static Class class$com$melreza$xmeta$exception$data$DataAccessException;
    static Class class$com$melreza$xmeta$exception$usage$InvalidUsageException;
    static Class class$com$melreza$xmeta$shared$repository$IRepositoryBusiness;
    static Class class$com$melreza$xmeta$shared$repository$InternalMethodOptions;
    static Class class$java$util$Vector;
    static Class class$java$lang$String;
    static Class class$java$util$Map;
    static Class class$java$util$Collection;
}
