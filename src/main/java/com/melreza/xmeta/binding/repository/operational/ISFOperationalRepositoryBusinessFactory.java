/*
 * Creates operational repository services from the shared
 * IRemoteOperationalRepositoryBusinessFactory, built anew on each request. It releases them
 * through an ISFReleaser, which reflectively calls their public no-argument remove().
 */
package com.melreza.xmeta.binding.repository.operational;

import com.melreza.xmeta.binding.IBusinessReleaser;
import com.melreza.xmeta.binding.impl.ISFReleaser;
import com.melreza.xmeta.crud.RepositoryType;
import com.melreza.xmeta.shared.repository.operational.IOperationalRepositoryBusiness;
import com.melreza.xmeta.shared.repository.operational.IRemoteOperationalRepositoryBusinessFactory;

/**
 * A IOperationalRepositoryBusinessFactory implementation that creates IOperationalRepositoryBusiness Services
 * <p/>
 *
 *
 */
public class ISFOperationalRepositoryBusinessFactory
    implements IOperationalRepositoryBusinessFactory
{


    public IOperationalRepositoryBusiness createOperationalRepositoryBusiness(RepositoryType repositoryType)
        throws com.melreza.xmeta.exception.ServiceException
    {
       // Exceptions of any kind from building the remote factory or from getImplementation are
       // rethrown as a ServiceException with the original cause.
       try
       {
           IRemoteOperationalRepositoryBusinessFactory factory = new IRemoteOperationalRepositoryBusinessFactory();
           return factory.getImplementation();
       }
       catch (Exception e)
       {
           throw new com.melreza.xmeta.exception.ServiceException(e);
       }
    }

    /**
     * @see com.melreza.xmeta.binding.repository.operational.IOperationalRepositoryBusinessFactory#createBusinessReleaser()
     */
    public IBusinessReleaser createBusinessReleaser()
        throws com.melreza.xmeta.exception.ServiceException
    {
        // Each call returns a new ISFReleaser. Its only field is a static logger, so any instance
        // can release any service.
        return new ISFReleaser();
    }
}
