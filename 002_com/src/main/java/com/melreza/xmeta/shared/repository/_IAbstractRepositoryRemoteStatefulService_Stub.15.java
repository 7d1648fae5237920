package com.melreza.xmeta.shared.repository;
import com.melreza.xmeta.exception.ServiceException;
import com.melreza.xmeta.shared.ITransactionalBusiness;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import javax.ejb.EJBObject;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;
import org.omg.CORBA_2_3.portable.OutputStream;

/**
 * RMI-IIOP client stub: each call either marshals a GIOP request to a remote object or, when the
 * target is colocated, invokes the servant directly; both paths must raise the same checked
 * exceptions so callers cannot tell which one ran.
 */
public class _IAbstractRepositoryRemoteStatefulService_Stub extends Stub implements IAbstractRepositoryRemoteStatefulService {

    /**
     * Lazily cached Class objects, filled on first use by the class$ helper; a null field only
     * means the class has not been looked up yet, so races at worst repeat the lookup.
     */
    static Class class$javax$ejb$EJBObject;
    static Class class$com$melreza$xmeta$exception$ServiceException;
    static Class class$com$melreza$xmeta$shared$ITransactionalBusiness;
    static Class class$com$melreza$xmeta$shared$repository$IRepositoryBusiness;
    static Class class$com$melreza$xmeta$shared$repository$InternalMethodOptions;
    static Class class$java$lang$String;

    public boolean isEPackageRegistered(String s) throws ServiceException, RemoteException {

        // Retried after a remarshal or when no local servant is available
        while (true) {
            if (!Util.isLocal(this)) {
                InputStream inputstream = null;
                try {
                    try {
                        OutputStream outputstream = (OutputStream) ((ObjectImpl) this)._request("isEPackageRegistered", true);
                        outputstream.write_value(s, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                        inputstream = (InputStream) ((ObjectImpl) this)._invoke(outputstream);
                        boolean result = inputstream.read_boolean();
                        return result;
                    } catch (ApplicationException applicationexception) {
                        inputstream = (InputStream) applicationexception.getInputStream();
                        String id = inputstream.read_string();
                        // The repository id must match the id the server writes for
                        // ServiceException exactly; any other id, including an unknown subclass,
                        // surfaces as UnexpectedException instead of a typed exception.
                        if (id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
                            throw (ServiceException) inputstream.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
                        throw new UnexpectedException(id);
                    } catch (RemarshalException remarshalexception) {
                        // RemarshalException means the ORB wants the request sent again, for
                        // example after a location forward, so the whole call restarts and
                        // rechecks whether the target is now local.
                        continue;
                    }
                } catch (SystemException systemexception) {
                    // CORBA system exceptions are translated to their RemoteException equivalents
                    // so callers only see the java.rmi exception types declared on the interface.
                    throw Util.mapSystemException(systemexception);
                } finally {
                    ((ObjectImpl) this)._releaseReply(inputstream);
                }
            } else {

                // The servant must be cast to IRepositoryBusiness, so the expected type passed
                // here has to match the interface the local servant really implements.
                ServantObject servantobject = ((ObjectImpl) this)._servant_preinvoke("isEPackageRegistered", class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
                // A null servant means the local call cannot go ahead, so the loop retries and may
                // fall through to the remote path on the next pass.
                if (servantobject == null)
                    continue;
                try {
                    // The String argument is passed without copying because strings are immutable,
                    // so sharing it with the servant cannot leak changes back to the caller.
                    boolean registered = ((IRepositoryBusiness) servantobject.servant).isEPackageRegistered(s);
                    return registered;
                } catch (Throwable throwable) {
                    // The throwable is copied through the ORB so a colocated caller gets
                    // pass-by-value semantics, just as it would from a remote call, and cannot
                    // share state with the servant's exception.
                    Throwable copied = (Throwable) Util.copyObject(throwable, ((ObjectImpl) this)._orb());
                    // Only ServiceException is rethrown as itself; any other throwable, including
                    // runtime errors, is wrapped by Util.wrapException into a RemoteException or
                    // an unchecked form.
                    if (copied instanceof ServiceException)
                        throw (ServiceException) copied;
                    else
                        throw Util.wrapException(copied);
                } finally {
                    ((ObjectImpl) this)._servant_postinvoke(servantobject);
                }
            }
        }
    }

    /**
     * Same protocol as isEPackageRegistered, with an extra InternalMethodOptions argument that is
     * marshalled after the name and in the same order the skeleton reads them.
     */
    public boolean isEPackageRegistered2(String s, InternalMethodOptions options) throws ServiceException, RemoteException {

        // Retried after a remarshal or when no local servant is available
        while (true) {
            if (!Util.isLocal(this)) {
                InputStream inputstream = null;
                try {
                    try {
                        OutputStream outputstream = (OutputStream) ((ObjectImpl) this)._request("isEPackageRegistered2", true);
                        outputstream.write_value(s, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                        outputstream.write_value(options, class$com$melreza$xmeta$shared$repository$InternalMethodOptions != null ? class$com$melreza$xmeta$shared$repository$InternalMethodOptions : (class$com$melreza$xmeta$shared$repository$InternalMethodOptions = class$("com.melreza.xmeta.shared.repository.InternalMethodOptions")));
                        inputstream = (InputStream) ((ObjectImpl) this)._invoke(outputstream);
                        boolean result = inputstream.read_boolean();
                        return result;
                    } catch (ApplicationException applicationexception) {
                        inputstream = (InputStream) applicationexception.getInputStream();
                        String id = inputstream.read_string();
                        if (id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
                            throw (ServiceException) inputstream.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
                        throw new UnexpectedException(id);
                    } catch (RemarshalException remarshalexception) {
                        continue;
                    }
                } catch (SystemException systemexception) {
                    throw Util.mapSystemException(systemexception);
                } finally {
                    ((ObjectImpl) this)._releaseReply(inputstream);
                }
            } else {

                ServantObject servantobject = ((ObjectImpl) this)._servant_preinvoke("isEPackageRegistered2", class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
                if (servantobject == null)
                    continue;
                try {
                    // Both arguments are copied together in one call, so that if they reference
                    // each other, or the same object, that sharing survives in the copies; this
                    // keeps the servant from changing the caller's options object.
                    Object copies[] = Util.copyObjects(new Object[] {
                        s, options
                    }, ((ObjectImpl) this)._orb());
                    String copiedName = (String) copies[0];
                    InternalMethodOptions copiedOptions = (InternalMethodOptions) copies[1];
                    boolean registered = ((IRepositoryBusiness) servantobject.servant).isEPackageRegistered2(copiedName, copiedOptions);
                    return registered;
                } catch (Throwable throwable) {
                    Throwable copied = (Throwable) Util.copyObject(throwable, ((ObjectImpl) this)._orb());
                    if (copied instanceof ServiceException)
                        throw (ServiceException) copied;
                    else
                        throw Util.wrapException(copied);
                } finally {
                    ((ObjectImpl) this)._servant_postinvoke(servantobject);
                }
            }
        }
    }

    /**
     * isIdentical is declared with only RemoteException, so every application exception id is
     * reported as UnexpectedException and every local throwable is wrapped.
     */
    public boolean isIdentical(EJBObject object) throws RemoteException {

        // Retried after a remarshal or when no local servant is available
        while (true) {
            if (!Util.isLocal(this)) {
                org.omg.CORBA.portable.InputStream inputstream = null;
                try {
                    try {
                        org.omg.CORBA.portable.OutputStream outputstream = ((ObjectImpl) this)._request("isIdentical", true);
                        // The argument is written as an object reference, not by value, because
                        // EJBObject identity depends on the reference that is sent.
                        Util.writeRemoteObject(outputstream, object);
                        inputstream = ((ObjectImpl) this)._invoke(outputstream);
                        boolean result = inputstream.read_boolean();
                        return result;
                    } catch (ApplicationException applicationexception) {
                        inputstream = applicationexception.getInputStream();
                        String id = inputstream.read_string();
                        throw new UnexpectedException(id);
                    } catch (RemarshalException remarshalexception) {
                        continue;
                    }
                } catch (SystemException systemexception) {
                    throw Util.mapSystemException(systemexception);
                } finally {
                    ((ObjectImpl) this)._releaseReply(inputstream);
                }
            } else {

                ServantObject servantobject = ((ObjectImpl) this)._servant_preinvoke("isIdentical", class$javax$ejb$EJBObject != null ? class$javax$ejb$EJBObject : (class$javax$ejb$EJBObject = class$("javax.ejb.EJBObject")));
                if (servantobject == null)
                    continue;
                try {
                    // On the local path the EJBObject is still copied, so the servant compares
                    // against what it would have received over the wire.
                    EJBObject copiedObject = (EJBObject) Util.copyObject(object, ((ObjectImpl) this)._orb());
                    boolean identical = ((EJBObject) servantobject.servant).isIdentical(copiedObject);
                    return identical;
                } catch (Throwable throwable) {
                    Throwable copied = (Throwable) Util.copyObject(throwable, ((ObjectImpl) this)._orb());
                    throw Util.wrapException(copied);
                } finally {
                    ((ObjectImpl) this)._servant_postinvoke(servantobject);
                }
            }
        }
    }

    /**
     * This call takes no arguments, so the request is sent with an empty body and only the boolean
     * reply is read.
     */
    public boolean isInTransaction() throws ServiceException, RemoteException {

        // Retried after a remarshal or when no local servant is available
        while (true) {
            if (!Util.isLocal(this)) {
                InputStream inputstream = null;
                try {
                    try {
                        org.omg.CORBA.portable.OutputStream outputstream = ((ObjectImpl) this)._request("isInTransaction", true);
                        inputstream = (InputStream) ((ObjectImpl) this)._invoke(outputstream);
                        boolean result = inputstream.read_boolean();
                        return result;
                    } catch (ApplicationException applicationexception) {
                        inputstream = (InputStream) applicationexception.getInputStream();
                        String id = inputstream.read_string();
                        if (id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
                            throw (ServiceException) inputstream.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
                        throw new UnexpectedException(id);
                    } catch (RemarshalException remarshalexception) {
                        continue;
                    }
                } catch (SystemException systemexception) {
                    throw Util.mapSystemException(systemexception);
                } finally {
                    ((ObjectImpl) this)._releaseReply(inputstream);
                }
            } else {

                // isInTransaction is dispatched through ITransactionalBusiness rather than
                // IRepositoryBusiness, so the colocated servant must implement that interface too.
                ServantObject servantobject = ((ObjectImpl) this)._servant_preinvoke("isInTransaction", class$com$melreza$xmeta$shared$ITransactionalBusiness != null ? class$com$melreza$xmeta$shared$ITransactionalBusiness : (class$com$melreza$xmeta$shared$ITransactionalBusiness = class$("com.melreza.xmeta.shared.ITransactionalBusiness")));
                if (servantobject == null)
                    continue;
                try {

                    boolean inTransaction = ((ITransactionalBusiness) servantobject.servant).isInTransaction();

                    return inTransaction;
                } catch (Throwable throwable) {
                    Throwable copied = (Throwable) Util.copyObject(throwable, ((ObjectImpl) this)._orb());
                    if (copied instanceof ServiceException)
                        throw (ServiceException) copied;
                    else
                        throw Util.wrapException(copied);
                } finally {
                    ((ObjectImpl) this)._servant_postinvoke(servantobject);
                }
            }
        }
    }

}
