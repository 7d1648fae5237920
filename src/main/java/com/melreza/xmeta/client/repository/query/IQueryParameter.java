package com.melreza.xmeta.client.repository.query;

import com.melreza.xmeta.exception.ServiceException;
import com.melreza.xmeta.exception.data.DataAccessException;
import com.melreza.xmeta.exception.usage.InvalidUsageException;

import org.eclipse.emf.ecore.EDataType;

/**
 * Holds the parameter including name, type, and value.
 * 
 */
public interface IQueryParameter {
    /**
     * Return whether this parameter is bound. This is the same as checking for
     * null value.
     * 
     * @return If the parameter is bound.
     */
    public boolean isBound();

    /**
     * Bind a value for this parameter.
     * 
     * @param data
     *            The value to use for this parameter.
     * @throws ServiceException
     *             If a service error occurs.
     * @throws InvalidUsageException
     *             If the query is not in a READY state.
     * @throws DataAccessException
     *             If a data access error occurs.
     */
    public void bind(Object data) throws ServiceException, InvalidUsageException, DataAccessException;

    /**
     * Return the parameter name. For Xmeta query language, this is the #name or
     * for native queries, null or the parameter number.
     * 
     * @return The parameter name.
     */
    public String getName();

    /**
     * Return the value of this parameter.
     * 
     * @return The value of this parameter.
     */
    public Object getValue();

    /**
     * Return the data type of this parameter.
     * 
     * @return The data type of this parameter.
     */
    public EDataType getType();

    /**
     * Unbind the parameter.
     * 
     * @throws InvalidUsageException
     *             If the query is not in the READY state.
     * @throws ServiceException
     *             If a service error occurs.
     *  
     */
    public void unbind() throws ServiceException;

    /**
     * Return the query that contains this parameter.
     * 
     */
    public IQuery getQuery();
}
