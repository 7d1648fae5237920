package com.melreza.xmeta.shared.repository;
import com.melreza.xmeta.exception.ServiceException;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;

import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;

/**
 * Client stub for IRepositoryBusiness. Each method either marshals the call over IIOP or, when the
 * target lives in this ORB, calls the servant directly. In the local case it copies arguments,
 * results and exceptions so callers see the same by-value behaviour either way.
 */
public class _IRepositoryBusiness_Stub extends Stub implements IRepositoryBusiness, Remote {

    /**
     * These Class references start null and are filled on first use by the conditional expressions
     * below. Two threads racing to fill one only store the same class twice, so no locking is
     * used.
     */
    static java.lang.Class class$com$melreza$xmeta$exception$ServiceException = null;

    static java.lang.Class class$java$util$List = null;

    static java.lang.Class class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = null;

    static java.lang.Class class$com$melreza$xmeta$shared$repository$InternalMethodOptions = null;

    public java.util.List getRegisteredEPackageNames() throws ServiceException,  RemoteException {
        while (true) {
            if (!Util.isLocal(this)) {
                org.omg.CORBA_2_3.portable.InputStream in = null;
                try {
                    try {
                        // The operation name must match the name the server dispatches on. The
                        // true flag asks for a reply, because the method returns a value.
                        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)_request("getRegisteredEPackageNames", true);
                        in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(out);
                        // The list arrives as a value type and its element classes must be
                        // loadable on this side. Otherwise read_value fails with a system
                        // exception, which line 45 maps.
                        java.util.List $result = (java.util.List)in.read_value((class$java$util$List != null) ? class$java$util$List : (class$java$util$List = class$("java.util.List")));
                        return $result;
                    } catch (ApplicationException ex) {
                        in = (org.omg.CORBA_2_3.portable.InputStream)ex.getInputStream();
                        // The reply for a user exception begins with its repository id. Only the
                        // ServiceException id is recognised. Any other id becomes an
                        // UnexpectedException whose message is that id, and the rest of the stream
                        // is not read.
                        String _id = in.read_string();
                        // The id string must match the one the server side writes for
                        // ServiceException. If it differs, every ServiceException arrives as an
                        // UnexpectedException.
                        if (_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) throw (com.melreza.xmeta.exception.ServiceException)in.read_value((class$com$melreza$xmeta$exception$ServiceException != null) ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
                        else throw new UnexpectedException(_id);
                    } catch (RemarshalException ex) {
                        // The ORB raises RemarshalException when the request has to be sent again,
                        // for example after a location forward. The loop restarts with a new
                        // request stream. The stream from the failed attempt was already released
                        // by the finally block.
                        continue;
                    }
                } catch (SystemException ex) {
                    // CORBA system exceptions such as COMM_FAILURE reach the caller as
                    // RemoteException subclasses, as the RMI signature requires.
                    throw Util.mapSystemException(ex);
                } finally {
                    // This runs on success, failure and remarshal. in is still null if the failure
                    // came before any reply, and _releaseReply is then called with null.
                    _releaseReply(in);
                }
            } else {
                ServantObject so = _servant_preinvoke("getRegisteredEPackageNames", (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null) ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
                // A null ServantObject means the local servant cannot be used for this call.
                // Looping re-checks isLocal, so the call may take the remote path on the next
                // pass.
                if (so == null) continue;
                try {
                    // The result is copied so the caller never shares the servant's list. A remote
                    // caller would also receive a deserialized copy.
                    java.util.List $result = (java.util.List)Util.copyObject(((IRepositoryBusiness)so.servant).getRegisteredEPackageNames(), _orb());
                    return $result;
                } catch (java.lang.Throwable ex) {
                    // The exception is copied for the same reason as results. Only
                    // ServiceException is declared by the interface, so it is rethrown as is.
                    // Anything else, including runtime errors from the servant, goes through
                    // Util.wrapException.
                    java.lang.Throwable exCopy = (java.lang.Throwable)Util.copyObject(ex, _orb());
                    if (exCopy instanceof com.melreza.xmeta.exception.ServiceException) throw (com.melreza.xmeta.exception.ServiceException)exCopy;
                    throw Util.wrapException(exCopy);
                } finally {
                    // This is always paired with a successful _servant_preinvoke. It runs after
                    // both normal return and exceptions so the ORB can release the servant.
                    _servant_postinvoke(so);
                }
            }
        }
    }

    /**
     * Same contract as getRegisteredEPackageNames, plus one options argument. On the local path it
     * is passed by copy, never by reference.
     */
    public java.util.List getRegisteredEPackageNames2(com.melreza.xmeta.shared.repository.InternalMethodOptions options) throws ServiceException,  RemoteException {
        while (true) {
            if (!Util.isLocal(this)) {
                org.omg.CORBA_2_3.portable.InputStream in = null;
                try {
                    try {
                        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)_request("getRegisteredEPackageNames2", true);
                        // Options are marshalled as a value type. The server reads it back with
                        // the same class, so the class must stay serializable and compatible on
                        // both ends. A null options argument is written as a null value.
                        out.write_value(options, (class$com$melreza$xmeta$shared$repository$InternalMethodOptions != null) ? class$com$melreza$xmeta$shared$repository$InternalMethodOptions : (class$com$melreza$xmeta$shared$repository$InternalMethodOptions = class$("com.melreza.xmeta.shared.repository.InternalMethodOptions")));
                        in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(out);
                        java.util.List $result = (java.util.List)in.read_value((class$java$util$List != null) ? class$java$util$List : (class$java$util$List = class$("java.util.List")));
                        return $result;
                    } catch (ApplicationException ex) {
                        in = (org.omg.CORBA_2_3.portable.InputStream)ex.getInputStream();
                        String _id = in.read_string();
                        if (_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) throw (com.melreza.xmeta.exception.ServiceException)in.read_value((class$com$melreza$xmeta$exception$ServiceException != null) ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
                        else throw new UnexpectedException(_id);
                    } catch (RemarshalException ex) {
                        continue;
                    }
                } catch (SystemException ex) {
                    throw Util.mapSystemException(ex);
                } finally {
                    _releaseReply(in);
                }
            } else {
                // The operation name here must match the remote one so the ORB applies the same
                // policy checks to local and remote calls.
                ServantObject so = _servant_preinvoke("getRegisteredEPackageNames2", (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null) ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
                if (so == null) continue;
                try {
                    // The options are copied before the servant sees them so a colocated callee
                    // cannot change the caller's object. This matches what a remote caller gets
                    // after serialization. The copy sits inside the try so a copy failure still
                    // reaches _servant_postinvoke.
                    options = (com.melreza.xmeta.shared.repository.InternalMethodOptions)Util.copyObject(options, _orb());
                    java.util.List $result = (java.util.List)Util.copyObject(((IRepositoryBusiness)so.servant).getRegisteredEPackageNames2(options), _orb());
                    return $result;
                } catch (java.lang.Throwable ex) {
                    java.lang.Throwable exCopy = (java.lang.Throwable)Util.copyObject(ex, _orb());
                    if (exCopy instanceof com.melreza.xmeta.exception.ServiceException) throw (com.melreza.xmeta.exception.ServiceException)exCopy;
                    throw Util.wrapException(exCopy);
                } finally {
                    _servant_postinvoke(so);
                }
            }
        }
    }

    /**
     * Same structure as getRegisteredEPackageNames, with no arguments to marshal.
     */
    public java.util.List getRegisteredPersistentEPackageNames() throws ServiceException,  RemoteException {
        while (true) {
            if (!Util.isLocal(this)) {
                org.omg.CORBA_2_3.portable.InputStream in = null;
                try {
                    try {
                        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)_request("getRegisteredPersistentEPackageNames", true);
                        in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(out);
                        java.util.List $result = (java.util.List)in.read_value((class$java$util$List != null) ? class$java$util$List : (class$java$util$List = class$("java.util.List")));
                        return $result;
                    } catch (ApplicationException ex) {
                        in = (org.omg.CORBA_2_3.portable.InputStream)ex.getInputStream();
                        String _id = in.read_string();
                        if (_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) throw (com.melreza.xmeta.exception.ServiceException)in.read_value((class$com$melreza$xmeta$exception$ServiceException != null) ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
                        else throw new UnexpectedException(_id);
                    } catch (RemarshalException ex) {
                        continue;
                    }
                } catch (SystemException ex) {
                    throw Util.mapSystemException(ex);
                } finally {
                    _releaseReply(in);
                }
            } else {
                ServantObject so = _servant_preinvoke("getRegisteredPersistentEPackageNames", (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null) ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
                if (so == null) continue;
                try {
                    java.util.List $result = (java.util.List)Util.copyObject(((IRepositoryBusiness)so.servant).getRegisteredPersistentEPackageNames(), _orb());
                    return $result;
                } catch (java.lang.Throwable ex) {
                    java.lang.Throwable exCopy = (java.lang.Throwable)Util.copyObject(ex, _orb());
                    if (exCopy instanceof com.melreza.xmeta.exception.ServiceException) throw (com.melreza.xmeta.exception.ServiceException)exCopy;
                    throw Util.wrapException(exCopy);
                } finally {
                    _servant_postinvoke(so);
                }
            }
        }
    }

    /**
     * Same by-value and exception rules as getRegisteredEPackageNames2, on the persistent package
     * list.
     */
    public java.util.List getRegisteredPersistentEPackageNames2(com.melreza.xmeta.shared.repository.InternalMethodOptions options) throws ServiceException,  RemoteException {
        while (true) {
            if (!Util.isLocal(this)) {
                org.omg.CORBA_2_3.portable.InputStream in = null;
                try {
                    try {
                        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)_request("getRegisteredPersistentEPackageNames2", true);
                        out.write_value(options, (class$com$melreza$xmeta$shared$repository$InternalMethodOptions != null) ? class$com$melreza$xmeta$shared$repository$InternalMethodOptions : (class$com$melreza$xmeta$shared$repository$InternalMethodOptions = class$("com.melreza.xmeta.shared.repository.InternalMethodOptions")));
                        in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(out);
                        java.util.List $result = (java.util.List)in.read_value((class$java$util$List != null) ? class$java$util$List : (class$java$util$List = class$("java.util.List")));
                        return $result;
                    } catch (ApplicationException ex) {
                        in = (org.omg.CORBA_2_3.portable.InputStream)ex.getInputStream();
                        String _id = in.read_string();
                        if (_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) throw (com.melreza.xmeta.exception.ServiceException)in.read_value((class$com$melreza$xmeta$exception$ServiceException != null) ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
                        else throw new UnexpectedException(_id);
                    } catch (RemarshalException ex) {
                        continue;
                    }
                } catch (SystemException ex) {
                    throw Util.mapSystemException(ex);
                } finally {
                    _releaseReply(in);
                }
            } else {
                ServantObject so = _servant_preinvoke("getRegisteredPersistentEPackageNames2", (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null) ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
                if (so == null) continue;
                try {
                    options = (com.melreza.xmeta.shared.repository.InternalMethodOptions)Util.copyObject(options, _orb());
                    java.util.List $result = (java.util.List)Util.copyObject(((IRepositoryBusiness)so.servant).getRegisteredPersistentEPackageNames2(options), _orb());
                    return $result;
                } catch (java.lang.Throwable ex) {
                    java.lang.Throwable exCopy = (java.lang.Throwable)Util.copyObject(ex, _orb());
                    if (exCopy instanceof com.melreza.xmeta.exception.ServiceException) throw (com.melreza.xmeta.exception.ServiceException)exCopy;
                    throw Util.wrapException(exCopy);
                } finally {
                    _servant_postinvoke(so);
                }
            }
        }
    }

}
