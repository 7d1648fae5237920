package com.melreza.xmeta.shared.repository;

import com.melreza.xmeta.crud.InternalIsStaleRequest;
import com.melreza.xmeta.crud.InternalLoadRequest;
import com.melreza.xmeta.exception.ServiceException;
import com.melreza.xmeta.exception.data.DataAccessException;
import com.melreza.xmeta.exception.usage.InvalidUsageException;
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

public class _IRemoteRepositoryBusiness_Stub
        extends Stub
        implements IRemoteRepositoryBusiness
{
    /**
     * Class objects are cached in these fields and filled in on first use by the conditional
     * expressions below. A field is only written when it is still null.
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
     * This sends loadByRid2 to the repository with a load request and method options and returns
     * the Vector it gives back. On the local path the Vector is copied before it is returned.
     */
    public Vector loadByRid2(InternalLoadRequest request, InternalMethodOptions options)
            throws ServiceException,
            DataAccessException,
            InvalidUsageException,
            java.rmi.RemoteException
    {
        try
        {
            while (true)
            {
                // Each pass of the loop decides again between an in-process call and a remote
                // request, because a retry can change the answer.
                if (!Util.isLocal(this))
                {
                    InputStream in = null;
                    try
                    {
                        try
                        {
                            // The second argument asks for a reply. The operation name must be the
                            // same string the server-side skeleton dispatches on.
                            OutputStream out = (OutputStream) this._request("loadByRid2", true);
                            // Arguments are written in the order the skeleton reads them: request
                            // first, then options. Changing the order or the declared classes
                            // breaks the call.
                            out.write_value(request, class$com$melreza$xmeta$crud$InternalLoadRequest != null ? class$com$melreza$xmeta$crud$InternalLoadRequest : (class$com$melreza$xmeta$crud$InternalLoadRequest = _IRemoteRepositoryBusiness_Stub.class$("com.melreza.xmeta.crud.InternalLoadRequest")));
                            out.write_value(options, class$com$melreza$xmeta$shared$repository$InternalMethodOptions != null ? class$com$melreza$xmeta$shared$repository$InternalMethodOptions : (class$com$melreza$xmeta$shared$repository$InternalMethodOptions = _IRemoteRepositoryBusiness_Stub.class$("com.melreza.xmeta.shared.repository.InternalMethodOptions")));
                            in = (InputStream) this._invoke(out);
                            // The result is read as a value of the declared class Vector, which
                            // matches what the server writes.
                            return (Vector) in.read_value(class$java$util$Vector != null ? class$java$util$Vector : (class$java$util$Vector = _IRemoteRepositoryBusiness_Stub.class$("java.util.Vector")));
                        }
                        catch (ApplicationException ex)
                        {
                            in = (InputStream) ex.getInputStream();
                            String id = in.read_string();

                            // The reply carries the repository id of the user exception before its
                            // value. The id has to be read first so the matching class can be
                            // passed to read_value. These three ids must match the ones the server
                            // side writes for each exception.
                            if (id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
                                throw (ServiceException) in.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = _IRemoteRepositoryBusiness_Stub.class$("com.melreza.xmeta.exception.ServiceException")));
                            if (id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0"))
                                throw (DataAccessException) in.read_value(class$com$melreza$xmeta$exception$data$DataAccessException != null ? class$com$melreza$xmeta$exception$data$DataAccessException : (class$com$melreza$xmeta$exception$data$DataAccessException = _IRemoteRepositoryBusiness_Stub.class$("com.melreza.xmeta.exception.data.DataAccessException")));
                            if (id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0"))
                                throw (InvalidUsageException) in.read_value(class$com$melreza$xmeta$exception$usage$InvalidUsageException != null ? class$com$melreza$xmeta$exception$usage$InvalidUsageException : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = _IRemoteRepositoryBusiness_Stub.class$("com.melreza.xmeta.exception.usage.InvalidUsageException")));
                            // An id that matches none of the three declared exceptions is reported
                            // with the id itself as the message.
                            throw new UnexpectedException(id);
                        }
                        catch (RemarshalException _ex)
                        {
                            // the ORB asks for the request to be sent again
                            continue;
                        }
                    }
                    catch (SystemException ex)
                    {
                        // CORBA system exceptions are turned into java.rmi.RemoteException
                        // subclasses, so callers only see RMI-style exceptions.
                        throw Util.mapSystemException(ex);
                    }
                    finally
                    {
                        // The reply stream is released on every path, including when it was never
                        // set, in which case in is still null. Because in is declared inside the
                        // loop, a retry starts with a fresh null stream.
                        this._releaseReply(in);
                    }
                }
                else
                {
                    ServantObject so = this._servant_preinvoke("loadByRid2", class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = _IRemoteRepositoryBusiness_Stub.class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
                    // A null ServantObject means the local call cannot be made right now. The loop
                    // starts over and asks Util.isLocal again, so the call may end up going out as
                    // a remote request.
                    if (so == null)
                        continue;
                    try
                    {
                        // The servant runs in this JVM, so both arguments are copied through the
                        // ORB first. The servant then works on its own instances, as it would
                        // after a remote call, and changes it makes are not seen by the caller.
                        // Both are copied in one call so that an object reachable from both
                        // arguments stays one shared object in the copies.
                        Object[] __params = Util.copyObjects(new Object[] { request, options }, this._orb());
                        InternalLoadRequest requestCopy = (InternalLoadRequest) __params[0];
                        InternalMethodOptions optionsCopy = (InternalMethodOptions) __params[1];
                        Vector result = ((IRepositoryBusiness) so.servant).loadByRid2(requestCopy, optionsCopy);
                        return (Vector) Util.copyObject(result, this._orb());
                    }
                    catch (Throwable ex)
                    {
                        // The exception is copied for the same reason as the arguments. The
                        // instanceof checks run on the copy, which keeps the declared types the
                        // caller can catch the same on the local and remote paths.
                        Throwable exCopy = (Throwable) Util.copyObject(ex, this._orb());
                        if (exCopy instanceof ServiceException)
                            throw (ServiceException) exCopy;
                        if (exCopy instanceof DataAccessException)
                            throw (DataAccessException) exCopy;
                        if (exCopy instanceof InvalidUsageException)
                            throw (InvalidUsageException) exCopy;
                        // Any other throwable, checked or not, reaches the caller in the form
                        // Util.wrapException gives it rather than as the servant's own object.
                        throw Util.wrapException(exCopy);
                    }
                    finally
                    {
                        // This runs on every exit from the local call, whether it returns or
                        // throws, and pairs with the _servant_preinvoke above. The loop's continue
                        // on a null ServantObject happens before the try, so this never runs with
                        // null.
                        this._servant_postinvoke(so);
                    }
                }
            }
        }
        catch (Throwable thrown)
        {
            // Everything thrown inside the loop passes through rethrow$ before it leaves the
            // method.
            throw rethrow$(thrown);
        }
    }

    /**
     * This sends isStale2 with a staleness request and method options. The result is a primitive
     * boolean, so it crosses in either direction without being copied.
     */
    public boolean isStale2(InternalIsStaleRequest request,
            InternalMethodOptions options)
            throws ServiceException,
            java.rmi.RemoteException,
            DataAccessException,
            InvalidUsageException
    {
        try
        {
            while (true)
            {
                if (!Util.isLocal(this))
                {
                    InputStream in = null;
                    try
                    {
                        try
                        {
                            // The operation name and the order of the two values written below
                            // must match the isStale2 dispatch on the server side.
                            OutputStream out = (OutputStream) _request("isStale2", true);
                            out.write_value(request, class$com$melreza$xmeta$crud$InternalIsStaleRequest != null ? class$com$melreza$xmeta$crud$InternalIsStaleRequest : (class$com$melreza$xmeta$crud$InternalIsStaleRequest = _IRemoteRepositoryBusiness_Stub.class$("com.melreza.xmeta.crud.InternalIsStaleRequest")));
                            out.write_value(options, class$com$melreza$xmeta$shared$repository$InternalMethodOptions != null ? class$com$melreza$xmeta$shared$repository$InternalMethodOptions : (class$com$melreza$xmeta$shared$repository$InternalMethodOptions = _IRemoteRepositoryBusiness_Stub.class$("com.melreza.xmeta.shared.repository.InternalMethodOptions")));
                            in = (InputStream) _invoke(out);
                            // The reply body is a single boolean, read directly, with no value
                            // type involved.
                            return in.read_boolean();
                        }
                        catch (ApplicationException ex)
                        {
                            in = (InputStream) ex.getInputStream();
                            // The exception id is read first, just as in loadByRid2. The same
                            // three ids map to the same declared exception types.
                            String id = in.read_string();

                            if (id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
                                throw (ServiceException) in.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = _IRemoteRepositoryBusiness_Stub.class$("com.melreza.xmeta.exception.ServiceException")));
                            if (id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0"))
                                throw (DataAccessException) in.read_value(class$com$melreza$xmeta$exception$data$DataAccessException != null ? class$com$melreza$xmeta$exception$data$DataAccessException : (class$com$melreza$xmeta$exception$data$DataAccessException = _IRemoteRepositoryBusiness_Stub.class$("com.melreza.xmeta.exception.data.DataAccessException")));
                            if (id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0"))
                                throw (InvalidUsageException) in.read_value(class$com$melreza$xmeta$exception$usage$InvalidUsageException != null ? class$com$melreza$xmeta$exception$usage$InvalidUsageException : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = _IRemoteRepositoryBusiness_Stub.class$("com.melreza.xmeta.exception.usage.InvalidUsageException")));
                            throw new UnexpectedException(id);
                        }
                        catch (RemarshalException _ex)
                        {
                            // the ORB asks for the request to be sent again
                            continue;
                        }
                    }
                    catch (SystemException ex)
                    {
                        throw Util.mapSystemException(ex);
                    }
                    finally
                    {
                        this._releaseReply(in);
                    }
                }
                else
                {
                    ServantObject so = this._servant_preinvoke("isStale2", class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = _IRemoteRepositoryBusiness_Stub.class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
                    if (so == null)
                        continue;
                    try
                    {
                        // Both arguments are copied before the servant sees them, for the same
                        // reason as in loadByRid2.
                        Object[] __params = Util.copyObjects(new Object[] { request, options }, this._orb());
                        InternalIsStaleRequest requestCopy = (InternalIsStaleRequest) __params[0];
                        InternalMethodOptions optionsCopy = (InternalMethodOptions) __params[1];
                        // No copy is made on return because a boolean has no identity to share.
                        boolean result = ((IRepositoryBusiness) so.servant).isStale2(requestCopy, optionsCopy);
                        return result;
                    }
                    catch (Throwable ex)
                    {
                        // The copied exception is sorted into the three declared types in the same
                        // order as in the other methods.
                        Throwable exCopy = (Throwable) Util.copyObject(ex, this._orb());
                        if (exCopy instanceof ServiceException)
                            throw (ServiceException) exCopy;
                        if (exCopy instanceof DataAccessException)
                            throw (DataAccessException) exCopy;
                        if (exCopy instanceof InvalidUsageException)
                            throw (InvalidUsageException) exCopy;
                        throw Util.wrapException(exCopy);
                    }
                    finally
                    {
                        this._servant_postinvoke(so);
                    }
                }
            }
        }
        catch (Throwable thrown)
        {
            throw rethrow$(thrown);
        }
    }

    /**
     * This is the single-argument form of loadByRid2, with no method options. It follows the same
     * remote and local paths.
     */
    public Vector loadByRid(InternalLoadRequest request)
            throws ServiceException,
            DataAccessException,
            InvalidUsageException,
            java.rmi.RemoteException
    {
        try
        {
            while (true)
            {
                if (!Util.isLocal(this))
                {
                    InputStream in = null;
                    try
                    {
                        try
                        {
                            // Only the request is written here. The server side has to read
                            // exactly one value for this operation.
                            OutputStream out = (OutputStream) this._request("loadByRid", true);
                            out.write_value(request, class$com$melreza$xmeta$crud$InternalLoadRequest != null ? class$com$melreza$xmeta$crud$InternalLoadRequest : (class$com$melreza$xmeta$crud$InternalLoadRequest = _IRemoteRepositoryBusiness_Stub.class$("com.melreza.xmeta.crud.InternalLoadRequest")));
                            in = (InputStream) this._invoke(out);
                            return (Vector) in.read_value(class$java$util$Vector != null ? class$java$util$Vector : (class$java$util$Vector = _IRemoteRepositoryBusiness_Stub.class$("java.util.Vector")));
                        }
                        catch (ApplicationException ex)
                        {
                            in = (InputStream) ex.getInputStream();
                            String id = in.read_string();

                            if (id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
                                throw (ServiceException) in.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = _IRemoteRepositoryBusiness_Stub.class$("com.melreza.xmeta.exception.ServiceException")));
                            if (id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0"))
                                throw (DataAccessException) in.read_value(class$com$melreza$xmeta$exception$data$DataAccessException != null ? class$com$melreza$xmeta$exception$data$DataAccessException : (class$com$melreza$xmeta$exception$data$DataAccessException = _IRemoteRepositoryBusiness_Stub.class$("com.melreza.xmeta.exception.data.DataAccessException")));
                            if (id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0"))
                                throw (InvalidUsageException) in.read_value(class$com$melreza$xmeta$exception$usage$InvalidUsageException != null ? class$com$melreza$xmeta$exception$usage$InvalidUsageException : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = _IRemoteRepositoryBusiness_Stub.class$("com.melreza.xmeta.exception.usage.InvalidUsageException")));
                            throw new UnexpectedException(id);
                        }
                        catch (RemarshalException _ex)
                        {
                            // the ORB asks for the request to be sent again
                            continue;
                        }
                    }
                    catch (SystemException ex)
                    {
                        throw Util.mapSystemException(ex);
                    }
                    finally
                    {
                        this._releaseReply(in);
                    }
                }
                else
                {
                    // Like the other methods, this asks for the servant through the
                    // IRepositoryBusiness class. The servant is then cast to that type.
                    ServantObject so = this._servant_preinvoke("loadByRid", class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = _IRemoteRepositoryBusiness_Stub.class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
                    if (so == null)
                        continue;
                    try
                    {
                        // There is only one argument, so copyObject is used instead of
                        // copyObjects.
                        InternalLoadRequest requestCopy = (InternalLoadRequest) Util.copyObject(request, this._orb());
                        Vector result = ((IRepositoryBusiness) so.servant).loadByRid(requestCopy);
                        // The returned Vector is copied so the caller does not hold the servant's
                        // own instance.
                        return (Vector) Util.copyObject(result, this._orb());
                    }
                    catch (Throwable ex)
                    {
                        Throwable exCopy = (Throwable) Util.copyObject(ex, this._orb());
                        if (exCopy instanceof ServiceException)
                            throw (ServiceException) exCopy;
                        if (exCopy instanceof DataAccessException)
                            throw (DataAccessException) exCopy;
                        if (exCopy instanceof InvalidUsageException)
                            throw (InvalidUsageException) exCopy;
                        throw Util.wrapException(exCopy);
                    }
                    finally
                    {
                        this._servant_postinvoke(so);
                    }
                }
            }
        }
        catch (Throwable thrown)
        {
            throw rethrow$(thrown);
        }
    }

}
