package com.melreza.xmeta.shared.repository;

import java.rmi.UnexpectedException;
import java.util.List;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;

// RMI-IIOP stub methods for the repository service's E-package lookups, covering
// both the local (servant) and remote invocation paths and their exception mapping.
public class _IAbstractRepositoryRemoteStatefulService_Stub extends Stub implements com.melreza.xmeta.shared.repository.IAbstractRepositoryRemoteStatefulService {

    /**
     * Class objects used as value-type hints for marshalling. Each is looked up by name on first
     * use and cached in its field, so later calls skip the lookup.
     */
    static Class class$com$melreza$xmeta$exception$ServiceException;
    static Class class$java$util$List;
    static Class class$com$melreza$xmeta$shared$repository$IRepositoryBusiness;
    static Class class$com$melreza$xmeta$shared$repository$InternalMethodOptions;
    static Class class$java$lang$String;

    /**
     * Fetches a registered E-package by name. The local path calls the servant in-process, the
     * remote path sends an IIOP request, and both report failures through the same declared
     * exceptions.
     */
    public String getRegisteredEPackage(String registeredEPackageName) throws com.melreza.xmeta.exception.ServiceException, java.rmi.RemoteException {
        // Util.isLocal is checked again on every call. A retry can therefore move from the local
        // path to the remote path when the servant is no longer co-located.
        if (Util.isLocal(this)) {
            ServantObject _so = _servant_preinvoke("getRegisteredEPackage", (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness"))));
            // A null servant means local dispatch cannot go ahead. Calling the method again runs
            // Util.isLocal again, so the call can fall through to the remote branch.
            if (_so == null) {
                // no local servant available: retry the call
                return getRegisteredEPackage(registeredEPackageName);
            } else {
                String _ret;
                try {
                    // The single String argument is passed without copying because a String cannot
                    // be changed after creation. The String result is returned the same way.
                    _ret = ((IRepositoryBusiness)_so.servant).getRegisteredEPackage(registeredEPackageName);
                } catch (Throwable _ex) {
                    // The exception is copied through the ORB so the caller never holds the
                    // servant's own object graph. ServiceException is rethrown as declared;
                    // anything else goes through Util.wrapException.
                    Throwable _exCopy = (Throwable)Util.copyObject(_ex, _orb());
                    if (_exCopy instanceof com.melreza.xmeta.exception.ServiceException) {
                        throw (com.melreza.xmeta.exception.ServiceException)_exCopy;
                    } else {
                        throw Util.wrapException(_exCopy);
                    }
                } finally {
                    // This runs in finally so every successful _servant_preinvoke is paired with a
                    // postinvoke, even when the servant throws.
                    _servant_postinvoke(_so);
                }
                return _ret;
            }
        } else {
            org.omg.CORBA_2_3.portable.InputStream _in = null;
            try {
                // The flag true asks for a reply, because this call has a return value and may
                // raise ServiceException.
                org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream)_request("getRegisteredEPackage", true);
                // Values are written in parameter order, and the server reads them in the same
                // order.
                _out.write_value(registeredEPackageName, (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))));
                _in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(_out);
                String _ret = (String)_in.read_value(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                return _ret;
            } catch(ApplicationException _ex) {
                _in = (org.omg.CORBA_2_3.portable.InputStream)_ex.getInputStream();
                // An application exception reply starts with the repository id string, and the
                // exception value follows it. The id must be read first.
                String _id = _in.read_string();
                // This id must match exactly the one the server writes for ServiceException. Any
                // other id becomes an UnexpectedException that carries that id.
                if (_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
                    throw (com.melreza.xmeta.exception.ServiceException)_in.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
                else throw new UnexpectedException(_id);
            } catch(RemarshalException _ex) {
                // RemarshalException means the request has to be sent again, for example after a
                // location forward. The recursive call builds a new output stream from the
                // original arguments.
                return getRegisteredEPackage(registeredEPackageName        );
            } catch(SystemException _ex) {
                // CORBA system exceptions are mapped to RemoteException subclasses, so callers
                // only see the declared throws clause.
                throw Util.mapSystemException(_ex);
            } finally {
                // The reply stream is released on every exit: on a normal return, after an
                // application exception, and after a remarshal retry.
                _releaseReply(_in);
            }
        }
    }

    /**
     * Same as getRegisteredEPackage, but also passes InternalMethodOptions to the servant or the
     * server.
     */
    public String getRegisteredEPackage2(String registeredEPackageName, InternalMethodOptions internalMethodsOption) throws com.melreza.xmeta.exception.ServiceException, java.rmi.RemoteException {
        if (Util.isLocal(this)) {
            ServantObject _so = _servant_preinvoke("getRegisteredEPackage2", (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness"))));
            if (_so == null) {
                // no local servant available: retry the call
                return getRegisteredEPackage2(registeredEPackageName, internalMethodsOption);
            } else {
                String _ret;
                try {
                    // Both arguments are copied together in one copyObjects call. This keeps
                    // pass-by-value semantics for the options object, so the servant's changes
                    // never reach the caller's instance. Copying them together also keeps shared
                    // references between the two arguments.
                    Object[] _args = Util.copyObjects(new Object[] { registeredEPackageName,
                           internalMethodsOption}, _orb());
                    java.lang.String registeredEPackageNameCopy = (java.lang.String)_args[0];
                    // The array indexes follow the order of the array built above: 0 is the name
                    // and 1 is the options.
                    com.melreza.xmeta.shared.repository.InternalMethodOptions internalMethodsOptionCopy = (com.melreza.xmeta.shared.repository.InternalMethodOptions)_args[1];
                    _ret = ((IRepositoryBusiness)_so.servant).getRegisteredEPackage2(registeredEPackageNameCopy, internalMethodsOptionCopy);
                } catch (Throwable _ex) {
                    Throwable _exCopy = (Throwable)Util.copyObject(_ex, _orb());
                    if (_exCopy instanceof com.melreza.xmeta.exception.ServiceException) {
                        throw (com.melreza.xmeta.exception.ServiceException)_exCopy;
                    } else {
                        throw Util.wrapException(_exCopy);
                    }
                } finally {
                    _servant_postinvoke(_so);
                }
                return _ret;
            }
        } else {
            org.omg.CORBA_2_3.portable.InputStream _in = null;
            try {
                org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream)_request("getRegisteredEPackage2", true);
                _out.write_value(registeredEPackageName, (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))));
                // The options are written after the name. The server's read order depends on this
                // order.
                _out.write_value(internalMethodsOption, (class$com$melreza$xmeta$shared$repository$InternalMethodOptions != null ? class$com$melreza$xmeta$shared$repository$InternalMethodOptions : (class$com$melreza$xmeta$shared$repository$InternalMethodOptions = class$("com.melreza.xmeta.shared.repository.InternalMethodOptions"))));
                _in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(_out);
                String _ret = (String)_in.read_value(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                return _ret;
            } catch(ApplicationException _ex) {
                _in = (org.omg.CORBA_2_3.portable.InputStream)_ex.getInputStream();
                String _id = _in.read_string();
                if (_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
                    throw (com.melreza.xmeta.exception.ServiceException)_in.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
                else throw new UnexpectedException(_id);
            } catch(RemarshalException _ex) {
                // The retry passes the caller's original arguments, so nothing from the failed
                // attempt carries over.
                return getRegisteredEPackage2(registeredEPackageName,         internalMethodsOption        );
            } catch(SystemException _ex) {
                throw Util.mapSystemException(_ex);
            } finally {
                _releaseReply(_in);
            }
        }
    }

    /**
     * Returns the named E-package together with its dependencies as a List.
     */
    public List getRegisteredEPackageAndDependencies(String registeredEPackageName) throws com.melreza.xmeta.exception.ServiceException, java.rmi.RemoteException {
        if (Util.isLocal(this)) {
            ServantObject _so = _servant_preinvoke("getRegisteredEPackageAndDependencies", (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness"))));
            if (_so == null) {
                // no local servant available: retry the call
                return getRegisteredEPackageAndDependencies(registeredEPackageName);
            } else {
                List _ret;
                try {
                    // The servant's List is copied before it is returned, so the caller cannot
                    // change the servant's collection, and the servant cannot change the caller's.
                    _ret = (List)Util.copyObject(((IRepositoryBusiness)_so.servant).getRegisteredEPackageAndDependencies(registeredEPackageName), _orb());
                } catch (Throwable _ex) {
                    Throwable _exCopy = (Throwable)Util.copyObject(_ex, _orb());
                    if (_exCopy instanceof com.melreza.xmeta.exception.ServiceException) {
                        throw (com.melreza.xmeta.exception.ServiceException)_exCopy;
                    } else {
                        throw Util.wrapException(_exCopy);
                    }
                } finally {
                    _servant_postinvoke(_so);
                }
                return _ret;
            }
        } else {
            org.omg.CORBA_2_3.portable.InputStream _in = null;
            try {
                org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream)_request("getRegisteredEPackageAndDependencies", true);
                _out.write_value(registeredEPackageName, (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))));
                _in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(_out);
                // The List is unmarshalled as a value type. Its elements arrive as new objects
                // built in this process.
                List _ret = (List)_in.read_value(class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List")));
                return _ret;
            } catch(ApplicationException _ex) {
                _in = (org.omg.CORBA_2_3.portable.InputStream)_ex.getInputStream();
                String _id = _in.read_string();
                if (_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
                    throw (com.melreza.xmeta.exception.ServiceException)_in.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
                else throw new UnexpectedException(_id);
            } catch(RemarshalException _ex) {
                return getRegisteredEPackageAndDependencies(registeredEPackageName        );
            } catch(SystemException _ex) {
                throw Util.mapSystemException(_ex);
            } finally {
                _releaseReply(_in);
            }
        }
    }

    /**
     * A variant of getRegisteredEPackageAndDependencies that carries InternalMethodOptions. The
     * arguments and the returned List are both copied on the local path.
     */
    public List getRegisteredEPackageAndDependencies2(String registeredEPackageName, InternalMethodOptions internalMethodsOption) throws com.melreza.xmeta.exception.ServiceException, java.rmi.RemoteException {
        if (Util.isLocal(this)) {
            ServantObject _so = _servant_preinvoke("getRegisteredEPackageAndDependencies2", (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness"))));
            if (_so == null) {
                // no local servant available: retry the call
                return getRegisteredEPackageAndDependencies2(registeredEPackageName, internalMethodsOption);
            } else {
                List _ret;
                try {
                    // The arguments are copied before the servant sees them, and the result is
                    // copied afterwards. The two copies isolate the objects in each direction.
                    Object[] _args = Util.copyObjects(new Object[] { registeredEPackageName,
                           internalMethodsOption}, _orb());
                    java.lang.String registeredEPackageNameCopy = (java.lang.String)_args[0];
                    com.melreza.xmeta.shared.repository.InternalMethodOptions internalMethodsOptionCopy = (com.melreza.xmeta.shared.repository.InternalMethodOptions)_args[1];
                    _ret = (List)Util.copyObject(((IRepositoryBusiness)_so.servant).getRegisteredEPackageAndDependencies2(registeredEPackageNameCopy, internalMethodsOptionCopy), _orb());
                } catch (Throwable _ex) {
                    Throwable _exCopy = (Throwable)Util.copyObject(_ex, _orb());
                    if (_exCopy instanceof com.melreza.xmeta.exception.ServiceException) {
                        throw (com.melreza.xmeta.exception.ServiceException)_exCopy;
                    } else {
                        throw Util.wrapException(_exCopy);
                    }
                } finally {
                    _servant_postinvoke(_so);
                }
                return _ret;
            }
        } else {
            org.omg.CORBA_2_3.portable.InputStream _in = null;
            try {
                org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream)_request("getRegisteredEPackageAndDependencies2", true);
                _out.write_value(registeredEPackageName, (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))));
                // The write order, name first and then options, must stay the same as the
                // parameter order the server expects.
                _out.write_value(internalMethodsOption, (class$com$melreza$xmeta$shared$repository$InternalMethodOptions != null ? class$com$melreza$xmeta$shared$repository$InternalMethodOptions : (class$com$melreza$xmeta$shared$repository$InternalMethodOptions = class$("com.melreza.xmeta.shared.repository.InternalMethodOptions"))));
                _in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(_out);
                List _ret = (List)_in.read_value(class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List")));
                return _ret;
            } catch(ApplicationException _ex) {
                _in = (org.omg.CORBA_2_3.portable.InputStream)_ex.getInputStream();
                String _id = _in.read_string();
                if (_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
                    throw (com.melreza.xmeta.exception.ServiceException)_in.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
                else throw new UnexpectedException(_id);
            } catch(RemarshalException _ex) {
                // A remarshal retry repeats the whole request with the same arguments. Every retry
                // goes through the same exception handling and reply release.
                return getRegisteredEPackageAndDependencies2(registeredEPackageName,         internalMethodsOption        );
            } catch(SystemException _ex) {
                throw Util.mapSystemException(_ex);
            } finally {
                _releaseReply(_in);
            }
        }
    }

}
