package com.melreza.xmeta.persistence.impl.actions.delete;

import com.melreza.xmeta.persistence.impl.PersistentEObject;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import org.apache.log4j.Logger;
import org.eclipse.emf.ecore.EClass;

/**
 * This action loads the persistent objects identified by the update details
 * of each class detail in the delete context and adds them to the class
 * detail as objects to be updated.
 */
public class LoadUpdateCandidatesDeleteAction implements IDeleteAction
{
  /**
   * Logger for this class.
   */
  private static Logger logger_ = Logger.getLogger(LoadUpdateCandidatesDeleteAction.class);
  
  /**
   * @see IDeleteAction#execute(DeleteByRidContext, PersistenceWrapper)
   */
  public void execute(DeleteByRidContext context, PersistenceWrapper wrapper)
    throws DeleteException
  {
    if(logger_.isDebugEnabled())
    {
      logger_.debug("Executing LoadUpdateCandidatesDeleteAction");
    }
    // Every class detail is visited, including those with no update details; such a detail leads
    // to a load call with an empty RID list.
    Collection allClassDetails = context.getAllEClassDetails();
    for(Iterator it = allClassDetails.iterator();it.hasNext();)
    {
      EClassDetail eClassDetail = (EClassDetail)it.next();
      Collection pObjects = loadPObjects(context,eClassDetail,wrapper);
      // Loading and adding happen per class, because the load needs the persistent class mapped
      // from that detail's EClass.
      addObjectsToDetails(pObjects,eClassDetail);
    }
  }
  
  /**
   * Load the POjbects for the RID's of all of the update details of a
   * particular class detail.
   *
   * @param context The DeleteByRidContext to use to identify all of the 
   * update details for a particular class detail instance.
   * @param eClassDetail The class detail to update.
   * @param wrapper The wrapper to use to load objects.
   * @exception DeleteException if this operation fails in the database
   */
  private Collection loadPObjects(DeleteByRidContext context, EClassDetail eClassDetail, PersistenceWrapper wrapper)
    throws DeleteException
  {
    Collection allUpdateDetails = eClassDetail.getUpdateDetails();
    

    // Duplicates are kept: when several update details name the same RID, that RID is requested
    // more than once.
    List ridsToLoad = new ArrayList(allUpdateDetails.size());
    for(Iterator it = allUpdateDetails.iterator();it.hasNext();)
    {
      UpdateDetail updateDetails = (UpdateDetail)it.next();
      String ridToLoad = updateDetails.getRidToUpdate();
      ridsToLoad.add(ridToLoad);
    }
    
    if(logger_.isDebugEnabled())
    {
      logger_.debug("Attempting to load objects for RID's " + ridsToLoad);
    }
    return loadPObjects(context, eClassDetail, ridsToLoad,wrapper);
  }
  
  /**
   * Add the objects in the provided pObjects to the class detail to be updated.
   * This method will loop through the objects in the provided pObjects adding them
   * to the provided classDetails as PObjects to be updated.
   *
   * @param pObjects A collection which contains the objects to be added and
   * possibly errors
   * @param classDetails The class detail for which the objects are to be added
   * @exception DeleteException if an exception was found which occurred when 
   * loading objects or if an unexpected object is encountered while adding the 
   * PObjects to be updated.
   */
  private void addObjectsToDetails(Collection pObjects, EClassDetail classDetails)
    throws DeleteException
  {
    for(Iterator it = pObjects.iterator();it.hasNext();)
    {
      Object loadedObj = it.next();
      // The load result can mix loaded objects with Throwables in place of failed loads; the first
      // null, Throwable or unknown entry aborts the whole delete.
      if(loadedObj == null)
      {
        String msg = "Encountered NULL object during delete";
        logger_.error(msg);
        throw new DeleteException(msg);
      }
      else if(loadedObj instanceof PersistentEObject)
      {
        PersistentEObject o = (PersistentEObject)loadedObj;
        // Objects added before a failure stay in the class detail when the exception is thrown.
        classDetails.addPObjectToUpdate(o);
      }
      else if(loadedObj instanceof Throwable)
      {
        logger_.error("Exception occurred while loading objects",(Throwable)loadedObj);
        throw new DeleteException((Throwable)loadedObj);
      }
      else
      {
        String msg = "Unexpected type returned from load: " + loadedObj;
        logger_.error(msg);
        throw new DeleteException(msg);
      }
    }
  }
  
  /**
   * Load the POjbects for the provided RID's of a particular class detail.
   *
   * @param context The DeleteByRidContext used to find the persistent class
   * of the class detail's EClass.
   * @param classDetails The class detail to update.
   * @param ridsToLoad The RID's to load
   * @param wrapper The wrapper to use to load objects.
   * @exception DeleteException if this operation fails in the database
   */
  private Collection loadPObjects(DeleteByRidContext context, EClassDetail classDetails, List ridsToLoad,
     PersistenceWrapper wrapper)
    throws DeleteException
  {
    EClass eClass = classDetails.getEClass();
    // The load is typed by the persistent class, not the EClass, so the context must map every
    // EClass it holds a detail for.
    Class pClass = context.getPersistentClass(eClass);
    return wrapper.getObjectsByRid(ridsToLoad,pClass);
  }
}
