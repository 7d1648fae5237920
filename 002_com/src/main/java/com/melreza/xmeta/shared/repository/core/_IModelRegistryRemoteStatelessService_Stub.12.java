package com.melreza.xmeta.shared.repository.core;

import com.melreza.xmeta.crud.RepositoryType;
import com.melreza.xmeta.exception.ServiceException;
import com.melreza.xmeta.exception.data.DataAccessException;
import com.melreza.xmeta.exception.usage.InvalidUsageException;
import com.melreza.xmeta.shared.repository.IModelRegistryBusiness;
import com.ibm.xmeta.sdk.common.DatabaseType;
import com.ibm.xmeta.sdk.common.ModelArtifact;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import javax.ejb.EJBObject;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;
import org.omg.CORBA_2_3.portable.OutputStream;

public class _IModelRegistryRemoteStatelessService_Stub extends Stub implements IModelRegistryRemoteStatelessService {
    static Class class$javax$ejb$EJBObject;
    static Class class$com$melreza$xmeta$exception$ServiceException;
    static Class class$java$lang$String;
    static Class class$com$ibm$xmeta$sdk$common$DatabaseType;
    static Class class$com$ibm$xmeta$sdk$common$ModelArtifact;
    static Class class$com$melreza$xmeta$exception$usage$InvalidUsageException;
    static Class class$com$melreza$xmeta$exception$data$DataAccessException;
    static Class class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness;
    static Class class$com$melreza$xmeta$crud$RepositoryType;

    public ModelArtifact getTablesDropScript(String dbSchema, DatabaseType dbType) throws InvalidUsageException, DataAccessException, ServiceException, RemoteException {
        if (!Util.isLocal((Stub) this)) {
            InputStream $in = null;
            try {
                try {
                    // The operation name encodes the Java signature, so the two
                    // getTablesDropScript overloads get distinct names on the wire; it must match
                    // the name the server skeleton dispatches on, or the call fails.
                    OutputStream $out = (OutputStream) this._request("getTablesDropScript__CORBA_WStringValue__com_ibm_xmeta_sdk_common_DatabaseType", true);
                    // Arguments are marshalled in declaration order and the server reads them back
                    // in the same order, so reordering these writes corrupts the request.
                    $out.write_value(dbSchema, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                    $out.write_value(dbType, class$com$ibm$xmeta$sdk$common$DatabaseType != null ? class$com$ibm$xmeta$sdk$common$DatabaseType : (class$com$ibm$xmeta$sdk$common$DatabaseType = class$("com.ibm.xmeta.sdk.common.DatabaseType")));
                    $in = (InputStream) this._invoke($out);
                    ModelArtifact ret = (ModelArtifact) $in.read_value(class$com$ibm$xmeta$sdk$common$ModelArtifact != null ? class$com$ibm$xmeta$sdk$common$ModelArtifact : (class$com$ibm$xmeta$sdk$common$ModelArtifact = class$("com.ibm.xmeta.sdk.common.ModelArtifact")));
                    return ret;
                } catch (ApplicationException $ex) {
                    $in = (InputStream) $ex.getInputStream();
                    String _id = $in.read_string();
                    // The repository id strings select which checked exception to rebuild; an id
                    // not listed here falls through to UnexpectedException, so a new checked
                    // exception needs both a new branch and a throws clause.
                    if (_id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0")) {
                        throw (InvalidUsageException) $in.read_value(class$com$melreza$xmeta$exception$usage$InvalidUsageException != null ? class$com$melreza$xmeta$exception$usage$InvalidUsageException : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")));
                    } else if (_id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0")) {
                        throw (DataAccessException) $in.read_value(class$com$melreza$xmeta$exception$data$DataAccessException != null ? class$com$melreza$xmeta$exception$data$DataAccessException : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")));
                    } else if (_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
                        throw (ServiceException) $in.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
                    }
                    // Reached only when the reply carries a user exception whose id matches none
                    // of the declared ones; the id becomes the message.
                    throw new UnexpectedException(_id);
                } catch (RemarshalException $rm) {
                    // the ORB asks for the request to be sent again
                    ModelArtifact modelArtifact = getTablesDropScript(dbSchema, dbType);
                    return modelArtifact;
                }
            } catch (SystemException $ex4) {
                // CORBA system exceptions are turned into RemoteException subclasses so callers
                // see only the declared RMI exception types.
                throw Util.mapSystemException($ex4);
            } finally {
                // Runs on every exit path, including the retry and the thrown exceptions; $in may
                // still be null here if the failure came before a reply arrived.
                this._releaseReply($in);
            }
        } else {
            // Local path: the servant lives in the same ORB, so the call skips marshalling, but
            // the returned ServantObject must always be released in the finally block.
            ServantObject _so = this._servant_preinvoke("getTablesDropScript__CORBA_WStringValue__com_ibm_xmeta_sdk_common_DatabaseType", class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness != null ? class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness : (class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness = class$("com.melreza.xmeta.shared.repository.IModelRegistryBusiness")));
            // A null servant means the local dispatch cannot be used right now; the method calls
            // itself, so it loops for as long as that state holds.
            if (_so == null) {
                // no local servant available, try again
                ModelArtifact modelArtifact2 = getTablesDropScript(dbSchema, dbType);
                return modelArtifact2;
            }
            try {
                // Arguments are copied first so the servant cannot change the caller's objects,
                // keeping by-value semantics the same as the remote path; both are copied in one
                // call so shared references between them are kept.
                Object _arg_copy = Util.copyObjects(new Object[]{dbSchema, dbType}, this._orb());
                String _dbSchema = (String) ((Object[]) _arg_copy)[0];
                DatabaseType _dbType = (DatabaseType) ((Object[]) _arg_copy)[1];
                ModelArtifact _result = ((IModelRegistryBusiness) _so.servant).getTablesDropScript(_dbSchema, _dbType);
                // The result is copied as well, so the caller and the servant never share the
                // returned ModelArtifact.
                return (ModelArtifact) Util.copyObject(_result, this._orb());
            } catch (Throwable $ex2) {
                // The exception is copied before it is checked so the caller gets a by-value
                // instance, as it would over the wire.
                Throwable $ex3 = (Throwable) Util.copyObject($ex2, this._orb());
                if ($ex3 instanceof InvalidUsageException) {
                    throw ((InvalidUsageException) $ex3);
                }
                if ($ex3 instanceof DataAccessException) {
                    throw ((DataAccessException) $ex3);
                }
                if ($ex3 instanceof ServiceException) {
                    throw ((ServiceException) $ex3);
                }
                // Anything not declared, such as runtime errors, is wrapped by Util.wrapException
                // before it reaches the caller.
                throw Util.wrapException($ex3);
            } finally {
                // Always paired with the _servant_preinvoke above; skipping it would leave the
                // servant held by the ORB.
                this._servant_postinvoke(_so);
            }
        }
    }

    /**
     * Same protocol as the two-argument overload, with the repository type sent as a third value
     * after schema and database type.
     */
    public ModelArtifact getTablesDropScript(String dbSchema, DatabaseType dbType, RepositoryType repositoryType) throws InvalidUsageException, DataAccessException, ServiceException, RemoteException {
        if (!Util.isLocal((Stub) this)) {
            InputStream $in = null;
            try {
                try {
                    // This must be a different operation name from the two-argument form so the
                    // server can tell the overloads apart.
                    OutputStream $out = (OutputStream) this._request("getTablesDropScript__CORBA_WStringValue__com_ibm_xmeta_sdk_common_DatabaseType__com_melreza_xmeta_crud_RepositoryType", true);
                    $out.write_value(dbSchema, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                    $out.write_value(dbType, class$com$ibm$xmeta$sdk$common$DatabaseType != null ? class$com$ibm$xmeta$sdk$common$DatabaseType : (class$com$ibm$xmeta$sdk$common$DatabaseType = class$("com.ibm.xmeta.sdk.common.DatabaseType")));
                    $out.write_value(repositoryType, class$com$melreza$xmeta$crud$RepositoryType != null ? class$com$melreza$xmeta$crud$RepositoryType : (class$com$melreza$xmeta$crud$RepositoryType = class$("com.melreza.xmeta.crud.RepositoryType")));
                    $in = (InputStream) this._invoke($out);
                    ModelArtifact modelArtifact = (ModelArtifact) $in.read_value(class$com$ibm$xmeta$sdk$common$ModelArtifact != null ? class$com$ibm$xmeta$sdk$common$ModelArtifact : (class$com$ibm$xmeta$sdk$common$ModelArtifact = class$("com.ibm.xmeta.sdk.common.ModelArtifact")));
                    return modelArtifact;
                } catch (ApplicationException $ex) {
                    $in = (InputStream) $ex.getInputStream();
                    String _id = $in.read_string();
                    if (_id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0")) {
                        throw (InvalidUsageException) $in.read_value(class$com$melreza$xmeta$exception$usage$InvalidUsageException != null ? class$com$melreza$xmeta$exception$usage$InvalidUsageException : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")));
                    } else if (_id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0")) {
                        throw (DataAccessException) $in.read_value(class$com$melreza$xmeta$exception$data$DataAccessException != null ? class$com$melreza$xmeta$exception$data$DataAccessException : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")));
                    } else if (_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
                        throw (ServiceException) $in.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
                    }
                    // Only ids outside the three declared exception types reach this line.
                    throw new UnexpectedException(_id);
                } catch (RemarshalException $rm) {
                    // the ORB asks for the request to be sent again
                    ModelArtifact modelArtifact2 = getTablesDropScript(dbSchema, dbType, repositoryType);
                    return modelArtifact2;
                }
            } catch (SystemException $ex4) {
                throw Util.mapSystemException($ex4);
            } finally {
                this._releaseReply($in);
            }
        } else {
            ServantObject _so = this._servant_preinvoke("getTablesDropScript__CORBA_WStringValue__com_ibm_xmeta_sdk_common_DatabaseType__com_melreza_xmeta_crud_RepositoryType", class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness != null ? class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness : (class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness = class$("com.melreza.xmeta.shared.repository.IModelRegistryBusiness")));
            if (_so == null) {
                // no local servant available, try again
                ModelArtifact modelArtifact3 = getTablesDropScript(dbSchema, dbType, repositoryType);
                return modelArtifact3;
            }
            try {
                // All three arguments are copied together, and index order here must match the
                // array built on the same line.
                Object _arg_copy = Util.copyObjects(new Object[]{dbSchema, dbType, repositoryType}, this._orb());
                String _dbSchema = (String) ((Object[]) _arg_copy)[0];
                DatabaseType _dbType = (DatabaseType) ((Object[]) _arg_copy)[1];
                RepositoryType _repositoryType = (RepositoryType) ((Object[]) _arg_copy)[2];
                ModelArtifact _result = ((IModelRegistryBusiness) _so.servant).getTablesDropScript(_dbSchema, _dbType, _repositoryType);
                return (ModelArtifact) Util.copyObject(_result, this._orb());
            } catch (Throwable $ex2) {
                Throwable $ex3 = (Throwable) Util.copyObject($ex2, this._orb());
                if ($ex3 instanceof InvalidUsageException) {
                    throw ((InvalidUsageException) $ex3);
                }
                if ($ex3 instanceof DataAccessException) {
                    throw ((DataAccessException) $ex3);
                }
                if ($ex3 instanceof ServiceException) {
                    throw ((ServiceException) $ex3);
                }
                throw Util.wrapException($ex3);
            } finally {
                this._servant_postinvoke(_so);
            }
        }
    }

    /**
     * Standard EJBObject identity check, carried over the same remote and local dispatch as the
     * business methods.
     */
    public boolean isIdentical(EJBObject ejbObject) throws RemoteException {
        if (!Util.isLocal((Stub) this)) {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                try {
                    org.omg.CORBA.portable.OutputStream $out = this._request("isIdentical", true);
                    // The argument is written as a remote object reference rather than a value, so
                    // the server compares references, not copies.
                    Util.writeRemoteObject($out, ejbObject);
                    $in = this._invoke($out);
                    boolean ret = $in.read_boolean();
                    return ret;
                } catch (ApplicationException $ex) {
                    $in = $ex.getInputStream();
                    String _id = $in.read_string();
                    // isIdentical declares no application exceptions, so any user exception reply
                    // becomes UnexpectedException.
                    throw new UnexpectedException(_id);
                } catch (RemarshalException $rm) {
                    // the ORB asks for the request to be sent again
                    boolean zIsIdentical = isIdentical(ejbObject);
                    return zIsIdentical;
                }
            } catch (SystemException $ex3) {
                throw Util.mapSystemException($ex3);
            } finally {
                this._releaseReply($in);
            }
        } else {
            // Local dispatch for this method is checked against EJBObject, not the business
            // interface, because isIdentical comes from EJBObject.
            ServantObject _so = this._servant_preinvoke("isIdentical", class$javax$ejb$EJBObject != null ? class$javax$ejb$EJBObject : (class$javax$ejb$EJBObject = class$("javax.ejb.EJBObject")));
            if (_so == null) {
                // no local servant available, try again
                boolean zIsIdentical2 = isIdentical(ejbObject);
                return zIsIdentical2;
            }
            try {
                // Copying the argument keeps remote semantics for the reference passed to the
                // local servant.
                EJBObject _ejbObject = (EJBObject) Util.copyObject(ejbObject, this._orb());
                boolean _result = ((EJBObject) _so.servant).isIdentical(_ejbObject);
                return _result;
            } catch (Throwable $ex2) {
                // With no declared checked exceptions, every failure from the servant is copied
                // and then wrapped.
                throw Util.wrapException((Throwable) Util.copyObject($ex2, this._orb()));
            } finally {
                this._servant_postinvoke(_so);
            }
        }
    }
}
