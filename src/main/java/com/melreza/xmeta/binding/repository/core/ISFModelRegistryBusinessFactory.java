/*
 * Hands out model registry services obtained through the shared
 * IRemoteModelRegistryBusinessFactory and pairs them with an ISFReleaser for later release. Both
 * create methods build a new remote factory on each call and return whatever its getImplementation
 * gives, so no factory or service is cached between calls. The releaser frees a service by
 * reflectively invoking its public no-argument remove().
 */
package com.melreza.xmeta.binding.repository.core;

import com.melreza.xmeta.binding.IBusinessReleaser;
import com.melreza.xmeta.binding.impl.ISFReleaser;
import com.melreza.xmeta.crud.RepositoryType;
import com.melreza.xmeta.shared.repository.IModelRegistryBusiness;

/**
 * A IModelRegistryBusinessFactory implementation that creates IModelRegistryBusiness from the ISF ejb server
 * <p/>
 *
 *
 */
public class ISFModelRegistryBusinessFactory
    implements IModelRegistryBusinessFactory
{


    public IModelRegistryBusiness createModelRegistryBusiness()
        throws com.melreza.xmeta.exception.ServiceException
    {
        // Failures from constructing the remote factory or from getImplementation, runtime ones
        // included, surface as a ServiceException carrying the original cause.
        try
        {
            com.melreza.xmeta.shared.repository.IRemoteModelRegistryBusinessFactory factory = new com.melreza.xmeta.shared.repository.IRemoteModelRegistryBusinessFactory();
            return factory.getImplementation();
        }
        catch (Exception e)
        {
            throw new com.melreza.xmeta.exception.ServiceException(e);
        }
    }


    /**
     * Follows the same path as the no-argument overload, so both overloads yield services from the
     * same remote factory type.
     */
    public IModelRegistryBusiness createModelRegistryBusiness(RepositoryType repositoryType)
        throws com.melreza.xmeta.exception.ServiceException
    {
        try
        {
            // repositoryType is not used
            com.melreza.xmeta.shared.repository.IRemoteModelRegistryBusinessFactory factory = new com.melreza.xmeta.shared.repository.IRemoteModelRegistryBusinessFactory();
            return factory.getImplementation();
        }
        catch (Exception e)
        {
            throw new com.melreza.xmeta.exception.ServiceException(e);
        }
    }


    /* (non-Javadoc)
     * @see com.melreza.xmeta.binding.repository.core.IModelRegistryBusinessFactory#createBusinessReleaser
     */
    public IBusinessReleaser createBusinessReleaser()
        throws com.melreza.xmeta.exception.ServiceException
    {
        return new ISFReleaser();
    }

}
