package com.melreza.xmeta.shared.repository;

import com.melreza.xmeta.crud.InternalQueryHandle;
import com.melreza.xmeta.crud.InternalQueryOptions;
import com.melreza.xmeta.exception.ServiceException;
import com.melreza.xmeta.exception.data.DataAccessException;
import com.melreza.xmeta.exception.usage.InvalidUsageException;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;
import org.omg.CORBA_2_3.portable.OutputStream;

// RMI-IIOP client stub for the remote stateless repository service. Each call either goes to the
// remote object or, when the object is local, straight to the servant with copied arguments.
public class _IAbstractRepositoryRemoteStatelessService_Stub extends Stub implements
        IAbstractRepositoryRemoteStatelessService {

    /**
     * Class objects for the marshalled types are resolved lazily by name on first use and cached
     * here; a null field only means not yet loaded, so a race between threads just loads the same
     * class twice.
     */
    static Class class$com$melreza$xmeta$shared$repository$IRepositoryBusiness;
    static Class class$com$melreza$xmeta$exception$ServiceException;
    static Class class$com$melreza$xmeta$exception$data$DataAccessException;
    static Class class$com$melreza$xmeta$exception$usage$InvalidUsageException;
    static Class class$com$melreza$xmeta$crud$InternalQueryHandle;
    static Class class$com$melreza$xmeta$crud$InternalQueryOptions;
    static Class class$java$util$Vector;
    static Class class$com$melreza$xmeta$shared$repository$InternalMethodOptions;
    static Class class$java$util$List;

    /**
     * Three-argument query. It loops until it either returns or throws, and a remarshal request or
     * a missing local servant sends it round again.
     */
    public java.util.List executeQuery2(InternalQueryHandle queryHandle,
            InternalQueryOptions queryOptions, InternalMethodOptions methodOptions)
            throws ServiceException, RemoteException, DataAccessException, InvalidUsageException {
        try {
            while (true) {
                // The locality check is repeated on every pass, so a retry may switch between the
                // remote and the local path.
                if (!Util.isLocal(this)) {
                    InputStream in = null;
                    try {
                        try {
                            // The operation name must match the skeleton's mangled name exactly,
                            // since it tells this overload apart from the four-argument one. The
                            // true flag asks for a reply.
                            OutputStream _out = (OutputStream) this
                                    ._request(
                                            "executeQuery2__com_melreza_xmeta_crud_InternalQueryHandle__com_melreza_xmeta_crud_InternalQueryOptions__com_melreza_xmeta_shared_repository_InternalMethodOptions",
                                            true);
                            // Arguments are written in declaration order and must be read back in
                            // that order on the server; reordering these writes breaks the call.
                            _out.write_value(queryHandle,
                                    class$com$melreza$xmeta$crud$InternalQueryHandle != null ? class$com$melreza$xmeta$crud$InternalQueryHandle
                                            : (class$com$melreza$xmeta$crud$InternalQueryHandle = class$("com.melreza.xmeta.crud.InternalQueryHandle")));
                            _out.write_value(queryOptions,
                                    class$com$melreza$xmeta$crud$InternalQueryOptions != null ? class$com$melreza$xmeta$crud$InternalQueryOptions
                                            : (class$com$melreza$xmeta$crud$InternalQueryOptions = class$("com.melreza.xmeta.crud.InternalQueryOptions")));
                            _out.write_value(methodOptions,
                                    class$com$melreza$xmeta$shared$repository$InternalMethodOptions != null ? class$com$melreza$xmeta$shared$repository$InternalMethodOptions
                                            : (class$com$melreza$xmeta$shared$repository$InternalMethodOptions = class$("com.melreza.xmeta.shared.repository.InternalMethodOptions")));
                            in = (InputStream) this._invoke(_out);
                            // The result is read as a value of declared type List, so the server
                            // side must send a compatible serializable list.
                            Class cls4 = class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List"));
                            return (java.util.List) in.read_value(cls4);
                        } catch (ApplicationException ex) {
                            in = (InputStream) ex.getInputStream();
                            // A user exception reply starts with its repository id string, and the
                            // exception body follows it on the same stream.
                            String id = in.read_string();
                            // These ids are matched literally; each must equal the id the server
                            // writes, or the exception arrives as UnexpectedException.
                            if (id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
                                Class cls1 = class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException
                                        : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException"));
                                throw (ServiceException) in.read_value(cls1);
                            } else if (id
                                    .equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0")) {
                                Class cls2 = class$com$melreza$xmeta$exception$data$DataAccessException != null ? class$com$melreza$xmeta$exception$data$DataAccessException
                                        : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException"));
                                throw (DataAccessException) in.read_value(cls2);
                            } else if (id
                                    .equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0")) {
                                Class cls3 = class$com$melreza$xmeta$exception$usage$InvalidUsageException != null ? class$com$melreza$xmeta$exception$usage$InvalidUsageException
                                        : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException"));
                                throw (InvalidUsageException) in.read_value(cls3);
                            }
                            // A repository id not listed in the throws clause is reported as
                            // UnexpectedException, with the id as its message.
                            throw new UnexpectedException(id);
                        }
                    } catch (RemarshalException remarkEx) {
                        // RemarshalException means the ORB wants the request sent again, such as
                        // after a location forward, so the whole call is rebuilt from the start.
                        continue;
                    } catch (SystemException sex) {
                        // CORBA system exceptions are turned into their RemoteException
                        // equivalents.
                        throw Util.mapSystemException(sex);
                    } finally {
                        // The reply stream is released on every exit, including retries; in is
                        // still null if the request failed before a reply arrived.
                        this._releaseReply(in);
                    }
                } else {
                    // The local path looks up the servant, passing the operation name and the
                    // expected interface type.
                    ServantObject so = this
                            ._servant_preinvoke(
                                    "executeQuery2__com_melreza_xmeta_crud_InternalQueryHandle__com_melreza_xmeta_crud_InternalQueryOptions__com_melreza_xmeta_shared_repository_InternalMethodOptions",
                                    class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness
                                            : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
                    // A null servant means the call must go remote; the loop tries again.
                    if (so != null) {
                        try {
                            // Arguments are copied through the ORB before the servant sees them,
                            // so the local call keeps pass-by-value semantics and the servant
                            // cannot change the caller's objects.
                            Object[] args = new Object[3];
                            args[0] = queryHandle;
                            args[1] = queryOptions;
                            args[2] = methodOptions;
                            // copyObjects copies the array as one group, so objects shared between
                            // arguments stay shared in the copies.
                            Object[] _copies = Util.copyObjects(args, this._orb());
                            queryHandle = (InternalQueryHandle) _copies[0];
                            queryOptions = (InternalQueryOptions) _copies[1];
                            methodOptions = (InternalMethodOptions) _copies[2];

                            // The result is copied back as well, so the caller never holds a
                            // reference to the servant's own list.
                            return (java.util.List) Util.copyObject(((IRepositoryBusiness) so.servant)
                                    .executeQuery2(queryHandle, queryOptions, methodOptions), this
                                    ._orb());
                        } catch (ServiceException ex) {
                            // Declared exceptions are copied and rethrown with their own type,
                            // matching what a remote caller would see.
                            throw (ServiceException) Util.copyObject(ex, this._orb());
                        } catch (DataAccessException ex) {
                            throw (DataAccessException) Util.copyObject(ex, this._orb());
                        } catch (InvalidUsageException ex) {
                            throw (InvalidUsageException) Util.copyObject(ex, this._orb());
                        } catch (Throwable thr) {
                            // Any other throwable is copied and then wrapped by
                            // Util.wrapException, much as an undeclared failure would reach a
                            // remote caller.
                            Throwable _ex = (Throwable) Util.copyObject(thr, this._orb());
                            throw Util.wrapException(_ex);
                        } finally {
                            // postinvoke must pair with every non-null preinvoke, and it runs
                            // whatever way the call ends.
                            this._servant_postinvoke(so);
                        }
                    }
                }
            }
        } catch (Throwable thrown) {
            // Every throwable is passed to rethrow$, which produces the exception actually thrown
            // to the caller.
            throw rethrow$(thrown);
        }
    }

    /**
     * Four-argument overload with a keyword Vector. It follows the same remote and local protocol
     * as the three-argument form, with its own operation name.
     */
    public java.util.List executeQuery2(InternalQueryHandle queryHandle,
            InternalQueryOptions queryOptions, java.util.Vector keywordVector,
            InternalMethodOptions methodOptions) throws ServiceException, RemoteException,
            DataAccessException, InvalidUsageException {
        try {
            while (true) {
                if (!Util.isLocal(this)) {
                    InputStream in = null;
                    try {
                        try {
                            // This operation name includes java_util_Vector; it has to stay
                            // distinct from the three-argument name so the server dispatches to
                            // the right overload.
                            OutputStream _out = (OutputStream) this
                                    ._request(
                                            "executeQuery2__com_melreza_xmeta_crud_InternalQueryHandle__com_melreza_xmeta_crud_InternalQueryOptions__java_util_Vector__com_melreza_xmeta_shared_repository_InternalMethodOptions",
                                            true);
                            _out.write_value(queryHandle,
                                    class$com$melreza$xmeta$crud$InternalQueryHandle != null ? class$com$melreza$xmeta$crud$InternalQueryHandle
                                            : (class$com$melreza$xmeta$crud$InternalQueryHandle = class$("com.melreza.xmeta.crud.InternalQueryHandle")));
                            _out.write_value(queryOptions,
                                    class$com$melreza$xmeta$crud$InternalQueryOptions != null ? class$com$melreza$xmeta$crud$InternalQueryOptions
                                            : (class$com$melreza$xmeta$crud$InternalQueryOptions = class$("com.melreza.xmeta.crud.InternalQueryOptions")));
                            // The Vector travels third, between the query options and the method
                            // options; this order must match the server's reads.
                            _out.write_value(keywordVector,
                                    class$java$util$Vector != null ? class$java$util$Vector
                                            : (class$java$util$Vector = class$("java.util.Vector")));
                            _out.write_value(methodOptions,
                                    class$com$melreza$xmeta$shared$repository$InternalMethodOptions != null ? class$com$melreza$xmeta$shared$repository$InternalMethodOptions
                                            : (class$com$melreza$xmeta$shared$repository$InternalMethodOptions = class$("com.melreza.xmeta.shared.repository.InternalMethodOptions")));
                            in = (InputStream) this._invoke(_out);
                            Class cls5 = class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List"));
                            return (java.util.List) in.read_value(cls5);
                        } catch (ApplicationException ex) {
                            in = (InputStream) ex.getInputStream();
                            // The exception repository id comes first in the reply body.
                            String id = in.read_string();
                            if (id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
                                Class cls1 = class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException
                                        : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException"));
                                throw (ServiceException) in.read_value(cls1);
                            } else if (id
                                    .equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0")) {
                                Class cls2 = class$com$melreza$xmeta$exception$data$DataAccessException != null ? class$com$melreza$xmeta$exception$data$DataAccessException
                                        : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException"));
                                throw (DataAccessException) in.read_value(cls2);
                            } else if (id
                                    .equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0")) {
                                Class cls3 = class$com$melreza$xmeta$exception$usage$InvalidUsageException != null ? class$com$melreza$xmeta$exception$usage$InvalidUsageException
                                        : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException"));
                                throw (InvalidUsageException) in.read_value(cls3);
                            }
                            // An unlisted repository id becomes UnexpectedException.
                            throw new UnexpectedException(id);
                        }
                    } catch (RemarshalException remarkEx) {
                        // The request is rebuilt and sent again when the ORB asks for
                        // remarshalling.
                        continue;
                    } catch (SystemException sex) {
                        throw Util.mapSystemException(sex);
                    } finally {
                        // The reply is released after success, failure or retry alike.
                        this._releaseReply(in);
                    }
                } else {
                    ServantObject so = this
                            ._servant_preinvoke(
                                    "executeQuery2__com_melreza_xmeta_crud_InternalQueryHandle__com_melreza_xmeta_crud_InternalQueryOptions__java_util_Vector__com_melreza_xmeta_shared_repository_InternalMethodOptions",
                                    class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness
                                            : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
                    // A null servant means the call must go remote; the loop tries again.
                    if (so != null) {
                        try {
                            // All four arguments, the Vector included, are copied together so that
                            // references shared between them are kept.
                            Object[] args = new Object[4];
                            args[0] = queryHandle;
                            args[1] = queryOptions;
                            args[2] = keywordVector;
                            args[3] = methodOptions;
                            Object[] _copies = Util.copyObjects(args, this._orb());
                            queryHandle = (InternalQueryHandle) _copies[0];
                            queryOptions = (InternalQueryOptions) _copies[1];
                            keywordVector = (java.util.Vector) _copies[2];
                            methodOptions = (InternalMethodOptions) _copies[3];

                            // The list returned by the servant is copied before it goes back to
                            // the caller.
                            return (java.util.List) Util.copyObject(((IRepositoryBusiness) so.servant)
                                    .executeQuery2(queryHandle, queryOptions, keywordVector,
                                            methodOptions), this._orb());
                        } catch (ServiceException ex) {
                            throw (ServiceException) Util.copyObject(ex, this._orb());
                        } catch (DataAccessException ex) {
                            throw (DataAccessException) Util.copyObject(ex, this._orb());
                        } catch (InvalidUsageException ex) {
                            throw (InvalidUsageException) Util.copyObject(ex, this._orb());
                        } catch (Throwable thr) {
                            Throwable _ex = (Throwable) Util.copyObject(thr, this._orb());
                            // Undeclared throwables are copied, then wrapped.
                            throw Util.wrapException(_ex);
                        } finally {
                            // This always pairs with the successful preinvoke above.
                            this._servant_postinvoke(so);
                        }
                    }
                }
            }
        } catch (Throwable thrown) {
            // The final exception comes from rethrow$.
            throw rethrow$(thrown);
        }
    }
}
