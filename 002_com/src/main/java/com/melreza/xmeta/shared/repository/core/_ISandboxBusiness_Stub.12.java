package com.melreza.xmeta.shared.repository.core;
import com.melreza.xmeta.exception.ServiceException;
import com.melreza.xmeta.shared.repository.IRepositoryBusiness;
import com.melreza.xmeta.shared.repository.InternalMethodOptions;
import java.rmi.Remote;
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

public class _ISandboxBusiness_Stub extends Stub implements ISandboxBusiness, Remote {

    static Class class$com$melreza$xmeta$exception$ServiceException;
    static Class class$java$util$List;
    static Class class$com$melreza$xmeta$shared$repository$IRepositoryBusiness;
    static Class class$com$melreza$xmeta$shared$repository$InternalMethodOptions;

    public List getRegisteredEPackageNames() throws ServiceException, RemoteException {

                if (Util.isLocal(this)) {
                    // The servant is requested under the IRepositoryBusiness type, not
                    // ISandboxBusiness, so the cast below depends on the colocated servant
                    // implementing IRepositoryBusiness.
                    ServantObject serv = _servant_preinvoke("getRegisteredEPackageNames", (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness"))));
                    if (serv != null) {
                        try {
                            List result = ((IRepositoryBusiness)serv.servant).getRegisteredEPackageNames();
                            // The result is copied through the ORB so a local caller gets the same
                            // by-value semantics as a remote one and cannot alias the servant's
                            // list.
                            return (List) Util.copyObject(result, _orb());
                        } catch (Throwable throwable) {
                            // The throwable is copied for the same reason as results; only
                            // ServiceException passes through unchanged, and anything else,
                            // including runtime errors, is wrapped by Util.wrapException.
                            Throwable throwable_copy = (Throwable) Util.copyObject(throwable, _orb());
                            if (throwable_copy instanceof ServiceException)
                                throw (ServiceException) throwable_copy;
                            else
                                throw Util.wrapException(throwable_copy);
                        } finally {
                            // Must run on every exit path, including a thrown exception, so the
                            // ORB can release what _servant_preinvoke reserved.
                            _servant_postinvoke(serv);
                        }
                    }
                    // no local servant available: start over
                    return getRegisteredEPackageNames();
                }
                // Kept outside the try so the finally block can release whichever reply stream was
                // obtained, the normal one or the exception one; null is allowed when none was
                // obtained.
                InputStream in = null;
                try {
                    // The true flag requests a response, which _invoke waits for before reading
                    // the reply.
                    org.omg.CORBA.portable.OutputStream _out = _request("getRegisteredEPackageNames", true);
                    in = (InputStream)_invoke(_out);
                    // The list comes back as a value type; with an empty reply body this read
                    // fails with a SystemException that is mapped below.
                    List _result = (List) in.read_value((class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List"))));
                    return _result;
                } catch (ApplicationException _ax) {
                    try {
                        in = (InputStream)_ax.getInputStream();
                        // The reply for a user exception starts with its repository id string,
                        // which must be read before the exception body.
                        String _id = in.read_string();
                        boolean found = false;
                        // Only this one repository id is recognized; any other id becomes an
                        // UnexpectedException carrying that id.
                        if (_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
                            found = true;
                        }
                        if (!found) throw new UnexpectedException(_id);
                        ServiceException _ret = null;
                        // The id has already been consumed, so the stream is positioned at the
                        // ServiceException value itself.
                        _ret = (ServiceException) in.read_value((class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException"))));
                        throw _ret;
                    } catch (SystemException _sx) {
                        // Corruption while reading the exception reply is surfaced as the mapped
                        // RemoteException, not as the ServiceException.
                        throw Util.mapSystemException(_sx);
                    }
                } catch (RemarshalException _rx) {
                    // The ORB asked for the request to be sent again, for example after a location
                    // forward; recursing retries from the start with no limit on repeats.
                    return (List) getRegisteredEPackageNames();
                } catch (SystemException _sx) {
                    // Translates CORBA system failures into the matching java.rmi exceptions
                    // declared by the interface.
                    throw Util.mapSystemException(_sx);
                } finally {
                    // Runs after success and failure alike, so both the normal and the exception
                    // reply are handed back to the ORB.
                    _releaseReply(in);
                }
            }

    /**
     * Same flow as getRegisteredEPackageNames, except the options argument is marshalled or copied
     * on the way in.
     */
    public List getRegisteredEPackageNames2(InternalMethodOptions internalMethodOptions) throws ServiceException, RemoteException {

                if (Util.isLocal(this)) {
                    ServantObject serv = _servant_preinvoke("getRegisteredEPackageNames2", (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness"))));
                    if (serv != null) {
                        try {
                            // The argument is copied before the servant sees it, so servant
                            // changes never reach the caller's object even when colocated.
                            InternalMethodOptions internalMethodOptions_copy = (InternalMethodOptions) Util.copyObject(internalMethodOptions, _orb());
                            List result = ((IRepositoryBusiness)serv.servant).getRegisteredEPackageNames2(internalMethodOptions_copy);
                            return (List) Util.copyObject(result, _orb());
                        } catch (Throwable throwable) {
                            // Same exception filtering as the no-argument form: ServiceException
                            // passes through, everything else is wrapped.
                            Throwable throwable_copy = (Throwable) Util.copyObject(throwable, _orb());
                            if (throwable_copy instanceof ServiceException)
                                throw (ServiceException) throwable_copy;
                            else
                                throw Util.wrapException(throwable_copy);
                        } finally {
                            // Always paired with the preinvoke above.
                            _servant_postinvoke(serv);
                        }
                    }
                    // no local servant available: start over
                    return getRegisteredEPackageNames2(internalMethodOptions);
                }
                // Left null until a reply arrives, so the finally block may release nothing.
                InputStream in = null;
                try {
                    // The argument must be written after _request and before _invoke; the call
                    // sends whatever is in the stream at that point.
                    org.omg.CORBA.portable.OutputStream _out = _request("getRegisteredEPackageNames2", true);
                    ((OutputStream)_out).write_value(internalMethodOptions, (class$com$melreza$xmeta$shared$repository$InternalMethodOptions != null ? class$com$melreza$xmeta$shared$repository$InternalMethodOptions : (class$com$melreza$xmeta$shared$repository$InternalMethodOptions = class$("com.melreza.xmeta.shared.repository.InternalMethodOptions"))));
                    in = (InputStream)_invoke(_out);
                    List _result = (List) in.read_value((class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List"))));
                    return _result;
                } catch (ApplicationException _ax) {
                    try {
                        in = (InputStream)_ax.getInputStream();
                        // The repository id precedes the exception body in the reply.
                        String _id = in.read_string();
                        boolean found = false;
                        if (_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
                            found = true;
                        }
                        // Any user exception other than ServiceException is reported by its id
                        // alone.
                        if (!found) throw new UnexpectedException(_id);
                        ServiceException _ret = null;
                        _ret = (ServiceException) in.read_value((class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException"))));
                        throw _ret;
                    } catch (SystemException _sx) {
                        throw Util.mapSystemException(_sx);
                    }
                } catch (RemarshalException _rx) {
                    // Retries the whole call, including re-marshalling the options, since the
                    // earlier stream is abandoned.
                    return (List) getRegisteredEPackageNames2(internalMethodOptions);
                } catch (SystemException _sx) {
                    throw Util.mapSystemException(_sx);
                } finally {
                    _releaseReply(in);
                }
            }

    /**
     * Same local-then-remote flow as getRegisteredEPackageNames, for the persistent package names
     * operation.
     */
    public List getRegisteredPersistentEPackageNames() throws ServiceException, RemoteException {

                if (Util.isLocal(this)) {
                    // The servant is again looked up as IRepositoryBusiness, which the cast below
                    // requires.
                    ServantObject serv = _servant_preinvoke("getRegisteredPersistentEPackageNames", (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness"))));
                    if (serv != null) {
                        try {
                            List result = ((IRepositoryBusiness)serv.servant).getRegisteredPersistentEPackageNames();
                            // Copying keeps local calls with by-value semantics.
                            return (List) Util.copyObject(result, _orb());
                        } catch (Throwable throwable) {
                            Throwable throwable_copy = (Throwable) Util.copyObject(throwable, _orb());
                            if (throwable_copy instanceof ServiceException)
                                throw (ServiceException) throwable_copy;
                            else
                                throw Util.wrapException(throwable_copy);
                        } finally {
                            _servant_postinvoke(serv);
                        }
                    }
                    // no local servant available: start over
                    return getRegisteredPersistentEPackageNames();
                }
                // Released in the finally block whichever path set it.
                InputStream in = null;
                try {
                    org.omg.CORBA.portable.OutputStream _out = _request("getRegisteredPersistentEPackageNames", true);
                    in = (InputStream)_invoke(_out);
                    List _result = (List) in.read_value((class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List"))));
                    return _result;
                } catch (ApplicationException _ax) {
                    try {
                        in = (InputStream)_ax.getInputStream();
                        // The exception id is read first and matched against the single known
                        // ServiceException id.
                        String _id = in.read_string();
                        boolean found = false;
                        if (_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
                            found = true;
                        }
                        if (!found) throw new UnexpectedException(_id);
                        ServiceException _ret = null;
                        _ret = (ServiceException) in.read_value((class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException"))));
                        throw _ret;
                    } catch (SystemException _sx) {
                        throw Util.mapSystemException(_sx);
                    }
                } catch (RemarshalException _rx) {
                    // Repeats the call until the ORB stops asking for remarshalling.
                    return (List) getRegisteredPersistentEPackageNames();
                } catch (SystemException _sx) {
                    throw Util.mapSystemException(_sx);
                } finally {
                    _releaseReply(in);
                }
            }

    /**
     * Options-taking variant of getRegisteredPersistentEPackageNames, with the same argument
     * copying and marshalling as getRegisteredEPackageNames2.
     */
    public List getRegisteredPersistentEPackageNames2(InternalMethodOptions internalMethodOptions) throws ServiceException, RemoteException {

                if (Util.isLocal(this)) {
                    ServantObject serv = _servant_preinvoke("getRegisteredPersistentEPackageNames2", (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness"))));
                    if (serv != null) {
                        try {
                            // The argument copy is made inside the try, so a copy failure is also
                            // filtered and wrapped below.
                            InternalMethodOptions internalMethodOptions_copy = (InternalMethodOptions) Util.copyObject(internalMethodOptions, _orb());
                            List result = ((IRepositoryBusiness)serv.servant).getRegisteredPersistentEPackageNames2(internalMethodOptions_copy);
                            return (List) Util.copyObject(result, _orb());
                        } catch (Throwable throwable) {
                            Throwable throwable_copy = (Throwable) Util.copyObject(throwable, _orb());
                            if (throwable_copy instanceof ServiceException)
                                throw (ServiceException) throwable_copy;
                            else
                                throw Util.wrapException(throwable_copy);
                        } finally {
                            _servant_postinvoke(serv);
                        }
                    }
                    // no local servant available: start over
                    return getRegisteredPersistentEPackageNames2(internalMethodOptions);
                }
                InputStream in = null;
                try {
                    // The operation name must match the server's operation exactly, or the call
                    // fails with a system exception mapped below.
                    org.omg.CORBA.portable.OutputStream _out = _request("getRegisteredPersistentEPackageNames2", true);
                    ((OutputStream)_out).write_value(internalMethodOptions, (class$com$melreza$xmeta$shared$repository$InternalMethodOptions != null ? class$com$melreza$xmeta$shared$repository$InternalMethodOptions : (class$com$melreza$xmeta$shared$repository$InternalMethodOptions = class$("com.melreza.xmeta.shared.repository.InternalMethodOptions"))));
                    in = (InputStream)_invoke(_out);
                    List _result = (List) in.read_value((class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List"))));
                    return _result;
                } catch (ApplicationException _ax) {
                    try {
                        in = (InputStream)_ax.getInputStream();
                        String _id = in.read_string();
                        boolean found = false;
                        if (_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
                            found = true;
                        }
                        // Unknown user exception ids are reported without reading their bodies.
                        if (!found) throw new UnexpectedException(_id);
                        ServiceException _ret = null;
                        _ret = (ServiceException) in.read_value((class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException"))));
                        throw _ret;
                    } catch (SystemException _sx) {
                        throw Util.mapSystemException(_sx);
                    }
                } catch (RemarshalException _rx) {
                    // Retries with the same options object, which is marshalled again.
                    return (List) getRegisteredPersistentEPackageNames2(internalMethodOptions);
                } catch (SystemException _sx) {
                    throw Util.mapSystemException(_sx);
                } finally {
                    _releaseReply(in);
                }
            }

}
