package com.ibm.xmeta.emf.graph;

/**
 * Thrown when the visit of an object graph fails; the cause is the failure of an action or of its factory.
 */
public class EObjectGraphIteratorException extends Exception
{
	private static final long serialVersionUID = 1L;

	public EObjectGraphIteratorException(String message)
	{
		super(message);
	}

	/**
	 * The visitor passes the factory or action failure as the cause, with a message naming the
	 * visited object.
	 */
	public EObjectGraphIteratorException(Throwable cause)
	{
		super(cause);
	}

	public EObjectGraphIteratorException(String message, Throwable cause)
	{
		super(message, cause);
	}
}
