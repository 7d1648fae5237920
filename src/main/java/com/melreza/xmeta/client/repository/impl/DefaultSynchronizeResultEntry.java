/*
 * Read-only public copy of one synchronize result: the RID, whether the object exists, whether it
 * is up to date, and any exception recorded for it. All four values are read from the internal
 * entry once, in the constructor. The getters return those copies and do not follow the internal
 * entry's later state.
 */
package com.melreza.xmeta.client.repository.impl;

import com.melreza.xmeta.client.repository.ISynchronizeResultEntry;
import com.melreza.xmeta.crud.InternalSynchronizeResultEntry;

/**
 * <p>
 * This class contains the default implementation of ISynchronizeResultEntry 
 * interface.
 * </p>
 * 
 */
public class DefaultSynchronizeResultEntry implements
		ISynchronizeResultEntry {

	private String rid_ = null;
	/**
	 * Both flags start as false, but the constructor overwrites them from the internal entry.
	 */
	private boolean objectUpToDate_ = false;
	private boolean objectExists_ = false;
	private Exception exception_ = null;

	public DefaultSynchronizeResultEntry( InternalSynchronizeResultEntry entry )
	{
		rid_ = entry.getRid();
		objectUpToDate_ = entry.isObjectUpToDate();
		objectExists_ = entry.isObjectExists();
		// The exception object itself is shared with the internal entry, not cloned.
		exception_ = entry.getException();
	}
	

	/* (non-Javadoc)
	 * @see com.melreza.xmeta.client.repository.ISynchronizeResultEntry#getRid()
	 */
	public String getRid() {
		return rid_;
	}

	/* (non-Javadoc)
	 * @see com.melreza.xmeta.client.repository.ISynchronizeResultEntry#isObjectExists()
	 */
	public boolean isObjectExists() {
		return objectExists_;	
	}

	/* (non-Javadoc)
	 * @see com.melreza.xmeta.client.repository.ISynchronizeResultEntry#isObjectUpToDate()
	 */
	public boolean isObjectUpToDate() {
		return objectUpToDate_;
	}

	/* (non-Javadoc)
	 * @see com.melreza.xmeta.client.repository.ISynchronizeResultEntry#getException()
	 */
	public Exception getException() {
		return exception_;
	}

}
