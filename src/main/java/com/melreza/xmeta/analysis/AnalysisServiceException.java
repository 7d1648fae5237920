package com.melreza.xmeta.analysis;

import com.melreza.xmeta.exception.ServiceException;

/**
 * Thrown when an analysis service (import, export, merge, differencing, impact analysis, data lineage) cannot carry out a request.
 */
public class AnalysisServiceException extends ServiceException
{
    private static final long serialVersionUID = 1L;

    /**
     * Subclasses call these constructors, so they all inherit the message rules below.
     */
    public AnalysisServiceException()
    {
        super();
    }

    public AnalysisServiceException(String message)
    {
        super(message);
    }

    public AnalysisServiceException(String message, Throwable cause)
    {
        super(message, cause);
    }

    public AnalysisServiceException(Throwable cause)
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
     * No arguments either; with the null format, the text of the exception is the constructor's
     * message unchanged.
     */
    protected Object[] getMessageArgs()
    {
        return null;
    }
}
