package com.ibm.xmeta.util.serialization;

import java.util.ArrayList;
import java.util.Collection;

/**
 * The objects to serialize in a fixed order, with the traversal to serialize them with. The
 * objects a server returns for them are matched back by position.
 */
public class OrderedObjectList extends ArrayList
{
    private static final long serialVersionUID = 4281146930567216403L;

    private final IReferenceTraversalStrategy traversalStrategy_;

    public OrderedObjectList(Collection objects, IReferenceTraversalStrategy traversalStrategy)
    {
        // The objects are copied, so later changes to the given collection are not seen; the order
        // is its iteration order.
        super(objects);
        traversalStrategy_ = traversalStrategy;
    }

    public IReferenceTraversalStrategy getTraversalStrategy()
    {
        return traversalStrategy_;
    }
}
