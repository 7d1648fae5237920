package com.melreza.xmeta.shared.repository;

import java.io.Serializable;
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
 * RMI-IIOP client stub. Each method either marshals the call over IIOP or, when the target lives
 * in the same ORB, calls the servant directly with copied arguments so both paths keep
 * pass-by-value semantics.
 */
public class _IAbstractRepositoryRemoteStatefulService_Stub extends Stub implements com.melreza.xmeta.shared.repository.IAbstractRepositoryRemoteStatefulService
{
    public Vector synchronizeCache2(com.melreza.xmeta.crud.InternalSynchronizeRequest arg0, com.melreza.xmeta.shared.repository.InternalMethodOptions arg1) throws com.melreza.xmeta.exception.ServiceException, java.rmi.RemoteException, com.melreza.xmeta.exception.data.DataAccessException, com.melreza.xmeta.exception.usage.InvalidUsageException {
        if (!Util.isLocal(this)) {
            try {
                InputStream in = null;
                try {
                    // The true flag expects a reply. Arguments must be written in the same order
                    // the skeleton reads them.
                    OutputStream out = (OutputStream)_request("synchronizeCache2", true);
                    // The Class literals are resolved lazily and cached in the static fields at
                    // the end of the class. The first use loads each class by name.
                    out.write_value(arg0, (java.lang.Class)(class$com$melreza$xmeta$crud$InternalSynchronizeRequest != null ? class$com$melreza$xmeta$crud$InternalSynchronizeRequest : (class$com$melreza$xmeta$crud$InternalSynchronizeRequest = class$("com.melreza.xmeta.crud.InternalSynchronizeRequest"))));
                    out.write_value(arg1, (java.lang.Class)(class$com$melreza$xmeta$shared$repository$InternalMethodOptions != null ? class$com$melreza$xmeta$shared$repository$InternalMethodOptions : (class$com$melreza$xmeta$shared$repository$InternalMethodOptions = class$("com.melreza.xmeta.shared.repository.InternalMethodOptions"))));
                    in = (InputStream)_invoke(out);
                    Vector result = (Vector)in.read_value((java.lang.Class)(class$java$util$Vector != null ? class$java$util$Vector : (class$java$util$Vector = class$("java.util.Vector"))));
                    return result;
                }
                catch (ApplicationException ex) {
                    in = (InputStream)ex.getInputStream();
                    // The reply body of a user exception starts with its repository ID. That ID
                    // picks which declared exception type to unmarshal next.
                    String ids = in.read_string();
                    if (ids.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
                        throw (com.melreza.xmeta.exception.ServiceException)in.read_value((java.lang.Class)(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException"))));
                    }
                    if (ids.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0")) {
                        throw (com.melreza.xmeta.exception.data.DataAccessException)in.read_value((java.lang.Class)(class$com$melreza$xmeta$exception$data$DataAccessException != null ? class$com$melreza$xmeta$exception$data$DataAccessException : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException"))));
                    }
                    if (ids.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0")) {
                        throw (com.melreza.xmeta.exception.usage.InvalidUsageException)in.read_value((java.lang.Class)(class$com$melreza$xmeta$exception$usage$InvalidUsageException != null ? class$com$melreza$xmeta$exception$usage$InvalidUsageException : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException"))));
                    }
                    // The ID matched no exception this method declares, so it is reported instead
                    // of being decoded as the wrong type.
                    throw new UnexpectedException(ids);
                }
                catch (RemarshalException ex) {
                    // RemarshalException means the ORB wants the request sent again, for example
                    // after a location forward. The whole method is re-entered, so arguments are
                    // marshalled afresh and the local/remote choice is made again.
                    return synchronizeCache2(arg0, arg1);
                }
                finally {
                    // Runs on both the normal and the exceptional path. `in` stays null if the
                    // failure came before a reply stream existed, and in that case null is passed.
                    _releaseReply(in);
                }
            }
            catch (SystemException ex) {
                // CORBA system exceptions are turned into RemoteException subclasses here. This
                // also covers those raised while decoding a user exception above.
                throw Util.mapSystemException(ex);
            }
        } else {
            // The expected type passed to _servant_preinvoke is IRepositoryBusiness, and the
            // servant is cast to it below. A servant of a different type fails that cast.
            ServantObject so = _servant_preinvoke("synchronizeCache2", (java.lang.Class)(class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness"))));
            if (so == null) {
                // A null ServantObject means the servant cannot be used in-process right now.
                // Re-entering retries from the top, and Util.isLocal may then route the call over
                // the remote path.
                return synchronizeCache2(arg0, arg1);
            }
            try {
                // Both arguments are copied in one copyObjects call so any object shared between
                // them stays shared in the copies. The servant therefore never holds references
                // into the caller's objects.
                Object[] args = Util.copyObjects(new Object[] {arg0, arg1}, _orb());
                com.melreza.xmeta.crud.InternalSynchronizeRequest arg0_copy = (com.melreza.xmeta.crud.InternalSynchronizeRequest)args[0];
                com.melreza.xmeta.shared.repository.InternalMethodOptions arg1_copy = (com.melreza.xmeta.shared.repository.InternalMethodOptions)args[1];
                Vector result = ((com.melreza.xmeta.shared.repository.IRepositoryBusiness)so.servant).synchronizeCache2(arg0_copy, arg1_copy);
                // The result is copied as well, so the caller cannot mutate state that the servant
                // still references.
                return (Vector)Util.copyObject(result, _orb());
            }
            catch (Throwable ex) {
                // The exception is copied before it is rethrown, so the caller sees a value copy,
                // just as it would after remote unmarshalling.
                Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
                if (exCopy instanceof com.melreza.xmeta.exception.ServiceException) {
                    throw (com.melreza.xmeta.exception.ServiceException)exCopy;
                }
                if (exCopy instanceof com.melreza.xmeta.exception.data.DataAccessException) {
                    throw (com.melreza.xmeta.exception.data.DataAccessException)exCopy;
                }
                if (exCopy instanceof com.melreza.xmeta.exception.usage.InvalidUsageException) {
                    throw (com.melreza.xmeta.exception.usage.InvalidUsageException)exCopy;
                }
                // Any other Throwable, including unchecked ones, is wrapped by Util.wrapException
                // so local failures surface the same way remote ones would.
                throw Util.wrapException(exCopy);
            }
            finally {
                // Runs on every exit from the local path, including the rethrows above, to balance
                // _servant_preinvoke.
                _servant_postinvoke(so);
            }
        }
    }
    public Vector unlockObjects(java.util.List arg0) throws com.melreza.xmeta.exception.ServiceException, java.rmi.RemoteException, com.melreza.xmeta.exception.data.DataAccessException {
        if (!Util.isLocal(this)) {
            try {
                InputStream in = null;
                try {
                    OutputStream out = (OutputStream)_request("unlockObjects", true);
                    // The List is cast to Serializable for write_value. An argument whose runtime
                    // class is not Serializable fails here with ClassCastException, before
                    // anything is sent.
                    out.write_value((Serializable)arg0, (java.lang.Class)(class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List"))));
                    in = (InputStream)_invoke(out);
                    // The value is read back as a Vector. A reply of another type fails the cast.
                    Vector result = (Vector)in.read_value((java.lang.Class)(class$java$util$Vector != null ? class$java$util$Vector : (class$java$util$Vector = class$("java.util.Vector"))));
                    return result;
                }
                catch (ApplicationException ex) {
                    in = (InputStream)ex.getInputStream();
                    String ids = in.read_string();
                    if (ids.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
                        throw (com.melreza.xmeta.exception.ServiceException)in.read_value((java.lang.Class)(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException"))));
                    }
                    if (ids.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0")) {
                        throw (com.melreza.xmeta.exception.data.DataAccessException)in.read_value((java.lang.Class)(class$com$melreza$xmeta$exception$data$DataAccessException != null ? class$com$melreza$xmeta$exception$data$DataAccessException : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException"))));
                    }
                    // Only ServiceException and DataAccessException are declared here. Any other
                    // exception ID, including InvalidUsageEx, ends up as UnexpectedException.
                    throw new UnexpectedException(ids);
                }
                catch (RemarshalException ex) {
                    // Resends the request from the beginning, as synchronizeCache2 does.
                    return unlockObjects(arg0);
                }
                finally {
                    _releaseReply(in);
                }
            }
            catch (SystemException ex) {
                throw Util.mapSystemException(ex);
            }
        } else {
            ServantObject so = _servant_preinvoke("unlockObjects", (java.lang.Class)(class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness"))));
            if (so == null) {
                // Retries from the top when no local servant is available.
                return unlockObjects(arg0);
            }
            try {
                // The single argument is copied with copyObject, not copyObjects. The result is
                // still a deep copy that does not share references with the caller's list.
                java.util.List arg0_copy = (java.util.List)Util.copyObject(arg0, _orb());
                Vector result = ((com.melreza.xmeta.shared.repository.IRepositoryBusiness)so.servant).unlockObjects(arg0_copy);
                return (Vector)Util.copyObject(result, _orb());
            }
            catch (Throwable ex) {
                Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
                if (exCopy instanceof com.melreza.xmeta.exception.ServiceException) {
                    throw (com.melreza.xmeta.exception.ServiceException)exCopy;
                }
                if (exCopy instanceof com.melreza.xmeta.exception.data.DataAccessException) {
                    throw (com.melreza.xmeta.exception.data.DataAccessException)exCopy;
                }
                // InvalidUsageException is not declared by this method, so it falls through to
                // wrapException along with every other undeclared Throwable.
                throw Util.wrapException(exCopy);
            }
            finally {
                _servant_postinvoke(so);
            }
        }
    }
    public Vector unlockObjects2(java.util.List arg0, com.melreza.xmeta.shared.repository.InternalMethodOptions arg1) throws com.melreza.xmeta.exception.ServiceException, java.rmi.RemoteException, com.melreza.xmeta.exception.data.DataAccessException, com.melreza.xmeta.exception.usage.InvalidUsageException {
        if (!Util.isLocal(this)) {
            try {
                InputStream in = null;
                try {
                    OutputStream out = (OutputStream)_request("unlockObjects2", true);
                    // Same Serializable cast as in unlockObjects. A non-serializable List fails
                    // before the request is sent.
                    out.write_value((Serializable)arg0, (java.lang.Class)(class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List"))));
                    out.write_value(arg1, (java.lang.Class)(class$com$melreza$xmeta$shared$repository$InternalMethodOptions != null ? class$com$melreza$xmeta$shared$repository$InternalMethodOptions : (class$com$melreza$xmeta$shared$repository$InternalMethodOptions = class$("com.melreza.xmeta.shared.repository.InternalMethodOptions"))));
                    in = (InputStream)_invoke(out);
                    Vector result = (Vector)in.read_value((java.lang.Class)(class$java$util$Vector != null ? class$java$util$Vector : (class$java$util$Vector = class$("java.util.Vector"))));
                    return result;
                }
                catch (ApplicationException ex) {
                    in = (InputStream)ex.getInputStream();
                    String ids = in.read_string();
                    if (ids.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
                        throw (com.melreza.xmeta.exception.ServiceException)in.read_value((java.lang.Class)(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException"))));
                    }
                    if (ids.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0")) {
                        throw (com.melreza.xmeta.exception.data.DataAccessException)in.read_value((java.lang.Class)(class$com$melreza$xmeta$exception$data$DataAccessException != null ? class$com$melreza$xmeta$exception$data$DataAccessException : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException"))));
                    }
                    if (ids.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0")) {
                        throw (com.melreza.xmeta.exception.usage.InvalidUsageException)in.read_value((java.lang.Class)(class$com$melreza$xmeta$exception$usage$InvalidUsageException != null ? class$com$melreza$xmeta$exception$usage$InvalidUsageException : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException"))));
                    }
                    // Covers every exception ID that is not one of the three declared types.
                    throw new UnexpectedException(ids);
                }
                catch (RemarshalException ex) {
                    // Resends after a RemarshalException, as in the other methods.
                    return unlockObjects2(arg0, arg1);
                }
                finally {
                    _releaseReply(in);
                }
            }
            catch (SystemException ex) {
                throw Util.mapSystemException(ex);
            }
        } else {
            ServantObject so = _servant_preinvoke("unlockObjects2", (java.lang.Class)(class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness"))));
            if (so == null) {
                // No local servant is available, so the method is retried from the top.
                return unlockObjects2(arg0, arg1);
            }
            try {
                // Both arguments are copied together so references shared between them are
                // preserved in the copies.
                Object[] args = Util.copyObjects(new Object[] {arg0, arg1}, _orb());
                java.util.List arg0_copy = (java.util.List)args[0];
                com.melreza.xmeta.shared.repository.InternalMethodOptions arg1_copy = (com.melreza.xmeta.shared.repository.InternalMethodOptions)args[1];
                Vector result = ((com.melreza.xmeta.shared.repository.IRepositoryBusiness)so.servant).unlockObjects2(arg0_copy, arg1_copy);
                return (Vector)Util.copyObject(result, _orb());
            }
            catch (Throwable ex) {
                Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
                if (exCopy instanceof com.melreza.xmeta.exception.ServiceException) {
                    throw (com.melreza.xmeta.exception.ServiceException)exCopy;
                }
                if (exCopy instanceof com.melreza.xmeta.exception.data.DataAccessException) {
                    throw (com.melreza.xmeta.exception.data.DataAccessException)exCopy;
                }
                if (exCopy instanceof com.melreza.xmeta.exception.usage.InvalidUsageException) {
                    throw (com.melreza.xmeta.exception.usage.InvalidUsageException)exCopy;
                }
                // Every Throwable that is not one of the three declared exception types is wrapped
                // here.
                throw Util.wrapException(exCopy);
            }
            finally {
                _servant_postinvoke(so);
            }
        }
    }
    /**
     * Cache of Class objects for the lazy lookups above. The fields are unsynchronised, so a race
     * only causes a redundant class$ lookup that resolves to the same Class.
     */
    static Class class$com$melreza$xmeta$exception$ServiceException;
    static Class class$java$util$List;
    static Class class$com$melreza$xmeta$exception$data$DataAccessException;
    static Class class$com$melreza$xmeta$exception$usage$InvalidUsageException;
    static Class class$com$melreza$xmeta$shared$repository$IRepositoryBusiness;
    static Class class$com$melreza$xmeta$shared$repository$InternalMethodOptions;
    static Class class$java$util$Vector;
    static Class class$com$melreza$xmeta$crud$InternalSynchronizeRequest;
}
