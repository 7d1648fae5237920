package com.melreza.xmeta.shared.repository;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

/**
 * This is the RMI-IIOP client stub for IAbstractRepositoryRemoteStatelessService. Every method
 * follows one pattern. If the target is remote, the stub marshals a request by operation name and
 * reads the List reply. If it is colocated, the stub calls the IRepositoryBusiness servant
 * directly and copies arguments, results and exceptions through the ORB. Operation names passed to
 * _request and _servant_preinvoke must match the server's names exactly.
 */
public class _IAbstractRepositoryRemoteStatelessService_Stub extends Stub implements IAbstractRepositoryRemoteStatelessService {

    /**
     * This method takes no arguments, so the remote request body is empty. It returns the List
     * read back from the reply.
     */
    public java.util.List getRegisteredEPackageNames()
        throws com.melreza.xmeta.exception.ServiceException, java.rmi.RemoteException {
        try {
            // retried whenever the request has to be remarshalled or no local servant is available
            while (true) {
                if (!Util.isLocal(this)) {
                    org.omg.CORBA_2_3.portable.InputStream operationReply = null;
                    try {
                        {
                            org.omg.CORBA.portable.OutputStream operationWriteStream;
                            // The second argument is true, which asks for a reply; the method
                            // waits for the List result.
                            operationWriteStream = _request("getRegisteredEPackageNames", true);
                            operationReply = (org.omg.CORBA_2_3.portable.InputStream)_invoke(operationWriteStream);
                            java.util.List operationResult;
                            // The reply is read as a value type of java.util.List. A null list
                            // written by the server comes back as null here, and it is not
                            // checked.
                            operationResult = (java.util.List)operationReply.read_value(_IAbstractRepositoryRemoteStatelessService_Stub.class$java$util$List != null ? _IAbstractRepositoryRemoteStatelessService_Stub.class$java$util$List : (_IAbstractRepositoryRemoteStatelessService_Stub.class$java$util$List = _IAbstractRepositoryRemoteStatelessService_Stub.class$("java.util.List")));
                            return operationResult;
                        }
                    } catch (org.omg.CORBA.portable.ApplicationException applicationException) {
                        try {
                            operationReply = (org.omg.CORBA_2_3.portable.InputStream)applicationException.getInputStream();
                            String exceptionId = operationReply.read_string();
                            // Only the repository id for ServiceEx is turned back into a typed
                            // ServiceException. Every other id in an application reply becomes an
                            // UnexpectedException carrying that id as its message. If a new
                            // checked exception is added to the interface, a matching branch is
                            // needed here.
                            if (exceptionId.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
                                throw (com.melreza.xmeta.exception.ServiceException)operationReply.read_value(_IAbstractRepositoryRemoteStatelessService_Stub.class$com$melreza$xmeta$exception$ServiceException != null ? _IAbstractRepositoryRemoteStatelessService_Stub.class$com$melreza$xmeta$exception$ServiceException : (_IAbstractRepositoryRemoteStatelessService_Stub.class$com$melreza$xmeta$exception$ServiceException = _IAbstractRepositoryRemoteStatelessService_Stub.class$("com.melreza.xmeta.exception.ServiceException")));
                            }
                            throw new java.rmi.UnexpectedException(exceptionId);
                        } catch (org.omg.CORBA.SystemException systemException) {
                            throw Util.mapSystemException(systemException);
                        }
                    } catch (org.omg.CORBA.portable.RemarshalException remarshalException) {
                        // A RemarshalException asks for the whole request to be rebuilt and sent
                        // again. The loop restarts from the isLocal test with no retry count. The
                        // finally block still releases any reply before the next pass.
                        continue;
                    } catch (org.omg.CORBA.SystemException systemException) {
                        throw Util.mapSystemException(systemException);
                    } finally {
                        // operationReply is still null if _request or _invoke failed before any
                        // reply arrived. On the exception path it holds the ApplicationException's
                        // stream, so that stream is released as well.
                        this._releaseReply(operationReply);
                    }
                } else {
                    // The servant is requested by the IRepositoryBusiness class and is cast to
                    // that type below. A local servant that does not implement IRepositoryBusiness
                    // would fail that cast inside the try, and the failure would then be wrapped
                    // like any other servant error.
                    org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("getRegisteredEPackageNames", _IAbstractRepositoryRemoteStatelessService_Stub.class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? _IAbstractRepositoryRemoteStatelessService_Stub.class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (_IAbstractRepositoryRemoteStatelessService_Stub.class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = _IAbstractRepositoryRemoteStatelessService_Stub.class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
                    // A null ServantObject means the call cannot run locally this time. The loop
                    // re-evaluates Util.isLocal and may take the remote branch on the next pass.
                    // There is no retry limit, so this repeats for as long as the ORB keeps
                    // refusing.
                    if (so == null) {
                        continue;
                    }
                    try {
                        java.util.List result;
                        result = (java.util.List)((IRepositoryBusiness)so.servant).getRegisteredEPackageNames();
                        // The servant and caller share one ORB in this branch, so the result is
                        // copied before it is returned. This gives the caller the same by-value
                        // behaviour as the remote branch, and later changes to the list on either
                        // side stay on that side.
                        result = (java.util.List)Util.copyObject(result, this._orb());
                        return result;
                    } catch (Throwable ex) {
                        // Exceptions are copied for the same reason as results. The copy is tested
                        // with instanceof and thrown, so the caller never holds the servant's own
                        // Throwable instance.
                        ex = (Throwable)Util.copyObject(ex, this._orb());
                        if (ex instanceof com.melreza.xmeta.exception.ServiceException) {
                            throw (com.melreza.xmeta.exception.ServiceException)ex;
                        }
                        // Any Throwable other than ServiceException, including unchecked ones,
                        // goes to Util.wrapException. This keeps the local branch's failures in
                        // the shape the remote branch would produce.
                        throw Util.wrapException(ex);
                    } finally {
                        // _servant_postinvoke must pair with every non-null _servant_preinvoke. It
                        // runs on return and on every throw from the servant call.
                        _servant_postinvoke(so);
                    }
                }
            }
        } catch (Throwable throwable) {
            // Everything thrown inside the loop, whether checked or not, passes through rethrow$
            // before it leaves the method.
            throw rethrow$(throwable);
        }
    }

    //
    // Class-static definitions
    //
    static Class class$com$melreza$xmeta$exception$ServiceException;

    /**
     * This Class handle is filled in on first use by the conditional expressions below and then
     * reused. A race between threads at worst resolves the same class twice.
     */
    static Class class$java$util$List;

    static Class class$com$melreza$xmeta$shared$repository$IRepositoryBusiness;

    static Class class$com$melreza$xmeta$shared$repository$InternalMethodOptions;


    /**
     * This is the same operation as getRegisteredEPackageNames, except that an
     * InternalMethodOptions value travels with the request. It is marshalled as a value remotely
     * and copied locally.
     */
    public java.util.List getRegisteredEPackageNames2(InternalMethodOptions methodOptions)
        throws com.melreza.xmeta.exception.ServiceException, java.rmi.RemoteException {
        try {
            while (true) {
                if (!Util.isLocal(this)) {
                    org.omg.CORBA_2_3.portable.InputStream operationReply = null;
                    try {
                        {
                            org.omg.CORBA_2_3.portable.OutputStream operationWriteStream;
                            // The cast to the CORBA 2.3 OutputStream is needed because write_value
                            // with a Class argument exists only on that type.
                            operationWriteStream = (org.omg.CORBA_2_3.portable.OutputStream)_request("getRegisteredEPackageNames2", true);
                            // methodOptions is written as a value type, so null is allowed on the
                            // wire. The servant then receives a deserialized copy rather than the
                            // caller's object.
                            operationWriteStream.write_value(methodOptions, _IAbstractRepositoryRemoteStatelessService_Stub.class$com$melreza$xmeta$shared$repository$InternalMethodOptions != null ? _IAbstractRepositoryRemoteStatelessService_Stub.class$com$melreza$xmeta$shared$repository$InternalMethodOptions : (_IAbstractRepositoryRemoteStatelessService_Stub.class$com$melreza$xmeta$shared$repository$InternalMethodOptions = _IAbstractRepositoryRemoteStatelessService_Stub.class$("com.melreza.xmeta.shared.repository.InternalMethodOptions")));
                            operationReply = (org.omg.CORBA_2_3.portable.InputStream)_invoke(operationWriteStream);
                            java.util.List operationResult;
                            operationResult = (java.util.List)operationReply.read_value(_IAbstractRepositoryRemoteStatelessService_Stub.class$java$util$List != null ? _IAbstractRepositoryRemoteStatelessService_Stub.class$java$util$List : (_IAbstractRepositoryRemoteStatelessService_Stub.class$java$util$List = _IAbstractRepositoryRemoteStatelessService_Stub.class$("java.util.List")));
                            return operationResult;
                        }
                    } catch (org.omg.CORBA.portable.ApplicationException applicationException) {
                        try {
                            operationReply = (org.omg.CORBA_2_3.portable.InputStream)applicationException.getInputStream();
                            String exceptionId = operationReply.read_string();
                            if (exceptionId.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
                                throw (com.melreza.xmeta.exception.ServiceException)operationReply.read_value(_IAbstractRepositoryRemoteStatelessService_Stub.class$com$melreza$xmeta$exception$ServiceException != null ? _IAbstractRepositoryRemoteStatelessService_Stub.class$com$melreza$xmeta$exception$ServiceException : (_IAbstractRepositoryRemoteStatelessService_Stub.class$com$melreza$xmeta$exception$ServiceException = _IAbstractRepositoryRemoteStatelessService_Stub.class$("com.melreza.xmeta.exception.ServiceException")));
                            }
                            throw new java.rmi.UnexpectedException(exceptionId);
                        } catch (org.omg.CORBA.SystemException systemException) {
                            throw Util.mapSystemException(systemException);
                        }
                    } catch (org.omg.CORBA.portable.RemarshalException remarshalException) {
                        continue;
                    } catch (org.omg.CORBA.SystemException systemException) {
                        throw Util.mapSystemException(systemException);
                    } finally {
                        this._releaseReply(operationReply);
                    }
                } else {
                    org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("getRegisteredEPackageNames2", _IAbstractRepositoryRemoteStatelessService_Stub.class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? _IAbstractRepositoryRemoteStatelessService_Stub.class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (_IAbstractRepositoryRemoteStatelessService_Stub.class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = _IAbstractRepositoryRemoteStatelessService_Stub.class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
                    // The behaviour is the same as the other local-branch null checks: the loop
                    // retries until a servant is granted or the remote path is taken.
                    if (so == null) {
                        continue;
                    }
                    try {
                        // The argument is copied before the servant sees it, so the servant cannot
                        // change the caller's InternalMethodOptions. This matches the remote
                        // branch, where the servant only ever receives a deserialized copy.
                        methodOptions = (InternalMethodOptions)Util.copyObject(methodOptions, this._orb());
                        java.util.List result;
                        result = (java.util.List)((IRepositoryBusiness)so.servant).getRegisteredEPackageNames2(methodOptions);
                        result = (java.util.List)Util.copyObject(result, this._orb());
                        return result;
                    } catch (Throwable ex) {
                        ex = (Throwable)Util.copyObject(ex, this._orb());
                        if (ex instanceof com.melreza.xmeta.exception.ServiceException) {
                            throw (com.melreza.xmeta.exception.ServiceException)ex;
                        }
                        throw Util.wrapException(ex);
                    } finally {
                        _servant_postinvoke(so);
                    }
                }
            }
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    /**
     * This follows the same flow as getRegisteredEPackageNames, under the operation name
     * getRegisteredPersistentEPackageNames.
     */
    public java.util.List getRegisteredPersistentEPackageNames()
        throws com.melreza.xmeta.exception.ServiceException, java.rmi.RemoteException {
        try {
            while (true) {
                if (!Util.isLocal(this)) {
                    org.omg.CORBA_2_3.portable.InputStream operationReply = null;
                    try {
                        {
                            org.omg.CORBA.portable.OutputStream operationWriteStream;
                            operationWriteStream = _request("getRegisteredPersistentEPackageNames", true);
                            operationReply = (org.omg.CORBA_2_3.portable.InputStream)_invoke(operationWriteStream);
                            java.util.List operationResult;
                            operationResult = (java.util.List)operationReply.read_value(_IAbstractRepositoryRemoteStatelessService_Stub.class$java$util$List != null ? _IAbstractRepositoryRemoteStatelessService_Stub.class$java$util$List : (_IAbstractRepositoryRemoteStatelessService_Stub.class$java$util$List = _IAbstractRepositoryRemoteStatelessService_Stub.class$("java.util.List")));
                            return operationResult;
                        }
                    } catch (org.omg.CORBA.portable.ApplicationException applicationException) {
                        try {
                            operationReply = (org.omg.CORBA_2_3.portable.InputStream)applicationException.getInputStream();
                            String exceptionId = operationReply.read_string();
                            if (exceptionId.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
                                throw (com.melreza.xmeta.exception.ServiceException)operationReply.read_value(_IAbstractRepositoryRemoteStatelessService_Stub.class$com$melreza$xmeta$exception$ServiceException != null ? _IAbstractRepositoryRemoteStatelessService_Stub.class$com$melreza$xmeta$exception$ServiceException : (_IAbstractRepositoryRemoteStatelessService_Stub.class$com$melreza$xmeta$exception$ServiceException = _IAbstractRepositoryRemoteStatelessService_Stub.class$("com.melreza.xmeta.exception.ServiceException")));
                            }
                            throw new java.rmi.UnexpectedException(exceptionId);
                        } catch (org.omg.CORBA.SystemException systemException) {
                            throw Util.mapSystemException(systemException);
                        }
                    } catch (org.omg.CORBA.portable.RemarshalException remarshalException) {
                        continue;
                    } catch (org.omg.CORBA.SystemException systemException) {
                        throw Util.mapSystemException(systemException);
                    } finally {
                        this._releaseReply(operationReply);
                    }
                } else {
                    org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("getRegisteredPersistentEPackageNames", _IAbstractRepositoryRemoteStatelessService_Stub.class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? _IAbstractRepositoryRemoteStatelessService_Stub.class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (_IAbstractRepositoryRemoteStatelessService_Stub.class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = _IAbstractRepositoryRemoteStatelessService_Stub.class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
                    if (so == null) {
                        continue;
                    }
                    try {
                        java.util.List result;
                        result = (java.util.List)((IRepositoryBusiness)so.servant).getRegisteredPersistentEPackageNames();
                        result = (java.util.List)Util.copyObject(result, this._orb());
                        return result;
                    } catch (Throwable ex) {
                        ex = (Throwable)Util.copyObject(ex, this._orb());
                        if (ex instanceof com.melreza.xmeta.exception.ServiceException) {
                            throw (com.melreza.xmeta.exception.ServiceException)ex;
                        }
                        throw Util.wrapException(ex);
                    } finally {
                        _servant_postinvoke(so);
                    }
                }
            }
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    /**
     * This follows the same flow as getRegisteredEPackageNames2, under the operation name
     * getRegisteredPersistentEPackageNames2. methodOptions is marshalled the same way.
     */
    public java.util.List getRegisteredPersistentEPackageNames2(InternalMethodOptions methodOptions)
        throws com.melreza.xmeta.exception.ServiceException, java.rmi.RemoteException {
        try {
            while (true) {
                if (!Util.isLocal(this)) {
                    org.omg.CORBA_2_3.portable.InputStream operationReply = null;
                    try {
                        {
                            org.omg.CORBA_2_3.portable.OutputStream operationWriteStream;
                            operationWriteStream = (org.omg.CORBA_2_3.portable.OutputStream)_request("getRegisteredPersistentEPackageNames2", true);
                            operationWriteStream.write_value(methodOptions, _IAbstractRepositoryRemoteStatelessService_Stub.class$com$melreza$xmeta$shared$repository$InternalMethodOptions != null ? _IAbstractRepositoryRemoteStatelessService_Stub.class$com$melreza$xmeta$shared$repository$InternalMethodOptions : (_IAbstractRepositoryRemoteStatelessService_Stub.class$com$melreza$xmeta$shared$repository$InternalMethodOptions = _IAbstractRepositoryRemoteStatelessService_Stub.class$("com.melreza.xmeta.shared.repository.InternalMethodOptions")));
                            operationReply = (org.omg.CORBA_2_3.portable.InputStream)_invoke(operationWriteStream);
                            java.util.List operationResult;
                            operationResult = (java.util.List)operationReply.read_value(_IAbstractRepositoryRemoteStatelessService_Stub.class$java$util$List != null ? _IAbstractRepositoryRemoteStatelessService_Stub.class$java$util$List : (_IAbstractRepositoryRemoteStatelessService_Stub.class$java$util$List = _IAbstractRepositoryRemoteStatelessService_Stub.class$("java.util.List")));
                            return operationResult;
                        }
                    } catch (org.omg.CORBA.portable.ApplicationException applicationException) {
                        try {
                            operationReply = (org.omg.CORBA_2_3.portable.InputStream)applicationException.getInputStream();
                            String exceptionId = operationReply.read_string();
                            if (exceptionId.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
                                throw (com.melreza.xmeta.exception.ServiceException)operationReply.read_value(_IAbstractRepositoryRemoteStatelessService_Stub.class$com$melreza$xmeta$exception$ServiceException != null ? _IAbstractRepositoryRemoteStatelessService_Stub.class$com$melreza$xmeta$exception$ServiceException : (_IAbstractRepositoryRemoteStatelessService_Stub.class$com$melreza$xmeta$exception$ServiceException = _IAbstractRepositoryRemoteStatelessService_Stub.class$("com.melreza.xmeta.exception.ServiceException")));
                            }
                            throw new java.rmi.UnexpectedException(exceptionId);
                        } catch (org.omg.CORBA.SystemException systemException) {
                            throw Util.mapSystemException(systemException);
                        }
                    } catch (org.omg.CORBA.portable.RemarshalException remarshalException) {
                        continue;
                    } catch (org.omg.CORBA.SystemException systemException) {
                        throw Util.mapSystemException(systemException);
                    } finally {
                        this._releaseReply(operationReply);
                    }
                } else {
                    org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("getRegisteredPersistentEPackageNames2", _IAbstractRepositoryRemoteStatelessService_Stub.class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? _IAbstractRepositoryRemoteStatelessService_Stub.class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (_IAbstractRepositoryRemoteStatelessService_Stub.class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = _IAbstractRepositoryRemoteStatelessService_Stub.class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
                    if (so == null) {
                        continue;
                    }
                    try {
                        // Reassigning the parameter means the caller's object is never passed on
                        // to the servant.
                        methodOptions = (InternalMethodOptions)Util.copyObject(methodOptions, this._orb());
                        java.util.List result;
                        result = (java.util.List)((IRepositoryBusiness)so.servant).getRegisteredPersistentEPackageNames2(methodOptions);
                        // The copy is taken inside the try. A failure while copying is therefore
                        // handled as a servant error and wrapped, not returned.
                        result = (java.util.List)Util.copyObject(result, this._orb());
                        return result;
                    } catch (Throwable ex) {
                        ex = (Throwable)Util.copyObject(ex, this._orb());
                        if (ex instanceof com.melreza.xmeta.exception.ServiceException) {
                            throw (com.melreza.xmeta.exception.ServiceException)ex;
                        }
                        throw Util.wrapException(ex);
                    } finally {
                        _servant_postinvoke(so);
                    }
                }
            }
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

}
