package com.melreza.xmeta.client.repository.operational;

import com.melreza.xmeta.client.repository.IRepositoryAdminClient;

/**
 * This operational repository admin client interface is used to create an
 * instance of the operational repository admin client.
 */
public interface IOperationalRepositoryAdminClient
    extends IRepositoryAdminClient
{
}
