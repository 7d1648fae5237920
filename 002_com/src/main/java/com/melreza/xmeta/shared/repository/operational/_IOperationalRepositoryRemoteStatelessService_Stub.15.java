package com.melreza.xmeta.shared.repository.operational;
import com.melreza.xmeta.exception.ServiceException;
import com.melreza.xmeta.shared.repository.InternalMethodOptions;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;
import org.omg.CORBA_2_3.portable.OutputStream;

public class _IOperationalRepositoryRemoteStatelessService_Stub extends Stub
        implements IOperationalRepositoryRemoteStatelessService {
    /**
     * These fields cache Class lookups. Each one is filled lazily on first use through class$ and
     * reused after that, so a race only repeats an identical lookup.
     */
    static Class class$javax$ejb$EJBObject;
    static Class class$com$melreza$xmeta$exception$ServiceException;
    static Class class$com$melreza$xmeta$shared$ITransactionalBusiness;
    static Class class$com$melreza$xmeta$shared$repository$IRepositoryBusiness;
    static Class class$com$melreza$xmeta$shared$repository$InternalMethodOptions;
    static Class class$java$lang$String;

    /**
     * The stub either sends the call over IIOP or, when the target lives in the same ORB, calls
     * the servant directly; both paths return the same boolean and raise the same exceptions.
     */
    public boolean isEPackageRegistered(String p0)
        throws ServiceException, java.rmi.RemoteException
    {
        try {
        while(true) {
        if ( !Util.isLocal(this)) {
        InputStream _is = null;
        try {
        OutputStream _os = (OutputStream)_request("isEPackageRegistered", true);
        // Arguments are written in declaration order, and the server reads them back in the same
        // order, so the order of these writes must not change.
        _os.write_value(p0,
        class$java$lang$String != null
                ? class$java$lang$String
                : (class$java$lang$String = class$("java.lang.String")));
        _is = (InputStream)_invoke(_os);
        boolean _result = _is.read_boolean();
        return _result;
        } catch( org.omg.CORBA.portable.ApplicationException ex) {
        _is = (InputStream)ex.getInputStream();
        String id = _is.read_string();
        // This repository id is the only application exception this method declares; the reply is
        // read back as a ServiceException, and any other id becomes an UnexpectedException
        // carrying that id.
        if (id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
        throw (ServiceException) _is.read_value(
        class$com$melreza$xmeta$exception$ServiceException != null
                ? class$com$melreza$xmeta$exception$ServiceException
                : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
        } else throw new java.rmi.UnexpectedException(id);
        } catch( org.omg.CORBA.portable.RemarshalException ex) {
        // RemarshalException asks for the request to be sent again, for example after a location
        // forward, so the loop rebuilds and resends the whole request instead of failing.
        continue ;
        } catch(org.omg.CORBA.SystemException $ex) {
                throw Util.mapSystemException($ex);
                } finally {
        // Releasing the reply in finally frees the input stream on every path, including returns
        // and thrown exceptions; _is stays null when the request failed before a reply arrived.
        this._releaseReply(_is);
        }
        } else {
        // The expected type passed to _servant_preinvoke is the business interface that declares
        // the method, and the servant is cast to that type below.
        ServantObject _so = this._servant_preinvoke("isEPackageRegistered", (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness"))));
        // A null ServantObject means the local servant could not be used for this call, so the
        // loop starts again and Util.isLocal is checked afresh, possibly going remote this time.
        if (_so == null) continue ;
        try {
        return ((com.melreza.xmeta.shared.repository.IRepositoryBusiness)_so.servant).isEPackageRegistered( p0 );
        } catch (Throwable ex) {
        // The exception is copied before it is rethrown so the caller never receives an object the
        // servant may still reference; only a ServiceException passes through typed, and anything
        // else is wrapped.
        Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
        if (exCopy instanceof ServiceException) throw (ServiceException)exCopy;
        throw Util.wrapException(exCopy);
        } finally {
        _servant_postinvoke(_so);
        }
        }
        }
        } catch (Throwable undeclared$) {
        // Checked exceptions that reach this point are rethrown through rethrow$, so the method
        // signature only lists ServiceException and RemoteException.
        throw rethrow$(undeclared$);
        }
    }


    public boolean isEPackageRegistered2(String p0, InternalMethodOptions p1)
        throws ServiceException, java.rmi.RemoteException
    {
        try {
        while(true) {
        if ( !Util.isLocal(this)) {
        InputStream _is = null;
        try {
        OutputStream _os = (OutputStream)_request("isEPackageRegistered2", true);
        _os.write_value(p0,
        class$java$lang$String != null
                ? class$java$lang$String
                : (class$java$lang$String = class$("java.lang.String")));
        _os.write_value(p1,
        class$com$melreza$xmeta$shared$repository$InternalMethodOptions != null
                ? class$com$melreza$xmeta$shared$repository$InternalMethodOptions
                : (class$com$melreza$xmeta$shared$repository$InternalMethodOptions = class$("com.melreza.xmeta.shared.repository.InternalMethodOptions")));
        _is = (InputStream)_invoke(_os);
        boolean _result = _is.read_boolean();
        return _result;
        } catch( org.omg.CORBA.portable.ApplicationException ex) {
        _is = (InputStream)ex.getInputStream();
        String id = _is.read_string();
        if (id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
        throw (ServiceException) _is.read_value(
        class$com$melreza$xmeta$exception$ServiceException != null
                ? class$com$melreza$xmeta$exception$ServiceException
                : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
        } else throw new java.rmi.UnexpectedException(id);
        } catch( org.omg.CORBA.portable.RemarshalException ex) {
        continue ;
        } catch(org.omg.CORBA.SystemException $ex) {
                throw Util.mapSystemException($ex);
                } finally {
        this._releaseReply(_is);
        }
        } else {
        ServantObject _so = this._servant_preinvoke("isEPackageRegistered2", (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness"))));
        if (_so == null) continue ;
        try {
        // Local calls copy the arguments through the ORB so the servant gets its own copies,
        // matching the by-value semantics of a remote call; if the copy step is removed, the
        // servant could change objects the caller still holds.
        java.lang.Object[] _args = Util.copyObjects( new java.lang.Object[]{ p0, p1 }, _orb() );
        p0 = (String)_args[0];
        p1 = (com.melreza.xmeta.shared.repository.InternalMethodOptions)_args[1];
        return ((com.melreza.xmeta.shared.repository.IRepositoryBusiness)_so.servant).isEPackageRegistered2( p0, p1 );
        } catch (Throwable ex) {
        Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
        if (exCopy instanceof ServiceException) throw (ServiceException)exCopy;
        throw Util.wrapException(exCopy);
        } finally {
        _servant_postinvoke(_so);
        }
        }
        }
        } catch (Throwable undeclared$) {
        throw rethrow$(undeclared$);
        }
    }


    public boolean isIdentical(javax.ejb.EJBObject p0)
        throws java.rmi.RemoteException
    {
        try {
        while(true) {
        if ( !Util.isLocal(this)) {
        org.omg.CORBA.portable.InputStream _is = null;
        try {
        org.omg.CORBA.portable.OutputStream _os = _request("isIdentical", true);
        // The EJBObject argument is written as a remote reference rather than as a value.
        Util.writeRemoteObject(_os, p0);
        _is = _invoke(_os);
        boolean _result = _is.read_boolean();
        return _result;
        } catch( org.omg.CORBA.portable.ApplicationException ex) {
        _is = ex.getInputStream();
        String id = _is.read_string();
        // isIdentical declares no application exceptions, so any repository id read here is
        // reported as unexpected.
        throw new java.rmi.UnexpectedException(id);
        } catch( org.omg.CORBA.portable.RemarshalException ex) {
        continue ;
        } catch(org.omg.CORBA.SystemException $ex) {
                throw Util.mapSystemException($ex);
                } finally {
        this._releaseReply(_is);
        }
        } else {
        ServantObject _so = this._servant_preinvoke("isIdentical", (class$javax$ejb$EJBObject != null ? class$javax$ejb$EJBObject : (class$javax$ejb$EJBObject = class$("javax.ejb.EJBObject"))));
        if (_so == null) continue ;
        try {
        // Only the argument is copied for the local path; the servant then compares against the
        // copy instead of the caller's object.
        javax.ejb.EJBObject arg0Copy = (javax.ejb.EJBObject)Util.copyObject(p0, _orb());
        return ((javax.ejb.EJBObject)_so.servant).isIdentical( arg0Copy );
        } catch (Throwable ex) {
        // Every exception from the local servant is wrapped, since isIdentical declares only
        // RemoteException.
        throw Util.wrapException((Throwable)Util.copyObject(ex, _orb()));
        } finally {
        _servant_postinvoke(_so);
        }
        }
        }
        } catch (Throwable undeclared$) {
        throw rethrow$(undeclared$);
        }
    }


    public boolean isInTransaction()
        throws ServiceException, java.rmi.RemoteException
    {
        try {
        while(true) {
        if ( !Util.isLocal(this)) {
        InputStream _is = null;
        try {
        // This method takes no arguments, so the request is invoked directly with no writes.
        _is = (InputStream)_invoke(_request("isInTransaction", true));
        boolean _result = _is.read_boolean();
        return _result;
        } catch( org.omg.CORBA.portable.ApplicationException ex) {
        _is = (InputStream)ex.getInputStream();
        String id = _is.read_string();
        if (id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
        throw (ServiceException) _is.read_value(
        class$com$melreza$xmeta$exception$ServiceException != null
                ? class$com$melreza$xmeta$exception$ServiceException
                : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
        } else throw new java.rmi.UnexpectedException(id);
        } catch( org.omg.CORBA.portable.RemarshalException ex) {
        continue ;
        } catch(org.omg.CORBA.SystemException $ex) {
                throw Util.mapSystemException($ex);
                } finally {
        this._releaseReply(_is);
        }
        } else {
        ServantObject _so = this._servant_preinvoke("isInTransaction", (class$com$melreza$xmeta$shared$ITransactionalBusiness != null ? class$com$melreza$xmeta$shared$ITransactionalBusiness : (class$com$melreza$xmeta$shared$ITransactionalBusiness = class$("com.melreza.xmeta.shared.ITransactionalBusiness"))));
        if (_so == null) continue ;
        try {
        return ((com.melreza.xmeta.shared.ITransactionalBusiness)_so.servant).isInTransaction(  );
        } catch (Throwable ex) {
        Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
        if (exCopy instanceof ServiceException) throw (ServiceException)exCopy;
        throw Util.wrapException(exCopy);
        } finally {
        _servant_postinvoke(_so);
        }
        }
        }
        } catch (Throwable undeclared$) {
        throw rethrow$(undeclared$);
        }
    }


}
