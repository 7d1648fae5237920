package com.melreza.xmeta.identity;

/**
 * The IdentityProviderConfigurationException signals an identity provider configuration error.
 */
public class IdentityProviderConfigurationException extends IdentityException
{
    /**
     * Keeping this value fixed keeps serialized forms compatible when the class changes. Callers
     * that catch IdentityException also catch this.
     */
    private static final long serialVersionUID = 5984089879161144310L;

    /**
     * Empty Constructor.
     */
    public IdentityProviderConfigurationException()
    {
        super();
    }

    /**
     * Constructor that takes in an error message.
     * 
     * @param message
     *            the text message to associate with this exception.
     */
    public IdentityProviderConfigurationException(String message)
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
    public IdentityProviderConfigurationException(String message, Throwable cause)
    {
        super(message, cause);
    }

    /**
     * Constructor that takes in a Throwable causing this exception.
     * 
     * @param cause
     *            the exception that caused this exception to be thrown.
     */
    public IdentityProviderConfigurationException(Throwable cause)
    {
        super(cause);
    }

}
