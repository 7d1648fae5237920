package com.melreza.xmeta.crud;

import java.io.ObjectStreamException;
import java.io.Serializable;
import java.util.Collection;
import java.util.Collections;
import java.util.Vector;

/**
 * A request to refresh one object from the store.
 */
public class InternalSynchronizeRequestEntry implements Serializable
{
	private static final long serialVersionUID = -4763149037693393585L;
	private String rid_;
	private int lockId_;
	private RequestType requestType_;
	/**
	 * Null until the first addLockingRoot call, so an entry with no extra roots carries no
	 * collection through serialization.
	 */
	private Vector lockingRoots_;

	/**
	 * Typesafe enumeration of request kinds: each instance fixes three flags (force,
	 * existence-only, lock) and an ordinal that indexes VALUES.
	 */
	public static class RequestType implements Serializable
	{
		private static final long serialVersionUID = -6964244936856072794L;

		/**
		 * Only load/refresh the OBEs that need it (some may be completely new,
		 * some may already be up to date).
		 */
        public static final RequestType SYNCHRONIZE_IF_NEEDED =
			new RequestType(0, "Synchronize if needed", false, false, false);

		/**
		 * Load/refresh all OBEs in the tree - even if we think we have the
		 * latest version of their data.
		 */
        public static final RequestType FORCE_SYNCHRONIZE =
			new RequestType(1, "Force synchronize", true, false, false);

		/**
		 * Only load/refresh the OBEs that need it (some may be completely new,
		 * some may already be up to date). Additionally lock the object.
		 */
        public static final RequestType SYNCHRONIZE_IF_NEEDED_AND_LOCK =
			new RequestType(2, "Synchronize if needed and lock", false, false, true);

		/**
		 * Load/refresh all OBEs in the tree - even if we think we have the
		 * latest version of their data. Additionally lock the object.
		 */
        public static final RequestType FORCE_SYNCHRONIZE_AND_LOCK =
			new RequestType(3, "Force synchronize and lock", true, false, true);

		/**
		 * Only check the existence of the object. Not even the current
		 * version of the object needs to be returned.
		 */
        public static final RequestType CHECK_EXISTENCE_ONLY =
			new RequestType(4, "Check existence only", false, true, false);

		/**
		 * Only check the existence of the object and lock it. Not
		 * even the current version of the object needs to be returned.
		 */
        public static final RequestType CHECK_EXISTENCE_AND_LOCK =
			new RequestType(5, "Check existence and lock", false, true, true);

        /**
         * Indexed by ordinal in readResolve, so the array order must match the ordinals 0 to 5
         * passed to the constructors; adding a type means appending it here at its ordinal.
         */
        private final static RequestType[] VALUES =
		{
			SYNCHRONIZE_IF_NEEDED, FORCE_SYNCHRONIZE, SYNCHRONIZE_IF_NEEDED_AND_LOCK,
			FORCE_SYNCHRONIZE_AND_LOCK, CHECK_EXISTENCE_ONLY, CHECK_EXISTENCE_AND_LOCK
		};

		private final int ordinal_;
		private final String name_;
		private boolean force_;
		private boolean checkExistenceOnly_;
		private boolean lock_;

		private RequestType(int ordinal, String name, boolean force, boolean checkExistenceOnly, boolean lock)
		{
			ordinal_ = ordinal;
			name_ = name;
			force_ = force;
			checkExistenceOnly_ = checkExistenceOnly;
			lock_ = lock;
		}

		public String toString()
		{
			return name_;
		}

		public int compareTo(Object o)
		{
			// Subtraction is safe from overflow because ordinals only range from 0 to 5.
			return ordinal_ - ((RequestType)o).ordinal_;
		}

		/**
		 * Deserialization would otherwise create a new instance, so replacing it with the
		 * canonical constant keeps identity comparisons such as == SYNCHRONIZE_IF_NEEDED working
		 * across the wire.
		 */
		private Object readResolve()
            throws ObjectStreamException
		{
			// An ordinal outside 0 to 5 in the stream throws ArrayIndexOutOfBoundsException here.
			return VALUES[ordinal_];
		}

		/**
		 * Get the force flag - download all data for the object from the
		 * store, even for objects that appear to be up to date in the cache.
		 *
		 * @return the force flag - true means force a full synchronise,
		 * false means just do what needs done.
		 */
		public boolean isForce()
		{
			return force_;
		}

		/**
		 * Only check the existence of the object being requested, Don't
		 * actually bother returning it.
		 *
		 * @return the existence check only flag
		 */
		public boolean isCheckExistenceOnly()
		{
			return checkExistenceOnly_;
		}

		/**
		 * Whether the object should be locked as part of the request.
		 *
		 * @return the lock flag
		 */
		public boolean isLock()
		{
			return lock_;
		}
	}

	/**
	 * Simple constructor for creating an InternalSynchronizeRequestEntry when
	 * only minimal information is required to check the existence of the
	 * entity. No entity needs to be returned; a lock is requested only if
	 * lock is true.
	 *
	 * @param rid the entity's rid.
	 * @param lock is a new lock required?
	 */
	public InternalSynchronizeRequestEntry(String rid, boolean lock)
	{
		// A lock id of -1 is passed because an existence check carries no lock id of its own, even
		// when a lock is then requested.
		this(rid, -1, RequestType.CHECK_EXISTENCE_ONLY);
		if (lock)
		{
			// Replaces the type set by the delegated constructor; existence-only stays true, only
			// the lock flag changes.
			requestType_ = RequestType.CHECK_EXISTENCE_AND_LOCK;
		}
	}

	/**
	 * Create a request to refresh a single object from the store.
	 *
	 * @param rid the entity's rid.
	 * @param lockId the id of the lock to use.
	 * @param requestType the type of request to perform
	 */
	public InternalSynchronizeRequestEntry(String rid, int lockId, RequestType requestType)
	{
		rid_ = rid;
		lockId_ = lockId;
		requestType_ = requestType;
	}

	/**
	 * Add an extra locking root for this request.
	 *
	 * @param lockingRootRid the extra rid
	 */
    public void addLockingRoot(String lockingRootRid)
    {
    	if (lockingRoots_ == null)
    	{
    		// Initial capacity 2, since few extra roots are expected per request.
    		lockingRoots_ = new Vector(2);
    	}
    	lockingRoots_.add(lockingRootRid);
    }

    /**
	 * Get the collection of extra locking root rids.
	 *
	 * @return a collection of strings or null if none were added.
	 */
    public Collection getLockingRoots()
    {
		if (lockingRoots_ == null)
		{
			// Callers must handle null as well as a collection; null means no roots were ever
			// added, not an empty list.
			return null;
		}
		// Read-only view over the live vector, so later addLockingRoot calls are visible through a
		// previously returned collection.
		return Collections.unmodifiableCollection(lockingRoots_);
    }

    /**
	 * Get the id of the lock (if relevant)
	 *
	 * @return the lock id.
	 */
	public int getLockId()
	{
		return lockId_;
	}

	/**
	 * Get the rid of the load request, that is, the thing to be
	 * refreshed/loaded
	 *
	 * @return the rid of the object.
	 */
	public String getRid()
	{
		return rid_;
	}

	/**
	 * Get the force flag - download all data for the object from the
	 * store, even for objects that appear to be up to date in the cache.
	 *
	 * @return the force flag - true means force a full synchronise,
	 * false means just do what needs done.
	 */
	public boolean isForce()
    {
        // Throws NullPointerException if the entry was built with a null request type.
        return requestType_.isForce();
    }

	/**
	 * Only check the existence of the object being requested, Don't
	 * actually bother returning it.
	 *
	 * @return the existence check only flag
	 */
	public boolean isCheckExistenceOnly()
    {
        return requestType_.isCheckExistenceOnly();
    }

	/**
	 * Whether the object should be locked as part of the request.
	 *
	 * @return the lock flag
	 */
	public boolean isLock()
    {
        return requestType_.isLock();
    }
}
