package com.melreza.xmeta.shared.repository;
import com.melreza.xmeta.crud.InternalQueryHandle;
import com.melreza.xmeta.crud.InternalQueryOptions;
import com.melreza.xmeta.exception.ServiceException;
import com.melreza.xmeta.exception.data.DataAccessException;
import com.melreza.xmeta.exception.usage.InvalidUsageException;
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

public class _IAbstractRepositoryRemoteStatefulService_Stub extends Stub
        implements IAbstractRepositoryRemoteStatefulService {
    /**
     * Class objects are cached lazily in these fields on first use; a field that is still null is
     * filled through class$.
     */
    static Class class$com$melreza$xmeta$exception$ServiceException;
    static Class class$com$melreza$xmeta$crud$InternalQueryHandle;
    static Class class$com$melreza$xmeta$crud$InternalQueryOptions;
    static Class class$java$util$List;
    static Class class$com$melreza$xmeta$exception$data$DataAccessException;
    static Class class$com$melreza$xmeta$exception$usage$InvalidUsageException;
    static Class class$com$melreza$xmeta$shared$repository$IRepositoryBusiness;
    static Class class$com$melreza$xmeta$shared$repository$InternalMethodOptions;
    static Class class$java$util$Vector;

    public List executeQuery2(InternalQueryHandle query, InternalQueryOptions options, InternalMethodOptions imo)
            throws ServiceException, RemoteException, DataAccessException, InvalidUsageException {
        try {
            while (true) {
                // Only when the target shares this ORB is the servant called directly; otherwise
                // the request is marshalled.
                if (Util.isLocal(this)) {
                    // The operation name must match the mangled name the skeleton dispatches on;
                    // it encodes the parameter types to tell this overload apart from the one
                    // taking a Vector.
                    ServantObject servobj = _servant_preinvoke(
                            "executeQuery2__com_melreza_xmeta_crud_InternalQueryHandle__com_melreza_xmeta_crud_InternalQueryOptions__com_melreza_xmeta_shared_repository_InternalMethodOptions", class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
                    if (servobj != null) {
                        try {
                            // Arguments are copied through the ORB before a local call so the
                            // servant cannot change the caller's objects, keeping pass-by-value
                            // the same as a remote call.
                            Object[] _arguments = Util.copyObjects(new Object[] { query, options, imo }, _orb());
                            query = (InternalQueryHandle) _arguments[0];
                            options = (InternalQueryOptions) _arguments[1];
                            imo = (InternalMethodOptions) _arguments[2];
                            // The result is copied as well, so the caller never shares a list with
                            // the servant.
                            return (List) Util.copyObject(((IRepositoryBusiness) servobj.servant).executeQuery2(query, options, imo), _orb());
                        } catch (Throwable ex) {
                            // The thrown exception is copied before it is classified, so the
                            // caller never holds the servant's own instance.
                            Throwable ex2 = (Throwable) Util.copyObject(ex, _orb());
                            if (ex2 instanceof ServiceException)
                                throw (ServiceException) ex2;
                            else if (ex2 instanceof DataAccessException)
                                throw (DataAccessException) ex2;
                            else if (ex2 instanceof InvalidUsageException)
                                throw (InvalidUsageException) ex2;
                            else {
                                // Anything other than the three declared exceptions is wrapped by
                                // Util.wrapException instead of passing through unchanged.
                                throw Util.wrapException(ex2);
                            }
                        } finally {
                            // Runs on every exit path once a servant was obtained; without it the
                            // servant claimed by _servant_preinvoke stays held.
                            _servant_postinvoke(servobj);
                        }
                    }
                    // no local servant available: check again
                    continue;
                }
                // Declared outside the try so that finally can release whichever stream was set,
                // the normal reply or the exception reply.
                InputStream in = null;
                try {
                    try {
                        OutputStream out = (OutputStream) _request(
                                "executeQuery2__com_melreza_xmeta_crud_InternalQueryHandle__com_melreza_xmeta_crud_InternalQueryOptions__com_melreza_xmeta_shared_repository_InternalMethodOptions", true);
                        // The arguments must be written in the same order the skeleton reads them,
                        // and each is written as a value of its declared type.
                        out.write_value(query, class$com$melreza$xmeta$crud$InternalQueryHandle != null ? class$com$melreza$xmeta$crud$InternalQueryHandle : (class$com$melreza$xmeta$crud$InternalQueryHandle = class$("com.melreza.xmeta.crud.InternalQueryHandle")));
                        out.write_value(options, class$com$melreza$xmeta$crud$InternalQueryOptions != null ? class$com$melreza$xmeta$crud$InternalQueryOptions : (class$com$melreza$xmeta$crud$InternalQueryOptions = class$("com.melreza.xmeta.crud.InternalQueryOptions")));
                        out.write_value(imo, class$com$melreza$xmeta$shared$repository$InternalMethodOptions != null ? class$com$melreza$xmeta$shared$repository$InternalMethodOptions : (class$com$melreza$xmeta$shared$repository$InternalMethodOptions = class$("com.melreza.xmeta.shared.repository.InternalMethodOptions")));
                        in = (InputStream) _invoke(out);
                        // The reply body is read as a value of type List; the declared type must
                        // match what the server writes.
                        return (List) in.read_value(class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List")));
                    } catch (ApplicationException ex) {
                        in = (InputStream) ex.getInputStream();
                        // The reply for a user exception begins with its repository id, which must
                        // be read before the exception body can be read.
                        String _id = in.read_string();
                        // These ids must match the ones the server writes for each exception
                        // class; if one changes on only one side, the exception falls through to
                        // UnexpectedException.
                        if (_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
                            throw (ServiceException) in.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
                        else if (_id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0"))
                            throw (DataAccessException) in.read_value(class$com$melreza$xmeta$exception$data$DataAccessException != null ? class$com$melreza$xmeta$exception$data$DataAccessException : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")));
                        else if (_id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0"))
                            throw (InvalidUsageException) in.read_value(class$com$melreza$xmeta$exception$usage$InvalidUsageException != null ? class$com$melreza$xmeta$exception$usage$InvalidUsageException : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")));
                        // An id that matches none of the declared exceptions is surfaced as
                        // UnexpectedException carrying that id.
                        throw new UnexpectedException(_id);
                    }
                } catch (RemarshalException ex) {
                    // A RemarshalException means the request must be sent again, for example after
                    // a forward; the loop retries from the start with no limit on attempts.
                    continue;
                } catch (SystemException ex) {
                    // CORBA system exceptions are converted into RemoteException subtypes for RMI
                    // callers.
                    throw Util.mapSystemException(ex);
                } finally {
                    // The reply stream is released on every exit path; in stays null if _invoke
                    // never returned, and _releaseReply is handed that null.
                    _releaseReply(in);
                }

            }
        } catch (Throwable undeclared$) {
            // Anything not caught inside the loop reaches here; rethrow$ is not shown, so how an
            // undeclared checked exception surfaces to the caller depends on it.
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Same flow as the three-argument overload, with a Vector as the extra argument placed third,
     * both on the wire and in the local copy.
     */
    public List executeQuery2(InternalQueryHandle query, InternalQueryOptions qo, Vector vector, InternalMethodOptions imo)
            throws ServiceException, RemoteException, DataAccessException, InvalidUsageException {
        try {
            while (true) {
                if (Util.isLocal(this)) {
                    // The operation name includes java_util_Vector, which keeps it distinct from
                    // the three-argument overload; it must match the skeleton's name exactly.
                    ServantObject servobj = _servant_preinvoke(
                            "executeQuery2__com_melreza_xmeta_crud_InternalQueryHandle__com_melreza_xmeta_crud_InternalQueryOptions__java_util_Vector__com_melreza_xmeta_shared_repository_InternalMethodOptions", class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
                    if (servobj != null) {
                        try {
                            // Four arguments are copied together, and the indices below follow
                            // this array order.
                            Object[] _arguments = Util.copyObjects(new Object[] { query, qo, vector, imo }, _orb());
                            query = (InternalQueryHandle) _arguments[0];
                            qo = (InternalQueryOptions) _arguments[1];
                            vector = (Vector) _arguments[2];
                            imo = (InternalMethodOptions) _arguments[3];
                            return (List) Util.copyObject(((IRepositoryBusiness) servobj.servant).executeQuery2(query, qo, vector, imo), _orb());
                        } catch (Throwable ex) {
                            Throwable ex2 = (Throwable) Util.copyObject(ex, _orb());
                            if (ex2 instanceof ServiceException)
                                throw (ServiceException) ex2;
                            else if (ex2 instanceof DataAccessException)
                                throw (DataAccessException) ex2;
                            else if (ex2 instanceof InvalidUsageException)
                                throw (InvalidUsageException) ex2;
                            else {
                                throw Util.wrapException(ex2);
                            }
                        } finally {
                            _servant_postinvoke(servobj);
                        }
                    }
                    // no local servant available: check again
                    continue;
                }
                InputStream in = null;
                try {
                    try {
                        OutputStream out = (OutputStream) _request(
                                "executeQuery2__com_melreza_xmeta_crud_InternalQueryHandle__com_melreza_xmeta_crud_InternalQueryOptions__java_util_Vector__com_melreza_xmeta_shared_repository_InternalMethodOptions", true);
                        out.write_value(query, class$com$melreza$xmeta$crud$InternalQueryHandle != null ? class$com$melreza$xmeta$crud$InternalQueryHandle : (class$com$melreza$xmeta$crud$InternalQueryHandle = class$("com.melreza.xmeta.crud.InternalQueryHandle")));
                        out.write_value(qo, class$com$melreza$xmeta$crud$InternalQueryOptions != null ? class$com$melreza$xmeta$crud$InternalQueryOptions : (class$com$melreza$xmeta$crud$InternalQueryOptions = class$("com.melreza.xmeta.crud.InternalQueryOptions")));
                        // Written third, between the query options and the method options,
                        // matching the order in the operation name.
                        out.write_value(vector, class$java$util$Vector != null ? class$java$util$Vector : (class$java$util$Vector = class$("java.util.Vector")));
                        out.write_value(imo, class$com$melreza$xmeta$shared$repository$InternalMethodOptions != null ? class$com$melreza$xmeta$shared$repository$InternalMethodOptions : (class$com$melreza$xmeta$shared$repository$InternalMethodOptions = class$("com.melreza.xmeta.shared.repository.InternalMethodOptions")));
                        in = (InputStream) _invoke(out);
                        return (List) in.read_value(class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List")));
                    } catch (ApplicationException ex) {
                        in = (InputStream) ex.getInputStream();
                        String _id = in.read_string();
                        if (_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
                            throw (ServiceException) in.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
                        else if (_id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0"))
                            throw (DataAccessException) in.read_value(class$com$melreza$xmeta$exception$data$DataAccessException != null ? class$com$melreza$xmeta$exception$data$DataAccessException : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")));
                        else if (_id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0"))
                            throw (InvalidUsageException) in.read_value(class$com$melreza$xmeta$exception$usage$InvalidUsageException != null ? class$com$melreza$xmeta$exception$usage$InvalidUsageException : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")));
                        // An unrecognised exception id ends here as UnexpectedException.
                        throw new UnexpectedException(_id);
                    }
                } catch (RemarshalException ex) {
                    // Resends after a RemarshalException, with no limit on retries.
                    continue;
                } catch (SystemException ex) {
                    throw Util.mapSystemException(ex);
                } finally {
                    _releaseReply(in);
                }

            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

}
