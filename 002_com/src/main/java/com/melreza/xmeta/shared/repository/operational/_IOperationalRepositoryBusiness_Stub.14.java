package com.melreza.xmeta.shared.repository.operational;

import com.melreza.xmeta.crud.InternalQueryHandle;
import com.melreza.xmeta.exception.ServiceException;
import com.melreza.xmeta.exception.data.DataAccessException;
import com.melreza.xmeta.shared.repository.IRepositoryBusiness;
import com.melreza.xmeta.shared.repository.InternalMethodOptions;

import java.rmi.Remote;
import java.rmi.UnexpectedException;
import java.util.Vector;

import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;
import org.omg.CORBA_2_3.portable.OutputStream;

/**
 * RMI-IIOP client stub: each call goes over the wire when the target is remote, or straight to the
 * colocated servant when local. Every method shares the same retry loop, so a change to one
 * method's marshalling or exception mapping has to be mirrored in the others.
 */
public class _IOperationalRepositoryBusiness_Stub extends Stub implements IOperationalRepositoryBusiness, Remote {

    /**
     * The retry loop exits only by return or throw. A RemarshalException, or a null ServantObject
     * from _servant_preinvoke, sends control back to the top so the call is re-dispatched,
     * possibly switching between the remote and local paths.
     */
    public java.util.Vector lockObjects(java.util.List objects) throws ServiceException, java.rmi.RemoteException, DataAccessException {
        try {
            while (true) {
                if (!Util.isLocal(this)) {
                    InputStream _in = null;

                    try {
                        try {
                            OutputStream _out =
                                (OutputStream) _request("lockObjects", true);

                            // The cast to Serializable means a List implementation that is not
                            // Serializable fails here with a ClassCastException before anything is
                            // sent.
                            _out.write_value((java.io.Serializable) objects, class$java$util$List == null? (class$java$util$List = class$("java.util.List")) : class$java$util$List);

                            _in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_out);

                            return (java.util.Vector) _in.read_value(class$java$util$Vector == null? (class$java$util$Vector = class$("java.util.Vector")) : class$java$util$Vector);
                        } catch (org.omg.CORBA.portable.ApplicationException _ex) {
                            // An ApplicationException means the servant threw a declared
                            // exception. Its reply stream begins with the repository id string,
                            // which selects the type to unmarshal next.
                            _in = (org.omg.CORBA_2_3.portable.InputStream) _ex.getInputStream();

                            String _id = _in.read_string();

                            // These id strings must match the ids the server writes for each
                            // exception type. Any other id ends in UnexpectedException(_id) below.
                            if (_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
                                throw (ServiceException) _in.read_value(class$com$melreza$xmeta$exception$ServiceException == null? (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")) : class$com$melreza$xmeta$exception$ServiceException);
                            } else

                                if (_id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0")) {
                                    throw (DataAccessException) _in.read_value(class$com$melreza$xmeta$exception$data$DataAccessException == null? (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")) : class$com$melreza$xmeta$exception$data$DataAccessException);
                                }

                            throw new UnexpectedException(_id);
                        } catch (org.omg.CORBA.portable.RemarshalException _ex) {
                            // Remarshal is requested by the ORB, for example after a location
                            // forward. The request is rebuilt from scratch on the next pass, so
                            // arguments are written again.
                            continue;
                        }
                    } catch (SystemException _ex) {
                        // CORBA system exceptions are turned into their RemoteException
                        // equivalents, which keeps the declared throws clause honest.
                        throw Util.mapSystemException(_ex);
                    } finally {
                        // This runs on every exit, including continue. _in is still null when no
                        // reply was read, so releasing must accept null.
                        _releaseReply(_in);
                    }
                } else {

                    // handling for local optimization
                    ServantObject _so =
                        _servant_preinvoke("lockObjects",
                                           class$com$melreza$xmeta$shared$repository$IRepositoryBusiness == null?
                                           (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")) : class$com$melreza$xmeta$shared$repository$IRepositoryBusiness);

                    // A null ServantObject means the servant cannot be used locally right now, so
                    // the loop retries and Util.isLocal is checked again.
                    if (_so == null) {
                        continue;
                    }

                    try {
                        // The arguments are copied before the servant sees them so the local call
                        // keeps pass-by-value semantics. The servant cannot modify the caller's
                        // list, and the caller cannot see the servant's Vector.
                        java.util.List objects2 = (java.util.List) Util.copyObject(objects, _orb());

                        return (Vector) Util.copyObject(((IRepositoryBusiness) _so.servant).lockObjects(objects2), _orb());
                    } catch (Throwable _ex) {
                        // The exception is copied too, so the caller never holds an object the
                        // servant still references. Declared types are rethrown as they are;
                        // anything else is wrapped by Util.wrapException.
                        Throwable _exCopy = (Throwable) Util.copyObject(_ex, _orb());

                        if (_exCopy instanceof ServiceException) {
                            throw (ServiceException) _exCopy;
                        } else if (_exCopy instanceof DataAccessException) {
                            throw (DataAccessException) _exCopy;
                        }

                        throw Util.wrapException(_exCopy);
                    } finally {
                        // Every successful preinvoke must be paired with a postinvoke, and this
                        // pairing holds on both return and throw.
                        _servant_postinvoke(_so);
                    }
                }
            }
        } catch (Throwable undeclared$) {
            // This is the outermost handler for anything thrown inside the loop. The conversion
            // done by rethrow$ is not defined in this class.
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Same protocol as lockObjects with one extra argument. The argument order on the wire must
     * match the server skeleton: objects first, then methodOptions.
     */
    public java.util.Vector lockObjects2(java.util.List objects, InternalMethodOptions methodOptions) throws ServiceException, java.rmi.RemoteException, DataAccessException {
        try {
            while (true) {
                if (!Util.isLocal(this)) {
                    InputStream _in = null;

                    try {
                        try {
                            OutputStream _out =
                                (OutputStream) _request("lockObjects2", true);

                            _out.write_value((java.io.Serializable) objects, class$java$util$List == null? (class$java$util$List = class$("java.util.List")) : class$java$util$List);
                            _out.write_value(methodOptions, class$com$melreza$xmeta$shared$repository$InternalMethodOptions == null? (class$com$melreza$xmeta$shared$repository$InternalMethodOptions = class$("com.melreza.xmeta.shared.repository.InternalMethodOptions")) : class$com$melreza$xmeta$shared$repository$InternalMethodOptions);

                            _in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_out);

                            return (java.util.Vector) _in.read_value(class$java$util$Vector == null? (class$java$util$Vector = class$("java.util.Vector")) : class$java$util$Vector);
                        } catch (org.omg.CORBA.portable.ApplicationException _ex) {
                            _in = (org.omg.CORBA_2_3.portable.InputStream) _ex.getInputStream();

                            String _id = _in.read_string();

                            if (_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
                                throw (ServiceException) _in.read_value(class$com$melreza$xmeta$exception$ServiceException == null? (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")) : class$com$melreza$xmeta$exception$ServiceException);
                            } else

                                if (_id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0")) {
                                    throw (DataAccessException) _in.read_value(class$com$melreza$xmeta$exception$data$DataAccessException == null? (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")) : class$com$melreza$xmeta$exception$data$DataAccessException);
                                }

                            throw new UnexpectedException(_id);
                        } catch (org.omg.CORBA.portable.RemarshalException _ex) {
                            continue;
                        }
                    } catch (SystemException _ex) {
                        throw Util.mapSystemException(_ex);
                    } finally {
                        _releaseReply(_in);
                    }
                } else {

                    // handling for local optimization
                    ServantObject _so =
                        _servant_preinvoke("lockObjects2",
                                           class$com$melreza$xmeta$shared$repository$IRepositoryBusiness == null?
                                           (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")) : class$com$melreza$xmeta$shared$repository$IRepositoryBusiness);

                    if (_so == null) {
                        continue;
                    }

                    try {
                        // Both arguments are copied in a single copyObjects call, so an object
                        // shared between them stays shared in the copies.
                        Object[] copied = Util.copyObjects(new Object[] { objects, methodOptions }, _orb());
                        java.util.List objects2 = (java.util.List) copied[0];
                        InternalMethodOptions methodOptions2 = (InternalMethodOptions) copied[1];

                        return (Vector) Util.copyObject(((IRepositoryBusiness) _so.servant).lockObjects2(objects2, methodOptions2), _orb());
                    } catch (Throwable _ex) {
                        Throwable _exCopy = (Throwable) Util.copyObject(_ex, _orb());

                        if (_exCopy instanceof ServiceException) {
                            throw (ServiceException) _exCopy;
                        } else if (_exCopy instanceof DataAccessException) {
                            throw (DataAccessException) _exCopy;
                        }

                        throw Util.wrapException(_exCopy);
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
     * This method returns void, so a successful remote reply is not read at all. Only
     * ServiceException is declared, and any other application exception id becomes
     * UnexpectedException.
     */
    public void releaseQuery(InternalQueryHandle handle) throws ServiceException, java.rmi.RemoteException {
        try {
            while (true) {
                if (!Util.isLocal(this)) {
                    InputStream _in = null;

                    try {
                        try {
                            OutputStream _out =
                                (OutputStream) _request("releaseQuery", true);

                            _out.write_value(handle, class$com$melreza$xmeta$crud$InternalQueryHandle == null? (class$com$melreza$xmeta$crud$InternalQueryHandle = class$("com.melreza.xmeta.crud.InternalQueryHandle")) : class$com$melreza$xmeta$crud$InternalQueryHandle);

                            // The reply stream from _invoke is dropped here, and _in stays null
                            // for the finally block.
                            _invoke(_out);

                            return;
                        } catch (org.omg.CORBA.portable.ApplicationException _ex) {
                            _in = (org.omg.CORBA_2_3.portable.InputStream) _ex.getInputStream();

                            String _id = _in.read_string();

                            if (_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
                                throw (ServiceException) _in.read_value(class$com$melreza$xmeta$exception$ServiceException == null? (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")) : class$com$melreza$xmeta$exception$ServiceException);
                            }

                            throw new UnexpectedException(_id);
                        } catch (org.omg.CORBA.portable.RemarshalException _ex) {
                            continue;
                        }
                    } catch (SystemException _ex) {
                        throw Util.mapSystemException(_ex);
                    } finally {
                        _releaseReply(_in);
                    }
                } else {

                    // handling for local optimization
                    ServantObject _so =
                        _servant_preinvoke("releaseQuery",
                                           class$com$melreza$xmeta$shared$repository$IRepositoryBusiness == null?
                                           (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")) : class$com$melreza$xmeta$shared$repository$IRepositoryBusiness);

                    if (_so == null) {
                        continue;
                    }

                    try {
                        // The handle is copied just as in remote marshalling, so the servant
                        // releases a copy rather than the caller's own instance.
                        InternalQueryHandle handle2 = (InternalQueryHandle) Util.copyObject(handle, _orb());

                        ((IRepositoryBusiness) _so.servant).releaseQuery(handle2);

                        return;
                    } catch (Throwable _ex) {
                        Throwable _exCopy = (Throwable) Util.copyObject(_ex, _orb());

                        if (_exCopy instanceof ServiceException) {
                            throw (ServiceException) _exCopy;
                        }

                        throw Util.wrapException(_exCopy);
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
     * Each Class is resolved lazily through class$ the first time it is needed, then cached. The
     * null-check-then-assign pattern is unsynchronized, but concurrent callers at worst resolve
     * the same Class twice.
     */
    static Class class$com$melreza$xmeta$exception$ServiceException;
    static Class class$com$melreza$xmeta$crud$InternalQueryHandle;
    static Class class$java$util$List;
    static Class class$com$melreza$xmeta$exception$data$DataAccessException;
    static Class class$com$melreza$xmeta$shared$repository$IRepositoryBusiness;
    static Class class$com$melreza$xmeta$shared$repository$InternalMethodOptions;
    static Class class$java$util$Vector;

}
