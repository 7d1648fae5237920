package com.melreza.xmeta.shared.repository;

import com.melreza.xmeta.crud.RepositoryType;
import com.melreza.xmeta.exception.ServiceException;
import com.melreza.xmeta.exception.data.DataAccessException;
import com.melreza.xmeta.exception.usage.InvalidUsageException;
import com.ibm.xmeta.sdk.common.IModelArchive;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.util.Collection;

import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;
import org.omg.CORBA_2_3.portable.OutputStream;

/**
 * Client-side RMI-IIOP stub for IModelRegistryBusiness. Every method either marshals a remote
 * request or, when the target lives in the same ORB, calls the servant directly and copies values
 * to keep pass-by-value behaviour.
 */
public class _IModelRegistryBusiness_Stub extends Stub implements IModelRegistryBusiness, Remote {

    /**
     * Class objects are resolved lazily on first use and cached here. Each stays null until a call
     * needs it.
     */
    static Class class$com$melreza$xmeta$exception$usage$InvalidUsageException = null;
    static Class class$com$melreza$xmeta$exception$data$DataAccessException = null;
    static Class class$com$melreza$xmeta$exception$ServiceException = null;
    static Class class$java$lang$String = null;
    static Class class$com$melreza$xmeta$crud$RepositoryType = null;
    static Class class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness = null;
    static Class class$com$ibm$xmeta$sdk$common$IModelArchive = null;
    static Class class$java$util$Collection = null;

	public Collection getAllUpgradedModels(RepositoryType repositoryType) throws DataAccessException,ServiceException, RemoteException {
        try {
            // Retries after a remarshal request or when no local servant is available.
            while (true) {
                // The locality check is repeated on every loop pass, so a retry can switch between
                // the remote and local paths.
                if (! Util.isLocal(this)) {
                    InputStream in = null;
                    try {
                        // The operation name must match the server skeleton's mangled name
                        // exactly, including the argument-type suffix. The true flag asks for a
                        // reply.
                        OutputStream out = (OutputStream) _request("getAllUpgradedModels__com_melreza_xmeta_crud_RepositoryType", true);
                        out.write_value(repositoryType, class$com$melreza$xmeta$crud$RepositoryType != null ? class$com$melreza$xmeta$crud$RepositoryType : (class$com$melreza$xmeta$crud$RepositoryType = class$("com.melreza.xmeta.crud.RepositoryType")));
                        in = (InputStream) _invoke(out);
                        return (Collection) in.read_value(class$java$util$Collection != null ? class$java$util$Collection : (class$java$util$Collection = class$("java.util.Collection")));
                    } catch(ApplicationException exception) {
                        try {
                            in = (InputStream) exception.getInputStream();
                            // The reply for a declared exception starts with its repository id.
                            // That id alone decides which exception class the rest of the stream
                            // is read as.
                            String id = in.read_string();
                            if (id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0")) {
                                throw (DataAccessException) in.read_value(class$com$melreza$xmeta$exception$data$DataAccessException != null ? class$com$melreza$xmeta$exception$data$DataAccessException : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")));
                            } else if (id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
                                throw (ServiceException) in.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
                            } else {
                                // Any id not listed reaches the caller as UnexpectedException,
                                // carrying the raw id as its message.
                                throw new UnexpectedException(id);
                            }
                        } catch(SystemException except) {
                            // A system failure while reading the exception body is mapped to a
                            // RemoteException, like a failure of the call itself.
                            throw Util.mapSystemException(except);
                        }
                    } catch(RemarshalException remarshal) {
                        // The ORB asked for the request to be sent again. Looping builds a fresh
                        // request rather than reusing the old stream.
                        continue;
                    } catch(SystemException exception) {
                        throw Util.mapSystemException(exception);
                    } finally {
                        // Runs on every exit path, including when no reply was read and in is
                        // still null.
                        _releaseReply(in);
                    }
                } else {
                    ServantObject so = _servant_preinvoke("getAllUpgradedModels__com_melreza_xmeta_crud_RepositoryType", class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness != null ? class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness : (class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness = class$("com.melreza.xmeta.shared.repository.IModelRegistryBusiness")));
                    // A null servant means local dispatch is not possible at the moment. The loop
                    // then starts over and re-checks locality instead of failing.
                    if (so != null) {
                        try {
                            // The argument is copied so the servant cannot change the caller's
                            // object, as it could not across a real remote call.
                            repositoryType = (RepositoryType) Util.copyObject(repositoryType, _orb());
                            // The result is copied for the same reason: caller and servant must
                            // not share mutable state.
                            return (Collection) Util.copyObject(((IModelRegistryBusiness)so.servant).getAllUpgradedModels(repositoryType), _orb());
                        } catch(Throwable exception) {
                            // The exception is copied before its type is tested, so the caller
                            // never holds the servant's own instance.
                            exception = (Throwable) Util.copyObject(exception, _orb());
                            if (exception instanceof DataAccessException) {
                                throw (DataAccessException) exception;
                            } else if (exception instanceof ServiceException) {
                                throw (ServiceException) exception;
                            } else {
                                // Exceptions the interface does not declare are wrapped, so only
                                // declared or remote exceptions leave this branch.
                                throw Util.wrapException(exception);
                            }
                        } finally {
                            // Must always follow a successful preinvoke, whether the servant
                            // returns or throws.
                            _servant_postinvoke(so);
                        }
                    }
                }
            }
        } catch (Throwable undeclared$) {
            // Every throwable from the loop, declared or not, goes through rethrow$ on its way
            // out.
            throw rethrow$(undeclared$);
        }
	}

	/**
	 * No-argument variant. It uses a separate operation name, so the server can tell it apart from
	 * the overload that takes a RepositoryType.
	 */
	public Collection getAllUpgradedModels() throws DataAccessException,ServiceException, RemoteException {
		try {
			// Retries after a remarshal request or when no local servant is available.
			while (true) {
				if (! Util.isLocal(this)) {
					InputStream in = null;
					try {
						in = (InputStream) _invoke(_request("getAllUpgradedModels__", true));
						return (Collection) in.read_value(class$java$util$Collection != null ? class$java$util$Collection : (class$java$util$Collection = class$("java.util.Collection")));
					} catch(ApplicationException exception) {
						try {
							in = (InputStream) exception.getInputStream();
							String id = in.read_string();
							if (id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0")) {
								throw (DataAccessException) in.read_value(class$com$melreza$xmeta$exception$data$DataAccessException != null ? class$com$melreza$xmeta$exception$data$DataAccessException : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")));
							} else if (id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
								throw (ServiceException) in.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
							} else {
								throw new UnexpectedException(id);
							}
						} catch(SystemException except) {
							throw Util.mapSystemException(except);
						}
					} catch(RemarshalException remarshal) {
						continue;
					} catch(SystemException exception) {
						throw Util.mapSystemException(exception);
					} finally {
						_releaseReply(in);
					}
				} else {
					// Same local fast path as the one-argument overload, with no argument to copy.
					ServantObject so = _servant_preinvoke("getAllUpgradedModels__", class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness != null ? class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness : (class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness = class$("com.melreza.xmeta.shared.repository.IModelRegistryBusiness")));
					if (so != null) {
						try {
							return (Collection) Util.copyObject(((IModelRegistryBusiness)so.servant).getAllUpgradedModels(), _orb());
						} catch(Throwable exception) {
							exception = (Throwable) Util.copyObject(exception, _orb());
							if (exception instanceof DataAccessException) {
								throw (DataAccessException) exception;
							} else if (exception instanceof ServiceException) {
								throw (ServiceException) exception;
							} else {
								throw Util.wrapException(exception);
							}
						} finally {
							_servant_postinvoke(so);
						}
					}
				}
			}
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	public IModelArchive getCompiledModelArchive(String name) throws InvalidUsageException,DataAccessException,ServiceException, RemoteException {
		try {
			// Retries after a remarshal request or when no local servant is available.
			while (true) {
				if (! Util.isLocal(this)) {
					InputStream in = null;
					try {
						OutputStream out = (OutputStream) _request("getCompiledModelArchive__CORBA_WStringValue", true);
						// The name is marshalled as a value type, which matches the WStringValue
						// suffix in the operation name. A null name is sent as a null value.
						out.write_value(name, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
						in = (InputStream) _invoke(out);
						return (IModelArchive) in.read_value(class$com$ibm$xmeta$sdk$common$IModelArchive != null ? class$com$ibm$xmeta$sdk$common$IModelArchive : (class$com$ibm$xmeta$sdk$common$IModelArchive = class$("com.ibm.xmeta.sdk.common.IModelArchive")));
					} catch(ApplicationException exception) {
						try {
							in = (InputStream) exception.getInputStream();
							String id = in.read_string();
							// Only this operation declares InvalidUsageException, so its id is
							// checked here in addition to the two shared ones.
							if (id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0")) {
								throw (InvalidUsageException) in.read_value(class$com$melreza$xmeta$exception$usage$InvalidUsageException != null ? class$com$melreza$xmeta$exception$usage$InvalidUsageException : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")));
							} else if (id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0")) {
								throw (DataAccessException) in.read_value(class$com$melreza$xmeta$exception$data$DataAccessException != null ? class$com$melreza$xmeta$exception$data$DataAccessException : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")));
							} else if (id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
								throw (ServiceException) in.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
							} else {
								throw new UnexpectedException(id);
							}
						} catch(SystemException except) {
							throw Util.mapSystemException(except);
						}
					} catch(RemarshalException remarshal) {
						continue;
					} catch(SystemException exception) {
						throw Util.mapSystemException(exception);
					} finally {
						_releaseReply(in);
					}
				} else {
					ServantObject so = _servant_preinvoke("getCompiledModelArchive__CORBA_WStringValue", class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness != null ? class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness : (class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness = class$("com.melreza.xmeta.shared.repository.IModelRegistryBusiness")));
					if (so != null) {
						try {
							// Unlike the RepositoryType argument in the first method, name is
							// passed without copying. A String is immutable, so the servant cannot
							// alter it.
							return (IModelArchive) Util.copyObject(((IModelRegistryBusiness)so.servant).getCompiledModelArchive(name), _orb());
						} catch(Throwable exception) {
							exception = (Throwable) Util.copyObject(exception, _orb());
							// The local path rethrows the same three declared types as the remote
							// id checks. Both branches therefore show the caller the same
							// exception set.
							if (exception instanceof InvalidUsageException) {
								throw (InvalidUsageException) exception;
							} else if (exception instanceof DataAccessException) {
								throw (DataAccessException) exception;
							} else if (exception instanceof ServiceException) {
								throw (ServiceException) exception;
							} else {
								throw Util.wrapException(exception);
							}
						} finally {
							_servant_postinvoke(so);
						}
					}
				}
			}
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}
}
