/*
 * Client-side RMI-IIOP proxy that carries the four transaction calls (begin, commit, abort, query)
 * from a caller to an object that may live in this process or behind an ORB connection. Every
 * operation runs the same retry loop: when the target is colocated it calls the servant directly
 * through preinvoke/postinvoke, otherwise it sends a request, reads any reply, and turns user
 * exceptions from the wire back into the declared Java types. Three static Class fields are filled
 * lazily through classForName and shared by all methods and instances. The stub holds no
 * transaction state of its own; each call is forwarded unchanged.
 */
package com.melreza.xmeta.shared;

import com.melreza.xmeta.exception.ServiceException;
import com.melreza.xmeta.exception.usage.InvalidStateException;

import java.rmi.RemoteException;
import java.rmi.UnexpectedException;

import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;

public class _IRemoteTransactionalBusiness_Stub extends Stub implements IRemoteTransactionalBusiness {
/**
 * Repository ids the ORB reads through _ids to learn which remote interfaces this stub stands for;
 * the more derived interface comes first, followed by the interface it extends.
 */
private static final String[] _type_ids = {
    "RMI:com.melreza.xmeta.shared.IRemoteTransactionalBusiness:0000000000000000", "RMI:com.melreza.xmeta.shared.ITransactionalBusiness:0000000000000000"
};

/**
 * Cached Class objects: each starts null, is loaded by classForName on first use in any method,
 * and is then reused, so a class is looked up at most a few times rather than on every call.
 */
static Class serviceExceptionClass;
static Class invalidStateExceptionClass;
static Class transactionalBusinessClass;

/**
 * No-arg constructor with no setup; calls only work once the ORB has attached a delegate to the
 * stub.
 */
public _IRemoteTransactionalBusiness_Stub() {
}

/**
 * Returns the shared static array itself, not a copy, so callers must not change its elements.
 */
public String[] _ids() {
    return _type_ids;
}

public void abortTransaction() throws ServiceException, InvalidStateException, RemoteException {
    // retried on remarshal or when no local servant is available
    while (true) {
        if (Util.isLocal(this)) {
            // Asks the ORB for a local servant that can take the call as an
            // ITransactionalBusiness; a null result means no such servant is available now, and
            // the loop tries again.
            ServantObject servantObject = _servant_preinvoke("abortTransaction", transactionalBusinessClass != null ? transactionalBusinessClass : (transactionalBusinessClass = classForName("com.melreza.xmeta.shared.ITransactionalBusiness")));
            if (servantObject != null) {
                try {
                    ((com.melreza.xmeta.shared.ITransactionalBusiness) servantObject.servant).abortTransaction();
                    return;
                } catch (Throwable throwable) {
                    // Copies the exception through the ORB so the caller gets a separate object,
                    // as it would from a remote reply, rather than the instance the servant threw.
                    throwable = (Throwable) Util.copyObject(throwable, _orb());
                    if (throwable instanceof ServiceException) {
                        throw (ServiceException) throwable;
                    }
                    if (throwable instanceof InvalidStateException) {
                        throw (InvalidStateException) throwable;
                    } else {
                        // Any throwable that is not a declared checked exception goes through
                        // Util.wrapException, which converts it to the exception form a remote
                        // caller would see.
                        throw Util.wrapException(throwable);
                    }
                } finally {
                    // Runs on success and on every thrown path so the ORB is always told the local
                    // call has finished.
                    _servant_postinvoke(servantObject);
                }
            }
        } else {
            InputStream inputStream = null;
            try {
                // Sends the request expecting a reply; a void operation has no result, so the
                // reply stream is ignored and inputStream stays null on a normal return.
                _invoke(_request("abortTransaction", true));
                return;
            } catch (ApplicationException applicationException) {
                try {
                    inputStream = (InputStream) applicationException.getInputStream();
                    // The reply to a user exception starts with its repository id string, and the
                    // value that follows is only read once the id has chosen the class to read it
                    // as.
                    String id = inputStream.read_string();
                    if (id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
                        throw (ServiceException) inputStream.read_value(serviceExceptionClass != null ? serviceExceptionClass : (serviceExceptionClass = classForName("com.melreza.xmeta.exception.ServiceException")));
                    }
                    if (id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidStateEx:1.0")) {
                        throw (InvalidStateException) inputStream.read_value(invalidStateExceptionClass != null ? invalidStateExceptionClass : (invalidStateExceptionClass = classForName("com.melreza.xmeta.exception.usage.InvalidStateException")));
                    }
                    // An id matching neither declared exception becomes an UnexpectedException; as
                    // a RemoteException it is not caught by the SystemException handlers below.
                    throw new UnexpectedException(id);
                } catch (SystemException systemException) {
                    // Reading the exception body can itself fail with a CORBA system exception,
                    // which is mapped to its RemoteException form like the outer case.
                    throw Util.mapSystemException(systemException);
                }
            } catch (RemarshalException remarshalException) {
                // RemarshalException means the ORB wants the request sent again, so the loop
                // restarts and checks once more whether the target is local.
                continue;
            } catch (SystemException systemException) {
                throw Util.mapSystemException(systemException);
            } finally {
                // Hands the reply stream back to the ORB after each remote attempt, including the
                // null left by a normal void return or an early failure.
                _releaseReply(inputStream);
            }
        }
    }
}

public void beginTransaction() throws ServiceException, InvalidStateException, RemoteException {
    // retried on remarshal or when no local servant is available
    while (true) {
        if (Util.isLocal(this)) {
            // Same local path as abortTransaction; only the operation name and the servant method
            // differ.
            ServantObject servantObject = _servant_preinvoke("beginTransaction", transactionalBusinessClass != null ? transactionalBusinessClass : (transactionalBusinessClass = classForName("com.melreza.xmeta.shared.ITransactionalBusiness")));
            if (servantObject != null) {
                try {
                    ((com.melreza.xmeta.shared.ITransactionalBusiness) servantObject.servant).beginTransaction();
                    return;
                } catch (Throwable throwable) {
                    throwable = (Throwable) Util.copyObject(throwable, _orb());
                    if (throwable instanceof ServiceException) {
                        throw (ServiceException) throwable;
                    }
                    if (throwable instanceof InvalidStateException) {
                        throw (InvalidStateException) throwable;
                    } else {
                        throw Util.wrapException(throwable);
                    }
                } finally {
                    _servant_postinvoke(servantObject);
                }
            }
        } else {
            InputStream inputStream = null;
            try {
                // Remote path identical to abortTransaction, with the same two user exception ids
                // and the same mapping of failures.
                _invoke(_request("beginTransaction", true));
                return;
            } catch (ApplicationException applicationException) {
                try {
                    inputStream = (InputStream) applicationException.getInputStream();
                    String id = inputStream.read_string();
                    if (id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
                        throw (ServiceException) inputStream.read_value(serviceExceptionClass != null ? serviceExceptionClass : (serviceExceptionClass = classForName("com.melreza.xmeta.exception.ServiceException")));
                    }
                    if (id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidStateEx:1.0")) {
                        throw (InvalidStateException) inputStream.read_value(invalidStateExceptionClass != null ? invalidStateExceptionClass : (invalidStateExceptionClass = classForName("com.melreza.xmeta.exception.usage.InvalidStateException")));
                    }
                    throw new UnexpectedException(id);
                } catch (SystemException systemException) {
                    throw Util.mapSystemException(systemException);
                }
            } catch (RemarshalException remarshalException) {
                continue;
            } catch (SystemException systemException) {
                throw Util.mapSystemException(systemException);
            } finally {
                _releaseReply(inputStream);
            }
        }
    }
}

/**
 * Turns a missing class into NoClassDefFoundError, an unchecked error, so the lookup can sit
 * inline in the conditional expressions that fill the cached fields.
 */
static Class classForName(String className) {
    try {
        return Class.forName(className);
    } catch (ClassNotFoundException ex) {
        throw new NoClassDefFoundError(ex.getMessage());
    }
}

public void commitTransaction() throws ServiceException, InvalidStateException, RemoteException {
    // retried on remarshal or when no local servant is available
    while (true) {
        if (Util.isLocal(this)) {
            // Local servant lookup for the commit call, using the cached ITransactionalBusiness
            // class or loading it on first use.
            ServantObject servantObject = _servant_preinvoke("commitTransaction", transactionalBusinessClass != null ? transactionalBusinessClass : (transactionalBusinessClass = classForName("com.melreza.xmeta.shared.ITransactionalBusiness")));
            if (servantObject != null) {
                try {
                    ((com.melreza.xmeta.shared.ITransactionalBusiness) servantObject.servant).commitTransaction();
                    return;
                } catch (Throwable throwable) {
                    throwable = (Throwable) Util.copyObject(throwable, _orb());
                    if (throwable instanceof ServiceException) {
                        throw (ServiceException) throwable;
                    }
                    if (throwable instanceof InvalidStateException) {
                        throw (InvalidStateException) throwable;
                    } else {
                        throw Util.wrapException(throwable);
                    }
                } finally {
                    _servant_postinvoke(servantObject);
                }
            }
        } else {
            InputStream inputStream = null;
            try {
                // Sends the commit request; like the other void calls, success is just _invoke
                // returning without an exception.
                _invoke(_request("commitTransaction", true));
                return;
            } catch (ApplicationException applicationException) {
                try {
                    inputStream = (InputStream) applicationException.getInputStream();
                    String id = inputStream.read_string();
                    if (id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
                        throw (ServiceException) inputStream.read_value(serviceExceptionClass != null ? serviceExceptionClass : (serviceExceptionClass = classForName("com.melreza.xmeta.exception.ServiceException")));
                    }
                    if (id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidStateEx:1.0")) {
                        throw (InvalidStateException) inputStream.read_value(invalidStateExceptionClass != null ? invalidStateExceptionClass : (invalidStateExceptionClass = classForName("com.melreza.xmeta.exception.usage.InvalidStateException")));
                    }
                    throw new UnexpectedException(id);
                } catch (SystemException systemException) {
                    throw Util.mapSystemException(systemException);
                }
            } catch (RemarshalException remarshalException) {
                continue;
            } catch (SystemException systemException) {
                throw Util.mapSystemException(systemException);
            } finally {
                _releaseReply(inputStream);
            }
        }
    }
}

/**
 * Unlike the other three operations it returns a value and declares only ServiceException, so its
 * exception checks have one branch fewer.
 */
public boolean isInTransaction() throws ServiceException, RemoteException {
    // retried on remarshal or when no local servant is available
    while (true) {
        if (Util.isLocal(this)) {
            ServantObject servantObject = _servant_preinvoke("isInTransaction", transactionalBusinessClass != null ? transactionalBusinessClass : (transactionalBusinessClass = classForName("com.melreza.xmeta.shared.ITransactionalBusiness")));
            if (servantObject != null) {
                try {
                    // The servant's boolean is returned directly; the finally block still calls
                    // _servant_postinvoke before the method exits.
                    return ((com.melreza.xmeta.shared.ITransactionalBusiness) servantObject.servant).isInTransaction();
                } catch (Throwable throwable) {
                    throwable = (Throwable) Util.copyObject(throwable, _orb());
                    if (throwable instanceof ServiceException) {
                        throw (ServiceException) throwable;
                    } else {
                        throw Util.wrapException(throwable);
                    }
                } finally {
                    _servant_postinvoke(servantObject);
                }
            }
        } else {
            InputStream inputStream = null;
            try {
                // Here the reply stream is kept, because the result is read from it; the finally
                // block later releases this same stream.
                inputStream = (InputStream) _invoke(_request("isInTransaction", true));
                // The reply body is one CORBA boolean; for example, a servant returning true
                // yields a reply whose read_boolean gives true.
                boolean result = inputStream.read_boolean();
                return result;
            } catch (ApplicationException applicationException) {
                try {
                    inputStream = (InputStream) applicationException.getInputStream();
                    String id = inputStream.read_string();
                    if (id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
                        throw (ServiceException) inputStream.read_value(serviceExceptionClass != null ? serviceExceptionClass : (serviceExceptionClass = classForName("com.melreza.xmeta.exception.ServiceException")));
                    }
                    // An InvalidStateException id from the server is not matched here and so
                    // surfaces as UnexpectedException carrying that id.
                    throw new UnexpectedException(id);
                } catch (SystemException systemException) {
                    throw Util.mapSystemException(systemException);
                }
            } catch (RemarshalException remarshalException) {
                // A resend request restarts the loop, so the whole call, including the local
                // check, is tried again.
                continue;
            } catch (SystemException systemException) {
                throw Util.mapSystemException(systemException);
            } finally {
                // Releases whichever stream was last assigned: the normal reply, the exception
                // reply, or null if the request failed before either.
                _releaseReply(inputStream);
            }
        }
    }
}
}
