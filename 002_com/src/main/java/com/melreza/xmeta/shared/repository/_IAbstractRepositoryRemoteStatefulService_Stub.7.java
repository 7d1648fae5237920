package com.melreza.xmeta.shared.repository;
import com.melreza.xmeta.exception.ServiceException;
import com.melreza.xmeta.exception.data.DataAccessException;
import com.melreza.xmeta.exception.usage.InvalidUsageException;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.util.Collection;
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
 * Client-side RMI-IIOP stub: each method either marshals the call to a remote object or, when the
 * target lives in the same ORB, calls the servant directly and copies values across so both paths
 * keep pass-by-value semantics.
 */
public class _IAbstractRepositoryRemoteStatefulService_Stub extends Stub implements IAbstractRepositoryRemoteStatefulService {
    /**
     * Lazily filled Class caches, each set on first use by the ternary at its call site; a race
     * only repeats the lookup and stores the same Class.
     */
    static Class class$com$melreza$xmeta$exception$ServiceException;
    static Class class$com$melreza$xmeta$exception$data$DataAccessException;
    static Class class$com$melreza$xmeta$exception$usage$InvalidUsageException;
    static Class class$com$melreza$xmeta$shared$repository$IRepositoryBusiness;
    static Class class$com$melreza$xmeta$shared$repository$InternalMethodOptions;
    static Class class$java$util$Vector;
    static Class class$java$lang$String;
    static Class class$java$util$Collection;
    
    public Collection getAllLockInfo(String projectID) 
        throws ServiceException, java.rmi.RemoteException, DataAccessException, InvalidUsageException {
        try {
        // retried after a remarshal request or when no local servant is available
        while (true) {
        // Util.isLocal is checked on every pass of the loop, so a call can move between the remote
        // path and the local servant path after a retry.
        if (!Util.isLocal(this)) {
            InputStream in = null;
            try {
                OutputStream out = (OutputStream) this._request("getAllLockInfo", true);
                // The argument is written as a valuetype, so a null projectID is marshalled as a
                // null value rather than failing here.
                out.write_value(projectID, (class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                in = (InputStream) this._invoke(out);
                Collection $result = (Collection) in.read_value((class$java$util$Collection != null) ? class$java$util$Collection : (class$java$util$Collection = class$("java.util.Collection")));
                return $result;
        } catch (ApplicationException e) {
            try {
            in = (InputStream) e.getInputStream();
            String _id = in.read_string();
            // The repository ID read first selects which declared exception to unmarshal; the
            // strings must match the IDs the server writes, or the exception falls through to
            // UnexpectedException.
            if (_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) throw (com.melreza.xmeta.exception.ServiceException) in.read_value((class$com$melreza$xmeta$exception$ServiceException != null) ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
            if (_id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0")) throw (com.melreza.xmeta.exception.data.DataAccessException) in.read_value((class$com$melreza$xmeta$exception$data$DataAccessException != null) ? class$com$melreza$xmeta$exception$data$DataAccessException : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")));
            // Any ID not listed here becomes UnexpectedException, which the outer catch passes on
            // through rethrow$.
            if (_id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0")) throw (com.melreza.xmeta.exception.usage.InvalidUsageException) in.read_value((class$com$melreza$xmeta$exception$usage$InvalidUsageException != null) ? class$com$melreza$xmeta$exception$usage$InvalidUsageException : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")));            throw new UnexpectedException(_id);
            } catch (SystemException ex) {
                throw Util.mapSystemException(ex);
            }
        } catch (RemarshalException e) {
            // A RemarshalException means the ORB wants the request sent again, so the whole loop
            // restarts, including the isLocal check.
            continue;
        } catch (SystemException e) {
            throw Util.mapSystemException(e);
        } finally {
            // The reply stream is released on every exit, including return and throw; in is still
            // null when _request or _invoke failed first, and that is passed as is.
            this._releaseReply(in);
        }
        }
        // Returns null when the servant cannot be used in-process, and the loop then retries,
        // possibly taking the remote path.
        ServantObject so = _servant_preinvoke("getAllLockInfo", (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null) ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
        if (so == null) {
            continue;
        }
        try {
            // The argument is passed without copying; a String needs no copy, since it is
            // immutable.
            Collection $result = ((IRepositoryBusiness)so.servant).getAllLockInfo(projectID);
            // The result is copied through the ORB so the caller never shares mutable state with
            // the servant, as it would not over the wire.
            Collection $result_tmp = (Collection)Util.copyObject($result, this._orb());
            return $result_tmp;
        }
        catch (java.lang.Throwable ex) {
            // The thrown exception is copied too, so the caller gets the same detached object the
            // remote path would unmarshal.
            Throwable exCopy = (Throwable)Util.copyObject(ex, this._orb());
            // Only the three declared checked exceptions are thrown as themselves; this order
            // matters only if one is a subclass of another.
            if (exCopy instanceof com.melreza.xmeta.exception.ServiceException){
                throw (com.melreza.xmeta.exception.ServiceException)exCopy;
            }else if (exCopy instanceof com.melreza.xmeta.exception.data.DataAccessException){
                throw (com.melreza.xmeta.exception.data.DataAccessException)exCopy;
            }else if (exCopy instanceof com.melreza.xmeta.exception.usage.InvalidUsageException){
                throw (com.melreza.xmeta.exception.usage.InvalidUsageException)exCopy;
            }
            // Everything else, including runtime exceptions and errors, goes through
            // Util.wrapException, which maps it to a RemoteException or rethrows it unchecked.
            throw Util.wrapException(exCopy);
        } finally {
            // Must pair with every non-null _servant_preinvoke result, whether the call returns or
            // throws.
            _servant_postinvoke(so);
        }
        }
        } catch (Throwable undeclared$) {
            // Catches anything the method would otherwise leak undeclared and routes it through
            // rethrow$.
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Same remote and local protocol as getAllLockInfo, with an added options argument.
     */
    public Collection getAllLockInfo2(String projectId, InternalMethodOptions rqsOptions) 
        throws ServiceException, java.rmi.RemoteException, DataAccessException, InvalidUsageException {
        try {
        // retried after a remarshal request or when no local servant is available
        while (true) {
        if (!Util.isLocal(this)) {
            InputStream in = null;
            try {
                OutputStream out = (OutputStream) this._request("getAllLockInfo2", true);
                out.write_value(projectId, (class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                // The argument order here must match the order the server skeleton reads for
                // getAllLockInfo2.
                out.write_value(rqsOptions, (class$com$melreza$xmeta$shared$repository$InternalMethodOptions != null) ? class$com$melreza$xmeta$shared$repository$InternalMethodOptions : (class$com$melreza$xmeta$shared$repository$InternalMethodOptions = class$("com.melreza.xmeta.shared.repository.InternalMethodOptions")));
                in = (InputStream) this._invoke(out);
                Collection $result = (Collection) in.read_value((class$java$util$Collection != null) ? class$java$util$Collection : (class$java$util$Collection = class$("java.util.Collection")));
                return $result;
        } catch (ApplicationException e) {
            try {
            in = (InputStream) e.getInputStream();
            String _id = in.read_string();
            if (_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) throw (com.melreza.xmeta.exception.ServiceException) in.read_value((class$com$melreza$xmeta$exception$ServiceException != null) ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
            if (_id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0")) throw (com.melreza.xmeta.exception.data.DataAccessException) in.read_value((class$com$melreza$xmeta$exception$data$DataAccessException != null) ? class$com$melreza$xmeta$exception$data$DataAccessException : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")));
            if (_id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0")) throw (com.melreza.xmeta.exception.usage.InvalidUsageException) in.read_value((class$com$melreza$xmeta$exception$usage$InvalidUsageException != null) ? class$com$melreza$xmeta$exception$usage$InvalidUsageException : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")));            throw new UnexpectedException(_id);
            } catch (SystemException ex) {
                throw Util.mapSystemException(ex);
            }
        } catch (RemarshalException e) {
            continue;
        } catch (SystemException e) {
            throw Util.mapSystemException(e);
        } finally {
            this._releaseReply(in);
        }
        }
        ServantObject so = _servant_preinvoke("getAllLockInfo2", (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null) ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
        if (so == null) {
            continue;
        }
        try {            
            // Both arguments are copied in one copyObjects call so that shared references between
            // them are kept in the copies and the servant cannot change the caller's
            // InternalMethodOptions.
            Object[] params = Util.copyObjects(new Object[]{projectId,rqsOptions},_orb());
            String projectIdCopy = (String)params[0];
            InternalMethodOptions rqsOptionsCopy = (InternalMethodOptions)params[1];
            Collection $collection = ((IRepositoryBusiness)so.servant).getAllLockInfo2(projectIdCopy, rqsOptionsCopy);
            // The returned collection is replaced by its ORB copy before returning, for the same
            // isolation as the arguments.
            $collection = (Collection)Util.copyObject($collection, this._orb());
            return $collection;
        }
        catch (java.lang.Throwable ex) {
            Throwable exCopy = (Throwable)Util.copyObject(ex, this._orb());
            if (exCopy instanceof com.melreza.xmeta.exception.ServiceException){
                throw (com.melreza.xmeta.exception.ServiceException)exCopy;
            }else if (exCopy instanceof com.melreza.xmeta.exception.data.DataAccessException){
                throw (com.melreza.xmeta.exception.data.DataAccessException)exCopy;
            }else if (exCopy instanceof com.melreza.xmeta.exception.usage.InvalidUsageException){
                throw (com.melreza.xmeta.exception.usage.InvalidUsageException)exCopy;
            }
            throw Util.wrapException(exCopy);
        } finally {
            _servant_postinvoke(so);
        }
        }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Same protocol as getAllLockInfo, but the result is read and copied as a Vector.
     */
    public Vector getAllLockedObjects(String projectName) 
        throws ServiceException, java.rmi.RemoteException, DataAccessException, InvalidUsageException {
        try {
        // retried after a remarshal request or when no local servant is available
        while (true) {
        if (!Util.isLocal(this)) {
            InputStream in = null;
            try {
                OutputStream out = (OutputStream) this._request("getAllLockedObjects", true);
                out.write_value(projectName, (class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                in = (InputStream) this._invoke(out);
                // The cast requires the server to send a java.util.Vector or a subclass; anything
                // else fails with ClassCastException, which reaches the outer catch.
                Vector $result = (Vector) in.read_value((class$java$util$Vector != null) ? class$java$util$Vector : (class$java$util$Vector = class$("java.util.Vector")));
                return $result;
        } catch (ApplicationException e) {
            try {
            in = (InputStream) e.getInputStream();
            String _id = in.read_string();
            if (_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) throw (com.melreza.xmeta.exception.ServiceException) in.read_value((class$com$melreza$xmeta$exception$ServiceException != null) ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
            if (_id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0")) throw (com.melreza.xmeta.exception.data.DataAccessException) in.read_value((class$com$melreza$xmeta$exception$data$DataAccessException != null) ? class$com$melreza$xmeta$exception$data$DataAccessException : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")));
            if (_id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0")) throw (com.melreza.xmeta.exception.usage.InvalidUsageException) in.read_value((class$com$melreza$xmeta$exception$usage$InvalidUsageException != null) ? class$com$melreza$xmeta$exception$usage$InvalidUsageException : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")));            throw new UnexpectedException(_id);
            } catch (SystemException ex) {
                throw Util.mapSystemException(ex);
            }
        } catch (RemarshalException e) {
            continue;
        } catch (SystemException e) {
            throw Util.mapSystemException(e);
        } finally {
            this._releaseReply(in);
        }
        }
        ServantObject so = _servant_preinvoke("getAllLockedObjects", (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null) ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
        if (so == null) {
            continue;
        }
        try {
            Vector $result = ((IRepositoryBusiness)so.servant).getAllLockedObjects(projectName);
            // Copying keeps the caller's Vector detached from the servant's, matching remote
            // by-value behaviour.
            Vector $result_tmp = (Vector)Util.copyObject($result, this._orb());
            return $result_tmp;
        }
        catch (java.lang.Throwable ex) {
            Throwable exCopy = (Throwable)Util.copyObject(ex, this._orb());
            if (exCopy instanceof com.melreza.xmeta.exception.ServiceException){
                throw (com.melreza.xmeta.exception.ServiceException)exCopy;
            }else if (exCopy instanceof com.melreza.xmeta.exception.data.DataAccessException){
                throw (com.melreza.xmeta.exception.data.DataAccessException)exCopy;
            }else if (exCopy instanceof com.melreza.xmeta.exception.usage.InvalidUsageException){
                throw (com.melreza.xmeta.exception.usage.InvalidUsageException)exCopy;
            }
            throw Util.wrapException(exCopy);
        } finally {
            _servant_postinvoke(so);
        }
        }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

}
