package com.melreza.xmeta.shared.repository.core;

import java.rmi.UnexpectedException;

/**
 * Client stub for ISandboxBusiness. Each method first asks whether the target is in the same ORB.
 * If it is not, the call is marshalled over IIOP; if it is, the local servant is called with
 * copied arguments.
 */
public class _ISandboxBusiness_Stub extends javax.rmi.CORBA.Stub implements com.melreza.xmeta.shared.repository.core.ISandboxBusiness, java.rmi.Remote {

    /**
     * Class objects are cached on first use and stay null until a method needs them. Two threads
     * may both resolve the same class, which is harmless because they store the same value.
     */
    static Class class$com$melreza$xmeta$exception$data$DataAccessException;
    static Class class$com$melreza$xmeta$shared$repository$InternalMethodOptions;
    static Class class$com$melreza$xmeta$crud$InternalQueryHandle;
    static Class class$java$util$List;
    static Class class$com$melreza$xmeta$shared$repository$IRepositoryBusiness;
    static Class class$com$melreza$xmeta$exception$ServiceException;
    static Class class$java$util$Vector;

    public java.util.Vector lockObjects(java.util.List list) throws com.melreza.xmeta.exception.ServiceException, java.rmi.RemoteException, com.melreza.xmeta.exception.data.DataAccessException {
        try {
            // The loop runs again only after a RemarshalException or when _servant_preinvoke
            // returns null. Every other path either returns or throws.
            while (true) {
                if (!javax.rmi.CORBA.Util.isLocal(this)) {
                    java.util.Vector _result = null;
                    org.omg.CORBA_2_3.portable.InputStream _in = null;
                    try {
                        try {
                            org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream)this._request("lockObjects", true);
                            // The cast means the list must be Serializable at run time. If it is
                            // not, a ClassCastException is raised before anything is sent.
                            _out.write_value((java.io.Serializable)list,class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List")));
                            _in = (org.omg.CORBA_2_3.portable.InputStream)this._invoke(_out);
                            _result = (java.util.Vector) _in.read_value(class$java$util$Vector != null ? class$java$util$Vector : (class$java$util$Vector = class$("java.util.Vector")));
                            return _result;
                        } catch (org.omg.CORBA.portable.ApplicationException _ae) {
                            _in = (org.omg.CORBA_2_3.portable.InputStream) _ae.getInputStream();
                            // The reply starts with a repository id that selects the exception
                            // type. These strings must match the ids the server writes exactly. An
                            // unknown id becomes UnexpectedException carrying that id.
                            String _id = _in.read_string();
                            if (_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
                                throw (com.melreza.xmeta.exception.ServiceException) _in.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
                            }
                            else if (_id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0")) {
                                throw (com.melreza.xmeta.exception.data.DataAccessException) _in.read_value(class$com$melreza$xmeta$exception$data$DataAccessException != null ? class$com$melreza$xmeta$exception$data$DataAccessException : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")));
                            }
                            else {
                                throw new UnexpectedException(_id);
                            }
                        }
                    } catch (org.omg.CORBA.portable.RemarshalException _rm) {
                        // the request is sent again
                    } catch (org.omg.CORBA.SystemException ex) {
                        // CORBA system exceptions reach the caller as RemoteException subclasses.
                        throw javax.rmi.CORBA.Util.mapSystemException(ex);
                    } finally {
                        // _in is still null if no reply stream was obtained, for example after a
                        // RemarshalException before _invoke returned.
                        this._releaseReply(_in);
                    }
                } else {
                    // The servant is requested as IRepositoryBusiness, not ISandboxBusiness, and
                    // the cast below relies on that type. A null result means no local servant is
                    // usable, so the loop re-checks isLocal and may fall back to the remote path.
                    org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("lockObjects", class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
                    if (_so == null) {
                       continue;
                    }
                    // local servant: arguments, results and exceptions are copied
                    try {
                        // The list is copied so the servant cannot change the caller's list, which
                        // keeps the pass-by-value behaviour of the remote path.
                        java.util.List list_copy = (java.util.List)javax.rmi.CORBA.Util.copyObject(list, _orb());
                        java.util.Vector _result = null;
                        // The result is copied as well, so the caller gets no reference into the
                        // servant's state.
                        _result = (java.util.Vector)javax.rmi.CORBA.Util.copyObject(((com.melreza.xmeta.shared.repository.IRepositoryBusiness)_so.servant).lockObjects(list_copy), _orb());
                        return _result;
                    } catch (java.lang.Throwable ex) {
                        // The exception is copied before it is inspected. Only the declared
                        // checked types are rethrown as they are; anything else goes through
                        // wrapException.
                        java.lang.Throwable exCopy = (java.lang.Throwable)javax.rmi.CORBA.Util.copyObject(ex, _orb());
                        if (exCopy instanceof com.melreza.xmeta.exception.ServiceException) {
                            throw (com.melreza.xmeta.exception.ServiceException)exCopy;
                        }
                        else if (exCopy instanceof com.melreza.xmeta.exception.data.DataAccessException) {
                            throw (com.melreza.xmeta.exception.data.DataAccessException)exCopy;
                        }
                        else {
                            throw javax.rmi.CORBA.Util.wrapException(exCopy);
                        }
                    } finally {
                        // This runs for every successful preinvoke, whether the servant returns or
                        // throws.
                        _servant_postinvoke(_so);
                    }
                }
            }
        } catch (java.lang.Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    public java.util.Vector lockObjects2(java.util.List list, com.melreza.xmeta.shared.repository.InternalMethodOptions options) throws com.melreza.xmeta.exception.ServiceException, java.rmi.RemoteException, com.melreza.xmeta.exception.data.DataAccessException {
        try {
            while (true) {
                if (!javax.rmi.CORBA.Util.isLocal(this)) {
                    java.util.Vector _result = null;
                    org.omg.CORBA_2_3.portable.InputStream _in = null;
                    try {
                        try {
                            org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream)this._request("lockObjects2", true);
                            _out.write_value((java.io.Serializable)list,class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List")));
                            // The order of writes must match the order in which the server reads
                            // them: list first, then options.
                            _out.write_value(options,class$com$melreza$xmeta$shared$repository$InternalMethodOptions != null ? class$com$melreza$xmeta$shared$repository$InternalMethodOptions : (class$com$melreza$xmeta$shared$repository$InternalMethodOptions = class$("com.melreza.xmeta.shared.repository.InternalMethodOptions")));
                            _in = (org.omg.CORBA_2_3.portable.InputStream)this._invoke(_out);
                            _result = (java.util.Vector) _in.read_value(class$java$util$Vector != null ? class$java$util$Vector : (class$java$util$Vector = class$("java.util.Vector")));
                            return _result;
                        } catch (org.omg.CORBA.portable.ApplicationException _ae) {
                            _in = (org.omg.CORBA_2_3.portable.InputStream) _ae.getInputStream();
                            String _id = _in.read_string();
                            if (_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
                                throw (com.melreza.xmeta.exception.ServiceException) _in.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
                            }
                            else if (_id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0")) {
                                throw (com.melreza.xmeta.exception.data.DataAccessException) _in.read_value(class$com$melreza$xmeta$exception$data$DataAccessException != null ? class$com$melreza$xmeta$exception$data$DataAccessException : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")));
                            }
                            else {
                                throw new UnexpectedException(_id);
                            }
                        }
                    } catch (org.omg.CORBA.portable.RemarshalException _rm) {
                        // the request is sent again
                    } catch (org.omg.CORBA.SystemException ex) {
                        throw javax.rmi.CORBA.Util.mapSystemException(ex);
                    } finally {
                        this._releaseReply(_in);
                    }
                } else {
                    // A null servant object sends the call back to the top of the loop, as in
                    // lockObjects.
                    org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("lockObjects2", class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
                    if (_so == null) {
                       continue;
                    }
                    // local servant: arguments, results and exceptions are copied
                    try {
                        // Both arguments are copied in one call so that objects shared between
                        // list and options are still shared in the copies.
                        java.lang.Object[] copies = javax.rmi.CORBA.Util.copyObjects(new java.lang.Object[] {list,options}, _orb());
                        java.util.List list_copy = (java.util.List)copies[0];
                        com.melreza.xmeta.shared.repository.InternalMethodOptions options_copy = (com.melreza.xmeta.shared.repository.InternalMethodOptions)copies[1];
                        java.util.Vector _result = null;
                        // The servant receives only the copies, and its returned Vector is copied
                        // before it is returned.
                        _result = (java.util.Vector)javax.rmi.CORBA.Util.copyObject(((com.melreza.xmeta.shared.repository.IRepositoryBusiness)_so.servant).lockObjects2(list_copy,options_copy), _orb());
                        return _result;
                    } catch (java.lang.Throwable ex) {
                        // The same exception handling as lockObjects applies: copy first, then
                        // rethrow by declared type or wrap.
                        java.lang.Throwable exCopy = (java.lang.Throwable)javax.rmi.CORBA.Util.copyObject(ex, _orb());
                        if (exCopy instanceof com.melreza.xmeta.exception.ServiceException) {
                            throw (com.melreza.xmeta.exception.ServiceException)exCopy;
                        }
                        else if (exCopy instanceof com.melreza.xmeta.exception.data.DataAccessException) {
                            throw (com.melreza.xmeta.exception.data.DataAccessException)exCopy;
                        }
                        else {
                            throw javax.rmi.CORBA.Util.wrapException(exCopy);
                        }
                    } finally {
                        _servant_postinvoke(_so);
                    }
                }
            }
        } catch (java.lang.Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    public void releaseQuery(com.melreza.xmeta.crud.InternalQueryHandle handle) throws com.melreza.xmeta.exception.ServiceException, java.rmi.RemoteException {
        try {
            while (true) {
                if (!javax.rmi.CORBA.Util.isLocal(this)) {
                    org.omg.CORBA_2_3.portable.InputStream _in = null;
                    try {
                        try {
                            org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream)this._request("releaseQuery", true);
                            _out.write_value(handle,class$com$melreza$xmeta$crud$InternalQueryHandle != null ? class$com$melreza$xmeta$crud$InternalQueryHandle : (class$com$melreza$xmeta$crud$InternalQueryHandle = class$("com.melreza.xmeta.crud.InternalQueryHandle")));
                            // The reply to a void operation carries no body, so nothing is read
                            // from it.
                            this._invoke(_out);
                            return;
                        } catch (org.omg.CORBA.portable.ApplicationException _ae) {
                            _in = (org.omg.CORBA_2_3.portable.InputStream) _ae.getInputStream();
                            String _id = _in.read_string();
                            // ServiceException is the only declared application exception here.
                            // Any other id is reported as unexpected.
                            if (_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
                                throw (com.melreza.xmeta.exception.ServiceException) _in.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
                            }
                            else {
                                throw new UnexpectedException(_id);
                            }
                        }
                    } catch (org.omg.CORBA.portable.RemarshalException _rm) {
                        // the request is sent again
                    } catch (org.omg.CORBA.SystemException ex) {
                        throw javax.rmi.CORBA.Util.mapSystemException(ex);
                    } finally {
                        this._releaseReply(_in);
                    }
                } else {
                    // The local dispatch expects IRepositoryBusiness, as in the methods above.
                    org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("releaseQuery", class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
                    if (_so == null) {
                       continue;
                    }
                    // local servant: arguments and exceptions are copied
                    try {
                        // Only the argument is copied, because there is no result to copy.
                        com.melreza.xmeta.crud.InternalQueryHandle handle_copy = (com.melreza.xmeta.crud.InternalQueryHandle)javax.rmi.CORBA.Util.copyObject(handle, _orb());
                        ((com.melreza.xmeta.shared.repository.IRepositoryBusiness)_so.servant).releaseQuery(handle_copy);
                        return;
                    } catch (java.lang.Throwable ex) {
                        java.lang.Throwable exCopy = (java.lang.Throwable)javax.rmi.CORBA.Util.copyObject(ex, _orb());
                        // ServiceException is the only checked type rethrown as it is. Everything
                        // else is wrapped.
                        if (exCopy instanceof com.melreza.xmeta.exception.ServiceException) {
                            throw (com.melreza.xmeta.exception.ServiceException)exCopy;
                        }
                        else {
                            throw javax.rmi.CORBA.Util.wrapException(exCopy);
                        }
                    } finally {
                        _servant_postinvoke(_so);
                    }
                }
            }
        } catch (java.lang.Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

}
