package com.melreza.xmeta.shared.repository.core;

import com.melreza.xmeta.crud.InternalRemoveOptions;
import com.melreza.xmeta.crud.InternalRemoveResults;
import com.melreza.xmeta.emf.util.EObjectMemento;
import com.melreza.xmeta.exception.ServiceException;
import com.melreza.xmeta.exception.data.DataAccessException;
import com.melreza.xmeta.exception.usage.InvalidUsageException;
import com.melreza.xmeta.shared.repository.IRepositoryBusiness;
import com.melreza.xmeta.shared.repository.InternalMethodOptions;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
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

// Stub that forwards calls to the sandbox service, either over IIOP or directly to a co-located servant.
public class _ISandboxRemoteStatelessService_Stub extends Stub implements ISandboxRemoteStatelessService {
    /**
     * Class objects are looked up by name on first use and cached in these fields. Two threads may
     * both resolve one, and both store the same Class.
     */
    static Class class$com$melreza$xmeta$exception$ServiceException;
    static Class class$com$melreza$xmeta$exception$data$DataAccessException;
    static Class class$com$melreza$xmeta$exception$usage$InvalidUsageException;
    static Class class$com$melreza$xmeta$shared$repository$IRepositoryBusiness;
    static Class class$com$melreza$xmeta$shared$repository$InternalMethodOptions;
    static Class class$java$util$Vector;
    static Class class$com$melreza$xmeta$crud$InternalRemoveOptions;
    static Class class$com$melreza$xmeta$crud$InternalRemoveResults;
    static Class class$com$melreza$xmeta$emf$util$EObjectMemento;

    /**
     * Removes the given objects through IRepositoryBusiness. It calls a co-located servant
     * directly when there is one, and otherwise sends an IIOP request. Any throwable, including
     * the declared exceptions thrown below, reaches the outer catch and goes through rethrow$.
     */
    public InternalRemoveResults removeObjects(Vector vector, InternalRemoveOptions internalRemoveOptions) throws ServiceException, RemoteException, DataAccessException, InvalidUsageException {
        try {
            while (true) {
                // The local and remote branches share one retry loop. A null servant or a
                // RemarshalException restarts the loop, and isLocal is checked again each time.
                if (Util.isLocal(this)) {
                    ServantObject _so = this._servant_preinvoke("removeObjects", class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
                    // A null ServantObject means the ORB will not dispatch locally right now. The
                    // loop retries instead of failing.
                    if (_so == null) {
                        continue;
                    }
                    try {
                        // The arguments are copied together in one call, so objects shared between
                        // them stay shared in the copy. The parameters are then reassigned, so the
                        // servant only sees copies and cannot change the caller's objects, just as
                        // with a remote call.
                        Object _arguments[] = {vector, internalRemoveOptions};
                        _arguments = Util.copyObjects(_arguments, this._orb());
                        vector = (Vector) _arguments[0];
                        internalRemoveOptions = (InternalRemoveOptions) _arguments[1];
                        InternalRemoveResults result = ((IRepositoryBusiness) _so.servant).removeObjects(vector, internalRemoveOptions);
                        // The result is copied too, so the caller never holds a reference into
                        // servant state.
                        return (InternalRemoveResults) Util.copyObject(result, this._orb());
                    } catch (Throwable throwable) {
                        // Thrown exceptions are copied like results. Declared types are rethrown
                        // as they are, and anything else goes through Util.wrapException.
                        Throwable copied = (Throwable) Util.copyObject(throwable, this._orb());
                        if (!(copied instanceof ServiceException)) {
                            if (copied instanceof DataAccessException) {
                                throw (DataAccessException) copied;
                            }
                            if (copied instanceof InvalidUsageException) {
                                throw (InvalidUsageException) copied;
                            }
                            throw Util.wrapException(copied);
                        } else {
                            throw (ServiceException) copied;
                        }
                    } finally {
                        // This must run on every path after a successful _servant_preinvoke,
                        // including when an exception is thrown.
                        this._servant_postinvoke(_so);
                    }
                }
                try {
                    InputStream _input = null;
                    try {
                        // The second argument says a reply is expected.
                        OutputStream _output = (OutputStream) this._request("removeObjects", true);
                        // Arguments are written in a fixed order, and the receiving side reads
                        // them in that same order. Reordering or retyping one breaks the wire
                        // format.
                        _output.write_value(vector, class$java$util$Vector != null ? class$java$util$Vector : (class$java$util$Vector = class$("java.util.Vector")));
                        _output.write_value(internalRemoveOptions, class$com$melreza$xmeta$crud$InternalRemoveOptions != null ? class$com$melreza$xmeta$crud$InternalRemoveOptions : (class$com$melreza$xmeta$crud$InternalRemoveOptions = class$("com.melreza.xmeta.crud.InternalRemoveOptions")));
                        _input = (InputStream) this._invoke(_output);
                        return (InternalRemoveResults) _input.read_value(class$com$melreza$xmeta$crud$InternalRemoveResults != null ? class$com$melreza$xmeta$crud$InternalRemoveResults : (class$com$melreza$xmeta$crud$InternalRemoveResults = class$("com.melreza.xmeta.crud.InternalRemoveResults")));
                    } catch (ApplicationException _ex) {
                        // A user exception reply starts with the repository id string, and the
                        // exception value follows it. The id must be read first.
                        _input = (InputStream) _ex.getInputStream();
                        String _id = _input.read_string();
                        // Ids are compared exactly. An id not listed here ends up as an
                        // UnexpectedException carrying that id.
                        if (_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
                            throw (ServiceException) _input.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
                        }
                        if (_id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0")) {
                            throw (DataAccessException) _input.read_value(class$com$melreza$xmeta$exception$data$DataAccessException != null ? class$com$melreza$xmeta$exception$data$DataAccessException : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")));
                        }
                        if (_id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0")) {
                            throw (InvalidUsageException) _input.read_value(class$com$melreza$xmeta$exception$usage$InvalidUsageException != null ? class$com$melreza$xmeta$exception$usage$InvalidUsageException : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")));
                        } else {
                            throw new UnexpectedException(_id);
                        }
                    } catch (RemarshalException remarshalException) {
                        // The ORB asked for the request to be sent again, so the whole request is
                        // marshalled again from the top of the loop.
                        continue;
                    } finally {
                        // _input stays null if the call fails before any reply stream is obtained.
                        this._releaseReply(_input);
                    }
                } catch (SystemException systemException) {
                    // CORBA system exceptions are turned into RemoteException subtypes for the
                    // caller.
                    throw Util.mapSystemException(systemException);
                }
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Same as removeObjects, but with an extra InternalMethodOptions argument. It is copied
     * locally and written third on the wire.
     */
    public InternalRemoveResults removeObjects2(Vector vector, InternalRemoveOptions internalRemoveOptions, InternalMethodOptions internalMethodOptions) throws ServiceException, RemoteException, DataAccessException, InvalidUsageException {
        try {
            while (true) {
                if (Util.isLocal(this)) {
                    ServantObject _so = this._servant_preinvoke("removeObjects2", class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
                    if (_so == null) {
                        continue;
                    }
                    try {
                        Object _arguments[] = {vector, internalRemoveOptions, internalMethodOptions};
                        _arguments = Util.copyObjects(_arguments, this._orb());
                        vector = (Vector) _arguments[0];
                        internalRemoveOptions = (InternalRemoveOptions) _arguments[1];
                        internalMethodOptions = (InternalMethodOptions) _arguments[2];
                        InternalRemoveResults result = ((IRepositoryBusiness) _so.servant).removeObjects2(vector, internalRemoveOptions, internalMethodOptions);
                        return (InternalRemoveResults) Util.copyObject(result, this._orb());
                    } catch (Throwable throwable) {
                        Throwable copied = (Throwable) Util.copyObject(throwable, this._orb());
                        if (!(copied instanceof ServiceException)) {
                            if (copied instanceof DataAccessException) {
                                throw (DataAccessException) copied;
                            }
                            if (copied instanceof InvalidUsageException) {
                                throw (InvalidUsageException) copied;
                            }
                            throw Util.wrapException(copied);
                        } else {
                            throw (ServiceException) copied;
                        }
                    } finally {
                        this._servant_postinvoke(_so);
                    }
                }
                try {
                    InputStream _input = null;
                    try {
                        // The operation name must match the one the servant side expects. It is
                        // distinct from removeObjects.
                        OutputStream _output = (OutputStream) this._request("removeObjects2", true);
                        _output.write_value(vector, class$java$util$Vector != null ? class$java$util$Vector : (class$java$util$Vector = class$("java.util.Vector")));
                        _output.write_value(internalRemoveOptions, class$com$melreza$xmeta$crud$InternalRemoveOptions != null ? class$com$melreza$xmeta$crud$InternalRemoveOptions : (class$com$melreza$xmeta$crud$InternalRemoveOptions = class$("com.melreza.xmeta.crud.InternalRemoveOptions")));
                        // The third argument is written after the two shared with removeObjects,
                        // and it must stay in that position.
                        _output.write_value(internalMethodOptions, class$com$melreza$xmeta$shared$repository$InternalMethodOptions != null ? class$com$melreza$xmeta$shared$repository$InternalMethodOptions : (class$com$melreza$xmeta$shared$repository$InternalMethodOptions = class$("com.melreza.xmeta.shared.repository.InternalMethodOptions")));
                        _input = (InputStream) this._invoke(_output);
                        return (InternalRemoveResults) _input.read_value(class$com$melreza$xmeta$crud$InternalRemoveResults != null ? class$com$melreza$xmeta$crud$InternalRemoveResults : (class$com$melreza$xmeta$crud$InternalRemoveResults = class$("com.melreza.xmeta.crud.InternalRemoveResults")));
                    } catch (ApplicationException _ex) {
                        _input = (InputStream) _ex.getInputStream();
                        String _id = _input.read_string();
                        if (_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
                            throw (ServiceException) _input.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
                        }
                        if (_id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0")) {
                            throw (DataAccessException) _input.read_value(class$com$melreza$xmeta$exception$data$DataAccessException != null ? class$com$melreza$xmeta$exception$data$DataAccessException : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")));
                        }
                        if (_id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0")) {
                            throw (InvalidUsageException) _input.read_value(class$com$melreza$xmeta$exception$usage$InvalidUsageException != null ? class$com$melreza$xmeta$exception$usage$InvalidUsageException : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")));
                        } else {
                            throw new UnexpectedException(_id);
                        }
                    } catch (RemarshalException remarshalException) {
                        continue;
                    } finally {
                        this._releaseReply(_input);
                    }
                } catch (SystemException systemException) {
                    throw Util.mapSystemException(systemException);
                }
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Resolves a memento through IRepositoryBusiness. Only ServiceException and
     * DataAccessException are declared here, so InvalidUsageException has no branch and would be
     * wrapped or reported as unexpected.
     */
    public EObjectMemento resolveProxy(EObjectMemento eObjectMemento) throws ServiceException, RemoteException, DataAccessException {
        try {
            while (true) {
                if (Util.isLocal(this)) {
                    // The operation name carries the parameter type, which is the Java-to-IDL form
                    // for overloaded methods. The local and remote branches must use the same
                    // string.
                    ServantObject _so = this._servant_preinvoke("resolveProxy__com_melreza_xmeta_emf_util_EObjectMemento", class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
                    if (_so == null) {
                        continue;
                    }
                    try {
                        // A single argument is copied with copyObject, not copyObjects. The
                        // servant works on the copy.
                        EObjectMemento copiedMemento = (EObjectMemento) Util.copyObject(eObjectMemento, this._orb());
                        EObjectMemento result = ((IRepositoryBusiness) _so.servant).resolveProxy(copiedMemento);
                        return (EObjectMemento) Util.copyObject(result, this._orb());
                    } catch (Throwable throwable) {
                        Throwable copied = (Throwable) Util.copyObject(throwable, this._orb());
                        if (!(copied instanceof ServiceException)) {
                            if (copied instanceof DataAccessException) {
                                throw (DataAccessException) copied;
                            } else {
                                throw Util.wrapException(copied);
                            }
                        } else {
                            throw (ServiceException) copied;
                        }
                    } finally {
                        this._servant_postinvoke(_so);
                    }
                }
                try {
                    InputStream _input = null;
                    try {
                        OutputStream _output = (OutputStream) this._request("resolveProxy__com_melreza_xmeta_emf_util_EObjectMemento", true);
                        _output.write_value(eObjectMemento, class$com$melreza$xmeta$emf$util$EObjectMemento != null ? class$com$melreza$xmeta$emf$util$EObjectMemento : (class$com$melreza$xmeta$emf$util$EObjectMemento = class$("com.melreza.xmeta.emf.util.EObjectMemento")));
                        _input = (InputStream) this._invoke(_output);
                        return (EObjectMemento) _input.read_value(class$com$melreza$xmeta$emf$util$EObjectMemento != null ? class$com$melreza$xmeta$emf$util$EObjectMemento : (class$com$melreza$xmeta$emf$util$EObjectMemento = class$("com.melreza.xmeta.emf.util.EObjectMemento")));
                    } catch (ApplicationException _ex) {
                        _input = (InputStream) _ex.getInputStream();
                        String _id = _input.read_string();
                        // Only two repository ids are recognised for this operation. Any other id
                        // becomes an UnexpectedException.
                        if (_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
                            throw (ServiceException) _input.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
                        }
                        if (_id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0")) {
                            throw (DataAccessException) _input.read_value(class$com$melreza$xmeta$exception$data$DataAccessException != null ? class$com$melreza$xmeta$exception$data$DataAccessException : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")));
                        } else {
                            throw new UnexpectedException(_id);
                        }
                    } catch (RemarshalException remarshalException) {
                        continue;
                    } finally {
                        this._releaseReply(_input);
                    }
                } catch (SystemException systemException) {
                    throw Util.mapSystemException(systemException);
                }
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }
}
