/*
 * Forwards model-registry requests from a client to a remote stateless bean held in the inherited
 * _service field, using the caller's security subject when one is present. The constructor gives
 * EJBServiceCreator a ServiceLocator and a service name. The protected methods here supply the
 * remote home class, the strings naming the JNDI bindings, and the way to create the bean from its
 * home. Each business method reads the current Subject from SubjectUtil. With a subject, the call
 * is wrapped in a PrivilegedExceptionAction and handed to the shared static J2EE_CLIENT.runAs;
 * without one, the bean is called directly. Failures come back as the method's declared
 * exceptions, and anything else becomes RemoteException.
 */
package com.melreza.xmeta.shared.repository.ejb;

import com.melreza.asb.util.common.SubjectUtil;
import com.melreza.asb.util.invocation.EntryPointInstantiationException;
import com.melreza.asb.util.invocation.ServiceLocator;
import com.melreza.asb.util.invocation.ejb.EJBServiceCreator;
import com.melreza.xmeta.crud.RepositoryType;
import com.melreza.xmeta.exception.ServiceException;
import com.melreza.xmeta.exception.data.DataAccessException;
import com.melreza.xmeta.exception.usage.InvalidStateException;
import com.melreza.xmeta.exception.usage.InvalidUsageException;
import com.melreza.xmeta.shared.repository.IRemoteModelRegistryBusiness;
import com.melreza.xmeta.shared.repository.core.IModelRegistryRemoteStatelessServiceHome;
import com.ibm.is.isf.j2ee.J2EEClient;
import com.ibm.is.isf.j2ee.J2EEClientException;
import com.ibm.is.isf.j2ee.J2EEFactory;
import com.ibm.xmeta.sdk.common.DatabaseType;
import com.ibm.xmeta.sdk.common.IModelArchive;
import com.ibm.xmeta.sdk.common.ModelArtifact;

import java.rmi.RemoteException;
import java.security.PrivilegedActionException;
import java.security.PrivilegedExceptionAction;
import java.util.Collection;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;
import javax.ejb.EJBLocalHome;
import javax.ejb.EJBLocalObject;
import javax.ejb.EJBObject;
import javax.ejb.Handle;
import javax.ejb.RemoveException;
import javax.security.auth.Subject;

/**
 * Implements both the business interface and EJBObject, so one instance can be used wherever
 * either is expected. _service is never assigned in this class, so its value comes from
 * EJBServiceCreator. The business methods cast it to IRemoteModelRegistryBusiness, and the five
 * EJBObject methods cast it to EJBObject. The same reference therefore has to satisfy both casts
 * for the whole class to work.
 */
public class EJBIRemoteModelRegistryBusiness extends EJBServiceCreator implements IRemoteModelRegistryBusiness, EJBObject
{
    /**
     * Obtained once, when the class is loaded, from J2EEFactory.getCurrentClient() and shared by
     * every instance. It is static but not final and has package access, so an assignment from
     * another class in this package changes the client that every later runAs call in this class
     * goes through.
     */
    static J2EEClient J2EE_CLIENT = J2EEFactory.getCurrentClient();

    /**
     * Binds this wrapper to the registry service by name. The body does nothing but call the
     * superclass constructor, so EntryPointInstantiationException can only come from there.
     */
    public EJBIRemoteModelRegistryBusiness(ServiceLocator locator)
        throws EntryPointInstantiationException
    {
        // The service name "IRemoteModelRegistryBusiness" matches the middle segment of the
        // strings returned by getJndiLookupNameProperty and getImplJndiLookupNameProperty.
        // Renaming it in one place without the other two makes them disagree.
        super(locator, "IRemoteModelRegistryBusiness");
    }

    /**
     * Returns the home of the wrapped bean, not of this wrapper. If _service is not an EJBObject,
     * this method and the other four EJBObject methods throw ClassCastException rather than
     * RemoteException. Unlike the business methods, none of these five reads the current subject,
     * so they always call the bean directly.
     */
    public EJBHome getEJBHome()
        throws RemoteException
    {
        return ((EJBObject)_service).getEJBHome();
    }

    /**
     * The handle comes from the wrapped bean, so it refers to the remote object rather than to
     * this local wrapper.
     */
    public Handle getHandle()
        throws RemoteException
    {
        return ((EJBObject)_service).getHandle();
    }

    /**
     * Whatever the bean returns or throws here passes through unchanged; no wrapping or unpacking
     * is applied.
     */
    public Object getPrimaryKey()
        throws RemoteException
    {
        return ((EJBObject)_service).getPrimaryKey();
    }

    /**
     * The argument is compared with the wrapped bean, so the answer is about the remote object.
     * The identity of this wrapper itself plays no part.
     */
    public boolean isIdentical(EJBObject object)
        throws RemoteException
    {
        return ((EJBObject)_service).isIdentical(object);
    }

    /**
     * Removes the wrapped bean. Nothing here clears _service, so any later call on this wrapper
     * still goes through the same reference.
     */
    public void remove()
        throws RemoveException, RemoteException
    {
        ((EJBObject)_service).remove();
    }

    /**
     * Supplies the remote home interface class.
     */
    protected Class getRemoteHomeClass()
    {
        // Must name the same interface that createRemoteObject casts remoteHome to. Changing one
        // without the other makes bean creation fail at the cast.
        return IModelRegistryRemoteStatelessServiceHome.class;
    }

    /**
     * The string has the form XMeta.<service>.binding.ejb.<kind>. It differs from the one in
     * getImplJndiLookupNameProperty only in its last segment, jndiName against implJndiName.
     */
    protected String getJndiLookupNameProperty()
    {
        return "XMeta.IRemoteModelRegistryBusiness.binding.ejb.jndiName";
    }

    /**
     * Same prefix as the string above, ending in implJndiName. The service segment matches the
     * name given to the superclass constructor.
     */
    protected String getImplJndiLookupNameProperty()
    {
        return "XMeta.IRemoteModelRegistryBusiness.binding.ejb.implJndiName";
    }

    /**
     * Returns null, so no local lookup name is supplied. This goes with createLocalObject, which
     * likewise returns null.
     */
    protected String getLocalJndiLookupNameProperty()
    {
        return null;
    }

    /**
     * Creates the remote bean from its home. create() runs under the current subject when there is
     * one, so the bean is created with the caller's credentials. The cast of the home throws
     * ClassCastException if remoteHome is not an IModelRegistryRemoteStatelessServiceHome.
     */
    protected EJBObject createRemoteObject(final EJBHome remoteHome)
        throws CreateException, RemoteException
    {
        // The subject is fetched on every creation rather than stored in a field. Creation
        // therefore uses whatever SubjectUtil reports at that moment, not a subject captured when
        // this wrapper was built.
        Subject currentSubject = SubjectUtil.getCurrentSubject();
        try {
        	// With no subject, create() is called straight away. Its CreateException or
        	// RemoteException then leaves the method as it is, because neither catch block below
        	// handles those types.
        	if (null != currentSubject)
        		return (EJBObject) J2EE_CLIENT.runAs(currentSubject, (PrivilegedExceptionAction) new PrivilegedExceptionAction() {
	            	// run() is declared to throw Exception so that create()'s checked exceptions
	            	// can escape the action and be unpacked in the catch below. remoteHome is
	            	// final so this anonymous class can read it.
	            	public Object run() throws Exception {
	            		return ((IModelRegistryRemoteStatelessServiceHome) remoteHome).create();
	            	}
                });
        	else
        		return ((IModelRegistryRemoteStatelessServiceHome) remoteHome).create();
        }
        catch (PrivilegedActionException exception) {
        	// getException() yields what was thrown inside run(). A CreateException or
        	// RemoteException is rethrown as the very same object. Any other exception found here,
        	// for instance a NamingException, becomes a RemoteException carrying its message and
        	// itself as cause. That keeps the method inside its two declared types.
        	Exception cause = exception.getException();
        	// Tested first so that a missing cause is wrapped whole. Otherwise null would fail
        	// both instanceof tests, fall to the last branch, and make cause.getMessage() throw
        	// NullPointerException.
        	if (null == cause)
        		throw new RemoteException(exception.getMessage(), exception);
        	else if (cause instanceof CreateException)
        		throw (CreateException) cause;
        	else if (cause instanceof RemoteException)
        		throw (RemoteException) cause;
        	else
        		throw new RemoteException(cause.getMessage(), cause);
        }
        catch (J2EEClientException exception) {
        	// J2EEClientException comes from runAs rather than from create(). Wrapping it with the
        	// original as cause means callers only have to handle the two declared exception
        	// types.
        	throw new RemoteException(exception.getMessage(), exception);
        }
    }

    /**
     * Ignores localHome and returns null for every argument. Together with the null local lookup
     * name, this means the class creates no local bean.
     */
    protected EJBLocalObject createLocalObject(EJBLocalHome localHome)
        throws CreateException
    {
        return null;
    }

    /**
     * First of the forwarding methods, all built the same way. Each reads the subject, runs the
     * bean call through J2EE_CLIENT.runAs when there is one, and otherwise calls _service
     * directly. Both paths pass the same arguments and return the bean's result as is, so the
     * subject only decides whether runAs is involved. The parameters are final because the
     * anonymous action captures them.
     */
    public ModelArtifact getTablesCreateScript(final String modelNsUri, final DatabaseType dbType)
        throws InvalidUsageException, DataAccessException, ServiceException, RemoteException
    {
        // Read afresh on each call. Two consecutive calls can therefore take different paths if
        // the subject SubjectUtil reports changes between them.
        Subject currentSubject = SubjectUtil.getCurrentSubject();
        try {
        	// A non-null subject routes the call through runAs and the exception unpacking below.
        	// A null one calls the bean directly, so its declared exceptions propagate with no
        	// unpacking at all.
        	if (null != currentSubject)
        		return (ModelArtifact) J2EE_CLIENT.runAs(currentSubject, new PrivilegedExceptionAction() {
	            	// run() returns Object, so the ModelArtifact comes back untyped and is cast
	            	// once runAs returns it.
	            	public Object run() throws Exception {
	            		return ((IRemoteModelRegistryBusiness) _service).getTablesCreateScript(modelNsUri, dbType);
	            	}
                });
        	else
        		return ((IRemoteModelRegistryBusiness) _service).getTablesCreateScript(modelNsUri, dbType);
        }
        catch (PrivilegedActionException exception) {
        	// Unpacking follows the throws clause: InvalidUsageException, DataAccessException,
        	// ServiceException, then RemoteException, with the first matching instanceof winning.
        	// Each matching cause is rethrown as the very object the bean threw, so callers catch
        	// the same instances whichever path was taken.
        	Exception cause = exception.getException();
        	// A missing cause is handled before any instanceof test. null would match none of them
        	// and reach the final branch, where cause.getMessage() would throw
        	// NullPointerException.
        	if (null == cause)
        		throw new RemoteException(exception.getMessage(), exception);
        	else if (cause instanceof InvalidUsageException)
        		throw (InvalidUsageException) cause;
        	else if (cause instanceof DataAccessException)
        		throw (DataAccessException) cause;
        	else if (cause instanceof ServiceException)
        		throw (ServiceException) cause;
        	else if (cause instanceof RemoteException)
        		throw (RemoteException) cause;
        	else
        		throw new RemoteException(cause.getMessage(), cause);
        }
        catch (J2EEClientException exception) {
        	// A failure in the client wrapper itself is converted to RemoteException with the
        	// original as cause, keeping the method within its declared exceptions.
        	throw new RemoteException(exception.getMessage(), exception);
        }
    }

    /**
     * Same as the two-argument form, with repositoryType passed through unchanged on both paths.
     * This pairing of a plain overload with one that adds a RepositoryType repeats for every
     * business method below.
     */
    public ModelArtifact getTablesCreateScript(final String modelNsUri, final DatabaseType dbType, final RepositoryType repositoryType)
        throws InvalidUsageException, DataAccessException, ServiceException, RemoteException
    {
        Subject currentSubject = SubjectUtil.getCurrentSubject();
        try {
        	if (null != currentSubject)
        		return (ModelArtifact) J2EE_CLIENT.runAs(currentSubject, new PrivilegedExceptionAction() {
	            	// The action captures all three final parameters and passes them to the bean
	            	// in the same order as the direct call further down.
	            	public Object run() throws Exception {
	            		return ((IRemoteModelRegistryBusiness) _service).getTablesCreateScript(modelNsUri, dbType, repositoryType);
	            	}
                });
        	else
        		return ((IRemoteModelRegistryBusiness) _service).getTablesCreateScript(modelNsUri, dbType, repositoryType);
        }
        catch (PrivilegedActionException exception) {
        	// Example: a DataAccessException from the bean fails the InvalidUsageException test
        	// and is rethrown unchanged by the second branch. A checked exception outside the four
        	// declared types instead becomes a new RemoteException.
        	Exception cause = exception.getException();
        	if (null == cause)
        		throw new RemoteException(exception.getMessage(), exception);
        	else if (cause instanceof InvalidUsageException)
        		throw (InvalidUsageException) cause;
        	else if (cause instanceof DataAccessException)
        		throw (DataAccessException) cause;
        	else if (cause instanceof ServiceException)
        		throw (ServiceException) cause;
        	else if (cause instanceof RemoteException)
        		throw (RemoteException) cause;
        	else
        		throw new RemoteException(cause.getMessage(), cause);
        }
        catch (J2EEClientException exception) {
        	// Wrapped for the same reason as in the two-argument form.
        	throw new RemoteException(exception.getMessage(), exception);
        }
    }

    /**
     * Mirrors getTablesCreateScript in its arguments, declared exceptions and unpacking order;
     * only the bean method called differs.
     */
    public ModelArtifact getTablesDropScript(final String modelNsUri, final DatabaseType dbType)
        throws InvalidUsageException, DataAccessException, ServiceException, RemoteException
    {
        Subject currentSubject = SubjectUtil.getCurrentSubject();
        try {
        	if (null != currentSubject)
        		return (ModelArtifact) J2EE_CLIENT.runAs(currentSubject, new PrivilegedExceptionAction() {
	            	public Object run() throws Exception {
	            		// The result is returned as is and cast to ModelArtifact once runAs hands
	            		// it back.
	            		return ((IRemoteModelRegistryBusiness) _service).getTablesDropScript(modelNsUri, dbType);
	            	}
                });
        	else
        		return ((IRemoteModelRegistryBusiness) _service).getTablesDropScript(modelNsUri, dbType);
        }
        catch (PrivilegedActionException exception) {
        	// Same four-way unpacking as the create-script methods, checking InvalidUsageException
        	// first and RemoteException last before the generic wrap.
        	Exception cause = exception.getException();
        	if (null == cause)
        		throw new RemoteException(exception.getMessage(), exception);
        	else if (cause instanceof InvalidUsageException)
        		throw (InvalidUsageException) cause;
        	else if (cause instanceof DataAccessException)
        		throw (DataAccessException) cause;
        	else if (cause instanceof ServiceException)
        		throw (ServiceException) cause;
        	else if (cause instanceof RemoteException)
        		throw (RemoteException) cause;
        	else
        		throw new RemoteException(cause.getMessage(), cause);
        }
        catch (J2EEClientException exception) {
        	throw new RemoteException(exception.getMessage(), exception);
        }
    }

    /**
     * Adds repositoryType to the two-argument drop-script call and forwards it unchanged on both
     * paths.
     */
    public ModelArtifact getTablesDropScript(final String modelNsUri, final DatabaseType dbType, final RepositoryType repositoryType)
        throws InvalidUsageException, DataAccessException, ServiceException, RemoteException
    {
        Subject currentSubject = SubjectUtil.getCurrentSubject();
        try {
        	if (null != currentSubject)
        		return (ModelArtifact) J2EE_CLIENT.runAs(currentSubject, new PrivilegedExceptionAction() {
	            	public Object run() throws Exception {
	            		// All three captured parameters reach the bean untouched; none is checked
	            		// or converted here.
	            		return ((IRemoteModelRegistryBusiness) _service).getTablesDropScript(modelNsUri, dbType, repositoryType);
	            	}
                });
        	else
        		return ((IRemoteModelRegistryBusiness) _service).getTablesDropScript(modelNsUri, dbType, repositoryType);
        }
        catch (PrivilegedActionException exception) {
        	// Cause handling is identical to the other script methods, so a change to the declared
        	// exceptions must be matched in this chain.
        	Exception cause = exception.getException();
        	if (null == cause)
        		throw new RemoteException(exception.getMessage(), exception);
        	else if (cause instanceof InvalidUsageException)
        		throw (InvalidUsageException) cause;
        	else if (cause instanceof DataAccessException)
        		throw (DataAccessException) cause;
        	else if (cause instanceof ServiceException)
        		throw (ServiceException) cause;
        	else if (cause instanceof RemoteException)
        		throw (RemoteException) cause;
        	else
        		throw new RemoteException(cause.getMessage(), cause);
        }
        catch (J2EEClientException exception) {
        	throw new RemoteException(exception.getMessage(), exception);
        }
    }

    /**
     * Takes only the model namespace URI and forwards it unchanged. A null or empty value reaches
     * the bean as given, since nothing here checks it.
     */
    public ModelArtifact getModelPhysicalMappingArtifact(final String modelNsUri)
        throws InvalidUsageException, DataAccessException, ServiceException, RemoteException
    {
        Subject currentSubject = SubjectUtil.getCurrentSubject();
        try {
        	if (null != currentSubject)
        		return (ModelArtifact) J2EE_CLIENT.runAs(currentSubject, new PrivilegedExceptionAction() {
	            	public Object run() throws Exception {
	            		// The bean's ModelArtifact is returned untyped from run() and cast after
	            		// runAs.
	            		return ((IRemoteModelRegistryBusiness) _service).getModelPhysicalMappingArtifact(modelNsUri);
	            	}
                });
        	else
        		return ((IRemoteModelRegistryBusiness) _service).getModelPhysicalMappingArtifact(modelNsUri);
        }
        catch (PrivilegedActionException exception) {
        	// Declared types are rethrown as themselves; anything else becomes RemoteException
        	// with the original as cause.
        	Exception cause = exception.getException();
        	if (null == cause)
        		throw new RemoteException(exception.getMessage(), exception);
        	else if (cause instanceof InvalidUsageException)
        		throw (InvalidUsageException) cause;
        	else if (cause instanceof DataAccessException)
        		throw (DataAccessException) cause;
        	else if (cause instanceof ServiceException)
        		throw (ServiceException) cause;
        	else if (cause instanceof RemoteException)
        		throw (RemoteException) cause;
        	else
        		throw new RemoteException(cause.getMessage(), cause);
        }
        catch (J2EEClientException exception) {
        	throw new RemoteException(exception.getMessage(), exception);
        }
    }

    /**
     * Same as the one-argument form plus repositoryType, passed through unchanged.
     */
    public ModelArtifact getModelPhysicalMappingArtifact(final String modelNsUri, final RepositoryType repositoryType)
        throws InvalidUsageException, DataAccessException, ServiceException, RemoteException
    {
        Subject currentSubject = SubjectUtil.getCurrentSubject();
        try {
        	if (null != currentSubject)
        		return (ModelArtifact) J2EE_CLIENT.runAs(currentSubject, new PrivilegedExceptionAction() {
	            	public Object run() throws Exception {
	            		return ((IRemoteModelRegistryBusiness) _service).getModelPhysicalMappingArtifact(modelNsUri, repositoryType);
	            	}
                });
        	else
        		return ((IRemoteModelRegistryBusiness) _service).getModelPhysicalMappingArtifact(modelNsUri, repositoryType);
        }
        catch (PrivilegedActionException exception) {
        	// Unpacks in the order InvalidUsageException, DataAccessException, ServiceException,
        	// RemoteException, matching the throws clause.
        	Exception cause = exception.getException();
        	if (null == cause)
        		throw new RemoteException(exception.getMessage(), exception);
        	else if (cause instanceof InvalidUsageException)
        		throw (InvalidUsageException) cause;
        	else if (cause instanceof DataAccessException)
        		throw (DataAccessException) cause;
        	else if (cause instanceof ServiceException)
        		throw (ServiceException) cause;
        	else if (cause instanceof RemoteException)
        		throw (RemoteException) cause;
        	else
        		throw new RemoteException(cause.getMessage(), cause);
        }
        catch (J2EEClientException exception) {
        	throw new RemoteException(exception.getMessage(), exception);
        }
    }

    /**
     * Returns IModelArchive rather than ModelArtifact, so the cast after runAs is to that
     * interface. Otherwise the structure matches the methods above.
     */
    public IModelArchive getCompiledModelArchive(final String modelNsUri)
        throws InvalidUsageException, DataAccessException, ServiceException, RemoteException
    {
        Subject currentSubject = SubjectUtil.getCurrentSubject();
        try {
        	if (null != currentSubject)
        		return (IModelArchive) J2EE_CLIENT.runAs(currentSubject, new PrivilegedExceptionAction() {
	            	public Object run() throws Exception {
	            		// The archive object comes straight from the bean; this wrapper neither
	            		// copies nor inspects it.
	            		return ((IRemoteModelRegistryBusiness) _service).getCompiledModelArchive(modelNsUri);
	            	}
                });
        	else
        		return ((IRemoteModelRegistryBusiness) _service).getCompiledModelArchive(modelNsUri);
        }
        catch (PrivilegedActionException exception) {
        	// Same unpacking as the artifact getters: the four declared types are rethrown as
        	// themselves, and everything else is wrapped.
        	Exception cause = exception.getException();
        	if (null == cause)
        		throw new RemoteException(exception.getMessage(), exception);
        	else if (cause instanceof InvalidUsageException)
        		throw (InvalidUsageException) cause;
        	else if (cause instanceof DataAccessException)
        		throw (DataAccessException) cause;
        	else if (cause instanceof ServiceException)
        		throw (ServiceException) cause;
        	else if (cause instanceof RemoteException)
        		throw (RemoteException) cause;
        	else
        		throw new RemoteException(cause.getMessage(), cause);
        }
        catch (J2EEClientException exception) {
        	throw new RemoteException(exception.getMessage(), exception);
        }
    }

    /**
     * Adds repositoryType to getCompiledModelArchive and forwards it on both paths.
     */
    public IModelArchive getCompiledModelArchive(final String modelNsUri, final RepositoryType repositoryType)
        throws InvalidUsageException, DataAccessException, ServiceException, RemoteException
    {
        Subject currentSubject = SubjectUtil.getCurrentSubject();
        try {
        	if (null != currentSubject)
        		return (IModelArchive) J2EE_CLIENT.runAs(currentSubject, new PrivilegedExceptionAction() {
	            	public Object run() throws Exception {
	            		return ((IRemoteModelRegistryBusiness) _service).getCompiledModelArchive(modelNsUri, repositoryType);
	            	}
                });
        	else
        		return ((IRemoteModelRegistryBusiness) _service).getCompiledModelArchive(modelNsUri, repositoryType);
        }
        catch (PrivilegedActionException exception) {
        	// A cause outside the four declared types reaches the final branch and is wrapped with
        	// its own message.
        	Exception cause = exception.getException();
        	if (null == cause)
        		throw new RemoteException(exception.getMessage(), exception);
        	else if (cause instanceof InvalidUsageException)
        		throw (InvalidUsageException) cause;
        	else if (cause instanceof DataAccessException)
        		throw (DataAccessException) cause;
        	else if (cause instanceof ServiceException)
        		throw (ServiceException) cause;
        	else if (cause instanceof RemoteException)
        		throw (RemoteException) cause;
        	else
        		throw new RemoteException(cause.getMessage(), cause);
        }
        catch (J2EEClientException exception) {
        	throw new RemoteException(exception.getMessage(), exception);
        }
    }

    /**
     * Returns the ModelArtifact the bean supplies for the given namespace URI; nothing is cached
     * between calls.
     */
    public ModelArtifact getModelEcore(final String modelNsUri)
        throws InvalidUsageException, DataAccessException, ServiceException, RemoteException
    {
        Subject currentSubject = SubjectUtil.getCurrentSubject();
        try {
        	if (null != currentSubject)
        		return (ModelArtifact) J2EE_CLIENT.runAs(currentSubject, new PrivilegedExceptionAction() {
	            	public Object run() throws Exception {
	            		return ((IRemoteModelRegistryBusiness) _service).getModelEcore(modelNsUri);
	            	}
                });
        	else
        		return ((IRemoteModelRegistryBusiness) _service).getModelEcore(modelNsUri);
        }
        catch (PrivilegedActionException exception) {
        	// Unpacking order matches the throws clause, with InvalidUsageException tested first.
        	Exception cause = exception.getException();
        	if (null == cause)
        		throw new RemoteException(exception.getMessage(), exception);
        	else if (cause instanceof InvalidUsageException)
        		throw (InvalidUsageException) cause;
        	else if (cause instanceof DataAccessException)
        		throw (DataAccessException) cause;
        	else if (cause instanceof ServiceException)
        		throw (ServiceException) cause;
        	else if (cause instanceof RemoteException)
        		throw (RemoteException) cause;
        	else
        		throw new RemoteException(cause.getMessage(), cause);
        }
        catch (J2EEClientException exception) {
        	throw new RemoteException(exception.getMessage(), exception);
        }
    }

    /**
     * The repositoryType variant of getModelEcore, forwarded unchanged on both paths.
     */
    public ModelArtifact getModelEcore(final String modelNsUri, final RepositoryType repositoryType)
        throws InvalidUsageException, DataAccessException, ServiceException, RemoteException
    {
        Subject currentSubject = SubjectUtil.getCurrentSubject();
        try {
        	if (null != currentSubject)
        		return (ModelArtifact) J2EE_CLIENT.runAs(currentSubject, new PrivilegedExceptionAction() {
	            	public Object run() throws Exception {
	            		return ((IRemoteModelRegistryBusiness) _service).getModelEcore(modelNsUri, repositoryType);
	            	}
                });
        	else
        		return ((IRemoteModelRegistryBusiness) _service).getModelEcore(modelNsUri, repositoryType);
        }
        catch (PrivilegedActionException exception) {
        	// Same handling as the one-argument getModelEcore.
        	Exception cause = exception.getException();
        	if (null == cause)
        		throw new RemoteException(exception.getMessage(), exception);
        	else if (cause instanceof InvalidUsageException)
        		throw (InvalidUsageException) cause;
        	else if (cause instanceof DataAccessException)
        		throw (DataAccessException) cause;
        	else if (cause instanceof ServiceException)
        		throw (ServiceException) cause;
        	else if (cause instanceof RemoteException)
        		throw (RemoteException) cause;
        	else
        		throw new RemoteException(cause.getMessage(), cause);
        }
        catch (J2EEClientException exception) {
        	throw new RemoteException(exception.getMessage(), exception);
        }
    }

    /**
     * A void method. The raw Collection is passed to the bean as given, with no check of its
     * elements or of null here. Its throws clause lists DataAccessException before
     * InvalidUsageException, and the unpacking below follows that order.
     */
    public void deployModelArtifacts(final Collection deploymentArtifacts)
        throws DataAccessException, InvalidUsageException, ServiceException, RemoteException
    {
        Subject currentSubject = SubjectUtil.getCurrentSubject();
        try {
        	if (null != currentSubject)
        		J2EE_CLIENT.runAs(currentSubject, new PrivilegedExceptionAction() {
	            	public Object run() throws Exception {
	            		((IRemoteModelRegistryBusiness) _service).deployModelArtifacts(deploymentArtifacts);
	            		// run() must return a value, so it returns null; the value runAs returns
	            		// is then ignored by the caller of runAs.
	            		return null;
	            	}
                });
        	else
        		((IRemoteModelRegistryBusiness) _service).deployModelArtifacts(deploymentArtifacts);
        }
        catch (PrivilegedActionException exception) {
        	// Unlike the getters above, DataAccessException is tested before
        	// InvalidUsageException. Each match still rethrows the original object.
        	Exception cause = exception.getException();
        	if (null == cause)
        		throw new RemoteException(exception.getMessage(), exception);
        	else if (cause instanceof DataAccessException)
        		throw (DataAccessException) cause;
        	else if (cause instanceof InvalidUsageException)
        		throw (InvalidUsageException) cause;
        	else if (cause instanceof ServiceException)
        		throw (ServiceException) cause;
        	else if (cause instanceof RemoteException)
        		throw (RemoteException) cause;
        	else
        		throw new RemoteException(cause.getMessage(), cause);
        }
        catch (J2EEClientException exception) {
        	throw new RemoteException(exception.getMessage(), exception);
        }
    }

    /**
     * Adds repositoryType to deployModelArtifacts; both the collection and the type are forwarded
     * unchanged.
     */
    public void deployModelArtifacts(final Collection deploymentArtifacts, final RepositoryType repositoryType)
        throws DataAccessException, InvalidUsageException, ServiceException, RemoteException
    {
        Subject currentSubject = SubjectUtil.getCurrentSubject();
        try {
        	if (null != currentSubject)
        		J2EE_CLIENT.runAs(currentSubject, new PrivilegedExceptionAction() {
	            	public Object run() throws Exception {
	            		((IRemoteModelRegistryBusiness) _service).deployModelArtifacts(deploymentArtifacts, repositoryType);
	            		// null stands in for the missing result of a void bean call.
	            		return null;
	            	}
                });
        	else
        		((IRemoteModelRegistryBusiness) _service).deployModelArtifacts(deploymentArtifacts, repositoryType);
        }
        catch (PrivilegedActionException exception) {
        	// Same order as the two-argument deploy: DataAccessException, InvalidUsageException,
        	// ServiceException, RemoteException.
        	Exception cause = exception.getException();
        	if (null == cause)
        		throw new RemoteException(exception.getMessage(), exception);
        	else if (cause instanceof DataAccessException)
        		throw (DataAccessException) cause;
        	else if (cause instanceof InvalidUsageException)
        		throw (InvalidUsageException) cause;
        	else if (cause instanceof ServiceException)
        		throw (ServiceException) cause;
        	else if (cause instanceof RemoteException)
        		throw (RemoteException) cause;
        	else
        		throw new RemoteException(cause.getMessage(), cause);
        }
        catch (J2EEClientException exception) {
        	throw new RemoteException(exception.getMessage(), exception);
        }
    }

    /**
     * Looks up one artifact by model and artifact name. Both strings go through unchecked.
     */
    public ModelArtifact getModelArtifact(final String modelNsUri, final String artifactName)
        throws DataAccessException, InvalidUsageException, ServiceException, RemoteException
    {
        // The subject is read for this call only; getModelArtifact keeps no state between calls.
        Subject currentSubject = SubjectUtil.getCurrentSubject();
        try {
        	if (null != currentSubject)
        		return (ModelArtifact) J2EE_CLIENT.runAs(currentSubject, new PrivilegedExceptionAction() {
	            	public Object run() throws Exception {
	            		// Both captured strings reach the bean in the order modelNsUri,
	            		// artifactName.
	            		return ((IRemoteModelRegistryBusiness) _service).getModelArtifact(modelNsUri, artifactName);
	            	}
                });
        	else
        		return ((IRemoteModelRegistryBusiness) _service).getModelArtifact(modelNsUri, artifactName);
        }
        catch (PrivilegedActionException exception) {
        	// The order follows the throws clause, DataAccessException first. Causes outside the
        	// declared types are wrapped in RemoteException.
        	Exception cause = exception.getException();
        	if (null == cause)
        		throw new RemoteException(exception.getMessage(), exception);
        	else if (cause instanceof DataAccessException)
        		throw (DataAccessException) cause;
        	else if (cause instanceof InvalidUsageException)
        		throw (InvalidUsageException) cause;
        	else if (cause instanceof ServiceException)
        		throw (ServiceException) cause;
        	else if (cause instanceof RemoteException)
        		throw (RemoteException) cause;
        	else
        		throw new RemoteException(cause.getMessage(), cause);
        }
        catch (J2EEClientException exception) {
        	throw new RemoteException(exception.getMessage(), exception);
        }
    }

    /**
     * Three-argument form that forwards repositoryType after the model URI and artifact name.
     */
    public ModelArtifact getModelArtifact(final String modelNsUri, final String artifactName, final RepositoryType repositoryType)
        throws DataAccessException, InvalidUsageException, ServiceException, RemoteException
    {
        Subject currentSubject = SubjectUtil.getCurrentSubject();
        try {
        	if (null != currentSubject)
        		return (ModelArtifact) J2EE_CLIENT.runAs(currentSubject, new PrivilegedExceptionAction() {
	            	public Object run() throws Exception {
	            		return ((IRemoteModelRegistryBusiness) _service).getModelArtifact(modelNsUri, artifactName, repositoryType);
	            	}
                });
        	else
        		return ((IRemoteModelRegistryBusiness) _service).getModelArtifact(modelNsUri, artifactName, repositoryType);
        }
        catch (PrivilegedActionException exception) {
        	// Unpacking identical to the two-argument getModelArtifact.
        	Exception cause = exception.getException();
        	if (null == cause)
        		throw new RemoteException(exception.getMessage(), exception);
        	else if (cause instanceof DataAccessException)
        		throw (DataAccessException) cause;
        	else if (cause instanceof InvalidUsageException)
        		throw (InvalidUsageException) cause;
        	else if (cause instanceof ServiceException)
        		throw (ServiceException) cause;
        	else if (cause instanceof RemoteException)
        		throw (RemoteException) cause;
        	else
        		throw new RemoteException(cause.getMessage(), cause);
        }
        catch (J2EEClientException exception) {
        	throw new RemoteException(exception.getMessage(), exception);
        }
    }

    /**
     * Returns the bean's raw Collection as is. The element type is not fixed here, so callers must
     * cast the elements themselves.
     */
    public Collection getModelArtifacts(final String modelNsUri)
        throws DataAccessException, InvalidUsageException, ServiceException, RemoteException
    {
        Subject currentSubject = SubjectUtil.getCurrentSubject();
        try {
        	if (null != currentSubject)
        		return (Collection) J2EE_CLIENT.runAs(currentSubject, new PrivilegedExceptionAction() {
	            	public Object run() throws Exception {
	            		return ((IRemoteModelRegistryBusiness) _service).getModelArtifacts(modelNsUri);
	            	}
                });
        	else
        		return ((IRemoteModelRegistryBusiness) _service).getModelArtifacts(modelNsUri);
        }
        catch (PrivilegedActionException exception) {
        	// DataAccessException, InvalidUsageException, ServiceException and RemoteException are
        	// rethrown as themselves; the rest are wrapped.
        	Exception cause = exception.getException();
        	if (null == cause)
        		throw new RemoteException(exception.getMessage(), exception);
        	else if (cause instanceof DataAccessException)
        		throw (DataAccessException) cause;
        	else if (cause instanceof InvalidUsageException)
        		throw (InvalidUsageException) cause;
        	else if (cause instanceof ServiceException)
        		throw (ServiceException) cause;
        	else if (cause instanceof RemoteException)
        		throw (RemoteException) cause;
        	else
        		throw new RemoteException(cause.getMessage(), cause);
        }
        catch (J2EEClientException exception) {
        	throw new RemoteException(exception.getMessage(), exception);
        }
    }

    /**
     * Adds repositoryType to getModelArtifacts and forwards it unchanged.
     */
    public Collection getModelArtifacts(final String modelNsUri, final RepositoryType repositoryType)
        throws DataAccessException, InvalidUsageException, ServiceException, RemoteException
    {
        Subject currentSubject = SubjectUtil.getCurrentSubject();
        try {
        	if (null != currentSubject)
        		return (Collection) J2EE_CLIENT.runAs(currentSubject, new PrivilegedExceptionAction() {
	            	public Object run() throws Exception {
	            		return ((IRemoteModelRegistryBusiness) _service).getModelArtifacts(modelNsUri, repositoryType);
	            	}
                });
        	else
        		return ((IRemoteModelRegistryBusiness) _service).getModelArtifacts(modelNsUri, repositoryType);
        }
        catch (PrivilegedActionException exception) {
        	// Same unpacking as the one-argument getModelArtifacts.
        	Exception cause = exception.getException();
        	if (null == cause)
        		throw new RemoteException(exception.getMessage(), exception);
        	else if (cause instanceof DataAccessException)
        		throw (DataAccessException) cause;
        	else if (cause instanceof InvalidUsageException)
        		throw (InvalidUsageException) cause;
        	else if (cause instanceof ServiceException)
        		throw (ServiceException) cause;
        	else if (cause instanceof RemoteException)
        		throw (RemoteException) cause;
        	else
        		throw new RemoteException(cause.getMessage(), cause);
        }
        catch (J2EEClientException exception) {
        	throw new RemoteException(exception.getMessage(), exception);
        }
    }

    /**
     * Undeploys the artifact identified by model and artifact name. Like the other void
     * calls, its action returns null.
     */
    public void undeployModelArtifact(final String modelNsUri, final String artifactName)
        throws DataAccessException, InvalidUsageException, ServiceException, RemoteException
    {
        // Read per call like every other business method, so one undeploy may use runAs while the
        // next does not.
        Subject currentSubject = SubjectUtil.getCurrentSubject();
        try {
        	if (null != currentSubject)
        		J2EE_CLIENT.runAs(currentSubject, new PrivilegedExceptionAction() {
	            	public Object run() throws Exception {
	            		((IRemoteModelRegistryBusiness) _service).undeployModelArtifact(modelNsUri, artifactName);
	            		// The void bean call leaves nothing to return, so the action yields null.
	            		return null;
	            	}
                });
        	else
        		((IRemoteModelRegistryBusiness) _service).undeployModelArtifact(modelNsUri, artifactName);
        }
        catch (PrivilegedActionException exception) {
        	// Checks DataAccessException first, following the throws clause.
        	Exception cause = exception.getException();
        	if (null == cause)
        		throw new RemoteException(exception.getMessage(), exception);
        	else if (cause instanceof DataAccessException)
        		throw (DataAccessException) cause;
        	else if (cause instanceof InvalidUsageException)
        		throw (InvalidUsageException) cause;
        	else if (cause instanceof ServiceException)
        		throw (ServiceException) cause;
        	else if (cause instanceof RemoteException)
        		throw (RemoteException) cause;
        	else
        		throw new RemoteException(cause.getMessage(), cause);
        }
        catch (J2EEClientException exception) {
        	throw new RemoteException(exception.getMessage(), exception);
        }
    }

    /**
     * Forwards the model URI, artifact name and repositoryType unchanged on both paths.
     */
    public void undeployModelArtifact(final String modelNsUri, final String artifactName, final RepositoryType repositoryType)
        throws DataAccessException, InvalidUsageException, ServiceException, RemoteException
    {
        Subject currentSubject = SubjectUtil.getCurrentSubject();
        try {
        	if (null != currentSubject)
        		J2EE_CLIENT.runAs(currentSubject, new PrivilegedExceptionAction() {
	            	public Object run() throws Exception {
	            		((IRemoteModelRegistryBusiness) _service).undeployModelArtifact(modelNsUri, artifactName, repositoryType);
	            		return null;
	            	}
                });
        	else
        		((IRemoteModelRegistryBusiness) _service).undeployModelArtifact(modelNsUri, artifactName, repositoryType);
        }
        catch (PrivilegedActionException exception) {
        	// Same unpacking as the two-argument undeploy.
        	Exception cause = exception.getException();
        	if (null == cause)
        		throw new RemoteException(exception.getMessage(), exception);
        	else if (cause instanceof DataAccessException)
        		throw (DataAccessException) cause;
        	else if (cause instanceof InvalidUsageException)
        		throw (InvalidUsageException) cause;
        	else if (cause instanceof ServiceException)
        		throw (ServiceException) cause;
        	else if (cause instanceof RemoteException)
        		throw (RemoteException) cause;
        	else
        		throw new RemoteException(cause.getMessage(), cause);
        }
        catch (J2EEClientException exception) {
        	throw new RemoteException(exception.getMessage(), exception);
        }
    }

    /**
     * Takes no arguments, so the action captures only the enclosing instance for _service. The
     * throws clause has no InvalidUsageException, and the chain below tests only three types.
     */
    public Collection getAllDeployedModels()
        throws DataAccessException, ServiceException, RemoteException
    {
        Subject currentSubject = SubjectUtil.getCurrentSubject();
        try {
        	if (null != currentSubject)
        		return (Collection) J2EE_CLIENT.runAs(currentSubject, new PrivilegedExceptionAction() {
	            	public Object run() throws Exception {
	            		// The bean's raw Collection is returned as is and cast after runAs.
	            		return ((IRemoteModelRegistryBusiness) _service).getAllDeployedModels();
	            	}
                });
        	else
        		return ((IRemoteModelRegistryBusiness) _service).getAllDeployedModels();
        }
        catch (PrivilegedActionException exception) {
        	// Any cause other than DataAccessException, ServiceException or RemoteException
        	// reaches the final branch and is wrapped.
        	Exception cause = exception.getException();
        	if (null == cause)
        		throw new RemoteException(exception.getMessage(), exception);
        	else if (cause instanceof DataAccessException)
        		throw (DataAccessException) cause;
        	else if (cause instanceof ServiceException)
        		throw (ServiceException) cause;
        	else if (cause instanceof RemoteException)
        		throw (RemoteException) cause;
        	else
        		throw new RemoteException(cause.getMessage(), cause);
        }
        catch (J2EEClientException exception) {
        	throw new RemoteException(exception.getMessage(), exception);
        }
    }

    /**
     * Adds repositoryType to getAllDeployedModels; the declared exceptions stay the same three.
     */
    public Collection getAllDeployedModels(final RepositoryType repositoryType)
        throws DataAccessException, ServiceException, RemoteException
    {
        Subject currentSubject = SubjectUtil.getCurrentSubject();
        try {
        	if (null != currentSubject)
        		return (Collection) J2EE_CLIENT.runAs(currentSubject, new PrivilegedExceptionAction() {
	            	public Object run() throws Exception {
	            		return ((IRemoteModelRegistryBusiness) _service).getAllDeployedModels(repositoryType);
	            	}
                });
        	else
        		return ((IRemoteModelRegistryBusiness) _service).getAllDeployedModels(repositoryType);
        }
        catch (PrivilegedActionException exception) {
        	// Three-way unpacking, as in the no-argument form.
        	Exception cause = exception.getException();
        	if (null == cause)
        		throw new RemoteException(exception.getMessage(), exception);
        	else if (cause instanceof DataAccessException)
        		throw (DataAccessException) cause;
        	else if (cause instanceof ServiceException)
        		throw (ServiceException) cause;
        	else if (cause instanceof RemoteException)
        		throw (RemoteException) cause;
        	else
        		throw new RemoteException(cause.getMessage(), cause);
        }
        catch (J2EEClientException exception) {
        	throw new RemoteException(exception.getMessage(), exception);
        }
    }

    /**
     * Same shape as getAllDeployedModels, with the same three declared exceptions.
     */
    public Collection getAllUpgradedModels()
        throws DataAccessException, ServiceException, RemoteException
    {
        Subject currentSubject = SubjectUtil.getCurrentSubject();
        try {
        	if (null != currentSubject)
        		return (Collection) J2EE_CLIENT.runAs(currentSubject, new PrivilegedExceptionAction() {
	            	public Object run() throws Exception {
	            		return ((IRemoteModelRegistryBusiness) _service).getAllUpgradedModels();
	            	}
                });
        	else
        		return ((IRemoteModelRegistryBusiness) _service).getAllUpgradedModels();
        }
        catch (PrivilegedActionException exception) {
        	// Rethrows DataAccessException, ServiceException or RemoteException as themselves and
        	// wraps anything else.
        	Exception cause = exception.getException();
        	if (null == cause)
        		throw new RemoteException(exception.getMessage(), exception);
        	else if (cause instanceof DataAccessException)
        		throw (DataAccessException) cause;
        	else if (cause instanceof ServiceException)
        		throw (ServiceException) cause;
        	else if (cause instanceof RemoteException)
        		throw (RemoteException) cause;
        	else
        		throw new RemoteException(cause.getMessage(), cause);
        }
        catch (J2EEClientException exception) {
        	throw new RemoteException(exception.getMessage(), exception);
        }
    }

    /**
     * repositoryType is forwarded unchanged on both paths.
     */
    public Collection getAllUpgradedModels(final RepositoryType repositoryType)
        throws DataAccessException, ServiceException, RemoteException
    {
        Subject currentSubject = SubjectUtil.getCurrentSubject();
        try {
        	if (null != currentSubject)
        		return (Collection) J2EE_CLIENT.runAs(currentSubject, new PrivilegedExceptionAction() {
	            	public Object run() throws Exception {
	            		return ((IRemoteModelRegistryBusiness) _service).getAllUpgradedModels(repositoryType);
	            	}
                });
        	else
        		return ((IRemoteModelRegistryBusiness) _service).getAllUpgradedModels(repositoryType);
        }
        catch (PrivilegedActionException exception) {
        	// Same three-way unpacking as the no-argument getAllUpgradedModels.
        	Exception cause = exception.getException();
        	if (null == cause)
        		throw new RemoteException(exception.getMessage(), exception);
        	else if (cause instanceof DataAccessException)
        		throw (DataAccessException) cause;
        	else if (cause instanceof ServiceException)
        		throw (ServiceException) cause;
        	else if (cause instanceof RemoteException)
        		throw (RemoteException) cause;
        	else
        		throw new RemoteException(cause.getMessage(), cause);
        }
        catch (J2EEClientException exception) {
        	throw new RemoteException(exception.getMessage(), exception);
        }
    }

    /**
     * Returns a primitive boolean. The runAs path has to box the result and unbox it again, while
     * the direct path returns the bean's value as is.
     */
    public boolean isModelDeployed(final String modelNsUri)
        throws DataAccessException, ServiceException, RemoteException
    {
        Subject currentSubject = SubjectUtil.getCurrentSubject();
        try {
        	if (null != currentSubject) {
        		// runAs returns Object, so the Boolean built inside run() is cast back and turned
        		// into a primitive with booleanValue().
        		return ((Boolean) J2EE_CLIENT.runAs(currentSubject, new PrivilegedExceptionAction() {
	            	public Object run() throws Exception {
	            		// Maps true to Boolean.TRUE and false to Boolean.FALSE, reusing the two
	            		// shared constants instead of allocating a new Boolean.
	            		return ((IRemoteModelRegistryBusiness) _service).isModelDeployed(modelNsUri) ? Boolean.TRUE : Boolean.FALSE;
	            	}
                })).booleanValue();
        	}
        	else
        		return ((IRemoteModelRegistryBusiness) _service).isModelDeployed(modelNsUri);
        }
        catch (PrivilegedActionException exception) {
        	// The throws clause has no InvalidUsageException, so only three types are tested
        	// before the generic wrap.
        	Exception cause = exception.getException();
        	if (null == cause)
        		throw new RemoteException(exception.getMessage(), exception);
        	else if (cause instanceof DataAccessException)
        		throw (DataAccessException) cause;
        	else if (cause instanceof ServiceException)
        		throw (ServiceException) cause;
        	else if (cause instanceof RemoteException)
        		throw (RemoteException) cause;
        	else
        		throw new RemoteException(cause.getMessage(), cause);
        }
        catch (J2EEClientException exception) {
        	throw new RemoteException(exception.getMessage(), exception);
        }
    }

    /**
     * The repositoryType variant; the same boxing happens on the runAs path.
     */
    public boolean isModelDeployed(final String modelNsUri, final RepositoryType repositoryType)
        throws DataAccessException, ServiceException, RemoteException
    {
        Subject currentSubject = SubjectUtil.getCurrentSubject();
        try {
        	if (null != currentSubject) {
        		return ((Boolean) J2EE_CLIENT.runAs(currentSubject, new PrivilegedExceptionAction() {
	            	public Object run() throws Exception {
	            		// Boxes the bean's answer so it can travel back through run()'s Object
	            		// return.
	            		return ((IRemoteModelRegistryBusiness) _service).isModelDeployed(modelNsUri, repositoryType) ? Boolean.TRUE : Boolean.FALSE;
	            	}
                })).booleanValue();
        	}
        	else
        		return ((IRemoteModelRegistryBusiness) _service).isModelDeployed(modelNsUri, repositoryType);
        }
        catch (PrivilegedActionException exception) {
        	// Same three-way unpacking as the one-argument isModelDeployed.
        	Exception cause = exception.getException();
        	if (null == cause)
        		throw new RemoteException(exception.getMessage(), exception);
        	else if (cause instanceof DataAccessException)
        		throw (DataAccessException) cause;
        	else if (cause instanceof ServiceException)
        		throw (ServiceException) cause;
        	else if (cause instanceof RemoteException)
        		throw (RemoteException) cause;
        	else
        		throw new RemoteException(cause.getMessage(), cause);
        }
        catch (J2EEClientException exception) {
        	throw new RemoteException(exception.getMessage(), exception);
        }
    }

    /**
     * Unlike isModelDeployed, this declares InvalidUsageException, so the unpacking below tests
     * four types.
     */
    public boolean isModelUpgraded(final String modelNsUri)
        throws DataAccessException, InvalidUsageException, ServiceException, RemoteException
    {
        Subject currentSubject = SubjectUtil.getCurrentSubject();
        try {
        	if (null != currentSubject)
        		return ((Boolean) J2EE_CLIENT.runAs(currentSubject, new PrivilegedExceptionAction() {
	            	public Object run() throws Exception {
	            		// Uses the same TRUE/FALSE boxing as isModelDeployed.
	            		return ((IRemoteModelRegistryBusiness) _service).isModelUpgraded(modelNsUri) ? Boolean.TRUE : Boolean.FALSE;
	            	}
                })).booleanValue();
        	else
        		return ((IRemoteModelRegistryBusiness) _service).isModelUpgraded(modelNsUri);
        }
        catch (PrivilegedActionException exception) {
        	// DataAccessException and InvalidUsageException are rethrown as themselves before
        	// ServiceException and RemoteException are tried.
        	Exception cause = exception.getException();
        	if (null == cause)
        		throw new RemoteException(exception.getMessage(), exception);
        	else if (cause instanceof DataAccessException)
        		throw (DataAccessException) cause;
        	else if (cause instanceof InvalidUsageException)
        		throw (InvalidUsageException) cause;
        	else if (cause instanceof ServiceException)
        		throw (ServiceException) cause;
        	else if (cause instanceof RemoteException)
        		throw (RemoteException) cause;
        	else
        		throw new RemoteException(cause.getMessage(), cause);
        }
        catch (J2EEClientException exception) {
        	throw new RemoteException(exception.getMessage(), exception);
        }
    }

    /**
     * Adds repositoryType to isModelUpgraded; the boxing and unpacking match the one-argument
     * form.
     */
    public boolean isModelUpgraded(final String modelNsUri, final RepositoryType repositoryType)
        throws DataAccessException, InvalidUsageException, ServiceException, RemoteException
    {
        Subject currentSubject = SubjectUtil.getCurrentSubject();
        try {
        	if (null != currentSubject)
        		return ((Boolean) J2EE_CLIENT.runAs(currentSubject, new PrivilegedExceptionAction() {
	            	public Object run() throws Exception {
	            		return ((IRemoteModelRegistryBusiness) _service).isModelUpgraded(modelNsUri, repositoryType) ? Boolean.TRUE : Boolean.FALSE;
	            	}
                })).booleanValue();
        	else
        		return ((IRemoteModelRegistryBusiness) _service).isModelUpgraded(modelNsUri, repositoryType);
        }
        catch (PrivilegedActionException exception) {
        	// Four-way unpacking, identical to the one-argument isModelUpgraded.
        	Exception cause = exception.getException();
        	if (null == cause)
        		throw new RemoteException(exception.getMessage(), exception);
        	else if (cause instanceof DataAccessException)
        		throw (DataAccessException) cause;
        	else if (cause instanceof InvalidUsageException)
        		throw (InvalidUsageException) cause;
        	else if (cause instanceof ServiceException)
        		throw (ServiceException) cause;
        	else if (cause instanceof RemoteException)
        		throw (RemoteException) cause;
        	else
        		throw new RemoteException(cause.getMessage(), cause);
        }
        catch (J2EEClientException exception) {
        	throw new RemoteException(exception.getMessage(), exception);
        }
    }

    /**
     * Returns the bean's raw Collection for the namespace URI, unchanged and uncached.
     */
    public Collection getModelDeploymentHistoryByNsUri(final String modelNsUri)
        throws DataAccessException, InvalidUsageException, ServiceException, RemoteException
    {
        Subject currentSubject = SubjectUtil.getCurrentSubject();
        try {
        	if (null != currentSubject)
        		return (Collection) J2EE_CLIENT.runAs(currentSubject, new PrivilegedExceptionAction() {
	            	public Object run() throws Exception {
	            		return ((IRemoteModelRegistryBusiness) _service).getModelDeploymentHistoryByNsUri(modelNsUri);
	            	}
                });
        	else
        		return ((IRemoteModelRegistryBusiness) _service).getModelDeploymentHistoryByNsUri(modelNsUri);
        }
        catch (PrivilegedActionException exception) {
        	// Follows the throws clause: DataAccessException, InvalidUsageException,
        	// ServiceException, RemoteException.
        	Exception cause = exception.getException();
        	if (null == cause)
        		throw new RemoteException(exception.getMessage(), exception);
        	else if (cause instanceof DataAccessException)
        		throw (DataAccessException) cause;
        	else if (cause instanceof InvalidUsageException)
        		throw (InvalidUsageException) cause;
        	else if (cause instanceof ServiceException)
        		throw (ServiceException) cause;
        	else if (cause instanceof RemoteException)
        		throw (RemoteException) cause;
        	else
        		throw new RemoteException(cause.getMessage(), cause);
        }
        catch (J2EEClientException exception) {
        	throw new RemoteException(exception.getMessage(), exception);
        }
    }

    /**
     * Forwards repositoryType alongside the namespace URI on both paths.
     */
    public Collection getModelDeploymentHistoryByNsUri(final String modelNsUri, final RepositoryType repositoryType)
        throws DataAccessException, InvalidUsageException, ServiceException, RemoteException
    {
        Subject currentSubject = SubjectUtil.getCurrentSubject();
        try {
        	if (null != currentSubject)
        		return (Collection) J2EE_CLIENT.runAs(currentSubject, new PrivilegedExceptionAction() {
	            	public Object run() throws Exception {
	            		return ((IRemoteModelRegistryBusiness) _service).getModelDeploymentHistoryByNsUri(modelNsUri, repositoryType);
	            	}
                });
        	else
        		return ((IRemoteModelRegistryBusiness) _service).getModelDeploymentHistoryByNsUri(modelNsUri, repositoryType);
        }
        catch (PrivilegedActionException exception) {
        	// Same handling as the one-argument history lookup.
        	Exception cause = exception.getException();
        	if (null == cause)
        		throw new RemoteException(exception.getMessage(), exception);
        	else if (cause instanceof DataAccessException)
        		throw (DataAccessException) cause;
        	else if (cause instanceof InvalidUsageException)
        		throw (InvalidUsageException) cause;
        	else if (cause instanceof ServiceException)
        		throw (ServiceException) cause;
        	else if (cause instanceof RemoteException)
        		throw (RemoteException) cause;
        	else
        		throw new RemoteException(cause.getMessage(), cause);
        }
        catch (J2EEClientException exception) {
        	throw new RemoteException(exception.getMessage(), exception);
        }
    }

    /**
     * Returns the bean's raw Collection as is, with no element type fixed here.
     */
    public Collection getModelDisabledArtifacts(final String modelNsUri)
        throws DataAccessException, InvalidUsageException, ServiceException, RemoteException
    {
        Subject currentSubject = SubjectUtil.getCurrentSubject();
        try {
        	if (null != currentSubject)
        		return (Collection) J2EE_CLIENT.runAs(currentSubject, new PrivilegedExceptionAction() {
	            	public Object run() throws Exception {
	            		return ((IRemoteModelRegistryBusiness) _service).getModelDisabledArtifacts(modelNsUri);
	            	}
                });
        	else
        		return ((IRemoteModelRegistryBusiness) _service).getModelDisabledArtifacts(modelNsUri);
        }
        catch (PrivilegedActionException exception) {
        	// Four declared types are rethrown as themselves; others are wrapped with their
        	// message.
        	Exception cause = exception.getException();
        	if (null == cause)
        		throw new RemoteException(exception.getMessage(), exception);
        	else if (cause instanceof DataAccessException)
        		throw (DataAccessException) cause;
        	else if (cause instanceof InvalidUsageException)
        		throw (InvalidUsageException) cause;
        	else if (cause instanceof ServiceException)
        		throw (ServiceException) cause;
        	else if (cause instanceof RemoteException)
        		throw (RemoteException) cause;
        	else
        		throw new RemoteException(cause.getMessage(), cause);
        }
        catch (J2EEClientException exception) {
        	throw new RemoteException(exception.getMessage(), exception);
        }
    }

    /**
     * Adds repositoryType to getModelDisabledArtifacts.
     */
    public Collection getModelDisabledArtifacts(final String modelNsUri, final RepositoryType repositoryType)
        throws DataAccessException, InvalidUsageException, ServiceException, RemoteException
    {
        Subject currentSubject = SubjectUtil.getCurrentSubject();
        try {
        	if (null != currentSubject)
        		return (Collection) J2EE_CLIENT.runAs(currentSubject, new PrivilegedExceptionAction() {
	            	public Object run() throws Exception {
	            		return ((IRemoteModelRegistryBusiness) _service).getModelDisabledArtifacts(modelNsUri, repositoryType);
	            	}
                });
        	else
        		return ((IRemoteModelRegistryBusiness) _service).getModelDisabledArtifacts(modelNsUri, repositoryType);
        }
        catch (PrivilegedActionException exception) {
        	// Unpacking identical to the one-argument form.
        	Exception cause = exception.getException();
        	if (null == cause)
        		throw new RemoteException(exception.getMessage(), exception);
        	else if (cause instanceof DataAccessException)
        		throw (DataAccessException) cause;
        	else if (cause instanceof InvalidUsageException)
        		throw (InvalidUsageException) cause;
        	else if (cause instanceof ServiceException)
        		throw (ServiceException) cause;
        	else if (cause instanceof RemoteException)
        		throw (RemoteException) cause;
        	else
        		throw new RemoteException(cause.getMessage(), cause);
        }
        catch (J2EEClientException exception) {
        	throw new RemoteException(exception.getMessage(), exception);
        }
    }

    /**
     * Takes no arguments. Its throws clause has InvalidUsageException and ServiceException but no
     * DataAccessException, so the chain below tests three types.
     */
    public DatabaseType getDbType()
        throws InvalidUsageException, ServiceException, RemoteException
    {
        Subject currentSubject = SubjectUtil.getCurrentSubject();
        try {
        	if (null != currentSubject)
        		return (DatabaseType) J2EE_CLIENT.runAs(currentSubject, new PrivilegedExceptionAction() {
	            	public Object run() throws Exception {
	            		// The DatabaseType is returned untyped from run() and cast after runAs.
	            		return ((IRemoteModelRegistryBusiness) _service).getDbType();
	            	}
                });
        	else
        		return ((IRemoteModelRegistryBusiness) _service).getDbType();
        }
        catch (PrivilegedActionException exception) {
        	// A DataAccessException cause, not being declared here, is not rethrown as itself
        	// unless it also matches one of the listed types; otherwise it ends in the generic
        	// RemoteException wrap.
        	Exception cause = exception.getException();
        	if (null == cause)
        		throw new RemoteException(exception.getMessage(), exception);
        	else if (cause instanceof InvalidUsageException)
        		throw (InvalidUsageException) cause;
        	else if (cause instanceof ServiceException)
        		throw (ServiceException) cause;
        	else if (cause instanceof RemoteException)
        		throw (RemoteException) cause;
        	else
        		throw new RemoteException(cause.getMessage(), cause);
        }
        catch (J2EEClientException exception) {
        	throw new RemoteException(exception.getMessage(), exception);
        }
    }

    /**
     * The repositoryType variant of getDbType, with the same three declared exceptions.
     */
    public DatabaseType getDbType(final RepositoryType repositoryType)
        throws InvalidUsageException, ServiceException, RemoteException
    {
        Subject currentSubject = SubjectUtil.getCurrentSubject();
        try {
        	if (null != currentSubject)
        		return (DatabaseType) J2EE_CLIENT.runAs(currentSubject, new PrivilegedExceptionAction() {
	            	public Object run() throws Exception {
	            		return ((IRemoteModelRegistryBusiness) _service).getDbType(repositoryType);
	            	}
                });
        	else
        		return ((IRemoteModelRegistryBusiness) _service).getDbType(repositoryType);
        }
        catch (PrivilegedActionException exception) {
        	// Same unpacking as the no-argument getDbType.
        	Exception cause = exception.getException();
        	if (null == cause)
        		throw new RemoteException(exception.getMessage(), exception);
        	else if (cause instanceof InvalidUsageException)
        		throw (InvalidUsageException) cause;
        	else if (cause instanceof ServiceException)
        		throw (ServiceException) cause;
        	else if (cause instanceof RemoteException)
        		throw (RemoteException) cause;
        	else
        		throw new RemoteException(cause.getMessage(), cause);
        }
        catch (J2EEClientException exception) {
        	throw new RemoteException(exception.getMessage(), exception);
        }
    }

    /**
     * Takes a model name rather than a namespace URI and returns the bean's String unchanged,
     * whether that is null or empty.
     */
    public String getModelCurrentNsUriByModelName(final String modelName)
        throws DataAccessException, ServiceException, RemoteException
    {
        Subject currentSubject = SubjectUtil.getCurrentSubject();
        try {
        	if (null != currentSubject)
        		return (String) J2EE_CLIENT.runAs(currentSubject, new PrivilegedExceptionAction() {
	            	public Object run() throws Exception {
	            		return ((IRemoteModelRegistryBusiness) _service).getModelCurrentNsUriByModelName(modelName);
	            	}
                });
        	else
        		return ((IRemoteModelRegistryBusiness) _service).getModelCurrentNsUriByModelName(modelName);
        }
        catch (PrivilegedActionException exception) {
        	// Three-way unpacking: DataAccessException, ServiceException, RemoteException.
        	Exception cause = exception.getException();
        	if (null == cause)
        		throw new RemoteException(exception.getMessage(), exception);
        	else if (cause instanceof DataAccessException)
        		throw (DataAccessException) cause;
        	else if (cause instanceof ServiceException)
        		throw (ServiceException) cause;
        	else if (cause instanceof RemoteException)
        		throw (RemoteException) cause;
        	else
        		throw new RemoteException(cause.getMessage(), cause);
        }
        catch (J2EEClientException exception) {
        	throw new RemoteException(exception.getMessage(), exception);
        }
    }

    /**
     * Adds repositoryType to the name lookup and forwards both values unchanged.
     */
    public String getModelCurrentNsUriByModelName(final String modelName, final RepositoryType repositoryType)
        throws DataAccessException, ServiceException, RemoteException
    {
        Subject currentSubject = SubjectUtil.getCurrentSubject();
        try {
        	if (null != currentSubject)
        		return (String) J2EE_CLIENT.runAs(currentSubject, new PrivilegedExceptionAction() {
	            	public Object run() throws Exception {
	            		return ((IRemoteModelRegistryBusiness) _service).getModelCurrentNsUriByModelName(modelName, repositoryType);
	            	}
                });
        	else
        		return ((IRemoteModelRegistryBusiness) _service).getModelCurrentNsUriByModelName(modelName, repositoryType);
        }
        catch (PrivilegedActionException exception) {
        	// Same handling as the one-argument name lookup.
        	Exception cause = exception.getException();
        	if (null == cause)
        		throw new RemoteException(exception.getMessage(), exception);
        	else if (cause instanceof DataAccessException)
        		throw (DataAccessException) cause;
        	else if (cause instanceof ServiceException)
        		throw (ServiceException) cause;
        	else if (cause instanceof RemoteException)
        		throw (RemoteException) cause;
        	else
        		throw new RemoteException(cause.getMessage(), cause);
        }
        catch (J2EEClientException exception) {
        	throw new RemoteException(exception.getMessage(), exception);
        }
    }

    /**
     * Each of the three transaction calls reads the subject on its own. A begin and a later commit
     * or abort may therefore take different paths if the subject changes in between, and this
     * wrapper keeps no transaction state of its own.
     */
    public void beginTransaction()
        throws ServiceException, InvalidStateException, RemoteException
    {
        Subject currentSubject = SubjectUtil.getCurrentSubject();
        try {
        	if (null != currentSubject)
        		J2EE_CLIENT.runAs(currentSubject, new PrivilegedExceptionAction() {
	            	public Object run() throws Exception {
	            		((IRemoteModelRegistryBusiness) _service).beginTransaction();
	            		// Returns null because the bean call is void.
	            		return null;
	            	}
                });
        	else
        		((IRemoteModelRegistryBusiness) _service).beginTransaction();
        }
        catch (PrivilegedActionException exception) {
        	// The throws clause lists ServiceException before InvalidStateException, and the tests
        	// follow that order, then RemoteException.
        	Exception cause = exception.getException();
        	if (null == cause)
        		throw new RemoteException(exception.getMessage(), exception);
        	else if (cause instanceof ServiceException)
        		throw (ServiceException) cause;
        	else if (cause instanceof InvalidStateException)
        		throw (InvalidStateException) cause;
        	else if (cause instanceof RemoteException)
        		throw (RemoteException) cause;
        	else
        		throw new RemoteException(cause.getMessage(), cause);
        }
        catch (J2EEClientException exception) {
        	throw new RemoteException(exception.getMessage(), exception);
        }
    }

    /**
     * Forwards commit the same way as begin, with the same three declared exceptions.
     */
    public void commitTransaction()
        throws ServiceException, InvalidStateException, RemoteException
    {
        Subject currentSubject = SubjectUtil.getCurrentSubject();
        try {
        	if (null != currentSubject)
        		J2EE_CLIENT.runAs(currentSubject, new PrivilegedExceptionAction() {
	            	public Object run() throws Exception {
	            		((IRemoteModelRegistryBusiness) _service).commitTransaction();
	            		return null;
	            	}
                });
        	else
        		((IRemoteModelRegistryBusiness) _service).commitTransaction();
        }
        catch (PrivilegedActionException exception) {
        	// ServiceException, InvalidStateException and RemoteException are rethrown as
        	// themselves; anything else is wrapped.
        	Exception cause = exception.getException();
        	if (null == cause)
        		throw new RemoteException(exception.getMessage(), exception);
        	else if (cause instanceof ServiceException)
        		throw (ServiceException) cause;
        	else if (cause instanceof InvalidStateException)
        		throw (InvalidStateException) cause;
        	else if (cause instanceof RemoteException)
        		throw (RemoteException) cause;
        	else
        		throw new RemoteException(cause.getMessage(), cause);
        }
        catch (J2EEClientException exception) {
        	throw new RemoteException(exception.getMessage(), exception);
        }
    }

    /**
     * Forwards abort the same way as begin and commit.
     */
    public void abortTransaction()
        throws ServiceException, InvalidStateException, RemoteException
    {
        Subject currentSubject = SubjectUtil.getCurrentSubject();
        try {
        	if (null != currentSubject)
        		J2EE_CLIENT.runAs(currentSubject, new PrivilegedExceptionAction() {
	            	public Object run() throws Exception {
	            		((IRemoteModelRegistryBusiness) _service).abortTransaction();
	            		return null;
	            	}
                });
        	else
        		((IRemoteModelRegistryBusiness) _service).abortTransaction();
        }
        catch (PrivilegedActionException exception) {
        	// Same three-way unpacking as the other transaction calls.
        	Exception cause = exception.getException();
        	if (null == cause)
        		throw new RemoteException(exception.getMessage(), exception);
        	else if (cause instanceof ServiceException)
        		throw (ServiceException) cause;
        	else if (cause instanceof InvalidStateException)
        		throw (InvalidStateException) cause;
        	else if (cause instanceof RemoteException)
        		throw (RemoteException) cause;
        	else
        		throw new RemoteException(cause.getMessage(), cause);
        }
        catch (J2EEClientException exception) {
        	throw new RemoteException(exception.getMessage(), exception);
        }
    }

    /**
     * Returns a primitive boolean and declares only ServiceException and RemoteException, so it
     * has the shortest unpacking chain in the class.
     */
    public boolean isInTransaction()
        throws ServiceException, RemoteException
    {
        Subject currentSubject = SubjectUtil.getCurrentSubject();
        try {
        	if (null != currentSubject) {
        		return ((Boolean) J2EE_CLIENT.runAs(currentSubject, new PrivilegedExceptionAction() {
	            	public Object run() throws Exception {
	            		// Boxes the bean's answer into a shared Boolean constant for the trip
	            		// through run().
	            		return ((IRemoteModelRegistryBusiness) _service).isInTransaction() ? Boolean.TRUE : Boolean.FALSE;
	            	}
                })).booleanValue();
        	}
        	else
        		return ((IRemoteModelRegistryBusiness) _service).isInTransaction();
        }
        catch (PrivilegedActionException exception) {
        	// Only ServiceException and RemoteException are rethrown as themselves; every other
        	// cause is wrapped.
        	Exception cause = exception.getException();
        	if (null == cause)
        		throw new RemoteException(exception.getMessage(), exception);
        	else if (cause instanceof ServiceException)
        		throw (ServiceException) cause;
        	else if (cause instanceof RemoteException)
        		throw (RemoteException) cause;
        	else
        		throw new RemoteException(cause.getMessage(), cause);
        }
        catch (J2EEClientException exception) {
        	// A failure in the client wrapper surfaces as RemoteException here, as in every other
        	// forwarding method.
        	throw new RemoteException(exception.getMessage(), exception);
        }
    }
}
