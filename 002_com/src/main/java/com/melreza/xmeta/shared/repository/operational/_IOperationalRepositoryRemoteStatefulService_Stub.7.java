package com.melreza.xmeta.shared.repository.operational;

import com.melreza.xmeta.shared.repository.InternalMethodOptions;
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

// RMI-IIOP client stub: calls go to the remote service, or to a co-located servant when one is available.
public class _IOperationalRepositoryRemoteStatefulService_Stub extends Stub implements IOperationalRepositoryRemoteStatefulService {
    /**
     * Each Class field is filled lazily on first use by class$ and then reused. A race between
     * threads only repeats the same lookup.
     */
    static Class class$com$melreza$xmeta$exception$ServiceException;
    static Class class$com$melreza$xmeta$exception$data$DataAccessException;
    static Class class$com$melreza$xmeta$exception$usage$InvalidUsageException;
    static Class class$com$melreza$xmeta$shared$repository$IRepositoryBusiness;
    static Class class$com$melreza$xmeta$shared$repository$InternalMethodOptions;
    static Class class$java$util$Vector;
    static Class class$java$lang$String;
    static Class class$java$util$Collection;

    public java.util.Collection getAllLockInfo(String arg) throws com.melreza.xmeta.exception.ServiceException, java.rmi.RemoteException, com.melreza.xmeta.exception.data.DataAccessException, com.melreza.xmeta.exception.usage.InvalidUsageException {
        // When the object is not co-located, the call goes over IIOP. Otherwise it is dispatched
        // straight to the local servant.
        if (!Util.isLocal(this)) {
            InputStream in = null;
            try {
                OutputStream out = (OutputStream) this._request("getAllLockInfo", true);
                // Arguments must be written in the order of the method's parameters, because the
                // skeleton reads them back in that order. A null arg is legal here, since
                // write_value encodes null values.
                out.write_value(arg, (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))));
                in = (InputStream) this._invoke(out);
                return (java.util.Collection) in.read_value((class$java$util$Collection != null ? class$java$util$Collection : (class$java$util$Collection = class$("java.util.Collection"))));
            } catch(ApplicationException ex) {
                in = (InputStream) ex.getInputStream();
                // An application exception reply starts with the repository id string of the
                // exception, followed by its value. The id picks the Java type to read; the order
                // of the checks does not matter because the ids are distinct.
                String id = in.read_string();
                if (id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
                    throw (com.melreza.xmeta.exception.ServiceException) in.read_value((class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException"))));
                }
                if (id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0")) {
                    throw (com.melreza.xmeta.exception.data.DataAccessException) in.read_value((class$com$melreza$xmeta$exception$data$DataAccessException != null ? class$com$melreza$xmeta$exception$data$DataAccessException : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException"))));
                }
                if (id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0")) {
                    throw (com.melreza.xmeta.exception.usage.InvalidUsageException) in.read_value((class$com$melreza$xmeta$exception$usage$InvalidUsageException != null ? class$com$melreza$xmeta$exception$usage$InvalidUsageException : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException"))));
                }
                // Any repository id not declared for this method ends up as UnexpectedException
                // carrying the id, so callers still get a RemoteException subtype.
                throw new UnexpectedException(id);
            } catch(SystemException ex) {
                // CORBA system exceptions are mapped to RemoteException or one of its subclasses,
                // so callers see only the exceptions declared in the throws clause.
                throw Util.mapSystemException(ex);
            } catch(RemarshalException ex) {
                // A RemarshalException means the ORB asks for the request to be sent again, for
                // example after a location forward. The whole call is repeated with the same
                // arguments, and there is no retry limit here.
                return getAllLockInfo(arg);
            } finally {
                // The reply stream is released on every exit path, including a normal return. The
                // value has already been read by then, because the read happens inside the return
                // expression, before the finally block runs. in may still be null here if the
                // request failed before a reply came back.
                this._releaseReply(in);
            }
        } else {
            // The servant is requested as IRepositoryBusiness, and the cast below relies on that
            // type. A null result means local dispatch is not possible right now, so the call is
            // retried by recursion, which re-evaluates isLocal and may then take the remote path.
            ServantObject so = _servant_preinvoke("getAllLockInfo", (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness"))));
            if (so == null) {
                return getAllLockInfo(arg);
            }
            try {
                // Values crossing the local call are copied with the ORB so the caller and servant
                // never share mutable state, matching by-value remote semantics. Here only the
                // result is copied; the String argument is immutable and needs no copy.
                return (java.util.Collection) Util.copyObject(((com.melreza.xmeta.shared.repository.IRepositoryBusiness) so.servant).getAllLockInfo(arg), this._orb());
            } catch(Throwable ex) {
                // The thrown exception is copied too, so the caller receives a by-value exception
                // just as on the remote path. Checked types declared by the interface are rethrown
                // as they are; anything else is wrapped by Util.wrapException.
                Throwable exCopy = (Throwable) Util.copyObject(ex, this._orb());
                if (exCopy instanceof com.melreza.xmeta.exception.ServiceException) {
                    throw (com.melreza.xmeta.exception.ServiceException) exCopy;
                }
                if (exCopy instanceof com.melreza.xmeta.exception.data.DataAccessException) {
                    throw (com.melreza.xmeta.exception.data.DataAccessException) exCopy;
                }
                if (exCopy instanceof com.melreza.xmeta.exception.usage.InvalidUsageException) {
                    throw (com.melreza.xmeta.exception.usage.InvalidUsageException) exCopy;
                }
                throw Util.wrapException(exCopy);
            } finally {
                // postinvoke must pair with every preinvoke that returned a servant, even when the
                // servant throws, so it sits in finally.
                this._servant_postinvoke(so);
            }
        }
    }

    public java.util.Collection getAllLockInfo2(String arg, InternalMethodOptions options) throws com.melreza.xmeta.exception.ServiceException, java.rmi.RemoteException, com.melreza.xmeta.exception.data.DataAccessException, com.melreza.xmeta.exception.usage.InvalidUsageException {
        if (!Util.isLocal(this)) {
            InputStream in = null;
            try {
                OutputStream out = (OutputStream) this._request("getAllLockInfo2", true);
                out.write_value(arg, (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))));
                // options is written after arg, matching the parameter order that the servant side
                // reads.
                out.write_value(options, (class$com$melreza$xmeta$shared$repository$InternalMethodOptions != null ? class$com$melreza$xmeta$shared$repository$InternalMethodOptions : (class$com$melreza$xmeta$shared$repository$InternalMethodOptions = class$("com.melreza.xmeta.shared.repository.InternalMethodOptions"))));
                in = (InputStream) this._invoke(out);
                return (java.util.Collection) in.read_value((class$java$util$Collection != null ? class$java$util$Collection : (class$java$util$Collection = class$("java.util.Collection"))));
            } catch(ApplicationException ex) {
                in = (InputStream) ex.getInputStream();
                String id = in.read_string();
                if (id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
                    throw (com.melreza.xmeta.exception.ServiceException) in.read_value((class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException"))));
                }
                if (id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0")) {
                    throw (com.melreza.xmeta.exception.data.DataAccessException) in.read_value((class$com$melreza$xmeta$exception$data$DataAccessException != null ? class$com$melreza$xmeta$exception$data$DataAccessException : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException"))));
                }
                if (id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0")) {
                    throw (com.melreza.xmeta.exception.usage.InvalidUsageException) in.read_value((class$com$melreza$xmeta$exception$usage$InvalidUsageException != null ? class$com$melreza$xmeta$exception$usage$InvalidUsageException : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException"))));
                }
                throw new UnexpectedException(id);
            } catch(SystemException ex) {
                throw Util.mapSystemException(ex);
            } catch(RemarshalException ex) {
                // Retry on remarshal resends both arguments exactly as they were given.
                return getAllLockInfo2(arg, options);
            } finally {
                this._releaseReply(in);
            }
        } else {
            ServantObject so = _servant_preinvoke("getAllLockInfo2", (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness"))));
            if (so == null) {
                // Falls back to a fresh dispatch with the original arguments, before any copy has
                // been made.
                return getAllLockInfo2(arg, options);
            }
            try {
                // Both arguments are copied together in one copyObjects call so that any object
                // graph shared between them keeps its sharing in the copies, as it would after
                // marshalling. The servant then only sees the copies, not the caller's own
                // objects.
                Object[] args = Util.copyObjects(new Object[] {
                    arg, options
                }, this._orb());
                // From here on, the parameters refer to the copies, so the caller's options object
                // is never seen or changed by the servant.
                arg = (String) args[0];
                options = (InternalMethodOptions) args[1];
                return (java.util.Collection) Util.copyObject(((com.melreza.xmeta.shared.repository.IRepositoryBusiness) so.servant).getAllLockInfo2(arg, options), this._orb());
            } catch(Throwable ex) {
                Throwable exCopy = (Throwable) Util.copyObject(ex, this._orb());
                if (exCopy instanceof com.melreza.xmeta.exception.ServiceException) {
                    throw (com.melreza.xmeta.exception.ServiceException) exCopy;
                }
                if (exCopy instanceof com.melreza.xmeta.exception.data.DataAccessException) {
                    throw (com.melreza.xmeta.exception.data.DataAccessException) exCopy;
                }
                if (exCopy instanceof com.melreza.xmeta.exception.usage.InvalidUsageException) {
                    throw (com.melreza.xmeta.exception.usage.InvalidUsageException) exCopy;
                }
                throw Util.wrapException(exCopy);
            } finally {
                this._servant_postinvoke(so);
            }
        }
    }

    public Vector getAllLockedObjects(String lockProfileName) throws com.melreza.xmeta.exception.ServiceException, java.rmi.RemoteException, com.melreza.xmeta.exception.data.DataAccessException, com.melreza.xmeta.exception.usage.InvalidUsageException {
        if (!Util.isLocal(this)) {
            InputStream in = null;
            try {
                OutputStream out = (OutputStream) this._request("getAllLockedObjects", true);
                out.write_value(lockProfileName, (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))));
                in = (InputStream) this._invoke(out);
                // The result is read as a Vector value type. A null result is possible and is
                // returned as it is.
                return (Vector) in.read_value((class$java$util$Vector != null ? class$java$util$Vector : (class$java$util$Vector = class$("java.util.Vector"))));
            } catch(ApplicationException ex) {
                in = (InputStream) ex.getInputStream();
                String id = in.read_string();
                if (id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
                    throw (com.melreza.xmeta.exception.ServiceException) in.read_value((class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException"))));
                }
                if (id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0")) {
                    throw (com.melreza.xmeta.exception.data.DataAccessException) in.read_value((class$com$melreza$xmeta$exception$data$DataAccessException != null ? class$com$melreza$xmeta$exception$data$DataAccessException : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException"))));
                }
                if (id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0")) {
                    throw (com.melreza.xmeta.exception.usage.InvalidUsageException) in.read_value((class$com$melreza$xmeta$exception$usage$InvalidUsageException != null ? class$com$melreza$xmeta$exception$usage$InvalidUsageException : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException"))));
                }
                throw new UnexpectedException(id);
            } catch(SystemException ex) {
                throw Util.mapSystemException(ex);
            } catch(RemarshalException ex) {
                return getAllLockedObjects(lockProfileName);
            } finally {
                this._releaseReply(in);
            }
        } else {
            ServantObject so = _servant_preinvoke("getAllLockedObjects", (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness"))));
            if (so == null) {
                // Same fallback as in the other methods: recursion until either the remote path or
                // a servant is taken.
                return getAllLockedObjects(lockProfileName);
            }
            try {
                // The Vector returned by the servant is deep-copied, so changes made by the caller
                // do not reach the servant's data.
                return (Vector) Util.copyObject(((com.melreza.xmeta.shared.repository.IRepositoryBusiness) so.servant).getAllLockedObjects(lockProfileName), this._orb());
            } catch(Throwable ex) {
                Throwable exCopy = (Throwable) Util.copyObject(ex, this._orb());
                if (exCopy instanceof com.melreza.xmeta.exception.ServiceException) {
                    throw (com.melreza.xmeta.exception.ServiceException) exCopy;
                }
                if (exCopy instanceof com.melreza.xmeta.exception.data.DataAccessException) {
                    throw (com.melreza.xmeta.exception.data.DataAccessException) exCopy;
                }
                if (exCopy instanceof com.melreza.xmeta.exception.usage.InvalidUsageException) {
                    throw (com.melreza.xmeta.exception.usage.InvalidUsageException) exCopy;
                }
                throw Util.wrapException(exCopy);
            } finally {
                this._servant_postinvoke(so);
            }
        }
    }
}
