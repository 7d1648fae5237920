/*
 * Checked exception that CoreRepositoryFactory throws when an implementation class cannot be
 * looked up or instantiated; the constructors only pass message and cause on to Exception.
 */
package com.melreza.xmeta.repository.core;

public class CoreRepositoryException extends Exception {
    
    private static final long serialVersionUID = -1589169603084309844L;

    public CoreRepositoryException()
    {
        super();
    }

    public CoreRepositoryException(String message)
    {
        super(message);
    }

    public CoreRepositoryException(String message, Throwable cause)
    {
        super(message, cause);
    }

    public CoreRepositoryException(Throwable cause)
    {
        super(cause);
    }
}
