package com.melreza.xmeta.shared.repository.core;
import com.melreza.xmeta.exception.ServiceException;
import com.melreza.xmeta.shared.repository.IRepositoryBusiness;
import com.melreza.xmeta.shared.repository.InternalMethodOptions;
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
 * Stub for IRemoteSandboxBusiness that sends each call over IIOP when the target is remote, or
 * calls the servant directly when it lives in the same ORB. Every method loops until it returns or
 * throws: a RemarshalException or a missing local servant sends it round again, and isLocal is
 * checked afresh each time.
 */
public class _IRemoteSandboxBusiness_Stub extends Stub implements IRemoteSandboxBusiness {
    /**
     * Class objects used as marshalling type hints, looked up by name on first use and cached.
     * They are filled without locking, so two threads may both do the lookup; both store the same
     * class.
     */
    static Class class$java$lang$String;
    static Class class$com$melreza$xmeta$exception$ServiceException;
    static Class class$java$util$List;
    static Class class$com$melreza$xmeta$shared$repository$InternalMethodOptions;
    static Class class$com$melreza$xmeta$shared$repository$IRepositoryBusiness;

    public String getRegisteredEPackage(String nsURI) throws ServiceException,
            RemoteException {

        InputStream in = null;

        // Retry loop: the only ways out are a return or a throw.
        while (true) {
            if (!Util.isLocal(this)) {
                try {
                    OutputStream out = (OutputStream)_request("getRegisteredEPackage", true);

                    out.write_value(nsURI,
                            class$java$lang$String == null ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String);
                    in = (InputStream)_invoke(out);
                    String result = (String)in.read_value(class$java$lang$String == null
                            ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String);
                    return result;
                } catch (RemarshalException err) {
                    // The ORB asks for the request to be marshalled again, for example after a
                    // location forward, so the whole request is rebuilt from scratch.
                    continue;
                } catch (ApplicationException ex) {
                    try {
                        in = (InputStream)ex.getInputStream();
                        String exId = in.read_string();
                        // This repository id is the only declared application exception. Any other
                        // id becomes UnexpectedException, so a new checked exception on the
                        // interface needs a branch here too.
                        if (exId.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
                            throw (ServiceException)
                                    in.read_value(class$com$melreza$xmeta$exception$ServiceException == null ?
                                            (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")) :
                                            class$com$melreza$xmeta$exception$ServiceException);
                        } else {
                            throw new UnexpectedException(exId);
                        }
                    } catch (SystemException marshalEx) {
                        // A failure while reading the exception body is mapped like any other
                        // CORBA system exception.
                        throw Util.mapSystemException(marshalEx);
                    }
                } catch (SystemException marshalEx) {
                    throw Util.mapSystemException(marshalEx);
                } finally {
                    // Runs on every exit, including continue, so the reply stream from this
                    // attempt is released before a retry. in may still be null if the failure came
                    // before a reply arrived.
                    _releaseReply(in);
                }
            } else {
                // Local path. The operation is checked against IRepositoryBusiness, and the
                // servant is cast to that type below, not to IRemoteSandboxBusiness.
                ServantObject servantObject = this._servant_preinvoke("getRegisteredEPackage",
                        class$com$melreza$xmeta$shared$repository$IRepositoryBusiness == null ? (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness =
                        class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")) :
                        class$com$melreza$xmeta$shared$repository$IRepositoryBusiness);
                // A null ServantObject means the servant cannot be called locally right now. The
                // loop then runs again, and the call may go out remotely.
                if (servantObject != null) {
                    try {
                        // The String argument and result are passed without copying. Strings are
                        // immutable, so the caller and the servant cannot see each other's
                        // changes.
                        String result = ((IRepositoryBusiness)servantObject.servant).getRegisteredEPackage(nsURI);
                        return result;
                    } catch (Throwable e) {
                        // The exception is copied through the ORB, so the caller gets its own
                        // instance, much as it would from a remote call.
                        Throwable copyEx = (Throwable)Util.copyObject(e, this._orb());
                        if (copyEx instanceof ServiceException) {
                            throw (ServiceException)copyEx;
                        } else {
                            // Anything other than ServiceException, including runtime errors, is
                            // wrapped the way a remote call would report it.
                            throw Util.wrapException(copyEx);
                        }
                    } finally {
                        // Must run even when the servant throws, so that every successful
                        // preinvoke has a matching postinvoke.
                        this._servant_postinvoke(servantObject);
                    }
                }
            }
        }
    }

    public String getRegisteredEPackage2(String nsURI,
                                         InternalMethodOptions options
    ) throws ServiceException, RemoteException {
        InputStream in = null;

        while (true) {
            if (!Util.isLocal(this)) {
                try {
                    OutputStream out = (OutputStream)this._request("getRegisteredEPackage2", true);

                    out.write_value(nsURI,
                            class$java$lang$String == null ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String);
                    // The order of the arguments must match what the server side reads: nsURI
                    // first, then options.
                    out.write_value(options, class$com$melreza$xmeta$shared$repository$InternalMethodOptions == null
                            ? (class$com$melreza$xmeta$shared$repository$InternalMethodOptions = class$("com.melreza.xmeta.shared.repository.InternalMethodOptions")) :
                            class$com$melreza$xmeta$shared$repository$InternalMethodOptions);
                    in = (InputStream)this._invoke(out);
                    String result = (String)in.read_value(class$java$lang$String == null
                            ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String);
                    return result;
                } catch (RemarshalException err) {
                    continue;
                } catch (ApplicationException ex) {
                    try {
                        in = (InputStream)ex.getInputStream();
                        String exId = in.read_string();
                        if (exId.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
                            throw (ServiceException)
                                    in.read_value(class$com$melreza$xmeta$exception$ServiceException == null ?
                                            (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")) :
                                            class$com$melreza$xmeta$exception$ServiceException);
                        } else {
                            throw new UnexpectedException(exId);
                        }
                    } catch (SystemException marshalEx) {
                        throw Util.mapSystemException(marshalEx);
                    }
                } catch (SystemException marshalEx) {
                    throw Util.mapSystemException(marshalEx);
                } finally {
                    this._releaseReply(in);
                }
            } else {
                ServantObject servantObject = this._servant_preinvoke("getRegisteredEPackage2",
                        class$com$melreza$xmeta$shared$repository$IRepositoryBusiness == null ? (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness =
                                class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")) :
                                class$com$melreza$xmeta$shared$repository$IRepositoryBusiness);
                if (servantObject != null) {
                    try {
                        // Both arguments are copied together in one call, so a shared reference
                        // between them stays shared in the copies. The servant then cannot change
                        // the caller's options object.
                        Object[] args = Util.copyObjects(new Object[]{nsURI, options}, _orb());
                        // The String result is returned without copying because it is immutable.
                        String result2 = ((IRepositoryBusiness)servantObject.servant)
                                .getRegisteredEPackage2((String)args[0], (InternalMethodOptions)args[1]);
                        return result2;
                    } catch (Throwable e) {
                        Throwable copyEx = (Throwable)Util.copyObject(e, this._orb());
                        if (copyEx instanceof ServiceException) {
                            throw (ServiceException)copyEx;
                        } else {
                            throw Util.wrapException(copyEx);
                        }
                    } finally {
                        this._servant_postinvoke(servantObject);
                    }
                }
            }
        }
    }

    public List getRegisteredEPackageAndDependencies(String nsURI) throws ServiceException, RemoteException {
        InputStream in = null;

        while (true) {
            if (!Util.isLocal(this)) {
                try {
                    OutputStream out = (OutputStream)this._request("getRegisteredEPackageAndDependencies", true);

                    out.write_value(nsURI, class$java$lang$String == null ? (class$java$lang$String = class$("java.lang.String")) :
                            class$java$lang$String);
                    in = (InputStream)this._invoke(out);
                    // The List comes back as a value type. It is a new deserialized list, not
                    // shared with the server.
                    List result = (List)in.read_value(class$java$util$List == null
                            ? (class$java$util$List = class$("java.util.List")) : class$java$util$List);
                    return result;
                } catch (RemarshalException err) {
                    continue;
                } catch (ApplicationException ex) {
                    try {
                        in = (InputStream)ex.getInputStream();
                        String exId = in.read_string();
                        if (exId.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
                            throw (ServiceException)
                                    in.read_value(class$com$melreza$xmeta$exception$ServiceException == null ?
                                            (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")) :
                                            class$com$melreza$xmeta$exception$ServiceException);
                        } else {
                            throw new UnexpectedException(exId);
                        }
                    } catch (SystemException marshalEx) {
                        throw Util.mapSystemException(marshalEx);
                    }
                } catch (SystemException marshalEx) {
                    throw Util.mapSystemException(marshalEx);
                } finally {
                    this._releaseReply(in);
                }
            } else {
                ServantObject servantObject = this._servant_preinvoke("getRegisteredEPackageAndDependencies",
                        class$com$melreza$xmeta$shared$repository$IRepositoryBusiness == null ? (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness =
                                class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")) :
                                class$com$melreza$xmeta$shared$repository$IRepositoryBusiness);
                if (servantObject != null) {
                    try {
                        // On the local path the List is deep-copied, so the caller never holds the
                        // servant's own list or its elements. This matches the remote path, which
                        // always gives the caller a fresh copy.
                        List result = (List)Util.copyObject(((IRepositoryBusiness)servantObject.servant)
                                    .getRegisteredEPackageAndDependencies(nsURI), this._orb());
                        return result;
                    } catch (Throwable e) {
                        // The exception is copied just as in the other methods, so a local caller
                        // never sees the servant's own exception object.
                        Throwable copyEx = (Throwable)Util.copyObject(e, this._orb());
                        if (copyEx instanceof ServiceException) {
                            throw (ServiceException)copyEx;
                        } else {
                            throw Util.wrapException(copyEx);
                        }
                    } finally {
                        this._servant_postinvoke(servantObject);
                    }
                }
            }
        }
    }

    public List getRegisteredEPackageAndDependencies2(String nsURI,
                                                      InternalMethodOptions options
    ) throws ServiceException, RemoteException {
        InputStream in = null;

        while (true) {
            if (!Util.isLocal(this)) {
                try {
                    OutputStream out = (OutputStream)this._request("getRegisteredEPackageAndDependencies2", true);

                    out.write_value(nsURI,
                            class$java$lang$String == null ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String);
                    // options is written after nsURI, and the server side must read them in that
                    // order.
                    out.write_value(options, class$com$melreza$xmeta$shared$repository$InternalMethodOptions == null
                            ? (class$com$melreza$xmeta$shared$repository$InternalMethodOptions = class$("com.melreza.xmeta.shared.repository.InternalMethodOptions")) :
                            class$com$melreza$xmeta$shared$repository$InternalMethodOptions);
                    in = (InputStream)this._invoke(out);
                    List result = (List)in.read_value(class$java$util$List == null
                            ? (class$java$util$List = class$("java.util.List")) : class$java$util$List);
                    return result;
                } catch (RemarshalException err) {
                    continue;
                } catch (ApplicationException ex) {
                    try {
                        in = (InputStream)ex.getInputStream();
                        String exId = in.read_string();
                        if (exId.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
                            throw (ServiceException)
                                    in.read_value(class$com$melreza$xmeta$exception$ServiceException == null ?
                                            (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")) :
                                            class$com$melreza$xmeta$exception$ServiceException);
                        } else {
                            throw new UnexpectedException(exId);
                        }
                    } catch (SystemException marshalEx) {
                        throw Util.mapSystemException(marshalEx);
                    }
                } catch (SystemException marshalEx) {
                    throw Util.mapSystemException(marshalEx);
                } finally {
                    this._releaseReply(in);
                }
            } else {
                ServantObject servantObject = this._servant_preinvoke("getRegisteredEPackageAndDependencies2",
                        class$com$melreza$xmeta$shared$repository$IRepositoryBusiness == null ? (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness =
                                class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")) :
                                class$com$melreza$xmeta$shared$repository$IRepositoryBusiness);
                if (servantObject != null) {
                    try {
                        // The arguments are copied before the call, so a change the servant makes
                        // to options does not reach the caller.
                        Object[] args = Util.copyObjects(new Object[]{nsURI, options}, _orb());
                        // The result is copied too, so neither side can change a list the other
                        // holds.
                        List result = (List)Util.copyObject(((IRepositoryBusiness)servantObject.servant)
                                    .getRegisteredEPackageAndDependencies2((String)args[0],
                                            (InternalMethodOptions)args[1]), this._orb());
                        return result;
                    } catch (Throwable e) {
                        Throwable copyEx = (Throwable)Util.copyObject(e, this._orb());
                        if (copyEx instanceof ServiceException) {
                            throw (ServiceException)copyEx;
                        } else {
                            throw Util.wrapException(copyEx);
                        }
                    } finally {
                        this._servant_postinvoke(servantObject);
                    }
                }
            }
        }
    }
    
}
