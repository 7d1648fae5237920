package com.melreza.xmeta.shared.repository.core;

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
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;
import org.omg.CORBA_2_3.portable.OutputStream;

// CORBA client stub for the remote sandbox business interface.
public class _IRemoteSandboxBusiness_Stub extends Stub implements IRemoteSandboxBusiness {

    /**
     * Lazily loaded Class objects, shared by every method, for the value types written to and read
     * from the CORBA streams. A null value means the class has not been looked up yet.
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

    public Vector getAllLockedObjects(String str) throws ServiceException, RemoteException, DataAccessException,
            InvalidUsageException {
        if (!Util.isLocal(this)) {
            InputStream in = null;
            try {
                while (true) {
                    try {
                        OutputStream out = (OutputStream) this._request("getAllLockedObjects", true);
                        // Each class$ field is filled lazily on first use and cached in the static
                        // field, so later calls skip the class lookup.
                        out.write_value(str, (class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                        in = (InputStream) this._invoke(out);
                        return (Vector) in.read_value((class$java$util$Vector != null) ? class$java$util$Vector : (class$java$util$Vector = class$("java.util.Vector")));
                    } catch (ApplicationException ex) {
                        in = (InputStream) ex.getInputStream();
                        // The reply stream starts with the repository id of the user exception.
                        // Only these ids map to declared exceptions, and any other id becomes an
                        // UnexpectedException that carries the id text.
                        String id = in.read_string();
                        if (id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
                            throw (ServiceException) in.read_value((class$com$melreza$xmeta$exception$ServiceException != null) ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
                        } else if (id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0")) {
                            throw (DataAccessException) in.read_value((class$com$melreza$xmeta$exception$data$DataAccessException != null) ? class$com$melreza$xmeta$exception$data$DataAccessException : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")));
                        } else if (id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0")) {
                            throw (InvalidUsageException) in.read_value((class$com$melreza$xmeta$exception$usage$InvalidUsageException != null) ? class$com$melreza$xmeta$exception$usage$InvalidUsageException : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")));
                        } else {
                            throw new UnexpectedException(id);
                        }
                    } catch (RemarshalException ex) {
                        // A RemarshalException means the ORB asks for the request to be sent
                        // again, so the loop rebuilds the request and writes the argument a second
                        // time. There is no retry limit here.
                        continue;
                    } finally {
                        // Always runs after each attempt, including a retry after
                        // RemarshalException, so a reply stream left over from a failed attempt is
                        // released before the next request reuses the variable.
                        this._releaseReply(in);
                    }
                }
            } catch (SystemException ex) {
                // CORBA system exceptions from any attempt are mapped to RemoteException
                // subclasses, so callers only see the declared Java exceptions.
                throw Util.mapSystemException(ex);
            }
        } else {
            ServantObject so = _servant_preinvoke("getAllLockedObjects",
                    (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null) ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness :
                    (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
            // A null ServantObject means the servant cannot be called in-process for this call.
            // Calling the same method again is expected to find that Util.isLocal now returns
            // false and take the remote path. If it keeps returning true with a null servant, this
            // recursion never ends.
            if (so == null) {
                return getAllLockedObjects(str);
            }
            try {
                // The result is copied through the ORB so the caller gets the same copy semantics
                // as a remote call and cannot share mutable state with the servant's Vector.
                Vector $result = (Vector) Util.copyObject(((IRepositoryBusiness) so.servant).getAllLockedObjects(str), _orb());
                return $result;
            } catch (Throwable $ex) {
                // The thrown exception is copied before it is rethrown so that the local path,
                // like the remote path, never hands out the servant's own exception object.
                Throwable $exCopy = (Throwable) Util.copyObject($ex, _orb());
                if ($exCopy instanceof ServiceException) {
                    throw (ServiceException)$exCopy;
                } else if ($exCopy instanceof DataAccessException) {
                    throw (DataAccessException)$exCopy;
                } else if ($exCopy instanceof InvalidUsageException) {
                    throw (InvalidUsageException)$exCopy;
                } else {
                    // Anything outside the three declared exceptions, including runtime exceptions
                    // and errors, is passed to Util.wrapException instead of being thrown as is.
                    throw Util.wrapException($exCopy);
                }
            } finally {
                _servant_postinvoke(so);
            }
        }
    }

    /**
     * Same remote/local protocol as getAllLockedObjects, with an extra options argument that is
     * marshalled after str, in the same order the server reads them.
     */
    public Vector getAllLockedObjects2(String str, InternalMethodOptions options) throws ServiceException, RemoteException, DataAccessException, InvalidUsageException {
        if (!Util.isLocal(this)) {
            InputStream in = null;
            try {
                while (true) {
                    try {
                        OutputStream out = (OutputStream) this._request("getAllLockedObjects2", true);
                        out.write_value(str, (class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                        // Arguments must be written in the order str, then options, because the
                        // server unmarshals them by position.
                        out.write_value(options, (class$com$melreza$xmeta$shared$repository$InternalMethodOptions != null) ? class$com$melreza$xmeta$shared$repository$InternalMethodOptions : (class$com$melreza$xmeta$shared$repository$InternalMethodOptions = class$("com.melreza.xmeta.shared.repository.InternalMethodOptions")));
                        in = (InputStream) this._invoke(out);
                        return (Vector) in.read_value((class$java$util$Vector != null) ? class$java$util$Vector : (class$java$util$Vector = class$("java.util.Vector")));
                    } catch (ApplicationException ex) {
                        in = (InputStream) ex.getInputStream();
                        String id = in.read_string();
                        if (id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
                            throw (ServiceException) in.read_value((class$com$melreza$xmeta$exception$ServiceException != null) ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
                        } else if (id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0")) {
                            throw (DataAccessException) in.read_value((class$com$melreza$xmeta$exception$data$DataAccessException != null) ? class$com$melreza$xmeta$exception$data$DataAccessException : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")));
                        } else if (id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0")) {
                            throw (InvalidUsageException) in.read_value((class$com$melreza$xmeta$exception$usage$InvalidUsageException != null) ? class$com$melreza$xmeta$exception$usage$InvalidUsageException : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")));
                        } else {
                            throw new UnexpectedException(id);
                        }
                    } catch (RemarshalException ex) {
                        continue;
                    } finally {
                        this._releaseReply(in);
                    }
                }
            } catch (SystemException ex) {
                throw Util.mapSystemException(ex);
            }
        } else {
            ServantObject so = _servant_preinvoke("getAllLockedObjects2",
                    (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null) ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness :
                    (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
            if (so == null) {
                // Same fallback as the single-argument variant: a null servant re-enters this
                // method in the hope of reaching the remote path.
                return getAllLockedObjects2(str, options);
            }
            try {
                // Both arguments are copied in one copyObjects call, so an object referenced by
                // both stays shared in the copies, just as it would after marshalling.
                Object _args[] = Util.copyObjects(new java.lang.Object[] {str, options}, _orb());
                String str_copy = (String) _args[0];
                InternalMethodOptions options_copy = (InternalMethodOptions) _args[1];
                Vector $result = (Vector) Util.copyObject(((IRepositoryBusiness) so.servant).getAllLockedObjects2(str_copy, options_copy), _orb());
                return $result;
            } catch (Throwable $ex) {
                Throwable $exCopy = (Throwable) Util.copyObject($ex, _orb());
                if ($exCopy instanceof ServiceException) {
                    throw (ServiceException)$exCopy;
                } else if ($exCopy instanceof DataAccessException) {
                    throw (DataAccessException)$exCopy;
                } else if ($exCopy instanceof InvalidUsageException) {
                    throw (InvalidUsageException)$exCopy;
                } else {
                    throw Util.wrapException($exCopy);
                }
            } finally {
                _servant_postinvoke(so);
            }
        }
    }

    /**
     * Only ServiceException is declared here, so every other user-exception id coming back from
     * the server is reported as an UnexpectedException.
     */
    public Map getClassInfoByRid(Collection c) throws ServiceException, RemoteException {
        if (!Util.isLocal(this)) {
            InputStream in = null;
            try {
                while (true) {
                    try {
                        OutputStream out = (OutputStream) this._request("getClassInfoByRid", true);
                        // The cast makes the collection be written as a serializable value, so c
                        // must be Serializable at run time or the cast throws ClassCastException.
                        // A null c passes the cast.
                        out.write_value((Serializable)c, (class$java$util$Collection != null) ? class$java$util$Collection : (class$java$util$Collection = class$("java.util.Collection")));
                        in = (InputStream) this._invoke(out);
                        return (Map) in.read_value((class$java$util$Map != null) ? class$java$util$Map : (class$java$util$Map = class$("java.util.Map")));
                    } catch (ApplicationException ex) {
                        in = (InputStream) ex.getInputStream();
                        String id = in.read_string();
                        if (id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
                            throw (ServiceException) in.read_value((class$com$melreza$xmeta$exception$ServiceException != null) ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
                        } else {
                            throw new UnexpectedException(id);
                        }
                    } catch (RemarshalException ex) {
                        continue;
                    } finally {
                        this._releaseReply(in);
                    }
                }
            } catch (SystemException ex) {
                throw Util.mapSystemException(ex);
            }
        } else {
            ServantObject so = _servant_preinvoke("getClassInfoByRid",
                    (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null) ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness :
                    (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
            if (so == null) {
                return getClassInfoByRid(c);
            }
            try {
                // The argument is copied before the servant sees it so the servant cannot change
                // the caller's collection, which matches by-value remote semantics.
                Collection c_copy = (Collection) Util.copyObject(c, _orb());
                Map $result = (Map) Util.copyObject(((IRepositoryBusiness) so.servant).getClassInfoByRid(c_copy), _orb());
                return $result;
            } catch (Throwable $ex) {
                Throwable $exCopy = (Throwable) Util.copyObject($ex, _orb());
                if ($exCopy instanceof ServiceException) {
                    throw (ServiceException)$exCopy;
                } else {
                    // Every exception other than ServiceException, declared or not, reaches the
                    // caller wrapped by Util.wrapException.
                    throw Util.wrapException($exCopy);
                }
            } finally {
                _servant_postinvoke(so);
            }
        }
    }

}
