package com.melreza.xmeta.shared.repository;

import com.melreza.xmeta.crud.InternalIsStaleRequest;
import com.melreza.xmeta.crud.InternalLoadRequest;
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
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;

/**
 * RMI-IIOP client stub. Each method sends the call through the ORB when the target is remote, or
 * calls the IRepositoryBusiness servant directly with copied values when it is local.
 */
public class _IAbstractRepositoryRemoteStatefulService_Stub extends Stub
    implements IAbstractRepositoryRemoteStatefulService
{
    /**
     * Class objects are cached lazily by the write_value, read_value and preinvoke calls below;
     * null means not looked up yet.
     */
    static Class class$com$melreza$xmeta$exception$ServiceException;
    static Class class$com$melreza$xmeta$exception$data$DataAccessException;
    static Class class$com$melreza$xmeta$exception$usage$InvalidUsageException;
    static Class class$com$melreza$xmeta$shared$repository$IRepositoryBusiness;
    static Class class$com$melreza$xmeta$shared$repository$InternalMethodOptions;
    static Class class$java$util$Vector;
    static Class class$com$melreza$xmeta$crud$InternalIsStaleRequest;
    static Class class$com$melreza$xmeta$crud$InternalLoadRequest;

    /**
     * Returns the boolean reply. Throws ServiceException or DataAccessException as sent by the
     * server, and RemoteException for transport failures.
     */
    public boolean isStale(InternalIsStaleRequest p0)
        throws ServiceException, RemoteException, DataAccessException
    {
        try
        {
            // Retried after a remarshal request or when no local servant is available
            while(true)
            {
                if(!Util.isLocal(this))
                {
                    org.omg.CORBA_2_3.portable.InputStream _in = null;
                    try
                    {
                        org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream)_request("isStale", true);
                        // The class object is looked up once and then kept in the static field, so
                        // later calls skip the name lookup.
                        _out.write_value(p0, class$com$melreza$xmeta$crud$InternalIsStaleRequest != null ? class$com$melreza$xmeta$crud$InternalIsStaleRequest : (class$com$melreza$xmeta$crud$InternalIsStaleRequest = class$("com.melreza.xmeta.crud.InternalIsStaleRequest")));
                        _in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(_out);
                        boolean __result = _in.read_boolean();
                        return __result;
                    } catch(ApplicationException _exception) {
                        try
                        {
                            _in = (org.omg.CORBA_2_3.portable.InputStream)_exception.getInputStream();
                            String _exId = _in.read_string();
                            // The repository ID read from the reply picks the exception type; an
                            // ID not listed here is reported as UnexpectedException carrying that
                            // ID.
                            if(_exId.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
                                throw (ServiceException)_in.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
                            if(_exId.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0"))
                                throw (DataAccessException)_in.read_value(class$com$melreza$xmeta$exception$data$DataAccessException != null ? class$com$melreza$xmeta$exception$data$DataAccessException : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")));
                            throw new UnexpectedException(_exId);
                        } catch(SystemException sysEx) {
                            throw Util.mapSystemException(sysEx);
                        }
                    } catch(RemarshalException remarshal) {
                        // A remarshal request means the request must be built and sent again, so
                        // the loop starts over from the isLocal check with a fresh output stream.
                        continue;
                    } catch(SystemException sysEx) {
                        throw Util.mapSystemException(sysEx);
                    } finally {
                        // The reply stream is released on every exit, including returns and
                        // throws; _in is still null if the failure happened before a reply
                        // arrived.
                        _releaseReply(_in);
                    }
                } else
                {
                    ServantObject _so = _servant_preinvoke("isStale", class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
                    // A null servant means the local call cannot be made now; the loop starts
                    // again and may take the remote path instead.
                    if(_so == null)
                        continue;
                    try
                    {
                        // The argument is copied through the ORB so the local servant works on its
                        // own copy, as it would after marshalling; changes the servant makes never
                        // reach the caller's object.
                        InternalIsStaleRequest p0_copy = (InternalIsStaleRequest)Util.copyObject(p0, _orb());
                        boolean __result = ((IRepositoryBusiness)_so.servant).isStale(p0_copy);
                        return __result;
                    } catch(Throwable ex) {
                        // The exception is copied through the ORB before it is rethrown, so the
                        // caller gets the same pass-by-value view of a failure as in the remote
                        // case.
                        Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
                        if(exCopy instanceof ServiceException)
                            throw (ServiceException)exCopy;
                        if(exCopy instanceof DataAccessException)
                            throw (DataAccessException)exCopy;
                        else
                            throw Util.wrapException(exCopy);
                    } finally {
                        // Postinvoke pairs with the successful preinvoke above and runs even when
                        // the servant throws.
                        _servant_postinvoke(_so);
                    }
                }
            }
        } catch(Throwable undeclared$) {
            // Every exception, including the declared ones re-thrown above, passes through
            // rethrow$, so any change to it affects every outcome of this call that is not a
            // return.
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Same as isStale but also sends the method options, and can also throw InvalidUsageException.
     */
    public boolean isStale2(InternalIsStaleRequest p0, InternalMethodOptions p1)
        throws ServiceException, RemoteException, DataAccessException, InvalidUsageException
    {
        try
        {
            // Retried after a remarshal request or when no local servant is available
            while(true)
            {
                if(!Util.isLocal(this))
                {
                    org.omg.CORBA_2_3.portable.InputStream _in = null;
                    try
                    {
                        org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream)_request("isStale2", true);
                        _out.write_value(p0, class$com$melreza$xmeta$crud$InternalIsStaleRequest != null ? class$com$melreza$xmeta$crud$InternalIsStaleRequest : (class$com$melreza$xmeta$crud$InternalIsStaleRequest = class$("com.melreza.xmeta.crud.InternalIsStaleRequest")));
                        // Arguments are written in declaration order, and the server reads them
                        // back in that same order.
                        _out.write_value(p1, class$com$melreza$xmeta$shared$repository$InternalMethodOptions != null ? class$com$melreza$xmeta$shared$repository$InternalMethodOptions : (class$com$melreza$xmeta$shared$repository$InternalMethodOptions = class$("com.melreza.xmeta.shared.repository.InternalMethodOptions")));
                        _in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(_out);
                        boolean __result = _in.read_boolean();
                        return __result;
                    } catch(ApplicationException _exception) {
                        try
                        {
                            _in = (org.omg.CORBA_2_3.portable.InputStream)_exception.getInputStream();
                            String _exId = _in.read_string();
                            if(_exId.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
                                throw (ServiceException)_in.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
                            if(_exId.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0"))
                                throw (DataAccessException)_in.read_value(class$com$melreza$xmeta$exception$data$DataAccessException != null ? class$com$melreza$xmeta$exception$data$DataAccessException : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")));
                            // Of the three methods, only isStale2 and loadByRid map this ID;
                            // isStale treats it as unexpected.
                            if(_exId.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0"))
                                throw (InvalidUsageException)_in.read_value(class$com$melreza$xmeta$exception$usage$InvalidUsageException != null ? class$com$melreza$xmeta$exception$usage$InvalidUsageException : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")));
                            throw new UnexpectedException(_exId);
                        } catch(SystemException sysEx) {
                            throw Util.mapSystemException(sysEx);
                        }
                    } catch(RemarshalException remarshal) {
                        continue;
                    } catch(SystemException sysEx) {
                        throw Util.mapSystemException(sysEx);
                    } finally {
                        _releaseReply(_in);
                    }
                } else
                {
                    ServantObject _so = _servant_preinvoke("isStale2", class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
                    if(_so == null)
                        continue;
                    try
                    {
                        Object _orig[] = new Object[2];
                        _orig[0] = p0;
                        _orig[1] = p1;
                        // Both arguments are copied in one copyObjects call so that an object
                        // shared between them is still shared in the copies, as it would be after
                        // one marshalling pass.
                        Object _copy[] = Util.copyObjects(_orig, _orb());
                        InternalIsStaleRequest p0_copy = (InternalIsStaleRequest)_copy[0];
                        InternalMethodOptions p1_copy = (InternalMethodOptions)_copy[1];
                        boolean __result = ((IRepositoryBusiness)_so.servant).isStale2(p0_copy, p1_copy);
                        return __result;
                    } catch(Throwable ex) {
                        Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
                        if(exCopy instanceof ServiceException)
                            throw (ServiceException)exCopy;
                        if(exCopy instanceof DataAccessException)
                            throw (DataAccessException)exCopy;
                        // The instanceof checks go in the same order as the ID checks on the
                        // remote path, so both paths throw the same types.
                        if(exCopy instanceof InvalidUsageException)
                            throw (InvalidUsageException)exCopy;
                        else
                            throw Util.wrapException(exCopy);
                    } finally {
                        _servant_postinvoke(_so);
                    }
                }
            }
        } catch(Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Loads by the request and returns the Vector read from the reply, or a copy of the servant's
     * result when the call is local.
     */
    public Vector loadByRid(InternalLoadRequest p0)
        throws ServiceException, DataAccessException, InvalidUsageException, RemoteException
    {
        try
        {
            // Retried after a remarshal request or when no local servant is available
            while(true)
            {
                if(!Util.isLocal(this))
                {
                    org.omg.CORBA_2_3.portable.InputStream _in = null;
                    try
                    {
                        org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream)_request("loadByRid", true);
                        _out.write_value(p0, class$com$melreza$xmeta$crud$InternalLoadRequest != null ? class$com$melreza$xmeta$crud$InternalLoadRequest : (class$com$melreza$xmeta$crud$InternalLoadRequest = class$("com.melreza.xmeta.crud.InternalLoadRequest")));
                        _in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(_out);
                        // The result is read as a value, so a null Vector sent by the server comes
                        // back as null.
                        Vector __result = (Vector)_in.read_value(class$java$util$Vector != null ? class$java$util$Vector : (class$java$util$Vector = class$("java.util.Vector")));
                        return __result;
                    } catch(ApplicationException _exception) {
                        try
                        {
                            _in = (org.omg.CORBA_2_3.portable.InputStream)_exception.getInputStream();
                            String _exId = _in.read_string();
                            if(_exId.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
                                throw (ServiceException)_in.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
                            if(_exId.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0"))
                                throw (DataAccessException)_in.read_value(class$com$melreza$xmeta$exception$data$DataAccessException != null ? class$com$melreza$xmeta$exception$data$DataAccessException : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")));
                            if(_exId.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0"))
                                throw (InvalidUsageException)_in.read_value(class$com$melreza$xmeta$exception$usage$InvalidUsageException != null ? class$com$melreza$xmeta$exception$usage$InvalidUsageException : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")));
                            throw new UnexpectedException(_exId);
                        } catch(SystemException sysEx) {
                            throw Util.mapSystemException(sysEx);
                        }
                    } catch(RemarshalException remarshal) {
                        continue;
                    } catch(SystemException sysEx) {
                        throw Util.mapSystemException(sysEx);
                    } finally {
                        _releaseReply(_in);
                    }
                } else
                {
                    ServantObject _so = _servant_preinvoke("loadByRid", class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
                    if(_so == null)
                        continue;
                    try
                    {
                        InternalLoadRequest p0_copy = (InternalLoadRequest)Util.copyObject(p0, _orb());
                        // The returned Vector is copied before it is handed back, so the caller
                        // and the servant never hold the same Vector, matching the remote path.
                        Vector __result = (Vector)Util.copyObject(((IRepositoryBusiness)_so.servant).loadByRid(p0_copy), _orb());
                        return __result;
                    } catch(Throwable ex) {
                        Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
                        if(exCopy instanceof ServiceException)
                            throw (ServiceException)exCopy;
                        if(exCopy instanceof DataAccessException)
                            throw (DataAccessException)exCopy;
                        if(exCopy instanceof InvalidUsageException)
                            throw (InvalidUsageException)exCopy;
                        else
                            throw Util.wrapException(exCopy);
                    } finally {
                        _servant_postinvoke(_so);
                    }
                }
            }
        } catch(Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

}
