package com.melreza.xmeta.client.repository.query;

import com.melreza.xmeta.exception.ServiceException;
import com.melreza.xmeta.exception.data.DataAccessException;
import com.melreza.xmeta.exception.usage.InvalidUsageException;

import java.util.List;

/**
 * Interface to call query results.
 * 
 */
public interface IQueryResult {

    /**
     * Return the related query.
     * 
     */
    public IQuery getQuery();

    /** Return the metadata of the query result. */
    public IQueryResultMetadata getMetadata();

    /**
     * Return the next result in the queue.
     */
    public Object next() throws ServiceException, DataAccessException, InvalidUsageException;

    /**
     * Return a list of at most size entries. The next call to next() will
     * return the entry following the last entry in the list.
     */
    public List next(long size) throws ServiceException, DataAccessException, InvalidUsageException;

    /**
     * Returns true if there are more query results.
     * 
     */
    public boolean hasNext() throws ServiceException, DataAccessException, InvalidUsageException;

    /**
     * Return the total count of all objects in the queue.
     */
    public long getSize();

    /**
     * Set the fetch size, for the number of results to be fetched at a time
     * from the database.
     */
    public void setFetchSize(long size);

    /**
     * Return the fetch size, for the number of results to be fetched at a time
     * from the database.
     */
    public long getFetchSize();

    /**
     * Release the QueryResult and the underlying resources. After which this
     * object is no longer useable. Return to the query in READY state.
     * 
     * @throws InvalidUsageException
     * @throws ServiceException
     * 
     *  
     */
    public void release() throws ServiceException, InvalidUsageException, DataAccessException;
    
    /**
     * Return all of the objects that matched the query
     * 
     * @return all of the objects that matched the query
     * @throws ServiceException
     *             If a service error occurs.
     * @throws DataAccessException
     *             If a data access error occurs.
     * @throws InvalidUsageException
     *             If the result is no longer valid
     * @throws IllegalStateException
     *             If the result has already returned some values.
     */
    public List getAll() throws ServiceException, DataAccessException, InvalidUsageException;

}
