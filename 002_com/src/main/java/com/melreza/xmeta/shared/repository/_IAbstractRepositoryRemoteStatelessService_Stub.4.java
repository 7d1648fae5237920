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

public class _IAbstractRepositoryRemoteStatelessService_Stub
        extends Stub
        implements IAbstractRepositoryRemoteStatelessService {
    /**
     * These fields hold Class objects that are resolved on first use through class$ and then
     * reused on later calls.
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

    public List executeQuery(InternalQueryHandle queryHandle, InternalQueryOptions queryOptions, Vector repositoryIdsToIgnore) throws ServiceException, RemoteException, DataAccessException, InvalidUsageException {
        try {
            while (true) {
                // This stub sends the call over the wire unless the target is colocated. In that
                // case the else branch calls the servant directly, which saves the marshalling.
                if (!Util.isLocal(this)) {
                    InputStream in = null;

                    try {
                        // The operation name encodes the parameter types, which is how this
                        // overload is told apart from the string-based executeQuery. It must match
                        // the name the server side dispatches on.
                        OutputStream out = (OutputStream) _request("executeQuery__com_melreza_xmeta_crud_InternalQueryHandle__com_melreza_xmeta_crud_InternalQueryOptions__java_util_Vector", true);
                        // The arguments are written in declaration order, and the server reads
                        // them back in the same order. Reordering or adding a write breaks the
                        // wire contract.
                        out.write_value(queryHandle, class$com$melreza$xmeta$crud$InternalQueryHandle != null ? class$com$melreza$xmeta$crud$InternalQueryHandle : (class$com$melreza$xmeta$crud$InternalQueryHandle = class$("com.melreza.xmeta.crud.InternalQueryHandle")));
                        out.write_value(queryOptions, class$com$melreza$xmeta$crud$InternalQueryOptions != null ? class$com$melreza$xmeta$crud$InternalQueryOptions : (class$com$melreza$xmeta$crud$InternalQueryOptions = class$("com.melreza.xmeta.crud.InternalQueryOptions")));
                        out.write_value(repositoryIdsToIgnore, class$java$util$Vector != null ? class$java$util$Vector : (class$java$util$Vector = class$("java.util.Vector")));
                        in = (InputStream) _invoke(out);
                        // Reading the List can raise a CORBA SystemException. That is handled by
                        // the SystemException catch below and mapped to a RemoteException.
                        return (List) in.read_value(class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List")));
                    } catch (ApplicationException ex) {
                        try {
                            in = (InputStream) ex.getInputStream();
                            // A user exception reply starts with its repository id string. Only
                            // the three ids below are mapped to the declared exception types; any
                            // other id comes back to the caller as an UnexpectedException that
                            // carries the id.
                            String _id = in.read_string();
                            if (_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
                                throw (ServiceException) in.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
                            else if (_id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0"))
                                throw (DataAccessException) in.read_value(class$com$melreza$xmeta$exception$data$DataAccessException != null ? class$com$melreza$xmeta$exception$data$DataAccessException : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")));
                            else if (_id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0"))
                                throw (InvalidUsageException) in.read_value(class$com$melreza$xmeta$exception$usage$InvalidUsageException != null ? class$com$melreza$xmeta$exception$usage$InvalidUsageException : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")));
                            else
                                throw new UnexpectedException(_id);
                        } catch (SystemException sysEx) {
                            // A CORBA failure while reading the exception payload is reported the
                            // same way as one during the call itself.
                            throw Util.mapSystemException(sysEx);
                        }
                    } catch (RemarshalException _ex) {
                        // retry the request
                    } catch (SystemException ex) {
                        // CORBA system exceptions are converted to their RMI RemoteException
                        // equivalents, so callers only ever see java.rmi types here.
                        throw Util.mapSystemException(ex);
                    } finally {
                        // The reply stream is released on every path. If the request failed before
                        // a reply arrived, in is still null here.
                        _releaseReply(in);
                    }
                } else {
                    ServantObject _so = _servant_preinvoke("executeQuery__com_melreza_xmeta_crud_InternalQueryHandle__com_melreza_xmeta_crud_InternalQueryOptions__java_util_Vector", class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
                    // A null ServantObject means the local servant cannot take the call. The loop
                    // then starts over and checks Util.isLocal again, so the call may go remote
                    // instead.
                    if (_so == null)
                        continue;
                    try {
                        // Arguments are copied through the ORB before the local servant sees them,
                        // so a colocated call keeps pass-by-value semantics. The servant never
                        // works on the caller's own objects, and changes it makes do not leak back
                        // to the caller.
                        Object[] copies = Util.copyObjects(new Object[]{queryHandle, queryOptions, repositoryIdsToIgnore}, _orb());
                        InternalQueryHandle queryHandleCopy = (InternalQueryHandle) copies[0];
                        InternalQueryOptions queryOptionsCopy = (InternalQueryOptions) copies[1];
                        Vector repositoryIdsToIgnoreCopy = (Vector) copies[2];
                        List _result = ((IRepositoryBusiness) _so.servant).executeQuery(queryHandleCopy, queryOptionsCopy, repositoryIdsToIgnoreCopy);
                        // The result is copied back for the same reason: the caller must not share
                        // state with the servant, just as if the reply had crossed the wire.
                        return (List) Util.copyObject(_result, _orb());
                    } catch (Throwable _ex) {
                        // The thrown object is copied too, so the caller's exception does not
                        // alias anything the servant still holds. The instanceof checks below run
                        // on the copy.
                        Throwable ex = (Throwable) Util.copyObject(_ex, _orb());
                        if (ex instanceof ServiceException)
                            throw (ServiceException) ex;
                        if (ex instanceof DataAccessException)
                            throw (DataAccessException) ex;
                        if (ex instanceof InvalidUsageException)
                            throw (InvalidUsageException) ex;
                        else
                            throw Util.wrapException(ex);
                    } finally {
                        // This must run on every path, including the exceptional ones, because
                        // each successful _servant_preinvoke has to be paired with exactly one
                        // postinvoke.
                        _servant_postinvoke(_so);
                    }
                }
            }
        } catch (Throwable undeclared$) {
            // Every Throwable from the loop passes through rethrow$, including the declared
            // exceptions thrown above.
            throw rethrow$(undeclared$);
        }
    }

    /**
     * This is the string-based overload of executeQuery. It follows the same remote-or-local
     * pattern as the handle-based one, with its own operation name and five arguments.
     */
    public List executeQuery(String queryBytes, String stringArg, InternalQueryOptions queryOptions, InternalQueryCompileOptions compileOptions, Map somethingMap) throws ServiceException, RemoteException, DataAccessException, InvalidUsageException {
        try {
            while (true) {
                if (!Util.isLocal(this)) {
                    InputStream in = null;

                    try {
                        // The operation name lists both String parameters as WStringValue. It must
                        // stay in step with the server's name for this overload.
                        OutputStream out = (OutputStream) _request("executeQuery__CORBA_WStringValue__CORBA_WStringValue__com_melreza_xmeta_crud_InternalQueryOptions__com_melreza_xmeta_crud_InternalQueryCompileOptions__java_util_Map", true);
                        out.write_value(queryBytes, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                        out.write_value(stringArg, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                        out.write_value(queryOptions, class$com$melreza$xmeta$crud$InternalQueryOptions != null ? class$com$melreza$xmeta$crud$InternalQueryOptions : (class$com$melreza$xmeta$crud$InternalQueryOptions = class$("com.melreza.xmeta.crud.InternalQueryOptions")));
                        out.write_value(compileOptions, class$com$melreza$xmeta$crud$InternalQueryCompileOptions != null ? class$com$melreza$xmeta$crud$InternalQueryCompileOptions : (class$com$melreza$xmeta$crud$InternalQueryCompileOptions = class$("com.melreza.xmeta.crud.InternalQueryCompileOptions")));
                        // The Map is cast to Serializable before it is written. A Map
                        // implementation that is not Serializable fails here with a
                        // ClassCastException before anything is sent, and that failure then
                        // reaches rethrow$.
                        out.write_value((Serializable) somethingMap, class$java$util$Map != null ? class$java$util$Map : (class$java$util$Map = class$("java.util.Map")));
                        in = (InputStream) _invoke(out);
                        return (List) in.read_value(class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List")));
                    } catch (ApplicationException ex) {
                        try {
                            in = (InputStream) ex.getInputStream();
                            String _id = in.read_string();
                            // The same three repository ids are recognised as in the other
                            // overload. Any other id becomes an UnexpectedException.
                            if (_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
                                throw (ServiceException) in.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
                            else if (_id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0"))
                                throw (DataAccessException) in.read_value(class$com$melreza$xmeta$exception$data$DataAccessException != null ? class$com$melreza$xmeta$exception$data$DataAccessException : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")));
                            else if (_id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0"))
                                throw (InvalidUsageException) in.read_value(class$com$melreza$xmeta$exception$usage$InvalidUsageException != null ? class$com$melreza$xmeta$exception$usage$InvalidUsageException : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")));
                            else
                                throw new UnexpectedException(_id);
                        } catch (SystemException sysEx) {
                            throw Util.mapSystemException(sysEx);
                        }
                    } catch (RemarshalException _ex) {
                        // retry the request
                    } catch (SystemException ex) {
                        // CORBA system exceptions are converted to RemoteException, as in the
                        // other overload.
                        throw Util.mapSystemException(ex);
                    } finally {
                        // The reply stream is released on every path. It may be null if no reply
                        // was received.
                        _releaseReply(in);
                    }
                } else {
                    ServantObject _so = _servant_preinvoke("executeQuery__CORBA_WStringValue__CORBA_WStringValue__com_melreza_xmeta_crud_InternalQueryOptions__com_melreza_xmeta_crud_InternalQueryCompileOptions__java_util_Map", class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
                    // If the local servant is unavailable, the loop retries and checks locality
                    // again.
                    if (_so == null)
                        continue;
                    try {
                        // All five arguments are copied in one call, and the array order below
                        // must match the parameter order. Copying them together lets shared
                        // references among the arguments stay shared in the copies.
                        Object[] copies = Util.copyObjects(new Object[]{queryBytes, stringArg, queryOptions, compileOptions, somethingMap}, _orb());
                        String queryBytesCopy = (String) copies[0];
                        String stringArgCopy = (String) copies[1];
                        InternalQueryOptions queryOptionsCopy = (InternalQueryOptions) copies[2];
                        InternalQueryCompileOptions compileOptionsCopy = (InternalQueryCompileOptions) copies[3];
                        Map somethingMapCopy = (Map) copies[4];
                        List _result = ((IRepositoryBusiness) _so.servant).executeQuery(queryBytesCopy, stringArgCopy, queryOptionsCopy, compileOptionsCopy, somethingMapCopy);
                        // The result is copied so that the caller does not alias the servant's
                        // returned list.
                        return (List) Util.copyObject(_result, _orb());
                    } catch (Throwable _ex) {
                        // The exception is copied before its type is tested, as in the other
                        // overload.
                        Throwable ex = (Throwable) Util.copyObject(_ex, _orb());
                        if (ex instanceof ServiceException)
                            throw (ServiceException) ex;
                        if (ex instanceof DataAccessException)
                            throw (DataAccessException) ex;
                        if (ex instanceof InvalidUsageException)
                            throw (InvalidUsageException) ex;
                        else
                            throw Util.wrapException(ex);
                    } finally {
                        // This is always paired with the preinvoke above, whatever path the call
                        // takes.
                        _servant_postinvoke(_so);
                    }
                }
            }
        } catch (Throwable undeclared$) {
            // Any Throwable escaping the loop is handed to rethrow$.
            throw rethrow$(undeclared$);
        }
    }

}
