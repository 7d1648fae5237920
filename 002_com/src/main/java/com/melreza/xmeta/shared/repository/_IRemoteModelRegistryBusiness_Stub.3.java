package com.melreza.xmeta.shared.repository;

import java.rmi.UnexpectedException;
import java.util.Collection;

import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;
import org.omg.CORBA_2_3.portable.OutputStream;

/**
 * Client-side RMI-IIOP stub for IRemoteModelRegistryBusiness. Each method either marshals a remote
 * request or, if the target is in the same ORB, calls the servant directly with copy semantics.
 */
public class _IRemoteModelRegistryBusiness_Stub extends Stub implements IRemoteModelRegistryBusiness
{
    /**
     * Class objects are looked up by name the first time they are needed and then cached in these
     * fields. A race between threads can only store the same Class twice.
     */
    static Class class$com$melreza$xmeta$exception$ServiceException;
    static Class class$java$lang$String;
    static Class class$com$melreza$xmeta$exception$usage$InvalidUsageException;
    static Class class$com$melreza$xmeta$exception$data$DataAccessException;
    static Class class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness;
    static Class class$com$melreza$xmeta$crud$RepositoryType;
    static Class class$com$ibm$xmeta$sdk$common$IModelArchive;
    static Class class$java$util$Collection;

    /**
     * Returns every upgraded model. The declared exceptions are rethrown with their own types,
     * whether they come back from a remote server or from a local servant.
     */
    public java.util.Collection getAllUpgradedModels() throws com.melreza.xmeta.exception.data.DataAccessException, com.melreza.xmeta.exception.ServiceException, java.rmi.RemoteException
    {
        // If the object is local, the ORB is bypassed (see the else branch). Otherwise the call
        // goes over the wire.
        if (!Util.isLocal(this)) {
            InputStream in = null;
            try {
                // The operation name must match the server skeleton exactly. The double-underscore
                // suffix tells this overload apart from the one that takes a RepositoryType. The
                // true flag means a reply is expected.
                OutputStream _out = (OutputStream)_request("getAllUpgradedModels__", true);
                in = (InputStream)_invoke(_out);
                // The reply is read as a value of type Collection. The element types must be
                // deserializable on this side, or the read fails with a SystemException.
                Object _result = (Collection)in.read_value(class$java$util$Collection != null ? class$java$util$Collection : (class$java$util$Collection = class$("java.util.Collection")));
                return (Collection)_result;
            }
            catch(ApplicationException ex) {
                try {
                    in = (org.omg.CORBA_2_3.portable.InputStream)ex.getInputStream();
                    // The repository id comes first in the exception body. It decides which class
                    // is used to read the exception value that follows.
                    String _id = in.read_string();
                    // These id strings must match the ids the server writes. If a server-side
                    // exception is renamed without updating them, that exception falls through to
                    // UnexpectedException.
                    if (_id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0")) {
                        throw (com.melreza.xmeta.exception.data.DataAccessException)in.read_value(class$com$melreza$xmeta$exception$data$DataAccessException != null ? class$com$melreza$xmeta$exception$data$DataAccessException : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")));
                    }
                    else if (_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
                        throw (com.melreza.xmeta.exception.ServiceException)in.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
                    }
                    else {
                        // Ids not declared in the throws clause become
                        // java.rmi.UnexpectedException, with the id as its message.
                        throw new UnexpectedException(_id);
                    }
                }
                catch(SystemException sysEx) {
                    // An ORB failure while reading the exception body is turned into a
                    // RemoteException, just as on the normal path.
                    throw Util.mapSystemException(sysEx);
                }
            }
            catch(org.omg.CORBA.portable.RemarshalException ex) {
                // A RemarshalException means the ORB wants the request sent again, for example
                // after a location forward, so the whole call is repeated from the start. Each
                // retry adds a stack frame, and nothing here limits how many times it can repeat.
                Object _result = getAllUpgradedModels();
                return (Collection)_result;
            }
            catch(org.omg.CORBA.SystemException ex) {
                // Transport and ORB errors become RemoteException subclasses, which keeps the
                // method's throws contract.
                throw Util.mapSystemException(ex);
            }
            finally {
                // The reply stream is released on every exit path, including error paths and the
                // retry path. While the first attempt is still in flight, in is null, so
                // _releaseReply must accept null.
                _releaseReply(in);
            }
        }
        else {
            ServantObject _so = _servant_preinvoke("getAllUpgradedModels__", (class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness != null ? class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness : (class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness = class$("com.melreza.xmeta.shared.repository.IModelRegistryBusiness"))));
            if (_so == null) {
                // A null servant means the local object cannot be used for this call. Calling the
                // method again makes it check Util.isLocal once more, so it can take the remote
                // path instead.
                Object _result = getAllUpgradedModels();
                return (Collection)_result;
            }
            try {
                // The result is copied through the ORB, so the caller gets the same copy-by-value
                // meaning as a remote call. Changes made by either side afterwards stay on their
                // own side.
                Collection _result = (Collection)Util.copyObject(((IModelRegistryBusiness)_so.servant).getAllUpgradedModels(), _orb());
                return (Collection)_result;
            }
            catch(java.lang.Throwable ex) {
                // The thrown exception is copied too, so the caller never holds an object shared
                // with the servant. Checked types are thrown directly, and anything else is
                // wrapped as a RemoteException or an unchecked exception.
                Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
                if (exCopy instanceof com.melreza.xmeta.exception.data.DataAccessException) {
                    throw (com.melreza.xmeta.exception.data.DataAccessException)exCopy;
                }
                else if (exCopy instanceof com.melreza.xmeta.exception.ServiceException) {
                    throw (com.melreza.xmeta.exception.ServiceException)exCopy;
                }
                else {
                    throw Util.wrapException(exCopy);
                }
            }
            finally {
                // Always runs, even when the servant throws, because each _servant_preinvoke must
                // be paired with a postinvoke.
                _servant_postinvoke(_so);
            }
        }
    }

    /**
     * This overload takes a RepositoryType. The argument is marshalled by value, so the server
     * always gets its own copy.
     */
    public java.util.Collection getAllUpgradedModels(com.melreza.xmeta.crud.RepositoryType repositoryType) throws com.melreza.xmeta.exception.data.DataAccessException, com.melreza.xmeta.exception.ServiceException, java.rmi.RemoteException
    {
        if (!Util.isLocal(this)) {
            InputStream in = null;
            try {
                // Here the mangled name includes the argument type. Changing the parameter type
                // needs a matching change on the server.
                OutputStream _out = (OutputStream)_request("getAllUpgradedModels__com_melreza_xmeta_crud_RepositoryType", true);
                _out.write_value(repositoryType,(class$com$melreza$xmeta$crud$RepositoryType != null ? class$com$melreza$xmeta$crud$RepositoryType : (class$com$melreza$xmeta$crud$RepositoryType = com.melreza.xmeta.shared.repository._IRemoteModelRegistryBusiness_Stub.class$("com.melreza.xmeta.crud.RepositoryType"))));
                in = (InputStream)_invoke(_out);
                Object _result = (Collection)in.read_value(class$java$util$Collection != null ? class$java$util$Collection : (class$java$util$Collection = class$("java.util.Collection")));
                return (Collection)_result;
            }
            catch(ApplicationException ex) {
                try {
                    in = (org.omg.CORBA_2_3.portable.InputStream)ex.getInputStream();
                    String _id = in.read_string();
                    if (_id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0")) {
                        throw (com.melreza.xmeta.exception.data.DataAccessException)in.read_value(class$com$melreza$xmeta$exception$data$DataAccessException != null ? class$com$melreza$xmeta$exception$data$DataAccessException : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")));
                    }
                    else if (_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
                        throw (com.melreza.xmeta.exception.ServiceException)in.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
                    }
                    else {
                        throw new UnexpectedException(_id);
                    }
                }
                catch(SystemException sysEx) {
                    throw Util.mapSystemException(sysEx);
                }
            }
            catch(org.omg.CORBA.portable.RemarshalException ex) {
                // The same argument is sent again. A new request is marshalled from the start, so
                // no state carries over from the abandoned attempt.
                Object _result = getAllUpgradedModels(repositoryType);
                return (Collection)_result;
            }
            catch(org.omg.CORBA.SystemException ex) {
                throw Util.mapSystemException(ex);
            }
            finally {
                _releaseReply(in);
            }
        }
        else {
            ServantObject _so = _servant_preinvoke("getAllUpgradedModels__com_melreza_xmeta_crud_RepositoryType", (class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness != null ? class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness : (class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness = class$("com.melreza.xmeta.shared.repository.IModelRegistryBusiness"))));
            if (_so == null) {
                Object _result = getAllUpgradedModels(repositoryType);
                return (Collection)_result;
            }
            try {
                // The argument is copied before the servant sees it, so a local servant cannot
                // change the caller's RepositoryType. This keeps local calls consistent with
                // remote ones.
                com.melreza.xmeta.crud.RepositoryType repositoryTypeCopy = (com.melreza.xmeta.crud.RepositoryType)Util.copyObject(repositoryType, _orb());
                Collection _result = (Collection)Util.copyObject(((IModelRegistryBusiness)_so.servant).getAllUpgradedModels(repositoryTypeCopy), _orb());
                return (Collection)_result;
            }
            catch(java.lang.Throwable ex) {
                Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
                if (exCopy instanceof com.melreza.xmeta.exception.data.DataAccessException) {
                    throw (com.melreza.xmeta.exception.data.DataAccessException)exCopy;
                }
                else if (exCopy instanceof com.melreza.xmeta.exception.ServiceException) {
                    throw (com.melreza.xmeta.exception.ServiceException)exCopy;
                }
                else {
                    throw Util.wrapException(exCopy);
                }
            }
            finally {
                _servant_postinvoke(_so);
            }
        }
    }

    /**
     * Fetches the compiled archive for one model id. This method can also throw
     * InvalidUsageException, so that id is checked first.
     */
    public com.ibm.xmeta.sdk.common.IModelArchive getCompiledModelArchive(String modelId) throws com.melreza.xmeta.exception.usage.InvalidUsageException, com.melreza.xmeta.exception.data.DataAccessException, com.melreza.xmeta.exception.ServiceException, java.rmi.RemoteException
    {
        if (!Util.isLocal(this)) {
            InputStream in = null;
            try {
                // CORBA_WStringValue in the name comes from String being sent as a boxed
                // wide-string value type. A null modelId can be sent as a null value.
                OutputStream _out = (OutputStream)_request("getCompiledModelArchive__CORBA_WStringValue", true);
                _out.write_value(modelId,(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = com.melreza.xmeta.shared.repository._IRemoteModelRegistryBusiness_Stub.class$("java.lang.String"))));
                in = (InputStream)_invoke(_out);
                Object _result = (com.ibm.xmeta.sdk.common.IModelArchive)in.read_value(class$com$ibm$xmeta$sdk$common$IModelArchive != null ? class$com$ibm$xmeta$sdk$common$IModelArchive : (class$com$ibm$xmeta$sdk$common$IModelArchive = class$("com.ibm.xmeta.sdk.common.IModelArchive")));
                return (com.ibm.xmeta.sdk.common.IModelArchive)_result;
            }
            catch(ApplicationException ex) {
                try {
                    in = (org.omg.CORBA_2_3.portable.InputStream)ex.getInputStream();
                    String _id = in.read_string();
                    if (_id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0")) {
                        throw (com.melreza.xmeta.exception.usage.InvalidUsageException)in.read_value(class$com$melreza$xmeta$exception$usage$InvalidUsageException != null ? class$com$melreza$xmeta$exception$usage$InvalidUsageException : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")));
                    }
                    else if (_id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0")) {
                        throw (com.melreza.xmeta.exception.data.DataAccessException)in.read_value(class$com$melreza$xmeta$exception$data$DataAccessException != null ? class$com$melreza$xmeta$exception$data$DataAccessException : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")));
                    }
                    else if (_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
                        throw (com.melreza.xmeta.exception.ServiceException)in.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
                    }
                    else {
                        throw new UnexpectedException(_id);
                    }
                }
                catch(SystemException sysEx) {
                    throw Util.mapSystemException(sysEx);
                }
            }
            catch(org.omg.CORBA.portable.RemarshalException ex) {
                Object _result = getCompiledModelArchive(modelId);
                return (com.ibm.xmeta.sdk.common.IModelArchive)_result;
            }
            catch(org.omg.CORBA.SystemException ex) {
                throw Util.mapSystemException(ex);
            }
            finally {
                _releaseReply(in);
            }
        }
        else {
            ServantObject _so = _servant_preinvoke("getCompiledModelArchive__CORBA_WStringValue", (class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness != null ? class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness : (class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness = class$("com.melreza.xmeta.shared.repository.IModelRegistryBusiness"))));
            if (_so == null) {
                Object _result = getCompiledModelArchive(modelId);
                return (com.ibm.xmeta.sdk.common.IModelArchive)_result;
            }
            try {
                // No copy is made of modelId before the local call. Strings are immutable, so
                // sharing the reference cannot let the servant change what the caller holds.
                com.ibm.xmeta.sdk.common.IModelArchive _result = (com.ibm.xmeta.sdk.common.IModelArchive)Util.copyObject(((IModelRegistryBusiness)_so.servant).getCompiledModelArchive(modelId), _orb());
                return (com.ibm.xmeta.sdk.common.IModelArchive)_result;
            }
            catch(java.lang.Throwable ex) {
                Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
                // The order of these checks matters only if the exception types are related. The
                // first matching branch wins.
                if (exCopy instanceof com.melreza.xmeta.exception.usage.InvalidUsageException) {
                    throw (com.melreza.xmeta.exception.usage.InvalidUsageException)exCopy;
                }
                else if (exCopy instanceof com.melreza.xmeta.exception.data.DataAccessException) {
                    throw (com.melreza.xmeta.exception.data.DataAccessException)exCopy;
                }
                else if (exCopy instanceof com.melreza.xmeta.exception.ServiceException) {
                    throw (com.melreza.xmeta.exception.ServiceException)exCopy;
                }
                else {
                    throw Util.wrapException(exCopy);
                }
            }
            finally {
                _servant_postinvoke(_so);
            }
        }
    }

}
