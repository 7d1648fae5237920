package com.melreza.xmeta.client.repository.query;

import org.eclipse.emf.ecore.EClass;

/**
 * The metadata for the result of an object query
 * 
 */
public interface IObjectQueryResultMetadata extends IQueryResultMetadata {

    /**
     * Returns the type of the returned objects.
     * 
     * @return the type of the returned objects
     */
    public EClass getType();
}
