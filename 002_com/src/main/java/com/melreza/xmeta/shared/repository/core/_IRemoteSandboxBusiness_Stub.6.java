package com.melreza.xmeta.shared.repository.core;

import com.melreza.xmeta.exception.ServiceException;
import com.melreza.xmeta.exception.data.DataAccessException;
import com.melreza.xmeta.exception.usage.InvalidUsageException;
import com.melreza.xmeta.shared.repository.IRepositoryBusiness;
import com.melreza.xmeta.shared.repository.InternalMethodOptions;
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

// Stub for the remote sandbox business interface. Each call either runs locally on the servant
// or marshals the request over the wire.
public class _IRemoteSandboxBusiness_Stub extends Stub implements IRemoteSandboxBusiness {
    // Class objects resolved lazily through class$
    static Class class$com$melreza$xmeta$exception$ServiceException;
    /**
     * These cached Class fields start null and are filled on first use by the conditional
     * expressions below, so each class name is looked up once per field rather than on every call.
     */
    static Class class$com$melreza$xmeta$exception$data$DataAccessException;
    static Class class$com$melreza$xmeta$exception$usage$InvalidUsageException;
    static Class class$com$melreza$xmeta$shared$repository$IRepositoryBusiness;
    static Class class$com$melreza$xmeta$shared$repository$InternalMethodOptions;
    static Class class$java$lang$String;
    static Class class$java$util$Collection;

    /**
     * Sends an InternalMethodOptions to the repository business object and expects no return
     * value. Declared failures are ServiceException and InvalidUsageException; anything else
     * reaches the caller as a RemoteException.
     */
    public void flushCache2(InternalMethodOptions options)
        throws ServiceException, RemoteException, InvalidUsageException {
        try {
            while (true) {
                // A non-local target is reached by marshalling. A local target falls through to
                // the servant path below, so both paths must keep the same argument and exception
                // contract.
                if (!Util.isLocal(this)) {
                    InputStream inputstream = null;
                    try {
                        try {
                            // The operation name must match the name the skeleton dispatches on.
                            // The true flag asks for a reply, and the reply is needed so that
                            // server-side exceptions get back to the caller.
                            OutputStream outputstream = (OutputStream)_request("flushCache2", true);
                            outputstream.write_value(options, class$com$melreza$xmeta$shared$repository$InternalMethodOptions == null ? (class$com$melreza$xmeta$shared$repository$InternalMethodOptions = class$("com.melreza.xmeta.shared.repository.InternalMethodOptions")) : class$com$melreza$xmeta$shared$repository$InternalMethodOptions);
                            // No value is read back for a void operation. inputstream therefore
                            // stays null here, and the finally block releases a null reply.
                            _invoke(outputstream);
                            return;
                        }
                        catch (ApplicationException applicationexception) {
                            inputstream = (InputStream)applicationexception.getInputStream();
                            String exceptionId = inputstream.read_string();
                            // The repository ID string picks the exception type to unmarshal. An
                            // ID not listed here becomes an UnexpectedException carrying that ID,
                            // so a new exception type on the server side also needs a branch here.
                            if (exceptionId.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
                                throw (ServiceException)inputstream.read_value(class$com$melreza$xmeta$exception$ServiceException == null ? (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")) : class$com$melreza$xmeta$exception$ServiceException);
                            if (exceptionId.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0"))
                                throw (InvalidUsageException)inputstream.read_value(class$com$melreza$xmeta$exception$usage$InvalidUsageException == null ? (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")) : class$com$melreza$xmeta$exception$usage$InvalidUsageException);
                            throw new UnexpectedException(exceptionId);
                        }
                        catch (RemarshalException remarshalexception) {
                            // retry the request
                            continue;
                        }
                    }
                    catch (SystemException systemexception) {
                        // CORBA system exceptions are turned into RemoteException subclasses, so
                        // callers of this stub only see RMI exception types.
                        throw Util.mapSystemException(systemexception);
                    }
                    finally {
                        // This runs on every exit from the remote attempt, including a retry after
                        // RemarshalException, so each attempt gives its reply stream back.
                        _releaseReply(inputstream);
                    }
                }
                ServantObject servantobject = _servant_preinvoke("flushCache2", class$com$melreza$xmeta$shared$repository$IRepositoryBusiness == null ? (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")) : class$com$melreza$xmeta$shared$repository$IRepositoryBusiness);
                // A null servant means the local call cannot be made now. The loop then starts
                // again and checks isLocal once more, which may send the call down the remote
                // path.
                if (servantobject == null)
                    continue;
                try {
                    // The argument is copied before the servant sees it, which keeps local calls
                    // with the same by-value behaviour as remote calls. Changes the servant makes
                    // to its copy never reach the caller's object.
                    InternalMethodOptions optionsCopy = (InternalMethodOptions)Util.copyObject(options, _orb());
                    ((IRepositoryBusiness)servantobject.servant).flushCache2(optionsCopy);
                    return;
                }
                catch (Throwable throwable) {
                    // The exception is copied too, so the caller cannot share state with an object
                    // the servant still holds. The checks below then rethrow only the declared
                    // types as they are.
                    Throwable throwableCopy = (Throwable)Util.copyObject(throwable, _orb());
                    if (throwableCopy instanceof ServiceException)
                        throw (ServiceException)throwableCopy;
                    if (throwableCopy instanceof InvalidUsageException)
                        throw (InvalidUsageException)throwableCopy;
                    // Undeclared throwables, including runtime exceptions, are wrapped by
                    // Util.wrapException rather than thrown directly.
                    throw Util.wrapException(throwableCopy);
                }
                finally {
                    // Each successful preinvoke gets a matching postinvoke, whether the call
                    // returns or throws.
                    _servant_postinvoke(servantobject);
                }
            }
        }
        catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /**
     * Returns a Collection for the given name. DataAccessException is declared here in addition to
     * the exceptions declared by flushCache2.
     */
    public Collection getAllLockInfo(String name)
        throws ServiceException, RemoteException, DataAccessException, InvalidUsageException {
        try {
            while (true) {
                if (!Util.isLocal(this)) {
                    InputStream inputstream = null;
                    try {
                        try {
                            OutputStream outputstream = (OutputStream)_request("getAllLockInfo", true);
                            // A null name is written as a null value by write_value, so this path
                            // does not reject it.
                            outputstream.write_value(name, class$java$lang$String == null ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String);
                            inputstream = (InputStream)_invoke(outputstream);
                            // The reply is read as a value of type Collection, so the caller gets
                            // a fresh collection that is not tied to the server's instance.
                            Collection collection = (Collection)inputstream.read_value(class$java$util$Collection == null ? (class$java$util$Collection = class$("java.util.Collection")) : class$java$util$Collection);
                            return collection;
                        }
                        catch (ApplicationException applicationexception) {
                            inputstream = (InputStream)applicationexception.getInputStream();
                            String exceptionId = inputstream.read_string();
                            if (exceptionId.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
                                throw (ServiceException)inputstream.read_value(class$com$melreza$xmeta$exception$ServiceException == null ? (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")) : class$com$melreza$xmeta$exception$ServiceException);
                            // The DataAccessException ID is checked between the other two. Each
                            // branch throws, so the order of these checks only matters if two IDs
                            // could match, and they cannot.
                            if (exceptionId.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0"))
                                throw (DataAccessException)inputstream.read_value(class$com$melreza$xmeta$exception$data$DataAccessException == null ? (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")) : class$com$melreza$xmeta$exception$data$DataAccessException);
                            if (exceptionId.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0"))
                                throw (InvalidUsageException)inputstream.read_value(class$com$melreza$xmeta$exception$usage$InvalidUsageException == null ? (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")) : class$com$melreza$xmeta$exception$usage$InvalidUsageException);
                            throw new UnexpectedException(exceptionId);
                        }
                        catch (RemarshalException remarshalexception) {
                            // retry the request
                            continue;
                        }
                    }
                    catch (SystemException systemexception) {
                        throw Util.mapSystemException(systemexception);
                    }
                    finally {
                        _releaseReply(inputstream);
                    }
                }
                ServantObject servantobject = _servant_preinvoke("getAllLockInfo", class$com$melreza$xmeta$shared$repository$IRepositoryBusiness == null ? (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")) : class$com$melreza$xmeta$shared$repository$IRepositoryBusiness);
                if (servantobject == null)
                    continue;
                try {
                    // name is passed without copying. String is immutable, so the servant cannot
                    // change the caller's value.
                    Collection result = ((IRepositoryBusiness)servantobject.servant).getAllLockInfo(name);
                    // The result is copied after the call so the caller never holds the servant's
                    // own collection. Later changes on either side stay invisible to the other.
                    Collection resultCopy = (Collection)Util.copyObject(result, _orb());
                    return resultCopy;
                }
                catch (Throwable throwable) {
                    // The exception handling below follows flushCache2, with an extra branch for
                    // DataAccessException.
                    Throwable throwableCopy = (Throwable)Util.copyObject(throwable, _orb());
                    if (throwableCopy instanceof ServiceException)
                        throw (ServiceException)throwableCopy;
                    if (throwableCopy instanceof DataAccessException)
                        throw (DataAccessException)throwableCopy;
                    if (throwableCopy instanceof InvalidUsageException)
                        throw (InvalidUsageException)throwableCopy;
                    throw Util.wrapException(throwableCopy);
                }
                finally {
                    _servant_postinvoke(servantobject);
                }
            }
        }
        catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /**
     * Works like getAllLockInfo but also sends InternalMethodOptions. Arguments go over the wire
     * in declaration order: name, then options.
     */
    public Collection getAllLockInfo2(String name, InternalMethodOptions options)
        throws ServiceException, RemoteException, DataAccessException, InvalidUsageException {
        try {
            while (true) {
                if (!Util.isLocal(this)) {
                    InputStream inputstream = null;
                    try {
                        try {
                            OutputStream outputstream = (OutputStream)_request("getAllLockInfo2", true);
                            outputstream.write_value(name, class$java$lang$String == null ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String);
                            // The skeleton reads the arguments in this same order. Swapping these
                            // two writes would corrupt the unmarshalling on the server side.
                            outputstream.write_value(options, class$com$melreza$xmeta$shared$repository$InternalMethodOptions == null ? (class$com$melreza$xmeta$shared$repository$InternalMethodOptions = class$("com.melreza.xmeta.shared.repository.InternalMethodOptions")) : class$com$melreza$xmeta$shared$repository$InternalMethodOptions);
                            inputstream = (InputStream)_invoke(outputstream);
                            Collection collection = (Collection)inputstream.read_value(class$java$util$Collection == null ? (class$java$util$Collection = class$("java.util.Collection")) : class$java$util$Collection);
                            return collection;
                        }
                        catch (ApplicationException applicationexception) {
                            inputstream = (InputStream)applicationexception.getInputStream();
                            String exceptionId = inputstream.read_string();
                            if (exceptionId.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
                                throw (ServiceException)inputstream.read_value(class$com$melreza$xmeta$exception$ServiceException == null ? (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")) : class$com$melreza$xmeta$exception$ServiceException);
                            if (exceptionId.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0"))
                                throw (DataAccessException)inputstream.read_value(class$com$melreza$xmeta$exception$data$DataAccessException == null ? (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")) : class$com$melreza$xmeta$exception$data$DataAccessException);
                            if (exceptionId.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0"))
                                throw (InvalidUsageException)inputstream.read_value(class$com$melreza$xmeta$exception$usage$InvalidUsageException == null ? (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")) : class$com$melreza$xmeta$exception$usage$InvalidUsageException);
                            throw new UnexpectedException(exceptionId);
                        }
                        catch (RemarshalException remarshalexception) {
                            // retry the request
                            continue;
                        }
                    }
                    catch (SystemException systemexception) {
                        throw Util.mapSystemException(systemexception);
                    }
                    finally {
                        _releaseReply(inputstream);
                    }
                }
                ServantObject servantobject = _servant_preinvoke("getAllLockInfo2", class$com$melreza$xmeta$shared$repository$IRepositoryBusiness == null ? (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")) : class$com$melreza$xmeta$shared$repository$IRepositoryBusiness);
                if (servantobject == null)
                    continue;
                try {
                    // Both arguments are copied in one copyObjects call, so any reference shared
                    // between them stays shared in the copies. Copying them one at a time would
                    // break that link.
                    Object copies[] = Util.copyObjects(new Object[] {
                        name, options
                    }, _orb());
                    // The copies come back in the same positions as the input array: index 0 is
                    // name and index 1 is options.
                    String nameCopy = (String)copies[0];
                    InternalMethodOptions optionsCopy = (InternalMethodOptions)copies[1];
                    Collection result = ((IRepositoryBusiness)servantobject.servant).getAllLockInfo2(nameCopy, optionsCopy);
                    // As in getAllLockInfo, the returned collection is copied so the caller and
                    // the servant never share it.
                    Collection resultCopy = (Collection)Util.copyObject(result, _orb());
                    return resultCopy;
                }
                catch (Throwable throwable) {
                    Throwable throwableCopy = (Throwable)Util.copyObject(throwable, _orb());
                    if (throwableCopy instanceof ServiceException)
                        throw (ServiceException)throwableCopy;
                    if (throwableCopy instanceof DataAccessException)
                        throw (DataAccessException)throwableCopy;
                    if (throwableCopy instanceof InvalidUsageException)
                        throw (InvalidUsageException)throwableCopy;
                    throw Util.wrapException(throwableCopy);
                }
                finally {
                    _servant_postinvoke(servantobject);
                }
            }
        }
        catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }
}
