package com.melreza.xmeta.shared.repository;
import com.melreza.xmeta.crud.InternalQueryCompileOptions;
import com.melreza.xmeta.crud.InternalQueryMetadata;
import com.melreza.xmeta.exception.ServiceException;
import com.melreza.xmeta.exception.data.DataAccessException;
import com.melreza.xmeta.exception.usage.InvalidUsageException;

import java.io.Serializable;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.util.Collection;
import java.util.Map;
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
 * RMI-IIOP client stub for IAbstractRepositoryRemoteStatefulService. Each method tries a remote
 * CORBA call when the target is not in this JVM, and otherwise calls the co-located servant
 * through the local-invocation path.
 */
public class _IAbstractRepositoryRemoteStatefulService_Stub extends Stub
        implements IAbstractRepositoryRemoteStatefulService {

    /**
     * Class literals are cached lazily in these static fields through class$(...). A null field
     * means the class has not been resolved yet, so each use checks it first and then stores the
     * result.
     */
    static Class class$com$melreza$xmeta$exception$ServiceException;
    static Class class$com$melreza$xmeta$exception$data$DataAccessException;
    static Class class$com$melreza$xmeta$exception$usage$InvalidUsageException;
    static Class class$com$melreza$xmeta$shared$repository$IRepositoryBusiness;
    static Class class$com$melreza$xmeta$shared$repository$InternalMethodOptions;
    static Class class$java$lang$String;
    static Class class$com$melreza$xmeta$crud$InternalQueryCompileOptions;
    static Class class$java$util$Map;
    static Class class$com$melreza$xmeta$crud$InternalQueryMetadata;
    static Class class$java$util$Collection;

    public InternalQueryMetadata createQuery(java.lang.String arg0, java.lang.String arg1, InternalQueryCompileOptions arg2) throws ServiceException, RemoteException, InvalidUsageException {
        try {
            // The loop exists only to retry. A RemarshalException on the remote path, or a null
            // servant on the local path, restarts the call from the top, and this can happen more
            // than once.
            while (true) {
                // Util.isLocal is checked again on every pass, so a retry can switch between the
                // remote and local paths.
                if (!Util.isLocal(this)) {
                    InputStream in = null;
                    try {
                        // The operation name passed to _request must match the skeleton's name
                        // exactly. The boolean true means a reply is expected.
                        OutputStream _out = (OutputStream) _request("createQuery", true);
                        // Arguments are written with write_value in declared order. The server
                        // reads them back in that same order, so reordering these writes breaks
                        // the call.
                        _out.write_value(arg0, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                        _out.write_value(arg1, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                        _out.write_value(arg2, class$com$melreza$xmeta$crud$InternalQueryCompileOptions != null ? class$com$melreza$xmeta$crud$InternalQueryCompileOptions : (class$com$melreza$xmeta$crud$InternalQueryCompileOptions = class$("com.melreza.xmeta.crud.InternalQueryCompileOptions")));
                        in = (InputStream) _invoke(_out);
                        InternalQueryMetadata _result = (InternalQueryMetadata) in.read_value(class$com$melreza$xmeta$crud$InternalQueryMetadata != null ? class$com$melreza$xmeta$crud$InternalQueryMetadata : (class$com$melreza$xmeta$crud$InternalQueryMetadata = class$("com.melreza.xmeta.crud.InternalQueryMetadata")));
                        return _result;
                    } catch (ApplicationException _ex) {
                        try {
                            in = (InputStream) _ex.getInputStream();
                            // The repository ID string is read first. It chooses which checked
                            // exception type to unmarshal from the rest of the stream.
                            String _id = in.read_string();
                            if (_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
                                throw (ServiceException) in.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
                            if (_id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0"))
                                throw (InvalidUsageException) in.read_value(class$com$melreza$xmeta$exception$usage$InvalidUsageException != null ? class$com$melreza$xmeta$exception$usage$InvalidUsageException : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")));
                            // A repository ID that matches no declared exception becomes an
                            // UnexpectedException carrying that ID.
                            throw new UnexpectedException(_id);
                        } catch (SystemException _sysEx) {
                            throw Util.mapSystemException(_sysEx);
                        }
                    } catch (SystemException _ex) {
                        throw Util.mapSystemException(_ex);
                    } catch (RemarshalException _ex) {
                        // A RemarshalException means the request must be sent again, for example
                        // after a location forward. The finally block still releases the reply
                        // before the loop repeats.
                        continue;
                    } finally {
                        // This always runs, even when in is null because _invoke failed before
                        // producing a reply stream.
                        _releaseReply(in);
                    }
                }
                // The local path asks for a servant of type IRepositoryBusiness. A null result
                // means local dispatch is not possible right now, and the loop tries again.
                ServantObject _so = _servant_preinvoke("createQuery", class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
                if (_so == null)
                    continue;
                try {
                    Object _arg0;
                    Object _arg1;
                    Object _arg2;
                    // Arguments are copied through the ORB so the servant gets the same copy
                    // semantics as a remote call. Copying them together in one copyObjects call
                    // keeps shared references shared between arguments.
                    Object _copy[] = javax.rmi.CORBA.Util.copyObjects(new Object[]{
                        arg0, arg1, arg2
                    }, _orb());
                    _arg0 = (java.lang.String)_copy[0];
                    _arg1 = (java.lang.String)_copy[1];
                    _arg2 = (InternalQueryCompileOptions)_copy[2];
                    // The return value is copied as well, so the caller never holds an object
                    // graph shared with the servant.
                    InternalQueryMetadata internalquerymetadata = (InternalQueryMetadata)javax.rmi.CORBA.Util.copyObject(((IRepositoryBusiness)_so.servant).createQuery((java.lang.String)_arg0, (java.lang.String)_arg1, (InternalQueryCompileOptions)_arg2), _orb());
                    return internalquerymetadata;
                } catch (Throwable _ex) {
                    // The thrown exception is copied before it is checked. Declared checked
                    // exceptions are rethrown as they are, and anything else is wrapped by
                    // Util.wrapException.
                    Throwable throwable = (Throwable)javax.rmi.CORBA.Util.copyObject(_ex, _orb());
                    if (throwable instanceof ServiceException)
                        throw (ServiceException)throwable;
                    if (throwable instanceof InvalidUsageException)
                        throw (InvalidUsageException)throwable;
                    else
                        throw javax.rmi.CORBA.Util.wrapException(throwable);
                } finally {
                    // Every successful _servant_preinvoke must be paired with _servant_postinvoke,
                    // whether the call returns normally or throws.
                    _servant_postinvoke(_so);
                }
            }
        } catch (Throwable undeclared$) {
            // This outer catch sends every Throwable, including the declared exceptions thrown
            // above, through rethrow$.
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Same protocol as createQuery, with an extra InternalMethodOptions argument written fourth.
     * Remote name: "createQuery2".
     */
    public InternalQueryMetadata createQuery2(java.lang.String arg0, java.lang.String arg1, InternalQueryCompileOptions arg2, InternalMethodOptions arg3) throws ServiceException, RemoteException, InvalidUsageException {
        try {
            while (true) {
                if (!Util.isLocal(this)) {
                    InputStream in = null;
                    try {
                        OutputStream _out = (OutputStream) _request("createQuery2", true);
                        _out.write_value(arg0, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                        _out.write_value(arg1, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                        _out.write_value(arg2, class$com$melreza$xmeta$crud$InternalQueryCompileOptions != null ? class$com$melreza$xmeta$crud$InternalQueryCompileOptions : (class$com$melreza$xmeta$crud$InternalQueryCompileOptions = class$("com.melreza.xmeta.crud.InternalQueryCompileOptions")));
                        // The fourth argument is added last, so it must also be read fourth on the
                        // server side.
                        _out.write_value(arg3, class$com$melreza$xmeta$shared$repository$InternalMethodOptions != null ? class$com$melreza$xmeta$shared$repository$InternalMethodOptions : (class$com$melreza$xmeta$shared$repository$InternalMethodOptions = class$("com.melreza.xmeta.shared.repository.InternalMethodOptions")));
                        in = (InputStream) _invoke(_out);
                        InternalQueryMetadata _result = (InternalQueryMetadata) in.read_value(class$com$melreza$xmeta$crud$InternalQueryMetadata != null ? class$com$melreza$xmeta$crud$InternalQueryMetadata : (class$com$melreza$xmeta$crud$InternalQueryMetadata = class$("com.melreza.xmeta.crud.InternalQueryMetadata")));
                        return _result;
                    } catch (ApplicationException _ex) {
                        try {
                            in = (InputStream) _ex.getInputStream();
                            String _id = in.read_string();
                            if (_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
                                throw (ServiceException) in.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
                            if (_id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0"))
                                throw (InvalidUsageException) in.read_value(class$com$melreza$xmeta$exception$usage$InvalidUsageException != null ? class$com$melreza$xmeta$exception$usage$InvalidUsageException : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")));
                            throw new UnexpectedException(_id);
                        } catch (SystemException _sysEx) {
                            throw Util.mapSystemException(_sysEx);
                        }
                    } catch (SystemException _ex) {
                        throw Util.mapSystemException(_ex);
                    } catch (RemarshalException _ex) {
                        continue;
                    } finally {
                        _releaseReply(in);
                    }
                }
                ServantObject _so = _servant_preinvoke("createQuery2", class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
                if (_so == null)
                    continue;
                try {
                    Object _arg0;
                    Object _arg1;
                    Object _arg2;
                    Object _arg3;
                    // The copy of all four arguments is made in a single call, so aliasing between
                    // them is preserved.
                    Object _copy[] = javax.rmi.CORBA.Util.copyObjects(new Object[]{
                        arg0, arg1, arg2, arg3
                    }, _orb());
                    _arg0 = (java.lang.String)_copy[0];
                    _arg1 = (java.lang.String)_copy[1];
                    _arg2 = (InternalQueryCompileOptions)_copy[2];
                    _arg3 = (InternalMethodOptions)_copy[3];
                    InternalQueryMetadata internalquerymetadata = (InternalQueryMetadata)javax.rmi.CORBA.Util.copyObject(((IRepositoryBusiness)_so.servant).createQuery2((java.lang.String)_arg0, (java.lang.String)_arg1, (InternalQueryCompileOptions)_arg2, (InternalMethodOptions)_arg3), _orb());
                    return internalquerymetadata;
                } catch (Throwable _ex) {
                    Throwable throwable = (Throwable)javax.rmi.CORBA.Util.copyObject(_ex, _orb());
                    if (throwable instanceof ServiceException)
                        throw (ServiceException)throwable;
                    if (throwable instanceof InvalidUsageException)
                        throw (InvalidUsageException)throwable;
                    else
                        throw javax.rmi.CORBA.Util.wrapException(throwable);
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Same protocol, but this method also declares DataAccessException, so both the remote and
     * local exception mapping include a third checked type.
     */
    public Collection executeOperation(java.lang.String arg0, Map arg1) throws ServiceException, RemoteException, InvalidUsageException, DataAccessException {
        try {
            while (true) {
                if (!Util.isLocal(this)) {
                    InputStream in = null;
                    try {
                        OutputStream _out = (OutputStream) _request("executeOperation", true);
                        _out.write_value(arg0, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                        // The Map is cast to Serializable to fit write_value. The cast throws
                        // ClassCastException if the passed Map implementation is not Serializable,
                        // and the outer catch then sends that through rethrow$.
                        _out.write_value((Serializable) arg1, class$java$util$Map != null ? class$java$util$Map : (class$java$util$Map = class$("java.util.Map")));
                        in = (InputStream) _invoke(_out);
                        // The reply is read as a Collection value. The element types depend on
                        // what the server serialized.
                        Collection collection = (Collection) in.read_value(class$java$util$Collection != null ? class$java$util$Collection : (class$java$util$Collection = class$("java.util.Collection")));
                        return collection;
                    } catch (ApplicationException _ex) {
                        try {
                            in = (InputStream) _ex.getInputStream();
                            String _id = in.read_string();
                            if (_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
                                throw (ServiceException) in.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
                            if (_id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0"))
                                throw (InvalidUsageException) in.read_value(class$com$melreza$xmeta$exception$usage$InvalidUsageException != null ? class$com$melreza$xmeta$exception$usage$InvalidUsageException : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")));
                            // The DataAccessEx repository ID is checked only in this method,
                            // matching its wider throws clause.
                            if (_id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0"))
                                throw (DataAccessException) in.read_value(class$com$melreza$xmeta$exception$data$DataAccessException != null ? class$com$melreza$xmeta$exception$data$DataAccessException : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")));
                            throw new UnexpectedException(_id);
                        } catch (SystemException _sysEx) {
                            throw Util.mapSystemException(_sysEx);
                        }
                    } catch (SystemException _ex) {
                        throw Util.mapSystemException(_ex);
                    } catch (RemarshalException _ex) {
                        continue;
                    } finally {
                        _releaseReply(in);
                    }
                }
                ServantObject _so = _servant_preinvoke("executeOperation", class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
                if (_so == null)
                    continue;
                try {
                    Object _arg0;
                    Object _arg1;
                    Object _copy[] = javax.rmi.CORBA.Util.copyObjects(new Object[]{
                        arg0, arg1
                    }, _orb());
                    _arg0 = (java.lang.String)_copy[0];
                    _arg1 = (Map)_copy[1];
                    Collection collection = (Collection)javax.rmi.CORBA.Util.copyObject(((IRepositoryBusiness)_so.servant).executeOperation((java.lang.String)_arg0, (Map)_arg1), _orb());
                    return collection;
                } catch (Throwable _ex) {
                    Throwable throwable = (Throwable)javax.rmi.CORBA.Util.copyObject(_ex, _orb());
                    if (throwable instanceof ServiceException)
                        throw (ServiceException)throwable;
                    if (throwable instanceof InvalidUsageException)
                        throw (InvalidUsageException)throwable;
                    // Order matters only if these exception types are related. The first matching
                    // instanceof check decides which type is rethrown.
                    if (throwable instanceof DataAccessException)
                        throw (DataAccessException)throwable;
                    else
                        throw javax.rmi.CORBA.Util.wrapException(throwable);
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

}
