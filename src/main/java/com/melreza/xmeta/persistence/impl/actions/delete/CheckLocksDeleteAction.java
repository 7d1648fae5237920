package com.melreza.xmeta.persistence.impl.actions.delete;

import com.melreza.xmeta.exception.data.SessionLockException;
import com.melreza.xmeta.locking.LockInfo;

import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.apache.log4j.Logger;

/**
 * The CheckLocksDeleteAction is responsible for making sure that all objects that will be
 * deleted as a part of the delete operation are not locked by anyone other than the user that
 * is executing the delete operation.
 * 
 */
public class CheckLocksDeleteAction implements IDeleteAction
{
	// log4j logger object used to issue log messages to log4j
	private static Logger logger_=logger_=Logger.getLogger( CheckLocksDeleteAction.class );

	/**
	 * Check locks.
	 * 
	 * @param context
	 * @param persistenceWrapper
	 * @throws DeleteException
	 */
	public void execute(DeleteByRidContext context, PersistenceWrapper persistenceWrapper) throws DeleteException
	{
		logger_.debug("Executing CheckLocksDeleteAction");

		// Check if the objects are locked by another user. If they are, throw a DeleteException.
		Collection ridsToCheck = context.getRidsToCheckForLocks();
		// Lock records are fetched in a single query over every rid to check, not once per rid.
		Collection lockInfos = getLockInfos(ridsToCheck, persistenceWrapper);
		checkAndRecordLocks(context, lockInfos);
	}

	/**
	 * @param context
	 * @param lockInfos
	 * @throws DeleteException
	 */
	private void checkAndRecordLocks(DeleteByRidContext context, Collection lockInfos)
			throws DeleteException
	{
		// A null user ID would make the equals call below throw a NullPointerException.
		String currentUserID = context.getCurrentUserID();
		for (Iterator it = lockInfos.iterator() ; it.hasNext() ; )
		{
			LockInfo lockInfo = (LockInfo)it.next();
			// A lock held by anyone other than the current user aborts the whole delete at the
			// first such record. Any locks already recorded for deletion stay in the context.
			if (lockInfo.isLocked() && !currentUserID.equals(lockInfo.getLockedByUser()))
			{
				logger_.error("Object is locked, so it cannot be deleted: " + lockInfo);
				SessionLockException cause = new SessionLockException(lockInfo);
				throw new DeleteException(cause);
			}
			
			// If the object is locked by the current user and is a deletion candidate,
			// record the lock.  The locks will be deleted later. 
			else if (lockInfo.isLocked() && context.isDeletionCandidate(lockInfo.getRid()))
			{
				if (logger_.isDebugEnabled())
				{
					logger_.debug("Object is locked by the current user. The lock will be deleted" + lockInfo);
				}
				context.addLockToDelete(lockInfo);
			}
		}
	}

	/*
	 * Get a collection of LockInfo objects for the provided rids
	 */
	private Collection getLockInfos(Collection ridsToCheck, PersistenceWrapper persistenceWrapper)
			throws DeleteException
	{
		Map attrValueMap = new HashMap();
		// The value is a collection, so the lookup matches any rid in it. The key must match the
		// rid_ field name in LockInfo.
		attrValueMap.put("rid_", ridsToCheck);
		return persistenceWrapper.getObjectsByAttribute(LockInfo.class, attrValueMap);
	}
}
