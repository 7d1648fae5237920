package com.melreza.xmeta.shared.repository.operational;

import com.melreza.xmeta.shared.repository.IRepositoryBusiness;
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
 * RMI-IIOP client stub for the stateless operational repository service. Each method sends the
 * call over IIOP when the target is remote, or calls the servant directly through the local path
 * when it is colocated. Either way the caller sees ServiceException or a RemoteException, never a
 * raw CORBA exception.
 */
public class _IOperationalRepositoryRemoteStatelessService_Stub extends Stub
    implements IOperationalRepositoryRemoteStatelessService
{

    // Get registered EPackage
    public String getRegisteredEPackage(String s)
        throws com.melreza.xmeta.exception.ServiceException, java.rmi.RemoteException
    {
        try {
        // The loop repeats the whole call from the top. Remote calls restart on
        // RemarshalException, and local calls restart when the servant cannot be obtained, which
        // may switch to the remote path on the next pass.
        for(;;) {
            // isLocal is evaluated again on every pass, so one call can move between the remote
            // and local paths after a retry.
            if(!Util.isLocal(this))
            {
                InputStream $in = null;
                try
                {
                    try
                    {
                        String _result;
                        OutputStream $out = (OutputStream)_request("getRegisteredEPackage", true);
                        // Each Class is looked up by name once, on first use, and cached in a
                        // static field. The lookup is a plain check-then-assign, so two threads
                        // may both resolve it, which only repeats work.
                        $out.write_value(s, class$java$lang$String == null ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String);
                        $in = (InputStream)_invoke($out);
                        _result = (String)$in.read_value(class$java$lang$String == null ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String);
                        return _result;
                    }
                    catch(ApplicationException ex)
                    {
                        $in = (InputStream)ex.getInputStream();
                        // The repository id written first in the reply body tells which user
                        // exception follows. Only the ServiceException id is decoded into a value;
                        // any other id becomes an UnexpectedException carrying that id.
                        String _id = $in.read_string();
                        if(_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
                            throw (com.melreza.xmeta.exception.ServiceException)$in.read_value(class$com$melreza$xmeta$exception$ServiceException == null ? (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")) : class$com$melreza$xmeta$exception$ServiceException);
                        else
                            throw new UnexpectedException(_id);
                    }
                    catch(RemarshalException _ex)
                    {
                        // The ORB asked for the request to be sent again, for example after a
                        // location forward. The finally block still releases the reply before the
                        // next pass.
                        continue;
                    }
                }
                catch(SystemException ex)
                {
                    // Turns CORBA system exceptions into the matching java.rmi RemoteException
                    // subclass, so callers never see org.omg types.
                    throw Util.mapSystemException(ex);
                }
                finally
                {
                    // Always runs, including on the success return. It is called with null when no
                    // reply stream was obtained, for example when the request failed before a
                    // reply arrived.
                    _releaseReply($in);
                }
            }
            // Local path: asks for the colocated servant, checked against IRepositoryBusiness.
            ServantObject _so = _servant_preinvoke("getRegisteredEPackage", class$com$melreza$xmeta$shared$repository$IRepositoryBusiness == null ? (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")) : class$com$melreza$xmeta$shared$repository$IRepositoryBusiness);
            // A null result means the servant cannot serve this call in-process, so the loop
            // starts over.
            if(_so == null)
                continue;
            String s1;
            try
            {
                // The String argument is passed without copying because strings are immutable. The
                // result is returned as is for the same reason.
                s1 = ((IRepositoryBusiness)_so.servant).getRegisteredEPackage(s);
            }
            catch(Throwable ex)
            {
                // The exception is copied through the ORB so the caller gets the same by-value
                // semantics a remote call would give. This keeps the caller from sharing state
                // with the servant's exception object.
                Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
                if(exCopy instanceof com.melreza.xmeta.exception.ServiceException)
                    throw (com.melreza.xmeta.exception.ServiceException)exCopy;
                // Anything other than ServiceException is wrapped as a RemoteException, matching
                // what the remote path would report.
                throw Util.wrapException(exCopy);
            }
            finally
            {
                // Must pair with every successful preinvoke, including when the servant throws.
                _servant_postinvoke(_so);
            }
            return s1;
        }

        } catch(Throwable from) {
        // Hands any Throwable escaping the loop to rethrow$, so checked exceptions reach the
        // caller through this method's throws clause.
        throw rethrow$(from);
        }
    }

    // Get registered EPackage
    public String getRegisteredEPackage2(String s, com.melreza.xmeta.shared.repository.InternalMethodOptions internalmethodoptions)
        throws com.melreza.xmeta.exception.ServiceException, java.rmi.RemoteException
    {
        try {
        for(;;) {
            if(!Util.isLocal(this))
            {
                InputStream $in = null;
                try
                {
                    try
                    {
                        String _result;
                        OutputStream $out = (OutputStream)_request("getRegisteredEPackage2", true);
                        $out.write_value(s, class$java$lang$String == null ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String);
                        $out.write_value(internalmethodoptions, class$com$melreza$xmeta$shared$repository$InternalMethodOptions == null ? (class$com$melreza$xmeta$shared$repository$InternalMethodOptions = class$("com.melreza.xmeta.shared.repository.InternalMethodOptions")) : class$com$melreza$xmeta$shared$repository$InternalMethodOptions);
                        $in = (InputStream)_invoke($out);
                        _result = (String)$in.read_value(class$java$lang$String == null ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String);
                        return _result;
                    }
                    catch(ApplicationException ex)
                    {
                        $in = (InputStream)ex.getInputStream();
                        String _id = $in.read_string();
                        if(_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
                            throw (com.melreza.xmeta.exception.ServiceException)$in.read_value(class$com$melreza$xmeta$exception$ServiceException == null ? (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")) : class$com$melreza$xmeta$exception$ServiceException);
                        else
                            throw new UnexpectedException(_id);
                    }
                    catch(RemarshalException _ex)
                    {
                        continue;
                    }
                }
                catch(SystemException ex)
                {
                    throw Util.mapSystemException(ex);
                }
                finally
                {
                    _releaseReply($in);
                }
            }
            // Same local fallback as getRegisteredEPackage, but here the arguments are copied
            // before the servant sees them.
            ServantObject _so = _servant_preinvoke("getRegisteredEPackage2", class$com$melreza$xmeta$shared$repository$IRepositoryBusiness == null ? (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")) : class$com$melreza$xmeta$shared$repository$IRepositoryBusiness);
            if(_so == null)
                continue;
            String s1;
            try
            {
                // Both arguments are copied together in one copyObjects call, so any object shared
                // between them stays shared in the copies, just as it would after marshalling. The
                // servant therefore cannot change the caller's InternalMethodOptions.
                Object _copy_args[] = Util.copyObjects(new Object[] {
                    s, internalmethodoptions
                }, _orb());
                s = (String)_copy_args[0];
                internalmethodoptions = (com.melreza.xmeta.shared.repository.InternalMethodOptions)_copy_args[1];
                s1 = ((IRepositoryBusiness)_so.servant).getRegisteredEPackage2(s, internalmethodoptions);
            }
            catch(Throwable ex)
            {
                Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
                if(exCopy instanceof com.melreza.xmeta.exception.ServiceException)
                    throw (com.melreza.xmeta.exception.ServiceException)exCopy;
                throw Util.wrapException(exCopy);
            }
            finally
            {
                _servant_postinvoke(_so);
            }
            return s1;
        }

        } catch(Throwable from) {
        throw rethrow$(from);
        }
    }

    // Get registered EPackage and its dependencies
    public List getRegisteredEPackageAndDependencies(String s)
        throws com.melreza.xmeta.exception.ServiceException, java.rmi.RemoteException
    {
        try {
        for(;;) {
            if(!Util.isLocal(this))
            {
                InputStream $in = null;
                try
                {
                    try
                    {
                        List _result;
                        OutputStream $out = (OutputStream)_request("getRegisteredEPackageAndDependencies", true);
                        $out.write_value(s, class$java$lang$String == null ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String);
                        $in = (InputStream)_invoke($out);
                        // The List is read as a value type, so the caller receives its own
                        // deserialized copy.
                        _result = (List)$in.read_value(class$java$util$List == null ? (class$java$util$List = class$("java.util.List")) : class$java$util$List);
                        return _result;
                    }
                    catch(ApplicationException ex)
                    {
                        $in = (InputStream)ex.getInputStream();
                        String _id = $in.read_string();
                        if(_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
                            throw (com.melreza.xmeta.exception.ServiceException)$in.read_value(class$com$melreza$xmeta$exception$ServiceException == null ? (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")) : class$com$melreza$xmeta$exception$ServiceException);
                        else
                            throw new UnexpectedException(_id);
                    }
                    catch(RemarshalException _ex)
                    {
                        continue;
                    }
                }
                catch(SystemException ex)
                {
                    throw Util.mapSystemException(ex);
                }
                finally
                {
                    _releaseReply($in);
                }
            }
            ServantObject _so = _servant_preinvoke("getRegisteredEPackageAndDependencies", class$com$melreza$xmeta$shared$repository$IRepositoryBusiness == null ? (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")) : class$com$melreza$xmeta$shared$repository$IRepositoryBusiness);
            if(_so == null)
                continue;
            List list;
            try
            {
                List _result = ((IRepositoryBusiness)_so.servant).getRegisteredEPackageAndDependencies(s);
                // The returned List is copied so the caller and the servant never share the same
                // collection instance, keeping local calls consistent with remote ones.
                list = (List)Util.copyObject(_result, _orb());
            }
            catch(Throwable ex)
            {
                Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
                if(exCopy instanceof com.melreza.xmeta.exception.ServiceException)
                    throw (com.melreza.xmeta.exception.ServiceException)exCopy;
                throw Util.wrapException(exCopy);
            }
            finally
            {
                _servant_postinvoke(_so);
            }
            return list;
        }

        } catch(Throwable from) {
        throw rethrow$(from);
        }
    }

    // Get registered EPackage and its dependencies
    public List getRegisteredEPackageAndDependencies2(String s, com.melreza.xmeta.shared.repository.InternalMethodOptions internalmethodoptions)
        throws com.melreza.xmeta.exception.ServiceException, java.rmi.RemoteException
    {
        try {
        for(;;) {
            if(!Util.isLocal(this))
            {
                InputStream $in = null;
                try
                {
                    try
                    {
                        List _result;
                        OutputStream $out = (OutputStream)_request("getRegisteredEPackageAndDependencies2", true);
                        $out.write_value(s, class$java$lang$String == null ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String);
                        $out.write_value(internalmethodoptions, class$com$melreza$xmeta$shared$repository$InternalMethodOptions == null ? (class$com$melreza$xmeta$shared$repository$InternalMethodOptions = class$("com.melreza.xmeta.shared.repository.InternalMethodOptions")) : class$com$melreza$xmeta$shared$repository$InternalMethodOptions);
                        $in = (InputStream)_invoke($out);
                        _result = (List)$in.read_value(class$java$util$List == null ? (class$java$util$List = class$("java.util.List")) : class$java$util$List);
                        return _result;
                    }
                    catch(ApplicationException ex)
                    {
                        $in = (InputStream)ex.getInputStream();
                        String _id = $in.read_string();
                        if(_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
                            throw (com.melreza.xmeta.exception.ServiceException)$in.read_value(class$com$melreza$xmeta$exception$ServiceException == null ? (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")) : class$com$melreza$xmeta$exception$ServiceException);
                        else
                            throw new UnexpectedException(_id);
                    }
                    catch(RemarshalException _ex)
                    {
                        continue;
                    }
                }
                catch(SystemException ex)
                {
                    throw Util.mapSystemException(ex);
                }
                finally
                {
                    _releaseReply($in);
                }
            }
            ServantObject _so = _servant_preinvoke("getRegisteredEPackageAndDependencies2", class$com$melreza$xmeta$shared$repository$IRepositoryBusiness == null ? (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")) : class$com$melreza$xmeta$shared$repository$IRepositoryBusiness);
            if(_so == null)
                continue;
            List list;
            try
            {
                // Arguments are copied together, keeping aliasing between them intact, before the
                // servant is invoked.
                Object _copy_args[] = Util.copyObjects(new Object[] {
                    s, internalmethodoptions
                }, _orb());
                s = (String)_copy_args[0];
                internalmethodoptions = (com.melreza.xmeta.shared.repository.InternalMethodOptions)_copy_args[1];
                List _result = ((IRepositoryBusiness)_so.servant).getRegisteredEPackageAndDependencies2(s, internalmethodoptions);
                // The result is copied after the call, within the same try, so a failure while
                // copying is reported through the same exception mapping as a failure in the
                // servant.
                list = (List)Util.copyObject(_result, _orb());
            }
            catch(Throwable ex)
            {
                Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
                if(exCopy instanceof com.melreza.xmeta.exception.ServiceException)
                    throw (com.melreza.xmeta.exception.ServiceException)exCopy;
                throw Util.wrapException(exCopy);
            }
            finally
            {
                _servant_postinvoke(_so);
            }
            return list;
        }

        } catch(Throwable from) {
        throw rethrow$(from);
        }
    }

    /**
     * Lazily resolved Class objects for write_value and read_value, shared by all methods of this
     * stub.
     */
    static Class class$com$melreza$xmeta$exception$ServiceException;
    static Class class$java$util$List;
    static Class class$com$melreza$xmeta$shared$repository$IRepositoryBusiness;
    static Class class$com$melreza$xmeta$shared$repository$InternalMethodOptions;
    static Class class$java$lang$String;

}
