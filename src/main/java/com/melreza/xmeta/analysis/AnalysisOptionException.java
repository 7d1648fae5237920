package com.melreza.xmeta.analysis;

/**
 * Thrown when the options or inputs given to an analysis service are not usable.
 */
public class AnalysisOptionException extends AnalysisServiceException
{
    private static final long serialVersionUID = 1L;

    /**
     * Each constructor passes straight through, so the message format and its arguments stay null.
     */
    public AnalysisOptionException()
    {
        super();
    }

    public AnalysisOptionException(String message)
    {
        super(message);
    }

    public AnalysisOptionException(String message, Throwable cause)
    {
        super(message, cause);
    }

    public AnalysisOptionException(Throwable cause)
    {
        super(cause);
    }
}
