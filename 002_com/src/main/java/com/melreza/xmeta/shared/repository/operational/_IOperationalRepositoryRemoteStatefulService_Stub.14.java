package com.melreza.xmeta.shared.repository.operational;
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
 * RMI-IIOP client stub: each method either marshals a CORBA request to a remote servant or, when
 * the servant is colocated, calls it directly while copying arguments and results so the caller
 * never shares objects with it.
 */
public class _IOperationalRepositoryRemoteStatefulService_Stub extends Stub implements IOperationalRepositoryRemoteStatefulService {

	/**
	 * Lazily filled Class caches read through class$ so each lookup happens once per class; a race
	 * only repeats the same lookup.
	 */
	static Class class$com$melreza$xmeta$exception$ServiceException;
	static Class class$java$util$List;
	static Class class$com$melreza$xmeta$shared$repository$IRepositoryBusiness;
	static Class class$com$melreza$xmeta$shared$repository$InternalMethodOptions;

	public List getRegisteredEPackageNames() throws ServiceException, RemoteException {
        // Retries after a remarshal request or when the local servant is not available.
        while (true) {
            // Util.isLocal decides per call, so the same stub can switch between the remote and
            // colocated paths across loop iterations.
            if (!Util.isLocal(this)) {
                InputStream in = null;
                try {
                    try {
                        // The second argument asks for a reply; a oneway request would leave
                        // nothing to read the List from.
                        OutputStream out = (OutputStream) _request("getRegisteredEPackageNames", true);
                        in = (InputStream) _invoke(out);
                        // The reply must be read with the same type that the servant skeleton
                        // wrote, or unmarshalling fails.
                        java.util.List ret = (java.util.List) in.read_value((class$java$util$List != null) ? class$java$util$List :
                            (class$java$util$List = class$("java.util.List")));
                        return ret;
                    } catch (ApplicationException e) {
                        in = (InputStream) e.getInputStream();
                        // A user exception reply starts with its repository id, which has to be
                        // read before the exception body.
                        String id = in.read_string();
                        // Only this repository id maps to ServiceException; any other id becomes
                        // UnexpectedException, so the declared throws clause stays accurate.
                        if (id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
                            throw (ServiceException) in.read_value((class$com$melreza$xmeta$exception$ServiceException != null) ? class$com$melreza$xmeta$exception$ServiceException :
                               (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
                        } else
                            throw new java.rmi.UnexpectedException(id);
                    } catch (RemarshalException e) {
                        // A remarshal means the ORB wants the request rebuilt, often after a
                        // location forward, so the whole call is sent again from scratch.
                        continue;
                    }
                } catch (SystemException ex) {
                    // CORBA system exceptions are turned into RemoteException subclasses, keeping
                    // the RMI contract of the interface.
                    throw Util.mapSystemException(ex);
                } finally {
                    // Runs on every exit, including continue, so each reply stream is released
                    // before a retry; in is still null when _invoke failed, and releasing null is
                    // allowed.
                    _releaseReply(in);
                }
            } else {
                // The servant is looked up by the IRepositoryBusiness type; a null result means
                // local dispatch is unavailable and the loop tries again, possibly on the remote
                // path.
                ServantObject so = this._servant_preinvoke("getRegisteredEPackageNames", (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null) ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness :
                    (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
                if (so != null) {
                    try {
                        // The result is copied so that the caller and the servant never hold the
                        // same List, keeping by-value semantics as in the remote case.
                        return (java.util.List) Util.copyObject(((IRepositoryBusiness) so.servant)
                            .getRegisteredEPackageNames(), this._orb());
                    } catch (Throwable ex) {
                        // The exception is copied too so that state it carries is not shared with
                        // the servant.
                        ex = (Throwable) Util.copyObject(ex, this._orb());
                        // ServiceException passes through unchanged; anything else is wrapped by
                        // Util.wrapException, giving the same exception types as the remote path.
                        if (ex instanceof ServiceException)
                            throw ((ServiceException) ex);
                        throw Util.wrapException(ex);
                    } finally {
                        // Every successful _servant_preinvoke must be paired with this call, even
                        // when the servant throws.
                        this._servant_postinvoke(so);
                    }
                }
            }
        }
    }

	/**
	 * Same protocol as getRegisteredEPackageNames, with an options argument marshalled by value.
	 */
	public List getRegisteredEPackageNames2(InternalMethodOptions options) throws ServiceException, RemoteException {
        // Retries after a remarshal request or when the local servant is not available.
        while (true) {
            if (!Util.isLocal(this)) {
                InputStream in = null;
                try {
                    try {
                        OutputStream out = (OutputStream) _request("getRegisteredEPackageNames2", true);
                        // Arguments must be written in the declared order and type expected by the
                        // skeleton; a null options is marshalled as a null value.
                        out.write_value(options, (class$com$melreza$xmeta$shared$repository$InternalMethodOptions != null) ? class$com$melreza$xmeta$shared$repository$InternalMethodOptions :
                            (class$com$melreza$xmeta$shared$repository$InternalMethodOptions = class$("com.melreza.xmeta.shared.repository.InternalMethodOptions")));
                        in = (InputStream) _invoke(out);
                        java.util.List ret = (java.util.List) in.read_value((class$java$util$List != null) ? class$java$util$List :
                            (class$java$util$List = class$("java.util.List")));
                        return ret;
                    } catch (ApplicationException e) {
                        in = (InputStream) e.getInputStream();
                        String id = in.read_string();
                        if (id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
                            throw (ServiceException) in.read_value((class$com$melreza$xmeta$exception$ServiceException != null) ? class$com$melreza$xmeta$exception$ServiceException :
                                (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
                        } else
                            throw new java.rmi.UnexpectedException(id);
                    } catch (RemarshalException e) {
                        continue;
                    }
                } catch (SystemException ex) {
                    throw Util.mapSystemException(ex);
                } finally {
                    _releaseReply(in);
                }
            } else {
                ServantObject so = this._servant_preinvoke("getRegisteredEPackageNames2", (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null) ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness :
                    (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
                if (so != null) {
                    try {
                        // Options are copied before the call so that changes the servant makes
                        // cannot reach the caller's object.
                        InternalMethodOptions optionsCopy = (InternalMethodOptions) Util.copyObject(options, this._orb());
                        return (java.util.List) Util.copyObject(((IRepositoryBusiness) so.servant)
                            .getRegisteredEPackageNames2(optionsCopy), this._orb());
                    } catch (Throwable ex) {
                        ex = (Throwable) Util.copyObject(ex, this._orb());
                        if (ex instanceof ServiceException)
                            throw ((ServiceException) ex);
                        throw Util.wrapException(ex);
                    } finally {
                        this._servant_postinvoke(so);
                    }
                }
            }
        }
    }

	/**
	 * Same call pattern as getRegisteredEPackageNames, under a separate operation name that must
	 * match the skeleton's.
	 */
	public List getRegisteredPersistentEPackageNames() throws ServiceException, RemoteException {
        // Retries after a remarshal request or when the local servant is not available.
        while (true) {
            if (!Util.isLocal(this)) {
                InputStream in = null;
                try {
                    try {
                        OutputStream out = (OutputStream) _request("getRegisteredPersistentEPackageNames", true);
                        in = (InputStream) _invoke(out);
                        java.util.List ret = (java.util.List) in.read_value((class$java$util$List != null) ? class$java$util$List :
                            (class$java$util$List = class$("java.util.List")));
                        return ret;
                    } catch (ApplicationException e) {
                        in = (InputStream) e.getInputStream();
                        String id = in.read_string();
                        if (id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
                            throw (ServiceException) in.read_value((class$com$melreza$xmeta$exception$ServiceException != null) ? class$com$melreza$xmeta$exception$ServiceException :
                                (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
                        } else
                            throw new java.rmi.UnexpectedException(id);
                    } catch (RemarshalException e) {
                        continue;
                    }
                } catch (SystemException ex) {
                    throw Util.mapSystemException(ex);
                } finally {
                    _releaseReply(in);
                }
            } else {
                // The operation name passed here must match the method actually invoked below,
                // because the ORB may use it for dispatch checks.
                ServantObject so = this._servant_preinvoke("getRegisteredPersistentEPackageNames", (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null) ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness :
                    (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
                if (so != null) {
                    try {
                        return (java.util.List) Util.copyObject(((IRepositoryBusiness) so.servant)
                            .getRegisteredPersistentEPackageNames(), this._orb());
                    } catch (Throwable ex) {
                        ex = (Throwable) Util.copyObject(ex, this._orb());
                        if (ex instanceof ServiceException)
                            throw ((ServiceException) ex);
                        throw Util.wrapException(ex);
                    } finally {
                        this._servant_postinvoke(so);
                    }
                }
            }
        }
    }

	/**
	 * Options variant of getRegisteredPersistentEPackageNames; the remote and local paths follow
	 * the same copy and exception rules as getRegisteredEPackageNames2.
	 */
	public List getRegisteredPersistentEPackageNames2(InternalMethodOptions options) throws ServiceException, RemoteException {
        // Retries after a remarshal request or when the local servant is not available.
        while (true) {
            if (!Util.isLocal(this)) {
                InputStream in = null;
                try {
                    try {
                        OutputStream out = (OutputStream) _request("getRegisteredPersistentEPackageNames2", true);
                        out.write_value(options, (class$com$melreza$xmeta$shared$repository$InternalMethodOptions != null) ? class$com$melreza$xmeta$shared$repository$InternalMethodOptions :
                            (class$com$melreza$xmeta$shared$repository$InternalMethodOptions = class$("com.melreza.xmeta.shared.repository.InternalMethodOptions")));
                        in = (InputStream) _invoke(out);
                        java.util.List ret = (java.util.List) in.read_value((class$java$util$List != null) ? class$java$util$List :
                            (class$java$util$List = class$("java.util.List")));
                        return ret;
                    } catch (ApplicationException e) {
                        in = (InputStream) e.getInputStream();
                        String id = in.read_string();
                        if (id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
                            throw (ServiceException) in.read_value((class$com$melreza$xmeta$exception$ServiceException != null) ? class$com$melreza$xmeta$exception$ServiceException :
                                (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
                        } else
                            throw new java.rmi.UnexpectedException(id);
                    } catch (RemarshalException e) {
                        // Retries with a new request; the options are written again because the
                        // earlier output stream is dropped.
                        continue;
                    }
                } catch (SystemException ex) {
                    throw Util.mapSystemException(ex);
                } finally {
                    _releaseReply(in);
                }
            } else {
                ServantObject so = this._servant_preinvoke("getRegisteredPersistentEPackageNames2", (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null) ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness :
                    (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
                if (so != null) {
                    try {
                        // Copying the options first also means a copy failure is handled like a
                        // servant failure and is wrapped below.
                        InternalMethodOptions optionsCopy = (InternalMethodOptions) Util.copyObject(options, this._orb());
                        return (java.util.List) Util.copyObject(((IRepositoryBusiness) so.servant)
                            .getRegisteredPersistentEPackageNames2(optionsCopy), this._orb());
                    } catch (Throwable ex) {
                        ex = (Throwable) Util.copyObject(ex, this._orb());
                        if (ex instanceof ServiceException)
                            throw ((ServiceException) ex);
                        throw Util.wrapException(ex);
                    } finally {
                        this._servant_postinvoke(so);
                    }
                }
            }
        }
    }
}
