package com.melreza.xmeta.shared.repository;

import com.melreza.xmeta.emf.util.EObjectMemento;
import com.melreza.xmeta.exception.ServiceException;
import com.melreza.xmeta.exception.data.DataAccessException;
import com.melreza.xmeta.exception.usage.InvalidUsageException;
import com.melreza.xmeta.proxy.ProxyStrategies;
import com.melreza.xmeta.proxy.ProxyStrategyOptions;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;

import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;
import org.omg.CORBA_2_3.portable.OutputStream;

/**
 * IIOP stub for IRepositoryBusiness. Remote calls are marshalled through the ORB; local calls go
 * straight to the servant with copied arguments, and declared exceptions are mapped back.
 */
public class _IRepositoryBusiness_Stub extends Stub implements IRepositoryBusiness, Remote {
    /**
     * Class objects used as write_value/read_value type hints, filled lazily on first use through
     * class$(...) and then reused; a null field only means the lookup has not run yet.
     */
    static Class class$com$melreza$xmeta$exception$data$DataAccessException;
    static Class class$com$melreza$xmeta$exception$ServiceException;
    static Class class$com$melreza$xmeta$shared$repository$InternalMethodOptions;
    static Class class$com$melreza$xmeta$exception$usage$InvalidUsageException;
    static Class class$com$melreza$xmeta$emf$util$EObjectMemento;
    static Class class$com$melreza$xmeta$shared$repository$IRepositoryBusiness;
    static Class class$com$melreza$xmeta$proxy$ProxyStrategies;
    static Class class$com$melreza$xmeta$proxy$ProxyStrategyOptions;

    /**
     * Runs in a loop so that a RemarshalException, from either the remote path or the ORB, repeats
     * the whole call from the start instead of failing it. Remote replies raise only
     * ServiceException, DataAccessException or a mapped RemoteException; anything else arrives as
     * UnexpectedException.
     */
    public EObjectMemento resolveProxy(EObjectMemento proxyMemento, ProxyStrategies proxyStrategies,
            ProxyStrategyOptions proxyStrategyOptions) throws ServiceException, RemoteException, DataAccessException {
        try {
            while (true) {
                // The local/remote choice is made again on every pass, so a retry can switch to
                // the colocated servant path if the ORB now reports the object as local.
                if (!Util.isLocal(this)) {
                    InputStream stream = null;
                    SystemException sysEx;
                    Throwable failure;
                    l2: {
                        ApplicationException appEx;
                        l3: {
                            l4: {
                                EObjectMemento result;
                                RemarshalException remarshalEx;
                                try {
                                    try {
                                        try {
                                            // The operation name carries the full parameter type
                                            // list, so it must match the skeleton's name exactly;
                                            // changing a parameter type here without changing the
                                            // server side breaks dispatch.
                                            OutputStream outStream = (OutputStream) _request("resolveProxy__com_melreza_xmeta_emf_util_EObjectMemento__com_melreza_xmeta_proxy_ProxyStrategies__com_melreza_xmeta_proxy_ProxyStrategyOptions",
                                                    true);
                                            // Arguments are written in declaration order and the
                                            // server reads them in that same order; reordering
                                            // these writes silently corrupts the request.
                                            outStream.write_value(proxyMemento,
                                                    class$com$melreza$xmeta$emf$util$EObjectMemento != null ? class$com$melreza$xmeta$emf$util$EObjectMemento : (class$com$melreza$xmeta$emf$util$EObjectMemento = class$("com.melreza.xmeta.emf.util.EObjectMemento")));
                                            outStream.write_value(proxyStrategies,
                                                    class$com$melreza$xmeta$proxy$ProxyStrategies != null ? class$com$melreza$xmeta$proxy$ProxyStrategies : (class$com$melreza$xmeta$proxy$ProxyStrategies = class$("com.melreza.xmeta.proxy.ProxyStrategies")));
                                            outStream.write_value(proxyStrategyOptions,
                                                    class$com$melreza$xmeta$proxy$ProxyStrategyOptions != null ? class$com$melreza$xmeta$proxy$ProxyStrategyOptions : (class$com$melreza$xmeta$proxy$ProxyStrategyOptions = class$("com.melreza.xmeta.proxy.ProxyStrategyOptions")));
                                            // After _invoke the reply stream belongs to this stub
                                            // and must be released on every exit path, which is
                                            // why each branch below calls _releaseReply before
                                            // returning, retrying or throwing.
                                            stream = (InputStream) _invoke(outStream);
                                            result = (EObjectMemento) stream.read_value(class$com$melreza$xmeta$emf$util$EObjectMemento != null ? class$com$melreza$xmeta$emf$util$EObjectMemento : (class$com$melreza$xmeta$emf$util$EObjectMemento = class$("com.melreza.xmeta.emf.util.EObjectMemento")));
                                        } catch (ApplicationException ex) {
                                            appEx = ex;
                                            break l3;
                                        } catch (RemarshalException ex) {
                                            remarshalEx = ex;
                                            break l4;
                                        }
                                    } catch (SystemException ex) {
                                        sysEx = ex;
                                        break l2;
                                    }
                                } catch (Throwable ex) {
                                    failure = ex;
                                    // stream may still be null here if the failure came before
                                    // _invoke returned; _releaseReply is called with it as it
                                    // stands.
                                    _releaseReply(stream);
                                    throw failure;
                                }
                                _releaseReply(stream);
                                try {
                                    try {
                                        try {
                                            // These constant-false throws only keep the
                                            // ApplicationException and RemarshalException handlers
                                            // below reachable for the compiler; they never run.
                                            if (false) {
                                                throw (ApplicationException) null;
                                            }
                                            if (false) {
                                                throw (RemarshalException) null;
                                            }
                                            return result;
                                        } catch (ApplicationException ex) {
                                            appEx = ex;
                                            break l3;
                                        } catch (RemarshalException ex) {
                                            remarshalEx = ex;
                                        }
                                    } catch (SystemException ex) {
                                        sysEx = ex;
                                        break l2;
                                    }
                                } catch (Throwable ex) {
                                    failure = ex;
                                    _releaseReply(stream);
                                    throw failure;
                                }
                            }
                            // A remarshal request frees the current reply and loops back to build
                            // and send a fresh request.
                            _releaseReply(stream);
                            continue;
                        }
                        try {
                            try {
                                // A user exception is carried in its own reply stream: first the
                                // repository id string, then the marshalled exception value.
                                stream = (InputStream) appEx.getInputStream();
                                String exceptionId = stream.read_string();
                                // Only the declared exception ids are turned back into their Java
                                // types; the id strings must match what the server writes,
                                // character for character.
                                if (exceptionId.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
                                    throw (ServiceException) stream.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
                                }
                                if (exceptionId.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0")) {
                                    throw (DataAccessException) stream.read_value(class$com$melreza$xmeta$exception$data$DataAccessException != null ? class$com$melreza$xmeta$exception$data$DataAccessException : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")));
                                }
                                // Any other id is reported as UnexpectedException with the id as
                                // its message, since the method signature cannot declare it.
                                throw new UnexpectedException(exceptionId);
                            } catch (SystemException ex) {
                                sysEx = ex;
                            }
                        } catch (Throwable ex) {
                            failure = ex;
                            _releaseReply(stream);
                            throw failure;
                        }
                    }
                    try {
                        // mapSystemException turns the CORBA system exception into a
                        // RemoteException subtype that callers of a Remote interface expect.
                        throw Util.mapSystemException(sysEx);
                    } catch (Throwable ex) {
                        failure = ex;
                    }
                    _releaseReply(stream);
                    throw failure;
                }
                // Colocated path: _servant_preinvoke returns null when the servant cannot be used
                // directly, and in that case the loop goes round and tries again.
                ServantObject object = _servant_preinvoke("resolveProxy__com_melreza_xmeta_emf_util_EObjectMemento__com_melreza_xmeta_proxy_ProxyStrategies__com_melreza_xmeta_proxy_ProxyStrategyOptions",
                        class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
                if (object != null) {
                    Throwable userEx;
                    Throwable failure;
                    l5: {
                        EObjectMemento result;
                        try {
                            try {
                                // Arguments are copied through the ORB as one batch so the servant
                                // sees pass-by-value copies, as it would remotely, and objects
                                // shared between arguments stay shared in the copies.
                                Object[] copies = Util.copyObjects(new Object[] { proxyMemento, proxyStrategies, proxyStrategyOptions },
                                        _orb());
                                EObjectMemento mementoArg = (EObjectMemento) copies[0];
                                ProxyStrategies strategiesArg = (ProxyStrategies) copies[1];
                                ProxyStrategyOptions optionsArg = (ProxyStrategyOptions) copies[2];
                                // The return value is copied too, so the caller never holds the
                                // servant's own object.
                                result = (EObjectMemento) Util.copyObject(((IRepositoryBusiness) object.servant).resolveProxy(mementoArg,
                                        strategiesArg, optionsArg), _orb());
                            } catch (Throwable ex) {
                                userEx = ex;
                                break l5;
                            }
                        } catch (Throwable ex) {
                            failure = ex;
                            // Every successful preinvoke is paired with exactly one postinvoke, on
                            // the normal path and on the failure path alike.
                            _servant_postinvoke(object);
                            throw failure;
                        }
                        _servant_postinvoke(object);
                        try {
                            return result;
                        } catch (Throwable ex) {
                            userEx = ex;
                        }
                    }
                    try {
                        // The servant's exception is copied before being rethrown so the caller
                        // gets a value copy, the same as on the remote path.
                        Throwable mapped = (Throwable) Util.copyObject(userEx, _orb());
                        if (mapped instanceof ServiceException) {
                            throw (ServiceException) mapped;
                        }
                        if (mapped instanceof DataAccessException) {
                            throw (DataAccessException) mapped;
                        }
                        // Exceptions not declared by the method are wrapped by Util.wrapException,
                        // so the caller sees only declared or remote exception types.
                        throw Util.wrapException(mapped);
                    } catch (Throwable ex) {
                        failure = ex;
                    }
                    _servant_postinvoke(object);
                    throw failure;
                }
            }
        } catch (Throwable t) {
            // Every failure leaves through rethrow$, which rethrows the Throwable unchanged
            // without requiring a checked declaration.
            throw rethrow$(t);
        }
    }

    /**
     * Same protocol as resolveProxy with one more argument, and InvalidUsageException as an extra
     * declared exception on both the remote and the colocated path.
     */
    public EObjectMemento resolveProxy2(EObjectMemento proxyMemento, ProxyStrategies proxyStrategies,
            ProxyStrategyOptions proxyStrategyOptions, InternalMethodOptions internalOptions) throws ServiceException,
            RemoteException, DataAccessException, InvalidUsageException {
        try {
            while (true) {
                if (!Util.isLocal(this)) {
                    InputStream stream = null;
                    SystemException sysEx;
                    Throwable failure;
                    l2: {
                        ApplicationException appEx;
                        l3: {
                            l4: {
                                EObjectMemento result;
                                RemarshalException remarshalEx;
                                try {
                                    try {
                                        try {
                                            // The operation name lists all four parameter types,
                                            // so it differs from resolveProxy's name and must
                                            // match the server's dispatch entry.
                                            OutputStream outStream = (OutputStream) _request("resolveProxy2__com_melreza_xmeta_emf_util_EObjectMemento__com_melreza_xmeta_proxy_ProxyStrategies__com_melreza_xmeta_proxy_ProxyStrategyOptions__com_melreza_xmeta_shared_repository_InternalMethodOptions",
                                                    true);
                                            outStream.write_value(proxyMemento,
                                                    class$com$melreza$xmeta$emf$util$EObjectMemento != null ? class$com$melreza$xmeta$emf$util$EObjectMemento : (class$com$melreza$xmeta$emf$util$EObjectMemento = class$("com.melreza.xmeta.emf.util.EObjectMemento")));
                                            outStream.write_value(proxyStrategies,
                                                    class$com$melreza$xmeta$proxy$ProxyStrategies != null ? class$com$melreza$xmeta$proxy$ProxyStrategies : (class$com$melreza$xmeta$proxy$ProxyStrategies = class$("com.melreza.xmeta.proxy.ProxyStrategies")));
                                            outStream.write_value(proxyStrategyOptions,
                                                    class$com$melreza$xmeta$proxy$ProxyStrategyOptions != null ? class$com$melreza$xmeta$proxy$ProxyStrategyOptions : (class$com$melreza$xmeta$proxy$ProxyStrategyOptions = class$("com.melreza.xmeta.proxy.ProxyStrategyOptions")));
                                            // internalOptions goes last; the server reads it after
                                            // the three arguments shared with resolveProxy.
                                            outStream.write_value(internalOptions,
                                                    class$com$melreza$xmeta$shared$repository$InternalMethodOptions != null ? class$com$melreza$xmeta$shared$repository$InternalMethodOptions : (class$com$melreza$xmeta$shared$repository$InternalMethodOptions = class$("com.melreza.xmeta.shared.repository.InternalMethodOptions")));
                                            stream = (InputStream) _invoke(outStream);
                                            result = (EObjectMemento) stream.read_value(class$com$melreza$xmeta$emf$util$EObjectMemento != null ? class$com$melreza$xmeta$emf$util$EObjectMemento : (class$com$melreza$xmeta$emf$util$EObjectMemento = class$("com.melreza.xmeta.emf.util.EObjectMemento")));
                                        } catch (ApplicationException ex) {
                                            appEx = ex;
                                            break l3;
                                        } catch (RemarshalException ex) {
                                            remarshalEx = ex;
                                            break l4;
                                        }
                                    } catch (SystemException ex) {
                                        sysEx = ex;
                                        break l2;
                                    }
                                } catch (Throwable ex) {
                                    failure = ex;
                                    _releaseReply(stream);
                                    throw failure;
                                }
                                _releaseReply(stream);
                                try {
                                    try {
                                        try {
                                            if (false) {
                                                throw (ApplicationException) null;
                                            }
                                            if (false) {
                                                throw (RemarshalException) null;
                                            }
                                            return result;
                                        } catch (ApplicationException ex) {
                                            appEx = ex;
                                            break l3;
                                        } catch (RemarshalException ex) {
                                            remarshalEx = ex;
                                        }
                                    } catch (SystemException ex) {
                                        sysEx = ex;
                                        break l2;
                                    }
                                } catch (Throwable ex) {
                                    failure = ex;
                                    _releaseReply(stream);
                                    throw failure;
                                }
                            }
                            _releaseReply(stream);
                            // Remarshal: the reply is freed and the whole request is rebuilt on
                            // the next pass of the loop.
                            continue;
                        }
                        try {
                            try {
                                stream = (InputStream) appEx.getInputStream();
                                String exceptionId = stream.read_string();
                                if (exceptionId.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
                                    throw (ServiceException) stream.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
                                }
                                if (exceptionId.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0")) {
                                    throw (DataAccessException) stream.read_value(class$com$melreza$xmeta$exception$data$DataAccessException != null ? class$com$melreza$xmeta$exception$data$DataAccessException : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")));
                                }
                                // This id is checked only in this method, because only
                                // resolveProxy2 declares InvalidUsageException.
                                if (exceptionId.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0")) {
                                    throw (InvalidUsageException) stream.read_value(class$com$melreza$xmeta$exception$usage$InvalidUsageException != null ? class$com$melreza$xmeta$exception$usage$InvalidUsageException : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")));
                                }
                                // An id not in the three checks above ends up here and becomes an
                                // UnexpectedException.
                                throw new UnexpectedException(exceptionId);
                            } catch (SystemException ex) {
                                sysEx = ex;
                            }
                        } catch (Throwable ex) {
                            failure = ex;
                            _releaseReply(stream);
                            throw failure;
                        }
                    }
                    try {
                        throw Util.mapSystemException(sysEx);
                    } catch (Throwable ex) {
                        failure = ex;
                    }
                    _releaseReply(stream);
                    throw failure;
                }
                ServantObject object = _servant_preinvoke("resolveProxy2__com_melreza_xmeta_emf_util_EObjectMemento__com_melreza_xmeta_proxy_ProxyStrategies__com_melreza_xmeta_proxy_ProxyStrategyOptions__com_melreza_xmeta_shared_repository_InternalMethodOptions",
                        class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
                if (object != null) {
                    Throwable userEx;
                    Throwable failure;
                    l5: {
                        EObjectMemento result;
                        try {
                            try {
                                // The four arguments are copied together and then read back by
                                // index, in the same order as the parameter list.
                                Object[] copies = Util.copyObjects(new Object[] { proxyMemento, proxyStrategies, proxyStrategyOptions,
                                            internalOptions }, _orb());
                                EObjectMemento mementoArg = (EObjectMemento) copies[0];
                                ProxyStrategies strategiesArg = (ProxyStrategies) copies[1];
                                ProxyStrategyOptions optionsArg = (ProxyStrategyOptions) copies[2];
                                InternalMethodOptions options1Arg = (InternalMethodOptions) copies[3];
                                result = (EObjectMemento) Util.copyObject(((IRepositoryBusiness) object.servant).resolveProxy2(mementoArg,
                                        strategiesArg, optionsArg, options1Arg), _orb());
                            } catch (Throwable ex) {
                                userEx = ex;
                                break l5;
                            }
                        } catch (Throwable ex) {
                            failure = ex;
                            _servant_postinvoke(object);
                            throw failure;
                        }
                        _servant_postinvoke(object);
                        try {
                            return result;
                        } catch (Throwable ex) {
                            userEx = ex;
                        }
                    }
                    try {
                        Throwable mapped = (Throwable) Util.copyObject(userEx, _orb());
                        if (mapped instanceof ServiceException) {
                            throw (ServiceException) mapped;
                        }
                        if (mapped instanceof DataAccessException) {
                            throw (DataAccessException) mapped;
                        }
                        // Checked after the other two declared types; an exception that fits none
                        // of them is wrapped below.
                        if (mapped instanceof InvalidUsageException) {
                            throw (InvalidUsageException) mapped;
                        }
                        throw Util.wrapException(mapped);
                    } catch (Throwable ex) {
                        failure = ex;
                    }
                    // Postinvoke is run before the mapped or wrapped exception leaves, keeping it
                    // paired with the preinvoke above.
                    _servant_postinvoke(object);
                    throw failure;
                }
            }
        } catch (Throwable t) {
            throw rethrow$(t);
        }
    }
}
