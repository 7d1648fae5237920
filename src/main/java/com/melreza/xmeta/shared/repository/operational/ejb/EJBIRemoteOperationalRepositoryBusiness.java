/*
 * Forwards the repository operations of IRemoteOperationalRepositoryBusiness to a remote stateful
 * session bean held in the inherited _service field, running each call under the caller's JAAS
 * Subject when one is current. Each business method reads the Subject from SubjectUtil. If the
 * Subject is non-null, it wraps the forwarded call in a PrivilegedExceptionAction run through the
 * static J2EE_CLIENT; if it is null, it calls _service directly. Failures on the wrapped path come
 * back inside a PrivilegedActionException and are unwrapped to the method's declared checked
 * types, while any other cause, and any J2EEClientException, becomes a RemoteException. The
 * protected overrides give EJBServiceCreator the home interface class, the JNDI property keys and
 * a create step that follows the same Subject rule, and the EJBObject methods pass straight to
 * _service. J2EE_CLIENT is read once from J2EEFactory.getCurrentClient when the class initialises
 * and is shared by all instances.
 */
package com.melreza.xmeta.shared.repository.operational.ejb;

import com.melreza.asb.util.common.SubjectUtil;
import com.melreza.asb.util.invocation.EntryPointInstantiationException;
import com.melreza.asb.util.invocation.ServiceLocator;
import com.melreza.asb.util.invocation.ejb.EJBServiceCreator;
import com.melreza.xmeta.crud.InternalIsStaleRequest;
import com.melreza.xmeta.crud.InternalLoadRequest;
import com.melreza.xmeta.crud.InternalQueryCompileOptions;
import com.melreza.xmeta.crud.InternalQueryHandle;
import com.melreza.xmeta.crud.InternalQueryMetadata;
import com.melreza.xmeta.crud.InternalQueryOptions;
import com.melreza.xmeta.crud.InternalRemoveOptions;
import com.melreza.xmeta.crud.InternalRemoveResults;
import com.melreza.xmeta.crud.InternalSaveAndDeleteResult;
import com.melreza.xmeta.crud.InternalSaveOptions;
import com.melreza.xmeta.crud.InternalSynchronizeRequest;
import com.melreza.xmeta.emf.util.EObjectMemento;
import com.melreza.xmeta.exception.ServiceException;
import com.melreza.xmeta.exception.data.DataAccessException;
import com.melreza.xmeta.exception.usage.InvalidStateException;
import com.melreza.xmeta.exception.usage.InvalidUsageException;
import com.melreza.xmeta.locking.LockInfo;
import com.melreza.xmeta.proxy.ProxyStrategies;
import com.melreza.xmeta.proxy.ProxyStrategyOptions;
import com.melreza.xmeta.shared.repository.InternalMethodOptions;
import com.melreza.xmeta.shared.repository.operational.IOperationalRepositoryRemoteStatefulServiceHome;
import com.melreza.xmeta.shared.repository.operational.IRemoteOperationalRepositoryBusiness;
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
import javax.ejb.Handle;
import javax.ejb.RemoveException;
import javax.security.auth.Subject;

/**
 * Because it is both the business interface and an EJBObject, callers can hold this wrapper where
 * the bean reference itself is expected. The business methods adopt the current Subject, but the
 * five EJBObject methods below do not.
 */
public class EJBIRemoteOperationalRepositoryBusiness
	extends EJBServiceCreator
	implements IRemoteOperationalRepositoryBusiness, EJBObject
{
	/**
	 * The literal passed up is the service name that EJBServiceCreator works with, alongside
	 * serviceLocator_. An EntryPointInstantiationException from the superclass constructor
	 * propagates, so no partly built wrapper is returned to the caller.
	 */
	public EJBIRemoteOperationalRepositoryBusiness(ServiceLocator serviceLocator_)
	  throws EntryPointInstantiationException
	{
		super(serviceLocator_, "IRemoteOperationalRepositoryBusiness");
	}
	
	/**
	 * Casts _service to EJBObject and calls it on the current thread without runAs, so it runs
	 * under whatever identity is already in effect. A _service that is not an EJBObject fails here
	 * with ClassCastException.
	 */
	public EJBHome getEJBHome() throws RemoteException
	{
		return ((EJBObject)_service).getEJBHome();
	}
	
	/**
	 * The Handle comes from the bean, not from this wrapper. A reference later rebuilt from it
	 * talks to the bean directly and skips the Subject handling done in this class.
	 */
	public Handle getHandle() throws RemoteException
	{
		return ((EJBObject)_service).getHandle();
	}
	
	public Object getPrimaryKey() throws RemoteException
	{
		// Passed straight through with no Subject switch, like the other EJBObject methods;
		// whatever the bean returns or throws reaches the caller unchanged.
		return ((EJBObject)_service).getPrimaryKey();
	}
	
	public boolean isIdentical(EJBObject object_) throws RemoteException
	{
		// object_ is compared with the underlying bean reference rather than with this wrapper, so
		// the identity test is between container objects.
		return ((EJBObject)_service).isIdentical(object_);
	}
	
	/**
	 * Removes the session object behind _service. The wrapper keeps its reference afterwards, so
	 * business calls made later through this wrapper are still sent to that removed object.
	 */
	public void remove() throws RemoveException, RemoteException
	{
		((EJBObject)_service).remove();
	}
	
	/**
	 * createRemoteObject casts its remoteHome argument to this same interface, so the class
	 * returned here and that cast have to stay in step.
	 */
	protected Class getRemoteHomeClass()
	{
		return IOperationalRepositoryRemoteStatefulServiceHome.class;
	}
	
	protected String getJndiLookupNameProperty()
	{
		// Shares the XMeta.IRemoteOperationalRepositoryBusiness.binding.ejb prefix with the impl
		// key below and differs only in its last segment, jndiName versus implJndiName.
		return "XMeta.IRemoteOperationalRepositoryBusiness.binding.ejb.jndiName";
	}
	
	protected String getImplJndiLookupNameProperty()
	{
		return "XMeta.IRemoteOperationalRepositoryBusiness.binding.ejb.implJndiName";
	}
	
	/**
	 * Returns null, as createLocalObject does, so the wrapper offers only the remote binding and
	 * gives no local lookup key.
	 */
	protected String getLocalJndiLookupNameProperty()
	{
		return null;
	}
	
	/**
	 * Creates the stateful session object from the remote home under the same Subject rule as the
	 * business methods, so the session is created as the caller when a Subject is current. It
	 * returns the new EJBObject.
	 */
	protected EJBObject createRemoteObject(final EJBHome remoteHome) throws CreateException, RemoteException
	{
		// A null Subject means no caller identity is available. create() then runs directly on
		// this thread, and its CreateException or RemoteException reaches the caller without the
		// unwrapping below.
		final Subject subject = SubjectUtil.getCurrentSubject();
		
		try
		{
			if (subject != null)
			{
				// runAs takes a PrivilegedExceptionAction whose run() returns Object, so the
				// created bean comes back as Object and is cast to EJBObject here.
				return (EJBObject)J2EE_CLIENT.runAs(subject, new PrivilegedExceptionAction()
				{
					public Object run() throws Exception
					{
						// This cast holds only because getRemoteHomeClass names the same home
						// type. A home of another kind would throw ClassCastException inside
						// run().
						return ((IOperationalRepositoryRemoteStatefulServiceHome)remoteHome).create();
					}
				});
			}
			else
			{
				return ((IOperationalRepositoryRemoteStatefulServiceHome)remoteHome).create();
			}
		}
		catch (PrivilegedActionException e)
		{
			// runAs delivers failures of run() inside a PrivilegedActionException, and
			// getException recovers the exception that create() actually threw.
			Exception cause = e.getException();
			if (cause == null)
			{
				// When there is no inner exception, the PrivilegedActionException itself becomes
				// the cause of a RemoteException, so the failure is not lost.
				throw new RemoteException(e.getMessage(), e);
			}
			// CreateException and RemoteException are the only checked types this method declares.
			// They are rethrown with their own type, and any other cause is wrapped.
			if(cause instanceof CreateException)
			{
				throw (CreateException) cause;
			}
			else if (cause instanceof RemoteException)
			{
				throw (RemoteException) cause;
			}
			// For example, a checked exception of some third type thrown by create() ends up here
			// and reaches the caller as a RemoteException whose message and cause are taken from
			// it.
			throw new RemoteException(cause.getMessage(), cause);
		}
		catch (J2EEClientException e)
		{
			// Failures of the J2EE client itself, as opposed to the bean, are also reported as
			// RemoteException, so the declared throws clause still holds.
			throw new RemoteException(e.getMessage(), e);
		}
	}
	
	/**
	 * No local bean is built: localHome_ is ignored and null is returned.
	 */
	protected EJBLocalObject createLocalObject(EJBLocalHome localHome_) throws CreateException
	{
		return null;
	}
	
	/**
	 * Runs the query behind queryHandle with queryOptions on the bean and returns the bean's List.
	 * The business methods that follow repeat this shape with their own arguments, return types
	 * and exception lists.
	 */
	public List executeQuery
	(
		final InternalQueryHandle queryHandle,
		final InternalQueryOptions queryOptions
	)
		throws
			ServiceException,
			RemoteException,
			DataAccessException,
			InvalidUsageException
	{
		// Read on every call rather than stored, so each call uses whatever Subject is current at
		// the moment it is made.
		final Subject subject = SubjectUtil.getCurrentSubject();
		
		try
		{
			// With a logged-in Subject the call goes through runAs. With null it goes straight to
			// _service, and a checked exception from the bean propagates without the
			// PrivilegedActionException unwrapping below.
			if (subject != null)
			{
				// runAs returns Object, hence the cast back to List; a null List from the bean
				// stays null.
				return (java.util.List)J2EE_CLIENT.runAs(subject, new PrivilegedExceptionAction()
				{
					public Object run() throws Exception
					{
						// The anonymous action can read queryHandle and queryOptions only because
						// they are final, which is why the parameters of these methods are
						// declared final.
						return ((IRemoteOperationalRepositoryBusiness)_service).executeQuery
						(
							queryHandle,
							queryOptions
						);
					}
				});
			}
			else
			{
				return ((IRemoteOperationalRepositoryBusiness)_service).executeQuery
				(
					queryHandle,
					queryOptions
				);
			}
		}
		catch (PrivilegedActionException e)
		{
			// Recovers the exception thrown inside run() so it can be rethrown under its own type
			// whenever the method declares that type.
			Exception cause = e.getException();
			if (cause == null)
			{
				// With no inner exception, the PrivilegedActionException is wrapped whole, so a
				// RemoteException still reaches the caller.
				throw new RemoteException(e.getMessage(), e);
			}
			// The instanceof tests are tried in turn and the first match wins. Their order matters
			// only if one of these exception types extends another.
			if(cause instanceof ServiceException)
			{
				throw (ServiceException) cause;
			}
			else if (cause instanceof RemoteException)
			{
				throw (RemoteException) cause;
			}
			else if (cause instanceof DataAccessException)
			{
				throw (DataAccessException) cause;
			}
			else if (cause instanceof InvalidUsageException)
			{
				throw (InvalidUsageException) cause;
			}
			// A checked cause outside the four declared types is wrapped, keeping the cause's
			// message and the cause itself for getCause.
			throw new RemoteException(cause.getMessage(), cause);
		}
		catch (J2EEClientException e)
		{
			// A failure inside the J2EE client, rather than in the bean, is reported as
			// RemoteException.
			throw new RemoteException(e.getMessage(), e);
		}
	}
	
	/**
	 * Same as the two-argument executeQuery with methodOptions appended. It calls executeQuery2 on
	 * the bean, and the Subject branch and exception mapping are unchanged.
	 */
	public List executeQuery2
	(
		final InternalQueryHandle queryHandle,
		final InternalQueryOptions queryOptions,
		final InternalMethodOptions methodOptions
	)
		throws
			ServiceException,
			RemoteException,
			DataAccessException,
			InvalidUsageException
	{
		final Subject subject = SubjectUtil.getCurrentSubject();
		
		try
		{
			if (subject != null)
			{
				// The runAs result is cast straight to List. A result of some other type would
				// throw ClassCastException, which neither catch block covers, since they handle
				// only PrivilegedActionException and J2EEClientException.
				return (java.util.List)J2EE_CLIENT.runAs(subject, new PrivilegedExceptionAction()
				{
					public Object run() throws Exception
					{
						return ((IRemoteOperationalRepositoryBusiness)_service).executeQuery2
						(
							queryHandle,
							queryOptions,
							methodOptions
						);
					}
				});
			}
			else
			{
				return ((IRemoteOperationalRepositoryBusiness)_service).executeQuery2
				(
					queryHandle,
					queryOptions,
					methodOptions
				);
			}
		}
		catch (PrivilegedActionException e)
		{
			// Same four pass-through types as executeQuery: ServiceException, RemoteException,
			// DataAccessException and InvalidUsageException.
			Exception cause = e.getException();
			if (cause == null)
			{
				throw new RemoteException(e.getMessage(), e);
			}
			if(cause instanceof ServiceException)
			{
				throw (ServiceException) cause;
			}
			else if (cause instanceof RemoteException)
			{
				throw (RemoteException) cause;
			}
			else if (cause instanceof DataAccessException)
			{
				throw (DataAccessException) cause;
			}
			else if (cause instanceof InvalidUsageException)
			{
				throw (InvalidUsageException) cause;
			}
			// Any other checked cause, such as one the bean wraps differently, surfaces as a
			// RemoteException with that cause attached.
			throw new RemoteException(cause.getMessage(), cause);
		}
		catch (J2EEClientException e)
		{
			throw new RemoteException(e.getMessage(), e);
		}
	}
	
	/**
	 * Overload that adds positional input values in inputParameters. The Vector is handed to the
	 * bean without being read or checked here, so an empty or null Vector is passed along as it
	 * is.
	 */
	public List executeQuery
	(
		final InternalQueryHandle queryHandle,
		final InternalQueryOptions queryOptions,
		final Vector inputParameters
	)
		throws
			ServiceException,
			RemoteException,
			DataAccessException,
			InvalidUsageException
	{
		final Subject subject = SubjectUtil.getCurrentSubject();
		
		try
		{
			if (subject != null)
			{
				// For example, if the bean fails with DataAccessException, runAs wraps it,
				// getException returns it, and the caller receives DataAccessException rather than
				// RemoteException.
				return (java.util.List)J2EE_CLIENT.runAs(subject, new PrivilegedExceptionAction()
				{
					public Object run() throws Exception
					{
						return ((IRemoteOperationalRepositoryBusiness)_service).executeQuery
						(
							queryHandle,
							queryOptions,
							inputParameters
						);
					}
				});
			}
			else
			{
				return ((IRemoteOperationalRepositoryBusiness)_service).executeQuery
				(
					queryHandle,
					queryOptions,
					inputParameters
				);
			}
		}
		catch (PrivilegedActionException e)
		{
			Exception cause = e.getException();
			if (cause == null)
			{
				throw new RemoteException(e.getMessage(), e);
			}
			if(cause instanceof ServiceException)
			{
				throw (ServiceException) cause;
			}
			else if (cause instanceof RemoteException)
			{
				throw (RemoteException) cause;
			}
			else if (cause instanceof DataAccessException)
			{
				throw (DataAccessException) cause;
			}
			else if (cause instanceof InvalidUsageException)
			{
				throw (InvalidUsageException) cause;
			}
			// Because the original is kept as cause, callers can still reach the bean's own
			// exception through getCause.
			throw new RemoteException(cause.getMessage(), cause);
		}
		catch (J2EEClientException e)
		{
			throw new RemoteException(e.getMessage(), e);
		}
	}
	
	/**
	 * Four-argument form taking the handle, query options, positional inputs and methodOptions,
	 * passed in that same order to executeQuery2 on the bean.
	 */
	public List executeQuery2
	(
		final InternalQueryHandle queryHandle,
		final InternalQueryOptions queryOptions,
		final Vector inputParameters,
		final InternalMethodOptions methodOptions
	)
		throws
			ServiceException,
			RemoteException,
			DataAccessException,
			InvalidUsageException
	{
		// Without a Subject there is no runAs, so the bean call throws its declared exceptions to
		// the caller directly.
		final Subject subject = SubjectUtil.getCurrentSubject();
		
		try
		{
			if (subject != null)
			{
				return (java.util.List)J2EE_CLIENT.runAs(subject, new PrivilegedExceptionAction()
				{
					public Object run() throws Exception
					{
						// The argument order must match executeQuery2 on the bean. Moving
						// inputParameters after methodOptions would fail to compile, since the two
						// types differ.
						return ((IRemoteOperationalRepositoryBusiness)_service).executeQuery2
						(
							queryHandle,
							queryOptions,
							inputParameters,
							methodOptions
						);
					}
				});
			}
			else
			{
				return ((IRemoteOperationalRepositoryBusiness)_service).executeQuery2
				(
					queryHandle,
					queryOptions,
					inputParameters,
					methodOptions
				);
			}
		}
		catch (PrivilegedActionException e)
		{
			Exception cause = e.getException();
			if (cause == null)
			{
				throw new RemoteException(e.getMessage(), e);
			}
			if(cause instanceof ServiceException)
			{
				throw (ServiceException) cause;
			}
			else if (cause instanceof RemoteException)
			{
				throw (RemoteException) cause;
			}
			else if (cause instanceof DataAccessException)
			{
				throw (DataAccessException) cause;
			}
			else if (cause instanceof InvalidUsageException)
			{
				throw (InvalidUsageException) cause;
			}
			throw new RemoteException(cause.getMessage(), cause);
		}
		catch (J2EEClientException e)
		{
			throw new RemoteException(e.getMessage(), e);
		}
	}
	
	/**
	 * Runs a query given by name and type instead of by a handle, forwarding query options,
	 * compile options and a parameter Map. None of the five values is inspected here.
	 */
	public List executeQuery
	(
		final String name,
		final String type,
		final InternalQueryOptions queryOptions,
		final InternalQueryCompileOptions compileOptions,
		final Map parameterMap
	)
		throws
			ServiceException,
			RemoteException,
			DataAccessException,
			InvalidUsageException
	{
		final Subject subject = SubjectUtil.getCurrentSubject();
		
		try
		{
			if (subject != null)
			{
				return (java.util.List)J2EE_CLIENT.runAs(subject, new PrivilegedExceptionAction()
				{
					public Object run() throws Exception
					{
						// name and type are both Strings, so swapping them while editing this call
						// would still compile and send the wrong values to the bean.
						return ((IRemoteOperationalRepositoryBusiness)_service).executeQuery
						(
							name,
							type,
							queryOptions,
							compileOptions,
							parameterMap
						);
					}
				});
			}
			else
			{
				return ((IRemoteOperationalRepositoryBusiness)_service).executeQuery
				(
					name,
					type,
					queryOptions,
					compileOptions,
					parameterMap
				);
			}
		}
		catch (PrivilegedActionException e)
		{
			Exception cause = e.getException();
			if (cause == null)
			{
				throw new RemoteException(e.getMessage(), e);
			}
			// ServiceException is tested first. A cause matching none of the four tests falls
			// through to the wrapping throw below.
			if(cause instanceof ServiceException)
			{
				throw (ServiceException) cause;
			}
			else if (cause instanceof RemoteException)
			{
				throw (RemoteException) cause;
			}
			else if (cause instanceof DataAccessException)
			{
				throw (DataAccessException) cause;
			}
			else if (cause instanceof InvalidUsageException)
			{
				throw (InvalidUsageException) cause;
			}
			throw new RemoteException(cause.getMessage(), cause);
		}
		catch (J2EEClientException e)
		{
			throw new RemoteException(e.getMessage(), e);
		}
	}
	
	/**
	 * Name-and-type query with methodOptions as the sixth and last argument, forwarded to
	 * executeQuery2 on the bean.
	 */
	public List executeQuery2
	(
		final String name,
		final String type,
		final InternalQueryOptions queryOptions,
		final InternalQueryCompileOptions compileOptions,
		final Map parameterMap,
		final InternalMethodOptions methodOptions
	)
		throws
			ServiceException,
			RemoteException,
			DataAccessException,
			InvalidUsageException
	{
		final Subject subject = SubjectUtil.getCurrentSubject();
		
		try
		{
			if (subject != null)
			{
				return (java.util.List)J2EE_CLIENT.runAs(subject, new PrivilegedExceptionAction()
				{
					public Object run() throws Exception
					{
						// The six arguments go in the same order as the parameters of this method,
						// ending with methodOptions.
						return ((IRemoteOperationalRepositoryBusiness)_service).executeQuery2
						(
							name,
							type,
							queryOptions,
							compileOptions,
							parameterMap,
							methodOptions
						);
					}
				});
			}
			else
			{
				return ((IRemoteOperationalRepositoryBusiness)_service).executeQuery2
				(
					name,
					type,
					queryOptions,
					compileOptions,
					parameterMap,
					methodOptions
				);
			}
		}
		catch (PrivilegedActionException e)
		{
			Exception cause = e.getException();
			if (cause == null)
			{
				throw new RemoteException(e.getMessage(), e);
			}
			if(cause instanceof ServiceException)
			{
				throw (ServiceException) cause;
			}
			else if (cause instanceof RemoteException)
			{
				throw (RemoteException) cause;
			}
			else if (cause instanceof DataAccessException)
			{
				throw (DataAccessException) cause;
			}
			else if (cause instanceof InvalidUsageException)
			{
				throw (InvalidUsageException) cause;
			}
			// Causes outside the four declared types are wrapped in a RemoteException, keeping
			// this method's throws clause intact.
			throw new RemoteException(cause.getMessage(), cause);
		}
		catch (J2EEClientException e)
		{
			throw new RemoteException(e.getMessage(), e);
		}
	}
	
	/**
	 * Returns the bean's staleness answer for request. Only ServiceException, RemoteException and
	 * DataAccessException are declared, so a checked cause of any other type reaches the caller
	 * wrapped in RemoteException.
	 */
	public boolean isStale(final InternalIsStaleRequest request)
	 throws
	   ServiceException,
	   RemoteException,
	   DataAccessException
	{
		final Subject subject = SubjectUtil.getCurrentSubject();
		
		try
		{
			if (subject != null)
			{
				// run() must return Object, so the bean's primitive answer is boxed into a Boolean
				// inside the action and unboxed with booleanValue here. For example, the bean
				// answers false, runAs returns Boolean false, and false is returned.
				return ((Boolean) J2EE_CLIENT.runAs(subject, new PrivilegedExceptionAction()
				{
					public Object run() throws Exception
					{
						return new Boolean(((IRemoteOperationalRepositoryBusiness)_service).isStale(request));
					}
				})).booleanValue();
			}
			else
			{
				// The direct path returns the primitive without any boxing.
				return ((IRemoteOperationalRepositoryBusiness)_service).isStale(request);
			}
		}
		catch (PrivilegedActionException e)
		{
			Exception cause = e.getException();
			if (cause == null)
			{
				throw new RemoteException(e.getMessage(), e);
			}
			if(cause instanceof ServiceException)
			{
				throw (ServiceException) cause;
			}
			else if (cause instanceof RemoteException)
			{
				throw (RemoteException) cause;
			}
			else if (cause instanceof DataAccessException)
			{
				throw (DataAccessException) cause;
			}
			// An InvalidUsageException is not one of this method's pass-through types, so a cause
			// of that kind would be wrapped at this point.
			throw new RemoteException(cause.getMessage(), cause);
		}
		catch (J2EEClientException e)
		{
			throw new RemoteException(e.getMessage(), e);
		}
	}
	
	/**
	 * isStale with methodOptions forwarded to isStale2. Unlike isStale, it also declares and
	 * rethrows InvalidUsageException.
	 */
	public boolean isStale2(final InternalIsStaleRequest request, final InternalMethodOptions methodOptions)
	 throws
	 ServiceException,
	 RemoteException,
	 DataAccessException,
	 InvalidUsageException
	{
		final Subject subject = SubjectUtil.getCurrentSubject();
		
		try
		{
			if (subject != null)
			{
				// Same box-and-unbox round trip as isStale: runAs never handles a primitive, only
				// the Boolean the action builds.
				return ((Boolean) J2EE_CLIENT.runAs(subject, new PrivilegedExceptionAction()
				{
					public Object run() throws Exception
					{
						return new Boolean(((IRemoteOperationalRepositoryBusiness) _service).isStale2(request, methodOptions));
					}
				})).booleanValue();
			}
			else
			{
				return ((IRemoteOperationalRepositoryBusiness)_service).isStale2(request, methodOptions);
			}
		}
		catch (PrivilegedActionException e)
		{
			Exception cause = e.getException();
			if (cause == null)
			{
				throw new RemoteException(e.getMessage(), e);
			}
			if(cause instanceof ServiceException)
			{
				throw (ServiceException) cause;
			}
			else if (cause instanceof RemoteException)
			{
				throw (RemoteException) cause;
			}
			else if (cause instanceof DataAccessException)
			{
				throw (DataAccessException) cause;
			}
			else if (cause instanceof InvalidUsageException)
			{
				throw (InvalidUsageException) cause;
			}
			throw new RemoteException(cause.getMessage(), cause);
		}
		catch (J2EEClientException e)
		{
			throw new RemoteException(e.getMessage(), e);
		}
	}

	/**
	 * Load by RID (Repository ID).
	 * @param request
	 * @return Vector
	 * @throws ServiceException
	 * @throws DataAccessException
	 * @throws InvalidUsageException
	 * @throws RemoteException
	 */
	public Vector loadByRid(final InternalLoadRequest request)
	 throws
	 ServiceException,
	 DataAccessException,
	 InvalidUsageException,
	 RemoteException
	{
		// rv collects the result of whichever branch runs, so that one cast after the try serves
		// both. It stays null until a branch assigns it.
		Object rv = null;
		final Subject subject = SubjectUtil.getCurrentSubject();
		
		try
		{
			if (subject != null)
			{
				rv = J2EE_CLIENT.runAs(subject, new PrivilegedExceptionAction()
				{
					public Object run() throws Exception
					{
						// The action returns the bean's Vector as Object, and nothing is cast
						// until the return at the end of the method.
						return ((IRemoteOperationalRepositoryBusiness)_service).loadByRid(request);
					}
				});
			}
			else
			{
				rv = ((IRemoteOperationalRepositoryBusiness) _service).loadByRid(request);
			}
		}
		catch (PrivilegedActionException e)
		{
			Exception cause = e.getException();
			if (cause == null)
			{
				throw new RemoteException(e.getMessage(), e);
			}
			// The order here is ServiceException, DataAccessException, InvalidUsageException, then
			// RemoteException. It differs from the query methods but gives the same result unless
			// these types are related.
			if (cause instanceof ServiceException)
			{
				throw (ServiceException) cause;
			}
			else if (cause instanceof DataAccessException)
			{
				throw (DataAccessException) cause;
			}
			else if (cause instanceof InvalidUsageException)
			{
				throw (InvalidUsageException) cause;
			}
			else if (cause instanceof RemoteException)
			{
				throw (RemoteException) cause;
			}
			throw new RemoteException(cause.getMessage(), cause);
		}
		catch (J2EEClientException e)
		{
			throw new RemoteException(e.getMessage(), e);
		}
		// Reached only when no exception left the try. A null from the bean returns null, and a
		// non-Vector result would fail this cast with ClassCastException.
		return (java.util.Vector) rv;
	}
	
	/**
	 * loadByRid with methodOptions passed on to loadByRid2. As in loadByRid, the result travels
	 * through rv and a single cast to Vector after the try.
	 */
	public Vector loadByRid2(final InternalLoadRequest request, final InternalMethodOptions methodOptions)
	 throws
	   ServiceException,
	   DataAccessException,
	   InvalidUsageException,
	   RemoteException
	{
		Object rv = null;
		final Subject subject = SubjectUtil.getCurrentSubject();
		
		try
		{
			if (subject != null)
			{
				rv = J2EE_CLIENT.runAs(subject, new PrivilegedExceptionAction()
				{
					public Object run() throws Exception
					{
						// Both request and methodOptions are captured by the action, so both stay
						// final.
						return ((IRemoteOperationalRepositoryBusiness)_service).loadByRid2(request, methodOptions);
					}
				});
			}
			else
			{
				rv = ((IRemoteOperationalRepositoryBusiness) _service).loadByRid2(request, methodOptions);
			}
		}
		catch (PrivilegedActionException e)
		{
			Exception cause = e.getException();
			if (cause == null)
			{
				throw new RemoteException(e.getMessage(), e);
			}
			if (cause instanceof ServiceException)
			{
				throw (ServiceException) cause;
			}
			else if (cause instanceof DataAccessException)
			{
				throw (DataAccessException) cause;
			}
			else if (cause instanceof InvalidUsageException)
			{
				throw (InvalidUsageException) cause;
			}
			else if (cause instanceof RemoteException)
			{
				throw (RemoteException) cause;
			}
			throw new RemoteException(cause.getMessage(), cause);
		}
		catch (J2EEClientException e)
		{
			throw new RemoteException(e.getMessage(), e);
		}
		return (java.util.Vector) rv;
	}
	
	/**
	 * Passes name, type and compileOptions to createQuery on the bean and returns the
	 * InternalQueryMetadata it produces. DataAccessException is not declared, so the mapping has
	 * three pass-through types instead of four.
	 */
	public InternalQueryMetadata createQuery
	(
		final String name,
		final String type,
		final InternalQueryCompileOptions compileOptions
	)
		throws
			ServiceException,
			RemoteException,
			InvalidUsageException
	{
		final Subject subject = SubjectUtil.getCurrentSubject();
		
		try
		{
			if (subject != null)
			{
				// The cast to InternalQueryMetadata is needed only on this path; the direct branch
				// returns the bean's typed result as it is.
				return (InternalQueryMetadata)J2EE_CLIENT.runAs(subject, new PrivilegedExceptionAction()
				{
					public Object run() throws Exception
					{
						return ((IRemoteOperationalRepositoryBusiness)_service).createQuery(name,type,compileOptions);
					}
				});
			}
			else
			{
				return ((IRemoteOperationalRepositoryBusiness)_service).createQuery(name,type,compileOptions);
			}
		}
		catch (PrivilegedActionException e)
		{
			Exception cause = e.getException();
			if (cause == null)
			{
				throw new RemoteException(e.getMessage(), e);
			}
			if(cause instanceof ServiceException)
			{
				throw (ServiceException) cause;
			}
			else if (cause instanceof RemoteException)
			{
				throw (RemoteException) cause;
			}
			else if (cause instanceof InvalidUsageException)
			{
				throw (InvalidUsageException) cause;
			}
			throw new RemoteException(cause.getMessage(), cause);
		}
		catch (J2EEClientException e)
		{
			throw new RemoteException(e.getMessage(), e);
		}
	}
	
	/**
	 * createQuery plus methodOptions, sent to createQuery2 on the bean, with the same three
	 * pass-through exception types.
	 */
	public InternalQueryMetadata createQuery2
	(
		final String name,
		final String type,
		final InternalQueryCompileOptions compileOptions,
		final InternalMethodOptions methodOptions
	)
		throws
			ServiceException,
			RemoteException,
			InvalidUsageException
	{
		final Subject subject = SubjectUtil.getCurrentSubject();
		
		try
		{
			if (subject != null)
			{
				return (InternalQueryMetadata)J2EE_CLIENT.runAs(subject, new PrivilegedExceptionAction()
				{
					public Object run() throws Exception
					{
						return ((IRemoteOperationalRepositoryBusiness)_service).createQuery2(name,type,compileOptions,methodOptions);
					}
				});
			}
			else
			{
				return ((IRemoteOperationalRepositoryBusiness)_service).createQuery2(name,type,compileOptions,methodOptions);
			}
		}
		catch (PrivilegedActionException e)
		{
			Exception cause = e.getException();
			if (cause == null)
			{
				throw new RemoteException(e.getMessage(), e);
			}
			if(cause instanceof ServiceException)
			{
				throw (ServiceException) cause;
			}
			else if (cause instanceof RemoteException)
			{
				throw (RemoteException) cause;
			}
			else if (cause instanceof InvalidUsageException)
			{
				throw (InvalidUsageException) cause;
			}
			throw new RemoteException(cause.getMessage(), cause);
		}
		catch (J2EEClientException e)
		{
			throw new RemoteException(e.getMessage(), e);
		}
	}
	
	/**
	 * Sends queryHandle to releaseQuery on the bean and returns nothing. Only ServiceException and
	 * RemoteException pass through under their own type.
	 */
	public void releaseQuery
	(
		final InternalQueryHandle queryHandle
	)
		throws
			ServiceException,
			RemoteException
	{
		final Subject subject = SubjectUtil.getCurrentSubject();
		
		try
		{
			if (subject != null)
			{
				// The value returned by runAs is discarded; the action returns null only to
				// satisfy run()'s Object return type.
				J2EE_CLIENT.runAs(subject, new PrivilegedExceptionAction()
				{
					public Object run() throws Exception
					{
						((IRemoteOperationalRepositoryBusiness)_service).releaseQuery(queryHandle);
						return null;
					}
				});
			}
			else
			{
				((IRemoteOperationalRepositoryBusiness)_service).releaseQuery(queryHandle);
			}
		}
		catch (PrivilegedActionException e)
		{
			Exception cause = e.getException();
			if (cause == null)
			{
				throw new RemoteException(e.getMessage(), e);
			}
			if(cause instanceof ServiceException)
			{
				throw (ServiceException) cause;
			}
			else if (cause instanceof RemoteException)
			{
				throw (RemoteException) cause;
			}
			// Any other cause, InvalidUsageException included, is wrapped, because this overload
			// declares just two checked types.
			throw new RemoteException(cause.getMessage(), cause);
		}
		catch (J2EEClientException e)
		{
			throw new RemoteException(e.getMessage(), e);
		}
	}
	
	/**
	 * releaseQuery with methodOptions sent to releaseQuery2. It adds InvalidUsageException, which
	 * is tested second in the mapping below.
	 */
	public void releaseQuery2
	(
		final InternalQueryHandle queryHandle,
		final InternalMethodOptions methodOptions
	)
		throws
			ServiceException,
			InvalidUsageException,
			RemoteException
	{
		final Subject subject = SubjectUtil.getCurrentSubject();
		
		try
		{
			if (subject != null)
			{
				J2EE_CLIENT.runAs(subject, new PrivilegedExceptionAction()
				{
					public Object run() throws Exception
					{
						((IRemoteOperationalRepositoryBusiness)_service).releaseQuery2(queryHandle,methodOptions);
						// Returning null is enough here, since the outer code never reads the
						// result of runAs.
						return null;
					}
				});
			}
			else
			{
				((IRemoteOperationalRepositoryBusiness)_service).releaseQuery2(queryHandle,methodOptions);
			}
		}
		catch (PrivilegedActionException e)
		{
			Exception cause = e.getException();
			if (cause == null)
			{
				throw new RemoteException(e.getMessage(), e);
			}
			if(cause instanceof ServiceException)
			{
				throw (ServiceException) cause;
			}
			else if (cause instanceof InvalidUsageException)
			{
				throw (InvalidUsageException) cause;
			}
			else if (cause instanceof RemoteException)
			{
				throw (RemoteException) cause;
			}
			throw new RemoteException(cause.getMessage(), cause);
		}
		catch (J2EEClientException e)
		{
			throw new RemoteException(e.getMessage(), e);
		}
	}
	
	/**
	 * Returns the Vector that getQueryInputParameters on the bean yields for queryHandle, cast
	 * from Object on the runAs path.
	 */
	public Vector getQueryInputParameters
	(
		final InternalQueryHandle queryHandle
	)
		throws
			ServiceException,
			RemoteException,
			InvalidUsageException
	{
		final Subject subject = SubjectUtil.getCurrentSubject();
		
		try
		{
			if (subject != null)
			{
				// A null Vector from the bean passes this cast and is returned as null.
				return (java.util.Vector)J2EE_CLIENT.runAs(subject, new PrivilegedExceptionAction()
				{
					public Object run() throws Exception
					{
						return ((IRemoteOperationalRepositoryBusiness)_service).getQueryInputParameters(queryHandle);
					}
				});
			}
			else
			{
				return ((IRemoteOperationalRepositoryBusiness)_service).getQueryInputParameters(queryHandle);
			}
		}
		catch (PrivilegedActionException e)
		{
			Exception cause = e.getException();
			if (cause == null)
			{
				throw new RemoteException(e.getMessage(), e);
			}
			if(cause instanceof ServiceException)
			{
				throw (ServiceException) cause;
			}
			else if (cause instanceof RemoteException)
			{
				throw (RemoteException) cause;
			}
			else if (cause instanceof InvalidUsageException)
			{
				throw (InvalidUsageException) cause;
			}
			throw new RemoteException(cause.getMessage(), cause);
		}
		catch (J2EEClientException e)
		{
			throw new RemoteException(e.getMessage(), e);
		}
	}
	
	/**
	 * methodOptions variant forwarding to getQueryInputParameters2. The mapping covers
	 * ServiceException, RemoteException and InvalidUsageException.
	 */
	public Vector getQueryInputParameters2
	(
		final InternalQueryHandle queryHandle,
		final InternalMethodOptions methodOptions
	)
		throws
			ServiceException,
			RemoteException,
			InvalidUsageException
	{
		final Subject subject = SubjectUtil.getCurrentSubject();
		
		try
		{
			if (subject != null)
			{
				return (java.util.Vector)J2EE_CLIENT.runAs(subject, new PrivilegedExceptionAction()
				{
					public Object run() throws Exception
					{
						// queryHandle comes first and methodOptions last, matching the bean
						// method's parameter order.
						return ((IRemoteOperationalRepositoryBusiness)_service).getQueryInputParameters2(queryHandle, methodOptions);
					}
				});
			}
			else
			{
				return ((IRemoteOperationalRepositoryBusiness)_service).getQueryInputParameters2(queryHandle, methodOptions);
			}
		}
		catch (PrivilegedActionException e)
		{
			Exception cause = e.getException();
			if (cause == null)
			{
				throw new RemoteException(e.getMessage(), e);
			}
			if(cause instanceof ServiceException)
			{
				throw (ServiceException) cause;
			}
			else if (cause instanceof RemoteException)
			{
				throw (RemoteException) cause;
			}
			else if (cause instanceof InvalidUsageException)
			{
				throw (InvalidUsageException) cause;
			}
			throw new RemoteException(cause.getMessage(), cause);
		}
		catch (J2EEClientException e)
		{
			throw new RemoteException(e.getMessage(), e);
		}
	}
	
	/**
	 * Returns the String from getQueryStatus on the bean for queryHandle. Its values are defined
	 * by the bean and are not interpreted here.
	 */
	public String getQueryStatus
	(
		final InternalQueryHandle queryHandle
	)
		throws
			ServiceException,
			RemoteException
	{
		final Subject subject = SubjectUtil.getCurrentSubject();
		
		try
		{
			if (subject != null)
			{
				// A null status from the bean is returned as null, because the cast to String
				// accepts null.
				return (String)J2EE_CLIENT.runAs(subject, new PrivilegedExceptionAction()
				{
					public Object run() throws Exception
					{
						return ((IRemoteOperationalRepositoryBusiness)_service).getQueryStatus(queryHandle);
					}
				});
			}
			else
			{
				return ((IRemoteOperationalRepositoryBusiness)_service).getQueryStatus(queryHandle);
			}
		}
		catch (PrivilegedActionException e)
		{
			Exception cause = e.getException();
			if (cause == null)
			{
				throw new RemoteException(e.getMessage(), e);
			}
			if(cause instanceof ServiceException)
			{
				throw (ServiceException) cause;
			}
			else if (cause instanceof RemoteException)
			{
				throw (RemoteException) cause;
			}
			throw new RemoteException(cause.getMessage(), cause);
		}
		catch (J2EEClientException e)
		{
			throw new RemoteException(e.getMessage(), e);
		}
	}
	
	/**
	 * getQueryStatus with methodOptions. Here InvalidUsageException is tested before
	 * RemoteException, which matters only if the two types are related.
	 */
	public String getQueryStatus2
	(
		final InternalQueryHandle queryHandle,
		final InternalMethodOptions methodOptions
	)
		throws
			ServiceException,
			InvalidUsageException,
			RemoteException
	{
		final Subject subject = SubjectUtil.getCurrentSubject();
		
		try
		{
			if (subject != null)
			{
				return (String)J2EE_CLIENT.runAs(subject, new PrivilegedExceptionAction()
				{
					public Object run() throws Exception
					{
						return ((IRemoteOperationalRepositoryBusiness)_service).getQueryStatus2(queryHandle, methodOptions);
					}
				});
			}
			else
			{
				return ((IRemoteOperationalRepositoryBusiness)_service).getQueryStatus2(queryHandle, methodOptions);
			}
		}
		catch (PrivilegedActionException e)
		{
			Exception cause = e.getException();
			if (cause == null)
			{
				throw new RemoteException(e.getMessage(), e);
			}
			if(cause instanceof ServiceException)
			{
				throw (ServiceException) cause;
			}
			else if (cause instanceof InvalidUsageException)
			{
				throw (InvalidUsageException) cause;
			}
			else if (cause instanceof RemoteException)
			{
				throw (RemoteException) cause;
			}
			throw new RemoteException(cause.getMessage(), cause);
		}
		catch (J2EEClientException e)
		{
			throw new RemoteException(e.getMessage(), e);
		}
	}

	/**
	 * Sends the objects to save and the objects to delete, each with its own options, in one bean
	 * call and returns the single InternalSaveAndDeleteResult. Neither Vector is examined or split
	 * here.
	 */
	public InternalSaveAndDeleteResult saveAndDelete
	(
		final Vector objectsToSave,
		final InternalSaveOptions saveOptions,
		final Vector objectsToDelete,
		final InternalRemoveOptions removeOptions
	)
		throws
			ServiceException,
			RemoteException,
			DataAccessException,
			InvalidUsageException
	{
		final Subject subject = SubjectUtil.getCurrentSubject();
		
		try
		{
			if (subject != null)
			{
				return (InternalSaveAndDeleteResult)J2EE_CLIENT.runAs(subject, new PrivilegedExceptionAction()
				{
					public Object run() throws Exception
					{
						// The order is save list, save options, delete list, remove options. The
						// two Vectors share a type, so swapping them would compile and reverse the
						// meaning of the call.
						return ((IRemoteOperationalRepositoryBusiness)_service).saveAndDelete
						(
							objectsToSave,
							saveOptions,
							objectsToDelete,
							removeOptions
						);
					}
				});
			}
			else
			{
				return ((IRemoteOperationalRepositoryBusiness)_service).saveAndDelete
				(
					objectsToSave,
					saveOptions,
					objectsToDelete,
					removeOptions
				);
			}
		}
		catch (PrivilegedActionException e)
		{
			Exception cause = e.getException();
			if (cause == null)
			{
				throw new RemoteException(e.getMessage(), e);
			}
			if(cause instanceof ServiceException)
			{
				throw (ServiceException) cause;
			}
			else if (cause instanceof RemoteException)
			{
				throw (RemoteException) cause;
			}
			else if (cause instanceof DataAccessException)
			{
				throw (DataAccessException) cause;
			}
			else if (cause instanceof InvalidUsageException)
			{
				throw (InvalidUsageException) cause;
			}
			// If a cause matches none of the four declared types, it is wrapped in a
			// RemoteException, whichever half of the save-and-delete it came from.
			throw new RemoteException(cause.getMessage(), cause);
		}
		catch (J2EEClientException e)
		{
			throw new RemoteException(e.getMessage(), e);
		}
	}

	/**
	 * saveAndDelete with methodOptions appended as the fifth argument to saveAndDelete2.
	 */
	public InternalSaveAndDeleteResult saveAndDelete2
	(
		final Vector objectsToSave,
		final InternalSaveOptions saveOptions,
		final Vector objectsToDelete,
		final InternalRemoveOptions removeOptions,
		final InternalMethodOptions methodOptions
	)
		throws
			ServiceException,
			RemoteException,
			DataAccessException,
			InvalidUsageException
	{
		final Subject subject = SubjectUtil.getCurrentSubject();
		
		try
		{
			if (subject != null)
			{
				return (InternalSaveAndDeleteResult)J2EE_CLIENT.runAs(subject, new PrivilegedExceptionAction()
				{
					public Object run() throws Exception
					{
						// Keeps the same argument order as saveAndDelete, with methodOptions last.
						return ((IRemoteOperationalRepositoryBusiness)_service).saveAndDelete2
						(
							objectsToSave,
							saveOptions,
							objectsToDelete,
							removeOptions,
							methodOptions
						);
					}
				});
			}
			else
			{
				return ((IRemoteOperationalRepositoryBusiness)_service).saveAndDelete2
				(
					objectsToSave,
					saveOptions,
					objectsToDelete,
					removeOptions,
					methodOptions
				);
			}
		}
		catch (PrivilegedActionException e)
		{
			Exception cause = e.getException();
			if (cause == null)
			{
				throw new RemoteException(e.getMessage(), e);
			}
			if(cause instanceof ServiceException)
			{
				throw (ServiceException) cause;
			}
			else if (cause instanceof RemoteException)
			{
				throw (RemoteException) cause;
			}
			else if (cause instanceof DataAccessException)
			{
				throw (DataAccessException) cause;
			}
			else if (cause instanceof InvalidUsageException)
			{
				throw (InvalidUsageException) cause;
			}
			throw new RemoteException(cause.getMessage(), cause);
		}
		catch (J2EEClientException e)
		{
			throw new RemoteException(e.getMessage(), e);
		}
	}

	/**
	 * Forwards the objects Vector and removeOptions to removeObjects and returns its
	 * InternalRemoveResults. An empty Vector is passed on like any other.
	 */
	public InternalRemoveResults removeObjects
	(	
		final Vector objects,
		final InternalRemoveOptions removeOptions
	)
		throws
			ServiceException,
			RemoteException,
			DataAccessException,
			InvalidUsageException
	{
		final Subject subject = SubjectUtil.getCurrentSubject();
		
		try
		{
			if (subject != null)
			{
				// The InternalRemoveResults cast applies only to what runAs hands back from the
				// action.
				return (InternalRemoveResults)J2EE_CLIENT.runAs(subject, new PrivilegedExceptionAction()
				{
					public Object run() throws Exception
					{
						return ((IRemoteOperationalRepositoryBusiness)_service).removeObjects
						(
							objects,
							removeOptions
						);
					}
				});
			}
			else
			{
				return ((IRemoteOperationalRepositoryBusiness)_service).removeObjects
				(
					objects,
					removeOptions
				);
			}
		}
		catch (PrivilegedActionException e)
		{
			Exception cause = e.getException();
			if (cause == null)
			{
				throw new RemoteException(e.getMessage(), e);
			}
			if(cause instanceof ServiceException)
			{
				throw (ServiceException) cause;
			}
			else if (cause instanceof RemoteException)
			{
				throw (RemoteException) cause;
			}
			else if (cause instanceof DataAccessException)
			{
				throw (DataAccessException) cause;
			}
			else if (cause instanceof InvalidUsageException)
			{
				throw (InvalidUsageException) cause;
			}
			throw new RemoteException(cause.getMessage(), cause);
		}
		catch (J2EEClientException e)
		{
			throw new RemoteException(e.getMessage(), e);
		}
	}
	
	/**
	 * removeObjects with methodOptions forwarded.
	 */
	public InternalRemoveResults removeObjects2
	(	
		final Vector objects,
		final InternalRemoveOptions removeOptions,
		final InternalMethodOptions methodOptions
	)
		throws
			ServiceException,
			RemoteException,
			DataAccessException,
			InvalidUsageException
	{
		// Read for this call only. methodOptions reaches removeObjects2 as the third argument in
		// both branches.
		final Subject subject = SubjectUtil.getCurrentSubject();
		
		try
		{
			if (subject != null)
			{
				return (InternalRemoveResults)J2EE_CLIENT.runAs(subject, new PrivilegedExceptionAction()
				{
					public Object run() throws Exception
					{
						return ((IRemoteOperationalRepositoryBusiness)_service).removeObjects2
						(
							objects,
							removeOptions,
							methodOptions
						);
					}
				});
			}
			else
			{
				return ((IRemoteOperationalRepositoryBusiness)_service).removeObjects2
				(
					objects,
					removeOptions,
					methodOptions
				);
			}
		}
		catch (PrivilegedActionException e)
		{
			Exception cause = e.getException();
			if (cause == null)
			{
				throw new RemoteException(e.getMessage(), e);
			}
			if(cause instanceof ServiceException)
			{
				throw (ServiceException) cause;
			}
			else if (cause instanceof RemoteException)
			{
				throw (RemoteException) cause;
			}
			else if (cause instanceof DataAccessException)
			{
				throw (DataAccessException) cause;
			}
			else if (cause instanceof InvalidUsageException)
			{
				throw (InvalidUsageException) cause;
			}
			throw new RemoteException(cause.getMessage(), cause);
		}
		catch (J2EEClientException e)
		{
			throw new RemoteException(e.getMessage(), e);
		}
	}

	/**
	 * Remove objects by RID.
	 * @param objects
	 * @param removeOptions
	 * @return InternalRemoveResults
	 * @throws ServiceException
	 * @throws RemoteException
	 * @throws DataAccessException
	 * @throws InvalidUsageException
	 */	
	public InternalRemoveResults removeByRid
	(
		final Vector objects,
		final InternalRemoveOptions removeOptions
	)
		throws
			ServiceException,
			RemoteException,
			DataAccessException,
			InvalidUsageException
	{
		// The Vector goes to removeByRid on the bean rather than removeObjects. This wrapper does
		// not look at what the Vector holds, so the caller must pick the matching method.
		final Subject subject = SubjectUtil.getCurrentSubject();
		
		try
		{
			if (subject != null)
			{
				return (InternalRemoveResults)J2EE_CLIENT.runAs(subject, new PrivilegedExceptionAction()
				{
					public Object run() throws Exception
					{
						return ((IRemoteOperationalRepositoryBusiness)_service).removeByRid
						(
							objects,
							removeOptions
						);
					}
				});
			}
			else
			{
				return ((IRemoteOperationalRepositoryBusiness)_service).removeByRid
				(
					objects,
					removeOptions
				);
			}
		}
		catch (PrivilegedActionException e)
		{
			Exception cause = e.getException();
			if (cause == null)
			{
				throw new RemoteException(e.getMessage(), e);
			}
			if(cause instanceof ServiceException)
			{
				throw (ServiceException) cause;
			}
			else if (cause instanceof RemoteException)
			{
				throw (RemoteException) cause;
			}
			else if (cause instanceof DataAccessException)
			{
				throw (DataAccessException) cause;
			}
			else if (cause instanceof InvalidUsageException)
			{
				throw (InvalidUsageException) cause;
			}
			throw new RemoteException(cause.getMessage(), cause);
		}
		catch (J2EEClientException e)
		{
			throw new RemoteException(e.getMessage(), e);
		}
	}

	/**
	 * removeByRid with methodOptions passed to removeByRid2. It declares the same exception types
	 * as removeByRid.
	 */
	public InternalRemoveResults removeByRid2
	(
		final Vector objects,
		final InternalRemoveOptions removeOptions,
		final InternalMethodOptions methodOptions
	)
		throws
			ServiceException,
			RemoteException,
			DataAccessException,
			InvalidUsageException
	{
		final Subject subject = SubjectUtil.getCurrentSubject();
		
		try
		{
			if (subject != null)
			{
				return (InternalRemoveResults)J2EE_CLIENT.runAs(subject, new PrivilegedExceptionAction()
				{
					public Object run() throws Exception
					{
						return ((IRemoteOperationalRepositoryBusiness)_service).removeByRid2
						(
							objects,
							removeOptions,
							methodOptions
						);
					}
				});
			}
			else
			{
				return ((IRemoteOperationalRepositoryBusiness)_service).removeByRid2
				(
					objects,
					removeOptions,
					methodOptions
				);
			}
		}
		catch (PrivilegedActionException e)
		{
			Exception cause = e.getException();
			if (cause == null)
			{
				throw new RemoteException(e.getMessage(), e);
			}
			if(cause instanceof ServiceException)
			{
				throw (ServiceException) cause;
			}
			else if (cause instanceof RemoteException)
			{
				throw (RemoteException) cause;
			}
			else if (cause instanceof DataAccessException)
			{
				throw (DataAccessException) cause;
			}
			else if (cause instanceof InvalidUsageException)
			{
				throw (InvalidUsageException) cause;
			}
			throw new RemoteException(cause.getMessage(), cause);
		}
		catch (J2EEClientException e)
		{
			throw new RemoteException(e.getMessage(), e);
		}
	}
			
	/**
	 * No-argument call to flushCache on the bean. With a Subject the flush runs as the caller;
	 * otherwise it runs under the identity already in effect.
	 */
	public void flushCache()
		throws
			ServiceException,
			RemoteException
	{
		final Subject subject = SubjectUtil.getCurrentSubject();
		
		try
		{
			if (subject != null)
			{
				// Only success or failure comes back; the null that runAs returns from the action
				// is ignored.
				J2EE_CLIENT.runAs(subject, new PrivilegedExceptionAction()
				{
					public Object run() throws Exception
					{
						((IRemoteOperationalRepositoryBusiness)_service).flushCache();
						return null;
					}
				});
			}
			else
			{
				((IRemoteOperationalRepositoryBusiness)_service).flushCache();
			}
		}
		catch (PrivilegedActionException e)
		{
			Exception cause = e.getException();
			if (cause == null)
			{
				throw new RemoteException(e.getMessage(), e);
			}
			if(cause instanceof ServiceException)
			{
				throw (ServiceException) cause;
			}
			else if (cause instanceof RemoteException)
			{
				throw (RemoteException) cause;
			}
			throw new RemoteException(cause.getMessage(), cause);
		}
		catch (J2EEClientException e)
		{
			throw new RemoteException(e.getMessage(), e);
		}
	}
	
	/**
	 * flushCache with methodOptions sent to flushCache2. Unlike flushCache, it also rethrows
	 * InvalidUsageException.
	 */
	public void flushCache2(final InternalMethodOptions methodOptions)
		throws
			ServiceException,
			RemoteException,
			InvalidUsageException
	{
		final Subject subject = SubjectUtil.getCurrentSubject();
		
		try
		{
			if (subject != null)
			{
				J2EE_CLIENT.runAs(subject, new PrivilegedExceptionAction()
				{
					public Object run() throws Exception
					{
						((IRemoteOperationalRepositoryBusiness)_service).flushCache2(methodOptions);
						return null;
					}
				});
			}
			else
			{
				((IRemoteOperationalRepositoryBusiness)_service).flushCache2(methodOptions);
			}
		}
		catch (PrivilegedActionException e)
		{
			Exception cause = e.getException();
			if (cause == null)
			{
				throw new RemoteException(e.getMessage(), e);
			}
			if(cause instanceof ServiceException)
			{
				throw (ServiceException) cause;
			}
			else if (cause instanceof RemoteException)
			{
				throw (RemoteException) cause;
			}
			else if (cause instanceof InvalidUsageException)
			{
				throw (InvalidUsageException) cause;
			}
			throw new RemoteException(cause.getMessage(), cause);
		}
		catch (J2EEClientException e)
		{
			throw new RemoteException(e.getMessage(), e);
		}
	}

	/**
	 * Forwards proxyMemento with strategies and options to resolveProxy and returns the
	 * EObjectMemento the bean produces. The input memento is not touched here.
	 */
	public EObjectMemento resolveProxy
	(
		final EObjectMemento proxyMemento,
		final ProxyStrategies strategies,
		final ProxyStrategyOptions options
	)
		throws ServiceException, RemoteException, DataAccessException
	{
		final Subject subject = SubjectUtil.getCurrentSubject();
		
		try
		{
			if (subject != null)
			{
				// The returned memento is whatever the bean sends; this wrapper only casts it from
				// Object.
				return (EObjectMemento)J2EE_CLIENT.runAs(subject, new PrivilegedExceptionAction()
				{
					public Object run() throws Exception
					{
						return ((IRemoteOperationalRepositoryBusiness)_service).resolveProxy
						(
							proxyMemento,
							strategies,
							options
						);
					}
				});
			}
			else
			{
				return ((IRemoteOperationalRepositoryBusiness)_service).resolveProxy
				(
					proxyMemento,
					strategies,
					options
				);
			}
		}
		catch (PrivilegedActionException e)
		{
			Exception cause = e.getException();
			if (cause == null)
			{
				throw new RemoteException(e.getMessage(), e);
			}
			if(cause instanceof ServiceException)
			{
				throw (ServiceException) cause;
			}
			else if (cause instanceof RemoteException)
			{
				throw (RemoteException) cause;
			}
			else if (cause instanceof DataAccessException)
			{
				throw (DataAccessException) cause;
			}
			throw new RemoteException(cause.getMessage(), cause);
		}
		catch (J2EEClientException e)
		{
			throw new RemoteException(e.getMessage(), e);
		}
	}
	
	/**
	 * Four-argument resolveProxy2: the three resolveProxy inputs plus methodOptions, with
	 * InvalidUsageException added to the mapping.
	 */
	public EObjectMemento resolveProxy2
	(
		final EObjectMemento proxyMemento,
		final ProxyStrategies strategies,
		final ProxyStrategyOptions options,
		final InternalMethodOptions methodOptions
	)
		throws ServiceException, RemoteException, DataAccessException, InvalidUsageException
	{
		final Subject subject = SubjectUtil.getCurrentSubject();
		
		try
		{
			if (subject != null)
			{
				return (EObjectMemento)J2EE_CLIENT.runAs(subject, new PrivilegedExceptionAction()
				{
					public Object run() throws Exception
					{
						return ((IRemoteOperationalRepositoryBusiness)_service).resolveProxy2
						(
							proxyMemento,
							strategies,
							options,
							methodOptions
						);
					}
				});
			}
			else
			{
				return ((IRemoteOperationalRepositoryBusiness)_service).resolveProxy2
				(
					proxyMemento,
					strategies,
					options,
					methodOptions
				);
			}
		}
		catch (PrivilegedActionException e)
		{
			Exception cause = e.getException();
			if (cause == null)
			{
				throw new RemoteException(e.getMessage(), e);
			}
			if(cause instanceof ServiceException)
			{
				throw (ServiceException) cause;
			}
			else if (cause instanceof RemoteException)
			{
				throw (RemoteException) cause;
			}
			else if (cause instanceof DataAccessException)
			{
				throw (DataAccessException) cause;
			}
			else if (cause instanceof InvalidUsageException)
			{
				throw (InvalidUsageException) cause;
			}
			throw new RemoteException(cause.getMessage(), cause);
		}
		catch (J2EEClientException e)
		{
			throw new RemoteException(e.getMessage(), e);
		}
	}
	
	/**
	 * Single-argument resolveProxy: only the memento is sent, and no strategies or options are
	 * supplied from this side.
	 */
	public EObjectMemento resolveProxy
	(
		final EObjectMemento proxyMemento
	)
		throws ServiceException, RemoteException, DataAccessException
	{
		final Subject subject = SubjectUtil.getCurrentSubject();
		
		try
		{
			if (subject != null)
			{
				return (EObjectMemento)J2EE_CLIENT.runAs(subject, new PrivilegedExceptionAction()
				{
					public Object run() throws Exception
					{
						return ((IRemoteOperationalRepositoryBusiness)_service).resolveProxy(proxyMemento);
					}
				});
			}
			else
			{
				return ((IRemoteOperationalRepositoryBusiness)_service).resolveProxy(proxyMemento);
			}
		}
		catch (PrivilegedActionException e)
		{
			Exception cause = e.getException();
			if (cause == null)
			{
				throw new RemoteException(e.getMessage(), e);
			}
			if(cause instanceof ServiceException)
			{
				throw (ServiceException) cause;
			}
			else if (cause instanceof RemoteException)
			{
				throw (RemoteException) cause;
			}
			else if (cause instanceof DataAccessException)
			{
				throw (DataAccessException) cause;
			}
			throw new RemoteException(cause.getMessage(), cause);
		}
		catch (J2EEClientException e)
		{
			throw new RemoteException(e.getMessage(), e);
		}
	}
	
	/**
	 * One-memento resolveProxy2 with methodOptions. It has the same four pass-through types as the
	 * four-argument resolveProxy2.
	 */
	public EObjectMemento resolveProxy2
	(
		final EObjectMemento proxyMemento,
		final InternalMethodOptions methodOptions
	)
		throws ServiceException, RemoteException, DataAccessException, InvalidUsageException
	{
		final Subject subject = SubjectUtil.getCurrentSubject();
		
		try
		{
			if (subject != null)
			{
				return (EObjectMemento)J2EE_CLIENT.runAs(subject, new PrivilegedExceptionAction()
				{
					public Object run() throws Exception
					{
						return ((IRemoteOperationalRepositoryBusiness)_service).resolveProxy2(proxyMemento, methodOptions);
					}
				});
			}
			else
			{
				return ((IRemoteOperationalRepositoryBusiness)_service).resolveProxy2(proxyMemento, methodOptions);
			}
		}
		catch (PrivilegedActionException e)
		{
			Exception cause = e.getException();
			if (cause == null)
			{
				throw new RemoteException(e.getMessage(), e);
			}
			if(cause instanceof ServiceException)
			{
				throw (ServiceException) cause;
			}
			else if (cause instanceof RemoteException)
			{
				throw (RemoteException) cause;
			}
			else if (cause instanceof DataAccessException)
			{
				throw (DataAccessException) cause;
			}
			else if (cause instanceof InvalidUsageException)
			{
				throw (InvalidUsageException) cause;
			}
			throw new RemoteException(cause.getMessage(), cause);
		}
		catch (J2EEClientException e)
		{
			throw new RemoteException(e.getMessage(), e);
		}
	}
	
	/**
	 * Passes userId to getAllLockedObjects and returns the bean's Vector. userId is not checked,
	 * so a null or empty id is forwarded as given.
	 */
	public Vector getAllLockedObjects(final String userId)
		throws ServiceException, RemoteException, DataAccessException, InvalidUsageException
	{
		final Subject subject = SubjectUtil.getCurrentSubject();
		
		try
		{
			if (subject != null)
			{
				return (Vector)J2EE_CLIENT.runAs(subject, new PrivilegedExceptionAction()
				{
					public Object run() throws Exception
					{
						return ((IRemoteOperationalRepositoryBusiness)_service).getAllLockedObjects(userId);
					}
				});
			}
			else
			{
				return ((IRemoteOperationalRepositoryBusiness)_service).getAllLockedObjects(userId);
			}
		}
		catch (PrivilegedActionException e)
		{
			Exception cause = e.getException();
			if (cause == null)
			{
				throw new RemoteException(e.getMessage(), e);
			}
			if(cause instanceof ServiceException)
			{
				throw (ServiceException) cause;
			}
			else if (cause instanceof RemoteException)
			{
				throw (RemoteException) cause;
			}
			else if (cause instanceof DataAccessException)
			{
				throw (DataAccessException) cause;
			}
			else if (cause instanceof InvalidUsageException)
			{
				throw (InvalidUsageException) cause;
			}
			throw new RemoteException(cause.getMessage(), cause);
		}
		catch (J2EEClientException e)
		{
			throw new RemoteException(e.getMessage(), e);
		}
	}
	
	/**
	 * getAllLockedObjects with methodOptions, forwarded to getAllLockedObjects2, with the same
	 * four-type mapping.
	 */
	public Vector getAllLockedObjects2(final String userId, final InternalMethodOptions methodOptions)
		throws ServiceException, RemoteException, DataAccessException, InvalidUsageException
	{
		final Subject subject = SubjectUtil.getCurrentSubject();
		
		try
		{
			if (subject != null)
			{
				return (Vector)J2EE_CLIENT.runAs(subject, new PrivilegedExceptionAction()
				{
					public Object run() throws Exception
					{
						return ((IRemoteOperationalRepositoryBusiness)_service).getAllLockedObjects2(userId, methodOptions);
					}
				});
			}
			else
			{
				return ((IRemoteOperationalRepositoryBusiness)_service).getAllLockedObjects2(userId, methodOptions);
			}
		}
		catch (PrivilegedActionException e)
		{
			Exception cause = e.getException();
			if (cause == null)
			{
				throw new RemoteException(e.getMessage(), e);
			}
			if(cause instanceof ServiceException)
			{
				throw (ServiceException) cause;
			}
			else if (cause instanceof RemoteException)
			{
				throw (RemoteException) cause;
			}
			else if (cause instanceof DataAccessException)
			{
				throw (DataAccessException) cause;
			}
			else if(cause instanceof InvalidUsageException)
			{
				throw (InvalidUsageException) cause;
			}
			throw new RemoteException(cause.getMessage(), cause);
		}
		catch (J2EEClientException e)
		{
			throw new RemoteException(e.getMessage(), e);
		}
	}
	
	/**
	 * Takes the same input as getAllLockedObjects but returns the Collection from getAllLockInfo;
	 * the concrete collection type is whatever the bean sends.
	 */
	public Collection getAllLockInfo(final String userId)
		throws ServiceException, RemoteException, DataAccessException, InvalidUsageException
	{
		final Subject subject = SubjectUtil.getCurrentSubject();
		
		try
		{
			if (subject != null)
			{
				return (Collection)J2EE_CLIENT.runAs(subject, new PrivilegedExceptionAction()
				{
					public Object run() throws Exception
					{
						return ((IRemoteOperationalRepositoryBusiness)_service).getAllLockInfo(userId);
					}
				});
			}
			else
			{
				return ((IRemoteOperationalRepositoryBusiness)_service).getAllLockInfo(userId);
			}
		}
		catch (PrivilegedActionException e)
		{
			Exception cause = e.getException();
			if (cause == null)
			{
				throw new RemoteException(e.getMessage(), e);
			}
			if(cause instanceof ServiceException)
			{
				throw (ServiceException) cause;
			}
			else if (cause instanceof RemoteException)
			{
				throw (RemoteException) cause;
			}
			else if (cause instanceof DataAccessException)
			{
				throw (DataAccessException) cause;
			}
			else if (cause instanceof InvalidUsageException)
			{
				throw (InvalidUsageException) cause;
			}
			throw new RemoteException(cause.getMessage(), cause);
		}
		catch (J2EEClientException e)
		{
			throw new RemoteException(e.getMessage(), e);
		}
	}
	
	/**
	 * methodOptions variant of getAllLockInfo that calls getAllLockInfo2.
	 */
	public Collection getAllLockInfo2(final String userId, final InternalMethodOptions methodOptions)
		throws ServiceException, RemoteException, DataAccessException, InvalidUsageException
	{
		final Subject subject = SubjectUtil.getCurrentSubject();
		
		try
		{
			if (subject != null)
			{
				return (Collection)J2EE_CLIENT.runAs(subject, new PrivilegedExceptionAction()
				{
					public Object run() throws Exception
					{
						return ((IRemoteOperationalRepositoryBusiness)_service).getAllLockInfo2(userId, methodOptions);
					}
				});
			}
			else
			{
				return ((IRemoteOperationalRepositoryBusiness)_service).getAllLockInfo2(userId, methodOptions);
			}
		}
		catch (PrivilegedActionException e)
		{
			Exception cause = e.getException();
			if (cause == null)
			{
				throw new RemoteException(e.getMessage(), e);
			}
			if(cause instanceof ServiceException)
			{
				throw (ServiceException) cause;
			}
			else if (cause instanceof RemoteException)
			{
				throw (RemoteException) cause;
			}
			else if (cause instanceof DataAccessException)
			{
				throw (DataAccessException) cause;
			}
			else if (cause instanceof InvalidUsageException)
			{
				throw (InvalidUsageException) cause;
			}
			throw new RemoteException(cause.getMessage(), cause);
		}
		catch (J2EEClientException e)
		{
			throw new RemoteException(e.getMessage(), e);
		}
	}
	
	/**
	 * Returns the LockInfo the bean reports for memento. Only three exception types pass through,
	 * so InvalidUsageException is not part of this overload's mapping.
	 */
	public LockInfo getLockInfo(final EObjectMemento memento)
		throws ServiceException, RemoteException, DataAccessException
	{
		final Subject subject = SubjectUtil.getCurrentSubject();
		
		try
		{
			if (subject != null)
			{
				return (LockInfo) J2EE_CLIENT.runAs(subject, new PrivilegedExceptionAction()
				{
					public Object run() throws Exception
					{
						// A null LockInfo from the bean is returned as null on either branch.
						return ((IRemoteOperationalRepositoryBusiness) _service).getLockInfo(memento);
					}
				});
			}
			else
			{
				return ((IRemoteOperationalRepositoryBusiness) _service).getLockInfo(memento);
			}
		}
		catch (PrivilegedActionException e)
		{
			Exception cause = e.getException();
			if (cause == null)
			{
				throw new RemoteException(e.getMessage(), e);
			}
			if(cause instanceof ServiceException)
			{
				throw (ServiceException) cause;
			}
			else if (cause instanceof RemoteException)
			{
				throw (RemoteException) cause;
			}
			else if (cause instanceof DataAccessException)
			{
				throw (DataAccessException) cause;
			}
			throw new RemoteException(cause.getMessage(), cause);
		}
		catch (J2EEClientException e)
		{
			throw new RemoteException(e.getMessage(), e);
		}
	}

	/**
	 * getLockInfo with methodOptions. Unlike getLockInfo, it also rethrows InvalidUsageException.
	 */
	public LockInfo getLockInfo2(final EObjectMemento memento, final InternalMethodOptions methodOptions)
		throws ServiceException, RemoteException, DataAccessException, InvalidUsageException
	{
		final Subject subject = SubjectUtil.getCurrentSubject();
		
		try
		{
			if (subject != null)
			{
				return (LockInfo)J2EE_CLIENT.runAs(subject, new PrivilegedExceptionAction()
				{
					public Object run() throws Exception
					{
						return ((IRemoteOperationalRepositoryBusiness)_service).getLockInfo2(memento, methodOptions);
					}
				});
			}
			else
			{
				return ((IRemoteOperationalRepositoryBusiness)_service).getLockInfo2(memento, methodOptions);
			}
		}
		catch (PrivilegedActionException e)
		{
			Exception cause = e.getException();
			if (cause == null)
			{
				throw new RemoteException(e.getMessage(), e);
			}
			if(cause instanceof ServiceException)
			{
				throw (ServiceException) cause;
			}
			else if (cause instanceof RemoteException)
			{
				throw (RemoteException) cause;
			}
			else if (cause instanceof DataAccessException)
			{
				throw (DataAccessException) cause;
			}
			else if (cause instanceof InvalidUsageException)
			{
				throw (InvalidUsageException) cause;
			}
			throw new RemoteException(cause.getMessage(), cause);
		}
		catch (J2EEClientException e)
		{
			throw new RemoteException(e.getMessage(), e);
		}
	}

	/**
	 * Forwards the objects List to lockObjects and returns the Vector the bean sends back. The
	 * parameter is written as java.util.List but is the same type as the imported List.
	 */
	public Vector lockObjects(final java.util.List objects)
		throws ServiceException, RemoteException, DataAccessException
	{
		final Subject subject = SubjectUtil.getCurrentSubject();
		
		try
		{
			if (subject != null)
			{
				return (Vector)J2EE_CLIENT.runAs(subject, new PrivilegedExceptionAction()
				{
					public Object run() throws Exception
					{
						return ((IRemoteOperationalRepositoryBusiness)_service).lockObjects(objects);
					}
				});
			}
			else
			{
				return ((IRemoteOperationalRepositoryBusiness)_service).lockObjects(objects);
			}
		}
		catch (PrivilegedActionException e)
		{
			Exception cause = e.getException();
			if (cause == null)
			{
				throw new RemoteException(e.getMessage(), e);
			}
			if(cause instanceof ServiceException)
			{
				throw (ServiceException) cause;
			}
			else if (cause instanceof RemoteException)
			{
				throw (RemoteException) cause;
			}
			else if (cause instanceof DataAccessException)
			{
				throw (DataAccessException) cause;
			}
			// Causes outside the three declared types are wrapped, keeping the narrower throws
			// clause of this overload.
			throw new RemoteException(cause.getMessage(), cause);
		}
		catch (J2EEClientException e)
		{
			throw new RemoteException(e.getMessage(), e);
		}
	}
	
	/**
	 * lockObjects with methodOptions, sent to lockObjects2. It declares the same three exception
	 * types as lockObjects, without InvalidUsageException.
	 */
	public Vector lockObjects2(final java.util.List objects, final InternalMethodOptions methodOptions)
		throws ServiceException, RemoteException, DataAccessException
	{
		final Subject subject = SubjectUtil.getCurrentSubject();
		
		try
		{
			if (subject != null)
			{
				return (Vector)J2EE_CLIENT.runAs(subject, new PrivilegedExceptionAction()
				{
					public Object run() throws Exception
					{
						return ((IRemoteOperationalRepositoryBusiness)_service).lockObjects2(objects, methodOptions);
					}
				});
			}
			else
			{
				return ((IRemoteOperationalRepositoryBusiness)_service).lockObjects2(objects, methodOptions);
			}
		}
		catch (PrivilegedActionException e)
		{
			Exception cause = e.getException();
			if (cause == null)
			{
				throw new RemoteException(e.getMessage(), e);
			}
			if(cause instanceof ServiceException)
			{
				throw (ServiceException) cause;
			}
			else if (cause instanceof RemoteException)
			{
				throw (RemoteException) cause;
			}
			else if (cause instanceof DataAccessException)
			{
				throw (DataAccessException) cause;
			}
			throw new RemoteException(cause.getMessage(), cause);
		}
		catch (J2EEClientException e)
		{
			throw new RemoteException(e.getMessage(), e);
		}
	}
	
	/**
	 * Passes request to synchronizeCache and returns its Vector, with four exception types passing
	 * through under their own type.
	 */
	public Vector synchronizeCache(final InternalSynchronizeRequest request)
	 throws
	 	ServiceException,
	 	RemoteException,
	 	DataAccessException,
	 	InvalidUsageException
	{
		final Subject subject = SubjectUtil.getCurrentSubject();
		
		try
		{
			if (subject != null)
			{
				return (Vector)J2EE_CLIENT.runAs(subject, new PrivilegedExceptionAction()
				{
					public Object run() throws Exception
					{
						return ((IRemoteOperationalRepositoryBusiness)_service).synchronizeCache(request);
					}
				});
			}
			else
			{
				return ((IRemoteOperationalRepositoryBusiness)_service).synchronizeCache(request);
			}
		}
		catch (PrivilegedActionException e)
		{
			Exception cause = e.getException();
			if (cause == null)
			{
				throw new RemoteException(e.getMessage(), e);
			}
			if(cause instanceof ServiceException)
			{
				throw (ServiceException) cause;
			}
			else if (cause instanceof RemoteException)
			{
				throw (RemoteException) cause;
			}
			else if (cause instanceof DataAccessException)
			{
				throw (DataAccessException) cause;
			}
			else if (cause instanceof InvalidUsageException)
			{
				throw (InvalidUsageException) cause;
			}
			throw new RemoteException(cause.getMessage(), cause);
		}
		catch (J2EEClientException e)
		{
			throw new RemoteException(e.getMessage(), e);
		}
	}
	
	/**
	 * synchronizeCache with methodOptions forwarded to synchronizeCache2, using the same four-type
	 * mapping.
	 */
	public Vector synchronizeCache2(final InternalSynchronizeRequest request, final InternalMethodOptions methodOptions)
	 throws
	 	ServiceException,
	 	RemoteException,
	 	DataAccessException,
	 	InvalidUsageException
	{
		final Subject subject = SubjectUtil.getCurrentSubject();
		
		try
		{
			if (subject != null)
			{
				return (Vector)J2EE_CLIENT.runAs(subject, new PrivilegedExceptionAction()
				{
					public Object run() throws Exception
					{
						return ((IRemoteOperationalRepositoryBusiness)_service).synchronizeCache2(request, methodOptions);
					}
				});
			}
			else
			{
				return ((IRemoteOperationalRepositoryBusiness)_service).synchronizeCache2(request, methodOptions);
			}
		}
		catch (PrivilegedActionException e)
		{
			Exception cause = e.getException();
			if (cause == null)
			{
				throw new RemoteException(e.getMessage(), e);
			}
			if(cause instanceof ServiceException)
			{
				throw (ServiceException) cause;
			}
			else if (cause instanceof RemoteException)
			{
				throw (RemoteException) cause;
			}
			else if (cause instanceof DataAccessException)
			{
				throw (DataAccessException) cause;
			}
			else if (cause instanceof InvalidUsageException)
			{
				throw (InvalidUsageException) cause;
			}
			throw new RemoteException(cause.getMessage(), cause);
		}
		catch (J2EEClientException e)
		{
			throw new RemoteException(e.getMessage(), e);
		}
	}
	
	/**
	 * Forwards the objects List to unlockObjects. Like lockObjects, it declares only three
	 * exception types.
	 */
	public Vector unlockObjects(final java.util.List objects)
		throws ServiceException, RemoteException, DataAccessException
	{
		final Subject subject = SubjectUtil.getCurrentSubject();
		
		try
		{
			if (subject != null)
			{
				return (Vector)J2EE_CLIENT.runAs(subject, new PrivilegedExceptionAction()
				{
					public Object run() throws Exception
					{
						return ((IRemoteOperationalRepositoryBusiness)_service).unlockObjects(objects);
					}
				});
			}
			else
			{
				return ((IRemoteOperationalRepositoryBusiness)_service).unlockObjects(objects);
			}
		}
		catch (PrivilegedActionException e)
		{
			Exception cause = e.getException();
			if (cause == null)
			{
				throw new RemoteException(e.getMessage(), e);
			}
			if(cause instanceof ServiceException)
			{
				throw (ServiceException) cause;
			}
			else if (cause instanceof RemoteException)
			{
				throw (RemoteException) cause;
			}
			else if (cause instanceof DataAccessException)
			{
				throw (DataAccessException) cause;
			}
			throw new RemoteException(cause.getMessage(), cause);
		}
		catch (J2EEClientException e)
		{
			throw new RemoteException(e.getMessage(), e);
		}
	}
	
	/**
	 * unlockObjects with methodOptions. Unlike unlockObjects, it also declares and rethrows
	 * InvalidUsageException.
	 */
	public Vector unlockObjects2(final java.util.List objects, final InternalMethodOptions methodOptions)
		throws ServiceException, RemoteException, DataAccessException, InvalidUsageException
	{
		final Subject subject = SubjectUtil.getCurrentSubject();
		
		try
		{
			if (subject != null)
			{
				return (Vector)J2EE_CLIENT.runAs(subject, new PrivilegedExceptionAction()
				{
					public Object run() throws Exception
					{
						return ((IRemoteOperationalRepositoryBusiness)_service).unlockObjects2(objects, methodOptions);
					}
				});
			}
			else
			{
				return ((IRemoteOperationalRepositoryBusiness)_service).unlockObjects2(objects, methodOptions);
			}
		}
		catch (PrivilegedActionException e)
		{
			Exception cause = e.getException();
			if (cause == null)
			{
				throw new RemoteException(e.getMessage(), e);
			}
			if(cause instanceof ServiceException)
			{
				throw (ServiceException) cause;
			}
			else if (cause instanceof RemoteException)
			{
				throw (RemoteException) cause;
			}
			else if (cause instanceof DataAccessException)
			{
				throw (DataAccessException) cause;
			}
			else if (cause instanceof InvalidUsageException)
			{
				throw (InvalidUsageException) cause;
			}
			throw new RemoteException(cause.getMessage(), cause);
		}
		catch (J2EEClientException e)
		{
			throw new RemoteException(e.getMessage(), e);
		}
	}	
	
	/**
	 * No-argument call returning the List from getRegisteredEPackageNames. Only ServiceException
	 * and RemoteException pass through.
	 */
	public java.util.List getRegisteredEPackageNames()
		throws
			ServiceException,
			RemoteException
	{
		final Subject subject = SubjectUtil.getCurrentSubject();
		
		try
		{
			if (subject != null)
			{
				return (java.util.List)J2EE_CLIENT.runAs(subject, new PrivilegedExceptionAction()
				{
					public Object run() throws Exception
					{
						return ((IRemoteOperationalRepositoryBusiness)_service).getRegisteredEPackageNames();
					}
				});
			}
			else
			{
				return ((IRemoteOperationalRepositoryBusiness)_service).getRegisteredEPackageNames();
			}
		}
		catch (PrivilegedActionException e)
		{
			Exception cause = e.getException();
			if (cause == null)
			{
				throw new RemoteException(e.getMessage(), e);
			}
			if(cause instanceof ServiceException)
			{
				throw (ServiceException) cause;
			}
			else if (cause instanceof RemoteException)
			{
				throw (RemoteException) cause;
			}
			throw new RemoteException(cause.getMessage(), cause);
		}
		catch (J2EEClientException e)
		{
			throw new RemoteException(e.getMessage(), e);
		}
	}
	
	/**
	 * methodOptions variant calling getRegisteredEPackageNames2, with the same two pass-through
	 * types as the no-argument form.
	 */
	public java.util.List getRegisteredEPackageNames2(final InternalMethodOptions methodOptions)
		throws
			ServiceException,
			RemoteException
	{
		final Subject subject = SubjectUtil.getCurrentSubject();
		
		try
		{
			if (subject != null)
			{
				return (java.util.List)J2EE_CLIENT.runAs(subject, new PrivilegedExceptionAction()
				{
					public Object run() throws Exception
					{
						return ((IRemoteOperationalRepositoryBusiness)_service).getRegisteredEPackageNames2(methodOptions);
					}
				});
			}
			else
			{
				return ((IRemoteOperationalRepositoryBusiness)_service).getRegisteredEPackageNames2(methodOptions);
			}
		}
		catch (PrivilegedActionException e)
		{
			Exception cause = e.getException();
			if (cause == null)
			{
				throw new RemoteException(e.getMessage(), e);
			}
			if(cause instanceof ServiceException)
			{
				throw (ServiceException) cause;
			}
			else if (cause instanceof RemoteException)
			{
				throw (RemoteException) cause;
			}
			throw new RemoteException(cause.getMessage(), cause);
		}
		catch (J2EEClientException e)
		{
			throw new RemoteException(e.getMessage(), e);
		}
	}

	/**
	 * Returns the List from getRegisteredPersistentEPackageNames on the bean, cast with the
	 * imported List type on the runAs path.
	 */
	public List getRegisteredPersistentEPackageNames()
		throws
			ServiceException,
			RemoteException
	{
		final Subject subject = SubjectUtil.getCurrentSubject();
		
		try
		{
			if (subject != null)
			{
				return (List)J2EE_CLIENT.runAs(subject, new PrivilegedExceptionAction()
				{
					public Object run() throws Exception
					{
						return ((IRemoteOperationalRepositoryBusiness)_service).getRegisteredPersistentEPackageNames();
					}
				});
			}
			else
			{
				return ((IRemoteOperationalRepositoryBusiness)_service).getRegisteredPersistentEPackageNames();
			}
		}
		catch (PrivilegedActionException e)
		{
			Exception cause = e.getException();
			if (cause == null)
			{
				throw new RemoteException(e.getMessage(), e);
			}
			if(cause instanceof ServiceException)
			{
				throw (ServiceException) cause;
			}
			else if (cause instanceof RemoteException)
			{
				throw (RemoteException) cause;
			}
			throw new RemoteException(cause.getMessage(), cause);
		}
		catch (J2EEClientException e)
		{
			throw new RemoteException(e.getMessage(), e);
		}
	}
	
	/**
	 * methodOptions variant calling getRegisteredPersistentEPackageNames2, with two pass-through
	 * exception types.
	 */
	public List getRegisteredPersistentEPackageNames2(final InternalMethodOptions methodOptions)
		throws
			ServiceException,
			RemoteException
	{
		final Subject subject = SubjectUtil.getCurrentSubject();
		
		try
		{
			if (subject != null)
			{
				return (List)J2EE_CLIENT.runAs(subject, new PrivilegedExceptionAction()
				{
					public Object run() throws Exception
					{
						return ((IRemoteOperationalRepositoryBusiness)_service).getRegisteredPersistentEPackageNames2(methodOptions);
					}
				});
			}
			else
			{
				return ((IRemoteOperationalRepositoryBusiness)_service).getRegisteredPersistentEPackageNames2(methodOptions);
			}
		}
		catch (PrivilegedActionException e)
		{
			Exception cause = e.getException();
			if (cause == null)
			{
				throw new RemoteException(e.getMessage(), e);
			}
			if(cause instanceof ServiceException)
			{
				throw (ServiceException) cause;
			}
			else if (cause instanceof RemoteException)
			{
				throw (RemoteException) cause;
			}
			throw new RemoteException(cause.getMessage(), cause);
		}
		catch (J2EEClientException e)
		{
			throw new RemoteException(e.getMessage(), e);
		}
	}

	/**
	 * Asks isEPackageRegistered on the bean about pkgName. Both branches store their answer in rv
	 * as a Boolean, so a single unboxing after the try returns it.
	 */
	public boolean isEPackageRegistered(final String pkgName)
		throws
			ServiceException,
			RemoteException
	{
		Object rv = null;
		final Subject subject = SubjectUtil.getCurrentSubject();
		
		try
		{
			if (subject != null)
			{
				rv = J2EE_CLIENT.runAs(subject, new PrivilegedExceptionAction()
				{
					public Object run() throws Exception
					{
						// For example, the bean answers true: run() returns Boolean true, rv holds
						// what runAs hands back, and booleanValue at the end returns true.
						return new Boolean(((IRemoteOperationalRepositoryBusiness)_service).isEPackageRegistered(pkgName));
					}
				});
			}
			else
			{
				// Unlike isStale, the direct path also boxes, so the shared return statement below
				// works for both branches.
				rv = new Boolean(((IRemoteOperationalRepositoryBusiness)_service).isEPackageRegistered(pkgName));
			}
		}
		catch (PrivilegedActionException e)
		{
			Exception cause = e.getException();
			if (cause == null)
			{
				throw new RemoteException(e.getMessage(), e);
			}
			if(cause instanceof ServiceException)
			{
				throw (ServiceException) cause;
			}
			else if (cause instanceof RemoteException)
			{
				throw (RemoteException) cause;
			}
			throw new RemoteException(cause.getMessage(), cause);
		}
		catch (J2EEClientException e)
		{
			throw new RemoteException(e.getMessage(), e);
		}
		
		// The runAs branch stores what runAs hands back from the action, and the direct branch
		// stores a new Boolean; both are unboxed here.
		return ((java.lang.Boolean)rv).booleanValue();
	}
	
	/**
	 * isEPackageRegistered with methodOptions. It uses the same rv boxing, with the call sent to
	 * isEPackageRegistered2.
	 */
	public boolean isEPackageRegistered2(final String pkgName, final InternalMethodOptions methodOptions)
		throws
			ServiceException,
			RemoteException
	{
		Object rv = null;
		final Subject subject = SubjectUtil.getCurrentSubject();
		
		try
		{
			if (subject != null)
			{
				rv = J2EE_CLIENT.runAs(subject, new PrivilegedExceptionAction()
				{
					public Object run() throws Exception
					{
						return new Boolean(((IRemoteOperationalRepositoryBusiness)_service).isEPackageRegistered2(pkgName, methodOptions));
					}
				});
			}
			else
			{
				rv = new Boolean(((IRemoteOperationalRepositoryBusiness)_service).isEPackageRegistered2(pkgName, methodOptions));
			}
		}
		catch (PrivilegedActionException e)
		{
			Exception cause = e.getException();
			if (cause == null)
			{
				throw new RemoteException(e.getMessage(), e);
			}
			if(cause instanceof ServiceException)
			{
				throw (ServiceException) cause;
			}
			else if (cause instanceof RemoteException)
			{
				throw (RemoteException) cause;
			}
			throw new RemoteException(cause.getMessage(), cause);
		}
		catch (J2EEClientException e)
		{
			throw new RemoteException(e.getMessage(), e);
		}
		
		return ((java.lang.Boolean)rv).booleanValue();
	}

	/**
	 * Passes rid to getRegisteredEPackage on the bean and returns its String. rid is forwarded
	 * without checks.
	 */
	public String getRegisteredEPackage(final String rid)
		throws
			ServiceException,
			RemoteException
	{
		final Subject subject = SubjectUtil.getCurrentSubject();
		
		try
		{
			if (subject != null)
			{
				return (String)J2EE_CLIENT.runAs(subject, new PrivilegedExceptionAction()
				{
					public Object run() throws Exception
					{
						return ((IRemoteOperationalRepositoryBusiness)_service).getRegisteredEPackage(rid);
					}
				});
			}
			else
			{
				return ((IRemoteOperationalRepositoryBusiness)_service).getRegisteredEPackage(rid);
			}
		}
		catch (PrivilegedActionException e)
		{
			Exception cause = e.getException();
			if (cause == null)
			{
				throw new RemoteException(e.getMessage(), e);
			}
			if(cause instanceof ServiceException)
			{
				throw (ServiceException) cause;
			}
			else if (cause instanceof RemoteException)
			{
				throw (RemoteException) cause;
			}
			throw new RemoteException(cause.getMessage(), cause);
		}
		catch (J2EEClientException e)
		{
			throw new RemoteException(e.getMessage(), e);
		}
	}
	
	/**
	 * rid and methodOptions are sent to getRegisteredEPackage2, with the same two pass-through
	 * types.
	 */
	public String getRegisteredEPackage2(final String rid, final InternalMethodOptions methodOptions)
		throws
			ServiceException,
			RemoteException
	{
		final Subject subject = SubjectUtil.getCurrentSubject();
		
		try
		{
			if (subject != null)
			{
				return (String)J2EE_CLIENT.runAs(subject, new PrivilegedExceptionAction()
				{
					public Object run() throws Exception
					{
						return ((IRemoteOperationalRepositoryBusiness)_service).getRegisteredEPackage2(rid, methodOptions);
					}
				});
			}
			else
			{
				return ((IRemoteOperationalRepositoryBusiness)_service).getRegisteredEPackage2(rid, methodOptions);
			}
		}
		catch (PrivilegedActionException e)
		{
			Exception cause = e.getException();
			if (cause == null)
			{
				throw new RemoteException(e.getMessage(), e);
			}
			if(cause instanceof ServiceException)
			{
				throw (ServiceException) cause;
			}
			else if (cause instanceof RemoteException)
			{
				throw (RemoteException) cause;
			}
			throw new RemoteException(cause.getMessage(), cause);
		}
		catch (J2EEClientException e)
		{
			throw new RemoteException(e.getMessage(), e);
		}
	}

	/**
	 * Returns the List the bean gives for epackageName from getRegisteredEPackageAndDependencies;
	 * its order is set by the bean.
	 */
	public List getRegisteredEPackageAndDependencies(final String epackageName)
	 throws 
	 	ServiceException,
		RemoteException
	{
		final Subject subject = SubjectUtil.getCurrentSubject();
		
		try
		{
			if (subject != null)
			{
				return (java.util.List)J2EE_CLIENT.runAs(subject, new PrivilegedExceptionAction()
				{
					public Object run() throws Exception
					{
						return ((IRemoteOperationalRepositoryBusiness)_service).getRegisteredEPackageAndDependencies(epackageName);
					}
				});
			}
			else
			{
				return ((IRemoteOperationalRepositoryBusiness)_service).getRegisteredEPackageAndDependencies(epackageName);
			}
		}
		catch (PrivilegedActionException e)
		{
			Exception cause = e.getException();
			if (cause == null)
			{
				throw new RemoteException(e.getMessage(), e);
			}
			if(cause instanceof ServiceException)
			{
				throw (ServiceException) cause;
			}
			else if (cause instanceof RemoteException)
			{
				throw (RemoteException) cause;
			}
			throw new RemoteException(cause.getMessage(), cause);
		}
		catch (J2EEClientException e)
		{
			throw new RemoteException(e.getMessage(), e);
		}
	}
	
	/**
	 * Variant of getRegisteredEPackageAndDependencies that also forwards methodOptions.
	 */
	public List getRegisteredEPackageAndDependencies2(final String epackageName, final InternalMethodOptions methodOptions)
	 throws 
	 	ServiceException,
		RemoteException
	{
		final Subject subject = SubjectUtil.getCurrentSubject();
		
		try
		{
			if (subject != null)
			{
				return (java.util.List)J2EE_CLIENT.runAs(subject, new PrivilegedExceptionAction()
				{
					public Object run() throws Exception
					{
						return ((IRemoteOperationalRepositoryBusiness)_service).getRegisteredEPackageAndDependencies2(epackageName, methodOptions);
					}
				});
			}
			else
			{
				return ((IRemoteOperationalRepositoryBusiness)_service).getRegisteredEPackageAndDependencies2(epackageName, methodOptions);
			}
		}
		catch (PrivilegedActionException e)
		{
			Exception cause = e.getException();
			if (cause == null)
			{
				throw new RemoteException(e.getMessage(), e);
			}
			if(cause instanceof ServiceException)
			{
				throw (ServiceException) cause;
			}
			else if (cause instanceof RemoteException)
			{
				throw (RemoteException) cause;
			}
			throw new RemoteException(cause.getMessage(), cause);
		}
		catch (J2EEClientException e)
		{
			throw new RemoteException(e.getMessage(), e);
		}
	}

	/**
	 * Sends the rids Collection to getClassInfoByRid and returns the Map from the bean. Keys and
	 * values are not inspected here.
	 */
	public Map getClassInfoByRid(final Collection rids)
		throws ServiceException, RemoteException
	{
		final Subject subject = SubjectUtil.getCurrentSubject();
		
		try
		{
			if (subject != null)
			{
				return (Map) J2EE_CLIENT.runAs(subject, new PrivilegedExceptionAction()
				{
					public Object run() throws Exception
					{
						return ((IRemoteOperationalRepositoryBusiness)_service).getClassInfoByRid(rids);
					}
				});
			}
			else
			{
				return ((IRemoteOperationalRepositoryBusiness)_service).getClassInfoByRid(rids);
			}
		}
		catch (PrivilegedActionException e)
		{
			Exception cause = e.getException();
			if (cause == null)
			{
				throw new RemoteException(e.getMessage(), e);
			}
			if(cause instanceof ServiceException)
			{
				throw (ServiceException) cause;
			}
			else if (cause instanceof RemoteException)
			{
				throw (RemoteException) cause;
			}
			throw new RemoteException(cause.getMessage(), cause);
		}
		catch (J2EEClientException e)
		{
			throw new RemoteException(e.getMessage(), e);
		}
	}

	/**
	 * methodOptions variant. Unlike getClassInfoByRid, it declares InvalidUsageException, which is
	 * tested before RemoteException.
	 */
	public Map getClassInfoByRid2(final Collection rids, final InternalMethodOptions methodOptions)
		throws ServiceException, InvalidUsageException, RemoteException
	{
		final Subject subject = SubjectUtil.getCurrentSubject();
		
		try
		{
			if (subject != null)
			{
				return (Map)J2EE_CLIENT.runAs(subject, new PrivilegedExceptionAction()
				{
					public Object run() throws Exception
					{
						return ((IRemoteOperationalRepositoryBusiness)_service).getClassInfoByRid2(rids, methodOptions);
					}
				});
			}
			else
			{
				return ((IRemoteOperationalRepositoryBusiness)_service).getClassInfoByRid2(rids, methodOptions);
			}
		}
		catch (PrivilegedActionException e)
		{
			Exception cause = e.getException();
			if (cause == null)
			{
				throw new RemoteException(e.getMessage(), e);
			}
			if(cause instanceof ServiceException)
			{
				throw (ServiceException) cause;
			}
			else if (cause instanceof InvalidUsageException)
			{
				throw (InvalidUsageException) cause;
			}
			else if (cause instanceof RemoteException)
			{
				throw (RemoteException) cause;
			}
			throw new RemoteException(cause.getMessage(), cause);
		}
		catch (J2EEClientException e)
		{
			throw new RemoteException(e.getMessage(), e);
		}
	}
	
	/**
	 * Returns the ModelArtifact the bean gives for rid and viewname. Both are Strings, so their
	 * order must be kept when the call is edited.
	 */
	public ModelArtifact getModelArtifact
	(
		final String rid,
		final String viewname
	)
		throws ServiceException, RemoteException, InvalidUsageException, DataAccessException
	{
		final Subject subject = SubjectUtil.getCurrentSubject();
		
		try
		{
			if (subject != null)
			{
				return (ModelArtifact)J2EE_CLIENT.runAs(subject, new PrivilegedExceptionAction()
				{
					public Object run() throws Exception
					{
						return ((IRemoteOperationalRepositoryBusiness)_service).getModelArtifact(rid, viewname);
					}
				});
			}
			else
			{
				return ((IRemoteOperationalRepositoryBusiness)_service).getModelArtifact(rid, viewname);
			}
		}
		catch (PrivilegedActionException e)
		{
			Exception cause = e.getException();
			if (cause == null)
			{
				throw new RemoteException(e.getMessage(), e);
			}
			if(cause instanceof ServiceException)
			{
				throw (ServiceException) cause;
			}
			else if (cause instanceof RemoteException)
			{
				throw (RemoteException) cause;
			}
			else if (cause instanceof InvalidUsageException)
			{
				throw (InvalidUsageException) cause;
			}
			else if (cause instanceof DataAccessException)
			{
				throw (DataAccessException) cause;
			}
			throw new RemoteException(cause.getMessage(), cause);
		}
		catch (J2EEClientException e)
		{
			throw new RemoteException(e.getMessage(), e);
		}
	}
	
	/**
	 * getModelArtifact with methodOptions added, sent to getModelArtifact2, with the same four
	 * pass-through types.
	 */
	public ModelArtifact getModelArtifact2
	(
		final String rid,
		final String viewname,
		final InternalMethodOptions methodOptions
	)
		throws ServiceException, RemoteException, InvalidUsageException, DataAccessException
	{
		final Subject subject = SubjectUtil.getCurrentSubject();
		
		try
		{
			if (subject != null)
			{
				return (ModelArtifact)J2EE_CLIENT.runAs(subject, new PrivilegedExceptionAction()
				{
					public Object run() throws Exception
					{
						return ((IRemoteOperationalRepositoryBusiness)_service).getModelArtifact2(rid, viewname, methodOptions);
					}
				});
			}
			else
			{
				return ((IRemoteOperationalRepositoryBusiness)_service).getModelArtifact2(rid, viewname, methodOptions);
			}
		}
		catch (PrivilegedActionException e)
		{
			Exception cause = e.getException();
			if (cause == null)
			{
				throw new RemoteException(e.getMessage(), e);
			}
			if(cause instanceof ServiceException)
			{
				throw (ServiceException) cause;
			}
			else if (cause instanceof RemoteException)
			{
				throw (RemoteException) cause;
			}
			else if (cause instanceof InvalidUsageException)
			{
				throw (InvalidUsageException) cause;
			}
			else if (cause instanceof DataAccessException)
			{
				throw (DataAccessException) cause;
			}
			throw new RemoteException(cause.getMessage(), cause);
		}
		catch (J2EEClientException e)
		{
			throw new RemoteException(e.getMessage(), e);
		}
	}
	
	/**
	 * Runs the operation called name with the parameters Map on the bean and returns its
	 * Collection. The Map is forwarded unread.
	 */
	public Collection executeOperation
	(
		final String name,
		final Map parameters
	)
		throws ServiceException, RemoteException, InvalidUsageException, DataAccessException
	{
		final Subject subject = SubjectUtil.getCurrentSubject();
		
		try
		{
			if(subject != null)
			{
				return (Collection) J2EE_CLIENT.runAs(subject, new PrivilegedExceptionAction()
				{
					public Object run() throws Exception
					{
						return ((IRemoteOperationalRepositoryBusiness)_service).executeOperation(name, parameters);
					}
				});
			}
			else
			{
				return ((IRemoteOperationalRepositoryBusiness)_service).executeOperation(name, parameters);
			}
		}
		catch (PrivilegedActionException e)
		{
			Exception cause = e.getException();
			if (cause == null)
			{
				throw new RemoteException(e.getMessage(), e);
			}
			if(cause instanceof ServiceException)
			{
				throw (ServiceException) cause;
			}
			else if (cause instanceof RemoteException)
			{
				throw (RemoteException) cause;
			}
			else if (cause instanceof InvalidUsageException)
			{
				throw (InvalidUsageException) cause;
			}
			else if (cause instanceof DataAccessException)
			{
				throw (DataAccessException) cause;
			}
			throw new RemoteException(cause.getMessage(), cause);
		}
		catch (J2EEClientException e)
		{
			throw new RemoteException(e.getMessage(), e);
		}
	}
	
	/**
	 * executeOperation with methodOptions forwarded to executeOperation2.
	 */
	public Collection executeOperation2
	(
		final String name,
		final Map parameters,
		final InternalMethodOptions methodOptions
	)
		throws ServiceException, RemoteException, InvalidUsageException, DataAccessException
	{
		final Subject subject = SubjectUtil.getCurrentSubject();
		
		try
		{
			if(subject != null)
			{
				return (Collection)J2EE_CLIENT.runAs(subject, new PrivilegedExceptionAction()
				{
					public Object run() throws Exception
					{
						return ((IRemoteOperationalRepositoryBusiness)_service).executeOperation2(name, parameters, methodOptions);
					}
				});
			}
			else
			{
				return ((IRemoteOperationalRepositoryBusiness)_service).executeOperation2(name, parameters, methodOptions);
			}
		}
		catch (PrivilegedActionException e)
		{
			Exception cause = e.getException();
			if (cause == null)
			{
				throw new RemoteException(e.getMessage(), e);
			}
			if(cause instanceof ServiceException)
			{
				throw (ServiceException)cause;
			}
			else if(cause instanceof RemoteException)
			{
				throw (RemoteException)cause;
			}
			else if(cause instanceof InvalidUsageException)
			{
				throw (InvalidUsageException)cause;
			}
			else if(cause instanceof DataAccessException)
			{
				throw (DataAccessException)cause;
			}
			throw new RemoteException(cause.getMessage(), cause);
		}
		catch (J2EEClientException e)
		{
			throw new RemoteException(e.getMessage(), e);
		}
	}
	
	/**
	 * Forwards beginTransaction. This wrapper keeps no transaction state of its own, so an
	 * InvalidStateException from the bean is passed through unchanged.
	 */
	public void beginTransaction()
	 throws ServiceException, InvalidStateException, RemoteException
	{
		final Subject subject = SubjectUtil.getCurrentSubject();
		
		try
		{
			if(subject != null)
			{
				J2EE_CLIENT.runAs(subject, new PrivilegedExceptionAction()
				{
					public Object run() throws Exception
					{
						((IRemoteOperationalRepositoryBusiness)_service).beginTransaction();
						return null;
					}
				});
			}
			else
			{
				((IRemoteOperationalRepositoryBusiness)_service).beginTransaction();
			}
		}
		catch (PrivilegedActionException e)
		{
			Exception cause = e.getException();
			if (cause == null)
			{
				throw new RemoteException(e.getMessage(), e);
			}
			if(cause instanceof ServiceException)
			{
				throw (ServiceException)cause;
			}
			else if(cause instanceof InvalidStateException)
			{
				// InvalidStateException is one of the declared types here, so it reaches the
				// caller under its own type, not wrapped.
				throw (InvalidStateException) cause;
			}
			else if(cause instanceof RemoteException)
			{
				throw (RemoteException)cause;
			}
			throw new RemoteException(cause.getMessage(), cause);
		}
		catch (J2EEClientException e)
		{
			throw new RemoteException(e.getMessage(), e);
		}
	}
	
	/**
	 * Commits through the bean. As with beginTransaction, ServiceException, InvalidStateException
	 * and RemoteException pass through unchanged.
	 */
	public void commitTransaction()
	 throws ServiceException, InvalidStateException, RemoteException
	{
		final Subject subject = SubjectUtil.getCurrentSubject();
		
		try
		{
			if(subject != null)
			{
				J2EE_CLIENT.runAs(subject, new PrivilegedExceptionAction()
				{
					public Object run() throws Exception
					{
						((IRemoteOperationalRepositoryBusiness)_service).commitTransaction();
						return null;
					}
				});
			}
			else
			{
				((IRemoteOperationalRepositoryBusiness)_service).commitTransaction();
			}
		}
		catch (PrivilegedActionException e)
		{
			Exception cause = e.getException();
			if (cause == null)
			{
				throw new RemoteException(e.getMessage(), e);
			}
			if(cause instanceof ServiceException)
			{
				throw (ServiceException)cause;
			}
			else if(cause instanceof InvalidStateException)
			{
				throw (InvalidStateException) cause;
			}
			else if(cause instanceof RemoteException)
			{
				throw (RemoteException)cause;
			}
			throw new RemoteException(cause.getMessage(), cause);
		}
		catch (J2EEClientException e)
		{
			throw new RemoteException(e.getMessage(), e);
		}
	}
	
	/**
	 * Uses the same three-type mapping as commitTransaction; no local cleanup is done, whichever
	 * way the call ends.
	 */
	public void abortTransaction()
	 throws ServiceException, InvalidStateException, RemoteException
	{
		final Subject subject = SubjectUtil.getCurrentSubject();
		
		try
		{
			if(subject != null)
			{
				J2EE_CLIENT.runAs(subject, new PrivilegedExceptionAction()
				{
					public Object run() throws Exception
					{
						((IRemoteOperationalRepositoryBusiness)_service).abortTransaction();
						return null;
					}
				});
			}
			else
			{
				((IRemoteOperationalRepositoryBusiness)_service).abortTransaction();
			}
		}
		catch (PrivilegedActionException e)
		{
			Exception cause = e.getException();
			if (cause == null)
			{
				throw new RemoteException(e.getMessage(), e);
			}
			if(cause instanceof ServiceException)
			{
				throw (ServiceException)cause;
			}
			else if(cause instanceof InvalidStateException)
			{
				throw (InvalidStateException) cause;
			}
			else if(cause instanceof RemoteException)
			{
				throw (RemoteException)cause;
			}
			throw new RemoteException(cause.getMessage(), cause);
		}
		catch (J2EEClientException e)
		{
			throw new RemoteException(e.getMessage(), e);
		}
	}
	
	/**
	 * Returns the bean's isInTransaction answer, boxed into a Boolean inside the action and
	 * unboxed after runAs, as in isStale.
	 */
	public boolean isInTransaction()
	 throws ServiceException, RemoteException
	{
		final Subject subject = SubjectUtil.getCurrentSubject();
		
		try
		{
			if(subject != null)
			{
				return ((Boolean)J2EE_CLIENT.runAs(subject, new PrivilegedExceptionAction()
				{
					public Object run()
						throws Exception
					{
						return new Boolean(((IRemoteOperationalRepositoryBusiness)_service).isInTransaction());
					}
				})
				).booleanValue();
			}
			else
			{
				// The direct branch returns the primitive without boxing.
				return ((IRemoteOperationalRepositoryBusiness)_service).isInTransaction();
			}
		}
		catch (PrivilegedActionException e)
		{
			Exception cause = e.getException();
			if (cause == null)
			{
				throw new RemoteException(e.getMessage(), e);
			}
			if(cause instanceof ServiceException)
			{
				throw (ServiceException)cause;
			}
			else if(cause instanceof RemoteException)
			{
				throw (RemoteException)cause;
			}
			throw new RemoteException(cause.getMessage(), cause);
		}
		catch (J2EEClientException e)
		{
			throw new RemoteException(e.getMessage(), e);
		}
	}
	
	// static fields
	static J2EEClient J2EE_CLIENT = J2EEFactory.getCurrentClient();
}
