package com.melreza.xmeta.shared.repository.core;
import com.melreza.xmeta.crud.InternalQueryHandle;
import com.melreza.xmeta.shared.repository.IRepositoryBusiness;
import com.melreza.xmeta.shared.repository.InternalMethodOptions;
import java.rmi.UnexpectedException;
import javax.ejb.EJBObject;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

/**
 * Client stub for ISandboxRemoteStatelessService. Each method loops until the call completes. A
 * remote target gets a marshalled IIOP request, and a collocated target is called directly on its
 * servant with copied arguments, so both paths behave like pass-by-value.
 */
public class _ISandboxRemoteStatelessService_Stub extends Stub implements ISandboxRemoteStatelessService
{
    /**
     * Class references are filled on first use by the ternaries below and stay null until then.
     * Writes are not synchronized, so two threads may both fill the same field.
     */
    static java.lang.Class class$javax$ejb$EJBObject;
    static java.lang.Class class$javax$ejb$RemoveException;
    static java.lang.Class class$com$melreza$xmeta$exception$ServiceException;
    static java.lang.Class class$com$melreza$xmeta$crud$InternalQueryHandle;
    static java.lang.Class class$com$melreza$xmeta$exception$usage$InvalidUsageException;
    static java.lang.Class class$com$melreza$xmeta$shared$repository$IRepositoryBusiness;
    static java.lang.Class class$com$melreza$xmeta$shared$repository$InternalMethodOptions;

    // Type-specific enterprise bean invocation methods
    public void releaseQuery( InternalQueryHandle query )  
        throws com.melreza.xmeta.exception.ServiceException, java.rmi.RemoteException
    {
        try {
            while (true) {
                // Locality is tested on every pass of the loop, because a remarshal or a missing
                // servant can change which path applies.
                if (!Util.isLocal(this)) {
                    org.omg.CORBA_2_3.portable.InputStream in = null;
                    try {
                        org.omg.CORBA_2_3.portable.OutputStream out = null;
                        try {
                            // True means a reply is expected, so _invoke waits for the result or
                            // an exception.
                            out = (org.omg.CORBA_2_3.portable.OutputStream)this._request("releaseQuery", true);
                            out.write_value(query, class$com$melreza$xmeta$crud$InternalQueryHandle == null ? (class$com$melreza$xmeta$crud$InternalQueryHandle = class$("com.melreza.xmeta.crud.InternalQueryHandle")) : class$com$melreza$xmeta$crud$InternalQueryHandle);
                            _invoke(out);
                        } catch(org.omg.CORBA.portable.ApplicationException e) {
                            in = (org.omg.CORBA_2_3.portable.InputStream)e.getInputStream();
                            // An application exception reply begins with the repository ID of the
                            // thrown exception. Only IDs matched here become declared exceptions,
                            // and any other ID is raised as UnexpectedException carrying that ID.
                            String id = in.read_string();
                            if (id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
                                throw (com.melreza.xmeta.exception.ServiceException)in.read_value(class$com$melreza$xmeta$exception$ServiceException == null ? (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")) : class$com$melreza$xmeta$exception$ServiceException);
                            throw new UnexpectedException(id);
                        } catch(org.omg.CORBA.portable.RemarshalException e) {
                            // The ORB asked for the request to be sent again. Looping restarts
                            // with a fresh request and rechecks locality, since the target may now
                            // be local. The finally block still runs first, with in still null.
                            continue;
                        }
                    } catch(org.omg.CORBA.SystemException e) {
                        // CORBA system exceptions are mapped to RemoteException subclasses, so
                        // callers only see the RMI exception model.
                        throw Util.mapSystemException(e);
                    } finally {
                        // Runs on every exit, including success and remarshal. In those cases in
                        // is null, because it is set only when an application exception reply was
                        // read.
                        _releaseReply(in);
                    }
                    // Reached only after a normal reply, and it ends the retry loop.
                    break;
                } else {
                    // The servant must match IRepositoryBusiness, the type whose method is called
                    // below.
                    org.omg.CORBA.portable.ServantObject so = this._servant_preinvoke("releaseQuery", class$com$melreza$xmeta$shared$repository$IRepositoryBusiness == null ? (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")) : class$com$melreza$xmeta$shared$repository$IRepositoryBusiness);
                    // No collocated servant available: check locality again
                    if (so == null)
                        continue;
                    try {
                        try {
                            // The argument is copied through the ORB so the servant cannot mutate
                            // the caller's object, matching what a remote call would do.
                            InternalQueryHandle arg0_copy = (InternalQueryHandle)Util.copyObject(query, this._orb());
                            ((IRepositoryBusiness)so.servant).releaseQuery(arg0_copy);
                        } catch (java.lang.Throwable ex) {
                            // The thrown exception is copied too, so the caller never holds the
                            // servant's own instance.
                            java.lang.Throwable exCopy = (java.lang.Throwable)Util.copyObject(ex, this._orb());
                            if (exCopy instanceof com.melreza.xmeta.exception.ServiceException)
                                throw (com.melreza.xmeta.exception.ServiceException)exCopy;
                            // Anything not declared by this method is wrapped by
                            // Util.wrapException rather than rethrown as is.
                            throw Util.wrapException(exCopy);
                        }
                    } finally {
                        // CORBA collocated ServantObject
                        this._servant_postinvoke(so);
                    }
                    // Reached only after the servant returned normally, and the finally block has
                    // already released the servant.
                    break;
                }
            }
        } catch (java.lang.Throwable undeclared$) {
            // Every throwable leaving the loop, declared ones included, passes through rethrow$.
            throw rethrow$(undeclared$);
        }
    }


    public void releaseQuery2( InternalQueryHandle query, InternalMethodOptions options )  
        throws com.melreza.xmeta.exception.ServiceException, com.melreza.xmeta.exception.usage.InvalidUsageException, java.rmi.RemoteException
    {
        try {
            while (true) {
                if (!Util.isLocal(this)) {
                    org.omg.CORBA_2_3.portable.InputStream in = null;
                    try {
                        org.omg.CORBA_2_3.portable.OutputStream out = null;
                        try {
                            out = (org.omg.CORBA_2_3.portable.OutputStream)this._request("releaseQuery2", true);
                            out.write_value(query, class$com$melreza$xmeta$crud$InternalQueryHandle == null ? (class$com$melreza$xmeta$crud$InternalQueryHandle = class$("com.melreza.xmeta.crud.InternalQueryHandle")) : class$com$melreza$xmeta$crud$InternalQueryHandle);
                            out.write_value(options, class$com$melreza$xmeta$shared$repository$InternalMethodOptions == null ? (class$com$melreza$xmeta$shared$repository$InternalMethodOptions = class$("com.melreza.xmeta.shared.repository.InternalMethodOptions")) : class$com$melreza$xmeta$shared$repository$InternalMethodOptions);
                            _invoke(out);
                        } catch(org.omg.CORBA.portable.ApplicationException e) {
                            in = (org.omg.CORBA_2_3.portable.InputStream)e.getInputStream();
                            String id = in.read_string();
                            if (id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
                                throw (com.melreza.xmeta.exception.ServiceException)in.read_value(class$com$melreza$xmeta$exception$ServiceException == null ? (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")) : class$com$melreza$xmeta$exception$ServiceException);
                            // Checked after ServiceException, so a reply carrying the first ID
                            // never reaches this test.
                            if (id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0"))
                                throw (com.melreza.xmeta.exception.usage.InvalidUsageException)in.read_value(class$com$melreza$xmeta$exception$usage$InvalidUsageException == null ? (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")) : class$com$melreza$xmeta$exception$usage$InvalidUsageException);
                            throw new UnexpectedException(id);
                        } catch(org.omg.CORBA.portable.RemarshalException e) {
                            continue;
                        }
                    } catch(org.omg.CORBA.SystemException e) {
                        throw Util.mapSystemException(e);
                    } finally {
                        _releaseReply(in);
                    }
                    break;
                } else {
                    org.omg.CORBA.portable.ServantObject so = this._servant_preinvoke("releaseQuery2", class$com$melreza$xmeta$shared$repository$IRepositoryBusiness == null ? (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")) : class$com$melreza$xmeta$shared$repository$IRepositoryBusiness);
                    // No collocated servant available: check locality again
                    if (so == null)
                        continue;
                    try {
                        try {
                            // Both arguments are copied in one call, so an object reachable from
                            // both query and options stays shared in the copies.
                            java.lang.Object _arguments[] = Util.copyObjects(new java.lang.Object[] { query, options }, this._orb());
                            InternalQueryHandle arg0_copy = (InternalQueryHandle)_arguments[0];
                            InternalMethodOptions arg1_copy = (InternalMethodOptions)_arguments[1];
                            ((IRepositoryBusiness)so.servant).releaseQuery2(arg0_copy, arg1_copy);
                        } catch (java.lang.Throwable ex) {
                            java.lang.Throwable exCopy = (java.lang.Throwable)Util.copyObject(ex, this._orb());
                            if (exCopy instanceof com.melreza.xmeta.exception.ServiceException)
                                throw (com.melreza.xmeta.exception.ServiceException)exCopy;
                            if (exCopy instanceof com.melreza.xmeta.exception.usage.InvalidUsageException)
                                throw (com.melreza.xmeta.exception.usage.InvalidUsageException)exCopy;
                            throw Util.wrapException(exCopy);
                        }
                    } finally {
                        // CORBA collocated ServantObject
                        this._servant_postinvoke(so);
                    }
                    break;
                }
            }
        } catch (java.lang.Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }


    public void remove()  
        throws java.rmi.RemoteException, javax.ejb.RemoveException
    {
        try {
            while (true) {
                if (!Util.isLocal(this)) {
                    org.omg.CORBA_2_3.portable.InputStream in = null;
                    try {
                        org.omg.CORBA_2_3.portable.OutputStream out = null;
                        try {
                            out = (org.omg.CORBA_2_3.portable.OutputStream)this._request("remove", true);
                            // remove sends no arguments, so the request body is empty apart from
                            // the operation name.
                            _invoke(out);
                        } catch(org.omg.CORBA.portable.ApplicationException e) {
                            in = (org.omg.CORBA_2_3.portable.InputStream)e.getInputStream();
                            String id = in.read_string();
                            if (id.equals("IDL:javax/ejb/RemoveEx:1.0"))
                                throw (javax.ejb.RemoveException)in.read_value(class$javax$ejb$RemoveException == null ? (class$javax$ejb$RemoveException = class$("javax.ejb.RemoveException")) : class$javax$ejb$RemoveException);
                            throw new UnexpectedException(id);
                        } catch(org.omg.CORBA.portable.RemarshalException e) {
                            continue;
                        }
                    } catch(org.omg.CORBA.SystemException e) {
                        throw Util.mapSystemException(e);
                    } finally {
                        _releaseReply(in);
                    }
                    break;
                } else {
                    // remove is an EJBObject method, so the collocated servant is requested as
                    // EJBObject, not as the business interface.
                    org.omg.CORBA.portable.ServantObject so = this._servant_preinvoke("remove", class$javax$ejb$EJBObject == null ? (class$javax$ejb$EJBObject = class$("javax.ejb.EJBObject")) : class$javax$ejb$EJBObject);
                    // No collocated servant available: check locality again
                    if (so == null)
                        continue;
                    try {
                        try {
                            ((EJBObject)so.servant).remove();
                        } catch (java.lang.Throwable ex) {
                            java.lang.Throwable exCopy = (java.lang.Throwable)Util.copyObject(ex, this._orb());
                            if (exCopy instanceof javax.ejb.RemoveException)
                                throw (javax.ejb.RemoveException)exCopy;
                            throw Util.wrapException(exCopy);
                        }
                    } finally {
                        // CORBA collocated ServantObject
                        this._servant_postinvoke(so);
                    }
                    break;
                }
            }
        } catch (java.lang.Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

}
