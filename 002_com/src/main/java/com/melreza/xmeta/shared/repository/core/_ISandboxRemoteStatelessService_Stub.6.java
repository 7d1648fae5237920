package com.melreza.xmeta.shared.repository.core;
import com.melreza.xmeta.crud.InternalQueryCompileOptions;
import com.melreza.xmeta.crud.InternalQueryOptions;
import com.melreza.xmeta.exception.ServiceException;
import com.melreza.xmeta.exception.data.DataAccessException;
import com.melreza.xmeta.exception.usage.InvalidUsageException;
import com.melreza.xmeta.shared.repository.IRepositoryBusiness;
import com.melreza.xmeta.shared.repository.InternalMethodOptions;

import java.io.Serializable;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.util.List;
import java.util.Map;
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
 * Client stub for ISandboxRemoteStatelessService. When the target lives in another ORB, each call
 * is marshalled over IIOP. When it is in this JVM, the call goes straight to the
 * IRepositoryBusiness servant, with arguments, results and exceptions copied so callers still get
 * pass-by-value behaviour.
 */
public class _ISandboxRemoteStatelessService_Stub extends Stub implements ISandboxRemoteStatelessService {
    /**
     * Class objects used for marshalling. Each one is filled in by the null check at its first use
     * and is never reset.
     */
    static Class class$com$melreza$xmeta$exception$ServiceException;
    static Class class$com$melreza$xmeta$crud$InternalQueryOptions;
    static Class class$java$util$List;
    static Class class$com$melreza$xmeta$exception$data$DataAccessException;
    static Class class$com$melreza$xmeta$exception$usage$InvalidUsageException;
    static Class class$com$melreza$xmeta$shared$repository$IRepositoryBusiness;
    static Class class$com$melreza$xmeta$shared$repository$InternalMethodOptions;
    static Class class$java$lang$String;
    static Class class$com$melreza$xmeta$crud$InternalQueryCompileOptions;
    static Class class$java$util$Map;

    /**
     * Returns the servant's list as read from the reply, or as a copy on the local path, so the
     * caller never shares the servant's instance.
     */
    public List executeQuery2(String queryType, String queryName, InternalQueryOptions queryOptions, InternalQueryCompileOptions compileOptions, Map queryParameters, InternalMethodOptions iMethodOptions)
            throws ServiceException, RemoteException, DataAccessException, InvalidUsageException
    {
        try
        {
            // This is re-evaluated on every retry, so a retried call may switch between the remote
            // and local paths.
            if( !Util.isLocal(this) )
            {
                InputStream input = null;
                try
                {
                    try
                    {
                        // The operation name encodes the parameter types and must match the name
                        // the server dispatches on. Change it together with the signature.
                        OutputStream output = (OutputStream)_request("executeQuery2__CORBA_WStringValue__CORBA_WStringValue__com_melreza_xmeta_crud_InternalQueryOptions__com_melreza_xmeta_crud_InternalQueryCompileOptions__java_util_Map__com_melreza_xmeta_shared_repository_InternalMethodOptions", true);
                        // Arguments must be written in the same order and with the same declared
                        // types that the server reads them, or the request fails to unmarshal.
                        output.write_value(queryType, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                        output.write_value(queryName, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                        output.write_value(queryOptions, class$com$melreza$xmeta$crud$InternalQueryOptions != null ? class$com$melreza$xmeta$crud$InternalQueryOptions : (class$com$melreza$xmeta$crud$InternalQueryOptions = class$("com.melreza.xmeta.crud.InternalQueryOptions")));
                        output.write_value(compileOptions, class$com$melreza$xmeta$crud$InternalQueryCompileOptions != null ? class$com$melreza$xmeta$crud$InternalQueryCompileOptions : (class$com$melreza$xmeta$crud$InternalQueryCompileOptions = class$("com.melreza.xmeta.crud.InternalQueryCompileOptions")));
                        // A Map that is not Serializable fails this cast with ClassCastException
                        // before anything is sent.
                        output.write_value((Serializable)queryParameters, class$java$util$Map != null ? class$java$util$Map : (class$java$util$Map = class$("java.util.Map")));
                        output.write_value(iMethodOptions, class$com$melreza$xmeta$shared$repository$InternalMethodOptions != null ? class$com$melreza$xmeta$shared$repository$InternalMethodOptions : (class$com$melreza$xmeta$shared$repository$InternalMethodOptions = class$("com.melreza.xmeta.shared.repository.InternalMethodOptions")));
                        // This blocks until the reply arrives. A user exception on the server
                        // comes back as ApplicationException, not as a normal reply.
                        input = (InputStream)_invoke(output);
                        return (List)input.read_value(class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List")));
                    }
                    catch( ApplicationException except )
                    {
                        // The exception body starts with its repository id string, followed by the
                        // marshalled exception value.
                        input = (InputStream)except.getInputStream();
                        String id = input.read_string();
                        if( id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0") )
                            throw (ServiceException)input.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
                        if( id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0") )
                            throw (DataAccessException)input.read_value(class$com$melreza$xmeta$exception$data$DataAccessException != null ? class$com$melreza$xmeta$exception$data$DataAccessException : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")));
                        // Any id not listed here is reported as UnexpectedException carrying that
                        // id, since every branch above already threw.
                        if( id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0") )
                            throw (InvalidUsageException)input.read_value(class$com$melreza$xmeta$exception$usage$InvalidUsageException != null ? class$com$melreza$xmeta$exception$usage$InvalidUsageException : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")));
                        else
                            throw new UnexpectedException(id);
                    }
                    catch( RemarshalException remarshal )
                    {
                        // The ORB asked for the request to be sent again, so the whole call
                        // restarts with the original arguments.
                        return executeQuery2(queryType, queryName, queryOptions, compileOptions, queryParameters, iMethodOptions);
                    }
                }
                catch( SystemException ex )
                {
                    // Turns CORBA system exceptions into RemoteException types for the caller.
                    throw Util.mapSystemException(ex);
                }
                finally
                {
                    ((ObjectImpl) (this))._releaseReply(input);
                }
            } else
            {
                // Returns null when the servant cannot be used in place. The call then starts over
                // through the public method.
                ServantObject servantObject = _servant_preinvoke("executeQuery2__CORBA_WStringValue__CORBA_WStringValue__com_melreza_xmeta_crud_InternalQueryOptions__com_melreza_xmeta_crud_InternalQueryCompileOptions__java_util_Map__com_melreza_xmeta_shared_repository_InternalMethodOptions", class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
                if( servantObject == null )
                    return executeQuery2(queryType, queryName, queryOptions, compileOptions, queryParameters, iMethodOptions);
                try
                {
                    // The arguments are copied as one array so that objects shared between
                    // arguments stay shared in the copies, and the servant cannot change the
                    // caller's objects.
                    Object params[] = Util.copyObjects(new Object[] {
                        queryType, queryName, queryOptions, compileOptions, queryParameters, iMethodOptions
                    }, _orb());
                    // From here on the parameters refer to the copies, so the servant only ever
                    // sees those.
                    queryType = (String)params[0];
                    queryName = (String)params[1];
                    queryOptions = (InternalQueryOptions)params[2];
                    compileOptions = (InternalQueryCompileOptions)params[3];
                    queryParameters = (Map)params[4];
                    iMethodOptions = (InternalMethodOptions)params[5];
                    List $result = ((IRepositoryBusiness)servantObject.servant).executeQuery2(queryType, queryName, queryOptions, compileOptions, queryParameters, iMethodOptions);
                    // The result is copied so that later changes on either side do not leak
                    // across.
                    $result = (List)Util.copyObject($result, _orb());
                    List list = $result;
                    return list;
                }
                catch( Throwable ex )
                {
                    // The exception is copied before its type is tested, so the thrown object
                    // never belongs to the servant. Undeclared types are wrapped by the ORB
                    // utility.
                    ex = (Throwable)Util.copyObject(ex, _orb());
                    if( ex instanceof ServiceException )
                        throw (ServiceException)ex;
                    if( ex instanceof DataAccessException )
                        throw (DataAccessException)ex;
                    if( ex instanceof InvalidUsageException )
                        throw (InvalidUsageException)ex;
                    else
                        throw Util.wrapException(ex);
                }
                finally
                {
                    // This must run on every exit from the servant call, to pair with the
                    // preinvoke above.
                    _servant_postinvoke(servantObject);
                }
            }
        }
        catch( Throwable undeclared$ )
        {
            // rethrows the throwable unchanged, whether declared or not
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Takes no arguments and returns nothing, so the remote path sends an empty request body and
     * reads no reply value.
     */
    public void flushCache()
        throws ServiceException, RemoteException
    {
        try
        {
            if( !Util.isLocal(this) )
            {
                InputStream input = null;
                try
                {
                    try
                    {
                        // The reply stream is not kept. The input stays null unless a user
                        // exception is read.
                        _invoke(_request("flushCache", true));
                    }
                    catch( ApplicationException except )
                    {
                        input = (InputStream)except.getInputStream();
                        String id = input.read_string();
                        if( id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0") )
                            throw (ServiceException)input.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
                        else
                            throw new UnexpectedException(id);
                    }
                    catch( RemarshalException remarshal )
                    {
                        // This is a void call, so the retry's outcome is this call's outcome;
                        // nothing needs to be returned.
                        flushCache();
                    }
                }
                catch( SystemException ex )
                {
                    throw Util.mapSystemException(ex);
                }
                finally
                {
                    ((ObjectImpl) (this))._releaseReply(input);
                }
            } else
            {
                // No arguments need copying here, so only the thrown exception is copied below.
                ServantObject servantObject = _servant_preinvoke("flushCache", class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
                if( servantObject == null )
                {
                    flushCache();
                } else
                {
                    try
                    {
                        ((IRepositoryBusiness)servantObject.servant).flushCache();
                    }
                    catch( Throwable ex )
                    {
                        ex = (Throwable)Util.copyObject(ex, _orb());
                        if( ex instanceof ServiceException )
                            throw (ServiceException)ex;
                        else
                            throw Util.wrapException(ex);
                    }
                    finally
                    {
                        _servant_postinvoke(servantObject);
                    }
                }
            }
        }
        catch( Throwable undeclared$ )
        {
            // rethrows the throwable unchanged, whether declared or not
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Same flow as flushCache, with one argument and InvalidUsageException also passed through.
     */
    public void flushCache2(InternalMethodOptions iMethodOptions)
        throws ServiceException, RemoteException, InvalidUsageException
    {
        try
        {
            if( !Util.isLocal(this) )
            {
                InputStream input = null;
                try
                {
                    try
                    {
                        // The operation name is plain because flushCache2 is a distinct method
                        // name. Keep it in step with the server.
                        OutputStream output = (OutputStream)_request("flushCache2", true);
                        output.write_value(iMethodOptions, class$com$melreza$xmeta$shared$repository$InternalMethodOptions != null ? class$com$melreza$xmeta$shared$repository$InternalMethodOptions : (class$com$melreza$xmeta$shared$repository$InternalMethodOptions = class$("com.melreza.xmeta.shared.repository.InternalMethodOptions")));
                        _invoke(output);
                    }
                    catch( ApplicationException except )
                    {
                        input = (InputStream)except.getInputStream();
                        String id = input.read_string();
                        if( id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0") )
                            throw (ServiceException)input.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
                        // Ids other than the two handled here become UnexpectedException.
                        if( id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0") )
                            throw (InvalidUsageException)input.read_value(class$com$melreza$xmeta$exception$usage$InvalidUsageException != null ? class$com$melreza$xmeta$exception$usage$InvalidUsageException : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")));
                        else
                            throw new UnexpectedException(id);
                    }
                    catch( RemarshalException remarshal )
                    {
                        flushCache2(iMethodOptions);
                    }
                }
                catch( SystemException ex )
                {
                    throw Util.mapSystemException(ex);
                }
                finally
                {
                    ((ObjectImpl) (this))._releaseReply(input);
                }
            } else
            {
                ServantObject servantObject = _servant_preinvoke("flushCache2", class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
                if( servantObject == null )
                {
                    flushCache2(iMethodOptions);
                } else
                {
                    try
                    {
                        // The single argument is copied so the servant cannot change the caller's
                        // options object.
                        iMethodOptions = (InternalMethodOptions)Util.copyObject(iMethodOptions, _orb());
                        ((IRepositoryBusiness)servantObject.servant).flushCache2(iMethodOptions);
                    }
                    catch( Throwable ex )
                    {
                        ex = (Throwable)Util.copyObject(ex, _orb());
                        if( ex instanceof ServiceException )
                            throw (ServiceException)ex;
                        if( ex instanceof InvalidUsageException )
                            throw (InvalidUsageException)ex;
                        else
                            throw Util.wrapException(ex);
                    }
                    finally
                    {
                        _servant_postinvoke(servantObject);
                    }
                }
            }
        }
        catch( Throwable undeclared$ )
        {
            // rethrows the throwable unchanged, whether declared or not
            throw rethrow$(undeclared$);
        }
    }

}
