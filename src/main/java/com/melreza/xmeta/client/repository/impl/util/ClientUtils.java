package com.melreza.xmeta.client.repository.impl.util;

import com.melreza.xmeta.client.crud.XMetaChangeTracker;
import com.melreza.xmeta.client.crud.tracker.change.AbstractChange;
import com.melreza.xmeta.crud.InternalSynchronizeRequest;
import com.melreza.xmeta.crud.InternalSynchronizeRequestEntry;
import com.melreza.xmeta.emf.util.ECoreUtils;
import com.melreza.xmeta.emf.util.IdAttributeNotFoundException;
import com.melreza.xmeta.emf.util.ReferenceTraversalStrategies;
import com.melreza.xmeta.emf.util.XMetaAttributeAnnotation;
import com.melreza.xmeta.emf.util.XMetaClassAnnotationUtils;
import com.melreza.xmeta.exception.ServiceException;
import com.melreza.xmeta.exception.usage.InvalidParameterException;
import com.melreza.xmeta.exception.usage.InvalidUsageException;
import com.melreza.xmeta.util.XMetaUtils;
import com.melreza.xmeta.util.id.IRIDGenerator;
import com.melreza.xmeta.util.id.RIDGeneratorFactory;
import com.melreza.xmeta.util.id.RIDUtils;
import com.ibm.xmeta.util.serialization.impl.XMetaEObjectUtil;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EReference;

/**
 * Utility functions for clients.
 */
public class ClientUtils
{
    private static final Logger logger_ = Logger.getLogger(ClientUtils.class
        .getName());

    /**
     * For each element of compositeList that is a String, replace
     * it with the next element of newEObjects.
     * That is, for each RID in compositeList, replace it with the object.
     *
     * Note that this assumes the order of the RIDs in compositeList parallels
     * the order of the EObjects in newEObjects
     *
     * @param newEObjects the objects to go into compositeList
     * @param compositeList the list in which RIDs should be replaced by the EObj
     * @return compositeList with RIDs replaced by members of newEObjects
     */
    public static List applyEObjectListToCachedEObjectList(List newEObjects,
        List compositeList)
    {
        // Each String slot consumes exactly one element in order, so newEObjects must hold at
        // least as many elements as compositeList has Strings; fewer throws
        // NoSuchElementException, extras are ignored.
        Iterator iterator = newEObjects.iterator();
        for (int x = 0; x < compositeList.size(); x++)
        {
            if (compositeList.get(x) instanceof String)
            {
                // The list is changed in place, so the caller's compositeList is the same object
                // that is returned.
                compositeList.set(x, iterator.next());
            }
        }
        return compositeList;
    }
    
    /**
     * Gives a new RID to every referenced object that has none and records each newly assigned RID
     * in newRids; objects that already have a RID are left alone and not recorded.
     */
    public static void assignRidsToReferencedObjects(List<AbstractChange> changes, Collection<String> newRids) throws InvalidUsageException{
    	
        for(AbstractChange change : changes){
        
        	Collection<EObject> referencedObjects = change.getNewReferenceValues();
        	// A change with no new reference values is skipped; null entries inside the collection
        	// are skipped too.
        	if(referencedObjects != null){
        		
        		for(EObject referencedEObject : change.getNewReferenceValues()){
        			if(referencedEObject != null){
        				
        				String rid = XMetaUtils.getRid(referencedEObject);
            			
            			if(rid == null){
            				//assign new rid
            				RIDUtils.assignNewRidToEObject(referencedEObject);
            				// The RID is read back after assignment so that the value recorded in
            				// newRids is the one now stored on the object.
            				rid = XMetaEObjectUtil.getRid(referencedEObject);
            				newRids.add(rid);
            			}
        			}

        		}
        	}

        }
        
    }
    
    /**
     * Extract the eObjects from a composite list of EObjects and non-EObjects
     *
     * @param compositeList the composite list from which EObjects are extracted
     * @return a list of EObjects extracted from compositeList.
     *  Warning: may be Collections.emptyList().
     */
    public static List<EObject> extractEObjectsFromCompositeList(List compositeList)
    {
        // Really, it would be more efficient to wait to construct eObjects until
        // we know we need it, but the extra empty list is trivial
        List<EObject> eObjects = new ArrayList<EObject>();
        Iterator iterator = compositeList.iterator();
        while (iterator.hasNext())
        {
            Object next = iterator.next();
            if (next instanceof EObject)
            {
                eObjects.add((EObject)next);
            }
        }
        // Callers must not add to the result, since an empty result is the immutable
        // Collections.emptyList().
        if (eObjects.size() == 0)
        {
            eObjects = Collections.emptyList();
        }
        return eObjects;
    }

    /**
     * Extract the RIDs from a composite list of EObjects and RIDs
     *
     * @param compositeList the composite list from which RIDs are extracted
     * @return a list of RIDs extracted from compositeList.
     *  Warning: may be Collections.emptyList().
     */
    public static List<String> extractRidsFromCompositeList(List compositeList)
    {
        // Really, it would be more efficient to wait to construct rids until
        // we know we need it, but the extra empty list is trivial
        List<String> rids = new ArrayList<String>();
        Iterator iterator = compositeList.iterator();
        while (iterator.hasNext())
        {
            Object next = iterator.next();
            if (next instanceof String)
            {
                rids.add((String)next);
            }
        }
        // As with the EObject extraction, an empty result is immutable and must not be modified by
        // callers.
        if (rids.size() == 0)
        {
            rids = Collections.emptyList();
        }
        return rids;
    }

    /**
     * Encapsulates ECoreUtils business logic. Using this function, the caller
     *     need only specify the eObjects to start with.
     *
     * @param eObjects The EObjects whose contained objects are collected.
     * @param inflateProxies whether proxies are inflated while traversing
     * @return The contained objects of the objects in eObjects, without
     *     duplicates. Returns an empty Collection if there are none.
     */
    public static Collection<EObject> getAllContainedObjects(
        Collection<? extends EObject> eObjects,
        boolean inflateProxies)
    {
        // We don't want duplicates in the returned Collection
        Collection<EObject> containedObjects = new HashSet<EObject>();

        Iterator<? extends EObject> it = eObjects.iterator();
        while (it.hasNext())
        {
            EObject eObject = it.next();
            // Each object is traversed on its own, so objects shared between trees are collected
            // once only by the HashSet.
            Collection<EObject> c = ECoreUtils.getAllContainedObjects(eObject,
                inflateProxies,
                null, false);
            containedObjects.addAll(c);
        }
        return containedObjects;
    }

    /**
     * Get the EObject's RID.
     *
     * @param eObject the EObject whose RID is returned
     * @throws ServiceException if the EObject doesn't have an IdAttribute
     */
    public static String getRidForObject(EObject eObject)
        throws ServiceException
    {
        String ret;
        try
        {
            ret = ECoreUtils.getEObjectId(eObject);
        }
        catch (IdAttributeNotFoundException e)
        {
            throw new ServiceException(e);
        }
        return ret;
    }

    /**
     * Get the EObject's Locking RID.
     *
     * @param eObject the EObject whose RID is returned
     * @throws ServiceException if the EObject doesn't have an IdAttribute
     */
    public static Integer getLockIdForObject(EObject eObject)
        throws ServiceException
    {
        Integer ret;
        try
        {
            ret = ECoreUtils.getEObjectLockId(eObject);
        }
        catch (IdAttributeNotFoundException e)
        {
            throw new ServiceException(e);
        }
        return ret;
    }

    private static IRIDGenerator getRidGenerator()
    {
        return RIDGeneratorFactory.createRIDGenerator();
    }

    /**
     * A new generator is obtained from the factory on every call.
     */
    public static boolean isValidRid(String rid, EObject eobj)
    {
        return getRidGenerator().isValidRid(rid, eobj);
    }

    /**
     * Given an EObject,
     * get all EObjects directly referenced by the given EObject
     *
     * @param eObject
     *            the eObject that is to have its references obtained
     * @param traversalStrategy
     *            the strategy for finding directly-referenced EObjects
     * @param cyclePreventionSet
     *            only EObjects not in cyclePreventionSet will be added to
     *            directReferenced
     * @param directReferenced the results, to which this method will append
     *            objects.  Must not be null.
     */
    public static void getDirectReferencedObjects(EObject eObject,
            ReferenceTraversalStrategies traversalStrategy,
            Set<EObject> cyclePreventionSet, Collection<EObject> directReferenced)
    {
        // Determine if we want all references, or just
        // containment references (including eContainer)
        Iterator<EReference> references;
        // CONTAINMENT_ONLY follows only containment features; any other strategy follows every
        // reference, including non-containment ones.
        if (traversalStrategy == ReferenceTraversalStrategies.CONTAINMENT_ONLY)
        {
            references = eObject.eClass().getEAllContainments().iterator();
        }
        else
        {
            references = eObject.eClass().getEAllReferences().iterator();
        }

        // Add all referenced objects to a set
        while (references.hasNext())
        {
            EReference reference = references.next();

            // getting many vs single valued varies based on many attribute
            if (reference.isMany())
            {
                // A many-valued feature returns a collection; its elements are added without a
                // null check, unlike the single-valued case.
                Iterator<EObject> it =
                    ((Collection<EObject>)eObject.eGet(reference)).iterator();
                while (it.hasNext())
                {
                    EObject referencedEObject = it.next();
                    // cyclePreventionSet is only read here, never updated; the caller must add
                    // returned objects to it to stop revisits.
                    if (!cyclePreventionSet.contains(referencedEObject))
                    { // Don't return objects that have already been returned
                        directReferenced.add(referencedEObject);
                    }
                }
            }
            else
            {
                EObject referencedEObject = (EObject)eObject.eGet(reference);

                if (referencedEObject != null)
                { // references will be null if reference is not set
                    if (!cyclePreventionSet.contains(referencedEObject))
                    { // Don't return objects that have already been returned
                        directReferenced.add(referencedEObject);
                    }
                }
            }
        }

        // Also add the container to the set
        EObject econtainer = eObject.eContainer();
        // The container is added even under CONTAINMENT_ONLY, since it is not one of the
        // eAllContainments features.
        if (eObject.eContainer() != null)
        {
            if (!cyclePreventionSet.contains(econtainer))
            { // Don't return objects that have already been returned
                directReferenced.add(econtainer);
            }
        }
    }

    /**
     * Apply getRidForObject() to each element in eobjects
     *
     * @param eobjects the objects whose RIDs are obtained
     * @return the RIDs for the objects in eobjects
     */
    public static Collection<String> getRidsForObjects(Collection<? extends EObject> eobjects)
    throws ServiceException, InvalidParameterException
    {
        if (eobjects == null)
        {
            throw new InvalidParameterException(
                "eobjects must not be null");
        }

        // Output order follows the iteration order of eobjects, and a null RID is kept as a null
        // element.
        Collection<String> ret = new ArrayList<String>(eobjects.size());
        Iterator<? extends EObject> it = eobjects.iterator();
        while (it.hasNext())
        {
            EObject e = it.next();
            String rid = getRidForObject(e);
            ret.add(rid);
        }
        return ret;
    }

    /**
     * Returns the set of RIDs in the given sync request
     *
     * @param syncRequest the request whose RIDs are obtained
     * @return a Set of all RIDs in syncRequest
     */
    public static Set<String> getRidsToSync(InternalSynchronizeRequest syncRequest)
    {
        Collection<InternalSynchronizeRequestEntry> entries =
            syncRequest.getSynchronizeRequestEntries();

        // A Set, so entries sharing a RID yield one element.
        Set<String> ridsToSync = new HashSet<String>();
        Iterator<InternalSynchronizeRequestEntry> it = entries.iterator();
        while (it.hasNext())
        {
            InternalSynchronizeRequestEntry entry = it.next();
            ridsToSync.add(entry.getRid());
        }
        return ridsToSync;
    }

    /**
     * @param eObject the object that will be checked for having a rid
     * @return true if eObject doesn't have a rid, false if it does
     * @throws ServiceException if getRidForObject() throws an exception
     */
    private static boolean isNewObject(EObject eObject)
        throws ServiceException
    {
        String rid = getRidForObject(eObject);
        if (rid == null)
        {
            return true;
        }
        return false;
    }

    /**
     * Removes any XMetaChangeTracker adapter on eObject.
     *
     * @param eObject
     *            the eObject from which the adapter is to be removed
     */
    public static void removeAdapterFromObject(EObject eObject)
    {
        Collection toRemove = new LinkedList();
        EList adapters = eObject.eAdapters();
        Iterator it2 = adapters.iterator();
        while (it2.hasNext())
        {
            Object o = it2.next();
            if (o instanceof XMetaChangeTracker)
            {
                toRemove.add(o);
            }
        }
        adapters.removeAll(toRemove);
    }

    /**
     * Removes any XMetaChangeTracker adapter on each eObject.
     *
     * @param eObjects
     *            the collection of eObjects from which the adapters are to be
     *            removed
     */
    public static void removeAdapterFromObjects(
        Collection<? extends EObject> eObjects)
    {
        Iterator<? extends EObject> it = eObjects.iterator();
        while (it.hasNext())
        {
            EObject eObject = it.next();
            removeAdapterFromObject(eObject);
        }
    }

    /**
     *
     * @param sr the sync request entry into which locking information is set
     * @param eObject an object whose locking information is added to sr
     */
    public static void setLockingInfo(InternalSynchronizeRequestEntry sr,
        EObject eObject)
    {
        // Only classes locked by a root, or roots of locking, carry locking info; other objects
        // leave sr unchanged.
        if (XMetaClassAnnotationUtils.isLockedByRoot(eObject)
            || XMetaClassAnnotationUtils.isRootOfLocking(eObject))
        {
            String lockingRidAttr =
                ECoreUtils.getLockingRootRid(eObject);
            EObject lockingRootObj =
                ECoreUtils.findRootOfLocking(eObject);
            String lockingRootRid;
            try
            {
                lockingRootRid = ECoreUtils.getEObjectId(lockingRootObj);
            }
            catch (IdAttributeNotFoundException e)
            {
                logger_.log(
                    Level.FINE,
                    "IdAttributeNotFoundException from " + lockingRootObj
                    + " while setting locking info on sync request", e);
                // If the locking root has no id attribute, nothing at all is added to sr, not even
                // lockingRidAttr.
                return;
            }
            // The stored locking-root RID is added first; the RID of the root actually found is
            // added as well only when it differs, so the same RID is never added twice.
            sr.addLockingRoot(lockingRidAttr);
            if (lockingRidAttr != null
                && !lockingRidAttr.equals(lockingRootRid))
            {
                sr.addLockingRoot(lockingRootRid);
            }
        }
    }

    /**
     * Checks the given set for objects that have rids and throws an InvalidParameterException if any are found
     * @param changeSet the set to check
     * @param nameOfSet the name for logging
     */
    public static void throwIfSetNotEmpty(Set<? extends EObject> changeSet, String nameOfSet)
        throws ServiceException, InvalidParameterException
    {

       if (!changeSet.isEmpty())
       {  // Do a second check to see if each object in the set has an id
           // This will throw an exception if even one id is already set.
           Iterator<? extends EObject> it = changeSet.iterator();
           while (it.hasNext())
           {
               EObject eObject = it.next();
               // The first object that already has a RID aborts the check with an exception;
               // objects with no RID pass.
               if (!isNewObject(eObject))
               {
                   String msg =
                       "Cannot call synchronizeCache because the "
                           + nameOfSet + " is not empty!";
                   logger_.severe(msg);
                   throw new InvalidParameterException(msg);
               }
           }
       }
    }
    
	public static void logEObjectCall(String methodName, EObject eobject, boolean detailed, Logger logger) {
		// Objects without an id attribute are logged with a null RID rather than failing the log
		// call.
		String rid = null;
		try {
			rid = ECoreUtils.getEObjectId(eobject);
		} catch (IdAttributeNotFoundException ignore) {
		}

		String msg;
		if (detailed) {
			boolean proxy = ECoreUtils.isProxy(eobject);
			// Proxies are not asked for their display value; the identity hash tells apart objects
			// with equal RIDs.
			msg = methodName + ": " + rid + '(' + eobject.eClass().getName() + '|'
					+ (proxy? "_IS_PROXY_" : XMetaAttributeAnnotation.getDisplaysValue(eobject)) + '|'
					+ Integer.toHexString(eobject.hashCode()) + ')';
		} else {
			msg = methodName + ": " + rid;
		}
		logger.fine(msg);
	}

	public static void logEObjectsCall(String methodName, Collection<? extends EObject> eobjects, boolean detailed,
			Logger logger) {
		// Output looks like "method: rid1 rid2", with "(class|display|hash)" after each RID when
		// detailed.
		StringBuilder sbuf = new StringBuilder(methodName).append(':');

		Iterator<? extends EObject> iter = eobjects.iterator();
		while (iter.hasNext()) {
			EObject eobj = iter.next();

			String rid = null;
			try {
				rid = ECoreUtils.getEObjectId(eobj);
			} catch (IdAttributeNotFoundException ignore) {
			}
			sbuf.append(' ').append(rid);
			
			if (detailed) {
				boolean proxy = ECoreUtils.isProxy(eobj);
				sbuf.append('(').append(eobj.eClass().getName()).append('|');
				if(proxy){
					sbuf.append("_IS_PROXY_"); 
				}else{
					sbuf.append(XMetaAttributeAnnotation.getDisplaysValue(eobj));
				}
				sbuf.append('|').append(Integer.toHexString(eobj.hashCode()));
				sbuf.append(')');
			}
		}

		String msg = sbuf.toString();
		logger.fine(msg);
	}
}
