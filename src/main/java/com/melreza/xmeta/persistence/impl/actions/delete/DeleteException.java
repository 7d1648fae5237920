package com.melreza.xmeta.persistence.impl.actions.delete;

/**
 * Checked exception raised by a delete-by-RID action when it cannot work out or carry
 * out its part of the delete.
 */
public class DeleteException extends Exception
{
    /**
     * Fixed so serialized instances stay compatible; change it only when the serialized form of
     * this class changes.
     */
    private static final long serialVersionUID = 4729843151908771206L;

    public DeleteException()
    {
        super();
    }

    public DeleteException(String message)
    {
        super(message);
    }

    public DeleteException(String message, Throwable cause)
    {
        super(message, cause);
    }

    public DeleteException(Throwable cause)
    {
        super(cause);
    }
}
