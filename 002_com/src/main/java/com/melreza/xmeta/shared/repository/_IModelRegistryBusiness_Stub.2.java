package com.melreza.xmeta.shared.repository;

import com.melreza.xmeta.crud.RepositoryType;
import com.melreza.xmeta.exception.ServiceException;
import com.melreza.xmeta.exception.data.DataAccessException;
import com.melreza.xmeta.exception.usage.InvalidUsageException;

import java.io.Serializable;
import java.rmi.Remote;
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
 * Client-side RMI-IIOP stub for IModelRegistryBusiness.
 */
public class _IModelRegistryBusiness_Stub extends Stub implements
        IModelRegistryBusiness, Remote {
    /**
     * Class literals resolved on first use through class$(name) and cached here; the null check
     * before each use makes the lookup lazy, and a racing double lookup only stores the same Class
     * again.
     */
    static Class class$com$melreza$xmeta$exception$ServiceException;

    static Class class$com$melreza$xmeta$exception$usage$InvalidUsageException;

    static Class class$com$melreza$xmeta$exception$data$DataAccessException;

    static Class class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness;

    static Class class$com$melreza$xmeta$crud$RepositoryType;

    static Class class$java$util$Collection;

    /**
     * Sends the models collection and repository type to the registry, either over IIOP or
     * directly to a servant in the same ORB; the loop only repeats when the ORB asks for a
     * remarshal or no local servant is handed out.
     */
    public void deployModelArtifacts(Collection models, RepositoryType repositoryType)
            throws DataAccessException, InvalidUsageException,
            ServiceException, RemoteException {
        try {
            while (true) {
                // Util.isLocal decides per attempt, so a retried call may switch between the
                // remote and the local path.
                if (!Util.isLocal(this)) {
                    InputStream $in = null;
                    try {
                        // The operation name must match the server tie exactly, including the
                        // mangled parameter types; renaming either side breaks dispatch.
                        OutputStream $out = (OutputStream) _request(
                                "deployModelArtifacts__java_util_Collection__com_melreza_xmeta_crud_RepositoryType", true);
                        // The cast to Serializable fails with ClassCastException before anything
                        // is sent if the collection implementation is not serializable; the outer
                        // catch then passes it to rethrow$.
                        $out
                                .write_value((Serializable) models, class$java$util$Collection != null ? class$java$util$Collection : (class$java$util$Collection = class$("java.util.Collection")));
                        $out
                                .write_value(repositoryType, class$com$melreza$xmeta$crud$RepositoryType != null ? class$com$melreza$xmeta$crud$RepositoryType : (class$com$melreza$xmeta$crud$RepositoryType = class$("com.melreza.xmeta.crud.RepositoryType")));
                        // The reply stream is not kept because the method returns void;
                        // _releaseReply(null) in finally covers this path.
                        _invoke($out);
                        return;
                    } catch (ApplicationException $ex) {
                        // A declared remote exception arrives as an ApplicationException whose
                        // stream starts with the repository id string, read before the exception
                        // value itself.
                        $in = (InputStream) $ex.getInputStream();
                        String _id = $in.read_string();
                        // Ids are compared exactly; any id not listed becomes an
                        // UnexpectedException carrying that id, so a new server-side exception
                        // type needs a new branch here.
                        if (_id
                                .equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0"))
                            throw (DataAccessException) $in
                                    .read_value(class$com$melreza$xmeta$exception$data$DataAccessException != null ? class$com$melreza$xmeta$exception$data$DataAccessException : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")));
                        else if (_id
                                .equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0"))
                            throw (InvalidUsageException) $in
                                    .read_value(class$com$melreza$xmeta$exception$usage$InvalidUsageException != null ? class$com$melreza$xmeta$exception$usage$InvalidUsageException : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")));
                        else if (_id
                                .equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
                            throw (ServiceException) $in
                                    .read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
                        else
                            throw new UnexpectedException(_id);
                    } catch (RemarshalException $rm) {
                        // RemarshalException means the ORB wants the request sent again, usually
                        // to a forwarded target, so the whole call is rebuilt from the top of the
                        // loop.
                        continue;
                    } catch (SystemException $ex) {
                        // CORBA system exceptions are turned into the matching java.rmi
                        // RemoteException subtypes.
                        throw Util.mapSystemException($ex);
                    } finally {
                        // Runs on every exit, including continue, so a reply stream is never left
                        // held between attempts.
                        _releaseReply($in);
                    }
                } else {
                    // Asks the ORB for a same-process servant under the same operation name; a
                    // null result means the local shortcut is unavailable this time.
                    ServantObject _so = _servant_preinvoke(
                            "deployModelArtifacts__java_util_Collection__com_melreza_xmeta_crud_RepositoryType", class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness != null ? class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness : (class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness = class$("com.melreza.xmeta.shared.repository.IModelRegistryBusiness")));

                    // no local servant available: retry the call
                    if (_so == null)
                        continue;
                    try {
                        // Arguments are copied together through the ORB so the servant gets value
                        // semantics like a remote call, and shared references between the two
                        // arguments stay shared in the copy.
                        Object[] args = Util.copyObjects(new Object[] { models, repositoryType }, _orb());
                        ((IModelRegistryBusiness) _so.servant)
                                .deployModelArtifacts((Collection) args[0], (RepositoryType) args[1]);
                        return;
                    } catch (Throwable $ex) {
                        // The thrown exception is copied too, so the caller never holds an object
                        // the servant still references.
                        Throwable $ex2 = (Throwable) Util.copyObject($ex, _orb());
                        if ($ex2 instanceof DataAccessException)
                            throw (DataAccessException) $ex2;
                        if ($ex2 instanceof InvalidUsageException)
                            throw (InvalidUsageException) $ex2;
                        if ($ex2 instanceof ServiceException)
                            throw (ServiceException) $ex2;
                        // Anything not declared, including unchecked errors from the servant, is
                        // wrapped as a RemoteException or rethrown as an unchecked exception by
                        // Util.wrapException.
                        throw Util.wrapException($ex2);
                    } finally {
                        // Must pair with every successful _servant_preinvoke, even when the
                        // servant throws.
                        _servant_postinvoke(_so);
                    }
                }
            }
        } catch (Throwable undeclared$) {
            // Last-resort handler for any Throwable escaping the loop; rethrow$ decides how
            // undeclared throwables surface.
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Takes no arguments, so the request carries nothing: the method id "getAllDeployedModels__"
     * alone selects this overload on the remote side.
     */
    public Collection getAllDeployedModels() throws DataAccessException, ServiceException, RemoteException {
        try {
            while (true) {
                if (!Util.isLocal(this)) {
                    InputStream $in = null;
                    try {
                        // Request and invoke are chained because there are no arguments to write;
                        // the returned stream holds the reply value.
                        $in = (InputStream) _invoke(_request(
                                "getAllDeployedModels__", true));
                        Collection $result = (Collection) $in
                                .read_value(class$java$util$Collection != null ? class$java$util$Collection : (class$java$util$Collection = class$("java.util.Collection")));
                        return $result;
                    } catch (ApplicationException $ex) {
                        $in = (InputStream) $ex.getInputStream();
                        String _id = $in.read_string();
                        if (_id
                                .equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0"))
                            throw (DataAccessException) $in
                                    .read_value(class$com$melreza$xmeta$exception$data$DataAccessException != null ? class$com$melreza$xmeta$exception$data$DataAccessException : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")));
                        else if (_id
                                .equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
                            throw (ServiceException) $in
                                    .read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
                        else
                            throw new UnexpectedException(_id);
                    } catch (RemarshalException $rm) {
                        continue;
                    } catch (SystemException $ex) {
                        throw Util.mapSystemException($ex);
                    } finally {
                        _releaseReply($in);
                    }
                } else {
                    // Same local shortcut as the remote branch, keyed by the identical operation
                    // name.
                    ServantObject _so = _servant_preinvoke("getAllDeployedModels__", class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness != null ? class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness : (class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness = class$("com.melreza.xmeta.shared.repository.IModelRegistryBusiness")));

                    // no local servant available: retry the call
                    if (_so == null)
                        continue;
                    try {
                        Collection $result = ((IModelRegistryBusiness) _so.servant)
                                .getAllDeployedModels();
                        // The result is copied before return so the caller's collection is
                        // independent of the servant's.
                        return (Collection) Util.copyObject($result, _orb());
                    } catch (Throwable $ex) {
                        Throwable $ex2 = (Throwable) Util.copyObject($ex, _orb());
                        if ($ex2 instanceof DataAccessException)
                            throw (DataAccessException) $ex2;
                        if ($ex2 instanceof ServiceException)
                            throw (ServiceException) $ex2;
                        throw Util.wrapException($ex2);
                    } finally {
                        _servant_postinvoke(_so);
                    }
                }
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Overload keyed by RepositoryType; its operation name carries the parameter type so the
     * server can tell it apart from the no-argument getAllDeployedModels.
     */
    public Collection getAllDeployedModels(RepositoryType repositoryType)
            throws DataAccessException, ServiceException, RemoteException {
        try {
            while (true) {
                if (!Util.isLocal(this)) {
                    InputStream $in = null;
                    try {
                        OutputStream $out = (OutputStream) _request(
                                "getAllDeployedModels__com_melreza_xmeta_crud_RepositoryType", true);
                        $out
                                .write_value(repositoryType, class$com$melreza$xmeta$crud$RepositoryType != null ? class$com$melreza$xmeta$crud$RepositoryType : (class$com$melreza$xmeta$crud$RepositoryType = class$("com.melreza.xmeta.crud.RepositoryType")));
                        // Unlike the void method, the reply stream is kept here so the returned
                        // Collection can be read from it.
                        $in = (InputStream) _invoke($out);
                        Collection $result = (Collection) $in
                                .read_value(class$java$util$Collection != null ? class$java$util$Collection : (class$java$util$Collection = class$("java.util.Collection")));
                        return $result;
                    } catch (ApplicationException $ex) {
                        $in = (InputStream) $ex.getInputStream();
                        String _id = $in.read_string();
                        if (_id
                                .equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0"))
                            throw (DataAccessException) $in
                                    .read_value(class$com$melreza$xmeta$exception$data$DataAccessException != null ? class$com$melreza$xmeta$exception$data$DataAccessException : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")));
                        else if (_id
                                .equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
                            throw (ServiceException) $in
                                    .read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
                        else
                            throw new UnexpectedException(_id);
                    } catch (RemarshalException $rm) {
                        continue;
                    } catch (SystemException $ex) {
                        throw Util.mapSystemException($ex);
                    } finally {
                        _releaseReply($in);
                    }
                } else {
                    ServantObject _so = _servant_preinvoke("getAllDeployedModels__com_melreza_xmeta_crud_RepositoryType", class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness != null ? class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness : (class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness = class$("com.melreza.xmeta.shared.repository.IModelRegistryBusiness")));

                    // no local servant available: retry the call
                    if (_so == null)
                        continue;
                    try {
                        // Only one argument, so it is copied on its own with copyObject rather
                        // than copyObjects.
                        RepositoryType repositoryType2 = (RepositoryType) Util.copyObject(repositoryType, _orb());
                        Collection $result = ((IModelRegistryBusiness) _so.servant)
                                .getAllDeployedModels(repositoryType2);
                        // The returned collection is copied as well, matching what a remote caller
                        // would receive.
                        return (Collection) Util.copyObject($result, _orb());
                    } catch (Throwable $ex) {
                        Throwable $ex2 = (Throwable) Util.copyObject($ex, _orb());
                        if ($ex2 instanceof DataAccessException)
                            throw (DataAccessException) $ex2;
                        if ($ex2 instanceof ServiceException)
                            throw (ServiceException) $ex2;
                        throw Util.wrapException($ex2);
                    } finally {
                        _servant_postinvoke(_so);
                    }
                }
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

}
