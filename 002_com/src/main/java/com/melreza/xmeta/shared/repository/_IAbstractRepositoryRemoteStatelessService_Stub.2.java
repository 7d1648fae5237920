package com.melreza.xmeta.shared.repository;
import com.melreza.xmeta.crud.InternalQueryCompileOptions;
import com.melreza.xmeta.crud.InternalQueryMetadata;
import com.melreza.xmeta.exception.ServiceException;
import com.melreza.xmeta.exception.data.DataAccessException;
import com.melreza.xmeta.exception.usage.InvalidUsageException;

import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;

/**
 * Client-side stub for IAbstractRepositoryRemoteStatelessService. Each call either goes straight
 * to a servant in the same process or marshals the request over IIOP. Both paths must deliver the
 * same arguments, results and checked exceptions to the caller.
 */
public class _IAbstractRepositoryRemoteStatelessService_Stub extends Stub implements IAbstractRepositoryRemoteStatelessService
{
    /**
     * These Class references are filled in lazily on first use, and null means not yet looked up.
     * If two threads race, both just perform the same lookup and store an equal value.
     */
    static Class class$com$melreza$xmeta$exception$ServiceException;
    static Class class$com$melreza$xmeta$exception$data$DataAccessException;
    static Class class$com$melreza$xmeta$exception$usage$InvalidUsageException;
    static Class class$com$melreza$xmeta$shared$repository$IRepositoryBusiness;
    static Class class$com$melreza$xmeta$shared$repository$InternalMethodOptions;
    static Class class$java$lang$String;
    static Class class$com$melreza$xmeta$crud$InternalQueryCompileOptions;
    static Class class$java$util$Map;
    static Class class$com$melreza$xmeta$crud$InternalQueryMetadata;
    static Class class$java$util$Collection;

    public InternalQueryMetadata createQuery( String templateName, String templateVersion, InternalQueryCompileOptions internalQueryCompileOptions) throws ServiceException, RemoteException, InvalidUsageException
    {
        // Used only on the local path. On the remote path it stays null.
        Object _arguments[] = null;
        Object _servant_result;
        
        if( Util.isLocal( this) )
        {
            ServantObject _servantObject = _servant_preinvoke( "createQuery", class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : ( class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$( "com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
            
            // A null servant means local dispatch is not possible right now. Calling the method
            // again re-checks isLocal and can take the remote path instead.
            if( _servantObject == null)
            {
                // no local servant available, start over
                return (InternalQueryMetadata) createQuery( templateName, templateVersion, internalQueryCompileOptions);
            }
            else
            {
                try
                {
                    // Arguments are copied through the ORB so the local servant sees value
                    // semantics, as it would over the wire. Changes the servant makes to these
                    // objects never reach the caller's instances.
                    _arguments = Util.copyObjects( new Object[] { templateName, templateVersion, internalQueryCompileOptions}, _orb());
                    // The result is copied as well, so the caller and the servant share no mutable
                    // state.
                    _servant_result = Util.copyObject( ((IRepositoryBusiness)_servantObject.servant).createQuery( (String) _arguments[0], (String) _arguments[1], (InternalQueryCompileOptions) _arguments[2]), _orb());
                    return (InternalQueryMetadata) _servant_result;
                }
                catch( Throwable ex)
                {
                    // The exception is copied for the same isolation. Only the checked types this
                    // method declares are rethrown as they are. Anything else goes through
                    // wrapException, which yields a RemoteException or an unchecked exception.
                    ex = (Throwable) Util.copyObject( ex, _orb());
                    if( ex instanceof ServiceException) throw (ServiceException) ex;
                    if( ex instanceof InvalidUsageException) throw (InvalidUsageException) ex;
                    throw Util.wrapException( (Throwable) ex);
                }
                finally
                {
                    // Runs on every exit once preinvoke has returned a servant, including after an
                    // exception. Every preinvoke is paired with exactly one postinvoke.
                    _servant_postinvoke( _servantObject);
                }
            }
        }
        else
        {
            org.omg.CORBA_2_3.portable.InputStream _input = null;
            
            try
            {
                // The second argument true marks the request as expecting a reply.
                org.omg.CORBA_2_3.portable.OutputStream _output = (org.omg.CORBA_2_3.portable.OutputStream) _request("createQuery", true);
                // The write order and declared types must match the order the server side reads
                // them. Reordering or retyping any write changes the wire format and breaks the
                // call.
                _output.write_value( templateName, class$java$lang$String != null ? class$java$lang$String : ( class$java$lang$String = class$( "java.lang.String")));
                _output.write_value( templateVersion, class$java$lang$String != null ? class$java$lang$String : ( class$java$lang$String = class$( "java.lang.String")));
                _output.write_value( internalQueryCompileOptions, class$com$melreza$xmeta$crud$InternalQueryCompileOptions != null ? class$com$melreza$xmeta$crud$InternalQueryCompileOptions : ( class$com$melreza$xmeta$crud$InternalQueryCompileOptions = class$( "com.melreza.xmeta.crud.InternalQueryCompileOptions")));
                // _input is kept in the outer variable so the finally block can release the reply
                // stream.
                _input = (org.omg.CORBA_2_3.portable.InputStream) _invoke( _output);
                InternalQueryMetadata _result = (InternalQueryMetadata) _input.read_value( class$com$melreza$xmeta$crud$InternalQueryMetadata != null ? class$com$melreza$xmeta$crud$InternalQueryMetadata : ( class$com$melreza$xmeta$crud$InternalQueryMetadata = class$( "com.melreza.xmeta.crud.InternalQueryMetadata")));
                return _result;
            }
            catch( ApplicationException _ex)
            {
                try
                {
                    _input = (org.omg.CORBA_2_3.portable.InputStream) _ex.getInputStream();
                    // A user exception reply starts with its repository id. The id must match
                    // exactly, including the version suffix, or the caller gets an
                    // UnexpectedException carrying that id.
                    String _id = _input.read_string();
                    
                    if( _id.equals( "IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
                        throw (ServiceException) _input.read_value( class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : ( class$com$melreza$xmeta$exception$ServiceException = class$( "com.melreza.xmeta.exception.ServiceException")));
                        
                    else if( _id.equals( "IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0"))
                        throw (InvalidUsageException) _input.read_value( class$com$melreza$xmeta$exception$usage$InvalidUsageException != null ? class$com$melreza$xmeta$exception$usage$InvalidUsageException : ( class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$( "com.melreza.xmeta.exception.usage.InvalidUsageException")));
                        
                    else throw new UnexpectedException( _id);
                }
                catch( SystemException _sx)
                {
                    // A CORBA system failure while decoding the exception reply is mapped to a
                    // RemoteException, like any other transport failure.
                    throw Util.mapSystemException( _sx);
                }
            }
            catch( RemarshalException _rx)
            {
                // the ORB asks for the request to be sent again
                return (InternalQueryMetadata) createQuery( templateName, templateVersion, internalQueryCompileOptions);
            }
            catch( SystemException _sx)
            {
                // Maps CORBA system exceptions such as communication failures onto the
                // RemoteException hierarchy the interface declares.
                throw Util.mapSystemException( _sx);
            }
            finally
            {
                // Releases the reply stream on every exit, whether the call succeeded, threw, or
                // never produced a reply, in which case _input is still null.
                _releaseReply( _input);
            }
        }
    }
    
    
    /**
     * Same flow as createQuery, with InternalMethodOptions as a fourth argument. It is marshalled
     * last, after the compile options.
     */
    public InternalQueryMetadata createQuery2( String templateName, String templateVersion, InternalQueryCompileOptions internalQueryCompileOptions, InternalMethodOptions internalMethodOptions) throws ServiceException, RemoteException, InvalidUsageException
    {
        Object _arguments[] = null;
        Object _servant_result;
        
        if( Util.isLocal( this) )
        {
            ServantObject _servantObject = _servant_preinvoke( "createQuery2", class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : ( class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$( "com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
            
            if( _servantObject == null)
            {
                // no local servant available, start over
                return (InternalQueryMetadata) createQuery2( templateName, templateVersion, internalQueryCompileOptions, internalMethodOptions);
            }
            else
            {
                try
                {
                    // The copy keeps the argument order, so the indexes below must follow the
                    // order of this array.
                    _arguments = Util.copyObjects( new Object[] { templateName, templateVersion, internalQueryCompileOptions, internalMethodOptions}, _orb());
                    _servant_result = Util.copyObject( ((IRepositoryBusiness)_servantObject.servant).createQuery2( (String) _arguments[0], (String) _arguments[1], (InternalQueryCompileOptions) _arguments[2], (InternalMethodOptions) _arguments[3]), _orb());
                    return (InternalQueryMetadata) _servant_result;
                }
                catch( Throwable ex)
                {
                    ex = (Throwable) Util.copyObject( ex, _orb());
                    if( ex instanceof ServiceException) throw (ServiceException) ex;
                    if( ex instanceof InvalidUsageException) throw (InvalidUsageException) ex;
                    throw Util.wrapException( (Throwable) ex);
                }
                finally
                {
                    _servant_postinvoke( _servantObject);
                }
            }
        }
        else
        {
            org.omg.CORBA_2_3.portable.InputStream _input = null;
            
            try
            {
                // The operation name sent here must match the name the server dispatches on,
                // otherwise the request cannot be routed.
                org.omg.CORBA_2_3.portable.OutputStream _output = (org.omg.CORBA_2_3.portable.OutputStream) _request("createQuery2", true);
                _output.write_value( templateName, class$java$lang$String != null ? class$java$lang$String : ( class$java$lang$String = class$( "java.lang.String")));
                _output.write_value( templateVersion, class$java$lang$String != null ? class$java$lang$String : ( class$java$lang$String = class$( "java.lang.String")));
                _output.write_value( internalQueryCompileOptions, class$com$melreza$xmeta$crud$InternalQueryCompileOptions != null ? class$com$melreza$xmeta$crud$InternalQueryCompileOptions : ( class$com$melreza$xmeta$crud$InternalQueryCompileOptions = class$( "com.melreza.xmeta.crud.InternalQueryCompileOptions")));
                // On the server this value is read after the compile options, so it must stay the
                // last write.
                _output.write_value( internalMethodOptions, class$com$melreza$xmeta$shared$repository$InternalMethodOptions != null ? class$com$melreza$xmeta$shared$repository$InternalMethodOptions : ( class$com$melreza$xmeta$shared$repository$InternalMethodOptions = class$( "com.melreza.xmeta.shared.repository.InternalMethodOptions")));
                _input = (org.omg.CORBA_2_3.portable.InputStream) _invoke( _output);
                InternalQueryMetadata _result = (InternalQueryMetadata) _input.read_value( class$com$melreza$xmeta$crud$InternalQueryMetadata != null ? class$com$melreza$xmeta$crud$InternalQueryMetadata : ( class$com$melreza$xmeta$crud$InternalQueryMetadata = class$( "com.melreza.xmeta.crud.InternalQueryMetadata")));
                return _result;
            }
            catch( ApplicationException _ex)
            {
                try
                {
                    _input = (org.omg.CORBA_2_3.portable.InputStream) _ex.getInputStream();
                    String _id = _input.read_string();
                    
                    if( _id.equals( "IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
                        throw (ServiceException) _input.read_value( class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : ( class$com$melreza$xmeta$exception$ServiceException = class$( "com.melreza.xmeta.exception.ServiceException")));
                        
                    else if( _id.equals( "IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0"))
                        throw (InvalidUsageException) _input.read_value( class$com$melreza$xmeta$exception$usage$InvalidUsageException != null ? class$com$melreza$xmeta$exception$usage$InvalidUsageException : ( class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$( "com.melreza.xmeta.exception.usage.InvalidUsageException")));
                        
                    else throw new UnexpectedException( _id);
                }
                catch( SystemException _sx)
                {
                    throw Util.mapSystemException( _sx);
                }
            }
            catch( RemarshalException _rx)
            {
                // the ORB asks for the request to be sent again
                return (InternalQueryMetadata) createQuery2( templateName, templateVersion, internalQueryCompileOptions, internalMethodOptions);
            }
            catch( SystemException _sx)
            {
                throw Util.mapSystemException( _sx);
            }
            finally
            {
                _releaseReply( _input);
            }
        }
    }
    
    
    /**
     * Like the query calls, but this one can also fail with DataAccessException. That exception
     * must be decoded on the remote path and rethrown on the local path.
     */
    public java.util.Collection executeOperation( String operationName, java.util.Map parameters) throws ServiceException, RemoteException, InvalidUsageException, DataAccessException
    {
        Object _arguments[] = null;
        Object _servant_result;
        
        if( Util.isLocal( this) )
        {
            ServantObject _servantObject = _servant_preinvoke( "executeOperation", class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : ( class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$( "com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
            
            if( _servantObject == null)
            {
                // no local servant available, start over
                return (java.util.Collection) executeOperation( operationName, parameters);
            }
            else
            {
                try
                {
                    // Both the operation name and the parameter map are copied together. The map's
                    // contents must therefore be copyable through the ORB.
                    _arguments = Util.copyObjects( new Object[] { operationName, parameters}, _orb());
                    _servant_result = Util.copyObject( ((IRepositoryBusiness)_servantObject.servant).executeOperation( (String) _arguments[0], (java.util.Map) _arguments[1]), _orb());
                    return (java.util.Collection) _servant_result;
                }
                catch( Throwable ex)
                {
                    ex = (Throwable) Util.copyObject( ex, _orb());
                    if( ex instanceof ServiceException) throw (ServiceException) ex;
                    if( ex instanceof InvalidUsageException) throw (InvalidUsageException) ex;
                    // Each declared checked type is rethrown unchanged, and only exceptions of
                    // none of these types get wrapped.
                    if( ex instanceof DataAccessException) throw (DataAccessException) ex;
                    throw Util.wrapException( (Throwable) ex);
                }
                finally
                {
                    _servant_postinvoke( _servantObject);
                }
            }
        }
        else
        {
            org.omg.CORBA_2_3.portable.InputStream _input = null;
            
            try
            {
                org.omg.CORBA_2_3.portable.OutputStream _output = (org.omg.CORBA_2_3.portable.OutputStream) _request("executeOperation", true);
                _output.write_value( operationName, class$java$lang$String != null ? class$java$lang$String : ( class$java$lang$String = class$( "java.lang.String")));
                // write_value takes a Serializable. A Map that does not implement it fails with a
                // ClassCastException before anything is sent.
                _output.write_value( (java.io.Serializable) parameters, class$java$util$Map != null ? class$java$util$Map : ( class$java$util$Map = class$( "java.util.Map")));
                _input = (org.omg.CORBA_2_3.portable.InputStream) _invoke( _output);
                // The result is read as a Collection value and may arrive as null if the server
                // returned null.
                java.util.Collection _result = (java.util.Collection) _input.read_value( class$java$util$Collection != null ? class$java$util$Collection : ( class$java$util$Collection = class$( "java.util.Collection")));
                return _result;
            }
            catch( ApplicationException _ex)
            {
                try
                {
                    _input = (org.omg.CORBA_2_3.portable.InputStream) _ex.getInputStream();
                    // The ids tested below cover the three declared checked exceptions of this
                    // method. Any other id becomes an UnexpectedException.
                    String _id = _input.read_string();
                    
                    if( _id.equals( "IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
                        throw (ServiceException) _input.read_value( class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : ( class$com$melreza$xmeta$exception$ServiceException = class$( "com.melreza.xmeta.exception.ServiceException")));
                        
                    else if( _id.equals( "IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0"))
                        throw (InvalidUsageException) _input.read_value( class$com$melreza$xmeta$exception$usage$InvalidUsageException != null ? class$com$melreza$xmeta$exception$usage$InvalidUsageException : ( class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$( "com.melreza.xmeta.exception.usage.InvalidUsageException")));
                        
                    else if( _id.equals( "IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0"))
                        throw (DataAccessException) _input.read_value( class$com$melreza$xmeta$exception$data$DataAccessException != null ? class$com$melreza$xmeta$exception$data$DataAccessException : ( class$com$melreza$xmeta$exception$data$DataAccessException = class$( "com.melreza.xmeta.exception.data.DataAccessException")));
                        
                    else throw new UnexpectedException( _id);
                }
                catch( SystemException _sx)
                {
                    throw Util.mapSystemException( _sx);
                }
            }
            catch( RemarshalException _rx)
            {
                // the ORB asks for the request to be sent again
                return (java.util.Collection) executeOperation( operationName, parameters);
            }
            catch( SystemException _sx)
            {
                throw Util.mapSystemException( _sx);
            }
            finally
            {
                _releaseReply( _input);
            }
        }
    }
}
