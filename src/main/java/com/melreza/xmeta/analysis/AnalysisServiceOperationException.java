/*
 * Signals a failure while an analysis operation runs, as opposed to a configuration failure; each
 * of its four constructors only hands message and cause to AnalysisServiceException.
 */
package com.melreza.xmeta.analysis;

/**
 * Thrown when an analysis operation fails while it runs.
 */
public class AnalysisServiceOperationException extends AnalysisServiceException
{
    private static final long serialVersionUID = 1L;

    public AnalysisServiceOperationException()
    {
        super();
    }

    public AnalysisServiceOperationException(String message)
    {
        super(message);
    }

    public AnalysisServiceOperationException(String message, Throwable cause)
    {
        super(message, cause);
    }

    public AnalysisServiceOperationException(Throwable cause)
    {
        super(cause);
    }
}
