/*
 * Client-side RMI-IIOP stub for the repository business interface: every method either sends the
 * call to a remote servant as a CORBA request or, when the target lives in this process, calls the
 * servant directly. On the remote path a method opens a two-way request with _request, writes its
 * arguments in a fixed order with write_value, sends it with _invoke and reads the typed result.
 * If the servant threw a user exception, the method turns the ApplicationException back into the
 * declared Java exception by matching its repository id, and it returns the reply stream with
 * _releaseReply. On the local path it brackets the servant call with _servant_preinvoke and
 * _servant_postinvoke and works on copies made by Util.copyObject or copyObjects, so both paths
 * keep pass-by-value behaviour. A RemarshalException or a missing local servant makes the call
 * start over, by a loop or by recursion, and the static Class fields are a lazily filled cache
 * shared by all the methods.
 */
package com.melreza.xmeta.shared.repository;
import com.melreza.xmeta.exception.ServiceException;
import com.melreza.xmeta.exception.usage.InvalidStateException;
import com.melreza.xmeta.shared.ITransactionalBusiness;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;

import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;
import com.melreza.xmeta.crud.InternalQueryCompileOptions;
import com.melreza.xmeta.crud.InternalQueryMetadata;
import com.melreza.xmeta.exception.data.DataAccessException;
import com.melreza.xmeta.exception.usage.InvalidUsageException;
import java.io.Serializable;
import java.util.Collection;
import java.util.Map;
import org.omg.CORBA_2_3.portable.OutputStream;
import com.melreza.xmeta.crud.InternalQueryHandle;
import com.melreza.xmeta.crud.InternalQueryOptions;
import java.util.List;
import java.util.Vector;
import com.melreza.xmeta.emf.util.EObjectMemento;
import com.melreza.xmeta.locking.LockInfo;
import com.melreza.xmeta.crud.InternalIsStaleRequest;
import com.melreza.xmeta.crud.InternalLoadRequest;
import com.melreza.xmeta.crud.InternalRemoveOptions;
import com.melreza.xmeta.crud.InternalRemoveResults;
import com.melreza.xmeta.proxy.ProxyStrategies;
import com.melreza.xmeta.proxy.ProxyStrategyOptions;
import com.melreza.xmeta.crud.InternalSaveAndDeleteResult;
import com.melreza.xmeta.crud.InternalSaveOptions;
import com.melreza.xmeta.crud.InternalSynchronizeRequest;

/**
 * Stub supplies the ORB plumbing used throughout: _request, _invoke, _releaseReply,
 * _servant_preinvoke, _servant_postinvoke and _orb all go through the delegate that the ORB
 * installs when the stub is connected. On an instance with no delegate these calls fail with
 * BAD_OPERATION, so none of the methods below works before the stub has been connected or
 * narrowed. Implementing Remote marks the stub as an RMI remote reference that callers use through
 * IRepositoryBusiness.
 */
public class _IRepositoryBusiness_Stub
    extends Stub
    implements IRepositoryBusiness, Remote
{

    /**
     * The single repository id that _ids() reports. The ORB compares it with the ids of the target
     * object, for example in _is_a checks, so it must name the interface that this stub
     * implements.
     */
    private static final String[] _type_ids = {"RMI:com.melreza.xmeta.shared.repository.IRepositoryBusiness:0000000000000000"};
    /**
     * Lazily filled cache of the ServiceException class. At each use site a ternary reads the
     * field and calls class$ only while it is still null. Two threads that fill it at the same
     * time both store the same Class, because one loader loads a class name only once.
     */
    static Class class$com$melreza$xmeta$exception$ServiceException;
    /**
     * Cache for InvalidStateException. Only the three transaction-control methods use it, and they
     * are the only methods that declare this exception.
     */
    static Class class$com$melreza$xmeta$exception$usage$InvalidStateException;
    /**
     * Cache for the transactional interface. It is the expected servant type that
     * _servant_preinvoke receives in abortTransaction, beginTransaction, commitTransaction and
     * isInTransaction.
     */
    static Class class$com$melreza$xmeta$shared$ITransactionalBusiness;
    /**
     * Cache for InternalQueryHandle. It is the type hint used to write a query handle in the
     * executeQuery, getQueryInputParameters, getQueryStatus and releaseQuery families.
     */
    static Class class$com$melreza$xmeta$crud$InternalQueryHandle;
    static Class class$com$melreza$xmeta$crud$InternalQueryOptions;
    /**
     * Cache for java.util.List. It is the type hint both for list arguments, as in lockObjects,
     * and for list results, as in executeQuery.
     */
    static Class class$java$util$List;
    /**
     * Cache for DataAccessException. It is read whenever a reply carries the DataAccessEx
     * repository id.
     */
    static Class class$com$melreza$xmeta$exception$data$DataAccessException;
    /**
     * Cache for InvalidUsageException. It is used by most of the variants that take
     * InternalMethodOptions and by the query methods.
     */
    static Class class$com$melreza$xmeta$exception$usage$InvalidUsageException;
    /**
     * Cache for the repository business interface. It is the expected servant type for every local
     * call except the transaction methods.
     */
    static Class class$com$melreza$xmeta$shared$repository$IRepositoryBusiness;
    /**
     * Cache for InternalMethodOptions, the trailing argument of the numbered variants such as
     * createQuery2 or lockObjects2.
     */
    static Class class$com$melreza$xmeta$shared$repository$InternalMethodOptions;
    /**
     * Cache for java.util.Vector. It is used to write Vector arguments and to read Vector results.
     */
    static Class class$java$util$Vector;
    /**
     * Cache for java.lang.String. Package names, query names, prefixes and namespace URIs are
     * written with it as value types.
     */
    static Class class$java$lang$String;
    static Class class$com$melreza$xmeta$crud$InternalQueryCompileOptions;
    /**
     * Cache for java.util.Map. It is the type hint for parameter maps and for the Map results of
     * getClassInfoByRid.
     */
    static Class class$java$util$Map;
    static Class class$com$melreza$xmeta$crud$InternalIsStaleRequest;
    static Class class$com$melreza$xmeta$crud$InternalLoadRequest;
    static Class class$com$melreza$xmeta$crud$InternalQueryMetadata;
    static Class class$com$melreza$xmeta$crud$InternalSaveOptions;
    static Class class$com$melreza$xmeta$crud$InternalRemoveOptions;
    static Class class$com$melreza$xmeta$crud$InternalSaveAndDeleteResult;
    static Class class$com$melreza$xmeta$crud$InternalRemoveResults;
    static Class class$com$melreza$xmeta$emf$util$EObjectMemento;
    static Class class$com$melreza$xmeta$proxy$ProxyStrategies;
    static Class class$com$melreza$xmeta$proxy$ProxyStrategyOptions;
    /**
     * Cache for java.util.Collection. It is used for the results of executeOperation and
     * getAllLockInfo, and for the rids argument of getClassInfoByRid.
     */
    static Class class$java$util$Collection;
    /**
     * Cache for LockInfo. Only getLockInfo and getLockInfo2 read it, as the type of their results.
     */
    static Class class$com$melreza$xmeta$locking$LockInfo;
    static Class class$com$melreza$xmeta$crud$InternalSynchronizeRequest;
    /**
     * Cache for the ModelArtifact class. Only getModelArtifact and getModelArtifact2 use it, as
     * the declared type of the value they read back.
     */
    static Class class$com$ibm$xmeta$sdk$common$ModelArtifact;

    /**
     * Reports the repository ids this stub implements. The ORB and the narrowing helpers call it
     * to check the stub's type.
     */
    public String[] _ids()
    {
        return _type_ids;
    }

    /**
     * Aborts the current transaction through the transactional interface. The operation has no
     * arguments and no result, so the remote request carries only the operation name and a normal
     * reply ends the call. ServiceException and InvalidStateException are the checked failures
     * passed on as themselves.
     */
    public void abortTransaction() throws ServiceException, InvalidStateException, RemoteException
    {
        try
        {
            // The loop serves only retries. A RemarshalException on the remote path and a null
            // ServantObject on the local path both go round again and repeat the locality test.
            // Every other outcome leaves the loop by return or throw.
            while(true)
            {
                // Util.isLocal is true when the stub's target is in this process. In that case the
                // call skips marshalling and goes to the servant directly further down.
                if(!Util.isLocal(this))
                {
                    InputStream _input = null;
                    try
                    {
                        try
                        {
                            // The flag true makes this a two-way request, so _invoke waits for the
                            // reply and can report the server's exceptions.
                            org.omg.CORBA.portable.OutputStream _output = _request("abortTransaction", true);
                            // Nothing is read after _invoke because the operation returns void.
                            _invoke(_output);
                            return;
                        }
                        catch(ApplicationException _ex)
                        {
                            // An ApplicationException means the servant threw a user exception,
                            // and its input stream holds that exception. Keeping the stream in
                            // _input lets the finally block release it.
                            _input = (InputStream)_ex.getInputStream();
                            // The exception data starts with the repository id string, which
                            // selects the Java class to unmarshal next.
                            String _id = _input.read_string();
                            // Each known id maps to one declared exception, which is unmarshalled
                            // as a value type and thrown as that class. For example, an id ending
                            // in ServiceEx:1.0 yields the ServiceException the servant threw.
                            if(_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
                                throw (ServiceException)_input.read_value(class$com$melreza$xmeta$exception$ServiceException == null ? (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")) : class$com$melreza$xmeta$exception$ServiceException);
                            if(_id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidStateEx:1.0"))
                                throw (InvalidStateException)_input.read_value(class$com$melreza$xmeta$exception$usage$InvalidStateException == null ? (class$com$melreza$xmeta$exception$usage$InvalidStateException = class$("com.melreza.xmeta.exception.usage.InvalidStateException")) : class$com$melreza$xmeta$exception$usage$InvalidStateException);
                            // An id not listed above becomes java.rmi.UnexpectedException. It is a
                            // RemoteException whose message is the id, so no undeclared checked
                            // exception reaches the caller.
                            throw new UnexpectedException(_id);
                        }
                        catch(RemarshalException _rm)
                        {
                            // retry the request
                            continue;
                        }
                    }
                    catch(SystemException _me)
                    {
                        // CORBA system exceptions raised while sending or reading are converted by
                        // mapSystemException into the exception that the RMI-IIOP mapping defines,
                        // a RemoteException subclass or a runtime exception.
                        throw Util.mapSystemException(_me);
                    }
                    finally
                    {
                        // _releaseReply hands the reply stream back to the ORB. Here the stream
                        // may still be null, as after a normal void reply or a failure before any
                        // reply arrived.
                        _releaseReply(_input);
                    }
                }
                // On the local path the ORB is asked for the servant, which is checked against the
                // transactional interface. A non-null ServantObject must later be passed to
                // _servant_postinvoke.
                ServantObject _so = _servant_preinvoke("abortTransaction", class$com$melreza$xmeta$shared$ITransactionalBusiness == null ? (class$com$melreza$xmeta$shared$ITransactionalBusiness = class$("com.melreza.xmeta.shared.ITransactionalBusiness")) : class$com$melreza$xmeta$shared$ITransactionalBusiness);
                // _servant_preinvoke returns null when the servant is not local or has stopped
                // being local. The loop then starts over, and the locality test may send the call
                // down the remote path.
                if(_so == null)
                    continue;
                try
                {
                    ((ITransactionalBusiness)_so.servant).abortTransaction();
                }
                catch(Throwable _ex_cp)
                {
                    // The servant's exception is copied through the ORB before it is rethrown, so
                    // the caller holds an object that it does not share with the servant, as after
                    // a remote call.
                    Throwable _ex_cp_1 = (Throwable)Util.copyObject(_ex_cp, _orb());
                    if(_ex_cp_1 instanceof ServiceException)
                        throw (ServiceException)_ex_cp_1;
                    if(_ex_cp_1 instanceof InvalidStateException)
                        throw (InvalidStateException)_ex_cp_1;
                    // Any throwable not declared, such as a RuntimeException or an Error, is
                    // turned by wrapException into the form an RMI client would receive.
                    throw Util.wrapException(_ex_cp_1);
                }
                finally
                {
                    // This runs in finally so that the servant is released whether the call
                    // returned or threw.
                    _servant_postinvoke(_so);
                }
                // Reached only after the servant call returned normally.
                return;
            }
        }
        catch(Throwable undeclared$)
        {
            // The outer catch hands every throwable to rethrow$, which throws the same object
            // again. Declared exceptions therefore keep their type, and nothing is wrapped at this
            // level.
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Starts a transaction on the target. It uses the same request, decode and local-call sequence
     * as abortTransaction, with only the operation name changed.
     */
    public void beginTransaction() throws ServiceException, InvalidStateException, RemoteException
    {
        try
        {
            // Retry loop. It continues after a remarshal request or a missing servant, and every
            // other path returns or throws.
            while(true)
            {
                // Remote branch, taken when the target is not in this process.
                if(!Util.isLocal(this))
                {
                    InputStream _input = null;
                    try
                    {
                        try
                        {
                            // A two-way request without arguments, so the server sees only the
                            // operation name beginTransaction.
                            org.omg.CORBA.portable.OutputStream _output = _request("beginTransaction", true);
                            _invoke(_output);
                            return;
                        }
                        catch(ApplicationException _ex)
                        {
                            // The exception reply stream is stored in _input so that the finally
                            // block releases it.
                            _input = (InputStream)_ex.getInputStream();
                            String _id = _input.read_string();
                            // Only the two declared ids are decoded: ServiceException is checked
                            // first, then InvalidStateException.
                            if(_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
                                throw (ServiceException)_input.read_value(class$com$melreza$xmeta$exception$ServiceException == null ? (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")) : class$com$melreza$xmeta$exception$ServiceException);
                            if(_id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidStateEx:1.0"))
                                throw (InvalidStateException)_input.read_value(class$com$melreza$xmeta$exception$usage$InvalidStateException == null ? (class$com$melreza$xmeta$exception$usage$InvalidStateException = class$("com.melreza.xmeta.exception.usage.InvalidStateException")) : class$com$melreza$xmeta$exception$usage$InvalidStateException);
                            // Any other id reaches the caller as an UnexpectedException that names
                            // the id.
                            throw new UnexpectedException(_id);
                        }
                        catch(RemarshalException _rm)
                        {
                            // retry the request
                            continue;
                        }
                    }
                    catch(SystemException _me)
                    {
                        // System exceptions become RMI exceptions through the standard mapping.
                        throw Util.mapSystemException(_me);
                    }
                    finally
                    {
                        // This runs on every remote exit, including the continue after a
                        // remarshal, so the previous attempt's stream is released before the
                        // request is built again.
                        _releaseReply(_input);
                    }
                }
                // The expected servant type here is the transactional interface rather than the
                // repository interface, because the transaction operations belong to it.
                ServantObject _so = _servant_preinvoke("beginTransaction", class$com$melreza$xmeta$shared$ITransactionalBusiness == null ? (class$com$melreza$xmeta$shared$ITransactionalBusiness = class$("com.melreza.xmeta.shared.ITransactionalBusiness")) : class$com$melreza$xmeta$shared$ITransactionalBusiness);
                // No servant is available, so the loop goes back to the locality test.
                if(_so == null)
                    continue;
                try
                {
                    ((ITransactionalBusiness)_so.servant).beginTransaction();
                }
                catch(Throwable _ex_cp)
                {
                    // The exception is copied so that the caller never holds the servant's own
                    // instance.
                    Throwable _ex_cp_1 = (Throwable)Util.copyObject(_ex_cp, _orb());
                    if(_ex_cp_1 instanceof ServiceException)
                        throw (ServiceException)_ex_cp_1;
                    if(_ex_cp_1 instanceof InvalidStateException)
                        throw (InvalidStateException)_ex_cp_1;
                    // Undeclared throwables are wrapped into their client-side form.
                    throw Util.wrapException(_ex_cp_1);
                }
                finally
                {
                    // Releases the servant whatever the outcome of the call.
                    _servant_postinvoke(_so);
                }
                return;
            }
        }
        catch(Throwable undeclared$)
        {
            // Every throwable caught here is thrown again as the same object, so callers see
            // exactly what the branches above threw.
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Loads a class by name for the Class cache fields.
     */
    static Class class$(String s)
    {
        try
        {
            // Class.forName(String) uses the loader of this stub class. For example,
            // class$("java.util.Vector") returns Vector.class, and the caller stores it in
            // class$java$util$Vector so that later calls skip this lookup.
            return Class.forName(s);
        }
        catch(ClassNotFoundException ex)
        {
            // A missing class is reported as NoClassDefFoundError, which is an Error, so no call
            // site has to declare a checked exception. Only the message of the
            // ClassNotFoundException is carried over, not the exception itself as a cause.
            throw new NoClassDefFoundError(ex.getMessage());
        }
    }

    /**
     * Commits the current transaction. It is the third transaction-control method and follows the
     * same flow as beginTransaction.
     */
    public void commitTransaction() throws ServiceException, InvalidStateException, RemoteException
    {
        try
        {
            // Each pass makes one attempt; retries come only from remarshal requests and absent
            // servants.
            while(true)
            {
                if(!Util.isLocal(this))
                {
                    InputStream _input = null;
                    try
                    {
                        try
                        {
                            // The request names commitTransaction and carries no arguments.
                            org.omg.CORBA.portable.OutputStream _output = _request("commitTransaction", true);
                            // A normal reply ends the call, and the void operation leaves nothing
                            // to read.
                            _invoke(_output);
                            return;
                        }
                        catch(ApplicationException _ex)
                        {
                            // The user exception arrives in the ApplicationException's stream.
                            _input = (InputStream)_ex.getInputStream();
                            String _id = _input.read_string();
                            // Decodes ServiceException and InvalidStateException, the two checked
                            // types that commitTransaction declares.
                            if(_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
                                throw (ServiceException)_input.read_value(class$com$melreza$xmeta$exception$ServiceException == null ? (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")) : class$com$melreza$xmeta$exception$ServiceException);
                            if(_id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidStateEx:1.0"))
                                throw (InvalidStateException)_input.read_value(class$com$melreza$xmeta$exception$usage$InvalidStateException == null ? (class$com$melreza$xmeta$exception$usage$InvalidStateException = class$("com.melreza.xmeta.exception.usage.InvalidStateException")) : class$com$melreza$xmeta$exception$usage$InvalidStateException);
                            // An unknown id is reported as UnexpectedException.
                            throw new UnexpectedException(_id);
                        }
                        catch(RemarshalException _rm)
                        {
                            // retry the request
                            continue;
                        }
                    }
                    catch(SystemException _me)
                    {
                        // Maps the CORBA system exception to its RMI form.
                        throw Util.mapSystemException(_me);
                    }
                    finally
                    {
                        // Releases whatever reply stream this attempt obtained.
                        _releaseReply(_input);
                    }
                }
                // Looks up the local servant under the transactional interface.
                ServantObject _so = _servant_preinvoke("commitTransaction", class$com$melreza$xmeta$shared$ITransactionalBusiness == null ? (class$com$melreza$xmeta$shared$ITransactionalBusiness = class$("com.melreza.xmeta.shared.ITransactionalBusiness")) : class$com$melreza$xmeta$shared$ITransactionalBusiness);
                // With a null servant the loop makes another pass.
                if(_so == null)
                    continue;
                try
                {
                    ((ITransactionalBusiness)_so.servant).commitTransaction();
                }
                catch(Throwable _ex_cp)
                {
                    // The exception is copied through the ORB before it is rethrown.
                    Throwable _ex_cp_1 = (Throwable)Util.copyObject(_ex_cp, _orb());
                    if(_ex_cp_1 instanceof ServiceException)
                        throw (ServiceException)_ex_cp_1;
                    if(_ex_cp_1 instanceof InvalidStateException)
                        throw (InvalidStateException)_ex_cp_1;
                    // Undeclared exceptions are wrapped.
                    throw Util.wrapException(_ex_cp_1);
                }
                finally
                {
                    // Pairs with the _servant_preinvoke above.
                    _servant_postinvoke(_so);
                }
                return;
            }
        }
        catch(Throwable undeclared$)
        {
            // Every caught throwable goes out again through rethrow$ unchanged.
            throw rethrow$(undeclared$);
        }
    }

	/**
	 * Asks the server to compile a query, named by package and query name, with the given compile
	 * options, and returns its metadata. Retries work by calling the method again: both a
	 * RemarshalException and a missing local servant restart it from the top, and each retry adds
	 * a stack frame.
	 */
	@Override
	public InternalQueryMetadata createQuery(String ePackageName, String queryName,
			InternalQueryCompileOptions compileOptions) throws ServiceException,
			RemoteException, InvalidUsageException {
		// Remote path, taken when the target is in another process.
		if (!Util.isLocal(this)) {
			try {
				// Stays null unless a reply or exception stream is obtained. The finally block
				// releases whatever it holds.
				InputStream $in = null;
				try {
					// The cast gives the CORBA_2_3 OutputStream, whose write_value marshals
					// objects as value types.
					OutputStream $out = (OutputStream) _request("createQuery", true);

					// Strings are written with write_value and String.class, so they travel as
					// value types, and a null name can be sent.
					$out.write_value(ePackageName, (class$java$lang$String != null ? class$java$lang$String
							: (class$java$lang$String = class$("java.lang.String"))));
					$out.write_value(queryName, (class$java$lang$String != null ? class$java$lang$String
							: (class$java$lang$String = class$("java.lang.String"))));
					// The order package name, query name, compile options must match the order in
					// which the server reads the arguments.
					$out.write_value(
							compileOptions,
							(class$com$melreza$xmeta$crud$InternalQueryCompileOptions != null ? class$com$melreza$xmeta$crud$InternalQueryCompileOptions
									: (class$com$melreza$xmeta$crud$InternalQueryCompileOptions = class$("com.melreza.xmeta.crud.InternalQueryCompileOptions"))));

					// The reply stream is kept in $in so that finally can release it after the
					// result has been read.
					$in = (InputStream) _invoke($out);

					// The result comes back as an InternalQueryMetadata value, with its class
					// given as the type hint.
					return (InternalQueryMetadata) $in
							.read_value((class$com$melreza$xmeta$crud$InternalQueryMetadata != null ? class$com$melreza$xmeta$crud$InternalQueryMetadata
									: (class$com$melreza$xmeta$crud$InternalQueryMetadata = class$("com.melreza.xmeta.crud.InternalQueryMetadata"))));
				} catch (final ApplicationException $ex) {
					// The user exception sent by the server is read from this stream.
					$in = (InputStream) $ex.getInputStream();
					// Repository id of the thrown exception, used to choose the class to read.
					final String _id = $in.read_string();

					// createQuery declares ServiceException and InvalidUsageException, so only
					// those two ids are decoded, and any other id becomes UnexpectedException.
					if (_id
							.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
						throw (ServiceException) $in
								.read_value((class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException
										: (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException"))));
					else if (_id
							.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0"))
						throw (InvalidUsageException) $in
								.read_value((class$com$melreza$xmeta$exception$usage$InvalidUsageException != null ? class$com$melreza$xmeta$exception$usage$InvalidUsageException
										: (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException"))));
					else
						throw new UnexpectedException(_id);
				} catch (final RemarshalException $rm) {
					// the ORB asked for the request to be sent again
					return createQuery(ePackageName, queryName, compileOptions);
				} finally {
					// On a retry the recursive call runs first and this finally runs afterwards,
					// so the abandoned attempt's stream is released only after the retried call
					// has returned or thrown.
					_releaseReply($in);
				}
			} catch (final SystemException $sysEx) {
				// Maps CORBA system exceptions to RMI exceptions, including any that escape from
				// the retried call.
				throw Util.mapSystemException($sysEx);
			}
		} else {
			// The servant is requested under the repository business interface.
			final ServantObject $so = _servant_preinvoke("createQuery",
					(class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness
							: (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness"))));
			// Without a servant the method calls itself, which repeats the locality test.
			if ($so == null)
				return createQuery(ePackageName, queryName, compileOptions);
			try {
				// copyObjects copies the three arguments in one call, so references shared among
				// them stay shared in the copies, as after marshalling.
				final Object[] args = Util
						.copyObjects(new Object[] { ePackageName, queryName, compileOptions }, _orb());
				final String ePackageName_copy = (String) args[0];
				final String queryName_copy = (String) args[1];
				final InternalQueryCompileOptions compileOptions_copy = (InternalQueryCompileOptions) args[2];

				// The servant works on the copies, and its result is copied in turn so that the
				// caller cannot reach objects the servant keeps.
				final InternalQueryMetadata $result = (InternalQueryMetadata) Util
						.copyObject(((IRepositoryBusiness) $so.servant)
								.createQuery(ePackageName_copy, queryName_copy, compileOptions_copy),
								_orb());

				return $result;
			} catch (final Throwable $ex) {
				// The servant's exception is copied before it is rethrown, matching what a remote
				// caller would receive.
				final Throwable $exCopy = (Throwable) Util.copyObject($ex,
						_orb());
				// Declared exceptions are rethrown as themselves; the rest, such as runtime
				// exceptions, go through wrapException.
				if ($exCopy instanceof ServiceException)
					throw (ServiceException) $exCopy;
				else if ($exCopy instanceof InvalidUsageException)
					throw (InvalidUsageException) $exCopy;
				else
					throw Util.wrapException($exCopy);
			} finally {
				// Releases the servant on both normal and exceptional exit.
				_servant_postinvoke($so);
			}
		}
	}

	/**
	 * Variant of createQuery with a trailing InternalMethodOptions argument. It marshals four
	 * values and otherwise repeats createQuery's flow, including recursion on retry.
	 */
	@Override
	public InternalQueryMetadata createQuery2(String ePackageName, String queryName,
			InternalQueryCompileOptions compileOptions, InternalMethodOptions options)
			throws ServiceException,

			RemoteException, InvalidUsageException {
		if (!Util.isLocal(this)) {
			try {
				// Reply or exception stream for this attempt, null until one exists.
				InputStream $in = null;
				try {
					// The operation name createQuery2 keeps this variant apart from createQuery on
					// the wire.
					OutputStream $out = (OutputStream) _request("createQuery2", true);

					$out.write_value(ePackageName, (class$java$lang$String != null ? class$java$lang$String
							: (class$java$lang$String = class$("java.lang.String"))));
					$out.write_value(queryName, (class$java$lang$String != null ? class$java$lang$String
							: (class$java$lang$String = class$("java.lang.String"))));
					$out.write_value(
							compileOptions,
							(class$com$melreza$xmeta$crud$InternalQueryCompileOptions != null ? class$com$melreza$xmeta$crud$InternalQueryCompileOptions
									: (class$com$melreza$xmeta$crud$InternalQueryCompileOptions = class$("com.melreza.xmeta.crud.InternalQueryCompileOptions"))));
					// methodOptions is written fourth, after the three arguments shared with
					// createQuery, and the server must read it in that position.
					$out.write_value(
							options,
							(class$com$melreza$xmeta$shared$repository$InternalMethodOptions != null ? class$com$melreza$xmeta$shared$repository$InternalMethodOptions
									: (class$com$melreza$xmeta$shared$repository$InternalMethodOptions = class$("com.melreza.xmeta.shared.repository.InternalMethodOptions"))));

					// Sends the request and waits for the reply.
					$in = (InputStream) _invoke($out);

					// Reads the InternalQueryMetadata result.
					return (InternalQueryMetadata) $in
							.read_value((class$com$melreza$xmeta$crud$InternalQueryMetadata != null ? class$com$melreza$xmeta$crud$InternalQueryMetadata
									: (class$com$melreza$xmeta$crud$InternalQueryMetadata = class$("com.melreza.xmeta.crud.InternalQueryMetadata"))));
				} catch (final ApplicationException $ex) {
					$in = (InputStream) $ex.getInputStream();
					// The id selects which declared exception to unmarshal.
					final String _id = $in.read_string();

					// Only ServiceException and InvalidUsageException are recognised; the rest
					// become UnexpectedException.
					if (_id
							.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
						throw (ServiceException) $in
								.read_value((class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException
										: (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException"))));
					else if (_id
							.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0"))
						throw (InvalidUsageException) $in
								.read_value((class$com$melreza$xmeta$exception$usage$InvalidUsageException != null ? class$com$melreza$xmeta$exception$usage$InvalidUsageException
										: (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException"))));
					else
						throw new UnexpectedException(_id);
				} catch (final RemarshalException $rm) {
					// the ORB asked for the request to be sent again
					return createQuery2(ePackageName, queryName, compileOptions, options);
				} finally {
					// Released after the result or the exception has been read, or after a
					// recursive retry returns.
					_releaseReply($in);
				}
			} catch (final SystemException $sysEx) {
				// System exceptions reach the caller in their RMI form.
				throw Util.mapSystemException($sysEx);
			}
		} else {
			// Local path: the servant is looked up for createQuery2.
			final ServantObject $so = _servant_preinvoke("createQuery2",
					(class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness
							: (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness"))));
			// With no servant the method is entered again.
			if ($so == null)
				return createQuery2(ePackageName, queryName, compileOptions, options);
			try {
				// All four arguments are copied together so that aliasing among them is kept.
				final Object[] args = Util.copyObjects(new Object[] { ePackageName,
						queryName, compileOptions, options }, _orb());
				final String ePackageName_copy = (String) args[0];
				final String queryName_copy = (String) args[1];
				final InternalQueryCompileOptions compileOptions_copy = (InternalQueryCompileOptions) args[2];
				// The copied options are passed to the servant in place of the caller's instance.
				final InternalMethodOptions methodOptions = (InternalMethodOptions) args[3];

				// The returned metadata is copied before it reaches the caller.
				final InternalQueryMetadata $result = (InternalQueryMetadata) Util
						.copyObject(((IRepositoryBusiness) $so.servant)
								.createQuery2(ePackageName_copy, queryName_copy, compileOptions_copy,
										methodOptions), _orb());

				return $result;
			} catch (final Throwable $ex) {
				// The exception is copied before the type checks.
				final Throwable $exCopy = (Throwable) Util.copyObject($ex,
						_orb());
				if ($exCopy instanceof ServiceException)
					throw (ServiceException) $exCopy;
				else if ($exCopy instanceof InvalidUsageException)
					throw (InvalidUsageException) $exCopy;
				else
					throw Util.wrapException($exCopy);
			} finally {
				// Ends the local call.
				_servant_postinvoke($so);
			}
		}
	}

	/**
	 * Runs a server operation named operationName with the given parameter map and returns a
	 * Collection of results. Besides ServiceException and InvalidUsageException it passes on
	 * DataAccessException, and it retries by recursion as createQuery does.
	 */
	@Override
	public Collection executeOperation(String operationName, Map parameterValues)
			throws ServiceException, RemoteException, InvalidUsageException,
			DataAccessException {
		if (!Util.isLocal(this)) {
			try {
				// Holds the reply or exception stream for the finally block.
				InputStream $in = null;
				try {
					// Two-way request for executeOperation.
					OutputStream $out = (OutputStream) _request("executeOperation",
							true);

					// The operation name goes first.
					$out.write_value(operationName, (class$java$lang$String != null ? class$java$lang$String
							: (class$java$lang$String = class$("java.lang.String"))));
					// write_value takes a Serializable, hence the cast of the Map. A null map
					// passes the cast, but a Map class that is not Serializable makes the call
					// fail here, before anything is sent.
					$out.write_value((Serializable) parameterValues,
							(class$java$util$Map != null ? class$java$util$Map : (class$java$util$Map = class$("java.util.Map"))));

					// Sends the request; the reply carries the Collection.
					$in = (InputStream) _invoke($out);

					// The result is read with Collection as the type hint.
					return (Collection) $in
							.read_value((class$java$util$Collection != null ? class$java$util$Collection
									: (class$java$util$Collection = class$("java.util.Collection"))));
				} catch (final ApplicationException $ex) {
					$in = (InputStream) $ex.getInputStream();
					// Exception repository id from the reply.
					final String _id = $in.read_string();

					// Three ids are recognised, one for each declared checked exception, and
					// anything else becomes UnexpectedException.
					if (_id
							.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
						throw (ServiceException) $in
								.read_value((class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException
										: (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException"))));
					else if (_id
							.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0"))
						throw (InvalidUsageException) $in
								.read_value((class$com$melreza$xmeta$exception$usage$InvalidUsageException != null ? class$com$melreza$xmeta$exception$usage$InvalidUsageException
										: (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException"))));
					else if (_id
							.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0"))
						throw (DataAccessException) $in
								.read_value((class$com$melreza$xmeta$exception$data$DataAccessException != null ? class$com$melreza$xmeta$exception$data$DataAccessException
										: (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException"))));
					else
						throw new UnexpectedException(_id);
				} catch (final RemarshalException $rm) {
					// the ORB asked for the request to be sent again
					return executeOperation(operationName, parameterValues);
				} finally {
					// Releases the stream, also after a recursive retry has returned.
					_releaseReply($in);
				}
			} catch (final SystemException $sysEx) {
				// System exceptions are mapped for RMI callers.
				throw Util.mapSystemException($sysEx);
			}
		} else {
			// Local servant lookup.
			final ServantObject $so = _servant_preinvoke("executeOperation",
					(class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness
							: (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness"))));
			// With no servant the method is called again.
			if ($so == null)
				return executeOperation(operationName, parameterValues);
			try {
				// The name and the map are copied together, so the servant cannot change the
				// caller's map.
				final Object[] args = Util.copyObjects(new Object[] { operationName,
						parameterValues }, _orb());
				final String operationName_copy = (String) args[0];
				// The copied map is passed to the servant under a new name.
				final Map parameterValues_copy = (Map) args[1];

				// The servant's Collection is copied before it is returned.
				final Collection $result = (Collection) Util.copyObject(
						((IRepositoryBusiness) $so.servant).executeOperation(
								operationName_copy, parameterValues_copy), _orb());

				return $result;
			} catch (final Throwable $ex) {
				// The exception is copied first, then dispatched by type.
				final Throwable $exCopy = (Throwable) Util.copyObject($ex,
						_orb());
				// ServiceException, InvalidUsageException and DataAccessException keep their type;
				// others are wrapped.
				if ($exCopy instanceof ServiceException)
					throw (ServiceException) $exCopy;
				else if ($exCopy instanceof InvalidUsageException)
					throw (InvalidUsageException) $exCopy;
				else if ($exCopy instanceof DataAccessException)
					throw (DataAccessException) $exCopy;
				else
					throw Util.wrapException($exCopy);
			} finally {
				// The servant is released in every case.
				_servant_postinvoke($so);
			}
		}
	}

	/**
	 * Runs a query already compiled on the server, identified by its handle, with options and
	 * positional parameters in a Vector, and returns the rows as a List. Retries go round a loop
	 * instead of recursing.
	 */
	public List executeQuery(InternalQueryHandle queryHandle, InternalQueryOptions queryOptions, Vector parameters)
		throws ServiceException, java.rmi.RemoteException, DataAccessException, com.melreza.xmeta.exception.usage.InvalidUsageException
	{
		// The loop serves only retries; results and exceptions leave it by return or throw.
		while (true)
		{
			// Remote path.
			if (!Util.isLocal(this))
			{
				// Reply stream of this attempt, released in finally.
				InputStream in = null;
				try
				{
					try
					{
						// IIOP has a single namespace for operation names, so overloaded Java
						// methods get names mangled from their parameter types. This name tells
						// the server to run the handle, options and Vector overload of
						// executeQuery.
						OutputStream out = (OutputStream) _request("executeQuery__com_melreza_xmeta_crud_InternalQueryHandle__com_melreza_xmeta_crud_InternalQueryOptions__java_util_Vector",true);
						// Handle, options and parameters are written in declaration order, which
						// is the order the server reads them.
						out.write_value(queryHandle, class$com$melreza$xmeta$crud$InternalQueryHandle != null ? class$com$melreza$xmeta$crud$InternalQueryHandle : (class$com$melreza$xmeta$crud$InternalQueryHandle = class$("com.melreza.xmeta.crud.InternalQueryHandle")));
						out.write_value(queryOptions, class$com$melreza$xmeta$crud$InternalQueryOptions != null ? class$com$melreza$xmeta$crud$InternalQueryOptions : (class$com$melreza$xmeta$crud$InternalQueryOptions = class$("com.melreza.xmeta.crud.InternalQueryOptions")));
						// The Vector is written as a value type, and its elements are serialized
						// along with it.
						out.write_value(parameters, class$java$util$Vector != null ? class$java$util$Vector : (class$java$util$Vector = class$("java.util.Vector")));
						in = (InputStream) _invoke(out);
						// The result is read as a List value.
						return (List)in.read_value(class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List")));
					}
					catch (ApplicationException ex)
					{
						in = (InputStream) ex.getInputStream();
						// The id of the user exception comes first in the reply.
						String _id = in.read_string();
						// Checks ServiceException, DataAccessException and InvalidUsageException
						// in turn; any other id becomes UnexpectedException.
						if (_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
								throw (ServiceException) in.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
						else if (_id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0"))
										throw (DataAccessException) in.read_value(class$com$melreza$xmeta$exception$data$DataAccessException != null ? class$com$melreza$xmeta$exception$data$DataAccessException : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")));
						else if (_id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0"))
										throw (com.melreza.xmeta.exception.usage.InvalidUsageException) in.read_value(class$com$melreza$xmeta$exception$usage$InvalidUsageException != null ? class$com$melreza$xmeta$exception$usage$InvalidUsageException : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")));
						else throw new UnexpectedException(_id);
					}
					catch (RemarshalException _rx)
					{
						// retry the request
						continue;
					}
					finally
					{
						// finally also runs before the continue above, so each attempt releases
						// its stream before the next request is built.
						_releaseReply(in);
					}
				}
				catch (SystemException _sx)
				{
					// Maps system exceptions.
					throw Util.mapSystemException(_sx);
				}
			}
			else
			{
				// The local servant is asked for under the same mangled operation name as the
				// remote request.
				ServantObject so = _servant_preinvoke("executeQuery__com_melreza_xmeta_crud_InternalQueryHandle__com_melreza_xmeta_crud_InternalQueryOptions__java_util_Vector", class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
				// no local servant available; try again
				if (so == null) continue;
				try
				{
					// The three arguments are copied together.
					Object[] _args = Util.copyObjects(new Object[] {queryHandle, queryOptions, parameters}, _orb());
					com.melreza.xmeta.crud.InternalQueryHandle queryHandle0 = (com.melreza.xmeta.crud.InternalQueryHandle)_args[0];
					com.melreza.xmeta.crud.InternalQueryOptions queryOptions1 = (com.melreza.xmeta.crud.InternalQueryOptions)_args[1];
					java.util.Vector parameters2 = (java.util.Vector)_args[2];
					// The servant receives only the copies.
					List _result = ((IRepositoryBusiness)so.servant).executeQuery(queryHandle0, queryOptions1, parameters2);
					// Its List result is copied before it is returned, so the caller and the
					// servant hold separate lists.
					return (List)Util.copyObject(_result, _orb());
				}
				catch (Throwable ex)
				{
					// The exception is copied first.
					Throwable ex2 = (Throwable) Util.copyObject(ex, _orb());
					if (ex2 instanceof ServiceException) throw (ServiceException)ex2;
					if (ex2 instanceof DataAccessException) throw (DataAccessException)ex2;
					if (ex2 instanceof com.melreza.xmeta.exception.usage.InvalidUsageException) throw (com.melreza.xmeta.exception.usage.InvalidUsageException)ex2;
					// Other throwables are wrapped for the client.
					throw Util.wrapException(ex2);
				}
				finally
				{
					// Always releases the servant.
					_servant_postinvoke(so);
				}
			}
		}
	}


	/**
	 * executeOperation with a trailing InternalMethodOptions. It retries in a loop instead of
	 * recursing and declares the same three checked exceptions.
	 */
	public Collection executeOperation2(String operationName, Map parameterValues, InternalMethodOptions methodOptions)
		throws ServiceException, java.rmi.RemoteException, com.melreza.xmeta.exception.usage.InvalidUsageException, DataAccessException
	{
		// Retry loop; each pass makes one attempt.
		while (true)
		{
			if (!Util.isLocal(this))
			{
				// Stream of this attempt.
				InputStream in = null;
				try
				{
					try
					{
						// Operation executeOperation2 with three arguments.
						OutputStream out = (OutputStream) _request("executeOperation2",true);
						out.write_value(operationName, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
						// The map is cast to Serializable for write_value, and a null map passes
						// the cast.
						out.write_value((Serializable)parameterValues, class$java$util$Map != null ? class$java$util$Map : (class$java$util$Map = class$("java.util.Map")));
						// methodOptions is written last.
						out.write_value(methodOptions, class$com$melreza$xmeta$shared$repository$InternalMethodOptions != null ? class$com$melreza$xmeta$shared$repository$InternalMethodOptions : (class$com$melreza$xmeta$shared$repository$InternalMethodOptions = class$("com.melreza.xmeta.shared.repository.InternalMethodOptions")));
						in = (InputStream) _invoke(out);
						// The result is read as a Collection.
						return (Collection)in.read_value(class$java$util$Collection != null ? class$java$util$Collection : (class$java$util$Collection = class$("java.util.Collection")));
					}
					catch (ApplicationException ex)
					{
						in = (InputStream) ex.getInputStream();
						// Exception id.
						String _id = in.read_string();
						// Decodes ServiceException, InvalidUsageException and DataAccessException;
						// unknown ids become UnexpectedException.
						if (_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
								throw (ServiceException) in.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
						else if (_id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0"))
										throw (com.melreza.xmeta.exception.usage.InvalidUsageException) in.read_value(class$com$melreza$xmeta$exception$usage$InvalidUsageException != null ? class$com$melreza$xmeta$exception$usage$InvalidUsageException : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")));
						else if (_id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0"))
										throw (DataAccessException) in.read_value(class$com$melreza$xmeta$exception$data$DataAccessException != null ? class$com$melreza$xmeta$exception$data$DataAccessException : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")));
						else throw new UnexpectedException(_id);
					}
					catch (RemarshalException _rx)
					{
						// retry the request
						continue;
					}
					finally
					{
						// Released on every exit, including before a retry.
						_releaseReply(in);
					}
				}
				catch (SystemException _sx)
				{
					// Maps system exceptions.
					throw Util.mapSystemException(_sx);
				}
			}
			else
			{
				// Local lookup.
				ServantObject so = _servant_preinvoke("executeOperation2", class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
				// no local servant available; try again
				if (so == null) continue;
				try
				{
					// Copies the name, the map and the options in one call.
					Object[] _args = Util.copyObjects(new Object[] {operationName, parameterValues, methodOptions}, _orb());
					String operationName0 = (String)_args[0];
					java.util.Map parameterValues1 = (java.util.Map)_args[1];
					com.melreza.xmeta.shared.repository.InternalMethodOptions methodOptions2 = (com.melreza.xmeta.shared.repository.InternalMethodOptions)_args[2];
					// The servant is called with the copies.
					java.util.Collection _result = ((IRepositoryBusiness)so.servant).executeOperation2(operationName0, parameterValues1, methodOptions2);
					// The result is copied before it is returned.
					return (Collection)Util.copyObject(_result, _orb());
				}
				catch (Throwable ex)
				{
					// The exception is copied.
					Throwable ex2 = (Throwable) Util.copyObject(ex, _orb());
					if (ex2 instanceof ServiceException) throw (ServiceException)ex2;
					if (ex2 instanceof com.melreza.xmeta.exception.usage.InvalidUsageException) throw (com.melreza.xmeta.exception.usage.InvalidUsageException)ex2;
					if (ex2 instanceof DataAccessException) throw (DataAccessException)ex2;
					// The remaining throwables are wrapped.
					throw Util.wrapException(ex2);
				}
				finally
				{
					// Releases the servant.
					_servant_postinvoke(so);
				}
			}
		}
	}


	/**
	 * executeQuery without a parameter Vector. Its mangled operation name lists only the handle
	 * and options types, which keeps it apart from the three-argument overload on the wire.
	 */
	public List executeQuery(InternalQueryHandle queryHandle, InternalQueryOptions queryOptions)
		throws ServiceException, java.rmi.RemoteException, DataAccessException, com.melreza.xmeta.exception.usage.InvalidUsageException
	{
		// Retry loop.
		while (true)
		{
			if (!Util.isLocal(this))
			{
				InputStream in = null;
				try
				{
					try
					{
						// Mangled name for the two-parameter overload.
						OutputStream out = (OutputStream) _request("executeQuery__com_melreza_xmeta_crud_InternalQueryHandle__com_melreza_xmeta_crud_InternalQueryOptions",true);
						// The handle is written first, then the options.
						out.write_value(queryHandle, class$com$melreza$xmeta$crud$InternalQueryHandle != null ? class$com$melreza$xmeta$crud$InternalQueryHandle : (class$com$melreza$xmeta$crud$InternalQueryHandle = class$("com.melreza.xmeta.crud.InternalQueryHandle")));
						out.write_value(queryOptions, class$com$melreza$xmeta$crud$InternalQueryOptions != null ? class$com$melreza$xmeta$crud$InternalQueryOptions : (class$com$melreza$xmeta$crud$InternalQueryOptions = class$("com.melreza.xmeta.crud.InternalQueryOptions")));
						in = (InputStream) _invoke(out);
						// List result.
						return (List)in.read_value(class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List")));
					}
					catch (ApplicationException ex)
					{
						in = (InputStream) ex.getInputStream();
						// Id of the thrown exception.
						String _id = in.read_string();
						// The three declared exceptions are recognised; the rest become
						// UnexpectedException.
						if (_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
								throw (ServiceException) in.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
						else if (_id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0"))
										throw (DataAccessException) in.read_value(class$com$melreza$xmeta$exception$data$DataAccessException != null ? class$com$melreza$xmeta$exception$data$DataAccessException : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")));
						else if (_id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0"))
										throw (com.melreza.xmeta.exception.usage.InvalidUsageException) in.read_value(class$com$melreza$xmeta$exception$usage$InvalidUsageException != null ? class$com$melreza$xmeta$exception$usage$InvalidUsageException : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")));
						else throw new UnexpectedException(_id);
					}
					catch (RemarshalException _rx)
					{
						// retry the request
						continue;
					}
					finally
					{
						// Releases the stream, also before any retry.
						_releaseReply(in);
					}
				}
				catch (SystemException _sx)
				{
					// Maps system exceptions.
					throw Util.mapSystemException(_sx);
				}
			}
			else
			{
				// Local lookup under the mangled name.
				ServantObject so = _servant_preinvoke("executeQuery__com_melreza_xmeta_crud_InternalQueryHandle__com_melreza_xmeta_crud_InternalQueryOptions", class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
				// no local servant available; try again
				if (so == null) continue;
				try
				{
					// Both arguments are copied together.
					Object[] _args = Util.copyObjects(new Object[] {queryHandle, queryOptions}, _orb());
					com.melreza.xmeta.crud.InternalQueryHandle queryHandle0 = (com.melreza.xmeta.crud.InternalQueryHandle)_args[0];
					com.melreza.xmeta.crud.InternalQueryOptions queryOptions1 = (com.melreza.xmeta.crud.InternalQueryOptions)_args[1];
					// The servant is called on the copies.
					List _result = ((IRepositoryBusiness)so.servant).executeQuery(queryHandle0, queryOptions1);
					// The result is copied.
					return (List)Util.copyObject(_result, _orb());
				}
				catch (Throwable ex)
				{
					// The exception is copied and then dispatched by type.
					Throwable ex2 = (Throwable) Util.copyObject(ex, _orb());
					if (ex2 instanceof ServiceException) throw (ServiceException)ex2;
					if (ex2 instanceof DataAccessException) throw (DataAccessException)ex2;
					if (ex2 instanceof com.melreza.xmeta.exception.usage.InvalidUsageException) throw (com.melreza.xmeta.exception.usage.InvalidUsageException)ex2;
					throw Util.wrapException(ex2);
				}
				finally
				{
					// Releases the servant.
					_servant_postinvoke(so);
				}
			}
		}
	}
  
  /**
   * Compiles and runs a query named by package and query name in one round trip, with options,
   * compile options and named parameters in a Map, and returns the result List.
   */
  public java.util.List executeQuery(java.lang.String ePackageName, java.lang.String queryName, com.melreza.xmeta.crud.InternalQueryOptions queryOptions, com.melreza.xmeta.crud.InternalQueryCompileOptions compileOptions, java.util.Map parameters)
    throws com.melreza.xmeta.exception.ServiceException,java.rmi.RemoteException,com.melreza.xmeta.exception.data.DataAccessException,com.melreza.xmeta.exception.usage.InvalidUsageException
  {
    // The outer try only feeds rethrow$, which throws the caught object unchanged.
    try {
      // Loop for remarshal and missing-servant retries.
      while(true) {
        if(!javax.rmi.CORBA.Util.isLocal(this)) {
          // Stream of this attempt.
          org.omg.CORBA_2_3.portable.InputStream _in = null;
          try {
            try {
              // CORBA_WStringValue is how the IIOP name mangling spells a java.lang.String
              // parameter. This name therefore identifies the String, String, options, compile
              // options, Map overload.
              org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream)_request("executeQuery__CORBA_WStringValue__CORBA_WStringValue__com_melreza_xmeta_crud_InternalQueryOptions__com_melreza_xmeta_crud_InternalQueryCompileOptions__java_util_Map",true);
              // Arguments go out in declaration order.
              _out.write_value(ePackageName,(class$java$lang$String != null? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))));
              _out.write_value(queryName,(class$java$lang$String != null? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))));
              _out.write_value(queryOptions,(class$com$melreza$xmeta$crud$InternalQueryOptions != null? class$com$melreza$xmeta$crud$InternalQueryOptions : (class$com$melreza$xmeta$crud$InternalQueryOptions = class$("com.melreza.xmeta.crud.InternalQueryOptions"))));
              _out.write_value(compileOptions,(class$com$melreza$xmeta$crud$InternalQueryCompileOptions != null? class$com$melreza$xmeta$crud$InternalQueryCompileOptions : (class$com$melreza$xmeta$crud$InternalQueryCompileOptions = class$("com.melreza.xmeta.crud.InternalQueryCompileOptions"))));
              // The cast lets write_value accept the map; a parameters map that is not
              // Serializable fails here with ClassCastException before anything is sent.
              _out.write_value((java.io.Serializable)parameters,(class$java$util$Map != null? class$java$util$Map : (class$java$util$Map = class$("java.util.Map"))));
              // Sends the request and waits for the reply.
              _in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(_out);
              java.util.List executeQueryResult;
              // The result is read as a List.
              executeQueryResult = (java.util.List)_in.read_value(class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List")));
              return executeQueryResult;
            } catch(org.omg.CORBA.portable.ApplicationException _ax) {
              _in = (org.omg.CORBA_2_3.portable.InputStream)_ax.getInputStream();
              // Exception id.
              String _id = _in.read_string();
              // Each declared id is checked in turn.
              if(_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")){
                throw (com.melreza.xmeta.exception.ServiceException)_in.read_value((class$com$melreza$xmeta$exception$ServiceException != null? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException"))));
              }
              if(_id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0")){
                throw (com.melreza.xmeta.exception.data.DataAccessException)_in.read_value((class$com$melreza$xmeta$exception$data$DataAccessException != null? class$com$melreza$xmeta$exception$data$DataAccessException : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException"))));
              }
              if(_id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0")){
                throw (com.melreza.xmeta.exception.usage.InvalidUsageException)_in.read_value((class$com$melreza$xmeta$exception$usage$InvalidUsageException != null? class$com$melreza$xmeta$exception$usage$InvalidUsageException : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException"))));
              }
              // An unknown id becomes UnexpectedException.
              throw new java.rmi.UnexpectedException(_id);
            } catch(org.omg.CORBA.portable.RemarshalException _rx) {
              // the request has to be sent again
              continue;
            }
          } catch(org.omg.CORBA.SystemException _sx) {
            // System exceptions are mapped.
            throw javax.rmi.CORBA.Util.mapSystemException(_sx);
          } finally {
            // Released on each remote exit.
            _releaseReply(_in);
          }
        } else {
          // Local lookup.
          org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("executeQuery__CORBA_WStringValue__CORBA_WStringValue__com_melreza_xmeta_crud_InternalQueryOptions__com_melreza_xmeta_crud_InternalQueryCompileOptions__java_util_Map",(class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness"))));
          // With a null servant the loop runs again.
          if(_so == null) {
            continue;
          }
          try {
            // The five arguments are gathered in an array for one copyObjects call.
            Object _arguments[] = new Object[5];
            _arguments[0] = ePackageName;
            _arguments[1] = queryName;
            _arguments[2] = queryOptions;
            _arguments[3] = compileOptions;
            _arguments[4] = parameters;
            // A single call keeps references shared among the arguments shared in the copies.
            _arguments = javax.rmi.CORBA.Util.copyObjects(_arguments,_orb());
            // The copies overwrite the parameters, so the servant call below uses them under the
            // original names.
            ePackageName = (java.lang.String)_arguments[0];
            queryName = (java.lang.String)_arguments[1];
            queryOptions = (com.melreza.xmeta.crud.InternalQueryOptions)_arguments[2];
            compileOptions = (com.melreza.xmeta.crud.InternalQueryCompileOptions)_arguments[3];
            parameters = (java.util.Map)_arguments[4];
            // Servant call with the copied arguments.
            java.util.List _result = ((com.melreza.xmeta.shared.repository.IRepositoryBusiness)_so.servant).executeQuery(ePackageName,queryName,queryOptions,compileOptions,parameters);
            java.util.List _resultCopy;
            // The result is copied.
            _resultCopy = (java.util.List)javax.rmi.CORBA.Util.copyObject(_result,_orb());
            return _resultCopy;
          } catch(java.lang.Throwable ex) {
            // The exception is copied.
            java.lang.Throwable __exception = (java.lang.Throwable)javax.rmi.CORBA.Util.copyObject(ex,_orb());
            if(__exception instanceof com.melreza.xmeta.exception.ServiceException) {
              throw (com.melreza.xmeta.exception.ServiceException)__exception;
            }
            if(__exception instanceof com.melreza.xmeta.exception.data.DataAccessException) {
              throw (com.melreza.xmeta.exception.data.DataAccessException)__exception;
            }
            if(__exception instanceof com.melreza.xmeta.exception.usage.InvalidUsageException) {
              throw (com.melreza.xmeta.exception.usage.InvalidUsageException)__exception;
            }
            // The rest are wrapped.
            throw javax.rmi.CORBA.Util.wrapException(__exception);
          } finally {
            // Releases the servant.
            _servant_postinvoke(_so);
          }
        }
      }
    } catch(java.lang.Throwable undeclared$) {
      // Rethrows unchanged.
      throw rethrow$(undeclared$);
    }
  }
  
  /**
   * Compiled-query execution with InternalMethodOptions added: the handle and options overload of
   * executeQuery, with the method options written third.
   */
  public java.util.List executeQuery2(com.melreza.xmeta.crud.InternalQueryHandle queryHandle, com.melreza.xmeta.crud.InternalQueryOptions queryOptions, com.melreza.xmeta.shared.repository.InternalMethodOptions methodOptions)
    throws com.melreza.xmeta.exception.ServiceException,java.rmi.RemoteException,com.melreza.xmeta.exception.data.DataAccessException,com.melreza.xmeta.exception.usage.InvalidUsageException
  {
    try {
      while(true) {
        if(!javax.rmi.CORBA.Util.isLocal(this)) {
          org.omg.CORBA_2_3.portable.InputStream _in = null;
          try {
            try {
              // The mangled name lists the three parameter types.
              org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream)_request("executeQuery2__com_melreza_xmeta_crud_InternalQueryHandle__com_melreza_xmeta_crud_InternalQueryOptions__com_melreza_xmeta_shared_repository_InternalMethodOptions",true);
              _out.write_value(queryHandle,(class$com$melreza$xmeta$crud$InternalQueryHandle != null? class$com$melreza$xmeta$crud$InternalQueryHandle : (class$com$melreza$xmeta$crud$InternalQueryHandle = class$("com.melreza.xmeta.crud.InternalQueryHandle"))));
              _out.write_value(queryOptions,(class$com$melreza$xmeta$crud$InternalQueryOptions != null? class$com$melreza$xmeta$crud$InternalQueryOptions : (class$com$melreza$xmeta$crud$InternalQueryOptions = class$("com.melreza.xmeta.crud.InternalQueryOptions"))));
              // methodOptions follows the handle and the query options.
              _out.write_value(methodOptions,(class$com$melreza$xmeta$shared$repository$InternalMethodOptions != null? class$com$melreza$xmeta$shared$repository$InternalMethodOptions : (class$com$melreza$xmeta$shared$repository$InternalMethodOptions = class$("com.melreza.xmeta.shared.repository.InternalMethodOptions"))));
              _in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(_out);
              java.util.List executeQuery2Result;
              // List result.
              executeQuery2Result = (java.util.List)_in.read_value(class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List")));
              return executeQuery2Result;
            } catch(org.omg.CORBA.portable.ApplicationException _ax) {
              _in = (org.omg.CORBA_2_3.portable.InputStream)_ax.getInputStream();
              // Exception id.
              String _id = _in.read_string();
              // The declared exceptions are decoded.
              if(_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")){
                throw (com.melreza.xmeta.exception.ServiceException)_in.read_value((class$com$melreza$xmeta$exception$ServiceException != null? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException"))));
              }
              if(_id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0")){
                throw (com.melreza.xmeta.exception.data.DataAccessException)_in.read_value((class$com$melreza$xmeta$exception$data$DataAccessException != null? class$com$melreza$xmeta$exception$data$DataAccessException : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException"))));
              }
              if(_id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0")){
                throw (com.melreza.xmeta.exception.usage.InvalidUsageException)_in.read_value((class$com$melreza$xmeta$exception$usage$InvalidUsageException != null? class$com$melreza$xmeta$exception$usage$InvalidUsageException : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException"))));
              }
              // Other ids become UnexpectedException.
              throw new java.rmi.UnexpectedException(_id);
            } catch(org.omg.CORBA.portable.RemarshalException _rx) {
              // the request has to be sent again
              continue;
            }
          } catch(org.omg.CORBA.SystemException _sx) {
            // Maps system exceptions.
            throw javax.rmi.CORBA.Util.mapSystemException(_sx);
          } finally {
            // Releases the stream.
            _releaseReply(_in);
          }
        } else {
          // Local lookup.
          org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("executeQuery2__com_melreza_xmeta_crud_InternalQueryHandle__com_melreza_xmeta_crud_InternalQueryOptions__com_melreza_xmeta_shared_repository_InternalMethodOptions",(class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness"))));
          if(_so == null) {
            continue;
          }
          try {
            // The arguments are gathered for one copyObjects call.
            Object _arguments[] = new Object[3];
            _arguments[0] = queryHandle;
            _arguments[1] = queryOptions;
            _arguments[2] = methodOptions;
            _arguments = javax.rmi.CORBA.Util.copyObjects(_arguments,_orb());
            // The copies replace the parameters.
            queryHandle = (com.melreza.xmeta.crud.InternalQueryHandle)_arguments[0];
            queryOptions = (com.melreza.xmeta.crud.InternalQueryOptions)_arguments[1];
            methodOptions = (com.melreza.xmeta.shared.repository.InternalMethodOptions)_arguments[2];
            // Servant call.
            java.util.List _result = ((com.melreza.xmeta.shared.repository.IRepositoryBusiness)_so.servant).executeQuery2(queryHandle,queryOptions,methodOptions);
            java.util.List _resultCopy;
            // The result is copied.
            _resultCopy = (java.util.List)javax.rmi.CORBA.Util.copyObject(_result,_orb());
            return _resultCopy;
          } catch(java.lang.Throwable ex) {
            // The exception is copied.
            java.lang.Throwable __exception = (java.lang.Throwable)javax.rmi.CORBA.Util.copyObject(ex,_orb());
            if(__exception instanceof com.melreza.xmeta.exception.ServiceException) {
              throw (com.melreza.xmeta.exception.ServiceException)__exception;
            }
            if(__exception instanceof com.melreza.xmeta.exception.data.DataAccessException) {
              throw (com.melreza.xmeta.exception.data.DataAccessException)__exception;
            }
            if(__exception instanceof com.melreza.xmeta.exception.usage.InvalidUsageException) {
              throw (com.melreza.xmeta.exception.usage.InvalidUsageException)__exception;
            }
            // The rest are wrapped.
            throw javax.rmi.CORBA.Util.wrapException(__exception);
          } finally {
            // Releases the servant.
            _servant_postinvoke(_so);
          }
        }
      }
    } catch(java.lang.Throwable undeclared$) {
      // Rethrows unchanged.
      throw rethrow$(undeclared$);
    }
  }

    /**
     * Compiled-query execution with positional parameters and method options. The remote part
     * catches ApplicationException, RemarshalException and SystemException side by side. The local
     * part skips its block when there is no servant, which sends control back to the top of the
     * loop.
     */
    @Override
    public List executeQuery2(InternalQueryHandle queryHandle,
                              InternalQueryOptions queryOptions,
                              Vector parameters,
                              InternalMethodOptions methodOptions)
            throws ServiceException, RemoteException, DataAccessException, InvalidUsageException {

        // The outer try ends in rethrow$.
        try {
            while (true) {
                // Every path in this branch returns, throws or continues, so the code after it
                // runs only for a local target.
                if (!Util.isLocal(this)) {
                    InputStream is = null;
                    try {

                        // Mangled name for the handle, options, Vector and method-options
                        // overload.
                        OutputStream os = (OutputStream) _request("executeQuery2__com_melreza_xmeta_crud_InternalQueryHandle__com_melreza_xmeta_crud_InternalQueryOptions__java_util_Vector__com_melreza_xmeta_shared_repository_InternalMethodOptions", true);
                        os.write_value(queryHandle, class$com$melreza$xmeta$crud$InternalQueryHandle != null ? class$com$melreza$xmeta$crud$InternalQueryHandle : (class$com$melreza$xmeta$crud$InternalQueryHandle = class$("com.melreza.xmeta.crud.InternalQueryHandle")));
                        os.write_value(queryOptions, class$com$melreza$xmeta$crud$InternalQueryOptions != null ? class$com$melreza$xmeta$crud$InternalQueryOptions : (class$com$melreza$xmeta$crud$InternalQueryOptions = class$("com.melreza.xmeta.crud.InternalQueryOptions")));
                        // The Vector of parameters is written third.
                        os.write_value(parameters, class$java$util$Vector != null ? class$java$util$Vector : (class$java$util$Vector = class$("java.util.Vector")));
                        os.write_value(methodOptions, class$com$melreza$xmeta$shared$repository$InternalMethodOptions != null ? class$com$melreza$xmeta$shared$repository$InternalMethodOptions : (class$com$melreza$xmeta$shared$repository$InternalMethodOptions = class$("com.melreza.xmeta.shared.repository.InternalMethodOptions")));
                        is = (InputStream) _invoke(os);
                        // List result.
                        List _result = (List) is.read_value(class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List")));
                        return _result;
                    }
                    catch (ApplicationException _exception) {
                        // The inner try maps a SystemException raised while the exception reply is
                        // read; the decoded exceptions themselves pass straight out.
                        try {
                            is = (InputStream) _exception.getInputStream();
                            // Id of the user exception.
                            String _exception_id = is.read_string();
                            // ServiceException, DataAccessException and InvalidUsageException are
                            // decoded.
                            if (_exception_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
                                throw (ServiceException) is.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
                            }
                            if (_exception_id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0")) {
                                throw (DataAccessException) is.read_value(class$com$melreza$xmeta$exception$data$DataAccessException != null ? class$com$melreza$xmeta$exception$data$DataAccessException : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")));
                            }
                            if (_exception_id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0")) {
                                throw (InvalidUsageException) is.read_value(class$com$melreza$xmeta$exception$usage$InvalidUsageException != null ? class$com$melreza$xmeta$exception$usage$InvalidUsageException : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")));
                            }
                            // An unknown id becomes UnexpectedException.
                            throw new UnexpectedException(_exception_id);
                        }
                        catch (SystemException _systemException) {
                            // Maps system exceptions raised during decoding.
                            throw Util.mapSystemException(_systemException);
                        }
                    }
                    catch (RemarshalException _exception) {
                        // the ORB asked for the request to be sent again
                        continue;
                    }
                    catch (SystemException _exception) {
                        // Maps failures during sending or while the result is read.
                        throw Util.mapSystemException(_exception);
                    }
                    finally {
                        // Released on every remote exit.
                        _releaseReply(is);
                    }
                }

                // local servant: call it directly with copies of the arguments
                ServantObject servantObject = _servant_preinvoke(
                        "executeQuery2__com_melreza_xmeta_crud_InternalQueryHandle__com_melreza_xmeta_crud_InternalQueryOptions__java_util_Vector__com_melreza_xmeta_shared_repository_InternalMethodOptions",
                        class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));

                // A null servantObject skips this block, and the loop restarts at the locality
                // test.
                if (servantObject != null) {
                    try {
                        // The four arguments are copied in one call.
                        Object[] _copies = Util.copyObjects(new Object[] {queryHandle, queryOptions, parameters, methodOptions}, _orb());
                        InternalQueryHandle queryHandle0 = (InternalQueryHandle) _copies[0];
                        InternalQueryOptions queryOptions1 = (InternalQueryOptions) _copies[1];
                        Vector parameters2 = (Vector) _copies[2];
                        InternalMethodOptions methodOptions3 = (InternalMethodOptions) _copies[3];
                        // The servant's result is copied.
                        List _result = (List) Util.copyObject(((IRepositoryBusiness) servantObject.servant).executeQuery2(queryHandle0, queryOptions1, parameters2, methodOptions3), _orb());
                        return _result;
                    }
                    catch (Throwable _throwable) {
                        // The exception is copied.
                        Throwable _exception = (Throwable) Util.copyObject(_throwable, _orb());
                        if (_exception instanceof ServiceException) {
                            throw (ServiceException) _exception;
                        }
                        if (_exception instanceof DataAccessException) {
                            throw (DataAccessException) _exception;
                        }
                        if (_exception instanceof InvalidUsageException) {
                            throw (InvalidUsageException) _exception;
                        }
                        // The rest are wrapped.
                        throw Util.wrapException(_exception);
                    }
                    finally {
                        // Releases the servant.
                        _servant_postinvoke(servantObject);
                    }
                }
            }
        }
        catch (Throwable undeclared$) {
            // Rethrows unchanged.
            throw rethrow$(undeclared$);
        }

    }

    /**
     * One-step compile and run with named parameters and method options. It has the same structure
     * as the four-argument executeQuery2.
     */
    @Override
    public List executeQuery2(String ePackageName,
                              String queryName,
                              InternalQueryOptions queryOptions,
                              InternalQueryCompileOptions compileOptions,
                              Map parameters,
                              InternalMethodOptions methodOptions)
            throws ServiceException, RemoteException, DataAccessException, InvalidUsageException {

        try {
            while (true) {
                if (!Util.isLocal(this)) {
                    InputStream is = null;
                    try {

                        // The mangled name has two WStringValue parameters for the package and
                        // query names.
                        OutputStream os = (OutputStream) _request("executeQuery2__CORBA_WStringValue__CORBA_WStringValue__com_melreza_xmeta_crud_InternalQueryOptions__com_melreza_xmeta_crud_InternalQueryCompileOptions__java_util_Map__com_melreza_xmeta_shared_repository_InternalMethodOptions", true);

                        // The package name is written first, then the query name.
                        os.write_value(ePackageName, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                        os.write_value(queryName, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));

                        os.write_value(queryOptions, class$com$melreza$xmeta$crud$InternalQueryOptions != null ? class$com$melreza$xmeta$crud$InternalQueryOptions : (class$com$melreza$xmeta$crud$InternalQueryOptions = class$("com.melreza.xmeta.crud.InternalQueryOptions")));
                        os.write_value(compileOptions, class$com$melreza$xmeta$crud$InternalQueryCompileOptions != null ? class$com$melreza$xmeta$crud$InternalQueryCompileOptions : (class$com$melreza$xmeta$crud$InternalQueryCompileOptions = class$("com.melreza.xmeta.crud.InternalQueryCompileOptions")));

                        // The Map is cast to Serializable for write_value.
                        os.write_value((Serializable) parameters, class$java$util$Map != null ? class$java$util$Map : (class$java$util$Map = class$("java.util.Map")));
                        // methodOptions is written last.
                        os.write_value(methodOptions, class$com$melreza$xmeta$shared$repository$InternalMethodOptions != null ? class$com$melreza$xmeta$shared$repository$InternalMethodOptions : (class$com$melreza$xmeta$shared$repository$InternalMethodOptions = class$("com.melreza.xmeta.shared.repository.InternalMethodOptions")));

                        is = (InputStream) _invoke(os);
                        // List result.
                        List _result = (List) is.read_value(class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List")));
                        return _result;
                    }
                    catch (ApplicationException _exception) {
                        // The inner try maps a SystemException raised while decoding.
                        try {
                            is = (InputStream) _exception.getInputStream();
                            String _exception_id = is.read_string();
                            // The declared exceptions are decoded.
                            if (_exception_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
                                throw (ServiceException) is.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
                            }
                            if (_exception_id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0")) {
                                throw (DataAccessException) is.read_value(class$com$melreza$xmeta$exception$data$DataAccessException != null ? class$com$melreza$xmeta$exception$data$DataAccessException : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")));
                            }
                            if (_exception_id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0")) {
                                throw (InvalidUsageException) is.read_value(class$com$melreza$xmeta$exception$usage$InvalidUsageException != null ? class$com$melreza$xmeta$exception$usage$InvalidUsageException : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")));
                            }
                            // An unknown id becomes UnexpectedException.
                            throw new UnexpectedException(_exception_id);
                        }
                        catch (SystemException _systemException) {
                            // Mapping during decoding.
                            throw Util.mapSystemException(_systemException);
                        }
                    }
                    catch (RemarshalException _exception) {
                        // the ORB asked for the request to be sent again
                        continue;
                    }
                    catch (SystemException _exception) {
                        // Mapping for sending and reading failures.
                        throw Util.mapSystemException(_exception);
                    }
                    finally {
                        // Releases the stream.
                        _releaseReply(is);
                    }
                }

                // local servant: call it directly with copies of the arguments
                ServantObject servantObject = _servant_preinvoke(
                        "executeQuery2__CORBA_WStringValue__CORBA_WStringValue__com_melreza_xmeta_crud_InternalQueryOptions__com_melreza_xmeta_crud_InternalQueryCompileOptions__java_util_Map__com_melreza_xmeta_shared_repository_InternalMethodOptions",
                        class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));

                // A null servant skips this block and the loop runs again.
                if (servantObject != null) {
                    try {
                        // The six arguments are copied together.
                        Object[] _copies = Util.copyObjects(new Object[] {ePackageName, queryName, queryOptions, compileOptions, parameters, methodOptions}, _orb());

                        String ePackageName0 = (String) _copies[0];
                        String queryName1 = (String) _copies[1];

                        InternalQueryOptions queryOptions2 = (InternalQueryOptions) _copies[2];
                        InternalQueryCompileOptions compileOptions3 = (InternalQueryCompileOptions) _copies[3];

                        Map parameters4 = (Map) _copies[4];
                        InternalMethodOptions methodOptions5 = (InternalMethodOptions) _copies[5];

                        // The servant's result is copied.
                        List _result = (List) Util.copyObject(((IRepositoryBusiness) servantObject.servant).executeQuery2(ePackageName0, queryName1, queryOptions2, compileOptions3, parameters4, methodOptions5), _orb());
                        return _result;
                    }
                    catch (Throwable _throwable) {
                        // The exception is copied.
                        Throwable _exception = (Throwable) Util.copyObject(_throwable, _orb());
                        if (_exception instanceof ServiceException) {
                            throw (ServiceException) _exception;
                        }
                        if (_exception instanceof DataAccessException) {
                            throw (DataAccessException) _exception;
                        }
                        if (_exception instanceof InvalidUsageException) {
                            throw (InvalidUsageException) _exception;
                        }
                        // The rest are wrapped.
                        throw Util.wrapException(_exception);
                    }
                    finally {
                        // Releases the servant.
                        _servant_postinvoke(servantObject);
                    }
                }
            }
        }
        catch (Throwable undeclared$) {
            // Rethrows unchanged.
            throw rethrow$(undeclared$);
        }

    }

    /**
     * Asks the server to flush its cache. The call has no arguments and no result, and
     * ServiceException is the only checked exception decoded.
     */
    @Override
    public void flushCache() throws ServiceException, RemoteException {
        try {
            // Loop for retries.
            while (true) {
                if (!Util.isLocal(this)) {
                    // Set only if an exception reply arrives.
                    InputStream is = null;
                    try {
                        // The request carries only the operation name, so it is built and sent in
                        // one expression.
                        _invoke(_request("flushCache", true));
                        return;
                    }
                    catch (ApplicationException _exception) {
                        // The inner try maps a SystemException raised while decoding.
                        try {
                            is = (InputStream) _exception.getInputStream();
                            String _exception_id = is.read_string();
                            // Only ServiceException is decoded; other ids become
                            // UnexpectedException.
                            if (_exception_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
                                throw (ServiceException) is.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
                            }
                            throw new UnexpectedException(_exception_id);
                        }
                        catch (SystemException _systemException) {
                            // Mapping during decoding.
                            throw Util.mapSystemException(_systemException);
                        }
                    }
                    catch (RemarshalException _exception) {
                        // the ORB asked for the request to be sent again
                        continue;
                    }
                    catch (SystemException _exception) {
                        // Mapping for sending failures.
                        throw Util.mapSystemException(_exception);
                    }
                    finally {
                        // Releases the stream.
                        _releaseReply(is);
                    }
                }

                // Local lookup.
                ServantObject servantObject = _servant_preinvoke(
                        "flushCache",
                        class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));

                // With a null servant the loop runs again.
                if (servantObject != null) {
                    // No copies are needed because there are no arguments and no result.
                    try {
                        ((IRepositoryBusiness) servantObject.servant).flushCache();
                        return;
                    }
                    catch (Throwable _throwable) {
                        // The exception is copied.
                        Throwable _exception = (Throwable) Util.copyObject(_throwable, _orb());
                        if (_exception instanceof ServiceException) {
                            throw (ServiceException) _exception;
                        }
                        // The rest are wrapped.
                        throw Util.wrapException(_exception);
                    }
                    finally {
                        // Releases the servant.
                        _servant_postinvoke(servantObject);
                    }
                }
            }
        }
        catch (Throwable undeclared$) {
            // Rethrows unchanged.
            throw rethrow$(undeclared$);
        }

    }

  /**
   * flushCache with method options. Unlike flushCache it also decodes InvalidUsageException.
   */
  public void flushCache2(InternalMethodOptions methodOptions) throws com.melreza.xmeta.exception.ServiceException, java.rmi.RemoteException, com.melreza.xmeta.exception.usage.InvalidUsageException {
    try {
      // Iterates only on retries.
      while( true ) { // redo loop
        if( !Util.isLocal( this ) ) {
          InputStream $in = null;
          try {
            try {
              // Request for flushCache2.
              OutputStream $out = ( OutputStream ) _request( "flushCache2", true );
              // methodOptions is the only argument.
              $out.write_value( methodOptions, class$com$melreza$xmeta$shared$repository$InternalMethodOptions != null ? class$com$melreza$xmeta$shared$repository$InternalMethodOptions : ( class$com$melreza$xmeta$shared$repository$InternalMethodOptions = class$( "com.melreza.xmeta.shared.repository.InternalMethodOptions" ) ) );
              // Void result.
              _invoke( $out );
              return;
            }
            catch( ApplicationException $ex ) {
              // Exception stream.
              $in = ( org.omg.CORBA_2_3.portable.InputStream ) $ex.getInputStream();
              // Id of the user exception.
              String $_id = $in.read_string();
              // ServiceException or InvalidUsageException; anything else becomes
              // UnexpectedException.
              if( $_id.equals( "IDL:com/melreza/xmeta/_exception/ServiceEx:1.0" ) ) {
                throw ( com.melreza.xmeta.exception.ServiceException ) $in.read_value( class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : ( class$com$melreza$xmeta$exception$ServiceException = class$( "com.melreza.xmeta.exception.ServiceException" ) ) );
              }
              else if( $_id.equals( "IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0" ) ) {
                throw ( com.melreza.xmeta.exception.usage.InvalidUsageException ) $in.read_value( class$com$melreza$xmeta$exception$usage$InvalidUsageException != null ? class$com$melreza$xmeta$exception$usage$InvalidUsageException : ( class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$( "com.melreza.xmeta.exception.usage.InvalidUsageException" ) ) );
              }
              else
                throw new UnexpectedException( $_id );
            }
            catch( RemarshalException $rx ) {
              // On remarshal the finally releases $in and then the loop sends the request again.
              continue;
            }
          }
          catch( SystemException $ex ) {
            // Maps system exceptions.
            throw Util.mapSystemException( $ex );
          }
          finally {
            // Releases the stream.
            _releaseReply( $in );
          }
        }
        else {
          // Local lookup.
          ServantObject $so = _servant_preinvoke( "flushCache2", class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : ( class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$( "com.melreza.xmeta.shared.repository.IRepositoryBusiness" ) ) );
          // With a null servant the loop runs again.
          if( $so == null )
            continue;
          try {
            // A single argument is copied with copyObject rather than copyObjects.
            InternalMethodOptions $copy = ( InternalMethodOptions ) Util.copyObject( methodOptions, _orb() );
            ( ( IRepositoryBusiness ) $so.servant ).flushCache2( $copy );
            // Normal completion.
            return;
          }
          catch( Throwable $ex ) {
            // The exception is replaced by its copy.
            $ex = ( Throwable ) Util.copyObject( $ex, _orb() );
            if( $ex instanceof com.melreza.xmeta.exception.ServiceException )
              throw ( com.melreza.xmeta.exception.ServiceException ) $ex;
            else if( $ex instanceof com.melreza.xmeta.exception.usage.InvalidUsageException )
              throw ( com.melreza.xmeta.exception.usage.InvalidUsageException ) $ex;
            else
              throw Util.wrapException( $ex );
          }
          finally {
            // Releases the servant.
            _servant_postinvoke( $so );
          }
        }
      } // end while
    }
    catch( Throwable undeclared$ ) {
      // pass on any throwable unchanged
      throw rethrow$( undeclared$ );
    }
  } // flushCache2

/**
 * Returns lock information for packagePrefix as a Collection. It decodes ServiceException,
 * DataAccessException and InvalidUsageException.
 */
public Collection getAllLockInfo(java.lang.String packagePrefix) throws ServiceException, RemoteException, DataAccessException, InvalidUsageException {
    try {
      while( true ) { // redo loop
        if( !Util.isLocal( this ) ) {
          InputStream $in = null;
          try {
            try {
              // Request for getAllLockInfo.
              OutputStream $out = ( OutputStream ) _request( "getAllLockInfo", true );
              // The prefix is written as a String value.
              $out.write_value( packagePrefix, class$java$lang$String != null ? class$java$lang$String : ( class$java$lang$String = class$( "java.lang.String" ) ) );
              // Reply stream.
              $in = ( org.omg.CORBA_2_3.portable.InputStream ) _invoke( $out );
              // The result is read as a Collection.
              Collection $result = ( Collection ) $in.read_value( class$java$util$Collection != null ? class$java$util$Collection : ( class$java$util$Collection = class$( "java.util.Collection" ) ) );
              return $result;
            }
            catch( ApplicationException $ex ) {
              // Exception stream.
              $in = ( org.omg.CORBA_2_3.portable.InputStream ) $ex.getInputStream();
              String $_id = $in.read_string();
              // Three ids are decoded.
              if( $_id.equals( "IDL:com/melreza/xmeta/_exception/ServiceEx:1.0" ) ) {
                throw ( com.melreza.xmeta.exception.ServiceException ) $in.read_value( class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : ( class$com$melreza$xmeta$exception$ServiceException = class$( "com.melreza.xmeta.exception.ServiceException" ) ) );
              }
              else if( $_id.equals( "IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0" ) ) {
                throw ( com.melreza.xmeta.exception.data.DataAccessException ) $in.read_value( class$com$melreza$xmeta$exception$data$DataAccessException != null ? class$com$melreza$xmeta$exception$data$DataAccessException : ( class$com$melreza$xmeta$exception$data$DataAccessException = class$( "com.melreza.xmeta.exception.data.DataAccessException" ) ) );
              }
              else if( $_id.equals( "IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0" ) ) {
                throw ( com.melreza.xmeta.exception.usage.InvalidUsageException ) $in.read_value( class$com$melreza$xmeta$exception$usage$InvalidUsageException != null ? class$com$melreza$xmeta$exception$usage$InvalidUsageException : ( class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$( "com.melreza.xmeta.exception.usage.InvalidUsageException" ) ) );
              }
              else
                throw new UnexpectedException( $_id );
            }
            catch( RemarshalException $rx ) {
              // On retry the stream is released, then the loop runs again.
              continue;
            }
          }
          catch( SystemException $ex ) {
            // Maps system exceptions.
            throw Util.mapSystemException( $ex );
          }
          finally {
            // Releases the stream.
            _releaseReply( $in );
          }
        }
        else {
          // Local lookup.
          ServantObject $so = _servant_preinvoke( "getAllLockInfo", class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : ( class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$( "com.melreza.xmeta.shared.repository.IRepositoryBusiness" ) ) );
          // With a null servant the loop runs again.
          if( $so == null )
            continue;
          try {
            Collection $result = null;
            // No argument copy is made; the only argument is a String.
            $result = ( ( IRepositoryBusiness ) $so.servant ).getAllLockInfo( packagePrefix );
            // The result is copied before it is returned.
            $result = ( Collection ) Util.copyObject( $result, _orb() );
            return $result;
          }
          catch( Throwable $ex ) {
            // The exception is copied.
            $ex = ( Throwable ) Util.copyObject( $ex, _orb() );
            if( $ex instanceof com.melreza.xmeta.exception.ServiceException )
              throw ( com.melreza.xmeta.exception.ServiceException ) $ex;
            else if( $ex instanceof com.melreza.xmeta.exception.data.DataAccessException )
              throw ( com.melreza.xmeta.exception.data.DataAccessException ) $ex;
            else if( $ex instanceof com.melreza.xmeta.exception.usage.InvalidUsageException )
              throw ( com.melreza.xmeta.exception.usage.InvalidUsageException ) $ex;
            else
              throw Util.wrapException( $ex );
          }
          finally {
            // Releases the servant.
            _servant_postinvoke( $so );
          }
        }
      } // end while
    }
    catch( Throwable undeclared$ ) {
      // pass on any throwable unchanged
      throw rethrow$( undeclared$ );
    }
  } // getAllLockInfo

/**
 * getAllLockInfo with method options.
 */
public Collection getAllLockInfo2(java.lang.String packagePrefix, com.melreza.xmeta.shared.repository.InternalMethodOptions methodOptions) throws ServiceException, RemoteException, DataAccessException, InvalidUsageException {
    try {
      while( true ) { // redo loop
        if( !Util.isLocal( this ) ) {
          InputStream $in = null;
          try {
            try {
              // Request for getAllLockInfo2.
              OutputStream $out = ( OutputStream ) _request( "getAllLockInfo2", true );
              $out.write_value( packagePrefix, class$java$lang$String != null ? class$java$lang$String : ( class$java$lang$String = class$( "java.lang.String" ) ) );
              // The options are written second.
              $out.write_value( methodOptions, class$com$melreza$xmeta$shared$repository$InternalMethodOptions != null ? class$com$melreza$xmeta$shared$repository$InternalMethodOptions : ( class$com$melreza$xmeta$shared$repository$InternalMethodOptions = class$( "com.melreza.xmeta.shared.repository.InternalMethodOptions" ) ) );
              $in = ( org.omg.CORBA_2_3.portable.InputStream ) _invoke( $out );
              // Collection result.
              Collection $result = ( Collection ) $in.read_value( class$java$util$Collection != null ? class$java$util$Collection : ( class$java$util$Collection = class$( "java.util.Collection" ) ) );
              return $result;
            }
            catch( ApplicationException $ex ) {
              $in = ( org.omg.CORBA_2_3.portable.InputStream ) $ex.getInputStream();
              // Exception id.
              String $_id = $in.read_string();
              // The three declared ids are decoded.
              if( $_id.equals( "IDL:com/melreza/xmeta/_exception/ServiceEx:1.0" ) ) {
                throw ( com.melreza.xmeta.exception.ServiceException ) $in.read_value( class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : ( class$com$melreza$xmeta$exception$ServiceException = class$( "com.melreza.xmeta.exception.ServiceException" ) ) );
              }
              else if( $_id.equals( "IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0" ) ) {
                throw ( com.melreza.xmeta.exception.data.DataAccessException ) $in.read_value( class$com$melreza$xmeta$exception$data$DataAccessException != null ? class$com$melreza$xmeta$exception$data$DataAccessException : ( class$com$melreza$xmeta$exception$data$DataAccessException = class$( "com.melreza.xmeta.exception.data.DataAccessException" ) ) );
              }
              else if( $_id.equals( "IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0" ) ) {
                throw ( com.melreza.xmeta.exception.usage.InvalidUsageException ) $in.read_value( class$com$melreza$xmeta$exception$usage$InvalidUsageException != null ? class$com$melreza$xmeta$exception$usage$InvalidUsageException : ( class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$( "com.melreza.xmeta.exception.usage.InvalidUsageException" ) ) );
              }
              else
                throw new UnexpectedException( $_id );
            }
            catch( RemarshalException $rx ) {
              // Retry after release.
              continue;
            }
          }
          catch( SystemException $ex ) {
            // Maps system exceptions.
            throw Util.mapSystemException( $ex );
          }
          finally {
            // Releases the stream.
            _releaseReply( $in );
          }
        }
        else {
          // Local lookup.
          ServantObject $so = _servant_preinvoke( "getAllLockInfo2", class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : ( class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$( "com.melreza.xmeta.shared.repository.IRepositoryBusiness" ) ) );
          // With a null servant the loop runs again.
          if( $so == null )
            continue;
          try {
            // The arguments are gathered for one copyObjects call.
            Object[] $args = new Object[2];
            $args[0] = packagePrefix;
            $args[1] = methodOptions;
            // The copy array replaces the original one.
            $args = Util.copyObjects( $args, _orb() );
            Collection $result = null;
            // The servant receives only the copied arguments, never packagePrefix or methodOptions themselves.
            $result = ( ( IRepositoryBusiness ) $so.servant ).getAllLockInfo2( ( java.lang.String ) $args[0], ( com.melreza.xmeta.shared.repository.InternalMethodOptions ) $args[1] );
            // The result is copied.
            $result = ( Collection ) Util.copyObject( $result, _orb() );
            return $result;
          }
          catch( Throwable $ex ) {
            // The exception is copied.
            $ex = ( Throwable ) Util.copyObject( $ex, _orb() );
            if( $ex instanceof com.melreza.xmeta.exception.ServiceException )
              throw ( com.melreza.xmeta.exception.ServiceException ) $ex;
            else if( $ex instanceof com.melreza.xmeta.exception.data.DataAccessException )
              throw ( com.melreza.xmeta.exception.data.DataAccessException ) $ex;
            else if( $ex instanceof com.melreza.xmeta.exception.usage.InvalidUsageException )
              throw ( com.melreza.xmeta.exception.usage.InvalidUsageException ) $ex;
            else
              throw Util.wrapException( $ex );
          }
          finally {
            // Releases the servant.
            _servant_postinvoke( $so );
          }
        }
      } // end while
    }
    catch( Throwable undeclared$ ) {
      // pass on any throwable unchanged
      throw rethrow$( undeclared$ );
    }
  } // getAllLockInfo2

	/**
	 * Returns the result of the remote getAllLockedObjects for packagePrefix. Only the three declared
	 * checked exceptions reach the caller as themselves.
	 */
	public Vector getAllLockedObjects(String packagePrefix) throws
	    RemoteException, com.melreza.xmeta.exception.ServiceException, com.melreza.xmeta.exception.data.DataAccessException, com.melreza.xmeta.exception.usage.InvalidUsageException {
		// The outer try leads to rethrow$, which lets the local branch throw a variable typed
		// Throwable without declaring Throwable.
		try {
			while (true) {
				if (!Util.isLocal(this)) {
					InputStream $in = null;
					try {
						try {
							// Request for getAllLockedObjects.
							OutputStream $out = (OutputStream) _request("getAllLockedObjects", true);
							// The class fields are named through the stub class here; they are the
							// same static caches as elsewhere.
							$out.write_value(packagePrefix, ((_IRepositoryBusiness_Stub.class$java$lang$String != null) ? _IRepositoryBusiness_Stub.class$java$lang$String : (_IRepositoryBusiness_Stub.class$java$lang$String = _IRepositoryBusiness_Stub.class$("java.lang.String"))));
							$in = (InputStream) _invoke($out);
							// The result is read as a Vector.
							Vector $result = (Vector) $in.read_value(((_IRepositoryBusiness_Stub.class$java$util$Vector != null) ? _IRepositoryBusiness_Stub.class$java$util$Vector : (_IRepositoryBusiness_Stub.class$java$util$Vector = _IRepositoryBusiness_Stub.class$("java.util.Vector"))));
							return $result;
						} catch (ApplicationException $ex) {
							$in = (InputStream) $ex.getInputStream();
							// Exception id.
							String $id = $in.read_string();
							// Three declared ids are decoded.
							if ($id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))  
								throw (com.melreza.xmeta.exception.ServiceException)$in.read_value(_IRepositoryBusiness_Stub.class$com$melreza$xmeta$exception$ServiceException != null ? _IRepositoryBusiness_Stub.class$com$melreza$xmeta$exception$ServiceException : (_IRepositoryBusiness_Stub.class$com$melreza$xmeta$exception$ServiceException = _IRepositoryBusiness_Stub.class$("com.melreza.xmeta.exception.ServiceException")));
							else if ($id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0"))  
								throw (com.melreza.xmeta.exception.data.DataAccessException)$in.read_value(_IRepositoryBusiness_Stub.class$com$melreza$xmeta$exception$data$DataAccessException != null ? _IRepositoryBusiness_Stub.class$com$melreza$xmeta$exception$data$DataAccessException : (_IRepositoryBusiness_Stub.class$com$melreza$xmeta$exception$data$DataAccessException = _IRepositoryBusiness_Stub.class$("com.melreza.xmeta.exception.data.DataAccessException")));
							else if ($id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0"))  
								throw (com.melreza.xmeta.exception.usage.InvalidUsageException)$in.read_value(_IRepositoryBusiness_Stub.class$com$melreza$xmeta$exception$usage$InvalidUsageException != null ? _IRepositoryBusiness_Stub.class$com$melreza$xmeta$exception$usage$InvalidUsageException : (_IRepositoryBusiness_Stub.class$com$melreza$xmeta$exception$usage$InvalidUsageException = _IRepositoryBusiness_Stub.class$("com.melreza.xmeta.exception.usage.InvalidUsageException")));
							// An unknown id becomes UnexpectedException.
							throw new UnexpectedException($id);
						} catch (RemarshalException $rm) {
							// On retry the finally releases the stream, then the loop runs again.
							continue;
						} finally {
							// Release runs on every remote exit.
							_releaseReply($in);
						}
					} catch (SystemException $sex) {
						// Maps system exceptions.
						throw Util.mapSystemException($sex);
					}
				} else {
					// Local lookup.
					ServantObject $so = _servant_preinvoke("getAllLockedObjects", (_IRepositoryBusiness_Stub.class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null) ? _IRepositoryBusiness_Stub.class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (_IRepositoryBusiness_Stub.class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = _IRepositoryBusiness_Stub.class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
					if ($so == null) {
						// Retries at once, without any pause, until a servant is returned or the
						// target is no longer local.
						continue; // hard loop
					} else {
						try { 
							// packagePrefix is passed without copying. A String cannot be changed, so
							// sharing it still matches pass-by-value.
							Vector $result = ((IRepositoryBusiness)$so.servant).getAllLockedObjects(packagePrefix);
							// The servant's Vector is copied before it is returned.
							return (Vector) Util.copyObject($result, _orb());
						} catch (Throwable $ex) {
							// The exception is copied.
							Throwable $ex1 = (Throwable) Util.copyObject($ex, _orb());
							if ($ex1 instanceof com.melreza.xmeta.exception.ServiceException) { 
								// $ex1 is typed Throwable. The throw is legal because the outer
								// catch takes it, and rethrow$ passes the same ServiceException on
								// to the caller.
								throw ($ex1);
							} else if ($ex1 instanceof com.melreza.xmeta.exception.data.DataAccessException) { 
								throw ($ex1);
							} else if ($ex1 instanceof com.melreza.xmeta.exception.usage.InvalidUsageException) { 
								throw ($ex1);
							}
							// Other throwables are wrapped.
							throw Util.wrapException($ex1);
						} finally {
							// Releases the servant.
							_servant_postinvoke($so);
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
	 * Same protocol as getAllLockedObjects, with the methodOptions value sent after packagePrefix.
	 */
	public Vector getAllLockedObjects2(String packagePrefix, InternalMethodOptions methodOptions) throws RemoteException, com.melreza.xmeta.exception.ServiceException, com.melreza.xmeta.exception.data.DataAccessException, com.melreza.xmeta.exception.usage.InvalidUsageException {
		// The outer try feeds rethrow$.
		try {
			while (true) {
				if (!Util.isLocal(this)) {
					InputStream $in = null;
					try {
						try {
							// Request for getAllLockedObjects2.
							OutputStream $out = (OutputStream) _request("getAllLockedObjects2", true);
							$out.write_value(packagePrefix, ((_IRepositoryBusiness_Stub.class$java$lang$String != null) ? _IRepositoryBusiness_Stub.class$java$lang$String : (_IRepositoryBusiness_Stub.class$java$lang$String = _IRepositoryBusiness_Stub.class$("java.lang.String"))));
							// The options are written second.
							$out.write_value(methodOptions, ((_IRepositoryBusiness_Stub.class$com$melreza$xmeta$shared$repository$InternalMethodOptions != null) ? _IRepositoryBusiness_Stub.class$com$melreza$xmeta$shared$repository$InternalMethodOptions : (_IRepositoryBusiness_Stub.class$com$melreza$xmeta$shared$repository$InternalMethodOptions = _IRepositoryBusiness_Stub.class$("com.melreza.xmeta.shared.repository.InternalMethodOptions"))));
							$in = (InputStream) _invoke($out);
							// Vector result.
							Vector $result = (Vector) $in.read_value(((_IRepositoryBusiness_Stub.class$java$util$Vector != null) ? _IRepositoryBusiness_Stub.class$java$util$Vector : (_IRepositoryBusiness_Stub.class$java$util$Vector = _IRepositoryBusiness_Stub.class$("java.util.Vector"))));
							return $result;
						} catch (ApplicationException $ex) {
							$in = (InputStream) $ex.getInputStream();
							// Exception id.
							String $id = $in.read_string();
							// Three ids are decoded.
							if ($id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))  
								throw (com.melreza.xmeta.exception.ServiceException)$in.read_value(_IRepositoryBusiness_Stub.class$com$melreza$xmeta$exception$ServiceException != null ? _IRepositoryBusiness_Stub.class$com$melreza$xmeta$exception$ServiceException : (_IRepositoryBusiness_Stub.class$com$melreza$xmeta$exception$ServiceException = _IRepositoryBusiness_Stub.class$("com.melreza.xmeta.exception.ServiceException")));
							else if ($id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0"))  
								throw (com.melreza.xmeta.exception.data.DataAccessException)$in.read_value(_IRepositoryBusiness_Stub.class$com$melreza$xmeta$exception$data$DataAccessException != null ? _IRepositoryBusiness_Stub.class$com$melreza$xmeta$exception$data$DataAccessException : (_IRepositoryBusiness_Stub.class$com$melreza$xmeta$exception$data$DataAccessException = _IRepositoryBusiness_Stub.class$("com.melreza.xmeta.exception.data.DataAccessException")));
							else if ($id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0"))  
								throw (com.melreza.xmeta.exception.usage.InvalidUsageException)$in.read_value(_IRepositoryBusiness_Stub.class$com$melreza$xmeta$exception$usage$InvalidUsageException != null ? _IRepositoryBusiness_Stub.class$com$melreza$xmeta$exception$usage$InvalidUsageException : (_IRepositoryBusiness_Stub.class$com$melreza$xmeta$exception$usage$InvalidUsageException = _IRepositoryBusiness_Stub.class$("com.melreza.xmeta.exception.usage.InvalidUsageException")));
							// An unknown id becomes UnexpectedException.
							throw new UnexpectedException($id);
						} catch (RemarshalException $rm) {
							// Retry.
							continue;
						} finally {
							// Releases the stream.
							_releaseReply($in);
						}
					} catch (SystemException $sex) {
						// Maps system exceptions.
						throw Util.mapSystemException($sex);
					}
				} else {
					// Local lookup.
					ServantObject $so = _servant_preinvoke("getAllLockedObjects2", (_IRepositoryBusiness_Stub.class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null) ? _IRepositoryBusiness_Stub.class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (_IRepositoryBusiness_Stub.class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = _IRepositoryBusiness_Stub.class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
					if ($so == null) {
						// Retries at once.
						continue; // hard loop
					} else {
						try { 
							// The prefix and the options are copied together.
							Object __args[] = Util.copyObjects(new Object[] {packagePrefix, methodOptions}, _orb());
							// __userName holds the copy of packagePrefix.
							String __userName = (String) __args[0];
							InternalMethodOptions _methodOptions = (InternalMethodOptions) __args[1];
							// The servant receives the copies.
							Vector $result = ((IRepositoryBusiness)$so.servant).getAllLockedObjects2(__userName, _methodOptions);
							// The result is copied.
							return (Vector) Util.copyObject($result, _orb());
						} catch (Throwable $ex) {
							// The exception is copied.
							Throwable $ex1 = (Throwable) Util.copyObject($ex, _orb());
							if ($ex1 instanceof com.melreza.xmeta.exception.ServiceException) { 
								// The exception is thrown as is and passes through the outer
								// catch.
								throw ($ex1);
							} else if ($ex1 instanceof com.melreza.xmeta.exception.data.DataAccessException) { 
								throw ($ex1);
							} else if ($ex1 instanceof com.melreza.xmeta.exception.usage.InvalidUsageException) { 
								throw ($ex1);
							}
							// The rest are wrapped.
							throw Util.wrapException($ex1);
						} finally {
							// Releases the servant.
							_servant_postinvoke($so);
						}
					}
				}
			}
		} catch (Throwable undeclared$) {
			// Rethrows unchanged.
			throw rethrow$(undeclared$);
		}
	}

	/***********************************************************************************************
	 * get class info for the specified rids 
	 **********************************************************************************************/
	public Map getClassInfoByRid(Collection rids) throws RemoteException, com.melreza.xmeta.exception.ServiceException {
		// The outer try feeds rethrow$; only ServiceException is declared.
		try {
			while (true) {
				if (!Util.isLocal(this)) {
					InputStream $in = null;
					try {
						try {
							// Request for getClassInfoByRid.
							OutputStream $out = (OutputStream) _request("getClassInfoByRid", true);
							// The Collection of rids is cast to Serializable and written with
							// Collection as the type hint; a null collection passes the cast.
							$out.write_value((Serializable)rids, ((_IRepositoryBusiness_Stub.class$java$util$Collection != null) ? _IRepositoryBusiness_Stub.class$java$util$Collection : (_IRepositoryBusiness_Stub.class$java$util$Collection = _IRepositoryBusiness_Stub.class$("java.util.Collection"))));
							$in = (InputStream) _invoke($out);
							// The result is read as a Map.
							return (Map)$in.read_value((_IRepositoryBusiness_Stub.class$java$util$Map != null) ? _IRepositoryBusiness_Stub.class$java$util$Map : (_IRepositoryBusiness_Stub.class$java$util$Map = _IRepositoryBusiness_Stub.class$("java.util.Map")));
						} catch (ApplicationException $ex) {
							$in = (InputStream) $ex.getInputStream();
							// Exception id.
							String $id = $in.read_string();
							// Only ServiceException is recognised.
							if ($id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))  
								throw (com.melreza.xmeta.exception.ServiceException)$in.read_value(_IRepositoryBusiness_Stub.class$com$melreza$xmeta$exception$ServiceException != null ? _IRepositoryBusiness_Stub.class$com$melreza$xmeta$exception$ServiceException : (_IRepositoryBusiness_Stub.class$com$melreza$xmeta$exception$ServiceException = _IRepositoryBusiness_Stub.class$("com.melreza.xmeta.exception.ServiceException")));
							// Every other id becomes UnexpectedException.
							throw new UnexpectedException($id);
						} catch (RemarshalException $rm) {
							// Retry.
							continue;
						} finally {
							// Releases the stream.
							_releaseReply($in);
						}
					} catch (SystemException $sex) {
						// Maps system exceptions.
						throw Util.mapSystemException($sex);
					}
				} else {
					// Local lookup.
					ServantObject $so = _servant_preinvoke("getClassInfoByRid", ((_IRepositoryBusiness_Stub.class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null) ? _IRepositoryBusiness_Stub.class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (_IRepositoryBusiness_Stub.class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = _IRepositoryBusiness_Stub.class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness"))));
					if ($so == null) {
						// Retries at once.
						continue; // hard loop
					} else {
						try { 
							// rids is copied so the servant cannot change the caller's collection.
							Collection __ids = (Collection) Util.copyObject(rids, _orb());
							// The servant gets the copied rids.
							Map $result = ((IRepositoryBusiness)$so.servant).getClassInfoByRid(__ids);
							// The result Map is copied.
							return (Map) Util.copyObject($result, _orb());
						} catch (Throwable $ex) {
							// The exception is copied.
							Throwable $ex1 = (Throwable) Util.copyObject($ex, _orb());
							if ($ex1 instanceof com.melreza.xmeta.exception.ServiceException) { 
								// The exception passes through the outer catch unchanged.
								throw ($ex1);
							}
							// The rest are wrapped.
							throw Util.wrapException($ex1);
						} finally {
							// Releases the servant.
							_servant_postinvoke($so);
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
     * getClassInfoByRid with method options. It has no loop and no rethrow$, retries by recursion,
     * and also decodes InvalidUsageException.
     */
    public Map getClassInfoByRid2(Collection rids, InternalMethodOptions methodOptions) throws ServiceException, InvalidUsageException, RemoteException {

        if (!Util.isLocal(this)) {
            OutputStream _out = null;
            InputStream _in = null;
            try {
                try {
                    // Request for getClassInfoByRid2.
                    _out = (OutputStream)_request( "getClassInfoByRid2", true );
                    // The rids are cast to Serializable for write_value.
                    _out.write_value( (Serializable)rids, ((class$java$util$Collection != null) ? class$java$util$Collection : (class$java$util$Collection = class$("java.util.Collection"))));
                    // The options are written second.
                    _out.write_value( methodOptions, ((class$com$melreza$xmeta$shared$repository$InternalMethodOptions != null) ? class$com$melreza$xmeta$shared$repository$InternalMethodOptions : (class$com$melreza$xmeta$shared$repository$InternalMethodOptions = class$("com.melreza.xmeta.shared.repository.InternalMethodOptions"))));
                    // Reply stream.
                    _in = (InputStream)_invoke( _out );
                    // Map result.
                    return (Map)_in.read_value( ((class$java$util$Map != null) ? class$java$util$Map : (class$java$util$Map = class$("java.util.Map"))) );
                } catch( ApplicationException ex ) {
                    _in = (InputStream)ex.getInputStream();
                    // Exception id.
                    String id = _in.read_string();
                    // ServiceException is checked first, then InvalidUsageException.
                    if( id.equals( "IDL:com/melreza/xmeta/_exception/ServiceEx:1.0" ) )
                        throw (ServiceException)_in.read_value( ((class$com$melreza$xmeta$exception$ServiceException != null) ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException"))) );
                    if( id.equals( "IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0" ) )
                        throw (InvalidUsageException)_in.read_value( ((class$com$melreza$xmeta$exception$usage$InvalidUsageException != null) ? class$com$melreza$xmeta$exception$usage$InvalidUsageException : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException"))) );
                    // An unknown id becomes UnexpectedException.
                    throw new UnexpectedException(id);
                } catch( RemarshalException _ex ) {
                    // On remarshal the method calls itself, and the finally releases this
                    // attempt's stream after that call returns.
                    return getClassInfoByRid2( rids, methodOptions );
                }
            } catch( SystemException ex ) {
                // Maps system exceptions.
                throw Util.mapSystemException( ex );
            } finally {
                // Releases the stream.
                _releaseReply( _in );
            }
        } else {
            // Local lookup.
            org.omg.CORBA.portable.ServantObject so = _servant_preinvoke( "getClassInfoByRid2", ((class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null) ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness"))) );
            if (so == null) {
                // Recursive retry when there is no servant.
                return getClassInfoByRid2(rids, methodOptions);
            } else {
                try {
                    // The arguments are gathered for copying.
                    Object _arguments[] = { rids, methodOptions };
                    // They are copied in one call.
                    _arguments = Util.copyObjects(_arguments, _orb());
                    // The copies replace the parameters.
                    rids = (Collection)_arguments[0];
                    methodOptions = (InternalMethodOptions)_arguments[1];
                    // Servant call.
                    Map _res = ((IRepositoryBusiness)so.servant).getClassInfoByRid2( rids, methodOptions );
                    // The result is copied.
                    return (Map)Util.copyObject( _res, _orb() );
                } catch( Throwable ex ) {
                    // The exception is copied.
                    Throwable exCopy = (Throwable)Util.copyObject( ex, _orb() );
                    if (exCopy instanceof ServiceException) {
                        throw (ServiceException)exCopy;
                    }
                    if (exCopy instanceof InvalidUsageException) {
                        throw (InvalidUsageException)exCopy;
                    }
                    // The rest are wrapped.
                    throw Util.wrapException(exCopy);
                } finally {
                    // Releases the servant.
                    _servant_postinvoke(so);
                }
            }
        }
    }

    /**
     * Returns the LockInfo for the object described by memento. It decodes ServiceException and
     * DataAccessException and retries by recursion.
     */
    public LockInfo getLockInfo(EObjectMemento memento) throws ServiceException, RemoteException, DataAccessException {

        if (!Util.isLocal(this)) {
            OutputStream _out = null;
            InputStream _in = null;
            try {
                try {
                    // Request for getLockInfo.
                    _out = (OutputStream)_request( "getLockInfo", true );
                    // The memento is written as an EObjectMemento value.
                    _out.write_value( memento, ((class$com$melreza$xmeta$emf$util$EObjectMemento != null) ? class$com$melreza$xmeta$emf$util$EObjectMemento : (class$com$melreza$xmeta$emf$util$EObjectMemento = class$("com.melreza.xmeta.emf.util.EObjectMemento"))));
                    _in = (InputStream)_invoke( _out );
                    // LockInfo result.
                    return (LockInfo)_in.read_value( ((class$com$melreza$xmeta$locking$LockInfo != null) ? class$com$melreza$xmeta$locking$LockInfo : (class$com$melreza$xmeta$locking$LockInfo = class$("com.melreza.xmeta.locking.LockInfo"))) );
                } catch( ApplicationException ex ) {
                    _in = (InputStream)ex.getInputStream();
                    // Exception id.
                    String id = _in.read_string();
                    // Two ids are decoded.
                    if( id.equals( "IDL:com/melreza/xmeta/_exception/ServiceEx:1.0" ) )
                        throw (ServiceException)_in.read_value( ((class$com$melreza$xmeta$exception$ServiceException != null) ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException"))) );
                    if( id.equals( "IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0" ) )
                        throw (DataAccessException)_in.read_value(((class$com$melreza$xmeta$exception$data$DataAccessException != null) ? class$com$melreza$xmeta$exception$data$DataAccessException : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException"))));
                    // An unknown id becomes UnexpectedException.
                    throw new UnexpectedException(id);
                } catch( RemarshalException _ex ) {
                    // Recursive retry.
                    return getLockInfo( memento );
                }
            } catch( SystemException ex ) {
                // Maps system exceptions.
                throw Util.mapSystemException( ex );
            } finally {
                // Releases the stream.
                _releaseReply( _in );
            }
        } else {
            // Local lookup.
            org.omg.CORBA.portable.ServantObject so = _servant_preinvoke( "getLockInfo", ((class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null) ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness"))) );
            if (so == null) {
                // Recursive retry when there is no servant.
                return getLockInfo(memento);
            } else {
                try {
                    // The memento parameter is replaced by its copy.
                    memento = (EObjectMemento)Util.copyObject( memento, _orb() );
                    // Servant call.
                    LockInfo _res = ((IRepositoryBusiness)so.servant).getLockInfo(memento);
                    // The result is copied.
                    return (LockInfo)Util.copyObject( _res, _orb() );
                } catch( Throwable ex ) {
                    // The exception is copied.
                    Throwable exCopy = (Throwable)Util.copyObject( ex, _orb() );
                    if (exCopy instanceof ServiceException) {
                        throw (ServiceException)exCopy;
                    }
                    if (exCopy instanceof DataAccessException) {
                        throw (DataAccessException)exCopy;
                    }
                    // The rest are wrapped.
                    throw Util.wrapException(exCopy);
                } finally {
                    // Releases the servant.
                    _servant_postinvoke(so);
                }
            }
        }
    }

    /**
     * getLockInfo with method options; it also decodes InvalidUsageException.
     */
    public LockInfo getLockInfo2(EObjectMemento memento, InternalMethodOptions methodOptions) throws ServiceException, RemoteException, DataAccessException, InvalidUsageException {

        if (!Util.isLocal(this)) {
            OutputStream _out = null;
            InputStream _in = null;
            try {
                try {
                    // Request for getLockInfo2.
                    _out = (OutputStream)_request( "getLockInfo2", true );
                    _out.write_value( memento, ((class$com$melreza$xmeta$emf$util$EObjectMemento != null) ? class$com$melreza$xmeta$emf$util$EObjectMemento : (class$com$melreza$xmeta$emf$util$EObjectMemento = class$("com.melreza.xmeta.emf.util.EObjectMemento"))));
                    // The options are written second.
                    _out.write_value( methodOptions, ((class$com$melreza$xmeta$shared$repository$InternalMethodOptions != null) ? class$com$melreza$xmeta$shared$repository$InternalMethodOptions : (class$com$melreza$xmeta$shared$repository$InternalMethodOptions = class$("com.melreza.xmeta.shared.repository.InternalMethodOptions"))));
                    _in = (InputStream)_invoke( _out );
                    // LockInfo result.
                    return (LockInfo)_in.read_value( ((class$com$melreza$xmeta$locking$LockInfo != null) ? class$com$melreza$xmeta$locking$LockInfo : (class$com$melreza$xmeta$locking$LockInfo = class$("com.melreza.xmeta.locking.LockInfo"))) );
                } catch( ApplicationException ex ) {
                    _in = (InputStream)ex.getInputStream();
                    // Exception id.
                    String id = _in.read_string();
                    // Three ids are decoded.
                    if( id.equals( "IDL:com/melreza/xmeta/_exception/ServiceEx:1.0" ) )
                        throw (ServiceException)_in.read_value( ((class$com$melreza$xmeta$exception$ServiceException != null) ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException"))) );
                    if( id.equals( "IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0" ) )
                        throw (DataAccessException)_in.read_value( ((class$com$melreza$xmeta$exception$data$DataAccessException != null) ? class$com$melreza$xmeta$exception$data$DataAccessException : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException"))) );
                    if( id.equals( "IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0" ) )
                        throw (InvalidUsageException)_in.read_value( ((class$com$melreza$xmeta$exception$usage$InvalidUsageException != null) ? class$com$melreza$xmeta$exception$usage$InvalidUsageException : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException"))) );
                    // An unknown id becomes UnexpectedException.
                    throw new UnexpectedException(id);
                } catch( RemarshalException _ex ) {
                    // Recursive retry.
                    return getLockInfo2( memento, methodOptions );
                }
            } catch( SystemException ex ) {
                // Maps system exceptions.
                throw Util.mapSystemException( ex );
            } finally {
                // Releases the stream.
                _releaseReply( _in );
            }
        } else {
            // Local lookup.
            org.omg.CORBA.portable.ServantObject so = _servant_preinvoke( "getLockInfo2", ((class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null) ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness"))) );
            if (so == null) {
                // Recursive retry when there is no servant.
                return getLockInfo2(memento, methodOptions);
            } else {
                try {
                    Object _arguments[] = { memento, methodOptions };
                    // Like the copy in getClassInfoByRid2: memento and methodOptions are copied together
                    // before the servant sees them.
                    _arguments = Util.copyObjects(_arguments, _orb());
                    memento = (EObjectMemento)_arguments[0];
                    methodOptions = (InternalMethodOptions)_arguments[1];
                    // The servant receives the copies.
                    LockInfo _res = ((IRepositoryBusiness)so.servant).getLockInfo2(memento, methodOptions);
                    // The result is copied.
                    return (LockInfo)Util.copyObject( _res, _orb() );
                } catch( Throwable ex ) {
                    // The exception is copied.
                    Throwable exCopy = (Throwable)Util.copyObject( ex, _orb() );
                    if (exCopy instanceof ServiceException) {
                        throw (ServiceException)exCopy;
                    }
                    if (exCopy instanceof DataAccessException) {
                        throw (DataAccessException)exCopy;
                    }
                    if (exCopy instanceof InvalidUsageException) {
                        throw (InvalidUsageException)exCopy;
                    }
                    // The rest are wrapped.
                    throw Util.wrapException(exCopy);
                } finally {
                    // Releases the servant.
                    _servant_postinvoke(so);
                }
            }
        }
    }
    
    // - Remote methods ----------------------------------------------------------------------------

    public com.ibm.xmeta.sdk.common.ModelArtifact getModelArtifact(java.lang.String ePackageName, java.lang.String artifactName) throws com.melreza.xmeta.exception.ServiceException, java.rmi.RemoteException, com.melreza.xmeta.exception.usage.InvalidUsageException, com.melreza.xmeta.exception.data.DataAccessException
    {
        // The outer try of getModelArtifact feeds rethrow$. The method fetches a ModelArtifact by
        // package name and artifact name.
        try
        {
        // Retry loop.
        while (true)
        {
        // Remote branch.
        if (!javax.rmi.CORBA.Util.isLocal(this))
        {
            org.omg.CORBA_2_3.portable.InputStream _in = null;
            try
                {
                // Request for getModelArtifact.
                org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream)_request("getModelArtifact", true);
                // The package name is written first, then the artifact name.
                _out.write_value(ePackageName, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                _out.write_value(artifactName, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                _in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(_out);
                // The result is read as a ModelArtifact.
                com.ibm.xmeta.sdk.common.ModelArtifact __return_value = 
                    (com.ibm.xmeta.sdk.common.ModelArtifact)_in.read_value(class$com$ibm$xmeta$sdk$common$ModelArtifact != null ? class$com$ibm$xmeta$sdk$common$ModelArtifact : (class$com$ibm$xmeta$sdk$common$ModelArtifact = class$("com.ibm.xmeta.sdk.common.ModelArtifact")));
                return __return_value;
                }
            catch(org.omg.CORBA.portable.ApplicationException me)
                {
                // The inner try maps a SystemException raised while decoding.
                try
                    {
                    // Exception stream.
                    _in = (org.omg.CORBA_2_3.portable.InputStream)me.getInputStream();
                    // Exception id.
                    String id = _in.read_string();
                    // ServiceException, InvalidUsageException and DataAccessException are decoded.
                    if(id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
                        throw (com.melreza.xmeta.exception.ServiceException)_in.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
                    else if(id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0"))
                        throw (com.melreza.xmeta.exception.usage.InvalidUsageException)_in.read_value(class$com$melreza$xmeta$exception$usage$InvalidUsageException != null ? class$com$melreza$xmeta$exception$usage$InvalidUsageException : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")));
                    else if(id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0"))
                        throw (com.melreza.xmeta.exception.data.DataAccessException)_in.read_value(class$com$melreza$xmeta$exception$data$DataAccessException != null ? class$com$melreza$xmeta$exception$data$DataAccessException : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")));
                    // An unknown id becomes UnexpectedException.
                    throw new java.rmi.UnexpectedException(id);
                    }
                catch(org.omg.CORBA.SystemException ex)
                    {
                    // Mapping during decoding.
                    throw javax.rmi.CORBA.Util.mapSystemException(ex);
                    }
                }
            catch(org.omg.CORBA.portable.RemarshalException rm)
                {
                // retry the request
                continue;
                }
            catch(org.omg.CORBA.SystemException ex)
                {
                // Mapping for sending and reading failures.
                throw javax.rmi.CORBA.Util.mapSystemException(ex);
                }
            finally
                {
                // Releases the stream.
                _releaseReply(_in);
                }
            }
        else
            {
            // Local lookup.
            org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getModelArtifact", class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
            // With a null servant the loop runs again.
            if (_so == null)
                continue;
            try
                {
                // Both arguments are Strings and are passed without copying.
                com.ibm.xmeta.sdk.common.ModelArtifact _result = ((com.melreza.xmeta.shared.repository.IRepositoryBusiness)_so.servant).getModelArtifact(ePackageName, artifactName);
                // The result is copied.
                return (com.ibm.xmeta.sdk.common.ModelArtifact)javax.rmi.CORBA.Util.copyObject(_result, _orb());
                }
            catch (java.lang.Throwable _ex)
                {
                // The exception is copied.
                java.lang.Throwable _exCopy = (java.lang.Throwable)javax.rmi.CORBA.Util.copyObject(_ex, _orb());
                if (_exCopy instanceof com.melreza.xmeta.exception.ServiceException)
                    throw (com.melreza.xmeta.exception.ServiceException)_exCopy;
                else if (_exCopy instanceof com.melreza.xmeta.exception.usage.InvalidUsageException)
                    throw (com.melreza.xmeta.exception.usage.InvalidUsageException)_exCopy;
                else if (_exCopy instanceof com.melreza.xmeta.exception.data.DataAccessException)
                    throw (com.melreza.xmeta.exception.data.DataAccessException)_exCopy;
                // The rest are wrapped.
                throw javax.rmi.CORBA.Util.wrapException(_exCopy);
                }
            finally
                {
                // Releases the servant.
                _servant_postinvoke(_so);
                }
            }
        }
        }
        catch (java.lang.Throwable thrown)
        {
            // Rethrows unchanged.
            throw rethrow$(thrown);
        }
    }
    /**
     * getModelArtifact with method options.
     */
    public com.ibm.xmeta.sdk.common.ModelArtifact getModelArtifact2(java.lang.String ePackageName, java.lang.String artifactName, com.melreza.xmeta.shared.repository.InternalMethodOptions methodOptions) throws com.melreza.xmeta.exception.ServiceException, java.rmi.RemoteException, com.melreza.xmeta.exception.usage.InvalidUsageException, com.melreza.xmeta.exception.data.DataAccessException
    {
        try
        {
        while (true)
        {
        if (!javax.rmi.CORBA.Util.isLocal(this))
        {
            org.omg.CORBA_2_3.portable.InputStream _in = null;
            try
                {
                // Request for getModelArtifact2.
                org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream)_request("getModelArtifact2", true);
                _out.write_value(ePackageName, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                _out.write_value(artifactName, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                // The options are written third.
                _out.write_value(methodOptions, class$com$melreza$xmeta$shared$repository$InternalMethodOptions != null ? class$com$melreza$xmeta$shared$repository$InternalMethodOptions : (class$com$melreza$xmeta$shared$repository$InternalMethodOptions = class$("com.melreza.xmeta.shared.repository.InternalMethodOptions")));
                _in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(_out);
                // ModelArtifact result.
                com.ibm.xmeta.sdk.common.ModelArtifact __return_value = 
                    (com.ibm.xmeta.sdk.common.ModelArtifact)_in.read_value(class$com$ibm$xmeta$sdk$common$ModelArtifact != null ? class$com$ibm$xmeta$sdk$common$ModelArtifact : (class$com$ibm$xmeta$sdk$common$ModelArtifact = class$("com.ibm.xmeta.sdk.common.ModelArtifact")));
                return __return_value;
                }
            catch(org.omg.CORBA.portable.ApplicationException me)
                {
                // The inner try maps a SystemException raised while decoding.
                try
                    {
                    _in = (org.omg.CORBA_2_3.portable.InputStream)me.getInputStream();
                    // Exception id.
                    String id = _in.read_string();
                    // Three ids are decoded.
                    if(id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
                        throw (com.melreza.xmeta.exception.ServiceException)_in.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
                    else if(id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0"))
                        throw (com.melreza.xmeta.exception.usage.InvalidUsageException)_in.read_value(class$com$melreza$xmeta$exception$usage$InvalidUsageException != null ? class$com$melreza$xmeta$exception$usage$InvalidUsageException : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")));
                    else if(id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0"))
                        throw (com.melreza.xmeta.exception.data.DataAccessException)_in.read_value(class$com$melreza$xmeta$exception$data$DataAccessException != null ? class$com$melreza$xmeta$exception$data$DataAccessException : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")));
                    // An unknown id becomes UnexpectedException.
                    throw new java.rmi.UnexpectedException(id);
                    }
                catch(org.omg.CORBA.SystemException ex)
                    {
                    // Mapping during decoding.
                    throw javax.rmi.CORBA.Util.mapSystemException(ex);
                    }
                }
            catch(org.omg.CORBA.portable.RemarshalException rm)
                {
                // retry the request
                continue;
                }
            catch(org.omg.CORBA.SystemException ex)
                {
                // Mapping.
                throw javax.rmi.CORBA.Util.mapSystemException(ex);
                }
            finally
                {
                // Releases the stream.
                _releaseReply(_in);
                }
            }
        else
            {
            // Local lookup.
            org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getModelArtifact2", class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
            // With a null servant the loop runs again.
            if (_so == null)
                continue;
            try
                {
                java.lang.Object[] _args = new java.lang.Object[3];
                _args[0] = ePackageName;
                _args[1] = artifactName;
                _args[2] = methodOptions;
                // The three arguments are copied together.
                java.lang.Object[] _copies = javax.rmi.CORBA.Util.copyObjects(_args, _orb());
                java.lang.String _arg0_copy = (java.lang.String)_copies[0];
                java.lang.String _arg1_copy = (java.lang.String)_copies[1];
                com.melreza.xmeta.shared.repository.InternalMethodOptions _arg2_copy = (com.melreza.xmeta.shared.repository.InternalMethodOptions)_copies[2];
                // The servant receives the copies.
                com.ibm.xmeta.sdk.common.ModelArtifact _result = ((com.melreza.xmeta.shared.repository.IRepositoryBusiness)_so.servant).getModelArtifact2(_arg0_copy, _arg1_copy, _arg2_copy);
                // The result is copied.
                return (com.ibm.xmeta.sdk.common.ModelArtifact)javax.rmi.CORBA.Util.copyObject(_result, _orb());
                }
            catch (java.lang.Throwable _ex)
                {
                // The exception is copied.
                java.lang.Throwable _exCopy = (java.lang.Throwable)javax.rmi.CORBA.Util.copyObject(_ex, _orb());
                if (_exCopy instanceof com.melreza.xmeta.exception.ServiceException)
                    throw (com.melreza.xmeta.exception.ServiceException)_exCopy;
                else if (_exCopy instanceof com.melreza.xmeta.exception.usage.InvalidUsageException)
                    throw (com.melreza.xmeta.exception.usage.InvalidUsageException)_exCopy;
                else if (_exCopy instanceof com.melreza.xmeta.exception.data.DataAccessException)
                    throw (com.melreza.xmeta.exception.data.DataAccessException)_exCopy;
                // The rest are wrapped.
                throw javax.rmi.CORBA.Util.wrapException(_exCopy);
                }
            finally
                {
                // Releases the servant.
                _servant_postinvoke(_so);
                }
            }
        }
        }
        catch (java.lang.Throwable thrown)
        {
            // Rethrows unchanged.
            throw rethrow$(thrown);
        }
    }
    /**
     * Returns the input parameters of a compiled query as a Vector.
     */
    public java.util.Vector getQueryInputParameters(com.melreza.xmeta.crud.InternalQueryHandle queryHandle) throws com.melreza.xmeta.exception.ServiceException, java.rmi.RemoteException, com.melreza.xmeta.exception.usage.InvalidUsageException
    {
        try
        {
        while (true)
        {
        if (!javax.rmi.CORBA.Util.isLocal(this))
        {
            org.omg.CORBA_2_3.portable.InputStream _in = null;
            try
                {
                // Request for getQueryInputParameters.
                org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream)_request("getQueryInputParameters", true);
                // The handle is the only argument.
                _out.write_value(queryHandle, class$com$melreza$xmeta$crud$InternalQueryHandle != null ? class$com$melreza$xmeta$crud$InternalQueryHandle : (class$com$melreza$xmeta$crud$InternalQueryHandle = class$("com.melreza.xmeta.crud.InternalQueryHandle")));
                _in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(_out);
                // Vector result.
                java.util.Vector __return_value = 
                    (java.util.Vector)_in.read_value(class$java$util$Vector != null ? class$java$util$Vector : (class$java$util$Vector = class$("java.util.Vector")));
                return __return_value;
                }
            catch(org.omg.CORBA.portable.ApplicationException me)
                {
                // The inner try maps a SystemException raised while decoding.
                try
                    {
                    _in = (org.omg.CORBA_2_3.portable.InputStream)me.getInputStream();
                    // Exception id.
                    String id = _in.read_string();
                    // ServiceException and InvalidUsageException are decoded.
                    if(id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
                        throw (com.melreza.xmeta.exception.ServiceException)_in.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
                    else if(id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0"))
                        throw (com.melreza.xmeta.exception.usage.InvalidUsageException)_in.read_value(class$com$melreza$xmeta$exception$usage$InvalidUsageException != null ? class$com$melreza$xmeta$exception$usage$InvalidUsageException : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")));
                    // An unknown id becomes UnexpectedException.
                    throw new java.rmi.UnexpectedException(id);
                    }
                catch(org.omg.CORBA.SystemException ex)
                    {
                    // Mapping during decoding.
                    throw javax.rmi.CORBA.Util.mapSystemException(ex);
                    }
                }
            catch(org.omg.CORBA.portable.RemarshalException rm)
                {
                // retry the request
                continue;
                }
            catch(org.omg.CORBA.SystemException ex)
                {
                // Mapping.
                throw javax.rmi.CORBA.Util.mapSystemException(ex);
                }
            finally
                {
                // Releases the stream.
                _releaseReply(_in);
                }
            }
        else
            {
            // Local lookup.
            org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getQueryInputParameters", class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
            // With a null servant the loop runs again.
            if (_so == null)
                continue;
            try
                {
                // The single handle is copied with copyObject.
                com.melreza.xmeta.crud.InternalQueryHandle _arg0_copy = (com.melreza.xmeta.crud.InternalQueryHandle)javax.rmi.CORBA.Util.copyObject(queryHandle, _orb());
                // Servant call.
                java.util.Vector _result = ((com.melreza.xmeta.shared.repository.IRepositoryBusiness)_so.servant).getQueryInputParameters(_arg0_copy);
                // The result is copied.
                return (java.util.Vector)javax.rmi.CORBA.Util.copyObject(_result, _orb());
                }
            catch (java.lang.Throwable _ex)
                {
                // The exception is copied.
                java.lang.Throwable _exCopy = (java.lang.Throwable)javax.rmi.CORBA.Util.copyObject(_ex, _orb());
                if (_exCopy instanceof com.melreza.xmeta.exception.ServiceException)
                    throw (com.melreza.xmeta.exception.ServiceException)_exCopy;
                else if (_exCopy instanceof com.melreza.xmeta.exception.usage.InvalidUsageException)
                    throw (com.melreza.xmeta.exception.usage.InvalidUsageException)_exCopy;
                // The rest are wrapped.
                throw javax.rmi.CORBA.Util.wrapException(_exCopy);
                }
            finally
                {
                // Releases the servant.
                _servant_postinvoke(_so);
                }
            }
        }
        }
        catch (java.lang.Throwable thrown)
        {
            // Rethrows unchanged.
            throw rethrow$(thrown);
        }
    }

	/**
	 * getQueryInputParameters with method options. There is no outer rethrow$, and the loop
	 * retries on a remarshal request or a missing servant.
	 */
	public java.util.Vector getQueryInputParameters2(com.melreza.xmeta.crud.InternalQueryHandle queryHandle, com.melreza.xmeta.shared.repository.InternalMethodOptions methodOptions) throws java.rmi.RemoteException, com.melreza.xmeta.exception.ServiceException, com.melreza.xmeta.exception.usage.InvalidUsageException
	{
		// Retry loop.
		while(true) {
			if( !javax.rmi.CORBA.Util.isLocal(this)) {
				// Stream of this attempt.
				org.omg.CORBA_2_3.portable.InputStream in = null;
				try {
					// Request for getQueryInputParameters2.
					org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)_request("getQueryInputParameters2",true);
					out.write_value(queryHandle,class$com$melreza$xmeta$crud$InternalQueryHandle != null ? class$com$melreza$xmeta$crud$InternalQueryHandle : (class$com$melreza$xmeta$crud$InternalQueryHandle = class$("com.melreza.xmeta.crud.InternalQueryHandle")));
					// Arguments must be written in the same order the server reads them: queryHandle
					// first, then methodOptions.
					out.write_value(methodOptions,class$com$melreza$xmeta$shared$repository$InternalMethodOptions != null ? class$com$melreza$xmeta$shared$repository$InternalMethodOptions : (class$com$melreza$xmeta$shared$repository$InternalMethodOptions = class$("com.melreza.xmeta.shared.repository.InternalMethodOptions")));
					in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(out);
					// Vector result.
					java.util.Vector $result = ( java.util.Vector)in.read_value(class$java$util$Vector != null ? class$java$util$Vector : (class$java$util$Vector = class$("java.util.Vector")));
					return $result;
				} catch( org.omg.CORBA.portable.ApplicationException $ex) {
					in = (org.omg.CORBA_2_3.portable.InputStream)$ex.getInputStream();
					// the reply starts with the repository id of the thrown exception
					String _id = in.read_string();
					// ServiceException is checked first.
					if(_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
						throw (com.melreza.xmeta.exception.ServiceException)in.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
					}
					// Then InvalidUsageException.
					if(_id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0")) {
						throw (com.melreza.xmeta.exception.usage.InvalidUsageException)in.read_value(class$com$melreza$xmeta$exception$usage$InvalidUsageException != null ? class$com$melreza$xmeta$exception$usage$InvalidUsageException : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")));
					}
					// An unknown id becomes UnexpectedException.
					throw new java.rmi.UnexpectedException(_id);
				} catch( org.omg.CORBA.portable.RemarshalException $rm) {
					// Retry after the finally.
					continue;
				} catch( org.omg.CORBA.SystemException ex) {
					// Maps system exceptions raised in the try block.
					throw javax.rmi.CORBA.Util.mapSystemException(ex);
				} finally {
					// Releases the stream.
					_releaseReply(in);
				}
			} else {
				// Local lookup.
				org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("getQueryInputParameters2",class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
				// With a null servant the loop runs again.
				if(so == null)
					continue;
				try {
					Object[] args = null;

					// The handle and the options are copied together.
					args = javax.rmi.CORBA.Util.copyObjects(
						new java.lang.Object[] {
							queryHandle,methodOptions
						}, this._orb());
					// Copy of the handle.
					com.melreza.xmeta.crud.InternalQueryHandle queryHandle1 = ( com.melreza.xmeta.crud.InternalQueryHandle)args[0];
					com.melreza.xmeta.shared.repository.InternalMethodOptions methodOptions1 = ( com.melreza.xmeta.shared.repository.InternalMethodOptions)args[1];
					// The servant's result is copied.
					java.util.Vector $result = (java.util.Vector)javax.rmi.CORBA.Util.copyObject(((com.melreza.xmeta.shared.repository.IRepositoryBusiness)so.servant).getQueryInputParameters2(queryHandle1,methodOptions1), this._orb());
					return $result;
				} catch ( java.lang.Throwable ex) {
					// The exception is copied.
					Throwable ex2 = (java.lang.Throwable)javax.rmi.CORBA.Util.copyObject(ex, this._orb());
					if(ex2 instanceof com.melreza.xmeta.exception.ServiceException)
						throw ( com.melreza.xmeta.exception.ServiceException)ex2;
					if(ex2 instanceof com.melreza.xmeta.exception.usage.InvalidUsageException)
						throw ( com.melreza.xmeta.exception.usage.InvalidUsageException)ex2;

					// The rest are wrapped.
					throw javax.rmi.CORBA.Util.wrapException(ex2);
				} finally {
					// Releases the servant.
					_servant_postinvoke(so);
				}
			}
		}
	}

	/**
	 * Returns the status of a compiled query as a String; only ServiceException is declared.
	 */
	public java.lang.String getQueryStatus(com.melreza.xmeta.crud.InternalQueryHandle queryHandle) throws java.rmi.RemoteException, com.melreza.xmeta.exception.ServiceException
	{
		while(true) {
			if( !javax.rmi.CORBA.Util.isLocal(this)) {
				org.omg.CORBA_2_3.portable.InputStream in = null;
				try {
					// Request for getQueryStatus.
					org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)_request("getQueryStatus",true);
					// The handle is the only argument.
					out.write_value(queryHandle,class$com$melreza$xmeta$crud$InternalQueryHandle != null ? class$com$melreza$xmeta$crud$InternalQueryHandle : (class$com$melreza$xmeta$crud$InternalQueryHandle = class$("com.melreza.xmeta.crud.InternalQueryHandle")));
					in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(out);
					// String result.
					java.lang.String $result = ( java.lang.String)in.read_value(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
					return $result;
				} catch( org.omg.CORBA.portable.ApplicationException $ex) {
					in = (org.omg.CORBA_2_3.portable.InputStream)$ex.getInputStream();
					// the reply starts with the repository id of the thrown exception
					String _id = in.read_string();
					// Only ServiceException is decoded.
					if(_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
						throw (com.melreza.xmeta.exception.ServiceException)in.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
					}
					// An unknown id becomes UnexpectedException.
					throw new java.rmi.UnexpectedException(_id);
				} catch( org.omg.CORBA.portable.RemarshalException $rm) {
					// Retry.
					continue;
				} catch( org.omg.CORBA.SystemException ex) {
					// Maps system exceptions.
					throw javax.rmi.CORBA.Util.mapSystemException(ex);
				} finally {
					// Releases the stream.
					_releaseReply(in);
				}
			} else {
				// Local lookup.
				org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("getQueryStatus",class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
				// With a null servant the loop runs again.
				if(so == null)
					continue;
				try {
					// The handle is copied.
					com.melreza.xmeta.crud.InternalQueryHandle queryHandle1 = ( com.melreza.xmeta.crud.InternalQueryHandle)javax.rmi.CORBA.Util.copyObject(queryHandle, this._orb());
					java.lang.String $result = ((com.melreza.xmeta.shared.repository.IRepositoryBusiness)so.servant).getQueryStatus(queryHandle1);
					// The String result is returned without a copy.
					return $result;
				} catch ( java.lang.Throwable ex) {
					// The exception is copied.
					Throwable ex2 = (java.lang.Throwable)javax.rmi.CORBA.Util.copyObject(ex, this._orb());
					if(ex2 instanceof com.melreza.xmeta.exception.ServiceException)
						throw ( com.melreza.xmeta.exception.ServiceException)ex2;

					// The rest are wrapped.
					throw javax.rmi.CORBA.Util.wrapException(ex2);
				} finally {
					// Releases the servant.
					_servant_postinvoke(so);
				}
			}
		}
	}

	/**
	 * getQueryStatus with method options; it also decodes InvalidUsageException.
	 */
	public java.lang.String getQueryStatus2(com.melreza.xmeta.crud.InternalQueryHandle queryHandle, com.melreza.xmeta.shared.repository.InternalMethodOptions methodOptions) throws java.rmi.RemoteException, com.melreza.xmeta.exception.ServiceException, com.melreza.xmeta.exception.usage.InvalidUsageException
	{
		while(true) {
			if( !javax.rmi.CORBA.Util.isLocal(this)) {
				org.omg.CORBA_2_3.portable.InputStream in = null;
				try {
					// Request for getQueryStatus2.
					org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)_request("getQueryStatus2",true);
					out.write_value(queryHandle,class$com$melreza$xmeta$crud$InternalQueryHandle != null ? class$com$melreza$xmeta$crud$InternalQueryHandle : (class$com$melreza$xmeta$crud$InternalQueryHandle = class$("com.melreza.xmeta.crud.InternalQueryHandle")));
					// The options are written second.
					out.write_value(methodOptions,class$com$melreza$xmeta$shared$repository$InternalMethodOptions != null ? class$com$melreza$xmeta$shared$repository$InternalMethodOptions : (class$com$melreza$xmeta$shared$repository$InternalMethodOptions = class$("com.melreza.xmeta.shared.repository.InternalMethodOptions")));
					in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(out);
					// String result.
					java.lang.String $result = ( java.lang.String)in.read_value(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
					return $result;
				} catch( org.omg.CORBA.portable.ApplicationException $ex) {
					in = (org.omg.CORBA_2_3.portable.InputStream)$ex.getInputStream();
					// the reply starts with the repository id of the thrown exception
					String _id = in.read_string();
					// ServiceException.
					if(_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
						throw (com.melreza.xmeta.exception.ServiceException)in.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
					}
					// InvalidUsageException.
					if(_id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0")) {
						throw (com.melreza.xmeta.exception.usage.InvalidUsageException)in.read_value(class$com$melreza$xmeta$exception$usage$InvalidUsageException != null ? class$com$melreza$xmeta$exception$usage$InvalidUsageException : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")));
					}
					// An unknown id becomes UnexpectedException.
					throw new java.rmi.UnexpectedException(_id);
				} catch( org.omg.CORBA.portable.RemarshalException $rm) {
					// Retry.
					continue;
				} catch( org.omg.CORBA.SystemException ex) {
					// Maps system exceptions.
					throw javax.rmi.CORBA.Util.mapSystemException(ex);
				} finally {
					// Releases the stream.
					_releaseReply(in);
				}
			} else {
				// Local lookup.
				org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("getQueryStatus2",class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
				// With a null servant the loop runs again.
				if(so == null)
					continue;
				try {
					Object[] args = null;

					// The arguments are copied together.
					args = javax.rmi.CORBA.Util.copyObjects(
						new java.lang.Object[] {
							queryHandle,methodOptions
						}, this._orb());
					com.melreza.xmeta.crud.InternalQueryHandle queryHandle1 = ( com.melreza.xmeta.crud.InternalQueryHandle)args[0];
					com.melreza.xmeta.shared.repository.InternalMethodOptions methodOptions1 = ( com.melreza.xmeta.shared.repository.InternalMethodOptions)args[1];
					// The String result is returned as is.
					java.lang.String $result = ((com.melreza.xmeta.shared.repository.IRepositoryBusiness)so.servant).getQueryStatus2(queryHandle1,methodOptions1);
					return $result;
				} catch ( java.lang.Throwable ex) {
					// The exception is copied.
					Throwable ex2 = (java.lang.Throwable)javax.rmi.CORBA.Util.copyObject(ex, this._orb());
					if(ex2 instanceof com.melreza.xmeta.exception.ServiceException)
						throw ( com.melreza.xmeta.exception.ServiceException)ex2;
					if(ex2 instanceof com.melreza.xmeta.exception.usage.InvalidUsageException)
						throw ( com.melreza.xmeta.exception.usage.InvalidUsageException)ex2;

					// The rest are wrapped.
					throw javax.rmi.CORBA.Util.wrapException(ex2);
				} finally {
					// Releases the servant.
					_servant_postinvoke(so);
				}
			}
		}
	}

 /**
  * Looks up the registered package for a namespace URI and returns a String. The remarshal catch
  * is empty, so after the finally the loop simply runs again.
  */
 public String getRegisteredEPackage(String ePackageNsUri)
   throws ServiceException,RemoteException{
   try {
     while(true) {
       // Remote branch.
       if(!(Util.isLocal(this))) {
         InputStream _in = null;
         try {
           // Request for getRegisteredEPackage.
           OutputStream _out = (OutputStream)_request("getRegisteredEPackage",true);
           // The URI is the only argument.
           _out.write_value( ePackageNsUri,class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) );
           _in = (InputStream)_invoke(_out);
           // String result.
           String __result = (String)_in.read_value((class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))));
           return __result;
         }
         catch( ApplicationException e ) {
           // The inner try maps a SystemException raised while decoding.
           try {
             _in = (InputStream)e.getInputStream();
             // Exception id.
             String _id = _in.read_string();
             // Only ServiceException is decoded.
             if (_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
               throw (ServiceException)_in.read_value((class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException"))));
             }
             else throw new UnexpectedException(_id);
           }
           catch( SystemException se ) {
             // Mapping during decoding.
             throw Util.mapSystemException(se);
           }
         }
         catch( RemarshalException e ) {
           // retry the request
         }
         catch( SystemException e ) {
           // Mapping.
           throw Util.mapSystemException(e);
         }
         finally {
           // Releases the stream.
           _releaseReply(_in);
         }
       }
       else{
         // Local lookup.
         ServantObject _so = _servant_preinvoke("getRegisteredEPackage",(class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness"))));
         // With a null servant the loop runs again.
         if(_so == null) {
           continue;
         }
         try {
           // The argument is not copied, and the servant's result is only cast to String below.
           Object __result = ((IRepositoryBusiness)_so.servant).getRegisteredEPackage(
             ePackageNsUri);
           String __result_tmp=(String)__result;
           return __result_tmp;
         }
         catch(Throwable ex) {
           // The exception is copied.
           Throwable exCopy =
             (Throwable)Util.copyObject(ex,_orb());
           if (exCopy instanceof ServiceException) {
             throw (ServiceException)exCopy;
           }
           // The rest are wrapped.
           throw Util.wrapException(exCopy);
         }
         finally {
           // Releases the servant.
           _servant_postinvoke(_so);
         }
       }
     }
   }
   catch (Throwable undeclared$) {
     // Rethrows unchanged.
     throw rethrow$(undeclared$);
   }
 }

 /**
  * getRegisteredEPackage with method options.
  */
 public String getRegisteredEPackage2(String ePackageNsUri,InternalMethodOptions methodOptions)
   throws ServiceException,RemoteException{
   try {
     while(true) {
       if(!(Util.isLocal(this))) {
         InputStream _in = null;
         try {
           // Request for getRegisteredEPackage2.
           OutputStream _out = (OutputStream)_request("getRegisteredEPackage2",true);
           _out.write_value( ePackageNsUri,class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) );
           // The options are written second.
           _out.write_value( methodOptions,class$com$melreza$xmeta$shared$repository$InternalMethodOptions != null ? class$com$melreza$xmeta$shared$repository$InternalMethodOptions : (class$com$melreza$xmeta$shared$repository$InternalMethodOptions = class$("com.melreza.xmeta.shared.repository.InternalMethodOptions")) );
           _in = (InputStream)_invoke(_out);
           // String result.
           String __result = (String)_in.read_value((class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))));
           return __result;
         }
         catch( ApplicationException e ) {
           // The inner try maps a SystemException raised while decoding.
           try {
             _in = (InputStream)e.getInputStream();
             // Exception id.
             String _id = _in.read_string();
             // Only ServiceException is decoded.
             if (_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
               throw (ServiceException)_in.read_value((class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException"))));
             }
             else throw new UnexpectedException(_id);
           }
           catch( SystemException se ) {
             // Mapping during decoding.
             throw Util.mapSystemException(se);
           }
         }
         catch( RemarshalException e ) {
           // retry the request
         }
         catch( SystemException e ) {
           // Mapping.
           throw Util.mapSystemException(e);
         }
         finally {
           // Releases the stream.
           _releaseReply(_in);
         }
       }
       else{
         // Local lookup.
         ServantObject _so = _servant_preinvoke("getRegisteredEPackage2",(class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness"))));
         // With a null servant the loop runs again.
         if(_so == null) {
           continue;
         }
         try {
           // The arguments are copied together.
           Object[] _args = Util.copyObjects(new Object[] { ePackageNsUri, methodOptions }, _orb());
           Object __result = ((IRepositoryBusiness)_so.servant).getRegisteredEPackage2(
             ((String)_args[0]),((InternalMethodOptions)_args[1]));
           // The String result is returned without a copy.
           String __result_tmp=(String)__result;
           return __result_tmp;
         }
         catch(Throwable ex) {
           // The exception is copied.
           Throwable exCopy =
             (Throwable)Util.copyObject(ex,_orb());
           if (exCopy instanceof ServiceException) {
             throw (ServiceException)exCopy;
           }
           // The rest are wrapped.
           throw Util.wrapException(exCopy);
         }
         finally {
           // Releases the servant.
           _servant_postinvoke(_so);
         }
       }
     }
   }
   catch (Throwable undeclared$) {
     // Rethrows unchanged.
     throw rethrow$(undeclared$);
   }
 }

 /**
  * Returns a List for the namespace URI; the operation name says it covers the package and its
  * dependencies.
  */
 public List getRegisteredEPackageAndDependencies(String ePackageNsUri)
   throws ServiceException,RemoteException{
   try {
     while(true) {
       if(!(Util.isLocal(this))) {
         InputStream _in = null;
         try {
           // Request for getRegisteredEPackageAndDependencies.
           OutputStream _out = (OutputStream)_request("getRegisteredEPackageAndDependencies",true);
           _out.write_value( ePackageNsUri,class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) );
           _in = (InputStream)_invoke(_out);
           // List result.
           List __result = (List)_in.read_value((class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List"))));
           return __result;
         }
         catch( ApplicationException e ) {
           // The inner try maps a SystemException raised while decoding.
           try {
             _in = (InputStream)e.getInputStream();
             String _id = _in.read_string();
             // Only ServiceException is decoded.
             if (_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
               throw (ServiceException)_in.read_value((class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException"))));
             }
             else throw new UnexpectedException(_id);
           }
           catch( SystemException se ) {
             // Mapping during decoding.
             throw Util.mapSystemException(se);
           }
         }
         catch( RemarshalException e ) {
           // retry the request
         }
         catch( SystemException e ) {
           // Mapping.
           throw Util.mapSystemException(e);
         }
         finally {
           // Releases the stream.
           _releaseReply(_in);
         }
       }
       else{
         // Local lookup.
         ServantObject _so = _servant_preinvoke("getRegisteredEPackageAndDependencies",(class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness"))));
         // With a null servant the loop runs again.
         if(_so == null) {
           continue;
         }
         try {
           // The String argument is passed uncopied.
           Object __result = ((IRepositoryBusiness)_so.servant).getRegisteredEPackageAndDependencies(
             ePackageNsUri);
           List __result_tmp=(List)__result;
           // Unlike the String result of getRegisteredEPackage, this List is copied.
           return (List)Util.copyObject(__result_tmp,_orb());
         }
         catch(Throwable ex) {
           // The exception is copied.
           Throwable exCopy =
             (Throwable)Util.copyObject(ex,_orb());
           if (exCopy instanceof ServiceException) {
             throw (ServiceException)exCopy;
           }
           // The rest are wrapped.
           throw Util.wrapException(exCopy);
         }
         finally {
           // Releases the servant.
           _servant_postinvoke(_so);
         }
       }
     }
   }
   catch (Throwable undeclared$) {
     // Rethrows unchanged.
     throw rethrow$(undeclared$);
   }
 }

 /**
  * The same lookup with method options.
  */
 public List getRegisteredEPackageAndDependencies2(String ePackageNsUri,InternalMethodOptions methodOptions)
   throws ServiceException,RemoteException{
   try {
     while(true) {
       if(!(Util.isLocal(this))) {
         InputStream _in = null;
         try {
           // Request for getRegisteredEPackageAndDependencies2.
           OutputStream _out = (OutputStream)_request("getRegisteredEPackageAndDependencies2",true);
           _out.write_value( ePackageNsUri,class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) );
           // The options are written second.
           _out.write_value( methodOptions,class$com$melreza$xmeta$shared$repository$InternalMethodOptions != null ? class$com$melreza$xmeta$shared$repository$InternalMethodOptions : (class$com$melreza$xmeta$shared$repository$InternalMethodOptions = class$("com.melreza.xmeta.shared.repository.InternalMethodOptions")) );
           _in = (InputStream)_invoke(_out);
           // List result.
           List __result = (List)_in.read_value((class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List"))));
           return __result;
         }
         catch( ApplicationException e ) {
           // The inner try maps a SystemException raised while decoding.
           try {
             _in = (InputStream)e.getInputStream();
             String _id = _in.read_string();
             // Only ServiceException is decoded.
             if (_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
               throw (ServiceException)_in.read_value((class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException"))));
             }
             else throw new UnexpectedException(_id);
           }
           catch( SystemException se ) {
             // Mapping during decoding.
             throw Util.mapSystemException(se);
           }
         }
         catch( RemarshalException e ) {
           // retry the request
         }
         catch( SystemException e ) {
           // Mapping.
           throw Util.mapSystemException(e);
         }
         finally {
           // Releases the stream.
           _releaseReply(_in);
         }
       }
       else{
         // Local lookup.
         ServantObject _so = _servant_preinvoke("getRegisteredEPackageAndDependencies2",(class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness"))));
         // With a null servant the loop runs again.
         if(_so == null) {
           continue;
         }
         try {
           // The arguments are copied together.
           Object[] _args = Util.copyObjects(new Object[] { ePackageNsUri, methodOptions }, _orb());
           Object __result = ((IRepositoryBusiness)_so.servant).getRegisteredEPackageAndDependencies2(
             ((String)_args[0]),((InternalMethodOptions)_args[1]));
           List __result_tmp=(List)__result;
           // The result List is copied.
           return (List)Util.copyObject(__result_tmp,_orb());
         }
         catch(Throwable ex) {
           // The exception is copied.
           Throwable exCopy =
             (Throwable)Util.copyObject(ex,_orb());
           if (exCopy instanceof ServiceException) {
             throw (ServiceException)exCopy;
           }
           // The rest are wrapped.
           throw Util.wrapException(exCopy);
         }
         finally {
           // Releases the servant.
           _servant_postinvoke(_so);
         }
       }
     }
   }
   catch (Throwable undeclared$) {
     // Rethrows unchanged.
     throw rethrow$(undeclared$);
   }
 }

    /**
     * Returns the names of registered packages as a List. The call has no arguments, and there is
     * no outer rethrow$.
     */
    public java.util.List getRegisteredEPackageNames() throws ServiceException,  RemoteException {
        while (true) {
            if (!Util.isLocal(this)) {
                org.omg.CORBA_2_3.portable.InputStream in = null;
                try {
                    try {
                        // Request without arguments.
                        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)_request("getRegisteredEPackageNames", true);
                        in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(out);
                        // List result.
                        java.util.List $result = (java.util.List)in.read_value((class$java$util$List != null) ? class$java$util$List : (class$java$util$List = class$("java.util.List")));
                        return $result;
                    } catch (ApplicationException ex) {
                        in = (org.omg.CORBA_2_3.portable.InputStream)ex.getInputStream();
                        // Exception id.
                        String _id = in.read_string();
                        // Only ServiceException is decoded; anything else becomes
                        // UnexpectedException.
                        if (_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) throw (com.melreza.xmeta.exception.ServiceException)in.read_value((class$com$melreza$xmeta$exception$ServiceException != null) ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
                        else throw new UnexpectedException(_id);
                    } catch (RemarshalException ex) {
                        // Retry.
                        continue;
                    }
                } catch (SystemException ex) {
                    // Maps system exceptions.
                    throw Util.mapSystemException(ex);
                } finally {
                    // Releases the stream.
                    _releaseReply(in);
                }
            } else {
                // Local lookup.
                ServantObject so = _servant_preinvoke("getRegisteredEPackageNames", (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null) ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
                // With a null servant the loop runs again.
                if (so == null) continue;
                try {
                    // The servant's List is copied before it is returned.
                    java.util.List $result = (java.util.List)Util.copyObject(((IRepositoryBusiness)so.servant).getRegisteredEPackageNames(), _orb());
                    return $result;
                } catch (java.lang.Throwable ex) {
                    // The exception is copied.
                    java.lang.Throwable exCopy = (java.lang.Throwable)Util.copyObject(ex, _orb());
                    if (exCopy instanceof com.melreza.xmeta.exception.ServiceException) throw (com.melreza.xmeta.exception.ServiceException)exCopy;
                    // The rest are wrapped.
                    throw Util.wrapException(exCopy);
                } finally {
                    // Releases the servant.
                    _servant_postinvoke(so);
                }
            }
        }
    }

    /**
     * getRegisteredEPackageNames with method options.
     */
    public java.util.List getRegisteredEPackageNames2(com.melreza.xmeta.shared.repository.InternalMethodOptions methodOptions) throws ServiceException,  RemoteException {
        while (true) {
            if (!Util.isLocal(this)) {
                org.omg.CORBA_2_3.portable.InputStream in = null;
                try {
                    try {
                        // Request for getRegisteredEPackageNames2.
                        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)_request("getRegisteredEPackageNames2", true);
                        // The options are the only argument.
                        out.write_value(methodOptions, (class$com$melreza$xmeta$shared$repository$InternalMethodOptions != null) ? class$com$melreza$xmeta$shared$repository$InternalMethodOptions : (class$com$melreza$xmeta$shared$repository$InternalMethodOptions = class$("com.melreza.xmeta.shared.repository.InternalMethodOptions")));
                        in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(out);
                        // List result.
                        java.util.List $result = (java.util.List)in.read_value((class$java$util$List != null) ? class$java$util$List : (class$java$util$List = class$("java.util.List")));
                        return $result;
                    } catch (ApplicationException ex) {
                        in = (org.omg.CORBA_2_3.portable.InputStream)ex.getInputStream();
                        // Exception id.
                        String _id = in.read_string();
                        // Only ServiceException is decoded.
                        if (_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) throw (com.melreza.xmeta.exception.ServiceException)in.read_value((class$com$melreza$xmeta$exception$ServiceException != null) ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
                        else throw new UnexpectedException(_id);
                    } catch (RemarshalException ex) {
                        // Retry.
                        continue;
                    }
                } catch (SystemException ex) {
                    // Maps system exceptions.
                    throw Util.mapSystemException(ex);
                } finally {
                    // Releases the stream.
                    _releaseReply(in);
                }
            } else {
                // Local lookup.
                ServantObject so = _servant_preinvoke("getRegisteredEPackageNames2", (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null) ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
                // With a null servant the loop runs again.
                if (so == null) continue;
                try {
                    // The options parameter is replaced by its copy.
                    methodOptions = (com.melreza.xmeta.shared.repository.InternalMethodOptions)Util.copyObject(methodOptions, _orb());
                    // The result is copied.
                    java.util.List $result = (java.util.List)Util.copyObject(((IRepositoryBusiness)so.servant).getRegisteredEPackageNames2(methodOptions), _orb());
                    return $result;
                } catch (java.lang.Throwable ex) {
                    // The exception is copied.
                    java.lang.Throwable exCopy = (java.lang.Throwable)Util.copyObject(ex, _orb());
                    if (exCopy instanceof com.melreza.xmeta.exception.ServiceException) throw (com.melreza.xmeta.exception.ServiceException)exCopy;
                    // The rest are wrapped.
                    throw Util.wrapException(exCopy);
                } finally {
                    // Releases the servant.
                    _servant_postinvoke(so);
                }
            }
        }
    }

    /**
     * Returns the names of registered persistent packages as a List; the flow matches
     * getRegisteredEPackageNames.
     */
    public java.util.List getRegisteredPersistentEPackageNames() throws ServiceException,  RemoteException {
        while (true) {
            if (!Util.isLocal(this)) {
                org.omg.CORBA_2_3.portable.InputStream in = null;
                try {
                    try {
                        // Request without arguments.
                        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)_request("getRegisteredPersistentEPackageNames", true);
                        in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(out);
                        // List result.
                        java.util.List $result = (java.util.List)in.read_value((class$java$util$List != null) ? class$java$util$List : (class$java$util$List = class$("java.util.List")));
                        return $result;
                    } catch (ApplicationException ex) {
                        in = (org.omg.CORBA_2_3.portable.InputStream)ex.getInputStream();
                        // Exception id.
                        String _id = in.read_string();
                        // Only ServiceException is decoded.
                        if (_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) throw (com.melreza.xmeta.exception.ServiceException)in.read_value((class$com$melreza$xmeta$exception$ServiceException != null) ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
                        else throw new UnexpectedException(_id);
                    } catch (RemarshalException ex) {
                        // Retry.
                        continue;
                    }
                } catch (SystemException ex) {
                    // Maps system exceptions.
                    throw Util.mapSystemException(ex);
                } finally {
                    // Releases the stream.
                    _releaseReply(in);
                }
            } else {
                // Local lookup.
                ServantObject so = _servant_preinvoke("getRegisteredPersistentEPackageNames", (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null) ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
                // With a null servant the loop runs again.
                if (so == null) continue;
                try {
                    // The result is copied.
                    java.util.List $result = (java.util.List)Util.copyObject(((IRepositoryBusiness)so.servant).getRegisteredPersistentEPackageNames(), _orb());
                    return $result;
                } catch (java.lang.Throwable ex) {
                    // The exception is copied.
                    java.lang.Throwable exCopy = (java.lang.Throwable)Util.copyObject(ex, _orb());
                    if (exCopy instanceof com.melreza.xmeta.exception.ServiceException) throw (com.melreza.xmeta.exception.ServiceException)exCopy;
                    // The rest are wrapped.
                    throw Util.wrapException(exCopy);
                } finally {
                    // Releases the servant.
                    _servant_postinvoke(so);
                }
            }
        }
    }

    /**
     * The persistent-names lookup with method options.
     */
    public java.util.List getRegisteredPersistentEPackageNames2(com.melreza.xmeta.shared.repository.InternalMethodOptions methodOptions) throws ServiceException,  RemoteException {
        while (true) {
            if (!Util.isLocal(this)) {
                org.omg.CORBA_2_3.portable.InputStream in = null;
                try {
                    try {
                        // Request for getRegisteredPersistentEPackageNames2.
                        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)_request("getRegisteredPersistentEPackageNames2", true);
                        // The options are the only argument.
                        out.write_value(methodOptions, (class$com$melreza$xmeta$shared$repository$InternalMethodOptions != null) ? class$com$melreza$xmeta$shared$repository$InternalMethodOptions : (class$com$melreza$xmeta$shared$repository$InternalMethodOptions = class$("com.melreza.xmeta.shared.repository.InternalMethodOptions")));
                        in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(out);
                        // List result.
                        java.util.List $result = (java.util.List)in.read_value((class$java$util$List != null) ? class$java$util$List : (class$java$util$List = class$("java.util.List")));
                        return $result;
                    } catch (ApplicationException ex) {
                        in = (org.omg.CORBA_2_3.portable.InputStream)ex.getInputStream();
                        // Exception id.
                        String _id = in.read_string();
                        // Only ServiceException is decoded.
                        if (_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) throw (com.melreza.xmeta.exception.ServiceException)in.read_value((class$com$melreza$xmeta$exception$ServiceException != null) ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
                        else throw new UnexpectedException(_id);
                    } catch (RemarshalException ex) {
                        // Retry.
                        continue;
                    }
                } catch (SystemException ex) {
                    // Maps system exceptions.
                    throw Util.mapSystemException(ex);
                } finally {
                    // Releases the stream.
                    _releaseReply(in);
                }
            } else {
                // Local lookup.
                ServantObject so = _servant_preinvoke("getRegisteredPersistentEPackageNames2", (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null) ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
                // With a null servant the loop runs again.
                if (so == null) continue;
                try {
                    // The options are copied.
                    methodOptions = (com.melreza.xmeta.shared.repository.InternalMethodOptions)Util.copyObject(methodOptions, _orb());
                    // The result is copied.
                    java.util.List $result = (java.util.List)Util.copyObject(((IRepositoryBusiness)so.servant).getRegisteredPersistentEPackageNames2(methodOptions), _orb());
                    return $result;
                } catch (java.lang.Throwable ex) {
                    // The exception is copied.
                    java.lang.Throwable exCopy = (java.lang.Throwable)Util.copyObject(ex, _orb());
                    if (exCopy instanceof com.melreza.xmeta.exception.ServiceException) throw (com.melreza.xmeta.exception.ServiceException)exCopy;
                    // The rest are wrapped.
                    throw Util.wrapException(exCopy);
                } finally {
                    // Releases the servant.
                    _servant_postinvoke(so);
                }
            }
        }
    }
    /**
     * Reports whether a package with the given namespace URI is registered. In this method the
     * local branch comes first, and the boolean result is read as a primitive.
     */
    public boolean isEPackageRegistered(String ePackageNsUri)
             throws ServiceException, RemoteException
    {
        // The initial false is overwritten before every return.
        boolean _return = false;
        while (true)
        {
            // Local path first.
            if (Util.isLocal(this))
            {
                // Local lookup.
                ServantObject _so = _servant_preinvoke("isEPackageRegistered", class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
                // With a servant the call goes ahead; otherwise control falls to the continue
                // below.
                if (_so != null)
                {
                    IRepositoryBusiness _self = (IRepositoryBusiness)_so.servant;
                    try
                    {
                        // The String argument is passed uncopied, and a primitive boolean result
                        // needs no copy.
                        _return = _self.isEPackageRegistered(ePackageNsUri);
                        return _return;
                    } catch (Throwable throwable)
                    {
                        // The exception is copied.
                        Throwable _copyX = (Throwable)Util.copyObject(throwable, _orb());
                        if (_copyX instanceof com.melreza.xmeta.exception.ServiceException)
                            throw (com.melreza.xmeta.exception.ServiceException)_copyX;
                        throw Util.wrapException(_copyX);
                    } finally
                    {
                        // Releases the servant.
                        _servant_postinvoke(_so);
                    }
                }
                // no local servant available: retry from the start
                continue;
            }
            // Remote path, reached only when isLocal is false.
            InputStream _is = null;
            try
            {
                try
                {
                    // Request for isEPackageRegistered.
                    OutputStream _os = (OutputStream)_request("isEPackageRegistered", true);
                    _os.write_value(ePackageNsUri, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                    _is = (InputStream)_invoke(_os);
                    // read_boolean reads the primitive result directly rather than a value type.
                    _return = _is.read_boolean();
                    return _return;
                } catch (ApplicationException e)
                {
                    _is = (InputStream)e.getInputStream();
                    // Exception id.
                    String id = _is.read_string();
                    // Only ServiceException is decoded.
                    if (id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
                        throw (com.melreza.xmeta.exception.ServiceException)_is.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
                    throw new UnexpectedException(id);
                } catch (RemarshalException _rx)
                {
                    // Retry.
                    continue;
                } finally
                {
                    // Releases the stream.
                    _releaseReply(_is);
                }
            } catch (SystemException _sx)
            {
                // Maps system exceptions.
                throw Util.mapSystemException(_sx);
            }
        }
    }
    /**
     * isEPackageRegistered with method options; the local branch again comes first.
     */
    public boolean isEPackageRegistered2(String ePackageNsUri, InternalMethodOptions methodOptions)
             throws ServiceException, RemoteException
    {
        boolean _return = false;
        while (true)
        {
            if (Util.isLocal(this))
            {
                // Local lookup.
                ServantObject _so = _servant_preinvoke("isEPackageRegistered2", class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
                // With no servant, control falls to the continue below.
                if (_so != null)
                {
                    IRepositoryBusiness _self = (IRepositoryBusiness)_so.servant;
                    try
                    {
                        {
                            Object[] args = { ePackageNsUri, methodOptions };
                            // The URI and the options are copied together.
                            Object argsCopy[] = Util.copyObjects(args, _orb());
                            String _copyA0 = (String)argsCopy[0];
                            InternalMethodOptions _copyA1 = (InternalMethodOptions)argsCopy[1];
                            // The servant receives the copies.
                            _return = _self.isEPackageRegistered2(_copyA0, _copyA1);
                        }
                        return _return;
                    } catch (Throwable throwable)
                    {
                        // The exception is copied.
                        Throwable _copyX = (Throwable)Util.copyObject(throwable, _orb());
                        if (_copyX instanceof com.melreza.xmeta.exception.ServiceException)
                            throw (com.melreza.xmeta.exception.ServiceException)_copyX;
                        throw Util.wrapException(_copyX);
                    } finally
                    {
                        // Releases the servant.
                        _servant_postinvoke(_so);
                    }
                }
                // no local servant available: retry from the start
                continue;
            }
            // Remote path.
            InputStream _is = null;
            try
            {
                try
                {
                    // Request for isEPackageRegistered2.
                    OutputStream _os = (OutputStream)_request("isEPackageRegistered2", true);
                    _os.write_value(ePackageNsUri, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                    // The options are written second.
                    _os.write_value(methodOptions, class$com$melreza$xmeta$shared$repository$InternalMethodOptions != null ? class$com$melreza$xmeta$shared$repository$InternalMethodOptions : (class$com$melreza$xmeta$shared$repository$InternalMethodOptions = class$("com.melreza.xmeta.shared.repository.InternalMethodOptions")));
                    _is = (InputStream)_invoke(_os);
                    // Primitive boolean result.
                    _return = _is.read_boolean();
                    return _return;
                } catch (ApplicationException e)
                {
                    _is = (InputStream)e.getInputStream();
                    // Exception id.
                    String id = _is.read_string();
                    // Only ServiceException is decoded.
                    if (id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
                        throw (com.melreza.xmeta.exception.ServiceException)_is.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
                    throw new UnexpectedException(id);
                } catch (RemarshalException _rx)
                {
                    // Retry.
                    continue;
                } finally
                {
                    // Releases the stream.
                    _releaseReply(_is);
                }
            } catch (SystemException _sx)
            {
                // Maps system exceptions.
                throw Util.mapSystemException(_sx);
            }
        }
    }
    /**
     * Reports whether a transaction is in progress, through the transactional interface.
     */
    public boolean isInTransaction()
             throws ServiceException, RemoteException
    {
        boolean _return = false;
        while (true)
        {
            if (Util.isLocal(this))
            {
                // The servant is looked up under ITransactionalBusiness.
                ServantObject _so = _servant_preinvoke("isInTransaction", class$com$melreza$xmeta$shared$ITransactionalBusiness != null ? class$com$melreza$xmeta$shared$ITransactionalBusiness : (class$com$melreza$xmeta$shared$ITransactionalBusiness = class$("com.melreza.xmeta.shared.ITransactionalBusiness")));
                // With no servant, control falls to the continue below.
                if (_so != null)
                {
                    ITransactionalBusiness _self = (ITransactionalBusiness)_so.servant;
                    try
                    {
                        // There are no arguments to copy.
                        _return = _self.isInTransaction();
                        return _return;
                    } catch (Throwable throwable)
                    {
                        // The exception is copied.
                        Throwable _copyX = (Throwable)Util.copyObject(throwable, _orb());
                        if (_copyX instanceof com.melreza.xmeta.exception.ServiceException)
                            throw (com.melreza.xmeta.exception.ServiceException)_copyX;
                        throw Util.wrapException(_copyX);
                    } finally
                    {
                        // Releases the servant.
                        _servant_postinvoke(_so);
                    }
                }
                // no local servant available: retry from the start
                continue;
            }
            // Remote path.
            InputStream _is = null;
            try
            {
                try
                {
                    // The request has no arguments, so it is built and sent in one expression.
                    _is = (InputStream)_invoke(_request("isInTransaction", true));
                    // Primitive boolean result.
                    _return = _is.read_boolean();
                    return _return;
                } catch (ApplicationException e)
                {
                    _is = (InputStream)e.getInputStream();
                    // Exception id.
                    String id = _is.read_string();
                    // Only ServiceException is decoded.
                    if (id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
                        throw (com.melreza.xmeta.exception.ServiceException)_is.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
                    throw new UnexpectedException(id);
                } catch (RemarshalException _rx)
                {
                    // Retry.
                    continue;
                } finally
                {
                    // Releases the stream.
                    _releaseReply(_is);
                }
            } catch (SystemException _sx)
            {
                // Maps system exceptions.
                throw Util.mapSystemException(_sx);
            }
        }
    }
    /**
     * Asks whether the data described by the request is stale, and returns a boolean. It also
     * decodes DataAccessException.
     */
    public boolean isStale(InternalIsStaleRequest request)
             throws ServiceException, RemoteException, DataAccessException
    {
        boolean _return = false;
        while (true)
        {
            if (Util.isLocal(this))
            {
                // Local lookup.
                ServantObject _so = _servant_preinvoke("isStale", class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
                // With no servant, control falls to the continue below.
                if (_so != null)
                {
                    IRepositoryBusiness _self = (IRepositoryBusiness)_so.servant;
                    try
                    {
                        {
                            // The request is copied singly.
                            InternalIsStaleRequest _copyA0 = (InternalIsStaleRequest)Util.copyObject(request, _orb());
                            _return = _self.isStale(_copyA0);
                        }
                        return _return;
                    } catch (Throwable throwable)
                    {
                        // The exception is copied.
                        Throwable _copyX = (Throwable)Util.copyObject(throwable, _orb());
                        if (_copyX instanceof com.melreza.xmeta.exception.ServiceException)
                            throw (com.melreza.xmeta.exception.ServiceException)_copyX;
                        // DataAccessException keeps its type.
                        if (_copyX instanceof DataAccessException)
                            throw (DataAccessException)_copyX;
                        throw Util.wrapException(_copyX);
                    } finally
                    {
                        // Releases the servant.
                        _servant_postinvoke(_so);
                    }
                }
                // no local servant available: retry from the start
                continue;
            }
            // Remote path.
            InputStream _is = null;
            try
            {
                try
                {
                    // Request for isStale.
                    OutputStream _os = (OutputStream)_request("isStale", true);
                    // The request is the only argument.
                    _os.write_value(request, class$com$melreza$xmeta$crud$InternalIsStaleRequest != null ? class$com$melreza$xmeta$crud$InternalIsStaleRequest : (class$com$melreza$xmeta$crud$InternalIsStaleRequest = class$("com.melreza.xmeta.crud.InternalIsStaleRequest")));
                    _is = (InputStream)_invoke(_os);
                    // Primitive boolean result.
                    _return = _is.read_boolean();
                    return _return;
                } catch (ApplicationException e)
                {
                    _is = (InputStream)e.getInputStream();
                    // Exception id.
                    String id = _is.read_string();
                    // ServiceException.
                    if (id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
                        throw (com.melreza.xmeta.exception.ServiceException)_is.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
                    // DataAccessException.
                    if (id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0"))
                        throw (DataAccessException)_is.read_value(class$com$melreza$xmeta$exception$data$DataAccessException != null ? class$com$melreza$xmeta$exception$data$DataAccessException : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")));
                    throw new UnexpectedException(id);
                } catch (RemarshalException _rx)
                {
                    // Retry.
                    continue;
                } finally
                {
                    // Releases the stream.
                    _releaseReply(_is);
                }
            } catch (SystemException _sx)
            {
                // Maps system exceptions.
                throw Util.mapSystemException(_sx);
            }
        }
    }

	/**
	 * isStale with method options; it also decodes InvalidUsageException. The remarshal catch is
	 * empty, so after the finally the loop runs again.
	 */
	public boolean isStale2(InternalIsStaleRequest request, InternalMethodOptions methodOptions)
			throws ServiceException, RemoteException, DataAccessException, InvalidUsageException {
		while (true) {
			if (!Util.isLocal(this)) {
				OutputStream out = null;
				InputStream in = null;
				try {
					// Request for isStale2.
					out = (OutputStream) _request("isStale2", true);
					out.write_value(request,
							class$com$melreza$xmeta$crud$InternalIsStaleRequest != null
									? class$com$melreza$xmeta$crud$InternalIsStaleRequest
									: (class$com$melreza$xmeta$crud$InternalIsStaleRequest = class$(
											"com.melreza.xmeta.crud.InternalIsStaleRequest")));
					// The options are written second.
					out.write_value(methodOptions,
							class$com$melreza$xmeta$shared$repository$InternalMethodOptions != null
									? class$com$melreza$xmeta$shared$repository$InternalMethodOptions
									: (class$com$melreza$xmeta$shared$repository$InternalMethodOptions = class$(
											"com.melreza.xmeta.shared.repository.InternalMethodOptions")));
					in = (InputStream) _invoke(out);
					// Primitive boolean result.
					boolean stale = in.read_boolean();
					return stale;
				} catch (ApplicationException appException) {
					// The inner try maps a SystemException raised while decoding.
					try {
						in = (InputStream) appException.getInputStream();
						// Exception id.
						String id = in.read_string();
						// ServiceException.
						if (id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
							throw (ServiceException) in.read_value(
									class$com$melreza$xmeta$exception$ServiceException != null
											? class$com$melreza$xmeta$exception$ServiceException
											: (class$com$melreza$xmeta$exception$ServiceException = class$(
													"com.melreza.xmeta.exception.ServiceException")));
						}

						// DataAccessException.
						if (id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0")) {
							throw (DataAccessException) in.read_value(
									class$com$melreza$xmeta$exception$data$DataAccessException != null
											? class$com$melreza$xmeta$exception$data$DataAccessException
											: (class$com$melreza$xmeta$exception$data$DataAccessException = class$(
													"com.melreza.xmeta.exception.data.DataAccessException")));
						}

						// InvalidUsageException.
						if (id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0")) {
							throw (InvalidUsageException) in.read_value(
									class$com$melreza$xmeta$exception$usage$InvalidUsageException != null
											? class$com$melreza$xmeta$exception$usage$InvalidUsageException
											: (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$(
													"com.melreza.xmeta.exception.usage.InvalidUsageException")));
						}

						// An unknown id becomes UnexpectedException.
						throw new UnexpectedException(id);
					} catch (SystemException systemException) {
						// Mapping during decoding.
						throw Util.mapSystemException(systemException);
					}
				} catch (RemarshalException remarshalException) {
					// retry the request
				} catch (SystemException systemException) {
					// Maps failures during sending and reading.
					throw Util.mapSystemException(systemException);
				} finally {
					// Releases the stream.
					_releaseReply(in);
				}
			} else {
				// Local lookup.
				ServantObject servantObject = _servant_preinvoke("isStale2",
						class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null
								? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness
								: (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$(
										"com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
				// With a null servant the loop runs again.
				if (servantObject == null) {
					continue;
				}

				// Holds the thrown exception, which is handled after the finally.
				Throwable ex;
				try {
					// The request and the options are copied together.
					Object[] objectArray = Util.copyObjects(new Object[] { request, methodOptions }, this._orb());
					request = (InternalIsStaleRequest) objectArray[0];
					methodOptions = (InternalMethodOptions) objectArray[1];
					// The servant receives the copies.
					boolean ob = ((IRepositoryBusiness) servantObject.servant).isStale2(request, methodOptions);
					return ob;
				} catch (Throwable e) {
					// The exception is kept for handling below.
					ex = e;
				} finally {
					// The servant is released before the exception is copied and rethrown.
					this._servant_postinvoke(servantObject);
				}
				// The exception is copied.
				Throwable copied = (Throwable) Util.copyObject(ex, this._orb());
				if (copied instanceof ServiceException) {
					throw (ServiceException) copied;
				}
				if (copied instanceof DataAccessException) {
					throw (DataAccessException) copied;
				}
				if (copied instanceof InvalidUsageException) {
					throw (InvalidUsageException) copied;
				}
				// The rest are wrapped.
				throw Util.wrapException(copied);
			}
		}
	}

	/**
	 * Loads objects by rid according to the load request and returns them in a Vector.
	 */
	public Vector loadByRid(InternalLoadRequest request)
			throws ServiceException, DataAccessException, InvalidUsageException, RemoteException {
		while (true) {
			if (!Util.isLocal(this)) {
				OutputStream out = null;
				InputStream in = null;
				try {
					// Request for loadByRid.
					out = (OutputStream) _request("loadByRid", true);
					// The load request is the only argument.
					out.write_value(request,
							class$com$melreza$xmeta$crud$InternalLoadRequest != null
									? class$com$melreza$xmeta$crud$InternalLoadRequest
									: (class$com$melreza$xmeta$crud$InternalLoadRequest = class$(
											"com.melreza.xmeta.crud.InternalLoadRequest")));
					in = (InputStream) _invoke(out);
					// Vector result.
					Vector rid = (Vector) in.read_value(
							class$java$util$Vector != null ? class$java$util$Vector
									: (class$java$util$Vector = class$("java.util.Vector")));
					return rid;
				} catch (ApplicationException appException) {
					// The inner try maps a SystemException raised while decoding.
					try {
						in = (InputStream) appException.getInputStream();
						// Exception id.
						String id = in.read_string();
						// ServiceException.
						if (id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
							throw (ServiceException) in.read_value(
									class$com$melreza$xmeta$exception$ServiceException != null
											? class$com$melreza$xmeta$exception$ServiceException
											: (class$com$melreza$xmeta$exception$ServiceException = class$(
													"com.melreza.xmeta.exception.ServiceException")));
						}

						// DataAccessException.
						if (id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0")) {
							throw (DataAccessException) in.read_value(
									class$com$melreza$xmeta$exception$data$DataAccessException != null
											? class$com$melreza$xmeta$exception$data$DataAccessException
											: (class$com$melreza$xmeta$exception$data$DataAccessException = class$(
													"com.melreza.xmeta.exception.data.DataAccessException")));
						}

						// InvalidUsageException.
						if (id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0")) {
							throw (InvalidUsageException) in.read_value(
									class$com$melreza$xmeta$exception$usage$InvalidUsageException != null
											? class$com$melreza$xmeta$exception$usage$InvalidUsageException
											: (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$(
													"com.melreza.xmeta.exception.usage.InvalidUsageException")));
						}

						// An unknown id becomes UnexpectedException.
						throw new UnexpectedException(id);
					} catch (SystemException systemException) {
						// Mapping during decoding.
						throw Util.mapSystemException(systemException);
					}
				} catch (RemarshalException remarshalException) {
					// retry the request
				} catch (SystemException systemException) {
					// Maps failures during sending and reading.
					throw Util.mapSystemException(systemException);
				} finally {
					// Releases the stream.
					_releaseReply(in);
				}
			} else {
				// Local lookup.
				ServantObject servantObject = _servant_preinvoke("loadByRid",
						class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null
								? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness
								: (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$(
										"com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
				// With a null servant the loop runs again.
				if (servantObject == null) {
					continue;
				}

				Throwable ex;
				try {
					// The request is copied.
					InternalLoadRequest requestCopy = (InternalLoadRequest) Util.copyObject(request, this._orb());
					// The result is copied.
					Vector result = (Vector) Util.copyObject(
							((IRepositoryBusiness) servantObject.servant).loadByRid(requestCopy), this._orb());
					return result;
				} catch (Throwable e) {
					// The exception is kept for handling after the finally.
					ex = e;
				} finally {
					// The servant is released before the exception is handled.
					this._servant_postinvoke(servantObject);
				}
				// The exception is copied.
				Throwable copied = (Throwable) Util.copyObject(ex, this._orb());
				if (copied instanceof ServiceException) {
					throw (ServiceException) copied;
				}
				if (copied instanceof DataAccessException) {
					throw (DataAccessException) copied;
				}
				if (copied instanceof InvalidUsageException) {
					throw (InvalidUsageException) copied;
				}
				// The rest are wrapped.
				throw Util.wrapException(copied);
			}
		}
	}

	/**
	 * loadByRid with method options.
	 */
	public Vector loadByRid2(InternalLoadRequest request, InternalMethodOptions methodOptions)
			throws ServiceException, DataAccessException, InvalidUsageException, RemoteException {
		while (true) {
			if (!Util.isLocal(this)) {
				OutputStream out = null;
				InputStream in = null;
				try {
					// Request for loadByRid2.
					out = (OutputStream) _request("loadByRid2", true);
					out.write_value(request,
							class$com$melreza$xmeta$crud$InternalLoadRequest != null
									? class$com$melreza$xmeta$crud$InternalLoadRequest
									: (class$com$melreza$xmeta$crud$InternalLoadRequest = class$(
											"com.melreza.xmeta.crud.InternalLoadRequest")));
					// The options are written second.
					out.write_value(methodOptions,
							class$com$melreza$xmeta$shared$repository$InternalMethodOptions != null
									? class$com$melreza$xmeta$shared$repository$InternalMethodOptions
									: (class$com$melreza$xmeta$shared$repository$InternalMethodOptions = class$(
											"com.melreza.xmeta.shared.repository.InternalMethodOptions")));
					in = (InputStream) _invoke(out);
					// Vector result.
					Vector $result = (Vector) in.read_value(
							class$java$util$Vector != null ? class$java$util$Vector
									: (class$java$util$Vector = class$("java.util.Vector")));
					return $result;
				} catch (ApplicationException appException) {
					// The inner try maps a SystemException raised while decoding.
					try {
						in = (InputStream) appException.getInputStream();
						// Exception id.
						String id = in.read_string();
						// ServiceException.
						if (id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
							throw (ServiceException) in.read_value(
									class$com$melreza$xmeta$exception$ServiceException != null
											? class$com$melreza$xmeta$exception$ServiceException
											: (class$com$melreza$xmeta$exception$ServiceException = class$(
													"com.melreza.xmeta.exception.ServiceException")));
						}

						// DataAccessException.
						if (id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0")) {
							throw (DataAccessException) in.read_value(
									class$com$melreza$xmeta$exception$data$DataAccessException != null
											? class$com$melreza$xmeta$exception$data$DataAccessException
											: (class$com$melreza$xmeta$exception$data$DataAccessException = class$(
													"com.melreza.xmeta.exception.data.DataAccessException")));
						}

						// InvalidUsageException.
						if (id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0")) {
							throw (InvalidUsageException) in.read_value(
									class$com$melreza$xmeta$exception$usage$InvalidUsageException != null
											? class$com$melreza$xmeta$exception$usage$InvalidUsageException
											: (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$(
													"com.melreza.xmeta.exception.usage.InvalidUsageException")));
						}

						// An unknown id becomes UnexpectedException.
						throw new UnexpectedException(id);
					} catch (SystemException systemException) {
						// Mapping during decoding.
						throw Util.mapSystemException(systemException);
					}
				} catch (RemarshalException remarshalException) {
					// retry the request
				} catch (SystemException systemException) {
					// Mapping.
					throw Util.mapSystemException(systemException);
				} finally {
					// Releases the stream.
					_releaseReply(in);
				}
			} else {
				// Local lookup.
				ServantObject servantObject = _servant_preinvoke("loadByRid2",
						class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null
								? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness
								: (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$(
										"com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
				// With a null servant the loop runs again.
				if (servantObject == null) {
					continue;
				}

				Throwable ex;
				try {
					// The arguments are copied together.
					Object[] objectArray = Util.copyObjects(new Object[] { request, methodOptions }, this._orb());
					request = (InternalLoadRequest) objectArray[0];
					methodOptions = (InternalMethodOptions) objectArray[1];
					// The result is copied.
					Vector ob = (Vector) Util.copyObject(
							((IRepositoryBusiness) servantObject.servant).loadByRid2(request, methodOptions), this._orb());
					return ob;
				} catch (Throwable e) {
					// The exception is kept.
					ex = e;
				} finally {
					// Releases the servant.
					this._servant_postinvoke(servantObject);
				}
				// The exception is copied.
				Throwable copied = (Throwable) Util.copyObject(ex, this._orb());
				if (copied instanceof ServiceException) {
					throw (ServiceException) copied;
				}
				if (copied instanceof DataAccessException) {
					throw (DataAccessException) copied;
				}
				if (copied instanceof InvalidUsageException) {
					throw (InvalidUsageException) copied;
				}
				// The rest are wrapped.
				throw Util.wrapException(copied);
			}
		}
	}

    /**
     * Locks the objects described by the memento list and returns a Vector. Retries are recursive,
     * and the outer catch feeds rethrow$.
     */
    public Vector lockObjects(List objectsToLockMementos)
            throws ServiceException, RemoteException, DataAccessException {
        try {
            if (!Util.isLocal(this)) {
                InputStream in = null;

                try {
                    try {
                        // Request for lockObjects.
                        OutputStream out = (OutputStream) this._request("lockObjects", true);

                        // The list is cast to Serializable for write_value; a null list passes the
                        // cast.
                        out.write_value((Serializable) objectsToLockMementos, class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List")));
                        in = (InputStream) this._invoke(out);
                        // Vector result.
                        return (Vector) in.read_value(class$java$util$Vector != null ? class$java$util$Vector : (class$java$util$Vector = class$("java.util.Vector")));
                    }
                    catch (ApplicationException e) {
                        in = (InputStream) e.getInputStream();
                        // Exception id.
                        String id = in.read_string();

                        // ServiceException.
                        if (id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
                            throw (ServiceException) in.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
                        }
                        else if (id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0")) {
                            throw (DataAccessException) in.read_value(class$com$melreza$xmeta$exception$data$DataAccessException != null ? class$com$melreza$xmeta$exception$data$DataAccessException : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")));
                        }
                        else {
                            // An unknown id becomes UnexpectedException.
                            throw new UnexpectedException(id);
                        }
                    }
                    catch (RemarshalException e) {
                        // Recursive retry; the finally releases this attempt's stream after it
                        // returns.
                        return this.lockObjects(objectsToLockMementos);
                    }
                    finally {
                        // Releases the stream.
                        this._releaseReply(in);
                    }
                }
                catch (SystemException e) {
                    // Maps system exceptions.
                    throw Util.mapSystemException(e);
                }
            }
            else {
                // Local lookup.
                ServantObject servantObject = this._servant_preinvoke("lockObjects", class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));

                if (servantObject != null) {
                    try {
                        // The list is copied.
                        List objectsToLockMementosCopy = (List) Util.copyObject(objectsToLockMementos, this._orb());
                        // The servant's result is copied.
                        Vector result = (Vector) Util.copyObject(((IRepositoryBusiness) servantObject.servant).lockObjects(objectsToLockMementosCopy), this._orb());
                        return result;
                    }
                    catch (Throwable e) {
                        // The exception is copied.
                        Throwable copied = (Throwable) Util.copyObject(e, this._orb());

                        if (copied instanceof ServiceException) {
                            throw (ServiceException) copied;
                        }
                        else if (copied instanceof DataAccessException) {
                            throw (DataAccessException) copied;
                        }
                        else {
                            // The rest are wrapped.
                            throw Util.wrapException(copied);
                        }
                    }
                    finally {
                        // Releases the servant.
                        this._servant_postinvoke(servantObject);
                    }
                }
                else {
                    // Recursive retry when there is no servant.
                    return this.lockObjects(objectsToLockMementos);
                }
            }
        }
        catch (Throwable undeclared$) {
            // Rethrows unchanged.
            throw rethrow$(undeclared$);
        }
    }

    /**
     * lockObjects with method options.
     */
    public Vector lockObjects2(List objectsToLockMementos, InternalMethodOptions methodOptions)
            throws ServiceException, RemoteException, DataAccessException {
        try {
            if (!Util.isLocal(this)) {
                InputStream in = null;

                try {
                    try {
                        // Request for lockObjects2.
                        OutputStream out = (OutputStream) this._request("lockObjects2", true);

                        // The list is cast to Serializable.
                        out.write_value((Serializable) objectsToLockMementos, class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List")));
                        // The write order, objectsToLockMementos then options, must match the order in which the
                        // server skeleton reads the arguments.
                        out.write_value(methodOptions, class$com$melreza$xmeta$shared$repository$InternalMethodOptions != null ? class$com$melreza$xmeta$shared$repository$InternalMethodOptions : (class$com$melreza$xmeta$shared$repository$InternalMethodOptions = class$("com.melreza.xmeta.shared.repository.InternalMethodOptions")));
                        in = (InputStream) this._invoke(out);
                        // Vector result.
                        Vector result = (Vector) in.read_value(class$java$util$Vector != null ? class$java$util$Vector : (class$java$util$Vector = class$("java.util.Vector")));
                        return result;
                    }
                    catch (ApplicationException e) {
                        in = (InputStream) e.getInputStream();
                        // Exception id.
                        String id = in.read_string();

                        // ServiceException.
                        if (id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
                            throw (ServiceException) in.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
                        }
                        else if (id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0")) {
                            throw (DataAccessException) in.read_value(class$com$melreza$xmeta$exception$data$DataAccessException != null ? class$com$melreza$xmeta$exception$data$DataAccessException : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")));
                        }
                        else {
                            // An unknown id becomes UnexpectedException.
                            throw new UnexpectedException(id);
                        }
                    }
                    catch (RemarshalException e) {
                        // Recursive retry.
                        return this.lockObjects2(objectsToLockMementos, methodOptions);
                    }
                    finally {
                        // Releases the stream.
                        this._releaseReply(in);
                    }
                }
                catch (SystemException e) {
                    // Maps system exceptions.
                    throw Util.mapSystemException(e);
                }
            }
            else {
                // Local lookup.
                ServantObject servantObject = this._servant_preinvoke("lockObjects2", class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));

                if (servantObject != null) {
                    try {
                        // The arguments are copied together.
                        Object[] copies = Util.copyObjects(new Object[]{objectsToLockMementos, methodOptions}, this._orb());
                        List objectsToLockMementosCopy = (List) copies[0];
                        InternalMethodOptions optionsCopy = (InternalMethodOptions) copies[1];
                        // The servant's result is copied.
                        Vector result = (Vector) Util.copyObject(((IRepositoryBusiness) servantObject.servant).lockObjects2(objectsToLockMementosCopy, optionsCopy), this._orb());
                        return result;
                    }
                    catch (Throwable e) {
                        // The exception is copied.
                        Throwable copied = (Throwable) Util.copyObject(e, this._orb());

                        if (copied instanceof ServiceException) {
                            throw (ServiceException) copied;
                        }
                        else if (copied instanceof DataAccessException) {
                            throw (DataAccessException) copied;
                        }
                        else {
                            // The rest are wrapped.
                            throw Util.wrapException(copied);
                        }
                    }
                    finally {
                        // Releases the servant.
                        this._servant_postinvoke(servantObject);
                    }
                }
                else {
                    // Recursive retry when there is no servant.
                    return this.lockObjects2(objectsToLockMementos, methodOptions);
                }
            }
        }
        catch (Throwable undeclared$) {
            // Rethrows unchanged.
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Releases a compiled query identified by its handle. The call has no result, and its retries
     * are recursive.
     */
    public void releaseQuery(InternalQueryHandle queryHandle)
            throws ServiceException, RemoteException {
        try {
            if (!Util.isLocal(this)) {
                InputStream in = null;

                try {
                    try {
                        // Request for releaseQuery.
                        OutputStream out = (OutputStream) this._request("releaseQuery", true);

                        // The handle is the only argument.
                        out.write_value(queryHandle, class$com$melreza$xmeta$crud$InternalQueryHandle != null ? class$com$melreza$xmeta$crud$InternalQueryHandle : (class$com$melreza$xmeta$crud$InternalQueryHandle = class$("com.melreza.xmeta.crud.InternalQueryHandle")));
                        // A normal reply ends the call.
                        this._invoke(out);
                    }
                    catch (ApplicationException e) {
                        in = (InputStream) e.getInputStream();
                        // Exception id.
                        String id = in.read_string();

                        // Only ServiceException is decoded.
                        if (id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
                            throw (ServiceException) in.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
                        }
                        else {
                            // An unknown id becomes UnexpectedException.
                            throw new UnexpectedException(id);
                        }
                    }
                    catch (RemarshalException e) {
                        // The recursive call sends the request again, after which the method ends
                        // normally.
                        this.releaseQuery(queryHandle);
                    }
                    finally {
                        // Releases the stream.
                        this._releaseReply(in);
                    }
                }
                catch (SystemException e) {
                    // Maps system exceptions.
                    throw Util.mapSystemException(e);
                }
            }
            else {
                // Local lookup.
                ServantObject servantObject = this._servant_preinvoke("releaseQuery", class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));

                if (servantObject != null) {
                    try {
                        // The handle is copied.
                        InternalQueryHandle handleCopy = (InternalQueryHandle) Util.copyObject(queryHandle, this._orb());
                        ((IRepositoryBusiness) servantObject.servant).releaseQuery(handleCopy);
                    }
                    catch (Throwable e) {
                        // The exception is copied.
                        Throwable copied = (Throwable) Util.copyObject(e, this._orb());

                        if (copied instanceof ServiceException) {
                            throw (ServiceException) copied;
                        }
                        else {
                            // The rest are wrapped.
                            throw Util.wrapException(copied);
                        }
                    }
                    finally {
                        // Releases the servant.
                        this._servant_postinvoke(servantObject);
                    }
                }
                else {
                    // Recursive retry when there is no servant.
                    this.releaseQuery(queryHandle);
                }
            }
        }
        catch (Throwable undeclared$) {
            // Rethrows unchanged.
            throw rethrow$(undeclared$);
        }
    }

	/**
	 * releaseQuery with method options. Here the local branch comes first, and break ends the loop
	 * after success.
	 */
	public void releaseQuery2(InternalQueryHandle queryHandle, InternalMethodOptions methodOptions) throws ServiceException, InvalidUsageException, java.rmi.RemoteException
	{
		try {
			while (true) {
				if (Util.isLocal(this)) {
					// Local lookup.
					ServantObject _so = _servant_preinvoke("releaseQuery2", class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
					// With a null servant the loop runs again.
					if (_so == null){
						continue;
					}
					try {
						Object _arguments[] = new Object[2];
						_arguments[0] = queryHandle;
						_arguments[1] = methodOptions;
						// The arguments are copied together.
						Object _arguments_copy[] = Util.copyObjects(_arguments, _orb());
						// The copies replace the parameters.
						queryHandle = (InternalQueryHandle)_arguments_copy[0];
						methodOptions = (InternalMethodOptions)_arguments_copy[1];
						((IRepositoryBusiness) _so.servant).releaseQuery2(queryHandle, methodOptions);
					} catch (Throwable ex) {
						// The exception is copied.
						Throwable ex_copy = (Throwable)Util.copyObject(ex, _orb());
						if (ex_copy instanceof ServiceException) throw (ServiceException)ex_copy;
						if (ex_copy instanceof InvalidUsageException) throw (InvalidUsageException)ex_copy;
						// The rest are wrapped.
						throw Util.wrapException(ex_copy);
					} finally {
						// Releases the servant.
						_servant_postinvoke(_so);
					}
					// Success leaves the loop.
					break;
				}
				InputStream _in = null;
				try {
					try {
						// Request for releaseQuery2.
						OutputStream _os = (OutputStream)_request("releaseQuery2", true);
						// The write_value calls must match the order the server skeleton reads:
						// queryHandle, then methodOptions.
						_os.write_value(queryHandle, class$com$melreza$xmeta$crud$InternalQueryHandle != null ? class$com$melreza$xmeta$crud$InternalQueryHandle : (class$com$melreza$xmeta$crud$InternalQueryHandle = class$("com.melreza.xmeta.crud.InternalQueryHandle")));
						_os.write_value(methodOptions, class$com$melreza$xmeta$shared$repository$InternalMethodOptions != null ? class$com$melreza$xmeta$shared$repository$InternalMethodOptions : (class$com$melreza$xmeta$shared$repository$InternalMethodOptions = class$("com.melreza.xmeta.shared.repository.InternalMethodOptions")));
						// Void result.
						_invoke(_os);
						// Success leaves the loop.
						break;
					} catch (ApplicationException ex) {
						_in = (InputStream)ex.getInputStream();
						// Exception id.
						String _id = _in.read_string();
						// ServiceException.
						if (_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) throw (ServiceException)_in.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
						// InvalidUsageException.
						if (_id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0")) throw (InvalidUsageException)_in.read_value(class$com$melreza$xmeta$exception$usage$InvalidUsageException != null ? class$com$melreza$xmeta$exception$usage$InvalidUsageException : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")));
						// An unknown id becomes UnexpectedException.
						throw new java.rmi.UnexpectedException(_id);
					} catch (RemarshalException _rm) {
						// Retry.
						continue;
					} finally {
						// Releases the stream.
						_releaseReply(_in);
					}
				} catch (SystemException ex) {
					// Maps system exceptions.
					throw Util.mapSystemException(ex);
				}
			}
		} catch (Throwable undeclared$) {
			// passes every exception on unchanged
			throw rethrow$(undeclared$);
		}
	}

	/**
	 * Removes the objects with the given rids and returns the removal results; the local branch
	 * comes first.
	 */
	public InternalRemoveResults removeByRid(Vector rids, InternalRemoveOptions removeOptions) throws ServiceException, java.rmi.RemoteException, DataAccessException, InvalidUsageException
	{
		try {
			while (true) {
				if (Util.isLocal(this)) {
					// Local lookup.
					ServantObject _so = _servant_preinvoke("removeByRid", class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
					// With a null servant the loop runs again.
					if (_so == null){
						continue;
					}
					InternalRemoveResults _result;
					try {
						Object _arguments[] = new Object[2];
						_arguments[0] = rids;
						_arguments[1] = removeOptions;
						// The arguments are copied together.
						Object _arguments_copy[] = Util.copyObjects(_arguments, _orb());
						// The copies replace the parameters.
						rids = (Vector)_arguments_copy[0];
						removeOptions = (InternalRemoveOptions)_arguments_copy[1];
						// Servant call.
						_result = ((IRepositoryBusiness) _so.servant).removeByRid(rids, removeOptions);
						// The result is copied.
						return (InternalRemoveResults)Util.copyObject(_result, _orb());
					} catch (Throwable ex) {
						// The exception is copied.
						Throwable ex_copy = (Throwable)Util.copyObject(ex, _orb());
						if (ex_copy instanceof ServiceException) throw (ServiceException)ex_copy;
						if (ex_copy instanceof DataAccessException) throw (DataAccessException)ex_copy;
						if (ex_copy instanceof InvalidUsageException) throw (InvalidUsageException)ex_copy;
						// The rest are wrapped.
						throw Util.wrapException(ex_copy);
					} finally {
						// Releases the servant.
						_servant_postinvoke(_so);
					}
				}
				InputStream _in = null;
				try {
					try {
						// Request for removeByRid.
						OutputStream _os = (OutputStream)_request("removeByRid", true);
						// The rids are written first, then the options.
						_os.write_value(rids, class$java$util$Vector != null ? class$java$util$Vector : (class$java$util$Vector = class$("java.util.Vector")));
						_os.write_value(removeOptions, class$com$melreza$xmeta$crud$InternalRemoveOptions != null ? class$com$melreza$xmeta$crud$InternalRemoveOptions : (class$com$melreza$xmeta$crud$InternalRemoveOptions = class$("com.melreza.xmeta.crud.InternalRemoveOptions")));
						_in = (InputStream) _invoke(_os);
						// InternalRemoveResults result.
						return (InternalRemoveResults)_in.read_value(class$com$melreza$xmeta$crud$InternalRemoveResults != null ? class$com$melreza$xmeta$crud$InternalRemoveResults : (class$com$melreza$xmeta$crud$InternalRemoveResults = class$("com.melreza.xmeta.crud.InternalRemoveResults")));
					} catch (ApplicationException ex) {
						_in = (InputStream)ex.getInputStream();
						// Exception id.
						String _id = _in.read_string();
						// ServiceException.
						if (_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) throw (ServiceException)_in.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
						// DataAccessException.
						if (_id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0")) throw (DataAccessException)_in.read_value(class$com$melreza$xmeta$exception$data$DataAccessException != null ? class$com$melreza$xmeta$exception$data$DataAccessException : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")));
						// InvalidUsageException.
						if (_id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0")) throw (InvalidUsageException)_in.read_value(class$com$melreza$xmeta$exception$usage$InvalidUsageException != null ? class$com$melreza$xmeta$exception$usage$InvalidUsageException : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")));
						// An unknown id becomes UnexpectedException.
						throw new java.rmi.UnexpectedException(_id);
					} catch (RemarshalException _rm) {
						// Retry.
						continue;
					} finally {
						// Releases the stream.
						_releaseReply(_in);
					}
				} catch (SystemException ex) {
					// Maps system exceptions.
					throw Util.mapSystemException(ex);
				}
			}
		} catch (Throwable undeclared$) {
			// passes every exception on unchanged
			throw rethrow$(undeclared$);
		}
	}

	/**
	 * removeByRid with method options.
	 */
	public InternalRemoveResults removeByRid2(Vector rids, InternalRemoveOptions removeOptions, InternalMethodOptions methodOptions) throws ServiceException, java.rmi.RemoteException, DataAccessException, InvalidUsageException
	{
		try {
			while (true) {
				if (Util.isLocal(this)) {
					// Local lookup.
					ServantObject _so = _servant_preinvoke("removeByRid2", class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
					// With a null servant the loop runs again.
					if (_so == null){
						continue;
					}
					InternalRemoveResults _result;
					try {
						Object _arguments[] = new Object[3];
						_arguments[0] = rids;
						_arguments[1] = removeOptions;
						_arguments[2] = methodOptions;
						// The three arguments are copied together.
						Object _arguments_copy[] = Util.copyObjects(_arguments, _orb());
						rids = (Vector)_arguments_copy[0];
						removeOptions = (InternalRemoveOptions)_arguments_copy[1];
						methodOptions = (InternalMethodOptions)_arguments_copy[2];
						// Servant call.
						_result = ((IRepositoryBusiness) _so.servant).removeByRid2(rids, removeOptions, methodOptions);
						// The result is copied.
						return (InternalRemoveResults)Util.copyObject(_result, _orb());
					} catch (Throwable ex) {
						// The exception is copied.
						Throwable ex_copy = (Throwable)Util.copyObject(ex, _orb());
						if (ex_copy instanceof ServiceException) throw (ServiceException)ex_copy;
						if (ex_copy instanceof DataAccessException) throw (DataAccessException)ex_copy;
						if (ex_copy instanceof InvalidUsageException) throw (InvalidUsageException)ex_copy;
						// The rest are wrapped.
						throw Util.wrapException(ex_copy);
					} finally {
						// Releases the servant.
						_servant_postinvoke(_so);
					}
				}
				InputStream _in = null;
				try {
					try {
						OutputStream _os = (OutputStream)_request("removeByRid2", true);
						// The marshalling order is rids, removeOptions, then
						// methodOptions, and it must match the server's unmarshalling order.
						_os.write_value(rids, class$java$util$Vector != null ? class$java$util$Vector : (class$java$util$Vector = class$("java.util.Vector")));
						_os.write_value(removeOptions, class$com$melreza$xmeta$crud$InternalRemoveOptions != null ? class$com$melreza$xmeta$crud$InternalRemoveOptions : (class$com$melreza$xmeta$crud$InternalRemoveOptions = class$("com.melreza.xmeta.crud.InternalRemoveOptions")));
						_os.write_value(methodOptions, class$com$melreza$xmeta$shared$repository$InternalMethodOptions != null ? class$com$melreza$xmeta$shared$repository$InternalMethodOptions : (class$com$melreza$xmeta$shared$repository$InternalMethodOptions = class$("com.melreza.xmeta.shared.repository.InternalMethodOptions")));
						_in = (InputStream) _invoke(_os);
						// InternalRemoveResults result.
						return (InternalRemoveResults)_in.read_value(class$com$melreza$xmeta$crud$InternalRemoveResults != null ? class$com$melreza$xmeta$crud$InternalRemoveResults : (class$com$melreza$xmeta$crud$InternalRemoveResults = class$("com.melreza.xmeta.crud.InternalRemoveResults")));
					} catch (ApplicationException ex) {
						_in = (InputStream)ex.getInputStream();
						// Exception id.
						String _id = _in.read_string();
						// ServiceException.
						if (_id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) throw (ServiceException)_in.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
						// DataAccessException.
						if (_id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0")) throw (DataAccessException)_in.read_value(class$com$melreza$xmeta$exception$data$DataAccessException != null ? class$com$melreza$xmeta$exception$data$DataAccessException : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")));
						// InvalidUsageException.
						if (_id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0")) throw (InvalidUsageException)_in.read_value(class$com$melreza$xmeta$exception$usage$InvalidUsageException != null ? class$com$melreza$xmeta$exception$usage$InvalidUsageException : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")));
						// An unknown id becomes UnexpectedException.
						throw new java.rmi.UnexpectedException(_id);
					} catch (RemarshalException _rm) {
						// Retry.
						continue;
					} finally {
						// Releases the stream.
						_releaseReply(_in);
					}
				} catch (SystemException ex) {
					// Maps system exceptions.
					throw Util.mapSystemException(ex);
				}
			}
		} catch (Throwable undeclared$) {
			// passes every exception on unchanged
			throw rethrow$(undeclared$);
		}
	}

    /**
     * Removes the given objects and returns the removal results. An endless do-while loop handles
     * retries.
     */
    public InternalRemoveResults removeObjects(Vector objects, InternalRemoveOptions removeOptions)
        throws ServiceException, RemoteException, DataAccessException, InvalidUsageException
    {
        do
        {
            if(!Util.isLocal(this))
            {
                InputStream inputstream = null;
                try
                {
                    try
                    {
                        // Request for removeObjects.
                        org.omg.CORBA_2_3.portable.OutputStream outputstream = (org.omg.CORBA_2_3.portable.OutputStream)_request("removeObjects", true);
                        // The objects are written first, then the options.
                        outputstream.write_value(objects, class$java$util$Vector != null ? class$java$util$Vector : (class$java$util$Vector = class$("java.util.Vector")));
                        outputstream.write_value(removeOptions, class$com$melreza$xmeta$crud$InternalRemoveOptions != null ? class$com$melreza$xmeta$crud$InternalRemoveOptions : (class$com$melreza$xmeta$crud$InternalRemoveOptions = class$("com.melreza.xmeta.crud.InternalRemoveOptions")));
                        inputstream = (InputStream)_invoke(outputstream);
                        // InternalRemoveResults result.
                        InternalRemoveResults internalremoveresults = (InternalRemoveResults)inputstream.read_value(class$com$melreza$xmeta$crud$InternalRemoveResults != null ? class$com$melreza$xmeta$crud$InternalRemoveResults : (class$com$melreza$xmeta$crud$InternalRemoveResults = class$("com.melreza.xmeta.crud.InternalRemoveResults")));
                        return internalremoveresults;
                    }
                    catch(ApplicationException applicationexception)
                    {
                        // Exception stream.
                        inputstream = (InputStream)applicationexception.getInputStream();
                        // Exception id.
                        String s = inputstream.read_string();
                        // ServiceException.
                        if(s.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
                            throw (ServiceException)inputstream.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
                        // DataAccessException.
                        if(s.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0"))
                            throw (DataAccessException)inputstream.read_value(class$com$melreza$xmeta$exception$data$DataAccessException != null ? class$com$melreza$xmeta$exception$data$DataAccessException : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")));
                        // InvalidUsageException.
                        if(s.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0"))
                            throw (InvalidUsageException)inputstream.read_value(class$com$melreza$xmeta$exception$usage$InvalidUsageException != null ? class$com$melreza$xmeta$exception$usage$InvalidUsageException : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")));
                        // An unknown id becomes UnexpectedException.
                        throw new UnexpectedException(s);
                    }
                    catch(RemarshalException remarshalexception) { }
                    finally
                    {
                        // Releases the stream; the empty remarshal catch leads back to the loop.
                        _releaseReply(inputstream);
                    }
                }
                catch(SystemException systemexception)
                {
                    // Maps system exceptions.
                    throw Util.mapSystemException(systemexception);
                }
            } else
            {
                // Local lookup; a null result skips the block and the loop runs again.
                org.omg.CORBA.portable.ServantObject servantobject = _servant_preinvoke("removeObjects", class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
                if(servantobject != null)
                    try
                    {
                        Object aobj[] = {
                            objects, removeOptions
                        };
                        // The arguments are copied together.
                        aobj = Util.copyObjects(aobj, _orb());
                        Vector vector = (Vector)aobj[0];
                        InternalRemoveOptions removeOptions1 = (InternalRemoveOptions)aobj[1];
                        // The servant receives the copies.
                        InternalRemoveResults internalremoveresults1 = ((IRepositoryBusiness) (servantobject.servant)).removeObjects(vector, removeOptions1);
                        InternalRemoveResults internalremoveresults2 = internalremoveresults1;
                        // The result is copied and returned through the locals below.
                        internalremoveresults2 = (InternalRemoveResults)Util.copyObject(internalremoveresults2, _orb());
                        InternalRemoveResults internalremoveresults = internalremoveresults2;
                        InternalRemoveResults internalremoveresults3 = internalremoveresults;
                        return internalremoveresults3;
                    }
                    catch(Throwable throwable)
                    {
                        Throwable throwable1 = throwable;
                        // The exception is copied.
                        throwable1 = (Throwable)Util.copyObject(throwable1, _orb());
                        if(throwable1 instanceof ServiceException)
                            throw (ServiceException)throwable1;
                        if(throwable1 instanceof DataAccessException)
                            throw (DataAccessException)throwable1;
                        if(throwable1 instanceof InvalidUsageException)
                            throw (InvalidUsageException)throwable1;
                        // The rest are wrapped.
                        throw Util.wrapException(throwable1);
                    }
                    finally
                    {
                        // Releases the servant.
                        _servant_postinvoke(servantobject);
                    }
            }
        } while(true);
    }

    /**
     * removeObjects with method options.
     */
    public InternalRemoveResults removeObjects2(Vector objects, InternalRemoveOptions removeOptions, InternalMethodOptions methodOptions)
        throws ServiceException, RemoteException, DataAccessException, InvalidUsageException
    {
        do
        {
            if(!Util.isLocal(this))
            {
                InputStream inputstream = null;
                try
                {
                    try
                    {
                        // Request for removeObjects2.
                        org.omg.CORBA_2_3.portable.OutputStream outputstream = (org.omg.CORBA_2_3.portable.OutputStream)_request("removeObjects2", true);
                        outputstream.write_value(objects, class$java$util$Vector != null ? class$java$util$Vector : (class$java$util$Vector = class$("java.util.Vector")));
                        outputstream.write_value(removeOptions, class$com$melreza$xmeta$crud$InternalRemoveOptions != null ? class$com$melreza$xmeta$crud$InternalRemoveOptions : (class$com$melreza$xmeta$crud$InternalRemoveOptions = class$("com.melreza.xmeta.crud.InternalRemoveOptions")));
                        // The options are written third.
                        outputstream.write_value(methodOptions, class$com$melreza$xmeta$shared$repository$InternalMethodOptions != null ? class$com$melreza$xmeta$shared$repository$InternalMethodOptions : (class$com$melreza$xmeta$shared$repository$InternalMethodOptions = class$("com.melreza.xmeta.shared.repository.InternalMethodOptions")));
                        inputstream = (InputStream)_invoke(outputstream);
                        // InternalRemoveResults result.
                        InternalRemoveResults internalremoveresults = (InternalRemoveResults)inputstream.read_value(class$com$melreza$xmeta$crud$InternalRemoveResults != null ? class$com$melreza$xmeta$crud$InternalRemoveResults : (class$com$melreza$xmeta$crud$InternalRemoveResults = class$("com.melreza.xmeta.crud.InternalRemoveResults")));
                        return internalremoveresults;
                    }
                    catch(ApplicationException applicationexception)
                    {
                        inputstream = (InputStream)applicationexception.getInputStream();
                        // Exception id.
                        String s = inputstream.read_string();
                        // ServiceException.
                        if(s.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
                            throw (ServiceException)inputstream.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
                        // DataAccessException.
                        if(s.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0"))
                            throw (DataAccessException)inputstream.read_value(class$com$melreza$xmeta$exception$data$DataAccessException != null ? class$com$melreza$xmeta$exception$data$DataAccessException : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")));
                        // InvalidUsageException.
                        if(s.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0"))
                            throw (InvalidUsageException)inputstream.read_value(class$com$melreza$xmeta$exception$usage$InvalidUsageException != null ? class$com$melreza$xmeta$exception$usage$InvalidUsageException : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")));
                        // An unknown id becomes UnexpectedException.
                        throw new UnexpectedException(s);
                    }
                    catch(RemarshalException remarshalexception) { }
                    finally
                    {
                        // Releases the stream.
                        _releaseReply(inputstream);
                    }
                }
                catch(SystemException systemexception)
                {
                    // Maps system exceptions.
                    throw Util.mapSystemException(systemexception);
                }
            } else
            {
                // Local lookup.
                org.omg.CORBA.portable.ServantObject servantobject = _servant_preinvoke("removeObjects2", class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
                if(servantobject != null)
                    try
                    {
                        Object aobj[] = {
                            objects, removeOptions, methodOptions
                        };
                        // The arguments are copied together.
                        aobj = Util.copyObjects(aobj, _orb());
                        Vector vector = (Vector)aobj[0];
                        InternalRemoveOptions removeOptions1 = (InternalRemoveOptions)aobj[1];
                        InternalMethodOptions methodOptions1 = (InternalMethodOptions)aobj[2];
                        // Servant call.
                        InternalRemoveResults internalremoveresults1 = ((IRepositoryBusiness) (servantobject.servant)).removeObjects2(vector, removeOptions1, methodOptions1);
                        InternalRemoveResults internalremoveresults2 = internalremoveresults1;
                        // The result is copied.
                        internalremoveresults2 = (InternalRemoveResults)Util.copyObject(internalremoveresults2, _orb());
                        InternalRemoveResults internalremoveresults = internalremoveresults2;
                        InternalRemoveResults internalremoveresults3 = internalremoveresults;
                        return internalremoveresults3;
                    }
                    catch(Throwable throwable)
                    {
                        Throwable throwable1 = throwable;
                        // The exception is copied.
                        throwable1 = (Throwable)Util.copyObject(throwable1, _orb());
                        if(throwable1 instanceof ServiceException)
                            throw (ServiceException)throwable1;
                        if(throwable1 instanceof DataAccessException)
                            throw (DataAccessException)throwable1;
                        if(throwable1 instanceof InvalidUsageException)
                            throw (InvalidUsageException)throwable1;
                        // The rest are wrapped.
                        throw Util.wrapException(throwable1);
                    }
                    finally
                    {
                        // Releases the servant.
                        _servant_postinvoke(servantobject);
                    }
            }
        } while(true);
    }

    /**
     * Resolves a proxy memento into a full memento. The mangled operation name tells this overload
     * apart from the other resolveProxy overload.
     */
    public EObjectMemento resolveProxy(EObjectMemento objectToResolve)
        throws ServiceException, RemoteException, DataAccessException
    {
        do
        {
            if(!Util.isLocal(this))
            {
                InputStream inputstream = null;
                try
                {
                    try
                    {
                        // The mangled name lists only the EObjectMemento parameter.
                        org.omg.CORBA_2_3.portable.OutputStream outputstream = (org.omg.CORBA_2_3.portable.OutputStream)_request("resolveProxy__com_melreza_xmeta_emf_util_EObjectMemento", true);
                        // The memento is the only argument.
                        outputstream.write_value(objectToResolve, class$com$melreza$xmeta$emf$util$EObjectMemento != null ? class$com$melreza$xmeta$emf$util$EObjectMemento : (class$com$melreza$xmeta$emf$util$EObjectMemento = class$("com.melreza.xmeta.emf.util.EObjectMemento")));
                        inputstream = (InputStream)_invoke(outputstream);
                        // EObjectMemento result.
                        EObjectMemento eobjectmemento2 = (EObjectMemento)inputstream.read_value(class$com$melreza$xmeta$emf$util$EObjectMemento != null ? class$com$melreza$xmeta$emf$util$EObjectMemento : (class$com$melreza$xmeta$emf$util$EObjectMemento = class$("com.melreza.xmeta.emf.util.EObjectMemento")));
                        return eobjectmemento2;
                    }
                    catch(ApplicationException applicationexception)
                    {
                        inputstream = (InputStream)applicationexception.getInputStream();
                        // Exception id.
                        String s = inputstream.read_string();
                        // ServiceException.
                        if(s.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
                            throw (ServiceException)inputstream.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
                        // DataAccessException.
                        if(s.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0"))
                            throw (DataAccessException)inputstream.read_value(class$com$melreza$xmeta$exception$data$DataAccessException != null ? class$com$melreza$xmeta$exception$data$DataAccessException : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")));
                        // An unknown id becomes UnexpectedException.
                        throw new UnexpectedException(s);
                    }
                    catch(RemarshalException remarshalexception) { }
                    finally
                    {
                        // Releases the stream; a remarshal loops.
                        _releaseReply(inputstream);
                    }
                }
                catch(SystemException systemexception)
                {
                    // Maps system exceptions.
                    throw Util.mapSystemException(systemexception);
                }
            } else
            {
                // Local lookup.
                org.omg.CORBA.portable.ServantObject servantobject = _servant_preinvoke("resolveProxy__com_melreza_xmeta_emf_util_EObjectMemento", class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
                if(servantobject != null)
                    try
                    {
                        EObjectMemento eobjectmemento3 = objectToResolve;
                        // The memento is copied.
                        eobjectmemento3 = (EObjectMemento)Util.copyObject(eobjectmemento3, _orb());
                        // Servant call.
                        EObjectMemento eobjectmemento1 = ((IRepositoryBusiness) (servantobject.servant)).resolveProxy(eobjectmemento3);
                        EObjectMemento eobjectmemento4 = eobjectmemento1;
                        // The result is copied.
                        eobjectmemento4 = (EObjectMemento)Util.copyObject(eobjectmemento4, _orb());
                        EObjectMemento eobjectmemento2 = eobjectmemento4;
                        EObjectMemento eobjectmemento5 = eobjectmemento2;
                        return eobjectmemento5;
                    }
                    catch(Throwable throwable)
                    {
                        Throwable throwable1 = throwable;
                        // The exception is copied.
                        throwable1 = (Throwable)Util.copyObject(throwable1, _orb());
                        if(throwable1 instanceof ServiceException)
                            throw (ServiceException)throwable1;
                        if(throwable1 instanceof DataAccessException)
                            throw (DataAccessException)throwable1;
                        // The rest are wrapped.
                        throw Util.wrapException(throwable1);
                    }
                    finally
                    {
                        // Releases the servant.
                        _servant_postinvoke(servantobject);
                    }
            }
        } while(true);
    }

    /**
     * Resolves a proxy memento with a population policy and authorization options. It uses
     * labelled blocks: each failure kind breaks to the block where it is handled.
     */
    public EObjectMemento resolveProxy(EObjectMemento objectToResolve, ProxyStrategies populationPolicy,
            ProxyStrategyOptions populationAuthorizationInformation) throws ServiceException, RemoteException, DataAccessException {
        try {
            while (true) {
                if (!Util.isLocal(this)) {
                    InputStream stream = null;
                    SystemException sysEx;
                    Throwable failure;
                    // The end of block l2 is where a SystemException is mapped and thrown.
                    l2: {
                        ApplicationException appEx;
                        // The end of block l3 is where an ApplicationException reply is decoded.
                        l3: {
                            // The end of block l4 is where a remarshal request releases the stream
                            // and the loop continues.
                            l4: {
                                EObjectMemento result;
                                RemarshalException remarshalEx;
                                try {
                                    try {
                                        try {
                                            // Mangled name for the three-argument overload.
                                            OutputStream outStream = (OutputStream) _request("resolveProxy__com_melreza_xmeta_emf_util_EObjectMemento__com_melreza_xmeta_proxy_ProxyStrategies__com_melreza_xmeta_proxy_ProxyStrategyOptions",
                                                    true);
                                            // The memento, the policy and the options are written
                                            // in this order.
                                            outStream.write_value(objectToResolve,
                                                    class$com$melreza$xmeta$emf$util$EObjectMemento != null ? class$com$melreza$xmeta$emf$util$EObjectMemento : (class$com$melreza$xmeta$emf$util$EObjectMemento = class$("com.melreza.xmeta.emf.util.EObjectMemento")));
                                            outStream.write_value(populationPolicy,
                                                    class$com$melreza$xmeta$proxy$ProxyStrategies != null ? class$com$melreza$xmeta$proxy$ProxyStrategies : (class$com$melreza$xmeta$proxy$ProxyStrategies = class$("com.melreza.xmeta.proxy.ProxyStrategies")));
                                            outStream.write_value(populationAuthorizationInformation,
                                                    class$com$melreza$xmeta$proxy$ProxyStrategyOptions != null ? class$com$melreza$xmeta$proxy$ProxyStrategyOptions : (class$com$melreza$xmeta$proxy$ProxyStrategyOptions = class$("com.melreza.xmeta.proxy.ProxyStrategyOptions")));
                                            // Reply stream.
                                            stream = (InputStream) _invoke(outStream);
                                            // EObjectMemento result.
                                            result = (EObjectMemento) stream.read_value(class$com$melreza$xmeta$emf$util$EObjectMemento != null ? class$com$melreza$xmeta$emf$util$EObjectMemento : (class$com$melreza$xmeta$emf$util$EObjectMemento = class$("com.melreza.xmeta.emf.util.EObjectMemento")));
                                        } catch (ApplicationException ex) {
                                            // The ApplicationException goes to decoding after l3.
                                            appEx = ex;
                                            break l3;
                                        } catch (RemarshalException ex) {
                                            // A remarshal goes to the retry after l4.
                                            remarshalEx = ex;
                                            break l4;
                                        }
                                    } catch (SystemException ex) {
                                        // The SystemException goes to mapping after l2.
                                        sysEx = ex;
                                        break l2;
                                    }
                                } catch (Throwable ex) {
                                    // Any other failure releases the stream and is rethrown.
                                    failure = ex;
                                    _releaseReply(stream);
                                    throw failure;
                                }
                                // After a normal reply the stream is released before the result is
                                // returned.
                                _releaseReply(stream);
                                try {
                                    try {
                                        try {
                                            if (false) {
                                                throw (ApplicationException) null;
                                            }
                                            if (false) {
                                                throw (RemarshalException) null;
                                            }
                                            // Returns the result read above.
                                            return result;
                                        } catch (ApplicationException ex) {
                                            appEx = ex;
                                            break l3;
                                        } catch (RemarshalException ex) {
                                            remarshalEx = ex;
                                        }
                                    } catch (SystemException ex) {
                                        sysEx = ex;
                                        break l2;
                                    }
                                } catch (Throwable ex) {
                                    failure = ex;
                                    _releaseReply(stream);
                                    throw failure;
                                }
                            }
                            // Remarshal path: release, then send again.
                            _releaseReply(stream);
                            continue;
                        }
                        try {
                            try {
                                // The exception stream replaces the reply stream.
                                stream = (InputStream) appEx.getInputStream();
                                // Exception id.
                                String exceptionId = stream.read_string();
                                // ServiceException.
                                if (exceptionId.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
                                    throw (ServiceException) stream.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
                                }
                                // DataAccessException.
                                if (exceptionId.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0")) {
                                    throw (DataAccessException) stream.read_value(class$com$melreza$xmeta$exception$data$DataAccessException != null ? class$com$melreza$xmeta$exception$data$DataAccessException : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")));
                                }
                                // An unknown id becomes UnexpectedException.
                                throw new UnexpectedException(exceptionId);
                            } catch (SystemException ex) {
                                // A SystemException raised during decoding goes to mapping.
                                sysEx = ex;
                            }
                        } catch (Throwable ex) {
                            // Decoded exceptions release the stream and are thrown.
                            failure = ex;
                            _releaseReply(stream);
                            throw failure;
                        }
                    }
                    try {
                        // The mapped exception is caught so that the stream is released before it
                        // is thrown.
                        throw Util.mapSystemException(sysEx);
                    } catch (Throwable ex) {
                        failure = ex;
                    }
                    // Releases the stream, then throws.
                    _releaseReply(stream);
                    throw failure;
                }
                // Local lookup; a null result loops.
                ServantObject object = _servant_preinvoke("resolveProxy__com_melreza_xmeta_emf_util_EObjectMemento__com_melreza_xmeta_proxy_ProxyStrategies__com_melreza_xmeta_proxy_ProxyStrategyOptions",
                        class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
                if (object != null) {
                    Throwable userEx;
                    Throwable failure;
                    // The end of block l5 is where the servant's exception is handled.
                    l5: {
                        EObjectMemento result;
                        try {
                            try {
                                // The three arguments are copied together.
                                Object[] copies = Util.copyObjects(new Object[] { objectToResolve, populationPolicy, populationAuthorizationInformation },
                                        _orb());
                                EObjectMemento mementoArg = (EObjectMemento) copies[0];
                                ProxyStrategies strategiesArg = (ProxyStrategies) copies[1];
                                ProxyStrategyOptions optionsArg = (ProxyStrategyOptions) copies[2];
                                // The servant's result is copied.
                                result = (EObjectMemento) Util.copyObject(((IRepositoryBusiness) object.servant).resolveProxy(mementoArg,
                                        strategiesArg, optionsArg), _orb());
                            } catch (Throwable ex) {
                                // The servant's exception goes to handling after l5.
                                userEx = ex;
                                break l5;
                            }
                        } catch (Throwable ex) {
                            failure = ex;
                            _servant_postinvoke(object);
                            throw failure;
                        }
                        // Success releases the servant before returning.
                        _servant_postinvoke(object);
                        try {
                            return result;
                        } catch (Throwable ex) {
                            userEx = ex;
                        }
                    }
                    try {
                        // The exception is copied.
                        Throwable mapped = (Throwable) Util.copyObject(userEx, _orb());
                        if (mapped instanceof ServiceException) {
                            throw (ServiceException) mapped;
                        }
                        if (mapped instanceof DataAccessException) {
                            throw (DataAccessException) mapped;
                        }
                        // The rest are wrapped.
                        throw Util.wrapException(mapped);
                    } catch (Throwable ex) {
                        failure = ex;
                    }
                    // Releases the servant, then throws.
                    _servant_postinvoke(object);
                    throw failure;
                }
            }
        } catch (Throwable t) {
            // Rethrows unchanged.
            throw rethrow$(t);
        }
    }

    /**
     * resolveProxy with method options, using the same labelled-block structure.
     */
    public EObjectMemento resolveProxy2(EObjectMemento objectToResolve, ProxyStrategies populationPolicy,
            ProxyStrategyOptions populationAuthorizationInformation, InternalMethodOptions methodOptions) throws ServiceException,
            RemoteException, DataAccessException, InvalidUsageException {
        try {
            while (true) {
                if (!Util.isLocal(this)) {
                    InputStream stream = null;
                    SystemException sysEx;
                    Throwable failure;
                    l2: {
                        ApplicationException appEx;
                        l3: {
                            l4: {
                                EObjectMemento result;
                                RemarshalException remarshalEx;
                                try {
                                    try {
                                        try {
                                            // Mangled name for the four-argument overload.
                                            OutputStream outStream = (OutputStream) _request("resolveProxy2__com_melreza_xmeta_emf_util_EObjectMemento__com_melreza_xmeta_proxy_ProxyStrategies__com_melreza_xmeta_proxy_ProxyStrategyOptions__com_melreza_xmeta_shared_repository_InternalMethodOptions",
                                                    true);
                                            outStream.write_value(objectToResolve,
                                                    class$com$melreza$xmeta$emf$util$EObjectMemento != null ? class$com$melreza$xmeta$emf$util$EObjectMemento : (class$com$melreza$xmeta$emf$util$EObjectMemento = class$("com.melreza.xmeta.emf.util.EObjectMemento")));
                                            outStream.write_value(populationPolicy,
                                                    class$com$melreza$xmeta$proxy$ProxyStrategies != null ? class$com$melreza$xmeta$proxy$ProxyStrategies : (class$com$melreza$xmeta$proxy$ProxyStrategies = class$("com.melreza.xmeta.proxy.ProxyStrategies")));
                                            outStream.write_value(populationAuthorizationInformation,
                                                    class$com$melreza$xmeta$proxy$ProxyStrategyOptions != null ? class$com$melreza$xmeta$proxy$ProxyStrategyOptions : (class$com$melreza$xmeta$proxy$ProxyStrategyOptions = class$("com.melreza.xmeta.proxy.ProxyStrategyOptions")));
                                            // methodOptions goes last; the server reads it after
                                            // the three arguments shared with resolveProxy.
                                            outStream.write_value(methodOptions,
                                                    class$com$melreza$xmeta$shared$repository$InternalMethodOptions != null ? class$com$melreza$xmeta$shared$repository$InternalMethodOptions : (class$com$melreza$xmeta$shared$repository$InternalMethodOptions = class$("com.melreza.xmeta.shared.repository.InternalMethodOptions")));
                                            // Reply stream.
                                            stream = (InputStream) _invoke(outStream);
                                            // EObjectMemento result.
                                            result = (EObjectMemento) stream.read_value(class$com$melreza$xmeta$emf$util$EObjectMemento != null ? class$com$melreza$xmeta$emf$util$EObjectMemento : (class$com$melreza$xmeta$emf$util$EObjectMemento = class$("com.melreza.xmeta.emf.util.EObjectMemento")));
                                        } catch (ApplicationException ex) {
                                            // To decoding.
                                            appEx = ex;
                                            break l3;
                                        } catch (RemarshalException ex) {
                                            // To retry.
                                            remarshalEx = ex;
                                            break l4;
                                        }
                                    } catch (SystemException ex) {
                                        // To mapping.
                                        sysEx = ex;
                                        break l2;
                                    }
                                } catch (Throwable ex) {
                                    // Releases the stream and rethrows.
                                    failure = ex;
                                    _releaseReply(stream);
                                    throw failure;
                                }
                                // Releases the stream before returning.
                                _releaseReply(stream);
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
                                            appEx = ex;
                                            break l3;
                                        } catch (RemarshalException ex) {
                                            remarshalEx = ex;
                                        }
                                    } catch (SystemException ex) {
                                        sysEx = ex;
                                        break l2;
                                    }
                                } catch (Throwable ex) {
                                    failure = ex;
                                    _releaseReply(stream);
                                    throw failure;
                                }
                            }
                            // Remarshal path: release, then loop.
                            _releaseReply(stream);
                            continue;
                        }
                        try {
                            try {
                                // Exception stream.
                                stream = (InputStream) appEx.getInputStream();
                                // Exception id.
                                String exceptionId = stream.read_string();
                                // ServiceException.
                                if (exceptionId.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
                                    throw (ServiceException) stream.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
                                }
                                // DataAccessException.
                                if (exceptionId.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0")) {
                                    throw (DataAccessException) stream.read_value(class$com$melreza$xmeta$exception$data$DataAccessException != null ? class$com$melreza$xmeta$exception$data$DataAccessException : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")));
                                }
                                // InvalidUsageException.
                                if (exceptionId.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0")) {
                                    throw (InvalidUsageException) stream.read_value(class$com$melreza$xmeta$exception$usage$InvalidUsageException != null ? class$com$melreza$xmeta$exception$usage$InvalidUsageException : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")));
                                }
                                // An unknown id becomes UnexpectedException.
                                throw new UnexpectedException(exceptionId);
                            } catch (SystemException ex) {
                                sysEx = ex;
                            }
                        } catch (Throwable ex) {
                            // Releases the stream and throws.
                            failure = ex;
                            _releaseReply(stream);
                            throw failure;
                        }
                    }
                    try {
                        // The mapped exception is caught so that the stream is released first.
                        throw Util.mapSystemException(sysEx);
                    } catch (Throwable ex) {
                        failure = ex;
                    }
                    // Releases the stream, then throws.
                    _releaseReply(stream);
                    throw failure;
                }
                // Local lookup.
                ServantObject object = _servant_preinvoke("resolveProxy2__com_melreza_xmeta_emf_util_EObjectMemento__com_melreza_xmeta_proxy_ProxyStrategies__com_melreza_xmeta_proxy_ProxyStrategyOptions__com_melreza_xmeta_shared_repository_InternalMethodOptions",
                        class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
                if (object != null) {
                    Throwable userEx;
                    Throwable failure;
                    l5: {
                        EObjectMemento result;
                        try {
                            try {
                                // The four arguments are copied together.
                                Object[] copies = Util.copyObjects(new Object[] { objectToResolve, populationPolicy, populationAuthorizationInformation,
                                            methodOptions }, _orb());
                                EObjectMemento mementoArg = (EObjectMemento) copies[0];
                                ProxyStrategies strategiesArg = (ProxyStrategies) copies[1];
                                ProxyStrategyOptions optionsArg = (ProxyStrategyOptions) copies[2];
                                InternalMethodOptions options1Arg = (InternalMethodOptions) copies[3];
                                // The servant's result is copied.
                                result = (EObjectMemento) Util.copyObject(((IRepositoryBusiness) object.servant).resolveProxy2(mementoArg,
                                        strategiesArg, optionsArg, options1Arg), _orb());
                            } catch (Throwable ex) {
                                // To exception handling.
                                userEx = ex;
                                break l5;
                            }
                        } catch (Throwable ex) {
                            failure = ex;
                            _servant_postinvoke(object);
                            throw failure;
                        }
                        // Releases the servant before returning.
                        _servant_postinvoke(object);
                        try {
                            return result;
                        } catch (Throwable ex) {
                            userEx = ex;
                        }
                    }
                    try {
                        // The exception is copied.
                        Throwable mapped = (Throwable) Util.copyObject(userEx, _orb());
                        if (mapped instanceof ServiceException) {
                            throw (ServiceException) mapped;
                        }
                        if (mapped instanceof DataAccessException) {
                            throw (DataAccessException) mapped;
                        }
                        if (mapped instanceof InvalidUsageException) {
                            throw (InvalidUsageException) mapped;
                        }
                        // The rest are wrapped.
                        throw Util.wrapException(mapped);
                    } catch (Throwable ex) {
                        failure = ex;
                    }
                    // Releases the servant, then throws.
                    _servant_postinvoke(object);
                    throw failure;
                }
            }
        } catch (Throwable t) {
            // Rethrows unchanged.
            throw rethrow$(t);
        }
    }

  /**
   * The two-argument resolveProxy2. It retries by recursion and has no outer rethrow$.
   */
  public EObjectMemento resolveProxy2(EObjectMemento objectToResolve,
      InternalMethodOptions methodOptions) throws ServiceException,
      java.rmi.RemoteException, DataAccessException, InvalidUsageException
  {
    if (!Util.isLocal(this))
    {
      InputStream in = null;
      try
      {
        try
        {
          // Mangled name for the memento and method-options overload.
          OutputStream out = (OutputStream) this
              ._request(
                  "resolveProxy2__com_melreza_xmeta_emf_util_EObjectMemento__com_melreza_xmeta_shared_repository_InternalMethodOptions", true);//$NON-NLS-1$
          // The memento is written first.
          out.write_value(objectToResolve,
              class$com$melreza$xmeta$emf$util$EObjectMemento != null ? class$com$melreza$xmeta$emf$util$EObjectMemento
                  : (class$com$melreza$xmeta$emf$util$EObjectMemento = _IRepositoryBusiness_Stub
                      .class$("com.melreza.xmeta.emf.util.EObjectMemento"))); //$NON-NLS-1$
          // The options are written second.
          out.write_value(methodOptions,
              class$com$melreza$xmeta$shared$repository$InternalMethodOptions != null ? class$com$melreza$xmeta$shared$repository$InternalMethodOptions
                  : (class$com$melreza$xmeta$shared$repository$InternalMethodOptions = _IRepositoryBusiness_Stub
                      .class$("com.melreza.xmeta.shared.repository.InternalMethodOptions"))); //$NON-NLS-1$
          in = (InputStream) this._invoke(out);
          // EObjectMemento result.
          EObjectMemento $result = ((EObjectMemento) in
              .read_value(class$com$melreza$xmeta$emf$util$EObjectMemento != null ? class$com$melreza$xmeta$emf$util$EObjectMemento
                  : (class$com$melreza$xmeta$emf$util$EObjectMemento = _IRepositoryBusiness_Stub
                      .class$("com.melreza.xmeta.emf.util.EObjectMemento")))); //$NON-NLS-1$
          return $result;
        }
        catch (ApplicationException $ex)
        {
          in = (InputStream) $ex.getInputStream();
          // Exception id.
          String _id = in.read_string();

          // Three ids are decoded.
          if (_id
              .equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))//$NON-NLS-1$
            throw (ServiceException) in
                .read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException
                    : (class$com$melreza$xmeta$exception$ServiceException = _IRepositoryBusiness_Stub
                        .class$("com.melreza.xmeta.exception.ServiceException"))); //$NON-NLS-1$
          else if (_id
              .equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0"))//$NON-NLS-1$
            throw (DataAccessException) in
                .read_value(class$com$melreza$xmeta$exception$data$DataAccessException != null ? class$com$melreza$xmeta$exception$data$DataAccessException
                    : (class$com$melreza$xmeta$exception$data$DataAccessException = _IRepositoryBusiness_Stub
                        .class$("com.melreza.xmeta.exception.data.DataAccessException"))); //$NON-NLS-1$
          else if (_id
              .equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0"))//$NON-NLS-1$
            throw (InvalidUsageException) in
                .read_value(class$com$melreza$xmeta$exception$usage$InvalidUsageException != null ? class$com$melreza$xmeta$exception$usage$InvalidUsageException
                    : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = _IRepositoryBusiness_Stub
                        .class$("com.melreza.xmeta.exception.usage.InvalidUsageException"))); //$NON-NLS-1$
          else
            throw new UnexpectedException(_id);
        }
        catch (RemarshalException $rm)
        {
          // Recursive retry; the finally releases this attempt's stream after it returns.
          return resolveProxy2(objectToResolve, methodOptions);
        }
      }
      catch (SystemException ex)
      {
        // Maps system exceptions.
        throw Util.mapSystemException(ex);
      }
      finally
      {
        // Releases the stream.
        this._releaseReply(in);
      }
    }
    else
    {
      // Local lookup.
      ServantObject so = this
          ._servant_preinvoke(
              "resolveProxy2__com_melreza_xmeta_emf_util_EObjectMemento__com_melreza_xmeta_shared_repository_InternalMethodOptions",
              class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness
                  : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = _IRepositoryBusiness_Stub
                      .class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness"))); //$NON-NLS-1$
      // No local servant available: try again from the start.
      if (so == null)
        return resolveProxy2(objectToResolve, methodOptions);
      try
      {
        // The arguments are copied together.
        java.lang.Object[] $copies = javax.rmi.CORBA.Util.copyObjects(
            new java.lang.Object[]
            { objectToResolve, methodOptions }, this._orb());
        // The copies replace the parameters.
        objectToResolve = (EObjectMemento) $copies[0];
        methodOptions = (InternalMethodOptions) $copies[1];
        // The servant's result is copied.
        EObjectMemento $result = ((EObjectMemento) javax.rmi.CORBA.Util
            .copyObject(((IRepositoryBusiness) so.servant).resolveProxy2(
                objectToResolve, methodOptions), this._orb()));
        return $result;
      }
      catch (Throwable ex)
      {
        // The exception is copied.
        java.lang.Throwable $ex = (java.lang.Throwable) javax.rmi.CORBA.Util
            .copyObject(ex, this._orb());
        if ($ex instanceof ServiceException)
          throw (ServiceException) $ex;
        else if ($ex instanceof DataAccessException)
          throw (DataAccessException) $ex;
        else if ($ex instanceof InvalidUsageException)
          throw (InvalidUsageException) $ex;
        else
          throw Util.wrapException($ex);
      }
      finally
      {
        // Releases the servant.
        this._servant_postinvoke(so);
      }
    }
  }

  /**
   * Saves and deletes objects in one call and returns the combined result. It retries by
   * recursion.
   */
  public InternalSaveAndDeleteResult saveAndDelete(
      java.util.Vector savedObjects, InternalSaveOptions saveOptions,
      java.util.Vector deletedObjects, InternalRemoveOptions removeOptions)
      throws ServiceException, java.rmi.RemoteException, DataAccessException,
      InvalidUsageException
  {
    if (!Util.isLocal(this))
    {
      InputStream in = null;
      try
      {
        try
        {
          // Request for saveAndDelete.
          OutputStream out = (OutputStream) this._request("saveAndDelete", true);//$NON-NLS-1$
          // Both Vectors go through write_value as java.util.Vector, so their elements must be
          // serializable value types. The write order is savedObjects, saveOptions,
          // deletedObjects, removeOptions, and the skeleton must read them in that order.
          out.write_value(savedObjects,
              class$java$util$Vector != null ? class$java$util$Vector
                  : (class$java$util$Vector = _IRepositoryBusiness_Stub
                      .class$("java.util.Vector"))); //$NON-NLS-1$
          // The save options are written second.
          out.write_value(saveOptions,
              class$com$melreza$xmeta$crud$InternalSaveOptions != null ? class$com$melreza$xmeta$crud$InternalSaveOptions
                  : (class$com$melreza$xmeta$crud$InternalSaveOptions = _IRepositoryBusiness_Stub
                      .class$("com.melreza.xmeta.crud.InternalSaveOptions"))); //$NON-NLS-1$
          // The objects to delete are written third.
          out.write_value(deletedObjects,
              class$java$util$Vector != null ? class$java$util$Vector
                  : (class$java$util$Vector = _IRepositoryBusiness_Stub
                      .class$("java.util.Vector"))); //$NON-NLS-1$
          // The remove options are written fourth.
          out.write_value(removeOptions,
              class$com$melreza$xmeta$crud$InternalRemoveOptions != null ? class$com$melreza$xmeta$crud$InternalRemoveOptions
                  : (class$com$melreza$xmeta$crud$InternalRemoveOptions = _IRepositoryBusiness_Stub
                      .class$("com.melreza.xmeta.crud.InternalRemoveOptions"))); //$NON-NLS-1$
          in = (InputStream) this._invoke(out);
          // InternalSaveAndDeleteResult result.
          InternalSaveAndDeleteResult $result = ((InternalSaveAndDeleteResult) in
              .read_value(class$com$melreza$xmeta$crud$InternalSaveAndDeleteResult != null ? class$com$melreza$xmeta$crud$InternalSaveAndDeleteResult
                  : (class$com$melreza$xmeta$crud$InternalSaveAndDeleteResult = _IRepositoryBusiness_Stub
                      .class$("com.melreza.xmeta.crud.InternalSaveAndDeleteResult")))); //$NON-NLS-1$
          return $result;
        }
        catch (ApplicationException $ex)
        {
          in = (InputStream) $ex.getInputStream();
          // Exception id.
          String _id = in.read_string();

          // Three ids are decoded.
          if (_id
              .equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))//$NON-NLS-1$
            throw (ServiceException) in
                .read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException
                    : (class$com$melreza$xmeta$exception$ServiceException = _IRepositoryBusiness_Stub
                        .class$("com.melreza.xmeta.exception.ServiceException"))); //$NON-NLS-1$
          else if (_id
              .equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0"))//$NON-NLS-1$
            throw (DataAccessException) in
                .read_value(class$com$melreza$xmeta$exception$data$DataAccessException != null ? class$com$melreza$xmeta$exception$data$DataAccessException
                    : (class$com$melreza$xmeta$exception$data$DataAccessException = _IRepositoryBusiness_Stub
                        .class$("com.melreza.xmeta.exception.data.DataAccessException"))); //$NON-NLS-1$
          else if (_id
              .equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0"))//$NON-NLS-1$
            throw (InvalidUsageException) in
                .read_value(class$com$melreza$xmeta$exception$usage$InvalidUsageException != null ? class$com$melreza$xmeta$exception$usage$InvalidUsageException
                    : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = _IRepositoryBusiness_Stub
                        .class$("com.melreza.xmeta.exception.usage.InvalidUsageException"))); //$NON-NLS-1$
          else
            throw new UnexpectedException(_id);
        }
        catch (RemarshalException $rm)
        {
          // Recursive retry.
          return saveAndDelete(savedObjects, saveOptions, deletedObjects,
              removeOptions);
        }
      }
      catch (SystemException ex)
      {
        // Maps system exceptions.
        throw Util.mapSystemException(ex);
      }
      finally
      {
        // Releases the stream.
        this._releaseReply(in);
      }
    }
    else
    {
      // Local lookup.
      ServantObject so = this._servant_preinvoke(
          "saveAndDelete", //$NON-NLS-1$
          class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness
              : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = _IRepositoryBusiness_Stub
                  .class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness"))); //$NON-NLS-1$
      // No local servant available: try again from the start.
      if (so == null)
        return saveAndDelete(savedObjects, saveOptions, deletedObjects,
            removeOptions);
      try
      {
        // The four arguments are copied together.
        java.lang.Object[] $copies = javax.rmi.CORBA.Util.copyObjects(
            new java.lang.Object[]
            { savedObjects, saveOptions, deletedObjects, removeOptions },
            this._orb());
        // The copies replace the parameters.
        savedObjects = (java.util.Vector) $copies[0];
        saveOptions = (InternalSaveOptions) $copies[1];
        deletedObjects = (java.util.Vector) $copies[2];
        removeOptions = (InternalRemoveOptions) $copies[3];
        // The servant's result is copied.
        InternalSaveAndDeleteResult $result = ((InternalSaveAndDeleteResult) javax.rmi.CORBA.Util
            .copyObject(((IRepositoryBusiness) so.servant).saveAndDelete(
                savedObjects, saveOptions, deletedObjects, removeOptions),
                this._orb()));
        return $result;
      }
      catch (Throwable ex)
      {
        // The exception is copied.
        java.lang.Throwable $ex = (java.lang.Throwable) javax.rmi.CORBA.Util
            .copyObject(ex, this._orb());
        if ($ex instanceof ServiceException)
          throw (ServiceException) $ex;
        else if ($ex instanceof DataAccessException)
          throw (DataAccessException) $ex;
        else if ($ex instanceof InvalidUsageException)
          throw (InvalidUsageException) $ex;
        else
          throw Util.wrapException($ex);
      }
      finally
      {
        // Releases the servant.
        this._servant_postinvoke(so);
      }
    }
  }

    /**
     * saveAndDelete with method options. Retries use a loop, and the outer catch feeds rethrow$.
     */
    public com.melreza.xmeta.crud.InternalSaveAndDeleteResult saveAndDelete2(final java.util.Vector savedObjects, final com.melreza.xmeta.crud.InternalSaveOptions saveOptions, final java.util.Vector deletedObjects, final com.melreza.xmeta.crud.InternalRemoveOptions removeOptions, final com.melreza.xmeta.shared.repository.InternalMethodOptions methodOptions) throws com.melreza.xmeta.exception.ServiceException, java.rmi.RemoteException, com.melreza.xmeta.exception.data.DataAccessException, com.melreza.xmeta.exception.usage.InvalidUsageException{
        try {
        while (true) {
            // Remote branch.
            if(!javax.rmi.CORBA.Util.isLocal(this)) {                
                org.omg.CORBA_2_3.portable.InputStream in = null;
                try {
                try {
                    // Request for saveAndDelete2.
                    org.omg.CORBA_2_3.portable.OutputStream _os  = (org.omg.CORBA_2_3.portable.OutputStream)_request("saveAndDelete2", true);
                    _os.write_value(savedObjects, class$java$util$Vector != null ? class$java$util$Vector : (class$java$util$Vector = class$("java.util.Vector")));
                    _os.write_value(saveOptions, class$com$melreza$xmeta$crud$InternalSaveOptions != null ? class$com$melreza$xmeta$crud$InternalSaveOptions : (class$com$melreza$xmeta$crud$InternalSaveOptions = class$("com.melreza.xmeta.crud.InternalSaveOptions")));
                    _os.write_value(deletedObjects, class$java$util$Vector != null ? class$java$util$Vector : (class$java$util$Vector = class$("java.util.Vector")));
                    _os.write_value(removeOptions, class$com$melreza$xmeta$crud$InternalRemoveOptions != null ? class$com$melreza$xmeta$crud$InternalRemoveOptions : (class$com$melreza$xmeta$crud$InternalRemoveOptions = class$("com.melreza.xmeta.crud.InternalRemoveOptions")));
                    // The options are written fifth.
                    _os.write_value(methodOptions, class$com$melreza$xmeta$shared$repository$InternalMethodOptions != null ? class$com$melreza$xmeta$shared$repository$InternalMethodOptions : (class$com$melreza$xmeta$shared$repository$InternalMethodOptions = class$("com.melreza.xmeta.shared.repository.InternalMethodOptions")));
                    in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(_os);
                    // InternalSaveAndDeleteResult result.
                    return (com.melreza.xmeta.crud.InternalSaveAndDeleteResult)in.read_value(class$com$melreza$xmeta$crud$InternalSaveAndDeleteResult != null ? class$com$melreza$xmeta$crud$InternalSaveAndDeleteResult : (class$com$melreza$xmeta$crud$InternalSaveAndDeleteResult = class$("com.melreza.xmeta.crud.InternalSaveAndDeleteResult")));                    
                } catch (org.omg.CORBA.portable.ApplicationException ex) {
                    in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();                    
                    // Exception id.
                    String id = in.read_string();
                    // ServiceException.
                    if (id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
                        throw (com.melreza.xmeta.exception.ServiceException)in.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
                    }
                    // DataAccessException.
                    if (id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0")) {
                        throw (com.melreza.xmeta.exception.data.DataAccessException)in.read_value(class$com$melreza$xmeta$exception$data$DataAccessException != null ? class$com$melreza$xmeta$exception$data$DataAccessException : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")));
                    }
                    // InvalidUsageException.
                    if (id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0")) {
                        throw (com.melreza.xmeta.exception.usage.InvalidUsageException)in.read_value(class$com$melreza$xmeta$exception$usage$InvalidUsageException != null ? class$com$melreza$xmeta$exception$usage$InvalidUsageException : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")));
                    }
                    // Unexpected exception
                    throw new java.rmi.UnexpectedException(id);
                } catch (org.omg.CORBA.portable.RemarshalException ex) {
                    // Retry.
                    continue;
                }
                } catch (org.omg.CORBA.SystemException ex) {
                    // Maps system exceptions.
                    throw javax.rmi.CORBA.Util.mapSystemException(ex);
                } finally {
                    // Releases the stream.
                    _releaseReply(in);
                }
            } else {
                // Local lookup.
                org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("saveAndDelete2", class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
                // With a null servant the loop runs again.
                if (so == null) {
                   continue;
                }
                try {
                    // copy the arguments
                    final java.lang.Object[] args = javax.rmi.CORBA.Util.copyObjects(new java.lang.Object[]{savedObjects, saveOptions, deletedObjects, removeOptions, methodOptions}, _orb());                    
                    // Copy of the objects to save.
                    final java.util.Vector savedObjects_copy = (java.util.Vector)args[0];
                    final com.melreza.xmeta.crud.InternalSaveOptions saveOptions_copy = (com.melreza.xmeta.crud.InternalSaveOptions)args[1];
                    final java.util.Vector deletedObjects_copy = (java.util.Vector)args[2];
                    final com.melreza.xmeta.crud.InternalRemoveOptions removeOptions_copy = (com.melreza.xmeta.crud.InternalRemoveOptions)args[3];
                    final com.melreza.xmeta.shared.repository.InternalMethodOptions methodOptions_copy = (com.melreza.xmeta.shared.repository.InternalMethodOptions)args[4];
                    // Invoke the operation
                    final com.melreza.xmeta.crud.InternalSaveAndDeleteResult result = ((com.melreza.xmeta.shared.repository.IRepositoryBusiness)so.servant).saveAndDelete2(savedObjects_copy, saveOptions_copy, deletedObjects_copy, removeOptions_copy, methodOptions_copy);
                    // The result is copied.
                    return (com.melreza.xmeta.crud.InternalSaveAndDeleteResult)javax.rmi.CORBA.Util.copyObject(result, _orb());
                } catch (java.lang.Throwable ex) {
                    // The exception is copied.
                    final java.lang.Throwable exCopy = (java.lang.Throwable)javax.rmi.CORBA.Util.copyObject(ex, _orb());
                    if (exCopy instanceof com.melreza.xmeta.exception.ServiceException) {
                        throw (com.melreza.xmeta.exception.ServiceException) exCopy;
                    }
                    if (exCopy instanceof com.melreza.xmeta.exception.data.DataAccessException) {
                        throw (com.melreza.xmeta.exception.data.DataAccessException) exCopy;
                    }
                    if (exCopy instanceof com.melreza.xmeta.exception.usage.InvalidUsageException) {
                        throw (com.melreza.xmeta.exception.usage.InvalidUsageException) exCopy;
                    }                    
                    // The rest are wrapped.
                    throw javax.rmi.CORBA.Util.wrapException(exCopy);
                } finally {
                    // Releases the servant.
                    _servant_postinvoke(so);
                }
            }
        }        
        } catch (java.lang.Throwable undeclared$) {
            // Rethrows unchanged.
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Synchronizes the cache according to the request and returns a Vector.
     */
    public java.util.Vector synchronizeCache(final com.melreza.xmeta.crud.InternalSynchronizeRequest request) throws com.melreza.xmeta.exception.ServiceException, java.rmi.RemoteException, com.melreza.xmeta.exception.data.DataAccessException, com.melreza.xmeta.exception.usage.InvalidUsageException{
        try {
        while (true) {
            if(!javax.rmi.CORBA.Util.isLocal(this)) {                
                org.omg.CORBA_2_3.portable.InputStream in = null;
                try {
                try {
                    // Request for synchronizeCache.
                    org.omg.CORBA_2_3.portable.OutputStream _os  = (org.omg.CORBA_2_3.portable.OutputStream)_request("synchronizeCache", true);
                    // The request is the only argument.
                    _os.write_value(request, class$com$melreza$xmeta$crud$InternalSynchronizeRequest != null ? class$com$melreza$xmeta$crud$InternalSynchronizeRequest : (class$com$melreza$xmeta$crud$InternalSynchronizeRequest = class$("com.melreza.xmeta.crud.InternalSynchronizeRequest")));
                    in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(_os);
                    // Vector result.
                    return (java.util.Vector)in.read_value(class$java$util$Vector != null ? class$java$util$Vector : (class$java$util$Vector = class$("java.util.Vector")));
                } catch (org.omg.CORBA.portable.ApplicationException ex) {
                    in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
                    // Exception id.
                    final String id = in.read_string();
                    // ServiceException.
                    if (id.equals("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0")) {
                        throw (com.melreza.xmeta.exception.ServiceException)in.read_value(class$com$melreza$xmeta$exception$ServiceException != null ? class$com$melreza$xmeta$exception$ServiceException : (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")));
                    } 
                    // DataAccessException.
                    if (id.equals("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0")) {
                        throw (com.melreza.xmeta.exception.data.DataAccessException)in.read_value(class$com$melreza$xmeta$exception$data$DataAccessException != null ? class$com$melreza$xmeta$exception$data$DataAccessException : (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")));
                    } 
                    // InvalidUsageException.
                    if (id.equals("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0")) {
                        throw (com.melreza.xmeta.exception.usage.InvalidUsageException)in.read_value(class$com$melreza$xmeta$exception$usage$InvalidUsageException != null ? class$com$melreza$xmeta$exception$usage$InvalidUsageException : (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")));
                    } 
                    // Unexpected exception
                    throw new java.rmi.UnexpectedException(id);
                } catch (org.omg.CORBA.portable.RemarshalException ex) {
                    // Retry.
                    continue;
                }
                } catch (org.omg.CORBA.SystemException ex) {
                    // Maps system exceptions.
                    throw javax.rmi.CORBA.Util.mapSystemException(ex);
                } finally {
	            // Releases the stream.
	            _releaseReply(in);
                }
            } else {
                // Local lookup.
                final org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("synchronizeCache", class$com$melreza$xmeta$shared$repository$IRepositoryBusiness != null ? class$com$melreza$xmeta$shared$repository$IRepositoryBusiness : (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")));
                // With a null servant the loop runs again.
                if (so == null) {
                    continue;
                }
                try {
                    // copy the arguments
                    final com.melreza.xmeta.crud.InternalSynchronizeRequest request_copy = (com.melreza.xmeta.crud.InternalSynchronizeRequest)javax.rmi.CORBA.Util.copyObject(request, _orb());
                    // Invoke the operation
                    final java.util.Vector result = ((com.melreza.xmeta.shared.repository.IRepositoryBusiness)so.servant).synchronizeCache(request_copy);
                    // The result is copied.
                    return (java.util.Vector)javax.rmi.CORBA.Util.copyObject(result, _orb());
                } catch (java.lang.Throwable ex) {
                    // The exception is copied.
                    final java.lang.Throwable exCopy = (java.lang.Throwable)javax.rmi.CORBA.Util.copyObject(ex, _orb());
                    if (exCopy instanceof com.melreza.xmeta.exception.ServiceException) {
                       throw (com.melreza.xmeta.exception.ServiceException) exCopy;
                    }
                    if (exCopy instanceof com.melreza.xmeta.exception.data.DataAccessException) {
                       throw (com.melreza.xmeta.exception.data.DataAccessException) exCopy;
                    }
                    if (exCopy instanceof com.melreza.xmeta.exception.usage.InvalidUsageException) {
                       throw (com.melreza.xmeta.exception.usage.InvalidUsageException) exCopy;
                    }         
                    // The rest are wrapped.
                    throw javax.rmi.CORBA.Util.wrapException(exCopy);
                } finally {
	            // Releases the servant.
	            _servant_postinvoke(so);
                }
            }
        }
        } catch (java.lang.Throwable undeclared$) {
            // Rethrows unchanged.
            throw rethrow$(undeclared$);
        }
    }

	/**
	 *   Invokes the synchronizeCache2 method on the remote service.
	 */
    public Vector synchronizeCache2(InternalSynchronizeRequest request, InternalMethodOptions methodOptions)
		throws ServiceException, java.rmi.RemoteException, DataAccessException, InvalidUsageException
      {
        // Remote branch; retries are recursive.
        if (!Util.isLocal(this)) {
          InputStream in = null;
          try {
          try {
            // Request for synchronizeCache2.
            OutputStream out = (OutputStream) this._request ("synchronizeCache2", true);
            out.write_value(request, class$com$melreza$xmeta$crud$InternalSynchronizeRequest == null ? (class$com$melreza$xmeta$crud$InternalSynchronizeRequest = class$("com.melreza.xmeta.crud.InternalSynchronizeRequest")) : class$com$melreza$xmeta$crud$InternalSynchronizeRequest);
            // The options are written second.
            out.write_value(methodOptions, class$com$melreza$xmeta$shared$repository$InternalMethodOptions == null ? (class$com$melreza$xmeta$shared$repository$InternalMethodOptions = class$("com.melreza.xmeta.shared.repository.InternalMethodOptions")) : class$com$melreza$xmeta$shared$repository$InternalMethodOptions);
            in = (InputStream)_invoke(out);
            // Vector result.
            return (Vector)in.read_value(class$java$util$Vector == null ? (class$java$util$Vector = class$("java.util.Vector")) : class$java$util$Vector);
          } catch (ApplicationException ex) {
            in = (InputStream) ex.getInputStream ();
            // Exception id.
            String _id = in.read_string();
            // Three ids are decoded.
            if (_id.equals ("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
              throw(ServiceException)in.read_value (class$com$melreza$xmeta$exception$ServiceException == null ? (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")) : class$com$melreza$xmeta$exception$ServiceException);
            else if (_id.equals ("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0"))
              throw(DataAccessException)in.read_value (class$com$melreza$xmeta$exception$data$DataAccessException == null ? (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")) : class$com$melreza$xmeta$exception$data$DataAccessException);
            else if (_id.equals ("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0"))
              throw(InvalidUsageException)in.read_value (class$com$melreza$xmeta$exception$usage$InvalidUsageException == null ? (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")) : class$com$melreza$xmeta$exception$usage$InvalidUsageException);
            else
              throw new UnexpectedException(_id);
          }catch (RemarshalException ex) {
            // Recursive retry.
            return synchronizeCache2(request, methodOptions);
          } finally {
            // Releases the stream.
            this._releaseReply (in);
          }
          } catch (SystemException ex) {
            // Maps system exceptions.
            throw Util.mapSystemException(ex);
          }
        }
        else {
          // Local lookup.
          ServantObject so = _servant_preinvoke ("synchronizeCache2", class$com$melreza$xmeta$shared$repository$IRepositoryBusiness == null ? (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")) : class$com$melreza$xmeta$shared$repository$IRepositoryBusiness);
          // Recursive retry when there is no servant.
          if (so == null)
            return synchronizeCache2(request, methodOptions);
          try {
            // Copying both arguments in one copyObjects call keeps shared references between request
            // and methodOptions shared in the copies, as they would be after marshalling. The servant never
            // sees the caller's own objects.
            Object req1[] = Util.copyObjects(new Object[] { request, methodOptions }, _orb());
            InternalSynchronizeRequest request2 = (InternalSynchronizeRequest) req1[0];
            InternalMethodOptions methodOptions1 = (InternalMethodOptions) req1[1];
			// The servant's result is copied.
			return (Vector)Util.copyObject(((IRepositoryBusiness)so.servant).synchronizeCache2(request2,methodOptions1), _orb());
          } catch (Throwable ex) {
            // The exception is copied.
            Throwable exCopy = (Throwable)Util.copyObject(ex, _orb ());
            if (exCopy instanceof ServiceException)
              throw(ServiceException)exCopy;
            else if (exCopy instanceof DataAccessException)
              throw(DataAccessException)exCopy;
            else if (exCopy instanceof InvalidUsageException)
              throw(InvalidUsageException)exCopy;
            // The rest are wrapped.
            throw Util.wrapException (exCopy);
          } finally {
            // Releases the servant.
            _servant_postinvoke(so);
          }
        }
      }

	/**
	 *   Invokes the unlockObjects method on the remote service.
	 * @param mementos the list of objects to unlock
	 */
    public Vector unlockObjects(java.util.List mementos)
		throws ServiceException, java.rmi.RemoteException, DataAccessException
      {
        // Remote branch; retries are recursive.
        if (!Util.isLocal(this)) {
          InputStream in = null;
          try {
          try {
            // Request for unlockObjects.
            OutputStream out = (OutputStream) this._request ("unlockObjects", true);
            // The list is cast to Serializable; a null list passes the cast.
            out.write_value((java.io.Serializable)mementos, class$java$util$List == null ? (class$java$util$List = class$("java.util.List")) : class$java$util$List);
            in = (InputStream)_invoke(out);
            // Vector result.
            return (Vector)in.read_value(class$java$util$Vector == null ? (class$java$util$Vector = class$("java.util.Vector")) : class$java$util$Vector);
          } catch (ApplicationException ex) {
            in = (InputStream) ex.getInputStream ();
            // Exception id.
            String _id = in.read_string();
            // ServiceException or DataAccessException.
            if (_id.equals ("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
              throw(ServiceException)in.read_value (class$com$melreza$xmeta$exception$ServiceException == null ? (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")) : class$com$melreza$xmeta$exception$ServiceException);
            else if (_id.equals ("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0"))
              throw(DataAccessException)in.read_value (class$com$melreza$xmeta$exception$data$DataAccessException == null ? (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")) : class$com$melreza$xmeta$exception$data$DataAccessException);
            else
              throw new UnexpectedException(_id);
          }catch (RemarshalException ex) {
            // Recursive retry.
            return unlockObjects(mementos);
          } finally {
            // Releases the stream.
            this._releaseReply (in);
          }
          } catch (SystemException ex) {
            // Maps system exceptions.
            throw Util.mapSystemException(ex);
          }
        }
        else {
          // Local lookup.
          ServantObject so = _servant_preinvoke ("unlockObjects", class$com$melreza$xmeta$shared$repository$IRepositoryBusiness == null ? (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")) : class$com$melreza$xmeta$shared$repository$IRepositoryBusiness);
          // Recursive retry when there is no servant.
          if (so == null)
            return unlockObjects(mementos);
          try {
            // The list is copied.
            java.util.List mementos1 = (java.util.List)Util.copyObject(mementos, _orb());
			// The result is copied.
			return (Vector)Util.copyObject(((IRepositoryBusiness)so.servant).unlockObjects(mementos1), _orb());
          } catch (Throwable ex) {
            // The exception is copied.
            Throwable exCopy = (Throwable)Util.copyObject(ex, _orb ());
            if (exCopy instanceof ServiceException)
              throw(ServiceException)exCopy;
            else if (exCopy instanceof DataAccessException)
              throw(DataAccessException)exCopy;
            // The rest are wrapped.
            throw Util.wrapException (exCopy);
          } finally {
            // Releases the servant.
            _servant_postinvoke(so);
          }
        }
      }

	/**
	 * unlockObjects with method options; it also decodes InvalidUsageException.
	 */
	public Vector unlockObjects2(java.util.List mementos, InternalMethodOptions methodOptions)
		throws ServiceException, java.rmi.RemoteException, DataAccessException, InvalidUsageException
      {
        if (!Util.isLocal(this)) {
          InputStream in = null;
          try {
          try {
            // Request for unlockObjects2.
            OutputStream out = (OutputStream) this._request ("unlockObjects2", true);
            out.write_value((java.io.Serializable)mementos, class$java$util$List == null ? (class$java$util$List = class$("java.util.List")) : class$java$util$List);
            // The options are written second.
            out.write_value(methodOptions, class$com$melreza$xmeta$shared$repository$InternalMethodOptions == null ? (class$com$melreza$xmeta$shared$repository$InternalMethodOptions = class$("com.melreza.xmeta.shared.repository.InternalMethodOptions")) : class$com$melreza$xmeta$shared$repository$InternalMethodOptions);
            in = (InputStream)_invoke(out);
            // Vector result.
            return (Vector)in.read_value(class$java$util$Vector == null ? (class$java$util$Vector = class$("java.util.Vector")) : class$java$util$Vector);
          } catch (ApplicationException ex) {
            in = (InputStream) ex.getInputStream ();
            // Exception id.
            String _id = in.read_string();
            // Three ids are decoded.
            if (_id.equals ("IDL:com/melreza/xmeta/_exception/ServiceEx:1.0"))
              throw(ServiceException)in.read_value (class$com$melreza$xmeta$exception$ServiceException == null ? (class$com$melreza$xmeta$exception$ServiceException = class$("com.melreza.xmeta.exception.ServiceException")) : class$com$melreza$xmeta$exception$ServiceException);
            else if (_id.equals ("IDL:com/melreza/xmeta/_exception/data/DataAccessEx:1.0"))
              throw(DataAccessException)in.read_value (class$com$melreza$xmeta$exception$data$DataAccessException == null ? (class$com$melreza$xmeta$exception$data$DataAccessException = class$("com.melreza.xmeta.exception.data.DataAccessException")) : class$com$melreza$xmeta$exception$data$DataAccessException);
            else if (_id.equals ("IDL:com/melreza/xmeta/_exception/usage/InvalidUsageEx:1.0"))
              throw(InvalidUsageException)in.read_value (class$com$melreza$xmeta$exception$usage$InvalidUsageException == null ? (class$com$melreza$xmeta$exception$usage$InvalidUsageException = class$("com.melreza.xmeta.exception.usage.InvalidUsageException")) : class$com$melreza$xmeta$exception$usage$InvalidUsageException);
            else
              throw new UnexpectedException(_id);
          }catch (RemarshalException ex) {
            // Recursive retry.
            return unlockObjects2(mementos,methodOptions);
          } finally {
            // Releases the stream.
            this._releaseReply (in);
          }
          } catch (SystemException ex) {
            // Maps system exceptions.
            throw Util.mapSystemException(ex);
          }
        }
        else {
          // Local lookup.
          ServantObject so = _servant_preinvoke ("unlockObjects2", class$com$melreza$xmeta$shared$repository$IRepositoryBusiness == null ? (class$com$melreza$xmeta$shared$repository$IRepositoryBusiness = class$("com.melreza.xmeta.shared.repository.IRepositoryBusiness")) : class$com$melreza$xmeta$shared$repository$IRepositoryBusiness);
          // Recursive retry when there is no servant.
          if (so == null)
            return unlockObjects2(mementos,methodOptions);
          try {
            // The arguments are copied together.
            Object req1[] = Util.copyObjects(new Object[] { mementos, methodOptions }, _orb());
            java.util.List mementos1 = (java.util.List) req1[0];
            InternalMethodOptions methodOptions1 = (InternalMethodOptions) req1[1];
			// The result is copied.
			return (Vector)Util.copyObject(((IRepositoryBusiness)so.servant).unlockObjects2(mementos1,methodOptions1), _orb());
          } catch (Throwable ex) {
            // The exception is copied.
            Throwable exCopy = (Throwable)Util.copyObject(ex, _orb ());
            if (exCopy instanceof ServiceException)
              throw(ServiceException)exCopy;
            else if (exCopy instanceof DataAccessException)
              throw(DataAccessException)exCopy;
			else if (exCopy instanceof InvalidUsageException)
				throw(InvalidUsageException)exCopy;
            // The rest are wrapped.
            throw Util.wrapException (exCopy);
          } finally {
            // Releases the servant.
            _servant_postinvoke(so);
          }
        }
      }

    // Rethrows any throwable without it having to be declared.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable is thrown as it is. At
        // the call sites T is inferred as RuntimeException, which is why callers need not declare
        // Throwable. The method never returns, and the throw keyword at each call site only
        // satisfies the compiler's flow analysis.
        throw (T) thrown;
    }
}
