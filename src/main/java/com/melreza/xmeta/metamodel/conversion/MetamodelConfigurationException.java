package com.melreza.xmeta.metamodel.conversion;

/**
 * Exception thrown by {@link MetamodelConverterFactory} methods when error occurs during configuration 
 *
 */
public class MetamodelConfigurationException extends Exception
{
    /**
     * Only instances of this class are thrown by MetamodelConverterFactory, so callers can catch
     * configuration failures apart from conversion failures.
     */
    private static final long serialVersionUID = 5070889793037483268L;


    public MetamodelConfigurationException()
    {
        super();
    }


    /**
     * @param message
     */
    public MetamodelConfigurationException(String message)
    {
        super(message);
    }


    /**
     * @param message
     * @param cause
     */
    public MetamodelConfigurationException(String message, Throwable cause)
    {
        super(message, cause);
    }


    /**
     * @param cause
     */
    public MetamodelConfigurationException(Throwable cause)
    {
        super(cause);
    }

}
