package com.melreza.xmeta.crud;

import java.io.Serializable;
import java.util.Collection;
import java.util.Vector;

public class InternalSaveOptions implements Serializable
{
	private static final long serialVersionUID = -6166861883255792799L;
	/**
	 * DEFAULT and ACQUIRE_LOCKS are shared instances with setters. A change to either affects
	 * every user, so callers needing other settings should build their own.
	 */
	public static final InternalSaveOptions DEFAULT = new InternalSaveOptions();
	public static final InternalSaveOptions ACQUIRE_LOCKS = new InternalSaveOptions(true);
		
	private boolean acquireLocks_;
	private boolean allObjectsAreNew_;
        private boolean allowSystemPackageAccess_;
	/**
	 * Defaults to true, unlike the other boolean options, which start false.
	 */
	private boolean updateLockingRoot_ = true;
	/**
	 * Starts as an empty Vector and can only be replaced by a copy, so getNewRids never returns
	 * null.
	 */
	private Collection newRids_ = new Vector();
	private boolean reportAllSessionLocks_;
	private boolean returnSystemAttributes_ = true;
	private boolean batchUpdates_;

	public InternalSaveOptions()
	{
	}

	/**
	 * Sets only acquireLocks; everything else keeps its field default.
	 */
	public InternalSaveOptions(boolean acquireLocks)
	{
		acquireLocks_ = acquireLocks;
	}

	/**
	 * Returns true if this save requests that locks be acquired.
	 *
	 * @return boolean true if this save requests that locks be acquired.
	 * @see #setAcquireLocks
	 */
	public boolean isAcquireLocks()
	{
		return acquireLocks_;
	}

	/**
	 * Sets whether this save requests that locks be acquired.
	 *
	 * @param acquireLocks boolean true if this save requests that locks be acquired.
	 * @see #isAcquireLocks
	 */
	public void setAcquireLocks(boolean acquireLocks)
	{
		acquireLocks_ = acquireLocks;
	}

	/**
	 * True if this save should treat all objects as new instead of looking
	 * up the save mementos to find them.
     *
	 * @return boolean.
	 * @see #setAllObjectsAreNew
	 */
	public boolean isAllObjectsAreNew()
	{
		return allObjectsAreNew_;
	}

	/**
	 * Sets if this save should treat all objects as new instead of looking
	 * up the save mementos to find them.
	 *
	 * @param allObjectsAreNew boolean.
	 * @see #isAllObjectsAreNew()
	 */
	public void setAllObjectsAreNew(boolean allObjectsAreNew)
	{
		allObjectsAreNew_ = allObjectsAreNew;
	}

        public boolean isAllowSystemPackageAccess() 
        {
          return allowSystemPackageAccess_;
        }

        public void setAllowSystemPackageAccess(boolean allowSystemPackageAccess) 
        {
          allowSystemPackageAccess_ = allowSystemPackageAccess;
        }


	/**
		UpdateRootOfLockingAttribute option
		
		Default = true
		
		If this is set to true then in addition to updating
		the element marked for locking on the model object
		all object above it in containment chain is also marked for lock update.
		their version numbers will also be updated.
	 * @return Returns the updateLockingRoot.
	 */
	public boolean isUpdateLockingRoot()
	{
		return updateLockingRoot_;
	}
	/**
	 * @param updateRootOfLockingAttribute The updateLockingRoot to set.
	 */
	public void setUpdateLockingRoot(boolean updateRootOfLockingAttribute)
	{
		updateLockingRoot_ = updateRootOfLockingAttribute;
	}
	
	/**
		This method gets the rids that are expected to require
		a new lock in the session.
	*/
	public Collection getNewRids() 
	{
		// Returns the collection itself, so adding to it changes these options.
		return newRids_;
	}
	
	/**
	    This method sets the rids that are expected to require
	    a new lock in the session.
		
		@param newRids the rids expected to require a new lock; they are copied
		@see #getNewRids
	*/		
	public void setNewRids(Collection newRids) 
	{
		// A null argument throws NullPointerException from the Vector constructor, and the
		// previous rids are then kept.
		newRids_ = new Vector(newRids);
	}
	
	/**
	 * This method sets whether or not the save operation should return response
	 * for locks already in the session. By default no locks are shown in the
	 * response.
	 * 
	 * @param reportAll if all locks that pass shall be reported
	 */
	public void setReportAllSessionLocks(boolean reportAll)
	{
		reportAllSessionLocks_ = reportAll;
	}
	
	/**
	 * Returns if save operation should return response for locks already in the
	 * session.
	 * @see #setReportAllSessionLocks(boolean)
	 */
	public boolean isReportAllSessionLocks()
	{
		return reportAllSessionLocks_;
	}

	/**
		ReturnSystemAttributes option

		Default = true

		If this is set to true the system attributes the save sets (rids, lock ids,
		creation and modification user and time) are returned to the client.
	 */
	public boolean isReturnSystemAttributes()
	{
		return returnSystemAttributes_;
	}

	public void setReturnSystemAttributes(boolean returnSystemAttributes)
	{
		returnSystemAttributes_ = returnSystemAttributes;
	}

	/**
		BatchUpdates option

		Default = false

		If this is set to true the statements of the save are sent to the database in batches.
	 */
	public boolean isBatchUpdates()
	{
		return batchUpdates_;
	}

	public void setBatchUpdates(boolean batchUpdates)
	{
		batchUpdates_ = batchUpdates;
	}
}
