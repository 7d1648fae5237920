/*
 * Runs a delete-by-rid operation as a fixed sequence of nine delete actions, each executed against
 * the same context and persistence wrapper, which are the only state the actions share. A
 * DeleteException from any action stops the sequence, is passed to the known-exception check and
 * is then wrapped in a PersistenceException.
 */
package com.melreza.xmeta.persistence.impl.actions.delete;

import com.melreza.xmeta.exception.data.DataAccessException;
import com.melreza.xmeta.persistence.PersistenceException;
import com.melreza.xmeta.persistence.util.PersistenceUtils;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

/**
 * Controls the delete by rid algorithm.
 */
public class DeleteByRidController {
	public static void execute(DeleteByRidContext context, PersistenceWrapper persistenceWrapper)
		throws	DataAccessException, PersistenceException {

        // A new list of new action instances is built on every call, so no action object is reused
        // between deletes.
        List actions = createDeleteByRidActions();
        Iterator it = actions.iterator();
        
        try {
            
            while (it.hasNext()) {
                IDeleteAction action = (IDeleteAction)it.next();
                // Actions run strictly in list order, and an exception from one means none of the
                // later actions run.
                action.execute(context, persistenceWrapper);
            }
        } catch (DeleteException e) {            
            // Only DeleteException is caught here; if this check returns normally, the original
            // exception is wrapped generically below.
            PersistenceUtils.checkForKnownExceptions(e, null, persistenceWrapper.getPobjectPersistence());
            throw new PersistenceException("Exception during delete", e);
        }
	}
    
    /**
     * The order of the adds is the order of execution; for example, CheckLocksDeleteAction always
     * runs directly before DeleteLocksDeleteAction, which runs last.
     */
    private static List createDeleteByRidActions() {
        List actions = new LinkedList();
        IDeleteAction action  = new IdentifyDeleteClosureAndUpdateCandidatesDeleteAction();
        actions.add(action);
        action = new DeleteDeletionCandidatesDeleteAction();
        actions.add(action);
        action = new IdentifyUpdateCandidatesDeleteAction();
        actions.add(action);
        action = new IdentifyModificationCandidatesDeleteAction();
        actions.add(action);
        action = new LoadUpdateCandidatesDeleteAction();
        actions.add(action);
        action = new UpdateUpdateCandidatesDeleteAction();
        actions.add(action);
        action = new DeleteIntermediateTableRowsDeleteAction();
        actions.add(action);
        action = new CheckLocksDeleteAction();
        actions.add(action);
        action = new DeleteLocksDeleteAction();
        actions.add(action);
        return actions;
    }
}
