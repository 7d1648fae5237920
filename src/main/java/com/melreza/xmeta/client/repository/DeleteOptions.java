package com.melreza.xmeta.client.repository;

import com.melreza.xmeta.crud.InternalRemoveOptions;

/**
 * Options used to control which rids a delete operation returns.
 * 
 */
public class DeleteOptions extends BaseOptions {

	private static final long serialVersionUID = 3664282945635937104L;

	/**
	 * Do not request deleted or modified rids.
	 */
	public static final DeleteOptions NO_RETURN_INFO = new DeleteOptions(false, false);


	/**
	 * Return the deleted and modified rids.
	 */
	public static final DeleteOptions RETURN_RIDS_ONLY = new DeleteOptions(true, true);


	/**
	 * The default options is <code>RETURN_RIDS_ONLY</code>
	 */
	public static final DeleteOptions DEFAULT = RETURN_RIDS_ONLY;

	/**
	 * Both flags default to true, matching RETURN_RIDS_ONLY, so new DeleteOptions() is a mutable
	 * copy of DEFAULT.
	 */
	private boolean returnAllDeletedRids_ = true;

	private boolean returnAllModifiedRids_ = true;

	/**
	 * Copies the flags into a new object on every call. Changing the returned object does not
	 * affect these options.
	 */
	public InternalRemoveOptions getInternalOptions() {
		InternalRemoveOptions ret = new InternalRemoveOptions();
		ret.setReturnAllRemovedRids(returnAllDeletedRids_);
		ret.setReturnAllModifiedRids(returnAllModifiedRids_);
		return ret;
	}

	/**
	 * Default constructor.
	 */
	public DeleteOptions() {
		super(false);
	}

	/**
	 * Private constructor for the immutable predefined options.
	 * 
	 */
	private DeleteOptions(boolean returnAllRemovedRids, boolean returnAllModifiedRids) {
		// Always immutable, since only the predefined constants use this constructor.
		super(true);
		returnAllDeletedRids_ = returnAllRemovedRids;
		returnAllModifiedRids_ = returnAllModifiedRids;
	}

	/**
	 * Specifies if the delete should return all deleted rids upon its
	 * completion.
	 * 
	 * @return the return all deleted rids flag
	 */
	public boolean isReturnAllDeletedRids() {
		return returnAllDeletedRids_;
	}

	/**
	 * Sets the return all deleted rids flag.
	 * 
	 * @param returnAllRemovedRids
	 *            to indicate if the delete should return all deleted rids
	 */
	public void setReturnAllDeletedRids(boolean returnAllRemovedRids) {
		// Throws UnsupportedOperationException on NO_RETURN_INFO, RETURN_RIDS_ONLY and DEFAULT.
		checkImutable();
		returnAllDeletedRids_ = returnAllRemovedRids;
	}

	/**
	 * Specifies if the delete should return all modified rids upon its
	 * completion.
	 * 
	 * @return the return all modified rids flag
	 */
	public boolean isReturnAllModifiedRids() {
		return returnAllModifiedRids_;
	}

	/**
	 * Sets the return all modified rids flag.
	 * 
	 * @param returnAllModifiedRids
	 *            to indicate if the delete should return all modified rids
	 */
	public void setReturnAllModifiedRids(boolean returnAllModifiedRids) {
		checkImutable();
		returnAllModifiedRids_ = returnAllModifiedRids;
	}
}
