package com.melreza.xmeta.util.config;

/**
 * Thrown when the configuration cannot be read or holds a value that cannot be used.
 */
public class ConfigurationException extends Exception
{
    private static final long serialVersionUID = 2393425294592350712L;

    public ConfigurationException()
    {
        super();
    }

    public ConfigurationException(String message)
    {
        super(message);
    }

    /**
     * BaseConfiguration uses this form to wrap lookup failures, so the cause keeps the original
     * exception.
     */
    public ConfigurationException(String message, Throwable cause)
    {
        super(message, cause);
    }

    public ConfigurationException(Throwable cause)
    {
        super(cause);
    }
}
