package com.melreza.xmeta.crud;

import java.io.Serializable;
import java.util.Collection;
import java.util.Collections;
import java.util.Vector;

/**
 * The result of a synchronize request
 */
public class InternalSynchronizeResult implements Serializable
{
	private static final long serialVersionUID = 8769954485562656650L;
	/**
	 * Initialized at declaration so both constructors start from an empty, non-null collection.
	 */
	private Collection synchronizeResultEntries_ = new Vector();

	/**
	 * Empty construction
	 */
	public InternalSynchronizeResult()
	{
	}

	/**
	 * Construct with some entries already existent.
	 * 
	 * @param entries the initial entities.
	 */
	public InternalSynchronizeResult(Collection entries)
	{
		// Entries are copied in, so later changes to the passed collection do not affect this
		// result; a null argument throws NullPointerException.
		synchronizeResultEntries_.addAll(entries);
	}

	/**
	 * Add another entry to the collection represented by the result
	 * 
	 * @param entry the InternalSynchronizeResultEntry to add
	 */
	public void add(InternalSynchronizeResultEntry entry)
	{
		synchronizeResultEntries_.add(entry);
	}

	/**
	 * Get the collection of InternalSynchronizeResultEntry's that
	 * represent the synchronisation result for a collection of rids.
	 * 
	 * @return the collection of entities being refreshed.
	 */
	public Collection getEntries()
	{
		// A read-only view; callers must use add to change the contents.
		return Collections.unmodifiableCollection(synchronizeResultEntries_);
	}
}
