package com.melreza.xmeta.shared.repository;

import com.melreza.xmeta.exception.ServiceException;
import com.melreza.xmeta.exception.data.DataAccessException;
import com.melreza.xmeta.exception.usage.InvalidUsageException;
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

public class _IRemoteRepositoryBusiness_Stub extends Stub implements IRemoteRepositoryBusiness
{

    static java.lang.Class class$com$melreza$xmeta$exception$ServiceException;
    static java.lang.Class class$com$melreza$xmeta$exception$data$DataAccessException;
    static java.lang.Class class$com$melreza$xmeta$exception$usage$InvalidUsageException;
    static java.lang.Class class$com$melreza$xmeta$shared$repository$IRepositoryBusiness;
    static java.lang.Class class$com$melreza$xmeta$shared$repository$InternalMethodOptions;
    static java.lang.Class class$java$lang$String;
    static java.lang.Class class$java$util$Collection;

    public void flushCache2(InternalMethodOptions internalmethodoptions)
        throws ServiceException, RemoteException, InvalidUsageException
    {
        // The loop only repeats when the request must be sent again: after a RemarshalException,
        // or when the local servant could not be obtained. Every other path returns or throws.
        while(true) 
            try
            {
                // Util.isLocal is checked on every pass, so a retry can switch between the remote
                // and in-process paths.
                if(!Util.isLocal(this))
                {
                    InputStream inputstream = null;
                    try
                    {
                        try
                        {
                            // The true flag asks for a reply. It is needed even for this void
                            // call, so that declared exceptions can come back.
                            OutputStream outputstream = (OutputStream)_request("flushCache2", true);
                            // The class is fetched once and cached in the static field. Later
                            // calls reuse the cached value.
                            outputstream.write_value(internalmethodoptions, class$com$melreza$xmeta$shared$repository$InternalMethodOptions != null ? class$com$melreza$xmeta$shared$repository$InternalMethodOptions : (class$com$melreza$xmeta$shared$repository$InternalMethodOptions = class$("com.melreza.xmeta.shared.repository.InternalMethodOptions")));
                            _invoke(outputstream);
                            // On success the void call returns without reading any reply body.
                            return;
                        }
                        catch(ApplicationException applicationexception)
                        {
                            // The exception body is read from the reply stream. This stream is
                            // kept in inputstream so the finally block can release it.
                            inputstream = (InputStream)applicationexception.getInputStream();
                            String s = inputstream.read_string();
                            // The reply names the remote exception by its repository ID. Only
                            // these two IDs map to declared exceptions. Any other ID becomes an
                            // UnexpectedException carrying the ID as its message.
                            if(s.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
                                throw (ServiceException)inputstream.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
                            if(s.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0"))
                                throw (InvalidUsageException)inputstream.read_value(class$com$melreza$xmeta$exception$usage$InvalidUsageException != null ? class$com$melreza$xmeta$exception$usage$InvalidUsageException : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")));
                            else
                                throw new UnexpectedException(s);
                        }
                        catch(RemarshalException remarshalexception)
                        {
                        }
                        finally
                        {
                            // This runs on return, on a thrown exception and on remarshal, so the
                            // reply buffer is released before any retry. inputstream may still be
                            // null here if no reply was read.
                            _releaseReply(inputstream);
                        }
                    }
                    catch(SystemException systemexception)
                    {
                        // ORB-level failures are turned into RemoteException subclasses so callers
                        // only deal with the RMI exception types.
                        throw Util.mapSystemException(systemexception);
                    }
                } else
                {
                    // _servant_preinvoke may return null, for example if the servant cannot be
                    // used directly. The loop then starts over and re-checks isLocal.
                    ServantObject servantobject = _servant_preinvoke("flushCache2", class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
                    if(servantobject != null)
                    {
                        try
                        {
                            // The argument is copied through the ORB so the servant gets
                            // pass-by-value semantics, as it would over the wire. Changes the
                            // servant makes to the options object do not reach the caller's
                            // instance.
                            InternalMethodOptions internalmethodoptions1 = (InternalMethodOptions)Util.copyObject(internalmethodoptions, _orb());
                            ((IRepositoryBusiness)servantobject.servant).flushCache2(internalmethodoptions1);
                            return;
                        }
                        catch(Throwable throwable1)
                        {
                            // The thrown object is copied for the same reason, so the caller never
                            // shares state with the servant's exception.
                            java.lang.Throwable throwable = (java.lang.Throwable)Util.copyObject(throwable1, _orb());
                            // Only the declared checked types are rethrown as they are. Everything
                            // else is wrapped by Util.wrapException.
                            if(throwable instanceof ServiceException)
                                throw (ServiceException)throwable;
                            if(throwable instanceof InvalidUsageException)
                                throw (InvalidUsageException)throwable;
                            else
                                throw Util.wrapException(throwable);
                        }
                        finally
                        {
                            // The servant must be released on every exit, whether the call returns
                            // normally or throws.
                            _servant_postinvoke(servantobject);
                        }
                    }
                }
            }
            catch(Throwable throwable2)
            {
                // Every throwable from either path ends here, including the checked exceptions
                // already rebuilt above, so rethrow$ decides what the caller finally sees.
                throw rethrow$(throwable2);
            }
    }

    /**
     * This works like flushCache2 but returns a Collection. It also maps the extra DataAccessEx ID
     * to DataAccessException.
     */
    public Collection getAllLockInfo(String s)
        throws ServiceException, RemoteException, DataAccessException, InvalidUsageException
    {
        while(true) 
            try
            {
                if(!Util.isLocal(this))
                {
                    InputStream inputstream = null;
                    try
                    {
                        try
                        {
                            OutputStream outputstream = (OutputStream)_request("getAllLockInfo", true);
                            outputstream.write_value(s, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                            // Unlike a void call, the reply stream is kept here so the return
                            // value can be read from it. The finally block then releases it.
                            inputstream = (InputStream)_invoke(outputstream);
                            Collection collection = (Collection)inputstream.read_value(class$java$util$Collection != null ? class$java$util$Collection : (class$java$util$Collection = class$("java.util.Collection")));
                            return collection;
                        }
                        catch(ApplicationException applicationexception)
                        {
                            // The reply stream for the exception replaces the null value and is
                            // released in the finally block.
                            inputstream = (InputStream)applicationexception.getInputStream();
                            String s1 = inputstream.read_string();
                            // The IDs are tested in order, and each match throws at once. Any ID
                            // that is not listed falls to UnexpectedException.
                            if(s1.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
                                throw (ServiceException)inputstream.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
                            if(s1.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0"))
                                throw (DataAccessException)inputstream.read_value(class$com$melreza$xmeta$exception$data$DataAccessException != null ? class$com$melreza$xmeta$exception$data$DataAccessException : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")));
                            if(s1.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0"))
                                throw (InvalidUsageException)inputstream.read_value(class$com$melreza$xmeta$exception$usage$InvalidUsageException != null ? class$com$melreza$xmeta$exception$usage$InvalidUsageException : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")));
                            else
                                throw new UnexpectedException(s1);
                        }
                        catch(RemarshalException remarshalexception)
                        {
                        }
                        finally
                        {
                            // This runs on return, on a thrown exception and on remarshal, so no
                            // reply is left held across a retry.
                            _releaseReply(inputstream);
                        }
                    }
                    catch(SystemException systemexception)
                    {
                        throw Util.mapSystemException(systemexception);
                    }
                } else
                {
                    ServantObject servantobject = _servant_preinvoke("getAllLockInfo", class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
                    if(servantobject != null)
                    {
                        try
                        {
                            // The String argument is passed without a copy. Only the returned
                            // Collection is copied.
                            Collection collection1 = ((IRepositoryBusiness)servantobject.servant).getAllLockInfo(s);
                            // The result is copied so the caller cannot change the servant's own
                            // collection. A null result stays null.
                            Collection collection = (Collection)Util.copyObject(collection1, _orb());
                            return collection;
                        }
                        catch(Throwable throwable1)
                        {
                            // The same checked-type filtering as in flushCache2 applies, with
                            // DataAccessException added.
                            java.lang.Throwable throwable = (java.lang.Throwable)Util.copyObject(throwable1, _orb());
                            if(throwable instanceof ServiceException)
                                throw (ServiceException)throwable;
                            if(throwable instanceof DataAccessException)
                                throw (DataAccessException)throwable;
                            if(throwable instanceof InvalidUsageException)
                                throw (InvalidUsageException)throwable;
                            else
                                throw Util.wrapException(throwable);
                        }
                        finally
                        {
                            _servant_postinvoke(servantobject);
                        }
                    }
                }
            }
            catch(Throwable throwable2)
            {
                throw rethrow$(throwable2);
            }
    }

    /**
     * This is the same as getAllLockInfo with an added InternalMethodOptions argument. The
     * arguments are written in signature order, and the server reads them in that order.
     */
    public Collection getAllLockInfo2(String s, InternalMethodOptions internalmethodoptions)
        throws ServiceException, RemoteException, DataAccessException, InvalidUsageException
    {
        while(true) 
            try
            {
                if(!Util.isLocal(this))
                {
                    InputStream inputstream = null;
                    try
                    {
                        try
                        {
                            OutputStream outputstream = (OutputStream)_request("getAllLockInfo2", true);
                            outputstream.write_value(s, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                            // This order, the String first and then the options, must match the
                            // server's read order. Swapping them would corrupt decoding.
                            outputstream.write_value(internalmethodoptions, class$com$melreza$xmeta$shared$repository$InternalMethodOptions != null ? class$com$melreza$xmeta$shared$repository$InternalMethodOptions : (class$com$melreza$xmeta$shared$repository$InternalMethodOptions = class$("com.melreza.xmeta.shared.repository.InternalMethodOptions")));
                            inputstream = (InputStream)_invoke(outputstream);
                            Collection collection = (Collection)inputstream.read_value(class$java$util$Collection != null ? class$java$util$Collection : (class$java$util$Collection = class$("java.util.Collection")));
                            return collection;
                        }
                        catch(ApplicationException applicationexception)
                        {
                            // The reply stream for the exception replaces the null value and is
                            // released in the finally block.
                            inputstream = (InputStream)applicationexception.getInputStream();
                            String s1 = inputstream.read_string();
                            if(s1.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
                                throw (ServiceException)inputstream.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
                            if(s1.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0"))
                                throw (DataAccessException)inputstream.read_value(class$com$melreza$xmeta$exception$data$DataAccessException != null ? class$com$melreza$xmeta$exception$data$DataAccessException : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")));
                            if(s1.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0"))
                                throw (InvalidUsageException)inputstream.read_value(class$com$melreza$xmeta$exception$usage$InvalidUsageException != null ? class$com$melreza$xmeta$exception$usage$InvalidUsageException : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")));
                            else
                                throw new UnexpectedException(s1);
                        }
                        catch(RemarshalException remarshalexception)
                        {
                        }
                        finally
                        {
                            // This runs on return, on a thrown exception and on remarshal. A
                            // remarshal then resends the whole request, including both arguments.
                            _releaseReply(inputstream);
                        }
                    }
                    catch(SystemException systemexception)
                    {
                        throw Util.mapSystemException(systemexception);
                    }
                } else
                {
                    ServantObject servantobject = _servant_preinvoke("getAllLockInfo2", class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
                    if(servantobject != null)
                    {
                        try
                        {
                            // Both arguments are copied in one call, so any object they share
                            // stays shared in the copies. Copying them one at a time would not
                            // keep that sharing.
                            Object aobj[] = Util.copyObjects(new Object[] {
                                s, internalmethodoptions
                            }, _orb());
                            // The array positions follow the order in which the arguments were
                            // placed into the array.
                            String s2 = (String)aobj[0];
                            InternalMethodOptions internalmethodoptions2 = (InternalMethodOptions)aobj[1];
                            Collection collection2 = ((IRepositoryBusiness)servantobject.servant).getAllLockInfo2(s2, internalmethodoptions2);
                            // The returned collection is copied so the caller and the servant hold
                            // separate instances.
                            Collection collection1 = (Collection)Util.copyObject(collection2, _orb());
                            return collection1;
                        }
                        catch(Throwable throwable1)
                        {
                            // The exception is copied before the type tests, so the caller gets a
                            // detached instance.
                            java.lang.Throwable throwable = (java.lang.Throwable)Util.copyObject(throwable1, _orb());
                            if(throwable instanceof ServiceException)
                                throw (ServiceException)throwable;
                            if(throwable instanceof DataAccessException)
                                throw (DataAccessException)throwable;
                            if(throwable instanceof InvalidUsageException)
                                throw (InvalidUsageException)throwable;
                            else
                                throw Util.wrapException(throwable);
                        }
                        finally
                        {
                            // The servant is released whether the call returned or threw.
                            _servant_postinvoke(servantobject);
                        }
                    }
                }
            }
            catch(Throwable throwable2)
            {
                throw rethrow$(throwable2);
            }
    }

}
