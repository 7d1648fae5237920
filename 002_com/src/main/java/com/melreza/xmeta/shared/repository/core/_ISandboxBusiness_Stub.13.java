package com.melreza.xmeta.shared.repository.core;

import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;

import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;
import org.omg.CORBA_2_3.portable.OutputStream;

/**
 * RMI-IIOP client stub for ISandboxBusiness. Each method calls the servant directly when it is
 * co-located and otherwise sends a GIOP request, so both paths must agree on argument order,
 * result type and which checked exceptions are rethrown unwrapped.
 */
public class _ISandboxBusiness_Stub extends Stub implements ISandboxBusiness, Remote
{
    /**
     * Lazily filled Class caches, each set on first use by the calls below. A race between threads
     * is harmless because both threads store the same Class.
     */
    static Class class$com$melreza$xmeta$exception$ServiceException;
    static Class class$com$melreza$xmeta$shared$ITransactionalBusiness;
    static Class class$com$melreza$xmeta$exception$data$DataAccessException;
    static Class class$com$melreza$xmeta$shared$repository$IRepositoryBusiness;
    static Class class$com$melreza$xmeta$shared$repository$InternalMethodOptions;
    static Class class$java$lang$String;
    static Class class$com$melreza$xmeta$crud$InternalIsStaleRequest;

    public boolean isEPackageRegistered(java.lang.String s) throws com.melreza.xmeta.exception.ServiceException, RemoteException
    {
        if( Util.isLocal(this) )
        {
            ServantObject so = _servant_preinvoke("isEPackageRegistered", class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
            if( so != null )
            {
                try
                {
                    return ((com.melreza.xmeta.shared.repository.IRepositoryBusiness)so.servant).isEPackageRegistered(s);
                }
                catch( Throwable ex )
                {
                    // The exception is copied before rethrowing, so the caller never holds an
                    // object graph shared with the servant.
                    Throwable exCopy = (Throwable)Util.copyObject(ex,_orb());
                    if( exCopy instanceof com.melreza.xmeta.exception.ServiceException ){
                        throw (com.melreza.xmeta.exception.ServiceException)exCopy;
                    }else{
                        // Anything that is not a declared checked exception is turned into a
                        // RemoteException or unchecked exception by wrapException. A new checked
                        // exception on the interface needs its own instanceof branch here.
                        throw Util.wrapException(exCopy);
                    }
                }
                finally
                {
                    _servant_postinvoke(so);
                }
            }
            // No local servant available: start over
            return isEPackageRegistered(s);
        }

        InputStream is = null;
        boolean result;
        try
        {
            try
            {
                // The operation name must match the server skeleton exactly. Passing true means a
                // reply is expected.
                OutputStream os = (OutputStream)_request("isEPackageRegistered",true);
                // Arguments are written in declaration order, and the skeleton reads them back in
                // the same order.
                os.write_value(s, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                is = (InputStream)_invoke(os);
                result = is.read_boolean();
                return result;
            }
            catch( ApplicationException ex )
            {
                is = (InputStream)ex.getInputStream();
                // The reply body of a user exception begins with its repository id, and only after
                // it comes the valuetype. Both the id and its stream position must stay in step
                // with the server.
                String id = is.read_string();
                // These id strings must match the server's repository ids character for character.
                // Any unmatched id becomes UnexpectedException and the original exception is lost.
                if( id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0") )
                {
                    throw (com.melreza.xmeta.exception.ServiceException)is.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
                }
                throw new UnexpectedException(id);
            }
            catch( RemarshalException ex )
            {
                // RemarshalException means the ORB wants the request sent again, for example after
                // a location forward, so the whole call is repeated with the same arguments.
                // Nothing here caps the number of retries.
                return isEPackageRegistered(s);
            }
        }
        catch( SystemException ex )
        {
            // CORBA system exceptions are mapped to RemoteException subclasses, or to unchecked
            // exceptions, for RMI callers.
            throw Util.mapSystemException(ex);
        }
        finally
        {
            // The reply stream is released on every exit, including the exception paths. It is
            // still null if _invoke failed before a reply came, and this path also runs in that
            // case.
            _releaseReply(is);
        }
    }

    /**
     * This matches isEPackageRegistered except that an InternalMethodOptions argument is also
     * marshalled after the string.
     */
    public boolean isEPackageRegistered2(java.lang.String s, com.melreza.xmeta.shared.repository.InternalMethodOptions options) throws com.melreza.xmeta.exception.ServiceException, RemoteException
    {
        if( Util.isLocal(this) )
        {
            ServantObject so = _servant_preinvoke("isEPackageRegistered2", class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
            if( so != null )
            {
                try
                {
                    // Arguments are copied with the ORB before the local call, so the servant sees
                    // by-value semantics as it would remotely and cannot change the caller's
                    // objects. Both are copied in one call so that shared references between them
                    // are kept.
                    Object parmCopy[] = Util.copyObjects(new Object[] { s, options}, _orb());
                    s = (java.lang.String)parmCopy[0];
                    options = (com.melreza.xmeta.shared.repository.InternalMethodOptions)parmCopy[1];

                    return ((com.melreza.xmeta.shared.repository.IRepositoryBusiness)so.servant).isEPackageRegistered2(s, options);
                }
                catch( Throwable ex )
                {
                    Throwable exCopy = (Throwable)Util.copyObject(ex,_orb());
                    if( exCopy instanceof com.melreza.xmeta.exception.ServiceException ){
                        throw (com.melreza.xmeta.exception.ServiceException)exCopy;
                    }else{
                        throw Util.wrapException(exCopy);
                    }
                }
                finally
                {
                    _servant_postinvoke(so);
                }
            }
            // No local servant available: start over
            return isEPackageRegistered2(s, options);
        }

        InputStream is = null;
        boolean result;
        try
        {
            try
            {
                OutputStream os = (OutputStream)_request("isEPackageRegistered2",true);
                os.write_value(s, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                // Options are written second, after the string. A null here is sent as a null
                // value.
                os.write_value(options, class$com$melreza$xmeta$shared$repository$InternalMethodOptions != null ? class$com$melreza$xmeta$shared$repository$InternalMethodOptions : (class$com$melreza$xmeta$shared$repository$InternalMethodOptions = class$("com.melreza.xmeta.shared.repository.InternalMethodOptions")));
                is = (InputStream)_invoke(os);
                result = is.read_boolean();
                return result;
            }
            catch( ApplicationException ex )
            {
                is = (InputStream)ex.getInputStream();
                String id = is.read_string();
                if( id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0") )
                {
                    throw (com.melreza.xmeta.exception.ServiceException)is.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
                }
                throw new UnexpectedException(id);
            }
            catch( RemarshalException ex )
            {
                return isEPackageRegistered2(s,options);
            }
        }
        catch( SystemException ex )
        {
            throw Util.mapSystemException(ex);
        }
        finally
        {
            _releaseReply(is);
        }
    }

    /**
     * This method takes no arguments, so the request is built and invoked in one step. Its local
     * servant is looked up through ITransactionalBusiness, not IRepositoryBusiness.
     */
    public boolean isInTransaction() throws com.melreza.xmeta.exception.ServiceException, RemoteException
    {
        if( Util.isLocal(this) )
        {
            // The class passed here is the interface the local servant must implement, and so() is
            // cast to it just below.
            ServantObject so = _servant_preinvoke("isInTransaction", class$com$melreza$xmeta$shared$ITransactionalBusiness != null ? class$com$melreza$xmeta$shared$ITransactionalBusiness : (class$com$melreza$xmeta$shared$ITransactionalBusiness = class$("com.melreza.xmeta.shared.ITransactionalBusiness")));
            if( so != null )
            {
                try
                {
                    return ((com.melreza.xmeta.shared.ITransactionalBusiness)so.servant).isInTransaction();
                }
                catch( Throwable ex )
                {
                    Throwable exCopy = (Throwable)Util.copyObject(ex,_orb());
                    if( exCopy instanceof com.melreza.xmeta.exception.ServiceException ){
                        throw (com.melreza.xmeta.exception.ServiceException)exCopy;
                    }else{
                        throw Util.wrapException(exCopy);
                    }
                }
                finally
                {
                    _servant_postinvoke(so);
                }
            }
            // No local servant available: start over
            return isInTransaction();
        }

        InputStream is = null;
        boolean result;
        try
        {
            try
            {
                is = (InputStream)_invoke(_request("isInTransaction",true));
                result = is.read_boolean();
                return result;
            }
            catch( ApplicationException ex )
            {
                is = (InputStream)ex.getInputStream();
                String id = is.read_string();
                if( id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0") )
                {
                    throw (com.melreza.xmeta.exception.ServiceException)is.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
                }
                throw new UnexpectedException(id);
            }
            catch( RemarshalException ex )
            {
                return isInTransaction();
            }
        }
        catch( SystemException ex )
        {
            throw Util.mapSystemException(ex);
        }
        finally
        {
            _releaseReply(is);
        }
    }

    /**
     * This method declares DataAccessException as well, so both the local and remote paths carry
     * an extra branch for it.
     */
    public boolean isStale(com.melreza.xmeta.crud.InternalIsStaleRequest request) throws com.melreza.xmeta.exception.ServiceException, RemoteException, com.melreza.xmeta.exception.data.DataAccessException
    {
        if( Util.isLocal(this) )
        {
            ServantObject so = _servant_preinvoke("isStale", class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
            if( so != null )
            {
                try
                {
                    // The request is copied before the local call so the servant cannot change the
                    // caller's instance.
                    request = (com.melreza.xmeta.crud.InternalIsStaleRequest)Util.copyObject(request,_orb());

                    return ((com.melreza.xmeta.shared.repository.IRepositoryBusiness)so.servant).isStale(request);
                }
                catch( Throwable ex )
                {
                    Throwable exCopy = (Throwable)Util.copyObject(ex,_orb());
                    if( exCopy instanceof com.melreza.xmeta.exception.ServiceException ){
                        throw (com.melreza.xmeta.exception.ServiceException)exCopy;
                    }else if( exCopy instanceof com.melreza.xmeta.exception.data.DataAccessException ){
                        throw (com.melreza.xmeta.exception.data.DataAccessException)exCopy;
                    }else{
                        throw Util.wrapException(exCopy);
                    }
                }
                finally
                {
                    _servant_postinvoke(so);
                }
            }
            // No local servant available: start over
            return isStale(request);
        }

        InputStream is = null;
        boolean result;
        try
        {
            try
            {
                OutputStream os = (OutputStream)_request("isStale",true);
                os.write_value(request, class$com$melreza$xmeta$crud$InternalIsStaleRequest != null ? class$com$melreza$xmeta$crud$InternalIsStaleRequest : (class$com$melreza$xmeta$crud$InternalIsStaleRequest = class$("com.melreza.xmeta.crud.InternalIsStaleRequest")));
                is = (InputStream)_invoke(os);
                result = is.read_boolean();
                return result;
            }
            catch( ApplicationException ex )
            {
                is = (InputStream)ex.getInputStream();
                String id = is.read_string();
                if( id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0") )
                {
                    throw (com.melreza.xmeta.exception.ServiceException)is.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
                }
                // These ids are tried one after another, and only the first match reads the value.
                // The stream must be positioned right after the id when a match is found.
                if( id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0") )
                {
                    throw (com.melreza.xmeta.exception.data.DataAccessException)is.read_value(class$com$melreza$xmeta$exception$data$DataAccessException != null ? class$com$melreza$xmeta$exception$data$DataAccessException : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")));
                }
                throw new UnexpectedException(id);
            }
            catch( RemarshalException ex )
            {
                return isStale(request);
            }
        }
        catch( SystemException ex )
        {
            throw Util.mapSystemException(ex);
        }
        finally
        {
            _releaseReply(is);
        }
    }

}
