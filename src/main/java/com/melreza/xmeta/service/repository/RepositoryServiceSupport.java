package com.melreza.xmeta.service.repository;

import com.melreza.xmeta.client.repository.IRepositoryServiceTransactionSupport;
import com.melreza.xmeta.crud.InternalIsStaleRequest;
import com.melreza.xmeta.crud.InternalIsStaleRequestEntry;
import com.melreza.xmeta.crud.InternalLoadRequest;
import com.melreza.xmeta.crud.InternalLockRequest;
import com.melreza.xmeta.crud.InternalQueryByRidOptions;
import com.melreza.xmeta.crud.InternalQueryCompileOptions;
import com.melreza.xmeta.crud.InternalQueryHandle;
import com.melreza.xmeta.crud.InternalQueryMetadata;
import com.melreza.xmeta.crud.InternalQueryOptions;
import com.melreza.xmeta.crud.InternalRemoveOptions;
import com.melreza.xmeta.crud.InternalRemoveResults;
import com.melreza.xmeta.crud.InternalSaveAndDeleteRequest;
import com.melreza.xmeta.crud.InternalSaveAndDeleteResult;
import com.melreza.xmeta.crud.InternalSaveOptions;
import com.melreza.xmeta.crud.InternalSynchronizeRequest;
import com.melreza.xmeta.crud.InternalSynchronizeResult;
import com.melreza.xmeta.crud.InternalSynchronizeResultEntry;
import com.melreza.xmeta.crud.InternalUpdateByRidRequest;
import com.melreza.xmeta.crud.InternalUpdateByRidRequestEntry;
import com.melreza.xmeta.crud.InternalUpdateByRidResult;
import com.melreza.xmeta.emf.util.ClassInfo;
import com.melreza.xmeta.emf.util.EObjectMementoConverter;
import com.melreza.xmeta.emf.util.EmfMementoConversionException;
import com.melreza.xmeta.emf.util.UpdateAction;
import com.melreza.xmeta.emf.util.XMetaBaseAttributes;
import com.melreza.xmeta.exception.ServiceException;
import com.melreza.xmeta.exception.VersionInfoNotAvailableException;
import com.melreza.xmeta.exception.data.DataAccessException;
import com.melreza.xmeta.exception.usage.InvalidParameterException;
import com.melreza.xmeta.exception.usage.InvalidQueryException;
import com.melreza.xmeta.exception.usage.InvalidUsageException;
import com.melreza.xmeta.locking.LockInfo;
import com.melreza.xmeta.proxy.ProxyStrategies;
import com.melreza.xmeta.proxy.ProxyStrategyMap;
import com.melreza.xmeta.proxy.ProxyStrategyOptions;
import com.melreza.xmeta.query.QueryException;
import com.melreza.xmeta.repository.IRepository;
import com.melreza.xmeta.repository.IRepositoryAdmin;
import com.melreza.xmeta.repository.RepositoryException;
import com.melreza.xmeta.service.session.SessionInfoProviderFactoryFactory;
import com.melreza.xmeta.session.ISessionInfo;
import com.melreza.xmeta.session.ISessionInfoProvider;
import com.melreza.xmeta.session.SessionException;
import com.melreza.xmeta.session.impl.BasicSessionInfo;
import com.melreza.xmeta.shared.model.XMetaQuery.ParameterType;
import com.melreza.xmeta.shared.model.XMetaQuery.QueryParameter;
import com.melreza.xmeta.shared.model.XMetaQuery.XMetaQueryFactory;
import com.melreza.xmeta.shared.repository.InternalMethodOptions;
import com.melreza.xmeta.util.id.IRIDResolver;
import com.melreza.xmeta.util.id.RIDException;
import com.ibm.xmeta.sdk.common.ModelArtifact;
import com.ibm.xmeta.sdk.modeldeployer.IModelRegistry;
import com.ibm.xmeta.sdk.modeldeployer.ModelRegistryFactory;
import com.ibm.xmeta.util.version.XMetaVersion;
import com.ibm.xmeta.util.version.XMetaVersionNumber;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.util.EcoreUtil;

/**
 * The repository services' work, done on one repository (a sandbox, an operational repository)
 * for the session its session information provider names. The businesses and bindings that
 * delegate to it open and close the transactions around each call.
 */
public abstract class RepositoryServiceSupport
{
	private IRepository repository_ = null;

	private IRepositoryServiceTransactionSupport repositoryServiceTransactionSupport_ = null;

	private ISessionInfoProvider sessionInfoProvider_ = null;

	/**
	 * Created on first use by getRepositoryAdmin.
	 */
	private IRepositoryAdmin repositoryAdmin_ = null;

	public RepositoryServiceSupport()
	{
	}

	/**
	 * Sets the repository the work is done on.
	 */
	protected void setRepository(IRepository repository)
	{
		repository_ = repository;
	}

	/**
	 * @return the repository, which is also the transaction support of the services
	 */
	public IRepository getRepository()
	{
		return repository_;
	}

	public void setRepositoryServiceTransactionSupport(IRepositoryServiceTransactionSupport repositoryServiceTransactionSupport)
	{
		repositoryServiceTransactionSupport_ = repositoryServiceTransactionSupport;
	}

	public IRepositoryServiceTransactionSupport getRepositoryServiceTransactionSupport()
	{
		return repositoryServiceTransactionSupport_;
	}

	/**
	 * Gives the repository the sessions of the configured session information provider.
	 */
	public void initialize() throws ServiceException, InvalidUsageException
	{
		try
		{
			initialize(SessionInfoProviderFactoryFactory.createSessionInfoProviderFactory().createSessionInfoProvider());
		}
		catch (SessionException e)
		{
			throw new ServiceException("Session information provider could not be created.", e);
		}
	}

	/**
	 * Gives the repository the sessions of the given provider.
	 */
	public void initialize(ISessionInfoProvider sessionInfoProvider) throws ServiceException, InvalidUsageException
	{
		if (repository_ == null)
		{
			// The repository must be set first; its absence is reported as a usage error.
			throw new InvalidParameterException("No repository to initialize: set it first.");
		}
		repository_.setSessionInfoProvider(sessionInfoProvider);
		// Read by the unlockByRid operation and by getRepositoryAdmin; null until initialize runs.
		sessionInfoProvider_ = sessionInfoProvider;
	}

	/**
	 * Converts mementos sent by a client to objects; entries that are not mementos stay as they are.
	 */
	public List convertMementosToEObjects(List mementos, InternalMethodOptions internalOptions)
		throws ServiceException
	{
		try
		{
			// The client's copies replace those this session read before (in one process, the
			// session's cache outlives the calls).
			repository_.flushCache();
			return EObjectMementoConverter.getEObjects(mementos, null, repository_.getProxyResolver(), false);
		}
		catch (EmfMementoConversionException e)
		{
			throw new ServiceException("Error converting the given mementos to objects.", e);
		}
		catch (RepositoryException e)
		{
			throw new ServiceException("Error flushing the repository cache.", e);
		}
	}

	/**
	 * Runs a compiled query without parameters.
	 * @return the rids (or rows, for a report query) of the result
	 */
	public List executeQuery(InternalQueryHandle queryHandle, InternalQueryOptions queryOptions,
			InternalMethodOptions internalOptions)
		throws ServiceException, DataAccessException, InvalidUsageException
	{
		// An empty Vector stands for no parameters.
		return executeQuery(queryHandle, queryOptions, new Vector(), internalOptions);
	}

	/**
	 * Runs a compiled query with the given parameters (QueryParameter objects).
	 * @return the rids (or rows, for a report query) of the result
	 */
	public List executeQuery(InternalQueryHandle queryHandle, InternalQueryOptions queryOptions,
			Vector parameters, InternalMethodOptions internalOptions)
		throws ServiceException, DataAccessException, InvalidUsageException
	{
		try
		{
			return repository_.executeQuery(queryHandle, queryOptions, parameters);
		}
		catch (RepositoryException e)
		{
			throw new ServiceException("Error executing the query " + queryHandle, e);
		}
		catch (QueryException e)
		{
			// A QueryException is the query's own fault and goes out as InvalidQueryException;
			// repository failures stay ServiceExceptions.
			throw new InvalidQueryException("Error executing the query " + queryHandle + ": " + e.getMessage(), e);
		}
	}

	/**
	 * Compiles the query, runs it with the given named parameter values and releases it.
	 * @return whether the query is a report query (a Boolean), then the rids or rows of the result
	 */
	public List executeQuery(String query, String packageContextName, InternalQueryOptions queryOptions,
			InternalQueryCompileOptions compileOptions, Map parameters, InternalMethodOptions internalOptions)
		throws ServiceException, DataAccessException, InvalidUsageException
	{
		// Compiled outside the try: when compiling fails there is no handle to release. Once
		// compiled, the finally releases the handle even when building the parameters or running
		// the query fails.
		InternalQueryMetadata metadata = createQuery(query, packageContextName, compileOptions, internalOptions);
		InternalQueryHandle handle = metadata.getQueryHandle();
		try
		{
			Vector queryParameters = new Vector();
			if (parameters != null)
			{
				for (Iterator it = parameters.entrySet().iterator(); it.hasNext();)
				{
					Map.Entry entry = (Map.Entry) it.next();
					// Keys must be Strings. Parameters go in the map's iteration order.
					queryParameters.add(createQueryParameter((String) entry.getKey(), entry.getValue()));
				}
			}
			List rows = executeQuery(handle, queryOptions, queryParameters, internalOptions);
			// Index 0 is the report flag, so callers skip it to reach the rows. Example: 3 rows
			// give a list of 4.
			List result = new Vector(rows.size() + 1);
			result.add(Boolean.valueOf(metadata.isReport()));
			result.addAll(rows);
			return result;
		}
		finally
		{
			repository_.releaseQuery(handle);
		}
	}

	/**
	 * A named query parameter with its value as text, typed by the value's class.
	 */
	private static QueryParameter createQueryParameter(String name, Object value)
	{
		QueryParameter parameter = XMetaQueryFactory.eINSTANCE.createQueryParameter();
		parameter.setName(name);
		// A null value gives a parameter with a name but no type or value.
		if (value == null)
		{
			return parameter;
		}
		// A value of any class not listed keeps a null type but is still sent as its toString
		// text.
		ParameterType type = null;
		if (value instanceof String)
			type = ParameterType.STRING_LITERAL;
		else if (value instanceof Integer)
			type = ParameterType.INTEGER_LITERAL;
		else if (value instanceof Double)
			type = ParameterType.DOUBLE_LITERAL;
		else if (value instanceof Boolean)
			type = ParameterType.BOOLEAN_LITERAL;
		else if (value instanceof Long)
			type = ParameterType.LONG_LITERAL;
		else if (value instanceof Short)
			type = ParameterType.SHORT_LITERAL;
		else if (value instanceof Float)
			type = ParameterType.FLOAT_LITERAL;
		else if (value instanceof Character)
			type = ParameterType.CHAR_LITERAL;
		else if (value instanceof Byte)
			type = ParameterType.BYTE_LITERAL;
		else if (value instanceof Date)
			type = ParameterType.TIMESTAMP_LITERAL;
		parameter.setParameterType(type);
		parameter.setValue(value.toString());
		return parameter;
	}

	public InternalQueryMetadata createQuery(String query, String packageContextName,
			InternalQueryCompileOptions compileOptions, InternalMethodOptions internalOptions)
		throws ServiceException, InvalidUsageException
	{
		try
		{
			return repository_.createQuery(query, packageContextName, compileOptions);
		}
		catch (RepositoryException e)
		{
			throw new ServiceException("Error compiling the query " + query, e);
		}
		catch (QueryException e)
		{
			throw new InvalidQueryException("Error compiling the query " + query + ": " + e.getMessage(), e);
		}
	}

	public void releaseQuery(InternalQueryHandle queryHandle, InternalMethodOptions internalOptions)
		throws ServiceException, InvalidUsageException
	{
		repository_.releaseQuery(queryHandle);
	}

	public Vector getQueryInputParameters(InternalQueryHandle queryHandle, InternalMethodOptions internalOptions)
		throws ServiceException, InvalidUsageException
	{
		try
		{
			return repository_.getQueryInputParameters(queryHandle);
		}
		catch (RepositoryException e)
		{
			throw new ServiceException("Error reading the parameters of the query " + queryHandle, e);
		}
		catch (QueryException e)
		{
			throw new InvalidQueryException("Error reading the parameters of the query " + queryHandle + ": " + e.getMessage(), e);
		}
	}

	public String getQueryStatus(InternalQueryHandle queryHandle, InternalMethodOptions internalOptions)
		throws ServiceException, InvalidUsageException
	{
		try
		{
			return repository_.getQueryStatus(queryHandle);
		}
		catch (RepositoryException e)
		{
			throw new ServiceException("Error reading the status of the query " + queryHandle, e);
		}
	}

	public boolean isStale(InternalIsStaleRequest request, InternalMethodOptions internalOptions)
		throws ServiceException, DataAccessException, InvalidUsageException
	{
		try
		{
			return repository_.isStale(request);
		}
		catch (RepositoryException e)
		{
			throw new ServiceException("Error checking the staleness of objects.", e);
		}
	}

	/**
	 * @return the objects with the requested rids
	 */
	public Vector loadByRid(InternalLoadRequest request, InternalMethodOptions internalOptions)
		throws ServiceException, DataAccessException, InvalidUsageException
	{
		try
		{
			return repository_.loadByRid(request.getObjectsToLoad(), request.getPackageContext(), request.getInternalOptions());
		}
		catch (RepositoryException e)
		{
			throw new ServiceException("Error loading objects by rid.", e);
		}
	}

	/**
	 * Saves the objects of the first mementos and deletes those of the second.
	 * @return the saved objects as mementos, with the results of the delete
	 */
	public InternalSaveAndDeleteResult saveAndDeleteMementos(Vector mementosToSave, InternalSaveOptions saveOptions,
			Vector mementosToDelete, InternalRemoveOptions removeOptions, InternalMethodOptions internalOptions)
		throws ServiceException, DataAccessException, InvalidUsageException
	{
		// Each conversion flushes the cache, so with both lists given it is flushed twice. A null
		// list counts as empty.
		List toSave = mementosToSave == null ? new Vector() : convertMementosToEObjects(mementosToSave, internalOptions);
		List toDelete = mementosToDelete == null ? new Vector() : convertMementosToEObjects(mementosToDelete, internalOptions);
		try
		{
			// Save runs before remove; an empty list makes no repository call, and an empty delete
			// gives empty remove results.
			if (!toSave.isEmpty())
			{
				repository_.save(toSave, saveOptions);
			}
			InternalRemoveResults removeResults = toDelete.isEmpty()
				? new InternalRemoveResults()
				: repository_.remove(toDelete, removeOptions);
			// The mementos are taken after the save, so they show the objects as the save left
			// them.
			return new InternalSaveAndDeleteResult(EObjectMementoConverter.getEObjectMementos(toSave, false), removeResults);
		}
		catch (RepositoryException e)
		{
			throw new ServiceException("Error saving and deleting objects.", e);
		}
		catch (EmfMementoConversionException e)
		{
			throw new ServiceException("Error converting the saved objects to mementos.", e);
		}
	}

	public InternalRemoveResults removeEObjects(Collection eobjects, InternalRemoveOptions removeOptions,
			InternalMethodOptions internalOptions)
		throws ServiceException, DataAccessException, InvalidUsageException
	{
		try
		{
			return repository_.remove(eobjects, removeOptions);
		}
		catch (RepositoryException e)
		{
			throw new ServiceException("Error removing objects.", e);
		}
	}

	public InternalRemoveResults removeByRid(Collection rids, InternalRemoveOptions removeOptions,
			InternalMethodOptions internalOptions)
		throws ServiceException, DataAccessException, InvalidUsageException
	{
		try
		{
			return repository_.removeByRid(rids, removeOptions);
		}
		catch (RepositoryException e)
		{
			throw new ServiceException("Error removing objects by rid.", e);
		}
	}

	public void flushCache(InternalMethodOptions internalOptions)
		throws ServiceException, InvalidUsageException
	{
		try
		{
			repository_.flushCache();
		}
		catch (RepositoryException e)
		{
			throw new ServiceException("Error flushing the repository cache.", e);
		}
	}

	/**
	 * Loads the state of the proxy, and the objects the strategy names around it.
	 */
	public void resolveProxy(EObject eObject, ProxyStrategies proxyStrategy, ProxyStrategyOptions options,
			InternalMethodOptions internalOptions)
		throws ServiceException, DataAccessException, InvalidUsageException
	{
		try
		{
			repository_.resolveProxy(eObject, ProxyStrategyMap.getStrategy(proxyStrategy, options));
		}
		catch (RepositoryException e)
		{
			throw new ServiceException("Error resolving a proxy.", e);
		}
	}

	public void resolveProxy(EObject eObject, InternalMethodOptions internalOptions)
		throws ServiceException, DataAccessException, InvalidUsageException
	{
		try
		{
			repository_.resolveProxy(eObject);
		}
		catch (RepositoryException e)
		{
			throw new ServiceException("Error resolving a proxy.", e);
		}
	}

	public Vector<EObject> getAllLockedEObjects(String packageContextName, InternalMethodOptions internalOptions)
		throws ServiceException, DataAccessException, InvalidUsageException
	{
		try
		{
			return new Vector<EObject>(repository_.getAllLockedObjects(packageContextName));
		}
		catch (RepositoryException e)
		{
			throw new ServiceException("Error reading the locked objects.", e);
		}
	}

	public Collection getAllLockInfo(String packageContextName, InternalMethodOptions internalOptions)
		throws ServiceException, DataAccessException, InvalidUsageException
	{
		try
		{
			return repository_.getAllLockInfo(packageContextName);
		}
		catch (RepositoryException e)
		{
			throw new ServiceException("Error reading the lock information.", e);
		}
	}

	public LockInfo getLockInfo(EObject eobject, InternalMethodOptions internalOptions)
		throws ServiceException, DataAccessException, InvalidUsageException
	{
		try
		{
			return repository_.getLockInfo(eobject);
		}
		catch (RepositoryException e)
		{
			throw new ServiceException("Error reading the lock information of an object.", e);
		}
	}

	public void unlockEObjects(List eobjects, InternalMethodOptions internalOptions)
		throws ServiceException, DataAccessException, InvalidUsageException
	{
		try
		{
			repository_.unlockObjects(eobjects);
		}
		catch (RepositoryException e)
		{
			throw new ServiceException("Error unlocking objects.", e);
		}
	}

	/**
	 * @return the objects brought up to date (a Vector), then the result of the synchronization
	 */
	public Vector synchronizeCache(InternalSynchronizeRequest synchronizeRequest, InternalMethodOptions internalOptions)
		throws ServiceException, DataAccessException, InvalidUsageException
	{
		InternalSynchronizeResult synchronizeResult;
		try
		{
			synchronizeResult = repository_.synchronizeCache(synchronizeRequest);
		}
		catch (RepositoryException e)
		{
			throw new ServiceException("Error synchronizing the cache.", e);
		}
		Vector updatedObjects = new Vector();
		// Entries with no updated object add nothing to the first element.
		for (Iterator it = synchronizeResult.getEntries().iterator(); it.hasNext();)
		{
			EObject updated = ((InternalSynchronizeResultEntry) it.next()).getUpdatedObject();
			if (updated != null)
			{
				updatedObjects.add(updated);
			}
		}
		// Index 0 is the Vector of updated objects, index 1 the synchronization result.
		Vector result = new Vector(2);
		result.add(updatedObjects);
		result.add(synchronizeResult);
		return result;
	}

	/**
	 * @return for each rid, the package and class it names (a ClassInfo), or the error met reading it
	 */
	public Map getClassInfoByRid(Collection rids, InternalMethodOptions internalOptions)
		throws ServiceException, InvalidUsageException
	{
		IRIDResolver resolver;
		try
		{
			resolver = repository_.getRIDResolver();
		}
		catch (RepositoryException e)
		{
			throw new ServiceException("Error reading the rid resolver.", e);
		}
		// A rid that cannot be read puts its RIDException in the map instead of failing the whole
		// call. Rids must be Strings; duplicates give one entry.
		Map result = new HashMap(rids.size());
		for (Iterator it = rids.iterator(); it.hasNext();)
		{
			String rid = (String) it.next();
			try
			{
				EClass eClass = resolver.getEClassFromRid(rid);
				result.put(rid, new ClassInfo(eClass.getEPackage().getNsURI(), eClass.getName()));
			}
			catch (RIDException e)
			{
				result.put(rid, e);
			}
		}
		return result;
	}

	/**
	 * @return the artifact, or null for a package that is not in the model registry (its callers
	 *         then take the defaults)
	 */
	public ModelArtifact getModelArtifact(String nsUri, String artifactName, InternalMethodOptions internalOptions)
		throws ServiceException, DataAccessException, InvalidUsageException
	{
		// A new registry for each call, not the one a ModelRegistryServiceSupport keeps.
		IModelRegistry modelRegistry = ModelRegistryFactory.createModelRegistry();
		return modelRegistry.isModelDeployed(nsUri) ? modelRegistry.getModelArtifact(nsUri, artifactName) : null;
	}

	/**
	 * Runs a named operation with the given parameters: lockObjects, getServerVersion_25,
	 * updateByRid, saveAndDeleteMementos, and on the repository's administration interface
	 * unlockByRid (no session: the current one), unlockAllObjects (parameter "sessionID": the
	 * session whose locks go; none: all locks) and deleteAllObjects.
	 * @param userInfo the user the operation runs for; the operations run for the session's user
	 * @return the results of the operation
	 */
	public Collection executeOperation(String operationName, Map parameters, InternalMethodOptions internalOptions,
			Object userInfo)
		throws ServiceException, InvalidUsageException, DataAccessException
	{
		// Names are matched exactly. parameters may be null only for getServerVersion_25 and
		// unlockAllObjects; the other operations read from it.
		if ("lockObjects".equals(operationName))
		{
			lockObjects((InternalLockRequest) parameters.get("lockRequest"));
			// Locking gives no result, so the collection is empty.
			return new Vector();
		}
		if ("getServerVersion_25".equals(operationName))
		{
			return Collections.singletonList(getServerVersion());
		}
		if ("updateByRid".equals(operationName))
		{
			return Collections.singletonList(updateByRid((InternalUpdateByRidRequest) parameters.get("updateByRidRequest"),
				(InternalSaveOptions) parameters.get("updateByRidOptions")));
		}
		if ("saveAndDeleteMementos".equals(operationName))
		{
			// The whole objects are saved first, so that the updates can name new ones.
			InternalSaveAndDeleteRequest request = (InternalSaveAndDeleteRequest) parameters.get("saveAndDeleteRequest");
			// The three steps are separate repository calls, each half of saveAndDeleteMementos
			// run alone by passing null for the other. Undoing earlier steps when a later one
			// fails is left to the transaction around the call.
			Vector saved = saveAndDeleteMementos(request.getMementosToSave(), request.getSaveOptions(), null, null,
				internalOptions).getReturnedMementos();
			InternalUpdateByRidResult updated = updateByRid(request.getUpdateByRidRequest(), request.getSaveOptions());
			InternalRemoveResults removed = saveAndDeleteMementos(null, null, request.getMementosToDelete(),
				request.getRemoveOptions(), internalOptions).getRemoveResults();
			return Collections.singletonList(new InternalSaveAndDeleteResult(saved, removed, updated));
		}
		try
		{
			if ("unlockByRid".equals(operationName))
			{
				// The key here is "sessionId", while unlockAllObjects reads "sessionID"; map
				// lookups are case-sensitive.
				String sessionId = (String) parameters.get("sessionId");
				ISessionInfo session = sessionInfoProvider_.getCurrentSessionInfo();
				// Without a session id the current session's locks go; with one, that id is paired
				// with the current user's id.
				getRepositoryAdmin().unlockByRid((Collection) parameters.get("rids"),
					sessionId == null ? session : new BasicSessionInfo(sessionId, session.getUserId()));
			}
			else if ("unlockAllObjects".equals(operationName) && (parameters == null || parameters.get("sessionID") == null))
			{
				getRepositoryAdmin().unlockAllObjects();
			}
			else if ("unlockAllObjects".equals(operationName))
			{
				getRepositoryAdmin().unlockAllObjects((String) parameters.get("sessionID"));
			}
			else if ("deleteAllObjects".equals(operationName))
			{
				getRepositoryAdmin().deleteAllObjects((String) parameters.get("nsUri"));
			}
			else
			{
				// Not caught below, so an unknown name reaches the caller as
				// InvalidParameterException.
				throw new InvalidParameterException("Unknown repository operation: " + operationName);
			}
		}
		catch (RepositoryException e)
		{
			throw new ServiceException("Error in the repository operation " + operationName, e);
		}
		catch (SessionException e)
		{
			throw new ServiceException("Error reading the current session.", e);
		}
		// The administration operations give an empty result.
		return new Vector();
	}

	/**
	 * The administration interface of the same kind of repository, for the same sessions, created
	 * on first use.
	 */
	private IRepositoryAdmin getRepositoryAdmin() throws ServiceException
	{
		if (repositoryAdmin_ == null)
		{
			// The provider is read only here, at creation; a later initialize does not reach an
			// administration interface already created.
			repositoryAdmin_ = createRepositoryAdmin();
			repositoryAdmin_.setSessionInfoProvider(sessionInfoProvider_);
		}
		return repositoryAdmin_;
	}

	/**
	 * @return a new administration interface of the same kind of repository
	 */
	protected abstract IRepositoryAdmin createRepositoryAdmin() throws ServiceException;

	/**
	 * The version of this server as the clients compare it (2.5.1 is 2510). On an older version
	 * than theirs the clients take their older paths, which use none of the "_25" and "_251"
	 * operations besides this one.
	 */
	private static Integer getServerVersion() throws ServiceException
	{
		try
		{
			XMetaVersionNumber version = XMetaVersion.getXMetaVersionNumber();
			// Example: 2.5.1 gives 2*1000 + 5*100 + 1*10 = 2510. Minor and maintenance numbers
			// must stay below 10 for different versions to give different numbers.
			return Integer.valueOf(version.getMajorReleaseNumber() * 1000 + version.getMinorReleaseNumber() * 100
				+ version.getMaintenanceReleaseNumber() * 10);
		}
		catch (VersionInfoNotAvailableException e)
		{
			throw new ServiceException("The version of the server is not known.", e);
		}
	}

	/**
	 * Sets the features that the entries of an update by rid request carry on the objects of their
	 * rids (new objects for insert entries), then saves those objects and the objects whose
	 * opposite references change with them.
	 * @return who saved them and when, their new lock ids and locking roots, and their rids
	 */
	private InternalUpdateByRidResult updateByRid(InternalUpdateByRidRequest request, InternalSaveOptions saveOptions)
		throws ServiceException, InvalidUsageException, DataAccessException
	{
		// Insertion order keeps the saved objects, and the rids of the result, in the order the
		// request first names them.
		Map objects = new LinkedHashMap();
		try
		{
			for (Iterator it = request.getRequestEntries().iterator(); it.hasNext();)
			{
				InternalUpdateByRidRequestEntry entry = (InternalUpdateByRidRequestEntry) it.next();
				// All objects of all entries are collected before any feature is set, so a
				// reference may name a rid that a later entry inserts, and every mention of a rid
				// resolves to the same instance. An insert entry yields one object, so only its
				// first rid is recorded.
				List entryObjects = entry.isInsert() ? Collections.singletonList(create(entry)) : load(entry.getRids(), objects);
				for (int i = 0; i < entryObjects.size(); i++)
				{
					// load answers in the order of the rids, so index i pairs rid i with its
					// object. A rid named by several entries keeps one map entry.
					objects.put(entry.getRids().get(i), entryObjects.get(i));
				}
			}
			for (Iterator it = request.getRequestEntries().iterator(); it.hasNext();)
			{
				InternalUpdateByRidRequestEntry entry = (InternalUpdateByRidRequestEntry) it.next();
				for (Iterator rids = entry.getRids().iterator(); rids.hasNext();)
				{
					// Every object of an entry gets the same features.
					setFeatures((EObject) objects.get(rids.next()), entry, objects);
				}
			}
			// The map also holds the objects putObjects added for opposite references, so those
			// are saved in the same call. With no entries nothing is saved.
			if (!objects.isEmpty())
			{
				repository_.save(objects.values(), saveOptions);
			}
		}
		catch (RepositoryException e)
		{
			throw new ServiceException("Error updating objects by rid.", e);
		}
		Map lockIds = new HashMap();
		Map lockingRoots = new HashMap();
		// user and timestamp end up as those of the last object in the map; with no objects they
		// stay null.
		String user = null;
		Date timestamp = null;
		for (Iterator it = objects.entrySet().iterator(); it.hasNext();)
		{
			Map.Entry saved = (Map.Entry) it.next();
			EObject object = (EObject) saved.getValue();
			EClass eClass = object.eClass();
			// Read after the save, so these are the lock ids the save left on the objects.
			lockIds.put(saved.getKey(), object.eGet(eClass.getEStructuralFeature(XMetaBaseAttributes.OPTIMISTIC_LOCK_ID)));
			user = (String) object.eGet(eClass.getEStructuralFeature(XMetaBaseAttributes.MODIFIED_BY_USER));
			timestamp = (Date) object.eGet(eClass.getEStructuralFeature(XMetaBaseAttributes.MODIFIED_TIMESTAMP));
			// Only classes with a locking root feature get an entry in lockingRoots.
			if (eClass.getEStructuralFeature(XMetaBaseAttributes.LOCKING_ROOT) != null)
			{
				lockingRoots.put(saved.getKey(), object.eGet(eClass.getEStructuralFeature(XMetaBaseAttributes.LOCKING_ROOT)));
			}
		}
		return new InternalUpdateByRidResult(user, timestamp, lockIds, lockingRoots, objects.keySet());
	}

	/**
	 * @return a new object of the entry's class with the entry's (first) rid
	 */
	private static EObject create(InternalUpdateByRidRequestEntry entry)
	{
		// The package must be in the global package registry and hold the class, or a
		// NullPointerException follows.
		EClass eClass = (EClass) EPackage.Registry.INSTANCE.getEPackage(entry.getEPackageNsUri())
			.getEClassifier(entry.getEClassName());
		EObject object = EcoreUtil.create(eClass);
		// The rid is set as repository id so that putObjects and the result key the new object by
		// it.
		object.eSet(eClass.getEStructuralFeature(XMetaBaseAttributes.REPOSITORY_ID), entry.getRids().get(0));
		return object;
	}

	/**
	 * @return the objects of the rids: those of the given map (rid -> object), the others loaded
	 */
	private List load(List rids, Map objects) throws RepositoryException, InvalidUsageException, DataAccessException
	{
		List toLoad = new ArrayList(rids);
		// Rids already in the map are not loaded again, so their objects keep the changes already
		// set on them. Example: rids [a, b] with a in the map loads only b.
		toLoad.removeAll(objects.keySet());
		// The loaded list is read by toLoad's positions, so it must come back in the order of
		// toLoad. Anything there but an EObject, null included, makes the check below throw.
		List loaded = toLoad.isEmpty() ? toLoad : repository_.loadByRid(toLoad, null, new InternalQueryByRidOptions());
		List result = new ArrayList(rids.size());
		for (Iterator it = rids.iterator(); it.hasNext();)
		{
			Object rid = it.next();
			Object object = objects.containsKey(rid) ? objects.get(rid) : loaded.get(toLoad.indexOf(rid));
			if (!(object instanceof EObject))
			{
				throw new InvalidParameterException("The object of the rid " + rid + " cannot be loaded: " + object);
			}
			result.add(object);
		}
		return result;
	}

	/**
	 * Sets the attribute values (as text) and the reference targets (as rids; those of the given
	 * map first) of the entry on the object, replacing, adding or removing targets as the entry's
	 * update action says; the objects whose opposite references change go into the map too.
	 */
	private void setFeatures(EObject object, InternalUpdateByRidRequestEntry entry, Map objects)
		throws RepositoryException, InvalidUsageException, DataAccessException
	{
		for (Iterator it = entry.getAttributeValues().entrySet().iterator(); it.hasNext();)
		{
			Map.Entry value = (Map.Entry) it.next();
			// Every key must name an attribute of the object's class.
			EAttribute attribute = (EAttribute) object.eClass().getEStructuralFeature((String) value.getKey());
			if (attribute.isMany())
			{
				List values = new ArrayList();
				for (Iterator texts = ((List) value.getValue()).iterator(); texts.hasNext();)
				{
					// A many-valued attribute gets its whole list replaced by the converted texts.
					values.add(EcoreUtil.createFromString(attribute.getEAttributeType(), (String) texts.next()));
				}
				object.eSet(attribute, values);
			}
			else
			{
				// A null text clears a single-valued attribute.
				object.eSet(attribute, value.getValue() == null ? null
					: EcoreUtil.createFromString(attribute.getEAttributeType(), (String) value.getValue()));
			}
		}
		for (Iterator it = entry.getReferenceTargets().entrySet().iterator(); it.hasNext();)
		{
			Map.Entry targetRids = (Map.Entry) it.next();
			EReference reference = (EReference) object.eClass().getEStructuralFeature((String) targetRids.getKey());
			// Targets of a reference without an opposite are only read, so they do not join the
			// map and are not saved.
			List targets = load((List) targetRids.getValue(), objects);
			if (reference.getEOpposite() != null)
			{
				// The opposite changes on the targets the object leaves, on the new targets and,
				// when single-valued, on the objects those held.
				if (!reference.isMany() || entry.getUpdateAction() == UpdateAction.REPLACE)
				{
					putObjects(object.eGet(reference), objects);
				}
				for (Iterator t = targets.iterator(); t.hasNext();)
				{
					EObject target = (EObject) t.next();
					putObjects(target, objects);
					if (!reference.getEOpposite().isMany())
					{
						putObjects(target.eGet(reference.getEOpposite()), objects);
					}
				}
			}
			if (reference.isMany())
			{
				List values = (List) object.eGet(reference);
				if (entry.getUpdateAction() == UpdateAction.REPLACE)
				{
					// REPLACE clears the list and then goes on to the add below.
					values.clear();
				}
				if (entry.getUpdateAction() == UpdateAction.REMOVE)
				{
					values.removeAll(targets);
				}
				else
				{
					values.addAll(targets);
				}
			}
			else
			{
				// A single-valued reference takes only the first target; REMOVE clears it whatever
				// targets are given, as does an empty target list.
				object.eSet(reference, entry.getUpdateAction() == UpdateAction.REMOVE || targets.isEmpty() ? null : targets.get(0));
			}
		}
	}

	/**
	 * Puts the objects of the value (a list, an object or null) into the map (rid -> object).
	 */
	private static void putObjects(Object value, Map objects)
	{
		// A null value becomes a list holding only null, which the check below skips.
		for (Iterator it = (value instanceof List ? (List) value : Collections.singletonList(value)).iterator(); it.hasNext();)
		{
			EObject object = (EObject) it.next();
			if (object != null)
			{
				// The key is the object's repository id, so putting an object again replaces the
				// entry for the same rid.
				objects.put(object.eGet(object.eClass().getEStructuralFeature(XMetaBaseAttributes.REPOSITORY_ID)), object);
			}
		}
	}

	/**
	 * Locks the objects a lock request names, unless one of them, or of the objects it asks to
	 * check, was changed or deleted since the client read it.
	 */
	private void lockObjects(InternalLockRequest request)
		throws ServiceException, InvalidUsageException, DataAccessException
	{
		// Lock entries and staleness-check entries go into one check; only the lock entries' rids
		// are locked.
		InternalIsStaleRequest staleRequest = new InternalIsStaleRequest();
		List rids = new ArrayList();
		for (Iterator it = request.getLockEntries().iterator(); it.hasNext();)
		{
			InternalIsStaleRequestEntry entry = (InternalIsStaleRequestEntry) it.next();
			staleRequest.addRequestEntry(entry);
			rids.add(entry.getRid());
		}
		for (Iterator it = request.getStalenessCheckEntries().iterator(); it.hasNext();)
		{
			staleRequest.addRequestEntry((InternalIsStaleRequestEntry) it.next());
		}
		try
		{
			// If any entry is stale nothing is locked. This ServiceException passes the handler
			// below untouched.
			if (repository_.isStale(staleRequest))
			{
				throw new ServiceException("An object to lock was changed or deleted since it was read.");
			}
			// The objects to lock are loaded by rid first.
			repository_.lockObjects(repository_.loadByRid(rids, null, new InternalQueryByRidOptions()));
		}
		catch (RepositoryException e)
		{
			throw new ServiceException("Error locking objects.", e);
		}
	}
}
