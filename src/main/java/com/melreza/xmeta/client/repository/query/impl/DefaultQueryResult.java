/*
 * Holds the rows from one execution of a DefaultQuery and hands them out in order, removing each
 * from an in-memory buffer as it is read. On construction it registers with its query. For object
 * queries the incoming entries are RIDs, which are replaced by objects loaded through the
 * repository client; other queries keep the entries as given. getSize reports the count captured
 * at construction, while hasNext and the next methods see only what is left. release unregisters
 * the result from the query and clears its state, after which the reading methods throw
 * ServiceException.
 */
package com.melreza.xmeta.client.repository.query.impl;

import com.melreza.xmeta.client.repository.IRepositoryClient;
import com.melreza.xmeta.client.repository.query.IQuery;
import com.melreza.xmeta.client.repository.query.IQueryResult;
import com.melreza.xmeta.client.repository.query.IQueryResultMetadata;
import com.melreza.xmeta.crud.InternalQueryOptions;
import com.melreza.xmeta.exception.ServiceException;
import com.melreza.xmeta.exception.data.DataAccessException;
import com.melreza.xmeta.exception.usage.InvalidUsageException;
import com.melreza.xmeta.exception.usage.NoSuchResultEntryException;
import com.ibm.xmeta.client.repository.LoadObjectsByRidOptions;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public class DefaultQueryResult implements IQueryResult
{
	protected IQuery query_;
	protected InternalQueryOptions options_;
	protected boolean isReleased_;
	protected List	entries_;
	/**
	 * The count at construction. It stays fixed while entries_ shrinks, until release sets it to
	 * 0.
	 */
	private long resultSize_;

	/**
	 * Constructs an instance of the DefaultQueryResult class.
	 * 
	 * @param query  the query that generated this result.
	 */
	public DefaultQueryResult(IQuery query, InternalQueryOptions options, List entries) throws ServiceException, InvalidUsageException, DataAccessException
	{
		// query_ must be set before getMetadata and loadResultObjects run, because both read it.
		query_ = query;
		options_ = options;
		isReleased_ = false;
		((DefaultQuery)query_).addResult(this);
		
		// Any other metadata type, including null, keeps the raw entries.
		if(getMetadata() instanceof DefaultObjectQueryResultMetadata)
		{
			loadResultObjects(options, entries);
		}
		else
		{
			// The given list is kept as is, so partial reads remove entries from that same list.
			entries_ = entries; 
		}		
		
		resultSize_ = entries_.size();
	}
	
	/* (non-Javadoc)
	 * @see com.melreza.xmeta.client.repository.query.IQueryResult#getQuery()
	 */
	public IQuery getQuery()
	{
		return query_;
	}
	
	/* (non-Javadoc)
	 * @see com.melreza.xmeta.client.repository.query.IQueryResult#getMetadata()
	 */
	public IQueryResultMetadata getMetadata()
	{
		return query_.getResultMetadata();
	}
	
	/* (non-Javadoc)
	 * @see com.melreza.xmeta.client.repository.query.IQueryResult#getSize()
	 */
	public long getSize()
	{
		return resultSize_;
	}
	
	/* (non-Javadoc)
	 * @see com.melreza.xmeta.client.repository.query.IQueryResult#setFetchSize(long)
	 */
	public void setFetchSize(long fetchSize)
	{
		options_.setFetchSize(fetchSize);
	}
	
	/* (non-Javadoc)
	 * @see com.melreza.xmeta.client.repository.query.IQueryResult#getFetchSize()
	 */
	public long getFetchSize()
	{
		return options_.getFetchSize();
	}
	
	/* (non-Javadoc)
	 * @see com.melreza.xmeta.client.repository.query.IQueryResult#release()
	 */
	public void release() throws ServiceException, InvalidUsageException, DataAccessException
	{
		checkNotReleased();
		// A false return means the query no longer lists this result. The exception is thrown
		// before isReleased_ is set.
		if(!((DefaultQuery)query_).releaseResult(this))
			throw new ServiceException("Unexpected error when releasing query result.");
		isReleased_ = true;
		query_ = null;
		options_ = null;
		entries_ = null;
		resultSize_ = 0;
	}
	
	/* (non-Javadoc)
	 * @see com.melreza.xmeta.client.repository.query.IQueryResult#getAll()
	 */
	public List getAll() throws ServiceException, InvalidUsageException, DataAccessException
	{
		checkNotReleased();
		return getEntriesFromBuffer(-1);
	}
	
	/* (non-Javadoc)
	 * @see com.melreza.xmeta.client.repository.query.IQueryResult#next()
	 */
	public Object next() throws ServiceException, InvalidUsageException, DataAccessException 
	{
		checkNotReleased();
		
		if(!hasNext())
		{
			throw new NoSuchResultEntryException("No more query results are available");
		}
		
		Object result = getEntriesFromBuffer(1).get(0);
		
		// An entry may hold an exception in place of a row; it is thrown here,
		// while the remaining rows stay available.
		if(result instanceof DataAccessException)
		{
			throw ((DataAccessException)result);
		}
		else if(result instanceof InvalidUsageException)
		{
			throw ((InvalidUsageException)result);
		}
		else if(result instanceof ServiceException)
		{
			throw ((ServiceException)result);
		}
		
		return result;
	}
		
	/* (non-Javadoc)
	 * @see com.melreza.xmeta.client.repository.query.IQueryResult#next(long)
	 */
	public List next(long numberOfEntries) throws ServiceException, InvalidUsageException, DataAccessException
	{
		checkNotReleased();
		if(!hasNext())
			throw new NoSuchResultEntryException("No more query results are available");
		return getEntriesFromBuffer(numberOfEntries);
	}
	
	/* (non-Javadoc)
	 * @see com.melreza.xmeta.client.repository.query.IQueryResult#hasNext()
	 */
	public boolean hasNext() throws ServiceException, InvalidUsageException, DataAccessException
	{
		checkNotReleased();
		// True while any unread entry remains; getAll, or a large enough next(n), swaps in an
		// empty list and makes this false.
		return entries_.size() > 0;
	}
	
	private void loadResultObjects(InternalQueryOptions options, List entries) throws ServiceException, InvalidUsageException, DataAccessException
	{
		DefaultQuery defaultQuery = (DefaultQuery)this.getQuery();
		IRepositoryClient client = defaultQuery.getClient();
		
		// The entries of an object query are the RIDs of the result objects.
		List<String> rids = new ArrayList<String>(entries);
		
		// The load options carry the lock flag, the for-update option from the query's metadata,
		// the proxy settings and the query expression itself.
		LoadObjectsByRidOptions loadOptions = new
				LoadObjectsByRidOptions();
		loadOptions.setAcquireSessionLocks(options.isAcquireLocks());
        loadOptions.setForUpdate(getMetadata().getForUpdate());
		loadOptions.setProxyRetrievalOptions(options.getProxyOptions());
		loadOptions.setProxyRetrievalStrategy(options.getProxyStrategy());
		loadOptions.setXmql(defaultQuery.getQueryExpression());

		// resultSize_ is later taken from this returned list, not from the number of RIDs.
		this.entries_ = client.loadEObjectsByRid(rids, defaultQuery.getEPackage(), loadOptions);
	}
	
	private List getEntriesFromBuffer(long numberOfEntries)
	{
		List result;
		
		// -1, or any count at least the remaining size, hands over the whole buffer and leaves an
		// empty list. For example, with 3 entries left, next(10) returns all 3.
		if(numberOfEntries == -1 || numberOfEntries >= entries_.size())
		{
			result = entries_;
			entries_ = Collections.EMPTY_LIST;
		}
		else
		{
			// This branch runs only when numberOfEntries is below the remaining size, so the int
			// cast cannot overflow. A negative count other than -1 also reaches here, and the
			// ArrayList constructor rejects it with IllegalArgumentException.
			result = new ArrayList((int)numberOfEntries);
			Iterator iter = entries_.iterator();
			// Entries are taken from the front: with 5 buffered and a count of 2, the first two
			// are returned and three stay. A count of 0 returns an empty list and removes nothing.
			for(long count = numberOfEntries; iter.hasNext() && count != 0; count--)
			{
				result.add(iter.next());
				iter.remove();
			}
		}	
		
		return result;
	}
	
	private void checkNotReleased() throws ServiceException
	{
		if(isReleased_)
			throw new ServiceException("Query result has already been released.");
	}
}
