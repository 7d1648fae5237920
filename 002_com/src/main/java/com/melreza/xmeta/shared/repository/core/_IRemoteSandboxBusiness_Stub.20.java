package com.melreza.xmeta.shared.repository.core;
import com.melreza.xmeta.crud.InternalRemoveOptions;
import com.melreza.xmeta.crud.InternalSaveAndDeleteResult;
import com.melreza.xmeta.crud.InternalSaveOptions;
import com.melreza.xmeta.crud.InternalSynchronizeRequest;
import com.melreza.xmeta.exception.ServiceException;
import com.melreza.xmeta.exception.data.DataAccessException;
import com.melreza.xmeta.exception.usage.InvalidUsageException;
import com.melreza.xmeta.shared.repository.IRepositoryBusiness;
import com.melreza.xmeta.shared.repository.InternalMethodOptions;
import java.rmi.RemoteException;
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

public class _IRemoteSandboxBusiness_Stub extends Stub implements IRemoteSandboxBusiness
{

    /**
     * Sends save and delete lists together in one request to the repository, either over IIOP or
     * straight to a servant in this process. Declared exceptions reach the caller with their own
     * types on both paths.
     */
    public InternalSaveAndDeleteResult saveAndDelete2(Vector saveObjects, InternalSaveOptions saveOptions, Vector deleteObjects, InternalRemoveOptions removeOptions, InternalMethodOptions methodOptions)
        throws ServiceException, RemoteException, DataAccessException, InvalidUsageException
    {
        try
        {
            // Loops only on RemarshalException or a null local servant; every other path returns
            // or throws.
            while(true)
            {
                if(!Util.isLocal(this))
                {
                    InputStream in = null;
                    try
                    {
                        // The true flag asks for a reply, so _invoke blocks until the server
                        // answers.
                        OutputStream out = (OutputStream)_request("saveAndDelete2", true);
                        // Each argument goes out as a valuetype with its declared class, in the
                        // same order the server skeleton reads them. Reordering these writes
                        // breaks the wire contract.
                        out.write_value(saveObjects, class$java$util$Vector == null ? (class$java$util$Vector = class$("java.util.Vector")) : class$java$util$Vector);
                        out.write_value(saveOptions, class$com$melreza$xmeta$crud$InternalSaveOptions == null ? (class$com$melreza$xmeta$crud$InternalSaveOptions = class$("com.melreza.xmeta.crud.InternalSaveOptions")) : class$com$melreza$xmeta$crud$InternalSaveOptions);
                        out.write_value(deleteObjects, class$java$util$Vector == null ? (class$java$util$Vector = class$("java.util.Vector")) : class$java$util$Vector);
                        out.write_value(removeOptions, class$com$melreza$xmeta$crud$InternalRemoveOptions == null ? (class$com$melreza$xmeta$crud$InternalRemoveOptions = class$("com.melreza.xmeta.crud.InternalRemoveOptions")) : class$com$melreza$xmeta$crud$InternalRemoveOptions);
                        out.write_value(methodOptions, class$com$melreza$xmeta$shared$repository$InternalMethodOptions == null ? (class$com$melreza$xmeta$shared$repository$InternalMethodOptions = class$("com.melreza.xmeta.shared.repository.InternalMethodOptions")) : class$com$melreza$xmeta$shared$repository$InternalMethodOptions);
                        in = (InputStream)_invoke(out);
                        return (InternalSaveAndDeleteResult)in.read_value(class$com$melreza$xmeta$crud$InternalSaveAndDeleteResult == null ? (class$com$melreza$xmeta$crud$InternalSaveAndDeleteResult = class$("com.melreza.xmeta.crud.InternalSaveAndDeleteResult")) : class$com$melreza$xmeta$crud$InternalSaveAndDeleteResult);
                    }
                    catch(ApplicationException __ex)
                    {
                        try
                        {
                            in = (InputStream)__ex.getInputStream();
                            String __typeId = in.read_string();
                            // The repository ID read from the reply picks the exception type to
                            // unmarshal. These strings must match the IDs the server writes, or a
                            // declared exception arrives as an UnexpectedException carrying the
                            // raw ID.
                            if(__typeId.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
                                throw (ServiceException)in.read_value(class$com$melreza$xmeta$exception$ServiceException == null ? (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")) : class$com$melreza$xmeta$exception$ServiceException);
                            if(__typeId.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0"))
                                throw (DataAccessException)in.read_value(class$com$melreza$xmeta$exception$data$DataAccessException == null ? (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")) : class$com$melreza$xmeta$exception$data$DataAccessException);
                            if(__typeId.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0"))
                                throw (InvalidUsageException)in.read_value(class$com$melreza$xmeta$exception$usage$InvalidUsageException == null ? (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")) : class$com$melreza$xmeta$exception$usage$InvalidUsageException);
                            else
                                throw new UnexpectedException(__typeId);
                        }
                        catch(SystemException ex)
                        {
                            // A CORBA system error while reading the exception body is mapped to a
                            // RemoteException.
                            throw Util.mapSystemException(ex);
                        }
                    }
                    catch(RemarshalException __ex)
                    {
                        // retry the request after the reply has been released
                        continue;
                    }
                    catch(SystemException ex)
                    {
                        // Transport failures (CORBA SystemException) become RemoteException
                        // subclasses for RMI callers.
                        throw Util.mapSystemException(ex);
                    }
                    finally
                    {
                        // Runs on success, on error and before the RemarshalException retry. in
                        // stays null until _invoke returns, so a failure while sending releases a
                        // null reply.
                        _releaseReply(in);
                    }
                }
                // Reached when Util.isLocal reports a servant in this process: the call skips
                // marshalling and goes straight to the servant found by _servant_preinvoke.
                ServantObject sobj = _servant_preinvoke("saveAndDelete2", class$com$melreza$xmeta$shared$repository$IRepositoryBusiness == null ? (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")) : class$com$melreza$xmeta$shared$repository$IRepositoryBusiness);
                // A null ServantObject means no local servant could be obtained for this call, so
                // the loop tries again, and may go remote if isLocal now reports false.
                if(sobj == null)
                {
                    continue;
                }
                try
                {
                    // Arguments are copied through the ORB so the local servant gets value
                    // semantics, just as a remote caller would; changes it makes to the Vectors or
                    // option objects never reach the caller's instances. All five go through one
                    // copyObjects call, so shared references among them stay shared in the copies.
                    Object[] copies = Util.copyObjects(new Object[]{saveObjects, saveOptions, deleteObjects, removeOptions, methodOptions}, _orb());
                    Vector saveObjectsCopy = (Vector)copies[0];
                    InternalSaveOptions saveOptionsCopy = (InternalSaveOptions)copies[1];
                    Vector deleteObjectsCopy = (Vector)copies[2];
                    InternalRemoveOptions removeOptionsCopy = (InternalRemoveOptions)copies[3];
                    InternalMethodOptions methodOptionsCopy = (InternalMethodOptions)copies[4];
                    // The result is copied as well, so the caller holds no reference into servant
                    // state.
                    return (InternalSaveAndDeleteResult)Util.copyObject(((IRepositoryBusiness)sobj.servant).saveAndDelete2(saveObjectsCopy, saveOptionsCopy, deleteObjectsCopy, removeOptionsCopy, methodOptionsCopy), _orb());
                }
                catch(Throwable ex)
                {
                    // The thrown exception is copied too, so the caller never holds the servant's
                    // own exception object. The three declared application exceptions are rethrown
                    // as they are, and anything else is wrapped by Util.wrapException.
                    Throwable t = (Throwable)Util.copyObject(ex, _orb());
                    if(t instanceof ServiceException)
                        throw (ServiceException)t;
                    if(t instanceof DataAccessException)
                        throw (DataAccessException)t;
                    if(t instanceof InvalidUsageException)
                        throw (InvalidUsageException)t;
                    else
                        throw Util.wrapException(t);
                }
                finally
                {
                    // Must run for every ServantObject from _servant_preinvoke, on return or on
                    // throw, so the two calls stay paired.
                    _servant_postinvoke(sobj);
                }
            }
        }
        catch(Throwable undeclared$)
        {
            // Declared exceptions pass through unchanged. Any other checked Throwable that reaches
            // this point is handed to rethrow$.
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Same remote-or-local dispatch as saveAndDelete2, for a single request argument with a Vector
     * reply.
     */
    public Vector synchronizeCache(InternalSynchronizeRequest request)
        throws ServiceException, RemoteException, DataAccessException, InvalidUsageException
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
                        OutputStream out = (OutputStream)_request("synchronizeCache", true);
                        out.write_value(request, class$com$melreza$xmeta$crud$InternalSynchronizeRequest == null ? (class$com$melreza$xmeta$crud$InternalSynchronizeRequest = class$("com.melreza.xmeta.crud.InternalSynchronizeRequest")) : class$com$melreza$xmeta$crud$InternalSynchronizeRequest);
                        in = (InputStream)_invoke(out);
                        return (Vector)in.read_value(class$java$util$Vector == null ? (class$java$util$Vector = class$("java.util.Vector")) : class$java$util$Vector);
                    }
                    catch(ApplicationException __ex)
                    {
                        try
                        {
                            in = (InputStream)__ex.getInputStream();
                            String __typeId = in.read_string();
                            // Same repository ID dispatch as in saveAndDelete2. An ID not listed
                            // here ends as an UnexpectedException.
                            if(__typeId.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
                                throw (ServiceException)in.read_value(class$com$melreza$xmeta$exception$ServiceException == null ? (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")) : class$com$melreza$xmeta$exception$ServiceException);
                            if(__typeId.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0"))
                                throw (DataAccessException)in.read_value(class$com$melreza$xmeta$exception$data$DataAccessException == null ? (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")) : class$com$melreza$xmeta$exception$data$DataAccessException);
                            if(__typeId.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0"))
                                throw (InvalidUsageException)in.read_value(class$com$melreza$xmeta$exception$usage$InvalidUsageException == null ? (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")) : class$com$melreza$xmeta$exception$usage$InvalidUsageException);
                            else
                                throw new UnexpectedException(__typeId);
                        }
                        catch(SystemException ex)
                        {
                            throw Util.mapSystemException(ex);
                        }
                    }
                    catch(RemarshalException __ex)
                    {
                        // retry the request after the reply has been released
                        continue;
                    }
                    catch(SystemException ex)
                    {
                        throw Util.mapSystemException(ex);
                    }
                    finally
                    {
                        _releaseReply(in);
                    }
                }
                ServantObject sobj = _servant_preinvoke("synchronizeCache", class$com$melreza$xmeta$shared$repository$IRepositoryBusiness == null ? (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")) : class$com$melreza$xmeta$shared$repository$IRepositoryBusiness);
                // No local servant was available, so the loop tries again.
                if(sobj == null)
                {
                    continue;
                }
                try
                {
                    // Local path: the request is copied in and the reply Vector copied out,
                    // keeping remote by-value semantics.
                    InternalSynchronizeRequest requestCopy = (InternalSynchronizeRequest)Util.copyObject(request, _orb());
                    return (Vector)Util.copyObject(((IRepositoryBusiness)sobj.servant).synchronizeCache(requestCopy), _orb());
                }
                catch(Throwable ex)
                {
                    // The exception is copied before the type checks, as in saveAndDelete2.
                    Throwable t = (Throwable)Util.copyObject(ex, _orb());
                    if(t instanceof ServiceException)
                        throw (ServiceException)t;
                    if(t instanceof DataAccessException)
                        throw (DataAccessException)t;
                    if(t instanceof InvalidUsageException)
                        throw (InvalidUsageException)t;
                    else
                        throw Util.wrapException(t);
                }
                finally
                {
                    // Pairs with the _servant_preinvoke above, whatever the outcome.
                    _servant_postinvoke(sobj);
                }
            }
        }
        catch(Throwable undeclared$)
        {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Lazily resolved Class literals shared by both methods. They start null and are filled by
     * class$ on first use. The null check is not synchronized, so two threads can both resolve the
     * same class, which yields the same Class object.
     */
    static Class class$com$melreza$xmeta$exception$ServiceException;
    static Class class$com$melreza$xmeta$exception$data$DataAccessException;
    static Class class$com$melreza$xmeta$exception$usage$InvalidUsageException;
    static Class class$com$melreza$xmeta$shared$repository$IRepositoryBusiness;
    static Class class$com$melreza$xmeta$shared$repository$InternalMethodOptions;
    static Class class$java$util$Vector;
    static Class class$com$melreza$xmeta$crud$InternalSaveOptions;
    static Class class$com$melreza$xmeta$crud$InternalRemoveOptions;
    static Class class$com$melreza$xmeta$crud$InternalSaveAndDeleteResult;
    static Class class$com$melreza$xmeta$crud$InternalSynchronizeRequest;
}
