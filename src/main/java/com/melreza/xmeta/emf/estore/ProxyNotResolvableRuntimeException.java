package com.melreza.xmeta.emf.estore;

/**
 * Thrown when an attempt is made to resolve a domain proxy and the methods fail
 * in some way.
 */
public class ProxyNotResolvableRuntimeException extends RuntimeException
{
    /**
     * Explicitly declare serial version id
     */
    private static final long serialVersionUID = -2140818117933701822L;

    /**
     * Unchecked variant for use where the checked ProxyNotResolvableException cannot be declared;
     * constructors delegate to RuntimeException.
     */
    public ProxyNotResolvableRuntimeException ()
    {
        super ();
    }

    public ProxyNotResolvableRuntimeException (String message)
    {
        super (message);
    }

    public ProxyNotResolvableRuntimeException (Throwable cause)
    {
        super (cause);
    }

    public ProxyNotResolvableRuntimeException (String message, Throwable cause)
    {
        super (message, cause);
    }
}
