package com.melreza.xmeta.shared.repository.operational;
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
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;

/**
 * Client stub for IOperationalRepositoryRemoteStatelessService over RMI-IIOP. Each call either
 * marshals a request to a remote object or, when the target is in the same ORB, calls the servant
 * directly.
 */
public class _IOperationalRepositoryRemoteStatelessService_Stub extends Stub implements IOperationalRepositoryRemoteStatelessService
{
    /**
     * Repository ids reported by _ids(), with the most derived interface first and then every
     * interface it extends. CORBA type checks match against this list, so an interface missing
     * from it would fail to narrow.
     */
    private static final String[] _type_ids = {
        "RMI:com.melreza.xmeta.shared.repository.operational.IOperationalRepositoryRemoteStatelessService:0000000000000000",
        "RMI:com.melreza.xmeta.shared.repository.IAbstractRepositoryRemoteStatelessService:0000000000000000",
        "RMI:com.melreza.xmeta.shared.IAbstractRemoteStatelessService:0000000000000000",
        "RMI:javax.ejb.EJBObject:0000000000000000",
        "RMI:com.melreza.xmeta.shared.IRemoteTransactionalBusiness:0000000000000000",
        "RMI:com.melreza.xmeta.shared.ITransactionalBusiness:0000000000000000",
        "RMI:com.melreza.xmeta.shared.repository.IRemoteRepositoryBusiness:0000000000000000",
        "RMI:com.melreza.xmeta.shared.repository.IRepositoryBusiness:0000000000000000",
        "RMI:com.melreza.xmeta.shared.repository.operational.IRemoteOperationalRepositoryBusiness:0000000000000000",
        "RMI:com.melreza.xmeta.shared.repository.operational.IOperationalRepositoryBusiness:0000000000000000"
    };

    // Lazily resolved class references, filled in through class$(String)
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
     * Returns the shared static array rather than a copy, so callers must not modify it.
     */
    public String [] _ids() { return _type_ids; }


    /**
     * Remote path: sends a request with no arguments and decodes the two declared exceptions from
     * the reply. Local path: calls the servant directly.
     */
    public void abortTransaction() throws ServiceException, InvalidStateException, RemoteException
    {
        try
        {
            // The loop is left only by return or throw. It repeats after a RemarshalException, or
            // when the local servant is gone, and re-checks locality each time.
            while(true)
            {
                // isLocal is evaluated on every pass, so a stub can move between the remote and
                // local paths between retries.
                if(!Util.isLocal(this))
                {
                    InputStream in = null;
                    try
                    {
                        try
                        {
                            // The true flag means a reply is expected. Without it, errors raised
                            // by the server would never reach the caller.
                            OutputStream out = (OutputStream) this._request("abortTransaction", true);
                            this._invoke(out);
                            return;
                        }
                        catch(ApplicationException ex)
                        {
                            in = (InputStream) ex.getInputStream();
                            // The repository id comes first in the reply body and has to be read
                            // before the exception value.
                            String id = in.read_string();
                            // Only these two ids map to declared exceptions. Any other id becomes
                            // an UnexpectedException that carries the id as its message.
                            if (id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
                                throw (ServiceException)in.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
                            else if (id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidStateEx:1.0"))
                                throw (InvalidStateException)in.read_value(class$com$melreza$xmeta$exception$usage$InvalidStateException != null ? class$com$melreza$xmeta$exception$usage$InvalidStateException : (class$com$melreza$xmeta$exception$usage$InvalidStateException = class$("com.melreza.xmeta.exception.usage.InvalidStateException")));
                            else throw new UnexpectedException(id);
                        }
                        catch(RemarshalException ex)
                        {
                            // retry the request
                        }
                        finally
                        {
                            // Runs on every exit from the attempt. On success in is still null,
                            // because only the ApplicationException branch assigns it.
                            this._releaseReply(in);
                        }
                    }
                    catch(SystemException ex)
                    {
                        // CORBA system exceptions are turned into RemoteException subclasses so
                        // that callers only see RMI types.
                        throw Util.mapSystemException(ex);
                    }
                }
                else
                {
                    // The servant is requested as ITransactionalBusiness, the interface that
                    // declares abortTransaction, not as the stub's own interface.
                    ServantObject so = _servant_preinvoke("abortTransaction", class$com$melreza$xmeta$shared$ITransactionalBusiness != null ? class$com$melreza$xmeta$shared$ITransactionalBusiness : (class$com$melreza$xmeta$shared$ITransactionalBusiness = class$("com.melreza.xmeta.shared.ITransactionalBusiness")));
                    // A null means local dispatch is not possible right now. The loop goes round
                    // again and may take the remote path.
                    if (so == null)
                    {
                        continue;
                    }
                    try
                    {
                        ((ITransactionalBusiness) so.servant).abortTransaction();
                    }
                    catch (Throwable ex)
                    {
                        // The exception is copied through the ORB, so the caller gets a by-value
                        // copy, as it would after a remote call, and does not share objects with
                        // the servant.
                        Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
                        if (exCopy instanceof ServiceException)
                            throw (ServiceException)exCopy;
                        if (exCopy instanceof InvalidStateException)
                            throw (InvalidStateException)exCopy;
                        // Anything other than the two declared exceptions is passed to
                        // Util.wrapException.
                        throw Util.wrapException(exCopy);
                    }
                    finally
                    {
                        // Every successful _servant_preinvoke must be paired with this call,
                        // including when the servant throws.
                        _servant_postinvoke(so);
                    }
                    // The local call succeeded; without this return the loop would invoke the
                    // method a second time.
                    return;
                }
            }
        }
        catch (Throwable undeclared$)
        {
            // Every throwable that leaves the loop, declared or not, goes through rethrow$.
            throw rethrow$(undeclared$);
        }
    }


    /**
     * Same dispatch pattern as abortTransaction, for the beginTransaction operation.
     */
    public void beginTransaction() throws ServiceException, InvalidStateException, RemoteException
    {
        try
        {
            while(true)
            {
                if(!Util.isLocal(this))
                {
                    InputStream in = null;
                    try
                    {
                        try
                        {
                            // The operation name sent on the wire has to match the name the
                            // server-side tie dispatches on.
                            OutputStream out = (OutputStream) this._request("beginTransaction", true);
                            this._invoke(out);
                            return;
                        }
                        catch(ApplicationException ex)
                        {
                            in = (InputStream) ex.getInputStream();
                            String id = in.read_string();
                            if (id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
                                throw (ServiceException)in.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
                            else if (id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidStateEx:1.0"))
                                throw (InvalidStateException)in.read_value(class$com$melreza$xmeta$exception$usage$InvalidStateException != null ? class$com$melreza$xmeta$exception$usage$InvalidStateException : (class$com$melreza$xmeta$exception$usage$InvalidStateException = class$("com.melreza.xmeta.exception.usage.InvalidStateException")));
                            else throw new UnexpectedException(id);
                        }
                        catch(RemarshalException ex)
                        {
                            // retry the request
                        }
                        finally
                        {
                            this._releaseReply(in);
                        }
                    }
                    catch(SystemException ex)
                    {
                        throw Util.mapSystemException(ex);
                    }
                }
                else
                {
                    // Same local dispatch as abortTransaction, with the servant requested as
                    // ITransactionalBusiness.
                    ServantObject so = _servant_preinvoke("beginTransaction", class$com$melreza$xmeta$shared$ITransactionalBusiness != null ? class$com$melreza$xmeta$shared$ITransactionalBusiness : (class$com$melreza$xmeta$shared$ITransactionalBusiness = class$("com.melreza.xmeta.shared.ITransactionalBusiness")));
                    // A null servant leads to a retry, and the retry may switch to the remote
                    // path.
                    if (so == null)
                    {
                        continue;
                    }
                    try
                    {
                        ((ITransactionalBusiness) so.servant).beginTransaction();
                    }
                    catch (Throwable ex)
                    {
                        // The copy keeps remote semantics for exceptions thrown by a colocated
                        // servant.
                        Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
                        if (exCopy instanceof ServiceException)
                            throw (ServiceException)exCopy;
                        if (exCopy instanceof InvalidStateException)
                            throw (InvalidStateException)exCopy;
                        throw Util.wrapException(exCopy);
                    }
                    finally
                    {
                        // Paired with the preinvoke above on every exit from the local call.
                        _servant_postinvoke(so);
                    }
                    return;
                }
            }
        }
        catch (Throwable undeclared$)
        {
            throw rethrow$(undeclared$);
        }
    }


    /**
     * Loads a class by name for the lazily filled class$... fields. A missing class is rethrown as
     * NoClassDefFoundError, which is unchecked, so the stub methods need no extra throws clause.
     */
    static Class class$(String className)
    {
        try
        {
            // Resolution happens on first use only. After that each caller reads the cached field,
            // because the ternary tests for null before calling here.
            return Class.forName(className);
        }
        catch (ClassNotFoundException ex)
        {
            throw new NoClassDefFoundError(ex.getMessage());
        }
    }


    /**
     * Same dispatch pattern as abortTransaction, for the commitTransaction operation.
     */
    public void commitTransaction() throws ServiceException, InvalidStateException, RemoteException
    {
        try
        {
            while(true)
            {
                if(!Util.isLocal(this))
                {
                    InputStream in = null;
                    try
                    {
                        try
                        {
                            // If a RemarshalException occurs, a fresh request is built on the next
                            // pass, and the old output stream is not reused.
                            OutputStream out = (OutputStream) this._request("commitTransaction", true);
                            this._invoke(out);
                            return;
                        }
                        catch(ApplicationException ex)
                        {
                            in = (InputStream) ex.getInputStream();
                            // The id string selects which exception type is unmarshalled next, so
                            // reading it must not be reordered with read_value.
                            String id = in.read_string();
                            if (id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
                                throw (ServiceException)in.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
                            else if (id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidStateEx:1.0"))
                                throw (InvalidStateException)in.read_value(class$com$melreza$xmeta$exception$usage$InvalidStateException != null ? class$com$melreza$xmeta$exception$usage$InvalidStateException : (class$com$melreza$xmeta$exception$usage$InvalidStateException = class$("com.melreza.xmeta.exception.usage.InvalidStateException")));
                            else throw new UnexpectedException(id);
                        }
                        catch(RemarshalException ex)
                        {
                            // retry the request
                        }
                        finally
                        {
                            // Releases the reply stream on success, on a decoded exception and on
                            // remarshal alike.
                            this._releaseReply(in);
                        }
                    }
                    catch(SystemException ex)
                    {
                        // A CORBA failure at any point in the remote attempt ends the loop here,
                        // so there is no retry for system exceptions.
                        throw Util.mapSystemException(ex);
                    }
                }
                else
                {
                    // Same local dispatch as the other transaction methods, keyed on the
                    // commitTransaction name.
                    ServantObject so = _servant_preinvoke("commitTransaction", class$com$melreza$xmeta$shared$ITransactionalBusiness != null ? class$com$melreza$xmeta$shared$ITransactionalBusiness : (class$com$melreza$xmeta$shared$ITransactionalBusiness = class$("com.melreza.xmeta.shared.ITransactionalBusiness")));
                    if (so == null)
                    {
                        continue;
                    }
                    try
                    {
                        ((ITransactionalBusiness) so.servant).commitTransaction();
                    }
                    catch (Throwable ex)
                    {
                        // The exception is copied before the type test, so the checks and the
                        // throw act on the copy, not the servant's original.
                        Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
                        if (exCopy instanceof ServiceException)
                            throw (ServiceException)exCopy;
                        if (exCopy instanceof InvalidStateException)
                            throw (InvalidStateException)exCopy;
                        throw Util.wrapException(exCopy);
                    }
                    finally
                    {
                        // Always paired with the preinvoke, even when the commit throws.
                        _servant_postinvoke(so);
                    }
                    return;
                }
            }
        }
        catch (Throwable undeclared$)
        {
            throw rethrow$(undeclared$);
        }
    }


}
