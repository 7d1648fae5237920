package com.melreza.xmeta.shared.repository;
import java.rmi.UnexpectedException;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;
import org.omg.CORBA_2_3.portable.OutputStream;

public class _IAbstractRepositoryRemoteStatelessService_Stub extends Stub implements com.melreza.xmeta.shared.repository.IAbstractRepositoryRemoteStatelessService {

    /**
     * Lazily filled Class caches for value types and exceptions. Each is set from class$ on first
     * use, and concurrent first uses just resolve the same class again.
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

    // Method saveAndDelete2
    @SuppressWarnings("all")
    public com.melreza.xmeta.crud.InternalSaveAndDeleteResult saveAndDelete2(java.util.Vector saveVector, com.melreza.xmeta.crud.InternalSaveOptions saveOptions, java.util.Vector deleteVector, com.melreza.xmeta.crud.InternalRemoveOptions removeOptions, com.melreza.xmeta.shared.repository.InternalMethodOptions options) throws com.melreza.xmeta.exception.ServiceException,java.rmi.RemoteException,com.melreza.xmeta.exception.data.DataAccessException,com.melreza.xmeta.exception.usage.InvalidUsageException {
        try {
            // The loop ends only by return or throw. It repeats after a RemarshalException or when
            // a local servant is unavailable.
            while (true) {
                if (!Util.isLocal(this)) {
                    InputStream          _in = null;
                    try {
                        // The true flag asks for a reply, so _invoke waits for the result or an
                        // exception.
                        OutputStream         _request  = (OutputStream)_request("saveAndDelete2", true);

                        // Arguments must be written in the same order and with the same declared
                        // types the server reads them. Both vectors use the Vector class object,
                        // so element types travel as value-type data.
                        _request.write_value(saveVector, ((class$java$util$Vector != null) ? class$java$util$Vector : (class$java$util$Vector = class$("java.util.Vector"))));
                        _request.write_value(saveOptions, ((class$com$melreza$xmeta$crud$InternalSaveOptions != null) ? class$com$melreza$xmeta$crud$InternalSaveOptions : (class$com$melreza$xmeta$crud$InternalSaveOptions = class$("com.melreza.xmeta.crud.InternalSaveOptions"))));
                        _request.write_value(deleteVector, ((class$java$util$Vector != null) ? class$java$util$Vector : (class$java$util$Vector = class$("java.util.Vector"))));
                        _request.write_value(removeOptions, ((class$com$melreza$xmeta$crud$InternalRemoveOptions != null) ? class$com$melreza$xmeta$crud$InternalRemoveOptions : (class$com$melreza$xmeta$crud$InternalRemoveOptions = class$("com.melreza.xmeta.crud.InternalRemoveOptions"))));
                        _request.write_value(options, ((class$com$melreza$xmeta$shared$repository$InternalMethodOptions != null) ? class$com$melreza$xmeta$shared$repository$InternalMethodOptions : (class$com$melreza$xmeta$shared$repository$InternalMethodOptions = class$("com.melreza.xmeta.shared.repository.InternalMethodOptions"))));

                        _in = (InputStream)_invoke(_request);

                        // The reply holds only the return value. Its declared type must match what
                        // the server writes, or read_value fails with a system exception that is
                        // mapped to RemoteException.
                        return (com.melreza.xmeta.crud.InternalSaveAndDeleteResult)_in.read_value(((class$com$melreza$xmeta$crud$InternalSaveAndDeleteResult != null) ? class$com$melreza$xmeta$crud$InternalSaveAndDeleteResult : (class$com$melreza$xmeta$crud$InternalSaveAndDeleteResult = class$("com.melreza.xmeta.crud.InternalSaveAndDeleteResult"))));
                    } catch (ApplicationException _ex) {
                        try {
                            _in = (InputStream)_ex.getInputStream();
                            String _id = _in.read_string();
                            // Repository IDs are matched exactly, version suffix included. A
                            // server exception with any other ID ends up as UnexpectedException
                            // carrying that ID, and its body is not read.
                            if (_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
                                throw (com.melreza.xmeta.exception.ServiceException)_in.read_value(((class$com$melreza$xmeta$exception$ServiceException != null) ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException"))));
                            if (_id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0"))
                                throw (com.melreza.xmeta.exception.data.DataAccessException)_in.read_value(((class$com$melreza$xmeta$exception$data$DataAccessException != null) ? class$com$melreza$xmeta$exception$data$DataAccessException : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException"))));
                            if (_id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0"))
                                throw (com.melreza.xmeta.exception.usage.InvalidUsageException)_in.read_value(((class$com$melreza$xmeta$exception$usage$InvalidUsageException != null) ? class$com$melreza$xmeta$exception$usage$InvalidUsageException : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException"))));
                            // UnexpectedException is a RemoteException, so undeclared application
                            // exceptions still fit the method's throws clause.
                            throw new UnexpectedException(_id);
                        } catch (SystemException _sx) {
                            // A system exception raised while unmarshalling the user exception is
                            // turned into a RemoteException, the same as one raised during the
                            // call.
                            throw Util.mapSystemException(_sx);
                        }
                    } catch (RemarshalException _rx) {
                        // the ORB asks for the request to be sent again
                    } catch (SystemException _ex) {
                        throw Util.mapSystemException(_ex);
                    } finally {
                        // The reply stream is released on every exit, including retries after
                        // RemarshalException. _in stays null when no reply was received.
                        _releaseReply(_in);
                    }
                } else {
                    // Local dispatch is checked against IRepositoryBusiness, and the servant is
                    // cast to that type below, not to this stub's own interface.
                    ServantObject _so = _servant_preinvoke("saveAndDelete2", ((class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null) ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness"))));
                    // A null ServantObject means the servant cannot be used locally right now. The
                    // loop retries, and Util.isLocal may then pick the remote path.
                    if (_so == null)
                        continue;
                    try {
                        // Arguments are copied through the ORB before the local call, so the
                        // servant can never mutate the caller's vectors or option objects.
                        // Pass-by-value semantics stay the same as in the remote path.
                        Object[] _args = Util.copyObjects(new Object[] {saveVector, saveOptions, deleteVector, removeOptions, options}, _orb());
                        saveVector = ((java.util.Vector)_args[0]);
                        saveOptions = ((com.melreza.xmeta.crud.InternalSaveOptions)_args[1]);
                        deleteVector = ((java.util.Vector)_args[2]);
                        removeOptions = ((com.melreza.xmeta.crud.InternalRemoveOptions)_args[3]);
                        options = ((com.melreza.xmeta.shared.repository.InternalMethodOptions)_args[4]);
                        // The result is copied too, so the caller gets no reference into servant
                        // state. The copy also runs before postinvoke releases the servant.
                        return (com.melreza.xmeta.crud.InternalSaveAndDeleteResult)Util.copyObject(((IRepositoryBusiness)_so.servant).saveAndDelete2(saveVector, saveOptions, deleteVector, removeOptions, options), _orb());
                    } catch (Throwable _ex) {
                        // The exception is copied for the same reason as arguments and results.
                        // The instanceof checks run on the copy, and anything not declared is
                        // wrapped by Util.wrapException rather than thrown raw.
                        Throwable _t = (Throwable)Util.copyObject(_ex, _orb());
                        if (_t instanceof com.melreza.xmeta.exception.ServiceException) throw (com.melreza.xmeta.exception.ServiceException)_t;
                        if (_t instanceof com.melreza.xmeta.exception.data.DataAccessException) throw (com.melreza.xmeta.exception.data.DataAccessException)_t;
                        if (_t instanceof com.melreza.xmeta.exception.usage.InvalidUsageException) throw (com.melreza.xmeta.exception.usage.InvalidUsageException)_t;
                        throw Util.wrapException(_t);
                    } finally {
                        // Every successful preinvoke must be paired with postinvoke, even when the
                        // servant throws. Otherwise the local dispatch state leaks.
                        _servant_postinvoke(_so);
                    }
                }
            }
        } catch (Throwable _thrown) {
            // Rethrows whatever escaped the retry loop, checked or not, without wrapping it, so
            // callers see the same ServiceException, DataAccessException, InvalidUsageException or
            // RemoteException that the inner blocks threw.
            throw rethrow$(_thrown);
        }
    }

    // Method synchronizeCache
    @SuppressWarnings("all")
    public java.util.Vector synchronizeCache(com.melreza.xmeta.crud.InternalSynchronizeRequest synchRequest) throws com.melreza.xmeta.exception.ServiceException,java.rmi.RemoteException,com.melreza.xmeta.exception.data.DataAccessException,com.melreza.xmeta.exception.usage.InvalidUsageException {
        try {
            while (true) {
                if (!Util.isLocal(this)) {
                    InputStream          _in = null;
                    try {
                        OutputStream         _request  = (OutputStream)_request("synchronizeCache", true);

                        _request.write_value(synchRequest, ((class$com$melreza$xmeta$crud$InternalSynchronizeRequest != null) ? class$com$melreza$xmeta$crud$InternalSynchronizeRequest : (class$com$melreza$xmeta$crud$InternalSynchronizeRequest = class$("com.melreza.xmeta.crud.InternalSynchronizeRequest"))));

                        _in = (InputStream)_invoke(_request);

                        // The returned Vector is read as one value. Its element types are whatever
                        // the server put in it.
                        return (java.util.Vector)_in.read_value(((class$java$util$Vector != null) ? class$java$util$Vector : (class$java$util$Vector = class$("java.util.Vector"))));
                    } catch (ApplicationException _ex) {
                        try {
                            _in = (InputStream)_ex.getInputStream();
                            String _id = _in.read_string();
                            // The same exact-ID matching as saveAndDelete2 applies here. Any other
                            // ID becomes UnexpectedException.
                            if (_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
                                throw (com.melreza.xmeta.exception.ServiceException)_in.read_value(((class$com$melreza$xmeta$exception$ServiceException != null) ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException"))));
                            if (_id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0"))
                                throw (com.melreza.xmeta.exception.data.DataAccessException)_in.read_value(((class$com$melreza$xmeta$exception$data$DataAccessException != null) ? class$com$melreza$xmeta$exception$data$DataAccessException : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException"))));
                            if (_id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0"))
                                throw (com.melreza.xmeta.exception.usage.InvalidUsageException)_in.read_value(((class$com$melreza$xmeta$exception$usage$InvalidUsageException != null) ? class$com$melreza$xmeta$exception$usage$InvalidUsageException : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException"))));
                            throw new UnexpectedException(_id);
                        } catch (SystemException _sx) {
                            throw Util.mapSystemException(_sx);
                        }
                    } catch (RemarshalException _rx) {
                        // the ORB asks for the request to be sent again
                    } catch (SystemException _ex) {
                        throw Util.mapSystemException(_ex);
                    } finally {
                        _releaseReply(_in);
                    }
                } else {
                    ServantObject _so = _servant_preinvoke("synchronizeCache", ((class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null) ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness"))));
                    // A null servant means local dispatch is not available. The loop retries and
                    // checks locality again.
                    if (_so == null)
                        continue;
                    try {
                        // The single request is copied so the servant works on its own instance,
                        // matching the remote path where the server gets a deserialized copy.
                        synchRequest = ((com.melreza.xmeta.crud.InternalSynchronizeRequest)Util.copyObject(synchRequest, _orb()));
                        // The returned Vector is copied before postinvoke, so its contents are not
                        // shared with the servant.
                        return (java.util.Vector)Util.copyObject(((IRepositoryBusiness)_so.servant).synchronizeCache(synchRequest), _orb());
                    } catch (Throwable _ex) {
                        Throwable _t = (Throwable)Util.copyObject(_ex, _orb());
                        if (_t instanceof com.melreza.xmeta.exception.ServiceException) throw (com.melreza.xmeta.exception.ServiceException)_t;
                        if (_t instanceof com.melreza.xmeta.exception.data.DataAccessException) throw (com.melreza.xmeta.exception.data.DataAccessException)_t;
                        if (_t instanceof com.melreza.xmeta.exception.usage.InvalidUsageException) throw (com.melreza.xmeta.exception.usage.InvalidUsageException)_t;
                        throw Util.wrapException(_t);
                    } finally {
                        _servant_postinvoke(_so);
                    }
                }
            }
        } catch (Throwable _thrown) {
            // The same rethrow as above, so declared exceptions reach the caller unchanged.
            throw rethrow$(_thrown);
        }
    }

}
