package com.melreza.xmeta.shared.repository;

import com.melreza.xmeta.crud.InternalSynchronizeResult;

import java.io.Serializable;
import java.util.Vector;

/**
 * The results of a call to the synchronize method.
 */
public class RemotableSynchronizeResult
	implements Serializable
{
// serialVersionUID changes anytime the semantics of any internal data structure change.
	private static final long serialVersionUID = -5956448774820657762L;

	/**
	 * The repository ids of the objects specified by the matching strategy of the request.
	 * Used by the caller to resynchronize objects that it requested to synchronize.
	 */
	private Vector rids_;

	/**
	 * The repository ids of the objects specified by the matching strategy of the request
	 * that were determined to be up-to-date in relation to the backing repository.  Used
	 * to indicate that resynchronization does not need to occur.
	 */
	private Vector objectsUpToDate_;

	/**
	 * This vector contains up-to-date mementos for the objects that were determined to 
	 * be not up-to-date in relation to the backing repository.  Used to resynchronize.
	 */
	private Vector updatedObjectMementos_;
	
	/**
	 * List of objects that could not be synchronized as they are locked. Either these objects 
	 * are locked permanently or a non-blocking sync was used.
	 */
	private Vector exceptions_;

	/**
	 * Return a RemotableSynchronizeResult instance from the given InternalSynchronizeResult.
	 *
	 * @param iSyncResult the InternalSynchronizeResult.
	 * @return a RemotableSynchronizeResult instance or null.
	 */
	public static RemotableSynchronizeResult instance(InternalSynchronizeResult iSyncResult) {
		// Always returns null as written, whatever the argument.
		return null;
	}

	/**
	 * Return the InternalSynchronizeResult instance for this instance.
	 *
	 * @return the InternalSynchronizeResult instance for this instance or null.
	 */
	public InternalSynchronizeResult getInternalSynchronizeResult() {
		// Always returns null as written.
		return null;
	}

}
