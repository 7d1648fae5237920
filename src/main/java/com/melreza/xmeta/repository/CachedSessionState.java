package com.melreza.xmeta.repository;

import java.util.HashMap;

/**
 * Holds per-session cache maps; every constructor and setter stores the caller's maps by
 * reference, so changes through either side are shared.
 */
public class CachedSessionState
{
	private HashMap compiledQueryMap_ = null;

	private HashMap queryResultMap_ = null;

	public CachedSessionState()
	{
		compiledQueryMap_ = new HashMap();
		queryResultMap_ = new HashMap();
	}

	public CachedSessionState(HashMap compiledQueryMap, HashMap queryResultMap)
	{
		// Nulls are kept as given, so getters may then return null.
		compiledQueryMap_ = compiledQueryMap;
		queryResultMap_ = queryResultMap;
	}

	/**
	 * @return Returns the compiledQueryMap_.
	 */
	public HashMap getCompiledQueryMap() {
		return compiledQueryMap_;
	}

	/**
	 * @param compiledQueryMap The compiledQueryMap_ to set.
	 */
	public void setCompiledQueryMap(HashMap compiledQueryMap) {
		this.compiledQueryMap_ = compiledQueryMap;
	}
	
	/**
	 * @return Returns the queryResultMap_.
	 */
	public HashMap getQueryResultMap() {
		return queryResultMap_;
	}

	/**
	 * @param queryResultMap The queryResultMap_ to set.
	 */
	public void setQueryResultMap(HashMap queryResultMap) {
		this.queryResultMap_ = queryResultMap;
	}
}
