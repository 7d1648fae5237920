package com.melreza.xmeta.client.repository;

import com.melreza.xmeta.crud.InternalSaveOptions;
import com.melreza.xmeta.exception.usage.InvalidParameterException;

import java.util.Collection;
import java.util.HashSet;
import java.util.List;

/**
 *
 * <p>
 *   Defines the repository save operation options.
 * </p>
 *
 */
public class SaveOptions extends BaseOptions
{
//	--------------------------------- types -----------------------------------

    private static final long serialVersionUID = 137836588769095462L;

    /**
     * Indicates locks are to be acquired.
     */
    public static final SaveOptions ACQUIRE_LOCKS =
        new SaveOptions( true, false, false );

    /**
     * Indicates no locks are to be acquired.
     */
    public static final SaveOptions DO_NOT_ACQUIRE_LOCKS =
        new SaveOptions( false, false, false );

    /**
     * Indicates that all objects are new and that they should be locked before saving.
     */
    public static final SaveOptions ACQUIRE_LOCKS_AND_ALL_OBJECTS_ARE_NEW =
        new SaveOptions( true, true, false );
    
    /**
     * Flushes the client cache of EObjects after a save.
     */
    public static final SaveOptions FLUSH_CACHE_AFTER_SAVE = new SaveOptions(false,false,true);
    
    /**
     * No locks are acquired and any locks held by the user (session?) or
     * another session (user) are retained.
     */
    public static final SaveOptions RETAIN_LOCKS = DO_NOT_ACQUIRE_LOCKS;

    /**
     * Locks are acquired and all locks held by the user (session?) or another
     * session (user) are retained. The save will fail if the lock cannot
     * be obtained on all changed objects.
     */
    public static final SaveOptions RETAIN_AND_ACQUIRE_LOCKS = ACQUIRE_LOCKS;

    /**
     * Default save options.
     */
    public static final SaveOptions DEFAULT = DO_NOT_ACQUIRE_LOCKS;

//	--------------------------------- fields ----------------------------------

    private boolean acquireLocks_;
    /**
     * Mutually exclusive with a non-empty newRids_; both setters enforce this.
     */
    private boolean allObjectsAreNew_;
    private Collection<String> newRids_;
    private boolean reportAllSessionLocks_;
    private boolean flushCacheAfterSave_;
    /**
     * Not among the immutable constructor arguments, so it is false on the shared constants.
     */
    private boolean batchUpdates_;
    
//	--------------------------------- methods ---------------------------------

    /**
     *  Creates a SaveOptions instance.
     */
    public SaveOptions() {
        // Instances made with the public constructor are mutable; the shared constants use the
        // private constructor.
        super(false);
    }

	/**
     *  Creates a SaveOptions instance.
     *
     *  @param acquireLocks Lock objects being saved.
     *  @param allObjectsAreNew SaveOptions if all objects are new and may be saved even if they
     *  do not exist in the target repostory.
     *  @param flushCache if cache should be flushed afer save.
     */
    private SaveOptions( boolean acquireLocks, boolean allObjectsAreNew, boolean flushCache )
    {
        // Immutable, so the shared constants reject every setter that calls checkImutable.
        super(true);
        acquireLocks_ = acquireLocks;
        allObjectsAreNew_ = allObjectsAreNew;
        flushCacheAfterSave_ = flushCache;
    }

    /**
     *  Returns an internal save options to pass to any server-based method.
     *
     *  @return InternalSaveOptions The save options as an internal SaveOptions
     */
    public InternalSaveOptions getInternalOptions()
    {
        InternalSaveOptions ret = new InternalSaveOptions();
        ret.setAcquireLocks( acquireLocks_ );
        ret.setAllObjectsAreNew( allObjectsAreNew_ );
        // Left unset in the internal options when no RIDs were given.
        if (newRids_ != null)
    		ret.setNewRids( newRids_ );
        ret.setReportAllSessionLocks( reportAllSessionLocks_ );
        // Inverted: system attributes are returned only when the cache is not flushed after the
        // save.
        ret.setReturnSystemAttributes( !flushCacheAfterSave_ );
        ret.setBatchUpdates(batchUpdates_);
        return ret;
    }

    /**
     *  Gets the acquireLocks flag
     *
     *  @return boolean The lock objects flag
     */
    public boolean isAcquireLocks() {
    	return acquireLocks_;
    }

    /**
     *  Sets the acquireLocks flag
     *
     *  @param acquireLocks - acquire locks on objects being saved
     */
    public void setAcquireLocks(boolean acquireLocks) {
        checkImutable();
    	acquireLocks_ = acquireLocks;
    }

    /**
     *  Gets the allObjectsAreNew flag
     *
     *  @return boolean The allObjectsAreNew flag
     */
    public boolean isAllObjectsAreNew() {
    	return allObjectsAreNew_;
    }

    /**
     *  Sets the allObjectsAreNew flag
     *
     *  @param allObjectsAreNew - all objects are new
     *  @exception  InvalidParameterException if allObjectsAreNew is set to true and
     *              newRids contains RIDs.
     */
    public void setAllObjectsAreNew(boolean allObjectsAreNew)
        throws InvalidParameterException
    {
        checkImutable();
    	// An empty or null RID collection is allowed alongside allObjectsAreNew.
    	if ((allObjectsAreNew) && (newRids_ != null) && (newRids_.size() > 0)) {
            throw new InvalidParameterException("The allObjectsAreNew "      +
                                                "flag may not be set to "    +
                                                "true when a list of new "   +
                                                "RID's is provided." );
    	}
		allObjectsAreNew_ = allObjectsAreNew;
    }

    /**
     *  Get the new RIDS
     *
     *  @return Collection The new RIDS
     */
    public Collection<String> getNewRids() {
        return newRids_;
    }

    /**
     *  Sets the new RIDS
     *
     *  @param newRids The new RIDS
     *  @exception  InvalidParameterException if allObjectsAreNew is set to true and
     *              newRids parameter contains RIDs.
     */
    public void setNewRids(Collection<String> newRids)
        throws InvalidParameterException
    {
        checkImutable();
    	// Mirrors the check in setAllObjectsAreNew, so the exclusion holds whichever setter is
    	// called first.
    	if ((allObjectsAreNew_) && (newRids != null) && (newRids.size() > 0)) {
            throw new InvalidParameterException("A list of new RIDs may not be "  +
                                                "provided when the allObjectsAreNew " +
                                                "flag is true." );
    	}
        // A List is copied into a HashSet, which drops duplicate RIDs; any other collection,
        // including null, is stored by reference and caller changes stay visible.
        if (List.class.isInstance(newRids))
            newRids_ = new HashSet<String>(newRids);
        else
            newRids_ = newRids;
    }

    /**
     *  Gets the reportAllSessionLocks flag
     *
     *  @return boolean The report all session locks flag
     */
    public boolean isReportAllSessionLocks() {
    	return reportAllSessionLocks_;
    }

    /**
     *  Sets the reportAllSessionLocks flag
     *
     *  @param reportAllSessionLocks - report all session locks
     */
    public void setReportAllSessionLocks(boolean reportAllSessionLocks) {
        checkImutable();
    	reportAllSessionLocks_ = reportAllSessionLocks;
    }

    /**
     *  Gets the flushCacheAfterSave flag
     *
     *  @return boolean True if the cache is flushed after every save.
     */
    public boolean isFlushCacheAfterSave() {
    	return flushCacheAfterSave_;
    }

    /**
     *  Sets the flush cache after save flag
     *
     *  @param flushCacheAfterSave flush the cache after each save.
     */
    public void setFlushCacheAfterSave(boolean flushCacheAfterSave) {
        checkImutable();
    	flushCacheAfterSave_ = flushCacheAfterSave;
    }
    
    /** Set whether updates are to be batched by the save operation.
     * @param batchUpdates true or false.
     */
    public void setBatchUpdates(boolean batchUpdates)
    {
        checkImutable();
    	batchUpdates_ = batchUpdates;
    }
    
    /**
     * isBatchUpdates
     * @return true if updates are batched.
     */
    public boolean isBatchUpdates()
    {
    	return batchUpdates_;
    }
}
