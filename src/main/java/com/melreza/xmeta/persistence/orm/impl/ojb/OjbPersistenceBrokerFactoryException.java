package com.melreza.xmeta.persistence.orm.impl.ojb;

/**
 * Exception thrown by the OJB persistence broker factories.
 */
public class OjbPersistenceBrokerFactoryException
    extends Exception
{
    /**
     * Constructs an {@link OjbPersistenceBrokerFactoryException} with no
     * detail message.
     */
    public OjbPersistenceBrokerFactoryException()
    {
        // Wraps failures in creating a broker or reading its configuration.
        super();
    }
    
    /**
     * Constructs an {@link OjbPersistenceBrokerFactoryException} with the
     * specified detail message.
     * 
     * @param message -- The detail message
     */
    public OjbPersistenceBrokerFactoryException(String message)
    {
        super(message);
    }
    
    /**
     * Constructs an {@link OjbPersistenceBrokerFactoryException} with a
     * detail message for a Throwable.
     * 
     * @param cause - The underlying cause
     */
    public OjbPersistenceBrokerFactoryException(Throwable cause)
    {
        super(cause);
    }
    
    /**
     * Constructs an {@link OjbPersistenceBrokerFactoryException} with a
     * detail message and a Throwable cause.
     * 
     * @param message -- The detail message
     * @param cause -- The underlying cause
     */
    public OjbPersistenceBrokerFactoryException(String message, Throwable cause)
    {
        super(message, cause);
    }
    
    private static final long serialVersionUID= 377997574347401577L;
}
