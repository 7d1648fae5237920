package com.melreza.xmeta.persistence.orm.query.impl.sql.graph;

/**
 * Checked failure raised while obtaining or using the DBMS-specific SqlObjectFactory.
 */
public class SqlObjectFactoryException extends Exception {

    /**
     * Fixed so that serialized instances stay compatible across builds.
     */
    private static final long serialVersionUID = 6810552011422167079L;

    public SqlObjectFactoryException() {
        super();
    }

    /**
     * @param s
     */
    public SqlObjectFactoryException(String s) {
        super(s);
    }

    /**
     * Creates a SqlObjectFactoryException with the given cause.
     * 
     * @param cause the cause of the exception
     */
    public SqlObjectFactoryException(Throwable cause) {
        super(cause);
    }

    /**
     * Creates a SqlObjectFactoryException with a message and a cause.
     * 
     * @param message the message
     * @param cause the cause
     */
    public SqlObjectFactoryException(String message, Throwable cause) {
        super(message, cause);
    }

}
