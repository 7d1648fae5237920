/*
 * Checked exception a graph action throws from execute; the visitor wraps it in an
 * EObjectGraphIteratorException naming the object.
 */
package com.ibm.xmeta.emf.graph;

/**
 * Thrown by a graph action that fails.
 */
public class GraphActionException extends Exception
{
	private static final long serialVersionUID = 1L;

	public GraphActionException(String message)
	{
		super(message);
	}

	public GraphActionException(Throwable cause)
	{
		super(cause);
	}

	public GraphActionException(String message, Throwable cause)
	{
		super(message, cause);
	}
}
