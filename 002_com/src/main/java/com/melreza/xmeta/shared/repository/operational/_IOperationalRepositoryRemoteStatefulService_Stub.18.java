package com.melreza.xmeta.shared.repository.operational;
import com.melreza.xmeta.crud.InternalQueryHandle;
import com.melreza.xmeta.exception.ServiceException;
import com.melreza.xmeta.exception.usage.InvalidUsageException;
import com.melreza.xmeta.shared.repository.IRepositoryBusiness;
import com.melreza.xmeta.shared.repository.InternalMethodOptions;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import javax.ejb.EJBObject;
import javax.ejb.RemoveException;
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
 * Remote stub for the operational repository stateful service.
 */
public class _IOperationalRepositoryRemoteStatefulService_Stub extends Stub
        implements IOperationalRepositoryRemoteStatefulService {
    /**
     * These Class references start out null and are filled the first time a method needs them,
     * then reused by every later call.
     */
    static Class class$javax$ejb$EJBObject;
    static Class class$javax$ejb$RemoveException;
    static Class class$com$melreza$xmeta$exception$ServiceException;
    static Class class$com$melreza$xmeta$crud$InternalQueryHandle;
    static Class class$com$melreza$xmeta$exception$usage$InvalidUsageException;
    static Class class$com$melreza$xmeta$shared$repository$IRepositoryBusiness;
    static Class class$com$melreza$xmeta$shared$repository$InternalMethodOptions;

    /**
     * Releases the given query.
     */
    public void releaseQuery(InternalQueryHandle queryHandle)
            throws ServiceException, java.rmi.RemoteException {
        try {
            while (true) {
                // Util.isLocal re-runs on every pass of the loop. A retry can therefore take the
                // other path: the local servant call if it is in the same ORB, or marshalled IIOP
                // otherwise.
                if (!Util.isLocal(this)) {
                    InputStream inputStream = null;
                    try {
                        try {
                            OutputStream outputStream =
                                    (OutputStream)this._request("releaseQuery", true);
                            // The handle is sent as a value of the named class. The receiving side
                            // must be able to load that same class to unmarshal it.
                            outputStream.write_value(queryHandle,
                                    class$com$melreza$xmeta$crud$InternalQueryHandle != null
                                            ? class$com$melreza$xmeta$crud$InternalQueryHandle
                                            : (class$com$melreza$xmeta$crud$InternalQueryHandle =
                                                    class$("com.melreza.xmeta.crud.InternalQueryHandle")));
                            // If _invoke throws RemarshalException, the catch below is empty and
                            // the while loop sends the whole request again from the start.
                            this._invoke(outputStream);
                            return;
                        } catch (ApplicationException exception) {
                            // A user exception reply carries its repository id string first,
                            // followed by the marshalled exception value.
                            inputStream = (InputStream)exception.getInputStream();
                            // Only the repository id tested below is turned back into a
                            // ServiceException. Any other id reaches the caller as
                            // UnexpectedException carrying that id.
                            String id = inputStream.read_string();
                            if (id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
                                throw (ServiceException)inputStream.read_value(
                                        class$com$melreza$xmeta$exception$ServiceException != null
                                                ? class$com$melreza$xmeta$exception$ServiceException
                                                : (class$com$melreza$xmeta$exception$ServiceException =
                                                        class$("com.melreza.xmeta.exception.ServiceException")));
                            else
                                throw new UnexpectedException(id);
                        } catch (RemarshalException exception) {
                            // retry the request
                        }
                    } catch (SystemException systemException) {
                        // CORBA system exceptions are converted into RemoteException forms before
                        // they leave this method.
                        throw Util.mapSystemException(systemException);
                    }
                    finally {
                        // This runs on every exit from the remote branch, including the normal
                        // return and the retry case. Before the reply stream is read, inputStream
                        // is still null.
                        this._releaseReply(inputStream);
                    }
                } else {
                    // _servant_preinvoke returns null when the co-located servant cannot be used
                    // for this call. The continue then retries, and the retry may go remote.
                    ServantObject _so = this._servant_preinvoke("releaseQuery",
                            class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null
                                    ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness
                                    : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness =
                                             class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
                    // servant not available locally: check again
                    if (_so == null)
                        continue;
                    try {
                        // The argument is copied through the ORB, so the servant never shares the
                        // caller's object. This keeps the same pass-by-value behaviour as a remote
                        // call.
                        InternalQueryHandle arg1 =
                                (InternalQueryHandle)Util.copyObject(queryHandle, this._orb());
                        ((IRepositoryBusiness)_so.servant).releaseQuery(arg1);
                        return;
                    } catch (Throwable throwable) {
                        // The thrown exception is copied for the same reason. The declared
                        // ServiceException is rethrown as its own type; anything else is wrapped
                        // by Util.wrapException.
                        Throwable throwable2 = (Throwable)Util.copyObject(throwable, this._orb());
                        if (throwable2 instanceof ServiceException)
                            throw (ServiceException)throwable2;
                        else
                            throw Util.wrapException(throwable2);
                    }
                    finally {
                        // Every successful _servant_preinvoke must be paired with
                        // _servant_postinvoke, whether the call returns or throws.
                        this._servant_postinvoke(_so);
                    }
                }
            }
        } catch (Throwable undeclared$) {
            // Anything escaping the loop, including exceptions from the copy and wrap steps,
            // passes through rethrow$ here.
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Mirror of the <em>releaseQuery</em> method, with additional <em>InternalMethodOptions</em>.
     *
     * @see InternalMethodOptions
     */
    public void releaseQuery2(InternalQueryHandle queryHandle,
            InternalMethodOptions operationOptions)
            throws ServiceException, InvalidUsageException, java.rmi.RemoteException {
        try {
            while (true) {
                if (!Util.isLocal(this)) {
                    InputStream inputStream = null;
                    try {
                        try {
                            OutputStream outputStream =
                                    (OutputStream)this._request("releaseQuery2", true);
                            outputStream.write_value(queryHandle,
                                    class$com$melreza$xmeta$crud$InternalQueryHandle != null
                                            ? class$com$melreza$xmeta$crud$InternalQueryHandle
                                            : (class$com$melreza$xmeta$crud$InternalQueryHandle =
                                                    class$("com.melreza.xmeta.crud.InternalQueryHandle")));
                            // The order of write_value calls fixes the wire order: the handle
                            // first, then the options. The server reads them in that sequence.
                            outputStream.write_value(operationOptions,
                                    class$com$melreza$xmeta$shared$repository$InternalMethodOptions != null
                                            ? class$com$melreza$xmeta$shared$repository$InternalMethodOptions
                                            : (class$com$melreza$xmeta$shared$repository$InternalMethodOptions =
                                                    class$("com.melreza.xmeta.shared.repository.InternalMethodOptions")));
                            this._invoke(outputStream);
                            return;
                        } catch (ApplicationException exception) {
                            inputStream = (InputStream)exception.getInputStream();
                            String id = inputStream.read_string();
                            // This method accepts two repository ids, mapping each to its declared
                            // exception. Every other id becomes UnexpectedException.
                            if (id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
                                throw (ServiceException)inputStream.read_value(
                                        class$com$melreza$xmeta$exception$ServiceException != null
                                                ? class$com$melreza$xmeta$exception$ServiceException
                                                : (class$com$melreza$xmeta$exception$ServiceException =
                                                        class$("com.melreza.xmeta.exception.ServiceException")));
                            else if (id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0"))
                                throw (InvalidUsageException)inputStream.read_value(
                                        class$com$melreza$xmeta$exception$usage$InvalidUsageException != null
                                                ? class$com$melreza$xmeta$exception$usage$InvalidUsageException
                                                : (class$com$melreza$xmeta$exception$usage$InvalidUsageException =
                                                        class$("com.melreza.xmeta.exception.usage.InvalidUsageException")));
                            else
                                throw new UnexpectedException(id);
                        } catch (RemarshalException exception) {
                            // retry the request
                        }
                    } catch (SystemException systemException) {
                        throw Util.mapSystemException(systemException);
                    }
                    finally {
                        this._releaseReply(inputStream);
                    }
                } else {
                    ServantObject _so = this._servant_preinvoke("releaseQuery2",
                            class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null
                                    ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness
                                    : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness =
                                             class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
                    // servant not available locally: check again
                    if (_so == null)
                        continue;
                    try {
                        // Both arguments are copied in one call, so any object reachable from both
                        // arguments is still shared between the two copies. Copying them one at a
                        // time would split that shared object into two.
                        Object[] arr = Util.copyObjects(new Object[] {queryHandle,
                                        operationOptions}, this._orb());
                        // The array positions follow the order of the array built just above:
                        // index 0 is the handle, index 1 is the options.
                        InternalQueryHandle arg1 = (InternalQueryHandle)arr[0];
                        InternalMethodOptions arg2 = (InternalMethodOptions)arr[1];
                        ((IRepositoryBusiness)_so.servant).releaseQuery2(arg1, arg2);
                        return;
                    } catch (Throwable throwable) {
                        Throwable throwable2 = (Throwable)Util.copyObject(throwable, this._orb());
                        // The order of these checks matters only if one declared type extends the
                        // other. The first match decides which type is thrown.
                        if (throwable2 instanceof ServiceException)
                            throw (ServiceException)throwable2;
                        else if (throwable2 instanceof InvalidUsageException)
                            throw (InvalidUsageException)throwable2;
                        else
                            throw Util.wrapException(throwable2);
                    }
                    finally {
                        this._servant_postinvoke(_so);
                    }
                }
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Removes the bean.
     *
     * @throws java.rmi.RemoteException
     * @throws javax.ejb.RemoveException
     * @see javax.ejb.EJBObject#remove()
     */
    public void remove() throws java.rmi.RemoteException, javax.ejb.RemoveException {
        try {
            while (true) {
                if (!Util.isLocal(this)) {
                    InputStream inputStream = null;
                    try {
                        try {
                            // remove takes no arguments, so the request is sent without writing
                            // anything to the stream.
                            this._invoke(this._request("remove", true));
                            return;
                        } catch (ApplicationException exception) {
                            inputStream = (InputStream)exception.getInputStream();
                            String id = inputStream.read_string();
                            // RemoveException is the only user exception mapped here. Any other id
                            // becomes UnexpectedException.
                            if (id.equals("IDL:javax/ejb/RemoveEx:1.0"))
                                throw (RemoveException)inputStream.read_value(class$javax$ejb$RemoveException != null
                                                ? class$javax$ejb$RemoveException
                                                : (class$javax$ejb$RemoveException =
                                                        class$("javax.ejb.RemoveException")));
                            else
                                throw new UnexpectedException(id);
                        } catch (RemarshalException exception) {
                            // retry the request
                        }
                    } catch (SystemException systemException) {
                        throw Util.mapSystemException(systemException);
                    }
                    finally {
                        this._releaseReply(inputStream);
                    }
                } else {
                    // The local servant for remove is obtained as EJBObject rather than
                    // IRepositoryBusiness, because remove belongs to the EJBObject contract.
                    ServantObject _so = this._servant_preinvoke("remove", class$javax$ejb$EJBObject != null ? class$javax$ejb$EJBObject
                                    : (class$javax$ejb$EJBObject = class$("javax.ejb.EJBObject")));
                    // servant not available locally: check again
                    if (_so == null)
                        continue;
                    try {
                        ((EJBObject)_so.servant).remove();
                        return;
                    } catch (Throwable throwable) {
                        Throwable throwable2 = (Throwable)Util.copyObject(throwable, this._orb());
                        // Only RemoveException keeps its own type; every other throwable is
                        // wrapped.
                        if (throwable2 instanceof RemoveException)
                            throw (RemoveException)throwable2;
                        else
                            throw Util.wrapException(throwable2);
                    }
                    finally {
                        this._servant_postinvoke(_so);
                    }
                }
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }
}
