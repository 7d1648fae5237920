package com.melreza.xmeta.shared.repository;

import java.rmi.Remote;
import java.rmi.UnexpectedException;

import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;
import org.omg.CORBA_2_3.portable.OutputStream;

public class _IModelRegistryBusiness_Stub extends Stub implements IModelRegistryBusiness, Remote {

    /**
     * Class objects resolved by name on first use and cached here; a null field means the lookup
     * has not run yet. Two threads may both resolve the same class, which only repeats the lookup.
     */
    static Class class$com$melreza$xmeta$exception$ServiceException, class$java$lang$String, class$com$ibm$xmeta$sdk$common$DatabaseType, class$com$ibm$xmeta$sdk$common$ModelArtifact, class$com$melreza$xmeta$exception$usage$InvalidUsageException, class$com$melreza$xmeta$exception$data$DataAccessException, class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness, class$com$melreza$xmeta$crud$RepositoryType;

    /**
     * Looks up a model physical mapping artifact by a single string key. The call goes either over
     * IIOP or straight to a colocated servant, chosen on each pass through the loop.
     */
    public com.ibm.xmeta.sdk.common.ModelArtifact getModelPhysicalMappingArtifact(String __arg1) throws com.melreza.xmeta.exception.usage.InvalidUsageException, com.melreza.xmeta.exception.data.DataAccessException, com.melreza.xmeta.exception.ServiceException, java.rmi.RemoteException {
try {
    while (true) {
    if (!Util.isLocal(this)) {
        InputStream in = null;
        try {
            OutputStream out = (OutputStream)_request("getModelPhysicalMappingArtifact__CORBA_WStringValue", true);
            out.write_value(__arg1, (class$java$lang$String == null) ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String);
            in = (InputStream)_invoke(out);
            return (com.ibm.xmeta.sdk.common.ModelArtifact)in.read_value((class$com$ibm$xmeta$sdk$common$ModelArtifact == null) ? (class$com$ibm$xmeta$sdk$common$ModelArtifact = class$("com.ibm.xmeta.sdk.common.ModelArtifact")) : class$com$ibm$xmeta$sdk$common$ModelArtifact);
        } catch(ApplicationException ex) {
            in = (InputStream)ex.getInputStream();
            String id = in.read_string();
            if (id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0")) throw (com.melreza.xmeta.exception.usage.InvalidUsageException)in.read_value((class$com$melreza$xmeta$exception$usage$InvalidUsageException == null) ? (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")) : class$com$melreza$xmeta$exception$usage$InvalidUsageException);
             else if (id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0")) throw (com.melreza.xmeta.exception.data.DataAccessException)in.read_value((class$com$melreza$xmeta$exception$data$DataAccessException == null) ? (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")) : class$com$melreza$xmeta$exception$data$DataAccessException);
             else if (id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) throw (com.melreza.xmeta.exception.ServiceException)in.read_value((class$com$melreza$xmeta$exception$ServiceException == null) ? (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")) : class$com$melreza$xmeta$exception$ServiceException);
              else throw new UnexpectedException(id);
        } catch(RemarshalException ex) {
            // retry the request
            continue;
        } catch(SystemException ex) {
            throw Util.mapSystemException(ex);
        } finally {
            _releaseReply(in);
        }
    } else {
        // This one-argument form calls the servant with the caller's own string, with no copy in.
        // A String cannot be changed, so the caller and the servant can share it.
        ServantObject so = _servant_preinvoke("getModelPhysicalMappingArtifact__CORBA_WStringValue", (class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness != null ? class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness : (class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness = class$("com.melreza.xmeta.shared.repository.IModelRegistryBusiness"))));
        if (so != null) {
            try {
                return (com.ibm.xmeta.sdk.common.ModelArtifact)Util.copyObject(((IModelRegistryBusiness)so.servant).getModelPhysicalMappingArtifact(__arg1), _orb());
            } catch(Throwable ex) {
                Throwable objcopy = (Throwable)Util.copyObject(ex, _orb());
                if(objcopy instanceof com.melreza.xmeta.exception.usage.InvalidUsageException) throw (com.melreza.xmeta.exception.usage.InvalidUsageException)objcopy; 
                else if(objcopy instanceof com.melreza.xmeta.exception.data.DataAccessException) throw (com.melreza.xmeta.exception.data.DataAccessException)objcopy; 
                else if(objcopy instanceof com.melreza.xmeta.exception.ServiceException) throw (com.melreza.xmeta.exception.ServiceException)objcopy; 
                else throw Util.wrapException(objcopy);
            } finally {
                _servant_postinvoke(so);
            }
        }
    }
    }
} catch(Throwable ex) { throw rethrow$(ex);}
    }

    /**
     * Same lookup as the one-argument form, narrowed by a RepositoryType; same exception mapping
     * and retry rules.
     */
    public com.ibm.xmeta.sdk.common.ModelArtifact getModelPhysicalMappingArtifact(String __arg1, com.melreza.xmeta.crud.RepositoryType __arg2) throws com.melreza.xmeta.exception.usage.InvalidUsageException, com.melreza.xmeta.exception.data.DataAccessException, com.melreza.xmeta.exception.ServiceException, java.rmi.RemoteException {
try {
    while (true) {
    // Remote path: the arguments are marshalled in declaration order, so the order of write_value
    // calls must match what the server reads for this operation name.
    if (!Util.isLocal(this)) {
        InputStream in = null;
        try {
            // The operation name encodes the parameter types, which keeps this overload apart from
            // the one-argument form on the wire; changing either parameter type changes the name
            // the server must recognise.
            OutputStream out = (OutputStream)_request("getModelPhysicalMappingArtifact__CORBA_WStringValue__com_melreza_xmeta_crud_RepositoryType", true);
            out.write_value(__arg1, (class$java$lang$String == null) ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String);
            out.write_value(__arg2, (class$com$melreza$xmeta$crud$RepositoryType == null) ? (class$com$melreza$xmeta$crud$RepositoryType = class$("com.melreza.xmeta.crud.RepositoryType")) : class$com$melreza$xmeta$crud$RepositoryType);
            in = (InputStream)_invoke(out);
            return (com.ibm.xmeta.sdk.common.ModelArtifact)in.read_value((class$com$ibm$xmeta$sdk$common$ModelArtifact == null) ? (class$com$ibm$xmeta$sdk$common$ModelArtifact = class$("com.ibm.xmeta.sdk.common.ModelArtifact")) : class$com$ibm$xmeta$sdk$common$ModelArtifact);
        } catch(ApplicationException ex) {
            in = (InputStream)ex.getInputStream();
            // A declared exception arrives as its repository id followed by the value. The id must
            // be read first, since it decides which type the following value is read as.
            String id = in.read_string();
            // Ids are matched exactly, including the version suffix; any id not listed here ends
            // in UnexpectedException carrying that id.
            if (id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0")) throw (com.melreza.xmeta.exception.usage.InvalidUsageException)in.read_value((class$com$melreza$xmeta$exception$usage$InvalidUsageException == null) ? (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")) : class$com$melreza$xmeta$exception$usage$InvalidUsageException);
             else if (id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0")) throw (com.melreza.xmeta.exception.data.DataAccessException)in.read_value((class$com$melreza$xmeta$exception$data$DataAccessException == null) ? (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")) : class$com$melreza$xmeta$exception$data$DataAccessException);
             else if (id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) throw (com.melreza.xmeta.exception.ServiceException)in.read_value((class$com$melreza$xmeta$exception$ServiceException == null) ? (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")) : class$com$melreza$xmeta$exception$ServiceException);
              else throw new UnexpectedException(id);
        } catch(RemarshalException ex) {
            // retry the request
            continue;
        } catch(SystemException ex) {
            // CORBA system exceptions are turned into the matching RemoteException subclasses, so
            // callers see RMI exceptions instead of CORBA ones.
            throw Util.mapSystemException(ex);
        } finally {
            // Runs on success, on every thrown exception and on retry. With in still null, as when
            // _request or _invoke throws before a reply, nothing was read.
            _releaseReply(in);
        }
    } else {
        // Local path: the servant is called in-process without marshalling. A null ServantObject
        // means the local call cannot go ahead, so the loop repeats and checks again.
        ServantObject so = _servant_preinvoke("getModelPhysicalMappingArtifact__CORBA_WStringValue__com_melreza_xmeta_crud_RepositoryType", (class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness != null ? class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness : (class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness = class$("com.melreza.xmeta.shared.repository.IModelRegistryBusiness"))));
        if (so != null) {
            try {
                // Both arguments are copied together in one call, so an object reachable from both
                // arguments stays shared in the copies, just as it would after marshalling.
                // Without the copy the servant could change the caller's objects.
                Object arguments[] = {__arg1, __arg2};
                java.lang.Object copy_in[] = Util.copyObjects(arguments, _orb());
                __arg1 = (String)copy_in[0];
                __arg2 = (com.melreza.xmeta.crud.RepositoryType)copy_in[1];
                // The result is copied as well, so the caller and the servant never hold the same
                // returned object.
                return (com.ibm.xmeta.sdk.common.ModelArtifact)Util.copyObject(((IModelRegistryBusiness)so.servant).getModelPhysicalMappingArtifact(__arg1, __arg2), _orb());
            } catch(Throwable ex) {
                // The thrown exception is copied before it is checked, so the instanceof tests and
                // the rethrow act on the copy, not on the servant's own instance.
                Throwable objcopy = (Throwable)Util.copyObject(ex, _orb());
                // Order matters only if these types are related by inheritance. Anything not
                // declared is wrapped by Util.wrapException, which gives a RemoteException or
                // rethrows unchecked errors.
                if(objcopy instanceof com.melreza.xmeta.exception.usage.InvalidUsageException) throw (com.melreza.xmeta.exception.usage.InvalidUsageException)objcopy; 
                else if(objcopy instanceof com.melreza.xmeta.exception.data.DataAccessException) throw (com.melreza.xmeta.exception.data.DataAccessException)objcopy; 
                else if(objcopy instanceof com.melreza.xmeta.exception.ServiceException) throw (com.melreza.xmeta.exception.ServiceException)objcopy; 
                else throw Util.wrapException(objcopy);
            } finally {
                // Must pair with every non-null _servant_preinvoke, including when the servant
                // throws; skipping it leaves the local call context open.
                _servant_postinvoke(so);
            }
        }
    }
    }
} catch(Throwable ex) { throw rethrow$(ex);}
    }

    /**
     * Returns a ModelArtifact that holds the table creation script for the given key and
     * DatabaseType. The remote, local and error handling is identical to the lookup methods.
     */
    public com.ibm.xmeta.sdk.common.ModelArtifact getTablesCreateScript(String __arg1, com.ibm.xmeta.sdk.common.DatabaseType __arg2) throws com.melreza.xmeta.exception.usage.InvalidUsageException, com.melreza.xmeta.exception.data.DataAccessException, com.melreza.xmeta.exception.ServiceException, java.rmi.RemoteException {
try {
    while (true) {
    if (!Util.isLocal(this)) {
        InputStream in = null;
        try {
            // The name follows the same type-encoding scheme, so the server must register exactly
            // this string.
            OutputStream out = (OutputStream)_request("getTablesCreateScript__CORBA_WStringValue__com_ibm_xmeta_sdk_common_DatabaseType", true);
            out.write_value(__arg1, (class$java$lang$String == null) ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String);
            out.write_value(__arg2, (class$com$ibm$xmeta$sdk$common$DatabaseType == null) ? (class$com$ibm$xmeta$sdk$common$DatabaseType = class$("com.ibm.xmeta.sdk.common.DatabaseType")) : class$com$ibm$xmeta$sdk$common$DatabaseType);
            in = (InputStream)_invoke(out);
            return (com.ibm.xmeta.sdk.common.ModelArtifact)in.read_value((class$com$ibm$xmeta$sdk$common$ModelArtifact == null) ? (class$com$ibm$xmeta$sdk$common$ModelArtifact = class$("com.ibm.xmeta.sdk.common.ModelArtifact")) : class$com$ibm$xmeta$sdk$common$ModelArtifact);
        } catch(ApplicationException ex) {
            in = (InputStream)ex.getInputStream();
            String id = in.read_string();
            if (id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0")) throw (com.melreza.xmeta.exception.usage.InvalidUsageException)in.read_value((class$com$melreza$xmeta$exception$usage$InvalidUsageException == null) ? (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")) : class$com$melreza$xmeta$exception$usage$InvalidUsageException);
             else if (id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0")) throw (com.melreza.xmeta.exception.data.DataAccessException)in.read_value((class$com$melreza$xmeta$exception$data$DataAccessException == null) ? (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")) : class$com$melreza$xmeta$exception$data$DataAccessException);
             else if (id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) throw (com.melreza.xmeta.exception.ServiceException)in.read_value((class$com$melreza$xmeta$exception$ServiceException == null) ? (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")) : class$com$melreza$xmeta$exception$ServiceException);
              else throw new UnexpectedException(id);
        } catch(RemarshalException ex) {
            // retry the request
            continue;
        } catch(SystemException ex) {
            throw Util.mapSystemException(ex);
        } finally {
            _releaseReply(in);
        }
    } else {
        ServantObject so = _servant_preinvoke("getTablesCreateScript__CORBA_WStringValue__com_ibm_xmeta_sdk_common_DatabaseType", (class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness != null ? class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness : (class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness = class$("com.melreza.xmeta.shared.repository.IModelRegistryBusiness"))));
        if (so != null) {
            try {
                Object arguments[] = {__arg1, __arg2};
                java.lang.Object copy_in[] = Util.copyObjects(arguments, _orb());
                __arg1 = (String)copy_in[0];
                __arg2 = (com.ibm.xmeta.sdk.common.DatabaseType)copy_in[1];
                // Both the arguments and the result go through the ORB copy, so the DatabaseType
                // the servant gets is not the caller's instance.
                return (com.ibm.xmeta.sdk.common.ModelArtifact)Util.copyObject(((IModelRegistryBusiness)so.servant).getTablesCreateScript(__arg1, __arg2), _orb());
            } catch(Throwable ex) {
                Throwable objcopy = (Throwable)Util.copyObject(ex, _orb());
                if(objcopy instanceof com.melreza.xmeta.exception.usage.InvalidUsageException) throw (com.melreza.xmeta.exception.usage.InvalidUsageException)objcopy; 
                else if(objcopy instanceof com.melreza.xmeta.exception.data.DataAccessException) throw (com.melreza.xmeta.exception.data.DataAccessException)objcopy; 
                else if(objcopy instanceof com.melreza.xmeta.exception.ServiceException) throw (com.melreza.xmeta.exception.ServiceException)objcopy; 
                else throw Util.wrapException(objcopy);
            } finally {
                _servant_postinvoke(so);
            }
        }
    }
    }
} catch(Throwable ex) { throw rethrow$(ex);}
    }

}
