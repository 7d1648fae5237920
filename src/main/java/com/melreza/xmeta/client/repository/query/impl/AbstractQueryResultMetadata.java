package com.melreza.xmeta.client.repository.query.impl;

import com.melreza.xmeta.client.repository.query.IQuery;
import com.melreza.xmeta.client.repository.query.IQueryResultMetadata;
import com.melreza.xmeta.crud.ForUpdateOption;
import com.melreza.xmeta.crud.InternalQueryMetadata;

import java.util.HashMap;

/**
 * Base for query result metadata. Every field is copied from the internal metadata once, at
 * construction, and is never changed afterwards.
 */
public abstract class AbstractQueryResultMetadata implements IQueryResultMetadata
{
	private static HashMap typeMap_;

	protected IQuery query_;
	protected boolean isOrdered_;
	protected boolean hasParameters_;
	protected ForUpdateOption forUpdate_;

	/**
	 * Constructs an instance of the AbstractQueryResultMetadata class from the internal query metadata.
	 */
	public AbstractQueryResultMetadata(InternalQueryMetadata metadata, IQuery query)
	{
		query_ = query;
		// The metadata must not be null; a null value throws here, before any field but the query
		// is set.
		hasParameters_ = metadata.hasParameters();
		isOrdered_ = metadata.isOrdered();
    // The lock option is passed on as the for-update setting when object results are loaded by
    // RID.
    forUpdate_ = metadata.getForUpdate();
	}

	/**
	 * Gets the query for this metadata.
	 * 
	 * @return the query for this metadata
	 */
	public IQuery getQuery()
	{
		return query_;
	}

	/**
	 * Indicates whether this query result contains a ORDER BY clause.
	 * 
	 * @return true if this query result contains a ORDER BY clause, otherwise false
	 */
	public boolean isOrdered()
	{
		return isOrdered_;
	}
  
  /**
   * Returns the lock options for this query.
   * 
   * @return The lock options for this query.
   */
  public ForUpdateOption getForUpdate()
  {
    return forUpdate_;
  }
}
