package com.melreza.xmeta.shared.repository.core;

import com.melreza.xmeta.shared.repository.IModelRegistryBusiness;
import java.rmi.UnexpectedException;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;
import org.omg.CORBA_2_3.portable.OutputStream;

public class _IModelRegistryRemoteStatelessService_Stub 
        extends Stub implements IModelRegistryRemoteStatelessService {

	static Class class$javax$ejb$EJBObject;
	static Class class$javax$ejb$RemoveException;
	static Class class$com$melreza$xmeta$exception$ServiceException;
	static Class class$java$lang$String;
	static Class class$com$melreza$xmeta$exception$usage$InvalidUsageException;
	static Class class$com$melreza$xmeta$exception$data$DataAccessException;
	static Class class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness;
	static Class class$com$melreza$xmeta$crud$RepositoryType;

	public boolean isModelUpgraded(String arg0) throws com.melreza.xmeta.exception.data.DataAccessException, com.melreza.xmeta.exception.usage.InvalidUsageException, com.melreza.xmeta.exception.ServiceException, java.rmi.RemoteException {
        try {
            // repeat on remarshal, or when no local servant is available
            while (true) {
                if (!Util.isLocal(this)) {
                    InputStream _in = null;
                    try {
                        try {
                            // The operation name encodes the Java signature so the remote side can
                            // tell the two isModelUpgraded overloads apart; it must match the name
                            // the servant dispatches on.
                            OutputStream _out = (OutputStream) this._request("isModelUpgraded__CORBA_WStringValue", true);
                            // A String goes as a value type, not a plain string, so a null
                            // argument can be marshalled; the Class is looked up once and cached
                            // in the static field, so a race only repeats the lookup.
                            _out.write_value(arg0, class$java$lang$String != null ? class$java$lang$String
                                    : (class$java$lang$String = class$("java.lang.String")));
                                _in = (InputStream)this._invoke( _out );
                                boolean _arg_ret = _in.read_boolean();
                            return _arg_ret;
                        }
                        catch(ApplicationException _exception) {
                            // The reply stream of a user exception starts with the repository id,
                            // which must be read before the value body so the right type can be
                            // unmarshalled.
                            _in = (InputStream)_exception.getInputStream();
                            String _exception_id = _in.read_string();
                            // Ids are matched exactly, including the version suffix; an id that
                            // matches none of these becomes an UnexpectedException rather than
                            // being dropped.
                            if( _exception_id.equals( "IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0" ) )
                                throw (com.melreza.xmeta.exception.data.DataAccessException)_in.read_value( class$com$melreza$xmeta$exception$data$DataAccessException != null
                                        ? class$com$melreza$xmeta$exception$data$DataAccessException
                                        : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")));
                            else if( _exception_id.equals( "IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0" ) )
                                throw (com.melreza.xmeta.exception.usage.InvalidUsageException)_in.read_value( class$com$melreza$xmeta$exception$usage$InvalidUsageException != null
                                        ? class$com$melreza$xmeta$exception$usage$InvalidUsageException
                                        : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")));
                            else if( _exception_id.equals( "IDL:com/melreza/xmeta/_exception/ServiceEx:1.0" ) )
                                throw (com.melreza.xmeta.exception.ServiceException)_in.read_value( class$com$melreza$xmeta$exception$ServiceException != null
                                        ? class$com$melreza$xmeta$exception$ServiceException
                                        : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
                            else 
                                throw new UnexpectedException(_exception_id);
                        }
                        catch (RemarshalException _exception) {
                            // A remarshal request restarts the whole call from a fresh _request,
                            // so the argument is written again; nothing from the failed attempt is
                            // reused.
                            continue;
                        }
                    }
                    catch (SystemException ex) {
                        // CORBA system exceptions are turned into RemoteException subclasses,
                        // which is how callers of this remote interface see transport and server
                        // faults.
                        throw Util.mapSystemException(ex);
                    }
                    finally {
                        // Runs on every exit, including return and continue; _in is still null
                        // when the request failed before a reply stream was obtained.
                        this._releaseReply(_in);
                    }
                } else {
                    // When the target lives in the same ORB the call skips marshalling and goes
                    // straight to the servant, which must implement IModelRegistryBusiness for the
                    // cast below to hold.
                    ServantObject _so = _servant_preinvoke( "isModelUpgraded__CORBA_WStringValue",
                            class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness != null
                            ? class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness
                            : (class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness = class$("com.melreza.xmeta.shared.repository.IModelRegistryBusiness")));
                    // A null servant means the local call cannot go ahead now, so the loop tests
                    // Util.isLocal again and may fall back to the remote path.
                    if( _so == null )
                        continue; // no servant obtained, check again
                    try {
                        IModelRegistryBusiness _self = (IModelRegistryBusiness)_so.servant;
                        
                        // Only one String argument is passed, and a String cannot change, so this
                        // overload does not copy its argument before the local call.
                        return _self.isModelUpgraded(arg0);
                    }
                    catch (Throwable _thr) {
                        // The exception is copied through the ORB so the caller gets the same
                        // value-copy semantics as on a remote call and shares no state with the
                        // servant.
                        Throwable _exception = (Throwable) Util.copyObject(_thr, _orb());
                        // The checks go from the declared exception types in turn; anything else,
                        // including runtime errors, is wrapped by Util.wrapException into a
                        // RemoteException.
                        if( _exception instanceof com.melreza.xmeta.exception.data.DataAccessException)
                            throw (com.melreza.xmeta.exception.data.DataAccessException)_exception;
                        else if( _exception instanceof com.melreza.xmeta.exception.usage.InvalidUsageException)
                            throw (com.melreza.xmeta.exception.usage.InvalidUsageException)_exception;
                        else if( _exception instanceof com.melreza.xmeta.exception.ServiceException)
                            throw (com.melreza.xmeta.exception.ServiceException)_exception;
                        else 
                            throw Util.wrapException(_exception);
                    }
                    finally {
                        // Must always follow a non-null preinvoke, or the ORB's servant state for
                        // this call is never released.
                        _servant_postinvoke(_so);
                    }
                }
            }
        } catch (Throwable undeclared$) {
            // Any Throwable that escapes, declared or not, goes through rethrow$, whose code is
            // not part of this class body.
            throw rethrow$(undeclared$);
        }
	}

	public boolean isModelUpgraded(String arg0, com.melreza.xmeta.crud.RepositoryType arg1) throws com.melreza.xmeta.exception.data.DataAccessException, com.melreza.xmeta.exception.usage.InvalidUsageException, com.melreza.xmeta.exception.ServiceException, java.rmi.RemoteException {
        try {
            // repeat on remarshal, or when no local servant is available
            while (true) {
                if (!Util.isLocal(this)) {
                    InputStream _in = null;
                    try {
                        try {
                            // Operation name for the two-argument overload; it differs from the
                            // one-argument name only in its mangled parameter list.
                            OutputStream _out = (OutputStream) this._request("isModelUpgraded__CORBA_WStringValue__com_melreza_xmeta_crud_RepositoryType", true);
                            _out.write_value(arg0, class$java$lang$String != null ? class$java$lang$String
                                    : (class$java$lang$String = class$("java.lang.String")));
                            // Arguments are written in declaration order, String first and
                            // RepositoryType second, and the servant reads them back in that same
                            // order.
                            _out.write_value(arg1, class$com$melreza$xmeta$crud$RepositoryType != null
                                    ? class$com$melreza$xmeta$crud$RepositoryType
                                    : (class$com$melreza$xmeta$crud$RepositoryType = class$("com.melreza.xmeta.crud.RepositoryType")));
                                _in = (InputStream)this._invoke( _out );
                                boolean _arg_ret = _in.read_boolean();
                            return _arg_ret;
                        }
                        catch(ApplicationException _exception) {
                            _in = (InputStream)_exception.getInputStream();
                            String _exception_id = _in.read_string();
                            if( _exception_id.equals( "IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0" ) )
                                throw (com.melreza.xmeta.exception.data.DataAccessException)_in.read_value( class$com$melreza$xmeta$exception$data$DataAccessException != null
                                        ? class$com$melreza$xmeta$exception$data$DataAccessException
                                        : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")));
                            else if( _exception_id.equals( "IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0" ) )
                                throw (com.melreza.xmeta.exception.usage.InvalidUsageException)_in.read_value( class$com$melreza$xmeta$exception$usage$InvalidUsageException != null
                                        ? class$com$melreza$xmeta$exception$usage$InvalidUsageException
                                        : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")));
                            else if( _exception_id.equals( "IDL:com/melreza/xmeta/_exception/ServiceEx:1.0" ) )
                                throw (com.melreza.xmeta.exception.ServiceException)_in.read_value( class$com$melreza$xmeta$exception$ServiceException != null
                                        ? class$com$melreza$xmeta$exception$ServiceException
                                        : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
                            else 
                                throw new UnexpectedException(_exception_id);
                        }
                        catch (RemarshalException _exception) {
                            // Both arguments are marshalled again on the retry, since a fresh
                            // request stream is built each time round the loop.
                            continue;
                        }
                    }
                    catch (SystemException ex) {
                        throw Util.mapSystemException(ex);
                    }
                    finally {
                        this._releaseReply(_in);
                    }
                } else {
                    ServantObject _so = _servant_preinvoke( "isModelUpgraded__CORBA_WStringValue__com_melreza_xmeta_crud_RepositoryType",
                            class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness != null
                            ? class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness
                            : (class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness = class$("com.melreza.xmeta.shared.repository.IModelRegistryBusiness")));
                    // As in the one-argument overload, a null servant sends control back to the
                    // locality test.
                    if( _so == null )
                        continue; // no servant obtained, check again
                    try {
                        IModelRegistryBusiness _self = (IModelRegistryBusiness)_so.servant;
                        
                        // Both arguments are copied in one call so that references shared between
                        // them stay shared in the copies, and the servant cannot alter the
                        // caller's RepositoryType.
                        java.lang.Object[] _args = Util.copyObjects(new java.lang.Object[] { arg0,arg1}, _orb());
                        
                        // The casts rely on copyObjects returning the array in the same order as
                        // the arguments it was given.
                        return _self.isModelUpgraded((java.lang.String)_args[0], (com.melreza.xmeta.crud.RepositoryType)_args[1]);
                    }
                    catch (Throwable _thr) {
                        Throwable _exception = (Throwable) Util.copyObject(_thr, _orb());
                        if( _exception instanceof com.melreza.xmeta.exception.data.DataAccessException)
                            throw (com.melreza.xmeta.exception.data.DataAccessException)_exception;
                        else if( _exception instanceof com.melreza.xmeta.exception.usage.InvalidUsageException)
                            throw (com.melreza.xmeta.exception.usage.InvalidUsageException)_exception;
                        else if( _exception instanceof com.melreza.xmeta.exception.ServiceException)
                            throw (com.melreza.xmeta.exception.ServiceException)_exception;
                        else 
                            throw Util.wrapException(_exception);
                    }
                    finally {
                        _servant_postinvoke(_so);
                    }
                }
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
	}

	public void remove() throws java.rmi.RemoteException, javax.ejb.RemoveException {
        try {
            // repeat on remarshal, or when no local servant is available
            while (true) {
                if (!Util.isLocal(this)) {
                    InputStream _in = null;
                    try {
                        try {
                            // remove has no arguments and no result, so the request is sent and
                            // the reply is not read on success.
                            this._invoke(this._request("remove", true));
                            return;
                        }
                        catch(ApplicationException _exception) {
                            _in = (InputStream)_exception.getInputStream();
                            String _exception_id = _in.read_string();
                            // RemoveException is the only user exception declared for remove; any
                            // other id raises UnexpectedException.
                            if( _exception_id.equals( "IDL:javax/ejb/RemoveEx:1.0" ) )
                                throw (javax.ejb.RemoveException)_in.read_value( class$javax$ejb$RemoveException != null
                                        ? class$javax$ejb$RemoveException
                                        : (class$javax$ejb$RemoveException = class$("javax.ejb.RemoveException")));
                            else 
                                throw new UnexpectedException(_exception_id);
                        }
                        catch (RemarshalException _exception) {
                            continue;
                        }
                    }
                    catch (SystemException ex) {
                        throw Util.mapSystemException(ex);
                    }
                    finally {
                        this._releaseReply(_in);
                    }
                } else {
                    // The local path dispatches through EJBObject, not IModelRegistryBusiness,
                    // because remove belongs to the EJB remote interface.
                    ServantObject _so = _servant_preinvoke( "remove",
                            class$javax$ejb$EJBObject != null ? class$javax$ejb$EJBObject
                            : (class$javax$ejb$EJBObject = class$("javax.ejb.EJBObject")));
                    if( _so == null )
                        continue; // no servant obtained, check again
                    try {
                        javax.ejb.EJBObject _self = (javax.ejb.EJBObject)_so.servant;
                        
                        _self.remove();
                        
                        return;
                    }
                    catch (Throwable _thr) {
                        // Copied through the ORB as in the other methods, so the thrown
                        // RemoveException is not the servant's own instance.
                        Throwable _exception = (Throwable) Util.copyObject(_thr, _orb());
                        if( _exception instanceof javax.ejb.RemoveException)
                            throw (javax.ejb.RemoveException)_exception;
                        else 
                            throw Util.wrapException(_exception);
                    }
                    finally {
                        _servant_postinvoke(_so);
                    }
                }
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
	}
}
