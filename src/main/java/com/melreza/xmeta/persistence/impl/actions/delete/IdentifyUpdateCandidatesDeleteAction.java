package com.melreza.xmeta.persistence.impl.actions.delete;

import com.melreza.xmeta.emf.util.ECoreUtils;
import com.melreza.xmeta.persistence.impl.concrete.AbstractIntermediateTableQuery;
import com.melreza.xmeta.persistence.orm.PersistentEObjectPersistenceException;
import com.melreza.xmeta.util.collection.CollectionFilter;
import com.melreza.xmeta.util.collection.FilterException;

import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.Map;

import org.apache.log4j.Logger;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EReference;

/**
 * This action is responsible for identifying all of the intermediate table
 * dependencies in a delete closure.
 */
public class IdentifyUpdateCandidatesDeleteAction implements IDeleteAction
{
  /**
   * Logger for this class.
   */
  private static Logger logger_ = Logger.getLogger(IdentifyUpdateCandidatesDeleteAction.class);
  
  
  /**
   * Create a UpdateCandidateItdQueryFilter.
   */
  private static CollectionFilter.IFilter updateCandidateItdQueryFilter_ = new UpdateCandidateItdQueryFilter();


  /**
   * @see IDeleteAction#execute(DeleteByRidContext, PersistenceWrapper)
   */
  public void execute(DeleteByRidContext context, PersistenceWrapper wrapper)
    throws DeleteException
  {
    if(logger_.isDebugEnabled())
    {
      logger_.debug("Executing IdentifyUpdateCandidatesDeleteAction");
    }
    // Queries collected earlier for references from outside the delete closure run first, before
    // this action builds and runs its own queries from the deletion candidates.
    executeIntermediateTableNonDeleteClosureQueries(context,wrapper);
    // The deletion candidate set must be final here, because a query is built only for RIDs
    // present in it when this runs.
    buildIntermediateTableQueries(context,wrapper);
    executeIntermediateTableQueries(context,wrapper);
  }
  /**
   * Execute the intermediate table queries for references outside of the
   * delete closure and add the resulting update details to the context.
   * 
   * @param context The context to which the update candidates are added.
   * @param wrapper A PersistenceWrapper used to execute the queries.
   * @throws DeleteException if this operation fails in the database
   */
  private void executeIntermediateTableNonDeleteClosureQueries(DeleteByRidContext context, PersistenceWrapper wrapper) 
     throws DeleteException
  {
  	Collection queries = context.getIntermediateTableNonDeleteClosureQueries();
  	// The shared helper in IdentifyDeleteClosureAndUpdateCandidatesDeleteAction runs these
  	// queries, so both actions produce update details in the same RID-keyed form.
  	Map ridToUpdateDetails = IdentifyDeleteClosureAndUpdateCandidatesDeleteAction.executeIntermediateTableQueries(context,queries,wrapper);
  	context.addUpdateCandidates(ridToUpdateDetails);
  }
  
 /**
  * Build a list of intermediate table dependencies on deletion candidates.
   * <P>
   * This logic finds all references from objects which use intermediate 
   * tables which reference objects within the delete closure.  This method
   * only looks for references to the deletion candidates.
 *
 * @param context This DeleteByRidContext will be modified to contain the
 * closure information about the RID's to be deleted.
 * @param wrapper A PersistenceWrapper to provide access to ID mappings.
 * @exception DeleteException if this operation fails in the database
 */	
  private void buildIntermediateTableQueries(DeleteByRidContext context, PersistenceWrapper wrapper)
    throws DeleteException
  {
    Collection ridsToDelete = context.getDeletionCandidateRids();
    for(Iterator it = ridsToDelete.iterator();it.hasNext();)
    {
      String deletionCandidateRid = (String)it.next();
      addIntermediateTableQueries(context,deletionCandidateRid,wrapper);
    }
  }
  
  /**
   * AddIntermediate table queries required for a RID.
   *
   * @param context This DeleteByRidContext will be modified to contain the
   * closure information about the RID's to be deleted.
   * @param deletionCandidateRid The deletion candidate RID to process
   * @param wrapper A PersistenceWrapper to provide access to ID mappings.
   * @exception DeleteException if this operation fails in the database
   */	
  private void addIntermediateTableQueries(DeleteByRidContext context, String deletionCandidateRid, PersistenceWrapper wrapper)
    throws DeleteException
  {
      // Only the unidirectional EReferences are processed here.
    EClass eClass = wrapper.getEClassFromRid(deletionCandidateRid);
    // Only unidirectional references are queried: the referenced object has no reverse feature, so
    // the referencing side can be found only through the intermediate table.
    Collection unidirectionalERefs = wrapper.getUnidirectionalEReferences(eClass);
    for(Iterator it = unidirectionalERefs.iterator();it.hasNext();)
    {
      EReference eRef = (EReference) it.next();
		  // Find references which refer to objects which are in the delete closure
      
      if(DeleteRulesUtil.canIgnoreReferenceToDeletionCandidate(context,eClass,eRef,deletionCandidateRid))
      {
        // A reference that the delete rules let us ignore gets no query, so any row it owns in the
        // intermediate table gives no update candidate.
        continue;
      }
      // a reference without an intermediate table has no query to run (its query is null)
      if (!ECoreUtils.isIntermediateTable(eRef))
        continue;
      context.addUpdateCandidateQuery(eRef,deletionCandidateRid);
    }
  }
  
  /**
   * Execute the intermediate table queries required to identify objects with
   * intermediate table references to objects in the delete closure.
   *
   * @param context This DeleteByRidContext will be modified to contain
   * the update candidates.
   * @param wrapper A PersistenceWrapper to provide access to ID mappings.
   * @exception DeleteException if this operation fails in the database
   */	
  private void executeIntermediateTableQueries(DeleteByRidContext context, PersistenceWrapper wrapper)
    throws DeleteException
  {
    Collection queries = context.getUpdateCandidateQueries();
    Collection updateCandidateQueries = null;
    try {
      // The filter removes queries whose opposite is navigate-only or whose reference is weak, so
      // no row is fetched for them; any exception it throws becomes a DeleteException.
      updateCandidateQueries = CollectionFilter.filter(queries,updateCandidateItdQueryFilter_);
      //filter out queries whose opposite reference is navigate only or whose reference is weak.
    } catch (FilterException fe) {
      throw new DeleteException(fe);
    }
    for(Iterator it = updateCandidateQueries.iterator();it.hasNext();)
    {
      AbstractIntermediateTableQuery itdQuery = (AbstractIntermediateTableQuery)it.next();
      executeIntermediateTableQuery(itdQuery,context,wrapper);
    }
  }
  
  /**
   * Execute one intermediate table query.
   *
   *
   * @param itdQuery The intermediate table query to execute
   * @param context This DeleteByRidContext will be modified to contain
   * the update candidates.
   * @param wrapper A PersistenceWrapper to provide access to ID mappings.
   * @exception DeleteException if this operation fails in the database
   */	
  private void executeIntermediateTableQuery(AbstractIntermediateTableQuery itdQuery, DeleteByRidContext context, PersistenceWrapper wrapper)
    throws DeleteException
  { 
    // Each result row holds a source and target RID pair; one row per reference to a deletion
    // candidate, so one source can yield several update details.
    Collection itdObjects = wrapper.execute(itdQuery);
    for(Iterator itdIter = itdObjects.iterator();itdIter.hasNext();)
    {
      Object itdObject = itdIter.next();
      addReferencingObject(itdQuery,itdObject,context);
    }
  }
  
  /**
   * Add the object that references an object in the delete closure to the 
   * delete context.
   *
   * @param itdQuery The intermediate table query which resulted in the
   * itdObject.
   * @param itdObject The object with the RID's that needs to be added
   * to the possible update candidate list.
   * @param context This DeleteByRidContext will be modified to contain
   * the update candidates.
   *
   * @exception DeleteException if this operation fails in the database
   */	
  private void addReferencingObject(AbstractIntermediateTableQuery itdQuery, Object itdObject, DeleteByRidContext context)
    throws DeleteException
  {
    String referencingRid;
	String targetRid;
	try
	{
	  referencingRid = itdQuery.getSourceRidValue(itdObject);
	  targetRid = itdQuery.getTargetRidValue(itdObject);
	}
	catch(PersistentEObjectPersistenceException peope)
	{
      throw new DeleteException(peope);
	}
    // A referencing object that is itself being deleted needs no update, since its link rows go
    // with it.
    if(context.isDeletionCandidate(referencingRid))
    {
      if(logger_.isDebugEnabled())
      {
        logger_.debug("The object with RID " + referencingRid 
           + " which references deletion candidate " + targetRid
           + " is also a deletion candidate, so it is not being updated.");
      }
      return;
    }
    // A weak reference only marks the referencing object as a modification candidate; a strong
    // reference records the exact reference and target so that value can be removed.
    if(ECoreUtils.isWeakReference(itdQuery.getEReference()))
    {
      context.addModificationCandidateRids(Collections.singleton(referencingRid));
    }
    else
    {
      UpdateDetail updateDetail = UpdateDetail.create(referencingRid,itdQuery.getEReference(),targetRid);
      context.addUpdateCandidate(updateDetail);
    }
  }
  
  /**
   * This class is used to filter out intermediate table queries whose
   * opposite reference is navigate only or whose reference is weak.
   */
  private static class UpdateCandidateItdQueryFilter implements CollectionFilter.IFilter
  {
    /**
     * @see CollectionFilter.IFilter#accept(Object)
     */
    public boolean accept(Object o)
    {
      AbstractIntermediateTableQuery itdQuery = (AbstractIntermediateTableQuery) o;
      EReference eRef = itdQuery.getEReference();
      EReference oppositeERef = eRef.getEOpposite();
      
      // A null opposite means the reference is one-way, and it passes this check.
      if (oppositeERef != null && ECoreUtils.isNavigateOnly(oppositeERef))
	  {
		return false;
	  }
	 
	  if (ECoreUtils.isWeakReference(eRef))
		{
		  return false;
	  }
	  
	  return true;
    }
  }
}
