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
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;
import org.omg.CORBA_2_3.portable.OutputStream;

/**
 * RMI-IIOP client stub for IRemoteRepositoryBusiness. Each method either marshals the call over
 * IIOP to a remote object, or, when the servant lives in the same ORB, calls it directly and
 * copies values so that the caller and the servant never share mutable objects.
 */
public class _IRemoteRepositoryBusiness_Stub extends Stub implements IRemoteRepositoryBusiness {
    /**
     * Class handles are cached lazily in these fields on first use. A null field just means the
     * class has not been looked up yet, and a race only causes a repeated lookup that stores the
     * same Class.
     */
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

    public List executeQuery2(InternalQueryHandle arg0, InternalQueryOptions arg1, Vector arg2, InternalMethodOptions arg3) throws ServiceException, RemoteException, DataAccessException, InvalidUsageException {
        try {
            // Retried on remarshal or when no local servant is available
            while (true) {
                // Util.isLocal is checked again on every loop pass, so a stub that stops being
                // local after a remarshal or a failed preinvoke switches to the remote path.
                if (!Util.isLocal(this)) {
                    InputStream _in = null;
                    try {
                        try {
                            // The operation name encodes the parameter types so that the two
                            // executeQuery2 overloads stay distinct on the wire. It must match the
                            // skeleton's name exactly, and the second argument requests a reply.
                            OutputStream _out = (OutputStream) _request("executeQuery2__com_melreza_xmeta_crud_InternalQueryHandle__com_melreza_xmeta_crud_InternalQueryOptions__java_util_Vector__com_melreza_xmeta_shared_repository_InternalMethodOptions", true);
                            // Arguments are written in declaration order. The receiving side reads
                            // them back in the same order, so reordering these calls corrupts the
                            // request.
                            _out.write_value(arg0, class$com$melreza$xmeta$crud$InternalQueryHandle != null ? class$com$melreza$xmeta$crud$InternalQueryHandle : (class$com$melreza$xmeta$crud$InternalQueryHandle = class$("com.melreza.xmeta.crud.InternalQueryHandle")));
                            _out.write_value(arg1, class$com$melreza$xmeta$crud$InternalQueryOptions != null ? class$com$melreza$xmeta$crud$InternalQueryOptions : (class$com$melreza$xmeta$crud$InternalQueryOptions = class$("com.melreza.xmeta.crud.InternalQueryOptions")));
                            _out.write_value(arg2, class$java$util$Vector != null ? class$java$util$Vector : (class$java$util$Vector = class$("java.util.Vector")));
                            _out.write_value(arg3, class$com$melreza$xmeta$shared$repository$InternalMethodOptions != null ? class$com$melreza$xmeta$shared$repository$InternalMethodOptions : (class$com$melreza$xmeta$shared$repository$InternalMethodOptions = class$("com.melreza.xmeta.shared.repository.InternalMethodOptions")));
                            _in = (InputStream) _invoke(_out);
                            return (List) _in.read_value(class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List")));
                        } catch (ApplicationException _ex) {
                            // A declared exception arrives as a reply whose first field is the
                            // repository ID string, followed by the exception value.
                            _in = (InputStream) _ex.getInputStream();
                            String _id = _in.read_string();
                            // Each repository ID maps to exactly one declared exception type. An
                            // ID not listed here becomes an UnexpectedException carrying that ID,
                            // so adding a new throws clause requires a new branch.
                            if (_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
                                throw (ServiceException) _in.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
                            } else if (_id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0")) {
                                throw (DataAccessException) _in.read_value(class$com$melreza$xmeta$exception$data$DataAccessException != null ? class$com$melreza$xmeta$exception$data$DataAccessException : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")));
                            } else if (_id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0")) {
                                throw (InvalidUsageException) _in.read_value(class$com$melreza$xmeta$exception$usage$InvalidUsageException != null ? class$com$melreza$xmeta$exception$usage$InvalidUsageException : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")));
                            } else {
                                throw new UnexpectedException(_id);
                            }
                        } catch (RemarshalException _ex) {
                            // A RemarshalException means the ORB wants the request sent again, for
                            // example after a location forward. The whole call, including the
                            // isLocal check, is restarted from scratch.
                            continue;
                        }
                    } catch (SystemException _ex) {
                        // CORBA system exceptions are translated to the matching RemoteException
                        // subtype before they leave the stub.
                        throw Util.mapSystemException(_ex);
                    } finally {
                        // The reply stream is released on every exit path. It is still null when
                        // _invoke failed before any reply arrived.
                        _releaseReply(_in);
                    }
                }
                // The same operation name is used for the colocated path. IRepositoryBusiness is
                // the type the local servant must implement for the direct call to succeed.
                ServantObject _so = _servant_preinvoke("executeQuery2__com_melreza_xmeta_crud_InternalQueryHandle__com_melreza_xmeta_crud_InternalQueryOptions__java_util_Vector__com_melreza_xmeta_shared_repository_InternalMethodOptions", class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
                // A null result means the local servant cannot be used right now. The loop
                // retries, and isLocal may now route the call remotely.
                if (_so == null) {
                    continue;
                }
                try {
                    Object _arguments[] = new Object[4];
                    _arguments[0] = arg0;
                    _arguments[1] = arg1;
                    _arguments[2] = arg2;
                    _arguments[3] = arg3;
                    // Arguments are copied together in one call, so objects shared between them,
                    // or the same object passed twice, stay shared in the copy. This keeps the
                    // pass-by-value meaning of a remote call even when caller and servant share a
                    // JVM.
                    _arguments = Util.copyObjects(_arguments, _orb());
                    arg0 = (InternalQueryHandle) _arguments[0];
                    arg1 = (InternalQueryOptions) _arguments[1];
                    arg2 = (Vector) _arguments[2];
                    arg3 = (InternalMethodOptions) _arguments[3];
                    List _result = ((IRepositoryBusiness) _so.servant).executeQuery2(arg0, arg1, arg2, arg3);
                    // The result is copied so that the caller cannot change state the servant
                    // still holds.
                    return (List) Util.copyObject(_result, _orb());
                } catch (Throwable _ex) {
                    // The thrown exception is copied too, for the same reason. Declared types are
                    // rethrown as is, and anything else is wrapped by Util.wrapException.
                    Throwable _exCopy = (Throwable) Util.copyObject(_ex, _orb());
                    if (_exCopy instanceof ServiceException) {
                        throw (ServiceException) _exCopy;
                    } else if (_exCopy instanceof DataAccessException) {
                        throw (DataAccessException) _exCopy;
                    } else if (_exCopy instanceof InvalidUsageException) {
                        throw (InvalidUsageException) _exCopy;
                    } else {
                        throw Util.wrapException(_exCopy);
                    }
                } finally {
                    // postinvoke must pair with every successful preinvoke, which is why it sits
                    // in finally.
                    _servant_postinvoke(_so);
                }
            }
        } catch (Throwable undeclared$) {
            // This outer catch keeps checked throwables that escaped the inner handlers from
            // leaving the method undeclared. rethrow$ decides what is actually thrown.
            throw rethrow$(undeclared$);
        }
    }

    public List executeQuery2(String arg0, String arg1, InternalQueryOptions arg2, InternalQueryCompileOptions arg3, Map arg4, InternalMethodOptions arg5) throws ServiceException, RemoteException, DataAccessException, InvalidUsageException {
        try {
            // Retried on remarshal or when no local servant is available
            while (true) {
                if (!Util.isLocal(this)) {
                    InputStream _in = null;
                    try {
                        try {
                            // The two String parameters travel as CORBA WStringValue, which is why
                            // the operation name uses WStringValue rather than java.lang.String.
                            OutputStream _out = (OutputStream) _request("executeQuery2__CORBA_WStringValue__CORBA_WStringValue__com_melreza_xmeta_crud_InternalQueryOptions__com_melreza_xmeta_crud_InternalQueryCompileOptions__java_util_Map__com_melreza_xmeta_shared_repository_InternalMethodOptions", true);
                            _out.write_value(arg0, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                            _out.write_value(arg1, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                            _out.write_value(arg2, class$com$melreza$xmeta$crud$InternalQueryOptions != null ? class$com$melreza$xmeta$crud$InternalQueryOptions : (class$com$melreza$xmeta$crud$InternalQueryOptions = class$("com.melreza.xmeta.crud.InternalQueryOptions")));
                            _out.write_value(arg3, class$com$melreza$xmeta$crud$InternalQueryCompileOptions != null ? class$com$melreza$xmeta$crud$InternalQueryCompileOptions : (class$com$melreza$xmeta$crud$InternalQueryCompileOptions = class$("com.melreza.xmeta.crud.InternalQueryCompileOptions")));
                            // Map is not Serializable by type, so the cast is needed for
                            // write_value. A Map whose runtime class is not Serializable fails
                            // here with a ClassCastException.
                            _out.write_value((Serializable) arg4, class$java$util$Map != null ? class$java$util$Map : (class$java$util$Map = class$("java.util.Map")));
                            _out.write_value(arg5, class$com$melreza$xmeta$shared$repository$InternalMethodOptions != null ? class$com$melreza$xmeta$shared$repository$InternalMethodOptions : (class$com$melreza$xmeta$shared$repository$InternalMethodOptions = class$("com.melreza.xmeta.shared.repository.InternalMethodOptions")));
                            _in = (InputStream) _invoke(_out);
                            return (List) _in.read_value(class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List")));
                        } catch (ApplicationException _ex) {
                            _in = (InputStream) _ex.getInputStream();
                            String _id = _in.read_string();
                            if (_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
                                throw (ServiceException) _in.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
                            } else if (_id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0")) {
                                throw (DataAccessException) _in.read_value(class$com$melreza$xmeta$exception$data$DataAccessException != null ? class$com$melreza$xmeta$exception$data$DataAccessException : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")));
                            } else if (_id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0")) {
                                throw (InvalidUsageException) _in.read_value(class$com$melreza$xmeta$exception$usage$InvalidUsageException != null ? class$com$melreza$xmeta$exception$usage$InvalidUsageException : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")));
                            } else {
                                throw new UnexpectedException(_id);
                            }
                        } catch (RemarshalException _ex) {
                            continue;
                        }
                    } catch (SystemException _ex) {
                        throw Util.mapSystemException(_ex);
                    } finally {
                        _releaseReply(_in);
                    }
                }
                ServantObject _so = _servant_preinvoke("executeQuery2__CORBA_WStringValue__CORBA_WStringValue__com_melreza_xmeta_crud_InternalQueryOptions__com_melreza_xmeta_crud_InternalQueryCompileOptions__java_util_Map__com_melreza_xmeta_shared_repository_InternalMethodOptions", class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
                if (_so == null) {
                    continue;
                }
                try {
                    Object _arguments[] = new Object[6];
                    _arguments[0] = arg0;
                    _arguments[1] = arg1;
                    _arguments[2] = arg2;
                    _arguments[3] = arg3;
                    _arguments[4] = arg4;
                    _arguments[5] = arg5;
                    // All six arguments are copied together so that aliasing between them is kept,
                    // matching the remote call's copy semantics.
                    _arguments = Util.copyObjects(_arguments, _orb());
                    arg0 = (String) _arguments[0];
                    arg1 = (String) _arguments[1];
                    arg2 = (InternalQueryOptions) _arguments[2];
                    arg3 = (InternalQueryCompileOptions) _arguments[3];
                    arg4 = (Map) _arguments[4];
                    arg5 = (InternalMethodOptions) _arguments[5];
                    List _result = ((IRepositoryBusiness) _so.servant).executeQuery2(arg0, arg1, arg2, arg3, arg4, arg5);
                    return (List) Util.copyObject(_result, _orb());
                } catch (Throwable _ex) {
                    Throwable _exCopy = (Throwable) Util.copyObject(_ex, _orb());
                    if (_exCopy instanceof ServiceException) {
                        throw (ServiceException) _exCopy;
                    } else if (_exCopy instanceof DataAccessException) {
                        throw (DataAccessException) _exCopy;
                    } else if (_exCopy instanceof InvalidUsageException) {
                        throw (InvalidUsageException) _exCopy;
                    } else {
                        throw Util.wrapException(_exCopy);
                    }
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    public void flushCache() throws ServiceException, RemoteException {
        try {
            // Retried on remarshal or when no local servant is available
            while (true) {
                if (!Util.isLocal(this)) {
                    InputStream _in = null;
                    try {
                        try {
                            // flushCache has no arguments and no result, so the request is sent
                            // empty and the reply body is never read.
                            _invoke(_request("flushCache", true));
                            return;
                        } catch (ApplicationException _ex) {
                            _in = (InputStream) _ex.getInputStream();
                            String _id = _in.read_string();
                            // ServiceException is the only declared application exception here.
                            // Any other repository ID surfaces as an UnexpectedException.
                            if (_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
                                throw (ServiceException) _in.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
                            } else {
                                throw new UnexpectedException(_id);
                            }
                        } catch (RemarshalException _ex) {
                            continue;
                        }
                    } catch (SystemException _ex) {
                        throw Util.mapSystemException(_ex);
                    } finally {
                        _releaseReply(_in);
                    }
                }
                ServantObject _so = _servant_preinvoke("flushCache", class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
                if (_so == null) {
                    continue;
                }
                try {
                    ((IRepositoryBusiness) _so.servant).flushCache();
                    return;
                } catch (Throwable _ex) {
                    Throwable _exCopy = (Throwable) Util.copyObject(_ex, _orb());
                    if (_exCopy instanceof ServiceException) {
                        throw (ServiceException) _exCopy;
                    } else {
                        throw Util.wrapException(_exCopy);
                    }
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }
}
