package com.ibm.xmeta.util.serialization;

import com.ibm.xmeta.util.serialization.impl.deser.IDeserializeEObjectLookup;
import com.ibm.xmeta.util.serialization.impl.deser.MergingEObjectInstantiator;
import com.ibm.xmeta.util.serialization.impl.deser.OrderedEObjectLookup;
import com.melreza.xmeta.emf.estore.IProxyResolver;
import com.melreza.xmeta.emf.util.IEObjectLookup;
import com.melreza.xmeta.emf.util.ReferenceTraversalStrategies;

import java.util.Collection;

/**
 * Traversal strategies, ordered lists, lookups and instantiators of the EObject
 * serialization. (The vector and map helpers of serializable classes are in
 * com.melreza.xmeta.util.serialization.SerializationUtils.)
 */
public class SerializationUtils
{
    /**
     * Only the objects given; the objects they reference are written as proxies (the memento
     * conversion always keeps references, as proxies when it does not follow them).
     */
    private static final IReferenceTraversalStrategy ROOT_ONLY = new Traversal(ReferenceTraversalStrategies.NONE);

    /**
     * The objects given and all they contain; other referenced objects are written as proxies.
     */
    private static final IReferenceTraversalStrategy CONTAINMENT_WITH_PROXIES = new Traversal(ReferenceTraversalStrategies.CONTAINMENT_ONLY);

    private SerializationUtils()
    {
    }

    /**
     * Stateless shared instance; every call returns the same object.
     */
    public static IReferenceTraversalStrategy getRootOnlyReferenceTraversal()
    {
        return ROOT_ONLY;
    }

    /**
     * Returns the same instance as getRootOnlyReferenceTraversal, since unfollowed references are
     * always written as proxies.
     */
    public static IReferenceTraversalStrategy getRootOnlyWithProxiesReferenceTraversal()
    {
        return ROOT_ONLY;
    }

    public static IReferenceTraversalStrategy getContainmentWithProxiesReferenceTraversal()
    {
        return CONTAINMENT_WITH_PROXIES;
    }

    /**
     * @return the objects in iteration order, to be serialized with the traversal
     */
    public static OrderedObjectList getOrderedObjectList(Collection objects, IReferenceTraversalStrategy traversalStrategy)
    {
        // Keep this list for getLookupByOrderForEObjects, so results can be matched back by
        // position.
        return new OrderedObjectList(objects, traversalStrategy);
    }

    /**
     * @return a lookup that matches the roots of a serialization with the objects of the list by
     *         position (the list may be null)
     */
    public static IDeserializeEObjectLookup getLookupByOrderForEObjects(OrderedObjectList objects)
    {
        // Pass the list that was serialized: root i of the result is matched with element i.
        return new OrderedEObjectLookup(objects);
    }

    /**
     * @param lookup finds the objects that exist already
     * @param mergeReferences the whole state (attributes and references) of found objects is
     *        replaced by the deserialized state
     * @param mergeAttributes the attributes of found objects are replaced by the deserialized ones
     * @param proxyResolver the resolver of the proxies created
     */
    public static IDeserializationEObjectHelper getMergingEObjectInstantiator(IEObjectLookup lookup,
        boolean mergeReferences, boolean mergeAttributes, IProxyResolver proxyResolver)
    {
        // Always creates the objects the lookup does not find (createMissing true).
        return new MergingEObjectInstantiator(lookup, mergeReferences, mergeAttributes, proxyResolver, true);
    }

    /**
     * As above; with createMissing false, objects that the lookup does not find are not created
     * and stand as null in the result.
     */
    public static IDeserializationEObjectHelper getMergingEObjectInstantiator(IEObjectLookup lookup,
        boolean mergeReferences, boolean mergeAttributes, IProxyResolver proxyResolver, boolean createMissing)
    {
        // With createMissing false, either merge flag merges attributes only; references of found
        // objects are left unchanged.
        return new MergingEObjectInstantiator(lookup, mergeReferences, mergeAttributes, proxyResolver, createMissing);
    }

    /**
     * Immutable, so one instance is shared by all callers.
     */
    private static class Traversal implements IReferenceTraversalStrategy
    {
        private final ReferenceTraversalStrategies traversal_;

        Traversal(ReferenceTraversalStrategies traversal)
        {
            traversal_ = traversal;
        }

        public ReferenceTraversalStrategies getMementoTraversal()
        {
            return traversal_;
        }
    }
}
