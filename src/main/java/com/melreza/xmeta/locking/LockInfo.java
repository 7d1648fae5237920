package com.melreza.xmeta.locking;

import java.io.Serializable;
import java.util.Date;

/**
 * LockInfo object encapsulating lock information associated with an object, notably,
 * the object's RID, whether or not it is locked, and (if it is locked) the user and
 * session associated with the lock and the timestamp when it was locked.
 */
public class LockInfo implements Serializable, ILockInfo {
	
	/**
	 * A new instance starts out locked, with every other field null and needsUpgrade unset.
	 */
	public LockInfo() { };
	
	/**
	 * Returns a string description of this object for debugging/logging necessities.
	 */
	public String toString() {
		// Lock details are appended only while locked, so an unlocked record prints just its RID
		// and flag.
		String val = "RID: " + rid_ + "; locked? " + locked_;
		if(locked_) {
			val += "; by: " + lockedByUser_ + "; in session: " + lockedBySession_;
			if(lockedAt_ == null) {
				val += "; lockedAt is null";
			}
			else {
				val += "; at: " + lockedAt_.getTime(); 
			}
			if(needsUpgrade_ == null) {
				val += "; needsUpgrade is null";
			}
			else {
				val += "; needsUpgrade? " + needsUpgrade_.toString(); 
			}
		}

		return val;
	}
	
	/**
	 * Uses the same four fields as equals (RID, lock flag, user, session), so equal records hash
	 * alike; lockedAt and needsUpgrade take part in neither.
	 */
	@Override
    public int hashCode() {
		int result = 13;
		result = 37 * result + (rid_ == null ? 0 : rid_.hashCode());
		// Locked contributes 0 and unlocked 1; only consistency with equals matters here.
		result = 37 * result + (locked_ ? 0 : 1);
		result = 37 * result + (lockedByUser_ == null ? 0 : lockedByUser_.hashCode());
		result = 37 * result + (lockedBySession_ == null ? 0 : lockedBySession_.hashCode());
		return result;
	}
	
	/**
	 * Two records with different lock times or upgrade flags still compare equal when RID, flag,
	 * user and session match.
	 */
	public boolean equals(Object obj) {
		if(this == obj) {
			return true;
		}
			
		if(!(obj instanceof LockInfo)) {
			return false;
		}

		LockInfo other = (LockInfo)obj;
		
		if(!compareObjects(rid_, other.rid_)) {
			return false;
		}
		
		if(locked_ != other.locked_) {
			return false;
		}
		
		if(!compareObjects(lockedByUser_, other.lockedByUser_)) {
			return false;
		}

		if(!compareObjects(lockedBySession_, other.lockedBySession_)) {
			return false;
		}
		
		return true;
	}
	
	/**
	 * Null-tolerant equality: two nulls are equal, and a null against a non-null is unequal
	 * whichever side holds it.
	 */
	private boolean compareObjects(Object o1, Object o2) {
		if(o1 == o2) {
			return true;
		}
		
		if(o1 == null) {
			return false;
		}
		
		return o1.equals(o2);
	}
	
	
	/* (non-Javadoc)
	 * @see com.melreza.xmeta.locking.ILockInfo#isLocked()
	 */
	public boolean isLocked() {
		return locked_;
	}
	
	/**
	 * Sets the value of the lock flag for which this object is recording information. An object
	 * whose lock flag is <code>true</code> is considered to be locked. An object whose lock
	 * flag is <code>false</code> is considered to be unlocked.
	 * 
	 * @param locked whether or not the object associated with this lock info is locked.
	 */
	public void setLocked(boolean locked) {
		locked_ = locked;
	}
	
	/**
	 * Returns the date when the lock was created.
	 * 
	 * @return The date when the lock was created
	 */
	public Date getLockedAt() {
		return lockedAt_;
	}
	
	/**
	 * Sets the date when the lock was created.
	 * 
	 * @param lockedAt the date when the lock was created
	 */
	public void setLockedAt(Date lockedAt) {
		lockedAt_ = lockedAt;
	}
	
	/* (non-Javadoc)
	 * @see com.melreza.xmeta.locking.ILockInfo#getLockedByUser()
	 */
	public String getLockedByUser() {
		return lockedByUser_;
	}
	
	/**
	 * Sets the user who created the lock.
	 * 
	 * @param lockedByUser the user who created the lock
	 */
	public void setLockedByUser(String lockedByUser) {
		lockedByUser_ = lockedByUser;
	}

	/* (non-Javadoc)
	 * @see com.melreza.xmeta.locking.ILockInfo#getRid()
	 */
	public String getRid() {
		return rid_;
	}
	
	/**
	 * Sets the RID to be used for this lock info.
	 * 
	 * @param rid the RID
	 */
	public void setRid(String rid) {
		rid_ = rid;
	}
	
	/* (non-Javadoc)
	 * @see com.melreza.xmeta.locking.ILockInfo#getLockedBySession()
	 */
	public String getLockedBySession() {
		return lockedBySession_;
	}

	/**
	 * Sets the session id of the locking session of which this lock is representative
	 * 
	 * @param lockedBySession the session id of the locking session
	 */
	public void setLockedBySession(String lockedBySession) {
		lockedBySession_ = lockedBySession;
	}
	
	/**
	 * An unset flag reads as false, so a never-set record and one set to false cannot be told
	 * apart here.
	 */
	public boolean isNeedsUpgrade() {
		return needsUpgrade_ == null 
			? false
			: needsUpgrade_.booleanValue();
	}

	public void setNeedsUpgrade(boolean needsUpgrade) {
		needsUpgrade_ = needsUpgrade;
	}

	/**  
	 * @serial The class's serial version ID.  
	 */
	private static final long serialVersionUID = 8959490886676032168L;
	
	/**
	 * Whether or not this object is locked.
	 */
	private boolean locked_ = true;
	
	/**
	 * The date when the lock was created.
	 */
	private java.util.Date lockedAt_;
	
	/**
	 * The user who created the lock.
	 */
	private String lockedByUser_;
	
	/**
	 * The RID of the object locked.
	 */
	private String rid_;
	
	/**
	 * The session id of the locking session
	 */
	private String lockedBySession_;
	
	/**
	 * Flag indicating if the object represented by this lock needs upgrading.
	 */
	private Boolean needsUpgrade_;
}
