package com.melreza.xmeta.shared.repository.core;

import com.melreza.xmeta.crud.RepositoryType;
import com.melreza.xmeta.exception.ServiceException;
import com.melreza.xmeta.exception.data.DataAccessException;
import com.melreza.xmeta.exception.usage.InvalidUsageException;
import com.melreza.xmeta.shared.repository.IModelRegistryBusiness;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ServantObject;

/**
 * RMI-IIOP client stub: each call goes over the wire as a CORBA request unless the target servant
 * lives in this ORB, in which case it is invoked directly with copy semantics.
 */
public class _IModelRegistryRemoteStatelessService_Stub extends Stub
    implements IModelRegistryRemoteStatelessService
{

    public void undeployModelArtifact(String modelName, String artifactName)
        throws DataAccessException, InvalidUsageException, ServiceException, RemoteException
    {
        // The loop only repeats after a RemarshalException (empty catch), which asks the stub to
        // rebuild and resend the request; every other path returns or throws.
        while(true)
        {
            if(!Util.isLocal(this))
            {
                org.omg.CORBA_2_3.portable.InputStream _is = null;
                try
                {
                    // The operation name encodes the overload's parameter types, so the server can
                    // tell this two-argument form from the RepositoryType one; it must match the
                    // skeleton exactly.
                    org.omg.CORBA_2_3.portable.OutputStream _os = (org.omg.CORBA_2_3.portable.OutputStream)_request("undeployModelArtifact__CORBA_WStringValue__CORBA_WStringValue", true);
                    // Strings are written as value types, so null is carried and equal references
                    // inside one request stay shared.
                    _os.write_value(modelName, class$java$lang$String == null ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String);
                    _os.write_value(artifactName, class$java$lang$String == null ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String);
                    _invoke(_os);
                    return;
                }
                catch(org.omg.CORBA.portable.RemarshalException _rx) { }
                catch(org.omg.CORBA.portable.ApplicationException _ax)
                {
                    _is = (org.omg.CORBA_2_3.portable.InputStream)_ax.getInputStream();
                    String _id = _is.read_string();
                    // The reply starts with the repository id of the thrown exception; only the
                    // three declared ids are unmarshalled, any other id surfaces as
                    // UnexpectedException carrying that id.
                    if(_id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0"))
                        throw (DataAccessException)_is.read_value(com.melreza.xmeta.exception.data.DataAccessException.class);
                    if(_id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0"))
                        throw (InvalidUsageException)_is.read_value(com.melreza.xmeta.exception.usage.InvalidUsageException.class);
                    if(_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
                        throw (ServiceException)_is.read_value(com.melreza.xmeta.exception.ServiceException.class);
                    else
                        throw new UnexpectedException(_id);
                }
                catch(SystemException ex)
                {
                    // ORB system exceptions become RemoteException subclasses, matching the RMI
                    // contract of the interface.
                    throw Util.mapSystemException(ex);
                }
                finally
                {
                    // Runs on every path, including remarshal, so the reply stream is released
                    // before a retry; a null stream is passed when no reply was read.
                    _releaseReply(_is);
                }
            } else
            {
                ServantObject _so = _servant_preinvoke("undeployModelArtifact__CORBA_WStringValue__CORBA_WStringValue", class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness == null ? (class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness = class$("com.melreza.xmeta.shared.repository.IModelRegistryBusiness")) : class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness);
                // A null ServantObject means the local path is unavailable for this call, so the
                // loop goes round again and takes whichever branch Util.isLocal then reports.
                if(_so != null)
                    try
                    {
                        IModelRegistryBusiness _self = (IModelRegistryBusiness)_so.servant;
                        _self.undeployModelArtifact(modelName, artifactName);
                        return;
                    }
                    catch(Throwable ex)
                    {
                        // The exception is copied so the caller sees by-value semantics like a
                        // remote call and cannot share state with the servant's instance.
                        Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
                        if(exCopy instanceof DataAccessException)
                            throw (DataAccessException)exCopy;
                        if(exCopy instanceof InvalidUsageException)
                            throw (InvalidUsageException)exCopy;
                        if(exCopy instanceof ServiceException)
                            throw (ServiceException)exCopy;
                        else
                            throw Util.wrapException(exCopy);
                    }
                    finally
                    {
                        // Must pair with the successful _servant_preinvoke on every exit, or the
                        // ORB's local-invocation state is left held.
                        _servant_postinvoke(_so);
                    }
            }
        }
    }

    public void undeployModelArtifact(String modelName, String artifactName, RepositoryType repositoryType)
        throws DataAccessException, InvalidUsageException, ServiceException, RemoteException
    {
        while(true)
        {
            if(!Util.isLocal(this))
            {
                org.omg.CORBA_2_3.portable.InputStream _is = null;
                try
                {
                    // Distinct operation name for the three-argument overload; see the
                    // two-argument form for the shared protocol.
                    org.omg.CORBA_2_3.portable.OutputStream _os = (org.omg.CORBA_2_3.portable.OutputStream)_request("undeployModelArtifact__CORBA_WStringValue__CORBA_WStringValue__com_melreza_xmeta_crud_RepositoryType", true);
                    _os.write_value(modelName, class$java$lang$String == null ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String);
                    _os.write_value(artifactName, class$java$lang$String == null ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String);
                    _os.write_value(repositoryType, class$com$melreza$xmeta$crud$RepositoryType == null ? (class$com$melreza$xmeta$crud$RepositoryType = class$("com.melreza.xmeta.crud.RepositoryType")) : class$com$melreza$xmeta$crud$RepositoryType);
                    _invoke(_os);
                    return;
                }
                catch(org.omg.CORBA.portable.RemarshalException _rx) { }
                catch(org.omg.CORBA.portable.ApplicationException _ax)
                {
                    _is = (org.omg.CORBA_2_3.portable.InputStream)_ax.getInputStream();
                    String _id = _is.read_string();
                    if(_id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0"))
                        throw (DataAccessException)_is.read_value(com.melreza.xmeta.exception.data.DataAccessException.class);
                    if(_id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0"))
                        throw (InvalidUsageException)_is.read_value(com.melreza.xmeta.exception.usage.InvalidUsageException.class);
                    if(_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
                        throw (ServiceException)_is.read_value(com.melreza.xmeta.exception.ServiceException.class);
                    else
                        throw new UnexpectedException(_id);
                }
                catch(SystemException ex)
                {
                    throw Util.mapSystemException(ex);
                }
                finally
                {
                    _releaseReply(_is);
                }
            } else
            {
                ServantObject _so = _servant_preinvoke("undeployModelArtifact__CORBA_WStringValue__CORBA_WStringValue__com_melreza_xmeta_crud_RepositoryType", class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness == null ? (class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness = class$("com.melreza.xmeta.shared.repository.IModelRegistryBusiness")) : class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness);
                if(_so != null)
                    try
                    {
                        // Arguments are copied together in one call so that references shared
                        // among them stay shared in the copies, giving the servant pass-by-value
                        // semantics; the two-argument form passes its strings directly.
                        Object arg[] = Util.copyObjects(new Object[] {
                            modelName, artifactName, repositoryType
                        }, _orb());
                        modelName = (String)arg[0];
                        artifactName = (String)arg[1];
                        repositoryType = (RepositoryType)arg[2];
                        IModelRegistryBusiness _self = (IModelRegistryBusiness)_so.servant;
                        _self.undeployModelArtifact(modelName, artifactName, repositoryType);
                        return;
                    }
                    catch(Throwable ex)
                    {
                        Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
                        if(exCopy instanceof DataAccessException)
                            throw (DataAccessException)exCopy;
                        if(exCopy instanceof InvalidUsageException)
                            throw (InvalidUsageException)exCopy;
                        if(exCopy instanceof ServiceException)
                            throw (ServiceException)exCopy;
                        else
                            throw Util.wrapException(exCopy);
                    }
                    finally
                    {
                        _servant_postinvoke(_so);
                    }
            }
        }
    }

    // Rethrows any throwable without the compiler requiring it to be declared.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T
    {
        // Relies on erasure: the cast to T is unchecked, so the throwable propagates as is while
        // callers need not declare it.
        throw (T)thrown;
    }

    /**
     * Lazily filled Class caches used by the stub methods; each is set on first use via class$ and
     * reused afterwards.
     */
    static Class class$com$melreza$xmeta$exception$ServiceException;
    static Class class$java$lang$String;
    static Class class$com$melreza$xmeta$exception$usage$InvalidUsageException;
    static Class class$com$melreza$xmeta$exception$data$DataAccessException;
    static Class class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness;
    static Class class$com$melreza$xmeta$crud$RepositoryType;
}
