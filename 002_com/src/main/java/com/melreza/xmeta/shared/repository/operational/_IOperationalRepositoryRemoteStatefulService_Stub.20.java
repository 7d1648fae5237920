package com.melreza.xmeta.shared.repository.operational;
import com.melreza.xmeta.crud.InternalRemoveOptions;
import com.melreza.xmeta.crud.InternalRemoveResults;
import com.melreza.xmeta.emf.util.EObjectMemento;
import com.melreza.xmeta.exception.ServiceException;
import com.melreza.xmeta.exception.data.DataAccessException;
import com.melreza.xmeta.exception.usage.InvalidUsageException;
import com.melreza.xmeta.shared.repository.IRepositoryBusiness;
import com.melreza.xmeta.shared.repository.InternalMethodOptions;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;
import org.omg.CORBA_2_3.portable.OutputStream;


/**
 * RMI-IIOP stub for {@link IOperationalRepositoryRemoteStatefulService}.
 */
public class _IOperationalRepositoryRemoteStatefulService_Stub extends Stub
   implements IOperationalRepositoryRemoteStatefulService
{
    static Class class$com$melreza$xmeta$exception$ServiceException;
    static Class class$com$melreza$xmeta$exception$data$DataAccessException;
    static Class class$com$melreza$xmeta$exception$usage$InvalidUsageException;
    static Class class$com$melreza$xmeta$shared$repository$IRepositoryBusiness;
    static Class class$com$melreza$xmeta$shared$repository$InternalMethodOptions;
    static Class class$java$util$Vector;
    static Class class$com$melreza$xmeta$crud$InternalRemoveOptions;
    static Class class$com$melreza$xmeta$crud$InternalRemoveResults;
    static Class class$com$melreza$xmeta$emf$util$EObjectMemento;

    /**
     * Removes the given objects in the repository using the given options and returns the outcome.
     * The call may be served remotely or in-process, and declared application exceptions arrive as
     * their original types on both paths.
     */
    public InternalRemoveResults removeObjects(java.util.Vector objectsToRemove, InternalRemoveOptions removeOptions)
        throws ServiceException, RemoteException, DataAccessException, InvalidUsageException {
        // The loop exists only for retries. Every successful pass returns or throws.
        while (true) {
            try {
                // The call takes one of two paths. If the stub's target lives in another ORB or
                // process, arguments are marshalled over IIOP. Otherwise the servant is invoked
                // directly in the same JVM.
                if (!Util.isLocal(this)) {
                    InputStream $in = null;
                    try {
                        // The operation name must match the server-side dispatch name. The second
                        // argument requests a reply.
                        OutputStream $out = (OutputStream)_request("removeObjects", true);
                        // Arguments are written in the order the server reads them. Reordering
                        // these writes breaks the wire contract.
                        $out.write_value(objectsToRemove, class$java$util$Vector != null ? class$java$util$Vector : (class$java$util$Vector = class$("java.util.Vector")));
                        $out.write_value(removeOptions, class$com$melreza$xmeta$crud$InternalRemoveOptions != null ? class$com$melreza$xmeta$crud$InternalRemoveOptions : (class$com$melreza$xmeta$crud$InternalRemoveOptions = class$("com.melreza.xmeta.crud.InternalRemoveOptions")));
                        $in = (InputStream)_invoke($out);
                        InternalRemoveResults $result = (InternalRemoveResults)$in.read_value(class$com$melreza$xmeta$crud$InternalRemoveResults != null ? class$com$melreza$xmeta$crud$InternalRemoveResults : (class$com$melreza$xmeta$crud$InternalRemoveResults = class$("com.melreza.xmeta.crud.InternalRemoveResults")));
                        return $result;
                    } catch (ApplicationException $ex) {
                        try {
                            $in = (InputStream)$ex.getInputStream();
                            String _id = $in.read_string();
                            // The repository ID read first from the reply selects which declared
                            // exception type to unmarshal. These strings must match the IDs the
                            // server writes exactly, including the version suffix. An unknown ID
                            // becomes an UnexpectedException carrying that ID.
                            if (_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
                                throw (ServiceException)$in.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
                            else if (_id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0"))
                                throw (DataAccessException)$in.read_value(class$com$melreza$xmeta$exception$data$DataAccessException != null ? class$com$melreza$xmeta$exception$data$DataAccessException : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")));
                            else if (_id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0"))
                                throw (InvalidUsageException)$in.read_value(class$com$melreza$xmeta$exception$usage$InvalidUsageException != null ? class$com$melreza$xmeta$exception$usage$InvalidUsageException : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")));
                            else throw new UnexpectedException(_id);
                        } catch (SystemException $sysEx) {
                            // CORBA system errors raised while decoding the exception body are
                            // mapped to RemoteException rather than escaping as unchecked CORBA
                            // exceptions.
                            throw Util.mapSystemException($sysEx);
                        }
                    } catch (RemarshalException $rm) {
                        // The ORB asked for the request to be sent again, for example after a
                        // location forward. The loop rebuilds the whole request from the original
                        // arguments, so it must not consume them destructively.
                        continue;
                    } catch (SystemException $ex) {
                        throw Util.mapSystemException($ex);
                    } finally {
                        // The reply stream is released on every exit path, including success,
                        // application exceptions and retries. It stays null when no reply was
                        // received.
                        _releaseReply($in);
                    }
                } else {
                    // The local servant is looked up as IRepositoryBusiness, the interface the
                    // direct call below is made on.
                    ServantObject $so = _servant_preinvoke("removeObjects", class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
                    // A null servant means the object cannot be called in-process right now. The
                    // loop retries, and the next pass may take the remote path once isLocal
                    // re-evaluates.
                    if ($so == null)
                        continue;
                    try {
                        // Arguments are copied through the ORB before the local call so the
                        // servant gets the same by-value semantics as a remote caller. Changes it
                        // makes to the vector or options never reach the caller's objects.
                        Object[] $copies = Util.copyObjects(new Object[]{objectsToRemove, removeOptions}, _orb());
                        objectsToRemove = (java.util.Vector)$copies[0];
                        removeOptions = (InternalRemoveOptions)$copies[1];
                        InternalRemoveResults $result = ((IRepositoryBusiness)$so.servant).removeObjects(objectsToRemove, removeOptions);
                        // The result is copied back for the same reason, so the caller cannot
                        // share mutable state with the servant.
                        $result = (InternalRemoveResults)Util.copyObject($result, _orb());
                        return $result;
                    } catch (Throwable $ex) {
                        // The thrown object is copied before its type is tested, so the caller
                        // never receives the servant's own exception instance. The instanceof
                        // checks then run against the copy.
                        $ex = (Throwable)Util.copyObject($ex, _orb());
                        if ($ex instanceof ServiceException)
                            throw (ServiceException)$ex;
                        if ($ex instanceof DataAccessException)
                            throw (DataAccessException)$ex;
                        if ($ex instanceof InvalidUsageException)
                            throw (InvalidUsageException)$ex;
                        // Any throwable other than the three declared application exceptions is
                        // turned into a RemoteException-compatible form here, matching what a
                        // remote caller would see.
                        throw Util.wrapException($ex);
                    } finally {
                        // Postinvoke must pair with every successful preinvoke, even when the
                        // servant throws. This is why it sits in finally, after the null check on
                        // the servant.
                        _servant_postinvoke($so);
                    }
                }
            } catch (Throwable undeclared$) {
                // Every throwable leaving either path passes through here before reaching the
                // caller.
                throw rethrow$(undeclared$);
            }
        }
    }
    /**
     * Same as removeObjects, with an additional InternalMethodOptions argument marshalled as the
     * third value.
     */
    public InternalRemoveResults removeObjects2(java.util.Vector objectsToRemove, InternalRemoveOptions removeOptions, InternalMethodOptions methodOptions)
        throws ServiceException, RemoteException, DataAccessException, InvalidUsageException {
        while (true) {
            try {
                if (!Util.isLocal(this)) {
                    InputStream $in = null;
                    try {
                        // The name removeObjects2 is distinct from removeObjects, so the server
                        // dispatches it separately.
                        OutputStream $out = (OutputStream)_request("removeObjects2", true);
                        $out.write_value(objectsToRemove, class$java$util$Vector != null ? class$java$util$Vector : (class$java$util$Vector = class$("java.util.Vector")));
                        $out.write_value(removeOptions, class$com$melreza$xmeta$crud$InternalRemoveOptions != null ? class$com$melreza$xmeta$crud$InternalRemoveOptions : (class$com$melreza$xmeta$crud$InternalRemoveOptions = class$("com.melreza.xmeta.crud.InternalRemoveOptions")));
                        // The third value is written last. The server reads the arguments in this
                        // same order.
                        $out.write_value(methodOptions, class$com$melreza$xmeta$shared$repository$InternalMethodOptions != null ? class$com$melreza$xmeta$shared$repository$InternalMethodOptions : (class$com$melreza$xmeta$shared$repository$InternalMethodOptions = class$("com.melreza.xmeta.shared.repository.InternalMethodOptions")));
                        $in = (InputStream)_invoke($out);
                        InternalRemoveResults $result = (InternalRemoveResults)$in.read_value(class$com$melreza$xmeta$crud$InternalRemoveResults != null ? class$com$melreza$xmeta$crud$InternalRemoveResults : (class$com$melreza$xmeta$crud$InternalRemoveResults = class$("com.melreza.xmeta.crud.InternalRemoveResults")));
                        return $result;
                    } catch (ApplicationException $ex) {
                        try {
                            $in = (InputStream)$ex.getInputStream();
                            String _id = $in.read_string();
                            if (_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
                                throw (ServiceException)$in.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
                            else if (_id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0"))
                                throw (DataAccessException)$in.read_value(class$com$melreza$xmeta$exception$data$DataAccessException != null ? class$com$melreza$xmeta$exception$data$DataAccessException : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")));
                            else if (_id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0"))
                                throw (InvalidUsageException)$in.read_value(class$com$melreza$xmeta$exception$usage$InvalidUsageException != null ? class$com$melreza$xmeta$exception$usage$InvalidUsageException : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")));
                            else throw new UnexpectedException(_id);
                        } catch (SystemException $sysEx) {
                            throw Util.mapSystemException($sysEx);
                        }
                    } catch (RemarshalException $rm) {
                        continue;
                    } catch (SystemException $ex) {
                        throw Util.mapSystemException($ex);
                    } finally {
                        _releaseReply($in);
                    }
                } else {
                    ServantObject $so = _servant_preinvoke("removeObjects2", class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
                    if ($so == null)
                        continue;
                    try {
                        // All three arguments are copied together in one call, so objects shared
                        // between them stay shared in the copies.
                        Object[] $copies = Util.copyObjects(new Object[]{objectsToRemove, removeOptions, methodOptions}, _orb());
                        objectsToRemove = (java.util.Vector)$copies[0];
                        removeOptions = (InternalRemoveOptions)$copies[1];
                        methodOptions = (InternalMethodOptions)$copies[2];
                        InternalRemoveResults $result = ((IRepositoryBusiness)$so.servant).removeObjects2(objectsToRemove, removeOptions, methodOptions);
                        $result = (InternalRemoveResults)Util.copyObject($result, _orb());
                        return $result;
                    } catch (Throwable $ex) {
                        $ex = (Throwable)Util.copyObject($ex, _orb());
                        if ($ex instanceof ServiceException)
                            throw (ServiceException)$ex;
                        if ($ex instanceof DataAccessException)
                            throw (DataAccessException)$ex;
                        if ($ex instanceof InvalidUsageException)
                            throw (InvalidUsageException)$ex;
                        throw Util.wrapException($ex);
                    } finally {
                        _servant_postinvoke($so);
                    }
                }
            } catch (Throwable undeclared$) {
                throw rethrow$(undeclared$);
            }
        }
    }
    /**
     * Resolves a proxy memento to a memento for the referenced object. Unlike the remove methods,
     * it declares no InvalidUsageException, so only two application exception IDs are recognised.
     */
    public EObjectMemento resolveProxy(EObjectMemento proxyMemento)
        throws ServiceException, RemoteException, DataAccessException {
        while (true) {
            try {
                if (!Util.isLocal(this)) {
                    InputStream $in = null;
                    try {
                        // The operation name carries the mangled parameter type, which marks it as
                        // an overloaded method in the remote interface. The local path below uses
                        // the same name for preinvoke.
                        OutputStream $out = (OutputStream)_request("resolveProxy__com_melreza_xmeta_emf_util_EObjectMemento", true);
                        $out.write_value(proxyMemento, class$com$melreza$xmeta$emf$util$EObjectMemento != null ? class$com$melreza$xmeta$emf$util$EObjectMemento : (class$com$melreza$xmeta$emf$util$EObjectMemento = class$("com.melreza.xmeta.emf.util.EObjectMemento")));
                        $in = (InputStream)_invoke($out);
                        EObjectMemento $result = (EObjectMemento)$in.read_value(class$com$melreza$xmeta$emf$util$EObjectMemento != null ? class$com$melreza$xmeta$emf$util$EObjectMemento : (class$com$melreza$xmeta$emf$util$EObjectMemento = class$("com.melreza.xmeta.emf.util.EObjectMemento")));
                        return $result;
                    } catch (ApplicationException $ex) {
                        try {
                            $in = (InputStream)$ex.getInputStream();
                            String _id = $in.read_string();
                            // Only the ServiceException and DataAccessException IDs are expected.
                            // Any other ID, including the InvalidUsageException ID, surfaces as an
                            // UnexpectedException.
                            if (_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
                                throw (ServiceException)$in.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
                            else if (_id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0"))
                                throw (DataAccessException)$in.read_value(class$com$melreza$xmeta$exception$data$DataAccessException != null ? class$com$melreza$xmeta$exception$data$DataAccessException : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")));
                            else throw new UnexpectedException(_id);
                        } catch (SystemException $sysEx) {
                            throw Util.mapSystemException($sysEx);
                        }
                    } catch (RemarshalException $rm) {
                        continue;
                    } catch (SystemException $ex) {
                        throw Util.mapSystemException($ex);
                    } finally {
                        _releaseReply($in);
                    }
                } else {
                    ServantObject $so = _servant_preinvoke("resolveProxy__com_melreza_xmeta_emf_util_EObjectMemento", class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
                    if ($so == null)
                        continue;
                    try {
                        // A single argument is copied with copyObject rather than copyObjects. The
                        // semantics are the same, with the caller's memento left untouched.
                        proxyMemento = (EObjectMemento)Util.copyObject(proxyMemento, _orb());
                        EObjectMemento $result = ((IRepositoryBusiness)$so.servant).resolveProxy(proxyMemento);
                        $result = (EObjectMemento)Util.copyObject($result, _orb());
                        return $result;
                    } catch (Throwable $ex) {
                        $ex = (Throwable)Util.copyObject($ex, _orb());
                        if ($ex instanceof ServiceException)
                            throw (ServiceException)$ex;
                        if ($ex instanceof DataAccessException)
                            throw (DataAccessException)$ex;
                        // Here an InvalidUsageException from the servant is not rethrown as itself
                        // but wrapped, since this method does not declare it.
                        throw Util.wrapException($ex);
                    } finally {
                        _servant_postinvoke($so);
                    }
                }
            } catch (Throwable undeclared$) {
                throw rethrow$(undeclared$);
            }
        }
    }
}
