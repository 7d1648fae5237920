package com.melreza.xmeta.shared.repository;

import com.melreza.xmeta.crud.InternalIsStaleRequest;
import com.melreza.xmeta.exception.ServiceException;
import com.melreza.xmeta.exception.data.DataAccessException;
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
import org.omg.CORBA_2_3.portable.OutputStream;

/**
 * RMI-IIOP client stub for IRepositoryBusiness: each method runs the servant in-process when one
 * is co-located, otherwise marshals a CORBA request, and always surfaces failures as the declared
 * checked exceptions or RemoteException.
 */
public class _IRepositoryBusiness_Stub
        extends Stub
        implements IRepositoryBusiness, Remote
{
    public boolean isEPackageRegistered(String _arg0)
             throws ServiceException, RemoteException
    {
        boolean _return = false;
        while (true)
        {
            if (Util.isLocal(this))
            {
                // A null result means the servant cannot be used locally right now (e.g. wrong
                // type or policy), and the loop falls back to retrying rather than failing.
                ServantObject _so = _servant_preinvoke("isEPackageRegistered", class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
                if (_so != null)
                {
                    IRepositoryBusiness _self = (IRepositoryBusiness)_so.servant;
                    try
                    {
                        _return = _self.isEPackageRegistered(_arg0);
                        return _return;
                    } catch (Throwable throwable)
                    {
                        // The thrown exception is copied through the ORB so the caller gets value
                        // semantics identical to a remote call and cannot share state with the
                        // servant's exception object.
                        Throwable _copyX = (Throwable)Util.copyObject(throwable, _orb());
                        if (_copyX instanceof com.melreza.xmeta.exception.ServiceException)
                            throw (com.melreza.xmeta.exception.ServiceException)_copyX;
                        // Anything other than the declared ServiceException is wrapped, so a
                        // runtime error in the servant reaches the caller as a RemoteException,
                        // just as it would remotely.
                        throw (RemoteException)Util.wrapException(_copyX);
                    } finally
                    {
                        // Postinvoke must run even on exception to release the servant obtained by
                        // preinvoke; skipping it leaves the local dispatch state unbalanced.
                        _servant_postinvoke(_so);
                    }
                }
                // no local servant available: retry from the start
                continue;
            }
            InputStream _is = null;
            try
            {
                try
                {
                    // The second argument asks for a reply; write order of arguments must match
                    // the order the server skeleton reads them.
                    OutputStream _os = (OutputStream)_request("isEPackageRegistered", true);
                    _os.write_value(_arg0, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                    _is = (InputStream)_invoke(_os);
                    _return = _is.read_boolean();
                    return _return;
                } catch (ApplicationException e)
                {
                    _is = (InputStream)e.getInputStream();
                    String id = _is.read_string();
                    // The repository ID on the wire selects which declared exception to unmarshal;
                    // it must match the ID the server writes, or the caller receives
                    // UnexpectedException instead.
                    if (id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
                        throw (com.melreza.xmeta.exception.ServiceException)_is.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
                    // An exception ID not declared by this method cannot be reconstructed, so it
                    // is reported by its ID alone.
                    throw new UnexpectedException(id);
                } catch (RemarshalException _rx)
                {
                    // A remarshal signal means the request must be rebuilt and resent (for example
                    // after a location forward), so the whole loop restarts, including the local
                    // check.
                    continue;
                } finally
                {
                    // The reply stream is released on every exit path; _is is still null when the
                    // request failed before a reply, which _releaseReply must accept.
                    _releaseReply(_is);
                }
            } catch (SystemException _sx)
            {
                // CORBA system exceptions are mapped to the matching RemoteException subclass so
                // callers only ever see RMI exception types.
                throw Util.mapSystemException(_sx);
            }
        }
    }
    public boolean isEPackageRegistered2(String _arg0, InternalMethodOptions _arg1)
             throws ServiceException, RemoteException
    {
        boolean _return = false;
        while (true)
        {
            if (Util.isLocal(this))
            {
                ServantObject _so = _servant_preinvoke("isEPackageRegistered2", class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
                if (_so != null)
                {
                    IRepositoryBusiness _self = (IRepositoryBusiness)_so.servant;
                    try
                    {
                        {
                            // Both arguments are copied in one call so that if they reference each
                            // other, or the same object, the copies keep that sharing as
                            // serialization would.
                            Object[] args = { _arg0, _arg1 };
                            Object argsCopy[] = Util.copyObjects(args, _orb());
                            String _copyA0 = (String)argsCopy[0];
                            InternalMethodOptions _copyA1 = (InternalMethodOptions)argsCopy[1];
                            _return = _self.isEPackageRegistered2(_copyA0, _copyA1);
                        }
                        return _return;
                    } catch (Throwable throwable)
                    {
                        Throwable _copyX = (Throwable)Util.copyObject(throwable, _orb());
                        if (_copyX instanceof com.melreza.xmeta.exception.ServiceException)
                            throw (com.melreza.xmeta.exception.ServiceException)_copyX;
                        throw (RemoteException)Util.wrapException(_copyX);
                    } finally
                    {
                        _servant_postinvoke(_so);
                    }
                }
                // no local servant available: retry from the start
                continue;
            }
            InputStream _is = null;
            try
            {
                try
                {
                    OutputStream _os = (OutputStream)_request("isEPackageRegistered2", true);
                    _os.write_value(_arg0, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                    _os.write_value(_arg1, class$com$melreza$xmeta$shared$repository$InternalMethodOptions != null ? class$com$melreza$xmeta$shared$repository$InternalMethodOptions : (class$com$melreza$xmeta$shared$repository$InternalMethodOptions = class$("com.melreza.xmeta.shared.repository.InternalMethodOptions")));
                    _is = (InputStream)_invoke(_os);
                    _return = _is.read_boolean();
                    return _return;
                } catch (ApplicationException e)
                {
                    _is = (InputStream)e.getInputStream();
                    String id = _is.read_string();
                    if (id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
                        throw (com.melreza.xmeta.exception.ServiceException)_is.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
                    throw new UnexpectedException(id);
                } catch (RemarshalException _rx)
                {
                    continue;
                } finally
                {
                    _releaseReply(_is);
                }
            } catch (SystemException _sx)
            {
                throw Util.mapSystemException(_sx);
            }
        }
    }
    public boolean isInTransaction()
             throws ServiceException, RemoteException
    {
        boolean _return = false;
        while (true)
        {
            if (Util.isLocal(this))
            {
                // The operation is looked up against ITransactionalBusiness, the interface that
                // declares it, rather than IRepositoryBusiness.
                ServantObject _so = _servant_preinvoke("isInTransaction", class$com$melreza$xmeta$shared$ITransactionalBusiness != null ? class$com$melreza$xmeta$shared$ITransactionalBusiness : (class$com$melreza$xmeta$shared$ITransactionalBusiness = class$("com.melreza.xmeta.shared.ITransactionalBusiness")));
                if (_so != null)
                {
                    ITransactionalBusiness _self = (ITransactionalBusiness)_so.servant;
                    try
                    {
                        _return = _self.isInTransaction();
                        return _return;
                    } catch (Throwable throwable)
                    {
                        Throwable _copyX = (Throwable)Util.copyObject(throwable, _orb());
                        if (_copyX instanceof com.melreza.xmeta.exception.ServiceException)
                            throw (com.melreza.xmeta.exception.ServiceException)_copyX;
                        throw (RemoteException)Util.wrapException(_copyX);
                    } finally
                    {
                        _servant_postinvoke(_so);
                    }
                }
                // no local servant available: retry from the start
                continue;
            }
            InputStream _is = null;
            try
            {
                try
                {
                    // No arguments, so the request goes straight to invoke without an output
                    // stream variable.
                    _is = (InputStream)_invoke(_request("isInTransaction", true));
                    _return = _is.read_boolean();
                    return _return;
                } catch (ApplicationException e)
                {
                    _is = (InputStream)e.getInputStream();
                    String id = _is.read_string();
                    if (id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
                        throw (com.melreza.xmeta.exception.ServiceException)_is.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
                    throw new UnexpectedException(id);
                } catch (RemarshalException _rx)
                {
                    continue;
                } finally
                {
                    _releaseReply(_is);
                }
            } catch (SystemException _sx)
            {
                throw Util.mapSystemException(_sx);
            }
        }
    }
    public boolean isStale(InternalIsStaleRequest _arg0)
             throws ServiceException, RemoteException, DataAccessException
    {
        boolean _return = false;
        while (true)
        {
            if (Util.isLocal(this))
            {
                ServantObject _so = _servant_preinvoke("isStale", class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
                if (_so != null)
                {
                    IRepositoryBusiness _self = (IRepositoryBusiness)_so.servant;
                    try
                    {
                        {
                            // The request is copied before the local call so the servant cannot
                            // mutate the caller's object, matching pass-by-value over the wire.
                            InternalIsStaleRequest _copyA0 = (InternalIsStaleRequest)Util.copyObject(_arg0, _orb());
                            _return = _self.isStale(_copyA0);
                        }
                        return _return;
                    } catch (Throwable throwable)
                    {
                        Throwable _copyX = (Throwable)Util.copyObject(throwable, _orb());
                        if (_copyX instanceof com.melreza.xmeta.exception.ServiceException)
                            throw (com.melreza.xmeta.exception.ServiceException)_copyX;
                        // DataAccessException is declared only for isStale, so it is checked here
                        // in addition to ServiceException.
                        if (_copyX instanceof DataAccessException)
                            throw (DataAccessException)_copyX;
                        throw (RemoteException)Util.wrapException(_copyX);
                    } finally
                    {
                        _servant_postinvoke(_so);
                    }
                }
                // no local servant available: retry from the start
                continue;
            }
            InputStream _is = null;
            try
            {
                try
                {
                    OutputStream _os = (OutputStream)_request("isStale", true);
                    _os.write_value(_arg0, class$com$melreza$xmeta$crud$InternalIsStaleRequest != null ? class$com$melreza$xmeta$crud$InternalIsStaleRequest : (class$com$melreza$xmeta$crud$InternalIsStaleRequest = class$("com.melreza.xmeta.crud.InternalIsStaleRequest")));
                    _is = (InputStream)_invoke(_os);
                    _return = _is.read_boolean();
                    return _return;
                } catch (ApplicationException e)
                {
                    _is = (InputStream)e.getInputStream();
                    String id = _is.read_string();
                    if (id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
                        throw (com.melreza.xmeta.exception.ServiceException)_is.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
                    // The second declared exception is tried after ServiceException; both IDs are
                    // distinct, so order only matters if a new ID is added.
                    if (id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0"))
                        throw (DataAccessException)_is.read_value(class$com$melreza$xmeta$exception$data$DataAccessException != null ? class$com$melreza$xmeta$exception$data$DataAccessException : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")));
                    throw new UnexpectedException(id);
                } catch (RemarshalException _rx)
                {
                    continue;
                } finally
                {
                    _releaseReply(_is);
                }
            } catch (SystemException _sx)
            {
                throw Util.mapSystemException(_sx);
            }
        }
    }
    /**
     * Lazily filled Class caches used by every method; a null entry is resolved by name on first
     * use and then reused.
     */
    static Class class$com$melreza$xmeta$exception$ServiceException;
    static Class class$com$melreza$xmeta$shared$ITransactionalBusiness;
    static Class class$com$melreza$xmeta$exception$data$DataAccessException;
    static Class class$com$melreza$xmeta$shared$repository$IRepositoryBusiness;
    static Class class$com$melreza$xmeta$shared$repository$InternalMethodOptions;
    static Class class$java$lang$String;
    static Class class$com$melreza$xmeta$crud$InternalIsStaleRequest;
}
