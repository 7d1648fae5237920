package com.melreza.xmeta.shared.repository;
import com.melreza.xmeta.crud.InternalRemoveOptions;
import com.melreza.xmeta.crud.InternalSaveAndDeleteResult;
import com.melreza.xmeta.crud.InternalSaveOptions;
import com.melreza.xmeta.emf.util.EObjectMemento;
import com.melreza.xmeta.exception.ServiceException;
import com.melreza.xmeta.exception.data.DataAccessException;
import com.melreza.xmeta.exception.usage.InvalidUsageException;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.util.Vector;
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
 * Client stub for IAbstractRepositoryRemoteStatefulService over RMI-IIOP. Each method tries a
 * same-process servant first and falls back to a marshalled remote request. Both paths surface the
 * same three checked exceptions, so callers see one error contract either way.
 */
public class _IAbstractRepositoryRemoteStatefulService_Stub extends Stub
        implements IAbstractRepositoryRemoteStatefulService {
    /**
     * Lazily filled Class caches, one per type the stub marshals or checks. A null field is
     * resolved through class$ on first use and then reused.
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
    static Class class$com$melreza$xmeta$emf$util$EObjectMemento;

    /**
     * Resolves a memento through the servant or the remote object. Arguments and result are copied
     * on the local path, so neither caller nor servant can change the other's objects.
     */
    public EObjectMemento resolveProxy2(EObjectMemento __arg0, InternalMethodOptions __arg1) throws ServiceException, RemoteException, DataAccessException, InvalidUsageException {
        try {
            while(true) {
                if (Util.isLocal(this)) {
                    // Servant in the same process: call it directly with copied arguments.
                    ServantObject $so = this._servant_preinvoke("resolveProxy2__com_melreza_xmeta_emf_util_EObjectMemento__com_melreza_xmeta_shared_repository_InternalMethodOptions", class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
                    // A null ServantObject means the servant cannot take a local call right now.
                    // Looping re-checks isLocal, and the call may then go remote instead.
                    if ($so == null) {
                        continue;
                    }

                    try {
                        // The arguments are copied together in one call, so an object shared by
                        // both arguments stays shared in the copies, as it would after
                        // marshalling.
                        Object[] __params = Util.copyObjects(new Object[]{__arg0, __arg1}, this._orb());
                        EObjectMemento __arg0Copy = (EObjectMemento)__params[0];
                        InternalMethodOptions __arg1Copy = (InternalMethodOptions)__params[1];
                        EObjectMemento result = (EObjectMemento)Util.copyObject(((IRepositoryBusiness)$so.servant).resolveProxy2(__arg0Copy, __arg1Copy), this._orb());
                        return result;
                    } catch (Throwable thrown) {
                        // The thrown exception is copied too, so the caller never holds the
                        // servant's own instance. Only the three declared checked types pass
                        // through as they are. Anything else is wrapped by Util.wrapException.
                        Throwable __exception = (Throwable)Util.copyObject(thrown, this._orb());
                        if (__exception instanceof ServiceException) {
                            throw (ServiceException)__exception;
                        }

                        if (__exception instanceof DataAccessException) {
                            throw (DataAccessException)__exception;
                        }

                        if (__exception instanceof InvalidUsageException) {
                            throw (InvalidUsageException)__exception;
                        }

                        throw Util.wrapException(__exception);
                    } finally {
                        // Runs on return and on throw. Without it the servant acquired by
                        // _servant_preinvoke would never be released.
                        this._servant_postinvoke($so);
                    }
                }

                InputStream $in = null;

                // Remote call; retried when the ORB asks for remarshalling.
                try {
                    try {
                        // The operation name includes the parameter types, which tells this
                        // overload apart on the wire. It must match the name the server skeleton
                        // expects. The true flag asks for a reply.
                        OutputStream $out = (OutputStream)this._request("resolveProxy2__com_melreza_xmeta_emf_util_EObjectMemento__com_melreza_xmeta_shared_repository_InternalMethodOptions", true);
                        // Arguments are written in declaration order; the server reads them back
                        // in that same order.
                        $out.write_value(__arg0, class$com$melreza$xmeta$emf$util$EObjectMemento != null ? class$com$melreza$xmeta$emf$util$EObjectMemento : (class$com$melreza$xmeta$emf$util$EObjectMemento = class$("com.melreza.xmeta.emf.util.EObjectMemento")));
                        $out.write_value(__arg1, class$com$melreza$xmeta$shared$repository$InternalMethodOptions != null ? class$com$melreza$xmeta$shared$repository$InternalMethodOptions : (class$com$melreza$xmeta$shared$repository$InternalMethodOptions = class$("com.melreza.xmeta.shared.repository.InternalMethodOptions")));
                        $in = (InputStream)this._invoke($out);
                        EObjectMemento result = (EObjectMemento)$in.read_value(class$com$melreza$xmeta$emf$util$EObjectMemento != null ? class$com$melreza$xmeta$emf$util$EObjectMemento : (class$com$melreza$xmeta$emf$util$EObjectMemento = class$("com.melreza.xmeta.emf.util.EObjectMemento")));
                        return result;
                    } catch (ApplicationException applicationException) {
                        // A user exception reply starts with its repository id string, followed by
                        // the exception value.
                        $in = (InputStream)applicationException.getInputStream();
                        String _id = $in.read_string();
                        // These id strings must match the ids the server writes. An id that
                        // matches none becomes an UnexpectedException carrying that id.
                        if (_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
                            throw (ServiceException)$in.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
                        }

                        if (_id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0")) {
                            throw (DataAccessException)$in.read_value(class$com$melreza$xmeta$exception$data$DataAccessException != null ? class$com$melreza$xmeta$exception$data$DataAccessException : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")));
                        }

                        if (_id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0")) {
                            throw (InvalidUsageException)$in.read_value(class$com$melreza$xmeta$exception$usage$InvalidUsageException != null ? class$com$melreza$xmeta$exception$usage$InvalidUsageException : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")));
                        }

                        throw new UnexpectedException(_id);
                    } catch (RemarshalException remarshalException) {
                        // RemarshalException means the ORB wants the request sent again, for
                        // example after a forward. The loop rebuilds the whole request from the
                        // original arguments.
                        continue;
                    } finally {
                        // $in stays null if the failure came before a reply arrived. The reply is
                        // released on success, on error and on retry alike.
                        this._releaseReply($in);
                    }
                } catch (SystemException systemException) {
                    // CORBA system exceptions become RemoteException subclasses, so callers only
                    // deal with RMI-style failures.
                    throw Util.mapSystemException(systemException);
                }
            }
        } catch (Throwable undeclared$) {
            // Every Throwable thrown from the loop passes through rethrow$.
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Saves the objects in the first Vector and removes those in the second, with their own
     * options, in a single request. The local path works on copies of both Vectors.
     */
    public InternalSaveAndDeleteResult saveAndDelete(Vector __arg0, InternalSaveOptions __arg1, Vector __arg2, InternalRemoveOptions __arg3) throws ServiceException, RemoteException, DataAccessException, InvalidUsageException {
        try {
            while(true) {
                if (Util.isLocal(this)) {
                    // Servant in the same process: call it directly with copied arguments.
                    ServantObject $so = this._servant_preinvoke("saveAndDelete", class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
                    // Same retry as in resolveProxy2: the servant could not be obtained, so
                    // isLocal is evaluated again.
                    if ($so == null) {
                        continue;
                    }

                    try {
                        // All four arguments go through a single copyObjects call, so an element
                        // found in both Vectors stays one shared object in the copies.
                        Object[] __params = Util.copyObjects(new Object[]{__arg0, __arg1, __arg2, __arg3}, this._orb());
                        Vector __arg0Copy = (Vector)__params[0];
                        InternalSaveOptions __arg1Copy = (InternalSaveOptions)__params[1];
                        Vector __arg2Copy = (Vector)__params[2];
                        InternalRemoveOptions __arg3Copy = (InternalRemoveOptions)__params[3];
                        InternalSaveAndDeleteResult result = (InternalSaveAndDeleteResult)Util.copyObject(((IRepositoryBusiness)$so.servant).saveAndDelete(__arg0Copy, __arg1Copy, __arg2Copy, __arg3Copy), this._orb());
                        return result;
                    } catch (Throwable thrown) {
                        // Only ServiceException, DataAccessException and InvalidUsageException are
                        // rethrown as they are. Any other Throwable is wrapped by
                        // Util.wrapException.
                        Throwable __exception = (Throwable)Util.copyObject(thrown, this._orb());
                        if (__exception instanceof ServiceException) {
                            throw (ServiceException)__exception;
                        }

                        if (__exception instanceof DataAccessException) {
                            throw (DataAccessException)__exception;
                        }

                        if (__exception instanceof InvalidUsageException) {
                            throw (InvalidUsageException)__exception;
                        }

                        throw Util.wrapException(__exception);
                    } finally {
                        this._servant_postinvoke($so);
                    }
                }

                InputStream $in = null;

                // Remote call; retried when the ORB asks for remarshalling.
                try {
                    try {
                        // The name here is plain "saveAndDelete", while resolveProxy2 carries its
                        // parameter types in its name. Each must stay exactly as the server
                        // expects it.
                        OutputStream $out = (OutputStream)this._request("saveAndDelete", true);
                        // Both Vectors are written as values typed java.util.Vector, so their
                        // elements must be serializable for the ORB.
                        $out.write_value(__arg0, class$java$util$Vector != null ? class$java$util$Vector : (class$java$util$Vector = class$("java.util.Vector")));
                        $out.write_value(__arg1, class$com$melreza$xmeta$crud$InternalSaveOptions != null ? class$com$melreza$xmeta$crud$InternalSaveOptions : (class$com$melreza$xmeta$crud$InternalSaveOptions = class$("com.melreza.xmeta.crud.InternalSaveOptions")));
                        $out.write_value(__arg2, class$java$util$Vector != null ? class$java$util$Vector : (class$java$util$Vector = class$("java.util.Vector")));
                        $out.write_value(__arg3, class$com$melreza$xmeta$crud$InternalRemoveOptions != null ? class$com$melreza$xmeta$crud$InternalRemoveOptions : (class$com$melreza$xmeta$crud$InternalRemoveOptions = class$("com.melreza.xmeta.crud.InternalRemoveOptions")));
                        // _invoke sends the request and returns the reply stream. A user exception
                        // arrives as ApplicationException, and a retry request arrives as
                        // RemarshalException.
                        $in = (InputStream)this._invoke($out);
                        InternalSaveAndDeleteResult result = (InternalSaveAndDeleteResult)$in.read_value(class$com$melreza$xmeta$crud$InternalSaveAndDeleteResult != null ? class$com$melreza$xmeta$crud$InternalSaveAndDeleteResult : (class$com$melreza$xmeta$crud$InternalSaveAndDeleteResult = class$("com.melreza.xmeta.crud.InternalSaveAndDeleteResult")));
                        return result;
                    } catch (ApplicationException applicationException) {
                        $in = (InputStream)applicationException.getInputStream();
                        // The repository id is read before the exception body. The three ids are
                        // the same as in resolveProxy2.
                        String _id = $in.read_string();
                        if (_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
                            throw (ServiceException)$in.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
                        }

                        if (_id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0")) {
                            throw (DataAccessException)$in.read_value(class$com$melreza$xmeta$exception$data$DataAccessException != null ? class$com$melreza$xmeta$exception$data$DataAccessException : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")));
                        }

                        if (_id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0")) {
                            throw (InvalidUsageException)$in.read_value(class$com$melreza$xmeta$exception$usage$InvalidUsageException != null ? class$com$melreza$xmeta$exception$usage$InvalidUsageException : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")));
                        }

                        throw new UnexpectedException(_id);
                    } catch (RemarshalException remarshalException) {
                        // The retry sends all four arguments again from the start.
                        continue;
                    } finally {
                        this._releaseReply($in);
                    }
                } catch (SystemException systemException) {
                    throw Util.mapSystemException(systemException);
                }
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }
}
