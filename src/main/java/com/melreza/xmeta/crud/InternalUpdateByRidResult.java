package com.melreza.xmeta.crud;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * What the server did for updates by rid: the user and time it recorded, the new lock id and
 * locking root of each object updated, and the rids of the objects the updates modified.
 */
public class InternalUpdateByRidResult implements Serializable
{
    private static final long serialVersionUID = -8006418911932577352L;

    private final String userId_;
    private final Date timestamp_;
    /**
     * Keyed by rid. The getters return these copies themselves, so edits through them alter the
     * result.
     */
    private final HashMap<String, Integer> updatedLockIds_;
    private final HashMap<String, String> updatedLockingRoots_;
    private final ArrayList<String> modificationCandidates_;

    /**
     * The maps and collection are copied, so null for any of them throws NullPointerException; the
     * Date is kept by reference.
     */
    public InternalUpdateByRidResult(String userId, Date timestamp, Map<String, Integer> updatedLockIds,
        Map<String, String> updatedLockingRoots, Collection<String> modificationCandidates)
    {
        userId_ = userId;
        timestamp_ = timestamp;
        updatedLockIds_ = new HashMap<String, Integer>(updatedLockIds);
        updatedLockingRoots_ = new HashMap<String, String>(updatedLockingRoots);
        modificationCandidates_ = new ArrayList<String>(modificationCandidates);
    }

    public String getUserId() { return userId_; }
    /**
     * Returns the same Date passed in, so changing it changes this result.
     */
    public Date getTimestamp() { return timestamp_; }

    /**
     * @return rid -&gt; new optimistic lock id
     */
    public Map<String, Integer> getUpdatedLockIds() { return updatedLockIds_; }

    /**
     * @return rid -&gt; rid of the new locking root
     */
    public Map<String, String> getUpdatedLockingRoots() { return updatedLockingRoots_; }

    /**
     * @return the rids of the objects the updates modified
     */
    public Collection<String> getModificationCandidates() { return modificationCandidates_; }
}
