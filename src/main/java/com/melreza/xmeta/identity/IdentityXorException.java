package com.melreza.xmeta.identity;

/**
 * The IdentityXorException is thrown if a model element inherits two identities, neither of which  overrides the other.
 */
public class IdentityXorException extends IdentityException
{
    /**
     * Keeping this value fixed keeps serialized forms compatible when the class changes. This
     * class is raised when two inherited identities each apply and neither overrides the other.
     */
    private static final long serialVersionUID = 8231083058394744536L;
/**
 * Empty constructor for a IdentityXorException.
 */

    public IdentityXorException()
    {
        super();
    }

    /**
     * A constructor that takes in an error message.
     * 
     * @param message
     *            An error message describing why this exception occured.
     */
    public IdentityXorException(String message)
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
    public IdentityXorException(String message, Throwable cause)
    {
        super(message, cause);
    }

    /**
     * A constructor that takes in the throwable that caused the exception to be thrown.
     * 
     * @param cause
     *            The exception that caused this exception to be thrown
     */
    public IdentityXorException(Throwable cause)
    {
        super(cause);
    }
}
