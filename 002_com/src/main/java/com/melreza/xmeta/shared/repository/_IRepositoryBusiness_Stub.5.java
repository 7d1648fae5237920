package com.melreza.xmeta.shared.repository;
import com.melreza.xmeta.crud.InternalQueryCompileOptions;
import com.melreza.xmeta.crud.InternalQueryHandle;
import com.melreza.xmeta.crud.InternalQueryOptions;
import com.melreza.xmeta.exception.ServiceException;
import com.melreza.xmeta.exception.data.DataAccessException;
import com.melreza.xmeta.exception.usage.InvalidUsageException;

import java.io.Serializable;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;
import org.omg.CORBA_2_3.portable.OutputStream;

public class _IRepositoryBusiness_Stub extends Stub implements IRepositoryBusiness, Remote {

    static Class class$com$melreza$xmeta$exception$ServiceException;
    static Class class$com$melreza$xmeta$crud$InternalQueryHandle;
    static Class class$com$melreza$xmeta$crud$InternalQueryOptions;
    static Class class$java$util$List;
    static Class class$com$melreza$xmeta$exception$data$DataAccessException;
    static Class class$com$melreza$xmeta$exception$usage$InvalidUsageException;
    static Class class$com$melreza$xmeta$shared$repository$IRepositoryBusiness;
    static Class class$com$melreza$xmeta$shared$repository$InternalMethodOptions;
    static Class class$java$util$Vector;
    static Class class$java$lang$String;
    static Class class$com$melreza$xmeta$crud$InternalQueryCompileOptions;
    static Class class$java$util$Map;

    @Override
    public List executeQuery2(InternalQueryHandle query,
                              InternalQueryOptions options,
                              Vector parameters,
                              InternalMethodOptions methodOptions)
            throws ServiceException, RemoteException, DataAccessException, InvalidUsageException {

        try {
            // Loops only so a RemarshalException can resend the whole request; every other path
            // returns or throws, so the loop never spins without a new invocation.
            while (true) {
                // Chooses between marshalling over the ORB and calling a servant in the same
                // process; the answer is asked again on each pass of the loop, so a retry may take
                // the other branch.
                if (!Util.isLocal(this)) {
                    InputStream is = null;
                    try {

                        // The operation name carries the full parameter type list so the server
                        // can tell this overload from the one taking strings and a Map; it must
                        // match the name the skeleton dispatches on.
                        OutputStream os = (OutputStream) _request("executeQuery2__com_melreza_xmeta_crud_InternalQueryHandle__com_melreza_xmeta_crud_InternalQueryOptions__java_util_Vector__com_melreza_xmeta_shared_repository_InternalMethodOptions", true);
                        os.write_value(query, class$com$melreza$xmeta$crud$InternalQueryHandle != null ? class$com$melreza$xmeta$crud$InternalQueryHandle : (class$com$melreza$xmeta$crud$InternalQueryHandle = class$("com.melreza.xmeta.crud.InternalQueryHandle")));
                        os.write_value(options, class$com$melreza$xmeta$crud$InternalQueryOptions != null ? class$com$melreza$xmeta$crud$InternalQueryOptions : (class$com$melreza$xmeta$crud$InternalQueryOptions = class$("com.melreza.xmeta.crud.InternalQueryOptions")));
                        os.write_value(parameters, class$java$util$Vector != null ? class$java$util$Vector : (class$java$util$Vector = class$("java.util.Vector")));
                        os.write_value(methodOptions, class$com$melreza$xmeta$shared$repository$InternalMethodOptions != null ? class$com$melreza$xmeta$shared$repository$InternalMethodOptions : (class$com$melreza$xmeta$shared$repository$InternalMethodOptions = class$("com.melreza.xmeta.shared.repository.InternalMethodOptions")));
                        is = (InputStream) _invoke(os);
                        // The result is read with List as the expected type, so whatever concrete
                        // list the servant returns must be unmarshallable on this side; the cast
                        // only narrows the static type.
                        List _result = (List) is.read_value(class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List")));
                        return _result;
                    }
                    catch (ApplicationException _exception) {
                        // The reply carries the repository id of the user exception first, then
                        // its value; the id decides which exception type the value is read as.
                        try {
                            is = (InputStream) _exception.getInputStream();
                            String _exception_id = is.read_string();
                            if (_exception_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
                                throw (ServiceException) is.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
                            }
                            if (_exception_id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0")) {
                                throw (DataAccessException) is.read_value(class$com$melreza$xmeta$exception$data$DataAccessException != null ? class$com$melreza$xmeta$exception$data$DataAccessException : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")));
                            }
                            if (_exception_id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0")) {
                                throw (InvalidUsageException) is.read_value(class$com$melreza$xmeta$exception$usage$InvalidUsageException != null ? class$com$melreza$xmeta$exception$usage$InvalidUsageException : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")));
                            }
                            // An id that matches none of the declared exceptions is reported with
                            // the raw id as the message instead of being read.
                            throw new UnexpectedException(_exception_id);
                        }
                        catch (SystemException _systemException) {
                            // A CORBA system failure while reading the exception body is mapped to
                            // a RemoteException the same way as one raised during the call itself.
                            throw Util.mapSystemException(_systemException);
                        }
                    }
                    catch (RemarshalException _exception) {
                        // the ORB asked for the request to be sent again
                        continue;
                    }
                    catch (SystemException _exception) {
                        throw Util.mapSystemException(_exception);
                    }
                    finally {
                        // Runs on every exit, including the retry after a RemarshalException and
                        // the exception paths; is stays null when the failure came before a reply
                        // stream existed, and the release must tolerate that.
                        _releaseReply(is);
                    }
                }

                // local servant: call it directly with copies of the arguments
                ServantObject servantObject = _servant_preinvoke(
                        "executeQuery2__com_melreza_xmeta_crud_InternalQueryHandle__com_melreza_xmeta_crud_InternalQueryOptions__java_util_Vector__com_melreza_xmeta_shared_repository_InternalMethodOptions",
                        class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));

                // A null servant object means the local call is not possible right now, so the
                // loop goes round and asks again whether the stub is local, which may then send
                // the call remotely.
                if (servantObject != null) {
                    try {
                        // Arguments are copied through the ORB so the servant sees the same
                        // by-value semantics as a remote caller and cannot mutate the caller's
                        // objects; all four are copied in one call so shared references among them
                        // stay shared in the copies.
                        Object[] _copies = Util.copyObjects(new Object[] {query, options, parameters, methodOptions}, _orb());
                        InternalQueryHandle query0 = (InternalQueryHandle) _copies[0];
                        InternalQueryOptions options1 = (InternalQueryOptions) _copies[1];
                        Vector parameters2 = (Vector) _copies[2];
                        InternalMethodOptions methodOptions3 = (InternalMethodOptions) _copies[3];
                        // The return value is copied as well, so the caller and the servant never
                        // share the result list.
                        List _result = (List) Util.copyObject(((IRepositoryBusiness) servantObject.servant).executeQuery2(query0, options1, parameters2, methodOptions3), _orb());
                        return _result;
                    }
                    catch (Throwable _throwable) {
                        // The thrown object is copied before it is inspected, so a declared
                        // exception reaches the caller as a copy, as it would over the wire.
                        Throwable _exception = (Throwable) Util.copyObject(_throwable, _orb());
                        if (_exception instanceof ServiceException) {
                            throw (ServiceException) _exception;
                        }
                        if (_exception instanceof DataAccessException) {
                            throw (DataAccessException) _exception;
                        }
                        if (_exception instanceof InvalidUsageException) {
                            throw (InvalidUsageException) _exception;
                        }
                        // Anything not declared by the method, including runtime exceptions and
                        // errors, is wrapped by the ORB utility rather than passed through
                        // directly.
                        throw Util.wrapException(_exception);
                    }
                    finally {
                        _servant_postinvoke(servantObject);
                    }
                }
            }
        }
        catch (Throwable undeclared$) {
            // Checked exceptions not declared here are rethrown through a helper so they leave the
            // method without being declared.
            throw rethrow$(undeclared$);
        }

    }

    @Override
    public List executeQuery2(String sqlServiceType,
                              String queryId,
                              InternalQueryOptions options,
                              InternalQueryCompileOptions compileOptions,
                              Map parameters,
                              InternalMethodOptions methodOptions)
            throws ServiceException, RemoteException, DataAccessException, InvalidUsageException {

        try {
            while (true) {
                if (!Util.isLocal(this)) {
                    InputStream is = null;
                    try {

                        // Strings are marshalled as wide string values, which is why the name
                        // reads CORBA_WStringValue instead of java_lang_String; it must stay
                        // identical to the skeleton's name for this overload.
                        OutputStream os = (OutputStream) _request("executeQuery2__CORBA_WStringValue__CORBA_WStringValue__com_melreza_xmeta_crud_InternalQueryOptions__com_melreza_xmeta_crud_InternalQueryCompileOptions__java_util_Map__com_melreza_xmeta_shared_repository_InternalMethodOptions", true);

                        // Both strings are written as values with their declared type, so either
                        // may be null.
                        os.write_value(sqlServiceType, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                        os.write_value(queryId, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));

                        os.write_value(options, class$com$melreza$xmeta$crud$InternalQueryOptions != null ? class$com$melreza$xmeta$crud$InternalQueryOptions : (class$com$melreza$xmeta$crud$InternalQueryOptions = class$("com.melreza.xmeta.crud.InternalQueryOptions")));
                        os.write_value(compileOptions, class$com$melreza$xmeta$crud$InternalQueryCompileOptions != null ? class$com$melreza$xmeta$crud$InternalQueryCompileOptions : (class$com$melreza$xmeta$crud$InternalQueryCompileOptions = class$("com.melreza.xmeta.crud.InternalQueryCompileOptions")));

                        // write_value takes a Serializable, so the Map is cast; a Map whose
                        // implementation is not Serializable fails here with a ClassCastException
                        // rather than at the server.
                        os.write_value((Serializable) parameters, class$java$util$Map != null ? class$java$util$Map : (class$java$util$Map = class$("java.util.Map")));
                        os.write_value(methodOptions, class$com$melreza$xmeta$shared$repository$InternalMethodOptions != null ? class$com$melreza$xmeta$shared$repository$InternalMethodOptions : (class$com$melreza$xmeta$shared$repository$InternalMethodOptions = class$("com.melreza.xmeta.shared.repository.InternalMethodOptions")));

                        is = (InputStream) _invoke(os);
                        List _result = (List) is.read_value(class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List")));
                        return _result;
                    }
                    catch (ApplicationException _exception) {
                        try {
                            is = (InputStream) _exception.getInputStream();
                            String _exception_id = is.read_string();
                            if (_exception_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
                                throw (ServiceException) is.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
                            }
                            if (_exception_id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0")) {
                                throw (DataAccessException) is.read_value(class$com$melreza$xmeta$exception$data$DataAccessException != null ? class$com$melreza$xmeta$exception$data$DataAccessException : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")));
                            }
                            if (_exception_id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0")) {
                                throw (InvalidUsageException) is.read_value(class$com$melreza$xmeta$exception$usage$InvalidUsageException != null ? class$com$melreza$xmeta$exception$usage$InvalidUsageException : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")));
                            }
                            throw new UnexpectedException(_exception_id);
                        }
                        catch (SystemException _systemException) {
                            throw Util.mapSystemException(_systemException);
                        }
                    }
                    catch (RemarshalException _exception) {
                        // the ORB asked for the request to be sent again
                        continue;
                    }
                    catch (SystemException _exception) {
                        throw Util.mapSystemException(_exception);
                    }
                    finally {
                        _releaseReply(is);
                    }
                }

                // local servant: call it directly with copies of the arguments
                ServantObject servantObject = _servant_preinvoke(
                        "executeQuery2__CORBA_WStringValue__CORBA_WStringValue__com_melreza_xmeta_crud_InternalQueryOptions__com_melreza_xmeta_crud_InternalQueryCompileOptions__java_util_Map__com_melreza_xmeta_shared_repository_InternalMethodOptions",
                        class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));

                if (servantObject != null) {
                    try {
                        // All six arguments are copied in one call, so references shared between
                        // them, such as the same object in options and parameters, stay shared in
                        // the copies.
                        Object[] _copies = Util.copyObjects(new Object[] {sqlServiceType, queryId, options, compileOptions, parameters, methodOptions}, _orb());

                        String sqlServiceType0 = (String) _copies[0];
                        String queryId1 = (String) _copies[1];

                        InternalQueryOptions options2 = (InternalQueryOptions) _copies[2];
                        InternalQueryCompileOptions compileOptions3 = (InternalQueryCompileOptions) _copies[3];

                        Map parameters4 = (Map) _copies[4];
                        InternalMethodOptions methodOptions5 = (InternalMethodOptions) _copies[5];

                        // The servant's result is copied before it is returned, keeping the
                        // caller's list separate from the servant's.
                        List _result = (List) Util.copyObject(((IRepositoryBusiness) servantObject.servant).executeQuery2(sqlServiceType0, queryId1, options2, compileOptions3, parameters4, methodOptions5), _orb());
                        return _result;
                    }
                    catch (Throwable _throwable) {
                        // As in the other overload, the throwable is copied first and only the
                        // three declared types are rethrown as themselves.
                        Throwable _exception = (Throwable) Util.copyObject(_throwable, _orb());
                        if (_exception instanceof ServiceException) {
                            throw (ServiceException) _exception;
                        }
                        if (_exception instanceof DataAccessException) {
                            throw (DataAccessException) _exception;
                        }
                        if (_exception instanceof InvalidUsageException) {
                            throw (InvalidUsageException) _exception;
                        }
                        throw Util.wrapException(_exception);
                    }
                    finally {
                        _servant_postinvoke(servantObject);
                    }
                }
            }
        }
        catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }

    }

    @Override
    public void flushCache() throws ServiceException, RemoteException {
        try {
            while (true) {
                if (!Util.isLocal(this)) {
                    InputStream is = null;
                    try {
                        // No arguments and no return value: the reply stream is not kept, so is
                        // stays null unless a user exception is raised.
                        _invoke(_request("flushCache", true));
                        return;
                    }
                    catch (ApplicationException _exception) {
                        try {
                            is = (InputStream) _exception.getInputStream();
                            String _exception_id = is.read_string();
                            if (_exception_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
                                throw (ServiceException) is.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
                            }
                            // ServiceException is the only user exception this operation declares;
                            // any other id is reported unread.
                            throw new UnexpectedException(_exception_id);
                        }
                        catch (SystemException _systemException) {
                            throw Util.mapSystemException(_systemException);
                        }
                    }
                    catch (RemarshalException _exception) {
                        // the ORB asked for the request to be sent again
                        continue;
                    }
                    catch (SystemException _exception) {
                        throw Util.mapSystemException(_exception);
                    }
                    finally {
                        _releaseReply(is);
                    }
                }

                // Nothing is copied on the local path because the method passes no arguments and
                // returns nothing.
                ServantObject servantObject = _servant_preinvoke(
                        "flushCache",
                        class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));

                if (servantObject != null) {
                    try {
                        ((IRepositoryBusiness) servantObject.servant).flushCache();
                        return;
                    }
                    catch (Throwable _throwable) {
                        // The throwable is copied through the ORB before dispatching on its type,
                        // matching the remote semantics.
                        Throwable _exception = (Throwable) Util.copyObject(_throwable, _orb());
                        if (_exception instanceof ServiceException) {
                            throw (ServiceException) _exception;
                        }
                        throw Util.wrapException(_exception);
                    }
                    finally {
                        _servant_postinvoke(servantObject);
                    }
                }
            }
        }
        catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }

    }

}
