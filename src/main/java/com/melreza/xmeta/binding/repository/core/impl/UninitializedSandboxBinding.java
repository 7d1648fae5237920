/*
 * Provides one shared ISandboxBinding whose business calls all fail with
 * ClientNotInitializedException, including both initialize overloads and every transaction method.
 * Because initialize throws as well, this object can never become a working binding. Only two
 * methods behave differently: getServerVersion returns null and release does nothing, so either
 * can be called on it without an exception. No method stores state or reads its arguments, so a
 * single instance serves every caller.
 */
package com.melreza.xmeta.binding.repository.core.impl;

import com.melreza.xmeta.binding.IBusinessReleaser;
import com.melreza.xmeta.binding.repository.core.ISandboxBinding;
import com.melreza.xmeta.cache.IClientCache;
import com.melreza.xmeta.client.crud.XMetaChangeTracker;
import com.melreza.xmeta.client.repository.IRepositoryClient;
import com.melreza.xmeta.client.repository.query.IQuery;
import com.melreza.xmeta.client.repository.query.IQueryResult;
import com.melreza.xmeta.client.repository.query.QueryCompileOptions;
import com.melreza.xmeta.client.repository.query.QueryStatus;
import com.melreza.xmeta.crud.InternalIsStaleRequest;
import com.melreza.xmeta.crud.InternalLoadRequest;
import com.melreza.xmeta.crud.InternalLockRequest;
import com.melreza.xmeta.crud.InternalQueryCompileOptions;
import com.melreza.xmeta.crud.InternalQueryOptions;
import com.melreza.xmeta.crud.InternalRemoveOptions;
import com.melreza.xmeta.crud.InternalRemoveResults;
import com.melreza.xmeta.crud.InternalSaveAndDeleteResult;
import com.melreza.xmeta.crud.InternalSaveOptions;
import com.melreza.xmeta.crud.InternalSynchronizeRequest;
import com.melreza.xmeta.crud.InternalUpdateByRidRequest;
import com.melreza.xmeta.crud.InternalUpdateByRidResult;
import com.melreza.xmeta.crud.RepositoryType;
import com.melreza.xmeta.emf.estore.IProxyResolver;
import com.melreza.xmeta.exception.ClientNotInitializedException;
import com.melreza.xmeta.exception.ServiceException;
import com.melreza.xmeta.locking.LockInfo;
import com.melreza.xmeta.proxy.ProxyStrategies;
import com.melreza.xmeta.proxy.ProxyStrategyOptions;
import com.melreza.xmeta.shared.repository.IRepositoryBusiness;
import com.ibm.xmeta.crud.InternalLoadObjectsByRidOptions;
import com.ibm.xmeta.sdk.common.ModelArtifact;

import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;

/**
 * UninitializedSandboxBinding throws ClientNotInitializedExceptions from its methods,
 * except getServerVersion and release.
 */
public class UninitializedSandboxBinding implements ISandboxBinding
{
	/**
	 * Created on the first getInstance call and then returned to every caller.
	 */
	private static UninitializedSandboxBinding instance_ = null;

	//Force access through static method
	private UninitializedSandboxBinding()
	{
	}

	/**
	 * Synchronized so that concurrent first calls cannot create two instances; after the first
	 * call it only returns the stored object.
	 */
	public static synchronized UninitializedSandboxBinding getInstance()
	{
		if (instance_ == null)
		{
			instance_ = new UninitializedSandboxBinding();
		}
		return instance_;
	}

	/**
	 * Fails before looking at the request or options, so no server operation is attempted and null
	 * arguments give the same exception.
	 */
	public InternalUpdateByRidResult updateByRid(InternalUpdateByRidRequest request, InternalSaveOptions options)
			throws ServiceException
	{
		throw new ClientNotInitializedException();
	}
	
	/**
	 * Fails without compiling the expression, whatever package context or client is passed.
	 */
	public IQuery createQuery(String queryExpr, String packageContextName, QueryCompileOptions options,
			IRepositoryClient client) throws ServiceException
	{
		throw new ClientNotInitializedException();
	}

	public void deleteAllObjects(String nsUri) throws ServiceException
	{
		throw new ClientNotInitializedException();
	}

	public IQueryResult executeQuery(IQuery query, InternalQueryOptions options)
			throws ServiceException
	{
		throw new ClientNotInitializedException();
	}

	/**
	 * Every executeQuery overload fails the same way, whether it is given a compiled query or a
	 * raw expression with parameters.
	 */
	public List executeQuery(String expressionValue, String packageContextURI,
			InternalQueryOptions optionsValue,
			InternalQueryCompileOptions compileOptionsValue, Map parameters)
			throws ServiceException
	{
		throw new ClientNotInitializedException();
	}

	public IQueryResult executeQuery(IQuery query,
			InternalQueryOptions options, Collection parameters)
			throws ServiceException
	{
		throw new ClientNotInitializedException();
	}

	/**
	 * Flushing, like the lock and class lookups that follow, throws instead of returning an empty
	 * result, so callers cannot mistake this binding for an empty repository.
	 */
	public void flushCache() throws ServiceException
	{
		throw new ClientNotInitializedException();
	}

	public Collection getAllLockInfo(String packageContextName)
			throws ServiceException
	{
		throw new ClientNotInitializedException();
	}

	public Vector<EObject> getAllLockedObjects(String packageContextName)
			throws ServiceException
	{
		throw new ClientNotInitializedException();
	}

	public Map<String, Object> getClassInfoByRid(Collection<String> rids)
			throws ServiceException
	{
		throw new ClientNotInitializedException();
	}

	public LockInfo getLockInfo(EObject eobject) throws ServiceException
	{
		throw new ClientNotInitializedException();
	}

	/**
	 * Model artifact and query metadata lookups fail too; none of them returns null.
	 */
	public ModelArtifact getModelArtifact(String nsUri, String artifactName)
			throws ServiceException
	{
		throw new ClientNotInitializedException();
	}

	public List getQueryInputParameters(IQuery query) throws ServiceException
	{
		throw new ClientNotInitializedException();
	}

	public QueryStatus getQueryStatus(IQuery query) throws ServiceException
	{
		throw new ClientNotInitializedException();
	}

	/**
	 * The package registry lookups throw rather than report that a package is missing or return an
	 * empty name collection.
	 */
	public EPackage getRegisteredEPackage(String packageName)
			throws ServiceException
	{
		throw new ClientNotInitializedException();
	}

	public List<String> getRegisteredEPackageAndDependencies(
			String packageName) throws ServiceException
	{
		throw new ClientNotInitializedException();
	}

	public Collection<String> getRegisteredEPackageNames()
			throws ServiceException
	{
		throw new ClientNotInitializedException();
	}

	public Collection<String> getRegisteredPersistentEPackageNames()
			throws ServiceException
	{
		throw new ClientNotInitializedException();
	}

	/**
	 * Returns null rather than throwing, so a version check sees that no version is known instead
	 * of an exception.
	 */
	public Integer getServerVersion()
	{
		return null;
	}

	/**
	 * Both initialize overloads throw, so the shared instance cannot be turned into a working
	 * binding, whatever repository type or business object is offered.
	 */
	public void initialize(RepositoryType repositoryType)
			throws ServiceException
	{
		throw new ClientNotInitializedException();
	}

	public void initialize(RepositoryType repositoryType,
			IRepositoryBusiness repositoryBusiness, 
			IBusinessReleaser releaser)
			throws ServiceException
	{
		throw new ClientNotInitializedException();
	}

	/**
	 * Throws rather than returning false, so a caller cannot read this as the package not being
	 * registered.
	 */
	public boolean isEPackageRegistered(String nsUri) throws ServiceException
	{
		throw new ClientNotInitializedException();
	}

	public boolean isStale(InternalIsStaleRequest isStaleRequest)
			throws ServiceException
	{
		throw new ClientNotInitializedException();
	}

	/**
	 * Loading, locking, cache merging and proxy resolution all throw without examining their
	 * arguments, so the client cache and change tracker passed in are left untouched.
	 */
	public List loadObjects(InternalLoadRequest request)
			throws ServiceException
	{
		throw new ClientNotInitializedException();
	}

	public List loadObjectsByRid(List<String> ridsToLoad, String nsUri,
			InternalLoadObjectsByRidOptions options) throws ServiceException
	{
		throw new ClientNotInitializedException();
	}

	public void lockObjects(InternalLockRequest request)
			throws ServiceException
	{
		throw new ClientNotInitializedException();
	}

	public List<? extends Object> mergeResultSetObjectsIntoCache(List<? extends Object> resultSet, IClientCache cache, IProxyResolver proxyResolver, XMetaChangeTracker changeTracker, Collection<EObject> newEObjects) throws ServiceException
	{
		throw new ClientNotInitializedException();
	}

	public void releaseQuery(IQuery iQuery) throws ServiceException
	{
		throw new ClientNotInitializedException();
	}

	/**
	 * Removal and saving fail before any object collection is read, so nothing is written or
	 * deleted.
	 */
	public InternalRemoveResults remove(Collection objects,
			InternalRemoveOptions options) throws ServiceException
	{
		throw new ClientNotInitializedException();
	}

	public InternalRemoveResults removeByRid(Collection<String> rids,
			InternalRemoveOptions options) throws ServiceException
	{
		throw new ClientNotInitializedException();
	}

	public List<EObject> replaceObjectsInCache(List<Object> objsToCache,
			IClientCache cache, IProxyResolver resolver, XMetaChangeTracker changeTracker) throws ServiceException
	{
		throw new ClientNotInitializedException();
	}

	public List resolveProxy(EObject eobject,
			IClientCache cache,
			IProxyResolver resolver, XMetaChangeTracker changeTracker) throws ServiceException
	{
		throw new ClientNotInitializedException();
	}

	public List resolveProxy(EObject eobject,
			ProxyStrategies strategy, ProxyStrategyOptions options,
			IClientCache cache,
			IProxyResolver resolver, XMetaChangeTracker changeTracker) throws ServiceException
	{
		throw new ClientNotInitializedException();
	}

	/**
	 * The two saveAndDelete overloads differ only in their result type and the extra update
	 * request, and both throw.
	 */
	public InternalRemoveResults saveAndDelete(Collection changeSet,
			InternalSaveOptions saveOptions, Collection deleteSet,
			InternalRemoveOptions removeOptions) throws ServiceException
	{
		throw new ClientNotInitializedException();
	}

	

	public InternalSaveAndDeleteResult saveAndDelete(Collection saveSet,
			InternalSaveOptions saveOptions, Collection removeSet,
			InternalRemoveOptions removeOptions,
			InternalUpdateByRidRequest updateByRidRequest) throws ServiceException
	{
		throw new ClientNotInitializedException();
	}

	/**
	 * Cache synchronization and every unlock variant throw, whether they name rids, objects or a
	 * session id.
	 */
	public Vector synchronizeCache(InternalSynchronizeRequest syncRequest)
			throws ServiceException
	{
		throw new ClientNotInitializedException();
	}

	public void unlockAllObjects() throws ServiceException
	{
		throw new ClientNotInitializedException();
	}

	public void unlockAllObjects(String xmetaSessionID)
			throws ServiceException
	{
		throw new ClientNotInitializedException();
	}

	public void unlockByRid(Collection<String> rids, String sessionId)
			throws ServiceException
	{
		throw new ClientNotInitializedException();
	}

	public void unlockObjects(List<EObject> eobjects)
			throws ServiceException
	{
		throw new ClientNotInitializedException();
	}

	/**
	 * All four transaction methods throw; isInTransaction in particular gives an exception instead
	 * of false, so the transaction state cannot be read from this binding.
	 */
	public void abortTransaction() throws ServiceException
	{
		throw new ClientNotInitializedException();
	}

	public void beginTransaction() throws ServiceException
	{
		throw new ClientNotInitializedException();
	}

	public void commitTransaction() throws ServiceException
	{
		throw new ClientNotInitializedException();
	}

	public boolean isInTransaction() throws ServiceException
	{
		throw new ClientNotInitializedException();
	}

	/**
	 * Empty, so releasing the shared instance leaves it unchanged and can be repeated any number
	 * of times.
	 */
	public void release() {
	}
}
