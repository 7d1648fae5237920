package com.melreza.xmeta.shared.repository.operational;
import com.melreza.xmeta.shared.repository.IRepositoryBusiness;
import com.melreza.xmeta.shared.repository.InternalMethodOptions;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.util.List;

import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;
import org.omg.CORBA_2_3.portable.OutputStream;

/**
 * RMI-IIOP client stub: each method tries a remote CORBA call unless the target servant is in the
 * same ORB, in which case it calls the servant directly and copies values to keep pass-by-value
 * semantics.
 */
public class _IOperationalRepositoryBusiness_Stub extends Stub implements IOperationalRepositoryBusiness, Remote {

    /**
     * Class literals are cached lazily in these fields; each use checks for null and loads through
     * class$ on first need, so a concurrent first use may load twice with the same result.
     */
    static Class class$com$melreza$xmeta$exception$ServiceException;
    static Class class$java$util$List;
    static Class class$com$melreza$xmeta$shared$repository$IRepositoryBusiness;
    static Class class$com$melreza$xmeta$shared$repository$InternalMethodOptions;
    static Class class$java$lang$String;

    /**
     * Only ServiceException and RemoteException reach the caller; any other checked throwable is
     * handed to rethrow$.
     */
    public String getRegisteredEPackage(String p1) throws com.melreza.xmeta.exception.ServiceException, RemoteException {
        try {
            // retried when the request has to be remarshalled or no local servant is available
            while (true) {
                if (!Util.isLocal(this)) {
                    InputStream _in = null;
                    try {
                        try {
                            // The second argument asks for a reply, so _invoke blocks until the
                            // server answers or raises.
                            OutputStream _out = (OutputStream) _request("getRegisteredEPackage", true);
                            // The argument is written as a value type; the server reads arguments
                            // in this same order, so order must match the remote signature.
                            _out.write_value(p1, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                            _in = (InputStream) _invoke(_out);
                            String _result = (String) _in.read_value(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                            return _result;
                        } catch (org.omg.CORBA.portable.ApplicationException _ex) {
                            // A user exception arrives as a stream that starts with its repository
                            // id; reading the id first positions the stream at the exception body.
                            _in = (InputStream) _ex.getInputStream();
                            String _id = _in.read_string();
                            // Only the ServiceEx id maps to a declared exception; any other id is
                            // reported as UnexpectedException carrying that id.
                            if (_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
                                throw (com.melreza.xmeta.exception.ServiceException) _in.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
                            else
                                throw new UnexpectedException(_id);
                        } catch (org.omg.CORBA.portable.RemarshalException _rm) {
                            // RemarshalException means the ORB wants the request sent again, for
                            // example after a location forward, so the loop restarts and rebuilds
                            // the request.
                            continue;
                        }
                    } catch (org.omg.CORBA.SystemException _sysEx) {
                        // CORBA system exceptions are turned into RemoteException subclasses so
                        // callers see RMI semantics.
                        throw Util.mapSystemException(_sysEx);
                    } finally {
                        // The reply stream is released on every path, including when _in is still
                        // null because _invoke failed before returning one.
                        _releaseReply(_in);
                    }
                } else {
                    ServantObject _so = _servant_preinvoke("getRegisteredEPackage", class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
                    // A null servant means the local call cannot go ahead now; the loop retries
                    // and isLocal is checked again, possibly switching to the remote path.
                    if (_so == null)
                        continue;
                    try {
                        // The String argument is passed without copying because strings are
                        // immutable, so the servant cannot change the caller's value.
                        return ((IRepositoryBusiness) _so.servant).getRegisteredEPackage(p1);
                    } catch (Throwable ex) {
                        // The thrown exception is copied so the caller never shares an object with
                        // the servant, matching what a remote call would give.
                        Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
                        if (exCopy instanceof com.melreza.xmeta.exception.ServiceException)
                            throw (com.melreza.xmeta.exception.ServiceException) exCopy;

                        // Anything not declared, including runtime errors, is wrapped so it
                        // surfaces like a remote failure.
                        throw Util.wrapException(exCopy);
                    } finally {
                        // Postinvoke must follow every successful preinvoke so the ORB can release
                        // the servant.
                        _servant_postinvoke(_so);
                    }
                }
            }
        } catch (Throwable undeclared$) {
            // Errors from the loop that are not already declared exceptions end up here.
            throw rethrow$(undeclared$);
        }
    }

    public String getRegisteredEPackage2(String p1, InternalMethodOptions p2) throws com.melreza.xmeta.exception.ServiceException, RemoteException {
        try {
            // retried when the request has to be remarshalled or no local servant is available
            while (true) {
                if (!Util.isLocal(this)) {
                    InputStream _in = null;
                    try {
                        try {
                            OutputStream _orbOut = (OutputStream) _request("getRegisteredEPackage2", true);
                            _orbOut.write_value(p1, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                            _orbOut.write_value(p2, class$com$melreza$xmeta$shared$repository$InternalMethodOptions != null ? class$com$melreza$xmeta$shared$repository$InternalMethodOptions : (class$com$melreza$xmeta$shared$repository$InternalMethodOptions = class$("com.melreza.xmeta.shared.repository.InternalMethodOptions")));
                            _in = (InputStream) _invoke(_orbOut);
                            String result = (String) _in.read_value(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                            return result;
                        } catch (org.omg.CORBA.portable.ApplicationException _ex) {
                            _in = (InputStream) _ex.getInputStream();
                            String _id = _in.read_string();
                            if (_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
                                throw (com.melreza.xmeta.exception.ServiceException) _in.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
                            else
                                throw new UnexpectedException(_id);
                        } catch (org.omg.CORBA.portable.RemarshalException _rm) {
                            continue;
                        }
                    } catch (org.omg.CORBA.SystemException _sysEx) {
                        throw Util.mapSystemException(_sysEx);
                    } finally {
                        _releaseReply(_in);
                    }
                } else {
                    ServantObject _so = _servant_preinvoke("getRegisteredEPackage2", class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
                    if (_so == null)
                        continue;
                    try {
                        // Both arguments are copied together in one call so shared references
                        // between them stay shared in the copies, as they would after marshalling.
                        Object _copy[] = Util.copyObjects(new Object[] { p1, p2 }, _orb());
                        String result = ((IRepositoryBusiness) _so.servant).getRegisteredEPackage2((String) _copy[0], (InternalMethodOptions) _copy[1]);
                        return result;
                    } catch (Throwable ex) {
                        Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
                        if (exCopy instanceof com.melreza.xmeta.exception.ServiceException)
                            throw (com.melreza.xmeta.exception.ServiceException) exCopy;

                        throw Util.wrapException(exCopy);
                    } finally {
                        _servant_postinvoke(_so);
                    }
                }
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    public List getRegisteredEPackageAndDependencies(String p1) throws com.melreza.xmeta.exception.ServiceException, RemoteException {
        try {
            // retried when the request has to be remarshalled or no local servant is available
            while (true) {
                if (!Util.isLocal(this)) {
                    InputStream _in = null;
                    try {
                        try {
                            OutputStream _out = (OutputStream) _request("getRegisteredEPackageAndDependencies", true);
                            _out.write_value(p1, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                            _in = (InputStream) _invoke(_out);
                            List _result = (List) _in.read_value(class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List")));
                            return _result;
                        } catch (org.omg.CORBA.portable.ApplicationException _ex) {
                            _in = (InputStream) _ex.getInputStream();
                            String _id = _in.read_string();
                            if (_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
                                throw (com.melreza.xmeta.exception.ServiceException) _in.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
                            else
                                throw new UnexpectedException(_id);
                        } catch (org.omg.CORBA.portable.RemarshalException _rm) {
                            continue;
                        }
                    } catch (org.omg.CORBA.SystemException _sysEx) {
                        throw Util.mapSystemException(_sysEx);
                    } finally {
                        _releaseReply(_in);
                    }
                } else {
                    ServantObject _so = _servant_preinvoke("getRegisteredEPackageAndDependencies", class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
                    if (_so == null)
                        continue;
                    try {
                        List _result = ((IRepositoryBusiness) _so.servant).getRegisteredEPackageAndDependencies(p1);
                        // The returned list is mutable, so it is copied before it reaches the
                        // caller; a plain String result needs no copy.
                        return (List) Util.copyObject(_result, _orb());
                    } catch (Throwable ex) {
                        Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
                        if (exCopy instanceof com.melreza.xmeta.exception.ServiceException)
                            throw (com.melreza.xmeta.exception.ServiceException) exCopy;

                        throw Util.wrapException(exCopy);
                    } finally {
                        _servant_postinvoke(_so);
                    }
                }
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    public List getRegisteredEPackageAndDependencies2(String p1, InternalMethodOptions p2) throws com.melreza.xmeta.exception.ServiceException, RemoteException {
        try {
            // retried when the request has to be remarshalled or no local servant is available
            while (true) {
                if (!Util.isLocal(this)) {
                    InputStream _in = null;
                    try {
                        try {
                            OutputStream _orbOut = (OutputStream) _request("getRegisteredEPackageAndDependencies2", true);
                            _orbOut.write_value(p1, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                            _orbOut.write_value(p2, class$com$melreza$xmeta$shared$repository$InternalMethodOptions != null ? class$com$melreza$xmeta$shared$repository$InternalMethodOptions : (class$com$melreza$xmeta$shared$repository$InternalMethodOptions = class$("com.melreza.xmeta.shared.repository.InternalMethodOptions")));
                            _in = (InputStream) _invoke(_orbOut);
                            List result = (List) _in.read_value(class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List")));
                            return result;
                        } catch (org.omg.CORBA.portable.ApplicationException _ex) {
                            _in = (InputStream) _ex.getInputStream();
                            String _id = _in.read_string();
                            if (_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
                                throw (com.melreza.xmeta.exception.ServiceException) _in.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
                            else
                                throw new UnexpectedException(_id);
                        } catch (org.omg.CORBA.portable.RemarshalException _rm) {
                            continue;
                        }
                    } catch (org.omg.CORBA.SystemException _sysEx) {
                        throw Util.mapSystemException(_sysEx);
                    } finally {
                        _releaseReply(_in);
                    }
                } else {
                    ServantObject _so = _servant_preinvoke("getRegisteredEPackageAndDependencies2", class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
                    if (_so == null)
                        continue;
                    try {
                        // Arguments are copied before the call so the servant cannot change the
                        // caller's InternalMethodOptions or list.
                        Object _copy[] = Util.copyObjects(new Object[] { p1, p2 }, _orb());
                        List _result = ((IRepositoryBusiness) _so.servant).getRegisteredEPackageAndDependencies2((String) _copy[0], (InternalMethodOptions) _copy[1]);
                        // The result is copied after the servant returns, so the caller's list is
                        // never the servant's own object.
                        return (List) Util.copyObject(_result, _orb());
                    } catch (Throwable ex) {
                        Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
                        if (exCopy instanceof com.melreza.xmeta.exception.ServiceException)
                            throw (com.melreza.xmeta.exception.ServiceException) exCopy;

                        throw Util.wrapException(exCopy);
                    } finally {
                        _servant_postinvoke(_so);
                    }
                }
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

}
