package com.melreza.xmeta.client;

import com.melreza.xmeta.exception.ServiceException;

/**
 * The common interface for all service clients.
 */
public interface IServiceClient
{
    /**
     * Release this client.
     *
     * @exception ServiceException
     */
    public void release()
        throws ServiceException;
}
