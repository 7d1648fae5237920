/*
 * Deletes, for each EClass detail held in the context, the persistent objects whose rids are that
 * detail's deletion candidates. Each EClass is mapped to its persistent class through the context,
 * and the wrapper is called once per class that has candidates.
 */
package com.melreza.xmeta.persistence.impl.actions.delete;

import java.util.Collection;
import java.util.Iterator;

import org.apache.log4j.Logger;

public class DeleteDeletionCandidatesDeleteAction implements IDeleteAction {
    private static Logger logger_ = Logger.getLogger(DeleteDeletionCandidatesDeleteAction.class);

    public void execute(DeleteByRidContext context, PersistenceWrapper wrapper) throws DeleteException {
        logger_.debug("Executing DeleteDeletionCandidatesDeleteAction");

        Collection eClassDetails = context.getAllEClassDetails();
        Iterator it = eClassDetails.iterator();
        while (it.hasNext()) {
            EClassDetail eClassDetail = (EClassDetail)it.next();
            // The persistent class, not the EClass, is what the wrapper deletes by.
            Class persistentClass = context.getPersistentClass(eClassDetail.getEClass());
            deleteObjects(persistentClass, eClassDetail, wrapper);
        }        
    }
    
    private void deleteObjects(Class persistentClass, EClassDetail eClassDetail, PersistenceWrapper wrapper) 
        throws DeleteException {
        Collection ridsForClass = eClassDetail.getDeletionCandidateRids();
        // A class with an empty candidate collection makes no wrapper call.
        if (!ridsForClass.isEmpty()) {
            // The guard avoids building the rid list string when debug logging is off.
            if (logger_.isDebugEnabled()) {
                logger_.debug("Deleting objects for class " + persistentClass.getName() + " - " + ridsForClass.toString());
            }            
            // All candidate rids for the class go in one batched call; any failure leaves later
            // classes undeleted and propagates out of execute.
            wrapper.deleteObjectsByRid(persistentClass, ridsForClass);
        }
    }

}
