/*
 * Sends update-by-rid requests for objects in a sandbox straight to a repository binding, outside
 * the client's normal save path. One of the initialize methods must run first, because every
 * update reaches the server through the binding it sets. Each updateByRid variant follows the same
 * path. It validates its arguments and checks that no rid involved is in the change tracker's
 * change set or delete set. It then builds an InternalUpdateByRidRequest and sends it with
 * locking-root update turned off, wrapping RemoteException in ServiceException. Finally it flushes
 * or synchronizes the client cache as the options ask. Reference updates accept only
 * non-containment, unordered, intermediate-table references of multiplicity 0..*, and a
 * bidirectional reference gets a second request entry for its opposite.
 */
package com.melreza.xmeta.client.repository.core.impl;

import com.melreza.xmeta.binding.repository.core.CoreRepositoryBindingFactory;
import com.melreza.xmeta.binding.repository.core.ISandboxBinding;
import com.melreza.xmeta.client.repository.SynchronizeOptions;
import com.melreza.xmeta.client.repository.core.ISandboxClient;
import com.melreza.xmeta.client.repository.core.SandboxClientOptions;
import com.melreza.xmeta.client.repository.core.UpdateByRidOptions;
import com.melreza.xmeta.client.repository.impl.AbstractDefaultRepositoryClient;
import com.melreza.xmeta.client.repository.impl.InternalSynchronizeClientOptions;
import com.melreza.xmeta.crud.InternalSaveOptions;
import com.melreza.xmeta.crud.InternalUpdateByRidRequest;
import com.melreza.xmeta.crud.InternalUpdateByRidRequestEntry;
import com.melreza.xmeta.emf.util.EAttributeValueMap;
import com.melreza.xmeta.emf.util.ECoreUtils;
import com.melreza.xmeta.emf.util.EReferenceUpdateRequest;
import com.melreza.xmeta.emf.util.EReferenceUpdateRequestEntry;
import com.melreza.xmeta.emf.util.IdAttributeNotFoundException;
import com.melreza.xmeta.emf.util.UpdateAction;
import com.melreza.xmeta.exception.ServiceException;
import com.melreza.xmeta.exception.data.DataAccessException;
import com.melreza.xmeta.exception.runtime.ObjectInDeleteSetException;
import com.melreza.xmeta.exception.usage.InvalidParameterException;
import com.melreza.xmeta.exception.usage.InvalidUsageException;
import com.melreza.xmeta.exception.usage.UpdateNotAllowedException;
import com.melreza.xmeta.util.XMetaUtils;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Set;
import java.util.logging.Logger;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EReference;

/**
 * Default implementation of the sandbox client.
 * 
 */
public class DefaultSandboxClient
    extends
      AbstractDefaultRepositoryClient
    implements
      ISandboxClient
{
  /**
   * Logger instance
   */
  private static final Logger logger_ = Logger.getLogger(DefaultSandboxClient.class.getName());

  /**
   * {@inheritDoc ISandboxClient#initialize()}
   */
  public void initialize()
      throws ServiceException,
          InvalidUsageException
  {
    // Uses the default options, so the binding is created by the factory in
    // initializeRepositoryBinding.
    initialize(SandboxClientOptions.DEFAULT);
  }

  /**
   * {@inheritDoc ISandboxClient#initialize(SandboxClientOptions)}
   */
  public void initialize(SandboxClientOptions sandboxClientOptions)
      throws ServiceException,
          InvalidUsageException
  {
    // The base-class setup runs before the binding is created from the same options.
    super.initialize(sandboxClientOptions);
    initializeRepositoryBinding(sandboxClientOptions);
  }

  /**
   * {@inheritDoc ISandboxClient#initialize(SandboxClientOptions, ISandboxBinding)}
   */
  public void initialize(SandboxClientOptions sandboxClientOptions, ISandboxBinding binding)
      throws ServiceException,
          InvalidUsageException
  {
    super.initialize(sandboxClientOptions);
    // The supplied binding is used instead of asking CoreRepositoryBindingFactory for one; later
    // updates reach the server only through this binding.
    setRepositoryBinding(binding);
  }

  /**
   * {@inheritDoc ISandboxClient#updateByRid(Collection, EAttributeValueMap, UpdateByRidOptions)}
   */
  public void updateByRid(Collection<String> rids,
      EAttributeValueMap eAttributeValueMap,
      UpdateByRidOptions options)
      throws ServiceException,
          InvalidUsageException,
          DataAccessException
  {
    // All argument checks throw before any request is built, so a bad argument sends nothing to
    // the server.
    if (rids == null)
    {
      throw new InvalidParameterException("rids argument must be non-null");
    }
    if (rids.isEmpty())
    {
      throw new InvalidParameterException("rids argument must contain at least one rid");
    }
    if (eAttributeValueMap == null)
    {
      throw new InvalidParameterException("eAttributeValueMap argument must be non-null");
    }
    if (options == null)
    {
      // A null options argument behaves the same as UpdateByRidOptions.DEFAULT.
      options = UpdateByRidOptions.DEFAULT;
    }
    /*
     * Make sure no rid is null, has unsaved changes in the client or is marked for deletion.
     */
    Set<String> changeSetRids = getChangeTracker().getChangeSetRids();
    // Both sets are read once and then checked for every rid in the loop below.
    Set<String> deleteSetRids = getChangeTracker().getDeleteSetRids();
    // Every rid is checked before the request is built, so one null, changed or deleted rid
    // rejects the whole batch and nothing is sent.
    for (String updateCandidateRid : rids)
    {
      if (updateCandidateRid == null)
      {
        throw new InvalidParameterException("rid cannot be null");
      }
      if (changeSetRids.contains(updateCandidateRid))
      {
        throw new UpdateNotAllowedException(updateCandidateRid + " has unsaved changes");
      }
      if (deleteSetRids.contains(updateCandidateRid))
      {
        // The exception carries whatever object the client cache holds for the rejected rid.
        EObject inCache = getClientCache().get(updateCandidateRid);
        throw new ObjectInDeleteSetException(inCache, null, null);
      }
    }
    try
    {
      // One request entry applies the same attribute values to all the given rids.
      InternalUpdateByRidRequestEntry requestEntry =
          InternalUpdateByRidRequestEntry.createUpdateRequestEntry(rids, eAttributeValueMap);
      InternalUpdateByRidRequest request = InternalUpdateByRidRequest.createRequest(requestEntry);
      InternalSaveOptions internalSaveOptions = new InternalSaveOptions();
      internalSaveOptions.setUpdateLockingRoot(false);
      getSandboxBinding().updateByRid(request, internalSaveOptions);
    }
    catch (RemoteException e)
    {
      // A remote failure surfaces as ServiceException, and the cache step below is then skipped.
      throw new ServiceException(e);
    }
    // Cache handling runs only after the server call succeeds; any cache option other than FLUSH
    // or SYNCHRONIZE leaves the cache as it is. Here the synchronize is not narrowed to a
    // candidate list.
    if(options.getCacheOption() == UpdateByRidOptions.CacheOption.FLUSH)
    {
      flushCache();
    }
    else if (options.getCacheOption() == UpdateByRidOptions.CacheOption.SYNCHRONIZE)
    {
      synchronizeCache();
    }
  }

  private ISandboxBinding getSandboxBinding()
  {
    // The cast depends on the binding having been set by one of the initialize methods, both of
    // which store an ISandboxBinding.
    return (ISandboxBinding)getRepositoryBinding();
  }

  /**
   * {@inheritDoc ISandboxClient#updateByRid(Collection, EAttributeValueMap)}
   */
  public void updateByRid(Collection<String> rids, EAttributeValueMap attributeValueMap)
      throws ServiceException,
          InvalidUsageException,
          DataAccessException
  {
    updateByRid(rids, attributeValueMap, UpdateByRidOptions.DEFAULT);
  }

  /**
   * {@inheritDoc ISandboxClient#updateByRid(String, EAttributeValueMap, UpdateByRidOptions)}
   */
  public void updateByRid(String rid, EAttributeValueMap attributeValueMap, UpdateByRidOptions options)
      throws ServiceException,
          InvalidUsageException,
          DataAccessException
  {
    // A single rid is wrapped in a one-element list, so a null rid gets past the empty-collection
    // check and is then rejected by the null check in the loop.
    updateByRid(Collections.singletonList(rid), attributeValueMap, options);
  }

  /**
   * {@inheritDoc ISandboxClient#updateByRid(String, EAttributeValueMap)}
   */
  public void updateByRid(String rid, EAttributeValueMap attributeValueMap)
      throws ServiceException,
          InvalidUsageException,
          DataAccessException
  {
    updateByRid(Collections.singletonList(rid), attributeValueMap, UpdateByRidOptions.DEFAULT);
  }

  /**
   * Initialize access to the server.
   */
  protected void initializeRepositoryBinding(SandboxClientOptions sandboxClientOptions)
      throws ServiceException,
          InvalidUsageException
  {
    // The factory builds the binding from the same options the base class was initialized with.
    ISandboxBinding binding = CoreRepositoryBindingFactory.createSandboxBinding(sandboxClientOptions);
    setRepositoryBinding(binding);
  }

  /**
   * {@inheritDoc IRepositoryClient#updateByRid(EObject, EReference, String, UpdateByRidOptions)}
   */
  public void updateByRid(EObject objectToUpdate,
      EReference eReference,
      String newTargetRid,
      UpdateByRidOptions options)
      throws InvalidUsageException,
          ServiceException,
          DataAccessException
  {
    // Both arguments are checked before the object's rid is read.
    if (objectToUpdate == null)
    {
      throw new InvalidParameterException("objectToUpdate argument must be non-null");
    }
    if (eReference == null)
    {
      throw new InvalidParameterException("eReference argument must be non-null");
    }
    if (options == null)
    {
      options = UpdateByRidOptions.DEFAULT;
    }

    // A null newTargetRid is allowed: passing true as isTargetNull skips the target checks, so
    // only the source object's rid must be free of unsaved changes and not marked for deletion.
    String updateObjectRid = XMetaUtils.getRid(objectToUpdate);
    validateSourceTargetRids(updateObjectRid, Collections.singletonList(newTargetRid), (newTargetRid == null));
    Collection<String> modificationCandidates = null;
    try
    {
      // IdAttributeNotFoundException from creating this entry is reported to the caller as an
      // InvalidParameterException.
      InternalUpdateByRidRequestEntry requestEntry =
          InternalUpdateByRidRequestEntry.createUpdateRequestEntry(objectToUpdate, eReference, newTargetRid);
      // no entry means there is nothing to update
      if (requestEntry == null)
      {
        // Returning here also skips the cache step, since nothing was sent.
        return;
      }
      InternalUpdateByRidRequest request = InternalUpdateByRidRequest.createRequest(requestEntry);
      InternalSaveOptions internalSaveOptions = new InternalSaveOptions();
      internalSaveOptions.setUpdateLockingRoot(false);
      // The server result lists the modification candidates, which later limit the cache
      // synchronization to those objects.
      modificationCandidates =
          getSandboxBinding().updateByRid(request, internalSaveOptions).getModificationCandidates();
    }
    catch (RemoteException e)
    {
      throw new ServiceException(e);
    }
    catch (IdAttributeNotFoundException e)
    {
      throw new InvalidParameterException(e.getMessage(), e);
    }

    if (options.getCacheOption() == UpdateByRidOptions.CacheOption.FLUSH)
    {
      flushCache();
    }
    else if (options.getCacheOption() == UpdateByRidOptions.CacheOption.SYNCHRONIZE)
    {
      // Unlike the other variants, synchronization here passes the candidates returned by the
      // server together with the default synchronize options.
      InternalSynchronizeClientOptions internalSyncOptions =
          new InternalSynchronizeClientOptions(SynchronizeOptions.DEFAULT, modificationCandidates);
      synchronizeCache(internalSyncOptions);
    }
  }

  /**
   * {@inheritDoc IRepositoryClient#updateByRid(EObject, EReference, String)}
   */
  public void updateByRid(EObject eObject,
      EReference eReference,
      String newTargetRid)
      throws InvalidUsageException,
          ServiceException,
          DataAccessException
  {
    updateByRid(eObject, eReference, newTargetRid, UpdateByRidOptions.DEFAULT);
  }

  /**
   * {@inheritDoc IRepositoryClient#updateByRid(EReferenceUpdateRequest, UpdateByRidOptions)}
   */
  public void updateByRid(EReferenceUpdateRequest updateRequest, UpdateByRidOptions options)
      throws InvalidUsageException,
          ServiceException,
          DataAccessException
  {
    // The request is validated before its action is read, so a null request fails with
    // InvalidParameterException rather than a NullPointerException.
    validateEReferenceUpdateRequest(updateRequest);
    UpdateAction updateAction = updateRequest.getUpdateAction();

    if (options == null)
    {
      options = UpdateByRidOptions.DEFAULT;
    }

    // Entries from every request entry go into this one request, which is sent in a single call
    // after the loop; an invalid later entry throws before anything is sent.
    InternalUpdateByRidRequest request = new InternalUpdateByRidRequest();
    List<EReferenceUpdateRequestEntry> entries = updateRequest.getRequestEntries();

    for (EReferenceUpdateRequestEntry refUpdateRequestEntry : entries)
    {
      Map<String, List<String>> ridsMap =
          refUpdateRequestEntry.getSourceTargetRids();
      EReference updateRef = refUpdateRequestEntry.getEReference();
      EClass sourceEClass = refUpdateRequestEntry.getEClass();

      validateUpdateRequestEntry(ridsMap, sourceEClass, updateRef);

      // The ridsMap can be iterated in two ways: as source-target or as target-sources.
      // The request is built from whichever of the two maps has fewer keys;
      // when the inverted map is used, buildRequest swaps source and target back.
      Map<String, List<String>> sourceTargetMap = ridsMap;
      // Example: {A:[X,Y,Z]} has 1 key while its inverse {X:[A],Y:[A],Z:[A]} has 3, so the source
      // map is used and yields one entry A→[X,Y,Z]. {A:[X],B:[X],C:[X]} has 3 keys while its
      // inverse {X:[A,B,C]} has 1, so the inverse is used and yields [A,B,C]→X. On a tie the
      // inverted map is used.
      Map<String, List<String>> targetSourceMap = getTargetSourceMap(ridsMap);

      if (sourceTargetMap.size() < targetSourceMap.size())
      {
        buildRequest(sourceTargetMap, updateRef, sourceEClass, updateAction, request, false);
      }
      else
      {
        buildRequest(targetSourceMap, updateRef, sourceEClass, updateAction, request, true);
      }
    }

    InternalSaveOptions internalSaveOptions = new InternalSaveOptions();
    internalSaveOptions.setUpdateLockingRoot(false);
    try
    {
      getSandboxBinding().updateByRid(request, internalSaveOptions);
    }
    catch (RemoteException e)
    {
      throw new ServiceException(e);
    }

    if (options.getCacheOption() == UpdateByRidOptions.CacheOption.FLUSH)
    {
      flushCache();
    }
    else if (options.getCacheOption() == UpdateByRidOptions.CacheOption.SYNCHRONIZE)
    {
      // This synchronize is not narrowed to the changed objects.
      synchronizeCache();
    }
  }

  /**
   * {@inheritDoc IRepositoryClient#updateByRid(EReferenceUpdateRequest)}
   */
  public void updateByRid(EReferenceUpdateRequest updateRequest)
      throws InvalidUsageException,
          ServiceException,
          DataAccessException
  {
    updateByRid(updateRequest, UpdateByRidOptions.DEFAULT);
  }

  /**
   * Only the request, its action and its entry list are checked here; each entry is checked later
   * in validateUpdateRequestEntry.
   */
  private void validateEReferenceUpdateRequest(EReferenceUpdateRequest updateRequest)
      throws InvalidParameterException
  {
    if (updateRequest == null)
    {
      throw new InvalidParameterException("updateRequest must be non-null");
    }
    if (updateRequest.getUpdateAction() == null)
    {
      throw new InvalidParameterException("updateAction must be non-null");
    }
    if (updateRequest.getRequestEntries() == null)
    {
      throw new InvalidParameterException("updateRequestEntries must be non-null");
    }
  }

  private void validateUpdateRequestEntry(Map<String, List<String>> ridsMap, EClass sourceEClass,
      EReference updateRef)
      throws InvalidUsageException
  {
    // Checks run in this order: source class, then reference shape, then the rids with their
    // change and delete state.
    if (sourceEClass == null)
    {
      throw new InvalidParameterException("source eClass must be non-null");
    }
    validateEReference(updateRef);
    validateRids(ridsMap);
  }

  /**
   * Builds the inverse of the source-to-target map. A target that appears twice under one source
   * gets that source twice: {A:[X,X]} becomes {X:[A,A]}. The result is a HashMap, so its key order
   * is not the input's order.
   */
  private Map<String, List<String>> getTargetSourceMap(Map<String, List<String>> ridsMap)
  {
    Map<String, List<String>> targetSourceMap = new HashMap<String, List<String>>();
    Set<Entry<String, List<String>>> ridSet = ridsMap.entrySet();
    for (Entry<String, List<String>> entry : ridSet)
    {
      String sourceRid = entry.getKey();
      List<String> targetRids = entry.getValue();
      for (String targetRid : targetRids)
      {
        if (targetSourceMap.containsKey(targetRid))
        {
          targetSourceMap.get(targetRid).add(sourceRid);
        }
        else
        {
          List<String> sourceRids = new ArrayList<String>();
          sourceRids.add(sourceRid);
          targetSourceMap.put(targetRid, sourceRids);
        }
      }
    }

    return targetSourceMap;
  }

  private void validateEReference(EReference updateRef)
      throws InvalidParameterException
  {
    if (updateRef == null)
    {
      throw new InvalidParameterException("update EReference must be non-null");
    }

    // Only references that ECoreUtils classifies as intermediate-table references are accepted;
    // the containment, ordering and multiplicity checks follow.
    if (!ECoreUtils.isIntermediateTable(updateRef))
    {
      throw new InvalidParameterException("The given EReference " + updateRef.getName()
          + " is not intermediateTable reference. Updates to such references is not supported");
    }

    if (updateRef.isContainment())
    {
      throw new InvalidParameterException("Updates to containment references is not supported.");
    }

    if (updateRef.isOrdered())
    {
      throw new InvalidParameterException("Updates to ordered references is not supported.");
    }

    validateLowerUpperBound(updateRef);
  }

  private void validateLowerUpperBound(EReference updateRef)
      throws InvalidParameterException
  {
    // In EMF an upper bound of -1 means unbounded. Example: a 0..1 reference has upperBound 1 and
    // fails in the else branch, naming itself. A 0..* reference whose opposite is 1..* fails
    // inside the first branch, naming the opposite with lowerBound 1. A 0..* reference with no
    // opposite passes.
    int upperBound = updateRef.getUpperBound();
    int lowerBound = updateRef.getLowerBound();

    // The reference, and its opposite if there is one, must have multiplicity 0..*.
    if (upperBound == -1 && lowerBound == 0)
    {
      EReference eOppositeRef = updateRef.getEOpposite();
      if (eOppositeRef != null)
      {
        upperBound = eOppositeRef.getUpperBound();
        lowerBound = eOppositeRef.getLowerBound();
        if (upperBound != -1 || lowerBound != 0)
        {
          throw new InvalidParameterException(
              "Only multiplicity-many references are supported.The EReference " + eOppositeRef.getName()
                  + " has an upperBound of " + upperBound + " and " + "lowerBound of " + lowerBound);
        }
      }
    }
    else
    {
      throw new InvalidParameterException("Only multiplicity-many references are supported.The EReference "
          + updateRef.getName() + " has an upperBound of " + upperBound + " and " + "lowerBound of "
          + lowerBound);
    }
  }

  /**
   * Each source rid is checked together with its target list, and the targets are always checked
   * here, unlike the single-reference update, which may pass a null target.
   */
  private void validateRids(Map<String, List<String>> rids) throws InvalidUsageException
  {
    if (rids == null)
    {
      throw new InvalidParameterException("sourceTargetRids map must be non-null");
    }

    for (String sourceRid : rids.keySet())
    {
      validateSourceTargetRids(sourceRid, rids.get(sourceRid), false);
    }
  }

  /**
   * Performs the same change-set and delete-set checks used by updateByRid on attribute values,
   * this time for a source rid and, optionally, its targets.
   */
  private void validateSourceTargetRids(String sourceRid, List<String> targetRids, boolean isTargetNull)
      throws InvalidUsageException
  {
    if (sourceRid == null)
    {
      throw new InvalidParameterException("Source rid must not be null.");
    }

    Set changeSetRids = getChangeTracker().getChangeSetRids();
    Set deleteSetRids = getChangeTracker().getDeleteSetRids();

    // a source rid with unsaved changes cannot be updated
    if (changeSetRids.contains(sourceRid))
    {
      throw new UpdateNotAllowedException(sourceRid + " has unsaved changes");
    }
    // a source rid marked for deletion cannot be updated
    if (deleteSetRids.contains(sourceRid))
    {
      EObject inCache = getClientCache().get(sourceRid);
      throw new ObjectInDeleteSetException(inCache, null, null);
    }

    // When isTargetNull is true, targetRids is not read at all.
    if (!isTargetNull)
    {
      for (String targetRid : targetRids)
      {
        if (targetRid == null)
        {
          throw new InvalidParameterException("Target rid must not be null.");
        }

        // a target rid with unsaved changes cannot be updated
        if (changeSetRids.contains(targetRid))
        {
          throw new UpdateNotAllowedException(targetRid + " has unsaved changes");
        }
        // a target rid marked for deletion cannot be updated
        if (deleteSetRids.contains(targetRid))
        {
          EObject inCache = getClientCache().get(targetRid);
          throw new ObjectInDeleteSetException(inCache, null, null);
        }
      }
    }
  }

  /**
   * Adds one request entry per map key, plus a mirrored entry on the opposite reference when eRef
   * is bidirectional. Example, forward and bidirectional: {A:[X,Y]} gives A→[X,Y] on eRef with
   * eClass and [X,Y]→A on eOpp with targetEClass.
   */
  private void buildRequest(Map<String, List<String>> ridsMap, EReference eRef, EClass eClass,
      UpdateAction updateAction, InternalUpdateByRidRequest request, boolean isInputMapReversed)
      throws InvalidUsageException
  {
    boolean isBidirectionalRef = false;
    EReference eOpp = eRef.getEOpposite();
    EClass targetEClass = null;

    // For a bidirectional EReference, update in both the directions.
    if (eOpp != null)
    {
      // When the opposite is declared in the same class as eRef, the given source class is reused
      // as the target class; otherwise the class declaring the opposite is used.
      if (eOpp.getEContainingClass().equals(eRef.getEContainingClass()))
      {
        targetEClass = eClass;

      }
      else
      {
        targetEClass = eOpp.getEContainingClass();
      }
      isBidirectionalRef = true;
    }

    Set<Entry<String, List<String>>> sourceTargetRidSet = ridsMap.entrySet();

    List<String> targetRids = null;
    String sourceRid = null;
    for (Entry<String, List<String>> entry : sourceTargetRidSet)
    {
      sourceRid = entry.getKey();
      targetRids = entry.getValue();

      // if the input ridsMap has targetRids as the source, then reverse the source/target rids.
      if (isInputMapReversed)
      {
        // In the inverted map the key is a target rid and the values are its sources, so the entry
        // is written as sources→[key] to restore the source-to-target direction for eRef.
        InternalUpdateByRidRequestEntry requestEntry =
            InternalUpdateByRidRequestEntry.createUpdateRequestEntry(targetRids,
                Collections.singletonList(sourceRid),
                eRef, eClass, updateAction);
        request.addRequestEntry(requestEntry);
        if (isBidirectionalRef)
        {
          // The opposite-direction entry runs from the key, a target of eRef, to its sources,
          // using eOpp and targetEClass.
          requestEntry =
              InternalUpdateByRidRequestEntry.createUpdateRequestEntry(Collections.singletonList(sourceRid),
                  targetRids, eOpp, targetEClass, updateAction);
          request.addRequestEntry(requestEntry);
        }
      }
      else
      {
        // In the forward map the key is the source rid, so the entry is [key]→targets on eRef with
        // the given source class.
        InternalUpdateByRidRequestEntry requestEntry =
            InternalUpdateByRidRequestEntry.createUpdateRequestEntry(Collections.singletonList(sourceRid),
                targetRids,
                eRef, eClass, updateAction);
        request.addRequestEntry(requestEntry);
        if (isBidirectionalRef)
        {
          // The mirrored entry runs from the targets back to the source through eOpp, so both
          // sides of the bidirectional reference are updated in the same request.
          requestEntry =
              InternalUpdateByRidRequestEntry.createUpdateRequestEntry(targetRids,
                  Collections.singletonList(sourceRid),
                  eOpp, targetEClass, updateAction);
          request.addRequestEntry(requestEntry);
        }
      }
    }
  }
}
