package com.melreza.xmeta.shared.repository.core;
import com.melreza.xmeta.exception.ServiceException;
import com.melreza.xmeta.exception.usage.InvalidStateException;
import com.melreza.xmeta.shared.ITransactionalBusiness;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;

import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;

/**
 * Client-side RMI-IIOP stub for ISandboxBusiness. Each method calls the remote object when it
 * lives in another ORB, and calls the servant directly when Util.isLocal reports it is co-located.
 */
public class _ISandboxBusiness_Stub extends Stub implements ISandboxBusiness, Remote
{

    /**
     * Repository id reported by _ids(). The ORB checks it when narrowing a reference to this
     * interface, so it must match the id the server side publishes.
     */
    private static final String _type_ids[] = {
        "RMI:com.melreza.xmeta.shared.repository.core.ISandboxBusiness:0000000000000000"
    };

    /**
     * Class objects cached on first use through class$. Two threads may both load the same class,
     * which is harmless because both store the same Class object.
     */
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
     * Returns the shared array itself, not a copy, so callers must not modify it.
     */
    public String[] _ids()
    {
        return _type_ids;
    }

    /**
     * Aborts the remote transaction. It goes over the wire, or directly to the servant when
     * co-located.
     */
    public void abortTransaction()
        throws ServiceException, InvalidStateException, RemoteException
    {
        try
        {
            // Retries on remarshal requests and when no local servant is available.
            while(true)
            {
                if(!Util.isLocal(this))
                {
                    InputStream _in = null;
                    try
                    {
                        try
                        {
                            // Passing true asks for a reply, so the call blocks and any server
                            // exception comes back as an ApplicationException.
                            _invoke(_request("abortTransaction", true));
                            return;
                        }
                        catch(ApplicationException _ex)
                        {
                            // The reply stream holds the exception's repository id string first
                            // and the exception value after it. The read order must follow that
                            // layout.
                            _in = (InputStream)_ex.getInputStream();
                            String _id = _in.read_string();
                            // These ids are the IDL names for the declared exceptions, not the
                            // Java class names. Each one is matched before its value is read with
                            // the class that was paired to it.
                            if(_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
                                throw (ServiceException)_in.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
                            if(_id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidStateEx:1.0"))
                                throw (InvalidStateException)_in.read_value(class$com$melreza$xmeta$exception$usage$InvalidStateException != null ? class$com$melreza$xmeta$exception$usage$InvalidStateException : (class$com$melreza$xmeta$exception$usage$InvalidStateException = class$("com.melreza.xmeta.exception.usage.InvalidStateException")));
                            // An id that matches neither declared exception means the server threw
                            // something this interface does not declare.
                            throw new UnexpectedException(_id);
                        }
                        catch(RemarshalException _rm)
                        {
                            // A remarshal request restarts the loop, which re-checks locality
                            // before sending again.
                            continue;
                        }
                    }
                    catch(SystemException _sys)
                    {
                        // Turns CORBA system exceptions into RemoteException subclasses, so
                        // callers see only the declared throws.
                        throw Util.mapSystemException(_sys);
                    }
                    finally
                    {
                        // This runs on every exit. _in is still null after a normal return or a
                        // remarshal, and is set only when an exception reply was read.
                        _releaseReply(_in);
                    }
                }
                // The servant is looked up as ITransactionalBusiness because that is the type
                // declaring the method. If the lookup gives null, the loop goes round again and
                // may take the remote path.
                ServantObject _so = _servant_preinvoke("abortTransaction", class$com$melreza$xmeta$shared$ITransactionalBusiness != null ? class$com$melreza$xmeta$shared$ITransactionalBusiness : (class$com$melreza$xmeta$shared$ITransactionalBusiness = class$("com.melreza.xmeta.shared.ITransactionalBusiness")));
                if(_so == null)
                    continue;
                try
                {
                    ((ITransactionalBusiness)_so.servant).abortTransaction();
                    return;
                }
                catch(Throwable throwable)
                {
                    // The thrown exception is copied through the ORB, so a local caller gets the
                    // same by-value copy a remote caller would. The type checks below act on that
                    // copy.
                    Throwable throwable1 = (Throwable)Util.copyObject(throwable, _orb());
                    if(throwable1 instanceof ServiceException)
                        throw (ServiceException)throwable1;
                    if(throwable1 instanceof InvalidStateException)
                        throw (InvalidStateException)throwable1;
                    // Any exception other than the two declared ones is wrapped before it leaves
                    // the stub.
                    throw Util.wrapException(throwable1);
                }
                finally
                {
                    // Always paired with the preinvoke above, whether the servant returned or
                    // threw.
                    _servant_postinvoke(_so);
                }
            }
        }
        catch(Throwable undeclared$)
        {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Begins a transaction on the target business object. It uses the same remote and co-located
     * paths and the same exception mapping as abortTransaction.
     */
    public void beginTransaction()
        throws ServiceException, InvalidStateException, RemoteException
    {
        try
        {
            // Retries on remarshal requests and when no local servant is available.
            while(true)
            {
                if(!Util.isLocal(this))
                {
                    InputStream _in = null;
                    try
                    {
                        try
                        {
                            _invoke(_request("beginTransaction", true));
                            return;
                        }
                        catch(ApplicationException _ex)
                        {
                            _in = (InputStream)_ex.getInputStream();
                            String _id = _in.read_string();
                            if(_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
                                throw (ServiceException)_in.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
                            if(_id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidStateEx:1.0"))
                                throw (InvalidStateException)_in.read_value(class$com$melreza$xmeta$exception$usage$InvalidStateException != null ? class$com$melreza$xmeta$exception$usage$InvalidStateException : (class$com$melreza$xmeta$exception$usage$InvalidStateException = class$("com.melreza.xmeta.exception.usage.InvalidStateException")));
                            throw new UnexpectedException(_id);
                        }
                        catch(RemarshalException _rm)
                        {
                            continue;
                        }
                    }
                    catch(SystemException _sys)
                    {
                        throw Util.mapSystemException(_sys);
                    }
                    finally
                    {
                        _releaseReply(_in);
                    }
                }
                ServantObject _so = _servant_preinvoke("beginTransaction", class$com$melreza$xmeta$shared$ITransactionalBusiness != null ? class$com$melreza$xmeta$shared$ITransactionalBusiness : (class$com$melreza$xmeta$shared$ITransactionalBusiness = class$("com.melreza.xmeta.shared.ITransactionalBusiness")));
                if(_so == null)
                    continue;
                try
                {
                    ((ITransactionalBusiness)_so.servant).beginTransaction();
                    return;
                }
                catch(Throwable throwable)
                {
                    Throwable throwable1 = (Throwable)Util.copyObject(throwable, _orb());
                    if(throwable1 instanceof ServiceException)
                        throw (ServiceException)throwable1;
                    if(throwable1 instanceof InvalidStateException)
                        throw (InvalidStateException)throwable1;
                    throw Util.wrapException(throwable1);
                }
                finally
                {
                    _servant_postinvoke(_so);
                }
            }
        }
        catch(Throwable undeclared$)
        {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Loads a class by name for the caches above. ClassNotFoundException is turned into the
     * unchecked NoClassDefFoundError, so the inline lazy-load expressions need no try block.
     */
    static Class class$(String s)
    {
        try
        {
            return Class.forName(s);
        }
        catch(ClassNotFoundException classnotfoundexception)
        {
            throw new NoClassDefFoundError(classnotfoundexception.getMessage());
        }
    }

    /**
     * Commits the transaction on the target business object. On the remote path, ServiceException
     * and InvalidStateException are rebuilt from the reply by matching their IDL ids. On the local
     * path, they are rethrown from the copied exception.
     */
    public void commitTransaction()
        throws ServiceException, InvalidStateException, RemoteException
    {
        try
        {
            // Retries on remarshal requests and when no local servant is available.
            while(true)
            {
                if(!Util.isLocal(this))
                {
                    InputStream _in = null;
                    try
                    {
                        try
                        {
                            _invoke(_request("commitTransaction", true));
                            return;
                        }
                        catch(ApplicationException _ex)
                        {
                            _in = (InputStream)_ex.getInputStream();
                            String _id = _in.read_string();
                            if(_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
                                throw (ServiceException)_in.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
                            if(_id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidStateEx:1.0"))
                                throw (InvalidStateException)_in.read_value(class$com$melreza$xmeta$exception$usage$InvalidStateException != null ? class$com$melreza$xmeta$exception$usage$InvalidStateException : (class$com$melreza$xmeta$exception$usage$InvalidStateException = class$("com.melreza.xmeta.exception.usage.InvalidStateException")));
                            throw new UnexpectedException(_id);
                        }
                        catch(RemarshalException _rm)
                        {
                            continue;
                        }
                    }
                    catch(SystemException _sys)
                    {
                        throw Util.mapSystemException(_sys);
                    }
                    finally
                    {
                        _releaseReply(_in);
                    }
                }
                ServantObject _so = _servant_preinvoke("commitTransaction", class$com$melreza$xmeta$shared$ITransactionalBusiness != null ? class$com$melreza$xmeta$shared$ITransactionalBusiness : (class$com$melreza$xmeta$shared$ITransactionalBusiness = class$("com.melreza.xmeta.shared.ITransactionalBusiness")));
                if(_so == null)
                    continue;
                try
                {
                    ((ITransactionalBusiness)_so.servant).commitTransaction();
                    return;
                }
                catch(Throwable throwable)
                {
                    Throwable throwable1 = (Throwable)Util.copyObject(throwable, _orb());
                    if(throwable1 instanceof ServiceException)
                        throw (ServiceException)throwable1;
                    if(throwable1 instanceof InvalidStateException)
                        throw (InvalidStateException)throwable1;
                    throw Util.wrapException(throwable1);
                }
                finally
                {
                    _servant_postinvoke(_so);
                }
            }
        }
        catch(Throwable undeclared$)
        {
            throw rethrow$(undeclared$);
        }
    }

}
