package com.melreza.xmeta.shared.repository;
import com.melreza.xmeta.exception.ServiceException;
import com.melreza.xmeta.exception.usage.InvalidStateException;
import com.melreza.xmeta.shared.ITransactionalBusiness;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;
import com.melreza.xmeta.crud.InternalQueryCompileOptions;
import com.melreza.xmeta.crud.InternalQueryMetadata;
import com.melreza.xmeta.exception.data.DataAccessException;
import com.melreza.xmeta.exception.usage.InvalidUsageException;
import com.melreza.xmeta.crud.InternalQueryHandle;
import com.melreza.xmeta.crud.InternalQueryOptions;
import java.io.Serializable;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import org.omg.CORBA_2_3.portable.OutputStream;
import java.util.Vector;
import com.melreza.xmeta.emf.util.EObjectMemento;
import com.melreza.xmeta.locking.LockInfo;
import javax.ejb.EJBHome;
import javax.ejb.EJBObject;
import javax.ejb.Handle;
import com.ibm.xmeta.sdk.common.ModelArtifact;
import com.melreza.xmeta.crud.InternalLoadRequest;
import javax.ejb.RemoveException;
import com.melreza.xmeta.crud.InternalRemoveOptions;
import com.melreza.xmeta.crud.InternalRemoveResults;
import com.melreza.xmeta.proxy.ProxyStrategies;
import com.melreza.xmeta.proxy.ProxyStrategyOptions;
import com.melreza.xmeta.crud.InternalSaveAndDeleteResult;
import com.melreza.xmeta.crud.InternalSaveOptions;
import com.melreza.xmeta.crud.InternalSynchronizeRequest;

public class _IAbstractRepositoryRemoteStatelessService_Stub extends Stub implements IAbstractRepositoryRemoteStatelessService
{
    /**
     * These are the repository ids this stub reports through _ids(). The most-derived interface
     * comes first, followed by each interface it extends. Reordering or dropping an entry changes
     * which remote types the object claims to support.
     */
    private static final String[] _type_ids = {
"RMI:com.melreza.xmeta.shared.repository.IAbstractRepositoryRemoteStatelessService:0000000000000000",
"RMI:com.melreza.xmeta.shared.IAbstractRemoteStatelessService:0000000000000000",
"RMI:javax.ejb.EJBObject:0000000000000000",
"RMI:com.melreza.xmeta.shared.IRemoteTransactionalBusiness:0000000000000000",
"RMI:com.melreza.xmeta.shared.ITransactionalBusiness:0000000000000000",
"RMI:com.melreza.xmeta.shared.repository.IRemoteRepositoryBusiness:0000000000000000",
"RMI:com.melreza.xmeta.shared.repository.IRepositoryBusiness:0000000000000000"
    };
    /**
     * These Class fields are filled lazily on first use by the class$ helper. A field stays null
     * until the method that needs it runs once. A concurrent first use may simply load the same
     * class twice.
     */
    static Class class$javax$ejb$EJBHome;
    static Class class$javax$ejb$EJBObject;
    static Class class$javax$ejb$RemoveException;
    static Class class$javax$ejb$Handle;
    static Class class$com$melreza$xmeta$exception$ServiceException;
    static Class class$com$melreza$xmeta$exception$usage$InvalidStateException;
    static Class class$com$melreza$xmeta$shared$ITransactionalBusiness;
    static Class class$com$melreza$xmeta$crud$InternalQueryHandle;
    static Class class$com$melreza$xmeta$crud$InternalQueryOptions;
    static Class class$java$util$List;
    static Class class$com$melreza$xmeta$exception$data$DataAccessException;
    static Class class$com$melreza$xmeta$exception$usage$InvalidUsageException;
    static Class class$com$melreza$xmeta$shared$repository$IRepositoryBusiness;
    static Class class$com$melreza$xmeta$shared$repository$InternalMethodOptions;
    static Class class$java$util$Vector;
    static Class class$java$lang$String;
    static Class class$com$melreza$xmeta$crud$InternalQueryCompileOptions;
    static Class class$java$util$Map;
    static Class class$com$melreza$xmeta$crud$InternalIsStaleRequest;
    static Class class$com$melreza$xmeta$crud$InternalLoadRequest;
    static Class class$com$melreza$xmeta$crud$InternalQueryMetadata;
    static Class class$com$melreza$xmeta$crud$InternalSaveOptions;
    static Class class$com$melreza$xmeta$crud$InternalRemoveOptions;
    static Class class$com$melreza$xmeta$crud$InternalSaveAndDeleteResult;
    static Class class$com$melreza$xmeta$crud$InternalRemoveResults;
    static Class class$com$melreza$xmeta$emf$util$EObjectMemento;
    static Class class$com$melreza$xmeta$proxy$ProxyStrategies;
    static Class class$com$melreza$xmeta$proxy$ProxyStrategyOptions;
    static Class class$java$util$Collection;
    static Class class$com$melreza$xmeta$locking$LockInfo;
    static Class class$com$melreza$xmeta$crud$InternalSynchronizeRequest;
    static Class class$com$ibm$xmeta$sdk$common$ModelArtifact;

    /**
     * This returns the shared array itself, not a copy.
     */
    public String[] _ids() { return _type_ids; }

    /**
     * This method aborts the transaction on the object behind this stub. It takes the remote or
     * the co-located path depending on where that object lives. The loop exists only so
     * RemarshalException and a declined local dispatch can retry; every other path returns or
     * throws.
     */
    public void abortTransaction() throws ServiceException, InvalidStateException, RemoteException{
        try {
            while(true) {
                // Util.isLocal is checked on every pass, not cached, so each retry can switch
                // between the remote and the co-located path.
                if(!Util.isLocal(this)) {
                    InputStream in = null;
                    try {
                        // The request is sent with a response expected. The operation name must
                        // match the name the server skeleton dispatches on.
                        _invoke(_request("abortTransaction", true));
                        return;
                    } catch(ApplicationException ex) {
                        try {
                            in = (InputStream)ex.getInputStream();
                            String id = in.read_string();
                            // The repository id read first decides which value type is
                            // unmarshalled next. The id strings must match the ones the server
                            // writes for these exceptions, or the call ends in UnexpectedException
                            // instead.
                            if(id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
                                throw (ServiceException)in.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
                            if(id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidStateEx:1.0"))
                                throw (InvalidStateException)in.read_value(class$com$melreza$xmeta$exception$usage$InvalidStateException != null ? class$com$melreza$xmeta$exception$usage$InvalidStateException : (class$com$melreza$xmeta$exception$usage$InvalidStateException = class$("com.melreza.xmeta.exception.usage.InvalidStateException")));
                            // An application exception whose id is not one of the declared ones is
                            // still reported to the caller, as an UnexpectedException that carries
                            // the id.
                            throw new UnexpectedException(id);
                        } catch(SystemException exceptionOnUnmarshall) {
                            // A CORBA failure while reading the exception body is mapped to a
                            // RemoteException, just like a failure of the call itself.
                            throw Util.mapSystemException(exceptionOnUnmarshall);
                        }
                    } catch(RemarshalException remarshalException) {
                        // retry the request
                        continue;
                    } catch(SystemException ex) {
                        throw Util.mapSystemException(ex);
                    } finally {
                        // This runs on success, on failure and on retry. On success "in" is still
                        // null, because only the exception path reads a reply stream.
                        _releaseReply(in);
                    }
                } else {
                    // This is the co-located path. The servant is reached through the ORB's
                    // preinvoke, which can decline by returning null; the loop then re-checks
                    // Util.isLocal, and that may now choose the remote path.
                    ServantObject so = _servant_preinvoke("abortTransaction", class$com$melreza$xmeta$shared$ITransactionalBusiness != null ? class$com$melreza$xmeta$shared$ITransactionalBusiness : (class$com$melreza$xmeta$shared$ITransactionalBusiness = class$("com.melreza.xmeta.shared.ITransactionalBusiness")));
                    // no local servant available: try again
                    if(so == null)
                        continue;
                    try {
                        ((ITransactionalBusiness)so.servant).abortTransaction();
                        return;
                    } catch(Throwable ex) {
                        // The servant's exception is copied through the ORB before it is rethrown,
                        // so a co-located caller gets value semantics, the same as a remote
                        // caller.
                        Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
                        if(exCopy instanceof ServiceException)
                            throw (ServiceException)exCopy;
                        if(exCopy instanceof InvalidStateException)
                            throw (InvalidStateException)exCopy;
                        // Anything other than the two declared checked exceptions, including
                        // runtime errors thrown by the servant, is wrapped rather than thrown as
                        // it is.
                        throw Util.wrapException(exCopy);
                    } finally {
                        // Every non-null preinvoke is paired with a postinvoke, whether the
                        // servant returns or throws. Returning early or throwing before this
                        // finally runs would skip that pairing.
                        _servant_postinvoke(so);
                    }
                }
            }
        } catch(Throwable undeclared$) {
            // Every Throwable that leaves the loop, declared or not, goes through rethrow$.
            throw rethrow$(undeclared$);
        }
    }

    /**
     * This follows the same pattern as abortTransaction, for starting a transaction. Only the
     * operation name and the servant call differ.
     */
    public void beginTransaction() throws ServiceException, InvalidStateException, RemoteException{
        try {
            while(true) {
                if(!Util.isLocal(this)) {
                    InputStream in = null;
                    try {
                        // This name must match the name the server skeleton dispatches on.
                        _invoke(_request("beginTransaction", true));
                        return;
                    } catch(ApplicationException ex) {
                        try {
                            in = (InputStream)ex.getInputStream();
                            String id = in.read_string();
                            if(id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
                                throw (ServiceException)in.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
                            if(id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidStateEx:1.0"))
                                throw (InvalidStateException)in.read_value(class$com$melreza$xmeta$exception$usage$InvalidStateException != null ? class$com$melreza$xmeta$exception$usage$InvalidStateException : (class$com$melreza$xmeta$exception$usage$InvalidStateException = class$("com.melreza.xmeta.exception.usage.InvalidStateException")));
                            throw new UnexpectedException(id);
                        } catch(SystemException exceptionOnUnmarshall) {
                            throw Util.mapSystemException(exceptionOnUnmarshall);
                        }
                    } catch(RemarshalException remarshalException) {
                        // retry the request
                        continue;
                    } catch(SystemException ex) {
                        throw Util.mapSystemException(ex);
                    } finally {
                        _releaseReply(in);
                    }
                } else {
                    // As in abortTransaction, a null servant sends control back to the loop to
                    // re-check locality.
                    ServantObject so = _servant_preinvoke("beginTransaction", class$com$melreza$xmeta$shared$ITransactionalBusiness != null ? class$com$melreza$xmeta$shared$ITransactionalBusiness : (class$com$melreza$xmeta$shared$ITransactionalBusiness = class$("com.melreza.xmeta.shared.ITransactionalBusiness")));
                    // no local servant available: try again
                    if(so == null)
                        continue;
                    try {
                        ((ITransactionalBusiness)so.servant).beginTransaction();
                        return;
                    } catch(Throwable ex) {
                        // The exception is copied for the same reason as in abortTransaction, so a
                        // local caller never shares the servant's exception instance.
                        Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
                        if(exCopy instanceof ServiceException)
                            throw (ServiceException)exCopy;
                        if(exCopy instanceof InvalidStateException)
                            throw (InvalidStateException)exCopy;
                        throw Util.wrapException(exCopy);
                    } finally {
                        _servant_postinvoke(so);
                    }
                }
            }
        } catch(Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * This resolves a class by name for the lazily filled Class fields. A missing class becomes
     * NoClassDefFoundError, an Error, so it is not one of the checked exceptions declared by the
     * calling method.
     */
    static Class class$(String s)
    {
        try
        {
            return Class.forName(s);
        }
        catch(ClassNotFoundException e)
        {
            // Only the message of the ClassNotFoundException is kept; its cause is not attached.
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * This follows the same pattern as abortTransaction, for committing the transaction.
     */
    public void commitTransaction() throws ServiceException, InvalidStateException, RemoteException{
        try {
            while(true) {
                if(!Util.isLocal(this)) {
                    InputStream in = null;
                    try {
                        // The operation name must match the name the server skeleton dispatches
                        // on.
                        _invoke(_request("commitTransaction", true));
                        return;
                    } catch(ApplicationException ex) {
                        try {
                            in = (InputStream)ex.getInputStream();
                            String id = in.read_string();
                            if(id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
                                throw (ServiceException)in.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
                            if(id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidStateEx:1.0"))
                                throw (InvalidStateException)in.read_value(class$com$melreza$xmeta$exception$usage$InvalidStateException != null ? class$com$melreza$xmeta$exception$usage$InvalidStateException : (class$com$melreza$xmeta$exception$usage$InvalidStateException = class$("com.melreza.xmeta.exception.usage.InvalidStateException")));
                            throw new UnexpectedException(id);
                        } catch(SystemException exceptionOnUnmarshall) {
                            throw Util.mapSystemException(exceptionOnUnmarshall);
                        }
                    } catch(RemarshalException remarshalException) {
                        // retry the request
                        continue;
                    } catch(SystemException ex) {
                        throw Util.mapSystemException(ex);
                    } finally {
                        _releaseReply(in);
                    }
                } else {
                    // A null servant loops back and re-checks locality, as in the other two
                    // methods.
                    ServantObject so = _servant_preinvoke("commitTransaction", class$com$melreza$xmeta$shared$ITransactionalBusiness != null ? class$com$melreza$xmeta$shared$ITransactionalBusiness : (class$com$melreza$xmeta$shared$ITransactionalBusiness = class$("com.melreza.xmeta.shared.ITransactionalBusiness")));
                    // no local servant available: try again
                    if(so == null)
                        continue;
                    try {
                        ((ITransactionalBusiness)so.servant).commitTransaction();
                        return;
                    } catch(Throwable ex) {
                        // The exception is copied through the ORB, so the local path keeps the
                        // same exception semantics as the remote one.
                        Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
                        if(exCopy instanceof ServiceException)
                            throw (ServiceException)exCopy;
                        if(exCopy instanceof InvalidStateException)
                            throw (InvalidStateException)exCopy;
                        throw Util.wrapException(exCopy);
                    } finally {
                        _servant_postinvoke(so);
                    }
                }
            }
        } catch(Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }


    public InternalQueryMetadata createQuery( String ePackageName, String queryName, InternalQueryCompileOptions compileOptions) throws ServiceException, RemoteException, InvalidUsageException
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
                return createQuery( ePackageName, queryName, compileOptions);
            }
            else
            {
                try
                {
                    // Arguments are copied through the ORB so the local servant sees value
                    // semantics, as it would over the wire. Changes the servant makes to these
                    // objects never reach the caller's instances.
                    _arguments = Util.copyObjects( new Object[] { ePackageName, queryName, compileOptions}, _orb());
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
                    throw Util.wrapException( ex);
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
                _output.write_value( ePackageName, class$java$lang$String != null ? class$java$lang$String : ( class$java$lang$String = class$( "java.lang.String")));
                _output.write_value( queryName, class$java$lang$String != null ? class$java$lang$String : ( class$java$lang$String = class$( "java.lang.String")));
                _output.write_value( compileOptions, class$com$melreza$xmeta$crud$InternalQueryCompileOptions != null ? class$com$melreza$xmeta$crud$InternalQueryCompileOptions : ( class$com$melreza$xmeta$crud$InternalQueryCompileOptions = class$( "com.melreza.xmeta.crud.InternalQueryCompileOptions")));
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
                return createQuery( ePackageName, queryName, compileOptions);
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
    public InternalQueryMetadata createQuery2( String ePackageName, String queryName, InternalQueryCompileOptions compileOptions, InternalMethodOptions methodOptions) throws ServiceException, RemoteException, InvalidUsageException
    {
        Object _arguments[] = null;
        Object _servant_result;
        
        if( Util.isLocal( this) )
        {
            ServantObject _servantObject = _servant_preinvoke( "createQuery2", class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : ( class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$( "com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
            
            if( _servantObject == null)
            {
                // no local servant available, start over
                return createQuery2( ePackageName, queryName, compileOptions, methodOptions);
            }
            else
            {
                try
                {
                    // The copy keeps the argument order, so the indexes below must follow the
                    // order of this array.
                    _arguments = Util.copyObjects( new Object[] { ePackageName, queryName, compileOptions, methodOptions}, _orb());
                    _servant_result = Util.copyObject( ((IRepositoryBusiness)_servantObject.servant).createQuery2( (String) _arguments[0], (String) _arguments[1], (InternalQueryCompileOptions) _arguments[2], (InternalMethodOptions) _arguments[3]), _orb());
                    return (InternalQueryMetadata) _servant_result;
                }
                catch( Throwable ex)
                {
                    ex = (Throwable) Util.copyObject( ex, _orb());
                    if( ex instanceof ServiceException) throw (ServiceException) ex;
                    if( ex instanceof InvalidUsageException) throw (InvalidUsageException) ex;
                    throw Util.wrapException( ex);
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
                _output.write_value( ePackageName, class$java$lang$String != null ? class$java$lang$String : ( class$java$lang$String = class$( "java.lang.String")));
                _output.write_value( queryName, class$java$lang$String != null ? class$java$lang$String : ( class$java$lang$String = class$( "java.lang.String")));
                _output.write_value( compileOptions, class$com$melreza$xmeta$crud$InternalQueryCompileOptions != null ? class$com$melreza$xmeta$crud$InternalQueryCompileOptions : ( class$com$melreza$xmeta$crud$InternalQueryCompileOptions = class$( "com.melreza.xmeta.crud.InternalQueryCompileOptions")));
                // On the server this value is read after the compile options, so it must stay the
                // last write.
                _output.write_value( methodOptions, class$com$melreza$xmeta$shared$repository$InternalMethodOptions != null ? class$com$melreza$xmeta$shared$repository$InternalMethodOptions : ( class$com$melreza$xmeta$shared$repository$InternalMethodOptions = class$( "com.melreza.xmeta.shared.repository.InternalMethodOptions")));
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
                return createQuery2( ePackageName, queryName, compileOptions, methodOptions);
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
    public java.util.Collection executeOperation( String operationName, java.util.Map parameterValues) throws ServiceException, RemoteException, InvalidUsageException, DataAccessException
    {
        Object _arguments[] = null;
        Object _servant_result;
        
        if( Util.isLocal( this) )
        {
            ServantObject _servantObject = _servant_preinvoke( "executeOperation", class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : ( class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$( "com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
            
            if( _servantObject == null)
            {
                // no local servant available, start over
                return executeOperation( operationName, parameterValues);
            }
            else
            {
                try
                {
                    // Both the operation name and the parameter map are copied together. The map's
                    // contents must therefore be copyable through the ORB.
                    _arguments = Util.copyObjects( new Object[] { operationName, parameterValues}, _orb());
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
                    throw Util.wrapException( ex);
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
                _output.write_value( (java.io.Serializable) parameterValues, class$java$util$Map != null ? class$java$util$Map : ( class$java$util$Map = class$( "java.util.Map")));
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
                return executeOperation( operationName, parameterValues);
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

    public Collection executeOperation2(String operationName, Map parameterValues, InternalMethodOptions methodOptions) throws ServiceException, RemoteException, InvalidUsageException, DataAccessException {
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
                        out.write_value(operationName, ( class$java$lang$String != null ) ? class$java$lang$String : (class$java$lang$String = class$( "java.lang.String")));
                        // The parameters map is cast to Serializable for write_value, so a Map
                        // implementation that isn't Serializable fails here with
                        // ClassCastException.
                        out.write_value((Serializable)parameterValues, ( class$java$util$Map != null ) ? class$java$util$Map : (class$java$util$Map = class$( "java.util.Map")));
                        out.write_value(methodOptions, ( class$com$melreza$xmeta$shared$repository$InternalMethodOptions != null ) ? class$com$melreza$xmeta$shared$repository$InternalMethodOptions : (class$com$melreza$xmeta$shared$repository$InternalMethodOptions = class$( "com.melreza.xmeta.shared.repository.InternalMethodOptions")));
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
                Object[] _arguments = Util.copyObjects( new Object[] {operationName, parameterValues, methodOptions}, _orb() );
                String operationNameCopy = (String)_arguments[0];
                Map parameterValuesCopy = (Map)_arguments[1];
                InternalMethodOptions methodOptionsCopy = (InternalMethodOptions)_arguments[2];
                // The result is copied before it is returned, so the caller doesn't share object
                // state with the servant.
                Collection _result =(Collection)Util.copyObject(((IRepositoryBusiness)so.servant).executeOperation2(operationNameCopy,parameterValuesCopy,methodOptionsCopy), _orb());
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

    public List executeQuery(InternalQueryHandle queryHandle, InternalQueryOptions queryOptions, Vector parameters) throws ServiceException, RemoteException, DataAccessException, InvalidUsageException {
        try {
            while (true) {
                // This stub sends the call over the wire unless the target is colocated. In that
                // case the else branch calls the servant directly, which saves the marshalling.
                if (!Util.isLocal(this)) {
                    InputStream in = null;

                    try {
                        // The operation name encodes the parameter types, which is how this
                        // overload is told apart from the string-based executeQuery. It must match
                        // the name the server side dispatches on.
                        OutputStream out = (OutputStream) _request("executeQuery__com_melreza_xmeta_crud_InternalQueryHandle__com_melreza_xmeta_crud_InternalQueryOptions__java_util_Vector", true);
                        // The arguments are written in declaration order, and the server reads
                        // them back in the same order. Reordering or adding a write breaks the
                        // wire contract.
                        out.write_value(queryHandle, class$com$melreza$xmeta$crud$InternalQueryHandle != null ? class$com$melreza$xmeta$crud$InternalQueryHandle : (class$com$melreza$xmeta$crud$InternalQueryHandle = class$("com.melreza.xmeta.crud.InternalQueryHandle")));
                        out.write_value(queryOptions, class$com$melreza$xmeta$crud$InternalQueryOptions != null ? class$com$melreza$xmeta$crud$InternalQueryOptions : (class$com$melreza$xmeta$crud$InternalQueryOptions = class$("com.melreza.xmeta.crud.InternalQueryOptions")));
                        out.write_value(parameters, class$java$util$Vector != null ? class$java$util$Vector : (class$java$util$Vector = class$("java.util.Vector")));
                        in = (InputStream) _invoke(out);
                        // Reading the List can raise a CORBA SystemException. That is handled by
                        // the SystemException catch below and mapped to a RemoteException.
                        return (List) in.read_value(class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List")));
                    } catch (ApplicationException ex) {
                        try {
                            in = (InputStream) ex.getInputStream();
                            // A user exception reply starts with its repository id string. Only
                            // the three ids below are mapped to the declared exception types; any
                            // other id comes back to the caller as an UnexpectedException that
                            // carries the id.
                            String _id = in.read_string();
                            if (_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
                                throw (ServiceException) in.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
                            else if (_id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0"))
                                throw (DataAccessException) in.read_value(class$com$melreza$xmeta$exception$data$DataAccessException != null ? class$com$melreza$xmeta$exception$data$DataAccessException : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")));
                            else if (_id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0"))
                                throw (InvalidUsageException) in.read_value(class$com$melreza$xmeta$exception$usage$InvalidUsageException != null ? class$com$melreza$xmeta$exception$usage$InvalidUsageException : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")));
                            else
                                throw new UnexpectedException(_id);
                        } catch (SystemException sysEx) {
                            // A CORBA failure while reading the exception payload is reported the
                            // same way as one during the call itself.
                            throw Util.mapSystemException(sysEx);
                        }
                    } catch (RemarshalException _ex) {
                        // retry the request
                    } catch (SystemException ex) {
                        // CORBA system exceptions are converted to their RMI RemoteException
                        // equivalents, so callers only ever see java.rmi types here.
                        throw Util.mapSystemException(ex);
                    } finally {
                        // The reply stream is released on every path. If the request failed before
                        // a reply arrived, in is still null here.
                        _releaseReply(in);
                    }
                } else {
                    ServantObject _so = _servant_preinvoke("executeQuery__com_melreza_xmeta_crud_InternalQueryHandle__com_melreza_xmeta_crud_InternalQueryOptions__java_util_Vector", class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
                    // A null ServantObject means the local servant cannot take the call. The loop
                    // then starts over and checks Util.isLocal again, so the call may go remote
                    // instead.
                    if (_so == null)
                        continue;
                    try {
                        // Arguments are copied through the ORB before the local servant sees them,
                        // so a colocated call keeps pass-by-value semantics. The servant never
                        // works on the caller's own objects, and changes it makes do not leak back
                        // to the caller.
                        Object[] copies = Util.copyObjects(new Object[]{queryHandle, queryOptions, parameters}, _orb());
                        InternalQueryHandle queryHandleCopy = (InternalQueryHandle) copies[0];
                        InternalQueryOptions queryOptionsCopy = (InternalQueryOptions) copies[1];
                        Vector parametersCopy = (Vector) copies[2];
                        List _result = ((IRepositoryBusiness) _so.servant).executeQuery(queryHandleCopy, queryOptionsCopy, parametersCopy);
                        // The result is copied back for the same reason: the caller must not share
                        // state with the servant, just as if the reply had crossed the wire.
                        return (List) Util.copyObject(_result, _orb());
                    } catch (Throwable _ex) {
                        // The thrown object is copied too, so the caller's exception does not
                        // alias anything the servant still holds. The instanceof checks below run
                        // on the copy.
                        Throwable ex = (Throwable) Util.copyObject(_ex, _orb());
                        if (ex instanceof ServiceException)
                            throw (ServiceException) ex;
                        if (ex instanceof DataAccessException)
                            throw (DataAccessException) ex;
                        if (ex instanceof InvalidUsageException)
                            throw (InvalidUsageException) ex;
                        else
                            throw Util.wrapException(ex);
                    } finally {
                        // This must run on every path, including the exceptional ones, because
                        // each successful _servant_preinvoke has to be paired with exactly one
                        // postinvoke.
                        _servant_postinvoke(_so);
                    }
                }
            }
        } catch (Throwable undeclared$) {
            // Every Throwable from the loop passes through rethrow$, including the declared
            // exceptions thrown above.
            throw rethrow$(undeclared$);
        }
    }

    /**
     * This is the string-based overload of executeQuery. It follows the same remote-or-local
     * pattern as the handle-based one, with its own operation name and five arguments.
     */
    public List executeQuery(String ePackageName, String queryName, InternalQueryOptions queryOptions, InternalQueryCompileOptions compileOptions, Map parameters) throws ServiceException, RemoteException, DataAccessException, InvalidUsageException {
        try {
            while (true) {
                if (!Util.isLocal(this)) {
                    InputStream in = null;

                    try {
                        // The operation name lists both String parameters as WStringValue. It must
                        // stay in step with the server's name for this overload.
                        OutputStream out = (OutputStream) _request("executeQuery__CORBA_WStringValue__CORBA_WStringValue__com_melreza_xmeta_crud_InternalQueryOptions__com_melreza_xmeta_crud_InternalQueryCompileOptions__java_util_Map", true);
                        out.write_value(ePackageName, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                        out.write_value(queryName, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                        out.write_value(queryOptions, class$com$melreza$xmeta$crud$InternalQueryOptions != null ? class$com$melreza$xmeta$crud$InternalQueryOptions : (class$com$melreza$xmeta$crud$InternalQueryOptions = class$("com.melreza.xmeta.crud.InternalQueryOptions")));
                        out.write_value(compileOptions, class$com$melreza$xmeta$crud$InternalQueryCompileOptions != null ? class$com$melreza$xmeta$crud$InternalQueryCompileOptions : (class$com$melreza$xmeta$crud$InternalQueryCompileOptions = class$("com.melreza.xmeta.crud.InternalQueryCompileOptions")));
                        // The Map is cast to Serializable before it is written. A Map
                        // implementation that is not Serializable fails here with a
                        // ClassCastException before anything is sent, and that failure then
                        // reaches rethrow$.
                        out.write_value((Serializable) parameters, class$java$util$Map != null ? class$java$util$Map : (class$java$util$Map = class$("java.util.Map")));
                        in = (InputStream) _invoke(out);
                        return (List) in.read_value(class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List")));
                    } catch (ApplicationException ex) {
                        try {
                            in = (InputStream) ex.getInputStream();
                            String _id = in.read_string();
                            // The same three repository ids are recognised as in the other
                            // overload. Any other id becomes an UnexpectedException.
                            if (_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
                                throw (ServiceException) in.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
                            else if (_id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0"))
                                throw (DataAccessException) in.read_value(class$com$melreza$xmeta$exception$data$DataAccessException != null ? class$com$melreza$xmeta$exception$data$DataAccessException : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")));
                            else if (_id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0"))
                                throw (InvalidUsageException) in.read_value(class$com$melreza$xmeta$exception$usage$InvalidUsageException != null ? class$com$melreza$xmeta$exception$usage$InvalidUsageException : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")));
                            else
                                throw new UnexpectedException(_id);
                        } catch (SystemException sysEx) {
                            throw Util.mapSystemException(sysEx);
                        }
                    } catch (RemarshalException _ex) {
                        // retry the request
                    } catch (SystemException ex) {
                        // CORBA system exceptions are converted to RemoteException, as in the
                        // other overload.
                        throw Util.mapSystemException(ex);
                    } finally {
                        // The reply stream is released on every path. It may be null if no reply
                        // was received.
                        _releaseReply(in);
                    }
                } else {
                    ServantObject _so = _servant_preinvoke("executeQuery__CORBA_WStringValue__CORBA_WStringValue__com_melreza_xmeta_crud_InternalQueryOptions__com_melreza_xmeta_crud_InternalQueryCompileOptions__java_util_Map", class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
                    // If the local servant is unavailable, the loop retries and checks locality
                    // again.
                    if (_so == null)
                        continue;
                    try {
                        // All five arguments are copied in one call, and the array order below
                        // must match the parameter order. Copying them together lets shared
                        // references among the arguments stay shared in the copies.
                        Object[] copies = Util.copyObjects(new Object[]{ePackageName, queryName, queryOptions, compileOptions, parameters}, _orb());
                        String ePackageNameCopy = (String) copies[0];
                        String queryNameCopy = (String) copies[1];
                        InternalQueryOptions queryOptionsCopy = (InternalQueryOptions) copies[2];
                        InternalQueryCompileOptions compileOptionsCopy = (InternalQueryCompileOptions) copies[3];
                        Map parametersCopy = (Map) copies[4];
                        List _result = ((IRepositoryBusiness) _so.servant).executeQuery(ePackageNameCopy, queryNameCopy, queryOptionsCopy, compileOptionsCopy, parametersCopy);
                        // The result is copied so that the caller does not alias the servant's
                        // returned list.
                        return (List) Util.copyObject(_result, _orb());
                    } catch (Throwable _ex) {
                        // The exception is copied before its type is tested, as in the other
                        // overload.
                        Throwable ex = (Throwable) Util.copyObject(_ex, _orb());
                        if (ex instanceof ServiceException)
                            throw (ServiceException) ex;
                        if (ex instanceof DataAccessException)
                            throw (DataAccessException) ex;
                        if (ex instanceof InvalidUsageException)
                            throw (InvalidUsageException) ex;
                        else
                            throw Util.wrapException(ex);
                    } finally {
                        // This is always paired with the preinvoke above, whatever path the call
                        // takes.
                        _servant_postinvoke(_so);
                    }
                }
            }
        } catch (Throwable undeclared$) {
            // Any Throwable escaping the loop is handed to rethrow$.
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Three-argument query. It loops until it either returns or throws, and a remarshal request or
     * a missing local servant sends it round again.
     */
    public java.util.List executeQuery2(InternalQueryHandle queryHandle,
            InternalQueryOptions queryOptions, InternalMethodOptions methodOptions)
            throws ServiceException, RemoteException, DataAccessException, InvalidUsageException {
        try {
            while (true) {
                // The locality check is repeated on every pass, so a retry may switch between the
                // remote and the local path.
                if (!Util.isLocal(this)) {
                    InputStream in = null;
                    try {
                        try {
                            // The operation name must match the skeleton's mangled name exactly,
                            // since it tells this overload apart from the four-argument one. The
                            // true flag asks for a reply.
                            OutputStream _out = (OutputStream) this
                                    ._request(
                                            "executeQuery2__com_melreza_xmeta_crud_InternalQueryHandle__com_melreza_xmeta_crud_InternalQueryOptions__com_melreza_xmeta_shared_repository_InternalMethodOptions",
                                            true);
                            // Arguments are written in declaration order and must be read back in
                            // that order on the server; reordering these writes breaks the call.
                            _out.write_value(queryHandle,
                                    class$com$melreza$xmeta$crud$InternalQueryHandle != null ? class$com$melreza$xmeta$crud$InternalQueryHandle
                                            : (class$com$melreza$xmeta$crud$InternalQueryHandle = class$("com.melreza.xmeta.crud.InternalQueryHandle")));
                            _out.write_value(queryOptions,
                                    class$com$melreza$xmeta$crud$InternalQueryOptions != null ? class$com$melreza$xmeta$crud$InternalQueryOptions
                                            : (class$com$melreza$xmeta$crud$InternalQueryOptions = class$("com.melreza.xmeta.crud.InternalQueryOptions")));
                            _out.write_value(methodOptions,
                                    class$com$melreza$xmeta$shared$repository$InternalMethodOptions != null ? class$com$melreza$xmeta$shared$repository$InternalMethodOptions
                                            : (class$com$melreza$xmeta$shared$repository$InternalMethodOptions = class$("com.melreza.xmeta.shared.repository.InternalMethodOptions")));
                            in = (InputStream) this._invoke(_out);
                            // The result is read as a value of declared type List, so the server
                            // side must send a compatible serializable list.
                            Class cls4 = class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List"));
                            return (java.util.List) in.read_value(cls4);
                        } catch (ApplicationException ex) {
                            in = (InputStream) ex.getInputStream();
                            // A user exception reply starts with its repository id string, and the
                            // exception body follows it on the same stream.
                            String id = in.read_string();
                            // These ids are matched literally; each must equal the id the server
                            // writes, or the exception arrives as UnexpectedException.
                            if (id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
                                Class cls1 = class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException
                                        : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException"));
                                throw (ServiceException) in.read_value(cls1);
                            } else if (id
                                    .equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0")) {
                                Class cls2 = class$com$melreza$xmeta$exception$data$DataAccessException != null ? class$com$melreza$xmeta$exception$data$DataAccessException
                                        : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException"));
                                throw (DataAccessException) in.read_value(cls2);
                            } else if (id
                                    .equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0")) {
                                Class cls3 = class$com$melreza$xmeta$exception$usage$InvalidUsageException != null ? class$com$melreza$xmeta$exception$usage$InvalidUsageException
                                        : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException"));
                                throw (InvalidUsageException) in.read_value(cls3);
                            }
                            // A repository id not listed in the throws clause is reported as
                            // UnexpectedException, with the id as its message.
                            throw new UnexpectedException(id);
                        }
                    } catch (RemarshalException remarkEx) {
                        // RemarshalException means the ORB wants the request sent again, such as
                        // after a location forward, so the whole call is rebuilt from the start.
                        continue;
                    } catch (SystemException sex) {
                        // CORBA system exceptions are turned into their RemoteException
                        // equivalents.
                        throw Util.mapSystemException(sex);
                    } finally {
                        // The reply stream is released on every exit, including retries; in is
                        // still null if the request failed before a reply arrived.
                        this._releaseReply(in);
                    }
                } else {
                    // The local path looks up the servant, passing the operation name and the
                    // expected interface type.
                    ServantObject so = this
                            ._servant_preinvoke(
                                    "executeQuery2__com_melreza_xmeta_crud_InternalQueryHandle__com_melreza_xmeta_crud_InternalQueryOptions__com_melreza_xmeta_shared_repository_InternalMethodOptions",
                                    class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness
                                            : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
                    // A null servant means the call must go remote; the loop tries again.
                    if (so != null) {
                        try {
                            // Arguments are copied through the ORB before the servant sees them,
                            // so the local call keeps pass-by-value semantics and the servant
                            // cannot change the caller's objects.
                            Object[] args = new Object[3];
                            args[0] = queryHandle;
                            args[1] = queryOptions;
                            args[2] = methodOptions;
                            // copyObjects copies the array as one group, so objects shared between
                            // arguments stay shared in the copies.
                            Object[] _copies = Util.copyObjects(args, this._orb());
                            queryHandle = (InternalQueryHandle) _copies[0];
                            queryOptions = (InternalQueryOptions) _copies[1];
                            methodOptions = (InternalMethodOptions) _copies[2];

                            // The result is copied back as well, so the caller never holds a
                            // reference to the servant's own list.
                            return (java.util.List) Util.copyObject(((IRepositoryBusiness) so.servant)
                                    .executeQuery2(queryHandle, queryOptions, methodOptions), this
                                    ._orb());
                        } catch (ServiceException ex) {
                            // Declared exceptions are copied and rethrown with their own type,
                            // matching what a remote caller would see.
                            throw (ServiceException) Util.copyObject(ex, this._orb());
                        } catch (DataAccessException ex) {
                            throw (DataAccessException) Util.copyObject(ex, this._orb());
                        } catch (InvalidUsageException ex) {
                            throw (InvalidUsageException) Util.copyObject(ex, this._orb());
                        } catch (Throwable thr) {
                            // Any other throwable is copied and then wrapped by
                            // Util.wrapException, much as an undeclared failure would reach a
                            // remote caller.
                            Throwable _ex = (Throwable) Util.copyObject(thr, this._orb());
                            throw Util.wrapException(_ex);
                        } finally {
                            // postinvoke must pair with every non-null preinvoke, and it runs
                            // whatever way the call ends.
                            this._servant_postinvoke(so);
                        }
                    }
                }
            }
        } catch (Throwable thrown) {
            // Every throwable is passed to rethrow$, which produces the exception actually thrown
            // to the caller.
            throw rethrow$(thrown);
        }
    }

    /**
     * Four-argument overload with a keyword Vector. It follows the same remote and local protocol
     * as the three-argument form, with its own operation name.
     */
    public java.util.List executeQuery2(InternalQueryHandle queryHandle,
            InternalQueryOptions queryOptions, java.util.Vector parameters,
            InternalMethodOptions methodOptions) throws ServiceException, RemoteException,
            DataAccessException, InvalidUsageException {
        try {
            while (true) {
                if (!Util.isLocal(this)) {
                    InputStream in = null;
                    try {
                        try {
                            // This operation name includes java_util_Vector; it has to stay
                            // distinct from the three-argument name so the server dispatches to
                            // the right overload.
                            OutputStream _out = (OutputStream) this
                                    ._request(
                                            "executeQuery2__com_melreza_xmeta_crud_InternalQueryHandle__com_melreza_xmeta_crud_InternalQueryOptions__java_util_Vector__com_melreza_xmeta_shared_repository_InternalMethodOptions",
                                            true);
                            _out.write_value(queryHandle,
                                    class$com$melreza$xmeta$crud$InternalQueryHandle != null ? class$com$melreza$xmeta$crud$InternalQueryHandle
                                            : (class$com$melreza$xmeta$crud$InternalQueryHandle = class$("com.melreza.xmeta.crud.InternalQueryHandle")));
                            _out.write_value(queryOptions,
                                    class$com$melreza$xmeta$crud$InternalQueryOptions != null ? class$com$melreza$xmeta$crud$InternalQueryOptions
                                            : (class$com$melreza$xmeta$crud$InternalQueryOptions = class$("com.melreza.xmeta.crud.InternalQueryOptions")));
                            // The Vector travels third, between the query options and the method
                            // options; this order must match the server's reads.
                            _out.write_value(parameters,
                                    class$java$util$Vector != null ? class$java$util$Vector
                                            : (class$java$util$Vector = class$("java.util.Vector")));
                            _out.write_value(methodOptions,
                                    class$com$melreza$xmeta$shared$repository$InternalMethodOptions != null ? class$com$melreza$xmeta$shared$repository$InternalMethodOptions
                                            : (class$com$melreza$xmeta$shared$repository$InternalMethodOptions = class$("com.melreza.xmeta.shared.repository.InternalMethodOptions")));
                            in = (InputStream) this._invoke(_out);
                            Class cls5 = class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List"));
                            return (java.util.List) in.read_value(cls5);
                        } catch (ApplicationException ex) {
                            in = (InputStream) ex.getInputStream();
                            // The exception repository id comes first in the reply body.
                            String id = in.read_string();
                            if (id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
                                Class cls1 = class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException
                                        : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException"));
                                throw (ServiceException) in.read_value(cls1);
                            } else if (id
                                    .equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0")) {
                                Class cls2 = class$com$melreza$xmeta$exception$data$DataAccessException != null ? class$com$melreza$xmeta$exception$data$DataAccessException
                                        : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException"));
                                throw (DataAccessException) in.read_value(cls2);
                            } else if (id
                                    .equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0")) {
                                Class cls3 = class$com$melreza$xmeta$exception$usage$InvalidUsageException != null ? class$com$melreza$xmeta$exception$usage$InvalidUsageException
                                        : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException"));
                                throw (InvalidUsageException) in.read_value(cls3);
                            }
                            // An unlisted repository id becomes UnexpectedException.
                            throw new UnexpectedException(id);
                        }
                    } catch (RemarshalException remarkEx) {
                        // The request is rebuilt and sent again when the ORB asks for
                        // remarshalling.
                        continue;
                    } catch (SystemException sex) {
                        throw Util.mapSystemException(sex);
                    } finally {
                        // The reply is released after success, failure or retry alike.
                        this._releaseReply(in);
                    }
                } else {
                    ServantObject so = this
                            ._servant_preinvoke(
                                    "executeQuery2__com_melreza_xmeta_crud_InternalQueryHandle__com_melreza_xmeta_crud_InternalQueryOptions__java_util_Vector__com_melreza_xmeta_shared_repository_InternalMethodOptions",
                                    class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness
                                            : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
                    // A null servant means the call must go remote; the loop tries again.
                    if (so != null) {
                        try {
                            // All four arguments, the Vector included, are copied together so that
                            // references shared between them are kept.
                            Object[] args = new Object[4];
                            args[0] = queryHandle;
                            args[1] = queryOptions;
                            args[2] = parameters;
                            args[3] = methodOptions;
                            Object[] _copies = Util.copyObjects(args, this._orb());
                            queryHandle = (InternalQueryHandle) _copies[0];
                            queryOptions = (InternalQueryOptions) _copies[1];
                            parameters = (java.util.Vector) _copies[2];
                            methodOptions = (InternalMethodOptions) _copies[3];

                            // The list returned by the servant is copied before it goes back to
                            // the caller.
                            return (java.util.List) Util.copyObject(((IRepositoryBusiness) so.servant)
                                    .executeQuery2(queryHandle, queryOptions, parameters,
                                            methodOptions), this._orb());
                        } catch (ServiceException ex) {
                            throw (ServiceException) Util.copyObject(ex, this._orb());
                        } catch (DataAccessException ex) {
                            throw (DataAccessException) Util.copyObject(ex, this._orb());
                        } catch (InvalidUsageException ex) {
                            throw (InvalidUsageException) Util.copyObject(ex, this._orb());
                        } catch (Throwable thr) {
                            Throwable _ex = (Throwable) Util.copyObject(thr, this._orb());
                            // Undeclared throwables are copied, then wrapped.
                            throw Util.wrapException(_ex);
                        } finally {
                            // This always pairs with the successful preinvoke above.
                            this._servant_postinvoke(so);
                        }
                    }
                }
            }
        } catch (Throwable thrown) {
            // The final exception comes from rethrow$.
            throw rethrow$(thrown);
        }
    }

    public List executeQuery2(String ePackageName, String queryName, InternalQueryOptions queryOptions, InternalQueryCompileOptions compileOptions, Map parameters, InternalMethodOptions methodOptions)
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
                            _out.write_value(ePackageName, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                            _out.write_value(queryName, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                            _out.write_value(queryOptions, class$com$melreza$xmeta$crud$InternalQueryOptions != null ? class$com$melreza$xmeta$crud$InternalQueryOptions : (class$com$melreza$xmeta$crud$InternalQueryOptions = class$("com.melreza.xmeta.crud.InternalQueryOptions")));
                            _out.write_value(compileOptions, class$com$melreza$xmeta$crud$InternalQueryCompileOptions != null ? class$com$melreza$xmeta$crud$InternalQueryCompileOptions : (class$com$melreza$xmeta$crud$InternalQueryCompileOptions = class$("com.melreza.xmeta.crud.InternalQueryCompileOptions")));
                            // parameters is cast to Serializable so it can be written as a value. A
                            // Map that does not implement Serializable fails here with a
                            // ClassCastException, before anything is sent.
                            _out.write_value((Serializable)parameters, class$java$util$Map != null ? class$java$util$Map : (class$java$util$Map = class$("java.util.Map")));
                            _out.write_value(methodOptions, class$com$melreza$xmeta$shared$repository$InternalMethodOptions != null ? class$com$melreza$xmeta$shared$repository$InternalMethodOptions : (class$com$melreza$xmeta$shared$repository$InternalMethodOptions = class$("com.melreza.xmeta.shared.repository.InternalMethodOptions")));
                            _in = (InputStream)_invoke(_out);
                            // read_value uses List as the expected type. The reply must hold a
                            // value that can be read as a List, or the cast fails.
                            List _result = (List)_in.read_value(class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List")));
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
                                throw (ServiceException)_in.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
                            if(_id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0"))
                                throw (DataAccessException)_in.read_value(class$com$melreza$xmeta$exception$data$DataAccessException != null ? class$com$melreza$xmeta$exception$data$DataAccessException : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")));
                            if(_id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0"))
                                throw (InvalidUsageException)_in.read_value(class$com$melreza$xmeta$exception$usage$InvalidUsageException != null ? class$com$melreza$xmeta$exception$usage$InvalidUsageException : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")));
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
                    ServantObject _so = _servant_preinvoke("executeQuery2__CORBA_WStringValue__CORBA_WStringValue__com_melreza_xmeta_crud_InternalQueryOptions__com_melreza_xmeta_crud_InternalQueryCompileOptions__java_util_Map__com_melreza_xmeta_shared_repository_InternalMethodOptions", class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
                    if(_so == null)
                        continue;
                    try
                    {
                        // The six arguments are copied with one copyObjects call so that objects
                        // shared between them stay shared in the copies. The servant must not see
                        // or change the caller's own objects, which matches pass-by-value over the
                        // wire.
                        Object[] copies = Util.copyObjects(new Object[] {
                            ePackageName, queryName, queryOptions, compileOptions, parameters, methodOptions
                        }, _orb());
                        String ePackageNameCopy = (String)copies[0];
                        String queryNameCopy = (String)copies[1];
                        InternalQueryOptions queryOptionsCopy = (InternalQueryOptions)copies[2];
                        InternalQueryCompileOptions compileOptionsCopy = (InternalQueryCompileOptions)copies[3];
                        Map parametersCopy = (Map)copies[4];
                        InternalMethodOptions methodOptionsCopy = (InternalMethodOptions)copies[5];
                        List _result = ((IRepositoryBusiness)_so.servant).executeQuery2(ePackageNameCopy, queryNameCopy, queryOptionsCopy, compileOptionsCopy, parametersCopy, methodOptionsCopy);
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
                                throw (ServiceException)_in.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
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
                    ServantObject _so = _servant_preinvoke("flushCache", class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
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

    public void flushCache2(InternalMethodOptions methodOptions)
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
                            _out.write_value(methodOptions, class$com$melreza$xmeta$shared$repository$InternalMethodOptions != null ? class$com$melreza$xmeta$shared$repository$InternalMethodOptions : (class$com$melreza$xmeta$shared$repository$InternalMethodOptions = class$("com.melreza.xmeta.shared.repository.InternalMethodOptions")));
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
                                throw (ServiceException)_in.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
                            if(_id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0"))
                                throw (InvalidUsageException)_in.read_value(class$com$melreza$xmeta$exception$usage$InvalidUsageException != null ? class$com$melreza$xmeta$exception$usage$InvalidUsageException : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")));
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
                    ServantObject _so = _servant_preinvoke("flushCache2", class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
                    if(_so == null)
                        continue;
                    try
                    {
                        // options is copied through the ORB before the servant sees it, the same
                        // as on the remote path.
                        InternalMethodOptions methodOptionsCopy = (InternalMethodOptions)Util.copyObject(methodOptions, _orb());
                        ((IRepositoryBusiness)_so.servant).flushCache2(methodOptionsCopy);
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
	 * Calls getAllLockInfo remotely, or on the local servant when the object is local.
	 * A remarshal request or a missing local servant repeats the call.
	 */
	public java.util.Collection getAllLockInfo(java.lang.String packagePrefix)
		throws ServiceException,
		RemoteException,
		DataAccessException,
		InvalidUsageException
	{
		// Everything below is wrapped so that any throwable escaping the loop, checked or not, is
		// handed to rethrow$ in one place.
		try
		{
		// The loop only repeats on a remarshal request or when no local servant is handed out.
		// Every other path returns or throws.
		while (true)
		{
		// Locality is checked again on each pass, so a retry can switch between the remote path
		// and the local path.
		if (!javax.rmi.CORBA.Util.isLocal(this))
		{
			// This stays null until a reply or an exception stream exists, and the finally block
			// releases whatever it holds at that point.
			org.omg.CORBA_2_3.portable.InputStream $in = null;
			try
			{
			try
			{
				// The true flag asks for a reply, which the return value needs.
				org.omg.CORBA_2_3.portable.OutputStream $out = (org.omg.CORBA_2_3.portable.OutputStream) _request("getAllLockInfo", true);
				// Arguments must be written in the order the server side reads them. Here there is
				// only the one string.
				$out.write_value(packagePrefix, (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))));

				$in = (org.omg.CORBA_2_3.portable.InputStream) _invoke($out);
				return (java.util.Collection) $in.read_value((class$java$util$Collection != null ? class$java$util$Collection : (class$java$util$Collection = class$("java.util.Collection"))));

			} 

			catch (org.omg.CORBA.portable.ApplicationException ex)
			{
				// A user exception arrives as a reply stream. Its repository id comes first, then
				// the exception value.
				$in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
				String _id = $in.read_string();
				// Only these three ids map to declared exceptions. Any other id becomes an
				// UnexpectedException carrying that id.
				if (_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
					throw (ServiceException) $in.read_value((class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException"))));
				else
					if (_id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0"))
						throw (DataAccessException) $in.read_value((class$com$melreza$xmeta$exception$data$DataAccessException != null ? class$com$melreza$xmeta$exception$data$DataAccessException : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException"))));
					else
						if (_id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0"))
						throw (InvalidUsageException) $in.read_value((class$com$melreza$xmeta$exception$usage$InvalidUsageException != null ? class$com$melreza$xmeta$exception$usage$InvalidUsageException : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException"))));

				throw new UnexpectedException(_id);

			} 

			catch (org.omg.CORBA.portable.RemarshalException _rx)
			{
				// falls through to retry the call
			} 

			finally
			{
				// This runs on every exit from the inner try, including a retry, so each reply
				// stream is released before the next attempt. It also runs with null when no reply
				// was received.
				_releaseReply($in);
			}
			}
			catch (org.omg.CORBA.SystemException ex)
			{
				// CORBA system exceptions are turned into RMI exceptions, so callers see the
				// RemoteException family rather than ORB types.
				throw javax.rmi.CORBA.Util.mapSystemException(ex);
			}
		}
		else
		{
			// This asks for a local servant that must be an IRepositoryBusiness. A null result
			// means none is available now.
			org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getAllLockInfo", (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness"))));
			// On null the loop runs again and re-checks locality, and may take the remote path
			// instead.
			if (_so == null)
				continue;
			else
				
			try
			{
				// The result is copied through the ORB so the caller gets value semantics like a
				// remote call, not the servant's own object. The string argument is passed as is
				// because Java strings cannot change.
				return (java.util.Collection) javax.rmi.CORBA.Util.copyObject(((com.melreza.xmeta.shared.repository.IRepositoryBusiness) _so.servant).getAllLockInfo(packagePrefix), _orb());

			} 

			catch (Throwable ex)
			{
				// The thrown object is copied for the same reason as results, so the caller cannot
				// share state with the servant's exception.
				Throwable exCopy = (Throwable) javax.rmi.CORBA.Util.copyObject(ex, _orb());
				// Only the declared exception types are rethrown as they are.
				if (exCopy instanceof ServiceException)
					throw (ServiceException) exCopy;
				else
					if (exCopy instanceof DataAccessException)
						throw (DataAccessException) exCopy;
				else
					if (exCopy instanceof InvalidUsageException)
					throw (InvalidUsageException) exCopy;

				// Every other throwable is wrapped before it leaves, which keeps the throws clause
				// honest.
				throw javax.rmi.CORBA.Util.wrapException(exCopy);
			} 

			finally
			{
				// Every successful preinvoke must be paired with this call, whether the servant
				// returned or threw.
				_servant_postinvoke(_so);
			}
		}
		}
		}
		catch (Throwable undeclared$)
		{
			// This is the single exit for throwables that were not already thrown as declared
			// types above.
			throw rethrow$(undeclared$);
		}

	}

	/**
	 * Calls getAllLockInfo2 remotely, or on the local servant with copied arguments when the object is local.
	 * A remarshal request or a missing local servant repeats the call.
	 */
	public java.util.Collection getAllLockInfo2(java.lang.String packagePrefix, com.melreza.xmeta.shared.repository.InternalMethodOptions methodOptions)
		throws ServiceException,
		RemoteException,
		DataAccessException,
		InvalidUsageException
	{
		try
		{
		while (true)
		{
		if (!javax.rmi.CORBA.Util.isLocal(this))
		{
			org.omg.CORBA_2_3.portable.InputStream $in = null;
			try
			{
			try
			{
				org.omg.CORBA_2_3.portable.OutputStream $out = (org.omg.CORBA_2_3.portable.OutputStream) _request("getAllLockInfo2", true);
				$out.write_value(packagePrefix, (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))));
				// The order is packagePrefix, then options, and it must match the order the server
				// reads them.
				$out.write_value(methodOptions, (class$com$melreza$xmeta$shared$repository$InternalMethodOptions != null ? class$com$melreza$xmeta$shared$repository$InternalMethodOptions : (class$com$melreza$xmeta$shared$repository$InternalMethodOptions = class$("com.melreza.xmeta.shared.repository.InternalMethodOptions"))));

				$in = (org.omg.CORBA_2_3.portable.InputStream) _invoke($out);
				// The reply is read as a Collection. The concrete class is whatever the server
				// wrote.
				return (java.util.Collection) $in.read_value((class$java$util$Collection != null ? class$java$util$Collection : (class$java$util$Collection = class$("java.util.Collection"))));

			} 

			catch (org.omg.CORBA.portable.ApplicationException ex)
			{
				$in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
				String _id = $in.read_string();
				if (_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
					throw (ServiceException) $in.read_value((class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException"))));
				else
					if (_id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0"))
						throw (DataAccessException) $in.read_value((class$com$melreza$xmeta$exception$data$DataAccessException != null ? class$com$melreza$xmeta$exception$data$DataAccessException : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException"))));
					else
						if (_id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0"))
						throw (InvalidUsageException) $in.read_value((class$com$melreza$xmeta$exception$usage$InvalidUsageException != null ? class$com$melreza$xmeta$exception$usage$InvalidUsageException : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException"))));

				throw new UnexpectedException(_id);

			} 

			catch (org.omg.CORBA.portable.RemarshalException _rx)
			{
				// falls through to retry the call
			} 

			finally
			{
				_releaseReply($in);
			}
			}
			catch (org.omg.CORBA.SystemException ex)
			{
				throw javax.rmi.CORBA.Util.mapSystemException(ex);
			}
		}
		else
		{
			org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getAllLockInfo2", (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness"))));
			// A missing servant sends the loop round again, just as in getAllLockInfo.
			if (_so == null)
				continue;
			else
				
			try
			{
				// Both arguments are copied in one call so the servant cannot change the caller's
				// options object. Copying them together keeps any references they share.
				java.lang.Object args[] = javax.rmi.CORBA.Util.copyObjects(new Object[]
				{
					packagePrefix, methodOptions
				}, _orb());

				// The array indexes follow the order of the array built just above: 0 is
				// packagePrefix, 1 is the options.
				java.lang.String $packagePrefix = (java.lang.String) args[0];

				com.melreza.xmeta.shared.repository.InternalMethodOptions $methodOptions = (com.melreza.xmeta.shared.repository.InternalMethodOptions) args[1];

				// The servant receives only the copies, never the caller's own objects.
				return (java.util.Collection) javax.rmi.CORBA.Util.copyObject(((com.melreza.xmeta.shared.repository.IRepositoryBusiness) _so.servant).getAllLockInfo2($packagePrefix, $methodOptions), _orb());

			} 

			catch (Throwable ex)
			{
				Throwable exCopy = (Throwable) javax.rmi.CORBA.Util.copyObject(ex, _orb());
				if (exCopy instanceof ServiceException)
					throw (ServiceException) exCopy;
				else
					if (exCopy instanceof DataAccessException)
						throw (DataAccessException) exCopy;
				else
					if (exCopy instanceof InvalidUsageException)
					throw (InvalidUsageException) exCopy;

				throw javax.rmi.CORBA.Util.wrapException(exCopy);
			} 

			finally
			{
				_servant_postinvoke(_so);
			}
		}
		}
		}
		catch (Throwable undeclared$)
		{
			throw rethrow$(undeclared$);
		}

	}

	
 	/**
	 * Calls getAllLockedObjects remotely, or on the local servant when the object is local.
	 * A remarshal request or a missing local servant repeats the call.
	 */
	public java.util.Vector getAllLockedObjects(java.lang.String packagePrefix) 
		throws ServiceException,
		RemoteException,
		DataAccessException,
		InvalidUsageException
	{
		try
		{
		while (true)
		{
		if (!javax.rmi.CORBA.Util.isLocal(this))
		{
			org.omg.CORBA_2_3.portable.InputStream $in = null;
			try
			{
			try
			{
				org.omg.CORBA_2_3.portable.OutputStream $out = (org.omg.CORBA_2_3.portable.OutputStream) _request("getAllLockedObjects", true);
				$out.write_value(packagePrefix, (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))));

				$in = (org.omg.CORBA_2_3.portable.InputStream) _invoke($out);
				// The reply is read with Vector as the expected type to match the return type of
				// this method.
				return (java.util.Vector) $in.read_value((class$java$util$Vector != null ? class$java$util$Vector : (class$java$util$Vector = class$("java.util.Vector"))));

			} 

			catch (org.omg.CORBA.portable.ApplicationException ex)
			{
				$in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
				String _id = $in.read_string();
				if (_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
					throw (ServiceException) $in.read_value((class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException"))));
				else
					if (_id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0"))
						throw (DataAccessException) $in.read_value((class$com$melreza$xmeta$exception$data$DataAccessException != null ? class$com$melreza$xmeta$exception$data$DataAccessException : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException"))));
					else
						if (_id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0"))
						throw (InvalidUsageException) $in.read_value((class$com$melreza$xmeta$exception$usage$InvalidUsageException != null ? class$com$melreza$xmeta$exception$usage$InvalidUsageException : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException"))));

				throw new UnexpectedException(_id);

			} 

			catch (org.omg.CORBA.portable.RemarshalException _rx)
			{
				// falls through to retry the call
			} 

			finally
			{
				_releaseReply($in);
			}
			}
			catch (org.omg.CORBA.SystemException ex)
			{
				throw javax.rmi.CORBA.Util.mapSystemException(ex);
			}
		}
		else
		{
			org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getAllLockedObjects", (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness"))));
			// Null again means no local servant, so the call is tried again from the top of the
			// loop.
			if (_so == null)
				continue;
			else
				
			try
			{
				// The returned Vector is copied, so changes made by the caller do not reach the
				// servant's data.
				return (java.util.Vector) javax.rmi.CORBA.Util.copyObject(((com.melreza.xmeta.shared.repository.IRepositoryBusiness) _so.servant).getAllLockedObjects(packagePrefix), _orb());

			} 

			catch (Throwable ex)
			{
				Throwable exCopy = (Throwable) javax.rmi.CORBA.Util.copyObject(ex, _orb());
				if (exCopy instanceof ServiceException)
					throw (ServiceException) exCopy;
				else
					if (exCopy instanceof DataAccessException)
						throw (DataAccessException) exCopy;
				else
					if (exCopy instanceof InvalidUsageException)
					throw (InvalidUsageException) exCopy;

				throw javax.rmi.CORBA.Util.wrapException(exCopy);
			} 

			finally
			{
				_servant_postinvoke(_so);
			}
		}
		}
		}
		catch (Throwable undeclared$)
		{
			throw rethrow$(undeclared$);
		}

	}
    
  /**
   * Returns the vector produced by the server for packagePrefix and methodOptions. Declared service, data access
   * and invalid usage exceptions are rethrown as themselves on both the remote and local paths.
   */
  public Vector getAllLockedObjects2( String packagePrefix, com.melreza.xmeta.shared.repository.InternalMethodOptions methodOptions ) throws com.melreza.xmeta.exception.ServiceException, java.rmi.RemoteException, com.melreza.xmeta.exception.data.DataAccessException, com.melreza.xmeta.exception.usage.InvalidUsageException
  {
    if ( !Util.isLocal( this ) )
      {
        InputStream in = null;
        try
          {
            try
              {
                OutputStream out = (OutputStream)_request( "getAllLockedObjects2", true );
                // Arguments must be written in the same order the server skeleton reads them:
                // packagePrefix, then methodOptions.
                out.write_value( packagePrefix, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$( "java.lang.String" )) );
                out.write_value( methodOptions, class$com$melreza$xmeta$shared$repository$InternalMethodOptions != null ? class$com$melreza$xmeta$shared$repository$InternalMethodOptions : (class$com$melreza$xmeta$shared$repository$InternalMethodOptions = class$( "com.melreza.xmeta.shared.repository.InternalMethodOptions" )) );
                in = (InputStream)_invoke( out );
                // The reply body is read as a value type; its runtime class may be any Vector sent
                // by the server.
                Vector _result = (Vector)in.read_value( class$java$util$Vector != null ? class$java$util$Vector : (class$java$util$Vector = class$( "java.util.Vector" )) );
                return _result;
              }
            catch ( ApplicationException _ax )
              {
                in = (InputStream)_ax.getInputStream();
                // The repository id is read first and selects the type to read next; an id not
                // listed here becomes an UnexpectedException rather than a declared exception.
                String _id = in.read_string();

                if ( _id.equals( "IDL:com/melreza/xmeta/_exception/ServiceEx:1.0" ) )
                  {
                    throw (com.melreza.xmeta.exception.ServiceException)in.read_value( class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$( "com.melreza.xmeta.exception.ServiceException" )) );
                  }
                else if ( _id.equals( "IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0" ) )
                  {
                    throw (com.melreza.xmeta.exception.data.DataAccessException)in.read_value( class$com$melreza$xmeta$exception$data$DataAccessException != null ? class$com$melreza$xmeta$exception$data$DataAccessException : (class$com$melreza$xmeta$exception$data$DataAccessException = class$( "com.melreza.xmeta.exception.data.DataAccessException" )) );
                  }
                else if ( _id.equals( "IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0" ) )
                  {
                    throw (com.melreza.xmeta.exception.usage.InvalidUsageException)in.read_value( class$com$melreza$xmeta$exception$usage$InvalidUsageException != null ? class$com$melreza$xmeta$exception$usage$InvalidUsageException : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$( "com.melreza.xmeta.exception.usage.InvalidUsageException" )) );
                  }
                else
                  {
                    throw new UnexpectedException( _id );
                  }
              }
            catch ( RemarshalException _rx )
              {
                // The ORB asked for the request to be sent again, for example after a location
                // forward; the whole call is retried from the start with the same arguments.
                return getAllLockedObjects2( packagePrefix, methodOptions );
              }
            finally
              {
                // Runs on every exit, including the exception paths, so the reply stream is handed
                // back to the ORB; in is still null if the failure came before _invoke or
                // _getInputStream.
                this._releaseReply( in );
              }
          }
        catch ( SystemException ex )
          {
            // CORBA system exceptions, such as a lost connection, are turned into their
            // RemoteException equivalents.
            throw Util.mapSystemException( ex );
          }
      }
    else
      {
        ServantObject _so = _servant_preinvoke( "getAllLockedObjects2", class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$( "com.melreza.xmeta.shared.repository.IRepositoryBusiness" )) );
        if ( _so == null )
          {
            // A null servant means the local servant is not usable for this call; recursing
            // re-runs the isLocal test, which then takes the ORB path instead of looping here.
            return getAllLockedObjects2( packagePrefix, methodOptions );
          }
        try
          {
            // Arguments are copied in one call so that a value shared between them stays shared in
            // the copies, and the local servant cannot change the caller's objects.
            Object[] _params =  Util.copyObjects( new Object[] { packagePrefix, methodOptions }, _orb() );
            String packagePrefixCopy = (String)_params[0];
            com.melreza.xmeta.shared.repository.InternalMethodOptions methodOptionsCopy = (com.melreza.xmeta.shared.repository.InternalMethodOptions)_params[1];

            Vector _result = ((IRepositoryBusiness)_so.servant).getAllLockedObjects2( packagePrefixCopy, methodOptionsCopy );
            // The result is copied too, so the caller gets the same value semantics as a remote
            // call and cannot alias servant state.
            return (Vector)Util.copyObject( _result, _orb() );
          }
        catch ( Throwable ex )
          {
            // The exception is copied before it is examined, so the caller never holds an object
            // the servant might still reference.
            Throwable exCopy = (Throwable)Util.copyObject( ex, _orb() );
            if ( exCopy instanceof com.melreza.xmeta.exception.ServiceException )
              {
                throw (com.melreza.xmeta.exception.ServiceException)exCopy;
              }
            if ( exCopy instanceof com.melreza.xmeta.exception.data.DataAccessException )
              {
                throw (com.melreza.xmeta.exception.data.DataAccessException)exCopy;
              }
            if ( exCopy instanceof com.melreza.xmeta.exception.usage.InvalidUsageException )
              {
                throw (com.melreza.xmeta.exception.usage.InvalidUsageException)exCopy;
              }
            // Anything not declared by this method, including runtime errors, is wrapped, so
            // callers see only the declared types or a RemoteException.
            throw Util.wrapException( exCopy );
          }
        finally
          {
            // Must pair with _servant_preinvoke on every exit after a non-null servant was
            // obtained, whether the call returned or threw.
            this._servant_postinvoke( _so );
          }
      }
  }

  /**
   * Remote form of getClassInfoByRid. Only ServiceException is declared, so every other
   * application exception id ends as UnexpectedException.
   */
  public Map getClassInfoByRid( Collection rids ) throws com.melreza.xmeta.exception.ServiceException, java.rmi.RemoteException
  {
    if ( !Util.isLocal( this ) )
      {
        InputStream in = null;
        try
          {
            try
              {
                OutputStream out = (OutputStream)_request( "getClassInfoByRid", true );
                // The cast requires the collection to be Serializable; a non-serializable
                // Collection fails here with ClassCastException before anything is sent.
                out.write_value( (Serializable)rids, class$java$util$Collection != null ? class$java$util$Collection : (class$java$util$Collection = class$( "java.util.Collection" )) );
                in = (InputStream)_invoke( out );
                Map _result = (Map)in.read_value( class$java$util$Map != null ? class$java$util$Map : (class$java$util$Map = class$( "java.util.Map" )) );
                return _result;
              }
            catch ( ApplicationException _ax )
              {
                in = (InputStream)_ax.getInputStream();
                String _id = in.read_string();

                if ( _id.equals( "IDL:com/melreza/xmeta/_exception/ServiceEx:1.0" ) )
                  {
                    throw (com.melreza.xmeta.exception.ServiceException)in.read_value( class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$( "com.melreza.xmeta.exception.ServiceException" )) );
                  }
                else
                  {
                    // The server sent an exception this method does not declare; its id is kept as
                    // the message.
                    throw new UnexpectedException( _id );
                  }
              }
            catch ( RemarshalException _rx )
              {
                // Same retry as the other methods: the request is rebuilt and sent again after a
                // RemarshalException.
                return getClassInfoByRid( rids );
              }
            finally
              {
                this._releaseReply( in );
              }
          }
        catch ( SystemException ex )
          {
            throw Util.mapSystemException( ex );
          }
      }
    else
      {
        ServantObject _so = _servant_preinvoke( "getClassInfoByRid", class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$( "com.melreza.xmeta.shared.repository.IRepositoryBusiness" )) );
        if ( _so == null )
          {
            // No usable local servant; the recursive call goes through the isLocal check again.
            return getClassInfoByRid( rids );
          }
        try
          {
            // A single argument needs no shared-reference handling, so copyObject is used instead
            // of copyObjects.
            Collection ridsCopy = (Collection)Util.copyObject( rids, _orb() );

            Map _result = ((IRepositoryBusiness)_so.servant).getClassInfoByRid( ridsCopy );
            return (Map)Util.copyObject( _result, _orb() );
          }
        catch ( Throwable ex )
          {
            Throwable exCopy = (Throwable)Util.copyObject( ex, _orb() );
            if ( exCopy instanceof com.melreza.xmeta.exception.ServiceException )
              {
                throw (com.melreza.xmeta.exception.ServiceException)exCopy;
              }
            throw Util.wrapException( exCopy );
          }
        finally
          {
            this._servant_postinvoke( _so );
          }
      }
  }

  /**
   * Like getClassInfoByRid but also passes options, and may also throw InvalidUsageException.
   */
  public Map getClassInfoByRid2( Collection rids, com.melreza.xmeta.shared.repository.InternalMethodOptions methodOptions ) throws com.melreza.xmeta.exception.ServiceException, com.melreza.xmeta.exception.usage.InvalidUsageException, java.rmi.RemoteException
  {
    if ( !Util.isLocal( this ) )
      {
        InputStream in = null;
        try
          {
            try
              {
                OutputStream out = (OutputStream)_request( "getClassInfoByRid2", true );
                // rids has to be Serializable, as in getClassInfoByRid, and is written before
                // options to match the server's read order.
                out.write_value( (Serializable)rids, class$java$util$Collection != null ? class$java$util$Collection : (class$java$util$Collection = class$( "java.util.Collection" )) );
                out.write_value( methodOptions, class$com$melreza$xmeta$shared$repository$InternalMethodOptions != null ? class$com$melreza$xmeta$shared$repository$InternalMethodOptions : (class$com$melreza$xmeta$shared$repository$InternalMethodOptions = class$( "com.melreza.xmeta.shared.repository.InternalMethodOptions" )) );
                in = (InputStream)_invoke( out );
                Map _result = (Map)in.read_value( class$java$util$Map != null ? class$java$util$Map : (class$java$util$Map = class$( "java.util.Map" )) );
                return _result;
              }
            catch ( ApplicationException _ax )
              {
                in = (InputStream)_ax.getInputStream();
                String _id = in.read_string();

                if ( _id.equals( "IDL:com/melreza/xmeta/_exception/ServiceEx:1.0" ) )
                  {
                    throw (com.melreza.xmeta.exception.ServiceException)in.read_value( class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$( "com.melreza.xmeta.exception.ServiceException" )) );
                  }
                else if ( _id.equals( "IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0" ) )
                  {
                    throw (com.melreza.xmeta.exception.usage.InvalidUsageException)in.read_value( class$com$melreza$xmeta$exception$usage$InvalidUsageException != null ? class$com$melreza$xmeta$exception$usage$InvalidUsageException : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$( "com.melreza.xmeta.exception.usage.InvalidUsageException" )) );
                  }
                else
                  {
                    throw new UnexpectedException( _id );
                  }
              }
            catch ( RemarshalException _rx )
              {
                return getClassInfoByRid2( rids, methodOptions );
              }
            finally
              {
                this._releaseReply( in );
              }
          }
        catch ( SystemException ex )
          {
            throw Util.mapSystemException( ex );
          }
      }
    else
      {
        ServantObject _so = _servant_preinvoke( "getClassInfoByRid2", class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$( "com.melreza.xmeta.shared.repository.IRepositoryBusiness" )) );
        if ( _so == null )
          {
            return getClassInfoByRid2( rids, methodOptions );
          }
        try
          {
            // Both arguments are copied together so that shared references between rids and
            // options are kept.
            Object[] _params = Util.copyObjects( new Object[] { rids, methodOptions }, _orb() );
            Collection ridsCopy = (Collection)_params[0];
            com.melreza.xmeta.shared.repository.InternalMethodOptions methodOptionsCopy = (com.melreza.xmeta.shared.repository.InternalMethodOptions)_params[1];

            Map _result = ((IRepositoryBusiness)_so.servant).getClassInfoByRid2( ridsCopy, methodOptionsCopy );
            return (Map)Util.copyObject( _result, _orb() );
          }
        catch ( Throwable ex )
          {
            Throwable exCopy = (Throwable)Util.copyObject( ex, _orb() );
            if ( exCopy instanceof com.melreza.xmeta.exception.ServiceException )
              {
                throw (com.melreza.xmeta.exception.ServiceException)exCopy;
              }
            if ( exCopy instanceof com.melreza.xmeta.exception.usage.InvalidUsageException )
              {
                throw (com.melreza.xmeta.exception.usage.InvalidUsageException)exCopy;
              }
            // Exceptions other than the two declared ones are wrapped into a RemoteException.
            throw Util.wrapException( exCopy );
          }
        finally
          {
            this._servant_postinvoke( _so );
          }
      }
  }

/**
	 * <p>Accessor representing the Home object for this Bean.</p>
	 *
	 * @return Home object for this Bean.
	 *
	 * @exception RemoteException.  A portable service abstraction for the
	 * underlying remote invocation protocol.
	 *
	 */
	public EJBHome getEJBHome() throws RemoteException {
		try {
			// The loop exists only for retries. Each pass re-checks isLocal, so a retry may switch
			// between the remote and the local path.
			while(true) {
				// The remote path is taken whenever the servant is not in this ORB. The local path
				// skips marshalling but must still copy arguments and results.
				if(!Util.isLocal(this)) {
					org.omg.CORBA.portable.InputStream _in = null;
					try {
						//////////////////////////////////////////////////
						// REMOTE INVOCATION
						//////////////////////////////////////////////////
						org.omg.CORBA.portable.OutputStream _out=_request("_get_EJBHome", true);
						_in = _invoke(_out);
						// EJBHome is a remote reference, so it is read with read_Object rather
						// than read_value.
						return (javax.ejb.EJBHome) _in.read_Object(com.melreza.xmeta.shared.repository._IAbstractRepositoryRemoteStatelessService_Stub.class$javax$ejb$EJBHome != null ? com.melreza.xmeta.shared.repository._IAbstractRepositoryRemoteStatelessService_Stub.class$javax$ejb$EJBHome : (com.melreza.xmeta.shared.repository._IAbstractRepositoryRemoteStatelessService_Stub.class$javax$ejb$EJBHome = com.melreza.xmeta.shared.repository._IAbstractRepositoryRemoteStatelessService_Stub.class$("javax.ejb.EJBHome")));
					} catch (org.omg.CORBA.portable.ApplicationException _exception) {
						// For an ApplicationException, the reply stream starts with the
						// exception's repository ID string. That ID must be read before any
						// exception body.
						_in = _exception.getInputStream();
						String _exception_id = _in.read_string();
						// getEJBHome declares no application exceptions, so any ID that arrives
						// here is reported as UnexpectedException.
						throw new UnexpectedException(_exception_id);
					} catch (org.omg.CORBA.portable.RemarshalException _exception) {
						// A RemarshalException means the request must be sent again. Continuing
						// rebuilds the request from scratch through _request.
						continue;
					} catch(org.omg.CORBA.SystemException _exception) {
						// CORBA system exceptions are translated into RemoteException subclasses
						// so callers see only RMI types.
						throw javax.rmi.CORBA.Util.mapSystemException(_exception);
					} finally {
						// The reply is released on every exit path, including when _in is still
						// null because _invoke failed.
						_releaseReply(_in);
					}
				} else {
					ServantObject _so = _servant_preinvoke("_get_EJBHome", com.melreza.xmeta.shared.repository._IAbstractRepositoryRemoteStatelessService_Stub.class$javax$ejb$EJBObject != null ? com.melreza.xmeta.shared.repository._IAbstractRepositoryRemoteStatelessService_Stub.class$javax$ejb$EJBObject : (com.melreza.xmeta.shared.repository._IAbstractRepositoryRemoteStatelessService_Stub.class$javax$ejb$EJBObject = com.melreza.xmeta.shared.repository._IAbstractRepositoryRemoteStatelessService_Stub.class$("javax.ejb.EJBObject")));
					if(_so == null) {
						// A null ServantObject means the servant cannot be used locally right now.
						// The loop retries, and it may then take the remote path.
						continue;
					}
					try {
						//////////////////////////////////////////////////
						// LOCAL INVOCATION
						//////////////////////////////////////////////////
						return (javax.ejb.EJBHome)(Util.copyObject(((EJBObject)_so.servant).getEJBHome(), _orb()));
					} catch(Throwable ex) {
						// The thrown exception is copied so that the caller never shares an object
						// with the servant, just as if it had come over the wire.
						Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
						throw Util.wrapException(exCopy);
					} finally {
						// Every successful preinvoke is paired with postinvoke, even when the
						// servant throws.
						_servant_postinvoke(_so);
					}
				}
			}
		} catch (Throwable undeclared$) {
			// Every Throwable from both paths, including declared exceptions, passes through
			// rethrow$ before it leaves this method.
			throw rethrow$(undeclared$);
		}
	}
/**
	 * <p>Accessor representing the Handle associated with this Bean.</p>
	 *
	 * @return Handle associated with this Bean.
	 *
	 * @exception RemoteException.  A portable service abstraction for the
	 * underlying remote invocation protocol.
	 *
	 */
	public Handle getHandle() throws RemoteException {
		try {
			while(true) {
				if(!Util.isLocal(this)) {
					InputStream _in = null;
					try {
						//////////////////////////////////////////////////
						// REMOTE INVOCATION
						//////////////////////////////////////////////////
						org.omg.CORBA.portable.OutputStream _out=_request("_get_handle", true);
						_in = (InputStream) _invoke(_out);
						// Handle is read as an abstract interface because it can arrive either as
						// a value or as an object reference.
						return (javax.ejb.Handle)_in.read_abstract_interface(com.melreza.xmeta.shared.repository._IAbstractRepositoryRemoteStatelessService_Stub.class$javax$ejb$Handle != null ? com.melreza.xmeta.shared.repository._IAbstractRepositoryRemoteStatelessService_Stub.class$javax$ejb$Handle : (com.melreza.xmeta.shared.repository._IAbstractRepositoryRemoteStatelessService_Stub.class$javax$ejb$Handle = com.melreza.xmeta.shared.repository._IAbstractRepositoryRemoteStatelessService_Stub.class$("javax.ejb.Handle")));
					} catch (org.omg.CORBA.portable.ApplicationException _exception) {
						_in = (InputStream) _exception.getInputStream();
						String _exception_id = _in.read_string();
						throw new UnexpectedException(_exception_id);
					} catch (org.omg.CORBA.portable.RemarshalException _exception) {
						continue;
					} catch(org.omg.CORBA.SystemException _exception) {
						throw javax.rmi.CORBA.Util.mapSystemException(_exception);
					} finally {
						_releaseReply(_in);
					}
				} else {
					ServantObject _so = _servant_preinvoke("_get_handle", com.melreza.xmeta.shared.repository._IAbstractRepositoryRemoteStatelessService_Stub.class$javax$ejb$EJBObject != null ? com.melreza.xmeta.shared.repository._IAbstractRepositoryRemoteStatelessService_Stub.class$javax$ejb$EJBObject : (com.melreza.xmeta.shared.repository._IAbstractRepositoryRemoteStatelessService_Stub.class$javax$ejb$EJBObject = com.melreza.xmeta.shared.repository._IAbstractRepositoryRemoteStatelessService_Stub.class$("javax.ejb.EJBObject")));
					if(_so == null) {
						continue;
					}
					try {
						//////////////////////////////////////////////////
						// LOCAL INVOCATION
						//////////////////////////////////////////////////
						return (javax.ejb.Handle)(Util.copyObject(((EJBObject)_so.servant).getHandle(), _orb()));
					} catch(Throwable ex) {
						Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
						throw Util.wrapException(exCopy);
					} finally {
						_servant_postinvoke(_so);
					}
				}
			}
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}
	public LockInfo getLockInfo(EObjectMemento memento) throws ServiceException, RemoteException, DataAccessException {
		try {
			while(true) {
				if(!Util.isLocal(this)) {
					InputStream _in = null;
					try {
						//////////////////////////////////////////////////
						// REMOTE INVOCATION
						//////////////////////////////////////////////////
						OutputStream _out=(OutputStream) _request("getLockInfo", true);
						// The memento is marshalled by value, so the server works on its own copy.
						_out.write_value(memento, com.melreza.xmeta.shared.repository._IAbstractRepositoryRemoteStatelessService_Stub.class$com$melreza$xmeta$emf$util$EObjectMemento != null ? com.melreza.xmeta.shared.repository._IAbstractRepositoryRemoteStatelessService_Stub.class$com$melreza$xmeta$emf$util$EObjectMemento : (com.melreza.xmeta.shared.repository._IAbstractRepositoryRemoteStatelessService_Stub.class$com$melreza$xmeta$emf$util$EObjectMemento = com.melreza.xmeta.shared.repository._IAbstractRepositoryRemoteStatelessService_Stub.class$("com.melreza.xmeta.emf.util.EObjectMemento")));
						_in = (InputStream) _invoke(_out);
						// LockInfo comes back by value. A null return is carried as a null value.
						return (com.melreza.xmeta.locking.LockInfo)_in.read_value(com.melreza.xmeta.shared.repository._IAbstractRepositoryRemoteStatelessService_Stub.class$com$melreza$xmeta$locking$LockInfo != null ? com.melreza.xmeta.shared.repository._IAbstractRepositoryRemoteStatelessService_Stub.class$com$melreza$xmeta$locking$LockInfo : (com.melreza.xmeta.shared.repository._IAbstractRepositoryRemoteStatelessService_Stub.class$com$melreza$xmeta$locking$LockInfo = com.melreza.xmeta.shared.repository._IAbstractRepositoryRemoteStatelessService_Stub.class$("com.melreza.xmeta.locking.LockInfo")));
					} catch (org.omg.CORBA.portable.ApplicationException _exception) {
						_in = (InputStream) _exception.getInputStream();
						String _exception_id = _in.read_string();
						// Only these two repository IDs are mapped back to the declared checked
						// exceptions. Each body is read with read_value after the ID.
						if(_exception_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
							throw (com.melreza.xmeta.exception.ServiceException)_in.read_value(com.melreza.xmeta.shared.repository._IAbstractRepositoryRemoteStatelessService_Stub.class$com$melreza$xmeta$exception$ServiceException != null ? com.melreza.xmeta.shared.repository._IAbstractRepositoryRemoteStatelessService_Stub.class$com$melreza$xmeta$exception$ServiceException : (com.melreza.xmeta.shared.repository._IAbstractRepositoryRemoteStatelessService_Stub.class$com$melreza$xmeta$exception$ServiceException = com.melreza.xmeta.shared.repository._IAbstractRepositoryRemoteStatelessService_Stub.class$("com.melreza.xmeta.exception.ServiceException")));
						else if(_exception_id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0"))
							throw (com.melreza.xmeta.exception.data.DataAccessException)_in.read_value(com.melreza.xmeta.shared.repository._IAbstractRepositoryRemoteStatelessService_Stub.class$com$melreza$xmeta$exception$data$DataAccessException != null ? com.melreza.xmeta.shared.repository._IAbstractRepositoryRemoteStatelessService_Stub.class$com$melreza$xmeta$exception$data$DataAccessException : (com.melreza.xmeta.shared.repository._IAbstractRepositoryRemoteStatelessService_Stub.class$com$melreza$xmeta$exception$data$DataAccessException = com.melreza.xmeta.shared.repository._IAbstractRepositoryRemoteStatelessService_Stub.class$("com.melreza.xmeta.exception.data.DataAccessException")));
						// Any other application exception ID becomes UnexpectedException, so
						// undeclared server exceptions never reach the caller in their original
						// type.
						throw new UnexpectedException(_exception_id);
					} catch (org.omg.CORBA.portable.RemarshalException _exception) {
						continue;
					} catch(org.omg.CORBA.SystemException _exception) {
						throw javax.rmi.CORBA.Util.mapSystemException(_exception);
					} finally {
						_releaseReply(_in);
					}
				} else {
					// The servant is requested as IRepositoryBusiness, and the cast below relies
					// on that type.
					ServantObject _so = _servant_preinvoke("getLockInfo", com.melreza.xmeta.shared.repository._IAbstractRepositoryRemoteStatelessService_Stub.class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? com.melreza.xmeta.shared.repository._IAbstractRepositoryRemoteStatelessService_Stub.class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (com.melreza.xmeta.shared.repository._IAbstractRepositoryRemoteStatelessService_Stub.class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = com.melreza.xmeta.shared.repository._IAbstractRepositoryRemoteStatelessService_Stub.class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
					if(_so == null) {
						continue;
					}
					try {
						//////////////////////////////////////////////////
						// LOCAL INVOCATION
						//////////////////////////////////////////////////
						EObjectMemento _ivm_emomnt = (EObjectMemento) Util.copyObject(memento, _orb());
						// The result is copied as well, so later changes on either side stay
						// invisible to the other.
						return (LockInfo)Util.copyObject(((IRepositoryBusiness)_so.servant).getLockInfo(_ivm_emomnt), _orb());
					} catch(Throwable ex) {
						Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
						// Declared checked exceptions are rethrown as their copies. Anything else
						// is wrapped by Util.wrapException.
						if(exCopy instanceof ServiceException)
							throw (ServiceException) exCopy;
						if(exCopy instanceof DataAccessException)
							throw (DataAccessException) exCopy;
						throw Util.wrapException(exCopy);
					} finally {
						_servant_postinvoke(_so);
					}
				}
			}
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

    public LockInfo getLockInfo2(EObjectMemento memento, InternalMethodOptions methodOptions) throws ServiceException,
            RemoteException, DataAccessException, InvalidUsageException {
        try {
            LockInfo $result;
            // On the local path the servant runs in this JVM, so arguments and results must be
            // copied to keep the pass-by-value behaviour callers would get over the wire.
            if (Util.isLocal(this)) {
                ServantObject $so = _servant_preinvoke("getLockInfo2",
                        class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness
                                : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
                // A null servant means the local call cannot go ahead right now, so the whole call
                // is started again from the top.
                if ($so == null) {
                    return getLockInfo2(memento, methodOptions);
                }
                try {
                    // copy args
                    Object[] copies = Util
                            .copyObjects(new Object[] { memento, methodOptions }, _orb());
                    memento = (com.melreza.xmeta.emf.util.EObjectMemento) copies[0];
                    methodOptions = (com.melreza.xmeta.shared.repository.InternalMethodOptions) copies[1];
                    // The copied arguments are passed, so changes the servant makes never reach
                    // the caller's memento or options.
                    $result = ((IRepositoryBusiness) $so.servant).getLockInfo2(memento, methodOptions);
                    // The result is copied as well, so the caller cannot change state the servant
                    // still holds.
                    $result = (com.melreza.xmeta.locking.LockInfo) Util
                            .copyObject($result, _orb());
                } catch (Throwable $ex) {
                    // The exception is copied before it is thrown, so the caller never holds the
                    // servant's own exception object.
                    Throwable $exCopy = (Throwable) Util.copyObject($ex, _orb());
                    // The first matching type wins, so if one of these exceptions extends another,
                    // putting the subtype later would hide it.
                    if ($exCopy instanceof com.melreza.xmeta.exception.ServiceException) {
                        throw (com.melreza.xmeta.exception.ServiceException) $exCopy;
                    } else if ($exCopy instanceof com.melreza.xmeta.exception.data.DataAccessException) {
                        throw (com.melreza.xmeta.exception.data.DataAccessException) $exCopy;
                    } else if ($exCopy instanceof com.melreza.xmeta.exception.usage.InvalidUsageException) {
                        throw (com.melreza.xmeta.exception.usage.InvalidUsageException) $exCopy;
                    }
                    // Anything not declared by the method is wrapped into a RemoteException form
                    // here.
                    throw Util.wrapException($exCopy);
                } finally {
                    // This releases the servant on every path, including exceptions, so each
                    // successful preinvoke is paired with a postinvoke.
                    _servant_postinvoke($so);
                }
                return $result;
            } else {
                // Stays null until a reply or an exception stream is obtained, and the finally
                // block releases whatever it holds.
                InputStream $in = null;
                try {
                    try {
                        // Arguments must be written in the same order the server reads them,
                        // memento first and then options.
                        OutputStream $out = (OutputStream) _request("getLockInfo2", true);
                        $out
                                .write_value(
                                        memento,
                                        class$com$melreza$xmeta$emf$util$EObjectMemento != null ? class$com$melreza$xmeta$emf$util$EObjectMemento
                                                : (class$com$melreza$xmeta$emf$util$EObjectMemento = class$("com.melreza.xmeta.emf.util.EObjectMemento")));
                        $out
                                .write_value(
                                        methodOptions,
                                        class$com$melreza$xmeta$shared$repository$InternalMethodOptions != null ? class$com$melreza$xmeta$shared$repository$InternalMethodOptions
                                                : (class$com$melreza$xmeta$shared$repository$InternalMethodOptions = class$("com.melreza.xmeta.shared.repository.InternalMethodOptions")));
                        $in = (InputStream) _invoke($out);
                        $result = (LockInfo) $in
                                .read_value(class$com$melreza$xmeta$locking$LockInfo != null ? class$com$melreza$xmeta$locking$LockInfo
                                        : (class$com$melreza$xmeta$locking$LockInfo = class$("com.melreza.xmeta.locking.LockInfo")));
                        return $result;
                    } catch (ApplicationException $ex) {
                        // A declared exception arrives as its repository id string followed by the
                        // value, so the id is read first to choose the type.
                        $in = (InputStream) $ex.getInputStream();
                        String $_id = $in.read_string();
                        if ($_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
                            throw (ServiceException) $in
                                    .read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException
                                            : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
                        else if ($_id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0"))
                            throw (DataAccessException) $in
                                    .read_value(class$com$melreza$xmeta$exception$data$DataAccessException != null ? class$com$melreza$xmeta$exception$data$DataAccessException
                                            : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")));
                        else if ($_id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0"))
                            throw (InvalidUsageException) $in
                                    .read_value(class$com$melreza$xmeta$exception$usage$InvalidUsageException != null ? class$com$melreza$xmeta$exception$usage$InvalidUsageException
                                            : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")));
                        else
                            throw new UnexpectedException($_id);
                    } catch (RemarshalException $rm) {
                        // The ORB asks for the request to be sent again, so the whole call is
                        // rerun with the original arguments.
                        return getLockInfo2(memento, methodOptions);
                    }
                } catch (SystemException $ex) {
                    // ORB system exceptions are turned into their RemoteException equivalents for
                    // the caller.
                    throw Util.mapSystemException($ex);
                } finally {
                    _releaseReply($in);
                }
            }
        } catch (Throwable undeclared$) {
            // Every Throwable from either path, declared or not, is passed through rethrow$.
            throw rethrow$(undeclared$);
        }
    }

    public ModelArtifact getModelArtifact(String ePackageName, String artifactName) throws ServiceException, RemoteException,
            InvalidUsageException, DataAccessException {
        try {
            ModelArtifact $result;
            if (Util.isLocal(this)) {
                ServantObject $so = _servant_preinvoke("getModelArtifact",
                        class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness
                                : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
                if ($so == null) {
                    return getModelArtifact(ePackageName, artifactName);
                }
                // Strings are immutable, so ePackageName and artifactName can be handed over directly, and only the
                // returned artifact is copied.
                try {
                    // no args to copy
                    $result = ((IRepositoryBusiness) $so.servant).getModelArtifact(ePackageName, artifactName);
                    $result = (com.ibm.xmeta.sdk.common.ModelArtifact) Util.copyObject($result, _orb());
                } catch (Throwable $ex) {
                    Throwable $exCopy = (Throwable) Util.copyObject($ex, _orb());
                    // The order of these checks differs from getLockInfo2; the first instanceof
                    // that matches decides what is thrown.
                    if ($exCopy instanceof com.melreza.xmeta.exception.ServiceException) {
                        throw (com.melreza.xmeta.exception.ServiceException) $exCopy;
                    } else if ($exCopy instanceof com.melreza.xmeta.exception.usage.InvalidUsageException) {
                        throw (com.melreza.xmeta.exception.usage.InvalidUsageException) $exCopy;
                    } else if ($exCopy instanceof com.melreza.xmeta.exception.data.DataAccessException) {
                        throw (com.melreza.xmeta.exception.data.DataAccessException) $exCopy;
                    }
                    throw Util.wrapException($exCopy);
                } finally {
                    _servant_postinvoke($so);
                }
                return $result;
            } else {
                InputStream $in = null;
                try {
                    try {
                        // ePackageName is written before artifactName, and the server reads them in that same order.
                        OutputStream $out = (OutputStream) _request("getModelArtifact", true);
                        $out.write_value(ePackageName, class$java$lang$String != null ? class$java$lang$String
                                : (class$java$lang$String = class$("java.lang.String")));
                        $out.write_value(artifactName, class$java$lang$String != null ? class$java$lang$String
                                : (class$java$lang$String = class$("java.lang.String")));
                        // If this or any earlier step fails, $in is still null when the finally
                        // block runs.
                        $in = (InputStream) _invoke($out);
                        $result = (ModelArtifact) $in.read_value(class$com$ibm$xmeta$sdk$common$ModelArtifact != null ? class$com$ibm$xmeta$sdk$common$ModelArtifact
                                : (class$com$ibm$xmeta$sdk$common$ModelArtifact = class$("com.ibm.xmeta.sdk.common.ModelArtifact")));
                        return $result;
                    } catch (ApplicationException $ex) {
                        $in = (InputStream) $ex.getInputStream();
                        String $_id = $in.read_string();
                        if ($_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
                            throw (ServiceException) $in
                                    .read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException
                                            : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
                        else if ($_id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0"))
                            throw (InvalidUsageException) $in
                                    .read_value(class$com$melreza$xmeta$exception$usage$InvalidUsageException != null ? class$com$melreza$xmeta$exception$usage$InvalidUsageException
                                            : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")));
                        else if ($_id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0"))
                            throw (DataAccessException) $in
                                    .read_value(class$com$melreza$xmeta$exception$data$DataAccessException != null ? class$com$melreza$xmeta$exception$data$DataAccessException
                                            : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")));
                        else
                            throw new UnexpectedException($_id);
                    } catch (RemarshalException $rm) {
                        // Retrying resends both strings as a brand-new request.
                        return getModelArtifact(ePackageName, artifactName);
                    }
                } catch (SystemException $ex) {
                    throw Util.mapSystemException($ex);
                } finally {
                    _releaseReply($in);
                }
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    public com.ibm.xmeta.sdk.common.ModelArtifact getModelArtifact2( java.lang.String ePackageName, java.lang.String artifactName, com.melreza.xmeta.shared.repository.InternalMethodOptions methodOptions) throws com.melreza.xmeta.exception.ServiceException, java.rmi.RemoteException, com.melreza.xmeta.exception.usage.InvalidUsageException, com.melreza.xmeta.exception.data.DataAccessException {
        try {
        while (true) {
        // Calls that cannot be served in this JVM are marshalled over IIOP; a colocated servant
        // takes the else branch, which skips the wire but copies every argument and result so that
        // both paths keep pass-by-value semantics.
        if (!javax.rmi.CORBA.Util.isLocal(this)) {
            org.omg.CORBA_2_3.portable.InputStream _in = null;
            try {
                // The true flag asks for a reply, so the call is two-way and any exception comes
                // back as an ApplicationException.
                org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) this._request("getModelArtifact2", true);
                // The order of the writes must match the order in which the servant's skeleton
                // reads the arguments: ePackageName, artifactName, then methodOptions.
                _out.write_value(ePackageName,
class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                _out.write_value(artifactName,
class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                _out.write_value(methodOptions,
class$com$melreza$xmeta$shared$repository$InternalMethodOptions != null ? class$com$melreza$xmeta$shared$repository$InternalMethodOptions : (class$com$melreza$xmeta$shared$repository$InternalMethodOptions = class$("com.melreza.xmeta.shared.repository.InternalMethodOptions")));
                // If a RemarshalException escapes here, it is caught and ignored below, and the
                // while loop then sends the request again from the start.
                _in = (org.omg.CORBA_2_3.portable.InputStream) this._invoke(_out);
                return (com.ibm.xmeta.sdk.common.ModelArtifact) _in.read_value(
class$com$ibm$xmeta$sdk$common$ModelArtifact != null ? class$com$ibm$xmeta$sdk$common$ModelArtifact : (class$com$ibm$xmeta$sdk$common$ModelArtifact = class$("com.ibm.xmeta.sdk.common.ModelArtifact")));
            } catch (org.omg.CORBA.portable.ApplicationException _rux) {
                _in = (org.omg.CORBA_2_3.portable.InputStream) _rux.getInputStream();
                java.lang.String id = _in.read_string();
                // The repository ID read from the reply picks the exception type, so these strings
                // must match the IDs of the server's declared exceptions exactly; any other ID
                // turns into UnexpectedException.
                if (id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
                    throw (com.melreza.xmeta.exception.ServiceException) _in.read_value(
class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
                else if (id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0"))
                    throw (com.melreza.xmeta.exception.usage.InvalidUsageException) _in.read_value(
class$com$melreza$xmeta$exception$usage$InvalidUsageException != null ? class$com$melreza$xmeta$exception$usage$InvalidUsageException : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")));
                else if (id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0"))
                    throw (com.melreza.xmeta.exception.data.DataAccessException) _in.read_value(
class$com$melreza$xmeta$exception$data$DataAccessException != null ? class$com$melreza$xmeta$exception$data$DataAccessException : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")));
                else
                    throw new java.rmi.UnexpectedException(id);
            } catch (org.omg.CORBA.portable.RemarshalException _ruxIgnore) {
            } catch (org.omg.CORBA.SystemException ex) {
                // CORBA system exceptions are mapped to their java.rmi equivalents, so callers
                // only ever see RemoteException subtypes.
                throw javax.rmi.CORBA.Util.mapSystemException(ex);
            } finally {
                // The reply stream is always released, including on failure, so that the ORB can
                // reclaim the connection buffer; _in may still be null if the request itself
                // failed.
                this._releaseReply(_in);
            }
        } else {
            org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getModelArtifact2",
class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
            // A null servant means the local object cannot serve the call right now, so the loop
            // starts over and isLocal is asked again, which may send this call down the remote
            // path.
            if (_so == null) continue;
            try {
                // The arguments are copied together in one copyObjects call, so that if two
                // arguments refer to the same object, their copies also share one object, just as
                // they would after marshalling.
                Object _arg_copy[] = javax.rmi.CORBA.Util.copyObjects(new Object[]{ePackageName, artifactName, methodOptions}, _orb());
java.lang.String _copy0 = (java.lang.String) _arg_copy[0];
java.lang.String _copy1 = (java.lang.String) _arg_copy[1];
com.melreza.xmeta.shared.repository.InternalMethodOptions _copy2 = (com.melreza.xmeta.shared.repository.InternalMethodOptions) _arg_copy[2];
                // The result is copied too, so the caller never shares mutable state with the
                // servant.
                return (com.ibm.xmeta.sdk.common.ModelArtifact) javax.rmi.CORBA.Util.copyObject(((com.melreza.xmeta.shared.repository.IRepositoryBusiness) _so.servant).getModelArtifact2(_copy0, _copy1, _copy2), _orb());
            } catch (java.lang.Throwable _ex) {
                // Exceptions are copied before they are rethrown for the same reason as results;
                // only the checked types that getModelArtifact2 declares are rethrown as they are,
                // and everything else is wrapped.
                java.lang.Throwable _exCopy = (java.lang.Throwable) javax.rmi.CORBA.Util.copyObject(_ex, _orb());
                if (_exCopy instanceof com.melreza.xmeta.exception.ServiceException)
                    throw (com.melreza.xmeta.exception.ServiceException) _exCopy;
                if (_exCopy instanceof com.melreza.xmeta.exception.usage.InvalidUsageException)
                    throw (com.melreza.xmeta.exception.usage.InvalidUsageException) _exCopy;
                if (_exCopy instanceof com.melreza.xmeta.exception.data.DataAccessException)
                    throw (com.melreza.xmeta.exception.data.DataAccessException) _exCopy;
                throw javax.rmi.CORBA.Util.wrapException(_exCopy);
            } finally {
                _servant_postinvoke(_so);
            }
        }
        }
        }catch(Throwable t_1) {throw rethrow$(t_1);}
    }

    /**
     * Part of the EJBObject contract; the attribute getter goes over the wire as the operation
     * name "_get_primaryKey".
     */
    public java.lang.Object getPrimaryKey() throws java.rmi.RemoteException {
        try {
        while (true) {
        if (!javax.rmi.CORBA.Util.isLocal(this)) {
            org.omg.CORBA.portable.InputStream _in = null;
            try {
                org.omg.CORBA.portable.OutputStream _out = _request("_get_primaryKey", true);
                _in = _invoke(_out);
                // The primary key is sent as a CORBA any, because its static type is Object, so
                // readAny is used here instead of read_value.
                return javax.rmi.CORBA.Util.readAny(_in);
            } catch (org.omg.CORBA.portable.ApplicationException _rux) {
                _in = _rux.getInputStream();
                java.lang.String id = _in.read_string();
                    // No application exceptions are declared for this operation, so every
                    // ApplicationException ID is reported as unexpected.
                    throw new java.rmi.UnexpectedException(id);
            } catch (org.omg.CORBA.portable.RemarshalException _ruxIgnore) {
            } catch (org.omg.CORBA.SystemException ex) {
                throw javax.rmi.CORBA.Util.mapSystemException(ex);
            } finally {
                _releaseReply(_in);
            }
        } else {
            // The local servant is cast to EJBObject, not IRepositoryBusiness, because this
            // operation belongs to that interface.
            org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("_get_primaryKey",
class$javax$ejb$EJBObject != null ? class$javax$ejb$EJBObject : (class$javax$ejb$EJBObject = class$("javax.ejb.EJBObject")));
            if (_so == null) continue;
            try {
                return javax.rmi.CORBA.Util.copyObject(((javax.ejb.EJBObject) _so.servant).getPrimaryKey(), _orb());
            } catch (java.lang.Throwable _ex) {
                java.lang.Throwable _exCopy = (java.lang.Throwable) javax.rmi.CORBA.Util.copyObject(_ex, _orb());
                throw javax.rmi.CORBA.Util.wrapException(_exCopy);
            } finally {
                _servant_postinvoke(_so);
            }
        }
        }
        }catch(Throwable t_1) {throw rethrow$(t_1);}
    }

    /**
     * Same remote and local dispatch as getModelArtifact2, but DataAccessException is not part of
     * this operation's contract.
     */
    public java.util.Vector getQueryInputParameters( com.melreza.xmeta.crud.InternalQueryHandle queryHandle) throws com.melreza.xmeta.exception.ServiceException, java.rmi.RemoteException, com.melreza.xmeta.exception.usage.InvalidUsageException {
        try {
        while (true) {
        if (!javax.rmi.CORBA.Util.isLocal(this)) {
            org.omg.CORBA_2_3.portable.InputStream _in = null;
            try {
                org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) this._request("getQueryInputParameters", true);
                _out.write_value(queryHandle,
class$com$melreza$xmeta$crud$InternalQueryHandle != null ? class$com$melreza$xmeta$crud$InternalQueryHandle : (class$com$melreza$xmeta$crud$InternalQueryHandle = class$("com.melreza.xmeta.crud.InternalQueryHandle")));
                _in = (org.omg.CORBA_2_3.portable.InputStream) this._invoke(_out);
                return (java.util.Vector) _in.read_value(
class$java$util$Vector != null ? class$java$util$Vector : (class$java$util$Vector = class$("java.util.Vector")));
            } catch (org.omg.CORBA.portable.ApplicationException _rux) {
                _in = (org.omg.CORBA_2_3.portable.InputStream) _rux.getInputStream();
                java.lang.String id = _in.read_string();
                // Only ServiceException and InvalidUsageException are recognised here; a
                // DataAccessException ID would surface as UnexpectedException.
                if (id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
                    throw (com.melreza.xmeta.exception.ServiceException) _in.read_value(
class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
                else if (id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0"))
                    throw (com.melreza.xmeta.exception.usage.InvalidUsageException) _in.read_value(
class$com$melreza$xmeta$exception$usage$InvalidUsageException != null ? class$com$melreza$xmeta$exception$usage$InvalidUsageException : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")));
                else
                    throw new java.rmi.UnexpectedException(id);
            } catch (org.omg.CORBA.portable.RemarshalException _ruxIgnore) {
            } catch (org.omg.CORBA.SystemException ex) {
                throw javax.rmi.CORBA.Util.mapSystemException(ex);
            } finally {
                this._releaseReply(_in);
            }
        } else {
            org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getQueryInputParameters",
class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
            if (_so == null) continue;
            try {
// A single argument is copied with copyObject, because there is no shared identity among arguments
// to preserve.
com.melreza.xmeta.crud.InternalQueryHandle _copy0 = (com.melreza.xmeta.crud.InternalQueryHandle) javax.rmi.CORBA.Util.copyObject(queryHandle, _orb());
                return (java.util.Vector) javax.rmi.CORBA.Util.copyObject(((com.melreza.xmeta.shared.repository.IRepositoryBusiness) _so.servant).getQueryInputParameters(_copy0), _orb());
            } catch (java.lang.Throwable _ex) {
                java.lang.Throwable _exCopy = (java.lang.Throwable) javax.rmi.CORBA.Util.copyObject(_ex, _orb());
                if (_exCopy instanceof com.melreza.xmeta.exception.ServiceException)
                    throw (com.melreza.xmeta.exception.ServiceException) _exCopy;
                if (_exCopy instanceof com.melreza.xmeta.exception.usage.InvalidUsageException)
                    throw (com.melreza.xmeta.exception.usage.InvalidUsageException) _exCopy;
                // Any undeclared throwable is wrapped by wrapException, so unchecked errors from
                // the servant still reach the caller in the form that the remote path would
                // produce.
                throw javax.rmi.CORBA.Util.wrapException(_exCopy);
            } finally {
                _servant_postinvoke(_so);
            }
        }
        }
        }catch(Throwable t_1) {throw rethrow$(t_1);}
    }


	public Vector getQueryInputParameters2(InternalQueryHandle queryHandle, com.melreza.xmeta.shared.repository.InternalMethodOptions methodOptions) throws com.melreza.xmeta.exception.ServiceException, java.rmi.RemoteException, com.melreza.xmeta.exception.usage.InvalidUsageException {
		Vector result = null;
		while (true) {
			if (!Util.isLocal(this)) {
				InputStream $in = null;
				try {
					OutputStream $out =
						(OutputStream) _request ("getQueryInputParameters2", true);
					// Arguments are written in declaration order. The server side reads them in
					// the same order, so reordering these writes breaks the call.
					$out.write_value(queryHandle, (class$com$melreza$xmeta$crud$InternalQueryHandle != null ? class$com$melreza$xmeta$crud$InternalQueryHandle : (class$com$melreza$xmeta$crud$InternalQueryHandle = class$("com.melreza.xmeta.crud.InternalQueryHandle"))));
					$out.write_value(methodOptions, (class$com$melreza$xmeta$shared$repository$InternalMethodOptions != null ? class$com$melreza$xmeta$shared$repository$InternalMethodOptions : (class$com$melreza$xmeta$shared$repository$InternalMethodOptions = class$("com.melreza.xmeta.shared.repository.InternalMethodOptions"))));
					$in = (InputStream) _invoke ($out);
					result = (Vector) $in.read_value((class$java$util$Vector != null ? class$java$util$Vector : (class$java$util$Vector = class$("java.util.Vector"))));
					return result;

				} catch (ApplicationException $ex) {
					$in = (InputStream) $ex.getInputStream ();
					// A user exception reply starts with its repository id string, followed by the
					// exception value. The id must be read first to know which type to unmarshal.
					String _id = $in.read_string ();
					// These ids must match the ones the server writes for each declared exception.
					// Any other id becomes an UnexpectedException rather than being lost.
					if (_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
						throw (ServiceException) $in.read_value((class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException"))));
					else if (_id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0"))
						throw (InvalidUsageException) $in.read_value((class$com$melreza$xmeta$exception$usage$InvalidUsageException != null ? class$com$melreza$xmeta$exception$usage$InvalidUsageException : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException"))));
					else
						throw new UnexpectedException (_id);
				} catch (RemarshalException $rm) {
					// A RemarshalException asks the stub to rebuild and resend the whole request,
					// for example after a location forward. The loop restarts with a fresh
					// _request, so any new argument write must stay inside the try block.
					continue;
				} catch (SystemException $ex) {
					// CORBA system exceptions are turned into the matching
					// java.rmi.RemoteException subtype, which keeps the method's RemoteException
					// contract.
					throw Util.mapSystemException ($ex);
				} finally {
					// The reply stream is released on every exit: normal return, user exception,
					// remarshal retry or system exception. $in is still null if the failure
					// happened before a reply arrived.
					_releaseReply ($in);
				}
			} else {
				// The servant is expected to implement IRepositoryBusiness, and the cast below
				// depends on this.
				ServantObject $so = _servant_preinvoke ("getQueryInputParameters2", (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness"))));
				// A null ServantObject means the co-located servant cannot take this call. The
				// loop starts again and re-checks isLocal, so the call may fall through to the
				// remote path.
				if ($so == null)
					continue;
				try {
					// Both arguments are copied in one call so that an object shared by handle and
					// options stays shared in the copies, as it would after remote marshalling.
					// Copying gives the servant pass-by-value semantics, so its changes never
					// reach the caller's objects.
					Object[] args=Util.copyObjects(new Object[]{queryHandle,methodOptions}, _orb());
					queryHandle = (InternalQueryHandle) args[0];
					methodOptions = (InternalMethodOptions) args[1];
					result = ((IRepositoryBusiness)$so.servant).
						getQueryInputParameters2(queryHandle, methodOptions);
					// The returned Vector is copied so the caller cannot alias the servant's own
					// collection. getQueryStatus and getQueryStatus2 skip this step because a
					// String is immutable.
					result = (Vector) Util.copyObject(result, _orb());
					return result;
				} catch (Throwable $ex) {
					// The exception is copied for the same reason as the arguments, so that the
					// caller receives its own instance. Declared types are rethrown as they are,
					// and everything else is wrapped by Util.wrapException.
					$ex = (Throwable) Util.copyObject ($ex, _orb ());
					if ($ex instanceof ServiceException)
						throw (ServiceException)$ex;
					else if ($ex instanceof InvalidUsageException)
						throw (InvalidUsageException)$ex;
					throw Util.wrapException ($ex);
				} finally { _servant_postinvoke ($so);
				}
			}
		}
	}

	public String getQueryStatus(InternalQueryHandle queryHandle) throws com.melreza.xmeta.exception.ServiceException, java.rmi.RemoteException {
		String result = null;
		while (true) {
			if (!Util.isLocal(this)) {
				InputStream $in = null;
				try {
					OutputStream $out =
						(OutputStream) _request ("getQueryStatus", true);
					$out.write_value(queryHandle, (class$com$melreza$xmeta$crud$InternalQueryHandle != null ? class$com$melreza$xmeta$crud$InternalQueryHandle : (class$com$melreza$xmeta$crud$InternalQueryHandle = class$("com.melreza.xmeta.crud.InternalQueryHandle"))));
					$in = (InputStream) _invoke ($out);
					result = (String) $in.read_value((class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))));
					return result;

				} catch (ApplicationException $ex) {
					$in = (InputStream) $ex.getInputStream ();
					String _id = $in.read_string ();
					if (_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
						throw (ServiceException) $in.read_value((class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException"))));
					else
						throw new UnexpectedException (_id);
				} catch (RemarshalException $rm) {
					continue;
				} catch (SystemException $ex) {
					throw Util.mapSystemException ($ex);
				} finally {
					_releaseReply ($in);
				}
			} else {
				ServantObject $so = _servant_preinvoke ("getQueryStatus", (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness"))));
				if ($so == null)
					continue;
				try {
					// Only the handle needs copying here. The String result is immutable and is
					// returned as it is.
					queryHandle = (InternalQueryHandle) Util.copyObject(queryHandle,_orb());
					result = ((IRepositoryBusiness)$so.servant).
						getQueryStatus(queryHandle);
					return result;
				} catch (Throwable $ex) {
					$ex = (Throwable) Util.copyObject ($ex, _orb ());
					if ($ex instanceof ServiceException)
						throw (ServiceException)$ex;
					throw Util.wrapException ($ex);
				} finally { _servant_postinvoke ($so);
				}
			}
		}
	}

	public String getQueryStatus2(InternalQueryHandle queryHandle, com.melreza.xmeta.shared.repository.InternalMethodOptions methodOptions) throws com.melreza.xmeta.exception.ServiceException, com.melreza.xmeta.exception.usage.InvalidUsageException, java.rmi.RemoteException {
		String result = null;
		while (true) {
			if (!Util.isLocal(this)) {
				InputStream $in = null;
				try {
					OutputStream $out =
						(OutputStream) _request ("getQueryStatus2", true);
					$out.write_value(queryHandle, (class$com$melreza$xmeta$crud$InternalQueryHandle != null ? class$com$melreza$xmeta$crud$InternalQueryHandle : (class$com$melreza$xmeta$crud$InternalQueryHandle = class$("com.melreza.xmeta.crud.InternalQueryHandle"))));
					$out.write_value(methodOptions, (class$com$melreza$xmeta$shared$repository$InternalMethodOptions != null ? class$com$melreza$xmeta$shared$repository$InternalMethodOptions : (class$com$melreza$xmeta$shared$repository$InternalMethodOptions = class$("com.melreza.xmeta.shared.repository.InternalMethodOptions"))));
					$in = (InputStream) _invoke ($out);
					result = (String) $in.read_value((class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))));
					return result;

				} catch (ApplicationException $ex) {
					$in = (InputStream) $ex.getInputStream ();
					String _id = $in.read_string ();
					if (_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
						throw (ServiceException) $in.read_value((class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException"))));
					else if (_id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0"))
						throw (InvalidUsageException) $in.read_value((class$com$melreza$xmeta$exception$usage$InvalidUsageException != null ? class$com$melreza$xmeta$exception$usage$InvalidUsageException : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException"))));
					else
						throw new UnexpectedException (_id);
				} catch (RemarshalException $rm) {
					continue;
				} catch (SystemException $ex) {
					throw Util.mapSystemException ($ex);
				} finally {
					_releaseReply ($in);
				}
			} else {
				ServantObject $so = _servant_preinvoke ("getQueryStatus2", (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness"))));
				if ($so == null)
					continue;
				try {
					Object[] args=Util.copyObjects(new Object[]{queryHandle,methodOptions}, _orb());
					queryHandle = (InternalQueryHandle) args[0];
					methodOptions = (InternalMethodOptions) args[1];
					result = ((IRepositoryBusiness)$so.servant).
						getQueryStatus2(queryHandle, methodOptions);
					return result;
				} catch (Throwable $ex) {
					$ex = (Throwable) Util.copyObject ($ex, _orb ());
					if ($ex instanceof ServiceException)
						throw (ServiceException)$ex;
					else if ($ex instanceof InvalidUsageException)
						throw (InvalidUsageException)$ex;
					throw Util.wrapException ($ex);
				} finally { _servant_postinvoke ($so);
				}
			}
		}
	}

    /**
     * Looks up a registered EPackage by name. The while loop ends only by returning or throwing,
     * and it repeats after a remarshal request or when no local servant is available.
     */
    public String getRegisteredEPackage(String ePackageNsUri)
        throws ServiceException, RemoteException
    {
        while(true)
        {
            // Util.isLocal is asked on every pass of the loop. A retry can therefore switch
            // between the in-process path and the wire path.
            if(!Util.isLocal(this))
            {
                InputStream in = null;
                try
                {
                    // The second argument asks for a reply, so _invoke blocks until the reply or
                    // an exception arrives.
                    OutputStream out = (OutputStream)_request("getRegisteredEPackage",true);
                    // Arguments are written as values in the order the skeleton reads them.
                    // Changing this order breaks the wire contract.
                    out.write_value(ePackageNsUri, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                    in = (InputStream)_invoke(out);
                    return (String)in.read_value(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                }
                catch(ApplicationException _exception)
                {
                    try
                    {
                        in = (InputStream)_exception.getInputStream();
                        // The reply stream starts with the exception's repository id, so this read
                        // must come before the value itself is read.
                        String _id = in.read_string();
                        // This repository id is the only application exception this operation
                        // declares. Its value is read as a ServiceException. Any other id is
                        // reported as UnexpectedException carrying that id.
                        if(_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
                            throw (ServiceException)in.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
                        else
                            throw new UnexpectedException(_id);
                    }
                    catch(SystemException ex)
                    {
                        // CORBA system exceptions raised while the exception reply is being read
                        // are mapped to their RemoteException equivalents.
                        throw Util.mapSystemException(ex);
                    }
                }
                catch(RemarshalException remarshalexception)
                {
                    // the request has to be sent again
                    continue;
                }
                catch(SystemException ex)
                {
                    // Maps CORBA system exceptions from the request or the reply into
                    // RemoteException subtypes, as the remote interface expects.
                    throw Util.mapSystemException(ex);
                }
                finally
                {
                    // The reply stream is released on every exit: return, exception, or remarshal
                    // retry. in is still null if the request failed before a reply arrived.
                    _releaseReply(in);
                }
            } else
            {
                // The operation name and the expected servant type must match what the servant was
                // registered under, or preinvoke yields null.
                ServantObject _so = _servant_preinvoke("getRegisteredEPackage", class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
                // A null ServantObject means the local servant cannot take the call right now. The
                // loop then runs again and calls Util.isLocal anew, which may now choose the
                // remote path.
                if(_so == null)
                    continue;
                String result;
                try
                {
                    // The String argument is passed without a copy. Strings are immutable, so
                    // sharing one cannot expose changes to either side.
                    result = ((IRepositoryBusiness)_so.servant).getRegisteredEPackage(ePackageNsUri);
                    return result;
                }
                catch(Throwable ex)
                {
                    // The servant's exception is copied through the ORB before it is rethrown, so
                    // the caller gets the same by-value semantics it would get over the wire. Only
                    // ServiceException passes through as itself; any other Throwable is wrapped
                    // into a RemoteException by Util.wrapException.
                    ex = (Throwable)Util.copyObject(ex, _orb());
                    if(ex instanceof ServiceException)
                        throw (ServiceException)ex;
                    else
                        throw Util.wrapException(ex);
                }
                finally
                {
                    // Every successful _servant_preinvoke must be paired with this call, including
                    // when the servant throws. Otherwise the ORB's bookkeeping for the local call
                    // is never closed.
                    _servant_postinvoke(_so);
                }
            }
        }
    }

    /**
     * Same as getRegisteredEPackage, but also sends an InternalMethodOptions value. Both values
     * are written in declaration order.
     */
    public String getRegisteredEPackage2(String ePackageNsUri, InternalMethodOptions methodOptions)
        throws ServiceException, RemoteException
    {
        while(true)
        {
            if(!Util.isLocal(this))
            {
                InputStream in = null;
                try
                {
                    OutputStream out = (OutputStream)_request("getRegisteredEPackage2",true);
                    out.write_value(ePackageNsUri, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                    // The options value is written after the name. The order must match the
                    // skeleton's read order.
                    out.write_value(methodOptions, class$com$melreza$xmeta$shared$repository$InternalMethodOptions != null ? class$com$melreza$xmeta$shared$repository$InternalMethodOptions : (class$com$melreza$xmeta$shared$repository$InternalMethodOptions = class$("com.melreza.xmeta.shared.repository.InternalMethodOptions")));
                    in = (InputStream)_invoke(out);
                    return (String)in.read_value(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                }
                catch(ApplicationException _exception)
                {
                    try
                    {
                        in = (InputStream)_exception.getInputStream();
                        String _id = in.read_string();
                        if(_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
                            throw (ServiceException)in.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
                        else
                            throw new UnexpectedException(_id);
                    }
                    catch(SystemException ex)
                    {
                        throw Util.mapSystemException(ex);
                    }
                }
                catch(RemarshalException remarshalexception)
                {
                    // the request has to be sent again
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
            } else
            {
                ServantObject _so = _servant_preinvoke("getRegisteredEPackage2", class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
                if(_so == null)
                    continue;
                String result;
                try
                {
                    // Both arguments are copied in one call rather than two, so an object
                    // reachable from both keeps a single shared identity in the copies, as it
                    // would after marshalling. The servant then cannot change the caller's options
                    // object.
                    Object[] copies = Util.copyObjects(new Object[] {
                        ePackageNsUri, methodOptions
                    }, _orb());
                    String nameCopy = (String)copies[0];
                    InternalMethodOptions methodOptionsCopy = (InternalMethodOptions)copies[1];
                    // The servant receives only the copies, never the caller's objects.
                    result = ((IRepositoryBusiness)_so.servant).getRegisteredEPackage2(nameCopy, methodOptionsCopy);
                    return result;
                }
                catch(Throwable ex)
                {
                    ex = (Throwable)Util.copyObject(ex, _orb());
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
        }
    }

    /**
     * Returns the named EPackage together with its dependencies as a List. On the local path the
     * list is copied before it is returned.
     */
    public List getRegisteredEPackageAndDependencies(String ePackageNsUri)
        throws ServiceException, RemoteException
    {
        while(true)
        {
            if(!Util.isLocal(this))
            {
                InputStream in = null;
                try
                {
                    OutputStream out = (OutputStream)_request("getRegisteredEPackageAndDependencies",true);
                    out.write_value(ePackageNsUri, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                    in = (InputStream)_invoke(out);
                    // The list is read back as a value type and comes out as a fresh object graph
                    // on the client.
                    return (List)in.read_value(class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List")));
                }
                catch(ApplicationException _exception)
                {
                    try
                    {
                        in = (InputStream)_exception.getInputStream();
                        String _id = in.read_string();
                        if(_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
                            throw (ServiceException)in.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
                        else
                            throw new UnexpectedException(_id);
                    }
                    catch(SystemException ex)
                    {
                        throw Util.mapSystemException(ex);
                    }
                }
                catch(RemarshalException remarshalexception)
                {
                    // the request has to be sent again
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
            } else
            {
                ServantObject _so = _servant_preinvoke("getRegisteredEPackageAndDependencies", class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
                if(_so == null)
                    continue;
                // result is set to null before the call, so it has a defined value if the servant
                // throws.
                List result = null;
                try
                {
                    result = ((IRepositoryBusiness)_so.servant).getRegisteredEPackageAndDependencies(ePackageNsUri);
                    // The list the servant returns is copied before it reaches the caller, so
                    // neither side can change the other's list or its elements.
                    return (List)Util.copyObject(result, _orb());
                }
                catch(Throwable ex)
                {
                    ex = (Throwable)Util.copyObject(ex, _orb());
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
        }
    }

    /**
     * Combines the options argument of getRegisteredEPackage2 with the list result of
     * getRegisteredEPackageAndDependencies. Arguments and result are both copied on the local
     * path.
     */
    public List getRegisteredEPackageAndDependencies2(String ePackageNsUri, InternalMethodOptions methodOptions)
        throws ServiceException, RemoteException
    {
        while(true)
        {
            if(!Util.isLocal(this))
            {
                InputStream in = null;
                try
                {
                    OutputStream out = (OutputStream)_request("getRegisteredEPackageAndDependencies2",true);
                    out.write_value(ePackageNsUri, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                    // Written second, after the name, to match the skeleton's read order.
                    out.write_value(methodOptions, class$com$melreza$xmeta$shared$repository$InternalMethodOptions != null ? class$com$melreza$xmeta$shared$repository$InternalMethodOptions : (class$com$melreza$xmeta$shared$repository$InternalMethodOptions = class$("com.melreza.xmeta.shared.repository.InternalMethodOptions")));
                    in = (InputStream)_invoke(out);
                    return (List)in.read_value(class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List")));
                }
                catch(ApplicationException _exception)
                {
                    try
                    {
                        in = (InputStream)_exception.getInputStream();
                        String _id = in.read_string();
                        if(_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
                            throw (ServiceException)in.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
                        else
                            throw new UnexpectedException(_id);
                    }
                    catch(SystemException ex)
                    {
                        throw Util.mapSystemException(ex);
                    }
                }
                catch(RemarshalException remarshalexception)
                {
                    // the request has to be sent again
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
            } else
            {
                ServantObject _so = _servant_preinvoke("getRegisteredEPackageAndDependencies2", class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
                if(_so == null)
                    continue;
                List result = null;
                try
                {
                    Object[] copies = Util.copyObjects(new Object[] {
                        ePackageNsUri, methodOptions
                    }, _orb());
                    String nameCopy = (String)copies[0];
                    InternalMethodOptions methodOptionsCopy = (InternalMethodOptions)copies[1];
                    // The servant receives only the copied name and options.
                    result = ((IRepositoryBusiness)_so.servant).getRegisteredEPackageAndDependencies2(nameCopy, methodOptionsCopy);
                    // The returned list is copied for the same reason as the arguments: the caller
                    // and the servant must never share mutable state.
                    return (List)Util.copyObject(result, _orb());
                }
                catch(Throwable ex)
                {
                    ex = (Throwable)Util.copyObject(ex, _orb());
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
        }
    }

    /**
     * This method takes no arguments, so the remote request body is empty. It returns the List
     * read back from the reply.
     */
    public java.util.List getRegisteredEPackageNames()
        throws com.melreza.xmeta.exception.ServiceException, java.rmi.RemoteException {
        try {
            // retried whenever the request has to be remarshalled or no local servant is available
            while (true) {
                if (!Util.isLocal(this)) {
                    org.omg.CORBA_2_3.portable.InputStream operationReply = null;
                    try {
                        {
                            org.omg.CORBA.portable.OutputStream operationWriteStream;
                            // The second argument is true, which asks for a reply; the method
                            // waits for the List result.
                            operationWriteStream = _request("getRegisteredEPackageNames", true);
                            operationReply = (org.omg.CORBA_2_3.portable.InputStream)_invoke(operationWriteStream);
                            java.util.List operationResult;
                            // The reply is read as a value type of java.util.List. A null list
                            // written by the server comes back as null here, and it is not
                            // checked.
                            operationResult = (java.util.List)operationReply.read_value(_IAbstractRepositoryRemoteStatelessService_Stub.class$java$util$List != null ? _IAbstractRepositoryRemoteStatelessService_Stub.class$java$util$List : (_IAbstractRepositoryRemoteStatelessService_Stub.class$java$util$List = _IAbstractRepositoryRemoteStatelessService_Stub.class$("java.util.List")));
                            return operationResult;
                        }
                    } catch (org.omg.CORBA.portable.ApplicationException applicationException) {
                        try {
                            operationReply = (org.omg.CORBA_2_3.portable.InputStream)applicationException.getInputStream();
                            String exceptionId = operationReply.read_string();
                            // Only the repository id for ServiceEx is turned back into a typed
                            // ServiceException. Every other id in an application reply becomes an
                            // UnexpectedException carrying that id as its message. If a new
                            // checked exception is added to the interface, a matching branch is
                            // needed here.
                            if (exceptionId.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
                                throw (com.melreza.xmeta.exception.ServiceException)operationReply.read_value(_IAbstractRepositoryRemoteStatelessService_Stub.class$com$melreza$xmeta$exception$ServiceException != null ? _IAbstractRepositoryRemoteStatelessService_Stub.class$com$melreza$xmeta$exception$ServiceException : (_IAbstractRepositoryRemoteStatelessService_Stub.class$com$melreza$xmeta$exception$ServiceException = _IAbstractRepositoryRemoteStatelessService_Stub.class$("com.melreza.xmeta.exception.ServiceException")));
                            }
                            throw new java.rmi.UnexpectedException(exceptionId);
                        } catch (org.omg.CORBA.SystemException systemException) {
                            throw Util.mapSystemException(systemException);
                        }
                    } catch (org.omg.CORBA.portable.RemarshalException remarshalException) {
                        // A RemarshalException asks for the whole request to be rebuilt and sent
                        // again. The loop restarts from the isLocal test with no retry count. The
                        // finally block still releases any reply before the next pass.
                        continue;
                    } catch (org.omg.CORBA.SystemException systemException) {
                        throw Util.mapSystemException(systemException);
                    } finally {
                        // operationReply is still null if _request or _invoke failed before any
                        // reply arrived. On the exception path it holds the ApplicationException's
                        // stream, so that stream is released as well.
                        this._releaseReply(operationReply);
                    }
                } else {
                    // The servant is requested by the IRepositoryBusiness class and is cast to
                    // that type below. A local servant that does not implement IRepositoryBusiness
                    // would fail that cast inside the try, and the failure would then be wrapped
                    // like any other servant error.
                    org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("getRegisteredEPackageNames", _IAbstractRepositoryRemoteStatelessService_Stub.class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? _IAbstractRepositoryRemoteStatelessService_Stub.class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (_IAbstractRepositoryRemoteStatelessService_Stub.class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = _IAbstractRepositoryRemoteStatelessService_Stub.class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
                    // A null ServantObject means the call cannot run locally this time. The loop
                    // re-evaluates Util.isLocal and may take the remote branch on the next pass.
                    // There is no retry limit, so this repeats for as long as the ORB keeps
                    // refusing.
                    if (so == null) {
                        continue;
                    }
                    try {
                        java.util.List result;
                        result = ((IRepositoryBusiness)so.servant).getRegisteredEPackageNames();
                        // The servant and caller share one ORB in this branch, so the result is
                        // copied before it is returned. This gives the caller the same by-value
                        // behaviour as the remote branch, and later changes to the list on either
                        // side stay on that side.
                        result = (java.util.List)Util.copyObject(result, this._orb());
                        return result;
                    } catch (Throwable ex) {
                        // Exceptions are copied for the same reason as results. The copy is tested
                        // with instanceof and thrown, so the caller never holds the servant's own
                        // Throwable instance.
                        ex = (Throwable)Util.copyObject(ex, this._orb());
                        if (ex instanceof com.melreza.xmeta.exception.ServiceException) {
                            throw (com.melreza.xmeta.exception.ServiceException)ex;
                        }
                        // Any Throwable other than ServiceException, including unchecked ones,
                        // goes to Util.wrapException. This keeps the local branch's failures in
                        // the shape the remote branch would produce.
                        throw Util.wrapException(ex);
                    } finally {
                        // _servant_postinvoke must pair with every non-null _servant_preinvoke. It
                        // runs on return and on every throw from the servant call.
                        _servant_postinvoke(so);
                    }
                }
            }
        } catch (Throwable throwable) {
            // Everything thrown inside the loop, whether checked or not, passes through rethrow$
            // before it leaves the method.
            throw rethrow$(throwable);
        }
    }


    /**
     * This is the same operation as getRegisteredEPackageNames, except that an
     * InternalMethodOptions value travels with the request. It is marshalled as a value remotely
     * and copied locally.
     */
    public java.util.List getRegisteredEPackageNames2(InternalMethodOptions methodOptions)
        throws com.melreza.xmeta.exception.ServiceException, java.rmi.RemoteException {
        try {
            while (true) {
                if (!Util.isLocal(this)) {
                    org.omg.CORBA_2_3.portable.InputStream operationReply = null;
                    try {
                        {
                            org.omg.CORBA_2_3.portable.OutputStream operationWriteStream;
                            // The cast to the CORBA 2.3 OutputStream is needed because write_value
                            // with a Class argument exists only on that type.
                            operationWriteStream = (org.omg.CORBA_2_3.portable.OutputStream)_request("getRegisteredEPackageNames2", true);
                            // methodOptions is written as a value type, so null is allowed on the
                            // wire. The servant then receives a deserialized copy rather than the
                            // caller's object.
                            operationWriteStream.write_value(methodOptions, _IAbstractRepositoryRemoteStatelessService_Stub.class$com$melreza$xmeta$shared$repository$InternalMethodOptions != null ? _IAbstractRepositoryRemoteStatelessService_Stub.class$com$melreza$xmeta$shared$repository$InternalMethodOptions : (_IAbstractRepositoryRemoteStatelessService_Stub.class$com$melreza$xmeta$shared$repository$InternalMethodOptions = _IAbstractRepositoryRemoteStatelessService_Stub.class$("com.melreza.xmeta.shared.repository.InternalMethodOptions")));
                            operationReply = (org.omg.CORBA_2_3.portable.InputStream)_invoke(operationWriteStream);
                            java.util.List operationResult;
                            operationResult = (java.util.List)operationReply.read_value(_IAbstractRepositoryRemoteStatelessService_Stub.class$java$util$List != null ? _IAbstractRepositoryRemoteStatelessService_Stub.class$java$util$List : (_IAbstractRepositoryRemoteStatelessService_Stub.class$java$util$List = _IAbstractRepositoryRemoteStatelessService_Stub.class$("java.util.List")));
                            return operationResult;
                        }
                    } catch (org.omg.CORBA.portable.ApplicationException applicationException) {
                        try {
                            operationReply = (org.omg.CORBA_2_3.portable.InputStream)applicationException.getInputStream();
                            String exceptionId = operationReply.read_string();
                            if (exceptionId.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
                                throw (com.melreza.xmeta.exception.ServiceException)operationReply.read_value(_IAbstractRepositoryRemoteStatelessService_Stub.class$com$melreza$xmeta$exception$ServiceException != null ? _IAbstractRepositoryRemoteStatelessService_Stub.class$com$melreza$xmeta$exception$ServiceException : (_IAbstractRepositoryRemoteStatelessService_Stub.class$com$melreza$xmeta$exception$ServiceException = _IAbstractRepositoryRemoteStatelessService_Stub.class$("com.melreza.xmeta.exception.ServiceException")));
                            }
                            throw new java.rmi.UnexpectedException(exceptionId);
                        } catch (org.omg.CORBA.SystemException systemException) {
                            throw Util.mapSystemException(systemException);
                        }
                    } catch (org.omg.CORBA.portable.RemarshalException remarshalException) {
                        continue;
                    } catch (org.omg.CORBA.SystemException systemException) {
                        throw Util.mapSystemException(systemException);
                    } finally {
                        this._releaseReply(operationReply);
                    }
                } else {
                    org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("getRegisteredEPackageNames2", _IAbstractRepositoryRemoteStatelessService_Stub.class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? _IAbstractRepositoryRemoteStatelessService_Stub.class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (_IAbstractRepositoryRemoteStatelessService_Stub.class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = _IAbstractRepositoryRemoteStatelessService_Stub.class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
                    // The behaviour is the same as the other local-branch null checks: the loop
                    // retries until a servant is granted or the remote path is taken.
                    if (so == null) {
                        continue;
                    }
                    try {
                        // The argument is copied before the servant sees it, so the servant cannot
                        // change the caller's InternalMethodOptions. This matches the remote
                        // branch, where the servant only ever receives a deserialized copy.
                        methodOptions = (InternalMethodOptions)Util.copyObject(methodOptions, this._orb());
                        java.util.List result;
                        result = ((IRepositoryBusiness)so.servant).getRegisteredEPackageNames2(methodOptions);
                        result = (java.util.List)Util.copyObject(result, this._orb());
                        return result;
                    } catch (Throwable ex) {
                        ex = (Throwable)Util.copyObject(ex, this._orb());
                        if (ex instanceof com.melreza.xmeta.exception.ServiceException) {
                            throw (com.melreza.xmeta.exception.ServiceException)ex;
                        }
                        throw Util.wrapException(ex);
                    } finally {
                        _servant_postinvoke(so);
                    }
                }
            }
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    /**
     * This follows the same flow as getRegisteredEPackageNames, under the operation name
     * getRegisteredPersistentEPackageNames.
     */
    public java.util.List getRegisteredPersistentEPackageNames()
        throws com.melreza.xmeta.exception.ServiceException, java.rmi.RemoteException {
        try {
            while (true) {
                if (!Util.isLocal(this)) {
                    org.omg.CORBA_2_3.portable.InputStream operationReply = null;
                    try {
                        {
                            org.omg.CORBA.portable.OutputStream operationWriteStream;
                            operationWriteStream = _request("getRegisteredPersistentEPackageNames", true);
                            operationReply = (org.omg.CORBA_2_3.portable.InputStream)_invoke(operationWriteStream);
                            java.util.List operationResult;
                            operationResult = (java.util.List)operationReply.read_value(_IAbstractRepositoryRemoteStatelessService_Stub.class$java$util$List != null ? _IAbstractRepositoryRemoteStatelessService_Stub.class$java$util$List : (_IAbstractRepositoryRemoteStatelessService_Stub.class$java$util$List = _IAbstractRepositoryRemoteStatelessService_Stub.class$("java.util.List")));
                            return operationResult;
                        }
                    } catch (org.omg.CORBA.portable.ApplicationException applicationException) {
                        try {
                            operationReply = (org.omg.CORBA_2_3.portable.InputStream)applicationException.getInputStream();
                            String exceptionId = operationReply.read_string();
                            if (exceptionId.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
                                throw (com.melreza.xmeta.exception.ServiceException)operationReply.read_value(_IAbstractRepositoryRemoteStatelessService_Stub.class$com$melreza$xmeta$exception$ServiceException != null ? _IAbstractRepositoryRemoteStatelessService_Stub.class$com$melreza$xmeta$exception$ServiceException : (_IAbstractRepositoryRemoteStatelessService_Stub.class$com$melreza$xmeta$exception$ServiceException = _IAbstractRepositoryRemoteStatelessService_Stub.class$("com.melreza.xmeta.exception.ServiceException")));
                            }
                            throw new java.rmi.UnexpectedException(exceptionId);
                        } catch (org.omg.CORBA.SystemException systemException) {
                            throw Util.mapSystemException(systemException);
                        }
                    } catch (org.omg.CORBA.portable.RemarshalException remarshalException) {
                        continue;
                    } catch (org.omg.CORBA.SystemException systemException) {
                        throw Util.mapSystemException(systemException);
                    } finally {
                        this._releaseReply(operationReply);
                    }
                } else {
                    org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("getRegisteredPersistentEPackageNames", _IAbstractRepositoryRemoteStatelessService_Stub.class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? _IAbstractRepositoryRemoteStatelessService_Stub.class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (_IAbstractRepositoryRemoteStatelessService_Stub.class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = _IAbstractRepositoryRemoteStatelessService_Stub.class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
                    if (so == null) {
                        continue;
                    }
                    try {
                        java.util.List result;
                        result = ((IRepositoryBusiness)so.servant).getRegisteredPersistentEPackageNames();
                        result = (java.util.List)Util.copyObject(result, this._orb());
                        return result;
                    } catch (Throwable ex) {
                        ex = (Throwable)Util.copyObject(ex, this._orb());
                        if (ex instanceof com.melreza.xmeta.exception.ServiceException) {
                            throw (com.melreza.xmeta.exception.ServiceException)ex;
                        }
                        throw Util.wrapException(ex);
                    } finally {
                        _servant_postinvoke(so);
                    }
                }
            }
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    /**
     * This follows the same flow as getRegisteredEPackageNames2, under the operation name
     * getRegisteredPersistentEPackageNames2. methodOptions is marshalled the same way.
     */
    public java.util.List getRegisteredPersistentEPackageNames2(InternalMethodOptions methodOptions)
        throws com.melreza.xmeta.exception.ServiceException, java.rmi.RemoteException {
        try {
            while (true) {
                if (!Util.isLocal(this)) {
                    org.omg.CORBA_2_3.portable.InputStream operationReply = null;
                    try {
                        {
                            org.omg.CORBA_2_3.portable.OutputStream operationWriteStream;
                            operationWriteStream = (org.omg.CORBA_2_3.portable.OutputStream)_request("getRegisteredPersistentEPackageNames2", true);
                            operationWriteStream.write_value(methodOptions, _IAbstractRepositoryRemoteStatelessService_Stub.class$com$melreza$xmeta$shared$repository$InternalMethodOptions != null ? _IAbstractRepositoryRemoteStatelessService_Stub.class$com$melreza$xmeta$shared$repository$InternalMethodOptions : (_IAbstractRepositoryRemoteStatelessService_Stub.class$com$melreza$xmeta$shared$repository$InternalMethodOptions = _IAbstractRepositoryRemoteStatelessService_Stub.class$("com.melreza.xmeta.shared.repository.InternalMethodOptions")));
                            operationReply = (org.omg.CORBA_2_3.portable.InputStream)_invoke(operationWriteStream);
                            java.util.List operationResult;
                            operationResult = (java.util.List)operationReply.read_value(_IAbstractRepositoryRemoteStatelessService_Stub.class$java$util$List != null ? _IAbstractRepositoryRemoteStatelessService_Stub.class$java$util$List : (_IAbstractRepositoryRemoteStatelessService_Stub.class$java$util$List = _IAbstractRepositoryRemoteStatelessService_Stub.class$("java.util.List")));
                            return operationResult;
                        }
                    } catch (org.omg.CORBA.portable.ApplicationException applicationException) {
                        try {
                            operationReply = (org.omg.CORBA_2_3.portable.InputStream)applicationException.getInputStream();
                            String exceptionId = operationReply.read_string();
                            if (exceptionId.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
                                throw (com.melreza.xmeta.exception.ServiceException)operationReply.read_value(_IAbstractRepositoryRemoteStatelessService_Stub.class$com$melreza$xmeta$exception$ServiceException != null ? _IAbstractRepositoryRemoteStatelessService_Stub.class$com$melreza$xmeta$exception$ServiceException : (_IAbstractRepositoryRemoteStatelessService_Stub.class$com$melreza$xmeta$exception$ServiceException = _IAbstractRepositoryRemoteStatelessService_Stub.class$("com.melreza.xmeta.exception.ServiceException")));
                            }
                            throw new java.rmi.UnexpectedException(exceptionId);
                        } catch (org.omg.CORBA.SystemException systemException) {
                            throw Util.mapSystemException(systemException);
                        }
                    } catch (org.omg.CORBA.portable.RemarshalException remarshalException) {
                        continue;
                    } catch (org.omg.CORBA.SystemException systemException) {
                        throw Util.mapSystemException(systemException);
                    } finally {
                        this._releaseReply(operationReply);
                    }
                } else {
                    org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("getRegisteredPersistentEPackageNames2", _IAbstractRepositoryRemoteStatelessService_Stub.class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? _IAbstractRepositoryRemoteStatelessService_Stub.class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (_IAbstractRepositoryRemoteStatelessService_Stub.class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = _IAbstractRepositoryRemoteStatelessService_Stub.class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
                    if (so == null) {
                        continue;
                    }
                    try {
                        // Reassigning the parameter means the caller's object is never passed on
                        // to the servant.
                        methodOptions = (InternalMethodOptions)Util.copyObject(methodOptions, this._orb());
                        java.util.List result;
                        result = ((IRepositoryBusiness)so.servant).getRegisteredPersistentEPackageNames2(methodOptions);
                        // The copy is taken inside the try. A failure while copying is therefore
                        // handled as a servant error and wrapped, not returned.
                        result = (java.util.List)Util.copyObject(result, this._orb());
                        return result;
                    } catch (Throwable ex) {
                        ex = (Throwable)Util.copyObject(ex, this._orb());
                        if (ex instanceof com.melreza.xmeta.exception.ServiceException) {
                            throw (com.melreza.xmeta.exception.ServiceException)ex;
                        }
                        throw Util.wrapException(ex);
                    } finally {
                        _servant_postinvoke(so);
                    }
                }
            }
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

	public boolean isEPackageRegistered(String ePackageNsUri)
			throws com.melreza.xmeta.exception.ServiceException,
			java.rmi.RemoteException {
		// Retries after a remarshal or when no local servant is available.
		while (true) {
			if (!javax.rmi.CORBA.Util.isLocal(this)) {
				InputStream _in = null;
				try {
					try {
						OutputStream _out = (OutputStream) _request(
								"isEPackageRegistered", true);
						_out.write_value(
								ePackageNsUri,
								(class$java$lang$String != null ? class$java$lang$String
										: (class$java$lang$String = class$("java.lang.String"))));
						_in = (InputStream) _invoke(_out);
						boolean _result = _in.read_boolean();
						return _result;
					} catch (org.omg.CORBA.portable.ApplicationException _ex) {
						_in = (InputStream) _ex.getInputStream();
						String _id = _in.read_string();
						// Only this repository id maps back to ServiceException; any other
						// application exception id surfaces as UnexpectedException, because the
						// method declares no other checked exception.
						if (_id
								.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
							throw (com.melreza.xmeta.exception.ServiceException) _in
									.read_value((class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException
											: (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException"))));
						} else {
							throw new java.rmi.UnexpectedException(_id);
						}
					} catch (org.omg.CORBA.portable.RemarshalException _rm) {
						// The ORB asks for the request to be rebuilt, for example after a location
						// forward, so the loop starts over and re-checks whether the target is
						// local.
						continue;
					}
				} catch (org.omg.CORBA.SystemException ex) {
					// CORBA system exceptions become RemoteException subclasses, so callers see
					// only the declared RMI exceptions.
					throw javax.rmi.CORBA.Util.mapSystemException(ex);
				} finally {
					// Runs on every exit, including return and continue; _in is still null when
					// the request failed before a reply arrived.
					_releaseReply(_in);
				}
			} else {
				// The servant lookup is keyed on the interface that declares the method, not on
				// the stub's own interface.
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke(
						"isEPackageRegistered",
						(class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness
								: (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness"))));
				// No local servant is available right now, so the loop retries and may fall back
				// to the remote path.
				if (_so == null) {
					continue;
				}
				try {
					// The String argument is passed without copying.
					IRepositoryBusiness _servant = (IRepositoryBusiness) _so.servant;
					boolean _result = _servant
							.isEPackageRegistered(ePackageNsUri);
					return _result;
				} catch (java.lang.Throwable _ex) {
					// The thrown exception is copied before it leaves the servant so the caller
					// cannot share state with it, just as if it had been unmarshalled from a
					// reply.
					java.lang.Throwable _exCopy = (java.lang.Throwable) javax.rmi.CORBA.Util
							.copyObject(_ex, _orb());
					if (_exCopy instanceof com.melreza.xmeta.exception.ServiceException) {
						throw (com.melreza.xmeta.exception.ServiceException) _exCopy;
					}
					// Anything other than ServiceException, including runtime errors, is wrapped
					// the way an RMI-IIOP remote call would report it.
					throw javax.rmi.CORBA.Util.wrapException(_exCopy);
				} finally {
					// Must pair with _servant_preinvoke on every path, or the ORB's per-call
					// servant state is left open.
					_servant_postinvoke(_so);
				}
			}
		}
	}

	public boolean isEPackageRegistered2(String ePackageNsUri,
			com.melreza.xmeta.shared.repository.InternalMethodOptions methodOptions)
			throws com.melreza.xmeta.exception.ServiceException,
			java.rmi.RemoteException {
		// Retries after a remarshal or when no local servant is available.
		while (true) {
			if (!javax.rmi.CORBA.Util.isLocal(this)) {
				InputStream _in = null;
				try {
					try {
						OutputStream _out = (OutputStream) _request(
								"isEPackageRegistered2", true);
						// Arguments are written in declaration order; the server side reads them
						// back in the same order, so reordering breaks the call.
						_out.write_value(
								ePackageNsUri,
								(class$java$lang$String != null ? class$java$lang$String
										: (class$java$lang$String = class$("java.lang.String"))));
						_out.write_value(
								methodOptions,
								(class$com$melreza$xmeta$shared$repository$InternalMethodOptions != null ? class$com$melreza$xmeta$shared$repository$InternalMethodOptions
										: (class$com$melreza$xmeta$shared$repository$InternalMethodOptions = class$("com.melreza.xmeta.shared.repository.InternalMethodOptions"))));
						_in = (InputStream) _invoke(_out);
						boolean _result = _in.read_boolean();
						return _result;
					} catch (org.omg.CORBA.portable.ApplicationException _ex) {
						_in = (InputStream) _ex.getInputStream();
						String _id = _in.read_string();
						if (_id
								.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
							throw (com.melreza.xmeta.exception.ServiceException) _in
									.read_value((class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException
											: (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException"))));
						} else {
							throw new java.rmi.UnexpectedException(_id);
						}
					} catch (org.omg.CORBA.portable.RemarshalException _rm) {
						continue;
					}
				} catch (org.omg.CORBA.SystemException ex) {
					throw javax.rmi.CORBA.Util.mapSystemException(ex);
				} finally {
					_releaseReply(_in);
				}
			} else {
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke(
						"isEPackageRegistered2",
						(class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness
								: (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness"))));
				if (_so == null) {
					continue;
				}
				try {
					IRepositoryBusiness _servant = (IRepositoryBusiness) _so.servant;
					// Both arguments are copied in one call so objects they share stay shared in
					// the copies, giving pass-by-value behaviour without ORB marshalling.
					Object[] _copies = javax.rmi.CORBA.Util.copyObjects(
							new Object[] { ePackageNsUri, methodOptions }, _orb());
					String ePackageNsUri_copy = (String) _copies[0];
					InternalMethodOptions methodOptions_copy = (InternalMethodOptions) _copies[1];
					boolean _result = _servant.isEPackageRegistered2(
							ePackageNsUri_copy,
							methodOptions_copy);
					return _result;
				} catch (java.lang.Throwable _ex) {
					java.lang.Throwable _exCopy = (java.lang.Throwable) javax.rmi.CORBA.Util
							.copyObject(_ex, _orb());
					if (_exCopy instanceof com.melreza.xmeta.exception.ServiceException) {
						throw (com.melreza.xmeta.exception.ServiceException) _exCopy;
					}
					throw javax.rmi.CORBA.Util.wrapException(_exCopy);
				} finally {
					_servant_postinvoke(_so);
				}
			}
		}
	}

	public boolean isIdentical(javax.ejb.EJBObject obj)
			throws java.rmi.RemoteException {
		// Retries after a remarshal or when no local servant is available.
		while (true) {
			if (!javax.rmi.CORBA.Util.isLocal(this)) {
				org.omg.CORBA.portable.InputStream _in = null;
				try {
					try {
						org.omg.CORBA.portable.OutputStream _out = _request(
								"isIdentical", true);
						// The EJBObject is marshalled as an object reference, not by value.
						Util.writeRemoteObject(_out, (java.lang.Object) obj);
						_in = _invoke(_out);
						boolean _result = _in.read_boolean();
						return _result;
					} catch (org.omg.CORBA.portable.ApplicationException _ex) {
						_in = _ex.getInputStream();
						String _id = _in.read_string();
						// isIdentical declares no application exception, so any reply id becomes
						// UnexpectedException.
						throw new java.rmi.UnexpectedException(_id);
					} catch (org.omg.CORBA.portable.RemarshalException _rm) {
						continue;
					}
				} catch (org.omg.CORBA.SystemException ex) {
					throw javax.rmi.CORBA.Util.mapSystemException(ex);
				} finally {
					_releaseReply(_in);
				}
			} else {
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke(
						"isIdentical",
						(class$javax$ejb$EJBObject != null ? class$javax$ejb$EJBObject
								: (class$javax$ejb$EJBObject = class$("javax.ejb.EJBObject"))));
				if (_so == null) {
					continue;
				}
				try {
					EJBObject _servant = (EJBObject) _so.servant;
					// The argument reference is copied so the servant sees the same form of
					// reference it would get over the wire.
					EJBObject obj_copy = (EJBObject) javax.rmi.CORBA.Util
							.copyObject(obj, _orb());
					boolean _result = _servant
							.isIdentical(obj_copy);
					return _result;
				} catch (java.lang.Throwable _ex) {
					java.lang.Throwable _exCopy = (java.lang.Throwable) javax.rmi.CORBA.Util
							.copyObject(_ex, _orb());
					// No checked application exception is rethrown as is here; every failure is
					// wrapped.
					throw javax.rmi.CORBA.Util.wrapException(_exCopy);
				} finally {
					_servant_postinvoke(_so);
				}
			}
		}
	}

	public boolean isInTransaction()
			throws com.melreza.xmeta.exception.ServiceException,
			java.rmi.RemoteException {
		// Retries after a remarshal or when no local servant is available.
		while (true) {
			if (!javax.rmi.CORBA.Util.isLocal(this)) {
				InputStream _in = null;
				try {
					try {
						org.omg.CORBA.portable.OutputStream _out = _request(
								"isInTransaction", true);
						// Takes no arguments, so the request is sent with an empty body.
						_in = (InputStream) _invoke(_out);
						boolean _result = _in.read_boolean();
						return _result;
					} catch (org.omg.CORBA.portable.ApplicationException _ex) {
						_in = (InputStream) _ex.getInputStream();
						String _id = _in.read_string();
						if (_id
								.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
							throw (com.melreza.xmeta.exception.ServiceException) _in
									.read_value((class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException
											: (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException"))));
						} else {
							throw new java.rmi.UnexpectedException(_id);
						}
					} catch (org.omg.CORBA.portable.RemarshalException _rm) {
						continue;
					}
				} catch (org.omg.CORBA.SystemException ex) {
					throw javax.rmi.CORBA.Util.mapSystemException(ex);
				} finally {
					_releaseReply(_in);
				}
			} else {
				// Dispatched through ITransactionalBusiness, which declares isInTransaction.
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke(
						"isInTransaction",
						(class$com$melreza$xmeta$shared$ITransactionalBusiness != null ? class$com$melreza$xmeta$shared$ITransactionalBusiness
								: (class$com$melreza$xmeta$shared$ITransactionalBusiness = class$("com.melreza.xmeta.shared.ITransactionalBusiness"))));
				if (_so == null) {
					continue;
				}
				try {
					com.melreza.xmeta.shared.ITransactionalBusiness _servant = (com.melreza.xmeta.shared.ITransactionalBusiness) _so.servant;
					boolean _result = _servant.isInTransaction();
					return _result;
				} catch (java.lang.Throwable _ex) {
					java.lang.Throwable _exCopy = (java.lang.Throwable) javax.rmi.CORBA.Util
							.copyObject(_ex, _orb());
					if (_exCopy instanceof com.melreza.xmeta.exception.ServiceException) {
						throw (com.melreza.xmeta.exception.ServiceException) _exCopy;
					}
					throw javax.rmi.CORBA.Util.wrapException(_exCopy);
				} finally {
					_servant_postinvoke(_so);
				}
			}
		}
	}

    /**
     * Remote calls send the request as a value and read back a boolean; local calls go straight to
     * the servant object, found by _servant_preinvoke, that runs in the same ORB.
     */
    public boolean isStale(com.melreza.xmeta.crud.InternalIsStaleRequest request)
        throws com.melreza.xmeta.exception.ServiceException, java.rmi.RemoteException, com.melreza.xmeta.exception.data.DataAccessException
    {
        try {
            if (!javax.rmi.CORBA.Util.isLocal(this)) {
                org.omg.CORBA_2_3.portable.InputStream in = null;

                try {
                    try {
                        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)super._request("isStale", true);
                        // The class$ fields are filled lazily on first use and then reused, so
                        // each Class lookup by name happens at most once per field; a race between
                        // threads at worst repeats the lookup.
                        out.write_value(request, (class$com$melreza$xmeta$crud$InternalIsStaleRequest != null) ? class$com$melreza$xmeta$crud$InternalIsStaleRequest : (class$com$melreza$xmeta$crud$InternalIsStaleRequest = class$("com.melreza.xmeta.crud.InternalIsStaleRequest")));
                        in = (org.omg.CORBA_2_3.portable.InputStream)super._invoke(out);
                        boolean result = in.read_boolean();
                        return result;
                    } catch (org.omg.CORBA.portable.ApplicationException ex) {
                        in = (org.omg.CORBA_2_3.portable.InputStream)ex.getInputStream();
                        // An application exception reply starts with the repository id string, and
                        // the declared type is chosen by comparing against it; the order of the
                        // checks does not matter because the ids are distinct.
                        java.lang.String id = in.read_string();
                        if (id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) throw (com.melreza.xmeta.exception.ServiceException)in.read_value((class$com$melreza$xmeta$exception$ServiceException != null) ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
                        if (id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0")) throw (com.melreza.xmeta.exception.data.DataAccessException)in.read_value((class$com$melreza$xmeta$exception$data$DataAccessException != null) ? class$com$melreza$xmeta$exception$data$DataAccessException : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")));
                        // An id that matches no declared exception reaches the caller as an
                        // UnexpectedException carrying that id.
                        throw new java.rmi.UnexpectedException(id);
                    } catch (org.omg.CORBA.portable.RemarshalException ex) {
                        // A RemarshalException means the ORB wants the request sent again, so the
                        // whole method is called once more from the start, and a local or remote
                        // path is chosen anew.
                        return isStale(request);
                    }
                } catch (org.omg.CORBA.SystemException ex) {
                    // CORBA system exceptions are turned into the matching RemoteException subtype
                    // before they reach RMI callers.
                    throw javax.rmi.CORBA.Util.mapSystemException(ex);
                } finally {
                    // The reply stream is released on every exit; in stays null when the request
                    // failed before _invoke, so this line runs even when nothing was read.
                    super._releaseReply(in);
                }
            } else {
                org.omg.CORBA.portable.ServantObject so = super._servant_preinvoke("isStale", (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null) ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
                // A null servant means a local call cannot be made right now, so the method calls
                // itself and takes the remote path through the ORB instead.
                if (so == null) return isStale(request);
                try {
                    // The argument is copied through the ORB so the servant gets the same value
                    // semantics it would get over the wire; changes the servant makes to it do not
                    // reach the caller's object.
                    com.melreza.xmeta.crud.InternalIsStaleRequest requestCopy = (com.melreza.xmeta.crud.InternalIsStaleRequest)javax.rmi.CORBA.Util.copyObject(request, super._orb());
                    return ((com.melreza.xmeta.shared.repository.IRepositoryBusiness)so.servant).isStale(requestCopy);
                 } catch (java.lang.Throwable ex) {
                    // The thrown exception is copied for the same reason, so the caller never
                    // holds the servant's own instance.
                    java.lang.Throwable exCopy = (java.lang.Throwable)javax.rmi.CORBA.Util.copyObject(ex, super._orb());
                    if (exCopy instanceof com.melreza.xmeta.exception.ServiceException) {
                        throw (com.melreza.xmeta.exception.ServiceException)exCopy;
                    }
                    if (exCopy instanceof com.melreza.xmeta.exception.data.DataAccessException) {
                        throw (com.melreza.xmeta.exception.data.DataAccessException)exCopy;
                    }
                    // Any throwable that is not a declared checked exception is wrapped for the
                    // caller by Util.wrapException.
                    throw javax.rmi.CORBA.Util.wrapException(exCopy);
                } finally {
                    // This runs on every exit from the local call, including returns and throws,
                    // so each _servant_preinvoke is matched by a release.
                    super._servant_postinvoke(so);
                }
            }
        } catch (java.lang.Throwable undeclared$) {
            // Anything thrown past the inner handlers is passed to rethrow$, which this class
            // inherits or declares outside the lines shown here.
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Same pattern as isStale but with an extra options argument and InvalidUsageException added
     * to the declared faults.
     */
    public boolean isStale2(com.melreza.xmeta.crud.InternalIsStaleRequest request, com.melreza.xmeta.shared.repository.InternalMethodOptions methodOptions)
        throws com.melreza.xmeta.exception.ServiceException, java.rmi.RemoteException, com.melreza.xmeta.exception.data.DataAccessException, com.melreza.xmeta.exception.usage.InvalidUsageException
    {
        try {
            if (!javax.rmi.CORBA.Util.isLocal(this)) {
                org.omg.CORBA_2_3.portable.InputStream in = null;

                try {
                    try {
                        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)super._request("isStale2", true);
                        out.write_value(request, (class$com$melreza$xmeta$crud$InternalIsStaleRequest != null) ? class$com$melreza$xmeta$crud$InternalIsStaleRequest : (class$com$melreza$xmeta$crud$InternalIsStaleRequest = class$("com.melreza.xmeta.crud.InternalIsStaleRequest")));
                        // Arguments are written in the order request, then options, and the
                        // servant side must read them in that same order.
                        out.write_value(methodOptions, (class$com$melreza$xmeta$shared$repository$InternalMethodOptions != null) ? class$com$melreza$xmeta$shared$repository$InternalMethodOptions : (class$com$melreza$xmeta$shared$repository$InternalMethodOptions = class$("com.melreza.xmeta.shared.repository.InternalMethodOptions")));
                        in = (org.omg.CORBA_2_3.portable.InputStream)super._invoke(out);
                        boolean result = in.read_boolean();
                        return result;
                    } catch (org.omg.CORBA.portable.ApplicationException ex) {
                        in = (org.omg.CORBA_2_3.portable.InputStream)ex.getInputStream();
                        java.lang.String id = in.read_string();
                        if (id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) throw (com.melreza.xmeta.exception.ServiceException)in.read_value((class$com$melreza$xmeta$exception$ServiceException != null) ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
                        if (id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0")) throw (com.melreza.xmeta.exception.data.DataAccessException)in.read_value((class$com$melreza$xmeta$exception$data$DataAccessException != null) ? class$com$melreza$xmeta$exception$data$DataAccessException : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")));
                        // This id check is what lets InvalidUsageException reach the caller typed;
                        // without it the fault would arrive as an UnexpectedException.
                        if (id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0")) throw (com.melreza.xmeta.exception.usage.InvalidUsageException)in.read_value((class$com$melreza$xmeta$exception$usage$InvalidUsageException != null) ? class$com$melreza$xmeta$exception$usage$InvalidUsageException : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")));
                        throw new java.rmi.UnexpectedException(id);
                    } catch (org.omg.CORBA.portable.RemarshalException ex) {
                        // Resending after a RemarshalException passes the same request and options
                        // again.
                        return isStale2(request, methodOptions);
                    }
                } catch (org.omg.CORBA.SystemException ex) {
                    throw javax.rmi.CORBA.Util.mapSystemException(ex);
                } finally {
                    super._releaseReply(in);
                }
            } else {
                org.omg.CORBA.portable.ServantObject so = super._servant_preinvoke("isStale2", (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null) ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
                // With no local servant available, the method falls back to the remote path by
                // calling itself.
                if (so == null) return isStale2(request, methodOptions);
                try {
                    java.lang.Object _copy_args[] = null;
                    // Both arguments go through copyObjects in one call, so if request and options
                    // point at shared objects, that sharing survives in the copies.
                    _copy_args = new java.lang.Object[] { request, methodOptions };
                    _copy_args = javax.rmi.CORBA.Util.copyObjects(_copy_args, super._orb());
                    com.melreza.xmeta.crud.InternalIsStaleRequest requestCopy = (com.melreza.xmeta.crud.InternalIsStaleRequest)_copy_args[0];
                    com.melreza.xmeta.shared.repository.InternalMethodOptions methodOptionsCopy = (com.melreza.xmeta.shared.repository.InternalMethodOptions)_copy_args[1];
                    return ((com.melreza.xmeta.shared.repository.IRepositoryBusiness)so.servant).isStale2(requestCopy, methodOptionsCopy);
                 } catch (java.lang.Throwable ex) {
                    java.lang.Throwable exCopy = (java.lang.Throwable)javax.rmi.CORBA.Util.copyObject(ex, super._orb());
                    if (exCopy instanceof com.melreza.xmeta.exception.ServiceException) {
                        throw (com.melreza.xmeta.exception.ServiceException)exCopy;
                    }
                    if (exCopy instanceof com.melreza.xmeta.exception.data.DataAccessException) {
                        throw (com.melreza.xmeta.exception.data.DataAccessException)exCopy;
                    }
                    if (exCopy instanceof com.melreza.xmeta.exception.usage.InvalidUsageException) {
                        throw (com.melreza.xmeta.exception.usage.InvalidUsageException)exCopy;
                    }
                    throw javax.rmi.CORBA.Util.wrapException(exCopy);
                } finally {
                    super._servant_postinvoke(so);
                }
            }
        } catch (java.lang.Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Loads by the request and returns a Vector; the result comes back as a value, never a live
     * reference to the servant's collection.
     */
    public java.util.Vector loadByRid(com.melreza.xmeta.crud.InternalLoadRequest request)
        throws com.melreza.xmeta.exception.ServiceException, com.melreza.xmeta.exception.data.DataAccessException, com.melreza.xmeta.exception.usage.InvalidUsageException, java.rmi.RemoteException
    {
        try {
            if (!javax.rmi.CORBA.Util.isLocal(this)) {
                org.omg.CORBA_2_3.portable.InputStream in = null;

                try {
                    try {
                        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)super._request("loadByRid", true);
                        out.write_value(request, (class$com$melreza$xmeta$crud$InternalLoadRequest != null) ? class$com$melreza$xmeta$crud$InternalLoadRequest : (class$com$melreza$xmeta$crud$InternalLoadRequest = class$("com.melreza.xmeta.crud.InternalLoadRequest")));
                        in = (org.omg.CORBA_2_3.portable.InputStream)super._invoke(out);
                        // The reply carries the Vector as a value type, so its elements must be
                        // serializable in a form the ORB can read back.
                        java.util.Vector result = (java.util.Vector)in.read_value((class$java$util$Vector != null) ? class$java$util$Vector : (class$java$util$Vector = class$("java.util.Vector")));
                        return result;
                    } catch (org.omg.CORBA.portable.ApplicationException ex) {
                        in = (org.omg.CORBA_2_3.portable.InputStream)ex.getInputStream();
                        java.lang.String id = in.read_string();
                        if (id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) throw (com.melreza.xmeta.exception.ServiceException)in.read_value((class$com$melreza$xmeta$exception$ServiceException != null) ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
                        if (id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0")) throw (com.melreza.xmeta.exception.data.DataAccessException)in.read_value((class$com$melreza$xmeta$exception$data$DataAccessException != null) ? class$com$melreza$xmeta$exception$data$DataAccessException : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")));
                        if (id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0")) throw (com.melreza.xmeta.exception.usage.InvalidUsageException)in.read_value((class$com$melreza$xmeta$exception$usage$InvalidUsageException != null) ? class$com$melreza$xmeta$exception$usage$InvalidUsageException : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")));
                        throw new java.rmi.UnexpectedException(id);
                    } catch (org.omg.CORBA.portable.RemarshalException ex) {
                        // Resends the same load request after a RemarshalException.
                        return loadByRid(request);
                    }
                } catch (org.omg.CORBA.SystemException ex) {
                    throw javax.rmi.CORBA.Util.mapSystemException(ex);
                } finally {
                    super._releaseReply(in);
                }
            } else {
                org.omg.CORBA.portable.ServantObject so = super._servant_preinvoke("loadByRid", (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null) ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
                // A null servant sends the call down the remote path.
                if (so == null) return loadByRid(request);
                try {
                    com.melreza.xmeta.crud.InternalLoadRequest requestCopy = (com.melreza.xmeta.crud.InternalLoadRequest)javax.rmi.CORBA.Util.copyObject(request, super._orb());
                    // The servant's returned Vector is copied through the ORB before it is
                    // returned, so the caller and the servant never share the same collection.
                    return (java.util.Vector)javax.rmi.CORBA.Util.copyObject(((com.melreza.xmeta.shared.repository.IRepositoryBusiness)so.servant).loadByRid(requestCopy), super._orb());
                 } catch (java.lang.Throwable ex) {
                    java.lang.Throwable exCopy = (java.lang.Throwable)javax.rmi.CORBA.Util.copyObject(ex, super._orb());
                    if (exCopy instanceof com.melreza.xmeta.exception.ServiceException) {
                        throw (com.melreza.xmeta.exception.ServiceException)exCopy;
                    }
                    if (exCopy instanceof com.melreza.xmeta.exception.data.DataAccessException) {
                        throw (com.melreza.xmeta.exception.data.DataAccessException)exCopy;
                    }
                    if (exCopy instanceof com.melreza.xmeta.exception.usage.InvalidUsageException) {
                        throw (com.melreza.xmeta.exception.usage.InvalidUsageException)exCopy;
                    }
                    throw javax.rmi.CORBA.Util.wrapException(exCopy);
                } finally {
                    super._servant_postinvoke(so);
                }
            }
        } catch (java.lang.Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Declared exceptions reach the caller unchanged. Any other failure arrives as a
     * RemoteException: UnexpectedException, a mapped SystemException or a wrapped throwable.
     */
    public Vector loadByRid2(InternalLoadRequest request, InternalMethodOptions methodOptions) throws ServiceException, DataAccessException, InvalidUsageException, RemoteException {
        // The loop repeats the call after a RemarshalException, or when the local servant cannot
        // be obtained. Every other outcome returns or throws.
        while(true) {
            // This is checked on every pass, so a retry can switch between the remote and local
            // paths.
            if(!Util.isLocal(this)) {
                InputStream in = null;
                try {
                    try {
                        // The true flag means a reply is expected, so _invoke blocks until the
                        // result or an exception arrives.
                        OutputStream out = (OutputStream) this._request("loadByRid2", true);
                        // Arguments are written in declaration order. The server reads them in the
                        // same order, so reordering these writes breaks the call.
                        out.write_value(request, class$com$melreza$xmeta$crud$InternalLoadRequest != null ? class$com$melreza$xmeta$crud$InternalLoadRequest : (class$com$melreza$xmeta$crud$InternalLoadRequest = class$("com.melreza.xmeta.crud.InternalLoadRequest")));
                        out.write_value(methodOptions, class$com$melreza$xmeta$shared$repository$InternalMethodOptions != null ? class$com$melreza$xmeta$shared$repository$InternalMethodOptions : (class$com$melreza$xmeta$shared$repository$InternalMethodOptions = class$("com.melreza.xmeta.shared.repository.InternalMethodOptions")));
                        in = (InputStream) this._invoke(out);
                        Vector result = (Vector) in.read_value(class$java$util$Vector != null ? class$java$util$Vector : (class$java$util$Vector = class$("java.util.Vector")));
                        return result;
                    } catch(ApplicationException e) {
                        in = (InputStream) e.getInputStream();
                        // The reply carries the exception's repository id before its value, and
                        // the id decides which type to read. An id not listed here becomes
                        // UnexpectedException, whose message is that id.
                        String id = in.read_string();
                        if(id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
                            throw (ServiceException) in.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
                        }
                        if(id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0")) {
                            throw (DataAccessException) in.read_value(class$com$melreza$xmeta$exception$data$DataAccessException != null ? class$com$melreza$xmeta$exception$data$DataAccessException : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")));
                        }
                        if(id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0")) {
                            throw (InvalidUsageException) in.read_value(class$com$melreza$xmeta$exception$usage$InvalidUsageException != null ? class$com$melreza$xmeta$exception$usage$InvalidUsageException : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")));
                        }
                        throw new UnexpectedException(id);
                    } catch(RemarshalException e) {
                        // the request is sent again
                    } finally {
                        // This runs on return, on throw and before a retry, so every reply stream
                        // is released. It receives null if no reply was obtained.
                        this._releaseReply(in);
                    }
                } catch(SystemException e) {
                    // CORBA system exceptions are turned into the matching java.rmi
                    // RemoteException subclasses.
                    throw Util.mapSystemException(e);
                }
            } else {
                // A null result means the servant cannot be used in-process now. The loop then
                // checks isLocal again instead of failing.
                ServantObject so = this._servant_preinvoke("loadByRid2", class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
                if(so == null) {
                    continue;
                }
                try {
                    // Both arguments are copied in one call, so objects shared between them stay
                    // shared in the copies. The servant therefore cannot change the caller's
                    // objects.
                    Object[] copies = Util.copyObjects(new Object[] { request, methodOptions }, this._orb());
                    InternalLoadRequest requestCopy = (InternalLoadRequest) copies[0];
                    InternalMethodOptions methodOptionsCopy = (InternalMethodOptions) copies[1];
                    Vector result = ((IRepositoryBusiness)so.servant).loadByRid2(requestCopy, methodOptionsCopy);
                    // The result is copied so the caller holds no reference into the servant's
                    // state.
                    return (Vector) Util.copyObject(result, this._orb());
                } catch(Throwable ex) {
                    // The exception is copied like any result. Declared types are rethrown as they
                    // are. Anything else, runtime errors included, goes through wrapException.
                    Throwable ex_copy = (Throwable) Util.copyObject(ex, this._orb());
                    if(ex_copy instanceof ServiceException) {
                        throw (ServiceException) ex_copy;
                    }
                    if(ex_copy instanceof DataAccessException) {
                        throw (DataAccessException) ex_copy;
                    }
                    if(ex_copy instanceof InvalidUsageException) {
                        throw (InvalidUsageException) ex_copy;
                    }
                    throw Util.wrapException(ex_copy);
                } finally {
                    // Every successful _servant_preinvoke must be matched by this call, even when
                    // the servant throws.
                    this._servant_postinvoke(so);
                }
            }
        }
    }

    /**
     * Same protocol as loadByRid2, but only ServiceException and DataAccessException are mapped.
     * An InvalidUsage reply would surface as UnexpectedException.
     */
    public Vector lockObjects(List objectsToLockMementos) throws ServiceException, RemoteException, DataAccessException {
        while(true) {
            if(!Util.isLocal(this)) {
                InputStream in = null;
                try {
                    try {
                        OutputStream out = (OutputStream) this._request("lockObjects", true);
                        // write_value takes a Serializable. A List that does not implement it
                        // fails here with ClassCastException before anything is sent.
                        out.write_value((Serializable) objectsToLockMementos, class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List")));
                        in = (InputStream) this._invoke(out);
                        Vector result = (Vector) in.read_value(class$java$util$Vector != null ? class$java$util$Vector : (class$java$util$Vector = class$("java.util.Vector")));
                        return result;
                    } catch(ApplicationException e) {
                        in = (InputStream) e.getInputStream();
                        String id = in.read_string();
                        if(id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
                            throw (ServiceException) in.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
                        }
                        if(id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0")) {
                            throw (DataAccessException) in.read_value(class$com$melreza$xmeta$exception$data$DataAccessException != null ? class$com$melreza$xmeta$exception$data$DataAccessException : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")));
                        }
                        throw new UnexpectedException(id);
                    } catch(RemarshalException e) {
                        // the request is sent again
                    } finally {
                        this._releaseReply(in);
                    }
                } catch(SystemException e) {
                    throw Util.mapSystemException(e);
                }
            } else {
                ServantObject so = this._servant_preinvoke("lockObjects", class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
                if(so == null) {
                    continue;
                }
                try {
                    // A single argument is copied with copyObject rather than copyObjects.
                    List objectsToLockMementosCopy = (List) Util.copyObject(objectsToLockMementos, this._orb());
                    Vector result = ((IRepositoryBusiness)so.servant).lockObjects(objectsToLockMementosCopy);
                    return (Vector) Util.copyObject(result, this._orb());
                } catch(Throwable ex) {
                    Throwable ex_copy = (Throwable) Util.copyObject(ex, this._orb());
                    if(ex_copy instanceof ServiceException) {
                        throw (ServiceException) ex_copy;
                    }
                    if(ex_copy instanceof DataAccessException) {
                        throw (DataAccessException) ex_copy;
                    }
                    throw Util.wrapException(ex_copy);
                } finally {
                    this._servant_postinvoke(so);
                }
            }
        }
    }

    /**
     * This differs from lockObjects only in passing options. It maps the same two exception types.
     */
    public Vector lockObjects2(List objectsToLockMementos, InternalMethodOptions methodOptions) throws ServiceException, RemoteException, DataAccessException {
        while(true) {
            if(!Util.isLocal(this)) {
                InputStream in = null;
                try {
                    try {
                        OutputStream out = (OutputStream) this._request("lockObjects2", true);
                        // The list is written first and the options second, the order the server
                        // expects.
                        out.write_value((Serializable) objectsToLockMementos, class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List")));
                        out.write_value(methodOptions, class$com$melreza$xmeta$shared$repository$InternalMethodOptions != null ? class$com$melreza$xmeta$shared$repository$InternalMethodOptions : (class$com$melreza$xmeta$shared$repository$InternalMethodOptions = class$("com.melreza.xmeta.shared.repository.InternalMethodOptions")));
                        in = (InputStream) this._invoke(out);
                        Vector result = (Vector) in.read_value(class$java$util$Vector != null ? class$java$util$Vector : (class$java$util$Vector = class$("java.util.Vector")));
                        return result;
                    } catch(ApplicationException e) {
                        in = (InputStream) e.getInputStream();
                        String id = in.read_string();
                        if(id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
                            throw (ServiceException) in.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
                        }
                        if(id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0")) {
                            throw (DataAccessException) in.read_value(class$com$melreza$xmeta$exception$data$DataAccessException != null ? class$com$melreza$xmeta$exception$data$DataAccessException : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")));
                        }
                        throw new UnexpectedException(id);
                    } catch(RemarshalException e) {
                        // the request is sent again
                    } finally {
                        this._releaseReply(in);
                    }
                } catch(SystemException e) {
                    throw Util.mapSystemException(e);
                }
            } else {
                ServantObject so = this._servant_preinvoke("lockObjects2", class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
                if(so == null) {
                    continue;
                }
                try {
                    // Copying the list and options together keeps any references they share.
                    Object[] copies = Util.copyObjects(new Object[] { objectsToLockMementos, methodOptions }, this._orb());
                    List objectsToLockMementosCopy = (List) copies[0];
                    InternalMethodOptions methodOptionsCopy = (InternalMethodOptions) copies[1];
                    Vector result = ((IRepositoryBusiness)so.servant).lockObjects2(objectsToLockMementosCopy, methodOptionsCopy);
                    return (Vector) Util.copyObject(result, this._orb());
                } catch(Throwable ex) {
                    Throwable ex_copy = (Throwable) Util.copyObject(ex, this._orb());
                    if(ex_copy instanceof ServiceException) {
                        throw (ServiceException) ex_copy;
                    }
                    if(ex_copy instanceof DataAccessException) {
                        throw (DataAccessException) ex_copy;
                    }
                    throw Util.wrapException(ex_copy);
                } finally {
                    this._servant_postinvoke(so);
                }
            }
        }
    }

    public void remove() throws RemoteException, RemoveException
    {
    	InputStream $in = null;		

        if (Util.isLocal(this))
        {
			// The preinvoke names the interface the local servant must implement; for remove that
			// is EJBObject rather than the business interface.
			ServantObject so = _servant_preinvoke("remove",
				class$javax$ejb$EJBObject != null ? class$javax$ejb$EJBObject
				: (class$javax$ejb$EJBObject = class$("javax.ejb.EJBObject")));
			// A null servant object means the local path is not available for this call, so the
			// method starts over and lets the isLocal check choose again.
			if (so == null)
			{
				// no local servant available: retry the whole call
				remove();
				return;
			}
			else
			{
				javax.ejb.EJBObject servant = (javax.ejb.EJBObject)so.servant;
				
				try
				{

                    servant.remove();
					
				} catch (Throwable th) {
					// The thrown exception is copied through the ORB so the caller gets the same
					// copy semantics it would have over the wire, not the servant's own instance.
					Throwable copy = (Throwable)Util.copyObject(
						th, _orb());
					// Only the declared checked exception passes through as is; anything else is
					// wrapped by Util.wrapException.
					if (copy instanceof RemoveException)
						throw (RemoveException)copy;
					else
						throw Util.wrapException(copy);
				} finally {
					// Postinvoke runs on every exit from the local call so the servant obtained by
					// preinvoke is always handed back.
					_servant_postinvoke(so);
				}

				return;
			}
	
		}
		try
		{
			OutputStream $out =
				(OutputStream)_request("remove", true);
			_invoke($out);
		} catch (ApplicationException ex) {
			try
			{
				// The reply stream is kept in $in so the finally block can release it; it stays
				// null when no application exception was raised.
				$in = (InputStream)ex.getInputStream();			
				// The repository id read first decides which exception type the rest of the stream
				// is decoded as.
				String $id = $in.read_string();
				if ($id.equals("IDL:javax/ejb/RemoveEx:1.0"))
					throw (javax.ejb.RemoveException)$in.read_value(class$javax$ejb$RemoveException != null
						? class$javax$ejb$RemoveException
						: (class$javax$ejb$RemoveException = class$("javax.ejb.RemoveException")));
				else
					throw new java.rmi.UnexpectedException($id);
			} catch (SystemException sysEx) {
				// System exceptions raised while decoding the reply are mapped to RemoteException
				// like any other transport failure.
				throw Util.mapSystemException(sysEx);
			}
		} catch (RemarshalException ex) {
			// A RemarshalException means the request has to be sent again, so the whole method is
			// called anew.
			remove();
		} catch (SystemException ex) {
			throw Util.mapSystemException(ex);
		} finally {
			_releaseReply($in);
		}
    }

    public void releaseQuery(com.melreza.xmeta.crud.InternalQueryHandle queryHandle) throws ServiceException, RemoteException
    {
    	InputStream $in = null;		

        if (Util.isLocal(this))
        {
			ServantObject so = _servant_preinvoke("releaseQuery",
				class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null
				? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness
				: (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
			if (so == null)
			{
				// no local servant available: retry the whole call
				releaseQuery(queryHandle);
				return;
			}
			else
			{
				com.melreza.xmeta.shared.repository.IRepositoryBusiness servant = (com.melreza.xmeta.shared.repository.IRepositoryBusiness)so.servant;
				
				try
				{
                    // The argument is copied before the servant sees it, so the servant cannot
                    // change the caller's object, matching pass-by-value over IIOP.
                    com.melreza.xmeta.crud.InternalQueryHandle queryHandle$copy = (com.melreza.xmeta.crud.InternalQueryHandle)Util.copyObject(queryHandle, _orb());
                    servant.releaseQuery(queryHandle$copy);
					
				} catch (Throwable th) {
					Throwable copy = (Throwable)Util.copyObject(
						th, _orb());
					if (copy instanceof ServiceException)
						throw (ServiceException)copy;
					else
						throw Util.wrapException(copy);
				} finally {
					_servant_postinvoke(so);
				}

				return;
			}
	
		}
		try
		{
			OutputStream $out =
				(OutputStream)_request("releaseQuery", true);
			// Arguments are written in parameter order; the server reads them back in the same
			// order.
			$out.write_value(queryHandle, class$com$melreza$xmeta$crud$InternalQueryHandle != null
				? class$com$melreza$xmeta$crud$InternalQueryHandle
				: (class$com$melreza$xmeta$crud$InternalQueryHandle = class$("com.melreza.xmeta.crud.InternalQueryHandle")));
			_invoke($out);
		} catch (ApplicationException ex) {
			try
			{
				$in = (InputStream)ex.getInputStream();			
				String $id = $in.read_string();
				// Only the ServiceException id is mapped to a typed exception; any other id
				// becomes UnexpectedException carrying that id.
				if ($id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
					throw (com.melreza.xmeta.exception.ServiceException)$in.read_value(class$com$melreza$xmeta$exception$ServiceException != null
						? class$com$melreza$xmeta$exception$ServiceException
						: (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
				else
					throw new java.rmi.UnexpectedException($id);
			} catch (SystemException sysEx) {
				throw Util.mapSystemException(sysEx);
			}
		} catch (RemarshalException ex) {
			releaseQuery(queryHandle);
		} catch (SystemException ex) {
			throw Util.mapSystemException(ex);
		} finally {
			_releaseReply($in);
		}
    }

    public void releaseQuery2(com.melreza.xmeta.crud.InternalQueryHandle queryHandle, com.melreza.xmeta.shared.repository.InternalMethodOptions methodOptions) throws ServiceException, InvalidUsageException, RemoteException
    {
    	InputStream $in = null;		

        if (Util.isLocal(this))
        {
			ServantObject so = _servant_preinvoke("releaseQuery2",
				class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null
				? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness
				: (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
			if (so == null)
			{
				// no local servant available: retry the whole call
				releaseQuery2(queryHandle, methodOptions);
				return;
			}
			else
			{
				com.melreza.xmeta.shared.repository.IRepositoryBusiness servant = (com.melreza.xmeta.shared.repository.IRepositoryBusiness)so.servant;
				
				try
				{
                    // Both arguments are copied in one call so that any object shared between them
                    // is still shared in the copies.
                    Object[] $params = Util.copyObjects(new Object[]{queryHandle, methodOptions}, _orb());
                    com.melreza.xmeta.crud.InternalQueryHandle queryHandle$copy = (com.melreza.xmeta.crud.InternalQueryHandle)$params[0];
                    com.melreza.xmeta.shared.repository.InternalMethodOptions methodOptions$copy = (com.melreza.xmeta.shared.repository.InternalMethodOptions)$params[1];
                    servant.releaseQuery2(queryHandle$copy, methodOptions$copy);
					
				} catch (Throwable th) {
					Throwable copy = (Throwable)Util.copyObject(
						th, _orb());
					// ServiceException is tested before InvalidUsageException; any other throwable
					// is wrapped.
					if (copy instanceof ServiceException)
						throw (ServiceException)copy;
					else if (copy instanceof InvalidUsageException)
						throw (InvalidUsageException)copy;
					else
						throw Util.wrapException(copy);
				} finally {
					_servant_postinvoke(so);
				}

				return;
			}
	
		}
		try
		{
			OutputStream $out =
				(OutputStream)_request("releaseQuery2", true);
			$out.write_value(queryHandle, class$com$melreza$xmeta$crud$InternalQueryHandle != null
				? class$com$melreza$xmeta$crud$InternalQueryHandle
				: (class$com$melreza$xmeta$crud$InternalQueryHandle = class$("com.melreza.xmeta.crud.InternalQueryHandle")));
			// methodOptions follows queryHandle in the request, and the server reads them back in this same
			// order.
			$out.write_value(methodOptions, class$com$melreza$xmeta$shared$repository$InternalMethodOptions != null
				? class$com$melreza$xmeta$shared$repository$InternalMethodOptions
				: (class$com$melreza$xmeta$shared$repository$InternalMethodOptions = class$("com.melreza.xmeta.shared.repository.InternalMethodOptions")));
			_invoke($out);
		} catch (ApplicationException ex) {
			try
			{
				$in = (InputStream)ex.getInputStream();			
				String $id = $in.read_string();
				// Each declared exception has its own repository id here; an id that is not listed
				// becomes UnexpectedException.
				if ($id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
					throw (com.melreza.xmeta.exception.ServiceException)$in.read_value(class$com$melreza$xmeta$exception$ServiceException != null
						? class$com$melreza$xmeta$exception$ServiceException
						: (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
				else if ($id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0"))
					throw (com.melreza.xmeta.exception.usage.InvalidUsageException)$in.read_value(class$com$melreza$xmeta$exception$usage$InvalidUsageException != null
						? class$com$melreza$xmeta$exception$usage$InvalidUsageException
						: (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")));
				else
					throw new java.rmi.UnexpectedException($id);
			} catch (SystemException sysEx) {
				throw Util.mapSystemException(sysEx);
			}
		} catch (RemarshalException ex) {
			releaseQuery2(queryHandle, methodOptions);
		} catch (SystemException ex) {
			throw Util.mapSystemException(ex);
		} finally {
			_releaseReply($in);
		}
    }
	public InternalRemoveResults removeByRid(Vector rids,
	InternalRemoveOptions removeOptions
	) throws ServiceException, java.rmi.RemoteException, DataAccessException, InvalidUsageException {
		try {
			while (true) {
				// Locality is rechecked on every loop pass, so a retry after a remarshal or a
				// failed preinvoke can switch between the ORB path and the local path.
				if (!javax.rmi.CORBA.Util.isLocal(this)) {
					org.omg.CORBA_2_3.portable.InputStream $in = null;
					try {
						try {
							// The second argument asks the ORB for a reply, so _invoke blocks
							// until the server answers or raises.
							OutputStream $out = (OutputStream) this._request("removeByRid", true);
							// Arguments are written as valuetypes in declaration order; the server
							// unmarshals by position, so this order must match the skeleton's read
							// order.
							$out.write_value(rids, class$java$util$Vector != null ? class$java$util$Vector : (class$java$util$Vector = class$("java.util.Vector")));
							$out.write_value(removeOptions, class$com$melreza$xmeta$crud$InternalRemoveOptions != null ? class$com$melreza$xmeta$crud$InternalRemoveOptions : (class$com$melreza$xmeta$crud$InternalRemoveOptions = class$("com.melreza.xmeta.crud.InternalRemoveOptions")));
							$in = (org.omg.CORBA_2_3.portable.InputStream) _invoke($out);
							InternalRemoveResults $result = (com.melreza.xmeta.crud.InternalRemoveResults) $in.read_value(class$com$melreza$xmeta$crud$InternalRemoveResults != null ? class$com$melreza$xmeta$crud$InternalRemoveResults : (class$com$melreza$xmeta$crud$InternalRemoveResults = class$("com.melreza.xmeta.crud.InternalRemoveResults")));
							return $result;
						} catch (ApplicationException $ex) {
							// A user exception reply carries its repository ID first, then the
							// exception value, so the ID must be read before read_value.
							$in = (org.omg.CORBA_2_3.portable.InputStream)$ex.getInputStream();
							String $_id = $in.read_string();
							// Checks for the declared exceptions are independent equals tests; an
							// ID matching none of them falls through to UnexpectedException
							// carrying the ID.
							if ($_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) throw (ServiceException)$in.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
							if ($_id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0")) throw (DataAccessException)$in.read_value(class$com$melreza$xmeta$exception$data$DataAccessException != null ? class$com$melreza$xmeta$exception$data$DataAccessException : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")));
							if ($_id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0")) throw (InvalidUsageException)$in.read_value(class$com$melreza$xmeta$exception$usage$InvalidUsageException != null ? class$com$melreza$xmeta$exception$usage$InvalidUsageException : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")));
							throw new java.rmi.UnexpectedException($_id);
						} catch (RemarshalException $rm) {
							// RemarshalException means the request must be re-sent, typically to a
							// forwarded location; the loop starts over and rebuilds the request
							// from the same arguments.
							continue;
						} finally {
							// Runs on success, user exception and remarshal alike; $in is still
							// null if the failure came before any reply was read.
							this._releaseReply($in);
						}
					} catch (SystemException $sysEx) {
						// CORBA system exceptions are turned into java.rmi.RemoteException
						// subtypes so callers see RMI semantics.
						throw javax.rmi.CORBA.Util.mapSystemException($sysEx);
					}
				} else {
					// Preinvoke returns null when the servant cannot be used locally, for example
					// after it has moved; the loop then retries and may take the remote path.
					ServantObject $so = _servant_preinvoke("removeByRid", class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
					if ($so == null) {
						continue;
					}
					try {
						// Arguments are copied before the call so the servant cannot mutate the
						// caller's objects, matching by-value semantics of the remote path;
						// copyObjects preserves sharing between the two arguments.
						Object[] $args = javax.rmi.CORBA.Util.copyObjects(new java.lang.Object[] {rids, removeOptions}, this._orb());
						rids = (Vector)$args[0];
						removeOptions = (InternalRemoveOptions)$args[1];
						// The result is copied too, so the caller never holds a reference into the
						// servant's state.
						InternalRemoveResults $result = (com.melreza.xmeta.crud.InternalRemoveResults)javax.rmi.CORBA.Util.copyObject(((IRepositoryBusiness)$so.servant).removeByRid(rids, removeOptions), this._orb());
						return $result;
					} catch (Throwable $ex) {
						// The thrown exception is copied for the same isolation before its type is
						// tested.
						java.lang.Throwable $exCopy = (Throwable)javax.rmi.CORBA.Util.copyObject($ex, this._orb());
						if ($exCopy instanceof ServiceException) throw((ServiceException)$exCopy);
						if ($exCopy instanceof DataAccessException) throw((DataAccessException)$exCopy);
						if ($exCopy instanceof InvalidUsageException) throw((InvalidUsageException)$exCopy);
						// Anything not declared, including runtime exceptions and errors, is
						// wrapped by the ORB utility rather than thrown as-is.
						throw javax.rmi.CORBA.Util.wrapException($exCopy);
					} finally {
						// Every successful preinvoke must be paired with postinvoke, including on
						// exceptions; the null case above continues before this try and so skips
						// it.
						this._servant_postinvoke($so);
					}
				}
			}
		} catch (Throwable thrown) {
			// The outer catch passes every throwable, checked or not, through rethrow$ so it
			// leaves this method unchanged despite the throws clause.
			throw rethrow$(thrown);
		}
	}
	/**
	 * Same protocol as removeByRid, with methodOptions as a third value argument written after
	 * options.
	 */
	public InternalRemoveResults removeByRid2(Vector rids,
	InternalRemoveOptions removeOptions,
	InternalMethodOptions methodOptions
	) throws ServiceException, java.rmi.RemoteException, DataAccessException, InvalidUsageException {
		try {
			while (true) {
				if (!javax.rmi.CORBA.Util.isLocal(this)) {
					org.omg.CORBA_2_3.portable.InputStream $in = null;
					try {
						try {
							OutputStream $out = (OutputStream) this._request("removeByRid2", true);
							$out.write_value(rids, class$java$util$Vector != null ? class$java$util$Vector : (class$java$util$Vector = class$("java.util.Vector")));
							$out.write_value(removeOptions, class$com$melreza$xmeta$crud$InternalRemoveOptions != null ? class$com$melreza$xmeta$crud$InternalRemoveOptions : (class$com$melreza$xmeta$crud$InternalRemoveOptions = class$("com.melreza.xmeta.crud.InternalRemoveOptions")));
							// methodOptions must stay third to match the server's unmarshalling
							// order.
							$out.write_value(methodOptions, class$com$melreza$xmeta$shared$repository$InternalMethodOptions != null ? class$com$melreza$xmeta$shared$repository$InternalMethodOptions : (class$com$melreza$xmeta$shared$repository$InternalMethodOptions = class$("com.melreza.xmeta.shared.repository.InternalMethodOptions")));
							$in = (org.omg.CORBA_2_3.portable.InputStream) _invoke($out);
							InternalRemoveResults $result = (com.melreza.xmeta.crud.InternalRemoveResults) $in.read_value(class$com$melreza$xmeta$crud$InternalRemoveResults != null ? class$com$melreza$xmeta$crud$InternalRemoveResults : (class$com$melreza$xmeta$crud$InternalRemoveResults = class$("com.melreza.xmeta.crud.InternalRemoveResults")));
							return $result;
						} catch (ApplicationException $ex) {
							$in = (org.omg.CORBA_2_3.portable.InputStream)$ex.getInputStream();
							String $_id = $in.read_string();
							if ($_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) throw (ServiceException)$in.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
							if ($_id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0")) throw (DataAccessException)$in.read_value(class$com$melreza$xmeta$exception$data$DataAccessException != null ? class$com$melreza$xmeta$exception$data$DataAccessException : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")));
							if ($_id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0")) throw (InvalidUsageException)$in.read_value(class$com$melreza$xmeta$exception$usage$InvalidUsageException != null ? class$com$melreza$xmeta$exception$usage$InvalidUsageException : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")));
							throw new java.rmi.UnexpectedException($_id);
						} catch (RemarshalException $rm) {
							continue;
						} finally {
							this._releaseReply($in);
						}
					} catch (SystemException $sysEx) {
						throw javax.rmi.CORBA.Util.mapSystemException($sysEx);
					}
				} else {
					ServantObject $so = _servant_preinvoke("removeByRid2", class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
					if ($so == null) {
						continue;
					}
					try {
						// All three arguments are copied in one call so any objects shared among
						// them stay shared in the copies.
						Object[] $args = javax.rmi.CORBA.Util.copyObjects(new java.lang.Object[] {rids, removeOptions, methodOptions}, this._orb());
						rids = (Vector)$args[0];
						removeOptions = (InternalRemoveOptions)$args[1];
						methodOptions = (InternalMethodOptions)$args[2];
						InternalRemoveResults $result = (com.melreza.xmeta.crud.InternalRemoveResults)javax.rmi.CORBA.Util.copyObject(((IRepositoryBusiness)$so.servant).removeByRid2(rids, removeOptions, methodOptions), this._orb());
						return $result;
					} catch (Throwable $ex) {
						java.lang.Throwable $exCopy = (Throwable)javax.rmi.CORBA.Util.copyObject($ex, this._orb());
						if ($exCopy instanceof ServiceException) throw((ServiceException)$exCopy);
						if ($exCopy instanceof DataAccessException) throw((DataAccessException)$exCopy);
						if ($exCopy instanceof InvalidUsageException) throw((InvalidUsageException)$exCopy);
						throw javax.rmi.CORBA.Util.wrapException($exCopy);
					} finally {
						this._servant_postinvoke($so);
					}
				}
			}
		} catch (Throwable thrown) {
			throw rethrow$(thrown);
		}
	}
    public InternalRemoveResults removeObjects(Vector objects, InternalRemoveOptions removeOptions) throws ServiceException, RemoteException, DataAccessException, InvalidUsageException {
        InternalRemoveResults var_result = null;

        // Util.isLocal decides whether the target object lives in this ORB's process. The answer
        // can change between calls, so it is checked on every invocation.
        if(!Util.isLocal(this)) {
            InputStream in = null;

            try {
                try {
                    // The operation name must match the one the skeleton dispatches on. Passing
                    // true asks for a reply, so results and exceptions come back to this caller.
                    OutputStream out = (OutputStream) _request("removeObjects", true);
                    // Arguments are written in declaration order, and the server reads them back
                    // in that same order. Reordering these writes breaks the call on the wire.
                    out.write_value(objects, (class$java$util$Vector != null) ? class$java$util$Vector : (class$java$util$Vector = class$("java.util.Vector")));
                    out.write_value(removeOptions, (class$com$melreza$xmeta$crud$InternalRemoveOptions != null) ? class$com$melreza$xmeta$crud$InternalRemoveOptions : (class$com$melreza$xmeta$crud$InternalRemoveOptions = class$("com.melreza.xmeta.crud.InternalRemoveOptions")));
                    in = (InputStream)_invoke(out);
                    var_result = (InternalRemoveResults)in.read_value((class$com$melreza$xmeta$crud$InternalRemoveResults != null) ? class$com$melreza$xmeta$crud$InternalRemoveResults : (class$com$melreza$xmeta$crud$InternalRemoveResults = class$("com.melreza.xmeta.crud.InternalRemoveResults")));
                } catch (ApplicationException e) {
                    in = (InputStream)e.getInputStream();
                    // For a user exception, the reply stream starts with the repository id string,
                    // followed by the exception value itself.
                    String _id = in.read_string();
                    // These ids must match the ones the server writes for each declared exception
                    // type. An id that matches none of them ends in UnexpectedException rather
                    // than being silently dropped.
                    if(_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
                        throw (ServiceException)in.read_value((class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException"))));
                    }
                    if(_id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0")) {
                        throw (DataAccessException)in.read_value((class$com$melreza$xmeta$exception$data$DataAccessException != null ? class$com$melreza$xmeta$exception$data$DataAccessException : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException"))));
                    }
                    if(_id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0")) {
                        throw (InvalidUsageException)in.read_value((class$com$melreza$xmeta$exception$usage$InvalidUsageException != null ? class$com$melreza$xmeta$exception$usage$InvalidUsageException : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException"))));
                    }
                    // UnexpectedException is a RemoteException, so any undeclared server exception
                    // still reaches the caller through the checked RemoteException path.
                    throw new UnexpectedException(_id);
                } catch (RemarshalException e) {
                    // A RemarshalException means the ORB wants the request sent again, for example
                    // after a location forward. The method retries by calling itself with the same
                    // arguments. There is no retry limit here.
                    return removeObjects(objects, removeOptions);
                } finally {
                    // The reply stream must be released on every path, including success, user
                    // exceptions and remarshal. in is null when no reply was received, and this
                    // line is still reached in that case.
                    _releaseReply(in);
                }
            } catch (SystemException ex) {
                // CORBA system exceptions are converted into java.rmi exceptions such as
                // RemoteException, so callers only see the RMI exception model.
                throw Util.mapSystemException(ex);
            }

            return var_result;
        } else {
            // Local path. Preinvoke obtains the servant for this operation. The class argument is
            // the type the servant is expected to implement.
            ServantObject so = _servant_preinvoke("removeObjects", (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness"))));
            // A null servant means the local call cannot go ahead, for example because the object
            // is no longer local. Re-entering the method repeats the isLocal check, so the call
            // can take the remote path instead.
            if(so == null) {
                return removeObjects(objects, removeOptions);
            }

            try {
                // The arguments are copied together in one call so that shared references between
                // them keep their shape. This preserves RMI pass-by-value semantics even though no
                // marshalling happens on this path.
                Object arguments[] = Util.copyObjects(new Object[]{objects, removeOptions}, _orb());
                    objects = (Vector)arguments[0];
                    removeOptions = (InternalRemoveOptions)arguments[1];
                Object var_result_tmp = ((IRepositoryBusiness)so.servant).removeObjects(objects, removeOptions);
                    // The result is copied before it is returned, so the caller cannot change
                    // state that the servant still holds.
                    var_result = (InternalRemoveResults)Util.copyObject(var_result_tmp, _orb());
                return var_result;
            } catch (Throwable ex) {
                // The thrown exception is also copied, so the caller cannot reach servant-side
                // objects through it. Declared types are then rethrown as they are.
                Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
                if(exCopy instanceof ServiceException) {
                    throw (ServiceException)exCopy;
                }
                if(exCopy instanceof DataAccessException) {
                    throw (DataAccessException)exCopy;
                }
                if(exCopy instanceof InvalidUsageException) {
                    throw (InvalidUsageException)exCopy;
                }
                // wrapException turns any other Throwable into a RemoteException or an unchecked
                // exception, so no undeclared checked exception escapes the method.
                throw Util.wrapException(exCopy);
            } finally {
                // Postinvoke must run on every path after a successful preinvoke, including when
                // an exception is thrown.
                _servant_postinvoke(so);
            }
        }
    }

    /**
     * Same protocol as removeObjects, with one more argument: InternalMethodOptions.
     */
    public InternalRemoveResults removeObjects2(Vector objects, InternalRemoveOptions removeOptions, InternalMethodOptions methodOptions) throws ServiceException, RemoteException, DataAccessException, InvalidUsageException {
        InternalRemoveResults var_result = null;

        if(!Util.isLocal(this)) {
            InputStream in = null;

            try {
                try {
                    OutputStream out = (OutputStream) _request("removeObjects2", true);
                    out.write_value(objects, (class$java$util$Vector != null) ? class$java$util$Vector : (class$java$util$Vector = class$("java.util.Vector")));
                    out.write_value(removeOptions, (class$com$melreza$xmeta$crud$InternalRemoveOptions != null) ? class$com$melreza$xmeta$crud$InternalRemoveOptions : (class$com$melreza$xmeta$crud$InternalRemoveOptions = class$("com.melreza.xmeta.crud.InternalRemoveOptions")));
                    // This third value is written last, and the server must read it third.
                    out.write_value(methodOptions, (class$com$melreza$xmeta$shared$repository$InternalMethodOptions != null) ? class$com$melreza$xmeta$shared$repository$InternalMethodOptions : (class$com$melreza$xmeta$shared$repository$InternalMethodOptions = class$("com.melreza.xmeta.shared.repository.InternalMethodOptions")));
                    in = (InputStream)_invoke(out);
                    var_result = (InternalRemoveResults)in.read_value((class$com$melreza$xmeta$crud$InternalRemoveResults != null) ? class$com$melreza$xmeta$crud$InternalRemoveResults : (class$com$melreza$xmeta$crud$InternalRemoveResults = class$("com.melreza.xmeta.crud.InternalRemoveResults")));
                } catch (ApplicationException e) {
                    in = (InputStream)e.getInputStream();
                    String _id = in.read_string();
                    if(_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
                        throw (ServiceException)in.read_value((class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException"))));
                    }
                    if(_id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0")) {
                        throw (DataAccessException)in.read_value((class$com$melreza$xmeta$exception$data$DataAccessException != null ? class$com$melreza$xmeta$exception$data$DataAccessException : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException"))));
                    }
                    if(_id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0")) {
                        throw (InvalidUsageException)in.read_value((class$com$melreza$xmeta$exception$usage$InvalidUsageException != null ? class$com$melreza$xmeta$exception$usage$InvalidUsageException : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException"))));
                    }
                    throw new UnexpectedException(_id);
                } catch (RemarshalException e) {
                    return removeObjects2(objects, removeOptions, methodOptions);
                } finally {
                    _releaseReply(in);
                }
            } catch (SystemException ex) {
                throw Util.mapSystemException(ex);
            }

            return var_result;
        } else {
            ServantObject so = _servant_preinvoke("removeObjects2", (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness"))));
            if(so == null) {
                return removeObjects2(objects, removeOptions, methodOptions);
            }

            try {
                // All three arguments are copied in one call, which keeps any aliasing between
                // them the same as in the caller's objects.
                Object arguments[] = Util.copyObjects(new Object[]{objects, removeOptions, methodOptions}, _orb());
                    objects = (Vector)arguments[0];
                    removeOptions = (InternalRemoveOptions)arguments[1];
                    methodOptions = (InternalMethodOptions)arguments[2];
                Object var_result_tmp = ((IRepositoryBusiness)so.servant).removeObjects2(objects, removeOptions, methodOptions);
                    var_result = (InternalRemoveResults)Util.copyObject(var_result_tmp, _orb());
                return var_result;
            } catch (Throwable ex) {
                Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
                if(exCopy instanceof ServiceException) {
                    throw (ServiceException)exCopy;
                }
                if(exCopy instanceof DataAccessException) {
                    throw (DataAccessException)exCopy;
                }
                if(exCopy instanceof InvalidUsageException) {
                    throw (InvalidUsageException)exCopy;
                }
                throw Util.wrapException(exCopy);
            } finally {
                _servant_postinvoke(so);
            }
        }
    }

    /**
     * Remote path for resolveProxy. Only ServiceException and DataAccessException are declared
     * here, so InvalidUsageEx is not recognised and would surface as UnexpectedException.
     */
    public EObjectMemento resolveProxy(EObjectMemento objectToResolve) throws ServiceException, RemoteException, DataAccessException {
        EObjectMemento var_result = null;

        if(!Util.isLocal(this)) {
            InputStream in = null;

            try {
                try {
                    // The operation name carries the parameter type as a suffix. This is how an
                    // overloaded method gets a distinct IDL name, and the skeleton must use the
                    // same mangled name.
                    OutputStream out = (OutputStream) _request("resolveProxy__com_melreza_xmeta_emf_util_EObjectMemento", true);
                    out.write_value(objectToResolve, (class$com$melreza$xmeta$emf$util$EObjectMemento != null) ? class$com$melreza$xmeta$emf$util$EObjectMemento : (class$com$melreza$xmeta$emf$util$EObjectMemento = class$("com.melreza.xmeta.emf.util.EObjectMemento")));
                    in = (InputStream)_invoke(out);
                    var_result = (EObjectMemento)in.read_value((class$com$melreza$xmeta$emf$util$EObjectMemento != null) ? class$com$melreza$xmeta$emf$util$EObjectMemento : (class$com$melreza$xmeta$emf$util$EObjectMemento = class$("com.melreza.xmeta.emf.util.EObjectMemento")));
                } catch (ApplicationException e) {
                    in = (InputStream)e.getInputStream();
                    String _id = in.read_string();
                    if(_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
                        throw (ServiceException)in.read_value((class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException"))));
                    }
                    if(_id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0")) {
                        throw (DataAccessException)in.read_value((class$com$melreza$xmeta$exception$data$DataAccessException != null ? class$com$melreza$xmeta$exception$data$DataAccessException : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException"))));
                    }
                    throw new UnexpectedException(_id);
                } catch (RemarshalException e) {
                    return resolveProxy(objectToResolve);
                } finally {
                    _releaseReply(in);
                }
            } catch (SystemException ex) {
                throw Util.mapSystemException(ex);
            }

            return var_result;
        } else {
            ServantObject so = _servant_preinvoke("resolveProxy__com_melreza_xmeta_emf_util_EObjectMemento", (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness"))));
            if(so == null) {
                return resolveProxy(objectToResolve);
            }

            try {
                    // With a single argument, copyObject is enough. No array is needed to keep
                    // aliasing between arguments.
                    objectToResolve = (EObjectMemento)Util.copyObject(objectToResolve, _orb());
                Object var_result_tmp = ((IRepositoryBusiness)so.servant).resolveProxy(objectToResolve);
                    var_result = (EObjectMemento)Util.copyObject(var_result_tmp, _orb());
                return var_result;
            } catch (Throwable ex) {
                Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
                if(exCopy instanceof ServiceException) {
                    throw (ServiceException)exCopy;
                }
                if(exCopy instanceof DataAccessException) {
                    throw (DataAccessException)exCopy;
                }
                // Any exception other than the two declared types, including
                // InvalidUsageException, is wrapped here instead of being rethrown as is.
                throw Util.wrapException(exCopy);
            } finally {
                _servant_postinvoke(so);
            }
        }
    }

	/**
	 * Resolves a memento through the repository service, either over IIOP or directly on a local
	 * IRepositoryBusiness servant. Declared failures are ServiceException and DataAccessException.
	 */
	public EObjectMemento resolveProxy(EObjectMemento objectToResolve,
			ProxyStrategies populationPolicy, ProxyStrategyOptions populationAuthorizationInformation)
			throws ServiceException, RemoteException, DataAccessException {
		// Local objects skip marshalling and call the servant in the same JVM; remote ones go
		// through an IIOP request.
		if (!Util.isLocal(this)) {
			InputStream _in = null;
			try {
				// The operation name encodes the parameter types so overloads stay distinct; it
				// must match the name the tie on the server side dispatches on, and true asks for
				// a reply.
				OutputStream _out = (OutputStream) _request(
						"resolveProxy__com_melreza_xmeta_emf_util_EObjectMemento__com_melreza_xmeta_proxy_ProxyStrategies__com_melreza_xmeta_proxy_ProxyStrategyOptions",
						true);
				// Each class$ field caches the Class looked up by name on first use; arguments
				// must be written in the same order the server reads them.
				_out.write_value(objectToResolve, (class$com$melreza$xmeta$emf$util$EObjectMemento != null ? class$com$melreza$xmeta$emf$util$EObjectMemento
						: (class$com$melreza$xmeta$emf$util$EObjectMemento = class$("com.melreza.xmeta.emf.util.EObjectMemento"))));
				_out.write_value(populationPolicy, (class$com$melreza$xmeta$proxy$ProxyStrategies != null ? class$com$melreza$xmeta$proxy$ProxyStrategies
						: (class$com$melreza$xmeta$proxy$ProxyStrategies = class$("com.melreza.xmeta.proxy.ProxyStrategies"))));
				_out.write_value(populationAuthorizationInformation, (class$com$melreza$xmeta$proxy$ProxyStrategyOptions != null ? class$com$melreza$xmeta$proxy$ProxyStrategyOptions
						: (class$com$melreza$xmeta$proxy$ProxyStrategyOptions = class$("com.melreza.xmeta.proxy.ProxyStrategyOptions"))));
				_in = (InputStream) _invoke(_out);
				com.melreza.xmeta.emf.util.EObjectMemento _result = (com.melreza.xmeta.emf.util.EObjectMemento) _in
						.read_value((class$com$melreza$xmeta$emf$util$EObjectMemento != null ? class$com$melreza$xmeta$emf$util$EObjectMemento
								: (class$com$melreza$xmeta$emf$util$EObjectMemento = class$("com.melreza.xmeta.emf.util.EObjectMemento"))));
				return _result;
			} catch (ApplicationException _ex) {
				_in = (InputStream) _ex.getInputStream();
				// A user exception reply begins with its repository id string; the id decides
				// which exception type is read from the rest of the stream. An id not listed here
				// becomes an UnexpectedException carrying that id.
				String _id = _in.read_string();
				if (_id
						.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
					throw (ServiceException) _in
							.read_value((class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException
									: (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException"))));
				else if (_id
						.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0"))
					throw (DataAccessException) _in
							.read_value((class$com$melreza$xmeta$exception$data$DataAccessException != null ? class$com$melreza$xmeta$exception$data$DataAccessException
									: (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException"))));
				else
					throw new UnexpectedException(_id);
			} catch (RemarshalException _rm) {
				// A RemarshalException asks for the request to be sent again, typically after the
				// object reference was forwarded; the whole call is repeated by recursion with the
				// same arguments.
				return resolveProxy(objectToResolve, populationPolicy, populationAuthorizationInformation);
			} catch (SystemException _sysEx) {
				// CORBA system exceptions are mapped to RemoteException subclasses so callers only
				// see the RMI exception contract.
				throw Util.mapSystemException(_sysEx);
			} finally {
				// Releases the reply stream on every exit, including the exception path where _in
				// was taken from the ApplicationException; with _in still null this is passed
				// null.
				_releaseReply(_in);
			}
		} else {
			ServantObject _so = _servant_preinvoke(
					"resolveProxy__com_melreza_xmeta_emf_util_EObjectMemento__com_melreza_xmeta_proxy_ProxyStrategies__com_melreza_xmeta_proxy_ProxyStrategyOptions",
					(class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness
							: (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness"))));
			// A null servant means the call cannot be served locally (for example the servant does
			// not match the expected type), so the method calls itself again to retry the
			// dispatch.
			if (_so == null)
				return resolveProxy(objectToResolve, populationPolicy, populationAuthorizationInformation);
			try {
				Object _arguments[] = new Object[] { objectToResolve, populationPolicy, populationAuthorizationInformation };
				// Arguments are copied through the ORB before the local servant sees them, so a
				// servant that mutates its inputs cannot change the caller's objects; all three
				// are copied in one call so shared references among them stay shared in the
				// copies.
				Object _arguments_copy[] = Util.copyObjects(
						_arguments, _orb());
				com.melreza.xmeta.emf.util.EObjectMemento objectToResolveCopy = (com.melreza.xmeta.emf.util.EObjectMemento) _arguments_copy[0];
				com.melreza.xmeta.proxy.ProxyStrategies populationPolicyCopy = (com.melreza.xmeta.proxy.ProxyStrategies) _arguments_copy[1];
				com.melreza.xmeta.proxy.ProxyStrategyOptions populationAuthorizationInformationCopy = (com.melreza.xmeta.proxy.ProxyStrategyOptions) _arguments_copy[2];
				com.melreza.xmeta.emf.util.EObjectMemento _result = ((IRepositoryBusiness) _so.servant)
						.resolveProxy(objectToResolveCopy, populationPolicyCopy, populationAuthorizationInformationCopy);
				// The servant's result is copied back so the caller never shares object state with
				// the servant, keeping pass-by-value semantics the same as the remote path.
				Object copy3_result = Util.copyObject(_result, _orb());
				return (com.melreza.xmeta.emf.util.EObjectMemento) copy3_result;
			} catch (Throwable _ex) {
				// The thrown exception is copied too, for the same isolation; only the declared
				// checked types are rethrown as-is, and anything else is wrapped by
				// Util.wrapException.
				Throwable _exCopy = (Throwable) Util.copyObject(_ex, _orb());
				if (_exCopy instanceof com.melreza.xmeta.exception.ServiceException)
					throw (com.melreza.xmeta.exception.ServiceException) _exCopy;
				else if (_exCopy instanceof com.melreza.xmeta.exception.data.DataAccessException)
					throw (com.melreza.xmeta.exception.data.DataAccessException) _exCopy;
				else
					throw Util.wrapException(_exCopy);
			} finally {
				// Must pair with _servant_preinvoke on every path, including exceptions, or the
				// ORB keeps the local dispatch state open.
				_servant_postinvoke(_so);
			}
		}
	}

	/**
	 * Same as resolveProxy with an extra InternalMethodOptions argument, and it can also throw
	 * InvalidUsageException; its operation name and exception id list differ accordingly.
	 */
	public EObjectMemento resolveProxy2(EObjectMemento objectToResolve,
			ProxyStrategies populationPolicy, ProxyStrategyOptions populationAuthorizationInformation,
			InternalMethodOptions methodOptions) throws ServiceException, RemoteException,
			DataAccessException, InvalidUsageException {
		if (!Util.isLocal(this)) {
			InputStream _in = null;
			try {
				OutputStream _out = (OutputStream) _request(
						"resolveProxy2__com_melreza_xmeta_emf_util_EObjectMemento__com_melreza_xmeta_proxy_ProxyStrategies__com_melreza_xmeta_proxy_ProxyStrategyOptions__com_melreza_xmeta_shared_repository_InternalMethodOptions",
						true);
				_out.write_value(objectToResolve, (class$com$melreza$xmeta$emf$util$EObjectMemento != null ? class$com$melreza$xmeta$emf$util$EObjectMemento
						: (class$com$melreza$xmeta$emf$util$EObjectMemento = class$("com.melreza.xmeta.emf.util.EObjectMemento"))));
				_out.write_value(populationPolicy, (class$com$melreza$xmeta$proxy$ProxyStrategies != null ? class$com$melreza$xmeta$proxy$ProxyStrategies
						: (class$com$melreza$xmeta$proxy$ProxyStrategies = class$("com.melreza.xmeta.proxy.ProxyStrategies"))));
				_out.write_value(populationAuthorizationInformation, (class$com$melreza$xmeta$proxy$ProxyStrategyOptions != null ? class$com$melreza$xmeta$proxy$ProxyStrategyOptions
						: (class$com$melreza$xmeta$proxy$ProxyStrategyOptions = class$("com.melreza.xmeta.proxy.ProxyStrategyOptions"))));
				_out
						.write_value(
								methodOptions,
								(class$com$melreza$xmeta$shared$repository$InternalMethodOptions != null ? class$com$melreza$xmeta$shared$repository$InternalMethodOptions
										: (class$com$melreza$xmeta$shared$repository$InternalMethodOptions = class$("com.melreza.xmeta.shared.repository.InternalMethodOptions"))));
				_in = (InputStream) _invoke(_out);
				com.melreza.xmeta.emf.util.EObjectMemento _result = (com.melreza.xmeta.emf.util.EObjectMemento) _in
						.read_value((class$com$melreza$xmeta$emf$util$EObjectMemento != null ? class$com$melreza$xmeta$emf$util$EObjectMemento
								: (class$com$melreza$xmeta$emf$util$EObjectMemento = class$("com.melreza.xmeta.emf.util.EObjectMemento"))));
				return _result;
			} catch (ApplicationException _ex) {
				_in = (InputStream) _ex.getInputStream();
				String _id = _in.read_string();
				// Unlike resolveProxy, this method also recognizes the InvalidUsageException id.
				if (_id
						.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
					throw (ServiceException) _in
							.read_value((class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException
									: (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException"))));
				else if (_id
						.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0"))
					throw (DataAccessException) _in
							.read_value((class$com$melreza$xmeta$exception$data$DataAccessException != null ? class$com$melreza$xmeta$exception$data$DataAccessException
									: (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException"))));
				else if (_id
						.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0"))
					throw (InvalidUsageException) _in
							.read_value((class$com$melreza$xmeta$exception$usage$InvalidUsageException != null ? class$com$melreza$xmeta$exception$usage$InvalidUsageException
									: (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException"))));
				else
					throw new UnexpectedException(_id);
			} catch (RemarshalException _rm) {
				// A RemarshalException asks for the request to be sent again; the call is repeated
				// with the same four arguments.
				return resolveProxy2(objectToResolve, populationPolicy, populationAuthorizationInformation, methodOptions);
			} catch (SystemException _sysEx) {
				throw Util.mapSystemException(_sysEx);
			} finally {
				_releaseReply(_in);
			}
		} else {
			ServantObject _so = _servant_preinvoke(
					"resolveProxy2__com_melreza_xmeta_emf_util_EObjectMemento__com_melreza_xmeta_proxy_ProxyStrategies__com_melreza_xmeta_proxy_ProxyStrategyOptions__com_melreza_xmeta_shared_repository_InternalMethodOptions",
					(class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness
							: (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness"))));
			// No local servant is available, so the call is retried from the start.
			if (_so == null)
				return resolveProxy2(objectToResolve, populationPolicy, populationAuthorizationInformation, methodOptions);
			try {
				// The four arguments are copied together before the servant sees them, so the
				// caller's objects stay untouched.
				Object _arguments[] = new Object[] { objectToResolve, populationPolicy, populationAuthorizationInformation, methodOptions };
				Object _arguments_copy[] = Util.copyObjects(
						_arguments, _orb());
				com.melreza.xmeta.emf.util.EObjectMemento objectToResolveCopy = (com.melreza.xmeta.emf.util.EObjectMemento) _arguments_copy[0];
				com.melreza.xmeta.proxy.ProxyStrategies populationPolicyCopy = (com.melreza.xmeta.proxy.ProxyStrategies) _arguments_copy[1];
				com.melreza.xmeta.proxy.ProxyStrategyOptions populationAuthorizationInformationCopy = (com.melreza.xmeta.proxy.ProxyStrategyOptions) _arguments_copy[2];
				com.melreza.xmeta.shared.repository.InternalMethodOptions methodOptionsCopy = (com.melreza.xmeta.shared.repository.InternalMethodOptions) _arguments_copy[3];
				com.melreza.xmeta.emf.util.EObjectMemento _result = ((IRepositoryBusiness) _so.servant)
						.resolveProxy2(objectToResolveCopy, populationPolicyCopy, populationAuthorizationInformationCopy, methodOptionsCopy);
				// The result is copied so the caller does not share state with the servant.
				Object copy4_result = Util.copyObject(_result, _orb());
				return (com.melreza.xmeta.emf.util.EObjectMemento) copy4_result;
			} catch (Throwable _ex) {
				Throwable _exCopy = (Throwable) Util.copyObject(_ex, _orb());
				if (_exCopy instanceof com.melreza.xmeta.exception.ServiceException)
					throw (com.melreza.xmeta.exception.ServiceException) _exCopy;
				else if (_exCopy instanceof com.melreza.xmeta.exception.data.DataAccessException)
					throw (com.melreza.xmeta.exception.data.DataAccessException) _exCopy;
				else if (_exCopy instanceof com.melreza.xmeta.exception.usage.InvalidUsageException)
					throw (com.melreza.xmeta.exception.usage.InvalidUsageException) _exCopy;
				else
					throw Util.wrapException(_exCopy);
			} finally {
				// Always pairs with the preinvoke above, even when the servant throws.
				_servant_postinvoke(_so);
			}
		}
	}

    /**
     * Resolves objectToResolve through the repository service and returns the resulting memento, under the
     * options in methodOptions.
     */
    public com.melreza.xmeta.emf.util.EObjectMemento resolveProxy2(com.melreza.xmeta.emf.util.EObjectMemento objectToResolve, com.melreza.xmeta.shared.repository.InternalMethodOptions methodOptions) throws com.melreza.xmeta.exception.ServiceException, java.rmi.RemoteException, com.melreza.xmeta.exception.data.DataAccessException, com.melreza.xmeta.exception.usage.InvalidUsageException 
    {
            // isLocal chooses between the IIOP request path and the in-process servant path.
            if(!javax.rmi.CORBA.Util.isLocal(this)) {
        org.omg.CORBA_2_3.portable.InputStream _in = null;
        try {
            org.omg.CORBA_2_3.portable.OutputStream _out = null;
            // The operation name carries the parameter types because the name resolveProxy2 is
            // overloaded on the remote interface. It must match the name the server's tie expects
            // exactly.
            _out = (org.omg.CORBA_2_3.portable.OutputStream) _request("resolveProxy2__com_melreza_xmeta_emf_util_EObjectMemento__com_melreza_xmeta_shared_repository_InternalMethodOptions", true);
			  // Values are written in parameter order. The server reads them in the same order, so
			  // reordering these calls would break the call.
			  _out.write_value(objectToResolve, (class$com$melreza$xmeta$emf$util$EObjectMemento != null) ? class$com$melreza$xmeta$emf$util$EObjectMemento : (class$com$melreza$xmeta$emf$util$EObjectMemento = class$("com.melreza.xmeta.emf.util.EObjectMemento")));
			  _out.write_value(methodOptions, (class$com$melreza$xmeta$shared$repository$InternalMethodOptions != null) ? class$com$melreza$xmeta$shared$repository$InternalMethodOptions : (class$com$melreza$xmeta$shared$repository$InternalMethodOptions = class$("com.melreza.xmeta.shared.repository.InternalMethodOptions")));
            _in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_out);
            return (com.melreza.xmeta.emf.util.EObjectMemento)_in.read_value( (class$com$melreza$xmeta$emf$util$EObjectMemento != null) ? class$com$melreza$xmeta$emf$util$EObjectMemento : (class$com$melreza$xmeta$emf$util$EObjectMemento = class$("com.melreza.xmeta.emf.util.EObjectMemento")) );
        } catch (org.omg.CORBA.portable.ApplicationException _ex) {
            _in = (org.omg.CORBA_2_3.portable.InputStream) _ex.getInputStream();
            String _id = _in.read_string();
        // The exception type is chosen only by the repository id read first from the reply stream.
        // The exception body follows that id and is read with the matching Class. An id not listed
        // here becomes an UnexpectedException carrying the id text.
        if (_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
        		throw (com.melreza.xmeta.exception.ServiceException)_in.read_value( (class$com$melreza$xmeta$exception$ServiceException != null) ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")) );
        	else if (_id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0"))
        		throw (com.melreza.xmeta.exception.data.DataAccessException)_in.read_value( (class$com$melreza$xmeta$exception$data$DataAccessException != null) ? class$com$melreza$xmeta$exception$data$DataAccessException : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")) );
        	else if (_id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0"))
        		throw (com.melreza.xmeta.exception.usage.InvalidUsageException)_in.read_value( (class$com$melreza$xmeta$exception$usage$InvalidUsageException != null) ? class$com$melreza$xmeta$exception$usage$InvalidUsageException : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")) );
        	else 
            throw new java.rmi.UnexpectedException(_id);
        } catch (org.omg.CORBA.portable.RemarshalException _ex) {
            // A RemarshalException means the ORB wants the request sent again, for example after a
            // location forward, so the whole call is repeated with the original arguments. Nothing
            // has been read from a reply at this point.
            return resolveProxy2(objectToResolve,methodOptions);
        } catch (org.omg.CORBA.SystemException ex) {
            // CORBA system exceptions are turned into the matching java.rmi.RemoteException
            // subtype, so callers only see the declared exceptions.
            throw javax.rmi.CORBA.Util.mapSystemException(ex);
        } finally {
            // Releasing the reply runs on every exit, including the exception paths that read from
            // _in. When _invoke never returned a stream, _in is still null here.
            this._releaseReply(_in);
        }
    
            } else {
                com.melreza.xmeta.shared.repository.IRepositoryBusiness _impl = null;
                
                org.omg.CORBA.portable.ServantObject _so = this._servant_preinvoke("resolveProxy2__com_melreza_xmeta_emf_util_EObjectMemento__com_melreza_xmeta_shared_repository_InternalMethodOptions", (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null) ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
                // A null ServantObject means the servant cannot be called in-process after all, so
                // the call starts over. The isLocal check is then made again and may take the
                // remote path.
                if (_so == null) return resolveProxy2(objectToResolve,methodOptions);
 				{
        _impl = (com.melreza.xmeta.shared.repository.IRepositoryBusiness) _so.servant;
}
            
                try {
                     // Arguments are copied through the ORB so the servant sees the same value
                     // semantics as a remote caller. Changes the servant makes to objectToResolve or methodOptions never
                     // reach the caller's objects.
                     Object[] _args = javax.rmi.CORBA.Util.copyObjects(new Object[] { objectToResolve, methodOptions }, this._orb());
                     objectToResolve =  ((com.melreza.xmeta.emf.util.EObjectMemento)_args[0]);
                     methodOptions =  ((com.melreza.xmeta.shared.repository.InternalMethodOptions)_args[1]);
                     com.melreza.xmeta.emf.util.EObjectMemento _result = _impl.resolveProxy2(objectToResolve,methodOptions);
                    
                     // The result is copied for the same reason, so the caller cannot share state
                     // with objects the servant still holds.
                     Object _result_copy = javax.rmi.CORBA.Util.copyObject(_result, this._orb());
                     return ( com.melreza.xmeta.emf.util.EObjectMemento ) _result_copy;
                } catch (Throwable _ex) {
                     // exceptions from the local servant are copied before they reach the caller
                     Throwable _ex_copy = (Throwable) javax.rmi.CORBA.Util.copyObject(_ex, this._orb());
                     // Only the three declared application exceptions are rethrown as they are.
                     // Any other Throwable, including unchecked ones, is passed to wrapException.
                     if (_ex_copy instanceof com.melreza.xmeta.exception.ServiceException)
                         throw (com.melreza.xmeta.exception.ServiceException) _ex_copy;
                     if (_ex_copy instanceof com.melreza.xmeta.exception.data.DataAccessException)
                         throw (com.melreza.xmeta.exception.data.DataAccessException) _ex_copy;
                     if (_ex_copy instanceof com.melreza.xmeta.exception.usage.InvalidUsageException)
                         throw (com.melreza.xmeta.exception.usage.InvalidUsageException) _ex_copy;
                     throw javax.rmi.CORBA.Util.wrapException(_ex_copy);
                } finally {
                     // _servant_postinvoke must pair with every successful _servant_preinvoke,
                     // including when the servant throws. That is why it sits in finally.
                     this._servant_postinvoke(_so);
                }
            
            }
    }

    /**
     * Saves the objects in savedObjects with options saveOptions and removes the objects in deletedObjects with options removeOptions. The
     * outcome comes back as one InternalSaveAndDeleteResult.
     */
    public InternalSaveAndDeleteResult saveAndDelete(java.util.Vector savedObjects, InternalSaveOptions saveOptions, java.util.Vector deletedObjects, InternalRemoveOptions removeOptions) throws com.melreza.xmeta.exception.ServiceException, java.rmi.RemoteException, com.melreza.xmeta.exception.data.DataAccessException, com.melreza.xmeta.exception.usage.InvalidUsageException 
    {
            if(!javax.rmi.CORBA.Util.isLocal(this)) {
        org.omg.CORBA_2_3.portable.InputStream _in = null;
        try {
            org.omg.CORBA_2_3.portable.OutputStream _out = null;
            // This operation name is not overloaded, so the plain method name is enough.
            _out = (org.omg.CORBA_2_3.portable.OutputStream) _request("saveAndDelete", true);
			  // Both Vectors are written as Vector values. Their elements are serialized with
			  // them, so every element must be serializable over IIOP.
			  _out.write_value(savedObjects, (class$java$util$Vector != null) ? class$java$util$Vector : (class$java$util$Vector = class$("java.util.Vector")));
			  _out.write_value(saveOptions, (class$com$melreza$xmeta$crud$InternalSaveOptions != null) ? class$com$melreza$xmeta$crud$InternalSaveOptions : (class$com$melreza$xmeta$crud$InternalSaveOptions = class$("com.melreza.xmeta.crud.InternalSaveOptions")));
			  _out.write_value(deletedObjects, (class$java$util$Vector != null) ? class$java$util$Vector : (class$java$util$Vector = class$("java.util.Vector")));
			  _out.write_value(removeOptions, (class$com$melreza$xmeta$crud$InternalRemoveOptions != null) ? class$com$melreza$xmeta$crud$InternalRemoveOptions : (class$com$melreza$xmeta$crud$InternalRemoveOptions = class$("com.melreza.xmeta.crud.InternalRemoveOptions")));
            _in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_out);
            return (InternalSaveAndDeleteResult)_in.read_value( (class$com$melreza$xmeta$crud$InternalSaveAndDeleteResult != null) ? class$com$melreza$xmeta$crud$InternalSaveAndDeleteResult : (class$com$melreza$xmeta$crud$InternalSaveAndDeleteResult = class$("com.melreza.xmeta.crud.InternalSaveAndDeleteResult")) );
        } catch (org.omg.CORBA.portable.ApplicationException _ex) {
            _in = (org.omg.CORBA_2_3.portable.InputStream) _ex.getInputStream();
            String _id = _in.read_string();
        if (_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
        		throw (com.melreza.xmeta.exception.ServiceException)_in.read_value( (class$com$melreza$xmeta$exception$ServiceException != null) ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")) );
        	else if (_id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0"))
        		throw (com.melreza.xmeta.exception.data.DataAccessException)_in.read_value( (class$com$melreza$xmeta$exception$data$DataAccessException != null) ? class$com$melreza$xmeta$exception$data$DataAccessException : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")) );
        	else if (_id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0"))
        		throw (com.melreza.xmeta.exception.usage.InvalidUsageException)_in.read_value( (class$com$melreza$xmeta$exception$usage$InvalidUsageException != null) ? class$com$melreza$xmeta$exception$usage$InvalidUsageException : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")) );
        	else 
            throw new java.rmi.UnexpectedException(_id);
        } catch (org.omg.CORBA.portable.RemarshalException _ex) {
            // The retry reuses savedObjects through removeOptions unchanged. No copy has been made on this path.
            return saveAndDelete(savedObjects,saveOptions,deletedObjects,removeOptions);
        } catch (org.omg.CORBA.SystemException ex) {
            throw javax.rmi.CORBA.Util.mapSystemException(ex);
        } finally {
            this._releaseReply(_in);
        }
    
            } else {
                com.melreza.xmeta.shared.repository.IRepositoryBusiness _impl = null;
                
                org.omg.CORBA.portable.ServantObject _so = this._servant_preinvoke("saveAndDelete", (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null) ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
                // Like resolveProxy2, a null ServantObject sends the call back through the isLocal
                // check.
                if (_so == null) return saveAndDelete(savedObjects,saveOptions,deletedObjects,removeOptions);
 				{
        _impl = (com.melreza.xmeta.shared.repository.IRepositoryBusiness) _so.servant;
}
            
                try {
                     // All four arguments are copied in one copyObjects call. Objects shared
                     // between the arguments stay shared in the copies, for instance the same
                     // element appearing in both Vectors.
                     Object[] _args = javax.rmi.CORBA.Util.copyObjects(new Object[] { savedObjects, saveOptions, deletedObjects, removeOptions }, this._orb());
                     savedObjects =  ((java.util.Vector)_args[0]);
                     saveOptions =  ((InternalSaveOptions)_args[1]);
                     deletedObjects =  ((java.util.Vector)_args[2]);
                     removeOptions =  ((InternalRemoveOptions)_args[3]);
                     InternalSaveAndDeleteResult _result = _impl.saveAndDelete(savedObjects,saveOptions,deletedObjects,removeOptions);
                    
                     Object _result_copy = javax.rmi.CORBA.Util.copyObject(_result, this._orb());
                     return ( InternalSaveAndDeleteResult ) _result_copy;
                } catch (Throwable _ex) {
                     // exceptions from the local servant are copied before they reach the caller
                     Throwable _ex_copy = (Throwable) javax.rmi.CORBA.Util.copyObject(_ex, this._orb());
                     // The checks run in declaration order. A Throwable that fits more than one
                     // type is thrown as the first matching type.
                     if (_ex_copy instanceof com.melreza.xmeta.exception.ServiceException)
                         throw (com.melreza.xmeta.exception.ServiceException) _ex_copy;
                     if (_ex_copy instanceof com.melreza.xmeta.exception.data.DataAccessException)
                         throw (com.melreza.xmeta.exception.data.DataAccessException) _ex_copy;
                     if (_ex_copy instanceof com.melreza.xmeta.exception.usage.InvalidUsageException)
                         throw (com.melreza.xmeta.exception.usage.InvalidUsageException) _ex_copy;
                     throw javax.rmi.CORBA.Util.wrapException(_ex_copy);
                } finally {
                     this._servant_postinvoke(_so);
                }
            
            }
    }

    // Method saveAndDelete2
    @SuppressWarnings("all")
    public com.melreza.xmeta.crud.InternalSaveAndDeleteResult saveAndDelete2(java.util.Vector savedObjects, com.melreza.xmeta.crud.InternalSaveOptions saveOptions, java.util.Vector deletedObjects, com.melreza.xmeta.crud.InternalRemoveOptions removeOptions, com.melreza.xmeta.shared.repository.InternalMethodOptions methodOptions) throws com.melreza.xmeta.exception.ServiceException,java.rmi.RemoteException,com.melreza.xmeta.exception.data.DataAccessException,com.melreza.xmeta.exception.usage.InvalidUsageException {
        try {
            // The loop ends only by return or throw. It repeats after a RemarshalException or when
            // a local servant is unavailable.
            while (true) {
                if (!Util.isLocal(this)) {
                    InputStream          _in = null;
                    try {
                        // The true flag asks for a reply, so _invoke waits for the result or an
                        // exception.
                        OutputStream         _request  = (OutputStream)_request("saveAndDelete2", true);

                        // Arguments must be written in the same order and with the same declared
                        // types the server reads them. Both vectors use the Vector class object,
                        // so element types travel as value-type data.
                        _request.write_value(savedObjects, ((class$java$util$Vector != null) ? class$java$util$Vector : (class$java$util$Vector = class$("java.util.Vector"))));
                        _request.write_value(saveOptions, ((class$com$melreza$xmeta$crud$InternalSaveOptions != null) ? class$com$melreza$xmeta$crud$InternalSaveOptions : (class$com$melreza$xmeta$crud$InternalSaveOptions = class$("com.melreza.xmeta.crud.InternalSaveOptions"))));
                        _request.write_value(deletedObjects, ((class$java$util$Vector != null) ? class$java$util$Vector : (class$java$util$Vector = class$("java.util.Vector"))));
                        _request.write_value(removeOptions, ((class$com$melreza$xmeta$crud$InternalRemoveOptions != null) ? class$com$melreza$xmeta$crud$InternalRemoveOptions : (class$com$melreza$xmeta$crud$InternalRemoveOptions = class$("com.melreza.xmeta.crud.InternalRemoveOptions"))));
                        _request.write_value(methodOptions, ((class$com$melreza$xmeta$shared$repository$InternalMethodOptions != null) ? class$com$melreza$xmeta$shared$repository$InternalMethodOptions : (class$com$melreza$xmeta$shared$repository$InternalMethodOptions = class$("com.melreza.xmeta.shared.repository.InternalMethodOptions"))));

                        _in = (InputStream)_invoke(_request);

                        // The reply holds only the return value. Its declared type must match what
                        // the server writes, or read_value fails with a system exception that is
                        // mapped to RemoteException.
                        return (com.melreza.xmeta.crud.InternalSaveAndDeleteResult)_in.read_value(((class$com$melreza$xmeta$crud$InternalSaveAndDeleteResult != null) ? class$com$melreza$xmeta$crud$InternalSaveAndDeleteResult : (class$com$melreza$xmeta$crud$InternalSaveAndDeleteResult = class$("com.melreza.xmeta.crud.InternalSaveAndDeleteResult"))));
                    } catch (ApplicationException _ex) {
                        try {
                            _in = (InputStream)_ex.getInputStream();
                            String _id = _in.read_string();
                            // Repository IDs are matched exactly, version suffix included. A
                            // server exception with any other ID ends up as UnexpectedException
                            // carrying that ID, and its body is not read.
                            if (_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
                                throw (com.melreza.xmeta.exception.ServiceException)_in.read_value(((class$com$melreza$xmeta$exception$ServiceException != null) ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException"))));
                            if (_id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0"))
                                throw (com.melreza.xmeta.exception.data.DataAccessException)_in.read_value(((class$com$melreza$xmeta$exception$data$DataAccessException != null) ? class$com$melreza$xmeta$exception$data$DataAccessException : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException"))));
                            if (_id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0"))
                                throw (com.melreza.xmeta.exception.usage.InvalidUsageException)_in.read_value(((class$com$melreza$xmeta$exception$usage$InvalidUsageException != null) ? class$com$melreza$xmeta$exception$usage$InvalidUsageException : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException"))));
                            // UnexpectedException is a RemoteException, so undeclared application
                            // exceptions still fit the method's throws clause.
                            throw new UnexpectedException(_id);
                        } catch (SystemException _sx) {
                            // A system exception raised while unmarshalling the user exception is
                            // turned into a RemoteException, the same as one raised during the
                            // call.
                            throw Util.mapSystemException(_sx);
                        }
                    } catch (RemarshalException _rx) {
                        // the ORB asks for the request to be sent again
                    } catch (SystemException _ex) {
                        throw Util.mapSystemException(_ex);
                    } finally {
                        // The reply stream is released on every exit, including retries after
                        // RemarshalException. _in stays null when no reply was received.
                        _releaseReply(_in);
                    }
                } else {
                    // Local dispatch is checked against IRepositoryBusiness, and the servant is
                    // cast to that type below, not to this stub's own interface.
                    ServantObject _so = _servant_preinvoke("saveAndDelete2", ((class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null) ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness"))));
                    // A null ServantObject means the servant cannot be used locally right now. The
                    // loop retries, and Util.isLocal may then pick the remote path.
                    if (_so == null)
                        continue;
                    try {
                        // Arguments are copied through the ORB before the local call, so the
                        // servant can never mutate the caller's vectors or option objects.
                        // Pass-by-value semantics stay the same as in the remote path.
                        Object[] _args = Util.copyObjects(new Object[] {savedObjects, saveOptions, deletedObjects, removeOptions, methodOptions}, _orb());
                        savedObjects = ((java.util.Vector)_args[0]);
                        saveOptions = ((com.melreza.xmeta.crud.InternalSaveOptions)_args[1]);
                        deletedObjects = ((java.util.Vector)_args[2]);
                        removeOptions = ((com.melreza.xmeta.crud.InternalRemoveOptions)_args[3]);
                        methodOptions = ((com.melreza.xmeta.shared.repository.InternalMethodOptions)_args[4]);
                        // The result is copied too, so the caller gets no reference into servant
                        // state. The copy also runs before postinvoke releases the servant.
                        return (com.melreza.xmeta.crud.InternalSaveAndDeleteResult)Util.copyObject(((IRepositoryBusiness)_so.servant).saveAndDelete2(savedObjects, saveOptions, deletedObjects, removeOptions, methodOptions), _orb());
                    } catch (Throwable _ex) {
                        // The exception is copied for the same reason as arguments and results.
                        // The instanceof checks run on the copy, and anything not declared is
                        // wrapped by Util.wrapException rather than thrown raw.
                        Throwable _t = (Throwable)Util.copyObject(_ex, _orb());
                        if (_t instanceof com.melreza.xmeta.exception.ServiceException) throw (com.melreza.xmeta.exception.ServiceException)_t;
                        if (_t instanceof com.melreza.xmeta.exception.data.DataAccessException) throw (com.melreza.xmeta.exception.data.DataAccessException)_t;
                        if (_t instanceof com.melreza.xmeta.exception.usage.InvalidUsageException) throw (com.melreza.xmeta.exception.usage.InvalidUsageException)_t;
                        throw Util.wrapException(_t);
                    } finally {
                        // Every successful preinvoke must be paired with postinvoke, even when the
                        // servant throws. Otherwise the local dispatch state leaks.
                        _servant_postinvoke(_so);
                    }
                }
            }
        } catch (Throwable _thrown) {
            // Rethrows whatever escaped the retry loop, checked or not, without wrapping it, so
            // callers see the same ServiceException, DataAccessException, InvalidUsageException or
            // RemoteException that the inner blocks threw.
            throw rethrow$(_thrown);
        }
    }

    // Method synchronizeCache
    @SuppressWarnings("all")
    public java.util.Vector synchronizeCache(com.melreza.xmeta.crud.InternalSynchronizeRequest request) throws com.melreza.xmeta.exception.ServiceException,java.rmi.RemoteException,com.melreza.xmeta.exception.data.DataAccessException,com.melreza.xmeta.exception.usage.InvalidUsageException {
        try {
            while (true) {
                if (!Util.isLocal(this)) {
                    InputStream          _in = null;
                    try {
                        OutputStream         _request  = (OutputStream)_request("synchronizeCache", true);

                        _request.write_value(request, ((class$com$melreza$xmeta$crud$InternalSynchronizeRequest != null) ? class$com$melreza$xmeta$crud$InternalSynchronizeRequest : (class$com$melreza$xmeta$crud$InternalSynchronizeRequest = class$("com.melreza.xmeta.crud.InternalSynchronizeRequest"))));

                        _in = (InputStream)_invoke(_request);

                        // The returned Vector is read as one value. Its element types are whatever
                        // the server put in it.
                        return (java.util.Vector)_in.read_value(((class$java$util$Vector != null) ? class$java$util$Vector : (class$java$util$Vector = class$("java.util.Vector"))));
                    } catch (ApplicationException _ex) {
                        try {
                            _in = (InputStream)_ex.getInputStream();
                            String _id = _in.read_string();
                            // The same exact-ID matching as saveAndDelete2 applies here. Any other
                            // ID becomes UnexpectedException.
                            if (_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
                                throw (com.melreza.xmeta.exception.ServiceException)_in.read_value(((class$com$melreza$xmeta$exception$ServiceException != null) ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException"))));
                            if (_id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0"))
                                throw (com.melreza.xmeta.exception.data.DataAccessException)_in.read_value(((class$com$melreza$xmeta$exception$data$DataAccessException != null) ? class$com$melreza$xmeta$exception$data$DataAccessException : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException"))));
                            if (_id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0"))
                                throw (com.melreza.xmeta.exception.usage.InvalidUsageException)_in.read_value(((class$com$melreza$xmeta$exception$usage$InvalidUsageException != null) ? class$com$melreza$xmeta$exception$usage$InvalidUsageException : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException"))));
                            throw new UnexpectedException(_id);
                        } catch (SystemException _sx) {
                            throw Util.mapSystemException(_sx);
                        }
                    } catch (RemarshalException _rx) {
                        // the ORB asks for the request to be sent again
                    } catch (SystemException _ex) {
                        throw Util.mapSystemException(_ex);
                    } finally {
                        _releaseReply(_in);
                    }
                } else {
                    ServantObject _so = _servant_preinvoke("synchronizeCache", ((class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null) ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness"))));
                    // A null servant means local dispatch is not available. The loop retries and
                    // checks locality again.
                    if (_so == null)
                        continue;
                    try {
                        // The single request is copied so the servant works on its own instance,
                        // matching the remote path where the server gets a deserialized copy.
                        request = ((com.melreza.xmeta.crud.InternalSynchronizeRequest)Util.copyObject(request, _orb()));
                        // The returned Vector is copied before postinvoke, so its contents are not
                        // shared with the servant.
                        return (java.util.Vector)Util.copyObject(((IRepositoryBusiness)_so.servant).synchronizeCache(request), _orb());
                    } catch (Throwable _ex) {
                        Throwable _t = (Throwable)Util.copyObject(_ex, _orb());
                        if (_t instanceof com.melreza.xmeta.exception.ServiceException) throw (com.melreza.xmeta.exception.ServiceException)_t;
                        if (_t instanceof com.melreza.xmeta.exception.data.DataAccessException) throw (com.melreza.xmeta.exception.data.DataAccessException)_t;
                        if (_t instanceof com.melreza.xmeta.exception.usage.InvalidUsageException) throw (com.melreza.xmeta.exception.usage.InvalidUsageException)_t;
                        throw Util.wrapException(_t);
                    } finally {
                        _servant_postinvoke(_so);
                    }
                }
            }
        } catch (Throwable _thrown) {
            // The same rethrow as above, so declared exceptions reach the caller unchanged.
            throw rethrow$(_thrown);
        }
    }

    public Vector synchronizeCache2(InternalSynchronizeRequest request, InternalMethodOptions methodOptions)
		throws ServiceException, RemoteException, DataAccessException, InvalidUsageException {
        // Loops only to retry: a RemarshalException on the remote path or a null servant on the
        // local path falls through to the next pass, which re-checks whether the target is local.
        while(true) {
            if(!Util.isLocal(this)) {
                InputStream in = null;
                try {
                try {
                    org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream)_request("synchronizeCache2", true);
		    _out.write_value(request, (class$com$melreza$xmeta$crud$InternalSynchronizeRequest != null) ? class$com$melreza$xmeta$crud$InternalSynchronizeRequest : (class$com$melreza$xmeta$crud$InternalSynchronizeRequest = class$("com.melreza.xmeta.crud.InternalSynchronizeRequest")));
		    _out.write_value(methodOptions, (class$com$melreza$xmeta$shared$repository$InternalMethodOptions != null) ? class$com$melreza$xmeta$shared$repository$InternalMethodOptions : (class$com$melreza$xmeta$shared$repository$InternalMethodOptions = class$("com.melreza.xmeta.shared.repository.InternalMethodOptions")));
                    in = (InputStream) _invoke(_out);
		    // The reply must be read before the finally block releases the stream, so the value is
		    // unmarshalled inside the try rather than after it.
		    Vector $result = (Vector) in.read_value((class$java$util$Vector != null) ? class$java$util$Vector : (class$java$util$Vector = class$("java.util.Vector")));
                    return $result;
                } catch(ApplicationException _exception) {
                    in = (InputStream) _exception.getInputStream();
                    // The repository id names the exception type on the wire; only the three ids
                    // tested below map to declared exceptions, and any other id becomes an
                    // UnexpectedException carrying that id.
                    String _exception_id = in.read_string();
                    if(_exception_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
                        throw (ServiceException) in.read_value((class$com$melreza$xmeta$exception$ServiceException != null) ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
                    if(_exception_id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0"))
                        throw (DataAccessException) in.read_value((class$com$melreza$xmeta$exception$data$DataAccessException != null) ? class$com$melreza$xmeta$exception$data$DataAccessException : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")));
                    if(_exception_id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0"))
                        throw (InvalidUsageException) in.read_value((class$com$melreza$xmeta$exception$usage$InvalidUsageException != null) ? class$com$melreza$xmeta$exception$usage$InvalidUsageException : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")));
                    else
                        throw new UnexpectedException(_exception_id);
                } catch(RemarshalException _exception) {
                } finally {
                    // Runs on every exit, including success and remarshal; in is still null if the
                    // failure came before a reply arrived.
                    _releaseReply(in);
                }
                } catch(SystemException ex) {
                    // Converts CORBA system failures into RemoteException subclasses so callers
                    // see only the declared RMI signature.
                    throw Util.mapSystemException(ex);
                }
            } else {
                // Asks for a same-process servant implementing IRepositoryBusiness; a null answer
                // means local dispatch is not possible right now, so the loop retries and may go
                // remote.
                ServantObject _so = _servant_preinvoke("synchronizeCache2", (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null) ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
                if(_so == null)
                    continue;
                try {
                    Vector $result;
		    Object $tmp[] = new Object[2];
		    $tmp[0] = request;
		    $tmp[1] = methodOptions;
		    // Both arguments are copied in one call so that objects shared between them stay
		    // shared in the copies, and the servant cannot alter the caller's instances, keeping
		    // pass-by-value as over the wire.
		    $tmp = Util.copyObjects($tmp, _orb());
		    InternalSynchronizeRequest request2 = (InternalSynchronizeRequest)$tmp[0];
		    InternalMethodOptions methodOptions2 = (InternalMethodOptions)$tmp[1];
                    $result = ((IRepositoryBusiness)_so.servant).synchronizeCache2(request2, methodOptions2);
                    // The result is copied too, so the caller never holds objects the servant
                    // still references.
                    return (Vector) Util.copyObject($result, _orb());
                } catch(Throwable ex) {
                    // Exceptions are copied for the same reason as results; a thrown exception is
                    // itself a value that crosses the call boundary.
                    Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
		    if(exCopy instanceof ServiceException)
                        throw (ServiceException) exCopy;
		    if(exCopy instanceof DataAccessException)
                        throw (DataAccessException) exCopy;
		    if(exCopy instanceof InvalidUsageException)
                        throw (InvalidUsageException) exCopy;
		    else
		    	throw Util.wrapException(exCopy);
                } finally {
                    // Must pair with every successful _servant_preinvoke, whether the call
                    // returned or threw.
                    _servant_postinvoke(_so);
                }
			}
        }

    }

    /**
     * Unlike the other two operations, this one declares no InvalidUsageException, so its reply
     * and local-error handling test only two exception types.
     */
    public Vector unlockObjects(List mementos)
		throws ServiceException, RemoteException, DataAccessException {
        while(true) {
            if(!Util.isLocal(this)) {
                InputStream in = null;
                try {
                try {
                    org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream)_request("unlockObjects", true);
                    // The cast requires the supplied List to also be Serializable; a list that is
                    // not fails here with ClassCastException before anything is sent.
                    _out.write_value((Serializable) mementos, (class$java$util$List != null) ? class$java$util$List : (class$java$util$List = class$("java.util.List")));
                    in = (InputStream) _invoke(_out);
		    Vector $result = (Vector) in.read_value((class$java$util$Vector != null) ? class$java$util$Vector : (class$java$util$Vector = class$("java.util.Vector")));
                    return $result;
                } catch(ApplicationException _exception) {
                    in = (InputStream) _exception.getInputStream();
                    String _exception_id = in.read_string();
                    if(_exception_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
                        throw (ServiceException) in.read_value((class$com$melreza$xmeta$exception$ServiceException != null) ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
                    if(_exception_id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0"))
                        throw (DataAccessException) in.read_value((class$com$melreza$xmeta$exception$data$DataAccessException != null) ? class$com$melreza$xmeta$exception$data$DataAccessException : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")));
                    else
                        throw new UnexpectedException(_exception_id);
                } catch(RemarshalException _exception) {
                } finally {
                    _releaseReply(in);
                }
                } catch(SystemException ex) {
                    throw Util.mapSystemException(ex);
                }
            } else {
                ServantObject _so = _servant_preinvoke("unlockObjects", (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null) ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
                if(_so == null)
                    continue;
                try {
                    Vector $result;
                    // A single argument needs only copyObject; the array form is used where
                    // sharing between several arguments must be preserved.
                    List mementos2 = (List) Util.copyObject(mementos, _orb());
                    $result = ((IRepositoryBusiness)_so.servant).unlockObjects(mementos2);
                    return (Vector) Util.copyObject($result, _orb());
                } catch(Throwable ex) {
                    Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
		    if(exCopy instanceof ServiceException)
                        throw (ServiceException) exCopy;
		    if(exCopy instanceof DataAccessException)
                        throw (DataAccessException) exCopy;
		    else
		    	throw Util.wrapException(exCopy);
                } finally {
                    _servant_postinvoke(_so);
                }
			}
        }

    }

    /**
     * Same shape as synchronizeCache2, with the list of objects and the options marshalled in that
     * order; the server reads them in the same order, so the writes must not be reordered.
     */
    public Vector unlockObjects2(List mementos, InternalMethodOptions methodOptions)
		throws ServiceException, RemoteException, DataAccessException, InvalidUsageException {
        while(true) {
            if(!Util.isLocal(this)) {
                InputStream in = null;
                try {
                try {
                    org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream)_request("unlockObjects2", true);
                    // As in unlockObjects, the list must also be Serializable or the cast fails
                    // before any request is sent.
                    _out.write_value((Serializable) mementos, (class$java$util$List != null) ? class$java$util$List : (class$java$util$List = class$("java.util.List")));
		    _out.write_value(methodOptions, (class$com$melreza$xmeta$shared$repository$InternalMethodOptions != null) ? class$com$melreza$xmeta$shared$repository$InternalMethodOptions : (class$com$melreza$xmeta$shared$repository$InternalMethodOptions = class$("com.melreza.xmeta.shared.repository.InternalMethodOptions")));
                    in = (InputStream) _invoke(_out);
		    Vector $result = (Vector) in.read_value((class$java$util$Vector != null) ? class$java$util$Vector : (class$java$util$Vector = class$("java.util.Vector")));
                    return $result;
                } catch(ApplicationException _exception) {
                    in = (InputStream) _exception.getInputStream();
                    String _exception_id = in.read_string();
                    if(_exception_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
                        throw (ServiceException) in.read_value((class$com$melreza$xmeta$exception$ServiceException != null) ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
                    if(_exception_id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0"))
                        throw (DataAccessException) in.read_value((class$com$melreza$xmeta$exception$data$DataAccessException != null) ? class$com$melreza$xmeta$exception$data$DataAccessException : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")));
                    if(_exception_id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0"))
                        throw (InvalidUsageException) in.read_value((class$com$melreza$xmeta$exception$usage$InvalidUsageException != null) ? class$com$melreza$xmeta$exception$usage$InvalidUsageException : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")));
                    else
                        throw new UnexpectedException(_exception_id);
                } catch(RemarshalException _exception) {
                } finally {
                    _releaseReply(in);
                }
                } catch(SystemException ex) {
                    throw Util.mapSystemException(ex);
                }
            } else {
                ServantObject _so = _servant_preinvoke("unlockObjects2", (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null) ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
                if(_so == null)
                    continue;
                try {
                    Vector $result;
		    Object $tmp[] = new Object[2];
		    $tmp[0] = mementos;
		    $tmp[1] = methodOptions;
		    // Copying both together keeps any object referenced from both the list and the options
		    // as one shared copy.
		    $tmp = Util.copyObjects($tmp, _orb());
		    List mementos2 = (List)$tmp[0];
		    InternalMethodOptions methodOptions2 = (InternalMethodOptions)$tmp[1];
                    $result = ((IRepositoryBusiness)_so.servant).unlockObjects2(mementos2, methodOptions2);
                    return (Vector) Util.copyObject($result, _orb());
                } catch(Throwable ex) {
                    Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
		    if(exCopy instanceof ServiceException)
                        throw (ServiceException) exCopy;
		    if(exCopy instanceof DataAccessException)
                        throw (DataAccessException) exCopy;
		    if(exCopy instanceof InvalidUsageException)
                        throw (InvalidUsageException) exCopy;
		    else
		    	throw Util.wrapException(exCopy);
                } finally {
                    _servant_postinvoke(_so);
                }
			}
        }

    }

    // Rethrows any throwable without it having to be declared.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
