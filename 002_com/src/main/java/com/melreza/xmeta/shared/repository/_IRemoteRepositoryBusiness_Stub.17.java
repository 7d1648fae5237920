package com.melreza.xmeta.shared.repository;
import com.melreza.xmeta.emf.util.EObjectMemento;

import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;

/**
 * Stub class for the remote repository business interface: remote calls for
 * removing objects and resolving proxies, with their exception mapping and
 * local servant dispatch.
 */
public class _IRemoteRepositoryBusiness_Stub extends Stub implements com.melreza.xmeta.shared.repository.IRemoteRepositoryBusiness {
    
    /**
     * Cached Class objects for marshalling. Each is filled on first use through class$ and reused
     * afterwards; the null check before each use is what makes the lookup lazy.
     */
    static Class class$com$melreza$xmeta$exception$ServiceException;
    
    static Class class$com$melreza$xmeta$exception$data$DataAccessException;
    
    static Class class$com$melreza$xmeta$exception$usage$InvalidUsageException;
    
    static Class class$com$melreza$xmeta$shared$repository$IRepositoryBusiness;
    
    static Class class$com$melreza$xmeta$shared$repository$InternalMethodOptions;
    
    static Class class$java$util$Vector;
    
    static Class class$com$melreza$xmeta$crud$InternalRemoveOptions;
    
    static Class class$com$melreza$xmeta$crud$InternalRemoveResults;
    
    static Class class$com$melreza$xmeta$emf$util$EObjectMemento;
    
    /**
     * Removes the given objects through the remote repository, with the given options. If the stub
     * is co-located with its servant the call is made directly on copies of the arguments;
     * otherwise it is marshalled over IIOP.
     */
    public com.melreza.xmeta.crud.InternalRemoveResults removeObjects(java.util.Vector arg1, com.melreza.xmeta.crud.InternalRemoveOptions arg2)
        throws com.melreza.xmeta.exception.ServiceException,
        java.rmi.RemoteException,
        com.melreza.xmeta.exception.data.DataAccessException,
        com.melreza.xmeta.exception.usage.InvalidUsageException {
        try {
            // Each pass either returns, throws, or loops again; the loop restarts only after a
            // RemarshalException or when no local servant is available, so the call is retried
            // without limit in those two cases.
            while (true) { // retries
                if (!Util.isLocal(this)) {
                    InputStream _in = null;
                    try {
                        // Opening the request with true expects a reply, so _invoke below waits
                        // for the result or an exception.
                        org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream)_request( "removeObjects", true);
                        // Values are written in parameter order; the server reads them in the same
                        // order, so reordering these calls breaks the wire format.
                        _out.write_value(arg1, class$java$util$Vector != null
                                         ? class$java$util$Vector
                                         : (class$java$util$Vector = class$("java.util.Vector")));
                        _out.write_value(arg2, class$com$melreza$xmeta$crud$InternalRemoveOptions != null
                                         ? class$com$melreza$xmeta$crud$InternalRemoveOptions
                                         : (class$com$melreza$xmeta$crud$InternalRemoveOptions = class$("com.melreza.xmeta.crud.InternalRemoveOptions")));
                        // Any ApplicationException, SystemException or RemarshalException raised
                        // here is handled by the catch clauses below.
                        _in = (InputStream)_invoke(_out);
                        return (com.melreza.xmeta.crud.InternalRemoveResults)
                                    _in.read_value(class$com$melreza$xmeta$crud$InternalRemoveResults != null
                                                   ? class$com$melreza$xmeta$crud$InternalRemoveResults
                                                   : (class$com$melreza$xmeta$crud$InternalRemoveResults = class$("com.melreza.xmeta.crud.InternalRemoveResults")));
                    } catch (ApplicationException _ex) {
                        // The reply body of an application exception starts with its repository id
                        // string, which must be read before the value itself.
                        _in = (InputStream)_ex.getInputStream();
                        String _id = _in.read_string();
                        // Repository ids are matched exactly, including the version suffix; an id
                        // the server sends with any other spelling falls through to
                        // UnexpectedException.
                        if( _id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
                            throw (com.melreza.xmeta.exception.ServiceException)
                                        _in.read_value(class$com$melreza$xmeta$exception$ServiceException != null
                                                       ? class$com$melreza$xmeta$exception$ServiceException
                                                       : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
                        } else if( _id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0")) {
                            throw (com.melreza.xmeta.exception.data.DataAccessException)
                                        _in.read_value(class$com$melreza$xmeta$exception$data$DataAccessException != null
                                                       ? class$com$melreza$xmeta$exception$data$DataAccessException
                                                       : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")));
                        } else if( _id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0")) {
                            throw (com.melreza.xmeta.exception.usage.InvalidUsageException)
                                        _in.read_value(class$com$melreza$xmeta$exception$usage$InvalidUsageException != null
                                                       ? class$com$melreza$xmeta$exception$usage$InvalidUsageException
                                                       : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")));
                        } else {
                            // An unrecognised repository id becomes an UnexpectedException
                            // carrying that id as its message.
                            throw new java.rmi.UnexpectedException(_id);
                        }
                    } catch(SystemException _ex) {
                        // CORBA system exceptions are turned into RemoteException subclasses so
                        // callers only see the declared RMI exception types.
                        throw Util.mapSystemException(_ex);
                    } catch(RemarshalException _rx) {
                    } finally {
                        // The reply stream is released on every path; _in is still null if the
                        // failure happened before a reply arrived.
                        _releaseReply(_in);
                    }
                } else {
                    // The IRepositoryBusiness class is passed as the expected servant type, and
                    // the cast on the servant below relies on it.
                    ServantObject _so = _servant_preinvoke("removeObjects", class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null
                            ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness
                            : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
                    // A null servant means local dispatch is not possible right now; looping back
                    // re-checks isLocal, so the call may go out through the remote path instead.
                    if (_so == null) { continue; }
                    try {
                        // Arguments are copied through the ORB so the local servant sees the same
                        // copy semantics as a remote call and cannot change the caller's Vector or
                        // options objects.
                        Object [] _args = Util.copyObjects( new Object [] {arg1, arg2}, _orb());
                        java.util.Vector arg1copy = (java.util.Vector)_args[0];
                        com.melreza.xmeta.crud.InternalRemoveOptions arg2copy = (com.melreza.xmeta.crud.InternalRemoveOptions)_args[1];
                        // The result is also copied before returning, so the caller never shares
                        // state with the servant's own object.
                        return (com.melreza.xmeta.crud.InternalRemoveResults)Util.copyObject(
			    ((com.melreza.xmeta.shared.repository.IRepositoryBusiness)_so.servant).removeObjects(arg1copy, arg2copy),_orb());
                    }
                    catch( Throwable _ex ) {
                        // The exception is copied for the same reason as the arguments; the checks
                        // below run against the copy, not the servant's original.
                        Throwable _exCopy = (Throwable)Util.copyObject(_ex, _orb());
                        if (_exCopy instanceof com.melreza.xmeta.exception.ServiceException) {
                            throw (com.melreza.xmeta.exception.ServiceException)_exCopy;
                        } else if (_exCopy instanceof com.melreza.xmeta.exception.data.DataAccessException) {
                            throw (com.melreza.xmeta.exception.data.DataAccessException)_exCopy;
                        } else if (_exCopy instanceof com.melreza.xmeta.exception.usage.InvalidUsageException) {
                            throw (com.melreza.xmeta.exception.usage.InvalidUsageException)_exCopy;
                        }
                        // Anything not among the three declared application exceptions is handed
                        // to wrapException, so undeclared checked exceptions never escape in raw
                        // form.
                        throw Util.wrapException( _exCopy);
                    } finally {
                        // postinvoke must run on every exit after a successful preinvoke,
                        // including returns and throws, to pair with _servant_preinvoke.
                        _servant_postinvoke( _so);
                    }
                }
            }
        } catch (Throwable undeclared$) {
            // Every throwable that leaves the retry loop, including the declared ones, passes
            // through rethrow$.
            throw rethrow$(undeclared$);
        }
    }
    
    /**
     * Same protocol as removeObjects, with an extra InternalMethodOptions argument that is
     * marshalled third and copied third on the local path.
     */
    public com.melreza.xmeta.crud.InternalRemoveResults removeObjects2(java.util.Vector arg1, com.melreza.xmeta.crud.InternalRemoveOptions arg2, com.melreza.xmeta.shared.repository.InternalMethodOptions arg3)
        throws com.melreza.xmeta.exception.ServiceException,
        java.rmi.RemoteException,
        com.melreza.xmeta.exception.data.DataAccessException,
        com.melreza.xmeta.exception.usage.InvalidUsageException {
        try {
            while (true) { // retries
                if (!Util.isLocal(this)) {
                    InputStream _in = null;
                    try {
                        // The operation name must match the one the server skeleton dispatches on;
                        // it differs from removeObjects only by the suffix.
                        org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream)_request( "removeObjects2", true);
                        _out.write_value(arg1, class$java$util$Vector != null
                                         ? class$java$util$Vector
                                         : (class$java$util$Vector = class$("java.util.Vector")));
                        _out.write_value(arg2, class$com$melreza$xmeta$crud$InternalRemoveOptions != null
                                         ? class$com$melreza$xmeta$crud$InternalRemoveOptions
                                         : (class$com$melreza$xmeta$crud$InternalRemoveOptions = class$("com.melreza.xmeta.crud.InternalRemoveOptions")));
                        // The third value goes after the two removeObjects arguments; the server
                        // must read three values in this order.
                        _out.write_value(arg3, class$com$melreza$xmeta$shared$repository$InternalMethodOptions != null
                                         ? class$com$melreza$xmeta$shared$repository$InternalMethodOptions
                                         : (class$com$melreza$xmeta$shared$repository$InternalMethodOptions = class$("com.melreza.xmeta.shared.repository.InternalMethodOptions")));
                        _in = (InputStream)_invoke(_out);
                        return (com.melreza.xmeta.crud.InternalRemoveResults)
                                    _in.read_value(class$com$melreza$xmeta$crud$InternalRemoveResults != null
                                                   ? class$com$melreza$xmeta$crud$InternalRemoveResults
                                                   : (class$com$melreza$xmeta$crud$InternalRemoveResults = class$("com.melreza.xmeta.crud.InternalRemoveResults")));
                    } catch (ApplicationException _ex) {
                        _in = (InputStream)_ex.getInputStream();
                        String _id = _in.read_string();
                        if( _id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
                            throw (com.melreza.xmeta.exception.ServiceException)
                                        _in.read_value(class$com$melreza$xmeta$exception$ServiceException != null
                                                       ? class$com$melreza$xmeta$exception$ServiceException
                                                       : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
                        } else if( _id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0")) {
                            throw (com.melreza.xmeta.exception.data.DataAccessException)
                                        _in.read_value(class$com$melreza$xmeta$exception$data$DataAccessException != null
                                                       ? class$com$melreza$xmeta$exception$data$DataAccessException
                                                       : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")));
                        } else if( _id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0")) {
                            throw (com.melreza.xmeta.exception.usage.InvalidUsageException)
                                        _in.read_value(class$com$melreza$xmeta$exception$usage$InvalidUsageException != null
                                                       ? class$com$melreza$xmeta$exception$usage$InvalidUsageException
                                                       : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")));
                        } else {
                            // Unknown repository ids are reported as UnexpectedException, as in
                            // removeObjects.
                            throw new java.rmi.UnexpectedException(_id);
                        }
                    } catch(SystemException _ex) {
                        throw Util.mapSystemException(_ex);
                    } catch(RemarshalException _rx) {
                    } finally {
                        _releaseReply(_in);
                    }
                } else {
                    ServantObject _so = _servant_preinvoke("removeObjects2", class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null
                            ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness
                            : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
                    // No local servant is available; loop again and re-check isLocal.
                    if (_so == null) { continue; }
                    try {
                        // All three arguments are copied together in one call, so the servant gets
                        // copies with the same copy semantics as a remote call.
                        Object [] _args = Util.copyObjects( new Object [] {arg1, arg2, arg3}, _orb());
                        java.util.Vector arg1copy = (java.util.Vector)_args[0];
                        com.melreza.xmeta.crud.InternalRemoveOptions arg2copy = (com.melreza.xmeta.crud.InternalRemoveOptions)_args[1];
                        com.melreza.xmeta.shared.repository.InternalMethodOptions arg3copy = (com.melreza.xmeta.shared.repository.InternalMethodOptions)_args[2];
                        return (com.melreza.xmeta.crud.InternalRemoveResults)Util.copyObject(
			    ((com.melreza.xmeta.shared.repository.IRepositoryBusiness)_so.servant).removeObjects2(arg1copy, arg2copy, arg3copy),_orb());
                    }
                    catch( Throwable _ex ) {
                        Throwable _exCopy = (Throwable)Util.copyObject(_ex, _orb());
                        if (_exCopy instanceof com.melreza.xmeta.exception.ServiceException) {
                            throw (com.melreza.xmeta.exception.ServiceException)_exCopy;
                        } else if (_exCopy instanceof com.melreza.xmeta.exception.data.DataAccessException) {
                            throw (com.melreza.xmeta.exception.data.DataAccessException)_exCopy;
                        } else if (_exCopy instanceof com.melreza.xmeta.exception.usage.InvalidUsageException) {
                            throw (com.melreza.xmeta.exception.usage.InvalidUsageException)_exCopy;
                        }
                        // Throwables other than the three declared exceptions are wrapped, never
                        // rethrown as they are.
                        throw Util.wrapException( _exCopy);
                    } finally {
                        // Paired with the preinvoke above on every exit path.
                        _servant_postinvoke( _so);
                    }
                }
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }
    
    /**
     * Resolves a proxy memento to its target through the repository. Unlike the remove calls, only
     * ServiceException and DataAccessException are declared, so an InvalidUsageException reply id
     * is treated as unexpected here.
     */
    public EObjectMemento resolveProxy(EObjectMemento arg1)
        throws com.melreza.xmeta.exception.ServiceException,
        java.rmi.RemoteException,
        com.melreza.xmeta.exception.data.DataAccessException {
        try {
            while (true) { // retries
                if (!Util.isLocal(this)) {
                    InputStream _in = null;
                    try {
                        // The operation name carries the parameter type as a suffix, so it must
                        // stay identical to the name the server dispatches on.
                        org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream)_request( "resolveProxy__com_melreza_xmeta_emf_util_EObjectMemento", true);
                        _out.write_value(arg1, class$com$melreza$xmeta$emf$util$EObjectMemento != null
                                         ? class$com$melreza$xmeta$emf$util$EObjectMemento
                                         : (class$com$melreza$xmeta$emf$util$EObjectMemento = class$("com.melreza.xmeta.emf.util.EObjectMemento")));
                        _in = (InputStream)_invoke(_out);
                        return (EObjectMemento)
                                    _in.read_value(class$com$melreza$xmeta$emf$util$EObjectMemento != null
                                                   ? class$com$melreza$xmeta$emf$util$EObjectMemento
                                                   : (class$com$melreza$xmeta$emf$util$EObjectMemento = class$("com.melreza.xmeta.emf.util.EObjectMemento")));
                    } catch (ApplicationException _ex) {
                        _in = (InputStream)_ex.getInputStream();
                        String _id = _in.read_string();
                        if( _id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
                            throw (com.melreza.xmeta.exception.ServiceException)
                                        _in.read_value(class$com$melreza$xmeta$exception$ServiceException != null
                                                       ? class$com$melreza$xmeta$exception$ServiceException
                                                       : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
                        } else if( _id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0")) {
                            throw (com.melreza.xmeta.exception.data.DataAccessException)
                                        _in.read_value(class$com$melreza$xmeta$exception$data$DataAccessException != null
                                                       ? class$com$melreza$xmeta$exception$data$DataAccessException
                                                       : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")));
                        } else {
                            // Any id other than the two declared exceptions, including the usage
                            // exception id, ends up here.
                            throw new java.rmi.UnexpectedException(_id);
                        }
                    } catch(SystemException _ex) {
                        throw Util.mapSystemException(_ex);
                    } catch(RemarshalException _rx) {
                    } finally {
                        _releaseReply(_in);
                    }
                } else {
                    ServantObject _so = _servant_preinvoke("resolveProxy__com_melreza_xmeta_emf_util_EObjectMemento", class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null
                            ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness
                            : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
                    // A null servant falls back to a new pass through the loop.
                    if (_so == null) { continue; }
                    try {
                        // A single argument is copied with copyObject instead of copyObjects; the
                        // same copy rule applies.
                        EObjectMemento arg1copy = (EObjectMemento)Util.copyObject(arg1, _orb());
                        return (EObjectMemento)Util.copyObject(
			    ((com.melreza.xmeta.shared.repository.IRepositoryBusiness)_so.servant).resolveProxy(arg1copy),_orb());
                    }
                    catch( Throwable _ex ) {
                        Throwable _exCopy = (Throwable)Util.copyObject(_ex, _orb());
                        if (_exCopy instanceof com.melreza.xmeta.exception.ServiceException) {
                            throw (com.melreza.xmeta.exception.ServiceException)_exCopy;
                        } else if (_exCopy instanceof com.melreza.xmeta.exception.data.DataAccessException) {
                            throw (com.melreza.xmeta.exception.data.DataAccessException)_exCopy;
                        }
                        // On the local path, only the two declared exceptions are rethrown as they
                        // are; everything else is wrapped.
                        throw Util.wrapException( _exCopy);
                    } finally {
                        _servant_postinvoke( _so);
                    }
                }
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }
    
}
