package com.melreza.xmeta.shared.repository;
import com.melreza.xmeta.exception.ServiceException;
import com.melreza.xmeta.exception.data.DataAccessException;
import com.melreza.xmeta.exception.usage.InvalidStateException;
import com.melreza.xmeta.exception.usage.InvalidUsageException;
import com.melreza.xmeta.shared.ITransactionalBusiness;

import java.io.Serializable;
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
 * Client-side RMI-IIOP stub for IModelRegistryBusiness. Each method either calls the servant
 * directly when the target is in the same ORB, or sends a request and maps the reply back to Java
 * exceptions.
 */
public class _IModelRegistryBusiness_Stub extends Stub implements IModelRegistryBusiness, Remote {
    /**
     * Repository id reported by _ids(). It has to match the id the server side registers, or the
     * ORB will not treat this stub as a valid narrow target.
     */
    private static final String[] _type_ids = {"RMI:com.melreza.xmeta.shared.repository.IModelRegistryBusiness:0000000000000000"};
    /**
     * These Class fields are filled lazily through class$ on first use. Two threads racing on
     * first use may each call class$, but both store the same Class object.
     */
    static Class class$com$melreza$xmeta$exception$ServiceException;
    static Class class$com$melreza$xmeta$exception$usage$InvalidStateException;
    static Class class$com$melreza$xmeta$shared$ITransactionalBusiness;
    static Class class$java$lang$String;
    static Class class$com$ibm$xmeta$sdk$common$DatabaseType;
    static Class class$com$ibm$xmeta$sdk$common$ModelArtifact;
    static Class class$com$melreza$xmeta$exception$usage$InvalidUsageException;
    static Class class$com$melreza$xmeta$exception$data$DataAccessException;
    static Class class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness;
    static Class class$com$melreza$xmeta$crud$RepositoryType;
    static Class class$com$ibm$xmeta$sdk$common$IModelArchive;
    static Class class$java$util$Collection;

    /**
     * The ORB uses this for type checks when narrowing, so it must list the interface's repository
     * id.
     */
    public String[] _ids() {
        return _type_ids;
    }

    public void abortTransaction() throws ServiceException, InvalidStateException, RemoteException {
        try {
            while (true) {
                // Local path: the servant is called in-process, but arguments and exceptions are
                // still copied to keep pass-by-value semantics.
                if (Util.isLocal(this)) {
                    ServantObject localServant = _servant_preinvoke("abortTransaction", class$com$melreza$xmeta$shared$ITransactionalBusiness != null ? class$com$melreza$xmeta$shared$ITransactionalBusiness : (class$com$melreza$xmeta$shared$ITransactionalBusiness = class$("com.melreza.xmeta.shared.ITransactionalBusiness")));
                    // A null servant means the ORB refused local dispatch. The loop runs again and
                    // re-checks isLocal, so the call may fall through to the remote path.
                    if (localServant == null)
                        continue;
                    try {
                        ((ITransactionalBusiness) localServant.servant).abortTransaction();
                    } catch (Throwable ex) {
                        // The exception is copied so the caller never holds the servant's own
                        // object. Declared types are rethrown as they are, and anything else is
                        // wrapped.
                        Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
                        if (exCopy instanceof ServiceException)
                            throw (ServiceException) exCopy;
                        if (exCopy instanceof InvalidStateException)
                            throw (InvalidStateException) exCopy;
                        throw Util.wrapException(exCopy);
                    } finally {
                        // Runs on both return and throw so the ORB can release the servant it
                        // handed out in preinvoke.
                        _servant_postinvoke(localServant);
                    }
                    // The local call is complete, so the remote path below must not run.
                    return;
                }
                // Stays null unless an ApplicationException supplies a reply stream. Releasing a
                // null reply in finally covers the success and system-exception paths.
                InputStream in = null;
                try {
                    // The true flag asks for a reply, so user exceptions come back as
                    // ApplicationException.
                    _invoke(_request("abortTransaction", true));
                    return;
                } catch (ApplicationException e) {
                    in = (org.omg.CORBA_2_3.portable.InputStream) e.getInputStream();
                    // The reply stream begins with the exception's repository id, which must be
                    // read before the exception value that follows it.
                    String _id = in.read_string();
                    if (_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
                        throw (ServiceException) in.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
                    if (_id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidStateEx:1.0"))
                        throw (InvalidStateException) in.read_value(class$com$melreza$xmeta$exception$usage$InvalidStateException != null ? class$com$melreza$xmeta$exception$usage$InvalidStateException : (class$com$melreza$xmeta$exception$usage$InvalidStateException = class$("com.melreza.xmeta.exception.usage.InvalidStateException")));
                    // An id that matches no declared exception cannot be typed, so it is surfaced
                    // as UnexpectedException carrying that id.
                    throw new UnexpectedException(_id);
                } catch (RemarshalException e) {
                    // The ORB asked for the request to be sent again, for example after a forward.
                    // The whole call restarts, including the local check.
                    continue;
                } catch (SystemException ex) {
                    // CORBA system exceptions become the matching RemoteException subclasses, so
                    // callers only see the declared types.
                    throw Util.mapSystemException(ex);
                } finally {
                    // Always returns the reply stream to the ORB, whichever branch ended the
                    // attempt.
                    _releaseReply(in);
                }
            }
        } catch (Throwable undeclared$) {
            // Catches everything thrown above, including the declared exceptions.
            throw rethrow$(undeclared$);
        }
    }

    public void beginTransaction() throws ServiceException, InvalidStateException, RemoteException {
        try {
            while (true) {
                if (Util.isLocal(this)) {
                    ServantObject localServant = _servant_preinvoke("beginTransaction", class$com$melreza$xmeta$shared$ITransactionalBusiness != null ? class$com$melreza$xmeta$shared$ITransactionalBusiness : (class$com$melreza$xmeta$shared$ITransactionalBusiness = class$("com.melreza.xmeta.shared.ITransactionalBusiness")));
                    if (localServant == null)
                        continue;
                    try {
                        ((ITransactionalBusiness) localServant.servant).beginTransaction();
                    } catch (Throwable ex) {
                        Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
                        if (exCopy instanceof ServiceException)
                            throw (ServiceException) exCopy;
                        if (exCopy instanceof InvalidStateException)
                            throw (InvalidStateException) exCopy;
                        throw Util.wrapException(exCopy);
                    } finally {
                        _servant_postinvoke(localServant);
                    }
                    return;
                }
                InputStream in = null;
                try {
                    _invoke(_request("beginTransaction", true));
                    return;
                } catch (ApplicationException e) {
                    in = (org.omg.CORBA_2_3.portable.InputStream) e.getInputStream();
                    String _id = in.read_string();
                    if (_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
                        throw (ServiceException) in.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
                    if (_id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidStateEx:1.0"))
                        throw (InvalidStateException) in.read_value(class$com$melreza$xmeta$exception$usage$InvalidStateException != null ? class$com$melreza$xmeta$exception$usage$InvalidStateException : (class$com$melreza$xmeta$exception$usage$InvalidStateException = class$("com.melreza.xmeta.exception.usage.InvalidStateException")));
                    throw new UnexpectedException(_id);
                } catch (RemarshalException e) {
                    continue;
                } catch (SystemException ex) {
                    throw Util.mapSystemException(ex);
                } finally {
                    _releaseReply(in);
                }
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Resolves a class by name for the cached fields. A missing class is an Error rather than a
     * checked exception, so callers need no extra throws clause.
     */
    static Class class$(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException ex) {
            throw new NoClassDefFoundError(ex.getMessage());
        }
    }

    public void commitTransaction() throws ServiceException,
            InvalidStateException,
            RemoteException {
        try {
            while (true) {
                if (Util.isLocal(this)) {
                    ServantObject localServant = _servant_preinvoke("commitTransaction", class$com$melreza$xmeta$shared$ITransactionalBusiness != null ? class$com$melreza$xmeta$shared$ITransactionalBusiness : (class$com$melreza$xmeta$shared$ITransactionalBusiness = class$("com.melreza.xmeta.shared.ITransactionalBusiness")));
                    if (localServant == null)
                        continue;
                    try {
                        ((ITransactionalBusiness) localServant.servant).commitTransaction();
                    } catch (Throwable ex) {
                        Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
                        if (exCopy instanceof ServiceException)
                            throw (ServiceException) exCopy;
                        if (exCopy instanceof InvalidStateException)
                            throw (InvalidStateException) exCopy;
                        throw Util.wrapException(exCopy);
                    } finally {
                        _servant_postinvoke(localServant);
                    }
                    return;
                }
                InputStream in = null;
                try {
                    _invoke(_request("commitTransaction", true));
                    return;
                } catch (ApplicationException e) {
                    in = (org.omg.CORBA_2_3.portable.InputStream) e.getInputStream();
                    String _id = in.read_string();
                    if (_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
                        throw (ServiceException) in.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
                    if (_id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidStateEx:1.0"))
                        throw (InvalidStateException) in.read_value(class$com$melreza$xmeta$exception$usage$InvalidStateException != null ? class$com$melreza$xmeta$exception$usage$InvalidStateException : (class$com$melreza$xmeta$exception$usage$InvalidStateException = class$("com.melreza.xmeta.exception.usage.InvalidStateException")));
                    throw new UnexpectedException(_id);
                } catch (RemarshalException e) {
                    continue;
                } catch (SystemException ex) {
                    throw Util.mapSystemException(ex);
                } finally {
                    _releaseReply(in);
                }
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * The collection must be Serializable for the remote path. A non-serializable argument fails
     * at the cast below, and the outer catch receives that failure.
     */
    public void deployModelArtifacts(Collection doneModelArtifacts) throws DataAccessException, InvalidUsageException, ServiceException, RemoteException {
        try {
            while (true) {
                if (Util.isLocal(this)) {
                    // The operation name carries the parameter type and must match the name the
                    // server-side dispatcher expects for this method.
                    ServantObject localServant = _servant_preinvoke("deployModelArtifacts__java_util_Collection", class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness != null ? class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness : (class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness = class$("com.melreza.xmeta.shared.repository.IModelRegistryBusiness")));
                    if (localServant == null)
                        continue;
                    try {
                        // The argument is copied before the servant sees it, so changes the
                        // servant makes never reach the caller's collection. Because the copy is
                        // inside the try, a copy failure is mapped like a servant failure.
                        Collection doneModelArtifactsCopy = (Collection) Util.copyObject(doneModelArtifacts, _orb());
                        ((IModelRegistryBusiness) localServant.servant).deployModelArtifacts(doneModelArtifactsCopy);
                    } catch (Throwable ex) {
                        Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
                        // Checks run in declaration order, and the first matching type wins. A
                        // subclass relationship among these types would make the order matter.
                        if (exCopy instanceof DataAccessException)
                            throw (DataAccessException) exCopy;
                        if (exCopy instanceof InvalidUsageException)
                            throw (InvalidUsageException) exCopy;
                        if (exCopy instanceof ServiceException)
                            throw (ServiceException) exCopy;
                        throw Util.wrapException(exCopy);
                    } finally {
                        _servant_postinvoke(localServant);
                    }
                    return;
                }
                InputStream in = null;
                try {
                    // Opens the request with a reply expected. The argument is then written as a
                    // value typed as Collection, which the server must read back with the same
                    // type.
                    OutputStream om = (OutputStream) _request("deployModelArtifacts__java_util_Collection", true);
                    om.write_value((Serializable) doneModelArtifacts, class$java$util$Collection != null ? class$java$util$Collection : (class$java$util$Collection = class$("java.util.Collection")));
                    _invoke(om);
                    return;
                } catch (ApplicationException e) {
                    in = (org.omg.CORBA_2_3.portable.InputStream) e.getInputStream();
                    String _id = in.read_string();
                    // The ids here must stay in step with the exceptions the server writes for
                    // this operation. Any id not listed ends up as UnexpectedException.
                    if (_id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0"))
                        throw (DataAccessException) in.read_value(class$com$melreza$xmeta$exception$data$DataAccessException != null ? class$com$melreza$xmeta$exception$data$DataAccessException : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")));
                    if (_id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0"))
                        throw (InvalidUsageException) in.read_value(class$com$melreza$xmeta$exception$usage$InvalidUsageException != null ? class$com$melreza$xmeta$exception$usage$InvalidUsageException : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")));
                    if (_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
                        throw (ServiceException) in.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
                    throw new UnexpectedException(_id);
                } catch (RemarshalException e) {
                    continue;
                } catch (SystemException ex) {
                    throw Util.mapSystemException(ex);
                } finally {
                    _releaseReply(in);
                }
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

}
