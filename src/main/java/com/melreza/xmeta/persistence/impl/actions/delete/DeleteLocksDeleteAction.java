/*
 * Deletes, in one wrapper call, the lock objects that the context lists for deletion, logging them
 * first at debug level.
 */
package com.melreza.xmeta.persistence.impl.actions.delete;

import java.util.Collection;

import org.apache.log4j.Logger;

public class DeleteLocksDeleteAction implements IDeleteAction {
    private static Logger logger_ = Logger.getLogger(DeleteLocksDeleteAction.class);

    public void execute(DeleteByRidContext context, PersistenceWrapper wrapper) throws DeleteException {
        logger_.debug("Executing DeleteLocksDeleteAction");
        
        Collection lockInfos = context.getLocksToDelete();

        if (logger_.isDebugEnabled()) {
            logger_.debug("Deleting locks: " + lockInfos.toString());
        }

        // The wrapper is called even when the collection is empty.
        wrapper.deleteObjects(lockInfos);
    }
}
