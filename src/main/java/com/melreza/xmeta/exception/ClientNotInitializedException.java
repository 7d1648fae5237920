package com.melreza.xmeta.exception;

/**
 * Thrown when a client or binding is used before it has been initialized.
 */
public class ClientNotInitializedException extends ServiceException
{
    private static final long serialVersionUID = -3571146307958521190L;

    public ClientNotInitializedException()
    {
        super();
    }

    protected String getMessageFormat()
    {
        return "The client has not been initialized";
    }

    /**
     * The fixed message has no placeholders, so no arguments are needed.
     */
    protected Object[] getMessageArgs()
    {
        return null;
    }
}
