package com.melreza.xmeta.client.repository.core;

import com.melreza.xmeta.client.repository.RepositoryClientOptions;
import com.melreza.xmeta.crud.RepositoryType;

/**
 * This class contains configuration options available to the repository
 * clients and all of their associated implementations. It extends the
 * RepositoryClientOptions class to hold the type of repository the client
 * should interact with.
 */

public class SandboxClientOptions extends RepositoryClientOptions
{
	/**
	 * Initialize this class for serialization.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Shared instances used by the factory, with DEFAULT for the no-argument factory call. Code
	 * that alters them would change every client created from them.
	 */
	public static final SandboxClientOptions ACTIVE_REPOSITORY = new SandboxClientOptions(RepositoryType.ACTIVE);
	public static final SandboxClientOptions STAGING_REPOSITORY = new SandboxClientOptions(RepositoryType.STAGING);
	/**
	 * Same object as ACTIVE_REPOSITORY, not a copy, so an identity comparison with either constant
	 * matches.
	 */
	public static final SandboxClientOptions DEFAULT = ACTIVE_REPOSITORY;
			

	/**
	 * Default constructor for a new instance
	 */
	public SandboxClientOptions()
	{
		super();
	}

	/**
	 * Lets the caller choose which repository type the client works against.
	 */
	public SandboxClientOptions( RepositoryType repositoryType )
	{
		super( repositoryType );
	}
}
