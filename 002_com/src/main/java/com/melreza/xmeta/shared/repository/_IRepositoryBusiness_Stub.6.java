package com.melreza.xmeta.shared.repository;
import com.melreza.xmeta.exception.ServiceException;
import com.melreza.xmeta.exception.data.DataAccessException;
import com.melreza.xmeta.exception.usage.InvalidUsageException;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.util.Collection;

import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;
import org.omg.CORBA_2_3.portable.OutputStream;

/**
 * RMI-IIOP client stub for IRepositoryBusiness: each method either marshals the call over CORBA
 * when the target is remote, or calls the servant directly when it lives in the same ORB, copying
 * arguments and results so both paths keep pass-by-value semantics.
 */
public class _IRepositoryBusiness_Stub extends Stub implements IRepositoryBusiness, Remote {
  /**
   * Class literals are resolved lazily through class$ and cached in these statics; a null field
   * means the class has not been looked up yet.
   */
  static Class class$com$melreza$xmeta$exception$ServiceException;
  static Class class$com$melreza$xmeta$exception$data$DataAccessException;
  static Class class$com$melreza$xmeta$exception$usage$InvalidUsageException;
  static Class class$com$melreza$xmeta$shared$repository$IRepositoryBusiness;
  static Class class$com$melreza$xmeta$shared$repository$InternalMethodOptions;
  static Class class$java$lang$String;
  static Class class$java$util$Collection;

  public void flushCache2(InternalMethodOptions param0) throws com.melreza.xmeta.exception.ServiceException, java.rmi.RemoteException, com.melreza.xmeta.exception.usage.InvalidUsageException {
    try {
      // The loop restarts the whole call when the ORB asks for a remarshal or when the local
      // servant cannot be obtained, so every exit is a return or a throw.
      while( true ) { // redo loop
        // Util.isLocal decides per call, so the same stub may take the remote path on one call and
        // the local path on the next.
        if( !Util.isLocal( this ) ) {
          InputStream $in = null;
          try {
            try {
              // The true flag asks for a response, so _invoke waits for the reply even though
              // flushCache2 returns nothing.
              OutputStream $out = ( OutputStream ) _request( "flushCache2", true );
              $out.write_value( param0, class$com$melreza$xmeta$shared$repository$InternalMethodOptions != null ? class$com$melreza$xmeta$shared$repository$InternalMethodOptions : ( class$com$melreza$xmeta$shared$repository$InternalMethodOptions = class$( "com.melreza.xmeta.shared.repository.InternalMethodOptions" ) ) );
              _invoke( $out );
              return;
            }
            catch( ApplicationException $ex ) {
              // A user exception arrives as a repository id string followed by the value; the id
              // must be read first to pick the type to unmarshal.
              $in = ( org.omg.CORBA_2_3.portable.InputStream ) $ex.getInputStream();
              String $_id = $in.read_string();
              // Only the ids listed here map to declared exceptions; any other id surfaces as
              // UnexpectedException carrying that id.
              if( $_id.equals( "IDL:com/melreza/xmeta/_exception/ServiceEx:1.0" ) ) {
                throw ( com.melreza.xmeta.exception.ServiceException ) $in.read_value( class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : ( class$com$melreza$xmeta$exception$ServiceException = class$( "com.melreza.xmeta.exception.ServiceException" ) ) );
              }
              else if( $_id.equals( "IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0" ) ) {
                throw ( com.melreza.xmeta.exception.usage.InvalidUsageException ) $in.read_value( class$com$melreza$xmeta$exception$usage$InvalidUsageException != null ? class$com$melreza$xmeta$exception$usage$InvalidUsageException : ( class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$( "com.melreza.xmeta.exception.usage.InvalidUsageException" ) ) );
              }
              else
                throw new UnexpectedException( $_id );
            }
            catch( RemarshalException $rx ) {
              // RemarshalException means the request must be sent again, for example after a
              // location forward; it goes back to the top of the loop with a fresh request.
              continue;
            }
          }
          catch( SystemException $ex ) {
            // CORBA system exceptions are turned into RemoteException subclasses so callers only
            // see the declared RMI types.
            throw Util.mapSystemException( $ex );
          }
          finally {
            // Runs on every exit, including the remarshal continue; $in is still null when no
            // reply stream was read.
            _releaseReply( $in );
          }
        }
        else {
          // A null result means the servant cannot be used in-process at the moment, and the loop
          // retries, which may then take the remote path.
          ServantObject $so = _servant_preinvoke( "flushCache2", class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : ( class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$( "com.melreza.xmeta.shared.repository.IRepositoryBusiness" ) ) );
          if( $so == null )
            continue;
          try {
            // The argument is copied before the call so the servant cannot change the caller's
            // object, matching what marshalling would give.
            InternalMethodOptions $copy = ( InternalMethodOptions ) Util.copyObject( param0, _orb() );
            ( ( IRepositoryBusiness ) $so.servant ).flushCache2( $copy );
            return;
          }
          catch( Throwable $ex ) {
            // The exception is copied too, so the caller never holds an object that is shared with
            // the servant.
            $ex = ( Throwable ) Util.copyObject( $ex, _orb() );
            // Declared exceptions are rethrown as they are; anything else is wrapped by
            // Util.wrapException into a RemoteException or a runtime error.
            if( $ex instanceof com.melreza.xmeta.exception.ServiceException )
              throw ( com.melreza.xmeta.exception.ServiceException ) $ex;
            else if( $ex instanceof com.melreza.xmeta.exception.usage.InvalidUsageException )
              throw ( com.melreza.xmeta.exception.usage.InvalidUsageException ) $ex;
            else
              throw Util.wrapException( $ex );
          }
          finally {
            // Must pair with every successful _servant_preinvoke, even when the servant throws.
            _servant_postinvoke( $so );
          }
        }
      } // end while
    }
    catch( Throwable undeclared$ ) {
      // pass on any throwable unchanged
      throw rethrow$( undeclared$ );
    }
  } // flushCache2

/**
 * Fetches lock information for the given string key; a null key is marshalled as a null value
 * rather than rejected here.
 */
public Collection getAllLockInfo(java.lang.String param0) throws ServiceException, RemoteException, DataAccessException, InvalidUsageException {
    try {
      while( true ) { // redo loop
        if( !Util.isLocal( this ) ) {
          InputStream $in = null;
          try {
            try {
              OutputStream $out = ( OutputStream ) _request( "getAllLockInfo", true );
              $out.write_value( param0, class$java$lang$String != null ? class$java$lang$String : ( class$java$lang$String = class$( "java.lang.String" ) ) );
              // The reply stream is kept in $in so the finally block can release it after the
              // result has been read.
              $in = ( org.omg.CORBA_2_3.portable.InputStream ) _invoke( $out );
              // The collection is read as a value type; its elements must be serializable for both
              // this path and the local copy.
              Collection $result = ( Collection ) $in.read_value( class$java$util$Collection != null ? class$java$util$Collection : ( class$java$util$Collection = class$( "java.util.Collection" ) ) );
              return $result;
            }
            catch( ApplicationException $ex ) {
              $in = ( org.omg.CORBA_2_3.portable.InputStream ) $ex.getInputStream();
              String $_id = $in.read_string();
              if( $_id.equals( "IDL:com/melreza/xmeta/_exception/ServiceEx:1.0" ) ) {
                throw ( com.melreza.xmeta.exception.ServiceException ) $in.read_value( class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : ( class$com$melreza$xmeta$exception$ServiceException = class$( "com.melreza.xmeta.exception.ServiceException" ) ) );
              }
              else if( $_id.equals( "IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0" ) ) {
                // DataAccessException is declared only by the getAllLockInfo methods, so
                // flushCache2 has no branch for its id.
                throw ( com.melreza.xmeta.exception.data.DataAccessException ) $in.read_value( class$com$melreza$xmeta$exception$data$DataAccessException != null ? class$com$melreza$xmeta$exception$data$DataAccessException : ( class$com$melreza$xmeta$exception$data$DataAccessException = class$( "com.melreza.xmeta.exception.data.DataAccessException" ) ) );
              }
              else if( $_id.equals( "IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0" ) ) {
                throw ( com.melreza.xmeta.exception.usage.InvalidUsageException ) $in.read_value( class$com$melreza$xmeta$exception$usage$InvalidUsageException != null ? class$com$melreza$xmeta$exception$usage$InvalidUsageException : ( class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$( "com.melreza.xmeta.exception.usage.InvalidUsageException" ) ) );
              }
              else
                throw new UnexpectedException( $_id );
            }
            catch( RemarshalException $rx ) {
              continue;
            }
          }
          catch( SystemException $ex ) {
            throw Util.mapSystemException( $ex );
          }
          finally {
            _releaseReply( $in );
          }
        }
        else {
          ServantObject $so = _servant_preinvoke( "getAllLockInfo", class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : ( class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$( "com.melreza.xmeta.shared.repository.IRepositoryBusiness" ) ) );
          if( $so == null )
            continue;
          try {
            // Unlike flushCache2, the String argument is passed without copying because strings
            // are immutable; only the result is copied.
            Collection $result = null;
            $result = ( ( IRepositoryBusiness ) $so.servant ).getAllLockInfo( param0 );
            // The returned collection is copied so the caller cannot change the servant's own
            // instance.
            $result = ( Collection ) Util.copyObject( $result, _orb() );
            return $result;
          }
          catch( Throwable $ex ) {
            $ex = ( Throwable ) Util.copyObject( $ex, _orb() );
            if( $ex instanceof com.melreza.xmeta.exception.ServiceException )
              throw ( com.melreza.xmeta.exception.ServiceException ) $ex;
            else if( $ex instanceof com.melreza.xmeta.exception.data.DataAccessException )
              throw ( com.melreza.xmeta.exception.data.DataAccessException ) $ex;
            else if( $ex instanceof com.melreza.xmeta.exception.usage.InvalidUsageException )
              throw ( com.melreza.xmeta.exception.usage.InvalidUsageException ) $ex;
            else
              throw Util.wrapException( $ex );
          }
          finally {
            _servant_postinvoke( $so );
          }
        }
      } // end while
    }
    catch( Throwable undeclared$ ) {
      // pass on any throwable unchanged
      throw rethrow$( undeclared$ );
    }
  } // getAllLockInfo

/**
 * Same as getAllLockInfo but also sends InternalMethodOptions; the arguments are written in
 * declaration order, which the server must read in the same order.
 */
public Collection getAllLockInfo2(java.lang.String param0, com.melreza.xmeta.shared.repository.InternalMethodOptions param1) throws ServiceException, RemoteException, DataAccessException, InvalidUsageException {
    try {
      while( true ) { // redo loop
        if( !Util.isLocal( this ) ) {
          InputStream $in = null;
          try {
            try {
              OutputStream $out = ( OutputStream ) _request( "getAllLockInfo2", true );
              $out.write_value( param0, class$java$lang$String != null ? class$java$lang$String : ( class$java$lang$String = class$( "java.lang.String" ) ) );
              $out.write_value( param1, class$com$melreza$xmeta$shared$repository$InternalMethodOptions != null ? class$com$melreza$xmeta$shared$repository$InternalMethodOptions : ( class$com$melreza$xmeta$shared$repository$InternalMethodOptions = class$( "com.melreza.xmeta.shared.repository.InternalMethodOptions" ) ) );
              $in = ( org.omg.CORBA_2_3.portable.InputStream ) _invoke( $out );
              Collection $result = ( Collection ) $in.read_value( class$java$util$Collection != null ? class$java$util$Collection : ( class$java$util$Collection = class$( "java.util.Collection" ) ) );
              return $result;
            }
            catch( ApplicationException $ex ) {
              $in = ( org.omg.CORBA_2_3.portable.InputStream ) $ex.getInputStream();
              String $_id = $in.read_string();
              if( $_id.equals( "IDL:com/melreza/xmeta/_exception/ServiceEx:1.0" ) ) {
                throw ( com.melreza.xmeta.exception.ServiceException ) $in.read_value( class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : ( class$com$melreza$xmeta$exception$ServiceException = class$( "com.melreza.xmeta.exception.ServiceException" ) ) );
              }
              else if( $_id.equals( "IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0" ) ) {
                throw ( com.melreza.xmeta.exception.data.DataAccessException ) $in.read_value( class$com$melreza$xmeta$exception$data$DataAccessException != null ? class$com$melreza$xmeta$exception$data$DataAccessException : ( class$com$melreza$xmeta$exception$data$DataAccessException = class$( "com.melreza.xmeta.exception.data.DataAccessException" ) ) );
              }
              else if( $_id.equals( "IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0" ) ) {
                throw ( com.melreza.xmeta.exception.usage.InvalidUsageException ) $in.read_value( class$com$melreza$xmeta$exception$usage$InvalidUsageException != null ? class$com$melreza$xmeta$exception$usage$InvalidUsageException : ( class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$( "com.melreza.xmeta.exception.usage.InvalidUsageException" ) ) );
              }
              else
                throw new UnexpectedException( $_id );
            }
            catch( RemarshalException $rx ) {
              continue;
            }
          }
          catch( SystemException $ex ) {
            throw Util.mapSystemException( $ex );
          }
          finally {
            _releaseReply( $in );
          }
        }
        else {
          ServantObject $so = _servant_preinvoke( "getAllLockInfo2", class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : ( class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$( "com.melreza.xmeta.shared.repository.IRepositoryBusiness" ) ) );
          if( $so == null )
            continue;
          try {
            // Both arguments are copied in one copyObjects call so that an object reachable from
            // both stays a single shared object in the copies, as it would after marshalling.
            Object[] $args = new Object[2];
            $args[0] = param0;
            $args[1] = param1;
            $args = ( Object[] ) Util.copyObjects( $args, _orb() );
            Collection $result = null;
            // The servant receives only the copied arguments, never param0 or param1 themselves.
            $result = ( ( IRepositoryBusiness ) $so.servant ).getAllLockInfo2( ( java.lang.String ) $args[0], ( com.melreza.xmeta.shared.repository.InternalMethodOptions ) $args[1] );
            $result = ( Collection ) Util.copyObject( $result, _orb() );
            return $result;
          }
          catch( Throwable $ex ) {
            $ex = ( Throwable ) Util.copyObject( $ex, _orb() );
            if( $ex instanceof com.melreza.xmeta.exception.ServiceException )
              throw ( com.melreza.xmeta.exception.ServiceException ) $ex;
            else if( $ex instanceof com.melreza.xmeta.exception.data.DataAccessException )
              throw ( com.melreza.xmeta.exception.data.DataAccessException ) $ex;
            else if( $ex instanceof com.melreza.xmeta.exception.usage.InvalidUsageException )
              throw ( com.melreza.xmeta.exception.usage.InvalidUsageException ) $ex;
            else
              throw Util.wrapException( $ex );
          }
          finally {
            _servant_postinvoke( $so );
          }
        }
      } // end while
    }
    catch( Throwable undeclared$ ) {
      // pass on any throwable unchanged
      throw rethrow$( undeclared$ );
    }
  } // getAllLockInfo2

}
