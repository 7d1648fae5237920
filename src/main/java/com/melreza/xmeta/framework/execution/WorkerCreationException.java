package com.melreza.xmeta.framework.execution;

/**
 * A WorkerCreationExeption is thrown to indicate that a IWorker was requested but could not be created. This is indicative of a
 * program error.
 */
public class WorkerCreationException extends Exception
{
    /**
     * default constructor.
     */
    public WorkerCreationException()
    {
        super();
    }

    /**
     * @param message
     */
    public WorkerCreationException(String message)
    {
        super(message);
    }

    /**
     * @param message
     * @param cause
     */
    public WorkerCreationException(String message, Throwable cause)
    {
        super(message, cause);
    }

    /**
     * @param cause
     */
    public WorkerCreationException(Throwable cause)
    {
        super(cause);
    }

    /**
     * Keeping this value fixed keeps serialized forms compatible when the class changes.
     */
    private static final long serialVersionUID = -617711182654901232L;

}
