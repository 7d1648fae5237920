/*
 * Read-only view of one object's lock: its RID, state, owning user, session and time.
 */
package com.melreza.xmeta.locking;

import java.util.Date;

public interface ILockInfo {

	public abstract boolean isLocked();

	public abstract Date getLockedAt();

	public abstract String getLockedByUser();

	public abstract String getRid();

	public abstract String getLockedBySession();

}
