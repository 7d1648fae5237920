package com.melreza.xmeta.persistence.impl.actions.delete;

import com.melreza.xmeta.exception.data.DeleteViolatesLowerBoundException;
import com.melreza.xmeta.exception.data.DeleteViolatesRestrictRuleException;
import com.melreza.xmeta.persistence.impl.PersistentEObject;
import com.melreza.xmeta.util.collection.CollectionFilter;
import com.melreza.xmeta.util.collection.ContainmentReferenceFilter;
import com.melreza.xmeta.util.collection.FilterException;
import com.ibm.xmeta.crud.delete.DeleteRule;
import com.ibm.xmeta.crud.delete.DeleteRuleFilter;
import com.ibm.xmeta.crud.delete.DeleteRuleProviderException;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EReference;

/**
 * Utilities for helping out with the use of {@link DeleteRule}s.
 */
public class DeleteRulesUtil {

    /**
     * Get all the intermediate table queries from <code>itdQueries</code> that represent a
     * reference in the delete closure, according to <code>context</code>.
     * 
     * @param itdQueries A {@link Collection} of {@link AbstractIntermediateTableQuery}s.
     * @param context The {@link DeleteByRidContext} to use.
     * @return A {@link Collection} of {@link AbstractIntermediateTableQuery} that match the required criteria.
     * 
     * @throws DeleteException If there is a problem.
     */
    public static Collection getIntermediateTableDeleteClosureQueries(
        Collection itdQueries, DeleteByRidContext context) throws DeleteException {
        // With delete rules enabled, the closure is the references whose rule is CASCADE;
        // otherwise it is the containment references.
        try {
            if (context.isDeleteRulesEnabled()) {
                return CollectionFilter.filter(itdQueries, new IntermediateTableQueryReferenceFilter(
                    new DeleteRuleFilter(context.getDeleteRuleProvider(), DeleteRule.CASCADE, DeleteRuleFilter.FilterOp.ACCEPT)));
            } else {
                return CollectionFilter.filter(itdQueries, new IntermediateTableQueryReferenceFilter(
                    ContainmentReferenceFilter.ACCEPT_CONTAINMENT_REFERENCES));
            }
        } catch (FilterException e) {
            throw new DeleteException(e);
        }
    }

    /**
     * Get all the intermediate table queries from <code>itdQueries</code> that don't represent a
     * reference in the delete closure, according to <code>context</code>.
     * 
     * @param itdQueries A {@link Collection} of {@link AbstractIntermediateTableQuery}s.
     * @param context The {@link DeleteByRidContext} to use.
     * @return A {@link Collection} of {@link AbstractIntermediateTableQuery} that match the required criteria.
     * 
     * @throws DeleteException If there is a problem.
     */
    public static Collection getIntermediateTableNonDeleteClosureQueries(
        Collection itdQueries, DeleteByRidContext context) throws DeleteException {
        // The exact complement of getIntermediateTableDeleteClosureQueries: REJECT in place of
        // ACCEPT for the same rule or containment test.
        try {
            if (context.isDeleteRulesEnabled()) {

                return CollectionFilter.filter(itdQueries, new IntermediateTableQueryReferenceFilter(
                    new DeleteRuleFilter(context.getDeleteRuleProvider(), DeleteRule.CASCADE, DeleteRuleFilter.FilterOp.REJECT)));
            } else {
                return CollectionFilter.filter(itdQueries, new IntermediateTableQueryReferenceFilter(
                    ContainmentReferenceFilter.REJECT_CONTAINMENT_REFERENCES));
            }
        } catch (FilterException e) {
            throw new DeleteException(e);
        }
    }

    /**
     * Check it <code>ref</code> should be in the delete closure.
     * 
     * @param ref The reference to check.
     * @param context The context to use.
     * @return <code>true</code> if it should, or <code>false</code> if not.
     * 
     * @throws DeleteException If there is a problem.
     */
    public static boolean isInDeleteClosure(EReference ref, DeleteByRidContext context) throws DeleteException {
        try {
            // Must agree with getIntermediateTableDeleteClosureQueries: CASCADE when rules are
            // enabled, containment otherwise.
            if (context.isDeleteRulesEnabled()) {
                DeleteRule rule = context.getDeleteRuleProvider().getDeleteRule(ref);
                return rule == DeleteRule.CASCADE;
            } else {
                return ref.isContainment();
            }
        } catch (DeleteRuleProviderException e) {
            throw new DeleteException(e);
        }
    }

    /**
     * Check if the reference details <code>deletionCandidateEClass</code>, <code>eRef</code> and
     * <code>deletionCandidateRid</code> can be ignored for the current delete operation.
     * 
     * @param context The context to check.
     * @param deletionCandidateEClass The class details.
     * @param eRef The reference details.
     * @param deletionCandidateRid The rid.
     * @return <code>true</code> if it can be ignored.
     * 
     * @throws DeleteException If there is a problem.
     */
    public static boolean canIgnoreReferenceToDeletionCandidate(DeleteByRidContext context,
        EClass deletionCandidateEClass, EReference eRef, String deletionCandidateRid) throws DeleteException {
        // A containment reference to a candidate may be ignored unless the candidate is a root of
        // the delete or, when rules are enabled, its class is also reached by a non-containment
        // cascade.
        if (context.isDeleteRulesEnabled()) {
            return eRef.isContainment() && !context.getEClassDetails(deletionCandidateEClass).isTargetOfNonContainmentCascade()
                && !context.isRootDeletionCandidate(deletionCandidateRid);
        } else {
            return eRef.isContainment() && !context.isRootDeletionCandidate(deletionCandidateRid);
        }
    }

    /**
     * Check for non-containment cascade references within <code>eRefs</code> using the details from
     * <code>context</code>.
     * 
     * @param eRefs A {@link Collection} of {@link EReference}s.
     * @param context The {@link DeleteByRidContext} to use.
     * @return <code>true</code> if at least one non-containment cascade reference was found.
     * 
     * @throws DeleteException If there is a problem.
     */
    public static boolean checkForNonContainmentCascadeReference(Collection eRefs, DeleteByRidContext context)
        throws DeleteException {
        // Stops at the first match; an empty collection returns false.
        Iterator it = eRefs.iterator();
        while (it.hasNext()) {
            EReference eRef = (EReference)it.next();
            if (isNonContainmentCascadeReference(eRef, context)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Check if <code>eRef</code> is a non-containment cascade reference using
     * <code>context</code>.
     * 
     * @param eRef The reference to check.
     * @param context The {@link DeleteByRidContext} to use.
     * @return <code>true</code> if it is.
     * 
     * @throws DeleteException If there is a problem.
     */
    public static boolean isNonContainmentCascadeReference(EReference eRef, DeleteByRidContext context)
        throws DeleteException {
        // Without delete rules there is no cascade concept, so nothing counts as a non-containment
        // cascade.
        if (context.isDeleteRulesEnabled()) {
            try {
                return !eRef.isContainment() && (context.getDeleteRuleProvider().getDeleteRule(eRef) == DeleteRule.CASCADE);
            } catch (DeleteRuleProviderException e) {
                throw new DeleteException(e);
            }
        } else {
            return false;
        }
    }

    /**
     * Check for a lower bound violation.
     * 
     * @param referencingObject The referencing object.
     * @param eReference The target reference.
     * @param deletionCandidateRids A {@link Collection} of {@link String}s that are the
     *            deletionCandidates.
     * 
     * @throws DeleteException If the is a lower bound violation.
     */
    public static void checkForLowerBoundViolation(PersistentEObject referencingObject,
        EReference eReference, Collection deletionCandidateRids) throws DeleteException {
        // An optional reference can never violate its lower bound.
        if (eReference.getLowerBound() == 0) {
            return;
        }
        // No candidates means nothing is removed from the reference.
        if (deletionCandidateRids.size() < 1) {
            return;
        }

        // Only the first rid is reported in the exception, even when several candidates are
        // involved.
        String deletionCandidateRid = (String)deletionCandidateRids.iterator().next();
        // For a single-valued reference with a non-zero lower bound, removing its target always
        // leaves it empty, so any candidate is a violation.
        if (eReference.getUpperBound() == 1) {
            StringBuffer msg = new StringBuffer();
            msg.append("Deletion of object with RID:");
            msg.append(deletionCandidateRid);
            msg.append(" would violate lower bound constraint on ");
            msg.append(referencingObject.getClassName());
            msg.append(".");
            msg.append(eReference.getName());
            msg.append(" from referencing rid:");
            msg.append(referencingObject.getRepositoryID());

            DeleteViolatesLowerBoundException cause = new DeleteViolatesLowerBoundException(deletionCandidateRid,
                referencingObject.getRepositoryID(), eReference.getName());
            throw new DeleteException(cause);
        } else {
            // Multi-valued references must come back as a List; any other Collection is treated as
            // an error.
            Collection refValue = DeleteByRidUtil.getRidCollection(referencingObject, eReference);

            if (!(refValue instanceof List)) {
                throw new DeleteException("Encountered non-List value for multiplicity-many EReference "
                    + referencingObject.getClassName() + eReference.getName() + " in EPackage:"
                    + referencingObject.getClassPackageNsUri() + " rid:"
                    + referencingObject.getRepositoryID());
            } 

            int numDeletionCandidates = deletionCandidateRids.size();
            int numReferenced = refValue.size();
            // Assumes every candidate rid is among the referenced values. Example: 3 referenced, 2
            // candidates, lower bound 2 gives 1 remaining, which is a violation.
            int numRemaining = numReferenced - numDeletionCandidates;
            if ( numRemaining < eReference.getLowerBound() ) {
                StringBuffer msg = new StringBuffer();
                msg.append("Deletion of objects with RIDs:");
                msg.append(deletionCandidateRids.toString());
                msg.append(" would violate lower bound constraint on ");
                msg.append(referencingObject.getClassName());
                msg.append(".");
                msg.append(eReference.getName());
                msg.append(" from referencing rid:");
                msg.append(referencingObject.getRepositoryID());

                DeleteViolatesLowerBoundException cause = new DeleteViolatesLowerBoundException(deletionCandidateRid,
                    referencingObject.getRepositoryID(), eReference.getName());
                throw new DeleteException(cause);
            }
        }
    }

    /**
     * Check for RESTRICT Rule violations.
     * 
     * @param context The context.
     * @param pObject The object being deleted.
     * @param eReference The reference.
     * @param deletionCandidateRids The rids of the target of this reference.
     * 
     * @throws DeleteException If there is a violation.
     */
    public static void checkForRestrictRuleViolation(DeleteByRidContext context,
        PersistentEObject pObject, EReference eReference, Collection deletionCandidateRids) throws DeleteException {
        // No candidates means no restrict violation can arise.
        if (deletionCandidateRids.size() == 0) {
            return;
        }
        try {
            // RESTRICT forbids the delete outright whenever any candidate is referenced; only the
            // first rid is named in the exception.
            if (context.isDeleteRulesEnabled()
                && context.getDeleteRuleProvider().getDeleteRule(eReference) == DeleteRule.RESTRICT) {
                DeleteViolatesRestrictRuleException e = new DeleteViolatesRestrictRuleException(
                    eReference.getEReferenceType().getName(), (String)deletionCandidateRids.iterator().next(),
                    eReference.getEContainingClass().getName(), eReference.getName(), pObject.getRepositoryID());
                throw new DeleteException(e);
            }
        } catch (DeleteRuleProviderException e) {
            throw new DeleteException(e);
        }
    }
}
