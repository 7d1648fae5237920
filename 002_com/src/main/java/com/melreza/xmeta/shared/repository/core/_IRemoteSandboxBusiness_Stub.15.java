package com.melreza.xmeta.shared.repository.core;

import com.melreza.xmeta.crud.InternalQueryHandle;
import com.melreza.xmeta.exception.ServiceException;
import com.melreza.xmeta.exception.data.DataAccessException;
import com.melreza.xmeta.shared.repository.IRepositoryBusiness;
import com.melreza.xmeta.shared.repository.InternalMethodOptions;

import java.io.Serializable;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.util.List;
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
 * RMI-IIOP client stub for IRemoteSandboxBusiness. Each method sends a remote request when the
 * target is in another ORB. When the target is in the same ORB, it calls the servant directly on
 * copies of the arguments.
 */
public class _IRemoteSandboxBusiness_Stub extends Stub implements IRemoteSandboxBusiness {
    /**
     * These Class references are looked up once and then cached in static fields. A null value
     * means the lookup has not happened yet.
     */
    static Class class$com$melreza$xmeta$exception$ServiceException;
    static Class class$com$melreza$xmeta$crud$InternalQueryHandle;
    static Class class$java$util$List;
    static Class class$com$melreza$xmeta$exception$data$DataAccessException;
    static Class class$com$melreza$xmeta$shared$repository$IRepositoryBusiness;
    static Class class$com$melreza$xmeta$shared$repository$InternalMethodOptions;
    static Class class$java$util$Vector;

    /**
     * Locks the given objects and returns the result Vector. Declared ServiceException and
     * DataAccessException reach the caller unchanged. Other failures come back as RemoteException
     * or are wrapped.
     */
    public Vector lockObjects(List list) throws ServiceException, RemoteException, DataAccessException {
        try {
            // Retries the call after a remarshal request or when no local servant is available.
            while (true) {
                if (!Util.isLocal(this)) {
                    InputStream in = null;
                    try {
                        try {
                            // The true flag marks the call as one that expects a reply.
                            OutputStream out = (OutputStream)this._request("lockObjects", true);
                            // The list is written as a value type, so it must be Serializable at
                            // run time or this cast fails before anything is sent.
                            out.write_value((Serializable)list, _IRemoteSandboxBusiness_Stub.class$java$util$List != null ? _IRemoteSandboxBusiness_Stub.class$java$util$List : (_IRemoteSandboxBusiness_Stub.class$java$util$List = class$("java.util.List")));
                            in = (InputStream)this._invoke(out);
                            // The reply is read as a Vector value. The declared return type
                            // depends on the server sending that type back.
                            Vector _result = (Vector)in.read_value(_IRemoteSandboxBusiness_Stub.class$java$util$Vector != null ? _IRemoteSandboxBusiness_Stub.class$java$util$Vector : (_IRemoteSandboxBusiness_Stub.class$java$util$Vector = class$("java.util.Vector")));
                            return _result;
                        }
                        catch (ApplicationException ex) {
                            in = (InputStream)ex.getInputStream();
                            // An application exception reply starts with the repository id of the
                            // exception, followed by the exception value.
                            String _id = in.read_string();
                            // The repository id read from the reply chooses which declared
                            // exception to unmarshal. These strings must match the ids the server
                            // writes for these exception types, or the exception falls through to
                            // UnexpectedException.
                            if (_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
                                throw (ServiceException)in.read_value(_IRemoteSandboxBusiness_Stub.class$com$melreza$xmeta$exception$ServiceException != null ? _IRemoteSandboxBusiness_Stub.class$com$melreza$xmeta$exception$ServiceException : (_IRemoteSandboxBusiness_Stub.class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
                            }
                            if (_id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0")) {
                                throw (DataAccessException)in.read_value(_IRemoteSandboxBusiness_Stub.class$com$melreza$xmeta$exception$data$DataAccessException != null ? _IRemoteSandboxBusiness_Stub.class$com$melreza$xmeta$exception$data$DataAccessException : (_IRemoteSandboxBusiness_Stub.class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")));
                            }
                            // An id that matches no declared exception is reported with the id as
                            // the message, rather than being read as some unknown value type.
                            throw new UnexpectedException(_id);
                        }
                        catch (RemarshalException ex2) {
                            // A RemarshalException asks for the request to be rebuilt and sent
                            // again. The loop restarts, and may take the local path if the target
                            // has become local.
                            continue;
                        }
                    }
                    catch (SystemException ex3) {
                        // CORBA system exceptions are turned into their RemoteException
                        // equivalents, so callers only see the declared java.rmi types.
                        throw Util.mapSystemException(ex3);
                    }
                    finally {
                        // The reply stream is released on every exit: success, application
                        // exception, remarshal or system exception. The in variable stays null
                        // when no reply stream was obtained.
                        this._releaseReply(in);
                    }
                }
                // The local path asks for the servant as IRepositoryBusiness, the type the servant
                // is cast to below.
                ServantObject so = this._servant_preinvoke("lockObjects", _IRemoteSandboxBusiness_Stub.class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? _IRemoteSandboxBusiness_Stub.class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (_IRemoteSandboxBusiness_Stub.class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
                if (so == null) {
                    // A null servant means the local call cannot go ahead now, so the loop tries
                    // again. It rechecks whether the target is local, and may go remote this time.
                    continue;
                }
                try {
                    // The argument is copied through the ORB before the local servant sees it, so
                    // the servant cannot change the caller's list. This keeps the same by-value
                    // behaviour a remote call would have.
                    List listCopy = (List)Util.copyObject(list, this._orb());
                    // The result is copied too, so the caller never holds a reference to the
                    // servant's own Vector.
                    Vector _result = (Vector)Util.copyObject(((IRepositoryBusiness)so.servant).lockObjects(listCopy), this._orb());
                    return _result;
                }
                catch (Throwable ex) {
                    // The thrown exception is copied before it is checked. This way the caller
                    // gets the same kind of detached object a remote reply would deliver.
                    Throwable exCopy = (Throwable)Util.copyObject(ex, this._orb());
                    if (exCopy instanceof ServiceException) {
                        throw (ServiceException)exCopy;
                    }
                    if (exCopy instanceof DataAccessException) {
                        throw (DataAccessException)exCopy;
                    }
                    // Any throwable other than the declared checked exceptions is wrapped, so no
                    // undeclared checked type escapes this method.
                    throw Util.wrapException(exCopy);
                }
                finally {
                    // Every successful preinvoke must be paired with this postinvoke, whether the
                    // servant returned or threw.
                    this._servant_postinvoke(so);
                }
            }
        }
        catch (Throwable t) {
            throw rethrow$(t);
        }
    }
    /**
     * Same as lockObjects, but it also sends options. The argument order here, list then options,
     * must match what the server reads.
     */
    public Vector lockObjects2(List list, InternalMethodOptions options) throws ServiceException, RemoteException, DataAccessException {
        try {
            // Retries the call after a remarshal request or when no local servant is available.
            while (true) {
                if (!Util.isLocal(this)) {
                    InputStream in = null;
                    try {
                        try {
                            OutputStream out = (OutputStream)this._request("lockObjects2", true);
                            out.write_value((Serializable)list, _IRemoteSandboxBusiness_Stub.class$java$util$List != null ? _IRemoteSandboxBusiness_Stub.class$java$util$List : (_IRemoteSandboxBusiness_Stub.class$java$util$List = class$("java.util.List")));
                            out.write_value(options, _IRemoteSandboxBusiness_Stub.class$com$melreza$xmeta$shared$repository$InternalMethodOptions != null ? _IRemoteSandboxBusiness_Stub.class$com$melreza$xmeta$shared$repository$InternalMethodOptions : (_IRemoteSandboxBusiness_Stub.class$com$melreza$xmeta$shared$repository$InternalMethodOptions = class$("com.melreza.xmeta.shared.repository.InternalMethodOptions")));
                            in = (InputStream)this._invoke(out);
                            Vector _result = (Vector)in.read_value(_IRemoteSandboxBusiness_Stub.class$java$util$Vector != null ? _IRemoteSandboxBusiness_Stub.class$java$util$Vector : (_IRemoteSandboxBusiness_Stub.class$java$util$Vector = class$("java.util.Vector")));
                            return _result;
                        }
                        catch (ApplicationException ex) {
                            in = (InputStream)ex.getInputStream();
                            String _id = in.read_string();
                            if (_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
                                throw (ServiceException)in.read_value(_IRemoteSandboxBusiness_Stub.class$com$melreza$xmeta$exception$ServiceException != null ? _IRemoteSandboxBusiness_Stub.class$com$melreza$xmeta$exception$ServiceException : (_IRemoteSandboxBusiness_Stub.class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
                            }
                            if (_id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0")) {
                                throw (DataAccessException)in.read_value(_IRemoteSandboxBusiness_Stub.class$com$melreza$xmeta$exception$data$DataAccessException != null ? _IRemoteSandboxBusiness_Stub.class$com$melreza$xmeta$exception$data$DataAccessException : (_IRemoteSandboxBusiness_Stub.class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")));
                            }
                            throw new UnexpectedException(_id);
                        }
                        catch (RemarshalException ex2) {
                            continue;
                        }
                    }
                    catch (SystemException ex3) {
                        throw Util.mapSystemException(ex3);
                    }
                    finally {
                        this._releaseReply(in);
                    }
                }
                ServantObject so = this._servant_preinvoke("lockObjects2", _IRemoteSandboxBusiness_Stub.class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? _IRemoteSandboxBusiness_Stub.class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (_IRemoteSandboxBusiness_Stub.class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
                if (so == null) {
                    continue;
                }
                try {
                    // Copying both arguments in one copyObjects call keeps shared references
                    // between them. If list and options point at the same object, the two copies
                    // also share one object, as they would when marshalled together.
                    Object[] copies = Util.copyObjects(new Object[] { list, options }, this._orb());
                    List listCopy = (List)copies[0];
                    InternalMethodOptions optionsCopy = (InternalMethodOptions)copies[1];
                    Vector _result = (Vector)Util.copyObject(((IRepositoryBusiness)so.servant).lockObjects2(listCopy, optionsCopy), this._orb());
                    return _result;
                }
                catch (Throwable ex) {
                    Throwable exCopy = (Throwable)Util.copyObject(ex, this._orb());
                    if (exCopy instanceof ServiceException) {
                        throw (ServiceException)exCopy;
                    }
                    if (exCopy instanceof DataAccessException) {
                        throw (DataAccessException)exCopy;
                    }
                    throw Util.wrapException(exCopy);
                }
                finally {
                    this._servant_postinvoke(so);
                }
            }
        }
        catch (Throwable t) {
            throw rethrow$(t);
        }
    }
    /**
     * Releases a query handle. It has no return value, and ServiceException is its only declared
     * application exception.
     */
    public void releaseQuery(InternalQueryHandle handle) throws ServiceException, RemoteException {
        try {
            // Retries the call after a remarshal request or when no local servant is available.
            while (true) {
                if (!Util.isLocal(this)) {
                    InputStream in = null;
                    try {
                        try {
                            OutputStream out = (OutputStream)this._request("releaseQuery", true);
                            out.write_value(handle, _IRemoteSandboxBusiness_Stub.class$com$melreza$xmeta$crud$InternalQueryHandle != null ? _IRemoteSandboxBusiness_Stub.class$com$melreza$xmeta$crud$InternalQueryHandle : (_IRemoteSandboxBusiness_Stub.class$com$melreza$xmeta$crud$InternalQueryHandle = class$("com.melreza.xmeta.crud.InternalQueryHandle")));
                            // The reply carries no result, so the stream returned by _invoke is
                            // not kept. Only the exception path assigns in, which the finally
                            // block then releases.
                            this._invoke(out);
                            return;
                        }
                        catch (ApplicationException ex) {
                            in = (InputStream)ex.getInputStream();
                            String _id = in.read_string();
                            if (_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
                                throw (ServiceException)in.read_value(_IRemoteSandboxBusiness_Stub.class$com$melreza$xmeta$exception$ServiceException != null ? _IRemoteSandboxBusiness_Stub.class$com$melreza$xmeta$exception$ServiceException : (_IRemoteSandboxBusiness_Stub.class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
                            }
                            // DataAccessException is not expected for this operation, so its id
                            // would also end up here.
                            throw new UnexpectedException(_id);
                        }
                        catch (RemarshalException ex2) {
                            continue;
                        }
                    }
                    catch (SystemException ex3) {
                        throw Util.mapSystemException(ex3);
                    }
                    finally {
                        this._releaseReply(in);
                    }
                }
                ServantObject so = this._servant_preinvoke("releaseQuery", _IRemoteSandboxBusiness_Stub.class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? _IRemoteSandboxBusiness_Stub.class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (_IRemoteSandboxBusiness_Stub.class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
                if (so == null) {
                    continue;
                }
                try {
                    // The handle is copied so the servant cannot change the caller's instance,
                    // which matches remote call behaviour.
                    InternalQueryHandle handleCopy = (InternalQueryHandle)Util.copyObject(handle, this._orb());
                    ((IRepositoryBusiness)so.servant).releaseQuery(handleCopy);
                    return;
                }
                catch (Throwable ex) {
                    Throwable exCopy = (Throwable)Util.copyObject(ex, this._orb());
                    if (exCopy instanceof ServiceException) {
                        throw (ServiceException)exCopy;
                    }
                    throw Util.wrapException(exCopy);
                }
                finally {
                    this._servant_postinvoke(so);
                }
            }
        }
        catch (Throwable t) {
            throw rethrow$(t);
        }
    }
}
