package com.melreza.xmeta.shared.repository.core;
import com.melreza.xmeta.crud.InternalQueryCompileOptions;
import com.melreza.xmeta.crud.InternalQueryHandle;
import com.melreza.xmeta.crud.InternalQueryOptions;
import com.melreza.xmeta.exception.ServiceException;
import com.melreza.xmeta.exception.data.DataAccessException;
import com.melreza.xmeta.exception.usage.InvalidUsageException;
import com.melreza.xmeta.shared.repository.IRepositoryBusiness;

import java.io.Serializable;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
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
 * Client stub for ISandboxRemoteStatelessService. Each call goes over IIOP when the target is
 * remote, or straight to the servant with copied arguments when it is in the same ORB.
 */
public class _ISandboxRemoteStatelessService_Stub extends Stub
    implements ISandboxRemoteStatelessService
{

    /**
     * Class objects are looked up on first use and kept here for later calls, so each is null
     * until its first use.
     */
    static java.lang.Class class$com$melreza$xmeta$crud$InternalQueryHandle;
    static java.lang.Class class$com$melreza$xmeta$crud$InternalQueryOptions;
    static java.lang.Class class$java$util$List;
    static java.lang.Class class$com$melreza$xmeta$exception$data$DataAccessException;

    public List executeQuery(InternalQueryHandle handle, InternalQueryOptions options, Vector parameters)
        throws ServiceException, RemoteException, DataAccessException, InvalidUsageException
    {
        try
        {
            // The loop repeats only after a RemarshalException or when no local servant is
            // available; every other path returns or throws.
            while(true)
            {
                if(!Util.isLocal(this))
                {
                    InputStream in = null;
                    try
                    {
                        // The operation name carries the parameter types because executeQuery is
                        // overloaded, and it must match the name the server dispatches on exactly.
                        // The true argument asks for a reply.
                        OutputStream out = (OutputStream)_request("executeQuery__com_melreza_xmeta_crud_InternalQueryHandle__com_melreza_xmeta_crud_InternalQueryOptions__java_util_Vector", true);
                        // Arguments must be written in the same order the server reads them:
                        // handle, options, parameters.
                        out.write_value(handle, class$com$melreza$xmeta$crud$InternalQueryHandle == null ? (class$com$melreza$xmeta$crud$InternalQueryHandle = _ISandboxRemoteStatelessService_Stub.class$("com.melreza.xmeta.crud.InternalQueryHandle")) : class$com$melreza$xmeta$crud$InternalQueryHandle);
                        out.write_value(options, class$com$melreza$xmeta$crud$InternalQueryOptions == null ? (class$com$melreza$xmeta$crud$InternalQueryOptions = _ISandboxRemoteStatelessService_Stub.class$("com.melreza.xmeta.crud.InternalQueryOptions")) : class$com$melreza$xmeta$crud$InternalQueryOptions);
                        out.write_value(parameters, class$java$util$Vector == null ? (class$java$util$Vector = _ISandboxRemoteStatelessService_Stub.class$("java.util.Vector")) : class$java$util$Vector);
                        in = (InputStream)_invoke(out);
                        List list = (List)in.read_value(class$java$util$List == null ? (class$java$util$List = _ISandboxRemoteStatelessService_Stub.class$("java.util.List")) : class$java$util$List);
                        return list;
                    }
                    catch(ApplicationException ex)
                    {
                        try
                        {
                            in = (InputStream)ex.getInputStream();
                            // The exception's repository id comes first on the reply stream; the
                            // exception value follows it.
                            String id = in.read_string();
                            // These id strings must match the ids the server sends. Any id not
                            // listed here surfaces as UnexpectedException with that id as its
                            // message.
                            if(id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
                            {
                                throw (ServiceException)in.read_value(class$com$melreza$xmeta$exception$ServiceException == null ? (class$com$melreza$xmeta$exception$ServiceException = _ISandboxRemoteStatelessService_Stub.class$("com.melreza.xmeta.exception.ServiceException")) : class$com$melreza$xmeta$exception$ServiceException);
                            }
                            if(id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0"))
                            {
                                throw (DataAccessException)in.read_value(class$com$melreza$xmeta$exception$data$DataAccessException == null ? (class$com$melreza$xmeta$exception$data$DataAccessException = _ISandboxRemoteStatelessService_Stub.class$("com.melreza.xmeta.exception.data.DataAccessException")) : class$com$melreza$xmeta$exception$data$DataAccessException);
                            }
                            if(id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0"))
                            {
                                throw (InvalidUsageException)in.read_value(class$com$melreza$xmeta$exception$usage$InvalidUsageException == null ? (class$com$melreza$xmeta$exception$usage$InvalidUsageException = _ISandboxRemoteStatelessService_Stub.class$("com.melreza.xmeta.exception.usage.InvalidUsageException")) : class$com$melreza$xmeta$exception$usage$InvalidUsageException);
                            } else
                            {
                                throw new UnexpectedException(id);
                            }
                        }
                        catch(SystemException systemEx)
                        {
                            // A CORBA failure while reading the exception body is mapped to a
                            // RemoteException for the caller.
                            throw Util.mapSystemException(systemEx);
                        }
                    }
                    catch(RemarshalException ex)
                    {
                        // The request has to be sent again
                        continue;
                    }
                    catch(SystemException ex)
                    {
                        throw Util.mapSystemException(ex);
                    }
                    finally
                    {
                        // This runs on every path, including the retry; in is still null if the
                        // request failed before a reply arrived.
                        _releaseReply(in);
                    }
                }
                // A null result means the servant cannot be used in process right now, so the loop
                // retries and checks Util.isLocal again.
                ServantObject so = _servant_preinvoke("executeQuery__com_melreza_xmeta_crud_InternalQueryHandle__com_melreza_xmeta_crud_InternalQueryOptions__java_util_Vector", class$com$melreza$xmeta$shared$repository$IRepositoryBusiness == null ? (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = _ISandboxRemoteStatelessService_Stub.class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")) : class$com$melreza$xmeta$shared$repository$IRepositoryBusiness);
                if(so == null)
                {
                    continue;
                }
                try
                {
                    // All arguments are copied in one call so the servant gets pass-by-value
                    // semantics like a remote call. References shared between arguments stay
                    // shared in the copies.
                    Object[] copies = Util.copyObjects(new Object[] {handle, options, parameters}, _orb());
                    InternalQueryHandle handleCopy = (InternalQueryHandle)copies[0];
                    InternalQueryOptions optionsCopy = (InternalQueryOptions)copies[1];
                    Vector parametersCopy = (Vector)copies[2];
                    List result = ((IRepositoryBusiness)so.servant).executeQuery(handleCopy, optionsCopy, parametersCopy);
                    // The result is copied as well, so the caller and the servant never hold the
                    // same objects.
                    return (List)Util.copyObject(result, _orb());
                }
                catch(Throwable ex)
                {
                    // The exception is copied for the same reason. The three declared types are
                    // rethrown as they are; anything else is mapped to the client-side exception.
                    Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
                    if(exCopy instanceof ServiceException)
                        throw (ServiceException)exCopy;
                    if(exCopy instanceof DataAccessException)
                        throw (DataAccessException)exCopy;
                    if(exCopy instanceof InvalidUsageException)
                        throw (InvalidUsageException)exCopy;
                    throw Util.wrapException(exCopy);
                }
                finally
                {
                    // This must run even when the servant throws, to end the in-process call begun
                    // by _servant_preinvoke.
                    _servant_postinvoke(so);
                }
            }
        }
        catch(Throwable undeclared$)
        {
            // Passes any throwable on unchanged
            throw rethrow$(undeclared$);
        }
    }

    static java.lang.Class class$com$melreza$xmeta$exception$ServiceException;
    static java.lang.Class class$com$melreza$xmeta$exception$usage$InvalidUsageException;
    static java.lang.Class class$com$melreza$xmeta$shared$repository$IRepositoryBusiness;
    static java.lang.Class class$java$util$Vector;

    /**
     * Same pattern as the other overload; the two strings travel as CORBA WStringValue, as the
     * operation name states.
     */
    public List executeQuery(String string1, String string2, InternalQueryOptions options, InternalQueryCompileOptions compileOptions, Map parameters)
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
                        OutputStream out = (OutputStream)_request("executeQuery__CORBA_WStringValue__CORBA_WStringValue__com_melreza_xmeta_crud_InternalQueryOptions__com_melreza_xmeta_crud_InternalQueryCompileOptions__java_util_Map", true);
                        // Write order must match the server: string1, string2, options,
                        // compileOptions, parameters.
                        out.write_value(string1, class$java$lang$String == null ? (class$java$lang$String = _ISandboxRemoteStatelessService_Stub.class$("java.lang.String")) : class$java$lang$String);
                        out.write_value(string2, class$java$lang$String == null ? (class$java$lang$String = _ISandboxRemoteStatelessService_Stub.class$("java.lang.String")) : class$java$lang$String);
                        out.write_value(options, class$com$melreza$xmeta$crud$InternalQueryOptions == null ? (class$com$melreza$xmeta$crud$InternalQueryOptions = _ISandboxRemoteStatelessService_Stub.class$("com.melreza.xmeta.crud.InternalQueryOptions")) : class$com$melreza$xmeta$crud$InternalQueryOptions);
                        out.write_value(compileOptions, class$com$melreza$xmeta$crud$InternalQueryCompileOptions == null ? (class$com$melreza$xmeta$crud$InternalQueryCompileOptions = _ISandboxRemoteStatelessService_Stub.class$("com.melreza.xmeta.crud.InternalQueryCompileOptions")) : class$com$melreza$xmeta$crud$InternalQueryCompileOptions);
                        // The Map is written as a value type, so a parameters map that is not
                        // Serializable fails with ClassCastException here, before anything is
                        // sent.
                        out.write_value((Serializable)parameters, class$java$util$Map == null ? (class$java$util$Map = _ISandboxRemoteStatelessService_Stub.class$("java.util.Map")) : class$java$util$Map);
                        in = (InputStream)_invoke(out);
                        List list = (List)in.read_value(class$java$util$List == null ? (class$java$util$List = _ISandboxRemoteStatelessService_Stub.class$("java.util.List")) : class$java$util$List);
                        return list;
                    }
                    catch(ApplicationException ex)
                    {
                        try
                        {
                            in = (InputStream)ex.getInputStream();
                            String id = in.read_string();
                            // These ids must match the server's exception ids; any other id
                            // becomes UnexpectedException.
                            if(id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
                            {
                                throw (ServiceException)in.read_value(class$com$melreza$xmeta$exception$ServiceException == null ? (class$com$melreza$xmeta$exception$ServiceException = _ISandboxRemoteStatelessService_Stub.class$("com.melreza.xmeta.exception.ServiceException")) : class$com$melreza$xmeta$exception$ServiceException);
                            }
                            if(id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0"))
                            {
                                throw (DataAccessException)in.read_value(class$com$melreza$xmeta$exception$data$DataAccessException == null ? (class$com$melreza$xmeta$exception$data$DataAccessException = _ISandboxRemoteStatelessService_Stub.class$("com.melreza.xmeta.exception.data.DataAccessException")) : class$com$melreza$xmeta$exception$data$DataAccessException);
                            }
                            if(id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0"))
                            {
                                throw (InvalidUsageException)in.read_value(class$com$melreza$xmeta$exception$usage$InvalidUsageException == null ? (class$com$melreza$xmeta$exception$usage$InvalidUsageException = _ISandboxRemoteStatelessService_Stub.class$("com.melreza.xmeta.exception.usage.InvalidUsageException")) : class$com$melreza$xmeta$exception$usage$InvalidUsageException);
                            } else
                            {
                                throw new UnexpectedException(id);
                            }
                        }
                        catch(SystemException systemEx)
                        {
                            throw Util.mapSystemException(systemEx);
                        }
                    }
                    catch(RemarshalException ex)
                    {
                        // The request has to be sent again
                        continue;
                    }
                    catch(SystemException ex)
                    {
                        throw Util.mapSystemException(ex);
                    }
                    finally
                    {
                        // This runs on every path, including the retry; in stays null if no reply
                        // was received.
                        _releaseReply(in);
                    }
                }
                // A null result sends the loop back to retry, and it may then go remote.
                ServantObject so = _servant_preinvoke("executeQuery__CORBA_WStringValue__CORBA_WStringValue__com_melreza_xmeta_crud_InternalQueryOptions__com_melreza_xmeta_crud_InternalQueryCompileOptions__java_util_Map", class$com$melreza$xmeta$shared$repository$IRepositoryBusiness == null ? (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = _ISandboxRemoteStatelessService_Stub.class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")) : class$com$melreza$xmeta$shared$repository$IRepositoryBusiness);
                if(so == null)
                {
                    continue;
                }
                try
                {
                    // Copied together to keep pass-by-value semantics and shared references among
                    // the five arguments.
                    Object[] copies = Util.copyObjects(new Object[] {string1, string2, options, compileOptions, parameters}, _orb());
                    String string1Copy = (String)copies[0];
                    String string2Copy = (String)copies[1];
                    InternalQueryOptions optionsCopy = (InternalQueryOptions)copies[2];
                    InternalQueryCompileOptions compileOptionsCopy = (InternalQueryCompileOptions)copies[3];
                    Map parametersCopy = (Map)copies[4];
                    List result = ((IRepositoryBusiness)so.servant).executeQuery(string1Copy, string2Copy, optionsCopy, compileOptionsCopy, parametersCopy);
                    return (List)Util.copyObject(result, _orb());
                }
                catch(Throwable ex)
                {
                    // Declared exceptions are rethrown after copying; all others are mapped to the
                    // client-side exception.
                    Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
                    if(exCopy instanceof ServiceException)
                        throw (ServiceException)exCopy;
                    if(exCopy instanceof DataAccessException)
                        throw (DataAccessException)exCopy;
                    if(exCopy instanceof InvalidUsageException)
                        throw (InvalidUsageException)exCopy;
                    throw Util.wrapException(exCopy);
                }
                finally
                {
                    // This must run even on failure to end the in-process call.
                    _servant_postinvoke(so);
                }
            }
        }
        catch(Throwable undeclared$)
        {
            // Passes any throwable on unchanged
            throw rethrow$(undeclared$);
        }
    }

    static java.lang.Class class$java$lang$String;
    static java.lang.Class class$java$util$Map;
    static java.lang.Class class$com$melreza$xmeta$crud$InternalQueryCompileOptions;

}
