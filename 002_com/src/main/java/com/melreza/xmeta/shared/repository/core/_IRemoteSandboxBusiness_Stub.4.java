package com.melreza.xmeta.shared.repository.core;

import com.melreza.xmeta.crud.InternalQueryCompileOptions;
import com.melreza.xmeta.crud.InternalQueryHandle;
import com.melreza.xmeta.crud.InternalQueryOptions;
import com.melreza.xmeta.exception.ServiceException;
import com.melreza.xmeta.exception.data.DataAccessException;
import com.melreza.xmeta.exception.usage.InvalidUsageException;
import com.melreza.xmeta.shared.repository.IRepositoryBusiness;
import com.melreza.xmeta.shared.repository.InternalMethodOptions;

import java.io.Serializable;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.util.List;
import java.util.Map;

import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;
import org.omg.CORBA_2_3.portable.OutputStream;

// CORBA client stub for the remote sandbox business interface. The query-execution calls
// marshal their arguments, invoke the remote side or a local servant, and map remote
// exceptions back.
public class _IRemoteSandboxBusiness_Stub extends Stub implements IRemoteSandboxBusiness {
    // static fields
    static Class class$java$util$Map;
    static Class class$com$melreza$xmeta$shared$repository$IRepositoryBusiness;
    static Class class$java$lang$String;
    static Class class$com$melreza$xmeta$crud$InternalQueryCompileOptions;
    static Class class$com$melreza$xmeta$crud$InternalQueryOptions;
    static Class class$java$util$List;
    static Class class$com$melreza$xmeta$exception$ServiceException;
    static Class class$com$melreza$xmeta$exception$data$DataAccessException;
    static Class class$com$melreza$xmeta$exception$usage$InvalidUsageException;
    static Class class$com$melreza$xmeta$crud$InternalQueryHandle;
    static Class class$com$melreza$xmeta$shared$repository$InternalMethodOptions;

    public List executeQuery(String query, String queryLanguage, InternalQueryOptions queryOptions, InternalQueryCompileOptions compileOptions, Map parameters) throws ServiceException, RemoteException, DataAccessException, InvalidUsageException {
        // A stub whose target is in the same process skips marshalling and calls the servant
        // directly below.
        if(!Util.isLocal(this)) {
            try {
                // The operation name encodes the parameter types and must match the skeleton
                // exactly; the true flag asks for a reply.
                OutputStream out = (OutputStream)_request("executeQuery__CORBA_WStringValue__CORBA_WStringValue__com_melreza_xmeta_crud_InternalQueryOptions__com_melreza_xmeta_crud_InternalQueryCompileOptions__java_util_Map", true);
                // The class$ fields are filled lazily on first use and reused afterwards; the
                // order of the writes must match the order the skeleton reads.
                out.write_value(query, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                out.write_value(queryLanguage, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                out.write_value(queryOptions, class$com$melreza$xmeta$crud$InternalQueryOptions != null ? class$com$melreza$xmeta$crud$InternalQueryOptions : (class$com$melreza$xmeta$crud$InternalQueryOptions = class$("com.melreza.xmeta.crud.InternalQueryOptions")));
                out.write_value(compileOptions, class$com$melreza$xmeta$crud$InternalQueryCompileOptions != null ? class$com$melreza$xmeta$crud$InternalQueryCompileOptions : (class$com$melreza$xmeta$crud$InternalQueryCompileOptions = class$("com.melreza.xmeta.crud.InternalQueryCompileOptions")));
                // Map is written as a value type, so parameters must be Serializable at runtime or
                // this cast fails before anything is sent.
                out.write_value((Serializable)parameters, class$java$util$Map != null ? class$java$util$Map : (class$java$util$Map = class$("java.util.Map")));
                InputStream in = null;
                try {
                    in = (InputStream)_invoke(out);
                    // The result comes back as a value of declared type List; a reply whose value
                    // is not a List fails the cast here.
                    return (List)in.read_value(class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List")));
                } catch(ApplicationException _ax) {
                    in = (InputStream)_ax.getInputStream();
                    String _id = in.read_string();
                    // The repository id read first picks which declared exception follows in the
                    // stream; the id strings must match the server side exactly.
                    if(_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
                        throw (ServiceException)in.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
                    if(_id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0"))
                        throw (DataAccessException)in.read_value(class$com$melreza$xmeta$exception$data$DataAccessException != null ? class$com$melreza$xmeta$exception$data$DataAccessException : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")));
                    if(_id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0"))
                        throw (InvalidUsageException)in.read_value(class$com$melreza$xmeta$exception$usage$InvalidUsageException != null ? class$com$melreza$xmeta$exception$usage$InvalidUsageException : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")));
                    // An id that matches none of the declared exceptions is reported as
                    // UnexpectedException carrying that id.
                    throw new UnexpectedException(_id);
                } catch(RemarshalException _rx) {
                    // A remarshal request from the ORB means the request must be sent again, often
                    // to a forwarded target; the method calls itself so the arguments are
                    // marshalled afresh.
                    return executeQuery(query, queryLanguage, queryOptions, compileOptions, parameters);
                } finally {
                    // The reply stream is released on every path, including exception replies and
                    // remarshal, and also when in is still null because _invoke threw.
                    _releaseReply(in);
                }
            } catch(SystemException ex) {
                // CORBA system exceptions are turned into RemoteException subclasses, so callers
                // only see the checked exceptions in the signature.
                throw Util.mapSystemException(ex);
            }
        } else {
            // The servant is looked up against IRepositoryBusiness, so the servant must implement
            // that interface or the cast below fails.
            ServantObject _so = _servant_preinvoke("executeQuery__CORBA_WStringValue__CORBA_WStringValue__com_melreza_xmeta_crud_InternalQueryOptions__com_melreza_xmeta_crud_InternalQueryCompileOptions__java_util_Map", class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
            // A null servant means the local call cannot go ahead in this pass; the method calls
            // itself again, and the isLocal check may then route it remotely.
            if(_so == null)
                return executeQuery(query, queryLanguage, queryOptions, compileOptions, parameters);
            try {
                // Arguments are copied through the ORB so the co-located servant gets the same
                // value semantics as a remote call: changes it makes to them never reach the
                // caller's objects.
                Object _args[] = Util.copyObjects(new Object[] {
                    query, queryLanguage, queryOptions, compileOptions, parameters
                }, _orb());
                query = (String)_args[0];
                queryLanguage = (String)_args[1];
                queryOptions = (InternalQueryOptions)_args[2];
                compileOptions = (InternalQueryCompileOptions)_args[3];
                parameters = (Map)_args[4];
                List _result = ((IRepositoryBusiness)_so.servant).executeQuery(query, queryLanguage, queryOptions, compileOptions, parameters);
                // The result is copied back for the same reason, so the caller and the servant
                // never share the returned list.
                return (List)Util.copyObject(_result, _orb());
            } catch(Throwable ex) {
                // The exception itself is copied before rethrow, so a thrown object never links
                // caller state to servant state.
                Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
                if(exCopy instanceof ServiceException)
                    throw (ServiceException)exCopy;
                if(exCopy instanceof DataAccessException)
                    throw (DataAccessException)exCopy;
                if(exCopy instanceof InvalidUsageException)
                    throw (InvalidUsageException)exCopy;
                // Anything not declared by the method, including runtime errors, is wrapped by the
                // ORB utility rather than thrown as is.
                throw Util.wrapException(exCopy);
            } finally {
                // Postinvoke is always paired with a successful preinvoke, whether the servant
                // call returns or throws.
                _servant_postinvoke(_so);
            }
        }
    }

    public List executeQuery2(InternalQueryHandle queryHandle, InternalQueryOptions queryOptions, InternalMethodOptions methodOptions) throws ServiceException, RemoteException, DataAccessException, InvalidUsageException {
        if(!Util.isLocal(this)) {
            try {
                // As with executeQuery, the mangled name must match the skeleton and the writes
                // keep the declared parameter order.
                OutputStream out = (OutputStream)_request("executeQuery2__com_melreza_xmeta_crud_InternalQueryHandle__com_melreza_xmeta_crud_InternalQueryOptions__com_melreza_xmeta_shared_repository_InternalMethodOptions", true);
                out.write_value(queryHandle, class$com$melreza$xmeta$crud$InternalQueryHandle != null ? class$com$melreza$xmeta$crud$InternalQueryHandle : (class$com$melreza$xmeta$crud$InternalQueryHandle = class$("com.melreza.xmeta.crud.InternalQueryHandle")));
                out.write_value(queryOptions, class$com$melreza$xmeta$crud$InternalQueryOptions != null ? class$com$melreza$xmeta$crud$InternalQueryOptions : (class$com$melreza$xmeta$crud$InternalQueryOptions = class$("com.melreza.xmeta.crud.InternalQueryOptions")));
                out.write_value(methodOptions, class$com$melreza$xmeta$shared$repository$InternalMethodOptions != null ? class$com$melreza$xmeta$shared$repository$InternalMethodOptions : (class$com$melreza$xmeta$shared$repository$InternalMethodOptions = class$("com.melreza.xmeta.shared.repository.InternalMethodOptions")));
                InputStream in = null;
                try {
                    in = (InputStream)_invoke(out);
                    return (List)in.read_value(class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List")));
                } catch(ApplicationException _ax) {
                    in = (InputStream)_ax.getInputStream();
                    String _id = in.read_string();
                    if(_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
                        throw (ServiceException)in.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
                    if(_id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0"))
                        throw (DataAccessException)in.read_value(class$com$melreza$xmeta$exception$data$DataAccessException != null ? class$com$melreza$xmeta$exception$data$DataAccessException : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")));
                    if(_id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0"))
                        throw (InvalidUsageException)in.read_value(class$com$melreza$xmeta$exception$usage$InvalidUsageException != null ? class$com$melreza$xmeta$exception$usage$InvalidUsageException : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")));
                    throw new UnexpectedException(_id);
                } catch(RemarshalException _rx) {
                    // Same remarshal retry as executeQuery: the whole request is rebuilt and sent
                    // again.
                    return executeQuery2(queryHandle, queryOptions, methodOptions);
                } finally {
                    _releaseReply(in);
                }
            } catch(SystemException ex) {
                throw Util.mapSystemException(ex);
            }
        } else {
            ServantObject _so = _servant_preinvoke("executeQuery2__com_melreza_xmeta_crud_InternalQueryHandle__com_melreza_xmeta_crud_InternalQueryOptions__com_melreza_xmeta_shared_repository_InternalMethodOptions", class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
            // Same fallback as executeQuery when no local servant is available.
            if(_so == null)
                return executeQuery2(queryHandle, queryOptions, methodOptions);
            try {
                // Copies isolate caller and servant exactly as in executeQuery.
                Object _args[] = Util.copyObjects(new Object[] {
                    queryHandle, queryOptions, methodOptions
                }, _orb());
                queryHandle = (InternalQueryHandle)_args[0];
                queryOptions = (InternalQueryOptions)_args[1];
                methodOptions = (InternalMethodOptions)_args[2];
                List _result = ((IRepositoryBusiness)_so.servant).executeQuery2(queryHandle, queryOptions, methodOptions);
                return (List)Util.copyObject(_result, _orb());
            } catch(Throwable ex) {
                // Same exception copy and mapping as executeQuery; undeclared throwables are
                // wrapped.
                Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
                if(exCopy instanceof ServiceException)
                    throw (ServiceException)exCopy;
                if(exCopy instanceof DataAccessException)
                    throw (DataAccessException)exCopy;
                if(exCopy instanceof InvalidUsageException)
                    throw (InvalidUsageException)exCopy;
                throw Util.wrapException(exCopy);
            } finally {
                _servant_postinvoke(_so);
            }
        }
    }

}
