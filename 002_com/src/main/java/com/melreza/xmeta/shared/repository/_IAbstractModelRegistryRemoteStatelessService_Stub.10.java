package com.melreza.xmeta.shared.repository;

import com.melreza.xmeta.crud.RepositoryType;
import com.ibm.xmeta.sdk.common.ModelArtifact;
import java.rmi.UnexpectedException;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;
import org.omg.CORBA_2_3.portable.OutputStream;

public class _IAbstractModelRegistryRemoteStatelessService_Stub extends Stub implements IAbstractModelRegistryRemoteStatelessService {

    public ModelArtifact getModelPhysicalMappingArtifact(String modelType)
        throws com.melreza.xmeta.exception.usage.InvalidUsageException, com.melreza.xmeta.exception.data.DataAccessException, com.melreza.xmeta.exception.ServiceException, java.rmi.RemoteException
    {
        try {
            // retried on remarshal, or when no local servant is available
            while(true) {
                if (!Util.isLocal(this)) {
                    InputStream in = null;
                    try {
                        OutputStream out =
                            (OutputStream) this._request("getModelPhysicalMappingArtifact__CORBA_WStringValue", true);
                        // The string is sent as a value type, so a null modelType is allowed on
                        // the wire.
                        out.write_value(modelType, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                        in = (InputStream) this._invoke(out);
                        return (ModelArtifact) in.read_value(class$com$ibm$xmeta$sdk$common$ModelArtifact != null ? class$com$ibm$xmeta$sdk$common$ModelArtifact : (class$com$ibm$xmeta$sdk$common$ModelArtifact = class$("com.ibm.xmeta.sdk.common.ModelArtifact")));
                    } catch(ApplicationException ex) {
                        in = (InputStream) ex.getInputStream();
                        String id = in.read_string();
                        // The repository id read from the reply picks which declared exception to
                        // unmarshal. These ids must match the ones the server writes exactly, or
                        // the fault falls through to UnexpectedException.
                        if(id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0")) {
                            throw (com.melreza.xmeta.exception.usage.InvalidUsageException) in.read_value(class$com$melreza$xmeta$exception$usage$InvalidUsageException != null ? class$com$melreza$xmeta$exception$usage$InvalidUsageException : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")));
                        }
                        if(id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0")) {
                            throw (com.melreza.xmeta.exception.data.DataAccessException) in.read_value(class$com$melreza$xmeta$exception$data$DataAccessException != null ? class$com$melreza$xmeta$exception$data$DataAccessException : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")));
                        }
                        if(id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
                            throw (com.melreza.xmeta.exception.ServiceException) in.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
                        }
                        // A user exception whose id matches none of the three declared ones
                        // becomes an UnexpectedException carrying that id, because the method can
                        // only throw what its signature declares.
                        throw new UnexpectedException(id);
                    } catch(RemarshalException _ex) {
                        // A remarshal means the request has to be sent again, often to a forwarded
                        // location, so the loop starts over and rebuilds the request from the
                        // original argument.
                        continue;
                    } catch(SystemException ex) {
                        // CORBA system exceptions are turned into the matching
                        // java.rmi.RemoteException subtype.
                        throw Util.mapSystemException(ex);
                    } finally {
                        // The reply stream is released on every path, including exceptions, so its
                        // buffers go back to the ORB. The in variable stays null when _invoke was
                        // never reached.
                        this._releaseReply(in);
                    }
                }
                ServantObject _so =
                    this._servant_preinvoke("getModelPhysicalMappingArtifact__CORBA_WStringValue", class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness != null ? class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness : (class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness = class$("com.melreza.xmeta.shared.repository.IModelRegistryBusiness")));
                // A null servant means the object could not be served in process after all, for
                // example because it moved, so the loop goes round again and isLocal is checked
                // once more.
                if(_so == null) {
                    continue;
                }
                try {
                    ModelArtifact _result =
                        ((IModelRegistryBusiness) _so.servant).getModelPhysicalMappingArtifact(modelType);
                    // The result is copied so that the caller does not share object state with the
                    // servant. This keeps value semantics the same as a remote call, where the
                    // reply is always deserialized.
                    return (ModelArtifact) Util.copyObject(_result, this._orb());
                } catch(Throwable ex) {
                    // The exception is copied through the ORB before it is rethrown, so the caller
                    // gets its own copy and the same exception types whether the call stayed in
                    // process or went over IIOP.
                    Throwable ex2 = (Throwable) Util.copyObject(ex, this._orb());
                    if(ex2 instanceof com.melreza.xmeta.exception.usage.InvalidUsageException) {
                        throw (com.melreza.xmeta.exception.usage.InvalidUsageException)ex2;
                    }
                    if(ex2 instanceof com.melreza.xmeta.exception.data.DataAccessException) {
                        throw (com.melreza.xmeta.exception.data.DataAccessException)ex2;
                    }
                    if(ex2 instanceof com.melreza.xmeta.exception.ServiceException) {
                        throw (com.melreza.xmeta.exception.ServiceException)ex2;
                    } else {
                        // Throwables that are not declared are wrapped by the ORB utility, so
                        // runtime errors from the servant reach the caller as the wrapped
                        // exception.
                        throw Util.wrapException(ex2);
                    }
                } finally {
                    // Postinvoke has to be paired with every successful preinvoke, whether the
                    // call returns or throws.
                    this._servant_postinvoke(_so);
                }
            }
        } catch(Throwable undeclared$) {
            // Anything else thrown inside the loop is converted by rethrow$, which is not shown,
            // so whether an undeclared exception arrives as a RemoteException depends on that
            // helper, not on this method.
            throw rethrow$(undeclared$);
        }
    }

    public ModelArtifact getModelPhysicalMappingArtifact(String modelType, RepositoryType forceRepository)
        throws com.melreza.xmeta.exception.usage.InvalidUsageException, com.melreza.xmeta.exception.data.DataAccessException, com.melreza.xmeta.exception.ServiceException, java.rmi.RemoteException
    {
        try {
            // retried on remarshal, or when no local servant is available
            while(true) {
                if(!Util.isLocal(this)) {
                    InputStream in = null;
                    try {
                        OutputStream out = 
                            (OutputStream) this._request("getModelPhysicalMappingArtifact__CORBA_WStringValue__com_melreza_xmeta_crud_RepositoryType", true);
                        out.write_value(modelType, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                        // The arguments are written in declaration order, and the server reads
                        // them back in the same order.
                        out.write_value(forceRepository, class$com$melreza$xmeta$crud$RepositoryType != null ? class$com$melreza$xmeta$crud$RepositoryType : (class$com$melreza$xmeta$crud$RepositoryType = class$("com.melreza.xmeta.crud.RepositoryType")));
                        in = (InputStream) this._invoke(out);
                        return (ModelArtifact) in.read_value(class$com$ibm$xmeta$sdk$common$ModelArtifact != null ? class$com$ibm$xmeta$sdk$common$ModelArtifact : (class$com$ibm$xmeta$sdk$common$ModelArtifact = class$("com.ibm.xmeta.sdk.common.ModelArtifact")));
                    } catch(ApplicationException ex) {
                        in = (InputStream) ex.getInputStream();
                        String id = in.read_string();
                        if(id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0")) {
                            throw (com.melreza.xmeta.exception.usage.InvalidUsageException) in.read_value(class$com$melreza$xmeta$exception$usage$InvalidUsageException != null ? class$com$melreza$xmeta$exception$usage$InvalidUsageException : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")));
                        }
                        if(id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0")) {
                            throw (com.melreza.xmeta.exception.data.DataAccessException) in.read_value(class$com$melreza$xmeta$exception$data$DataAccessException != null ? class$com$melreza$xmeta$exception$data$DataAccessException : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")));
                        }
                        if(id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
                            throw (com.melreza.xmeta.exception.ServiceException) in.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
                        }
                        throw new UnexpectedException(id);
                    } catch(RemarshalException _ex) {
                        continue;
                    } catch(SystemException ex) {
                        throw Util.mapSystemException(ex);
                    } finally {
                        this._releaseReply(in);
                    }
                }
                ServantObject _so = 
                    this._servant_preinvoke("getModelPhysicalMappingArtifact__CORBA_WStringValue__com_melreza_xmeta_crud_RepositoryType", class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness != null ? class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness : (class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness = class$("com.melreza.xmeta.shared.repository.IModelRegistryBusiness")));
                if(_so == null) {
                    continue;
                }
                try {
                    // Both arguments are copied together in one copyObjects call so that the
                    // copies keep any sharing between them, and the servant can modify them
                    // without the caller seeing the change. The locals are then rebound to the
                    // copies, so the servant only ever sees copies.
                    Object _args[] = Util.copyObjects(new Object[] {
                        modelType, forceRepository
                    }, this._orb());
                    modelType = (String) _args[0];
                    forceRepository = (RepositoryType) _args[1];
                    ModelArtifact _result = ((IModelRegistryBusiness) _so.servant).getModelPhysicalMappingArtifact(modelType, forceRepository);
                    return (ModelArtifact) Util.copyObject(_result, this._orb());
                } catch(Throwable ex) {
                    Throwable ex2 = (Throwable) Util.copyObject(ex, this._orb());
                    if(ex2 instanceof com.melreza.xmeta.exception.usage.InvalidUsageException) {
                        throw (com.melreza.xmeta.exception.usage.InvalidUsageException)ex2;
                    }
                    if(ex2 instanceof com.melreza.xmeta.exception.data.DataAccessException) {
                        throw (com.melreza.xmeta.exception.data.DataAccessException)ex2;
                    }
                    if(ex2 instanceof com.melreza.xmeta.exception.ServiceException) {
                        throw (com.melreza.xmeta.exception.ServiceException)ex2;
                    } else {
                        throw Util.wrapException(ex2);
                    }
                } finally {
                    this._servant_postinvoke(_so);
                }
            }
        } catch(Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    public Object getPrimaryKey()
        throws java.rmi.RemoteException
    {
        try {
            // retried on remarshal, or when no local servant is available
            while(true) {
                if (!Util.isLocal(this)) {
                    org.omg.CORBA.portable.InputStream in = null;
                    try {
                        in = _invoke(_request("_get_primaryKey", true));
                        // The primary key comes back as a CORBA any, so its Java type is whatever
                        // the server put in it.
                        return Util.readAny(in);
                    } catch (ApplicationException ex) { 
                        in = ex.getInputStream();
                        String id = in.read_string();
                        // getPrimaryKey declares no application exceptions, so any user exception
                        // here is unexpected.
                        throw new UnexpectedException(id);
                    } catch (RemarshalException ex) {
                        continue;
                    } catch (SystemException ex) {
                        throw Util.mapSystemException(ex);
                    } finally {
                        _releaseReply(in);
                    }
                }
                // Dispatch in process goes through the EJBObject interface, because getPrimaryKey
                // belongs to that interface and not to the business interface.
                ServantObject so = _servant_preinvoke("_get_primaryKey", class$javax$ejb$EJBObject != null ? class$javax$ejb$EJBObject : (class$javax$ejb$EJBObject = class$("javax.ejb.EJBObject")));
                if (so == null) continue;
                try {
                    Object result = ((javax.ejb.EJBObject) so.servant).getPrimaryKey();
                    return Util.copyObject(result, _orb());
                } catch (Throwable ex) {
                    // The exception is copied before wrapping, for the same isolation reason as in
                    // the methods above.
                    throw Util.wrapException((Throwable) Util.copyObject(ex, _orb()));
                } finally {
                    _servant_postinvoke(so);
                }
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * These fields are lazily filled Class caches, set the first time each class$ lookup runs.
     * They are not synchronized, so two threads may both resolve the same class, which does no
     * harm.
     */
    static Class class$javax$ejb$EJBObject;
    static Class class$com$melreza$xmeta$exception$ServiceException;
    static Class class$java$lang$String;
    static Class class$com$ibm$xmeta$sdk$common$ModelArtifact;
    static Class class$com$melreza$xmeta$exception$usage$InvalidUsageException;
    static Class class$com$melreza$xmeta$exception$data$DataAccessException;
    static Class class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness;
    static Class class$com$melreza$xmeta$crud$RepositoryType;
}
