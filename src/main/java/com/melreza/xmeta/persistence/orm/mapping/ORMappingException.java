/*
 * Checked exception that initializeFromPackageRegistry declares; its four constructors match those
 * of Exception and take an optional message and cause.
 */
package com.melreza.xmeta.persistence.orm.mapping;

public class ORMappingException extends Exception
{
    private static final long serialVersionUID = 8570767945333047978L;

    public ORMappingException()
    {
        super();
    }

    public ORMappingException(String message)
    {
        super(message);
    }

    public ORMappingException(String message, Throwable cause)
    {
        super(message, cause);
    }

    public ORMappingException(Throwable cause)
    {
        super(cause);
    }
}
