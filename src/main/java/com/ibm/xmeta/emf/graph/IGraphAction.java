package com.ibm.xmeta.emf.graph;

/**
 * An action done on one object of an object graph while the graph is visited.
 */
public interface IGraphAction
{
	/**
	 * Does the action.
	 */
	public void execute() throws GraphActionException;
}
