/*
 * Provides sandbox administration services by constructing the shared
 * IRemoteSandboxAdminBusinessFactory on every request and returning its implementation, so nothing
 * is cached between calls. The matching releaser is an ISFReleaser, which ends a service by
 * reflectively calling its public no-argument remove().
 */
package com.melreza.xmeta.binding.repository.core;

import com.melreza.xmeta.binding.IBusinessReleaser;
import com.melreza.xmeta.binding.impl.ISFReleaser;
import com.melreza.xmeta.shared.repository.core.ISandboxAdminBusiness;

/**
 * A ISandboxAdminBusinessFactory implementation that creates ISandboxAdminBusiness
 * services from remote invocations
 * <p/>
 *
 *
 */
public class ISFSandboxAdminBusinessFactory
	implements ISandboxAdminBusinessFactory
{
    /**
     * @see com.melreza.xmeta.binding.repository.core.ISandboxAdminBusinessFactory#createSandboxAdminBusiness
     */
    public ISandboxAdminBusiness createSandboxAdminBusiness()
        throws com.melreza.xmeta.exception.ServiceException
    {
        // Every exception thrown while building the remote factory or getting its implementation
        // is rethrown as a ServiceException, with the original as its cause.
        try
        {
            com.melreza.xmeta.shared.repository.core.IRemoteSandboxAdminBusinessFactory factory = new com.melreza.xmeta.shared.repository.core.IRemoteSandboxAdminBusinessFactory();
            return factory.getImplementation();
        }
        catch (Exception e)
        {
            throw new com.melreza.xmeta.exception.ServiceException(e);
        }
    }


    /* (non-Javadoc)
     * @see com.melreza.xmeta.binding.repository.core.ISandboxAdminBusinessFactory#createBusinessReleaser
     */
    public IBusinessReleaser createBusinessReleaser()
        throws com.melreza.xmeta.exception.ServiceException
    {
        return new ISFReleaser();
    }

}
