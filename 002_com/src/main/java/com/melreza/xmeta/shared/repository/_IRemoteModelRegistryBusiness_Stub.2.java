package com.melreza.xmeta.shared.repository;

import com.melreza.xmeta.crud.RepositoryType;
import com.melreza.xmeta.exception.ServiceException;
import com.melreza.xmeta.exception.data.DataAccessException;
import com.melreza.xmeta.exception.usage.InvalidUsageException;

import java.io.Serializable;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.util.Collection;

import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;

public class _IRemoteModelRegistryBusiness_Stub extends Stub implements IRemoteModelRegistryBusiness
{
    
    static Class class$com$melreza$xmeta$exception$ServiceException;
    static Class class$com$melreza$xmeta$exception$usage$InvalidUsageException;
    static Class class$com$melreza$xmeta$exception$data$DataAccessException;
    static Class class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness;
    static Class class$com$melreza$xmeta$crud$RepositoryType;
    static Class class$java$util$Collection;
    
    public void deployModelArtifacts(Collection providerJars, RepositoryType repositoryType)
        throws DataAccessException, InvalidUsageException, ServiceException, RemoteException
    {
        while(true)
        {
            if(Util.isLocal(this))
            {
                ServantObject servantobject = _servant_preinvoke("deployModelArtifacts__java_util_Collection__com_melreza_xmeta_crud_RepositoryType", class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness != null ? class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness : (class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness = class$("com.melreza.xmeta.shared.repository.IModelRegistryBusiness")));
                // A null servant means the local object could not be used for this call, so the
                // loop starts over and Util.isLocal is checked again, which may route the call
                // through the remote path instead.
                if(servantobject == null)
                    continue;
                try
                {
                    // Both arguments are copied together in one call so that shared references
                    // between them stay shared in the copy. The servant then never sees the
                    // caller's own objects, matching the by-value behaviour of a remote call.
                    Object aobj[] = Util.copyObjects(new Object[] {
                        providerJars, repositoryType
                    }, _orb());
                    Collection collection = (Collection)aobj[0];
                    RepositoryType repositorytype = (RepositoryType)aobj[1];
                    ((IModelRegistryBusiness)servantobject.servant).deployModelArtifacts(collection, repositorytype);
                }
                catch(Throwable throwable)
                {
                    // The throwable is copied before it is rethrown, so the caller gets the same
                    // kind of detached exception a remote call would produce. Anything other than
                    // the three declared exceptions is wrapped by Util.wrapException.
                    Throwable throwable1 = (Throwable)Util.copyObject(throwable, _orb());
                    // DataAccessException and InvalidUsageException are tested before
                    // ServiceException. If they are subclasses of it, moving the ServiceException
                    // test up would hide them.
                    if(throwable1 instanceof DataAccessException)
                        throw (DataAccessException)throwable1;
                    if(throwable1 instanceof InvalidUsageException)
                        throw (InvalidUsageException)throwable1;
                    if(throwable1 instanceof ServiceException)
                        throw (ServiceException)throwable1;
                    else
                        throw Util.wrapException(throwable1);
                }
                finally
                {
                    // This runs on every exit from the local call, including a thrown exception,
                    // so each successful _servant_preinvoke is paired with exactly one postinvoke.
                    _servant_postinvoke(servantobject);
                }
                // Leaves the retry loop once the local call has completed without an exception.
                // The method returns void, so there is nothing to hand back.
                break;
            }
            // Starts as null so that _releaseReply in the finally block also runs safely when no
            // reply stream was ever obtained.
            org.omg.CORBA_2_3.portable.InputStream _inputstream = null;
            try
            {
                try
                {
                    // The operation name is the overloaded-method encoding of the name plus the
                    // parameter types. It must match the server skeleton exactly, and the same
                    // string is used for the local preinvoke above.
                    org.omg.CORBA_2_3.portable.OutputStream _outputstream = (org.omg.CORBA_2_3.portable.OutputStream)_request("deployModelArtifacts__java_util_Collection__com_melreza_xmeta_crud_RepositoryType", true);
                    // The collection is cast to Serializable to be sent by value. A providerJars
                    // whose implementation is not Serializable fails here with a
                    // ClassCastException before any request is sent.
                    _outputstream.write_value((Serializable)providerJars, class$java$util$Collection != null ? class$java$util$Collection : (class$java$util$Collection = class$("java.util.Collection")));
                    _outputstream.write_value(repositoryType, class$com$melreza$xmeta$crud$RepositoryType != null ? class$com$melreza$xmeta$crud$RepositoryType : (class$com$melreza$xmeta$crud$RepositoryType = class$("com.melreza.xmeta.crud.RepositoryType")));
                    // The reply of a void operation carries no body to read, so the returned
                    // stream is ignored and the loop is left.
                    _invoke(_outputstream);
                    break;
                }
                catch(ApplicationException applicationexception)
                {
                    _inputstream = (org.omg.CORBA_2_3.portable.InputStream)applicationexception.getInputStream();
                    // The first string in an application-exception reply is the repository id of
                    // the user exception. The value that follows is read only after the id has
                    // matched one of the declared exception classes.
                    String s = _inputstream.read_string();
                    if(s.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0"))
                        throw (DataAccessException)_inputstream.read_value(class$com$melreza$xmeta$exception$data$DataAccessException != null ? class$com$melreza$xmeta$exception$data$DataAccessException : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")));
                    if(s.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0"))
                        throw (InvalidUsageException)_inputstream.read_value(class$com$melreza$xmeta$exception$usage$InvalidUsageException != null ? class$com$melreza$xmeta$exception$usage$InvalidUsageException : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")));
                    if(s.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
                        throw (ServiceException)_inputstream.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
                    // A repository id that matches no declared exception is reported to the caller
                    // as an UnexpectedException that carries the id.
                    throw new UnexpectedException(s);
                }
                catch(RemarshalException remarshalexception) { }
                finally
                {
                    // Releases the reply stream after success, after a user exception and after a
                    // remarshal, before any retry.
                    _releaseReply(_inputstream);
                }
            }
            catch(SystemException systemexception)
            {
                // CORBA system exceptions are turned into their RemoteException equivalents, so
                // callers only see the declared exception types.
                throw Util.mapSystemException(systemexception);
            }
        }
    }
    
    /**
     * Fetches every deployed model. In the local case the result is copied, so the caller never
     * holds the servant's own collection.
     */
    public Collection getAllDeployedModels()
        throws DataAccessException, ServiceException, RemoteException
    {
        while(true)
        {
            if(Util.isLocal(this))
            {
                ServantObject servantobject = _servant_preinvoke("getAllDeployedModels__", class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness != null ? class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness : (class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness = class$("com.melreza.xmeta.shared.repository.IModelRegistryBusiness")));
                // Same retry as in deployModelArtifacts when no local servant is available.
                if(servantobject == null)
                    continue;
                try
                {
                    // The returned collection is copied before it is returned, so later changes on
                    // either side do not affect the other.
                    Collection collection = (Collection)Util.copyObject(((IModelRegistryBusiness)servantobject.servant).getAllDeployedModels(), _orb());
                    return collection;
                }
                catch(Throwable throwable)
                {
                    Throwable throwable1 = (Throwable)Util.copyObject(throwable, _orb());
                    // Only the two declared exceptions are rethrown as they are. Anything else,
                    // including InvalidUsageException, is wrapped.
                    if(throwable1 instanceof DataAccessException)
                        throw (DataAccessException)throwable1;
                    if(throwable1 instanceof ServiceException)
                        throw (ServiceException)throwable1;
                    else
                        throw Util.wrapException(throwable1);
                }
                finally
                {
                    _servant_postinvoke(servantobject);
                }
            }
            org.omg.CORBA_2_3.portable.InputStream _inputstream = null;
            try
            {
                try
                {
                    // There are no arguments, so the request is invoked directly and its reply
                    // stream is kept for reading the result.
                    _inputstream = (org.omg.CORBA_2_3.portable.InputStream)_invoke(_request("getAllDeployedModels__", true));
                    Collection collection1 = (Collection)_inputstream.read_value(class$java$util$Collection != null ? class$java$util$Collection : (class$java$util$Collection = class$("java.util.Collection")));
                    return collection1;
                }
                catch(ApplicationException applicationexception)
                {
                    _inputstream = (org.omg.CORBA_2_3.portable.InputStream)applicationexception.getInputStream();
                    String s = _inputstream.read_string();
                    if(s.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0"))
                        throw (DataAccessException)_inputstream.read_value(class$com$melreza$xmeta$exception$data$DataAccessException != null ? class$com$melreza$xmeta$exception$data$DataAccessException : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")));
                    if(s.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
                        throw (ServiceException)_inputstream.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
                    throw new UnexpectedException(s);
                }
                catch(RemarshalException remarshalexception) { }
                finally
                {
                    _releaseReply(_inputstream);
                }
            }
            catch(SystemException systemexception)
            {
                throw Util.mapSystemException(systemexception);
            }
        }
    }
    
    /**
     * Same as the overload without arguments, but filtered by repository type. The operation name
     * includes the parameter type to tell the two overloads apart.
     */
    public Collection getAllDeployedModels(RepositoryType repositoryType)
        throws DataAccessException, ServiceException, RemoteException
    {
        while(true)
        {
            if(Util.isLocal(this))
            {
                ServantObject servantobject = _servant_preinvoke("getAllDeployedModels__com_melreza_xmeta_crud_RepositoryType", class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness != null ? class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness : (class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness = class$("com.melreza.xmeta.shared.repository.IModelRegistryBusiness")));
                if(servantobject == null)
                    continue;
                try
                {
                    // The argument is copied before the servant sees it. This keeps call-by-value
                    // semantics even inside the same process.
                    RepositoryType repositorytype = (RepositoryType)Util.copyObject(repositoryType, _orb());
                    Collection collection = (Collection)Util.copyObject(((IModelRegistryBusiness)servantobject.servant).getAllDeployedModels(repositorytype), _orb());
                    return collection;
                }
                catch(Throwable throwable)
                {
                    Throwable throwable1 = (Throwable)Util.copyObject(throwable, _orb());
                    if(throwable1 instanceof DataAccessException)
                        throw (DataAccessException)throwable1;
                    if(throwable1 instanceof ServiceException)
                        throw (ServiceException)throwable1;
                    else
                        throw Util.wrapException(throwable1);
                }
                finally
                {
                    _servant_postinvoke(servantobject);
                }
            }
            org.omg.CORBA_2_3.portable.InputStream _inputstream = null;
            try
            {
                try
                {
                    org.omg.CORBA_2_3.portable.OutputStream _outputstream = (org.omg.CORBA_2_3.portable.OutputStream)_request("getAllDeployedModels__com_melreza_xmeta_crud_RepositoryType", true);
                    _outputstream.write_value(repositoryType, class$com$melreza$xmeta$crud$RepositoryType != null ? class$com$melreza$xmeta$crud$RepositoryType : (class$com$melreza$xmeta$crud$RepositoryType = class$("com.melreza.xmeta.crud.RepositoryType")));
                    // The reply stream is stored in the outer variable so that the finally block
                    // can release it.
                    _inputstream = (org.omg.CORBA_2_3.portable.InputStream)_invoke(_outputstream);
                    Collection collection1 = (Collection)_inputstream.read_value(class$java$util$Collection != null ? class$java$util$Collection : (class$java$util$Collection = class$("java.util.Collection")));
                    return collection1;
                }
                catch(ApplicationException applicationexception)
                {
                    _inputstream = (org.omg.CORBA_2_3.portable.InputStream)applicationexception.getInputStream();
                    String s = _inputstream.read_string();
                    if(s.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0"))
                        throw (DataAccessException)_inputstream.read_value(class$com$melreza$xmeta$exception$data$DataAccessException != null ? class$com$melreza$xmeta$exception$data$DataAccessException : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")));
                    if(s.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
                        throw (ServiceException)_inputstream.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
                    throw new UnexpectedException(s);
                }
                catch(RemarshalException remarshalexception) { }
                finally
                {
                    _releaseReply(_inputstream);
                }
            }
            catch(SystemException systemexception)
            {
                throw Util.mapSystemException(systemexception);
            }
        }
    }
    
}
