/*
 * Removes intermediate table rows for each intermediate table query held in the context by passing
 * the query to the wrapper's delete. Queries whose reference is weak are logged and skipped, so
 * their rows remain.
 */
package com.melreza.xmeta.persistence.impl.actions.delete;

import com.melreza.xmeta.emf.util.ECoreUtils;
import com.melreza.xmeta.persistence.impl.concrete.AbstractIntermediateTableQuery;

import java.util.Collection;
import java.util.Iterator;

import org.apache.log4j.Logger;

public class DeleteIntermediateTableRowsDeleteAction implements IDeleteAction {
    private static Logger logger_ = Logger.getLogger(DeleteIntermediateTableRowsDeleteAction.class);

    public void execute(DeleteByRidContext context, PersistenceWrapper wrapper) throws DeleteException {
        logger_.debug("Executing DeleteIntermediateTableRowsDeleteAction");

        Collection itdQueries = context.getAllIntermediateTableQueries();
        Iterator it = itdQueries.iterator();
        while (it.hasNext()) {
            AbstractIntermediateTableQuery itdQuery = (AbstractIntermediateTableQuery)it.next();
            // A weak reference's rows are never deleted here, whatever else the query matches.
            if (ECoreUtils.isWeakReference(itdQuery.getEReference())) {
                if (logger_.isDebugEnabled()) {
                    logger_.debug("Not deleting intermediate table rows for weak reference " + itdQuery.getEReference().getName());
                }
                continue;
            }
            if (logger_.isDebugEnabled()) {
                logger_.debug("Deleting intermediate table rows for reference " + itdQuery.getEReference().getName());
            }
            // One delete call per non-weak query; a failure stops the loop, leaving the remaining
            // queries unprocessed.
            wrapper.delete(itdQuery);
        }
    }
}
