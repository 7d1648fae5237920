package com.melreza.xmeta.shared.repository.core;
import com.melreza.xmeta.crud.InternalQueryHandle;
import com.melreza.xmeta.crud.InternalQueryOptions;
import com.melreza.xmeta.exception.ServiceException;
import com.melreza.xmeta.exception.data.DataAccessException;
import com.melreza.xmeta.exception.usage.InvalidUsageException;
import com.melreza.xmeta.shared.repository.IRepositoryBusiness;
import com.melreza.xmeta.shared.repository.InternalMethodOptions;

import java.io.Serializable;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;
import org.omg.CORBA_2_3.portable.OutputStream;

/**
 * Client-side proxy for IRemoteSandboxBusiness. Each method first checks whether the target lives
 * in this JVM. If not, it marshals the call over IIOP; if so, it calls the servant directly,
 * copying arguments and results so callers keep pass-by-value semantics either way.
 */
public class _IRemoteSandboxBusiness_Stub extends Stub implements IRemoteSandboxBusiness
{
    /**
     * These Class fields are filled lazily on first use by class$ and then reused. A null field
     * just means that type has not been needed yet.
     */
    static Class class$com$melreza$xmeta$exception$ServiceException;
    static Class class$com$melreza$xmeta$crud$InternalQueryHandle;
    static Class class$com$melreza$xmeta$crud$InternalQueryOptions;
    static Class class$java$util$List;
    static Class class$com$melreza$xmeta$exception$data$DataAccessException;
    static Class class$com$melreza$xmeta$exception$usage$InvalidUsageException;
    static Class class$com$melreza$xmeta$shared$repository$IRepositoryBusiness;
    static Class class$com$melreza$xmeta$shared$repository$InternalMethodOptions;
    static Class class$java$util$Vector;
    static Class class$java$lang$String;
    static Class class$java$util$Map;
    static Class class$java$util$Collection;
    
    /**
     * The outer loop only repeats when the ORB asks for a resend or no local servant could be
     * obtained. Every other path either returns or throws.
     */
    public Collection executeOperation2(final String name, final Map propertyValues, final InternalMethodOptions methodOptions) throws ServiceException, RemoteException, InvalidUsageException, DataAccessException {
        try {
            while (true) {
                // Util.isLocal is asked again on every pass, because the answer can change between
                // retries. A remote-path RemarshalException may then be followed by a local call,
                // or the reverse.
                if (!Util.isLocal(this)) {
                    OutputStream is = null;
                    InputStream inputStream = null;
                    try {
                        try {
                            is = (OutputStream)this._request("executeOperation2", true);
                            // Arguments are written in declaration order, and the server reads
                            // them back in that order. Reordering these lines breaks the wire
                            // contract.
                            is.write_value(name, (_IRemoteSandboxBusiness_Stub.class$java$lang$String != null) ? _IRemoteSandboxBusiness_Stub.class$java$lang$String : (_IRemoteSandboxBusiness_Stub.class$java$lang$String = class$("java.lang.String")));
                            // The Map is cast to Serializable because write_value takes a value
                            // type. A Map implementation that is not Serializable fails here with
                            // a ClassCastException before anything is sent.
                            is.write_value((Serializable)propertyValues, (_IRemoteSandboxBusiness_Stub.class$java$util$Map != null) ? _IRemoteSandboxBusiness_Stub.class$java$util$Map : (_IRemoteSandboxBusiness_Stub.class$java$util$Map = class$("java.util.Map")));
                            is.write_value(methodOptions, (_IRemoteSandboxBusiness_Stub.class$com$melreza$xmeta$shared$repository$InternalMethodOptions != null) ? _IRemoteSandboxBusiness_Stub.class$com$melreza$xmeta$shared$repository$InternalMethodOptions : (_IRemoteSandboxBusiness_Stub.class$com$melreza$xmeta$shared$repository$InternalMethodOptions = class$("com.melreza.xmeta.shared.repository.InternalMethodOptions")));
                            inputStream = (InputStream)this._invoke(is);
                            // A null result is passed back unchanged, since read_value can decode
                            // a null value.
                            final Collection $result = (Collection)inputStream.read_value((_IRemoteSandboxBusiness_Stub.class$java$util$Collection != null) ? _IRemoteSandboxBusiness_Stub.class$java$util$Collection : (_IRemoteSandboxBusiness_Stub.class$java$util$Collection = class$("java.util.Collection")));
                            return $result;
                        }
                        catch (ApplicationException $ax) {
                            // A declared exception arrives as an ApplicationException whose stream
                            // starts with the repository id string. The exception value follows
                            // that id.
                            inputStream = (InputStream)$ax.getInputStream();
                            final String id = inputStream.read_string();
                            // These ids are matched exactly, so the order of the checks does not
                            // change which branch wins. An id that is not listed becomes an
                            // UnexpectedException carrying the id, rather than being dropped.
                            if (id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
                                throw (ServiceException)inputStream.read_value((_IRemoteSandboxBusiness_Stub.class$com$melreza$xmeta$exception$ServiceException != null) ? _IRemoteSandboxBusiness_Stub.class$com$melreza$xmeta$exception$ServiceException : (_IRemoteSandboxBusiness_Stub.class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
                            }
                            if (id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0")) {
                                throw (InvalidUsageException)inputStream.read_value((_IRemoteSandboxBusiness_Stub.class$com$melreza$xmeta$exception$usage$InvalidUsageException != null) ? _IRemoteSandboxBusiness_Stub.class$com$melreza$xmeta$exception$usage$InvalidUsageException : (_IRemoteSandboxBusiness_Stub.class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")));
                            }
                            if (id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0")) {
                                throw (DataAccessException)inputStream.read_value((_IRemoteSandboxBusiness_Stub.class$com$melreza$xmeta$exception$data$DataAccessException != null) ? _IRemoteSandboxBusiness_Stub.class$com$melreza$xmeta$exception$data$DataAccessException : (_IRemoteSandboxBusiness_Stub.class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")));
                            }
                            throw new UnexpectedException(id);
                        }
                        catch (RemarshalException $a0) {
                            // the request has to be sent again
                            continue;
                        }
                    }
                    catch (SystemException $ex2) {
                        // CORBA system exceptions are converted into the RMI exception family so
                        // that callers only see Java RMI types.
                        throw Util.mapSystemException($ex2);
                    }
                    finally {
                        // The reply stream is released on every exit, including returns and
                        // throws. It may still be null when the failure happened before a reply
                        // was read, which _releaseReply is given as-is.
                        this._releaseReply(inputStream);
                    }
                }
                // The same operation name as the remote path is used here. The servant must be an
                // IRepositoryBusiness, otherwise preinvoke yields null.
                final ServantObject $so1 = this._servant_preinvoke("executeOperation2", (_IRemoteSandboxBusiness_Stub.class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null) ? _IRemoteSandboxBusiness_Stub.class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (_IRemoteSandboxBusiness_Stub.class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
                // A null result means the servant is not reachable in-process after all, for
                // example because it was deactivated meanwhile. The loop then tries again from the
                // isLocal check.
                if ($so1 == null) {
                    // no local servant available, try again
                    continue;
                }
                try {
                    // The arguments are copied in one call, so objects shared between arguments
                    // stay shared in the copies, just as they would after marshalling. The servant
                    // can therefore never change the caller's objects.
                    final Object[] $args = Util.copyObjects(new Object[] { name, propertyValues, methodOptions }, this._orb());
                    final String name2 = (String)$args[0];
                    final Map propertyValues2 = (Map)$args[1];
                    final InternalMethodOptions methodOptions2 = (InternalMethodOptions)$args[2];
                    final Collection $result2 = ((IRepositoryBusiness)$so1.servant).executeOperation2(name2, propertyValues2, methodOptions2);
                    // The result is copied too, so later changes made by the servant are not
                    // visible to the caller.
                    return (Collection)Util.copyObject($result2, this._orb());
                }
                catch (Throwable $ex3) {
                    // The exception is copied before being rethrown, for the same pass-by-value
                    // reason as the arguments.
                    final Throwable $exception = (Throwable)Util.copyObject($ex3, this._orb());
                    if ($exception instanceof ServiceException) {
                        throw (ServiceException)$exception;
                    }
                    if ($exception instanceof InvalidUsageException) {
                        throw (InvalidUsageException)$exception;
                    }
                    if ($exception instanceof DataAccessException) {
                        throw (DataAccessException)$exception;
                    }
                    // Anything that is not one of the three declared application exceptions is
                    // wrapped by Util.wrapException instead of escaping as is.
                    throw Util.wrapException($exception);
                }
                finally {
                    // postinvoke must pair with every successful preinvoke, even when the servant
                    // throws. That is why it sits in finally and is only reached after the null
                    // check.
                    this._servant_postinvoke($so1);
                }
            }
        }
        catch (Throwable undeclared$) {
            // Every throwable from the loop funnels through rethrow$. That includes declared
            // exceptions thrown above, so changes to rethrow$ affect all of them.
            throw rethrow$(undeclared$);
        }
    }
    
    /**
     * Overloaded executeQuery, two-argument form. It follows the same remote/local pattern as
     * executeOperation2.
     */
    public List executeQuery(final InternalQueryHandle handle, final InternalQueryOptions options) throws ServiceException, RemoteException, DataAccessException, InvalidUsageException {
        try {
            while (true) {
                // The local/remote decision is re-evaluated on each pass through the loop.
                if (!Util.isLocal(this)) {
                    OutputStream is = null;
                    InputStream inputStream = null;
                    try {
                        try {
                            is = (OutputStream)this._request("executeQuery__com_melreza_xmeta_crud_InternalQueryHandle__com_melreza_xmeta_crud_InternalQueryOptions", true);
                            // The handle is written before the options. The server reads them back
                            // in this same order.
                            is.write_value(handle, (_IRemoteSandboxBusiness_Stub.class$com$melreza$xmeta$crud$InternalQueryHandle != null) ? _IRemoteSandboxBusiness_Stub.class$com$melreza$xmeta$crud$InternalQueryHandle : (_IRemoteSandboxBusiness_Stub.class$com$melreza$xmeta$crud$InternalQueryHandle = class$("com.melreza.xmeta.crud.InternalQueryHandle")));
                            is.write_value(options, (_IRemoteSandboxBusiness_Stub.class$com$melreza$xmeta$crud$InternalQueryOptions != null) ? _IRemoteSandboxBusiness_Stub.class$com$melreza$xmeta$crud$InternalQueryOptions : (_IRemoteSandboxBusiness_Stub.class$com$melreza$xmeta$crud$InternalQueryOptions = class$("com.melreza.xmeta.crud.InternalQueryOptions")));
                            inputStream = (InputStream)this._invoke(is);
                            final List $result = (List)inputStream.read_value((_IRemoteSandboxBusiness_Stub.class$java$util$List != null) ? _IRemoteSandboxBusiness_Stub.class$java$util$List : (_IRemoteSandboxBusiness_Stub.class$java$util$List = class$("java.util.List")));
                            return $result;
                        }
                        catch (ApplicationException $ax) {
                            inputStream = (InputStream)$ax.getInputStream();
                            final String id = inputStream.read_string();
                            // The id checks run in a different order than in executeOperation2.
                            // Since every match is exact, the outcome is the same.
                            if (id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
                                throw (ServiceException)inputStream.read_value((_IRemoteSandboxBusiness_Stub.class$com$melreza$xmeta$exception$ServiceException != null) ? _IRemoteSandboxBusiness_Stub.class$com$melreza$xmeta$exception$ServiceException : (_IRemoteSandboxBusiness_Stub.class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
                            }
                            if (id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0")) {
                                throw (DataAccessException)inputStream.read_value((_IRemoteSandboxBusiness_Stub.class$com$melreza$xmeta$exception$data$DataAccessException != null) ? _IRemoteSandboxBusiness_Stub.class$com$melreza$xmeta$exception$data$DataAccessException : (_IRemoteSandboxBusiness_Stub.class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")));
                            }
                            if (id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0")) {
                                throw (InvalidUsageException)inputStream.read_value((_IRemoteSandboxBusiness_Stub.class$com$melreza$xmeta$exception$usage$InvalidUsageException != null) ? _IRemoteSandboxBusiness_Stub.class$com$melreza$xmeta$exception$usage$InvalidUsageException : (_IRemoteSandboxBusiness_Stub.class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")));
                            }
                            throw new UnexpectedException(id);
                        }
                        catch (RemarshalException $a0) {
                            // the request has to be sent again
                            continue;
                        }
                    }
                    catch (SystemException $ex2) {
                        // CORBA system failures surface as RMI exceptions.
                        throw Util.mapSystemException($ex2);
                    }
                    finally {
                        // This runs on all exits, possibly with a null stream.
                        this._releaseReply(inputStream);
                    }
                }
                final ServantObject $so1 = this._servant_preinvoke("executeQuery__com_melreza_xmeta_crud_InternalQueryHandle__com_melreza_xmeta_crud_InternalQueryOptions", (_IRemoteSandboxBusiness_Stub.class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null) ? _IRemoteSandboxBusiness_Stub.class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (_IRemoteSandboxBusiness_Stub.class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
                // With no local servant available, the loop goes back to the isLocal check.
                if ($so1 == null) {
                    // no local servant available, try again
                    continue;
                }
                try {
                    // Both arguments are copied together so that any sharing between them is
                    // preserved and the caller's objects are isolated from the servant.
                    final Object[] $args = Util.copyObjects(new Object[] { handle, options }, this._orb());
                    final InternalQueryHandle handle2 = (InternalQueryHandle)$args[0];
                    final InternalQueryOptions options2 = (InternalQueryOptions)$args[1];
                    final List $result2 = ((IRepositoryBusiness)$so1.servant).executeQuery(handle2, options2);
                    // The returned List is a copy, not the servant's own instance.
                    return (List)Util.copyObject($result2, this._orb());
                }
                catch (Throwable $ex3) {
                    final Throwable $exception = (Throwable)Util.copyObject($ex3, this._orb());
                    if ($exception instanceof ServiceException) {
                        throw (ServiceException)$exception;
                    }
                    if ($exception instanceof DataAccessException) {
                        throw (DataAccessException)$exception;
                    }
                    if ($exception instanceof InvalidUsageException) {
                        throw (InvalidUsageException)$exception;
                    }
                    // Undeclared throwables are wrapped instead of propagating as they are.
                    throw Util.wrapException($exception);
                }
                finally {
                    // This is always paired with the preinvoke above.
                    this._servant_postinvoke($so1);
                }
            }
        }
        catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }
    
    /**
     * Three-argument executeQuery. The extra Vector is marshalled as a value, so the server works
     * on its own copy, and anything it adds to that copy does not reach the caller's Vector.
     */
    public List executeQuery(final InternalQueryHandle handle, final InternalQueryOptions options, final Vector documents) throws ServiceException, RemoteException, DataAccessException, InvalidUsageException {
        try {
            while (true) {
                if (!Util.isLocal(this)) {
                    OutputStream is = null;
                    InputStream inputStream = null;
                    try {
                        try {
                            is = (OutputStream)this._request("executeQuery__com_melreza_xmeta_crud_InternalQueryHandle__com_melreza_xmeta_crud_InternalQueryOptions__java_util_Vector", true);
                            is.write_value(handle, (_IRemoteSandboxBusiness_Stub.class$com$melreza$xmeta$crud$InternalQueryHandle != null) ? _IRemoteSandboxBusiness_Stub.class$com$melreza$xmeta$crud$InternalQueryHandle : (_IRemoteSandboxBusiness_Stub.class$com$melreza$xmeta$crud$InternalQueryHandle = class$("com.melreza.xmeta.crud.InternalQueryHandle")));
                            is.write_value(options, (_IRemoteSandboxBusiness_Stub.class$com$melreza$xmeta$crud$InternalQueryOptions != null) ? _IRemoteSandboxBusiness_Stub.class$com$melreza$xmeta$crud$InternalQueryOptions : (_IRemoteSandboxBusiness_Stub.class$com$melreza$xmeta$crud$InternalQueryOptions = class$("com.melreza.xmeta.crud.InternalQueryOptions")));
                            // The Vector is written last, matching the parameter order that the
                            // server unmarshals.
                            is.write_value(documents, (_IRemoteSandboxBusiness_Stub.class$java$util$Vector != null) ? _IRemoteSandboxBusiness_Stub.class$java$util$Vector : (_IRemoteSandboxBusiness_Stub.class$java$util$Vector = class$("java.util.Vector")));
                            inputStream = (InputStream)this._invoke(is);
                            final List $result = (List)inputStream.read_value((_IRemoteSandboxBusiness_Stub.class$java$util$List != null) ? _IRemoteSandboxBusiness_Stub.class$java$util$List : (_IRemoteSandboxBusiness_Stub.class$java$util$List = class$("java.util.List")));
                            return $result;
                        }
                        catch (ApplicationException $ax) {
                            // Declared exceptions come back as a repository id followed by the
                            // exception value.
                            inputStream = (InputStream)$ax.getInputStream();
                            final String id = inputStream.read_string();
                            if (id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
                                throw (ServiceException)inputStream.read_value((_IRemoteSandboxBusiness_Stub.class$com$melreza$xmeta$exception$ServiceException != null) ? _IRemoteSandboxBusiness_Stub.class$com$melreza$xmeta$exception$ServiceException : (_IRemoteSandboxBusiness_Stub.class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
                            }
                            if (id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0")) {
                                throw (DataAccessException)inputStream.read_value((_IRemoteSandboxBusiness_Stub.class$com$melreza$xmeta$exception$data$DataAccessException != null) ? _IRemoteSandboxBusiness_Stub.class$com$melreza$xmeta$exception$data$DataAccessException : (_IRemoteSandboxBusiness_Stub.class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")));
                            }
                            if (id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0")) {
                                throw (InvalidUsageException)inputStream.read_value((_IRemoteSandboxBusiness_Stub.class$com$melreza$xmeta$exception$usage$InvalidUsageException != null) ? _IRemoteSandboxBusiness_Stub.class$com$melreza$xmeta$exception$usage$InvalidUsageException : (_IRemoteSandboxBusiness_Stub.class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")));
                            }
                            throw new UnexpectedException(id);
                        }
                        catch (RemarshalException $a0) {
                            // the request has to be sent again
                            continue;
                        }
                    }
                    catch (SystemException $ex2) {
                        // CORBA system failures surface as RMI exceptions.
                        throw Util.mapSystemException($ex2);
                    }
                    finally {
                        // This runs on all exits, possibly with a null stream.
                        this._releaseReply(inputStream);
                    }
                }
                final ServantObject $so1 = this._servant_preinvoke("executeQuery__com_melreza_xmeta_crud_InternalQueryHandle__com_melreza_xmeta_crud_InternalQueryOptions__java_util_Vector", (_IRemoteSandboxBusiness_Stub.class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null) ? _IRemoteSandboxBusiness_Stub.class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (_IRemoteSandboxBusiness_Stub.class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
                // With no local servant available, the loop goes back to the isLocal check.
                if ($so1 == null) {
                    // no local servant available, try again
                    continue;
                }
                try {
                    // The documents Vector is copied along with the other arguments. Changes the
                    // servant makes to it are not seen by the caller, in the same way as on the
                    // remote path.
                    final Object[] $args = Util.copyObjects(new Object[] { handle, options, documents }, this._orb());
                    final InternalQueryHandle handle2 = (InternalQueryHandle)$args[0];
                    final InternalQueryOptions options2 = (InternalQueryOptions)$args[1];
                    final Vector documents2 = (Vector)$args[2];
                    final List $result2 = ((IRepositoryBusiness)$so1.servant).executeQuery(handle2, options2, documents2);
                    // The returned List is a copy, not the servant's own instance.
                    return (List)Util.copyObject($result2, this._orb());
                }
                catch (Throwable $ex3) {
                    final Throwable $exception = (Throwable)Util.copyObject($ex3, this._orb());
                    if ($exception instanceof ServiceException) {
                        throw (ServiceException)$exception;
                    }
                    if ($exception instanceof DataAccessException) {
                        throw (DataAccessException)$exception;
                    }
                    if ($exception instanceof InvalidUsageException) {
                        throw (InvalidUsageException)$exception;
                    }
                    // Undeclared throwables are wrapped by Util.wrapException.
                    throw Util.wrapException($exception);
                }
                finally {
                    // This is always paired with the preinvoke above, even if the servant throws.
                    this._servant_postinvoke($so1);
                }
            }
        }
        catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }
}
