/*
 * Client-side proxy for the operational repository stateless service. Each interface method either
 * marshals its arguments into a CORBA request named after the operation and unmarshals the reply,
 * or, when Util.isLocal reports that the target lives in this ORB, calls the in-process servant
 * directly. On the remote path, a user-exception reply becomes the declared checked exception by
 * matching its repository id. CORBA system exceptions are mapped to RemoteException, and a
 * RemarshalException makes the request go out again. On the local path, arguments, results and
 * thrown exceptions pass through Util.copyObject or copyObjects so the caller sees the
 * pass-by-value behaviour of a remote call, and a null ServantObject makes the method start over.
 * Class objects needed for marshalling are loaded on first use through class$ and cached in static
 * fields that all methods share.
 */
package com.melreza.xmeta.shared.repository.operational;
import com.melreza.xmeta.exception.ServiceException;
import com.melreza.xmeta.exception.usage.InvalidStateException;
import com.melreza.xmeta.shared.ITransactionalBusiness;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA_2_3.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;
import java.io.Serializable;
import com.melreza.xmeta.crud.InternalQueryHandle;
import com.melreza.xmeta.crud.InternalQueryOptions;
import com.melreza.xmeta.exception.data.DataAccessException;
import com.melreza.xmeta.exception.usage.InvalidUsageException;
import com.melreza.xmeta.shared.repository.IRepositoryBusiness;
import com.melreza.xmeta.shared.repository.InternalMethodOptions;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Vector;
import com.melreza.xmeta.crud.InternalQueryCompileOptions;
import com.melreza.xmeta.emf.util.EObjectMemento;
import com.melreza.xmeta.locking.LockInfo;
import javax.ejb.EJBHome;
import javax.ejb.EJBObject;
import javax.ejb.Handle;
import com.ibm.xmeta.sdk.common.ModelArtifact;
import com.melreza.xmeta.crud.InternalIsStaleRequest;
import com.melreza.xmeta.crud.InternalLoadRequest;
import javax.ejb.RemoveException;
import com.melreza.xmeta.crud.InternalRemoveOptions;
import com.melreza.xmeta.crud.InternalRemoveResults;
import com.melreza.xmeta.proxy.ProxyStrategies;
import com.melreza.xmeta.proxy.ProxyStrategyOptions;
import com.melreza.xmeta.crud.InternalSaveAndDeleteResult;
import com.melreza.xmeta.crud.InternalSaveOptions;
import com.melreza.xmeta.crud.InternalSynchronizeRequest;

/**
 * Extends javax.rmi.CORBA.Stub, so _request, _invoke, _releaseReply, _servant_preinvoke,
 * _servant_postinvoke and _orb all come from ObjectImpl and reach the ORB through the delegate the
 * stub is connected to. An instance has to be connected to an ORB before any business method is
 * called, because each of these calls goes through that delegate.
 */
public class _IOperationalRepositoryRemoteStatelessService_Stub extends Stub implements IOperationalRepositoryRemoteStatelessService
{
    /**
     * Repository ids of the remote interface and every interface it inherits, most derived first;
     * the ORB reads them through _ids when it answers type questions about this reference. Adding
     * or removing an interface in the implements clause means this list has to change with it, or
     * type checks on the reference will disagree with the Java type.
     */
    private static final String[] _type_ids = {
        "RMI:com.melreza.xmeta.shared.repository.operational.IOperationalRepositoryRemoteStatelessService:0000000000000000",
        "RMI:com.melreza.xmeta.shared.repository.IAbstractRepositoryRemoteStatelessService:0000000000000000",
        "RMI:com.melreza.xmeta.shared.IAbstractRemoteStatelessService:0000000000000000",
        "RMI:javax.ejb.EJBObject:0000000000000000",
        "RMI:com.melreza.xmeta.shared.IRemoteTransactionalBusiness:0000000000000000",
        "RMI:com.melreza.xmeta.shared.ITransactionalBusiness:0000000000000000",
        "RMI:com.melreza.xmeta.shared.repository.IRemoteRepositoryBusiness:0000000000000000",
        "RMI:com.melreza.xmeta.shared.repository.IRepositoryBusiness:0000000000000000",
        "RMI:com.melreza.xmeta.shared.repository.operational.IRemoteOperationalRepositoryBusiness:0000000000000000",
        "RMI:com.melreza.xmeta.shared.repository.operational.IOperationalRepositoryBusiness:0000000000000000"
    };

    // Lazily resolved class references, filled in through class$(String)
    static Class class$javax$ejb$EJBHome;
    /**
     * Cached EJBObject class, passed to _servant_preinvoke by getEJBHome, getHandle,
     * getPrimaryKey, isIdentical and remove, because that interface declares those operations.
     */
    static Class class$javax$ejb$EJBObject;
    /**
     * Used only by remove, to read a RemoveException value from a user-exception reply.
     */
    static Class class$javax$ejb$RemoveException;
    /**
     * Used only by getHandle, as the class read_abstract_interface narrows the returned handle to.
     */
    static Class class$javax$ejb$Handle;
    static Class class$com$melreza$xmeta$exception$ServiceException;
    static Class class$com$melreza$xmeta$exception$usage$InvalidStateException;
    /**
     * Expected servant type for abortTransaction, beginTransaction, commitTransaction and
     * isInTransaction, the operations ITransactionalBusiness declares.
     */
    static Class class$com$melreza$xmeta$shared$ITransactionalBusiness;
    static Class class$com$melreza$xmeta$crud$InternalQueryHandle;
    static Class class$com$melreza$xmeta$crud$InternalQueryOptions;
    static Class class$java$util$List;
    /**
     * Read by the many methods that declare DataAccessException, whenever a reply carries the
     * DataAccessEx repository id.
     */
    static Class class$com$melreza$xmeta$exception$data$DataAccessException;
    static Class class$com$melreza$xmeta$exception$usage$InvalidUsageException;
    /**
     * Expected servant type passed to _servant_preinvoke by most business methods; the servant
     * object handed back is cast to IRepositoryBusiness before the call.
     */
    static Class class$com$melreza$xmeta$shared$repository$IRepositoryBusiness;
    static Class class$com$melreza$xmeta$shared$repository$InternalMethodOptions;
    static Class class$java$util$Vector;
    /**
     * Shared by every method that writes or reads a String with write_value or read_value, so the
     * first such call in the process loads it for all the others.
     */
    static Class class$java$lang$String;
    static Class class$com$melreza$xmeta$crud$InternalQueryCompileOptions;
    static Class class$java$util$Map;
    static Class class$com$melreza$xmeta$crud$InternalIsStaleRequest;
    static Class class$com$melreza$xmeta$crud$InternalLoadRequest;
    /**
     * Holds the InternalQueryMetadata class, which has no import here, for reading the results of
     * createQuery and createQuery2.
     */
    static Class class$com$melreza$xmeta$crud$InternalQueryMetadata;
    static Class class$com$melreza$xmeta$crud$InternalSaveOptions;
    static Class class$com$melreza$xmeta$crud$InternalRemoveOptions;
    static Class class$com$melreza$xmeta$crud$InternalSaveAndDeleteResult;
    static Class class$com$melreza$xmeta$crud$InternalRemoveResults;
    static Class class$com$melreza$xmeta$emf$util$EObjectMemento;
    static Class class$com$melreza$xmeta$proxy$ProxyStrategies;
    static Class class$com$melreza$xmeta$proxy$ProxyStrategyOptions;
    static Class class$java$util$Collection;
    static Class class$com$melreza$xmeta$locking$LockInfo;
    static Class class$com$melreza$xmeta$crud$InternalSynchronizeRequest;
    /**
     * Class used to read the value returned by getModelArtifact and getModelArtifact2.
     */
    static Class class$com$ibm$xmeta$sdk$common$ModelArtifact;

    /**
     * Returns the static array itself rather than a copy, so every instance of this class shares
     * one set of ids; the ORB uses them to decide which interfaces this reference claims to
     * support.
     */
    public String [] _ids() { return _type_ids; }


    /**
     * Asks the server to abort its current transaction. It is a void operation, so a successful
     * call reads nothing back. The method loops until the call returns or throws: a
     * RemarshalException or a null local servant sends control round the loop again.
     */
    public void abortTransaction() throws ServiceException, InvalidStateException, RemoteException
    {
        // Any throwable that escapes the loop, checked or not, reaches rethrow$, which throws it
        // again unchanged, so this outer catch neither wraps nor hides anything the caller would
        // otherwise see.
        try
        {
            while(true)
            {
                // Locality is checked again on every pass, so after a retry the same call can move
                // between the remote path and the in-process path.
                if(!Util.isLocal(this))
                {
                    // Stays null unless a user-exception reply arrives; the finally block passes
                    // it to _releaseReply either way, and a null stream is accepted there.
                    InputStream in = null;
                    try
                    {
                        try
                        {
                            // The second argument true tells the ORB a reply is expected, which is
                            // how exceptions come back even for a void operation. No arguments
                            // follow, so the request carries only its header.
                            OutputStream out = (OutputStream) this._request("abortTransaction", true);
                            // The reply stream returned by _invoke is not kept; with no return
                            // value there is nothing to read from it.
                            this._invoke(out);
                            return;
                        }
                        catch(ApplicationException ex)
                        {
                            in = (InputStream) ex.getInputStream();
                            // A user-exception reply begins with the exception's repository id as
                            // a string, and the exception value follows in the same stream. It has
                            // to be read with the class the id names.
                            String id = in.read_string();
                            // Only the ServiceEx and usage/InvalidStateEx ids are recognised,
                            // matching the throws clause; any other id becomes a
                            // java.rmi.UnexpectedException whose message is the id.
                            if (id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
                                throw (ServiceException)in.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
                            else if (id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidStateEx:1.0"))
                                throw (InvalidStateException)in.read_value(class$com$melreza$xmeta$exception$usage$InvalidStateException != null ? class$com$melreza$xmeta$exception$usage$InvalidStateException : (class$com$melreza$xmeta$exception$usage$InvalidStateException = class$("com.melreza.xmeta.exception.usage.InvalidStateException")));
                            else throw new UnexpectedException(id);
                        }
                        catch(RemarshalException ex)
                        {
                            // retry the request
                        }
                        finally
                        {
                            // Releases the reply stream after the exception value has been read.
                            // It also runs on the remarshal path, before the loop starts its next
                            // pass.
                            this._releaseReply(in);
                        }
                    }
                    catch(SystemException ex)
                    {
                        // A CORBA system exception, such as a communication or marshalling
                        // failure, is turned into the java.rmi.RemoteException form the interface
                        // declares.
                        throw Util.mapSystemException(ex);
                    }
                }
                else
                {
                    // Asks the ORB for the in-process servant, typed as ITransactionalBusiness
                    // because that interface declares abortTransaction. The ORB returns null when
                    // the servant is not local or is not of that type.
                    ServantObject so = _servant_preinvoke("abortTransaction", class$com$melreza$xmeta$shared$ITransactionalBusiness != null ? class$com$melreza$xmeta$shared$ITransactionalBusiness : (class$com$melreza$xmeta$shared$ITransactionalBusiness = class$("com.melreza.xmeta.shared.ITransactionalBusiness")));
                    // A null ServantObject means no direct call is possible now; control returns
                    // to the top of the loop, where isLocal is asked again and the remote path may
                    // be taken.
                    if (so == null)
                    {
                        continue;
                    }
                    try
                    {
                        ((ITransactionalBusiness) so.servant).abortTransaction();
                    }
                    catch (Throwable ex)
                    {
                        // The servant's exception is copied through the ORB so the caller receives
                        // its own object, as if it had crossed the wire; only the copy is tested
                        // and thrown.
                        Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
                        if (exCopy instanceof ServiceException)
                            throw (ServiceException)exCopy;
                        if (exCopy instanceof InvalidStateException)
                            throw (InvalidStateException)exCopy;
                        // Any other exception type, such as a RuntimeException or an Error from
                        // the servant, goes to Util.wrapException, which returns the client-side
                        // exception a remote call would have produced.
                        throw Util.wrapException(exCopy);
                    }
                    finally
                    {
                        // Each successful _servant_preinvoke is paired with this call, which runs
                        // whether the servant returned or threw; leaving it out would leave the
                        // ORB's local invocation open.
                        _servant_postinvoke(so);
                    }
                    // Reached only when the servant returned normally, since every exception path
                    // above throws first.
                    return;
                }
            }
        }
        catch (Throwable undeclared$)
        {
            // rethrow$ throws the throwable it receives; it is written as a throw so the compiler
            // sees this path ending here.
            throw rethrow$(undeclared$);
        }
    }


    /**
     * Starts a transaction on the server behind this reference. It has the same loop as
     * abortTransaction: remote or local is chosen on each pass, a RemarshalException resends the
     * request, and a refused servant makes the loop try again.
     */
    public void beginTransaction() throws ServiceException, InvalidStateException, RemoteException
    {
        try
        {
            // Leaves only by return or by a throw; there is no retry limit, so a peer that keeps
            // asking for remarshalling keeps this loop running.
            while(true)
            {
                if(!Util.isLocal(this))
                {
                    InputStream in = null;
                    try
                    {
                        try
                        {
                            // The operation name must match the one the server dispatches on;
                            // nothing is written after it because beginTransaction takes no
                            // arguments.
                            OutputStream out = (OutputStream) this._request("beginTransaction", true);
                            this._invoke(out);
                            // Success is known from _invoke returning without an exception; the
                            // reply body holds no value for a void operation.
                            return;
                        }
                        catch(ApplicationException ex)
                        {
                            in = (InputStream) ex.getInputStream();
                            // The repository id read first decides which exception class the
                            // following value is read as.
                            String id = in.read_string();
                            // ServiceEx and InvalidStateEx are the two user exceptions
                            // beginTransaction declares, so these are the only ids turned into
                            // typed exceptions; anything else becomes UnexpectedException.
                            if (id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
                                throw (ServiceException)in.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
                            else if (id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidStateEx:1.0"))
                                throw (InvalidStateException)in.read_value(class$com$melreza$xmeta$exception$usage$InvalidStateException != null ? class$com$melreza$xmeta$exception$usage$InvalidStateException : (class$com$melreza$xmeta$exception$usage$InvalidStateException = class$("com.melreza.xmeta.exception.usage.InvalidStateException")));
                            else throw new UnexpectedException(id);
                        }
                        catch(RemarshalException ex)
                        {
                            // retry the request
                        }
                        finally
                        {
                            // Runs after the exception branch has read its value, and also before
                            // a remarshal retry; with a null stream the release does nothing.
                            this._releaseReply(in);
                        }
                    }
                    catch(SystemException ex)
                    {
                        // Maps transport-level CORBA failures to the RemoteException the method
                        // declares.
                        throw Util.mapSystemException(ex);
                    }
                }
                else
                {
                    // The servant for beginTransaction is requested as ITransactionalBusiness, the
                    // interface that declares it.
                    ServantObject so = _servant_preinvoke("beginTransaction", class$com$melreza$xmeta$shared$ITransactionalBusiness != null ? class$com$melreza$xmeta$shared$ITransactionalBusiness : (class$com$melreza$xmeta$shared$ITransactionalBusiness = class$("com.melreza.xmeta.shared.ITransactionalBusiness")));
                    if (so == null)
                    {
                        // Retries from the top when no servant is handed out, so the locality test
                        // runs again.
                        continue;
                    }
                    try
                    {
                        ((ITransactionalBusiness) so.servant).beginTransaction();
                    }
                    catch (Throwable ex)
                    {
                        // Copying the exception gives the caller an object not shared with the
                        // servant, matching what a remote caller would receive.
                        Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
                        if (exCopy instanceof ServiceException)
                            throw (ServiceException)exCopy;
                        if (exCopy instanceof InvalidStateException)
                            throw (InvalidStateException)exCopy;
                        // Exceptions outside the declared set are converted by Util.wrapException
                        // rather than thrown as they are.
                        throw Util.wrapException(exCopy);
                    }
                    finally
                    {
                        // Ends the local invocation whether beginTransaction completed or threw.
                        _servant_postinvoke(so);
                    }
                    // Only a normal return from the servant reaches here.
                    return;
                }
            }
        }
        catch (Throwable undeclared$)
        {
            // Passes any throwable on unchanged; see rethrow$.
            throw rethrow$(undeclared$);
        }
    }


    /**
     * Loads a class by fully qualified name for the static class$... fields. Class.forName here
     * uses the loader that defined this class, so every named type must be visible to it. Two
     * threads may both find a field null and both call this; forName returns the same Class for
     * the same loader, so the second store changes nothing.
     */
    static Class class$(String className)
    {
        try
        {
            // Initialises the class as well as loading it, since the one-argument forName does
            // both.
            return Class.forName(className);
        }
        catch (ClassNotFoundException ex)
        {
            // Converts the checked ClassNotFoundException into an unchecked Error, so the many
            // call sites inside marshalling expressions need no try block; the original exception
            // is not attached as the cause.
            throw new NoClassDefFoundError(ex.getMessage());
        }
    }


    /**
     * Commits the server-side transaction; its structure matches abortTransaction and
     * beginTransaction.
     */
    public void commitTransaction() throws ServiceException, InvalidStateException, RemoteException
    {
        try
        {
            // Each pass either completes the call, throws, or continues after a remarshal request
            // or a refused local servant.
            while(true)
            {
                if(!Util.isLocal(this))
                {
                    InputStream in = null;
                    try
                    {
                        try
                        {
                            // No arguments are written; the operation name alone identifies the
                            // call.
                            OutputStream out = (OutputStream) this._request("commitTransaction", true);
                            this._invoke(out);
                            // The void result means success needs no unmarshalling.
                            return;
                        }
                        catch(ApplicationException ex)
                        {
                            in = (InputStream) ex.getInputStream();
                            // Reads the id that tells which declared exception the reply holds.
                            String id = in.read_string();
                            // ServiceEx and InvalidStateEx are recognised here; an unknown id
                            // reaches UnexpectedException with the id as its message.
                            if (id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
                                throw (ServiceException)in.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
                            else if (id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidStateEx:1.0"))
                                throw (InvalidStateException)in.read_value(class$com$melreza$xmeta$exception$usage$InvalidStateException != null ? class$com$melreza$xmeta$exception$usage$InvalidStateException : (class$com$melreza$xmeta$exception$usage$InvalidStateException = class$("com.melreza.xmeta.exception.usage.InvalidStateException")));
                            else throw new UnexpectedException(id);
                        }
                        catch(RemarshalException ex)
                        {
                            // retry the request
                        }
                        finally
                        {
                            // Releases any exception reply stream before the method throws or
                            // loops.
                            this._releaseReply(in);
                        }
                    }
                    catch(SystemException ex)
                    {
                        // System exceptions from sending the request or reading the reply are
                        // mapped to RemoteException.
                        throw Util.mapSystemException(ex);
                    }
                }
                else
                {
                    // Asks for a local ITransactionalBusiness servant for commitTransaction.
                    ServantObject so = _servant_preinvoke("commitTransaction", class$com$melreza$xmeta$shared$ITransactionalBusiness != null ? class$com$melreza$xmeta$shared$ITransactionalBusiness : (class$com$melreza$xmeta$shared$ITransactionalBusiness = class$("com.melreza.xmeta.shared.ITransactionalBusiness")));
                    if (so == null)
                    {
                        // No servant this time, so the loop starts again and locality is
                        // re-evaluated.
                        continue;
                    }
                    try
                    {
                        ((ITransactionalBusiness) so.servant).commitTransaction();
                    }
                    catch (Throwable ex)
                    {
                        // The thrown object is copied before its type is checked, so the caller
                        // never holds the servant's own instance.
                        Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
                        if (exCopy instanceof ServiceException)
                            throw (ServiceException)exCopy;
                        if (exCopy instanceof InvalidStateException)
                            throw (InvalidStateException)exCopy;
                        // Undeclared exception types are wrapped as a remote call would deliver
                        // them.
                        throw Util.wrapException(exCopy);
                    }
                    finally
                    {
                        // Closes the local invocation opened by _servant_preinvoke.
                        _servant_postinvoke(so);
                    }
                    return;
                }
            }
        }
        catch (Throwable undeclared$)
        {
            // Any throwable from the loop is thrown again unchanged.
            throw rethrow$(undeclared$);
        }
    }



	/**
	 * Sends ePackageName, queryName and compileOptions to the createQuery operation and returns
	 * the InternalQueryMetadata that comes back. This method has no outer catch with rethrow$, and
	 * it tests isLocal before the remote branch rather than after. A refused local servant simply
	 * lets the loop repeat.
	 */
	public com.melreza.xmeta.crud.InternalQueryMetadata createQuery(java.lang.String ePackageName, java.lang.String queryName, com.melreza.xmeta.crud.InternalQueryCompileOptions compileOptions) throws com.melreza.xmeta.exception.ServiceException, java.rmi.RemoteException, com.melreza.xmeta.exception.usage.InvalidUsageException {
		// Holds the result as an Object between the read or copy step and the final cast.
		java.lang.Object retVal;
		// Ends only through a return or a throw; RemarshalException and a null servant both lead
		// to another pass.
		while (true) {
			if (Util.isLocal(this)) {
				// The servant is requested as IRepositoryBusiness, the interface that declares
				// createQuery.
				ServantObject _so = _servant_preinvoke("createQuery" , class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
				// When no servant is handed out, the rest of this branch is skipped and the while
				// loop runs again.
				if (_so != null) {
					try {
						// All three arguments are copied in one copyObjects call, so an object
						// reachable from two of them stays one shared object in the copies, as it
						// would after marshalling; the servant receives only these copies.
						java.lang.Object[] _args = Util.copyObjects(new java.lang.Object[]{ePackageName, queryName, compileOptions}, _orb());
						// The parameters are overwritten with their copies, so the servant call
						// below never sees the caller's originals.
						ePackageName = (java.lang.String) _args[0];
						queryName = (java.lang.String) _args[1];
						compileOptions = (com.melreza.xmeta.crud.InternalQueryCompileOptions) _args[2];
						com.melreza.xmeta.shared.repository.IRepositoryBusiness _self = (com.melreza.xmeta.shared.repository.IRepositoryBusiness) _so.servant;
						retVal = _self.createQuery(ePackageName, queryName, compileOptions);
						// The result is copied too, so the caller and the servant do not share the
						// returned metadata.
						retVal = Util.copyObject(retVal, _orb());
						// The cast matches the declared return type; the copy keeps the class of
						// the servant's result.
						return (com.melreza.xmeta.crud.InternalQueryMetadata) retVal;
					} catch (java.lang.Throwable _ex) {
						// Copies the exception before checking it, so the thrown object belongs to
						// the caller alone.
						_ex = (java.lang.Throwable) Util.copyObject(_ex, _orb());
						if (_ex instanceof com.melreza.xmeta.exception.ServiceException) {
							throw (com.melreza.xmeta.exception.ServiceException)_ex;
						}
						if (_ex instanceof com.melreza.xmeta.exception.usage.InvalidUsageException) {
							throw (com.melreza.xmeta.exception.usage.InvalidUsageException)_ex;
						}
						// Anything outside ServiceException and InvalidUsageException is converted
						// by Util.wrapException to the client-side form.
						throw Util.wrapException(_ex);
					} finally {
						// Always paired with the successful _servant_preinvoke above, whether the
						// servant returned or threw.
						_servant_postinvoke(_so);
					}
				}
			} else {
				// Declared outside the inner try so the finally block can release whichever reply
				// stream was obtained.
				InputStream in = null;
				try {
					try {
						// Opens a request for createQuery with a reply expected; the body follows
						// in argument order.
						OutputStream out = (OutputStream) _request("createQuery", true);
						// Arguments are written in declaration order, ePackageName, queryName,
						// compileOptions. The server reads them back in that order, so reordering
						// these writes breaks the call.
						out.write_value(ePackageName, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
						out.write_value(queryName, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
						out.write_value(compileOptions, class$com$melreza$xmeta$crud$InternalQueryCompileOptions != null ? class$com$melreza$xmeta$crud$InternalQueryCompileOptions : (class$com$melreza$xmeta$crud$InternalQueryCompileOptions = class$("com.melreza.xmeta.crud.InternalQueryCompileOptions")));
						in = (InputStream) _invoke(out);
						// Reads the result as an InternalQueryMetadata value; a null result
						// arrives as null.
						retVal = in.read_value(class$com$melreza$xmeta$crud$InternalQueryMetadata != null ? class$com$melreza$xmeta$crud$InternalQueryMetadata : (class$com$melreza$xmeta$crud$InternalQueryMetadata = class$("com.melreza.xmeta.crud.InternalQueryMetadata")));
						return (com.melreza.xmeta.crud.InternalQueryMetadata) retVal;
					} catch (ApplicationException _ax) {
						in = (InputStream) _ax.getInputStream();
						// First token of a user-exception reply: the repository id of the thrown
						// exception.
						String _id = in.read_string();
						// ServiceEx maps to ServiceException.
						if (_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
							throw (com.melreza.xmeta.exception.ServiceException) in.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
						}
						// InvalidUsageEx maps to InvalidUsageException; ids are tested in sequence
						// and each match throws at once.
						if (_id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0")) {
							throw (com.melreza.xmeta.exception.usage.InvalidUsageException) in.read_value(class$com$melreza$xmeta$exception$usage$InvalidUsageException != null ? class$com$melreza$xmeta$exception$usage$InvalidUsageException : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")));
						}
						// Any id not declared by createQuery is reported as UnexpectedException.
						throw new UnexpectedException(_id);
					} catch (RemarshalException _rx) {
						// the request is sent again on the next pass
					}
				} catch (SystemException sysEx) {
					// Covers failures while sending, waiting or reading, including a system
					// exception raised while the exception value itself is read.
					throw Util.mapSystemException(sysEx);
				} finally {
					// This finally belongs to the outer try, so it also runs when a system
					// exception is being mapped, returning the reply to the ORB in every case.
					_releaseReply(in);
				}
			}
		}
	}

	/**
	 * Same as createQuery with an extra InternalMethodOptions argument, sent as the fourth value
	 * under the operation name createQuery2.
	 */
	public com.melreza.xmeta.crud.InternalQueryMetadata createQuery2(java.lang.String ePackageName, java.lang.String queryName, com.melreza.xmeta.crud.InternalQueryCompileOptions compileOptions, com.melreza.xmeta.shared.repository.InternalMethodOptions methodOptions) throws com.melreza.xmeta.exception.ServiceException, java.rmi.RemoteException, com.melreza.xmeta.exception.usage.InvalidUsageException {
		java.lang.Object retVal;
		// Repeats after a remarshal request or a refused local servant.
		while (true) {
			if (Util.isLocal(this)) {
				// Local servant requested for createQuery2 with IRepositoryBusiness as the
				// expected type.
				ServantObject _so = _servant_preinvoke("createQuery2" , class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
				// A null servant skips the local call and lets the loop start over.
				if (_so != null) {
					try {
						// The four arguments are copied together so any sharing between them
						// survives the copy.
						java.lang.Object[] _args = Util.copyObjects(new java.lang.Object[]{ePackageName, queryName, compileOptions, methodOptions}, _orb());
						ePackageName = (java.lang.String) _args[0];
						queryName = (java.lang.String) _args[1];
						compileOptions = (com.melreza.xmeta.crud.InternalQueryCompileOptions) _args[2];
						// methodOptions is replaced by its copy like the other arguments, so the
						// servant cannot change the caller's options object.
						methodOptions = (com.melreza.xmeta.shared.repository.InternalMethodOptions) _args[3];
						com.melreza.xmeta.shared.repository.IRepositoryBusiness _self = (com.melreza.xmeta.shared.repository.IRepositoryBusiness) _so.servant;
						retVal = _self.createQuery2(ePackageName, queryName, compileOptions, methodOptions);
						// Copies the result so the caller gets metadata independent of the
						// servant's.
						retVal = Util.copyObject(retVal, _orb());
						return (com.melreza.xmeta.crud.InternalQueryMetadata) retVal;
					} catch (java.lang.Throwable _ex) {
						// The exception copy is what the instanceof checks below test.
						_ex = (java.lang.Throwable) Util.copyObject(_ex, _orb());
						if (_ex instanceof com.melreza.xmeta.exception.ServiceException) {
							throw (com.melreza.xmeta.exception.ServiceException)_ex;
						}
						if (_ex instanceof com.melreza.xmeta.exception.usage.InvalidUsageException) {
							throw (com.melreza.xmeta.exception.usage.InvalidUsageException)_ex;
						}
						// Converts undeclared exception types.
						throw Util.wrapException(_ex);
					} finally {
						// Closes the local invocation.
						_servant_postinvoke(_so);
					}
				}
			} else {
				InputStream in = null;
				try {
					try {
						// The request for createQuery2 expects a reply.
						OutputStream out = (OutputStream) _request("createQuery2", true);
						out.write_value(ePackageName, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
						out.write_value(queryName, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
						out.write_value(compileOptions, class$com$melreza$xmeta$crud$InternalQueryCompileOptions != null ? class$com$melreza$xmeta$crud$InternalQueryCompileOptions : (class$com$melreza$xmeta$crud$InternalQueryCompileOptions = class$("com.melreza.xmeta.crud.InternalQueryCompileOptions")));
						// methodOptions goes last, after the three arguments createQuery also
						// sends; the server side reads them in that order.
						out.write_value(methodOptions, class$com$melreza$xmeta$shared$repository$InternalMethodOptions != null ? class$com$melreza$xmeta$shared$repository$InternalMethodOptions : (class$com$melreza$xmeta$shared$repository$InternalMethodOptions = class$("com.melreza.xmeta.shared.repository.InternalMethodOptions")));
						in = (InputStream) _invoke(out);
						// The reply holds one InternalQueryMetadata value.
						retVal = in.read_value(class$com$melreza$xmeta$crud$InternalQueryMetadata != null ? class$com$melreza$xmeta$crud$InternalQueryMetadata : (class$com$melreza$xmeta$crud$InternalQueryMetadata = class$("com.melreza.xmeta.crud.InternalQueryMetadata")));
						return (com.melreza.xmeta.crud.InternalQueryMetadata) retVal;
					} catch (ApplicationException _ax) {
						in = (InputStream) _ax.getInputStream();
						// The id picks the exception class to read.
						String _id = in.read_string();
						// ServiceEx becomes ServiceException.
						if (_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
							throw (com.melreza.xmeta.exception.ServiceException) in.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
						}
						// InvalidUsageEx becomes InvalidUsageException.
						if (_id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0")) {
							throw (com.melreza.xmeta.exception.usage.InvalidUsageException) in.read_value(class$com$melreza$xmeta$exception$usage$InvalidUsageException != null ? class$com$melreza$xmeta$exception$usage$InvalidUsageException : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")));
						}
						// Unknown ids become UnexpectedException.
						throw new UnexpectedException(_id);
					} catch (RemarshalException _rx) {
						// the request is sent again on the next pass
					}
				} catch (SystemException sysEx) {
					// Maps CORBA system failures to RemoteException.
					throw Util.mapSystemException(sysEx);
				} finally {
					// Releases the reply stream on every exit from the remote branch.
					_releaseReply(in);
				}
			}
		}
	}

	/**
	 * Calls the named server operation with a map of parameter values and returns the Collection
	 * the server produces. It declares three checked exceptions, so both the remote and the local
	 * branch test for three exception types before falling back.
	 */
	public java.util.Collection executeOperation(java.lang.String operationName, java.util.Map parameterValues) throws com.melreza.xmeta.exception.ServiceException, java.rmi.RemoteException, com.melreza.xmeta.exception.usage.InvalidUsageException, com.melreza.xmeta.exception.data.DataAccessException {
		java.lang.Object retVal;
		// Repeats until a result or an exception ends the call.
		while (true) {
			if (Util.isLocal(this)) {
				// Requests the local IRepositoryBusiness servant for executeOperation.
				ServantObject _so = _servant_preinvoke("executeOperation" , class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
				// With no servant, the branch is skipped and the loop re-checks locality.
				if (_so != null) {
					try {
						// operationName and parameterValues are copied together; the map and its
						// contents become copies, so the servant may change them without touching
						// the caller's map.
						java.lang.Object[] _args = Util.copyObjects(new java.lang.Object[]{operationName, parameterValues}, _orb());
						operationName = (java.lang.String) _args[0];
						parameterValues = (java.util.Map) _args[1];
						com.melreza.xmeta.shared.repository.IRepositoryBusiness _self = (com.melreza.xmeta.shared.repository.IRepositoryBusiness) _so.servant;
						retVal = _self.executeOperation(operationName, parameterValues);
						// Copies the returned collection so the caller holds its own instance.
						retVal = Util.copyObject(retVal, _orb());
						return (java.util.Collection) retVal;
					} catch (java.lang.Throwable _ex) {
						// The copy of the servant's exception is tested and thrown.
						_ex = (java.lang.Throwable) Util.copyObject(_ex, _orb());
						if (_ex instanceof com.melreza.xmeta.exception.ServiceException) {
							throw (com.melreza.xmeta.exception.ServiceException)_ex;
						}
						if (_ex instanceof com.melreza.xmeta.exception.usage.InvalidUsageException) {
							throw (com.melreza.xmeta.exception.usage.InvalidUsageException)_ex;
						}
						if (_ex instanceof com.melreza.xmeta.exception.data.DataAccessException) {
							throw (com.melreza.xmeta.exception.data.DataAccessException)_ex;
						}
						// Anything other than the three declared exceptions is wrapped.
						throw Util.wrapException(_ex);
					} finally {
						// Ends the local invocation.
						_servant_postinvoke(_so);
					}
				}
			} else {
				// Remote branch: the reply stream is kept here for release in the finally block.
				InputStream in = null;
				try {
					try {
						// Opens the executeOperation request with a reply expected.
						OutputStream out = (OutputStream) _request("executeOperation", true);
						out.write_value(operationName, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
						// write_value takes a Serializable, and Map is not Serializable as a
						// static type, hence the cast. A map implementation that is not
						// Serializable fails here with ClassCastException before anything is sent.
						out.write_value((Serializable) parameterValues, class$java$util$Map != null ? class$java$util$Map : (class$java$util$Map = class$("java.util.Map")));
						in = (InputStream) _invoke(out);
						// The result is read as a Collection value.
						retVal = in.read_value(class$java$util$Collection != null ? class$java$util$Collection : (class$java$util$Collection = class$("java.util.Collection")));
						return (java.util.Collection) retVal;
					} catch (ApplicationException _ax) {
						in = (InputStream) _ax.getInputStream();
						// Repository id of the user exception in the reply.
						String _id = in.read_string();
						// ServiceEx becomes ServiceException.
						if (_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
							throw (com.melreza.xmeta.exception.ServiceException) in.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
						}
						// InvalidUsageEx becomes InvalidUsageException.
						if (_id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0")) {
							throw (com.melreza.xmeta.exception.usage.InvalidUsageException) in.read_value(class$com$melreza$xmeta$exception$usage$InvalidUsageException != null ? class$com$melreza$xmeta$exception$usage$InvalidUsageException : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")));
						}
						// DataAccessEx becomes DataAccessException.
						if (_id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0")) {
							throw (com.melreza.xmeta.exception.data.DataAccessException) in.read_value(class$com$melreza$xmeta$exception$data$DataAccessException != null ? class$com$melreza$xmeta$exception$data$DataAccessException : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")));
						}
						// Ids outside the three declared ones become UnexpectedException.
						throw new UnexpectedException(_id);
					} catch (RemarshalException _rx) {
						// the request is sent again on the next pass
					}
				} catch (SystemException sysEx) {
					// Maps system exceptions to RemoteException.
					throw Util.mapSystemException(sysEx);
				} finally {
					// Releases the reply stream in every case.
					_releaseReply(in);
				}
			}
		}
	}

    /**
     * executeOperation with an extra InternalMethodOptions argument. The remote block has no else:
     * it always returns, throws or continues, so the local code after it runs only when isLocal is
     * true. The casts to ObjectImpl change nothing, since Stub already extends ObjectImpl.
     */
    public Collection executeOperation2(String operationName, Map parameterValues, InternalMethodOptions methodOptions)
            throws ServiceException, RemoteException, InvalidUsageException, DataAccessException
    {
        // Any throwable leaving the loop is passed to rethrow$ and thrown unchanged.
        try{
            // Retried after a remarshal request or when no local servant is available
            while(true){
                // Remote path; when isLocal is true control skips straight to the servant code
                // below.
                if(!Util.isLocal(this)){
                    // Kept null until a reply or exception stream exists.
                    InputStream _is = null;
                    try{
                        try{
                            // Opens the executeOperation2 request with a reply expected.
                            OutputStream _os = (OutputStream)((ObjectImpl)this)._request("executeOperation2", true);
                            _os.write_value(operationName, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                            // The map must be Serializable at runtime for this cast to succeed.
                            _os.write_value((Serializable)parameterValues, class$java$util$Map != null ? class$java$util$Map : (class$java$util$Map = class$("java.util.Map")));
                            // methodOptions is written third, after the name and the parameter
                            // map.
                            _os.write_value(methodOptions, class$com$melreza$xmeta$shared$repository$InternalMethodOptions != null ? class$com$melreza$xmeta$shared$repository$InternalMethodOptions : (class$com$melreza$xmeta$shared$repository$InternalMethodOptions = class$("com.melreza.xmeta.shared.repository.InternalMethodOptions")));
                            // Sends the request and waits for the reply.
                            _is = (InputStream)((ObjectImpl)this)._invoke(_os);
                            // Reads the Collection result.
                            Collection collection = (Collection)_is.read_value(class$java$util$Collection != null ? class$java$util$Collection : (class$java$util$Collection = class$("java.util.Collection")));
                            return collection;
                        }catch(ApplicationException _ax){
                            // The exception reply stream replaces the null stream so the finally
                            // block releases it.
                            _is = (InputStream)_ax.getInputStream();
                            // Reads the repository id of the thrown exception.
                            String s1 = _is.read_string();
                            // The nested if-else chain tests ServiceEx, then InvalidUsageEx, then
                            // DataAccessEx; the first match is read and thrown.
                            if(s1.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
                                throw (ServiceException)_is.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
                            else
                                if(s1.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0"))
                                    throw (InvalidUsageException)_is.read_value(class$com$melreza$xmeta$exception$usage$InvalidUsageException != null ? class$com$melreza$xmeta$exception$usage$InvalidUsageException : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")));
                                else
                                    if(s1.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0"))
                                        throw (DataAccessException)_is.read_value(class$com$melreza$xmeta$exception$data$DataAccessException != null ? class$com$melreza$xmeta$exception$data$DataAccessException : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")));
                                    else
                                        throw new UnexpectedException(s1);
                        }catch(RemarshalException _rx){
                            // Sends the request again on the next pass; the finally block releases
                            // any reply first.
                            continue;
                        }
                    }catch(SystemException ex){
                        // Maps system exceptions to RemoteException.
                        throw Util.mapSystemException(ex);
                    }finally{
                        ((ObjectImpl)this)._releaseReply(_is);
                    }
                }
                // Local path: reached only when isLocal is true, because the remote block never
                // falls through.
                ServantObject _so = ((ObjectImpl)this)._servant_preinvoke("executeOperation2", class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
                // A null servant restarts the loop, where isLocal is tested again.
                if(_so == null)
                    continue;
                try{
                    // Copies the three arguments together, keeping any sharing among them.
                    Object aobj[] = Util.copyObjects(new Object[] {operationName, parameterValues, methodOptions}, ((ObjectImpl)this)._orb());
                    String operationName2 = (String)aobj[0];
                    Map parameterValues1 = (Map)aobj[1];
                    InternalMethodOptions methodOptions1 = (InternalMethodOptions)aobj[2];
                    // Calls the servant with the copies only.
                    Collection collection2 = ((IRepositoryBusiness)_so.servant).executeOperation2(operationName2, parameterValues1, methodOptions1);
                    Collection collection3;
                    // Copies the servant's collection before returning it.
                    collection3 = (Collection)Util.copyObject(collection2, ((ObjectImpl)this)._orb());
                    return collection3;
                }catch(Throwable throwable){
                    // Copies the thrown object before testing its type.
                    Throwable throwable1 = (Throwable)Util.copyObject(throwable, ((ObjectImpl)this)._orb());
                    if(throwable1 instanceof ServiceException)
                        throw (ServiceException)throwable1;
                    if(throwable1 instanceof InvalidUsageException)
                        throw (InvalidUsageException)throwable1;
                    // DataAccessException is the last declared type tested; everything else is
                    // wrapped below.
                    if(throwable1 instanceof DataAccessException)
                        throw (DataAccessException)throwable1;
                    else
                        throw Util.wrapException(throwable1);
                }finally{
                    ((ObjectImpl)this)._servant_postinvoke(_so);
                }
            }
        }catch(Throwable undeclared){
            // Rethrows whatever escaped, unchanged.
            throw rethrow$(undeclared);
        }
    }

    /**
     * Runs a prepared query identified by queryHandle with queryOptions and returns the result
     * list. executeQuery is overloaded, so the operation name on the wire carries the parameter
     * types to tell the overloads apart.
     */
    public List executeQuery(InternalQueryHandle queryHandle, InternalQueryOptions queryOptions)
            throws ServiceException, RemoteException, DataAccessException, InvalidUsageException
    {
        // Outer catch routes any throwable through rethrow$ unchanged.
        try{
            // Retried after a remarshal request or when no local servant is available
            while(true){
                // The remote block has no else; the local code below runs only when it is skipped.
                if(!Util.isLocal(this)){
                    InputStream _is = null;
                    try{
                        try{
                            // This mangled name is the one the server dispatches on for the
                            // two-argument overload; a plain executeQuery name would not pick an
                            // overload.
                            OutputStream _os = (OutputStream)((ObjectImpl)this)._request("executeQuery__com_melreza_xmeta_crud_InternalQueryHandle__com_melreza_xmeta_crud_InternalQueryOptions", true);
                            // queryHandle goes first and queryOptions second.
                            _os.write_value(queryHandle, class$com$melreza$xmeta$crud$InternalQueryHandle != null ? class$com$melreza$xmeta$crud$InternalQueryHandle : (class$com$melreza$xmeta$crud$InternalQueryHandle = class$("com.melreza.xmeta.crud.InternalQueryHandle")));
                            _os.write_value(queryOptions, class$com$melreza$xmeta$crud$InternalQueryOptions != null ? class$com$melreza$xmeta$crud$InternalQueryOptions : (class$com$melreza$xmeta$crud$InternalQueryOptions = class$("com.melreza.xmeta.crud.InternalQueryOptions")));
                            // Sends the request and receives the reply stream.
                            _is = (InputStream)((ObjectImpl)this)._invoke(_os);
                            // Reads the List result.
                            List list = (List)_is.read_value(class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List")));
                            return list;
                        }catch(ApplicationException _ax){
                            // Switches to the exception reply stream so it is released in finally.
                            _is = (InputStream)_ax.getInputStream();
                            // Reads the exception id.
                            String s = _is.read_string();
                            // This overload tests ServiceEx, then DataAccessEx, then
                            // InvalidUsageEx; the ids differ, so the order of the tests does not
                            // change the outcome.
                            if(s.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
                                throw (ServiceException)_is.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
                            else
                                if(s.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0"))
                                    throw (DataAccessException)_is.read_value(class$com$melreza$xmeta$exception$data$DataAccessException != null ? class$com$melreza$xmeta$exception$data$DataAccessException : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")));
                                else
                                    if(s.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0"))
                                        throw (InvalidUsageException)_is.read_value(class$com$melreza$xmeta$exception$usage$InvalidUsageException != null ? class$com$melreza$xmeta$exception$usage$InvalidUsageException : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")));
                                    else
                                        throw new UnexpectedException(s);
                        }catch(RemarshalException _rx){
                            // Loops to send the request again.
                            continue;
                        }
                    }catch(SystemException ex){
                        // Maps system exceptions to RemoteException.
                        throw Util.mapSystemException(ex);
                    }finally{
                        ((ObjectImpl)this)._releaseReply(_is);
                    }
                }
                // Local servant request uses the same mangled name as the remote request.
                ServantObject _so = ((ObjectImpl)this)._servant_preinvoke("executeQuery__com_melreza_xmeta_crud_InternalQueryHandle__com_melreza_xmeta_crud_InternalQueryOptions", class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
                // No servant: start over.
                if(_so == null)
                    continue;
                try{
                    // Copies the handle and options together.
                    Object aobj[] = Util.copyObjects(new Object[] {queryHandle, queryOptions}, ((ObjectImpl)this)._orb());
                    InternalQueryHandle queryHandle1 = (InternalQueryHandle)aobj[0];
                    InternalQueryOptions queryOptions1 = (InternalQueryOptions)aobj[1];
                    // The servant's two-argument executeQuery runs on the copies.
                    List list2 = ((IRepositoryBusiness)_so.servant).executeQuery(queryHandle1, queryOptions1);
                    List list3;
                    // Copies the list before returning it.
                    list3 = (List)Util.copyObject(list2, ((ObjectImpl)this)._orb());
                    return list3;
                }catch(Throwable throwable){
                    // Copies the exception.
                    Throwable throwable1 = (Throwable)Util.copyObject(throwable, ((ObjectImpl)this)._orb());
                    if(throwable1 instanceof ServiceException)
                        throw (ServiceException)throwable1;
                    // DataAccessException and InvalidUsageException follow ServiceException,
                    // matching the remote branch's order.
                    if(throwable1 instanceof DataAccessException)
                        throw (DataAccessException)throwable1;
                    if(throwable1 instanceof InvalidUsageException)
                        throw (InvalidUsageException)throwable1;
                    else
                        throw Util.wrapException(throwable1);
                }finally{
                    ((ObjectImpl)this)._servant_postinvoke(_so);
                }
            }
        }catch(Throwable undeclared){
            // Rethrows escaped throwables unchanged.
            throw rethrow$(undeclared);
        }
    }

  /**
   * Overload of executeQuery that also sends a Vector of positional parameters. Its mangled
   * operation name adds java_util_Vector, so the server can tell it apart from the two-argument
   * form.
   */
  public java.util.List executeQuery (com.melreza.xmeta.crud.InternalQueryHandle queryHandle,
                                      com.melreza.xmeta.crud.InternalQueryOptions queryOptions,
                                      Vector parameters)
                               throws com.melreza.xmeta.exception.ServiceException,
                                      java.rmi.RemoteException,
                                      com.melreza.xmeta.exception.data.DataAccessException,
                                      com.melreza.xmeta.exception.usage.InvalidUsageException
   {
    // Any throwable from the loop is rethrown unchanged.
    try
     {
      // Retries after a remarshal request or when no local servant is available
      while (true)
       {
        // Remote or local is decided again on every pass.
        if (!javax.rmi.CORBA.Util.isLocal(this))
         {
          // The reply stream, released in finally.
          org.omg.CORBA_2_3.portable.InputStream in = null;
          try
           {
            try
             {
              // Opens the request under the three-argument mangled name.
              org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) _request("executeQuery__com_melreza_xmeta_crud_InternalQueryHandle__com_melreza_xmeta_crud_InternalQueryOptions__java_util_Vector", true);
              out.write_value(queryHandle, (class$com$melreza$xmeta$crud$InternalQueryHandle != null) ? class$com$melreza$xmeta$crud$InternalQueryHandle : (class$com$melreza$xmeta$crud$InternalQueryHandle = class$("com.melreza.xmeta.crud.InternalQueryHandle")));
              out.write_value(queryOptions, (class$com$melreza$xmeta$crud$InternalQueryOptions != null) ? class$com$melreza$xmeta$crud$InternalQueryOptions : (class$com$melreza$xmeta$crud$InternalQueryOptions = class$("com.melreza.xmeta.crud.InternalQueryOptions")));
              // Vector is itself Serializable, so unlike Map or List parameters it needs no cast.
              out.write_value(parameters, (class$java$util$Vector != null) ? class$java$util$Vector : (class$java$util$Vector = class$("java.util.Vector")));
              in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(out);
              // Returns the List read from the reply; the finally block still releases the stream.
              return (java.util.List) in.read_value((class$java$util$List != null) ? class$java$util$List : (class$java$util$List = class$("java.util.List")));
             }
            catch (org.omg.CORBA.portable.ApplicationException ex)
             {
              in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
              // The exception id selects the exception class to read.
              String id = in.read_string();
              // ServiceEx is tested first; each matching test throws immediately.
              if (id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
                throw (com.melreza.xmeta.exception.ServiceException) in.read_value((class$com$melreza$xmeta$exception$ServiceException != null) ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
              // DataAccessEx maps to DataAccessException.
              if (id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0"))
                throw (com.melreza.xmeta.exception.data.DataAccessException) in.read_value((class$com$melreza$xmeta$exception$data$DataAccessException != null) ? class$com$melreza$xmeta$exception$data$DataAccessException : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")));
              // InvalidUsageEx maps to InvalidUsageException.
              if (id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0"))
                throw (com.melreza.xmeta.exception.usage.InvalidUsageException) in.read_value((class$com$melreza$xmeta$exception$usage$InvalidUsageException != null) ? class$com$melreza$xmeta$exception$usage$InvalidUsageException : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")));
              // An id this overload does not declare becomes UnexpectedException.
              throw new java.rmi.UnexpectedException(id);
             }
            catch (org.omg.CORBA.portable.RemarshalException ex)
             {
             }
           }
          catch (org.omg.CORBA.SystemException ex)
           {
            // Maps system exceptions to RemoteException.
            throw javax.rmi.CORBA.Util.mapSystemException(ex);
           }
          finally
           {
            // Runs on success, on exceptions and before a remarshal retry.
            _releaseReply(in);
           }
         }
        else
         {
          // Local servant requested under the same mangled name.
          org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("executeQuery__com_melreza_xmeta_crud_InternalQueryHandle__com_melreza_xmeta_crud_InternalQueryOptions__java_util_Vector", (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null) ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
          // A null servant restarts the loop.
          if (so == null)
            continue;
          try
           {
            // The argument array is filled one element at a time and then copied as a whole, so
            // sharing between the three arguments is kept.
            Object args[] = new Object[3];
            args[0] = queryHandle;
            args[1] = queryOptions;
            args[2] = parameters;
            // Copies all three arguments in one call.
            java.lang.Object args_copy[] = javax.rmi.CORBA.Util.copyObjects(args, _orb());
            com.melreza.xmeta.crud.InternalQueryHandle queryHandle_copy = (com.melreza.xmeta.crud.InternalQueryHandle)args_copy[0];
            com.melreza.xmeta.crud.InternalQueryOptions queryOptions_copy = (com.melreza.xmeta.crud.InternalQueryOptions)args_copy[1];
            Vector parameters_copy = (Vector)args_copy[2];
            // The servant runs the three-argument overload on the copies.
            java.util.List $result = ((IRepositoryBusiness)so.servant).executeQuery(queryHandle_copy, queryOptions_copy, parameters_copy);
            // Copies the result list before returning.
            return (java.util.List) javax.rmi.CORBA.Util.copyObject($result, _orb());
           }
          catch (Throwable ex)
           {
            // Copies the thrown object.
            Throwable ex_copy = (Throwable)javax.rmi.CORBA.Util.copyObject(ex, _orb());
            if (ex_copy instanceof com.melreza.xmeta.exception.ServiceException)
              throw (com.melreza.xmeta.exception.ServiceException)ex_copy;
            if (ex_copy instanceof com.melreza.xmeta.exception.data.DataAccessException)
              throw (com.melreza.xmeta.exception.data.DataAccessException)ex_copy;
            if (ex_copy instanceof com.melreza.xmeta.exception.usage.InvalidUsageException)
              throw (com.melreza.xmeta.exception.usage.InvalidUsageException)ex_copy;
            // Wraps any undeclared exception type.
            throw javax.rmi.CORBA.Util.wrapException(ex_copy);
           }
          finally
           {
            // Closes the local invocation.
            _servant_postinvoke(so);
           }
         }
       }
     }
    catch (Throwable thrown)
     {
      // Rethrows escaped throwables unchanged.
      throw rethrow$(thrown);
     }
   }

  /**
   * Overload that names a query by EPackage and query name, with query options, compile options
   * and a parameter map. The String arguments appear as CORBA_WStringValue in the mangled
   * operation name, which is the name the server dispatches on for this overload.
   */
  public java.util.List executeQuery (String ePackageName, String queryName,
                                      com.melreza.xmeta.crud.InternalQueryOptions queryOptions,
                                      com.melreza.xmeta.crud.InternalQueryCompileOptions compileOptions,
                                      Map parameters)
                               throws com.melreza.xmeta.exception.ServiceException,
                                      java.rmi.RemoteException,
                                      com.melreza.xmeta.exception.data.DataAccessException,
                                      com.melreza.xmeta.exception.usage.InvalidUsageException
   {
    // Routes any escaping throwable through rethrow$ unchanged.
    try
     {
      // Retries after a remarshal request or when no local servant is available
      while (true)
       {
        // Locality is re-evaluated on each pass.
        if (!javax.rmi.CORBA.Util.isLocal(this))
         {
          // Released in finally whatever happens.
          org.omg.CORBA_2_3.portable.InputStream in = null;
          try
           {
            try
             {
              // Opens the request under the five-argument mangled name.
              org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) _request("executeQuery__CORBA_WStringValue__CORBA_WStringValue__com_melreza_xmeta_crud_InternalQueryOptions__com_melreza_xmeta_crud_InternalQueryCompileOptions__java_util_Map", true);
              // Writes the five arguments in declaration order: ePackageName, queryName,
              // queryOptions, compileOptions, parameters.
              out.write_value(ePackageName, (class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
              out.write_value(queryName, (class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
              out.write_value(queryOptions, (class$com$melreza$xmeta$crud$InternalQueryOptions != null) ? class$com$melreza$xmeta$crud$InternalQueryOptions : (class$com$melreza$xmeta$crud$InternalQueryOptions = class$("com.melreza.xmeta.crud.InternalQueryOptions")));
              out.write_value(compileOptions, (class$com$melreza$xmeta$crud$InternalQueryCompileOptions != null) ? class$com$melreza$xmeta$crud$InternalQueryCompileOptions : (class$com$melreza$xmeta$crud$InternalQueryCompileOptions = class$("com.melreza.xmeta.crud.InternalQueryCompileOptions")));
              // The map is cast to Serializable for write_value; a map implementation that is not
              // Serializable throws ClassCastException here.
              out.write_value((java.io.Serializable)parameters, (class$java$util$Map != null) ? class$java$util$Map : (class$java$util$Map = class$("java.util.Map")));
              in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(out);
              // Returns the list read from the reply.
              return (java.util.List) in.read_value((class$java$util$List != null) ? class$java$util$List : (class$java$util$List = class$("java.util.List")));
             }
            catch (org.omg.CORBA.portable.ApplicationException ex)
             {
              in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
              // Id of the user exception.
              String id = in.read_string();
              // ServiceEx maps to ServiceException.
              if (id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
                throw (com.melreza.xmeta.exception.ServiceException) in.read_value((class$com$melreza$xmeta$exception$ServiceException != null) ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
              // DataAccessEx maps to DataAccessException.
              if (id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0"))
                throw (com.melreza.xmeta.exception.data.DataAccessException) in.read_value((class$com$melreza$xmeta$exception$data$DataAccessException != null) ? class$com$melreza$xmeta$exception$data$DataAccessException : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")));
              // InvalidUsageEx maps to InvalidUsageException.
              if (id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0"))
                throw (com.melreza.xmeta.exception.usage.InvalidUsageException) in.read_value((class$com$melreza$xmeta$exception$usage$InvalidUsageException != null) ? class$com$melreza$xmeta$exception$usage$InvalidUsageException : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")));
              // Undeclared ids become UnexpectedException.
              throw new java.rmi.UnexpectedException(id);
             }
            catch (org.omg.CORBA.portable.RemarshalException ex)
             {
             }
           }
          catch (org.omg.CORBA.SystemException ex)
           {
            // Maps system exceptions to RemoteException.
            throw javax.rmi.CORBA.Util.mapSystemException(ex);
           }
          finally
           {
            // Releases the reply.
            _releaseReply(in);
           }
         }
        else
         {
          // Local servant requested under the same mangled name.
          org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("executeQuery__CORBA_WStringValue__CORBA_WStringValue__com_melreza_xmeta_crud_InternalQueryOptions__com_melreza_xmeta_crud_InternalQueryCompileOptions__java_util_Map", (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null) ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
          // No servant: loop again.
          if (so == null)
            continue;
          try
           {
            // Five-element array in argument order, copied together below.
            Object args[] = new Object[5];
            args[0] = ePackageName;
            args[1] = queryName;
            args[2] = queryOptions;
            args[3] = compileOptions;
            args[4] = parameters;
            // A single copyObjects call keeps an object shared between, say, queryOptions and
            // compileOptions shared in the copies.
            java.lang.Object args_copy[] = javax.rmi.CORBA.Util.copyObjects(args, _orb());
            String ePackageName_copy = (String)args_copy[0];
            String queryName_copy = (String)args_copy[1];
            com.melreza.xmeta.crud.InternalQueryOptions queryOptions_copy = (com.melreza.xmeta.crud.InternalQueryOptions)args_copy[2];
            com.melreza.xmeta.crud.InternalQueryCompileOptions compileOptions_copy = (com.melreza.xmeta.crud.InternalQueryCompileOptions)args_copy[3];
            Map parameters_copy = (Map)args_copy[4];
            // The servant's five-argument overload runs on the copies.
            java.util.List $result = ((IRepositoryBusiness)so.servant).executeQuery(ePackageName_copy, queryName_copy, queryOptions_copy, compileOptions_copy, parameters_copy);
            // Copies the result before returning it.
            return (java.util.List) javax.rmi.CORBA.Util.copyObject($result, _orb());
           }
          catch (Throwable ex)
           {
            // Copies the exception.
            Throwable ex_copy = (Throwable)javax.rmi.CORBA.Util.copyObject(ex, _orb());
            if (ex_copy instanceof com.melreza.xmeta.exception.ServiceException)
              throw (com.melreza.xmeta.exception.ServiceException)ex_copy;
            if (ex_copy instanceof com.melreza.xmeta.exception.data.DataAccessException)
              throw (com.melreza.xmeta.exception.data.DataAccessException)ex_copy;
            if (ex_copy instanceof com.melreza.xmeta.exception.usage.InvalidUsageException)
              throw (com.melreza.xmeta.exception.usage.InvalidUsageException)ex_copy;
            // Wraps undeclared exception types.
            throw javax.rmi.CORBA.Util.wrapException(ex_copy);
           }
          finally
           {
            // Closes the local invocation.
            _servant_postinvoke(so);
           }
         }
       }
     }
    catch (Throwable thrown)
     {
      // Rethrows escaped throwables unchanged.
      throw rethrow$(thrown);
     }
   }
    /**
     * executeQuery for a query handle and options, with InternalMethodOptions added. The class
     * lookups here test for null first and load on a miss; the effect is the same as the
     * non-null-first form used elsewhere.
     */
    public List executeQuery2(InternalQueryHandle queryHandle, InternalQueryOptions queryOptions, InternalMethodOptions methodOptions) throws ServiceException, RemoteException, DataAccessException, InvalidUsageException {
        // Outer catch passes any throwable on unchanged through rethrow$.
        try {
            // Retried after a remarshal request or when no local servant is available.
            while (true) {
                // Remote path when the servant is not in this ORB.
                if( !Util.isLocal(this) ) {
                    // Reply stream, released in finally.
                    InputStream istream = null;
                    try {
                        try {
                            // Mangled name for the three-argument executeQuery2 overload.
                            OutputStream ostream = (OutputStream) _request("executeQuery2__com_melreza_xmeta_crud_InternalQueryHandle__com_melreza_xmeta_crud_InternalQueryOptions__com_melreza_xmeta_shared_repository_InternalMethodOptions", true);
                            // queryHandle, then queryOptions, then methodOptions.
                            ostream.write_value(queryHandle, (class$com$melreza$xmeta$crud$InternalQueryHandle == null ? (class$com$melreza$xmeta$crud$InternalQueryHandle = class$("com.melreza.xmeta.crud.InternalQueryHandle")) : class$com$melreza$xmeta$crud$InternalQueryHandle));
                            ostream.write_value(queryOptions, (class$com$melreza$xmeta$crud$InternalQueryOptions == null ? (class$com$melreza$xmeta$crud$InternalQueryOptions = class$("com.melreza.xmeta.crud.InternalQueryOptions")) : class$com$melreza$xmeta$crud$InternalQueryOptions));
                            ostream.write_value(methodOptions, (class$com$melreza$xmeta$shared$repository$InternalMethodOptions == null ? (class$com$melreza$xmeta$shared$repository$InternalMethodOptions = class$("com.melreza.xmeta.shared.repository.InternalMethodOptions")) : class$com$melreza$xmeta$shared$repository$InternalMethodOptions));
                            // Sends and receives.
                            istream = (InputStream) _invoke(ostream);
                            // Reads and returns the result list.
                            return (java.util.List) istream.read_value( (class$java$util$List == null ? (class$java$util$List = class$("java.util.List")) : class$java$util$List) );
                        } catch(ApplicationException applicationException) {
                            // Reply stream for the exception value.
                            istream = (InputStream) applicationException.getInputStream();
                            // Id of the exception.
                            String _id = istream.read_string();
                            // ServiceEx maps to ServiceException.
                            if(_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
                                throw (ServiceException)istream.read_value((class$com$melreza$xmeta$exception$ServiceException == null ? (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")) : class$com$melreza$xmeta$exception$ServiceException));
                            }
                            // DataAccessEx maps to DataAccessException.
                            if(_id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0")) {
                                throw (DataAccessException)istream.read_value((class$com$melreza$xmeta$exception$data$DataAccessException == null ? (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")) : class$com$melreza$xmeta$exception$data$DataAccessException));
                            }
                            // InvalidUsageEx maps to InvalidUsageException.
                            if(_id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0")) {
                                throw (InvalidUsageException)istream.read_value((class$com$melreza$xmeta$exception$usage$InvalidUsageException == null ? (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")) : class$com$melreza$xmeta$exception$usage$InvalidUsageException));
                            }
                            // Unknown ids become UnexpectedException.
                            throw new UnexpectedException(_id);
                        } catch(RemarshalException remarshalException) {
                            // Resends on the next pass after finally has released the reply.
                            continue;
                        }
                    } catch(SystemException systemException) {
                        // Maps system exceptions.
                        throw Util.mapSystemException(systemException);
                    } finally {
                        // Releases the reply stream.
                        _releaseReply(istream);
                    }
                } else {
                    // Requests the local servant under the mangled name.
                    ServantObject so = _servant_preinvoke("executeQuery2__com_melreza_xmeta_crud_InternalQueryHandle__com_melreza_xmeta_crud_InternalQueryOptions__com_melreza_xmeta_shared_repository_InternalMethodOptions", (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness == null ? (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")) : class$com$melreza$xmeta$shared$repository$IRepositoryBusiness));
                    // No servant: try again from the top.
                    if( so == null ) continue;
                    try {
                        // Copies the three arguments together and then overwrites the parameters
                        // with the copies.
                        Object args[] = Util.copyObjects(new Object[] {queryHandle, queryOptions, methodOptions}, _orb());
                        queryHandle = (InternalQueryHandle)args[0];
                        queryOptions = (InternalQueryOptions)args[1];
                        methodOptions = (InternalMethodOptions)args[2];
                        // Calls the servant with the copies and copies its list before returning.
                        return (java.util.List)Util.copyObject(((IRepositoryBusiness)so.servant).executeQuery2(queryHandle, queryOptions, methodOptions), _orb());
                    } catch(Throwable throwable) {
                        // Copies the thrown object.
                        Throwable throwable_copy = (Throwable) Util.copyObject(throwable, _orb());
                        if(throwable_copy instanceof ServiceException) {
                            throw (ServiceException)throwable_copy;
                        }
                        if(throwable_copy instanceof DataAccessException) {
                            throw (DataAccessException)throwable_copy;
                        }
                        if(throwable_copy instanceof InvalidUsageException) {
                            throw (InvalidUsageException)throwable_copy;
                        }
                        // Wraps undeclared exceptions.
                        throw Util.wrapException(throwable_copy);
                    } finally {
                        // Closes the local invocation.
                        _servant_postinvoke(so);
                    }
                }
            }
        } catch (Throwable undeclared$) {
            // Passes escaped throwables on unchanged.
            throw rethrow$(undeclared$);
        }
    }

    /**
     * executeQuery2 overload with a Vector of positional parameters before methodOptions; the
     * mangled name lists all four parameter types.
     */
    public List executeQuery2(InternalQueryHandle queryHandle, InternalQueryOptions queryOptions, Vector parameters, InternalMethodOptions methodOptions) throws ServiceException, RemoteException, DataAccessException, InvalidUsageException {
        // Rethrows any escaping throwable unchanged.
        try {
            // Retried after a remarshal request or when no local servant is available.
            while (true) {
                // Remote path.
                if( !Util.isLocal(this) ) {
                    // Reply stream, released in finally.
                    InputStream istream = null;
                    try {
                        try {
                            // Mangled name for the four-argument overload.
                            OutputStream ostream = (OutputStream) _request("executeQuery2__com_melreza_xmeta_crud_InternalQueryHandle__com_melreza_xmeta_crud_InternalQueryOptions__java_util_Vector__com_melreza_xmeta_shared_repository_InternalMethodOptions", true);
                            // Order on the wire: queryHandle, queryOptions, parameters,
                            // methodOptions.
                            ostream.write_value(queryHandle, (class$com$melreza$xmeta$crud$InternalQueryHandle == null ? (class$com$melreza$xmeta$crud$InternalQueryHandle = class$("com.melreza.xmeta.crud.InternalQueryHandle")) : class$com$melreza$xmeta$crud$InternalQueryHandle));
                            ostream.write_value(queryOptions, (class$com$melreza$xmeta$crud$InternalQueryOptions == null ? (class$com$melreza$xmeta$crud$InternalQueryOptions = class$("com.melreza.xmeta.crud.InternalQueryOptions")) : class$com$melreza$xmeta$crud$InternalQueryOptions));
                            // The Vector needs no Serializable cast.
                            ostream.write_value(parameters, (class$java$util$Vector == null ? (class$java$util$Vector = class$("java.util.Vector")) : class$java$util$Vector));
                            ostream.write_value(methodOptions, (class$com$melreza$xmeta$shared$repository$InternalMethodOptions == null ? (class$com$melreza$xmeta$shared$repository$InternalMethodOptions = class$("com.melreza.xmeta.shared.repository.InternalMethodOptions")) : class$com$melreza$xmeta$shared$repository$InternalMethodOptions));
                            // Sends and receives.
                            istream = (InputStream) _invoke(ostream);
                            // Returns the list read from the reply.
                            return (java.util.List) istream.read_value( (class$java$util$List == null ? (class$java$util$List = class$("java.util.List")) : class$java$util$List) );
                        } catch(ApplicationException applicationException) {
                            // Exception reply stream.
                            istream = (InputStream) applicationException.getInputStream();
                            // Exception id.
                            String _id = istream.read_string();
                            // ServiceEx maps to ServiceException.
                            if(_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
                                throw (ServiceException)istream.read_value((class$com$melreza$xmeta$exception$ServiceException == null ? (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")) : class$com$melreza$xmeta$exception$ServiceException));
                            }
                            // DataAccessEx maps to DataAccessException.
                            if(_id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0")) {
                                throw (DataAccessException)istream.read_value((class$com$melreza$xmeta$exception$data$DataAccessException == null ? (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")) : class$com$melreza$xmeta$exception$data$DataAccessException));
                            }
                            // InvalidUsageEx maps to InvalidUsageException.
                            if(_id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0")) {
                                throw (InvalidUsageException)istream.read_value((class$com$melreza$xmeta$exception$usage$InvalidUsageException == null ? (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")) : class$com$melreza$xmeta$exception$usage$InvalidUsageException));
                            }
                            // Undeclared ids become UnexpectedException.
                            throw new UnexpectedException(_id);
                        } catch(RemarshalException remarshalException) {
                            // Resends on the next pass.
                            continue;
                        }
                    } catch(SystemException systemException) {
                        // Maps system exceptions.
                        throw Util.mapSystemException(systemException);
                    } finally {
                        // Releases the reply.
                        _releaseReply(istream);
                    }
                } else {
                    // Local servant request under the four-argument name.
                    ServantObject so = _servant_preinvoke("executeQuery2__com_melreza_xmeta_crud_InternalQueryHandle__com_melreza_xmeta_crud_InternalQueryOptions__java_util_Vector__com_melreza_xmeta_shared_repository_InternalMethodOptions", (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness == null ? (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")) : class$com$melreza$xmeta$shared$repository$IRepositoryBusiness));
                    // Null servant: loop again.
                    if( so == null ) continue;
                    try {
                        // All four arguments are copied together and the parameters are reassigned
                        // to the copies.
                        Object args[] = Util.copyObjects(new Object[] {queryHandle, queryOptions, parameters, methodOptions}, _orb());
                        queryHandle = (InternalQueryHandle)args[0];
                        queryOptions = (InternalQueryOptions)args[1];
                        parameters = (Vector)args[2];
                        methodOptions = (InternalMethodOptions)args[3];
                        // The servant runs on the copies; its list is copied before returning.
                        return (java.util.List)Util.copyObject(((IRepositoryBusiness)so.servant).executeQuery2(queryHandle, queryOptions, parameters, methodOptions), _orb());
                    } catch(Throwable throwable) {
                        // Copies the exception.
                        Throwable throwable_copy = (Throwable) Util.copyObject(throwable, _orb());
                        if(throwable_copy instanceof ServiceException) {
                            throw (ServiceException)throwable_copy;
                        }
                        if(throwable_copy instanceof DataAccessException) {
                            throw (DataAccessException)throwable_copy;
                        }
                        if(throwable_copy instanceof InvalidUsageException) {
                            throw (InvalidUsageException)throwable_copy;
                        }
                        // Wraps undeclared types.
                        throw Util.wrapException(throwable_copy);
                    } finally {
                        // Closes the local invocation.
                        _servant_postinvoke(so);
                    }
                }
            }
        } catch (Throwable undeclared$) {
            // Rethrows unchanged.
            throw rethrow$(undeclared$);
        }
    }

    /**
     * executeQuery2 by EPackage name and query name, with options, compile options, a parameter
     * map and method options. There is no loop here: a remarshal request or a refused local
     * servant calls this method again with the same arguments, so each retry adds a stack frame.
     */
    public List executeQuery2(String ePackageName, String queryName, InternalQueryOptions queryOptions, InternalQueryCompileOptions compileOptions, Map parameters, InternalMethodOptions methodOptions) throws ServiceException, RemoteException, DataAccessException, InvalidUsageException {
        // The outer catch also sees whatever a recursive retry throws, and passes it on unchanged.
        try {
            // Remote path when the servant is not local.
            if (!Util.isLocal(this)) {
                // Released in the finally block below, which runs only after any recursive retry
                // has returned.
                InputStream inputStream = null;
                try {
                    // The output stream is named inputStream_; it is the request body for the
                    // six-argument mangled operation.
                    OutputStream inputStream_ = (OutputStream) _request("executeQuery2__CORBA_WStringValue__CORBA_WStringValue__com_melreza_xmeta_crud_InternalQueryOptions__com_melreza_xmeta_crud_InternalQueryCompileOptions__java_util_Map__com_melreza_xmeta_shared_repository_InternalMethodOptions", true);
                    // Six values in declaration order: ePackageName, queryName, queryOptions,
                    // compileOptions, parameters, methodOptions.
                    inputStream_.write_value(ePackageName, (class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                    inputStream_.write_value(queryName, (class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                    inputStream_.write_value(queryOptions, (class$com$melreza$xmeta$crud$InternalQueryOptions != null) ? class$com$melreza$xmeta$crud$InternalQueryOptions : (class$com$melreza$xmeta$crud$InternalQueryOptions = class$("com.melreza.xmeta.crud.InternalQueryOptions")));
                    inputStream_.write_value(compileOptions, (class$com$melreza$xmeta$crud$InternalQueryCompileOptions != null) ? class$com$melreza$xmeta$crud$InternalQueryCompileOptions : (class$com$melreza$xmeta$crud$InternalQueryCompileOptions = class$("com.melreza.xmeta.crud.InternalQueryCompileOptions")));
                    // The parameter map is cast to Serializable for write_value, so it must be
                    // Serializable at runtime.
                    inputStream_.write_value((Serializable) parameters, (class$java$util$Map != null) ? class$java$util$Map : (class$java$util$Map = class$("java.util.Map")));
                    inputStream_.write_value(methodOptions, (class$com$melreza$xmeta$shared$repository$InternalMethodOptions != null) ? class$com$melreza$xmeta$shared$repository$InternalMethodOptions : (class$com$melreza$xmeta$shared$repository$InternalMethodOptions = class$("com.melreza.xmeta.shared.repository.InternalMethodOptions")));
                    // Sends the request and keeps the reply stream for release.
                    inputStream = (InputStream) _invoke(inputStream_);
                    // Reads the result list.
                    List $result = (List) inputStream.read_value((class$java$util$List != null) ? class$java$util$List : (class$java$util$List = class$("java.util.List")));
                    return $result;
                } catch (ApplicationException $ex) {
                    // Exception reply stream.
                    inputStream = (InputStream) $ex.getInputStream();
                    // Exception id.
                    String _id = inputStream.read_string();
                    // Else-if chain: ServiceEx, then DataAccessEx, then InvalidUsageEx.
                    if (_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
                        throw (ServiceException) inputStream.read_value((class$com$melreza$xmeta$exception$ServiceException != null) ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
                    } else if (_id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0")) {
                        throw (DataAccessException) inputStream.read_value((class$com$melreza$xmeta$exception$data$DataAccessException != null) ? class$com$melreza$xmeta$exception$data$DataAccessException : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")));
                    } else if (_id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0")) {
                        throw (InvalidUsageException) inputStream.read_value((class$com$melreza$xmeta$exception$usage$InvalidUsageException != null) ? class$com$melreza$xmeta$exception$usage$InvalidUsageException : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")));
                    } else {
                        // Any other id becomes UnexpectedException.
                        throw new UnexpectedException(_id);
                    }
                } catch (RemarshalException $rm) {
                    // The retry is a fresh call that re-checks locality; its result or exception
                    // becomes this call's.
                    return executeQuery2(ePackageName, queryName, queryOptions, compileOptions, parameters, methodOptions);
                } catch (SystemException $ex) {
                    // Maps system exceptions.
                    throw Util.mapSystemException($ex);
                } finally {
                    // Releases this frame's reply stream.
                    _releaseReply(inputStream);
                }
            } else {
                // Local servant requested under the six-argument name.
                ServantObject servantObject = _servant_preinvoke("executeQuery2__CORBA_WStringValue__CORBA_WStringValue__com_melreza_xmeta_crud_InternalQueryOptions__com_melreza_xmeta_crud_InternalQueryCompileOptions__java_util_Map__com_melreza_xmeta_shared_repository_InternalMethodOptions", (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null) ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
                // With no servant, the method calls itself, which starts again with the isLocal
                // test.
                if (servantObject == null)
                    return executeQuery2(ePackageName, queryName, queryOptions, compileOptions, parameters, methodOptions);
                try {
                    // The six arguments are copied in one call, keeping any sharing between them.
                    Object copies[] = Util.copyObjects(new Object[] {
                        ePackageName,
                        queryName,
                        queryOptions,
                        compileOptions,
                        parameters,
                        methodOptions
                    }, _orb());
                    // Parameters are reassigned to the copies before the servant call.
                    ePackageName = (String) copies[0];
                    queryName = (String) copies[1];
                    queryOptions = (InternalQueryOptions) copies[2];
                    compileOptions = (InternalQueryCompileOptions) copies[3];
                    parameters = (Map) copies[4];
                    methodOptions = (InternalMethodOptions) copies[5];
                    // Calls the servant's six-argument executeQuery2.
                    List $result = ((IRepositoryBusiness) servantObject.servant).executeQuery2(ePackageName, queryName, queryOptions, compileOptions, parameters, methodOptions);
                    // Copies the list before returning.
                    return (List) Util.copyObject($result, _orb());
                } catch (Throwable $ex) {
                    // Copies the exception.
                    Throwable $ex2 = (Throwable) Util.copyObject($ex, _orb());
                    // ServiceException, DataAccessException and InvalidUsageException are thrown
                    // as they are; anything else is wrapped.
                    if ($ex2 instanceof ServiceException)
                        throw (ServiceException) $ex2;
                    else if ($ex2 instanceof DataAccessException)
                        throw (DataAccessException) $ex2;
                    else if ($ex2 instanceof InvalidUsageException)
                        throw (InvalidUsageException) $ex2;
                    else
                        throw Util.wrapException($ex2);
                } finally {
                    // Closes the local invocation.
                    _servant_postinvoke(servantObject);
                }
            }
        } catch (Throwable undeclared$) {
            // Rethrows unchanged.
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Asks the server to flush its cache; no arguments and no result. A remarshal request or a
     * refused servant triggers a recursive call, as in the six-argument executeQuery2.
     */
    public void flushCache() throws ServiceException, RemoteException {
        // Any throwable, including one from a recursive retry, passes through rethrow$ unchanged.
        try {
            // Remote path.
            if (!Util.isLocal(this)) {
                // Set only when an exception reply arrives, since the normal reply is not read.
                InputStream inputStream = null;
                try {
                    // Request body, under a name that says input but holds an OutputStream.
                    OutputStream inputStream_ = (OutputStream) _request("flushCache", true);
                    // The reply stream from _invoke is discarded; success is shown by the absence
                    // of an exception.
                    _invoke(inputStream_);
                } catch (ApplicationException $ex) {
                    // Exception reply stream.
                    inputStream = (InputStream) $ex.getInputStream();
                    // Exception id.
                    String _id = inputStream.read_string();
                    // ServiceEx is the only user exception flushCache declares.
                    if (_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
                        throw (ServiceException) inputStream.read_value((class$com$melreza$xmeta$exception$ServiceException != null) ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
                    } else {
                        // Any other id becomes UnexpectedException.
                        throw new UnexpectedException(_id);
                    }
                } catch (RemarshalException $rm) {
                    // Sends the request again by calling this method; after it returns, this
                    // frame's finally block runs and the method ends.
                    flushCache();
                } catch (SystemException $ex) {
                    // Maps system exceptions.
                    throw Util.mapSystemException($ex);
                } finally {
                    // Releases the reply; null when none was kept.
                    _releaseReply(inputStream);
                }
            } else {
                // Requests the local IRepositoryBusiness servant.
                ServantObject servantObject = _servant_preinvoke("flushCache", (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null) ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
                // With no servant, the method calls itself and returns; the recursion re-tests
                // locality.
                if (servantObject == null) {
                    flushCache();
                    return;
                }
                // No arguments to copy before the servant call.
                try {
                    ((IRepositoryBusiness) servantObject.servant).flushCache();
                } catch (Throwable $ex) {
                    // Copies the exception before testing its type.
                    Throwable $ex2 = (Throwable) Util.copyObject($ex, _orb());
                    // ServiceException is thrown as is; anything else is wrapped.
                    if ($ex2 instanceof ServiceException)
                        throw (ServiceException) $ex2;
                    else
                        throw Util.wrapException($ex2);
                } finally {
                    // Closes the local invocation.
                    _servant_postinvoke(servantObject);
                }
            }
        } catch (Throwable undeclared$) {
            // Rethrows unchanged.
            throw rethrow$(undeclared$);
        }
    }

    /**
     * flushCache with an InternalMethodOptions argument and InvalidUsageException added to the
     * declared exceptions. Retries recurse, as in flushCache.
     */
    public void flushCache2(InternalMethodOptions methodOptions) throws ServiceException, RemoteException, InvalidUsageException {
        // Escaping throwables pass through unchanged.
        try {
            // Remote path.
            if (!Util.isLocal(this)) {
                // Holds the exception reply stream, if any.
                InputStream inputStream = null;
                try {
                    // Opens the flushCache2 request.
                    OutputStream inputStream_ = (OutputStream) _request("flushCache2", true);
                    // methodOptions is the only argument.
                    inputStream_.write_value(methodOptions, (class$com$melreza$xmeta$shared$repository$InternalMethodOptions != null) ? class$com$melreza$xmeta$shared$repository$InternalMethodOptions : (class$com$melreza$xmeta$shared$repository$InternalMethodOptions = class$("com.melreza.xmeta.shared.repository.InternalMethodOptions")));
                    // The reply holds no value, so it is not kept.
                    _invoke(inputStream_);
                } catch (ApplicationException $ex) {
                    // Exception reply stream.
                    inputStream = (InputStream) $ex.getInputStream();
                    // Exception id.
                    String _id = inputStream.read_string();
                    // ServiceEx, then InvalidUsageEx.
                    if (_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
                        throw (ServiceException) inputStream.read_value((class$com$melreza$xmeta$exception$ServiceException != null) ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
                    } else if (_id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0")) {
                        throw (InvalidUsageException) inputStream.read_value((class$com$melreza$xmeta$exception$usage$InvalidUsageException != null) ? class$com$melreza$xmeta$exception$usage$InvalidUsageException : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")));
                    } else {
                        // Unknown ids become UnexpectedException.
                        throw new UnexpectedException(_id);
                    }
                } catch (RemarshalException $rm) {
                    // Recursive retry with the same options.
                    flushCache2(methodOptions);
                } catch (SystemException $ex) {
                    // Maps system exceptions.
                    throw Util.mapSystemException($ex);
                } finally {
                    // Releases the reply stream.
                    _releaseReply(inputStream);
                }
            } else {
                // Local servant request.
                ServantObject servantObject = _servant_preinvoke("flushCache2", (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null) ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
                // No servant: recurse and return.
                if (servantObject == null) {
                    flushCache2(methodOptions);
                    return;
                }
                try {
                    // Copies the single argument so the servant cannot change the caller's options
                    // object.
                    methodOptions = (InternalMethodOptions) Util.copyObject(methodOptions, _orb());
                    ((IRepositoryBusiness) servantObject.servant).flushCache2(methodOptions);
                } catch (Throwable $ex) {
                    // Copies the exception.
                    Throwable $ex2 = (Throwable) Util.copyObject($ex, _orb());
                    // ServiceException and InvalidUsageException are thrown as they are; anything
                    // else is wrapped.
                    if ($ex2 instanceof ServiceException)
                        throw (ServiceException) $ex2;
                    else if ($ex2 instanceof InvalidUsageException)
                        throw (InvalidUsageException) $ex2;
                    else
                        throw Util.wrapException($ex2);
                } finally {
                    // Closes the local invocation.
                    _servant_postinvoke(servantObject);
                }
            }
        } catch (Throwable undeclared$) {
            // Rethrows unchanged.
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Returns a Collection of lock information for packagePrefix. There is no loop and no outer
     * rethrow$ catch; retries recurse. Reading the exception value has its own try, so a system
     * exception raised while decoding it is mapped there. The outer SystemException catch covers
     * the request, the send and the reply.
     */
    @Override
    public Collection getAllLockInfo(String packagePrefix) throws ServiceException, RemoteException,
            DataAccessException, InvalidUsageException {
        // Remote path.
        if (!Util.isLocal(this)) {
            // Reply stream, released in finally.
            InputStream in = null;
            try {
                // Opens the getAllLockInfo request.
                OutputStream out = (OutputStream) _request("getAllLockInfo", true);
                // packagePrefix is the only argument.
                out.write_value(packagePrefix, (class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                in = (InputStream) this._invoke(out);
                // Returns the Collection read from the reply; finally releases the stream first.
                return (Collection) in.read_value(
                        (class$java$util$Collection != null) ? class$java$util$Collection : (class$java$util$Collection = class$("java.util.Collection")));
            } catch (org.omg.CORBA.portable.ApplicationException e) {
                // Inner try so system exceptions while reading the exception value are mapped
                // right here.
                try {
                    in = (InputStream) e.getInputStream();
                    // Exception id.
                    String id = in.read_string();

                    // ServiceEx maps to ServiceException.
                    if (id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
                        throw (com.melreza.xmeta.exception.ServiceException) in.read_value(
                                (class$com$melreza$xmeta$exception$ServiceException != null) ? class$com$melreza$xmeta$exception$ServiceException
                                        : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
                    } else if (id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0")) {
                        // DataAccessEx maps to DataAccessException.
                        throw (com.melreza.xmeta.exception.data.DataAccessException) in.read_value(
                                (class$com$melreza$xmeta$exception$data$DataAccessException != null) ? class$com$melreza$xmeta$exception$data$DataAccessException
                                        : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")));
                    } else if (id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0")) {
                        // InvalidUsageEx maps to InvalidUsageException.
                        throw (com.melreza.xmeta.exception.usage.InvalidUsageException) in.read_value(
                                (class$com$melreza$xmeta$exception$usage$InvalidUsageException != null) ? class$com$melreza$xmeta$exception$usage$InvalidUsageException
                                        : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")));
                    } else
                        throw new UnexpectedException(id);
                } catch (SystemException ex) {
                    // Maps a system exception raised while decoding the exception reply.
                    throw Util.mapSystemException(ex);
                }
            } catch (org.omg.CORBA.portable.RemarshalException e) {
                // Remarshal: call again with the same prefix.
                return getAllLockInfo(packagePrefix);
            } catch (SystemException ex) {
                // Maps system exceptions from sending or reading the normal reply.
                throw Util.mapSystemException(ex);
            } finally {
                // Releases the reply stream.
                this._releaseReply(in);
            }
        } else {
            // Local servant request.
            ServantObject so = _servant_preinvoke("getAllLockInfo",
                    (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null) ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness
                            : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
            // No servant: recurse, which re-tests locality.
            if (so == null)
                return getAllLockInfo(packagePrefix);

            try {
                // packagePrefix is a String and is passed as it is; only the returned collection
                // is copied.
                return (Collection) Util.copyObject(
                        ((IRepositoryBusiness) so.servant).getAllLockInfo(packagePrefix), _orb());
            } catch (Throwable ex) {
                // Copies the exception.
                Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
                // Three declared types are thrown as they are; anything else is wrapped.
                if (exCopy instanceof ServiceException)
                    throw (ServiceException) exCopy;
                else if (exCopy instanceof DataAccessException)
                    throw (DataAccessException) exCopy;
                else if (exCopy instanceof InvalidUsageException)
                    throw (InvalidUsageException) exCopy;
                else
                    throw Util.wrapException(exCopy);
            } finally {
                // Closes the local invocation.
                _servant_postinvoke(so);
            }
        }
    }

    /**
     * getAllLockInfo with InternalMethodOptions added; the same recursive retry and nested
     * exception decoding.
     */
    @Override
    public Collection getAllLockInfo2(String packagePrefix, InternalMethodOptions methodOptions)
            throws ServiceException, RemoteException, DataAccessException, InvalidUsageException {
        // Remote path.
        if (!Util.isLocal(this)) {
            // Reply stream.
            InputStream in = null;
            try {
                // Arguments must be written in the order the server reads them, packagePrefix first and
                // then methodOptions.
                OutputStream out = (OutputStream) _request("getAllLockInfo2", true);
                // packagePrefix goes on the wire first.
                out.write_value(packagePrefix, (class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                // methodOptions follows.
                out.write_value(methodOptions, (class$com$melreza$xmeta$shared$repository$InternalMethodOptions != null) ? class$com$melreza$xmeta$shared$repository$InternalMethodOptions
                        : (class$com$melreza$xmeta$shared$repository$InternalMethodOptions = class$("com.melreza.xmeta.shared.repository.InternalMethodOptions")));
                in = (InputStream) this._invoke(out);
                // Returns the collection read from the reply.
                return (Collection) in.read_value(
                        (class$java$util$Collection != null) ? class$java$util$Collection : (class$java$util$Collection = class$("java.util.Collection")));
            } catch (org.omg.CORBA.portable.ApplicationException e) {
                // Inner try for system exceptions raised while reading the exception value.
                try {
                    in = (InputStream) e.getInputStream();
                    // Exception id.
                    String id = in.read_string();

                    // ServiceEx maps to ServiceException.
                    if (id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
                        throw (com.melreza.xmeta.exception.ServiceException) in.read_value(
                                (class$com$melreza$xmeta$exception$ServiceException != null) ? class$com$melreza$xmeta$exception$ServiceException
                                        : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
                    } else if (id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0")) {
                        // DataAccessEx maps to DataAccessException.
                        throw (com.melreza.xmeta.exception.data.DataAccessException) in.read_value(
                                (class$com$melreza$xmeta$exception$data$DataAccessException != null) ? class$com$melreza$xmeta$exception$data$DataAccessException
                                        : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")));
                    } else if (id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0")) {
                        // InvalidUsageEx maps to InvalidUsageException.
                        throw (com.melreza.xmeta.exception.usage.InvalidUsageException) in.read_value(
                                (class$com$melreza$xmeta$exception$usage$InvalidUsageException != null) ? class$com$melreza$xmeta$exception$usage$InvalidUsageException
                                        : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")));
                    } else
                        throw new UnexpectedException(id);
                } catch (SystemException ex) {
                    // Maps a system exception raised while decoding.
                    throw Util.mapSystemException(ex);
                }
            } catch (org.omg.CORBA.portable.RemarshalException e) {
                // Recursive retry with both arguments.
                return getAllLockInfo2(packagePrefix, methodOptions);
            } catch (SystemException ex) {
                // Maps system exceptions.
                throw Util.mapSystemException(ex);
            } finally {
                // Releases the reply.
                this._releaseReply(in);
            }
        } else {
            // Local servant request.
            ServantObject so = _servant_preinvoke("getAllLockInfo2",
                    (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null) ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness
                            : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
            // No servant: recurse.
            if (so == null)
                return getAllLockInfo2(packagePrefix, methodOptions);

            try {
                // Copies both arguments together before the servant sees them.
                Object[] params = Util.copyObjects(new Object[] { packagePrefix, methodOptions }, _orb());

                // The copies replace the originals for the servant call.
                String packagePrefixCopy = (String) params[0];
                InternalMethodOptions methodOptionsCopy = (InternalMethodOptions) params[1];

                // Calls the servant and copies its collection.
                return (Collection) Util.copyObject(((IRepositoryBusiness) so.servant).getAllLockInfo2(
                        packagePrefixCopy, methodOptionsCopy), _orb());
            } catch (Throwable ex) {
                // Copies the exception.
                Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
                // ServiceException, DataAccessException and InvalidUsageException are thrown as
                // they are; anything else is wrapped.
                if (exCopy instanceof ServiceException)
                    throw (ServiceException) exCopy;
                else if (exCopy instanceof DataAccessException)
                    throw (DataAccessException) exCopy;
                else if (exCopy instanceof InvalidUsageException)
                    throw (InvalidUsageException) exCopy;
                else
                    throw Util.wrapException(exCopy);
            } finally {
                // Closes the local invocation.
                _servant_postinvoke(so);
            }
        }
    }

    /**
     * Returns a Vector of the locked objects for packagePrefix. The structure matches
     * getAllLockInfo: recursive retries and a nested try around exception decoding.
     */
    @Override
    public Vector getAllLockedObjects(String packagePrefix) throws ServiceException, RemoteException,
            DataAccessException, InvalidUsageException {
        // Remote path.
        if (!Util.isLocal(this)) {
            // Reply stream.
            InputStream in = null;
            try {
                // Opens the request.
                OutputStream out = (OutputStream) _request("getAllLockedObjects", true);
                // Writes the prefix.
                out.write_value(packagePrefix, (class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                in = (InputStream) this._invoke(out);
                // Reads the Vector result.
                return (Vector) in.read_value(
                        (class$java$util$Vector != null) ? class$java$util$Vector : (class$java$util$Vector = class$("java.util.Vector")));
            } catch (org.omg.CORBA.portable.ApplicationException e) {
                // Inner try for system exceptions while decoding.
                try {
                    in = (InputStream) e.getInputStream();
                    // Exception id.
                    String id = in.read_string();

                    // ServiceEx maps to ServiceException.
                    if (id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
                        throw (com.melreza.xmeta.exception.ServiceException) in.read_value(
                                (class$com$melreza$xmeta$exception$ServiceException != null) ? class$com$melreza$xmeta$exception$ServiceException
                                        : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
                    } else if (id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0")) {
                        // DataAccessEx maps to DataAccessException.
                        throw (com.melreza.xmeta.exception.data.DataAccessException) in.read_value(
                                (class$com$melreza$xmeta$exception$data$DataAccessException != null) ? class$com$melreza$xmeta$exception$data$DataAccessException
                                        : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")));
                    } else if (id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0")) {
                        // InvalidUsageEx maps to InvalidUsageException.
                        throw (com.melreza.xmeta.exception.usage.InvalidUsageException) in.read_value(
                                (class$com$melreza$xmeta$exception$usage$InvalidUsageException != null) ? class$com$melreza$xmeta$exception$usage$InvalidUsageException
                                        : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")));
                    } else
                        throw new UnexpectedException(id);
                } catch (SystemException ex) {
                    // Maps a system exception raised while decoding.
                    throw Util.mapSystemException(ex);
                }
            } catch (org.omg.CORBA.portable.RemarshalException e) {
                // Recursive retry.
                return getAllLockedObjects(packagePrefix);
            } catch (SystemException ex) {
                // Maps system exceptions.
                throw Util.mapSystemException(ex);
            } finally {
                // Releases the reply.
                this._releaseReply(in);
            }
        } else {
            // Local servant request.
            ServantObject so = _servant_preinvoke("getAllLockedObjects",
                    (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null) ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness
                            : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
            // No servant: recurse.
            if (so == null)
                return getAllLockedObjects(packagePrefix);

            try {
                // The String prefix goes to the servant uncopied, since String is immutable; the
                // Vector result is copied.
                return (Vector) Util.copyObject(
                        ((IRepositoryBusiness) so.servant).getAllLockedObjects(packagePrefix), _orb());
            } catch (Throwable ex) {
                // Copies the exception.
                Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
                // Declared types are thrown; others are wrapped.
                if (exCopy instanceof ServiceException)
                    throw (ServiceException) exCopy;
                else if (exCopy instanceof DataAccessException)
                    throw (DataAccessException) exCopy;
                else if (exCopy instanceof InvalidUsageException)
                    throw (InvalidUsageException) exCopy;
                else
                    throw Util.wrapException(exCopy);
            } finally {
                // Closes the local invocation.
                _servant_postinvoke(so);
            }
        }
    }

    /**
     * getAllLockedObjects with InternalMethodOptions. The SystemException catch sits outside the
     * try that owns the finally, so the reply is released before the system exception is mapped.
     * Retries recurse.
     */
    public java.util.Vector getAllLockedObjects2(java.lang.String packagePrefix, com.melreza.xmeta.shared.repository.InternalMethodOptions methodOptions)throws com.melreza.xmeta.exception.ServiceException, RemoteException, com.melreza.xmeta.exception.data.DataAccessException, com.melreza.xmeta.exception.usage.InvalidUsageException{
        // Remote path.
        if (!Util.isLocal(this)) {
            // Catches system exceptions from anywhere in the remote exchange.
            try {
                // Reply stream, released in the inner finally.
                InputStream in = null;
                // Try whose finally releases the reply on every exit.
                try {
                    // Opens the getAllLockedObjects2 request.
                    OutputStream out = (OutputStream)_request("getAllLockedObjects2",true);
                    // Arguments are written in declaration order, packagePrefix and then
                    // methodOptions; the skeleton reads them in that same order.
                    out.write_value(packagePrefix, (class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                    // methodOptions is written after packagePrefix.
                    out.write_value(methodOptions, (class$com$melreza$xmeta$shared$repository$InternalMethodOptions != null) ? class$com$melreza$xmeta$shared$repository$InternalMethodOptions : (class$com$melreza$xmeta$shared$repository$InternalMethodOptions = class$("com.melreza.xmeta.shared.repository.InternalMethodOptions")));
                    in = (InputStream)_invoke(out);
                    // Reads the Vector.
                    return (java.util.Vector)in.read_value((class$java$util$Vector != null) ? class$java$util$Vector : (class$java$util$Vector = class$("java.util.Vector")));
                } catch(ApplicationException ex) {
                    in = (InputStream)ex.getInputStream();
                    // Exception id.
                    String id = in.read_string();
                    // ServiceEx maps to ServiceException.
                    if(id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
                      throw (com.melreza.xmeta.exception.ServiceException)in.read_value((class$com$melreza$xmeta$exception$ServiceException != null) ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
                    }
                    // DataAccessEx maps to DataAccessException.
                    if(id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0")) {
                      throw (com.melreza.xmeta.exception.data.DataAccessException)in.read_value((class$com$melreza$xmeta$exception$data$DataAccessException != null) ? class$com$melreza$xmeta$exception$data$DataAccessException : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")));
                    }
                    // InvalidUsageEx maps to InvalidUsageException.
                    if(id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0")) {
                      throw (com.melreza.xmeta.exception.usage.InvalidUsageException)in.read_value((class$com$melreza$xmeta$exception$usage$InvalidUsageException != null) ? class$com$melreza$xmeta$exception$usage$InvalidUsageException : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")));
                    }
                    // Anything else becomes UnexpectedException.
                    throw new UnexpectedException(id);
                } catch(RemarshalException rm) {
                    // Recursive retry; this frame's reply is released when the nested call
                    // returns.
                    return getAllLockedObjects2(packagePrefix,methodOptions);
                } finally {
                    // Releases the reply.
                    _releaseReply(in);
                }
            } catch(SystemException e) {
                // Maps the system exception after the reply has been released.
                throw Util.mapSystemException(e);
            }
        } else {
            // Local servant request.
            ServantObject so = _servant_preinvoke("getAllLockedObjects2",(class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null) ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
            // No servant: recurse.
            if (so == null) {
                return getAllLockedObjects2(packagePrefix,methodOptions);
            }
            // Copies both arguments and calls the servant with them.
            try {
                // Copied together so sharing between the prefix and the options is kept.
                Object[] _arguments = Util.copyObjects(new Object[] {packagePrefix, methodOptions},_orb());
                // The arguments are cast back to their types inline, and the result is copied.
                return (java.util.Vector)Util.copyObject(((IRepositoryBusiness)so.servant).getAllLockedObjects2((java.lang.String)_arguments[0],(com.melreza.xmeta.shared.repository.InternalMethodOptions)_arguments[1]),_orb());
            } catch (Throwable e) {
                // Copies the exception.
                Throwable ee = (Throwable)Util.copyObject(e,_orb());
                // ServiceException is thrown as is.
                if(ee instanceof com.melreza.xmeta.exception.ServiceException) { throw (com.melreza.xmeta.exception.ServiceException)ee; }
                // DataAccessException is thrown as is.
                if(ee instanceof com.melreza.xmeta.exception.data.DataAccessException) { throw (com.melreza.xmeta.exception.data.DataAccessException)ee; }
                // InvalidUsageException is thrown as is.
                if(ee instanceof com.melreza.xmeta.exception.usage.InvalidUsageException) { throw (com.melreza.xmeta.exception.usage.InvalidUsageException)ee; }
                // Anything else is wrapped.
                throw Util.wrapException(ee);
            } finally {
                // Closes the local invocation.
                _servant_postinvoke(so);
            }
        }
    }

    /**
     * Sends a collection of rids and returns a Map of class information. Only ServiceException is
     * declared, so every other exception id or type ends up as UnexpectedException or a wrapped
     * exception. Retries recurse.
     */
    public java.util.Map getClassInfoByRid(java.util.Collection rids)throws com.melreza.xmeta.exception.ServiceException, RemoteException{
        // Remote path.
        if (!Util.isLocal(this)) {
            // Outer try for system exceptions.
            try {
                // Reply stream.
                InputStream in = null;
                // Try whose finally releases the reply.
                try {
                    // Opens the getClassInfoByRid request.
                    OutputStream out = (OutputStream)_request("getClassInfoByRid",true);
                    // The collection is cast to Serializable for write_value, so it must be
                    // Serializable at runtime or the cast fails before sending.
                    out.write_value((java.io.Serializable)rids, (class$java$util$Collection != null) ? class$java$util$Collection : (class$java$util$Collection = class$("java.util.Collection")));
                    in = (InputStream)_invoke(out);
                    // Reads the Map result.
                    return (java.util.Map)in.read_value((class$java$util$Map != null) ? class$java$util$Map : (class$java$util$Map = class$("java.util.Map")));
                } catch(ApplicationException ex) {
                    in = (InputStream)ex.getInputStream();
                    // Exception id.
                    String id = in.read_string();
                    // ServiceEx is the only one recognised.
                    if(id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
                      throw (com.melreza.xmeta.exception.ServiceException)in.read_value((class$com$melreza$xmeta$exception$ServiceException != null) ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
                    }
                    // Anything else becomes UnexpectedException.
                    throw new UnexpectedException(id);
                } catch(RemarshalException rm) {
                    // Recursive retry.
                    return getClassInfoByRid(rids);
                } finally {
                    // Releases the reply.
                    _releaseReply(in);
                }
            } catch(SystemException e) {
                // Maps system exceptions after release.
                throw Util.mapSystemException(e);
            }
        } else {
            // Local servant request.
            ServantObject so = _servant_preinvoke("getClassInfoByRid",(class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null) ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
            // No servant: recurse.
            if (so == null) {
                return getClassInfoByRid(rids);
            }
            try {
                // Copies rids inline before the servant call and copies the returned map before
                // returning.
                return (java.util.Map)Util.copyObject(((IRepositoryBusiness)so.servant).getClassInfoByRid((java.util.Collection)Util.copyObject(rids,_orb())),_orb());
            } catch (Throwable e) {
                // Copies the exception.
                Throwable ee = (Throwable)Util.copyObject(e,_orb());
                // ServiceException passes through.
                if(ee instanceof com.melreza.xmeta.exception.ServiceException) { throw (com.melreza.xmeta.exception.ServiceException)ee; }
                // Anything else is wrapped.
                throw Util.wrapException(ee);
            } finally {
                // Closes the local invocation.
                _servant_postinvoke(so);
            }
        }
    }

    /**
     * getClassInfoByRid with InternalMethodOptions and InvalidUsageException added; the same
     * recursive retries and the same placement of the reply release before system-exception
     * mapping.
     */
    public java.util.Map getClassInfoByRid2(java.util.Collection rids, com.melreza.xmeta.shared.repository.InternalMethodOptions methodOptions)throws com.melreza.xmeta.exception.ServiceException, com.melreza.xmeta.exception.usage.InvalidUsageException, RemoteException{
        // Remote path.
        if (!Util.isLocal(this)) {
            // Outer try for system exceptions.
            try {
                // Reply stream.
                InputStream in = null;
                // Try whose finally releases the reply.
                try {
                    // Opens the getClassInfoByRid2 request.
                    OutputStream out = (OutputStream)_request("getClassInfoByRid2",true);
                    // The same Serializable cast as in getClassInfoByRid applies to rids, and it
                    // comes before methodOptions in the stream.
                    out.write_value((java.io.Serializable)rids, (class$java$util$Collection != null) ? class$java$util$Collection : (class$java$util$Collection = class$("java.util.Collection")));
                    // methodOptions is the second value written.
                    out.write_value(methodOptions, (class$com$melreza$xmeta$shared$repository$InternalMethodOptions != null) ? class$com$melreza$xmeta$shared$repository$InternalMethodOptions : (class$com$melreza$xmeta$shared$repository$InternalMethodOptions = class$("com.melreza.xmeta.shared.repository.InternalMethodOptions")));
                    in = (InputStream)_invoke(out);
                    // Reads the Map.
                    return (java.util.Map)in.read_value((class$java$util$Map != null) ? class$java$util$Map : (class$java$util$Map = class$("java.util.Map")));
                } catch(ApplicationException ex) {
                    in = (InputStream)ex.getInputStream();
                    // Exception id.
                    String id = in.read_string();
                    // ServiceEx maps to ServiceException.
                    if(id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
                      throw (com.melreza.xmeta.exception.ServiceException)in.read_value((class$com$melreza$xmeta$exception$ServiceException != null) ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
                    }
                    // InvalidUsageEx maps to InvalidUsageException.
                    if(id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0")) {
                      throw (com.melreza.xmeta.exception.usage.InvalidUsageException)in.read_value((class$com$melreza$xmeta$exception$usage$InvalidUsageException != null) ? class$com$melreza$xmeta$exception$usage$InvalidUsageException : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")));
                    }
                    // Other ids become UnexpectedException.
                    throw new UnexpectedException(id);
                } catch(RemarshalException rm) {
                    // Recursive retry.
                    return getClassInfoByRid2(rids,methodOptions);
                } finally {
                    // Releases the reply.
                    _releaseReply(in);
                }
            } catch(SystemException e) {
                // Maps system exceptions.
                throw Util.mapSystemException(e);
            }
        } else {
            // Local servant request.
            ServantObject so = _servant_preinvoke("getClassInfoByRid2",(class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null) ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
            // No servant: recurse.
            if (so == null) {
                return getClassInfoByRid2(rids,methodOptions);
            }
            try {
                // Copies rids and methodOptions together, so the servant works on copies, never
                // the caller's objects.
                Object[] _arguments = Util.copyObjects(new Object[] {rids, methodOptions},_orb());
                // Calls the servant with the copied arguments and copies the map it returns.
                return (java.util.Map)Util.copyObject(((IRepositoryBusiness)so.servant).getClassInfoByRid2((java.util.Collection)_arguments[0],(com.melreza.xmeta.shared.repository.InternalMethodOptions)_arguments[1]),_orb());
            } catch (Throwable e) {
                // Copies the exception.
                Throwable ee = (Throwable)Util.copyObject(e,_orb());
                // ServiceException passes through.
                if(ee instanceof com.melreza.xmeta.exception.ServiceException) { throw (com.melreza.xmeta.exception.ServiceException)ee; }
                // InvalidUsageException passes through.
                if(ee instanceof com.melreza.xmeta.exception.usage.InvalidUsageException) { throw (com.melreza.xmeta.exception.usage.InvalidUsageException)ee; }
                // Anything else is wrapped.
                throw Util.wrapException(ee);
            } finally {
                // Closes the local invocation.
                _servant_postinvoke(so);
            }
        }
    }

    /**
     * Reads the EJBHome attribute of this bean reference through the _get_EJBHome operation. It
     * declares no user exceptions, so any exception reply becomes UnexpectedException.
     */
    public EJBHome getEJBHome()
            throws RemoteException {
        // Rethrows anything escaping the loop unchanged.
        try {
            // Retried when the request has to be remarshalled or no local servant is available.
            while (true) {
                // Remote path.
                if (!Util.isLocal(this)) {
                    // Plain portable stream; reading an object reference needs nothing from the
                    // CORBA_2_3 stream types.
                    org.omg.CORBA.portable.InputStream in = null;
                    try {
                        try {
                            in = _invoke(_request("_get_EJBHome", true));
                            // read_Object with the EJBHome class lets the ORB return a reference
                            // typed for that interface.
                            return (EJBHome) in.read_Object(class$javax$ejb$EJBHome != null
                                    ? class$javax$ejb$EJBHome
                                    : (class$javax$ejb$EJBHome = class$("javax.ejb.EJBHome")));
                        } catch (ApplicationException ex) {
                            in = ex.getInputStream();
                            // Reads the id only to report it.
                            String _id = in.read_string();
                            // Every exception id is unexpected for this attribute.
                            throw new UnexpectedException (_id);
                        } catch (RemarshalException e) {
                            // Resends on the next pass.
                            continue;
                        }
                    } catch (SystemException ex) {
                        // Maps system exceptions.
                        throw Util.mapSystemException(ex);
                    } finally {
                        // Releases the reply.
                        _releaseReply(in);
                    }
                } else {
                    // Local servant requested as EJBObject, which declares getEJBHome.
                    ServantObject so = _servant_preinvoke("_get_EJBHome",
                            class$javax$ejb$EJBObject != null ? class$javax$ejb$EJBObject
                            : (class$javax$ejb$EJBObject = class$("javax.ejb.EJBObject")));
                    // No servant: loop again.
                    if (so == null) {
                        continue;
                    }
                    try {
                        // No arguments to copy.
                        EJBHome originalReturn = ((EJBObject) so.servant).getEJBHome();
                        // The home reference is passed through copyObject like any result, so the
                        // caller gets what a remote call would deliver.
                        return (EJBHome) Util.copyObject(originalReturn, _orb());
                    } catch (Throwable ex) {
                        // Copies the exception.
                        Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
                        // Any exception is wrapped, since none is declared.
                        throw Util.wrapException(exCopy);
                    } finally {
                        // Closes the local invocation.
                        _servant_postinvoke(so);
                    }
                }
            }
        } catch (Throwable undeclared$) {
            // Rethrows unchanged.
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Reads the bean's Handle through the _get_handle operation; no user exceptions are declared.
     */
    public Handle getHandle()
            throws RemoteException {
        // Rethrows anything escaping the loop.
        try {
            // Retried when the request has to be remarshalled or no local servant is available.
            while (true) {
                // Remote path.
                if (!Util.isLocal(this)) {
                    // Reply stream.
                    InputStream in = null;
                    try {
                        try {
                            in = (InputStream)_invoke(_request("_get_handle", true));
                            // read_abstract_interface accepts either an object reference or a
                            // value in the reply and casts to Handle.
                            return (Handle) in.read_abstract_interface(class$javax$ejb$Handle != null
                                    ? class$javax$ejb$Handle
                                    : (class$javax$ejb$Handle = class$("javax.ejb.Handle")));
                        } catch (ApplicationException ex) {
                            in = (InputStream)ex.getInputStream();
                            // Id, kept only for the exception message.
                            String _id = in.read_string();
                            // All exception ids are unexpected here.
                            throw new UnexpectedException (_id);
                        } catch (RemarshalException e) {
                            // Resends.
                            continue;
                        }
                    } catch (SystemException ex) {
                        // Maps system exceptions.
                        throw Util.mapSystemException(ex);
                    } finally {
                        // Releases the reply.
                        _releaseReply(in);
                    }
                } else {
                    // Local servant as EJBObject.
                    ServantObject so = _servant_preinvoke("_get_handle",
                            class$javax$ejb$EJBObject != null ? class$javax$ejb$EJBObject
                            : (class$javax$ejb$EJBObject = class$("javax.ejb.EJBObject")));
                    // No servant: loop again.
                    if (so == null) {
                        continue;
                    }
                    try {
                        // No arguments, so nothing to copy first.
                        Handle originalReturn = ((EJBObject) so.servant).getHandle();
                        // Copies the handle before returning it.
                        return (Handle) Util.copyObject(originalReturn, _orb());
                    } catch (Throwable ex) {
                        // Copies the exception.
                        Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
                        // Wraps it, since none is declared.
                        throw Util.wrapException(exCopy);
                    } finally {
                        // Closes the local invocation.
                        _servant_postinvoke(so);
                    }
                }
            }
        } catch (Throwable undeclared$) {
            // Rethrows unchanged.
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Returns lock information for the object described by memento; ServiceException and
     * DataAccessException are the declared user exceptions.
     */
    public LockInfo getLockInfo(EObjectMemento memento)
        throws ServiceException, RemoteException, DataAccessException {
        // Rethrows anything escaping the loop.
        try {
            // Retried when the request has to be remarshalled or no local servant is available.
            while (true) {
                // Remote path.
                if (!Util.isLocal(this)) {
                    // Reply stream.
                    InputStream in = null;
                    try {
                        try {
                            // Opens the getLockInfo request.
                            OutputStream out = (OutputStream)_request("getLockInfo", true);
                            // The memento is the only argument.
                            out.write_value(memento,
                                    class$com$melreza$xmeta$emf$util$EObjectMemento != null
                                    ? class$com$melreza$xmeta$emf$util$EObjectMemento
                                    : (class$com$melreza$xmeta$emf$util$EObjectMemento = class$("com.melreza.xmeta.emf.util.EObjectMemento")));
                            in = (InputStream)_invoke(out);
                            // Reads a LockInfo value.
                            return (LockInfo)in.read_value(class$com$melreza$xmeta$locking$LockInfo != null
                                    ? class$com$melreza$xmeta$locking$LockInfo
                                    : (class$com$melreza$xmeta$locking$LockInfo = class$("com.melreza.xmeta.locking.LockInfo")));
                        } catch (ApplicationException ex) {
                            in = (InputStream)ex.getInputStream();
                            // Exception id.
                            String _id = in.read_string();
                            // ServiceEx, then DataAccessEx; anything else is unexpected.
                            if (_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
                                throw (ServiceException)in.read_value(class$com$melreza$xmeta$exception$ServiceException != null
                                        ? class$com$melreza$xmeta$exception$ServiceException
                                        : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
                            else if (_id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0"))
                                throw (DataAccessException)in.read_value(class$com$melreza$xmeta$exception$data$DataAccessException != null
                                        ? class$com$melreza$xmeta$exception$data$DataAccessException
                                        : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")));
                            else
                                throw new UnexpectedException (_id);
                        } catch (RemarshalException e) {
                            // Resends.
                            continue;
                        }
                    } catch (SystemException ex) {
                        // Maps system exceptions.
                        throw Util.mapSystemException(ex);
                    } finally {
                        // Releases the reply.
                        _releaseReply(in);
                    }
                } else {
                    // Local servant as IRepositoryBusiness.
                    ServantObject so = _servant_preinvoke("getLockInfo",
                            class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null
                            ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness
                            : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
                    // No servant: loop again.
                    if (so == null) {
                        continue;
                    }
                    try {
                        // The memento is copied so the servant cannot change the caller's object.
                        EObjectMemento mementoCopy = (EObjectMemento) Util.copyObject(memento, _orb());
                        // Calls the servant with the copy.
                        LockInfo originalReturn = ((IRepositoryBusiness) so.servant).getLockInfo(mementoCopy);
                        // Copies the returned LockInfo.
                        return (LockInfo) Util.copyObject(originalReturn, _orb());
                    } catch (Throwable ex) {
                        // Copies the exception.
                        Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
                        // ServiceException passes through.
                        if (exCopy instanceof ServiceException)
                            throw (ServiceException) exCopy;
                        // DataAccessException passes through.
                        if (exCopy instanceof DataAccessException)
                            throw (DataAccessException) exCopy;
                        // Others are wrapped.
                        throw Util.wrapException(exCopy);
                    } finally {
                        // Closes the local invocation.
                        _servant_postinvoke(so);
                    }
                }
            }
        } catch (Throwable undeclared$) {
            // Rethrows unchanged.
            throw rethrow$(undeclared$);
        }
    }

	/**
	 * getLockInfo with InternalMethodOptions and InvalidUsageException added. There is no outer
	 * rethrow$ catch; the remote try catches ApplicationException, RemarshalException and
	 * SystemException side by side, and its finally releases the reply.
	 */
	public LockInfo getLockInfo2(com.melreza.xmeta.emf.util.EObjectMemento memento, com.melreza.xmeta.shared.repository.InternalMethodOptions methodOptions) throws com.melreza.xmeta.exception.ServiceException, RemoteException, com.melreza.xmeta.exception.data.DataAccessException, com.melreza.xmeta.exception.usage.InvalidUsageException
	{
		// Loops until a result or an exception.
		while(true) {
		// Remote path.
		if(!Util.isLocal(this))
		{
			// Reply stream.
			InputStream in = null;
			// Try with all remote catches and the release in finally.
			try
			{
				// Opens the getLockInfo2 request.
				OutputStream out = (OutputStream)_request("getLockInfo2", true);
				// memento goes first.
				out.write_value(memento, class$com$melreza$xmeta$emf$util$EObjectMemento != null ? class$com$melreza$xmeta$emf$util$EObjectMemento : (class$com$melreza$xmeta$emf$util$EObjectMemento = class$("com.melreza.xmeta.emf.util.EObjectMemento")));
				// methodOptions second.
				out.write_value(methodOptions, class$com$melreza$xmeta$shared$repository$InternalMethodOptions != null ? class$com$melreza$xmeta$shared$repository$InternalMethodOptions : (class$com$melreza$xmeta$shared$repository$InternalMethodOptions = class$("com.melreza.xmeta.shared.repository.InternalMethodOptions")));
				in = (InputStream)_invoke(out);
				// Reads the LockInfo.
				LockInfo __result = (LockInfo)in.read_value(class$com$melreza$xmeta$locking$LockInfo != null ? class$com$melreza$xmeta$locking$LockInfo : (class$com$melreza$xmeta$locking$LockInfo = class$("com.melreza.xmeta.locking.LockInfo")));
				// Returned after the finally releases the reply.
				return __result;
			}
			catch(ApplicationException ex)
			{
				in = (InputStream)ex.getInputStream();
				// Exception id.
				String _id = in.read_string();
				// ServiceEx, DataAccessEx, InvalidUsageEx in sequence; the first match is read and
				// thrown.
				if(_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
					throw (com.melreza.xmeta.exception.ServiceException)in.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
				else if(_id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0"))
					throw (com.melreza.xmeta.exception.data.DataAccessException)in.read_value(class$com$melreza$xmeta$exception$data$DataAccessException != null ? class$com$melreza$xmeta$exception$data$DataAccessException : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")));
				else if(_id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0"))
					throw (com.melreza.xmeta.exception.usage.InvalidUsageException)in.read_value(class$com$melreza$xmeta$exception$usage$InvalidUsageException != null ? class$com$melreza$xmeta$exception$usage$InvalidUsageException : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")));
				else
					throw new UnexpectedException(_id);
			}
			catch(RemarshalException ex)
			{
				// Resends on the next pass.
				continue;
			}
			catch(SystemException ex)
			{
				// Maps system exceptions, including any raised while decoding the exception value.
				throw Util.mapSystemException(ex);
			}
			finally
			{
				// Releases the reply.
				_releaseReply(in);
			}
		}
		else
		{
			// Local servant request.
			org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getLockInfo2", class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
			// No servant: loop again.
			if(_so == null)
				continue;
			// Try paired with the postinvoke in finally.
			try
			{
				// Copies both arguments together.
				Object _copy_args[] = Util.copyObjects(new Object[] { memento, methodOptions }, _orb());
				// Parameters are reassigned to the copies.
				memento = (com.melreza.xmeta.emf.util.EObjectMemento)_copy_args[0];
				methodOptions = (com.melreza.xmeta.shared.repository.InternalMethodOptions)_copy_args[1];
				// Calls the servant.
				LockInfo __result = ((IRepositoryBusiness)_so.servant).getLockInfo2(memento, methodOptions);
				// Copies the result.
				LockInfo result = (LockInfo)Util.copyObject(__result, _orb());
				// Returns the caller's own LockInfo copy.
				return result;
			}
			catch(Throwable e)
			{
				// The caught variable is replaced by its copy, so the instanceof tests and the
				// throw use the copy.
				e = (Throwable)Util.copyObject(e, _orb());
				// ServiceException, DataAccessException, InvalidUsageException in sequence; else
				// wrap.
				if(e instanceof com.melreza.xmeta.exception.ServiceException)
					throw (com.melreza.xmeta.exception.ServiceException)e;
				else if(e instanceof com.melreza.xmeta.exception.data.DataAccessException)
					throw (com.melreza.xmeta.exception.data.DataAccessException)e;
				else if(e instanceof com.melreza.xmeta.exception.usage.InvalidUsageException)
					throw (com.melreza.xmeta.exception.usage.InvalidUsageException)e;
				else
					throw Util.wrapException(e);
			}
			finally
			{
				// Closes the local invocation.
				_servant_postinvoke(_so);
			}
		}
		}
	}

	/**
	 * Returns the ModelArtifact named by ePackageName and artifactName. The structure matches
	 * getLockInfo2: a loop, no outer rethrow$ catch, and all remote catches side by side.
	 */
	public com.ibm.xmeta.sdk.common.ModelArtifact getModelArtifact(java.lang.String ePackageName, java.lang.String artifactName) throws com.melreza.xmeta.exception.ServiceException, RemoteException, com.melreza.xmeta.exception.usage.InvalidUsageException, com.melreza.xmeta.exception.data.DataAccessException
	{
		// Repeats until done.
		while(true) {
		// Remote path.
		if(!Util.isLocal(this))
		{
			// Reply stream.
			InputStream in = null;
			// Try whose finally releases the reply.
			try
			{
				// Opens the getModelArtifact request.
				OutputStream out = (OutputStream)_request("getModelArtifact", true);
				// ePackageName first.
				out.write_value(ePackageName, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
				// artifactName second.
				out.write_value(artifactName, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
				in = (InputStream)_invoke(out);
				// Reads the ModelArtifact.
				ModelArtifact __result = (ModelArtifact)in.read_value(class$com$ibm$xmeta$sdk$common$ModelArtifact != null ? class$com$ibm$xmeta$sdk$common$ModelArtifact : (class$com$ibm$xmeta$sdk$common$ModelArtifact = class$("com.ibm.xmeta.sdk.common.ModelArtifact")));
				// Returned after release.
				return __result;
			}
			catch(ApplicationException ex)
			{
				in = (InputStream)ex.getInputStream();
				// Exception id.
				String _id = in.read_string();
				// ServiceEx, InvalidUsageEx, DataAccessEx in sequence.
				if(_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
					throw (com.melreza.xmeta.exception.ServiceException)in.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
				else if(_id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0"))
					throw (com.melreza.xmeta.exception.usage.InvalidUsageException)in.read_value(class$com$melreza$xmeta$exception$usage$InvalidUsageException != null ? class$com$melreza$xmeta$exception$usage$InvalidUsageException : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")));
				else if(_id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0"))
					throw (com.melreza.xmeta.exception.data.DataAccessException)in.read_value(class$com$melreza$xmeta$exception$data$DataAccessException != null ? class$com$melreza$xmeta$exception$data$DataAccessException : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")));
				else
					throw new UnexpectedException(_id);
			}
			catch(RemarshalException ex)
			{
				// Resends.
				continue;
			}
			catch(SystemException ex)
			{
				// Maps system exceptions.
				throw Util.mapSystemException(ex);
			}
			finally
			{
				// Releases the reply.
				_releaseReply(in);
			}
		}
		else
		{
			// Local servant request.
			org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getModelArtifact", class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
			// No servant: loop again.
			if(_so == null)
				continue;
			// Try paired with postinvoke.
			try
			{
				// Both arguments are Strings, which are immutable, so they go to the servant as
				// they are.
				ModelArtifact __result = ((IRepositoryBusiness)_so.servant).getModelArtifact(ePackageName, artifactName);
				// Only the result is copied.
				ModelArtifact result = (ModelArtifact)Util.copyObject(__result, _orb());
				// Returns the caller's copy.
				return result;
			}
			catch(Throwable e)
			{
				// Replaces the caught exception with its copy.
				e = (Throwable)Util.copyObject(e, _orb());
				// ServiceException, InvalidUsageException, DataAccessException; anything else is
				// wrapped.
				if(e instanceof com.melreza.xmeta.exception.ServiceException)
					throw (com.melreza.xmeta.exception.ServiceException)e;
				else if(e instanceof com.melreza.xmeta.exception.usage.InvalidUsageException)
					throw (com.melreza.xmeta.exception.usage.InvalidUsageException)e;
				else if(e instanceof com.melreza.xmeta.exception.data.DataAccessException)
					throw (com.melreza.xmeta.exception.data.DataAccessException)e;
				else
					throw Util.wrapException(e);
			}
			finally
			{
				// Closes the local invocation.
				_servant_postinvoke(_so);
			}
		}
		}
	}

	/**
	 * getModelArtifact with InternalMethodOptions. There is no loop: retries recurse with the same
	 * three arguments.
	 */
	public ModelArtifact getModelArtifact2(String ePackageName, String artifactName, InternalMethodOptions methodOptions) throws com.melreza.xmeta.exception.ServiceException, java.rmi.RemoteException, com.melreza.xmeta.exception.usage.InvalidUsageException, com.melreza.xmeta.exception.data.DataAccessException {
		// Remote path.
		if (!javax.rmi.CORBA.Util.isLocal(this)) {
			// Reply stream.
			InputStream in = null;
			// Outer try for system exceptions, with the release in its finally.
			try {
				// Inner try for the exchange and the decoding of exceptions.
				try {
					// Opens the getModelArtifact2 request.
					OutputStream out = (OutputStream)_request( "getModelArtifact2", true);
					// ePackageName first.
					out.write_value(ePackageName, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))); 
					// artifactName second.
					out.write_value(artifactName, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))); 
					// methodOptions third.
					out.write_value(methodOptions, class$com$melreza$xmeta$shared$repository$InternalMethodOptions != null ? class$com$melreza$xmeta$shared$repository$InternalMethodOptions : (class$com$melreza$xmeta$shared$repository$InternalMethodOptions = class$("com.melreza.xmeta.shared.repository.InternalMethodOptions"))); 
					in = (InputStream)_invoke(out);
					// Reads and returns the artifact.
					return (ModelArtifact)in.read_value(class$com$ibm$xmeta$sdk$common$ModelArtifact != null ? class$com$ibm$xmeta$sdk$common$ModelArtifact : (class$com$ibm$xmeta$sdk$common$ModelArtifact = class$("com.ibm.xmeta.sdk.common.ModelArtifact")));				
				} catch (ApplicationException ex) {
					in = (InputStream)ex.getInputStream();
					// Exception id.
					String _id = in.read_string();
					// Each matching id throws on its own line; there is no final else.
					if (_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) throw (com.melreza.xmeta.exception.ServiceException)in.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
					else if (_id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0")) throw (com.melreza.xmeta.exception.usage.InvalidUsageException)in.read_value(class$com$melreza$xmeta$exception$usage$InvalidUsageException != null ? class$com$melreza$xmeta$exception$usage$InvalidUsageException : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")));
					else if (_id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0")) throw (com.melreza.xmeta.exception.data.DataAccessException)in.read_value(class$com$melreza$xmeta$exception$data$DataAccessException != null ? class$com$melreza$xmeta$exception$data$DataAccessException : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")));
					// Reached for any id none of the three tests matched.
					throw new java.rmi.UnexpectedException(_id);
				} catch (RemarshalException ex) {
					// Recursive retry.
					return getModelArtifact2(ePackageName, artifactName, methodOptions);
				}
			} catch (SystemException ex) {
				// Maps system exceptions.
				throw javax.rmi.CORBA.Util.mapSystemException(ex);
			} finally {
				// Releases the reply, after any recursive retry has returned.
				_releaseReply(in);
			} 
		} else {
			// Local servant request.
			ServantObject so = _servant_preinvoke("getModelArtifact2", class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
			// No servant: recurse.
			if (so == null) return getModelArtifact2(ePackageName, artifactName, methodOptions);
			// Try paired with postinvoke.
			try {
				// Copies all three arguments together.
				Object[] copies = javax.rmi.CORBA.Util.copyObjects(new Object[]{ePackageName, artifactName, methodOptions}, _orb());
				// Calls the servant with the copies.
				ModelArtifact result = ((IRepositoryBusiness)so.servant).getModelArtifact2((String)copies[0], (String)copies[1], (InternalMethodOptions)copies[2]);
				// Copies the result.
				return (ModelArtifact)javax.rmi.CORBA.Util.copyObject(result, _orb());
			} catch (Throwable ex) {
				// Copies the exception.
				Throwable exCopy = (Throwable)javax.rmi.CORBA.Util.copyObject(ex, _orb());
				// ServiceException passes through.
				if (exCopy instanceof com.melreza.xmeta.exception.ServiceException)
					throw (com.melreza.xmeta.exception.ServiceException)exCopy;
				// InvalidUsageException passes through.
				if (exCopy instanceof com.melreza.xmeta.exception.usage.InvalidUsageException)
					throw (com.melreza.xmeta.exception.usage.InvalidUsageException)exCopy;
				// DataAccessException passes through.
				if (exCopy instanceof com.melreza.xmeta.exception.data.DataAccessException)
					throw (com.melreza.xmeta.exception.data.DataAccessException)exCopy;
				// Others are wrapped.
				throw javax.rmi.CORBA.Util.wrapException(exCopy);
			} finally {
				// Closes the local invocation.
				_servant_postinvoke(so);
			} 
		} 
	} 

	/**
	 * Reads the primaryKey attribute through _get_primaryKey; retries recurse and no user
	 * exceptions are declared.
	 */
	public Object getPrimaryKey() throws java.rmi.RemoteException {
		// Remote path.
		if (!javax.rmi.CORBA.Util.isLocal(this)) {
			// Plain portable stream, because readAny takes that type.
			org.omg.CORBA.portable.InputStream in = null;
			// Outer try for system exceptions and the release.
			try {
				// Inner try for the exchange.
				try {
					in = _invoke(_request("_get_primaryKey", true));
					// The key's type is not fixed, so it travels as a CORBA any; Util.readAny
					// reads it and returns the Java object inside.
					Object result = javax.rmi.CORBA.Util.readAny(in);
					// Returned after the finally releases the reply.
					return result;			
				} catch (ApplicationException ex) {
					in = ex.getInputStream();
					// Id, kept only for the message.
					String _id = in.read_string();
					// Every exception id is unexpected.
					throw new java.rmi.UnexpectedException(_id);
				} catch (RemarshalException ex) {
					// Recursive retry.
					return getPrimaryKey();
				}
			} catch (SystemException ex) {
				// Maps system exceptions.
				throw javax.rmi.CORBA.Util.mapSystemException(ex);
			} finally {
				// Releases the reply.
				_releaseReply(in);
			} 
		} else {
			// Local servant as EJBObject.
			ServantObject so = _servant_preinvoke("_get_primaryKey", class$javax$ejb$EJBObject != null ? class$javax$ejb$EJBObject : (class$javax$ejb$EJBObject = class$("javax.ejb.EJBObject")));
			// No servant: recurse.
			if (so == null) return getPrimaryKey();
			// Try paired with postinvoke.
			try {
				// Copies the key before returning it.
				Object result = javax.rmi.CORBA.Util.copyObject(((EJBObject)so.servant).getPrimaryKey(), _orb());
				// Returns the copy.
				return result;			
			} catch (Throwable ex) {
				// Copies the exception.
				Throwable exCopy = (Throwable)javax.rmi.CORBA.Util.copyObject(ex, _orb());
				// Wraps it, since none is declared.
				throw javax.rmi.CORBA.Util.wrapException(exCopy);
			} finally {
				// Closes the local invocation.
				_servant_postinvoke(so);
			} 
		} 
	} 

	/**
	 * Returns the Vector of input parameters for a prepared query handle; retries recurse.
	 */
	public java.util.Vector getQueryInputParameters(InternalQueryHandle queryHandle) throws com.melreza.xmeta.exception.ServiceException, java.rmi.RemoteException, com.melreza.xmeta.exception.usage.InvalidUsageException {
		// Remote path.
		if (!javax.rmi.CORBA.Util.isLocal(this)) {
			// Reply stream.
			InputStream in = null;
			// Outer try for system exceptions and the release.
			try {
				// Inner try for the exchange.
				try {
					// Opens the getQueryInputParameters request.
					OutputStream out = (OutputStream)_request( "getQueryInputParameters", true);
					// The handle is the only argument.
					out.write_value(queryHandle, class$com$melreza$xmeta$crud$InternalQueryHandle != null ? class$com$melreza$xmeta$crud$InternalQueryHandle : (class$com$melreza$xmeta$crud$InternalQueryHandle = class$("com.melreza.xmeta.crud.InternalQueryHandle"))); 
					in = (InputStream)_invoke(out);
					// Reads and returns the Vector.
					return (java.util.Vector)in.read_value(class$java$util$Vector != null ? class$java$util$Vector : (class$java$util$Vector = class$("java.util.Vector")));				
				} catch (ApplicationException ex) {
					in = (InputStream)ex.getInputStream();
					// Exception id.
					String _id = in.read_string();
					// ServiceEx, then InvalidUsageEx; no final else.
					if (_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) throw (com.melreza.xmeta.exception.ServiceException)in.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
					else if (_id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0")) throw (com.melreza.xmeta.exception.usage.InvalidUsageException)in.read_value(class$com$melreza$xmeta$exception$usage$InvalidUsageException != null ? class$com$melreza$xmeta$exception$usage$InvalidUsageException : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")));
					// Any id not matched above.
					throw new java.rmi.UnexpectedException(_id);
				} catch (RemarshalException ex) {
					// Recursive retry.
					return getQueryInputParameters(queryHandle);
				}
			} catch (SystemException ex) {
				// Maps system exceptions.
				throw javax.rmi.CORBA.Util.mapSystemException(ex);
			} finally {
				// Releases the reply.
				_releaseReply(in);
			} 
		} else {
			// Local servant request.
			ServantObject so = _servant_preinvoke("getQueryInputParameters", class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
			// No servant: recurse.
			if (so == null) return getQueryInputParameters(queryHandle);
			// Try paired with postinvoke.
			try {
				// Copies the handle so the servant works on its own instance.
				InternalQueryHandle queryHandle_copy = (InternalQueryHandle)javax.rmi.CORBA.Util.copyObject(queryHandle, _orb());
				// Calls the servant.
				java.util.Vector result = ((IRepositoryBusiness)so.servant).getQueryInputParameters(queryHandle_copy);
				// Copies the Vector before returning it.
				return (java.util.Vector)javax.rmi.CORBA.Util.copyObject(result, _orb());
			} catch (Throwable ex) {
				// Copies the exception.
				Throwable exCopy = (Throwable)javax.rmi.CORBA.Util.copyObject(ex, _orb());
				// ServiceException passes through.
				if (exCopy instanceof com.melreza.xmeta.exception.ServiceException)
					throw (com.melreza.xmeta.exception.ServiceException)exCopy;
				// InvalidUsageException passes through.
				if (exCopy instanceof com.melreza.xmeta.exception.usage.InvalidUsageException)
					throw (com.melreza.xmeta.exception.usage.InvalidUsageException)exCopy;
				// Others are wrapped.
				throw javax.rmi.CORBA.Util.wrapException(exCopy);
			} finally {
				// Closes the local invocation.
				_servant_postinvoke(so);
			} 
		} 
	} 

    /**
     * getQueryInputParameters with InternalMethodOptions, retried in a loop rather than by
     * recursion.
     */
    public Vector getQueryInputParameters2(InternalQueryHandle queryHandle, InternalMethodOptions methodOptions) throws ServiceException, RemoteException, InvalidUsageException
    {
        // Rethrows anything escaping the loop unchanged.
        try {
        // Loops until a result or an exception.
        while (true) {
            // Remote path.
            if (!Util.isLocal(this)) {
                // Reply stream.
                InputStream $in = null;
                // Outer try for system exceptions and the release.
                try {
                    // Inner try for the exchange.
                    try {
                        // Opens the getQueryInputParameters2 request.
                        OutputStream $out = (OutputStream)_request("getQueryInputParameters2", true);
                        // queryHandle first.
                        $out.write_value(queryHandle, (class$com$melreza$xmeta$crud$InternalQueryHandle != null) ? class$com$melreza$xmeta$crud$InternalQueryHandle : (class$com$melreza$xmeta$crud$InternalQueryHandle = class$("com.melreza.xmeta.crud.InternalQueryHandle")));
                        // methodOptions second.
                        $out.write_value(methodOptions, (class$com$melreza$xmeta$shared$repository$InternalMethodOptions != null) ? class$com$melreza$xmeta$shared$repository$InternalMethodOptions : (class$com$melreza$xmeta$shared$repository$InternalMethodOptions = class$("com.melreza.xmeta.shared.repository.InternalMethodOptions")));
                        // Sends and receives.
                        $in = (InputStream)_invoke($out);
                        // Returns the Vector read from the reply.
                        return (Vector)$in.read_value((class$java$util$Vector != null) ? class$java$util$Vector : (class$java$util$Vector = class$("java.util.Vector")));
                    } catch (ApplicationException $ex) {
                        // Exception reply stream.
                        $in = (InputStream)$ex.getInputStream();
                        // Exception id.
                        String _id = $in.read_string();
                        // ServiceEx, then InvalidUsageEx, else unexpected.
                        if (_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
                            throw (ServiceException)$in.read_value((class$com$melreza$xmeta$exception$ServiceException != null) ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
                        else if (_id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0"))
                            throw (InvalidUsageException)$in.read_value((class$com$melreza$xmeta$exception$usage$InvalidUsageException != null) ? class$com$melreza$xmeta$exception$usage$InvalidUsageException : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")));
                        else
                                throw new UnexpectedException(_id);
                    } catch (RemarshalException $rm) {
                        // Resends.
                        continue;
                    }
                } catch (SystemException $sex) {
                    // Maps system exceptions.
                    throw Util.mapSystemException($sex);
                } finally {
                    // Releases the reply.
                    _releaseReply($in);
                }
            }
            else {
                // Local servant request.
                ServantObject $so = _servant_preinvoke("getQueryInputParameters2", (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null) ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
                // No servant: loop again.
                if ($so == null)
                    continue;
                // Try paired with postinvoke.
                try {
                    // Copies both arguments together.
                    Object[] $args = Util.copyObjects(new Object[] { queryHandle, methodOptions }, _orb());
                    // Copied handle.
                    InternalQueryHandle queryHandle_copy = (InternalQueryHandle)$args[0];
                    // Copied options.
                    InternalMethodOptions methodOptions_copy = (InternalMethodOptions)$args[1];
                    // Calls the servant with the copies.
                    Vector $result = ((IRepositoryBusiness)$so.servant).getQueryInputParameters2(queryHandle_copy, methodOptions_copy);
                    // Copies the Vector.
                    return (Vector)Util.copyObject($result, _orb());
                } catch (Throwable $ex) {
                    // Copies the exception.
                    Throwable $ex_copy = (Throwable)Util.copyObject($ex, _orb());
                    // ServiceException, then InvalidUsageException, else wrap.
                    if ($ex_copy instanceof ServiceException)
                        throw (ServiceException)$ex_copy;
                    else if ($ex_copy instanceof InvalidUsageException)
                        throw (InvalidUsageException)$ex_copy;
                    // Reached for undeclared types.
                    throw Util.wrapException($ex_copy);
                } finally {
                    // Closes the local invocation.
                    _servant_postinvoke($so);
                }
            }
        } // end while
        } catch (Throwable undeclared$) {
            // Rethrows unchanged.
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Returns the status string of a prepared query; only ServiceException is declared.
     */
    public String getQueryStatus(InternalQueryHandle queryHandle) throws ServiceException, RemoteException
    {
        // Rethrows anything escaping the loop.
        try {
        // Loops until done.
        while (true) {
            // Remote path.
            if (!Util.isLocal(this)) {
                // Reply stream.
                InputStream $in = null;
                // Outer try for system exceptions and the release.
                try {
                    // Inner try for the exchange.
                    try {
                        // Opens the getQueryStatus request.
                        OutputStream $out = (OutputStream)_request("getQueryStatus", true);
                        // The handle is the only argument.
                        $out.write_value(queryHandle, (class$com$melreza$xmeta$crud$InternalQueryHandle != null) ? class$com$melreza$xmeta$crud$InternalQueryHandle : (class$com$melreza$xmeta$crud$InternalQueryHandle = class$("com.melreza.xmeta.crud.InternalQueryHandle")));
                        // Sends and receives.
                        $in = (InputStream)_invoke($out);
                        // The status arrives as a String value.
                        return (String)$in.read_value((class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                    } catch (ApplicationException $ex) {
                        // Exception reply stream.
                        $in = (InputStream)$ex.getInputStream();
                        // Exception id.
                        String _id = $in.read_string();
                        // ServiceEx is the only one recognised.
                        if (_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
                            throw (ServiceException)$in.read_value((class$com$melreza$xmeta$exception$ServiceException != null) ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
                        else
                                throw new UnexpectedException(_id);
                    } catch (RemarshalException $rm) {
                        // Resends.
                        continue;
                    }
                } catch (SystemException $sex) {
                    // Maps system exceptions.
                    throw Util.mapSystemException($sex);
                } finally {
                    // Releases the reply.
                    _releaseReply($in);
                }
            }
            else {
                // Local servant request.
                ServantObject $so = _servant_preinvoke("getQueryStatus", (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null) ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
                // No servant: loop again.
                if ($so == null)
                    continue;
                // Try paired with postinvoke.
                try {
                    // Copies the handle before the servant call.
                    InternalQueryHandle queryHandle_copy = (InternalQueryHandle)Util.copyObject(queryHandle, _orb());
                    // Calls the servant.
                    String $result = ((IRepositoryBusiness)$so.servant).getQueryStatus(queryHandle_copy);
                    // The status is a String, which is immutable, so it is returned without
                    // copying.
                    return $result;
                } catch (Throwable $ex) {
                    // Copies the exception.
                    Throwable $ex_copy = (Throwable)Util.copyObject($ex, _orb());
                    // ServiceException passes through.
                    if ($ex_copy instanceof ServiceException)
                        throw (ServiceException)$ex_copy;
                    // Others are wrapped.
                    throw Util.wrapException($ex_copy);
                } finally {
                    // Closes the local invocation.
                    _servant_postinvoke($so);
                }
            }
        } // end while
        } catch (Throwable undeclared$) {
            // Rethrows unchanged.
            throw rethrow$(undeclared$);
        }
    }

    /**
     * getQueryStatus with InternalMethodOptions and InvalidUsageException added.
     */
    public String getQueryStatus2(InternalQueryHandle queryHandle, InternalMethodOptions methodOptions) throws ServiceException, InvalidUsageException, RemoteException
    {
        // Rethrows anything escaping the loop.
        try {
        // Loops until done.
        while (true) {
            // Remote path.
            if (!Util.isLocal(this)) {
                // Reply stream.
                InputStream $in = null;
                // Outer try.
                try {
                    // Inner try.
                    try {
                        // Opens the getQueryStatus2 request.
                        OutputStream $out = (OutputStream)_request("getQueryStatus2", true);
                        // queryHandle first.
                        $out.write_value(queryHandle, (class$com$melreza$xmeta$crud$InternalQueryHandle != null) ? class$com$melreza$xmeta$crud$InternalQueryHandle : (class$com$melreza$xmeta$crud$InternalQueryHandle = class$("com.melreza.xmeta.crud.InternalQueryHandle")));
                        // methodOptions second.
                        $out.write_value(methodOptions, (class$com$melreza$xmeta$shared$repository$InternalMethodOptions != null) ? class$com$melreza$xmeta$shared$repository$InternalMethodOptions : (class$com$melreza$xmeta$shared$repository$InternalMethodOptions = class$("com.melreza.xmeta.shared.repository.InternalMethodOptions")));
                        // Sends and receives.
                        $in = (InputStream)_invoke($out);
                        // Reads the String status.
                        return (String)$in.read_value((class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                    } catch (ApplicationException $ex) {
                        // Exception reply stream.
                        $in = (InputStream)$ex.getInputStream();
                        // Exception id.
                        String _id = $in.read_string();
                        // ServiceEx, then InvalidUsageEx, else unexpected.
                        if (_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
                            throw (ServiceException)$in.read_value((class$com$melreza$xmeta$exception$ServiceException != null) ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
                        else if (_id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0"))
                            throw (InvalidUsageException)$in.read_value((class$com$melreza$xmeta$exception$usage$InvalidUsageException != null) ? class$com$melreza$xmeta$exception$usage$InvalidUsageException : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")));
                        else
                                throw new UnexpectedException(_id);
                    } catch (RemarshalException $rm) {
                        // Resends.
                        continue;
                    }
                } catch (SystemException $sex) {
                    // Maps system exceptions.
                    throw Util.mapSystemException($sex);
                } finally {
                    // Releases the reply.
                    _releaseReply($in);
                }
            }
            else {
                // Local servant request.
                ServantObject $so = _servant_preinvoke("getQueryStatus2", (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null) ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
                // No servant: loop again.
                if ($so == null)
                    continue;
                // Try paired with postinvoke.
                try {
                    // Copies both arguments together.
                    Object[] $args = Util.copyObjects(new Object[] { queryHandle, methodOptions }, _orb());
                    // Copied handle.
                    InternalQueryHandle queryHandle_copy = (InternalQueryHandle)$args[0];
                    // Copied options.
                    InternalMethodOptions methodOptions_copy = (InternalMethodOptions)$args[1];
                    // Calls the servant.
                    String $result = ((IRepositoryBusiness)$so.servant).getQueryStatus2(queryHandle_copy, methodOptions_copy);
                    // The String result is returned uncopied, since String is immutable.
                    return $result;
                } catch (Throwable $ex) {
                    // Copies the exception.
                    Throwable $ex_copy = (Throwable)Util.copyObject($ex, _orb());
                    // ServiceException, then InvalidUsageException, else wrap.
                    if ($ex_copy instanceof ServiceException)
                        throw (ServiceException)$ex_copy;
                    else if ($ex_copy instanceof InvalidUsageException)
                        throw (InvalidUsageException)$ex_copy;
                    // Reached for undeclared types.
                    throw Util.wrapException($ex_copy);
                } finally {
                    // Closes the local invocation.
                    _servant_postinvoke($so);
                }
            }
        } // end while
        } catch (Throwable undeclared$) {
            // Rethrows unchanged.
            throw rethrow$(undeclared$);
        }
    }

    // Get registered EPackage
    public String getRegisteredEPackage(String ePackageNsUri)
        throws com.melreza.xmeta.exception.ServiceException, java.rmi.RemoteException
    {
        // Outer catch passes any throwable on unchanged. Inside, the remote if-block has no else:
        // it returns, throws or continues, so the local code after it runs only when isLocal is
        // true.
        try {
        // Loops until done.
        for(;;) {
            // Remote path.
            if(!Util.isLocal(this))
            {
                // Reply stream.
                InputStream $in = null;
                // Outer try for system exceptions and the release.
                try
                {
                    // Inner try for the exchange.
                    try
                    {
                        // Result holder, assigned from the reply.
                        String _result;
                        // Opens the getRegisteredEPackage request.
                        OutputStream $out = (OutputStream)_request("getRegisteredEPackage", true);
                        // The namespace URI is written as a String value.
                        $out.write_value(ePackageNsUri, class$java$lang$String == null ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String);
                        // Sends and receives.
                        $in = (InputStream)_invoke($out);
                        // Reads the String result.
                        _result = (String)$in.read_value(class$java$lang$String == null ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String);
                        // Returned after the release.
                        return _result;
                    }
                    catch(ApplicationException ex)
                    {
                        // Exception reply stream.
                        $in = (InputStream)ex.getInputStream();
                        // Exception id.
                        String _id = $in.read_string();
                        // Only ServiceEx is recognised.
                        if(_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
                            throw (com.melreza.xmeta.exception.ServiceException)$in.read_value(class$com$melreza$xmeta$exception$ServiceException == null ? (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")) : class$com$melreza$xmeta$exception$ServiceException);
                        else
                            throw new UnexpectedException(_id);
                    }
                    catch(RemarshalException _ex)
                    {
                        // Resends.
                        continue;
                    }
                }
                catch(SystemException ex)
                {
                    // Maps system exceptions.
                    throw Util.mapSystemException(ex);
                }
                finally
                {
                    // Releases the reply.
                    _releaseReply($in);
                }
            }
            // Local path, reached only when isLocal is true.
            ServantObject _so = _servant_preinvoke("getRegisteredEPackage", class$com$melreza$xmeta$shared$repository$IRepositoryBusiness == null ? (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")) : class$com$melreza$xmeta$shared$repository$IRepositoryBusiness);
            // No servant: loop again.
            if(_so == null)
                continue;
            // Assigned inside the try and returned after the finally has run.
            String s1;
            // Try paired with postinvoke.
            try
            {
                // The argument and the result are both Strings, which are immutable, so neither is
                // copied.
                s1 = ((IRepositoryBusiness)_so.servant).getRegisteredEPackage(ePackageNsUri);
            }
            catch(Throwable ex)
            {
                // Copies the exception.
                Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
                // ServiceException passes through.
                if(exCopy instanceof com.melreza.xmeta.exception.ServiceException)
                    throw (com.melreza.xmeta.exception.ServiceException)exCopy;
                // Others are wrapped.
                throw Util.wrapException(exCopy);
            }
            finally
            {
                // Closes the local invocation before the return below.
                _servant_postinvoke(_so);
            }
            // Returned only after a normal servant call.
            return s1;
        }

        } catch(Throwable from) {
        // Rethrows unchanged.
        throw rethrow$(from);
        }
    }

    // Get registered EPackage
    public String getRegisteredEPackage2(String ePackageNsUri, com.melreza.xmeta.shared.repository.InternalMethodOptions methodOptions)
        throws com.melreza.xmeta.exception.ServiceException, java.rmi.RemoteException
    {
        // Outer catch passes any throwable on unchanged; the same layout as getRegisteredEPackage,
        // with methodOptions as a second argument.
        try {
        // Loops until done.
        for(;;) {
            // Remote path.
            if(!Util.isLocal(this))
            {
                // Reply stream.
                InputStream $in = null;
                // Outer try.
                try
                {
                    // Inner try.
                    try
                    {
                        // Result holder.
                        String _result;
                        // Opens the getRegisteredEPackage2 request.
                        OutputStream $out = (OutputStream)_request("getRegisteredEPackage2", true);
                        // Namespace URI first.
                        $out.write_value(ePackageNsUri, class$java$lang$String == null ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String);
                        // methodOptions second.
                        $out.write_value(methodOptions, class$com$melreza$xmeta$shared$repository$InternalMethodOptions == null ? (class$com$melreza$xmeta$shared$repository$InternalMethodOptions = class$("com.melreza.xmeta.shared.repository.InternalMethodOptions")) : class$com$melreza$xmeta$shared$repository$InternalMethodOptions);
                        // Sends and receives.
                        $in = (InputStream)_invoke($out);
                        // Reads the String result.
                        _result = (String)$in.read_value(class$java$lang$String == null ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String);
                        // Returned after the release.
                        return _result;
                    }
                    catch(ApplicationException ex)
                    {
                        // Exception reply stream.
                        $in = (InputStream)ex.getInputStream();
                        // Exception id.
                        String _id = $in.read_string();
                        // Only ServiceEx is recognised.
                        if(_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
                            throw (com.melreza.xmeta.exception.ServiceException)$in.read_value(class$com$melreza$xmeta$exception$ServiceException == null ? (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")) : class$com$melreza$xmeta$exception$ServiceException);
                        else
                            throw new UnexpectedException(_id);
                    }
                    catch(RemarshalException _ex)
                    {
                        // Resends.
                        continue;
                    }
                }
                catch(SystemException ex)
                {
                    // Maps system exceptions.
                    throw Util.mapSystemException(ex);
                }
                finally
                {
                    // Releases the reply.
                    _releaseReply($in);
                }
            }
            // Local path only.
            ServantObject _so = _servant_preinvoke("getRegisteredEPackage2", class$com$melreza$xmeta$shared$repository$IRepositoryBusiness == null ? (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")) : class$com$melreza$xmeta$shared$repository$IRepositoryBusiness);
            // No servant: loop again.
            if(_so == null)
                continue;
            // Assigned in the try and returned after the finally.
            String s1;
            // Try paired with postinvoke.
            try
            {
                // Copies the URI and the options together.
                Object _copy_args[] = Util.copyObjects(new Object[] {
                    ePackageNsUri, methodOptions
                }, _orb());
                // Copied URI.
                ePackageNsUri = (String)_copy_args[0];
                // Copied options.
                methodOptions = (com.melreza.xmeta.shared.repository.InternalMethodOptions)_copy_args[1];
                // Calls the servant; the String result is not copied, since String is immutable.
                s1 = ((IRepositoryBusiness)_so.servant).getRegisteredEPackage2(ePackageNsUri, methodOptions);
            }
            catch(Throwable ex)
            {
                // Copies the exception.
                Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
                // ServiceException passes through.
                if(exCopy instanceof com.melreza.xmeta.exception.ServiceException)
                    throw (com.melreza.xmeta.exception.ServiceException)exCopy;
                // Others are wrapped.
                throw Util.wrapException(exCopy);
            }
            finally
            {
                // Closes the local invocation.
                _servant_postinvoke(_so);
            }
            // Returned only after a normal servant call.
            return s1;
        }

        } catch(Throwable from) {
        // Rethrows unchanged.
        throw rethrow$(from);
        }
    }

    // Get registered EPackage and its dependencies
    public List getRegisteredEPackageAndDependencies(String ePackageNsUri)
        throws com.melreza.xmeta.exception.ServiceException, java.rmi.RemoteException
    {
        // Outer catch passes any throwable on unchanged; returns the List for a namespace URI,
        // with the same local-after-remote layout as getRegisteredEPackage.
        try {
        // Loops until done.
        for(;;) {
            // Remote path.
            if(!Util.isLocal(this))
            {
                // Reply stream.
                InputStream $in = null;
                // Outer try.
                try
                {
                    // Inner try.
                    try
                    {
                        // Result holder.
                        List _result;
                        // Opens the request.
                        OutputStream $out = (OutputStream)_request("getRegisteredEPackageAndDependencies", true);
                        // Namespace URI as a String value.
                        $out.write_value(ePackageNsUri, class$java$lang$String == null ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String);
                        // Sends and receives.
                        $in = (InputStream)_invoke($out);
                        // Reads the List.
                        _result = (List)$in.read_value(class$java$util$List == null ? (class$java$util$List = class$("java.util.List")) : class$java$util$List);
                        // Returned after the release.
                        return _result;
                    }
                    catch(ApplicationException ex)
                    {
                        // Exception reply stream.
                        $in = (InputStream)ex.getInputStream();
                        // Exception id.
                        String _id = $in.read_string();
                        // Only ServiceEx is recognised.
                        if(_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
                            throw (com.melreza.xmeta.exception.ServiceException)$in.read_value(class$com$melreza$xmeta$exception$ServiceException == null ? (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")) : class$com$melreza$xmeta$exception$ServiceException);
                        else
                            throw new UnexpectedException(_id);
                    }
                    catch(RemarshalException _ex)
                    {
                        // Resends.
                        continue;
                    }
                }
                catch(SystemException ex)
                {
                    // Maps system exceptions.
                    throw Util.mapSystemException(ex);
                }
                finally
                {
                    // Releases the reply.
                    _releaseReply($in);
                }
            }
            // Local path only.
            ServantObject _so = _servant_preinvoke("getRegisteredEPackageAndDependencies", class$com$melreza$xmeta$shared$repository$IRepositoryBusiness == null ? (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")) : class$com$melreza$xmeta$shared$repository$IRepositoryBusiness);
            // No servant: loop again.
            if(_so == null)
                continue;
            // Assigned in the try and returned after the finally.
            List list;
            // Try paired with postinvoke.
            try
            {
                // The String argument goes uncopied, since it is immutable.
                List _result = ((IRepositoryBusiness)_so.servant).getRegisteredEPackageAndDependencies(ePackageNsUri);
                // The list, unlike a String, is mutable, so it is copied before the caller gets
                // it.
                list = (List)Util.copyObject(_result, _orb());
            }
            catch(Throwable ex)
            {
                // Copies the exception.
                Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
                // ServiceException passes through.
                if(exCopy instanceof com.melreza.xmeta.exception.ServiceException)
                    throw (com.melreza.xmeta.exception.ServiceException)exCopy;
                // Others are wrapped.
                throw Util.wrapException(exCopy);
            }
            finally
            {
                // Closes the local invocation.
                _servant_postinvoke(_so);
            }
            // Returns the copied list.
            return list;
        }

        } catch(Throwable from) {
        // Rethrows unchanged.
        throw rethrow$(from);
        }
    }

    // Get registered EPackage and its dependencies
    public List getRegisteredEPackageAndDependencies2(String ePackageNsUri, com.melreza.xmeta.shared.repository.InternalMethodOptions methodOptions)
        throws com.melreza.xmeta.exception.ServiceException, java.rmi.RemoteException
    {
        // Outer catch passes any throwable on unchanged; getRegisteredEPackageAndDependencies with
        // methodOptions added.
        try {
        // Loops until done.
        for(;;) {
            // Remote path.
            if(!Util.isLocal(this))
            {
                // Reply stream.
                InputStream $in = null;
                // Outer try.
                try
                {
                    // Inner try.
                    try
                    {
                        // Result holder.
                        List _result;
                        // Opens the request.
                        OutputStream $out = (OutputStream)_request("getRegisteredEPackageAndDependencies2", true);
                        // Namespace URI first.
                        $out.write_value(ePackageNsUri, class$java$lang$String == null ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String);
                        // methodOptions second.
                        $out.write_value(methodOptions, class$com$melreza$xmeta$shared$repository$InternalMethodOptions == null ? (class$com$melreza$xmeta$shared$repository$InternalMethodOptions = class$("com.melreza.xmeta.shared.repository.InternalMethodOptions")) : class$com$melreza$xmeta$shared$repository$InternalMethodOptions);
                        // Sends and receives.
                        $in = (InputStream)_invoke($out);
                        // Reads the List.
                        _result = (List)$in.read_value(class$java$util$List == null ? (class$java$util$List = class$("java.util.List")) : class$java$util$List);
                        // Returned after the release.
                        return _result;
                    }
                    catch(ApplicationException ex)
                    {
                        // Exception reply stream.
                        $in = (InputStream)ex.getInputStream();
                        // Exception id.
                        String _id = $in.read_string();
                        // Only ServiceEx is recognised.
                        if(_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
                            throw (com.melreza.xmeta.exception.ServiceException)$in.read_value(class$com$melreza$xmeta$exception$ServiceException == null ? (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")) : class$com$melreza$xmeta$exception$ServiceException);
                        else
                            throw new UnexpectedException(_id);
                    }
                    catch(RemarshalException _ex)
                    {
                        // Resends.
                        continue;
                    }
                }
                catch(SystemException ex)
                {
                    // Maps system exceptions.
                    throw Util.mapSystemException(ex);
                }
                finally
                {
                    // Releases the reply.
                    _releaseReply($in);
                }
            }
            // Local path only.
            ServantObject _so = _servant_preinvoke("getRegisteredEPackageAndDependencies2", class$com$melreza$xmeta$shared$repository$IRepositoryBusiness == null ? (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")) : class$com$melreza$xmeta$shared$repository$IRepositoryBusiness);
            // No servant: loop again.
            if(_so == null)
                continue;
            // Assigned in the try.
            List list;
            // Try paired with postinvoke.
            try
            {
                // Copies both arguments together.
                Object _copy_args[] = Util.copyObjects(new Object[] {
                    ePackageNsUri, methodOptions
                }, _orb());
                // Copied URI.
                ePackageNsUri = (String)_copy_args[0];
                // Copied options.
                methodOptions = (com.melreza.xmeta.shared.repository.InternalMethodOptions)_copy_args[1];
                // Calls the servant.
                List _result = ((IRepositoryBusiness)_so.servant).getRegisteredEPackageAndDependencies2(ePackageNsUri, methodOptions);
                // Copies the list.
                list = (List)Util.copyObject(_result, _orb());
            }
            catch(Throwable ex)
            {
                // Copies the exception.
                Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
                // ServiceException passes through.
                if(exCopy instanceof com.melreza.xmeta.exception.ServiceException)
                    throw (com.melreza.xmeta.exception.ServiceException)exCopy;
                // Others are wrapped.
                throw Util.wrapException(exCopy);
            }
            finally
            {
                // Closes the local invocation.
                _servant_postinvoke(_so);
            }
            // Returns the copied list.
            return list;
        }

        } catch(Throwable from) {
        // Rethrows unchanged.
        throw rethrow$(from);
        }
    }

	/**
	 * Returns the List of registered EPackage names; no arguments, only ServiceException declared.
	 */
	public List getRegisteredEPackageNames() 
		throws ServiceException, RemoteException {
		// Rethrows anything escaping the loop unchanged.
		try {
		// Declared outside the loop but reassigned on each local pass.
		ServantObject so = null;
	
		// Loops until done.
		while (true) {
			// Remote path.
			if (!Util.isLocal(this)) {
				// Reply stream.
				InputStream in = null;
                // Outer try whose catches handle remarshal and system exceptions.
                try {
                    // Inner try for the exchange and exception decoding.
                    try {
                	// Plain portable output stream is enough, since nothing is written to it.
                	org.omg.CORBA.portable.OutputStream out = null;
                    // Opens the request; no arguments.
                    out = _request("getRegisteredEPackageNames", true);
                	in = (InputStream)_invoke(out);
					// Reads and returns the List.
					return (List)in.read_value(
                        (class$java$util$List != null) ? class$java$util$List : (class$java$util$List = class$("java.util.List")));

                    } catch (ApplicationException ex) {
                    in = (InputStream)ex.getInputStream();
                    // Exception id.
                    String _id = in.read_string();
                    // ServiceEx is the only one recognised.
                    if (_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
                        throw (ServiceException)in.read_value
                            ((class$com$melreza$xmeta$exception$ServiceException != null) ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
                    } else {
                        // Others become UnexpectedException.
                        throw new UnexpectedException(_id);
                    }
                    }
                }
                catch (RemarshalException _rx){
                    // the request is sent again on the next pass
                }
                catch (SystemException ex) {
                    // Maps system exceptions.
                    throw Util.mapSystemException(ex);
                }
                finally {
					 // Releases the reply, also before a remarshal retry.
					 this._releaseReply(in);
                }
			} else {
				// Local servant request.
				so = _servant_preinvoke("getRegisteredEPackageNames", (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null) ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
				// No servant: loop again.
				if (so == null) continue; 
				// Try paired with postinvoke.
				try {
					// Calls the servant and copies the returned list.
					return (List)Util.copyObject(((IRepositoryBusiness)so.servant).getRegisteredEPackageNames(), this._orb());
				} catch (Throwable ex) {
					// Copies the exception.
					Throwable copy2 = (Throwable) Util.copyObject(ex, this._orb());
					// ServiceException passes through.
					if (copy2 instanceof ServiceException) {
						throw (ServiceException) copy2;
					}
					// Others are wrapped.
					throw Util.wrapException(copy2);
				} finally {
                    // Closes the local invocation.
                    this._servant_postinvoke(so);
				}
			}
		}
		} catch (Throwable thrown) {
			// Rethrows unchanged.
			throw rethrow$(thrown);
		}
	}

	/**
	 * getRegisteredEPackageNames with an InternalMethodOptions argument.
	 */
	public List getRegisteredEPackageNames2(InternalMethodOptions methodOptions) 
		throws ServiceException, RemoteException {
		// Rethrows anything escaping the loop.
		try {
		// Reassigned on each local pass.
		ServantObject so = null;
	
		// Loops until done.
		while (true) {
			// Remote path.
			if (!Util.isLocal(this)) {
				// Reply stream.
				InputStream in = null;
                // Outer try.
                try {
                    // Inner try.
                    try {
                	// Opens the request.
                	OutputStream out = (OutputStream)_request("getRegisteredEPackageNames2", true);
                    // methodOptions is the only argument.
                    out.write_value(methodOptions, (class$com$melreza$xmeta$shared$repository$InternalMethodOptions != null) ? class$com$melreza$xmeta$shared$repository$InternalMethodOptions : (class$com$melreza$xmeta$shared$repository$InternalMethodOptions = class$("com.melreza.xmeta.shared.repository.InternalMethodOptions")));
                	in = (InputStream)_invoke(out);
					// Reads and returns the List.
					return (List)in.read_value(
                        (class$java$util$List != null) ? class$java$util$List : (class$java$util$List = class$("java.util.List")));

                    } catch (ApplicationException ex) {
                    in = (InputStream)ex.getInputStream();
                    // Exception id.
                    String _id = in.read_string();
                    // Only ServiceEx is recognised.
                    if (_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
                        throw (ServiceException)in.read_value
                            ((class$com$melreza$xmeta$exception$ServiceException != null) ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
                    } else {
                        // Others become UnexpectedException.
                        throw new UnexpectedException(_id);
                    }
                    }
                }
                catch (RemarshalException _rx){
                    // the request is sent again on the next pass
                }
                catch (SystemException ex) {
                    // Maps system exceptions.
                    throw Util.mapSystemException(ex);
                }
                finally {
					 // Releases the reply.
					 this._releaseReply(in);
                }
			} else {
				// Local servant request.
				so = _servant_preinvoke("getRegisteredEPackageNames2", (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null) ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
				// No servant: loop again.
				if (so == null) continue; 
				// Try paired with postinvoke.
				try {
					// Copies the options before the servant sees them.
					InternalMethodOptions methodOptionsCopy = (InternalMethodOptions) Util.copyObject(methodOptions, this._orb());
					// Calls the servant and copies its list.
					Object copy1 = Util.copyObject(((IRepositoryBusiness)so.servant).getRegisteredEPackageNames2(methodOptionsCopy), this._orb());
					// Returns the copy.
					return (List)copy1;
				} catch (Throwable ex) {
					// Copies the exception.
					Throwable copy2 = (Throwable) Util.copyObject(ex, this._orb());
					// ServiceException passes through.
					if (copy2 instanceof ServiceException) {
						throw (ServiceException) copy2;
					}
					// Others are wrapped.
					throw Util.wrapException(copy2);
				} finally {
                    // Closes the local invocation.
                    this._servant_postinvoke(so);
				}
			}
		}
		} catch (Throwable thrown) {
			// Rethrows unchanged.
			throw rethrow$(thrown);
		}
	}

	/**
	 * Returns the List of registered persistent EPackage names; the same layout as
	 * getRegisteredEPackageNames.
	 */
	public List getRegisteredPersistentEPackageNames() 
		throws ServiceException, RemoteException {
		// Rethrows anything escaping the loop.
		try {
		// Reassigned on each local pass.
		ServantObject so = null;
	
		// Loops until done.
		while (true) {
			// Remote path.
			if (!Util.isLocal(this)) {
				// Reply stream.
				InputStream in = null;
                // Outer try.
                try {
                    // Inner try.
                    try {
                	// Plain portable output stream, since nothing is written.
                	org.omg.CORBA.portable.OutputStream out = null;
                    // Opens the request.
                    out = _request("getRegisteredPersistentEPackageNames", true);
                	in = (InputStream)_invoke(out);
					// Reads and returns the List.
					return (List)in.read_value(
                        (class$java$util$List != null) ? class$java$util$List : (class$java$util$List = class$("java.util.List")));

                    } catch (ApplicationException ex) {
                    in = (InputStream)ex.getInputStream();
                    // Exception id.
                    String _id = in.read_string();
                    // Only ServiceEx is recognised.
                    if (_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
                        throw (ServiceException)in.read_value
                            ((class$com$melreza$xmeta$exception$ServiceException != null) ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
                    } else {
                        // Others become UnexpectedException.
                        throw new UnexpectedException(_id);
                    }
                    }
                }
                catch (RemarshalException _rx){
                    // the request is sent again on the next pass
                }
                catch (SystemException ex) {
                    // Maps system exceptions.
                    throw Util.mapSystemException(ex);
                }
                finally {
					 // Releases the reply.
					 this._releaseReply(in);
                }
			} else {
				// Local servant request.
				so = _servant_preinvoke("getRegisteredPersistentEPackageNames", (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null) ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
				// No servant: loop again.
				if (so == null) continue; 
				// Try paired with postinvoke.
				try {
					// Calls the servant and copies the list.
					return (List)Util.copyObject(((IRepositoryBusiness)so.servant).getRegisteredPersistentEPackageNames(), this._orb());
				} catch (Throwable ex) {
					// Copies the exception.
					Throwable copy2 = (Throwable) Util.copyObject(ex, this._orb());
					// ServiceException passes through.
					if (copy2 instanceof ServiceException) {
						throw (ServiceException) copy2;
					}
					// Others are wrapped.
					throw Util.wrapException(copy2);
				} finally {
                    // Closes the local invocation.
                    this._servant_postinvoke(so);
				}
			}
		}
		} catch (Throwable thrown) {
			// Rethrows unchanged.
			throw rethrow$(thrown);
		}
	}

	/**
	 * getRegisteredPersistentEPackageNames with InternalMethodOptions.
	 */
	public List getRegisteredPersistentEPackageNames2(InternalMethodOptions methodOptions) 
		throws ServiceException, RemoteException {
		// Rethrows anything escaping the loop.
		try {
		// Reassigned on each local pass.
		ServantObject so = null;
	
		// Loops until done.
		while (true) {
			// Remote path.
			if (!Util.isLocal(this)) {
				// Reply stream.
				InputStream in = null;
                // Outer try.
                try {
                    // Inner try.
                    try {
                	// Opens the request.
                	OutputStream out = (OutputStream)_request("getRegisteredPersistentEPackageNames2", true);
                    // methodOptions is the only argument.
                    out.write_value(methodOptions, (class$com$melreza$xmeta$shared$repository$InternalMethodOptions != null) ? class$com$melreza$xmeta$shared$repository$InternalMethodOptions : (class$com$melreza$xmeta$shared$repository$InternalMethodOptions = class$("com.melreza.xmeta.shared.repository.InternalMethodOptions")));
                	in = (InputStream)_invoke(out);
					// Reads and returns the List.
					return (List)in.read_value(
                        (class$java$util$List != null) ? class$java$util$List : (class$java$util$List = class$("java.util.List")));

                    } catch (ApplicationException ex) {
                    in = (InputStream)ex.getInputStream();
                    // Exception id.
                    String _id = in.read_string();
                    // Only ServiceEx is recognised.
                    if (_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
                        throw (ServiceException)in.read_value
                            ((class$com$melreza$xmeta$exception$ServiceException != null) ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
                    } else {
                        // Others become UnexpectedException.
                        throw new UnexpectedException(_id);
                    }
                    }
                }
                catch (RemarshalException _rx){
                    // the request is sent again on the next pass
                }
                catch (SystemException ex) {
                    // Maps system exceptions.
                    throw Util.mapSystemException(ex);
                }
                finally {
					 // Releases the reply.
					 this._releaseReply(in);
                }
			} else {
				// Local servant request.
				so = _servant_preinvoke("getRegisteredPersistentEPackageNames2", (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null) ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
				// No servant: loop again.
				if (so == null) continue; 
				// Try paired with postinvoke.
				try {
					// Copies the options.
					InternalMethodOptions methodOptionsCopy = (InternalMethodOptions) Util.copyObject(methodOptions, this._orb());
					// Calls the servant and copies its list.
					Object copy1 = Util.copyObject(((IRepositoryBusiness)so.servant).getRegisteredPersistentEPackageNames2(methodOptionsCopy), this._orb());
					// Returns the copy.
					return (List)copy1;
				} catch (Throwable ex) {
					// Copies the exception.
					Throwable copy2 = (Throwable) Util.copyObject(ex, this._orb());
					// ServiceException passes through.
					if (copy2 instanceof ServiceException) {
						throw (ServiceException) copy2;
					}
					// Others are wrapped.
					throw Util.wrapException(copy2);
				} finally {
                    // Closes the local invocation.
                    this._servant_postinvoke(so);
				}
			}
		}
		} catch (Throwable thrown) {
			// Rethrows unchanged.
			throw rethrow$(thrown);
		}
	}

    /**
     * Reports whether an EPackage with the given namespace URI is registered. The result is a
     * primitive boolean, read with read_boolean rather than as a value.
     */
    public boolean isEPackageRegistered(String ePackageNsUri)
        throws ServiceException, java.rmi.RemoteException
    {
        // Rethrows anything escaping the loop.
        try {
        // Loops until done.
        while(true) {
        // Remote path.
        if ( !Util.isLocal(this)) {
        // Reply stream.
        InputStream _is = null;
        // One try holds the exchange and all the remote catches.
        try {
        // Opens the request.
        OutputStream _os = (OutputStream)_request("isEPackageRegistered", true);
        // The URI is written as a String value.
        _os.write_value(ePackageNsUri,
        class$java$lang$String != null
                ? class$java$lang$String
                : (class$java$lang$String = class$("java.lang.String")));
        // Sends and receives.
        _is = (InputStream)_invoke(_os);
        // Reads the boolean directly from the reply.
        boolean _result = _is.read_boolean();
        // Returned after the release.
        return _result;
        } catch( org.omg.CORBA.portable.ApplicationException ex) {
        // Exception reply stream.
        _is = (InputStream)ex.getInputStream();
        // Exception id.
        String id = _is.read_string();
        // Only ServiceEx is recognised.
        if (id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
        throw (ServiceException) _is.read_value(
        class$com$melreza$xmeta$exception$ServiceException != null
                ? class$com$melreza$xmeta$exception$ServiceException
                : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
        } else throw new java.rmi.UnexpectedException(id);
        } catch( org.omg.CORBA.portable.RemarshalException ex) {
        // Resends.
        continue ;
        } catch(org.omg.CORBA.SystemException $ex) {
                // Maps system exceptions.
                throw Util.mapSystemException($ex);
                } finally {
        // Releases the reply.
        this._releaseReply(_is);
        }
        } else {
        // Local servant request.
        ServantObject _so = this._servant_preinvoke("isEPackageRegistered", (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness"))));
        // No servant: loop again.
        if (_so == null) continue ;
        // Try paired with postinvoke.
        try {
        // A String argument and a boolean result need no copying.
        return ((com.melreza.xmeta.shared.repository.IRepositoryBusiness)_so.servant).isEPackageRegistered( ePackageNsUri );
        } catch (Throwable ex) {
        // Copies the exception.
        Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
        // ServiceException passes through.
        if (exCopy instanceof ServiceException) throw (ServiceException)exCopy;
        // Others are wrapped.
        throw Util.wrapException(exCopy);
        } finally {
        // Closes the local invocation.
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
     * isEPackageRegistered with InternalMethodOptions; still a boolean read directly from the
     * reply.
     */
    public boolean isEPackageRegistered2(String ePackageNsUri, InternalMethodOptions methodOptions)
        throws ServiceException, java.rmi.RemoteException
    {
        // Rethrows anything escaping the loop.
        try {
        // Loops until done.
        while(true) {
        // Remote path.
        if ( !Util.isLocal(this)) {
        // Reply stream.
        InputStream _is = null;
        // Try with all remote catches.
        try {
        // Opens the request.
        OutputStream _os = (OutputStream)_request("isEPackageRegistered2", true);
        // URI first.
        _os.write_value(ePackageNsUri,
        class$java$lang$String != null
                ? class$java$lang$String
                : (class$java$lang$String = class$("java.lang.String")));
        // methodOptions second.
        _os.write_value(methodOptions,
        class$com$melreza$xmeta$shared$repository$InternalMethodOptions != null
                ? class$com$melreza$xmeta$shared$repository$InternalMethodOptions
                : (class$com$melreza$xmeta$shared$repository$InternalMethodOptions = class$("com.melreza.xmeta.shared.repository.InternalMethodOptions")));
        // Sends and receives.
        _is = (InputStream)_invoke(_os);
        // Reads the boolean.
        boolean _result = _is.read_boolean();
        // Returned after the release.
        return _result;
        } catch( org.omg.CORBA.portable.ApplicationException ex) {
        // Exception reply stream.
        _is = (InputStream)ex.getInputStream();
        // Exception id.
        String id = _is.read_string();
        // Only ServiceEx is recognised.
        if (id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
        throw (ServiceException) _is.read_value(
        class$com$melreza$xmeta$exception$ServiceException != null
                ? class$com$melreza$xmeta$exception$ServiceException
                : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
        } else throw new java.rmi.UnexpectedException(id);
        } catch( org.omg.CORBA.portable.RemarshalException ex) {
        // Resends.
        continue ;
        } catch(org.omg.CORBA.SystemException $ex) {
                // Maps system exceptions.
                throw Util.mapSystemException($ex);
                } finally {
        // Releases the reply.
        this._releaseReply(_is);
        }
        } else {
        // Local servant request.
        ServantObject _so = this._servant_preinvoke("isEPackageRegistered2", (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness"))));
        // No servant: loop again.
        if (_so == null) continue ;
        // Try paired with postinvoke.
        try {
        // Copies both arguments together.
        java.lang.Object[] _args = Util.copyObjects( new java.lang.Object[]{ ePackageNsUri, methodOptions }, _orb() );
        // Copied URI.
        ePackageNsUri = (String)_args[0];
        // Copied options.
        methodOptions = (com.melreza.xmeta.shared.repository.InternalMethodOptions)_args[1];
        // Calls the servant; the boolean result needs no copy.
        return ((com.melreza.xmeta.shared.repository.IRepositoryBusiness)_so.servant).isEPackageRegistered2( ePackageNsUri, methodOptions );
        } catch (Throwable ex) {
        // Copies the exception.
        Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
        // ServiceException passes through.
        if (exCopy instanceof ServiceException) throw (ServiceException)exCopy;
        // Others are wrapped.
        throw Util.wrapException(exCopy);
        } finally {
        // Closes the local invocation.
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
     * Asks whether obj refers to the same bean as this reference. The argument travels as an
     * object reference, not as a value, and no user exceptions are declared.
     */
    public boolean isIdentical(javax.ejb.EJBObject obj)
        throws java.rmi.RemoteException
    {
        // Rethrows anything escaping the loop.
        try {
        // Loops until done.
        while(true) {
        // Remote path.
        if ( !Util.isLocal(this)) {
        // Plain portable streams; writing a reference and reading a boolean need nothing more.
        org.omg.CORBA.portable.InputStream _is = null;
        // Try with all remote catches.
        try {
        // Opens the request.
        org.omg.CORBA.portable.OutputStream _os = _request("isIdentical", true);
        // Util.writeRemoteObject writes obj as a CORBA object reference rather than copying its
        // state.
        Util.writeRemoteObject(_os, obj);
        // Sends and receives.
        _is = _invoke(_os);
        // Reads the boolean.
        boolean _result = _is.read_boolean();
        // Returned after the release.
        return _result;
        } catch( org.omg.CORBA.portable.ApplicationException ex) {
        // Exception reply stream.
        _is = ex.getInputStream();
        // Id, used only for the message.
        String id = _is.read_string();
        // Every exception id is unexpected here.
        throw new java.rmi.UnexpectedException(id);
        } catch( org.omg.CORBA.portable.RemarshalException ex) {
        // Resends.
        continue ;
        } catch(org.omg.CORBA.SystemException $ex) {
                // Maps system exceptions.
                throw Util.mapSystemException($ex);
                } finally {
        // Releases the reply.
        this._releaseReply(_is);
        }
        } else {
        // Local servant as EJBObject.
        ServantObject _so = this._servant_preinvoke("isIdentical", (class$javax$ejb$EJBObject != null ? class$javax$ejb$EJBObject : (class$javax$ejb$EJBObject = class$("javax.ejb.EJBObject"))));
        // No servant: loop again.
        if (_so == null) continue ;
        // Try paired with postinvoke.
        try {
        // The argument is passed through copyObject like other arguments before the servant
        // compares.
        javax.ejb.EJBObject arg0Copy = (javax.ejb.EJBObject)Util.copyObject(obj, _orb());
        // Calls the servant's isIdentical.
        return ((javax.ejb.EJBObject)_so.servant).isIdentical( arg0Copy );
        } catch (Throwable ex) {
        // Copies and wraps any exception, since none is declared.
        throw Util.wrapException((Throwable)Util.copyObject(ex, _orb()));
        } finally {
        // Closes the local invocation.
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
     * Reports whether the server side is inside a transaction; no arguments, and a boolean read
     * directly from the reply.
     */
    public boolean isInTransaction()
        throws ServiceException, java.rmi.RemoteException
    {
        // Rethrows anything escaping the loop.
        try {
        // Loops until done.
        while(true) {
        // Remote path.
        if ( !Util.isLocal(this)) {
        // Reply stream.
        InputStream _is = null;
        // Try with all remote catches.
        try {
        // Sends a request with an empty body and keeps the reply.
        _is = (InputStream)_invoke(_request("isInTransaction", true));
        // Reads the boolean.
        boolean _result = _is.read_boolean();
        // Returned after the release.
        return _result;
        } catch( org.omg.CORBA.portable.ApplicationException ex) {
        // Exception reply stream.
        _is = (InputStream)ex.getInputStream();
        // Exception id.
        String id = _is.read_string();
        // Only ServiceEx is recognised.
        if (id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
        throw (ServiceException) _is.read_value(
        class$com$melreza$xmeta$exception$ServiceException != null
                ? class$com$melreza$xmeta$exception$ServiceException
                : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
        } else throw new java.rmi.UnexpectedException(id);
        } catch( org.omg.CORBA.portable.RemarshalException ex) {
        // Resends.
        continue ;
        } catch(org.omg.CORBA.SystemException $ex) {
                // Maps system exceptions.
                throw Util.mapSystemException($ex);
                } finally {
        // Releases the reply.
        this._releaseReply(_is);
        }
        } else {
        // Local servant as ITransactionalBusiness, which declares isInTransaction.
        ServantObject _so = this._servant_preinvoke("isInTransaction", (class$com$melreza$xmeta$shared$ITransactionalBusiness != null ? class$com$melreza$xmeta$shared$ITransactionalBusiness : (class$com$melreza$xmeta$shared$ITransactionalBusiness = class$("com.melreza.xmeta.shared.ITransactionalBusiness"))));
        // No servant: loop again.
        if (_so == null) continue ;
        // Try paired with postinvoke.
        try {
        // No arguments to copy and a primitive result.
        return ((com.melreza.xmeta.shared.ITransactionalBusiness)_so.servant).isInTransaction(  );
        } catch (Throwable ex) {
        // Copies the exception.
        Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
        // ServiceException passes through.
        if (exCopy instanceof ServiceException) throw (ServiceException)exCopy;
        // Others are wrapped.
        throw Util.wrapException(exCopy);
        } finally {
        // Closes the local invocation.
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
     * Asks whether the data described by an InternalIsStaleRequest is stale. There is no loop:
     * retries recurse. The ApplicationException handler decodes inside its own try so system
     * exceptions met while decoding are mapped there.
     */
    public boolean isStale(InternalIsStaleRequest request) throws ServiceException, RemoteException, DataAccessException {
        // Passes escaped throwables on unchanged, including those from recursive retries.
        try {
            // Remote path.
            if (!Util.isLocal(this)) {
                // Reply stream.
                InputStream in = null;
                // Try with the remote catches and the release.
                try {
                    // Opens the isStale request.
                    OutputStream out = (OutputStream) this._request("isStale", true);
                    // The negated null test is the same lazy lookup as elsewhere: use the cached
                    // class if present, otherwise load and store it.
                    out.write_value(request, (!(class$com$melreza$xmeta$crud$InternalIsStaleRequest == null) ? class$com$melreza$xmeta$crud$InternalIsStaleRequest : (class$com$melreza$xmeta$crud$InternalIsStaleRequest = class$("com.melreza.xmeta.crud.InternalIsStaleRequest"))));
                    in = (InputStream) this._invoke(out);
                    // Reads the boolean result.
                    return in.read_boolean();
                } catch (ApplicationException ex) {
                    // Inner try for decoding the exception.
                    try {
                        in = (InputStream) ex.getInputStream();
                        // Exception id.
                        String _id = in.read_string();
                        // ServiceEx, then DataAccessEx, else unexpected.
                        if (_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) throw (ServiceException) in.read_value((!(class$com$melreza$xmeta$exception$ServiceException == null) ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException"))));
                        else if (_id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0")) throw (DataAccessException) in.read_value((!(class$com$melreza$xmeta$exception$data$DataAccessException == null) ? class$com$melreza$xmeta$exception$data$DataAccessException : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException"))));
                        else throw new UnexpectedException(_id);
                    } catch (SystemException sysEx) {
                        // Maps a system exception raised while decoding.
                        throw Util.mapSystemException(sysEx);
                    }
                } catch (RemarshalException rm) {
                    // Recursive retry.
                    return isStale(request);
                } catch (SystemException ex) {
                    // Maps system exceptions.
                    throw Util.mapSystemException(ex);
                } finally {
                    // Releases the reply.
                    this._releaseReply(in);
                }
            } else {
                // Local servant request.
                ServantObject so = _servant_preinvoke("isStale", (!(class$com$melreza$xmeta$shared$repository$IRepositoryBusiness == null) ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness"))));
                // No servant: recurse.
                if (so == null) {
                    return isStale(request);
                }
                // Try paired with postinvoke.
                try {
                    // Copies the request object before the servant sees it.
                    InternalIsStaleRequest requestLocal = (InternalIsStaleRequest) Util.copyObject(request, _orb());
                    // The boolean result needs no copy.
                    return ((IRepositoryBusiness) so.servant).isStale(requestLocal);
                } catch (Throwable _ob_ex) {
                    // Copies the exception.
                    java.lang.Throwable _ob_exCopy = (java.lang.Throwable) Util.copyObject(_ob_ex, _orb());
                    // ServiceException passes through.
                    if (_ob_exCopy instanceof ServiceException) throw (ServiceException) _ob_exCopy;
                    // DataAccessException passes through.
                    if (_ob_exCopy instanceof DataAccessException) throw (DataAccessException) _ob_exCopy;
                    // Others are wrapped.
                    throw Util.wrapException(_ob_exCopy);
                } finally {
                    // Closes the local invocation.
                    this._servant_postinvoke(so);
                }
            }
        } catch (Throwable undeclared$) {
            // Rethrows unchanged.
            throw rethrow$(undeclared$);
        }
    }

    /**
     * isStale with InternalMethodOptions and InvalidUsageException added; the same recursive retry
     * and nested decoding.
     */
    public boolean isStale2(InternalIsStaleRequest request, InternalMethodOptions methodOptions) throws ServiceException, RemoteException, DataAccessException, InvalidUsageException {
        // Passes escaped throwables on unchanged.
        try {
            // Remote path.
            if (!Util.isLocal(this)) {
                // Reply stream.
                InputStream in = null;
                // Try with the remote catches.
                try {
                    // Opens the isStale2 request.
                    OutputStream out = (OutputStream) this._request("isStale2", true);
                    // request first.
                    out.write_value(request, (!(class$com$melreza$xmeta$crud$InternalIsStaleRequest == null) ? class$com$melreza$xmeta$crud$InternalIsStaleRequest : (class$com$melreza$xmeta$crud$InternalIsStaleRequest = class$("com.melreza.xmeta.crud.InternalIsStaleRequest"))));
                    // methodOptions second.
                    out.write_value(methodOptions, (!(class$com$melreza$xmeta$shared$repository$InternalMethodOptions == null) ? class$com$melreza$xmeta$shared$repository$InternalMethodOptions : (class$com$melreza$xmeta$shared$repository$InternalMethodOptions = class$("com.melreza.xmeta.shared.repository.InternalMethodOptions"))));
                    in = (InputStream) this._invoke(out);
                    // Reads the boolean.
                    return in.read_boolean();
                } catch (ApplicationException ex) {
                    // Inner try for decoding.
                    try {
                        in = (InputStream) ex.getInputStream();
                        // Exception id.
                        String _id = in.read_string();
                        // ServiceEx, DataAccessEx, InvalidUsageEx in sequence, else unexpected.
                        if (_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) throw (ServiceException) in.read_value((!(class$com$melreza$xmeta$exception$ServiceException == null) ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException"))));
                        else if (_id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0")) throw (DataAccessException) in.read_value((!(class$com$melreza$xmeta$exception$data$DataAccessException == null) ? class$com$melreza$xmeta$exception$data$DataAccessException : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException"))));
                        else if (_id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0")) throw (InvalidUsageException) in.read_value((!(class$com$melreza$xmeta$exception$usage$InvalidUsageException == null) ? class$com$melreza$xmeta$exception$usage$InvalidUsageException : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException"))));
                        else throw new UnexpectedException(_id);
                    } catch (SystemException sysEx) {
                        // Maps a system exception raised while decoding.
                        throw Util.mapSystemException(sysEx);
                    }
                } catch (RemarshalException rm) {
                    // Recursive retry.
                    return isStale2(request, methodOptions);
                } catch (SystemException ex) {
                    // Maps system exceptions.
                    throw Util.mapSystemException(ex);
                } finally {
                    // Releases the reply.
                    this._releaseReply(in);
                }
            } else {
                // Local servant request.
                ServantObject so = _servant_preinvoke("isStale2", (!(class$com$melreza$xmeta$shared$repository$IRepositoryBusiness == null) ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness"))));
                // No servant: recurse.
                if (so == null) {
                    return isStale2(request, methodOptions);
                }
                // Try paired with postinvoke.
                try {
                    // Two-slot array in argument order.
                    Object[] _ob_params = new Object[2];
                    // Slot 0 holds the request.
                    _ob_params[0] = request;
                    // Slot 1 holds the options.
                    _ob_params[1] = methodOptions;
                    // The array is replaced by its copy in one call, keeping any sharing between
                    // the two.
                    _ob_params = Util.copyObjects(_ob_params, _orb());
                    // Copied request.
                    InternalIsStaleRequest requestLocal = (InternalIsStaleRequest) _ob_params[0];
                    // Copied options.
                    InternalMethodOptions optionsLocal = (InternalMethodOptions) _ob_params[1];
                    // The boolean result needs no copy.
                    return ((IRepositoryBusiness) so.servant).isStale2(requestLocal, optionsLocal);
                } catch (Throwable _ob_ex) {
                    // Copies the exception.
                    java.lang.Throwable _ob_exCopy = (java.lang.Throwable) Util.copyObject(_ob_ex, _orb());
                    // ServiceException passes through.
                    if (_ob_exCopy instanceof ServiceException) throw (ServiceException) _ob_exCopy;
                    // DataAccessException passes through.
                    if (_ob_exCopy instanceof DataAccessException) throw (DataAccessException) _ob_exCopy;
                    // InvalidUsageException passes through.
                    if (_ob_exCopy instanceof InvalidUsageException) throw (InvalidUsageException) _ob_exCopy;
                    // Others are wrapped.
                    throw Util.wrapException(_ob_exCopy);
                } finally {
                    // Closes the local invocation.
                    this._servant_postinvoke(so);
                }
            }
        } catch (Throwable undeclared$) {
            // Rethrows unchanged.
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Loads objects by rid according to an InternalLoadRequest and returns a Vector. The structure
     * matches isStale: recursive retries and nested decoding.
     */
    public Vector loadByRid(InternalLoadRequest request) throws ServiceException, DataAccessException, InvalidUsageException, RemoteException {
        // Passes escaped throwables on unchanged.
        try {
            // Remote path.
            if (!Util.isLocal(this)) {
                // Reply stream.
                InputStream in = null;
                // Try with the remote catches.
                try {
                    // Opens the loadByRid request.
                    OutputStream out = (OutputStream) this._request("loadByRid", true);
                    // The load request is the only argument.
                    out.write_value(request, (!(class$com$melreza$xmeta$crud$InternalLoadRequest == null) ? class$com$melreza$xmeta$crud$InternalLoadRequest : (class$com$melreza$xmeta$crud$InternalLoadRequest = class$("com.melreza.xmeta.crud.InternalLoadRequest"))));
                    in = (InputStream) this._invoke(out);
                    // Reads the Vector.
                    return (java.util.Vector) in.read_value((!(class$java$util$Vector == null) ? class$java$util$Vector : (class$java$util$Vector = class$("java.util.Vector"))));
                } catch (ApplicationException ex) {
                    // Inner try for decoding.
                    try {
                        in = (InputStream) ex.getInputStream();
                        // Exception id.
                        String _id = in.read_string();
                        // ServiceEx, DataAccessEx, InvalidUsageEx in sequence, else unexpected.
                        if (_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) throw (ServiceException) in.read_value((!(class$com$melreza$xmeta$exception$ServiceException == null) ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException"))));
                        else if (_id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0")) throw (DataAccessException) in.read_value((!(class$com$melreza$xmeta$exception$data$DataAccessException == null) ? class$com$melreza$xmeta$exception$data$DataAccessException : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException"))));
                        else if (_id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0")) throw (InvalidUsageException) in.read_value((!(class$com$melreza$xmeta$exception$usage$InvalidUsageException == null) ? class$com$melreza$xmeta$exception$usage$InvalidUsageException : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException"))));
                        else throw new UnexpectedException(_id);
                    } catch (SystemException sysEx) {
                        // Maps a system exception raised while decoding.
                        throw Util.mapSystemException(sysEx);
                    }
                } catch (RemarshalException rm) {
                    // Recursive retry.
                    return loadByRid(request);
                } catch (SystemException ex) {
                    // Maps system exceptions.
                    throw Util.mapSystemException(ex);
                } finally {
                    // Releases the reply.
                    this._releaseReply(in);
                }
            } else {
                // Local servant request.
                ServantObject so = _servant_preinvoke("loadByRid", (!(class$com$melreza$xmeta$shared$repository$IRepositoryBusiness == null) ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness"))));
                // No servant: recurse.
                if (so == null) {
                    return loadByRid(request);
                }
                // Try paired with postinvoke.
                try {
                    // Copies the request.
                    InternalLoadRequest requestLocal = (InternalLoadRequest) Util.copyObject(request, _orb());
                    // Calls the servant and copies the Vector.
                    return (java.util.Vector) Util.copyObject(((IRepositoryBusiness) so.servant).loadByRid(requestLocal), _orb());
                } catch (Throwable _ob_ex) {
                    // Copies the exception.
                    java.lang.Throwable _ob_exCopy = (java.lang.Throwable) Util.copyObject(_ob_ex, _orb());
                    // ServiceException passes through.
                    if (_ob_exCopy instanceof ServiceException) throw (ServiceException) _ob_exCopy;
                    // DataAccessException passes through.
                    if (_ob_exCopy instanceof DataAccessException) throw (DataAccessException) _ob_exCopy;
                    // InvalidUsageException passes through.
                    if (_ob_exCopy instanceof InvalidUsageException) throw (InvalidUsageException) _ob_exCopy;
                    // Others are wrapped.
                    throw Util.wrapException(_ob_exCopy);
                } finally {
                    // Closes the local invocation.
                    this._servant_postinvoke(so);
                }
            }
        } catch (Throwable undeclared$) {
            // Rethrows unchanged.
            throw rethrow$(undeclared$);
        }
    }

	/**
	 * loadByRid with InternalMethodOptions, retried in a loop with no outer rethrow$ catch. class$
	 * is called through the class name here; it is the same static method.
	 */
	public Vector loadByRid2(InternalLoadRequest request, InternalMethodOptions methodOptions) throws ServiceException, DataAccessException, InvalidUsageException, RemoteException {
		// Loops until done.
		while(true) {
			// Remote path.
			if(!Util.isLocal(this)) {
				// Reply stream.
				InputStream _is = null;
				// Try with the remote catches.
				try {
					// Opens the loadByRid2 request.
					OutputStream _os = (OutputStream)this._request("loadByRid2",true);
					// request first.
					_os.write_value(request, (class$com$melreza$xmeta$crud$InternalLoadRequest != null ? class$com$melreza$xmeta$crud$InternalLoadRequest : (class$com$melreza$xmeta$crud$InternalLoadRequest = _IOperationalRepositoryRemoteStatelessService_Stub.class$("com.melreza.xmeta.crud.InternalLoadRequest"))));
					// methodOptions second.
					_os.write_value(methodOptions, (class$com$melreza$xmeta$shared$repository$InternalMethodOptions != null ? class$com$melreza$xmeta$shared$repository$InternalMethodOptions : (class$com$melreza$xmeta$shared$repository$InternalMethodOptions = _IOperationalRepositoryRemoteStatelessService_Stub.class$("com.melreza.xmeta.shared.repository.InternalMethodOptions"))));
					// Sends and receives.
					_is=(InputStream)this._invoke(_os);
					// Reads the Vector.
					Vector _result = (Vector)_is.read_value(class$java$util$Vector != null ? class$java$util$Vector : (class$java$util$Vector = _IOperationalRepositoryRemoteStatelessService_Stub.class$("java.util.Vector")));
					// Returned after the release.
					return _result;
				} catch (ApplicationException _exception) {
					// Exception reply stream.
					_is = (InputStream)_exception.getInputStream();
					// Exception id.
					String _id = _is.read_string();
					// ServiceEx, DataAccessEx, InvalidUsageEx in sequence, else unexpected.
					if (_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
						throw (ServiceException)_is.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = _IOperationalRepositoryRemoteStatelessService_Stub.class$("com.melreza.xmeta.exception.ServiceException")));
					} else if (_id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0")) {
						throw (DataAccessException)_is.read_value(class$com$melreza$xmeta$exception$data$DataAccessException != null ? class$com$melreza$xmeta$exception$data$DataAccessException : (class$com$melreza$xmeta$exception$data$DataAccessException = _IOperationalRepositoryRemoteStatelessService_Stub.class$("com.melreza.xmeta.exception.data.DataAccessException")));
					} else if (_id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0")) {
						throw (InvalidUsageException)_is.read_value(class$com$melreza$xmeta$exception$usage$InvalidUsageException != null ? class$com$melreza$xmeta$exception$usage$InvalidUsageException : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = _IOperationalRepositoryRemoteStatelessService_Stub.class$("com.melreza.xmeta.exception.usage.InvalidUsageException")));
					} else
						throw new UnexpectedException(_id);
				} catch (RemarshalException _exception) {
					// the ORB asks for the request to be sent again
					continue;
				} catch (SystemException ex) {
					// Maps system exceptions.
					throw Util.mapSystemException(ex);
				} finally {
					// Releases the reply.
					this._releaseReply(_is);
				}
			} else {
				// Local servant request.
				ServantObject so = _servant_preinvoke("loadByRid2",(class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = _IOperationalRepositoryRemoteStatelessService_Stub.class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness"))));
				// The empty statement means a null servant does nothing on this pass; the try is
				// the else branch, so the loop simply repeats.
				if (so == null);
				else try {
					// Arguments are copied together in one call so that objects shared between request
					// and methodOptions stay shared in the copies, just as they would after marshalling.
					Object arguments[] = Util.copyObjects(new Object[]{request,methodOptions},this._orb());
					// Copied load request.
					InternalLoadRequest _tmp_req = (InternalLoadRequest)arguments[0];
					// Copied options.
					InternalMethodOptions _tmp_options = (InternalMethodOptions)arguments[1];
					// Servant typed as IRepositoryBusiness.
					IRepositoryBusiness local = (IRepositoryBusiness)so.servant;
					// Calls the servant with the copies.
					Vector _result = local.loadByRid2(_tmp_req,_tmp_options);
					// Copies the result.
					Object result = Util.copyObject(_result,this._orb());
					// Returns the caller's copy.
					return (Vector)result;
				} catch (Throwable ex) {
					// Copies the exception.
					Throwable exCopy = (Throwable)Util.copyObject(ex,this._orb());
					// ServiceException passes through.
					if (exCopy instanceof ServiceException)
						throw (ServiceException)exCopy;
					// DataAccessException passes through.
					if (exCopy instanceof DataAccessException)
						throw (DataAccessException)exCopy;
					// InvalidUsageException passes through.
					if (exCopy instanceof InvalidUsageException)
						throw (InvalidUsageException)exCopy;
					// Others are wrapped.
					throw Util.wrapException(exCopy);
				} finally {
					// Closes the local invocation.
					this._servant_postinvoke(so);
				}
			}
		}
	}

	/**
	 * Locks the objects described by a List of mementos and returns a Vector from the server. The
	 * loop and the empty-statement null check match loadByRid2.
	 */
	public Vector lockObjects(List objectsToLockMementos) throws ServiceException, RemoteException, DataAccessException {
		// Loops until done.
		while(true) {
			// Remote path.
			if(!Util.isLocal(this)) {
				// Reply stream.
				InputStream _is = null;
				// Try with the remote catches.
				try {
					// Opens the lockObjects request.
					OutputStream _os = (OutputStream)this._request("lockObjects",true);
					// The list is cast to Serializable for write_value; a list implementation that
					// is not Serializable fails here before sending.
					_os.write_value((Serializable)objectsToLockMementos, (class$java$util$List != null ? class$java$util$List : (class$java$util$List = _IOperationalRepositoryRemoteStatelessService_Stub.class$("java.util.List"))));
					// Sends and receives.
					_is=(InputStream)this._invoke(_os);
					// Reads the Vector.
					Vector _result = (Vector)_is.read_value(class$java$util$Vector != null ? class$java$util$Vector : (class$java$util$Vector = _IOperationalRepositoryRemoteStatelessService_Stub.class$("java.util.Vector")));
					// Returned after the release.
					return _result;
				} catch (ApplicationException _exception) {
					// Exception reply stream.
					_is = (InputStream)_exception.getInputStream();
					// Exception id.
					String _id = _is.read_string();
					// ServiceEx, then DataAccessEx, else unexpected.
					if (_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
						throw (ServiceException)_is.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = _IOperationalRepositoryRemoteStatelessService_Stub.class$("com.melreza.xmeta.exception.ServiceException")));
					} else if (_id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0")) {
						throw (DataAccessException)_is.read_value(class$com$melreza$xmeta$exception$data$DataAccessException != null ? class$com$melreza$xmeta$exception$data$DataAccessException : (class$com$melreza$xmeta$exception$data$DataAccessException = _IOperationalRepositoryRemoteStatelessService_Stub.class$("com.melreza.xmeta.exception.data.DataAccessException")));
					} else
						throw new UnexpectedException(_id);
				} catch (RemarshalException _exception) {
					// the ORB asks for the request to be sent again
					continue;
				} catch (SystemException ex) {
					// Maps system exceptions.
					throw Util.mapSystemException(ex);
				} finally {
					// Releases the reply.
					this._releaseReply(_is);
				}
			} else {
				// Local servant request.
				ServantObject so = _servant_preinvoke("lockObjects",(class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = _IOperationalRepositoryRemoteStatelessService_Stub.class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness"))));
				// A null servant leaves this pass empty and the loop repeats.
				if (so == null);
				else try {
					// Copies the list so the servant cannot change the caller's list.
					List _tmp_savelist = (List)Util.copyObject(objectsToLockMementos,this._orb());
					// Servant typed as IRepositoryBusiness.
					IRepositoryBusiness local = (IRepositoryBusiness)so.servant;
					// Calls the servant.
					Vector _result = local.lockObjects(_tmp_savelist);
					// Copies the result.
					Object result = Util.copyObject(_result,this._orb());
					// Returns the copy.
					return (Vector)result;
				} catch (Throwable ex) {
					// Copies the exception.
					Throwable exCopy = (Throwable)Util.copyObject(ex,this._orb());
					// ServiceException passes through.
					if (exCopy instanceof ServiceException)
						throw (ServiceException)exCopy;
					// DataAccessException passes through.
					if (exCopy instanceof DataAccessException)
						throw (DataAccessException)exCopy;
					// Others are wrapped.
					throw Util.wrapException(exCopy);
				} finally {
					// Closes the local invocation.
					this._servant_postinvoke(so);
				}
			}
		}
	}

	/**
	 * Combines lockObjects with the options argument. objectsToLockMementos and methodOptions are written in that
	 * order.
	 */
	public Vector lockObjects2(List objectsToLockMementos, InternalMethodOptions methodOptions) throws ServiceException, RemoteException, DataAccessException {
		// Loops until done.
		while(true) {
			// Remote path.
			if(!Util.isLocal(this)) {
				// Reply stream.
				InputStream _is = null;
				// Try with the remote catches.
				try {
					// Opens the lockObjects2 request.
					OutputStream _os = (OutputStream)this._request("lockObjects2",true);
					// The memento list is cast to Serializable, so it must be Serializable at
					// runtime.
					_os.write_value((Serializable)objectsToLockMementos, (class$java$util$List != null ? class$java$util$List : (class$java$util$List = _IOperationalRepositoryRemoteStatelessService_Stub.class$("java.util.List"))));
					// Options follow the list.
					_os.write_value(methodOptions, (class$com$melreza$xmeta$shared$repository$InternalMethodOptions != null ? class$com$melreza$xmeta$shared$repository$InternalMethodOptions : (class$com$melreza$xmeta$shared$repository$InternalMethodOptions = _IOperationalRepositoryRemoteStatelessService_Stub.class$("com.melreza.xmeta.shared.repository.InternalMethodOptions"))));
					// Sends and receives.
					_is=(InputStream)this._invoke(_os);
					// Reads the Vector.
					Vector _result = (Vector)_is.read_value(class$java$util$Vector != null ? class$java$util$Vector : (class$java$util$Vector = _IOperationalRepositoryRemoteStatelessService_Stub.class$("java.util.Vector")));
					// Returned after the release.
					return _result;
				} catch (ApplicationException _exception) {
					// Exception reply stream.
					_is = (InputStream)_exception.getInputStream();
					// Exception id.
					String _id = _is.read_string();
					// ServiceEx, then DataAccessEx, else unexpected.
					if (_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
						throw (ServiceException)_is.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = _IOperationalRepositoryRemoteStatelessService_Stub.class$("com.melreza.xmeta.exception.ServiceException")));
					} else if (_id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0")) {
						throw (DataAccessException)_is.read_value(class$com$melreza$xmeta$exception$data$DataAccessException != null ? class$com$melreza$xmeta$exception$data$DataAccessException : (class$com$melreza$xmeta$exception$data$DataAccessException = _IOperationalRepositoryRemoteStatelessService_Stub.class$("com.melreza.xmeta.exception.data.DataAccessException")));
					} else
						throw new UnexpectedException(_id);
				} catch (RemarshalException _exception) {
					// the ORB asks for the request to be sent again
					continue;
				} catch (SystemException ex) {
					// Maps system exceptions.
					throw Util.mapSystemException(ex);
				} finally {
					// Releases the reply.
					this._releaseReply(_is);
				}
			} else {
				// Local servant request.
				ServantObject so = _servant_preinvoke("lockObjects2",(class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = _IOperationalRepositoryRemoteStatelessService_Stub.class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness"))));
				// A null servant leaves this pass empty and the loop repeats.
				if (so == null);
				else try {
					// Copied together so any aliasing between objectsToLockMementos and methodOptions is kept.
					Object arguments[] = Util.copyObjects(new Object[]{objectsToLockMementos,methodOptions},this._orb());
					// Copied list.
					List _tmp_savelist = (List)arguments[0];
					// Copied options.
					InternalMethodOptions _tmp_options = (InternalMethodOptions)arguments[1];
					// Servant typed as IRepositoryBusiness.
					IRepositoryBusiness local = (IRepositoryBusiness)so.servant;
					// Calls the servant.
					Vector _result = local.lockObjects2(_tmp_savelist,_tmp_options);
					// Copies the result.
					Object result = Util.copyObject(_result,this._orb());
					// Returns the copy.
					return (Vector)result;
				} catch (Throwable ex) {
					// Copies the exception.
					Throwable exCopy = (Throwable)Util.copyObject(ex,this._orb());
					// ServiceException passes through.
					if (exCopy instanceof ServiceException)
						throw (ServiceException)exCopy;
					// DataAccessException passes through.
					if (exCopy instanceof DataAccessException)
						throw (DataAccessException)exCopy;
					// Others are wrapped.
					throw Util.wrapException(exCopy);
				} finally {
					// Closes the local invocation.
					this._servant_postinvoke(so);
				}
			}
		}
	}
  /**
   * Releases a prepared query on the server; void, with only ServiceException declared.
   */
  public void releaseQuery(InternalQueryHandle queryHandle) throws ServiceException, RemoteException {
    // Rethrows anything escaping the loop unchanged.
    try {
    // retried after a remarshal request or when no local servant is available
    while (true) {
    // Remote path.
    if(!Util.isLocal(this)) {
      // Request body stream.
      OutputStream orbStream;
      // Stays null unless an exception reply arrives.
      InputStream in = null;
      // Try with the remote catches.
      try {
        // Opens the releaseQuery request.
        orbStream = (OutputStream)_request("releaseQuery", true);
        // The handle is the only argument.
        orbStream.write_value(queryHandle, (class$com$melreza$xmeta$crud$InternalQueryHandle != null) ? class$com$melreza$xmeta$crud$InternalQueryHandle : (class$com$melreza$xmeta$crud$InternalQueryHandle = class$("com.melreza.xmeta.crud.InternalQueryHandle")));
        // The reply holds no value, so it is not kept.
        _invoke(orbStream);
        // Returns after the finally releases any reply.
        return;
      } catch(ApplicationException e) {
        // Inner try for decoding the exception.
        try {
          in = (InputStream)e.getInputStream();
          // Exception id.
          String id = in.read_string();
          // ServiceEx is the only one recognised.
          if(id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
            throw (ServiceException)in.read_value((class$com$melreza$xmeta$exception$ServiceException != null) ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
          }
          // Others become UnexpectedException.
          throw new UnexpectedException(id);
        } catch(org.omg.CORBA.SystemException se) {
          // Maps a system exception raised while decoding.
          throw Util.mapSystemException(se);
        }
      } catch(RemarshalException ex) {
            // Resends.
            continue;
      } catch(org.omg.CORBA.SystemException se) {
          // Maps system exceptions.
          throw Util.mapSystemException(se);
      } finally {
            // Releases the reply.
            _releaseReply(in);
      }
    } else {
        // Local servant request.
        ServantObject so = _servant_preinvoke("releaseQuery", (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null) ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
      // No servant: loop again.
      if(so == null)
        continue;
      // Try paired with postinvoke.
      try {
        // Servant typed as IRepositoryBusiness.
        IRepositoryBusiness target = (IRepositoryBusiness)so.servant;
        // Copies the handle.
        InternalQueryHandle customObject0 = (InternalQueryHandle)Util.copyObject(queryHandle, _orb());
        // Calls the servant with the copy.
        target.releaseQuery(customObject0);
        // Void result, so nothing is copied back.
        return;
      } catch(Throwable e) {
        // Copies the exception.
        Throwable copy = (Throwable)Util.copyObject(e, _orb());
        // ServiceException passes through.
        if(copy instanceof ServiceException)
          throw (ServiceException)copy;
        // Others are wrapped.
        throw Util.wrapException(copy);
      } finally {
        // Closes the local invocation.
        _servant_postinvoke(so);
      }
        }
    }
    } catch (Throwable undeclared$) {
      // Rethrows unchanged.
      throw rethrow$(undeclared$);
    }
  }
  
  /**
   * releaseQuery with InternalMethodOptions and InvalidUsageException added.
   */
  public void releaseQuery2(InternalQueryHandle queryHandle, InternalMethodOptions methodOptions) throws ServiceException, InvalidUsageException, RemoteException {
    // Rethrows anything escaping the loop.
    try {
    // retried after a remarshal request or when no local servant is available
    while (true) {
      // Remote path.
      if(!Util.isLocal(this)) {
          // Request body stream.
          OutputStream orbStream;
          // Exception reply stream, if any.
          InputStream in = null;
          // Try with the remote catches.
          try {
            // Opens the releaseQuery2 request.
            orbStream = (OutputStream)_request("releaseQuery2", true);
            // queryHandle first.
            orbStream.write_value(queryHandle, (class$com$melreza$xmeta$crud$InternalQueryHandle != null) ? class$com$melreza$xmeta$crud$InternalQueryHandle : (class$com$melreza$xmeta$crud$InternalQueryHandle = class$("com.melreza.xmeta.crud.InternalQueryHandle")));
            // methodOptions second.
            orbStream.write_value(methodOptions, (class$com$melreza$xmeta$shared$repository$InternalMethodOptions != null) ? class$com$melreza$xmeta$shared$repository$InternalMethodOptions : (class$com$melreza$xmeta$shared$repository$InternalMethodOptions = class$("com.melreza.xmeta.shared.repository.InternalMethodOptions")));
            // The reply is not kept.
            _invoke(orbStream);
            // Returns after release.
            return;
          } catch(ApplicationException e) {
            // Inner try for decoding.
            try {
              in = (InputStream)e.getInputStream();
              // Exception id.
              String id = in.read_string();
              // ServiceEx maps to ServiceException.
              if(id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
                throw (ServiceException)in.read_value((class$com$melreza$xmeta$exception$ServiceException != null) ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
              // InvalidUsageEx maps to InvalidUsageException.
              if(id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0"))
                throw (InvalidUsageException)in.read_value((class$com$melreza$xmeta$exception$usage$InvalidUsageException != null) ? class$com$melreza$xmeta$exception$usage$InvalidUsageException : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")));
              // Others become UnexpectedException.
              throw new UnexpectedException(id);
            } catch(org.omg.CORBA.SystemException se) {
              // Maps a system exception raised while decoding.
              throw Util.mapSystemException(se);
            }
          } catch(RemarshalException ex) {
                // Resends.
                continue;
          } catch(org.omg.CORBA.SystemException se) {
              // Maps system exceptions.
              throw Util.mapSystemException(se);
          } finally {
              // Releases the reply.
              _releaseReply(in);
          }
        } else {
            // Local servant request.
            ServantObject so = _servant_preinvoke("releaseQuery2", (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null) ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
          // No servant: loop again.
          if(so == null)
            continue;
          // Try paired with postinvoke.
          try {
            // Servant typed as IRepositoryBusiness.
            IRepositoryBusiness target = (IRepositoryBusiness)so.servant;
            // Copies both arguments together.
            Object copyArgs[] = Util.copyObjects(new Object[] {
                queryHandle, methodOptions
            }, _orb());
            // Copied handle.
            InternalQueryHandle queryHandleCopy =  (InternalQueryHandle)copyArgs[0];
            // Copied options.
            InternalMethodOptions methodOptionsCopy =  (InternalMethodOptions)copyArgs[1];
            // Calls the servant.
            target.releaseQuery2(queryHandleCopy, methodOptionsCopy);
            // Void result.
            return;
          } catch(Throwable e) {
              // Copies the exception.
              Throwable copy = (Throwable)Util.copyObject(e, _orb());
              // ServiceException passes through.
              if(copy instanceof ServiceException)
                throw (ServiceException)copy;
              // InvalidUsageException passes through.
              if(copy instanceof InvalidUsageException)
                throw (InvalidUsageException)copy;
              // Others are wrapped.
              throw Util.wrapException(copy);
          } finally {
              // Closes the local invocation.
              _servant_postinvoke(so);
          }
        }
    }
    } catch (Throwable undeclared$) {
      // Rethrows unchanged.
      throw rethrow$(undeclared$);
    }
  }

  /**
   * Removes the bean this reference points to, through the EJBObject remove operation.
   * RemoveException is the one user exception recognised.
   */
  public void remove() throws RemoteException, RemoveException {
    // Rethrows anything escaping the loop.
    try {
    // retried after a remarshal request or when no local servant is available
    while (true) {
    // Remote path.
    if(!Util.isLocal(this)) {
      // Exception reply stream, if any.
      InputStream in = null;
      // Try with the remote catches.
      try {
        // Request with no arguments.
        OutputStream orbStream = (OutputStream)_request("remove", true);
        // The reply is not kept.
        _invoke(orbStream);
        // Returns after release.
        return;
      } catch(ApplicationException e) {
        // Inner try for decoding.
        try {
          in = (InputStream)e.getInputStream();
          // Exception id.
          String id = in.read_string();
          // The RemoveEx id maps to RemoveException.
          if(id.equals("IDL:javax/ejb/RemoveEx:1.0")) {
            // Read with the cached RemoveException class.
            throw (RemoveException)in.read_value((class$javax$ejb$RemoveException != null) ? class$javax$ejb$RemoveException : (class$javax$ejb$RemoveException = class$("javax.ejb.RemoveException")));
          }
          // Others become UnexpectedException.
          throw new UnexpectedException(id);
        } catch(org.omg.CORBA.SystemException se) {
          // Maps a system exception raised while decoding.
          throw Util.mapSystemException(se);
        }
      } catch(RemarshalException ex) {
            // Resends.
            continue;
      } catch(org.omg.CORBA.SystemException se) {
          // Maps system exceptions.
          throw Util.mapSystemException(se);
      } finally {
            // Releases the reply.
            _releaseReply(in);
      }
    } else {
        // Local servant as EJBObject.
        ServantObject so = _servant_preinvoke("remove", (class$javax$ejb$EJBObject != null) ? class$javax$ejb$EJBObject : (class$javax$ejb$EJBObject = class$("javax.ejb.EJBObject")));
      // No servant: loop again.
      if(so == null)
        continue;
      // Try paired with postinvoke.
      try {
        // Servant typed as EJBObject.
        EJBObject target = (EJBObject)so.servant;
        // No arguments to copy.
        target.remove();
        // Void result.
        return;
      } catch(Throwable e) {
        // Copies the exception.
        Throwable copy = (Throwable)Util.copyObject(e, _orb());
        // RemoveException passes through.
        if(copy instanceof RemoveException)
          throw (RemoveException)copy;
        // Others are wrapped.
        throw Util.wrapException(copy);
      } finally {
        // Closes the local invocation.
        _servant_postinvoke(so);
      }
    }
    }
    } catch (Throwable undeclared$) {
      // Rethrows unchanged.
      throw rethrow$(undeclared$);
    }
  }

  /**
   * Removes the objects whose rids are in the Vector, using removeOptions, and returns
   * InternalRemoveResults. The remote block has no else; the local code after it runs only when
   * isLocal is true. The ObjectImpl casts change nothing.
   */
  public InternalRemoveResults removeByRid(Vector rids, InternalRemoveOptions removeOptions) throws ServiceException, RemoteException, DataAccessException, InvalidUsageException {
    // Rethrows anything escaping the loop unchanged.
    try {
      // Loops until done.
      while (true) {
        // Remote path.
        if (!Util.isLocal(this)) {
          // Reply stream.
          InputStream localInputStream = null;
          // Outer try for system exceptions and the release.
          try {
            // Inner try for the exchange.
            try {
              // Opens the removeByRid request.
              OutputStream localOutputStream = (OutputStream)((ObjectImpl)this)._request("removeByRid", true);
              // rids first; a Vector needs no Serializable cast.
              localOutputStream.write_value(rids, ((class$java$util$Vector != null) ? class$java$util$Vector : (class$java$util$Vector = class$("java.util.Vector"))));
              // removeOptions second.
              localOutputStream.write_value(removeOptions, ((class$com$melreza$xmeta$crud$InternalRemoveOptions != null) ? class$com$melreza$xmeta$crud$InternalRemoveOptions : (class$com$melreza$xmeta$crud$InternalRemoveOptions = class$("com.melreza.xmeta.crud.InternalRemoveOptions"))));
              // Sends and receives.
              localInputStream = (InputStream)((ObjectImpl)this)._invoke(localOutputStream);
              // Reads and returns the results.
              return (InternalRemoveResults)localInputStream.read_value(((class$com$melreza$xmeta$crud$InternalRemoveResults != null) ? class$com$melreza$xmeta$crud$InternalRemoveResults : (class$com$melreza$xmeta$crud$InternalRemoveResults = class$("com.melreza.xmeta.crud.InternalRemoveResults"))));
            } catch (ApplicationException localApplicationException) {
              // Exception reply stream.
              localInputStream = (InputStream)localApplicationException.getInputStream();
              // Exception id.
              String str = localInputStream.read_string();
              // ServiceEx maps to ServiceException.
              if (str.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
                throw ((ServiceException)localInputStream.read_value(((class$com$melreza$xmeta$exception$ServiceException != null) ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")))));
              }
              // DataAccessEx maps to DataAccessException.
              if (str.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0")) {
                throw ((DataAccessException)localInputStream.read_value(((class$com$melreza$xmeta$exception$data$DataAccessException != null) ? class$com$melreza$xmeta$exception$data$DataAccessException : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")))));
              }
              // InvalidUsageEx maps to InvalidUsageException.
              if (str.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0")) {
                throw ((InvalidUsageException)localInputStream.read_value(((class$com$melreza$xmeta$exception$usage$InvalidUsageException != null) ? class$com$melreza$xmeta$exception$usage$InvalidUsageException : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")))));
              }
              // Others become UnexpectedException.
              throw new UnexpectedException(str);
            } catch (RemarshalException localRemarshalException) {
              // the request has to be sent again
              continue;
            }
          } catch (SystemException localSystemException) {
            // Maps system exceptions.
            throw Util.mapSystemException(localSystemException);
          } finally {
            ((ObjectImpl)this)._releaseReply(localInputStream);
          }
        }
        // Local path, reached only when isLocal is true.
        ServantObject localServantObject = ((ObjectImpl)this)._servant_preinvoke("removeByRid", ((class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null) ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness"))));
        // No servant: loop again.
        if (localServantObject == null) {
          continue;
        }
        // Try paired with postinvoke.
        try {
          // Copies both arguments together.
          Object[] arrayOfObject = Util.copyObjects(new Object[] { rids, removeOptions }, ((ObjectImpl)this)._orb());
          // Copied rids.
          rids = (Vector)arrayOfObject[0];
          // Copied options.
          removeOptions = (InternalRemoveOptions)arrayOfObject[1];
          // Calls the servant and copies the results.
          return (InternalRemoveResults)Util.copyObject(((IRepositoryBusiness)localServantObject.servant).removeByRid(rids, removeOptions), ((ObjectImpl)this)._orb());
        } catch (Throwable localThrowable) {
          // Plain alias of the caught exception.
          Throwable localThrowable1 = localThrowable;
          // Copies the exception.
          Throwable localThrowable2 = (Throwable)Util.copyObject(localThrowable1, ((ObjectImpl)this)._orb());
          // ServiceException passes through.
          if ((localThrowable2 instanceof ServiceException)) throw ((ServiceException)localThrowable2);
          // DataAccessException passes through.
          if ((localThrowable2 instanceof DataAccessException)) throw ((DataAccessException)localThrowable2);
          // InvalidUsageException passes through.
          if ((localThrowable2 instanceof InvalidUsageException)) throw ((InvalidUsageException)localThrowable2);
          // Others are wrapped.
          throw Util.wrapException(localThrowable2);
        } finally {
          ((ObjectImpl)this)._servant_postinvoke(localServantObject);
        }
      }
    } catch (Throwable undeclared$) {
      // Rethrows unchanged.
      throw rethrow$(undeclared$);
    }
  }

  /**
   * removeByRid with InternalMethodOptions; the same remote-then-local layout.
   */
  public InternalRemoveResults removeByRid2(Vector rids, InternalRemoveOptions removeOptions, InternalMethodOptions methodOptions) throws ServiceException, RemoteException, DataAccessException, InvalidUsageException {
    // Rethrows anything escaping the loop.
    try {
      // Loops until done.
      while (true) {
        // Remote path.
        if (!Util.isLocal(this)) {
          // Reply stream.
          InputStream localInputStream = null;
          // Outer try.
          try {
            // Inner try.
            try {
              // Opens the removeByRid2 request.
              OutputStream localOutputStream = (OutputStream)((ObjectImpl)this)._request("removeByRid2", true);
              // rids first.
              localOutputStream.write_value(rids, ((class$java$util$Vector != null) ? class$java$util$Vector : (class$java$util$Vector = class$("java.util.Vector"))));
              // removeOptions second.
              localOutputStream.write_value(removeOptions, ((class$com$melreza$xmeta$crud$InternalRemoveOptions != null) ? class$com$melreza$xmeta$crud$InternalRemoveOptions : (class$com$melreza$xmeta$crud$InternalRemoveOptions = class$("com.melreza.xmeta.crud.InternalRemoveOptions"))));
              // methodOptions third.
              localOutputStream.write_value(methodOptions, ((class$com$melreza$xmeta$shared$repository$InternalMethodOptions != null) ? class$com$melreza$xmeta$shared$repository$InternalMethodOptions : (class$com$melreza$xmeta$shared$repository$InternalMethodOptions = class$("com.melreza.xmeta.shared.repository.InternalMethodOptions"))));
              // Sends and receives.
              localInputStream = (InputStream)((ObjectImpl)this)._invoke(localOutputStream);
              // Reads and returns the results.
              return (InternalRemoveResults)localInputStream.read_value(((class$com$melreza$xmeta$crud$InternalRemoveResults != null) ? class$com$melreza$xmeta$crud$InternalRemoveResults : (class$com$melreza$xmeta$crud$InternalRemoveResults = class$("com.melreza.xmeta.crud.InternalRemoveResults"))));
            } catch (ApplicationException localApplicationException) {
              // Exception reply stream.
              localInputStream = (InputStream)localApplicationException.getInputStream();
              // Exception id.
              String str = localInputStream.read_string();
              // ServiceEx maps to ServiceException.
              if (str.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
                throw ((ServiceException)localInputStream.read_value(((class$com$melreza$xmeta$exception$ServiceException != null) ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")))));
              }
              // DataAccessEx maps to DataAccessException.
              if (str.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0")) {
                throw ((DataAccessException)localInputStream.read_value(((class$com$melreza$xmeta$exception$data$DataAccessException != null) ? class$com$melreza$xmeta$exception$data$DataAccessException : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")))));
              }
              // InvalidUsageEx maps to InvalidUsageException.
              if (str.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0")) {
                throw ((InvalidUsageException)localInputStream.read_value(((class$com$melreza$xmeta$exception$usage$InvalidUsageException != null) ? class$com$melreza$xmeta$exception$usage$InvalidUsageException : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")))));
              }
              // Others become UnexpectedException.
              throw new UnexpectedException(str);
            } catch (RemarshalException localRemarshalException) {
              // the request has to be sent again
              continue;
            }
          } catch (SystemException localSystemException) {
            // Maps system exceptions.
            throw Util.mapSystemException(localSystemException);
          } finally {
            ((ObjectImpl)this)._releaseReply(localInputStream);
          }
        }
        // Local path only.
        ServantObject localServantObject = ((ObjectImpl)this)._servant_preinvoke("removeByRid2", ((class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null) ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness"))));
        // No servant: loop again.
        if (localServantObject == null) {
          continue;
        }
        // Try paired with postinvoke.
        try {
          // Copies all three arguments together.
          Object[] arrayOfObject = Util.copyObjects(new Object[] { rids, removeOptions, methodOptions }, ((ObjectImpl)this)._orb());
          // Copied rids.
          rids = (Vector)arrayOfObject[0];
          // Copied remove options.
          removeOptions = (InternalRemoveOptions)arrayOfObject[1];
          // Copied method options.
          methodOptions = (InternalMethodOptions)arrayOfObject[2];
          // Calls the servant and copies the results.
          return (InternalRemoveResults)Util.copyObject(((IRepositoryBusiness)localServantObject.servant).removeByRid2(rids, removeOptions, methodOptions), ((ObjectImpl)this)._orb());
        } catch (Throwable localThrowable) {
          // Alias of the caught exception.
          Throwable localThrowable1 = localThrowable;
          // Copies the exception.
          Throwable localThrowable2 = (Throwable)Util.copyObject(localThrowable1, ((ObjectImpl)this)._orb());
          // ServiceException passes through.
          if ((localThrowable2 instanceof ServiceException)) throw ((ServiceException)localThrowable2);
          // DataAccessException passes through.
          if ((localThrowable2 instanceof DataAccessException)) throw ((DataAccessException)localThrowable2);
          // InvalidUsageException passes through.
          if ((localThrowable2 instanceof InvalidUsageException)) throw ((InvalidUsageException)localThrowable2);
          // Others are wrapped.
          throw Util.wrapException(localThrowable2);
        } finally {
          ((ObjectImpl)this)._servant_postinvoke(localServantObject);
        }
      }
    } catch (Throwable undeclared$) {
      // Rethrows unchanged.
      throw rethrow$(undeclared$);
    }
  }

	/**
	 * Removes the objects in the Vector using removeOptions and returns InternalRemoveResults; a
	 * loop with an outer rethrow$ catch.
	 */
	public InternalRemoveResults removeObjects(java.util.Vector objects, com.melreza.xmeta.crud.InternalRemoveOptions removeOptions) throws com.melreza.xmeta.exception.ServiceException,java.rmi.RemoteException,com.melreza.xmeta.exception.data.DataAccessException,com.melreza.xmeta.exception.usage.InvalidUsageException {
		
		// Passes any throwable on unchanged.
		try {
		
		// Repeats after a remarshal request or when the servant is refused.
		while (true) {			
			
			// Remote path.
			if (!Util.isLocal(this)) {			
				
				// Reply stream, released in finally.
				InputStream in = null;
			
				// Outer try for system exceptions and the release.
				try {
					// Inner try for the exchange.
					try {
					
						// Get an OutputStream (from the parent object)
						OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) _request("removeObjects", true);

						// Write the parameter data
						out.write_value(objects, (class$java$util$Vector != null ? class$java$util$Vector :(class$java$util$Vector = class$("java.util.Vector"))));
						// Written after objects; the server reads them in this order.
						out.write_value(removeOptions, (class$com$melreza$xmeta$crud$InternalRemoveOptions != null ? class$com$melreza$xmeta$crud$InternalRemoveOptions :(class$com$melreza$xmeta$crud$InternalRemoveOptions = class$("com.melreza.xmeta.crud.InternalRemoveOptions"))));
								
						// Invoke the method call
						in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(out);				

						// Read the return value 
						return (InternalRemoveResults) in.read_value((class$com$melreza$xmeta$crud$InternalRemoveResults != null ? class$com$melreza$xmeta$crud$InternalRemoveResults :(class$com$melreza$xmeta$crud$InternalRemoveResults = class$("com.melreza.xmeta.crud.InternalRemoveResults"))));

					} catch (org.omg.CORBA.portable.ApplicationException ex) {					
						// Get an InputStream to read the exception data
						in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();					
						// Get the app exception id
						String ex_id = in.read_string();
						// For each declared exception, check if ids match
						if (ex_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
							// If so, read/throw the app exception
							throw (com.melreza.xmeta.exception.ServiceException) in.read_value((class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException :(class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException"))));
						}
						// DataAccessEx maps to DataAccessException.
						if (ex_id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0")) {
							// If so, read/throw the app exception
							throw (com.melreza.xmeta.exception.data.DataAccessException) in.read_value((class$com$melreza$xmeta$exception$data$DataAccessException != null ? class$com$melreza$xmeta$exception$data$DataAccessException :(class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException"))));
						}
						// InvalidUsageEx maps to InvalidUsageException.
						if (ex_id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0")) {
							// If so, read/throw the app exception
							throw (com.melreza.xmeta.exception.usage.InvalidUsageException) in.read_value((class$com$melreza$xmeta$exception$usage$InvalidUsageException != null ? class$com$melreza$xmeta$exception$usage$InvalidUsageException :(class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException"))));
						}
					
						// If no match, throw an UnexpectedException
						throw new java.rmi.UnexpectedException(ex_id);

					} catch (org.omg.CORBA.portable.RemarshalException ex) {
						// Retry the request
						continue;
					}
					
				} catch (org.omg.CORBA.SystemException ex) {
					// Map the SystemException to a java.rmi.RemoteException
					throw Util.mapSystemException(ex);
				
				} finally {
					// Release the stream
					_releaseReply(in);
				}
				
			} else {

				// Create a local servant preinvoke
				ServantObject so = _servant_preinvoke("removeObjects", (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness :(class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness"))));
			
				// When no servant is handed out this block is skipped and the loop repeats.
				if (so != null) {

					// Try paired with postinvoke.
					try {

						// Copy all parameters from ORB
						Object[] copies = Util.copyObjects(new Object[] { objects, removeOptions }, _orb());
						// Copied objects.
						objects = (java.util.Vector) copies[0];
						// Copied options.
						removeOptions = (InternalRemoveOptions) copies[1];

						// Delegate to servant
						InternalRemoveResults _result = ((IRepositoryBusiness)so.servant).removeObjects(objects, removeOptions);			
						// Copy result for ORB
						_result = (InternalRemoveResults) Util.copyObject(_result, _orb());
						// Return result
						return _result;					
	
					} catch (Throwable ex) {
						// Copy Throwable for ORB
						Throwable t = (Throwable)Util.copyObject(ex, _orb());
						// Throw exception in scope
						if (t instanceof com.melreza.xmeta.exception.ServiceException) {
							// ServiceException passes through.
							throw (com.melreza.xmeta.exception.ServiceException) t;
						}
						if (t instanceof com.melreza.xmeta.exception.data.DataAccessException) {
							// DataAccessException passes through.
							throw (com.melreza.xmeta.exception.data.DataAccessException) t;
						}
						if (t instanceof com.melreza.xmeta.exception.usage.InvalidUsageException) {
							// InvalidUsageException passes through.
							throw (com.melreza.xmeta.exception.usage.InvalidUsageException) t;
						}
	
						// If not in declared scope, then wrap
						throw Util.wrapException(t);
	
					} finally {

						// Release invocation
						_servant_postinvoke(so);
				
					}

				}
		
			}
		}

		} catch (Throwable thrown) {
			// Rethrows unchanged.
			throw rethrow$(thrown);
		}
	}

	/**
	 * removeObjects with InternalMethodOptions; the same loop and copying.
	 */
	public InternalRemoveResults removeObjects2(java.util.Vector objects, com.melreza.xmeta.crud.InternalRemoveOptions removeOptions, com.melreza.xmeta.shared.repository.InternalMethodOptions methodOptions) throws com.melreza.xmeta.exception.ServiceException,java.rmi.RemoteException,com.melreza.xmeta.exception.data.DataAccessException,com.melreza.xmeta.exception.usage.InvalidUsageException {
		
		// Passes any throwable on unchanged.
		try {
		
		// Repeats after a remarshal request or a refused servant.
		while (true) {			
			
			// Remote path.
			if (!Util.isLocal(this)) {			
				
				// Reply stream.
				InputStream in = null;
			
				// Outer try.
				try {
					// Inner try.
					try {
					
						// Get an OutputStream (from the parent object)
						OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) _request("removeObjects2", true);

						// Write the parameter data
						out.write_value(objects, (class$java$util$Vector != null ? class$java$util$Vector :(class$java$util$Vector = class$("java.util.Vector"))));
						// Argument order on the wire is objects, removeOptions, methodOptions.
						out.write_value(removeOptions, (class$com$melreza$xmeta$crud$InternalRemoveOptions != null ? class$com$melreza$xmeta$crud$InternalRemoveOptions :(class$com$melreza$xmeta$crud$InternalRemoveOptions = class$("com.melreza.xmeta.crud.InternalRemoveOptions"))));
						// methodOptions is written last.
						out.write_value(methodOptions, (class$com$melreza$xmeta$shared$repository$InternalMethodOptions != null ? class$com$melreza$xmeta$shared$repository$InternalMethodOptions :(class$com$melreza$xmeta$shared$repository$InternalMethodOptions = class$("com.melreza.xmeta.shared.repository.InternalMethodOptions"))));
								
						// Invoke the method call
						in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(out);				

						// Read the return value 
						return (InternalRemoveResults) in.read_value((class$com$melreza$xmeta$crud$InternalRemoveResults != null ? class$com$melreza$xmeta$crud$InternalRemoveResults :(class$com$melreza$xmeta$crud$InternalRemoveResults = class$("com.melreza.xmeta.crud.InternalRemoveResults"))));

					} catch (org.omg.CORBA.portable.ApplicationException ex) {					
						// Get an InputStream to read the exception data
						in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();					
						// Get the app exception id
						String ex_id = in.read_string();
						// For each declared exception, check if ids match
						if (ex_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
							// If so, read/throw the app exception
							throw (com.melreza.xmeta.exception.ServiceException) in.read_value((class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException :(class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException"))));
						}
						// DataAccessEx maps to DataAccessException.
						if (ex_id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0")) {
							// If so, read/throw the app exception
							throw (com.melreza.xmeta.exception.data.DataAccessException) in.read_value((class$com$melreza$xmeta$exception$data$DataAccessException != null ? class$com$melreza$xmeta$exception$data$DataAccessException :(class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException"))));
						}
						// InvalidUsageEx maps to InvalidUsageException.
						if (ex_id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0")) {
							// If so, read/throw the app exception
							throw (com.melreza.xmeta.exception.usage.InvalidUsageException) in.read_value((class$com$melreza$xmeta$exception$usage$InvalidUsageException != null ? class$com$melreza$xmeta$exception$usage$InvalidUsageException :(class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException"))));
						}
					
						// If no match, throw an UnexpectedException
						throw new java.rmi.UnexpectedException(ex_id);

					} catch (org.omg.CORBA.portable.RemarshalException ex) {
						// Retry the request
						continue;
					}
					
				} catch (org.omg.CORBA.SystemException ex) {
					// Map the SystemException to a java.rmi.RemoteException
					throw Util.mapSystemException(ex);
				
				} finally {
					// Release the stream
					_releaseReply(in);
				}
				
			} else {

				// Create a local servant preinvoke
				ServantObject so = _servant_preinvoke("removeObjects2", (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness :(class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness"))));
			
				// A null servant skips this block and the loop repeats.
				if (so != null) {

					// Try paired with postinvoke.
					try {

						// Copy all parameters from ORB
						Object[] copies = Util.copyObjects(new Object[] { objects, removeOptions, methodOptions }, _orb());
						// Indexes follow the array built just above: 0 objects, 1 removeOptions, 2
						// methodOptions.
						objects = (java.util.Vector) copies[0];
						// Copied remove options.
						removeOptions = (InternalRemoveOptions) copies[1];
						// Copied method options.
						methodOptions = (InternalMethodOptions) copies[2];

						// Delegate to servant
						InternalRemoveResults _result = ((IRepositoryBusiness)so.servant).removeObjects2(objects, removeOptions, methodOptions);			
						// Copy result for ORB
						_result = (InternalRemoveResults) Util.copyObject(_result, _orb());
						// Return result
						return _result;					
	
					} catch (Throwable ex) {
						// Copy Throwable for ORB
						Throwable t = (Throwable)Util.copyObject(ex, _orb());
						// Throw exception in scope
						if (t instanceof com.melreza.xmeta.exception.ServiceException) {
							// ServiceException passes through.
							throw (com.melreza.xmeta.exception.ServiceException) t;
						}
						if (t instanceof com.melreza.xmeta.exception.data.DataAccessException) {
							// DataAccessException passes through.
							throw (com.melreza.xmeta.exception.data.DataAccessException) t;
						}
						if (t instanceof com.melreza.xmeta.exception.usage.InvalidUsageException) {
							// InvalidUsageException passes through.
							throw (com.melreza.xmeta.exception.usage.InvalidUsageException) t;
						}
	
						// If not in declared scope, then wrap
						throw Util.wrapException(t);
	
					} finally {

						// Release invocation
						_servant_postinvoke(so);
				
					}

				}
		
			}
		}

		} catch (Throwable thrown) {
			// Rethrows unchanged.
			throw rethrow$(thrown);
		}
	}

	/**
	 * Resolves a proxy memento to the memento the server returns. resolveProxy is overloaded, so
	 * the wire name carries the EObjectMemento parameter type.
	 */
	public EObjectMemento resolveProxy(EObjectMemento objectToResolve) throws com.melreza.xmeta.exception.ServiceException,java.rmi.RemoteException,com.melreza.xmeta.exception.data.DataAccessException {
		
		// Passes any throwable on unchanged.
		try {
		
		// Repeats after a remarshal request or a refused servant.
		while (true) {			
			
			// Remote path.
			if (!Util.isLocal(this)) {			
				
				// Reply stream.
				InputStream in = null;
			
				// Outer try.
				try {
					// Inner try.
					try {
					
						// Get an OutputStream (from the parent object)
						OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) _request("resolveProxy__com_melreza_xmeta_emf_util_EObjectMemento", true);

						// Write the parameter data
						out.write_value(objectToResolve, (class$com$melreza$xmeta$emf$util$EObjectMemento != null ? class$com$melreza$xmeta$emf$util$EObjectMemento :(class$com$melreza$xmeta$emf$util$EObjectMemento = class$("com.melreza.xmeta.emf.util.EObjectMemento"))));
								
						// Invoke the method call
						in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(out);				

						// Read the return value 
						return (EObjectMemento) in.read_value((class$com$melreza$xmeta$emf$util$EObjectMemento != null ? class$com$melreza$xmeta$emf$util$EObjectMemento :(class$com$melreza$xmeta$emf$util$EObjectMemento = class$("com.melreza.xmeta.emf.util.EObjectMemento"))));

					} catch (org.omg.CORBA.portable.ApplicationException ex) {					
						// Get an InputStream to read the exception data
						in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();					
						// Get the app exception id
						String ex_id = in.read_string();
						// For each declared exception, check if ids match
						if (ex_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
							// If so, read/throw the app exception
							throw (com.melreza.xmeta.exception.ServiceException) in.read_value((class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException :(class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException"))));
						}
						// DataAccessEx maps to DataAccessException.
						if (ex_id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0")) {
							// If so, read/throw the app exception
							throw (com.melreza.xmeta.exception.data.DataAccessException) in.read_value((class$com$melreza$xmeta$exception$data$DataAccessException != null ? class$com$melreza$xmeta$exception$data$DataAccessException :(class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException"))));
						}
					
						// If no match, throw an UnexpectedException
						throw new java.rmi.UnexpectedException(ex_id);

					} catch (org.omg.CORBA.portable.RemarshalException ex) {
						// Retry the request
						continue;
					}
					
				} catch (org.omg.CORBA.SystemException ex) {
					// Map the SystemException to a java.rmi.RemoteException
					throw Util.mapSystemException(ex);
				
				} finally {
					// Release the stream
					_releaseReply(in);
				}
				
			} else {

				// Create a local servant preinvoke
				ServantObject so = _servant_preinvoke("resolveProxy__com_melreza_xmeta_emf_util_EObjectMemento", (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness :(class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness"))));
			
				// A null servant skips this block and the loop repeats.
				if (so != null) {

					// Try paired with postinvoke.
					try {

						// Copy the parameter from ORB
						objectToResolve = (EObjectMemento) Util.copyObject(objectToResolve, _orb());

						// Delegate to servant
						EObjectMemento _result = ((IRepositoryBusiness)so.servant).resolveProxy(objectToResolve);			
						// Copy result for ORB
						_result = (EObjectMemento) Util.copyObject(_result, _orb());
						// Return result
						return _result;					
	
					} catch (Throwable ex) {
						// Copy Throwable for ORB
						Throwable t = (Throwable)Util.copyObject(ex, _orb());
						// Throw exception in scope
						if (t instanceof com.melreza.xmeta.exception.ServiceException) {
							// ServiceException passes through.
							throw (com.melreza.xmeta.exception.ServiceException) t;
						}
						if (t instanceof com.melreza.xmeta.exception.data.DataAccessException) {
							// DataAccessException passes through.
							throw (com.melreza.xmeta.exception.data.DataAccessException) t;
						}
	
						// If not in declared scope, then wrap
						throw Util.wrapException(t);
	
					} finally {

						// Release invocation
						_servant_postinvoke(so);
				
					}

				}
		
			}
		}

		} catch (Throwable thrown) {
			// Rethrows unchanged.
			throw rethrow$(thrown);
		}
	}

  /**
   * resolveProxy overload that also takes ProxyStrategies and ProxyStrategyOptions, sent under a
   * mangled name listing all three parameter types. The remote block has no else; the local code
   * follows it.
   */
  public EObjectMemento resolveProxy(
      EObjectMemento objectToResolve,
      ProxyStrategies populationPolicy,
      ProxyStrategyOptions populationAuthorizationInformation)
      throws com.melreza.xmeta.exception.ServiceException, RemoteException, DataAccessException {
    // Rethrows anything escaping the loop unchanged.
    try {
      // Loops until done.
      while (true) {
        // Remote path.
        if (!Util.isLocal(this)) {
          // Reply stream, named rom.
          InputStream rom = null;

          // Outer try for system exceptions and the release.
          try {
            // Inner try.
            try {
              // Opens the three-argument resolveProxy request.
              OutputStream out =
                  (OutputStream)
                      this._request(
                          "resolveProxy__com_melreza_xmeta_emf_util_EObjectMemento__com_melreza_xmeta_proxy_ProxyStrategies__com_melreza_xmeta_proxy_ProxyStrategyOptions",
                          true);
              // objectToResolve first.
              out.write_value(
                  objectToResolve,
                  class$com$melreza$xmeta$emf$util$EObjectMemento == null
                      ? (class$com$melreza$xmeta$emf$util$EObjectMemento =
                          class$("com.melreza.xmeta.emf.util.EObjectMemento"))
                      : class$com$melreza$xmeta$emf$util$EObjectMemento);
              // populationPolicy second.
              out.write_value(
                  populationPolicy,
                  class$com$melreza$xmeta$proxy$ProxyStrategies == null
                      ? (class$com$melreza$xmeta$proxy$ProxyStrategies =
                          class$("com.melreza.xmeta.proxy.ProxyStrategies"))
                      : class$com$melreza$xmeta$proxy$ProxyStrategies);
              // populationAuthorizationInformation third.
              out.write_value(
                  populationAuthorizationInformation,
                  class$com$melreza$xmeta$proxy$ProxyStrategyOptions == null
                      ? (class$com$melreza$xmeta$proxy$ProxyStrategyOptions =
                          class$("com.melreza.xmeta.proxy.ProxyStrategyOptions"))
                      : class$com$melreza$xmeta$proxy$ProxyStrategyOptions);
              // Sends and receives.
              rom = (InputStream) this._invoke(out);
              // Reads the EObjectMemento.
              EObjectMemento result =
                  (EObjectMemento)
                      rom.read_value(
                          class$com$melreza$xmeta$emf$util$EObjectMemento == null
                              ? (class$com$melreza$xmeta$emf$util$EObjectMemento =
                                  class$("com.melreza.xmeta.emf.util.EObjectMemento"))
                              : class$com$melreza$xmeta$emf$util$EObjectMemento);
              // Returned after the release.
              return result;
            } catch (ApplicationException applicationException) {
              // Exception reply stream.
              rom = (InputStream) applicationException.getInputStream();
              // Exception id.
              String exceptionId = rom.read_string();
              // ServiceEx maps to ServiceException.
              if (exceptionId.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
                throw (ServiceException)
                    rom.read_value(
                        class$com$melreza$xmeta$exception$ServiceException == null
                            ? (class$com$melreza$xmeta$exception$ServiceException =
                                class$("com.melreza.xmeta.exception.ServiceException"))
                            : class$com$melreza$xmeta$exception$ServiceException);
              }

              // DataAccessEx maps to DataAccessException.
              if (exceptionId.equals(
                  "IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0")) {
                // Read with the DataAccessException class.
                throw (DataAccessException)
                    rom.read_value(
                        class$com$melreza$xmeta$exception$data$DataAccessException == null
                            ? (class$com$melreza$xmeta$exception$data$DataAccessException =
                                class$(
                                    "com.melreza.xmeta.exception.data.DataAccessException"))
                            : class$com$melreza$xmeta$exception$data$DataAccessException);
              }

              // Others become UnexpectedException.
              throw new UnexpectedException(exceptionId);
            } catch (RemarshalException remarshalException) {
              // Resends.
              continue;
            }
          } catch (SystemException systemException) {
            // Maps system exceptions.
            throw Util.mapSystemException(systemException);
          } finally {
            // Releases the reply.
            this._releaseReply(rom);
          }
        }

        // Local path only; same mangled name.
        ServantObject $so =
            this._servant_preinvoke(
                "resolveProxy__com_melreza_xmeta_emf_util_EObjectMemento__com_melreza_xmeta_proxy_ProxyStrategies__com_melreza_xmeta_proxy_ProxyStrategyOptions",
                class$com$melreza$xmeta$shared$repository$IRepositoryBusiness == null
                    ? (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness =
                        class$(
                            "com.melreza.xmeta.shared.repository.IRepositoryBusiness"))
                    : class$com$melreza$xmeta$shared$repository$IRepositoryBusiness);
        // No servant: loop again.
        if ($so == null) {
          continue;
        }

        // Try paired with postinvoke.
        try {
          // Copies all three arguments together.
          Object[] copies =
              Util.copyObjects(
                  new Object[] {objectToResolve, populationPolicy, populationAuthorizationInformation},
                  this._orb());
          // Copied memento.
          objectToResolve = (EObjectMemento) copies[0];
          // Copied policy.
          populationPolicy = (ProxyStrategies) copies[1];
          // Copied options.
          populationAuthorizationInformation = (ProxyStrategyOptions) copies[2];
          // Calls the servant and copies the memento it returns.
          EObjectMemento result =
              (EObjectMemento)
                  Util.copyObject(
                      ((IRepositoryBusiness) $so.servant)
                          .resolveProxy(
                              objectToResolve,
                              populationPolicy,
                              populationAuthorizationInformation),
                      this._orb());
          // Returns the copy.
          return result;
        } catch (Throwable thrown) {
          // Copies the exception.
          Throwable $ex = (Throwable) Util.copyObject(thrown, this._orb());
          // ServiceException passes through.
          if ($ex instanceof ServiceException) {
            throw (ServiceException) $ex;
          }

          // DataAccessException passes through.
          if ($ex instanceof DataAccessException) {
            throw (DataAccessException) $ex;
          }

          // Others are wrapped.
          throw Util.wrapException($ex);
        } finally {
          // Closes the local invocation.
          this._servant_postinvoke($so);
        }
      }
    } catch (Throwable undeclared$) {
      // Rethrows unchanged.
      throw rethrow$(undeclared$);
    }
  }

  /**
   * resolveProxy2 with memento, policy, options and InternalMethodOptions, sent under a mangled
   * name listing all four parameter types.
   */
  public EObjectMemento resolveProxy2(
      EObjectMemento objectToResolve,
      ProxyStrategies populationPolicy,
      ProxyStrategyOptions populationAuthorizationInformation,
      InternalMethodOptions methodOptions)
      throws com.melreza.xmeta.exception.ServiceException, RemoteException, DataAccessException, InvalidUsageException {
    // Rethrows anything escaping the loop.
    try {
      // Loops until done.
      while (true) {
        // Remote path.
        if (!Util.isLocal(this)) {
          // Reply stream.
          InputStream rom = null;

          // Outer try.
          try {
            // Inner try.
            try {
              // Opens the four-argument resolveProxy2 request.
              OutputStream out =
                  (OutputStream)
                      this._request(
                          "resolveProxy2__com_melreza_xmeta_emf_util_EObjectMemento__com_melreza_xmeta_proxy_ProxyStrategies__com_melreza_xmeta_proxy_ProxyStrategyOptions__com_melreza_xmeta_shared_repository_InternalMethodOptions",
                          true);
              // objectToResolve first.
              out.write_value(
                  objectToResolve,
                  class$com$melreza$xmeta$emf$util$EObjectMemento == null
                      ? (class$com$melreza$xmeta$emf$util$EObjectMemento =
                          class$("com.melreza.xmeta.emf.util.EObjectMemento"))
                      : class$com$melreza$xmeta$emf$util$EObjectMemento);
              // populationPolicy second.
              out.write_value(
                  populationPolicy,
                  class$com$melreza$xmeta$proxy$ProxyStrategies == null
                      ? (class$com$melreza$xmeta$proxy$ProxyStrategies =
                          class$("com.melreza.xmeta.proxy.ProxyStrategies"))
                      : class$com$melreza$xmeta$proxy$ProxyStrategies);
              // populationAuthorizationInformation third.
              out.write_value(
                  populationAuthorizationInformation,
                  class$com$melreza$xmeta$proxy$ProxyStrategyOptions == null
                      ? (class$com$melreza$xmeta$proxy$ProxyStrategyOptions =
                          class$("com.melreza.xmeta.proxy.ProxyStrategyOptions"))
                      : class$com$melreza$xmeta$proxy$ProxyStrategyOptions);
              // methodOptions last.
              out.write_value(
                  methodOptions,
                  class$com$melreza$xmeta$shared$repository$InternalMethodOptions == null
                      ? (class$com$melreza$xmeta$shared$repository$InternalMethodOptions =
                          class$(
                              "com.melreza.xmeta.shared.repository.InternalMethodOptions"))
                      : class$com$melreza$xmeta$shared$repository$InternalMethodOptions);
              // Sends and receives.
              rom = (InputStream) this._invoke(out);
              // Reads the memento.
              EObjectMemento result =
                  (EObjectMemento)
                      rom.read_value(
                          class$com$melreza$xmeta$emf$util$EObjectMemento == null
                              ? (class$com$melreza$xmeta$emf$util$EObjectMemento =
                                  class$("com.melreza.xmeta.emf.util.EObjectMemento"))
                              : class$com$melreza$xmeta$emf$util$EObjectMemento);
              // Returned after the release.
              return result;
            } catch (ApplicationException applicationException) {
              // Exception reply stream.
              rom = (InputStream) applicationException.getInputStream();
              // Exception id.
              String exceptionId = rom.read_string();
              // ServiceEx maps to ServiceException.
              if (exceptionId.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
                throw (ServiceException)
                    rom.read_value(
                        class$com$melreza$xmeta$exception$ServiceException == null
                            ? (class$com$melreza$xmeta$exception$ServiceException =
                                class$("com.melreza.xmeta.exception.ServiceException"))
                            : class$com$melreza$xmeta$exception$ServiceException);
              }

              // DataAccessEx maps to DataAccessException.
              if (exceptionId.equals(
                  "IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0")) {
                // Read with the DataAccessException class.
                throw (DataAccessException)
                    rom.read_value(
                        class$com$melreza$xmeta$exception$data$DataAccessException == null
                            ? (class$com$melreza$xmeta$exception$data$DataAccessException =
                                class$(
                                    "com.melreza.xmeta.exception.data.DataAccessException"))
                            : class$com$melreza$xmeta$exception$data$DataAccessException);
              }

              // InvalidUsageEx maps to InvalidUsageException.
              if (exceptionId.equals(
                  "IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0")) {
                // Read with the InvalidUsageException class.
                throw (InvalidUsageException)
                    rom.read_value(
                        class$com$melreza$xmeta$exception$usage$InvalidUsageException == null
                            ? (class$com$melreza$xmeta$exception$usage$InvalidUsageException =
                                class$(
                                    "com.melreza.xmeta.exception.usage.InvalidUsageException"))
                            : class$com$melreza$xmeta$exception$usage$InvalidUsageException);
              }

              // Others become UnexpectedException.
              throw new UnexpectedException(exceptionId);
            } catch (RemarshalException remarshalException) {
              // Resends.
              continue;
            }
          } catch (SystemException systemException) {
            // Maps system exceptions.
            throw Util.mapSystemException(systemException);
          } finally {
            // Releases the reply.
            this._releaseReply(rom);
          }
        }

        // Local path only.
        ServantObject $so =
            this._servant_preinvoke(
                "resolveProxy2__com_melreza_xmeta_emf_util_EObjectMemento__com_melreza_xmeta_proxy_ProxyStrategies__com_melreza_xmeta_proxy_ProxyStrategyOptions__com_melreza_xmeta_shared_repository_InternalMethodOptions",
                class$com$melreza$xmeta$shared$repository$IRepositoryBusiness == null
                    ? (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness =
                        class$(
                            "com.melreza.xmeta.shared.repository.IRepositoryBusiness"))
                    : class$com$melreza$xmeta$shared$repository$IRepositoryBusiness);
        // No servant: loop again.
        if ($so == null) {
          continue;
        }

        // Try paired with postinvoke.
        try {
          // Copies all four arguments together.
          Object[] copies =
              Util.copyObjects(
                  new Object[] {
                    objectToResolve,
                    populationPolicy,
                    populationAuthorizationInformation,
                    methodOptions
                  },
                  this._orb());
          // Copied memento.
          objectToResolve = (EObjectMemento) copies[0];
          // Copied policy.
          populationPolicy = (ProxyStrategies) copies[1];
          // Copied strategy options.
          populationAuthorizationInformation = (ProxyStrategyOptions) copies[2];
          // Copied method options.
          methodOptions = (InternalMethodOptions) copies[3];
          // Calls the servant and copies its memento.
          EObjectMemento result =
              (EObjectMemento)
                  Util.copyObject(
                      ((IRepositoryBusiness) $so.servant)
                          .resolveProxy2(
                              objectToResolve,
                              populationPolicy,
                              populationAuthorizationInformation,
                              methodOptions),
                      this._orb());
          // Returns the copy.
          return result;
        } catch (Throwable thrown) {
          // Copies the exception.
          Throwable $ex = (Throwable) Util.copyObject(thrown, this._orb());
          // ServiceException passes through.
          if ($ex instanceof ServiceException) {
            throw (ServiceException) $ex;
          }

          // DataAccessException passes through.
          if ($ex instanceof DataAccessException) {
            throw (DataAccessException) $ex;
          }

          // InvalidUsageException passes through.
          if ($ex instanceof InvalidUsageException) {
            throw (InvalidUsageException) $ex;
          }

          // Others are wrapped.
          throw Util.wrapException($ex);
        } finally {
          // Closes the local invocation.
          this._servant_postinvoke($so);
        }
      }
    } catch (Throwable undeclared$) {
      // Rethrows unchanged.
      throw rethrow$(undeclared$);
    }
  }
	
	
	/**
	 * resolveProxy2 overload with only a memento and InternalMethodOptions, sent under its own
	 * mangled name. The class lookups test for null first; the effect is the same as elsewhere.
	 */
	public com.melreza.xmeta.emf.util.EObjectMemento resolveProxy2 (
		com.melreza.xmeta.emf.util.EObjectMemento objectToResolve,
		com.melreza.xmeta.shared.repository.InternalMethodOptions methodOptions
	) throws com.melreza.xmeta.exception.ServiceException, java.rmi.RemoteException, com.melreza.xmeta.exception.data.DataAccessException, com.melreza.xmeta.exception.usage.InvalidUsageException {
		
		// any throwable is passed on unchanged
		try {
		// Loops until done.
		while (true) {
		// Remote path.
		if (!javax.rmi.CORBA.Util.isLocal(this)) {
			// Reply stream.
			org.omg.CORBA_2_3.portable.InputStream _in = null;
			// Try with the remote catches and the release.
			try {
				// Opens the two-argument resolveProxy2 request.
				org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) _request ("resolveProxy2__com_melreza_xmeta_emf_util_EObjectMemento__com_melreza_xmeta_shared_repository_InternalMethodOptions",true);
				// objectToResolve first.
				_out.write_value (
					objectToResolve,
					(null == class$com$melreza$xmeta$emf$util$EObjectMemento ? (class$com$melreza$xmeta$emf$util$EObjectMemento = class$ ("com.melreza.xmeta.emf.util.EObjectMemento")) : class$com$melreza$xmeta$emf$util$EObjectMemento)
				);
				// methodOptions second.
				_out.write_value (
					methodOptions,
					(null == class$com$melreza$xmeta$shared$repository$InternalMethodOptions ? (class$com$melreza$xmeta$shared$repository$InternalMethodOptions = class$ ("com.melreza.xmeta.shared.repository.InternalMethodOptions")) : class$com$melreza$xmeta$shared$repository$InternalMethodOptions)
				);
				// Sends and receives.
				_in = (org.omg.CORBA_2_3.portable.InputStream) _invoke (_out);
				// Reads the memento.
				com.melreza.xmeta.emf.util.EObjectMemento _result = (com.melreza.xmeta.emf.util.EObjectMemento)_in.read_value (
					(null == class$com$melreza$xmeta$emf$util$EObjectMemento ? (class$com$melreza$xmeta$emf$util$EObjectMemento = class$ ("com.melreza.xmeta.emf.util.EObjectMemento")) : class$com$melreza$xmeta$emf$util$EObjectMemento)
				);
				// Returned after the release.
				return _result;
			} catch (org.omg.CORBA.portable.ApplicationException _ex) {
				// Inner try so system exceptions raised while decoding are mapped here.
				try {
				// Exception reply stream.
				_in = (org.omg.CORBA_2_3.portable.InputStream) _ex.getInputStream ();
				// Exception id.
				String _id = _in.read_string ();
				// ServiceEx maps to ServiceException.
				if (_id.equals ("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
				throw (com.melreza.xmeta.exception.ServiceException)_in.read_value(
					(null == class$com$melreza$xmeta$exception$ServiceException ? (class$com$melreza$xmeta$exception$ServiceException = class$ ("com.melreza.xmeta.exception.ServiceException")) : class$com$melreza$xmeta$exception$ServiceException)
				);
				// DataAccessEx maps to DataAccessException.
				if (_id.equals ("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0"))
				throw (com.melreza.xmeta.exception.data.DataAccessException)_in.read_value(
					(null == class$com$melreza$xmeta$exception$data$DataAccessException ? (class$com$melreza$xmeta$exception$data$DataAccessException = class$ ("com.melreza.xmeta.exception.data.DataAccessException")) : class$com$melreza$xmeta$exception$data$DataAccessException)
				);
				// InvalidUsageEx maps to InvalidUsageException.
				if (_id.equals ("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0"))
				throw (com.melreza.xmeta.exception.usage.InvalidUsageException)_in.read_value(
					(null == class$com$melreza$xmeta$exception$usage$InvalidUsageException ? (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$ ("com.melreza.xmeta.exception.usage.InvalidUsageException")) : class$com$melreza$xmeta$exception$usage$InvalidUsageException)
				);
				// an exception id the interface does not declare
				throw new java.rmi.UnexpectedException (_id);
				} catch (org.omg.CORBA.SystemException _sysEx) {
					// Maps a system exception raised while decoding.
					throw javax.rmi.CORBA.Util.mapSystemException(_sysEx);
				}

			} catch (org.omg.CORBA.portable.RemarshalException _exRm) {
				// Resends.
				continue;
			} catch (org.omg.CORBA.SystemException _ex) {
				// Maps system exceptions.
				throw javax.rmi.CORBA.Util.mapSystemException(_ex);
			} finally {
				// Releases the reply.
				_releaseReply (_in);
			}
		} else {
			// Local servant request.
			org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke ("resolveProxy2__com_melreza_xmeta_emf_util_EObjectMemento__com_melreza_xmeta_shared_repository_InternalMethodOptions",(null == class$com$melreza$xmeta$shared$repository$IRepositoryBusiness ? (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$ ("com.melreza.xmeta.shared.repository.IRepositoryBusiness")) : class$com$melreza$xmeta$shared$repository$IRepositoryBusiness));
			// No servant: loop again.
			if (_so == null) continue;
			// Try paired with postinvoke.
			try {
				// Two-slot array in argument order.
				Object[] _args = new Object[2];
				// Slot 0 holds the memento.
				_args[0] = objectToResolve;
				// Slot 1 holds the options.
				_args[1] = methodOptions;
				// Replaced by its copy in one call, keeping sharing.
				_args = javax.rmi.CORBA.Util.copyObjects(_args, _orb());
				// Copied memento.
				objectToResolve = (com.melreza.xmeta.emf.util.EObjectMemento)_args[0];
				// Copied options.
				methodOptions = (com.melreza.xmeta.shared.repository.InternalMethodOptions)_args[1];

				// Calls the servant with the copies.
				com.melreza.xmeta.emf.util.EObjectMemento _result = ((com.melreza.xmeta.shared.repository.IRepositoryBusiness) _so.servant).resolveProxy2(
					objectToResolve,methodOptions
				);
				// Copies the memento it returns.
				return (com.melreza.xmeta.emf.util.EObjectMemento)javax.rmi.CORBA.Util.copyObject(_result, _orb());
			} catch (Throwable _thr) {
				// Alias of the caught exception.
				Throwable _ex = _thr;
				// Replaced by its copy.
				_ex = (Throwable) javax.rmi.CORBA.Util.copyObject(_ex, _orb());
				// ServiceException passes through.
				if (_ex instanceof com.melreza.xmeta.exception.ServiceException)
				throw (com.melreza.xmeta.exception.ServiceException)_ex;
				// DataAccessException passes through.
				if (_ex instanceof com.melreza.xmeta.exception.data.DataAccessException)
				throw (com.melreza.xmeta.exception.data.DataAccessException)_ex;
				// InvalidUsageException passes through.
				if (_ex instanceof com.melreza.xmeta.exception.usage.InvalidUsageException)
				throw (com.melreza.xmeta.exception.usage.InvalidUsageException)_ex;
				// Others are wrapped.
				throw javax.rmi.CORBA.Util.wrapException(_ex);
			} finally {
				// Closes the local invocation.
				_servant_postinvoke (_so);
			}
		}
		}
		} catch (Throwable undeclared$) {
			// Rethrows unchanged.
			throw rethrow$(undeclared$);
		}
	}
	
	
	/**
	 * Saves one Vector of objects and deletes another in a single call, each with its own options,
	 * and returns InternalSaveAndDeleteResult. Retries loop.
	 */
	public com.melreza.xmeta.crud.InternalSaveAndDeleteResult saveAndDelete (
		java.util.Vector savedObjects,
		com.melreza.xmeta.crud.InternalSaveOptions saveOptions,
		java.util.Vector deletedObjects,
		com.melreza.xmeta.crud.InternalRemoveOptions removeOptions
	) throws com.melreza.xmeta.exception.ServiceException, java.rmi.RemoteException, com.melreza.xmeta.exception.data.DataAccessException, com.melreza.xmeta.exception.usage.InvalidUsageException {
		
		// any throwable is passed on unchanged
		try {
		// Loops until done.
		while (true) {
		// Remote path.
		if (!javax.rmi.CORBA.Util.isLocal(this)) {
			// Reply stream.
			org.omg.CORBA_2_3.portable.InputStream _in = null;
			// Try with the remote catches.
			try {
				// Opens the saveAndDelete request.
				org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) _request ("saveAndDelete",true);
				// The four arguments are written in declaration order. savedObjects and deletedObjects both use
				// the Vector class.
				_out.write_value (
					savedObjects,
					(null == class$java$util$Vector ? (class$java$util$Vector = class$ ("java.util.Vector")) : class$java$util$Vector)
				);
				// saveOptions second.
				_out.write_value (
					saveOptions,
					(null == class$com$melreza$xmeta$crud$InternalSaveOptions ? (class$com$melreza$xmeta$crud$InternalSaveOptions = class$ ("com.melreza.xmeta.crud.InternalSaveOptions")) : class$com$melreza$xmeta$crud$InternalSaveOptions)
				);
				// deletedObjects third.
				_out.write_value (
					deletedObjects,
					(null == class$java$util$Vector ? (class$java$util$Vector = class$ ("java.util.Vector")) : class$java$util$Vector)
				);
				// removeOptions last.
				_out.write_value (
					removeOptions,
					(null == class$com$melreza$xmeta$crud$InternalRemoveOptions ? (class$com$melreza$xmeta$crud$InternalRemoveOptions = class$ ("com.melreza.xmeta.crud.InternalRemoveOptions")) : class$com$melreza$xmeta$crud$InternalRemoveOptions)
				);
				// Sends and receives.
				_in = (org.omg.CORBA_2_3.portable.InputStream) _invoke (_out);
				// Reads the combined result.
				com.melreza.xmeta.crud.InternalSaveAndDeleteResult _result = (com.melreza.xmeta.crud.InternalSaveAndDeleteResult)_in.read_value (
					(null == class$com$melreza$xmeta$crud$InternalSaveAndDeleteResult ? (class$com$melreza$xmeta$crud$InternalSaveAndDeleteResult = class$ ("com.melreza.xmeta.crud.InternalSaveAndDeleteResult")) : class$com$melreza$xmeta$crud$InternalSaveAndDeleteResult)
				);
				// Returned after the release.
				return _result;
			} catch (org.omg.CORBA.portable.ApplicationException _ex) {
				// Inner try for decoding.
				try {
				// Exception reply stream.
				_in = (org.omg.CORBA_2_3.portable.InputStream) _ex.getInputStream ();
				// Exception id.
				String _id = _in.read_string ();
				// ServiceEx maps to ServiceException.
				if (_id.equals ("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
				throw (com.melreza.xmeta.exception.ServiceException)_in.read_value(
					(null == class$com$melreza$xmeta$exception$ServiceException ? (class$com$melreza$xmeta$exception$ServiceException = class$ ("com.melreza.xmeta.exception.ServiceException")) : class$com$melreza$xmeta$exception$ServiceException)
				);
				// DataAccessEx maps to DataAccessException.
				if (_id.equals ("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0"))
				throw (com.melreza.xmeta.exception.data.DataAccessException)_in.read_value(
					(null == class$com$melreza$xmeta$exception$data$DataAccessException ? (class$com$melreza$xmeta$exception$data$DataAccessException = class$ ("com.melreza.xmeta.exception.data.DataAccessException")) : class$com$melreza$xmeta$exception$data$DataAccessException)
				);
				// InvalidUsageEx maps to InvalidUsageException.
				if (_id.equals ("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0"))
				throw (com.melreza.xmeta.exception.usage.InvalidUsageException)_in.read_value(
					(null == class$com$melreza$xmeta$exception$usage$InvalidUsageException ? (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$ ("com.melreza.xmeta.exception.usage.InvalidUsageException")) : class$com$melreza$xmeta$exception$usage$InvalidUsageException)
				);
				// an exception id the interface does not declare
				throw new java.rmi.UnexpectedException (_id);
				} catch (org.omg.CORBA.SystemException _sysEx) {
					// Maps a system exception raised while decoding.
					throw javax.rmi.CORBA.Util.mapSystemException(_sysEx);
				}

			} catch (org.omg.CORBA.portable.RemarshalException _exRm) {
				// Resends.
				continue;
			} catch (org.omg.CORBA.SystemException _ex) {
				// Maps system exceptions.
				throw javax.rmi.CORBA.Util.mapSystemException(_ex);
			} finally {
				// Releases the reply.
				_releaseReply (_in);
			}
		} else {
			// Local servant request.
			org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke ("saveAndDelete",(null == class$com$melreza$xmeta$shared$repository$IRepositoryBusiness ? (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$ ("com.melreza.xmeta.shared.repository.IRepositoryBusiness")) : class$com$melreza$xmeta$shared$repository$IRepositoryBusiness));
			// No servant: loop again.
			if (_so == null) continue;
			// Try paired with postinvoke.
			try {
				// Four-slot array in argument order.
				Object[] _args = new Object[4];
				// Slot 0 holds savedObjects.
				_args[0] = savedObjects;
				// Slot 1 holds saveOptions.
				_args[1] = saveOptions;
				// Slot 2 holds deletedObjects.
				_args[2] = deletedObjects;
				// Slot 3 holds removeOptions.
				_args[3] = removeOptions;
				// One copy call keeps an object in both vectors shared in the copies.
				_args = javax.rmi.CORBA.Util.copyObjects(_args, _orb());
				// Copied saved objects.
				savedObjects = (java.util.Vector)_args[0];
				// Copied save options.
				saveOptions = (com.melreza.xmeta.crud.InternalSaveOptions)_args[1];
				// Copied deleted objects.
				deletedObjects = (java.util.Vector)_args[2];
				// Copied remove options.
				removeOptions = (com.melreza.xmeta.crud.InternalRemoveOptions)_args[3];

				// Calls the servant with the copies.
				com.melreza.xmeta.crud.InternalSaveAndDeleteResult _result = ((com.melreza.xmeta.shared.repository.IRepositoryBusiness) _so.servant).saveAndDelete(
					savedObjects,saveOptions,deletedObjects,removeOptions
				);
				// Copies the result.
				return (com.melreza.xmeta.crud.InternalSaveAndDeleteResult)javax.rmi.CORBA.Util.copyObject(_result, _orb());
			} catch (Throwable _thr) {
				// Alias of the caught exception.
				Throwable _ex = _thr;
				// Replaced by its copy.
				_ex = (Throwable) javax.rmi.CORBA.Util.copyObject(_ex, _orb());
				// ServiceException passes through.
				if (_ex instanceof com.melreza.xmeta.exception.ServiceException)
				throw (com.melreza.xmeta.exception.ServiceException)_ex;
				// DataAccessException passes through.
				if (_ex instanceof com.melreza.xmeta.exception.data.DataAccessException)
				throw (com.melreza.xmeta.exception.data.DataAccessException)_ex;
				// InvalidUsageException passes through.
				if (_ex instanceof com.melreza.xmeta.exception.usage.InvalidUsageException)
				throw (com.melreza.xmeta.exception.usage.InvalidUsageException)_ex;
				// Others are wrapped.
				throw javax.rmi.CORBA.Util.wrapException(_ex);
			} finally {
				// Closes the local invocation.
				_servant_postinvoke (_so);
			}
		}
		}
		} catch (Throwable undeclared$) {
			// Rethrows unchanged.
			throw rethrow$(undeclared$);
		}
	}

    /**
     * saveAndDelete with InternalMethodOptions. There is no loop: a remarshal request or a refused
     * servant calls this method again with the same five arguments.
     */
    public InternalSaveAndDeleteResult saveAndDelete2(Vector savedObjects, InternalSaveOptions saveOptions, Vector deletedObjects, InternalRemoveOptions removeOptions, InternalMethodOptions methodOptions) throws ServiceException, RemoteException, DataAccessException, InvalidUsageException
    {
        // The outer catch also sees what recursive retries throw, and passes it on unchanged.
        try
        {
        // Remote path.
        if(!Util.isLocal(this))
        {
            // Reply stream.
            InputStream _in_stream = null;
            // Outer try for system exceptions and the release.
            try
            {
            // Inner try.
            try
            {
                // Opens the saveAndDelete2 request.
                OutputStream _out_stream = (org.omg.CORBA_2_3.portable.OutputStream)_request("saveAndDelete2", true);
                // savedObjects first.
                _out_stream.write_value(savedObjects, (class$java$util$Vector != null) ? class$java$util$Vector : (class$java$util$Vector = class$("java.util.Vector")));
                // saveOptions second.
                _out_stream.write_value(saveOptions, (class$com$melreza$xmeta$crud$InternalSaveOptions != null) ? class$com$melreza$xmeta$crud$InternalSaveOptions : (class$com$melreza$xmeta$crud$InternalSaveOptions = class$("com.melreza.xmeta.crud.InternalSaveOptions")));
                // deletedObjects third.
                _out_stream.write_value(deletedObjects, (class$java$util$Vector != null) ? class$java$util$Vector : (class$java$util$Vector = class$("java.util.Vector")));
                // removeOptions fourth.
                _out_stream.write_value(removeOptions, (class$com$melreza$xmeta$crud$InternalRemoveOptions != null) ? class$com$melreza$xmeta$crud$InternalRemoveOptions : (class$com$melreza$xmeta$crud$InternalRemoveOptions = class$("com.melreza.xmeta.crud.InternalRemoveOptions")));
                // methodOptions last.
                _out_stream.write_value(methodOptions, (class$com$melreza$xmeta$shared$repository$InternalMethodOptions != null) ? class$com$melreza$xmeta$shared$repository$InternalMethodOptions : (class$com$melreza$xmeta$shared$repository$InternalMethodOptions = class$("com.melreza.xmeta.shared.repository.InternalMethodOptions")));
                // Sends and receives.
                _in_stream = (org.omg.CORBA_2_3.portable.InputStream)_invoke(_out_stream);
                // Reads the result.
                InternalSaveAndDeleteResult _result = (InternalSaveAndDeleteResult)_in_stream.read_value((class$com$melreza$xmeta$crud$InternalSaveAndDeleteResult != null) ? class$com$melreza$xmeta$crud$InternalSaveAndDeleteResult : (class$com$melreza$xmeta$crud$InternalSaveAndDeleteResult = class$("com.melreza.xmeta.crud.InternalSaveAndDeleteResult")));
                // Returned after the release.
                return _result;
            }
            catch(ApplicationException e)
            {
                // Exception reply stream.
                _in_stream = (org.omg.CORBA_2_3.portable.InputStream)e.getInputStream();
                // Exception id.
                String _id = _in_stream.read_string();
                // ServiceEx maps to ServiceException.
                if(_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
                    throw (ServiceException)_in_stream.read_value((class$com$melreza$xmeta$exception$ServiceException != null) ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
                // DataAccessEx maps to DataAccessException.
                if(_id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0"))
                    throw (DataAccessException)_in_stream.read_value((class$com$melreza$xmeta$exception$data$DataAccessException != null) ? class$com$melreza$xmeta$exception$data$DataAccessException : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")));
                // The else on this last test still covers every unmatched id, because the two
                // tests before it throw when they match.
                if(_id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0"))
                    throw (InvalidUsageException)_in_stream.read_value((class$com$melreza$xmeta$exception$usage$InvalidUsageException != null) ? class$com$melreza$xmeta$exception$usage$InvalidUsageException : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")));
                else
                    throw new UnexpectedException(_id);
            }
            catch(RemarshalException _exception)
            {
                // Recursive retry.
                return saveAndDelete2(savedObjects, saveOptions, deletedObjects, removeOptions, methodOptions);
            }
            }
            catch(SystemException _exception)
            {
                // Maps system exceptions.
                throw Util.mapSystemException(_exception);
            }
            finally
            {
                // Releases the reply after any recursive retry has returned.
                _releaseReply(_in_stream);
            }
        } else
        {
            // Local servant request.
            ServantObject _so = _servant_preinvoke("saveAndDelete2", (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null) ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
            // No servant: recurse.
            if(_so == null)
                return saveAndDelete2(savedObjects, saveOptions, deletedObjects, removeOptions, methodOptions);
			
			// Try paired with postinvoke.
			try
			{
            	// All arguments are copied in one call so that an object shared between them stays
            	// shared in the copies. If the same item appears in savedObjects and deletedObjects, the
            	// servant still sees a single object. The copy also stops the servant from
            	// changing the caller's objects.
            	Object _args[] = Util.copyObjects(new Object[] {
                savedObjects, saveOptions, deletedObjects, removeOptions, methodOptions
				}, _orb());
            	// Copied saved objects.
            	savedObjects = (Vector)_args[0];
            	// Copied save options.
            	saveOptions = (InternalSaveOptions)_args[1];
            	// Copied deleted objects.
            	deletedObjects = (Vector)_args[2];
            	// Copied remove options.
            	removeOptions = (InternalRemoveOptions)_args[3];
            	// Copied method options.
            	methodOptions = (InternalMethodOptions)_args[4];
            	// Calls the servant and copies the result.
            	return (InternalSaveAndDeleteResult)Util.copyObject(((IRepositoryBusiness)_so.servant).saveAndDelete2(savedObjects, saveOptions, deletedObjects, removeOptions, methodOptions), _orb());
			}
			catch(Throwable _exception)
			{
				// Replaced by its copy.
				_exception = (Throwable)Util.copyObject(_exception, _orb());
				// ServiceException passes through.
				if(_exception instanceof ServiceException)
					throw (ServiceException)_exception;
				// DataAccessException passes through.
				if(_exception instanceof DataAccessException)
					throw (DataAccessException)_exception;
				// InvalidUsageException passes through; the else wraps any other type.
				if(_exception instanceof InvalidUsageException)
					throw (InvalidUsageException)_exception;
				else
					throw Util.wrapException(_exception);
			}
			finally
			{
				// Closes the local invocation.
				_servant_postinvoke(_so);
			}
        }
        }
        catch(Throwable thrown)
        {
            // Rethrows unchanged.
            throw rethrow$(thrown);
        }
    }

    /**
     * Sends an InternalSynchronizeRequest and returns the Vector the server produces. Retries
     * recurse, as in saveAndDelete2.
     */
    public Vector synchronizeCache(InternalSynchronizeRequest request) throws ServiceException, RemoteException, DataAccessException, InvalidUsageException
    {
        // Passes any throwable on unchanged.
        try
        {
        // Remote path.
        if(!Util.isLocal(this))
        {
            // Reply stream.
            InputStream _in_stream = null;
            // Outer try.
            try
            {
            // Inner try.
            try
            {
                // Opens the synchronizeCache request.
                OutputStream _out_stream = (org.omg.CORBA_2_3.portable.OutputStream)_request("synchronizeCache", true);
                // The request is the only argument.
                _out_stream.write_value(request, (class$com$melreza$xmeta$crud$InternalSynchronizeRequest != null) ? class$com$melreza$xmeta$crud$InternalSynchronizeRequest : (class$com$melreza$xmeta$crud$InternalSynchronizeRequest = class$("com.melreza.xmeta.crud.InternalSynchronizeRequest")));
                // Sends and receives.
                _in_stream = (org.omg.CORBA_2_3.portable.InputStream)_invoke(_out_stream);
                // Reads the Vector.
                Vector _result = (Vector)_in_stream.read_value((class$java$util$Vector != null) ? class$java$util$Vector : (class$java$util$Vector = class$("java.util.Vector")));
                // Returned after the release.
                return _result;
            }
            catch(ApplicationException e)
            {
                // Exception reply stream.
                _in_stream = (org.omg.CORBA_2_3.portable.InputStream)e.getInputStream();
                // Exception id.
                String _id = _in_stream.read_string();
                // ServiceEx maps to ServiceException.
                if(_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
                    throw (ServiceException)_in_stream.read_value((class$com$melreza$xmeta$exception$ServiceException != null) ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
                // DataAccessEx maps to DataAccessException.
                if(_id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0"))
                    throw (DataAccessException)_in_stream.read_value((class$com$melreza$xmeta$exception$data$DataAccessException != null) ? class$com$melreza$xmeta$exception$data$DataAccessException : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")));
                // InvalidUsageEx maps to InvalidUsageException; the else catches every other id.
                if(_id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0"))
                    throw (InvalidUsageException)_in_stream.read_value((class$com$melreza$xmeta$exception$usage$InvalidUsageException != null) ? class$com$melreza$xmeta$exception$usage$InvalidUsageException : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")));
                else
                    throw new UnexpectedException(_id);
            }
            catch(RemarshalException _exception)
            {
                // Recursive retry.
                return synchronizeCache(request);
            }
            }
            catch(SystemException _exception)
            {
                // Maps system exceptions.
                throw Util.mapSystemException(_exception);
            }
            finally
            {
                // Releases the reply.
                _releaseReply(_in_stream);
            }
        } else
        {
            // Local servant request.
            ServantObject _so = _servant_preinvoke("synchronizeCache", (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null) ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
            // No servant: recurse.
            if(_so == null)
                return synchronizeCache(request);
			
			// Try paired with postinvoke.
			try
			{
            	// Copies the request.
            	request = (InternalSynchronizeRequest)Util.copyObject(request, _orb());
            	// Calls the servant and copies the Vector.
            	return (Vector)Util.copyObject(((IRepositoryBusiness)_so.servant).synchronizeCache(request), _orb());
			}
			catch(Throwable _exception)
			{
				// Replaced by its copy.
				_exception = (Throwable)Util.copyObject(_exception, _orb());
				// ServiceException passes through.
				if(_exception instanceof ServiceException)
					throw (ServiceException)_exception;
				// DataAccessException passes through.
				if(_exception instanceof DataAccessException)
					throw (DataAccessException)_exception;
				// InvalidUsageException passes through; others are wrapped.
				if(_exception instanceof InvalidUsageException)
					throw (InvalidUsageException)_exception;
				else
					throw Util.wrapException(_exception);
			}
			finally
			{
				// Closes the local invocation.
				_servant_postinvoke(_so);
			}
        }
        }
        catch(Throwable thrown)
        {
            // Rethrows unchanged.
            throw rethrow$(thrown);
        }
    }

    /**
     * synchronizeCache with InternalMethodOptions. Locality is tested first: the local branch
     * recurses when no servant is handed out, while the remote branch loops on remarshal. There is
     * no outer rethrow$ catch.
     */
    public Vector synchronizeCache2(InternalSynchronizeRequest request, InternalMethodOptions methodOptions) throws ServiceException, RemoteException, DataAccessException, InvalidUsageException {
        // Local path first.
        if (Util.isLocal(this)) {
            // Servant request.
            ServantObject _so = _servant_preinvoke("synchronizeCache2", class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
            if (_so == null) {
                // Recursion re-tests isLocal, so the call may go remote.
                return synchronizeCache2(request, methodOptions);
            } else {
                // Try paired with postinvoke.
                try {
                    // Copies both arguments together.
                    Object[] copies = Util.copyObjects(new Object[]{request, methodOptions}, _orb());
                    // Copied request.
                    request = (InternalSynchronizeRequest) copies[0];
                    // Copied options.
                    methodOptions = (InternalMethodOptions) copies[1];
                    // Calls the servant and copies the Vector.
                    Vector result = (Vector) Util.copyObject(((IRepositoryBusiness) _so.servant).synchronizeCache2(request, methodOptions), _orb());
                    // Returns the copy.
                    return result;
                } catch (Throwable thrown) {
                    // Copies the exception.
                    Throwable copied = (Throwable) Util.copyObject(thrown, _orb());
                    // ServiceException passes through.
                    if (copied instanceof ServiceException) {
                        throw (ServiceException) copied;
                    } else if (copied instanceof DataAccessException) {
                        // DataAccessException passes through.
                        throw (DataAccessException) copied;
                    } else if (copied instanceof InvalidUsageException) {
                        // InvalidUsageException passes through.
                        throw (InvalidUsageException) copied;
                    } else {
                        // Others are wrapped.
                        throw Util.wrapException(copied);
                    }
                } finally {
                    // Closes the local invocation.
                    _servant_postinvoke(_so);
                }
            }
        } else {
            // Remote loop, repeated only on remarshal.
            while (true) {
                // Reset on every pass.
                InputStream in = null;
                // Assigned inside the try and returned after it, so the finally has already
                // released the reply.
                Vector result;
                // Outer try maps system exceptions after the inner finally has run.
                try {
                    // Inner try with the release in its finally.
                    try {
                        // Opens the synchronizeCache2 request.
                        OutputStream out = (OutputStream) this._request("synchronizeCache2", true);
                        // request first.
                        out.write_value(request, class$com$melreza$xmeta$crud$InternalSynchronizeRequest != null ? class$com$melreza$xmeta$crud$InternalSynchronizeRequest : (class$com$melreza$xmeta$crud$InternalSynchronizeRequest = class$("com.melreza.xmeta.crud.InternalSynchronizeRequest")));
                        // methodOptions second.
                        out.write_value(methodOptions, class$com$melreza$xmeta$shared$repository$InternalMethodOptions != null ? class$com$melreza$xmeta$shared$repository$InternalMethodOptions : (class$com$melreza$xmeta$shared$repository$InternalMethodOptions = class$("com.melreza.xmeta.shared.repository.InternalMethodOptions")));
                        in = (InputStream) this._invoke(out);
                        // Reads the Vector.
                        result = (Vector) in.read_value(class$java$util$Vector != null ? class$java$util$Vector : (class$java$util$Vector = class$("java.util.Vector")));
                    } catch (ApplicationException ex) {
                        in = (InputStream) ex.getInputStream();
                        // Exception id.
                        String id = in.read_string();
                        // ServiceEx maps to ServiceException.
                        if (id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
                            // Read with the ServiceException class.
                            throw (ServiceException) in.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
                        } else if (id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0")) {
                            // DataAccessEx maps to DataAccessException.
                            throw (DataAccessException) in.read_value(class$com$melreza$xmeta$exception$data$DataAccessException != null ? class$com$melreza$xmeta$exception$data$DataAccessException : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")));
                        } else if (id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0")) {
                            // InvalidUsageEx maps to InvalidUsageException.
                            throw (InvalidUsageException) in.read_value(class$com$melreza$xmeta$exception$usage$InvalidUsageException != null ? class$com$melreza$xmeta$exception$usage$InvalidUsageException : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")));
                        } else {
                            // Others become UnexpectedException.
                            throw new UnexpectedException(id);
                        }
                    } catch (RemarshalException ex) {
                        // Resends; the finally releases the reply first.
                        continue;
                    } finally {
                        // Releases the reply.
                        this._releaseReply(in);
                    }
                } catch (SystemException ex) {
                    // Maps system exceptions.
                    throw Util.mapSystemException(ex);
                }
                // Reached only after a successful read.
                return result;
            }
        }
    }

    /**
     * Unlocks the objects described by a memento List and returns a Vector. Locality is tested
     * first, as in synchronizeCache2.
     */
    public Vector unlockObjects(List mementos) throws ServiceException, RemoteException, DataAccessException {
        // Local path first.
        if (Util.isLocal(this)) {
            // Servant request.
            ServantObject _so = _servant_preinvoke("unlockObjects", class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
            if (_so == null) {
                // Recursion re-tests locality.
                return unlockObjects(mementos);
            } else {
                // Try paired with postinvoke.
                try {
                    // Copies the list inline, calls the servant, and copies the Vector it returns.
                    Vector result = (Vector) Util.copyObject(((IRepositoryBusiness) _so.servant).unlockObjects((List) Util.copyObject(mementos, _orb())), _orb());
                    // Returns the copy.
                    return result;
                } catch (Throwable thrown) {
                    // Copies the exception.
                    Throwable copied = (Throwable) Util.copyObject(thrown, _orb());
                    // ServiceException passes through.
                    if (copied instanceof ServiceException) {
                        throw (ServiceException) copied;
                    } else if (copied instanceof DataAccessException) {
                        // DataAccessException passes through.
                        throw (DataAccessException) copied;
                    } else {
                        // Others are wrapped.
                        throw Util.wrapException(copied);
                    }
                } finally {
                    // Closes the local invocation.
                    _servant_postinvoke(_so);
                }
            }
        } else {
            // Remote loop.
            while (true) {
                // Reset on every pass.
                InputStream in = null;
                // Assigned in the try and returned after it.
                Vector result;
                // Outer try for system exceptions.
                try {
                    // Inner try with the release.
                    try {
                        // Opens the unlockObjects request.
                        OutputStream out = (OutputStream) this._request("unlockObjects", true);
                        // The list is cast to Serializable for write_value; an implementation that
                        // is not Serializable fails before sending.
                        out.write_value((Serializable) mementos, class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List")));
                        in = (InputStream) this._invoke(out);
                        // Reads the Vector.
                        result = (Vector) in.read_value(class$java$util$Vector != null ? class$java$util$Vector : (class$java$util$Vector = class$("java.util.Vector")));
                    } catch (ApplicationException ex) {
                        in = (InputStream) ex.getInputStream();
                        // Exception id.
                        String id = in.read_string();
                        // ServiceEx maps to ServiceException.
                        if (id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
                            // Read with the ServiceException class.
                            throw (ServiceException) in.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
                        } else if (id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0")) {
                            // DataAccessEx maps to DataAccessException.
                            throw (DataAccessException) in.read_value(class$com$melreza$xmeta$exception$data$DataAccessException != null ? class$com$melreza$xmeta$exception$data$DataAccessException : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")));
                        } else {
                            // Others become UnexpectedException.
                            throw new UnexpectedException(id);
                        }
                    } catch (RemarshalException ex) {
                        // Resends.
                        continue;
                    } finally {
                        // Releases the reply.
                        this._releaseReply(in);
                    }
                } catch (SystemException ex) {
                    // Maps system exceptions.
                    throw Util.mapSystemException(ex);
                }
                // Reached only after a successful read.
                return result;
            }
        }
    }

    /**
     * unlockObjects with InternalMethodOptions and InvalidUsageException added; local first, with
     * the same recursion and loop.
     */
    public Vector unlockObjects2(List mementos, InternalMethodOptions methodOptions) throws ServiceException, RemoteException, DataAccessException, InvalidUsageException {
        // Local path first.
        if (Util.isLocal(this)) {
            // Servant request.
            ServantObject _so = _servant_preinvoke("unlockObjects2", class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
            if (_so == null) {
                // Recursion re-tests locality.
                return unlockObjects2(mementos, methodOptions);
            } else {
                // Try paired with postinvoke.
                try {
                    // Copies both arguments together.
                    Object[] copies = Util.copyObjects(new Object[]{mementos, methodOptions}, _orb());
                    // Copied list.
                    mementos = (List) copies[0];
                    // Copied options.
                    methodOptions = (InternalMethodOptions) copies[1];
                    // Calls the servant and copies the Vector.
                    Vector result = (Vector) Util.copyObject(((IRepositoryBusiness) _so.servant).unlockObjects2(mementos, methodOptions), _orb());
                    // Returns the copy.
                    return result;
                } catch (Throwable thrown) {
                    // Copies the exception.
                    Throwable copied = (Throwable) Util.copyObject(thrown, _orb());
                    // ServiceException passes through.
                    if (copied instanceof ServiceException) {
                        throw (ServiceException) copied;
                    } else if (copied instanceof DataAccessException) {
                        // DataAccessException passes through.
                        throw (DataAccessException) copied;
                    } else if (copied instanceof InvalidUsageException) {
                        // InvalidUsageException passes through.
                        throw (InvalidUsageException) copied;
                    } else {
                        // Others are wrapped.
                        throw Util.wrapException(copied);
                    }
                } finally {
                    // Closes the local invocation.
                    _servant_postinvoke(_so);
                }
            }
        } else {
            // Remote loop.
            while (true) {
                // Reset on every pass.
                InputStream in = null;
                // Assigned in the try and returned after it.
                Vector result;
                // Outer try for system exceptions.
                try {
                    // Inner try with the release.
                    try {
                        // Opens the unlockObjects2 request.
                        OutputStream out = (OutputStream) this._request("unlockObjects2", true);
                        // mementos must again be a Serializable List. It is written before
                        // options, matching the order the server reads them.
                        out.write_value((Serializable) mementos, class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List")));
                        // methodOptions second.
                        out.write_value(methodOptions, class$com$melreza$xmeta$shared$repository$InternalMethodOptions != null ? class$com$melreza$xmeta$shared$repository$InternalMethodOptions : (class$com$melreza$xmeta$shared$repository$InternalMethodOptions = class$("com.melreza.xmeta.shared.repository.InternalMethodOptions")));
                        in = (InputStream) this._invoke(out);
                        // Reads the Vector.
                        result = (Vector) in.read_value(class$java$util$Vector != null ? class$java$util$Vector : (class$java$util$Vector = class$("java.util.Vector")));
                    } catch (ApplicationException ex) {
                        in = (InputStream) ex.getInputStream();
                        // Exception id.
                        String id = in.read_string();
                        // ServiceEx maps to ServiceException.
                        if (id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
                            // Read with the ServiceException class.
                            throw (ServiceException) in.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
                        } else if (id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0")) {
                            // DataAccessEx maps to DataAccessException.
                            throw (DataAccessException) in.read_value(class$com$melreza$xmeta$exception$data$DataAccessException != null ? class$com$melreza$xmeta$exception$data$DataAccessException : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")));
                        } else if (id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0")) {
                            // InvalidUsageEx maps to InvalidUsageException.
                            throw (InvalidUsageException) in.read_value(class$com$melreza$xmeta$exception$usage$InvalidUsageException != null ? class$com$melreza$xmeta$exception$usage$InvalidUsageException : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")));
                        } else {
                            // Others become UnexpectedException.
                            throw new UnexpectedException(id);
                        }
                    } catch (RemarshalException ex) {
                        // Resends.
                        continue;
                    } finally {
                        // Releases the reply.
                        this._releaseReply(in);
                    }
                } catch (SystemException ex) {
                    // Maps system exceptions.
                    throw Util.mapSystemException(ex);
                }
                // Reached only after a successful read.
                return result;
            }
        }
    }

    /**
     * Throws any Throwable without the compiler requiring it to be declared. In a throw statement
     * T is inferred as RuntimeException, so checked exceptions pass unchecked at compile time. The
     * RuntimeException return type lets callers write throw rethrow$(x), which ends the path for
     * the compiler; the method itself never returns.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The cast to T is erased and checks nothing at runtime, so the original throwable is
        // thrown with its own type and stack trace.
        throw (T) thrown;
    }
}
