package com.melreza.xmeta.client.repository.operational;

import com.melreza.xmeta.client.repository.RepositoryClientOptions;
import com.melreza.xmeta.crud.RepositoryType;

/**
 * Options that choose which repository, active or staging, an operational client works against.
 */
public class OperationalRepositoryClientOptions extends RepositoryClientOptions {
    private static final long serialVersionUID = 1L;

    /**
     * Options for an operational repository client operating on the active repository.
     */
    public final static OperationalRepositoryClientOptions ACTIVE_REPOSITORY = new OperationalRepositoryClientOptions(
            RepositoryType.ACTIVE);

    /**
     * Options for an operational repository client operating on the staging
     * repository.
     */
    public final static OperationalRepositoryClientOptions STAGING_REPOSITORY = new OperationalRepositoryClientOptions(
            RepositoryType.STAGING);

    /**
     * Default options ({@link #ACTIVE_REPOSITORY}).
     */
    public static final OperationalRepositoryClientOptions DEFAULT = ACTIVE_REPOSITORY;

    /**
	 * Create an unspecified OperationalRepositoryClientOptions.
	 * Most inheriting classes will have no need for an unspecified options object.
	 */
	public OperationalRepositoryClientOptions() {
		// Leaves the repository type unspecified.
		super();
	}

    public OperationalRepositoryClientOptions(RepositoryType repositoryType) {
        super(repositoryType);
    }
}
