package com.melreza.xmeta.exception.usage;

/**
 * Thrown when a delete is requested on a repository that does not allow deletes.
 */
public class DeleteNotAllowedException extends InvalidUsageException
{
    /**
     * Unlike the formatted exceptions, these constructors take a free-text message.
     */
    private static final long serialVersionUID = 4220947368608977589L;

    public DeleteNotAllowedException()
    {
        super();
    }

    public DeleteNotAllowedException(String message)
    {
        super(message);
    }

    public DeleteNotAllowedException(String message, Throwable cause)
    {
        super(message, cause);
    }

    public DeleteNotAllowedException(Throwable cause)
    {
        super(cause);
    }

    /**
     * No message format: the message is the one given to the constructor.
     */
    protected String getMessageFormat()
    {
        return null;
    }

    /**
     * Null as well, since there is no format to fill.
     */
    protected Object[] getMessageArgs()
    {
        return null;
    }
}
