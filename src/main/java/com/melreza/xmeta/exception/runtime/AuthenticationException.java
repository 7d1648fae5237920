package com.melreza.xmeta.exception.runtime;

/**
 * Thrown when a user cannot be logged in or out, or when the authentication
 * implementation cannot be set up.
 */
public class AuthenticationException extends RuntimeException
{
    private static final long serialVersionUID = 2417370584935719626L;

    /**
     * Unchecked, so callers need no throws clause. The message goes to RuntimeException unchanged.
     */
    public AuthenticationException(String message)
    {
        super(message);
    }

    public AuthenticationException(String message, Throwable cause)
    {
        super(message, cause);
    }
}
