package com.melreza.xmeta.shared.repository;
import com.melreza.xmeta.crud.InternalQueryHandle;
import com.melreza.xmeta.exception.ServiceException;
import com.melreza.xmeta.exception.data.DataAccessException;
import com.melreza.xmeta.exception.usage.InvalidUsageException;
import com.ibm.xmeta.sdk.common.ModelArtifact;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.util.Vector;
import javax.ejb.EJBObject;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;
import org.omg.CORBA_2_3.portable.OutputStream;

/**
 * RMI-IIOP client stub for IAbstractRepositoryRemoteStatefulService. Each method marshals over the
 * ORB when the target is remote, or calls the servant directly when it lives in the same ORB,
 * copying arguments and results so both paths keep pass-by-value semantics.
 */
public class _IAbstractRepositoryRemoteStatefulService_Stub extends Stub
        implements IAbstractRepositoryRemoteStatefulService {
    /**
     * Lazily filled Class caches, each set on first use by class$(name). A race only makes two
     * threads resolve the same class twice, which gives the same result.
     */
    static Class class$javax$ejb$EJBObject;
    static Class class$com$melreza$xmeta$exception$ServiceException;
    static Class class$com$melreza$xmeta$crud$InternalQueryHandle;
    static Class class$com$melreza$xmeta$exception$data$DataAccessException;
    static Class class$com$melreza$xmeta$exception$usage$InvalidUsageException;
    static Class class$com$melreza$xmeta$shared$repository$IRepositoryBusiness;
    static Class class$com$melreza$xmeta$shared$repository$InternalMethodOptions;
    static Class class$java$util$Vector;
    static Class class$java$lang$String;
    static Class class$com$ibm$xmeta$sdk$common$ModelArtifact;

    public com.ibm.xmeta.sdk.common.ModelArtifact getModelArtifact2(java.lang.String parentQualifiedName,
            java.lang.String key, com.melreza.xmeta.shared.repository.InternalMethodOptions methodOptions)
            throws com.melreza.xmeta.exception.ServiceException, java.rmi.RemoteException,
            com.melreza.xmeta.exception.usage.InvalidUsageException,
            com.melreza.xmeta.exception.data.DataAccessException {

        // Util.isLocal decides the path per call, so one stub instance may go remote on one call
        // and local on the next.
        if (!Util.isLocal(this)) {
            InputStream _input = null;
            try {
                OutputStream _output = (OutputStream) this._request("getModelArtifact2", true);
                // Arguments are written in declaration order and the server reads them in that
                // order, so reordering these writes breaks the call. Both strings are marshalled
                // as value types, so null is allowed.
                _output.write_value(parentQualifiedName,
                        class$java$lang$String != null ? class$java$lang$String
                                : (class$java$lang$String = class$("java.lang.String")));
                _output.write_value(key,
                        class$java$lang$String != null ? class$java$lang$String
                                : (class$java$lang$String = class$("java.lang.String")));
                _output.write_value(methodOptions,
                        class$com$melreza$xmeta$shared$repository$InternalMethodOptions != null
                                ? class$com$melreza$xmeta$shared$repository$InternalMethodOptions
                                : (class$com$melreza$xmeta$shared$repository$InternalMethodOptions = class$("com.melreza.xmeta.shared.repository.InternalMethodOptions")));
                // The reply stream is held in _input so the finally block can release it, even
                // when reading the result throws.
                _input = (InputStream) this._invoke(_output);
                return (ModelArtifact) _input.read_value(class$com$ibm$xmeta$sdk$common$ModelArtifact != null
                        ? class$com$ibm$xmeta$sdk$common$ModelArtifact
                        : (class$com$ibm$xmeta$sdk$common$ModelArtifact = class$("com.ibm.xmeta.sdk.common.ModelArtifact")));
            } catch (ApplicationException _ex) {
                try {
                    // On an ApplicationException the stream starts with the repository id string,
                    // and the exception value follows. The id picks the declared Java exception to
                    // unmarshal.
                    _input = (InputStream) _ex.getInputStream();
                    String _id = _input.read_string();
                    if (_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
                        throw (ServiceException) _input.read_value(
                                class$com$melreza$xmeta$exception$ServiceException != null
                                        ? class$com$melreza$xmeta$exception$ServiceException
                                        : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
                    } else if (_id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0")) {
                        throw (InvalidUsageException) _input.read_value(
                                class$com$melreza$xmeta$exception$usage$InvalidUsageException != null
                                        ? class$com$melreza$xmeta$exception$usage$InvalidUsageException
                                        : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")));
                    } else if (_id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0")) {
                        throw (DataAccessException) _input.read_value(
                                class$com$melreza$xmeta$exception$data$DataAccessException != null
                                        ? class$com$melreza$xmeta$exception$data$DataAccessException
                                        : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")));
                    } else {
                        // Any repository id not declared by this method surfaces as
                        // UnexpectedException carrying that id, never as a checked exception.
                        throw new UnexpectedException(_id);
                    }
                } catch (SystemException _sysEx) {
                    // A CORBA failure while decoding the exception is turned into a
                    // RemoteException subtype, just like failures of the call itself.
                    throw Util.mapSystemException(_sysEx);
                }
            } catch (RemarshalException _ex) {
                // RemarshalException means the ORB wants the request sent again, for example after
                // a location forward. The method retries by calling itself with the original
                // arguments, and there is no retry limit.
                return getModelArtifact2(parentQualifiedName, key, methodOptions);
            } catch (SystemException _ex) {
                throw Util.mapSystemException(_ex);
            } finally {
                // Releasing the reply returns the stream to the ORB. _input may still be null here
                // if the request never got a reply.
                this._releaseReply(_input);
            }
        } else {
            // The local path asks the ORB for the servant through IRepositoryBusiness, the type
            // whose method is invoked below.
            ServantObject _so = this._servant_preinvoke("getModelArtifact2",
                    class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null
                            ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness
                            : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
            // A null servant means local dispatch is not possible right now. Calling the method
            // again re-checks isLocal, which can then take the remote path.
            if (_so == null) {
                return getModelArtifact2(parentQualifiedName, key, methodOptions);
            }
            try {
                // All three arguments are copied in a single copyObjects call, so if they share
                // objects that sharing survives in the copies. The servant never sees the caller's
                // instances.
                Object _arguments[] = Util.copyObjects(new Object[] { parentQualifiedName, key, methodOptions },
                        this._orb());
                parentQualifiedName = (String) _arguments[0];
                key = (String) _arguments[1];
                methodOptions = (InternalMethodOptions) _arguments[2];
                com.ibm.xmeta.sdk.common.ModelArtifact _result = ((IRepositoryBusiness) _so.servant)
                        .getModelArtifact2(parentQualifiedName, key, methodOptions);
                // The result is copied as well, so the caller cannot change state held by the
                // servant.
                return (ModelArtifact) Util.copyObject(_result, this._orb());
            } catch (Throwable _ex) {
                // The exception is copied before it is classified, so the caller gets an
                // independent instance. Only the declared checked types are rethrown as they are.
                Throwable _exCopy = (Throwable) Util.copyObject(_ex, this._orb());
                if (_exCopy instanceof ServiceException)
                    throw (ServiceException) _exCopy;
                if (_exCopy instanceof InvalidUsageException)
                    throw (InvalidUsageException) _exCopy;
                if (_exCopy instanceof DataAccessException)
                    throw (DataAccessException) _exCopy;
                // Everything else, including runtime exceptions and errors, goes through
                // wrapException, which returns a RemoteException or rethrows unchecked types.
                throw Util.wrapException(_exCopy);
            } finally {
                // postinvoke must run on every exit path once preinvoke has returned a servant.
                this._servant_postinvoke(_so);
            }
        }
    }

    /**
     * EJBObject.getPrimaryKey, sent remotely as the IDL attribute getter "_get_primaryKey".
     */
    public Object getPrimaryKey() throws RemoteException {
        if (!Util.isLocal(this)) {
            org.omg.CORBA.portable.InputStream _input = null;
            try {
                _input = this._invoke(this._request("_get_primaryKey", true));
                // The key is read as a CORBA any, so its concrete type travels with the value.
                return Util.readAny(_input);
            } catch (ApplicationException _ex) {
                try {
                    _input = _ex.getInputStream();
                    String _id = _input.read_string();
                    // getPrimaryKey declares no application exceptions, so every user exception id
                    // becomes UnexpectedException.
                    throw new UnexpectedException(_id);
                } catch (SystemException _sysEx) {
                    throw Util.mapSystemException(_sysEx);
                }
            } catch (RemarshalException _ex) {
                return getPrimaryKey();
            } catch (SystemException _ex) {
                throw Util.mapSystemException(_ex);
            } finally {
                this._releaseReply(_input);
            }
        } else {
            // For this inherited EJB method the local servant is looked up through EJBObject, not
            // IRepositoryBusiness.
            ServantObject _so = this._servant_preinvoke("_get_primaryKey",
                    class$javax$ejb$EJBObject != null ? class$javax$ejb$EJBObject
                            : (class$javax$ejb$EJBObject = class$("javax.ejb.EJBObject")));
            if (_so == null) {
                return getPrimaryKey();
            }
            try {
                // No argument copy is needed since there are no arguments. Only the returned key
                // is copied.
                java.lang.Object _result = ((EJBObject) _so.servant).getPrimaryKey();
                return Util.copyObject(_result, this._orb());
            } catch (Throwable _ex) {
                Throwable _exCopy = (Throwable) Util.copyObject(_ex, this._orb());
                throw Util.wrapException(_exCopy);
            } finally {
                this._servant_postinvoke(_so);
            }
        }
    }

    /**
     * Follows the same remote and local protocol as getModelArtifact2, but declares only
     * ServiceException and InvalidUsageException. A DataAccessException id from the server
     * therefore becomes UnexpectedException here.
     */
    public java.util.Vector getQueryInputParameters(com.melreza.xmeta.crud.InternalQueryHandle queryHandle)
            throws com.melreza.xmeta.exception.ServiceException, java.rmi.RemoteException,
            com.melreza.xmeta.exception.usage.InvalidUsageException {

        if (!Util.isLocal(this)) {
            InputStream _input = null;
            try {
                OutputStream _output = (OutputStream) this._request("getQueryInputParameters", true);
                // The handle is sent as a value type, so the server gets a copy and never a
                // reference back to the client's handle.
                _output.write_value(queryHandle,
                        class$com$melreza$xmeta$crud$InternalQueryHandle != null
                                ? class$com$melreza$xmeta$crud$InternalQueryHandle
                                : (class$com$melreza$xmeta$crud$InternalQueryHandle = class$("com.melreza.xmeta.crud.InternalQueryHandle")));
                _input = (InputStream) this._invoke(_output);
                return (Vector) _input.read_value(class$java$util$Vector != null ? class$java$util$Vector
                        : (class$java$util$Vector = class$("java.util.Vector")));
            } catch (ApplicationException _ex) {
                try {
                    _input = (InputStream) _ex.getInputStream();
                    String _id = _input.read_string();
                    if (_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
                        throw (ServiceException) _input.read_value(
                                class$com$melreza$xmeta$exception$ServiceException != null
                                        ? class$com$melreza$xmeta$exception$ServiceException
                                        : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
                    } else if (_id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0")) {
                        throw (InvalidUsageException) _input.read_value(
                                class$com$melreza$xmeta$exception$usage$InvalidUsageException != null
                                        ? class$com$melreza$xmeta$exception$usage$InvalidUsageException
                                        : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")));
                    } else {
                        throw new UnexpectedException(_id);
                    }
                } catch (SystemException _sysEx) {
                    throw Util.mapSystemException(_sysEx);
                }
            } catch (RemarshalException _ex) {
                return getQueryInputParameters(queryHandle);
            } catch (SystemException _ex) {
                throw Util.mapSystemException(_ex);
            } finally {
                this._releaseReply(_input);
            }
        } else {
            ServantObject _so = this._servant_preinvoke("getQueryInputParameters",
                    class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null
                            ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness
                            : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
            if (_so == null) {
                return getQueryInputParameters(queryHandle);
            }
            try {
                // With a single argument, copyObject is used instead of copyObjects. The servant
                // gets the copy while the caller's handle stays untouched.
                InternalQueryHandle queryHandle_copy = (InternalQueryHandle) Util.copyObject(queryHandle, this._orb());
                java.util.Vector _result = ((IRepositoryBusiness) _so.servant).getQueryInputParameters(queryHandle_copy);
                return (Vector) Util.copyObject(_result, this._orb());
            } catch (Throwable _ex) {
                Throwable _exCopy = (Throwable) Util.copyObject(_ex, this._orb());
                if (_exCopy instanceof ServiceException)
                    throw (ServiceException) _exCopy;
                if (_exCopy instanceof InvalidUsageException)
                    throw (InvalidUsageException) _exCopy;
                throw Util.wrapException(_exCopy);
            } finally {
                this._servant_postinvoke(_so);
            }
        }
    }
}
