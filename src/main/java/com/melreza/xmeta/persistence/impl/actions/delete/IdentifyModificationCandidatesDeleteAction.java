package com.melreza.xmeta.persistence.impl.actions.delete;

import com.melreza.xmeta.emf.util.ECoreUtils;
import com.melreza.xmeta.persistence.impl.concrete.AbstractIntermediateTableQuery;
import com.melreza.xmeta.persistence.orm.PersistentEObjectPersistenceException;
import com.melreza.xmeta.util.collection.CollectionFilter;
import com.melreza.xmeta.util.collection.FilterException;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import org.apache.log4j.Logger;
import org.eclipse.emf.ecore.EReference;

/**
 * This action executes the intermediate table queries outside the delete closure
 * whose references are navigate only or weak, and records the rids of the
 * referencing objects as modification candidates
 */
public class IdentifyModificationCandidatesDeleteAction implements IDeleteAction
{

   // Initialize the logger
   private static Logger logger_ =
      Logger.getLogger(IdentifyModificationCandidatesDeleteAction.class);

   private static CollectionFilter.IFilter modificationCandidateItdQueryFilter_ =
      new ModificationCandidateItdQueryFilter();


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

      logger_.debug("Executing IdentifyModificationCandidatesDeleteAction");

      // Only queries outside the delete closure are used; closure queries were handled while
      // building the closure.
      Collection itdQueries = context.getIntermediateTableNonDeleteClosureQueries();
      Collection modificationCandidateQueries = null;
      try
      {
         modificationCandidateQueries =
            CollectionFilter.filter(itdQueries, modificationCandidateItdQueryFilter_);
      }
      catch (FilterException fe)
      {
         // A filter failure is wrapped so callers deal only with DeleteException.
         throw new DeleteException(fe);
      }

      // Find the rids which must be updated
      // for the specified object
      executeIntermediateTableQueries(context, wrapper, modificationCandidateQueries);

   }

   /**
    * Executes the specified intermediate table queries and stores their results in
    * the specified context object
    */
   private void executeIntermediateTableQueries(DeleteByRidContext context,
                                                PersistenceWrapper wrapper,
                                                Collection queries)
      throws DeleteException
   {

      // Iterate over the list of queries and execute each one
      for (Iterator it = queries.iterator(); it.hasNext(); )
      {

         // Execute the current query and store the results
         AbstractIntermediateTableQuery itdQuery = (AbstractIntermediateTableQuery)it.next();

         executeIntermediateTableQuery(itdQuery, context, wrapper);
      }
   }

   /**
    * Executes the specified intermediate table query and stores its results
    * in the specified context object
    */
   private void executeIntermediateTableQuery(AbstractIntermediateTableQuery itdQuery,
                                              DeleteByRidContext context, PersistenceWrapper wrapper)
      throws DeleteException
   {


      Collection itdObjects = wrapper.execute(itdQuery);

      // Exactly one rid is added per intermediate row, so duplicates reach the context unchanged.
      Collection rids = new ArrayList(itdObjects.size());
      for (Iterator itdIter = itdObjects.iterator(); itdIter.hasNext();)
      {
         Object itdObject = itdIter.next();
         String rid = getModificationCandidateRid(itdQuery, itdObject);
         rids.add(rid);
      }
      context.addModificationCandidateRids(rids);
   }

   private String getModificationCandidateRid(AbstractIntermediateTableQuery itdQuery,
                                              Object itdObject)
      throws DeleteException
   {

      String referencingRid = null;
      try
      {
         // With an opposite the referencing object is the target side, since it holds the opposite
         // reference; without one the source side holds the only reference.
         if (itdQuery.getEReference().getEOpposite() != null)
         {
            referencingRid = itdQuery.getTargetRidValue(itdObject);
         }
         else
         {
            referencingRid = itdQuery.getSourceRidValue(itdObject);
         }
      }
      catch (PersistentEObjectPersistenceException pepe)
      {
         throw new DeleteException(pepe);
      }
      return referencingRid;
   }


   private static class ModificationCandidateItdQueryFilter implements CollectionFilter.IFilter
   {

      /**
       * @see com.melreza.xmeta.util.collection.CollectionFilter.IFilter#accept(Object)
       */
      public boolean accept(Object o)
      {
         AbstractIntermediateTableQuery itdQuery = (AbstractIntermediateTableQuery)o;
         EReference eRef = itdQuery.getEReference();

         // First check for the navigate only case
         EReference opposite = eRef.getEOpposite();
         // A navigate only opposite is checked first; either this or a weak reference is enough to
         // accept the query.
         if (opposite != null && ECoreUtils.isNavigateOnly(opposite))
         {
            return true;
         }

         // Now check for the weak reference case
         if (ECoreUtils.isWeakReference(eRef))
         {
            return true;
         }

         return false;
      }
   }
}
