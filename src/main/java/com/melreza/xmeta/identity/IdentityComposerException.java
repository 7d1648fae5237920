package com.melreza.xmeta.identity;

/**
 * The IdentityComposerException is thrown if any exceptional conditions occur when attempting to compose an identity.
 */
public class IdentityComposerException extends Exception
{
    /**
     * Empty constructor for a IdentityComposerException
     */

    public IdentityComposerException()
    {
        // Unlike its siblings, this class extends Exception directly, so catching
        // IdentityException does not catch it. It also declares no serialVersionUID.
        super();
    }

    /**
     * A constructor that takes in an error message.
     * 
     * @param message
     *            An error message describing why this exception occured.
     */
    public IdentityComposerException(String message)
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
    public IdentityComposerException(String message, Throwable cause)
    {
        super(message, cause);
    }

    /**
     * A constructor that takes in the throwable that caused the exception to be thrown.
     * 
     * @param cause
     *            The exception that caused this exception to be thrown
     */
    public IdentityComposerException(Throwable cause)
    {
        super(cause);
    }
}
