/*
 * Removes references to objects being deleted from the persistent objects that still point at
 * them, then writes those objects back. execute hands each EClassDetail of the delete context to
 * updateUpdateCandidates. For each update detail, that method runs DeleteRulesUtil's restrict and
 * lower-bound checks before changing anything. It then nulls a single-valued reference or removes
 * candidate RIDs from a many-valued RID collection, and records the RID whose lock must be
 * checked. An update detail with no persistent object causes no change and only logs warnings
 * naming both ends by package, class and RID.
 */
package com.melreza.xmeta.persistence.impl.actions.delete;

import com.melreza.xmeta.emf.persistence.util.NameGenerator;
import com.melreza.xmeta.emf.util.ECoreUtils;
import com.melreza.xmeta.emf.util.XMetaClassAnnotationUtils;
import com.melreza.xmeta.persistence.impl.ObjectTransformerException;
import com.melreza.xmeta.persistence.impl.PersistentEObject;
import com.melreza.xmeta.persistence.impl.concrete.ReflectionUtils;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import org.apache.log4j.Logger;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EReference;

/**
 * This delete action is responsible for removing any references from objects found in the
 * update details that point to objects which will be deleted.
 */
public class UpdateUpdateCandidatesDeleteAction implements IDeleteAction 
{
    /**
     * Static so the static dangling-reference helpers and the instance methods log through the
     * same logger.
     */
    private static Logger logger_ = Logger.getLogger(UpdateUpdateCandidatesDeleteAction.class);
    /**
     * Placeholders 0–2 are package, class and RID of the source, 3 is the reference name, and 4–6
     * are package, class and RID of the target, matching the argument array built in
     * logDanglingReference.
     */
    private static final String DANGLING_REF_FROM_NONEXISTENT_SOURCE_MSG = "Dangling reference from non-existent source {0}:{1}:{2} through {3} to {4}:{5}:{6}";
    private static final String DANGLING_REF_TO_NONEXISTENT_TARGET_MSG = "Dangling reference from {0}:{1}:{2} through {3} to non-existent target {4}:{5}:{6}";
    
    /**
     * Details are processed one after another. If one throws, the loop stops, and earlier details
     * have already been passed to wrapper.update while later ones are left untouched.
     */
    public void execute(DeleteByRidContext context,PersistenceWrapper wrapper) throws DeleteException
    {
        logger_.debug("Executing UpdateUpdateCandidatesDeleteAction");
        
        Collection allEClassDetails = context.getAllEClassDetails();
        for (Iterator it = allEClassDetails.iterator(); it.hasNext(); )
        {
            EClassDetail eClassDetails = (EClassDetail)it.next();
            updateUpdateCandidates(context, eClassDetails, wrapper);
        }
    }

    private void updateUpdateCandidates(DeleteByRidContext context,
            EClassDetail eClassDetails,PersistenceWrapper wrapper) throws DeleteException
    {
        // Keep track of the RIDs that need to be checked for locks
        Collection ridsToCheckForLocks = new HashSet();
        
        Collection allUpdateDetails = eClassDetails.getUpdateDetails();
        // Modified p-objects that are written back in a single update
        Collection objectsToUpdate = new ArrayList(allUpdateDetails.size());
        for (Iterator it = allUpdateDetails.iterator(); it.hasNext(); )
        {
            UpdateDetail updateDetail = (UpdateDetail)it.next();
            PersistentEObject pObject = updateDetail.getPObject();
            // A missing p-object adds nothing to the update batch or to the lock set.
            if (pObject == null) {
                // The update candidate has been deleted; we have found a dangling reference.
                handleDanglingReferences(updateDetail, wrapper);
                continue;
            }
            // A rule violation thrown here stops the method before wrapper.update is reached, so
            // none of this detail's collected objects are written.
            modifyPObject(context, pObject, updateDetail);
            objectsToUpdate.add(pObject);
            ridsToCheckForLocks.add(getLockingRootRid(wrapper, pObject));
        }
        
        // Lock RIDs are registered before the write. The update is issued even when every
        // candidate was dangling and the list is empty.
        context.addRidsToCheckForLocks(ridsToCheckForLocks);
        wrapper.update(objectsToUpdate);
    }

    /**
     * Returns the object's own RID unless its EClass is annotated as locked by root. In that case
     * it returns the RID held in the reflective _xmeta_lockingRoot attribute, so locking is
     * checked against the root rather than the child.
     */
    private String getLockingRootRid(PersistenceWrapper wrapper,
            PersistentEObject pObject) throws DeleteException
    {
        try
        {
            String rid = pObject.getRepositoryID();
            EClass eClass = wrapper.getEClassFromRid(rid);
            if (XMetaClassAnnotationUtils.isLockedByRoot(eClass))
            {
                rid = (String)ReflectionUtils.getJavaAttribute(pObject, "_xmeta_lockingRoot");
            }
            return rid;
        }
        catch (ObjectTransformerException e)
        {
            throw new DeleteException(e);
        }
    }

    /**
     * Each reference's checks run before that reference is modified, but an exception on a later
     * reference leaves earlier references of the same p-object already changed in memory.
     */
    private void modifyPObject(DeleteByRidContext context, PersistentEObject pObject, UpdateDetail updateDetail) throws DeleteException
    {
        // Get the Map of references and corresponding RIDs that are the subject of delete candidates.
        Map referenceToRids = updateDetail.getReferenceToRidsMap();
        for (Iterator it = referenceToRids.entrySet().iterator(); it.hasNext(); )
        {
            Map.Entry entry = (Map.Entry)it.next();
            EReference eReference = (EReference)entry.getKey();
            Collection deletionCandidateRids = (Collection)entry.getValue();
            

            // Checks the 'restrict' rules on both the delete and update candidates.
            DeleteRulesUtil.checkForRestrictRuleViolation(context, pObject, eReference, deletionCandidateRids);
            
            // Checks the multiplicity = 1 case for delete and/or update candidates.
            DeleteRulesUtil.checkForLowerBoundViolation(pObject, eReference, deletionCandidateRids);
            
            // Modify the reference in the p-object
            if (ECoreUtils.isIntermediateTable(eReference))
            {
                if (logger_.isDebugEnabled())
                    logger_.debug(new StringBuffer()
                            .append("Not modifying object since reference ")
                            .append(eReference.getName())
                            .append(" is stored in an intermediate table")
                            .toString());
                // Such a reference has passed the rule checks above, but its value is not held on
                // this p-object, so nothing here is altered for it.
                continue;
            }
            if (eReference.isMany())
            {
                modifyMultiplicityManyReference(pObject, eReference, deletionCandidateRids);
            }
            else
            {
                modifyMultiplicityOneReference(pObject, eReference, deletionCandidateRids);
            }
        }
    }

    /**
     * Requires that the current value is one of the candidates and that there is at most one
     * candidate. For example, current "R1" with candidates {"R1"} is nulled, while candidates
     * {"R1","R2"} is rejected even though "R1" is present.
     */
    private void modifyMultiplicityOneReference(PersistentEObject updateCandidate, EReference eReference, Collection deletionCandidateRids) throws DeleteException
    {
        // A null or non-String current value fails inside readReferenceRid and surfaces here as a
        // DeleteException.
        String deletionCandidateRid = getRid(updateCandidate, eReference);
        if (!deletionCandidateRids.contains(deletionCandidateRid))
        {
            throw new DeleteException("Deletion candidate RID not found");
        }
        if (deletionCandidateRids.size() > 1)
            throw new DeleteException("Too many RIDs for multiplicity one reference");
        
        nullOutReference(updateCandidate, eReference);
    }

    /**
     * Wraps the reflective write so callers only deal with DeleteException.
     */
    private void nullOutReference(PersistentEObject object, EReference eReference) throws DeleteException
    {
        try
        {
            if (logger_.isDebugEnabled())
                logger_.debug(new StringBuffer()
                        .append("Nulling out multiplicity-one reference ")
                        .append(eReference.getName())
                        .append(" from source object ")
                        .append(object.getRepositoryID())
                        .toString());
            setReferenceToNull(object, eReference);
        }
        catch (ObjectTransformerException e)
        {
            throw new DeleteException(e);
        }
    }

    /**
     * The field written is the Java name that NameGenerator derives from the EReference, the same
     * name readReferenceRid reads.
     */
    private void setReferenceToNull(PersistentEObject fromPObject, EReference eReference) throws ObjectTransformerException
    {
        String javaRefName = NameGenerator.getJavaName(eReference);
        ReflectionUtils.setJavaAttribute(fromPObject, javaRefName, null);
    }

    /**
     * Converts reflection failures from readReferenceRid into DeleteException for the
     * multiplicity-one path.
     */
    private String getRid(PersistentEObject object, EReference reference) throws DeleteException
    {
        try
        {
            return readReferenceRid(object, reference);
        }
        catch (ObjectTransformerException e)
        {
            throw new DeleteException(e);
        }
    }

    private String readReferenceRid(PersistentEObject fromPObject, EReference eReference) throws ObjectTransformerException
    {
        String javaRefName = NameGenerator.getJavaName(eReference); 
        Object rid = ReflectionUtils.getJavaAttribute(fromPObject, javaRefName);
        // The instanceof test also rejects null, so an already-empty single reference is treated
        // as an error rather than as nothing to delete.
        if (!(rid instanceof String))
            throw new ObjectTransformerException();
        return (String)rid;
    }

    /**
     * Unlike the multiplicity-one path, candidates that are not in the collection are silently
     * ignored. removeAll drops every occurrence of each candidate RID.
     */
    private void modifyMultiplicityManyReference(PersistentEObject pObject, EReference eReference, Collection deletionCandidateRids) throws DeleteException
    {

        Collection ridCollectionFromPObject = DeleteByRidUtil.getRidCollection(pObject, eReference);
        
        if (logger_.isDebugEnabled())
            logger_.debug(new StringBuffer()
                    .append("Removing RIDs ")
                    .append(deletionCandidateRids)
                    .append(" from multiplicity-many reference ")
                    .append(eReference.getName())
                    .append(" from source object ")
                    .append(pObject.getRepositoryID())
                    .toString());
        // The change is made on the collection returned by DeleteByRidUtil.getRidCollection. No
        // reflective write-back follows.
        ridCollectionFromPObject.removeAll(deletionCandidateRids);
    }

    /**
     * Logs one warning per candidate RID per reference. With an opposite, the message runs from
     * the candidate through the opposite to the missing update RID. Without one, it runs from the
     * missing update RID through the reference to the candidate.
     */
    private static void handleDanglingReferences(UpdateDetail updateDetail, PersistenceWrapper wrapper) throws DeleteException
    {
        // There was no p-object for the update candidate so the update candidates
        // have been deleted.
        // We have found a dangling reference. 
        // We need to log a warning that the reference is dangling;
        // no work needs to be done with regards to the p-objects.
        Set eRefs = updateDetail.getReferenceToRidsMap().entrySet();
        for (Iterator it = eRefs.iterator(); it.hasNext(); )
        {
            Map.Entry entry = (Map.Entry)it.next();
            EReference eReference = (EReference)entry.getKey();
            Collection deletionCandidateRids = (Collection)entry.getValue();
            for (Iterator dcrIter = deletionCandidateRids.iterator(); dcrIter.hasNext(); )
            {
                String deletionCandidateRid = (String)dcrIter.next();

                if (eReference.getEOpposite() != null)
                {
                    // Arguments are swapped relative to the else branch: the candidate is passed
                    // as the source and the RID to update as the target.
                    logDanglingReferenceToNonExistentTarget(deletionCandidateRid, eReference.getEOpposite(), updateDetail.getRidToUpdate(), wrapper);
                }
                else
                {
                    logDanglingReferenceFromNonExistentSource(updateDetail.getRidToUpdate(),eReference,deletionCandidateRid,wrapper);
                }
            }
        }
    }

    private static void logDanglingReferenceToNonExistentTarget(String sourceRid, EReference eReference, String targetRid, PersistenceWrapper wrapper) throws DeleteException
    {
        logDanglingReference(sourceRid, eReference, targetRid, wrapper, DANGLING_REF_TO_NONEXISTENT_TARGET_MSG);
    }

    private static void logDanglingReferenceFromNonExistentSource(String sourceRid, EReference eReference, String targetRid, PersistenceWrapper wrapper) throws DeleteException
    {
        logDanglingReference(sourceRid, eReference, targetRid, wrapper, DANGLING_REF_FROM_NONEXISTENT_SOURCE_MSG);
    }

    /**
     * Both RIDs are resolved to their EClasses through the wrapper so the warning can name package
     * and class on each side.
     */
    private static void logDanglingReference(String sourceRid, EReference eReference, String targetRid, PersistenceWrapper wrapper, String msgPattern) throws DeleteException
    {
        EClass sourceEClass = wrapper.getEClassFromRid(sourceRid);
        EClass targetEClass = wrapper.getEClassFromRid(targetRid);

        Object[] args = {
                sourceEClass.getEPackage().getName(),
                sourceEClass.getName(),
                sourceRid,
                eReference.getName(),
                targetEClass.getEPackage().getName(),
                targetEClass.getName(),
                targetRid
        };
        // The patterns contain no single quotes, so MessageFormat substitutes all seven arguments
        // literally.
        String msg = MessageFormat.format(msgPattern, args);
        logger_.warn(msg);
    }
    
}
