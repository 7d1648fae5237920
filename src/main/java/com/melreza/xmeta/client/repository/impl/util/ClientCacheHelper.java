package com.melreza.xmeta.client.repository.impl.util;

import com.melreza.xmeta.cache.IClientCache;
import com.melreza.xmeta.client.crud.XMetaChangeTracker;
import com.melreza.xmeta.client.repository.IRepositoryClient;
import com.melreza.xmeta.client.repository.ISynchronizeResult;
import com.melreza.xmeta.client.repository.impl.ClientCacheIterator;
import com.melreza.xmeta.client.repository.impl.DefaultSynchronizeResult;
import com.melreza.xmeta.crud.InternalRemoveResults;
import com.melreza.xmeta.crud.InternalSynchronizeResult;
import com.melreza.xmeta.crud.InternalSynchronizeResultEntry;
import com.melreza.xmeta.emf.util.ECoreUtils;
import com.melreza.xmeta.emf.util.ReferenceTraversalStrategies;
import com.melreza.xmeta.exception.ServiceException;
import com.melreza.xmeta.exception.usage.InvalidParameterException;
import com.melreza.xmeta.exception.usage.InvalidUsageException;
import com.melreza.xmeta.exception.usage.ObjectNotTrackedException;
import com.melreza.xmeta.exception.usage.ObjectTrackedException;
import com.ibm.xmeta.crud.delete.DeleteRule;
import com.ibm.xmeta.crud.delete.DeleteRuleConfiguration;
import com.ibm.xmeta.crud.delete.DeleteRuleProviderException;
import com.ibm.xmeta.crud.delete.IDeleteRuleProvider;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EStructuralFeature;

/**
 * Helper class for the {@link IClientCache}. This class handles general
 * functionality that is unaware of the implementation of the
 * {@link IClientCache}, such as caching object graphs, phantom checks and
 * disconnecting references to deleted objects.
 * 
 */
public class ClientCacheHelper {
    private final static Logger logger_ = Logger
            .getLogger(ClientCacheHelper.class.getName());

    private XMetaChangeTracker changeTracker_;

    private IClientCache clientCache_;

    private IDeleteRuleProvider deleteRuleProvider_;

    /**
     * 
     * @param cache
     *            Actual cache that this helper class operates on.
     * @param changeTracker
     *            Required <code>XMetaChangeTracker</code> instance that
     *            this class adds as an adapter to each cached object.
     * @param deleteRuleProvider
     *            Provider of the delete rules for references.
     */
    public ClientCacheHelper(IClientCache cache,
            XMetaChangeTracker changeTracker,
            IDeleteRuleProvider deleteRuleProvider) {
        clientCache_ = cache;
        changeTracker_ = changeTracker;
        deleteRuleProvider_ = deleteRuleProvider;
    }

    /**
     * Convenience method which delegates to
     * {@link #cacheEObject(EObject, ReferenceTraversalStrategies, Set)}
     * by converting the containmentOnly flag to a traversal strategy and
     * passing the input parms.
     * 
     * @param eObject
     *            The EObject whose containment tree should be cached.
     * @param containmentOnly
     *            If true, only traverse down containment references.
     * @param cyclePreventionSet
     *            If null, cache up and down containment trees. Otherwise
     *            excludes any object that is stored in this set from the
     *            caching process.
     * @return Returns true if the enclosing object was able to be successfully
     *         added to the cache.
     * @throws ServiceException
     *             Thrown if a problem is encountered
     */
    public boolean cacheEObject(EObject eObject, boolean containmentOnly,
            Set<EObject> cyclePreventionSet) throws ServiceException {
        // The containment flag only picks the traversal strategy: true gives CONTAINMENT_ONLY and
        // false gives ALL. NONE cannot be chosen through this overload.
        ReferenceTraversalStrategies traversalStrategy = containmentOnly ? ReferenceTraversalStrategies.CONTAINMENT_ONLY
                : ReferenceTraversalStrategies.ALL;

        return cacheEObject(eObject, traversalStrategy, cyclePreventionSet);
    }

    /**
     * Adds EObject to the cache with the specified traversal strategy. Unless
     * the object is a proxy, the objects reachable from it according to the
     * traversal strategy are also cached.
     * 
     * @param eObject
     *            The EObject whose containment tree should be cached.
     * @param traversalStrategy
     *            If <code>ReferenceTraversalStrategies.NONE</code>, then
     *            only the top object will be added to the cache.
     * @param cyclePreventionSet
     *            If null, cache up and down the specified containment tree in
     *            cache. Otherwise, excludes any object that is stored in this
     *            set from the caching process.
     * @return Returns true if the enclosing object was able to be successfully
     *         added to the cache.
     * @throws ServiceException
     *             Thrown if a problem is encountered
     */
    private boolean cacheEObject(EObject eObject,
            ReferenceTraversalStrategies traversalStrategy,
            Set<EObject> cyclePreventionSet) throws ServiceException {
        if (logger_.isLoggable(Level.FINE)) {
            ClientUtils.logEObjectCall("Caching [" + traversalStrategy + ']',
                    eObject, true, logger_);
        }

        // A null set means this call is the root of a new walk and gets a fresh set of its own. A
        // caller-supplied set is shared across calls, so an object already in it is neither cached
        // nor tracked again, which keeps shared or cyclic graphs from being walked twice.
        if (cyclePreventionSet == null) {
            cyclePreventionSet = new HashSet<EObject>();
        } else if (cyclePreventionSet.contains(eObject)) {
            // This object has already been handled
            return true;
        }
        // The object is marked as visited before it is traversed so that a reference back to it
        // from further down the graph stops at the set check.
        cyclePreventionSet.add(eObject);
        clientCache_.put(eObject);
        // Every cached object gets the change tracker, proxies included, so later edits on any
        // cached object are recorded.
        trackChanges(eObject);

        // If the main eObject is a proxy, don't traverse it
        if (ECoreUtils.isProxy(eObject)) {
            return true;
        }
        nullOutReferencesToDeleteSet(eObject);

        // Only cache the direct object, don't walk the containment tree
        if (traversalStrategy == ReferenceTraversalStrategies.NONE) {
            return true;
        }

        // Breadth-first walk, one level at a time. Each pass caches the current level and gathers
        // the next level into a new set, passing the visited set along so objects already handled
        // are not gathered again. With A referencing B and C, and B referencing D, the passes are
        // {B, C} and then {D}, and the walk ends when a pass gathers nothing.
        Collection<EObject> directReferenced = new HashSet<EObject>();
        ClientUtils.getDirectReferencedObjects(eObject, traversalStrategy,
                cyclePreventionSet, directReferenced);
        while (!(directReferenced.size() <= 0)) {
            Collection<EObject> nextReferenced = new HashSet<EObject>();
            Iterator<EObject> it = directReferenced.iterator();
            while (it.hasNext()) {
                EObject referenced = it.next();
                if (logger_.isLoggable(Level.FINE)) {
                    ClientUtils.logEObjectCall("Caching ["
                            + traversalStrategy + ']', referenced, true, logger_);
                }
                // Marked as visited before its own references are gathered, so a self-reference or
                // a link back to this level is not queued again.
                cyclePreventionSet.add(referenced);
                clientCache_.put(referenced);
                trackChanges(referenced);
                // Proxies found during the walk are cached and tracked like the root, but they end
                // their branch of the traversal.
                if (ECoreUtils.isProxy(referenced)) {
                    // Do not traverse proxy objects
                    continue;
                }
                nullOutReferencesToDeleteSet(referenced);
                ClientUtils.getDirectReferencedObjects(referenced,
                        traversalStrategy, cyclePreventionSet, nextReferenced);
            }
            directReferenced = nextReferenced;
        } // end while there were objects referenced at least one level down
          // the containment tree
        return true;
    }

    /**
     * Convenience method which delegates to
     * {@link #cacheEObjects(Collection, ReferenceTraversalStrategies, Set)} by
     * converting the containmentOnly flag to a traversal strategy and passing
     * the input parms.
     * 
     * @param eObjects
     *            The EObjects whose containment trees should be cached.
     * @param containmentOnly
     *            If true, only traverse down containment references.
     * @param cyclePreventionSet
     *            If null, cache up and down containment trees. Otherwise
     *            excludes any object that is stored in this set from the
     *            caching process.
     * @throws ServiceException
     *             Thrown if a problem is encountered
     */
    public void cacheEObjects(Collection eObjects, boolean containmentOnly,
            Set<EObject> cyclePreventionSet) throws ServiceException {
        ReferenceTraversalStrategies traversalStrategy = containmentOnly ? ReferenceTraversalStrategies.CONTAINMENT_ONLY
                : ReferenceTraversalStrategies.ALL;
        cacheEObjects(eObjects, traversalStrategy, cyclePreventionSet);
    }

    /**
     * Adds the containment trees of all of the passed EObjects to the client
     * cache. If cycles are expected (such as in a find by criteria), then a
     * cycle prevention set should also be passed in so that duplicate work is
     * not done.
     * 
     * @param eObjects
     *            The EObject whose containment trees should be cached.
     * @param traversalStrategy
     *            If NONE, then the only object add will be the top level
     *            object. Otherwise, containment is found via breadth-first
     *            traversal of the containment tree of the graph according to
     *            the traversal strategy.
     * @param cyclePreventionSet
     *            If null, cache up and down containment trees. Otherwise
     *            excludes any object that is stored in this set from the
     *            caching process.
     * @throws ServiceException
     *             Thrown if a problem is encountered
     */
    public void cacheEObjects(Collection eObjects,
            ReferenceTraversalStrategies traversalStrategy,
            Set<EObject> cyclePreventionSet) throws ServiceException {
        // A shared set is created once here, so objects reachable from several of the inputs are
        // cached only once across the whole collection.
        if (cyclePreventionSet == null) {
            cyclePreventionSet = new HashSet<EObject>();
        }
        Iterator iterator = eObjects.iterator();
        while (iterator.hasNext()) {
            Object nextObject = iterator.next();
            // Elements that are not EObjects are skipped rather than rejected.
            if (nextObject instanceof EObject) {
                cacheEObject((EObject) nextObject, traversalStrategy,
                        cyclePreventionSet);
            }
        }
    }

    /**
     * Asks the client cache to check the object as a possible phantom.
     * 
     * @param eobject
     *            The object to check
     * @throws ServiceException
     *             Thrown if a problem is encountered
     */
    public void checkPhantom(EObject eobject) throws ServiceException {
        clientCache_.checkPhantom(eobject);
    }

    /**
     * Checks all of the objects in the collection as possible phantoms.
     * 
     * @param eObjects
     *            The collection containing phantoms to check
     * @throws ServiceException
     *             Thrown if a problem is encountered
     */
    public void checkPhantoms(Collection<? extends EObject> eObjects)
            throws ServiceException {
        for (Iterator iterator = eObjects.iterator(); iterator.hasNext();) {
            EObject eobject = (EObject) iterator.next();
            checkPhantom(eobject);
        }
    }

    /**
     * Clears one-way references from a newly cached object to objects already in the tracker's
     * delete set, so an object pulled into the cache never comes back pointing at something the
     * client has deleted. This runs only for non-proxy objects, since a proxy has no resolved
     * references to clear.
     */
    private void nullOutReferencesToDeleteSet(EObject eObject)
            throws ServiceException {
        Set<EObject> deleteSet = changeTracker_.getDeleteSet();
        // Returns at once when nothing is marked for deletion, so the usual case pays nothing for
        // the walk over all references.
        if (deleteSet.isEmpty()) {
            return;
        }
        Iterator<EReference> references = eObject.eClass()
                .getEAllReferences().iterator();
        while (references.hasNext()) {
            EReference reference = references.next();
            // References with an opposite are skipped because their other end is kept in step by
            // the model itself, and containment references are skipped because deleted children go
            // with their container; only one-way, non-containment references can be left pointing
            // at a deleted object without anyone noticing.
            if (reference.getEOpposite() != null || reference.isContainment()) {
                continue;
            }
            
            try {
                // When delete rules are enabled, a RESTRICT reference is left untouched so the
                // restriction can still be seen and enforced later; nulling it here would hide the
                // reference to the deleted object. If rules are disabled, every remaining one-way
                // reference is cleared.
                if (DeleteRuleConfiguration.deleteRulesEnabled()
                        && deleteRuleProvider_.getDeleteRule(reference) == DeleteRule.RESTRICT) {
                    continue;
                }
            } catch (DeleteRuleProviderException e) {
                throw new ServiceException(e);
            }

            Object refVal = eObject.eGet(reference);
            if (refVal instanceof EObject) {
                if (deleteSet.contains(refVal)) {
                    eObject.eSet(reference, null);
                }
            } else if (refVal instanceof Collection) {
                // Matches are collected first and removed after the loop, because removing from
                // the collection while iterating over it would break the iterator.
                Collection<EObject> toRemove = new HashSet<EObject>();
                Collection<EObject> c = (Collection) refVal;
                for (Iterator<EObject> refdObjsIt = c.iterator(); refdObjsIt
                        .hasNext();) {
                    EObject refdObj = refdObjsIt.next();
                    if (deleteSet.contains(refdObj)) {
                        toRemove.add(refdObj);
                    }
                }
                c.removeAll(toRemove);
            }
        }
    }

    /**
     * Enroll an EObject in being tracked by the change-tracker
     * 
     * @param eobject
     *            The EObject being enrolled
     */
    public void trackChanges(EObject eobject) {
        // The containment check keeps the tracker from being added twice, since eAdapters is a
        // list and would accept the same tracker more than once.
        if (eobject != null && !eobject.eAdapters().contains(changeTracker_)) {
            eobject.eAdapters().add(changeTracker_);
        }
    }

    /**
     * Validates that the given object is connected to the repository client
     * instance by checking that the client's change tracker is a member of its
     * eAdapters()
     * 
     * @param objectToCheck
     *            The <code>EObject</code> upon which to operate
     * @param source
     *            The source (or parent) of the objectToCheck. Used to inform
     *            exception about this relationship if objectToCheck is not
     *            tracked
     * @param referenceName
     *            The field name on the source that points to the object to
     *            check
     * @throws ObjectNotTrackedException
     *             Thrown if the object is not tracked.
     */
    public void validateObjectIsTracked(EObject objectToCheck, EObject source,
            String referenceName) throws ObjectNotTrackedException {
        if (!isObjectTracked(objectToCheck)) {
            throw new ObjectNotTrackedException(objectToCheck, source,
                    referenceName);
        }
    }

    /**
     * Determines if the given object is connected to the repository client
     * instance by checking that the client's change tracker is a member of its
     * eAdapters()
     * 
     * @param objectToCheck
     *            The <code>EObject</code> upon which to operate
     * @return Returns true if the object contains the specified change tracker.
     */
    public boolean isObjectTracked(EObject objectToCheck) {
        // A null object counts as not tracked instead of raising a NullPointerException.
        if (objectToCheck == null) {
            // Shouldn't happen - but this protects against a potential NPE.
            logger_.fine("Null object encountered in isObjectTracked");
            return false;
        }

        List adapters = objectToCheck.eAdapters();
        return adapters.contains(changeTracker_);
    }

    /**
     * convenience method for validating objects of a list are tracked
     * 
     * @param list
     *            List of objects to check
     * @param sourceObject
     *            The top level object in which this collection was found
     * @param referenceName
     *            The field name on the source that points to the collection.
     * @throws ServiceException
     *             Thrown if a problem is encountered
     * @throws InvalidParameterException
     *             Thrown if an object in list is not an EObject
     */
    public void validateObjectsAreTracked(Collection list, EObject sourceObject,
            String referenceName) throws ServiceException,
            InvalidParameterException {
        for (Iterator it = list.iterator(); it.hasNext();) {
            Object object = it.next();
            if (object instanceof EObject) {
                validateObjectIsTracked((EObject) object, sourceObject,
                        referenceName);
            } else {
                throw new InvalidParameterException(
                        "Object is not an eObject: " + object);
            }
        }
    }

    /**
     * convenience method that confirms that an object DOES NOT have a tracker.
     * 
     * @param eobject
     *            The EObject to check
     * @throws InvalidUsageException
     *             Thrown if object contains a tracker
     */
    public void checkChangeTracker(EObject eobject) throws InvalidUsageException {
        // A null object counts as passing this check, because it cannot carry a tracker.
        if ((eobject == null) || !isObjectTracked(eobject)) {
            return;
        }
        throw new ObjectTrackedException(eobject, "Object contains change tracker");
    }

    /**
     * Convenience method for discarding objects from the cache.
     * 
     * @param rids
     *            Collection of rids of the objects to remove
     */
    public void discardObjectsByRid(Collection<String> rids) {
        for (Iterator it = rids.iterator(); it.hasNext();) {
            String rid = (String) it.next();
            discardObject(rid);
        }
    }

    /**
     * Removes the object from the cache and removes adapters (including
     * tracker)
     * 
     * @param rid
     *            The rid of the object to remove
     */
    private void discardObject(String rid) {
        // A rid that is not cached returns null and is ignored.
        EObject removedObject = clientCache_.remove(rid);
        // Remove adapters so that changes will not be tracked
        if (removedObject != null) {
            ClientUtils.removeAdapterFromObject(removedObject);
        }
    }

    /**
     * Removes each deleted object from its container, unless the container is a proxy or the
     * containing reference has a RESTRICT rule. The container must be tracked by this client;
     * otherwise ObjectNotTrackedException is raised.
     */
    private void disconnectContainers(Collection<EObject> targets)
            throws ObjectNotTrackedException, ServiceException {
        for (Iterator<EObject> it = targets.iterator(); it.hasNext();) {
            EObject target = it.next();
            EObject container = target.eContainer();
            if (container != null && !ECoreUtils.isProxy(container)) {
                validateObjectIsTracked(container, target, "eContainer");
                EStructuralFeature ref = target.eContainingFeature();
                
                try {
                    // Unlike the other checks, this one consults the provider whether or not
                    // delete rules are enabled. The containing feature is cast to EReference,
                    // because only a reference can contain an object.
                    if (deleteRuleProvider_.getDeleteRule((EReference) ref) == DeleteRule.RESTRICT) {
                        continue;
                    }
                } catch (DeleteRuleProviderException e) {
                    throw new ServiceException(e);
                }

                if (ref.isMany()) {
                    ((EList) container.eGet(ref)).remove(target);
                } else {
                    container.eSet(ref, null);
                }
            }
        }
    }

    /**
     * Clears the deletion candidates' own references first, then one-way references to them from
     * the rest of the cache, and finally their container links.
     */
    public void disconnectReferencesToObjects(
            Collection<EObject> deletionCandidates, IRepositoryClient client)
            throws InvalidParameterException, ServiceException {
        for (Iterator<EObject> it = deletionCandidates.iterator(); it
                .hasNext();) {
            EObject deletionCandidate = it.next();
            disconnectReferencesToObject(deletionCandidate);
        }
        disconnectUnidirectionalReferencesToObjects(deletionCandidates, client);
    }

    /**
     * Bidirectional references are cleared from the deleted side in disconnectReferencesToObject;
     * one-way references can only be found from their source, so every cached object has to be
     * scanned. Containers are detached only afterwards, once all other references have been
     * removed.
     */
    private void disconnectUnidirectionalReferencesToObjects(
            Collection<EObject> deletionCandidates, IRepositoryClient client)
            throws ObjectNotTrackedException, ServiceException {
        /*
         * Unidirectional references have no opposite to follow, so every
         * cached object is checked
         */
        ClientCacheIterator iterator = new ClientCacheIterator(client);
        while (iterator.hasNext()) {
            EObject clientObject = iterator.next();
            // Objects that are being deleted themselves are not scanned, since their references
            // are cleared directly, and proxies are skipped because they have no resolved
            // references.
            if (!deletionCandidates.contains(clientObject)
                    && !ECoreUtils.isProxy(clientObject)) {
                disconnectUnidirectionalReferencesToObjects(clientObject,
                        deletionCandidates);
            }
        }
        disconnectContainers(deletionCandidates);
    }

    private void disconnectUnidirectionalReferencesToObjects(
            EObject source, Collection deletionCandidates) throws ServiceException {
        Collection<EReference> references = source.eClass()
                .getEAllReferences();
        Collection toRemove = new HashSet<EObject>();

        for (Iterator<EReference> it = references.iterator(); it.hasNext();) {
            EReference ref = it.next();
            // Only one-way references are handled here; references with an opposite are cleared
            // from the deletion candidate's side.
            if (ref.getEOpposite() != null) {
                continue;
            }
            
            try {
                // A RESTRICT reference is kept so the restriction is still visible. A reference
                // whose inverse rule is CASCADE is also kept, because that rule calls for deleting
                // the source rather than just unlinking it.
                if (DeleteRuleConfiguration.deleteRulesEnabled()
                        && (deleteRuleProvider_.getDeleteRule(ref) == DeleteRule.RESTRICT || deleteRuleProvider_.getDeleteOnInverseRule(ref) == DeleteRule.CASCADE)) {
                    continue;
                }
            } catch (DeleteRuleProviderException e) {
                    throw new ServiceException(e);
            }

            Object refVal = source.eGet(ref);
            if (refVal instanceof EObject) {
                if (deletionCandidates.contains(refVal)) {
                    source.eSet(ref, null);
                }
            } else if (refVal instanceof Collection) {
                Collection refVals = (Collection) refVal;
                // The same removal set is reused for each many-valued reference, so it must be
                // cleared before each one.
                toRemove.clear();
                for (Iterator it2 = refVals.iterator(); it2.hasNext();) {
                    Object thisTarget = it2.next();
                    if (deletionCandidates.contains(thisTarget)) {
                        toRemove.add(thisTarget);
                    }
                }
                refVals.removeAll(toRemove);
            }
        }
    }

    /**
     * Clears every reference held by an object that is about to be deleted. For a bidirectional
     * reference, clearing this side also updates the opposite end on the other object. Every
     * target must be tracked by this client; an untracked target raises ObjectNotTrackedException
     * before anything is cleared for that reference.
     */
    private void disconnectReferencesToObject(EObject deletionCandidate)
            throws InvalidParameterException, ServiceException {
        Collection<EReference> references = deletionCandidate.eClass()
                .getEAllReferences();
        for (Iterator<EReference> it = references.iterator(); it.hasNext();) {
            EReference ref = it.next();

            try {
                // Skips the reference when the rule on its opposite end is RESTRICT, so the other
                // object keeps its link and the restriction can be reported.
                if (DeleteRuleConfiguration.deleteRulesEnabled()
                    && ref.getEOpposite() != null
                        && deleteRuleProvider_.getDeleteRule(ref.getEOpposite()) == DeleteRule.RESTRICT) {
                continue;
            }
            } catch (DeleteRuleProviderException e) {
               throw new ServiceException(e);
            }
            
            

            // A many-valued reference is cleared as a whole only after every element has passed
            // the tracking check; a non-EObject element raises InvalidParameterException.
            if (ref.isMany()) {
                EList list = (EList) deletionCandidate.eGet(ref);
                validateObjectsAreTracked(list, deletionCandidate, ref
                        .getName());
                list.clear();
            } else { // singleton value
                Object val = deletionCandidate.eGet(ref);
                // A null value, or any value that is not an EObject, is left as it is.
                if (val instanceof EObject) {
                    validateObjectIsTracked((EObject) val, deletionCandidate,
                            ref.getName());
                    deletionCandidate.eSet(ref, null);
                }
            }
        }
    }

    /**
     * Gets EObject from client cache by it's rid
     * 
     * @param rid
     *            The rid of the EObject to retrieve
     * @param packageContextName
     *            The URI of the package that contains the object to retrieve.
     *            Not used by this implementation.
     * @param includeProxies
     *            If false only return non-proxy objects.
     * @return EObject corresponding to rid from cache, null if not found
     * @throws ServiceException
     *             Thrown if a problem is encountered
     */
    protected EObject getCachedEObjectByRid(String rid,
            String packageContextName, boolean includeProxies)
            throws ServiceException {
        // The packageContextName argument is not used in this lookup; the rid alone identifies the
        // cached object.
        EObject eObject = clientCache_.get(rid);
        if (eObject == null) {
            return null;
        }
        if (ECoreUtils.isProxy(eObject)) {
            if (includeProxies) {
                return eObject;
            }
            return null;
        }
        return eObject;
    }

    /**
     * @param rids
     *            List of rids to retrieve
     * @param packageContextName
     *            The URI of the package that contains the object to retrieve.
     *            Not used by this implementation.
     * @param includeProxies
     *            If false only return non-proxy objects.
     * @return for each rid, the rid itself if the object isn't in the cache,
     *         null if the cached object is marked for deletion, otherwise the
     *         object contained in the cache.
     * @throws ServiceException
     *             Thrown if a problem is encountered
     */
    public List getCachedEObjectsByRid(List<String> rids,
            String packageContextName, boolean includeProxies)
            throws ServiceException {
        // The result list lines up one-to-one with the input rids, so callers can match entries by
        // position.
        List returnVal = new ArrayList(rids.size());
        for (int x = 0; x < rids.size(); x++) {
            String rid = rids.get(x);
            EObject cachedEObject = getCachedEObjectByRid(rid,
                    packageContextName, includeProxies);
            // Each entry is the rid itself when nothing usable is cached, so the caller knows to
            // fetch it. A proxy counts as not cached when includeProxies is false. The entry is
            // null when the cached object is in the delete set, and otherwise it is the cached
            // object.
            if (cachedEObject == null) {
                // Add the current rid to return value because it's not in the
                // cache
                returnVal.add(rid);
            } else if (changeTracker_.getDeleteSet().contains(cachedEObject)) {
                // object was deleted so don't return rid or an object
                returnVal.add(null);
            } else {
                returnVal.add(cachedEObject);
            }
        }
        return returnVal;
    }

    /**
     * Remove the deleted objects from the client cache
     * 
     * @param results
     *            The internal results
     * @throws InvalidUsageException
     *             Thrown if a problem was encountered during removal of the
     *             object from the cache.
     */
    public void handleRemoveResults(InternalRemoveResults results)
            throws InvalidUsageException {
        if (results != null) {
            Collection<String> deletedRids = results.getDeletedRids();
            // Now we can remove the rids and stop tracking them
            removeObjectsFromCacheByRid(deletedRids);
        }
    }

    /**
     * Accepts external and internal results
     * 
     * @param syncResult
     *            The server results
     * @param presyncResults
     *            Any results that the client detected
     * @return ISynchronizeResult for the given Sync command and machinery
     * @throws ServiceException
     *             Thrown if a problem is encountered
     */
    public ISynchronizeResult handleSyncResult(
            InternalSynchronizeResult syncResult,
            Collection<InternalSynchronizeResultEntry> presyncResults)
            throws ServiceException {
        DefaultSynchronizeResult result = new DefaultSynchronizeResult();
        Collection<InternalSynchronizeResultEntry> entries = syncResult
                .getEntries();
        // Client-detected entries are appended to a copy of the server entries, so the server
        // result's own collection is never modified.
        if (presyncResults != null && presyncResults.size() > 0) {
            Collection<InternalSynchronizeResultEntry> c = 
                new ArrayList<InternalSynchronizeResultEntry>(entries);
            c.addAll(presyncResults);
            entries = c;
        }
        for (Iterator<InternalSynchronizeResultEntry> it = entries.iterator(); it.hasNext();) {
            InternalSynchronizeResultEntry entry = it.next();
            result.addResult(entry);

            // Discard objects that no longer exist
            if (!entry.isObjectExists()) {
                discardObject(entry.getRid());
            }
        }
        return result;
    }

    /**
     * Removes the objects from the client cache and removes adapters
     * 
     * @param deletedRids
     *            Collection of rids to remove
     * @throws InvalidUsageException
     *             Thrown if a problem is occurs trying to locate the object to
     *             remove
     */
    private void removeObjectsFromCacheByRid(Collection<String> deletedRids)
            throws InvalidUsageException {
        // Only objects the cache actually held are returned, so rids that are not cached are
        // ignored. Each returned object is dropped from the change tracker as well as losing its
        // adapters.
        Collection<EObject> removed = clientCache_.removeObjectsByRid(deletedRids);
        for (EObject eObject : removed) {
            changeTracker_.remove(eObject);
            ClientUtils.removeAdapterFromObject(eObject);
        }
    }
}
