package com.melreza.xmeta.shared.repository.core;
import com.melreza.xmeta.exception.ServiceException;
import com.melreza.xmeta.shared.repository.IRepositoryBusiness;
import com.melreza.xmeta.shared.repository.InternalMethodOptions;
import java.rmi.Remote;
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
 * RMI-IIOP stub for the sandbox business remote interface. Each call goes through the ORB when the
 * target is remote, or straight to the local servant otherwise.
 */
public class _ISandboxBusiness_Stub extends Stub implements ISandboxBusiness, Remote {
    /**
     * Each static Class field below starts null and is set on first use by classForName, so a
     * field is resolved once and then reused by every method that marshals that type.
     */
    static Class serviceExceptionClass;
    static Class listClass;
    static Class repositoryBusinessClass;
    static Class internalMethodOptionsClass;
    static Class stringClass;

    /**
     * Remote path: writes the name, invokes, reads a String; a RemarshalException restarts the
     * loop, an ApplicationException is decoded as a ServiceException or an UnexpectedException,
     * and a SystemException is mapped to a RemoteException. Local path: calls the servant directly
     * between preinvoke and postinvoke.
     */
    public String getRegisteredEPackage(String name) throws ServiceException, RemoteException {
        try {
            // The loop repeats only when the ORB asks for a remarshal or when no local servant is
            // returned; every other exit is a return or a throw.
            while (true) {
                // isLocal is checked on every pass, so a retry can switch between the remote and
                // the local path.
                if (!Util.isLocal(this)) {
                    InputStream input = null;
                    SystemException systemError;
                    Throwable thrown;
                    onSystemError: {
                        ApplicationException appError;
                        onAppError: {
                            onRemarshal: {
                                String result;
                                RemarshalException remarshalError;
                                try {
                                    try {
                                        try {
                                            // The true argument asks for a reply; _invoke then
                                            // blocks until the result or an exception comes back.
                                            OutputStream output = (OutputStream) _request("getRegisteredEPackage",
                                                    true);
                                            output.write_value(name,
                                                    stringClass != null ? stringClass
                                                    : (stringClass = classForName("java.lang.String")));
                                            // The reply stream is kept in input so that every exit
                                            // below can hand it back through _releaseReply.
                                            input = (InputStream) _invoke(output);
                                            result = (String) input.read_value(stringClass != null
                                                    ? stringClass
                                                    : (stringClass = classForName("java.lang.String")));
                                        } catch (ApplicationException ex) {
                                            appError = ex;
                                            // Leaves the marshalling blocks with appError set, so
                                            // the reply body is decoded by the exception-mapping
                                            // code after onAppError.
                                            break onAppError;
                                        } catch (RemarshalException ex) {
                                            remarshalError = ex;
                                            // Breaks to the end of onRemarshal, which releases the
                                            // reply and continues the loop to send the request
                                            // again.
                                            break onRemarshal;
                                        }
                                    } catch (SystemException ex) {
                                        systemError = ex;
                                        break onSystemError;
                                    }
                                } catch (Throwable ex) {
                                    thrown = ex;
                                    // Any other failure still releases the reply before it is
                                    // rethrown, so the stream is not held.
                                    _releaseReply(input);
                                    throw thrown;
                                }
                                // The reply is released before the result is returned; the String
                                // has already been read out of it.
                                _releaseReply(input);
                                try {
                                    try {
                                        try {
                                            // These false branches never throw; they keep the
                                            // ApplicationException and RemarshalException catch
                                            // clauses below legal for the compiler, which rejects
                                            // a catch for a checked exception that the try body
                                            // cannot throw.
                                            if (false) {
                                                throw (ApplicationException) null;
                                            }
                                            if (false) {
                                                throw (RemarshalException) null;
                                            }
                                            return result;
                                        } catch (ApplicationException ex) {
                                            appError = ex;
                                            break onAppError;
                                        } catch (RemarshalException ex) {
                                            remarshalError = ex;
                                        }
                                    } catch (SystemException ex) {
                                        systemError = ex;
                                        break onSystemError;
                                    }
                                } catch (Throwable ex) {
                                    thrown = ex;
                                    _releaseReply(input);
                                    throw thrown;
                                }
                            }
                            _releaseReply(input);
                            // A remarshal sends the whole request again; no arguments are cached
                            // from the previous pass.
                            continue;
                        }
                        try {
                            try {
                                // The application exception body starts with its repository id
                                // string, followed by the value.
                                input = (InputStream) appError.getInputStream();
                                String id = input.read_string();
                                // Only this repository id is turned back into a ServiceException;
                                // any other id reaches the caller as an UnexpectedException
                                // carrying that id.
                                if (id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
                                    throw (ServiceException) input.read_value(serviceExceptionClass
                                            != null ? serviceExceptionClass
                                            : (serviceExceptionClass = classForName("com.melreza.xmeta.exception.ServiceException")));
                                }
                                throw new UnexpectedException(id);
                            } catch (SystemException ex) {
                                // A system error while decoding the exception body is handled like
                                // one from the call itself.
                                systemError = ex;
                            }
                        } catch (Throwable ex) {
                            thrown = ex;
                            _releaseReply(input);
                            throw thrown;
                        }
                    }
                    try {
                        // mapSystemException returns the RemoteException that matches the CORBA
                        // system exception, so it is thrown here and caught at once to pass
                        // through the common release-and-throw exit.
                        throw Util.mapSystemException(systemError);
                    } catch (Throwable ex) {
                        thrown = ex;
                    }
                    _releaseReply(input);
                    throw thrown;
                }
                // A null ServantObject means the local servant cannot be used for this call, so
                // the loop goes round and takes the check again.
                ServantObject object = _servant_preinvoke("getRegisteredEPackage",
                        repositoryBusinessClass != null
                        ? repositoryBusinessClass
                        : (repositoryBusinessClass = classForName("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
                if (object != null) {
                    Throwable failure;
                    Throwable thrown;
                    onServantError: {
                        String registeredEPackage;
                        try {
                            try {
                                // The String argument is passed without copying because a String
                                // is immutable; the methods that also take options copy their
                                // arguments first.
                                registeredEPackage = ((IRepositoryBusiness) object.servant).getRegisteredEPackage(name);
                            } catch (Throwable err) {
                                failure = err;
                                break onServantError;
                            }
                        } catch (Throwable err) {
                            thrown = err;
                            // postinvoke must be called exactly once for each successful
                            // preinvoke, on every path, including when the servant throws.
                            _servant_postinvoke(object);
                            throw thrown;
                        }
                        _servant_postinvoke(object);
                        try {
                            try {
                                return registeredEPackage;
                            } catch (Throwable err) {
                                failure = err;
                            }
                        } catch (Throwable err) {
                            thrown = err;
                            _servant_postinvoke(object);
                            throw thrown;
                        }
                    }
                    try {
                        // The servant's exception is copied through the ORB so the caller gets the
                        // same copy semantics it would get from a remote call.
                        Throwable err = (Throwable) Util.copyObject(failure, _orb());
                        // A ServiceException is the only declared application exception and is
                        // rethrown as is; anything else is wrapped by Util.wrapException.
                        if (err instanceof ServiceException) {
                            throw (ServiceException) err;
                        }
                        throw Util.wrapException(err);
                    } catch (Throwable err) {
                        thrown = err;
                    }
                    _servant_postinvoke(object);
                    throw thrown;
                }
            }
        } catch (Throwable undeclared) {
            // rethrow passes declared exceptions through to the caller and turns any other
            // Throwable into an unchecked exception, so nothing escapes outside the throws clause.
            throw rethrow(undeclared);
        }
    }

    /**
     * Same protocol as getRegisteredEPackage. The options argument is marshalled second, after
     * name, and the server reads the arguments in that order.
     */
    public String getRegisteredEPackage2(String name, InternalMethodOptions options) throws ServiceException,
            RemoteException {
        try {
            while (true) {
                if (!Util.isLocal(this)) {
                    InputStream input = null;
                    SystemException systemError;
                    Throwable thrown;
                    onSystemError: {
                        ApplicationException appError;
                        onAppError: {
                            onRemarshal: {
                                String result;
                                RemarshalException remarshalError;
                                try {
                                    try {
                                        try {
                                            OutputStream output = (OutputStream) _request("getRegisteredEPackage2",
                                                    true);
                                            output.write_value(name,
                                                    stringClass != null ? stringClass
                                                    : (stringClass = classForName("java.lang.String")));
                                            // The argument order must match the order in which the
                                            // skeleton reads them: name first, then options.
                                            output.write_value(options,
                                                    internalMethodOptionsClass
                                                    != null
                                                    ? internalMethodOptionsClass
                                                    : (internalMethodOptionsClass = classForName("com.melreza.xmeta.shared.repository.InternalMethodOptions")));
                                            input = (InputStream) _invoke(output);
                                            result = (String) input.read_value(stringClass != null
                                                    ? stringClass
                                                    : (stringClass = classForName("java.lang.String")));
                                        } catch (ApplicationException ex) {
                                            appError = ex;
                                            break onAppError;
                                        } catch (RemarshalException ex) {
                                            remarshalError = ex;
                                            break onRemarshal;
                                        }
                                    } catch (SystemException ex) {
                                        systemError = ex;
                                        break onSystemError;
                                    }
                                } catch (Throwable ex) {
                                    thrown = ex;
                                    _releaseReply(input);
                                    throw thrown;
                                }
                                _releaseReply(input);
                                try {
                                    try {
                                        try {
                                            if (false) {
                                                throw (ApplicationException) null;
                                            }
                                            if (false) {
                                                throw (RemarshalException) null;
                                            }
                                            return result;
                                        } catch (ApplicationException ex) {
                                            appError = ex;
                                            break onAppError;
                                        } catch (RemarshalException ex) {
                                            remarshalError = ex;
                                        }
                                    } catch (SystemException ex) {
                                        systemError = ex;
                                        break onSystemError;
                                    }
                                } catch (Throwable ex) {
                                    thrown = ex;
                                    _releaseReply(input);
                                    throw thrown;
                                }
                            }
                            _releaseReply(input);
                            continue;
                        }
                        try {
                            try {
                                input = (InputStream) appError.getInputStream();
                                String id = input.read_string();
                                // Only this id is mapped back to a ServiceException; any other id
                                // becomes an UnexpectedException.
                                if (id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
                                    throw (ServiceException) input.read_value(serviceExceptionClass
                                            != null ? serviceExceptionClass
                                            : (serviceExceptionClass = classForName("com.melreza.xmeta.exception.ServiceException")));
                                }
                                throw new UnexpectedException(id);
                            } catch (SystemException ex) {
                                systemError = ex;
                            }
                        } catch (Throwable ex) {
                            thrown = ex;
                            _releaseReply(input);
                            throw thrown;
                        }
                    }
                    try {
                        throw Util.mapSystemException(systemError);
                    } catch (Throwable ex) {
                        thrown = ex;
                    }
                    _releaseReply(input);
                    throw thrown;
                }
                ServantObject object = _servant_preinvoke("getRegisteredEPackage2",
                        repositoryBusinessClass != null
                        ? repositoryBusinessClass
                        : (repositoryBusinessClass = classForName("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
                if (object != null) {
                    Throwable failure;
                    Throwable thrown;
                    onServantError: {
                        String registeredEPackage2;
                        try {
                            try {
                                // Both arguments are copied in one call so that object references
                                // shared between name and options are kept shared in the copies.
                                // The servant therefore cannot change the caller's options object.
                                Object[] os = Util.copyObjects(new Object[]{name, options}, _orb());
                                String name1 = (String) os[0];
                                InternalMethodOptions options1 = (InternalMethodOptions) os[1];
                                registeredEPackage2 = ((IRepositoryBusiness) object.servant)
                                        .getRegisteredEPackage2(name1, options1);
                            } catch (Throwable err) {
                                failure = err;
                                break onServantError;
                            }
                        } catch (Throwable err) {
                            thrown = err;
                            _servant_postinvoke(object);
                            throw thrown;
                        }
                        _servant_postinvoke(object);
                        try {
                            try {
                                return registeredEPackage2;
                            } catch (Throwable err) {
                                failure = err;
                            }
                        } catch (Throwable err) {
                            thrown = err;
                            _servant_postinvoke(object);
                            throw thrown;
                        }
                    }
                    try {
                        Throwable err = (Throwable) Util.copyObject(failure, _orb());
                        if (err instanceof ServiceException) {
                            throw (ServiceException) err;
                        }
                        throw Util.wrapException(err);
                    } catch (Throwable err) {
                        thrown = err;
                    }
                    _servant_postinvoke(object);
                    throw thrown;
                }
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Same protocol as getRegisteredEPackage, but the reply is read as a java.util.List.
     */
    public List getRegisteredEPackageAndDependencies(String name) throws ServiceException, RemoteException {
        try {
            while (true) {
                if (!Util.isLocal(this)) {
                    InputStream input = null;
                    SystemException systemError;
                    Throwable thrown;
                    onSystemError: {
                        ApplicationException appError;
                        onAppError: {
                            onRemarshal: {
                                List list;
                                RemarshalException remarshalError;
                                try {
                                    try {
                                        try {
                                            OutputStream output = (OutputStream) _request("getRegisteredEPackageAndDependencies",
                                                    true);
                                            output.write_value(name,
                                                    stringClass != null ? stringClass
                                                    : (stringClass = classForName("java.lang.String")));
                                            input = (InputStream) _invoke(output);
                                            // The list comes back as a value type, so the caller
                                            // gets its own deserialized List.
                                            list = (List) input.read_value(listClass != null
                                                    ? listClass
                                                    : (listClass = classForName("java.util.List")));
                                        } catch (ApplicationException ex) {
                                            appError = ex;
                                            break onAppError;
                                        } catch (RemarshalException ex) {
                                            remarshalError = ex;
                                            break onRemarshal;
                                        }
                                    } catch (SystemException ex) {
                                        systemError = ex;
                                        break onSystemError;
                                    }
                                } catch (Throwable ex) {
                                    thrown = ex;
                                    _releaseReply(input);
                                    throw thrown;
                                }
                                _releaseReply(input);
                                try {
                                    try {
                                        try {
                                            if (false) {
                                                throw (ApplicationException) null;
                                            }
                                            if (false) {
                                                throw (RemarshalException) null;
                                            }
                                            return list;
                                        } catch (ApplicationException ex) {
                                            appError = ex;
                                            break onAppError;
                                        } catch (RemarshalException ex) {
                                            remarshalError = ex;
                                        }
                                    } catch (SystemException ex) {
                                        systemError = ex;
                                        break onSystemError;
                                    }
                                } catch (Throwable ex) {
                                    thrown = ex;
                                    _releaseReply(input);
                                    throw thrown;
                                }
                            }
                            _releaseReply(input);
                            continue;
                        }
                        try {
                            try {
                                input = (InputStream) appError.getInputStream();
                                String id = input.read_string();
                                if (id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
                                    throw (ServiceException) input.read_value(serviceExceptionClass
                                            != null ? serviceExceptionClass
                                            : (serviceExceptionClass = classForName("com.melreza.xmeta.exception.ServiceException")));
                                }
                                throw new UnexpectedException(id);
                            } catch (SystemException ex) {
                                systemError = ex;
                            }
                        } catch (Throwable ex) {
                            thrown = ex;
                            _releaseReply(input);
                            throw thrown;
                        }
                    }
                    try {
                        throw Util.mapSystemException(systemError);
                    } catch (Throwable ex) {
                        thrown = ex;
                    }
                    _releaseReply(input);
                    throw thrown;
                }
                ServantObject object = _servant_preinvoke("getRegisteredEPackageAndDependencies",
                        repositoryBusinessClass != null
                        ? repositoryBusinessClass
                        : (repositoryBusinessClass = classForName("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
                if (object != null) {
                    Throwable failure;
                    Throwable thrown;
                    onServantError: {
                        List list;
                        try {
                            try {
                                // The returned List is copied through the ORB so the caller cannot
                                // change a list the servant still holds, just as with a remote
                                // call.
                                list = (List) Util.copyObject(((IRepositoryBusiness) object.servant)
                                        .getRegisteredEPackageAndDependencies(name), _orb());
                            } catch (Throwable err) {
                                failure = err;
                                break onServantError;
                            }
                        } catch (Throwable err) {
                            thrown = err;
                            _servant_postinvoke(object);
                            throw thrown;
                        }
                        _servant_postinvoke(object);
                        try {
                            try {
                                return list;
                            } catch (Throwable err) {
                                failure = err;
                            }
                        } catch (Throwable err) {
                            thrown = err;
                            _servant_postinvoke(object);
                            throw thrown;
                        }
                    }
                    try {
                        Throwable err = (Throwable) Util.copyObject(failure, _orb());
                        if (err instanceof ServiceException) {
                            throw (ServiceException) err;
                        }
                        throw Util.wrapException(err);
                    } catch (Throwable err) {
                        thrown = err;
                    }
                    _servant_postinvoke(object);
                    throw thrown;
                }
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Combines the two patterns above: name and options are marshalled in that order, and on the
     * local path both the arguments and the returned List are copied.
     */
    public List getRegisteredEPackageAndDependencies2(String name, InternalMethodOptions options) throws ServiceException,
            RemoteException {
        try {
            while (true) {
                if (!Util.isLocal(this)) {
                    InputStream input = null;
                    SystemException systemError;
                    Throwable thrown;
                    onSystemError: {
                        ApplicationException appError;
                        onAppError: {
                            onRemarshal: {
                                List list;
                                RemarshalException remarshalError;
                                try {
                                    try {
                                        try {
                                            OutputStream output = (OutputStream) _request("getRegisteredEPackageAndDependencies2",
                                                    true);
                                            output.write_value(name,
                                                    stringClass != null ? stringClass
                                                    : (stringClass = classForName("java.lang.String")));
                                            output.write_value(options,
                                                    internalMethodOptionsClass
                                                    != null
                                                    ? internalMethodOptionsClass
                                                    : (internalMethodOptionsClass = classForName("com.melreza.xmeta.shared.repository.InternalMethodOptions")));
                                            input = (InputStream) _invoke(output);
                                            list = (List) input.read_value(listClass != null
                                                    ? listClass
                                                    : (listClass = classForName("java.util.List")));
                                        } catch (ApplicationException ex) {
                                            appError = ex;
                                            break onAppError;
                                        } catch (RemarshalException ex) {
                                            remarshalError = ex;
                                            break onRemarshal;
                                        }
                                    } catch (SystemException ex) {
                                        systemError = ex;
                                        break onSystemError;
                                    }
                                } catch (Throwable ex) {
                                    thrown = ex;
                                    _releaseReply(input);
                                    throw thrown;
                                }
                                _releaseReply(input);
                                try {
                                    try {
                                        try {
                                            if (false) {
                                                throw (ApplicationException) null;
                                            }
                                            if (false) {
                                                throw (RemarshalException) null;
                                            }
                                            return list;
                                        } catch (ApplicationException ex) {
                                            appError = ex;
                                            break onAppError;
                                        } catch (RemarshalException ex) {
                                            remarshalError = ex;
                                        }
                                    } catch (SystemException ex) {
                                        systemError = ex;
                                        break onSystemError;
                                    }
                                } catch (Throwable ex) {
                                    thrown = ex;
                                    _releaseReply(input);
                                    throw thrown;
                                }
                            }
                            _releaseReply(input);
                            continue;
                        }
                        try {
                            try {
                                input = (InputStream) appError.getInputStream();
                                String id = input.read_string();
                                if (id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
                                    throw (ServiceException) input.read_value(serviceExceptionClass
                                            != null ? serviceExceptionClass
                                            : (serviceExceptionClass = classForName("com.melreza.xmeta.exception.ServiceException")));
                                }
                                throw new UnexpectedException(id);
                            } catch (SystemException ex) {
                                systemError = ex;
                            }
                        } catch (Throwable ex) {
                            thrown = ex;
                            _releaseReply(input);
                            throw thrown;
                        }
                    }
                    try {
                        throw Util.mapSystemException(systemError);
                    } catch (Throwable ex) {
                        thrown = ex;
                    }
                    _releaseReply(input);
                    throw thrown;
                }
                ServantObject object = _servant_preinvoke("getRegisteredEPackageAndDependencies2",
                        repositoryBusinessClass != null
                        ? repositoryBusinessClass
                        : (repositoryBusinessClass = classForName("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
                if (object != null) {
                    Throwable failure;
                    Throwable thrown;
                    onServantError: {
                        List list;
                        try {
                            try {
                                // Arguments are copied together before the call and the result is
                                // copied after it, so neither side shares mutable objects with the
                                // other.
                                Object[] os = Util.copyObjects(new Object[]{name, options}, _orb());
                                String name1 = (String) os[0];
                                InternalMethodOptions options1 = (InternalMethodOptions) os[1];
                                // The copy of the result happens before postinvoke, while the
                                // servant is still active.
                                list = (List) Util.copyObject(((IRepositoryBusiness) object.servant)
                                        .getRegisteredEPackageAndDependencies2(name1, options1), _orb());
                            } catch (Throwable err) {
                                failure = err;
                                break onServantError;
                            }
                        } catch (Throwable err) {
                            thrown = err;
                            _servant_postinvoke(object);
                            throw thrown;
                        }
                        _servant_postinvoke(object);
                        try {
                            try {
                                return list;
                            } catch (Throwable err) {
                                failure = err;
                            }
                        } catch (Throwable err) {
                            thrown = err;
                            _servant_postinvoke(object);
                            throw thrown;
                        }
                    }
                    try {
                        Throwable err = (Throwable) Util.copyObject(failure, _orb());
                        if (err instanceof ServiceException) {
                            throw (ServiceException) err;
                        }
                        throw Util.wrapException(err);
                    } catch (Throwable err) {
                        thrown = err;
                    }
                    _servant_postinvoke(object);
                    throw thrown;
                }
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }
}
