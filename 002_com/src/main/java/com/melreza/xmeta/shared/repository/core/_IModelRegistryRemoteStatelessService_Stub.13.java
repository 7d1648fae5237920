package com.melreza.xmeta.shared.repository.core;

import com.melreza.xmeta.crud.RepositoryType;
import com.melreza.xmeta.exception.ServiceException;
import com.melreza.xmeta.exception.data.DataAccessException;
import com.melreza.xmeta.shared.ITransactionalBusiness;
import com.melreza.xmeta.shared.repository.IModelRegistryBusiness;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;
import org.omg.CORBA_2_3.portable.OutputStream;

/**
 * Client-side RMI-IIOP stub. Each method sends the call over IIOP when the target is remote, or
 * calls the servant directly when it is in the same ORB. Either way it keeps pass-by-value
 * semantics.
 */
public class _IModelRegistryRemoteStatelessService_Stub extends Stub implements IModelRegistryRemoteStatelessService {

    /**
     * These fields cache Class objects for the marshalling and preinvoke calls. Each is resolved
     * on first use and reused afterwards.
     */
    static Class class$com$melreza$xmeta$exception$ServiceException = null;    // Variable used for caching class
    static Class class$com$melreza$xmeta$shared$ITransactionalBusiness;
    static Class class$java$lang$String;
    static Class class$com$melreza$xmeta$exception$data$DataAccessException;
    static Class class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness;
    static Class class$com$melreza$xmeta$crud$RepositoryType;

    /**
     * Determine whether or not a transaction is in progress.
     * 
     * @return Whether or not a transaction is in progress.
     * @throws ServiceException
     *          Thrown if something goes wrong.
     */
    public boolean isInTransaction() throws ServiceException, RemoteException {
        // The loop lets a call start over after a RemarshalException or a refused local dispatch.
        // The locality check runs again on each pass, so a retry can switch between the remote and
        // local paths.
        while(true) {
            if(!Util.isLocal(this)) {
                InputStream _input = null;
                try {
                    try {
                        // This operation name must match the one the server-side tie dispatches
                        // on. It takes no arguments, so the request is sent as soon as it is
                        // created.
                        _input = (InputStream)_invoke(_request("isInTransaction", true));
                        boolean _result = _input.read_boolean();
                        return _result;

                    } catch(ApplicationException _axe) {
                        // A declared exception arrives as a repository id string followed by the
                        // exception value. The id must be read first to know which type to
                        // unmarshal.
                        _input = (InputStream)_axe.getInputStream();
                        String _id = _input.read_string();
                        // Ids are compared exactly. An id the stub does not know becomes an
                        // UnexpectedException instead of being dropped.
                        if(_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
                            throw (com.melreza.xmeta.exception.ServiceException)_input.read_value((class$com$melreza$xmeta$exception$ServiceException != null) ? class$com$melreza$xmeta$exception$ServiceException :(class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
                        throw new UnexpectedException(_id);
                    } catch(RemarshalException _rx) {
                        // The ORB asked for the request to be sent again, for example after a
                        // location forward, so the whole call is retried.
                        continue;
                    }
                } catch(SystemException _sx) {
                    // CORBA system exceptions are turned into RemoteException subclasses, so
                    // callers only see RMI exception types.
                    throw Util.mapSystemException(_sx);
                } finally {
                    // The reply is released on every exit. _input may still be null here if the
                    // failure happened before any reply was read.
                    _releaseReply(_input);
                }
            }
            // The expected type is ITransactionalBusiness, the interface that declares
            // isInTransaction, not this service's own interface.
            ServantObject _so = _servant_preinvoke("isInTransaction", (class$com$melreza$xmeta$shared$ITransactionalBusiness != null) ? class$com$melreza$xmeta$shared$ITransactionalBusiness :(class$com$melreza$xmeta$shared$ITransactionalBusiness = class$("com.melreza.xmeta.shared.ITransactionalBusiness")));
            // A null means the local servant cannot take the call right now. Looping back lets the
            // locality check route the call again.
            if(_so == null) {
                continue;
            }
            try {
                boolean _result = ((ITransactionalBusiness)_so.servant).isInTransaction();
                return _result;

            } catch(Throwable _ex) {
                // The exception is copied before it is rethrown, so the caller never shares a
                // mutable object with the servant. This is the same by-value behaviour as a remote
                // call.
                _ex = (Throwable)Util.copyObject(_ex, _orb());
                if(_ex instanceof com.melreza.xmeta.exception.ServiceException)
                    throw (com.melreza.xmeta.exception.ServiceException)_ex;
                // Any exception the method does not declare is wrapped, normally as a
                // RemoteException or a runtime error, so callers see the same outcome as on the
                // remote path.
                throw Util.wrapException(_ex);
            } finally {
                // This must always pair with _servant_preinvoke, even when the servant throws.
                _servant_postinvoke(_so);
            }
        }
    }

 
    /**
     * Determines whether or not the given model is deployed to a database (repository).
     * 
     * @param modelName
     *          The name of the model being checked.
     * @return Whether or not the given model is deployed.
     * @throws DataAccessException
     *          Thrown if something goes wrong while accessing the repository layer.
     * @throws ServiceException
     *          Thrown if something goes wrong.
     */
    public boolean isModelDeployed(String modelName) throws DataAccessException, ServiceException, RemoteException {
        while(true) {
            if(!Util.isLocal(this)) {
                InputStream _input = null;
                try {
                    try {
                        OutputStream _output = null;
                        // The suffix encodes the parameter types, which tells the two
                        // isModelDeployed overloads apart on the wire. It must stay in sync with
                        // the server side.
                        _output = (OutputStream)_request("isModelDeployed__CORBA_WStringValue", true);
                        // The String is written as a value type. This is why the operation name
                        // carries CORBA_WStringValue, and a null name can be sent.
                        _output.write_value(modelName, (class$java$lang$String != null) ? class$java$lang$String :(class$java$lang$String = class$("java.lang.String")));
                        _input = (InputStream)_invoke(_output);
                        boolean _result = _input.read_boolean();
                        return _result;

                    } catch(ApplicationException _axe) {
                        _input = (InputStream)_axe.getInputStream();
                        String _id = _input.read_string();
                        // DataAccessEx is checked before ServiceEx. Only these two ids are rebuilt
                        // as typed exceptions.
                        if(_id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0"))
                            throw (com.melreza.xmeta.exception.data.DataAccessException)_input.read_value((class$com$melreza$xmeta$exception$data$DataAccessException != null) ? class$com$melreza$xmeta$exception$data$DataAccessException :(class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")));
                        if(_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
                            throw (com.melreza.xmeta.exception.ServiceException)_input.read_value((class$com$melreza$xmeta$exception$ServiceException != null) ? class$com$melreza$xmeta$exception$ServiceException :(class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
                        throw new UnexpectedException(_id);
                    } catch(RemarshalException _rx) {
                        continue;
                    }
                } catch(SystemException _sx) {
                    throw Util.mapSystemException(_sx);
                } finally {
                    _releaseReply(_input);
                }
            }
            ServantObject _so = _servant_preinvoke("isModelDeployed__CORBA_WStringValue", (class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness != null) ? class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness :(class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness = class$("com.melreza.xmeta.shared.repository.IModelRegistryBusiness")));
            if(_so == null) {
                continue;
            }
            try {
                // modelName is passed without copying because String is immutable, so sharing it
                // with the servant cannot be observed.
                boolean _result = ((IModelRegistryBusiness)_so.servant).isModelDeployed(modelName);
                return _result;

            } catch(Throwable _ex) {
                _ex = (Throwable)Util.copyObject(_ex, _orb());
                // The more specific declared type is tested first. Only the two declared
                // exceptions are rethrown unwrapped.
                if(_ex instanceof com.melreza.xmeta.exception.data.DataAccessException)
                    throw (com.melreza.xmeta.exception.data.DataAccessException)_ex;
                if(_ex instanceof com.melreza.xmeta.exception.ServiceException)
                    throw (com.melreza.xmeta.exception.ServiceException)_ex;
                throw Util.wrapException(_ex);
            } finally {
                _servant_postinvoke(_so);
            }
        }
    }

    /**
     * Determines whether or not the given model is deployed to the specified repository.
     * 
     * @param modelName
     *          The name of the model being checked.
     * @param repositoryType
     *          Which repository to check.
     * @return Whether or not the given model is deployed.
     * @throws DataAccessException
     *          Thrown if something goes wrong while accessing the repository layer.
     * @throws ServiceException
     *          Thrown if something goes wrong.
     */
    public boolean isModelDeployed(String modelName, RepositoryType repositoryType) throws DataAccessException, ServiceException, RemoteException {
        while(true) {
            if(!Util.isLocal(this)) {
                InputStream _input = null;
                try {
                    try {
                        OutputStream _output = null;
                        // This is a separate wire name for the two-argument overload. Arguments
                        // are written in the order the server reads them: name first, then
                        // repository type.
                        _output = (OutputStream)_request("isModelDeployed__CORBA_WStringValue__com_melreza_xmeta_crud_RepositoryType", true);
                        _output.write_value(modelName, (class$java$lang$String != null) ? class$java$lang$String :(class$java$lang$String = class$("java.lang.String")));
                        // RepositoryType is marshalled as a value, so the server gets its own
                        // copy, not a reference.
                        _output.write_value(repositoryType, (class$com$melreza$xmeta$crud$RepositoryType != null) ? class$com$melreza$xmeta$crud$RepositoryType :(class$com$melreza$xmeta$crud$RepositoryType = class$("com.melreza.xmeta.crud.RepositoryType")));
                        _input = (InputStream)_invoke(_output);
                        boolean _result = _input.read_boolean();
                        return _result;

                    } catch(ApplicationException _axe) {
                        _input = (InputStream)_axe.getInputStream();
                        String _id = _input.read_string();
                        if(_id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0"))
                            throw (com.melreza.xmeta.exception.data.DataAccessException)_input.read_value((class$com$melreza$xmeta$exception$data$DataAccessException != null) ? class$com$melreza$xmeta$exception$data$DataAccessException :(class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")));
                        if(_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
                            throw (com.melreza.xmeta.exception.ServiceException)_input.read_value((class$com$melreza$xmeta$exception$ServiceException != null) ? class$com$melreza$xmeta$exception$ServiceException :(class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
                        throw new UnexpectedException(_id);
                    } catch(RemarshalException _rx) {
                        continue;
                    }
                } catch(SystemException _sx) {
                    throw Util.mapSystemException(_sx);
                } finally {
                    _releaseReply(_input);
                }
            }
            ServantObject _so = _servant_preinvoke("isModelDeployed__CORBA_WStringValue__com_melreza_xmeta_crud_RepositoryType", (class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness != null) ? class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness :(class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness = class$("com.melreza.xmeta.shared.repository.IModelRegistryBusiness")));
            if(_so == null) {
                continue;
            }
            try {
                // Both arguments are copied together in one call, so any references shared between
                // them stay shared in the copies. Without the copy, the servant could change the
                // caller's RepositoryType, which a remote call never allows.
                Object _args[] = Util.copyObjects(new Object[]{modelName, repositoryType}, _orb());
                modelName = (String)_args[0];
                repositoryType = (RepositoryType)_args[1];
                boolean _result = ((IModelRegistryBusiness)_so.servant).isModelDeployed(modelName, repositoryType);
                return _result;

            } catch(Throwable _ex) {
                // Same by-value copy of the thrown exception as on the remote path.
                _ex = (Throwable)Util.copyObject(_ex, _orb());
                if(_ex instanceof com.melreza.xmeta.exception.data.DataAccessException)
                    throw (com.melreza.xmeta.exception.data.DataAccessException)_ex;
                if(_ex instanceof com.melreza.xmeta.exception.ServiceException)
                    throw (com.melreza.xmeta.exception.ServiceException)_ex;
                throw Util.wrapException(_ex);
            } finally {
                _servant_postinvoke(_so);
            }
        }
    }

}
