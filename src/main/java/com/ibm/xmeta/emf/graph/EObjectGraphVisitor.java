/*
 * Walks an EMF object graph depth-first from the given roots using an explicit stack. Objects are
 * marked by identity, so each non-null object reaches the factory once, even with cycles or shared
 * references. For each object the factory's action, if any, runs before the object's references
 * are followed. Proxies get their action but their references are not read, and references are
 * read without resolving. The first failure of a factory or an action ends the walk with an
 * EObjectGraphIteratorException.
 */
package com.ibm.xmeta.emf.graph;

import com.melreza.xmeta.emf.util.ECoreUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EReference;

/**
 * Visits every object reachable from the given ones along their references, each object once,
 * and does on each the action the factory creates for it. Proxies are visited but not entered,
 * and no proxy is resolved on the way.
 */
public class EObjectGraphVisitor
{
	private EObjectGraphVisitor()
	{
	}

	public static void visitGraph(Collection<EObject> roots, IGraphActionFactory factory)
		throws EObjectGraphIteratorException
	{
		// Identity map: two distinct objects that are equal by equals() are still each visited.
		Map<EObject, EObject> visited = new IdentityHashMap<EObject, EObject>();
		List<EObject> toVisit = new ArrayList<EObject>(roots);
		while (!toVisit.isEmpty())
		{
			// Taking from the end makes the list a stack, so the roots are visited last to first,
			// each followed depth-first by what it reaches.
			EObject eObject = toVisit.remove(toVisit.size() - 1);
			if (eObject == null || visited.containsKey(eObject))
			{
				continue;
			}
			visited.put(eObject, eObject);
			visit(eObject, factory);
			if (eObject.eIsProxy() || ECoreUtils.isProxy(eObject))
			{
				continue;
			}
			for (Iterator it = eObject.eClass().getEAllReferences().iterator(); it.hasNext();)
			{
				EReference ref = (EReference) it.next();
				// Derived references are skipped, and unset ones hold nothing to follow.
				if (ref.isDerived() || !eObject.eIsSet(ref))
				{
					continue;
				}
				Object value = eObject.eGet(ref, false);
				if (value instanceof List)
				{
					toVisit.addAll((List<EObject>) value);
				}
				else if (value instanceof EObject)
				{
					toVisit.add((EObject) value);
				}
			}
		}
	}

	private static void visit(EObject eObject, IGraphActionFactory factory)
		throws EObjectGraphIteratorException
	{
		try
		{
			IGraphAction action = factory.createAction(eObject);
			if (action != null)
			{
				action.execute();
			}
		}
		catch (GraphActionFactoryException e)
		{
			throw new EObjectGraphIteratorException("No action could be created for " + eObject, e);
		}
		catch (GraphActionException e)
		{
			throw new EObjectGraphIteratorException("The action on " + eObject + " failed.", e);
		}
	}
}
