/*
 * Adds a second, serialization-based path to the sandbox client for reading locked objects, lock
 * info, unlocking, loading by rid and cache synchronization. Each overridden operation first
 * requires an initialized binding. If the binding reports that it requires mementos, the operation
 * hands the call to the inherited implementation. Otherwise it validates and serializes its
 * EObjects and calls a named repository operation on the binding, then deserializes the returned
 * EObjectSerialization back into cached EObjects. The binding field is set by either initialize
 * path and cleared by release, so these operations can only run between those calls. A class-wide
 * setting read once from the global configuration picks which server call loadByRid uses.
 */
package com.melreza.xmeta.client.repository.core.impl;

import com.melreza.xmeta.binding.repository.core.ISandboxBinding;
import com.melreza.xmeta.binding.repository.core.impl.EnhancedSandboxBusinessBinding;
import com.melreza.xmeta.client.repository.ISynchronizeResult;
import com.melreza.xmeta.client.repository.RepositoryUtils;
import com.melreza.xmeta.client.repository.core.SandboxClientOptions;
import com.melreza.xmeta.client.repository.impl.InternalSynchronizeClientOptions;
import com.melreza.xmeta.client.repository.impl.util.ClientCacheHelper;
import com.melreza.xmeta.client.repository.impl.util.ClientUtils;
import com.melreza.xmeta.crud.InternalLoadRequest;
import com.melreza.xmeta.crud.InternalQueryByRidOptions;
import com.melreza.xmeta.crud.InternalSynchronizeRequest;
import com.melreza.xmeta.crud.InternalSynchronizeResult;
import com.melreza.xmeta.crud.InternalSynchronizeResultEntry;
import com.melreza.xmeta.emf.estore.IProxyResolver;
import com.melreza.xmeta.emf.util.IEObjectLookup;
import com.melreza.xmeta.emf.util.XMetaClassAnnotationUtils;
import com.melreza.xmeta.exception.ClientNotInitializedException;
import com.melreza.xmeta.exception.ServiceException;
import com.melreza.xmeta.exception.data.DataAccessException;
import com.melreza.xmeta.exception.runtime.ObjectIsImmutableException;
import com.melreza.xmeta.exception.usage.InvalidParameterException;
import com.melreza.xmeta.exception.usage.InvalidUsageException;
import com.melreza.xmeta.locking.ILockInfo;
import com.melreza.xmeta.util.config.ConfigurationException;
import com.melreza.xmeta.util.config.ConfigurationFactory;
import com.melreza.xmeta.util.config.EntryNotFoundException;
import com.melreza.xmeta.util.config.IConfiguration;
import com.ibm.xmeta.crud.InternalLoadObjectsByRidOptions;
import com.ibm.xmeta.util.IEPackageLookup;
import com.ibm.xmeta.util.serialization.EObjectDeserializer;
import com.ibm.xmeta.util.serialization.EObjectSerialization;
import com.ibm.xmeta.util.serialization.EObjectSerializer;
import com.ibm.xmeta.util.serialization.IDeserializationEObjectHelper;
import com.ibm.xmeta.util.serialization.IReferenceTraversalStrategy;
import com.ibm.xmeta.util.serialization.SerializationUtils;
import com.ibm.xmeta.util.serialization.exception.SerializationException;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.eclipse.emf.ecore.EObject;

/**
 * This is the enhanced version of the SandboxClient bean.
 */
public class EnhancedSandboxClient extends DefaultSandboxClient {

  /**
   * Shared by all instances; the FINE-level checks guard both string building and per-call
   * logging.
   */
  private static final Logger logger_ = Logger.getLogger(EnhancedSandboxClient.class.getName());

  // Fast load operation read from the global configuration; "none" when disabled.
  private static String fastLoadOp_;
  /**
   * Key looked up in the global configuration by initFastLoadOp.
   */
  private static final String FAST_LOAD_OP = "EnhancedSandboxClient.fastLoadOp";
  static {
    // Runs once when the class loads, so every instance uses the same fast-load choice for the
    // life of the class.
    initFastLoadOp();
  }

  /**
   * Same object as the binding handed to setRepositoryBinding or to initialize, kept under its
   * enhanced type so the enhanced-only calls can be made; null before initialization and after
   * release, which is what the ClientNotInitializedException checks test.
   */
  private EnhancedSandboxBusinessBinding enhancedBinding_;

  public EnhancedSandboxClient() {
    super();
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public Collection getAllLockedObjects(String packageContextName) throws ServiceException, DataAccessException, InvalidUsageException {
    // The null check runs before the memento check, so even the delegation to the inherited method
    // needs an initialized client.
    if ( enhancedBinding_ == null ) {
      // not initialized
      throw new ClientNotInitializedException();
    }

    if ( enhancedBinding_.isBindingRequiresMementos() ) {
      // binding requires mementos - go to super
      return super.getAllLockedObjects(packageContextName);
    }

    if ( packageContextName == null ) {
      throw new InvalidParameterException("packageContextName must not be null");
    }

    if ( logger_.isLoggable(Level.FINE) ) {
      logger_.fine("getAllLockedObjects on " + packageContextName);
    }

    Map parameters = new HashMap();
    parameters.put("METHOD_ARGUMENTS", new Object[] { packageContextName });
    // Any serialization returned is wrapped in a one-element list so
    // convertQueryResultSetToEObjectsIfNeeded finds it at index 0 and deserializes it into
    // EObjects; a null reply gives an empty list instead.
    EObjectSerialization ser = (EObjectSerialization)enhancedBinding_.execRepositoryOperationSingleReturn("getAllLockedObjects_25", parameters);
    if ( ser != null ) {
      List list = Collections.singletonList(ser);
      return convertQueryResultSetToEObjectsIfNeeded(list);
    }
    else {
      return Collections.emptyList();
    }
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public ILockInfo getLockInfo(EObject eobject) throws ServiceException, DataAccessException, InvalidUsageException {
    if ( enhancedBinding_ == null ) {
      // not initialized
      throw new ClientNotInitializedException();
    }

    if ( enhancedBinding_.isBindingRequiresMementos() ) {
      // binding requires mementos - go to super
      return super.getLockInfo(eobject);
    }

    if ( eobject == null ) {
      throw new InvalidParameterException("eobject must not be null");
    }

    ClientCacheHelper cacheHelper = getClientCacheHelper();
    // The object must be tracked by this client's cache and must not be a phantom before it is
    // sent to the server.
    cacheHelper.validateObjectIsTracked(eobject, null, null);

    if ( logger_.isLoggable(Level.FINE) ) {
      ClientUtils.logEObjectCall("getLockInfo", eobject, false, logger_);
    }

    // Reject the EObject if it is a phantom.
    cacheHelper.checkPhantom(eobject);

    EObjectSerialization serialization = null;
    try {
      // Serialized with containment plus proxies, so contained children go along and other
      // references travel only as proxies.
      serialization = EObjectSerializer.convert(Collections.singletonList(eobject), SerializationUtils
          .getContainmentWithProxiesReferenceTraversal());
    }
    catch (SerializationException exc) {
      throw new ServiceException("Error converting the given EObject to serialized form.", exc);
    }

    Map parameters = new HashMap();
    parameters.put("METHOD_ARGUMENTS", new Object[] { serialization });
    List result = (List)enhancedBinding_.execRepositoryOperation("getLockInfo_25", parameters);
    // The operation is expected to answer with a list whose first entry is the lock info.
    return (ILockInfo) result.get(0);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void unlock(Collection eobjects) throws ServiceException, DataAccessException, InvalidUsageException {
    if ( enhancedBinding_ == null ) {
      // not initialized
      throw new ClientNotInitializedException();
    }

    if (enhancedBinding_.isBindingRequiresMementos()) {
      // binding requires mementos - go to super
      super.unlock(eobjects);
      return;
    }

    if ( eobjects == null ) {
      throw new InvalidParameterException("eobjects must not be null");
    }

    ClientCacheHelper cacheHelper = getClientCacheHelper();
    // Every object must be tracked and none may be a phantom; these checks run before anything is
    // serialized, so a bad entry stops the whole unlock.
    cacheHelper.validateObjectsAreTracked(eobjects, null, null);

    if ( logger_.isLoggable(Level.FINE) ) {
      ClientUtils.logEObjectsCall("unlockObjects", eobjects, false, logger_);
    }

    // Reject the EObjects if any of them is a phantom.
    cacheHelper.checkPhantoms(eobjects);

    // Root-only serialization is the default and is kept only when every object is a root of
    // locking. Example: for [A, B] where A is a root and B is not, the loop switches to
    // containment with proxies at B, and that one strategy is used for both objects.
    IReferenceTraversalStrategy traversalStrategy = SerializationUtils.getRootOnlyReferenceTraversal();

    // if any EObject is not a root of locking, serialize with containment and proxies instead of root only
    for ( Iterator iter = eobjects.iterator() ; iter.hasNext() ; ) {
      EObject eobject = (EObject)iter.next();
      if (!XMetaClassAnnotationUtils.isRootOfLocking(eobject)) {
        traversalStrategy = SerializationUtils.getContainmentWithProxiesReferenceTraversal();
        break;
      }
    }
    EObjectSerialization serialization = null;
    try {
      // The collection is copied into a list because the serializer is given a List here.
      serialization = EObjectSerializer.convert(new ArrayList(eobjects), traversalStrategy);
    }
    catch (SerializationException exc) {
      throw new ServiceException("Error converting the given collection of EObjects to serialized form.", exc);
    }

    Map parameters = new HashMap();
    parameters.put("METHOD_ARGUMENTS", new Object[] { serialization });
    enhancedBinding_.execRepositoryOperation("unlockObjects_25", parameters);
  }

  @Override
  protected void initializeRepositoryBinding(SandboxClientOptions sandboxClientOptions) throws ServiceException,
      InvalidUsageException {
    // Builds a fresh enhanced binding for the options' repository type and registers it both with
    // the parent and in the local field.
    EnhancedSandboxBusinessBinding binding = new EnhancedSandboxBusinessBinding();
    binding.initialize(sandboxClientOptions.getRepositoryType());
    setRepositoryBinding(binding);
    enhancedBinding_ = binding;
  }

  @Override
  public void initialize(SandboxClientOptions sandboxClientOptions, ISandboxBinding binding) throws ServiceException,
      InvalidUsageException {
    // The field is set before delegating, so any overridden method reached during super.initialize
    // already sees the binding. The cast throws ClassCastException if the binding is not an
    // EnhancedSandboxBusinessBinding.
    enhancedBinding_ = (EnhancedSandboxBusinessBinding)binding;
    super.initialize(sandboxClientOptions, binding);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public List convertQueryResultSetToEObjectsIfNeeded(List resultSet) throws ServiceException,
      InvalidUsageException, DataAccessException {
    if ( enhancedBinding_ == null ) {
      // not initialized
      throw new ClientNotInitializedException();
    }

    if ( enhancedBinding_.isBindingRequiresMementos() ) {
      // binding requires mementos - go to super
      return super.convertQueryResultSetToEObjectsIfNeeded(resultSet);
    }

    // The result set should be a serialized EObject collection or normal query results.
    boolean conversionNeeded = false;
    EObjectSerialization eobjectSerialization = null;
    // Leading null or Exception entries are skipped. The first other entry decides: if it is an
    // EObjectSerialization, only that one is deserialized and returned; if not, the list is
    // returned unchanged. Example: [null, someException, ser] gives the EObjects in ser, while
    // ["x", ser] and an empty list are returned as given.
    for (int i = 0; i < resultSet.size(); i++) {
      Object o = resultSet.get(i);

      if (o instanceof EObjectSerialization) {
        conversionNeeded = true;
        eobjectSerialization = (EObjectSerialization) o;
        break;
      }

      if (o != null && ! (o instanceof Exception)) {
        break;
      }
    }

    if ( conversionNeeded ) {
      return convertSerializationToEObjects(eobjectSerialization);
    }
    else {
      return resultSet;
    }
  }

  /**
   * {@inheritDoc}
   */
  @Override
  protected List loadByRid(List rids, String packageContextName, InternalQueryByRidOptions internalOptions)
      throws ServiceException, DataAccessException, InvalidUsageException {
    if ( enhancedBinding_ == null ) {
      // not initialized
      throw new ClientNotInitializedException();
    }

    if ( enhancedBinding_.isBindingRequiresMementos() ) {
      // binding requires mementos - go to super
      return super.loadByRid(rids, packageContextName, internalOptions);
    }

    if ( rids == null ) {
      throw new InvalidParameterException("rids must not be null");
    }

    if ( packageContextName == null ) {
      throw new InvalidParameterException("packageContextName must not be null");
    }

    if ( logger_.isLoggable(Level.FINE) ) {
      logger_.fine("loadByRid: " + rids + " on " + packageContextName + " using "
                   + internalOptions.getProxyStrategy() + ':' + internalOptions.getProxyOptions() + ", "
                   + internalOptions.isAcquireLocks());
    }

    // First get the cached objects and the rids that are not cached
    ClientCacheHelper cacheHelper = getClientCacheHelper();
    // The composite list keeps the request order and holds cached EObjects for rids found in the
    // cache and the rids themselves where they are not.
    List compositeList = cacheHelper.getCachedEObjectsByRid(rids, packageContextName, false);

    // Construct the request to be sent to the server
    InternalLoadRequest request = new InternalLoadRequest(packageContextName);
    request.setInternalOptions(internalOptions);

    // With lock acquisition every object, cached or not, goes to the server so the locks can be
    // taken, and the server's result is returned without merging it into the cached list.
    if (internalOptions.isAcquireLocks()) {
      // locking - send the cached objects to the server as well
      addObjectsToLoadRequest(compositeList, request);
      return loadByRid_(request);
    }

    // get the non-cached rids to send to the server
    List nonCachedRids = ClientUtils.extractRidsFromCompositeList(compositeList);
    if ( (nonCachedRids == null) || (nonCachedRids.size() == 0) ) {
      // all objects were found in the cache
      return compositeList;
    }

    request.addObjectsToLoad(nonCachedRids);

    List eobjects = loadByRid_(request);

    // merge the loaded objects into the cached object list
    return ClientUtils.applyEObjectListToCachedEObjectList(eobjects, compositeList);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  protected ISynchronizeResult synchronizeCache(InternalSynchronizeClientOptions options) throws
      ServiceException, DataAccessException, InvalidUsageException {

    if ( enhancedBinding_ == null ) {
      // not initialized
      throw new ClientNotInitializedException();
    }

    if ( enhancedBinding_.isBindingRequiresMementos() ) {
      // binding requires mementos - go to super
      return super.synchronizeCache(options);
    }

    if ( logger_.isLoggable(Level.FINE) ) {
      logger_.fine("synchronizeCache()");
    }

    if ( options == null ) {
      throw new InvalidParameterException("options must not be null");
    }

    // validate the change set is empty unless discardChanges or ignoreChangeSet is set in options.
    if ( ! options.isDiscardChanges() && ! options.isIgnoreChangeSet() ) {
      Set<EObject> changeSet = getChangeTracker().getChangeSet();
      ClientUtils.throwIfSetNotEmpty(changeSet, "change set");

      Set<EObject> deleteSet = getChangeTracker().getDeleteSet();
      ClientUtils.throwIfSetNotEmpty(deleteSet, "delete set");
    }

    // This check comes after the change-set check, but that check is skipped when both flags are
    // set, so this exception is what the caller sees in that case.
    if ( options.isDiscardChanges() && options.isIgnoreChangeSet() ) {
      String msg = "Cannot set both 'discardChanges' and 'ignoreChangeSet' at the same time";
      logger_.severe(msg);
      throw new InvalidParameterException(msg);
    }

    // construct the request
    Collection<EObject> immutable = new HashSet<EObject>();
    // The request builder fills the immutable collection, which is later marked immutable while
    // the server's result is deserialized.
    InternalSynchronizeRequest syncRequest = getCacheSynchronizeRequest(options, immutable);

    if (options.getEObjectsToLock().size() > 0) {
      // Validate that all objects being locked are in the sync request.
      // First, calculate the rids of the objects to lock
      Collection<? extends EObject> objectsToLock = options.getEObjectsToLock();
      Set<String> ridsToSync = ClientUtils.getRidsToSync(syncRequest);
      Collection<String> ridsToLock = ClientUtils.getRidsForObjects(objectsToLock);

      // The synchronized rids must contain all rids to lock; if not, an illegal lock is being attempted
      if (!ridsToSync.containsAll(ridsToLock)) {
        String msg = "Cannot lock objects that are not being synchronized";
        logger_.severe(msg);
        throw new InvalidParameterException(msg);
      }
    }

    // perform synchronize on server
    Map parameters = new HashMap();
    parameters.put("METHOD_ARGUMENTS", new Object[] { syncRequest });
    // The reply is read positionally: index 0 is the serialized result set and index 1 the
    // synchronize result.
    List result = (List)enhancedBinding_.execRepositoryOperation("synchronizeCache_25", parameters);

    ClientCacheHelper cacheHelper = getClientCacheHelper();

    EObjectSerialization resultSet = (EObjectSerialization)result.get(0);

    // process the result set
    processSynchronizeCacheResultSet(resultSet, immutable, cacheHelper);

    // process the synchronize result
    InternalSynchronizeResult syncResult = (InternalSynchronizeResult)result.get(1);
    Collection<InternalSynchronizeResultEntry> presyncResults = options.getPresynchronizeResultEntries();
    // The server's result is combined with any entries gathered before synchronization to build
    // the value returned to the caller.
    return cacheHelper.handleSyncResult(syncResult, presyncResults);
  }

  @Override
  public void release() throws ServiceException {
    logger_.fine("release");
    // The parent releases first; clearing the field afterwards makes the overridden operations
    // throw ClientNotInitializedException from then on.
    super.release();
    enhancedBinding_ = null;
  }

  // PRIVATE
  private List processSynchronizeCacheResultSet(EObjectSerialization resultSet, Collection<EObject> immutable,
                                                ClientCacheHelper cacheHelper) throws ServiceException, InvalidUsageException, DataAccessException
  {
    IEPackageLookup modelLookup = RepositoryUtils.getPackageLookup(this);
    IEObjectLookup eobjectLookup = getEObjectLookup();
    IProxyResolver proxyResolver = getProxyResolver();

    // Now deserialize to a List of EObjects.
    IDeserializationEObjectHelper objInstantiator = SerializationUtils.getMergingEObjectInstantiator(
        eobjectLookup, true, true, proxyResolver);

    List eobjects = null;
    try {
      // disable change tracking and mark the immutable objects while deserializing
      getChangeTracker().disable();
      getChangeTracker().addToImmutableSet(immutable);
      eobjects = EObjectDeserializer.convert(resultSet, modelLookup, objInstantiator);
    }
    catch (ObjectIsImmutableException e) {
      // Convert the exception.
      throw new InvalidParameterException("Synchronize options caused an immutable object exception", e);
    }
    catch (SerializationException exc) {
      throw new ServiceException(
          "Error converting the result set from serialized form to a set of EObjects.", exc);
    }
    finally {
      // Runs on success and failure alike, so the immutable marks never outlive this call and
      // tracking is always re-enabled.
      getChangeTracker().clearImmutableSet();
      getChangeTracker().enable();
    }

    // Cache the deserialized EObjects.
    cacheHelper.cacheEObjects(eobjects, false, null);

    return eobjects;
  }

  private List loadByRid_(InternalLoadRequest request) throws ServiceException, DataAccessException, InvalidUsageException {
    EObjectSerialization serializedEObjects = null;
    Map parameters = new HashMap();

    long start = System.currentTimeMillis();
    // Only the "loadSerializedEObjectsByRid_251" setting takes the direct call; "none" and any
    // other value send the whole request through the "loadObjects_25" operation.
    if ( (fastLoadOp_ != null) && (fastLoadOp_.equals("loadSerializedEObjectsByRid_251"))) {
      List result = enhancedBinding_.loadObjectsByRid(request.getObjectsToLoad(), request.getPackageContext(),
                                                      InternalLoadObjectsByRidOptions.createFrom(request.getInternalOptions()) );
      // The direct call must answer with at least one entry, the first of which must be an
      // EObjectSerialization; anything else is turned into a ServiceException.
      if (result.size() == 0) {
        throw new ServiceException("loadObjectsByRid returned empty result List");
      }

      Object resultObject = result.get(0);
      if ( (resultObject instanceof EObjectSerialization) == false ) {
        throw new ServiceException("loadObjectsByRid returned unexpected data type " + resultObject.getClass().getSimpleName());
      }

      serializedEObjects = (EObjectSerialization)resultObject;
    }
    else {
      parameters.put("loadRequest", request);
      serializedEObjects = (EObjectSerialization)enhancedBinding_.execRepositoryOperationSingleReturn("loadObjects_25", parameters);
    }

    // Time taken after the server call so the FINE log can split total time into server load and
    // deserialization.
    long loaded = System.currentTimeMillis();

    List eobjects = convertSerializationToEObjects(serializedEObjects);

    if ( logger_.isLoggable( Level.FINE) ) {
      long deserialize = System.currentTimeMillis();
      logger_.fine("loadByRid - server load: " + (loaded - start) + " ms, deserialize: " + (deserialize - loaded) +
                   " ms, total: " + (deserialize - start) + " ms");
    }

    return eobjects;
  }

  private static void initFastLoadOp() {
    // Starting from "none" keeps the optimization off when the configuration cannot be read or has
    // no entry for the key.
    fastLoadOp_ = "none";

    try {
      IConfiguration config = ConfigurationFactory.createGlobalConfiguration();
      fastLoadOp_ = config.getEntryAsString(FAST_LOAD_OP);
    }
    catch (ConfigurationException e) {
      // A configuration failure is logged as severe, while a missing key is expected and logged
      // only at FINE; either way the default stays.
      logger_.log(Level.SEVERE, "ConfigurationException trying to read key " + FAST_LOAD_OP, e);
    }
    catch (EntryNotFoundException e) {
      logger_.log(Level.FINE, "EntryNotFoundException trying to read key " + FAST_LOAD_OP, e);
    }

    // Any value other than the two recognised operation names is reset to "none".
    if ( !fastLoadOp_.equals("loadSerializedEObjectsByRid_251") &&
         !fastLoadOp_.equals("loadEObjectsByRid_251") ) {
      fastLoadOp_ = "none";
    }

    if ( logger_.isLoggable(Level.FINE) ) {
      if ( fastLoadOp_.equals("none") ) {
        logger_.fine("'fast load' optimization is disabled");
      }
      else {
        logger_.fine("'fast load' optimization: " + fastLoadOp_);
      }
    }
  }

}
