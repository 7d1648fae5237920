package com.melreza.xmeta.binding.repository.core.impl.eobject;

import com.melreza.xmeta.cache.IClientCache;
import com.melreza.xmeta.cache.action.AbstractClientCacheGraphAction;
import com.melreza.xmeta.client.crud.XMetaChangeTracker;
import com.ibm.xmeta.emf.graph.GraphActionException;

import org.eclipse.emf.ecore.EObject;

/**
 * Graph action which assigns a change tracker to a specified {@link EObject}.
 */

public class AssignChangeTrackerGraphAction extends AbstractClientCacheGraphAction {

    /**
     * Held for the life of the action; the same tracker instance is compared by identity-based
     * equality when checking the adapter list.
     */
    private XMetaChangeTracker changeTracker_;

    /**
     * Constructor.
     * 
     * @param cache the client cache.
     * @param sourceObject the object to whom we assign the change tracker.
     * @param changeTracker the change tracker to assign.
     */
    public AssignChangeTrackerGraphAction(IClientCache cache, EObject sourceObject, XMetaChangeTracker changeTracker) {
        // The base class keeps the cache and source object; getSourceObject may still return null,
        // which doGraphAction tolerates.
        super(cache, sourceObject);
        changeTracker_ = changeTracker;
    }

    /**
     * Override the action by assigning the change tracker to the object.
     * 
     * @throws GraphActionException
     */
    protected void doGraphAction() throws GraphActionException {
        // make sure we actually have an object before we try to modify it...
        if (getSourceObject() != null) {
            // avoid double assignment of the change tracker...
            if (!getSourceObject().eAdapters().contains(changeTracker_)) {
                // Adding twice would make the tracker receive every notification twice, so the
                // contains check above must stay before this add.
                getSourceObject().eAdapters().add(changeTracker_);
            }
        }
    }

}
