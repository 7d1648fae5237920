package com.melreza.xmeta.shared.repository.core;

import java.rmi.UnexpectedException;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;

// RMI-IIOP client stub for the sandbox remote stateless service: remote calls go through the ORB,
// calls to a servant in the same process go through its local shortcut.
public class _ISandboxRemoteStatelessService_Stub extends javax.rmi.CORBA.Stub implements com.melreza.xmeta.shared.repository.core.ISandboxRemoteStatelessService {

    /**
     * Sends executeOperation2 over IIOP when the servant is remote, or calls the servant directly
     * with copied arguments when it is in this process. It loops only to retry after a remarshal
     * or a failed local lookup.
     */
    public java.util.Collection executeOperation2(String operation, java.util.Map parameters, com.melreza.xmeta.shared.repository.InternalMethodOptions options) throws com.melreza.xmeta.exception.ServiceException, java.rmi.RemoteException, com.melreza.xmeta.exception.usage.InvalidUsageException, com.melreza.xmeta.exception.data.DataAccessException {
        try {
        while (true) {
        // This is re-tested on every pass, so a retry may take the other path.
        if (!javax.rmi.CORBA.Util.isLocal(this)) {
            org.omg.CORBA_2_3.portable.InputStream _in = null;
            try {
                try {
                    // The true flag asks for a reply. The plain operation name matches the
                    // unmangled name the remote side dispatches on.
                    org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream)_request("executeOperation2", true);

                    // Arguments must be written in declaration order, the order the receiving side
                    // reads them.
                    _out.write_value(operation, ((class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))));
                    // Map is not itself Serializable, so a non-serializable Map fails here with
                    // ClassCastException before anything is sent.
                    _out.write_value((java.io.Serializable)parameters, ((class$java$util$Map != null) ? class$java$util$Map : (class$java$util$Map = class$("java.util.Map"))));
                    _out.write_value(options, ((class$com$melreza$xmeta$shared$repository$InternalMethodOptions != null) ? class$com$melreza$xmeta$shared$repository$InternalMethodOptions : (class$com$melreza$xmeta$shared$repository$InternalMethodOptions = class$("com.melreza.xmeta.shared.repository.InternalMethodOptions"))));

                    _in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(_out);
                    return (java.util.Collection)_in.read_value(((class$java$util$Collection != null) ? class$java$util$Collection : (class$java$util$Collection = class$("java.util.Collection"))));

                } catch (ApplicationException _ex) {
                    _in = (org.omg.CORBA_2_3.portable.InputStream)_ex.getInputStream();
                    // A user exception reply starts with its repository id, followed by the
                    // exception value.
                    String _id = _in.read_string();
                    if (_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
                        throw (com.melreza.xmeta.exception.ServiceException)_in.read_value((class$com$melreza$xmeta$exception$ServiceException != null) ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
                    } else if (_id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0")) {
                        throw (com.melreza.xmeta.exception.usage.InvalidUsageException)_in.read_value((class$com$melreza$xmeta$exception$usage$InvalidUsageException != null) ? class$com$melreza$xmeta$exception$usage$InvalidUsageException : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")));
                    } else if (_id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0")) {
                        throw (com.melreza.xmeta.exception.data.DataAccessException)_in.read_value((class$com$melreza$xmeta$exception$data$DataAccessException != null) ? class$com$melreza$xmeta$exception$data$DataAccessException : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")));
                    } else {
                        // An id with no declared mapping is reported as UnexpectedException
                        // carrying that id.
                        throw new UnexpectedException(_id);
                    }
                } catch (RemarshalException _rx) {
                    // retried by the enclosing loop
                }
            } catch (SystemException _ex) {
                // ORB system exceptions reach the caller as RemoteException subclasses.
                throw javax.rmi.CORBA.Util.mapSystemException(_ex);
            } finally {
                // This runs on every exit from the remote path. _in is null if the call failed
                // before a reply, and holds the exception stream after an ApplicationException.
                _releaseReply(_in);
            }
        } else {
            // The servant is looked up and cast as IRepositoryBusiness, not as this stub's
            // interface.
            ServantObject _so = _servant_preinvoke("executeOperation2", (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null) ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
            // A null result means the local servant cannot be used now. Looping re-checks isLocal
            // and may fall back to the remote path.
            if (_so == null)
               continue;
            try {
                // Arguments are copied as one group, so the servant cannot change the caller's
                // objects. Aliasing among the three arguments is kept.
                Object[] args = javax.rmi.CORBA.Util.copyObjects(new Object[] { operation, parameters, options }, _orb());
                java.util.Collection result = ((com.melreza.xmeta.shared.repository.IRepositoryBusiness)_so.servant).executeOperation2((java.lang.String)args[0], (java.util.Map)args[1], (com.melreza.xmeta.shared.repository.InternalMethodOptions)args[2]);
                // The result is copied too, so the caller never shares state with the servant.
                return (java.util.Collection)javax.rmi.CORBA.Util.copyObject(result, _orb());
            } catch (Throwable ex) {
                // The thrown exception is copied like any other return value before it is
                // rethrown.
                Throwable exCopy = (Throwable)javax.rmi.CORBA.Util.copyObject(ex, _orb());
                if (exCopy instanceof com.melreza.xmeta.exception.ServiceException) {
                    throw (com.melreza.xmeta.exception.ServiceException)exCopy;
                } else if (exCopy instanceof com.melreza.xmeta.exception.usage.InvalidUsageException) {
                    throw (com.melreza.xmeta.exception.usage.InvalidUsageException)exCopy;
                } else if (exCopy instanceof com.melreza.xmeta.exception.data.DataAccessException) {
                    throw (com.melreza.xmeta.exception.data.DataAccessException)exCopy;
                }
                // Anything that is not a declared checked exception is wrapped by the ORB utility.
                throw javax.rmi.CORBA.Util.wrapException(exCopy);
            } finally {
                // This must pair with every non-null _servant_preinvoke, including when the
                // servant throws.
                _servant_postinvoke(_so);
            }
        }
        } // end of while loop
        } catch (Throwable undeclared$) {
            // Every throwable leaving the loop, declared or not, passes through rethrow$.
            throw rethrow$(undeclared$);
        }
    }

    /**
     * This works like executeOperation2, but for executeQuery with a handle and query options.
     */
    public java.util.List executeQuery(com.melreza.xmeta.crud.InternalQueryHandle handle, com.melreza.xmeta.crud.InternalQueryOptions options) throws com.melreza.xmeta.exception.ServiceException, java.rmi.RemoteException, com.melreza.xmeta.exception.data.DataAccessException, com.melreza.xmeta.exception.usage.InvalidUsageException {
        try {
        while (true) {
        if (!javax.rmi.CORBA.Util.isLocal(this)) {
            org.omg.CORBA_2_3.portable.InputStream _in = null;
            try {
                try {
                    // The name is mangled with "__" plus each parameter type's dotted name with
                    // dots turned to underscores. That marks executeQuery as overloaded, and the
                    // server matches on this exact string.
                    org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream)_request("executeQuery__com_melreza_xmeta_crud_InternalQueryHandle__com_melreza_xmeta_crud_InternalQueryOptions", true);

                    _out.write_value(handle, ((class$com$melreza$xmeta$crud$InternalQueryHandle != null) ? class$com$melreza$xmeta$crud$InternalQueryHandle : (class$com$melreza$xmeta$crud$InternalQueryHandle = class$("com.melreza.xmeta.crud.InternalQueryHandle"))));
                    _out.write_value(options, ((class$com$melreza$xmeta$crud$InternalQueryOptions != null) ? class$com$melreza$xmeta$crud$InternalQueryOptions : (class$com$melreza$xmeta$crud$InternalQueryOptions = class$("com.melreza.xmeta.crud.InternalQueryOptions"))));

                    _in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(_out);
                    return (java.util.List)_in.read_value(((class$java$util$List != null) ? class$java$util$List : (class$java$util$List = class$("java.util.List"))));

                } catch (ApplicationException _ex) {
                    _in = (org.omg.CORBA_2_3.portable.InputStream)_ex.getInputStream();
                    String _id = _in.read_string();
                    // The id checks are in a different order than in executeOperation2. Each id
                    // maps to one type, so the order has no effect.
                    if (_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
                        throw (com.melreza.xmeta.exception.ServiceException)_in.read_value((class$com$melreza$xmeta$exception$ServiceException != null) ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
                    } else if (_id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0")) {
                        throw (com.melreza.xmeta.exception.data.DataAccessException)_in.read_value((class$com$melreza$xmeta$exception$data$DataAccessException != null) ? class$com$melreza$xmeta$exception$data$DataAccessException : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")));
                    } else if (_id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0")) {
                        throw (com.melreza.xmeta.exception.usage.InvalidUsageException)_in.read_value((class$com$melreza$xmeta$exception$usage$InvalidUsageException != null) ? class$com$melreza$xmeta$exception$usage$InvalidUsageException : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")));
                    } else {
                        throw new UnexpectedException(_id);
                    }
                } catch (RemarshalException _rx) {
                    // retried by the enclosing loop
                }
            } catch (SystemException _ex) {
                throw javax.rmi.CORBA.Util.mapSystemException(_ex);
            } finally {
                _releaseReply(_in);
            }
        } else {
            ServantObject _so = _servant_preinvoke("executeQuery__com_melreza_xmeta_crud_InternalQueryHandle__com_melreza_xmeta_crud_InternalQueryOptions", (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null) ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
            // A null servant sends control back to the isLocal test, the same as in
            // executeOperation2.
            if (_so == null)
               continue;
            try {
                Object[] args = javax.rmi.CORBA.Util.copyObjects(new Object[] { handle, options }, _orb());
                java.util.List result = ((com.melreza.xmeta.shared.repository.IRepositoryBusiness)_so.servant).executeQuery((com.melreza.xmeta.crud.InternalQueryHandle)args[0], (com.melreza.xmeta.crud.InternalQueryOptions)args[1]);
                return (java.util.List)javax.rmi.CORBA.Util.copyObject(result, _orb());
            } catch (Throwable ex) {
                Throwable exCopy = (Throwable)javax.rmi.CORBA.Util.copyObject(ex, _orb());
                if (exCopy instanceof com.melreza.xmeta.exception.ServiceException) {
                    throw (com.melreza.xmeta.exception.ServiceException)exCopy;
                } else if (exCopy instanceof com.melreza.xmeta.exception.data.DataAccessException) {
                    throw (com.melreza.xmeta.exception.data.DataAccessException)exCopy;
                } else if (exCopy instanceof com.melreza.xmeta.exception.usage.InvalidUsageException) {
                    throw (com.melreza.xmeta.exception.usage.InvalidUsageException)exCopy;
                }
                throw javax.rmi.CORBA.Util.wrapException(exCopy);
            } finally {
                _servant_postinvoke(_so);
            }
        }
        } // end of while loop
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    // Type-to-Class mapping
    static Class class$com$melreza$xmeta$exception$ServiceException;
    static Class class$com$melreza$xmeta$crud$InternalQueryHandle;
    static Class class$com$melreza$xmeta$crud$InternalQueryOptions;
    static Class class$java$util$List;
    static Class class$com$melreza$xmeta$exception$data$DataAccessException;
    static Class class$com$melreza$xmeta$exception$usage$InvalidUsageException;
    static Class class$com$melreza$xmeta$shared$repository$IRepositoryBusiness;
    static Class class$com$melreza$xmeta$shared$repository$InternalMethodOptions;
    static Class class$java$lang$String;
    static Class class$java$util$Map;
    static Class class$java$util$Collection;
} // class _ISandboxRemoteStatelessService_Stub
