/*
 * Client proxy that implements both the sandbox business interface and the EJB object contract by
 * forwarding each call to the stub held in the inherited _service field. The constructor hands a
 * locator and the service name to the superclass. The protected overrides name the stateful remote
 * home and two JNDI property keys, and they offer no local-interface path. createRemoteObject
 * builds a stub from a home. Every business method follows one pattern: read the Subject, call the
 * stub either inside J2EE_CLIENT.runAs or directly, unwrap any PrivilegedActionException so
 * declared exceptions reach the caller unchanged, and turn anything else into a RemoteException.
 */
package com.melreza.xmeta.shared.repository.core.ejb;

import com.melreza.asb.util.common.SubjectUtil;
import com.melreza.asb.util.invocation.EntryPointInstantiationException;
import com.melreza.asb.util.invocation.ServiceLocator;
import com.melreza.asb.util.invocation.ejb.EJBServiceCreator;
import com.melreza.xmeta.crud.InternalQueryMetadata;
import com.melreza.xmeta.crud.InternalRemoveResults;
import com.melreza.xmeta.crud.InternalSaveAndDeleteResult;
import com.melreza.xmeta.emf.util.EObjectMemento;
import com.melreza.xmeta.exception.ServiceException;
import com.melreza.xmeta.exception.data.DataAccessException;
import com.melreza.xmeta.exception.usage.InvalidStateException;
import com.melreza.xmeta.exception.usage.InvalidUsageException;
import com.melreza.xmeta.locking.LockInfo;
import com.melreza.xmeta.shared.repository.core.IRemoteSandboxBusiness;
import com.melreza.xmeta.shared.repository.core.ISandboxRemoteStatefulServiceHome;
import com.ibm.is.isf.j2ee.J2EEClient;
import com.ibm.is.isf.j2ee.J2EEClientException;
import com.ibm.is.isf.j2ee.J2EEFactory;
import com.ibm.xmeta.sdk.common.ModelArtifact;

import java.rmi.RemoteException;
import java.security.PrivilegedActionException;
import java.security.PrivilegedExceptionAction;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;
import javax.ejb.EJBLocalHome;
import javax.ejb.EJBLocalObject;
import javax.ejb.EJBObject;
import javax.security.auth.Subject;

/*
 * Client-side wrapper for the remote sandbox EJB. Each call is delegated to the
 * remote object, run as the current subject when one is set.
 */
public class EJBIRemoteSandboxBusiness extends EJBServiceCreator implements IRemoteSandboxBusiness, EJBObject
{
	/**
	 * Obtained once when the class loads and shared by every instance. Each method uses it only to
	 * switch identity through runAs, while the actual work goes through the _service stub. The
	 * field is static and not final, so assigning it elsewhere would change the behaviour of every
	 * proxy at once.
	 */
	static J2EEClient J2EE_CLIENT = J2EEFactory.getCurrentClient();
	
	/**
	 * Passes the locator and the service name "IRemoteSandboxBusiness" to the superclass
	 * constructor and sets nothing else. This class never assigns _service itself.
	 */
	public EJBIRemoteSandboxBusiness( ServiceLocator locator ) throws EntryPointInstantiationException
	{
		super(locator, "IRemoteSandboxBusiness");
	}

	/**
	 * The five EJBObject methods from here on cast _service to EJBObject and forward the call
	 * unchanged. They skip the runAs wrapping that the business methods use, so they do not switch
	 * to the current Subject, and their RemoteException passes straight through. If _service is
	 * not an EJBObject, the cast throws ClassCastException.
	 */
	public javax.ejb.EJBHome getEJBHome() throws java.rmi.RemoteException
	{ 
		return ((EJBObject)_service).getEJBHome();
	}

	/**
	 * Plain cast-and-forward, like getEJBHome; the handle returned is whatever the stub reports.
	 */
	public javax.ejb.Handle getHandle() throws java.rmi.RemoteException
	{
		return ((EJBObject)_service).getHandle();
	}
		
	/**
	 * Returns the stub's key without inspecting or caching it.
	 */
	public java.lang.Object getPrimaryKey() throws java.rmi.RemoteException
	{
		return ((EJBObject)_service).getPrimaryKey();
	}
		
	/**
	 * The stub in _service performs the comparison, so the argument is judged against the remote
	 * object this wrapper forwards to, not against the wrapper instance.
	 */
	public boolean isIdentical(javax.ejb.EJBObject object) throws java.rmi.RemoteException
	{
		return ((EJBObject)_service).isIdentical(object);
	}
		
	/**
	 * Delegates removal to the stub. Nothing in this class clears or replaces _service afterwards,
	 * so the wrapper keeps its reference.
	 */
	public void remove() throws javax.ejb.RemoveException, java.rmi.RemoteException
	{
		((EJBObject)_service).remove();
	}

	/**
	 * Names the stateful home interface. createRemoteObject casts the EJBHome it receives to this
	 * same type, so the two must stay in step or that cast fails with ClassCastException.
	 */
	protected Class getRemoteHomeClass()
	{
		return ISandboxRemoteStatefulServiceHome.class;
	}

	/**
	 * Supplies a fixed key string of the form XMeta.<service>.binding.ejb.jndiName. It is never
	 * read inside this class, and its service segment matches the name given to the superclass
	 * constructor.
	 */
	protected String getJndiLookupNameProperty()
	{
		return "XMeta.IRemoteSandboxBusiness.binding.ejb.jndiName";
	}

	/**
	 * Same key pattern as the method above, ending in implJndiName instead of jndiName. Any rename
	 * of the service has to change both strings together.
	 */
	protected String getImplJndiLookupNameProperty()
	{
		return "XMeta.IRemoteSandboxBusiness.binding.ejb.implJndiName";
	}

	/**
	 * Returns no local key, and createLocalObject builds no local object, so only the remote home
	 * path is offered.
	 */
	protected String getLocalJndiLookupNameProperty()
	{
		return null;
	}
	
	/**
	 * Builds the stub from the home, and runs create() under the current Subject when one exists.
	 * remoteHome is final so the anonymous action can read it. Example: a CreateException thrown
	 * by create() inside runAs arrives wrapped in a PrivilegedActionException and is rethrown as
	 * the same CreateException. In the direct branch it simply propagates.
	 */
	protected EJBObject createRemoteObject( final EJBHome remoteHome ) throws CreateException, java.rmi.RemoteException
	{
		// Read once for this creation; a null result selects the direct branch below.
		Subject sub = SubjectUtil.getCurrentSubject();
		EJBObject remote = null;
		try
		{
			if( sub != null )
			{
				// runAs returns Object, so the result of create() is cast back to EJBObject before
				// it is returned.
				remote = (EJBObject)J2EE_CLIENT.runAs( sub, 
						new PrivilegedExceptionAction(){
							public Object run() throws Exception
							{
								return ((ISandboxRemoteStatefulServiceHome)remoteHome).create();
							}} );
			}
			else
			{
				remote = (EJBObject)((ISandboxRemoteStatefulServiceHome)remoteHome).create();
			}
		}
		catch( PrivilegedActionException pae )
		{
			// getException yields the exception that run() threw. The branches below restore it to
			// one of the two declared types, so callers catch the same thing in either branch.
			Exception e = pae.getException();
			// A wrapper without a cause has nothing to unwrap, so the PrivilegedActionException
			// itself becomes the cause of the new RemoteException.
			if( e == null )
			{
				throw new RemoteException( pae.getMessage(), pae );				
			}
			else if( e instanceof CreateException )
			{
				throw (CreateException)e; 
			}
			else if( e instanceof RemoteException )
			{
				throw (RemoteException)e;
			}
			else
			{
				// A cause that is neither a CreateException nor a RemoteException is wrapped,
				// keeping its message and its object as cause, because this method may throw only
				// those two checked types.
				throw new RemoteException( e.getMessage(), e );
			}
			
		}
		catch( J2EEClientException e )
		{
			// A failure reported by the J2EE client as J2EEClientException also reaches the caller
			// as a RemoteException, with the original kept as its cause.
			throw new RemoteException( e.getMessage(), e );
		}
		
		return remote;
	}

	/**
	 * Never builds a local object: the result is null for any home passed in, including null.
	 */
	protected EJBLocalObject createLocalObject( EJBLocalHome localHome ) throws CreateException
	{
		return null;
	}

	
	/**
	 * Runs a prepared query by handle and returns the List the stub produced. The Subject is read
	 * on every call rather than stored, so each call uses whatever SubjectUtil reports at that
	 * moment. The parameters are final because the anonymous action captures them.
	 */
	public java.util.List executeQuery(
		final com.melreza.xmeta.crud.InternalQueryHandle queryHandle,
		final com.melreza.xmeta.crud.InternalQueryOptions queryOptions )
		throws
			com.melreza.xmeta.exception.ServiceException,
			java.rmi.RemoteException,
			com.melreza.xmeta.exception.data.DataAccessException,
			com.melreza.xmeta.exception.usage.InvalidUsageException
	{		
		// Assigned in exactly one of the two branches. Every catch block throws, so reaching the
		// return means one of the stub calls completed.
		List v = null;
		Subject sub = SubjectUtil.getCurrentSubject();
		
		try
		{		
			if( sub != null )
			{
				// run() returns the stub's list untouched, and runAs hands it back as Object,
				// hence the cast to List.
				v = (List)J2EE_CLIENT.runAs( sub, 
						new PrivilegedExceptionAction(){
							public Object run() throws Exception
							{
								return ((IRemoteSandboxBusiness)_service).executeQuery( queryHandle, queryOptions );
							}} );
			}
			else
			{
				// With no Subject the stub is called directly. Its exceptions then propagate as
				// thrown, and only the runAs branch goes through the unwrapping below.
				v = ((IRemoteSandboxBusiness)_service).executeQuery( queryHandle, queryOptions );
			}		
		}
		catch( PrivilegedActionException pae )
		{
			// Example: a DataAccessException thrown by the remote query inside runAs reaches here
			// as the cause of a PrivilegedActionException. The third test matches it and rethrows
			// the same object, which is exactly what the direct branch would have thrown.
			Exception e = pae.getException();
			if( e == null )
			{
				throw new RemoteException( pae.getMessage(), pae );				
			}
			else if( e instanceof ServiceException )
			{
				throw (ServiceException)e; 
			}
			else if( e instanceof RemoteException )
			{
				throw (RemoteException)e;
			}	
			else if( e instanceof DataAccessException )
			{
				throw (DataAccessException)e;
			}
			else if( e instanceof InvalidUsageException )
			{
				throw (InvalidUsageException)e;
			}
			else
			{
				// A cause of a type not tested above ends up here, wrapped with its own message,
				// because only the four types in the throws clause may leave this method.
				throw new RemoteException( e.getMessage(), e );
			}			
		}		
		catch( J2EEClientException e )
		{
			// J2EEClientException is caught around the whole try. It is converted to
			// RemoteException with the original as cause, so callers only need to handle the
			// declared types.
			throw new RemoteException( e.getMessage(), e );
		}
		
		return v;
	}


	/**
	 * Same as the two-argument executeQuery, with methodOptions forwarded as a third argument. The
	 * wrapper neither reads nor checks the options, so a null value reaches the stub as is.
	 */
	public java.util.List executeQuery2(
		final com.melreza.xmeta.crud.InternalQueryHandle queryHandle,
		final com.melreza.xmeta.crud.InternalQueryOptions queryOptions,
		final com.melreza.xmeta.shared.repository.InternalMethodOptions methodOptions )
		throws
			com.melreza.xmeta.exception.ServiceException,
			java.rmi.RemoteException,
			com.melreza.xmeta.exception.data.DataAccessException,
			com.melreza.xmeta.exception.usage.InvalidUsageException
	{		
		List v = null;
		Subject sub = SubjectUtil.getCurrentSubject();
		
		try
		{		
			if( sub != null )
			{
				v = (List)J2EE_CLIENT.runAs( sub, 
						new PrivilegedExceptionAction(){
							public Object run() throws Exception
							{
								// All three captured values come from final parameters. The action
								// reads them only when runAs invokes run().
								return ((IRemoteSandboxBusiness)_service).executeQuery2( queryHandle, queryOptions, methodOptions );
							}} );
			}
			else
			{
				v = ((IRemoteSandboxBusiness)_service).executeQuery2( queryHandle, queryOptions, methodOptions );
			}		
		}
		catch( PrivilegedActionException pae )
		{
			Exception e = pae.getException();
			// Each matching branch rethrows the very object it tested, so the order of the
			// instanceof tests never changes what the caller receives. The only effect of the
			// casts is to satisfy the throws clause.
			if( e == null )
			{
				throw new RemoteException( pae.getMessage(), pae );				
			}
			else if( e instanceof ServiceException )
			{
				throw (ServiceException)e; 
			}
			else if( e instanceof RemoteException )
			{
				throw (RemoteException)e;
			}	
			else if( e instanceof DataAccessException )
			{
				throw (DataAccessException)e;
			}
			else if( e instanceof InvalidUsageException )
			{
				throw (InvalidUsageException)e;
			}
			else
			{
				throw new RemoteException( e.getMessage(), e );
			}			
		}		
		catch( J2EEClientException e )
		{
			throw new RemoteException( e.getMessage(), e );
		}
		
		return v;
	}

	
	/**
	 * Overload that also forwards a Vector of input parameter values. The wrapper does not read
	 * the Vector's contents, so an empty or null Vector is passed through to the stub unchanged.
	 */
	public java.util.List executeQuery(
		final com.melreza.xmeta.crud.InternalQueryHandle queryHandle,
		final com.melreza.xmeta.crud.InternalQueryOptions queryOptions,
		final java.util.Vector inputParameters )
		throws
			com.melreza.xmeta.exception.ServiceException,
			java.rmi.RemoteException,
			com.melreza.xmeta.exception.data.DataAccessException,
			com.melreza.xmeta.exception.usage.InvalidUsageException
	{
		List v = null;
		Subject sub = SubjectUtil.getCurrentSubject();
		
		try
		{		
			if( sub != null )
			{
				// If runAs hands back null, the cast yields null and v stays null, so the method
				// returns null without complaint.
				v = (List)J2EE_CLIENT.runAs( sub, 
						new PrivilegedExceptionAction(){
							public Object run() throws Exception
							{
								return ((IRemoteSandboxBusiness)_service).executeQuery( queryHandle, queryOptions, inputParameters );
							}} );
			}
			else
			{
				v = ((IRemoteSandboxBusiness)_service).executeQuery( queryHandle, queryOptions, inputParameters );
			}		
		}
		catch( PrivilegedActionException pae )
		{
			// Example: if the remote side rejects the input parameters with an
			// InvalidUsageException inside runAs, the fourth test matches and the exception is
			// rethrown unchanged rather than wrapped.
			Exception e = pae.getException();
			if( e == null )
			{
				throw new RemoteException( pae.getMessage(), pae );				
			}
			else if( e instanceof ServiceException )
			{
				throw (ServiceException)e; 
			}
			else if( e instanceof RemoteException )
			{
				throw (RemoteException)e;
			}	
			else if( e instanceof DataAccessException )
			{
				throw (DataAccessException)e;
			}
			else if( e instanceof InvalidUsageException )
			{
				throw (InvalidUsageException)e;
			}
			else
			{
				throw new RemoteException( e.getMessage(), e );
			}			
		}		
		catch( J2EEClientException e )
		{
			throw new RemoteException( e.getMessage(), e );
		}
		
		return v;
	}


	/**
	 * Forwards the handle, query options, input parameters and method options in the same order as
	 * its own parameters. A mismatch in that order would silently pass the wrong Vector or options
	 * to the stub.
	 */
	public java.util.List executeQuery2(
		final com.melreza.xmeta.crud.InternalQueryHandle queryHandle,
		final com.melreza.xmeta.crud.InternalQueryOptions queryOptions,
		final java.util.Vector inputParameters,
		final com.melreza.xmeta.shared.repository.InternalMethodOptions methodOptions )
		throws
			com.melreza.xmeta.exception.ServiceException,
			java.rmi.RemoteException,
			com.melreza.xmeta.exception.data.DataAccessException,
			com.melreza.xmeta.exception.usage.InvalidUsageException
	{
		List v = null;
		Subject sub = SubjectUtil.getCurrentSubject();
		
		try
		{		
			if( sub != null )
			{
				v = (List)J2EE_CLIENT.runAs( sub, 
						new PrivilegedExceptionAction(){
							public Object run() throws Exception
							{
								return ((IRemoteSandboxBusiness)_service).executeQuery2( queryHandle, queryOptions, inputParameters, methodOptions );
							}} );
			}
			else
			{
				// Taken when no Subject is present; the result list is returned exactly as the
				// stub produced it.
				v = ((IRemoteSandboxBusiness)_service).executeQuery2( queryHandle, queryOptions, inputParameters, methodOptions );
			}		
		}
		catch( PrivilegedActionException pae )
		{
			Exception e = pae.getException();
			if( e == null )
			{
				throw new RemoteException( pae.getMessage(), pae );				
			}
			else if( e instanceof ServiceException )
			{
				throw (ServiceException)e; 
			}
			else if( e instanceof RemoteException )
			{
				throw (RemoteException)e;
			}	
			else if( e instanceof DataAccessException )
			{
				throw (DataAccessException)e;
			}
			else if( e instanceof InvalidUsageException )
			{
				throw (InvalidUsageException)e;
			}
			else
			{
				throw new RemoteException( e.getMessage(), e );
			}			
		}		
		catch( J2EEClientException e )
		{
			throw new RemoteException( e.getMessage(), e );
		}
		
		return v;
	}
	
	
	/**
	 * Runs a query given as text in a named language, with query options, compile options and a
	 * Map of parameter values, instead of a handle. All five arguments are forwarded untouched,
	 * and this wrapper keeps nothing between calls, so the next call starts afresh.
	 */
	public java.util.List executeQuery(
		final java.lang.String queryText,
		final java.lang.String queryLanguage,
		final com.melreza.xmeta.crud.InternalQueryOptions queryOptions,
		final com.melreza.xmeta.crud.InternalQueryCompileOptions compileOptions,
		final java.util.Map parameterValues )
		throws
			com.melreza.xmeta.exception.ServiceException,
			java.rmi.RemoteException,
			com.melreza.xmeta.exception.data.DataAccessException,
			com.melreza.xmeta.exception.usage.InvalidUsageException
	{
		List v = null;
		Subject sub = SubjectUtil.getCurrentSubject();
		
		try
		{		
			if( sub != null )
			{
				v = (List)J2EE_CLIENT.runAs( sub, 
						new PrivilegedExceptionAction(){
							public Object run() throws Exception
							{
								return ((IRemoteSandboxBusiness)_service).executeQuery( queryText, queryLanguage, queryOptions, compileOptions, parameterValues );
							}} );
			}
			else
			{
				v = ((IRemoteSandboxBusiness)_service).executeQuery( queryText, queryLanguage, queryOptions, compileOptions, parameterValues );
			}		
		}
		catch( PrivilegedActionException pae )
		{
			// Unwrapping matches the handle-based executeQuery: ServiceException, RemoteException,
			// DataAccessException and InvalidUsageException are rethrown as themselves, and
			// anything else is wrapped.
			Exception e = pae.getException();
			if( e == null )
			{
				throw new RemoteException( pae.getMessage(), pae );				
			}
			else if( e instanceof ServiceException )
			{
				throw (ServiceException)e; 
			}
			else if( e instanceof RemoteException )
			{
				throw (RemoteException)e;
			}	
			else if( e instanceof DataAccessException )
			{
				throw (DataAccessException)e;
			}
			else if( e instanceof InvalidUsageException )
			{
				throw (InvalidUsageException)e;
			}
			else
			{
				throw new RemoteException( e.getMessage(), e );
			}			
		}		
		catch( J2EEClientException e )
		{
			throw new RemoteException( e.getMessage(), e );
		}
		
		return v;
	}


	/**
	 * Six-argument form of the text query. methodOptions goes last in the forwarded call, after
	 * the parameter Map, mirroring the parameter list.
	 */
	public java.util.List executeQuery2(
		final java.lang.String queryText,
		final java.lang.String queryLanguage,
		final com.melreza.xmeta.crud.InternalQueryOptions queryOptions,
		final com.melreza.xmeta.crud.InternalQueryCompileOptions compileOptions,
		final java.util.Map parameterValues,
		final com.melreza.xmeta.shared.repository.InternalMethodOptions methodOptions )
		throws
			com.melreza.xmeta.exception.ServiceException,
			java.rmi.RemoteException,
			com.melreza.xmeta.exception.data.DataAccessException,
			com.melreza.xmeta.exception.usage.InvalidUsageException
	{
		List v = null;
		Subject sub = SubjectUtil.getCurrentSubject();
		
		try
		{		
			if( sub != null )
			{
				v = (List)J2EE_CLIENT.runAs( sub, 
						new PrivilegedExceptionAction(){
							public Object run() throws Exception
							{
								return ((IRemoteSandboxBusiness)_service).executeQuery2( queryText, queryLanguage, queryOptions, compileOptions, parameterValues, methodOptions );
							}} );
			}
			else
			{
				v = ((IRemoteSandboxBusiness)_service).executeQuery2( queryText, queryLanguage, queryOptions, compileOptions, parameterValues, methodOptions );
			}		
		}
		catch( PrivilegedActionException pae )
		{
			Exception e = pae.getException();
			if( e == null )
			{
				// Reached when runAs reports failure with no cause. The new RemoteException
				// carries the wrapper's message and uses the wrapper itself as cause, so its stack
				// trace is still available.
				throw new RemoteException( pae.getMessage(), pae );				
			}
			else if( e instanceof ServiceException )
			{
				throw (ServiceException)e; 
			}
			else if( e instanceof RemoteException )
			{
				throw (RemoteException)e;
			}	
			else if( e instanceof DataAccessException )
			{
				throw (DataAccessException)e;
			}
			else if( e instanceof InvalidUsageException )
			{
				throw (InvalidUsageException)e;
			}
			else
			{
				throw new RemoteException( e.getMessage(), e );
			}			
		}		
		catch( J2EEClientException e )
		{
			throw new RemoteException( e.getMessage(), e );
		}
		
		return v;
	}
	

	/**
	 * Forwards the stale-check request and returns a primitive boolean. Its throws clause has no
	 * InvalidUsageException, so the catch list omits it. A cause of that type, unless it is also
	 * one of the three listed types, falls to the final else and arrives as a RemoteException.
	 */
	public boolean isStale(
		final com.melreza.xmeta.crud.InternalIsStaleRequest staleRequest )
		throws
			com.melreza.xmeta.exception.ServiceException,
			java.rmi.RemoteException,
			com.melreza.xmeta.exception.data.DataAccessException
	{	
		// Boxed so both branches can share one variable. The runAs branch yields an Object, and
		// the direct branch's boolean is autoboxed into it.
		Boolean b = null;
		Subject sub = SubjectUtil.getCurrentSubject();
		
		try
		{		
			if( sub != null )
			{
				b = (Boolean)J2EE_CLIENT.runAs( sub, 
						new PrivilegedExceptionAction(){
							public Object run() throws Exception
							{
								return ((IRemoteSandboxBusiness)_service).isStale( staleRequest );
							}} );
			}
			else
			{
				b = ((IRemoteSandboxBusiness)_service).isStale( staleRequest );
			}		
		}
		catch( PrivilegedActionException pae )
		{
			Exception e = pae.getException();
			if( e == null )
			{
				throw new RemoteException( pae.getMessage(), pae );				
			}
			else if( e instanceof ServiceException )
			{
				throw (ServiceException)e; 
			}
			else if( e instanceof RemoteException )
			{
				throw (RemoteException)e;
			}	
			else if( e instanceof DataAccessException )
			{
				throw (DataAccessException)e;
			}
			else
			{
				throw new RemoteException( e.getMessage(), e );
			}			
		}		
		catch( J2EEClientException e )
		{
			throw new RemoteException( e.getMessage(), e );
		}
		
		// Converts the shared Boolean back to the primitive the interface returns. In the direct
		// branch autoboxing always yields a non-null Boolean.
		return b.booleanValue();
	}


	/**
	 * Adds methodOptions and, unlike isStale, declares InvalidUsageException. Here such a cause is
	 * rethrown unchanged instead of being wrapped.
	 */
	public boolean isStale2(
		final com.melreza.xmeta.crud.InternalIsStaleRequest staleRequest,
		final com.melreza.xmeta.shared.repository.InternalMethodOptions methodOptions )
		throws
			com.melreza.xmeta.exception.ServiceException,
			java.rmi.RemoteException,
			com.melreza.xmeta.exception.data.DataAccessException,
			com.melreza.xmeta.exception.usage.InvalidUsageException
	{	
		Boolean b = null;
		Subject sub = SubjectUtil.getCurrentSubject();
		
		try
		{		
			if( sub != null )
			{
				b = (Boolean)J2EE_CLIENT.runAs( sub, 
						new PrivilegedExceptionAction(){
							public Object run() throws Exception
							{
								// Both arguments are forwarded; the boolean result is autoboxed by
								// run() and unboxed again at the end.
								return ((IRemoteSandboxBusiness)_service).isStale2( staleRequest, methodOptions );
							}} );
			}
			else
			{
				b = ((IRemoteSandboxBusiness)_service).isStale2( staleRequest, methodOptions );
			}		
		}
		catch( PrivilegedActionException pae )
		{
			Exception e = pae.getException();
			if( e == null )
			{
				throw new RemoteException( pae.getMessage(), pae );				
			}
			else if( e instanceof ServiceException )
			{
				throw (ServiceException)e; 
			}
			else if( e instanceof RemoteException )
			{
				throw (RemoteException)e;
			}	
			else if( e instanceof DataAccessException )
			{
				throw (DataAccessException)e;
			}
			else if( e instanceof InvalidUsageException )
			{
				throw (InvalidUsageException)e;
			}
			else
			{
				throw new RemoteException( e.getMessage(), e );
			}			
		}		
		catch( J2EEClientException e )
		{
			throw new RemoteException( e.getMessage(), e );
		}
		
		return b.booleanValue();
	}
	

	/**
	 * Loads by the request and returns the stub's Vector. RemoteException is tested last here,
	 * after ServiceException, DataAccessException and InvalidUsageException. Every branch rethrows
	 * its own object, so this order gives the same outcome as in the other methods.
	 */
	public java.util.Vector loadByRid(
		final com.melreza.xmeta.crud.InternalLoadRequest loadRequest )
		throws
			com.melreza.xmeta.exception.ServiceException,
			com.melreza.xmeta.exception.data.DataAccessException,
			com.melreza.xmeta.exception.usage.InvalidUsageException,
			java.rmi.RemoteException
	{	
		Vector v = null;
		Subject sub = SubjectUtil.getCurrentSubject();
		
		try
		{		
			if( sub != null )
			{
				// run() returns the Vector, runAs passes it back as Object, and the cast restores
				// the Vector type.
				v = (Vector)J2EE_CLIENT.runAs( sub, 
						new PrivilegedExceptionAction(){
							public Object run() throws Exception
							{
								return ((IRemoteSandboxBusiness)_service).loadByRid( loadRequest );
							}} );
			}
			else
			{
				v = ((IRemoteSandboxBusiness)_service).loadByRid( loadRequest );
			}		
		}
		catch( PrivilegedActionException pae )
		{
			Exception e = pae.getException();
			if( e == null )
			{
				throw new RemoteException( pae.getMessage(), pae );				
			}
			else if( e instanceof ServiceException )
			{
				throw (ServiceException)e; 
			}
			else if( e instanceof DataAccessException )
			{
				throw (DataAccessException)e;
			}
			else if( e instanceof InvalidUsageException )
			{
				throw (InvalidUsageException)e;
			}
			else if( e instanceof RemoteException )
			{
				throw (RemoteException)e;
			}	
			else
			{
				throw new RemoteException( e.getMessage(), e );
			}			
		}		
		catch( J2EEClientException e )
		{
			throw new RemoteException( e.getMessage(), e );
		}
		
		return v;
	}


	/**
	 * Differs from loadByRid only by forwarding methodOptions. Results and exceptions are handled
	 * identically, with the same test order.
	 */
	public java.util.Vector loadByRid2(
		final com.melreza.xmeta.crud.InternalLoadRequest loadRequest,
		final com.melreza.xmeta.shared.repository.InternalMethodOptions methodOptions )
		throws
			com.melreza.xmeta.exception.ServiceException,
			com.melreza.xmeta.exception.data.DataAccessException,
			com.melreza.xmeta.exception.usage.InvalidUsageException,
			java.rmi.RemoteException
	{	
		Vector v = null;
		Subject sub = SubjectUtil.getCurrentSubject();
		
		try
		{		
			if( sub != null )
			{
				v = (Vector)J2EE_CLIENT.runAs( sub, 
						new PrivilegedExceptionAction(){
							public Object run() throws Exception
							{
								return ((IRemoteSandboxBusiness)_service).loadByRid2( loadRequest, methodOptions );
							}} );
			}
			else
			{
				v = ((IRemoteSandboxBusiness)_service).loadByRid2( loadRequest, methodOptions );
			}		
		}
		catch( PrivilegedActionException pae )
		{
			// Unwrap order for this method: ServiceException, DataAccessException,
			// InvalidUsageException, then RemoteException, then wrap anything else.
			Exception e = pae.getException();
			if( e == null )
			{
				throw new RemoteException( pae.getMessage(), pae );				
			}
			else if( e instanceof ServiceException )
			{
				throw (ServiceException)e; 
			}
			else if( e instanceof DataAccessException )
			{
				throw (DataAccessException)e;
			}
			else if( e instanceof InvalidUsageException )
			{
				throw (InvalidUsageException)e;
			}
			else if( e instanceof RemoteException )
			{
				throw (RemoteException)e;
			}	
			else
			{
				throw new RemoteException( e.getMessage(), e );
			}			
		}		
		catch( J2EEClientException e )
		{
			throw new RemoteException( e.getMessage(), e );
		}
		
		return v;
	}
	

	/**
	 * Forwards query text, language and compile options to createQuery and returns the
	 * InternalQueryMetadata the stub yields. No DataAccessException is declared, so a cause of
	 * that type, unless it also matches a listed type, is wrapped in RemoteException by the final
	 * branch.
	 */
	public com.melreza.xmeta.crud.InternalQueryMetadata createQuery(
		final java.lang.String queryText,
		final java.lang.String queryLanguage,
		final com.melreza.xmeta.crud.InternalQueryCompileOptions compileQueryOptions )
		throws
			com.melreza.xmeta.exception.ServiceException,
			java.rmi.RemoteException,
			com.melreza.xmeta.exception.usage.InvalidUsageException
	{
		InternalQueryMetadata qm = null;
		Subject sub = SubjectUtil.getCurrentSubject();
		
		try
		{		
			if( sub != null )
			{
				// The cast targets InternalQueryMetadata, the same type the method returns, so no
				// further conversion happens before the return.
				qm = (InternalQueryMetadata)J2EE_CLIENT.runAs( sub, 
						new PrivilegedExceptionAction(){
							public Object run() throws Exception
							{
								return ((IRemoteSandboxBusiness)_service).createQuery( queryText, queryLanguage, compileQueryOptions );
							}} );
			}
			else
			{
				qm = ((IRemoteSandboxBusiness)_service).createQuery( queryText, queryLanguage, compileQueryOptions );
			}		
		}
		catch( PrivilegedActionException pae )
		{
			Exception e = pae.getException();
			if( e == null )
			{
				throw new RemoteException( pae.getMessage(), pae );				
			}
			else if( e instanceof ServiceException )
			{
				throw (ServiceException)e; 
			}
			else if( e instanceof RemoteException )
			{
				throw (RemoteException)e;
			}	
			else if( e instanceof InvalidUsageException )
			{
				throw (InvalidUsageException)e;
			}
			else
			{
				throw new RemoteException( e.getMessage(), e );
			}			
		}		
		catch( J2EEClientException e )
		{
			throw new RemoteException( e.getMessage(), e );
		}
		
		return qm;
	}

	
	/**
	 * createQuery plus methodOptions. It declares the same three exception types as createQuery,
	 * so the catch chains are the same.
	 */
	public com.melreza.xmeta.crud.InternalQueryMetadata createQuery2(
		final java.lang.String queryText,
		final java.lang.String queryLanguage,
		final com.melreza.xmeta.crud.InternalQueryCompileOptions compileQueryOptions,
		final com.melreza.xmeta.shared.repository.InternalMethodOptions methodOptions )
		throws
			com.melreza.xmeta.exception.ServiceException,
			java.rmi.RemoteException,
			com.melreza.xmeta.exception.usage.InvalidUsageException
	{
		InternalQueryMetadata qm = null;
		Subject sub = SubjectUtil.getCurrentSubject();
		
		try
		{		
			if( sub != null )
			{
				qm = (InternalQueryMetadata)J2EE_CLIENT.runAs( sub, 
						new PrivilegedExceptionAction(){
							public Object run() throws Exception
							{
								return ((IRemoteSandboxBusiness)_service).createQuery2( queryText, queryLanguage, compileQueryOptions, methodOptions );
							}} );
			}
			else
			{
				qm = ((IRemoteSandboxBusiness)_service).createQuery2( queryText, queryLanguage, compileQueryOptions, methodOptions );
			}		
		}
		catch( PrivilegedActionException pae )
		{
			Exception e = pae.getException();
			if( e == null )
			{
				throw new RemoteException( pae.getMessage(), pae );				
			}
			else if( e instanceof ServiceException )
			{
				throw (ServiceException)e; 
			}
			else if( e instanceof RemoteException )
			{
				throw (RemoteException)e;
			}	
			else if( e instanceof InvalidUsageException )
			{
				throw (InvalidUsageException)e;
			}
			else
			{
				throw new RemoteException( e.getMessage(), e );
			}			
		}		
		catch( J2EEClientException e )
		{
			throw new RemoteException( e.getMessage(), e );
		}
		
		return qm;
	}

	
	/**
	 * Void call. The action calls releaseQuery and returns null only because
	 * PrivilegedExceptionAction.run must return an Object, and the value runAs gives back is
	 * ignored. Only ServiceException and RemoteException are declared, so every other cause
	 * becomes a RemoteException.
	 */
	public void releaseQuery(
		final com.melreza.xmeta.crud.InternalQueryHandle queryHandle )
		throws
			com.melreza.xmeta.exception.ServiceException,
			java.rmi.RemoteException
	{		
		Subject sub = SubjectUtil.getCurrentSubject();
		
		try
		{		
			if( sub != null )
			{
				J2EE_CLIENT.runAs( sub, 
						new PrivilegedExceptionAction(){
							public Object run() throws Exception
							{
								((IRemoteSandboxBusiness)_service).releaseQuery( queryHandle );
								// Nothing reads this null; the runAs call above discards its
								// result.
								return null;
							}} );
			}
			else
			{
				((IRemoteSandboxBusiness)_service).releaseQuery( queryHandle );
			}		
		}
		catch( PrivilegedActionException pae )
		{
			Exception e = pae.getException();
			if( e == null )
			{
				throw new RemoteException( pae.getMessage(), pae );				
			}
			else if( e instanceof ServiceException )
			{
				throw (ServiceException)e; 
			}
			else if( e instanceof RemoteException )
			{
				throw (RemoteException)e;
			}	
			else
			{
				throw new RemoteException( e.getMessage(), e );
			}			
		}		
		catch( J2EEClientException e )
		{
			throw new RemoteException( e.getMessage(), e );
		}		
	}


	/**
	 * Declares InvalidUsageException in addition to the types of releaseQuery and tests it before
	 * RemoteException. Example: an InvalidUsageException cause is rethrown as is, whereas
	 * releaseQuery would have wrapped it.
	 */
	public void releaseQuery2(
		final com.melreza.xmeta.crud.InternalQueryHandle queryHandle,
		final com.melreza.xmeta.shared.repository.InternalMethodOptions methodOptions )
		throws
			com.melreza.xmeta.exception.ServiceException,
			com.melreza.xmeta.exception.usage.InvalidUsageException,
			java.rmi.RemoteException
	{		
		Subject sub = SubjectUtil.getCurrentSubject();
		
		try
		{		
			if( sub != null )
			{
				J2EE_CLIENT.runAs( sub, 
						new PrivilegedExceptionAction(){
							public Object run() throws Exception
							{
								((IRemoteSandboxBusiness)_service).releaseQuery2( queryHandle, methodOptions );
								return null;
							}} );
			}
			else
			{
				((IRemoteSandboxBusiness)_service).releaseQuery2( queryHandle, methodOptions );
			}		
		}
		catch( PrivilegedActionException pae )
		{
			Exception e = pae.getException();
			if( e == null )
			{
				throw new RemoteException( pae.getMessage(), pae );				
			}
			else if( e instanceof ServiceException )
			{
				throw (ServiceException)e; 
			}
			else if( e instanceof InvalidUsageException )
			{
				throw (InvalidUsageException)e;
			}
			else if( e instanceof RemoteException )
			{
				throw (RemoteException)e;
			}	
			else
			{
				throw new RemoteException( e.getMessage(), e );
			}			
		}		
		catch( J2EEClientException e )
		{
			throw new RemoteException( e.getMessage(), e );
		}		
	}
	

	/**
	 * Returns the Vector the stub reports for the handle. DataAccessException is not declared, so
	 * only ServiceException, RemoteException and InvalidUsageException pass through unwrapped.
	 */
	public java.util.Vector getQueryInputParameters(
		final com.melreza.xmeta.crud.InternalQueryHandle queryHandle )
		throws
			com.melreza.xmeta.exception.ServiceException,
			java.rmi.RemoteException,
			com.melreza.xmeta.exception.usage.InvalidUsageException
	{	
		Vector v = null;
		Subject sub = SubjectUtil.getCurrentSubject();
		
		try
		{		
			if( sub != null )
			{
				v = (Vector)J2EE_CLIENT.runAs( sub, 
						new PrivilegedExceptionAction(){
							public Object run() throws Exception
							{
								return ((IRemoteSandboxBusiness)_service).getQueryInputParameters( queryHandle );
							}} );
			}
			else
			{
				v = ((IRemoteSandboxBusiness)_service).getQueryInputParameters( queryHandle );
			}		
		}
		catch( PrivilegedActionException pae )
		{
			Exception e = pae.getException();
			if( e == null )
			{
				throw new RemoteException( pae.getMessage(), pae );				
			}
			else if( e instanceof ServiceException )
			{
				throw (ServiceException)e; 
			}
			else if( e instanceof RemoteException )
			{
				throw (RemoteException)e;
			}	
			else if( e instanceof InvalidUsageException )
			{
				throw (InvalidUsageException)e;
			}
			else
			{
				throw new RemoteException( e.getMessage(), e );
			}			
		}		
		catch( J2EEClientException e )
		{
			throw new RemoteException( e.getMessage(), e );
		}
		
		return v;
	}


	/**
	 * Same as getQueryInputParameters with methodOptions forwarded second; the exception handling
	 * is identical.
	 */
	public java.util.Vector getQueryInputParameters2(
		final com.melreza.xmeta.crud.InternalQueryHandle queryHandle,
		final com.melreza.xmeta.shared.repository.InternalMethodOptions methodOptions )
		throws
			com.melreza.xmeta.exception.ServiceException,
			java.rmi.RemoteException,
			com.melreza.xmeta.exception.usage.InvalidUsageException
	{	
		Vector v = null;
		Subject sub = SubjectUtil.getCurrentSubject();
		
		try
		{		
			if( sub != null )
			{
				v = (Vector)J2EE_CLIENT.runAs( sub, 
						new PrivilegedExceptionAction(){
							public Object run() throws Exception
							{
								return ((IRemoteSandboxBusiness)_service).getQueryInputParameters2( queryHandle, methodOptions );
							}} );
			}
			else
			{
				v = ((IRemoteSandboxBusiness)_service).getQueryInputParameters2( queryHandle, methodOptions );
			}		
		}
		catch( PrivilegedActionException pae )
		{
			Exception e = pae.getException();
			if( e == null )
			{
				throw new RemoteException( pae.getMessage(), pae );				
			}
			else if( e instanceof ServiceException )
			{
				throw (ServiceException)e; 
			}
			else if( e instanceof RemoteException )
			{
				throw (RemoteException)e;
			}	
			else if( e instanceof InvalidUsageException )
			{
				throw (InvalidUsageException)e;
			}
			else
			{
				throw new RemoteException( e.getMessage(), e );
			}			
		}		
		catch( J2EEClientException e )
		{
			throw new RemoteException( e.getMessage(), e );
		}
		
		return v;
	}
	

	/**
	 * Returns the status string for a handle. A null from the stub is passed back as null, because
	 * casting null to String is allowed.
	 */
	public java.lang.String getQueryStatus(
		final com.melreza.xmeta.crud.InternalQueryHandle queryHandle )
		throws
			com.melreza.xmeta.exception.ServiceException,
			java.rmi.RemoteException
	{
		String s = null;
		Subject sub = SubjectUtil.getCurrentSubject();
		
		try
		{		
			if( sub != null )
			{
				s = (String)J2EE_CLIENT.runAs( sub, 
						new PrivilegedExceptionAction(){
							public Object run() throws Exception
							{
								return ((IRemoteSandboxBusiness)_service).getQueryStatus( queryHandle );
							}} );
			}
			else
			{
				s = ((IRemoteSandboxBusiness)_service).getQueryStatus( queryHandle );
			}		
		}
		catch( PrivilegedActionException pae )
		{
			Exception e = pae.getException();
			if( e == null )
			{
				throw new RemoteException( pae.getMessage(), pae );				
			}
			else if( e instanceof ServiceException )
			{
				throw (ServiceException)e; 
			}
			else if( e instanceof RemoteException )
			{
				throw (RemoteException)e;
			}	
			else
			{
				throw new RemoteException( e.getMessage(), e );
			}			
		}		
		catch( J2EEClientException e )
		{
			throw new RemoteException( e.getMessage(), e );
		}
		
		return s;		
	}


	/**
	 * Adds methodOptions and declares InvalidUsageException, which is tested before
	 * RemoteException. Any other cause is wrapped as in getQueryStatus.
	 */
	public java.lang.String getQueryStatus2(
		final com.melreza.xmeta.crud.InternalQueryHandle queryHandle,
		final com.melreza.xmeta.shared.repository.InternalMethodOptions methodOptions )
		throws
			com.melreza.xmeta.exception.ServiceException,
			com.melreza.xmeta.exception.usage.InvalidUsageException,
			java.rmi.RemoteException
	{
		String s = null;
		Subject sub = SubjectUtil.getCurrentSubject();
		
		try
		{		
			if( sub != null )
			{
				s = (String)J2EE_CLIENT.runAs( sub, 
						new PrivilegedExceptionAction(){
							public Object run() throws Exception
							{
								return ((IRemoteSandboxBusiness)_service).getQueryStatus2( queryHandle, methodOptions );
							}} );
			}
			else
			{
				s = ((IRemoteSandboxBusiness)_service).getQueryStatus2( queryHandle, methodOptions );
			}		
		}
		catch( PrivilegedActionException pae )
		{
			Exception e = pae.getException();
			if( e == null )
			{
				throw new RemoteException( pae.getMessage(), pae );				
			}
			else if( e instanceof ServiceException )
			{
				throw (ServiceException)e; 
			}
			else if( e instanceof InvalidUsageException )
			{
				throw (InvalidUsageException)e;
			}
			else if( e instanceof RemoteException )
			{
				throw (RemoteException)e;
			}	
			else
			{
				throw new RemoteException( e.getMessage(), e );
			}			
		}		
		catch( J2EEClientException e )
		{
			throw new RemoteException( e.getMessage(), e );
		}
		
		return s;		
	}

	
	/**
	 * Sends objects to save and objects to delete, each with its own options, in one remote call,
	 * and returns the single InternalSaveAndDeleteResult. The wrapper does not split, reorder or
	 * inspect the two Vectors, so how they are applied is decided by the stub.
	 */
	public com.melreza.xmeta.crud.InternalSaveAndDeleteResult saveAndDelete(
		final java.util.Vector saveObjects,
		final com.melreza.xmeta.crud.InternalSaveOptions saveOptions,
		final java.util.Vector deleteObjects,
		final com.melreza.xmeta.crud.InternalRemoveOptions removeOptions )
		throws
			com.melreza.xmeta.exception.ServiceException,
			java.rmi.RemoteException,
			com.melreza.xmeta.exception.data.DataAccessException,
			com.melreza.xmeta.exception.usage.InvalidUsageException
	{
		InternalSaveAndDeleteResult result = null;
		Subject sub = SubjectUtil.getCurrentSubject();
		
		try
		{		
			if( sub != null )
			{
				result = (InternalSaveAndDeleteResult)J2EE_CLIENT.runAs( sub, 
						new PrivilegedExceptionAction(){
							public Object run() throws Exception
							{
								// Arguments are forwarded in declaration order: saveObjects,
								// saveOptions, deleteObjects, removeOptions. Swapping the two
								// Vectors here would turn saves into deletes.
								return ((IRemoteSandboxBusiness)_service).saveAndDelete( saveObjects, saveOptions, deleteObjects, removeOptions );
							}} );
			}
			else
			{
				result = ((IRemoteSandboxBusiness)_service).saveAndDelete( saveObjects, saveOptions, deleteObjects, removeOptions );
			}		
		}
		catch( PrivilegedActionException pae )
		{
			Exception e = pae.getException();
			if( e == null )
			{
				throw new RemoteException( pae.getMessage(), pae );				
			}
			else if( e instanceof ServiceException )
			{
				throw (ServiceException)e; 
			}
			else if( e instanceof RemoteException )
			{
				throw (RemoteException)e;
			}	
			else if( e instanceof DataAccessException )
			{
				throw (DataAccessException)e;
			}
			else if( e instanceof InvalidUsageException )
			{
				throw (InvalidUsageException)e;
			}
			else
			{
				throw new RemoteException( e.getMessage(), e );
			}			
		}		
		catch( J2EEClientException e )
		{
			throw new RemoteException( e.getMessage(), e );
		}
		
		return result;
	}


	/**
	 * saveAndDelete with methodOptions appended as the fifth forwarded argument. It declares the
	 * same four exception types and handles them the same way.
	 */
	public com.melreza.xmeta.crud.InternalSaveAndDeleteResult saveAndDelete2(
		final java.util.Vector saveObjects,
		final com.melreza.xmeta.crud.InternalSaveOptions saveOptions,
		final java.util.Vector deleteObjects,
		final com.melreza.xmeta.crud.InternalRemoveOptions removeOptions,
		final com.melreza.xmeta.shared.repository.InternalMethodOptions methodOptions )
		throws
			com.melreza.xmeta.exception.ServiceException,
			java.rmi.RemoteException,
			com.melreza.xmeta.exception.data.DataAccessException,
			com.melreza.xmeta.exception.usage.InvalidUsageException
	{
		InternalSaveAndDeleteResult result = null;
		Subject sub = SubjectUtil.getCurrentSubject();
		
		try
		{		
			if( sub != null )
			{
				result = (InternalSaveAndDeleteResult)J2EE_CLIENT.runAs( sub, 
						new PrivilegedExceptionAction(){
							public Object run() throws Exception
							{
								return ((IRemoteSandboxBusiness)_service).saveAndDelete2( saveObjects, saveOptions, deleteObjects, removeOptions, methodOptions );
							}} );
			}
			else
			{
				result = ((IRemoteSandboxBusiness)_service).saveAndDelete2( saveObjects, saveOptions, deleteObjects, removeOptions, methodOptions );
			}		
		}
		catch( PrivilegedActionException pae )
		{
			// Unwrap order: ServiceException, RemoteException, DataAccessException,
			// InvalidUsageException; anything else becomes a RemoteException with its message.
			Exception e = pae.getException();
			if( e == null )
			{
				throw new RemoteException( pae.getMessage(), pae );				
			}
			else if( e instanceof ServiceException )
			{
				throw (ServiceException)e; 
			}
			else if( e instanceof RemoteException )
			{
				throw (RemoteException)e;
			}	
			else if( e instanceof DataAccessException )
			{
				throw (DataAccessException)e;
			}
			else if( e instanceof InvalidUsageException )
			{
				throw (InvalidUsageException)e;
			}
			else
			{
				throw new RemoteException( e.getMessage(), e );
			}			
		}		
		catch( J2EEClientException e )
		{
			throw new RemoteException( e.getMessage(), e );
		}
		
		return result;
	}

	
	/**
	 * Removes the given objects with removeOptions and returns the stub's InternalRemoveResults.
	 * Unlike removeByRid, which takes a Vector named rids, this passes the objects themselves.
	 */
	public com.melreza.xmeta.crud.InternalRemoveResults removeObjects(
		final java.util.Vector objects,
		final com.melreza.xmeta.crud.InternalRemoveOptions removeOptions )
		throws
			com.melreza.xmeta.exception.ServiceException,
			java.rmi.RemoteException,
			com.melreza.xmeta.exception.data.DataAccessException,
			com.melreza.xmeta.exception.usage.InvalidUsageException
	{
		InternalRemoveResults result = null;
		Subject sub = SubjectUtil.getCurrentSubject();
		
		try
		{		
			if( sub != null )
			{
				result = (InternalRemoveResults)J2EE_CLIENT.runAs( sub, 
						new PrivilegedExceptionAction(){
							public Object run() throws Exception
							{
								return ((IRemoteSandboxBusiness)_service).removeObjects( objects, removeOptions );
							}} );
			}
			else
			{
				result = ((IRemoteSandboxBusiness)_service).removeObjects( objects, removeOptions );
			}		
		}
		catch( PrivilegedActionException pae )
		{
			Exception e = pae.getException();
			if( e == null )
			{
				throw new RemoteException( pae.getMessage(), pae );				
			}
			else if( e instanceof ServiceException )
			{
				throw (ServiceException)e; 
			}
			else if( e instanceof RemoteException )
			{
				throw (RemoteException)e;
			}	
			else if( e instanceof DataAccessException )
			{
				throw (DataAccessException)e;
			}
			else if( e instanceof InvalidUsageException )
			{
				throw (InvalidUsageException)e;
			}
			else
			{
				throw new RemoteException( e.getMessage(), e );
			}			
		}		
		catch( J2EEClientException e )
		{
			throw new RemoteException( e.getMessage(), e );
		}
		
		return result;
	}


	/**
	 * removeObjects plus methodOptions, forwarded third; the result and the four declared
	 * exception types are handled as in removeObjects.
	 */
	public com.melreza.xmeta.crud.InternalRemoveResults removeObjects2(
		final java.util.Vector objects,
		final com.melreza.xmeta.crud.InternalRemoveOptions removeOptions,
		final com.melreza.xmeta.shared.repository.InternalMethodOptions methodOptions )
		throws
			com.melreza.xmeta.exception.ServiceException,
			java.rmi.RemoteException,
			com.melreza.xmeta.exception.data.DataAccessException,
			com.melreza.xmeta.exception.usage.InvalidUsageException
	{
		InternalRemoveResults result = null;
		Subject sub = SubjectUtil.getCurrentSubject();
		
		try
		{		
			if( sub != null )
			{
				result = (InternalRemoveResults)J2EE_CLIENT.runAs( sub, 
						new PrivilegedExceptionAction(){
							public Object run() throws Exception
							{
								return ((IRemoteSandboxBusiness)_service).removeObjects2( objects, removeOptions, methodOptions );
							}} );
			}
			else
			{
				result = ((IRemoteSandboxBusiness)_service).removeObjects2( objects, removeOptions, methodOptions );
			}		
		}
		catch( PrivilegedActionException pae )
		{
			Exception e = pae.getException();
			if( e == null )
			{
				throw new RemoteException( pae.getMessage(), pae );				
			}
			else if( e instanceof ServiceException )
			{
				throw (ServiceException)e; 
			}
			else if( e instanceof RemoteException )
			{
				throw (RemoteException)e;
			}	
			else if( e instanceof DataAccessException )
			{
				throw (DataAccessException)e;
			}
			else if( e instanceof InvalidUsageException )
			{
				throw (InvalidUsageException)e;
			}
			else
			{
				throw new RemoteException( e.getMessage(), e );
			}	
		}		
		catch( J2EEClientException e )
		{
			throw new RemoteException( e.getMessage(), e );
		}
		
		return result;
	}

	
	/**
	 * Same shape as removeObjects but forwards a Vector of rids. An empty Vector is passed along
	 * unchanged, so any check on it is left to the stub.
	 */
	public com.melreza.xmeta.crud.InternalRemoveResults removeByRid(
		final java.util.Vector rids,
		final com.melreza.xmeta.crud.InternalRemoveOptions removeOptions )
		throws
			com.melreza.xmeta.exception.ServiceException,
			java.rmi.RemoteException,
			com.melreza.xmeta.exception.data.DataAccessException,
			com.melreza.xmeta.exception.usage.InvalidUsageException
	{
		InternalRemoveResults result = null;
		Subject sub = SubjectUtil.getCurrentSubject();
		
		try
		{		
			if( sub != null )
			{
				result = (InternalRemoveResults)J2EE_CLIENT.runAs( sub, 
						new PrivilegedExceptionAction(){
							public Object run() throws Exception
							{
								return ((IRemoteSandboxBusiness)_service).removeByRid( rids, removeOptions );
							}} );
			}
			else
			{
				result = ((IRemoteSandboxBusiness)_service).removeByRid( rids, removeOptions );
			}		
		}
		catch( PrivilegedActionException pae )
		{
			Exception e = pae.getException();
			if( e == null )
			{
				throw new RemoteException( pae.getMessage(), pae );				
			}
			else if( e instanceof ServiceException )
			{
				throw (ServiceException)e; 
			}
			else if( e instanceof RemoteException )
			{
				throw (RemoteException)e;
			}	
			else if( e instanceof DataAccessException )
			{
				throw (DataAccessException)e;
			}
			else if( e instanceof InvalidUsageException )
			{
				throw (InvalidUsageException)e;
			}
			else
			{
				throw new RemoteException( e.getMessage(), e );
			}			
		}		
		catch( J2EEClientException e )
		{
			throw new RemoteException( e.getMessage(), e );
		}
		
		return result;
	}

	
	/**
	 * removeByRid plus methodOptions. The catch chain is identical, so a DataAccessException cause
	 * is rethrown unchanged and an unlisted cause is wrapped.
	 */
	public com.melreza.xmeta.crud.InternalRemoveResults removeByRid2(
		final java.util.Vector rids,
		final com.melreza.xmeta.crud.InternalRemoveOptions removeOptions,
		final com.melreza.xmeta.shared.repository.InternalMethodOptions methodOptions )
		throws
			com.melreza.xmeta.exception.ServiceException,
			java.rmi.RemoteException,
			com.melreza.xmeta.exception.data.DataAccessException,
			com.melreza.xmeta.exception.usage.InvalidUsageException
	{
		InternalRemoveResults result = null;
		Subject sub = SubjectUtil.getCurrentSubject();
		
		try
		{		
			if( sub != null )
			{
				result = (InternalRemoveResults)J2EE_CLIENT.runAs( sub, 
						new PrivilegedExceptionAction(){
							public Object run() throws Exception
							{
								return ((IRemoteSandboxBusiness)_service).removeByRid2( rids, removeOptions, methodOptions );
							}} );
			}
			else
			{
				result = ((IRemoteSandboxBusiness)_service).removeByRid2( rids, removeOptions, methodOptions );
			}		
		}
		catch( PrivilegedActionException pae )
		{
			Exception e = pae.getException();
			if( e == null )
			{
				throw new RemoteException( pae.getMessage(), pae );				
			}
			else if( e instanceof ServiceException )
			{
				throw (ServiceException)e; 
			}
			else if( e instanceof RemoteException )
			{
				throw (RemoteException)e;
			}	
			else if( e instanceof DataAccessException )
			{
				throw (DataAccessException)e;
			}
			else if( e instanceof InvalidUsageException )
			{
				throw (InvalidUsageException)e;
			}
			else
			{
				throw new RemoteException( e.getMessage(), e );
			}				
		}		
		catch( J2EEClientException e )
		{
			throw new RemoteException( e.getMessage(), e );
		}
		
		return result;
	}
	

	/**
	 * No arguments and no result. As in releaseQuery, the action returns null for runAs to
	 * discard. A cause other than ServiceException or RemoteException is wrapped.
	 */
	public void flushCache(  )
		throws
			com.melreza.xmeta.exception.ServiceException,
			java.rmi.RemoteException
	{
		Subject sub = SubjectUtil.getCurrentSubject();
		
		try
		{		
			if( sub != null )
			{
				J2EE_CLIENT.runAs( sub, 
						new PrivilegedExceptionAction(){
							public Object run() throws Exception
							{
								((IRemoteSandboxBusiness)_service).flushCache();
								return null;
							}} );
			}
			else
			{
				((IRemoteSandboxBusiness)_service).flushCache();
			}		
		}
		catch( PrivilegedActionException pae )
		{
			Exception e = pae.getException();
			if( e == null )
			{
				throw new RemoteException( pae.getMessage(), pae );				
			}
			else if( e instanceof ServiceException )
			{
				throw (ServiceException)e; 
			}
			else if( e instanceof RemoteException )
			{
				throw (RemoteException)e;
			}	
			else
			{
				throw new RemoteException( e.getMessage(), e );
			}			
		}		
		catch( J2EEClientException e )
		{
			throw new RemoteException( e.getMessage(), e );
		}
	}


	/**
	 * Adds methodOptions and InvalidUsageException to flushCache, so an InvalidUsageException
	 * cause is rethrown instead of wrapped.
	 */
	public void flushCache2(
		final com.melreza.xmeta.shared.repository.InternalMethodOptions methodOptions )
		throws
			com.melreza.xmeta.exception.ServiceException,
			java.rmi.RemoteException,
			com.melreza.xmeta.exception.usage.InvalidUsageException
	{
		Subject sub = SubjectUtil.getCurrentSubject();
		
		try
		{		
			if( sub != null )
			{
				J2EE_CLIENT.runAs( sub, 
						new PrivilegedExceptionAction(){
							public Object run() throws Exception
							{
								((IRemoteSandboxBusiness)_service).flushCache2( methodOptions );
								return null;
							}} );
			}
			else
			{
				((IRemoteSandboxBusiness)_service).flushCache2( methodOptions );
			}		
		}
		catch( PrivilegedActionException pae )
		{
			Exception e = pae.getException();
			if( e == null )
			{
				throw new RemoteException( pae.getMessage(), pae );				
			}
			else if( e instanceof ServiceException )
			{
				throw (ServiceException)e; 
			}
			else if( e instanceof RemoteException )
			{
				throw (RemoteException)e;
			}	
			else if( e instanceof InvalidUsageException )
			{
				throw (InvalidUsageException)e;
			}
			else
			{
				throw new RemoteException( e.getMessage(), e );
			}			
		}		
		catch( J2EEClientException e )
		{
			throw new RemoteException( e.getMessage(), e );
		}
	}

	
	/**
	 * Sends an EObjectMemento together with proxy strategies and strategy options, and returns the
	 * memento the stub produces. The wrapper returns that result and does not touch emfMemento.
	 */
	public com.melreza.xmeta.emf.util.EObjectMemento resolveProxy(
		final com.melreza.xmeta.emf.util.EObjectMemento emfMemento,
		final com.melreza.xmeta.proxy.ProxyStrategies proxyStrategies,
		final com.melreza.xmeta.proxy.ProxyStrategyOptions options )
		throws
			com.melreza.xmeta.exception.ServiceException,
			java.rmi.RemoteException,
			com.melreza.xmeta.exception.data.DataAccessException
	{
		EObjectMemento result = null;
		Subject sub = SubjectUtil.getCurrentSubject();
		
		try
		{		
			if( sub != null )
			{
				// The cast back to EObjectMemento matches the declared return type of the remote
				// method.
				result = (EObjectMemento)J2EE_CLIENT.runAs( sub, 
						new PrivilegedExceptionAction(){
							public Object run() throws Exception
							{
								return ((IRemoteSandboxBusiness)_service).resolveProxy( emfMemento, proxyStrategies, options );
							}} );
			}
			else
			{
				result = ((IRemoteSandboxBusiness)_service).resolveProxy( emfMemento, proxyStrategies, options );
			}		
		}
		catch( PrivilegedActionException pae )
		{
			Exception e = pae.getException();
			if( e == null )
			{
				throw new RemoteException( pae.getMessage(), pae );				
			}
			else if( e instanceof ServiceException )
			{
				throw (ServiceException)e; 
			}
			else if( e instanceof RemoteException )
			{
				throw (RemoteException)e;
			}	
			else if( e instanceof DataAccessException )
			{
				throw (DataAccessException)e;
			}
			else
			{
				throw new RemoteException( e.getMessage(), e );
			}			
		}		
		catch( J2EEClientException e )
		{
			throw new RemoteException( e.getMessage(), e );
		}
		
		return result;
	}


	/**
	 * Four-argument form that adds methodOptions and also declares InvalidUsageException, which is
	 * rethrown unchanged here but would be wrapped by the three-argument resolveProxy.
	 */
	public com.melreza.xmeta.emf.util.EObjectMemento resolveProxy2(
		final com.melreza.xmeta.emf.util.EObjectMemento emfMemento,
		final com.melreza.xmeta.proxy.ProxyStrategies proxyStrategies,
		final com.melreza.xmeta.proxy.ProxyStrategyOptions options,
		final com.melreza.xmeta.shared.repository.InternalMethodOptions methodOptions )
		throws
			com.melreza.xmeta.exception.ServiceException,
			java.rmi.RemoteException,
			com.melreza.xmeta.exception.data.DataAccessException,
			com.melreza.xmeta.exception.usage.InvalidUsageException
	{
		EObjectMemento result = null;
		Subject sub = SubjectUtil.getCurrentSubject();
		
		try
		{		
			if( sub != null )
			{
				result = (EObjectMemento)J2EE_CLIENT.runAs( sub, 
						new PrivilegedExceptionAction(){
							public Object run() throws Exception
							{
								return ((IRemoteSandboxBusiness)_service).resolveProxy2( emfMemento, proxyStrategies, options, methodOptions );
							}} );
			}
			else
			{
				result = ((IRemoteSandboxBusiness)_service).resolveProxy2( emfMemento, proxyStrategies, options, methodOptions );
			}		
		}
		catch( PrivilegedActionException pae )
		{
			Exception e = pae.getException();
			if( e == null )
			{
				throw new RemoteException( pae.getMessage(), pae );				
			}
			else if( e instanceof ServiceException )
			{
				throw (ServiceException)e; 
			}
			else if( e instanceof RemoteException )
			{
				throw (RemoteException)e;
			}	
			else if( e instanceof DataAccessException )
			{
				throw (DataAccessException)e;
			}
			else if( e instanceof InvalidUsageException )
			{
				throw (InvalidUsageException)e;
			}
			else
			{
				throw new RemoteException( e.getMessage(), e );
			}			
		}		
		catch( J2EEClientException e )
		{
			throw new RemoteException( e.getMessage(), e );
		}
		
		return result;
	}
	

	/**
	 * Overload taking only the memento. It forwards to the stub's one-argument resolveProxy, not
	 * to the three-argument form with nulls filled in.
	 */
	public com.melreza.xmeta.emf.util.EObjectMemento resolveProxy(
		final com.melreza.xmeta.emf.util.EObjectMemento emfMemento )
		throws
			com.melreza.xmeta.exception.ServiceException,
			java.rmi.RemoteException,
			com.melreza.xmeta.exception.data.DataAccessException
	{
		EObjectMemento result = null;
		Subject sub = SubjectUtil.getCurrentSubject();
		
		try
		{		
			if( sub != null )
			{
				result = (EObjectMemento)J2EE_CLIENT.runAs( sub, 
						new PrivilegedExceptionAction(){
							public Object run() throws Exception
							{
								return ((IRemoteSandboxBusiness)_service).resolveProxy( emfMemento );
							}} );
			}
			else
			{
				result = ((IRemoteSandboxBusiness)_service).resolveProxy( emfMemento );
			}		
		}
		catch( PrivilegedActionException pae )
		{
			Exception e = pae.getException();
			if( e == null )
			{
				throw new RemoteException( pae.getMessage(), pae );				
			}
			else if( e instanceof ServiceException )
			{
				throw (ServiceException)e; 
			}
			else if( e instanceof RemoteException )
			{
				throw (RemoteException)e;
			}	
			else if( e instanceof DataAccessException )
			{
				throw (DataAccessException)e;
			}
			else
			{
				throw new RemoteException( e.getMessage(), e );
			}			
		}		
		catch( J2EEClientException e )
		{
			throw new RemoteException( e.getMessage(), e );
		}
		
		return result;
	}


	/**
	 * One-argument resolveProxy plus methodOptions. Like the other methods with a methodOptions
	 * parameter that declare InvalidUsageException, it rethrows that type unchanged.
	 */
	public com.melreza.xmeta.emf.util.EObjectMemento resolveProxy2(
		final com.melreza.xmeta.emf.util.EObjectMemento emfMemento,
		final com.melreza.xmeta.shared.repository.InternalMethodOptions methodOptions )
		throws
			com.melreza.xmeta.exception.ServiceException,
			java.rmi.RemoteException,
			com.melreza.xmeta.exception.data.DataAccessException,
			com.melreza.xmeta.exception.usage.InvalidUsageException
	{
		EObjectMemento result = null;
		Subject sub = SubjectUtil.getCurrentSubject();
		
		try
		{		
			if( sub != null )
			{
				result = (EObjectMemento)J2EE_CLIENT.runAs( sub, 
						new PrivilegedExceptionAction(){
							public Object run() throws Exception
							{
								return ((IRemoteSandboxBusiness)_service).resolveProxy2( emfMemento, methodOptions );
							}} );
			}
			else
			{
				result = ((IRemoteSandboxBusiness)_service).resolveProxy2( emfMemento, methodOptions );
			}		
		}
		catch( PrivilegedActionException pae )
		{
			Exception e = pae.getException();
			if( e == null )
			{
				throw new RemoteException( pae.getMessage(), pae );				
			}
			else if( e instanceof ServiceException )
			{
				throw (ServiceException)e; 
			}
			else if( e instanceof RemoteException )
			{
				throw (RemoteException)e;
			}	
			else if( e instanceof DataAccessException )
			{
				throw (DataAccessException)e;
			}
			else if( e instanceof InvalidUsageException )
			{
				throw (InvalidUsageException)e;
			}
			else
			{
				throw new RemoteException( e.getMessage(), e );
			}			
		}		
		catch( J2EEClientException e )
		{
			throw new RemoteException( e.getMessage(), e );
		}
		
		return result;
	}
	

	/**
	 * Returns, as a Vector, what the stub reports for ownerId. The string is forwarded as given,
	 * so a null or empty owner id is left for the stub to judge.
	 */
	public java.util.Vector getAllLockedObjects(
		final java.lang.String ownerId )
		throws
			com.melreza.xmeta.exception.ServiceException,
			java.rmi.RemoteException,
			com.melreza.xmeta.exception.data.DataAccessException,
			com.melreza.xmeta.exception.usage.InvalidUsageException
	{	
		Vector v = null;
		Subject sub = SubjectUtil.getCurrentSubject();
		
		try
		{		
			if( sub != null )
			{
				// The Subject's identity applies to this lookup too, so the same ownerId may yield
				// different results under different Subjects if the stub distinguishes them.
				v = (Vector)J2EE_CLIENT.runAs( sub, 
						new PrivilegedExceptionAction(){
							public Object run() throws Exception
							{
								return ((IRemoteSandboxBusiness)_service).getAllLockedObjects( ownerId );
							}} );
			}
			else
			{
				v = ((IRemoteSandboxBusiness)_service).getAllLockedObjects( ownerId );
			}		
		}
		catch( PrivilegedActionException pae )
		{
			Exception e = pae.getException();
			if( e == null )
			{
				throw new RemoteException( pae.getMessage(), pae );				
			}
			else if( e instanceof ServiceException )
			{
				throw (ServiceException)e; 
			}
			else if( e instanceof RemoteException )
			{
				throw (RemoteException)e;
			}	
			else if( e instanceof DataAccessException )
			{
				throw (DataAccessException)e;
			}
			else if( e instanceof InvalidUsageException )
			{
				throw (InvalidUsageException)e;
			}
			else
			{
				throw new RemoteException( e.getMessage(), e );
			}			
		}		
		catch( J2EEClientException e )
		{
			throw new RemoteException( e.getMessage(), e );
		}
		
		return v;
	}


	/**
	 * getAllLockedObjects with methodOptions forwarded second; it has the same four declared
	 * exception types and the same unwrap order.
	 */
	public java.util.Vector getAllLockedObjects2(
		final java.lang.String ownerId,
		final com.melreza.xmeta.shared.repository.InternalMethodOptions methodOptions )
		throws
			com.melreza.xmeta.exception.ServiceException,
			java.rmi.RemoteException,
			com.melreza.xmeta.exception.data.DataAccessException,
			com.melreza.xmeta.exception.usage.InvalidUsageException
	{	
		Vector v = null;
		Subject sub = SubjectUtil.getCurrentSubject();
		
		try
		{		
			if( sub != null )
			{
				v = (Vector)J2EE_CLIENT.runAs( sub, 
						new PrivilegedExceptionAction(){
							public Object run() throws Exception
							{
								return ((IRemoteSandboxBusiness)_service).getAllLockedObjects2( ownerId, methodOptions );
							}} );
			}
			else
			{
				v = ((IRemoteSandboxBusiness)_service).getAllLockedObjects2( ownerId, methodOptions );
			}		
		}
		catch( PrivilegedActionException pae )
		{
			Exception e = pae.getException();
			if( e == null )
			{
				throw new RemoteException( pae.getMessage(), pae );				
			}
			else if( e instanceof ServiceException )
			{
				throw (ServiceException)e; 
			}
			else if( e instanceof RemoteException )
			{
				throw (RemoteException)e;
			}	
			else if( e instanceof DataAccessException )
			{
				throw (DataAccessException)e;
			}
			else if( e instanceof InvalidUsageException )
			{
				throw (InvalidUsageException)e;
			}
			else
			{
				throw new RemoteException( e.getMessage(), e );
			}			
		}		
		catch( J2EEClientException e )
		{
			throw new RemoteException( e.getMessage(), e );
		}
		
		return v;
	}
	

	/**
	 * Like getAllLockedObjects but typed as a Collection; the collection is returned exactly as
	 * the stub supplied it.
	 */
	public java.util.Collection getAllLockInfo(
		final java.lang.String ownerId )
		throws
			com.melreza.xmeta.exception.ServiceException,
			java.rmi.RemoteException,
			com.melreza.xmeta.exception.data.DataAccessException,
			com.melreza.xmeta.exception.usage.InvalidUsageException
	{	
		Collection c = null;
		Subject sub = SubjectUtil.getCurrentSubject();
		
		try
		{		
			if( sub != null )
			{
				c = (Collection)J2EE_CLIENT.runAs( sub, 
						new PrivilegedExceptionAction(){
							public Object run() throws Exception
							{
								return ((IRemoteSandboxBusiness)_service).getAllLockInfo( ownerId );
							}} );
			}
			else
			{
				c = ((IRemoteSandboxBusiness)_service).getAllLockInfo( ownerId );
			}		
		}
		catch( PrivilegedActionException pae )
		{
			Exception e = pae.getException();
			if( e == null )
			{
				throw new RemoteException( pae.getMessage(), pae );				
			}
			else if( e instanceof ServiceException )
			{
				throw (ServiceException)e; 
			}
			else if( e instanceof RemoteException )
			{
				throw (RemoteException)e;
			}	
			else if( e instanceof DataAccessException )
			{
				throw (DataAccessException)e;
			}
			else if( e instanceof InvalidUsageException )
			{
				throw (InvalidUsageException)e;
			}
			else
			{
				throw new RemoteException( e.getMessage(), e );
			}			
		}		
		catch( J2EEClientException e )
		{
			throw new RemoteException( e.getMessage(), e );
		}
		
		return c;
	}


	/**
	 * getAllLockInfo plus methodOptions. The catch chain rethrows ServiceException,
	 * RemoteException, DataAccessException and InvalidUsageException unchanged.
	 */
	public java.util.Collection getAllLockInfo2(
		final java.lang.String ownerId,
		final com.melreza.xmeta.shared.repository.InternalMethodOptions methodOptions )
		throws
			com.melreza.xmeta.exception.ServiceException,
			java.rmi.RemoteException,
			com.melreza.xmeta.exception.data.DataAccessException,
			com.melreza.xmeta.exception.usage.InvalidUsageException
	{	
		Collection c = null;
		Subject sub = SubjectUtil.getCurrentSubject();
		
		try
		{		
			if( sub != null )
			{
				c = (Collection)J2EE_CLIENT.runAs( sub, 
						new PrivilegedExceptionAction(){
							public Object run() throws Exception
							{
								return ((IRemoteSandboxBusiness)_service).getAllLockInfo2( ownerId, methodOptions );
							}} );
			}
			else
			{
				c = ((IRemoteSandboxBusiness)_service).getAllLockInfo2( ownerId, methodOptions );
			}		
		}
		catch( PrivilegedActionException pae )
		{
			Exception e = pae.getException();
			if( e == null )
			{
				throw new RemoteException( pae.getMessage(), pae );				
			}
			else if( e instanceof ServiceException )
			{
				throw (ServiceException)e; 
			}
			else if( e instanceof RemoteException )
			{
				throw (RemoteException)e;
			}	
			else if( e instanceof DataAccessException )
			{
				throw (DataAccessException)e;
			}
			else if( e instanceof InvalidUsageException )
			{
				throw (InvalidUsageException)e;
			}
			else
			{
				throw new RemoteException( e.getMessage(), e );
			}			
		}		
		catch( J2EEClientException e )
		{
			throw new RemoteException( e.getMessage(), e );
		}
		
		return c;
	}


	/**
	 * Returns the LockInfo for one memento. Only three exception types are declared, so an
	 * InvalidUsageException cause, unless it also matches a listed type, is wrapped in
	 * RemoteException.
	 */
	public com.melreza.xmeta.locking.LockInfo getLockInfo(
		final com.melreza.xmeta.emf.util.EObjectMemento emfMemento )
		throws
			com.melreza.xmeta.exception.ServiceException,
			java.rmi.RemoteException,
			com.melreza.xmeta.exception.data.DataAccessException
	{	
		LockInfo li = null;
		Subject sub = SubjectUtil.getCurrentSubject();
		
		try
		{		
			if( sub != null )
			{
				// The cast to LockInfo is why that type is imported; a null from runAs gives a
				// null result.
				li = (LockInfo)J2EE_CLIENT.runAs( sub, 
						new PrivilegedExceptionAction(){
							public Object run() throws Exception
							{
								return ((IRemoteSandboxBusiness)_service).getLockInfo( emfMemento );
							}} );
			}
			else
			{
				li = ((IRemoteSandboxBusiness)_service).getLockInfo( emfMemento );
			}		
		}
		catch( PrivilegedActionException pae )
		{
			Exception e = pae.getException();
			if( e == null )
			{
				throw new RemoteException( pae.getMessage(), pae );				
			}
			else if( e instanceof ServiceException )
			{
				throw (ServiceException)e; 
			}
			else if( e instanceof RemoteException )
			{
				throw (RemoteException)e;
			}	
			else if( e instanceof DataAccessException )
			{
				throw (DataAccessException)e;
			}
			else
			{
				throw new RemoteException( e.getMessage(), e );
			}			
		}		
		catch( J2EEClientException e )
		{
			throw new RemoteException( e.getMessage(), e );
		}
		
		return li;
	}


	/**
	 * Adds methodOptions and declares InvalidUsageException, so the gap noted for getLockInfo does
	 * not apply here.
	 */
	public com.melreza.xmeta.locking.LockInfo getLockInfo2(
		final com.melreza.xmeta.emf.util.EObjectMemento emfMemento,
		final com.melreza.xmeta.shared.repository.InternalMethodOptions methodOptions )
		throws
			com.melreza.xmeta.exception.ServiceException,
			java.rmi.RemoteException,
			com.melreza.xmeta.exception.data.DataAccessException,
			com.melreza.xmeta.exception.usage.InvalidUsageException
	{	
		LockInfo li = null;
		Subject sub = SubjectUtil.getCurrentSubject();
		
		try
		{		
			if( sub != null )
			{
				li = (LockInfo)J2EE_CLIENT.runAs( sub, 
						new PrivilegedExceptionAction(){
							public Object run() throws Exception
							{
								return ((IRemoteSandboxBusiness)_service).getLockInfo2( emfMemento, methodOptions );
							}} );
			}
			else
			{
				li = ((IRemoteSandboxBusiness)_service).getLockInfo2( emfMemento, methodOptions );
			}		
		}
		catch( PrivilegedActionException pae )
		{
			Exception e = pae.getException();
			if( e == null )
			{
				throw new RemoteException( pae.getMessage(), pae );				
			}
			else if( e instanceof ServiceException )
			{
				throw (ServiceException)e; 
			}
			else if( e instanceof RemoteException )
			{
				throw (RemoteException)e;
			}	
			else if( e instanceof DataAccessException )
			{
				throw (DataAccessException)e;
			}
			else if( e instanceof InvalidUsageException )
			{
				throw (InvalidUsageException)e;
			}
			else
			{
				throw new RemoteException( e.getMessage(), e );
			}			
		}		
		catch( J2EEClientException e )
		{
			throw new RemoteException( e.getMessage(), e );
		}
		
		return li;
	}
	

	/**
	 * Takes a List rather than a Vector and forwards that same List reference to the stub; the
	 * Vector result is returned as received.
	 */
	public java.util.Vector lockObjects(
		final java.util.List objects )
		throws
			com.melreza.xmeta.exception.ServiceException,
			java.rmi.RemoteException,
			com.melreza.xmeta.exception.data.DataAccessException
	{	
		Vector v = null;
		Subject sub = SubjectUtil.getCurrentSubject();
		
		try
		{		
			if( sub != null )
			{
				v = (Vector)J2EE_CLIENT.runAs( sub, 
						new PrivilegedExceptionAction(){
							public Object run() throws Exception
							{
								return ((IRemoteSandboxBusiness)_service).lockObjects( objects );
							}} );
			}
			else
			{
				v = ((IRemoteSandboxBusiness)_service).lockObjects( objects );
			}		
		}
		catch( PrivilegedActionException pae )
		{
			Exception e = pae.getException();
			if( e == null )
			{
				throw new RemoteException( pae.getMessage(), pae );				
			}
			else if( e instanceof ServiceException )
			{
				throw (ServiceException)e; 
			}
			else if( e instanceof RemoteException )
			{
				throw (RemoteException)e;
			}	
			else if( e instanceof DataAccessException )
			{
				throw (DataAccessException)e;
			}
			else
			{
				throw new RemoteException( e.getMessage(), e );
			}			
		}		
		catch( J2EEClientException e )
		{
			throw new RemoteException( e.getMessage(), e );
		}
		
		return v;
	}


	/**
	 * lockObjects plus methodOptions. Unlike unlockObjects2, it declares no InvalidUsageException,
	 * so a cause of that type, unless it also matches a listed type, is wrapped in
	 * RemoteException.
	 */
	public java.util.Vector lockObjects2(
		final java.util.List objects,
		final com.melreza.xmeta.shared.repository.InternalMethodOptions methodOptions )
		throws
			com.melreza.xmeta.exception.ServiceException,
			java.rmi.RemoteException,
			com.melreza.xmeta.exception.data.DataAccessException
	{	
		Vector v = null;
		Subject sub = SubjectUtil.getCurrentSubject();
		
		try
		{		
			if( sub != null )
			{
				v = (Vector)J2EE_CLIENT.runAs( sub, 
						new PrivilegedExceptionAction(){
							public Object run() throws Exception
							{
								return ((IRemoteSandboxBusiness)_service).lockObjects2( objects, methodOptions );
							}} );
			}
			else
			{
				v = ((IRemoteSandboxBusiness)_service).lockObjects2( objects, methodOptions );
			}		
		}
		catch( PrivilegedActionException pae )
		{
			Exception e = pae.getException();
			if( e == null )
			{
				throw new RemoteException( pae.getMessage(), pae );				
			}
			else if( e instanceof ServiceException )
			{
				throw (ServiceException)e; 
			}
			else if( e instanceof RemoteException )
			{
				throw (RemoteException)e;
			}	
			else if( e instanceof DataAccessException )
			{
				throw (DataAccessException)e;
			}
			else
			{
				throw new RemoteException( e.getMessage(), e );
			}	
		}		
		catch( J2EEClientException e )
		{
			throw new RemoteException( e.getMessage(), e );
		}
		
		return v;
	}
	

	/**
	 * Forwards an InternalSynchronizeRequest and returns the stub's Vector. All four exception
	 * types are declared, so only causes outside them are wrapped.
	 */
	public java.util.Vector synchronizeCache(
		final com.melreza.xmeta.crud.InternalSynchronizeRequest synchronizeRequest )
		throws
			com.melreza.xmeta.exception.ServiceException,
			java.rmi.RemoteException,
			com.melreza.xmeta.exception.data.DataAccessException,
			com.melreza.xmeta.exception.usage.InvalidUsageException
	{		
		Vector v = null;
		Subject sub = SubjectUtil.getCurrentSubject();
		
		try
		{		
			if( sub != null )
			{
				v = (Vector)J2EE_CLIENT.runAs( sub, 
						new PrivilegedExceptionAction(){
							public Object run() throws Exception
							{
								return ((IRemoteSandboxBusiness)_service).synchronizeCache( synchronizeRequest );
							}} );
			}
			else
			{
				v = ((IRemoteSandboxBusiness)_service).synchronizeCache( synchronizeRequest );
			}		
		}
		catch( PrivilegedActionException pae )
		{
			Exception e = pae.getException();
			if( e == null )
			{
				throw new RemoteException( pae.getMessage(), pae );				
			}
			else if( e instanceof ServiceException )
			{
				throw (ServiceException)e; 
			}
			else if( e instanceof RemoteException )
			{
				throw (RemoteException)e;
			}	
			else if( e instanceof DataAccessException )
			{
				throw (DataAccessException)e;
			}
			else if( e instanceof InvalidUsageException )
			{
				throw (InvalidUsageException)e;
			}
			else
			{
				throw new RemoteException( e.getMessage(), e );
			}			
		}		
		catch( J2EEClientException e )
		{
			throw new RemoteException( e.getMessage(), e );
		}
		
		return v;
	}


	/**
	 * synchronizeCache with methodOptions forwarded second; the unwrapping is identical.
	 */
	public java.util.Vector synchronizeCache2(
		final com.melreza.xmeta.crud.InternalSynchronizeRequest synchronizeRequest,
		final com.melreza.xmeta.shared.repository.InternalMethodOptions methodOptions )
		throws
			com.melreza.xmeta.exception.ServiceException,
			java.rmi.RemoteException,
			com.melreza.xmeta.exception.data.DataAccessException,
			com.melreza.xmeta.exception.usage.InvalidUsageException
	{		
		Vector v = null;
		Subject sub = SubjectUtil.getCurrentSubject();
		
		try
		{		
			if( sub != null )
			{
				v = (Vector)J2EE_CLIENT.runAs( sub, 
						new PrivilegedExceptionAction(){
							public Object run() throws Exception
							{
								return ((IRemoteSandboxBusiness)_service).synchronizeCache2( synchronizeRequest, methodOptions );
							}} );
			}
			else
			{
				v = ((IRemoteSandboxBusiness)_service).synchronizeCache2( synchronizeRequest, methodOptions );
			}		
		}
		catch( PrivilegedActionException pae )
		{
			Exception e = pae.getException();
			if( e == null )
			{
				throw new RemoteException( pae.getMessage(), pae );				
			}
			else if( e instanceof ServiceException )
			{
				throw (ServiceException)e; 
			}
			else if( e instanceof RemoteException )
			{
				throw (RemoteException)e;
			}	
			else if( e instanceof DataAccessException )
			{
				throw (DataAccessException)e;
			}
			else if( e instanceof InvalidUsageException )
			{
				throw (InvalidUsageException)e;
			}
			else
			{
				throw new RemoteException( e.getMessage(), e );
			}		
		}		
		catch( J2EEClientException e )
		{
			throw new RemoteException( e.getMessage(), e );
		}
		
		return v;
	}

	
	/**
	 * Counterpart of lockObjects, taking a List and returning a Vector. It declares
	 * ServiceException, RemoteException and DataAccessException only.
	 */
	public java.util.Vector unlockObjects(
		final java.util.List objects )
		throws
			com.melreza.xmeta.exception.ServiceException,
			java.rmi.RemoteException,
			com.melreza.xmeta.exception.data.DataAccessException
	{	
		Vector v = null;
		Subject sub = SubjectUtil.getCurrentSubject();
		
		try
		{		
			if( sub != null )
			{
				v = (Vector)J2EE_CLIENT.runAs( sub, 
						new PrivilegedExceptionAction(){
							public Object run() throws Exception
							{
								return ((IRemoteSandboxBusiness)_service).unlockObjects( objects );
							}} );
			}
			else
			{
				v = ((IRemoteSandboxBusiness)_service).unlockObjects( objects );
			}		
		}
		catch( PrivilegedActionException pae )
		{
			Exception e = pae.getException();
			if( e == null )
			{
				throw new RemoteException( pae.getMessage(), pae );				
			}
			else if( e instanceof ServiceException )
			{
				throw (ServiceException)e; 
			}
			else if( e instanceof RemoteException )
			{
				throw (RemoteException)e;
			}	
			else if( e instanceof DataAccessException )
			{
				throw (DataAccessException)e;
			}
			else
			{
				throw new RemoteException( e.getMessage(), e );
			}			
		}		
		catch( J2EEClientException e )
		{
			throw new RemoteException( e.getMessage(), e );
		}
		
		return v;
	}


	/**
	 * Unlike lockObjects2, this one declares InvalidUsageException, so the same cause type is
	 * rethrown here but wrapped there.
	 */
	public java.util.Vector unlockObjects2(
		final java.util.List objects,
		final com.melreza.xmeta.shared.repository.InternalMethodOptions methodOptions )
		throws
			com.melreza.xmeta.exception.ServiceException,
			java.rmi.RemoteException,
			com.melreza.xmeta.exception.data.DataAccessException,
			com.melreza.xmeta.exception.usage.InvalidUsageException
	{	
		Vector v = null;
		Subject sub = SubjectUtil.getCurrentSubject();
		
		try
		{		
			if( sub != null )
			{
				v = (Vector)J2EE_CLIENT.runAs( sub, 
						new PrivilegedExceptionAction(){
							public Object run() throws Exception
							{
								return ((IRemoteSandboxBusiness)_service).unlockObjects2( objects, methodOptions );
							}} );
			}
			else
			{
				v = ((IRemoteSandboxBusiness)_service).unlockObjects2( objects, methodOptions );
			}		
		}
		catch( PrivilegedActionException pae )
		{
			Exception e = pae.getException();
			if( e == null )
			{
				throw new RemoteException( pae.getMessage(), pae );				
			}
			else if( e instanceof ServiceException )
			{
				throw (ServiceException)e; 
			}
			else if( e instanceof RemoteException )
			{
				throw (RemoteException)e;
			}	
			else if( e instanceof DataAccessException )
			{
				throw (DataAccessException)e;
			}
			else if( e instanceof InvalidUsageException )
			{
				throw (InvalidUsageException)e;
			}
			else
			{
				throw new RemoteException( e.getMessage(), e );
			}	
		}		
		catch( J2EEClientException e )
		{
			throw new RemoteException( e.getMessage(), e );
		}
		
		return v;
	}
	
	
	/**
	 * No arguments. Returns the List of names the stub reports, and declares only ServiceException
	 * and RemoteException.
	 */
	public java.util.List getRegisteredEPackageNames(  )
		throws
			com.melreza.xmeta.exception.ServiceException,
			java.rmi.RemoteException
	{	
		List l = null;
		Subject sub = SubjectUtil.getCurrentSubject();
		
		try
		{		
			if( sub != null )
			{
				l = (List)J2EE_CLIENT.runAs( sub, 
						new PrivilegedExceptionAction(){
							public Object run() throws Exception
							{
								// Even a call with no arguments goes through runAs when a Subject
								// is set, so it is made under that identity.
								return ((IRemoteSandboxBusiness)_service).getRegisteredEPackageNames();
							}} );
			}
			else
			{
				l = ((IRemoteSandboxBusiness)_service).getRegisteredEPackageNames();
			}		
		}
		catch( PrivilegedActionException pae )
		{
			Exception e = pae.getException();
			if( e == null )
			{
				throw new RemoteException( pae.getMessage(), pae );				
			}
			else if( e instanceof ServiceException )
			{
				throw (ServiceException)e; 
			}
			else if( e instanceof RemoteException )
			{
				throw (RemoteException)e;
			}	
			else
			{
				throw new RemoteException( e.getMessage(), e );
			}			
		}		
		catch( J2EEClientException e )
		{
			throw new RemoteException( e.getMessage(), e );
		}
		
		return l;
	}


	/**
	 * Adds methodOptions but keeps the two-type throws clause, so an InvalidUsageException cause,
	 * unless it also matches a listed type, is wrapped.
	 */
	public java.util.List getRegisteredEPackageNames2(
		final com.melreza.xmeta.shared.repository.InternalMethodOptions methodOptions )
		throws
			com.melreza.xmeta.exception.ServiceException,
			java.rmi.RemoteException
	{
		List l = null;
		Subject sub = SubjectUtil.getCurrentSubject();
		
		try
		{		
			if( sub != null )
			{
				l = (List)J2EE_CLIENT.runAs( sub, 
						new PrivilegedExceptionAction(){
							public Object run() throws Exception
							{
								return ((IRemoteSandboxBusiness)_service).getRegisteredEPackageNames2( methodOptions );
							}} );
			}
			else
			{
				l = ((IRemoteSandboxBusiness)_service).getRegisteredEPackageNames2( methodOptions );
			}		
		}
		catch( PrivilegedActionException pae )
		{
			Exception e = pae.getException();
			if( e == null )
			{
				throw new RemoteException( pae.getMessage(), pae );				
			}
			else if( e instanceof ServiceException )
			{
				throw (ServiceException)e; 
			}
			else if( e instanceof RemoteException )
			{
				throw (RemoteException)e;
			}	
			else
			{
				throw new RemoteException( e.getMessage(), e );
			}			
		}		
		catch( J2EEClientException e )
		{
			throw new RemoteException( e.getMessage(), e );
		}
		
		return l;
	}
	

	/**
	 * Like getRegisteredEPackageNames but forwards to the persistent variant on the stub; the
	 * handling is identical.
	 */
	public java.util.List getRegisteredPersistentEPackageNames(  )
		throws
			com.melreza.xmeta.exception.ServiceException,
			java.rmi.RemoteException
	{
		List l = null;
		Subject sub = SubjectUtil.getCurrentSubject();
		
		try
		{		
			if( sub != null )
			{
				l = (List)J2EE_CLIENT.runAs( sub, 
						new PrivilegedExceptionAction(){
							public Object run() throws Exception
							{
								return ((IRemoteSandboxBusiness)_service).getRegisteredPersistentEPackageNames();
							}} );
			}
			else
			{
				l = ((IRemoteSandboxBusiness)_service).getRegisteredPersistentEPackageNames();
			}		
		}
		catch( PrivilegedActionException pae )
		{
			Exception e = pae.getException();
			if( e == null )
			{
				throw new RemoteException( pae.getMessage(), pae );				
			}
			else if( e instanceof ServiceException )
			{
				throw (ServiceException)e; 
			}
			else if( e instanceof RemoteException )
			{
				throw (RemoteException)e;
			}	
			else
			{
				throw new RemoteException( e.getMessage(), e );
			}			
		}		
		catch( J2EEClientException e )
		{
			throw new RemoteException( e.getMessage(), e );
		}
		
		return l;
	}


	/**
	 * Persistent-name lookup with methodOptions; only ServiceException and RemoteException pass
	 * through unwrapped.
	 */
	public java.util.List getRegisteredPersistentEPackageNames2(
		final com.melreza.xmeta.shared.repository.InternalMethodOptions methodOptions )
		throws
			com.melreza.xmeta.exception.ServiceException,
			java.rmi.RemoteException
	{
		List l = null;
		Subject sub = SubjectUtil.getCurrentSubject();
		
		try
		{		
			if( sub != null )
			{
				l = (List)J2EE_CLIENT.runAs( sub, 
						new PrivilegedExceptionAction(){
							public Object run() throws Exception
							{
								return ((IRemoteSandboxBusiness)_service).getRegisteredPersistentEPackageNames2( methodOptions );
							}} );
			}
			else
			{
				l = ((IRemoteSandboxBusiness)_service).getRegisteredPersistentEPackageNames2( methodOptions );
			}		
		}
		catch( PrivilegedActionException pae )
		{
			Exception e = pae.getException();
			if( e == null )
			{
				throw new RemoteException( pae.getMessage(), pae );				
			}
			else if( e instanceof ServiceException )
			{
				throw (ServiceException)e; 
			}
			else if( e instanceof RemoteException )
			{
				throw (RemoteException)e;
			}	
			else
			{
				throw new RemoteException( e.getMessage(), e );
			}			
		}		
		catch( J2EEClientException e )
		{
			throw new RemoteException( e.getMessage(), e );
		}
		
		return l;
	}
	

	/**
	 * Uses the same Boolean boxing pattern as isStale: runAs yields an Object, the direct branch
	 * autoboxes, and booleanValue() restores the primitive at the end.
	 */
	public boolean isEPackageRegistered(
		final java.lang.String ePackageName )
		throws
			com.melreza.xmeta.exception.ServiceException,
			java.rmi.RemoteException
	{
		Boolean ret = null;
		Subject sub = SubjectUtil.getCurrentSubject();
		
		try
		{		
			if( sub != null )
			{
				ret = (Boolean)J2EE_CLIENT.runAs( sub, 
						new PrivilegedExceptionAction(){
							public Object run() throws Exception
							{
								return ((IRemoteSandboxBusiness)_service).isEPackageRegistered( ePackageName );
							}} );
			}
			else
			{
				ret = ((IRemoteSandboxBusiness)_service).isEPackageRegistered( ePackageName );
			}		
		}
		catch( PrivilegedActionException pae )
		{
			Exception e = pae.getException();
			if( e == null )
			{
				throw new RemoteException( pae.getMessage(), pae );				
			}
			else if( e instanceof ServiceException )
			{
				throw (ServiceException)e; 
			}
			else if( e instanceof RemoteException )
			{
				throw (RemoteException)e;
			}	
			else
			{
				throw new RemoteException( e.getMessage(), e );
			}			
		}		
		catch( J2EEClientException e )
		{
			throw new RemoteException( e.getMessage(), e );
		}
		
		// In the direct branch autoboxing guarantees a non-null Boolean before this unboxing.
		return ret.booleanValue();
	}

	
	/**
	 * isEPackageRegistered plus methodOptions. It keeps the two-type throws clause, so any other
	 * cause is wrapped.
	 */
	public boolean isEPackageRegistered2(
		final java.lang.String ePackageName,
		final com.melreza.xmeta.shared.repository.InternalMethodOptions methodOptions )
		throws
			com.melreza.xmeta.exception.ServiceException,
			java.rmi.RemoteException
	{
		Boolean ret = null;
		Subject sub = SubjectUtil.getCurrentSubject();
		
		try
		{		
			if( sub != null )
			{
				ret = (Boolean)J2EE_CLIENT.runAs( sub, 
						new PrivilegedExceptionAction(){
							public Object run() throws Exception
							{
								return ((IRemoteSandboxBusiness)_service).isEPackageRegistered2( ePackageName, methodOptions );
							}} );
			}
			else
			{
				ret = ((IRemoteSandboxBusiness)_service).isEPackageRegistered2( ePackageName, methodOptions );
			}		
		}
		catch( PrivilegedActionException pae )
		{
			Exception e = pae.getException();
			if( e == null )
			{
				throw new RemoteException( pae.getMessage(), pae );				
			}
			else if( e instanceof ServiceException )
			{
				throw (ServiceException)e; 
			}
			else if( e instanceof RemoteException )
			{
				throw (RemoteException)e;
			}	
			else
			{
				throw new RemoteException( e.getMessage(), e );
			}			
		}		
		catch( J2EEClientException e )
		{
			throw new RemoteException( e.getMessage(), e );
		}
		
		return ret.booleanValue();
	}
	

	/**
	 * Returns the String the stub gives for the package name; a null result is returned as null.
	 */
	public java.lang.String getRegisteredEPackage(
		final java.lang.String ePackageName )
		throws
			com.melreza.xmeta.exception.ServiceException,
			java.rmi.RemoteException
	{		
		String ret = null;
		Subject sub = SubjectUtil.getCurrentSubject();
		
		try
		{		
			if( sub != null )
			{
				ret = (String)J2EE_CLIENT.runAs( sub, 
						new PrivilegedExceptionAction(){
							public Object run() throws Exception
							{
								return ((IRemoteSandboxBusiness)_service).getRegisteredEPackage( ePackageName );
							}} );
			}
			else
			{
				ret = ((IRemoteSandboxBusiness)_service).getRegisteredEPackage( ePackageName );
			}		
		}
		catch( PrivilegedActionException pae )
		{
			Exception e = pae.getException();
			if( e == null )
			{
				throw new RemoteException( pae.getMessage(), pae );				
			}
			else if( e instanceof ServiceException )
			{
				throw (ServiceException)e; 
			}
			else if( e instanceof RemoteException )
			{
				throw (RemoteException)e;
			}	
			else
			{
				throw new RemoteException( e.getMessage(), e );
			}			
		}		
		catch( J2EEClientException e )
		{
			throw new RemoteException( e.getMessage(), e );
		}
		
		return ret;		
	}


	/**
	 * Same as getRegisteredEPackage with methodOptions forwarded; it has the same two declared
	 * exception types.
	 */
	public java.lang.String getRegisteredEPackage2(
		final java.lang.String ePackageName,
		final com.melreza.xmeta.shared.repository.InternalMethodOptions methodOptions )
		throws
			com.melreza.xmeta.exception.ServiceException,
			java.rmi.RemoteException
	{
		String ret = null;
		Subject sub = SubjectUtil.getCurrentSubject();
		
		try
		{		
			if( sub != null )
			{
				ret = (String)J2EE_CLIENT.runAs( sub, 
						new PrivilegedExceptionAction(){
							public Object run() throws Exception
							{
								return ((IRemoteSandboxBusiness)_service).getRegisteredEPackage2( ePackageName, methodOptions );
							}} );
			}
			else
			{
				ret = ((IRemoteSandboxBusiness)_service).getRegisteredEPackage2( ePackageName, methodOptions );
			}		
		}
		catch( PrivilegedActionException pae )
		{
			Exception e = pae.getException();
			if( e == null )
			{
				throw new RemoteException( pae.getMessage(), pae );				
			}
			else if( e instanceof ServiceException )
			{
				throw (ServiceException)e; 
			}
			else if( e instanceof RemoteException )
			{
				throw (RemoteException)e;
			}	
			else
			{
				throw new RemoteException( e.getMessage(), e );
			}			
		}		
		catch( J2EEClientException e )
		{
			throw new RemoteException( e.getMessage(), e );
		}
		
		return ret;		
	}

	
	/**
	 * Returns the List for the package name as received. The wrapper does not walk, sort or filter
	 * the dependencies.
	 */
	public java.util.List getRegisteredEPackageAndDependencies(
		final java.lang.String ePackageName )
		throws
			com.melreza.xmeta.exception.ServiceException,
			java.rmi.RemoteException
	{	
		List ret = null;
		Subject sub = SubjectUtil.getCurrentSubject();
		
		try
		{		
			if( sub != null )
			{
				ret = (List)J2EE_CLIENT.runAs( sub, 
						new PrivilegedExceptionAction(){
							public Object run() throws Exception
							{
								return ((IRemoteSandboxBusiness)_service).getRegisteredEPackageAndDependencies( ePackageName );
							}} );
			}
			else
			{
				ret = ((IRemoteSandboxBusiness)_service).getRegisteredEPackageAndDependencies( ePackageName );
			}		
		}
		catch( PrivilegedActionException pae )
		{
			Exception e = pae.getException();
			if( e == null )
			{
				throw new RemoteException( pae.getMessage(), pae );				
			}
			else if( e instanceof ServiceException )
			{
				throw (ServiceException)e; 
			}
			else if( e instanceof RemoteException )
			{
				throw (RemoteException)e;
			}	
			else
			{
				throw new RemoteException( e.getMessage(), e );
			}			
		}		
		catch( J2EEClientException e )
		{
			throw new RemoteException( e.getMessage(), e );
		}
		
		return ret;
	}


	/**
	 * Dependency lookup with methodOptions; the exception handling matches the one-argument form.
	 */
	public java.util.List getRegisteredEPackageAndDependencies2(
		final java.lang.String ePackageName,
		final com.melreza.xmeta.shared.repository.InternalMethodOptions methodOptions )
		throws
			com.melreza.xmeta.exception.ServiceException,
			java.rmi.RemoteException
	{
		List ret = null;
		Subject sub = SubjectUtil.getCurrentSubject();
		
		try
		{		
			if( sub != null )
			{
				ret = (List)J2EE_CLIENT.runAs( sub, 
						new PrivilegedExceptionAction(){
							public Object run() throws Exception
							{
								return ((IRemoteSandboxBusiness)_service).getRegisteredEPackageAndDependencies2( ePackageName, methodOptions );
							}} );
			}
			else
			{
				ret = ((IRemoteSandboxBusiness)_service).getRegisteredEPackageAndDependencies2( ePackageName, methodOptions );
			}		
		}
		catch( PrivilegedActionException pae )
		{
			Exception e = pae.getException();
			if( e == null )
			{
				throw new RemoteException( pae.getMessage(), pae );				
			}
			else if( e instanceof ServiceException )
			{
				throw (ServiceException)e; 
			}
			else if( e instanceof RemoteException )
			{
				throw (RemoteException)e;
			}	
			else
			{
				throw new RemoteException( e.getMessage(), e );
			}			
		}		
		catch( J2EEClientException e )
		{
			throw new RemoteException( e.getMessage(), e );
		}
		
		return ret;
	}
	

	/**
	 * Takes a Collection of rids and returns the Map the stub builds. Neither is copied or
	 * inspected here.
	 */
	public java.util.Map getClassInfoByRid(
		final java.util.Collection rids )
		throws
			com.melreza.xmeta.exception.ServiceException,
			java.rmi.RemoteException
	{		
		Map ret = null;
		Subject sub = SubjectUtil.getCurrentSubject();
		
		try
		{		
			if( sub != null )
			{
				ret = (Map)J2EE_CLIENT.runAs( sub, 
						new PrivilegedExceptionAction(){
							public Object run() throws Exception
							{
								return ((IRemoteSandboxBusiness)_service).getClassInfoByRid( rids );
							}} );
			}
			else
			{
				ret = ((IRemoteSandboxBusiness)_service).getClassInfoByRid( rids );
			}		
		}
		catch( PrivilegedActionException pae )
		{
			Exception e = pae.getException();
			if( e == null )
			{
				throw new RemoteException( pae.getMessage(), pae );				
			}
			else if( e instanceof ServiceException )
			{
				throw (ServiceException)e; 
			}
			else if( e instanceof RemoteException )
			{
				throw (RemoteException)e;
			}	
			else
			{
				throw new RemoteException( e.getMessage(), e );
			}			
		}		
		catch( J2EEClientException e )
		{
			throw new RemoteException( e.getMessage(), e );
		}
		
		return ret;
	}


	/**
	 * Adds methodOptions and InvalidUsageException, tested before RemoteException; any other cause
	 * is wrapped.
	 */
	public java.util.Map getClassInfoByRid2(
		final java.util.Collection rids,
		final com.melreza.xmeta.shared.repository.InternalMethodOptions methodOptions )
		throws
			com.melreza.xmeta.exception.ServiceException,
			com.melreza.xmeta.exception.usage.InvalidUsageException,
			java.rmi.RemoteException
	{		
		Map ret = null;
		Subject sub = SubjectUtil.getCurrentSubject();
		
		try
		{		
			if( sub != null )
			{
				ret = (Map)J2EE_CLIENT.runAs( sub, 
						new PrivilegedExceptionAction(){
							public Object run() throws Exception
							{
								return ((IRemoteSandboxBusiness)_service).getClassInfoByRid2( rids, methodOptions );
							}} );
			}
			else
			{
				ret = ((IRemoteSandboxBusiness)_service).getClassInfoByRid2( rids, methodOptions );
			}		
		}
		catch( PrivilegedActionException pae )
		{
			Exception e = pae.getException();
			if( e == null )
			{
				throw new RemoteException( pae.getMessage(), pae );				
			}
			else if( e instanceof ServiceException )
			{
				throw (ServiceException)e; 
			}
			else if( e instanceof InvalidUsageException )
			{
				throw (InvalidUsageException)e;
			}
			else if( e instanceof RemoteException )
			{
				throw (RemoteException)e;
			}	
			else
			{
				throw new RemoteException( e.getMessage(), e );
			}			
		}		
		catch( J2EEClientException e )
		{
			throw new RemoteException( e.getMessage(), e );
		}
		
		return ret;
	}
	

	/**
	 * Forwards a file name and a type string and returns the ModelArtifact. Here
	 * InvalidUsageException and DataAccessException are tested after RemoteException, and since
	 * each branch rethrows its own object the outcome is the same as in other orders.
	 */
	public com.ibm.xmeta.sdk.common.ModelArtifact getModelArtifact(
		final java.lang.String fileName,
		final java.lang.String type )
		throws
			com.melreza.xmeta.exception.ServiceException,
			java.rmi.RemoteException,
			com.melreza.xmeta.exception.usage.InvalidUsageException,
			com.melreza.xmeta.exception.data.DataAccessException
	{	
		ModelArtifact artifact = null;
		Subject sub = SubjectUtil.getCurrentSubject();
		
		try
		{		
			if( sub != null )
			{
				// The cast targets ModelArtifact, the declared return type, which comes from a
				// separate SDK package.
				artifact = (ModelArtifact)J2EE_CLIENT.runAs( sub, 
						new PrivilegedExceptionAction(){
							public Object run() throws Exception
							{
								return ((IRemoteSandboxBusiness)_service).getModelArtifact( fileName, type );
							}} );
			}
			else
			{
				artifact = ((IRemoteSandboxBusiness)_service).getModelArtifact( fileName, type );
			}		
		}
		catch( PrivilegedActionException pae )
		{
			Exception e = pae.getException();
			if( e == null )
			{
				throw new RemoteException( pae.getMessage(), pae );				
			}
			else if( e instanceof ServiceException )
			{
				throw (ServiceException)e; 
			}
			else if( e instanceof RemoteException )
			{
				throw (RemoteException)e;
			}	
			else if( e instanceof InvalidUsageException )
			{
				throw (InvalidUsageException)e;
			}
			else if( e instanceof DataAccessException )
			{
				throw (DataAccessException)e;
			}
			else
			{
				throw new RemoteException( e.getMessage(), e );
			}			
		}		
		catch( J2EEClientException e )
		{
			throw new RemoteException( e.getMessage(), e );
		}
		
		return artifact;
	}


	/**
	 * getModelArtifact plus methodOptions, forwarded third; it has the same four declared
	 * exception types.
	 */
	public com.ibm.xmeta.sdk.common.ModelArtifact getModelArtifact2(
		final java.lang.String fileName,
		final java.lang.String type,
		final com.melreza.xmeta.shared.repository.InternalMethodOptions methodOptions )
		throws
			com.melreza.xmeta.exception.ServiceException,
			java.rmi.RemoteException,
			com.melreza.xmeta.exception.usage.InvalidUsageException,
			com.melreza.xmeta.exception.data.DataAccessException
	{	
		ModelArtifact artifact = null;
		Subject sub = SubjectUtil.getCurrentSubject();
		
		try
		{		
			if( sub != null )
			{
				artifact = (ModelArtifact)J2EE_CLIENT.runAs( sub, 
						new PrivilegedExceptionAction(){
							public Object run() throws Exception
							{
								return ((IRemoteSandboxBusiness)_service).getModelArtifact2( fileName, type, methodOptions );
							}} );
			}
			else
			{
				artifact = ((IRemoteSandboxBusiness)_service).getModelArtifact2( fileName, type, methodOptions );
			}		
		}
		catch( PrivilegedActionException pae )
		{
			Exception e = pae.getException();
			if( e == null )
			{
				throw new RemoteException( pae.getMessage(), pae );				
			}
			else if( e instanceof ServiceException )
			{
				throw (ServiceException)e; 
			}
			else if( e instanceof RemoteException )
			{
				throw (RemoteException)e;
			}	
			else if( e instanceof InvalidUsageException )
			{
				throw (InvalidUsageException)e;
			}
			else if( e instanceof DataAccessException )
			{
				throw (DataAccessException)e;
			}
			else
			{
				throw new RemoteException( e.getMessage(), e );
			}			
		}		
		catch( J2EEClientException e )
		{
			throw new RemoteException( e.getMessage(), e );
		}
		
		return artifact;
	}

	
	/**
	 * Forwards an operation name and an argument Map without examining either. Any rejection of
	 * the name or arguments reaches the caller only as one of the four declared types or a wrapped
	 * RemoteException.
	 */
	public java.util.Collection executeOperation(
		final java.lang.String operationName,
		final java.util.Map operationArgs )
		throws
			com.melreza.xmeta.exception.ServiceException,
			java.rmi.RemoteException,
			com.melreza.xmeta.exception.usage.InvalidUsageException,
			com.melreza.xmeta.exception.data.DataAccessException
	{	
		Collection c = null;
		Subject sub = SubjectUtil.getCurrentSubject();
		
		try
		{		
			if( sub != null )
			{
				c = (Collection)J2EE_CLIENT.runAs( sub, 
						new PrivilegedExceptionAction(){
							public Object run() throws Exception
							{
								return ((IRemoteSandboxBusiness)_service).executeOperation( operationName, operationArgs );
							}} );
			}
			else
			{
				c = ((IRemoteSandboxBusiness)_service).executeOperation( operationName, operationArgs );
			}		
		}
		catch( PrivilegedActionException pae )
		{
			Exception e = pae.getException();
			if( e == null )
			{
				throw new RemoteException( pae.getMessage(), pae );				
			}
			else if( e instanceof ServiceException )
			{
				throw (ServiceException)e; 
			}
			else if( e instanceof RemoteException )
			{
				throw (RemoteException)e;
			}	
			else if( e instanceof InvalidUsageException )
			{
				throw (InvalidUsageException)e;
			}
			else if( e instanceof DataAccessException )
			{
				throw (DataAccessException)e;
			}
			else
			{
				throw new RemoteException( e.getMessage(), e );
			}			
		}		
		catch( J2EEClientException e )
		{
			throw new RemoteException( e.getMessage(), e );
		}
		
		return c;
	}


	/**
	 * executeOperation with methodOptions appended; the result Collection is returned as received.
	 */
	public java.util.Collection executeOperation2(
		final java.lang.String operationName,
		final java.util.Map operationArgs,
		final com.melreza.xmeta.shared.repository.InternalMethodOptions methodOptions )
		throws
			com.melreza.xmeta.exception.ServiceException,
			java.rmi.RemoteException,
			com.melreza.xmeta.exception.usage.InvalidUsageException,
			com.melreza.xmeta.exception.data.DataAccessException
	{	
		Collection c = null;
		Subject sub = SubjectUtil.getCurrentSubject();
		
		try
		{		
			if( sub != null )
			{
				c = (Collection)J2EE_CLIENT.runAs( sub, 
						new PrivilegedExceptionAction(){
							public Object run() throws Exception
							{
								return ((IRemoteSandboxBusiness)_service).executeOperation2( operationName, operationArgs, methodOptions );
							}} );
			}
			else
			{
				c = ((IRemoteSandboxBusiness)_service).executeOperation2( operationName, operationArgs, methodOptions );
			}		
		}
		catch( PrivilegedActionException pae )
		{
			Exception e = pae.getException();
			if( e == null )
			{
				throw new RemoteException( pae.getMessage(), pae );				
			}
			else if( e instanceof ServiceException )
			{
				throw (ServiceException)e; 
			}
			else if( e instanceof RemoteException )
			{
				throw (RemoteException)e;
			}	
			else if( e instanceof InvalidUsageException )
			{
				throw (InvalidUsageException)e;
			}
			else if( e instanceof DataAccessException )
			{
				throw (DataAccessException)e;
			}
			else
			{
				throw new RemoteException( e.getMessage(), e );
			}			
		}		
		catch( J2EEClientException e )
		{
			throw new RemoteException( e.getMessage(), e );
		}
		
		return c;
	}

	
	/**
	 * Transaction control is forwarded, not tracked: the wrapper holds no transaction flag, so the
	 * order of begin followed by commit or abort is enforced only by the stub. The Subject is read
	 * per call, so begin and commit run under whatever Subject is current at each call.
	 */
	public void beginTransaction(  )
		throws
			com.melreza.xmeta.exception.ServiceException,
			com.melreza.xmeta.exception.usage.InvalidStateException,
			java.rmi.RemoteException
	{	
		Subject sub = SubjectUtil.getCurrentSubject();
		
		try
		{		
			if( sub != null )
			{
				J2EE_CLIENT.runAs( sub, 
						new PrivilegedExceptionAction(){
							public Object run() throws Exception
							{
								((IRemoteSandboxBusiness)_service).beginTransaction();
								return null;
							}} );
			}
			else
			{
				((IRemoteSandboxBusiness)_service).beginTransaction();
			}		
		}
		catch( PrivilegedActionException pae )
		{
			Exception e = pae.getException();
			if( e == null )
			{
				throw new RemoteException( pae.getMessage(), pae );				
			}
			else if( e instanceof ServiceException )
			{
				// InvalidStateException is declared only by the three transaction methods, and
				// here it is rethrown unchanged before RemoteException is tested.
				throw (ServiceException)e; 
			}
			else if( e instanceof InvalidStateException )
			{
				throw (InvalidStateException)e;
			}
			else if( e instanceof RemoteException )
			{
				throw (RemoteException)e;
			}	
			else
			{
				throw new RemoteException( e.getMessage(), e );
			}			
		}		
		catch( J2EEClientException e )
		{
			throw new RemoteException( e.getMessage(), e );
		}
	}


	/**
	 * Same shape as beginTransaction: a void action returning null and three declared exception
	 * types.
	 */
	public void commitTransaction(  )
		throws
			com.melreza.xmeta.exception.ServiceException,
			com.melreza.xmeta.exception.usage.InvalidStateException,
			java.rmi.RemoteException
	{	
		Subject sub = SubjectUtil.getCurrentSubject();
		
		try
		{		
			if( sub != null )
			{
				J2EE_CLIENT.runAs( sub, 
						new PrivilegedExceptionAction(){
							public Object run() throws Exception
							{
								((IRemoteSandboxBusiness)_service).commitTransaction();
								return null;
							}} );
			}
			else
			{
				((IRemoteSandboxBusiness)_service).commitTransaction();
			}		
		}
		catch( PrivilegedActionException pae )
		{
			Exception e = pae.getException();
			if( e == null )
			{
				throw new RemoteException( pae.getMessage(), pae );				
			}
			else if( e instanceof ServiceException )
			{
				throw (ServiceException)e; 
			}
			else if( e instanceof InvalidStateException )
			{
				throw (InvalidStateException)e;
			}
			else if( e instanceof RemoteException )
			{
				throw (RemoteException)e;
			}	
			else
			{
				throw new RemoteException( e.getMessage(), e );
			}			
		}		
		catch( J2EEClientException e )
		{
			throw new RemoteException( e.getMessage(), e );
		}
	}

	
	/**
	 * Like commitTransaction, it forwards to the stub with no local bookkeeping, so nothing on
	 * this side is reset.
	 */
	public void abortTransaction(  )
		throws
			com.melreza.xmeta.exception.ServiceException,
			com.melreza.xmeta.exception.usage.InvalidStateException,
			java.rmi.RemoteException
	{	
		Subject sub = SubjectUtil.getCurrentSubject();
		
		try
		{		
			if( sub != null )
			{
				J2EE_CLIENT.runAs( sub, 
						new PrivilegedExceptionAction(){
							public Object run() throws Exception
							{
								((IRemoteSandboxBusiness)_service).abortTransaction();
								return null;
							}} );
			}
			else
			{
				((IRemoteSandboxBusiness)_service).abortTransaction();
			}		
		}
		catch( PrivilegedActionException pae )
		{
			Exception e = pae.getException();
			if( e == null )
			{
				throw new RemoteException( pae.getMessage(), pae );				
			}
			else if( e instanceof ServiceException )
			{
				throw (ServiceException)e; 
			}
			else if( e instanceof InvalidStateException )
			{
				throw (InvalidStateException)e;
			}
			else if( e instanceof RemoteException )
			{
				throw (RemoteException)e;
			}	
			else
			{
				throw new RemoteException( e.getMessage(), e );
			}			
		}		
		catch( J2EEClientException e )
		{
			throw new RemoteException( e.getMessage(), e );
		}
	}
	

	/**
	 * Reports the stub's answer rather than any local state, using the Boolean boxing pattern.
	 * Only ServiceException and RemoteException are declared, so any other cause is wrapped.
	 */
	public boolean isInTransaction(  )
		throws
			com.melreza.xmeta.exception.ServiceException,
			java.rmi.RemoteException
	{	
		Boolean ret = null;
		Subject sub = SubjectUtil.getCurrentSubject();
		
		try
		{		
			if( sub != null )
			{
				ret = (Boolean)J2EE_CLIENT.runAs( sub, 
						new PrivilegedExceptionAction(){
							public Object run() throws Exception
							{
								return ((IRemoteSandboxBusiness)_service).isInTransaction();
							}} );
			}
			else
			{
				ret = ((IRemoteSandboxBusiness)_service).isInTransaction();
			}		
		}
		catch( PrivilegedActionException pae )
		{
			Exception e = pae.getException();
			if( e == null )
			{
				throw new RemoteException( pae.getMessage(), pae );				
			}
			else if( e instanceof ServiceException )
			{
				throw (ServiceException)e; 
			}
			else if( e instanceof RemoteException )
			{
				throw (RemoteException)e;
			}	
			else
			{
				throw new RemoteException( e.getMessage(), e );
			}			
		}		
		catch( J2EEClientException e )
		{
			throw new RemoteException( e.getMessage(), e );
		}
		
		// The direct branch's autoboxing yields a non-null Boolean, and booleanValue() returns the
		// primitive the interface requires.
		return ret.booleanValue();
	}
}
