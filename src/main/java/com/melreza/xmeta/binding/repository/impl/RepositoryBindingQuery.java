/*
 * Builds a query object over server-side query metadata for a repository binding. The constructor
 * keeps the query handle, makes sure the EPackage for the context name is cached on the client,
 * and then picks report or object result metadata from that same metadata. A caching failure
 * aborts construction with a ServiceException.
 */
package com.melreza.xmeta.binding.repository.impl;

import com.melreza.xmeta.binding.repository.IRepositoryBinding;
import com.melreza.xmeta.client.repository.IRepositoryClient;
import com.melreza.xmeta.client.repository.RepositoryUtils;
import com.melreza.xmeta.client.repository.query.impl.DefaultObjectQueryResultMetadata;
import com.melreza.xmeta.client.repository.query.impl.DefaultQuery;
import com.melreza.xmeta.client.repository.query.impl.DefaultReportQueryResultMetadata;
import com.melreza.xmeta.crud.InternalQueryHandle;
import com.melreza.xmeta.crud.InternalQueryMetadata;
import com.melreza.xmeta.exception.ServiceException;
import com.melreza.xmeta.exception.data.DataAccessException;
import com.melreza.xmeta.exception.usage.InvalidUsageException;

public class RepositoryBindingQuery  extends DefaultQuery 
{
    private InternalQueryHandle queryHandle_;
    
    public RepositoryBindingQuery(IRepositoryClient client, IRepositoryBinding binding, InternalQueryMetadata metadata, String queryString, String contextName ) throws ServiceException
    {
	super(client, binding, queryString, contextName);
	// metadata must be non-null here; its handle is kept so that getHandle can return it later.
	this.queryHandle_ = metadata.getQueryHandle();
	
	// Ensure that the EPackage is cached locally
	try
	{
	    RepositoryUtils.cacheEPackage(contextName, client);
	}
	catch (ServiceException e)
	{
	    // All three caching failures become one ServiceException naming the context, so callers
	    // handle a single type; the result metadata is then never built.
	    throw new com.melreza.xmeta.exception.ServiceException("Could not cache EPackage " + contextName, e);
	}
	catch (InvalidUsageException e)
	{
	    throw new com.melreza.xmeta.exception.ServiceException("Could not cache EPackage " + contextName, e);
	}
	catch (DataAccessException e)
	{
	    throw new com.melreza.xmeta.exception.ServiceException("Could not cache EPackage " + contextName, e);
	}
	
	// Sets the inherited resultMetadata_ field; both variants receive this query object.
	if ( metadata.isReport() ) 
	{
	    resultMetadata_ = new DefaultReportQueryResultMetadata( metadata, this );	
	}
	else
	{
	    resultMetadata_ = new DefaultObjectQueryResultMetadata( metadata, this );
	}    
    }
    
    /**
     * Internal method to get the handle for this query
     * 
     * @return the handle for this query
     */
    public InternalQueryHandle getHandle()
    {
        return queryHandle_;
    }
}
