package com.melreza.xmeta.client.repository.query;

import com.melreza.xmeta.crud.ForUpdateOption;

/**
 * Interface to call query results metadata.
 * 
 */
public interface IQueryResultMetadata {

    /**
     * Return the related query.
     * 
     * @return The query this result metadata belongs to.
     */
    public IQuery getQuery();

    /**
     * Return whether the result is ordered.
     * 
     * @return If the result is ordered.
     */
    public boolean isOrdered();

    /**
     * Return the value for the FOR UPDATE query.
     * 
     * @return the value for the FOR UPDATE query.
     */
    public ForUpdateOption getForUpdate();

}
