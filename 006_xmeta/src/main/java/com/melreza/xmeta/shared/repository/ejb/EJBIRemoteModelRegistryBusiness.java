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
 * Client-side proxy for the model registry bean. Each business call is forwarded to the bean held
 * in _service. When SubjectUtil reports a current subject, the call runs as that subject through
 * the J2EE client, and checked exceptions are unwrapped back to the interface's own types. It also
 * acts as an EJBObject by forwarding those methods to the same bean.
 */
public class EJBIRemoteModelRegistryBusiness extends EJBServiceCreator implements IRemoteModelRegistryBusiness, EJBObject
{
    /**
     * One client is taken from the factory when the class is initialised and is shared by every
     * instance. All subject switching below goes through it.
     */
    static J2EEClient J2EE_CLIENT = J2EEFactory.getCurrentClient();
    /**
     * Holds the remote home interface class after its first lookup. It stays null until
     * getRemoteHomeClass is called.
     */
    static Class cachedRemoteHomeClass;

    public EJBIRemoteModelRegistryBusiness(ServiceLocator locator)
        throws EntryPointInstantiationException
    {
        // The service name passed here is the same name that appears in the JNDI property keys
        // returned below.
        super(locator, "IRemoteModelRegistryBusiness");
    }

    public EJBHome getEJBHome()
        throws RemoteException
    {
        // The EJBObject methods forward to _service without a subject switch. The cast throws
        // ClassCastException if _service does not implement EJBObject.
        return ((EJBObject)_service).getEJBHome();
    }

    public Handle getHandle()
        throws RemoteException
    {
        return ((EJBObject)_service).getHandle();
    }

    public Object getPrimaryKey()
        throws RemoteException
    {
        return ((EJBObject)_service).getPrimaryKey();
    }

    public boolean isIdentical(EJBObject arg0)
        throws RemoteException
    {
        return ((EJBObject)_service).isIdentical(arg0);
    }

    /**
     * Removing the bean through this proxy leaves _service pointing at a removed object. Later
     * calls are then up to the container.
     */
    public void remove()
        throws RemoveException, RemoteException
    {
        ((EJBObject)_service).remove();
    }

    /**
     * Supplies the remote home interface class. If the class cannot be loaded, classForName throws
     * a NoClassDefFoundError instead of returning null.
     */
    protected Class getRemoteHomeClass()
    {
        // the home interface class is looked up by name once and cached
        return (cachedRemoteHomeClass == null) ? (cachedRemoteHomeClass = classForName(
                "com.melreza.xmeta.shared.repository.core.IModelRegistryRemoteStatelessServiceHome")) : cachedRemoteHomeClass;
    }

    /**
     * Returns a property key, not a JNDI name. It differs from the impl key only in its last
     * segment.
     */
    protected String getJndiLookupNameProperty()
    {
        return "XMeta.IRemoteModelRegistryBusiness.binding.ejb.jndiName";
    }

    protected String getImplJndiLookupNameProperty()
    {
        return "XMeta.IRemoteModelRegistryBusiness.binding.ejb.implJndiName";
    }

    /**
     * Returns null: no property key is given for a local binding.
     */
    protected String getLocalJndiLookupNameProperty()
    {
        return null;
    }

    /**
     * Creates the remote bean from its home. create() runs under the current subject when there is
     * one, so the bean is created with the caller's credentials. The cast of the home throws
     * ClassCastException if arg0 is not an IModelRegistryRemoteStatelessServiceHome.
     */
    protected EJBObject createRemoteObject(EJBHome arg0)
        throws CreateException, RemoteException
    {
    	// The argument is copied into a final local because the anonymous action can only capture
    	// final locals. Every business method below does the same with its arguments before
    	// building its action.
    	final EJBHome remoteHome = arg0;
        Subject currentSubject = SubjectUtil.getCurrentSubject();
        try {
        	// Only a non-null subject leads to runAs. Otherwise the call goes straight to the bean
        	// on the calling thread, with whatever identity the container already has there.
        	if (null != currentSubject)
        		return (EJBObject) J2EE_CLIENT.runAs(currentSubject, (PrivilegedExceptionAction) new PrivilegedExceptionAction() {
	            	public Object run() throws Exception {
	            		// Only CreateException and RemoteException are declared here, so the
	            		// unwrapping below rethrows just those two and wraps everything else.
	            		return ((IModelRegistryRemoteStatelessServiceHome) remoteHome).create();
	            	}
                });
        	else
        		return ((IModelRegistryRemoteStatelessServiceHome) remoteHome).create();
        }
        catch (PrivilegedActionException exception) {
        	// Unwraps what runAs reports. Causes of the exception types this method declares are
        	// rethrown as they are, so a caller sees the same exceptions whether or not a subject
        	// was present. Any other cause is wrapped in a RemoteException that keeps its message
        	// and carries the original as cause. The same chain, listing each method's own
        	// declared types, follows every runAs call in this class.
        	Exception cause = exception.getException();
        	// A PrivilegedActionException with no inner exception is wrapped whole, so its stack
        	// trace still reaches the caller.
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
        	// A failure inside runAs itself, as opposed to one thrown by the action, is reported
        	// as a RemoteException. Callers therefore only ever see the checked exceptions in the
        	// throws clause.
        	throw new RemoteException(exception.getMessage(), exception);
        }
    }

    /**
     * Always returns null; this proxy only produces remote objects.
     */
    protected EJBLocalObject createLocalObject(EJBLocalHome arg0)
        throws CreateException
    {
        return null;
    }

    /**
     * Fetches the table creation script for the named model and database type. Failures come back
     * as InvalidUsageException, DataAccessException, ServiceException or RemoteException.
     */
    public ModelArtifact getTablesCreateScript(String arg0, DatabaseType arg1)
        throws InvalidUsageException, DataAccessException, ServiceException, RemoteException
    {
    	final String modelName = arg0;
    	final DatabaseType dbType = arg1;
    	ModelArtifact result = null;
        Subject currentSubject = SubjectUtil.getCurrentSubject();
        try {
        	if (null != currentSubject)
        		return (ModelArtifact) J2EE_CLIENT.runAs(currentSubject, new PrivilegedExceptionAction() {
	            	public Object run() throws Exception {
	            		return ((IRemoteModelRegistryBusiness) _service).getTablesCreateScript(modelName, dbType);
	            	}
                });
        	else
        		return ((IRemoteModelRegistryBusiness) _service).getTablesCreateScript(modelName, dbType);
        }
        catch (PrivilegedActionException exception) {
        	// The instanceof tests run in order, so if one of these exception types extends
        	// another, the earlier test wins. Keep this list in step with the throws clause when
        	// the interface changes.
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
     * Same as the two-argument form, with repositoryType passed to the bean unchanged. A null
     * repository type is not checked here.
     */
    public ModelArtifact getTablesCreateScript(String arg0, DatabaseType arg1, RepositoryType arg2)
        throws InvalidUsageException, DataAccessException, ServiceException, RemoteException
    {
    	final String modelName = arg0;
    	final DatabaseType dbType = arg1;
    	final RepositoryType repositoryType = arg2;
    	ModelArtifact result = null;
        Subject currentSubject = SubjectUtil.getCurrentSubject();
        try {
        	if (null != currentSubject)
        		return (ModelArtifact) J2EE_CLIENT.runAs(currentSubject, new PrivilegedExceptionAction() {
	            	public Object run() throws Exception {
	            		return ((IRemoteModelRegistryBusiness) _service).getTablesCreateScript(modelName, dbType, repositoryType);
	            	}
                });
        	else
        		return ((IRemoteModelRegistryBusiness) _service).getTablesCreateScript(modelName, dbType, repositoryType);
        }
        catch (PrivilegedActionException exception) {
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
     * Fetches the table drop script for the named model and database type, with the same exception
     * handling as the create script.
     */
    public ModelArtifact getTablesDropScript(String arg0, DatabaseType arg1)
        throws InvalidUsageException, DataAccessException, ServiceException, RemoteException
    {
    	final String modelName = arg0;
    	final DatabaseType dbType = arg1;
    	ModelArtifact result = null;
        Subject currentSubject = SubjectUtil.getCurrentSubject();
        try {
        	if (null != currentSubject)
        		return (ModelArtifact) J2EE_CLIENT.runAs(currentSubject, new PrivilegedExceptionAction() {
	            	public Object run() throws Exception {
	            		return ((IRemoteModelRegistryBusiness) _service).getTablesDropScript(modelName, dbType);
	            	}
                });
        	else
        		return ((IRemoteModelRegistryBusiness) _service).getTablesDropScript(modelName, dbType);
        }
        catch (PrivilegedActionException exception) {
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
     * Drop script for a given repository type, which is passed through unchanged.
     */
    public ModelArtifact getTablesDropScript(String arg0, DatabaseType arg1, RepositoryType arg2)
        throws InvalidUsageException, DataAccessException, ServiceException, RemoteException
    {
    	final String modelName = arg0;
    	final DatabaseType dbType = arg1;
    	final RepositoryType repositoryType = arg2;
    	ModelArtifact result = null;
        Subject currentSubject = SubjectUtil.getCurrentSubject();
        try {
        	if (null != currentSubject)
        		return (ModelArtifact) J2EE_CLIENT.runAs(currentSubject, new PrivilegedExceptionAction() {
	            	public Object run() throws Exception {
	            		return ((IRemoteModelRegistryBusiness) _service).getTablesDropScript(modelName, dbType, repositoryType);
	            	}
                });
        	else
        		return ((IRemoteModelRegistryBusiness) _service).getTablesDropScript(modelName, dbType, repositoryType);
        }
        catch (PrivilegedActionException exception) {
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
     * Fetches the physical mapping artifact of the named model under the current subject when one
     * exists.
     */
    public ModelArtifact getModelPhysicalMappingArtifact(String arg0)
        throws InvalidUsageException, DataAccessException, ServiceException, RemoteException
    {
    	final String modelName = arg0;
    	ModelArtifact result = null;
        Subject currentSubject = SubjectUtil.getCurrentSubject();
        try {
        	if (null != currentSubject)
        		return (ModelArtifact) J2EE_CLIENT.runAs(currentSubject, new PrivilegedExceptionAction() {
	            	public Object run() throws Exception {
	            		return ((IRemoteModelRegistryBusiness) _service).getModelPhysicalMappingArtifact(modelName);
	            	}
                });
        	else
        		return ((IRemoteModelRegistryBusiness) _service).getModelPhysicalMappingArtifact(modelName);
        }
        catch (PrivilegedActionException exception) {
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
     * Physical mapping artifact for a given repository type, which is passed through unchanged.
     */
    public ModelArtifact getModelPhysicalMappingArtifact(String arg0, RepositoryType arg1)
        throws InvalidUsageException, DataAccessException, ServiceException, RemoteException
    {
    	final String modelName = arg0;
    	final RepositoryType repositoryType = arg1;
    	ModelArtifact result = null;
        Subject currentSubject = SubjectUtil.getCurrentSubject();
        try {
        	if (null != currentSubject)
        		return (ModelArtifact) J2EE_CLIENT.runAs(currentSubject, new PrivilegedExceptionAction() {
	            	public Object run() throws Exception {
	            		return ((IRemoteModelRegistryBusiness) _service).getModelPhysicalMappingArtifact(modelName, repositoryType);
	            	}
                });
        	else
        		return ((IRemoteModelRegistryBusiness) _service).getModelPhysicalMappingArtifact(modelName, repositoryType);
        }
        catch (PrivilegedActionException exception) {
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
     * Returns the compiled archive of the named model. The cast after runAs cannot fail, because
     * run returns the bean's own typed result.
     */
    public IModelArchive getCompiledModelArchive(String arg0)
        throws InvalidUsageException, DataAccessException, ServiceException, RemoteException
    {
    	final String modelName = arg0;
    	IModelArchive result = null;
        Subject currentSubject = SubjectUtil.getCurrentSubject();
        try {
        	if (null != currentSubject)
        		return (IModelArchive) J2EE_CLIENT.runAs(currentSubject, new PrivilegedExceptionAction() {
	            	public Object run() throws Exception {
	            		return ((IRemoteModelRegistryBusiness) _service).getCompiledModelArchive(modelName);
	            	}
                });
        	else
        		return ((IRemoteModelRegistryBusiness) _service).getCompiledModelArchive(modelName);
        }
        catch (PrivilegedActionException exception) {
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
     * Compiled archive for a given repository type, which is passed through unchanged.
     */
    public IModelArchive getCompiledModelArchive(String arg0, RepositoryType arg1)
        throws InvalidUsageException, DataAccessException, ServiceException, RemoteException
    {
    	final String modelName = arg0;
    	final RepositoryType repositoryType = arg1;
    	IModelArchive result = null;
        Subject currentSubject = SubjectUtil.getCurrentSubject();
        try {
        	if (null != currentSubject)
        		return (IModelArchive) J2EE_CLIENT.runAs(currentSubject, new PrivilegedExceptionAction() {
	            	public Object run() throws Exception {
	            		return ((IRemoteModelRegistryBusiness) _service).getCompiledModelArchive(modelName, repositoryType);
	            	}
                });
        	else
        		return ((IRemoteModelRegistryBusiness) _service).getCompiledModelArchive(modelName, repositoryType);
        }
        catch (PrivilegedActionException exception) {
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
     * Returns the named model's Ecore artifact.
     */
    public ModelArtifact getModelEcore(String arg0)
        throws InvalidUsageException, DataAccessException, ServiceException, RemoteException
    {
    	final String modelName = arg0;
    	ModelArtifact result = null;
        Subject currentSubject = SubjectUtil.getCurrentSubject();
        try {
        	if (null != currentSubject)
        		return (ModelArtifact) J2EE_CLIENT.runAs(currentSubject, new PrivilegedExceptionAction() {
	            	public Object run() throws Exception {
	            		return ((IRemoteModelRegistryBusiness) _service).getModelEcore(modelName);
	            	}
                });
        	else
        		return ((IRemoteModelRegistryBusiness) _service).getModelEcore(modelName);
        }
        catch (PrivilegedActionException exception) {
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
     * Ecore artifact for a given repository type, which is passed through unchanged.
     */
    public ModelArtifact getModelEcore(String arg0, RepositoryType arg1)
        throws InvalidUsageException, DataAccessException, ServiceException, RemoteException
    {
    	final String modelName = arg0;
    	final RepositoryType repositoryType = arg1;
    	ModelArtifact result = null;
        Subject currentSubject = SubjectUtil.getCurrentSubject();
        try {
        	if (null != currentSubject)
        		return (ModelArtifact) J2EE_CLIENT.runAs(currentSubject, new PrivilegedExceptionAction() {
	            	public Object run() throws Exception {
	            		return ((IRemoteModelRegistryBusiness) _service).getModelEcore(modelName, repositoryType);
	            	}
                });
        	else
        		return ((IRemoteModelRegistryBusiness) _service).getModelEcore(modelName, repositoryType);
        }
        catch (PrivilegedActionException exception) {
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
     * Deploys the given artifacts. The collection reference goes to the bean as it is; neither
     * emptiness nor null is checked here. DataAccessException is tested before
     * InvalidUsageException, matching this method's throws order.
     */
    public void deployModelArtifacts(Collection arg0)
        throws DataAccessException, InvalidUsageException, ServiceException, RemoteException
    {
    	final Collection modelArtifacts = arg0;
    	Object result = null;
        Subject currentSubject = SubjectUtil.getCurrentSubject();
        try {
        	if (null != currentSubject)
        		J2EE_CLIENT.runAs(currentSubject, new PrivilegedExceptionAction() {
	            	public Object run() throws Exception {
	            		((IRemoteModelRegistryBusiness) _service).deployModelArtifacts(modelArtifacts);
	            		// The action must return something, so the void call is followed by null.
	            		// runAs's result is ignored in this method.
	            		return null;
	            	}
                });
        	else
        		((IRemoteModelRegistryBusiness) _service).deployModelArtifacts(modelArtifacts);
        }
        catch (PrivilegedActionException exception) {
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
     * Deploy with a repository type. Both arguments go through unchanged and nothing is returned.
     */
    public void deployModelArtifacts(Collection arg0, RepositoryType arg1)
        throws DataAccessException, InvalidUsageException, ServiceException, RemoteException
    {
    	final Collection modelArtifacts = arg0;
    	final RepositoryType repositoryType = arg1;
    	Object result = null;
        Subject currentSubject = SubjectUtil.getCurrentSubject();
        try {
        	if (null != currentSubject)
        		J2EE_CLIENT.runAs(currentSubject, new PrivilegedExceptionAction() {
	            	public Object run() throws Exception {
	            		((IRemoteModelRegistryBusiness) _service).deployModelArtifacts(modelArtifacts, repositoryType);
	            		return null;
	            	}
                });
        	else
        		((IRemoteModelRegistryBusiness) _service).deployModelArtifacts(modelArtifacts, repositoryType);
        }
        catch (PrivilegedActionException exception) {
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
     * Looks up one artifact by model name and namespace URI. Both strings go through unchecked.
     */
    public ModelArtifact getModelArtifact(String arg0, String arg1)
        throws DataAccessException, InvalidUsageException, ServiceException, RemoteException
    {
    	final String modelName = arg0;
    	final String nsUri = arg1;
    	ModelArtifact result = null;
        Subject currentSubject = SubjectUtil.getCurrentSubject();
        try {
        	if (null != currentSubject)
        		return (ModelArtifact) J2EE_CLIENT.runAs(currentSubject, new PrivilegedExceptionAction() {
	            	public Object run() throws Exception {
	            		return ((IRemoteModelRegistryBusiness) _service).getModelArtifact(modelName, nsUri);
	            	}
                });
        	else
        		return ((IRemoteModelRegistryBusiness) _service).getModelArtifact(modelName, nsUri);
        }
        catch (PrivilegedActionException exception) {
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
     * Single artifact lookup for a given repository type.
     */
    public ModelArtifact getModelArtifact(String arg0, String arg1, RepositoryType arg2)
        throws DataAccessException, InvalidUsageException, ServiceException, RemoteException
    {
    	final String modelName = arg0;
    	final String nsUri = arg1;
    	final RepositoryType repositoryType = arg2;
    	ModelArtifact result = null;
        Subject currentSubject = SubjectUtil.getCurrentSubject();
        try {
        	if (null != currentSubject)
        		return (ModelArtifact) J2EE_CLIENT.runAs(currentSubject, new PrivilegedExceptionAction() {
	            	public Object run() throws Exception {
	            		return ((IRemoteModelRegistryBusiness) _service).getModelArtifact(modelName, nsUri, repositoryType);
	            	}
                });
        	else
        		return ((IRemoteModelRegistryBusiness) _service).getModelArtifact(modelName, nsUri, repositoryType);
        }
        catch (PrivilegedActionException exception) {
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
     * Returns the artifacts of the named model as the bean produced them; the collection is not
     * copied here.
     */
    public Collection getModelArtifacts(String arg0)
        throws DataAccessException, InvalidUsageException, ServiceException, RemoteException
    {
    	final String modelName = arg0;
    	Collection result = null;
        Subject currentSubject = SubjectUtil.getCurrentSubject();
        try {
        	if (null != currentSubject)
        		return (Collection) J2EE_CLIENT.runAs(currentSubject, new PrivilegedExceptionAction() {
	            	public Object run() throws Exception {
	            		return ((IRemoteModelRegistryBusiness) _service).getModelArtifacts(modelName);
	            	}
                });
        	else
        		return ((IRemoteModelRegistryBusiness) _service).getModelArtifacts(modelName);
        }
        catch (PrivilegedActionException exception) {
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
     * Artifact list for a given repository type.
     */
    public Collection getModelArtifacts(String arg0, RepositoryType arg1)
        throws DataAccessException, InvalidUsageException, ServiceException, RemoteException
    {
    	final String modelName = arg0;
    	final RepositoryType repositoryType = arg1;
    	Collection result = null;
        Subject currentSubject = SubjectUtil.getCurrentSubject();
        try {
        	if (null != currentSubject)
        		return (Collection) J2EE_CLIENT.runAs(currentSubject, new PrivilegedExceptionAction() {
	            	public Object run() throws Exception {
	            		return ((IRemoteModelRegistryBusiness) _service).getModelArtifacts(modelName, repositoryType);
	            	}
                });
        	else
        		return ((IRemoteModelRegistryBusiness) _service).getModelArtifacts(modelName, repositoryType);
        }
        catch (PrivilegedActionException exception) {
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
     * Undeploys the artifact identified by model name and namespace URI. Like the other void
     * calls, its action returns null.
     */
    public void undeployModelArtifact(String arg0, String arg1)
        throws DataAccessException, InvalidUsageException, ServiceException, RemoteException
    {
    	final String modelName = arg0;
    	final String nsUri = arg1;
    	Object result = null;
        Subject currentSubject = SubjectUtil.getCurrentSubject();
        try {
        	if (null != currentSubject)
        		J2EE_CLIENT.runAs(currentSubject, new PrivilegedExceptionAction() {
	            	public Object run() throws Exception {
	            		((IRemoteModelRegistryBusiness) _service).undeployModelArtifact(modelName, nsUri);
	            		return null;
	            	}
                });
        	else
        		((IRemoteModelRegistryBusiness) _service).undeployModelArtifact(modelName, nsUri);
        }
        catch (PrivilegedActionException exception) {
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
     * Undeploy for a given repository type.
     */
    public void undeployModelArtifact(String arg0, String arg1, RepositoryType arg2)
        throws DataAccessException, InvalidUsageException, ServiceException, RemoteException
    {
    	final String modelName = arg0;
    	final String nsUri = arg1;
    	final RepositoryType repositoryType = arg2;
    	Object result = null;
        Subject currentSubject = SubjectUtil.getCurrentSubject();
        try {
        	if (null != currentSubject)
        		J2EE_CLIENT.runAs(currentSubject, new PrivilegedExceptionAction() {
	            	public Object run() throws Exception {
	            		((IRemoteModelRegistryBusiness) _service).undeployModelArtifact(modelName, nsUri, repositoryType);
	            		return null;
	            	}
                });
        	else
        		((IRemoteModelRegistryBusiness) _service).undeployModelArtifact(modelName, nsUri, repositoryType);
        }
        catch (PrivilegedActionException exception) {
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
     * Lists all deployed models. This method declares no InvalidUsageException, so the unwrap
     * chain below has no branch for it, and such a cause would arrive wrapped in RemoteException.
     */
    public Collection getAllDeployedModels()
        throws DataAccessException, ServiceException, RemoteException
    {
    	Collection result = null;
        Subject currentSubject = SubjectUtil.getCurrentSubject();
        try {
        	if (null != currentSubject)
        		return (Collection) J2EE_CLIENT.runAs(currentSubject, new PrivilegedExceptionAction() {
	            	public Object run() throws Exception {
	            		return ((IRemoteModelRegistryBusiness) _service).getAllDeployedModels();
	            	}
                });
        	else
        		return ((IRemoteModelRegistryBusiness) _service).getAllDeployedModels();
        }
        catch (PrivilegedActionException exception) {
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
     * Deployed models for a given repository type.
     */
    public Collection getAllDeployedModels(RepositoryType arg0)
        throws DataAccessException, ServiceException, RemoteException
    {
    	final RepositoryType repositoryType = arg0;
    	Collection result = null;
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
     * Lists all upgraded models, with the same three declared exception types as
     * getAllDeployedModels.
     */
    public Collection getAllUpgradedModels()
        throws DataAccessException, ServiceException, RemoteException
    {
    	Collection result = null;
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
     * Upgraded models for a given repository type.
     */
    public Collection getAllUpgradedModels(RepositoryType arg0)
        throws DataAccessException, ServiceException, RemoteException
    {
    	final RepositoryType repositoryType = arg0;
    	Collection result = null;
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
     * Asks whether the named model is deployed. The direct path returns the primitive; the runAs
     * path boxes and unboxes it.
     */
    public boolean isModelDeployed(String arg0)
        throws DataAccessException, ServiceException, RemoteException
    {
    	final String modelName = arg0;
    	boolean result = false;
        Subject currentSubject = SubjectUtil.getCurrentSubject();
        try {
        	if (null != currentSubject) {
        		// PrivilegedExceptionAction.run must return an Object, so the primitive answer is
        		// boxed to Boolean.TRUE or Boolean.FALSE and unboxed here. run never returns null
        		// on this path, so booleanValue() cannot hit a null.
        		return ((Boolean) J2EE_CLIENT.runAs(currentSubject, new PrivilegedExceptionAction() {
	            	public Object run() throws Exception {
	            		return ((IRemoteModelRegistryBusiness) _service).isModelDeployed(modelName) ? Boolean.TRUE : Boolean.FALSE;
	            	}
                })).booleanValue();
        	}
        	else
        		return ((IRemoteModelRegistryBusiness) _service).isModelDeployed(modelName);
        }
        catch (PrivilegedActionException exception) {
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
     * Deployment check for a given repository type, using the same boxing as the one-argument
     * form.
     */
    public boolean isModelDeployed(String arg0, RepositoryType arg1)
        throws DataAccessException, ServiceException, RemoteException
    {
    	final String modelName = arg0;
    	final RepositoryType repositoryType = arg1;
    	boolean result = false;
        Subject currentSubject = SubjectUtil.getCurrentSubject();
        try {
        	if (null != currentSubject) {
        		return ((Boolean) J2EE_CLIENT.runAs(currentSubject, new PrivilegedExceptionAction() {
	            	public Object run() throws Exception {
	            		return ((IRemoteModelRegistryBusiness) _service).isModelDeployed(modelName, repositoryType) ? Boolean.TRUE : Boolean.FALSE;
	            	}
                })).booleanValue();
        	}
        	else
        		return ((IRemoteModelRegistryBusiness) _service).isModelDeployed(modelName, repositoryType);
        }
        catch (PrivilegedActionException exception) {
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
     * Asks whether the named model is upgraded. Unlike isModelDeployed, this also declares
     * InvalidUsageException, which its unwrap chain rethrows.
     */
    public boolean isModelUpgraded(String arg0)
        throws DataAccessException, InvalidUsageException, ServiceException, RemoteException
    {
    	final String modelName = arg0;
    	boolean result = false;
        Subject currentSubject = SubjectUtil.getCurrentSubject();
        try {
        	if (null != currentSubject)
        		return ((Boolean) J2EE_CLIENT.runAs(currentSubject, new PrivilegedExceptionAction() {
	            	public Object run() throws Exception {
	            		return ((IRemoteModelRegistryBusiness) _service).isModelUpgraded(modelName) ? Boolean.TRUE : Boolean.FALSE;
	            	}
                })).booleanValue();
        	else
        		return ((IRemoteModelRegistryBusiness) _service).isModelUpgraded(modelName);
        }
        catch (PrivilegedActionException exception) {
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
     * Upgrade check for a given repository type.
     */
    public boolean isModelUpgraded(String arg0, RepositoryType arg1)
        throws DataAccessException, InvalidUsageException, ServiceException, RemoteException
    {
    	final String modelName = arg0;
    	final RepositoryType repositoryType = arg1;
    	boolean result = false;
        Subject currentSubject = SubjectUtil.getCurrentSubject();
        try {
        	if (null != currentSubject)
        		return ((Boolean) J2EE_CLIENT.runAs(currentSubject, new PrivilegedExceptionAction() {
	            	public Object run() throws Exception {
	            		return ((IRemoteModelRegistryBusiness) _service).isModelUpgraded(modelName, repositoryType) ? Boolean.TRUE : Boolean.FALSE;
	            	}
                })).booleanValue();
        	else
        		return ((IRemoteModelRegistryBusiness) _service).isModelUpgraded(modelName, repositoryType);
        }
        catch (PrivilegedActionException exception) {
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
     * Returns the deployment history keyed by namespace URI rather than by model name.
     */
    public Collection getModelDeploymentHistoryByNsUri(String arg0)
        throws DataAccessException, InvalidUsageException, ServiceException, RemoteException
    {
    	final String nsUri = arg0;
    	Collection result = null;
        Subject currentSubject = SubjectUtil.getCurrentSubject();
        try {
        	if (null != currentSubject)
        		return (Collection) J2EE_CLIENT.runAs(currentSubject, new PrivilegedExceptionAction() {
	            	public Object run() throws Exception {
	            		return ((IRemoteModelRegistryBusiness) _service).getModelDeploymentHistoryByNsUri(nsUri);
	            	}
                });
        	else
        		return ((IRemoteModelRegistryBusiness) _service).getModelDeploymentHistoryByNsUri(nsUri);
        }
        catch (PrivilegedActionException exception) {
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
     * Deployment history for a given repository type.
     */
    public Collection getModelDeploymentHistoryByNsUri(String arg0, RepositoryType arg1)
        throws DataAccessException, InvalidUsageException, ServiceException, RemoteException
    {
    	final String nsUri = arg0;
    	final RepositoryType repositoryType = arg1;
    	Collection result = null;
        Subject currentSubject = SubjectUtil.getCurrentSubject();
        try {
        	if (null != currentSubject)
        		return (Collection) J2EE_CLIENT.runAs(currentSubject, new PrivilegedExceptionAction() {
	            	public Object run() throws Exception {
	            		return ((IRemoteModelRegistryBusiness) _service).getModelDeploymentHistoryByNsUri(nsUri, repositoryType);
	            	}
                });
        	else
        		return ((IRemoteModelRegistryBusiness) _service).getModelDeploymentHistoryByNsUri(nsUri, repositoryType);
        }
        catch (PrivilegedActionException exception) {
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
     * Returns the named model's disabled artifacts.
     */
    public Collection getModelDisabledArtifacts(String arg0)
        throws DataAccessException, InvalidUsageException, ServiceException, RemoteException
    {
    	final String modelName = arg0;
    	Collection result = null;
        Subject currentSubject = SubjectUtil.getCurrentSubject();
        try {
        	if (null != currentSubject)
        		return (Collection) J2EE_CLIENT.runAs(currentSubject, new PrivilegedExceptionAction() {
	            	public Object run() throws Exception {
	            		return ((IRemoteModelRegistryBusiness) _service).getModelDisabledArtifacts(modelName);
	            	}
                });
        	else
        		return ((IRemoteModelRegistryBusiness) _service).getModelDisabledArtifacts(modelName);
        }
        catch (PrivilegedActionException exception) {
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
     * Disabled artifacts for a given repository type.
     */
    public Collection getModelDisabledArtifacts(String arg0, RepositoryType arg1)
        throws DataAccessException, InvalidUsageException, ServiceException, RemoteException
    {
    	final String modelName = arg0;
    	final RepositoryType repositoryType = arg1;
    	Collection result = null;
        Subject currentSubject = SubjectUtil.getCurrentSubject();
        try {
        	if (null != currentSubject)
        		return (Collection) J2EE_CLIENT.runAs(currentSubject, new PrivilegedExceptionAction() {
	            	public Object run() throws Exception {
	            		return ((IRemoteModelRegistryBusiness) _service).getModelDisabledArtifacts(modelName, repositoryType);
	            	}
                });
        	else
        		return ((IRemoteModelRegistryBusiness) _service).getModelDisabledArtifacts(modelName, repositoryType);
        }
        catch (PrivilegedActionException exception) {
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
     * Reports the database type of the repository. It takes no model name and declares no
     * DataAccessException.
     */
    public DatabaseType getDbType()
        throws InvalidUsageException, ServiceException, RemoteException
    {
    	DatabaseType result = null;
        Subject currentSubject = SubjectUtil.getCurrentSubject();
        try {
        	if (null != currentSubject)
        		return (DatabaseType) J2EE_CLIENT.runAs(currentSubject, new PrivilegedExceptionAction() {
	            	public Object run() throws Exception {
	            		return ((IRemoteModelRegistryBusiness) _service).getDbType();
	            	}
                });
        	else
        		return ((IRemoteModelRegistryBusiness) _service).getDbType();
        }
        catch (PrivilegedActionException exception) {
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
     * Database type for a given repository type.
     */
    public DatabaseType getDbType(RepositoryType arg0)
        throws InvalidUsageException, ServiceException, RemoteException
    {
    	final RepositoryType repositoryType = arg0;
    	DatabaseType result = null;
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
     * Returns the namespace URI currently recorded for the named model. The returned string is
     * passed back as the bean gave it, null included.
     */
    public String getModelCurrentNsUriByModelName(String arg0)
        throws DataAccessException, ServiceException, RemoteException
    {
    	final String modelName = arg0;
    	String result = null;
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
     * Current namespace URI for a given repository type.
     */
    public String getModelCurrentNsUriByModelName(String arg0, RepositoryType arg1)
        throws DataAccessException, ServiceException, RemoteException
    {
    	final String modelName = arg0;
    	final RepositoryType repositoryType = arg1;
    	String result = null;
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
     * Starts a transaction on the bean. The subject is read afresh on every call rather than held
     * from this one, so commit and abort run under whatever subject is current when they are
     * called.
     */
    public void beginTransaction()
        throws ServiceException, InvalidStateException, RemoteException
    {
    	Object result = null;
        Subject currentSubject = SubjectUtil.getCurrentSubject();
        try {
        	if (null != currentSubject)
        		J2EE_CLIENT.runAs(currentSubject, new PrivilegedExceptionAction() {
	            	public Object run() throws Exception {
	            		((IRemoteModelRegistryBusiness) _service).beginTransaction();
	            		return null;
	            	}
                });
        	else
        		((IRemoteModelRegistryBusiness) _service).beginTransaction();
        }
        catch (PrivilegedActionException exception) {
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
     * Commits the bean's transaction. InvalidStateException is rethrown as it is so the caller can
     * tell a state error from a service failure.
     */
    public void commitTransaction()
        throws ServiceException, InvalidStateException, RemoteException
    {
    	Object result = null;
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
     * Aborts the bean's transaction, with the same exception handling as commitTransaction.
     */
    public void abortTransaction()
        throws ServiceException, InvalidStateException, RemoteException
    {
    	Object result = null;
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
     * Asks the bean whether a transaction is open. This is the only transaction call that does not
     * declare InvalidStateException.
     */
    public boolean isInTransaction()
        throws ServiceException, RemoteException
    {
    	boolean result = false;
        Subject currentSubject = SubjectUtil.getCurrentSubject();
        try {
        	if (null != currentSubject) {
        		// Same boxing as in isModelDeployed. run yields one of the two Boolean constants
        		// and never null, so the unboxing here is sound.
        		return ((Boolean) J2EE_CLIENT.runAs(currentSubject, new PrivilegedExceptionAction() {
	            	public Object run() throws Exception {
	            		return ((IRemoteModelRegistryBusiness) _service).isInTransaction() ? Boolean.TRUE : Boolean.FALSE;
	            	}
                })).booleanValue();
        	}
        	else
        		return ((IRemoteModelRegistryBusiness) _service).isInTransaction();
        }
        catch (PrivilegedActionException exception) {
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
        	throw new RemoteException(exception.getMessage(), exception);
        }
    }

    // loads a class by name, turning a missing class into a NoClassDefFoundError
    static Class classForName(String className)
    {
        try {
        	return Class.forName(className);
        }
        catch (ClassNotFoundException exception) {
        	// initCause returns Throwable, so the cast restores the error type. Because
        	// NoClassDefFoundError is unchecked, getRemoteHomeClass needs no throws clause, and
        	// the ClassNotFoundException stays reachable as the cause.
        	throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(exception);
        }
    }
}
