package com.melreza.xmeta.client.repository;

import java.util.Collection;

/**
 * Object for results returned from the synchronizeCache operation. 
 * 
 */
public interface ISynchronizeResult {
	
	/**
	 * Returns all entries at once, as an alternative to stepping with hasNext and next.
	 */
	public Collection<ISynchronizeResultEntry> getResultEntries();
	
	/**
	 * Iterator-style access; call before next to see whether another entry remains.
	 */
	public boolean hasNext();
	
	/**
	 * Returns the following entry; call only after hasNext returns true.
	 */
	public ISynchronizeResultEntry next();
}
