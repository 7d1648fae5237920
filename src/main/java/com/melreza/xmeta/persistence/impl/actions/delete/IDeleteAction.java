package com.melreza.xmeta.persistence.impl.actions.delete;

/**
 * Interface for delete actions used to
 * delete objects by rid from the data store
 */
public interface IDeleteAction
{

   /**
    * Runs the action.
    *
    * @param context the delete context used by delete actions
    *            within a delete operation
    * @param wrapper the PersistenceWrapper instance which can be 
    *            used to execute queries using the persistence layer
    */
   void execute(DeleteByRidContext context, PersistenceWrapper wrapper)
      throws DeleteException;
}
