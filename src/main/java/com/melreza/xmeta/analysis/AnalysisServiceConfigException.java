package com.melreza.xmeta.analysis;

/**
 * Thrown when an analysis service is wrongly configured or its inputs cannot be prepared.
 */
public class AnalysisServiceConfigException extends AnalysisServiceException
{
    private static final long serialVersionUID = 1L;

    /**
     * All four constructors pass straight through to AnalysisServiceException, which keeps the
     * given message as the text.
     */
    public AnalysisServiceConfigException()
    {
        super();
    }

    public AnalysisServiceConfigException(String message)
    {
        super(message);
    }

    public AnalysisServiceConfigException(String message, Throwable cause)
    {
        super(message, cause);
    }

    public AnalysisServiceConfigException(Throwable cause)
    {
        super(cause);
    }
}
