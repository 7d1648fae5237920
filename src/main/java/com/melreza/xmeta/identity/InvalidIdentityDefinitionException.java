package com.melreza.xmeta.identity;

/**
 * The InvalidIdentityDefinitionException is thrown if the identity definition for some relevant model element is invalid
 * because it is incomplete, contains errors, or contains illegal expressions
 */
public class InvalidIdentityDefinitionException extends IdentityException
{
    /**
     * Keeping this value fixed keeps serialized forms compatible when the class changes. It is a
     * subclass of IdentityException, so broad catch blocks also handle an incomplete or illegal
     * definition.
     */
    private static final long serialVersionUID = -630388864841606870L;

    /**
     * Empty constructor for a InvalidIdentityDefinitionException.
     */

    public InvalidIdentityDefinitionException()
    {
        super();
    }

    /**
     * A constructor that takes in an error message.
     * 
     * @param message
     *            An error message describing why this exception occured.
     */
    public InvalidIdentityDefinitionException(String message)
    {
        super(message);
    }

    /**
     * A constructor that takes in an error message and the throwable that caused the exception to be thrown.
     * 
     * @param message
     *            An error message describing why this exception occured.
     * @param cause
     *            The exception that caused this exception to be thrown
     */
    public InvalidIdentityDefinitionException(String message, Throwable cause)
    {
        super(message, cause);
    }

    /**
     * A constructor that takes in the throwable that caused the exception to be thrown.
     * 
     * @param cause
     *            The exception that caused this exception to be thrown
     */
    public InvalidIdentityDefinitionException(Throwable cause)
    {
        super(cause);
    }
}
