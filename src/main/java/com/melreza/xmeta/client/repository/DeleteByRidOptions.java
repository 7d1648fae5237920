package com.melreza.xmeta.client.repository;

/**
 * Options used to control the behavior of a
 * {@link IRepositoryClient#deleteByRid(java.util.Collection, String, DeleteByRidOptions)}
 * method call.
 * 
 */
public class DeleteByRidOptions extends BaseOptions {

	private static final long serialVersionUID = 6893418892791997317L;

	/**
	 * Synchronize the local cache after delete.
	 */
	public static final DeleteByRidOptions SYNCHRONIZE_CACHE_AFTER_DELETE = new DeleteByRidOptions(true, 
			SynchronizeOptions.IGNORE_CHANGES);

	/**
	 * Do not synchronize the local cache after delete.
	 */
	public static final DeleteByRidOptions FLUSH_CACHE_AFTER_DELETE = new DeleteByRidOptions(false, null);

	/**
	 * 
	 * The default options is <code>SYNCHRONIZE_CACHE_AFTER_DELETE</code>
	 */
	public static final DeleteByRidOptions DEFAULT = SYNCHRONIZE_CACHE_AFTER_DELETE;

	/**
	 * The default constructor yields the same values as SYNCHRONIZE_CACHE_AFTER_DELETE, but
	 * mutable.
	 */
	private boolean synchronizeCache_ = true;

	private SynchronizeOptions synchronizeOptions_;

	/**
	 * Default constructor.
	 */
	public DeleteByRidOptions() {
		super(false);

		// Set here because the field has no initializer.
		synchronizeOptions_ = SynchronizeOptions.IGNORE_CHANGES;
	}

	/**
	 * Private constructor for the immutable predefined options.
	 * 
	 */
	private DeleteByRidOptions(boolean synchronizeCache, SynchronizeOptions synchronizeOptions) {
		// Always immutable, since only the predefined constants use this constructor.
		// FLUSH_CACHE_AFTER_DELETE passes null synchronize options together with a false flag.
		super(true);
		synchronizeCache_ = synchronizeCache;
		synchronizeOptions_ = synchronizeOptions;
	}

	public boolean isSynchronizeCache() {
		return synchronizeCache_;
	}

	public void setSynchronizeCache(boolean synchronizeCache) {
		checkImutable();
		synchronizeCache_ = synchronizeCache;
	}

	public SynchronizeOptions getSynchronizeOptions() {
		return synchronizeOptions_;
	}

	public void setSynchronizeOptions(SynchronizeOptions synchronizeOptions) {
		// Throws UnsupportedOperationException on the predefined constants.
		checkImutable();
		synchronizeOptions_ = synchronizeOptions;
	}
}
