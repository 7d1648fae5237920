package com.melreza.xmeta.shared.repository.core;
import com.melreza.xmeta.crud.InternalRemoveOptions;
import com.melreza.xmeta.crud.InternalSaveAndDeleteResult;
import com.melreza.xmeta.crud.InternalSaveOptions;
import com.melreza.xmeta.crud.InternalSynchronizeRequest;
import com.melreza.xmeta.exception.ServiceException;
import com.melreza.xmeta.exception.data.DataAccessException;
import com.melreza.xmeta.exception.usage.InvalidUsageException;
import com.melreza.xmeta.shared.repository.IRepositoryBusiness;
import com.melreza.xmeta.shared.repository.InternalMethodOptions;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.util.Vector;

import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;
import org.omg.CORBA_2_3.portable.OutputStream;

/**
 * RMI-IIOP client stub for ISandboxBusiness. Each method runs the call over IIOP when the servant
 * is remote, or calls the co-located servant directly, copying arguments, results and exceptions
 * so the caller sees the same by-value behaviour either way.
 */
public class _ISandboxBusiness_Stub extends Stub implements ISandboxBusiness, Remote {
    /**
     * These Class fields start null and are filled the first time a type is needed; the ternary at
     * each use loads the class by name only while its field is still null.
     */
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

    public Vector synchronizeCache(InternalSynchronizeRequest request) throws com.melreza.xmeta.exception.ServiceException, RemoteException, com.melreza.xmeta.exception.data.DataAccessException, com.melreza.xmeta.exception.usage.InvalidUsageException {
        try {
            if (!Util.isLocal(this)) {
                InputStream _in = null;
                try {
                    try {
                        OutputStream _out = (OutputStream)this._request("synchronizeCache", true);
                        _out.write_value(request, class$com$melreza$xmeta$crud$InternalSynchronizeRequest != null ? class$com$melreza$xmeta$crud$InternalSynchronizeRequest : (class$com$melreza$xmeta$crud$InternalSynchronizeRequest = class$("com.melreza.xmeta.crud.InternalSynchronizeRequest")));
                        _in = (InputStream)this._invoke(_out);
                        Vector _arg_ret = (Vector)_in.read_value(class$java$util$Vector != null ? class$java$util$Vector : (class$java$util$Vector = class$("java.util.Vector")));
                        return _arg_ret;
                    } catch(ApplicationException _exception) {
                        // An ApplicationException carries a checked exception from the server. The
                        // stream starts with the repository id string, and the matching value type
                        // follows it.
                        _in = (InputStream)_exception.getInputStream();
                        String _id = _in.read_string();
                        // The ids must match the ones the server writes exactly; an id that
                        // matches none of the three falls through to UnexpectedException, which
                        // keeps the id as its message.
                        if (_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
                            throw (com.melreza.xmeta.exception.ServiceException)_in.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
                        if (_id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0"))
                            throw (com.melreza.xmeta.exception.data.DataAccessException)_in.read_value(class$com$melreza$xmeta$exception$data$DataAccessException != null ? class$com$melreza$xmeta$exception$data$DataAccessException : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")));
                        if (_id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0"))
                            throw (com.melreza.xmeta.exception.usage.InvalidUsageException)_in.read_value(class$com$melreza$xmeta$exception$usage$InvalidUsageException != null ? class$com$melreza$xmeta$exception$usage$InvalidUsageException : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")));
                        throw new UnexpectedException(_id);
                    } catch(RemarshalException _exception) {
                        // A RemarshalException means the ORB wants the request sent again, so the
                        // whole method is called again with the same arguments; nothing was read
                        // from the reply, so repeating the call is the retry.
                        return this.synchronizeCache(request);
                    } finally {
                        // This runs on every exit path, including return, a declared exception or
                        // a retry, so the reply buffer goes back to the ORB. When _in is still
                        // null (the failure came before a reply), no reply stream was opened.
                        this._releaseReply(_in);
                    }
                } catch(SystemException _exception) {
                    // CORBA system exceptions are turned into their RemoteException forms, so
                    // callers only see java.rmi types.
                    throw Util.mapSystemException(_exception);
                }
            } else {
                // In the local path the servant is looked up through IRepositoryBusiness, not
                // ISandboxBusiness, so the co-located servant must implement IRepositoryBusiness
                // for the cast below to succeed.
                ServantObject _so = _servant_preinvoke("synchronizeCache", class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
                // A null ServantObject means the local servant cannot be used for this call. The
                // method calls itself again, and Util.isLocal is checked once more on the new
                // call.
                if (_so == null)
                   return synchronizeCache(request);
                try {
                    // The argument is copied before the servant sees it, so the servant cannot
                    // change the caller's object. This matches the pass-by-value behaviour of a
                    // remote call.
                    InternalSynchronizeRequest request_copy = (InternalSynchronizeRequest)Util.copyObject(request, _orb());
                    // The result is copied as well, so the caller gets no reference into the
                    // servant's state.
                    Vector _arg_ret = (Vector)Util.copyObject(((IRepositoryBusiness)_so.servant).synchronizeCache(request_copy), _orb());
                    return _arg_ret;
                } catch(Throwable _ex) {
                    // The thrown object is copied too, so a local exception behaves like one that
                    // was unmarshalled. The copy is what gets checked and thrown.
                    Throwable _exCopy = (Throwable)Util.copyObject(_ex, _orb());
                    if(_exCopy instanceof com.melreza.xmeta.exception.ServiceException)
                        throw (com.melreza.xmeta.exception.ServiceException)_exCopy;
                    if(_exCopy instanceof com.melreza.xmeta.exception.data.DataAccessException)
                        throw (com.melreza.xmeta.exception.data.DataAccessException)_exCopy;
                    if(_exCopy instanceof com.melreza.xmeta.exception.usage.InvalidUsageException)
                        throw (com.melreza.xmeta.exception.usage.InvalidUsageException)_exCopy;
                    // Anything not declared by the interface, such as runtime exceptions or
                    // errors, goes through Util.wrapException rather than being thrown as it is.
                    throw Util.wrapException(_exCopy);
                } finally {
                    // This always runs after a successful _servant_preinvoke, whatever the
                    // outcome, and releases the servant back to the ORB.
                    _servant_postinvoke(_so);
                }
            }
        } catch(Throwable thrown) {
            // The outer catch sends every throwable through rethrow$, so the only exceptions that
            // leave this method are whatever that helper throws.
            throw rethrow$(thrown);
        }
    }

    public InternalSaveAndDeleteResult saveAndDelete2(Vector saveRequests, InternalSaveOptions saveOptions, Vector removeRequests, InternalRemoveOptions removeOptions, InternalMethodOptions methodOptions)throws com.melreza.xmeta.exception.ServiceException, RemoteException, com.melreza.xmeta.exception.data.DataAccessException, com.melreza.xmeta.exception.usage.InvalidUsageException {
        try {
            if (!Util.isLocal(this)) {
                InputStream _in = null;
                try {
                    try {
                        OutputStream _out = (OutputStream)this._request("saveAndDelete2", true);
                        // The arguments must be written in exactly this order and with these
                        // types, because the server skeleton reads them back by position. Both
                        // Vector arguments share the same cached class.
                        _out.write_value(saveRequests, class$java$util$Vector != null ? class$java$util$Vector : (class$java$util$Vector = class$("java.util.Vector")));
                        _out.write_value(saveOptions, class$com$melreza$xmeta$crud$InternalSaveOptions != null ? class$com$melreza$xmeta$crud$InternalSaveOptions : (class$com$melreza$xmeta$crud$InternalSaveOptions = class$("com.melreza.xmeta.crud.InternalSaveOptions")));
                        _out.write_value(removeRequests, class$java$util$Vector != null ? class$java$util$Vector : (class$java$util$Vector = class$("java.util.Vector")));
                        _out.write_value(removeOptions, class$com$melreza$xmeta$crud$InternalRemoveOptions != null ? class$com$melreza$xmeta$crud$InternalRemoveOptions : (class$com$melreza$xmeta$crud$InternalRemoveOptions = class$("com.melreza.xmeta.crud.InternalRemoveOptions")));
                        _out.write_value(methodOptions, class$com$melreza$xmeta$shared$repository$InternalMethodOptions != null ? class$com$melreza$xmeta$shared$repository$InternalMethodOptions : (class$com$melreza$xmeta$shared$repository$InternalMethodOptions = class$("com.melreza.xmeta.shared.repository.InternalMethodOptions")));
                        _in = (InputStream)this._invoke(_out);
                        InternalSaveAndDeleteResult _arg_ret = (InternalSaveAndDeleteResult)_in.read_value(class$com$melreza$xmeta$crud$InternalSaveAndDeleteResult != null ? class$com$melreza$xmeta$crud$InternalSaveAndDeleteResult : (class$com$melreza$xmeta$crud$InternalSaveAndDeleteResult = class$("com.melreza.xmeta.crud.InternalSaveAndDeleteResult")));
                        return _arg_ret;
                    } catch(ApplicationException _exception) {
                        _in = (InputStream)_exception.getInputStream();
                        String _id = _in.read_string();
                        if (_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
                            throw (com.melreza.xmeta.exception.ServiceException)_in.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
                        if (_id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0"))
                            throw (com.melreza.xmeta.exception.data.DataAccessException)_in.read_value(class$com$melreza$xmeta$exception$data$DataAccessException != null ? class$com$melreza$xmeta$exception$data$DataAccessException : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")));
                        if (_id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0"))
                            throw (com.melreza.xmeta.exception.usage.InvalidUsageException)_in.read_value(class$com$melreza$xmeta$exception$usage$InvalidUsageException != null ? class$com$melreza$xmeta$exception$usage$InvalidUsageException : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")));
                        throw new UnexpectedException(_id);
                    } catch(RemarshalException _exception) {
                        // The retry passes all five original arguments unchanged.
                        return this.saveAndDelete2(saveRequests,saveOptions,removeRequests,removeOptions,methodOptions);
                    } finally {
                        this._releaseReply(_in);
                    }
                } catch(SystemException _exception) {
                    throw Util.mapSystemException(_exception);
                }
            } else {
                ServantObject _so = _servant_preinvoke("saveAndDelete2", class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
                if (_so == null)
                    return saveAndDelete2(saveRequests,saveOptions,removeRequests,removeOptions,methodOptions);
                try {
                    // All five arguments are copied in one call, so objects shared between them,
                    // such as the same element in both Vectors, are still shared in the copies, as
                    // they would be after one remote marshal.
                    Object[] _params_ret = Util.copyObjects(new Object[] { saveRequests, saveOptions, removeRequests, removeOptions, methodOptions }, _orb());
                    Vector saveRequests_copy = (Vector)_params_ret[0];
                    InternalSaveOptions saveOptions_copy = (InternalSaveOptions)_params_ret[1];
                    Vector removeRequests_copy = (Vector)_params_ret[2];
                    InternalRemoveOptions removeOptions_copy = (InternalRemoveOptions)_params_ret[3];
                    InternalMethodOptions methodOptions_copy = (InternalMethodOptions)_params_ret[4];
                    // The servant receives only the copies, and its result is copied before it is
                    // returned.
                    InternalSaveAndDeleteResult _arg_ret = (InternalSaveAndDeleteResult)Util.copyObject(((IRepositoryBusiness)_so.servant).saveAndDelete2(saveRequests_copy,saveOptions_copy,removeRequests_copy,removeOptions_copy,methodOptions_copy), _orb());
                    return _arg_ret;
                } catch(Throwable _ex) {
                    // The exception is copied before the instanceof checks. The order of the
                    // checks decides which declared type is thrown when more than one could match.
                    Throwable _exCopy = (Throwable)Util.copyObject(_ex, _orb());
                    if(_exCopy instanceof com.melreza.xmeta.exception.ServiceException)
                        throw (com.melreza.xmeta.exception.ServiceException)_exCopy;
                    if(_exCopy instanceof com.melreza.xmeta.exception.data.DataAccessException)
                        throw (com.melreza.xmeta.exception.data.DataAccessException)_exCopy;
                    if(_exCopy instanceof com.melreza.xmeta.exception.usage.InvalidUsageException)
                        throw (com.melreza.xmeta.exception.usage.InvalidUsageException)_exCopy;
                    throw Util.wrapException(_exCopy);
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        } catch(Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

}
