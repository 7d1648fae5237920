package com.melreza.xmeta.metamodel.conversion;

/**
 * Exception thrown by {@link IMetamodelConverter converter} implementation when metamodel 
 * constraints are violated during conversion
 *
 */
public class MetamodelViolationException extends Exception
{
    /**
     * Only instances of this class signal a broken metamodel constraint, such as an EAttribute or
     * EReference proxy that cannot be resolved.
     */
    private static final long serialVersionUID = -3932456733804156911L;


    public MetamodelViolationException()
    {
        super();
    }


    /**
     * @param message
     */
    public MetamodelViolationException(String message)
    {
        super(message);
    }


    /**
     * @param message
     * @param cause
     */
    public MetamodelViolationException(String message, Throwable cause)
    {
        super(message, cause);
    }


    /**
     * @param cause
     */
    public MetamodelViolationException(Throwable cause)
    {
        super(cause);
    }

}
