package com.melreza.xmeta.shared.repository.operational;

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
 * RMI-IIOP client stub: each call either marshals over IIOP to a remote servant or, when the
 * target is in this JVM, calls the servant directly with copied arguments so both paths keep
 * pass-by-value semantics.
 */
public class _IOperationalRepositoryRemoteStatefulService_Stub extends
            Stub implements IOperationalRepositoryRemoteStatefulService {

    /**
     * These class$ fields cache Class objects on first use; a null field means the lookup has not
     * happened yet, and concurrent first calls at worst resolve the same class twice.
     */
    static Class class$com$melreza$xmeta$exception$ServiceException;
    static Class class$com$melreza$xmeta$crud$InternalQueryHandle;
    static Class class$com$melreza$xmeta$crud$InternalQueryOptions;
    static Class class$java$util$List;
    static Class class$com$melreza$xmeta$exception$data$DataAccessException;
    static Class class$com$melreza$xmeta$exception$usage$InvalidUsageException;
    static Class class$com$melreza$xmeta$shared$repository$IRepositoryBusiness;
    static Class class$com$melreza$xmeta$shared$repository$InternalMethodOptions;
    static Class class$java$lang$String;
    static Class class$java$util$Map;
    static Class class$java$util$Collection;

    /** 
     * @see com.melreza.xmeta.shared.repository.IRepositoryBusiness#executeOperation2(java.lang.String, java.util.Map, com.melreza.xmeta.shared.repository.InternalMethodOptions) 
     */
    public java.util.Collection executeOperation2(java.lang.String operationName, java.util.Map parameters, com.melreza.xmeta.shared.repository.InternalMethodOptions methodOptions) throws com.melreza.xmeta.exception.ServiceException, java.rmi.RemoteException, com.melreza.xmeta.exception.usage.InvalidUsageException, com.melreza.xmeta.exception.data.DataAccessException {
        // Util.isLocal decides the path per call, so the same stub can switch between remote and
        // local dispatch over its lifetime.
        if (!Util.isLocal(this)) {
            try {
                InputStream in = null;
                try {
                    // The operation name must match the name the server-side tie dispatches on;
                    // this method is not overloaded, so it goes out under its plain name.
                    OutputStream out = (OutputStream) this._request("executeOperation2", true);
                    out.write_value(operationName, class$java$lang$String == null ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String);
                    // The Map is cast to Serializable because write_value only takes value types;
                    // a Map implementation that is not Serializable fails here with a
                    // ClassCastException before anything is sent.
                    out.write_value((java.io.Serializable) parameters, class$java$util$Map == null ? (class$java$util$Map = class$("java.util.Map")) : class$java$util$Map);
                    out.write_value(methodOptions, class$com$melreza$xmeta$shared$repository$InternalMethodOptions == null ? (class$com$melreza$xmeta$shared$repository$InternalMethodOptions = class$("com.melreza.xmeta.shared.repository.InternalMethodOptions")) : class$com$melreza$xmeta$shared$repository$InternalMethodOptions);
                    in = (InputStream) this._invoke(out);
                    // The reply is read with the declared return type, so the server must send
                    // back a serializable Collection.
                    java.util.Collection _result = (java.util.Collection) in.read_value(class$java$util$Collection == null ? (class$java$util$Collection = class$("java.util.Collection")) : class$java$util$Collection);
                    return _result;
                } catch (ApplicationException _exception) {
                    in = (InputStream) _exception.getInputStream();
                    // The first item in a user-exception reply is its repository id, which picks
                    // the exception type to unmarshal next.
                    String _id = in.read_string();
                    // These ids must match the ones the server writes for each declared exception;
                    // an id matching none of them becomes an UnexpectedException carrying that id.
                    if (_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) throw (com.melreza.xmeta.exception.ServiceException) in.read_value(class$com$melreza$xmeta$exception$ServiceException == null ? (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")) : class$com$melreza$xmeta$exception$ServiceException);
                    if (_id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0")) throw (com.melreza.xmeta.exception.usage.InvalidUsageException) in.read_value(class$com$melreza$xmeta$exception$usage$InvalidUsageException == null ? (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")) : class$com$melreza$xmeta$exception$usage$InvalidUsageException);
                    if (_id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0")) throw (com.melreza.xmeta.exception.data.DataAccessException) in.read_value(class$com$melreza$xmeta$exception$data$DataAccessException == null ? (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")) : class$com$melreza$xmeta$exception$data$DataAccessException);
                    throw new UnexpectedException(_id);
                } catch (RemarshalException _exception) {
                    // A RemarshalException asks for the whole request to be rebuilt and sent
                    // again, so the method calls itself with the original arguments; there is no
                    // retry limit here.
                    return executeOperation2(operationName, parameters, methodOptions);
                } finally {
                    // The reply stream is released on every exit, including exceptions; in may
                    // still be null when _invoke itself failed.
                    this._releaseReply(in);
                }
            } catch (SystemException ex) {
                // CORBA system exceptions are turned into the matching java.rmi.RemoteException
                // subclasses that callers of an RMI interface expect.
                throw Util.mapSystemException(ex);
            }
        } else {
            // Preinvoke asks the ORB for the colocated servant and checks it against
            // IRepositoryBusiness, the interface whose method is called below.
            ServantObject so = this._servant_preinvoke("executeOperation2", class$com$melreza$xmeta$shared$repository$IRepositoryBusiness == null ? (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")) : class$com$melreza$xmeta$shared$repository$IRepositoryBusiness);
            // A null servant means local dispatch is not possible right now, so the call starts
            // over and can take the remote path.
            if (so == null) return executeOperation2(operationName, parameters, methodOptions);
            try {
                // Arguments are copied together in one call so shared references and cycles among
                // them are kept, and the servant can never change the caller's objects.
                Object[] _args = Util.copyObjects(new Object[] {operationName,parameters,methodOptions}, this._orb());
                java.lang.String operationName_copy = (java.lang.String) _args[0];
                java.util.Map parameters_copy = (java.util.Map) _args[1];
                com.melreza.xmeta.shared.repository.InternalMethodOptions methodOptions_copy = (com.melreza.xmeta.shared.repository.InternalMethodOptions) _args[2];

                java.util.Collection _result = ((com.melreza.xmeta.shared.repository.IRepositoryBusiness) so.servant).executeOperation2(operationName_copy, parameters_copy, methodOptions_copy);
                // The result is copied as well, so the caller never holds an object the servant
                // keeps a reference to.
                return (java.util.Collection) Util.copyObject(_result, this._orb());
            } catch (Throwable ex) {
                // The exception is copied before it is rethrown so the caller gets the same
                // by-value copy a remote call would deliver.
                Throwable exCopy = (Throwable) Util.copyObject(ex, this._orb());
                if (exCopy instanceof com.melreza.xmeta.exception.ServiceException)
                    throw (com.melreza.xmeta.exception.ServiceException) exCopy;
                if (exCopy instanceof com.melreza.xmeta.exception.usage.InvalidUsageException)
                    throw (com.melreza.xmeta.exception.usage.InvalidUsageException) exCopy;
                if (exCopy instanceof com.melreza.xmeta.exception.data.DataAccessException)
                    throw (com.melreza.xmeta.exception.data.DataAccessException) exCopy;
                // Anything not declared, including runtime exceptions and errors, goes through
                // wrapException, which rethrows it or wraps it as a RemoteException.
                throw Util.wrapException(exCopy);
            } finally {
                // Postinvoke must pair with every successful preinvoke, so it sits in finally.
                this._servant_postinvoke(so);
            }
        }
    }


    /** 
     * @see com.melreza.xmeta.shared.repository.IRepositoryBusiness#executeQuery(com.melreza.xmeta.crud.InternalQueryHandle, com.melreza.xmeta.crud.InternalQueryOptions) 
     */
    public java.util.List executeQuery(com.melreza.xmeta.crud.InternalQueryHandle handle, com.melreza.xmeta.crud.InternalQueryOptions queryOptions) throws com.melreza.xmeta.exception.ServiceException, java.rmi.RemoteException, com.melreza.xmeta.exception.data.DataAccessException, com.melreza.xmeta.exception.usage.InvalidUsageException {
        if (!Util.isLocal(this)) {
            try {
                InputStream in = null;
                try {
                    // The request name carries the mangled parameter types, which shows
                    // executeQuery is overloaded on the remote interface; the server tie must use
                    // this exact string.
                    OutputStream out = (OutputStream) this._request("executeQuery__com_melreza_xmeta_crud_InternalQueryHandle__com_melreza_xmeta_crud_InternalQueryOptions", true);
                    out.write_value(handle, class$com$melreza$xmeta$crud$InternalQueryHandle == null ? (class$com$melreza$xmeta$crud$InternalQueryHandle = class$("com.melreza.xmeta.crud.InternalQueryHandle")) : class$com$melreza$xmeta$crud$InternalQueryHandle);
                    out.write_value(queryOptions, class$com$melreza$xmeta$crud$InternalQueryOptions == null ? (class$com$melreza$xmeta$crud$InternalQueryOptions = class$("com.melreza.xmeta.crud.InternalQueryOptions")) : class$com$melreza$xmeta$crud$InternalQueryOptions);
                    in = (InputStream) this._invoke(out);
                    // The result is read back as a List, so the server's return value must be a
                    // serializable List.
                    java.util.List _result = (java.util.List) in.read_value(class$java$util$List == null ? (class$java$util$List = class$("java.util.List")) : class$java$util$List);
                    return _result;
                } catch (ApplicationException _exception) {
                    in = (InputStream) _exception.getInputStream();
                    String _id = in.read_string();
                    if (_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) throw (com.melreza.xmeta.exception.ServiceException) in.read_value(class$com$melreza$xmeta$exception$ServiceException == null ? (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")) : class$com$melreza$xmeta$exception$ServiceException);
                    // Same repository-id dispatch as in executeOperation2; the order of the checks
                    // does not matter because each id is distinct.
                    if (_id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0")) throw (com.melreza.xmeta.exception.data.DataAccessException) in.read_value(class$com$melreza$xmeta$exception$data$DataAccessException == null ? (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")) : class$com$melreza$xmeta$exception$data$DataAccessException);
                    if (_id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0")) throw (com.melreza.xmeta.exception.usage.InvalidUsageException) in.read_value(class$com$melreza$xmeta$exception$usage$InvalidUsageException == null ? (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")) : class$com$melreza$xmeta$exception$usage$InvalidUsageException);
                    throw new UnexpectedException(_id);
                } catch (RemarshalException _exception) {
                    // Remarshal resends the same query handle and options without limit.
                    return executeQuery(handle, queryOptions);
                } finally {
                    this._releaseReply(in);
                }
            } catch (SystemException ex) {
                throw Util.mapSystemException(ex);
            }
        } else {
            ServantObject so = this._servant_preinvoke("executeQuery__com_melreza_xmeta_crud_InternalQueryHandle__com_melreza_xmeta_crud_InternalQueryOptions", class$com$melreza$xmeta$shared$repository$IRepositoryBusiness == null ? (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")) : class$com$melreza$xmeta$shared$repository$IRepositoryBusiness);
            // With no colocated servant, the call starts again and may go remote.
            if (so == null) return executeQuery(handle, queryOptions);
            try {
                // The handle and options are copied together so the servant works only on its own
                // copies.
                Object[] _args = Util.copyObjects(new Object[] {handle,queryOptions}, this._orb());
                com.melreza.xmeta.crud.InternalQueryHandle handle_copy = (com.melreza.xmeta.crud.InternalQueryHandle) _args[0];
                com.melreza.xmeta.crud.InternalQueryOptions queryOptions_copy = (com.melreza.xmeta.crud.InternalQueryOptions) _args[1];

                java.util.List _result = ((com.melreza.xmeta.shared.repository.IRepositoryBusiness) so.servant).executeQuery(handle_copy, queryOptions_copy);
                return (java.util.List) Util.copyObject(_result, this._orb());
            } catch (Throwable ex) {
                Throwable exCopy = (Throwable) Util.copyObject(ex, this._orb());
                if (exCopy instanceof com.melreza.xmeta.exception.ServiceException)
                    throw (com.melreza.xmeta.exception.ServiceException) exCopy;
                if (exCopy instanceof com.melreza.xmeta.exception.data.DataAccessException)
                    throw (com.melreza.xmeta.exception.data.DataAccessException) exCopy;
                if (exCopy instanceof com.melreza.xmeta.exception.usage.InvalidUsageException)
                    throw (com.melreza.xmeta.exception.usage.InvalidUsageException) exCopy;
                throw Util.wrapException(exCopy);
            } finally {
                this._servant_postinvoke(so);
            }
        }
    }
}
