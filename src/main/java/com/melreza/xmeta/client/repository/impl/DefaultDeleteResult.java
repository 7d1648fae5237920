/*
 * Combines the outcome of a remove operation with an optional synchronize result. Deleted and
 * modified RIDs are copied from the InternalRemoveResults at construction and handed out
 * read-only. The synchronize methods forward to the wrapped result, or answer null or false when
 * there is none.
 */
package com.melreza.xmeta.client.repository.impl;

import com.melreza.xmeta.client.repository.IDeleteResult;
import com.melreza.xmeta.client.repository.ISynchronizeResult;
import com.melreza.xmeta.client.repository.ISynchronizeResultEntry;
import com.melreza.xmeta.crud.InternalRemoveResults;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;

public class DefaultDeleteResult implements ISynchronizeResult, IDeleteResult {

	
	private Collection<String> deletedRids_  = null;
	private ISynchronizeResult syncResult_   = null;
	private Collection<String> modifiedRids_ = null;
	
	public DefaultDeleteResult( InternalRemoveResults results, ISynchronizeResult syncResult )
	{
		syncResult_ = syncResult;
		// Copying into new lists means later changes to the collections held by the remove results
		// do not show up here.
		deletedRids_  = new ArrayList<String>( results.getDeletedRids() );
		modifiedRids_ = new ArrayList<String>( results.getModifiedRids() );
	}	
	
	/*
	 * (non-Javadoc)
	 * 
	 * @see com.melreza.xmeta.client.repository.IDeleteResult#getDeletedRids()
	 */
	public Collection<String> getDeletedRids() {
		// Callers get a read-only view; calling add or remove on it throws
		// UnsupportedOperationException.
		return Collections.unmodifiableCollection(deletedRids_);		 
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.melreza.xmeta.client.repository.IDeleteResult#getModifiedRids()
	 */
	public Collection<String> getModifiedRids() {
		return Collections.unmodifiableCollection(modifiedRids_);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.melreza.xmeta.client.repository.ISynchronizeResult#getResultEntries()
	 */
	public Collection<ISynchronizeResultEntry> getResultEntries() {
		// With no wrapped synchronize result this returns null, not an empty collection, so
		// callers must check for null before iterating.
		if(syncResult_ == null)
		    return null;
		else
			return syncResult_.getResultEntries();
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.melreza.xmeta.client.repository.ISynchronizeResult#hasNext()
	 */
	public boolean hasNext() {
		// Returning false here makes a hasNext()/next() loop end at once when there is no
		// synchronize result, while next() on its own then yields null.
		if(syncResult_ == null)
			return false;
		else
			return syncResult_.hasNext();
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.melreza.xmeta.client.repository.ISynchronizeResult#next()
	 */
	public ISynchronizeResultEntry next() {
		if(syncResult_ == null)
			return null;
		else
			return syncResult_.next();
	}


}
