/*
 * Creates sandbox services through the shared IRemoteSandboxBusinessFactory, building a new one
 * for each request, and reports that client-side transaction demarcation is supported. The
 * services it creates are released by an ISFReleaser, which reflectively calls their public
 * no-argument remove().
 */
package com.melreza.xmeta.binding.repository.core;

import com.melreza.xmeta.binding.IBusinessReleaser;
import com.melreza.xmeta.binding.impl.ISFReleaser;
import com.melreza.xmeta.crud.RepositoryType;
import com.melreza.xmeta.shared.repository.core.ISandboxBusiness;

/**
 * A ISandboxBusinessFactory implementation that creates ISandboxBusiness
 * services from remote invocations
 * <p/>
 *
 *
 */
public class ISFSandboxBusinessFactory
	implements ISandboxBusinessFactory
{
    /* (non-Javadoc)
     * @see com.melreza.xmeta.binding.repository.core.ISandboxBusinessFactory#supportsRemoteClientTransactionDemarcation()
     */
    public boolean supportsRemoteClientTransactionDemarcation()
    {
        // Constant answer: callers that ask this factory are always told that remote clients may
        // demarcate transactions themselves.
        return true;
    }

    /**
     * @see com.melreza.xmeta.binding.repository.core.ISandboxBusinessFactory#createSandboxBusiness
     */
    public ISandboxBusiness createSandboxBusiness(RepositoryType repositoryType)
        throws com.melreza.xmeta.exception.ServiceException
    {
        // Any exception from constructing the remote factory or from getImplementation becomes a
        // ServiceException with the original cause.
        try
        {
            // repositoryType is not used
            com.melreza.xmeta.shared.repository.core.IRemoteSandboxBusinessFactory factory = new com.melreza.xmeta.shared.repository.core.IRemoteSandboxBusinessFactory();
            return factory.getImplementation();
        }
        catch (Exception e)
        {
            throw new com.melreza.xmeta.exception.ServiceException(e);
        }
    }


    /* (non-Javadoc)
     * @see com.melreza.xmeta.binding.repository.core.ISandboxBusinessFactory#createBusinessReleaser
     */
    public IBusinessReleaser createBusinessReleaser()
        throws com.melreza.xmeta.exception.ServiceException
    {
        return new ISFReleaser();
    }

}
