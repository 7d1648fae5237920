package com.melreza.xmeta.shared.repository;

import com.melreza.xmeta.crud.InternalQueryHandle;
import com.melreza.xmeta.crud.InternalQueryOptions;
import com.melreza.xmeta.exception.ServiceException;
import com.melreza.xmeta.exception.data.DataAccessException;
import com.melreza.xmeta.exception.usage.InvalidUsageException;

import java.io.Serializable;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.util.Collection;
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

// Stub that forwards repository calls either to a remote service over IIOP or to a co-located servant.
public class _IAbstractRepositoryRemoteStatelessService_Stub extends Stub
        implements IAbstractRepositoryRemoteStatelessService {
    /**
     * Lazily filled caches of the Class objects used when writing values, reading values and
     * checking servant types.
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
    static Class class$java$util$Map;
    static Class class$java$util$Collection;

    public Collection executeOperation2(String operation, Map parameters, InternalMethodOptions options) throws ServiceException, RemoteException, InvalidUsageException, DataAccessException {
    	while(true) {
           
            // Each pass through the loop either returns or throws, or restarts the call: a
            // RemarshalException restarts the remote path, and a null servant restarts the whole
            // decision between remote and local.
            if( !Util.isLocal(this) ) {	
                InputStream in = null;
                try {
                    try {
                        OutputStream out = (OutputStream)_request( "executeOperation2", true );
                        // The class for the value type is looked up once and cached in the static
                        // field. A race between threads can only repeat the same lookup.
                        out.write_value(operation, ( class$java$lang$String != null ) ? class$java$lang$String : (class$java$lang$String = class$( "java.lang.String")));
                        // The parameters map is cast to Serializable for write_value, so a Map
                        // implementation that isn't Serializable fails here with
                        // ClassCastException.
                        out.write_value((Serializable)parameters, ( class$java$util$Map != null ) ? class$java$util$Map : (class$java$util$Map = class$( "java.util.Map")));
                        out.write_value(options, ( class$com$melreza$xmeta$shared$repository$InternalMethodOptions != null ) ? class$com$melreza$xmeta$shared$repository$InternalMethodOptions : (class$com$melreza$xmeta$shared$repository$InternalMethodOptions = class$( "com.melreza.xmeta.shared.repository.InternalMethodOptions")));
                        in = (InputStream)_invoke(out);
                        Collection _result = (Collection)in.read_value(( class$java$util$Collection != null ) ? class$java$util$Collection : (class$java$util$Collection = class$( "java.util.Collection")));
                        return _result;  
                    } catch( ApplicationException ex ) {
                        in = (InputStream)ex.getInputStream();
                        // The reply starts with the repository id of the user exception. The value
                        // is read with the class that matches that id, so the id checks and the
                        // classes must stay paired.
                        String _id = in.read_string();
                        if( _id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0") ) {
                            throw (ServiceException)in.read_value(( class$com$melreza$xmeta$exception$ServiceException != null ) ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$( "com.melreza.xmeta.exception.ServiceException")));
                        }
                        else if( _id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0") ) {
                            throw (InvalidUsageException)in.read_value(( class$com$melreza$xmeta$exception$usage$InvalidUsageException != null ) ? class$com$melreza$xmeta$exception$usage$InvalidUsageException : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$( "com.melreza.xmeta.exception.usage.InvalidUsageException")));
                        }
                        else if( _id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0") ) {
                            throw (DataAccessException)in.read_value(( class$com$melreza$xmeta$exception$data$DataAccessException != null ) ? class$com$melreza$xmeta$exception$data$DataAccessException : (class$com$melreza$xmeta$exception$data$DataAccessException = class$( "com.melreza.xmeta.exception.data.DataAccessException")));
                        }
                        // The remote side raised an id this method doesn't declare. It reaches the
                        // caller as an UnexpectedException whose message is the id.
                        throw new UnexpectedException(_id);
                    } catch( RemarshalException ex ) {
                        // Only the remote request is restarted. The finally block still releases
                        // the reply before the next pass.
                        continue;
                    }
                } catch( SystemException ex ) {
                    // CORBA system exceptions are turned into RemoteException subtypes, so callers
                    // only see the declared java.rmi types.
                    throw Util.mapSystemException(ex);
                } finally {
                    // in is still null when the failure came before a reply arrived. The release
                    // must run on both normal return and exception so the reply stream is always
                    // freed.
                    _releaseReply(in);
                }
            }
    
            // Reached only when the stub is local. A null ServantObject means the servant can't be
            // used in-process right now, so the loop starts again and may take the remote path.
            ServantObject so = _servant_preinvoke( "executeOperation2", ( class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ) ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$( "com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
            if( so == null ) {
                continue;
            }
    
            try {
                // Arguments are copied through the ORB so the co-located servant gets the same
                // copy semantics as a remote call. Changes the servant makes to them are never
                // seen by the caller.
                Object[] _arguments = Util.copyObjects( new Object[] {operation, parameters, options}, _orb() );
                String operationCopy = (String)_arguments[0];
                Map parametersCopy = (Map)_arguments[1];
                InternalMethodOptions optionsCopy = (InternalMethodOptions)_arguments[2];
                // The result is copied before it is returned, so the caller doesn't share object
                // state with the servant.
                Collection _result =(Collection)Util.copyObject(((IRepositoryBusiness)so.servant).executeOperation2(operationCopy,parametersCopy,optionsCopy), _orb());
                return _result;  
            } catch( Throwable ex ) {
                // The exception is copied for the same reason as the result. Checked types
                // declared by the method are rethrown as they are; anything else is wrapped by
                // Util.wrapException.
                ex = (Throwable)Util.copyObject(ex, _orb());
                if( ex instanceof ServiceException ) {
                    throw (ServiceException)ex;
                }
                if( ex instanceof InvalidUsageException ) {
                    throw (InvalidUsageException)ex;
                }
                if( ex instanceof DataAccessException ) {
                    throw (DataAccessException)ex;
                }
                throw Util.wrapException(ex);
            } finally {
                // Runs on every exit from the local path, including throws, so each successful
                // _servant_preinvoke is paired with a postinvoke.
                _servant_postinvoke(so);
            }
        }
    }

    public List executeQuery(InternalQueryHandle queryHandle, InternalQueryOptions queryOptions) throws ServiceException, RemoteException, DataAccessException, InvalidUsageException {
    	while(true) {
           
            if( !Util.isLocal(this) ) {	
                InputStream in = null;
                try {
                    try {
                        // The operation name carries the parameter types, so it has to match the
                        // name the server-side skeleton dispatches on.
                        OutputStream out = (OutputStream)_request( "executeQuery__com_melreza_xmeta_crud_InternalQueryHandle__com_melreza_xmeta_crud_InternalQueryOptions", true );
                        out.write_value(queryHandle, ( class$com$melreza$xmeta$crud$InternalQueryHandle != null ) ? class$com$melreza$xmeta$crud$InternalQueryHandle : (class$com$melreza$xmeta$crud$InternalQueryHandle = class$( "com.melreza.xmeta.crud.InternalQueryHandle")));
                        out.write_value(queryOptions, ( class$com$melreza$xmeta$crud$InternalQueryOptions != null ) ? class$com$melreza$xmeta$crud$InternalQueryOptions : (class$com$melreza$xmeta$crud$InternalQueryOptions = class$( "com.melreza.xmeta.crud.InternalQueryOptions")));
                        in = (InputStream)_invoke(out);
                        List _result = (List)in.read_value(( class$java$util$List != null ) ? class$java$util$List : (class$java$util$List = class$( "java.util.List")));
                        return _result;  
                    } catch( ApplicationException ex ) {
                        in = (InputStream)ex.getInputStream();
                        // The id checks here run in a different order than in executeOperation2,
                        // matching the order in this method's throws clause. Either order works
                        // because the ids are distinct.
                        String _id = in.read_string();
                        if( _id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0") ) {
                            throw (ServiceException)in.read_value(( class$com$melreza$xmeta$exception$ServiceException != null ) ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$( "com.melreza.xmeta.exception.ServiceException")));
                        }
                        else if( _id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0") ) {
                            throw (DataAccessException)in.read_value(( class$com$melreza$xmeta$exception$data$DataAccessException != null ) ? class$com$melreza$xmeta$exception$data$DataAccessException : (class$com$melreza$xmeta$exception$data$DataAccessException = class$( "com.melreza.xmeta.exception.data.DataAccessException")));
                        }
                        else if( _id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0") ) {
                            throw (InvalidUsageException)in.read_value(( class$com$melreza$xmeta$exception$usage$InvalidUsageException != null ) ? class$com$melreza$xmeta$exception$usage$InvalidUsageException : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$( "com.melreza.xmeta.exception.usage.InvalidUsageException")));
                        }
                        throw new UnexpectedException(_id);
                    } catch( RemarshalException ex ) {
                        continue;
                    }
                } catch( SystemException ex ) {
                    throw Util.mapSystemException(ex);
                } finally {
                    _releaseReply(in);
                }
            }
    
            // The servant is expected to implement IRepositoryBusiness, and it is cast to that
            // type below.
            ServantObject so = _servant_preinvoke( "executeQuery__com_melreza_xmeta_crud_InternalQueryHandle__com_melreza_xmeta_crud_InternalQueryOptions", ( class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ) ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$( "com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
            if( so == null ) {
                continue;
            }
    
            try {
                // The copied handle and options are passed to the servant in place of the caller's
                // objects.
                Object[] _arguments = Util.copyObjects( new Object[] {queryHandle, queryOptions}, _orb() );
                InternalQueryHandle queryhandle_copy = (InternalQueryHandle)_arguments[0];
                InternalQueryOptions queryOptionsCopy = (InternalQueryOptions)_arguments[1];
                List _result =(List)Util.copyObject(((IRepositoryBusiness)so.servant).executeQuery(queryhandle_copy,queryOptionsCopy), _orb());
                return _result;  
            } catch( Throwable ex ) {
                ex = (Throwable)Util.copyObject(ex, _orb());
                if( ex instanceof ServiceException ) {
                    throw (ServiceException)ex;
                }
                if( ex instanceof DataAccessException ) {
                    throw (DataAccessException)ex;
                }
                if( ex instanceof InvalidUsageException ) {
                    throw (InvalidUsageException)ex;
                }
                throw Util.wrapException(ex);
            } finally {
                _servant_postinvoke(so);
            }
        }
    }
}
