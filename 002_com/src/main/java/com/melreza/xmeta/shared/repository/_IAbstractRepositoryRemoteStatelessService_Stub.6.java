package com.melreza.xmeta.shared.repository;
import com.melreza.xmeta.crud.InternalQueryCompileOptions;
import com.melreza.xmeta.crud.InternalQueryOptions;
import com.melreza.xmeta.exception.ServiceException;
import com.melreza.xmeta.exception.data.DataAccessException;
import com.melreza.xmeta.exception.usage.InvalidUsageException;

import java.io.Serializable;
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

public class _IAbstractRepositoryRemoteStatelessService_Stub extends Stub
        implements IAbstractRepositoryRemoteStatelessService {

    public List executeQuery2(String clazzz, String query, InternalQueryOptions queryOptions, InternalQueryCompileOptions compileOptions, Map paramMap, InternalMethodOptions options)
        throws ServiceException, RemoteException, DataAccessException, InvalidUsageException
    {
        try
        {
            do
                if(!Util.isLocal(this))
                {
                    InputStream _in = null;
                    try
                    {
                        try
                        {
                            // The operation name encodes the overloaded signature, with each
                            // parameter type mangled. It must match the server's name character
                            // for character, or the call will not reach this method.
                            org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream)_request("executeQuery2__CORBA_WStringValue__CORBA_WStringValue__com_melreza_xmeta_crud_InternalQueryOptions__com_melreza_xmeta_crud_InternalQueryCompileOptions__java_util_Map__com_melreza_xmeta_shared_repository_InternalMethodOptions", true);
                            // Arguments are written in declaration order. The server reads them
                            // back in the same order, so the order here and the Class given for
                            // each write_value must not change independently of the server.
                            _out.write_value(clazzz, (Class)(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))));
                            _out.write_value(query, (Class)(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))));
                            _out.write_value(queryOptions, (Class)(class$com$melreza$xmeta$crud$InternalQueryOptions != null ? class$com$melreza$xmeta$crud$InternalQueryOptions : (class$com$melreza$xmeta$crud$InternalQueryOptions = class$("com.melreza.xmeta.crud.InternalQueryOptions"))));
                            _out.write_value(compileOptions, (Class)(class$com$melreza$xmeta$crud$InternalQueryCompileOptions != null ? class$com$melreza$xmeta$crud$InternalQueryCompileOptions : (class$com$melreza$xmeta$crud$InternalQueryCompileOptions = class$("com.melreza.xmeta.crud.InternalQueryCompileOptions"))));
                            // paramMap is cast to Serializable so it can be written as a value. A
                            // Map that does not implement Serializable fails here with a
                            // ClassCastException, before anything is sent.
                            _out.write_value((Serializable)paramMap, (Class)(class$java$util$Map != null ? class$java$util$Map : (class$java$util$Map = class$("java.util.Map"))));
                            _out.write_value(options, (Class)(class$com$melreza$xmeta$shared$repository$InternalMethodOptions != null ? class$com$melreza$xmeta$shared$repository$InternalMethodOptions : (class$com$melreza$xmeta$shared$repository$InternalMethodOptions = class$("com.melreza.xmeta.shared.repository.InternalMethodOptions"))));
                            _in = (InputStream)_invoke(_out);
                            // read_value uses List as the expected type. The reply must hold a
                            // value that can be read as a List, or the cast fails.
                            List _result = (List)_in.read_value((Class)(class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List"))));
                            return _result;
                        }
                        catch(RemarshalException remarshalexception) { }
                        catch(ApplicationException _ex)
                        {
                            // For a user exception, the reply stream begins with the repository id
                            // string, followed by the marshalled exception value. The id has to be
                            // read first to pick the class passed to read_value.
                            _in = (InputStream)_ex.getInputStream();
                            String _id = _in.read_string();
                            // These ids must match exactly the ones the server writes for each
                            // declared exception. An id this method does not declare becomes an
                            // UnexpectedException carrying that id.
                            if(_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
                                throw (ServiceException)_in.read_value((Class)(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException"))));
                            if(_id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0"))
                                throw (DataAccessException)_in.read_value((Class)(class$com$melreza$xmeta$exception$data$DataAccessException != null ? class$com$melreza$xmeta$exception$data$DataAccessException : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException"))));
                            if(_id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0"))
                                throw (InvalidUsageException)_in.read_value((Class)(class$com$melreza$xmeta$exception$usage$InvalidUsageException != null ? class$com$melreza$xmeta$exception$usage$InvalidUsageException : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException"))));
                            else
                                throw new UnexpectedException(_id);
                        }
                        finally
                        {
                            // The reply is released in finally on every exit. _in is still null
                            // when the request failed before a reply came back.
                            _releaseReply(_in);
                        }
                    }
                    catch(SystemException ex)
                    {
                        // CORBA system exceptions are turned into RemoteException subtypes, which
                        // matches the throws clause.
                        throw Util.mapSystemException(ex);
                    }
                } else
                {
                    // The local path asks the ORB for the servant in the same process and checks
                    // it against IRepositoryBusiness. If _servant_preinvoke returns null, the
                    // continue restarts the loop, and the next pass may take the remote path.
                    ServantObject _so = _servant_preinvoke("executeQuery2__CORBA_WStringValue__CORBA_WStringValue__com_melreza_xmeta_crud_InternalQueryOptions__com_melreza_xmeta_crud_InternalQueryCompileOptions__java_util_Map__com_melreza_xmeta_shared_repository_InternalMethodOptions", (Class)(class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness"))));
                    if(_so == null)
                        continue;
                    try
                    {
                        // The six arguments are copied with one copyObjects call so that objects
                        // shared between them stay shared in the copies. The servant must not see
                        // or change the caller's own objects, which matches pass-by-value over the
                        // wire.
                        Object[] copies = Util.copyObjects(new Object[] {
                            clazzz, query, queryOptions, compileOptions, paramMap, options
                        }, _orb());
                        String clazzzCopy = (String)copies[0];
                        String queryCopy = (String)copies[1];
                        InternalQueryOptions queryOptionsCopy = (InternalQueryOptions)copies[2];
                        InternalQueryCompileOptions compileOptionsCopy = (InternalQueryCompileOptions)copies[3];
                        Map paramMapCopy = (Map)copies[4];
                        InternalMethodOptions optionsCopy = (InternalMethodOptions)copies[5];
                        List _result = ((IRepositoryBusiness)_so.servant).executeQuery2(clazzzCopy, queryCopy, queryOptionsCopy, compileOptionsCopy, paramMapCopy, optionsCopy);
                        // The result is copied back through the ORB before it is returned, so the
                        // caller and the servant never hold the same List.
                        Object _arg_copy = Util.copyObject(_result, _orb());
                        List list = (List)_arg_copy;
                        return list;
                    }
                    catch(Throwable _ex)
                    {
                        // The caught throwable is copied before it is tested and rethrown, so the
                        // caller gets its own copy. Only the three declared exception types pass
                        // through as they are. Anything else goes through Util.wrapException.
                        Throwable ex = (Throwable)Util.copyObject(_ex, _orb());
                        if(ex instanceof ServiceException)
                            throw (ServiceException)ex;
                        if(ex instanceof DataAccessException)
                            throw (DataAccessException)ex;
                        if(ex instanceof InvalidUsageException)
                            throw (InvalidUsageException)ex;
                        else
                            throw Util.wrapException(ex);
                    }
                    finally
                    {
                        // _servant_postinvoke must run after every _servant_preinvoke that
                        // returned a servant, on success or failure, so it sits in finally.
                        _servant_postinvoke(_so);
                    }
                }
            while(true);
        }
        catch(Throwable undeclared)
        {
            // Every throwable from either path ends up here and is passed to rethrow$, whose
            // result is thrown.
            throw rethrow$(undeclared);
        }
    }

    public void flushCache()
        throws ServiceException, RemoteException
    {
        try
        {
            do
                if(!Util.isLocal(this))
                {
                    InputStream _in = null;
                    try
                    {
                        try
                        {
                            // flushCache takes no arguments, so the request goes out without any
                            // argument writes. The reply is only checked for exceptions.
                            _invoke(_request("flushCache", true));
                            return;
                        }
                        catch(RemarshalException remarshalexception) { }
                        catch(ApplicationException _ex)
                        {
                            _in = (InputStream)_ex.getInputStream();
                            String _id = _in.read_string();
                            // flushCache declares only ServiceException, so any other
                            // user-exception id is reported as UnexpectedException.
                            if(_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
                                throw (ServiceException)_in.read_value((Class)(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException"))));
                            else
                                throw new UnexpectedException(_id);
                        }
                        finally
                        {
                            _releaseReply(_in);
                        }
                    }
                    catch(SystemException ex)
                    {
                        throw Util.mapSystemException(ex);
                    }
                } else
                {
                    // flushCache has no arguments and no result, so nothing is copied on this
                    // path. Only an exception thrown by the servant is copied.
                    ServantObject _so = _servant_preinvoke("flushCache", (Class)(class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness"))));
                    if(_so == null)
                        continue;
                    try
                    {
                        ((IRepositoryBusiness)_so.servant).flushCache();
                        return;
                    }
                    catch(Throwable _ex)
                    {
                        Throwable ex = (Throwable)Util.copyObject(_ex, _orb());
                        if(ex instanceof ServiceException)
                            throw (ServiceException)ex;
                        else
                            throw Util.wrapException(ex);
                    }
                    finally
                    {
                        _servant_postinvoke(_so);
                    }
                }
            while(true);
        }
        catch(Throwable undeclared)
        {
            throw rethrow$(undeclared);
        }
    }

    public void flushCache2(InternalMethodOptions options)
        throws ServiceException, RemoteException, InvalidUsageException
    {
        try
        {
            do
                if(!Util.isLocal(this))
                {
                    InputStream _in = null;
                    try
                    {
                        try
                        {
                            org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream)_request("flushCache2", true);
                            _out.write_value(options, (Class)(class$com$melreza$xmeta$shared$repository$InternalMethodOptions != null ? class$com$melreza$xmeta$shared$repository$InternalMethodOptions : (class$com$melreza$xmeta$shared$repository$InternalMethodOptions = class$("com.melreza.xmeta.shared.repository.InternalMethodOptions"))));
                            _invoke(_out);
                            return;
                        }
                        catch(RemarshalException remarshalexception) { }
                        catch(ApplicationException _ex)
                        {
                            _in = (InputStream)_ex.getInputStream();
                            String _id = _in.read_string();
                            // flushCache2 accepts ServiceException and InvalidUsageException. It
                            // does not accept DataAccessException, so that id ends up as
                            // UnexpectedException.
                            if(_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
                                throw (ServiceException)_in.read_value((Class)(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException"))));
                            if(_id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0"))
                                throw (InvalidUsageException)_in.read_value((Class)(class$com$melreza$xmeta$exception$usage$InvalidUsageException != null ? class$com$melreza$xmeta$exception$usage$InvalidUsageException : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException"))));
                            else
                                throw new UnexpectedException(_id);
                        }
                        finally
                        {
                            _releaseReply(_in);
                        }
                    }
                    catch(SystemException ex)
                    {
                        throw Util.mapSystemException(ex);
                    }
                } else
                {
                    ServantObject _so = _servant_preinvoke("flushCache2", (Class)(class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness"))));
                    if(_so == null)
                        continue;
                    try
                    {
                        // options is copied through the ORB before the servant sees it, the same
                        // as on the remote path.
                        InternalMethodOptions optionsCopy = (InternalMethodOptions)Util.copyObject(options, _orb());
                        ((IRepositoryBusiness)_so.servant).flushCache2(optionsCopy);
                        return;
                    }
                    catch(Throwable _ex)
                    {
                        Throwable ex = (Throwable)Util.copyObject(_ex, _orb());
                        if(ex instanceof ServiceException)
                            throw (ServiceException)ex;
                        if(ex instanceof InvalidUsageException)
                            throw (InvalidUsageException)ex;
                        else
                            throw Util.wrapException(ex);
                    }
                    finally
                    {
                        _servant_postinvoke(_so);
                    }
                }
            while(true);
        }
        catch(Throwable undeclared)
        {
            throw rethrow$(undeclared);
        }
    }

    /**
     * These fields cache Class objects looked up by name. Each one is filled the first time it is
     * needed and reused after that. Unsynchronized concurrent first use can only repeat the lookup
     * and store an equal value.
     */
    static Class class$java$util$Map;

    static Class class$java$lang$String;

    static Class class$java$util$List;

    static Class class$com$melreza$xmeta$crud$InternalQueryOptions;

    static Class class$com$melreza$xmeta$crud$InternalQueryCompileOptions;

    static Class class$com$melreza$xmeta$shared$repository$IRepositoryBusiness;

    static Class class$com$melreza$xmeta$shared$repository$InternalMethodOptions;

    static Class class$com$melreza$xmeta$exception$ServiceException;

    static Class class$com$melreza$xmeta$exception$data$DataAccessException;

    static Class class$com$melreza$xmeta$exception$usage$InvalidUsageException;

}
