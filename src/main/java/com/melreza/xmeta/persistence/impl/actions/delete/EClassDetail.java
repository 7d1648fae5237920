package com.melreza.xmeta.persistence.impl.actions.delete;

import com.melreza.xmeta.emf.util.ECoreUtils;
import com.melreza.xmeta.persistence.PersistenceException;
import com.melreza.xmeta.persistence.impl.PersistentEObject;
import com.melreza.xmeta.persistence.impl.concrete.AbstractIntermediateTableQuery;
import com.melreza.xmeta.persistence.impl.concrete.IntermediateTableReportQuery;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;

import org.apache.log4j.Logger;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EReference;

/**
 * Value object class which stores details about an EClass instance.  This
 * information includes the object-to-object and object-to-intermediatetable
 * references, the set of delete candidates, and the set of update details.
 */
public class EClassDetail
{
   private static Logger logger_ = Logger.getLogger(EClassDetail.class);

   private final EClass eClass_;

   /** EReference instances which represent
         intermediate table references */
   private final Collection intermediateTableRefs_ = new HashSet();

   /** EReference instances which represent
         object table references */
   private final Collection objectTableRefs_ = new HashSet();

   /** Set of rids which are believed to be part of the
        delete closure */
   private final Collection deletionCandidateRids_ = new HashSet();

   /** Query used to retrieve potential delete and update candidates for this class */
   private final ObjectTableQuery objectQuery_;

   /** Map of EReference instances to their respective intermediate table query objects */
   private final Map referenceToIntermediateTableQuery_ = new HashMap();

   /** Map of rid Strings to their respective update details objects */
   private final Map ridToUpdateDetail_ = new HashMap();

   /** A reference to the EClassDetail object for the super type of
         the EClass for which this object is holding information */
   private final EClassDetail superClass_;

   /**
    *  Indicates whether any reference which targets this EClass, either as the
    *  opposite of one of its references or as a unidirectional reference, is a
    *  non-containment cascade reference.
    */
   private boolean isTargetOfNonContainmentCascade_ = false;

   /** 
    * Constructs a new EClassDetail object. 
    * 
    * @param eClass       the EClass which this new object represents 
    * @param objectClass the Class instance which represents objects of type eClass
    * @param superClass   the superclass for this eClass, or null if there is no superclass
    * @param context      the context for the delete operation
    */
   public EClassDetail(EClass eClass, Class objectClass, EClassDetail superClass,
                       DeleteByRidContext context)
      throws DeleteException
   {

      eClass_ = eClass;

      // The query is built before addReferences runs, because addReference registers every object
      // table reference on it; reordering would leave objectQuery_ null there.
      objectQuery_ = new ObjectTableQuery(eClass, objectClass, superClass);
      superClass_ = superClass;
      addReferences(eClass, context);
      
   }

   /**
    * Adds the EReference instances for this EClass to the list of references
    * for the class
    *
    * @param eClass the EClass for which references must be added
    * @param context the context for the delete operation
    */
   private void addReferences(EClass eClass, DeleteByRidContext context)
      throws DeleteException
   {

      Collection references = eClass.getEReferences();

      EReference eRef = null;
      for (Iterator it = references.iterator(); it.hasNext(); )
      {
         eRef = (EReference) it.next();
         addReference(eRef, context);
         // The opposite of this class's reference targets this class, so a cascading opposite
         // makes this class a cascade target.
         if (eRef.getEOpposite() != null
             && DeleteRulesUtil.isNonContainmentCascadeReference(eRef.getEOpposite(), context))
         {
            isTargetOfNonContainmentCascade_ = true;
         }
      }

      // Now check for unidirectional non-containment references
      Collection unidirectionalERefs =
         context.getPersistenceWrapper().getUnidirectionalEReferences(eClass);
      // Unidirectional references pointing at this class have no opposite here, so they are
      // checked separately from the loop above.
      if (DeleteRulesUtil.checkForNonContainmentCascadeReference(unidirectionalERefs, context))
      {
         isTargetOfNonContainmentCascade_ = true;
      }

   }

   /**
    * Adds the eRef instance to the list of references.  If the eRef represents
    * an intermediate table reference, then it is added to the list of intermediate table
    * references, otherwise it is added to the list of object references
    *
    * @param eRef       the EReference instance to add to the list
    * @param context    the context for the delete operation
    * @throws DeleteException if there is a problem building the query
    */
   private void addReference(EReference eRef, DeleteByRidContext context)
      throws DeleteException
   {

      // If the eRef is an intermediate table reference add it to
      // the intermediate table references list, otherwise add it
      // to the list of object references
      if (ECoreUtils.isIntermediateTable(eRef))
      {
         intermediateTableRefs_.add(eRef);
      }
      else
      {
         objectTableRefs_.add(eRef);

         // Add the eRef to the query object
         objectQuery_.addReference(eRef, context);
      }

   }

   /**
    * Retrieves the EClass value which is represented by this object
    *
    * @return the EClass which this object represents
    */
   public EClass getEClass()
   {
      return eClass_;
   }

   /**
    * Retrieves a collection containing the EReference instances for
    * the intermediate tables which are referenced by the
    * EClass represented by this object.
    */
   public Collection getIntermediateTableRefs()
   {

      // For a chain A <- B <- C with one intermediate reference each, C returns three references,
      // A's first.
      Collection ret = null;

      // If the superclass is not null, get the superclass's reference list
      if (superClass_ != null)
      {
         // The superclass call returns a fresh list built up the chain, so appending to it here
         // never touches the superclass's own set; the result runs from root type down to this
         // class.
         ret = superClass_.getIntermediateTableRefs();
      }
      else
      {
         ret = new ArrayList();
      }

      ret.addAll(intermediateTableRefs_);

      return ret;
   }

   /**
    * Retrieves a collection containing all of the object table
    * EReference instances for this EClassDetail
    */
   public Collection getObjectTableRefs()
   {

      Collection ret = null;

      // If the superclass is not null, get the superclass's reference list
      if (superClass_ != null)
      {
         // Same chain walk as getIntermediateTableRefs: the returned list is newly built, so
         // adding this class's references is local to the caller.
         ret = superClass_.getObjectTableRefs();
      }
      else
      {
         ret = new ArrayList();
      }

      ret.addAll(objectTableRefs_);

      return ret;
   }

   /**
    * Retrieves the object table query associated with this EClass.
    */
   public ObjectTableQuery getObjectQuery()
   {
      return objectQuery_;
   }

   /**
    * Adds the specified rid to the list of rids which will be used
    * by the object table query for this EClass.
    */
   public void addObjectTableQueryRid(String rid)
   {
      objectQuery_.addRid(rid);
   }

   /**
    * Retrieves the AbstractIntermediateTableQuery instance which has the
    * specified EReference eReference.
    *
    * @param eReference the EReference instance which the caller would
    *                   like to retrieve the intermediate table query
    *                   for.
    */
   public AbstractIntermediateTableQuery getIntermediateTableQuery(EReference eReference)
      throws DeleteException
   {

      // A reference is served by the detail of the class that declares it, so each intermediate
      // table query lives in exactly one detail along the supertype chain.
      if (!(eReference.getEContainingClass()).equals(eClass_))
      {
         // Since the reference does not belong to this class, check
         // to see if its supertype contains the eReference.
         if (superClass_ == null)
         {
            // Null means no class in the chain declares the reference; callers must handle that.
            return null;
         }
         else
         {
            return superClass_.getIntermediateTableQuery(eReference);
         }
      }

      AbstractIntermediateTableQuery itdQuery =
         (AbstractIntermediateTableQuery)referenceToIntermediateTableQuery_.get(eReference);
      // Queries are created lazily and cached per reference, so repeated lookups across iterations
      // keep adding rids to the same query object.
      if (itdQuery == null)
      {
         try
         {

            // Create a new intermediate table query whose purpose is to
            // report the rids which are linked by the eReference reference
            itdQuery = IntermediateTableReportQuery.createReportQuery(eReference);
         }
         catch (PersistenceException pe)
         {
            // The persistence failure is wrapped so callers deal only with DeleteException.
            throw new DeleteException(pe);
         }
         referenceToIntermediateTableQuery_.put(eReference, itdQuery);
      }

      return itdQuery;
   }

   /**
    * Retrieves a Collection of AbstractIntermediateTableQuery instances which this
    * set of EClassDetails uses to retrieve objects from the intermediate tables
    */
   public Collection getIntermediateTableQueries()
   {

      Collection ret = null;

      // If the superclass is not null, get the superclass's list of
      // intermediate table query objects
      if (superClass_ != null)
      {
         // Only queries already created through getIntermediateTableQuery appear here; references
         // never looked up contribute nothing.
         ret = superClass_.getIntermediateTableQueries();
      }
      else
      {
         ret = new ArrayList();
      }

      ret.addAll(referenceToIntermediateTableQuery_.values());

      return ret;
   }

   /**
    * Retrieves the intermediate table queries of this set of EClassDetails
    * which belong to the delete closure.
    */
   public Collection getIntermediateTableDeleteClosureQueries(DeleteByRidContext context)
      throws DeleteException
   {

      Collection itdQueries = getIntermediateTableQueries();

      return DeleteRulesUtil.getIntermediateTableDeleteClosureQueries(itdQueries, context);
   }

   /**
    * Retrieves the intermediate table queries of this set of EClassDetails
    * which do not belong to the delete closure.
    */
   public Collection getIntermediateTableNonDeleteClosureQueries(DeleteByRidContext context)
      throws DeleteException
   {

      Collection itdQueries = getIntermediateTableQueries();

      return DeleteRulesUtil.getIntermediateTableNonDeleteClosureQueries(itdQueries, context);
   }

   /**
    * Adds the specified rid to the list of rids which are deletion candidates
    * for future iterations of queries against this EClass
    *
    * @param rid the rid 
    */
   public void addDeletionCandidateRid(String rid)
   {

      // A rid is never both a deletion candidate and an update target: deleting it takes
      // precedence and drops any pending update detail.
      deletionCandidateRids_.add(rid);

      // Remove the rid from the list of update details, if exists
      ridToUpdateDetail_.remove(rid);
   }

   /**
    * Retrieves the set of rids which are deletion candidates
    *
    * @return A Collection of strings representing persistent rids which are deletion candidates
    */
   public Collection getDeletionCandidateRids()
   {
      return Collections.unmodifiableCollection(deletionCandidateRids_);
   }

   /**
    * Adds the update details to the update details list for this object
    */
   public void addUpdateDetails(UpdateDetail updateDetail)
   {

      // Attempt to retrieve the existing UpdateDetail from the map
      UpdateDetail storedUpdateDetail =
         (UpdateDetail)ridToUpdateDetail_.get(updateDetail.getRidToUpdate());

      // If the updateDetail does not exist yet, add it to the map, otherwise
      // add the updateDetail info to the stored UpdateDetail instance
      if (storedUpdateDetail == null)
      {
         // The first detail for a rid is stored as is; later ones for the same rid merge their
         // reference-to-rids map into it instead of replacing it.
         ridToUpdateDetail_.put(updateDetail.getRidToUpdate(), updateDetail);
      }
      else
      {
         storedUpdateDetail.addReferenceToRids(updateDetail.getReferenceToRidsMap());
      }

   }

   public Collection getUpdateDetails()
   {
      return Collections.unmodifiableCollection(ridToUpdateDetail_.values());
   }

   /**
    * Sets the specified PObject instance on the update detail stored
    * for its rid in this EClassDetail
    */
   public void addPObjectToUpdate(PersistentEObject pobj)
   {

      if (logger_.isDebugEnabled())
      {
         logger_.debug("Adding persistent object " + pobj
                       + " to class details for " + eClass_.getName());
      }

      // Attach the PObject to the update detail for its rid
      String rid = pobj.getRepositoryID();
      // Assumes an update detail was already recorded for this rid; otherwise get returns null and
      // the next line throws NullPointerException.
      UpdateDetail updateDetails = (UpdateDetail)ridToUpdateDetail_.get(rid);
      updateDetails.setPObject(pobj);
   }

   /**
    * Retrieves the isTargetOfNonContainmentCascade_ field.
    *
    * @return boolean value indicating if the corresponding EClass is
    *             the target of a non containment reference cascade.
    *
    */
   public boolean isTargetOfNonContainmentCascade()
   {
      // The flag is inherited: a class counts as a cascade target if it or any supertype is one,
      // checked from this class upward and stopping at the first true.
      if (!isTargetOfNonContainmentCascade_ && superClass_ != null)
      {
         return superClass_.isTargetOfNonContainmentCascade();
      }

      return isTargetOfNonContainmentCascade_;
   }
}
