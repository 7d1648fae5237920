package com.melreza.xmeta.shared.repository;
import com.melreza.xmeta.exception.ServiceException;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.util.List;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;
import org.omg.CORBA_2_3.portable.OutputStream;

/**
 * RMI-IIOP client stub for IAbstractRepositoryRemoteStatelessService. Each method either sends a
 * GIOP request or, when the target lives in the same ORB, calls the IRepositoryBusiness servant
 * directly. It copies values so the caller sees the same semantics in both cases.
 */
public class _IAbstractRepositoryRemoteStatelessService_Stub extends Stub implements IAbstractRepositoryRemoteStatelessService
{
    /**
     * Class objects are looked up lazily on first use and cached in these fields. Every use site
     * loads the class only while its field is still null.
     */
    static Class class$com$melreza$xmeta$exception$ServiceException;
    static Class class$java$util$List;
    static Class class$com$melreza$xmeta$shared$repository$IRepositoryBusiness;
    static Class class$com$melreza$xmeta$shared$repository$InternalMethodOptions;
    static Class class$java$lang$String;

    /**
     * Looks up a registered EPackage by name. The while loop ends only by returning or throwing,
     * and it repeats after a remarshal request or when no local servant is available.
     */
    public String getRegisteredEPackage(String ePackageName)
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
                    out.write_value(ePackageName, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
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
                    result = ((IRepositoryBusiness)_so.servant).getRegisteredEPackage(ePackageName);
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
    public String getRegisteredEPackage2(String ePackageName, InternalMethodOptions options)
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
                    out.write_value(ePackageName, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                    // The options value is written after the name. The order must match the
                    // skeleton's read order.
                    out.write_value(options, class$com$melreza$xmeta$shared$repository$InternalMethodOptions != null ? class$com$melreza$xmeta$shared$repository$InternalMethodOptions : (class$com$melreza$xmeta$shared$repository$InternalMethodOptions = class$("com.melreza.xmeta.shared.repository.InternalMethodOptions")));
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
                        ePackageName, options
                    }, _orb());
                    String nameCopy = (String)copies[0];
                    InternalMethodOptions optionsCopy = (InternalMethodOptions)copies[1];
                    // The servant receives only the copies, never the caller's objects.
                    result = ((IRepositoryBusiness)_so.servant).getRegisteredEPackage2(nameCopy, optionsCopy);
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
    public List getRegisteredEPackageAndDependencies(String ePackageName)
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
                    out.write_value(ePackageName, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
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
                    result = ((IRepositoryBusiness)_so.servant).getRegisteredEPackageAndDependencies(ePackageName);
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
    public List getRegisteredEPackageAndDependencies2(String ePackageName, InternalMethodOptions options)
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
                    out.write_value(ePackageName, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                    // Written second, after the name, to match the skeleton's read order.
                    out.write_value(options, class$com$melreza$xmeta$shared$repository$InternalMethodOptions != null ? class$com$melreza$xmeta$shared$repository$InternalMethodOptions : (class$com$melreza$xmeta$shared$repository$InternalMethodOptions = class$("com.melreza.xmeta.shared.repository.InternalMethodOptions")));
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
                        ePackageName, options
                    }, _orb());
                    String nameCopy = (String)copies[0];
                    InternalMethodOptions optionsCopy = (InternalMethodOptions)copies[1];
                    // The servant receives only the copied name and options.
                    result = ((IRepositoryBusiness)_so.servant).getRegisteredEPackageAndDependencies2(nameCopy, optionsCopy);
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

}
