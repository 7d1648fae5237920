package com.melreza.xmeta.shared.repository;

public class _IRepositoryBusiness_Stub extends javax.rmi.CORBA.Stub
    implements com.melreza.xmeta.shared.repository.IRepositoryBusiness, java.rmi.Remote
{

    public com.melreza.xmeta.crud.InternalSaveAndDeleteResult saveAndDelete2(final java.util.Vector saveItems, final com.melreza.xmeta.crud.InternalSaveOptions saveOptions, final java.util.Vector removeItems, final com.melreza.xmeta.crud.InternalRemoveOptions removeOptions, final com.melreza.xmeta.shared.repository.InternalMethodOptions methodOptions) throws com.melreza.xmeta.exception.ServiceException, java.rmi.RemoteException, com.melreza.xmeta.exception.data.DataAccessException, com.melreza.xmeta.exception.usage.InvalidUsageException{
        try {
        while (true) {
            if(!javax.rmi.CORBA.Util.isLocal(this)) {                
                org.omg.CORBA_2_3.portable.InputStream in = null;
                try {
                try {
                    // The second argument to _request is true, so a reply is expected. The five
                    // arguments must be written in the same order the server's tie reads them.
                    org.omg.CORBA_2_3.portable.OutputStream _os  = (org.omg.CORBA_2_3.portable.OutputStream)_request("saveAndDelete2", true);
                    // Each class$ field is filled on first use and reused after that. A race
                    // between threads just repeats the lookup and stores the same Class. The
                    // Vector field is shared by both Vector arguments.
                    _os.write_value(saveItems, class$java$util$Vector != null ? class$java$util$Vector : (class$java$util$Vector = class$("java.util.Vector")));
                    _os.write_value(saveOptions, class$com$melreza$xmeta$crud$InternalSaveOptions != null ? class$com$melreza$xmeta$crud$InternalSaveOptions : (class$com$melreza$xmeta$crud$InternalSaveOptions = class$("com.melreza.xmeta.crud.InternalSaveOptions")));
                    _os.write_value(removeItems, class$java$util$Vector != null ? class$java$util$Vector : (class$java$util$Vector = class$("java.util.Vector")));
                    _os.write_value(removeOptions, class$com$melreza$xmeta$crud$InternalRemoveOptions != null ? class$com$melreza$xmeta$crud$InternalRemoveOptions : (class$com$melreza$xmeta$crud$InternalRemoveOptions = class$("com.melreza.xmeta.crud.InternalRemoveOptions")));
                    _os.write_value(methodOptions, class$com$melreza$xmeta$shared$repository$InternalMethodOptions != null ? class$com$melreza$xmeta$shared$repository$InternalMethodOptions : (class$com$melreza$xmeta$shared$repository$InternalMethodOptions = class$("com.melreza.xmeta.shared.repository.InternalMethodOptions")));
                    in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(_os);
                    return (com.melreza.xmeta.crud.InternalSaveAndDeleteResult)in.read_value(class$com$melreza$xmeta$crud$InternalSaveAndDeleteResult != null ? class$com$melreza$xmeta$crud$InternalSaveAndDeleteResult : (class$com$melreza$xmeta$crud$InternalSaveAndDeleteResult = class$("com.melreza.xmeta.crud.InternalSaveAndDeleteResult")));                    
                } catch (org.omg.CORBA.portable.ApplicationException ex) {
                    in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();                    
                    // The repository id is read first, because it tells which value type follows
                    // in the stream.
                    String id = in.read_string();
                    // The reply names the exception by its IDL repository id, and each id is
                    // matched to the Java exception class to read from the stream. These strings
                    // must match the ids the server writes, or the exception arrives as an
                    // UnexpectedException.
                    if (id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
                        throw (com.melreza.xmeta.exception.ServiceException)in.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
                    }
                    if (id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0")) {
                        throw (com.melreza.xmeta.exception.data.DataAccessException)in.read_value(class$com$melreza$xmeta$exception$data$DataAccessException != null ? class$com$melreza$xmeta$exception$data$DataAccessException : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")));
                    }
                    if (id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0")) {
                        throw (com.melreza.xmeta.exception.usage.InvalidUsageException)in.read_value(class$com$melreza$xmeta$exception$usage$InvalidUsageException != null ? class$com$melreza$xmeta$exception$usage$InvalidUsageException : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")));
                    }
                    // Unexpected exception
                    throw new java.rmi.UnexpectedException(id);
                } catch (org.omg.CORBA.portable.RemarshalException ex) {
                    // A RemarshalException means the ORB wants the request sent again, for example
                    // after a location forward, so the loop rebuilds the whole request from the
                    // unchanged arguments instead of failing.
                    continue;
                }
                } catch (org.omg.CORBA.SystemException ex) {
                    // CORBA system exceptions, such as a communication failure or missing object,
                    // are turned into the matching java.rmi.RemoteException subclasses so callers
                    // see only RMI types.
                    throw javax.rmi.CORBA.Util.mapSystemException(ex);
                } finally {
                    // The reply stream is released on every path, including after an exception or
                    // a remarshal. in is null when no reply was read, so it must start as null
                    // before each try.
                    _releaseReply(in);
                }
            } else {
                org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("saveAndDelete2", class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
                if (so == null) {
                   // A null ServantObject means the local servant cannot be used for this call
                   // right now, so the loop goes round again and re-checks isLocal, which may now
                   // choose the remote path.
                   continue;
                }
                try {
                    // copy the arguments
                    final java.lang.Object[] args = javax.rmi.CORBA.Util.copyObjects(new java.lang.Object[]{saveItems, saveOptions, removeItems, removeOptions, methodOptions}, _orb());                    
                    final java.util.Vector saveItems_copy = (java.util.Vector)args[0];
                    final com.melreza.xmeta.crud.InternalSaveOptions saveOptions_copy = (com.melreza.xmeta.crud.InternalSaveOptions)args[1];
                    final java.util.Vector removeItems_copy = (java.util.Vector)args[2];
                    final com.melreza.xmeta.crud.InternalRemoveOptions removeOptions_copy = (com.melreza.xmeta.crud.InternalRemoveOptions)args[3];
                    final com.melreza.xmeta.shared.repository.InternalMethodOptions methodOptions_copy = (com.melreza.xmeta.shared.repository.InternalMethodOptions)args[4];
                    // Invoke the operation
                    final com.melreza.xmeta.crud.InternalSaveAndDeleteResult result = ((com.melreza.xmeta.shared.repository.IRepositoryBusiness)so.servant).saveAndDelete2(saveItems_copy, saveOptions_copy, removeItems_copy, removeOptions_copy, methodOptions_copy);
                    // The result is copied for the same reason, so the caller cannot alias state
                    // the servant keeps.
                    return (com.melreza.xmeta.crud.InternalSaveAndDeleteResult)javax.rmi.CORBA.Util.copyObject(result, _orb());
                } catch (java.lang.Throwable ex) {
                    // The thrown exception is copied too, so the caller never holds the servant's
                    // own exception object. The instanceof checks below then rethrow only the
                    // three declared checked types as they are.
                    final java.lang.Throwable exCopy = (java.lang.Throwable)javax.rmi.CORBA.Util.copyObject(ex, _orb());
                    if (exCopy instanceof com.melreza.xmeta.exception.ServiceException) {
                        throw (com.melreza.xmeta.exception.ServiceException) exCopy;
                    }
                    if (exCopy instanceof com.melreza.xmeta.exception.data.DataAccessException) {
                        throw (com.melreza.xmeta.exception.data.DataAccessException) exCopy;
                    }
                    if (exCopy instanceof com.melreza.xmeta.exception.usage.InvalidUsageException) {
                        throw (com.melreza.xmeta.exception.usage.InvalidUsageException) exCopy;
                    }                    
                    // Any other throwable, such as a runtime exception or an undeclared checked
                    // one, is wrapped by wrapException into a RemoteException or error the caller
                    // can handle under the declared throws clause.
                    throw javax.rmi.CORBA.Util.wrapException(exCopy);
                } finally {
                    // postinvoke must pair with every non-null preinvoke, even when the servant
                    // throws, so the local dispatch state is released.
                    _servant_postinvoke(so);
                }
            }
        }        
        } catch (java.lang.Throwable undeclared$) {
            // This catches anything that escapes, including exceptions thrown on purpose above,
            // and hands it to rethrow$; the exact rethrow rules live in that helper.
            throw rethrow$(undeclared$);
        }
    }

    public java.util.Vector synchronizeCache(final com.melreza.xmeta.crud.InternalSynchronizeRequest request) throws com.melreza.xmeta.exception.ServiceException, java.rmi.RemoteException, com.melreza.xmeta.exception.data.DataAccessException, com.melreza.xmeta.exception.usage.InvalidUsageException{
        try {
        while (true) {
            if(!javax.rmi.CORBA.Util.isLocal(this)) {                
                org.omg.CORBA_2_3.portable.InputStream in = null;
                try {
                try {
                    org.omg.CORBA_2_3.portable.OutputStream _os  = (org.omg.CORBA_2_3.portable.OutputStream)_request("synchronizeCache", true);
                    _os.write_value(request, class$com$melreza$xmeta$crud$InternalSynchronizeRequest != null ? class$com$melreza$xmeta$crud$InternalSynchronizeRequest : (class$com$melreza$xmeta$crud$InternalSynchronizeRequest = class$("com.melreza.xmeta.crud.InternalSynchronizeRequest")));
                    in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(_os);
                    // The result is read as a value type, so its elements are copied across; a
                    // null Vector written by the server comes back as null.
                    return (java.util.Vector)in.read_value(class$java$util$Vector != null ? class$java$util$Vector : (class$java$util$Vector = class$("java.util.Vector")));
                } catch (org.omg.CORBA.portable.ApplicationException ex) {
                    in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
                    // The same IDL id to exception-class mapping as in saveAndDelete2 applies
                    // here, and the two must stay in step with the server.
                    final String id = in.read_string();
                    if (id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
                        throw (com.melreza.xmeta.exception.ServiceException)in.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
                    } 
                    if (id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0")) {
                        throw (com.melreza.xmeta.exception.data.DataAccessException)in.read_value(class$com$melreza$xmeta$exception$data$DataAccessException != null ? class$com$melreza$xmeta$exception$data$DataAccessException : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")));
                    } 
                    if (id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0")) {
                        throw (com.melreza.xmeta.exception.usage.InvalidUsageException)in.read_value(class$com$melreza$xmeta$exception$usage$InvalidUsageException != null ? class$com$melreza$xmeta$exception$usage$InvalidUsageException : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")));
                    } 
                    // Unexpected exception
                    throw new java.rmi.UnexpectedException(id);
                } catch (org.omg.CORBA.portable.RemarshalException ex) {
                    // The ORB asked for this request to be sent again, so the request is rebuilt
                    // and resent.
                    continue;
                }
                } catch (org.omg.CORBA.SystemException ex) {
                    throw javax.rmi.CORBA.Util.mapSystemException(ex);
                } finally {
	            _releaseReply(in);
                }
            } else {
                final org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("synchronizeCache", class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
                if (so == null) {
                    // The servant is not available locally, so the loop repeats and may take the
                    // remote path this time.
                    continue;
                }
                try {
                    // copy the arguments
                    final com.melreza.xmeta.crud.InternalSynchronizeRequest request_copy = (com.melreza.xmeta.crud.InternalSynchronizeRequest)javax.rmi.CORBA.Util.copyObject(request, _orb());
                    // Invoke the operation
                    final java.util.Vector result = ((com.melreza.xmeta.shared.repository.IRepositoryBusiness)so.servant).synchronizeCache(request_copy);
                    // The Vector is copied so the caller and the servant never share the same
                    // list.
                    return (java.util.Vector)javax.rmi.CORBA.Util.copyObject(result, _orb());
                } catch (java.lang.Throwable ex) {
                    final java.lang.Throwable exCopy = (java.lang.Throwable)javax.rmi.CORBA.Util.copyObject(ex, _orb());
                    if (exCopy instanceof com.melreza.xmeta.exception.ServiceException) {
                       throw (com.melreza.xmeta.exception.ServiceException) exCopy;
                    }
                    if (exCopy instanceof com.melreza.xmeta.exception.data.DataAccessException) {
                       throw (com.melreza.xmeta.exception.data.DataAccessException) exCopy;
                    }
                    if (exCopy instanceof com.melreza.xmeta.exception.usage.InvalidUsageException) {
                       throw (com.melreza.xmeta.exception.usage.InvalidUsageException) exCopy;
                    }         
                    throw javax.rmi.CORBA.Util.wrapException(exCopy);
                } finally {
	            _servant_postinvoke(so);
                }
            }
        }
        } catch (java.lang.Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    // Cached class lookups
    static Class class$com$melreza$xmeta$exception$ServiceException;    
    static Class class$com$melreza$xmeta$exception$data$DataAccessException;    
    static Class class$com$melreza$xmeta$exception$usage$InvalidUsageException;    
    static Class class$com$melreza$xmeta$shared$repository$IRepositoryBusiness;    
    static Class class$com$melreza$xmeta$shared$repository$InternalMethodOptions;
    static Class class$java$util$Vector;
    static Class class$com$melreza$xmeta$crud$InternalSaveOptions;
    static Class class$com$melreza$xmeta$crud$InternalRemoveOptions;
    static Class class$com$melreza$xmeta$crud$InternalSaveAndDeleteResult;
    static Class class$com$melreza$xmeta$crud$InternalSynchronizeRequest;
}
