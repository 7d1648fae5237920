package com.melreza.xmeta.shared.repository.operational;
import java.rmi.Remote;
import java.rmi.UnexpectedException;

import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;
import org.omg.CORBA_2_3.portable.OutputStream;

/**
 * RMI-IIOP client stub for IOperationalRepositoryBusiness. Each method either sends a request
 * through the ORB or, when the servant lives in the same ORB, calls it directly while keeping copy
 * semantics.
 */
public class _IOperationalRepositoryBusiness_Stub extends Stub
    implements IOperationalRepositoryBusiness, Remote {

    public java.util.List getRegisteredEPackageNames()
        throws com.melreza.xmeta.exception.ServiceException, java.rmi.RemoteException {
        try {
            while (true) {
                if (!Util.isLocal(this)) {
                    InputStream in = null;
                    try {
                        in = (InputStream) _invoke(_request("getRegisteredEPackageNames", true));

                        // The reply body is a single valuetype decoded as java.util.List. The
                        // class is resolved lazily and cached in a static field, so the lookup
                        // happens only once per class.
                        return (java.util.List) in.read_value(class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List")));
                    } catch (ApplicationException aex) {
                        try {
                            in = (InputStream) aex.getInputStream();
                            String exceptionId = in.read_string();
                            // The repository id read first tells which declared exception follows
                            // in the stream. Only ServiceException is declared. Any other id turns
                            // into UnexpectedException, which carries the raw id as its message.
                            if (exceptionId.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
                                throw (com.melreza.xmeta.exception.ServiceException) in.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
                            } else {
                                throw new UnexpectedException(exceptionId);
                            }
                        } catch (SystemException sex) {
                            // A system error while unmarshalling the application exception is also
                            // mapped to its RemoteException form, so callers never see raw CORBA
                            // exceptions.
                            throw Util.mapSystemException(sex);
                        }

                    } catch (RemarshalException rex) {
                        // RemarshalException means the ORB asks for the request to be sent again,
                        // for example after a location forward. The loop starts over and builds a
                        // fresh request. There is no retry limit here.
                        continue;
                    } catch (SystemException sex) {
                        throw Util.mapSystemException(sex);
                    } finally {
                        // The reply stream is released even when `in` is still null or an
                        // exception is thrown. If this were skipped, the ORB would keep the reply
                        // buffer.
                        _releaseReply(in);
                    }

                } else {
                    // The servant is looked up against IRepositoryBusiness, not
                    // IOperationalRepositoryBusiness, so the local servant must implement that
                    // interface for the cast below to succeed.
                    ServantObject so = _servant_preinvoke("getRegisteredEPackageNames", class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")) );

                    // no local servant available: try again
                    if (so == null) {
                        // A null servant can mean the object is no longer local. The loop then
                        // re-checks Util.isLocal and may fall back to the remote path.
                        continue;
                    }

                    try {
                        // The result is copied before it is returned, so the caller gets the same
                        // by-value semantics as a remote call and cannot change the servant's own
                        // list.
                        java.util.List $result = (java.util.List) Util.copyObject(((com.melreza.xmeta.shared.repository.IRepositoryBusiness)so.servant).getRegisteredEPackageNames(), _orb());

                        return $result;
                    } catch (Throwable ex) {
                        // The exception is copied for the same reason as the result. A
                        // ServiceException keeps its declared type, and anything else is wrapped
                        // the way a remote failure would be.
                        Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
                        if (exCopy instanceof com.melreza.xmeta.exception.ServiceException) {
                            throw (com.melreza.xmeta.exception.ServiceException) exCopy;
                        } else {
                            throw Util.wrapException(exCopy);
                        }
                    } finally {
                        // This runs on return, on throw and on copy failure. It pairs with the
                        // preinvoke, so every servant obtained is handed back.
                        _servant_postinvoke(so);
                    }

                }
            }
        } catch (Throwable undeclared$) {
            // passes every exception on unchanged
            throw rethrow$(undeclared$);
        }
    }

    /**
     * These are lazily filled Class caches shared by all methods. A race only means a class might
     * be resolved twice, which leaves the same value.
     */
    static java.lang.Class class$java$util$List;

    static java.lang.Class class$com$melreza$xmeta$exception$ServiceException;

    static java.lang.Class class$com$melreza$xmeta$shared$repository$IRepositoryBusiness;

    /**
     * This method behaves the same as getRegisteredEPackageNames, with a different operation name.
     */
    public java.util.List getRegisteredPersistentEPackageNames()
        throws com.melreza.xmeta.exception.ServiceException, java.rmi.RemoteException {
        try {
            while (true) {
                if (!Util.isLocal(this)) {
                    InputStream in = null;
                    try {
                        in = (InputStream) _invoke(_request("getRegisteredPersistentEPackageNames", true));

                        return (java.util.List) in.read_value(class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List")));
                    } catch (ApplicationException aex) {
                        try {
                            in = (InputStream) aex.getInputStream();
                            String exceptionId = in.read_string();
                            if (exceptionId.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
                                throw (com.melreza.xmeta.exception.ServiceException) in.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
                            } else {
                                throw new UnexpectedException(exceptionId);
                            }
                        } catch (SystemException sex) {
                            throw Util.mapSystemException(sex);
                        }

                    } catch (RemarshalException rex) {
                        // The request is sent again on the ORB's demand, as in the first method.
                        continue;
                    } catch (SystemException sex) {
                        throw Util.mapSystemException(sex);
                    } finally {
                        // The reply is released on every exit path.
                        _releaseReply(in);
                    }

                } else {
                    ServantObject so = _servant_preinvoke("getRegisteredPersistentEPackageNames", class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")) );

                    // no local servant available: try again
                    if (so == null) {
                        // With no local servant, the loop re-checks locality and retries.
                        continue;
                    }

                    try {
                        // The result is copied to keep by-value semantics.
                        java.util.List $result = (java.util.List) Util.copyObject(((com.melreza.xmeta.shared.repository.IRepositoryBusiness)so.servant).getRegisteredPersistentEPackageNames(), _orb());

                        return $result;
                    } catch (Throwable ex) {
                        Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
                        if (exCopy instanceof com.melreza.xmeta.exception.ServiceException) {
                            throw (com.melreza.xmeta.exception.ServiceException) exCopy;
                        } else {
                            throw Util.wrapException(exCopy);
                        }
                    } finally {
                        _servant_postinvoke(so);
                    }

                }
            }
        } catch (Throwable undeclared$) {
            // passes every exception on unchanged
            throw rethrow$(undeclared$);
        }
    }

    static java.lang.Class class$com$melreza$xmeta$shared$repository$InternalMethodOptions;

    /**
     * Same flow as getRegisteredEPackageNames, but the options argument is marshalled as a
     * valuetype. A null arg0 is written as a null value.
     */
    public java.util.List getRegisteredEPackageNames2(com.melreza.xmeta.shared.repository.InternalMethodOptions arg0)
        throws com.melreza.xmeta.exception.ServiceException, java.rmi.RemoteException {
        try {
            while (true) {
                if (!Util.isLocal(this)) {
                    InputStream in = null;
                    try {
                        OutputStream out = (OutputStream) _request("getRegisteredEPackageNames2", true);

                        // The argument must be written before _invoke sends the request. Writing
                        // it afterwards would send a request without its argument.
                        out.write_value(arg0, class$com$melreza$xmeta$shared$repository$InternalMethodOptions != null ? class$com$melreza$xmeta$shared$repository$InternalMethodOptions : (class$com$melreza$xmeta$shared$repository$InternalMethodOptions = class$("com.melreza.xmeta.shared.repository.InternalMethodOptions")));
                        in = (InputStream)_invoke(out);
                        return (java.util.List) in.read_value(class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List")));
                    } catch (ApplicationException aex) {
                        try {
                            in = (InputStream) aex.getInputStream();
                            String exceptionId = in.read_string();
                            if (exceptionId.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
                                throw (com.melreza.xmeta.exception.ServiceException) in.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
                            } else {
                                throw new UnexpectedException(exceptionId);
                            }
                        } catch (SystemException sex) {
                            throw Util.mapSystemException(sex);
                        }

                    } catch (RemarshalException rex) {
                        // The request is sent again, with arg0 marshalled afresh on each pass.
                        continue;
                    } catch (SystemException sex) {
                        throw Util.mapSystemException(sex);
                    } finally {
                        _releaseReply(in);
                    }

                } else {
                    ServantObject so = _servant_preinvoke("getRegisteredEPackageNames2", class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")) );

                    // no local servant available: try again
                    if (so == null) {
                        continue;
                    }

                    try {
                        // The argument is copied before the local call so the servant cannot
                        // change the caller's options object. The copy is made inside the try, so
                        // a copy failure is reported like a servant exception.
                        com.melreza.xmeta.shared.repository.InternalMethodOptions arg0Copy = (com.melreza.xmeta.shared.repository.InternalMethodOptions) Util.copyObject(arg0, _orb());

                        // The result is copied as well, so neither side shares mutable state.
                        java.util.List $result = (java.util.List) Util.copyObject(((com.melreza.xmeta.shared.repository.IRepositoryBusiness)so.servant).getRegisteredEPackageNames2(arg0Copy), _orb());

                        return $result;
                    } catch (Throwable ex) {
                        // The exception is copied, then either rethrown as ServiceException or
                        // wrapped.
                        Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
                        if (exCopy instanceof com.melreza.xmeta.exception.ServiceException) {
                            throw (com.melreza.xmeta.exception.ServiceException) exCopy;
                        } else {
                            throw Util.wrapException(exCopy);
                        }
                    } finally {
                        _servant_postinvoke(so);
                    }

                }
            }
        } catch (Throwable undeclared$) {
            // passes every exception on unchanged
            throw rethrow$(undeclared$);
        }
    }

    /**
     * This behaves the same as getRegisteredEPackageNames2, with a different operation name.
     */
    public java.util.List getRegisteredPersistentEPackageNames2(com.melreza.xmeta.shared.repository.InternalMethodOptions arg0)
        throws com.melreza.xmeta.exception.ServiceException, java.rmi.RemoteException {
        try {
            while (true) {
                if (!Util.isLocal(this)) {
                    InputStream in = null;
                    try {
                        OutputStream out = (OutputStream) _request("getRegisteredPersistentEPackageNames2", true);

                        // The options value must be written before the request is invoked.
                        out.write_value(arg0, class$com$melreza$xmeta$shared$repository$InternalMethodOptions != null ? class$com$melreza$xmeta$shared$repository$InternalMethodOptions : (class$com$melreza$xmeta$shared$repository$InternalMethodOptions = class$("com.melreza.xmeta.shared.repository.InternalMethodOptions")));
                        in = (InputStream)_invoke(out);
                        return (java.util.List) in.read_value(class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List")));
                    } catch (ApplicationException aex) {
                        try {
                            in = (InputStream) aex.getInputStream();
                            String exceptionId = in.read_string();
                            if (exceptionId.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
                                throw (com.melreza.xmeta.exception.ServiceException) in.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
                            } else {
                                throw new UnexpectedException(exceptionId);
                            }
                        } catch (SystemException sex) {
                            throw Util.mapSystemException(sex);
                        }

                    } catch (RemarshalException rex) {
                        continue;
                    } catch (SystemException sex) {
                        throw Util.mapSystemException(sex);
                    } finally {
                        _releaseReply(in);
                    }

                } else {
                    ServantObject so = _servant_preinvoke("getRegisteredPersistentEPackageNames2", class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")) );

                    // no local servant available: try again
                    if (so == null) {
                        continue;
                    }

                    try {
                        // The argument is copied before the local call to keep by-value semantics.
                        com.melreza.xmeta.shared.repository.InternalMethodOptions arg0Copy = (com.melreza.xmeta.shared.repository.InternalMethodOptions) Util.copyObject(arg0, _orb());

                        // The result is copied so it is not shared with the servant.
                        java.util.List $result = (java.util.List) Util.copyObject(((com.melreza.xmeta.shared.repository.IRepositoryBusiness)so.servant).getRegisteredPersistentEPackageNames2(arg0Copy), _orb());

                        return $result;
                    } catch (Throwable ex) {
                        Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
                        if (exCopy instanceof com.melreza.xmeta.exception.ServiceException) {
                            throw (com.melreza.xmeta.exception.ServiceException) exCopy;
                        } else {
                            throw Util.wrapException(exCopy);
                        }
                    } finally {
                        _servant_postinvoke(so);
                    }

                }
            }
        } catch (Throwable undeclared$) {
            // passes every exception on unchanged
            throw rethrow$(undeclared$);
        }
    }

}
