package com.melreza.xmeta.identity;

/**
 * Base for errors met while finding identity definitions or composing identities of model elements.
 */
public class IdentityException extends Exception
{
    /**
     * A checked exception extending Exception directly, outside the XMetaException hierarchy, so
     * callers must declare or catch it.
     */
    private static final long serialVersionUID = 1044798565381533332L;

    public IdentityException()
    {
        super();
    }

    public IdentityException(String message)
    {
        super(message);
    }

    public IdentityException(String message, Throwable cause)
    {
        super(message, cause);
    }

    public IdentityException(Throwable cause)
    {
        super(cause);
    }
}
