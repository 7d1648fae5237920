package com.melreza.xmeta.shared.repository;

public class _IAbstractRepositoryRemoteStatelessService_Stub extends javax.rmi.CORBA.Stub implements com.melreza.xmeta.shared.repository.IAbstractRepositoryRemoteStatelessService {

    /**
     * Remote calls send the request as a value and read back a boolean; local calls go straight to
     * the servant object, found by _servant_preinvoke, that runs in the same ORB.
     */
    public boolean isStale(com.melreza.xmeta.crud.InternalIsStaleRequest request)
        throws com.melreza.xmeta.exception.ServiceException, java.rmi.RemoteException, com.melreza.xmeta.exception.data.DataAccessException
    {
        try {
            if (!javax.rmi.CORBA.Util.isLocal(this)) {
                org.omg.CORBA_2_3.portable.InputStream in = null;

                try {
                    try {
                        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)super._request("isStale", true);
                        // The class$ fields are filled lazily on first use and then reused, so
                        // each Class lookup by name happens at most once per field; a race between
                        // threads at worst repeats the lookup.
                        out.write_value(request, (class$com$melreza$xmeta$crud$InternalIsStaleRequest != null) ? class$com$melreza$xmeta$crud$InternalIsStaleRequest : (class$com$melreza$xmeta$crud$InternalIsStaleRequest = class$("com.melreza.xmeta.crud.InternalIsStaleRequest")));
                        in = (org.omg.CORBA_2_3.portable.InputStream)super._invoke(out);
                        boolean result = in.read_boolean();
                        return result;
                    } catch (org.omg.CORBA.portable.ApplicationException ex) {
                        in = (org.omg.CORBA_2_3.portable.InputStream)ex.getInputStream();
                        // An application exception reply starts with the repository id string, and
                        // the declared type is chosen by comparing against it; the order of the
                        // checks does not matter because the ids are distinct.
                        java.lang.String id = in.read_string();
                        if (id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) throw (com.melreza.xmeta.exception.ServiceException)in.read_value((class$com$melreza$xmeta$exception$ServiceException != null) ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
                        if (id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0")) throw (com.melreza.xmeta.exception.data.DataAccessException)in.read_value((class$com$melreza$xmeta$exception$data$DataAccessException != null) ? class$com$melreza$xmeta$exception$data$DataAccessException : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")));
                        // An id that matches no declared exception reaches the caller as an
                        // UnexpectedException carrying that id.
                        throw new java.rmi.UnexpectedException(id);
                    } catch (org.omg.CORBA.portable.RemarshalException ex) {
                        // A RemarshalException means the ORB wants the request sent again, so the
                        // whole method is called once more from the start, and a local or remote
                        // path is chosen anew.
                        return isStale(request);
                    }
                } catch (org.omg.CORBA.SystemException ex) {
                    // CORBA system exceptions are turned into the matching RemoteException subtype
                    // before they reach RMI callers.
                    throw javax.rmi.CORBA.Util.mapSystemException(ex);
                } finally {
                    // The reply stream is released on every exit; in stays null when the request
                    // failed before _invoke, so this line runs even when nothing was read.
                    super._releaseReply(in);
                }
            } else {
                org.omg.CORBA.portable.ServantObject so = super._servant_preinvoke("isStale", (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null) ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
                // A null servant means a local call cannot be made right now, so the method calls
                // itself and takes the remote path through the ORB instead.
                if (so == null) return isStale(request);
                try {
                    // The argument is copied through the ORB so the servant gets the same value
                    // semantics it would get over the wire; changes the servant makes to it do not
                    // reach the caller's object.
                    com.melreza.xmeta.crud.InternalIsStaleRequest requestCopy = (com.melreza.xmeta.crud.InternalIsStaleRequest)javax.rmi.CORBA.Util.copyObject(request, super._orb());
                    return ((com.melreza.xmeta.shared.repository.IRepositoryBusiness)so.servant).isStale(requestCopy);
                 } catch (java.lang.Throwable ex) {
                    // The thrown exception is copied for the same reason, so the caller never
                    // holds the servant's own instance.
                    java.lang.Throwable exCopy = (java.lang.Throwable)javax.rmi.CORBA.Util.copyObject(ex, super._orb());
                    if (exCopy instanceof com.melreza.xmeta.exception.ServiceException) {
                        throw (com.melreza.xmeta.exception.ServiceException)exCopy;
                    }
                    if (exCopy instanceof com.melreza.xmeta.exception.data.DataAccessException) {
                        throw (com.melreza.xmeta.exception.data.DataAccessException)exCopy;
                    }
                    // Any throwable that is not a declared checked exception is wrapped for the
                    // caller by Util.wrapException.
                    throw javax.rmi.CORBA.Util.wrapException(exCopy);
                } finally {
                    // This runs on every exit from the local call, including returns and throws,
                    // so each _servant_preinvoke is matched by a release.
                    super._servant_postinvoke(so);
                }
            }
        } catch (java.lang.Throwable undeclared$) {
            // Anything thrown past the inner handlers is passed to rethrow$, which this class
            // inherits or declares outside the lines shown here.
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Same pattern as isStale but with an extra options argument and InvalidUsageException added
     * to the declared faults.
     */
    public boolean isStale2(com.melreza.xmeta.crud.InternalIsStaleRequest request, com.melreza.xmeta.shared.repository.InternalMethodOptions options)
        throws com.melreza.xmeta.exception.ServiceException, java.rmi.RemoteException, com.melreza.xmeta.exception.data.DataAccessException, com.melreza.xmeta.exception.usage.InvalidUsageException
    {
        try {
            if (!javax.rmi.CORBA.Util.isLocal(this)) {
                org.omg.CORBA_2_3.portable.InputStream in = null;

                try {
                    try {
                        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)super._request("isStale2", true);
                        out.write_value(request, (class$com$melreza$xmeta$crud$InternalIsStaleRequest != null) ? class$com$melreza$xmeta$crud$InternalIsStaleRequest : (class$com$melreza$xmeta$crud$InternalIsStaleRequest = class$("com.melreza.xmeta.crud.InternalIsStaleRequest")));
                        // Arguments are written in the order request, then options, and the
                        // servant side must read them in that same order.
                        out.write_value(options, (class$com$melreza$xmeta$shared$repository$InternalMethodOptions != null) ? class$com$melreza$xmeta$shared$repository$InternalMethodOptions : (class$com$melreza$xmeta$shared$repository$InternalMethodOptions = class$("com.melreza.xmeta.shared.repository.InternalMethodOptions")));
                        in = (org.omg.CORBA_2_3.portable.InputStream)super._invoke(out);
                        boolean result = in.read_boolean();
                        return result;
                    } catch (org.omg.CORBA.portable.ApplicationException ex) {
                        in = (org.omg.CORBA_2_3.portable.InputStream)ex.getInputStream();
                        java.lang.String id = in.read_string();
                        if (id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) throw (com.melreza.xmeta.exception.ServiceException)in.read_value((class$com$melreza$xmeta$exception$ServiceException != null) ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
                        if (id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0")) throw (com.melreza.xmeta.exception.data.DataAccessException)in.read_value((class$com$melreza$xmeta$exception$data$DataAccessException != null) ? class$com$melreza$xmeta$exception$data$DataAccessException : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")));
                        // This id check is what lets InvalidUsageException reach the caller typed;
                        // without it the fault would arrive as an UnexpectedException.
                        if (id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0")) throw (com.melreza.xmeta.exception.usage.InvalidUsageException)in.read_value((class$com$melreza$xmeta$exception$usage$InvalidUsageException != null) ? class$com$melreza$xmeta$exception$usage$InvalidUsageException : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")));
                        throw new java.rmi.UnexpectedException(id);
                    } catch (org.omg.CORBA.portable.RemarshalException ex) {
                        // Resending after a RemarshalException passes the same request and options
                        // again.
                        return isStale2(request, options);
                    }
                } catch (org.omg.CORBA.SystemException ex) {
                    throw javax.rmi.CORBA.Util.mapSystemException(ex);
                } finally {
                    super._releaseReply(in);
                }
            } else {
                org.omg.CORBA.portable.ServantObject so = super._servant_preinvoke("isStale2", (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null) ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
                // With no local servant available, the method falls back to the remote path by
                // calling itself.
                if (so == null) return isStale2(request, options);
                try {
                    java.lang.Object _copy_args[] = null;
                    // Both arguments go through copyObjects in one call, so if request and options
                    // point at shared objects, that sharing survives in the copies.
                    _copy_args = new java.lang.Object[] { request, options };
                    _copy_args = javax.rmi.CORBA.Util.copyObjects(_copy_args, super._orb());
                    com.melreza.xmeta.crud.InternalIsStaleRequest requestCopy = (com.melreza.xmeta.crud.InternalIsStaleRequest)_copy_args[0];
                    com.melreza.xmeta.shared.repository.InternalMethodOptions optionsCopy = (com.melreza.xmeta.shared.repository.InternalMethodOptions)_copy_args[1];
                    return ((com.melreza.xmeta.shared.repository.IRepositoryBusiness)so.servant).isStale2(requestCopy, optionsCopy);
                 } catch (java.lang.Throwable ex) {
                    java.lang.Throwable exCopy = (java.lang.Throwable)javax.rmi.CORBA.Util.copyObject(ex, super._orb());
                    if (exCopy instanceof com.melreza.xmeta.exception.ServiceException) {
                        throw (com.melreza.xmeta.exception.ServiceException)exCopy;
                    }
                    if (exCopy instanceof com.melreza.xmeta.exception.data.DataAccessException) {
                        throw (com.melreza.xmeta.exception.data.DataAccessException)exCopy;
                    }
                    if (exCopy instanceof com.melreza.xmeta.exception.usage.InvalidUsageException) {
                        throw (com.melreza.xmeta.exception.usage.InvalidUsageException)exCopy;
                    }
                    throw javax.rmi.CORBA.Util.wrapException(exCopy);
                } finally {
                    super._servant_postinvoke(so);
                }
            }
        } catch (java.lang.Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Loads by the request and returns a Vector; the result comes back as a value, never a live
     * reference to the servant's collection.
     */
    public java.util.Vector loadByRid(com.melreza.xmeta.crud.InternalLoadRequest request)
        throws com.melreza.xmeta.exception.ServiceException, com.melreza.xmeta.exception.data.DataAccessException, com.melreza.xmeta.exception.usage.InvalidUsageException, java.rmi.RemoteException
    {
        try {
            if (!javax.rmi.CORBA.Util.isLocal(this)) {
                org.omg.CORBA_2_3.portable.InputStream in = null;

                try {
                    try {
                        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)super._request("loadByRid", true);
                        out.write_value(request, (class$com$melreza$xmeta$crud$InternalLoadRequest != null) ? class$com$melreza$xmeta$crud$InternalLoadRequest : (class$com$melreza$xmeta$crud$InternalLoadRequest = class$("com.melreza.xmeta.crud.InternalLoadRequest")));
                        in = (org.omg.CORBA_2_3.portable.InputStream)super._invoke(out);
                        // The reply carries the Vector as a value type, so its elements must be
                        // serializable in a form the ORB can read back.
                        java.util.Vector result = (java.util.Vector)in.read_value((class$java$util$Vector != null) ? class$java$util$Vector : (class$java$util$Vector = class$("java.util.Vector")));
                        return result;
                    } catch (org.omg.CORBA.portable.ApplicationException ex) {
                        in = (org.omg.CORBA_2_3.portable.InputStream)ex.getInputStream();
                        java.lang.String id = in.read_string();
                        if (id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) throw (com.melreza.xmeta.exception.ServiceException)in.read_value((class$com$melreza$xmeta$exception$ServiceException != null) ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
                        if (id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0")) throw (com.melreza.xmeta.exception.data.DataAccessException)in.read_value((class$com$melreza$xmeta$exception$data$DataAccessException != null) ? class$com$melreza$xmeta$exception$data$DataAccessException : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")));
                        if (id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0")) throw (com.melreza.xmeta.exception.usage.InvalidUsageException)in.read_value((class$com$melreza$xmeta$exception$usage$InvalidUsageException != null) ? class$com$melreza$xmeta$exception$usage$InvalidUsageException : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")));
                        throw new java.rmi.UnexpectedException(id);
                    } catch (org.omg.CORBA.portable.RemarshalException ex) {
                        // Resends the same load request after a RemarshalException.
                        return loadByRid(request);
                    }
                } catch (org.omg.CORBA.SystemException ex) {
                    throw javax.rmi.CORBA.Util.mapSystemException(ex);
                } finally {
                    super._releaseReply(in);
                }
            } else {
                org.omg.CORBA.portable.ServantObject so = super._servant_preinvoke("loadByRid", (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null) ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
                // A null servant sends the call down the remote path.
                if (so == null) return loadByRid(request);
                try {
                    com.melreza.xmeta.crud.InternalLoadRequest requestCopy = (com.melreza.xmeta.crud.InternalLoadRequest)javax.rmi.CORBA.Util.copyObject(request, super._orb());
                    // The servant's returned Vector is copied through the ORB before it is
                    // returned, so the caller and the servant never share the same collection.
                    return (java.util.Vector)javax.rmi.CORBA.Util.copyObject(((com.melreza.xmeta.shared.repository.IRepositoryBusiness)so.servant).loadByRid(requestCopy), super._orb());
                 } catch (java.lang.Throwable ex) {
                    java.lang.Throwable exCopy = (java.lang.Throwable)javax.rmi.CORBA.Util.copyObject(ex, super._orb());
                    if (exCopy instanceof com.melreza.xmeta.exception.ServiceException) {
                        throw (com.melreza.xmeta.exception.ServiceException)exCopy;
                    }
                    if (exCopy instanceof com.melreza.xmeta.exception.data.DataAccessException) {
                        throw (com.melreza.xmeta.exception.data.DataAccessException)exCopy;
                    }
                    if (exCopy instanceof com.melreza.xmeta.exception.usage.InvalidUsageException) {
                        throw (com.melreza.xmeta.exception.usage.InvalidUsageException)exCopy;
                    }
                    throw javax.rmi.CORBA.Util.wrapException(exCopy);
                } finally {
                    super._servant_postinvoke(so);
                }
            }
        } catch (java.lang.Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Cached Class objects used by the marshalling calls above; each stays null until its first
     * lookup.
     */
    static java.lang.Class class$com$melreza$xmeta$exception$ServiceException;
    static java.lang.Class class$com$melreza$xmeta$exception$data$DataAccessException;
    static java.lang.Class class$com$melreza$xmeta$exception$usage$InvalidUsageException;
    static java.lang.Class class$com$melreza$xmeta$shared$repository$IRepositoryBusiness;
    static java.lang.Class class$com$melreza$xmeta$shared$repository$InternalMethodOptions;
    static java.lang.Class class$java$util$Vector;
    static java.lang.Class class$com$melreza$xmeta$crud$InternalIsStaleRequest;
    static java.lang.Class class$com$melreza$xmeta$crud$InternalLoadRequest;
}
