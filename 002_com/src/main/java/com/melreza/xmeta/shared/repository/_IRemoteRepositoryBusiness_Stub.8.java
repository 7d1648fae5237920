package com.melreza.xmeta.shared.repository;

import com.melreza.xmeta.emf.util.EObjectMemento;
import com.melreza.xmeta.exception.ServiceException;
import com.melreza.xmeta.exception.data.DataAccessException;
import com.melreza.xmeta.exception.usage.InvalidUsageException;
import com.melreza.xmeta.locking.LockInfo;

import java.io.Serializable;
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
 * RMI-IIOP client stub for IRemoteRepositoryBusiness. Each method sends the call over IIOP, or
 * calls a servant in the same process directly, and hands back the same results and declared
 * exceptions either way.
 */
public class _IRemoteRepositoryBusiness_Stub extends Stub implements IRemoteRepositoryBusiness
{
    /**
     * These Class objects are looked up by name the first time they are needed and then kept. Two
     * threads doing the lookup at once only store the same Class twice.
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

    /**
     * Asks for class information for a collection of rids. The server may answer with
     * ServiceException or InvalidUsageException; transport failures come back as RemoteException.
     */
    public Map getClassInfoByRid2(Collection rids, InternalMethodOptions options)
        throws ServiceException, InvalidUsageException, RemoteException
    {
        try
        {
            // the call is repeated whenever the ORB asks for a remarshal
            while (true)
            {
                // A remote or non-local object goes over IIOP. A collocated object is called
                // directly through _servant_preinvoke below, so the result and any exceptions are
                // the same whichever path is taken.
                if (!Util.isLocal(this))
                {
                    InputStream _in = null;
                    SystemException systemexception;
                    Throwable throwable;
                    systemFailure:
                    {
                        ApplicationException appex;
                        applicationFailure:
                        {
                            remarshal:
                            {
                                Map _result;
                                RemarshalException remarshalexception;
                                try
                                {
                                    try
                                    {
                                        try
                                        {
                                            // The true flag asks the ORB for a reply. The
                                            // arguments must be written in the same order and with
                                            // the same value types that the server side reads
                                            // them, or the server will read the wrong data.
                                            OutputStream _out = (OutputStream)_request("getClassInfoByRid2", true);
                                            // The cast to Serializable throws ClassCastException
                                            // on the client, before anything is sent, if the
                                            // collection passed in is not serializable.
                                            _out.write_value((Serializable)rids,
                                                class$java$util$Collection != null ? class$java$util$Collection
                                                : (class$java$util$Collection = class$("java.util.Collection")));
                                            _out.write_value(options,
                                                class$com$melreza$xmeta$shared$repository$InternalMethodOptions != null
                                                ? class$com$melreza$xmeta$shared$repository$InternalMethodOptions
                                                : (class$com$melreza$xmeta$shared$repository$InternalMethodOptions = class$("com.melreza.xmeta.shared.repository.InternalMethodOptions")));
                                            // _in is assigned only after _invoke returns, so every
                                            // _releaseReply below may get null when the failure
                                            // happened before a reply arrived.
                                            _in = (InputStream)_invoke(_out);
                                            _result = (Map)_in.read_value(class$java$util$Map != null
                                                ? class$java$util$Map
                                                : (class$java$util$Map = class$("java.util.Map")));
                                        }
                                        catch (ApplicationException ex)
                                        {
                                            appex = ex;
                                            break applicationFailure;
                                        }
                                        catch (RemarshalException ex)
                                        {
                                            remarshalexception = ex;
                                            break remarshal;
                                        }
                                    }
                                    catch (SystemException ex)
                                    {
                                        systemexception = ex;
                                        break systemFailure;
                                    }
                                }
                                catch (Throwable ex)
                                {
                                    // Any other failure still hands the reply stream back to the
                                    // ORB before it spreads, so no reply buffer stays held.
                                    throwable = ex;
                                    _releaseReply(_in);
                                    throw throwable;
                                }
                                // The reply is released before returning, because the result has
                                // already been read out of the stream.
                                _releaseReply(_in);
                                try
                                {
                                    try
                                    {
                                        try
                                        {
                                            if (false)
                                            {
                                                throw (ApplicationException)null;
                                            }
                                            if (false)
                                            {
                                                throw (RemarshalException)null;
                                            }
                                            return _result;
                                        }
                                        catch (ApplicationException ex)
                                        {
                                            appex = ex;
                                            break applicationFailure;
                                        }
                                        catch (RemarshalException ex)
                                        {
                                            remarshalexception = ex;
                                        }
                                    }
                                    catch (SystemException ex)
                                    {
                                        systemexception = ex;
                                        break systemFailure;
                                    }
                                }
                                catch (Throwable ex)
                                {
                                    throwable = ex;
                                    _releaseReply(_in);
                                    throw throwable;
                                }
                            }
                            // A remarshal throws away this attempt's reply and goes round the loop
                            // with a fresh request, for example after the ORB has been forwarded
                            // to another target.
                            _releaseReply(_in);
                            continue;
                        }
                        try
                        {
                            try
                            {
                                // The application exception's stream starts with the repository id
                                // of the exception the server raised. The exception value follows
                                // it, so the id must be read first.
                                _in = (InputStream)appex.getInputStream();
                                String _id = _in.read_string();
                                // The ids are compared exactly. Any id not listed here becomes an
                                // UnexpectedException that carries the id, so new server-side
                                // exceptions must be added to these checks as well.
                                if (_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
                                {
                                    throw (ServiceException)_in.read_value(class$com$melreza$xmeta$exception$ServiceException != null
                                        ? class$com$melreza$xmeta$exception$ServiceException
                                        : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
                                }
                                if (_id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0"))
                                {
                                    throw (InvalidUsageException)_in.read_value(class$com$melreza$xmeta$exception$usage$InvalidUsageException != null
                                        ? class$com$melreza$xmeta$exception$usage$InvalidUsageException
                                        : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")));
                                }
                                throw new UnexpectedException(_id);
                            }
                            catch (SystemException ex)
                            {
                                systemexception = ex;
                            }
                        }
                        catch (Throwable ex)
                        {
                            throwable = ex;
                            _releaseReply(_in);
                            throw throwable;
                        }
                    }
                    try
                    {
                        // mapSystemException turns the CORBA system exception into the matching
                        // RemoteException subtype. It is caught just below so the reply can be
                        // released before it is thrown.
                        throw Util.mapSystemException(systemexception);
                    }
                    catch (Throwable ex)
                    {
                        throwable = ex;
                    }
                    _releaseReply(_in);
                    throw throwable;
                }
                // A null result means the servant cannot be called in this process right now. The
                // loop then runs again and asks isLocal once more.
                ServantObject servantobject = _servant_preinvoke("getClassInfoByRid2",
                    class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null
                    ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness
                    : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
                if (servantobject != null)
                {
                    Throwable thrown;
                    Throwable throwable;
                    servantFailure:
                    {
                        Map _result;
                        try
                        {
                            try
                            {
                                // The arguments are copied together, so objects shared between
                                // them stay shared in the copies. The servant never sees the
                                // caller's own instances, which keeps pass-by-value semantics on
                                // the local path too.
                                Object[] _os = Util.copyObjects(new Object[] {rids, options}, _orb());
                                Collection _arg0 = (Collection)_os[0];
                                InternalMethodOptions _arg1 = (InternalMethodOptions)_os[1];
                                // The result is copied before _servant_postinvoke, so the caller
                                // gets its own object and not one the servant may still change.
                                _result = (Map)Util.copyObject(((IRepositoryBusiness)servantobject.servant)
                                    .getClassInfoByRid2(_arg0, _arg1), _orb());
                            }
                            catch (Throwable ex)
                            {
                                // The servant's exception is kept and mapped after the postinvoke
                                // below, so postinvoke runs exactly once on this path.
                                thrown = ex;
                                break servantFailure;
                            }
                        }
                        catch (Throwable ex)
                        {
                            // Any failure here still ends the local call before it spreads.
                            throwable = ex;
                            _servant_postinvoke(servantobject);
                            throw throwable;
                        }
                        _servant_postinvoke(servantobject);
                        try
                        {
                            try
                            {
                                return _result;
                            }
                            catch (Throwable ex)
                            {
                                thrown = ex;
                            }
                        }
                        catch (Throwable ex)
                        {
                            throwable = ex;
                            _servant_postinvoke(servantobject);
                            throw throwable;
                        }
                    }
                    try
                    {
                        // The exception is copied like any other value, so the caller does not
                        // share it with the servant. Declared types are thrown as they are;
                        // anything else is wrapped by Util.wrapException, as a remote call would
                        // report it.
                        Throwable copied = (Throwable)Util.copyObject(thrown, _orb());
                        if (copied instanceof ServiceException)
                        {
                            throw (ServiceException)copied;
                        }
                        if (copied instanceof InvalidUsageException)
                        {
                            throw (InvalidUsageException)copied;
                        }
                        throw Util.wrapException(copied);
                    }
                    catch (Throwable ex)
                    {
                        throwable = ex;
                    }
                    // postinvoke must come after the copy above, because the copy can need the
                    // servant's context to still be active.
                    _servant_postinvoke(servantobject);
                    throw throwable;
                }
            }
        }
        catch (Throwable undeclared)
        {
            // This is the only exit for throwables that the method does not declare. Every failure
            // above ends up here.
            throw rethrow$(undeclared);
        }
    }

    /**
     * Returns lock information for the element that the memento refers to. The server may answer
     * with ServiceException or DataAccessException.
     */
    public LockInfo getLockInfo(EObjectMemento lockedElementMemento)
        throws ServiceException, RemoteException, DataAccessException
    {
        try
        {
            // the call is repeated whenever the ORB asks for a remarshal
            while (true)
            {
                if (!Util.isLocal(this))
                {
                    InputStream _in = null;
                    SystemException systemexception;
                    Throwable throwable;
                    systemFailure:
                    {
                        ApplicationException appex;
                        applicationFailure:
                        {
                            remarshal:
                            {
                                LockInfo _result;
                                RemarshalException remarshalexception;
                                try
                                {
                                    try
                                    {
                                        try
                                        {
                                            // The memento is the only argument, so the server
                                            // reads exactly one value before the call runs.
                                            OutputStream _out = (OutputStream)_request("getLockInfo", true);
                                            _out.write_value(lockedElementMemento,
                                                class$com$melreza$xmeta$emf$util$EObjectMemento != null
                                                ? class$com$melreza$xmeta$emf$util$EObjectMemento
                                                : (class$com$melreza$xmeta$emf$util$EObjectMemento = class$("com.melreza.xmeta.emf.util.EObjectMemento")));
                                            // _in stays null until a reply arrives, and
                                            // _releaseReply may be given that null.
                                            _in = (InputStream)_invoke(_out);
                                            _result = (LockInfo)_in.read_value(class$com$melreza$xmeta$locking$LockInfo != null
                                                ? class$com$melreza$xmeta$locking$LockInfo
                                                : (class$com$melreza$xmeta$locking$LockInfo = class$("com.melreza.xmeta.locking.LockInfo")));
                                        }
                                        catch (ApplicationException ex)
                                        {
                                            appex = ex;
                                            break applicationFailure;
                                        }
                                        catch (RemarshalException ex)
                                        {
                                            remarshalexception = ex;
                                            break remarshal;
                                        }
                                    }
                                    catch (SystemException ex)
                                    {
                                        systemexception = ex;
                                        break systemFailure;
                                    }
                                }
                                catch (Throwable ex)
                                {
                                    throwable = ex;
                                    _releaseReply(_in);
                                    throw throwable;
                                }
                                _releaseReply(_in);
                                try
                                {
                                    try
                                    {
                                        try
                                        {
                                            if (false)
                                            {
                                                throw (ApplicationException)null;
                                            }
                                            if (false)
                                            {
                                                throw (RemarshalException)null;
                                            }
                                            return _result;
                                        }
                                        catch (ApplicationException ex)
                                        {
                                            appex = ex;
                                            break applicationFailure;
                                        }
                                        catch (RemarshalException ex)
                                        {
                                            remarshalexception = ex;
                                        }
                                    }
                                    catch (SystemException ex)
                                    {
                                        systemexception = ex;
                                        break systemFailure;
                                    }
                                }
                                catch (Throwable ex)
                                {
                                    throwable = ex;
                                    _releaseReply(_in);
                                    throw throwable;
                                }
                            }
                            // A remarshal goes round the loop with a new request.
                            _releaseReply(_in);
                            continue;
                        }
                        try
                        {
                            try
                            {
                                _in = (InputStream)appex.getInputStream();
                                String _id = _in.read_string();
                                // Only the ServiceEx and DataAccessEx ids are mapped. Any other id
                                // becomes an UnexpectedException.
                                if (_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
                                {
                                    throw (ServiceException)_in.read_value(class$com$melreza$xmeta$exception$ServiceException != null
                                        ? class$com$melreza$xmeta$exception$ServiceException
                                        : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
                                }
                                if (_id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0"))
                                {
                                    throw (DataAccessException)_in.read_value(class$com$melreza$xmeta$exception$data$DataAccessException != null
                                        ? class$com$melreza$xmeta$exception$data$DataAccessException
                                        : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")));
                                }
                                throw new UnexpectedException(_id);
                            }
                            catch (SystemException ex)
                            {
                                systemexception = ex;
                            }
                        }
                        catch (Throwable ex)
                        {
                            throwable = ex;
                            _releaseReply(_in);
                            throw throwable;
                        }
                    }
                    try
                    {
                        throw Util.mapSystemException(systemexception);
                    }
                    catch (Throwable ex)
                    {
                        throwable = ex;
                    }
                    _releaseReply(_in);
                    throw throwable;
                }
                // A null servant sends control back round the loop to choose the path again.
                ServantObject servantobject = _servant_preinvoke("getLockInfo",
                    class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null
                    ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness
                    : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
                if (servantobject != null)
                {
                    Throwable thrown;
                    Throwable throwable;
                    servantFailure:
                    {
                        LockInfo _result;
                        try
                        {
                            try
                            {
                                // With a single argument, copyObject is enough, since there are no
                                // other arguments to share objects with.
                                EObjectMemento _arg0 = (EObjectMemento)Util.copyObject(lockedElementMemento, _orb());
                                // The LockInfo is copied before postinvoke, so the caller owns its
                                // own object.
                                _result = (LockInfo)Util.copyObject(((IRepositoryBusiness)servantobject.servant)
                                    .getLockInfo(_arg0), _orb());
                            }
                            catch (Throwable ex)
                            {
                                thrown = ex;
                                break servantFailure;
                            }
                        }
                        catch (Throwable ex)
                        {
                            throwable = ex;
                            _servant_postinvoke(servantobject);
                            throw throwable;
                        }
                        _servant_postinvoke(servantobject);
                        try
                        {
                            try
                            {
                                return _result;
                            }
                            catch (Throwable ex)
                            {
                                thrown = ex;
                            }
                        }
                        catch (Throwable ex)
                        {
                            throwable = ex;
                            _servant_postinvoke(servantobject);
                            throw throwable;
                        }
                    }
                    try
                    {
                        // Only ServiceException and DataAccessException pass through unchanged;
                        // all other exceptions are wrapped.
                        Throwable copied = (Throwable)Util.copyObject(thrown, _orb());
                        if (copied instanceof ServiceException)
                        {
                            throw (ServiceException)copied;
                        }
                        if (copied instanceof DataAccessException)
                        {
                            throw (DataAccessException)copied;
                        }
                        throw Util.wrapException(copied);
                    }
                    catch (Throwable ex)
                    {
                        throwable = ex;
                    }
                    _servant_postinvoke(servantobject);
                    throw throwable;
                }
            }
        }
        catch (Throwable undeclared)
        {
            throw rethrow$(undeclared);
        }
    }

    /**
     * Same as getLockInfo, but also takes options, and may also fail with InvalidUsageException.
     */
    public LockInfo getLockInfo2(EObjectMemento lockedElementMemento, InternalMethodOptions options)
        throws ServiceException, RemoteException, DataAccessException, InvalidUsageException
    {
        try
        {
            // the call is repeated whenever the ORB asks for a remarshal
            while (true)
            {
                if (!Util.isLocal(this))
                {
                    InputStream _in = null;
                    SystemException systemexception;
                    Throwable throwable;
                    systemFailure:
                    {
                        ApplicationException appex;
                        applicationFailure:
                        {
                            remarshal:
                            {
                                LockInfo _result;
                                RemarshalException remarshalexception;
                                try
                                {
                                    try
                                    {
                                        try
                                        {
                                            // The memento must be written before the options, in
                                            // the order the server reads them.
                                            OutputStream _out = (OutputStream)_request("getLockInfo2", true);
                                            _out.write_value(lockedElementMemento,
                                                class$com$melreza$xmeta$emf$util$EObjectMemento != null
                                                ? class$com$melreza$xmeta$emf$util$EObjectMemento
                                                : (class$com$melreza$xmeta$emf$util$EObjectMemento = class$("com.melreza.xmeta.emf.util.EObjectMemento")));
                                            _out.write_value(options,
                                                class$com$melreza$xmeta$shared$repository$InternalMethodOptions != null
                                                ? class$com$melreza$xmeta$shared$repository$InternalMethodOptions
                                                : (class$com$melreza$xmeta$shared$repository$InternalMethodOptions = class$("com.melreza.xmeta.shared.repository.InternalMethodOptions")));
                                            _in = (InputStream)_invoke(_out);
                                            _result = (LockInfo)_in.read_value(class$com$melreza$xmeta$locking$LockInfo != null
                                                ? class$com$melreza$xmeta$locking$LockInfo
                                                : (class$com$melreza$xmeta$locking$LockInfo = class$("com.melreza.xmeta.locking.LockInfo")));
                                        }
                                        catch (ApplicationException ex)
                                        {
                                            appex = ex;
                                            break applicationFailure;
                                        }
                                        catch (RemarshalException ex)
                                        {
                                            remarshalexception = ex;
                                            break remarshal;
                                        }
                                    }
                                    catch (SystemException ex)
                                    {
                                        systemexception = ex;
                                        break systemFailure;
                                    }
                                }
                                catch (Throwable ex)
                                {
                                    throwable = ex;
                                    _releaseReply(_in);
                                    throw throwable;
                                }
                                _releaseReply(_in);
                                try
                                {
                                    try
                                    {
                                        try
                                        {
                                            if (false)
                                            {
                                                throw (ApplicationException)null;
                                            }
                                            if (false)
                                            {
                                                throw (RemarshalException)null;
                                            }
                                            return _result;
                                        }
                                        catch (ApplicationException ex)
                                        {
                                            appex = ex;
                                            break applicationFailure;
                                        }
                                        catch (RemarshalException ex)
                                        {
                                            remarshalexception = ex;
                                        }
                                    }
                                    catch (SystemException ex)
                                    {
                                        systemexception = ex;
                                        break systemFailure;
                                    }
                                }
                                catch (Throwable ex)
                                {
                                    throwable = ex;
                                    _releaseReply(_in);
                                    throw throwable;
                                }
                            }
                            _releaseReply(_in);
                            continue;
                        }
                        try
                        {
                            try
                            {
                                _in = (InputStream)appex.getInputStream();
                                String _id = _in.read_string();
                                // Three ids are mapped here, in the order they are listed in the
                                // throws clause. Any other id becomes an UnexpectedException.
                                if (_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
                                {
                                    throw (ServiceException)_in.read_value(class$com$melreza$xmeta$exception$ServiceException != null
                                        ? class$com$melreza$xmeta$exception$ServiceException
                                        : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
                                }
                                if (_id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0"))
                                {
                                    throw (DataAccessException)_in.read_value(class$com$melreza$xmeta$exception$data$DataAccessException != null
                                        ? class$com$melreza$xmeta$exception$data$DataAccessException
                                        : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")));
                                }
                                if (_id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0"))
                                {
                                    throw (InvalidUsageException)_in.read_value(class$com$melreza$xmeta$exception$usage$InvalidUsageException != null
                                        ? class$com$melreza$xmeta$exception$usage$InvalidUsageException
                                        : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")));
                                }
                                throw new UnexpectedException(_id);
                            }
                            catch (SystemException ex)
                            {
                                systemexception = ex;
                            }
                        }
                        catch (Throwable ex)
                        {
                            throwable = ex;
                            _releaseReply(_in);
                            throw throwable;
                        }
                    }
                    try
                    {
                        throw Util.mapSystemException(systemexception);
                    }
                    catch (Throwable ex)
                    {
                        throwable = ex;
                    }
                    _releaseReply(_in);
                    throw throwable;
                }
                // A null servant means the loop runs again.
                ServantObject servantobject = _servant_preinvoke("getLockInfo2",
                    class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null
                    ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness
                    : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
                if (servantobject != null)
                {
                    Throwable thrown;
                    Throwable throwable;
                    servantFailure:
                    {
                        LockInfo _result;
                        try
                        {
                            try
                            {
                                // The memento and options are copied together, so objects they
                                // share stay shared in the copies.
                                Object[] _os = Util.copyObjects(new Object[] {lockedElementMemento, options}, _orb());
                                EObjectMemento _arg0 = (EObjectMemento)_os[0];
                                InternalMethodOptions _arg1 = (InternalMethodOptions)_os[1];
                                _result = (LockInfo)Util.copyObject(((IRepositoryBusiness)servantobject.servant)
                                    .getLockInfo2(_arg0, _arg1), _orb());
                            }
                            catch (Throwable ex)
                            {
                                thrown = ex;
                                break servantFailure;
                            }
                        }
                        catch (Throwable ex)
                        {
                            throwable = ex;
                            _servant_postinvoke(servantobject);
                            throw throwable;
                        }
                        _servant_postinvoke(servantobject);
                        try
                        {
                            try
                            {
                                return _result;
                            }
                            catch (Throwable ex)
                            {
                                thrown = ex;
                            }
                        }
                        catch (Throwable ex)
                        {
                            throwable = ex;
                            _servant_postinvoke(servantobject);
                            throw throwable;
                        }
                    }
                    try
                    {
                        // The copied exception is tested against each declared type in turn;
                        // anything else is wrapped.
                        Throwable copied = (Throwable)Util.copyObject(thrown, _orb());
                        if (copied instanceof ServiceException)
                        {
                            throw (ServiceException)copied;
                        }
                        if (copied instanceof DataAccessException)
                        {
                            throw (DataAccessException)copied;
                        }
                        if (copied instanceof InvalidUsageException)
                        {
                            throw (InvalidUsageException)copied;
                        }
                        throw Util.wrapException(copied);
                    }
                    catch (Throwable ex)
                    {
                        throwable = ex;
                    }
                    _servant_postinvoke(servantobject);
                    throw throwable;
                }
            }
        }
        catch (Throwable undeclared)
        {
            // Every throwable the method does not declare leaves through here.
            throw rethrow$(undeclared);
        }
    }
}
