package com.melreza.xmeta.shared.repository.core;
import com.melreza.xmeta.shared.repository.IRepositoryBusiness;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.util.List;

import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;
import org.omg.CORBA_2_3.portable.OutputStream;

/**
 * RMI-IIOP client stub for IRemoteSandboxBusiness. Every method tries a local call first when the
 * servant shares this ORB, and otherwise marshals a remote request. Both paths must keep copy
 * semantics, so callers see the same behaviour either way.
 */
public class _IRemoteSandboxBusiness_Stub extends Stub implements IRemoteSandboxBusiness {

    /**
     * Lazily resolved Class caches, filled on first use by class$. A concurrent first use may
     * resolve a name twice, which is harmless because the same Class is stored each time.
     */
    static Class class$com$melreza$xmeta$exception$ServiceException;
    static Class class$java$util$List;
    static Class class$com$melreza$xmeta$shared$repository$IRepositoryBusiness;
    static Class class$com$melreza$xmeta$shared$repository$InternalMethodOptions;

    /**
     * Returns the registered EPackage names. A ServiceException raised by the server reaches the
     * caller unchanged. Any other failure arrives as a RemoteException or an unchecked exception.
     */
    public List getRegisteredEPackageNames() throws com.melreza.xmeta.exception.ServiceException, RemoteException {
        try {
            // The loop exists only for retries. A null servant from preinvoke and a
            // RemarshalException both go round again. Every other outcome either returns or
            // throws.
            while(true) {
                // The local path is taken only when the target lives in this ORB. Arguments and
                // results are still copied, so the servant and caller never share mutable objects,
                // just as they would not across the wire.
                if(Util.isLocal(this)) {
                    ServantObject serv_ob = 
                        _servant_preinvoke("getRegisteredEPackageNames",
                                           (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null) ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness"))
                                           );
                    // A null servant means a local call is not possible right now. Looping
                    // re-checks isLocal and may fall through to the remote path.
                    if(serv_ob == null) continue;
                    try {

                        List $result = null;
                        try {
    
                            $result =
                                (List)Util.copyObject(((IRepositoryBusiness)serv_ob.servant).getRegisteredEPackageNames(),
                                                      _orb()
                                                      );
                            return $result;
    
                        } catch(Throwable ex) {
                            // The exception is copied for the same reason as results. Only
                            // ServiceException is declared, so every other Throwable is wrapped by
                            // Util.wrapException.
                            Throwable ex_copy = (Throwable)Util.copyObject(ex, _orb());
                            if(ex_copy instanceof com.melreza.xmeta.exception.ServiceException) {
                                throw (com.melreza.xmeta.exception.ServiceException)ex_copy;
                            } else {
                                throw Util.wrapException(ex_copy);
                            }
                        }
                    } finally {
                        // Always pairs with _servant_preinvoke, including when an exception is
                        // thrown. Skipping it would leave the servant checked out.
                        _servant_postinvoke(serv_ob);
                    }
                } else {
                    InputStream _is = null;
                    try {
                        try {
                            _is = (InputStream)_invoke(_request("getRegisteredEPackageNames",
                                                                true));
                            // The result is read as a valuetype of type List. The server must have
                            // written it the same way.
                            return (List)_is.read_value((class$java$util$List != null) ? class$java$util$List : (class$java$util$List = class$("java.util.List")));
                    
                        } catch(ApplicationException ex) {
                            // A user exception arrives as an ApplicationException. Its stream
                            // begins with the repository ID, which picks the concrete type to
                            // unmarshal.
                            _is = (InputStream)ex.getInputStream();
                            String _id = _is.read_string();
                            // This ID string must match what the server writes for
                            // ServiceException. If it differs, every ServiceException becomes an
                            // UnexpectedException.
                            if(_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
                                throw (com.melreza.xmeta.exception.ServiceException)_is.read_value((class$com$melreza$xmeta$exception$ServiceException != null) ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
                            } else {
                                throw new UnexpectedException(_id);
                            }
                        } catch(RemarshalException ex) {
                            // retry the request
                        } finally {
                            // Runs on success, on error and before a remarshal retry. _is may
                            // still be null here if _invoke threw before a reply existed.
                            _releaseReply(_is);
                        }
                    } catch(SystemException ex) {
                        // Converts CORBA system exceptions into the matching RemoteException
                        // subclass.
                        throw Util.mapSystemException(ex);
                    }
                }
            }
        } catch(Throwable t) {
            // The outer catch funnels every throwable through rethrow$. Declared ServiceException
            // and RemoteException must pass through it unchanged to keep the throws contract.
            throw rethrow$(t);
        }
    }

    /**
     * Same as getRegisteredEPackageNames, but options are sent to the server. options is passed by
     * value, so server-side changes never reach the caller.
     */
    public List getRegisteredEPackageNames2(com.melreza.xmeta.shared.repository.InternalMethodOptions options) throws com.melreza.xmeta.exception.ServiceException, RemoteException {
        try {
            while(true) {
                if(Util.isLocal(this)) {
                    ServantObject serv_ob = 
                        _servant_preinvoke("getRegisteredEPackageNames2",
                                           (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null) ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness"))
                                           );
                    if(serv_ob == null) continue;
                    try {

                        List $result = null;
                        try {
                            // The argument is copied before the local call, so the servant cannot
                            // mutate the caller's options object.
                            com.melreza.xmeta.shared.repository.InternalMethodOptions arg_options = (com.melreza.xmeta.shared.repository.InternalMethodOptions)Util.copyObject(options,
                                                                                                                                                                                _orb()
                                                                                                                                                                                );
    
                            $result =
                                (List)Util.copyObject(((IRepositoryBusiness)serv_ob.servant).getRegisteredEPackageNames2(arg_options),
                                                      _orb()
                                                      );
                            return $result;
    
                        } catch(Throwable ex) {
                            Throwable ex_copy = (Throwable)Util.copyObject(ex, _orb());
                            if(ex_copy instanceof com.melreza.xmeta.exception.ServiceException) {
                                throw (com.melreza.xmeta.exception.ServiceException)ex_copy;
                            } else {
                                throw Util.wrapException(ex_copy);
                            }
                        }
                    } finally {
                        _servant_postinvoke(serv_ob);
                    }
                } else {
                    InputStream _is = null;
                    try {
                        try {
                            OutputStream _os = 
                                (OutputStream)_request("getRegisteredEPackageNames2",
                                                       true);

                            // write IDL defined args to output stream
                            _os.write_value(options, (class$com$melreza$xmeta$shared$repository$InternalMethodOptions != null) ? class$com$melreza$xmeta$shared$repository$InternalMethodOptions : (class$com$melreza$xmeta$shared$repository$InternalMethodOptions = class$("com.melreza.xmeta.shared.repository.InternalMethodOptions")));

                            // Sends the marshalled request and blocks until the reply stream is
                            // returned.
                            _is = (InputStream)_invoke(_os);
                            return (List)_is.read_value((class$java$util$List != null) ? class$java$util$List : (class$java$util$List = class$("java.util.List")));
                    
                        } catch(ApplicationException ex) {
                            _is = (InputStream)ex.getInputStream();
                            String _id = _is.read_string();
                            if(_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
                                throw (com.melreza.xmeta.exception.ServiceException)_is.read_value((class$com$melreza$xmeta$exception$ServiceException != null) ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
                            } else {
                                throw new UnexpectedException(_id);
                            }
                        } catch(RemarshalException ex) {
                            // retry the request
                        } finally {
                            _releaseReply(_is);
                        }
                    } catch(SystemException ex) {
                        throw Util.mapSystemException(ex);
                    }
                }
            }
        } catch(Throwable t) {
            throw rethrow$(t);
        }
    }

    /**
     * Same protocol as getRegisteredEPackageNames, for the persistent EPackage names.
     */
    public List getRegisteredPersistentEPackageNames() throws com.melreza.xmeta.exception.ServiceException, RemoteException {
        try {
            while(true) {
                if(Util.isLocal(this)) {
                    ServantObject serv_ob = 
                        _servant_preinvoke("getRegisteredPersistentEPackageNames",
                                           (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null) ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness"))
                                           );
                    if(serv_ob == null) continue;
                    try {

                        List $result = null;
                        try {
    
                            $result =
                                (List)Util.copyObject(((IRepositoryBusiness)serv_ob.servant).getRegisteredPersistentEPackageNames(),
                                                      _orb()
                                                      );
                            return $result;
    
                        } catch(Throwable ex) {
                            Throwable ex_copy = (Throwable)Util.copyObject(ex, _orb());
                            if(ex_copy instanceof com.melreza.xmeta.exception.ServiceException) {
                                throw (com.melreza.xmeta.exception.ServiceException)ex_copy;
                            } else {
                                throw Util.wrapException(ex_copy);
                            }
                        }
                    } finally {
                        _servant_postinvoke(serv_ob);
                    }
                } else {
                    InputStream _is = null;
                    try {
                        try {
                            _is = (InputStream)_invoke(_request("getRegisteredPersistentEPackageNames",
                                                                true));
                            return (List)_is.read_value((class$java$util$List != null) ? class$java$util$List : (class$java$util$List = class$("java.util.List")));
                    
                        } catch(ApplicationException ex) {
                            _is = (InputStream)ex.getInputStream();
                            String _id = _is.read_string();
                            if(_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
                                throw (com.melreza.xmeta.exception.ServiceException)_is.read_value((class$com$melreza$xmeta$exception$ServiceException != null) ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
                            } else {
                                throw new UnexpectedException(_id);
                            }
                        } catch(RemarshalException ex) {
                            // retry the request
                        } finally {
                            _releaseReply(_is);
                        }
                    } catch(SystemException ex) {
                        throw Util.mapSystemException(ex);
                    }
                }
            }
        } catch(Throwable t) {
            throw rethrow$(t);
        }
    }

    /**
     * Persistent-name variant taking options. Argument copying and marshalling follow
     * getRegisteredEPackageNames2.
     */
    public List getRegisteredPersistentEPackageNames2(com.melreza.xmeta.shared.repository.InternalMethodOptions options) throws com.melreza.xmeta.exception.ServiceException, RemoteException {
        try {
            while(true) {
                if(Util.isLocal(this)) {
                    ServantObject serv_ob = 
                        _servant_preinvoke("getRegisteredPersistentEPackageNames2",
                                           (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null) ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness"))
                                           );
                    if(serv_ob == null) continue;
                    try {

                        List $result = null;
                        try {
                            com.melreza.xmeta.shared.repository.InternalMethodOptions arg_options = (com.melreza.xmeta.shared.repository.InternalMethodOptions)Util.copyObject(options,
                                                                                                                                                                                _orb()
                                                                                                                                                                                );
    
                            $result =
                                (List)Util.copyObject(((IRepositoryBusiness)serv_ob.servant).getRegisteredPersistentEPackageNames2(arg_options),
                                                      _orb()
                                                      );
                            return $result;
    
                        } catch(Throwable ex) {
                            Throwable ex_copy = (Throwable)Util.copyObject(ex, _orb());
                            if(ex_copy instanceof com.melreza.xmeta.exception.ServiceException) {
                                throw (com.melreza.xmeta.exception.ServiceException)ex_copy;
                            } else {
                                throw Util.wrapException(ex_copy);
                            }
                          
                        }
                    } finally {
                        _servant_postinvoke(serv_ob);
                    }
                } else {
                    InputStream _is = null;
                    try {
                        try {
                            OutputStream _os = 
                                (OutputStream)_request("getRegisteredPersistentEPackageNames2",
                                                       true);

                            // write IDL defined args to output stream
                            _os.write_value(options, (class$com$melreza$xmeta$shared$repository$InternalMethodOptions != null) ? class$com$melreza$xmeta$shared$repository$InternalMethodOptions : (class$com$melreza$xmeta$shared$repository$InternalMethodOptions = class$("com.melreza.xmeta.shared.repository.InternalMethodOptions")));

                            _is = (InputStream)_invoke(_os);
                            return (List)_is.read_value((class$java$util$List != null) ? class$java$util$List : (class$java$util$List = class$("java.util.List")));
                    
                        } catch(ApplicationException ex) {
                            _is = (InputStream)ex.getInputStream();
                            String _id = _is.read_string();
                            if(_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
                                throw (com.melreza.xmeta.exception.ServiceException)_is.read_value((class$com$melreza$xmeta$exception$ServiceException != null) ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
                            } else {
                                throw new UnexpectedException(_id);
                            }
                        } catch(RemarshalException ex) {
                            // retry the request
                        } finally {
                            _releaseReply(_is);
                        }
                    } catch(SystemException ex) {
                        throw Util.mapSystemException(ex);
                    }
                }
            }
        } catch(Throwable t) {
            throw rethrow$(t);
        }
    }

}
