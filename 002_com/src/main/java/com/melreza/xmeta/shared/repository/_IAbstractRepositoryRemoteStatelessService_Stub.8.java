package com.melreza.xmeta.shared.repository;

import java.io.Serializable;
import java.rmi.UnexpectedException;
import java.util.Collection;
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
 * Stub for the remote stateless repository service. Each call goes over the ORB, or straight
 * to the servant when the object is local; exceptions returned by the server are mapped back
 * to their declared types.
 */
public class _IAbstractRepositoryRemoteStatelessService_Stub
  extends Stub
  implements IAbstractRepositoryRemoteStatelessService
{

  // Class objects, looked up on first use
  static Class class$com$melreza$xmeta$exception$ServiceException = null;
  static Class class$com$melreza$xmeta$exception$data$DataAccessException = null;
  static Class class$com$melreza$xmeta$exception$usage$InvalidUsageException = null;
  static Class class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = null;
  static Class class$com$melreza$xmeta$shared$repository$InternalMethodOptions = null;
  static Class class$java$util$Vector = null;
  static Class class$java$lang$String = null;
  static Class class$java$util$Map = null;
  static Class class$java$util$Collection = null;
    
  /**
   * Returns the vector produced by the server for value and options. Declared service, data access
   * and invalid usage exceptions are rethrown as themselves on both the remote and local paths.
   */
  public Vector getAllLockedObjects2( String value, com.melreza.xmeta.shared.repository.InternalMethodOptions options ) throws com.melreza.xmeta.exception.ServiceException, java.rmi.RemoteException, com.melreza.xmeta.exception.data.DataAccessException, com.melreza.xmeta.exception.usage.InvalidUsageException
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
                // value, then options.
                out.write_value( value, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$( "java.lang.String" )) );
                out.write_value( options, class$com$melreza$xmeta$shared$repository$InternalMethodOptions != null ? class$com$melreza$xmeta$shared$repository$InternalMethodOptions : (class$com$melreza$xmeta$shared$repository$InternalMethodOptions = class$( "com.melreza.xmeta.shared.repository.InternalMethodOptions" )) );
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
                return getAllLockedObjects2( value, options );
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
            return getAllLockedObjects2( value, options );
          }
        try
          {
            // Arguments are copied in one call so that a value shared between them stays shared in
            // the copies, and the local servant cannot change the caller's objects.
            Object[] _params =  Util.copyObjects( new Object[] { value, options }, _orb() );
            String valueCopy = (String)_params[0];
            com.melreza.xmeta.shared.repository.InternalMethodOptions optionsCopy = (com.melreza.xmeta.shared.repository.InternalMethodOptions)_params[1];

            Vector _result = (java.util.Vector)((IRepositoryBusiness)_so.servant).getAllLockedObjects2( valueCopy, optionsCopy );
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

            Map _result = (java.util.Map)((IRepositoryBusiness)_so.servant).getClassInfoByRid( ridsCopy );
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
  public Map getClassInfoByRid2( Collection rids, com.melreza.xmeta.shared.repository.InternalMethodOptions options ) throws com.melreza.xmeta.exception.ServiceException, com.melreza.xmeta.exception.usage.InvalidUsageException, java.rmi.RemoteException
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
                out.write_value( options, class$com$melreza$xmeta$shared$repository$InternalMethodOptions != null ? class$com$melreza$xmeta$shared$repository$InternalMethodOptions : (class$com$melreza$xmeta$shared$repository$InternalMethodOptions = class$( "com.melreza.xmeta.shared.repository.InternalMethodOptions" )) );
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
                return getClassInfoByRid2( rids, options );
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
            return getClassInfoByRid2( rids, options );
          }
        try
          {
            // Both arguments are copied together so that shared references between rids and
            // options are kept.
            Object[] _params = Util.copyObjects( new Object[] { rids, options }, _orb() );
            Collection ridsCopy = (Collection)_params[0];
            com.melreza.xmeta.shared.repository.InternalMethodOptions optionsCopy = (com.melreza.xmeta.shared.repository.InternalMethodOptions)_params[1];

            Map _result = (java.util.Map)((IRepositoryBusiness)_so.servant).getClassInfoByRid2( ridsCopy, optionsCopy );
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

    }
