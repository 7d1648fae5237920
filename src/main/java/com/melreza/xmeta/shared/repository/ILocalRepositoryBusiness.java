/*
 * Declares the local repository contract, extending IRepositoryBusiness with several groups of
 * operations: compiling, running and releasing queries; loading by rid and staleness checks; save
 * and remove; cache flush and synchronize; proxy resolution; locking; EPackage registry lookups;
 * transactions; model artifacts and named operations. Most operations come twice, a plain form and
 * a form with the suffix 2 that takes one extra trailing InternalMethodOptions argument. Several
 * suffix-2 forms also add InvalidUsageException to what the plain form throws, so callers moving
 * to them must handle it. Queries are driven through an InternalQueryHandle once created.
 */
package com.melreza.xmeta.shared.repository;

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
import com.ibm.xmeta.sdk.common.ModelArtifact;

import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Vector;

/**
 * Collections in these signatures are raw List, Vector, Map and Collection, so element types are
 * fixed only by the implementation and callers must cast what they read out.
 */
public interface ILocalRepositoryBusiness extends IRepositoryBusiness {

	/**
	 * Runs a query already identified by a handle, with no bound input parameters.
	 */
	List executeQuery(InternalQueryHandle queryHandle, InternalQueryOptions queryOptions) throws ServiceException, DataAccessException, InvalidUsageException;

	/**
	 * Same as the two-argument form but binds inputs from a Vector, which is positional; compare
	 * getQueryInputParameters, which also returns a Vector for the same handle.
	 */
	List executeQuery(InternalQueryHandle queryHandle, InternalQueryOptions queryOptions, Vector queryParameters)
			throws ServiceException, DataAccessException, InvalidUsageException;

	/**
	 * Takes the expression text and its type plus both run and compile options, so it needs no
	 * prior createQuery or handle; its parameters come as a Map rather than the positional Vector
	 * used with a handle.
	 */
	List executeQuery(String queryExpressionType, String queryExpression, InternalQueryOptions queryExecOptions, InternalQueryCompileOptions queryCompileOptions, Map queryParameters)
			throws ServiceException, DataAccessException, InvalidUsageException;

	/**
	 * Declares no InvalidUsageException, unlike isStale2.
	 */
	boolean isStale(InternalIsStaleRequest request) throws ServiceException, DataAccessException;

	/**
	 * Returns a Vector for one InternalLoadRequest, so a single request may yield more than one
	 * object.
	 */
	Vector loadByRid(InternalLoadRequest request) throws ServiceException, DataAccessException, InvalidUsageException;

	/**
	 * Returns InternalQueryMetadata rather than a handle, and declares no DataAccessException.
	 */
	InternalQueryMetadata createQuery(String queryType, String queryExpression, InternalQueryCompileOptions compileOptions)
			throws ServiceException, InvalidUsageException;

	/**
	 * Paired with createQuery; after release the handle should not be passed to the other query
	 * methods.
	 */
	void releaseQuery(InternalQueryHandle queryHandle) throws ServiceException;

	Vector getQueryInputParameters(InternalQueryHandle queryHandle) throws ServiceException, InvalidUsageException;

	String getQueryStatus(InternalQueryHandle queryHandle) throws ServiceException;

	/**
	 * Combines a save list and a delete list, each with its own options, into one call that
	 * returns a single InternalSaveAndDeleteResult.
	 */
	InternalSaveAndDeleteResult saveAndDelete(Vector saveList, InternalSaveOptions saveOptions, Vector deleteList, InternalRemoveOptions deleteOptions)
			throws ServiceException, DataAccessException, InvalidUsageException;

	/**
	 * Removes by the objects themselves; removeByRid below takes the same options but identifies
	 * targets by rid.
	 */
	InternalRemoveResults removeObjects(Vector objects, InternalRemoveOptions removeOptions) throws ServiceException, DataAccessException,
			InvalidUsageException;

	InternalRemoveResults removeByRid(Vector rids, InternalRemoveOptions removeOptions) throws ServiceException, DataAccessException,
			InvalidUsageException;

	void flushCache() throws ServiceException;

	/**
	 * Resolves a proxy memento with an explicit ProxyStrategies choice and its options; the
	 * one-argument overload below takes no strategy.
	 */
	EObjectMemento resolveProxy(EObjectMemento proxyMemento, ProxyStrategies resolutionStrategy, ProxyStrategyOptions resolutionStrategyOptions)
			throws ServiceException, DataAccessException;

	EObjectMemento resolveProxy(EObjectMemento proxyMemento) throws ServiceException, DataAccessException;

	/**
	 * Keyed by a parameter named ePackageName, while getAllLockInfo is keyed by one named
	 * ePackageNsUri.
	 */
	Vector getAllLockedObjects(String ePackageName) throws ServiceException, DataAccessException, InvalidUsageException;

	Collection getAllLockInfo(String ePackageNsUri) throws ServiceException, DataAccessException, InvalidUsageException;

	LockInfo getLockInfo(EObjectMemento objectMemento) throws ServiceException, DataAccessException;

	/**
	 * Takes a List and returns a Vector; unlockObjects follows the same shape.
	 */
	Vector lockObjects(List objectsToLock) throws ServiceException, DataAccessException;

	Vector synchronizeCache(InternalSynchronizeRequest request) throws ServiceException, DataAccessException, InvalidUsageException;

	Vector unlockObjects(List objectsToUnlock) throws ServiceException, DataAccessException;

	List getRegisteredEPackageNames() throws ServiceException;

	List getRegisteredPersistentEPackageNames() throws ServiceException;

	boolean isEPackageRegistered(String ePackageId) throws ServiceException;

	String getRegisteredEPackage(String ePackageId) throws ServiceException;

	List getRegisteredEPackageAndDependencies(String ePackageNsUri) throws ServiceException;

	/**
	 * Maps a collection of rids to class information in one call, returning a raw Map.
	 */
	Map getClassInfoByRid(Collection ridCollection) throws ServiceException;

	/**
	 * From here to releaseQuery2 and beyond, each method mirrors a plain form with a trailing
	 * InternalMethodOptions; this one matches createQuery and adds no new exceptions.
	 */
	InternalQueryMetadata createQuery2(String queryType, String queryExpression, InternalQueryCompileOptions compileOptions, InternalMethodOptions methodOptions)
			throws ServiceException, InvalidUsageException;

	/**
	 * Suffix-2 form of executeOperation, which appears near the end of the interface.
	 */
	Collection executeOperation2(String operationName, Map parameters, InternalMethodOptions methodOptions) throws ServiceException, InvalidUsageException,
			DataAccessException;

	List executeQuery2(InternalQueryHandle queryHandle, InternalQueryOptions queryOptions, InternalMethodOptions methodOptions) throws ServiceException, DataAccessException,
			InvalidUsageException;

	List executeQuery2(InternalQueryHandle queryHandle, InternalQueryOptions queryOptions, Vector queryParameters, InternalMethodOptions methodOptions) throws ServiceException,
			DataAccessException, InvalidUsageException;

	List executeQuery2(String queryExpressionType, String queryExpression, InternalQueryOptions queryExecOptions, InternalQueryCompileOptions queryCompileOptions, Map queryParameters, InternalMethodOptions methodOptions)
			throws ServiceException, DataAccessException, InvalidUsageException;

	/**
	 * Unlike flushCache, this form can throw InvalidUsageException.
	 */
	void flushCache2(InternalMethodOptions methodOptions) throws ServiceException, InvalidUsageException;

	Vector getAllLockedObjects2(String ePackageName, InternalMethodOptions methodOptions) throws ServiceException, DataAccessException, InvalidUsageException;

	Collection getAllLockInfo2(String ePackageNsUri, InternalMethodOptions methodOptions) throws ServiceException, DataAccessException, InvalidUsageException;

	Map getClassInfoByRid2(Collection ridCollection, InternalMethodOptions methodOptions) throws ServiceException, InvalidUsageException;

	LockInfo getLockInfo2(EObjectMemento objectMemento, InternalMethodOptions methodOptions) throws ServiceException, DataAccessException, InvalidUsageException;

	/**
	 * Suffix-2 form of getModelArtifact, declared below the transaction methods.
	 */
	ModelArtifact getModelArtifact2(String modelName, String artifactName, InternalMethodOptions methodOptions) throws ServiceException, InvalidUsageException,
			DataAccessException;

	Vector getQueryInputParameters2(InternalQueryHandle queryHandle, InternalMethodOptions methodOptions) throws ServiceException, InvalidUsageException;

	String getQueryStatus2(InternalQueryHandle queryHandle, InternalMethodOptions methodOptions) throws ServiceException, InvalidUsageException;

	String getRegisteredEPackage2(String ePackageId, InternalMethodOptions methodOptions) throws ServiceException;

	List getRegisteredEPackageAndDependencies2(String ePackageNsUri, InternalMethodOptions methodOptions) throws ServiceException;

	List getRegisteredEPackageNames2(InternalMethodOptions methodOptions) throws ServiceException;

	List getRegisteredPersistentEPackageNames2(InternalMethodOptions methodOptions) throws ServiceException;

	boolean isEPackageRegistered2(String ePackageId, InternalMethodOptions methodOptions) throws ServiceException;

	boolean isStale2(InternalIsStaleRequest request, InternalMethodOptions methodOptions) throws ServiceException, DataAccessException, InvalidUsageException;

	Vector loadByRid2(InternalLoadRequest request, InternalMethodOptions methodOptions) throws ServiceException, DataAccessException, InvalidUsageException;

	/**
	 * Unlike most suffix-2 forms, this one declares no InvalidUsageException, just as lockObjects
	 * does.
	 */
	Vector lockObjects2(List objectsToLock, InternalMethodOptions methodOptions) throws ServiceException, DataAccessException;

	void releaseQuery2(InternalQueryHandle queryHandle, InternalMethodOptions methodOptions) throws ServiceException, InvalidUsageException;

	InternalRemoveResults removeByRid2(Vector rids, InternalRemoveOptions removeOptions, InternalMethodOptions methodOptions) throws ServiceException, DataAccessException, InvalidUsageException;

	InternalRemoveResults removeObjects2(Vector objects, InternalRemoveOptions removeOptions, InternalMethodOptions methodOptions) throws ServiceException, DataAccessException, InvalidUsageException;

	EObjectMemento resolveProxy2(EObjectMemento proxyMemento, InternalMethodOptions methodOptions) throws ServiceException, DataAccessException, InvalidUsageException;

	/**
	 * Suffix-2 form of the strategy-taking resolveProxy, adding InvalidUsageException to its
	 * throws.
	 */
	EObjectMemento resolveProxy2(EObjectMemento proxyMemento, ProxyStrategies resolutionStrategy, ProxyStrategyOptions resolutionStrategyOptions, InternalMethodOptions methodOptions) throws ServiceException, DataAccessException, InvalidUsageException;

	InternalSaveAndDeleteResult saveAndDelete2(Vector saveList, InternalSaveOptions saveOptions, Vector deleteList, InternalRemoveOptions deleteOptions, InternalMethodOptions methodOptions) throws ServiceException, DataAccessException, InvalidUsageException;

	Vector synchronizeCache2(InternalSynchronizeRequest request, InternalMethodOptions methodOptions) throws ServiceException, DataAccessException, InvalidUsageException;

	Vector unlockObjects2(List objectsToUnlock, InternalMethodOptions methodOptions) throws ServiceException, DataAccessException, InvalidUsageException;

	/**
	 * begin, commit and abort each declare InvalidStateException, so calling them in the wrong
	 * state is reported through it.
	 */
	void beginTransaction() throws ServiceException, InvalidStateException;

	void commitTransaction() throws ServiceException, InvalidStateException;

	void abortTransaction() throws ServiceException, InvalidStateException;

	/**
	 * The one transaction method without InvalidStateException, so it can be called in any state
	 * to check before begin, commit or abort.
	 */
	boolean isInTransaction() throws ServiceException;

	/**
	 * Plain form of getModelArtifact2; the two declare the same three exceptions.
	 */
	ModelArtifact getModelArtifact(String modelName, String artifactName) throws ServiceException, DataAccessException, InvalidUsageException;
	
	/**
	 * Runs an operation named by a string with a raw Map of parameters and returns a raw
	 * Collection.
	 */
	Collection executeOperation(String operationName, Map parameters) throws ServiceException, InvalidUsageException, DataAccessException;
}
