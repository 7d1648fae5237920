package com.melreza.xmeta.shared.repository.operational;
import com.melreza.xmeta.exception.ServiceException;
import com.melreza.xmeta.exception.data.DataAccessException;
import com.melreza.xmeta.exception.usage.InvalidUsageException;
import com.melreza.xmeta.shared.repository.IRepositoryBusiness;
import com.melreza.xmeta.shared.repository.InternalMethodOptions;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.util.Collection;
import java.util.Vector;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;
import org.omg.CORBA_2_3.portable.OutputStream;

/**
 * Client stub for IOperationalRepositoryRemoteStatelessService over RMI-IIOP. Each method has a
 * remote path that marshals over the ORB and a local path that calls a servant in the same ORB
 * directly, copying values so both paths keep pass-by-value behaviour.
 */
public class _IOperationalRepositoryRemoteStatelessService_Stub extends Stub
        implements IOperationalRepositoryRemoteStatelessService {

    // Lazily resolved classes used for value marshalling
    static Class class$com$melreza$xmeta$exception$ServiceException;
    static Class class$com$melreza$xmeta$exception$data$DataAccessException;
    static Class class$com$melreza$xmeta$exception$usage$InvalidUsageException;
    static Class class$com$melreza$xmeta$shared$repository$IRepositoryBusiness;
    static Class class$com$melreza$xmeta$shared$repository$InternalMethodOptions;
    static Class class$java$util$Vector;
    static Class class$java$lang$String;
    static Class class$java$util$Collection;

    @Override
    public Collection getAllLockInfo(String user) throws ServiceException, RemoteException,
            DataAccessException, InvalidUsageException {
        // When the target lives in the same ORB the local branch below skips marshalling.
        // Otherwise the request goes over the wire.
        if (!Util.isLocal(this)) {
            InputStream in = null;
            try {
                // The true flag asks for a reply, which the collection result needs.
                OutputStream out = (OutputStream) _request("getAllLockInfo", true);
                out.write_value(user, (class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                in = (InputStream) this._invoke(out);
                // The read type must match what the server writes for this operation, or
                // unmarshalling fails.
                return (Collection) in.read_value(
                        (class$java$util$Collection != null) ? class$java$util$Collection : (class$java$util$Collection = class$("java.util.Collection")));
            } catch (org.omg.CORBA.portable.ApplicationException e) {
                try {
                    in = (InputStream) e.getInputStream();
                    // The exception stream begins with the repository id string, and the exception
                    // value follows it. The id has to be read first, and it alone decides which
                    // type to read next.
                    String id = in.read_string();

                    // The id strings must match the ids the server writes for each declared
                    // exception. A mismatch falls through to UnexpectedException.
                    if (id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
                        throw (com.melreza.xmeta.exception.ServiceException) in.read_value(
                                (class$com$melreza$xmeta$exception$ServiceException != null) ? class$com$melreza$xmeta$exception$ServiceException
                                        : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
                    } else if (id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0")) {
                        throw (com.melreza.xmeta.exception.data.DataAccessException) in.read_value(
                                (class$com$melreza$xmeta$exception$data$DataAccessException != null) ? class$com$melreza$xmeta$exception$data$DataAccessException
                                        : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")));
                    } else if (id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0")) {
                        throw (com.melreza.xmeta.exception.usage.InvalidUsageException) in.read_value(
                                (class$com$melreza$xmeta$exception$usage$InvalidUsageException != null) ? class$com$melreza$xmeta$exception$usage$InvalidUsageException
                                        : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")));
                    } else
                        throw new UnexpectedException(id);
                } catch (SystemException ex) {
                    // ORB system errors raised while reading the exception reply are turned into
                    // RemoteException subclasses, keeping the declared throws list.
                    throw Util.mapSystemException(ex);
                }
            } catch (org.omg.CORBA.portable.RemarshalException e) {
                // The ORB asks for the request to be resent, for example after a location forward.
                // The whole call is repeated, with no limit on how many times, so each retry
                // builds a fresh request.
                return getAllLockInfo(user);
            } catch (SystemException ex) {
                throw Util.mapSystemException(ex);
            } finally {
                // in stays null when the failure came before any reply, and the release runs on
                // every path, including the retry above.
                this._releaseReply(in);
            }
        } else {
            // The expected type passed here is IRepositoryBusiness, and so.servant is cast to it
            // below.
            ServantObject so = _servant_preinvoke("getAllLockInfo",
                    (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null) ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness
                            : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
            // A null servant means the local call cannot be made now. Calling again re-checks
            // isLocal, so the call can take the remote path instead.
            if (so == null)
                return getAllLockInfo(user);

            try {
                // The result is copied through the ORB so the caller never shares mutable state
                // with the servant, just as if it had been marshalled.
                return (Collection) Util.copyObject(
                        ((IRepositoryBusiness) so.servant).getAllLockInfo(user), _orb());
            } catch (Throwable ex) {
                // Exceptions are copied for the same reason as results. Declared types are
                // rethrown as they are, and anything else is wrapped by Util.wrapException.
                Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
                if (exCopy instanceof ServiceException)
                    throw (ServiceException) exCopy;
                else if (exCopy instanceof DataAccessException)
                    throw (DataAccessException) exCopy;
                else if (exCopy instanceof InvalidUsageException)
                    throw (InvalidUsageException) exCopy;
                else
                    throw Util.wrapException(exCopy);
            } finally {
                // Runs whether the servant returned or threw, pairing every successful preinvoke
                // with a postinvoke.
                _servant_postinvoke(so);
            }
        }
    }

    /**
     * Same protocol as getAllLockInfo with an extra options argument.
     */
    @Override
    public Collection getAllLockInfo2(String user, InternalMethodOptions options)
            throws ServiceException, RemoteException, DataAccessException, InvalidUsageException {
        if (!Util.isLocal(this)) {
            InputStream in = null;
            try {
                // Arguments must be written in the order the server reads them, user first and
                // then options.
                OutputStream out = (OutputStream) _request("getAllLockInfo2", true);
                out.write_value(user, (class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                // options is written as a value type, so the server gets its own copy of it.
                out.write_value(options, (class$com$melreza$xmeta$shared$repository$InternalMethodOptions != null) ? class$com$melreza$xmeta$shared$repository$InternalMethodOptions
                        : (class$com$melreza$xmeta$shared$repository$InternalMethodOptions = class$("com.melreza.xmeta.shared.repository.InternalMethodOptions")));
                in = (InputStream) this._invoke(out);
                return (Collection) in.read_value(
                        (class$java$util$Collection != null) ? class$java$util$Collection : (class$java$util$Collection = class$("java.util.Collection")));
            } catch (org.omg.CORBA.portable.ApplicationException e) {
                try {
                    in = (InputStream) e.getInputStream();
                    String id = in.read_string();

                    if (id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
                        throw (com.melreza.xmeta.exception.ServiceException) in.read_value(
                                (class$com$melreza$xmeta$exception$ServiceException != null) ? class$com$melreza$xmeta$exception$ServiceException
                                        : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
                    } else if (id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0")) {
                        throw (com.melreza.xmeta.exception.data.DataAccessException) in.read_value(
                                (class$com$melreza$xmeta$exception$data$DataAccessException != null) ? class$com$melreza$xmeta$exception$data$DataAccessException
                                        : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")));
                    } else if (id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0")) {
                        throw (com.melreza.xmeta.exception.usage.InvalidUsageException) in.read_value(
                                (class$com$melreza$xmeta$exception$usage$InvalidUsageException != null) ? class$com$melreza$xmeta$exception$usage$InvalidUsageException
                                        : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")));
                    } else
                        throw new UnexpectedException(id);
                } catch (SystemException ex) {
                    throw Util.mapSystemException(ex);
                }
            } catch (org.omg.CORBA.portable.RemarshalException e) {
                // Resends both arguments unchanged after a remarshal request.
                return getAllLockInfo2(user, options);
            } catch (SystemException ex) {
                throw Util.mapSystemException(ex);
            } finally {
                this._releaseReply(in);
            }
        } else {
            ServantObject so = _servant_preinvoke("getAllLockInfo2",
                    (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null) ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness
                            : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
            // Same fallback as getAllLockInfo. The repeated call may go remote.
            if (so == null)
                return getAllLockInfo2(user, options);

            try {
                // Both arguments are copied in one call so that references shared between them
                // stay shared in the copies. The servant then cannot change the caller's options
                // object.
                Object[] params = Util.copyObjects(new Object[] { user, options }, _orb());

                String userCopy = (String) params[0];
                InternalMethodOptions optionsCopy = (InternalMethodOptions) params[1];

                // The servant receives only the copies, never the caller's originals.
                return (Collection) Util.copyObject(((IRepositoryBusiness) so.servant).getAllLockInfo2(
                        userCopy, optionsCopy), _orb());
            } catch (Throwable ex) {
                // Declared exceptions pass through after copying. Others reach the caller wrapped
                // by Util.wrapException.
                Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
                if (exCopy instanceof ServiceException)
                    throw (ServiceException) exCopy;
                else if (exCopy instanceof DataAccessException)
                    throw (DataAccessException) exCopy;
                else if (exCopy instanceof InvalidUsageException)
                    throw (InvalidUsageException) exCopy;
                else
                    throw Util.wrapException(exCopy);
            } finally {
                // Always releases the servant taken by the preinvoke above.
                _servant_postinvoke(so);
            }
        }
    }

    /**
     * Same protocol as getAllLockInfo, but the result is read and copied as a Vector.
     */
    @Override
    public Vector getAllLockedObjects(String user) throws ServiceException, RemoteException,
            DataAccessException, InvalidUsageException {
        if (!Util.isLocal(this)) {
            InputStream in = null;
            try {
                OutputStream out = (OutputStream) _request("getAllLockedObjects", true);
                out.write_value(user, (class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                in = (InputStream) this._invoke(out);
                // The Vector type here must match the server's declared return type for this
                // operation.
                return (Vector) in.read_value(
                        (class$java$util$Vector != null) ? class$java$util$Vector : (class$java$util$Vector = class$("java.util.Vector")));
            } catch (org.omg.CORBA.portable.ApplicationException e) {
                try {
                    in = (InputStream) e.getInputStream();
                    String id = in.read_string();

                    // The same three repository ids as the other methods, checked in the same
                    // order.
                    if (id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
                        throw (com.melreza.xmeta.exception.ServiceException) in.read_value(
                                (class$com$melreza$xmeta$exception$ServiceException != null) ? class$com$melreza$xmeta$exception$ServiceException
                                        : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
                    } else if (id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0")) {
                        throw (com.melreza.xmeta.exception.data.DataAccessException) in.read_value(
                                (class$com$melreza$xmeta$exception$data$DataAccessException != null) ? class$com$melreza$xmeta$exception$data$DataAccessException
                                        : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")));
                    } else if (id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0")) {
                        throw (com.melreza.xmeta.exception.usage.InvalidUsageException) in.read_value(
                                (class$com$melreza$xmeta$exception$usage$InvalidUsageException != null) ? class$com$melreza$xmeta$exception$usage$InvalidUsageException
                                        : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")));
                    } else
                        throw new UnexpectedException(id);
                } catch (SystemException ex) {
                    throw Util.mapSystemException(ex);
                }
            } catch (org.omg.CORBA.portable.RemarshalException e) {
                // A remarshal request repeats the full call, building a new request.
                return getAllLockedObjects(user);
            } catch (SystemException ex) {
                throw Util.mapSystemException(ex);
            } finally {
                // Releases the reply stream even when in is still null.
                this._releaseReply(in);
            }
        } else {
            ServantObject so = _servant_preinvoke("getAllLockedObjects",
                    (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null) ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness
                            : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
            // With no local servant, calling again lets the isLocal check choose the path anew.
            if (so == null)
                return getAllLockedObjects(user);

            try {
                // The returned Vector is an ORB copy, so changes the caller makes do not reach the
                // servant's data.
                return (Vector) Util.copyObject(
                        ((IRepositoryBusiness) so.servant).getAllLockedObjects(user), _orb());
            } catch (Throwable ex) {
                Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
                if (exCopy instanceof ServiceException)
                    throw (ServiceException) exCopy;
                else if (exCopy instanceof DataAccessException)
                    throw (DataAccessException) exCopy;
                else if (exCopy instanceof InvalidUsageException)
                    throw (InvalidUsageException) exCopy;
                else
                    throw Util.wrapException(exCopy);
            } finally {
                // Matches the preinvoke on every exit path.
                _servant_postinvoke(so);
            }
        }
    }
}
