package com.melreza.xmeta.exception.data;

/**
 * Exception indicating that a repository constraint was violated.
 */
public abstract class ConstraintViolationException extends DataAccessException 
{
  /**
   * Abstract base, so only a specific kind of constraint violation can be thrown.
   */
  public ConstraintViolationException() 
	{
		super();
	}

	public ConstraintViolationException(Throwable cause) 
	{
		super(cause);
	}
}
