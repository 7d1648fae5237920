/*
 * Provides the client-side proxy for a remote session home interface over RMI-IIOP, offering
 * create, remove by key or handle, and the metadata and home-handle getters. Each method runs the
 * same loop. When the stub's delegate is not local, it marshals a request, invokes it and
 * unmarshals either the result or a reply exception. When it is local, it calls the servant
 * in-process through preinvoke/postinvoke and copies arguments, results and exceptions through
 * Util.copyObject. A remarshal, or a local servant that is not available, sends control back to
 * the top of the loop.
 */
package com.melreza.xmeta.shared.session;

import java.rmi.RemoteException;
import java.rmi.UnexpectedException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;
import javax.ejb.EJBMetaData;
import javax.ejb.Handle;
import javax.ejb.HomeHandle;
import javax.ejb.RemoveException;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;

public class _IGlobalSessionServiceHome_Stub extends Stub
    implements IGlobalSessionServiceHome
{

    /**
     * Repository ids the stub reports for type queries, listed from the most derived interface
     * down to EJBHome.
     */
    private static final String[] _type_ids = {
        "RMI:com.melreza.xmeta.shared.session.IGlobalSessionServiceHome:0000000000000000", "RMI:javax.ejb.EJBHome:0000000000000000"
    };

    /**
     * The ORB consults these ids when checking or narrowing the object's type.
     */
    public String[] _ids()
    {
        return _type_ids;
    }

    /**
     * The ORB attaches a delegate after construction, and every call below relies on it being set.
     */
    public _IGlobalSessionServiceHome_Stub()
    {
    }

    /**
     * Asks the home for a new session object; of the application exceptions, only CreateException
     * is passed through to the caller as itself.
     */
    public IGlobalSessionService create()
        throws CreateException, RemoteException
    {
        // The loop repeats only after a RemarshalException or when the local servant cannot be
        // obtained; every other path returns or throws.
        while(true)
        {
            // Util.isLocal decides per call, so a later pass through the loop may take the other
            // branch.
            if(!Util.isLocal(this))
            {
                InputStream in = null;
                try
                {
                    try
                    {
                        // The true flag asks for a reply, since a result is expected.
                        OutputStream _request = _request("create", true);
                        in = (InputStream)_invoke(_request);
                        // Passing the interface class lets the stream narrow the returned
                        // reference to the expected type.
                        IGlobalSessionService _result = (IGlobalSessionService)in.read_Object(IGlobalSessionService.class);
                        return _result;
                    }
                    catch(ApplicationException ex)
                    {
                        in = (InputStream)ex.getInputStream();
                        // A user-exception reply begins with the exception's repository id, which
                        // selects how the rest of the body is read.
                        String _id = in.read_string();
                        if(_id.equals("IDL:javax/ejb/CreateEx:1.0"))
                            throw (CreateException)in.read_value(CreateException.class);
                        // Any id other than the declared CreateException becomes an
                        // UnexpectedException carrying that id.
                        throw new UnexpectedException(_id);
                    }
                    catch(RemarshalException _ex)
                    {
                        // the ORB asked for the request to be sent again
                        continue;
                    }
                    finally
                    {
                        // Runs on return, on throw and before a continue; in is still null if no
                        // reply stream was obtained.
                        _releaseReply(in);
                    }
                }
                catch(SystemException _ex)
                {
                    // CORBA system failures reach the caller as the matching RemoteException type.
                    throw Util.mapSystemException(_ex);
                }
            }

            // A null result means the servant cannot serve this call in-process, so the loop
            // starts over and checks locality again.
            ServantObject so = _servant_preinvoke("create", IGlobalSessionServiceHome.class);
            if(so == null)
                continue;
            IGlobalSessionService _result;
            try
            {
                // Copying the result gives the local caller the same by-value semantics as a
                // remote reply.
                _result = (IGlobalSessionService)Util.copyObject(((IGlobalSessionServiceHome) so.servant).create(), _orb());
            }
            catch(Throwable throwable)
            {
                // The exception is copied first, so the type test sees what a remote caller would
                // see; undeclared ones are wrapped.
                Throwable ex = (Throwable)Util.copyObject(throwable, _orb());
                if(ex instanceof CreateException)
                    throw (CreateException)ex;
                throw Util.wrapException(ex);
            }
            finally
            {
                // Every successful preinvoke is paired with this postinvoke, including when the
                // servant throws.
                _servant_postinvoke(so);
            }
            return _result;
        }
    }

    /**
     * Fetches the bean's metadata; no application exceptions are declared, so any user-exception
     * reply is unexpected.
     */
    public EJBMetaData getEJBMetaData()
        throws RemoteException
    {
        while(true)
        {
            if(!Util.isLocal(this))
            {
                InputStream in = null;
                try
                {
                    try
                    {
                        // Attribute getters travel under the operation name with a _get_ prefix.
                        OutputStream _request = _request("_get_EJBMetaData", true);
                        in = (InputStream)_invoke(_request);
                        // Metadata arrives as a value type, copied by value rather than as a
                        // reference.
                        EJBMetaData _result = (EJBMetaData)in.read_value(EJBMetaData.class);
                        return _result;
                    }
                    catch(ApplicationException ex)
                    {
                        in = (InputStream)ex.getInputStream();
                        String _id = in.read_string();
                        // With no declared exceptions, every reply id ends here.
                        throw new UnexpectedException(_id);
                    }
                    catch(RemarshalException _ex)
                    {
                        // the ORB asked for the request to be sent again
                        continue;
                    }
                    finally
                    {
                        _releaseReply(in);
                    }
                }
                catch(SystemException _ex)
                {
                    throw Util.mapSystemException(_ex);
                }
            }

            // The servant is checked against EJBHome because the method is declared there.
            ServantObject so = _servant_preinvoke("_get_EJBMetaData", EJBHome.class);
            if(so == null)
                continue;
            EJBMetaData _result;
            try
            {
                _result = (EJBMetaData)Util.copyObject(((EJBHome) so.servant).getEJBMetaData(), _orb());
            }
            catch(Throwable throwable)
            {
                // Copied exceptions all pass through wrapException, since none is declared.
                throw Util.wrapException((Throwable)Util.copyObject(throwable, _orb()));
            }
            finally
            {
                _servant_postinvoke(so);
            }
            return _result;
        }
    }

    /**
     * Returns a handle that can later locate this home again.
     */
    public HomeHandle getHomeHandle()
        throws RemoteException
    {
        while(true)
        {
            if(!Util.isLocal(this))
            {
                InputStream in = null;
                try
                {
                    try
                    {
                        OutputStream _request = _request("_get_homeHandle", true);
                        in = (InputStream)_invoke(_request);
                        // A handle is an abstract interface, so the stream reads either an object
                        // reference or a value.
                        HomeHandle _result = (HomeHandle)in.read_abstract_interface(HomeHandle.class);
                        return _result;
                    }
                    catch(ApplicationException ex)
                    {
                        in = (InputStream)ex.getInputStream();
                        String _id = in.read_string();
                        throw new UnexpectedException(_id);
                    }
                    catch(RemarshalException _ex)
                    {
                        // the ORB asked for the request to be sent again
                        continue;
                    }
                    finally
                    {
                        _releaseReply(in);
                    }
                }
                catch(SystemException _ex)
                {
                    throw Util.mapSystemException(_ex);
                }
            }

            ServantObject so = _servant_preinvoke("_get_homeHandle", EJBHome.class);
            if(so == null)
                continue;
            HomeHandle _result;
            try
            {
                _result = (HomeHandle)Util.copyObject(((EJBHome) so.servant).getHomeHandle(), _orb());
            }
            catch(Throwable throwable)
            {
                throw Util.wrapException((Throwable)Util.copyObject(throwable, _orb()));
            }
            finally
            {
                _servant_postinvoke(so);
            }
            return _result;
        }
    }

    /**
     * Removes the bean identified by the given primary key.
     */
    public void remove(Object primaryKey)
        throws RemoteException, RemoveException
    {
        while(true)
        {
            if(!Util.isLocal(this))
            {
                InputStream in = null;
                try
                {
                    try
                    {
                        // The parameter type is part of the operation name so the two remove
                        // overloads stay distinct on the wire.
                        OutputStream _request = _request("remove__java_lang_Object", true);
                        // Because the key's static type is Object, it is written as a CORBA any
                        // that carries its own type.
                        Util.writeAny(_request, primaryKey);
                        // No result is read, so in stays null unless an exception reply arrives.
                        _invoke(_request);
                        return;
                    }
                    catch(ApplicationException ex)
                    {
                        in = (InputStream)ex.getInputStream();
                        String _id = in.read_string();
                        // RemoveException is the only user exception rebuilt as itself.
                        if(_id.equals("IDL:javax/ejb/RemoveEx:1.0"))
                            throw (RemoveException)in.read_value(RemoveException.class);
                        throw new UnexpectedException(_id);
                    }
                    catch(RemarshalException _ex)
                    {
                        // the ORB asked for the request to be sent again
                        continue;
                    }
                    finally
                    {
                        _releaseReply(in);
                    }
                }
                catch(SystemException _ex)
                {
                    throw Util.mapSystemException(_ex);
                }
            }

            ServantObject so = _servant_preinvoke("remove__java_lang_Object", EJBHome.class);
            if(so == null)
                continue;
            try
            {
                // The key is copied before the servant sees it, so the servant cannot change the
                // caller's object.
                Object primaryKeyCopy = Util.copyObject(primaryKey, _orb());
                ((EJBHome) so.servant).remove(primaryKeyCopy);
            }
            catch(Throwable throwable)
            {
                Throwable ex = (Throwable)Util.copyObject(throwable, _orb());
                // Keeps the declared RemoveException, as in the remote branch.
                if(ex instanceof RemoveException)
                    throw (RemoveException)ex;
                throw Util.wrapException(ex);
            }
            finally
            {
                _servant_postinvoke(so);
            }
            // A void call ends once the servant returns and postinvoke has run.
            return;
        }
    }

    /**
     * Removes the bean that the given handle refers to.
     */
    public void remove(Handle handle)
        throws RemoteException, RemoveException
    {
        while(true)
        {
            if(!Util.isLocal(this))
            {
                InputStream in = null;
                try
                {
                    try
                    {
                        OutputStream _request = _request("remove__javax_ejb_Handle", true);
                        // The handle is written as an abstract interface, matching how handles are
                        // read back.
                        Util.writeAbstractObject(_request, handle);
                        _invoke(_request);
                        return;
                    }
                    catch(ApplicationException ex)
                    {
                        in = (InputStream)ex.getInputStream();
                        String _id = in.read_string();
                        if(_id.equals("IDL:javax/ejb/RemoveEx:1.0"))
                            throw (RemoveException)in.read_value(RemoveException.class);
                        throw new UnexpectedException(_id);
                    }
                    catch(RemarshalException _ex)
                    {
                        // the ORB asked for the request to be sent again
                        continue;
                    }
                    finally
                    {
                        _releaseReply(in);
                    }
                }
                catch(SystemException _ex)
                {
                    throw Util.mapSystemException(_ex);
                }
            }

            ServantObject so = _servant_preinvoke("remove__javax_ejb_Handle", EJBHome.class);
            if(so == null)
                continue;
            try
            {
                // Copying the handle keeps by-value semantics for the in-process call.
                Handle handleCopy = (Handle)Util.copyObject(handle, _orb());
                ((EJBHome) so.servant).remove(handleCopy);
            }
            catch(Throwable throwable)
            {
                Throwable ex = (Throwable)Util.copyObject(throwable, _orb());
                if(ex instanceof RemoveException)
                    throw (RemoveException)ex;
                // Non-RemoveException failures reach the caller in the form wrapException gives
                // them.
                throw Util.wrapException(ex);
            }
            finally
            {
                _servant_postinvoke(so);
            }
            return;
        }
    }

}
