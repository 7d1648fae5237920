package com.melreza.xmeta.client.repository;

/**
 * 
 * Object for each entry in the results from the 'synchronizeCache' operation.
 * 
 */
public interface ISynchronizeResultEntry {
	
	/**
	 * The rid of the object this entry reports on.
	 */
	public String getRid();
	
	/**
	 * Whether the object still exists in the repository.
	 */
	public boolean isObjectExists();
	
	/**
	 * Whether the cached copy matched the repository version.
	 */
	public boolean isObjectUpToDate();
	
	/**
	 * Get any exception that occurred during the synchronize operation
	 * @return The exception if one occurred or null if not
	 */
	public Exception getException();
	
}
