/*
 * Checked exception raised by metamodel lookups when a query fails, matches nothing, matches
 * several where one is needed, or yields an unexpected type.
 */
package com.melreza.xmeta.metamodel.util;

public class MetamodelQueryException extends Exception {

    private static final long serialVersionUID = 3551644636951975869L;

    public MetamodelQueryException() {
        super();
    }

    /**
     * @param message
     */
    public MetamodelQueryException(String message) {
        super(message);
    }

    /**
     * @param message
     * @param cause
     */
    public MetamodelQueryException(String message, Throwable cause) {
        // Wraps the underlying query failure as the cause.
        super(message, cause);
    }

    /**
     * @param cause
     */
    public MetamodelQueryException(Throwable cause) {
        super(cause);
    }

}
