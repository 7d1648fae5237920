/*
 * Implements the lock manager by storing one LockInfo record per locked object through an
 * IPersistentEObjectPersistence, each record carrying the object's RID string. EObjects are turned
 * into RIDs via their id attribute, so locking, unlocking and lookups all funnel into RID-based
 * private helpers. Locking inserts a new record and treats a unique constraint violation on insert
 * as a sign that a lock already exists, then re-reads it to decide between returning, failing with
 * SessionLockException or retrying. Unlocking deletes a record only for the session that owns it.
 * Persistence failures go first to PersistenceUtils.checkForKnownExceptions and are otherwise
 * wrapped in LockManagerException.
 */
package com.melreza.xmeta.locking.impl.persistent;

import com.melreza.xmeta.crud.ForUpdateOption;
import com.melreza.xmeta.emf.util.ECoreUtils;
import com.melreza.xmeta.emf.util.IdAttributeNotFoundException;
import com.melreza.xmeta.emf.util.XMetaClassAnnotationUtils;
import com.melreza.xmeta.exception.data.DataAccessException;
import com.melreza.xmeta.exception.data.SessionLockException;
import com.melreza.xmeta.exception.data.UniqueConstraintViolationException;
import com.melreza.xmeta.locking.ILockManager;
import com.melreza.xmeta.locking.LockInfo;
import com.melreza.xmeta.locking.LockManagerException;
import com.melreza.xmeta.persistence.impl.basic.BasicPersistenceConfiguration;
import com.melreza.xmeta.persistence.orm.IPersistentEObjectPersistence;
import com.melreza.xmeta.persistence.orm.IPersistentEObjectPersistenceFactory;
import com.melreza.xmeta.persistence.orm.PersistentEObjectPersistenceException;
import com.melreza.xmeta.persistence.orm.PersistentEObjectPersistenceFactoryExecption;
import com.melreza.xmeta.persistence.util.PersistenceUtils;
import com.melreza.xmeta.session.ISessionInfo;
import com.melreza.xmeta.util.config.ConfigurationException;
import com.melreza.xmeta.util.config.IConfiguration;
import com.melreza.xmeta.util.id.IRIDResolver;
import com.melreza.xmeta.util.id.RIDException;

import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;
import org.eclipse.emf.ecore.EObject;

/**
 * This LockManager persists lock info, so it requires an underlying persistence
 * mechanism.
 *
 */
public class PersistentLockManager implements ILockManager {
	
	/**
	 * Logger
	 */
	private Logger logger_ = Logger.getLogger(PersistentLockManager.class);
	
	/**
	 * Template use in getLockInfo call
	 */
	private static final LockInfo LOCK_INFO_TEMPLATE = new LockInfo();
	/**
	 * Interface to persistent storage
	 */
	private IPersistentEObjectPersistence persistence_;
	
	/**
	 * Used by lockObjectByRid to find the EClass behind a RID; only the two-argument constructor
	 * or setRidResolver sets it, so it must be supplied before any lock call.
	 */
	private IRIDResolver ridResolver_;
	
	/**
	 * Max number of tries to save lock before throwing an exception
	 */
	private static final int MAX_RETRIES = 3;
		
	/**
	 * Constructor
	 * @param persistence - the IPersistentEObjectPersistence used by this LockManager
	 */
	public PersistentLockManager(IPersistentEObjectPersistence persistence) {
		super();
		setPersistence(persistence);
	}
	
	public PersistentLockManager(IPersistentEObjectPersistence persistence, IRIDResolver ridResolver) {
		this(persistence);
		setRidResolver(ridResolver);
	}

	/**
	 * Builds the persistence from the configuration's persistence factory; a factory failure is
	 * logged at debug level and rethrown as ConfigurationException with the cause attached. No RID
	 * resolver is set by this constructor.
	 */
	public PersistentLockManager(IConfiguration configuration) throws ConfigurationException {
		BasicPersistenceConfiguration config = 
			new BasicPersistenceConfiguration(configuration);
		IPersistentEObjectPersistenceFactory persistenceFactory = 
			config.getIPersistentEObjectPersistenceFactory();
		IPersistentEObjectPersistence persistence;
		try {
			persistence = persistenceFactory.createPersistentEObjectPersistence();
		} catch (PersistentEObjectPersistenceFactoryExecption e) {
			logger_.debug("PersistentEObjectPersistenceFactoryExecption trying to initialize lock manager",e);
			throw new ConfigurationException("",e);
		}
		setPersistence(persistence);
	}

	/* (non-Javadoc)
	 * @see com.melreza.xmeta.locking.ILockManager#initialize()
	 */
	public void initialize() throws LockManagerException {
		//do nothing
	}

	/* (non-Javadoc)
	 * @see com.melreza.xmeta.locking.ILockManager#release()
	 */
	public void release() throws LockManagerException {
		//do nothing
	}

	/* (non-Javadoc)
	 * @see com.melreza.xmeta.locking.ILockManager#lockObject(com.melreza.xmeta.session.ISessionInfo, org.eclipse.emf.ecore.EObject)
	 */
	public void lockObject(ISessionInfo session, EObject eobjectToLock) throws DataAccessException, LockManagerException {
		// The RID is the object's id attribute value; a class without an id attribute fails with
		// LockManagerException before anything is stored.
		String rid = getRid(eobjectToLock);
		lockObjectByRid(session, rid);
	}

	/* (non-Javadoc)
	 * @see com.melreza.xmeta.locking.ILockManager#lockObjects(com.melreza.xmeta.session.ISessionInfo, java.util.Collection)
	 */
	public void lockObjects(ISessionInfo session, Collection eobjectsToLock) throws DataAccessException, LockManagerException {
		// Objects are locked one at a time in iteration order; when one fails, nothing in this
		// loop releases the locks already taken for earlier elements.
		for (Iterator it = eobjectsToLock.iterator(); it.hasNext();) {
			Object o = it.next();
			// A non-EObject element stops the loop with LockManagerException rather than a
			// ClassCastException.
			if (! (o instanceof EObject)) {
				//we need to inform the client
				String msg = "Encountered non-eobject in collection of objects to lock: "+o;
				throw new LockManagerException(msg);
			}
			EObject eObject = (EObject)o; 
			lockObject(session,eObject);
		}
	}
	
	/* (non-Javadoc)
	 * @see com.melreza.xmeta.locking.ILockManager#lockObjectsByRid(com.melreza.xmeta.session.ISessionInfo, java.util.Collection)
	 */
	public void lockObjectsByRid(ISessionInfo session, Collection ridsToLock)throws LockManagerException, DataAccessException{
		for (Iterator it = ridsToLock.iterator(); it.hasNext();) {
			// Elements are cast to String without a check, unlike lockObjects, so a non-String
			// element throws ClassCastException.
			String rid = (String) it.next();
			lockObjectByRid(session,rid);
		}
	}

	/**
	 * Builds a fresh LockInfo stamped with the current time and the session's id and user, then
	 * hands it to addLockInfo, which deals with any lock already stored for the RID.
	 */
	private void lockObjectByRid(ISessionInfo session, String rid) throws DataAccessException, LockManagerException {
		LockInfo li = new LockInfo();
		li.setLockedAt(new Date());
		li.setLockedBySession(session.getSessionId());
		li.setLockedByUser(session.getUserId());
		li.setRid(rid);
		
		try {
			// The resolver maps the RID to its EClass; if that class is annotated as locked by
			// root, the record is flagged needsUpgrade. A RID the resolver cannot handle becomes
			// LockManagerException.
			if (XMetaClassAnnotationUtils.isLockedByRoot(ridResolver_.getEClassFromRid(rid))){
				li.setNeedsUpgrade(true);
			}
		} catch (RIDException e) {
			throw new LockManagerException(e);			
		}
		
		addLockInfo(li, session);
	}

	/* (non-Javadoc)
	 * @see com.melreza.xmeta.locking.ILockManager#unlockObject(com.melreza.xmeta.session.ISessionInfo, org.eclipse.emf.ecore.EObject)
	 */
	public void unlockObject(ISessionInfo session, EObject eobjectToUnlock) throws DataAccessException, LockManagerException {
		// Looks up the stored record, or an unlocked placeholder when none exists, and then
		// applies the owner check in the private overload.
		LockInfo lockInfo = getLockInfo(eobjectToUnlock);
		
		unlockObject(session,lockInfo);
	}

	private void unlockObjectByRid(ISessionInfo session, String rid) throws DataAccessException, LockManagerException {
		LockInfo lockInfo = getLockInfoByRid(rid);
		
		unlockObject(session,lockInfo);
	}

	/**
	 * Shared unlock path: an unlocked record is a logged no-op, a record held by another session
	 * raises SessionLockException carrying that record, and only a record owned by the calling
	 * session is deleted.
	 */
	private void unlockObject(ISessionInfo session, LockInfo lockInfo) throws DataAccessException, LockManagerException {
		if (! lockInfo.isLocked()) {
			//unlocking an unlocked object is a no-op
			logger_.info("Cannot unlock object "+lockInfo.getRid()+ "because it is not locked");
			return;
		}
		if (! lockInfo.getLockedBySession().equals(session.getSessionId())) {
			//only the locking session can unlock it
			String msg = session.getUserId() +" cannot unlock object "+lockInfo.getRid()+
			"because it is locked by " +lockInfo.getLockedByUser() + " in session "+
			lockInfo.getLockedBySession();
			logger_.error(msg);
			throw new SessionLockException(lockInfo);
		}
		deleteLockInfo(lockInfo);
	}

	/* (non-Javadoc)
	 * @see com.melreza.xmeta.locking.ILockManager#unlockObjects(com.melreza.xmeta.session.ISessionInfo, java.util.Collection)
	 */
	public void unlockObjects(ISessionInfo session, Collection eobjectsToUnlock) throws DataAccessException, LockManagerException {
		// Elements are cast to EObject without a check; because each is unlocked in turn, an
		// object locked by another session stops the loop after the records of earlier elements
		// were already deleted.
		for (Iterator it = eobjectsToUnlock.iterator(); it.hasNext();) {
			EObject eObject = (EObject)  it.next(); 
			unlockObject(session,eObject);
		}
	}
	

	/* (non-Javadoc)
	 * @see com.melreza.xmeta.locking.ILockManager#unlockObjectsByRid(com.melreza.xmeta.session.ISessionInfo, java.util.Collection)
	 */
	public void unlockObjectsByRid(ISessionInfo session, Collection ridsToUnlock) throws DataAccessException, LockManagerException {
		// Each RID goes through getLockInfoByRid, so a RID with no stored record is a no-op rather
		// than an error.
		for (Iterator it = ridsToUnlock.iterator(); it.hasNext();) {
			String rid = (String)  it.next(); 
			unlockObjectByRid(session,rid);
		}
	}
	
	/* (non-Javadoc)
	 * @see com.melreza.xmeta.locking.ILockManager#unlockAllObjects()
	 */
	public void unlockAllObjects() throws DataAccessException,LockManagerException {
		try {
			// Deletes every LockInfo record regardless of which session owns it.
			persistence_.deleteAll(LockInfo.class);
		} catch (PersistentEObjectPersistenceException e) {
			// checkForKnownExceptions is given the first chance to raise its own exception for the
			// failure; only if it returns normally is the failure wrapped in LockManagerException.
			PersistenceUtils.checkForKnownExceptions(e, e.getObject(), persistence_);
			logger_.debug("Persistence exception trying to unlock object",e);
			throw new LockManagerException("Persistence exception trying to unlock object",e);
		}
	}

	/* (non-Javadoc)
	 * @see com.melreza.xmeta.locking.ILockManager#unlockAllObjects(java.lang.String)
	 */
	public void unlockAllObjects(String sessionId) throws DataAccessException,LockManagerException {
		// The session's records are fetched first and then deleted as one collection; because
		// these are two separate calls, a lock added in between is not part of the deleted
		// collection.
		Collection locks = getLockInfo(sessionId);
		try {
			persistence_.delete(locks);
		} catch (PersistentEObjectPersistenceException e) {
			PersistenceUtils.checkForKnownExceptions(e, e.getObject(), persistence_);
			logger_.debug("Persistence exception trying to unlock object",e);
			throw new LockManagerException("Persistence exception trying to unlock object",e);
		}
	}

	/* (non-Javadoc)
	 * @see com.melreza.xmeta.locking.ILockManager#getLockInfo(org.eclipse.emf.ecore.EObject)
	 */
	public LockInfo getLockInfo(EObject eobjectToCheck) throws DataAccessException, LockManagerException {
		String rid = getRid(eobjectToCheck);
		return getLockInfoByRid(rid);
	}
	
	private String getRid(EObject eobjectToCheck) throws LockManagerException{
		try {
			return ECoreUtils.getEObjectId(eobjectToCheck);
		} catch (IdAttributeNotFoundException e) {
			logger_.debug("IdAttributeNotFoundException trying to retrieve lock info",e);
			throw new LockManagerException("IdAttributeNotFoundException trying to retrieve lock info",e);
		}		
	}
	
	/* (non-Javadoc)
	 * @see com.melreza.xmeta.locking.ILockManager#getLockInfoByRid(java.lang.String)
	 */
	public LockInfo getLockInfoByRid(String ridAttributeValue) throws DataAccessException, LockManagerException {
		// A null RID is not queried; it yields an unlocked placeholder whose rid is null.
		if (ridAttributeValue == null){
				LockInfo ret = null;
				ret = new LockInfo();
				ret.setLocked(false);
				ret.setRid(ridAttributeValue);
				return ret;
		}
		// The template carries only the RID, so getObjects is asked for stored records that match
		// it.
		LockInfo template = new LockInfo();
		template.setRid(ridAttributeValue);
		try {
			LockInfo ret = null;
			Collection c = persistence_.getObjects(template);
			// With no stored record, a new, unsaved LockInfo with locked false is returned, so
			// callers get an object rather than null. When several records match, the first in
			// iteration order is used.
			if ((c == null) || (c.size() < 1)){
				ret = new LockInfo();
				ret.setLocked(false);
				ret.setRid(ridAttributeValue);
			}
			else {
				ret = (LockInfo) c.iterator().next();
			}
			return ret;
		} catch (PersistentEObjectPersistenceException e) {
			PersistenceUtils.checkForKnownExceptions(e, e.getObject(), persistence_);
			logger_.debug("Persistence exception trying to retrieve lock info",e);
			throw new LockManagerException("Persistence exception trying to retrieve lock info",e);
		}		
		
	}
	
	/* (non-Javadoc)
	 * @see com.melreza.xmeta.locking.ILockManager#getLockInfo(java.util.Collection)
	 */
	public Collection getLockInfo(Collection eobjectsToCheck) throws DataAccessException, LockManagerException {
		// Results are appended in the input's iteration order, which keeps them index-aligned with
		// the input collection, as the interface promises.
		Collection ret = new LinkedList();
		for (Iterator it = eobjectsToCheck.iterator(); it.hasNext();) {
			EObject eObject = (EObject)  it.next(); 
			ret.add(getLockInfo(eObject));
		}
		return ret;
	}
	
	/* (non-Javadoc)
	 * @see com.melreza.xmeta.locking.ILockManager#getLockInfoByRid(java.util.Collection)
	 */
	public Collection getLockInfoByRid(Collection ridAttributeValues)throws DataAccessException, LockManagerException{
		// Removes every null from the caller's collection in place, since remove keeps returning
		// true while a null is still found; the argument is therefore modified and must allow
		// removal.
		while (ridAttributeValues.remove(null)){}
		// Input that is empty, or held only nulls, returns the shared immutable empty list without
		// querying.
		if (ridAttributeValues.isEmpty()){
			return Collections.EMPTY_LIST;
		}
		List ridsToCheck = new LinkedList();
		ridsToCheck.addAll(ridAttributeValues);
		
		// The query passes a single attribute, rid_, with the copied list of RIDs as its value,
		// and reads with ForUpdateOption.NONE.
		Map attrValueMap = Collections.singletonMap("rid_",ridsToCheck);
		try {
			return persistence_.getObjectsByAttribute(LockInfo.class,attrValueMap, ForUpdateOption.NONE);
		} catch (PersistentEObjectPersistenceException e) {
			PersistenceUtils.checkForKnownExceptions(e, e.getObject(), persistence_);
			logger_.debug("Persistence exception trying to retrieve lock info",e);
			throw new LockManagerException("Persistence exception trying to retrieve lock info",e);
		}		
	}

	/* (non-Javadoc)
	 * @see com.melreza.xmeta.locking.ILockManager#getLockInfo()
	 */
	public Collection getLockInfo() throws DataAccessException, LockManagerException {
		try {
			// LOCK_INFO_TEMPLATE never has a field set in this class, so the query is made with no
			// RID or session filled in.
			return persistence_.getObjects(LOCK_INFO_TEMPLATE);
		} catch (PersistentEObjectPersistenceException e) {
			PersistenceUtils.checkForKnownExceptions(e, e.getObject(), persistence_);
			logger_.debug("Persistence exception trying to retrieve lock info",e);
			throw new LockManagerException("Persistence exception trying to retrieve lock info",e);
		}		
	}

	/* (non-Javadoc)
	 * @see com.melreza.xmeta.locking.ILockManager#getLockInfo(java.lang.String)
	 */
	public Collection getLockInfo(String sessionId) throws DataAccessException, LockManagerException {
		// Only lockedBySession is set on the template, which selects that session's records;
		// unlockAllObjects(String) relies on this to find what to delete.
		LockInfo template = new LockInfo();
		template.setLockedBySession(sessionId);
		try {
			return persistence_.getObjects(template);
		} catch (PersistentEObjectPersistenceException e) {
			PersistenceUtils.checkForKnownExceptions(e, e.getObject(), persistence_);
			logger_.debug("Persistence exception trying to retrieve lock info",e);
			throw new LockManagerException("Persistence exception trying to retrieve lock info",e);
		}		
	}

	/**
	 * @return Returns the persistence.
	 */
	public IPersistentEObjectPersistence getPersistence() {
		return persistence_;
	}

	/**
	 * @param persistence The persistence to set.
	 */
	public void setPersistence(IPersistentEObjectPersistence persistence) {
		persistence_ = persistence;
	}

	/* (non-Javadoc)
	 * @see com.melreza.xmeta.locking.ILockManager#upgradeLock(com.melreza.xmeta.session.ISessionInfo, com.melreza.xmeta.locking.LockInfo, org.eclipse.emf.ecore.EObject)
	 */
	public void upgradeLock(ISessionInfo session, LockInfo origInfo, EObject upgradedItem)
	throws DataAccessException, LockManagerException {
		// Starts from the target object's stored record, or an unlocked placeholder, keeping the
		// target's RID, and copies the locked flag, time, session and user from origInfo.
		LockInfo newLockInfo = getLockInfo(upgradedItem);
		newLockInfo.setLocked(origInfo.isLocked());
		newLockInfo.setLockedAt(origInfo.getLockedAt());
		newLockInfo.setLockedBySession(origInfo.getLockedBySession());
		newLockInfo.setLockedByUser(origInfo.getLockedByUser());

		// needsUpgrade is only ever set to true here, so a flag already on the target's stored
		// record stays set.
		if (XMetaClassAnnotationUtils.isLockedByRoot(upgradedItem)){
			newLockInfo.setNeedsUpgrade(true);
		}

		// The new lock is added before the original is deleted, so a failure between the two
		// leaves both records rather than neither; if another session already locks the target,
		// addLockInfo throws SessionLockException and origInfo is kept.
		addLockInfo(newLockInfo, session);
		deleteLockInfo(origInfo);
	}
	
	/**
	 * Delete lockInfo
	 * @param lockInfo
	 * @throws LockManagerException
	 * @throws DataAccessException
	 */
	private void deleteLockInfo(LockInfo lockInfo)throws LockManagerException, DataAccessException {
		try {
			persistence_.delete(lockInfo);
		} catch (PersistentEObjectPersistenceException e) {
			PersistenceUtils.checkForKnownExceptions(e, e.getObject(), persistence_);
			logger_.debug("Persistence exception trying to unlock object",e);
			throw new LockManagerException("Persistence exception trying to unlock object",e);
		}
	}

	private void addLockInfo(LockInfo li,ISessionInfo session) throws LockManagerException, DataAccessException {
		//strategy: 
		//  1. If we fail with a PersistentEObjectPersistenceException, 
		//     check to see if it indicates unique constraint violation.
		//  2. If we detect a unique constraint violation, flush the 
		//     persistence cache and look up the existing lock.
		//  3. Then:
		//     a. If the session IDs match, we'll just return,
		//        because the lock is already there.
		//     b. If the session IDs don't match, we'll throw a session lock 
		//        exception.
		//     c. If the object is no longer locked, retry.
		
		for (int i = 0; i < MAX_RETRIES; i++) {
			try {
				persistence_.add(li);
				break;
			} catch (PersistentEObjectPersistenceException e) {
				try {
					// This overload is passed true; a UniqueConstraintViolationException it raises
					// is handled below, and any other exception it raises leaves the method
					// unchanged.
					PersistenceUtils.checkForKnownExceptions(e, e.getObject(), persistence_, true);
				} catch (UniqueConstraintViolationException ucve){
					//flush the persistence cache so the existing lock is read fresh
					flushCache();
					
					//another lock exists; see if it's held by the same session
					LockInfo lockInfo = getLockInfoByRid(li.getRid());
					// The re-read uses getLockInfoByRid, which returns an unlocked placeholder
					// when no record exists, so a lock released since the failed insert falls
					// through to the retry branch.
					if (lockInfo.isLocked()){
						if (lockInfo.getLockedBySession().equals(session.getSessionId())){
							//this session already holds the lock.  Just return
							logger_.info("Object "+lockInfo.getRid()+" is already locked by "+lockInfo.getLockedByUser());
							return;
						}
						else {
							//someone else has the lock
							String msg = session.getUserId() +" cannot lock object "+lockInfo.getRid()+
							" because it is already locked by " +lockInfo.getLockedByUser() + " from session "+
							lockInfo.getLockedBySession();
							logger_.error(msg);
							throw new SessionLockException(lockInfo);
						}
					}
					
					//the lock is gone by now; retry a bounded number of times
					//before giving up
					if (i < (MAX_RETRIES - 1)){
						continue;
					}
					else {
						String msg = "Repeated attempts to add LockInfo for object "+lockInfo.getRid()+" have failed with a unique constraint violation.";
						logger_.error(msg);
						throw new LockManagerException(msg,ucve);
					}
				}
				// Reached when checkForKnownExceptions returns without throwing, meaning the
				// failure was not a constraint violation, so no retry is attempted.
				logger_.debug("Persistence exception trying to store lock info",e);
				throw new LockManagerException("Persistence exception trying to store lock info",e);
			}
		}
	}

	/**
	 * Flushes the persistence cache; failures are only logged.
	 */
	private void flushCache() {
		try {
			// A flush failure is only logged, so the lookup after a constraint violation still
			// runs, possibly against data that was not refreshed.
			persistence_.flushCache();
		} catch (PersistentEObjectPersistenceException e1) {
			if (logger_.isDebugEnabled()) {
				logger_.debug("Exception during flushCache",e1);
			}
		}
	}
	/**
	 * @param ridResolver
	 */
	public void setRidResolver(IRIDResolver ridResolver) {
		ridResolver_ = ridResolver;
	}
}
