/*
 * Carries each call of the sandbox stateless service to its implementation, choosing per call, by
 * Util.isLocal, between a CORBA request and a direct call on a collocated servant. Remotely, a
 * method writes its arguments in parameter order, reads one reply value, rebuilds declared
 * exceptions from the repository ID at the head of an exception reply, and maps CORBA system
 * exceptions to RemoteException. Locally, it brackets the servant call with _servant_preinvoke and
 * _servant_postinvoke and mostly passes ORB copies of arguments, results and exceptions. A
 * RemarshalException or null ServantObject restarts the call, by loop or by recursion. Shared
 * state is only the type-ID array and the lazily filled static Class fields.
 */
package com.melreza.xmeta.shared.repository.core;

import com.melreza.xmeta.crud.InternalQueryCompileOptions;
import com.melreza.xmeta.crud.InternalQueryMetadata;
import com.melreza.xmeta.exception.ServiceException;
import com.melreza.xmeta.exception.data.DataAccessException;
import com.melreza.xmeta.exception.usage.InvalidUsageException;
import com.melreza.xmeta.shared.repository.IRepositoryBusiness;
import com.melreza.xmeta.shared.repository.InternalMethodOptions;
import java.io.Serializable;
import java.rmi.RemoteException;
import java.util.Map;
import javax.rmi.CORBA.Util;
import java.rmi.UnexpectedException;
import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import com.melreza.xmeta.crud.InternalQueryHandle;
import com.melreza.xmeta.crud.InternalQueryOptions;
import java.util.List;
import java.util.Vector;
import javax.rmi.CORBA.Stub;
import org.omg.CORBA_2_3.portable.InputStream;
import org.omg.CORBA_2_3.portable.OutputStream;
import org.omg.CORBA.portable.ObjectImpl;
import java.util.Collection;
import com.melreza.xmeta.emf.util.EObjectMemento;
import com.melreza.xmeta.locking.LockInfo;
import com.ibm.xmeta.sdk.common.ModelArtifact;
import javax.ejb.EJBObject;
import com.melreza.xmeta.shared.ITransactionalBusiness;
import com.melreza.xmeta.crud.InternalIsStaleRequest;
import com.melreza.xmeta.crud.InternalLoadRequest;
import com.melreza.xmeta.crud.InternalRemoveResults;
import com.melreza.xmeta.crud.InternalRemoveOptions;
import com.melreza.xmeta.proxy.ProxyStrategies;
import com.melreza.xmeta.proxy.ProxyStrategyOptions;
import com.melreza.xmeta.crud.InternalSaveAndDeleteResult;
import com.melreza.xmeta.crud.InternalSaveOptions;
import com.melreza.xmeta.crud.InternalSynchronizeRequest;

/*
 * Generated RMI/IIOP stub. Each call is forwarded either to the remote object
 * or, when the object is local, to its servant.
 */
public class _ISandboxRemoteStatelessService_Stub extends javax.rmi.CORBA.Stub implements com.melreza.xmeta.shared.repository.core.ISandboxRemoteStatelessService {
    
    /**
     * Repository IDs for the ten remote interfaces this stub stands for, from the sandbox service
     * itself down through its repository, transactional and EJB base interfaces. The ORB answers
     * type queries and narrowing on this reference from this list, so an interface left out here
     * would make a check against that interface fail even though the Java class implements it.
     * Each entry has to match, character for character, the ID the other side uses for that
     * interface.
     */
    private static final String[] _type_ids = {
            "RMI:com.melreza.xmeta.shared.repository.core.ISandboxRemoteStatelessService:0000000000000000",
            "RMI:com.melreza.xmeta.shared.repository.IAbstractRepositoryRemoteStatelessService:0000000000000000",
            "RMI:com.melreza.xmeta.shared.IAbstractRemoteStatelessService:0000000000000000",
            "RMI:javax.ejb.EJBObject:0000000000000000",
            "RMI:com.melreza.xmeta.shared.IRemoteTransactionalBusiness:0000000000000000",
            "RMI:com.melreza.xmeta.shared.ITransactionalBusiness:0000000000000000",
            "RMI:com.melreza.xmeta.shared.repository.IRemoteRepositoryBusiness:0000000000000000",
            "RMI:com.melreza.xmeta.shared.repository.IRepositoryBusiness:0000000000000000",
            "RMI:com.melreza.xmeta.shared.repository.core.IRemoteSandboxBusiness:0000000000000000",
            "RMI:com.melreza.xmeta.shared.repository.core.ISandboxBusiness:0000000000000000"
    };
    
    
    /**
     * ObjectImpl asks this method which types the reference supports. It hands out the static
     * array itself rather than a copy, so a caller that wrote into the returned array would change
     * the answer for every instance of this stub.
     */
    public String[] _ids() {
        return _type_ids;
    }
    
    
    /**
     * Aborts the transaction on the target object: no arguments are written and nothing is read on
     * success. The local branch reaches the servant through ITransactionalBusiness, the same type
     * this stub uses for beginTransaction, commitTransaction and isInTransaction. Every way out of
     * the loop is a return or a throw; it only repeats after a remarshal request or when no
     * collocated servant can be obtained.
     */
    public void abortTransaction() throws com.melreza.xmeta.exception.ServiceException, com.melreza.xmeta.exception.usage.InvalidStateException, java.rmi.RemoteException {
        try {
            // Retried when the request must be remarshalled or no local servant is available.
            while (true) {
                // Locality is asked afresh on every pass, so a reference whose preinvoke has just
                // returned null may take the remote branch on the next pass instead of trying the
                // servant again.
                if (!javax.rmi.CORBA.Util.isLocal(this)) {
                    // Stays null on the success path, because a void reply is never read; it only
                    // holds a stream once an exception reply has been opened below.
                    org.omg.CORBA_2_3.portable.InputStream $in = null;
                    try {
                        try {
                            // The reply stream returned by _invoke is not kept, since a void call
                            // has nothing to unmarshal; a user exception raised on the server
                            // arrives instead as an ApplicationException that carries its own
                            // stream.
                            _invoke(_request("abortTransaction", true));
                            
                            return;
                            
                        } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                            // An exception reply starts with the exception's repository ID as a
                            // string, and that string has to be consumed before read_value so the
                            // right class can be supplied for the exception value that follows it.
                            $in = (org.omg.CORBA_2_3.portable.InputStream) $ex.getInputStream();
                            String _id = $in.read_string();
                            // Only the IDs of the two declared exceptions are recognised. For any
                            // other ID the exception value is left unread and UnexpectedException
                            // is thrown with the ID as its message, which still tells the caller
                            // which type the server raised.
                            if (_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
                                throw (com.melreza.xmeta.exception.ServiceException) $in.read_value(
                                        class$com$melreza$xmeta$exception$ServiceException != null
                                                ? class$com$melreza$xmeta$exception$ServiceException
                                                : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
                            else if (_id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidStateEx:1.0"))
                                throw (com.melreza.xmeta.exception.usage.InvalidStateException) $in.read_value(
                                        class$com$melreza$xmeta$exception$usage$InvalidStateException != null
                                                ? class$com$melreza$xmeta$exception$usage$InvalidStateException
                                                : (class$com$melreza$xmeta$exception$usage$InvalidStateException = class$("com.melreza.xmeta.exception.usage.InvalidStateException")));
                            else
                                throw new java.rmi.UnexpectedException(_id);
                        } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                            // The ORB has asked for the request to be marshalled again; continue
                            // re-enters the loop at the locality check, and because it leaves the
                            // outer try, the finally below runs first and releases any reply
                            // stream.
                            continue;
                        }
                    } catch (org.omg.CORBA.SystemException $ex) {
                        // Catches a SystemException from building, sending or decoding the
                        // request, including one raised while the exception reply is being read,
                        // and converts it with Util.mapSystemException into the matching
                        // RemoteException subtype.
                        throw javax.rmi.CORBA.Util.mapSystemException($ex);
                    } finally {
                        // Runs on every exit from the remote branch, whether a return, a throw or
                        // the continue used for remarshalling; on the plain success path $in is
                        // still null when this runs.
                        _releaseReply($in);
                    }
                    
                } else {
                    // Asks the ORB for the collocated servant, expecting an
                    // ITransactionalBusiness; the Class argument comes from the cached static
                    // field or is loaded once through class$ and stored there.
                    org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke("abortTransaction", class$com$melreza$xmeta$shared$ITransactionalBusiness != null ? class$com$melreza$xmeta$shared$ITransactionalBusiness : (class$com$melreza$xmeta$shared$ITransactionalBusiness = class$("com.melreza.xmeta.shared.ITransactionalBusiness")));
                    // A null result means no servant was handed out, so no postinvoke is owed; the
                    // loop goes back to the locality check and may end up sending a request
                    // instead.
                    if ($so == null)
                        continue;
                    // With no arguments there is nothing to copy through the ORB before the
                    // servant runs.
                    try {
                        ((com.melreza.xmeta.shared.ITransactionalBusiness) $so.servant).abortTransaction();
                        return;
                        
                    } catch (Throwable $ex) {
                        // The servant's throwable is replaced by an ORB copy, so the exception the
                        // caller catches is as detached from servant state as one that had crossed
                        // the wire.
                        $ex = (Throwable) javax.rmi.CORBA.Util.copyObject($ex, _orb());
                        // The declared types pass through unchanged; any other throwable, such as
                        // a RuntimeException or an Error from the servant, is handed to
                        // Util.wrapException, which converts it into the form a remote caller
                        // would see.
                        if ($ex instanceof com.melreza.xmeta.exception.ServiceException)
                            throw (com.melreza.xmeta.exception.ServiceException) $ex;
                        if ($ex instanceof com.melreza.xmeta.exception.usage.InvalidStateException)
                            throw (com.melreza.xmeta.exception.usage.InvalidStateException) $ex;
                        throw javax.rmi.CORBA.Util.wrapException($ex);
                    } finally {
                        // Pairs with the successful preinvoke above; being in a finally, it also
                        // runs when the servant throws or when copying its exception fails.
                        _servant_postinvoke($so);
                    }
                    
                }
            }
        } catch (Throwable thrown) {
            // Catches whatever escapes the loop, declared or not, and rethrows that very object
            // through rethrow$, so the caller sees ServiceException, InvalidStateException or
            // RemoteException with its original type and no wrapping.
            throw rethrow$(thrown);
        }
    }
    
    
    /**
     * Starts a transaction on the target. The shape matches abortTransaction exactly: a void
     * request with no arguments, ServiceException and InvalidStateException as the declared
     * exceptions, and ITransactionalBusiness as the local servant type.
     */
    public void beginTransaction() throws com.melreza.xmeta.exception.ServiceException, com.melreza.xmeta.exception.usage.InvalidStateException, java.rmi.RemoteException {
        try {
            // Retried when the request must be remarshalled or no local servant is available.
            while (true) {
                // Re-evaluated on every loop pass; a remarshal request or a null servant sends
                // control back here to choose the path again.
                if (!javax.rmi.CORBA.Util.isLocal(this)) {
                    org.omg.CORBA_2_3.portable.InputStream $in = null;
                    try {
                        try {
                            // The request carries only the operation name; a normal reply ends the
                            // call at once because there is no result to unmarshal.
                            _invoke(_request("beginTransaction", true));
                            
                            return;
                            
                        } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                            // From here $in holds the exception reply, which the finally releases
                            // after the exception value has been read and thrown.
                            $in = (org.omg.CORBA_2_3.portable.InputStream) $ex.getInputStream();
                            String _id = $in.read_string();
                            // Matching is by exact string equality; the ID of an exception type
                            // beginTransaction does not declare falls through to
                            // UnexpectedException.
                            if (_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
                                throw (com.melreza.xmeta.exception.ServiceException) $in.read_value(
                                        class$com$melreza$xmeta$exception$ServiceException != null
                                                ? class$com$melreza$xmeta$exception$ServiceException
                                                : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
                            else if (_id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidStateEx:1.0"))
                                throw (com.melreza.xmeta.exception.usage.InvalidStateException) $in.read_value(
                                        class$com$melreza$xmeta$exception$usage$InvalidStateException != null
                                                ? class$com$melreza$xmeta$exception$usage$InvalidStateException
                                                : (class$com$melreza$xmeta$exception$usage$InvalidStateException = class$("com.melreza.xmeta.exception.usage.InvalidStateException")));
                            else
                                throw new java.rmi.UnexpectedException(_id);
                        } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                            // Sends the request again from the top of the loop once the ORB
                            // signals that it must be remarshalled.
                            continue;
                        }
                    } catch (org.omg.CORBA.SystemException $ex) {
                        // Any CORBA system exception in the remote branch leaves as the
                        // RemoteException subtype chosen by Util.mapSystemException.
                        throw javax.rmi.CORBA.Util.mapSystemException($ex);
                    } finally {
                        // Releases the exception reply when one was opened; after a plain success
                        // nothing was read and $in is still null.
                        _releaseReply($in);
                    }
                    
                } else {
                    // Looks up the collocated servant under the ITransactionalBusiness type; a
                    // null answer means it cannot be used in-process on this pass.
                    org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke("beginTransaction", class$com$melreza$xmeta$shared$ITransactionalBusiness != null ? class$com$melreza$xmeta$shared$ITransactionalBusiness : (class$com$melreza$xmeta$shared$ITransactionalBusiness = class$("com.melreza.xmeta.shared.ITransactionalBusiness")));
                    if ($so == null)
                        continue;
                    // beginTransaction has no parameters, so the servant is invoked directly with
                    // nothing to copy.
                    try {
                        ((com.melreza.xmeta.shared.ITransactionalBusiness) $so.servant).beginTransaction();
                        return;
                        
                    } catch (Throwable $ex) {
                        // Copying the throwable first keeps the caller from holding a reference
                        // into the servant's objects.
                        $ex = (Throwable) javax.rmi.CORBA.Util.copyObject($ex, _orb());
                        if ($ex instanceof com.melreza.xmeta.exception.ServiceException)
                            throw (com.melreza.xmeta.exception.ServiceException) $ex;
                        if ($ex instanceof com.melreza.xmeta.exception.usage.InvalidStateException)
                            throw (com.melreza.xmeta.exception.usage.InvalidStateException) $ex;
                        // Anything that is neither ServiceException nor InvalidStateException is
                        // converted by Util.wrapException instead of being thrown raw.
                        throw javax.rmi.CORBA.Util.wrapException($ex);
                    } finally {
                        // Always balances the preinvoke above, including when the servant throws.
                        _servant_postinvoke($so);
                    }
                    
                }
            }
        } catch (Throwable thrown) {
            // Rethrows the caught object itself, keeping each declared type intact for the caller.
            throw rethrow$(thrown);
        }
    }
    
    
    /**
     * These fields cache Class objects used for marshalling and for _servant_preinvoke. Each
     * starts null and is filled by the first expression that needs it, through class$; later uses
     * read the stored value. The fields are package-visible and not final, and one field serves
     * every method that marshals or expects that type.
     */
    static Class class$javax$ejb$EJBHome;
    /**
     * Expected servant type for the EJBObject operations getEJBHome, getHandle, getPrimaryKey,
     * isIdentical and remove.
     */
    static Class class$javax$ejb$EJBObject;
    /**
     * Used only by remove, to read a RemoveException value out of an exception reply.
     */
    static Class class$javax$ejb$RemoveException;
    /**
     * Passed to read_abstract_interface when getHandle reads its remote result.
     */
    static Class class$javax$ejb$Handle;
    /**
     * Class used to read ServiceException values; every method that declares ServiceException
     * refers to it when decoding an exception reply.
     */
    static Class class$com$melreza$xmeta$exception$ServiceException;
    /**
     * Class used to read InvalidStateException, which only the three transaction control methods
     * declare.
     */
    static Class class$com$melreza$xmeta$exception$usage$InvalidStateException;
    /**
     * Expected servant type for abortTransaction, beginTransaction, commitTransaction and
     * isInTransaction.
     */
    static Class class$com$melreza$xmeta$shared$ITransactionalBusiness;
    /**
     * Class under which query handles are written for the query execution, status, input-parameter
     * and release calls.
     */
    static Class class$com$melreza$xmeta$crud$InternalQueryHandle;
    /**
     * Class under which query options are written by the executeQuery and executeQuery2 overloads.
     */
    static Class class$com$melreza$xmeta$crud$InternalQueryOptions;
    /**
     * Class for List results and for List arguments such as the memento lists of lockObjects and
     * unlockObjects.
     */
    static Class class$java$util$List;
    /**
     * Class used to read DataAccessException values from exception replies.
     */
    static Class class$com$melreza$xmeta$exception$data$DataAccessException;
    /**
     * Class used to read InvalidUsageException values from exception replies.
     */
    static Class class$com$melreza$xmeta$exception$usage$InvalidUsageException;
    /**
     * Expected servant type for the repository business methods; most local branches pass it to
     * _servant_preinvoke.
     */
    static Class class$com$melreza$xmeta$shared$repository$IRepositoryBusiness;
    /**
     * Class for the InternalMethodOptions argument that the methods ending in 2 write after their
     * other arguments.
     */
    static Class class$com$melreza$xmeta$shared$repository$InternalMethodOptions;
    /**
     * Class for Vector arguments and Vector results.
     */
    static Class class$java$util$Vector;
    /**
     * Shared by every String argument and String result; whichever method first marshals a String
     * fills it.
     */
    static Class class$java$lang$String;
    /**
     * Class for query compile options, written by createQuery, createQuery2 and the named-query
     * overloads.
     */
    static Class class$com$melreza$xmeta$crud$InternalQueryCompileOptions;
    /**
     * Class for Map parameters and for the Map results of getClassInfoByRid and
     * getClassInfoByRid2.
     */
    static Class class$java$util$Map;
    /**
     * Class for the request argument of isStale and isStale2.
     */
    static Class class$com$melreza$xmeta$crud$InternalIsStaleRequest;
    /**
     * Class for the request argument of loadByRid and loadByRid2.
     */
    static Class class$com$melreza$xmeta$crud$InternalLoadRequest;
    /**
     * Class for the metadata result of createQuery and createQuery2.
     */
    static Class class$com$melreza$xmeta$crud$InternalQueryMetadata;
    /**
     * Class for the save options of saveAndDelete and saveAndDelete2.
     */
    static Class class$com$melreza$xmeta$crud$InternalSaveOptions;
    /**
     * Class for the remove options written by removeByRid, removeObjects, saveAndDelete and their
     * variants.
     */
    static Class class$com$melreza$xmeta$crud$InternalRemoveOptions;
    /**
     * Class for the combined result of saveAndDelete and saveAndDelete2.
     */
    static Class class$com$melreza$xmeta$crud$InternalSaveAndDeleteResult;
    /**
     * Class for the results of removeByRid, removeObjects and their variants.
     */
    static Class class$com$melreza$xmeta$crud$InternalRemoveResults;
    /**
     * Class for memento arguments and results in getLockInfo, resolveProxy and their variants.
     */
    static Class class$com$melreza$xmeta$emf$util$EObjectMemento;
    /**
     * Class for the population policy argument of the resolveProxy overloads that take one.
     */
    static Class class$com$melreza$xmeta$proxy$ProxyStrategies;
    /**
     * Class for the strategy options argument of the same resolveProxy overloads.
     */
    static Class class$com$melreza$xmeta$proxy$ProxyStrategyOptions;
    /**
     * Class for Collection results and for the rid collection written by getClassInfoByRid and its
     * variant.
     */
    static Class class$java$util$Collection;
    /**
     * Class for the lock information read by getLockInfo and getLockInfo2.
     */
    static Class class$com$melreza$xmeta$locking$LockInfo;
    /**
     * Class for the request argument of synchronizeCache and synchronizeCache2.
     */
    static Class class$com$melreza$xmeta$crud$InternalSynchronizeRequest;
    /**
     * Class for the ModelArtifact result of getModelArtifact and getModelArtifact2.
     */
    static Class class$com$ibm$xmeta$sdk$common$ModelArtifact;
    
    
    /**
     * Resolves a class by name with Class.forName, which uses the loader that defined this stub
     * class. Callers store the result in one of the static fields above, so once a field is set
     * the lookup for that type is skipped.
     */
    static Class class$(String class_name) {
        try {
            return Class.forName(class_name);
        } catch (ClassNotFoundException $ex) {
            // The unchecked error lets the lookup sit inside marshalling expressions of methods
            // that do not declare ClassNotFoundException; only the message is carried over, not
            // the original exception as a cause.
            throw new NoClassDefFoundError($ex.getMessage());
        }
    }
    
    
    /**
     * Commits the transaction on the target. Identical in shape to abortTransaction and
     * beginTransaction: void, no arguments, ServiceException and InvalidStateException declared,
     * and ITransactionalBusiness as the local servant type.
     */
    public void commitTransaction() throws com.melreza.xmeta.exception.ServiceException, com.melreza.xmeta.exception.usage.InvalidStateException, java.rmi.RemoteException {
        try {
            // Retried when the request must be remarshalled or no local servant is available.
            while (true) {
                // Checked on each iteration, so the choice between a request and a direct call is
                // made anew after every retry.
                if (!javax.rmi.CORBA.Util.isLocal(this)) {
                    org.omg.CORBA_2_3.portable.InputStream $in = null;
                    try {
                        try {
                            // Only the operation name travels; success is simply a reply that
                            // carries no exception.
                            _invoke(_request("commitTransaction", true));
                            
                            return;
                            
                        } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                            // Opening the exception stream assigns $in, which is what makes the
                            // finally release it.
                            $in = (org.omg.CORBA_2_3.portable.InputStream) $ex.getInputStream();
                            String _id = $in.read_string();
                            // The server's exception ID selects the class given to read_value;
                            // other IDs cannot be decoded here and become UnexpectedException.
                            if (_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
                                throw (com.melreza.xmeta.exception.ServiceException) $in.read_value(
                                        class$com$melreza$xmeta$exception$ServiceException != null
                                                ? class$com$melreza$xmeta$exception$ServiceException
                                                : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
                            else if (_id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidStateEx:1.0"))
                                throw (com.melreza.xmeta.exception.usage.InvalidStateException) $in.read_value(
                                        class$com$melreza$xmeta$exception$usage$InvalidStateException != null
                                                ? class$com$melreza$xmeta$exception$usage$InvalidStateException
                                                : (class$com$melreza$xmeta$exception$usage$InvalidStateException = class$("com.melreza.xmeta.exception.usage.InvalidStateException")));
                            else
                                throw new java.rmi.UnexpectedException(_id);
                        } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                            // Retry after the ORB asks for remarshalling; the loop goes back to
                            // the locality test.
                            continue;
                        }
                    } catch (org.omg.CORBA.SystemException $ex) {
                        // Turns CORBA system failures from this attempt into RemoteException
                        // subtypes.
                        throw javax.rmi.CORBA.Util.mapSystemException($ex);
                    } finally {
                        // Releases the reply stream if an exception reply was opened; otherwise
                        // $in is null.
                        _releaseReply($in);
                    }
                    
                } else {
                    // Same preinvoke as the other transaction methods, with commitTransaction as
                    // the operation name.
                    org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke("commitTransaction", class$com$melreza$xmeta$shared$ITransactionalBusiness != null ? class$com$melreza$xmeta$shared$ITransactionalBusiness : (class$com$melreza$xmeta$shared$ITransactionalBusiness = class$("com.melreza.xmeta.shared.ITransactionalBusiness")));
                    // Null restarts the loop without postinvoke, because no servant was handed
                    // out.
                    if ($so == null)
                        continue;
                    // Nothing to copy: the direct call has no arguments and no result.
                    try {
                        ((com.melreza.xmeta.shared.ITransactionalBusiness) $so.servant).commitTransaction();
                        return;
                        
                    } catch (Throwable $ex) {
                        // The exception is copied through the ORB before its type is tested.
                        $ex = (Throwable) javax.rmi.CORBA.Util.copyObject($ex, _orb());
                        if ($ex instanceof com.melreza.xmeta.exception.ServiceException)
                            throw (com.melreza.xmeta.exception.ServiceException) $ex;
                        if ($ex instanceof com.melreza.xmeta.exception.usage.InvalidStateException)
                            throw (com.melreza.xmeta.exception.usage.InvalidStateException) $ex;
                        // Undeclared throwables are converted by Util.wrapException.
                        throw javax.rmi.CORBA.Util.wrapException($ex);
                    } finally {
                        // Always runs after a successful preinvoke.
                        _servant_postinvoke($so);
                    }
                    
                }
            }
        } catch (Throwable thrown) {
            // Hands back the caught throwable unchanged.
            throw rethrow$(thrown);
        }
    }
    
    

    /**
     * Compiles a query named by package and query name with the given compile options and returns
     * its metadata. Unlike the transaction methods it has no rethrow$ wrapper: its do-while loop
     * is left only by return or throw, and every exception it throws is declared or unchecked. The
     * local branch is tested first; the remote code below it runs only when isLocal is false.
     */
    @SuppressWarnings({"unchecked"})
    public com.melreza.xmeta.crud.InternalQueryMetadata createQuery(
            final java.lang.String ePackageName,
            final java.lang.String queryName,
            final com.melreza.xmeta.crud.InternalQueryCompileOptions compileOptions)
            throws com.melreza.xmeta.exception.ServiceException,
            RemoteException,
            com.melreza.xmeta.exception.usage.InvalidUsageException {
        do {
            if (Util.isLocal(this)) { // if the servant for this object is local, execute locally rather than over the wire.
                // The servant is expected to implement IRepositoryBusiness, the business type most
                // non-transaction methods of this stub use.
                org.omg.CORBA.portable.ServantObject so = _servant_preinvoke(
                        "createQuery",
                        class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness"))
                );
                // When preinvoke yields null this block is skipped and the continue after it
                // starts the loop again without a postinvoke.
                if (so != null) {
                    try {
                        // The three arguments are copied in one ORB call, so the servant works on
                        // its own copies and cannot change the caller's compile options.
                        Object[] objects = Util.copyObjects(new Object[] {ePackageName, queryName, compileOptions}, _orb());
                        // The copied array keeps the packing order, so slot 0 is the copy of
                        // ePackageName and slot 1 the copy of queryName, whatever the local
                        // variables are called.
                        java.lang.String queryAbbreviation$ = (java.lang.String) objects[0];
                        java.lang.String definition$ = (java.lang.String) objects[1];
                        com.melreza.xmeta.crud.InternalQueryCompileOptions compileOptions$ = (InternalQueryCompileOptions) objects[2];

                        com.melreza.xmeta.crud.InternalQueryMetadata queryMetadata = ((IRepositoryBusiness) so.servant)
                                .createQuery(queryAbbreviation$, definition$,  compileOptions$);
                        // The metadata is copied before it reaches the caller, so later changes on
                        // either side stay on that side.
                        return (InternalQueryMetadata)Util.copyObject(queryMetadata, _orb());
                    } catch (Throwable ex) {
                        // The thrown object is swapped for its ORB copy before any instanceof
                        // test.
                        ex = (Throwable) Util.copyObject(ex, _orb());
                        if (ex instanceof com.melreza.xmeta.exception.ServiceException) throw (com.melreza.xmeta.exception.ServiceException) ex;
                        if (ex instanceof com.melreza.xmeta.exception.usage.InvalidUsageException) throw (com.melreza.xmeta.exception.usage.InvalidUsageException) ex;
                        // Anything other than the two declared exceptions goes through
                        // Util.wrapException, and the RemoteException it returns is what the
                        // caller receives.
                        throw Util.wrapException(ex);
                    } finally {
                        // Balances the preinvoke whether the servant returned or threw.
                        _servant_postinvoke(so);
                    }
                }
                continue; // so was null; repeat.
            }
            // Reached only when isLocal was false, because the local block always returns, throws
            // or continues.
            org.omg.CORBA_2_3.portable.InputStream _in = null;
            try {
                // The request stream is cast to the CORBA 2.3 type, which is where write_value for
                // Java value types is defined.
                org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) this._request("createQuery", true);
                // Writes follow parameter order, ePackageName, queryName, then compileOptions; the
                // server reads them in that order, so they cannot be rearranged.
                _out.write_value(ePackageName, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                _out.write_value(queryName, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                _out.write_value(compileOptions, class$com$melreza$xmeta$crud$InternalQueryCompileOptions != null ? class$com$melreza$xmeta$crud$InternalQueryCompileOptions : (class$com$melreza$xmeta$crud$InternalQueryCompileOptions = class$("com.melreza.xmeta.crud.InternalQueryCompileOptions")));
                // Sends the request and blocks for the reply, which on success holds only the
                // marshalled metadata value.
                _in = (org.omg.CORBA_2_3.portable.InputStream) this._invoke(_out);
                return (InternalQueryMetadata) _in.read_value(class$com$melreza$xmeta$crud$InternalQueryMetadata != null ? class$com$melreza$xmeta$crud$InternalQueryMetadata : (class$com$melreza$xmeta$crud$InternalQueryMetadata = class$("com.melreza.xmeta.crud.InternalQueryMetadata")));
            } catch (org.omg.CORBA.portable.ApplicationException _ax) {
                // An exception thrown inside a catch clause skips the sibling clauses, so this
                // inner try is what maps a SystemException raised while the exception reply is
                // being read.
                try {
                    _in = (org.omg.CORBA_2_3.portable.InputStream) _ax.getInputStream();
                    // The exception reply begins with the repository ID; reading it first selects
                    // the class for the value that follows.
                    String id = _in.read_string();
                    if (id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
                        throw (com.melreza.xmeta.exception.ServiceException) _in.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
                    if (id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0"))
                        throw (com.melreza.xmeta.exception.usage.InvalidUsageException) _in.read_value(class$com$melreza$xmeta$exception$usage$InvalidUsageException != null ? class$com$melreza$xmeta$exception$usage$InvalidUsageException : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")));
                    // Any ID other than the two declared ones ends the call with
                    // UnexpectedException carrying that ID.
                    throw new java.rmi.UnexpectedException(id);
                } catch (org.omg.CORBA.SystemException ex) {
                    throw Util.mapSystemException(ex);
                }
            } catch (org.omg.CORBA.portable.RemarshalException _ax) {
                continue; // remarshal exception; do again
            } catch (org.omg.CORBA.SystemException ex) {
                // Maps system exceptions raised while building or sending the request or reading
                // the result.
                throw Util.mapSystemException(ex);
            } finally {
                // Runs on return, throw and the remarshal continue alike; _in is null unless a
                // reply stream was obtained.
                this._releaseReply(_in);
            }
        } while (true);
    }

    /**
     * Same as createQuery with one more argument, an InternalMethodOptions, which travels last.
     * The same two exceptions are declared, the do-while shape and local-first order are the same,
     * and the local call goes to createQuery2 on the servant.
     */
    @SuppressWarnings({"unchecked"})
    public InternalQueryMetadata createQuery2(java.lang.String ePackageName, java.lang.String queryName, InternalQueryCompileOptions compileOptions, InternalMethodOptions methodOptions)
            throws ServiceException, RemoteException, InvalidUsageException {
        do {
            if (Util.isLocal(this)) { // if the servant for this object is local, execute locally rather than over the wire.
                org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("createQuery2", class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
                if (so != null) {
                    try {
                        // All four arguments go through a single copyObjects call, and the servant
                        // receives only the copies.
                        Object[] objects = Util.copyObjects(new Object[] {ePackageName, queryName, compileOptions, methodOptions}, _orb());
                        java.lang.String queryAbbreviation$ = (java.lang.String) objects[0];
                        java.lang.String definition$ = (java.lang.String) objects[1];
                        InternalQueryCompileOptions compileOptions$ = (InternalQueryCompileOptions) objects[2];
                        // methodOptions comes back in the fourth slot because it was packed
                        // fourth.
                        InternalMethodOptions methodOptions$ = (InternalMethodOptions) objects[3];

                        InternalQueryMetadata queryMetadata = ((IRepositoryBusiness) so.servant)
                                .createQuery2(queryAbbreviation$, definition$,  compileOptions$, methodOptions$);
                        // The metadata is copied on the way out, as in createQuery.
                        return (InternalQueryMetadata)Util.copyObject(queryMetadata, _orb());
                    } catch (Throwable ex) {
                        // Replaced by its ORB copy before classification.
                        ex = (Throwable) Util.copyObject(ex, _orb());
                        if (ex instanceof ServiceException) throw (ServiceException) ex;
                        if (ex instanceof InvalidUsageException) throw (InvalidUsageException) ex;
                        throw Util.wrapException(ex);
                    } finally {
                        _servant_postinvoke(so);
                    }
                }
                continue; // so was null; repeat.
            }
            org.omg.CORBA_2_3.portable.InputStream _in = null;
            try {
                // A plain operation name with no parameter-type suffix, unlike the executeQuery
                // overloads further down.
                org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) this._request("createQuery2", true);
                _out.write_value(ePackageName, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                _out.write_value(queryName, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                _out.write_value(compileOptions, class$com$melreza$xmeta$crud$InternalQueryCompileOptions != null ? class$com$melreza$xmeta$crud$InternalQueryCompileOptions : (class$com$melreza$xmeta$crud$InternalQueryCompileOptions = class$("com.melreza.xmeta.crud.InternalQueryCompileOptions")));
                // methodOptions is written fourth, after compileOptions, matching the order in
                // which the server reads.
                _out.write_value(methodOptions, class$com$melreza$xmeta$shared$repository$InternalMethodOptions != null ? class$com$melreza$xmeta$shared$repository$InternalMethodOptions : (class$com$melreza$xmeta$shared$repository$InternalMethodOptions = class$("com.melreza.xmeta.shared.repository.InternalMethodOptions")));
                // Blocks for the reply; on success it holds the metadata value.
                _in = (org.omg.CORBA_2_3.portable.InputStream) this._invoke(_out);
                return (InternalQueryMetadata) _in.read_value(class$com$melreza$xmeta$crud$InternalQueryMetadata != null ? class$com$melreza$xmeta$crud$InternalQueryMetadata : (class$com$melreza$xmeta$crud$InternalQueryMetadata = class$("com.melreza.xmeta.crud.InternalQueryMetadata")));
            } catch (org.omg.CORBA.portable.ApplicationException _ax) {
                // Inner try so that a SystemException raised while decoding the exception reply is
                // still mapped to a RemoteException.
                try {
                    _in = (org.omg.CORBA_2_3.portable.InputStream) _ax.getInputStream();
                    String id = _in.read_string();
                    if (id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
                        throw (com.melreza.xmeta.exception.ServiceException) _in.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
                    if (id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0"))
                        throw (com.melreza.xmeta.exception.usage.InvalidUsageException) _in.read_value(class$com$melreza$xmeta$exception$usage$InvalidUsageException != null ? class$com$melreza$xmeta$exception$usage$InvalidUsageException : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")));
                    // IDs other than those of ServiceException and InvalidUsageException become
                    // UnexpectedException.
                    throw new java.rmi.UnexpectedException(id);
                } catch (org.omg.CORBA.SystemException ex) {
                    throw javax.rmi.CORBA.Util.mapSystemException(ex);
                }
            } catch (org.omg.CORBA.portable.RemarshalException _ax) {
                continue; // remarshal exception; do again
            } catch (org.omg.CORBA.SystemException ex) {
                // Mapping for system exceptions on the request itself or on reading the result.
                throw javax.rmi.CORBA.Util.mapSystemException(ex);
            } finally {
                // The reply stream is released on every exit from the attempt, including the
                // remarshal continue.
                this._releaseReply(_in);
            }
        } while (true);
    }

    /**
     * Runs a named operation with a map of parameter values and returns its results as a
     * collection. DataAccessException is declared in addition to the two createQuery exceptions,
     * so both the reply decoding and the local type tests have a third case. The loop and
     * local-first order match createQuery.
     */
    @SuppressWarnings({"unchecked"})
    public java.util.Collection executeOperation(
            final java.lang.String operationName,
            final Map parameterValues)
            throws com.melreza.xmeta.exception.ServiceException,
            RemoteException,
            com.melreza.xmeta.exception.usage.InvalidUsageException,
            com.melreza.xmeta.exception.data.DataAccessException {
        do {
            if (Util.isLocal(this)) { // if the servant for this object is local, execute locally rather than over the wire.
                // The collocated servant is requested as an IRepositoryBusiness.
                org.omg.CORBA.portable.ServantObject so = _servant_preinvoke(
                        "executeOperation",
                        class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness"))
                );
                // A null ServantObject leaves this block, and the continue below retries.
                if (so != null) {
                    try {
                        // The name and the map are copied together, so the servant receives its
                        // own deep copy of the map and of the values reachable from it.
                        Object[] objects = Util.copyObjects(new Object[] {operationName, parameterValues}, _orb());
                        java.lang.String name$ = (java.lang.String) objects[0];
                        Map args$ = (Map) objects[1];

                        // The servant's collection is copied before it is returned.
                        java.util.Collection collection = ((IRepositoryBusiness) so.servant).executeOperation(name$, args$);
                        return (java.util.Collection)Util.copyObject(collection, _orb());
                    } catch (Throwable ex) {
                        // The throwable is copied, then tested for the three declared types in
                        // turn.
                        ex = (Throwable) Util.copyObject(ex, _orb());
                        if (ex instanceof ServiceException) throw (ServiceException) ex;
                        if (ex instanceof InvalidUsageException) throw (InvalidUsageException) ex;
                        if (ex instanceof DataAccessException) throw (DataAccessException) ex;
                        // Undeclared throwables go to Util.wrapException.
                        throw Util.wrapException(ex);
                    } finally {
                        // Balances the preinvoke.
                        _servant_postinvoke(so);
                    }
                }
                continue; // so was null; repeat.
            }
            // Remote attempt; reached only when the reference is not local.
            org.omg.CORBA_2_3.portable.InputStream _in = null;
            try {
                // Plain operation name; the arguments follow in parameter order.
                org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) this._request("executeOperation", true);
                _out.write_value(operationName, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                // write_value takes a Serializable, so the Map is cast; a map that does not
                // implement Serializable fails the cast with ClassCastException before anything is
                // sent, while a null map passes the cast.
                _out.write_value((Serializable) parameterValues, class$java$util$Map != null ? class$java$util$Map : (class$java$util$Map = class$("java.util.Map")));
                // Sends and waits; the reply carries the collection value.
                _in = (org.omg.CORBA_2_3.portable.InputStream) this._invoke(_out);
                // The collection is read back as whatever concrete class the server wrote.
                return (java.util.Collection) _in.read_value(class$java$util$Collection != null ? class$java$util$Collection : (class$java$util$Collection = class$("java.util.Collection")));
            } catch (org.omg.CORBA.portable.ApplicationException _ax) {
                // Inner try so system exceptions raised while decoding the exception reply are
                // mapped here.
                try {
                    _in = (org.omg.CORBA_2_3.portable.InputStream) _ax.getInputStream();
                    String id = _in.read_string();
                    if (id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
                        throw (com.melreza.xmeta.exception.ServiceException) _in.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
                    if (id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0"))
                        throw (com.melreza.xmeta.exception.usage.InvalidUsageException) _in.read_value(class$com$melreza$xmeta$exception$usage$InvalidUsageException != null ? class$com$melreza$xmeta$exception$usage$InvalidUsageException : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")));
                    // Each of the three IDs yields its own declared type; for example a
                    // DataAccessException ID reads the value with the DataAccessException class.
                    if (id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0"))
                        throw (com.melreza.xmeta.exception.data.DataAccessException) _in.read_value(class$com$melreza$xmeta$exception$data$DataAccessException != null ? class$com$melreza$xmeta$exception$data$DataAccessException : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")));
                    // Unknown IDs end as UnexpectedException.
                    throw new java.rmi.UnexpectedException(id);
                } catch (org.omg.CORBA.SystemException ex) {
                    throw javax.rmi.CORBA.Util.mapSystemException(ex);
                }
            } catch (org.omg.CORBA.portable.RemarshalException _ax) {
                continue; // remarshal exception; do again
            } catch (org.omg.CORBA.SystemException ex) {
                // System exceptions from the request or the reply are mapped to RemoteException
                // subtypes.
                throw javax.rmi.CORBA.Util.mapSystemException(ex);
            } finally {
                // Always releases the reply; _in is null if nothing was obtained.
                this._releaseReply(_in);
            }
        } while (true);
    }

    /**
     * Adds InternalMethodOptions to executeOperation. Here the remote branch comes first, a
     * RemarshalException is swallowed by an empty catch so that control leaves the try and the
     * while loop sends again, and the whole body sits inside the rethrow$ wrapper. The local
     * branch copies all three arguments and the result.
     */
    public java.util.Collection executeOperation2(String operationName, java.util.Map parameterValues, com.melreza.xmeta.shared.repository.InternalMethodOptions methodOptions) throws com.melreza.xmeta.exception.ServiceException, java.rmi.RemoteException, com.melreza.xmeta.exception.usage.InvalidUsageException, com.melreza.xmeta.exception.data.DataAccessException {
        try {
        while (true) {
        // Remote branch when the servant is not collocated; the local path is the else.
        if (!javax.rmi.CORBA.Util.isLocal(this)) {
            // Declared per attempt, so each pass starts without a reply stream.
            org.omg.CORBA_2_3.portable.InputStream _in = null;
            try {
                try {
                    // Request for the plain operation name executeOperation2, with a reply
                    // expected.
                    org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream)_request("executeOperation2", true);

                    _out.write_value(operationName, ((class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))));
                    // The map needs the Serializable cast for write_value; it sits between the
                    // operation name and methodOptions in the request.
                    _out.write_value((java.io.Serializable)parameterValues, ((class$java$util$Map != null) ? class$java$util$Map : (class$java$util$Map = class$("java.util.Map"))));
                    // methodOptions travels last, the position the server reads it from.
                    _out.write_value(methodOptions, ((class$com$melreza$xmeta$shared$repository$InternalMethodOptions != null) ? class$com$melreza$xmeta$shared$repository$InternalMethodOptions : (class$com$melreza$xmeta$shared$repository$InternalMethodOptions = class$("com.melreza.xmeta.shared.repository.InternalMethodOptions"))));

                    // Blocks for the reply.
                    _in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(_out);
                    // Reads the result collection; returning from here still runs the finally.
                    return (java.util.Collection)_in.read_value(((class$java$util$Collection != null) ? class$java$util$Collection : (class$java$util$Collection = class$("java.util.Collection"))));

                } catch (ApplicationException _ex) {
                    // The exception reply replaces the null in _in, so the finally releases it.
                    _in = (org.omg.CORBA_2_3.portable.InputStream)_ex.getInputStream();
                    // Repository ID of the exception raised on the server.
                    String _id = _in.read_string();
                    if (_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
                        throw (com.melreza.xmeta.exception.ServiceException)_in.read_value((class$com$melreza$xmeta$exception$ServiceException != null) ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
                    } else if (_id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0")) {
                        throw (com.melreza.xmeta.exception.usage.InvalidUsageException)_in.read_value((class$com$melreza$xmeta$exception$usage$InvalidUsageException != null) ? class$com$melreza$xmeta$exception$usage$InvalidUsageException : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")));
                    } else if (_id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0")) {
                        throw (com.melreza.xmeta.exception.data.DataAccessException)_in.read_value((class$com$melreza$xmeta$exception$data$DataAccessException != null) ? class$com$melreza$xmeta$exception$data$DataAccessException : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")));
                    } else {
                        // IDs outside the three declared types become UnexpectedException.
                        throw new UnexpectedException(_id);
                    }
                } catch (RemarshalException _rx) {
                    // retried by the enclosing loop
                }
            } catch (SystemException _ex) {
                // Covers system exceptions from the request, the reply and the exception decoding,
                // since this outer try encloses all of them.
                throw javax.rmi.CORBA.Util.mapSystemException(_ex);
            } finally {
                // Also runs before the loop retries after a swallowed RemarshalException.
                _releaseReply(_in);
            }
        } else {
            // Local branch: the servant is requested as an IRepositoryBusiness.
            ServantObject _so = _servant_preinvoke("executeOperation2", (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null) ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
            // Nothing was handed out, so the loop returns to the locality check without a
            // postinvoke.
            if (_so == null)
               continue;
            try {
                // The three arguments are copied in one call before the servant runs.
                Object[] args = javax.rmi.CORBA.Util.copyObjects(new Object[] { operationName, parameterValues, methodOptions }, _orb());
                // The casts follow the packing order: name, map, then options.
                java.util.Collection result = ((com.melreza.xmeta.shared.repository.IRepositoryBusiness)_so.servant).executeOperation2((java.lang.String)args[0], (java.util.Map)args[1], (com.melreza.xmeta.shared.repository.InternalMethodOptions)args[2]);
                // The result collection is copied before return.
                return (java.util.Collection)javax.rmi.CORBA.Util.copyObject(result, _orb());
            } catch (Throwable ex) {
                // The copy is kept in its own variable, and only exCopy is examined and thrown.
                Throwable exCopy = (Throwable)javax.rmi.CORBA.Util.copyObject(ex, _orb());
                if (exCopy instanceof com.melreza.xmeta.exception.ServiceException) {
                    throw (com.melreza.xmeta.exception.ServiceException)exCopy;
                } else if (exCopy instanceof com.melreza.xmeta.exception.usage.InvalidUsageException) {
                    throw (com.melreza.xmeta.exception.usage.InvalidUsageException)exCopy;
                } else if (exCopy instanceof com.melreza.xmeta.exception.data.DataAccessException) {
                    throw (com.melreza.xmeta.exception.data.DataAccessException)exCopy;
                }
                // Throwables outside the three declared types are wrapped.
                throw javax.rmi.CORBA.Util.wrapException(exCopy);
            } finally {
                // Balances the preinvoke.
                _servant_postinvoke(_so);
            }
        }
        } // end of while loop
        } catch (Throwable undeclared$) {
            // Rethrows the original object without wrapping.
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Runs a prepared query, identified by its handle, with the given options and returns a list.
     * executeQuery has three overloads, so its operation names carry the parameter types, and the
     * local preinvoke must use the same string as the request. Exceptions are tested in the order
     * ServiceException, DataAccessException, InvalidUsageException.
     */
    public java.util.List executeQuery(com.melreza.xmeta.crud.InternalQueryHandle queryHandle, com.melreza.xmeta.crud.InternalQueryOptions queryOptions) throws com.melreza.xmeta.exception.ServiceException, java.rmi.RemoteException, com.melreza.xmeta.exception.data.DataAccessException, com.melreza.xmeta.exception.usage.InvalidUsageException {
        try {
        while (true) {
        // Remote branch; the else is the local path.
        if (!javax.rmi.CORBA.Util.isLocal(this)) {
            org.omg.CORBA_2_3.portable.InputStream _in = null;
            try {
                try {
                    // After the double underscore the name lists each parameter type fully
                    // qualified with dots replaced by underscores, so InternalQueryOptions in its
                    // package becomes one underscore-joined segment; this is what tells this
                    // overload apart from the other two on the wire.
                    org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream)_request("executeQuery__com_melreza_xmeta_crud_InternalQueryHandle__com_melreza_xmeta_crud_InternalQueryOptions", true);

                    // Handle first, then options, in the order the server reads them.
                    _out.write_value(queryHandle, ((class$com$melreza$xmeta$crud$InternalQueryHandle != null) ? class$com$melreza$xmeta$crud$InternalQueryHandle : (class$com$melreza$xmeta$crud$InternalQueryHandle = class$("com.melreza.xmeta.crud.InternalQueryHandle"))));
                    _out.write_value(queryOptions, ((class$com$melreza$xmeta$crud$InternalQueryOptions != null) ? class$com$melreza$xmeta$crud$InternalQueryOptions : (class$com$melreza$xmeta$crud$InternalQueryOptions = class$("com.melreza.xmeta.crud.InternalQueryOptions"))));

                    // Sends the request and waits for the list.
                    _in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(_out);
                    // Reads the list value; the finally still releases the reply.
                    return (java.util.List)_in.read_value(((class$java$util$List != null) ? class$java$util$List : (class$java$util$List = class$("java.util.List"))));

                } catch (ApplicationException _ex) {
                    // The exception stream is kept in _in so it is released afterwards.
                    _in = (org.omg.CORBA_2_3.portable.InputStream)_ex.getInputStream();
                    String _id = _in.read_string();
                    // The three IDs are distinct strings, so the order of these tests does not
                    // change which exception is thrown.
                    if (_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
                        throw (com.melreza.xmeta.exception.ServiceException)_in.read_value((class$com$melreza$xmeta$exception$ServiceException != null) ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
                    } else if (_id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0")) {
                        throw (com.melreza.xmeta.exception.data.DataAccessException)_in.read_value((class$com$melreza$xmeta$exception$data$DataAccessException != null) ? class$com$melreza$xmeta$exception$data$DataAccessException : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")));
                    } else if (_id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0")) {
                        throw (com.melreza.xmeta.exception.usage.InvalidUsageException)_in.read_value((class$com$melreza$xmeta$exception$usage$InvalidUsageException != null) ? class$com$melreza$xmeta$exception$usage$InvalidUsageException : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")));
                    } else {
                        // IDs outside the declared set become UnexpectedException.
                        throw new UnexpectedException(_id);
                    }
                } catch (RemarshalException _rx) {
                    // retried by the enclosing loop
                }
            } catch (SystemException _ex) {
                // System exceptions are mapped to RemoteException subtypes.
                throw javax.rmi.CORBA.Util.mapSystemException(_ex);
            } finally {
                // Releases on every exit, including the swallowed remarshal that leads to another
                // pass.
                _releaseReply(_in);
            }
        } else {
            // The same mangled name is passed to preinvoke.
            ServantObject _so = _servant_preinvoke("executeQuery__com_melreza_xmeta_crud_InternalQueryHandle__com_melreza_xmeta_crud_InternalQueryOptions", (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null) ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
            // No servant handed out; retry from the locality check.
            if (_so == null)
               continue;
            try {
                // Both arguments are copied in a single call.
                Object[] args = javax.rmi.CORBA.Util.copyObjects(new Object[] { queryHandle, queryOptions }, _orb());
                // The servant receives only the copied handle and options.
                java.util.List result = ((com.melreza.xmeta.shared.repository.IRepositoryBusiness)_so.servant).executeQuery((com.melreza.xmeta.crud.InternalQueryHandle)args[0], (com.melreza.xmeta.crud.InternalQueryOptions)args[1]);
                // The list is copied on return.
                return (java.util.List)javax.rmi.CORBA.Util.copyObject(result, _orb());
            } catch (Throwable ex) {
                // The copy of the throwable is tested against the declared types.
                Throwable exCopy = (Throwable)javax.rmi.CORBA.Util.copyObject(ex, _orb());
                if (exCopy instanceof com.melreza.xmeta.exception.ServiceException) {
                    throw (com.melreza.xmeta.exception.ServiceException)exCopy;
                } else if (exCopy instanceof com.melreza.xmeta.exception.data.DataAccessException) {
                    throw (com.melreza.xmeta.exception.data.DataAccessException)exCopy;
                } else if (exCopy instanceof com.melreza.xmeta.exception.usage.InvalidUsageException) {
                    throw (com.melreza.xmeta.exception.usage.InvalidUsageException)exCopy;
                }
                // Anything else is wrapped.
                throw javax.rmi.CORBA.Util.wrapException(exCopy);
            } finally {
                // Balances the preinvoke.
                _servant_postinvoke(_so);
            }
        }
        } // end of while loop
        } catch (Throwable undeclared$) {
            // Unchanged rethrow of whatever escaped the loop.
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Overload of executeQuery that adds a Vector named parameters, written third. The remote
     * block has no else: every path out of it returns, throws or continues, so the servant code
     * after it runs only when isLocal was true on that pass.
     */
    public List executeQuery(InternalQueryHandle queryHandle, InternalQueryOptions queryOptions, Vector parameters)
        throws ServiceException, RemoteException, DataAccessException, InvalidUsageException
    {
        try
        {
            while(true)
            {
                // Tested on every pass of the loop.
                if(!Util.isLocal(this))
                {
                    // Reply stream for this attempt; null until a reply is obtained.
                    InputStream in = null;
                    try
                    {
                        // The mangled name has three type segments, the last for java.util.Vector,
                        // distinguishing this overload from the other two.
                        OutputStream out = (OutputStream)_request("executeQuery__com_melreza_xmeta_crud_InternalQueryHandle__com_melreza_xmeta_crud_InternalQueryOptions__java_util_Vector", true);
                        // Arguments must be written in the same order the server reads them:
                        // queryHandle, queryOptions, parameters.
                        out.write_value(queryHandle, class$com$melreza$xmeta$crud$InternalQueryHandle == null ? (class$com$melreza$xmeta$crud$InternalQueryHandle = _ISandboxRemoteStatelessService_Stub.class$("com.melreza.xmeta.crud.InternalQueryHandle")) : class$com$melreza$xmeta$crud$InternalQueryHandle);
                        out.write_value(queryOptions, class$com$melreza$xmeta$crud$InternalQueryOptions == null ? (class$com$melreza$xmeta$crud$InternalQueryOptions = _ISandboxRemoteStatelessService_Stub.class$("com.melreza.xmeta.crud.InternalQueryOptions")) : class$com$melreza$xmeta$crud$InternalQueryOptions);
                        // Vector is Serializable, so unlike the Map overload no cast is needed
                        // before write_value.
                        out.write_value(parameters, class$java$util$Vector == null ? (class$java$util$Vector = _ISandboxRemoteStatelessService_Stub.class$("java.util.Vector")) : class$java$util$Vector);
                        in = (InputStream)_invoke(out);
                        // Reads the list result.
                        List list = (List)in.read_value(class$java$util$List == null ? (class$java$util$List = _ISandboxRemoteStatelessService_Stub.class$("java.util.List")) : class$java$util$List);
                        return list;
                    }
                    catch(ApplicationException ex)
                    {
                        // Inner try so that a SystemException while reading the exception reply is
                        // mapped here.
                        try
                        {
                            in = (InputStream)ex.getInputStream();
                            // Repository ID at the head of the exception reply.
                            String id = in.read_string();
                            if(id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
                            {
                                throw (ServiceException)in.read_value(class$com$melreza$xmeta$exception$ServiceException == null ? (class$com$melreza$xmeta$exception$ServiceException = _ISandboxRemoteStatelessService_Stub.class$("com.melreza.xmeta.exception.ServiceException")) : class$com$melreza$xmeta$exception$ServiceException);
                            }
                            if(id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0"))
                            {
                                throw (DataAccessException)in.read_value(class$com$melreza$xmeta$exception$data$DataAccessException == null ? (class$com$melreza$xmeta$exception$data$DataAccessException = _ISandboxRemoteStatelessService_Stub.class$("com.melreza.xmeta.exception.data.DataAccessException")) : class$com$melreza$xmeta$exception$data$DataAccessException);
                            }
                            if(id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0"))
                            {
                                throw (InvalidUsageException)in.read_value(class$com$melreza$xmeta$exception$usage$InvalidUsageException == null ? (class$com$melreza$xmeta$exception$usage$InvalidUsageException = _ISandboxRemoteStatelessService_Stub.class$("com.melreza.xmeta.exception.usage.InvalidUsageException")) : class$com$melreza$xmeta$exception$usage$InvalidUsageException);
                            } else
                            {
                                // IDs other than the three declared ones become
                                // UnexpectedException.
                                throw new UnexpectedException(id);
                            }
                        }
                        catch(SystemException systemEx)
                        {
                            // Mapping for failures while decoding the exception.
                            throw Util.mapSystemException(systemEx);
                        }
                    }
                    catch(RemarshalException ex)
                    {
                        // The request has to be sent again
                        continue;
                    }
                    catch(SystemException ex)
                    {
                        // System exceptions from the request or from reading the result.
                        throw Util.mapSystemException(ex);
                    }
                    finally
                    {
                        // Releases the reply on every exit, including the remarshal continue.
                        _releaseReply(in);
                    }
                }
                // Local path; preinvoke uses the same three-segment name.
                ServantObject so = _servant_preinvoke("executeQuery__com_melreza_xmeta_crud_InternalQueryHandle__com_melreza_xmeta_crud_InternalQueryOptions__java_util_Vector", class$com$melreza$xmeta$shared$repository$IRepositoryBusiness == null ? (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = _ISandboxRemoteStatelessService_Stub.class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")) : class$com$melreza$xmeta$shared$repository$IRepositoryBusiness);
                // Null restarts the loop at the locality check.
                if(so == null)
                {
                    continue;
                }
                try
                {
                    // All three arguments are copied together.
                    Object[] copies = Util.copyObjects(new Object[] {queryHandle, queryOptions, parameters}, _orb());
                    InternalQueryHandle queryHandleCopy = (InternalQueryHandle)copies[0];
                    InternalQueryOptions queryOptionsCopy = (InternalQueryOptions)copies[1];
                    Vector parametersCopy = (Vector)copies[2];
                    // The servant sees only the copies.
                    List result = ((IRepositoryBusiness)so.servant).executeQuery(queryHandleCopy, queryOptionsCopy, parametersCopy);
                    // The list is copied back before return.
                    return (List)Util.copyObject(result, _orb());
                }
                catch(Throwable ex)
                {
                    // The throwable is copied before its type is tested.
                    Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
                    if(exCopy instanceof ServiceException)
                        throw (ServiceException)exCopy;
                    if(exCopy instanceof DataAccessException)
                        throw (DataAccessException)exCopy;
                    if(exCopy instanceof InvalidUsageException)
                        throw (InvalidUsageException)exCopy;
                    // Undeclared types are wrapped.
                    throw Util.wrapException(exCopy);
                }
                finally
                {
                    // Balances the preinvoke.
                    _servant_postinvoke(so);
                }
            }
        }
        catch(Throwable undeclared$)
        {
            // Passes any throwable on unchanged
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Overload of executeQuery that names the query by package and query name and also takes
     * compile options and a parameter map. In its mangled operation name each String parameter
     * appears as CORBA_WStringValue, the IDL value type that java.lang.String maps to, followed by
     * the three remaining type segments.
     */
    public List executeQuery(String ePackageName, String queryName, InternalQueryOptions queryOptions, InternalQueryCompileOptions compileOptions, Map parameters)
        throws ServiceException, RemoteException, DataAccessException, InvalidUsageException
    {
        try
        {
            while(true)
            {
                // Remote when not collocated.
                if(!Util.isLocal(this))
                {
                    // Null until a reply is obtained.
                    InputStream in = null;
                    try
                    {
                        // Five type segments in the operation name mark this overload.
                        OutputStream out = (OutputStream)_request("executeQuery__CORBA_WStringValue__CORBA_WStringValue__com_melreza_xmeta_crud_InternalQueryOptions__com_melreza_xmeta_crud_InternalQueryCompileOptions__java_util_Map", true);
                        // Write order must match the server: ePackageName, queryName, queryOptions,
                        // compileOptions, parameters.
                        out.write_value(ePackageName, class$java$lang$String == null ? (class$java$lang$String = _ISandboxRemoteStatelessService_Stub.class$("java.lang.String")) : class$java$lang$String);
                        // Both String arguments use the shared String class field.
                        out.write_value(queryName, class$java$lang$String == null ? (class$java$lang$String = _ISandboxRemoteStatelessService_Stub.class$("java.lang.String")) : class$java$lang$String);
                        out.write_value(queryOptions, class$com$melreza$xmeta$crud$InternalQueryOptions == null ? (class$com$melreza$xmeta$crud$InternalQueryOptions = _ISandboxRemoteStatelessService_Stub.class$("com.melreza.xmeta.crud.InternalQueryOptions")) : class$com$melreza$xmeta$crud$InternalQueryOptions);
                        out.write_value(compileOptions, class$com$melreza$xmeta$crud$InternalQueryCompileOptions == null ? (class$com$melreza$xmeta$crud$InternalQueryCompileOptions = _ISandboxRemoteStatelessService_Stub.class$("com.melreza.xmeta.crud.InternalQueryCompileOptions")) : class$com$melreza$xmeta$crud$InternalQueryCompileOptions);
                        // The Map needs the Serializable cast for write_value; a map that is not
                        // Serializable fails here with ClassCastException before the request is
                        // sent.
                        out.write_value((Serializable)parameters, class$java$util$Map == null ? (class$java$util$Map = _ISandboxRemoteStatelessService_Stub.class$("java.util.Map")) : class$java$util$Map);
                        in = (InputStream)_invoke(out);
                        // Reads the list.
                        List list = (List)in.read_value(class$java$util$List == null ? (class$java$util$List = _ISandboxRemoteStatelessService_Stub.class$("java.util.List")) : class$java$util$List);
                        return list;
                    }
                    catch(ApplicationException ex)
                    {
                        // Inner try for system exceptions raised while decoding the exception.
                        try
                        {
                            in = (InputStream)ex.getInputStream();
                            // The exception ID is read first.
                            String id = in.read_string();
                            if(id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
                            {
                                throw (ServiceException)in.read_value(class$com$melreza$xmeta$exception$ServiceException == null ? (class$com$melreza$xmeta$exception$ServiceException = _ISandboxRemoteStatelessService_Stub.class$("com.melreza.xmeta.exception.ServiceException")) : class$com$melreza$xmeta$exception$ServiceException);
                            }
                            if(id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0"))
                            {
                                throw (DataAccessException)in.read_value(class$com$melreza$xmeta$exception$data$DataAccessException == null ? (class$com$melreza$xmeta$exception$data$DataAccessException = _ISandboxRemoteStatelessService_Stub.class$("com.melreza.xmeta.exception.data.DataAccessException")) : class$com$melreza$xmeta$exception$data$DataAccessException);
                            }
                            if(id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0"))
                            {
                                throw (InvalidUsageException)in.read_value(class$com$melreza$xmeta$exception$usage$InvalidUsageException == null ? (class$com$melreza$xmeta$exception$usage$InvalidUsageException = _ISandboxRemoteStatelessService_Stub.class$("com.melreza.xmeta.exception.usage.InvalidUsageException")) : class$com$melreza$xmeta$exception$usage$InvalidUsageException);
                            } else
                            {
                                // Unmatched ID.
                                throw new UnexpectedException(id);
                            }
                        }
                        catch(SystemException systemEx)
                        {
                            // Decoding failure mapped.
                            throw Util.mapSystemException(systemEx);
                        }
                    }
                    catch(RemarshalException ex)
                    {
                        // The request has to be sent again
                        continue;
                    }
                    catch(SystemException ex)
                    {
                        // Request or reply failure mapped.
                        throw Util.mapSystemException(ex);
                    }
                    finally
                    {
                        // Reply released.
                        _releaseReply(in);
                    }
                }
                // Preinvoke with the same five-segment name.
                ServantObject so = _servant_preinvoke("executeQuery__CORBA_WStringValue__CORBA_WStringValue__com_melreza_xmeta_crud_InternalQueryOptions__com_melreza_xmeta_crud_InternalQueryCompileOptions__java_util_Map", class$com$melreza$xmeta$shared$repository$IRepositoryBusiness == null ? (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = _ISandboxRemoteStatelessService_Stub.class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")) : class$com$melreza$xmeta$shared$repository$IRepositoryBusiness);
                // Null restarts the loop.
                if(so == null)
                {
                    continue;
                }
                try
                {
                    // The five arguments are copied in one call.
                    Object[] copies = Util.copyObjects(new Object[] {ePackageName, queryName, queryOptions, compileOptions, parameters}, _orb());
                    String ePackageNameCopy = (String)copies[0];
                    String queryNameCopy = (String)copies[1];
                    InternalQueryOptions queryOptionsCopy = (InternalQueryOptions)copies[2];
                    InternalQueryCompileOptions compileOptionsCopy = (InternalQueryCompileOptions)copies[3];
                    // The map copy comes from slot 4, the last one packed.
                    Map parametersCopy = (Map)copies[4];
                    // The servant works on the copies only.
                    List result = ((IRepositoryBusiness)so.servant).executeQuery(ePackageNameCopy, queryNameCopy, queryOptionsCopy, compileOptionsCopy, parametersCopy);
                    // The result is copied.
                    return (List)Util.copyObject(result, _orb());
                }
                catch(Throwable ex)
                {
                    // The throwable is copied.
                    Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
                    if(exCopy instanceof ServiceException)
                        throw (ServiceException)exCopy;
                    if(exCopy instanceof DataAccessException)
                        throw (DataAccessException)exCopy;
                    if(exCopy instanceof InvalidUsageException)
                        throw (InvalidUsageException)exCopy;
                    // Undeclared types are wrapped.
                    throw Util.wrapException(exCopy);
                }
                finally
                {
                    // Balances the preinvoke.
                    _servant_postinvoke(so);
                }
            }
        }
        catch(Throwable undeclared$)
        {
            // Passes any throwable on unchanged
            throw rethrow$(undeclared$);
        }
    }

	/**
	 * Handle-based overload of executeQuery2 with method options. The local branch comes first and
	 * either calls the servant, restarts the loop, or throws, so the request code after it is
	 * reached only when isLocal was false. The three-segment operation name ends with the
	 * InternalMethodOptions type.
	 */
	public List executeQuery2(InternalQueryHandle queryHandle, InternalQueryOptions queryOptions, InternalMethodOptions methodOptions) throws ServiceException, RemoteException, DataAccessException, InvalidUsageException {

		try {
		while (true) {

			// Locality is tested at the top of every pass.
			if (Util.isLocal(this)) {
				// Preinvoke with the three-segment mangled name.
				ServantObject so = _servant_preinvoke("executeQuery2__com_melreza_xmeta_crud_InternalQueryHandle__com_melreza_xmeta_crud_InternalQueryOptions__com_melreza_xmeta_shared_repository_InternalMethodOptions", class$com$melreza$xmeta$shared$repository$IRepositoryBusiness == null ? (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")) : class$com$melreza$xmeta$shared$repository$IRepositoryBusiness);
				// Null restarts the loop.
				if (so == null)
					continue;
				try {
					// Arguments are packed in parameter order.
					Object arguments[] = new Object[] { queryHandle, queryOptions, methodOptions };
					// The array variable is replaced by the copied array, so it no longer refers
					// to the caller's objects.
					arguments = Util.copyObjects(arguments, _orb());
					InternalQueryHandle arg0 = (InternalQueryHandle) arguments[0];
					InternalQueryOptions arg1 = (InternalQueryOptions) arguments[1];
					InternalMethodOptions arg2 = (InternalMethodOptions) arguments[2];
					// The servant receives the copies.
					List result = ((IRepositoryBusiness) so.servant).executeQuery2(arg0, arg1, arg2);
					// The result variable is overwritten with its ORB copy before return.
					result = (List) Util.copyObject(result, _orb());
					return result;
				} catch (Throwable exception) {
					// The throwable is replaced by its copy.
					exception = (Throwable) Util.copyObject(exception, _orb());
					if (exception instanceof ServiceException)
						throw (ServiceException) exception;
					if (exception instanceof DataAccessException)
						throw (DataAccessException) exception;
					if (exception instanceof InvalidUsageException)
						throw (InvalidUsageException) exception;
					// Undeclared types are wrapped.
					throw Util.wrapException(exception);
				} finally {
					// Balances the preinvoke.
					_servant_postinvoke(so);
				}
			}

			// Remote attempt.
			InputStream in = null;
			try {
				// The same mangled name as the local preinvoke.
				OutputStream out = (OutputStream) _request("executeQuery2__com_melreza_xmeta_crud_InternalQueryHandle__com_melreza_xmeta_crud_InternalQueryOptions__com_melreza_xmeta_shared_repository_InternalMethodOptions", true);
				out.write_value(queryHandle, class$com$melreza$xmeta$crud$InternalQueryHandle == null ? (class$com$melreza$xmeta$crud$InternalQueryHandle = class$("com.melreza.xmeta.crud.InternalQueryHandle")) : class$com$melreza$xmeta$crud$InternalQueryHandle);
				out.write_value(queryOptions, class$com$melreza$xmeta$crud$InternalQueryOptions == null ? (class$com$melreza$xmeta$crud$InternalQueryOptions = class$("com.melreza.xmeta.crud.InternalQueryOptions")) : class$com$melreza$xmeta$crud$InternalQueryOptions);
				// methodOptions is written last.
				out.write_value(methodOptions, class$com$melreza$xmeta$shared$repository$InternalMethodOptions == null ? (class$com$melreza$xmeta$shared$repository$InternalMethodOptions = class$("com.melreza.xmeta.shared.repository.InternalMethodOptions")) : class$com$melreza$xmeta$shared$repository$InternalMethodOptions);

				in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(out);
				// Reads the list.
				List list = (List) in.read_value(class$java$util$List == null ? (class$java$util$List = class$("java.util.List")) : class$java$util$List);
				return list;
			} catch (ApplicationException exception) {

				in = (org.omg.CORBA_2_3.portable.InputStream) exception.getInputStream();

				// The ID decides which class is used to read the exception value.
				String _exception_id = in.read_string();

				if (_exception_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
					throw (ServiceException) in.read_value(class$com$melreza$xmeta$exception$ServiceException == null ? (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")) : class$com$melreza$xmeta$exception$ServiceException);

				if (_exception_id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0"))
					throw (DataAccessException) in.read_value(class$com$melreza$xmeta$exception$data$DataAccessException == null ? (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")) : class$com$melreza$xmeta$exception$data$DataAccessException);

				if (_exception_id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0"))
					throw (InvalidUsageException) in.read_value(class$com$melreza$xmeta$exception$usage$InvalidUsageException == null ? (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")) : class$com$melreza$xmeta$exception$usage$InvalidUsageException);

				// Unmatched ID.
				throw new UnexpectedException(_exception_id);
			} catch (RemarshalException exception) {
				// Remarshal: go to the next pass.
				continue;
			} catch (SystemException exception) {
				// System exceptions mapped.
				throw Util.mapSystemException(exception);
			} finally {
				// Reply released.
				_releaseReply(in);
			}

		}
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	/**
	 * This overload behaves the same as the three-argument form, except that it sends the Vector
	 * parameters between queryOptions and methodOptions under its own operation name.
	 */
	public List executeQuery2(InternalQueryHandle queryHandle, InternalQueryOptions queryOptions, Vector parameters, InternalMethodOptions methodOptions) throws ServiceException, RemoteException, DataAccessException, InvalidUsageException {

		try {
		while (true) {

			// Locality is tested first, with the same shape as the three-argument form.
			if (Util.isLocal(this)) {
				// Four-segment name, with java_util_Vector between the options and method options
				// segments.
				ServantObject so = _servant_preinvoke("executeQuery2__com_melreza_xmeta_crud_InternalQueryHandle__com_melreza_xmeta_crud_InternalQueryOptions__java_util_Vector__com_melreza_xmeta_shared_repository_InternalMethodOptions", class$com$melreza$xmeta$shared$repository$IRepositoryBusiness == null ? (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")) : class$com$melreza$xmeta$shared$repository$IRepositoryBusiness);
				if (so == null)
					continue;
				try {
					// Four arguments packed in parameter order, the Vector third.
					Object arguments[] = new Object[] { queryHandle, queryOptions, parameters, methodOptions };
					// The copies replace the array contents seen below.
					arguments = Util.copyObjects(arguments, _orb());
					InternalQueryHandle arg0 = (InternalQueryHandle) arguments[0];
					InternalQueryOptions arg1 = (InternalQueryOptions) arguments[1];
					Vector arg2 = (Vector) arguments[2];
					InternalMethodOptions arg3 = (InternalMethodOptions) arguments[3];
					// The servant sees the copies.
					List result = ((IRepositoryBusiness) so.servant).executeQuery2(arg0, arg1, arg2, arg3);
					// The result is copied.
					result = (List) Util.copyObject(result, _orb());
					return result;
				} catch (Throwable exception) {
					// The throwable is copied.
					exception = (Throwable) Util.copyObject(exception, _orb());
					if (exception instanceof ServiceException)
						throw (ServiceException) exception;
					if (exception instanceof DataAccessException)
						throw (DataAccessException) exception;
					if (exception instanceof InvalidUsageException)
						throw (InvalidUsageException) exception;
					// Undeclared types are wrapped.
					throw Util.wrapException(exception);
				} finally {
					// Balances the preinvoke.
					_servant_postinvoke(so);
				}
			}

			InputStream in = null;
			try {
				// The request name matches the preinvoke name.
				OutputStream out = (OutputStream) _request("executeQuery2__com_melreza_xmeta_crud_InternalQueryHandle__com_melreza_xmeta_crud_InternalQueryOptions__java_util_Vector__com_melreza_xmeta_shared_repository_InternalMethodOptions", true);
				out.write_value(queryHandle, class$com$melreza$xmeta$crud$InternalQueryHandle == null ? (class$com$melreza$xmeta$crud$InternalQueryHandle = class$("com.melreza.xmeta.crud.InternalQueryHandle")) : class$com$melreza$xmeta$crud$InternalQueryHandle);
				out.write_value(queryOptions, class$com$melreza$xmeta$crud$InternalQueryOptions == null ? (class$com$melreza$xmeta$crud$InternalQueryOptions = class$("com.melreza.xmeta.crud.InternalQueryOptions")) : class$com$melreza$xmeta$crud$InternalQueryOptions);
				// The Vector is written third, before methodOptions, as the server expects.
				out.write_value(parameters, class$java$util$Vector == null ? (class$java$util$Vector = class$("java.util.Vector")) : class$java$util$Vector);
				out.write_value(methodOptions, class$com$melreza$xmeta$shared$repository$InternalMethodOptions == null ? (class$com$melreza$xmeta$shared$repository$InternalMethodOptions = class$("com.melreza.xmeta.shared.repository.InternalMethodOptions")) : class$com$melreza$xmeta$shared$repository$InternalMethodOptions);

				in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(out);
				// Reads the list.
				List list = (List) in.read_value(class$java$util$List == null ? (class$java$util$List = class$("java.util.List")) : class$java$util$List);
				return list;
			} catch (ApplicationException exception) {

				in = (org.omg.CORBA_2_3.portable.InputStream) exception.getInputStream();

				// Exception ID.
				String _exception_id = in.read_string();

				if (_exception_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
					throw (ServiceException) in.read_value(class$com$melreza$xmeta$exception$ServiceException == null ? (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")) : class$com$melreza$xmeta$exception$ServiceException);

				if (_exception_id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0"))
					throw (DataAccessException) in.read_value(class$com$melreza$xmeta$exception$data$DataAccessException == null ? (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")) : class$com$melreza$xmeta$exception$data$DataAccessException);

				if (_exception_id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0"))
					throw (InvalidUsageException) in.read_value(class$com$melreza$xmeta$exception$usage$InvalidUsageException == null ? (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")) : class$com$melreza$xmeta$exception$usage$InvalidUsageException);

				// Unmatched ID.
				throw new UnexpectedException(_exception_id);
			} catch (RemarshalException exception) {
				// Retry on remarshal.
				continue;
			} catch (SystemException exception) {
				// System exceptions mapped.
				throw Util.mapSystemException(exception);
			} finally {
				// Reply released.
				_releaseReply(in);
			}

		}
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

    /**
     * Named-query overload of executeQuery2 with compile options, parameter map and method
     * options. It has no loop: a RemarshalException or a null servant is answered by calling this
     * method again with the same arguments, so each retry repeats the locality check in a new
     * stack frame and its result becomes this call's result.
     */
    public List executeQuery2(String ePackageName, String queryName, InternalQueryOptions queryOptions, InternalQueryCompileOptions compileOptions, Map parameters, InternalMethodOptions methodOptions)
            throws ServiceException, RemoteException, DataAccessException, InvalidUsageException
    {
        try
        {
            // One locality test per attempt; a retry makes its own.
            if( !Util.isLocal(this) )
            {
                // Reply stream for this attempt.
                InputStream input = null;
                try
                {
                    // The inner try handles exception replies and remarshalling; the outer one
                    // maps system exceptions and releases the reply.
                    try
                    {
                        // Six type segments in the operation name.
                        OutputStream output = (OutputStream)_request("executeQuery2__CORBA_WStringValue__CORBA_WStringValue__com_melreza_xmeta_crud_InternalQueryOptions__com_melreza_xmeta_crud_InternalQueryCompileOptions__java_util_Map__com_melreza_xmeta_shared_repository_InternalMethodOptions", true);
                        output.write_value(ePackageName, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                        output.write_value(queryName, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                        output.write_value(queryOptions, class$com$melreza$xmeta$crud$InternalQueryOptions != null ? class$com$melreza$xmeta$crud$InternalQueryOptions : (class$com$melreza$xmeta$crud$InternalQueryOptions = class$("com.melreza.xmeta.crud.InternalQueryOptions")));
                        output.write_value(compileOptions, class$com$melreza$xmeta$crud$InternalQueryCompileOptions != null ? class$com$melreza$xmeta$crud$InternalQueryCompileOptions : (class$com$melreza$xmeta$crud$InternalQueryCompileOptions = class$("com.melreza.xmeta.crud.InternalQueryCompileOptions")));
                        // The Map is cast for write_value.
                        output.write_value((Serializable)parameters, class$java$util$Map != null ? class$java$util$Map : (class$java$util$Map = class$("java.util.Map")));
                        // methodOptions is written sixth.
                        output.write_value(methodOptions, class$com$melreza$xmeta$shared$repository$InternalMethodOptions != null ? class$com$melreza$xmeta$shared$repository$InternalMethodOptions : (class$com$melreza$xmeta$shared$repository$InternalMethodOptions = class$("com.melreza.xmeta.shared.repository.InternalMethodOptions")));
                        // Sends the request.
                        input = (InputStream)_invoke(output);
                        // Reads the list.
                        return (List)input.read_value(class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List")));
                    }
                    catch( ApplicationException except )
                    {
                        // Exception stream.
                        input = (InputStream)except.getInputStream();
                        // Exception ID.
                        String id = input.read_string();
                        if( id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0") )
                            throw (ServiceException)input.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
                        if( id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0") )
                            throw (DataAccessException)input.read_value(class$com$melreza$xmeta$exception$data$DataAccessException != null ? class$com$melreza$xmeta$exception$data$DataAccessException : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")));
                        if( id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0") )
                            throw (InvalidUsageException)input.read_value(class$com$melreza$xmeta$exception$usage$InvalidUsageException != null ? class$com$melreza$xmeta$exception$usage$InvalidUsageException : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")));
                        else
                            throw new UnexpectedException(id);
                    }
                    catch( RemarshalException remarshal )
                    {
                        // The retry runs before this frame's finally; that finally then releases
                        // this attempt's stream, which is still null because the remarshal came
                        // from _invoke.
                        return executeQuery2(ePackageName, queryName, queryOptions, compileOptions, parameters, methodOptions);
                    }
                }
                catch( SystemException ex )
                {
                    // Maps system exceptions raised during this attempt.
                    throw Util.mapSystemException(ex);
                }
                finally
                {
                    ((ObjectImpl) (this))._releaseReply(input);
                }
            } else
            {
                // Local preinvoke with the six-segment name.
                ServantObject servantObject = _servant_preinvoke("executeQuery2__CORBA_WStringValue__CORBA_WStringValue__com_melreza_xmeta_crud_InternalQueryOptions__com_melreza_xmeta_crud_InternalQueryCompileOptions__java_util_Map__com_melreza_xmeta_shared_repository_InternalMethodOptions", class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
                // Null: retry by recursion, without a postinvoke.
                if( servantObject == null )
                    return executeQuery2(ePackageName, queryName, queryOptions, compileOptions, parameters, methodOptions);
                try
                {
                    // All six arguments are copied together.
                    Object params[] = Util.copyObjects(new Object[] {
                        ePackageName, queryName, queryOptions, compileOptions, parameters, methodOptions
                    }, _orb());
                    // The parameters are overwritten with their copies, so from here the names
                    // refer only to the copies.
                    ePackageName = (String)params[0];
                    queryName = (String)params[1];
                    queryOptions = (InternalQueryOptions)params[2];
                    compileOptions = (InternalQueryCompileOptions)params[3];
                    parameters = (Map)params[4];
                    methodOptions = (InternalMethodOptions)params[5];
                    // The servant call uses the copies.
                    List $result = ((IRepositoryBusiness)servantObject.servant).executeQuery2(ePackageName, queryName, queryOptions, compileOptions, parameters, methodOptions);
                    // The result is copied.
                    $result = (List)Util.copyObject($result, _orb());
                    List list = $result;
                    return list;
                }
                catch( Throwable ex )
                {
                    // The throwable is copied.
                    ex = (Throwable)Util.copyObject(ex, _orb());
                    if( ex instanceof ServiceException )
                        throw (ServiceException)ex;
                    if( ex instanceof DataAccessException )
                        throw (DataAccessException)ex;
                    if( ex instanceof InvalidUsageException )
                        throw (InvalidUsageException)ex;
                    else
                        throw Util.wrapException(ex);
                }
                finally
                {
                    // Balances the preinvoke.
                    _servant_postinvoke(servantObject);
                }
            }
        }
        catch( Throwable undeclared$ )
        {
            // rethrows the throwable unchanged, whether declared or not
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Flushes the service's cache; no arguments and no result. It retries by recursion, and
     * because it is void a retry is a plain call after which control falls out of the catch.
     */
    public void flushCache()
        throws ServiceException, RemoteException
    {
        try
        {
            // Locality test for this attempt.
            if( !Util.isLocal(this) )
            {
                InputStream input = null;
                try
                {
                    try
                    {
                        // The reply stream from _invoke is not kept; nothing is read on success.
                        _invoke(_request("flushCache", true));
                    }
                    catch( ApplicationException except )
                    {
                        // Exception stream.
                        input = (InputStream)except.getInputStream();
                        // Exception ID.
                        String id = input.read_string();
                        if( id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0") )
                            throw (ServiceException)input.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
                        else
                            throw new UnexpectedException(id);
                    }
                    catch( RemarshalException remarshal )
                    {
                        // After the retry returns, control passes through the finally and the
                        // method ends, so the outcome of this attempt is the outcome of the retry.
                        flushCache();
                    }
                }
                catch( SystemException ex )
                {
                    // System exceptions mapped.
                    throw Util.mapSystemException(ex);
                }
                finally
                {
                    ((ObjectImpl) (this))._releaseReply(input);
                }
            } else
            {
                // Local preinvoke.
                ServantObject servantObject = _servant_preinvoke("flushCache", class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
                if( servantObject == null )
                {
                    // No servant: retry by calling again; no postinvoke, since nothing was
                    // obtained.
                    flushCache();
                } else
                {
                    // No arguments to copy.
                    try
                    {
                        ((IRepositoryBusiness)servantObject.servant).flushCache();
                    }
                    catch( Throwable ex )
                    {
                        // The throwable is copied.
                        ex = (Throwable)Util.copyObject(ex, _orb());
                        if( ex instanceof ServiceException )
                            throw (ServiceException)ex;
                        else
                            throw Util.wrapException(ex);
                    }
                    finally
                    {
                        // Balances the preinvoke.
                        _servant_postinvoke(servantObject);
                    }
                }
            }
        }
        catch( Throwable undeclared$ )
        {
            // rethrows the throwable unchanged, whether declared or not
            throw rethrow$(undeclared$);
        }
    }

    /**
     * flushCache with method options. It retries by recursion like flushCache and also declares
     * InvalidUsageException, so both the reply decoding and the local type tests have a second
     * case.
     */
    public void flushCache2(InternalMethodOptions methodOptions)
        throws ServiceException, RemoteException, InvalidUsageException
    {
        try
        {
            if( !Util.isLocal(this) )
            {
                InputStream input = null;
                try
                {
                    try
                    {
                        // Request for flushCache2.
                        OutputStream output = (OutputStream)_request("flushCache2", true);
                        // The only argument.
                        output.write_value(methodOptions, class$com$melreza$xmeta$shared$repository$InternalMethodOptions != null ? class$com$melreza$xmeta$shared$repository$InternalMethodOptions : (class$com$melreza$xmeta$shared$repository$InternalMethodOptions = class$("com.melreza.xmeta.shared.repository.InternalMethodOptions")));
                        // The reply stream is not kept.
                        _invoke(output);
                    }
                    catch( ApplicationException except )
                    {
                        // Exception stream.
                        input = (InputStream)except.getInputStream();
                        // Exception ID.
                        String id = input.read_string();
                        if( id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0") )
                            throw (ServiceException)input.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
                        if( id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0") )
                            throw (InvalidUsageException)input.read_value(class$com$melreza$xmeta$exception$usage$InvalidUsageException != null ? class$com$melreza$xmeta$exception$usage$InvalidUsageException : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")));
                        else
                            throw new UnexpectedException(id);
                    }
                    catch( RemarshalException remarshal )
                    {
                        // Recursive retry; the method then ends through the finally.
                        flushCache2(methodOptions);
                    }
                }
                catch( SystemException ex )
                {
                    // System exceptions mapped.
                    throw Util.mapSystemException(ex);
                }
                finally
                {
                    ((ObjectImpl) (this))._releaseReply(input);
                }
            } else
            {
                // Local preinvoke.
                ServantObject servantObject = _servant_preinvoke("flushCache2", class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
                if( servantObject == null )
                {
                    // Retry by recursion.
                    flushCache2(methodOptions);
                } else
                {
                    try
                    {
                        // With a single argument copyObject suffices; the parameter is overwritten
                        // with its copy before the servant call.
                        methodOptions = (InternalMethodOptions)Util.copyObject(methodOptions, _orb());
                        ((IRepositoryBusiness)servantObject.servant).flushCache2(methodOptions);
                    }
                    catch( Throwable ex )
                    {
                        // The throwable is copied.
                        ex = (Throwable)Util.copyObject(ex, _orb());
                        if( ex instanceof ServiceException )
                            throw (ServiceException)ex;
                        if( ex instanceof InvalidUsageException )
                            throw (InvalidUsageException)ex;
                        else
                            throw Util.wrapException(ex);
                    }
                    finally
                    {
                        // Balances the preinvoke.
                        _servant_postinvoke(servantObject);
                    }
                }
            }
        }
        catch( Throwable undeclared$ )
        {
            // rethrows the throwable unchanged, whether declared or not
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Returns lock information for objects whose package matches packagePrefix. After the remote
     * block the local code has no else and no explicit continue: when preinvoke returns null the
     * if is skipped and the while loop simply comes round again.
     */
    public Collection getAllLockInfo(String packagePrefix) throws com.melreza.xmeta.exception.ServiceException, RemoteException, DataAccessException, InvalidUsageException {
        try {
            while (true) {
                // The cast to Stub only selects the Util.isLocal(Stub) signature; this object is
                // already a Stub.
                if(!Util.isLocal((Stub)this)) {
                    // Reply stream for this attempt.
                    InputStream $in = null;
                    try {
                        // Plain operation name getAllLockInfo.
                        OutputStream t = (OutputStream)this._request("getAllLockInfo", true);
                        // Arguments must be written in the same order the server reads them.
                        // Strings go as value types, so a null packagePrefix is marshalled rather than
                        // rejected here.
                        t.write_value(packagePrefix, class$java$lang$String != null?class$java$lang$String:(class$java$lang$String = class$("java.lang.String")));
                        // Sends the request.
                        $in = (InputStream)this._invoke(t);
                        // Reads the Collection.
                        return (Collection)$in.read_value(class$java$util$Collection != null?class$java$util$Collection:(class$java$util$Collection = class$("java.util.Collection")));
                    } catch (ApplicationException appEx) {
                        // Inner try that maps system exceptions raised while decoding.
                        try {
                            $in = (InputStream)appEx.getInputStream();
                            // Exception ID.
                            String id = $in.read_string();
                            if(id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
                                throw (com.melreza.xmeta.exception.ServiceException)$in.read_value(class$com$melreza$xmeta$exception$ServiceException != null?class$com$melreza$xmeta$exception$ServiceException:(class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
                            }
                            if(id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0")) {
                                throw (DataAccessException)$in.read_value(class$com$melreza$xmeta$exception$data$DataAccessException != null?class$com$melreza$xmeta$exception$data$DataAccessException:(class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")));
                            }
                            if(id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0")) {
                                throw (InvalidUsageException)$in.read_value(class$com$melreza$xmeta$exception$usage$InvalidUsageException != null?class$com$melreza$xmeta$exception$usage$InvalidUsageException:(class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")));
                            }
                            // Unmatched ID.
                            throw new UnexpectedException(id);
                        } catch (SystemException sysEx) {
                            // Decoding failure mapped.
                            throw Util.mapSystemException(sysEx);
                        }
                    } catch (RemarshalException remarshalEx) {
                        // the request is sent again
                        continue;
                    } catch (SystemException $ex) {
                        // Request or reply failure mapped.
                        throw Util.mapSystemException($ex);
                    } finally {
                        // Released on every exit, including the remarshal continue.
                        this._releaseReply($in);
                    }
                }

                // Local preinvoke.
                ServantObject sobj1 = this._servant_preinvoke("getAllLockInfo", class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null?class$com$melreza$xmeta$shared$repository$IRepositoryBusiness:(class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
                // Only a non-null ServantObject leads to a servant call.
                if(sobj1 != null) {
                    try {
                        // packagePrefix is passed without copying; a String cannot be changed by the
                        // servant.
                        Collection $result = ((IRepositoryBusiness)sobj1.servant).getAllLockInfo(packagePrefix);
                        // The returned collection is copied before it reaches the caller.
                        return (Collection)Util.copyObject($result, this._orb());
                    } catch (Throwable $ex1) {
                        // The throwable is copied.
                        Throwable copied = (Throwable)Util.copyObject($ex1, this._orb());
                        if(copied instanceof com.melreza.xmeta.exception.ServiceException) {
                            throw (com.melreza.xmeta.exception.ServiceException)copied;
                        } else if(copied instanceof DataAccessException) {
                            throw (DataAccessException)copied;
                        } else if(copied instanceof InvalidUsageException) {
                            throw (InvalidUsageException)copied;
                        } else {
                            // Undeclared types are wrapped.
                            throw Util.wrapException(copied);
                        }
                    } finally {
                        // Balances the preinvoke.
                        this._servant_postinvoke(sobj1);
                    }
                }
            }
        } catch (Throwable undeclared$) {
            // Unchanged rethrow.
            throw rethrow$(undeclared$);
        }
    }

    /**
     * getAllLockInfo with method options. Same loop shape, and unlike the one-argument form the
     * local branch copies both arguments before the servant sees them.
     */
    public Collection getAllLockInfo2(String packagePrefix, InternalMethodOptions methodOptions) throws com.melreza.xmeta.exception.ServiceException, RemoteException, DataAccessException, InvalidUsageException {
        try {
            while (true) {
                if(!Util.isLocal((Stub)this)) {
                    InputStream $in = null;
                    try {
                        // Request for getAllLockInfo2.
                        OutputStream t = (OutputStream)this._request("getAllLockInfo2", true);
                        // packagePrefix is written first.
                        t.write_value(packagePrefix, class$java$lang$String != null?class$java$lang$String:(class$java$lang$String = class$("java.lang.String")));
                        // methodOptions must follow packagePrefix; swapping the two writes would make the
                        // server read the string as the options value.
                        t.write_value(methodOptions, class$com$melreza$xmeta$shared$repository$InternalMethodOptions != null?class$com$melreza$xmeta$shared$repository$InternalMethodOptions:(class$com$melreza$xmeta$shared$repository$InternalMethodOptions = class$("com.melreza.xmeta.shared.repository.InternalMethodOptions")));
                        // Sends the request.
                        $in = (InputStream)this._invoke(t);
                        // Reads the Collection.
                        return (Collection)$in.read_value(class$java$util$Collection != null?class$java$util$Collection:(class$java$util$Collection = class$("java.util.Collection")));
                    } catch (ApplicationException appEx) {
                        // Inner try for decoding failures.
                        try {
                            $in = (InputStream)appEx.getInputStream();
                            // Exception ID.
                            String id = $in.read_string();
                            if(id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
                                throw (com.melreza.xmeta.exception.ServiceException)$in.read_value(class$com$melreza$xmeta$exception$ServiceException != null?class$com$melreza$xmeta$exception$ServiceException:(class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
                            }
                            if(id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0")) {
                                throw (DataAccessException)$in.read_value(class$com$melreza$xmeta$exception$data$DataAccessException != null?class$com$melreza$xmeta$exception$data$DataAccessException:(class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")));
                            }
                            if(id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0")) {
                                throw (InvalidUsageException)$in.read_value(class$com$melreza$xmeta$exception$usage$InvalidUsageException != null?class$com$melreza$xmeta$exception$usage$InvalidUsageException:(class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")));
                            }
                            // Unmatched ID.
                            throw new UnexpectedException(id);
                        } catch (SystemException sysEx) {
                            // Decoding failure mapped.
                            throw Util.mapSystemException(sysEx);
                        }
                    } catch (RemarshalException remarshalEx) {
                        // the request is sent again
                        continue;
                    } catch (SystemException $ex) {
                        // Request failure mapped.
                        throw Util.mapSystemException($ex);
                    } finally {
                        // Reply released.
                        this._releaseReply($in);
                    }
                }

                // Local preinvoke.
                ServantObject sobj1 = this._servant_preinvoke("getAllLockInfo2", class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null?class$com$melreza$xmeta$shared$repository$IRepositoryBusiness:(class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
                // A null result skips this block and the loop repeats.
                if(sobj1 != null) {
                    try {
                        // Both arguments are copied in one call before the servant sees them. Any
                        // changes the servant makes to methodOptionsCopy never reach the caller's
                        // options object.
                        Object[] copiedArgs = Util.copyObjects(new Object[]{packagePrefix, methodOptions}, this._orb());
                        // Slot 0 holds the copied prefix.
                        String packagePrefixCopy = (String)copiedArgs[0];
                        InternalMethodOptions methodOptionsCopy = (InternalMethodOptions)copiedArgs[1];
                        // The servant call uses the copies.
                        Collection $result = ((IRepositoryBusiness)sobj1.servant).getAllLockInfo2(packagePrefixCopy, methodOptionsCopy);
                        // The result is copied.
                        return (Collection)Util.copyObject($result, this._orb());
                    } catch (Throwable $ex1) {
                        // The throwable is copied.
                        Throwable copied = (Throwable)Util.copyObject($ex1, this._orb());
                        if(copied instanceof com.melreza.xmeta.exception.ServiceException) {
                            throw (com.melreza.xmeta.exception.ServiceException)copied;
                        } else if(copied instanceof DataAccessException) {
                            throw (DataAccessException)copied;
                        } else if(copied instanceof InvalidUsageException) {
                            throw (InvalidUsageException)copied;
                        } else {
                            // Undeclared types are wrapped.
                            throw Util.wrapException(copied);
                        }
                    } finally {
                        // Balances the preinvoke.
                        this._servant_postinvoke(sobj1);
                    }
                }
            }
        } catch (Throwable undeclared$) {
            // Unchanged rethrow.
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Returns a Vector of locked objects for packagePrefix, with the same loop shape as
     * getAllLockInfo: the remote block, then an unguarded local block that loops again on a null
     * servant.
     */
    public Vector getAllLockedObjects(String packagePrefix) throws com.melreza.xmeta.exception.ServiceException, RemoteException, DataAccessException, InvalidUsageException {
        try {
            while (true) {
                // Locality decides the path on every pass.
                if(!Util.isLocal((Stub)this)) {
                    InputStream $in = null;
                    try {
                        // Request for getAllLockedObjects.
                        OutputStream t = (OutputStream)this._request("getAllLockedObjects", true);
                        // The prefix is the only argument.
                        t.write_value(packagePrefix, class$java$lang$String != null?class$java$lang$String:(class$java$lang$String = class$("java.lang.String")));
                        // Sends the request.
                        $in = (InputStream)this._invoke(t);
                        // Reads the Vector.
                        return (Vector)$in.read_value(class$java$util$Vector != null?class$java$util$Vector:(class$java$util$Vector = class$("java.util.Vector")));
                    } catch (ApplicationException appEx) {
                        // Inner try for decoding failures.
                        try {
                            $in = (InputStream)appEx.getInputStream();
                            // Exception ID.
                            String id = $in.read_string();
                            if(id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
                                throw (com.melreza.xmeta.exception.ServiceException)$in.read_value(class$com$melreza$xmeta$exception$ServiceException != null?class$com$melreza$xmeta$exception$ServiceException:(class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
                            }
                            if(id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0")) {
                                throw (DataAccessException)$in.read_value(class$com$melreza$xmeta$exception$data$DataAccessException != null?class$com$melreza$xmeta$exception$data$DataAccessException:(class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")));
                            }
                            if(id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0")) {
                                throw (InvalidUsageException)$in.read_value(class$com$melreza$xmeta$exception$usage$InvalidUsageException != null?class$com$melreza$xmeta$exception$usage$InvalidUsageException:(class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")));
                            }
                            // Unmatched ID.
                            throw new UnexpectedException(id);
                        } catch (SystemException sysEx) {
                            // Decoding failure mapped.
                            throw Util.mapSystemException(sysEx);
                        }
                    } catch (RemarshalException remarshalEx) {
                        // the request is sent again
                        continue;
                    } catch (SystemException $ex) {
                        // Request failure mapped.
                        throw Util.mapSystemException($ex);
                    } finally {
                        // Reply released.
                        this._releaseReply($in);
                    }
                }

                // Local preinvoke.
                ServantObject sobj1 = this._servant_preinvoke("getAllLockedObjects", class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null?class$com$melreza$xmeta$shared$repository$IRepositoryBusiness:(class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
                // A null result loops again.
                if(sobj1 != null) {
                    try {
                        // packagePrefix is passed to the servant uncopied, as in getAllLockInfo.
                        Vector $result = ((IRepositoryBusiness)sobj1.servant).getAllLockedObjects(packagePrefix);
                        // The result Vector is copied.
                        return (Vector)Util.copyObject($result, this._orb());
                    } catch (Throwable $ex1) {
                        // The throwable is copied.
                        Throwable copied = (Throwable)Util.copyObject($ex1, this._orb());
                        if(copied instanceof com.melreza.xmeta.exception.ServiceException) {
                            throw (com.melreza.xmeta.exception.ServiceException)copied;
                        } else if(copied instanceof DataAccessException) {
                            throw (DataAccessException)copied;
                        } else if(copied instanceof InvalidUsageException) {
                            throw (InvalidUsageException)copied;
                        } else {
                            // Undeclared types are wrapped.
                            throw Util.wrapException(copied);
                        }
                    } finally {
                        // Balances the preinvoke.
                        this._servant_postinvoke(sobj1);
                    }
                }
            }
        } catch (Throwable undeclared$) {
            // Unchanged rethrow.
            throw rethrow$(undeclared$);
        }
    }

	/**
	 * getAllLockedObjects with method options, written without a loop or the rethrow$ wrapper. A
	 * RemarshalException or a null servant is answered by a recursive call. The finally that
	 * releases the reply sits inside the try whose catch maps SystemException, so a
	 * SystemException from the release is mapped too.
	 */
	public java.util.Vector getAllLockedObjects2(java.lang.String packagePrefix,
			com.melreza.xmeta.shared.repository.InternalMethodOptions methodOptions)
			throws com.melreza.xmeta.exception.ServiceException,
			java.rmi.RemoteException,
			com.melreza.xmeta.exception.data.DataAccessException,
			com.melreza.xmeta.exception.usage.InvalidUsageException {
		// Declared for the whole method but used only by the remote branch.
		InputStream _in = null;
		// One locality test per call; retries make their own.
		if (!Util.isLocal(this)) {
			try {
				try {
					// Request for getAllLockedObjects2.
					OutputStream _out = (OutputStream) this._request("getAllLockedObjects2", true);
					_out.write_value(packagePrefix,
							(class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
					// methodOptions follows the prefix.
					_out.write_value(methodOptions, (class$com$melreza$xmeta$shared$repository$InternalMethodOptions != null) ? class$com$melreza$xmeta$shared$repository$InternalMethodOptions
							: (class$com$melreza$xmeta$shared$repository$InternalMethodOptions = class$("com.melreza.xmeta.shared.repository.InternalMethodOptions")));
					// Sends the request.
					_in = (InputStream) this._invoke(_out);
					// Reads the Vector.
					return (java.util.Vector) _in.read_value((class$java$util$Vector != null) ? class$java$util$Vector
							: (class$java$util$Vector = class$("java.util.Vector")));
				} catch (ApplicationException _exception) {
					// Exception stream.
					_in = (InputStream) _exception.getInputStream();
					// Exception ID.
					String _exception_id = _in.read_string();

					if (_exception_id
							.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
						throw (com.melreza.xmeta.exception.ServiceException) _in
								.read_value((class$com$melreza$xmeta$exception$ServiceException != null) ? class$com$melreza$xmeta$exception$ServiceException
										: (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
					else if (_exception_id
							.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0"))
						throw (com.melreza.xmeta.exception.data.DataAccessException) _in
								.read_value((class$com$melreza$xmeta$exception$data$DataAccessException != null) ? class$com$melreza$xmeta$exception$data$DataAccessException
										: (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")));
					else if (_exception_id
							.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0"))
						throw (com.melreza.xmeta.exception.usage.InvalidUsageException) _in
								.read_value((class$com$melreza$xmeta$exception$usage$InvalidUsageException != null) ? class$com$melreza$xmeta$exception$usage$InvalidUsageException
										: (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")));
					else
						throw new UnexpectedException(_exception_id);
				} catch (RemarshalException _exception) {
					// Recursive retry; the reply of this attempt is released by the finally after
					// the retry returns.
					return getAllLockedObjects2(packagePrefix, methodOptions);
				} finally {
					// Releases this attempt's reply stream.
					this._releaseReply(_in);
				}
			} catch (SystemException _exception) {
				// Maps system exceptions from the request, the reply and the release.
				throw Util.mapSystemException(_exception);
			}
		} else {
			// Local preinvoke.
			ServantObject _so = _servant_preinvoke(
					"getAllLockedObjects2",
					(class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null) ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
			// Null: retry by recursion without postinvoke.
			if (_so == null)
				return getAllLockedObjects2(packagePrefix, methodOptions);
			try {
				Object[] _args = null;
				// Both arguments copied in one call.
				_args = Util.copyObjects(new Object[] { packagePrefix, methodOptions }, _orb());
				// The parameters are overwritten with their copies.
				packagePrefix = (java.lang.String) _args[0];
				methodOptions = (com.melreza.xmeta.shared.repository.InternalMethodOptions) _args[1];
				// The servant call uses the copies.
				java.util.Vector _result = ((IRepositoryBusiness) _so.servant)
						.getAllLockedObjects2(packagePrefix, methodOptions);
				// The result is copied.
				return (java.util.Vector) Util.copyObject(_result, _orb());
			} catch (Throwable _exception) {
				// The throwable is copied.
				Throwable _exception_copy = (Throwable) Util.copyObject(
						_exception, _orb());
				if (_exception_copy instanceof com.melreza.xmeta.exception.ServiceException)
					throw (com.melreza.xmeta.exception.ServiceException) _exception_copy;
				else if (_exception_copy instanceof com.melreza.xmeta.exception.data.DataAccessException)
					throw (com.melreza.xmeta.exception.data.DataAccessException) _exception_copy;
				else if (_exception_copy instanceof com.melreza.xmeta.exception.usage.InvalidUsageException)
					throw (com.melreza.xmeta.exception.usage.InvalidUsageException) _exception_copy;
				// Undeclared types are wrapped.
				throw Util.wrapException(_exception_copy);
			} finally {
				// Balances the preinvoke.
				this._servant_postinvoke(_so);
			}
		}
	}

	/**
	 * Maps a collection of rids to class information. Only ServiceException is declared, so a
	 * remote exception reply with any other ID ends as UnexpectedException and any other local
	 * throwable goes through Util.wrapException. Retries are recursive, as in
	 * getAllLockedObjects2.
	 */
	public java.util.Map getClassInfoByRid(java.util.Collection rids)
			throws com.melreza.xmeta.exception.ServiceException,
			java.rmi.RemoteException {
		InputStream _in = null;
		// One locality test per call.
		if (!Util.isLocal(this)) {
			try {
				try {
					// Request for getClassInfoByRid.
					OutputStream _out = (OutputStream) this._request("getClassInfoByRid", true);
					// The Collection is cast to Serializable for write_value; a collection that is
					// not Serializable fails with ClassCastException before sending.
					_out.write_value((Serializable) rids,
							(class$java$util$Collection != null) ? class$java$util$Collection : (class$java$util$Collection = class$("java.util.Collection")));
					// Sends the request.
					_in = (InputStream) this._invoke(_out);
					// Reads the Map.
					return (java.util.Map) _in.read_value((class$java$util$Map != null) ? class$java$util$Map
							: (class$java$util$Map = class$("java.util.Map")));
				} catch (ApplicationException _exception) {
					_in = (InputStream) _exception.getInputStream();
					// Exception ID.
					String _exception_id = _in.read_string();

					if (_exception_id
							.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
						throw (com.melreza.xmeta.exception.ServiceException) _in
								.read_value((class$com$melreza$xmeta$exception$ServiceException != null) ? class$com$melreza$xmeta$exception$ServiceException
										: (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
					else
						throw new UnexpectedException(_exception_id);
				} catch (RemarshalException _exception) {
					// Recursive retry on remarshal.
					return getClassInfoByRid(rids);
				} finally {
					// Reply released.
					this._releaseReply(_in);
				}
			} catch (SystemException _exception) {
				// System exceptions mapped.
				throw Util.mapSystemException(_exception);
			}
		} else {
			// Local preinvoke.
			ServantObject _so = _servant_preinvoke(
					"getClassInfoByRid",
					(class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null) ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
			// Null: recursive retry.
			if (_so == null)
				return getClassInfoByRid(rids);
			try {
				// A single argument, so copyObject is used.
				java.util.Collection _copy_rids = (java.util.Collection) Util
						.copyObject(rids, _orb());
				// The servant receives the copied collection.
				java.util.Map _result = ((IRepositoryBusiness) _so.servant)
						.getClassInfoByRid(_copy_rids);
				// The Map result is copied.
				return (java.util.Map) Util.copyObject(_result, _orb());
			} catch (Throwable _exception) {
				// The throwable is copied.
				Throwable _exception_copy = (Throwable) Util.copyObject(
						_exception, _orb());
				if (_exception_copy instanceof com.melreza.xmeta.exception.ServiceException)
					throw (com.melreza.xmeta.exception.ServiceException) _exception_copy;
				// Anything but ServiceException is wrapped.
				throw Util.wrapException(_exception_copy);
			} finally {
				// Balances the preinvoke.
				this._servant_postinvoke(_so);
			}
		}
	}

	/**
	 * getClassInfoByRid with method options; it also declares InvalidUsageException, and its
	 * retries are recursive.
	 */
	public java.util.Map getClassInfoByRid2(java.util.Collection rids,
			com.melreza.xmeta.shared.repository.InternalMethodOptions methodOptions)
			throws com.melreza.xmeta.exception.ServiceException,
			com.melreza.xmeta.exception.usage.InvalidUsageException,
			java.rmi.RemoteException {
		InputStream _in = null;
		if (!Util.isLocal(this)) {
			try {
				try {
					// Request for getClassInfoByRid2.
					OutputStream _out = (OutputStream) this._request("getClassInfoByRid2", true);
					// Collection cast for write_value.
					_out.write_value((Serializable) rids,
							(class$java$util$Collection != null) ? class$java$util$Collection : (class$java$util$Collection = class$("java.util.Collection")));
					// methodOptions follows the rids.
					_out.write_value(methodOptions, (class$com$melreza$xmeta$shared$repository$InternalMethodOptions != null) ? class$com$melreza$xmeta$shared$repository$InternalMethodOptions
							: (class$com$melreza$xmeta$shared$repository$InternalMethodOptions = class$("com.melreza.xmeta.shared.repository.InternalMethodOptions")));
					// Sends the request.
					_in = (InputStream) this._invoke(_out);
					// Reads the Map.
					return (java.util.Map) _in.read_value((class$java$util$Map != null) ? class$java$util$Map
							: (class$java$util$Map = class$("java.util.Map")));
				} catch (ApplicationException _exception) {
					_in = (InputStream) _exception.getInputStream();
					// Exception ID.
					String _exception_id = _in.read_string();

					if (_exception_id
							.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
						throw (com.melreza.xmeta.exception.ServiceException) _in
								.read_value((class$com$melreza$xmeta$exception$ServiceException != null) ? class$com$melreza$xmeta$exception$ServiceException
										: (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
					else if (_exception_id
							.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0"))
						throw (com.melreza.xmeta.exception.usage.InvalidUsageException) _in
								.read_value((class$com$melreza$xmeta$exception$usage$InvalidUsageException != null) ? class$com$melreza$xmeta$exception$usage$InvalidUsageException
										: (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")));
					else
						throw new UnexpectedException(_exception_id);
				} catch (RemarshalException _exception) {
					// Recursive retry.
					return getClassInfoByRid2(rids, methodOptions);
				} finally {
					// Reply released.
					this._releaseReply(_in);
				}
			} catch (SystemException _exception) {
				// System exceptions mapped.
				throw Util.mapSystemException(_exception);
			}
		} else {
			// Local preinvoke.
			ServantObject _so = _servant_preinvoke(
					"getClassInfoByRid2",
					(class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null) ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
			// Null: recursive retry.
			if (_so == null)
				return getClassInfoByRid2(rids, methodOptions);
			try {
				Object[] _args = null;
				// Both arguments copied together.
				_args = Util.copyObjects(new Object[] { rids, methodOptions }, _orb());
				// The parameters are overwritten with their copies.
				rids = (java.util.Collection) _args[0];
				methodOptions = (com.melreza.xmeta.shared.repository.InternalMethodOptions) _args[1];
				// The servant call uses the copies.
				java.util.Map _result = ((IRepositoryBusiness) _so.servant)
						.getClassInfoByRid2(rids, methodOptions);
				// The result is copied.
				return (java.util.Map) Util.copyObject(_result, _orb());
			} catch (Throwable _exception) {
				// The throwable is copied.
				Throwable _exception_copy = (Throwable) Util.copyObject(
						_exception, _orb());
				if (_exception_copy instanceof com.melreza.xmeta.exception.ServiceException)
					throw (com.melreza.xmeta.exception.ServiceException) _exception_copy;
				else if (_exception_copy instanceof com.melreza.xmeta.exception.usage.InvalidUsageException)
					throw (com.melreza.xmeta.exception.usage.InvalidUsageException) _exception_copy;
				// Undeclared types are wrapped.
				throw Util.wrapException(_exception_copy);
			} finally {
				// Balances the preinvoke.
				this._servant_postinvoke(_so);
			}
		}
	}

	/**
	 * Returns the bean's EJBHome. The local branch comes first and uses EJBObject as the expected
	 * servant type; the remote operation name _get_EJBHome follows the attribute naming that
	 * Java-to-IDL uses for a getter. No user exception is declared, so every exception reply is
	 * unexpected.
	 */
	public javax.ejb.EJBHome getEJBHome() throws java.rmi.RemoteException {
		// Locality test for this call; retries are recursive.
		if (javax.rmi.CORBA.Util.isLocal(this)) {
			// The servant is requested as an EJBObject under the attribute operation name.
			ServantObject _so = _servant_preinvoke("_get_EJBHome", class$javax$ejb$EJBObject != null ? class$javax$ejb$EJBObject : (class$javax$ejb$EJBObject = class$("javax.ejb.EJBObject")));
			// Null: retry by recursion.
			if (_so == null)
				return getEJBHome();
			try {
				// The home returned by the servant is copied before it reaches the caller.
				return (javax.ejb.EJBHome)javax.rmi.CORBA.Util.copyObject(((javax.ejb.EJBObject)_so.servant).getEJBHome(), _orb());
			}
			catch (java.lang.Throwable ex) {
				// The throwable is copied.
				java.lang.Throwable exCopy = (java.lang.Throwable)javax.rmi.CORBA.Util.copyObject(ex, _orb());
				// Only RemoteException is declared, so every servant throwable is wrapped.
				throw javax.rmi.CORBA.Util.wrapException(exCopy);
			} finally {
				// Balances the preinvoke.
				_servant_postinvoke(_so);
			}
		} else {
			// The same attribute name is used for the request.
			final String __opName = "_get_EJBHome";
			// A plain CORBA stream suffices here, since read_Object is defined on the base
			// InputStream.
			org.omg.CORBA.portable.InputStream __is = null;
			try {
				try {
					// No arguments are written.
					org.omg.CORBA.portable.OutputStream __os = _request(__opName, true);
					// Sends the request.
					__is = _invoke(__os);
					// The home is a remote object, so it is read as an object reference with
					// read_Object and the EJBHome class rather than as a value.
					return (javax.ejb.EJBHome)__is.read_Object((class$javax$ejb$EJBHome != null ? class$javax$ejb$EJBHome : (class$javax$ejb$EJBHome = class$("javax.ejb.EJBHome"))));
				}
				catch (org.omg.CORBA.portable.ApplicationException __ex) {
					// Exception stream.
					__is = __ex.getInputStream();
					String __typeId = __is.read_string();
					// Any exception ID becomes UnexpectedException.
					throw new java.rmi.UnexpectedException(__typeId);
				}
				catch (org.omg.CORBA.portable.RemarshalException __rm) {
					// Recursive retry.
					return getEJBHome();
				}
			}
			catch (org.omg.CORBA.SystemException __ex) {
				// System exceptions mapped.
				throw javax.rmi.CORBA.Util.mapSystemException(__ex);
			}
			finally {this._releaseReply(__is);
			}
		}
	}

	/**
	 * Returns the bean's Handle, with the same local-first and recursive-retry shape as getEJBHome
	 * and the attribute name _get_handle.
	 */
	public javax.ejb.Handle getHandle() throws java.rmi.RemoteException {
		if (javax.rmi.CORBA.Util.isLocal(this)) {
			// The servant is requested as an EJBObject.
			ServantObject _so = _servant_preinvoke("_get_handle", class$javax$ejb$EJBObject != null ? class$javax$ejb$EJBObject : (class$javax$ejb$EJBObject = class$("javax.ejb.EJBObject")));
			// Null: recursive retry.
			if (_so == null)
				return getHandle();
			try {
				// The handle is copied before return.
				return (javax.ejb.Handle)javax.rmi.CORBA.Util.copyObject(((javax.ejb.EJBObject)_so.servant).getHandle(), _orb());
			}
			catch (java.lang.Throwable ex) {
				// The throwable is copied.
				java.lang.Throwable exCopy = (java.lang.Throwable)javax.rmi.CORBA.Util.copyObject(ex, _orb());
				// Every throwable is wrapped, as nothing but RemoteException is declared.
				throw javax.rmi.CORBA.Util.wrapException(exCopy);
			} finally {
				_servant_postinvoke(_so);
			}
		} else {
			// Attribute operation name for the request.
			final String __opName = "_get_handle";
			// The CORBA 2.3 stream type is needed for read_abstract_interface.
			org.omg.CORBA_2_3.portable.InputStream __is = null;
			try {
				try {
					org.omg.CORBA.portable.OutputStream __os = _request(__opName, true);
					// Sends the request.
					__is = (org.omg.CORBA_2_3.portable.InputStream)_invoke(__os);
					// javax.ejb.Handle is read as an abstract interface, which may arrive either
					// as an object reference or as a value.
					return (javax.ejb.Handle)__is.read_abstract_interface((class$javax$ejb$Handle != null ? class$javax$ejb$Handle : (class$javax$ejb$Handle = class$("javax.ejb.Handle"))));
				}
				catch (org.omg.CORBA.portable.ApplicationException __ex) {
					// Exception stream.
					__is = (org.omg.CORBA_2_3.portable.InputStream)__ex.getInputStream();
					String __typeId = __is.read_string();
					// Every exception ID is unexpected here.
					throw new java.rmi.UnexpectedException(__typeId);
				}
				catch (org.omg.CORBA.portable.RemarshalException __rm) {
					// Recursive retry.
					return getHandle();
				}
			}
			catch (org.omg.CORBA.SystemException __ex) {
				// System exceptions mapped.
				throw javax.rmi.CORBA.Util.mapSystemException(__ex);
			}
			finally {this._releaseReply(__is);
			}
		}
	}

	/**
	 * Returns lock information for the object described by a memento. Local first, with recursion
	 * both for a null servant and for remarshalling; ServiceException and DataAccessException are
	 * the declared exceptions.
	 */
	public com.melreza.xmeta.locking.LockInfo getLockInfo(com.melreza.xmeta.emf.util.EObjectMemento memento) throws com.melreza.xmeta.exception.ServiceException, java.rmi.RemoteException, com.melreza.xmeta.exception.data.DataAccessException {
		if (javax.rmi.CORBA.Util.isLocal(this)) {
			// Local preinvoke.
			ServantObject _so = _servant_preinvoke("getLockInfo", class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
			// Null: recursive retry.
			if (_so == null)
				return getLockInfo(memento);
			try {
				// The memento is copied before the servant sees it.
				com.melreza.xmeta.emf.util.EObjectMemento mementoCopy = (com.melreza.xmeta.emf.util.EObjectMemento)javax.rmi.CORBA.Util.copyObject(memento, _orb());
				// The lock information is copied on return.
				return (com.melreza.xmeta.locking.LockInfo)javax.rmi.CORBA.Util.copyObject(((com.melreza.xmeta.shared.repository.IRepositoryBusiness)_so.servant).getLockInfo(mementoCopy), _orb());
			}
			catch (java.lang.Throwable ex) {
				// The throwable is copied.
				java.lang.Throwable exCopy = (java.lang.Throwable)javax.rmi.CORBA.Util.copyObject(ex, _orb());
				// Declared types pass through; the rest is wrapped below.
				if (exCopy instanceof com.melreza.xmeta.exception.ServiceException)
					throw (com.melreza.xmeta.exception.ServiceException)exCopy;
				if (exCopy instanceof com.melreza.xmeta.exception.data.DataAccessException)
					throw (com.melreza.xmeta.exception.data.DataAccessException)exCopy;
				// Undeclared types are wrapped.
				throw javax.rmi.CORBA.Util.wrapException(exCopy);
			} finally {
				// Balances the preinvoke.
				_servant_postinvoke(_so);
			}
		} else {
			// Plain operation name getLockInfo.
			final String __opName = "getLockInfo";
			org.omg.CORBA_2_3.portable.InputStream __is = null;
			try {
				try {
					// CORBA 2.3 stream for write_value.
					org.omg.CORBA_2_3.portable.OutputStream  __os = (org.omg.CORBA_2_3.portable.OutputStream)_request(__opName, true);
					// The memento is the only argument.
					__os.write_value(memento, (class$com$melreza$xmeta$emf$util$EObjectMemento != null ? class$com$melreza$xmeta$emf$util$EObjectMemento : (class$com$melreza$xmeta$emf$util$EObjectMemento = class$("com.melreza.xmeta.emf.util.EObjectMemento"))));
					// Sends the request.
					__is = (org.omg.CORBA_2_3.portable.InputStream)_invoke(__os);
					// Reads the LockInfo value.
					return (com.melreza.xmeta.locking.LockInfo)__is.read_value((class$com$melreza$xmeta$locking$LockInfo != null ? class$com$melreza$xmeta$locking$LockInfo : (class$com$melreza$xmeta$locking$LockInfo = class$("com.melreza.xmeta.locking.LockInfo"))));
				}
				catch (org.omg.CORBA.portable.ApplicationException __ex) {
					// Exception stream.
					__is = (org.omg.CORBA_2_3.portable.InputStream)__ex.getInputStream();
					// Exception ID.
					String __typeId = __is.read_string();
					if (__typeId.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
						throw (com.melreza.xmeta.exception.ServiceException)__is.read_value((class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException"))));
					if (__typeId.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0"))
						throw (com.melreza.xmeta.exception.data.DataAccessException)__is.read_value((class$com$melreza$xmeta$exception$data$DataAccessException != null ? class$com$melreza$xmeta$exception$data$DataAccessException : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException"))));
					// Unmatched ID.
					throw new java.rmi.UnexpectedException(__typeId);
				}
				catch (org.omg.CORBA.portable.RemarshalException __rm) {
					// Recursive retry.
					return getLockInfo(memento);
				}
			}
			catch (org.omg.CORBA.SystemException __ex) {
				// System exceptions mapped.
				throw javax.rmi.CORBA.Util.mapSystemException(__ex);
			}
			finally {this._releaseReply(__is);
			}
		}
	}

  /**
   * getLockInfo with method options, written as a loop inside the rethrow$ wrapper. The remote
   * branch stores the value in result and returns it after the finally, instead of returning from
   * inside the try.
   */
  public LockInfo getLockInfo2(EObjectMemento memento, InternalMethodOptions methodOptions) throws ServiceException, RemoteException, com.melreza.xmeta.exception.data.DataAccessException, com.melreza.xmeta.exception.usage.InvalidUsageException {
    try {
      while(true) {
        // Locality is tested on each pass.
        if(!Util.isLocal( this)) {
          InputStream in = null;
          // Assigned only on the success path; every catch clause either continues or throws,
          // which is what lets the return after the finally compile.
          LockInfo result;

          try {
            // Request for getLockInfo2.
            OutputStream _out = (OutputStream) _request("getLockInfo2",true);
            // The memento is written first.
            _out.write_value(memento,(class$com$melreza$xmeta$emf$util$EObjectMemento != null) ? class$com$melreza$xmeta$emf$util$EObjectMemento : (class$com$melreza$xmeta$emf$util$EObjectMemento = class$("com.melreza.xmeta.emf.util.EObjectMemento")));
            // methodOptions is written second.
            _out.write_value(methodOptions,(class$com$melreza$xmeta$shared$repository$InternalMethodOptions != null) ? class$com$melreza$xmeta$shared$repository$InternalMethodOptions : (class$com$melreza$xmeta$shared$repository$InternalMethodOptions = class$("com.melreza.xmeta.shared.repository.InternalMethodOptions")));
            in = (InputStream) _invoke(_out);
            // Reads the LockInfo into result.
            result = (LockInfo) in.read_value((class$com$melreza$xmeta$locking$LockInfo != null) ? class$com$melreza$xmeta$locking$LockInfo : (class$com$melreza$xmeta$locking$LockInfo = class$("com.melreza.xmeta.locking.LockInfo")));
          } catch(ApplicationException appEx) {

            // Inner try for decoding failures.
            try {
              in = (InputStream) appEx.getInputStream();
              // Exception ID.
              String id = in.read_string();

              if(id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
                throw (ServiceException) in.read_value((class$com$melreza$xmeta$exception$ServiceException != null) ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
              else if(id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0"))
                throw (DataAccessException) in.read_value((class$com$melreza$xmeta$exception$data$DataAccessException != null) ? class$com$melreza$xmeta$exception$data$DataAccessException : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")));
              else if(id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0"))
                throw (InvalidUsageException) in.read_value((class$com$melreza$xmeta$exception$usage$InvalidUsageException != null) ? class$com$melreza$xmeta$exception$usage$InvalidUsageException : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")));
              else throw new UnexpectedException(id);
            } catch(SystemException sysEx) {
              // Decoding failure mapped.
              throw Util.mapSystemException(sysEx);
            }
          } catch(RemarshalException remarshalEx) { continue;
          } catch(SystemException exCopy) {
            // Request failure mapped.
            throw Util.mapSystemException(exCopy);
          } finally {
            // The reply is released before the return below.
            _releaseReply(in);
          }
          // Reached after the finally has run; the value was read before the stream was released.
          return result;
        }
        // Local preinvoke.
        ServantObject _so = _servant_preinvoke("getLockInfo2",(class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null) ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
        // Null: loop again.
        if(_so == null) continue;
        try {
          // Both arguments copied together.
          Object[] _args = Util.copyObjects(new Object[]{memento,methodOptions},_orb());
          EObjectMemento mementoCopy = (EObjectMemento) _args[0];
          InternalMethodOptions optionsCopy = (InternalMethodOptions) _args[1];
          // The servant call uses the copies and its result is copied back.
          return (LockInfo) Util.copyObject(((IRepositoryBusiness) _so.servant).getLockInfo2(mementoCopy,optionsCopy),_orb());
        } catch(Throwable tmpThr) {
          // The throwable is copied.
          Throwable localThrowable = (Throwable) Util.copyObject(tmpThr,_orb());
          if(localThrowable instanceof ServiceException) throw (ServiceException) localThrowable;
          if(localThrowable instanceof DataAccessException) throw (DataAccessException) localThrowable;
          if(localThrowable instanceof InvalidUsageException) throw (InvalidUsageException) localThrowable;
          // Undeclared types are wrapped.
          throw Util.wrapException(localThrowable);
        } finally { _servant_postinvoke(_so); }
      }
    } catch(Throwable throwException) {
      // Unchanged rethrow.
      throw rethrow$(throwException);
    }
  }

  /**
   * Returns a model artifact named by package and artifact name. Same loop and stored-result shape
   * as getLockInfo2; exception tests run in the order ServiceException, InvalidUsageException,
   * DataAccessException.
   */
  public ModelArtifact getModelArtifact(String ePackageName, String artifactName) throws ServiceException, RemoteException, com.melreza.xmeta.exception.usage.InvalidUsageException, com.melreza.xmeta.exception.data.DataAccessException {
    try {
      while(true) {
        if(!Util.isLocal( this)) {
          InputStream in = null;
          // Assigned only on success; every catch either continues or throws.
          ModelArtifact result;

          try {
            // Request for getModelArtifact.
            OutputStream _out = (OutputStream) _request("getModelArtifact",true);
            _out.write_value(ePackageName,(class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
            // artifactName follows ePackageName.
            _out.write_value(artifactName,(class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
            in = (InputStream) _invoke(_out);
            // Reads the ModelArtifact value.
            result = (ModelArtifact) in.read_value((class$com$ibm$xmeta$sdk$common$ModelArtifact != null) ? class$com$ibm$xmeta$sdk$common$ModelArtifact : (class$com$ibm$xmeta$sdk$common$ModelArtifact = class$("com.ibm.xmeta.sdk.common.ModelArtifact")));
          } catch(ApplicationException appEx) {

            try {
              in = (InputStream) appEx.getInputStream();
              // Exception ID.
              String id = in.read_string();

              if(id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
                throw (ServiceException) in.read_value((class$com$melreza$xmeta$exception$ServiceException != null) ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
              else if(id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0"))
                throw (InvalidUsageException) in.read_value((class$com$melreza$xmeta$exception$usage$InvalidUsageException != null) ? class$com$melreza$xmeta$exception$usage$InvalidUsageException : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")));
              else if(id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0"))
                throw (DataAccessException) in.read_value((class$com$melreza$xmeta$exception$data$DataAccessException != null) ? class$com$melreza$xmeta$exception$data$DataAccessException : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")));
              else throw new UnexpectedException(id);
            } catch(SystemException sysEx) {
              throw Util.mapSystemException(sysEx);
            }
          } catch(RemarshalException remarshalEx) { continue;
          } catch(SystemException exCopy) {
            // System exceptions mapped.
            throw Util.mapSystemException(exCopy);
          } finally {
            _releaseReply(in);
          }
          // Returned after the reply was released.
          return result;
        }
        // Local preinvoke.
        ServantObject _so = _servant_preinvoke("getModelArtifact",(class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null) ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
        // Null: loop again.
        if(_so == null) continue;
        // The two Strings go to the servant uncopied; only the ModelArtifact result is copied.
        try { return (ModelArtifact) Util.copyObject(((IRepositoryBusiness) _so.servant).getModelArtifact(ePackageName,artifactName),_orb());
        } catch(Throwable tmpThr) {
          // The throwable is copied.
          Throwable localThrowable = (Throwable) Util.copyObject(tmpThr,_orb());
          if(localThrowable instanceof ServiceException) throw (ServiceException) localThrowable;
          if(localThrowable instanceof InvalidUsageException) throw (InvalidUsageException) localThrowable;
          if(localThrowable instanceof DataAccessException) throw (DataAccessException) localThrowable;
          // Undeclared types are wrapped.
          throw Util.wrapException(localThrowable);
        } finally { _servant_postinvoke(_so); }
      }
    } catch(Throwable throwException) {
      throw rethrow$(throwException);
    }
  }

    /**
     * getModelArtifact with method options. Remote first inside a loop; a RemarshalException is
     * swallowed so the loop sends again after the finally releases the reply.
     */
    public ModelArtifact getModelArtifact2(String ePackageName, String artifactName, InternalMethodOptions methodOptions) throws ServiceException, RemoteException, InvalidUsageException, DataAccessException {
        try {
            while (true) {
                if (!Util.isLocal(this)) {
                    org.omg.CORBA_2_3.portable.InputStream in = null;
                    try {
                        // Inner try for exception replies and remarshalling; the outer one maps
                        // system exceptions.
                        try {
                            // Request for getModelArtifact2.
                            org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) this._request(
                                    "getModelArtifact2", true);
                            _out.write_value(ePackageName, (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))));
                            _out.write_value(artifactName, (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))));
                            // methodOptions is written third.
                            _out.write_value(methodOptions, (class$com$melreza$xmeta$shared$repository$InternalMethodOptions != null
                                    ? class$com$melreza$xmeta$shared$repository$InternalMethodOptions
                                    : (class$com$melreza$xmeta$shared$repository$InternalMethodOptions = class$("com.melreza.xmeta.shared.repository.InternalMethodOptions"))));
                            in = (org.omg.CORBA_2_3.portable.InputStream) this._invoke(_out);
                            // Reads the ModelArtifact.
                            return (ModelArtifact) in.read_value((class$com$ibm$xmeta$sdk$common$ModelArtifact != null ? class$com$ibm$xmeta$sdk$common$ModelArtifact : (class$com$ibm$xmeta$sdk$common$ModelArtifact = class$("com.ibm.xmeta.sdk.common.ModelArtifact"))));

                        } catch (org.omg.CORBA.portable.ApplicationException ex) {
                            in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
                            // Exception ID.
                            String repositoryId = in.read_string();
                            if (repositoryId.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
                                throw (ServiceException) in.read_value((class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException"))));
                            } else if (repositoryId.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0")) {
                                throw (InvalidUsageException) in.read_value((class$com$melreza$xmeta$exception$usage$InvalidUsageException != null ? class$com$melreza$xmeta$exception$usage$InvalidUsageException : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException"))));
                            } else if (repositoryId.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0")) {
                                throw (DataAccessException) in.read_value((class$com$melreza$xmeta$exception$data$DataAccessException != null ? class$com$melreza$xmeta$exception$data$DataAccessException : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException"))));
                            } else throw new java.rmi.UnexpectedException(repositoryId);

                        } catch (org.omg.CORBA.portable.RemarshalException ex) {
                            // retry the request
                        }
                    } catch (org.omg.CORBA.SystemException ex) {
                        // System exceptions mapped.
                        throw Util.mapSystemException(ex);
                    } finally {
                        // Reply released on every exit.
                        this._releaseReply(in);
                    }
                } else {
                    // Local preinvoke.
                    ServantObject _so = _servant_preinvoke("getModelArtifact2", (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness"))));
                    // Null: loop again.
                    if (_so == null) continue;
                    try {
                        // The three arguments copied together.
                        Object _arg_copies[] = Util.copyObjects(new Object[] {ePackageName, artifactName, methodOptions}, _orb());
                        // _cnt walks the copied array in packing order, so the three assignments
                        // below must stay in this order.
                        int _cnt = 0;
                        ePackageName = (String) _arg_copies[_cnt++];
                        artifactName = (String) _arg_copies[_cnt++];
                        methodOptions = (InternalMethodOptions) _arg_copies[_cnt++];
                        // The servant call uses the copies, and the artifact is copied back.
                        return (ModelArtifact) Util.copyObject(((IRepositoryBusiness) _so.servant).getModelArtifact2(ePackageName, artifactName, methodOptions), _orb());
                    } catch (Throwable _ex) {
                        // The throwable is copied.
                        _ex = (Throwable) Util.copyObject(_ex, _orb());
                        if (_ex instanceof com.melreza.xmeta.exception.ServiceException) throw (com.melreza.xmeta.exception.ServiceException) _ex;
                        if (_ex instanceof com.melreza.xmeta.exception.usage.InvalidUsageException) throw (com.melreza.xmeta.exception.usage.InvalidUsageException) _ex;
                        if (_ex instanceof com.melreza.xmeta.exception.data.DataAccessException) throw (com.melreza.xmeta.exception.data.DataAccessException) _ex;

                        // Undeclared types are wrapped.
                        throw Util.wrapException(_ex);
                    } finally {
                        this._servant_postinvoke(_so);
                    }
                }
            }
        } catch (Throwable undeclared$) {
            // rethrows the original exception unchanged
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Returns the bean's primary key. The key is typed Object, so remotely it travels as an IDL
     * any and is read with Util.readAny; locally the servant is reached as an EJBObject.
     */
    public java.lang.Object getPrimaryKey() throws RemoteException {
        try {
            while (true) {
                // Locality test on each pass.
                if (!Util.isLocal(this)) {
                    org.omg.CORBA.portable.InputStream in = null;
                    try {
                        try {
                            // Attribute operation name with no arguments.
                            org.omg.CORBA.portable.OutputStream _out = _request("_get_primaryKey", true);
                            in = _invoke(_out);
                            // Reads the key from the any in the reply.
                            return Util.readAny(in);

                        } catch (org.omg.CORBA.portable.ApplicationException ex) {
                            in = ex.getInputStream();
                            // Exception ID.
                            String repositoryId = in.read_string();
                            // Every exception reply is unexpected here.
                            throw new java.rmi.UnexpectedException(repositoryId);

                        } catch (org.omg.CORBA.portable.RemarshalException ex) {
                            // retry the request
                        }
                    } catch (org.omg.CORBA.SystemException ex) {
                        // System exceptions mapped.
                        throw Util.mapSystemException(ex);
                    } finally {
                        this._releaseReply(in);
                    }
                } else {
                    // Local preinvoke as EJBObject.
                    ServantObject _so = _servant_preinvoke("_get_primaryKey", (class$javax$ejb$EJBObject != null ? class$javax$ejb$EJBObject : (class$javax$ejb$EJBObject = class$("javax.ejb.EJBObject"))));
                    // Null: loop again.
                    if (_so == null) continue;
                    try {
                        // The key is copied before it reaches the caller.
                        return Util.copyObject(((EJBObject) _so.servant).getPrimaryKey(), _orb());
                    } catch (Throwable _ex) {
                        // Every throwable is copied and wrapped.
                        throw Util.wrapException((Throwable) Util.copyObject(_ex, _orb()));
                    } finally {
                        this._servant_postinvoke(_so);
                    }
                }
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Returns the input parameters of a prepared query. Remote first inside a loop;
     * ServiceException and InvalidUsageException are declared.
     */
    public java.util.Vector getQueryInputParameters(InternalQueryHandle queryHandle) throws ServiceException, RemoteException, InvalidUsageException {
        try {
            while (true) {
                if (!Util.isLocal(this)) {
                    org.omg.CORBA_2_3.portable.InputStream in = null;
                    try {
                        try {
                            // Request for getQueryInputParameters.
                            org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) this._request("getQueryInputParameters", true);
                            // The handle is the only argument.
                            _out.write_value(queryHandle, (class$com$melreza$xmeta$crud$InternalQueryHandle != null ? class$com$melreza$xmeta$crud$InternalQueryHandle : (class$com$melreza$xmeta$crud$InternalQueryHandle = class$("com.melreza.xmeta.crud.InternalQueryHandle"))));
                            in = (org.omg.CORBA_2_3.portable.InputStream) this._invoke(_out);
                            // Reads the Vector.
                            return (Vector) in.read_value((class$java$util$Vector != null
                                    ? class$java$util$Vector
                                    : (class$java$util$Vector = class$("java.util.Vector"))));

                        } catch (org.omg.CORBA.portable.ApplicationException ex) {
                            in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
                            // Exception ID.
                            String repositoryId = in.read_string();
                            if (repositoryId.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
                                throw (ServiceException) in.read_value((class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException"))));
                            } else if (repositoryId.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0")) {
                                throw (InvalidUsageException) in.read_value((class$com$melreza$xmeta$exception$usage$InvalidUsageException != null ? class$com$melreza$xmeta$exception$usage$InvalidUsageException : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException"))));
                            } else throw new java.rmi.UnexpectedException(repositoryId);
                        } catch (org.omg.CORBA.portable.RemarshalException ex) {
                            // retry the request
                        }
                    } catch (org.omg.CORBA.SystemException ex) {
                        throw Util.mapSystemException(ex);
                    } finally {
                        this._releaseReply(in);
                    }
                } else {
                    ServantObject _so = _servant_preinvoke("getQueryInputParameters", (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness"))));
                    // Null: loop again.
                    if (_so == null) continue;
                    try {
                        // The parameter is overwritten with its copy before the servant call.
                        queryHandle = (InternalQueryHandle) Util.copyObject(queryHandle, _orb());
                        // The Vector result is copied.
                        return (Vector) Util.copyObject(((IRepositoryBusiness) _so.servant).getQueryInputParameters(queryHandle), _orb());
                    } catch (Throwable _ex) {
                        // The throwable is copied.
                        _ex = (Throwable) Util.copyObject(_ex, _orb());
                        if (_ex instanceof com.melreza.xmeta.exception.ServiceException) throw (com.melreza.xmeta.exception.ServiceException) _ex;
                        if (_ex instanceof com.melreza.xmeta.exception.usage.InvalidUsageException) throw (com.melreza.xmeta.exception.usage.InvalidUsageException) _ex;

                        // Undeclared types are wrapped.
                        throw Util.wrapException(_ex);
                    } finally {
                        this._servant_postinvoke(_so);
                    }
                }
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

  /**
   * getQueryInputParameters with method options; same shape, with the remote block followed by an
   * unguarded local block.
   */
  public Vector getQueryInputParameters2(InternalQueryHandle queryHandle, InternalMethodOptions methodOptions)
    throws ServiceException, RemoteException, InvalidUsageException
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
            try
            {
              // Request for getQueryInputParameters2.
              OutputStream out = (OutputStream)_request("getQueryInputParameters2", true);
              out.write_value(queryHandle, class$com$melreza$xmeta$crud$InternalQueryHandle == null ? (class$com$melreza$xmeta$crud$InternalQueryHandle = class$("com.melreza.xmeta.crud.InternalQueryHandle")) : class$com$melreza$xmeta$crud$InternalQueryHandle);
              // methodOptions follows the handle.
              out.write_value(methodOptions, class$com$melreza$xmeta$shared$repository$InternalMethodOptions == null ? (class$com$melreza$xmeta$shared$repository$InternalMethodOptions = class$("com.melreza.xmeta.shared.repository.InternalMethodOptions")) : class$com$melreza$xmeta$shared$repository$InternalMethodOptions);
              in = (InputStream)_invoke(out);
              // Reads the Vector.
              Vector result = (Vector)in.read_value(class$java$util$Vector == null ? (class$java$util$Vector = class$("java.util.Vector")) : class$java$util$Vector);
              return result;
            }
            catch (ApplicationException applicationException)
            {
              in = (InputStream)applicationException.getInputStream();
              // Exception ID.
              String id = in.read_string();
              if (id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
                throw ((ServiceException)in.read_value(class$com$melreza$xmeta$exception$ServiceException == null ? (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")) : class$com$melreza$xmeta$exception$ServiceException));
              if (id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0"))
                throw ((InvalidUsageException)in.read_value(class$com$melreza$xmeta$exception$usage$InvalidUsageException == null ? (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")) : class$com$melreza$xmeta$exception$usage$InvalidUsageException));
              // Unmatched ID.
              throw new UnexpectedException(id);
            }
            catch (RemarshalException remarshalException)
            {
              // the ORB asks for the request to be sent again
              continue;
            }
          }
          catch (SystemException systemException)
          {
            throw Util.mapSystemException(systemException);
          }
          finally
          {
            _releaseReply(in);
          }
        }
        // Local preinvoke.
        ServantObject servantObject = _servant_preinvoke("getQueryInputParameters2", class$com$melreza$xmeta$shared$repository$IRepositoryBusiness == null ? (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")) : class$com$melreza$xmeta$shared$repository$IRepositoryBusiness);
        // Null: loop again.
        if (servantObject == null)
          continue;
        try
        {
          // Both arguments copied together.
          Object[] copies = Util.copyObjects(new Object[] { queryHandle, methodOptions }, _orb());
          queryHandle = (InternalQueryHandle)copies[0];
          methodOptions = (InternalMethodOptions)copies[1];
          // The servant call uses the copies and its result is copied back.
          Vector result = (Vector)Util.copyObject(((IRepositoryBusiness)servantObject.servant).getQueryInputParameters2(queryHandle, methodOptions), _orb());
          return result;
        }
        catch (Throwable thrown)
        {
          // The throwable is copied.
          Throwable copied = (Throwable)Util.copyObject(thrown, _orb());
          if ((copied instanceof ServiceException))
            throw ((ServiceException)copied);
          if ((copied instanceof InvalidUsageException))
            throw ((InvalidUsageException)copied);
          // Undeclared types are wrapped.
          throw Util.wrapException(copied);
        }
        finally
        {
          _servant_postinvoke(servantObject);
        }
      }
    }
    catch (Throwable undeclared$)
    {
      throw rethrow$(undeclared$);
    }
  }

  /**
   * Returns the status of a prepared query as a String; only ServiceException is declared.
   */
  public String getQueryStatus(InternalQueryHandle queryHandle)
    throws ServiceException, RemoteException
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
            try
            {
              // Request for getQueryStatus.
              OutputStream out = (OutputStream)_request("getQueryStatus", true);
              out.write_value(queryHandle, class$com$melreza$xmeta$crud$InternalQueryHandle == null ? (class$com$melreza$xmeta$crud$InternalQueryHandle = class$("com.melreza.xmeta.crud.InternalQueryHandle")) : class$com$melreza$xmeta$crud$InternalQueryHandle);
              in = (InputStream)_invoke(out);
              // Reads the String status.
              String result = (String)in.read_value(class$java$lang$String == null ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String);
              return result;
            }
            catch (ApplicationException applicationException)
            {
              in = (InputStream)applicationException.getInputStream();
              // Exception ID.
              String id = in.read_string();
              if (id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
                throw ((ServiceException)in.read_value(class$com$melreza$xmeta$exception$ServiceException == null ? (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")) : class$com$melreza$xmeta$exception$ServiceException));
              // Unmatched ID.
              throw new UnexpectedException(id);
            }
            catch (RemarshalException remarshalException)
            {
              // the ORB asks for the request to be sent again
              continue;
            }
          }
          catch (SystemException systemException)
          {
            throw Util.mapSystemException(systemException);
          }
          finally
          {
            _releaseReply(in);
          }
        }
        // Local preinvoke.
        ServantObject servantObject = _servant_preinvoke("getQueryStatus", class$com$melreza$xmeta$shared$repository$IRepositoryBusiness == null ? (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")) : class$com$melreza$xmeta$shared$repository$IRepositoryBusiness);
        if (servantObject == null)
          continue;
        try
        {
          // The handle is copied.
          InternalQueryHandle queryHandleCopy = (InternalQueryHandle)Util.copyObject(queryHandle, _orb());
          // The servant receives the copy.
          String result = ((IRepositoryBusiness)servantObject.servant).getQueryStatus(queryHandleCopy);
          // The String result is returned without an ORB copy, unlike the object results of most
          // other methods.
          return result;
        }
        catch (Throwable thrown)
        {
          // The throwable is copied.
          Throwable copied = (Throwable)Util.copyObject(thrown, _orb());
          if ((copied instanceof ServiceException))
            throw ((ServiceException)copied);
          // Anything but ServiceException is wrapped.
          throw Util.wrapException(copied);
        }
        finally
        {
          _servant_postinvoke(servantObject);
        }
      }
    }
    catch (Throwable undeclared$)
    {
      throw rethrow$(undeclared$);
    }
  }

  /**
   * getQueryStatus with method options; InvalidUsageException is declared as well.
   */
  public String getQueryStatus2(InternalQueryHandle queryHandle, InternalMethodOptions methodOptions)
    throws ServiceException, InvalidUsageException, RemoteException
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
            try
            {
              // Request for getQueryStatus2.
              OutputStream out = (OutputStream)_request("getQueryStatus2", true);
              out.write_value(queryHandle, class$com$melreza$xmeta$crud$InternalQueryHandle == null ? (class$com$melreza$xmeta$crud$InternalQueryHandle = class$("com.melreza.xmeta.crud.InternalQueryHandle")) : class$com$melreza$xmeta$crud$InternalQueryHandle);
              // methodOptions follows the handle.
              out.write_value(methodOptions, class$com$melreza$xmeta$shared$repository$InternalMethodOptions == null ? (class$com$melreza$xmeta$shared$repository$InternalMethodOptions = class$("com.melreza.xmeta.shared.repository.InternalMethodOptions")) : class$com$melreza$xmeta$shared$repository$InternalMethodOptions);
              in = (InputStream)_invoke(out);
              // Reads the String status.
              String result = (String)in.read_value(class$java$lang$String == null ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String);
              return result;
            }
            catch (ApplicationException applicationException)
            {
              in = (InputStream)applicationException.getInputStream();
              // Exception ID.
              String id = in.read_string();
              if (id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
                throw ((ServiceException)in.read_value(class$com$melreza$xmeta$exception$ServiceException == null ? (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")) : class$com$melreza$xmeta$exception$ServiceException));
              if (id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0"))
                throw ((InvalidUsageException)in.read_value(class$com$melreza$xmeta$exception$usage$InvalidUsageException == null ? (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")) : class$com$melreza$xmeta$exception$usage$InvalidUsageException));
              // Unmatched ID.
              throw new UnexpectedException(id);
            }
            catch (RemarshalException remarshalException)
            {
              // the ORB asks for the request to be sent again
              continue;
            }
          }
          catch (SystemException systemException)
          {
            throw Util.mapSystemException(systemException);
          }
          finally
          {
            _releaseReply(in);
          }
        }
        // Local preinvoke.
        ServantObject servantObject = _servant_preinvoke("getQueryStatus2", class$com$melreza$xmeta$shared$repository$IRepositoryBusiness == null ? (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")) : class$com$melreza$xmeta$shared$repository$IRepositoryBusiness);
        if (servantObject == null)
          continue;
        try
        {
          // Both arguments copied together.
          Object[] copies = Util.copyObjects(new Object[] { queryHandle, methodOptions }, _orb());
          queryHandle = (InternalQueryHandle)copies[0];
          methodOptions = (InternalMethodOptions)copies[1];
          // The String result is returned uncopied.
          String result = ((IRepositoryBusiness)servantObject.servant).getQueryStatus2(queryHandle, methodOptions);
          return result;
        }
        catch (Throwable thrown)
        {
          // The throwable is copied.
          Throwable copied = (Throwable)Util.copyObject(thrown, _orb());
          if ((copied instanceof ServiceException))
            throw ((ServiceException)copied);
          if ((copied instanceof InvalidUsageException))
            throw ((InvalidUsageException)copied);
          throw Util.wrapException(copied);
        }
        finally
        {
          _servant_postinvoke(servantObject);
        }
      }
    }
    catch (Throwable undeclared$)
    {
      throw rethrow$(undeclared$);
    }
  }

	/**
	 * Looks up a registered package by namespace URI and returns a String. The super. qualifier
	 * calls the inherited ObjectImpl methods, which this class does not redefine. The local path
	 * separates copying the exception, in an inner try, from releasing the servant, in the outer
	 * finally.
	 */
	public String getRegisteredEPackage(String ePackageNsUri)
		throws
			ServiceException,
			RemoteException {
		try {
			while (true) {
				// Locality test on each pass.
				if (! Util.isLocal(this)) {
					// remote method call
					InputStream $in = null;
					try {
						try {
							// Request for getRegisteredEPackage.
							OutputStream $out = (OutputStream) super._request("getRegisteredEPackage", true);
							// The URI is the only argument.
							$out.write_value(ePackageNsUri, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
							$in = (InputStream) super._invoke($out);
							// Reads the String result.
							String $result = (String) $in.read_value(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
							return $result;
						} catch (ApplicationException $ex) {
							$in = (InputStream) $ex.getInputStream();
							// Exception ID.
							String $id = $in.read_string();
							if ($id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
								throw (ServiceException) $in.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
							else
								throw new UnexpectedException($id);
						} catch (RemarshalException $rm) {
							// retry the request
							continue;
						}
					} catch (SystemException $ex) {
						// System exceptions mapped.
						throw Util.mapSystemException($ex);
					} finally {
						// Reply released.
						super._releaseReply($in);
					}
				} else {
					// Local preinvoke.
					ServantObject so = super._servant_preinvoke("getRegisteredEPackage", class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
					// Null: loop again.
					if (so == null)
						continue;
					// The outer try exists only for its finally, which balances the preinvoke.
					try {
						// Declared outside the inner try so the return below happens after
						// exception handling.
						String result;
						try {
							// ePackageNsUri is passed without copying because String is immutable, so the
							// servant cannot change the caller's value.
							result = ((IRepositoryBusiness)so.servant).getRegisteredEPackage(ePackageNsUri);
						} catch (Throwable _ex) {
							// The throwable is copied.
							Throwable ex = (Throwable)Util.copyObject(_ex, _orb());
							if (ex instanceof ServiceException)
								throw (ServiceException)ex;
							else
								throw Util.wrapException(ex);
						}
						// The finally still runs after the result is returned.
						return result;
					} finally {
						// Balances the preinvoke.
						_servant_postinvoke(so);
					}
				}
			}
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	/**
	 * getRegisteredEPackage with method options; only ServiceException and RemoteException are
	 * declared, and both arguments are copied locally.
	 */
	public String getRegisteredEPackage2(String ePackageNsUri, InternalMethodOptions methodOptions)
		throws
			ServiceException,
			RemoteException {
		try {
			while (true) {
				if (! Util.isLocal(this)) {
					// remote method call
					InputStream $in = null;
					try {
						try {
							// Request for getRegisteredEPackage2.
							OutputStream $out = (OutputStream) super._request("getRegisteredEPackage2", true);
							$out.write_value(ePackageNsUri, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
							// methodOptions follows the URI.
							$out.write_value(methodOptions, class$com$melreza$xmeta$shared$repository$InternalMethodOptions != null ? class$com$melreza$xmeta$shared$repository$InternalMethodOptions : (class$com$melreza$xmeta$shared$repository$InternalMethodOptions = class$("com.melreza.xmeta.shared.repository.InternalMethodOptions")));
							$in = (InputStream) super._invoke($out);
							String $result = (String) $in.read_value(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
							return $result;
						} catch (ApplicationException $ex) {
							$in = (InputStream) $ex.getInputStream();
							String $id = $in.read_string();
							if ($id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
								throw (ServiceException) $in.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
							else
								throw new UnexpectedException($id);
						} catch (RemarshalException $rm) {
							// retry the request
							continue;
						}
					} catch (SystemException $ex) {
						throw Util.mapSystemException($ex);
					} finally {
						super._releaseReply($in);
					}
				} else {
					ServantObject so = super._servant_preinvoke("getRegisteredEPackage2", class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
					if (so == null)
						continue;
					try {
						String result;
						try {
							// Both arguments copied together.
							java.lang.Object[] _orb_args = Util.copyObjects(new java.lang.Object[]{ePackageNsUri,methodOptions}, _orb());
							String _args_p0 = (String)_orb_args[0];
							InternalMethodOptions _args_p1 = (InternalMethodOptions)_orb_args[1];
							// The servant call uses the copies.
							result = ((IRepositoryBusiness)so.servant).getRegisteredEPackage2(_args_p0, _args_p1);
						} catch (Throwable _ex) {
							// The throwable is copied.
							Throwable ex = (Throwable)Util.copyObject(_ex, _orb());
							if (ex instanceof ServiceException)
								throw (ServiceException)ex;
							else
								throw Util.wrapException(ex);
						}
						return result;
					} finally {
						_servant_postinvoke(so);
					}
				}
			}
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	/**
	 * Returns a registered package and its dependencies as a List, with the same inner and outer
	 * try layout as getRegisteredEPackage.
	 */
	public List getRegisteredEPackageAndDependencies(String ePackageNsUri)
		throws
			ServiceException,
			RemoteException {
		try {
			while (true) {
				if (! Util.isLocal(this)) {
					// remote method call
					InputStream $in = null;
					try {
						try {
							// Request for getRegisteredEPackageAndDependencies.
							OutputStream $out = (OutputStream) super._request("getRegisteredEPackageAndDependencies", true);
							$out.write_value(ePackageNsUri, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
							$in = (InputStream) super._invoke($out);
							// Reads the List.
							List $result = (List) $in.read_value(class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List")));
							return $result;
						} catch (ApplicationException $ex) {
							$in = (InputStream) $ex.getInputStream();
							String $id = $in.read_string();
							if ($id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
								throw (ServiceException) $in.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
							else
								throw new UnexpectedException($id);
						} catch (RemarshalException $rm) {
							// retry the request
							continue;
						}
					} catch (SystemException $ex) {
						throw Util.mapSystemException($ex);
					} finally {
						super._releaseReply($in);
					}
				} else {
					ServantObject so = super._servant_preinvoke("getRegisteredEPackageAndDependencies", class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
					if (so == null)
						continue;
					try {
						List result;
						try {
							// The URI goes to the servant uncopied; only the List result is
							// copied.
							result = (List)Util.copyObject(((IRepositoryBusiness)so.servant).getRegisteredEPackageAndDependencies(ePackageNsUri), _orb());
						} catch (Throwable _ex) {
							Throwable ex = (Throwable)Util.copyObject(_ex, _orb());
							if (ex instanceof ServiceException)
								throw (ServiceException)ex;
							else
								throw Util.wrapException(ex);
						}
						return result;
					} finally {
						_servant_postinvoke(so);
					}
				}
			}
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	/**
	 * The dependencies lookup with method options; both arguments are copied locally.
	 */
	public List getRegisteredEPackageAndDependencies2(String ePackageNsUri, InternalMethodOptions methodOptions)
		throws
			ServiceException,
			RemoteException {
		try {
			while (true) {
				if (! Util.isLocal(this)) {
					// remote method call
					InputStream $in = null;
					try {
						try {
							OutputStream $out = (OutputStream) super._request("getRegisteredEPackageAndDependencies2", true);
							$out.write_value(ePackageNsUri, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
							// methodOptions follows the URI.
							$out.write_value(methodOptions, class$com$melreza$xmeta$shared$repository$InternalMethodOptions != null ? class$com$melreza$xmeta$shared$repository$InternalMethodOptions : (class$com$melreza$xmeta$shared$repository$InternalMethodOptions = class$("com.melreza.xmeta.shared.repository.InternalMethodOptions")));
							$in = (InputStream) super._invoke($out);
							List $result = (List) $in.read_value(class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List")));
							return $result;
						} catch (ApplicationException $ex) {
							$in = (InputStream) $ex.getInputStream();
							String $id = $in.read_string();
							if ($id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
								throw (ServiceException) $in.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
							else
								throw new UnexpectedException($id);
						} catch (RemarshalException $rm) {
							// retry the request
							continue;
						}
					} catch (SystemException $ex) {
						throw Util.mapSystemException($ex);
					} finally {
						super._releaseReply($in);
					}
				} else {
					ServantObject so = super._servant_preinvoke("getRegisteredEPackageAndDependencies2", class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
					if (so == null)
						continue;
					try {
						List result;
						try {
							// Both arguments copied together.
							java.lang.Object[] _orb_args = Util.copyObjects(new java.lang.Object[]{ePackageNsUri,methodOptions}, _orb());
							String _args_p0 = (String)_orb_args[0];
							InternalMethodOptions _args_p1 = (InternalMethodOptions)_orb_args[1];
							// The servant call uses the copies and the List is copied back.
							result = (List)Util.copyObject(((IRepositoryBusiness)so.servant).getRegisteredEPackageAndDependencies2(_args_p0, _args_p1), _orb());
						} catch (Throwable _ex) {
							Throwable ex = (Throwable)Util.copyObject(_ex, _orb());
							if (ex instanceof ServiceException)
								throw (ServiceException)ex;
							else
								throw Util.wrapException(ex);
						}
						return result;
					} finally {
						_servant_postinvoke(so);
					}
				}
			}
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	/**
	 * Returns the names of registered packages; no arguments, only ServiceException declared.
	 * Remote first in a loop, and a SystemException from the release in the finally is mapped by
	 * the outer catch.
	 */
	public List getRegisteredEPackageNames() throws com.melreza.xmeta.exception.ServiceException, java.rmi.RemoteException {

		try {
		// Retries while the request must be remarshalled or no local servant is available.
		while (true) {
		// Locality test on each pass.
		if (!javax.rmi.CORBA.Util.isLocal(this)) {
			org.omg.CORBA_2_3.portable.InputStream in = null;

			try {
			try {
				// With no arguments the request is sent as soon as it is created, so the base
				// stream type suffices.
				org.omg.CORBA.portable.OutputStream out = _request
					("getRegisteredEPackageNames",
					 true);
				
							
				in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(out);
				
				
				// Reads the List of names.
				return (java.util.List)in.read_value((class$java$util$List != null) ? class$java$util$List : (class$java$util$List = _ISandboxRemoteStatelessService_Stub.class$("java.util.List")));
				
				} 
			catch (org.omg.CORBA.portable.ApplicationException _ex) {
				in = (org.omg.CORBA_2_3.portable.InputStream)_ex.getInputStream();
				// Exception ID.
				String _exName = in.read_string();
				if (_exName.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
					throw (com.melreza.xmeta.exception.ServiceException)in.read_value((class$com$melreza$xmeta$exception$ServiceException != null) ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = _ISandboxRemoteStatelessService_Stub.class$("com.melreza.xmeta.exception.ServiceException")));
				else
					throw new java.rmi.UnexpectedException(_exName);

			} 
			catch (org.omg.CORBA.portable.RemarshalException _rx ) {
				// Remarshal: loop again after the finally releases the reply.
				continue;
			}

			finally {
				// Reply released.
				_releaseReply(in);
			} 
			} catch (org.omg.CORBA.SystemException _sx) {
				// System exceptions mapped, including one from the release.
				throw javax.rmi.CORBA.Util.mapSystemException(_sx);
			}
		} 
		else {
			// Local preinvoke.
			org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getRegisteredEPackageNames", (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null) ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = _ISandboxRemoteStatelessService_Stub.class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
			
			// Null: loop again.
			if (_so == null)
			    continue;

			try {
				// The servant's List is copied before return.
				return (java.util.List)javax.rmi.CORBA.Util.copyObject(((IRepositoryBusiness)_so.servant).getRegisteredEPackageNames(), _orb());
			
			} catch (Throwable _ex) {
					// The throwable is copied.
					Throwable _exCopy = 
						(Throwable)javax.rmi.CORBA.Util.copyObject(_ex, _orb());
					if (_exCopy instanceof com.melreza.xmeta.exception.ServiceException)
						throw (com.melreza.xmeta.exception.ServiceException)_exCopy;
					// Anything but ServiceException is wrapped.
					throw javax.rmi.CORBA.Util.wrapException(_exCopy);
				} finally {
					// Balances the preinvoke.
					_servant_postinvoke(_so);
				}
			}
		}
		} catch (Throwable undeclared$) {
			// Unchanged rethrow.
			throw rethrow$(undeclared$);
		}
	}


	/**
	 * The package-names lookup with method options; same layout, with one argument to write and
	 * copy.
	 */
	public List getRegisteredEPackageNames2(com.melreza.xmeta.shared.repository.InternalMethodOptions methodOptions) throws com.melreza.xmeta.exception.ServiceException, java.rmi.RemoteException {

		try {
		// Retries while the request must be remarshalled or no local servant is available.
		while (true) {
		if (!javax.rmi.CORBA.Util.isLocal(this)) {
			org.omg.CORBA_2_3.portable.InputStream in = null;

			try {
			try {
				// The CORBA 2.3 stream is needed here for write_value.
				org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)_request
					("getRegisteredEPackageNames2",
					 true);
				
				// methodOptions is the only argument.
				out.write_value(methodOptions, (class$com$melreza$xmeta$shared$repository$InternalMethodOptions != null ? class$com$melreza$xmeta$shared$repository$InternalMethodOptions : (class$com$melreza$xmeta$shared$repository$InternalMethodOptions = _ISandboxRemoteStatelessService_Stub.class$("com.melreza.xmeta.shared.repository.InternalMethodOptions"))));
							
				in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(out);
				
				
				// Reads the List.
				return (java.util.List)in.read_value((class$java$util$List != null) ? class$java$util$List : (class$java$util$List = _ISandboxRemoteStatelessService_Stub.class$("java.util.List")));
				
				} 
			catch (org.omg.CORBA.portable.ApplicationException _ex) {
				in = (org.omg.CORBA_2_3.portable.InputStream)_ex.getInputStream();
				// Exception ID.
				String _exName = in.read_string();
				if (_exName.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
					throw (com.melreza.xmeta.exception.ServiceException)in.read_value((class$com$melreza$xmeta$exception$ServiceException != null) ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = _ISandboxRemoteStatelessService_Stub.class$("com.melreza.xmeta.exception.ServiceException")));
				else
					throw new java.rmi.UnexpectedException(_exName);

			} 
			catch (org.omg.CORBA.portable.RemarshalException _rx ) {
				// Remarshal: loop again.
				continue;
			}

			finally {
				_releaseReply(in);
			} 
			} catch (org.omg.CORBA.SystemException _sx) {
				throw javax.rmi.CORBA.Util.mapSystemException(_sx);
			}
		} 
		else {
			// Local preinvoke.
			org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getRegisteredEPackageNames2", (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null) ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = _ISandboxRemoteStatelessService_Stub.class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
			
			if (_so == null)
			    continue;

			try {
				// The single argument is copied with copyObject.
				com.melreza.xmeta.shared.repository.InternalMethodOptions methodOptionsCopy = 
					(com.melreza.xmeta.shared.repository.InternalMethodOptions)javax.rmi.CORBA.Util.copyObject(methodOptions, _orb());
				// The servant call uses the copy and the List is copied back.
				return (java.util.List)javax.rmi.CORBA.Util.copyObject(((IRepositoryBusiness)_so.servant).getRegisteredEPackageNames2(methodOptionsCopy), _orb());
			
			} catch (Throwable _ex) {
					Throwable _exCopy = 
						(Throwable)javax.rmi.CORBA.Util.copyObject(_ex, _orb());
					if (_exCopy instanceof com.melreza.xmeta.exception.ServiceException)
						throw (com.melreza.xmeta.exception.ServiceException)_exCopy;
					throw javax.rmi.CORBA.Util.wrapException(_exCopy);
				} finally {
					_servant_postinvoke(_so);
				}
			}
		}
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	/**
	 * Returns the names of registered persistent packages; same shape as
	 * getRegisteredEPackageNames.
	 */
	public List getRegisteredPersistentEPackageNames() throws com.melreza.xmeta.exception.ServiceException, java.rmi.RemoteException {

		try {
		// Retries while the request must be remarshalled or no local servant is available.
		while (true) {
		if (!javax.rmi.CORBA.Util.isLocal(this)) {
			org.omg.CORBA_2_3.portable.InputStream in = null;

			try {
			try {
				// No arguments, so the base stream type suffices.
				org.omg.CORBA.portable.OutputStream out = _request
					("getRegisteredPersistentEPackageNames",
					 true);
				
							
				in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(out);
				
				
				// Reads the List.
				return (java.util.List)in.read_value((class$java$util$List != null) ? class$java$util$List : (class$java$util$List = _ISandboxRemoteStatelessService_Stub.class$("java.util.List")));
				
				} 
			catch (org.omg.CORBA.portable.ApplicationException _ex) {
				in = (org.omg.CORBA_2_3.portable.InputStream)_ex.getInputStream();
				String _exName = in.read_string();
				if (_exName.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
					throw (com.melreza.xmeta.exception.ServiceException)in.read_value((class$com$melreza$xmeta$exception$ServiceException != null) ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = _ISandboxRemoteStatelessService_Stub.class$("com.melreza.xmeta.exception.ServiceException")));
				else
					throw new java.rmi.UnexpectedException(_exName);

			} 
			catch (org.omg.CORBA.portable.RemarshalException _rx ) {
				continue;
			}

			finally {
				_releaseReply(in);
			} 
			} catch (org.omg.CORBA.SystemException _sx) {
				throw javax.rmi.CORBA.Util.mapSystemException(_sx);
			}
		} 
		else {
			// Local preinvoke.
			org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getRegisteredPersistentEPackageNames", (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null) ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = _ISandboxRemoteStatelessService_Stub.class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
			
			if (_so == null)
			    continue;

			try {
				// The List is copied on return.
				return (java.util.List)javax.rmi.CORBA.Util.copyObject(((IRepositoryBusiness)_so.servant).getRegisteredPersistentEPackageNames(), _orb());
			
			} catch (Throwable _ex) {
					Throwable _exCopy = 
						(Throwable)javax.rmi.CORBA.Util.copyObject(_ex, _orb());
					if (_exCopy instanceof com.melreza.xmeta.exception.ServiceException)
						throw (com.melreza.xmeta.exception.ServiceException)_exCopy;
					throw javax.rmi.CORBA.Util.wrapException(_exCopy);
				} finally {
					_servant_postinvoke(_so);
				}
			}
		}
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	/**
	 * The persistent package-names lookup with method options; same shape as
	 * getRegisteredEPackageNames2.
	 */
	public List getRegisteredPersistentEPackageNames2(com.melreza.xmeta.shared.repository.InternalMethodOptions methodOptions) throws com.melreza.xmeta.exception.ServiceException, java.rmi.RemoteException {

		try {
		// Retries while the request must be remarshalled or no local servant is available.
		while (true) {
		if (!javax.rmi.CORBA.Util.isLocal(this)) {
			org.omg.CORBA_2_3.portable.InputStream in = null;

			try {
			try {
				// CORBA 2.3 stream for write_value.
				org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)_request
					("getRegisteredPersistentEPackageNames2",
					 true);
				
				// methodOptions is the only argument.
				out.write_value(methodOptions, (class$com$melreza$xmeta$shared$repository$InternalMethodOptions != null ? class$com$melreza$xmeta$shared$repository$InternalMethodOptions : (class$com$melreza$xmeta$shared$repository$InternalMethodOptions = _ISandboxRemoteStatelessService_Stub.class$("com.melreza.xmeta.shared.repository.InternalMethodOptions"))));
							
				in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(out);
				
				
				return (java.util.List)in.read_value((class$java$util$List != null) ? class$java$util$List : (class$java$util$List = _ISandboxRemoteStatelessService_Stub.class$("java.util.List")));
				
				} 
			catch (org.omg.CORBA.portable.ApplicationException _ex) {
				in = (org.omg.CORBA_2_3.portable.InputStream)_ex.getInputStream();
				String _exName = in.read_string();
				if (_exName.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
					throw (com.melreza.xmeta.exception.ServiceException)in.read_value((class$com$melreza$xmeta$exception$ServiceException != null) ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = _ISandboxRemoteStatelessService_Stub.class$("com.melreza.xmeta.exception.ServiceException")));
				else
					throw new java.rmi.UnexpectedException(_exName);

			} 
			catch (org.omg.CORBA.portable.RemarshalException _rx ) {
				continue;
			}

			finally {
				_releaseReply(in);
			} 
			} catch (org.omg.CORBA.SystemException _sx) {
				throw javax.rmi.CORBA.Util.mapSystemException(_sx);
			}
		} 
		else {
			org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getRegisteredPersistentEPackageNames2", (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null) ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = _ISandboxRemoteStatelessService_Stub.class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
			
			if (_so == null)
			    continue;

			try {
				// The single argument is copied.
				com.melreza.xmeta.shared.repository.InternalMethodOptions methodOptionsCopy = 
					(com.melreza.xmeta.shared.repository.InternalMethodOptions)javax.rmi.CORBA.Util.copyObject(methodOptions, _orb());
				// The servant call uses the copy and the List is copied back.
				return (java.util.List)javax.rmi.CORBA.Util.copyObject(((IRepositoryBusiness)_so.servant).getRegisteredPersistentEPackageNames2(methodOptionsCopy), _orb());
			
			} catch (Throwable _ex) {
					Throwable _exCopy = 
						(Throwable)javax.rmi.CORBA.Util.copyObject(_ex, _orb());
					if (_exCopy instanceof com.melreza.xmeta.exception.ServiceException)
						throw (com.melreza.xmeta.exception.ServiceException)_exCopy;
					throw javax.rmi.CORBA.Util.wrapException(_exCopy);
				} finally {
					_servant_postinvoke(_so);
				}
			}
		}
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

    /**
     * Tells whether a package with the given namespace URI is registered. No loop: remarshalling
     * and a null servant lead to a recursive call. The SystemException catch can precede the
     * RemarshalException one because RemarshalException is not a SystemException subtype.
     */
    public boolean isEPackageRegistered(String ePackageNsUri )
    throws ServiceException, RemoteException  {
        try {
        if (!Util.isLocal(this))  {
            InputStream _in = null;
            try {
                // Request for isEPackageRegistered.
                OutputStream _out = (OutputStream)this._request("isEPackageRegistered", true);
                // The URI is the only argument.
                _out.write_value(ePackageNsUri, (class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                _in = (InputStream)this._invoke(_out);
                // The boolean result is read as a primitive, not as a value.
                boolean _ret = _in.read_boolean();
                return _ret;
            } catch (ApplicationException _ex) {
                _in = (InputStream)_ex.getInputStream();
                // Exception ID.
                String _id = _in.read_string();
                if (_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
                    throw (ServiceException)_in.read_value((class$com$melreza$xmeta$exception$ServiceException != null) ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
                } else {
                    throw new UnexpectedException(_id);
                }
            } catch (SystemException _ex) {
                // System exceptions mapped.
                throw Util.mapSystemException(_ex);
            } catch (RemarshalException _ex) {
                // Recursive retry.
                return isEPackageRegistered(ePackageNsUri);
            } finally {
                // Reply released.
                this._releaseReply(_in);
            }
        } else {
            // Local preinvoke.
            ServantObject _so = _servant_preinvoke("isEPackageRegistered", (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null) ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
            if (_so == null)  {
                // Null: recursive retry.
                return isEPackageRegistered(ePackageNsUri);
            }
            try  {
                // A primitive result needs no copy.
                boolean _result;
            try {
                // The URI goes to the servant uncopied.
                _result = (( IRepositoryBusiness)_so.servant).isEPackageRegistered(ePackageNsUri);
                return _result;
            } catch (Throwable _ex) {
                // The throwable is copied.
                Throwable ex = (Throwable)Util.copyObject(_ex, _orb());
                if ((ex instanceof com.melreza.xmeta.exception.ServiceException)) {
                    throw (com.melreza.xmeta.exception.ServiceException)ex;
                }
                // Anything but ServiceException is wrapped.
                throw Util.wrapException(ex);
            }

            } finally  {
                // Balances the preinvoke.
                _servant_postinvoke(_so);
            }
        }
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }

    }

    /**
     * isEPackageRegistered with method options; same layout, and the local branch copies both
     * arguments.
     */
    public boolean isEPackageRegistered2(String ePackageNsUri , com.melreza.xmeta.shared.repository.InternalMethodOptions methodOptions )
    throws ServiceException, RemoteException  {
        try {
        if (!Util.isLocal(this))  {
            InputStream _in = null;
            try {
                // Request for isEPackageRegistered2.
                OutputStream _out = (OutputStream)this._request("isEPackageRegistered2", true);
                _out.write_value(ePackageNsUri, (class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                // methodOptions follows the URI.
                _out.write_value(methodOptions, (( class$com$melreza$xmeta$shared$repository$InternalMethodOptions != null) ? class$com$melreza$xmeta$shared$repository$InternalMethodOptions  : (class$com$melreza$xmeta$shared$repository$InternalMethodOptions = class$("com.melreza.xmeta.shared.repository.InternalMethodOptions"))));
                _in = (InputStream)this._invoke(_out);
                // Reads the boolean.
                boolean _ret = _in.read_boolean();
                return _ret;
            } catch (ApplicationException _ex) {
                _in = (InputStream)_ex.getInputStream();
                String _id = _in.read_string();
                if (_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
                    throw (ServiceException)_in.read_value((class$com$melreza$xmeta$exception$ServiceException != null) ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
                } else {
                    throw new UnexpectedException(_id);
                }
            } catch (SystemException _ex) {
                throw Util.mapSystemException(_ex);
            } catch (RemarshalException _ex) {
                // Recursive retry.
                return isEPackageRegistered2(ePackageNsUri, methodOptions);
            } finally {
                this._releaseReply(_in);
            }
        } else {
            ServantObject _so = _servant_preinvoke("isEPackageRegistered2", (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null) ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
            if (_so == null)  {
                // Null: recursive retry.
                return isEPackageRegistered2(ePackageNsUri, methodOptions);
            }
            try  {
                boolean _result;
            try {
                // Arguments packed in parameter order.
                Object [] _args = new Object[] { ePackageNsUri, methodOptions};
                // The array is replaced by its copy.
                _args = Util.copyObjects(_args, _orb());
                String _tmp0 = (String)_args[0];
                com.melreza.xmeta.shared.repository.InternalMethodOptions _tmp1 = (com.melreza.xmeta.shared.repository.InternalMethodOptions)_args[1];
                // The servant call uses the copies.
                _result = (( IRepositoryBusiness)_so.servant).isEPackageRegistered2(_tmp0, _tmp1);
                return _result;
            } catch (Throwable _ex) {
                Throwable ex = (Throwable)Util.copyObject(_ex, _orb());
                if ((ex instanceof com.melreza.xmeta.exception.ServiceException)) {
                    throw (com.melreza.xmeta.exception.ServiceException)ex;
                }
                throw Util.wrapException(ex);
            }

            } finally  {
                _servant_postinvoke(_so);
            }
        }
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }

    }

    /**
     * Compares this bean reference with another EJBObject. No user exception is declared, and
     * retries are recursive.
     */
    public boolean isIdentical(EJBObject obj )
    throws RemoteException  {
        try {
        if (!Util.isLocal(this))  {
            org.omg.CORBA.portable.InputStream _in = null;
            try {
                // Request for isIdentical on the base stream type.
                org.omg.CORBA.portable.OutputStream _out = this._request("isIdentical", true);
                // The argument is a remote object, so it is written as an object reference with
                // Util.writeRemoteObject rather than as a value.
                javax.rmi.CORBA.Util.writeRemoteObject(_out, obj);
                _in = this._invoke(_out);
                // Reads the boolean.
                boolean _ret = _in.read_boolean();
                return _ret;
            } catch (ApplicationException _ex) {
                _in = _ex.getInputStream();
                String _id = _in.read_string();
                // Every exception reply is unexpected here.
                throw new UnexpectedException(_id);
            } catch (SystemException _ex) {
                throw Util.mapSystemException(_ex);
            } catch (RemarshalException _ex) {
                // Recursive retry.
                return isIdentical(obj);
            } finally {
                this._releaseReply(_in);
            }
        } else {
            // The servant is requested as an EJBObject.
            ServantObject _so = _servant_preinvoke("isIdentical", (class$javax$ejb$EJBObject != null) ? class$javax$ejb$EJBObject : (class$javax$ejb$EJBObject = class$("javax.ejb.EJBObject")));
            if (_so == null)  {
                // Null: recursive retry.
                return isIdentical(obj);
            }
            try  {
                boolean _result;
            try {
                // The other reference is copied through the ORB before the servant compares.
                javax.ejb.EJBObject _tmp0 = (javax.ejb.EJBObject)Util.copyObject(obj, _orb());
                // The servant's own isIdentical makes the comparison.
                _result = (( EJBObject)_so.servant).isIdentical(_tmp0);
                return _result;
            } catch (Throwable _ex) {
                Throwable ex = (Throwable)Util.copyObject(_ex, _orb());
                // Every throwable is wrapped.
                throw Util.wrapException(ex);
            }

            } finally  {
                _servant_postinvoke(_so);
            }
        }
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }

    }

    /**
     * Tells whether the target is in a transaction; no arguments, ServiceException declared, and
     * the servant is reached as an ITransactionalBusiness.
     */
    public boolean isInTransaction()
    throws ServiceException, RemoteException  {
        try {
        if (!Util.isLocal(this))  {
            InputStream _in = null;
            try {
                // With no arguments the request is created and sent in one expression.
                _in = (InputStream)this._invoke(this._request("isInTransaction", true));
                // Reads the boolean.
                boolean _ret = _in.read_boolean();
                return _ret;
            } catch (ApplicationException _ex) {
                _in = (InputStream)_ex.getInputStream();
                String _id = _in.read_string();
                if (_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
                    throw (ServiceException)_in.read_value((class$com$melreza$xmeta$exception$ServiceException != null) ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
                } else {
                    throw new UnexpectedException(_id);
                }
            } catch (SystemException _ex) {
                throw Util.mapSystemException(_ex);
            } catch (RemarshalException _ex) {
                // Recursive retry.
                return isInTransaction();
            } finally {
                this._releaseReply(_in);
            }
        } else {
            // Local preinvoke as ITransactionalBusiness.
            ServantObject _so = _servant_preinvoke("isInTransaction", (class$com$melreza$xmeta$shared$ITransactionalBusiness != null) ? class$com$melreza$xmeta$shared$ITransactionalBusiness : (class$com$melreza$xmeta$shared$ITransactionalBusiness = class$("com.melreza.xmeta.shared.ITransactionalBusiness")));
            if (_so == null)  {
                // Null: recursive retry.
                return isInTransaction();
            }
            try  {
                boolean _result;
            try {
                // Nothing to copy either way: no arguments and a primitive result.
                _result = (( ITransactionalBusiness)_so.servant).isInTransaction();
                return _result;
            } catch (Throwable _ex) {
                // The throwable is copied.
                Throwable ex = (Throwable)Util.copyObject(_ex, _orb());
                if ((ex instanceof com.melreza.xmeta.exception.ServiceException)) {
                    throw (com.melreza.xmeta.exception.ServiceException)ex;
                }
                throw Util.wrapException(ex);
            }

            } finally  {
                _servant_postinvoke(_so);
            }
        }
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }

    }

    /**
     * Asks whether the objects in the request are stale. No loop: remarshalling and a null servant
     * lead to recursion. ServiceException and DataAccessException are declared.
     */
    public boolean isStale(final InternalIsStaleRequest request)
        throws ServiceException, RemoteException, DataAccessException {
        // any throwable is passed on unchanged
        try {
         if (!Util.isLocal(this)) {
             InputStream _in = null;
            try {
                // Request for isStale.
                OutputStream _out = (OutputStream) _request("isStale", true);
                // The request object is the only argument.
                _out.write_value(request,
                                 class$com$melreza$xmeta$crud$InternalIsStaleRequest != null
                                 ? class$com$melreza$xmeta$crud$InternalIsStaleRequest
                                 : (class$com$melreza$xmeta$crud$InternalIsStaleRequest = class$("com.melreza.xmeta.crud.InternalIsStaleRequest")));
                _in = (InputStream) _invoke(_out);
                // Reads the boolean.
                return _in.read_boolean();
            }
            catch (ApplicationException _aex) {
                _in = (InputStream) _aex.getInputStream();
                // Exception ID.
                String _id = _in.read_string();
                if (_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
                    throw (ServiceException) _in.read_value(
                        class$com$melreza$xmeta$exception$ServiceException != null
                        ? class$com$melreza$xmeta$exception$ServiceException
                        : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
                }
                if (_id.equals(
                                "IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0")) {
                    throw (DataAccessException) _in.read_value(
                        class$com$melreza$xmeta$exception$data$DataAccessException != null
                        ? class$com$melreza$xmeta$exception$data$DataAccessException
                        : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")));
                }
                else {
                    // Unmatched ID.
                    throw new UnexpectedException(_id);
                }
            }
            catch (SystemException _sysEx) {
                throw Util.mapSystemException(_sysEx);
            }
            catch (RemarshalException _rm) {
                // Recursive retry.
                return isStale(request);
            }
            finally {
                // Reply released.
                _releaseReply(_in);
            }
        }
        else {
            // Local preinvoke.
            ServantObject _so = _servant_preinvoke("isStale",
                class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null
                ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness
                : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
            if (_so == null) {
                // Null: recursive retry.
                return isStale(request);
            }
            try {
                // The request is copied before the servant sees it.
                InternalIsStaleRequest _setIsStaleRequest = (InternalIsStaleRequest)Util.
                    copyObject(request, _orb());
                // The boolean result needs no copy.
                return ( (IRepositoryBusiness) _so.servant).isStale(
                    _setIsStaleRequest);
            }
            catch (Throwable _ex) {
                // The throwable is copied.
                Throwable _exCopy = (Throwable) Util.copyObject(_ex, _orb());
                if (_exCopy instanceof ServiceException) {
                    throw (ServiceException)_exCopy;
                }
                if (_exCopy instanceof DataAccessException) {
                    throw (DataAccessException)_exCopy;
                }
                // Undeclared types are wrapped.
                throw Util.wrapException(_exCopy);
            }
            finally {
                _servant_postinvoke(_so);
            }
        }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * isStale with method options; InvalidUsageException is declared too, and retries are
     * recursive.
     */
    public boolean isStale2(final InternalIsStaleRequest request,
                            final InternalMethodOptions methodOptions)
        throws ServiceException, RemoteException, DataAccessException,
        InvalidUsageException {
        try {
         if (!Util.isLocal(this)) {
             InputStream _in = null;
            try {
                // Request for isStale2.
                OutputStream _out = (OutputStream) _request("isStale2", true);
                _out.write_value(request,
                                 class$com$melreza$xmeta$crud$InternalIsStaleRequest != null
                                 ? class$com$melreza$xmeta$crud$InternalIsStaleRequest
                                 : (class$com$melreza$xmeta$crud$InternalIsStaleRequest = class$("com.melreza.xmeta.crud.InternalIsStaleRequest")));
                // methodOptions follows the request object.
                _out.write_value(methodOptions,
                                 class$com$melreza$xmeta$shared$repository$InternalMethodOptions != null
                                 ? class$com$melreza$xmeta$shared$repository$InternalMethodOptions
                                 : (class$com$melreza$xmeta$shared$repository$InternalMethodOptions = class$("com.melreza.xmeta.shared.repository.InternalMethodOptions")));
                _in = (InputStream) _invoke(_out);
                // Reads the boolean.
                return _in.read_boolean();
            }
            catch (ApplicationException _aex) {
                _in = (InputStream) _aex.getInputStream();
                String _id = _in.read_string();
                if (_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
                    throw (ServiceException) _in.read_value(
                        class$com$melreza$xmeta$exception$ServiceException != null
                        ? class$com$melreza$xmeta$exception$ServiceException
                        : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
                }
                if (_id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0")) {
                    throw (DataAccessException) _in.read_value(
                        class$com$melreza$xmeta$exception$data$DataAccessException != null
                        ? class$com$melreza$xmeta$exception$data$DataAccessException
                        : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")));
                }
                if (_id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0")) {
                    throw (InvalidUsageException) _in.read_value(
                        class$com$melreza$xmeta$exception$usage$InvalidUsageException != null
                        ? class$com$melreza$xmeta$exception$usage$InvalidUsageException
                        : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")));
                }
                else throw new UnexpectedException(_id);
            }
            catch (SystemException _sysEx) {
                throw Util.mapSystemException(_sysEx);
            }
            catch (RemarshalException _rm) {
                // Recursive retry.
                return isStale2( request, methodOptions );
            }
            finally {
                _releaseReply(_in);
            }
        } else {
            ServantObject _so = _servant_preinvoke("isStale2",
                class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null
                ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness
                : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
            if( _so == null )   {
                // Null: recursive retry.
                return isStale2( request, methodOptions );
            }
            try {
                // The arguments are packed one slot at a time, in parameter order.
                Object args[] = new Object[2];
                args[0] = request;
                args[1] = methodOptions;
                // Both are copied in one call.
                Object[] argsCopy = Util.copyObjects(args, _orb());
                InternalIsStaleRequest _setIsStaleRequest = (InternalIsStaleRequest)argsCopy[0];
                InternalMethodOptions _methodOptions = (InternalMethodOptions)argsCopy[1];
                // The servant call uses the copies.
                boolean _result = ((IRepositoryBusiness)_so.servant).isStale2(_setIsStaleRequest, _methodOptions);
                return _result;
            } catch(Throwable _ex) {
                Throwable _exCopy = (Throwable)Util.copyObject(_ex, _orb());
                if(_exCopy instanceof ServiceException)
                    throw (ServiceException)_exCopy;
                if(_exCopy instanceof DataAccessException)
                    throw (DataAccessException)_exCopy;
                if(_exCopy instanceof InvalidUsageException)
                    throw (InvalidUsageException)_exCopy;
                else throw Util.wrapException(_exCopy);
            } finally {
                _servant_postinvoke(_so);
            }
        }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Loads objects by rid as described by the request and returns a Vector; retries are
     * recursive.
     */
    public java.util.Vector loadByRid(final InternalLoadRequest request)
    throws ServiceException, DataAccessException, InvalidUsageException,
    RemoteException {
        try {
        if( !Util.isLocal(this) ) {
            org.omg.CORBA_2_3.portable.InputStream _in = null;
            try {
                // Request for loadByRid.
                OutputStream _out = (OutputStream) _request("loadByRid", true);
                // The request is the only argument.
                _out.write_value(request,
                                 class$com$melreza$xmeta$crud$InternalLoadRequest != null
                                 ? class$com$melreza$xmeta$crud$InternalLoadRequest
                                 : (class$com$melreza$xmeta$crud$InternalLoadRequest = class$("com.melreza.xmeta.crud.InternalLoadRequest")));
                _in = (InputStream) _invoke(_out);
                // Reads the Vector.
                return (Vector) _in.read_value(class$java$util$Vector != null
                        ? class$java$util$Vector
                        : (class$java$util$Vector = class$("java.util.Vector")));
            } catch(ApplicationException _aex) {
                _in = (InputStream)_aex.getInputStream();
                // Exception ID.
                String _id = _in.read_string();
                if(_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
                    throw (ServiceException)_in.read_value(
                        class$com$melreza$xmeta$exception$ServiceException != null
                        ? class$com$melreza$xmeta$exception$ServiceException
                        : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
                if(_id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0"))
                    throw (DataAccessException)_in.read_value(
                        class$com$melreza$xmeta$exception$data$DataAccessException != null
                        ? class$com$melreza$xmeta$exception$data$DataAccessException
                        : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")));
                if(_id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0"))
                    throw (InvalidUsageException)_in.read_value(
                        class$com$melreza$xmeta$exception$usage$InvalidUsageException != null
                        ? class$com$melreza$xmeta$exception$usage$InvalidUsageException
                        : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")));
                else throw new UnexpectedException(_id);
            } catch(SystemException _sysEx) {
                throw Util.mapSystemException(_sysEx);
            } catch(RemarshalException _rm) {
                // Recursive retry.
                return loadByRid( request );
            } finally {
                _releaseReply(_in);
            }
        } else {
            ServantObject _so = _servant_preinvoke("loadByRid",
                class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null
                ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness
                : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
            if( _so == null )   {
                // Null: recursive retry.
                return loadByRid( request );
            }
            try {
                // The request is copied.
                InternalLoadRequest _setLoadRequest = (InternalLoadRequest)Util.copyObject(request, _orb());
                // The servant receives the copy.
                java.util.Vector _result = ((IRepositoryBusiness)_so.servant).loadByRid(_setLoadRequest);
                        // The Vector is copied on return.
                        return (Vector)Util.copyObject(_result, _orb());
            } catch(Throwable _ex) {
                Throwable _exCopy = (Throwable)Util.copyObject(_ex, _orb());
                if(_exCopy instanceof ServiceException)
                    throw (ServiceException)_exCopy;
                if(_exCopy instanceof DataAccessException)
                    throw (DataAccessException)_exCopy;
                if(_exCopy instanceof InvalidUsageException)
                    throw (InvalidUsageException)_exCopy;
                else throw Util.wrapException(_exCopy);
            } finally {
                _servant_postinvoke(_so);
            }
        }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

	/**
	 * loadByRid with method options, as a while loop without the rethrow$ wrapper; every exception
	 * it throws is declared or unchecked.
	 */
	public Vector loadByRid2(InternalLoadRequest request,
			InternalMethodOptions methodOptions) throws ServiceException,
			DataAccessException, InvalidUsageException, RemoteException {

		// Repeats only after a remarshal request or a null servant.
		while (true) {
			// Remote when not collocated.
			if (!Util.isLocal(this)) {
				InputStream inputstream = null;
				try {
					try {
						// Request for loadByRid2.
						OutputStream _os = (OutputStream) _request("loadByRid2", true);
						_os.write_value(request,
								class$com$melreza$xmeta$crud$InternalLoadRequest != null ? class$com$melreza$xmeta$crud$InternalLoadRequest
										: (class$com$melreza$xmeta$crud$InternalLoadRequest = class$("com.melreza.xmeta.crud.InternalLoadRequest")));
						// methodOptions follows the request.
						_os.write_value(methodOptions,
								class$com$melreza$xmeta$shared$repository$InternalMethodOptions != null ? class$com$melreza$xmeta$shared$repository$InternalMethodOptions
										: (class$com$melreza$xmeta$shared$repository$InternalMethodOptions = class$("com.melreza.xmeta.shared.repository.InternalMethodOptions")));
						inputstream = (InputStream) _invoke(_os);
						// Reads the Vector.
						return (Vector) inputstream
								.read_value(class$java$util$Vector != null ? class$java$util$Vector
										: (class$java$util$Vector = class$("java.util.Vector")));
					} catch (ApplicationException applicationexception) {
						inputstream = (InputStream) applicationexception
								.getInputStream();
						// Exception ID.
						String s = inputstream.read_string();
						if (s
								.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
							throw (ServiceException) inputstream
									.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException
											: (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
						if (s
								.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0"))
							throw (DataAccessException) inputstream
									.read_value(class$com$melreza$xmeta$exception$data$DataAccessException != null ? class$com$melreza$xmeta$exception$data$DataAccessException
											: (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")));
						if (s
								.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0"))
							throw (InvalidUsageException) inputstream
									.read_value(class$com$melreza$xmeta$exception$usage$InvalidUsageException != null ? class$com$melreza$xmeta$exception$usage$InvalidUsageException
											: (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")));
						// Unmatched ID.
						throw new UnexpectedException(s);
					} catch (RemarshalException remarshalexception) {
						// Remarshal: loop again after the finally.
						continue;
					}
				} catch (SystemException systemexception) {
					// System exceptions mapped.
					throw Util.mapSystemException(systemexception);
				} finally {
					// Reply released.
					_releaseReply(inputstream);
				}
			}
			// Local preinvoke.
			ServantObject servantobject = _servant_preinvoke("loadByRid2",
					class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness
							: (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
			// Null: loop again.
			if (servantobject == null)
				continue;
			try {
				// Both arguments copied together.
				Object copies[] = Util.copyObjects(new Object[] {
						request, methodOptions }, _orb());
				InternalLoadRequest request2 = (InternalLoadRequest) copies[0];
				InternalMethodOptions methodOptions2 = (InternalMethodOptions) copies[1];
				// The servant call uses the copies and the Vector is copied back.
				Vector vector = (Vector) Util.copyObject(((IRepositoryBusiness) servantobject.servant)
						.loadByRid2(request2, methodOptions2),
						_orb());
				return vector;
			} catch (Throwable throwable) {
				// The throwable is copied.
				Throwable throwable1 = (Throwable) Util.copyObject(throwable,
						_orb());
				if (throwable1 instanceof ServiceException)
					throw (ServiceException) throwable1;
				if (throwable1 instanceof DataAccessException)
					throw (DataAccessException) throwable1;
				if (throwable1 instanceof InvalidUsageException)
					throw (InvalidUsageException) throwable1;
				// Undeclared types are wrapped.
				throw Util.wrapException(throwable1);
			} finally {
				_servant_postinvoke(servantobject);
			}
		}
	}

	/**
	 * Locks the objects described by a list of mementos and returns a Vector; same loop shape as
	 * loadByRid2, with ServiceException and DataAccessException declared.
	 */
	public Vector lockObjects(List objectsToLockMementos) throws ServiceException,
			RemoteException, DataAccessException {

		while (true) {
			if (!Util.isLocal(this)) {
				InputStream inputstream = null;
				try {
					try {
						OutputStream _os = (OutputStream) _request("lockObjects", true);
						// The List is cast to Serializable for write_value; a list that is not
						// Serializable fails with ClassCastException before sending.
						_os.write_value((Serializable) objectsToLockMementos, class$java$util$List != null ? class$java$util$List
								: (class$java$util$List = class$("java.util.List")));
						inputstream = (InputStream) _invoke(_os);
						// Reads the Vector.
						return (Vector) inputstream
								.read_value(class$java$util$Vector != null ? class$java$util$Vector
										: (class$java$util$Vector = class$("java.util.Vector")));
					} catch (ApplicationException applicationexception) {
						inputstream = (InputStream) applicationexception
								.getInputStream();
						String s = inputstream.read_string();
						if (s
								.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
							throw (ServiceException) inputstream
									.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException
											: (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
						if (s
								.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0"))
							throw (DataAccessException) inputstream
									.read_value(class$com$melreza$xmeta$exception$data$DataAccessException != null ? class$com$melreza$xmeta$exception$data$DataAccessException
											: (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")));
						// Unmatched ID.
						throw new UnexpectedException(s);
					} catch (RemarshalException remarshalexception) {
						continue;
					}
				} catch (SystemException systemexception) {
					throw Util.mapSystemException(systemexception);
				} finally {
					_releaseReply(inputstream);
				}
			}
			ServantObject servantobject = _servant_preinvoke("lockObjects",
					class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness
							: (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
			if (servantobject == null)
				continue;
			try {
				// The list is copied before the servant sees it.
				List objectsToLockMementos1 = (List) Util.copyObject(objectsToLockMementos, _orb());
				// The servant call uses the copy and the Vector is copied back.
				Vector vector = (Vector) Util.copyObject(((IRepositoryBusiness) servantobject.servant)
						.lockObjects(objectsToLockMementos1), _orb());
				return vector;
			} catch (Throwable throwable) {
				Throwable throwable1 = (Throwable) Util.copyObject(throwable,
						_orb());
				if (throwable1 instanceof ServiceException)
					throw (ServiceException) throwable1;
				if (throwable1 instanceof DataAccessException)
					throw (DataAccessException) throwable1;
				throw Util.wrapException(throwable1);
			} finally {
				_servant_postinvoke(servantobject);
			}
		}
	}

	/**
	 * lockObjects with method options; same shape.
	 */
	public Vector lockObjects2(List objectsToLockMementos, InternalMethodOptions methodOptions)
			throws ServiceException, RemoteException, DataAccessException {

		while (true) {
			if (!Util.isLocal(this)) {
				InputStream inputstream = null;
				try {
					try {
						OutputStream _os = (OutputStream) _request("lockObjects2", true);
						// List cast for write_value.
						_os.write_value((Serializable) objectsToLockMementos, class$java$util$List != null ? class$java$util$List
								: (class$java$util$List = class$("java.util.List")));
						// methodOptions follows the list.
						_os.write_value(methodOptions,
								class$com$melreza$xmeta$shared$repository$InternalMethodOptions != null ? class$com$melreza$xmeta$shared$repository$InternalMethodOptions
										: (class$com$melreza$xmeta$shared$repository$InternalMethodOptions = class$("com.melreza.xmeta.shared.repository.InternalMethodOptions")));
						inputstream = (InputStream) _invoke(_os);
						return (Vector) inputstream
								.read_value(class$java$util$Vector != null ? class$java$util$Vector
										: (class$java$util$Vector = class$("java.util.Vector")));
					} catch (ApplicationException applicationexception) {
						inputstream = (InputStream) applicationexception
								.getInputStream();
						String s = inputstream.read_string();
						if (s
								.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
							throw (ServiceException) inputstream
									.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException
											: (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
						if (s
								.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0"))
							throw (DataAccessException) inputstream
									.read_value(class$com$melreza$xmeta$exception$data$DataAccessException != null ? class$com$melreza$xmeta$exception$data$DataAccessException
											: (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")));
						throw new UnexpectedException(s);
					} catch (RemarshalException remarshalexception) {
						continue;
					}
				} catch (SystemException systemexception) {
					throw Util.mapSystemException(systemexception);
				} finally {
					_releaseReply(inputstream);
				}
			}
			ServantObject servantobject = _servant_preinvoke("lockObjects2",
					class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness
							: (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
			if (servantobject == null)
				continue;
			try {
				// Both arguments copied together.
				Object copies[] = Util.copyObjects(new Object[] { objectsToLockMementos,
						methodOptions }, _orb());
				List objectsToLockMementos1 = (List) copies[0];
				InternalMethodOptions methodOptions2 = (InternalMethodOptions) copies[1];
				// The servant call uses the copies.
				Vector vector = (Vector) Util.copyObject(((IRepositoryBusiness) servantobject.servant)
						.lockObjects2(objectsToLockMementos1, methodOptions2), _orb());
				return vector;
			} catch (Throwable throwable) {
				Throwable throwable1 = (Throwable) Util.copyObject(throwable,
						_orb());
				if (throwable1 instanceof ServiceException)
					throw (ServiceException) throwable1;
				if (throwable1 instanceof DataAccessException)
					throw (DataAccessException) throwable1;
				throw Util.wrapException(throwable1);
			} finally {
				_servant_postinvoke(servantobject);
			}
		}
	}

    // Type-specific enterprise bean invocation methods
    public void releaseQuery( InternalQueryHandle queryHandle )  
        throws com.melreza.xmeta.exception.ServiceException, java.rmi.RemoteException
    {
        // Releases a prepared query; void, with only ServiceException declared. Both branches end
        // with break, since a void call has no value to return from inside the loop.
        try {
            while (true) {
                // Locality test on each pass.
                if (!Util.isLocal(this)) {
                    org.omg.CORBA_2_3.portable.InputStream in = null;
                    try {
                        // Declared outside the inner try so the write and invoke share it.
                        org.omg.CORBA_2_3.portable.OutputStream out = null;
                        try {
                            out = (org.omg.CORBA_2_3.portable.OutputStream)this._request("releaseQuery", true);
                            // The handle is the only argument.
                            out.write_value(queryHandle, class$com$melreza$xmeta$crud$InternalQueryHandle == null ? (class$com$melreza$xmeta$crud$InternalQueryHandle = class$("com.melreza.xmeta.crud.InternalQueryHandle")) : class$com$melreza$xmeta$crud$InternalQueryHandle);
                            // The reply stream is not kept.
                            _invoke(out);
                        } catch(org.omg.CORBA.portable.ApplicationException e) {
                            in = (org.omg.CORBA_2_3.portable.InputStream)e.getInputStream();
                            // Exception ID.
                            String id = in.read_string();
                            if (id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
                                throw (com.melreza.xmeta.exception.ServiceException)in.read_value(class$com$melreza$xmeta$exception$ServiceException == null ? (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")) : class$com$melreza$xmeta$exception$ServiceException);
                            // Unmatched ID.
                            throw new UnexpectedException(id);
                        } catch(org.omg.CORBA.portable.RemarshalException e) {
                            // Remarshal: loop again.
                            continue;
                        }
                    } catch(org.omg.CORBA.SystemException e) {
                        // System exceptions mapped.
                        throw Util.mapSystemException(e);
                    } finally {
                        // Reply released.
                        _releaseReply(in);
                    }
                    // Leaves the loop after a successful remote call.
                    break;
                } else {
                    // Local preinvoke.
                    org.omg.CORBA.portable.ServantObject so = this._servant_preinvoke("releaseQuery", class$com$melreza$xmeta$shared$repository$IRepositoryBusiness == null ? (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")) : class$com$melreza$xmeta$shared$repository$IRepositoryBusiness);
                    // No collocated servant available: check locality again
                    if (so == null)
                        continue;
                    try {
                        try {
                            // The handle is copied before the servant sees it.
                            InternalQueryHandle arg0_copy = (InternalQueryHandle)Util.copyObject(queryHandle, this._orb());
                            ((IRepositoryBusiness)so.servant).releaseQuery(arg0_copy);
                        } catch (java.lang.Throwable ex) {
                            // The throwable is copied.
                            java.lang.Throwable exCopy = (java.lang.Throwable)Util.copyObject(ex, this._orb());
                            if (exCopy instanceof com.melreza.xmeta.exception.ServiceException)
                                throw (com.melreza.xmeta.exception.ServiceException)exCopy;
                            // Anything but ServiceException is wrapped.
                            throw Util.wrapException(exCopy);
                        }
                    } finally {
                        // CORBA collocated ServantObject
                        this._servant_postinvoke(so);
                    }
                    // Leaves the loop after a successful local call.
                    break;
                }
            }
        } catch (java.lang.Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }


    /**
     * releaseQuery with method options; InvalidUsageException is declared too, and the break exits
     * work the same way.
     */
    public void releaseQuery2( InternalQueryHandle queryHandle, InternalMethodOptions methodOptions )  
        throws com.melreza.xmeta.exception.ServiceException, com.melreza.xmeta.exception.usage.InvalidUsageException, java.rmi.RemoteException
    {
        try {
            while (true) {
                if (!Util.isLocal(this)) {
                    org.omg.CORBA_2_3.portable.InputStream in = null;
                    try {
                        org.omg.CORBA_2_3.portable.OutputStream out = null;
                        try {
                            out = (org.omg.CORBA_2_3.portable.OutputStream)this._request("releaseQuery2", true);
                            out.write_value(queryHandle, class$com$melreza$xmeta$crud$InternalQueryHandle == null ? (class$com$melreza$xmeta$crud$InternalQueryHandle = class$("com.melreza.xmeta.crud.InternalQueryHandle")) : class$com$melreza$xmeta$crud$InternalQueryHandle);
                            // methodOptions follows the handle.
                            out.write_value(methodOptions, class$com$melreza$xmeta$shared$repository$InternalMethodOptions == null ? (class$com$melreza$xmeta$shared$repository$InternalMethodOptions = class$("com.melreza.xmeta.shared.repository.InternalMethodOptions")) : class$com$melreza$xmeta$shared$repository$InternalMethodOptions);
                            // The reply stream is not kept.
                            _invoke(out);
                        } catch(org.omg.CORBA.portable.ApplicationException e) {
                            in = (org.omg.CORBA_2_3.portable.InputStream)e.getInputStream();
                            String id = in.read_string();
                            if (id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
                                throw (com.melreza.xmeta.exception.ServiceException)in.read_value(class$com$melreza$xmeta$exception$ServiceException == null ? (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")) : class$com$melreza$xmeta$exception$ServiceException);
                            // The second declared ID.
                            if (id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0"))
                                throw (com.melreza.xmeta.exception.usage.InvalidUsageException)in.read_value(class$com$melreza$xmeta$exception$usage$InvalidUsageException == null ? (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")) : class$com$melreza$xmeta$exception$usage$InvalidUsageException);
                            throw new UnexpectedException(id);
                        } catch(org.omg.CORBA.portable.RemarshalException e) {
                            continue;
                        }
                    } catch(org.omg.CORBA.SystemException e) {
                        throw Util.mapSystemException(e);
                    } finally {
                        _releaseReply(in);
                    }
                    // Leaves the loop after success.
                    break;
                } else {
                    // Local preinvoke.
                    org.omg.CORBA.portable.ServantObject so = this._servant_preinvoke("releaseQuery2", class$com$melreza$xmeta$shared$repository$IRepositoryBusiness == null ? (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")) : class$com$melreza$xmeta$shared$repository$IRepositoryBusiness);
                    // No collocated servant available: check locality again
                    if (so == null)
                        continue;
                    try {
                        try {
                            // Both arguments are copied in one call, so an object reachable from
                            // both queryHandle and methodOptions stays shared in the copies.
                            java.lang.Object _arguments[] = Util.copyObjects(new java.lang.Object[] { queryHandle, methodOptions }, this._orb());
                            // Slot 0 holds the copied handle.
                            InternalQueryHandle arg0_copy = (InternalQueryHandle)_arguments[0];
                            InternalMethodOptions arg1_copy = (InternalMethodOptions)_arguments[1];
                            ((IRepositoryBusiness)so.servant).releaseQuery2(arg0_copy, arg1_copy);
                        } catch (java.lang.Throwable ex) {
                            java.lang.Throwable exCopy = (java.lang.Throwable)Util.copyObject(ex, this._orb());
                            if (exCopy instanceof com.melreza.xmeta.exception.ServiceException)
                                throw (com.melreza.xmeta.exception.ServiceException)exCopy;
                            if (exCopy instanceof com.melreza.xmeta.exception.usage.InvalidUsageException)
                                throw (com.melreza.xmeta.exception.usage.InvalidUsageException)exCopy;
                            // Undeclared types are wrapped.
                            throw Util.wrapException(exCopy);
                        }
                    } finally {
                        // CORBA collocated ServantObject
                        this._servant_postinvoke(so);
                    }
                    // Leaves the loop after success.
                    break;
                }
            }
        } catch (java.lang.Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }


    /**
     * Removes the bean; void, with RemoveException as the only user exception, decoded from the ID
     * used for javax.ejb.RemoveException. The servant is reached as an EJBObject.
     */
    public void remove()  
        throws java.rmi.RemoteException, javax.ejb.RemoveException
    {
        try {
            while (true) {
                if (!Util.isLocal(this)) {
                    org.omg.CORBA_2_3.portable.InputStream in = null;
                    try {
                        org.omg.CORBA_2_3.portable.OutputStream out = null;
                        try {
                            // Request for remove.
                            out = (org.omg.CORBA_2_3.portable.OutputStream)this._request("remove", true);
                            // No arguments; the reply stream is not kept.
                            _invoke(out);
                        } catch(org.omg.CORBA.portable.ApplicationException e) {
                            in = (org.omg.CORBA_2_3.portable.InputStream)e.getInputStream();
                            String id = in.read_string();
                            // The RemoveException ID.
                            if (id.equals("IDL:javax/ejb/RemoveEx:1.0"))
                                throw (javax.ejb.RemoveException)in.read_value(class$javax$ejb$RemoveException == null ? (class$javax$ejb$RemoveException = class$("javax.ejb.RemoveException")) : class$javax$ejb$RemoveException);
                            // Any other ID is unexpected.
                            throw new UnexpectedException(id);
                        } catch(org.omg.CORBA.portable.RemarshalException e) {
                            continue;
                        }
                    } catch(org.omg.CORBA.SystemException e) {
                        throw Util.mapSystemException(e);
                    } finally {
                        _releaseReply(in);
                    }
                    break;
                } else {
                    // Local preinvoke as EJBObject.
                    org.omg.CORBA.portable.ServantObject so = this._servant_preinvoke("remove", class$javax$ejb$EJBObject == null ? (class$javax$ejb$EJBObject = class$("javax.ejb.EJBObject")) : class$javax$ejb$EJBObject);
                    // No collocated servant available: check locality again
                    if (so == null)
                        continue;
                    try {
                        // No arguments to copy.
                        try {
                            ((EJBObject)so.servant).remove();
                        } catch (java.lang.Throwable ex) {
                            java.lang.Throwable exCopy = (java.lang.Throwable)Util.copyObject(ex, this._orb());
                            // RemoveException passes through; the rest is wrapped.
                            if (exCopy instanceof javax.ejb.RemoveException)
                                throw (javax.ejb.RemoveException)exCopy;
                            throw Util.wrapException(exCopy);
                        }
                    } finally {
                        // CORBA collocated ServantObject
                        this._servant_postinvoke(so);
                    }
                    // Leaves the loop after success.
                    break;
                }
            }
        } catch (java.lang.Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Removes objects by rid with the given options. The local branch follows the remote block
     * unguarded and runs again on the next pass when preinvoke returns null. Its inner catch only
     * copies the throwable; the type tests run after it, still inside the try whose finally calls
     * postinvoke.
     */
    public InternalRemoveResults removeByRid(java.util.Vector rids, com.melreza.xmeta.crud.InternalRemoveOptions removeOptions) throws com.melreza.xmeta.exception.ServiceException, java.rmi.RemoteException, com.melreza.xmeta.exception.data.DataAccessException, com.melreza.xmeta.exception.usage.InvalidUsageException
    {
        try {
            // Retries on remarshal, or when no local servant is available
            while (true) {
                if (!Util.isLocal(this)) {
                    try {
                        // Declared inside the outer try, so the finally that releases it belongs
                        // to the inner try.
                        InputStream _in = null;
                        try {
                            // Request for removeByRid.
                            OutputStream _out = (OutputStream)_request("removeByRid", true);
                            // The rids are written first.
                            _out.write_value(rids, class$java$util$Vector != null ? class$java$util$Vector : (class$java$util$Vector = class$("java.util.Vector")));
                            // The options are written second.
                            _out.write_value(removeOptions, class$com$melreza$xmeta$crud$InternalRemoveOptions != null ? class$com$melreza$xmeta$crud$InternalRemoveOptions : (class$com$melreza$xmeta$crud$InternalRemoveOptions = class$("com.melreza.xmeta.crud.InternalRemoveOptions")));

                            _in = (InputStream)_invoke(_out);
                            // Reads the InternalRemoveResults.
                            return (InternalRemoveResults)_in.read_value(class$com$melreza$xmeta$crud$InternalRemoveResults != null ? class$com$melreza$xmeta$crud$InternalRemoveResults : (class$com$melreza$xmeta$crud$InternalRemoveResults = class$("com.melreza.xmeta.crud.InternalRemoveResults")));
                        } catch(ApplicationException e) {
                            _in = (InputStream)e.getInputStream();
                            // Exception ID.
                            String id = _in.read_string();

                            if (id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
                                throw (ServiceException)_in.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
                            if (id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0"))
                                throw (DataAccessException)_in.read_value(class$com$melreza$xmeta$exception$data$DataAccessException != null ? class$com$melreza$xmeta$exception$data$DataAccessException : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")));
                            if (id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0"))
                                throw (InvalidUsageException)_in.read_value(class$com$melreza$xmeta$exception$usage$InvalidUsageException != null ? class$com$melreza$xmeta$exception$usage$InvalidUsageException : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")));
                            // Unmatched ID.
                            throw new UnexpectedException(id);
                        } catch(RemarshalException e) {
                            // Remarshal: loop again after the finally.
                            continue;
                        } finally {
                            // Reply released.
                            _releaseReply(_in);
                        }
                    } catch(SystemException e) {
                        // System exceptions mapped.
                        throw Util.mapSystemException(e);
                    }
                }

                // Local preinvoke.
                ServantObject _so = _servant_preinvoke("removeByRid", class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));

                // A null result skips this block and the loop repeats.
                if (_so != null) {
                    try {
                        // Holds the copied throwable once the inner try has failed.
                        Throwable outEx;
                        InternalRemoveResults _result;

                        try {
                            // Both arguments copied together.
                            Object _copy0[] = Util.copyObjects(new Object[]{rids, removeOptions}, _orb());
                            // The servant call uses the copies and the results are copied back.
                            _result = (InternalRemoveResults)Util.copyObject(((IRepositoryBusiness)_so.servant).removeByRid((java.util.Vector)_copy0[0], (com.melreza.xmeta.crud.InternalRemoveOptions)_copy0[1]), _orb());
                            return _result;
                        } catch(Throwable ex) {
                            // Only the copy is kept for the tests below.
                            outEx = (Throwable)Util.copyObject(ex, _orb());
                        }

                        // The type tests run after the inner try but before the finally.
                        if (outEx instanceof ServiceException)
                            throw (ServiceException)outEx;
                        if (outEx instanceof DataAccessException)
                            throw (DataAccessException)outEx;
                        if (outEx instanceof InvalidUsageException)
                            throw (InvalidUsageException)outEx;
                        // Undeclared types are wrapped.
                        throw Util.wrapException(outEx);
                    } finally {
                        // Balances the preinvoke.
                        _servant_postinvoke(_so);
                    }
                }
            }
        } catch(Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /**
     * Same protocol as removeByRid, with methodOptions written as a third value after removeOptions.
     */
    public InternalRemoveResults removeByRid2(java.util.Vector rids, com.melreza.xmeta.crud.InternalRemoveOptions removeOptions, com.melreza.xmeta.shared.repository.InternalMethodOptions methodOptions) throws com.melreza.xmeta.exception.ServiceException, java.rmi.RemoteException, com.melreza.xmeta.exception.data.DataAccessException, com.melreza.xmeta.exception.usage.InvalidUsageException
    {
        // Retries on remarshal or a null servant through the loop.
        try {
            // Retries on remarshal, or when no local servant is available
            while (true) {
                if (!Util.isLocal(this)) {
                    try {
                        InputStream _in = null;
                        try {
                            // Request for removeByRid2.
                            OutputStream _out = (OutputStream)_request("removeByRid2", true);
                            _out.write_value(rids, class$java$util$Vector != null ? class$java$util$Vector : (class$java$util$Vector = class$("java.util.Vector")));
                            _out.write_value(removeOptions, class$com$melreza$xmeta$crud$InternalRemoveOptions != null ? class$com$melreza$xmeta$crud$InternalRemoveOptions : (class$com$melreza$xmeta$crud$InternalRemoveOptions = class$("com.melreza.xmeta.crud.InternalRemoveOptions")));
                            // methodOptions is written third.
                            _out.write_value(methodOptions, class$com$melreza$xmeta$shared$repository$InternalMethodOptions != null ? class$com$melreza$xmeta$shared$repository$InternalMethodOptions : (class$com$melreza$xmeta$shared$repository$InternalMethodOptions = class$("com.melreza.xmeta.shared.repository.InternalMethodOptions")));

                            _in = (InputStream)_invoke(_out);
                            return (InternalRemoveResults)_in.read_value(class$com$melreza$xmeta$crud$InternalRemoveResults != null ? class$com$melreza$xmeta$crud$InternalRemoveResults : (class$com$melreza$xmeta$crud$InternalRemoveResults = class$("com.melreza.xmeta.crud.InternalRemoveResults")));
                        } catch(ApplicationException e) {
                            _in = (InputStream)e.getInputStream();
                            String id = _in.read_string();

                            if (id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
                                throw (ServiceException)_in.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
                            if (id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0"))
                                throw (DataAccessException)_in.read_value(class$com$melreza$xmeta$exception$data$DataAccessException != null ? class$com$melreza$xmeta$exception$data$DataAccessException : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")));
                            if (id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0"))
                                throw (InvalidUsageException)_in.read_value(class$com$melreza$xmeta$exception$usage$InvalidUsageException != null ? class$com$melreza$xmeta$exception$usage$InvalidUsageException : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")));
                            throw new UnexpectedException(id);
                        } catch(RemarshalException e) {
                            continue;
                        } finally {
                            _releaseReply(_in);
                        }
                    } catch(SystemException e) {
                        throw Util.mapSystemException(e);
                    }
                }

                ServantObject _so = _servant_preinvoke("removeByRid2", class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));

                if (_so != null) {
                    try {
                        Throwable outEx;
                        InternalRemoveResults _result;

                        try {
                            // All three arguments copied together.
                            Object _copy0[] = Util.copyObjects(new Object[]{rids, removeOptions, methodOptions}, _orb());
                            // The servant call uses the copies.
                            _result = (InternalRemoveResults)Util.copyObject(((IRepositoryBusiness)_so.servant).removeByRid2((java.util.Vector)_copy0[0], (com.melreza.xmeta.crud.InternalRemoveOptions)_copy0[1], (com.melreza.xmeta.shared.repository.InternalMethodOptions)_copy0[2]), _orb());
                            return _result;
                        } catch(Throwable ex) {
                            // Only the copy is kept.
                            outEx = (Throwable)Util.copyObject(ex, _orb());
                        }

                        if (outEx instanceof ServiceException)
                            throw (ServiceException)outEx;
                        if (outEx instanceof DataAccessException)
                            throw (DataAccessException)outEx;
                        if (outEx instanceof InvalidUsageException)
                            throw (InvalidUsageException)outEx;
                        throw Util.wrapException(outEx);
                    } finally {
                        _servant_postinvoke(_so);
                    }
                }
            }
        } catch(Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /**
     * Removes the given objects with the given options. Local first: when isLocal holds, the
     * servant is called or the loop restarts, so the request code below is reached only for a
     * non-local reference.
     */
    public InternalRemoveResults removeObjects(Vector objects, InternalRemoveOptions removeOptions) throws ServiceException, RemoteException, DataAccessException, InvalidUsageException {
        try {
            while (true) {
                // Locality test on each pass.
                if (Util.isLocal(this)) {
                    // Local preinvoke.
                    ServantObject _so = this._servant_preinvoke("removeObjects", class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
                    // Null: loop again.
                    if (_so == null) {
                        continue;
                    }
                    try {
                        // Arguments packed in parameter order.
                        Object _arguments[] = {objects, removeOptions};
                        // The array is replaced by its copy.
                        _arguments = Util.copyObjects(_arguments, this._orb());
                        // The parameters are overwritten with their copies.
                        objects = (Vector) _arguments[0];
                        removeOptions = (InternalRemoveOptions) _arguments[1];
                        // The servant call uses the copies.
                        InternalRemoveResults result = ((IRepositoryBusiness) _so.servant).removeObjects(objects, removeOptions);
                        // The results are copied.
                        return (InternalRemoveResults) Util.copyObject(result, this._orb());
                    } catch (Throwable throwable) {
                        // The throwable is copied.
                        Throwable copied = (Throwable) Util.copyObject(throwable, this._orb());
                        // The negated test sends ServiceException to the else branch; the outcome
                        // is the same as testing it first.
                        if (!(copied instanceof ServiceException)) {
                            if (copied instanceof DataAccessException) {
                                throw (DataAccessException) copied;
                            }
                            if (copied instanceof InvalidUsageException) {
                                throw (InvalidUsageException) copied;
                            }
                            // Undeclared types are wrapped.
                            throw Util.wrapException(copied);
                        } else {
                            throw (ServiceException) copied;
                        }
                    } finally {
                        this._servant_postinvoke(_so);
                    }
                }
                // Remote attempt; the outer try maps system exceptions.
                try {
                    // Reply stream for this attempt.
                    InputStream _input = null;
                    try {
                        OutputStream _output = (OutputStream) this._request("removeObjects", true);
                        // The Vector is written first.
                        _output.write_value(objects, class$java$util$Vector != null ? class$java$util$Vector : (class$java$util$Vector = class$("java.util.Vector")));
                        _output.write_value(removeOptions, class$com$melreza$xmeta$crud$InternalRemoveOptions != null ? class$com$melreza$xmeta$crud$InternalRemoveOptions : (class$com$melreza$xmeta$crud$InternalRemoveOptions = class$("com.melreza.xmeta.crud.InternalRemoveOptions")));
                        _input = (InputStream) this._invoke(_output);
                        // Reads the InternalRemoveResults.
                        return (InternalRemoveResults) _input.read_value(class$com$melreza$xmeta$crud$InternalRemoveResults != null ? class$com$melreza$xmeta$crud$InternalRemoveResults : (class$com$melreza$xmeta$crud$InternalRemoveResults = class$("com.melreza.xmeta.crud.InternalRemoveResults")));
                    } catch (ApplicationException _ex) {
                        _input = (InputStream) _ex.getInputStream();
                        // Exception ID.
                        String _id = _input.read_string();
                        if (_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
                            throw (ServiceException) _input.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
                        }
                        if (_id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0")) {
                            throw (DataAccessException) _input.read_value(class$com$melreza$xmeta$exception$data$DataAccessException != null ? class$com$melreza$xmeta$exception$data$DataAccessException : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")));
                        }
                        if (_id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0")) {
                            throw (InvalidUsageException) _input.read_value(class$com$melreza$xmeta$exception$usage$InvalidUsageException != null ? class$com$melreza$xmeta$exception$usage$InvalidUsageException : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")));
                        } else {
                            // Unmatched ID.
                            throw new UnexpectedException(_id);
                        }
                    } catch (RemarshalException remarshalException) {
                        // Remarshal: loop again after the finally.
                        continue;
                    } finally {
                        // Reply released.
                        this._releaseReply(_input);
                    }
                } catch (SystemException systemException) {
                    // System exceptions mapped.
                    throw Util.mapSystemException(systemException);
                }
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * removeObjects with method options; same local-first loop.
     */
    public InternalRemoveResults removeObjects2(Vector objects, InternalRemoveOptions removeOptions, InternalMethodOptions methodOptions) throws ServiceException, RemoteException, DataAccessException, InvalidUsageException {
        try {
            while (true) {
                if (Util.isLocal(this)) {
                    ServantObject _so = this._servant_preinvoke("removeObjects2", class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
                    if (_so == null) {
                        continue;
                    }
                    try {
                        // Three arguments packed in parameter order.
                        Object _arguments[] = {objects, removeOptions, methodOptions};
                        _arguments = Util.copyObjects(_arguments, this._orb());
                        objects = (Vector) _arguments[0];
                        removeOptions = (InternalRemoveOptions) _arguments[1];
                        // methodOptions is overwritten with its copy.
                        methodOptions = (InternalMethodOptions) _arguments[2];
                        // The servant call uses the copies.
                        InternalRemoveResults result = ((IRepositoryBusiness) _so.servant).removeObjects2(objects, removeOptions, methodOptions);
                        return (InternalRemoveResults) Util.copyObject(result, this._orb());
                    } catch (Throwable throwable) {
                        Throwable copied = (Throwable) Util.copyObject(throwable, this._orb());
                        if (!(copied instanceof ServiceException)) {
                            if (copied instanceof DataAccessException) {
                                throw (DataAccessException) copied;
                            }
                            if (copied instanceof InvalidUsageException) {
                                throw (InvalidUsageException) copied;
                            }
                            throw Util.wrapException(copied);
                        } else {
                            throw (ServiceException) copied;
                        }
                    } finally {
                        this._servant_postinvoke(_so);
                    }
                }
                try {
                    InputStream _input = null;
                    try {
                        OutputStream _output = (OutputStream) this._request("removeObjects2", true);
                        _output.write_value(objects, class$java$util$Vector != null ? class$java$util$Vector : (class$java$util$Vector = class$("java.util.Vector")));
                        _output.write_value(removeOptions, class$com$melreza$xmeta$crud$InternalRemoveOptions != null ? class$com$melreza$xmeta$crud$InternalRemoveOptions : (class$com$melreza$xmeta$crud$InternalRemoveOptions = class$("com.melreza.xmeta.crud.InternalRemoveOptions")));
                        // methodOptions is written third.
                        _output.write_value(methodOptions, class$com$melreza$xmeta$shared$repository$InternalMethodOptions != null ? class$com$melreza$xmeta$shared$repository$InternalMethodOptions : (class$com$melreza$xmeta$shared$repository$InternalMethodOptions = class$("com.melreza.xmeta.shared.repository.InternalMethodOptions")));
                        _input = (InputStream) this._invoke(_output);
                        return (InternalRemoveResults) _input.read_value(class$com$melreza$xmeta$crud$InternalRemoveResults != null ? class$com$melreza$xmeta$crud$InternalRemoveResults : (class$com$melreza$xmeta$crud$InternalRemoveResults = class$("com.melreza.xmeta.crud.InternalRemoveResults")));
                    } catch (ApplicationException _ex) {
                        _input = (InputStream) _ex.getInputStream();
                        String _id = _input.read_string();
                        if (_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
                            throw (ServiceException) _input.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
                        }
                        if (_id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0")) {
                            throw (DataAccessException) _input.read_value(class$com$melreza$xmeta$exception$data$DataAccessException != null ? class$com$melreza$xmeta$exception$data$DataAccessException : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")));
                        }
                        if (_id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0")) {
                            throw (InvalidUsageException) _input.read_value(class$com$melreza$xmeta$exception$usage$InvalidUsageException != null ? class$com$melreza$xmeta$exception$usage$InvalidUsageException : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")));
                        } else {
                            throw new UnexpectedException(_id);
                        }
                    } catch (RemarshalException remarshalException) {
                        continue;
                    } finally {
                        this._releaseReply(_input);
                    }
                } catch (SystemException systemException) {
                    throw Util.mapSystemException(systemException);
                }
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Resolves the proxy described by a memento and returns the resolved memento. resolveProxy is
     * overloaded, so the operation name carries the memento type. Local first, inside the loop.
     */
    public EObjectMemento resolveProxy(EObjectMemento objectToResolve) throws ServiceException, RemoteException, DataAccessException {
        try {
            while (true) {
                // Locality test on each pass.
                if (Util.isLocal(this)) {
                    // Preinvoke with the one-segment mangled name.
                    ServantObject _so = this._servant_preinvoke("resolveProxy__com_melreza_xmeta_emf_util_EObjectMemento", class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
                    if (_so == null) {
                        continue;
                    }
                    try {
                        // The memento is copied before the servant sees it.
                        EObjectMemento copiedMemento = (EObjectMemento) Util.copyObject(objectToResolve, this._orb());
                        // The servant receives the copy.
                        EObjectMemento result = ((IRepositoryBusiness) _so.servant).resolveProxy(copiedMemento);
                        // The result is copied.
                        return (EObjectMemento) Util.copyObject(result, this._orb());
                    } catch (Throwable throwable) {
                        Throwable copied = (Throwable) Util.copyObject(throwable, this._orb());
                        // Only ServiceException and DataAccessException pass through unwrapped.
                        if (!(copied instanceof ServiceException)) {
                            if (copied instanceof DataAccessException) {
                                throw (DataAccessException) copied;
                            } else {
                                throw Util.wrapException(copied);
                            }
                        } else {
                            throw (ServiceException) copied;
                        }
                    } finally {
                        this._servant_postinvoke(_so);
                    }
                }
                // Remote attempt.
                try {
                    InputStream _input = null;
                    try {
                        // The same mangled name as the preinvoke.
                        OutputStream _output = (OutputStream) this._request("resolveProxy__com_melreza_xmeta_emf_util_EObjectMemento", true);
                        _output.write_value(objectToResolve, class$com$melreza$xmeta$emf$util$EObjectMemento != null ? class$com$melreza$xmeta$emf$util$EObjectMemento : (class$com$melreza$xmeta$emf$util$EObjectMemento = class$("com.melreza.xmeta.emf.util.EObjectMemento")));
                        _input = (InputStream) this._invoke(_output);
                        // Reads the resolved memento.
                        return (EObjectMemento) _input.read_value(class$com$melreza$xmeta$emf$util$EObjectMemento != null ? class$com$melreza$xmeta$emf$util$EObjectMemento : (class$com$melreza$xmeta$emf$util$EObjectMemento = class$("com.melreza.xmeta.emf.util.EObjectMemento")));
                    } catch (ApplicationException _ex) {
                        _input = (InputStream) _ex.getInputStream();
                        String _id = _input.read_string();
                        if (_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
                            throw (ServiceException) _input.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
                        }
                        if (_id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0")) {
                            throw (DataAccessException) _input.read_value(class$com$melreza$xmeta$exception$data$DataAccessException != null ? class$com$melreza$xmeta$exception$data$DataAccessException : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")));
                        } else {
                            // Unmatched ID.
                            throw new UnexpectedException(_id);
                        }
                    } catch (RemarshalException remarshalException) {
                        continue;
                    } finally {
                        this._releaseReply(_input);
                    }
                } catch (SystemException systemException) {
                    throw Util.mapSystemException(systemException);
                }
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

	/**
	 * resolveProxy with a population policy and strategy options. Remote first inside the loop;
	 * the three-segment operation name distinguishes it from the one-argument overload.
	 */
	public EObjectMemento resolveProxy(EObjectMemento objectToResolve, ProxyStrategies populationPolicy, ProxyStrategyOptions populationAuthorizationInformation)
			throws ServiceException, RemoteException, DataAccessException {
		try {
			while (true) {
				if( !Util.isLocal(this)) {
					InputStream in = null;
					try {
						try {
							// Three-segment mangled name.
							OutputStream out = (OutputStream)this._request("resolveProxy__com_melreza_xmeta_emf_util_EObjectMemento__com_melreza_xmeta_proxy_ProxyStrategies__com_melreza_xmeta_proxy_ProxyStrategyOptions", true);
							out.write_value(objectToResolve, class$com$melreza$xmeta$emf$util$EObjectMemento != null ? class$com$melreza$xmeta$emf$util$EObjectMemento : (class$com$melreza$xmeta$emf$util$EObjectMemento = class$("com.melreza.xmeta.emf.util.EObjectMemento")));
							// The policy is written second.
							out.write_value(populationPolicy, class$com$melreza$xmeta$proxy$ProxyStrategies != null ? class$com$melreza$xmeta$proxy$ProxyStrategies : (class$com$melreza$xmeta$proxy$ProxyStrategies = class$("com.melreza.xmeta.proxy.ProxyStrategies")));
							// The strategy options are written third.
							out.write_value(populationAuthorizationInformation, class$com$melreza$xmeta$proxy$ProxyStrategyOptions != null ? class$com$melreza$xmeta$proxy$ProxyStrategyOptions : (class$com$melreza$xmeta$proxy$ProxyStrategyOptions = class$("com.melreza.xmeta.proxy.ProxyStrategyOptions")));
							in = (InputStream)this._invoke(out);
							EObjectMemento $result = (EObjectMemento)in.read_value(class$com$melreza$xmeta$emf$util$EObjectMemento != null ? class$com$melreza$xmeta$emf$util$EObjectMemento : (class$com$melreza$xmeta$emf$util$EObjectMemento = class$("com.melreza.xmeta.emf.util.EObjectMemento")));
							return $result;
						}catch(ApplicationException ex) {
							in = (InputStream)ex.getInputStream();
							String _id = in.read_string();
							if( _id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0") ) 
								throw (ServiceException)in.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
							if( _id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0") ) 
								throw (DataAccessException)in.read_value(class$com$melreza$xmeta$exception$data$DataAccessException != null ? class$com$melreza$xmeta$exception$data$DataAccessException : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")));
							throw new UnexpectedException(_id);
						}catch(RemarshalException ex) {
							continue;
						}
					}catch(SystemException ex) {
						throw Util.mapSystemException(ex);
					}finally {
						this._releaseReply(in);
					}
				}else {
					ServantObject _so = this._servant_preinvoke("resolveProxy__com_melreza_xmeta_emf_util_EObjectMemento__com_melreza_xmeta_proxy_ProxyStrategies__com_melreza_xmeta_proxy_ProxyStrategyOptions", class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
					if( _so == null )
						continue;
					try {
						// All three arguments copied together.
						Object[] _args = Util.copyObjects(new Object[]{objectToResolve, populationPolicy, populationAuthorizationInformation}, this._orb());
						EObjectMemento objectToResolveCopy = (EObjectMemento)_args[0];
						ProxyStrategies populationPolicyCopy = (ProxyStrategies)_args[1];
						ProxyStrategyOptions populationAuthorizationInformationCopy = (ProxyStrategyOptions)_args[2];
						// The servant call uses the copies and the memento is copied back.
						EObjectMemento $result = (EObjectMemento)Util.copyObject(((IRepositoryBusiness)_so.servant).resolveProxy(objectToResolveCopy, populationPolicyCopy, populationAuthorizationInformationCopy), this._orb());
						return $result;
					}catch(Throwable ex) {
						Throwable ex2 = (Throwable)Util.copyObject(ex, this._orb());
						if( ex2 instanceof ServiceException )
							throw (ServiceException)ex2;
						if( ex2 instanceof DataAccessException )
							throw (DataAccessException)ex2;
						throw Util.wrapException(ex2);
					}finally {
						this._servant_postinvoke(_so);
					}
				}
			}
		}catch(Throwable undeclared$) {
			// passes the throwable on unchanged, without wrapping it
			throw rethrow$(undeclared$);
		}
	}

	/**
	 * resolveProxy2 with policy, strategy options and method options. Same shape as the
	 * three-argument resolveProxy, adding InvalidUsageException to the declared exceptions.
	 */
	public EObjectMemento resolveProxy2(EObjectMemento objectToResolve, ProxyStrategies populationPolicy, ProxyStrategyOptions populationAuthorizationInformation,
			InternalMethodOptions methodOptions)
			throws ServiceException, RemoteException, DataAccessException, InvalidUsageException {
		try {
			while (true) {
				if( !Util.isLocal(this)) {
					InputStream in = null;
					try {
						try {
							// Four-segment mangled name.
							OutputStream out = (OutputStream)this._request("resolveProxy2__com_melreza_xmeta_emf_util_EObjectMemento__com_melreza_xmeta_proxy_ProxyStrategies__com_melreza_xmeta_proxy_ProxyStrategyOptions__com_melreza_xmeta_shared_repository_InternalMethodOptions", true);
							out.write_value(objectToResolve, class$com$melreza$xmeta$emf$util$EObjectMemento != null ? class$com$melreza$xmeta$emf$util$EObjectMemento : (class$com$melreza$xmeta$emf$util$EObjectMemento = class$("com.melreza.xmeta.emf.util.EObjectMemento")));
							out.write_value(populationPolicy, class$com$melreza$xmeta$proxy$ProxyStrategies != null ? class$com$melreza$xmeta$proxy$ProxyStrategies : (class$com$melreza$xmeta$proxy$ProxyStrategies = class$("com.melreza.xmeta.proxy.ProxyStrategies")));
							out.write_value(populationAuthorizationInformation, class$com$melreza$xmeta$proxy$ProxyStrategyOptions != null ? class$com$melreza$xmeta$proxy$ProxyStrategyOptions : (class$com$melreza$xmeta$proxy$ProxyStrategyOptions = class$("com.melreza.xmeta.proxy.ProxyStrategyOptions")));
							// methodOptions is written fourth.
							out.write_value(methodOptions, class$com$melreza$xmeta$shared$repository$InternalMethodOptions != null ? class$com$melreza$xmeta$shared$repository$InternalMethodOptions : (class$com$melreza$xmeta$shared$repository$InternalMethodOptions = class$("com.melreza.xmeta.shared.repository.InternalMethodOptions")));
							in = (InputStream)this._invoke(out);
							EObjectMemento $result = (EObjectMemento)in.read_value(class$com$melreza$xmeta$emf$util$EObjectMemento != null ? class$com$melreza$xmeta$emf$util$EObjectMemento : (class$com$melreza$xmeta$emf$util$EObjectMemento = class$("com.melreza.xmeta.emf.util.EObjectMemento")));
							return $result;
						}catch(ApplicationException ex) {
							in = (InputStream)ex.getInputStream();
							String _id = in.read_string();
							if( _id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0") ) 
								throw (ServiceException)in.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
							if( _id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0") ) 
								throw (DataAccessException)in.read_value(class$com$melreza$xmeta$exception$data$DataAccessException != null ? class$com$melreza$xmeta$exception$data$DataAccessException : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")));
							if( _id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0") ) 
								throw (InvalidUsageException)in.read_value(class$com$melreza$xmeta$exception$usage$InvalidUsageException != null ? class$com$melreza$xmeta$exception$usage$InvalidUsageException : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")));
							throw new UnexpectedException(_id);
						}catch(RemarshalException ex) {
							continue;
						}
					}catch(SystemException ex) {
						throw Util.mapSystemException(ex);
					}finally {
						this._releaseReply(in);
					}
				}else {
					ServantObject _so = this._servant_preinvoke("resolveProxy2__com_melreza_xmeta_emf_util_EObjectMemento__com_melreza_xmeta_proxy_ProxyStrategies__com_melreza_xmeta_proxy_ProxyStrategyOptions__com_melreza_xmeta_shared_repository_InternalMethodOptions", class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
					if( _so == null )
						continue;
					try {
						// All four arguments, including methodOptions, are copied together.
						Object[] _args = Util.copyObjects(new Object[]{objectToResolve, populationPolicy, populationAuthorizationInformation, methodOptions}, this._orb());
						// Slot 0 holds the copied memento.
						EObjectMemento objectToResolveCopy = (EObjectMemento)_args[0];
						ProxyStrategies populationPolicyCopy = (ProxyStrategies)_args[1];
						ProxyStrategyOptions populationAuthorizationInformationCopy = (ProxyStrategyOptions)_args[2];
						InternalMethodOptions methodOptionsCopy = (InternalMethodOptions)_args[3];
						// The servant call uses the copies and the result is copied back.
						EObjectMemento $result = (EObjectMemento)Util.copyObject(((IRepositoryBusiness)_so.servant).resolveProxy2(objectToResolveCopy, populationPolicyCopy, populationAuthorizationInformationCopy, methodOptionsCopy), this._orb());
						return $result;
					}catch(Throwable ex) {
						Throwable ex2 = (Throwable)Util.copyObject(ex, this._orb());
						if( ex2 instanceof ServiceException )
							throw (ServiceException)ex2;
						if( ex2 instanceof DataAccessException )
							throw (DataAccessException)ex2;
						if( ex2 instanceof InvalidUsageException )
							throw (InvalidUsageException)ex2;
						throw Util.wrapException(ex2);
					}finally {
						this._servant_postinvoke(_so);
					}
				}
			}
		}catch(Throwable undeclared$) {
			// passes the throwable on unchanged, without wrapping it
			throw rethrow$(undeclared$);
		}
	}

  /**
   * resolveProxy2 with just a memento and method options. The remote block has no else; the local
   * block after it runs on a local pass and the loop repeats when no servant is handed out.
   */
  public EObjectMemento resolveProxy2(EObjectMemento objectToResolve, InternalMethodOptions methodOptions)
  throws ServiceException, RemoteException, DataAccessException, InvalidUsageException {
    try {
      while (true) {
        if (!Util.isLocal(this)) {
          // remote call through the ORB; a remarshal request repeats it
          InputStream _in = null;
          try {
            try {
              // Two-segment mangled name.
              OutputStream _out = (OutputStream)_request("resolveProxy2__com_melreza_xmeta_emf_util_EObjectMemento__com_melreza_xmeta_shared_repository_InternalMethodOptions", true);
              _out.write_value(objectToResolve, class$com$melreza$xmeta$emf$util$EObjectMemento == null ? (class$com$melreza$xmeta$emf$util$EObjectMemento = class$("com.melreza.xmeta.emf.util.EObjectMemento")) : class$com$melreza$xmeta$emf$util$EObjectMemento);
              // methodOptions follows the memento.
              _out.write_value(methodOptions, class$com$melreza$xmeta$shared$repository$InternalMethodOptions == null ? (class$com$melreza$xmeta$shared$repository$InternalMethodOptions = class$("com.melreza.xmeta.shared.repository.InternalMethodOptions")) : class$com$melreza$xmeta$shared$repository$InternalMethodOptions);
              _in = (InputStream)_invoke(_out);
              EObjectMemento _result = (EObjectMemento)_in.read_value(class$com$melreza$xmeta$emf$util$EObjectMemento == null ? (class$com$melreza$xmeta$emf$util$EObjectMemento = class$("com.melreza.xmeta.emf.util.EObjectMemento")) : class$com$melreza$xmeta$emf$util$EObjectMemento);
              return _result;
            } catch(ApplicationException _ex) {
              _in = (InputStream)_ex.getInputStream();
              String _id = _in.read_string();
              if(_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
                throw ((ServiceException)_in.read_value(class$com$melreza$xmeta$exception$ServiceException == null ? (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")) : class$com$melreza$xmeta$exception$ServiceException));
              if(_id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0"))
                throw ((DataAccessException)_in.read_value(class$com$melreza$xmeta$exception$data$DataAccessException == null ? (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")) : class$com$melreza$xmeta$exception$data$DataAccessException));
              if(_id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0"))
                throw ((InvalidUsageException)_in.read_value(class$com$melreza$xmeta$exception$usage$InvalidUsageException == null ? (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")) : class$com$melreza$xmeta$exception$usage$InvalidUsageException));
              throw new UnexpectedException(_id);
            }
          } catch(RemarshalException _ex) {
            // Remarshal: loop again after the finally.
            continue;
          } catch(SystemException _ex) {
            throw Util.mapSystemException(_ex);
          } finally {
            _releaseReply(_in);
          }
        }
        // co-located servant; when none is available the call is tried again
        ServantObject currentServant = _servant_preinvoke("resolveProxy2__com_melreza_xmeta_emf_util_EObjectMemento__com_melreza_xmeta_shared_repository_InternalMethodOptions",
        class$com$melreza$xmeta$shared$repository$IRepositoryBusiness == null ? (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")) : class$com$melreza$xmeta$shared$repository$IRepositoryBusiness);
        // Only a non-null servant leads to a call; otherwise the loop repeats.
        if (currentServant != null) {
          try {
            // Both arguments copied together.
            Object[] copies = Util.copyObjects(new Object[]{objectToResolve, methodOptions}, _orb());
            EObjectMemento objectToResolveCopy = (EObjectMemento)copies[0];
            InternalMethodOptions methodOptionsCopy = (InternalMethodOptions)copies[1];
            // The servant call uses the copies and the result is copied back.
            EObjectMemento ret = (EObjectMemento)Util.copyObject(((IRepositoryBusiness)currentServant.servant).resolveProxy2(objectToResolveCopy, methodOptionsCopy), _orb());
            return ret;
          } catch(Throwable ex2) {
            Throwable ex = (Throwable)Util.copyObject(ex2, _orb());
            if ((ex instanceof ServiceException))
              throw ((ServiceException)ex);
            if ((ex instanceof DataAccessException))
              throw ((DataAccessException)ex);
            if ((ex instanceof InvalidUsageException))
              throw ((InvalidUsageException)ex);
            throw Util.wrapException(ex);
          } finally {
            _servant_postinvoke(currentServant);
          }
        }
      }
    } catch(Throwable undeclared$) {
      throw rethrow$(undeclared$);
    }
  }

  /**
   * Saves one set of objects and deletes another in one call, returning a combined result. Same
   * loop layout as the two-argument resolveProxy2: remote block, then an unguarded local block.
   */
  public InternalSaveAndDeleteResult saveAndDelete(Vector savedObjects, InternalSaveOptions saveOptions, Vector deletedObjects, InternalRemoveOptions removeOptions)
  throws ServiceException, RemoteException, DataAccessException, InvalidUsageException {
    try {
      while (true) {
        if (!Util.isLocal(this)) {
          // remote call through the ORB; a remarshal request repeats it
          InputStream _in = null;
          try {
            try {
              // Plain operation name saveAndDelete.
              OutputStream _out = (OutputStream)_request("saveAndDelete", true);
              // The write order savedObjects, saveOptions, deletedObjects, removeOptions must match the server's read order. Both
              // vectors share one cached class field.
              _out.write_value(savedObjects, class$java$util$Vector == null ? (class$java$util$Vector = class$("java.util.Vector")) : class$java$util$Vector);
              _out.write_value(saveOptions, class$com$melreza$xmeta$crud$InternalSaveOptions == null ? (class$com$melreza$xmeta$crud$InternalSaveOptions = class$("com.melreza.xmeta.crud.InternalSaveOptions")) : class$com$melreza$xmeta$crud$InternalSaveOptions);
              // deletedObjects is written third.
              _out.write_value(deletedObjects, class$java$util$Vector == null ? (class$java$util$Vector = class$("java.util.Vector")) : class$java$util$Vector);
              _out.write_value(removeOptions, class$com$melreza$xmeta$crud$InternalRemoveOptions == null ? (class$com$melreza$xmeta$crud$InternalRemoveOptions = class$("com.melreza.xmeta.crud.InternalRemoveOptions")) : class$com$melreza$xmeta$crud$InternalRemoveOptions);
              _in = (InputStream)_invoke(_out);
              // Reads the combined result.
              InternalSaveAndDeleteResult _result = (InternalSaveAndDeleteResult)_in.read_value(class$com$melreza$xmeta$crud$InternalSaveAndDeleteResult == null ? (class$com$melreza$xmeta$crud$InternalSaveAndDeleteResult = class$("com.melreza.xmeta.crud.InternalSaveAndDeleteResult")) : class$com$melreza$xmeta$crud$InternalSaveAndDeleteResult);
              return _result;
            } catch(ApplicationException _ex) {
              _in = (InputStream)_ex.getInputStream();
              String _id = _in.read_string();
              if(_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
                throw ((ServiceException)_in.read_value(class$com$melreza$xmeta$exception$ServiceException == null ? (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")) : class$com$melreza$xmeta$exception$ServiceException));
              if(_id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0"))
                throw ((DataAccessException)_in.read_value(class$com$melreza$xmeta$exception$data$DataAccessException == null ? (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")) : class$com$melreza$xmeta$exception$data$DataAccessException));
              if(_id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0"))
                throw ((InvalidUsageException)_in.read_value(class$com$melreza$xmeta$exception$usage$InvalidUsageException == null ? (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")) : class$com$melreza$xmeta$exception$usage$InvalidUsageException));
              throw new UnexpectedException(_id);
            }
          } catch(RemarshalException _ex) {
            continue;
          } catch(SystemException _ex) {
            throw Util.mapSystemException(_ex);
          } finally {
            _releaseReply(_in);
          }
        }
        // co-located servant; when none is available the call is tried again
        ServantObject currentServant = _servant_preinvoke("saveAndDelete",
        class$com$melreza$xmeta$shared$repository$IRepositoryBusiness == null ? (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")) : class$com$melreza$xmeta$shared$repository$IRepositoryBusiness);
        // Only a non-null servant leads to a call.
        if (currentServant != null) {
          try {
            // All four arguments copied together.
            Object[] copies = Util.copyObjects(new Object[]{savedObjects, saveOptions, deletedObjects, removeOptions}, _orb());
            Vector savedObjectsCopy = (Vector)copies[0];
            InternalSaveOptions saveOptionsCopy = (InternalSaveOptions)copies[1];
            Vector deletedObjectsCopy = (Vector)copies[2];
            InternalRemoveOptions removeOptionsCopy = (InternalRemoveOptions)copies[3];
            // The servant call uses the copies and the result is copied back.
            InternalSaveAndDeleteResult ret = (InternalSaveAndDeleteResult)Util.copyObject(((IRepositoryBusiness)currentServant.servant).saveAndDelete(savedObjectsCopy, saveOptionsCopy, deletedObjectsCopy, removeOptionsCopy), _orb());
            return ret;
          } catch(Throwable ex2) {
            Throwable ex = (Throwable)Util.copyObject(ex2, _orb());
            if ((ex instanceof ServiceException))
              throw ((ServiceException)ex);
            if ((ex instanceof DataAccessException))
              throw ((DataAccessException)ex);
            if ((ex instanceof InvalidUsageException))
              throw ((InvalidUsageException)ex);
            throw Util.wrapException(ex);
          } finally {
            _servant_postinvoke(currentServant);
          }
        }
      }
    } catch(Throwable undeclared$) {
      throw rethrow$(undeclared$);
    }
  }

	/**
	 * saveAndDelete with method options, written without a loop or the rethrow$ wrapper:
	 * remarshalling and a null servant lead to a recursive call.
	 */
	public InternalSaveAndDeleteResult saveAndDelete2(Vector savedObjects, InternalSaveOptions saveOptions, Vector deletedObjects, InternalRemoveOptions removeOptions, InternalMethodOptions methodOptions) throws ServiceException, RemoteException, DataAccessException, InvalidUsageException {
		// One locality test per call.
		if (!Util.isLocal(this)) {
			InputStream in = null;
			try {
				// Request for saveAndDelete2.
				OutputStream out = (OutputStream) this._request("saveAndDelete2", true);
				out.write_value(savedObjects, class$java$util$Vector != null ? class$java$util$Vector : (class$java$util$Vector = class$("java.util.Vector")));
				out.write_value(saveOptions, class$com$melreza$xmeta$crud$InternalSaveOptions != null ? class$com$melreza$xmeta$crud$InternalSaveOptions : (class$com$melreza$xmeta$crud$InternalSaveOptions = class$("com.melreza.xmeta.crud.InternalSaveOptions")));
				out.write_value(deletedObjects, class$java$util$Vector != null ? class$java$util$Vector : (class$java$util$Vector = class$("java.util.Vector")));
				out.write_value(removeOptions, class$com$melreza$xmeta$crud$InternalRemoveOptions != null ? class$com$melreza$xmeta$crud$InternalRemoveOptions : (class$com$melreza$xmeta$crud$InternalRemoveOptions = class$("com.melreza.xmeta.crud.InternalRemoveOptions")));
				// methodOptions is written fifth.
				out.write_value(methodOptions, class$com$melreza$xmeta$shared$repository$InternalMethodOptions != null ? class$com$melreza$xmeta$shared$repository$InternalMethodOptions : (class$com$melreza$xmeta$shared$repository$InternalMethodOptions = class$("com.melreza.xmeta.shared.repository.InternalMethodOptions")));
				in = (InputStream) this._invoke(out);
				InternalSaveAndDeleteResult result = (InternalSaveAndDeleteResult) in.read_value(class$com$melreza$xmeta$crud$InternalSaveAndDeleteResult != null ? class$com$melreza$xmeta$crud$InternalSaveAndDeleteResult : (class$com$melreza$xmeta$crud$InternalSaveAndDeleteResult = class$("com.melreza.xmeta.crud.InternalSaveAndDeleteResult")));
				return result;
			} catch (ApplicationException ex) {
				// Inner try for decoding failures.
				try {
					in = (InputStream) ex.getInputStream();
					String _id = in.read_string();
					if (_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
						throw (ServiceException) in.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
					else if (_id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0"))
						throw (DataAccessException) in.read_value(class$com$melreza$xmeta$exception$data$DataAccessException != null ? class$com$melreza$xmeta$exception$data$DataAccessException : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")));
					else if (_id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0"))
						throw (InvalidUsageException) in.read_value(class$com$melreza$xmeta$exception$usage$InvalidUsageException != null ? class$com$melreza$xmeta$exception$usage$InvalidUsageException : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")));
					else
						throw new UnexpectedException(_id);
				} catch (SystemException sysEx) {
					// Decoding failure mapped.
					throw Util.mapSystemException(sysEx);
				}
			} catch (RemarshalException ex) {
				// the request has to be sent again
				return saveAndDelete2(savedObjects, saveOptions, deletedObjects, removeOptions, methodOptions);
			} catch (SystemException ex) {
				// Request failure mapped.
				throw Util.mapSystemException(ex);
			} finally {
				// Reply released.
				this._releaseReply(in);
			}
		} else {
			// Local preinvoke.
			ServantObject so = _servant_preinvoke("saveAndDelete2", class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
			if (so == null) {
				// no local servant available, try again
				return saveAndDelete2(savedObjects, saveOptions, deletedObjects, removeOptions, methodOptions);
			}
			try {
				// All five arguments copied together.
				Object objs[] = Util.copyObjects(new Object[] { savedObjects,saveOptions,deletedObjects,removeOptions,methodOptions }, _orb());
				Vector savedObjectsCopy = (Vector) objs[0];
				InternalSaveOptions saveOptionsCopy = (InternalSaveOptions) objs[1];
				Vector deletedObjectsCopy = (Vector) objs[2];
				InternalRemoveOptions removeOptionsCopy = (InternalRemoveOptions) objs[3];
				InternalMethodOptions methodOptionsCopy = (InternalMethodOptions) objs[4];
				// The servant call uses the copies.
				InternalSaveAndDeleteResult result = ((IRepositoryBusiness) so.servant).saveAndDelete2(savedObjectsCopy, saveOptionsCopy, deletedObjectsCopy, removeOptionsCopy, methodOptionsCopy);
				// The result is copied.
				return (InternalSaveAndDeleteResult) Util.copyObject(result, _orb());
			} catch (Throwable ex) {
				Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
				if (exCopy instanceof ServiceException) {
					throw (ServiceException) exCopy;
				} else if (exCopy instanceof DataAccessException) {
					throw (DataAccessException) exCopy;
				} else if (exCopy instanceof InvalidUsageException) {
					throw (InvalidUsageException) exCopy;
				}
				throw Util.wrapException(exCopy);
			} finally {
				_servant_postinvoke(so);
			}
		}
	}

	/**
	 * Synchronizes the cache as described by the request and returns a Vector. No loop:
	 * remarshalling and a null servant lead to a recursive call.
	 */
	public Vector synchronizeCache(InternalSynchronizeRequest request) throws ServiceException, RemoteException, DataAccessException, InvalidUsageException {
		// One locality test per call.
		if (!Util.isLocal(this)) {
			InputStream in = null;
			try {
				// Request for synchronizeCache.
				OutputStream out = (OutputStream) this._request("synchronizeCache", true);
				// The request is the only argument.
				out.write_value(request, class$com$melreza$xmeta$crud$InternalSynchronizeRequest != null ? class$com$melreza$xmeta$crud$InternalSynchronizeRequest : (class$com$melreza$xmeta$crud$InternalSynchronizeRequest = class$("com.melreza.xmeta.crud.InternalSynchronizeRequest")));
				in = (InputStream) this._invoke(out);
				// Reads the Vector.
				Vector result = (Vector) in.read_value(class$java$util$Vector != null ? class$java$util$Vector : (class$java$util$Vector = class$("java.util.Vector")));
				return result;
			} catch (ApplicationException ex) {
				// Inner try for decoding failures.
				try {
					in = (InputStream) ex.getInputStream();
					String _id = in.read_string();
					if (_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
						throw (ServiceException) in.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
					else if (_id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0"))
						throw (DataAccessException) in.read_value(class$com$melreza$xmeta$exception$data$DataAccessException != null ? class$com$melreza$xmeta$exception$data$DataAccessException : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")));
					else if (_id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0"))
						throw (InvalidUsageException) in.read_value(class$com$melreza$xmeta$exception$usage$InvalidUsageException != null ? class$com$melreza$xmeta$exception$usage$InvalidUsageException : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")));
					else
						throw new UnexpectedException(_id);
				} catch (SystemException sysEx) {
					// Decoding failure mapped.
					throw Util.mapSystemException(sysEx);
				}
			} catch (RemarshalException ex) {
				// the request has to be sent again
				return synchronizeCache(request);
			} catch (SystemException ex) {
				// Request failure mapped.
				throw Util.mapSystemException(ex);
			} finally {
				// Reply released.
				this._releaseReply(in);
			}
		} else {
			// Local preinvoke.
			ServantObject so = _servant_preinvoke("synchronizeCache", class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
			if (so == null) {
				// no local servant available, try again
				return synchronizeCache(request);
			}
			try {
				// The request is copied.
				InternalSynchronizeRequest requestCopy = (InternalSynchronizeRequest) Util.copyObject(request, _orb());
				// The servant receives the copy.
				Vector result = ((IRepositoryBusiness) so.servant).synchronizeCache(requestCopy);
				// The Vector is copied on return.
				return (Vector) Util.copyObject(result, _orb());
			} catch (Throwable ex) {
				Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
				if (exCopy instanceof ServiceException) {
					throw (ServiceException) exCopy;
				} else if (exCopy instanceof DataAccessException) {
					throw (DataAccessException) exCopy;
				} else if (exCopy instanceof InvalidUsageException) {
					throw (InvalidUsageException) exCopy;
				}
				throw Util.wrapException(exCopy);
			} finally {
				_servant_postinvoke(so);
			}
		}
	}

    /**
     * synchronizeCache with method options; same recursive layout, with the operation name held in
     * a local.
     */
    public Vector synchronizeCache2(InternalSynchronizeRequest request, InternalMethodOptions methodOptions)
            throws ServiceException, RemoteException, DataAccessException, InvalidUsageException {
        if (!Util.isLocal(this)) {
            // The same name is used only for the request; the preinvoke spells it out again.
            final String $method = "synchronizeCache2";
            InputStream $in = null;
            try {
                OutputStream $out = (OutputStream) _request($method, true);
                // The request is written first.
                $out.write_value(request,
                                           class$com$melreza$xmeta$crud$InternalSynchronizeRequest != null 
                                            ? class$com$melreza$xmeta$crud$InternalSynchronizeRequest
                                            : (class$com$melreza$xmeta$crud$InternalSynchronizeRequest = class$("com.melreza.xmeta.crud.InternalSynchronizeRequest")));
                // methodOptions is written second.
                $out.write_value(methodOptions,
                                           class$com$melreza$xmeta$shared$repository$InternalMethodOptions != null 
                                            ? class$com$melreza$xmeta$shared$repository$InternalMethodOptions
                                            : (class$com$melreza$xmeta$shared$repository$InternalMethodOptions = class$("com.melreza.xmeta.shared.repository.InternalMethodOptions")));
                $in = (InputStream) _invoke($out);
                final Vector $result = (Vector) $in.read_value(
                                                                class$java$util$Vector != null 
                                                                 ? class$java$util$Vector
                                                                 : (class$java$util$Vector = class$("java.util.Vector")));
                return $result;
            } catch (ApplicationException $ex) {
                // Inner try for decoding failures.
                try {
                    $in = (InputStream) $ex.getInputStream();
                    final String $id = $in.read_string();
                    if ($id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
                        throw (ServiceException) $in.read_value(
                                                                 class$com$melreza$xmeta$exception$ServiceException != null 
                                                                  ? class$com$melreza$xmeta$exception$ServiceException
                                                                  : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
                    else if ($id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0"))
                        throw (DataAccessException) $in.read_value(
                                                                    class$com$melreza$xmeta$exception$data$DataAccessException != null 
                                                                     ? class$com$melreza$xmeta$exception$data$DataAccessException
                                                                     : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")));
                    else if ($id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0"))
                        throw (InvalidUsageException) $in.read_value(
                                                                      class$com$melreza$xmeta$exception$usage$InvalidUsageException != null 
                                                                       ? class$com$melreza$xmeta$exception$usage$InvalidUsageException
                                                                       : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")));
                    else
                        throw new UnexpectedException($id);
                } catch (SystemException $sx) {
                    throw Util.mapSystemException($sx);
                }
            } catch (RemarshalException $rm) {
                // Recursive retry.
                return synchronizeCache2(request,methodOptions);
            } catch (SystemException $ex) {
                throw Util.mapSystemException($ex);
            } finally {
                // Reply released.
                _releaseReply($in);
            }
        } else {
            ServantObject $so = _servant_preinvoke("synchronizeCache2",
                                                    class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null 
                                                     ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness
                                                     : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
            // Null: recursive retry.
            if ($so == null)
                return synchronizeCache2(request,methodOptions);
            try {
                // Both arguments copied together.
                Object[] $copyresult =  Util.copyObjects(new Object[] {request,methodOptions},_orb());
                InternalSynchronizeRequest request_copy = (InternalSynchronizeRequest) $copyresult[0];
                InternalMethodOptions methodOptions_copy = (InternalMethodOptions) $copyresult[1];
                // The servant call uses the copies and the Vector is copied back.
                final Vector $result = (Vector) Util.copyObject(((IRepositoryBusiness) $so.servant).synchronizeCache2(request_copy,methodOptions_copy),_orb());
                return $result;
            } catch (Throwable $ex) {
                $ex = (Throwable) Util.copyObject($ex,_orb());
                if ($ex instanceof ServiceException) throw (ServiceException)$ex;
                else if ($ex instanceof DataAccessException) throw (DataAccessException)$ex;
                else if ($ex instanceof InvalidUsageException) throw (InvalidUsageException)$ex;
                throw Util.wrapException($ex);
            } finally {
                _servant_postinvoke($so);
            }
        }
    }

    /**
     * Unlocks the objects described by a list of mementos; same recursive layout, with
     * ServiceException and DataAccessException declared.
     */
    public Vector unlockObjects(List mementos)
            throws ServiceException, RemoteException, DataAccessException {
        if (!Util.isLocal(this)) {
            final String $method = "unlockObjects";
            InputStream $in = null;
            try {
                OutputStream $out = (OutputStream) _request($method, true);
                // The List is cast to Serializable for write_value.
                $out.write_value((Serializable) mementos,
                                           class$java$util$List != null 
                                            ? class$java$util$List
                                            : (class$java$util$List = class$("java.util.List")));
                $in = (InputStream) _invoke($out);
                final Vector $result = (Vector) $in.read_value(
                                                                class$java$util$Vector != null 
                                                                 ? class$java$util$Vector
                                                                 : (class$java$util$Vector = class$("java.util.Vector")));
                return $result;
            } catch (ApplicationException $ex) {
                try {
                    $in = (InputStream) $ex.getInputStream();
                    final String $id = $in.read_string();
                    if ($id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
                        throw (ServiceException) $in.read_value(
                                                                 class$com$melreza$xmeta$exception$ServiceException != null 
                                                                  ? class$com$melreza$xmeta$exception$ServiceException
                                                                  : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
                    else if ($id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0"))
                        throw (DataAccessException) $in.read_value(
                                                                    class$com$melreza$xmeta$exception$data$DataAccessException != null 
                                                                     ? class$com$melreza$xmeta$exception$data$DataAccessException
                                                                     : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")));
                    else
                        throw new UnexpectedException($id);
                } catch (SystemException $sx) {
                    throw Util.mapSystemException($sx);
                }
            } catch (RemarshalException $rm) {
                // Recursive retry.
                return unlockObjects(mementos);
            } catch (SystemException $ex) {
                throw Util.mapSystemException($ex);
            } finally {
                _releaseReply($in);
            }
        } else {
            ServantObject $so = _servant_preinvoke("unlockObjects",
                                                    class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null 
                                                     ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness
                                                     : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
            // Null: recursive retry.
            if ($so == null)
                return unlockObjects(mementos);
            try {
                // The list is copied inline, passed to the servant, and the Vector is copied back.
                final Vector $result = (Vector) Util.copyObject(((IRepositoryBusiness) $so.servant).unlockObjects((List) Util.copyObject(mementos,_orb())),_orb());
                return $result;
            } catch (Throwable $ex) {
                $ex = (Throwable) Util.copyObject($ex,_orb());
                if ($ex instanceof ServiceException) throw (ServiceException)$ex;
                else if ($ex instanceof DataAccessException) throw (DataAccessException)$ex;
                throw Util.wrapException($ex);
            } finally {
                _servant_postinvoke($so);
            }
        }
    }

    /**
     * unlockObjects with method options; InvalidUsageException is declared as well.
     */
    public Vector unlockObjects2(List mementos, InternalMethodOptions methodOptions)
            throws ServiceException, RemoteException, DataAccessException, InvalidUsageException {
        if (!Util.isLocal(this)) {
            final String $method = "unlockObjects2";
            InputStream $in = null;
            try {
                OutputStream $out = (OutputStream) _request($method, true);
                // List cast for write_value.
                $out.write_value((Serializable) mementos,
                                           class$java$util$List != null 
                                            ? class$java$util$List
                                            : (class$java$util$List = class$("java.util.List")));
                // methodOptions follows the list.
                $out.write_value(methodOptions,
                                           class$com$melreza$xmeta$shared$repository$InternalMethodOptions != null 
                                            ? class$com$melreza$xmeta$shared$repository$InternalMethodOptions
                                            : (class$com$melreza$xmeta$shared$repository$InternalMethodOptions = class$("com.melreza.xmeta.shared.repository.InternalMethodOptions")));
                $in = (InputStream) _invoke($out);
                final Vector $result = (Vector) $in.read_value(
                                                                class$java$util$Vector != null 
                                                                 ? class$java$util$Vector
                                                                 : (class$java$util$Vector = class$("java.util.Vector")));
                return $result;
            } catch (ApplicationException $ex) {
                try {
                    $in = (InputStream) $ex.getInputStream();
                    final String $id = $in.read_string();
                    if ($id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
                        throw (ServiceException) $in.read_value(
                                                                 class$com$melreza$xmeta$exception$ServiceException != null 
                                                                  ? class$com$melreza$xmeta$exception$ServiceException
                                                                  : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
                    else if ($id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0"))
                        throw (DataAccessException) $in.read_value(
                                                                    class$com$melreza$xmeta$exception$data$DataAccessException != null 
                                                                     ? class$com$melreza$xmeta$exception$data$DataAccessException
                                                                     : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")));
                    else if ($id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0"))
                        throw (InvalidUsageException) $in.read_value(
                                                                      class$com$melreza$xmeta$exception$usage$InvalidUsageException != null 
                                                                       ? class$com$melreza$xmeta$exception$usage$InvalidUsageException
                                                                       : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")));
                    else
                        throw new UnexpectedException($id);
                } catch (SystemException $sx) {
                    throw Util.mapSystemException($sx);
                }
            } catch (RemarshalException $rm) {
                // Recursive retry.
                return unlockObjects2(mementos,methodOptions);
            } catch (SystemException $ex) {
                throw Util.mapSystemException($ex);
            } finally {
                _releaseReply($in);
            }
        } else {
            ServantObject $so = _servant_preinvoke("unlockObjects2",
                                                    class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null 
                                                     ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness
                                                     : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
            // Null: recursive retry.
            if ($so == null)
                return unlockObjects2(mementos,methodOptions);
            try {
                // Both arguments copied together.
                Object[] $copyresult =  Util.copyObjects(new Object[] {mementos,methodOptions},_orb());
                List mementos_copy = (List) $copyresult[0];
                InternalMethodOptions methodOptions_copy = (InternalMethodOptions) $copyresult[1];
                // The servant call uses the copies and the Vector is copied back.
                final Vector $result = (Vector) Util.copyObject(((IRepositoryBusiness) $so.servant).unlockObjects2(mementos_copy,methodOptions_copy),_orb());
                return $result;
            } catch (Throwable $ex) {
                $ex = (Throwable) Util.copyObject($ex,_orb());
                if ($ex instanceof ServiceException) throw (ServiceException)$ex;
                else if ($ex instanceof DataAccessException) throw (DataAccessException)$ex;
                else if ($ex instanceof InvalidUsageException) throw (InvalidUsageException)$ex;
                throw Util.wrapException($ex);
            } finally {
                _servant_postinvoke($so);
            }
        }
    }

    // Rethrows any throwable without wrapping it, regardless of checked-exception declarations.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so it never fails at run time and the original
        // object is thrown. At each call site T is inferred as RuntimeException, which lets
        // checked exceptions pass undeclared. The RuntimeException return type lets callers write
        // throw rethrow$(...), telling the compiler the statement cannot complete normally,
        // although the method never returns.
        throw (T) thrown;
    }
}
