package com.melreza.xmeta.shared.repository;

import com.melreza.xmeta.crud.RepositoryType;
import com.melreza.xmeta.exception.ServiceException;
import com.melreza.xmeta.exception.data.DataAccessException;
import com.melreza.xmeta.exception.usage.InvalidUsageException;
import com.ibm.xmeta.sdk.common.ModelArtifact;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.util.Collection;

import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;
import org.omg.CORBA_2_3.portable.OutputStream;

/**
 * Stub for IRemoteModelRegistryBusiness. Each method either invokes the remote
 * service or, when the stub is local, calls the servant directly, and maps any
 * exceptions back.
 */
public class _IRemoteModelRegistryBusiness_Stub extends Stub implements IRemoteModelRegistryBusiness {
    /**
     * Class objects are cached in these fields and looked up by name on first use. Each use site
     * checks for null and then assigns, so a race only repeats the lookup.
     */
    static Class class$com$melreza$xmeta$exception$ServiceException;
    static Class class$java$lang$String;
    static Class class$com$ibm$xmeta$sdk$common$ModelArtifact;
    static Class class$com$melreza$xmeta$exception$usage$InvalidUsageException;
    static Class class$com$melreza$xmeta$exception$data$DataAccessException;
    static Class class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness;
    static Class class$com$melreza$xmeta$crud$RepositoryType;
    static Class class$java$util$Collection;

    /**
     * Fetches one model artifact by two string keys, through the ORB when the target is remote, or
     * by a direct call on the servant when it is in the same process.
     */
    public ModelArtifact getModelArtifact(String first, String second) throws DataAccessException, InvalidUsageException, ServiceException, RemoteException {
        try {
            while(true) {
                // Util.isLocal is checked on every pass of the loop, so a retry can switch between
                // the remote path and the local path.
                if (!Util.isLocal(this)) {
                    try {
                        InputStream in = null;

                        try {
                            // The operation name encodes the overloaded signature, two wide-string
                            // values. It must match the server side exactly or the call will not
                            // dispatch. The second argument asks for a reply.
                            OutputStream out = (OutputStream)this._request("getModelArtifact__CORBA_WStringValue__CORBA_WStringValue", true);
                            // Arguments are written in declaration order, and the server reads
                            // them in that same order.
                            out.write_value(first, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                            out.write_value(second, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                            in = (InputStream)this._invoke(out);
                            // The result is read as a value of type ModelArtifact. A null result
                            // is also carried as a value.
                            ModelArtifact artifact = (ModelArtifact)in.read_value(class$com$ibm$xmeta$sdk$common$ModelArtifact != null ? class$com$ibm$xmeta$sdk$common$ModelArtifact : (class$com$ibm$xmeta$sdk$common$ModelArtifact = class$("com.ibm.xmeta.sdk.common.ModelArtifact")));
                            return artifact;
                        } catch (ApplicationException appException) {
                            in = (InputStream)appException.getInputStream();
                            // An application exception's body begins with its repository id
                            // string. The id picks which value type to read next from the same
                            // stream, so the id must be read before the value.
                            String id = in.read_string();
                            if (id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0")) {
                                throw (DataAccessException)in.read_value(class$com$melreza$xmeta$exception$data$DataAccessException != null ? class$com$melreza$xmeta$exception$data$DataAccessException : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")));
                            }

                            if (id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0")) {
                                throw (InvalidUsageException)in.read_value(class$com$melreza$xmeta$exception$usage$InvalidUsageException != null ? class$com$melreza$xmeta$exception$usage$InvalidUsageException : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")));
                            }

                            if (id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
                                throw (ServiceException)in.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
                            }

                            // An id that matches none of the declared exceptions becomes an
                            // UnexpectedException that carries the id, so the caller still sees a
                            // RemoteException.
                            throw new UnexpectedException(id);
                        } catch (RemarshalException remarshal) {
                            // A RemarshalException asks for the whole request to be sent again.
                            // The loop retries with a fresh request and the same arguments. The
                            // finally block still releases the reply first.
                            continue;
                        } finally {
                            // The reply stream is released on every exit from this block,
                            // including retries. It is still null if _request or _invoke failed
                            // before a reply arrived.
                            this._releaseReply(in);
                        }
                    } catch (SystemException systemException) {
                        // CORBA system exceptions from the remote path are turned into their
                        // RemoteException equivalents, so callers deal only with the declared Java
                        // exception types.
                        throw Util.mapSystemException(systemException);
                    }
                } else {
                    ServantObject servant = this._servant_preinvoke("getModelArtifact__CORBA_WStringValue__CORBA_WStringValue", class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness != null ? class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness : (class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness = class$("com.melreza.xmeta.shared.repository.IModelRegistryBusiness")));
                    if (servant == null) {
                        // A null servant means the local optimization cannot be used for this
                        // call, so the loop starts over and checks Util.isLocal again, which may
                        // now choose the remote path.
                        continue;
                    }

                    try {
                        // Here the arguments are passed without copying, unlike the three-argument
                        // overload below, so the servant receives the caller's own String
                        // instances.
                        ModelArtifact artifact = ((IModelRegistryBusiness)servant.servant).getModelArtifact(first, second);
                        // The result is copied through the ORB so a local caller gets by-value
                        // semantics, as a remote caller would. Without this copy, caller and
                        // servant would share one mutable ModelArtifact.
                        ModelArtifact copy = (ModelArtifact)Util.copyObject(artifact, this._orb());
                        return copy;
                    } catch (Throwable thrown) {
                        // The thrown exception is copied for the same reason as the return value,
                        // before it is tested against the declared types. Anything that is not a
                        // declared checked exception goes to Util.wrapException.
                        Throwable copied = (Throwable)Util.copyObject(thrown, this._orb());
                        if (copied instanceof DataAccessException) {
                            throw (DataAccessException)copied;
                        }

                        if (copied instanceof InvalidUsageException) {
                            throw (InvalidUsageException)copied;
                        }

                        if (copied instanceof ServiceException) {
                            throw (ServiceException)copied;
                        }

                        throw Util.wrapException(copied);
                    } finally {
                        // This always runs, on success or on failure, so every successful
                        // _servant_preinvoke is matched by exactly one postinvoke.
                        this._servant_postinvoke(servant);
                    }
                }
            }
        } catch (Throwable thrown) {
            // Every throwable from either path ends up here, including the declared exceptions
            // thrown above, and is handed to rethrow$.
            throw rethrow$(thrown);
        }
    }

    /**
     * Same as the two-argument form, with a RepositoryType added. It has its own operation name,
     * so the server can tell the overloads apart.
     */
    public ModelArtifact getModelArtifact(String first, String second, RepositoryType repositoryType) throws DataAccessException, InvalidUsageException, ServiceException, RemoteException {
        try {
            while(true) {
                if (!Util.isLocal(this)) {
                    try {
                        InputStream in = null;

                        try {
                            // This operation name adds the RepositoryType class to the signature.
                            // Renaming or moving that class changes the name the server must
                            // expect.
                            OutputStream out = (OutputStream)this._request("getModelArtifact__CORBA_WStringValue__CORBA_WStringValue__com_melreza_xmeta_crud_RepositoryType", true);
                            out.write_value(first, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                            out.write_value(second, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                            out.write_value(repositoryType, class$com$melreza$xmeta$crud$RepositoryType != null ? class$com$melreza$xmeta$crud$RepositoryType : (class$com$melreza$xmeta$crud$RepositoryType = class$("com.melreza.xmeta.crud.RepositoryType")));
                            in = (InputStream)this._invoke(out);
                            ModelArtifact artifact = (ModelArtifact)in.read_value(class$com$ibm$xmeta$sdk$common$ModelArtifact != null ? class$com$ibm$xmeta$sdk$common$ModelArtifact : (class$com$ibm$xmeta$sdk$common$ModelArtifact = class$("com.ibm.xmeta.sdk.common.ModelArtifact")));
                            return artifact;
                        } catch (ApplicationException appException) {
                            in = (InputStream)appException.getInputStream();
                            String id = in.read_string();
                            if (id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0")) {
                                throw (DataAccessException)in.read_value(class$com$melreza$xmeta$exception$data$DataAccessException != null ? class$com$melreza$xmeta$exception$data$DataAccessException : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")));
                            }

                            if (id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0")) {
                                throw (InvalidUsageException)in.read_value(class$com$melreza$xmeta$exception$usage$InvalidUsageException != null ? class$com$melreza$xmeta$exception$usage$InvalidUsageException : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")));
                            }

                            if (id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
                                throw (ServiceException)in.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
                            }

                            throw new UnexpectedException(id);
                        } catch (RemarshalException remarshal) {
                            continue;
                        } finally {
                            this._releaseReply(in);
                        }
                    } catch (SystemException systemException) {
                        throw Util.mapSystemException(systemException);
                    }
                } else {
                    ServantObject servant = this._servant_preinvoke("getModelArtifact__CORBA_WStringValue__CORBA_WStringValue__com_melreza_xmeta_crud_RepositoryType", class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness != null ? class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness : (class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness = class$("com.melreza.xmeta.shared.repository.IModelRegistryBusiness")));
                    if (servant == null) {
                        continue;
                    }

                    try {
                        // All three arguments are copied in one call, so that objects shared among
                        // the arguments stay shared in the copies. The servant then cannot change
                        // the caller's objects.
                        Object[] copies = Util.copyObjects(new Object[]{first, second, repositoryType}, this._orb());
                        String firstCopy = (String)copies[0];
                        String secondCopy = (String)copies[1];
                        RepositoryType typeCopy = (RepositoryType)copies[2];
                        // The servant gets only the copies, never the caller's original arguments.
                        ModelArtifact artifact = ((IModelRegistryBusiness)servant.servant).getModelArtifact(firstCopy, secondCopy, typeCopy);
                        ModelArtifact copy = (ModelArtifact)Util.copyObject(artifact, this._orb());
                        return copy;
                    } catch (Throwable thrown) {
                        Throwable copied = (Throwable)Util.copyObject(thrown, this._orb());
                        if (copied instanceof DataAccessException) {
                            throw (DataAccessException)copied;
                        }

                        if (copied instanceof InvalidUsageException) {
                            throw (InvalidUsageException)copied;
                        }

                        if (copied instanceof ServiceException) {
                            throw (ServiceException)copied;
                        }

                        throw Util.wrapException(copied);
                    } finally {
                        this._servant_postinvoke(servant);
                    }
                }
            }
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /**
     * Returns the artifacts for one name as a Collection. Remote results are read as a value of
     * type java.util.Collection, so the element types must themselves be serializable.
     */
    public Collection getModelArtifacts(String name) throws DataAccessException, InvalidUsageException, ServiceException, RemoteException {
        try {
            while(true) {
                if (!Util.isLocal(this)) {
                    try {
                        InputStream in = null;

                        try {
                            OutputStream out = (OutputStream)this._request("getModelArtifacts__CORBA_WStringValue", true);
                            out.write_value(name, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                            in = (InputStream)this._invoke(out);
                            Collection artifacts = (Collection)in.read_value(class$java$util$Collection != null ? class$java$util$Collection : (class$java$util$Collection = class$("java.util.Collection")));
                            return artifacts;
                        } catch (ApplicationException appException) {
                            in = (InputStream)appException.getInputStream();
                            String id = in.read_string();
                            if (id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0")) {
                                throw (DataAccessException)in.read_value(class$com$melreza$xmeta$exception$data$DataAccessException != null ? class$com$melreza$xmeta$exception$data$DataAccessException : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")));
                            }

                            if (id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0")) {
                                throw (InvalidUsageException)in.read_value(class$com$melreza$xmeta$exception$usage$InvalidUsageException != null ? class$com$melreza$xmeta$exception$usage$InvalidUsageException : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")));
                            }

                            if (id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
                                throw (ServiceException)in.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
                            }

                            throw new UnexpectedException(id);
                        } catch (RemarshalException remarshal) {
                            continue;
                        } finally {
                            this._releaseReply(in);
                        }
                    } catch (SystemException systemException) {
                        throw Util.mapSystemException(systemException);
                    }
                } else {
                    ServantObject servant = this._servant_preinvoke("getModelArtifacts__CORBA_WStringValue", class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness != null ? class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness : (class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness = class$("com.melreza.xmeta.shared.repository.IModelRegistryBusiness")));
                    if (servant == null) {
                        continue;
                    }

                    try {
                        Collection artifacts = ((IModelRegistryBusiness)servant.servant).getModelArtifacts(name);
                        // The whole collection is copied, with its elements, so the caller cannot
                        // change what the servant holds.
                        Collection copy = (Collection)Util.copyObject(artifacts, this._orb());
                        return copy;
                    } catch (Throwable thrown) {
                        Throwable copied = (Throwable)Util.copyObject(thrown, this._orb());
                        if (copied instanceof DataAccessException) {
                            throw (DataAccessException)copied;
                        }

                        if (copied instanceof InvalidUsageException) {
                            throw (InvalidUsageException)copied;
                        }

                        if (copied instanceof ServiceException) {
                            throw (ServiceException)copied;
                        }

                        throw Util.wrapException(copied);
                    } finally {
                        this._servant_postinvoke(servant);
                    }
                }
            }
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }
}
