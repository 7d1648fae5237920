package com.melreza.xmeta.identity;

/**
 * The IdentityComposerConfigurationException is thrown by the identity factories in the event of a
 * configuration error.
 */
public class IdentityComposerConfigurationException extends IdentityException
{
    /**
     * Keeping this value fixed keeps serialized forms compatible when the class changes. The class
     * extends IdentityException, so callers that catch IdentityException also catch it.
     */
    private static final long serialVersionUID = -6322089661493987058L;

    /**
     * Empty Constructor.
     */
    public IdentityComposerConfigurationException()
    {
        super();
    }

    /**
     * Constructor that takes in an error message.
     * 
     * @param message
     *            the text message to associate with this exception.
     */
    public IdentityComposerConfigurationException(String message)
    {
        super(message);
    }

    /**
     * Constructor that takes in an error message and a Throwable causing this exception.
     * 
     * @param message
     *            the text message to associate with this exception.
     * @param cause
     *            the exception that caused this exception to be thrown.
     */
    public IdentityComposerConfigurationException(String message, Throwable cause)
    {
        super(message, cause);
    }

    /**
     * Constructor that takes in a Throwable causing this exception.
     * 
     * @param cause
     *            the exception that caused this exception to be thrown.
     */
    public IdentityComposerConfigurationException(Throwable cause)
    {
        super(cause);
    }

}
