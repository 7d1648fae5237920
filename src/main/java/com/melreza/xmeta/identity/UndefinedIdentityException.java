package com.melreza.xmeta.identity;

/**
 * The UndefinedIdentityException is thrown if a model element either does not inherit or declare an identity definition.
 */
public class UndefinedIdentityException extends IdentityException
{
    /**
     * Keeping this value fixed keeps serialized forms compatible when the class changes. It is a
     * subclass of IdentityException, so it is caught together with the other identity errors.
     */
    private static final long serialVersionUID = -2245452061455805489L;

    /**
     * Empty constructor for a UndefinedIdentityException.
     */

    public UndefinedIdentityException()
    {
        super();
    }

    /**
     * A constructor that takes in an error message.
     * 
     * @param message
     *            An error message describing why this exception occured.
     */
    public UndefinedIdentityException(String message)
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
    public UndefinedIdentityException(String message, Throwable cause)
    {
        super(message, cause);
    }

    /**
     * A constructor that takes in the throwable that caused the exception to be thrown.
     * 
     * @param cause
     *            The exception that caused this exception to be thrown
     */
    public UndefinedIdentityException(Throwable cause)
    {
        super(cause);
    }
}
