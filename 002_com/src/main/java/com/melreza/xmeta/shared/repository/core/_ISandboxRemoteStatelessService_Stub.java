package com.melreza.xmeta.shared.repository.core;

/*
 * Generated RMI/IIOP stub. Each call is forwarded either to the remote object
 * or, when the object is local, to its servant.
 */
public class _ISandboxRemoteStatelessService_Stub extends javax.rmi.CORBA.Stub implements com.melreza.xmeta.shared.repository.core.ISandboxRemoteStatelessService {
    
    /**
     * Repository IDs this stub answers to, most-derived interface first. Each entry must match the
     * ID the server side registers, or narrowing and dispatch fail. The same array instance is
     * returned on every call, so callers must not modify it.
     */
    private static final String[] _type_ids = {
            "RMI:com.melreza.xmeta.shared.repository.core.ISandboxRemoteStatelessService:0000000000000000",
            "RMI:com.melreza.xmeta.shared.repository.IAbstractRepositoryRemoteStatelessService:0000000000000000",
            "RMI:com.melreza.xmeta.shared.IAbstractRemoteStatelessService:0000000000000000",
            "RMI:javax.ejb.EJBObject:0000000000000000",
            "RMI:com.melreza.xmeta.shared.IRemoteTransactionalBusiness:0000000000000000",
            "RMI:com.melreza.xmeta.shared.ITransactionalBusiness:0000000000000000",
            "RMI:com.melreza.xmeta.shared.repository.IRemoteRepositoryBusiness:0000000000000000",
            "RMI:com.melreza.xmeta.shared.repository.IRepositoryBusiness:0000000000000000",
            "RMI:com.melreza.xmeta.shared.repository.core.IRemoteSandboxBusiness:0000000000000000",
            "RMI:com.melreza.xmeta.shared.repository.core.ISandboxBusiness:0000000000000000"
    };
    
    
    public String[] _ids() {
        return _type_ids;
    }
    
    
    /**
     * Aborts the current transaction. It uses the remote request path unless the object is in this
     * process, in which case it calls the servant directly.
     */
    public void abortTransaction() throws com.melreza.xmeta.exception.ServiceException, com.melreza.xmeta.exception.usage.InvalidStateException, java.rmi.RemoteException {
        try {
            // Retried when the request must be remarshalled or no local servant is available.
            while (true) {
                if (!javax.rmi.CORBA.Util.isLocal(this)) {
                    org.omg.CORBA_2_3.portable.InputStream $in = null;
                    try {
                        try {
                            // The operation name must match the server's method name exactly. True
                            // means a reply is expected, so the call blocks until one arrives.
                            _invoke(_request("abortTransaction", true));
                            
                            return;
                            
                        } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                            // The server replied with a user exception. Its repository ID is read
                            // first, then the value. The ID strings below must match what the
                            // server writes, or the exception surfaces as UnexpectedException.
                            $in = (org.omg.CORBA_2_3.portable.InputStream) $ex.getInputStream();
                            String _id = $in.read_string();
                            if (_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
                                throw (com.melreza.xmeta.exception.ServiceException) $in.read_value(
                                        class$com$melreza$xmeta$exception$ServiceException != null
                                                ? class$com$melreza$xmeta$exception$ServiceException
                                                : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
                            else if (_id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidStateEx:1.0"))
                                throw (com.melreza.xmeta.exception.usage.InvalidStateException) $in.read_value(
                                        class$com$melreza$xmeta$exception$usage$InvalidStateException != null
                                                ? class$com$melreza$xmeta$exception$usage$InvalidStateException
                                                : (class$com$melreza$xmeta$exception$usage$InvalidStateException = class$("com.melreza.xmeta.exception.usage.InvalidStateException")));
                            else
                                throw new java.rmi.UnexpectedException(_id);
                        } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                            // The ORB asked for the request to be sent again. The loop restarts
                            // from the isLocal check, so the retry may go down the local path.
                            continue;
                        }
                    } catch (org.omg.CORBA.SystemException $ex) {
                        // ORB system errors leave as the matching RemoteException subtype.
                        throw javax.rmi.CORBA.Util.mapSystemException($ex);
                    } finally {
                        // Runs on every exit from the remote path. $in is still null unless a
                        // user-exception reply was being read.
                        _releaseReply($in);
                    }
                    
                } else {
                    // Only a servant of ITransactionalBusiness is accepted. A null result means
                    // the local servant can't be used, and looping re-checks isLocal before
                    // choosing a path.
                    org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke("abortTransaction", class$com$melreza$xmeta$shared$ITransactionalBusiness != null ? class$com$melreza$xmeta$shared$ITransactionalBusiness : (class$com$melreza$xmeta$shared$ITransactionalBusiness = class$("com.melreza.xmeta.shared.ITransactionalBusiness")));
                    if ($so == null)
                        continue;
                    try {
                        ((com.melreza.xmeta.shared.ITransactionalBusiness) $so.servant).abortTransaction();
                        return;
                        
                    } catch (Throwable $ex) {
                        // Copy the exception through the ORB so a local caller gets its own copy,
                        // just as it would after a remote call, rather than the servant's
                        // instance.
                        $ex = (Throwable) javax.rmi.CORBA.Util.copyObject($ex, _orb());
                        if ($ex instanceof com.melreza.xmeta.exception.ServiceException)
                            throw (com.melreza.xmeta.exception.ServiceException) $ex;
                        if ($ex instanceof com.melreza.xmeta.exception.usage.InvalidStateException)
                            throw (com.melreza.xmeta.exception.usage.InvalidStateException) $ex;
                        // Anything other than the two declared exceptions is turned into the form
                        // a remote call would raise.
                        throw javax.rmi.CORBA.Util.wrapException($ex);
                    } finally {
                        // Must run once for every successful preinvoke, including when the servant
                        // throws.
                        _servant_postinvoke($so);
                    }
                    
                }
            }
        } catch (Throwable thrown) {
            // Every exception from either path, declared or not, leaves through rethrow$.
            throw rethrow$(thrown);
        }
    }
    
    
    /**
     * Begins a transaction. It follows the same remote and local paths and exception mapping as
     * abortTransaction.
     */
    public void beginTransaction() throws com.melreza.xmeta.exception.ServiceException, com.melreza.xmeta.exception.usage.InvalidStateException, java.rmi.RemoteException {
        try {
            // Retried when the request must be remarshalled or no local servant is available.
            while (true) {
                if (!javax.rmi.CORBA.Util.isLocal(this)) {
                    org.omg.CORBA_2_3.portable.InputStream $in = null;
                    try {
                        try {
                            _invoke(_request("beginTransaction", true));
                            
                            return;
                            
                        } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                            $in = (org.omg.CORBA_2_3.portable.InputStream) $ex.getInputStream();
                            String _id = $in.read_string();
                            if (_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
                                throw (com.melreza.xmeta.exception.ServiceException) $in.read_value(
                                        class$com$melreza$xmeta$exception$ServiceException != null
                                                ? class$com$melreza$xmeta$exception$ServiceException
                                                : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
                            else if (_id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidStateEx:1.0"))
                                throw (com.melreza.xmeta.exception.usage.InvalidStateException) $in.read_value(
                                        class$com$melreza$xmeta$exception$usage$InvalidStateException != null
                                                ? class$com$melreza$xmeta$exception$usage$InvalidStateException
                                                : (class$com$melreza$xmeta$exception$usage$InvalidStateException = class$("com.melreza.xmeta.exception.usage.InvalidStateException")));
                            else
                                throw new java.rmi.UnexpectedException(_id);
                        } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                            continue;
                        }
                    } catch (org.omg.CORBA.SystemException $ex) {
                        throw javax.rmi.CORBA.Util.mapSystemException($ex);
                    } finally {
                        _releaseReply($in);
                    }
                    
                } else {
                    // As in abortTransaction, a null result sends the call back through the
                    // isLocal check.
                    org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke("beginTransaction", class$com$melreza$xmeta$shared$ITransactionalBusiness != null ? class$com$melreza$xmeta$shared$ITransactionalBusiness : (class$com$melreza$xmeta$shared$ITransactionalBusiness = class$("com.melreza.xmeta.shared.ITransactionalBusiness")));
                    if ($so == null)
                        continue;
                    try {
                        ((com.melreza.xmeta.shared.ITransactionalBusiness) $so.servant).beginTransaction();
                        return;
                        
                    } catch (Throwable $ex) {
                        // The exception is copied so the local caller doesn't share the servant's
                        // instance.
                        $ex = (Throwable) javax.rmi.CORBA.Util.copyObject($ex, _orb());
                        if ($ex instanceof com.melreza.xmeta.exception.ServiceException)
                            throw (com.melreza.xmeta.exception.ServiceException) $ex;
                        if ($ex instanceof com.melreza.xmeta.exception.usage.InvalidStateException)
                            throw (com.melreza.xmeta.exception.usage.InvalidStateException) $ex;
                        throw javax.rmi.CORBA.Util.wrapException($ex);
                    } finally {
                        // Pairs with the preinvoke above on every exit.
                        _servant_postinvoke($so);
                    }
                    
                }
            }
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }
    
    
    /**
     * Class lookups are cached here and filled on first use. If two threads race, both store the
     * Class returned by the same lookup.
     */
    static Class class$javax$ejb$EJBHome;
    static Class class$javax$ejb$EJBObject;
    static Class class$javax$ejb$RemoveException;
    static Class class$javax$ejb$Handle;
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
     * Looks a class up by name and turns a missing class into NoClassDefFoundError. Callers can
     * then use it inside expressions without handling a checked exception.
     */
    static Class class$(String class_name) {
        try {
            return Class.forName(class_name);
        } catch (ClassNotFoundException $ex) {
            throw new NoClassDefFoundError($ex.getMessage());
        }
    }
    
    
    /**
     * Commits the current transaction. It follows the same remote and local paths and exception
     * mapping as abortTransaction.
     */
    public void commitTransaction() throws com.melreza.xmeta.exception.ServiceException, com.melreza.xmeta.exception.usage.InvalidStateException, java.rmi.RemoteException {
        try {
            // Retried when the request must be remarshalled or no local servant is available.
            while (true) {
                if (!javax.rmi.CORBA.Util.isLocal(this)) {
                    org.omg.CORBA_2_3.portable.InputStream $in = null;
                    try {
                        try {
                            _invoke(_request("commitTransaction", true));
                            
                            return;
                            
                        } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                            $in = (org.omg.CORBA_2_3.portable.InputStream) $ex.getInputStream();
                            String _id = $in.read_string();
                            if (_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
                                throw (com.melreza.xmeta.exception.ServiceException) $in.read_value(
                                        class$com$melreza$xmeta$exception$ServiceException != null
                                                ? class$com$melreza$xmeta$exception$ServiceException
                                                : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
                            else if (_id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidStateEx:1.0"))
                                throw (com.melreza.xmeta.exception.usage.InvalidStateException) $in.read_value(
                                        class$com$melreza$xmeta$exception$usage$InvalidStateException != null
                                                ? class$com$melreza$xmeta$exception$usage$InvalidStateException
                                                : (class$com$melreza$xmeta$exception$usage$InvalidStateException = class$("com.melreza.xmeta.exception.usage.InvalidStateException")));
                            else
                                throw new java.rmi.UnexpectedException(_id);
                        } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                            continue;
                        }
                    } catch (org.omg.CORBA.SystemException $ex) {
                        throw javax.rmi.CORBA.Util.mapSystemException($ex);
                    } finally {
                        _releaseReply($in);
                    }
                    
                } else {
                    // As in abortTransaction, a null result sends the call back through the
                    // isLocal check.
                    org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke("commitTransaction", class$com$melreza$xmeta$shared$ITransactionalBusiness != null ? class$com$melreza$xmeta$shared$ITransactionalBusiness : (class$com$melreza$xmeta$shared$ITransactionalBusiness = class$("com.melreza.xmeta.shared.ITransactionalBusiness")));
                    if ($so == null)
                        continue;
                    try {
                        ((com.melreza.xmeta.shared.ITransactionalBusiness) $so.servant).commitTransaction();
                        return;
                        
                    } catch (Throwable $ex) {
                        // The exception is copied so the local caller doesn't share the servant's
                        // instance.
                        $ex = (Throwable) javax.rmi.CORBA.Util.copyObject($ex, _orb());
                        if ($ex instanceof com.melreza.xmeta.exception.ServiceException)
                            throw (com.melreza.xmeta.exception.ServiceException) $ex;
                        if ($ex instanceof com.melreza.xmeta.exception.usage.InvalidStateException)
                            throw (com.melreza.xmeta.exception.usage.InvalidStateException) $ex;
                        throw javax.rmi.CORBA.Util.wrapException($ex);
                    } finally {
                        // Pairs with the preinvoke above on every exit.
                        _servant_postinvoke($so);
                    }
                    
                }
            }
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }
    
    
}
