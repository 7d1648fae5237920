package com.melreza.xmeta.client.repository.core;

import com.melreza.xmeta.client.repository.IRepositoryAdminClient;

/**
 *
 * This interface extends the IRepositoryAdminClient abstraction, representing
 * methods available to perform Administration services against Sandboxes.
 * 
 * @deprecated
 */
@Deprecated
public interface ISandboxAdminClient extends IRepositoryAdminClient
{
	// no additional methods.
}
