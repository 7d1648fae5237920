package com.melreza.xmeta.shared.repository.operational;

import com.melreza.xmeta.crud.InternalIsStaleRequest;
import com.melreza.xmeta.crud.InternalLoadRequest;
import com.melreza.xmeta.exception.ServiceException;
import com.melreza.xmeta.exception.data.DataAccessException;
import com.melreza.xmeta.exception.usage.InvalidUsageException;
import com.melreza.xmeta.shared.repository.IRepositoryBusiness;
import com.melreza.xmeta.shared.repository.InternalMethodOptions;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.util.Vector;

import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;
import org.omg.CORBA_2_3.portable.OutputStream;

/**
 * RMI-IIOP stub for the operational repository business interface. Each call either goes
 * through the ORB or, when the servant lives in the same process, directly to the servant
 * with copied arguments and results.
 */
public class _IOperationalRepositoryBusiness_Stub extends Stub implements IOperationalRepositoryBusiness, Remote {
    static Class class$com$melreza$xmeta$exception$ServiceException;
    static Class class$com$melreza$xmeta$exception$data$DataAccessException;
    static Class class$com$melreza$xmeta$exception$usage$InvalidUsageException;
    static Class class$com$melreza$xmeta$shared$repository$IRepositoryBusiness;
    static Class class$com$melreza$xmeta$shared$repository$InternalMethodOptions;
    static Class class$java$util$Vector;
    static Class class$com$melreza$xmeta$crud$InternalIsStaleRequest;
    static Class class$com$melreza$xmeta$crud$InternalLoadRequest;
    public boolean isStale2(InternalIsStaleRequest request, InternalMethodOptions options) throws ServiceException, RemoteException, DataAccessException, InvalidUsageException {
        try {
            while(true) {
                boolean isStale2ResultVar;
                // Util.isLocal is re-checked on every pass of the loop, so a stub that stops being
                // local after a retry falls through to the ORB path below.
                if(Util.isLocal(this)) {
                    ServantObject object = _servant_preinvoke("isStale2", class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null?class$com$melreza$xmeta$shared$repository$IRepositoryBusiness:(class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
                    // A null ServantObject means the servant cannot be used in-process for this
                    // call, so the loop goes round again and tries the remote path instead of
                    // failing.
                    if(object == null) {
                        continue;
                    }

                    try {
                        // Both arguments are copied in one call so that objects shared between
                        // request and options stay shared in the copies, and the servant cannot
                        // change the caller's objects.
                        Object[] copies = Util.copyObjects(new Object[]{request, options}, this._orb());
                        InternalIsStaleRequest requestCopy = (InternalIsStaleRequest)copies[0];
                        InternalMethodOptions optionsCopy = (InternalMethodOptions)copies[1];
                        boolean servantResult = ((IRepositoryBusiness)object.servant).isStale2(requestCopy, optionsCopy);
                        // A boolean result is a value, so unlike the Vector-returning methods
                        // nothing is copied on the way back.
                        boolean stale = servantResult;
                        return stale;
                    } catch (Throwable thrown) {
                        Throwable original = thrown;

                        // The thrown object is copied before it reaches the caller, so the caller
                        // never holds a reference into the servant's own state.
                        Throwable copy = (Throwable)Util.copyObject(original, this._orb());
                        // Only the three declared checked exceptions are rethrown as they are;
                        // anything else goes through Util.wrapException, which turns it into an
                        // unchecked or remote form the caller can receive.
                        if(!(copy instanceof ServiceException)) {
                            if(!(copy instanceof DataAccessException)) {
                                if(!(copy instanceof InvalidUsageException)) {
                                    throw Util.wrapException(copy);
                                }

                                throw (InvalidUsageException)copy;
                            }

                            throw (DataAccessException)copy;
                        }

                        throw (ServiceException)copy;
                    } finally {
                        // postinvoke must run on every exit from the local branch, including the
                        // return and every throw, to balance the earlier preinvoke.
                        this._servant_postinvoke(object);
                    }
                }

                // Kept outside the inner try so the finally block can release whichever reply
                // stream was last assigned, whether from the normal reply or from the exception
                // reply.
                InputStream in = null;

                try {
                    try {
                        // The true flag asks for a reply; the ORB must wait for the outcome to
                        // return a result or raise one of the declared exceptions.
                        OutputStream out = (OutputStream)this._request("isStale2", true);
                        // Arguments must be written in the same order the skeleton reads them:
                        // request first, then options.
                        out.write_value(request, class$com$melreza$xmeta$crud$InternalIsStaleRequest != null?class$com$melreza$xmeta$crud$InternalIsStaleRequest:(class$com$melreza$xmeta$crud$InternalIsStaleRequest = class$("com.melreza.xmeta.crud.InternalIsStaleRequest")));
                        out.write_value(options, class$com$melreza$xmeta$shared$repository$InternalMethodOptions != null?class$com$melreza$xmeta$shared$repository$InternalMethodOptions:(class$com$melreza$xmeta$shared$repository$InternalMethodOptions = class$("com.melreza.xmeta.shared.repository.InternalMethodOptions")));
                        in = (InputStream)this._invoke(out);
                        isStale2ResultVar = in.read_boolean();
                        boolean result = isStale2ResultVar;
                        return result;
                    } catch (ApplicationException appException) {
                        in = (InputStream)appException.getInputStream();
                        // The exception reply starts with the repository id string, which decides
                        // the type to read next. The rest of the stream is only valid for that
                        // type.
                        String id = in.read_string();
                        // These ids must match the ones the server side writes for each exception.
                        // A mismatch lands in the UnexpectedException branch below.
                        if(id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
                            throw (ServiceException)in.read_value(class$com$melreza$xmeta$exception$ServiceException != null?class$com$melreza$xmeta$exception$ServiceException:(class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
                        }

                        if(id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0")) {
                            throw (DataAccessException)in.read_value(class$com$melreza$xmeta$exception$data$DataAccessException != null?class$com$melreza$xmeta$exception$data$DataAccessException:(class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")));
                        }

                        if(id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0")) {
                            throw (InvalidUsageException)in.read_value(class$com$melreza$xmeta$exception$usage$InvalidUsageException != null?class$com$melreza$xmeta$exception$usage$InvalidUsageException:(class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")));
                        }

                        // An id that matches none of the declared exceptions is reported with the
                        // id as its message, and the unread body is dropped.
                        throw new UnexpectedException(id);
                    } catch (RemarshalException remarshal) {
                        // the ORB asks for the request to be sent again
                    }
                } catch (SystemException systemException) {
                    // CORBA system exceptions become the matching RemoteException subclass, so
                    // callers only see RMI-style failures.
                    throw Util.mapSystemException(systemException);
                } finally {
                    // Runs on success, failure and remarshal alike, so each reply stream is
                    // released before the next attempt; in may still be null if no reply was
                    // received.
                    this._releaseReply(in);
                }
            }
        } catch (Throwable undeclared$) {
            // This is the last net for anything thrown in the method. rethrow$ decides what the
            // caller finally gets, and the declared exceptions thrown above pass through here too.
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Same local-or-remote pattern as isStale2, with a single argument and a Vector result.
     */
    public Vector loadByRid(InternalLoadRequest request) throws ServiceException, DataAccessException, InvalidUsageException, RemoteException {
        try {
            while(true) {
                Vector loadByRidResultVar;
                if(Util.isLocal(this)) {
                    ServantObject object = _servant_preinvoke("loadByRid", class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null?class$com$melreza$xmeta$shared$repository$IRepositoryBusiness:(class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
                    if(object == null) {
                        continue;
                    }

                    try {
                        // Only one argument, so copyObject is enough and copyObjects is not
                        // needed.
                        InternalLoadRequest requestCopy = (InternalLoadRequest)Util.copyObject(request, this._orb());
                        // The returned Vector is copied too, so the caller cannot alias anything
                        // the servant keeps after the call.
                        Vector servantResult = (Vector)Util.copyObject(((IRepositoryBusiness)object.servant).loadByRid(requestCopy), this._orb());
                        Vector vector = servantResult;
                        return vector;
                    } catch (Throwable thrown) {
                        Throwable original = thrown;

                        Throwable copy = (Throwable)Util.copyObject(original, this._orb());
                        if(!(copy instanceof ServiceException)) {
                            if(!(copy instanceof DataAccessException)) {
                                if(!(copy instanceof InvalidUsageException)) {
                                    throw Util.wrapException(copy);
                                }

                                throw (InvalidUsageException)copy;
                            }

                            throw (DataAccessException)copy;
                        }

                        throw (ServiceException)copy;
                    } finally {
                        this._servant_postinvoke(object);
                    }
                }

                InputStream in = null;

                try {
                    try {
                        OutputStream out = (OutputStream)this._request("loadByRid", true);
                        // A single argument is written, matching the one-argument server signature
                        // of loadByRid.
                        out.write_value(request, class$com$melreza$xmeta$crud$InternalLoadRequest != null?class$com$melreza$xmeta$crud$InternalLoadRequest:(class$com$melreza$xmeta$crud$InternalLoadRequest = class$("com.melreza.xmeta.crud.InternalLoadRequest")));
                        in = (InputStream)this._invoke(out);
                        // The Vector comes back as a value type, so its elements must be types the
                        // receiving side can unmarshal.
                        loadByRidResultVar = (Vector)in.read_value(class$java$util$Vector != null?class$java$util$Vector:(class$java$util$Vector = class$("java.util.Vector")));

                        Vector result = loadByRidResultVar;
                        return result;
                    } catch (ApplicationException appException) {
                        in = (InputStream)appException.getInputStream();
                        String id = in.read_string();
                        if(id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
                            throw (ServiceException)in.read_value(class$com$melreza$xmeta$exception$ServiceException != null?class$com$melreza$xmeta$exception$ServiceException:(class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
                        }

                        if(id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0")) {
                            throw (DataAccessException)in.read_value(class$com$melreza$xmeta$exception$data$DataAccessException != null?class$com$melreza$xmeta$exception$data$DataAccessException:(class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")));
                        }

                        if(id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0")) {
                            throw (InvalidUsageException)in.read_value(class$com$melreza$xmeta$exception$usage$InvalidUsageException != null?class$com$melreza$xmeta$exception$usage$InvalidUsageException:(class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")));
                        }

                        throw new UnexpectedException(id);
                    } catch (RemarshalException remarshal) {
                        // the ORB asks for the request to be sent again
                    }
                } catch (SystemException systemException) {
                    throw Util.mapSystemException(systemException);
                } finally {
                    this._releaseReply(in);
                }
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Like loadByRid but also passes options. The argument order here and in the copy must stay
     * request, then options.
     */
    public Vector loadByRid2(InternalLoadRequest request, InternalMethodOptions options) throws ServiceException, DataAccessException, InvalidUsageException, RemoteException {
        try {
            while(true) {
                Vector loadByRid2ResultVar;
                if(Util.isLocal(this)) {
                    ServantObject object = _servant_preinvoke("loadByRid2", class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null?class$com$melreza$xmeta$shared$repository$IRepositoryBusiness:(class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
                    if(object == null) {
                        continue;
                    }

                    try {
                        // Request and options are copied together so references shared between
                        // them stay shared in the copies.
                        Object[] copies = Util.copyObjects(new Object[]{request, options}, this._orb());
                        InternalLoadRequest requestCopy = (InternalLoadRequest)copies[0];
                        InternalMethodOptions optionsCopy = (InternalMethodOptions)copies[1];
                        // The servant's result is copied before it is returned, so the caller gets
                        // its own Vector instead of the servant's object.
                        Vector servantResult = (Vector)Util.copyObject(((IRepositoryBusiness)object.servant).loadByRid2(requestCopy, optionsCopy), this._orb());
                        Vector vector = servantResult;
                        return vector;
                    } catch (Throwable thrown) {
                        Throwable original = thrown;

                        Throwable copy = (Throwable)Util.copyObject(original, this._orb());
                        if(!(copy instanceof ServiceException)) {
                            if(!(copy instanceof DataAccessException)) {
                                if(!(copy instanceof InvalidUsageException)) {
                                    throw Util.wrapException(copy);
                                }

                                throw (InvalidUsageException)copy;
                            }

                            throw (DataAccessException)copy;
                        }

                        throw (ServiceException)copy;
                    } finally {
                        this._servant_postinvoke(object);
                    }
                }

                InputStream in = null;

                try {
                    try {
                        OutputStream out = (OutputStream)this._request("loadByRid2", true);
                        out.write_value(request, class$com$melreza$xmeta$crud$InternalLoadRequest != null?class$com$melreza$xmeta$crud$InternalLoadRequest:(class$com$melreza$xmeta$crud$InternalLoadRequest = class$("com.melreza.xmeta.crud.InternalLoadRequest")));
                        // options is written after request, matching the order of the parameters
                        // in loadByRid2.
                        out.write_value(options, class$com$melreza$xmeta$shared$repository$InternalMethodOptions != null?class$com$melreza$xmeta$shared$repository$InternalMethodOptions:(class$com$melreza$xmeta$shared$repository$InternalMethodOptions = class$("com.melreza.xmeta.shared.repository.InternalMethodOptions")));
                        in = (InputStream)this._invoke(out);
                        loadByRid2ResultVar = (Vector)in.read_value(class$java$util$Vector != null?class$java$util$Vector:(class$java$util$Vector = class$("java.util.Vector")));

                        Vector result = loadByRid2ResultVar;
                        return result;
                    } catch (ApplicationException appException) {
                        in = (InputStream)appException.getInputStream();
                        String id = in.read_string();
                        if(id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
                            throw (ServiceException)in.read_value(class$com$melreza$xmeta$exception$ServiceException != null?class$com$melreza$xmeta$exception$ServiceException:(class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
                        }

                        if(id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0")) {
                            throw (DataAccessException)in.read_value(class$com$melreza$xmeta$exception$data$DataAccessException != null?class$com$melreza$xmeta$exception$data$DataAccessException:(class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")));
                        }

                        if(id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0")) {
                            throw (InvalidUsageException)in.read_value(class$com$melreza$xmeta$exception$usage$InvalidUsageException != null?class$com$melreza$xmeta$exception$usage$InvalidUsageException:(class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")));
                        }

                        throw new UnexpectedException(id);
                    } catch (RemarshalException remarshal) {
                        // the ORB asks for the request to be sent again
                    }
                } catch (SystemException systemException) {
                    throw Util.mapSystemException(systemException);
                } finally {
                    this._releaseReply(in);
                }
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }
}
