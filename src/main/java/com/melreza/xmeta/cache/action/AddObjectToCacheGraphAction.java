package com.melreza.xmeta.cache.action;

import com.ibm.xmeta.emf.graph.GraphActionException;
import com.melreza.xmeta.cache.IClientCache;
import com.melreza.xmeta.client.crud.XMetaChangeTracker;
import com.melreza.xmeta.exception.ServiceException;

import org.eclipse.emf.ecore.EObject;

/**
 * Puts an object of the graph into the client cache under its rid.
 */
public class AddObjectToCacheGraphAction extends AbstractClientCacheGraphAction {

    private final XMetaChangeTracker changeTracker_;
    private final String rid_;

    public AddObjectToCacheGraphAction(IClientCache cache, XMetaChangeTracker changeTracker, String rid, EObject sourceObject) {
        super(cache, sourceObject);
        changeTracker_ = changeTracker;
        rid_ = rid;
    }

    /**
     * The object is cached with the change tracker disabled, so caching it is not recorded as a
     * change.
     */
    protected void doGraphAction() throws GraphActionException {
        if (changeTracker_ != null) {
            changeTracker_.disable();
        }
        try {
            // The object is cached under the rid given to this action, not one read from the
            // object. The previous value returned by put is ignored.
            getCache().put(rid_, getSourceObject());
        } catch (ServiceException e) {
            // Rethrown as GraphActionException; the finally still re-enables the tracker.
            throw new GraphActionException(e);
        } finally {
            if (changeTracker_ != null) {
                changeTracker_.enable();
            }
        }
    }
}
