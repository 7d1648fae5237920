package com.melreza.xmeta.shared.repository;
import com.melreza.xmeta.exception.ServiceException;
import com.melreza.xmeta.exception.usage.InvalidStateException;
import com.melreza.xmeta.shared.ITransactionalBusiness;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;

public class _IAbstractRepositoryRemoteStatelessService_Stub extends Stub implements IAbstractRepositoryRemoteStatelessService
{
    /**
     * These are the repository ids this stub reports through _ids(). The most-derived interface
     * comes first, followed by each interface it extends. Reordering or dropping an entry changes
     * which remote types the object claims to support.
     */
    private static final String[] _type_ids = {
"RMI:com.melreza.xmeta.shared.repository.IAbstractRepositoryRemoteStatelessService:0000000000000000",
"RMI:com.melreza.xmeta.shared.IAbstractRemoteStatelessService:0000000000000000",
"RMI:javax.ejb.EJBObject:0000000000000000",
"RMI:com.melreza.xmeta.shared.IRemoteTransactionalBusiness:0000000000000000",
"RMI:com.melreza.xmeta.shared.ITransactionalBusiness:0000000000000000",
"RMI:com.melreza.xmeta.shared.repository.IRemoteRepositoryBusiness:0000000000000000",
"RMI:com.melreza.xmeta.shared.repository.IRepositoryBusiness:0000000000000000"
    };
    /**
     * These Class fields are filled lazily on first use by the class$ helper. A field stays null
     * until the method that needs it runs once. A concurrent first use may simply load the same
     * class twice.
     */
    static Class class$javax$ejb$EJBHome;
    static Class class$javax$ejb$EJBObject;
    static Class class$javax$ejb$RemoveException;
    static Class class$javax$ejb$Handle;
    static Class class$com$melreza$xmeta$exception$ServiceException;
    static Class class$com$melreza$xmeta$exception$usage$InvalidStateException;
    static Class class$com$melreza$xmeta$shared$ITransactionalBusiness;
    static Class class$com$melreza$xmeta$crud$InternalQueryHandle;
    static Class class$com$melreza$xmeta$crud$InternalQueryOptions;
    static Class class$java$util$List;
    static Class class$com$melreza$xmeta$exception$data$DataAccessException;
    static Class class$com$melreza$xmeta$exception$usage$InvalidUsageException;
    static Class class$com$melreza$xmeta$shared$repository$IRepositoryBusiness;
    static Class class$com$melreza$xmeta$shared$repository$InternalMethodOptions;
    static Class class$java$util$Vector;
    static Class class$java$lang$String;
    static Class class$com$melreza$xmeta$crud$InternalQueryCompileOptions;
    static Class class$java$util$Map;
    static Class class$com$melreza$xmeta$crud$InternalIsStaleRequest;
    static Class class$com$melreza$xmeta$crud$InternalLoadRequest;
    static Class class$com$melreza$xmeta$crud$InternalQueryMetadata;
    static Class class$com$melreza$xmeta$crud$InternalSaveOptions;
    static Class class$com$melreza$xmeta$crud$InternalRemoveOptions;
    static Class class$com$melreza$xmeta$crud$InternalSaveAndDeleteResult;
    static Class class$com$melreza$xmeta$crud$InternalRemoveResults;
    static Class class$com$melreza$xmeta$emf$util$EObjectMemento;
    static Class class$com$melreza$xmeta$proxy$ProxyStrategies;
    static Class class$com$melreza$xmeta$proxy$ProxyStrategyOptions;
    static Class class$java$util$Collection;
    static Class class$com$melreza$xmeta$locking$LockInfo;
    static Class class$com$melreza$xmeta$crud$InternalSynchronizeRequest;
    static Class class$com$ibm$xmeta$sdk$common$ModelArtifact;

    /**
     * This returns the shared array itself, not a copy.
     */
    public String[] _ids() { return _type_ids; }

    /**
     * This method aborts the transaction on the object behind this stub. It takes the remote or
     * the co-located path depending on where that object lives. The loop exists only so
     * RemarshalException and a declined local dispatch can retry; every other path returns or
     * throws.
     */
    public void abortTransaction() throws ServiceException, InvalidStateException, RemoteException{
        try {
            while(true) {
                // Util.isLocal is checked on every pass, not cached, so each retry can switch
                // between the remote and the co-located path.
                if(!Util.isLocal(this)) {
                    InputStream in = null;
                    try {
                        // The request is sent with a response expected. The operation name must
                        // match the name the server skeleton dispatches on.
                        _invoke(_request("abortTransaction", true));
                        return;
                    } catch(ApplicationException ex) {
                        try {
                            in = (InputStream)ex.getInputStream();
                            String id = in.read_string();
                            // The repository id read first decides which value type is
                            // unmarshalled next. The id strings must match the ones the server
                            // writes for these exceptions, or the call ends in UnexpectedException
                            // instead.
                            if(id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
                                throw (ServiceException)in.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
                            if(id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidStateEx:1.0"))
                                throw (InvalidStateException)in.read_value(class$com$melreza$xmeta$exception$usage$InvalidStateException != null ? class$com$melreza$xmeta$exception$usage$InvalidStateException : (class$com$melreza$xmeta$exception$usage$InvalidStateException = class$("com.melreza.xmeta.exception.usage.InvalidStateException")));
                            // An application exception whose id is not one of the declared ones is
                            // still reported to the caller, as an UnexpectedException that carries
                            // the id.
                            throw new UnexpectedException(id);
                        } catch(SystemException exceptionOnUnmarshall) {
                            // A CORBA failure while reading the exception body is mapped to a
                            // RemoteException, just like a failure of the call itself.
                            throw Util.mapSystemException(exceptionOnUnmarshall);
                        }
                    } catch(RemarshalException remarshalException) {
                        // retry the request
                        continue;
                    } catch(SystemException ex) {
                        throw Util.mapSystemException(ex);
                    } finally {
                        // This runs on success, on failure and on retry. On success "in" is still
                        // null, because only the exception path reads a reply stream.
                        _releaseReply(in);
                    }
                } else {
                    // This is the co-located path. The servant is reached through the ORB's
                    // preinvoke, which can decline by returning null; the loop then re-checks
                    // Util.isLocal, and that may now choose the remote path.
                    ServantObject so = _servant_preinvoke("abortTransaction", class$com$melreza$xmeta$shared$ITransactionalBusiness != null ? class$com$melreza$xmeta$shared$ITransactionalBusiness : (class$com$melreza$xmeta$shared$ITransactionalBusiness = class$("com.melreza.xmeta.shared.ITransactionalBusiness")));
                    // no local servant available: try again
                    if(so == null)
                        continue;
                    try {
                        ((ITransactionalBusiness)so.servant).abortTransaction();
                        return;
                    } catch(Throwable ex) {
                        // The servant's exception is copied through the ORB before it is rethrown,
                        // so a co-located caller gets value semantics, the same as a remote
                        // caller.
                        Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
                        if(exCopy instanceof ServiceException)
                            throw (ServiceException)exCopy;
                        if(exCopy instanceof InvalidStateException)
                            throw (InvalidStateException)exCopy;
                        // Anything other than the two declared checked exceptions, including
                        // runtime errors thrown by the servant, is wrapped rather than thrown as
                        // it is.
                        throw Util.wrapException(exCopy);
                    } finally {
                        // Every non-null preinvoke is paired with a postinvoke, whether the
                        // servant returns or throws. Returning early or throwing before this
                        // finally runs would skip that pairing.
                        _servant_postinvoke(so);
                    }
                }
            }
        } catch(Throwable undeclared$) {
            // Every Throwable that leaves the loop, declared or not, goes through rethrow$.
            throw rethrow$(undeclared$);
        }
    }

    /**
     * This follows the same pattern as abortTransaction, for starting a transaction. Only the
     * operation name and the servant call differ.
     */
    public void beginTransaction() throws ServiceException, InvalidStateException, RemoteException{
        try {
            while(true) {
                if(!Util.isLocal(this)) {
                    InputStream in = null;
                    try {
                        // This name must match the name the server skeleton dispatches on.
                        _invoke(_request("beginTransaction", true));
                        return;
                    } catch(ApplicationException ex) {
                        try {
                            in = (InputStream)ex.getInputStream();
                            String id = in.read_string();
                            if(id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
                                throw (ServiceException)in.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
                            if(id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidStateEx:1.0"))
                                throw (InvalidStateException)in.read_value(class$com$melreza$xmeta$exception$usage$InvalidStateException != null ? class$com$melreza$xmeta$exception$usage$InvalidStateException : (class$com$melreza$xmeta$exception$usage$InvalidStateException = class$("com.melreza.xmeta.exception.usage.InvalidStateException")));
                            throw new UnexpectedException(id);
                        } catch(SystemException exceptionOnUnmarshall) {
                            throw Util.mapSystemException(exceptionOnUnmarshall);
                        }
                    } catch(RemarshalException remarshalException) {
                        // retry the request
                        continue;
                    } catch(SystemException ex) {
                        throw Util.mapSystemException(ex);
                    } finally {
                        _releaseReply(in);
                    }
                } else {
                    // As in abortTransaction, a null servant sends control back to the loop to
                    // re-check locality.
                    ServantObject so = _servant_preinvoke("beginTransaction", class$com$melreza$xmeta$shared$ITransactionalBusiness != null ? class$com$melreza$xmeta$shared$ITransactionalBusiness : (class$com$melreza$xmeta$shared$ITransactionalBusiness = class$("com.melreza.xmeta.shared.ITransactionalBusiness")));
                    // no local servant available: try again
                    if(so == null)
                        continue;
                    try {
                        ((ITransactionalBusiness)so.servant).beginTransaction();
                        return;
                    } catch(Throwable ex) {
                        // The exception is copied for the same reason as in abortTransaction, so a
                        // local caller never shares the servant's exception instance.
                        Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
                        if(exCopy instanceof ServiceException)
                            throw (ServiceException)exCopy;
                        if(exCopy instanceof InvalidStateException)
                            throw (InvalidStateException)exCopy;
                        throw Util.wrapException(exCopy);
                    } finally {
                        _servant_postinvoke(so);
                    }
                }
            }
        } catch(Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * This resolves a class by name for the lazily filled Class fields. A missing class becomes
     * NoClassDefFoundError, an Error, so it is not one of the checked exceptions declared by the
     * calling method.
     */
    static Class class$(String s)
    {
        try
        {
            return Class.forName(s);
        }
        catch(ClassNotFoundException e)
        {
            // Only the message of the ClassNotFoundException is kept; its cause is not attached.
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * This follows the same pattern as abortTransaction, for committing the transaction.
     */
    public void commitTransaction() throws ServiceException, InvalidStateException, RemoteException{
        try {
            while(true) {
                if(!Util.isLocal(this)) {
                    InputStream in = null;
                    try {
                        // The operation name must match the name the server skeleton dispatches
                        // on.
                        _invoke(_request("commitTransaction", true));
                        return;
                    } catch(ApplicationException ex) {
                        try {
                            in = (InputStream)ex.getInputStream();
                            String id = in.read_string();
                            if(id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
                                throw (ServiceException)in.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
                            if(id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidStateEx:1.0"))
                                throw (InvalidStateException)in.read_value(class$com$melreza$xmeta$exception$usage$InvalidStateException != null ? class$com$melreza$xmeta$exception$usage$InvalidStateException : (class$com$melreza$xmeta$exception$usage$InvalidStateException = class$("com.melreza.xmeta.exception.usage.InvalidStateException")));
                            throw new UnexpectedException(id);
                        } catch(SystemException exceptionOnUnmarshall) {
                            throw Util.mapSystemException(exceptionOnUnmarshall);
                        }
                    } catch(RemarshalException remarshalException) {
                        // retry the request
                        continue;
                    } catch(SystemException ex) {
                        throw Util.mapSystemException(ex);
                    } finally {
                        _releaseReply(in);
                    }
                } else {
                    // A null servant loops back and re-checks locality, as in the other two
                    // methods.
                    ServantObject so = _servant_preinvoke("commitTransaction", class$com$melreza$xmeta$shared$ITransactionalBusiness != null ? class$com$melreza$xmeta$shared$ITransactionalBusiness : (class$com$melreza$xmeta$shared$ITransactionalBusiness = class$("com.melreza.xmeta.shared.ITransactionalBusiness")));
                    // no local servant available: try again
                    if(so == null)
                        continue;
                    try {
                        ((ITransactionalBusiness)so.servant).commitTransaction();
                        return;
                    } catch(Throwable ex) {
                        // The exception is copied through the ORB, so the local path keeps the
                        // same exception semantics as the remote one.
                        Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
                        if(exCopy instanceof ServiceException)
                            throw (ServiceException)exCopy;
                        if(exCopy instanceof InvalidStateException)
                            throw (InvalidStateException)exCopy;
                        throw Util.wrapException(exCopy);
                    } finally {
                        _servant_postinvoke(so);
                    }
                }
            }
        } catch(Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

}
