package com.melreza.xmeta.repository;

/**
 * Checked exception raised by a repository when one of its operations fails: a transaction,
 * a lookup, a store or the initialization of its internal packages.
 */
public class RepositoryException extends Exception
{
    /**
     * Fixed serialVersionUID keeps serialized exceptions readable across builds; change it only
     * when the serialized form changes incompatibly.
     */
    private static final long serialVersionUID = -2486175592637051362L;

    public RepositoryException()
    {
        super();
    }

    public RepositoryException(String message)
    {
        super(message);
    }

    public RepositoryException(String message, Throwable cause)
    {
        super(message, cause);
    }

    public RepositoryException(Throwable cause)
    {
        super(cause);
    }
}
