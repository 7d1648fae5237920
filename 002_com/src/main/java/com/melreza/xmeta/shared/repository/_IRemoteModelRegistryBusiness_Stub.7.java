package com.melreza.xmeta.shared.repository;

/**
 * RMI-IIOP client stub for IRemoteModelRegistryBusiness. Each method either marshals the call over
 * CORBA to a remote object or, when the target lives in the same ORB, calls the servant directly
 * while copying values so the caller and servant never share mutable state.
 */
public class _IRemoteModelRegistryBusiness_Stub extends javax.rmi.CORBA.Stub
        implements com.melreza.xmeta.shared.repository.IRemoteModelRegistryBusiness {

    public java.util.Collection getModelDeploymentHistoryByNsUri(java.lang.String p0)
            throws com.melreza.xmeta.exception.data.DataAccessException,
            com.melreza.xmeta.exception.usage.InvalidUsageException,
            com.melreza.xmeta.exception.ServiceException, java.rmi.RemoteException {
        try {
            if (!javax.rmi.CORBA.Util.isLocal(this)) {
                org.omg.CORBA_2_3.portable.InputStream _in = null;
                try {
                    try {
                        org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) _request(
                                "getModelDeploymentHistoryByNsUri__CORBA_WStringValue", true);
                        // Strings are sent as valuetypes (CORBA WStringValue), which is why the
                        // operation name carries that suffix and why a null argument can be
                        // marshalled.
                        _out.write_value(p0,
                                class$java$lang$String != null ? class$java$lang$String
                                        : (class$java$lang$String = class$("java.lang.String")));
                        _in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_out);
                        // The collection comes back as a valuetype; its elements must be
                        // serializable on both sides for read_value to rebuild them.
                        java.util.Collection _result = (java.util.Collection) _in.read_value(class$java$util$Collection != null ? class$java$util$Collection
                                : (class$java$util$Collection = class$("java.util.Collection")));
                        return _result;
                    } catch (org.omg.CORBA.portable.ApplicationException _ex) {
                        _in = (org.omg.CORBA_2_3.portable.InputStream) _ex.getInputStream();
                        String _id = _in.read_string();
                        // The repository id read from the reply picks which declared exception to
                        // unmarshal; these strings must match the ids the server writes, or the
                        // error surfaces as UnexpectedException instead of its real type.
                        if (_id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0")) {
                            throw (com.melreza.xmeta.exception.data.DataAccessException) _in
                                    .read_value(class$com$melreza$xmeta$exception$data$DataAccessException != null ? class$com$melreza$xmeta$exception$data$DataAccessException
                                            : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")));
                        } else if (_id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0")) {
                            throw (com.melreza.xmeta.exception.usage.InvalidUsageException) _in
                                    .read_value(class$com$melreza$xmeta$exception$usage$InvalidUsageException != null ? class$com$melreza$xmeta$exception$usage$InvalidUsageException
                                            : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")));
                        } else if (_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
                            throw (com.melreza.xmeta.exception.ServiceException) _in
                                    .read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException
                                            : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
                        } else {
                            // An id that matches none of the declared exceptions is reported as
                            // java.rmi.UnexpectedException carrying that id, which callers see as
                            // a RemoteException.
                            throw new java.rmi.UnexpectedException(_id);
                        }
                    } catch (org.omg.CORBA.portable.RemarshalException _rm) {
                        // The ORB asks for the request to be sent again, for example after a
                        // location forward; the method calls itself with the same argument, so
                        // repeated remarshal requests recurse rather than loop.
                        return (java.util.Collection) getModelDeploymentHistoryByNsUri(p0);
                    } finally {
                        // Releases the reply stream on every outcome, including a null _in when
                        // the request failed before a reply arrived; this must stay in finally or
                        // the ORB connection's reply is never returned.
                        _releaseReply(_in);
                    }
                } catch (org.omg.CORBA.SystemException _sys) {
                    // CORBA system exceptions such as COMM_FAILURE are translated into the
                    // matching java.rmi exception types so callers only deal with RMI semantics.
                    throw javax.rmi.CORBA.Util.mapSystemException(_sys);
                }
            } else {
                // The operation name here must be the same mangled name used on the remote path,
                // and the expected type is the local business interface the servant implements.
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke(
                        "getModelDeploymentHistoryByNsUri__CORBA_WStringValue",
                        class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness != null ? class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness
                                : (class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness = class$("com.melreza.xmeta.shared.repository.IModelRegistryBusiness")));
                if (_so == null) {
                    // A null servant object means the local fast path is not available for this
                    // call, so the method starts over; isLocal decides again and may now take the
                    // remote branch.
                    return (java.util.Collection) getModelDeploymentHistoryByNsUri(p0);
                }
                try {
                    java.util.Collection _result = ((com.melreza.xmeta.shared.repository.IModelRegistryBusiness) _so.servant)
                            .getModelDeploymentHistoryByNsUri(p0);
                    // The result is copied before return so the caller cannot change objects still
                    // held by the servant, preserving pass-by-value semantics even in the same
                    // JVM.
                    return (java.util.Collection) javax.rmi.CORBA.Util.copyObject(_result, _orb());
                } catch (Throwable _ex) {
                    // Exceptions are copied for the same reason before being classified; the copy,
                    // not the servant's original, is what the caller receives.
                    _ex = (Throwable) javax.rmi.CORBA.Util.copyObject(_ex, _orb());
                    if (_ex instanceof com.melreza.xmeta.exception.data.DataAccessException) {
                        throw (com.melreza.xmeta.exception.data.DataAccessException) _ex;
                    } else if (_ex instanceof com.melreza.xmeta.exception.usage.InvalidUsageException) {
                        throw (com.melreza.xmeta.exception.usage.InvalidUsageException) _ex;
                    } else if (_ex instanceof com.melreza.xmeta.exception.ServiceException) {
                        throw (com.melreza.xmeta.exception.ServiceException) _ex;
                    } else
                        throw javax.rmi.CORBA.Util.wrapException(_ex);
                } finally {
                    // Must pair with _servant_preinvoke on every exit path so the ORB can release
                    // whatever it reserved for the local call.
                    _servant_postinvoke(_so);
                }
            }
        } catch (Throwable thrown) {
            // Every path funnels through here so that checked exceptions declared by the method,
            // RemoteException and unchecked errors all leave with their original type; rethrow$ is
            // not shown, so its mapping of other Throwables is taken as given.
            throw rethrow$(thrown);
        }
    }

    public java.util.Collection getModelDeploymentHistoryByNsUri(
            java.lang.String p0, com.melreza.xmeta.crud.RepositoryType p1)
            throws com.melreza.xmeta.exception.data.DataAccessException,
            com.melreza.xmeta.exception.usage.InvalidUsageException,
            com.melreza.xmeta.exception.ServiceException, java.rmi.RemoteException {
        try {
            if (!javax.rmi.CORBA.Util.isLocal(this)) {
                org.omg.CORBA_2_3.portable.InputStream _in = null;
                try {
                    try {
                        // The operation name encodes both parameter types to distinguish this
                        // overload from the one taking only a String; client and server must agree
                        // on it exactly.
                        org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) _request(
                                "getModelDeploymentHistoryByNsUri__CORBA_WStringValue__com_melreza_xmeta_crud_RepositoryType",
                                true);
                        _out.write_value(p0,
                                class$java$lang$String != null ? class$java$lang$String
                                        : (class$java$lang$String = class$("java.lang.String")));
                        // Arguments are written in declaration order; the server reads them in the
                        // same order, so reordering here would corrupt the request.
                        _out.write_value(p1,
                                class$com$melreza$xmeta$crud$RepositoryType != null ? class$com$melreza$xmeta$crud$RepositoryType
                                        : (class$com$melreza$xmeta$crud$RepositoryType = class$("com.melreza.xmeta.crud.RepositoryType")));
                        _in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_out);
                        java.util.Collection _result = (java.util.Collection) _in.read_value(class$java$util$Collection != null ? class$java$util$Collection
                                : (class$java$util$Collection = class$("java.util.Collection")));
                        return _result;
                    } catch (org.omg.CORBA.portable.ApplicationException _ex) {
                        _in = (org.omg.CORBA_2_3.portable.InputStream) _ex.getInputStream();
                        String _id = _in.read_string();
                        if (_id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0")) {
                            throw (com.melreza.xmeta.exception.data.DataAccessException) _in
                                    .read_value(class$com$melreza$xmeta$exception$data$DataAccessException != null ? class$com$melreza$xmeta$exception$data$DataAccessException
                                            : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")));
                        } else if (_id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0")) {
                            throw (com.melreza.xmeta.exception.usage.InvalidUsageException) _in
                                    .read_value(class$com$melreza$xmeta$exception$usage$InvalidUsageException != null ? class$com$melreza$xmeta$exception$usage$InvalidUsageException
                                            : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")));
                        } else if (_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
                            throw (com.melreza.xmeta.exception.ServiceException) _in
                                    .read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException
                                            : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
                        } else {
                            throw new java.rmi.UnexpectedException(_id);
                        }
                    } catch (org.omg.CORBA.portable.RemarshalException _rm) {
                        // The retry passes both original arguments so the same overload is called
                        // again.
                        return (java.util.Collection) getModelDeploymentHistoryByNsUri(p0, p1);
                    } finally {
                        _releaseReply(_in);
                    }
                } catch (org.omg.CORBA.SystemException _sys) {
                    throw javax.rmi.CORBA.Util.mapSystemException(_sys);
                }
            } else {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke(
                        "getModelDeploymentHistoryByNsUri__CORBA_WStringValue__com_melreza_xmeta_crud_RepositoryType",
                        class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness != null ? class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness
                                : (class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness = class$("com.melreza.xmeta.shared.repository.IModelRegistryBusiness")));
                if (_so == null) {
                    return (java.util.Collection) getModelDeploymentHistoryByNsUri(p0, p1);
                }
                try {
                    // Both arguments are copied in one call so that if p0 and p1 refer to shared
                    // objects that sharing survives the copy, as it would over the wire.
                    Object _tmp[] = javax.rmi.CORBA.Util.copyObjects(new Object[] { p0, p1 }, _orb());
                    java.lang.String p0_copy = (java.lang.String) _tmp[0];
                    com.melreza.xmeta.crud.RepositoryType p1_copy = (com.melreza.xmeta.crud.RepositoryType) _tmp[1];
                    java.util.Collection _result = ((com.melreza.xmeta.shared.repository.IModelRegistryBusiness) _so.servant)
                            .getModelDeploymentHistoryByNsUri(p0_copy, p1_copy);
                    return (java.util.Collection) javax.rmi.CORBA.Util.copyObject(_result, _orb());
                } catch (Throwable _ex) {
                    _ex = (Throwable) javax.rmi.CORBA.Util.copyObject(_ex, _orb());
                    if (_ex instanceof com.melreza.xmeta.exception.data.DataAccessException) {
                        throw (com.melreza.xmeta.exception.data.DataAccessException) _ex;
                    } else if (_ex instanceof com.melreza.xmeta.exception.usage.InvalidUsageException) {
                        throw (com.melreza.xmeta.exception.usage.InvalidUsageException) _ex;
                    } else if (_ex instanceof com.melreza.xmeta.exception.ServiceException) {
                        throw (com.melreza.xmeta.exception.ServiceException) _ex;
                    } else
                        throw javax.rmi.CORBA.Util.wrapException(_ex);
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    public java.util.Collection getModelDisabledArtifacts(java.lang.String p0)
            throws com.melreza.xmeta.exception.data.DataAccessException,
            com.melreza.xmeta.exception.usage.InvalidUsageException,
            com.melreza.xmeta.exception.ServiceException, java.rmi.RemoteException {
        try {
            if (!javax.rmi.CORBA.Util.isLocal(this)) {
                org.omg.CORBA_2_3.portable.InputStream _in = null;
                try {
                    try {
                        org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) _request(
                                "getModelDisabledArtifacts__CORBA_WStringValue", true);
                        _out.write_value(p0,
                                class$java$lang$String != null ? class$java$lang$String
                                        : (class$java$lang$String = class$("java.lang.String")));
                        _in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_out);
                        java.util.Collection _result = (java.util.Collection) _in.read_value(class$java$util$Collection != null ? class$java$util$Collection
                                : (class$java$util$Collection = class$("java.util.Collection")));
                        return _result;
                    } catch (org.omg.CORBA.portable.ApplicationException _ex) {
                        _in = (org.omg.CORBA_2_3.portable.InputStream) _ex.getInputStream();
                        String _id = _in.read_string();
                        if (_id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0")) {
                            throw (com.melreza.xmeta.exception.data.DataAccessException) _in
                                    .read_value(class$com$melreza$xmeta$exception$data$DataAccessException != null ? class$com$melreza$xmeta$exception$data$DataAccessException
                                            : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")));
                        } else if (_id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0")) {
                            throw (com.melreza.xmeta.exception.usage.InvalidUsageException) _in
                                    .read_value(class$com$melreza$xmeta$exception$usage$InvalidUsageException != null ? class$com$melreza$xmeta$exception$usage$InvalidUsageException
                                            : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")));
                        } else if (_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
                            throw (com.melreza.xmeta.exception.ServiceException) _in
                                    .read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException
                                            : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
                        } else {
                            throw new java.rmi.UnexpectedException(_id);
                        }
                    } catch (org.omg.CORBA.portable.RemarshalException _rm) {
                        return (java.util.Collection) getModelDisabledArtifacts(p0);
                    } finally {
                        _releaseReply(_in);
                    }
                } catch (org.omg.CORBA.SystemException _sys) {
                    throw javax.rmi.CORBA.Util.mapSystemException(_sys);
                }
            } else {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke(
                        "getModelDisabledArtifacts__CORBA_WStringValue",
                        class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness != null ? class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness
                                : (class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness = class$("com.melreza.xmeta.shared.repository.IModelRegistryBusiness")));
                if (_so == null) {
                    return (java.util.Collection) getModelDisabledArtifacts(p0);
                }
                try {
                    // Unlike the two-argument overload, the String argument is passed to the
                    // servant without copying; Strings are immutable so sharing it is harmless.
                    java.util.Collection _result = ((com.melreza.xmeta.shared.repository.IModelRegistryBusiness) _so.servant)
                            .getModelDisabledArtifacts(p0);
                    return (java.util.Collection) javax.rmi.CORBA.Util.copyObject(_result, _orb());
                } catch (Throwable _ex) {
                    _ex = (Throwable) javax.rmi.CORBA.Util.copyObject(_ex, _orb());
                    if (_ex instanceof com.melreza.xmeta.exception.data.DataAccessException) {
                        throw (com.melreza.xmeta.exception.data.DataAccessException) _ex;
                    } else if (_ex instanceof com.melreza.xmeta.exception.usage.InvalidUsageException) {
                        throw (com.melreza.xmeta.exception.usage.InvalidUsageException) _ex;
                    } else if (_ex instanceof com.melreza.xmeta.exception.ServiceException) {
                        throw (com.melreza.xmeta.exception.ServiceException) _ex;
                    } else
                        throw javax.rmi.CORBA.Util.wrapException(_ex);
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    // Type descriptors
    static Class class$com$melreza$xmeta$exception$ServiceException;
    static Class class$java$lang$String;
    static Class class$com$melreza$xmeta$exception$usage$InvalidUsageException;
    static Class class$com$melreza$xmeta$exception$data$DataAccessException;
    static Class class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness;
    static Class class$com$melreza$xmeta$crud$RepositoryType;
    static Class class$java$util$Collection;
}
