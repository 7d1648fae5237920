package com.melreza.xmeta.shared.repository;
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
 * Stub for IRepositoryBusiness. Each method either sends the call over IIOP when the target lives
 * in another ORB, or calls the servant directly when it is colocated.
 */
public class _IRepositoryBusiness_Stub
    extends Stub
    implements IRepositoryBusiness, Remote
{

    /**
     * The ORB compares this repository id with the target's type, so it must match the id the
     * server side registers for IRepositoryBusiness.
     */
    private static final String[] _type_ids = {"RMI:com.melreza.xmeta.shared.repository.IRepositoryBusiness:0000000000000000"};
    /**
     * Class objects are cached here and filled lazily through class$ on first use. Two threads
     * racing to fill one get the same Class back from Class.forName, so the race does no harm.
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
     * Returns the shared array itself, so callers must not modify its contents.
     */
    public String[] _ids()
    {
        return _type_ids;
    }

    /**
     * The loop exists only to retry. It repeats after a RemarshalException, or when the local
     * servant could not be obtained, and re-checks isLocal each time.
     */
    public void abortTransaction() throws ServiceException, InvalidStateException, RemoteException
    {
        try
        {
            while(true)
            {
                // The local check is repeated on every retry because the target can move between a
                // remote and a colocated state.
                if(!Util.isLocal(this))
                {
                    InputStream _input = null;
                    try
                    {
                        try
                        {
                            // Passing true means a reply is expected, which is how declared
                            // exceptions come back as an ApplicationException.
                            org.omg.CORBA.portable.OutputStream _output = _request("abortTransaction", true);
                            _invoke(_output);
                            return;
                        }
                        catch(ApplicationException _ex)
                        {
                            _input = (InputStream)_ex.getInputStream();
                            // The reply stream holds the exception's repository id first and the
                            // value after it. The id must be read before read_value.
                            String _id = _input.read_string();
                            // These ids are the wire names for the declared exceptions and must
                            // match what the server writes.
                            if(_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
                                throw (ServiceException)_input.read_value(class$com$melreza$xmeta$exception$ServiceException == null ? (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")) : class$com$melreza$xmeta$exception$ServiceException);
                            if(_id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidStateEx:1.0"))
                                throw (InvalidStateException)_input.read_value(class$com$melreza$xmeta$exception$usage$InvalidStateException == null ? (class$com$melreza$xmeta$exception$usage$InvalidStateException = class$("com.melreza.xmeta.exception.usage.InvalidStateException")) : class$com$melreza$xmeta$exception$usage$InvalidStateException);
                            // An id that matches no declared exception still reaches the caller,
                            // as a RemoteException subtype that carries the id.
                            throw new UnexpectedException(_id);
                        }
                        catch(RemarshalException _rm)
                        {
                            // retry the request
                            continue;
                        }
                    }
                    catch(SystemException _me)
                    {
                        // CORBA system exceptions never reach the caller directly. They are mapped
                        // to the corresponding RemoteException.
                        throw Util.mapSystemException(_me);
                    }
                    finally
                    {
                        // Runs on every exit, including a retry. _input stays null unless an
                        // ApplicationException supplied a reply stream.
                        _releaseReply(_input);
                    }
                }
                // Asks for a servant of type ITransactionalBusiness, the interface that declares
                // this method. A null result means no local servant is available, so the loop
                // starts again.
                ServantObject _so = _servant_preinvoke("abortTransaction", class$com$melreza$xmeta$shared$ITransactionalBusiness == null ? (class$com$melreza$xmeta$shared$ITransactionalBusiness = class$("com.melreza.xmeta.shared.ITransactionalBusiness")) : class$com$melreza$xmeta$shared$ITransactionalBusiness);
                if(_so == null)
                    continue;
                try
                {
                    ((ITransactionalBusiness)_so.servant).abortTransaction();
                }
                catch(Throwable _ex_cp)
                {
                    // The exception is copied through the ORB so that the caller does not share
                    // the object the servant threw. This keeps the pass-by-value behaviour of a
                    // remote call.
                    Throwable _ex_cp_1 = (Throwable)Util.copyObject(_ex_cp, _orb());
                    // Declared exceptions are rethrown as their own types. The checks run on the
                    // copy, not on the original.
                    if(_ex_cp_1 instanceof ServiceException)
                        throw (ServiceException)_ex_cp_1;
                    if(_ex_cp_1 instanceof InvalidStateException)
                        throw (InvalidStateException)_ex_cp_1;
                    // Anything undeclared is turned into a RemoteException or thrown as an
                    // unchecked error.
                    throw Util.wrapException(_ex_cp_1);
                }
                finally
                {
                    // Each successful _servant_preinvoke must be matched by this call, whether the
                    // servant returned or threw.
                    _servant_postinvoke(_so);
                }
                // The local path ends here. Only a null servant loops back.
                return;
            }
        }
        catch(Throwable undeclared$)
        {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Same remote/local dispatch as abortTransaction, with the same two declared exceptions.
     */
    public void beginTransaction() throws ServiceException, InvalidStateException, RemoteException
    {
        try
        {
            while(true)
            {
                if(!Util.isLocal(this))
                {
                    InputStream _input = null;
                    try
                    {
                        try
                        {
                            // The operation name sent on the wire must equal the remote method
                            // name for the server to dispatch it.
                            org.omg.CORBA.portable.OutputStream _output = _request("beginTransaction", true);
                            _invoke(_output);
                            return;
                        }
                        catch(ApplicationException _ex)
                        {
                            _input = (InputStream)_ex.getInputStream();
                            String _id = _input.read_string();
                            if(_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
                                throw (ServiceException)_input.read_value(class$com$melreza$xmeta$exception$ServiceException == null ? (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")) : class$com$melreza$xmeta$exception$ServiceException);
                            if(_id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidStateEx:1.0"))
                                throw (InvalidStateException)_input.read_value(class$com$melreza$xmeta$exception$usage$InvalidStateException == null ? (class$com$melreza$xmeta$exception$usage$InvalidStateException = class$("com.melreza.xmeta.exception.usage.InvalidStateException")) : class$com$melreza$xmeta$exception$usage$InvalidStateException);
                            throw new UnexpectedException(_id);
                        }
                        catch(RemarshalException _rm)
                        {
                            // retry the request
                            continue;
                        }
                    }
                    catch(SystemException _me)
                    {
                        throw Util.mapSystemException(_me);
                    }
                    finally
                    {
                        _releaseReply(_input);
                    }
                }
                // The local path also targets ITransactionalBusiness, the interface that declares
                // beginTransaction.
                ServantObject _so = _servant_preinvoke("beginTransaction", class$com$melreza$xmeta$shared$ITransactionalBusiness == null ? (class$com$melreza$xmeta$shared$ITransactionalBusiness = class$("com.melreza.xmeta.shared.ITransactionalBusiness")) : class$com$melreza$xmeta$shared$ITransactionalBusiness);
                if(_so == null)
                    continue;
                try
                {
                    ((ITransactionalBusiness)_so.servant).beginTransaction();
                }
                catch(Throwable _ex_cp)
                {
                    // Copied for the same reason as in abortTransaction, so the caller never holds
                    // the servant's exception object.
                    Throwable _ex_cp_1 = (Throwable)Util.copyObject(_ex_cp, _orb());
                    if(_ex_cp_1 instanceof ServiceException)
                        throw (ServiceException)_ex_cp_1;
                    if(_ex_cp_1 instanceof InvalidStateException)
                        throw (InvalidStateException)_ex_cp_1;
                    throw Util.wrapException(_ex_cp_1);
                }
                finally
                {
                    _servant_postinvoke(_so);
                }
                return;
            }
        }
        catch(Throwable undeclared$)
        {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Turns the checked ClassNotFoundException into NoClassDefFoundError, so the lookup can be
     * used inside the field-caching expressions. A class missing at runtime therefore fails the
     * call with an Error.
     */
    static Class class$(String s)
    {
        try
        {
            return Class.forName(s);
        }
        catch(ClassNotFoundException ex)
        {
            throw new NoClassDefFoundError(ex.getMessage());
        }
    }

    /**
     * Same dispatch pattern as beginTransaction. A commit that fails on the server reaches the
     * caller as ServiceException or InvalidStateException when it is one of those types.
     */
    public void commitTransaction() throws ServiceException, InvalidStateException, RemoteException
    {
        try
        {
            while(true)
            {
                if(!Util.isLocal(this))
                {
                    InputStream _input = null;
                    try
                    {
                        try
                        {
                            // Sent with a reply expected, so a failed commit is reported back
                            // rather than lost.
                            org.omg.CORBA.portable.OutputStream _output = _request("commitTransaction", true);
                            _invoke(_output);
                            return;
                        }
                        catch(ApplicationException _ex)
                        {
                            _input = (InputStream)_ex.getInputStream();
                            String _id = _input.read_string();
                            if(_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
                                throw (ServiceException)_input.read_value(class$com$melreza$xmeta$exception$ServiceException == null ? (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")) : class$com$melreza$xmeta$exception$ServiceException);
                            if(_id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidStateEx:1.0"))
                                throw (InvalidStateException)_input.read_value(class$com$melreza$xmeta$exception$usage$InvalidStateException == null ? (class$com$melreza$xmeta$exception$usage$InvalidStateException = class$("com.melreza.xmeta.exception.usage.InvalidStateException")) : class$com$melreza$xmeta$exception$usage$InvalidStateException);
                            throw new UnexpectedException(_id);
                        }
                        catch(RemarshalException _rm)
                        {
                            // retry the request
                            continue;
                        }
                    }
                    catch(SystemException _me)
                    {
                        throw Util.mapSystemException(_me);
                    }
                    finally
                    {
                        _releaseReply(_input);
                    }
                }
                // A null servant here causes a retry, not a failure.
                ServantObject _so = _servant_preinvoke("commitTransaction", class$com$melreza$xmeta$shared$ITransactionalBusiness == null ? (class$com$melreza$xmeta$shared$ITransactionalBusiness = class$("com.melreza.xmeta.shared.ITransactionalBusiness")) : class$com$melreza$xmeta$shared$ITransactionalBusiness);
                if(_so == null)
                    continue;
                try
                {
                    ((ITransactionalBusiness)_so.servant).commitTransaction();
                }
                catch(Throwable _ex_cp)
                {
                    Throwable _ex_cp_1 = (Throwable)Util.copyObject(_ex_cp, _orb());
                    if(_ex_cp_1 instanceof ServiceException)
                        throw (ServiceException)_ex_cp_1;
                    if(_ex_cp_1 instanceof InvalidStateException)
                        throw (InvalidStateException)_ex_cp_1;
                    throw Util.wrapException(_ex_cp_1);
                }
                finally
                {
                    _servant_postinvoke(_so);
                }
                return;
            }
        }
        catch(Throwable undeclared$)
        {
            throw rethrow$(undeclared$);
        }
    }
}
