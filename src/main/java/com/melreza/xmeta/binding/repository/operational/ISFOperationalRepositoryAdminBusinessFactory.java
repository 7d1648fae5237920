/*
 * Supplies operational repository administration services by constructing the shared
 * IRemoteOperationalRepositoryAdminBusinessFactory on each call and returning its implementation.
 * No factory instance is kept, so every call repeats the factory's setup. Release goes through an
 * ISFReleaser, which reflectively invokes the service's public no-argument remove() and rejects
 * objects that lack it.
 */
package com.melreza.xmeta.binding.repository.operational;

import com.melreza.xmeta.binding.IBusinessReleaser;
import com.melreza.xmeta.binding.impl.ISFReleaser;
import com.melreza.xmeta.shared.repository.operational.IOperationalRepositoryAdminBusiness;
import com.melreza.xmeta.shared.repository.operational.IRemoteOperationalRepositoryAdminBusinessFactory;

/**
 * A IOperationalRepositoryAdminBusinessFactory implementation that creates IOperationalRepositoryAdminBusiness Services
 * <p/>
 *
 *
 */
public class ISFOperationalRepositoryAdminBusinessFactory
    implements IOperationalRepositoryAdminBusinessFactory
{


    /**
     * @see com.melreza.xmeta.binding.repository.operational.IOperationalRepositoryAdminBusinessFactory#createOperationalRepositoryAdminBusiness()
     */
    public IOperationalRepositoryAdminBusiness createOperationalRepositoryAdminBusiness()
        throws com.melreza.xmeta.exception.ServiceException
    {
       // Catching Exception broadly means runtime failures, as well as checked ones from the
       // remote factory, reach callers as a ServiceException carrying the cause.
       try
       {
           IRemoteOperationalRepositoryAdminBusinessFactory factory = new IRemoteOperationalRepositoryAdminBusinessFactory();
           return factory.getImplementation();
       }
       catch (Exception e)
       {
           throw new com.melreza.xmeta.exception.ServiceException(e);
       }
    }

    /**
    * @see com.melreza.xmeta.binding.repository.operational.IOperationalRepositoryAdminBusinessFactory#createBusinessReleaser()
    */
   public IBusinessReleaser createBusinessReleaser()
       throws com.melreza.xmeta.exception.ServiceException
   {
       return new ISFReleaser();
   }

}
