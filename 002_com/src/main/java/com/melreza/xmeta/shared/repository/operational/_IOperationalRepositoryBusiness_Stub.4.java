package com.melreza.xmeta.shared.repository.operational;

import com.melreza.xmeta.crud.InternalQueryCompileOptions;
import com.melreza.xmeta.crud.InternalQueryHandle;
import com.melreza.xmeta.crud.InternalQueryOptions;
import com.melreza.xmeta.exception.ServiceException;
import com.melreza.xmeta.exception.data.DataAccessException;
import com.melreza.xmeta.exception.usage.InvalidUsageException;
import com.melreza.xmeta.shared.repository.IRepositoryBusiness;
import com.melreza.xmeta.shared.repository.InternalMethodOptions;

import java.io.Serializable;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.util.List;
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
 * Client-side RMI-IIOP stub for IOperationalRepositoryBusiness: each method either marshals the
 * call over IIOP or, for a colocated target, invokes the servant directly with copied arguments.
 */
public class _IOperationalRepositoryBusiness_Stub extends Stub
    implements IOperationalRepositoryBusiness, Remote {

    /**
     * These class fields cache Class lookups made through class$ on first use; a null field means
     * the class has not been looked up yet.
     */
    static Class class$com$melreza$xmeta$exception$ServiceException;
    static Class class$com$melreza$xmeta$crud$InternalQueryHandle;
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
     * Runs a query given as text in the named query language, with query options, compile options
     * and a parameter map, and returns the resulting List.
     */
    public List executeQuery(java.lang.String queryText, java.lang.String queryLanguage, InternalQueryOptions queryOptions, InternalQueryCompileOptions compileOptions, Map parameters)
                    throws ServiceException,
                           RemoteException,
                           DataAccessException,
                           InvalidUsageException
    {
        try
        {
        // The loop repeats only when the ORB asks for a remarshal or no local servant was
        // returned; every other path returns or throws.
        while( true )
        {
            // Util.isLocal decides per call whether the target lives in this ORB, so each pass of
            // the loop may take either path.
            if ( !Util.isLocal(this) )
            {
                // in starts as null so the finally block can release the reply even when the
                // request failed before any reply existed.
                InputStream in = null;
                try
                {
                    try
                    {
                        // The operation name encodes the full parameter list, because the server
                        // dispatches on this mangled name; changing a parameter type means
                        // changing this string on both sides. The true flag asks for a reply.
                        OutputStream out = (OutputStream)_request("executeQuery__CORBA_WStringValue__CORBA_WStringValue__com_melreza_xmeta_crud_InternalQueryOptions__com_melreza_xmeta_crud_InternalQueryCompileOptions__java_util_Map", true);

                        // Values are written in declaration order and the server reads them back
                        // in the same order, so the order of these writes must not change.
                        out.write_value(queryText, (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))));
                        out.write_value(queryLanguage, (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))));
                        out.write_value(queryOptions, (class$com$melreza$xmeta$crud$InternalQueryOptions != null ? class$com$melreza$xmeta$crud$InternalQueryOptions : (class$com$melreza$xmeta$crud$InternalQueryOptions = class$("com.melreza.xmeta.crud.InternalQueryOptions"))));
                        out.write_value(compileOptions, (class$com$melreza$xmeta$crud$InternalQueryCompileOptions != null ? class$com$melreza$xmeta$crud$InternalQueryCompileOptions : (class$com$melreza$xmeta$crud$InternalQueryCompileOptions = class$("com.melreza.xmeta.crud.InternalQueryCompileOptions"))));
                        // The Map is cast to Serializable only because write_value requires it; a
                        // Map implementation that is not serializable fails here with a
                        // ClassCastException before anything is sent.
                        out.write_value((Serializable)parameters,(class$java$util$Map != null ? class$java$util$Map : (class$java$util$Map = class$("java.util.Map"))));
                        in = (InputStream)_invoke(out);

                        // The reply carries a single List value, read with the List class as the
                        // expected type.
                        return (List)in.read_value((class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List"))));
                    }
                    catch( ApplicationException ex )
                    {
                        in = (InputStream)ex.getInputStream();
                        // On a user exception the reply stream begins with the repository id
                        // string, and the matching value follows it; the id must be read first or
                        // the value read would be misaligned.
                        String id = in.read_string();

                        // The ids compared here must match exactly what the server writes for each
                        // exception type; an id that matches none of the three is reported as
                        // UnexpectedException carrying the id.
                        if( id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0") )
                            throw (ServiceException)in.read_value((class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException"))));
                        else if( id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0") )
                            throw (DataAccessException)in.read_value((class$com$melreza$xmeta$exception$data$DataAccessException != null ? class$com$melreza$xmeta$exception$data$DataAccessException : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException"))));
                        else if( id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0") )
                            throw (InvalidUsageException)in.read_value((class$com$melreza$xmeta$exception$usage$InvalidUsageException != null ? class$com$melreza$xmeta$exception$usage$InvalidUsageException : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException"))));
                        throw new UnexpectedException(id);
                    }
                    // the request has to be sent again
                    catch( RemarshalException ex ) { continue; }
                    finally { _releaseReply(in);  }
                }
                catch( SystemException ex ) { throw Util.mapSystemException(ex);       }
            }
            else
            {
                // Colocated path: _servant_preinvoke asks the ORB for the local servant, typed as
                // IRepositoryBusiness, so the call can skip marshalling; a null result means the
                // object cannot be served locally now, and the loop retries.
                ServantObject servobj = this._servant_preinvoke("executeQuery__CORBA_WStringValue__CORBA_WStringValue__com_melreza_xmeta_crud_InternalQueryOptions__com_melreza_xmeta_crud_InternalQueryCompileOptions__java_util_Map", (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness"))));
                if( servobj != null )
                {
                    try
                    {
                        // Arguments are copied through the ORB before the local call so the
                        // servant never shares mutable objects with the caller, keeping the same
                        // by-value behaviour a remote call would give.
                        Object args[] = Util.copyObjects(new Object[] { queryText, queryLanguage, queryOptions, compileOptions, parameters
}, _orb());

                        java.lang.String arg0 = (java.lang.String)args[0];
                        java.lang.String arg1 = (java.lang.String)args[1];
                        InternalQueryOptions arg2 = (InternalQueryOptions)args[2];
                        InternalQueryCompileOptions arg3 = (InternalQueryCompileOptions)args[3];
                        Map arg4 = (Map)args[4];

                        List copyResult = ((IRepositoryBusiness)servobj.servant).executeQuery(arg0, arg1, arg2, arg3, arg4);
                        // The result is copied back for the same reason: the caller must not hold
                        // a reference into servant-owned state.
                        return (List)Util.copyObject(copyResult, _orb());
                    }
                    catch( Throwable ex )
                    {
                        // Thrown exceptions are copied too; only the three declared checked types
                        // are rethrown as themselves, and anything else goes through
                        // Util.wrapException so it reaches the caller as the RMI mapping of that
                        // throwable.
                        Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
                        if( exCopy instanceof ServiceException   )  throw (ServiceException)exCopy;
                        if( exCopy instanceof DataAccessException   )  throw (DataAccessException)exCopy;
                        if( exCopy instanceof InvalidUsageException   )  throw (InvalidUsageException)exCopy;
                        throw Util.wrapException(exCopy);
                    }
                    finally { _servant_postinvoke(servobj); }
                }
                else continue;
            }
        }
        }
        catch( Throwable thrown ) { throw rethrow$(thrown); }
    }
    
    /**
     * Runs a query identified by a handle instead of query text; otherwise follows the same remote
     * and local paths as executeQuery.
     */
    public List executeQuery2(InternalQueryHandle queryHandle, InternalQueryOptions queryOptions, InternalMethodOptions methodOptions)
                    throws ServiceException,
                           RemoteException,
                           DataAccessException,
                           InvalidUsageException
    {
        try
        {
        while( true )
        {
            if ( !Util.isLocal(this) )
            {
                InputStream in = null;
                try
                {
                    try
                    {
                        // As with executeQuery, the mangled name must match the server's dispatch
                        // name for this three-argument signature.
                        OutputStream out = (OutputStream)_request("executeQuery2__com_melreza_xmeta_crud_InternalQueryHandle__com_melreza_xmeta_crud_InternalQueryOptions__com_melreza_xmeta_shared_repository_InternalMethodOptions", true);

                        out.write_value(queryHandle, (class$com$melreza$xmeta$crud$InternalQueryHandle != null ? class$com$melreza$xmeta$crud$InternalQueryHandle : (class$com$melreza$xmeta$crud$InternalQueryHandle = class$("com.melreza.xmeta.crud.InternalQueryHandle"))));
                        out.write_value(queryOptions, (class$com$melreza$xmeta$crud$InternalQueryOptions != null ? class$com$melreza$xmeta$crud$InternalQueryOptions : (class$com$melreza$xmeta$crud$InternalQueryOptions = class$("com.melreza.xmeta.crud.InternalQueryOptions"))));
                        out.write_value(methodOptions, (class$com$melreza$xmeta$shared$repository$InternalMethodOptions != null ? class$com$melreza$xmeta$shared$repository$InternalMethodOptions : (class$com$melreza$xmeta$shared$repository$InternalMethodOptions = class$("com.melreza.xmeta.shared.repository.InternalMethodOptions"))));
                        in = (InputStream)_invoke(out);

                        return (List)in.read_value((class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List"))));
                    }
                    catch( ApplicationException ex )
                    {
                        in = (InputStream)ex.getInputStream();
                        // The exception id is read before the value so the stream stays aligned,
                        // as in executeQuery.
                        String id = in.read_string();

                        if( id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0") )
                            throw (ServiceException)in.read_value((class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException"))));
                        else if( id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0") )
                            throw (DataAccessException)in.read_value((class$com$melreza$xmeta$exception$data$DataAccessException != null ? class$com$melreza$xmeta$exception$data$DataAccessException : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException"))));
                        else if( id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0") )
                            throw (InvalidUsageException)in.read_value((class$com$melreza$xmeta$exception$usage$InvalidUsageException != null ? class$com$melreza$xmeta$exception$usage$InvalidUsageException : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException"))));
                        throw new UnexpectedException(id);
                    }
                    // the request has to be sent again
                    catch( RemarshalException ex ) { continue; }
                    finally { _releaseReply(in);  }
                }
                catch( SystemException ex ) { throw Util.mapSystemException(ex);       }
            }
            else
            {
                // Same local dispatch as executeQuery: a null servant sends the loop back to check
                // locality again.
                ServantObject servobj = this._servant_preinvoke("executeQuery2__com_melreza_xmeta_crud_InternalQueryHandle__com_melreza_xmeta_crud_InternalQueryOptions__com_melreza_xmeta_shared_repository_InternalMethodOptions", (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness"))));
                if( servobj != null )
                {
                    try
                    {
                        // The handle and both option objects are copied so the servant cannot
                        // alter the caller's instances.
                        Object args[] = Util.copyObjects(new Object[] { queryHandle, queryOptions, methodOptions
}, _orb());

                        InternalQueryHandle arg0 = (InternalQueryHandle)args[0];
                        InternalQueryOptions arg1 = (InternalQueryOptions)args[1];
                        InternalMethodOptions arg2 = (InternalMethodOptions)args[2];

                        List copyResult = ((IRepositoryBusiness)servobj.servant).executeQuery2(arg0, arg1, arg2);
                        // The List result is returned as a copy, never the servant's own instance.
                        return (List)Util.copyObject(copyResult, _orb());
                    }
                    catch( Throwable ex )
                    {
                        Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
                        if( exCopy instanceof ServiceException   )  throw (ServiceException)exCopy;
                        if( exCopy instanceof DataAccessException   )  throw (DataAccessException)exCopy;
                        if( exCopy instanceof InvalidUsageException   )  throw (InvalidUsageException)exCopy;
                        throw Util.wrapException(exCopy);
                    }
                    finally { _servant_postinvoke(servobj); }
                }
                else continue;
            }
        }
        }
        catch( Throwable thrown ) { throw rethrow$(thrown); }
    }
    
}
