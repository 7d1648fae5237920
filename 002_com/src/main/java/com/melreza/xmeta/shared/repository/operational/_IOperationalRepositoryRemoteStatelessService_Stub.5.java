package com.melreza.xmeta.shared.repository.operational;

import com.melreza.xmeta.crud.InternalQueryHandle;
import com.melreza.xmeta.crud.InternalQueryOptions;
import com.melreza.xmeta.exception.ServiceException;
import com.melreza.xmeta.exception.data.DataAccessException;
import com.melreza.xmeta.exception.usage.InvalidUsageException;
import com.melreza.xmeta.shared.repository.IRepositoryBusiness;
import com.melreza.xmeta.shared.repository.InternalMethodOptions;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.util.List;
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

// Stub that forwards calls to the operational repository service, either over the ORB or
// directly to a local servant.
public class _IOperationalRepositoryRemoteStatelessService_Stub extends Stub implements IOperationalRepositoryRemoteStatelessService {

    /**
     * Class objects are resolved lazily on first use through class$ and cached here; a null field
     * means the lookup has not happened yet, so these must never be reset to null while calls are
     * in flight.
     */
    static Class class$com$melreza$xmeta$exception$ServiceException;
    static Class class$com$melreza$xmeta$crud$InternalQueryHandle;
    static Class class$com$melreza$xmeta$crud$InternalQueryOptions;
    static Class class$java$util$List;
    static Class class$com$melreza$xmeta$exception$data$DataAccessException;
    static Class class$com$melreza$xmeta$exception$usage$InvalidUsageException;
    static Class class$com$melreza$xmeta$shared$repository$IRepositoryBusiness;
    static Class class$com$melreza$xmeta$shared$repository$InternalMethodOptions;
    static Class class$java$util$Vector;
    /**
     * Sends the three-argument query either over the ORB or straight to a co-located servant, and
     * returns the resulting List; only ServiceException, DataAccessException and
     * InvalidUsageException reach the caller unchanged.
     */
    public List executeQuery2(InternalQueryHandle arg0, InternalQueryOptions arg1, InternalMethodOptions arg2) throws ServiceException, RemoteException, DataAccessException, InvalidUsageException {
        try {
            // Retried after a remarshal request or when no local servant is available.
            while (true) {
                // Util.isLocal is checked on every pass, so a stub that stops being co-located
                // switches to the remote path on the next retry.
                if( !Util.isLocal(this) ) {
                    InputStream istream = null;
                    try {
                        try {
                            // The operation name must match the skeleton's name exactly, including
                            // every parameter type, because it is how the server tells this
                            // overload from the four-argument one.
                            OutputStream ostream = (OutputStream) _request("executeQuery2__com_melreza_xmeta_crud_InternalQueryHandle__com_melreza_xmeta_crud_InternalQueryOptions__com_melreza_xmeta_shared_repository_InternalMethodOptions", true);
                            // Arguments are written in declaration order; the server reads them in
                            // the same order, so reordering these writes corrupts the request.
                            ostream.write_value(arg0, (class$com$melreza$xmeta$crud$InternalQueryHandle == null ? (class$com$melreza$xmeta$crud$InternalQueryHandle = class$("com.melreza.xmeta.crud.InternalQueryHandle")) : class$com$melreza$xmeta$crud$InternalQueryHandle));
                            ostream.write_value(arg1, (class$com$melreza$xmeta$crud$InternalQueryOptions == null ? (class$com$melreza$xmeta$crud$InternalQueryOptions = class$("com.melreza.xmeta.crud.InternalQueryOptions")) : class$com$melreza$xmeta$crud$InternalQueryOptions));
                            ostream.write_value(arg2, (class$com$melreza$xmeta$shared$repository$InternalMethodOptions == null ? (class$com$melreza$xmeta$shared$repository$InternalMethodOptions = class$("com.melreza.xmeta.shared.repository.InternalMethodOptions")) : class$com$melreza$xmeta$shared$repository$InternalMethodOptions));
                            istream = (InputStream) _invoke(ostream);
                            return (java.util.List) istream.read_value( (class$java$util$List == null ? (class$java$util$List = class$("java.util.List")) : class$java$util$List) );
                        } catch(ApplicationException applicationException) {
                            // A declared exception arrives as an ApplicationException whose stream
                            // starts with the repository id, and the exception value follows it.
                            istream = (InputStream) applicationException.getInputStream();
                            String _id = istream.read_string();
                            // Each repository id maps to one declared exception type; an id that
                            // matches none of them is reported as UnexpectedException carrying
                            // that id.
                            if(_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
                                throw (ServiceException)istream.read_value((class$com$melreza$xmeta$exception$ServiceException == null ? (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")) : class$com$melreza$xmeta$exception$ServiceException));
                            }
                            if(_id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0")) {
                                throw (DataAccessException)istream.read_value((class$com$melreza$xmeta$exception$data$DataAccessException == null ? (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")) : class$com$melreza$xmeta$exception$data$DataAccessException));
                            }
                            if(_id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0")) {
                                throw (InvalidUsageException)istream.read_value((class$com$melreza$xmeta$exception$usage$InvalidUsageException == null ? (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")) : class$com$melreza$xmeta$exception$usage$InvalidUsageException));
                            }
                            throw new UnexpectedException(_id);
                        } catch(RemarshalException remarshalException) {
                            // RemarshalException asks for the request to be sent again, so the
                            // loop restarts and re-checks locality instead of failing.
                            continue;
                        }
                    } catch(SystemException systemException) {
                        // CORBA system exceptions are turned into RemoteException subclasses by
                        // Util.mapSystemException, keeping the caller on the RMI exception
                        // contract.
                        throw Util.mapSystemException(systemException);
                    } finally {
                        // The reply is released on every exit path, including returns and thrown
                        // exceptions; istream stays null if the call failed before a reply
                        // arrived.
                        _releaseReply(istream);
                    }
                } else {
                    ServantObject so = _servant_preinvoke("executeQuery2__com_melreza_xmeta_crud_InternalQueryHandle__com_melreza_xmeta_crud_InternalQueryOptions__com_melreza_xmeta_shared_repository_InternalMethodOptions", (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness == null ? (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")) : class$com$melreza$xmeta$shared$repository$IRepositoryBusiness));
                    // A null servant means the local call cannot be served right now, so the loop
                    // retries and may take the remote path instead.
                    if( so == null ) continue;
                    try {
                        // Arguments are copied through the ORB to keep pass-by-value semantics, so
                        // the servant cannot alter the caller's objects even though both share one
                        // JVM.
                        Object args[] = Util.copyObjects(new Object[] {arg0, arg1, arg2}, _orb());
                        arg0 = (InternalQueryHandle)args[0];
                        arg1 = (InternalQueryOptions)args[1];
                        arg2 = (InternalMethodOptions)args[2];
                        // The result is copied as well, so the caller does not share the List with
                        // the servant.
                        return (java.util.List)Util.copyObject(((IRepositoryBusiness)so.servant).executeQuery2(arg0, arg1, arg2), _orb());
                    } catch(Throwable throwable) {
                        // The thrown object is copied before it is tested, so the caller receives
                        // its own instance, just as it would after a remote reply.
                        Throwable throwable_copy = (Throwable) Util.copyObject(throwable, _orb());
                        if(throwable_copy instanceof ServiceException) {
                            throw (ServiceException)throwable_copy;
                        }
                        if(throwable_copy instanceof DataAccessException) {
                            throw (DataAccessException)throwable_copy;
                        }
                        if(throwable_copy instanceof InvalidUsageException) {
                            throw (InvalidUsageException)throwable_copy;
                        }
                        // Anything that is not a declared exception is wrapped by
                        // Util.wrapException; errors and runtime exceptions pass through it as
                        // unchecked exceptions.
                        throw Util.wrapException(throwable_copy);
                    } finally {
                        // postinvoke must pair with each successful preinvoke, so it runs in
                        // finally whether the servant returned or threw.
                        _servant_postinvoke(so);
                    }
                }
            }
        } catch (Throwable undeclared$) {
            // The outer catch hands every throwable to rethrow$, which decides how anything
            // outside the throws clause is propagated.
            throw rethrow$(undeclared$);
        }
    }

    /**
     * This overload adds a Vector argument; it follows the same remote and local paths as the
     * three-argument form, but it has its own operation name and writes four values.
     */
    public List executeQuery2(InternalQueryHandle arg0, InternalQueryOptions arg1, Vector arg2, InternalMethodOptions arg3) throws ServiceException, RemoteException, DataAccessException, InvalidUsageException {
        try {
            // Retried after a remarshal request or when no local servant is available.
            while (true) {
                if( !Util.isLocal(this) ) {
                    InputStream istream = null;
                    try {
                        try {
                            // The operation name includes java_util_Vector, which is what tells
                            // this overload apart on the wire.
                            OutputStream ostream = (OutputStream) _request("executeQuery2__com_melreza_xmeta_crud_InternalQueryHandle__com_melreza_xmeta_crud_InternalQueryOptions__java_util_Vector__com_melreza_xmeta_shared_repository_InternalMethodOptions", true);
                            ostream.write_value(arg0, (class$com$melreza$xmeta$crud$InternalQueryHandle == null ? (class$com$melreza$xmeta$crud$InternalQueryHandle = class$("com.melreza.xmeta.crud.InternalQueryHandle")) : class$com$melreza$xmeta$crud$InternalQueryHandle));
                            ostream.write_value(arg1, (class$com$melreza$xmeta$crud$InternalQueryOptions == null ? (class$com$melreza$xmeta$crud$InternalQueryOptions = class$("com.melreza.xmeta.crud.InternalQueryOptions")) : class$com$melreza$xmeta$crud$InternalQueryOptions));
                            // The Vector is written as a value of declared type java.util.Vector,
                            // third in order, between the options and the method options.
                            ostream.write_value(arg2, (class$java$util$Vector == null ? (class$java$util$Vector = class$("java.util.Vector")) : class$java$util$Vector));
                            ostream.write_value(arg3, (class$com$melreza$xmeta$shared$repository$InternalMethodOptions == null ? (class$com$melreza$xmeta$shared$repository$InternalMethodOptions = class$("com.melreza.xmeta.shared.repository.InternalMethodOptions")) : class$com$melreza$xmeta$shared$repository$InternalMethodOptions));
                            istream = (InputStream) _invoke(ostream);
                            return (java.util.List) istream.read_value( (class$java$util$List == null ? (class$java$util$List = class$("java.util.List")) : class$java$util$List) );
                        } catch(ApplicationException applicationException) {
                            istream = (InputStream) applicationException.getInputStream();
                            String _id = istream.read_string();
                            if(_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
                                throw (ServiceException)istream.read_value((class$com$melreza$xmeta$exception$ServiceException == null ? (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")) : class$com$melreza$xmeta$exception$ServiceException));
                            }
                            if(_id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0")) {
                                throw (DataAccessException)istream.read_value((class$com$melreza$xmeta$exception$data$DataAccessException == null ? (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")) : class$com$melreza$xmeta$exception$data$DataAccessException));
                            }
                            if(_id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0")) {
                                throw (InvalidUsageException)istream.read_value((class$com$melreza$xmeta$exception$usage$InvalidUsageException == null ? (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")) : class$com$melreza$xmeta$exception$usage$InvalidUsageException));
                            }
                            throw new UnexpectedException(_id);
                        } catch(RemarshalException remarshalException) {
                            // The request is rebuilt from the start on remarshal, so all four
                            // arguments are written again.
                            continue;
                        }
                    } catch(SystemException systemException) {
                        throw Util.mapSystemException(systemException);
                    } finally {
                        _releaseReply(istream);
                    }
                } else {
                    ServantObject so = _servant_preinvoke("executeQuery2__com_melreza_xmeta_crud_InternalQueryHandle__com_melreza_xmeta_crud_InternalQueryOptions__java_util_Vector__com_melreza_xmeta_shared_repository_InternalMethodOptions", (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness == null ? (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")) : class$com$melreza$xmeta$shared$repository$IRepositoryBusiness));
                    // A missing servant restarts the loop, the same way as in the three-argument
                    // form.
                    if( so == null ) continue;
                    try {
                        // All four arguments, the Vector included, are copied together in one call
                        // so that objects they share stay shared in the copies.
                        Object args[] = Util.copyObjects(new Object[] {arg0, arg1, arg2, arg3}, _orb());
                        arg0 = (InternalQueryHandle)args[0];
                        arg1 = (InternalQueryOptions)args[1];
                        arg2 = (Vector)args[2];
                        arg3 = (InternalMethodOptions)args[3];
                        return (java.util.List)Util.copyObject(((IRepositoryBusiness)so.servant).executeQuery2(arg0, arg1, arg2, arg3), _orb());
                    } catch(Throwable throwable) {
                        // The exception is copied and sorted into the declared types in the same
                        // order as in the three-argument form.
                        Throwable throwable_copy = (Throwable) Util.copyObject(throwable, _orb());
                        if(throwable_copy instanceof ServiceException) {
                            throw (ServiceException)throwable_copy;
                        }
                        if(throwable_copy instanceof DataAccessException) {
                            throw (DataAccessException)throwable_copy;
                        }
                        if(throwable_copy instanceof InvalidUsageException) {
                            throw (InvalidUsageException)throwable_copy;
                        }
                        throw Util.wrapException(throwable_copy);
                    } finally {
                        _servant_postinvoke(so);
                    }
                }
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

}
