package com.melreza.xmeta.shared.repository.operational;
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
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;
import org.omg.CORBA_2_3.portable.OutputStream;

/**
 * RMI-IIOP client stub for IOperationalRepositoryRemoteStatefulService. Each method either
 * marshals a remote request or, when the target is in the same ORB, calls the IRepositoryBusiness
 * servant directly on copied arguments.
 */
public class _IOperationalRepositoryRemoteStatefulService_Stub extends Stub
    implements IOperationalRepositoryRemoteStatefulService
{

    /**
     * Sends both item lists and their option objects in a single call. Each argument is written in
     * declaration order, and the result comes back as an InternalSaveAndDeleteResult.
     */
    public InternalSaveAndDeleteResult saveAndDelete2(Vector addItems,
                                                      InternalSaveOptions saveOptions,
                                                      Vector removeItems,
                                                      InternalRemoveOptions removeOptions,
                                                      InternalMethodOptions methodOptions)
        throws ServiceException, RemoteException, DataAccessException, InvalidUsageException
    {
        try
        {
            // Retries on remarshal requests and when no local servant is available
            while(true)
            {
                if(!Util.isLocal(this))
                {
                    InputStream in = null;
                    try
                    {
                        // The true flag asks for a reply. The reply stream is released in the
                        // finally block on every exit path, and also when in is still null because
                        // _request or _invoke failed.
                        OutputStream out = (OutputStream)((ObjectImpl)this)._request("saveAndDelete2", true);
                        // The write order here must match the order in which the server side reads
                        // the parameters. Both Vector arguments reuse the same cached Class field.
                        out.write_value(addItems, class$java$util$Vector != null ? class$java$util$Vector : (class$java$util$Vector = class$("java.util.Vector")));
                        out.write_value(saveOptions, class$com$melreza$xmeta$crud$InternalSaveOptions != null ? class$com$melreza$xmeta$crud$InternalSaveOptions : (class$com$melreza$xmeta$crud$InternalSaveOptions = class$("com.melreza.xmeta.crud.InternalSaveOptions")));
                        out.write_value(removeItems, class$java$util$Vector != null ? class$java$util$Vector : (class$java$util$Vector = class$("java.util.Vector")));
                        out.write_value(removeOptions, class$com$melreza$xmeta$crud$InternalRemoveOptions != null ? class$com$melreza$xmeta$crud$InternalRemoveOptions : (class$com$melreza$xmeta$crud$InternalRemoveOptions = class$("com.melreza.xmeta.crud.InternalRemoveOptions")));
                        out.write_value(methodOptions, class$com$melreza$xmeta$shared$repository$InternalMethodOptions != null ? class$com$melreza$xmeta$shared$repository$InternalMethodOptions : (class$com$melreza$xmeta$shared$repository$InternalMethodOptions = class$("com.melreza.xmeta.shared.repository.InternalMethodOptions")));
                        in = (InputStream)((ObjectImpl)this)._invoke(out);
                        InternalSaveAndDeleteResult _ret = (InternalSaveAndDeleteResult)in.read_value(class$com$melreza$xmeta$crud$InternalSaveAndDeleteResult != null ? class$com$melreza$xmeta$crud$InternalSaveAndDeleteResult : (class$com$melreza$xmeta$crud$InternalSaveAndDeleteResult = class$("com.melreza.xmeta.crud.InternalSaveAndDeleteResult")));
                        return _ret;
                    }
                    catch(ApplicationException ex)
                    {
                        in = (InputStream)ex.getInputStream();
                        String id = in.read_string();
                        // The repository id read from the reply selects which declared exception
                        // to unmarshal. These strings must match the ids the server side writes,
                        // or the exception arrives as an UnexpectedException. Each test either
                        // throws or falls through to the next one.
                        if(id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
                            throw (ServiceException)in.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
                        if(id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0"))
                            throw (DataAccessException)in.read_value(class$com$melreza$xmeta$exception$data$DataAccessException != null ? class$com$melreza$xmeta$exception$data$DataAccessException : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")));
                        if(id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0"))
                            throw (InvalidUsageException)in.read_value(class$com$melreza$xmeta$exception$usage$InvalidUsageException != null ? class$com$melreza$xmeta$exception$usage$InvalidUsageException : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")));
                        else
                            throw new UnexpectedException(id);
                    }
                    catch(RemarshalException remarshalex)
                    {
                        // A RemarshalException means the request must be sent again. The loop
                        // rebuilds the whole request from the same arguments instead of returning.
                        continue;
                    }
                    catch(SystemException ex)
                    {
                        // CORBA system exceptions are turned into RemoteException subtypes, so
                        // callers only see the declared java.rmi types.
                        throw Util.mapSystemException(ex);
                    }
                    finally
                    {
                        ((ObjectImpl)this)._releaseReply(in);
                    }
                }
                // Reached when the stub is local, or after a remarshal. A null servant from
                // _servant_preinvoke restarts the loop, and Util.isLocal is checked again on that
                // pass.
                ServantObject so = ((ObjectImpl)this)._servant_preinvoke("saveAndDelete2", (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness"))));
                if(so == null)
                    continue;
                try
                {
                    // The arguments are copied through the ORB before the servant sees them, so
                    // the local call keeps the pass-by-value rules of a remote call. Changes the
                    // servant makes to the Vectors or option objects never reach the caller's
                    // instances. All five go in one copyObjects call, so an object shared between
                    // arguments stays shared in the copies.
                    Object[] copies = Util.copyObjects(new Object[]{addItems, saveOptions, removeItems, removeOptions, methodOptions}, ((ObjectImpl)this)._orb());
                    Vector addItemsCopy = (Vector)copies[0];
                    InternalSaveOptions saveOptionsCopy = (InternalSaveOptions)copies[1];
                    Vector removeItemsCopy = (Vector)copies[2];
                    InternalRemoveOptions removeOptionsCopy = (InternalRemoveOptions)copies[3];
                    InternalMethodOptions methodOptionsCopy = (InternalMethodOptions)copies[4];
                    // The result is copied as well, so the caller gets nothing that the servant
                    // still holds.
                    InternalSaveAndDeleteResult result = (InternalSaveAndDeleteResult)Util.copyObject(((IRepositoryBusiness) (so.servant)).saveAndDelete2(addItemsCopy, saveOptionsCopy, removeItemsCopy, removeOptionsCopy, methodOptionsCopy), ((ObjectImpl)this)._orb());
                    return result;
                }
                catch(Throwable ex)
                {
                    // The exception is copied for the same reason as the arguments. The instanceof
                    // checks below run on the copy, not on the original.
                    Throwable exCopy = (Throwable)Util.copyObject(ex, ((ObjectImpl)this)._orb());
                    if(exCopy instanceof ServiceException)
                        throw (ServiceException)exCopy;
                    if(exCopy instanceof DataAccessException)
                        throw (DataAccessException)exCopy;
                    if(exCopy instanceof InvalidUsageException)
                        throw (InvalidUsageException)exCopy;
                    else
                        throw Util.wrapException(exCopy);
                }
                finally
                {
                    ((ObjectImpl)this)._servant_postinvoke(so);
                }
            }
        }
        catch(Throwable undeclared$)
        {
            // Any throwable that escapes the loop, declared or not, is handed to rethrow$ before
            // it leaves the method.
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Same remote and local flow as saveAndDelete2, but with a single request argument and a
     * Vector as the result.
     */
    public Vector synchronizeCache(InternalSynchronizeRequest synchRequest)
        throws ServiceException, RemoteException, DataAccessException, InvalidUsageException
    {
        try
        {
            // Retries on remarshal requests and when no local servant is available
            while(true)
            {
                if(!Util.isLocal(this))
                {
                    InputStream in = null;
                    try
                    {
                        OutputStream out = (OutputStream)((ObjectImpl)this)._request("synchronizeCache", true);
                        // The single argument is marshalled with the cached
                        // InternalSynchronizeRequest Class.
                        out.write_value(synchRequest, class$com$melreza$xmeta$crud$InternalSynchronizeRequest != null ? class$com$melreza$xmeta$crud$InternalSynchronizeRequest : (class$com$melreza$xmeta$crud$InternalSynchronizeRequest = class$("com.melreza.xmeta.crud.InternalSynchronizeRequest")));
                        in = (InputStream)((ObjectImpl)this)._invoke(out);
                        Vector _ret = (Vector)in.read_value(class$java$util$Vector != null ? class$java$util$Vector : (class$java$util$Vector = class$("java.util.Vector")));
                        return _ret;
                    }
                    catch(ApplicationException ex)
                    {
                        in = (InputStream)ex.getInputStream();
                        String id = in.read_string();
                        // These must be the same repository ids as in saveAndDelete2 and as those
                        // the server writes.
                        if(id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
                            throw (ServiceException)in.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
                        if(id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0"))
                            throw (DataAccessException)in.read_value(class$com$melreza$xmeta$exception$data$DataAccessException != null ? class$com$melreza$xmeta$exception$data$DataAccessException : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")));
                        if(id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0"))
                            throw (InvalidUsageException)in.read_value(class$com$melreza$xmeta$exception$usage$InvalidUsageException != null ? class$com$melreza$xmeta$exception$usage$InvalidUsageException : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")));
                        else
                            throw new UnexpectedException(id);
                    }
                    catch(RemarshalException remarshalex)
                    {
                        continue;
                    }
                    catch(SystemException ex)
                    {
                        throw Util.mapSystemException(ex);
                    }
                    finally
                    {
                        ((ObjectImpl)this)._releaseReply(in);
                    }
                }
                ServantObject so = ((ObjectImpl)this)._servant_preinvoke("synchronizeCache", (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness"))));
                if(so == null)
                    continue;
                try
                {
                    // With a single argument, copyObject replaces copyObjects, but the local-call
                    // isolation is the same.
                    InternalSynchronizeRequest synchRequestCopy = (InternalSynchronizeRequest)Util.copyObject(synchRequest, ((ObjectImpl)this)._orb());
                    // The returned Vector is copied, so later changes the servant makes to its own
                    // Vector do not show in the caller's result.
                    Vector vector = (Vector)Util.copyObject(((IRepositoryBusiness) (so.servant)).synchronizeCache(synchRequestCopy), ((ObjectImpl)this)._orb());
                    return vector;
                }
                catch(Throwable ex)
                {
                    Throwable exCopy = (Throwable)Util.copyObject(ex, ((ObjectImpl)this)._orb());
                    if(exCopy instanceof ServiceException)
                        throw (ServiceException)exCopy;
                    if(exCopy instanceof DataAccessException)
                        throw (DataAccessException)exCopy;
                    if(exCopy instanceof InvalidUsageException)
                        throw (InvalidUsageException)exCopy;
                    else
                        throw Util.wrapException(exCopy);
                }
                finally
                {
                    ((ObjectImpl)this)._servant_postinvoke(so);
                }
            }
        }
        catch(Throwable undeclared$)
        {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Lazily filled Class references, each looked up by name on first use through class$ and then
     * reused. Two threads may both do the lookup, and the later assignment wins with the same
     * Class.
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
