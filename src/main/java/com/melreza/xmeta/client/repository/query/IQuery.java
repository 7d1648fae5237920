package com.melreza.xmeta.client.repository.query;

import com.melreza.xmeta.exception.ServiceException;
import com.melreza.xmeta.exception.data.DataAccessException;
import com.melreza.xmeta.exception.usage.InvalidUsageException;

import java.util.List;

/**
 * Interface within IQuery Service.
 * 
 */
public interface IQuery {
    /**
     * Return a list of the input parameters required by the query.
     * 
     * @return a list of IQueryParameter
     */
    public List getInputParameters() throws ServiceException, InvalidUsageException, DataAccessException;

    /**
     * Get an input parameter with the specified name. For example, xmeta or oracle parameters.
     * 
     * @param parameterName
     * @return IQueryParameter
     * @throws ServiceException
     *             If a service exception occurs.
     * @throws InvalidQueryParameterException
     *             If the query is not compiled.
     * @throws InvalidUsageException
     *             If the parameter name is null.
     * @throws DataAccessException
     *             If a data access error occurs.
     */
    public IQueryParameter getInputParameter(String parameterName) throws ServiceException, InvalidUsageException, DataAccessException;

    /**
     * Unbind the input parameters.
     * 
     * @throws ServiceException
     *             If a service error occurs.
     */
    public void unbindInputParameters() throws ServiceException;

    /**
     * Bind the input parameters.
     * 
     * @throws ServiceException
     *             If a service error occurs.
     * @throws DataAccessException
     *             If a data access error occurs.
     * @throws InvalidUsageException
     *             If the parameters were not unbound before trying to bind. Use
     *             unbindInputParameters() .
     */
    public void bindInputParameters() throws ServiceException, InvalidUsageException, DataAccessException;

    /**
     * Return the current QueryStatus of the query.
     * 
     * @return the current QueryStatus of the query.
     */
    public QueryStatus getStatus() throws ServiceException, InvalidUsageException, DataAccessException;

    /**
     * run the query and return the QueryResult.
     * 
     * @return IQueryResult
     * @throws DataAccessException
     *             If a data access error occurs.
     * @throws ServiceException
     *             If a service error occurs.
     * @throws InvalidUsageException 
     *             If the query is not in the READY state.
     */
    public IQueryResult execute() throws ServiceException, DataAccessException, InvalidUsageException;
    
    /**
     * Execute the query and return the result of the query.
     * 
     * @param options
     *            The query options.
     * @return The result of the query execution.
     */
    public IQueryResult execute(QueryOptions options) throws ServiceException, DataAccessException, InvalidUsageException;

    /** Return the metadata of the query result. */
    public IQueryResultMetadata getResultMetadata();

    /** Return the Query Expression. */
    public String getQueryExpression();

    /** Return the name of the ecore package against which this query was compiled. */
    public String getEPackage();

    /**
     * Release the current query.
     * 
     * @throws InvalidUsageException
     *             If the query is already released.
     * @throws ServiceException
     *             If a service error occurs.
     */
    public void release() throws ServiceException, InvalidUsageException, DataAccessException;
}
