package com.ibm.xmeta.emf.graph;

import org.eclipse.emf.ecore.EObject;

/**
 * Creates the action to do on each object of a visited graph.
 */
public interface IGraphActionFactory
{
	/**
	 * @param eObject the object being visited
	 * @return the action to do on it, or null for none
	 */
	public IGraphAction createAction(EObject eObject) throws GraphActionFactoryException;
}
