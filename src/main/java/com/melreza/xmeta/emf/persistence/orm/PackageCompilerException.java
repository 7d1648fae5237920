package com.melreza.xmeta.emf.persistence.orm;

/**
 * This exception indicates that there was a problem with the package 
 * compiler, such as a problem with the configuration settings for the
 * compiler.
 */
public class PackageCompilerException extends Exception
{
	/**
	 * Fixed serial version so serialized instances stay compatible while the class shape is
	 * unchanged.
	 */
	private static final long serialVersionUID = -8506507565122178453L;

	/**
	 * The default constructor for the exception.
	 */
	public PackageCompilerException()
	{
		super();
	}

	/**
	 * The constructor that provides the message for the exception.
	 *
	 * @param message the message that describes the exception.
	 */
	public PackageCompilerException(String message)
	{
		super(message);
	}

	/**
	 * The constructor for the exception that contains an embedded 
	 * <code>Throwable</code> instance that generated this exception.
	 *
	 * @param cause the original cause of this exception.
	 */
	public PackageCompilerException(Throwable cause)
	{
		// The message is taken from the cause, which is how all the configuration read errors are
		// wrapped.
		super(cause);
	}

	/**
	 * The constructor for the exception that accepts both a message and an 
	 * embedded <code>Throwable</code> instance.
	 * 
	 * @param message the message that describes the exception.
	 * @param cause the original cause of this exception.
	 */
	public PackageCompilerException(String message, Throwable cause)
	{
		super(message, cause);
	}

}
