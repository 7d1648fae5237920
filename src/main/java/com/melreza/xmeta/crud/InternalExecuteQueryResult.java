/*
 * Pairs a query-result handle with the result's size so both cross a serialization boundary
 * together; the constructor sets the fields and only getters read them.
 */
package com.melreza.xmeta.crud;

import java.io.Serializable;

public class InternalExecuteQueryResult implements Serializable
{
	private static final long serialVersionUID = -4833078154695954430L;
	private InternalQueryResultHandle queryResultHandle_;
	/**
	 * The size is a long, so a count beyond the int range is carried unchanged.
	 */
	private long queryResultSize_;

	public InternalExecuteQueryResult(
		InternalQueryResultHandle queryResultHandle,
		long queryResultSize)
	{
		queryResultHandle_ = queryResultHandle;
		queryResultSize_ = queryResultSize;
	}

	/**
	 * @return Returns the queryResultHandle.
	 */
	public InternalQueryResultHandle getQueryResultHandle()
	{
		return queryResultHandle_;
	}

	/**
	 * @return Returns the queryResultSize.
	 */
	public long getQueryResultSize()
	{
		return queryResultSize_;
	}

}
