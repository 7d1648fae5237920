package com.melreza.xmeta.shared.repository.operational;

import com.melreza.xmeta.crud.InternalQueryHandle;
import com.melreza.xmeta.crud.InternalQueryOptions;
import com.melreza.xmeta.shared.repository.IRepositoryBusiness;
import com.melreza.xmeta.shared.repository.InternalMethodOptions;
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
 * RMI-IIOP client stub for IOperationalRepositoryRemoteStatefulService. Each method either
 * marshals the call over IIOP or, when the target servant is in the same ORB, calls it directly
 * with copied arguments so that neither side can see the other's mutations.
 */
public class _IOperationalRepositoryRemoteStatefulService_Stub
        extends Stub
        implements IOperationalRepositoryRemoteStatefulService {

    // Lazily resolved class literals used for value marshalling
    static Class class$com$melreza$xmeta$exception$ServiceException;
    static Class class$com$melreza$xmeta$crud$InternalQueryHandle;
    static Class class$com$melreza$xmeta$crud$InternalQueryOptions;
    static Class class$java$util$List;
    static Class class$com$melreza$xmeta$exception$data$DataAccessException;
    static Class class$com$melreza$xmeta$exception$usage$InvalidUsageException;
    static Class class$com$melreza$xmeta$shared$repository$IRepositoryBusiness;
    static Class class$com$melreza$xmeta$shared$repository$InternalMethodOptions;
    static Class class$java$util$Vector;

    //////////////////////////////////////////////////
    // remote methods
    //////////////////////////////////////////////////

    @Override
    public java.util.List executeQuery2(InternalQueryHandle a_iqh, InternalQueryOptions a_iqo, InternalMethodOptions a_iop) throws com.melreza.xmeta.exception.ServiceException, java.rmi.RemoteException, com.melreza.xmeta.exception.data.DataAccessException, com.melreza.xmeta.exception.usage.InvalidUsageException {
        if(!Util.isLocal(this)) {
            InputStream in = null;
            try {
                try {
                    // The operation name encodes the full parameter signature because
                    // executeQuery2 is overloaded. The skeleton uses this exact string to choose
                    // the overload, so it must stay in step with the server side.
                    OutputStream out = (OutputStream) _request("executeQuery2__com_melreza_xmeta_crud_InternalQueryHandle__com_melreza_xmeta_crud_InternalQueryOptions__com_melreza_xmeta_shared_repository_InternalMethodOptions", true);
                    // The arguments are written in declaration order. The server reads them back
                    // in the same order, so reordering these writes breaks the call.
                    out.write_value(a_iqh, class$com$melreza$xmeta$crud$InternalQueryHandle == null ? (class$com$melreza$xmeta$crud$InternalQueryHandle = class$("com.melreza.xmeta.crud.InternalQueryHandle")) : class$com$melreza$xmeta$crud$InternalQueryHandle);
                    out.write_value(a_iqo, class$com$melreza$xmeta$crud$InternalQueryOptions == null ? (class$com$melreza$xmeta$crud$InternalQueryOptions = class$("com.melreza.xmeta.crud.InternalQueryOptions")) : class$com$melreza$xmeta$crud$InternalQueryOptions);
                    out.write_value(a_iop, class$com$melreza$xmeta$shared$repository$InternalMethodOptions == null ? (class$com$melreza$xmeta$shared$repository$InternalMethodOptions = class$("com.melreza.xmeta.shared.repository.InternalMethodOptions")) : class$com$melreza$xmeta$shared$repository$InternalMethodOptions);
                    in = (InputStream) _invoke(out);
                    java.util.List _result = (java.util.List) in.read_value(class$java$util$List == null ? (class$java$util$List = class$("java.util.List")) : class$java$util$List);
                    return _result;
                } catch(ApplicationException e) {
                    in = (InputStream) e.getInputStream();
                    // The reply body for a user exception begins with its repository id string.
                    // The exception value follows it, so the id must be read first. Ids are
                    // matched by exact string, and any id not listed here becomes an
                    // UnexpectedException carrying that id.
                    String id = in.read_string();
                    if(id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
                        throw(com.melreza.xmeta.exception.ServiceException) in.read_value(class$com$melreza$xmeta$exception$ServiceException == null ? (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")) : class$com$melreza$xmeta$exception$ServiceException);
                    if(id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0"))
                        throw(com.melreza.xmeta.exception.data.DataAccessException) in.read_value(class$com$melreza$xmeta$exception$data$DataAccessException == null ? (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")) : class$com$melreza$xmeta$exception$data$DataAccessException);
                    if(id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0"))
                        throw(com.melreza.xmeta.exception.usage.InvalidUsageException) in.read_value(class$com$melreza$xmeta$exception$usage$InvalidUsageException == null ? (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")) : class$com$melreza$xmeta$exception$usage$InvalidUsageException);
                    throw new UnexpectedException(id);
                } catch(RemarshalException e) {
                    // A RemarshalException means the ORB wants the request sent again, for example
                    // after a location forward. The call recurses with the same arguments. This
                    // works because nothing has been consumed from the caller, and the finally
                    // block has already released any reply.
                    return executeQuery2(a_iqh, a_iqo, a_iop);
                }
            } catch(SystemException e) {
                // CORBA system exceptions are mapped to their java.rmi.RemoteException
                // equivalents, so callers only see the declared exception types.
                throw Util.mapSystemException(e);
            } finally {
                // The reply stream is released on every exit path. The in stream is null when the
                // request failed before _invoke, and _releaseReply accepts that.
                _releaseReply(in);
            }
        } else {
            // The class passed here is the type the local servant must implement. The cast to
            // IRepositoryBusiness further down depends on it.
            ServantObject _so = _servant_preinvoke("executeQuery2__com_melreza_xmeta_crud_InternalQueryHandle__com_melreza_xmeta_crud_InternalQueryOptions__com_melreza_xmeta_shared_repository_InternalMethodOptions", class$com$melreza$xmeta$shared$repository$IRepositoryBusiness == null ? (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")) : class$com$melreza$xmeta$shared$repository$IRepositoryBusiness);
            if(_so == null) {
                // A null ServantObject means the servant cannot be reached locally right now.
                // Calling the method again re-runs the isLocal test, which can then take the
                // remote path. The recursion repeats as long as preinvoke keeps returning null
                // while the object still reports itself as local.
                return executeQuery2(a_iqh, a_iqo, a_iop);
            }
            try {
                // The arguments are copied together in one call rather than one by one. This keeps
                // object identity shared between them: if two arguments reference the same object,
                // the servant also sees one shared copy. This matches remote value semantics.
                Object copy[] = Util.copyObjects(new Object[] { a_iqh, a_iqo, a_iop }, _orb());
                InternalQueryHandle handleCopy = (InternalQueryHandle) copy[0];
                InternalQueryOptions queryOptionsCopy = (InternalQueryOptions) copy[1];
                InternalMethodOptions methodOptionsCopy = (InternalMethodOptions) copy[2];
                java.util.List __result = ((IRepositoryBusiness) _so.servant)
                        .executeQuery2(handleCopy, queryOptionsCopy, methodOptionsCopy);
                // The result is copied back out so that the caller never holds a reference into
                // the servant's own state.
                return (java.util.List) Util.copyObject(__result, _orb());
            } catch(Throwable t) {
                // The exception is copied before any instanceof checks. The caller therefore gets
                // a detached copy, and the checks run against what is actually thrown.
                t = (Throwable) Util.copyObject(t, _orb());
                if(t instanceof com.melreza.xmeta.exception.ServiceException)
                    throw(com.melreza.xmeta.exception.ServiceException)t;


                if(t instanceof com.melreza.xmeta.exception.data.DataAccessException)
                    throw(com.melreza.xmeta.exception.data.DataAccessException)t;


                if(t instanceof com.melreza.xmeta.exception.usage.InvalidUsageException)
                    throw(com.melreza.xmeta.exception.usage.InvalidUsageException)t;


                // Anything not declared by the interface, including runtime exceptions and errors
                // from the servant, is converted by Util.wrapException into the form a remote
                // caller would see.
                throw Util.wrapException(t);
            } finally {
                // The postinvoke must run for every preinvoke that returned a servant, including
                // when an exception is thrown. Otherwise the ORB's local dispatch state is left
                // open.
                _servant_postinvoke(_so);
            }
        }
    }

    @Override
    public java.util.List executeQuery2(InternalQueryHandle a_iqh, InternalQueryOptions a_iqo, java.util.Vector a_aoList, InternalMethodOptions a_iop) throws com.melreza.xmeta.exception.ServiceException, java.rmi.RemoteException, com.melreza.xmeta.exception.data.DataAccessException, com.melreza.xmeta.exception.usage.InvalidUsageException {
        if(!Util.isLocal(this)) {
            InputStream in = null;
            try {
                try {
                    // The signature string includes java_util_Vector, which tells this overload
                    // apart from the three-argument executeQuery2 on the wire.
                    OutputStream out = (OutputStream) _request("executeQuery2__com_melreza_xmeta_crud_InternalQueryHandle__com_melreza_xmeta_crud_InternalQueryOptions__java_util_Vector__com_melreza_xmeta_shared_repository_InternalMethodOptions", true);
                    out.write_value(a_iqh, class$com$melreza$xmeta$crud$InternalQueryHandle == null ? (class$com$melreza$xmeta$crud$InternalQueryHandle = class$("com.melreza.xmeta.crud.InternalQueryHandle")) : class$com$melreza$xmeta$crud$InternalQueryHandle);
                    out.write_value(a_iqo, class$com$melreza$xmeta$crud$InternalQueryOptions == null ? (class$com$melreza$xmeta$crud$InternalQueryOptions = class$("com.melreza.xmeta.crud.InternalQueryOptions")) : class$com$melreza$xmeta$crud$InternalQueryOptions);
                    // The Vector is sent as a value type, so the server works on its own copy.
                    // Changes it makes to the list are not visible to the caller.
                    out.write_value(a_aoList, class$java$util$Vector == null ? (class$java$util$Vector = class$("java.util.Vector")) : class$java$util$Vector);
                    out.write_value(a_iop, class$com$melreza$xmeta$shared$repository$InternalMethodOptions == null ? (class$com$melreza$xmeta$shared$repository$InternalMethodOptions = class$("com.melreza.xmeta.shared.repository.InternalMethodOptions")) : class$com$melreza$xmeta$shared$repository$InternalMethodOptions);
                    in = (InputStream) _invoke(out);
                    java.util.List _result = (java.util.List) in.read_value(class$java$util$List == null ? (class$java$util$List = class$("java.util.List")) : class$java$util$List);
                    return _result;
                } catch(ApplicationException e) {
                    in = (InputStream) e.getInputStream();
                    String id = in.read_string();
                    if(id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
                        throw(com.melreza.xmeta.exception.ServiceException) in.read_value(class$com$melreza$xmeta$exception$ServiceException == null ? (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")) : class$com$melreza$xmeta$exception$ServiceException);
                    if(id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0"))
                        throw(com.melreza.xmeta.exception.data.DataAccessException) in.read_value(class$com$melreza$xmeta$exception$data$DataAccessException == null ? (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")) : class$com$melreza$xmeta$exception$data$DataAccessException);
                    if(id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0"))
                        throw(com.melreza.xmeta.exception.usage.InvalidUsageException) in.read_value(class$com$melreza$xmeta$exception$usage$InvalidUsageException == null ? (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")) : class$com$melreza$xmeta$exception$usage$InvalidUsageException);
                    throw new UnexpectedException(id);
                } catch(RemarshalException e) {
                    // This is retried for the same reason as the three-argument overload: the ORB
                    // asked for the request to be resent.
                    return executeQuery2(a_iqh, a_iqo, a_aoList, a_iop);
                }
            } catch(SystemException e) {
                throw Util.mapSystemException(e);
            } finally {
                _releaseReply(in);
            }
        } else {
            ServantObject _so = _servant_preinvoke("executeQuery2__com_melreza_xmeta_crud_InternalQueryHandle__com_melreza_xmeta_crud_InternalQueryOptions__java_util_Vector__com_melreza_xmeta_shared_repository_InternalMethodOptions", class$com$melreza$xmeta$shared$repository$IRepositoryBusiness == null ? (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")) : class$com$melreza$xmeta$shared$repository$IRepositoryBusiness);
            if(_so == null) {
                // When no local servant is available, the call recurses so that the isLocal test
                // can send it remotely instead.
                return executeQuery2(a_iqh, a_iqo, a_aoList, a_iop);
            }
            try {
                // The four arguments are copied in one pass so that references shared between them
                // stay shared in the copies.
                Object copy[] = Util.copyObjects(new Object[] { a_iqh, a_iqo, a_aoList, a_iop }, _orb());
                InternalQueryHandle handleCopy = (InternalQueryHandle) copy[0];
                InternalQueryOptions queryOptionsCopy = (InternalQueryOptions) copy[1];
                java.util.Vector vectorCopy = (java.util.Vector) copy[2];
                InternalMethodOptions methodOptionsCopy = (InternalMethodOptions) copy[3];
                java.util.List __result = ((IRepositoryBusiness) _so.servant)
                        .executeQuery2(handleCopy, queryOptionsCopy, vectorCopy, methodOptionsCopy);
                return (java.util.List) Util.copyObject(__result, _orb());
            } catch(Throwable t) {
                // The exception is copied before it is matched against the declared types, the
                // same as in the three-argument overload.
                t = (Throwable) Util.copyObject(t, _orb());
                if(t instanceof com.melreza.xmeta.exception.ServiceException)
                    throw(com.melreza.xmeta.exception.ServiceException)t;


                if(t instanceof com.melreza.xmeta.exception.data.DataAccessException)
                    throw(com.melreza.xmeta.exception.data.DataAccessException)t;


                if(t instanceof com.melreza.xmeta.exception.usage.InvalidUsageException)
                    throw(com.melreza.xmeta.exception.usage.InvalidUsageException)t;


                throw Util.wrapException(t);
            } finally {
                _servant_postinvoke(_so);
            }
        }
    }

}
