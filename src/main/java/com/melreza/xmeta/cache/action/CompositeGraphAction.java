/*
 * Executes the given actions in list order. The first action that throws stops the run and its
 * exception propagates, so the later actions are not executed.
 */
package com.melreza.xmeta.cache.action;

import com.ibm.xmeta.emf.graph.GraphActionException;
import com.ibm.xmeta.emf.graph.IGraphAction;

import java.util.Iterator;
import java.util.List;

/**
 * Runs its actions in order.
 */
public class CompositeGraphAction implements IGraphAction {

    private final List<IGraphAction> actions_;

    public CompositeGraphAction(List<IGraphAction> actions) {
        actions_ = actions;
    }

    public void execute() throws GraphActionException {
        for (Iterator<IGraphAction> it = actions_.iterator(); it.hasNext();) {
            it.next().execute();
        }
    }
}
