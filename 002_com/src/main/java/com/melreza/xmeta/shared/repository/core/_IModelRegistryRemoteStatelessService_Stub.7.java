package com.melreza.xmeta.shared.repository.core;

import com.melreza.xmeta.crud.RepositoryType;
import com.melreza.xmeta.exception.ServiceException;
import com.melreza.xmeta.exception.data.DataAccessException;
import com.melreza.xmeta.exception.usage.InvalidUsageException;
import com.melreza.xmeta.shared.repository.IModelRegistryBusiness;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.util.Collection;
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
 * Client stub for IModelRegistryRemoteStatelessService. Each method sends the call over IIOP when
 * the target is remote, or calls an in-process servant directly with by-value copies when it is
 * local. In both cases it maps failures to the declared exceptions.
 */
public class _IModelRegistryRemoteStatelessService_Stub extends Stub implements IModelRegistryRemoteStatelessService {
    /**
     * Class references are cached in these static fields, which each method fills when first
     * needed.
     */
    static Class class$com$melreza$xmeta$exception$ServiceException;
    static Class class$java$lang$String;
    static Class class$com$melreza$xmeta$exception$usage$InvalidUsageException;
    static Class class$com$melreza$xmeta$exception$data$DataAccessException;
    static Class class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness;
    static Class class$com$melreza$xmeta$crud$RepositoryType;
    static Class class$java$util$Collection;

    /**
     * Returns the model artifacts for a namespace and repository type. It can raise
     * DataAccessException, InvalidUsageException or ServiceException from the server, and
     * RemoteException for transport or unexpected errors.
     */
    public Collection getModelArtifacts(String modelNamespace, RepositoryType repositoryType) 
                                                                                                throws DataAccessException, InvalidUsageException, ServiceException, RemoteException {
        try {
            // Retried on remarshal or when no local servant is available.
            while (true) {
                // The locality check runs on every pass of the loop, so a retry can switch between
                // the remote and local paths.
                if (!Util.isLocal(this)) {
                    InputStream in = null;
                    try {
                        try {
                            // The operation name carries the argument types, so overloads with the
                            // same method name get different wire names. It must match the name
                            // the server side dispatches on, and the name passed to
                            // _servant_preinvoke below.
                            OutputStream out = (OutputStream) this._request("getModelArtifacts__CORBA_WStringValue__com_melreza_xmeta_crud_RepositoryType", true);
                            // Arguments are written as values in declared order, and the server
                            // reads them back in that same order. The class field is filled on
                            // first use and reused after that.
                            out.write_value(modelNamespace, class$java$lang$String == null ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String);
                            out.write_value(repositoryType, class$com$melreza$xmeta$crud$RepositoryType == null ? (class$com$melreza$xmeta$crud$RepositoryType = class$("com.melreza.xmeta.crud.RepositoryType")) : class$com$melreza$xmeta$crud$RepositoryType);
                            in = (InputStream) this._invoke(out);
                            Collection $result = (Collection) in.read_value(class$java$util$Collection == null ? (class$java$util$Collection = class$("java.util.Collection")) : class$java$util$Collection);
                            return $result;
                        } catch (ApplicationException $ex) {
                            in = (InputStream) $ex.getInputStream();
                            // The repository id is read first and selects which exception type to
                            // unmarshal. The stream must then be read as exactly that type, so
                            // each id must stay paired with its class.
                            String _id = in.read_string();
                            if (_id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0")) {
                                throw (DataAccessException) in.read_value(class$com$melreza$xmeta$exception$data$DataAccessException == null ? (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")) : class$com$melreza$xmeta$exception$data$DataAccessException);
                            } else if (_id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0")) {
                                throw (InvalidUsageException) in.read_value(class$com$melreza$xmeta$exception$usage$InvalidUsageException == null ? (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")) : class$com$melreza$xmeta$exception$usage$InvalidUsageException);
                            } else if (_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
                                throw (ServiceException) in.read_value(class$com$melreza$xmeta$exception$ServiceException == null ? (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")) : class$com$melreza$xmeta$exception$ServiceException);
                            } else {
                                // A repository id that matches none of the declared exceptions
                                // becomes an UnexpectedException carrying that id. It is not read
                                // as a value.
                                throw new UnexpectedException(_id);
                            }
                        } catch (RemarshalException $rm) {
                            // A remarshal request from the ORB repeats the whole call from the
                            // top. The arguments are written again to a fresh request, and
                            // locality is decided again.
                            continue;
                        }
                    } catch (SystemException $ex) {
                        // CORBA system exceptions are turned into the matching java.rmi
                        // RemoteException subtype, so callers see only RMI exception types.
                        throw Util.mapSystemException($ex);
                    } finally {
                        // The reply stream is released on every exit from the remote attempt,
                        // including the remarshal retry. It is still null if the failure happened
                        // before a reply arrived.
                        this._releaseReply(in);
                    }
                }
                // The business interface class passed here is the type the local servant is cast
                // to below.
                ServantObject _so = _servant_preinvoke("getModelArtifacts__CORBA_WStringValue__com_melreza_xmeta_crud_RepositoryType", class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness == null ? (class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness = class$("com.melreza.xmeta.shared.repository.IModelRegistryBusiness")) : class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness);
                // A null servant means the local shortcut is not usable for this call. The loop
                // starts over and Util.isLocal is checked again, which may now send the call down
                // the remote path.
                if (_so == null) {
                    continue;
                }
                try {
                    Object[] _arguments = new Object[2];
                    _arguments[0] = modelNamespace;
                    _arguments[1] = repositoryType;
                    // Arguments are copied through the ORB before the in-process servant sees
                    // them. This keeps pass-by-value behaviour for local calls, so a servant that
                    // mutates repositoryType cannot affect the caller's object. Both values are
                    // copied in one call so that shared references between them stay shared in the
                    // copies.
                    _arguments = (Object[]) Util.copyObjects(_arguments, this._orb());
                    String modelNamespaceCopy = (String) _arguments[0];
                    RepositoryType repositoryTypeCopy = (RepositoryType) _arguments[1];
                    Collection $result = ((IModelRegistryBusiness) _so.servant).getModelArtifacts(modelNamespaceCopy, repositoryTypeCopy);
                    // The returned collection is copied for the same reason: the caller must not
                    // hold a reference into the servant's own state.
                    return (Collection) Util.copyObject($result, this._orb());
                } catch (Throwable $ex) {
                    // The servant's exception is copied before it is examined. The caller then
                    // gets the same by-value view of the exception as a remote caller would, not a
                    // shared instance.
                    Throwable $ex2 = (Throwable) Util.copyObject($ex, this._orb());
                    // The order of these checks matters only if one declared exception type
                    // extends another. The first matching branch wins.
                    if ($ex2 instanceof DataAccessException) {
                        throw (DataAccessException) $ex2;
                    } else if ($ex2 instanceof InvalidUsageException) {
                        throw (InvalidUsageException) $ex2;
                    } else if ($ex2 instanceof ServiceException) {
                        throw (ServiceException) $ex2;
                    } else {
                        // Anything the servant throws that is not a declared checked exception is
                        // wrapped, so local calls report it in the same way remote calls do.
                        throw Util.wrapException($ex2);
                    }
                } finally {
                    // The servant must be released after every local call that obtained one,
                    // whether it returned or threw. Because it sits in finally, it also runs
                    // before the rethrows above leave the method.
                    this._servant_postinvoke(_so);
                }
            }
        } catch (Throwable undeclared$) {
            // Any throwable that escapes the retry loop, checked or not, is handed to rethrow$, so
            // every exit other than a normal return goes through this one point.
            throw rethrow$(undeclared$);
        }
    }
   
    /**
     * Single-argument overload. Its wire name differs from the two-argument form only by its
     * suffix, and only DataAccessException and ServiceException are mapped back to their own
     * types.
     */
    public String getModelCurrentNsUriByModelName(String modelName) 
                                                                    throws DataAccessException, ServiceException, RemoteException {
        try {
            // Retried on remarshal or when no local servant is available.
            while (true) {
                if (!Util.isLocal(this)) {
                    InputStream in = null;
                    try {
                        try {
                            OutputStream out = (OutputStream) this._request("getModelCurrentNsUriByModelName__CORBA_WStringValue", true);
                            out.write_value(modelName, class$java$lang$String == null ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String);
                            in = (InputStream) this._invoke(out);
                            String $result = (String) in.read_value(class$java$lang$String == null ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String);
                            return $result;
                        } catch (ApplicationException $ex) {
                            in = (InputStream) $ex.getInputStream();
                            String _id = in.read_string();
                            if (_id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0")) {
                                throw (DataAccessException) in.read_value(class$com$melreza$xmeta$exception$data$DataAccessException == null ? (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")) : class$com$melreza$xmeta$exception$data$DataAccessException);
                            } else if (_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
                                throw (ServiceException) in.read_value(class$com$melreza$xmeta$exception$ServiceException == null ? (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")) : class$com$melreza$xmeta$exception$ServiceException);
                            } else {
                                throw new UnexpectedException(_id);
                            }
                        } catch (RemarshalException $rm) {
                            continue;
                        }
                    } catch (SystemException $ex) {
                        throw Util.mapSystemException($ex);
                    } finally {
                        this._releaseReply(in);
                    }
                }
                ServantObject _so = _servant_preinvoke("getModelCurrentNsUriByModelName__CORBA_WStringValue", class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness == null ? (class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness = class$("com.melreza.xmeta.shared.repository.IModelRegistryBusiness")) : class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness);
                if (_so == null) {
                    continue;
                }
                try {
                    // No argument copy is made here because the only argument is a String, which
                    // is immutable, so sharing it cannot leak changes.
                    String $result = ((IModelRegistryBusiness) _so.servant).getModelCurrentNsUriByModelName(modelName);
                    return $result;
                } catch (Throwable $ex) {
                    Throwable $ex2 = (Throwable) Util.copyObject($ex, this._orb());
                    if ($ex2 instanceof DataAccessException) {
                        throw (DataAccessException) $ex2;
                    } else if ($ex2 instanceof ServiceException) {
                        throw (ServiceException) $ex2;
                    } else {
                        throw Util.wrapException($ex2);
                    }
                } finally {
                    this._servant_postinvoke(_so);
                }
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Overload that also takes a repository type. Its arguments are copied for the local path as
     * in getModelArtifacts, but its String result is not.
     */
    public String getModelCurrentNsUriByModelName(String modelName, RepositoryType repositoryType) 
                                                                                       throws DataAccessException, ServiceException, RemoteException {
        try {
            // Retried on remarshal or when no local servant is available.
            while (true) {
                if (!Util.isLocal(this)) {
                    InputStream in = null;
                    try {
                        try {
                            OutputStream out = (OutputStream) this._request("getModelCurrentNsUriByModelName__CORBA_WStringValue__com_melreza_xmeta_crud_RepositoryType", true);
                            out.write_value(modelName, class$java$lang$String == null ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String);
                            out.write_value(repositoryType, class$com$melreza$xmeta$crud$RepositoryType == null ? (class$com$melreza$xmeta$crud$RepositoryType = class$("com.melreza.xmeta.crud.RepositoryType")) : class$com$melreza$xmeta$crud$RepositoryType);
                            in = (InputStream) this._invoke(out);
                            String $result = (String) in.read_value(class$java$lang$String == null ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String);
                            return $result;
                        } catch (ApplicationException $ex) {
                            in = (InputStream) $ex.getInputStream();
                            String _id = in.read_string();
                            if (_id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0")) {
                                throw (DataAccessException) in.read_value(class$com$melreza$xmeta$exception$data$DataAccessException == null ? (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")) : class$com$melreza$xmeta$exception$data$DataAccessException);
                            } else if (_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
                                throw (ServiceException) in.read_value(class$com$melreza$xmeta$exception$ServiceException == null ? (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")) : class$com$melreza$xmeta$exception$ServiceException);
                            } else {
                                throw new UnexpectedException(_id);
                            }
                        } catch (RemarshalException $rm) {
                            continue;
                        }
                    } catch (SystemException $ex) {
                        throw Util.mapSystemException($ex);
                    } finally {
                        this._releaseReply(in);
                    }
                }
                ServantObject _so = _servant_preinvoke("getModelCurrentNsUriByModelName__CORBA_WStringValue__com_melreza_xmeta_crud_RepositoryType", class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness == null ? (class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness = class$("com.melreza.xmeta.shared.repository.IModelRegistryBusiness")) : class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness);
                if (_so == null) {
                    continue;
                }
                try {
                    Object[] _arguments = new Object[2];
                    _arguments[0] = modelName;
                    _arguments[1] = repositoryType;
                    _arguments = (Object[]) Util.copyObjects(_arguments, this._orb());
                    String modelNameCopy = (String) _arguments[0];
                    RepositoryType repositoryTypeCopy = (RepositoryType) _arguments[1];
                    String $result = ((IModelRegistryBusiness) _so.servant).getModelCurrentNsUriByModelName(modelNameCopy, repositoryTypeCopy);
                    // The String result is returned without copying because a String cannot be
                    // modified by either side.
                    return $result;
                } catch (Throwable $ex) {
                    Throwable $ex2 = (Throwable) Util.copyObject($ex, this._orb());
                    if ($ex2 instanceof DataAccessException) {
                        throw (DataAccessException) $ex2;
                    } else if ($ex2 instanceof ServiceException) {
                        throw (ServiceException) $ex2;
                    } else {
                        throw Util.wrapException($ex2);
                    }
                } finally {
                    this._servant_postinvoke(_so);
                }
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }
    
}
