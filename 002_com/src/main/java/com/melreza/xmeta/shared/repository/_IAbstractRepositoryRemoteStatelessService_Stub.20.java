package com.melreza.xmeta.shared.repository;
import com.melreza.xmeta.crud.InternalRemoveOptions;
import com.melreza.xmeta.crud.InternalRemoveResults;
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
 * RMI-IIOP client stub for IAbstractRepositoryRemoteStatelessService. Each method takes one of two
 * paths: a remote path that marshals arguments into a CORBA request, or a local path that calls
 * the co-located servant directly. Both paths copy values so caller and servant never share
 * mutable objects.
 */
public class _IAbstractRepositoryRemoteStatelessService_Stub extends Stub
        implements IAbstractRepositoryRemoteStatelessService {
    /**
     * Class objects are cached lazily on first use through class$ lookups. Two threads may both
     * resolve the same class, but they store the same Class, so the race is harmless.
     */
    static Class class$com$melreza$xmeta$exception$ServiceException;
    static Class class$com$melreza$xmeta$exception$data$DataAccessException;
    static Class class$com$melreza$xmeta$exception$usage$InvalidUsageException;
    static Class class$com$melreza$xmeta$shared$repository$IRepositoryBusiness;
    static Class class$com$melreza$xmeta$shared$repository$InternalMethodOptions;
    static Class class$java$util$Vector;
    static Class class$com$melreza$xmeta$crud$InternalRemoveOptions;
    static Class class$com$melreza$xmeta$crud$InternalRemoveResults;
    static Class class$com$melreza$xmeta$emf$util$EObjectMemento;
    public InternalRemoveResults removeObjects(Vector vector, InternalRemoveOptions internalRemoveOptions) throws ServiceException, RemoteException, DataAccessException, InvalidUsageException {
        InternalRemoveResults var_result = null;

        // Util.isLocal decides whether the target object lives in this ORB's process. The answer
        // can change between calls, so it is checked on every invocation.
        if(!Util.isLocal(this)) {
            InputStream in = null;

            try {
                try {
                    // The operation name must match the one the skeleton dispatches on. Passing
                    // true asks for a reply, so results and exceptions come back to this caller.
                    OutputStream out = (OutputStream) _request("removeObjects", true);
                    // Arguments are written in declaration order, and the server reads them back
                    // in that same order. Reordering these writes breaks the call on the wire.
                    out.write_value(vector, (class$java$util$Vector != null) ? class$java$util$Vector : (class$java$util$Vector = class$("java.util.Vector")));
                    out.write_value(internalRemoveOptions, (class$com$melreza$xmeta$crud$InternalRemoveOptions != null) ? class$com$melreza$xmeta$crud$InternalRemoveOptions : (class$com$melreza$xmeta$crud$InternalRemoveOptions = class$("com.melreza.xmeta.crud.InternalRemoveOptions")));
                    in = (InputStream)_invoke(out);
                    var_result = (InternalRemoveResults)in.read_value((class$com$melreza$xmeta$crud$InternalRemoveResults != null) ? class$com$melreza$xmeta$crud$InternalRemoveResults : (class$com$melreza$xmeta$crud$InternalRemoveResults = class$("com.melreza.xmeta.crud.InternalRemoveResults")));
                } catch (ApplicationException e) {
                    in = (InputStream)e.getInputStream();
                    // For a user exception, the reply stream starts with the repository id string,
                    // followed by the exception value itself.
                    String _id = in.read_string();
                    // These ids must match the ones the server writes for each declared exception
                    // type. An id that matches none of them ends in UnexpectedException rather
                    // than being silently dropped.
                    if(_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
                        throw (ServiceException)in.read_value((class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException"))));
                    }
                    if(_id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0")) {
                        throw (DataAccessException)in.read_value((class$com$melreza$xmeta$exception$data$DataAccessException != null ? class$com$melreza$xmeta$exception$data$DataAccessException : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException"))));
                    }
                    if(_id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0")) {
                        throw (InvalidUsageException)in.read_value((class$com$melreza$xmeta$exception$usage$InvalidUsageException != null ? class$com$melreza$xmeta$exception$usage$InvalidUsageException : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException"))));
                    }
                    // UnexpectedException is a RemoteException, so any undeclared server exception
                    // still reaches the caller through the checked RemoteException path.
                    throw new UnexpectedException(_id);
                } catch (RemarshalException e) {
                    // A RemarshalException means the ORB wants the request sent again, for example
                    // after a location forward. The method retries by calling itself with the same
                    // arguments. There is no retry limit here.
                    return removeObjects(vector, internalRemoveOptions);
                } finally {
                    // The reply stream must be released on every path, including success, user
                    // exceptions and remarshal. in is null when no reply was received, and this
                    // line is still reached in that case.
                    _releaseReply(in);
                }
            } catch (SystemException ex) {
                // CORBA system exceptions are converted into java.rmi exceptions such as
                // RemoteException, so callers only see the RMI exception model.
                throw Util.mapSystemException(ex);
            }

            return var_result;
        } else {
            // Local path. Preinvoke obtains the servant for this operation. The class argument is
            // the type the servant is expected to implement.
            ServantObject so = _servant_preinvoke("removeObjects", (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness"))));
            // A null servant means the local call cannot go ahead, for example because the object
            // is no longer local. Re-entering the method repeats the isLocal check, so the call
            // can take the remote path instead.
            if(so == null) {
                return removeObjects(vector, internalRemoveOptions);
            }

            try {
                // The arguments are copied together in one call so that shared references between
                // them keep their shape. This preserves RMI pass-by-value semantics even though no
                // marshalling happens on this path.
                Object arguments[] = Util.copyObjects(new Object[]{vector, internalRemoveOptions}, _orb());
                    vector = (Vector)arguments[0];
                    internalRemoveOptions = (InternalRemoveOptions)arguments[1];
                Object var_result_tmp = ((IRepositoryBusiness)so.servant).removeObjects(vector, internalRemoveOptions);
                    // The result is copied before it is returned, so the caller cannot change
                    // state that the servant still holds.
                    var_result = (InternalRemoveResults)Util.copyObject(var_result_tmp, _orb());
                return var_result;
            } catch (Throwable ex) {
                // The thrown exception is also copied, so the caller cannot reach servant-side
                // objects through it. Declared types are then rethrown as they are.
                Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
                if(exCopy instanceof ServiceException) {
                    throw (ServiceException)exCopy;
                }
                if(exCopy instanceof DataAccessException) {
                    throw (DataAccessException)exCopy;
                }
                if(exCopy instanceof InvalidUsageException) {
                    throw (InvalidUsageException)exCopy;
                }
                // wrapException turns any other Throwable into a RemoteException or an unchecked
                // exception, so no undeclared checked exception escapes the method.
                throw Util.wrapException(exCopy);
            } finally {
                // Postinvoke must run on every path after a successful preinvoke, including when
                // an exception is thrown.
                _servant_postinvoke(so);
            }
        }
    }

    /**
     * Same protocol as removeObjects, with one more argument: InternalMethodOptions.
     */
    public InternalRemoveResults removeObjects2(Vector vector, InternalRemoveOptions internalRemoveOptions, InternalMethodOptions internalMethodOptions) throws ServiceException, RemoteException, DataAccessException, InvalidUsageException {
        InternalRemoveResults var_result = null;

        if(!Util.isLocal(this)) {
            InputStream in = null;

            try {
                try {
                    OutputStream out = (OutputStream) _request("removeObjects2", true);
                    out.write_value(vector, (class$java$util$Vector != null) ? class$java$util$Vector : (class$java$util$Vector = class$("java.util.Vector")));
                    out.write_value(internalRemoveOptions, (class$com$melreza$xmeta$crud$InternalRemoveOptions != null) ? class$com$melreza$xmeta$crud$InternalRemoveOptions : (class$com$melreza$xmeta$crud$InternalRemoveOptions = class$("com.melreza.xmeta.crud.InternalRemoveOptions")));
                    // This third value is written last, and the server must read it third.
                    out.write_value(internalMethodOptions, (class$com$melreza$xmeta$shared$repository$InternalMethodOptions != null) ? class$com$melreza$xmeta$shared$repository$InternalMethodOptions : (class$com$melreza$xmeta$shared$repository$InternalMethodOptions = class$("com.melreza.xmeta.shared.repository.InternalMethodOptions")));
                    in = (InputStream)_invoke(out);
                    var_result = (InternalRemoveResults)in.read_value((class$com$melreza$xmeta$crud$InternalRemoveResults != null) ? class$com$melreza$xmeta$crud$InternalRemoveResults : (class$com$melreza$xmeta$crud$InternalRemoveResults = class$("com.melreza.xmeta.crud.InternalRemoveResults")));
                } catch (ApplicationException e) {
                    in = (InputStream)e.getInputStream();
                    String _id = in.read_string();
                    if(_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
                        throw (ServiceException)in.read_value((class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException"))));
                    }
                    if(_id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0")) {
                        throw (DataAccessException)in.read_value((class$com$melreza$xmeta$exception$data$DataAccessException != null ? class$com$melreza$xmeta$exception$data$DataAccessException : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException"))));
                    }
                    if(_id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0")) {
                        throw (InvalidUsageException)in.read_value((class$com$melreza$xmeta$exception$usage$InvalidUsageException != null ? class$com$melreza$xmeta$exception$usage$InvalidUsageException : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException"))));
                    }
                    throw new UnexpectedException(_id);
                } catch (RemarshalException e) {
                    return removeObjects2(vector, internalRemoveOptions, internalMethodOptions);
                } finally {
                    _releaseReply(in);
                }
            } catch (SystemException ex) {
                throw Util.mapSystemException(ex);
            }

            return var_result;
        } else {
            ServantObject so = _servant_preinvoke("removeObjects2", (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness"))));
            if(so == null) {
                return removeObjects2(vector, internalRemoveOptions, internalMethodOptions);
            }

            try {
                // All three arguments are copied in one call, which keeps any aliasing between
                // them the same as in the caller's objects.
                Object arguments[] = Util.copyObjects(new Object[]{vector, internalRemoveOptions, internalMethodOptions}, _orb());
                    vector = (Vector)arguments[0];
                    internalRemoveOptions = (InternalRemoveOptions)arguments[1];
                    internalMethodOptions = (InternalMethodOptions)arguments[2];
                Object var_result_tmp = ((IRepositoryBusiness)so.servant).removeObjects2(vector, internalRemoveOptions, internalMethodOptions);
                    var_result = (InternalRemoveResults)Util.copyObject(var_result_tmp, _orb());
                return var_result;
            } catch (Throwable ex) {
                Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
                if(exCopy instanceof ServiceException) {
                    throw (ServiceException)exCopy;
                }
                if(exCopy instanceof DataAccessException) {
                    throw (DataAccessException)exCopy;
                }
                if(exCopy instanceof InvalidUsageException) {
                    throw (InvalidUsageException)exCopy;
                }
                throw Util.wrapException(exCopy);
            } finally {
                _servant_postinvoke(so);
            }
        }
    }

    /**
     * Remote path for resolveProxy. Only ServiceException and DataAccessException are declared
     * here, so InvalidUsageEx is not recognised and would surface as UnexpectedException.
     */
    public EObjectMemento resolveProxy(EObjectMemento objMem) throws ServiceException, RemoteException, DataAccessException {
        EObjectMemento var_result = null;

        if(!Util.isLocal(this)) {
            InputStream in = null;

            try {
                try {
                    // The operation name carries the parameter type as a suffix. This is how an
                    // overloaded method gets a distinct IDL name, and the skeleton must use the
                    // same mangled name.
                    OutputStream out = (OutputStream) _request("resolveProxy__com_melreza_xmeta_emf_util_EObjectMemento", true);
                    out.write_value(objMem, (class$com$melreza$xmeta$emf$util$EObjectMemento != null) ? class$com$melreza$xmeta$emf$util$EObjectMemento : (class$com$melreza$xmeta$emf$util$EObjectMemento = class$("com.melreza.xmeta.emf.util.EObjectMemento")));
                    in = (InputStream)_invoke(out);
                    var_result = (EObjectMemento)in.read_value((class$com$melreza$xmeta$emf$util$EObjectMemento != null) ? class$com$melreza$xmeta$emf$util$EObjectMemento : (class$com$melreza$xmeta$emf$util$EObjectMemento = class$("com.melreza.xmeta.emf.util.EObjectMemento")));
                } catch (ApplicationException e) {
                    in = (InputStream)e.getInputStream();
                    String _id = in.read_string();
                    if(_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
                        throw (ServiceException)in.read_value((class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException"))));
                    }
                    if(_id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0")) {
                        throw (DataAccessException)in.read_value((class$com$melreza$xmeta$exception$data$DataAccessException != null ? class$com$melreza$xmeta$exception$data$DataAccessException : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException"))));
                    }
                    throw new UnexpectedException(_id);
                } catch (RemarshalException e) {
                    return resolveProxy(objMem);
                } finally {
                    _releaseReply(in);
                }
            } catch (SystemException ex) {
                throw Util.mapSystemException(ex);
            }

            return var_result;
        } else {
            ServantObject so = _servant_preinvoke("resolveProxy__com_melreza_xmeta_emf_util_EObjectMemento", (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness"))));
            if(so == null) {
                return resolveProxy(objMem);
            }

            try {
                    // With a single argument, copyObject is enough. No array is needed to keep
                    // aliasing between arguments.
                    objMem = (EObjectMemento)Util.copyObject(objMem, _orb());
                Object var_result_tmp = ((IRepositoryBusiness)so.servant).resolveProxy(objMem);
                    var_result = (EObjectMemento)Util.copyObject(var_result_tmp, _orb());
                return var_result;
            } catch (Throwable ex) {
                Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
                if(exCopy instanceof ServiceException) {
                    throw (ServiceException)exCopy;
                }
                if(exCopy instanceof DataAccessException) {
                    throw (DataAccessException)exCopy;
                }
                // Any exception other than the two declared types, including
                // InvalidUsageException, is wrapped here instead of being rethrown as is.
                throw Util.wrapException(exCopy);
            } finally {
                _servant_postinvoke(so);
            }
        }
    }
}
