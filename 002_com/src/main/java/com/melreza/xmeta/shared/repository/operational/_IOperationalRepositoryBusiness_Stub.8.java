package com.melreza.xmeta.shared.repository.operational;

import com.melreza.xmeta.emf.util.EObjectMemento;
import com.melreza.xmeta.exception.ServiceException;
import com.melreza.xmeta.exception.data.DataAccessException;
import com.melreza.xmeta.exception.usage.InvalidUsageException;
import com.melreza.xmeta.locking.LockInfo;
import com.melreza.xmeta.shared.repository.IRepositoryBusiness;
import com.melreza.xmeta.shared.repository.InternalMethodOptions;

import java.io.Serializable;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.util.Collection;
import java.util.Map;

import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;
import org.omg.CORBA_2_3.portable.OutputStream;

/**
 * RMI-IIOP client stub for the operational repository: each method either marshals the call over
 * IIOP or, when the target lives in the same ORB, calls the servant directly with copied
 * arguments.
 */
public class _IOperationalRepositoryBusiness_Stub
	extends Stub
    implements IOperationalRepositoryBusiness, Remote
{
    /**
     * Lazily filled class literals, reused by every call; each use loads the class once and caches
     * it here.
     */
    static Class class$com$melreza$xmeta$exception$ServiceException;
    static Class class$com$melreza$xmeta$exception$data$DataAccessException;
    static Class class$com$melreza$xmeta$exception$usage$InvalidUsageException;
    static Class class$com$melreza$xmeta$shared$repository$IRepositoryBusiness;
    static Class class$com$melreza$xmeta$shared$repository$InternalMethodOptions;
    static Class class$java$util$Map;
    static Class class$com$melreza$xmeta$emf$util$EObjectMemento;
    static Class class$java$util$Collection;
    static Class class$com$melreza$xmeta$locking$LockInfo;

    public Map getClassInfoByRid2 (Collection arg0, InternalMethodOptions arg1)
        throws ServiceException, InvalidUsageException, RemoteException
    {
        // The loop exists only for retries: a RemarshalException on the remote path or a null
        // servant on the local path restarts the call; every other outcome returns or throws.
        while (true) {
            // Stays inside the loop so each retry re-decides between the remote and the in-process
            // path.
            if (!Util.isLocal(this)) {
                InputStream in = null;
                try {
                    try {
                        // The true flag asks for a reply; the operation name must equal the one
                        // the skeleton dispatches on.
                        OutputStream out = (OutputStream)_request("getClassInfoByRid2",true);
                        // Argument order and declared types must match what the server reads. The
                        // cast to Serializable throws ClassCastException for a collection that is
                        // not serializable.
                        out.write_value((Serializable)arg0,(class$java$util$Collection !=null) ? class$java$util$Collection : (class$java$util$Collection = class$("java.util.Collection")));
                        out.write_value(arg1,(class$com$melreza$xmeta$shared$repository$InternalMethodOptions !=null) ? class$com$melreza$xmeta$shared$repository$InternalMethodOptions : (class$com$melreza$xmeta$shared$repository$InternalMethodOptions = class$("com.melreza.xmeta.shared.repository.InternalMethodOptions")));
                        in = (InputStream)_invoke(out);
                        Map result = (Map)in.read_value(class$java$util$Map !=null ? class$java$util$Map : (class$java$util$Map = class$("java.util.Map")));
                        return result;
                    } catch (ApplicationException ex) {
                        in = (InputStream)ex.getInputStream();
                        // The reply carries the repository id of the thrown exception first; the
                        // id must be read before the exception value, and must match the ids the
                        // server writes exactly, including the version suffix.
                        String id = in.read_string();
                        if(id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) throw (ServiceException)in.read_value(class$com$melreza$xmeta$exception$ServiceException !=null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
                        if(id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0")) throw (InvalidUsageException)in.read_value(class$com$melreza$xmeta$exception$usage$InvalidUsageException !=null ? class$com$melreza$xmeta$exception$usage$InvalidUsageException : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")));
                        // Any id not declared for this method is reported as UnexpectedException
                        // carrying the id, so callers still see a RemoteException subtype.
                        throw new UnexpectedException(id);
                    } catch (RemarshalException ex) {
                        // release the reply, then send the request again
                        continue;
                    }
                } catch (SystemException ex) {
                    // CORBA system exceptions are mapped to the matching java.rmi exception so the
                    // method keeps its RemoteException contract.
                    throw Util.mapSystemException(ex);
                } finally {
                    // Runs on every exit, including the remarshal retry, so the reply stream is
                    // released before the request is resent; in may still be null here if the
                    // failure happened before a reply arrived.
                    _releaseReply(in);
                }
            } else {
                // The servant is requested as IRepositoryBusiness, so it must implement that
                // interface for the cast below to succeed.
                ServantObject so = _servant_preinvoke("getClassInfoByRid2",class$com$melreza$xmeta$shared$repository$IRepositoryBusiness !=null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
				// A null servant means the local object can no longer serve in-process (for
				// example it moved or became remote), so the loop retries and Util.isLocal is
				// checked again, possibly taking the remote path.
				if(so==null) continue;
                try {
                    // Arguments are copied through the ORB so the servant sees pass-by-value
                    // semantics as over the wire; without this the servant could mutate the
                    // caller's collection and options. copyObjects copies both together so shared
                    // references between them stay shared.
                    Object copies[] = Util.copyObjects(new Object[] {arg0,arg1},_orb());
                    arg0 = (Collection)copies[0];
                    arg1 = (InternalMethodOptions)copies[1];
                    Map result = ((IRepositoryBusiness)so.servant).getClassInfoByRid2(arg0,arg1);
                    // The result is copied back for the same reason: the caller must not share
                    // mutable state with the servant.
                    return (Map)Util.copyObject(result,_orb());
                } catch(Throwable ex) {
                    // The exception is copied like any return value; only the declared checked
                    // types are rethrown as-is, everything else is wrapped by Util.wrapException
                    // into a RemoteException or rethrown if unchecked.
                    Throwable exCopy = (Throwable)Util.copyObject(ex,_orb());
                    if (exCopy instanceof ServiceException) throw (ServiceException)exCopy;
                    if (exCopy instanceof InvalidUsageException) throw (InvalidUsageException)exCopy;
                    throw Util.wrapException(exCopy);
                } finally {
                    // Always pairs with the preinvoke above, whether the call returned or threw.
                    _servant_postinvoke(so);
                }
            }
        }
    }

    /**
     * Same protocol as getClassInfoByRid2, with one argument and DataAccessException in place of
     * InvalidUsageException.
     */
    public LockInfo getLockInfo (EObjectMemento arg0)
        throws ServiceException, RemoteException, DataAccessException
    {
        while (true) {
            if (!Util.isLocal(this)) {
                InputStream in = null;
                try {
                    try {
                        OutputStream out = (OutputStream)_request("getLockInfo",true);
                        out.write_value(arg0,(class$com$melreza$xmeta$emf$util$EObjectMemento !=null) ? class$com$melreza$xmeta$emf$util$EObjectMemento : (class$com$melreza$xmeta$emf$util$EObjectMemento = class$("com.melreza.xmeta.emf.util.EObjectMemento")));
                        in = (InputStream)_invoke(out);
                        LockInfo result = (LockInfo)in.read_value(class$com$melreza$xmeta$locking$LockInfo !=null ? class$com$melreza$xmeta$locking$LockInfo : (class$com$melreza$xmeta$locking$LockInfo = class$("com.melreza.xmeta.locking.LockInfo")));
                        return result;
                    } catch (ApplicationException ex) {
                        in = (InputStream)ex.getInputStream();
                        String id = in.read_string();
                        if(id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) throw (ServiceException)in.read_value(class$com$melreza$xmeta$exception$ServiceException !=null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
                        // DataAccessException is declared here, so its id is recognised;
                        // InvalidUsageException is not and would arrive as UnexpectedException.
                        if(id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0")) throw (DataAccessException)in.read_value(class$com$melreza$xmeta$exception$data$DataAccessException !=null ? class$com$melreza$xmeta$exception$data$DataAccessException : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")));
                        throw new UnexpectedException(id);
                    } catch (RemarshalException ex) {
                        // release the reply, then send the request again
                        continue;
                    }
                } catch (SystemException ex) {
                    throw Util.mapSystemException(ex);
                } finally {
                    _releaseReply(in);
                }
            } else {
                ServantObject so = _servant_preinvoke("getLockInfo",class$com$melreza$xmeta$shared$repository$IRepositoryBusiness !=null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
				if(so==null) continue;
                try {
                    // A single argument needs no shared-reference handling, so copyObject is
                    // enough.
                    arg0 = (EObjectMemento)Util.copyObject(arg0,_orb());
                    LockInfo result = ((IRepositoryBusiness)so.servant).getLockInfo(arg0);
                    return (LockInfo)Util.copyObject(result,_orb());
                } catch(Throwable ex) {
                    Throwable exCopy = (Throwable)Util.copyObject(ex,_orb());
                    if (exCopy instanceof ServiceException) throw (ServiceException)exCopy;
                    if (exCopy instanceof DataAccessException) throw (DataAccessException)exCopy;
                    throw Util.wrapException(exCopy);
                } finally {
                    _servant_postinvoke(so);
                }
            }
        }
    }

    /**
     * Declares all three application exceptions, so the reply id is checked against each of them
     * in turn.
     */
    public LockInfo getLockInfo2 (EObjectMemento arg0, InternalMethodOptions arg1)
        throws ServiceException, RemoteException, DataAccessException, InvalidUsageException
    {
        while (true) {
            if (!Util.isLocal(this)) {
                InputStream in = null;
                try {
                    try {
                        OutputStream out = (OutputStream)_request("getLockInfo2",true);
                        out.write_value(arg0,(class$com$melreza$xmeta$emf$util$EObjectMemento !=null) ? class$com$melreza$xmeta$emf$util$EObjectMemento : (class$com$melreza$xmeta$emf$util$EObjectMemento = class$("com.melreza.xmeta.emf.util.EObjectMemento")));
                        out.write_value(arg1,(class$com$melreza$xmeta$shared$repository$InternalMethodOptions !=null) ? class$com$melreza$xmeta$shared$repository$InternalMethodOptions : (class$com$melreza$xmeta$shared$repository$InternalMethodOptions = class$("com.melreza.xmeta.shared.repository.InternalMethodOptions")));
                        in = (InputStream)_invoke(out);
                        LockInfo result = (LockInfo)in.read_value(class$com$melreza$xmeta$locking$LockInfo !=null ? class$com$melreza$xmeta$locking$LockInfo : (class$com$melreza$xmeta$locking$LockInfo = class$("com.melreza.xmeta.locking.LockInfo")));
                        return result;
                    } catch (ApplicationException ex) {
                        in = (InputStream)ex.getInputStream();
                        String id = in.read_string();
                        if(id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) throw (ServiceException)in.read_value(class$com$melreza$xmeta$exception$ServiceException !=null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
                        if(id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0")) throw (DataAccessException)in.read_value(class$com$melreza$xmeta$exception$data$DataAccessException !=null ? class$com$melreza$xmeta$exception$data$DataAccessException : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")));
                        if(id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0")) throw (InvalidUsageException)in.read_value(class$com$melreza$xmeta$exception$usage$InvalidUsageException !=null ? class$com$melreza$xmeta$exception$usage$InvalidUsageException : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")));
                        throw new UnexpectedException(id);
                    } catch (RemarshalException ex) {
                        // release the reply, then send the request again
                        continue;
                    }
                } catch (SystemException ex) {
                    throw Util.mapSystemException(ex);
                } finally {
                    _releaseReply(in);
                }
            } else {
                ServantObject so = _servant_preinvoke("getLockInfo2",class$com$melreza$xmeta$shared$repository$IRepositoryBusiness !=null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
				if(so==null) continue;
                try {
                    // Both arguments are copied in one call so an object reachable from both stays
                    // a single copy.
                    Object copies[] = Util.copyObjects(new Object[] {arg0,arg1},_orb());
                    arg0 = (EObjectMemento)copies[0];
                    arg1 = (InternalMethodOptions)copies[1];
                    LockInfo result = ((IRepositoryBusiness)so.servant).getLockInfo2(arg0,arg1);
                    return (LockInfo)Util.copyObject(result,_orb());
                } catch(Throwable ex) {
                    Throwable exCopy = (Throwable)Util.copyObject(ex,_orb());
                    if (exCopy instanceof ServiceException) throw (ServiceException)exCopy;
                    if (exCopy instanceof DataAccessException) throw (DataAccessException)exCopy;
                    // Order of these checks matters only if one exception type extends another;
                    // the first match wins.
                    if (exCopy instanceof InvalidUsageException) throw (InvalidUsageException)exCopy;
                    throw Util.wrapException(exCopy);
                } finally {
                    _servant_postinvoke(so);
                }
            }
        }
    }

}
