package com.melreza.xmeta.shared.repository.operational;

import com.melreza.xmeta.exception.ServiceException;
import com.melreza.xmeta.shared.repository.IRepositoryBusiness;
import com.melreza.xmeta.shared.repository.InternalMethodOptions;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.util.List;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;
import org.omg.CORBA_2_3.portable.OutputStream;

/**
 * Client stub for IOperationalRepositoryRemoteStatelessService. Each method sends a call to a
 * remote object, or, when Util.isLocal is true, calls the servant in this JVM directly while
 * copying arguments and results.
 */
public class _IOperationalRepositoryRemoteStatelessService_Stub
    extends Stub
    implements IOperationalRepositoryRemoteStatelessService {

    /**
     * Class objects are cached on first use through class$; a null field means not yet loaded, so
     * later calls skip the lookup.
     */
    static Class class$com$melreza$xmeta$exception$ServiceException;
    static Class class$java$util$List;
    static Class class$com$melreza$xmeta$shared$repository$IRepositoryBusiness;
    static Class class$com$melreza$xmeta$shared$repository$InternalMethodOptions;

	public List getRegisteredEPackageNames() 
		throws ServiceException, RemoteException {
		try {
		ServantObject so = null;
	
		// The loop only repeats after a RemarshalException or a null servant; every other path
		// returns or throws.
		while (true) {
			if (!Util.isLocal(this)) {
				InputStream in = null;
                try {
                    try {
                	org.omg.CORBA.portable.OutputStream out = null;
                    // The second argument asks for a reply, so _invoke waits for the server's
                    // result or exception.
                    out = _request("getRegisteredEPackageNames", true);
                	in = (InputStream)_invoke(out);
					return (List)in.read_value(
                        (class$java$util$List != null) ? class$java$util$List : (class$java$util$List = class$("java.util.List")));

                    } catch (ApplicationException ex) {
                    in = (InputStream)ex.getInputStream();
                    // The repository id must be read first, because it decides which type the rest
                    // of the exception stream is read as.
                    String _id = in.read_string();
                    // Only this repository id is turned back into a ServiceException; every other
                    // id from the server becomes an UnexpectedException carrying the id string.
                    if (_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
                        throw (ServiceException)in.read_value
                            ((class$com$melreza$xmeta$exception$ServiceException != null) ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
                    } else {
                        throw new UnexpectedException(_id);
                    }
                    }
                }
                catch (RemarshalException _rx){
                    // the request is sent again on the next pass
                }
                catch (SystemException ex) {
                    // ORB system failures are turned into RemoteException subclasses, so callers
                    // see only the exceptions declared on the interface.
                    throw Util.mapSystemException(ex);
                }
                finally {
					 // Runs on every remote exit; in is still null if _invoke failed before a
					 // reply, or holds the exception reply stream after an ApplicationException.
					 this._releaseReply(in);
                }
			} else {
				so = _servant_preinvoke("getRegisteredEPackageNames", (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null) ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
				// A null servant means the ORB will not take the local path for this call, so the
				// loop runs again and Util.isLocal decides afresh, possibly sending the request
				// remotely.
				if (so == null) continue; 
				try {
					// The result is copied so the caller gets by-value semantics even when client
					// and servant share one ORB; changing the returned list cannot reach the
					// servant's state.
					return (List)Util.copyObject(((IRepositoryBusiness)so.servant).getRegisteredEPackageNames(), this._orb());
				} catch (Throwable ex) {
					// The exception is copied through the ORB before it is examined, so the caller
					// never shares an exception instance with the servant, just as it would not
					// across the wire.
					Throwable copy2 = (Throwable) Util.copyObject(ex, this._orb());
					if (copy2 instanceof ServiceException) {
						throw (ServiceException) copy2;
					}
					// Anything other than ServiceException, including runtime errors from the
					// servant, reaches the caller wrapped by Util.wrapException rather than as the
					// raw copied throwable.
					throw Util.wrapException(copy2);
				} finally {
                    // Runs on every local exit, including a return or a thrown exception, so each
                    // successful _servant_preinvoke is paired with exactly one postinvoke.
                    this._servant_postinvoke(so);
				}
			}
		}
		} catch (Throwable thrown) {
			// Every method funnels any escaping Throwable through rethrow$, so the declared
			// ServiceException and RemoteException, and unchecked errors, leave here as rethrow$
			// decides.
			throw rethrow$(thrown);
		}
	}

	/**
	 * Same protocol as getRegisteredEPackageNames, but with one options argument sent to the
	 * server.
	 */
	public List getRegisteredEPackageNames2(InternalMethodOptions options) 
		throws ServiceException, RemoteException {
		try {
		ServantObject so = null;
	
		while (true) {
			if (!Util.isLocal(this)) {
				InputStream in = null;
                try {
                    try {
                	OutputStream out = (OutputStream)_request("getRegisteredEPackageNames2", true);
                    // Options are written as a value type; a null options is passed on as a null
                    // value, not refused here.
                    out.write_value(options, (class$com$melreza$xmeta$shared$repository$InternalMethodOptions != null) ? class$com$melreza$xmeta$shared$repository$InternalMethodOptions : (class$com$melreza$xmeta$shared$repository$InternalMethodOptions = class$("com.melreza.xmeta.shared.repository.InternalMethodOptions")));
                	in = (InputStream)_invoke(out);
					return (List)in.read_value(
                        (class$java$util$List != null) ? class$java$util$List : (class$java$util$List = class$("java.util.List")));

                    } catch (ApplicationException ex) {
                    in = (InputStream)ex.getInputStream();
                    String _id = in.read_string();
                    if (_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
                        throw (ServiceException)in.read_value
                            ((class$com$melreza$xmeta$exception$ServiceException != null) ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
                    } else {
                        throw new UnexpectedException(_id);
                    }
                    }
                }
                catch (RemarshalException _rx){
                    // the request is sent again on the next pass
                }
                catch (SystemException ex) {
                    throw Util.mapSystemException(ex);
                }
                finally {
					 this._releaseReply(in);
                }
			} else {
				so = _servant_preinvoke("getRegisteredEPackageNames2", (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null) ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
				if (so == null) continue; 
				try {
					// The options are copied before the servant sees them, so the servant cannot
					// change the caller's object, as a remote call would not.
					InternalMethodOptions optionsCopy = (InternalMethodOptions) Util.copyObject(options, this._orb());
					// The servant's result is copied through the ORB so the caller and the servant
					// never share the list.
					Object copy1 = Util.copyObject(((IRepositoryBusiness)so.servant).getRegisteredEPackageNames2(optionsCopy), this._orb());
					return (List)copy1;
				} catch (Throwable ex) {
					Throwable copy2 = (Throwable) Util.copyObject(ex, this._orb());
					if (copy2 instanceof ServiceException) {
						throw (ServiceException) copy2;
					}
					throw Util.wrapException(copy2);
				} finally {
                    this._servant_postinvoke(so);
				}
			}
		}
		} catch (Throwable thrown) {
			throw rethrow$(thrown);
		}
	}

	/**
	 * Same remote and local paths as getRegisteredEPackageNames, under the operation name
	 * getRegisteredPersistentEPackageNames.
	 */
	public List getRegisteredPersistentEPackageNames() 
		throws ServiceException, RemoteException {
		try {
		ServantObject so = null;
	
		while (true) {
			if (!Util.isLocal(this)) {
				InputStream in = null;
                try {
                    try {
                	org.omg.CORBA.portable.OutputStream out = null;
                    out = _request("getRegisteredPersistentEPackageNames", true);
                	in = (InputStream)_invoke(out);
					return (List)in.read_value(
                        (class$java$util$List != null) ? class$java$util$List : (class$java$util$List = class$("java.util.List")));

                    } catch (ApplicationException ex) {
                    in = (InputStream)ex.getInputStream();
                    String _id = in.read_string();
                    if (_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
                        throw (ServiceException)in.read_value
                            ((class$com$melreza$xmeta$exception$ServiceException != null) ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
                    } else {
                        throw new UnexpectedException(_id);
                    }
                    }
                }
                catch (RemarshalException _rx){
                    // the request is sent again on the next pass
                }
                catch (SystemException ex) {
                    throw Util.mapSystemException(ex);
                }
                finally {
					 this._releaseReply(in);
                }
			} else {
				so = _servant_preinvoke("getRegisteredPersistentEPackageNames", (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null) ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
				if (so == null) continue; 
				try {
					return (List)Util.copyObject(((IRepositoryBusiness)so.servant).getRegisteredPersistentEPackageNames(), this._orb());
				} catch (Throwable ex) {
					Throwable copy2 = (Throwable) Util.copyObject(ex, this._orb());
					if (copy2 instanceof ServiceException) {
						throw (ServiceException) copy2;
					}
					throw Util.wrapException(copy2);
				} finally {
                    this._servant_postinvoke(so);
				}
			}
		}
		} catch (Throwable thrown) {
			throw rethrow$(thrown);
		}
	}

	/**
	 * Same as getRegisteredEPackageNames2, under the operation name
	 * getRegisteredPersistentEPackageNames2, with the options argument copied on the local path.
	 */
	public List getRegisteredPersistentEPackageNames2(InternalMethodOptions options) 
		throws ServiceException, RemoteException {
		try {
		ServantObject so = null;
	
		while (true) {
			if (!Util.isLocal(this)) {
				InputStream in = null;
                try {
                    try {
                	OutputStream out = (OutputStream)_request("getRegisteredPersistentEPackageNames2", true);
                    out.write_value(options, (class$com$melreza$xmeta$shared$repository$InternalMethodOptions != null) ? class$com$melreza$xmeta$shared$repository$InternalMethodOptions : (class$com$melreza$xmeta$shared$repository$InternalMethodOptions = class$("com.melreza.xmeta.shared.repository.InternalMethodOptions")));
                	in = (InputStream)_invoke(out);
					return (List)in.read_value(
                        (class$java$util$List != null) ? class$java$util$List : (class$java$util$List = class$("java.util.List")));

                    } catch (ApplicationException ex) {
                    in = (InputStream)ex.getInputStream();
                    String _id = in.read_string();
                    if (_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
                        throw (ServiceException)in.read_value
                            ((class$com$melreza$xmeta$exception$ServiceException != null) ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
                    } else {
                        throw new UnexpectedException(_id);
                    }
                    }
                }
                catch (RemarshalException _rx){
                    // the request is sent again on the next pass
                }
                catch (SystemException ex) {
                    throw Util.mapSystemException(ex);
                }
                finally {
					 this._releaseReply(in);
                }
			} else {
				so = _servant_preinvoke("getRegisteredPersistentEPackageNames2", (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null) ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
				if (so == null) continue; 
				try {
					InternalMethodOptions optionsCopy = (InternalMethodOptions) Util.copyObject(options, this._orb());
					Object copy1 = Util.copyObject(((IRepositoryBusiness)so.servant).getRegisteredPersistentEPackageNames2(optionsCopy), this._orb());
					return (List)copy1;
				} catch (Throwable ex) {
					Throwable copy2 = (Throwable) Util.copyObject(ex, this._orb());
					if (copy2 instanceof ServiceException) {
						throw (ServiceException) copy2;
					}
					throw Util.wrapException(copy2);
				} finally {
                    this._servant_postinvoke(so);
				}
			}
		}
		} catch (Throwable thrown) {
			throw rethrow$(thrown);
		}
	}

}
