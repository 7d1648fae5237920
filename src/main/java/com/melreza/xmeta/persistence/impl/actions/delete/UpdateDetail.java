package com.melreza.xmeta.persistence.impl.actions.delete;

import com.melreza.xmeta.persistence.impl.PersistentEObject;

import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import org.apache.log4j.Logger;
import org.eclipse.emf.ecore.EReference;

/**
 * Class used to encapsulate an association between the rid of an object that
 * is not to be deleted and, per reference, the rids of objects to be deleted
 * that this reference should no longer refer to.
 *
 */
public class UpdateDetail {

    private static Logger logger_ = Logger.getLogger(UpdateDetail.class);

    private final String ridToUpdate_;

    /**
     * Maps each reference to a HashSet of target rids, so duplicate rids are kept only once.
     */
    private final Map referenceToRids_ = new HashMap();

    private PersistentEObject pObject_;

    public static UpdateDetail create(String ridToUpdate, EReference reference, String targetRid) {
        return new UpdateDetail(ridToUpdate, reference, targetRid);
    }

    private UpdateDetail(String ridToUpdate, EReference reference, String targetRid) {
        ridToUpdate_ = ridToUpdate;
        getRids(reference).add(targetRid);
        if (logger_.isDebugEnabled()) {
            logger_.debug(new StringBuffer().append("Creating update details for ").append(ridToUpdate).append(
                    " - reference ").append(reference).append(" should no longer refer to ").append(targetRid)
                    .toString());
        }
    }

    public String getRidToUpdate() {
        return ridToUpdate_;
    }

    /**
     * pObject_ stays null until this is called.
     */
    public void setPObject(PersistentEObject pObject) {
        pObject_ = pObject;
    }

    public PersistentEObject getPObject() {
        return pObject_;
    }

    /**
     * Returns an unmodifiable map of EReference->Collection<rids> that need to
     * be removed from the reference.
     *
     * @return Map of EReference->Collection(rids)
     */
    public Map getReferenceToRidsMap() {
        // The map itself cannot be changed, but the rid sets inside it are the live ones.
        return Collections.unmodifiableMap(referenceToRids_);
    }

    /**
     * Values must be collections of rids; they are merged into the sets for each reference. Keys
     * not yet present are added.
     */
    public void addReferenceToRids(Map referenceToRids) {
        for (Iterator it = referenceToRids.entrySet().iterator(); it.hasNext();) {
            Map.Entry entry = (Map.Entry) it.next();
            EReference eReference = (EReference) entry.getKey();
            Collection ridsToAdd = (Collection) entry.getValue();
            Collection existingRids = getRids(eReference);
            existingRids.addAll(ridsToAdd);
        }

    }

    private Collection getRids(EReference eReference) {
        // The cast relies on every value being the HashSet created below.
        Collection rids = (Set) referenceToRids_.get(eReference);
        if (rids == null) {
            rids = new HashSet();
            referenceToRids_.put(eReference, rids);
        }
        return rids;
    }

}
