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
 * This is an RMI-IIOP stub. Each method either marshals a request to a remote object or calls a
 * servant in the same JVM, and it maps server exceptions back to the declared Java types.
 */
public class _IModelRegistryRemoteStatelessService_Stub extends Stub implements IModelRegistryRemoteStatelessService {

    /**
     * These fields are class literals cached lazily by the class$ helper. A null value means the
     * class has not been looked up yet.
     */
    static Class class$com$melreza$xmeta$exception$ServiceException;
    static Class class$java$lang$String;
    static Class class$com$ibm$xmeta$sdk$common$DatabaseType;
    static Class class$com$ibm$xmeta$sdk$common$ModelArtifact;
    static Class class$com$melreza$xmeta$exception$usage$InvalidUsageException;
    static Class class$com$melreza$xmeta$exception$data$DataAccessException;
    static Class class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness;
    static Class class$com$melreza$xmeta$crud$RepositoryType;
    
    /**
     * This is the two-argument overload. It has its own operation name, separate from the
     * three-argument form.
     */
    public ModelArtifact getTablesCreateScript(String _a0, DatabaseType _a1)
        throws InvalidUsageException, DataAccessException, ServiceException, RemoteException {
        try {
            // The loop only repeats when the ORB asks for a remarshal or when no local servant is
            // obtained. Every other outcome either returns or throws.
            while (true) {
                if (!Util.isLocal(this)) {
                    InputStream in = null;
                    try {
                        try {
                            // The operation name encodes the Java overload's parameter types, and
                            // the server dispatches on it. It must stay identical to the name used
                            // in _servant_preinvoke below.
                            OutputStream out = (OutputStream) ((ObjectImpl) this)._request("getTablesCreateScript__CORBA_WStringValue__com_ibm_xmeta_sdk_common_DatabaseType", true);
                            out.write_value(_a0, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                            out.write_value(_a1, class$com$ibm$xmeta$sdk$common$DatabaseType != null ? class$com$ibm$xmeta$sdk$common$DatabaseType : (class$com$ibm$xmeta$sdk$common$DatabaseType = class$("com.ibm.xmeta.sdk.common.DatabaseType")));
                            in = (InputStream) ((ObjectImpl) this)._invoke(out);
                            ModelArtifact _result = (ModelArtifact) in.read_value(class$com$ibm$xmeta$sdk$common$ModelArtifact != null ? class$com$ibm$xmeta$sdk$common$ModelArtifact : (class$com$ibm$xmeta$sdk$common$ModelArtifact = class$("com.ibm.xmeta.sdk.common.ModelArtifact")));
                            return _result;
                        } catch (ApplicationException _ex) {
                            in = (InputStream) _ex.getInputStream();
                            String _id = in.read_string();
                            // The exception ids are the repository ids the server writes ahead of
                            // the exception value. The order of the checks does not matter,
                            // because each id matches exactly one type.
                            if (_id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0")) {
                                throw (InvalidUsageException)in.read_value(class$com$melreza$xmeta$exception$usage$InvalidUsageException != null ? class$com$melreza$xmeta$exception$usage$InvalidUsageException : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")));
                            } else if (_id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0")) {
                                throw (DataAccessException)in.read_value(class$com$melreza$xmeta$exception$data$DataAccessException != null ? class$com$melreza$xmeta$exception$data$DataAccessException : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")));
                            } else if (_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
                                throw (ServiceException)in.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
                            } else {
                                // An exception id that matches none of the three declared types
                                // becomes an UnexpectedException carrying that id, so the caller
                                // still sees a RemoteException.
                                throw new UnexpectedException(_id);
                            }
                        } catch (RemarshalException _rm) {
                            // the ORB asked for the request to be sent again
                            continue;
                        }
                    } catch (SystemException _sys) {
                        // CORBA system exceptions become RemoteException subclasses. The reply is
                        // still released in the finally block.
                        throw Util.mapSystemException(_sys);
                    } finally {
                        ((ObjectImpl) this)._releaseReply(in);
                    }
                } else {
                    ServantObject _so = ((ObjectImpl) this)._servant_preinvoke("getTablesCreateScript__CORBA_WStringValue__com_ibm_xmeta_sdk_common_DatabaseType", class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness != null ? class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness : (class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness = class$("com.melreza.xmeta.shared.repository.IModelRegistryBusiness")));
                    // A null servant means a local call is not possible at this moment. The loop
                    // then checks isLocal again and may send the request remotely instead.
                    if (_so == null) {
                        // no local servant available; try again
                        continue;
                    }
                    try {
                        // The arguments are copied through the ORB before a local call, so the
                        // servant cannot change the caller's objects. This keeps the same by-value
                        // behaviour a remote call has.
                        Object[] _args = Util.copyObjects(new Object[] { _a0, _a1 }, ((ObjectImpl) this)._orb());
                        _a0 = (String)_args[0];
                        _a1 = (DatabaseType)_args[1];
                        IModelRegistryBusiness _target = (IModelRegistryBusiness)_so.servant;
                        ModelArtifact _result = _target.getTablesCreateScript(_a0,_a1);
                        return (ModelArtifact)Util.copyObject(_result, ((ObjectImpl) this)._orb());
                    } catch (Throwable _ex) {
                        // The exception is copied for the same reason as the arguments. Only the
                        // three declared application types are rethrown as they are; anything else
                        // is wrapped.
                        Throwable _exception = (Throwable)Util.copyObject(_ex, ((ObjectImpl) this)._orb());
                        if (_exception instanceof InvalidUsageException) {
                            throw (InvalidUsageException)_exception;
                        }
                        if (_exception instanceof DataAccessException) {
                            throw (DataAccessException)_exception;
                        }
                        if (_exception instanceof ServiceException) {
                            throw (ServiceException)_exception;
                        }
                        throw Util.wrapException(_exception);
                    } finally {
                       ((ObjectImpl) this)._servant_postinvoke(_so);
                    }
                }
            }
        } catch (Throwable undeclared$) {
            // Every throwable from either path passes through rethrow$, so a checked exception not
            // declared by this method cannot escape unconverted.
            throw rethrow$(undeclared$);
        }
    }

    
    /**
     * This is the three-argument overload. It follows the same steps as the two-argument form and
     * adds the RepositoryType value to the marshalled arguments.
     */
    public ModelArtifact getTablesCreateScript(String _a0, DatabaseType _a1, RepositoryType _a2)
        throws InvalidUsageException, DataAccessException, ServiceException, RemoteException {
        try {
            while (true) {
                if (!Util.isLocal(this)) {
                    InputStream in = null;
                    try {
                        try {
                            // This operation name differs from the two-argument one only by its
                            // RepositoryType suffix. The server tells the two overloads apart by
                            // that suffix.
                            OutputStream out = (OutputStream) ((ObjectImpl) this)._request("getTablesCreateScript__CORBA_WStringValue__com_ibm_xmeta_sdk_common_DatabaseType__com_melreza_xmeta_crud_RepositoryType", true);
                            out.write_value(_a0, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                            out.write_value(_a1, class$com$ibm$xmeta$sdk$common$DatabaseType != null ? class$com$ibm$xmeta$sdk$common$DatabaseType : (class$com$ibm$xmeta$sdk$common$DatabaseType = class$("com.ibm.xmeta.sdk.common.DatabaseType")));
                            // Arguments are written in declaration order, and the server reads
                            // them back in the same order.
                            out.write_value(_a2, class$com$melreza$xmeta$crud$RepositoryType != null ? class$com$melreza$xmeta$crud$RepositoryType : (class$com$melreza$xmeta$crud$RepositoryType = class$("com.melreza.xmeta.crud.RepositoryType")));
                            in = (InputStream) ((ObjectImpl) this)._invoke(out);
                            ModelArtifact _result = (ModelArtifact) in.read_value(class$com$ibm$xmeta$sdk$common$ModelArtifact != null ? class$com$ibm$xmeta$sdk$common$ModelArtifact : (class$com$ibm$xmeta$sdk$common$ModelArtifact = class$("com.ibm.xmeta.sdk.common.ModelArtifact")));
                            return _result;
                        } catch (ApplicationException _ex) {
                            in = (InputStream) _ex.getInputStream();
                            String _id = in.read_string();
                            // The exception id check follows the same rule as the two-argument
                            // overload.
                            if (_id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0")) {
                                throw (InvalidUsageException)in.read_value(class$com$melreza$xmeta$exception$usage$InvalidUsageException != null ? class$com$melreza$xmeta$exception$usage$InvalidUsageException : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")));
                            } else if (_id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0")) {
                                throw (DataAccessException)in.read_value(class$com$melreza$xmeta$exception$data$DataAccessException != null ? class$com$melreza$xmeta$exception$data$DataAccessException : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")));
                            } else if (_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
                                throw (ServiceException)in.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
                            } else {
                                throw new UnexpectedException(_id);
                            }
                        } catch (RemarshalException _rm) {
                            // the ORB asked for the request to be sent again
                            continue;
                        }
                    } catch (SystemException _sys) {
                        throw Util.mapSystemException(_sys);
                    } finally {
                        ((ObjectImpl) this)._releaseReply(in);
                    }
                } else {
                    // The operation name here must match the one used for the remote request.
                    ServantObject _so = ((ObjectImpl) this)._servant_preinvoke("getTablesCreateScript__CORBA_WStringValue__com_ibm_xmeta_sdk_common_DatabaseType__com_melreza_xmeta_crud_RepositoryType", class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness != null ? class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness : (class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness = class$("com.melreza.xmeta.shared.repository.IModelRegistryBusiness")));
                    if (_so == null) {
                        // no local servant available; try again
                        continue;
                    }
                    try {
                        // All three arguments are copied together in a single call, so objects
                        // that refer to one another keep their shared references after the copy.
                        Object[] _args = Util.copyObjects(new Object[] { _a0, _a1, _a2 }, ((ObjectImpl) this)._orb());
                        _a0 = (String)_args[0];
                        _a1 = (DatabaseType)_args[1];
                        _a2 = (RepositoryType)_args[2];
                        IModelRegistryBusiness _target = (IModelRegistryBusiness)_so.servant;
                        ModelArtifact _result = _target.getTablesCreateScript(_a0, _a1, _a2);
                        return (ModelArtifact)Util.copyObject(_result, ((ObjectImpl) this)._orb());
                    } catch (Throwable _ex) {
                        // This copies the exception for the local path, as in the two-argument
                        // overload.
                        Throwable _exception = (Throwable)Util.copyObject(_ex, ((ObjectImpl) this)._orb());
                        if (_exception instanceof InvalidUsageException) {
                            throw (InvalidUsageException)_exception;
                        }
                        if (_exception instanceof DataAccessException) {
                            throw (DataAccessException)_exception;
                        }
                        if (_exception instanceof ServiceException) {
                            throw (ServiceException)_exception;
                        }
                        throw Util.wrapException(_exception);
                    } finally {
                       ((ObjectImpl) this)._servant_postinvoke(_so);
                    }
                }
            }
        } catch (Throwable undeclared$) {
            // This converts any undeclared throwable, as in the two-argument overload.
            throw rethrow$(undeclared$);
        }
    }

}
