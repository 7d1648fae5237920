package com.melreza.xmeta.analysis.util;

import com.melreza.xmeta.identity.IIdentityProvider;
import com.melreza.xmeta.identity.IdentityException;
import com.melreza.xmeta.identity.UndefinedIdentityException;
import com.melreza.xmeta.identity.impl.IdentityUtil;
import com.melreza.xmeta.model.XMetaIdentity.IdentityDefinition;
import com.melreza.xmeta.model.XMetaIdentity.ReferencedAttributeValue;
import com.melreza.xmeta.model.XMetaIdentity.ReferencedIdentity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EReference;

/**
 * The identity closure of objects: the objects themselves and every object their identity is
 * made of (the objects reached along the references their identity definitions name), and
 * so on. Identity definitions come from an identity provider or, without one, from the
 * identity annotations of the model.
 */
public class IdentityClosureSupport
{
    private IdentityClosureSupport()
    {
    }

    /**
     * @return the identity closure of the object; every object in it must have an identity
     *         definition
     */
    public static List getClosure(EObject eObject) throws IdentityException
    {
        // Contained objects are left out, and an object without an identity definition is an
        // error.
        return getClosure(eObject, false, true);
    }

    /**
     * @param includeContained whether the objects the object contains, and their closures, are
     *        in the closure too
     * @param failOnUndefinedIdentity whether an object without identity definition is an error
     *        (otherwise it is in the closure with nothing reached from it)
     * @return the identity closure of the object, the object first
     */
    public static List getClosure(EObject eObject, boolean includeContained, boolean failOnUndefinedIdentity)
        throws IdentityException
    {
        List roots = new ArrayList(1);
        roots.add(eObject);
        return getClosure(roots, includeContained, failOnUndefinedIdentity, null);
    }

    /**
     * @param identityProvider gives the identity definitions; null: the model's annotations
     * @return the identity closure of the objects, in the order they are reached
     */
    public static List getClosure(Collection eObjects, boolean includeContained, boolean failOnUndefinedIdentity,
            IIdentityProvider identityProvider) throws IdentityException
    {
        // The visited set works by reference, so each object is in the closure once and cycles of
        // identity references end.
        Map reached = new IdentityHashMap();
        List closure = new ArrayList();
        // Used as a queue: taking from the front gives a breadth-first order, with the roots
        // first.
        List toVisit = new ArrayList(eObjects);
        while (!toVisit.isEmpty())
        {
            EObject eObject = (EObject) toVisit.remove(0);
            // Null roots, and null objects reached along a path, are skipped.
            if (eObject == null || reached.containsKey(eObject))
            {
                continue;
            }
            reached.put(eObject, eObject);
            closure.add(eObject);
            if (includeContained)
            {
                // Contained objects are queued before the objects this one's identity names.
                toVisit.addAll(eObject.eContents());
            }
            IdentityDefinition definition;
            try
            {
                definition = identityProvider == null
                    ? IdentityUtil.getIdentityDefinition(eObject)
                    : identityProvider.getIdentityDefinition(eObject);
            }
            catch (UndefinedIdentityException e)
            {
                if (failOnUndefinedIdentity)
                {
                    throw e;
                }
                // The object stays in the closure, but nothing is reached from it.
                continue;
            }
            if (definition == null)
            {
                if (failOnUndefinedIdentity)
                {
                    throw new UndefinedIdentityException("No identity definition for an instance of "
                        + eObject.eClass().getName());
                }
                continue;
            }
            for (Iterator it = definition.getIdentityComponents().iterator(); it.hasNext();)
            {
                Object component = it.next();
                if (component instanceof ReferencedIdentity)
                {
                    // Only the objects at the end of the reference path are queued; the
                    // intermediate ones are not added.
                    collect(eObject, ((ReferencedIdentity) component).getEReferences(), 0, toVisit);
                }
                else if (component instanceof ReferencedAttributeValue)
                {
                    // An attribute taken from a referenced object: its single reference is used as
                    // a one-step path to that object.
                    List path = new ArrayList(1);
                    path.add(((ReferencedAttributeValue) component).getEReference());
                    collect(eObject, path, 0, toVisit);
                }
            }
        }
        return closure;
    }

    /**
     * Adds the objects reached from the object along the references of the path, from the given
     * step on.
     */
    private static void collect(EObject eObject, List path, int step, List reached)
    {
        if (step == path.size())
        {
            // End of the path: the object is queued for a visit, not added to the closure yet.
            reached.add(eObject);
            return;
        }
        EReference ref = (EReference) path.get(step);
        // A null reference, or one the object's class does not have, ends this branch with nothing
        // added.
        if (ref == null || !ref.getEContainingClass().isSuperTypeOf(eObject.eClass()))
        {
            return;
        }
        // eGet resolves proxies here, so objects in other resources may be loaded.
        Object value = eObject.eGet(ref);
        // A many-valued reference fans out; every element continues along the rest of the path.
        if (value instanceof List)
        {
            for (Iterator it = ((List) value).iterator(); it.hasNext();)
            {
                collect((EObject) it.next(), path, step + 1, reached);
            }
        }
        else if (value != null)
        {
            collect((EObject) value, path, step + 1, reached);
        }
    }
}
