package com.melreza.xmeta.persistence.impl.actions.delete;

import com.melreza.xmeta.emf.util.ECoreUtils;
import com.melreza.xmeta.persistence.impl.concrete.AbstractIntermediateTableQuery;
import com.melreza.xmeta.persistence.orm.PersistentEObjectPersistenceException;

import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Map;

import org.apache.log4j.Logger;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EReference;

/**
 * This action iterates over the set of objects which are deletion candidates
 * and executes the appropriate queries to expand the set of delete candidates
 * and build a list of update candidates along the way
 */
public class IdentifyDeleteClosureAndUpdateCandidatesDeleteAction implements IDeleteAction
{

   // Initialize the logger
   private static Logger logger_ =
      Logger.getLogger(IdentifyDeleteClosureAndUpdateCandidatesDeleteAction.class);

   /**
    * Runs the action.
    *
    * @param context the delete context used by delete actions
    *            within a delete operation
    * @param wrapper the PersistenceWrapper instance which can be 
    *            used to execute queries using the persistence layer
    */
   public void execute(DeleteByRidContext context, PersistenceWrapper wrapper)
      throws DeleteException
   {

      logger_.debug("Executing IdentifyDeleteClosureAndUpdateCandidatesDeleteAction");

      // Find the delete closure and all referenced objects
      // for the specified object
      while (context.hasMoreDeletionCandidates())
      {
         findClosureAndReferencedObjects(context, wrapper);
      }

   }


   /**
    * Finds the delete closure and all references to objects in the closure
    * which could be updated.
    */
   private void findClosureAndReferencedObjects(DeleteByRidContext context,
                                                PersistenceWrapper wrapper)
      throws DeleteException
   {
      // Build the query objects for the current set of rids and execute
      // the object queries
      Collection eClasses = getEClassesForCurrentRids(context, wrapper);
      // Reference information must be cached for the classes of the current rids before queries
      // are built from it.
      context.cacheEClassReferenceInformation(eClasses);
      buildQueriesForCurrentRids(context);
      // Candidates are cleared after they are moved into the queries and before execution, so only
      // rids found by this pass drive the next one.
      context.clearDeletionCandidates();
      executeObjectQueries(context, wrapper);

      // Execute intermediate table queries
      executeIntermediateTableDeleteClosureQueries(context, wrapper);
   }

   /**
    * Iterates over the set of object table queries and transfers the results
    * to the context object
    *
    * @throws DeleteException if an error occurs 
    */
   private void executeObjectQueries(DeleteByRidContext context, PersistenceWrapper wrapper)
      throws DeleteException
   {

      // Get all of the object table queries out of the context
      // object and iterate over them
      Collection queries = context.getObjectQueries();
      for (Iterator it = queries.iterator(); it.hasNext(); )
      {

         // Get the query, execute it, and transfer the result data
         // to the context object
         ObjectTableQuery query = (ObjectTableQuery)it.next();
         ObjectTableQueryResult queryResult = query.execute(wrapper);
         queryResult.propagateResultToContext(context);

      }

   }

   /**
    * Iterates over the set of intermediate delete closure queries and executes them,
    * storing rids which are being linked to this intermediate table as deletion
    * candidates for the next iteration.
    *
    * @throws DeleteException if an error occurs    
    */
   private void executeIntermediateTableDeleteClosureQueries(DeleteByRidContext context,
                                                             PersistenceWrapper wrapper)
      throws DeleteException
   {

      // Get all of the intermediate table delete closure queries out of
      // the context object and execute them
      Collection queries = context.getIntermediateTableDeleteClosureQueries();
      // Every target rid reached through a delete closure reference becomes a deletion candidate,
      // even though the map was built as update details.
      Map ridToUpdateDetails = executeIntermediateTableQueries(context, queries, wrapper);

      // add the rids from the update details as rids to delete for the next iteration
      context.addDeletionCandidates(ridToUpdateDetails.keySet());
   }

   /**
    * Iterates over the specified intermediate table queries and executes them,
    * storing rids which are being linked to this intermediate table as update
    * candidates.
    *
    * @return a Map of rids to Collections of UpdateDetail objects representing potential update rids
    */
   public static Map executeIntermediateTableQueries(DeleteByRidContext context,
                                                     Collection queries,
                                                     PersistenceWrapper wrapper)
      throws DeleteException
   {

      // Initialize the map of String instances to collections of UpdateDetail instances
      Map ridToUpdateDetails = new HashMap();

      // For each intermediate table, execute the query and add the rids
      // to update
      AbstractIntermediateTableQuery itdQuery = null;
      for (Iterator it = queries.iterator(); it.hasNext(); )
      {

         itdQuery = (AbstractIntermediateTableQuery)it.next();

         // First ensure that the deleted source object affects the target objects
         if (!deletingSourceModifiesTarget(context, itdQuery.getEReference()))
         {
            if (logger_.isDebugEnabled())
            {
               EReference eRef = itdQuery.getEReference();
               String refName = "UNKNOWN-REF";
               if (eRef != null)
               {
                  refName = eRef.getName();
               }
               logger_.debug("Deleting the source of reference " + refName
                             + " does not affect the target objects, so the "
                             + "reference is being skipped");
            }
            continue;
         }

         if (logger_.isDebugEnabled())
         {
            EReference eRef = itdQuery.getEReference();
            String refName = "UNKNOWN-REF";
            String containerClassName = "UNKNOWN-CLASS";
            if (eRef != null)
            {
               refName = eRef.getName();
               if (eRef.getContainerClass() != null)
               {
                  containerClassName = eRef.getContainerClass().getName();
               }
            }
            logger_.debug("Executing intermediate table query for reference "
                          + containerClassName + "." + refName);
         }

         // Retrieve a list of persistent intermediate table objects for
         // the current intermediate table instance
         Collection itdObjects = wrapper.execute(itdQuery);

         // Get a list of rids which could possibly be updated
         getTargetRidsFromIntermediateTableObjects(itdQuery, itdObjects,
                                                   context, ridToUpdateDetails);
      }

      return ridToUpdateDetails;
   }


   /**
    * Iterates over the set of persistent intermediate table objects, extracts the
    * rid values representing the potential update candidate, and constructs
    * UpdateDetail instances which are added to the map of rids to update details.
    */
   private static void getTargetRidsFromIntermediateTableObjects(AbstractIntermediateTableQuery itdQuery,
                                                          Collection itdObjects,
                                                          DeleteByRidContext context,
                                                          Map ridToUpdateDetails)
      throws DeleteException
   {

      Iterator itdIter = itdObjects.iterator();

      Object itdObject = null;
      String deletionCandidateRid = null;
      String updateCandidateRid = null;
      while (itdIter.hasNext())
      {

         // Retrieve the rid of the object which will be deleted
         // and the rid of the object which will be updated
         itdObject = itdIter.next();
         try
         {
            // Each intermediate row links a source rid being deleted to a target rid that may need
            // updating.
            deletionCandidateRid = itdQuery.getSourceRidValue(itdObject);
            updateCandidateRid = itdQuery.getTargetRidValue(itdObject);
         }
         catch (PersistentEObjectPersistenceException pepe)
         {
            throw new DeleteException(pepe);
         }

         // Record an update detail unless the rid has already been marked
         // as a deletion candidate
         if (!context.isDeletionCandidate(updateCandidateRid))
         {
            // Get the EReference representing the relationship which must be modified
            EReference refToUpdate = itdQuery.getEReference().getEOpposite();

            // Create an update detail object for the rid to update
            UpdateDetail updateDetail = UpdateDetail.create(updateCandidateRid, refToUpdate,
                                                            deletionCandidateRid);

            // Add the update detail to the list of update details
            Collection updateDetails = (Collection)ridToUpdateDetails.get(updateCandidateRid);
            // A target can be linked from several deleted sources, so details are collected in a
            // list per target rid.
            if (updateDetails == null)
            {
               updateDetails = new LinkedList();
               ridToUpdateDetails.put(updateCandidateRid, updateDetails);
            }
            updateDetails.add(updateDetail);
         }
      } // end: while
   }

   /**
    * This method answers the question: does deleting the source object
    * impact the referenced objects?  If it does, this method will
    * return true.
    */
   private static boolean deletingSourceModifiesTarget(DeleteByRidContext context, EReference ref)
      throws DeleteException
   {

      // A reference outside the delete closure with no opposite leaves no reference on the target
      // side to change.
      if (DeleteRulesUtil.isInDeleteClosure(ref, context) == false
          && ref.getEOpposite() == null)
      {
         return false;
      }

      // Navigate only references do not have their objects updated
      // when the source object is deleted
      if (ref.getEOpposite() != null
          && ECoreUtils.isNavigateOnly(ref.getEOpposite()))
      {
         return false;
      }
      return true;
   }

   /**
    * Adds the set of rids which are to be deleted as part of the current
    * iteration to the object table queries and to the intermediate table
    * queries of the context.
    */
   private void buildQueriesForCurrentRids(DeleteByRidContext context)
      throws DeleteException
   {

      // Iterate over the current search rid values
      String rid = null;
      for (Iterator it = context.getCurrentDeletionCandidateRids().iterator(); it.hasNext();)
      {

         rid = (String)it.next();

         // Add the rid to the object query list
         context.addObjectTableQueryRid(rid);

         // Add the rid to all intermediate tables for which the
         // rid's class has a reference
         context.addRidToIntermediateTableQueries(rid);

      }

   }

   /**
    * Retrieves the set of EClass instances which this current iteration will query
    */
   private Collection getEClassesForCurrentRids(DeleteByRidContext context,
                                                PersistenceWrapper wrapper)
      throws DeleteException
   {

      Collection eClasses = new HashSet();

      // Iterate over the current set of rid values
      EClass eClass = null;
      String rid = null;
      Collection rids = context.getCurrentDeletionCandidateRids();
      for (Iterator it = rids.iterator(); it.hasNext(); )
      {
         rid = (String)it.next();
         // The HashSet keeps one entry per class, however many rids share it.
         eClass = wrapper.getEClassFromRid(rid);
         eClasses.add(eClass);
      }

      return eClasses;
   }
}
