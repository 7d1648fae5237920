/*
 * Turns rows from an object-table query into per-rid delete details and then feeds them into a
 * DeleteByRidContext. The create factories fill a map from each deletion candidate rid to a
 * private detail. Each detail holds the candidate's locking root rid and, per EReference, the rids
 * read from the delete-closure and non-delete-closure columns. A row is read as the base attribute
 * columns, then one column per delete-closure reference, then one per non-delete-closure
 * reference. propagateResultToContext later registers every delete-closure rid as a deletion
 * candidate, builds update details for surviving referenced objects, and registers the locking
 * roots.
 */
package com.melreza.xmeta.persistence.impl.actions.delete;

import com.melreza.xmeta.emf.util.XMetaBaseAttributes;

import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.log4j.Logger;
import org.eclipse.emf.ecore.EReference;

/**
 * Class to hold the result of a query on the object table (based on rids).
 * 
 */
public class ObjectTableQueryResult {

    private static Logger logger_ = Logger.getLogger(ObjectTableQueryResult.class);

    /**
     * Shared by every rid-only detail; the detail constructor copies its entries with putAll, so
     * the shared map itself is never written to.
     */
    private static final Map EMPTY_MAP = new HashMap(0);

    /**
     * Keyed by deletion candidate rid; a second result for the same rid replaces the earlier
     * detail.
     */
    private final Map ridToResultDetails_ = new HashMap();

    private ObjectTableQueryResult() {
    }

    public static ObjectTableQueryResult createEmptyResult() {
        return new ObjectTableQueryResult();
    }

    /**
     * Each rid becomes its own locking root with no reference rids; duplicate rids in the
     * collection collapse into one entry.
     */
    public static ObjectTableQueryResult create(Collection rids) {
        ObjectTableQueryResult queryResult = new ObjectTableQueryResult();
        for (Iterator it = rids.iterator(); it.hasNext();) {
            String deletionCandidateRid = (String) it.next();
            queryResult.addResult(deletionCandidateRid);
        }
        return queryResult;
    }

    /**
     * Column layout example: with 3 base attributes, 2 delete-closure refs and 1
     * non-delete-closure ref, delete-closure rids are read from columns 3 and 4 and
     * non-delete-closure rids from column 5. Each row then needs at least 6 columns, or
     * processResults throws.
     */
    public static ObjectTableQueryResult create(Collection results, List baseAttributes, List deleteClosureRefs,
            List nonDeleteClosureRefs) throws DeleteException {

        ObjectTableQueryResult queryResult = new ObjectTableQueryResult();

        int numDeleteClosureRefs = deleteClosureRefs.size();
        int numNonDeleteClosureRefs = nonDeleteClosureRefs.size();
        int deleteClosureRidsColumnStart = baseAttributes.size();
        int nonDeleteClosureRidsColumnStart = deleteClosureRidsColumnStart + numDeleteClosureRefs;
        // Sizes the map so n entries stay under HashMap's default 0.75 load factor without a
        // resize, e.g. 3 refs give 3/.75 + 1 = 5.
        int deleteClosureCapacity = (int) (numDeleteClosureRefs / .75) + 1;
        int nonDeleteClosureCapacity = (int) (numNonDeleteClosureRefs / .75) + 1;
        // These two maps are reused for every row and cleared after each one. Each detail copies
        // the entries, and the next row gets fresh lists from getCachedRids, so earlier details
        // keep their own lists.
        Map deleteClosureRefToRidMap = new HashMap(deleteClosureCapacity);
        Map nonDeleteClosureRefToRidMap = new HashMap(nonDeleteClosureCapacity);
        // baseAttributes must contain the repository id attribute; otherwise indexOf gives -1 and
        // the row read below fails.
        int ridIndex = getRidIndex(baseAttributes);
        int lockingRootIndex = getLockingRootIndex(baseAttributes);
        for (Iterator it = results.iterator(); it.hasNext();) {
            Object[] row = (Object[]) it.next();
            // The rid and locking root columns must hold Strings, or the casts throw
            // ClassCastException.
            String deletionCandidateRid = (String) row[ridIndex];
            String lockingRootRid = (String) row[lockingRootIndex];
            processResults(deleteClosureRefToRidMap, row, deleteClosureRefs, deleteClosureRidsColumnStart);
            processResults(nonDeleteClosureRefToRidMap, row, nonDeleteClosureRefs, nonDeleteClosureRidsColumnStart);
            queryResult.addResult(deletionCandidateRid, lockingRootRid, deleteClosureRefToRidMap,
                    nonDeleteClosureRefToRidMap);
            deleteClosureRefToRidMap.clear();
            nonDeleteClosureRefToRidMap.clear();
        }

        return queryResult;
    }

    private static int getLockingRootIndex(List baseAttributes) {
        int lockingRootIndex = baseAttributes.indexOf("_xmeta_lockingRoot");
        if (lockingRootIndex == -1) {
            // no lockingRoot column: the locking root is the object itself
            lockingRootIndex = getRidIndex(baseAttributes);
        }

        return lockingRootIndex;
    }

    private static int getRidIndex(List baseAttributes) {
        return baseAttributes.indexOf(XMetaBaseAttributes.REPOSITORY_ID);
    }

    /**
     * Used by the row-based factory; a repeated rid in the results overwrites the detail from the
     * earlier row.
     */
    private void addResult(String rid, String lockingRootRid, Map deleteClosureRefToRidMap,
            Map nonDeleteClosureRefToRidMap) {
        ObjectTableQueryResultDetail resultDetails = new ObjectTableQueryResultDetail(rid, lockingRootRid,
                deleteClosureRefToRidMap, nonDeleteClosureRefToRidMap);
        ridToResultDetails_.put(rid, resultDetails);
    }

    /**
     * With no query data, the candidate is taken as its own locking root and has no delete-closure
     * or non-delete-closure rids.
     */
    private void addResult(String deletionCandidateRid) {
        ObjectTableQueryResultDetail resultDetails = new ObjectTableQueryResultDetail(deletionCandidateRid,
                deletionCandidateRid, EMPTY_MAP, EMPTY_MAP);
        ridToResultDetails_.put(deletionCandidateRid, resultDetails);
    }

    /**
     * Every detail's delete closure rids are added as deletion candidates before any non-delete
     * closure rids are filtered. A candidate added by any detail is therefore filtered out of every
     * detail's non-delete closure rids. Locking roots are collected into a set, so each one is checked
     * only once.
     */
    public void propagateResultToContext(DeleteByRidContext context) throws DeleteException {
        Set ridsToCheckForLocks = new HashSet();
        Collection allDetails = ridToResultDetails_.values();
        // Maps each referenced rid to a list of UpdateDetails; see addUpdateDetails for how
        // entries accumulate.
        Map ridToUpdateDetails = new HashMap();
        for (Iterator it = allDetails.iterator(); it.hasNext();) {
            ObjectTableQueryResultDetail resultDetails = (ObjectTableQueryResultDetail) it.next();
            // Each value is the collection of rids gathered for one delete-closure reference.
            Collection deleteClosureRidCollections = resultDetails.deleteClosureReferenceToRids_.values();
            addDeletionCandidateRids(context, deleteClosureRidCollections);
        }
        for (Iterator it = allDetails.iterator(); it.hasNext();) {
            ObjectTableQueryResultDetail resultDetails = (ObjectTableQueryResultDetail) it.next();

            // addReferencedRids removes deletion candidates from the detail's own
            // non-delete-closure lists, so the detail's state changes during this call.
            addReferencedRids(ridToUpdateDetails, resultDetails.deletionCandidateRid_,
                    resultDetails.nonDeleteClosureReferenceToRids_, context);
            ridsToCheckForLocks.add(resultDetails.lockingRootRid_);
        }

        // Both collections are handed over only after both loops, so the context receives complete
        // sets.
        context.addUpdateCandidates(ridToUpdateDetails);
        context.addRidsToCheckForLocks(ridsToCheckForLocks);
    }

    /**
     * Update details use the opposite of each non-delete closure reference, because the referenced
     * object holds the link back to the deletion candidate. A reference without an opposite leaves
     * nothing on the referenced object to update, so it gives no detail.
     */
    private void addReferencedRids(Map ridToUpdateDetails, String deletionCandidateRid,
            Map nonDeleteClosureReferenceToRids, DeleteByRidContext context) {
        for (Iterator it = nonDeleteClosureReferenceToRids.entrySet().iterator(); it.hasNext();) {
            Map.Entry entry = (Map.Entry) it.next();
            EReference eReference = (EReference) entry.getKey();
            Collection rids = (Collection) entry.getValue();
            if (eReference.getEOpposite() == null)
                continue;

            /*
             * Some rids included in the non-delete closure could be in the set
             * of deletion candidates. So, remove those because we don't need
             * to update them.
             */
            rids.removeAll(context.getDeletionCandidateRids());

            // The opposite reference is passed, so each update detail names the reference on the
            // referenced object that must drop the candidate rid.
            addUpdateDetails(ridToUpdateDetails, deletionCandidateRid, eReference.getEOpposite(), rids);
        }
    }

    /**
     * One new UpdateDetail is created per referenced rid and appended, not merged. If objects A
     * and B are both deleted and both point to C, C's list ends up with two UpdateDetails, one
     * naming A and one naming B.
     */
    private void addUpdateDetails(Map ridToUpdateDetails, String deletionCandidateRid, EReference eReference,
            Collection rids) {
        for (Iterator it = rids.iterator(); it.hasNext();) {
            String referencingRid = (String) it.next();
            UpdateDetail updateDetail = UpdateDetail.create(referencingRid, eReference, deletionCandidateRid);
            Collection updateDetails = (Collection) ridToUpdateDetails.get(referencingRid);
            if (updateDetails == null) {
                updateDetails = new LinkedList();
                ridToUpdateDetails.put(referencingRid, updateDetails);
            }
            updateDetails.add(updateDetail);
        }
    }

    /**
     * Each per-reference collection is passed to the context as a separate call.
     */
    private void addDeletionCandidateRids(DeleteByRidContext context, Collection deletionCandidateRidCollections)
            throws DeleteException {
        for (Iterator it = deletionCandidateRidCollections.iterator(); it.hasNext();) {
            Collection deletionCandidateRids = (Collection) it.next();
            context.addDeletionCandidates(deletionCandidateRids);
        }
    }

    /**
     * Reference i is read from column iStart + i. A null column only logs, so that reference gets
     * no map entry. A String is one rid, and a Collection adds all its elements. Any other type
     * throws DeleteException.
     */
    private static void processResults(Map refToRidCollection, Object[] row, List references, int iStart)
            throws DeleteException {

        int nToProcess = references.size();
        // Bounds example: iStart 3 with 3 references needs 6 columns, so a 5-column row throws
        // here before any column is read.
        if (iStart + nToProcess > row.length) {
            String msg = new StringBuffer().append("Too many references for row. Requested ").append(
                    references.size()).append(" references starting at index ").append(iStart).append(
                    ". But there are only ").append(row.length).append(" columns in the result.").toString();
            logger_.error(msg);
            throw new DeleteException(msg);
        }
        for (int i = 0; i < nToProcess; i++) {
            EReference eReference = (EReference) references.get(i);
            Object value = row[iStart + i];
            if (value == null) {
                if (logger_.isDebugEnabled()) {
                    logger_.debug(new StringBuffer().append("Value for reference ").append(eReference.getName())
                            .append(" is null").toString());
                }
            } else if (value instanceof String) {

                if (logger_.isDebugEnabled()) {
                    logger_.debug(new StringBuffer().append("Value for reference ").append(eReference.getName())
                            .append(" is ").append(value).toString());
                }
                // single valued reference
                addRidToMap((String) row[iStart + i], refToRidCollection, eReference);
            } else if (value instanceof Collection) {
                if (logger_.isDebugEnabled()) {
                    logger_.debug(new StringBuffer().append("Value for reference ").append(eReference.getName())
                            .append(" is ").append(value).toString());
                }
                // treat as a collection
                addRidsToMap((Collection) row[iStart + i], refToRidCollection, eReference);
            } else {
                String msg = new StringBuffer().append("Unexpected type returned from query: ").append(value)
                        .toString();
                logger_.error(msg);
                throw new DeleteException(msg);

            }
        }
    }

    /**
     * The list for the reference is created even when rid is null, so the map then holds an empty
     * list for it.
     */
    private static void addRidToMap(String rid, Map refToRids, EReference eReference) {
        Collection cachedRids = getCachedRids(refToRids, eReference);

        // only add the rid if it isn't null
        if (rid != null) {
            cachedRids.add(rid);
        }
    }

    /**
     * Rids are appended to a LinkedList, so duplicates within or across calls are kept.
     */
    private static void addRidsToMap(Collection rids, Map refToRids, EReference eReference) {
        Collection cachedRids = getCachedRids(refToRids, eReference);

        // only add the rids if they aren't null
        if (rids != null) {
            cachedRids.addAll(rids);
        }
    }

    /**
     * Lists are created lazily per reference, so later values for the same reference append to the
     * same list.
     */
    private static Collection getCachedRids(Map refToRids, EReference eReference) {
        Collection cachedRids = (Collection) refToRids.get(eReference);
        if (cachedRids == null) {
            cachedRids = new LinkedList();
            refToRids.put(eReference, cachedRids);
        }
        return cachedRids;
    }

    /**
     * Fields are final, but the rid lists inside the two maps stay mutable and are changed by
     * addReferencedRids.
     */
    private static class ObjectTableQueryResultDetail {
        private final String deletionCandidateRid_;

        private final String lockingRootRid_;

        private final Map deleteClosureReferenceToRids_ = new HashMap();

        private final Map nonDeleteClosureReferenceToRids_ = new HashMap();

        public ObjectTableQueryResultDetail(String deletionCandidateRid, String lockingRootRid,
                Map deleteClosureRefToRidMap, Map nonDeleteClosureRefToRidMap) {
            if (logger_.isDebugEnabled()) {
                logger_.debug(new StringBuffer().append("Creating result details for deletion candidate ").append(
                        deletionCandidateRid).append(" with delete closure refs: ").append(deleteClosureRefToRidMap)
                        .append(" and non-delete closure refs: ").append(nonDeleteClosureRefToRidMap).toString());
            }
            deletionCandidateRid_ = deletionCandidateRid;
            lockingRootRid_ = lockingRootRid;
            // Only the map entries are copied, so the caller may clear its map afterwards; the rid
            // lists themselves are shared, not copied.
            deleteClosureReferenceToRids_.putAll(deleteClosureRefToRidMap);
            nonDeleteClosureReferenceToRids_.putAll(nonDeleteClosureRefToRidMap);
        }

    }

}
