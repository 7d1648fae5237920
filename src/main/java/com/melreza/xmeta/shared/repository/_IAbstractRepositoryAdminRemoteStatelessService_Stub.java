/*
 * Client-side proxy for the remote stateless repository-administration service: each interface
 * method either marshals a CORBA request over IIOP or, when Util.isLocal reports a servant in the
 * same ORB, calls that servant directly. Every method body is a while(true) loop, so a
 * RemarshalException from the ORB, or a null ServantObject from _servant_preinvoke, restarts the
 * attempt at the isLocal test. Declared application exceptions come back remotely as an
 * ApplicationException whose reply stream starts with a repository ID matched against fixed IDL
 * strings, or locally as a throwable from the servant that is copied and rethrown; other failures
 * reach the caller as RemoteException subclasses. The static Class fields form a lazily filled
 * cache shared by all methods and filled through loadClass, and _ids tells the ORB which
 * repository IDs this proxy supports.
 */
package com.melreza.xmeta.shared.repository;

import com.melreza.xmeta.client.repository.UnregisterEPackageOptions;
import com.melreza.xmeta.exception.ServiceException;
import com.melreza.xmeta.exception.data.DataAccessException;
import com.melreza.xmeta.exception.usage.InvalidStateException;
import com.melreza.xmeta.exception.usage.InvalidUsageException;
import com.melreza.xmeta.shared.ITransactionalBusiness;

import java.io.Serializable;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.util.Collection;
import java.util.Vector;

import javax.ejb.EJBHome;
import javax.ejb.EJBObject;
import javax.ejb.Handle;
import javax.ejb.RemoveException;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;

/**
 * RMI-IIOP client stub. Remote calls are re-sent when the ORB asks for a remarshal;
 * calls on a co-located servant are dispatched directly to it.
 */
public class _IAbstractRepositoryAdminRemoteStatelessService_Stub extends Stub implements IAbstractRepositoryAdminRemoteStatelessService
{
    /**
     * Repository IDs handed to the ORB by _ids, filled once by the static initializer at the
     * bottom of the class before any instance exists, so _ids never sees a null array.
     */
    private static final String[] _type_ids;
    /**
     * Lazily resolved Class objects, one per type that is marshalled, unmarshalled or used as an
     * expected servant type. Every use site reads the field and, while it is still null, assigns
     * the result of loadClass inside the same expression, so each name is resolved on first use
     * and later calls skip Class.forName. Two threads reaching a null field together each call
     * loadClass; Class.forName returns the same Class for the same name and loader, so either
     * write leaves the same value.
     */
    static Class ejbHomeClass;
    /**
     * Expected servant type for the EJB infrastructure operations getEJBHome, getHandle,
     * getPrimaryKey, isIdentical and remove; the local servant is then cast to EJBObject.
     */
    static Class ejbObjectClass;
    static Class removeExceptionClass;
    static Class handleClass;
    static Class serviceExceptionClass;
    static Class invalidStateExceptionClass;
    /**
     * Expected servant type for beginTransaction, commitTransaction, abortTransaction and
     * isInTransaction, whose local servant is cast to ITransactionalBusiness.
     */
    static Class transactionalBusinessClass;
    /**
     * Class passed to write_value and read_value for every String parameter and result, so Strings
     * travel as CORBA value types instead of plain IDL strings; the value encoding can represent a
     * null reference, which read_string cannot.
     */
    static Class stringClass;
    static Class invalidUsageExceptionClass;
    static Class dataAccessExceptionClass;
    /**
     * Expected servant type for the repository administration operations, such as the lock
     * cleanup, registration and unlock methods, whose local servant is cast to
     * IRepositoryAdminBusiness.
     */
    static Class repositoryAdminBusinessClass;
    static Class unregisterEPackageOptionsClass;
    /**
     * Expected class when reading the Vector results of getRegisteredEPackageAndDependencies,
     * getRegisteredEPackageNames and getRegisteredPersistentEPackageNames with read_value.
     */
    static Class vectorClass;
    /**
     * Declared type used when writing the ridStrings argument of unlockByRid; the value encoding
     * still records the argument's runtime class.
     */
    static Class collectionClass;
    
    /**
     * Forwards abortTransaction to the service. No result is returned, so the remote path reads
     * the reply stream only when an exception comes back. The only checked exceptions the caller
     * sees unwrapped are ServiceException and InvalidStateException; anything else surfaces as a
     * RemoteException. Every other void method below follows this same template and differs only
     * in operation name, arguments, expected servant type and the list of declared exceptions.
     */
    public void abortTransaction() throws ServiceException, InvalidStateException, RemoteException {
        while (true) {
            // Util.isLocal is tested on every pass of the loop, so after a remarshal or a refused
            // local preinvoke the next attempt may take the other path.
            if (!Util.isLocal(this)) {
                // Declared outside the inner try so the finally can release whatever reply stream
                // was obtained; it is typed as the CORBA 2.3 InputStream because read_value,
                // needed to read exception bodies, exists only there.
                InputStream in = null;
                try {
                    try {
                        // The true argument asks for a response, so _invoke blocks until a normal
                        // reply or an exception arrives; a normal reply carries no data for this
                        // operation, so its stream is not kept and in stays null on success.
                        this._invoke(this._request("abortTransaction", true));
                    }
                    catch (ApplicationException ex) {
                        in = (InputStream)ex.getInputStream();
                        // A user-exception reply begins with the exception's repository ID; it is
                        // read first and compared with the IDs of the declared exceptions, and on
                        // a match the rest of the stream is read as that exception's value.
                        final String id = in.read_string();
                        if (id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
                            // read_value is given the expected Class, taken from the cache or
                            // loaded on first use, and the unmarshalled exception is thrown
                            // straight from inside this catch, passing through the finally on its
                            // way out.
                            throw (ServiceException)in.read_value((_IAbstractRepositoryAdminRemoteStatelessService_Stub.serviceExceptionClass != null) ? _IAbstractRepositoryAdminRemoteStatelessService_Stub.serviceExceptionClass : (_IAbstractRepositoryAdminRemoteStatelessService_Stub.serviceExceptionClass = loadClass("com.melreza.xmeta.exception.ServiceException")));
                        }
                        if (id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidStateEx:1.0")) {
                            throw (InvalidStateException)in.read_value((_IAbstractRepositoryAdminRemoteStatelessService_Stub.invalidStateExceptionClass != null) ? _IAbstractRepositoryAdminRemoteStatelessService_Stub.invalidStateExceptionClass : (_IAbstractRepositoryAdminRemoteStatelessService_Stub.invalidStateExceptionClass = loadClass("com.melreza.xmeta.exception.usage.InvalidStateException")));
                        }
                        // An ID outside the declared set becomes UnexpectedException, a
                        // RemoteException subclass, whose message is the unmatched ID; the rest of
                        // the exception body is left unread.
                        throw new UnexpectedException(id);
                    }
                    catch (RemarshalException ex) {
                        // RemarshalException means the ORB wants the request sent again, for
                        // example after a location forward; continue restarts at the isLocal test
                        // and builds a fresh request from scratch.
                        continue;
                    }
                }
                catch (SystemException ex) {
                    // CORBA system exceptions, such as communication failures or a missing target
                    // object, are converted by Util.mapSystemException into the corresponding
                    // java.rmi exception and thrown.
                    throw Util.mapSystemException(ex);
                }
                finally {
                    // Runs after success, after a thrown application exception, after a system
                    // exception and before a remarshal continue, so the reply stream taken in the
                    // ApplicationException branch is handed back to the ORB on every exit.
                    this._releaseReply(in);
                }
                // Reached only when _invoke returned normally; every exceptional outcome above has
                // already thrown or continued, so this is the single successful exit of the remote
                // path.
                return;
            }
            // Local path: _servant_preinvoke asks the ORB for the co-located servant under the
            // same operation name, checked against ITransactionalBusiness, the interface that the
            // servant is cast to on the next lines.
            final ServantObject so = this._servant_preinvoke("abortTransaction", (_IAbstractRepositoryAdminRemoteStatelessService_Stub.transactionalBusinessClass != null) ? _IAbstractRepositoryAdminRemoteStatelessService_Stub.transactionalBusinessClass : (_IAbstractRepositoryAdminRemoteStatelessService_Stub.transactionalBusinessClass = loadClass("com.melreza.xmeta.shared.ITransactionalBusiness")));
            // A null ServantObject means the ORB did not supply a local servant for this call, so
            // the loop starts over and re-tests Util.isLocal, which may now send the call
            // remotely.
            if (so == null) {
                continue;
            }
            // The servant is called directly with no marshalling; with no arguments and no result
            // there is nothing to copy on the way in or out.
            try {
                ((ITransactionalBusiness)so.servant).abortTransaction();
                // Success leaves the loop from inside the try; the finally still runs
                // _servant_postinvoke before control returns to the caller.
                return;
            }
            catch (Throwable ex) {
                // The thrown object is copied against this stub's ORB before it reaches the
                // caller, giving the caller the same by-value exception a remote reply would
                // produce instead of the servant's own instance.
                final Throwable err = (Throwable)Util.copyObject(ex, this._orb());
                // Declared checked exceptions are rethrown as themselves, tested in the same order
                // as the repository-ID chain of the remote branch so both paths expose the same
                // exception types.
                if (err instanceof ServiceException) {
                    throw (ServiceException)err;
                }
                if (err instanceof InvalidStateException) {
                    throw (InvalidStateException)err;
                }
                // Anything not declared is handed to Util.wrapException, which supplies the
                // client-side exception that is thrown here.
                throw Util.wrapException(err);
            }
            finally {
                // _servant_postinvoke must follow every _servant_preinvoke that returned a
                // servant; the finally keeps that pairing on return and on every exception path.
                this._servant_postinvoke(so);
            }
        }
    }
    
    /**
     * Forwards beginTransaction with the same structure as abortTransaction: no arguments, no
     * result, ServiceException and InvalidStateException declared, and ITransactionalBusiness as
     * the expected local servant type.
     */
    public void beginTransaction() throws ServiceException, InvalidStateException, RemoteException {
        while (true) {
            if (!Util.isLocal(this)) {
                InputStream in = null;
                try {
                    try {
                        // The IDL operation name is the Java method name unchanged because
                        // beginTransaction has no overloads; the overloaded methods further down
                        // carry a double-underscore suffix instead.
                        this._invoke(this._request("beginTransaction", true));
                    }
                    catch (ApplicationException ex) {
                        in = (InputStream)ex.getInputStream();
                        // Begin, commit and abort share this exception set; the repository-ID
                        // chain here and the instanceof chain in the local branch list the same
                        // two classes, and the two have to agree for both paths to throw the same
                        // checked exceptions.
                        final String id = in.read_string();
                        if (id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
                            throw (ServiceException)in.read_value((_IAbstractRepositoryAdminRemoteStatelessService_Stub.serviceExceptionClass != null) ? _IAbstractRepositoryAdminRemoteStatelessService_Stub.serviceExceptionClass : (_IAbstractRepositoryAdminRemoteStatelessService_Stub.serviceExceptionClass = loadClass("com.melreza.xmeta.exception.ServiceException")));
                        }
                        if (id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidStateEx:1.0")) {
                            throw (InvalidStateException)in.read_value((_IAbstractRepositoryAdminRemoteStatelessService_Stub.invalidStateExceptionClass != null) ? _IAbstractRepositoryAdminRemoteStatelessService_Stub.invalidStateExceptionClass : (_IAbstractRepositoryAdminRemoteStatelessService_Stub.invalidStateExceptionClass = loadClass("com.melreza.xmeta.exception.usage.InvalidStateException")));
                        }
                        throw new UnexpectedException(id);
                    }
                    catch (RemarshalException ex) {
                        // Restarting discards the previous request stream entirely; the next pass
                        // calls _request again rather than reusing anything from the failed
                        // attempt.
                        continue;
                    }
                }
                catch (SystemException ex) {
                    throw Util.mapSystemException(ex);
                }
                finally {
                    this._releaseReply(in);
                }
                return;
            }
            // Same expected type as abortTransaction, so a local servant that does not implement
            // ITransactionalBusiness cannot be used for this operation.
            final ServantObject so = this._servant_preinvoke("beginTransaction", (_IAbstractRepositoryAdminRemoteStatelessService_Stub.transactionalBusinessClass != null) ? _IAbstractRepositoryAdminRemoteStatelessService_Stub.transactionalBusinessClass : (_IAbstractRepositoryAdminRemoteStatelessService_Stub.transactionalBusinessClass = loadClass("com.melreza.xmeta.shared.ITransactionalBusiness")));
            if (so == null) {
                continue;
            }
            try {
                ((ITransactionalBusiness)so.servant).beginTransaction();
                return;
            }
            catch (Throwable ex) {
                // As in abortTransaction, the exception is copied before it is inspected, so the
                // instanceof tests run on the copy that will actually be thrown.
                final Throwable err = (Throwable)Util.copyObject(ex, this._orb());
                if (err instanceof ServiceException) {
                    throw (ServiceException)err;
                }
                if (err instanceof InvalidStateException) {
                    throw (InvalidStateException)err;
                }
                throw Util.wrapException(err);
            }
            finally {
                this._servant_postinvoke(so);
            }
        }
    }
    
    /**
     * Resolves a class name for the static cache fields with Class.forName, which uses the class
     * loader of this stub class. A ClassNotFoundException is rethrown as NoClassDefFoundError
     * carrying the same message; being an Error, it needs no throws clause on the calling methods
     * and is not caught by the SystemException handlers, so the current call fails with it
     * directly.
     */
    static Class loadClass(final String a_className) {
        try {
            return Class.forName(a_className);
        }
        catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
    
    /**
     * Forwards the parameterless overload of cleanupAbandonedLocks. Because the Java method is
     * overloaded, the IDL operation name carries the overload suffix, here a bare double
     * underscore meaning no parameters, which keeps it distinct from cleanupAbandonedLocks__long
     * below.
     */
    public void cleanupAbandonedLocks() throws ServiceException, RemoteException, DataAccessException {
        while (true) {
            if (!Util.isLocal(this)) {
                InputStream in = null;
                try {
                    try {
                        // The same mangled name is passed to _servant_preinvoke further down, so
                        // the remote request and the local lookup identify the operation
                        // identically.
                        this._invoke(this._request("cleanupAbandonedLocks__", true));
                    }
                    catch (ApplicationException ex) {
                        in = (InputStream)ex.getInputStream();
                        final String id = in.read_string();
                        if (id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
                            throw (ServiceException)in.read_value((_IAbstractRepositoryAdminRemoteStatelessService_Stub.serviceExceptionClass != null) ? _IAbstractRepositoryAdminRemoteStatelessService_Stub.serviceExceptionClass : (_IAbstractRepositoryAdminRemoteStatelessService_Stub.serviceExceptionClass = loadClass("com.melreza.xmeta.exception.ServiceException")));
                        }
                        // This operation declares DataAccessException instead of
                        // InvalidStateException, so its ID list differs from the transaction
                        // methods; a reply headed by the InvalidStateEx ID would match nothing
                        // here and end in UnexpectedException.
                        if (id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0")) {
                            throw (DataAccessException)in.read_value((_IAbstractRepositoryAdminRemoteStatelessService_Stub.dataAccessExceptionClass != null) ? _IAbstractRepositoryAdminRemoteStatelessService_Stub.dataAccessExceptionClass : (_IAbstractRepositoryAdminRemoteStatelessService_Stub.dataAccessExceptionClass = loadClass("com.melreza.xmeta.exception.data.DataAccessException")));
                        }
                        throw new UnexpectedException(id);
                    }
                    catch (RemarshalException ex) {
                        continue;
                    }
                }
                catch (SystemException ex) {
                    throw Util.mapSystemException(ex);
                }
                finally {
                    this._releaseReply(in);
                }
                return;
            }
            // Administration operations check the local servant against IRepositoryAdminBusiness
            // instead of ITransactionalBusiness, because that is the interface whose method is
            // called on the next line.
            final ServantObject so = this._servant_preinvoke("cleanupAbandonedLocks__", (_IAbstractRepositoryAdminRemoteStatelessService_Stub.repositoryAdminBusinessClass != null) ? _IAbstractRepositoryAdminRemoteStatelessService_Stub.repositoryAdminBusinessClass : (_IAbstractRepositoryAdminRemoteStatelessService_Stub.repositoryAdminBusinessClass = loadClass("com.melreza.xmeta.shared.repository.IRepositoryAdminBusiness")));
            if (so == null) {
                continue;
            }
            try {
                ((IRepositoryAdminBusiness)so.servant).cleanupAbandonedLocks();
                return;
            }
            catch (Throwable ex) {
                // The servant's exception is copied first and then matched against
                // ServiceException and DataAccessException, the same two types the remote branch
                // can rethrow.
                final Throwable err = (Throwable)Util.copyObject(ex, this._orb());
                if (err instanceof ServiceException) {
                    throw (ServiceException)err;
                }
                if (err instanceof DataAccessException) {
                    throw (DataAccessException)err;
                }
                throw Util.wrapException(err);
            }
            finally {
                this._servant_postinvoke(so);
            }
        }
    }
    
    /**
     * Forwards the overload of cleanupAbandonedLocks that takes maxLockAge. The int is sent as an
     * IDL long, which is also 32 bits, so every int value crosses unchanged; for example 3600 is
     * written as the four bytes of 3600 and read back as 3600 on the server.
     */
    public void cleanupAbandonedLocks(final int maxLockAge) throws ServiceException, RemoteException, DataAccessException {
        while (true) {
            if (!Util.isLocal(this)) {
                InputStream in = null;
                try {
                    try {
                        // The suffix long is the IDL type name of the Java int parameter, which
                        // gives cleanupAbandonedLocks__long and separates this overload from the
                        // parameterless one.
                        final OutputStream out = this._request("cleanupAbandonedLocks__long", true);
                        // Arguments must be written after _request and before _invoke, in
                        // declaration order, because the receiving side reads them positionally
                        // from the same stream.
                        out.write_long(maxLockAge);
                        this._invoke(out);
                    }
                    catch (ApplicationException ex) {
                        in = (InputStream)ex.getInputStream();
                        final String id = in.read_string();
                        if (id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
                            throw (ServiceException)in.read_value((_IAbstractRepositoryAdminRemoteStatelessService_Stub.serviceExceptionClass != null) ? _IAbstractRepositoryAdminRemoteStatelessService_Stub.serviceExceptionClass : (_IAbstractRepositoryAdminRemoteStatelessService_Stub.serviceExceptionClass = loadClass("com.melreza.xmeta.exception.ServiceException")));
                        }
                        if (id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0")) {
                            throw (DataAccessException)in.read_value((_IAbstractRepositoryAdminRemoteStatelessService_Stub.dataAccessExceptionClass != null) ? _IAbstractRepositoryAdminRemoteStatelessService_Stub.dataAccessExceptionClass : (_IAbstractRepositoryAdminRemoteStatelessService_Stub.dataAccessExceptionClass = loadClass("com.melreza.xmeta.exception.data.DataAccessException")));
                        }
                        throw new UnexpectedException(id);
                    }
                    catch (RemarshalException ex) {
                        // After a remarshal the argument is written again into a fresh request,
                        // since the stream from the abandoned attempt is not reused.
                        continue;
                    }
                }
                catch (SystemException ex) {
                    throw Util.mapSystemException(ex);
                }
                finally {
                    this._releaseReply(in);
                }
                return;
            }
            // The local lookup uses the same overload-specific name as the remote request, so the
            // two cleanupAbandonedLocks overloads stay distinct on both paths.
            final ServantObject so = this._servant_preinvoke("cleanupAbandonedLocks__long", (_IAbstractRepositoryAdminRemoteStatelessService_Stub.repositoryAdminBusinessClass != null) ? _IAbstractRepositoryAdminRemoteStatelessService_Stub.repositoryAdminBusinessClass : (_IAbstractRepositoryAdminRemoteStatelessService_Stub.repositoryAdminBusinessClass = loadClass("com.melreza.xmeta.shared.repository.IRepositoryAdminBusiness")));
            if (so == null) {
                continue;
            }
            // A primitive int is passed to the servant as is; there is no object to copy, unlike
            // the object arguments of unlockByRid and unregisterEPackage.
            try {
                ((IRepositoryAdminBusiness)so.servant).cleanupAbandonedLocks(maxLockAge);
                return;
            }
            catch (Throwable ex) {
                final Throwable err = (Throwable)Util.copyObject(ex, this._orb());
                if (err instanceof ServiceException) {
                    throw (ServiceException)err;
                }
                if (err instanceof DataAccessException) {
                    throw (DataAccessException)err;
                }
                throw Util.wrapException(err);
            }
            finally {
                this._servant_postinvoke(so);
            }
        }
    }
    
    /**
     * Forwards commitTransaction through the same pattern as abortTransaction; ServiceException
     * and InvalidStateException are the only checked exceptions the caller receives unwrapped.
     */
    public void commitTransaction() throws ServiceException, InvalidStateException, RemoteException {
        while (true) {
            if (!Util.isLocal(this)) {
                InputStream in = null;
                try {
                    try {
                        this._invoke(this._request("commitTransaction", true));
                    }
                    catch (ApplicationException ex) {
                        in = (InputStream)ex.getInputStream();
                        final String id = in.read_string();
                        if (id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
                            throw (ServiceException)in.read_value((_IAbstractRepositoryAdminRemoteStatelessService_Stub.serviceExceptionClass != null) ? _IAbstractRepositoryAdminRemoteStatelessService_Stub.serviceExceptionClass : (_IAbstractRepositoryAdminRemoteStatelessService_Stub.serviceExceptionClass = loadClass("com.melreza.xmeta.exception.ServiceException")));
                        }
                        // InvalidStateException is the second declared exception of the
                        // transaction methods; a reply for any other exception type ends in
                        // UnexpectedException below.
                        if (id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidStateEx:1.0")) {
                            throw (InvalidStateException)in.read_value((_IAbstractRepositoryAdminRemoteStatelessService_Stub.invalidStateExceptionClass != null) ? _IAbstractRepositoryAdminRemoteStatelessService_Stub.invalidStateExceptionClass : (_IAbstractRepositoryAdminRemoteStatelessService_Stub.invalidStateExceptionClass = loadClass("com.melreza.xmeta.exception.usage.InvalidStateException")));
                        }
                        throw new UnexpectedException(id);
                    }
                    catch (RemarshalException ex) {
                        continue;
                    }
                }
                catch (SystemException ex) {
                    throw Util.mapSystemException(ex);
                }
                finally {
                    this._releaseReply(in);
                }
                return;
            }
            // The local path again targets ITransactionalBusiness, the same expected type as
            // begin, abort and isInTransaction.
            final ServantObject so = this._servant_preinvoke("commitTransaction", (_IAbstractRepositoryAdminRemoteStatelessService_Stub.transactionalBusinessClass != null) ? _IAbstractRepositoryAdminRemoteStatelessService_Stub.transactionalBusinessClass : (_IAbstractRepositoryAdminRemoteStatelessService_Stub.transactionalBusinessClass = loadClass("com.melreza.xmeta.shared.ITransactionalBusiness")));
            if (so == null) {
                continue;
            }
            try {
                ((ITransactionalBusiness)so.servant).commitTransaction();
                return;
            }
            catch (Throwable ex) {
                final Throwable err = (Throwable)Util.copyObject(ex, this._orb());
                if (err instanceof ServiceException) {
                    throw (ServiceException)err;
                }
                if (err instanceof InvalidStateException) {
                    throw (InvalidStateException)err;
                }
                throw Util.wrapException(err);
            }
            finally {
                this._servant_postinvoke(so);
            }
        }
    }
    
    /**
     * Forwards a namespace URI to deleteAllObjects. Unlike the parameterless methods, the request
     * stream is cast to the CORBA 2.3 OutputStream, because write_value, needed to send the String
     * as a value, exists only on that type.
     */
    public void deleteAllObjects(final String ePackageNsUri) throws ServiceException, RemoteException {
        while (true) {
            if (!Util.isLocal(this)) {
                InputStream in = null;
                try {
                    try {
                        final org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)this._request("deleteAllObjects", true);
                        // The String is written as a value typed by String.class, which encodes it
                        // as a boxed wide string rather than a plain IDL string; this is the same
                        // encoding named by the CORBA_WStringValue suffix on unlockAllObjects
                        // further down.
                        out.write_value((Serializable)ePackageNsUri, (_IAbstractRepositoryAdminRemoteStatelessService_Stub.stringClass != null) ? _IAbstractRepositoryAdminRemoteStatelessService_Stub.stringClass : (_IAbstractRepositoryAdminRemoteStatelessService_Stub.stringClass = loadClass("java.lang.String")));
                        this._invoke(out);
                    }
                    catch (ApplicationException ex) {
                        in = (InputStream)ex.getInputStream();
                        final String id = in.read_string();
                        if (id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
                            throw (ServiceException)in.read_value((_IAbstractRepositoryAdminRemoteStatelessService_Stub.serviceExceptionClass != null) ? _IAbstractRepositoryAdminRemoteStatelessService_Stub.serviceExceptionClass : (_IAbstractRepositoryAdminRemoteStatelessService_Stub.serviceExceptionClass = loadClass("com.melreza.xmeta.exception.ServiceException")));
                        }
                        // Only ServiceException is declared, so every other exception ID from the
                        // server reaches UnexpectedException.
                        throw new UnexpectedException(id);
                    }
                    catch (RemarshalException ex) {
                        continue;
                    }
                }
                catch (SystemException ex) {
                    throw Util.mapSystemException(ex);
                }
                finally {
                    this._releaseReply(in);
                }
                return;
            }
            final ServantObject so = this._servant_preinvoke("deleteAllObjects", (_IAbstractRepositoryAdminRemoteStatelessService_Stub.repositoryAdminBusinessClass != null) ? _IAbstractRepositoryAdminRemoteStatelessService_Stub.repositoryAdminBusinessClass : (_IAbstractRepositoryAdminRemoteStatelessService_Stub.repositoryAdminBusinessClass = loadClass("com.melreza.xmeta.shared.repository.IRepositoryAdminBusiness")));
            if (so == null) {
                continue;
            }
            // The String argument is handed to the servant without a copy step; Strings are
            // immutable, so the servant cannot change the value the caller holds.
            try {
                ((IRepositoryAdminBusiness)so.servant).deleteAllObjects(ePackageNsUri);
                return;
            }
            catch (Throwable ex) {
                // Only ServiceException is rethrown as itself; any other checked exception from
                // the servant is wrapped, matching the remote path, where no other ID is
                // recognised.
                final Throwable err = (Throwable)Util.copyObject(ex, this._orb());
                if (err instanceof ServiceException) {
                    throw (ServiceException)err;
                }
                throw Util.wrapException(err);
            }
            finally {
                this._servant_postinvoke(so);
            }
        }
    }
    
    /**
     * Returns the bean's home through EJBObject.getEJBHome, mapped to the IDL attribute read
     * _get_EJBHome. The attribute name keeps EJBHome capitalised because the Java-to-IDL rule
     * lowercases the first letter only when the second letter is not also uppercase, which is why
     * getHandle below becomes _get_handle instead.
     */
    public EJBHome getEJBHome() throws RemoteException {
        while (true) {
            if (!Util.isLocal(this)) {
                // Typed as the base portable InputStream here because read_Object is all this
                // method reads, so no cast to the 2.3 stream type is needed.
                org.omg.CORBA.portable.InputStream in = null;
                try {
                    try {
                        in = this._invoke(this._request("_get_EJBHome", true));
                        // read_Object with the EJBHome class asks the ORB to build a stub of that
                        // interface from the object reference in the reply.
                        final EJBHome result = (EJBHome)in.read_Object((_IAbstractRepositoryAdminRemoteStatelessService_Stub.ejbHomeClass != null) ? _IAbstractRepositoryAdminRemoteStatelessService_Stub.ejbHomeClass : (_IAbstractRepositoryAdminRemoteStatelessService_Stub.ejbHomeClass = loadClass("javax.ejb.EJBHome")));
                        // Returning from inside the try still runs the finally, so the reply
                        // stream is released after the reference has been read from it.
                        return result;
                    }
                    catch (ApplicationException ex) {
                        in = ex.getInputStream();
                        final String id = in.read_string();
                        // getEJBHome declares no application exceptions, so any user-exception
                        // reply is unexpected and is reported with its repository ID.
                        throw new UnexpectedException(id);
                    }
                    catch (RemarshalException ex) {
                        continue;
                    }
                }
                catch (SystemException ex) {
                    throw Util.mapSystemException(ex);
                }
                finally {
                    // Unlike the void methods there is no return after this block: success already
                    // returned inside the try, and every other exit throws or continues.
                    this._releaseReply(in);
                }
            }
            // EJB infrastructure methods check the local servant against EJBObject, the interface
            // that declares getEJBHome.
            final ServantObject so = this._servant_preinvoke("_get_EJBHome", (_IAbstractRepositoryAdminRemoteStatelessService_Stub.ejbObjectClass != null) ? _IAbstractRepositoryAdminRemoteStatelessService_Stub.ejbObjectClass : (_IAbstractRepositoryAdminRemoteStatelessService_Stub.ejbObjectClass = loadClass("javax.ejb.EJBObject")));
            if (so == null) {
                continue;
            }
            try {
                // The home returned by the local servant is copied against this stub's ORB, so the
                // caller receives the kind of object a remote call would return rather than the
                // servant's own reference.
                final EJBHome result = (EJBHome)Util.copyObject(((EJBObject)so.servant).getEJBHome(), this._orb());
                return result;
            }
            catch (Throwable ex) {
                // With no declared checked exceptions, every throwable from the servant is copied
                // and then wrapped.
                throw Util.wrapException((Throwable)Util.copyObject(ex, this._orb()));
            }
            finally {
                this._servant_postinvoke(so);
            }
        }
    }
    
    /**
     * Reads the bean's handle through the _get_handle attribute operation. Handle is read with
     * read_abstract_interface because an abstract interface may arrive either as an object
     * reference or as a serialized value, and the stream itself says which one was sent.
     */
    public Handle getHandle() throws RemoteException {
        while (true) {
            if (!Util.isLocal(this)) {
                InputStream in = null;
                try {
                    try {
                        in = (InputStream)this._invoke(this._request("_get_handle", true));
                        final Handle result = (Handle)in.read_abstract_interface((_IAbstractRepositoryAdminRemoteStatelessService_Stub.handleClass != null) ? _IAbstractRepositoryAdminRemoteStatelessService_Stub.handleClass : (_IAbstractRepositoryAdminRemoteStatelessService_Stub.handleClass = loadClass("javax.ejb.Handle")));
                        return result;
                    }
                    catch (ApplicationException ex) {
                        in = (InputStream)ex.getInputStream();
                        final String id = in.read_string();
                        throw new UnexpectedException(id);
                    }
                    catch (RemarshalException ex) {
                        continue;
                    }
                }
                catch (SystemException ex) {
                    throw Util.mapSystemException(ex);
                }
                finally {
                    this._releaseReply(in);
                }
            }
            final ServantObject so = this._servant_preinvoke("_get_handle", (_IAbstractRepositoryAdminRemoteStatelessService_Stub.ejbObjectClass != null) ? _IAbstractRepositoryAdminRemoteStatelessService_Stub.ejbObjectClass : (_IAbstractRepositoryAdminRemoteStatelessService_Stub.ejbObjectClass = loadClass("javax.ejb.EJBObject")));
            if (so == null) {
                continue;
            }
            try {
                // The local handle is copied against the ORB before return, like getEJBHome's
                // result.
                final Handle result = (Handle)Util.copyObject(((EJBObject)so.servant).getHandle(), this._orb());
                return result;
            }
            catch (Throwable ex) {
                throw Util.wrapException((Throwable)Util.copyObject(ex, this._orb()));
            }
            finally {
                this._servant_postinvoke(so);
            }
        }
    }
    
    /**
     * Returns the bean's primary key, declared as Object. The remote reply is read with
     * Util.readAny because a Java Object result is marshalled as a CORBA any, which carries its
     * own type code, so the concrete key type is decided by the reply, not by this stub.
     */
    public Object getPrimaryKey() throws RemoteException {
        while (true) {
            if (!Util.isLocal(this)) {
                org.omg.CORBA.portable.InputStream in = null;
                try {
                    try {
                        in = this._invoke(this._request("_get_primaryKey", true));
                        final Object result = Util.readAny(in);
                        return result;
                    }
                    catch (ApplicationException ex) {
                        in = ex.getInputStream();
                        final String id = in.read_string();
                        throw new UnexpectedException(id);
                    }
                    catch (RemarshalException ex) {
                        continue;
                    }
                }
                catch (SystemException ex) {
                    throw Util.mapSystemException(ex);
                }
                finally {
                    this._releaseReply(in);
                }
            }
            final ServantObject so = this._servant_preinvoke("_get_primaryKey", (_IAbstractRepositoryAdminRemoteStatelessService_Stub.ejbObjectClass != null) ? _IAbstractRepositoryAdminRemoteStatelessService_Stub.ejbObjectClass : (_IAbstractRepositoryAdminRemoteStatelessService_Stub.ejbObjectClass = loadClass("javax.ejb.EJBObject")));
            if (so == null) {
                continue;
            }
            try {
                // The key from the local servant is copied before return, so the caller does not
                // hold the servant's own instance.
                final Object result = Util.copyObject(((EJBObject)so.servant).getPrimaryKey(), this._orb());
                return result;
            }
            catch (Throwable ex) {
                throw Util.wrapException((Throwable)Util.copyObject(ex, this._orb()));
            }
            finally {
                this._servant_postinvoke(so);
            }
        }
    }
    
    /**
     * Sends a namespace URI and returns the String result of getRegisteredEPackage. Both the
     * argument and the result travel as String values, so a null result from the server can be
     * represented in the reply.
     */
    public String getRegisteredEPackage(final String ePackageNsUri) throws ServiceException, RemoteException {
        while (true) {
            if (!Util.isLocal(this)) {
                InputStream in = null;
                try {
                    try {
                        final org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)this._request("getRegisteredEPackage", true);
                        out.write_value((Serializable)ePackageNsUri, (_IAbstractRepositoryAdminRemoteStatelessService_Stub.stringClass != null) ? _IAbstractRepositoryAdminRemoteStatelessService_Stub.stringClass : (_IAbstractRepositoryAdminRemoteStatelessService_Stub.stringClass = loadClass("java.lang.String")));
                        in = (InputStream)this._invoke(out);
                        // The result is read with read_value and the String class, matching how
                        // Strings are written in this stub; read_string would not understand the
                        // value encoding.
                        final String result = (String)in.read_value((_IAbstractRepositoryAdminRemoteStatelessService_Stub.stringClass != null) ? _IAbstractRepositoryAdminRemoteStatelessService_Stub.stringClass : (_IAbstractRepositoryAdminRemoteStatelessService_Stub.stringClass = loadClass("java.lang.String")));
                        return result;
                    }
                    catch (ApplicationException ex) {
                        in = (InputStream)ex.getInputStream();
                        final String id = in.read_string();
                        if (id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
                            throw (ServiceException)in.read_value((_IAbstractRepositoryAdminRemoteStatelessService_Stub.serviceExceptionClass != null) ? _IAbstractRepositoryAdminRemoteStatelessService_Stub.serviceExceptionClass : (_IAbstractRepositoryAdminRemoteStatelessService_Stub.serviceExceptionClass = loadClass("com.melreza.xmeta.exception.ServiceException")));
                        }
                        // As with the other single-exception methods, any ID other than ServiceEx
                        // is surfaced as UnexpectedException.
                        throw new UnexpectedException(id);
                    }
                    catch (RemarshalException ex) {
                        continue;
                    }
                }
                catch (SystemException ex) {
                    throw Util.mapSystemException(ex);
                }
                finally {
                    this._releaseReply(in);
                }
            }
            final ServantObject so = this._servant_preinvoke("getRegisteredEPackage", (_IAbstractRepositoryAdminRemoteStatelessService_Stub.repositoryAdminBusinessClass != null) ? _IAbstractRepositoryAdminRemoteStatelessService_Stub.repositoryAdminBusinessClass : (_IAbstractRepositoryAdminRemoteStatelessService_Stub.repositoryAdminBusinessClass = loadClass("com.melreza.xmeta.shared.repository.IRepositoryAdminBusiness")));
            if (so == null) {
                continue;
            }
            try {
                // Neither the argument nor the String result is copied on the local path; String
                // immutability gives the caller the same protection a copy would.
                final String result = ((IRepositoryAdminBusiness)so.servant).getRegisteredEPackage(ePackageNsUri);
                return result;
            }
            catch (Throwable ex) {
                final Throwable err = (Throwable)Util.copyObject(ex, this._orb());
                if (err instanceof ServiceException) {
                    throw (ServiceException)err;
                }
                throw Util.wrapException(err);
            }
            finally {
                this._servant_postinvoke(so);
            }
        }
    }
    
    /**
     * Sends a namespace URI and receives a Vector. The Vector comes back as a serialized value, so
     * its elements are objects rebuilt on this side from the reply.
     */
    public Vector getRegisteredEPackageAndDependencies(final String ePackageNsUri) throws ServiceException, RemoteException {
        while (true) {
            if (!Util.isLocal(this)) {
                InputStream in = null;
                try {
                    try {
                        final org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)this._request("getRegisteredEPackageAndDependencies", true);
                        out.write_value((Serializable)ePackageNsUri, (_IAbstractRepositoryAdminRemoteStatelessService_Stub.stringClass != null) ? _IAbstractRepositoryAdminRemoteStatelessService_Stub.stringClass : (_IAbstractRepositoryAdminRemoteStatelessService_Stub.stringClass = loadClass("java.lang.String")));
                        in = (InputStream)this._invoke(out);
                        // The expected class handed to read_value is Vector, and the unmarshalled
                        // object is cast to Vector before being returned.
                        final Vector result = (Vector)in.read_value((_IAbstractRepositoryAdminRemoteStatelessService_Stub.vectorClass != null) ? _IAbstractRepositoryAdminRemoteStatelessService_Stub.vectorClass : (_IAbstractRepositoryAdminRemoteStatelessService_Stub.vectorClass = loadClass("java.util.Vector")));
                        return result;
                    }
                    catch (ApplicationException ex) {
                        in = (InputStream)ex.getInputStream();
                        final String id = in.read_string();
                        if (id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
                            throw (ServiceException)in.read_value((_IAbstractRepositoryAdminRemoteStatelessService_Stub.serviceExceptionClass != null) ? _IAbstractRepositoryAdminRemoteStatelessService_Stub.serviceExceptionClass : (_IAbstractRepositoryAdminRemoteStatelessService_Stub.serviceExceptionClass = loadClass("com.melreza.xmeta.exception.ServiceException")));
                        }
                        throw new UnexpectedException(id);
                    }
                    catch (RemarshalException ex) {
                        continue;
                    }
                }
                catch (SystemException ex) {
                    throw Util.mapSystemException(ex);
                }
                finally {
                    this._releaseReply(in);
                }
            }
            final ServantObject so = this._servant_preinvoke("getRegisteredEPackageAndDependencies", (_IAbstractRepositoryAdminRemoteStatelessService_Stub.repositoryAdminBusinessClass != null) ? _IAbstractRepositoryAdminRemoteStatelessService_Stub.repositoryAdminBusinessClass : (_IAbstractRepositoryAdminRemoteStatelessService_Stub.repositoryAdminBusinessClass = loadClass("com.melreza.xmeta.shared.repository.IRepositoryAdminBusiness")));
            if (so == null) {
                continue;
            }
            try {
                // The local Vector is copied against the ORB before return, so adding to or
                // removing from the returned Vector does not change the Vector instance the
                // servant returned.
                final Vector result = (Vector)Util.copyObject(((IRepositoryAdminBusiness)so.servant).getRegisteredEPackageAndDependencies(ePackageNsUri), this._orb());
                return result;
            }
            catch (Throwable ex) {
                final Throwable err = (Throwable)Util.copyObject(ex, this._orb());
                if (err instanceof ServiceException) {
                    throw (ServiceException)err;
                }
                throw Util.wrapException(err);
            }
            finally {
                this._servant_postinvoke(so);
            }
        }
    }
    
    /**
     * Forwards the parameterless getRegisteredEPackageNames and returns its Vector. The remote
     * path goes straight from _request to _invoke and keeps the returned reply stream in in, both
     * to read the result and to release it in the finally.
     */
    public Vector getRegisteredEPackageNames() throws ServiceException, RemoteException {
        while (true) {
            if (!Util.isLocal(this)) {
                InputStream in = null;
                try {
                    try {
                        in = (InputStream)this._invoke(this._request("getRegisteredEPackageNames", true));
                        final Vector result = (Vector)in.read_value((_IAbstractRepositoryAdminRemoteStatelessService_Stub.vectorClass != null) ? _IAbstractRepositoryAdminRemoteStatelessService_Stub.vectorClass : (_IAbstractRepositoryAdminRemoteStatelessService_Stub.vectorClass = loadClass("java.util.Vector")));
                        return result;
                    }
                    catch (ApplicationException ex) {
                        in = (InputStream)ex.getInputStream();
                        final String id = in.read_string();
                        if (id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
                            throw (ServiceException)in.read_value((_IAbstractRepositoryAdminRemoteStatelessService_Stub.serviceExceptionClass != null) ? _IAbstractRepositoryAdminRemoteStatelessService_Stub.serviceExceptionClass : (_IAbstractRepositoryAdminRemoteStatelessService_Stub.serviceExceptionClass = loadClass("com.melreza.xmeta.exception.ServiceException")));
                        }
                        throw new UnexpectedException(id);
                    }
                    catch (RemarshalException ex) {
                        continue;
                    }
                }
                catch (SystemException ex) {
                    throw Util.mapSystemException(ex);
                }
                finally {
                    this._releaseReply(in);
                }
            }
            final ServantObject so = this._servant_preinvoke("getRegisteredEPackageNames", (_IAbstractRepositoryAdminRemoteStatelessService_Stub.repositoryAdminBusinessClass != null) ? _IAbstractRepositoryAdminRemoteStatelessService_Stub.repositoryAdminBusinessClass : (_IAbstractRepositoryAdminRemoteStatelessService_Stub.repositoryAdminBusinessClass = loadClass("com.melreza.xmeta.shared.repository.IRepositoryAdminBusiness")));
            if (so == null) {
                continue;
            }
            try {
                // As in getRegisteredEPackageAndDependencies, the Vector is copied before it is
                // returned to the caller.
                final Vector result = (Vector)Util.copyObject(((IRepositoryAdminBusiness)so.servant).getRegisteredEPackageNames(), this._orb());
                return result;
            }
            catch (Throwable ex) {
                final Throwable err = (Throwable)Util.copyObject(ex, this._orb());
                if (err instanceof ServiceException) {
                    throw (ServiceException)err;
                }
                throw Util.wrapException(err);
            }
            finally {
                this._servant_postinvoke(so);
            }
        }
    }
    
    /**
     * Same shape as getRegisteredEPackageNames under the operation name
     * getRegisteredPersistentEPackageNames: no arguments, a Vector result, and ServiceException as
     * the only declared exception.
     */
    public Vector getRegisteredPersistentEPackageNames() throws ServiceException, RemoteException {
        while (true) {
            if (!Util.isLocal(this)) {
                InputStream in = null;
                try {
                    try {
                        in = (InputStream)this._invoke(this._request("getRegisteredPersistentEPackageNames", true));
                        final Vector result = (Vector)in.read_value((_IAbstractRepositoryAdminRemoteStatelessService_Stub.vectorClass != null) ? _IAbstractRepositoryAdminRemoteStatelessService_Stub.vectorClass : (_IAbstractRepositoryAdminRemoteStatelessService_Stub.vectorClass = loadClass("java.util.Vector")));
                        return result;
                    }
                    catch (ApplicationException ex) {
                        in = (InputStream)ex.getInputStream();
                        final String id = in.read_string();
                        if (id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
                            throw (ServiceException)in.read_value((_IAbstractRepositoryAdminRemoteStatelessService_Stub.serviceExceptionClass != null) ? _IAbstractRepositoryAdminRemoteStatelessService_Stub.serviceExceptionClass : (_IAbstractRepositoryAdminRemoteStatelessService_Stub.serviceExceptionClass = loadClass("com.melreza.xmeta.exception.ServiceException")));
                        }
                        throw new UnexpectedException(id);
                    }
                    catch (RemarshalException ex) {
                        continue;
                    }
                }
                catch (SystemException ex) {
                    throw Util.mapSystemException(ex);
                }
                finally {
                    this._releaseReply(in);
                }
            }
            final ServantObject so = this._servant_preinvoke("getRegisteredPersistentEPackageNames", (_IAbstractRepositoryAdminRemoteStatelessService_Stub.repositoryAdminBusinessClass != null) ? _IAbstractRepositoryAdminRemoteStatelessService_Stub.repositoryAdminBusinessClass : (_IAbstractRepositoryAdminRemoteStatelessService_Stub.repositoryAdminBusinessClass = loadClass("com.melreza.xmeta.shared.repository.IRepositoryAdminBusiness")));
            if (so == null) {
                continue;
            }
            try {
                // The local result is copied like the other Vector results, so both paths give the
                // caller a Vector separate from the servant's.
                final Vector result = (Vector)Util.copyObject(((IRepositoryAdminBusiness)so.servant).getRegisteredPersistentEPackageNames(), this._orb());
                return result;
            }
            catch (Throwable ex) {
                final Throwable err = (Throwable)Util.copyObject(ex, this._orb());
                if (err instanceof ServiceException) {
                    throw (ServiceException)err;
                }
                throw Util.wrapException(err);
            }
            finally {
                this._servant_postinvoke(so);
            }
        }
    }
    
    /**
     * Sends a namespace URI and returns the boolean from isEPackageRegistered. The result is a
     * plain IDL boolean read with read_boolean, while the URI still goes out as a String value.
     */
    public boolean isEPackageRegistered(final String ePackageNsUri) throws ServiceException, RemoteException {
        while (true) {
            if (!Util.isLocal(this)) {
                InputStream in = null;
                try {
                    try {
                        final org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)this._request("isEPackageRegistered", true);
                        out.write_value((Serializable)ePackageNsUri, (_IAbstractRepositoryAdminRemoteStatelessService_Stub.stringClass != null) ? _IAbstractRepositoryAdminRemoteStatelessService_Stub.stringClass : (_IAbstractRepositoryAdminRemoteStatelessService_Stub.stringClass = loadClass("java.lang.String")));
                        in = (InputStream)this._invoke(out);
                        // Nothing else follows the boolean in a normal reply, so the result can be
                        // returned as soon as it is read.
                        final boolean result = in.read_boolean();
                        return result;
                    }
                    catch (ApplicationException ex) {
                        in = (InputStream)ex.getInputStream();
                        final String id = in.read_string();
                        if (id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
                            throw (ServiceException)in.read_value((_IAbstractRepositoryAdminRemoteStatelessService_Stub.serviceExceptionClass != null) ? _IAbstractRepositoryAdminRemoteStatelessService_Stub.serviceExceptionClass : (_IAbstractRepositoryAdminRemoteStatelessService_Stub.serviceExceptionClass = loadClass("com.melreza.xmeta.exception.ServiceException")));
                        }
                        throw new UnexpectedException(id);
                    }
                    catch (RemarshalException ex) {
                        continue;
                    }
                }
                catch (SystemException ex) {
                    throw Util.mapSystemException(ex);
                }
                finally {
                    this._releaseReply(in);
                }
            }
            final ServantObject so = this._servant_preinvoke("isEPackageRegistered", (_IAbstractRepositoryAdminRemoteStatelessService_Stub.repositoryAdminBusinessClass != null) ? _IAbstractRepositoryAdminRemoteStatelessService_Stub.repositoryAdminBusinessClass : (_IAbstractRepositoryAdminRemoteStatelessService_Stub.repositoryAdminBusinessClass = loadClass("com.melreza.xmeta.shared.repository.IRepositoryAdminBusiness")));
            if (so == null) {
                continue;
            }
            try {
                // A primitive boolean result needs no copy before it is returned.
                final boolean result = ((IRepositoryAdminBusiness)so.servant).isEPackageRegistered(ePackageNsUri);
                return result;
            }
            catch (Throwable ex) {
                final Throwable err = (Throwable)Util.copyObject(ex, this._orb());
                if (err instanceof ServiceException) {
                    throw (ServiceException)err;
                }
                throw Util.wrapException(err);
            }
            finally {
                this._servant_postinvoke(so);
            }
        }
    }
    
    /**
     * EJBObject.isIdentical for this bean. The remote path writes the argument with
     * Util.writeRemoteObject, which sends an object reference for the given EJB object rather than
     * a serialized copy of it.
     */
    public boolean isIdentical(final EJBObject a_obj) throws RemoteException {
        while (true) {
            if (!Util.isLocal(this)) {
                org.omg.CORBA.portable.InputStream in = null;
                try {
                    try {
                        final OutputStream out = this._request("isIdentical", true);
                        Util.writeRemoteObject(out, a_obj);
                        in = this._invoke(out);
                        final boolean result = in.read_boolean();
                        // The reply holds only the boolean answer; no application exceptions are
                        // declared for this operation.
                        return result;
                    }
                    catch (ApplicationException ex) {
                        in = ex.getInputStream();
                        final String id = in.read_string();
                        throw new UnexpectedException(id);
                    }
                    catch (RemarshalException ex) {
                        continue;
                    }
                }
                catch (SystemException ex) {
                    throw Util.mapSystemException(ex);
                }
                finally {
                    this._releaseReply(in);
                }
            }
            final ServantObject so = this._servant_preinvoke("isIdentical", (_IAbstractRepositoryAdminRemoteStatelessService_Stub.ejbObjectClass != null) ? _IAbstractRepositoryAdminRemoteStatelessService_Stub.ejbObjectClass : (_IAbstractRepositoryAdminRemoteStatelessService_Stub.ejbObjectClass = loadClass("javax.ejb.EJBObject")));
            if (so == null) {
                continue;
            }
            try {
                // For the local call, the argument itself goes through copyObject, which for a
                // remote object gives a reference usable with this ORB rather than a serialized
                // copy.
                final EJBObject obj = (EJBObject)Util.copyObject(a_obj, this._orb());
                final boolean result = ((EJBObject)so.servant).isIdentical(obj);
                return result;
            }
            catch (Throwable ex) {
                throw Util.wrapException((Throwable)Util.copyObject(ex, this._orb()));
            }
            finally {
                this._servant_postinvoke(so);
            }
        }
    }
    
    /**
     * Forwards isInTransaction and returns its boolean. Unlike begin, commit and abort, it
     * declares only ServiceException, so an InvalidStateException would be wrapped locally or
     * reported as UnexpectedException remotely.
     */
    public boolean isInTransaction() throws ServiceException, RemoteException {
        while (true) {
            if (!Util.isLocal(this)) {
                InputStream in = null;
                try {
                    try {
                        in = (InputStream)this._invoke(this._request("isInTransaction", true));
                        final boolean result = in.read_boolean();
                        return result;
                    }
                    catch (ApplicationException ex) {
                        in = (InputStream)ex.getInputStream();
                        final String id = in.read_string();
                        if (id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
                            throw (ServiceException)in.read_value((_IAbstractRepositoryAdminRemoteStatelessService_Stub.serviceExceptionClass != null) ? _IAbstractRepositoryAdminRemoteStatelessService_Stub.serviceExceptionClass : (_IAbstractRepositoryAdminRemoteStatelessService_Stub.serviceExceptionClass = loadClass("com.melreza.xmeta.exception.ServiceException")));
                        }
                        throw new UnexpectedException(id);
                    }
                    catch (RemarshalException ex) {
                        continue;
                    }
                }
                catch (SystemException ex) {
                    throw Util.mapSystemException(ex);
                }
                finally {
                    this._releaseReply(in);
                }
            }
            // Checked against ITransactionalBusiness, like the other three transaction operations.
            final ServantObject so = this._servant_preinvoke("isInTransaction", (_IAbstractRepositoryAdminRemoteStatelessService_Stub.transactionalBusinessClass != null) ? _IAbstractRepositoryAdminRemoteStatelessService_Stub.transactionalBusinessClass : (_IAbstractRepositoryAdminRemoteStatelessService_Stub.transactionalBusinessClass = loadClass("com.melreza.xmeta.shared.ITransactionalBusiness")));
            if (so == null) {
                continue;
            }
            try {
                final boolean result = ((ITransactionalBusiness)so.servant).isInTransaction();
                return result;
            }
            catch (Throwable ex) {
                final Throwable err = (Throwable)Util.copyObject(ex, this._orb());
                if (err instanceof ServiceException) {
                    throw (ServiceException)err;
                }
                throw Util.wrapException(err);
            }
            finally {
                this._servant_postinvoke(so);
            }
        }
    }
    
    /**
     * Forwards a namespace URI to registerPersistentEPackage. Three application exceptions are
     * declared, so both the reply-ID chain and the local instanceof chain test ServiceException,
     * InvalidUsageException and DataAccessException, in that order.
     */
    public void registerPersistentEPackage(final String epackageNsUri) throws ServiceException, InvalidUsageException, RemoteException, DataAccessException {
        while (true) {
            if (!Util.isLocal(this)) {
                InputStream in = null;
                try {
                    try {
                        final org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)this._request("registerPersistentEPackage", true);
                        out.write_value((Serializable)epackageNsUri, (_IAbstractRepositoryAdminRemoteStatelessService_Stub.stringClass != null) ? _IAbstractRepositoryAdminRemoteStatelessService_Stub.stringClass : (_IAbstractRepositoryAdminRemoteStatelessService_Stub.stringClass = loadClass("java.lang.String")));
                        // Nothing is read from a normal reply; success is signalled by _invoke
                        // returning without throwing.
                        this._invoke(out);
                    }
                    catch (ApplicationException ex) {
                        in = (InputStream)ex.getInputStream();
                        final String id = in.read_string();
                        if (id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
                            throw (ServiceException)in.read_value((_IAbstractRepositoryAdminRemoteStatelessService_Stub.serviceExceptionClass != null) ? _IAbstractRepositoryAdminRemoteStatelessService_Stub.serviceExceptionClass : (_IAbstractRepositoryAdminRemoteStatelessService_Stub.serviceExceptionClass = loadClass("com.melreza.xmeta.exception.ServiceException")));
                        }
                        if (id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0")) {
                            throw (InvalidUsageException)in.read_value((_IAbstractRepositoryAdminRemoteStatelessService_Stub.invalidUsageExceptionClass != null) ? _IAbstractRepositoryAdminRemoteStatelessService_Stub.invalidUsageExceptionClass : (_IAbstractRepositoryAdminRemoteStatelessService_Stub.invalidUsageExceptionClass = loadClass("com.melreza.xmeta.exception.usage.InvalidUsageException")));
                        }
                        if (id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0")) {
                            throw (DataAccessException)in.read_value((_IAbstractRepositoryAdminRemoteStatelessService_Stub.dataAccessExceptionClass != null) ? _IAbstractRepositoryAdminRemoteStatelessService_Stub.dataAccessExceptionClass : (_IAbstractRepositoryAdminRemoteStatelessService_Stub.dataAccessExceptionClass = loadClass("com.melreza.xmeta.exception.data.DataAccessException")));
                        }
                        // For example, a reply headed by the InvalidUsageEx ID is read and thrown
                        // as InvalidUsageException; one headed by the InvalidStateEx ID matches
                        // none of the three checks and ends here.
                        throw new UnexpectedException(id);
                    }
                    catch (RemarshalException ex) {
                        continue;
                    }
                }
                catch (SystemException ex) {
                    throw Util.mapSystemException(ex);
                }
                finally {
                    this._releaseReply(in);
                }
                return;
            }
            final ServantObject so = this._servant_preinvoke("registerPersistentEPackage", (_IAbstractRepositoryAdminRemoteStatelessService_Stub.repositoryAdminBusinessClass != null) ? _IAbstractRepositoryAdminRemoteStatelessService_Stub.repositoryAdminBusinessClass : (_IAbstractRepositoryAdminRemoteStatelessService_Stub.repositoryAdminBusinessClass = loadClass("com.melreza.xmeta.shared.repository.IRepositoryAdminBusiness")));
            if (so == null) {
                continue;
            }
            try {
                ((IRepositoryAdminBusiness)so.servant).registerPersistentEPackage(epackageNsUri);
                return;
            }
            catch (Throwable ex) {
                final Throwable err = (Throwable)Util.copyObject(ex, this._orb());
                if (err instanceof ServiceException) {
                    throw (ServiceException)err;
                }
                if (err instanceof InvalidUsageException) {
                    throw (InvalidUsageException)err;
                }
                if (err instanceof DataAccessException) {
                    throw (DataAccessException)err;
                }
                // Runtime failures and any undeclared checked exception from the servant are
                // converted by wrapException after the three declared types have been tried.
                throw Util.wrapException(err);
            }
            finally {
                this._servant_postinvoke(so);
            }
        }
    }
    
    /**
     * EJBObject.remove for this bean. RemoveException is the only application exception, and its
     * repository ID is in the javax/ejb namespace rather than the service's own exception
     * namespace.
     */
    public void remove() throws RemoteException, RemoveException {
        while (true) {
            if (!Util.isLocal(this)) {
                InputStream in = null;
                try {
                    try {
                        this._invoke(this._request("remove", true));
                    }
                    catch (ApplicationException ex) {
                        in = (InputStream)ex.getInputStream();
                        final String id = in.read_string();
                        if (id.equals("IDL:javax/ejb/RemoveEx:1.0")) {
                            throw (RemoveException)in.read_value((_IAbstractRepositoryAdminRemoteStatelessService_Stub.removeExceptionClass != null) ? _IAbstractRepositoryAdminRemoteStatelessService_Stub.removeExceptionClass : (_IAbstractRepositoryAdminRemoteStatelessService_Stub.removeExceptionClass = loadClass("javax.ejb.RemoveException")));
                        }
                        throw new UnexpectedException(id);
                    }
                    catch (RemarshalException ex) {
                        continue;
                    }
                }
                catch (SystemException ex) {
                    throw Util.mapSystemException(ex);
                }
                finally {
                    this._releaseReply(in);
                }
                return;
            }
            // remove is declared on EJBObject, so that is the expected type for the local servant.
            final ServantObject so = this._servant_preinvoke("remove", (_IAbstractRepositoryAdminRemoteStatelessService_Stub.ejbObjectClass != null) ? _IAbstractRepositoryAdminRemoteStatelessService_Stub.ejbObjectClass : (_IAbstractRepositoryAdminRemoteStatelessService_Stub.ejbObjectClass = loadClass("javax.ejb.EJBObject")));
            if (so == null) {
                continue;
            }
            try {
                ((EJBObject)so.servant).remove();
                return;
            }
            catch (Throwable ex) {
                final Throwable err = (Throwable)Util.copyObject(ex, this._orb());
                if (err instanceof RemoveException) {
                    throw (RemoveException)err;
                }
                // Undeclared throwables from the local remove are wrapped; only RemoveException
                // keeps its own type.
                throw Util.wrapException(err);
            }
            finally {
                this._servant_postinvoke(so);
            }
        }
    }
    
    /**
     * Forwards the parameterless overload of unlockAllObjects, sent as unlockAllObjects__ so it
     * cannot be confused with the String overload below.
     */
    public void unlockAllObjects() throws ServiceException, RemoteException, DataAccessException {
        while (true) {
            if (!Util.isLocal(this)) {
                InputStream in = null;
                try {
                    try {
                        this._invoke(this._request("unlockAllObjects__", true));
                    }
                    catch (ApplicationException ex) {
                        in = (InputStream)ex.getInputStream();
                        final String id = in.read_string();
                        if (id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
                            throw (ServiceException)in.read_value((_IAbstractRepositoryAdminRemoteStatelessService_Stub.serviceExceptionClass != null) ? _IAbstractRepositoryAdminRemoteStatelessService_Stub.serviceExceptionClass : (_IAbstractRepositoryAdminRemoteStatelessService_Stub.serviceExceptionClass = loadClass("com.melreza.xmeta.exception.ServiceException")));
                        }
                        // DataAccessException is the second declared exception here, as for the
                        // other lock-related operations.
                        if (id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0")) {
                            throw (DataAccessException)in.read_value((_IAbstractRepositoryAdminRemoteStatelessService_Stub.dataAccessExceptionClass != null) ? _IAbstractRepositoryAdminRemoteStatelessService_Stub.dataAccessExceptionClass : (_IAbstractRepositoryAdminRemoteStatelessService_Stub.dataAccessExceptionClass = loadClass("com.melreza.xmeta.exception.data.DataAccessException")));
                        }
                        throw new UnexpectedException(id);
                    }
                    catch (RemarshalException ex) {
                        continue;
                    }
                }
                catch (SystemException ex) {
                    throw Util.mapSystemException(ex);
                }
                finally {
                    this._releaseReply(in);
                }
                return;
            }
            // The local lookup uses the overload-specific name, matching the remote request.
            final ServantObject so = this._servant_preinvoke("unlockAllObjects__", (_IAbstractRepositoryAdminRemoteStatelessService_Stub.repositoryAdminBusinessClass != null) ? _IAbstractRepositoryAdminRemoteStatelessService_Stub.repositoryAdminBusinessClass : (_IAbstractRepositoryAdminRemoteStatelessService_Stub.repositoryAdminBusinessClass = loadClass("com.melreza.xmeta.shared.repository.IRepositoryAdminBusiness")));
            if (so == null) {
                continue;
            }
            try {
                ((IRepositoryAdminBusiness)so.servant).unlockAllObjects();
                return;
            }
            catch (Throwable ex) {
                final Throwable err = (Throwable)Util.copyObject(ex, this._orb());
                if (err instanceof ServiceException) {
                    throw (ServiceException)err;
                }
                if (err instanceof DataAccessException) {
                    throw (DataAccessException)err;
                }
                throw Util.wrapException(err);
            }
            finally {
                this._servant_postinvoke(so);
            }
        }
    }
    
    /**
     * Forwards the String overload of unlockAllObjects. Its IDL name
     * unlockAllObjects__CORBA_WStringValue records the IDL type of the parameter, the boxed wide
     * string that a Java String maps to, which keeps it apart from unlockAllObjects__.
     */
    public void unlockAllObjects(final String ePackageNsUri) throws ServiceException, RemoteException, DataAccessException {
        while (true) {
            if (!Util.isLocal(this)) {
                InputStream in = null;
                try {
                    try {
                        final org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)this._request("unlockAllObjects__CORBA_WStringValue", true);
                        // The URI is written as a String value, the encoding that the operation
                        // name's suffix advertises.
                        out.write_value((Serializable)ePackageNsUri, (_IAbstractRepositoryAdminRemoteStatelessService_Stub.stringClass != null) ? _IAbstractRepositoryAdminRemoteStatelessService_Stub.stringClass : (_IAbstractRepositoryAdminRemoteStatelessService_Stub.stringClass = loadClass("java.lang.String")));
                        this._invoke(out);
                    }
                    catch (ApplicationException ex) {
                        in = (InputStream)ex.getInputStream();
                        final String id = in.read_string();
                        if (id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
                            throw (ServiceException)in.read_value((_IAbstractRepositoryAdminRemoteStatelessService_Stub.serviceExceptionClass != null) ? _IAbstractRepositoryAdminRemoteStatelessService_Stub.serviceExceptionClass : (_IAbstractRepositoryAdminRemoteStatelessService_Stub.serviceExceptionClass = loadClass("com.melreza.xmeta.exception.ServiceException")));
                        }
                        if (id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0")) {
                            throw (DataAccessException)in.read_value((_IAbstractRepositoryAdminRemoteStatelessService_Stub.dataAccessExceptionClass != null) ? _IAbstractRepositoryAdminRemoteStatelessService_Stub.dataAccessExceptionClass : (_IAbstractRepositoryAdminRemoteStatelessService_Stub.dataAccessExceptionClass = loadClass("com.melreza.xmeta.exception.data.DataAccessException")));
                        }
                        throw new UnexpectedException(id);
                    }
                    catch (RemarshalException ex) {
                        continue;
                    }
                }
                catch (SystemException ex) {
                    throw Util.mapSystemException(ex);
                }
                finally {
                    this._releaseReply(in);
                }
                return;
            }
            final ServantObject so = this._servant_preinvoke("unlockAllObjects__CORBA_WStringValue", (_IAbstractRepositoryAdminRemoteStatelessService_Stub.repositoryAdminBusinessClass != null) ? _IAbstractRepositoryAdminRemoteStatelessService_Stub.repositoryAdminBusinessClass : (_IAbstractRepositoryAdminRemoteStatelessService_Stub.repositoryAdminBusinessClass = loadClass("com.melreza.xmeta.shared.repository.IRepositoryAdminBusiness")));
            if (so == null) {
                continue;
            }
            try {
                ((IRepositoryAdminBusiness)so.servant).unlockAllObjects(ePackageNsUri);
                return;
            }
            catch (Throwable ex) {
                final Throwable err = (Throwable)Util.copyObject(ex, this._orb());
                if (err instanceof ServiceException) {
                    throw (ServiceException)err;
                }
                if (err instanceof DataAccessException) {
                    throw (DataAccessException)err;
                }
                throw Util.wrapException(err);
            }
            finally {
                this._servant_postinvoke(so);
            }
        }
    }
    
    /**
     * Sends a Collection of RID strings and a lock owner to unlockByRid. Both are written as
     * values in parameter order, the Collection first, and the local path copies them together
     * before calling the servant.
     */
    public void unlockByRid(final Collection ridStrings, final String lockOwner) throws ServiceException, DataAccessException, RemoteException {
        while (true) {
            if (!Util.isLocal(this)) {
                InputStream in = null;
                try {
                    try {
                        final org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)this._request("unlockByRid", true);
                        // The Collection is written against the declared Collection class; its
                        // runtime class, for example ArrayList, is recorded in the value encoding,
                        // so the receiving side rebuilds an object of that class.
                        out.write_value((Serializable)ridStrings, (_IAbstractRepositoryAdminRemoteStatelessService_Stub.collectionClass != null) ? _IAbstractRepositoryAdminRemoteStatelessService_Stub.collectionClass : (_IAbstractRepositoryAdminRemoteStatelessService_Stub.collectionClass = loadClass("java.util.Collection")));
                        // lockOwner follows the collection in the stream, so the two writes must
                        // stay in this order.
                        out.write_value((Serializable)lockOwner, (_IAbstractRepositoryAdminRemoteStatelessService_Stub.stringClass != null) ? _IAbstractRepositoryAdminRemoteStatelessService_Stub.stringClass : (_IAbstractRepositoryAdminRemoteStatelessService_Stub.stringClass = loadClass("java.lang.String")));
                        this._invoke(out);
                    }
                    catch (ApplicationException ex) {
                        in = (InputStream)ex.getInputStream();
                        final String id = in.read_string();
                        if (id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
                            throw (ServiceException)in.read_value((_IAbstractRepositoryAdminRemoteStatelessService_Stub.serviceExceptionClass != null) ? _IAbstractRepositoryAdminRemoteStatelessService_Stub.serviceExceptionClass : (_IAbstractRepositoryAdminRemoteStatelessService_Stub.serviceExceptionClass = loadClass("com.melreza.xmeta.exception.ServiceException")));
                        }
                        if (id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0")) {
                            throw (DataAccessException)in.read_value((_IAbstractRepositoryAdminRemoteStatelessService_Stub.dataAccessExceptionClass != null) ? _IAbstractRepositoryAdminRemoteStatelessService_Stub.dataAccessExceptionClass : (_IAbstractRepositoryAdminRemoteStatelessService_Stub.dataAccessExceptionClass = loadClass("com.melreza.xmeta.exception.data.DataAccessException")));
                        }
                        throw new UnexpectedException(id);
                    }
                    catch (RemarshalException ex) {
                        continue;
                    }
                }
                catch (SystemException ex) {
                    throw Util.mapSystemException(ex);
                }
                finally {
                    this._releaseReply(in);
                }
                return;
            }
            final ServantObject so = this._servant_preinvoke("unlockByRid", (_IAbstractRepositoryAdminRemoteStatelessService_Stub.repositoryAdminBusinessClass != null) ? _IAbstractRepositoryAdminRemoteStatelessService_Stub.repositoryAdminBusinessClass : (_IAbstractRepositoryAdminRemoteStatelessService_Stub.repositoryAdminBusinessClass = loadClass("com.melreza.xmeta.shared.repository.IRepositoryAdminBusiness")));
            if (so == null) {
                continue;
            }
            try {
                // Both arguments go through one copyObjects call, which copies them as one object
                // graph: if the lockOwner String were also an element of the collection, the two
                // copies would still share that element.
                final Object[] argsCopy = Util.copyObjects(new Object[] { ridStrings, lockOwner }, this._orb());
                ((IRepositoryAdminBusiness)so.servant).unlockByRid((Collection)argsCopy[0], (String)argsCopy[1]);
                return;
            }
            catch (Throwable ex) {
                final Throwable err = (Throwable)Util.copyObject(ex, this._orb());
                if (err instanceof ServiceException) {
                    throw (ServiceException)err;
                }
                if (err instanceof DataAccessException) {
                    throw (DataAccessException)err;
                }
                throw Util.wrapException(err);
            }
            finally {
                this._servant_postinvoke(so);
            }
        }
    }
    
    /**
     * Sends a namespace URI and an UnregisterEPackageOptions value to unregisterEPackage. The
     * options object is written as a value against its own class, so the receiving side must be
     * able to load that class to read it. Three application exceptions are declared, matching
     * registerPersistentEPackage.
     */
    public void unregisterEPackage(final String ePackageNsUri, final UnregisterEPackageOptions unregOptions) throws ServiceException, RemoteException, InvalidUsageException, DataAccessException {
        while (true) {
            if (!Util.isLocal(this)) {
                InputStream in = null;
                try {
                    try {
                        final org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)this._request("unregisterEPackage", true);
                        out.write_value((Serializable)ePackageNsUri, (_IAbstractRepositoryAdminRemoteStatelessService_Stub.stringClass != null) ? _IAbstractRepositoryAdminRemoteStatelessService_Stub.stringClass : (_IAbstractRepositoryAdminRemoteStatelessService_Stub.stringClass = loadClass("java.lang.String")));
                        // The options argument is written after the URI; the receiving side reads
                        // the two values in this order.
                        out.write_value((Serializable)unregOptions, (_IAbstractRepositoryAdminRemoteStatelessService_Stub.unregisterEPackageOptionsClass != null) ? _IAbstractRepositoryAdminRemoteStatelessService_Stub.unregisterEPackageOptionsClass : (_IAbstractRepositoryAdminRemoteStatelessService_Stub.unregisterEPackageOptionsClass = loadClass("com.melreza.xmeta.client.repository.UnregisterEPackageOptions")));
                        this._invoke(out);
                    }
                    catch (ApplicationException ex) {
                        in = (InputStream)ex.getInputStream();
                        final String id = in.read_string();
                        if (id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
                            throw (ServiceException)in.read_value((_IAbstractRepositoryAdminRemoteStatelessService_Stub.serviceExceptionClass != null) ? _IAbstractRepositoryAdminRemoteStatelessService_Stub.serviceExceptionClass : (_IAbstractRepositoryAdminRemoteStatelessService_Stub.serviceExceptionClass = loadClass("com.melreza.xmeta.exception.ServiceException")));
                        }
                        if (id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0")) {
                            throw (InvalidUsageException)in.read_value((_IAbstractRepositoryAdminRemoteStatelessService_Stub.invalidUsageExceptionClass != null) ? _IAbstractRepositoryAdminRemoteStatelessService_Stub.invalidUsageExceptionClass : (_IAbstractRepositoryAdminRemoteStatelessService_Stub.invalidUsageExceptionClass = loadClass("com.melreza.xmeta.exception.usage.InvalidUsageException")));
                        }
                        if (id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0")) {
                            throw (DataAccessException)in.read_value((_IAbstractRepositoryAdminRemoteStatelessService_Stub.dataAccessExceptionClass != null) ? _IAbstractRepositoryAdminRemoteStatelessService_Stub.dataAccessExceptionClass : (_IAbstractRepositoryAdminRemoteStatelessService_Stub.dataAccessExceptionClass = loadClass("com.melreza.xmeta.exception.data.DataAccessException")));
                        }
                        // Any exception ID not among the three declared ones is reported as
                        // UnexpectedException.
                        throw new UnexpectedException(id);
                    }
                    catch (RemarshalException ex) {
                        continue;
                    }
                }
                catch (SystemException ex) {
                    throw Util.mapSystemException(ex);
                }
                finally {
                    this._releaseReply(in);
                }
                return;
            }
            final ServantObject so = this._servant_preinvoke("unregisterEPackage", (_IAbstractRepositoryAdminRemoteStatelessService_Stub.repositoryAdminBusinessClass != null) ? _IAbstractRepositoryAdminRemoteStatelessService_Stub.repositoryAdminBusinessClass : (_IAbstractRepositoryAdminRemoteStatelessService_Stub.repositoryAdminBusinessClass = loadClass("com.melreza.xmeta.shared.repository.IRepositoryAdminBusiness")));
            if (so == null) {
                continue;
            }
            try {
                // The two arguments are copied together, as in unlockByRid, and the servant
                // receives the copies, so any change it makes to the options object does not reach
                // the caller's instance.
                final Object[] argsCopy = Util.copyObjects(new Object[] { ePackageNsUri, unregOptions }, this._orb());
                ((IRepositoryAdminBusiness)so.servant).unregisterEPackage((String)argsCopy[0], (UnregisterEPackageOptions)argsCopy[1]);
                return;
            }
            catch (Throwable ex) {
                final Throwable err = (Throwable)Util.copyObject(ex, this._orb());
                if (err instanceof ServiceException) {
                    throw (ServiceException)err;
                }
                if (err instanceof InvalidUsageException) {
                    throw (InvalidUsageException)err;
                }
                if (err instanceof DataAccessException) {
                    throw (DataAccessException)err;
                }
                // After ServiceException, InvalidUsageException and DataAccessException have been
                // tried, anything else is wrapped.
                throw Util.wrapException(err);
            }
            finally {
                this._servant_postinvoke(so);
            }
        }
    }
    
    /**
     * Gives the ORB the repository IDs this proxy claims to support; the static array is returned
     * itself, not a clone, so callers must not modify it.
     */
    public String[] _ids() {
        return _IAbstractRepositoryAdminRemoteStatelessService_Stub._type_ids;
    }
    
    static {
        // Seven IDs in all: the service interface first, followed by the interfaces it extends,
        // EJBObject among them. Each uses the RMI: prefix form of repository ID, naming a Java
        // class followed by a hash field.
        _type_ids = new String[] { "RMI:com.melreza.xmeta.shared.repository.IAbstractRepositoryAdminRemoteStatelessService:0000000000000000", "RMI:com.melreza.xmeta.shared.IAbstractRemoteStatelessService:0000000000000000", "RMI:javax.ejb.EJBObject:0000000000000000", "RMI:com.melreza.xmeta.shared.IRemoteTransactionalBusiness:0000000000000000", "RMI:com.melreza.xmeta.shared.ITransactionalBusiness:0000000000000000", "RMI:com.melreza.xmeta.shared.repository.IRemoteRepositoryAdminBusiness:0000000000000000", "RMI:com.melreza.xmeta.shared.repository.IRepositoryAdminBusiness:0000000000000000" };
    }
}
