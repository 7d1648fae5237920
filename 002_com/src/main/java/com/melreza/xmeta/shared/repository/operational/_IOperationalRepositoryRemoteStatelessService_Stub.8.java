package com.melreza.xmeta.shared.repository.operational;
import com.melreza.xmeta.shared.repository.IRepositoryBusiness;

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

// Generated stub that forwards calls of the operational repository service either over IIOP or,
// when the servant is local, directly to it.
public class _IOperationalRepositoryRemoteStatelessService_Stub extends Stub implements IOperationalRepositoryRemoteStatelessService {
    /**
     * Class objects are cached lazily on first use through the ternaries below. A race between
     * threads only loads the same Class twice.
     */
    static Class class$com$melreza$xmeta$exception$ServiceException;
    static Class class$com$melreza$xmeta$exception$data$DataAccessException;
    static Class class$com$melreza$xmeta$exception$usage$InvalidUsageException;
    static Class class$com$melreza$xmeta$shared$repository$IRepositoryBusiness;
    static Class class$com$melreza$xmeta$shared$repository$InternalMethodOptions;
    static Class class$java$util$Vector;
    static Class class$java$lang$String;
    static Class class$java$util$Map;
    static Class class$java$util$Collection;

    public java.util.Vector getAllLockedObjects2(java.lang.String context, com.melreza.xmeta.shared.repository.InternalMethodOptions internalOptions)throws com.melreza.xmeta.exception.ServiceException, RemoteException, com.melreza.xmeta.exception.data.DataAccessException, com.melreza.xmeta.exception.usage.InvalidUsageException{
        if (!Util.isLocal(this)) {
            try {
                InputStream in = null;
                try {
                    OutputStream out = (OutputStream)_request("getAllLockedObjects2",true);
                    // Arguments are written in declaration order, context and then
                    // internalOptions; the skeleton reads them in that same order.
                    out.write_value(context, (class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                    out.write_value(internalOptions, (class$com$melreza$xmeta$shared$repository$InternalMethodOptions != null) ? class$com$melreza$xmeta$shared$repository$InternalMethodOptions : (class$com$melreza$xmeta$shared$repository$InternalMethodOptions = class$("com.melreza.xmeta.shared.repository.InternalMethodOptions")));
                    in = (InputStream)_invoke(out);
                    return (java.util.Vector)in.read_value((class$java$util$Vector != null) ? class$java$util$Vector : (class$java$util$Vector = class$("java.util.Vector")));
                } catch(ApplicationException ex) {
                    in = (InputStream)ex.getInputStream();
                    // The reply stream of an application exception starts with the repository id
                    // string. The checks below must use the same ids as the server's exception
                    // types; an id that matches none of them ends as an UnexpectedException that
                    // carries the id.
                    String id = in.read_string();
                    if(id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
                      throw (com.melreza.xmeta.exception.ServiceException)in.read_value((class$com$melreza$xmeta$exception$ServiceException != null) ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
                    }
                    if(id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0")) {
                      throw (com.melreza.xmeta.exception.data.DataAccessException)in.read_value((class$com$melreza$xmeta$exception$data$DataAccessException != null) ? class$com$melreza$xmeta$exception$data$DataAccessException : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")));
                    }
                    if(id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0")) {
                      throw (com.melreza.xmeta.exception.usage.InvalidUsageException)in.read_value((class$com$melreza$xmeta$exception$usage$InvalidUsageException != null) ? class$com$melreza$xmeta$exception$usage$InvalidUsageException : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")));
                    }
                    throw new UnexpectedException(id);
                } catch(RemarshalException rm) {
                    // A RemarshalException means the request must be sent again, so the method
                    // calls itself with the same arguments; each retry builds a fresh request.
                    return getAllLockedObjects2(context,internalOptions);
                } finally {
                    // Frees the reply stream on every path. When the request fails before a reply
                    // arrives, in is still null.
                    _releaseReply(in);
                }
            } catch(SystemException e) {
                // Maps CORBA system exceptions, such as a lost connection, to RemoteException
                // subclasses, which the method declares.
                throw Util.mapSystemException(e);
            }
        } else {
            ServantObject so = _servant_preinvoke("getAllLockedObjects2",(class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null) ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
            if (so == null) {
                // A null ServantObject means the local servant cannot take this call directly, so
                // the method calls itself again, which re-checks Util.isLocal and may go over IIOP
                // instead.
                return getAllLockedObjects2(context,internalOptions);
            }
            try {
                // Arguments are copied through the ORB before the local servant sees them, so the
                // servant gets copies much as it would over the wire and the caller's objects are
                // not shared with it. Both are copied in one call, so objects shared between them
                // stay shared in the copies.
                Object[] _arguments = Util.copyObjects(new Object[] {context, internalOptions},_orb());
                return (java.util.Vector)Util.copyObject(((IRepositoryBusiness)so.servant).getAllLockedObjects2((java.lang.String)_arguments[0],(com.melreza.xmeta.shared.repository.InternalMethodOptions)_arguments[1]),_orb());
            } catch (Throwable e) {
                // The thrown object is copied too, so the caller gets the same by-value form as a
                // remote exception would give.
                Throwable ee = (Throwable)Util.copyObject(e,_orb());
                if(ee instanceof com.melreza.xmeta.exception.ServiceException) { throw (com.melreza.xmeta.exception.ServiceException)ee; }
                if(ee instanceof com.melreza.xmeta.exception.data.DataAccessException) { throw (com.melreza.xmeta.exception.data.DataAccessException)ee; }
                if(ee instanceof com.melreza.xmeta.exception.usage.InvalidUsageException) { throw (com.melreza.xmeta.exception.usage.InvalidUsageException)ee; }
                // Anything that is not one of the declared checked exceptions goes through
                // Util.wrapException, which turns it into a RemoteException or rethrows it if it
                // is unchecked.
                throw Util.wrapException(ee);
            } finally {
                // Runs after every local call, even one that threw, and pairs with the
                // _servant_preinvoke above.
                _servant_postinvoke(so);
            }
        }
    }

    public java.util.Map getClassInfoByRid(java.util.Collection rids)throws com.melreza.xmeta.exception.ServiceException, RemoteException{
        if (!Util.isLocal(this)) {
            try {
                InputStream in = null;
                try {
                    OutputStream out = (OutputStream)_request("getClassInfoByRid",true);
                    // The collection is written as a Serializable value, so at run time it must be
                    // a serializable Collection, or the cast fails before any request data is
                    // sent.
                    out.write_value((java.io.Serializable)rids, (class$java$util$Collection != null) ? class$java$util$Collection : (class$java$util$Collection = class$("java.util.Collection")));
                    in = (InputStream)_invoke(out);
                    return (java.util.Map)in.read_value((class$java$util$Map != null) ? class$java$util$Map : (class$java$util$Map = class$("java.util.Map")));
                } catch(ApplicationException ex) {
                    in = (InputStream)ex.getInputStream();
                    String id = in.read_string();
                    if(id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
                      throw (com.melreza.xmeta.exception.ServiceException)in.read_value((class$com$melreza$xmeta$exception$ServiceException != null) ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
                    }
                    // Only ServiceException is declared by this method, so every other id becomes
                    // an UnexpectedException.
                    throw new UnexpectedException(id);
                } catch(RemarshalException rm) {
                    // Retries after a remarshal request by calling itself again.
                    return getClassInfoByRid(rids);
                } finally {
                    _releaseReply(in);
                }
            } catch(SystemException e) {
                throw Util.mapSystemException(e);
            }
        } else {
            ServantObject so = _servant_preinvoke("getClassInfoByRid",(class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null) ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
            if (so == null) {
                // Same retry as in getAllLockedObjects2 when no local servant object is returned.
                return getClassInfoByRid(rids);
            }
            try {
                // Only one argument here, so a single copyObject takes the place of copyObjects.
                return (java.util.Map)Util.copyObject(((IRepositoryBusiness)so.servant).getClassInfoByRid((java.util.Collection)Util.copyObject(rids,_orb())),_orb());
            } catch (Throwable e) {
                Throwable ee = (Throwable)Util.copyObject(e,_orb());
                if(ee instanceof com.melreza.xmeta.exception.ServiceException) { throw (com.melreza.xmeta.exception.ServiceException)ee; }
                // Unchecked exceptions and errors come back through wrapException. The method
                // declares only ServiceException, so other checked exceptions reach the caller as
                // RemoteException.
                throw Util.wrapException(ee);
            } finally {
                _servant_postinvoke(so);
            }
        }
    }

    public java.util.Map getClassInfoByRid2(java.util.Collection rids, com.melreza.xmeta.shared.repository.InternalMethodOptions internalOptions)throws com.melreza.xmeta.exception.ServiceException, com.melreza.xmeta.exception.usage.InvalidUsageException, RemoteException{
        if (!Util.isLocal(this)) {
            try {
                InputStream in = null;
                try {
                    OutputStream out = (OutputStream)_request("getClassInfoByRid2",true);
                    // The same Serializable cast as in getClassInfoByRid applies to rids, and it
                    // comes before internalOptions in the stream.
                    out.write_value((java.io.Serializable)rids, (class$java$util$Collection != null) ? class$java$util$Collection : (class$java$util$Collection = class$("java.util.Collection")));
                    out.write_value(internalOptions, (class$com$melreza$xmeta$shared$repository$InternalMethodOptions != null) ? class$com$melreza$xmeta$shared$repository$InternalMethodOptions : (class$com$melreza$xmeta$shared$repository$InternalMethodOptions = class$("com.melreza.xmeta.shared.repository.InternalMethodOptions")));
                    in = (InputStream)_invoke(out);
                    return (java.util.Map)in.read_value((class$java$util$Map != null) ? class$java$util$Map : (class$java$util$Map = class$("java.util.Map")));
                } catch(ApplicationException ex) {
                    in = (InputStream)ex.getInputStream();
                    String id = in.read_string();
                    if(id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
                      throw (com.melreza.xmeta.exception.ServiceException)in.read_value((class$com$melreza$xmeta$exception$ServiceException != null) ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
                    }
                    if(id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0")) {
                      throw (com.melreza.xmeta.exception.usage.InvalidUsageException)in.read_value((class$com$melreza$xmeta$exception$usage$InvalidUsageException != null) ? class$com$melreza$xmeta$exception$usage$InvalidUsageException : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")));
                    }
                    throw new UnexpectedException(id);
                } catch(RemarshalException rm) {
                    // Retries after a remarshal request by calling itself with the same rids and
                    // options.
                    return getClassInfoByRid2(rids,internalOptions);
                } finally {
                    _releaseReply(in);
                }
            } catch(SystemException e) {
                throw Util.mapSystemException(e);
            }
        } else {
            ServantObject so = _servant_preinvoke("getClassInfoByRid2",(class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null) ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
            if (so == null) {
                // Falls back to calling itself again when _servant_preinvoke gives no servant
                // object.
                return getClassInfoByRid2(rids,internalOptions);
            }
            try {
                // Copies rids and internalOptions together, so the servant works on copies, never
                // the caller's objects.
                Object[] _arguments = Util.copyObjects(new Object[] {rids, internalOptions},_orb());
                return (java.util.Map)Util.copyObject(((IRepositoryBusiness)so.servant).getClassInfoByRid2((java.util.Collection)_arguments[0],(com.melreza.xmeta.shared.repository.InternalMethodOptions)_arguments[1]),_orb());
            } catch (Throwable e) {
                Throwable ee = (Throwable)Util.copyObject(e,_orb());
                if(ee instanceof com.melreza.xmeta.exception.ServiceException) { throw (com.melreza.xmeta.exception.ServiceException)ee; }
                // InvalidUsageException is checked after ServiceException. If one type ever
                // extends the other, the order decides which throw clause fires.
                if(ee instanceof com.melreza.xmeta.exception.usage.InvalidUsageException) { throw (com.melreza.xmeta.exception.usage.InvalidUsageException)ee; }
                throw Util.wrapException(ee);
            } finally {
                _servant_postinvoke(so);
            }
        }
    }

}
