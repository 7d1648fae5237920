/*
 * Wraps a query expression and package namespace for a repository client, and forwards status,
 * parameter lookup, execution and release to the binding. Input parameters are fetched from the
 * binding once, on first need, and cached by name in parameters_. Every later lookup, bind check
 * and execute uses that map. Each result of the query registers itself through addResult and
 * leaves through releaseResult, so release can close any results still open before the binding
 * releases the query. After release, the methods that check isReleased_ throw ServiceException,
 * and getStatus reports RELEASED.
 */
package com.melreza.xmeta.client.repository.query.impl;

import com.melreza.xmeta.binding.repository.IRepositoryBinding;
import com.melreza.xmeta.client.repository.IRepositoryClient;
import com.melreza.xmeta.client.repository.query.IObjectQueryResultMetadata;
import com.melreza.xmeta.client.repository.query.IQuery;
import com.melreza.xmeta.client.repository.query.IQueryParameter;
import com.melreza.xmeta.client.repository.query.IQueryResult;
import com.melreza.xmeta.client.repository.query.IQueryResultMetadata;
import com.melreza.xmeta.client.repository.query.QueryOptions;
import com.melreza.xmeta.client.repository.query.QueryStatus;
import com.melreza.xmeta.crud.InternalQueryOptions;
import com.melreza.xmeta.exception.ServiceException;
import com.melreza.xmeta.exception.data.DataAccessException;
import com.melreza.xmeta.exception.usage.InvalidQueryException;
import com.melreza.xmeta.exception.usage.InvalidUsageException;

import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

/**
 * This class implements the IQuery interface as a pass through to the underlying
 * binding object.  It includes some additional local caching of information from
 * the underlying binding to minimize roundrip to the repository.
 * 
 */
public class DefaultQuery implements IQuery
{
	protected IRepositoryBinding binding_;
	private IRepositoryClient client_;
	/**
	 * Maps parameter name to IQueryParameter. Null means the binding has not yet been asked for
	 * the parameters; initializeParameters fills it on first need.
	 */
	protected HashMap parameters_;
	private boolean isReleased_;
	/**
	 * Open results of this query, added by addResult and removed by releaseResult.
	 */
	protected HashSet queryResultSet_ = new HashSet();
	protected String queryExpr_;
	protected String packageNsURI_;
	/**
	 * Read by execute and getResultMetadata; no method of this class assigns it.
	 */
	protected IQueryResultMetadata resultMetadata_;

	/**
	 * Constructs an instance of the DefaultQuery.
	 * 
	 * @param binding  the underlying binding to delegate all calls to.
	 */
	public DefaultQuery(IRepositoryClient client, IRepositoryBinding binding, String queryExpr, String packageContextName)
	{
		super();
		binding_ = binding;
		isReleased_ = false;
		parameters_ = null;
		queryExpr_ = queryExpr;
		packageNsURI_ = packageContextName;

		// set repository client parent.
		client_ = client;
	}

	/* (non-Javadoc)
	 * @see com.melreza.xmeta.client.repository.query.IQuery#getInputParameters()
	 */
	public List getInputParameters() throws ServiceException, InvalidUsageException, DataAccessException
	{
		if (isReleased_)
			throw new ServiceException("Query has already been released.");
		// A fresh Vector is returned on each call, so changing the list does not touch the cached
		// map, though the parameter objects in it are the cached ones.
		Vector result = new Vector();
		if (parameters_ == null)
			initializeParameters();
		result.addAll(parameters_.values());
		return result;
	}

	/* (non-Javadoc)
	 * @see com.melreza.xmeta.client.repository.query.IQuery#execute()
	 */
	public IQueryResult execute() throws ServiceException, InvalidUsageException, DataAccessException
	{
		return execute(QueryOptions.DEFAULT);
	}

	/**
	 * Throws ServiceException naming every unbound parameter, e.g. unbound p1 and p2 give
	 * "Parameter(s) p1,p2 not bound for query ...". The name order follows HashMap iteration and
	 * is not fixed. Returns normally when all parameters are bound or there are none.
	 */
	protected void checkBoundParameters() throws ServiceException, InvalidUsageException, DataAccessException
	{
		if (parameters_ == null)
			initializeParameters();
		Iterator iter = parameters_.values().iterator();
		Vector notBound = new Vector();
		while (iter.hasNext())
		{
			IQueryParameter param = (IQueryParameter) iter.next();
			if (!param.isBound())
				notBound.add(param.getName());
		}
		if (!notBound.isEmpty())
		{
			Iterator notBoundIter = notBound.iterator();
			// The list is non-empty here, so the first name is taken without a check and the rest
			// are joined with commas.
			String msg = (String) notBoundIter.next();
			while (notBoundIter.hasNext())
				msg += "," + (String) notBoundIter.next();
			throw new ServiceException("Parameter(s) " + msg + " not bound for query " + getQueryExpression());
		}
	}

	/* (non-Javadoc)
	 * @see com.melreza.xmeta.client.repository.query.IQuery#execute(com.melreza.xmeta.client.repository.query.QueryOptions)
	 */
	public IQueryResult execute(QueryOptions options) throws ServiceException, InvalidUsageException, DataAccessException
	{
		if (isReleased_)
			throw new ServiceException("Query has already been released.");
		checkBoundParameters();
		
		// Locks can only be acquired for object queries
		InternalQueryOptions internalOptions = options.getInternalOptions();
		// Lock acquisition is accepted only when the result metadata is object-query metadata; a
		// null resultMetadata_ fails the instanceof and is rejected too.
		if(internalOptions.isAcquireLocks() && !(resultMetadata_ instanceof IObjectQueryResultMetadata))
		{
			throw new InvalidQueryException("Acquire lock is set to true, But the query is not an object query");
		}
		
		// The binding receives the live values view of the map, not a copy.
		Collection parameters = null;
		if (parameters_ != null)
			parameters = parameters_.values();
		if (parameters == null)
			return binding_.executeQuery(this, options.getInternalOptions());
		else
			return binding_.executeQuery(this, options.getInternalOptions(), parameters);
	}

	/* (non-Javadoc)
	 * @see com.melreza.xmeta.client.repository.query.IQuery#release()
	 */
	public void release() throws ServiceException, InvalidUsageException, DataAccessException
	{
		if (isReleased_)
			throw new ServiceException("Query has already been released.");
		if (!queryResultSet_.isEmpty())
		{
			// Results are copied into an array first because each res.release() calls back into
			// releaseResult and removes itself from queryResultSet_. Iterating the set directly
			// while it shrinks would throw ConcurrentModificationException.
			Object[] results = queryResultSet_.toArray();
			for (int i = 0; i < results.length; i++)
			{
				IQueryResult res = (IQueryResult) results[i];
				res.release();
			}
		}
		// isReleased_ is set only after the binding release returns, so if it throws, the query
		// still counts as unreleased.
		binding_.releaseQuery(this);
		isReleased_ = true;
	}

	/* (non-Javadoc)
	 * @see com.melreza.xmeta.client.repository.query.IQuery#getResultMetadata()
	 */
	public IQueryResultMetadata getResultMetadata()
	{
		return resultMetadata_;
	}

	/* (non-Javadoc)
	 * @see com.melreza.xmeta.client.repository.query.IQuery#bindInputParameters()
	 */
	public void bindInputParameters() throws ServiceException, InvalidUsageException, DataAccessException
	{
		if (isReleased_)
			throw new ServiceException("Query has already been released.");
	}

	/* (non-Javadoc)
	 * @see com.melreza.xmeta.client.repository.query.IQuery#unbindInputParameters()
	 */
	public void unbindInputParameters() throws ServiceException
	{
		if (isReleased_)
			throw new ServiceException("Query has already been released.");
		// When parameters were never fetched there is nothing to unbind, and the binding is not
		// asked for them here.
		if (parameters_ == null)
			return;
		Iterator iter = parameters_.values().iterator();
		while (iter.hasNext())
		{
			IQueryParameter param = (IQueryParameter) iter.next();
			param.unbind();
		}
	}

	/* (non-Javadoc)
	 * @see com.melreza.xmeta.client.repository.query.IQuery#getInputParameter(java.lang.String)
	 */
	public IQueryParameter getInputParameter(String name) throws ServiceException, InvalidUsageException, DataAccessException
	{
		if (parameters_ == null)
			initializeParameters();
		return (IQueryParameter) parameters_.get(name);
	}

	private void initializeParameters() throws ServiceException, InvalidUsageException, DataAccessException
	{
		if (isReleased_)
			throw new ServiceException("Query has already been released.");
		// Each call replaces the whole map; if a name is reported twice, the later object wins
		// because put overwrites.
		Iterator paramIter = binding_.getQueryInputParameters(this).iterator();
		parameters_ = new HashMap();
		while (paramIter.hasNext())
		{
			IQueryParameter param = (IQueryParameter) paramIter.next();
			parameters_.put(param.getName(), param);
		}
	}

	/* (non-Javadoc)
	 * @see com.melreza.xmeta.client.repository.query.IQuery#getStatus()
	 */
	public QueryStatus getStatus() throws ServiceException, InvalidUsageException, DataAccessException
	{
		if (isReleased_)
			return QueryStatus.RELEASED;
		QueryStatus status = binding_.getQueryStatus(this);
		// COMPILED is raised to READY only when every parameter is bound. An unbound one makes
		// checkBoundParameters throw ServiceException, which is caught so that COMPILED is
		// returned.
		if (status == QueryStatus.COMPILED)
		{
			try
			{
				checkBoundParameters();
				status = QueryStatus.READY;
			}
			catch (ServiceException se)
			{
				//do nothing
			}
		}
		return status;
	}

	/* (non-Javadoc)
	 * @see com.melreza.xmeta.client.repository.query.IQuery#getQueryExpression()
	 */
	public String getQueryExpression()
	{
		return queryExpr_;
	}

	/* (non-Javadoc)
	 * @see com.melreza.xmeta.client.repository.query.IQuery#getEPackage()
	 */
	public String getEPackage()
	{
		return packageNsURI_;
	}

	/*
	 * Internal methods
	 */

	void addResult(IQueryResult result)
	{
		queryResultSet_.add(result);
	}

	/**
	 * Returns false when the result is not registered; DefaultQueryResult.release treats that as
	 * an error.
	 */
	boolean releaseResult(DefaultQueryResult result)
	{
		return queryResultSet_.remove(result);
	}

	/**
	 * Used by DefaultQueryResult to reach the client that loads object-query results.
	 */
	public IRepositoryClient getClient()
	{
		return client_;
	}
}
