package com.melreza.xmeta.shared.repository.operational;
import java.rmi.UnexpectedException;

import javax.rmi.CORBA.Util;

public class _IOperationalRepositoryBusiness_Stub extends javax.rmi.CORBA.Stub
        implements com.melreza.xmeta.shared.repository.operational.IOperationalRepositoryBusiness, java.rmi.Remote {
    
    /**
     * Single repository id this stub reports from _ids(). The trailing zero hash is part of the id
     * string and must match what the server side advertises.
     */
    private static final String[] _type_ids = {"RMI:com.melreza.xmeta.shared.repository.operational.IOperationalRepositoryBusiness:0000000000000000"};
    /**
     * Class objects are resolved on first use and cached here. Two threads racing on the same
     * field both store the same Class from Class.forName, so the unsynchronized check-then-assign
     * is harmless.
     */
    static Class class$com$melreza$xmeta$exception$ServiceException;
    static Class class$com$melreza$xmeta$exception$usage$InvalidStateException;
    static Class class$com$melreza$xmeta$shared$ITransactionalBusiness;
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
    static Class class$com$melreza$xmeta$crud$InternalIsStaleRequest;
    static Class class$com$melreza$xmeta$crud$InternalLoadRequest;
    static Class class$com$melreza$xmeta$crud$InternalQueryMetadata;
    static Class class$com$melreza$xmeta$crud$InternalSaveOptions;
    static Class class$com$melreza$xmeta$crud$InternalRemoveOptions;
    static Class class$com$melreza$xmeta$crud$InternalSaveAndDeleteResult;
    static Class class$com$melreza$xmeta$crud$InternalRemoveResults;
    static Class class$com$melreza$xmeta$emf$util$EObjectMemento;
    static Class class$com$melreza$xmeta$proxy$ProxyStrategies;
    static Class class$com$melreza$xmeta$proxy$ProxyStrategyOptions;
    static Class class$java$util$Collection;
    static Class class$com$melreza$xmeta$locking$LockInfo;
    static Class class$com$melreza$xmeta$crud$InternalSynchronizeRequest;
    static Class class$com$ibm$xmeta$sdk$common$ModelArtifact;

    /**
     * Hands out the shared array itself, not a copy.
     */
    public String[] _ids() { return _type_ids; }

    /**
     * Each call loops until it returns or throws. A remarshal request or an unavailable local
     * servant sends control back to the top, where isLocal is checked again.
     */
    public void abortTransaction() throws com.melreza.xmeta.exception.ServiceException, com.melreza.xmeta.exception.usage.InvalidStateException, java.rmi.RemoteException {
        try {
            while(true) {
                if(!Util.isLocal(this)) {
                    org.omg.CORBA_2_3.portable.InputStream $in = null;
                    try {
                        try {
                            // The true flag asks for a reply. Without it, _invoke would not wait,
                            // and application exceptions could not come back.
                            org.omg.CORBA.portable.OutputStream $out = _request("abortTransaction", true);
                            _invoke($out);
                            return;
                        } catch(org.omg.CORBA.portable.ApplicationException $ex) {
                            // An application exception carries its own reply stream. Its first
                            // item is the repository id that picks the Java type to unmarshal.
                            $in = (org.omg.CORBA_2_3.portable.InputStream)$ex.getInputStream();
                            String _id = $in.read_string();
                            // These ids map wire exceptions back to the declared checked
                            // exceptions. An id matching neither falls through to
                            // UnexpectedException, so new server exceptions surface as that, not
                            // as the real type.
                            if(_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
                                throw (com.melreza.xmeta.exception.ServiceException)$in.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
                            if(_id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidStateEx:1.0"))
                                throw (com.melreza.xmeta.exception.usage.InvalidStateException)$in.read_value(class$com$melreza$xmeta$exception$usage$InvalidStateException != null ? class$com$melreza$xmeta$exception$usage$InvalidStateException : (class$com$melreza$xmeta$exception$usage$InvalidStateException = class$("com.melreza.xmeta.exception.usage.InvalidStateException")));
                            throw new UnexpectedException(_id);
                        } catch(org.omg.CORBA.portable.RemarshalException $rm) {
                            // RemarshalException means the ORB wants the request sent again, for
                            // example after a location forward. The loop rebuilds it from scratch.
                            continue;
                        }
                    } catch(org.omg.CORBA.SystemException $ex) {
                        // CORBA system exceptions become RemoteException subclasses here, so
                        // callers see only the exceptions the method declares.
                        throw Util.mapSystemException($ex);
                    } finally {
                        // This runs on every path, including success and remarshal, where $in is
                        // still null. _releaseReply must accept null.
                        _releaseReply($in);
                    }
                } else {
                    // For a colocated object the servant is called directly and the network is
                    // skipped. The class given is the interface the servant must implement. The
                    // abort, begin and commit operations are declared on ITransactionalBusiness,
                    // so that type is used rather than the stub's own interface.
                    org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke("abortTransaction", class$com$melreza$xmeta$shared$ITransactionalBusiness != null ? class$com$melreza$xmeta$shared$ITransactionalBusiness : (class$com$melreza$xmeta$shared$ITransactionalBusiness = class$("com.melreza.xmeta.shared.ITransactionalBusiness")));
                    // A null ServantObject means the servant cannot be used locally right now.
                    // Looping again lets isLocal decide afresh, and the call may take the remote
                    // path.
                    if($so == null)
                        continue;
                    try {
                        ((com.melreza.xmeta.shared.ITransactionalBusiness)$so.servant).abortTransaction();
                        return;
                    } catch(java.lang.Throwable $ex) {
                        // The exception is copied through the ORB before it is rethrown. This
                        // keeps pass-by-value semantics, so the caller never shares an object with
                        // the servant, the same as in a remote call.
                        $ex = (java.lang.Throwable)Util.copyObject($ex, _orb());
                        if($ex instanceof com.melreza.xmeta.exception.ServiceException)
                            throw (com.melreza.xmeta.exception.ServiceException)$ex;
                        if($ex instanceof com.melreza.xmeta.exception.usage.InvalidStateException)
                            throw (com.melreza.xmeta.exception.usage.InvalidStateException)$ex;
                        // Any other throwable, including unchecked ones raised by the servant, is
                        // wrapped into a RemoteException form rather than rethrown as is.
                        throw Util.wrapException($ex);
                    } finally {
                        // This must pair with every successful _servant_preinvoke, or the ORB's
                        // local-dispatch state is left open.
                        _servant_postinvoke($so);
                    }
                }
            }
        } catch (Throwable undeclared$) {
            // Throwables not handled above are passed to rethrow$ and leave through whatever it
            // throws.
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Same remote and local dispatch as abortTransaction. Only the operation name and the servant
     * method differ.
     */
    public void beginTransaction() throws com.melreza.xmeta.exception.ServiceException, com.melreza.xmeta.exception.usage.InvalidStateException, java.rmi.RemoteException {
        try {
            while(true) {
                if(!Util.isLocal(this)) {
                    org.omg.CORBA_2_3.portable.InputStream $in = null;
                    try {
                        try {
                            org.omg.CORBA.portable.OutputStream $out = _request("beginTransaction", true);
                            _invoke($out);
                            return;
                        } catch(org.omg.CORBA.portable.ApplicationException $ex) {
                            $in = (org.omg.CORBA_2_3.portable.InputStream)$ex.getInputStream();
                            String _id = $in.read_string();
                            if(_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
                                throw (com.melreza.xmeta.exception.ServiceException)$in.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
                            if(_id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidStateEx:1.0"))
                                throw (com.melreza.xmeta.exception.usage.InvalidStateException)$in.read_value(class$com$melreza$xmeta$exception$usage$InvalidStateException != null ? class$com$melreza$xmeta$exception$usage$InvalidStateException : (class$com$melreza$xmeta$exception$usage$InvalidStateException = class$("com.melreza.xmeta.exception.usage.InvalidStateException")));
                            throw new UnexpectedException(_id);
                        } catch(org.omg.CORBA.portable.RemarshalException $rm) {
                            continue;
                        }
                    } catch(org.omg.CORBA.SystemException $ex) {
                        throw Util.mapSystemException($ex);
                    } finally {
                        _releaseReply($in);
                    }
                } else {
                    org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke("beginTransaction", class$com$melreza$xmeta$shared$ITransactionalBusiness != null ? class$com$melreza$xmeta$shared$ITransactionalBusiness : (class$com$melreza$xmeta$shared$ITransactionalBusiness = class$("com.melreza.xmeta.shared.ITransactionalBusiness")));
                    if($so == null)
                        continue;
                    try {
                        ((com.melreza.xmeta.shared.ITransactionalBusiness)$so.servant).beginTransaction();
                        return;
                    } catch(java.lang.Throwable $ex) {
                        $ex = (java.lang.Throwable)Util.copyObject($ex, _orb());
                        if($ex instanceof com.melreza.xmeta.exception.ServiceException)
                            throw (com.melreza.xmeta.exception.ServiceException)$ex;
                        if($ex instanceof com.melreza.xmeta.exception.usage.InvalidStateException)
                            throw (com.melreza.xmeta.exception.usage.InvalidStateException)$ex;
                        throw Util.wrapException($ex);
                    } finally {
                        _servant_postinvoke($so);
                    }
                }
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Resolves a class by name for the cached fields. A missing class is turned into
     * NoClassDefFoundError, so callers need no checked-exception handling.
     */
    static java.lang.Class class$(String className) {
        try {
            return java.lang.Class.forName(className);
        } catch (java.lang.ClassNotFoundException e) {
            throw new java.lang.NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * Same dispatch as abortTransaction, with the commitTransaction operation name on both the
     * remote and local paths. The operation string must match the server's method name exactly, or
     * the request will not reach commitTransaction.
     */
    public void commitTransaction() throws com.melreza.xmeta.exception.ServiceException, com.melreza.xmeta.exception.usage.InvalidStateException, java.rmi.RemoteException {
        try {
            while(true) {
                if(!Util.isLocal(this)) {
                    org.omg.CORBA_2_3.portable.InputStream $in = null;
                    try {
                        try {
                            org.omg.CORBA.portable.OutputStream $out = _request("commitTransaction", true);
                            _invoke($out);
                            return;
                        } catch(org.omg.CORBA.portable.ApplicationException $ex) {
                            $in = (org.omg.CORBA_2_3.portable.InputStream)$ex.getInputStream();
                            String _id = $in.read_string();
                            if(_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
                                throw (com.melreza.xmeta.exception.ServiceException)$in.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
                            if(_id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidStateEx:1.0"))
                                throw (com.melreza.xmeta.exception.usage.InvalidStateException)$in.read_value(class$com$melreza$xmeta$exception$usage$InvalidStateException != null ? class$com$melreza$xmeta$exception$usage$InvalidStateException : (class$com$melreza$xmeta$exception$usage$InvalidStateException = class$("com.melreza.xmeta.exception.usage.InvalidStateException")));
                            throw new UnexpectedException(_id);
                        } catch(org.omg.CORBA.portable.RemarshalException $rm) {
                            continue;
                        }
                    } catch(org.omg.CORBA.SystemException $ex) {
                        throw Util.mapSystemException($ex);
                    } finally {
                        _releaseReply($in);
                    }
                } else {
                    org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke("commitTransaction", class$com$melreza$xmeta$shared$ITransactionalBusiness != null ? class$com$melreza$xmeta$shared$ITransactionalBusiness : (class$com$melreza$xmeta$shared$ITransactionalBusiness = class$("com.melreza.xmeta.shared.ITransactionalBusiness")));
                    if($so == null)
                        continue;
                    try {
                        ((com.melreza.xmeta.shared.ITransactionalBusiness)$so.servant).commitTransaction();
                        return;
                    } catch(java.lang.Throwable $ex) {
                        $ex = (java.lang.Throwable)Util.copyObject($ex, _orb());
                        if($ex instanceof com.melreza.xmeta.exception.ServiceException)
                            throw (com.melreza.xmeta.exception.ServiceException)$ex;
                        if($ex instanceof com.melreza.xmeta.exception.usage.InvalidStateException)
                            throw (com.melreza.xmeta.exception.usage.InvalidStateException)$ex;
                        throw Util.wrapException($ex);
                    } finally {
                        _servant_postinvoke($so);
                    }
                }
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }
    
}
