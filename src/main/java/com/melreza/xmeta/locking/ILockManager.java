package com.melreza.xmeta.locking;

import com.melreza.xmeta.exception.data.DataAccessException;
import com.melreza.xmeta.session.ISessionInfo;

import java.util.Collection;

import org.eclipse.emf.ecore.EObject;

/**
 * Contract for lock managers keyed by RID. A lock is held by a session, and only that session may
 * release it. Callers must call initialize() before any other method and must call nothing after
 * release(). Implementations may keep unlocked entries, so a LockInfo returned here can report
 * that the object is not locked rather than being absent.
 */
public interface ILockManager {
	//lifecycle methods

	/**
	 * The LockManager has been installed and needs to do any 
	 * required initialization.  No other methods on this LockManager
	 * will be called until initialize() is called.
	 * @throws LockManagerException
	 */
	public void initialize() throws LockManagerException;

	/**
	 * The LockManager will no longer be used and should release any 
	 * resources it is holding.  Once this method is called, no 
	 * other methods on this lock manager will be called.
	 * @throws LockManagerException
	 */
	public void release() throws LockManagerException;

	//functional methods

	/**
	 * Lock an eobject
	 * @param session - the session requesting the lock
	 * @param object - the eobject to lock
	 * @throws LockManagerException
	 * @throws DataAccessException - if object to lock can not be found
	 */
	public void lockObject(ISessionInfo session, EObject object) throws LockManagerException,DataAccessException;

	/**
	 * Lock a collection of eobjects
	 * @param session - the session requesting the lock
	 * @param objects - a collection of eobjects to lock
	 * @throws LockManagerException
	 * @throws DataAccessException - if object to lock can not be found
	 */
	public void lockObjects(ISessionInfo session, Collection objects) throws LockManagerException, DataAccessException;
	
	/**
	 * Lock a collection of eobjects identified by RID
	 * @param session - the session requesting the lock
	 * @param ridAttributeValues - a collection of RIDs of the eobjects to lock
	 * @throws LockManagerException
	 * @throws DataAccessException - if object to lock can not be found
	 */
	public void lockObjectsByRid(ISessionInfo session, Collection ridAttributeValues) throws LockManagerException, DataAccessException;

	/**
	 * Unlock an eobject
	 * @param session - the session requesting the unlock
	 * @param obj - the eobject to unlock
	 * @throws LockManagerException
	 * @throws DataAccessException - if object to unlock can not be found
	 */
	public void unlockObject(ISessionInfo session, EObject obj) throws LockManagerException,DataAccessException;
	
	/**
	 * Unlock a collection of eobjects
	 * @param session - the session requesting the unlock
	 * @param objects - a collection of eobjects to unlock
	 * @throws DataAccessException - if this lock manager is configured as persistent and if the object to unlock can not be found
	 * @throws LockManagerException
	 */
	public void unlockObjects(ISessionInfo session, Collection objects) throws DataAccessException, LockManagerException;

	/**
	 * Unlock a collection of eobjects identified by RID
	 * @param session - the session requesting the unlock
	 * @param ridAttributeValues - a collection of RIDs of the eobjects to unlock
	 * @throws DataAccessException - if this lock manager is configured as persistent and if the object to unlock can not be found
	 * @throws LockManagerException
	 */
	public void unlockObjectsByRid(ISessionInfo session, Collection ridAttributeValues) throws DataAccessException, LockManagerException;

	/**
	 * Unlock all locked eobjects
	 * @throws DataAccessException - if this lock manager is configured as persistent
	 * @throws LockManagerException
	 */
	public void unlockAllObjects() throws DataAccessException,LockManagerException;
	
	/**
	 * Unlock all locked eobjects of a session
	 * @param sessionId - a session id.  If the given session has objects locked, these will be unlocked
	 * @throws DataAccessException - if this lock manager is configured as persistent
	 * @throws LockManagerException
	 */
	public void unlockAllObjects(String sessionId) throws DataAccessException,LockManagerException;

	/**
	 * Get the LockInfo for an eobject
	 * @param obj - the eobject to inspect
	 * @return the LockInfo for the given eobject
	 * @throws DataAccessException - if this lock manager is configured as persistent
	 * @throws LockManagerException
	 */
	public LockInfo getLockInfo(EObject obj) throws DataAccessException, LockManagerException;

	/**
	 * Get the LockInfo for an object identified by RID
	 * @param ridAttributeValue - a RID
	 * @return the LockInfo for the given eobject
	 * @throws DataAccessException - if this lock manager is configured as persistent
	 * @throws LockManagerException
	 */
	public LockInfo getLockInfoByRid(String ridAttributeValue) throws DataAccessException, LockManagerException;

	/**
	 * Get the LockInfo for a collection of eobjects
	 * @param objects - a collection of eobjects to inspect
	 * @return a collection of LockInfo objects.  Elements in this collection correspond
	 * by index to eobjects in the input
	 * collection.
	 * @throws DataAccessException - if this lock manager is configured as persistent
	 * @throws LockManagerException
	 */
	public Collection getLockInfo(Collection objects) throws DataAccessException, LockManagerException;

	/**
	 * Get the LockInfo for a collection of eobjects identified by RID
	 * @param ridAttributeValues - a collection of RIDs to inspect
	 * @return a collection of LockInfo objects.
	 * @throws DataAccessException - if this lock manager is configured as persistent
	 * @throws LockManagerException
	 */
	public Collection getLockInfoByRid(Collection ridAttributeValues) throws DataAccessException, LockManagerException;

	/**
	 * Get all LockInfos in the LockManager
	 * @return a collection of LockInfo objects.  If unlocked objects are stored they will also be returned.
	 * @throws LockManagerException
	 * @throws DataAccessException - if this lock manager is configured as persistent
	 */
	public Collection getLockInfo() throws LockManagerException,DataAccessException;

	/**
	 * Get all LockInfos owned by the given session
	 * @param sessionId - a session id
	 * @return a collection of LockInfo objects.
	 * @throws DataAccessException - if this lock manager is configured as persistent
	 * @throws LockManagerException
	 */
	public Collection getLockInfo(String sessionId) throws DataAccessException, LockManagerException;

	/**
	 * Move a lock from one object to another.
	 * @param session - the session requesting the upgrade
	 * @param origInfo - the LockInfo from the eobject being upgraded.
	 * @param upgradedItem - the eobject being upgraded to
	 * @throws LockManagerException
	 * @throws DataAccessException - if this lock manager is configured as persistent
	 */
	public void upgradeLock(ISessionInfo session, LockInfo origInfo, EObject upgradedItem)	throws LockManagerException, DataAccessException;
}
