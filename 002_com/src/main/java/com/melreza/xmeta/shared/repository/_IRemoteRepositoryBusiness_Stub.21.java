package com.melreza.xmeta.shared.repository;

import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;
import org.omg.CORBA_2_3.portable.OutputStream;

/**
 * Client stub for IRemoteRepositoryBusiness; each method either marshals the call over IIOP or,
 * when the target lives in the same ORB, calls the servant directly on copies of the arguments.
 */
public class _IRemoteRepositoryBusiness_Stub extends Stub implements IRemoteRepositoryBusiness {

    // Static class variables
    static Class class$com$melreza$xmeta$exception$ServiceException;
    static Class class$java$util$List;
    static Class class$com$melreza$xmeta$exception$data$DataAccessException;
    static Class class$com$melreza$xmeta$exception$usage$InvalidUsageException;
    static Class class$com$melreza$xmeta$shared$repository$IRepositoryBusiness;
    static Class class$com$melreza$xmeta$shared$repository$InternalMethodOptions;
    static Class class$com$melreza$xmeta$crud$InternalSynchronizeRequest;
    static Class class$java$util$Vector;

    public java.util.Vector synchronizeCache2(com.melreza.xmeta.crud.InternalSynchronizeRequest request, com.melreza.xmeta.shared.repository.InternalMethodOptions options) throws com.melreza.xmeta.exception.ServiceException, java.rmi.RemoteException, com.melreza.xmeta.exception.data.DataAccessException, com.melreza.xmeta.exception.usage.InvalidUsageException {
        // The local branch is taken only when the ORB reports the target as colocated; both
        // branches must throw the same declared exceptions.
        if (!Util.isLocal(this)) {
            InputStream in = null;
            try {
                OutputStream out = (OutputStream)_request("synchronizeCache2",true);
                // Each Class field is looked up once on first use and cached; the race between
                // threads is harmless because both would store the same Class.
                out.write_value(request, ( class$com$melreza$xmeta$crud$InternalSynchronizeRequest != null ? class$com$melreza$xmeta$crud$InternalSynchronizeRequest : (class$com$melreza$xmeta$crud$InternalSynchronizeRequest = class$("com.melreza.xmeta.crud.InternalSynchronizeRequest")) ));
                out.write_value(options, ( class$com$melreza$xmeta$shared$repository$InternalMethodOptions != null ? class$com$melreza$xmeta$shared$repository$InternalMethodOptions : (class$com$melreza$xmeta$shared$repository$InternalMethodOptions = class$("com.melreza.xmeta.shared.repository.InternalMethodOptions")) ));
                in = (InputStream)_invoke(out);
                java.util.Vector $result = (java.util.Vector)in.read_value(( class$java$util$Vector != null ? class$java$util$Vector : (class$java$util$Vector = class$("java.util.Vector")) ));
                return $result;
            } catch(ApplicationException ex) {
                try {
                    in = (InputStream)ex.getInputStream();
                    // The reply for a user exception starts with its repository id; only the ids
                    // listed here are turned back into the declared Java exceptions, and any other
                    // id becomes UnexpectedException carrying that id.
                    String id = in.read_string();
                    if (id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
                        throw (com.melreza.xmeta.exception.ServiceException)in.read_value(( class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")) ));
                    if (id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0"))
                        throw (com.melreza.xmeta.exception.data.DataAccessException)in.read_value(( class$com$melreza$xmeta$exception$data$DataAccessException != null ? class$com$melreza$xmeta$exception$data$DataAccessException : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")) ));
                    if (id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0"))
                        throw (com.melreza.xmeta.exception.usage.InvalidUsageException)in.read_value(( class$com$melreza$xmeta$exception$usage$InvalidUsageException != null ? class$com$melreza$xmeta$exception$usage$InvalidUsageException : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")) ));
                    // Also reached when the id matches none of the declared exceptions, so a
                    // server that adds a new exception type shows up here instead of failing the
                    // cast.
                    throw new java.rmi.UnexpectedException(id);
                } catch (SystemException ex2) {
                    // A system exception while reading the exception body is mapped the same way
                    // as one from the call itself.
                    throw Util.mapSystemException(ex2);
                }
            } catch(RemarshalException ex) {
                // RemarshalException asks for the request to be sent again, for example after a
                // location forward, so the whole call is repeated with the same arguments; there
                // is no retry limit in this stub.
                return synchronizeCache2(request, options);
            } catch(SystemException ex) {
                // CORBA system exceptions are mapped to the matching java.rmi exceptions, so
                // callers only see RemoteException subclasses.
                throw Util.mapSystemException(ex);
            } finally {
                // Runs on every exit path, including the typed exception throws, so the reply
                // stream is returned to the ORB; in stays null when _invoke itself failed, and the
                // ORB accepts a null reply here.
                _releaseReply(in);
            }
        } else {
            ServantObject so = _servant_preinvoke("synchronizeCache2", ( class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness"))));
            // A null servant means the local call cannot be done in-process, so the method calls
            // itself again; Util.isLocal is asked anew and the call may then take the remote path.
            if (so == null) return synchronizeCache2(request, options);
            try {
                // Arguments are deep-copied together in one call so that objects shared between
                // request and options stay shared in the copies, and so the local servant cannot
                // mutate the caller's objects, keeping pass-by-value semantics the same as a
                // remote call.
                Object[] copies = Util.copyObjects(new Object[]{request, options}, _orb());
                com.melreza.xmeta.crud.InternalSynchronizeRequest requestCopy = (com.melreza.xmeta.crud.InternalSynchronizeRequest)copies[0];
                com.melreza.xmeta.shared.repository.InternalMethodOptions optionsCopy = (com.melreza.xmeta.shared.repository.InternalMethodOptions)copies[1];
                // The result is copied as well, so the caller never holds a reference into the
                // servant's own state.
                java.util.Vector $result = (java.util.Vector)Util.copyObject(((com.melreza.xmeta.shared.repository.IRepositoryBusiness)so.servant).synchronizeCache2(requestCopy, optionsCopy), _orb());
                return $result;
            } catch(Throwable ex) {
                // The exception is copied before its type is tested, so the caller gets the same
                // by-value object it would get remotely; the order of the instanceof checks
                // matters only if one of these exception classes extends another.
                Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
                if (exCopy instanceof com.melreza.xmeta.exception.ServiceException)
                    throw (com.melreza.xmeta.exception.ServiceException)exCopy;
                if (exCopy instanceof com.melreza.xmeta.exception.data.DataAccessException)
                    throw (com.melreza.xmeta.exception.data.DataAccessException)exCopy;
                if (exCopy instanceof com.melreza.xmeta.exception.usage.InvalidUsageException)
                    throw (com.melreza.xmeta.exception.usage.InvalidUsageException)exCopy;
                // Anything not declared by the interface, including runtime exceptions and errors,
                // goes through wrapException, which turns it into a RemoteException or rethrows it
                // as unchecked.
                throw Util.wrapException(exCopy);
            } finally {
                // Must always pair with _servant_preinvoke, also when the servant throws, or the
                // ORB's local invocation state is left open.
                _servant_postinvoke(so);
            }
        }
    }

    public java.util.Vector unlockObjects(java.util.List list) throws com.melreza.xmeta.exception.ServiceException, java.rmi.RemoteException, com.melreza.xmeta.exception.data.DataAccessException {
        if (!Util.isLocal(this)) {
            InputStream in = null;
            try {
                OutputStream out = (OutputStream)_request("unlockObjects",true);
                // The cast to Serializable is needed because write_value takes a Serializable and
                // List is not one; a list that does not implement Serializable fails here with
                // ClassCastException before any request is sent.
                out.write_value((java.io.Serializable)list, ( class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List"))));
                in = (InputStream)_invoke(out);
                java.util.Vector $result = (java.util.Vector)in.read_value(( class$java$util$Vector != null ? class$java$util$Vector : (class$java$util$Vector = class$("java.util.Vector")) ));
                return $result;
            } catch(ApplicationException ex) {
                try {
                    in = (InputStream)ex.getInputStream();
                    String id = in.read_string();
                    if (id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
                        throw (com.melreza.xmeta.exception.ServiceException)in.read_value(( class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")) ));
                    if (id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0"))
                        throw (com.melreza.xmeta.exception.data.DataAccessException)in.read_value(( class$com$melreza$xmeta$exception$data$DataAccessException != null ? class$com$melreza$xmeta$exception$data$DataAccessException : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")) ));
                    // unlockObjects declares no InvalidUsageException, so that id is not checked
                    // here and would come back as UnexpectedException.
                    throw new java.rmi.UnexpectedException(id);
                } catch (SystemException ex2) {
                    throw Util.mapSystemException(ex2);
                }
            } catch(RemarshalException ex) {
                return unlockObjects(list);
            } catch(SystemException ex) {
                throw Util.mapSystemException(ex);
            } finally {
                _releaseReply(in);
            }
        } else {
            ServantObject so = _servant_preinvoke("unlockObjects", ( class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness"))));
            if (so == null) return unlockObjects(list);
            try {
                // A single argument uses copyObject instead of copyObjects, since there is no
                // sharing with other arguments to keep.
                java.util.List listCopy = (java.util.List)Util.copyObject(list, _orb());
                java.util.Vector $result = (java.util.Vector)Util.copyObject(((com.melreza.xmeta.shared.repository.IRepositoryBusiness)so.servant).unlockObjects(listCopy), _orb());
                return $result;
            } catch(Throwable ex) {
                Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
                if (exCopy instanceof com.melreza.xmeta.exception.ServiceException)
                    throw (com.melreza.xmeta.exception.ServiceException)exCopy;
                if (exCopy instanceof com.melreza.xmeta.exception.data.DataAccessException)
                    throw (com.melreza.xmeta.exception.data.DataAccessException)exCopy;
                // Unlike the two-argument variants, an InvalidUsageException from the servant is
                // not rethrown as itself here and ends up wrapped.
                throw Util.wrapException(exCopy);
            } finally {
                _servant_postinvoke(so);
            }
        }
    }

    public java.util.Vector unlockObjects2(java.util.List list, com.melreza.xmeta.shared.repository.InternalMethodOptions options) throws com.melreza.xmeta.exception.ServiceException, java.rmi.RemoteException, com.melreza.xmeta.exception.data.DataAccessException, com.melreza.xmeta.exception.usage.InvalidUsageException {
        if (!Util.isLocal(this)) {
            InputStream in = null;
            try {
                OutputStream out = (OutputStream)_request("unlockObjects2",true);
                // Argument order on the wire must match the skeleton: list first, then options.
                out.write_value((java.io.Serializable)list, ( class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List"))));
                out.write_value(options, ( class$com$melreza$xmeta$shared$repository$InternalMethodOptions != null ? class$com$melreza$xmeta$shared$repository$InternalMethodOptions : (class$com$melreza$xmeta$shared$repository$InternalMethodOptions = class$("com.melreza.xmeta.shared.repository.InternalMethodOptions")) ));
                in = (InputStream)_invoke(out);
                java.util.Vector $result = (java.util.Vector)in.read_value(( class$java$util$Vector != null ? class$java$util$Vector : (class$java$util$Vector = class$("java.util.Vector")) ));
                return $result;
            } catch(ApplicationException ex) {
                try {
                    in = (InputStream)ex.getInputStream();
                    String id = in.read_string();
                    if (id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
                        throw (com.melreza.xmeta.exception.ServiceException)in.read_value(( class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")) ));
                    if (id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0"))
                        throw (com.melreza.xmeta.exception.data.DataAccessException)in.read_value(( class$com$melreza$xmeta$exception$data$DataAccessException != null ? class$com$melreza$xmeta$exception$data$DataAccessException : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")) ));
                    if (id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0"))
                        throw (com.melreza.xmeta.exception.usage.InvalidUsageException)in.read_value(( class$com$melreza$xmeta$exception$usage$InvalidUsageException != null ? class$com$melreza$xmeta$exception$usage$InvalidUsageException : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")) ));
                    throw new java.rmi.UnexpectedException(id);
                } catch (SystemException ex2) {
                    throw Util.mapSystemException(ex2);
                }
            } catch(RemarshalException ex) {
                return unlockObjects2(list, options);
            } catch(SystemException ex) {
                throw Util.mapSystemException(ex);
            } finally {
                _releaseReply(in);
            }
        } else {
            ServantObject so = _servant_preinvoke("unlockObjects2", ( class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness"))));
            if (so == null) return unlockObjects2(list, options);
            try {
                Object[] copies = Util.copyObjects(new Object[]{list, options}, _orb());
                java.util.List listCopy = (java.util.List)copies[0];
                com.melreza.xmeta.shared.repository.InternalMethodOptions optionsCopy = (com.melreza.xmeta.shared.repository.InternalMethodOptions)copies[1];
                java.util.Vector $result = (java.util.Vector)Util.copyObject(((com.melreza.xmeta.shared.repository.IRepositoryBusiness)so.servant).unlockObjects2(listCopy, optionsCopy), _orb());
                return $result;
            } catch(Throwable ex) {
                Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
                if (exCopy instanceof com.melreza.xmeta.exception.ServiceException)
                    throw (com.melreza.xmeta.exception.ServiceException)exCopy;
                if (exCopy instanceof com.melreza.xmeta.exception.data.DataAccessException)
                    throw (com.melreza.xmeta.exception.data.DataAccessException)exCopy;
                if (exCopy instanceof com.melreza.xmeta.exception.usage.InvalidUsageException)
                    throw (com.melreza.xmeta.exception.usage.InvalidUsageException)exCopy;
                throw Util.wrapException(exCopy);
            } finally {
                _servant_postinvoke(so);
            }
        }
    }

    // Rethrows any throwable without the compiler requiring it to be declared.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The unchecked cast is erased at runtime, so any throwable passes through unchanged
        // whatever T is inferred to be.
        throw (T) thrown;
    }
}
