package com.melreza.xmeta.shared.repository.core;

import com.melreza.xmeta.crud.InternalRemoveOptions;
import com.melreza.xmeta.crud.InternalSaveAndDeleteResult;
import com.melreza.xmeta.crud.InternalSaveOptions;
import com.melreza.xmeta.emf.util.EObjectMemento;
import com.melreza.xmeta.exception.ServiceException;
import com.melreza.xmeta.exception.data.DataAccessException;
import com.melreza.xmeta.exception.usage.InvalidUsageException;
import com.melreza.xmeta.shared.repository.IRepositoryBusiness;
import com.melreza.xmeta.shared.repository.InternalMethodOptions;
import java.rmi.RemoteException;
import java.util.Vector;

import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;

/**
 * RMI-IIOP client stub: each call runs in-process through the servant when the target is local,
 * otherwise it is marshalled over IIOP; both paths surface only the three declared checked
 * exceptions or a RemoteException.
 */
public class _IRemoteSandboxBusiness_Stub extends Stub implements IRemoteSandboxBusiness {

    /**
     * Lazily filled Class caches, resolved by the class$ helper on first use; a null field just
     * means it has not been looked up yet.
     */
    static java.lang.Class class$com$melreza$xmeta$exception$ServiceException;
    static java.lang.Class class$com$melreza$xmeta$exception$data$DataAccessException;
    static java.lang.Class class$com$melreza$xmeta$exception$usage$InvalidUsageException;
    static java.lang.Class class$com$melreza$xmeta$shared$repository$IRepositoryBusiness;
    static java.lang.Class class$com$melreza$xmeta$shared$repository$InternalMethodOptions;

    static java.lang.Class class$java$util$Vector;
    static java.lang.Class class$com$melreza$xmeta$crud$InternalSaveOptions;
    static java.lang.Class class$com$melreza$xmeta$crud$InternalRemoveOptions;
    static java.lang.Class class$com$melreza$xmeta$crud$InternalSaveAndDeleteResult;
    static java.lang.Class class$com$melreza$xmeta$emf$util$EObjectMemento;

    /* (non-Javadoc)
     * @see com.melreza.xmeta.shared.repository.IRepositoryBusiness#resolveProxy2(com.melreza.xmeta.emf.util.EObjectMemento, com.melreza.xmeta.shared.repository.InternalMethodOptions)
     */
    public EObjectMemento resolveProxy2(EObjectMemento eObjectMemento, InternalMethodOptions internalMethodOptions)
        throws ServiceException, RemoteException, DataAccessException, InvalidUsageException {
        try {
            while (true) {
                if (Util.isLocal(this)) {
                    // The operation name is the overloaded, mangled IDL form and must match the
                    // skeleton exactly, or the remote side will not find the method.
                    ServantObject _so = _servant_preinvoke("resolveProxy2__com_melreza_xmeta_emf_util_EObjectMemento__com_melreza_xmeta_shared_repository_InternalMethodOptions", 
                            class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : 
                                (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = _IRemoteSandboxBusiness_Stub.class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
                    // A null servant means local dispatch is not possible right now, so the loop
                    // starts over and re-checks whether the target is still local.
                    if (_so == null)
                       continue;
                    try {
                        // Arguments are copied through the ORB so the servant cannot alias the
                        // caller's objects, keeping by-value semantics the same as in the remote
                        // path.
                        Object encodedArgArray[] = Util.copyObjects(new Object[]{eObjectMemento,internalMethodOptions}, _orb());
                        EObjectMemento decodedArg0 = (EObjectMemento) encodedArgArray[0];
                        InternalMethodOptions decodedArg1 = (InternalMethodOptions) encodedArgArray[1];
                        // The result is copied too, so the caller never shares state with the
                        // servant.
                        return (EObjectMemento) Util.copyObject( ((IRepositoryBusiness)_so.servant).resolveProxy2(decodedArg0,decodedArg1), _orb());
                    } catch (Throwable t) {
                        // The thrown object is copied before the type tests, so the caller gets a
                        // detached exception; anything not declared is wrapped as a
                        // RemoteException.
                        Throwable copy = (Throwable) Util.copyObject(t,_orb());
                        if (copy instanceof ServiceException) throw (ServiceException)copy;
                        else if (copy instanceof DataAccessException) throw (DataAccessException)copy;
                        else if (copy instanceof InvalidUsageException) throw (InvalidUsageException)copy;
                        else throw Util.wrapException(copy);
                    } finally {
                        // Must run on every exit, including return and throw, to pair with
                        // _servant_preinvoke.
                        _servant_postinvoke(_so);
                    }
                } else {
                    // Kept outside the try so the finally block can release whichever reply stream
                    // was obtained, including the one from an ApplicationException.
                    org.omg.CORBA_2_3.portable.InputStream _is = null;
                    try {
                           // true requests a reply; parameters must be written in declaration
                           // order, since the server reads them back in that order.
                           org.omg.CORBA_2_3.portable.OutputStream _os = (org.omg.CORBA_2_3.portable.OutputStream) _request("resolveProxy2__com_melreza_xmeta_emf_util_EObjectMemento__com_melreza_xmeta_shared_repository_InternalMethodOptions", true);
                           _os.write_value(eObjectMemento, class$com$melreza$xmeta$emf$util$EObjectMemento != null ? class$com$melreza$xmeta$emf$util$EObjectMemento :
                               (class$com$melreza$xmeta$emf$util$EObjectMemento = _IRemoteSandboxBusiness_Stub.class$("com.melreza.xmeta.emf.util.EObjectMemento")));
                           _os.write_value(internalMethodOptions, class$com$melreza$xmeta$shared$repository$InternalMethodOptions != null ? class$com$melreza$xmeta$shared$repository$InternalMethodOptions :
                               (class$com$melreza$xmeta$shared$repository$InternalMethodOptions = _IRemoteSandboxBusiness_Stub.class$("com.melreza.xmeta.shared.repository.InternalMethodOptions")));
                           // _invoke throws ApplicationException for user exceptions and
                           // RemarshalException when the request must be sent again.
                           _is = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_os);
                           return (EObjectMemento) _is.read_value(class$com$melreza$xmeta$emf$util$EObjectMemento != null ? class$com$melreza$xmeta$emf$util$EObjectMemento :
                                  (class$com$melreza$xmeta$emf$util$EObjectMemento = _IRemoteSandboxBusiness_Stub.class$("com.melreza.xmeta.emf.util.EObjectMemento")));       
                    } catch (ApplicationException _ex) {
                        try {
                               // The exception stream starts with the repository id string, which
                               // decides which value type to read next.
                               _is = (org.omg.CORBA_2_3.portable.InputStream)_ex.getInputStream();
                            String _id = _is.read_string();
                            // These ids are compared as exact strings; an id that matches none of
                            // them becomes java.rmi.UnexpectedException carrying the id.
                            if (_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) throw (ServiceException)_is.read_value( class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException :
                                (class$com$melreza$xmeta$exception$ServiceException = _IRemoteSandboxBusiness_Stub.class$("com.melreza.xmeta.exception.ServiceException")));
                            else if (_id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0")) throw (DataAccessException)_is.read_value( class$com$melreza$xmeta$exception$data$DataAccessException != null ? class$com$melreza$xmeta$exception$data$DataAccessException :
                                (class$com$melreza$xmeta$exception$data$DataAccessException = _IRemoteSandboxBusiness_Stub.class$("com.melreza.xmeta.exception.data.DataAccessException")));
                            else if (_id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0")) throw (InvalidUsageException)_is.read_value( class$com$melreza$xmeta$exception$usage$InvalidUsageException != null ? class$com$melreza$xmeta$exception$usage$InvalidUsageException :
                                (class$com$melreza$xmeta$exception$usage$InvalidUsageException = _IRemoteSandboxBusiness_Stub.class$("com.melreza.xmeta.exception.usage.InvalidUsageException")));
                            else throw new java.rmi.UnexpectedException(_id);
                        } catch (SystemException _sysEx) {
                            // A failure while decoding the exception body is mapped to a
                            // RemoteException rather than escaping as a CORBA exception.
                            throw Util.mapSystemException(_sysEx);
                        }
                    } catch (RemarshalException _rm) {
                        // Remarshal retries the whole call from the top, including the local
                        // check, because the object may have moved.
                        continue;
                    } catch (SystemException _sysEx) {
                        throw Util.mapSystemException(_sysEx);
                    } finally {
                        // Runs on success and failure; _is may still be null here if no reply
                        // arrived.
                        _releaseReply(_is);
                    }
                }
            }
        } catch (Throwable undeclared$) {
            // Catch-all, so nothing leaves this method except its declared exceptions and
            // unchecked ones, as decided by rethrow$.
            throw rethrow$(undeclared$);
        }
    }

    /* (non-Javadoc)
     * @see com.melreza.xmeta.shared.repository.IRepositoryBusiness#saveAndDelete(Vector mementos, InternalSaveOptions internalSaveOptions, Vector tmpids, InternalRemoveOptions internalRemoveOptions)
     */
    public InternalSaveAndDeleteResult saveAndDelete(Vector mementos, InternalSaveOptions internalSaveOptions, Vector tmpids, InternalRemoveOptions internalRemoveOptions)
        throws ServiceException, RemoteException, DataAccessException, InvalidUsageException {
        try {
            while (true) {
                if (Util.isLocal(this)) {
                    // The operation name is unmangled here because saveAndDelete is not
                    // overloaded; it must match the skeleton exactly.
                    ServantObject _so = _servant_preinvoke("saveAndDelete", 
                            class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : 
                                (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = _IRemoteSandboxBusiness_Stub.class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
                    // No servant was available, so the loop retries and may switch to the remote
                    // path.
                    if (_so == null)
                       continue;
                    try {
                        // All four arguments are copied in one call so that shared references
                        // between them, such as the same object in both Vectors, stay shared in
                        // the copy.
                        Object encodedArgArray[] = Util.copyObjects(new Object[]{mementos, internalSaveOptions, tmpids, internalRemoveOptions}, _orb());
                        Vector decodedArg0 = (Vector) encodedArgArray[0];
                        InternalSaveOptions decodedArg1 = (InternalSaveOptions) encodedArgArray[1];
                        Vector decodedArg2 = (Vector) encodedArgArray[2];
                        InternalRemoveOptions decodedArg3 = (InternalRemoveOptions) encodedArgArray[3];
                        // Both the result and any thrown exception are copied so the caller does
                        // not share state with the servant.
                        return (InternalSaveAndDeleteResult) Util.copyObject( ((IRepositoryBusiness)_so.servant).saveAndDelete(decodedArg0,decodedArg1,decodedArg2,decodedArg3), _orb());
                    } catch (Throwable t) {
                        // An undeclared throwable is wrapped into a RemoteException by
                        // Util.wrapException.
                        Throwable copy = (Throwable) Util.copyObject(t,_orb());
                        if (copy instanceof ServiceException) throw (ServiceException)copy;
                        else if (copy instanceof DataAccessException) throw (DataAccessException)copy;
                        else if (copy instanceof InvalidUsageException) throw (InvalidUsageException)copy;
                        else throw Util.wrapException(copy);
                    } finally {
                        // Always paired with _servant_preinvoke, whatever the outcome.
                        _servant_postinvoke(_so);
                    }
                } else {
                    org.omg.CORBA_2_3.portable.InputStream _is = null;
                    try {
                           org.omg.CORBA_2_3.portable.OutputStream _os = (org.omg.CORBA_2_3.portable.OutputStream) _request("saveAndDelete", true);
                           // Both Vectors are written as values with the Vector type, so their
                           // elements must be serializable.
                           _os.write_value(mementos, class$java$util$Vector != null ? class$java$util$Vector :
                               (class$java$util$Vector = _IRemoteSandboxBusiness_Stub.class$("java.util.Vector")));
                           _os.write_value(internalSaveOptions, class$com$melreza$xmeta$crud$InternalSaveOptions != null ? class$com$melreza$xmeta$crud$InternalSaveOptions :
                               (class$com$melreza$xmeta$crud$InternalSaveOptions = _IRemoteSandboxBusiness_Stub.class$("com.melreza.xmeta.crud.InternalSaveOptions")));
                           _os.write_value(tmpids, class$java$util$Vector != null ? class$java$util$Vector :
                               (class$java$util$Vector = _IRemoteSandboxBusiness_Stub.class$("java.util.Vector")));
                           _os.write_value(internalRemoveOptions, class$com$melreza$xmeta$crud$InternalRemoveOptions != null ? class$com$melreza$xmeta$crud$InternalRemoveOptions :
                               (class$com$melreza$xmeta$crud$InternalRemoveOptions = _IRemoteSandboxBusiness_Stub.class$("com.melreza.xmeta.crud.InternalRemoveOptions")));
                           // The reply is read only after every argument has been written; a
                           // RemarshalException here leads to the continue below.
                           _is = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_os);
                           return (InternalSaveAndDeleteResult) _is.read_value(class$com$melreza$xmeta$crud$InternalSaveAndDeleteResult != null ? class$com$melreza$xmeta$crud$InternalSaveAndDeleteResult :
                                  (class$com$melreza$xmeta$crud$InternalSaveAndDeleteResult = _IRemoteSandboxBusiness_Stub.class$("com.melreza.xmeta.crud.InternalSaveAndDeleteResult")));       
                    } catch (ApplicationException _ex) {
                        try {
                               _is = (org.omg.CORBA_2_3.portable.InputStream)_ex.getInputStream();
                            // The exception repository id is read before the exception body.
                            String _id = _is.read_string();
                            if (_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) throw (ServiceException)_is.read_value( class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException :
                                (class$com$melreza$xmeta$exception$ServiceException = _IRemoteSandboxBusiness_Stub.class$("com.melreza.xmeta.exception.ServiceException")));
                            else if (_id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0")) throw (DataAccessException)_is.read_value( class$com$melreza$xmeta$exception$data$DataAccessException != null ? class$com$melreza$xmeta$exception$data$DataAccessException :
                                (class$com$melreza$xmeta$exception$data$DataAccessException = _IRemoteSandboxBusiness_Stub.class$("com.melreza.xmeta.exception.data.DataAccessException")));
                            else if (_id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0")) throw (InvalidUsageException)_is.read_value( class$com$melreza$xmeta$exception$usage$InvalidUsageException != null ? class$com$melreza$xmeta$exception$usage$InvalidUsageException :
                                (class$com$melreza$xmeta$exception$usage$InvalidUsageException = _IRemoteSandboxBusiness_Stub.class$("com.melreza.xmeta.exception.usage.InvalidUsageException")));
                            else throw new java.rmi.UnexpectedException(_id);
                        } catch (SystemException _sysEx) {
                            // CORBA failures while decoding the exception are converted into
                            // RemoteException.
                            throw Util.mapSystemException(_sysEx);
                        }
                    } catch (RemarshalException _rm) {
                        // The request is rebuilt and resent from scratch.
                        continue;
                    } catch (SystemException _sysEx) {
                        throw Util.mapSystemException(_sysEx);
                    } finally {
                        // Frees the reply stream on every path.
                        _releaseReply(_is);
                    }
                }
            }
        } catch (Throwable undeclared$) {
            // Converts any throwable that is not declared, as decided by rethrow$.
            throw rethrow$(undeclared$);
        }
    }

}
