package com.melreza.xmeta.shared.repository;
import com.melreza.xmeta.crud.InternalSynchronizeRequest;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.portable.ServantObject;

/**
 * Client-side RMI-IIOP stub: each method runs the servant in-process when the target is local,
 * otherwise marshals a request over IIOP, and maps both paths onto the same checked exceptions.
 */
public class _IAbstractRepositoryRemoteStatefulService_Stub extends Stub implements IAbstractRepositoryRemoteStatefulService {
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

    public com.melreza.xmeta.crud.InternalSaveAndDeleteResult saveAndDelete2(java.util.Vector saveObjects, com.melreza.xmeta.crud.InternalSaveOptions saveOptions, java.util.Vector deleteObjects, com.melreza.xmeta.crud.InternalRemoveOptions deleteOptions, InternalMethodOptions methodOptions) throws com.melreza.xmeta.exception.ServiceException, java.rmi.RemoteException, com.melreza.xmeta.exception.data.DataAccessException, com.melreza.xmeta.exception.usage.InvalidUsageException {
        try {
            // Retries until the call completes: on remarshal, or when no local servant is available.
            while (true) {
                if (Util.isLocal(this)) {
                    // A null servant object means the local call cannot proceed in-process; the
                    // loop then repeats and takes the same local-or-remote decision again.
                    ServantObject sob = _servant_preinvoke("saveAndDelete2", class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
                    if (sob != null) {
                        try {
                            // Arguments are copied together in one call so objects shared between
                            // them, such as the same element in both vectors, stay shared in the
                            // copies while the servant cannot modify the caller's originals.
                            Object args[] = Util.copyObjects(new Object[] { saveObjects, saveOptions, deleteObjects, deleteOptions, methodOptions }, _orb());
                            java.util.Vector saveObjects2 = (java.util.Vector) args[0];
                            com.melreza.xmeta.crud.InternalSaveOptions saveOptions2 = (com.melreza.xmeta.crud.InternalSaveOptions) args[1];
                            java.util.Vector deleteObjects2 = (java.util.Vector) args[2];
                            com.melreza.xmeta.crud.InternalRemoveOptions deleteOptions2 = (com.melreza.xmeta.crud.InternalRemoveOptions) args[3];
                            InternalMethodOptions methodOptions2 = (InternalMethodOptions) args[4];
                            com.melreza.xmeta.crud.InternalSaveAndDeleteResult result = ((com.melreza.xmeta.shared.repository.IRepositoryBusiness) sob.servant).saveAndDelete2(saveObjects2, saveOptions2, deleteObjects2, deleteOptions2, methodOptions2);
                            // The result is copied before return so the caller never holds a
                            // reference into the servant's own objects, matching the by-value
                            // semantics of the remote path.
                            return (com.melreza.xmeta.crud.InternalSaveAndDeleteResult) Util.copyObject(result, _orb());
                        } catch (Throwable ex) {
                            // Copying the exception keeps the local path by-value like the remote
                            // one; its declared checked types are rethrown as-is and anything else
                            // is wrapped by Util.wrapException.
                            Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
                            if (exCopy instanceof com.melreza.xmeta.exception.ServiceException) throw (com.melreza.xmeta.exception.ServiceException) exCopy;
                            if (exCopy instanceof com.melreza.xmeta.exception.data.DataAccessException) throw (com.melreza.xmeta.exception.data.DataAccessException) exCopy;
                            if (exCopy instanceof com.melreza.xmeta.exception.usage.InvalidUsageException) throw (com.melreza.xmeta.exception.usage.InvalidUsageException) exCopy;
                            throw Util.wrapException(exCopy);
                        } finally {
                            // Runs on every exit, including return and throw, so each successful
                            // preinvoke is paired with exactly one postinvoke.
                            _servant_postinvoke(sob);
                        }
                    }
                } else {
                    org.omg.CORBA_2_3.portable.InputStream _in = null;
                    try {
                        // The true flag requests a reply, so _invoke blocks until the result or an
                        // exception comes back.
                        org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) ((org.omg.CORBA.portable.ObjectImpl) this)._request("saveAndDelete2", true);
                        // Write order must match the order the server reads arguments:
                        // saveObjects, saveOptions, deleteObjects, deleteOptions, methodOptions.
                        _out.write_value(saveObjects, class$java$util$Vector != null ? class$java$util$Vector : (class$java$util$Vector = class$("java.util.Vector")));
                        _out.write_value(saveOptions, class$com$melreza$xmeta$crud$InternalSaveOptions != null ? class$com$melreza$xmeta$crud$InternalSaveOptions : (class$com$melreza$xmeta$crud$InternalSaveOptions = class$("com.melreza.xmeta.crud.InternalSaveOptions")));
                        _out.write_value(deleteObjects, class$java$util$Vector != null ? class$java$util$Vector : (class$java$util$Vector = class$("java.util.Vector")));
                        _out.write_value(deleteOptions, class$com$melreza$xmeta$crud$InternalRemoveOptions != null ? class$com$melreza$xmeta$crud$InternalRemoveOptions : (class$com$melreza$xmeta$crud$InternalRemoveOptions = class$("com.melreza.xmeta.crud.InternalRemoveOptions")));
                        _out.write_value(methodOptions, class$com$melreza$xmeta$shared$repository$InternalMethodOptions != null ? class$com$melreza$xmeta$shared$repository$InternalMethodOptions : (class$com$melreza$xmeta$shared$repository$InternalMethodOptions = class$("com.melreza.xmeta.shared.repository.InternalMethodOptions")));
                        _in = (org.omg.CORBA_2_3.portable.InputStream) ((org.omg.CORBA.portable.ObjectImpl) this)._invoke(_out);
                        return (com.melreza.xmeta.crud.InternalSaveAndDeleteResult) _in.read_value(class$com$melreza$xmeta$crud$InternalSaveAndDeleteResult != null ? class$com$melreza$xmeta$crud$InternalSaveAndDeleteResult : (class$com$melreza$xmeta$crud$InternalSaveAndDeleteResult = class$("com.melreza.xmeta.crud.InternalSaveAndDeleteResult")));
                    } catch (org.omg.CORBA.portable.ApplicationException ex) {
                        // The reply stream starts with the repository id of the exception,
                        // followed by its value.
                        _in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
                        String _id = _in.read_string();
                        // Each id is matched exactly against the string the server writes; an id
                        // that matches none of the three becomes an UnexpectedException carrying
                        // that id.
                        if (_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) throw (com.melreza.xmeta.exception.ServiceException) _in.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
                        if (_id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0")) throw (com.melreza.xmeta.exception.data.DataAccessException) _in.read_value(class$com$melreza$xmeta$exception$data$DataAccessException != null ? class$com$melreza$xmeta$exception$data$DataAccessException : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")));
                        if (_id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0")) throw (com.melreza.xmeta.exception.usage.InvalidUsageException) _in.read_value(class$com$melreza$xmeta$exception$usage$InvalidUsageException != null ? class$com$melreza$xmeta$exception$usage$InvalidUsageException : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")));
                        throw new java.rmi.UnexpectedException(_id);
                    } catch (org.omg.CORBA.portable.RemarshalException ex) {
                        // The ORB asked for the request to be sent again; looping rebuilds the
                        // request from the original arguments and re-checks whether the target is
                        // now local.
                        continue;
                    } catch (org.omg.CORBA.SystemException ex) {
                        // CORBA system exceptions are turned into their RemoteException
                        // equivalents so callers see only the declared throws clause.
                        throw Util.mapSystemException(ex);
                    } finally {
                        // Always releases the reply stream; _in is still null when the failure
                        // happened before a reply arrived.
                        _releaseReply(_in);
                    }
                }
            }
        } catch (Throwable e) {
            // Anything escaping the loop passes through rethrow$, which does not return normally,
            // so the compiler sees no path that falls out of the method.
            throw rethrow$(e);
        }
    }    
    
    public java.util.Vector synchronizeCache(InternalSynchronizeRequest request) throws com.melreza.xmeta.exception.ServiceException, java.rmi.RemoteException, com.melreza.xmeta.exception.data.DataAccessException, com.melreza.xmeta.exception.usage.InvalidUsageException {
        try {        
	        // Retries until the call completes: on remarshal, or when no local servant is available.
	        while (true) {
	        if (Util.isLocal(this)) {
	            ServantObject sob = _servant_preinvoke("synchronizeCache", class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
	            if (sob != null) {
	                try {	                
	                    // The single request is copied with copyObject, since there is only one
	                    // argument and no cross-argument sharing to preserve.
	                    InternalSynchronizeRequest request2 = (InternalSynchronizeRequest) Util.copyObject(request, _orb());	                    
	                    java.util.Vector result = ((com.melreza.xmeta.shared.repository.IRepositoryBusiness) sob.servant).synchronizeCache(request2);
	                    // The returned Vector is copied so the caller cannot alias the servant's
	                    // cache state.
	                    return (java.util.Vector) Util.copyObject(result, _orb());
	                } catch (Throwable ex) {
	                    // Same exception mapping as saveAndDelete2: the three declared types pass
	                    // through and everything else is wrapped.
	                    Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
	                    if (exCopy instanceof com.melreza.xmeta.exception.ServiceException) throw (com.melreza.xmeta.exception.ServiceException) exCopy;
	                    if (exCopy instanceof com.melreza.xmeta.exception.data.DataAccessException) throw (com.melreza.xmeta.exception.data.DataAccessException) exCopy;
	                    if (exCopy instanceof com.melreza.xmeta.exception.usage.InvalidUsageException) throw (com.melreza.xmeta.exception.usage.InvalidUsageException) exCopy;
	                    throw Util.wrapException(exCopy);
	                } finally {
	                    _servant_postinvoke(sob);
	                }
	            }
	        } else {
	            org.omg.CORBA_2_3.portable.InputStream _in = null;
	            try {
	                org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) ((org.omg.CORBA.portable.ObjectImpl) this)._request("synchronizeCache", true);
	                // The request is written with its declared class so the server can read it
	                // back as an InternalSynchronizeRequest value.
	                _out.write_value(request, class$com$melreza$xmeta$crud$InternalSynchronizeRequest != null ? class$com$melreza$xmeta$crud$InternalSynchronizeRequest : (class$com$melreza$xmeta$crud$InternalSynchronizeRequest = class$("com.melreza.xmeta.crud.InternalSynchronizeRequest")));
	                _in = (org.omg.CORBA_2_3.portable.InputStream) ((org.omg.CORBA.portable.ObjectImpl) this)._invoke(_out);
	                return (java.util.Vector) _in.read_value(class$java$util$Vector != null ? class$java$util$Vector : (class$java$util$Vector = class$("java.util.Vector")));
	            } catch (org.omg.CORBA.portable.ApplicationException ex) {
	                _in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
	                String _id = _in.read_string();
	                // Ids must match the server's repository ids exactly, version suffix included,
	                // or the exception falls through to UnexpectedException.
	                if (_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) throw (com.melreza.xmeta.exception.ServiceException) _in.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
	                if (_id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0")) throw (com.melreza.xmeta.exception.data.DataAccessException) _in.read_value(class$com$melreza$xmeta$exception$data$DataAccessException != null ? class$com$melreza$xmeta$exception$data$DataAccessException : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")));
	                if (_id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0")) throw (com.melreza.xmeta.exception.usage.InvalidUsageException) _in.read_value(class$com$melreza$xmeta$exception$usage$InvalidUsageException != null ? class$com$melreza$xmeta$exception$usage$InvalidUsageException : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")));
	                throw new java.rmi.UnexpectedException(_id);
	            } catch (org.omg.CORBA.portable.RemarshalException ex) {
	                // Remarshal restarts the whole call, including the local check, with the
	                // original request.
	                continue;
	            } catch (org.omg.CORBA.SystemException ex) {
	                throw Util.mapSystemException(ex);
	            } finally {
	                _releaseReply(_in);
	            }
	        }
	        }
        } catch (Throwable e) {
            // Same rethrow$ funnel as saveAndDelete2; the declared exceptions reach the caller
            // unchanged.
            throw rethrow$(e);
        }
    }     
}
