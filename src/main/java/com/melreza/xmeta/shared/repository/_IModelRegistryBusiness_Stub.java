/*
 * Acts as the client-side proxy for the model-registry business interface over RMI-IIOP, giving
 * every interface method two paths chosen by Util.isLocal. On the local path a method asks
 * _servant_preinvoke for the in-process servant and calls it directly. Where it does so, it passes
 * arguments, results and thrown objects through Util.copyObject or copyObjects, and it always ends
 * with _servant_postinvoke. On the remote path it opens a request under the operation name, writes
 * the arguments in parameter order, invokes it and decodes the result. A declared failure arrives
 * as an ApplicationException whose stream holds a repository id string and then the exception
 * value; a RemarshalException or a null servant makes the method start over, by looping in most
 * methods and by calling itself in the rest. The only shared state is the static type-id array and
 * the lazily filled Class caches.
 */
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
import com.melreza.xmeta.crud.RepositoryType;
import com.ibm.xmeta.sdk.common.IModelArchive;
import com.ibm.xmeta.sdk.common.DatabaseType;
import com.ibm.xmeta.sdk.common.ModelArtifact;

/**
 * Extends javax.rmi.CORBA.Stub, whose ObjectImpl base supplies _request, _invoke, _releaseReply,
 * _servant_preinvoke, _servant_postinvoke and _orb through the object's delegate. Implementing the
 * business interface and Remote lets callers hold this proxy wherever the interface type is
 * expected. The class keeps no instance fields, so all per-call state lives in the local variables
 * of each method.
 */
public class _IModelRegistryBusiness_Stub extends Stub implements IModelRegistryBusiness, Remote {
    /**
     * Holds the one repository id this proxy reports through _ids; the string identifies the
     * interface to the ORB, so editing it changes which type the proxy claims to be.
     */
    private static final String[] _type_ids = {"RMI:com.melreza.xmeta.shared.repository.IModelRegistryBusiness:0000000000000000"};
    /**
     * Each class$ field caches one Class object. The null-test-then-assign expressions at the call
     * sites fill it on first use and call class$ only while the field is still null. The fields
     * are neither final nor volatile and are set without a lock; two threads racing on an empty
     * field both store the result of the same Class.forName lookup.
     */
    static Class class$com$melreza$xmeta$exception$ServiceException;
    static Class class$com$melreza$xmeta$exception$usage$InvalidStateException;
    /**
     * Passed as the expected servant type by the four transaction operations, whose servants are
     * then cast to ITransactionalBusiness rather than to the registry interface.
     */
    static Class class$com$melreza$xmeta$shared$ITransactionalBusiness;
    static Class class$java$lang$String;
    static Class class$com$ibm$xmeta$sdk$common$DatabaseType;
    static Class class$com$ibm$xmeta$sdk$common$ModelArtifact;
    static Class class$com$melreza$xmeta$exception$usage$InvalidUsageException;
    static Class class$com$melreza$xmeta$exception$data$DataAccessException;
    /**
     * Passed as the expected servant type by every registry operation's _servant_preinvoke call,
     * matching the IModelRegistryBusiness cast applied to the servant that comes back.
     */
    static Class class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness;
    static Class class$com$melreza$xmeta$crud$RepositoryType;
    static Class class$com$ibm$xmeta$sdk$common$IModelArchive;
    static Class class$java$util$Collection;

    /**
     * Required by the ObjectImpl base class to list the repository ids the object supports; it
     * hands out the shared static array itself, not a copy.
     */
    public String[] _ids() {
        return _type_ids;
    }

    /**
     * Ends the current transaction; it takes no arguments and returns no result. It shows the loop
     * form most methods here share: a local attempt through the servant, otherwise a remote
     * request, then mapping of any exception reply, and a fresh start on a remarshal or a missing
     * servant.
     */
    public void abortTransaction() throws ServiceException, InvalidStateException, RemoteException {
        try {
            // The loop is left only by return or throw; every continue goes back to the locality
            // test, so a call that looked local on one pass may be sent remotely on the next.
            while (true) {
                // Util.isLocal asks the delegate whether the target servant lives in this process;
                // the answer is taken afresh on each pass rather than stored.
                if (Util.isLocal(this)) {
                    // The expected type is ITransactionalBusiness because abortTransaction is
                    // reached through that interface; the operation name given here is the same
                    // plain name the remote request below uses.
                    ServantObject localServant = _servant_preinvoke("abortTransaction", class$com$melreza$xmeta$shared$ITransactionalBusiness != null ? class$com$melreza$xmeta$shared$ITransactionalBusiness : (class$com$melreza$xmeta$shared$ITransactionalBusiness = class$("com.melreza.xmeta.shared.ITransactionalBusiness")));
                    // A null ServantObject means no servant was handed out, so nothing needs
                    // releasing before the loop starts over.
                    if (localServant == null)
                        continue;
                    try {
                        ((ITransactionalBusiness) localServant.servant).abortTransaction();
                    } catch (Throwable ex) {
                        // The thrown object passes through Util.copyObject with this proxy's ORB
                        // before it is rethrown, so the caller receives what the ORB's copy step
                        // returns, the same treatment a value crossing the wire gets.
                        Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
                        // The casts only give the throws clause a declared type; in every branch
                        // the object thrown is the copy itself, so the order of these tests
                        // changes nothing at run time.
                        if (exCopy instanceof ServiceException)
                            throw (ServiceException) exCopy;
                        if (exCopy instanceof InvalidStateException)
                            throw (InvalidStateException) exCopy;
                        // Anything the throws clause does not name, such as a runtime exception or
                        // an error raised by the servant, goes through Util.wrapException, which
                        // returns the client-side exception an RMI caller would see for it.
                        throw Util.wrapException(exCopy);
                    } finally {
                        // Runs whether the servant returned or threw, giving back the servant
                        // obtained by preinvoke; in this class every non-null preinvoke result is
                        // released by one postinvoke in a finally block.
                        _servant_postinvoke(localServant);
                    }
                    // Needed after a normal servant return; without it control would fall into the
                    // remote code below and abort the transaction a second time.
                    return;
                }
                // in stays null on a normal return because the reply stream of a void call is not
                // kept; it is set only when an exception reply is read.
                InputStream in = null;
                try {
                    // Passing true to _request asks for a response, so a server-side failure comes
                    // back as an exception here. With no arguments and no result, the request is
                    // invoked at once and the stream _invoke returns is discarded.
                    _invoke(_request("abortTransaction", true));
                    return;
                } catch (ApplicationException e) {
                    in = (org.omg.CORBA_2_3.portable.InputStream) e.getInputStream();
                    // An exception reply starts with the repository id string; reading it first
                    // leaves the stream positioned at the exception value that read_value then
                    // decodes.
                    String _id = in.read_string();
                    // Ids are compared as exact strings, including the trailing version; an id
                    // that differs in any character skips every branch and ends in
                    // UnexpectedException.
                    if (_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
                        throw (ServiceException) in.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
                    if (_id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidStateEx:1.0"))
                        throw (InvalidStateException) in.read_value(class$com$melreza$xmeta$exception$usage$InvalidStateException != null ? class$com$melreza$xmeta$exception$usage$InvalidStateException : (class$com$melreza$xmeta$exception$usage$InvalidStateException = class$("com.melreza.xmeta.exception.usage.InvalidStateException")));
                    // Reached for an id the throws clause does not cover; the id becomes the
                    // message, and since UnexpectedException is a RemoteException it still fits
                    // the declared throws clause.
                    throw new UnexpectedException(_id);
                } catch (RemarshalException e) {
                    // RemarshalException is the ORB's signal that the request has to be marshalled
                    // again, so the next pass opens a new request with _request instead of reusing
                    // this one; the finally block below still runs first.
                    continue;
                } catch (SystemException ex) {
                    // A CORBA system exception from the transport is turned by
                    // Util.mapSystemException into the matching java.rmi exception, keeping
                    // callers within the declared types.
                    throw Util.mapSystemException(ex);
                } finally {
                    // Returns the reply stream to the ORB after the catch blocks are done with it,
                    // on every exit from this try, including a continue for remarshal.
                    _releaseReply(in);
                }
            }
        } catch (Throwable undeclared$) {
            // Catches whatever the loop raised and throws the very same object again through
            // rethrow$, so callers see the original exception type, declared or not.
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Starts a transaction through the same steps as abortTransaction; only the operation name
     * differs, and the servant is again looked up as ITransactionalBusiness.
     */
    public void beginTransaction() throws ServiceException, InvalidStateException, RemoteException {
        try {
            while (true) {
                if (Util.isLocal(this)) {
                    ServantObject localServant = _servant_preinvoke("beginTransaction", class$com$melreza$xmeta$shared$ITransactionalBusiness != null ? class$com$melreza$xmeta$shared$ITransactionalBusiness : (class$com$melreza$xmeta$shared$ITransactionalBusiness = class$("com.melreza.xmeta.shared.ITransactionalBusiness")));
                    // With no servant handed out, control returns to the top of the loop, where
                    // both the locality test and the preinvoke are repeated.
                    if (localServant == null)
                        continue;
                    try {
                        ((ITransactionalBusiness) localServant.servant).beginTransaction();
                    } catch (Throwable ex) {
                        // As in abortTransaction, the servant's throwable is copied first, so the
                        // instanceof tests below inspect the copy rather than the original.
                        Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
                        if (exCopy instanceof ServiceException)
                            throw (ServiceException) exCopy;
                        if (exCopy instanceof InvalidStateException)
                            throw (InvalidStateException) exCopy;
                        // Undeclared failures reach the caller in the form Util.wrapException
                        // gives them, a RemoteException subclass or an unchecked throwable.
                        throw Util.wrapException(exCopy);
                    } finally {
                        _servant_postinvoke(localServant);
                    }
                    // Returning here keeps a successful local begin from also being sent as a
                    // remote request by the code that follows.
                    return;
                }
                InputStream in = null;
                try {
                    // The request carries no body; _invoke sends it and waits for the reply, whose
                    // stream is not needed for a void result.
                    _invoke(_request("beginTransaction", true));
                    return;
                } catch (ApplicationException e) {
                    in = (org.omg.CORBA_2_3.portable.InputStream) e.getInputStream();
                    // Reads the exception's repository id, which decides how the rest of the
                    // stream is decoded.
                    String _id = in.read_string();
                    if (_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
                        throw (ServiceException) in.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
                    if (_id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidStateEx:1.0"))
                        throw (InvalidStateException) in.read_value(class$com$melreza$xmeta$exception$usage$InvalidStateException != null ? class$com$melreza$xmeta$exception$usage$InvalidStateException : (class$com$melreza$xmeta$exception$usage$InvalidStateException = class$("com.melreza.xmeta.exception.usage.InvalidStateException")));
                    // Unknown ids become UnexpectedException carrying the id, a RemoteException
                    // subclass allowed by the throws clause.
                    throw new UnexpectedException(_id);
                } catch (RemarshalException e) {
                    // Starts over from the locality test; the finally below releases in before the
                    // next pass begins.
                    continue;
                } catch (SystemException ex) {
                    // Transport-level failures surface as java.rmi exceptions through
                    // mapSystemException rather than as CORBA types.
                    throw Util.mapSystemException(ex);
                } finally {
                    _releaseReply(in);
                }
            }
        } catch (Throwable undeclared$) {
            // Passes every throwable on unchanged through rethrow$.
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Resolves a class by name with Class.forName, which uses the defining loader of this class;
     * the call sites reach it only while their cache field is still null.
     */
    static Class class$(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException ex) {
            // A missing class turns into NoClassDefFoundError carrying the original message. Being
            // an Error, it needs no throws clause, and it reaches the caller of the business
            // method unchanged.
            throw new NoClassDefFoundError(ex.getMessage());
        }
    }

    /**
     * Commits the current transaction with the same steps as abortTransaction and
     * beginTransaction, under its own operation name and the ITransactionalBusiness servant type.
     */
    public void commitTransaction() throws ServiceException,
            InvalidStateException,
            RemoteException {
        try {
            while (true) {
                if (Util.isLocal(this)) {
                    ServantObject localServant = _servant_preinvoke("commitTransaction", class$com$melreza$xmeta$shared$ITransactionalBusiness != null ? class$com$melreza$xmeta$shared$ITransactionalBusiness : (class$com$melreza$xmeta$shared$ITransactionalBusiness = class$("com.melreza.xmeta.shared.ITransactionalBusiness")));
                    // No servant was available, so the loop begins again without calling
                    // postinvoke.
                    if (localServant == null)
                        continue;
                    try {
                        ((ITransactionalBusiness) localServant.servant).commitTransaction();
                    } catch (Throwable ex) {
                        // The copy is what the caller receives: ServiceException and
                        // InvalidStateException leave as themselves, anything else is wrapped
                        // below.
                        Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
                        if (exCopy instanceof ServiceException)
                            throw (ServiceException) exCopy;
                        if (exCopy instanceof InvalidStateException)
                            throw (InvalidStateException) exCopy;
                        throw Util.wrapException(exCopy);
                    } finally {
                        // Releases the servant even when the commit threw, so the delegate's
                        // bookkeeping for this call is closed on both outcomes.
                        _servant_postinvoke(localServant);
                    }
                    // Return after a local commit; falling through would send the same commit to
                    // the remote path as well.
                    return;
                }
                InputStream in = null;
                try {
                    // The commit request has no arguments; success is simply a normal return from
                    // _invoke.
                    _invoke(_request("commitTransaction", true));
                    return;
                } catch (ApplicationException e) {
                    in = (org.omg.CORBA_2_3.portable.InputStream) e.getInputStream();
                    String _id = in.read_string();
                    // The two ids tested correspond to the two application exceptions
                    // commitTransaction declares.
                    if (_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
                        throw (ServiceException) in.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
                    if (_id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidStateEx:1.0"))
                        throw (InvalidStateException) in.read_value(class$com$melreza$xmeta$exception$usage$InvalidStateException != null ? class$com$melreza$xmeta$exception$usage$InvalidStateException : (class$com$melreza$xmeta$exception$usage$InvalidStateException = class$("com.melreza.xmeta.exception.usage.InvalidStateException")));
                    throw new UnexpectedException(_id);
                } catch (RemarshalException e) {
                    // A remarshal makes the loop rebuild and resend the commit request from
                    // scratch.
                    continue;
                } catch (SystemException ex) {
                    throw Util.mapSystemException(ex);
                } finally {
                    // Releases in, which holds a stream only when an exception reply was read.
                    _releaseReply(in);
                }
            }
        } catch (Throwable undeclared$) {
            // Whatever escaped the loop leaves unchanged through rethrow$.
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Deploys a collection of artifacts and returns nothing; the collection is the only argument
     * and travels by value on both paths.
     */
    public void deployModelArtifacts(Collection deploymentArtifacts) throws DataAccessException, InvalidUsageException, ServiceException, RemoteException {
        try {
            while (true) {
                if (Util.isLocal(this)) {
                    // The operation name carries the parameter type because deployModelArtifacts
                    // is overloaded: java.util.Collection becomes java_util_Collection after a
                    // double underscore, which keeps this overload apart from the two-argument
                    // one.
                    ServantObject localServant = _servant_preinvoke("deployModelArtifacts__java_util_Collection", class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness != null ? class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness : (class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness = class$("com.melreza.xmeta.shared.repository.IModelRegistryBusiness")));
                    if (localServant == null)
                        continue;
                    try {
                        // Copying happens inside the try, so a failure while copying the
                        // collection is handled like an exception from the servant: copied, tested
                        // against the declared types, otherwise wrapped.
                        Collection deploymentArtifactsCopy = (Collection) Util.copyObject(deploymentArtifacts, _orb());
                        ((IModelRegistryBusiness) localServant.servant).deployModelArtifacts(deploymentArtifactsCopy);
                    } catch (Throwable ex) {
                        // The servant's throwable, or one from the copy step, is copied before the
                        // tests below.
                        Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
                        if (exCopy instanceof DataAccessException)
                            throw (DataAccessException) exCopy;
                        if (exCopy instanceof InvalidUsageException)
                            throw (InvalidUsageException) exCopy;
                        if (exCopy instanceof ServiceException)
                            throw (ServiceException) exCopy;
                        // Anything outside the three declared application exceptions is wrapped
                        // for the caller.
                        throw Util.wrapException(exCopy);
                    } finally {
                        // Paired with the preinvoke above; it runs whether the servant returned or
                        // threw.
                        _servant_postinvoke(localServant);
                    }
                    // Ends the call after local success; without it the same deployment would also
                    // go out as a remote request.
                    return;
                }
                InputStream in = null;
                try {
                    // Opens a request that expects a reply; arguments must be written to this
                    // stream before _invoke sends it.
                    OutputStream om = (OutputStream) _request("deployModelArtifacts__java_util_Collection", true);
                    // write_value takes a Serializable, so the collection is cast first, with
                    // java.util.Collection as the declared type for the encoding; a collection
                    // class that does not implement Serializable fails this cast before anything
                    // is sent.
                    om.write_value((Serializable) deploymentArtifacts, class$java$util$Collection != null ? class$java$util$Collection : (class$java$util$Collection = class$("java.util.Collection")));
                    // The reply stream is dropped since there is no result; only an exception
                    // reply is ever read.
                    _invoke(om);
                    return;
                } catch (ApplicationException e) {
                    in = (org.omg.CORBA_2_3.portable.InputStream) e.getInputStream();
                    String _id = in.read_string();
                    // Three ids are recognised, one per declared application exception, tested in
                    // the order of the throws clause.
                    if (_id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0"))
                        throw (DataAccessException) in.read_value(class$com$melreza$xmeta$exception$data$DataAccessException != null ? class$com$melreza$xmeta$exception$data$DataAccessException : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")));
                    if (_id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0"))
                        throw (InvalidUsageException) in.read_value(class$com$melreza$xmeta$exception$usage$InvalidUsageException != null ? class$com$melreza$xmeta$exception$usage$InvalidUsageException : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")));
                    if (_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
                        throw (ServiceException) in.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
                    // Any other id becomes UnexpectedException with the id as its message.
                    throw new UnexpectedException(_id);
                } catch (RemarshalException e) {
                    // Remarshal: the request, including the written collection, is built again on
                    // the next pass.
                    continue;
                } catch (SystemException ex) {
                    // Maps CORBA system exceptions into java.rmi form.
                    throw Util.mapSystemException(ex);
                } finally {
                    // Runs on every exit from the remote attempt, continue included.
                    _releaseReply(in);
                }
            }
        } catch (Throwable undeclared$) {
            // Rethrows the caught object unchanged.
            throw rethrow$(undeclared$);
        }
    }


    /**
     * Deploys artifacts into the repository named by repositoryType. Unlike the one-argument
     * overload it tests for a remote target first and keeps the local call in the else branch,
     * with the same outcome on each path.
     */
    public void deployModelArtifacts(Collection deploymentArtifacts, RepositoryType repositoryType)
            throws DataAccessException, InvalidUsageException,
            ServiceException, RemoteException {
        try {
            while (true) {
                // The remote branch comes first here; each pass still checks locality before
                // choosing.
                if (!Util.isLocal(this)) {
                    InputStream $in = null;
                    try {
                        // The name appends each parameter type after a double underscore, dots
                        // becoming underscores, so this overload is told apart from the one taking
                        // only a Collection.
                        OutputStream $out = (OutputStream) _request(
                                "deployModelArtifacts__java_util_Collection__com_melreza_xmeta_crud_RepositoryType", true);
                        // The collection is written first, then the repository type, following the
                        // parameter list.
                        $out
                                .write_value((Serializable) deploymentArtifacts, class$java$util$Collection != null ? class$java$util$Collection : (class$java$util$Collection = class$("java.util.Collection")));
                        // Passing repositoryType to write_value without a cast means
                        // RepositoryType is Serializable, unlike Collection, which needed the cast
                        // on the line above.
                        $out
                                .write_value(repositoryType, class$com$melreza$xmeta$crud$RepositoryType != null ? class$com$melreza$xmeta$crud$RepositoryType : (class$com$melreza$xmeta$crud$RepositoryType = class$("com.melreza.xmeta.crud.RepositoryType")));
                        // No result is expected, so the stream returned by _invoke is not kept.
                        _invoke($out);
                        // A normal reply ends the call; only exceptions keep the loop going.
                        return;
                    } catch (ApplicationException $ex) {
                        $in = (InputStream) $ex.getInputStream();
                        String _id = $in.read_string();
                        // Unlike abortTransaction's separate ifs, this is an else-if chain; since
                        // every branch throws, both forms behave the same.
                        if (_id
                                .equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0"))
                            throw (DataAccessException) $in
                                    .read_value(class$com$melreza$xmeta$exception$data$DataAccessException != null ? class$com$melreza$xmeta$exception$data$DataAccessException : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")));
                        else if (_id
                                .equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0"))
                            throw (InvalidUsageException) $in
                                    .read_value(class$com$melreza$xmeta$exception$usage$InvalidUsageException != null ? class$com$melreza$xmeta$exception$usage$InvalidUsageException : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")));
                        else if (_id
                                .equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
                            throw (ServiceException) $in
                                    .read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
                        else
                            throw new UnexpectedException(_id);
                    } catch (RemarshalException $rm) {
                        // Remarshal restarts the loop, where locality is tested again before a new
                        // request is built.
                        continue;
                    } catch (SystemException $ex) {
                        // Maps a CORBA system exception into its java.rmi form.
                        throw Util.mapSystemException($ex);
                    } finally {
                        // Releases $in, set only when an exception reply was read.
                        _releaseReply($in);
                    }
                } else {
                    // Local branch: asks for a registry servant under the same two-argument
                    // operation name the remote request uses.
                    ServantObject _so = _servant_preinvoke(
                            "deployModelArtifacts__java_util_Collection__com_melreza_xmeta_crud_RepositoryType", class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness != null ? class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness : (class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness = class$("com.melreza.xmeta.shared.repository.IModelRegistryBusiness")));

                    // no local servant available: retry the call
                    if (_so == null)
                        continue;
                    try {
                        // Both arguments are copied in one copyObjects call, which keeps any
                        // sharing between them in the copies. For instance, if the collection
                        // contained the same RepositoryType object passed as the second argument,
                        // the copied collection and the copied type would still refer to one
                        // object.
                        Object[] args = Util.copyObjects(new Object[] { deploymentArtifacts, repositoryType }, _orb());
                        ((IModelRegistryBusiness) _so.servant)
                                .deployModelArtifacts((Collection) args[0], (RepositoryType) args[1]);
                        // Returns after the servant finished, ending the loop.
                        return;
                    } catch (Throwable $ex) {
                        // The thrown object is copied before its type is tested.
                        Throwable $ex2 = (Throwable) Util.copyObject($ex, _orb());
                        if ($ex2 instanceof DataAccessException)
                            throw (DataAccessException) $ex2;
                        if ($ex2 instanceof InvalidUsageException)
                            throw (InvalidUsageException) $ex2;
                        if ($ex2 instanceof ServiceException)
                            throw (ServiceException) $ex2;
                        // Wraps anything the throws clause does not name.
                        throw Util.wrapException($ex2);
                    } finally {
                        // Releases the servant handed out by the preinvoke above.
                        _servant_postinvoke(_so);
                    }
                }
            }
        } catch (Throwable undeclared$) {
            // Rethrows whatever escaped, unchanged.
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Returns every deployed model as a Collection; the name ending in a bare double underscore
     * marks the overload that takes no arguments.
     */
    public Collection getAllDeployedModels() throws DataAccessException, ServiceException, RemoteException {
        try {
            while (true) {
                if (!Util.isLocal(this)) {
                    InputStream $in = null;
                    try {
                        // With no arguments to write, the request is invoked at once, and the
                        // reply stream is kept in $in so the finally block can release it after
                        // the result is read.
                        $in = (InputStream) _invoke(_request(
                                "getAllDeployedModels__", true));
                        // The result is decoded as a value with Collection as the declared type;
                        // the concrete class comes from the stream, and the cast only checks that
                        // it is a Collection.
                        Collection $result = (Collection) $in
                                .read_value(class$java$util$Collection != null ? class$java$util$Collection : (class$java$util$Collection = class$("java.util.Collection")));
                        // The finally block runs after this return value has been computed, so the
                        // stream is released only once it has been fully read.
                        return $result;
                    } catch (ApplicationException $ex) {
                        $in = (InputStream) $ex.getInputStream();
                        String _id = $in.read_string();
                        if (_id
                                .equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0"))
                            throw (DataAccessException) $in
                                    .read_value(class$com$melreza$xmeta$exception$data$DataAccessException != null ? class$com$melreza$xmeta$exception$data$DataAccessException : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")));
                        else if (_id
                                .equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
                            throw (ServiceException) $in
                                    .read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
                        else
                            throw new UnexpectedException(_id);
                    } catch (RemarshalException $rm) {
                        // Remarshal repeats the whole request.
                        continue;
                    } catch (SystemException $ex) {
                        // System exceptions become java.rmi exceptions.
                        throw Util.mapSystemException($ex);
                    } finally {
                        // Releases $in, which on this method's success path holds the result
                        // stream.
                        _releaseReply($in);
                    }
                } else {
                    // Asks for a registry servant for the no-argument operation.
                    ServantObject _so = _servant_preinvoke("getAllDeployedModels__", class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness != null ? class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness : (class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness = class$("com.melreza.xmeta.shared.repository.IModelRegistryBusiness")));

                    // no local servant available: retry the call
                    if (_so == null)
                        continue;
                    try {
                        // With no arguments, the servant is called directly.
                        Collection $result = ((IModelRegistryBusiness) _so.servant)
                                .getAllDeployedModels();
                        // The servant's collection goes through Util.copyObject before it is
                        // returned, giving local callers the same by-value result a remote caller
                        // gets.
                        return (Collection) Util.copyObject($result, _orb());
                    } catch (Throwable $ex) {
                        // Copies the thrown object before testing its type.
                        Throwable $ex2 = (Throwable) Util.copyObject($ex, _orb());
                        if ($ex2 instanceof DataAccessException)
                            throw (DataAccessException) $ex2;
                        if ($ex2 instanceof ServiceException)
                            throw (ServiceException) $ex2;
                        // Undeclared throwables are wrapped.
                        throw Util.wrapException($ex2);
                    } finally {
                        // Releases the servant in every case.
                        _servant_postinvoke(_so);
                    }
                }
            }
        } catch (Throwable undeclared$) {
            // Rethrows unchanged.
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Returns the deployed models of one repository; same two paths as the no-argument overload,
     * plus the RepositoryType argument.
     */
    public Collection getAllDeployedModels(RepositoryType repositoryType)
            throws DataAccessException, ServiceException, RemoteException {
        try {
            while (true) {
                if (!Util.isLocal(this)) {
                    InputStream $in = null;
                    try {
                        // The RepositoryType parameter appears in the operation name with its dots
                        // turned into underscores.
                        OutputStream $out = (OutputStream) _request(
                                "getAllDeployedModels__com_melreza_xmeta_crud_RepositoryType", true);
                        // The single argument must be written before _invoke sends the request.
                        $out
                                .write_value(repositoryType, class$com$melreza$xmeta$crud$RepositoryType != null ? class$com$melreza$xmeta$crud$RepositoryType : (class$com$melreza$xmeta$crud$RepositoryType = class$("com.melreza.xmeta.crud.RepositoryType")));
                        // The reply stream _invoke returns is both the result source and the
                        // stream the finally block releases.
                        $in = (InputStream) _invoke($out);
                        // Decodes the Collection result from the reply.
                        Collection $result = (Collection) $in
                                .read_value(class$java$util$Collection != null ? class$java$util$Collection : (class$java$util$Collection = class$("java.util.Collection")));
                        return $result;
                    } catch (ApplicationException $ex) {
                        $in = (InputStream) $ex.getInputStream();
                        String _id = $in.read_string();
                        if (_id
                                .equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0"))
                            throw (DataAccessException) $in
                                    .read_value(class$com$melreza$xmeta$exception$data$DataAccessException != null ? class$com$melreza$xmeta$exception$data$DataAccessException : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")));
                        else if (_id
                                .equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
                            throw (ServiceException) $in
                                    .read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
                        else
                            throw new UnexpectedException(_id);
                    } catch (RemarshalException $rm) {
                        // Retries by rebuilding the request on the next pass.
                        continue;
                    } catch (SystemException $ex) {
                        throw Util.mapSystemException($ex);
                    } finally {
                        // Releases whichever stream $in holds: the result reply, an exception
                        // reply, or none.
                        _releaseReply($in);
                    }
                } else {
                    // Local branch for the RepositoryType overload.
                    ServantObject _so = _servant_preinvoke("getAllDeployedModels__com_melreza_xmeta_crud_RepositoryType", class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness != null ? class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness : (class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness = class$("com.melreza.xmeta.shared.repository.IModelRegistryBusiness")));

                    // no local servant available: retry the call
                    if (_so == null)
                        continue;
                    try {
                        // Only one argument needs copying, so copyObject is used instead of
                        // copyObjects; the copy, not repositoryType, goes to the servant.
                        RepositoryType repositoryType2 = (RepositoryType) Util.copyObject(repositoryType, _orb());
                        Collection $result = ((IModelRegistryBusiness) _so.servant)
                                .getAllDeployedModels(repositoryType2);
                        // The result is copied before return, as on the no-argument path.
                        return (Collection) Util.copyObject($result, _orb());
                    } catch (Throwable $ex) {
                        // Copy of the thrown object, tested below.
                        Throwable $ex2 = (Throwable) Util.copyObject($ex, _orb());
                        if ($ex2 instanceof DataAccessException)
                            throw (DataAccessException) $ex2;
                        if ($ex2 instanceof ServiceException)
                            throw (ServiceException) $ex2;
                        throw Util.wrapException($ex2);
                    } finally {
                        // Servant released after success or failure.
                        _servant_postinvoke(_so);
                    }
                }
            }
        } catch (Throwable undeclared$) {
            // Rethrows unchanged.
            throw rethrow$(undeclared$);
        }
    }

	/**
	 * Returns the upgraded models of one repository; unlike the deploy methods, its
	 * exception-reply decoding sits in a nested try of its own.
	 */
	public Collection getAllUpgradedModels(RepositoryType repositoryType) throws DataAccessException,ServiceException, RemoteException {
        try {
            // Retries after a remarshal request or when no local servant is available.
            while (true) {
                // A remote target takes the marshalling branch.
                if (! Util.isLocal(this)) {
                    InputStream in = null;
                    try {
                        // Operation name for the RepositoryType overload of getAllUpgradedModels.
                        OutputStream out = (OutputStream) _request("getAllUpgradedModels__com_melreza_xmeta_crud_RepositoryType", true);
                        // Writes the repository type as the only argument.
                        out.write_value(repositoryType, class$com$melreza$xmeta$crud$RepositoryType != null ? class$com$melreza$xmeta$crud$RepositoryType : (class$com$melreza$xmeta$crud$RepositoryType = class$("com.melreza.xmeta.crud.RepositoryType")));
                        in = (InputStream) _invoke(out);
                        // Decodes and returns the Collection from the reply; the finally block
                        // releases in after this value is computed.
                        return (Collection) in.read_value(class$java$util$Collection != null ? class$java$util$Collection : (class$java$util$Collection = class$("java.util.Collection")));
                    } catch(ApplicationException exception) {
                        // A SystemException raised while decoding the exception reply is thrown
                        // from inside a catch block, where the sibling catch clauses of the same
                        // try cannot intercept it, so this inner try maps it to its java.rmi form.
                        try {
                            in = (InputStream) exception.getInputStream();
                            String id = in.read_string();
                            // DataAccessEx and ServiceEx are the only ids recognised, matching the
                            // two application exceptions declared.
                            if (id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0")) {
                                throw (DataAccessException) in.read_value(class$com$melreza$xmeta$exception$data$DataAccessException != null ? class$com$melreza$xmeta$exception$data$DataAccessException : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")));
                            } else if (id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
                                throw (ServiceException) in.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
                            } else {
                                // Any other id becomes UnexpectedException.
                                throw new UnexpectedException(id);
                            }
                        } catch(SystemException except) {
                            // Maps a system exception thrown during exception decoding.
                            throw Util.mapSystemException(except);
                        }
                    } catch(RemarshalException remarshal) {
                        // Remarshal sends the loop round again.
                        continue;
                    } catch(SystemException exception) {
                        // Maps a system exception from _request, write_value, _invoke or result
                        // decoding.
                        throw Util.mapSystemException(exception);
                    } finally {
                        // Releases in on every exit from the remote attempt.
                        _releaseReply(in);
                    }
                } else {
                    // Local branch: the servant is requested under the same operation name.
                    ServantObject so = _servant_preinvoke("getAllUpgradedModels__com_melreza_xmeta_crud_RepositoryType", class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness != null ? class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness : (class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness = class$("com.melreza.xmeta.shared.repository.IModelRegistryBusiness")));
                    // When preinvoke returns null the if is skipped, the loop body ends, and the
                    // call starts over from the locality test.
                    if (so != null) {
                        try {
                            // The parameter variable is overwritten with its copy, so from here on
                            // the caller's own RepositoryType object is no longer used by this
                            // call.
                            repositoryType = (RepositoryType) Util.copyObject(repositoryType, _orb());
                            // Calls the servant and copies its result in one expression; a throw
                            // from either step reaches the catch below.
                            return (Collection) Util.copyObject(((IModelRegistryBusiness)so.servant).getAllUpgradedModels(repositoryType), _orb());
                        } catch(Throwable exception) {
                            // The catch variable itself is replaced by its copy, so the tests and
                            // rethrows below work on the copy.
                            exception = (Throwable) Util.copyObject(exception, _orb());
                            if (exception instanceof DataAccessException) {
                                throw (DataAccessException) exception;
                            } else if (exception instanceof ServiceException) {
                                throw (ServiceException) exception;
                            } else {
                                // Any other throwable is wrapped for the caller.
                                throw Util.wrapException(exception);
                            }
                        } finally {
                            // Releases the servant after success or failure.
                            _servant_postinvoke(so);
                        }
                    }
                }
            }
        } catch (Throwable undeclared$) {
            // Rethrows unchanged.
            throw rethrow$(undeclared$);
        }
	}

	/**
	 * Returns every upgraded model; the no-argument counterpart of the method above, with the same
	 * nested try around exception decoding.
	 */
	public Collection getAllUpgradedModels() throws DataAccessException,ServiceException, RemoteException {
		try {
			// Retries after a remarshal request or when no local servant is available.
			while (true) {
				if (! Util.isLocal(this)) {
					InputStream in = null;
					try {
						in = (InputStream) _invoke(_request("getAllUpgradedModels__", true));
						// Decodes the Collection from the reply of a request that carried no
						// arguments.
						return (Collection) in.read_value(class$java$util$Collection != null ? class$java$util$Collection : (class$java$util$Collection = class$("java.util.Collection")));
					} catch(ApplicationException exception) {
						// Keeps a SystemException raised while reading the exception reply from
						// leaving unmapped, since the sibling catches cannot see exceptions thrown
						// from this handler.
						try {
							in = (InputStream) exception.getInputStream();
							String id = in.read_string();
							if (id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0")) {
								throw (DataAccessException) in.read_value(class$com$melreza$xmeta$exception$data$DataAccessException != null ? class$com$melreza$xmeta$exception$data$DataAccessException : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")));
							} else if (id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
								throw (ServiceException) in.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
							} else {
								// Unrecognised ids are reported as UnexpectedException.
								throw new UnexpectedException(id);
							}
						} catch(SystemException except) {
							throw Util.mapSystemException(except);
						}
					} catch(RemarshalException remarshal) {
						// Remarshal loops back to build a new request.
						continue;
					} catch(SystemException exception) {
						throw Util.mapSystemException(exception);
					} finally {
						// Releases in after any outcome of the remote attempt.
						_releaseReply(in);
					}
				} else {
					// Local branch for the no-argument operation.
					ServantObject so = _servant_preinvoke("getAllUpgradedModels__", class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness != null ? class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness : (class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness = class$("com.melreza.xmeta.shared.repository.IModelRegistryBusiness")));
					// A null servant skips this block and the loop begins again.
					if (so != null) {
						try {
							// Calls the servant and copies the returned collection before handing
							// it back.
							return (Collection) Util.copyObject(((IModelRegistryBusiness)so.servant).getAllUpgradedModels(), _orb());
						} catch(Throwable exception) {
							// Replaces the caught throwable with its copy before the type tests.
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
			// Rethrows whatever escaped, unchanged.
			throw rethrow$(undeclared$);
		}
	}

	/**
	 * Fetches the compiled model archive for a namespace URI and decodes it as an IModelArchive
	 * value.
	 */
	public IModelArchive getCompiledModelArchive(String modelNsUri) throws InvalidUsageException,DataAccessException,ServiceException, RemoteException {
		try {
			// Retries after a remarshal request or when no local servant is available.
			while (true) {
				if (! Util.isLocal(this)) {
					InputStream in = null;
					try {
						// CORBA_WStringValue in the name stands for the String parameter, the form
						// a Java String takes in these overload names.
						OutputStream out = (OutputStream) _request("getCompiledModelArchive__CORBA_WStringValue", true);
						// The namespace URI is written as a value of class String.
						out.write_value(modelNsUri, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
						in = (InputStream) _invoke(out);
						// The archive is decoded with IModelArchive as the declared type; the
						// concrete class written by the server decides what is built, and the cast
						// checks that it implements IModelArchive.
						return (IModelArchive) in.read_value(class$com$ibm$xmeta$sdk$common$IModelArchive != null ? class$com$ibm$xmeta$sdk$common$IModelArchive : (class$com$ibm$xmeta$sdk$common$IModelArchive = class$("com.ibm.xmeta.sdk.common.IModelArchive")));
					} catch(ApplicationException exception) {
						// Maps a SystemException raised while reading the exception reply, which
						// the outer catches cannot reach.
						try {
							in = (InputStream) exception.getInputStream();
							String id = in.read_string();
							// Three ids are tested, InvalidUsageEx first, following the throws
							// clause; an id matching none becomes UnexpectedException.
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
						// Remarshal repeats the loop from the locality test.
						continue;
					} catch(SystemException exception) {
						throw Util.mapSystemException(exception);
					} finally {
						// Releases in on every exit from the remote attempt.
						_releaseReply(in);
					}
				} else {
					// Local branch: registry servant requested under the String overload name.
					ServantObject so = _servant_preinvoke("getCompiledModelArchive__CORBA_WStringValue", class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness != null ? class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness : (class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness = class$("com.melreza.xmeta.shared.repository.IModelRegistryBusiness")));
					// When no servant is returned the block is skipped and the loop repeats.
					if (so != null) {
						try {
							// The String argument goes to the servant as is and only the returned
							// archive is copied; Strings are immutable, so sharing the argument
							// leaves neither side able to change it for the other.
							return (IModelArchive) Util.copyObject(((IModelRegistryBusiness)so.servant).getCompiledModelArchive(modelNsUri), _orb());
						} catch(Throwable exception) {
							// Copies the caught throwable before the type tests.
							exception = (Throwable) Util.copyObject(exception, _orb());
							if (exception instanceof InvalidUsageException) {
								throw (InvalidUsageException) exception;
							} else if (exception instanceof DataAccessException) {
								throw (DataAccessException) exception;
							} else if (exception instanceof ServiceException) {
								throw (ServiceException) exception;
							} else {
								// Undeclared throwables are wrapped.
								throw Util.wrapException(exception);
							}
						} finally {
							// Releases the servant.
							_servant_postinvoke(so);
						}
					}
				}
			}
		} catch (Throwable undeclared$) {
			// Rethrows unchanged.
			throw rethrow$(undeclared$);
		}
	}

	/**
	 * Fetches the compiled archive for a URI from the given repository. Instead of a loop it
	 * retries by calling itself, and it has no outer catch, so exceptions leave straight from the
	 * branches below.
	 */
	public IModelArchive getCompiledModelArchive(String modelNsUri, RepositoryType repositoryType)
		throws InvalidUsageException, DataAccessException, ServiceException, RemoteException {
		// Non-local target: marshal the request.
		if (!Util.isLocal(this)) {
			InputStream in = null;
			try {
				// Operation name for the String-plus-RepositoryType overload.
				OutputStream out = (OutputStream) this._request("getCompiledModelArchive__CORBA_WStringValue__com_melreza_xmeta_crud_RepositoryType", true);
				// The URI is written first, then the repository type, following the parameter
				// list.
				out.write_value(modelNsUri, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
				out.write_value(repositoryType, class$com$melreza$xmeta$crud$RepositoryType != null ? class$com$melreza$xmeta$crud$RepositoryType : (class$com$melreza$xmeta$crud$RepositoryType = class$("com.melreza.xmeta.crud.RepositoryType")));

				in = (InputStream) this._invoke(out);
				// Decodes the archive from the reply stream.
				return (IModelArchive)in.read_value(class$com$ibm$xmeta$sdk$common$IModelArchive != null ? class$com$ibm$xmeta$sdk$common$IModelArchive : (class$com$ibm$xmeta$sdk$common$IModelArchive = class$("com.ibm.xmeta.sdk.common.IModelArchive")));
			} catch (ApplicationException appEx) {
				// Maps a SystemException thrown while reading the exception reply, which the
				// sibling catches cannot intercept.
				try {
					in = (InputStream)appEx.getInputStream();
					String _id = in.read_string();

					// The id selects one of the three declared exceptions.
					if (_id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0")) {
						throw (InvalidUsageException) in.read_value(class$com$melreza$xmeta$exception$usage$InvalidUsageException != null ? class$com$melreza$xmeta$exception$usage$InvalidUsageException : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")));
					} else if (_id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0")) {
						throw (DataAccessException) in.read_value(class$com$melreza$xmeta$exception$data$DataAccessException != null ? class$com$melreza$xmeta$exception$data$DataAccessException : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")));
					} else if (_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
						throw (ServiceException) in.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
					} else {
						// Ids outside the declared set become UnexpectedException.
						throw new UnexpectedException(_id);
					}
				} catch (SystemException sysEx) {
					throw Util.mapSystemException(sysEx);
				}
			} catch (RemarshalException remarshalEx) {
				// Remarshal restarts through a recursive call with the original arguments; that
				// call runs before this frame's finally block, which afterwards releases in, still
				// null on this path, and each retry adds a stack frame.
				return this.getCompiledModelArchive(modelNsUri, repositoryType);
			} catch (SystemException sysEx) {
				// Maps a system exception from sending or from result decoding.
				throw Util.mapSystemException(sysEx);
			} finally {
				// Releases the reply stream once the attempt, or the nested retry, has finished.
				this._releaseReply(in);
			}
		} else {
			// Local branch: asks for a servant under the same operation name.
			ServantObject _so = this._servant_preinvoke("getCompiledModelArchive__CORBA_WStringValue__com_melreza_xmeta_crud_RepositoryType", class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness != null ? class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness : (class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness = class$("com.melreza.xmeta.shared.repository.IModelRegistryBusiness")));
			if (_so == null) {
				// Without a servant the method calls itself, which repeats the locality test; the
				// retry costs a stack frame where the loop forms simply go round again.
				return this.getCompiledModelArchive(modelNsUri, repositoryType);
			} else {
				try {
					// Both arguments are copied together by copyObjects before the servant sees
					// them.
					Object[] args = Util.copyObjects(new Object[]{modelNsUri, repositoryType}, this._orb());
					String modelNsUri_copy = (String)args[0];
					RepositoryType repositoryType_copy = (RepositoryType)args[1];

					// The servant works on the copies, and its archive is copied before return.
					return (IModelArchive)Util.copyObject(((IModelRegistryBusiness)_so.servant).getCompiledModelArchive(modelNsUri_copy, repositoryType_copy), this._orb());
				} catch (Throwable thrown) {
					Throwable _ex = thrown;

					// The thrown object is replaced by its copy before the type tests.
					_ex = (Throwable) Util.copyObject(_ex, this._orb());
					if (_ex instanceof InvalidUsageException) {
						throw (InvalidUsageException)_ex;
					} else if (_ex instanceof DataAccessException) {
						throw (DataAccessException)_ex;
					} else if (_ex instanceof ServiceException) {
						throw (ServiceException)_ex;
					} else {
						// Wraps anything the throws clause does not name.
						throw Util.wrapException(_ex);
					}
				} finally {
					// Releases the servant obtained above.
					this._servant_postinvoke(_so);
				}
			}
		}
	}

	/**
	 * Asks which DatabaseType the registry uses; it retries by recursion, like the two-argument
	 * getCompiledModelArchive.
	 */
	public DatabaseType getDbType() throws InvalidUsageException, ServiceException, RemoteException {
		if (!Util.isLocal(this)) {
			InputStream in = null;
			try {
				in = (InputStream) this._invoke(this._request("getDbType__", true));
				// Decodes the DatabaseType value from a request that carried no arguments, hence
				// the bare double underscore in its name.
				return (DatabaseType) in.read_value(class$com$ibm$xmeta$sdk$common$DatabaseType != null ? class$com$ibm$xmeta$sdk$common$DatabaseType : (class$com$ibm$xmeta$sdk$common$DatabaseType = class$("com.ibm.xmeta.sdk.common.DatabaseType")));
			} catch (ApplicationException appEx) {
				// Maps a SystemException raised while reading the exception reply.
				try {
					in = (InputStream)appEx.getInputStream();
					String _id = in.read_string();

					if (_id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0")) {
						throw (InvalidUsageException) in.read_value(class$com$melreza$xmeta$exception$usage$InvalidUsageException != null ? class$com$melreza$xmeta$exception$usage$InvalidUsageException : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")));
					} else if (_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
						throw (ServiceException) in.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
					} else {
						// Unrecognised ids become UnexpectedException.
						throw new UnexpectedException(_id);
					}
				} catch (SystemException sysEx) {
					throw Util.mapSystemException(sysEx);
				}
			} catch (RemarshalException remarshalEx) {
				// Remarshal: the method calls itself to send a fresh request.
				return this.getDbType();
			} catch (SystemException sysEx) {
				// Maps transport-level system exceptions.
				throw Util.mapSystemException(sysEx);
			} finally {
				// Releases in after the attempt, or after the nested retry has returned.
				this._releaseReply(in);
			}
		} else {
			// Local branch for the no-argument operation.
			ServantObject _so = this._servant_preinvoke("getDbType__", class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness != null ? class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness : (class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness = class$("com.melreza.xmeta.shared.repository.IModelRegistryBusiness")));
			if (_so == null) {
				// With no servant available, the method calls itself to re-test locality.
				return this.getDbType();
			} else {
				try {
					// There are no arguments to copy; only the servant's DatabaseType result
					// passes through copyObject.
					return (DatabaseType)Util.copyObject(((IModelRegistryBusiness)_so.servant).getDbType(), this._orb());
				} catch (Throwable thrown) {
					Throwable _ex = thrown;

					// Copies the thrown object before the type tests.
					_ex = (Throwable) Util.copyObject(_ex, this._orb());
					if (_ex instanceof InvalidUsageException) {
						throw (InvalidUsageException)_ex;
					} else if (_ex instanceof ServiceException) {
						throw (ServiceException)_ex;
					} else {
						// Anything undeclared is wrapped.
						throw Util.wrapException(_ex);
					}
				} finally {
					// Releases the servant.
					this._servant_postinvoke(_so);
				}
			}
		}
	}

	/**
	 * Asks which DatabaseType the given repository uses; the recursive form of getDbType with one
	 * RepositoryType argument.
	 */
	public DatabaseType getDbType(RepositoryType repositoryType) throws InvalidUsageException, ServiceException, RemoteException {
		if (!Util.isLocal(this)) {
			InputStream in = null;
			try {
				// Operation name for the RepositoryType overload of getDbType.
				OutputStream out = (OutputStream) this._request("getDbType__com_melreza_xmeta_crud_RepositoryType", true);
				// Writes the repository type, the only argument.
				out.write_value(repositoryType, class$com$melreza$xmeta$crud$RepositoryType != null ? class$com$melreza$xmeta$crud$RepositoryType : (class$com$melreza$xmeta$crud$RepositoryType = class$("com.melreza.xmeta.crud.RepositoryType")));

				in = (InputStream) this._invoke(out);
				// Decodes the DatabaseType from the reply.
				return (DatabaseType) in.read_value(class$com$ibm$xmeta$sdk$common$DatabaseType != null ? class$com$ibm$xmeta$sdk$common$DatabaseType : (class$com$ibm$xmeta$sdk$common$DatabaseType = class$("com.ibm.xmeta.sdk.common.DatabaseType")));
			} catch (ApplicationException appEx) {
				// Maps a system exception thrown while the exception reply is being decoded.
				try {
					in = (InputStream)appEx.getInputStream();
					String _id = in.read_string();

					if (_id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0")) {
						throw (InvalidUsageException) in.read_value(class$com$melreza$xmeta$exception$usage$InvalidUsageException != null ? class$com$melreza$xmeta$exception$usage$InvalidUsageException : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")));
					} else if (_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
						throw (ServiceException) in.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
					} else {
						// Reports an unrecognised id as UnexpectedException.
						throw new UnexpectedException(_id);
					}
				} catch (SystemException sysEx) {
					throw Util.mapSystemException(sysEx);
				}
			} catch (RemarshalException remarshalEx) {
				// Remarshal: a recursive call rebuilds and resends the request.
				return this.getDbType(repositoryType);
			} catch (SystemException sysEx) {
				// Maps system exceptions from sending or decoding.
				throw Util.mapSystemException(sysEx);
			} finally {
				// Releases in once this attempt is over.
				this._releaseReply(in);
			}
		} else {
			// Local branch, same operation name as the remote request.
			ServantObject _so = this._servant_preinvoke("getDbType__com_melreza_xmeta_crud_RepositoryType", class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness != null ? class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness : (class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness = class$("com.melreza.xmeta.shared.repository.IModelRegistryBusiness")));
			if (_so == null) {
				// No servant: recursion repeats the locality test.
				return this.getDbType(repositoryType);
			} else {
				try {
					// The copy is held as Object because copyObject returns Object; the cast at
					// the servant call checks that it is still a RepositoryType.
					Object repositoryTypeCopy = Util.copyObject(repositoryType, this._orb());

					// The servant's DatabaseType is copied before return.
					return (DatabaseType)Util.copyObject(((IModelRegistryBusiness)_so.servant).getDbType((RepositoryType)repositoryTypeCopy), this._orb());
				} catch (Throwable thrown) {
					Throwable _ex = thrown;

					// Copies the thrown object before testing its type.
					_ex = (Throwable) Util.copyObject(_ex, this._orb());
					if (_ex instanceof InvalidUsageException) {
						throw (InvalidUsageException)_ex;
					} else if (_ex instanceof ServiceException) {
						throw (ServiceException)_ex;
					} else {
						// Wraps undeclared throwables.
						throw Util.wrapException(_ex);
					}
				} finally {
					// Releases the servant.
					this._servant_postinvoke(_so);
				}
			}
		}
	}

  /**
   * Fetches one named artifact of a model. It wraps the remote branch in two tries so that a
   * SystemException from any part of it, including exception decoding and stream release, is
   * mapped.
   */
  @Override
  public ModelArtifact getModelArtifact(String modelNsUri, String artifactName) throws DataAccessException, InvalidUsageException, ServiceException, RemoteException {
   // The outer try hands everything that escapes to rethrow$.
   try
   {
    // The loop ends only by return or throw.
    while (true)
    {
      // Non-local target: marshal and send.
      if (!Util.isLocal(this))
      {
        // _in holds the reply stream, or stays null when none was read.
        InputStream _in = null;

        // This try holds only a SystemException catch; because it encloses the inner catches and
        // finally, a SystemException thrown while reading an exception reply or releasing the
        // stream is mapped here as well.
        try
        {
         // The inner try covers sending the request, decoding the result and decoding an exception
         // reply.
         try
         {
          // Request for the two-String overload; both parameters appear as CORBA_WStringValue in
          // the name.
          OutputStream _out = (OutputStream)_request("getModelArtifact__CORBA_WStringValue__CORBA_WStringValue", true);

          // Write parameters

          _out.write_value(modelNsUri, (class$java$lang$String == null) ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String );
          // Both strings use the cached String class as declared type; the conditional tests for
          // null first, the reverse of most other methods, with the same effect.
          _out.write_value(artifactName, (class$java$lang$String == null) ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String );

          // Invoke the RMI call

          _in = (InputStream)_invoke(_out);

          // Read and return the result
          return (ModelArtifact)_in.read_value((class$com$ibm$xmeta$sdk$common$ModelArtifact == null) ? (class$com$ibm$xmeta$sdk$common$ModelArtifact = class$("com.ibm.xmeta.sdk.common.ModelArtifact")) : class$com$ibm$xmeta$sdk$common$ModelArtifact);

         }
         catch (ApplicationException _ex)
         {
          // The exception reply stream is kept in _in so the finally block releases it.
          _in = (InputStream)_ex.getInputStream();
          // Reads the repository id that selects the exception type.
          String _id = _in.read_string();

          // Separate ifs, each ending in a throw, so at most one branch runs.
          if (_id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0"))
          {
            throw (DataAccessException)_in.read_value((class$com$melreza$xmeta$exception$data$DataAccessException == null) ? (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")) : class$com$melreza$xmeta$exception$data$DataAccessException);
          }
          if (_id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0"))
          {
            throw (InvalidUsageException)_in.read_value((class$com$melreza$xmeta$exception$usage$InvalidUsageException == null) ? (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")) : class$com$melreza$xmeta$exception$usage$InvalidUsageException);
          }
          if (_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
          {
            throw (ServiceException)_in.read_value((class$com$melreza$xmeta$exception$ServiceException == null) ? (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")) : class$com$melreza$xmeta$exception$ServiceException);
          }
          // Ids outside the declared set become UnexpectedException.
          throw new UnexpectedException(_id);
         }
         catch (RemarshalException _exception)
         {
          // A continue from inside the inner try still runs its finally, releasing _in before the
          // next pass.
          continue;
         }
         finally
         {
          // Releases the reply stream on every exit from the inner try.
          _releaseReply(_in);
         }
        }
        catch (SystemException _ex)
        {
          // Maps system exceptions from sending, decoding or releasing.
          throw Util.mapSystemException(_ex);
        }
      }
      else
      {
        // Local branch: registry servant for the two-String operation.
        ServantObject _so = _servant_preinvoke("getModelArtifact__CORBA_WStringValue__CORBA_WStringValue", (class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness == null) ? (class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness = class$("com.melreza.xmeta.shared.repository.IModelRegistryBusiness")) : class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness );
        // No servant: the loop goes round again.
        if (_so == null)
          continue;

        try
        {
          // The arguments reach the servant uncopied, both being immutable Strings, while the
          // returned artifact is copied through the ORB.
          return (ModelArtifact)Util.copyObject(((IModelRegistryBusiness)_so.servant).getModelArtifact(modelNsUri, artifactName), _orb());

        }
        catch (Throwable ex)
        {
          // Copies the thrown object before the type tests.
          Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
          if (exCopy instanceof DataAccessException)
            throw (DataAccessException)exCopy;
          if (exCopy instanceof InvalidUsageException)
            throw (InvalidUsageException)exCopy;
          if (exCopy instanceof ServiceException)
            throw (ServiceException)exCopy;
          // Wraps anything undeclared.
          throw Util.wrapException(exCopy);
        }
        finally
        {
          // Releases the servant.
          _servant_postinvoke(_so);
        }
      }
    }
   }
   catch (Throwable undeclared$)
   {
    // Rethrows unchanged.
    throw rethrow$(undeclared$);
   }
  }


  /**
   * Fetches one named artifact from the given repository; the same two-level try as the
   * two-argument form, with a RepositoryType added to the request and to the local copy step.
   */
  @Override
  public ModelArtifact getModelArtifact(String modelNsUri, String artifactName, RepositoryType repositoryType) throws DataAccessException, InvalidUsageException, ServiceException, RemoteException {
   try
   {
    while (true)
    {
      if (!Util.isLocal(this))
      {
        InputStream _in = null;

        try
        {
         try
         {
          // Operation name listing two Strings and the RepositoryType.
          OutputStream _out = (OutputStream)_request("getModelArtifact__CORBA_WStringValue__CORBA_WStringValue__com_melreza_xmeta_crud_RepositoryType", true);

          // Write parameters

          _out.write_value(modelNsUri, (class$java$lang$String == null) ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String );
          _out.write_value(artifactName, (class$java$lang$String == null) ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String );
          // The RepositoryType goes last, after the two strings.
          _out.write_value(repositoryType, (class$com$melreza$xmeta$crud$RepositoryType == null) ? (class$com$melreza$xmeta$crud$RepositoryType = class$("com.melreza.xmeta.crud.RepositoryType")) : class$com$melreza$xmeta$crud$RepositoryType);

          // Invoke the RMI call

          _in = (InputStream)_invoke(_out);

          // Read and return the result
          return (ModelArtifact)_in.read_value((class$com$ibm$xmeta$sdk$common$ModelArtifact == null) ? (class$com$ibm$xmeta$sdk$common$ModelArtifact = class$("com.ibm.xmeta.sdk.common.ModelArtifact")) : class$com$ibm$xmeta$sdk$common$ModelArtifact);

         }
         catch (ApplicationException _ex)
         {
          // Keeps the exception reply in _in for the finally release.
          _in = (InputStream)_ex.getInputStream();
          // Reads the repository id first.
          String _id = _in.read_string();

          if (_id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0"))
          {
            throw (DataAccessException)_in.read_value((class$com$melreza$xmeta$exception$data$DataAccessException == null) ? (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")) : class$com$melreza$xmeta$exception$data$DataAccessException);
          }
          if (_id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0"))
          {
            throw (InvalidUsageException)_in.read_value((class$com$melreza$xmeta$exception$usage$InvalidUsageException == null) ? (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")) : class$com$melreza$xmeta$exception$usage$InvalidUsageException);
          }
          if (_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
          {
            throw (ServiceException)_in.read_value((class$com$melreza$xmeta$exception$ServiceException == null) ? (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")) : class$com$melreza$xmeta$exception$ServiceException);
          }
          // Unrecognised ids become UnexpectedException.
          throw new UnexpectedException(_id);
         }
         catch (RemarshalException _exception)
         {
          // Remarshal: the loop builds a new request; the inner finally releases _in first.
          continue;
         }
         finally
         {
          _releaseReply(_in);
         }
        }
        catch (SystemException _ex)
        {
          // The enclosing try maps system exceptions from every step of the remote attempt.
          throw Util.mapSystemException(_ex);
        }
      }
      else
      {
        // Local branch: registry servant for the three-argument operation.
        ServantObject _so = _servant_preinvoke("getModelArtifact__CORBA_WStringValue__CORBA_WStringValue__com_melreza_xmeta_crud_RepositoryType", (class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness == null) ? (class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness = class$("com.melreza.xmeta.shared.repository.IModelRegistryBusiness")) : class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness );
        // No servant: the loop repeats.
        if (_so == null)
          continue;

        try
        {
          // The three arguments are put in one array so a single copyObjects call can copy them
          // together, keeping any sharing among them.
          Object[] _args = new Object[3];
          _args[0] = modelNsUri;
          _args[1] = artifactName;
          _args[2] = repositoryType;
          // The array variable is replaced by the returned array of copies, which the next three
          // assignments unpack.
          _args = Util.copyObjects(_args, _orb());
          // The parameters are overwritten with their copies, so the servant call below receives
          // the copies under the original names.
          modelNsUri = (String)_args[0];
          artifactName = (String)_args[1];
          repositoryType = (RepositoryType)_args[2];

          // The servant's artifact is copied before return.
          return (ModelArtifact)Util.copyObject(((IModelRegistryBusiness)_so.servant).getModelArtifact(modelNsUri, artifactName, repositoryType), _orb());

        }
        catch (Throwable ex)
        {
          // Copies the thrown object before testing its type.
          Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
          if (exCopy instanceof DataAccessException)
            throw (DataAccessException)exCopy;
          if (exCopy instanceof InvalidUsageException)
            throw (InvalidUsageException)exCopy;
          if (exCopy instanceof ServiceException)
            throw (ServiceException)exCopy;
          // Undeclared throwables are wrapped.
          throw Util.wrapException(exCopy);
        }
        finally
        {
          // Releases the servant.
          _servant_postinvoke(_so);
        }
      }
    }
   }
   catch (Throwable undeclared$)
   {
    // Rethrows unchanged.
    throw rethrow$(undeclared$);
   }
  }


  /**
   * Lists a model's artifacts as a Collection, with the same two-level try as getModelArtifact.
   */
  @Override
  public Collection getModelArtifacts(String modelNsUri) throws DataAccessException, InvalidUsageException, ServiceException, RemoteException {
   try
   {
    while (true)
    {
      if (!Util.isLocal(this))
      {
        InputStream _in = null;

        try
        {
         try
         {
          // Request for the one-String overload of getModelArtifacts.
          OutputStream _out = (OutputStream)_request("getModelArtifacts__CORBA_WStringValue", true);

          // Write parameters

          _out.write_value(modelNsUri, (class$java$lang$String == null) ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String );

          // Invoke the RMI call

          _in = (InputStream)_invoke(_out);

          // Read and return the result
          return (Collection)_in.read_value((class$java$util$Collection == null) ? (class$java$util$Collection = class$("java.util.Collection")) : class$java$util$Collection);

         }
         catch (ApplicationException _ex)
         {
          // The exception reply stream goes into _in so the finally block releases it.
          _in = (InputStream)_ex.getInputStream();
          String _id = _in.read_string();

          if (_id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0"))
          {
            throw (DataAccessException)_in.read_value((class$com$melreza$xmeta$exception$data$DataAccessException == null) ? (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")) : class$com$melreza$xmeta$exception$data$DataAccessException);
          }
          if (_id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0"))
          {
            throw (InvalidUsageException)_in.read_value((class$com$melreza$xmeta$exception$usage$InvalidUsageException == null) ? (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")) : class$com$melreza$xmeta$exception$usage$InvalidUsageException);
          }
          if (_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
          {
            throw (ServiceException)_in.read_value((class$com$melreza$xmeta$exception$ServiceException == null) ? (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")) : class$com$melreza$xmeta$exception$ServiceException);
          }
          // Ids outside the declared set become UnexpectedException.
          throw new UnexpectedException(_id);
         }
         catch (RemarshalException _exception)
         {
          // Remarshal: start over with a new request after the finally releases _in.
          continue;
         }
         finally
         {
          _releaseReply(_in);
         }
        }
        catch (SystemException _ex)
        {
          // Maps system exceptions from any step, exception decoding included.
          throw Util.mapSystemException(_ex);
        }
      }
      else
      {
        // Local branch: registry servant for this operation.
        ServantObject _so = _servant_preinvoke("getModelArtifacts__CORBA_WStringValue", (class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness == null) ? (class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness = class$("com.melreza.xmeta.shared.repository.IModelRegistryBusiness")) : class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness );
        if (_so == null)
          continue;

        try
        {
          // The URI string goes to the servant as is; the returned collection is copied through
          // the ORB before the caller sees it.
          return (Collection)Util.copyObject(((IModelRegistryBusiness)_so.servant).getModelArtifacts(modelNsUri), _orb());

        }
        catch (Throwable ex)
        {
          // Copies the thrown object before the type tests.
          Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
          if (exCopy instanceof DataAccessException)
            throw (DataAccessException)exCopy;
          if (exCopy instanceof InvalidUsageException)
            throw (InvalidUsageException)exCopy;
          if (exCopy instanceof ServiceException)
            throw (ServiceException)exCopy;
          // Wraps anything undeclared.
          throw Util.wrapException(exCopy);
        }
        finally
        {
          _servant_postinvoke(_so);
        }
      }
    }
   }
   catch (Throwable undeclared$)
   {
    // Rethrows unchanged.
    throw rethrow$(undeclared$);
   }
  }

	/**
	 *	Gets the model artifacts for the given namespace URI and repository type.
	 *
	 *	@param modelNsUri 	Namespace URI passed to the model registry.
	 *	@param repositoryType	Type of repository.
	 *	@return Collection of model artifacts.
     */
	public Collection getModelArtifacts(String modelNsUri, RepositoryType repositoryType) throws com.melreza.xmeta.exception.data.DataAccessException , com.melreza.xmeta.exception.usage.InvalidUsageException , com.melreza.xmeta.exception.ServiceException , RemoteException {
		// Catches everything from the loop so it can leave through rethrow$; the local branch
		// relies on this catch for its throw $ex statements.
		try {
			while (true) {
				// Remote target: marshal the request.
				if (!Util.isLocal(this)) {
					InputStream in = null;
					// The outer try maps SystemException and releases in in its finally; the inner
					// one deals with exception replies and remarshal.
					try {
						try {
							// Operation name for the String-plus-RepositoryType overload.
							OutputStream out = (OutputStream) this._request("getModelArtifacts__CORBA_WStringValue__com_melreza_xmeta_crud_RepositoryType",true);
	                        out.write_value(modelNsUri,(class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
	                        // The repository type follows the URI, in parameter order.
	                        out.write_value(repositoryType,(class$com$melreza$xmeta$crud$RepositoryType != null) ? class$com$melreza$xmeta$crud$RepositoryType : (class$com$melreza$xmeta$crud$RepositoryType = class$("com.melreza.xmeta.crud.RepositoryType")));
							in = (InputStream) this._invoke(out);
							// Decodes the Collection from the reply.
							Collection $result = (Collection) in.read_value((class$java$util$Collection != null) ? class$java$util$Collection : (class$java$util$Collection = class$("java.util.Collection")));
							return $result;
						} catch (ApplicationException ex) {
							in = (InputStream) ex.getInputStream();
							// Reads the id of the exception in the reply.
							String id = in.read_string();
							if (id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0"))
								throw (com.melreza.xmeta.exception.data.DataAccessException) in.read_value((class$com$melreza$xmeta$exception$data$DataAccessException != null) ? class$com$melreza$xmeta$exception$data$DataAccessException : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")));
							if (id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0"))
								throw (com.melreza.xmeta.exception.usage.InvalidUsageException) in.read_value((class$com$melreza$xmeta$exception$usage$InvalidUsageException != null) ? class$com$melreza$xmeta$exception$usage$InvalidUsageException : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")));
							if (id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
								throw (com.melreza.xmeta.exception.ServiceException) in.read_value((class$com$melreza$xmeta$exception$ServiceException != null) ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
							// Unrecognised ids become UnexpectedException.
							throw new UnexpectedException(id);
						} catch (RemarshalException ex) {
							// retry the call
							continue;
						}
					} catch (SystemException ex) {
						// Also maps a SystemException thrown while the exception reply is being
						// read, since that handler sits inside this outer try.
						throw Util.mapSystemException(ex);
					} finally {
						// Releases in after any outcome, a remarshal continue included.
						this._releaseReply(in);
					}
				} else {
					// Local branch: registry servant for the two-argument operation.
					ServantObject $so = _servant_preinvoke("getModelArtifacts__CORBA_WStringValue__com_melreza_xmeta_crud_RepositoryType", (class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness != null)? class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness : (class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness = class$("com.melreza.xmeta.shared.repository.IModelRegistryBusiness")));
					// No servant: the loop repeats.
					if ($so == null) {
						continue;
					}
					try {
						// Both arguments are copied together; the aligned locals unpack the copies
						// by index.
						Object[] $copy 					= Util.copyObjects(new Object[] { modelNsUri, repositoryType }, _orb());
						String modelNsUriCopy 		= (String)				$copy[0];
						RepositoryType repositoryTypeCopy = (RepositoryType)	$copy[1];
						// The servant receives only the copies.
						Collection $result 				= ((IModelRegistryBusiness) $so.servant).getModelArtifacts(modelNsUriCopy, repositoryTypeCopy);
						// The result collection is copied before return.
						return (Collection) Util.copyObject($result, _orb());
					} catch (Throwable ex) {
						// Copies the thrown object before the type tests.
						Throwable $ex = (Throwable) Util.copyObject(ex, _orb());
						// Throws the copy with static type Throwable; that is legal Java because
						// the method's outer catch Throwable takes it and passes the same object
						// to rethrow$, so no cast is needed here.
						if ($ex instanceof com.melreza.xmeta.exception.data.DataAccessException )
							throw $ex;
						if ($ex instanceof com.melreza.xmeta.exception.usage.InvalidUsageException )
							throw $ex;
						if ($ex instanceof com.melreza.xmeta.exception.ServiceException )
							throw $ex;
						// Anything undeclared is wrapped.
						throw Util.wrapException($ex);
					} finally {
						// Releases the servant.
						_servant_postinvoke($so);
					}
				}
			}
		} catch ( Throwable ex) {
			// Rethrows unchanged.
			throw rethrow$(ex);
		}
	}

	/**
	 * Looks up the current namespace URI of a model by its name; the result is a String value,
	 * read the same way the argument is written.
	 */
	public String getModelCurrentNsUriByModelName(String modelName) throws com.melreza.xmeta.exception.data.DataAccessException , com.melreza.xmeta.exception.ServiceException , RemoteException {
		try {
			while (true) {
				if (!Util.isLocal(this)) {
					InputStream in = null;
					try {
						try {
							// Request for the one-String overload of
							// getModelCurrentNsUriByModelName.
							OutputStream out = (OutputStream) this._request("getModelCurrentNsUriByModelName__CORBA_WStringValue",true);
	                        // Writes the model name as a String value.
	                        out.write_value(modelName,(class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
							in = (InputStream) this._invoke(out);
							// Decodes the String result as a value of class String.
							String $result = (java.lang.String) in.read_value((class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
							return $result;
						} catch (ApplicationException ex) {
							in = (InputStream) ex.getInputStream();
							// Reads the exception id from the reply.
							String id = in.read_string();
							if (id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0"))
								throw (com.melreza.xmeta.exception.data.DataAccessException) in.read_value((class$com$melreza$xmeta$exception$data$DataAccessException != null) ? class$com$melreza$xmeta$exception$data$DataAccessException : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")));
							if (id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
								throw (com.melreza.xmeta.exception.ServiceException) in.read_value((class$com$melreza$xmeta$exception$ServiceException != null) ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
							// Unrecognised ids become UnexpectedException.
							throw new UnexpectedException(id);
						} catch (RemarshalException ex) {
							// retry the call
							continue;
						}
					} catch (SystemException ex) {
						// Maps system exceptions, including those raised while the exception reply
						// is read.
						throw Util.mapSystemException(ex);
					} finally {
						// Releases in on every exit.
						this._releaseReply(in);
					}
				} else {
					// Local branch: registry servant for this operation.
					ServantObject $so = _servant_preinvoke("getModelCurrentNsUriByModelName__CORBA_WStringValue", (class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness != null)? class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness : (class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness = class$("com.melreza.xmeta.shared.repository.IModelRegistryBusiness")));
					// No servant: the loop repeats.
					if ($so == null) {
						continue;
					}
					try {
						// Neither the argument nor the result is copied; both are Strings, which
						// are immutable, so caller and servant cannot change them for each other.
						String $result = ((IModelRegistryBusiness) $so.servant).getModelCurrentNsUriByModelName(modelName);
						return $result;
					} catch (Throwable ex) {
						// Copies the thrown object before the type tests.
						Throwable $ex = (Throwable) Util.copyObject(ex, _orb());
						if ($ex instanceof com.melreza.xmeta.exception.data.DataAccessException )
							throw $ex;
						if ($ex instanceof com.melreza.xmeta.exception.ServiceException )
							throw $ex;
						// Wraps anything undeclared.
						throw Util.wrapException($ex);
					} finally {
						_servant_postinvoke($so);
					}
				}
			}
		} catch ( Throwable ex) {
			// Rethrows unchanged.
			throw rethrow$(ex);
		}
	}

	/**
	 *	Gets the current namespace URI of a model.
	 *
	 *	@param modelName UniqueName of xmmlModel.
	 *	@param repositoryType RepositoryType of repository.
	 *	@return String NSURI.
     */
	public String getModelCurrentNsUriByModelName(String modelName, RepositoryType repositoryType) throws com.melreza.xmeta.exception.data.DataAccessException , com.melreza.xmeta.exception.ServiceException , RemoteException {
		// Catches everything so it can leave unchanged through rethrow$, including the uncast
		// throw $ex statements below.
		try {
			while (true) {
				if (!Util.isLocal(this)) {
					InputStream in = null;
					try {
						try {
							// Operation name for the String-plus-RepositoryType overload.
							OutputStream out = (OutputStream) this._request("getModelCurrentNsUriByModelName__CORBA_WStringValue__com_melreza_xmeta_crud_RepositoryType",true);
	                        out.write_value(modelName,(class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
	                        // The repository type is written second.
	                        out.write_value(repositoryType,(class$com$melreza$xmeta$crud$RepositoryType != null) ? class$com$melreza$xmeta$crud$RepositoryType : (class$com$melreza$xmeta$crud$RepositoryType = class$("com.melreza.xmeta.crud.RepositoryType")));
							in = (InputStream) this._invoke(out);
							// Decodes the String result.
							String $result = (java.lang.String) in.read_value((class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
							return $result;
						} catch (ApplicationException ex) {
							in = (InputStream) ex.getInputStream();
							// Reads the exception id.
							String id = in.read_string();
							if (id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0"))
								throw (com.melreza.xmeta.exception.data.DataAccessException) in.read_value((class$com$melreza$xmeta$exception$data$DataAccessException != null) ? class$com$melreza$xmeta$exception$data$DataAccessException : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")));
							if (id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
								throw (com.melreza.xmeta.exception.ServiceException) in.read_value((class$com$melreza$xmeta$exception$ServiceException != null) ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
							// Unrecognised ids become UnexpectedException.
							throw new UnexpectedException(id);
						} catch (RemarshalException ex) {
							// retry the call
							continue;
						}
					} catch (SystemException ex) {
						// Maps system exceptions from the whole remote attempt.
						throw Util.mapSystemException(ex);
					} finally {
						// Releases in on every exit.
						this._releaseReply(in);
					}
				} else {
					// Local branch for the two-argument operation.
					ServantObject $so = _servant_preinvoke("getModelCurrentNsUriByModelName__CORBA_WStringValue__com_melreza_xmeta_crud_RepositoryType", (class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness != null)? class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness : (class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness = class$("com.melreza.xmeta.shared.repository.IModelRegistryBusiness")));
					if ($so == null) {
						continue;
					}
					try {
						// Name and repository type are copied together; the String result below is
						// returned without copying.
						Object[] $copy 					= Util.copyObjects(new Object[] { modelName, repositoryType }, _orb());
						String modelNameCopy 	= (String)				$copy[0];
						RepositoryType repositoryTypeCopy = (RepositoryType)	$copy[1];
						// The servant receives only the copies.
						String $result 					= ((IModelRegistryBusiness) $so.servant).getModelCurrentNsUriByModelName(modelNameCopy, repositoryTypeCopy);
						return $result;
					} catch (Throwable ex) {
						Throwable $ex = (Throwable) Util.copyObject(ex, _orb());
						// Throws the copy with static type Throwable, caught by the outer catch
						// and passed to rethrow$.
						if ($ex instanceof com.melreza.xmeta.exception.data.DataAccessException )
							throw $ex;
						if ($ex instanceof com.melreza.xmeta.exception.ServiceException )
							throw $ex;
						// Wraps anything undeclared.
						throw Util.wrapException($ex);
					} finally {
						_servant_postinvoke($so);
					}
				}
			}
		} catch ( Throwable ex) {
			// Rethrows unchanged.
			throw rethrow$(ex);
		}
	}

    /**
     * Returns the deployment history for a namespace URI; like getDbType it has no loop and
     * retries by calling itself.
     */
    public java.util.Collection getModelDeploymentHistoryByNsUri(String modelNsUri) throws DataAccessException, InvalidUsageException, ServiceException, RemoteException {
        try {
            // Remote target: marshal the request.
            if (!Util.isLocal(this)) {
                // This try exists for SystemException mapping; it encloses the inner try, so a
                // SystemException from the handlers or from the finally release is mapped as well.
                try {
                    // in is declared inside the outer try so the inner finally can release it; it
                    // stays null unless _invoke returned a reply or an exception reply was read.
                    InputStream in = null;
                    try {
                        // Operation name for the one-String overload.
                        OutputStream out = (OutputStream) _request("getModelDeploymentHistoryByNsUri__CORBA_WStringValue", true);
                        out.write_value(modelNsUri, ((class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))));
                        in = (InputStream) _invoke(out);
                        // Decodes the Collection result.
                        java.util.Collection _result = (java.util.Collection) in.read_value(((class$java$util$Collection != null) ? class$java$util$Collection : (class$java$util$Collection = class$("java.util.Collection"))));
                        return _result;
                    } catch (ApplicationException ex) {
                        in = (InputStream) ex.getInputStream();
                        // Reads the exception id.
                        String _id = in.read_string();
                        // An else-if chain, each branch throwing.
                        if (_id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0")) {
                            throw (DataAccessException) in.read_value(((class$com$melreza$xmeta$exception$data$DataAccessException != null) ? class$com$melreza$xmeta$exception$data$DataAccessException : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException"))));
                        } else if (_id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0")) {
                            throw (InvalidUsageException) in.read_value(((class$com$melreza$xmeta$exception$usage$InvalidUsageException != null) ? class$com$melreza$xmeta$exception$usage$InvalidUsageException : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException"))));
                        } else if (_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
                            throw (ServiceException) in.read_value(((class$com$melreza$xmeta$exception$ServiceException != null) ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException"))));
                        } else {
                            // Unrecognised ids become UnexpectedException.
                            throw new UnexpectedException(_id);
                        }
                    } catch (RemarshalException rm) {
                        // Remarshal: a recursive call sends a fresh request; this frame's finally
                        // runs after it returns.
                        return getModelDeploymentHistoryByNsUri(modelNsUri);
                    } finally {
                        // Releases in once the attempt, or the nested retry, is over.
                        _releaseReply(in);
                    }
                } catch (SystemException ex) {
                    // Maps system exceptions from any step of the remote branch.
                    throw Util.mapSystemException(ex);
                }
            } else {
                // Local branch: registry servant for this operation.
                ServantObject so = _servant_preinvoke("getModelDeploymentHistoryByNsUri__CORBA_WStringValue", ((class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness != null) ? class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness : (class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness = class$("com.melreza.xmeta.shared.repository.IModelRegistryBusiness"))));
                if (so == null) {
                    // No servant: recursion re-tests locality.
                    return getModelDeploymentHistoryByNsUri(modelNsUri);
                }
                try {
                    // The URI string is passed to the servant as is.
                    java.util.Collection _result = ((com.melreza.xmeta.shared.repository.IModelRegistryBusiness) so.servant).getModelDeploymentHistoryByNsUri(modelNsUri);
                    // The servant's collection is copied before return.
                    return (java.util.Collection) Util.copyObject(_result, _orb());
                } catch (Throwable ex) {
                    // Copies the thrown object before the type tests.
                    Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
                    if (exCopy instanceof com.melreza.xmeta.exception.data.DataAccessException) {
                        throw (com.melreza.xmeta.exception.data.DataAccessException) exCopy;
                    } else if (exCopy instanceof com.melreza.xmeta.exception.usage.InvalidUsageException) {
                        throw (com.melreza.xmeta.exception.usage.InvalidUsageException) exCopy;
                    } else if (exCopy instanceof com.melreza.xmeta.exception.ServiceException) {
                        throw (com.melreza.xmeta.exception.ServiceException) exCopy;
                    }
                    // Anything undeclared is wrapped.
                    throw Util.wrapException(exCopy);
                } finally {
                    // Releases the servant.
                    _servant_postinvoke(so);
                }
            }
        } catch (Throwable thrown) {
            // Rethrows unchanged.
            throw rethrow$(thrown);
        }
    }

    /**
     * Returns the deployment history from the given repository, in the same recursive form as the
     * one-argument overload.
     */
    public java.util.Collection getModelDeploymentHistoryByNsUri(String modelNsUri, com.melreza.xmeta.crud.RepositoryType repositoryType) throws DataAccessException, InvalidUsageException, ServiceException, RemoteException {
        try {
            if (!Util.isLocal(this)) {
                try {
                    InputStream in = null;
                    try {
                        // Operation name for the String-plus-RepositoryType overload.
                        OutputStream out = (OutputStream) _request("getModelDeploymentHistoryByNsUri__CORBA_WStringValue__com_melreza_xmeta_crud_RepositoryType", true);
                        out.write_value(modelNsUri, ((class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))));
                        // The repository type follows the URI.
                        out.write_value(repositoryType, ((class$com$melreza$xmeta$crud$RepositoryType != null) ? class$com$melreza$xmeta$crud$RepositoryType : (class$com$melreza$xmeta$crud$RepositoryType = class$("com.melreza.xmeta.crud.RepositoryType"))));
                        in = (InputStream) _invoke(out);
                        // Decodes the Collection result.
                        java.util.Collection _result = (java.util.Collection) in.read_value(((class$java$util$Collection != null) ? class$java$util$Collection : (class$java$util$Collection = class$("java.util.Collection"))));
                        return _result;
                    } catch (ApplicationException ex) {
                        in = (InputStream) ex.getInputStream();
                        // Reads the exception id.
                        String _id = in.read_string();
                        if (_id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0")) {
                            throw (DataAccessException) in.read_value(((class$com$melreza$xmeta$exception$data$DataAccessException != null) ? class$com$melreza$xmeta$exception$data$DataAccessException : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException"))));
                        } else if (_id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0")) {
                            throw (InvalidUsageException) in.read_value(((class$com$melreza$xmeta$exception$usage$InvalidUsageException != null) ? class$com$melreza$xmeta$exception$usage$InvalidUsageException : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException"))));
                        } else if (_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
                            throw (ServiceException) in.read_value(((class$com$melreza$xmeta$exception$ServiceException != null) ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException"))));
                        } else {
                            // Unrecognised ids become UnexpectedException.
                            throw new UnexpectedException(_id);
                        }
                    } catch (RemarshalException rm) {
                        // Remarshal: the method calls itself with the same arguments.
                        return getModelDeploymentHistoryByNsUri(modelNsUri, repositoryType);
                    } finally {
                        // Releases in after the attempt.
                        _releaseReply(in);
                    }
                } catch (SystemException ex) {
                    // Maps system exceptions from the whole remote branch.
                    throw Util.mapSystemException(ex);
                }
            } else {
                // Local branch for the two-argument operation.
                ServantObject so = _servant_preinvoke("getModelDeploymentHistoryByNsUri__CORBA_WStringValue__com_melreza_xmeta_crud_RepositoryType", ((class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness != null) ? class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness : (class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness = class$("com.melreza.xmeta.shared.repository.IModelRegistryBusiness"))));
                if (so == null) {
                    // No servant: recursion repeats the locality test.
                    return getModelDeploymentHistoryByNsUri(modelNsUri, repositoryType);
                }
                try {
                    // Both arguments are copied together, and the copies are held in the _tmp
                    // locals.
                    Object _args[] = Util.copyObjects(new Object[] { modelNsUri, repositoryType }, _orb());
                    String _tmpnamespaceUri = (String) _args[0];
                    com.melreza.xmeta.crud.RepositoryType _tmprepo = (com.melreza.xmeta.crud.RepositoryType) _args[1];
                    // The servant works only on the copies.
                    java.util.Collection _result = ((com.melreza.xmeta.shared.repository.IModelRegistryBusiness) so.servant).getModelDeploymentHistoryByNsUri(_tmpnamespaceUri, _tmprepo);
                    // The result is copied before return.
                    return (java.util.Collection) Util.copyObject(_result, _orb());
                } catch (Throwable ex) {
                    // Copies the thrown object before the type tests.
                    Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
                    if (exCopy instanceof com.melreza.xmeta.exception.data.DataAccessException) {
                        throw (com.melreza.xmeta.exception.data.DataAccessException) exCopy;
                    } else if (exCopy instanceof com.melreza.xmeta.exception.usage.InvalidUsageException) {
                        throw (com.melreza.xmeta.exception.usage.InvalidUsageException) exCopy;
                    } else if (exCopy instanceof com.melreza.xmeta.exception.ServiceException) {
                        throw (com.melreza.xmeta.exception.ServiceException) exCopy;
                    }
                    // Wraps anything undeclared.
                    throw Util.wrapException(exCopy);
                } finally {
                    // Releases the servant.
                    _servant_postinvoke(so);
                }
            }
        } catch (Throwable thrown) {
            // Rethrows unchanged.
            throw rethrow$(thrown);
        }
    }

    /**
     * Returns the disabled artifacts of a model, in the recursive form with the outer
     * SystemException try.
     */
    public java.util.Collection getModelDisabledArtifacts(String modelNsUri) throws DataAccessException, InvalidUsageException, ServiceException, RemoteException {
        try {
            if (!Util.isLocal(this)) {
                try {
                    InputStream in = null;
                    try {
                        // Operation name for the one-String overload.
                        OutputStream out = (OutputStream) _request("getModelDisabledArtifacts__CORBA_WStringValue", true);
                        // Writes the URI as a String value.
                        out.write_value(modelNsUri, ((class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))));
                        in = (InputStream) _invoke(out);
                        // Decodes the Collection result.
                        java.util.Collection _result = (java.util.Collection) in.read_value(((class$java$util$Collection != null) ? class$java$util$Collection : (class$java$util$Collection = class$("java.util.Collection"))));
                        return _result;
                    } catch (ApplicationException ex) {
                        in = (InputStream) ex.getInputStream();
                        // Reads the exception id.
                        String _id = in.read_string();
                        if (_id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0")) {
                            throw (DataAccessException) in.read_value(((class$com$melreza$xmeta$exception$data$DataAccessException != null) ? class$com$melreza$xmeta$exception$data$DataAccessException : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException"))));
                        } else if (_id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0")) {
                            throw (InvalidUsageException) in.read_value(((class$com$melreza$xmeta$exception$usage$InvalidUsageException != null) ? class$com$melreza$xmeta$exception$usage$InvalidUsageException : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException"))));
                        } else if (_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
                            throw (ServiceException) in.read_value(((class$com$melreza$xmeta$exception$ServiceException != null) ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException"))));
                        } else {
                            // Unrecognised ids become UnexpectedException.
                            throw new UnexpectedException(_id);
                        }
                    } catch (RemarshalException rm) {
                        // Remarshal: retry through a recursive call.
                        return getModelDisabledArtifacts(modelNsUri);
                    } finally {
                        // Releases in after the attempt.
                        _releaseReply(in);
                    }
                } catch (SystemException ex) {
                    // Maps system exceptions from the remote branch.
                    throw Util.mapSystemException(ex);
                }
            } else {
                // Local branch for the one-String operation.
                ServantObject so = _servant_preinvoke("getModelDisabledArtifacts__CORBA_WStringValue", ((class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness != null) ? class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness : (class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness = class$("com.melreza.xmeta.shared.repository.IModelRegistryBusiness"))));
                if (so == null) {
                    // No servant: recursion re-tests locality.
                    return getModelDisabledArtifacts(modelNsUri);
                }
                try {
                    // The URI string goes to the servant as is.
                    java.util.Collection _result = ((com.melreza.xmeta.shared.repository.IModelRegistryBusiness) so.servant).getModelDisabledArtifacts(modelNsUri);
                    // The returned collection is copied before the caller sees it.
                    return (java.util.Collection) Util.copyObject(_result, _orb());
                } catch (Throwable ex) {
                    // Copies the thrown object before the type tests.
                    Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
                    if (exCopy instanceof com.melreza.xmeta.exception.data.DataAccessException) {
                        throw (com.melreza.xmeta.exception.data.DataAccessException) exCopy;
                    } else if (exCopy instanceof com.melreza.xmeta.exception.usage.InvalidUsageException) {
                        throw (com.melreza.xmeta.exception.usage.InvalidUsageException) exCopy;
                    } else if (exCopy instanceof com.melreza.xmeta.exception.ServiceException) {
                        throw (com.melreza.xmeta.exception.ServiceException) exCopy;
                    }
                    // Wraps anything undeclared.
                    throw Util.wrapException(exCopy);
                } finally {
                    // Releases the servant.
                    _servant_postinvoke(so);
                }
            }
        } catch (Throwable thrown) {
            // Rethrows unchanged.
            throw rethrow$(thrown);
        }
    }

	/**
	 * Returns disabled artifacts from the given repository. It uses fully qualified names
	 * throughout and has no outer catch Throwable; the throws clause covers every checked
	 * exception its branches throw, and recursion handles remarshal and a missing servant.
	 */
	@Override
	public java.util.Collection getModelDisabledArtifacts(java.lang.String modelNsUri,
			com.melreza.xmeta.crud.RepositoryType repositoryType) throws com.melreza.xmeta.exception.data.DataAccessException,
			com.melreza.xmeta.exception.usage.InvalidUsageException,
			com.melreza.xmeta.exception.ServiceException, java.rmi.RemoteException {
		// Remote target: marshal the request.
		if (!javax.rmi.CORBA.Util.isLocal(this)) {
			org.omg.CORBA_2_3.portable.InputStream in = null;
			try {
				// Operation name for the String-plus-RepositoryType overload.
				org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) _request(
						"getModelDisabledArtifacts__CORBA_WStringValue__com_melreza_xmeta_crud_RepositoryType",
						true);
				// The URI is written first, then the repository type.
				out.write_value(modelNsUri, (class$java$lang$String != null) ? class$java$lang$String
						: (class$java$lang$String = class$("java.lang.String")));
				out.write_value(repositoryType, (class$com$melreza$xmeta$crud$RepositoryType != null)
						? class$com$melreza$xmeta$crud$RepositoryType
						: (class$com$melreza$xmeta$crud$RepositoryType = class$("com.melreza.xmeta.crud.RepositoryType")));
				in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(out);
				// Decodes the Collection result.
				return (java.util.Collection) in.read_value(
						(class$java$util$Collection != null) ? class$java$util$Collection
								: (class$java$util$Collection = class$("java.util.Collection")));
			} catch (org.omg.CORBA.portable.ApplicationException ex) {
				// Maps a SystemException raised while the exception reply is read, which the
				// sibling catches cannot intercept.
				try {
					in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
					// Reads the exception id.
					String _exception_id = in.read_string();
					// DataAccessEx is tested first, then InvalidUsageEx and ServiceEx, each with
					// its own throwing if.
					if (_exception_id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0")) {
						throw (com.melreza.xmeta.exception.data.DataAccessException) in.read_value(
								(class$com$melreza$xmeta$exception$data$DataAccessException != null)
										? class$com$melreza$xmeta$exception$data$DataAccessException
										: (class$com$melreza$xmeta$exception$data$DataAccessException = class$(
												"com.melreza.xmeta.exception.data.DataAccessException")));
					}

					if (_exception_id
							.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0")) {
						throw (com.melreza.xmeta.exception.usage.InvalidUsageException) in.read_value(
								(class$com$melreza$xmeta$exception$usage$InvalidUsageException != null)
										? class$com$melreza$xmeta$exception$usage$InvalidUsageException
										: (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$(
												"com.melreza.xmeta.exception.usage.InvalidUsageException")));
					}

					if (_exception_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
						throw (com.melreza.xmeta.exception.ServiceException) in.read_value(
								(class$com$melreza$xmeta$exception$ServiceException != null)
										? class$com$melreza$xmeta$exception$ServiceException
										: (class$com$melreza$xmeta$exception$ServiceException = class$(
												"com.melreza.xmeta.exception.ServiceException")));
					}

					// Unrecognised ids become UnexpectedException.
					throw new java.rmi.UnexpectedException(_exception_id);
				} catch (org.omg.CORBA.SystemException sysEx) {
					// Maps the system exception raised during exception decoding.
					throw javax.rmi.CORBA.Util.mapSystemException(sysEx);
				}
			} catch (org.omg.CORBA.portable.RemarshalException ex) {
				// Remarshal: recursive retry with the same arguments.
				return getModelDisabledArtifacts(modelNsUri, repositoryType);
			} catch (org.omg.CORBA.SystemException ex) {
				// Maps system exceptions from sending or decoding.
				throw javax.rmi.CORBA.Util.mapSystemException(ex);
			} finally {
				// Releases in after the attempt.
				_releaseReply(in);
			}
		} else {
			// Local branch: registry servant for the two-argument operation.
			org.omg.CORBA.portable.ServantObject so = _servant_preinvoke(
					"getModelDisabledArtifacts__CORBA_WStringValue__com_melreza_xmeta_crud_RepositoryType",
					(class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness != null)
							? class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness
							: (class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness = class$(
									"com.melreza.xmeta.shared.repository.IModelRegistryBusiness")));
			// No servant: recursion re-tests locality.
			if (so == null) {
				return getModelDisabledArtifacts(modelNsUri, repositoryType);
			}

			try {
				// Both arguments are copied together before the servant sees them.
				java.lang.Object[] copied = javax.rmi.CORBA.Util.copyObjects(
						new java.lang.Object[] { modelNsUri, repositoryType }, _orb());

				java.lang.String copied_modelNsUri = (java.lang.String) copied[0];
				com.melreza.xmeta.crud.RepositoryType copied_repositoryType = (com.melreza.xmeta.crud.RepositoryType) copied[1];

				// The servant receives the copies.
				java.util.Collection result = ((com.melreza.xmeta.shared.repository.IModelRegistryBusiness) so.servant)
						.getModelDisabledArtifacts(copied_modelNsUri, copied_repositoryType);

				// The servant's collection is copied before return.
				return (java.util.Collection) javax.rmi.CORBA.Util.copyObject(result, _orb());
			} catch (java.lang.Throwable t) {
				// Copies the thrown object before the type tests.
				java.lang.Throwable copied = (java.lang.Throwable) javax.rmi.CORBA.Util.copyObject(t,
						_orb());
				if (copied instanceof com.melreza.xmeta.exception.data.DataAccessException) {
					throw (com.melreza.xmeta.exception.data.DataAccessException) copied;
				}

				if (copied instanceof com.melreza.xmeta.exception.usage.InvalidUsageException) {
					throw (com.melreza.xmeta.exception.usage.InvalidUsageException) copied;
				}

				if (copied instanceof com.melreza.xmeta.exception.ServiceException) {
					throw (com.melreza.xmeta.exception.ServiceException) copied;
				}

				// Wraps anything undeclared.
				throw javax.rmi.CORBA.Util.wrapException(copied);
			} finally {
				// Releases the servant.
				_servant_postinvoke(so);
			}

		}
	}

	/**
	 * Fetches a model's Ecore artifact for a namespace URI, in the same recursive form as the
	 * two-argument getModelDisabledArtifacts.
	 */
	@Override
	public com.ibm.xmeta.sdk.common.ModelArtifact getModelEcore(java.lang.String modelNsUri)
			throws com.melreza.xmeta.exception.usage.InvalidUsageException,
			com.melreza.xmeta.exception.data.DataAccessException,
			com.melreza.xmeta.exception.ServiceException, java.rmi.RemoteException {
		// Remote target: marshal the request.
		if (!javax.rmi.CORBA.Util.isLocal(this)) {
			org.omg.CORBA_2_3.portable.InputStream in = null;
			try {
				// Operation name for the one-String overload of getModelEcore.
				org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) _request(
						"getModelEcore__CORBA_WStringValue", true);
				// Writes the URI as a String value.
				out.write_value(modelNsUri, (class$java$lang$String != null) ? class$java$lang$String
						: (class$java$lang$String = class$("java.lang.String")));
				in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(out);
				// Decodes the ModelArtifact result.
				return (com.ibm.xmeta.sdk.common.ModelArtifact) in.read_value(
						(class$com$ibm$xmeta$sdk$common$ModelArtifact != null)
								? class$com$ibm$xmeta$sdk$common$ModelArtifact
								: (class$com$ibm$xmeta$sdk$common$ModelArtifact = class$(
										"com.ibm.xmeta.sdk.common.ModelArtifact")));
			} catch (org.omg.CORBA.portable.ApplicationException ex) {
				// Maps a SystemException raised during exception decoding.
				try {
					in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
					// Reads the exception id.
					String _exception_id = in.read_string();
					// InvalidUsageEx is tested first here, following this method's throws clause,
					// while the disabled-artifact methods test DataAccessEx first; each id matches
					// at most one branch, so the order has no effect on the result.
					if (_exception_id
							.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0")) {
						throw (com.melreza.xmeta.exception.usage.InvalidUsageException) in.read_value(
								(class$com$melreza$xmeta$exception$usage$InvalidUsageException != null)
										? class$com$melreza$xmeta$exception$usage$InvalidUsageException
										: (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$(
												"com.melreza.xmeta.exception.usage.InvalidUsageException")));
					}

					if (_exception_id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0")) {
						throw (com.melreza.xmeta.exception.data.DataAccessException) in.read_value(
								(class$com$melreza$xmeta$exception$data$DataAccessException != null)
										? class$com$melreza$xmeta$exception$data$DataAccessException
										: (class$com$melreza$xmeta$exception$data$DataAccessException = class$(
												"com.melreza.xmeta.exception.data.DataAccessException")));
					}

					if (_exception_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
						throw (com.melreza.xmeta.exception.ServiceException) in.read_value(
								(class$com$melreza$xmeta$exception$ServiceException != null)
										? class$com$melreza$xmeta$exception$ServiceException
										: (class$com$melreza$xmeta$exception$ServiceException = class$(
												"com.melreza.xmeta.exception.ServiceException")));
					}

					// Unrecognised ids become UnexpectedException.
					throw new java.rmi.UnexpectedException(_exception_id);
				} catch (org.omg.CORBA.SystemException sysEx) {
					throw javax.rmi.CORBA.Util.mapSystemException(sysEx);
				}
			} catch (org.omg.CORBA.portable.RemarshalException ex) {
				// Remarshal: recursive retry.
				return getModelEcore(modelNsUri);
			} catch (org.omg.CORBA.SystemException ex) {
				// Maps system exceptions from sending or decoding.
				throw javax.rmi.CORBA.Util.mapSystemException(ex);
			} finally {
				// Releases in after the attempt.
				_releaseReply(in);
			}
		} else {
			// Local branch: registry servant for the one-String operation.
			org.omg.CORBA.portable.ServantObject so = _servant_preinvoke(
					"getModelEcore__CORBA_WStringValue",
					(class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness != null)
							? class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness
							: (class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness = class$(
									"com.melreza.xmeta.shared.repository.IModelRegistryBusiness")));
			// No servant: recursion re-tests locality.
			if (so == null) {
				return getModelEcore(modelNsUri);
			}

			try {
				// Unlike the other two methods, modelNsUri is passed to the servant uncopied; only the
				// result and any thrown object are copied.
				com.ibm.xmeta.sdk.common.ModelArtifact result = ((com.melreza.xmeta.shared.repository.IModelRegistryBusiness) so.servant)
						.getModelEcore(modelNsUri);
				// The returned artifact passes through copyObject before the caller gets it.
				return (com.ibm.xmeta.sdk.common.ModelArtifact) javax.rmi.CORBA.Util.copyObject(result,
						_orb());
			} catch (java.lang.Throwable t) {
				// Copies the thrown object before the type tests.
				java.lang.Throwable copied = (java.lang.Throwable) javax.rmi.CORBA.Util.copyObject(t,
						_orb());
				if (copied instanceof com.melreza.xmeta.exception.usage.InvalidUsageException) {
					throw (com.melreza.xmeta.exception.usage.InvalidUsageException) copied;
				}

				if (copied instanceof com.melreza.xmeta.exception.data.DataAccessException) {
					throw (com.melreza.xmeta.exception.data.DataAccessException) copied;
				}

				if (copied instanceof com.melreza.xmeta.exception.ServiceException) {
					throw (com.melreza.xmeta.exception.ServiceException) copied;
				}

				// Wraps anything undeclared.
				throw javax.rmi.CORBA.Util.wrapException(copied);
			} finally {
				// Releases the servant.
				_servant_postinvoke(so);
			}

		}
	}

	/**
	 * Fetches the Ecore artifact from the given repository; the two-argument counterpart of the
	 * method above.
	 */
	@Override
	public com.ibm.xmeta.sdk.common.ModelArtifact getModelEcore(java.lang.String modelNsUri,
			com.melreza.xmeta.crud.RepositoryType repositoryType)
			throws com.melreza.xmeta.exception.usage.InvalidUsageException,
			com.melreza.xmeta.exception.data.DataAccessException,
			com.melreza.xmeta.exception.ServiceException, java.rmi.RemoteException {
		if (!javax.rmi.CORBA.Util.isLocal(this)) {
			org.omg.CORBA_2_3.portable.InputStream in = null;
			try {
				// Operation name for the String-plus-RepositoryType overload.
				org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) _request(
						"getModelEcore__CORBA_WStringValue__com_melreza_xmeta_crud_RepositoryType",
						true);
				out.write_value(modelNsUri, (class$java$lang$String != null) ? class$java$lang$String
						: (class$java$lang$String = class$("java.lang.String")));
				// The repository type is written after the URI.
				out.write_value(repositoryType, (class$com$melreza$xmeta$crud$RepositoryType != null)
						? class$com$melreza$xmeta$crud$RepositoryType
						: (class$com$melreza$xmeta$crud$RepositoryType = class$("com.melreza.xmeta.crud.RepositoryType")));
				in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(out);
				// Decodes the ModelArtifact result.
				return (com.ibm.xmeta.sdk.common.ModelArtifact) in.read_value(
						(class$com$ibm$xmeta$sdk$common$ModelArtifact != null)
								? class$com$ibm$xmeta$sdk$common$ModelArtifact
								: (class$com$ibm$xmeta$sdk$common$ModelArtifact = class$(
										"com.ibm.xmeta.sdk.common.ModelArtifact")));
			} catch (org.omg.CORBA.portable.ApplicationException ex) {
				// Maps a system exception raised while the exception reply is decoded.
				try {
					in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
					String _exception_id = in.read_string();
					if (_exception_id
							.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0")) {
						throw (com.melreza.xmeta.exception.usage.InvalidUsageException) in.read_value(
								(class$com$melreza$xmeta$exception$usage$InvalidUsageException != null)
										? class$com$melreza$xmeta$exception$usage$InvalidUsageException
										: (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$(
												"com.melreza.xmeta.exception.usage.InvalidUsageException")));
					}

					if (_exception_id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0")) {
						throw (com.melreza.xmeta.exception.data.DataAccessException) in.read_value(
								(class$com$melreza$xmeta$exception$data$DataAccessException != null)
										? class$com$melreza$xmeta$exception$data$DataAccessException
										: (class$com$melreza$xmeta$exception$data$DataAccessException = class$(
												"com.melreza.xmeta.exception.data.DataAccessException")));
					}

					if (_exception_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
						throw (com.melreza.xmeta.exception.ServiceException) in.read_value(
								(class$com$melreza$xmeta$exception$ServiceException != null)
										? class$com$melreza$xmeta$exception$ServiceException
										: (class$com$melreza$xmeta$exception$ServiceException = class$(
												"com.melreza.xmeta.exception.ServiceException")));
					}

					// Unrecognised ids become UnexpectedException.
					throw new java.rmi.UnexpectedException(_exception_id);
				} catch (org.omg.CORBA.SystemException sysEx) {
					throw javax.rmi.CORBA.Util.mapSystemException(sysEx);
				}
			} catch (org.omg.CORBA.portable.RemarshalException ex) {
				// Remarshal: recursive retry with the same arguments.
				return getModelEcore(modelNsUri, repositoryType);
			} catch (org.omg.CORBA.SystemException ex) {
				throw javax.rmi.CORBA.Util.mapSystemException(ex);
			} finally {
				// Releases in after the attempt.
				_releaseReply(in);
			}
		} else {
			// Local branch for the two-argument operation.
			org.omg.CORBA.portable.ServantObject so = _servant_preinvoke(
					"getModelEcore__CORBA_WStringValue__com_melreza_xmeta_crud_RepositoryType",
					(class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness != null)
							? class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness
							: (class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness = class$(
									"com.melreza.xmeta.shared.repository.IModelRegistryBusiness")));
			// No servant: recursion re-tests locality.
			if (so == null) {
				return getModelEcore(modelNsUri, repositoryType);
			}

			try {
				// Unlike the one-argument overload, both arguments are copied before the servant
				// sees them.
				java.lang.Object[] copied = javax.rmi.CORBA.Util.copyObjects(
						new java.lang.Object[] { modelNsUri, repositoryType }, _orb());

				java.lang.String copied_modelNsUri = (java.lang.String) copied[0];
				com.melreza.xmeta.crud.RepositoryType copied_repositoryType = (com.melreza.xmeta.crud.RepositoryType) copied[1];

				// The servant receives the copies.
				com.ibm.xmeta.sdk.common.ModelArtifact result = ((com.melreza.xmeta.shared.repository.IModelRegistryBusiness) so.servant)
						.getModelEcore(copied_modelNsUri, copied_repositoryType);

				// The result is copied before return.
				return (com.ibm.xmeta.sdk.common.ModelArtifact) javax.rmi.CORBA.Util.copyObject(
						result,
						_orb());
			} catch (java.lang.Throwable t) {
				// Copies the thrown object before the type tests.
				java.lang.Throwable copied = (java.lang.Throwable) javax.rmi.CORBA.Util.copyObject(t,
						_orb());
				if (copied instanceof com.melreza.xmeta.exception.usage.InvalidUsageException) {
					throw (com.melreza.xmeta.exception.usage.InvalidUsageException) copied;
				}

				if (copied instanceof com.melreza.xmeta.exception.data.DataAccessException) {
					throw (com.melreza.xmeta.exception.data.DataAccessException) copied;
				}

				if (copied instanceof com.melreza.xmeta.exception.ServiceException) {
					throw (com.melreza.xmeta.exception.ServiceException) copied;
				}

				// Wraps anything undeclared.
				throw javax.rmi.CORBA.Util.wrapException(copied);
			} finally {
				// Releases the servant.
				_servant_postinvoke(so);
			}

		}
	}

    /**
     * Fetches the physical mapping artifact for a namespace URI, in the loop form; a missing
     * servant leaves the local if unentered and the loop runs again.
     */
    public com.ibm.xmeta.sdk.common.ModelArtifact getModelPhysicalMappingArtifact(String modelNsUri) throws com.melreza.xmeta.exception.usage.InvalidUsageException, com.melreza.xmeta.exception.data.DataAccessException, com.melreza.xmeta.exception.ServiceException, java.rmi.RemoteException {
// Catches everything for rethrow$, as the one-line catch at the end shows.
try {
    while (true) {
    // Remote target: marshal the request.
    if (!Util.isLocal(this)) {
        InputStream in = null;
        try {
            // Operation name for the one-String overload.
            OutputStream out = (OutputStream)_request("getModelPhysicalMappingArtifact__CORBA_WStringValue", true);
            // Writes the URI as a String value.
            out.write_value(modelNsUri, (class$java$lang$String == null) ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String);
            in = (InputStream)_invoke(out);
            // Decodes the ModelArtifact from the reply.
            return (com.ibm.xmeta.sdk.common.ModelArtifact)in.read_value((class$com$ibm$xmeta$sdk$common$ModelArtifact == null) ? (class$com$ibm$xmeta$sdk$common$ModelArtifact = class$("com.ibm.xmeta.sdk.common.ModelArtifact")) : class$com$ibm$xmeta$sdk$common$ModelArtifact);
        } catch(ApplicationException ex) {
            in = (InputStream)ex.getInputStream();
            // Reads the exception id.
            String id = in.read_string();
            // A chain of one-line if-else branches; every branch throws, so exactly one exception
            // leaves per exception reply.
            if (id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0")) throw (com.melreza.xmeta.exception.usage.InvalidUsageException)in.read_value((class$com$melreza$xmeta$exception$usage$InvalidUsageException == null) ? (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")) : class$com$melreza$xmeta$exception$usage$InvalidUsageException);
             else if (id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0")) throw (com.melreza.xmeta.exception.data.DataAccessException)in.read_value((class$com$melreza$xmeta$exception$data$DataAccessException == null) ? (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")) : class$com$melreza$xmeta$exception$data$DataAccessException);
             else if (id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) throw (com.melreza.xmeta.exception.ServiceException)in.read_value((class$com$melreza$xmeta$exception$ServiceException == null) ? (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")) : class$com$melreza$xmeta$exception$ServiceException);
              else throw new UnexpectedException(id);
        } catch(RemarshalException ex) {
            // retry the request
            continue;
        } catch(SystemException ex) {
            // Maps system exceptions from sending or decoding.
            throw Util.mapSystemException(ex);
        } finally {
            // Releases in on every exit, including a remarshal continue.
            _releaseReply(in);
        }
    } else {
        // Local branch: registry servant for this operation.
        ServantObject so = _servant_preinvoke("getModelPhysicalMappingArtifact__CORBA_WStringValue", (class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness != null ? class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness : (class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness = class$("com.melreza.xmeta.shared.repository.IModelRegistryBusiness"))));
        // A null servant skips the block and the loop repeats.
        if (so != null) {
            try {
                // The URI goes to the servant as is; the returned artifact is copied.
                return (com.ibm.xmeta.sdk.common.ModelArtifact)Util.copyObject(((IModelRegistryBusiness)so.servant).getModelPhysicalMappingArtifact(modelNsUri), _orb());
            } catch(Throwable ex) {
                // Copies the thrown object before the type tests.
                Throwable objcopy = (Throwable)Util.copyObject(ex, _orb());
                // Each branch throws the copy under a declared type; undeclared ones are wrapped.
                if(objcopy instanceof com.melreza.xmeta.exception.usage.InvalidUsageException) throw (com.melreza.xmeta.exception.usage.InvalidUsageException)objcopy; 
                else if(objcopy instanceof com.melreza.xmeta.exception.data.DataAccessException) throw (com.melreza.xmeta.exception.data.DataAccessException)objcopy; 
                else if(objcopy instanceof com.melreza.xmeta.exception.ServiceException) throw (com.melreza.xmeta.exception.ServiceException)objcopy; 
                else throw Util.wrapException(objcopy);
            } finally {
                // Releases the servant.
                _servant_postinvoke(so);
            }
        }
    }
    }
} catch(Throwable ex) { throw rethrow$(ex);}
    }

    /**
     * Fetches the physical mapping artifact from the given repository, in the same loop form as
     * the one-argument overload.
     */
    public com.ibm.xmeta.sdk.common.ModelArtifact getModelPhysicalMappingArtifact(String modelNsUri, com.melreza.xmeta.crud.RepositoryType repositoryType) throws com.melreza.xmeta.exception.usage.InvalidUsageException, com.melreza.xmeta.exception.data.DataAccessException, com.melreza.xmeta.exception.ServiceException, java.rmi.RemoteException {
try {
    while (true) {
    if (!Util.isLocal(this)) {
        InputStream in = null;
        try {
            // Operation name for the String-plus-RepositoryType overload.
            OutputStream out = (OutputStream)_request("getModelPhysicalMappingArtifact__CORBA_WStringValue__com_melreza_xmeta_crud_RepositoryType", true);
            out.write_value(modelNsUri, (class$java$lang$String == null) ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String);
            // The repository type is written after the URI.
            out.write_value(repositoryType, (class$com$melreza$xmeta$crud$RepositoryType == null) ? (class$com$melreza$xmeta$crud$RepositoryType = class$("com.melreza.xmeta.crud.RepositoryType")) : class$com$melreza$xmeta$crud$RepositoryType);
            in = (InputStream)_invoke(out);
            // Decodes the ModelArtifact result.
            return (com.ibm.xmeta.sdk.common.ModelArtifact)in.read_value((class$com$ibm$xmeta$sdk$common$ModelArtifact == null) ? (class$com$ibm$xmeta$sdk$common$ModelArtifact = class$("com.ibm.xmeta.sdk.common.ModelArtifact")) : class$com$ibm$xmeta$sdk$common$ModelArtifact);
        } catch(ApplicationException ex) {
            in = (InputStream)ex.getInputStream();
            // Reads the exception id.
            String id = in.read_string();
            if (id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0")) throw (com.melreza.xmeta.exception.usage.InvalidUsageException)in.read_value((class$com$melreza$xmeta$exception$usage$InvalidUsageException == null) ? (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")) : class$com$melreza$xmeta$exception$usage$InvalidUsageException);
             else if (id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0")) throw (com.melreza.xmeta.exception.data.DataAccessException)in.read_value((class$com$melreza$xmeta$exception$data$DataAccessException == null) ? (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")) : class$com$melreza$xmeta$exception$data$DataAccessException);
             else if (id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) throw (com.melreza.xmeta.exception.ServiceException)in.read_value((class$com$melreza$xmeta$exception$ServiceException == null) ? (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")) : class$com$melreza$xmeta$exception$ServiceException);
              else throw new UnexpectedException(id);
        } catch(RemarshalException ex) {
            // retry the request
            continue;
        } catch(SystemException ex) {
            // Maps system exceptions.
            throw Util.mapSystemException(ex);
        } finally {
            // Releases in on every exit.
            _releaseReply(in);
        }
    } else {
        // Local branch for the two-argument operation.
        ServantObject so = _servant_preinvoke("getModelPhysicalMappingArtifact__CORBA_WStringValue__com_melreza_xmeta_crud_RepositoryType", (class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness != null ? class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness : (class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness = class$("com.melreza.xmeta.shared.repository.IModelRegistryBusiness"))));
        // No servant: the loop repeats.
        if (so != null) {
            try {
                // Collects both arguments so copyObjects can copy them together.
                Object arguments[] = {modelNsUri, repositoryType};
                java.lang.Object copy_in[] = Util.copyObjects(arguments, _orb());
                // The parameters are replaced by their copies before the servant call.
                modelNsUri = (String)copy_in[0];
                repositoryType = (com.melreza.xmeta.crud.RepositoryType)copy_in[1];
                // The servant's artifact is copied before return.
                return (com.ibm.xmeta.sdk.common.ModelArtifact)Util.copyObject(((IModelRegistryBusiness)so.servant).getModelPhysicalMappingArtifact(modelNsUri, repositoryType), _orb());
            } catch(Throwable ex) {
                // Copies the thrown object before the type tests.
                Throwable objcopy = (Throwable)Util.copyObject(ex, _orb());
                if(objcopy instanceof com.melreza.xmeta.exception.usage.InvalidUsageException) throw (com.melreza.xmeta.exception.usage.InvalidUsageException)objcopy; 
                else if(objcopy instanceof com.melreza.xmeta.exception.data.DataAccessException) throw (com.melreza.xmeta.exception.data.DataAccessException)objcopy; 
                else if(objcopy instanceof com.melreza.xmeta.exception.ServiceException) throw (com.melreza.xmeta.exception.ServiceException)objcopy; 
                else throw Util.wrapException(objcopy);
            } finally {
                // Releases the servant.
                _servant_postinvoke(so);
            }
        }
    }
    }
} catch(Throwable ex) { throw rethrow$(ex);}
    }

    /**
     * Requests a table-creation script for a model and a DatabaseType, returned as a
     * ModelArtifact.
     */
    public com.ibm.xmeta.sdk.common.ModelArtifact getTablesCreateScript(String modelNsUri, com.ibm.xmeta.sdk.common.DatabaseType dbType) throws com.melreza.xmeta.exception.usage.InvalidUsageException, com.melreza.xmeta.exception.data.DataAccessException, com.melreza.xmeta.exception.ServiceException, java.rmi.RemoteException {
try {
    while (true) {
    if (!Util.isLocal(this)) {
        InputStream in = null;
        try {
            // The DatabaseType parameter appears in the name with its dots turned into
            // underscores, after the String part.
            OutputStream out = (OutputStream)_request("getTablesCreateScript__CORBA_WStringValue__com_ibm_xmeta_sdk_common_DatabaseType", true);
            out.write_value(modelNsUri, (class$java$lang$String == null) ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String);
            // The database type is written after the URI.
            out.write_value(dbType, (class$com$ibm$xmeta$sdk$common$DatabaseType == null) ? (class$com$ibm$xmeta$sdk$common$DatabaseType = class$("com.ibm.xmeta.sdk.common.DatabaseType")) : class$com$ibm$xmeta$sdk$common$DatabaseType);
            in = (InputStream)_invoke(out);
            // Decodes the script artifact.
            return (com.ibm.xmeta.sdk.common.ModelArtifact)in.read_value((class$com$ibm$xmeta$sdk$common$ModelArtifact == null) ? (class$com$ibm$xmeta$sdk$common$ModelArtifact = class$("com.ibm.xmeta.sdk.common.ModelArtifact")) : class$com$ibm$xmeta$sdk$common$ModelArtifact);
        } catch(ApplicationException ex) {
            in = (InputStream)ex.getInputStream();
            // Reads the exception id.
            String id = in.read_string();
            if (id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0")) throw (com.melreza.xmeta.exception.usage.InvalidUsageException)in.read_value((class$com$melreza$xmeta$exception$usage$InvalidUsageException == null) ? (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")) : class$com$melreza$xmeta$exception$usage$InvalidUsageException);
             else if (id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0")) throw (com.melreza.xmeta.exception.data.DataAccessException)in.read_value((class$com$melreza$xmeta$exception$data$DataAccessException == null) ? (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")) : class$com$melreza$xmeta$exception$data$DataAccessException);
             else if (id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) throw (com.melreza.xmeta.exception.ServiceException)in.read_value((class$com$melreza$xmeta$exception$ServiceException == null) ? (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")) : class$com$melreza$xmeta$exception$ServiceException);
              else throw new UnexpectedException(id);
        } catch(RemarshalException ex) {
            // retry the request
            continue;
        } catch(SystemException ex) {
            // Maps system exceptions.
            throw Util.mapSystemException(ex);
        } finally {
            // Releases in on every exit.
            _releaseReply(in);
        }
    } else {
        // Local branch for the two-argument operation.
        ServantObject so = _servant_preinvoke("getTablesCreateScript__CORBA_WStringValue__com_ibm_xmeta_sdk_common_DatabaseType", (class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness != null ? class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness : (class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness = class$("com.melreza.xmeta.shared.repository.IModelRegistryBusiness"))));
        // No servant: the loop repeats.
        if (so != null) {
            try {
                // Both arguments are gathered for a single copyObjects call.
                Object arguments[] = {modelNsUri, dbType};
                java.lang.Object copy_in[] = Util.copyObjects(arguments, _orb());
                modelNsUri = (String)copy_in[0];
                // The parameters now refer to the copies.
                dbType = (com.ibm.xmeta.sdk.common.DatabaseType)copy_in[1];
                // The servant's script artifact is copied before return.
                return (com.ibm.xmeta.sdk.common.ModelArtifact)Util.copyObject(((IModelRegistryBusiness)so.servant).getTablesCreateScript(modelNsUri, dbType), _orb());
            } catch(Throwable ex) {
                // Copies the thrown object before the type tests.
                Throwable objcopy = (Throwable)Util.copyObject(ex, _orb());
                if(objcopy instanceof com.melreza.xmeta.exception.usage.InvalidUsageException) throw (com.melreza.xmeta.exception.usage.InvalidUsageException)objcopy; 
                else if(objcopy instanceof com.melreza.xmeta.exception.data.DataAccessException) throw (com.melreza.xmeta.exception.data.DataAccessException)objcopy; 
                else if(objcopy instanceof com.melreza.xmeta.exception.ServiceException) throw (com.melreza.xmeta.exception.ServiceException)objcopy; 
                else throw Util.wrapException(objcopy);
            } finally {
                // Releases the servant.
                _servant_postinvoke(so);
            }
        }
    }
    }
} catch(Throwable ex) { throw rethrow$(ex);}
    }

	/**
	 * Requests a table-creation script for a model, a database type and a repository, in the loop
	 * form with a separate result variable on the local path.
	 */
	public ModelArtifact getTablesCreateScript(java.lang.String modelNsUri, com.ibm.xmeta.sdk.common.DatabaseType dbType, com.melreza.xmeta.crud.RepositoryType repositoryType)
			throws com.melreza.xmeta.exception.usage.InvalidUsageException, com.melreza.xmeta.exception.data.DataAccessException,
			com.melreza.xmeta.exception.ServiceException, RemoteException
	{
		// Catches everything for rethrow$.
		try
		{
			// The loop ends by return or throw.
			while (true)
			{
				// Remote target: marshal the request.
				if (!Util.isLocal(this))
				{
					// in holds the reply stream, or null when none was read.
					InputStream in = null;
					try
					{
						// Operation name listing String, DatabaseType and RepositoryType.
						OutputStream out = (OutputStream) _request("getTablesCreateScript__CORBA_WStringValue__com_ibm_xmeta_sdk_common_DatabaseType__com_melreza_xmeta_crud_RepositoryType", true);
						// Arguments are marshalled in declaration order and must be read back in
						// the same order on the server side; modelNsUri is written as a value type, so a
						// null string is sent as a null value.
						out.write_value(modelNsUri, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
						// Database type second.
						out.write_value(dbType, class$com$ibm$xmeta$sdk$common$DatabaseType != null ? class$com$ibm$xmeta$sdk$common$DatabaseType : (class$com$ibm$xmeta$sdk$common$DatabaseType = class$("com.ibm.xmeta.sdk.common.DatabaseType")));
						// Repository type third.
						out.write_value(repositoryType, class$com$melreza$xmeta$crud$RepositoryType != null ? class$com$melreza$xmeta$crud$RepositoryType : (class$com$melreza$xmeta$crud$RepositoryType = class$("com.melreza.xmeta.crud.RepositoryType")));
						in = (InputStream) this._invoke(out);
						// Decodes the script artifact from the reply.
						ModelArtifact ret = (ModelArtifact) in.read_value(class$com$ibm$xmeta$sdk$common$ModelArtifact != null ? class$com$ibm$xmeta$sdk$common$ModelArtifact : (class$com$ibm$xmeta$sdk$common$ModelArtifact = class$("com.ibm.xmeta.sdk.common.ModelArtifact")));
						return ret;
					}
					catch (ApplicationException ex)
					{
						in = (InputStream) ex.getInputStream();
						// Reads the exception id.
						String id = in.read_string();
						if (id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0"))
						{
							// Each declared exception is decoded into a typed local before being
							// thrown.
							InvalidUsageException exvalue = (com.melreza.xmeta.exception.usage.InvalidUsageException) in.read_value((class$com$melreza$xmeta$exception$usage$InvalidUsageException != null ? class$com$melreza$xmeta$exception$usage$InvalidUsageException
									: (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException"))));
							throw exvalue;
						}
						if (id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0"))
						{
							DataAccessException exvalue = (com.melreza.xmeta.exception.data.DataAccessException) in.read_value((class$com$melreza$xmeta$exception$data$DataAccessException != null ? class$com$melreza$xmeta$exception$data$DataAccessException
									: (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException"))));
							throw exvalue;
						}
						if (id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
						{
							ServiceException exvalue = (com.melreza.xmeta.exception.ServiceException) in.read_value((class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException
									: (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException"))));
							throw exvalue;
						}
						// Unrecognised ids become UnexpectedException.
						throw new UnexpectedException(id);
					}
					catch (RemarshalException _rx)
					{/* default code to recur */
					}
					catch (SystemException ex)
					{
						// Maps system exceptions.
						throw Util.mapSystemException(ex);
					}
					finally
					{
						// The empty remarshal catch lets control reach this finally and then the
						// end of the loop body, so the request is rebuilt on the next pass.
						_releaseReply(in);
					}
				}
				else
				{
					// Local branch for the three-argument operation.
					ServantObject _so = _servant_preinvoke("getTablesCreateScript__CORBA_WStringValue__com_ibm_xmeta_sdk_common_DatabaseType__com_melreza_xmeta_crud_RepositoryType", class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness != null ? class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness : (class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness = class$("com.melreza.xmeta.shared.repository.IModelRegistryBusiness")));
					// no local servant available: start the call over
					if (_so == null)
						continue;
					// result is assigned only inside the try; the return after the finally is
					// reached only when that try completes normally, so the definite-assignment
					// rule is met and result holds the copied artifact there.
					ModelArtifact result;

					try
					{
						// Three arguments are gathered for one copyObjects call.
						Object _arguments[] = new Object[3];
						// __result is an Object so it can hold the servant's result and then its
						// copy without casts in between.
						Object __result = null;
						_arguments[0] = modelNsUri;
						_arguments[1] = dbType;
						_arguments[2] = repositoryType;
						// Copies all three arguments together, keeping any sharing among them.
						Object _localArguments[] = Util.copyObjects(_arguments, _orb());
						java.lang.String modelNsUri_copy = (java.lang.String) _localArguments[0];
						com.ibm.xmeta.sdk.common.DatabaseType dbType_copy = (com.ibm.xmeta.sdk.common.DatabaseType) _localArguments[1];
						com.melreza.xmeta.crud.RepositoryType repositoryType_copy = (com.melreza.xmeta.crud.RepositoryType) _localArguments[2];
						// The servant receives only the copies.
						__result = ((IModelRegistryBusiness) _so.servant).getTablesCreateScript(modelNsUri_copy, dbType_copy, repositoryType_copy);
						// The servant's result is replaced by its copy.
						__result = Util.copyObject(__result, _orb());
						// Cast to ModelArtifact once the copy is made.
						result = (ModelArtifact) __result;

					}
					catch (Throwable ex)
					{
						// Replaces the caught throwable with its copy.
						ex = (Throwable) Util.copyObject(ex, _orb());
						if (ex instanceof InvalidUsageException)
						{
							InvalidUsageException theEx = (InvalidUsageException) ex;
							throw theEx;
						}
						if (ex instanceof DataAccessException)
						{
							DataAccessException theEx = (DataAccessException) ex;
							throw theEx;
						}
						if (ex instanceof ServiceException)
						{
							ServiceException theEx = (ServiceException) ex;
							throw theEx;
						}
						// Undeclared throwables are wrapped.
						throw Util.wrapException(ex);
					}
					finally
					{
						// Releases the servant.
						_servant_postinvoke(_so);
					}
					// Returned after the finally has released the servant.
					return result;
				}
			}
		}
		catch (Throwable thrown)
		{
			// Rethrows unchanged.
			throw rethrow$(thrown);
		}
	}

	/**
	 * Requests a table-drop script for a model and a database type; the mirror of the two-argument
	 * getTablesCreateScript, written in the longer style of the three-argument one.
	 */
	public ModelArtifact getTablesDropScript(java.lang.String modelNsUri, com.ibm.xmeta.sdk.common.DatabaseType dbType) throws com.melreza.xmeta.exception.usage.InvalidUsageException,
			com.melreza.xmeta.exception.data.DataAccessException, com.melreza.xmeta.exception.ServiceException, RemoteException
	{
		try
		{
			while (true)
			{
				if (!Util.isLocal(this))
				{
					InputStream in = null;
					try
					{
						// Operation name listing String and DatabaseType.
						OutputStream out = (OutputStream) _request("getTablesDropScript__CORBA_WStringValue__com_ibm_xmeta_sdk_common_DatabaseType", true);
						out.write_value(modelNsUri, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
						// The database type is written after the URI.
						out.write_value(dbType, class$com$ibm$xmeta$sdk$common$DatabaseType != null ? class$com$ibm$xmeta$sdk$common$DatabaseType : (class$com$ibm$xmeta$sdk$common$DatabaseType = class$("com.ibm.xmeta.sdk.common.DatabaseType")));
						in = (InputStream) this._invoke(out);
						// Decodes the script artifact.
						ModelArtifact ret = (ModelArtifact) in.read_value(class$com$ibm$xmeta$sdk$common$ModelArtifact != null ? class$com$ibm$xmeta$sdk$common$ModelArtifact : (class$com$ibm$xmeta$sdk$common$ModelArtifact = class$("com.ibm.xmeta.sdk.common.ModelArtifact")));
						return ret;
					}
					catch (ApplicationException ex)
					{
						in = (InputStream) ex.getInputStream();
						// Reads the exception id.
						String id = in.read_string();
						if (id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0"))
						{
							InvalidUsageException exvalue = (com.melreza.xmeta.exception.usage.InvalidUsageException) in.read_value((class$com$melreza$xmeta$exception$usage$InvalidUsageException != null ? class$com$melreza$xmeta$exception$usage$InvalidUsageException
									: (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException"))));
							throw exvalue;
						}
						if (id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0"))
						{
							DataAccessException exvalue = (com.melreza.xmeta.exception.data.DataAccessException) in.read_value((class$com$melreza$xmeta$exception$data$DataAccessException != null ? class$com$melreza$xmeta$exception$data$DataAccessException
									: (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException"))));
							throw exvalue;
						}
						if (id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
						{
							ServiceException exvalue = (com.melreza.xmeta.exception.ServiceException) in.read_value((class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException
									: (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException"))));
							throw exvalue;
						}
						// Unrecognised ids become UnexpectedException.
						throw new UnexpectedException(id);
					}
					catch (RemarshalException _rx)
					{/* default code to recur */
					}
					catch (SystemException ex)
					{
						// Maps system exceptions.
						throw Util.mapSystemException(ex);
					}
					finally
					{
						// On remarshal the empty catch leads here, and the loop then builds a new
						// request.
						_releaseReply(in);
					}
				}
				else
				{
					// Local branch for the two-argument operation.
					ServantObject _so = _servant_preinvoke("getTablesDropScript__CORBA_WStringValue__com_ibm_xmeta_sdk_common_DatabaseType", class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness != null ? class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness
							: (class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness = class$("com.melreza.xmeta.shared.repository.IModelRegistryBusiness")));
					// no local servant available: start the call over
					if (_so == null)
						continue;
					// Assigned only in the try, so it is set whenever the return below is reached.
					ModelArtifact result;

					try
					{
						// Gathers both arguments for one copyObjects call.
						Object _arguments[] = new Object[2];
						Object __result = null;
						_arguments[0] = modelNsUri;
						_arguments[1] = dbType;
						// Copies the two arguments together.
						Object _localArguments[] = Util.copyObjects(_arguments, _orb());
						java.lang.String modelNsUri_copy = (java.lang.String) _localArguments[0];
						com.ibm.xmeta.sdk.common.DatabaseType dbType_copy = (com.ibm.xmeta.sdk.common.DatabaseType) _localArguments[1];
						// The servant receives the copies.
						__result = ((IModelRegistryBusiness) _so.servant).getTablesDropScript(modelNsUri_copy, dbType_copy);
						__result = Util.copyObject(__result, _orb());
						// The copied result is cast to ModelArtifact.
						result = (ModelArtifact) __result;

					}
					catch (Throwable ex)
					{
						// Replaces the caught throwable with its copy.
						ex = (Throwable) Util.copyObject(ex, _orb());
						if (ex instanceof InvalidUsageException)
						{
							InvalidUsageException theEx = (InvalidUsageException) ex;
							throw theEx;
						}
						if (ex instanceof DataAccessException)
						{
							DataAccessException theEx = (DataAccessException) ex;
							throw theEx;
						}
						if (ex instanceof ServiceException)
						{
							ServiceException theEx = (ServiceException) ex;
							throw theEx;
						}
						// Wraps anything undeclared.
						throw Util.wrapException(ex);
					}
					finally
					{
						// Releases the servant.
						_servant_postinvoke(_so);
					}
					// Returns after the servant has been released.
					return result;
				}
			}
		}
		catch (Throwable thrown)
		{
			// Rethrows unchanged.
			throw rethrow$(thrown);
		}
	}

	/**
	 * Requests a table-drop script for a model, a database type and a repository, in the same form
	 * as the three-argument getTablesCreateScript.
	 */
	public ModelArtifact getTablesDropScript(java.lang.String modelNsUri, com.ibm.xmeta.sdk.common.DatabaseType dbType, com.melreza.xmeta.crud.RepositoryType repositoryType)
			throws com.melreza.xmeta.exception.usage.InvalidUsageException, com.melreza.xmeta.exception.data.DataAccessException,
			com.melreza.xmeta.exception.ServiceException, RemoteException
	{
		try
		{
			while (true)
			{
				if (!Util.isLocal(this))
				{
					InputStream in = null;
					try
					{
						// Operation name listing String, DatabaseType and RepositoryType.
						OutputStream out = (OutputStream) _request("getTablesDropScript__CORBA_WStringValue__com_ibm_xmeta_sdk_common_DatabaseType__com_melreza_xmeta_crud_RepositoryType", true);
						out.write_value(modelNsUri, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
						out.write_value(dbType, class$com$ibm$xmeta$sdk$common$DatabaseType != null ? class$com$ibm$xmeta$sdk$common$DatabaseType : (class$com$ibm$xmeta$sdk$common$DatabaseType = class$("com.ibm.xmeta.sdk.common.DatabaseType")));
						// Repository type written last.
						out.write_value(repositoryType, class$com$melreza$xmeta$crud$RepositoryType != null ? class$com$melreza$xmeta$crud$RepositoryType : (class$com$melreza$xmeta$crud$RepositoryType = class$("com.melreza.xmeta.crud.RepositoryType")));
						in = (InputStream) this._invoke(out);
						// Decodes the script artifact.
						ModelArtifact ret = (ModelArtifact) in.read_value(class$com$ibm$xmeta$sdk$common$ModelArtifact != null ? class$com$ibm$xmeta$sdk$common$ModelArtifact : (class$com$ibm$xmeta$sdk$common$ModelArtifact = class$("com.ibm.xmeta.sdk.common.ModelArtifact")));
						return ret;
					}
					catch (ApplicationException ex)
					{
						in = (InputStream) ex.getInputStream();
						// Reads the exception id.
						String id = in.read_string();
						if (id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0"))
						{
							InvalidUsageException exvalue = (com.melreza.xmeta.exception.usage.InvalidUsageException) in.read_value((class$com$melreza$xmeta$exception$usage$InvalidUsageException != null ? class$com$melreza$xmeta$exception$usage$InvalidUsageException
									: (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException"))));
							throw exvalue;
						}
						if (id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0"))
						{
							DataAccessException exvalue = (com.melreza.xmeta.exception.data.DataAccessException) in.read_value((class$com$melreza$xmeta$exception$data$DataAccessException != null ? class$com$melreza$xmeta$exception$data$DataAccessException
									: (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException"))));
							throw exvalue;
						}
						if (id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
						{
							ServiceException exvalue = (com.melreza.xmeta.exception.ServiceException) in.read_value((class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException
									: (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException"))));
							throw exvalue;
						}
						// Unrecognised ids become UnexpectedException.
						throw new UnexpectedException(id);
					}
					catch (RemarshalException _rx)
					{/* default code to recur */
					}
					catch (SystemException ex)
					{
						// Maps system exceptions.
						throw Util.mapSystemException(ex);
					}
					finally
					{
						// Reached after the empty remarshal catch, so in is released before the
						// loop tries again.
						_releaseReply(in);
					}
				}
				else
				{
					// Local branch for the three-argument operation.
					ServantObject _so = _servant_preinvoke("getTablesDropScript__CORBA_WStringValue__com_ibm_xmeta_sdk_common_DatabaseType__com_melreza_xmeta_crud_RepositoryType", class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness != null ? class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness : (class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness = class$("com.melreza.xmeta.shared.repository.IModelRegistryBusiness")));
					// no local servant available: start the call over
					if (_so == null)
						continue;
					// Assigned only in the try, so it is set whenever the return below is reached.
					ModelArtifact result;

					try
					{
						// Gathers the three arguments for one copy.
						Object _arguments[] = new Object[3];
						Object __result = null;
						_arguments[0] = modelNsUri;
						_arguments[1] = dbType;
						_arguments[2] = repositoryType;
						// Copies all three arguments together.
						Object _localArguments[] = Util.copyObjects(_arguments, _orb());
						java.lang.String modelNsUri_copy = (java.lang.String) _localArguments[0];
						com.ibm.xmeta.sdk.common.DatabaseType dbType_copy = (com.ibm.xmeta.sdk.common.DatabaseType) _localArguments[1];
						com.melreza.xmeta.crud.RepositoryType repositoryType_copy = (com.melreza.xmeta.crud.RepositoryType) _localArguments[2];
						// The servant receives the copies.
						__result = ((IModelRegistryBusiness) _so.servant).getTablesDropScript(modelNsUri_copy, dbType_copy, repositoryType_copy);
						__result = Util.copyObject(__result, _orb());
						// The copied result is cast to ModelArtifact.
						result = (ModelArtifact) __result;

					}
					catch (Throwable ex)
					{
						// Replaces the caught throwable with its copy.
						ex = (Throwable) Util.copyObject(ex, _orb());
						if (ex instanceof InvalidUsageException)
						{
							InvalidUsageException theEx = (InvalidUsageException) ex;
							throw theEx;
						}
						if (ex instanceof DataAccessException)
						{
							DataAccessException theEx = (DataAccessException) ex;
							throw theEx;
						}
						if (ex instanceof ServiceException)
						{
							ServiceException theEx = (ServiceException) ex;
							throw theEx;
						}
						// Wraps anything undeclared.
						throw Util.wrapException(ex);
					}
					finally
					{
						// Releases the servant.
						_servant_postinvoke(_so);
					}
					// Returns after the servant has been released.
					return result;
				}
			}
		}
		catch (Throwable thrown)
		{
			// Rethrows unchanged.
			throw rethrow$(thrown);
		}
	}

    /**
     * Reports whether a transaction is active, reading a plain boolean on the remote path.
     */
    public boolean isInTransaction()
        throws com.melreza.xmeta.exception.ServiceException, RemoteException
    {
        try {
        while(true) {
        // The remote block has no else: it ends in return, throw or continue, so the servant code
        // after it runs only when isLocal reported true.
        if(!Util.isLocal(this)) {
                InputStream in_ = null;
try
{
    // No arguments, so the request is invoked at once and its reply stream kept.
    in_ = (InputStream)_invoke(_request("isInTransaction", true));
    // The result is a primitive boolean read with read_boolean, not read_value, since it is not a
    // value type.
    return in_.read_boolean();
}
catch(ApplicationException _ex)
{
    in_ = (InputStream)_ex.getInputStream();
    // Reads the exception id.
    String _id = in_.read_string();
    if(_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
        throw (com.melreza.xmeta.exception.ServiceException)in_.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
    // Only ServiceEx is recognised; any other id becomes UnexpectedException.
    throw new UnexpectedException(_id);
}
catch(RemarshalException _ex) { }
catch(SystemException _ex)
{
    // Maps system exceptions.
    throw Util.mapSystemException(_ex);
}
finally
{
    // Releases in before the continue that follows a remarshal.
    _releaseReply(in_);
}
                // remarshal: start the call over
                continue;
        }
        // Servant requested as ITransactionalBusiness, like the other transaction operations.
        ServantObject _so = _servant_preinvoke("isInTransaction", class$com$melreza$xmeta$shared$ITransactionalBusiness != null ? class$com$melreza$xmeta$shared$ITransactionalBusiness : (class$com$melreza$xmeta$shared$ITransactionalBusiness = class$("com.melreza.xmeta.shared.ITransactionalBusiness")));
        // A null servant skips the block, and the loop begins again.
        if(_so != null)
        {
            try
            {
                ITransactionalBusiness _self = (ITransactionalBusiness)_so.servant;
                // A boolean result needs no copying, so the servant's answer is returned directly.
                return _self.isInTransaction();
            }
            catch(Throwable ex)
            {
                // Replaces the caught throwable with its copy.
                ex = (Throwable)Util.copyObject(ex, _orb());
                if(ex instanceof com.melreza.xmeta.exception.ServiceException)
                    throw (com.melreza.xmeta.exception.ServiceException)ex;
                else
                    throw Util.wrapException(ex);
            }
            finally
            {
                // Releases the servant.
                _servant_postinvoke(_so);
            }
        }
        }
        } catch(Throwable undeclared$) {
            // Rethrows unchanged.
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Reports whether a model with the given namespace URI is deployed, answering with a boolean.
     */
    public boolean isModelDeployed(String modelNsUri)
        throws com.melreza.xmeta.exception.data.DataAccessException, com.melreza.xmeta.exception.ServiceException, RemoteException
    {
        try {
        while(true) {
        if(!Util.isLocal(this)) {
                InputStream in_ = null;
try
{
    // Request for the one-String overload of isModelDeployed.
    OutputStream out_ = (OutputStream)_request("isModelDeployed__CORBA_WStringValue", true);
    // Writes the URI as a String value.
    out_.write_value(modelNsUri, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
    in_ = (InputStream)_invoke(out_);
    // Reads the boolean answer.
    return in_.read_boolean();
}
catch(ApplicationException _ex)
{
    in_ = (InputStream)_ex.getInputStream();
    // Reads the exception id.
    String _id = in_.read_string();
    // The else before the next if chains the tests; with a throw in each branch it behaves the
    // same as separate ifs.
    if(_id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0"))
        throw (com.melreza.xmeta.exception.data.DataAccessException)in_.read_value(class$com$melreza$xmeta$exception$data$DataAccessException != null ? class$com$melreza$xmeta$exception$data$DataAccessException : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")));
    else
    if(_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
        throw (com.melreza.xmeta.exception.ServiceException)in_.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
    // Unrecognised ids become UnexpectedException.
    throw new UnexpectedException(_id);
}
catch(RemarshalException _ex) { }
catch(SystemException _ex)
{
    // Maps system exceptions.
    throw Util.mapSystemException(_ex);
}
finally
{
    // Releases in before a remarshal continue or any other exit.
    _releaseReply(in_);
}
                // remarshal: start the call over
                continue;
        }
        // Local branch: registry servant for the one-String operation.
        ServantObject _so = _servant_preinvoke("isModelDeployed__CORBA_WStringValue", class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness != null ? class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness : (class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness = class$("com.melreza.xmeta.shared.repository.IModelRegistryBusiness")));
        // No servant: the loop repeats.
        if(_so != null)
        {
            try
            {
                IModelRegistryBusiness _self = (IModelRegistryBusiness)_so.servant;
                // The String argument and the boolean result pass uncopied; neither can be changed
                // by the other side.
                return _self.isModelDeployed(modelNsUri);
            }
            catch(Throwable ex)
            {
                // Replaces the caught throwable with its copy.
                ex = (Throwable)Util.copyObject(ex, _orb());
                if(ex instanceof com.melreza.xmeta.exception.data.DataAccessException)
                    throw (com.melreza.xmeta.exception.data.DataAccessException)ex;
                if(ex instanceof com.melreza.xmeta.exception.ServiceException)
                    throw (com.melreza.xmeta.exception.ServiceException)ex;
                else
                    throw Util.wrapException(ex);
            }
            finally
            {
                // Releases the servant.
                _servant_postinvoke(_so);
            }
        }
        }
        } catch(Throwable undeclared$) {
            // Rethrows unchanged.
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Reports whether a model is deployed in the given repository.
     */
    public boolean isModelDeployed(String modelNsUri, RepositoryType type)
        throws com.melreza.xmeta.exception.data.DataAccessException, com.melreza.xmeta.exception.ServiceException, RemoteException
    {
        try {
        while(true) {
        if(!Util.isLocal(this)) {
                InputStream in_ = null;
try
{
    // Request for the String-plus-RepositoryType overload.
    OutputStream out_ = (OutputStream)_request("isModelDeployed__CORBA_WStringValue__com_melreza_xmeta_crud_RepositoryType", true);
    out_.write_value(modelNsUri, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
    // The arguments are written in the order the server reads them: modelNsUri first, then type.
    out_.write_value(type, class$com$melreza$xmeta$crud$RepositoryType != null ? class$com$melreza$xmeta$crud$RepositoryType : (class$com$melreza$xmeta$crud$RepositoryType = class$("com.melreza.xmeta.crud.RepositoryType")));
    // Sends the request and keeps the reply stream.
    in_ = (InputStream)_invoke(out_);
    // Reads the boolean answer.
    return in_.read_boolean();
}
catch(ApplicationException _ex)
{
    in_ = (InputStream)_ex.getInputStream();
    // Reads the exception id.
    String _id = in_.read_string();
    if(_id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0"))
        throw (com.melreza.xmeta.exception.data.DataAccessException)in_.read_value(class$com$melreza$xmeta$exception$data$DataAccessException != null ? class$com$melreza$xmeta$exception$data$DataAccessException : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")));
    else
    if(_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
        throw (com.melreza.xmeta.exception.ServiceException)in_.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
    // Unrecognised ids become UnexpectedException.
    throw new UnexpectedException(_id);
}
catch(RemarshalException _ex) { }
catch(SystemException _ex)
{
    // Maps system exceptions.
    throw Util.mapSystemException(_ex);
}
finally
{
    // Releases in on every exit from the remote attempt.
    _releaseReply(in_);
}
                // remarshal: start the call over
                continue;
        }
        // Local branch for the two-argument operation.
        ServantObject _so = _servant_preinvoke("isModelDeployed__CORBA_WStringValue__com_melreza_xmeta_crud_RepositoryType", class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness != null ? class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness : (class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness = class$("com.melreza.xmeta.shared.repository.IModelRegistryBusiness")));
        if(_so != null)
        {
            try
            {
                // Both arguments are copied together.
                Object copy[] = Util.copyObjects(new Object[] {
                    modelNsUri, type
                }, _orb());
                // Only the copies are passed on; the original modelNsUri and type stay with the caller.
                String copiedName = (String)copy[0];
                // The copied type is held in a local named repositoryType, a name free here
                // because the parameter is called type.
                RepositoryType repositoryType = (RepositoryType)copy[1];
                IModelRegistryBusiness _self = (IModelRegistryBusiness)_so.servant;
                // The boolean answer needs no copying.
                return _self.isModelDeployed(copiedName, repositoryType);
            }
            catch(Throwable ex)
            {
                // Replaces the caught throwable with its copy.
                ex = (Throwable)Util.copyObject(ex, _orb());
                if(ex instanceof com.melreza.xmeta.exception.data.DataAccessException)
                    throw (com.melreza.xmeta.exception.data.DataAccessException)ex;
                if(ex instanceof com.melreza.xmeta.exception.ServiceException)
                    throw (com.melreza.xmeta.exception.ServiceException)ex;
                else
                    throw Util.wrapException(ex);
            }
            finally
            {
                // Releases the servant.
                _servant_postinvoke(_so);
            }
        }
        }
        } catch(Throwable undeclared$) {
            // Rethrows unchanged.
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Reports whether a model has been upgraded, answering with a boolean; it declares
     * InvalidUsageException in addition to the isModelDeployed exceptions.
     */
    public boolean isModelUpgraded(String modelNsUri)
        throws com.melreza.xmeta.exception.data.DataAccessException, com.melreza.xmeta.exception.usage.InvalidUsageException, com.melreza.xmeta.exception.ServiceException, RemoteException
    {
        try {
        while(true) {
        if(!Util.isLocal(this)) {
                InputStream in_ = null;
try
{
    // Request for the one-String overload of isModelUpgraded.
    OutputStream out_ = (OutputStream)_request("isModelUpgraded__CORBA_WStringValue", true);
    out_.write_value(modelNsUri, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
    in_ = (InputStream)_invoke(out_);
    // Reads the boolean answer.
    return in_.read_boolean();
}
catch(ApplicationException _ex)
{
    in_ = (InputStream)_ex.getInputStream();
    // Reads the exception id.
    String _id = in_.read_string();
    // Three ids are chained, each branch throwing its exception.
    if(_id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0"))
        throw (com.melreza.xmeta.exception.data.DataAccessException)in_.read_value(class$com$melreza$xmeta$exception$data$DataAccessException != null ? class$com$melreza$xmeta$exception$data$DataAccessException : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")));
    else
    if(_id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0"))
        throw (com.melreza.xmeta.exception.usage.InvalidUsageException)in_.read_value(class$com$melreza$xmeta$exception$usage$InvalidUsageException != null ? class$com$melreza$xmeta$exception$usage$InvalidUsageException : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")));
    else
    if(_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
        throw (com.melreza.xmeta.exception.ServiceException)in_.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
    // Unrecognised ids become UnexpectedException.
    throw new UnexpectedException(_id);
}
catch(RemarshalException _ex) { }
catch(SystemException _ex)
{
    // Maps system exceptions.
    throw Util.mapSystemException(_ex);
}
finally
{
    // Releases in before the remarshal continue or any other exit.
    _releaseReply(in_);
}
                // remarshal: start the call over
                continue;
        }
        // Local branch for the one-String operation.
        ServantObject _so = _servant_preinvoke("isModelUpgraded__CORBA_WStringValue", class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness != null ? class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness : (class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness = class$("com.melreza.xmeta.shared.repository.IModelRegistryBusiness")));
        // No servant: the loop repeats.
        if(_so != null)
        {
            try
            {
                IModelRegistryBusiness _self = (IModelRegistryBusiness)_so.servant;
                // String argument and boolean result pass uncopied.
                return _self.isModelUpgraded(modelNsUri);
            }
            catch(Throwable ex)
            {
                // Replaces the caught throwable with its copy.
                ex = (Throwable)Util.copyObject(ex, _orb());
                if(ex instanceof com.melreza.xmeta.exception.data.DataAccessException)
                    throw (com.melreza.xmeta.exception.data.DataAccessException)ex;
                if(ex instanceof com.melreza.xmeta.exception.usage.InvalidUsageException)
                    throw (com.melreza.xmeta.exception.usage.InvalidUsageException)ex;
                if(ex instanceof com.melreza.xmeta.exception.ServiceException)
                    throw (com.melreza.xmeta.exception.ServiceException)ex;
                else
                    throw Util.wrapException(ex);
            }
            finally
            {
                // Releases the servant.
                _servant_postinvoke(_so);
            }
        }
        }
        } catch(Throwable undeclared$) {
            // Rethrows unchanged.
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Removes one named artifact from a deployed model. It has no outer catch Throwable; the
     * throws clause covers what its branches throw.
     */
    public void undeployModelArtifact(String modelNsUri, String artifactName) throws DataAccessException, InvalidUsageException, ServiceException, RemoteException {
        // The operation name is held in a local so the local and remote paths use the same string.
        String UNDEPLOY_OPERATION_NAME = "undeployModelArtifact__CORBA_WStringValue__CORBA_WStringValue";
        // A do-while(true) loop: continue jumps to the always-true condition, so it restarts the
        // body just like the while(true) loops elsewhere.
        do {
            // The local path is tried first, as in abortTransaction.
            if (Util.isLocal(this)) {
                // class$ is called through the class name here; it is the same static method the
                // other methods call unqualified.
                ServantObject so = _servant_preinvoke(UNDEPLOY_OPERATION_NAME, class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness != null ? class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness : (class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness = _IModelRegistryBusiness_Stub.class$("com.melreza.xmeta.shared.repository.IModelRegistryBusiness")));
                // No servant: continue goes to the loop condition and the body starts again.
                if (so == null)
                    continue;
                try {
                    ((IModelRegistryBusiness) so.servant).undeployModelArtifact(modelNsUri, artifactName);
                    // Ends the call after local success, so the remote code below is not reached.
                    return;
                } catch (Throwable ex) {
                    // Copies the thrown object before the type tests.
                    Throwable ex2 = (Throwable) Util.copyObject(ex, _orb());
                    if (ex2 instanceof DataAccessException)
                        throw (DataAccessException) ex2;
                    if (ex2 instanceof InvalidUsageException)
                        throw (InvalidUsageException) ex2;
                    if (ex2 instanceof ServiceException)
                        throw (ServiceException) ex2;
                    // Wraps anything undeclared.
                    throw Util.wrapException(ex2);
                } finally {
                    // Releases the servant.
                    _servant_postinvoke(so);
                }
            }
            // Reached only when isLocal reported false, because every way out of the local branch
            // returns, throws or continues.
            InputStream in = null;
            // The outer try maps SystemException and releases in; since it encloses the inner
            // catches, a SystemException raised while decoding an exception reply is mapped too.
            try {
                try {
                    // Request under the shared operation name.
                    OutputStream out = (OutputStream) _request(UNDEPLOY_OPERATION_NAME, true);
                    out.write_value(modelNsUri, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = _IModelRegistryBusiness_Stub.class$("java.lang.String")));
                    // artifactName is written after modelNsUri, matching the parameter list.
                    out.write_value(artifactName, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = _IModelRegistryBusiness_Stub.class$("java.lang.String")));
                    // No result is expected, so the reply stream is not kept.
                    _invoke(out);
                    // A normal reply ends the call.
                    return;
                } catch (ApplicationException e) {
                    in = (InputStream) e.getInputStream();
                    // Reads the exception id.
                    String id = in.read_string();
                    if (id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0"))
                        throw (DataAccessException) in.read_value(class$com$melreza$xmeta$exception$data$DataAccessException != null ? class$com$melreza$xmeta$exception$data$DataAccessException : (class$com$melreza$xmeta$exception$data$DataAccessException = _IModelRegistryBusiness_Stub.class$("com.melreza.xmeta.exception.data.DataAccessException")));
                    if (id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0"))
                        throw (InvalidUsageException) in.read_value(class$com$melreza$xmeta$exception$usage$InvalidUsageException != null ? class$com$melreza$xmeta$exception$usage$InvalidUsageException : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = _IModelRegistryBusiness_Stub.class$("com.melreza.xmeta.exception.usage.InvalidUsageException")));
                    if (id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
                        throw (ServiceException) in.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = _IModelRegistryBusiness_Stub.class$("com.melreza.xmeta.exception.ServiceException")));
                    // Unrecognised ids become UnexpectedException.
                    throw new UnexpectedException(id);
                } catch (RemarshalException remarshalException) {
                    // The continue still runs the finally below, so in is released before the next
                    // pass.
                    continue;
                }
            } catch (SystemException ex) {
                // Maps system exceptions from any step of the remote attempt.
                throw Util.mapSystemException(ex);
            } finally {
                // Releases in on every exit.
                _releaseReply(in);
            }
        } while (true);
    }

    /**
     * Removes a named artifact of a model from the given repository; the same shape as the
     * two-argument overload plus a RepositoryType argument.
     */
    public void undeployModelArtifact(String modelNsUri, String artifactName, RepositoryType repositoryType) throws DataAccessException, InvalidUsageException, ServiceException, RemoteException {
        // One operation-name string serves both paths.
        String UNDEPLOY_OPERATION_NAME = "undeployModelArtifact__CORBA_WStringValue__CORBA_WStringValue__com_melreza_xmeta_crud_RepositoryType";
        do {
            // Local path first.
            if (Util.isLocal(this)) {
                ServantObject so = _servant_preinvoke(UNDEPLOY_OPERATION_NAME, class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness != null ? class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness : (class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness = _IModelRegistryBusiness_Stub.class$("com.melreza.xmeta.shared.repository.IModelRegistryBusiness")));
                // No servant: the do-while restarts the body.
                if (so == null)
                    continue;
                try {
                    // The three arguments are copied together before the servant sees them.
                    Object copies[] = Util.copyObjects(new Object[]{modelNsUri,artifactName,repositoryType}, _orb());
                    String modelNsUriCopy = (String) copies[0];
                    String artifactNameCopy = (String) copies[1];
                    RepositoryType repositoryTypeCopy = (RepositoryType) copies[2];
                    ((IModelRegistryBusiness) so.servant).undeployModelArtifact(modelNsUriCopy, artifactNameCopy, repositoryTypeCopy);
                    // Returns after local success, skipping the remote code.
                    return;
                } catch (Throwable ex) {
                    // Copies the thrown object before the type tests.
                    Throwable ex2 = (Throwable) Util.copyObject(ex, _orb());
                    if (ex2 instanceof DataAccessException)
                        throw (DataAccessException) ex2;
                    if (ex2 instanceof InvalidUsageException)
                        throw (InvalidUsageException) ex2;
                    if (ex2 instanceof ServiceException)
                        throw (ServiceException) ex2;
                    // Wraps anything undeclared.
                    throw Util.wrapException(ex2);
                } finally {
                    // Releases the servant.
                    _servant_postinvoke(so);
                }
            }
            InputStream in = null;
            try {
                try {
                    // Request under the shared operation name.
                    OutputStream out = (OutputStream) _request(UNDEPLOY_OPERATION_NAME, true);
                    out.write_value(modelNsUri, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = _IModelRegistryBusiness_Stub.class$("java.lang.String")));
                    out.write_value(artifactName, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = _IModelRegistryBusiness_Stub.class$("java.lang.String")));
                    // The repository type is written last.
                    out.write_value(repositoryType, class$com$melreza$xmeta$crud$RepositoryType != null ? class$com$melreza$xmeta$crud$RepositoryType : (class$com$melreza$xmeta$crud$RepositoryType = _IModelRegistryBusiness_Stub.class$("com.melreza.xmeta.crud.RepositoryType")));
                    _invoke(out);
                    // A normal reply ends the call.
                    return;
                } catch (ApplicationException e) {
                    in = (InputStream) e.getInputStream();
                    // Reads the exception id.
                    String id = in.read_string();
                    if (id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0"))
                        throw (DataAccessException) in.read_value(class$com$melreza$xmeta$exception$data$DataAccessException != null ? class$com$melreza$xmeta$exception$data$DataAccessException : (class$com$melreza$xmeta$exception$data$DataAccessException = _IModelRegistryBusiness_Stub.class$("com.melreza.xmeta.exception.data.DataAccessException")));
                    if (id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0"))
                        throw (InvalidUsageException) in.read_value(class$com$melreza$xmeta$exception$usage$InvalidUsageException != null ? class$com$melreza$xmeta$exception$usage$InvalidUsageException : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = _IModelRegistryBusiness_Stub.class$("com.melreza.xmeta.exception.usage.InvalidUsageException")));
                    if (id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
                        throw (ServiceException) in.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = _IModelRegistryBusiness_Stub.class$("com.melreza.xmeta.exception.ServiceException")));
                    // Unrecognised ids become UnexpectedException.
                    throw new UnexpectedException(id);
                } catch (RemarshalException remarshalException) {
                    // Remarshal: the finally releases in, then the loop starts again.
                    continue;
                }
            } catch (SystemException ex) {
                // Maps system exceptions, including those raised while decoding an exception
                // reply.
                throw Util.mapSystemException(ex);
            } finally {
                // Releases in on every exit.
                _releaseReply(in);
            }
        } while (true);
    }

    /**
     * Reports whether a model is upgraded in the given repository, in the local-first do-while
     * form of undeployModelArtifact.
     */
    public boolean isModelUpgraded(String modelNsUri, RepositoryType repositoryType) throws DataAccessException, InvalidUsageException, ServiceException, RemoteException {
        // One operation-name string serves both paths.
        String ISMODELUPGRADED_OPERATION_NAME = "isModelUpgraded__CORBA_WStringValue__com_melreza_xmeta_crud_RepositoryType";
        do {
            if (Util.isLocal(this)) {
                // Local path first: registry servant for the two-argument operation.
                ServantObject so = _servant_preinvoke(ISMODELUPGRADED_OPERATION_NAME, class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness != null ? class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness : (class$com$melreza$xmeta$shared$repository$IModelRegistryBusiness = _IModelRegistryBusiness_Stub.class$("com.melreza.xmeta.shared.repository.IModelRegistryBusiness")));
                // No servant: the loop restarts.
                if (so == null)
                    continue;
                try {
                    // Both arguments are copied together.
                    Object copies[] = Util.copyObjects(new Object[]{modelNsUri,repositoryType}, _orb());
                    String modelNsUriCopy = (String) copies[0];
                    RepositoryType repositoryTypeCopy = (RepositoryType) copies[1];
                    // The boolean answer is returned without copying.
                    return ((IModelRegistryBusiness) so.servant).isModelUpgraded(modelNsUriCopy, repositoryTypeCopy);
                } catch (Throwable ex) {
                    // Copies the thrown object before the type tests.
                    Throwable ex2 = (Throwable) Util.copyObject(ex, _orb());
                    if (ex2 instanceof DataAccessException)
                        throw (DataAccessException) ex2;
                    if (ex2 instanceof InvalidUsageException)
                        throw (InvalidUsageException) ex2;
                    if (ex2 instanceof ServiceException)
                        throw (ServiceException) ex2;
                    // Wraps anything undeclared.
                    throw Util.wrapException(ex2);
                } finally {
                    // Releases the servant.
                    _servant_postinvoke(so);
                }
            }
            // Reached only when isLocal reported false.
            InputStream in = null;
            try {
                try {
                    // Request under the shared operation name.
                    OutputStream out = (OutputStream) _request(ISMODELUPGRADED_OPERATION_NAME, true);
                    out.write_value(modelNsUri, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = _IModelRegistryBusiness_Stub.class$("java.lang.String")));
                    // The repository type follows the URI.
                    out.write_value(repositoryType, class$com$melreza$xmeta$crud$RepositoryType != null ? class$com$melreza$xmeta$crud$RepositoryType : (class$com$melreza$xmeta$crud$RepositoryType = _IModelRegistryBusiness_Stub.class$("com.melreza.xmeta.crud.RepositoryType")));
                    in = (InputStream) _invoke(out);
                    // Reads the boolean answer.
                    return in.read_boolean();
                } catch (ApplicationException e) {
                    in = (InputStream) e.getInputStream();
                    // Reads the exception id.
                    String id = in.read_string();
                    if (id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0"))
                        throw (DataAccessException) in.read_value(class$com$melreza$xmeta$exception$data$DataAccessException != null ? class$com$melreza$xmeta$exception$data$DataAccessException : (class$com$melreza$xmeta$exception$data$DataAccessException = _IModelRegistryBusiness_Stub.class$("com.melreza.xmeta.exception.data.DataAccessException")));
                    if (id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0"))
                        throw (InvalidUsageException) in.read_value(class$com$melreza$xmeta$exception$usage$InvalidUsageException != null ? class$com$melreza$xmeta$exception$usage$InvalidUsageException : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = _IModelRegistryBusiness_Stub.class$("com.melreza.xmeta.exception.usage.InvalidUsageException")));
                    if (id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
                        throw (ServiceException) in.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = _IModelRegistryBusiness_Stub.class$("com.melreza.xmeta.exception.ServiceException")));
                    // Unrecognised ids become UnexpectedException.
                    throw new UnexpectedException(id);
                } catch (RemarshalException remarshalException) {
                    // Remarshal: the finally releases in and the loop starts over.
                    continue;
                }
            } catch (SystemException ex) {
                // Maps system exceptions from the remote attempt.
                throw Util.mapSystemException(ex);
            } finally {
                // Releases in on every exit.
                _releaseReply(in);
            }
        } while (true);
    }

    // Rethrows any throwable without the compiler requiring it to be declared.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so it performs no run-time check and the original
        // object is thrown as it is. The RuntimeException return type lets callers write throw
        // rethrow$(x), which tells Java that the path ends there; no value is ever returned.
        throw (T) thrown;
    }
}
