package com.ibm.xmeta.emf.graph;

/**
 * Thrown by a graph action factory that cannot create the action for an object.
 */
public class GraphActionFactoryException extends Exception
{
	private static final long serialVersionUID = 1L;

	/**
	 * Thrown from createAction; the visitor wraps it in EObjectGraphIteratorException naming the
	 * visited object.
	 */
	public GraphActionFactoryException(String message)
	{
		super(message);
	}

	public GraphActionFactoryException(Throwable cause)
	{
		super(cause);
	}

	public GraphActionFactoryException(String message, Throwable cause)
	{
		super(message, cause);
	}
}
