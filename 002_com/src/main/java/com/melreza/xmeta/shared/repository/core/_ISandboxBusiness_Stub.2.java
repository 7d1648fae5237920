package com.melreza.xmeta.shared.repository.core;

import com.melreza.xmeta.crud.InternalQueryCompileOptions;
import com.melreza.xmeta.crud.InternalQueryMetadata;
import com.melreza.xmeta.exception.ServiceException;
import com.melreza.xmeta.exception.data.DataAccessException;
import com.melreza.xmeta.exception.usage.InvalidUsageException;
import com.melreza.xmeta.shared.repository.IRepositoryBusiness;
import com.melreza.xmeta.shared.repository.InternalMethodOptions;

import java.io.Serializable;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.util.Collection;
import java.util.Map;

import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;
import org.omg.CORBA_2_3.portable.OutputStream;

/**
 * Client-side RMI-IIOP stub for ISandboxBusiness. Each method either sends a request to a remote
 * object or, when the target lives in the same ORB, calls the servant directly. In both cases the
 * caller gets by-value semantics.
 */
public class _ISandboxBusiness_Stub extends Stub implements ISandboxBusiness, Remote {
    /**
     * Class objects used as marshalling type hints. Each is filled on first use by the ternaries
     * below and then reused, so a null field only means "not looked up yet".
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

    public InternalQueryMetadata createQuery(String query_name,
            String query_text,
            InternalQueryCompileOptions options) throws ServiceException, RemoteException, InvalidUsageException {
        try {
            // Retries after a remarshal request or when no local servant is available.
            while (true) {
                // Locality is checked again on every pass of the loop. After a remarshal the same
                // stub can take the local path even though it started remote, or the other way
                // round.
                if (!Util.isLocal(this)) {
                    InputStream _in = null;
                    try {
                        // The true flag asks for a reply. _invoke then blocks and returns the
                        // reply stream, or raises ApplicationException for a declared user
                        // exception.
                        OutputStream _out = (OutputStream) _request("createQuery", true);
                        // Arguments are written in declaration order. The receiving skeleton reads
                        // them back in the same order, so reordering or adding parameters must be
                        // mirrored on the server side.
                        _out.write_value(query_name, (class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                        _out.write_value(query_text, (class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                        _out.write_value(options, (class$com$melreza$xmeta$crud$InternalQueryCompileOptions != null) ? class$com$melreza$xmeta$crud$InternalQueryCompileOptions : (class$com$melreza$xmeta$crud$InternalQueryCompileOptions = class$("com.melreza.xmeta.crud.InternalQueryCompileOptions")));
                        _in = (InputStream) _invoke(_out);
                        return (InternalQueryMetadata) _in.read_value((class$com$melreza$xmeta$crud$InternalQueryMetadata != null) ? class$com$melreza$xmeta$crud$InternalQueryMetadata : (class$com$melreza$xmeta$crud$InternalQueryMetadata = class$("com.melreza.xmeta.crud.InternalQueryMetadata")));
                    } catch (ApplicationException _ax) {
                        // A user-exception reply carries its repository id string first and the
                        // exception value after it. The id must be read before read_value, or the
                        // stream position is wrong.
                        _in = (InputStream) _ax.getInputStream();
                        String _id = _in.read_string();
                        // Only the ids of the exceptions this method declares are mapped back to
                        // Java types. Any other id surfaces as UnexpectedException carrying that
                        // id as its message.
                        if (_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
                            throw (ServiceException) _in.read_value((class$com$melreza$xmeta$exception$ServiceException != null) ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
                        } else if (_id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0")) {
                            throw (InvalidUsageException) _in.read_value((class$com$melreza$xmeta$exception$usage$InvalidUsageException != null) ? class$com$melreza$xmeta$exception$usage$InvalidUsageException : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")));
                        } else {
                            throw new UnexpectedException(_id);
                        }
                    } catch (SystemException _ex) {
                        // CORBA system exceptions are translated into the matching RemoteException
                        // subtype so callers only see java.rmi exceptions.
                        throw Util.mapSystemException(_ex);
                    } catch (RemarshalException localRemarshalException) {
                        // RemarshalException asks for the whole request to be rebuilt and sent
                        // again, for example after a location forward. The finally block still
                        // releases the reply before the retry.
                        continue;
                    } finally {
                        // _in is still null when the failure happened before any reply arrived. It
                        // is the reply stream on success, and the exception stream after an
                        // ApplicationException.
                        _releaseReply(_in);
                    }

                }

                // A null result means the servant cannot be used locally right now, so the loop
                // starts over and may go remote.
                ServantObject _so = _servant_preinvoke("createQuery", (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null) ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));

                if (_so != null) {
                    try {
                        // Arguments are copied through the ORB so the servant cannot change the
                        // caller's objects, matching what a remote call would do. All arguments
                        // are copied in one call so that shared references among them stay shared
                        // in the copies.
                        Object args[] = Util.copyObjects(new Object[]{
                                    query_name, query_text, options
                                }, _orb());
                        String query_name_copy = (String) args[0];
                        String query_text_copy = (String) args[1];
                        InternalQueryCompileOptions options_copy = (InternalQueryCompileOptions) args[2];
                        // The return value is copied too, so the caller never holds a reference to
                        // the servant's own object.
                        return (InternalQueryMetadata) Util.copyObject(((IRepositoryBusiness) _so.servant).createQuery(query_name_copy, query_text_copy, options_copy), _orb());
                    } catch (Throwable _ex) {
                        // The exception is copied before its type is tested, so the thrown
                        // instance is independent of the servant. Declared types are rethrown as
                        // is; anything else is wrapped by Util.wrapException.
                        _ex = (Throwable) Util.copyObject(_ex, _orb());
                        if (_ex instanceof ServiceException) {
                            throw (ServiceException) _ex;
                        } else if (_ex instanceof InvalidUsageException) {
                            throw (InvalidUsageException) _ex;
                        } else {
                            throw Util.wrapException(_ex);
                        }
                    } finally {
                        // Runs on every exit from the local call, including exceptions, and pairs
                        // with the _servant_preinvoke above.
                        _servant_postinvoke(_so);
                    }
                }
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }

    }

    /**
     * Same protocol as createQuery, with an extra InternalMethodOptions argument. The wire
     * operation name is "createQuery2", so it is a separate operation on the server rather than an
     * overload.
     */
    public InternalQueryMetadata createQuery2(String query_name,
            String query_text,
            InternalQueryCompileOptions options,
            InternalMethodOptions method_options) throws ServiceException, RemoteException, InvalidUsageException {
        try {
            // Retries after a remarshal request or when no local servant is available.
            while (true) {
                if (!Util.isLocal(this)) {
                    InputStream _in = null;
                    try {
                        OutputStream _out = (OutputStream) _request("createQuery2", true);
                        _out.write_value(query_name, (class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                        _out.write_value(query_text, (class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                        _out.write_value(options, (class$com$melreza$xmeta$crud$InternalQueryCompileOptions != null) ? class$com$melreza$xmeta$crud$InternalQueryCompileOptions : (class$com$melreza$xmeta$crud$InternalQueryCompileOptions = class$("com.melreza.xmeta.crud.InternalQueryCompileOptions")));
                        // method_options is written last. This fourth position is the only
                        // difference in the wire layout from createQuery.
                        _out.write_value(method_options, (class$com$melreza$xmeta$shared$repository$InternalMethodOptions != null) ? class$com$melreza$xmeta$shared$repository$InternalMethodOptions : (class$com$melreza$xmeta$shared$repository$InternalMethodOptions = class$("com.melreza.xmeta.shared.repository.InternalMethodOptions")));
                        _in = (InputStream) _invoke(_out);
                        return (InternalQueryMetadata) _in.read_value((class$com$melreza$xmeta$crud$InternalQueryMetadata != null) ? class$com$melreza$xmeta$crud$InternalQueryMetadata : (class$com$melreza$xmeta$crud$InternalQueryMetadata = class$("com.melreza.xmeta.crud.InternalQueryMetadata")));
                    } catch (ApplicationException _ax) {
                        _in = (InputStream) _ax.getInputStream();
                        String _id = _in.read_string();
                        if (_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
                            throw (ServiceException) _in.read_value((class$com$melreza$xmeta$exception$ServiceException != null) ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
                        } else if (_id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0")) {
                            throw (InvalidUsageException) _in.read_value((class$com$melreza$xmeta$exception$usage$InvalidUsageException != null) ? class$com$melreza$xmeta$exception$usage$InvalidUsageException : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")));
                        } else {
                            throw new UnexpectedException(_id);
                        }
                    } catch (SystemException _ex) {
                        throw Util.mapSystemException(_ex);
                    } catch (RemarshalException localRemarshalException) {
                        continue;
                    } finally {
                        _releaseReply(_in);
                    }

                }

                // The operation name passed here must match the remote name used in _request
                // above.
                ServantObject _so = _servant_preinvoke("createQuery2", (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null) ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));

                if (_so != null) {
                    try {
                        Object args[] = Util.copyObjects(new Object[]{
                                    query_name, query_text, options, method_options
                                }, _orb());
                        String query_name_copy = (String) args[0];
                        String query_text_copy = (String) args[1];
                        InternalQueryCompileOptions options_copy = (InternalQueryCompileOptions) args[2];
                        InternalMethodOptions method_options_copy = (InternalMethodOptions) args[3];
                        // The servant is reached through IRepositoryBusiness, so createQuery2 must
                        // exist on that interface as well as on ISandboxBusiness.
                        return (InternalQueryMetadata) Util.copyObject(((IRepositoryBusiness) _so.servant).createQuery2(query_name_copy, query_text_copy, options_copy, method_options_copy), _orb());
                    } catch (Throwable _ex) {
                        _ex = (Throwable) Util.copyObject(_ex, _orb());
                        if (_ex instanceof ServiceException) {
                            throw (ServiceException) _ex;
                        } else if (_ex instanceof InvalidUsageException) {
                            throw (InvalidUsageException) _ex;
                        } else {
                            throw Util.wrapException(_ex);
                        }
                    } finally {
                        _servant_postinvoke(_so);
                    }
                }
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }

    }

    /**
     * Sends a handler name and a parameter map and gets back a Collection. Unlike the query
     * methods, it can also raise DataAccessException.
     */
    public Collection executeOperation(String operation_handler,
            Map params) throws ServiceException, RemoteException, InvalidUsageException, DataAccessException {
        try {
            // Retries after a remarshal request or when no local servant is available.
            while (true) {
                if (!Util.isLocal(this)) {
                    InputStream _in = null;
                    try {
                        OutputStream _out = (OutputStream) _request("executeOperation", true);
                        _out.write_value(operation_handler, (class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                        // The Map is cast to Serializable before it is sent. A params map that
                        // does not implement Serializable fails with ClassCastException here,
                        // before any request leaves the client.
                        _out.write_value((Serializable) params, (class$java$util$Map != null) ? class$java$util$Map : (class$java$util$Map = class$("java.util.Map")));
                        _in = (InputStream) _invoke(_out);
                        // The result is read with Collection as its type hint, so the actual class
                        // must be deserializable on the client.
                        return (Collection) _in.read_value((class$java$util$Collection != null) ? class$java$util$Collection : (class$java$util$Collection = class$("java.util.Collection")));
                    } catch (ApplicationException _ax) {
                        _in = (InputStream) _ax.getInputStream();
                        String _id = _in.read_string();
                        if (_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
                            throw (ServiceException) _in.read_value((class$com$melreza$xmeta$exception$ServiceException != null) ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
                        } else if (_id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0")) {
                            throw (InvalidUsageException) _in.read_value((class$com$melreza$xmeta$exception$usage$InvalidUsageException != null) ? class$com$melreza$xmeta$exception$usage$InvalidUsageException : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")));
                        } else if (_id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0")) {
                            throw (DataAccessException) _in.read_value((class$com$melreza$xmeta$exception$data$DataAccessException != null) ? class$com$melreza$xmeta$exception$data$DataAccessException : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")));
                        } else {
                            throw new UnexpectedException(_id);
                        }
                    } catch (SystemException _ex) {
                        throw Util.mapSystemException(_ex);
                    } catch (RemarshalException localRemarshalException) {
                        continue;
                    } finally {
                        _releaseReply(_in);
                    }

                }

                ServantObject _so = _servant_preinvoke("executeOperation", (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null) ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));

                if (_so != null) {
                    try {
                        Object args[] = Util.copyObjects(new Object[]{
                                    operation_handler, params
                                }, _orb());
                        String operation_handler_copy = (String) args[0];
                        // params_copy is the ORB copy of the caller's map. Changes the servant
                        // makes to it never reach the caller.
                        Map params_copy = (Map) args[1];
                        return (Collection) Util.copyObject(((IRepositoryBusiness) _so.servant).executeOperation(operation_handler_copy, params_copy), _orb());
                    } catch (Throwable _ex) {
                        _ex = (Throwable) Util.copyObject(_ex, _orb());
                        if (_ex instanceof ServiceException) {
                            throw (ServiceException) _ex;
                        } else if (_ex instanceof InvalidUsageException) {
                            throw (InvalidUsageException) _ex;
                        } else if (_ex instanceof DataAccessException) {
                            throw (DataAccessException) _ex;
                        } else {
                            throw Util.wrapException(_ex);
                        }
                    } finally {
                        _servant_postinvoke(_so);
                    }
                }
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }

    }

    
}
