package com.melreza.xmeta.shared.repository.core;

import com.melreza.xmeta.crud.InternalQueryCompileOptions;
import com.melreza.xmeta.crud.InternalQueryMetadata;
import com.melreza.xmeta.exception.ServiceException;
import com.melreza.xmeta.exception.data.DataAccessException;
import com.melreza.xmeta.exception.usage.InvalidUsageException;
import com.melreza.xmeta.shared.repository.IRepositoryBusiness;
import com.melreza.xmeta.shared.repository.InternalMethodOptions;

import java.io.Serializable;
import java.rmi.RemoteException;
import java.util.Map;
import javax.rmi.CORBA.Util;

/**
 * CORBA stub for ISandboxRemoteStatelessService. It holds the cached class
 * references and the remote call methods that create queries and run operations,
 * which either go over the wire or call the local servant directly.
 */
public class _ISandboxRemoteStatelessService_Stub extends javax.rmi.CORBA.Stub implements com.melreza.xmeta.shared.repository.core.ISandboxRemoteStatelessService {
    /**
     * These cached Class references stay null until first use, and each use site fills its own
     * field on demand.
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

    /**
     * Creates a query either on a local servant or through a remote request. The loop ends only by
     * returning or throwing. A continue restarts it, beginning with the locality check.
     */
    @SuppressWarnings({"unchecked"})
    public com.melreza.xmeta.crud.InternalQueryMetadata createQuery(
            final java.lang.String queryAbbreviation,
            final java.lang.String definition,
            final com.melreza.xmeta.crud.InternalQueryCompileOptions compileOptions)
            throws com.melreza.xmeta.exception.ServiceException,
            RemoteException,
            com.melreza.xmeta.exception.usage.InvalidUsageException {
        do {
            if (Util.isLocal(this)) { // if the servant for this object is local, execute locally rather than over the wire.
                org.omg.CORBA.portable.ServantObject so = _servant_preinvoke(
                        "createQuery",
                        class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness"))
                );
                if (so != null) {
                    try {
                        // Arguments go through the ORB copy so the local servant gets the same
                        // pass-by-value semantics as a remote call.
                        Object[] objects = Util.copyObjects(new Object[] {queryAbbreviation, definition, compileOptions}, _orb());
                        java.lang.String queryAbbreviation$ = (java.lang.String) objects[0];
                        java.lang.String definition$ = (java.lang.String) objects[1];
                        com.melreza.xmeta.crud.InternalQueryCompileOptions compileOptions$ = (InternalQueryCompileOptions) objects[2];

                        com.melreza.xmeta.crud.InternalQueryMetadata queryMetadata = ((IRepositoryBusiness) so.servant)
                                .createQuery(queryAbbreviation$, definition$,  compileOptions$);
                        // The result is copied back for the same reason before it reaches the
                        // caller.
                        return (InternalQueryMetadata)Util.copyObject(queryMetadata, _orb());
                    } catch (Throwable ex) {
                        // The exception is copied as well. The declared checked exceptions are
                        // rethrown as their own types. Anything else goes through wrapException,
                        // which maps it to the client-side exception RMI-IIOP defines.
                        ex = (Throwable) Util.copyObject(ex, _orb());
                        if (ex instanceof com.melreza.xmeta.exception.ServiceException) throw (com.melreza.xmeta.exception.ServiceException) ex;
                        if (ex instanceof com.melreza.xmeta.exception.usage.InvalidUsageException) throw (com.melreza.xmeta.exception.usage.InvalidUsageException) ex;
                        throw Util.wrapException(ex);
                    } finally {
                        // This runs for every non-null preinvoke, including when the servant
                        // throws, so each preinvoke is always paired with a postinvoke.
                        _servant_postinvoke(so);
                    }
                }
                // Preinvoke returned null, so the local call cannot go ahead. Rather than falling
                // through to the remote path, the loop restarts and checks locality again.
                continue; // so was null; repeat.
            }
            org.omg.CORBA_2_3.portable.InputStream _in = null;
            try {
                // True means a reply is expected. The operation name must match the name the
                // receiving side dispatches on.
                org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) this._request("createQuery", true);
                // Values are written in parameter order with these declared types. The receiving
                // side reads them back the same way, so changing the order or a type breaks the
                // call.
                _out.write_value(queryAbbreviation, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                _out.write_value(definition, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                _out.write_value(compileOptions, class$com$melreza$xmeta$crud$InternalQueryCompileOptions != null ? class$com$melreza$xmeta$crud$InternalQueryCompileOptions : (class$com$melreza$xmeta$crud$InternalQueryCompileOptions = class$("com.melreza.xmeta.crud.InternalQueryCompileOptions")));
                // A normal return yields the reply stream. A user exception arrives as an
                // ApplicationException instead.
                _in = (org.omg.CORBA_2_3.portable.InputStream) this._invoke(_out);
                return (InternalQueryMetadata) _in.read_value(class$com$melreza$xmeta$crud$InternalQueryMetadata != null ? class$com$melreza$xmeta$crud$InternalQueryMetadata : (class$com$melreza$xmeta$crud$InternalQueryMetadata = class$("com.melreza.xmeta.crud.InternalQueryMetadata")));
            } catch (org.omg.CORBA.portable.ApplicationException _ax) {
                try {
                    // The exception reply begins with the repository id string, followed by the
                    // exception value.
                    _in = (org.omg.CORBA_2_3.portable.InputStream) _ax.getInputStream();
                    String id = _in.read_string();
                    // The comparison is exact, so these ids must match the ids written on the
                    // sending side.
                    if (id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
                        throw (com.melreza.xmeta.exception.ServiceException) _in.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
                    if (id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0"))
                        throw (com.melreza.xmeta.exception.usage.InvalidUsageException) _in.read_value(class$com$melreza$xmeta$exception$usage$InvalidUsageException != null ? class$com$melreza$xmeta$exception$usage$InvalidUsageException : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")));
                    // No declared exception matches this id, so the id is carried in an
                    // UnexpectedException.
                    throw new java.rmi.UnexpectedException(id);
                } catch (org.omg.CORBA.SystemException ex) {
                    // A system failure while reading the exception body is mapped the same way as
                    // one on the main path.
                    throw Util.mapSystemException(ex);
                }
            } catch (org.omg.CORBA.portable.RemarshalException _ax) {
                // The ORB asked for the request to be marshalled again, so the whole call is
                // rebuilt, including the locality check.
                continue; // remarshal exception; do again
            } catch (org.omg.CORBA.SystemException ex) {
                throw Util.mapSystemException(ex);
            } finally {
                // This runs on every exit, including continue. _in is still null if the failure
                // came before any reply stream was obtained.
                this._releaseReply(_in);
            }
        } while (true);
    }

    /**
     * Same dispatch as createQuery, with an InternalMethodOptions as a fourth argument that is
     * copied locally and written last remotely.
     */
    @SuppressWarnings({"unchecked"})
    public InternalQueryMetadata createQuery2(java.lang.String queryAbbreviation, java.lang.String definition, InternalQueryCompileOptions compileOptions, InternalMethodOptions methodOptions)
            throws ServiceException, RemoteException, InvalidUsageException {
        do {
            if (Util.isLocal(this)) { // if the servant for this object is local, execute locally rather than over the wire.
                org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("createQuery2", class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
                if (so != null) {
                    try {
                        // The four values are copied together; the order of the array fixes the
                        // indexes read below.
                        Object[] objects = Util.copyObjects(new Object[] {queryAbbreviation, definition, compileOptions, methodOptions}, _orb());
                        java.lang.String queryAbbreviation$ = (java.lang.String) objects[0];
                        java.lang.String definition$ = (java.lang.String) objects[1];
                        InternalQueryCompileOptions compileOptions$ = (InternalQueryCompileOptions) objects[2];
                        InternalMethodOptions methodOptions$ = (InternalMethodOptions) objects[3];

                        InternalQueryMetadata queryMetadata = ((IRepositoryBusiness) so.servant)
                                .createQuery2(queryAbbreviation$, definition$,  compileOptions$, methodOptions$);
                        return (InternalQueryMetadata)Util.copyObject(queryMetadata, _orb());
                    } catch (Throwable ex) {
                        ex = (Throwable) Util.copyObject(ex, _orb());
                        if (ex instanceof ServiceException) throw (ServiceException) ex;
                        if (ex instanceof InvalidUsageException) throw (InvalidUsageException) ex;
                        throw Util.wrapException(ex);
                    } finally {
                        // Pairs the preinvoke above, as in createQuery.
                        _servant_postinvoke(so);
                    }
                }
                // A null preinvoke restarts the loop and checks locality again.
                continue; // so was null; repeat.
            }
            org.omg.CORBA_2_3.portable.InputStream _in = null;
            try {
                // The operation name here is createQuery2, which is distinct from createQuery on
                // the receiving side.
                org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) this._request("createQuery2", true);
                _out.write_value(queryAbbreviation, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                _out.write_value(definition, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                _out.write_value(compileOptions, class$com$melreza$xmeta$crud$InternalQueryCompileOptions != null ? class$com$melreza$xmeta$crud$InternalQueryCompileOptions : (class$com$melreza$xmeta$crud$InternalQueryCompileOptions = class$("com.melreza.xmeta.crud.InternalQueryCompileOptions")));
                // methodOptions goes after compileOptions, matching the parameter order.
                _out.write_value(methodOptions, class$com$melreza$xmeta$shared$repository$InternalMethodOptions != null ? class$com$melreza$xmeta$shared$repository$InternalMethodOptions : (class$com$melreza$xmeta$shared$repository$InternalMethodOptions = class$("com.melreza.xmeta.shared.repository.InternalMethodOptions")));
                _in = (org.omg.CORBA_2_3.portable.InputStream) this._invoke(_out);
                return (InternalQueryMetadata) _in.read_value(class$com$melreza$xmeta$crud$InternalQueryMetadata != null ? class$com$melreza$xmeta$crud$InternalQueryMetadata : (class$com$melreza$xmeta$crud$InternalQueryMetadata = class$("com.melreza.xmeta.crud.InternalQueryMetadata")));
            } catch (org.omg.CORBA.portable.ApplicationException _ax) {
                try {
                    _in = (org.omg.CORBA_2_3.portable.InputStream) _ax.getInputStream();
                    String id = _in.read_string();
                    if (id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
                        throw (com.melreza.xmeta.exception.ServiceException) _in.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
                    if (id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0"))
                        throw (com.melreza.xmeta.exception.usage.InvalidUsageException) _in.read_value(class$com$melreza$xmeta$exception$usage$InvalidUsageException != null ? class$com$melreza$xmeta$exception$usage$InvalidUsageException : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")));
                    throw new java.rmi.UnexpectedException(id);
                } catch (org.omg.CORBA.SystemException ex) {
                    throw javax.rmi.CORBA.Util.mapSystemException(ex);
                }
            } catch (org.omg.CORBA.portable.RemarshalException _ax) {
                // The request is rebuilt from the top on remarshal.
                continue; // remarshal exception; do again
            } catch (org.omg.CORBA.SystemException ex) {
                throw javax.rmi.CORBA.Util.mapSystemException(ex);
            } finally {
                // The reply stream is released on every exit path.
                this._releaseReply(_in);
            }
        } while (true);
    }

    /**
     * Runs a named operation with an argument map and returns a collection. Besides the two
     * exceptions of createQuery, it can also throw DataAccessException, both locally and remotely.
     */
    @SuppressWarnings({"unchecked"})
    public java.util.Collection executeOperation(
            final java.lang.String name,
            final Map arguments)
            throws com.melreza.xmeta.exception.ServiceException,
            RemoteException,
            com.melreza.xmeta.exception.usage.InvalidUsageException,
            com.melreza.xmeta.exception.data.DataAccessException {
        do {
            if (Util.isLocal(this)) { // if the servant for this object is local, execute locally rather than over the wire.
                org.omg.CORBA.portable.ServantObject so = _servant_preinvoke(
                        "executeOperation",
                        class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness"))
                );
                if (so != null) {
                    try {
                        // The map is copied together with the name, so the servant does not work
                        // on the caller's map instance.
                        Object[] objects = Util.copyObjects(new Object[] {name, arguments}, _orb());
                        java.lang.String name$ = (java.lang.String) objects[0];
                        Map args$ = (Map) objects[1];

                        java.util.Collection collection = ((IRepositoryBusiness) so.servant).executeOperation(name$, args$);
                        return (java.util.Collection)Util.copyObject(collection, _orb());
                    } catch (Throwable ex) {
                        ex = (Throwable) Util.copyObject(ex, _orb());
                        if (ex instanceof ServiceException) throw (ServiceException) ex;
                        if (ex instanceof InvalidUsageException) throw (InvalidUsageException) ex;
                        // DataAccessException is the extra declared exception for this operation.
                        if (ex instanceof DataAccessException) throw (DataAccessException) ex;
                        throw Util.wrapException(ex);
                    } finally {
                        _servant_postinvoke(so);
                    }
                }
                continue; // so was null; repeat.
            }
            org.omg.CORBA_2_3.portable.InputStream _in = null;
            try {
                org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) this._request("executeOperation", true);
                _out.write_value(name, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                // A non-null map must implement Serializable. Otherwise this cast throws
                // ClassCastException before the request is invoked.
                _out.write_value((Serializable) arguments, class$java$util$Map != null ? class$java$util$Map : (class$java$util$Map = class$("java.util.Map")));
                _in = (org.omg.CORBA_2_3.portable.InputStream) this._invoke(_out);
                // The reply is read as a Collection value. The element types are whatever the
                // stream carries.
                return (java.util.Collection) _in.read_value(class$java$util$Collection != null ? class$java$util$Collection : (class$java$util$Collection = class$("java.util.Collection")));
            } catch (org.omg.CORBA.portable.ApplicationException _ax) {
                try {
                    _in = (org.omg.CORBA_2_3.portable.InputStream) _ax.getInputStream();
                    String id = _in.read_string();
                    if (id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
                        throw (com.melreza.xmeta.exception.ServiceException) _in.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
                    if (id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0"))
                        throw (com.melreza.xmeta.exception.usage.InvalidUsageException) _in.read_value(class$com$melreza$xmeta$exception$usage$InvalidUsageException != null ? class$com$melreza$xmeta$exception$usage$InvalidUsageException : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")));
                    // This third id is the one that selects DataAccessException. Any other id
                    // still ends in UnexpectedException.
                    if (id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0"))
                        throw (com.melreza.xmeta.exception.data.DataAccessException) _in.read_value(class$com$melreza$xmeta$exception$data$DataAccessException != null ? class$com$melreza$xmeta$exception$data$DataAccessException : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")));
                    throw new java.rmi.UnexpectedException(id);
                } catch (org.omg.CORBA.SystemException ex) {
                    throw javax.rmi.CORBA.Util.mapSystemException(ex);
                }
            } catch (org.omg.CORBA.portable.RemarshalException _ax) {
                // The request is rebuilt from the top on remarshal.
                continue; // remarshal exception; do again
            } catch (org.omg.CORBA.SystemException ex) {
                throw javax.rmi.CORBA.Util.mapSystemException(ex);
            } finally {
                // The reply stream is released on every exit path.
                this._releaseReply(_in);
            }
        } while (true);
    }

}
