package com.melreza.xmeta.shared.repository;
import com.melreza.xmeta.crud.InternalQueryCompileOptions;
import com.melreza.xmeta.crud.InternalQueryHandle;
import com.melreza.xmeta.crud.InternalQueryOptions;
import com.melreza.xmeta.exception.ServiceException;
import com.melreza.xmeta.exception.data.DataAccessException;
import com.melreza.xmeta.exception.usage.InvalidUsageException;

import java.io.Serializable;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.util.List;
import java.util.Map;
import java.util.Vector;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;
import org.omg.CORBA_2_3.portable.OutputStream;

// RMI-IIOP client stub for the remote stateful repository service.
public class _IAbstractRepositoryRemoteStatefulService_Stub extends Stub
        implements IAbstractRepositoryRemoteStatefulService {
    /**
     * Lazily filled caches of the Class objects used for marshalling and for exception lookup.
     * They start null and are set on first use.
     */
    static Class class$com$melreza$xmeta$exception$ServiceException;
    static Class class$com$melreza$xmeta$crud$InternalQueryHandle;
    static Class class$com$melreza$xmeta$crud$InternalQueryOptions;
    static Class class$java$util$List;
    static Class class$com$melreza$xmeta$exception$data$DataAccessException;
    static Class class$com$melreza$xmeta$exception$usage$InvalidUsageException;
    static Class class$com$melreza$xmeta$shared$repository$IRepositoryBusiness;
    static Class class$java$util$Vector;
    static Class class$java$lang$String;
    static Class class$com$melreza$xmeta$crud$InternalQueryCompileOptions;
    static Class class$java$util$Map;

    /**
     * This executeQuery overload takes a query handle, options and a parameter Vector. It goes
     * over IIOP when the target is remote and straight to the servant when it is local.
     */
    public List executeQuery(InternalQueryHandle internalQueryHandle,
            InternalQueryOptions internalQueryOptions, Vector parameters)
            throws ServiceException, RemoteException, DataAccessException, InvalidUsageException {
        try {
            // Each pass picks the remote or the local path again. The loop only ends by returning
            // or throwing. A remarshal request or a refused local call sends it round for another
            // try.
            while (true) {
                if (!Util.isLocal(this)) {
                    InputStream inputStream = null;
                    try {
                        try {
                            // The operation name carries the mangled parameter types because
                            // executeQuery is overloaded. It must match the name the server
                            // skeleton dispatches on. The true flag asks for a reply.
                            OutputStream outputStream = (OutputStream) this
                                    ._request("executeQuery__com_melreza_xmeta_crud_InternalQueryHandle__com_melreza_xmeta_crud_InternalQueryOptions__java_util_Vector",
                                    true);
                            // Each Class reference is looked up by name once and cached in its
                            // static field. Later calls reuse the cached object.
                            Class valueClass = class$com$melreza$xmeta$crud$InternalQueryHandle != null
                                    ? class$com$melreza$xmeta$crud$InternalQueryHandle
                                    : (class$com$melreza$xmeta$crud$InternalQueryHandle = class$("com.melreza.xmeta.crud.InternalQueryHandle"));
                            // Arguments are written in declared order. The server reads them back
                            // in the same order, so the writes must not be reordered.
                            outputStream.write_value(internalQueryHandle, valueClass);
                            valueClass = class$com$melreza$xmeta$crud$InternalQueryOptions != null
                                    ? class$com$melreza$xmeta$crud$InternalQueryOptions
                                    : (class$com$melreza$xmeta$crud$InternalQueryOptions = class$("com.melreza.xmeta.crud.InternalQueryOptions"));
                            outputStream.write_value(internalQueryOptions, valueClass);
                            valueClass = class$java$util$Vector != null
                                    ? class$java$util$Vector
                                    : (class$java$util$Vector = class$("java.util.Vector"));
                            outputStream.write_value(parameters, valueClass);
                            inputStream = (InputStream) this._invoke(outputStream);
                            Class returnClass = class$java$util$List != null
                                    ? class$java$util$List
                                    : (class$java$util$List = class$("java.util.List"));
                            return (List) inputStream.read_value(returnClass);
                        } catch (ApplicationException applicationException) {
                            inputStream = (InputStream) applicationException.getInputStream();
                            String remoteId = inputStream.read_string();
                            // The repository id read first decides which declared exception the
                            // value that follows holds. The three strings must match the ids the
                            // server writes for these types. Any id not listed becomes an
                            // UnexpectedException carrying that id.
                            if (remoteId.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
                                Class throwableClass = class$com$melreza$xmeta$exception$ServiceException != null
                                        ? class$com$melreza$xmeta$exception$ServiceException
                                        : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException"));
                                throw (ServiceException) inputStream.read_value(throwableClass);
                            } else if (remoteId.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0")) {
                                Class throwableClass = class$com$melreza$xmeta$exception$data$DataAccessException != null
                                        ? class$com$melreza$xmeta$exception$data$DataAccessException
                                        : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException"));
                                throw (DataAccessException) inputStream.read_value(throwableClass);
                            } else if (remoteId.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0")) {
                                Class throwableClass = class$com$melreza$xmeta$exception$usage$InvalidUsageException != null
                                        ? class$com$melreza$xmeta$exception$usage$InvalidUsageException
                                        : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException"));
                                throw (InvalidUsageException) inputStream.read_value(throwableClass);
                            } else {
                                throw new UnexpectedException(remoteId);
                            }
                        } catch (RemarshalException e) {
                            // retry the request
                        }
                    } catch (SystemException systemException) {
                        // CORBA system exceptions from the transport are turned into
                        // RemoteException subclasses so callers only see the declared RMI
                        // exception types.
                        throw Util.mapSystemException(systemException);
                    } finally {
                        // The reply is released on every exit. The stream is null when the request
                        // failed before a reply or exception stream arrived.
                        this._releaseReply(inputStream);
                    }
                } else {
                    ServantObject servantObject = this
                            ._servant_preinvoke("executeQuery__com_melreza_xmeta_crud_InternalQueryHandle__com_melreza_xmeta_crud_InternalQueryOptions__java_util_Vector",
                            class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null
                            ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness
                            : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
                    // A null servant means the local object could not take the call directly, for
                    // example because it has gone or is not of the expected type, so the loop goes
                    // round again and calls Util.isLocal once more instead of failing.
                    if (servantObject == null) {
                        continue;
                    }
                    try {
                        // Arguments are copied through the ORB before the local servant sees them.
                        // This keeps pass-by-value semantics, so the servant cannot change the
                        // caller's handle, options or parameter Vector.
                        Object[] copies = Util.copyObjects(
                                new Object[]{internalQueryHandle, internalQueryOptions, parameters}, this._orb());
                        InternalQueryHandle handleCopy = (InternalQueryHandle) copies[0];
                        InternalQueryOptions optionsCopy = (InternalQueryOptions) copies[1];
                        Vector parametersCopy = (Vector) copies[2];
                        List executeResult = ((IRepositoryBusiness) servantObject.servant)
                                .executeQuery(handleCopy, optionsCopy, parametersCopy);
                        // The result is copied back for the same reason, so caller and servant
                        // never share the returned List.
                        return (List) Util.copyObject(executeResult, this._orb());
                    } catch (Throwable e) {
                        // The thrown exception is also copied, so the caller gets its own
                        // instance. Only the three declared checked types are rethrown as they
                        // are. Anything else, including runtime errors, goes through
                        // Util.wrapException.
                        Throwable remoteEx = (Throwable) Util.copyObject(e, this._orb());
                        if (remoteEx instanceof ServiceException) {
                            throw (ServiceException) remoteEx;
                        } else if (remoteEx instanceof DataAccessException) {
                            throw (DataAccessException) remoteEx;
                        } else if (remoteEx instanceof InvalidUsageException) {
                            throw (InvalidUsageException) remoteEx;
                        } else {
                            throw Util.wrapException(remoteEx);
                        }
                    } finally {
                        // The postinvoke call must run on every exit from the local path,
                        // including exceptions, to balance the earlier preinvoke.
                        this._servant_postinvoke(servantObject);
                    }
                }
            }
        } catch (Throwable thrown) {
            // Every Throwable that leaves the loop passes through this one point. The declared
            // checked exceptions and unchecked ones go back to the caller.
            throw rethrow$(thrown);
        }
    }

    /**
     * This executeQuery overload takes the query text and locale with options, compile options and
     * properties. It uses the same remote or local dispatch as the handle-based overload.
     */
    public List executeQuery(String query, String locale, InternalQueryOptions internalQueryOptions,
            InternalQueryCompileOptions internalQueryCompileOptions, Map properties)
            throws ServiceException, RemoteException, DataAccessException, InvalidUsageException {
        try {
            // This is the retry loop. It exits only by return or throw, and remarshal or a null
            // servant repeats the call.
            while (true) {
                if (!Util.isLocal(this)) {
                    InputStream inputStream = null;
                    try {
                        try {
                            // The name encodes the overload, and the String arguments appear as
                            // CORBA_WStringValue. A different string would not reach this method
                            // on the server.
                            OutputStream outputStream = (OutputStream) this
                                    ._request("executeQuery__CORBA_WStringValue__CORBA_WStringValue__com_melreza_xmeta_crud_InternalQueryOptions__com_melreza_xmeta_crud_InternalQueryCompileOptions__java_util_Map",
                                    true);
                            Class valueClass = class$java$lang$String != null
                                    ? class$java$lang$String
                                    : (class$java$lang$String = class$("java.lang.String"));
                            // query and locale are both written as value types of class String.
                            // Their order must match the server's reads.
                            outputStream.write_value(query, valueClass);
                            valueClass = class$java$lang$String != null
                                    ? class$java$lang$String
                                    : (class$java$lang$String = class$("java.lang.String"));
                            outputStream.write_value(locale, valueClass);
                            valueClass = class$com$melreza$xmeta$crud$InternalQueryOptions != null
                                    ? class$com$melreza$xmeta$crud$InternalQueryOptions
                                    : (class$com$melreza$xmeta$crud$InternalQueryOptions = class$("com.melreza.xmeta.crud.InternalQueryOptions"));
                            outputStream.write_value(internalQueryOptions, valueClass);
                            valueClass = class$com$melreza$xmeta$crud$InternalQueryCompileOptions != null
                                    ? class$com$melreza$xmeta$crud$InternalQueryCompileOptions
                                    : (class$com$melreza$xmeta$crud$InternalQueryCompileOptions = class$("com.melreza.xmeta.crud.InternalQueryCompileOptions"));
                            outputStream.write_value(internalQueryCompileOptions, valueClass);
                            valueClass = class$java$util$Map != null
                                    ? class$java$util$Map
                                    : (class$java$util$Map = class$("java.util.Map"));
                            // The Map is cast to Serializable because write_value takes a
                            // Serializable. A Map implementation that is not serializable fails
                            // here with ClassCastException.
                            outputStream.write_value((Serializable) properties, valueClass);
                            inputStream = (InputStream) this._invoke(outputStream);
                            Class returnClass = class$java$util$List != null
                                    ? class$java$util$List
                                    : (class$java$util$List = class$("java.util.List"));
                            return (List) inputStream.read_value(returnClass);
                        } catch (ApplicationException applicationException) {
                            inputStream = (InputStream) applicationException.getInputStream();
                            String throwableName = inputStream.read_string();
                            // The same three ids are checked as in the other overload. An id that
                            // is not listed is reported as an UnexpectedException naming it.
                            if (throwableName.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
                                Class throwableClass = class$com$melreza$xmeta$exception$ServiceException != null
                                        ? class$com$melreza$xmeta$exception$ServiceException
                                        : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException"));
                                throw (ServiceException) inputStream.read_value(throwableClass);
                            } else if (throwableName.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0")) {
                                Class throwableClass = class$com$melreza$xmeta$exception$data$DataAccessException != null
                                        ? class$com$melreza$xmeta$exception$data$DataAccessException
                                        : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException"));
                                throw (DataAccessException) inputStream.read_value(throwableClass);
                            } else if (throwableName.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0")) {
                                Class throwableClass = class$com$melreza$xmeta$exception$usage$InvalidUsageException != null
                                        ? class$com$melreza$xmeta$exception$usage$InvalidUsageException
                                        : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException"));
                                throw (InvalidUsageException) inputStream.read_value(throwableClass);
                            } else {
                                throw new UnexpectedException(throwableName);
                            }
                        } catch (RemarshalException e) {
                            // retry the request
                        }
                    } catch (SystemException systemException) {
                        // CORBA system exceptions from the transport are mapped to the RMI
                        // exception that matches them.
                        throw Util.mapSystemException(systemException);
                    } finally {
                        // The stream is null if nothing was received. Otherwise it holds either
                        // the normal reply or the exception body, and both must be released.
                        this._releaseReply(inputStream);
                    }
                } else {
                    ServantObject servantObject = this
                            ._servant_preinvoke("executeQuery__CORBA_WStringValue__CORBA_WStringValue__com_melreza_xmeta_crud_InternalQueryOptions__com_melreza_xmeta_crud_InternalQueryCompileOptions__java_util_Map",
                            class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null
                            ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness
                            : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
                    // A null servant sends the loop round again, so the next pass may take the
                    // remote path if the object is no longer local.
                    if (servantObject == null) {
                        continue;
                    }
                    try {
                        // All five arguments are copied in one call so that references shared
                        // between them stay shared in the copies, as they would after marshalling.
                        Object[] copies = Util.copyObjects(new Object[]{query, locale, internalQueryOptions,
                                internalQueryCompileOptions, properties}, this._orb());
                        String queryCopy = (String) copies[0];
                        String localeCopy = (String) copies[1];
                        InternalQueryOptions optionsCopy = (InternalQueryOptions) copies[2];
                        InternalQueryCompileOptions compileOptionsCopy = (InternalQueryCompileOptions) copies[3];
                        Map propertiesCopy = (Map) copies[4];
                        List executeResult = ((IRepositoryBusiness) servantObject.servant)
                                .executeQuery(queryCopy, localeCopy, optionsCopy, compileOptionsCopy,
                                        propertiesCopy);
                        return (List) Util.copyObject(executeResult, this._orb());
                    } catch (Throwable e) {
                        Throwable remoteEx = (Throwable) Util.copyObject(e, this._orb());
                        if (remoteEx instanceof ServiceException) {
                            throw (ServiceException) remoteEx;
                        } else if (remoteEx instanceof DataAccessException) {
                            throw (DataAccessException) remoteEx;
                        } else if (remoteEx instanceof InvalidUsageException) {
                            throw (InvalidUsageException) remoteEx;
                        } else {
                            throw Util.wrapException(remoteEx);
                        }
                    } finally {
                        this._servant_postinvoke(servantObject);
                    }
                }
            }
        } catch (Throwable thrown) {
            // Single exit point for everything thrown inside the retry loop.
            throw rethrow$(thrown);
        }
    }
}
