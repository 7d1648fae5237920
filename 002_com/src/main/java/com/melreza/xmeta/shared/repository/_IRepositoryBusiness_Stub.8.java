package com.melreza.xmeta.shared.repository;

import com.melreza.xmeta.emf.util.EObjectMemento;
import com.melreza.xmeta.exception.ServiceException;
import com.melreza.xmeta.exception.data.DataAccessException;
import com.melreza.xmeta.exception.usage.InvalidUsageException;
import com.melreza.xmeta.locking.LockInfo;

import java.io.Serializable;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.util.Collection;
import java.util.Map;

import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA_2_3.portable.InputStream;
import org.omg.CORBA_2_3.portable.OutputStream;

/**
 * Stub for the repository business interface: its methods marshal arguments,
 * invoke the servant locally or over the wire, and map returned or thrown
 * exceptions back to their Java types.
 */
public class _IRepositoryBusiness_Stub extends Stub implements IRepositoryBusiness, Remote {

    /**
     * Class objects for the marshalled types, each filled on first use and reused afterwards.
     * Unsynchronized filling at worst looks the same class up twice.
     */
    static Class class$com$melreza$xmeta$exception$ServiceException;
    static Class class$com$melreza$xmeta$exception$data$DataAccessException;
    static Class class$com$melreza$xmeta$exception$usage$InvalidUsageException;
    static Class class$com$melreza$xmeta$shared$repository$IRepositoryBusiness;
    static Class class$com$melreza$xmeta$shared$repository$InternalMethodOptions;
    static Class class$java$util$Map;
    static Class class$com$melreza$xmeta$emf$util$EObjectMemento;
    static Class class$java$util$Collection;
    static Class class$com$melreza$xmeta$locking$LockInfo;

    /**
     * Returns the map for the given collection of rids and options. Remote calls send both
     * arguments by value. Local calls pass the servant copies of them. Only ServiceException and
     * InvalidUsageException are mapped back to their own types.
     */
    public Map getClassInfoByRid2(Collection rids, InternalMethodOptions options) throws ServiceException, InvalidUsageException, RemoteException {

        if (!Util.isLocal(this)) {
            OutputStream _out = null;
            InputStream _in = null;
            try {
                try {
                    // The second argument asks for a reply, which the return value and exceptions
                    // need.
                    _out = (OutputStream)_request( "getClassInfoByRid2", true );
                    // The collection is cast to Serializable. A collection that does not implement
                    // it fails with ClassCastException before anything is sent. The order of the
                    // write_value calls must match the order in which the receiving side reads the
                    // arguments.
                    _out.write_value( (Serializable)rids, ((class$java$util$Collection != null) ? class$java$util$Collection : (class$java$util$Collection = class$("java.util.Collection"))));
                    _out.write_value( options, ((class$com$melreza$xmeta$shared$repository$InternalMethodOptions != null) ? class$com$melreza$xmeta$shared$repository$InternalMethodOptions : (class$com$melreza$xmeta$shared$repository$InternalMethodOptions = class$("com.melreza.xmeta.shared.repository.InternalMethodOptions"))));
                    _in = (InputStream)_invoke( _out );
                    return (Map)_in.read_value( ((class$java$util$Map != null) ? class$java$util$Map : (class$java$util$Map = class$("java.util.Map"))) );
                } catch( ApplicationException ex ) {
                    _in = (InputStream)ex.getInputStream();
                    // An application exception reply begins with the repository id string. The
                    // exception value follows it, so the id must be read first.
                    String id = _in.read_string();
                    if( id.equals( "IDL:com/melreza/xmeta/_exception/ServiceEx:1.0" ) )
                        throw (ServiceException)_in.read_value( ((class$com$melreza$xmeta$exception$ServiceException != null) ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException"))) );
                    if( id.equals( "IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0" ) )
                        throw (InvalidUsageException)_in.read_value( ((class$com$melreza$xmeta$exception$usage$InvalidUsageException != null) ? class$com$melreza$xmeta$exception$usage$InvalidUsageException : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException"))) );
                    // A repository id that matches no declared exception of this method is
                    // reported as UnexpectedException, with the id as its message.
                    throw new UnexpectedException(id);
                } catch( RemarshalException _ex ) {
                    // A RemarshalException asks for the request to be sent again. The method calls
                    // itself with the original arguments, which writes a fresh request. The reply
                    // stream from this attempt is released by the finally block.
                    return getClassInfoByRid2( rids, options );
                }
            } catch( SystemException ex ) {
                // CORBA system exceptions are turned into RemoteException subclasses, as the
                // Remote interface contract requires.
                throw Util.mapSystemException( ex );
            } finally {
                // Runs on every outcome, including a retry. _in is still null if the failure
                // happened before a reply arrived.
                _releaseReply( _in );
            }
        } else {
            // Asks the ORB for a local servant that implements IRepositoryBusiness for this
            // operation.
            org.omg.CORBA.portable.ServantObject so = _servant_preinvoke( "getClassInfoByRid2", ((class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null) ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness"))) );
            if (so == null) {
                // A null ServantObject means the servant cannot be called in this process after
                // all. Calling the method again re-runs Util.isLocal, so the call can take the
                // remote path.
                return getClassInfoByRid2(rids, options);
            } else {
                try {
                    Object _arguments[] = { rids, options };
                    // The arguments are copied together in one call. A remote call passes values
                    // by copy, so this keeps the servant from changing the caller's objects. It
                    // also keeps an object shared by both arguments shared in the copies.
                    _arguments = Util.copyObjects(_arguments, _orb());
                    rids = (Collection)_arguments[0];
                    options = (InternalMethodOptions)_arguments[1];
                    Map _res = ((IRepositoryBusiness)so.servant).getClassInfoByRid2( rids, options );
                    // The result is copied as well, so the caller and the servant never hold the
                    // same result object.
                    return (Map)Util.copyObject( _res, _orb() );
                } catch( Throwable ex ) {
                    // A thrown exception is copied before it is rethrown, for the same reason as
                    // the arguments and the result.
                    Throwable exCopy = (Throwable)Util.copyObject( ex, _orb() );
                    if (exCopy instanceof ServiceException) {
                        throw (ServiceException)exCopy;
                    }
                    if (exCopy instanceof InvalidUsageException) {
                        throw (InvalidUsageException)exCopy;
                    }
                    // Any throwable that is not a declared checked exception is wrapped. This
                    // includes runtime exceptions and errors from the servant.
                    throw Util.wrapException(exCopy);
                } finally {
                    // Must pair with the _servant_preinvoke above, whether the servant returns or
                    // throws.
                    _servant_postinvoke(so);
                }
            }
        }
    }

    /**
     * Returns the LockInfo for the given memento. On both the remote and the local path,
     * ServiceException and DataAccessException reach the caller as their own types.
     */
    public LockInfo getLockInfo(EObjectMemento obj) throws ServiceException, RemoteException, DataAccessException {

        if (!Util.isLocal(this)) {
            OutputStream _out = null;
            InputStream _in = null;
            try {
                try {
                    _out = (OutputStream)_request( "getLockInfo", true );
                    _out.write_value( obj, ((class$com$melreza$xmeta$emf$util$EObjectMemento != null) ? class$com$melreza$xmeta$emf$util$EObjectMemento : (class$com$melreza$xmeta$emf$util$EObjectMemento = class$("com.melreza.xmeta.emf.util.EObjectMemento"))));
                    _in = (InputStream)_invoke( _out );
                    return (LockInfo)_in.read_value( ((class$com$melreza$xmeta$locking$LockInfo != null) ? class$com$melreza$xmeta$locking$LockInfo : (class$com$melreza$xmeta$locking$LockInfo = class$("com.melreza.xmeta.locking.LockInfo"))) );
                } catch( ApplicationException ex ) {
                    _in = (InputStream)ex.getInputStream();
                    String id = _in.read_string();
                    if( id.equals( "IDL:com/melreza/xmeta/_exception/ServiceEx:1.0" ) )
                        throw (ServiceException)_in.read_value( ((class$com$melreza$xmeta$exception$ServiceException != null) ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException"))) );
                    // Because the ids are compared one after another, the first id that matches
                    // decides which type is read from the stream.
                    if( id.equals( "IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0" ) )
                        throw (DataAccessException)_in.read_value(((class$com$melreza$xmeta$exception$data$DataAccessException != null) ? class$com$melreza$xmeta$exception$data$DataAccessException : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException"))));
                    throw new UnexpectedException(id);
                } catch( RemarshalException _ex ) {
                    return getLockInfo( obj );
                }
            } catch( SystemException ex ) {
                throw Util.mapSystemException( ex );
            } finally {
                _releaseReply( _in );
            }
        } else {
            org.omg.CORBA.portable.ServantObject so = _servant_preinvoke( "getLockInfo", ((class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null) ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness"))) );
            if (so == null) {
                return getLockInfo(obj);
            } else {
                try {
                    // With a single argument there is nothing to keep shared, so copyObject is
                    // used instead of copyObjects.
                    obj = (EObjectMemento)Util.copyObject( obj, _orb() );
                    LockInfo _res = ((IRepositoryBusiness)so.servant).getLockInfo(obj);
                    return (LockInfo)Util.copyObject( _res, _orb() );
                } catch( Throwable ex ) {
                    Throwable exCopy = (Throwable)Util.copyObject( ex, _orb() );
                    if (exCopy instanceof ServiceException) {
                        throw (ServiceException)exCopy;
                    }
                    if (exCopy instanceof DataAccessException) {
                        throw (DataAccessException)exCopy;
                    }
                    throw Util.wrapException(exCopy);
                } finally {
                    _servant_postinvoke(so);
                }
            }
        }
    }

    /**
     * Same as getLockInfo, but with options, and InvalidUsageException is also declared. The three
     * checked exceptions are tested in the same order on both paths. Each is tested by exact id on
     * the remote path and by instanceof on the local one.
     */
    public LockInfo getLockInfo2(EObjectMemento obj, InternalMethodOptions options) throws ServiceException, RemoteException, DataAccessException, InvalidUsageException {

        if (!Util.isLocal(this)) {
            OutputStream _out = null;
            InputStream _in = null;
            try {
                try {
                    _out = (OutputStream)_request( "getLockInfo2", true );
                    _out.write_value( obj, ((class$com$melreza$xmeta$emf$util$EObjectMemento != null) ? class$com$melreza$xmeta$emf$util$EObjectMemento : (class$com$melreza$xmeta$emf$util$EObjectMemento = class$("com.melreza.xmeta.emf.util.EObjectMemento"))));
                    _out.write_value( options, ((class$com$melreza$xmeta$shared$repository$InternalMethodOptions != null) ? class$com$melreza$xmeta$shared$repository$InternalMethodOptions : (class$com$melreza$xmeta$shared$repository$InternalMethodOptions = class$("com.melreza.xmeta.shared.repository.InternalMethodOptions"))));
                    _in = (InputStream)_invoke( _out );
                    return (LockInfo)_in.read_value( ((class$com$melreza$xmeta$locking$LockInfo != null) ? class$com$melreza$xmeta$locking$LockInfo : (class$com$melreza$xmeta$locking$LockInfo = class$("com.melreza.xmeta.locking.LockInfo"))) );
                } catch( ApplicationException ex ) {
                    _in = (InputStream)ex.getInputStream();
                    String id = _in.read_string();
                    if( id.equals( "IDL:com/melreza/xmeta/_exception/ServiceEx:1.0" ) )
                        throw (ServiceException)_in.read_value( ((class$com$melreza$xmeta$exception$ServiceException != null) ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException"))) );
                    if( id.equals( "IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0" ) )
                        throw (DataAccessException)_in.read_value( ((class$com$melreza$xmeta$exception$data$DataAccessException != null) ? class$com$melreza$xmeta$exception$data$DataAccessException : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException"))) );
                    if( id.equals( "IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0" ) )
                        throw (InvalidUsageException)_in.read_value( ((class$com$melreza$xmeta$exception$usage$InvalidUsageException != null) ? class$com$melreza$xmeta$exception$usage$InvalidUsageException : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException"))) );
                    throw new UnexpectedException(id);
                } catch( RemarshalException _ex ) {
                    return getLockInfo2( obj, options );
                }
            } catch( SystemException ex ) {
                throw Util.mapSystemException( ex );
            } finally {
                _releaseReply( _in );
            }
        } else {
            org.omg.CORBA.portable.ServantObject so = _servant_preinvoke( "getLockInfo2", ((class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null) ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness"))) );
            if (so == null) {
                return getLockInfo2(obj, options);
            } else {
                try {
                    Object _arguments[] = { obj, options };
                    // Like the copy in getClassInfoByRid2: obj and options are copied together
                    // before the servant sees them.
                    _arguments = Util.copyObjects(_arguments, _orb());
                    obj = (EObjectMemento)_arguments[0];
                    options = (InternalMethodOptions)_arguments[1];
                    LockInfo _res = ((IRepositoryBusiness)so.servant).getLockInfo2(obj, options);
                    return (LockInfo)Util.copyObject( _res, _orb() );
                } catch( Throwable ex ) {
                    Throwable exCopy = (Throwable)Util.copyObject( ex, _orb() );
                    if (exCopy instanceof ServiceException) {
                        throw (ServiceException)exCopy;
                    }
                    if (exCopy instanceof DataAccessException) {
                        throw (DataAccessException)exCopy;
                    }
                    if (exCopy instanceof InvalidUsageException) {
                        throw (InvalidUsageException)exCopy;
                    }
                    throw Util.wrapException(exCopy);
                } finally {
                    _servant_postinvoke(so);
                }
            }
        }
    }

}
