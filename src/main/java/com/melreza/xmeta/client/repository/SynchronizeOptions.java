package com.melreza.xmeta.client.repository;

import com.melreza.xmeta.crud.ForUpdateOption;
import com.melreza.xmeta.crud.InternalSynchronizeOptions;

import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;

import org.eclipse.emf.ecore.EObject;

/**
 *
 * <p>
 *   Defines the repository synchronize method interface options.
 * </p>
 *
 */
public final class SynchronizeOptions extends BaseOptions
{
//	--------------------------------- types -----------------------------------

    private static final long serialVersionUID = 5703212966011578192L;

    /**
     * Indicates no locks are to be acquired.
     */
    public static final SynchronizeOptions NO_LOCKS = new SynchronizeOptions(Collections.EMPTY_LIST);

    /**
     * Indicates changes are to be discarded.
     */
    public static final SynchronizeOptions DISCARD_CHANGES = new SynchronizeOptions(true);

    /**
     * Indicates changes are to be ignored.
     */
    public static final SynchronizeOptions IGNORE_CHANGES = new SynchronizeOptions(false);

    /**
     * Default synchronize options.
     */
    public static final SynchronizeOptions DEFAULT = NO_LOCKS;

//	--------------------------------- fields ----------------------------------

    private Collection<? extends EObject> eObjectsToSynchronize_ = Collections.emptyList();
    /**
     * Only forUpdate reaches the internal options; the other fields are read through their getters
     * alone.
     */
    private boolean synchronizeContainedObjects_ = false;
    private Collection<? extends EObject> eObjectsToIgnore_ = Collections.emptyList();
    private boolean ignoreContainedObjects_ = false;
    private boolean resolveProxiesForContainedObjects_ = true;
    private boolean discardChanges_ = false;
    private boolean ignoreChangeSet_ = false;       
    private boolean ignoreLockedObjects_ = false;


    private Collection<EObject> eObjectsToLock_ = Collections.emptyList();
    private ForUpdateOption forUpdate_ = ForUpdateOption.NONE;


//	--------------------------------- methods ---------------------------------

    /**
     *  Creates a SynchronizeOptions instance.
     */
    public SynchronizeOptions() {
        super(false);
    }

    /**
     *  Creates an immutable SynchronizeOptions instance.
     *  
     *  @param eObjectsToLock Ignored.
     */    
    private SynchronizeOptions(Collection<? extends EObject> eObjectsToLock) {
        // The argument is ignored, so NO_LOCKS is just an immutable instance with all defaults.
        super(true);
    }

    /**
     *  Creates an immutable SynchronizeOptions instance.
     *
     *  @param discardChanges Indicates changed EObjects are to be discarded;
     *                        otherwise the change set is ignored.
     */
    private SynchronizeOptions(boolean discardChanges) {
        super(true);
        discardChanges_ = discardChanges;  
        // The two flags are always opposite in the constants: DISCARD_CHANGES discards,
        // IGNORE_CHANGES ignores the change set.
        ignoreChangeSet_ = !discardChanges; 
    }

    /**
     *  Get the EObjects to synchronize (prime version)
     *
     *  @return Collection The EObjects to synchronize
     */
    public Collection<? extends EObject> getEObjectsToSynchronize() {
        return eObjectsToSynchronize_;
    }

    /**
     *  Set the EObjects to synchronize (prime version)
     *
     *  @param eObjectsToSynchronize - EObjects to synchronize
     */
    public void setEObjectsToSynchronize(Collection<? extends EObject> eObjectsToSynchronize) {
        checkImutable();
    	// Stored by reference, not copied; null is accepted.
    	eObjectsToSynchronize_ = eObjectsToSynchronize;
    }

    /**
     *  Get the Synchronize Contained Objects flag
     *
     *  @return boolean The synchronize contained objects flag
     */
    public boolean isSynchronizeContainedObjects() {
    	return synchronizeContainedObjects_;
    }

    /**
     *  Sets the synchronize contained objects flag
     *
     *  @param synchronizeContainedObjects - synchronize contained objects
     */
    public void setSynchronizeContainedObjects(boolean synchronizeContainedObjects) {
        checkImutable();
    	synchronizeContainedObjects_ = synchronizeContainedObjects;
    }

    /**
     * Get the EObjects to ignore
     * <p>
     * Note:  The EObjects specified must be URI based (i.e. they must be internal proxies).
     *
     * @return Collection The EObjects to ignore
     */
    public Collection<? extends EObject> getEObjectsToIgnore() {
        return eObjectsToIgnore_;
    }

    /**
     * Set the EObjects to ignore
     *
     * @param eObjectsToIgnore - EObjects to ignore
     */
    public void setEObjectsToIgnore(Collection<? extends EObject> eObjectsToIgnore) {
        checkImutable();
    	eObjectsToIgnore_ = eObjectsToIgnore;
    }

    /**
     *  Get the Ignore Contained Objects flag
     *
     *  @return boolean The ignore contained objects flag
     */
    public boolean isIgnoreContainedObjects() {
    	return ignoreContainedObjects_;
    }

    /**
     *  Sets the ignore contained objects flag
     *
     *  @param ignoreContainedObjects - ignore contained objects
     */
    public void setIgnoreContainedObjects(boolean ignoreContainedObjects) {
        checkImutable();
    	ignoreContainedObjects_ = ignoreContainedObjects;
    }

    /**
     *  Get the Resolve Proxies For Contained Objects flag
     *
     *  @return boolean The resolve proxies for contained objects flag
     */
    public boolean isResolveProxiesForContainedObjects() {
    	return resolveProxiesForContainedObjects_;
    }

    /**
     *  Sets the resolve proxies for contained objects flag
     *
     *  @param resolveProxiesForContainedObjects -
     *                  resolve proxies for contained objects
     */
    public void setResolveProxiesForContainedObjects(boolean resolveProxiesForContainedObjects) {
        checkImutable();
    	resolveProxiesForContainedObjects_ = resolveProxiesForContainedObjects;
    }

    /**
     * Return if changed EObjects will be discarded after synchronization. If true, the client will
     * discard any additions or modifications of EObjects that occurred during the session.
     * If false, then any changes during the session will be retained and, if modified, locks
     * on the successfully synchronized EObjects will be retained.
     *
     * @return boolean  true -> changed EObjects are discarded from session.
     *                  false -> changed EObjects are retained in the session and locks are maintained.
     */
    public boolean isDiscardChanges() {
    	return discardChanges_;
    }

    /**
     * Sets whether to discard changed EObjects during synchronization.
     *
     * @param discardChanges  true -> changed EObjects are discarded from session.
     *                        false -> changed EObjects are retained in the session and locks are maintained.
     */
    public void setDiscardChanges(boolean discardChanges) {
        checkImutable();
    	discardChanges_ = discardChanges;
    }

   /**
     *  Gets whether EObjects referenced in the ChangeSet are ignored.
     *
     *  @return boolean True Ignores changes to object using the ChangeSet
     *  				False does not ignore changes to object referenced in the ChangeSet repository.
     */
    public boolean isIgnoreChangeSet() {
    	return ignoreChangeSet_;
    }

    /**
     *  Sets whether to ignore changed EObjects referenced in the changeSet during synchronization.
     *
     *  @param ignoreChangeSet - True -> changes referenced in the ChangeSet are ignored.
     *                         - False -> changes referenced in the ChangeSet are not ignored.
     */
    public void setIgnoreChangeSet(boolean ignoreChangeSet) {
        checkImutable();
        ignoreChangeSet_ = ignoreChangeSet;
    }

    /**
     * Gets whether to Ignore Locked Objects during synchronization.
     * 
     * @return boolean - True -> ignore Locked objects
     *                 - False -> do not ignore locked objects 
     */
	public boolean isIgnoreLockedObjects() {
		return ignoreLockedObjects_;
	}

    /**
     * Sets whether to Ignore Locked Objects during synchronization.
     * 
     * @param ignoreLockedObjects - True -> ignore Locked objects
     *                            - False -> do not ignore Locked objects
     */        
	public void setIgnoreLockedObjects(boolean ignoreLockedObjects) {
        checkImutable();
	    ignoreLockedObjects_ = ignoreLockedObjects;
	}    

	/**
	 * Sets the EObjects which are to be locked after synchronizing 
	 * from the repository. The given objects are copied into a new set.
	 * 
	 * @param objectsToLock
	 */
	public void setEObjectsToLock(Collection<? extends EObject> objectsToLock) {
        checkImutable();
	    // Copied into a new HashSet, so later changes to the caller's collection have no effect
	    // and duplicates collapse; a null argument throws NullPointerException.
	    this.eObjectsToLock_ = new HashSet<EObject>();
		this.eObjectsToLock_.addAll(objectsToLock);
	}

	/**
	 * This method gest the EObjects to lock.
	 * 
	 * @return Collection<? extends EObject> an unmodifiable view of the EObjects to lock
	 */
	public Collection<? extends EObject> getEObjectsToLock() {
	    // A read-only view; changing it throws UnsupportedOperationException, but a later
	    // setEObjectsToLock replaces the collection underneath.
	    return Collections.unmodifiableCollection(eObjectsToLock_);
	}
    /**
     * Sets the forUpdate option.
     *
     * @param forUpdate One of the ForUpdateOption constants
     *                  - NONE enables the comparison of modification counts.
     *                  - NOWAIT enables the check of "update locks" on the EObjects being tested,
     *                    while not blocking for those locks to become free.
     *                  - WAIT enables the acquisition of "update locks" on the objects
     *                    being tested.
     */
    public void setForUpdate(ForUpdateOption forUpdate) {
    	checkImutable();
        forUpdate_ = forUpdate;
    }

    /**
     * Gets the forUpdate option.
     * @return One of the ForUpdateOption constants
     */
    public ForUpdateOption getForUpdate() {
        return forUpdate_;
    }

    /**
     *  Gets the corresponding InternalSynchronizeOptions
     *
     *  @return InternalSynchronizeOptions The corresponding InternalSynchronizeOptions
     */
    public InternalSynchronizeOptions getInternalOptions() {
        // Only forUpdate is passed on; the other synchronize settings are not copied here.
        InternalSynchronizeOptions ret = new InternalSynchronizeOptions();
        ret.setForUpdate(forUpdate_);
        return ret;
    }
}
