/*
 * Holds the entries of a synchronize query in insertion order and lets callers read them as a
 * read-only collection or step through them with hasNext()/next(). addResult wraps each internal
 * entry in a DefaultSynchronizeResultEntry. The stepping iterator is created on first use and
 * kept, so stepping is single-pass. Entries should all be added before stepping begins, because
 * the next next() call after an addition throws ConcurrentModificationException.
 */
package com.melreza.xmeta.client.repository.impl;

import com.melreza.xmeta.client.repository.ISynchronizeResult;
import com.melreza.xmeta.client.repository.ISynchronizeResultEntry;
import com.melreza.xmeta.crud.InternalSynchronizeResultEntry;

import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedList;

/**
 * <p>
 * This class contains the default implementation of the ISynchronizeResult interface.
 * This interface bundles together all of the results from a synchronization query.
 * </p>
 * 
 */
public class DefaultSynchronizeResult implements ISynchronizeResult {

	private Collection synchronizeResultEntries_ = new LinkedList();
	private Iterator it_ = null;
	
	public DefaultSynchronizeResult(Collection modifiedRids){
	}
	
	public DefaultSynchronizeResult(){
	}
	/* (non-Javadoc)
	 * @see com.melreza.xmeta.client.repository.ISynchronizeResult#getModifiedRids()
	 */
	public Collection getModifiedRids() {
		Collection modifiedRids = new LinkedList();
		for( Iterator it = synchronizeResultEntries_.iterator(); it.hasNext(); ){
			ISynchronizeResultEntry entry = (ISynchronizeResultEntry) it.next(); 
			// Only entries for objects that exist and are not up to date count as modified. For
			// example, an entry with exists=true and upToDate=false is listed, while one with
			// exists=false is left out whatever its up-to-date flag.
			if((entry.isObjectExists()) && (!entry.isObjectUpToDate()))
				modifiedRids.add(entry.getRid());
		}
		return modifiedRids;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.melreza.xmeta.client.repository.ISynchronizeResult#getResultEntries()
	 */
	public Collection getResultEntries() {
		// A read-only view over the live list, so entries added later also appear in it.
		return Collections.unmodifiableCollection(synchronizeResultEntries_);
	}

	public void addResult(InternalSynchronizeResultEntry entry){
		synchronizeResultEntries_.add(new DefaultSynchronizeResultEntry(entry));
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.melreza.xmeta.client.repository.ISynchronizeResult#hasNext()
	 */
	public boolean hasNext() {
		// hasNext() and next() share one lazily created iterator, so either may be called first.
		if( it_ == null )
			it_ = synchronizeResultEntries_.iterator();
		return it_.hasNext();
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.melreza.xmeta.client.repository.ISynchronizeResult#next()
	 */
	public ISynchronizeResultEntry next() {
		if( it_ == null )
			it_ = synchronizeResultEntries_.iterator();
		return (ISynchronizeResultEntry)it_.next();
	}

}
