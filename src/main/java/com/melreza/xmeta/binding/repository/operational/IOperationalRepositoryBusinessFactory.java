package com.melreza.xmeta.binding.repository.operational;

import com.melreza.xmeta.binding.IBusinessReleaserFactory;
import com.melreza.xmeta.crud.RepositoryType;
import com.melreza.xmeta.exception.ServiceException;
import com.melreza.xmeta.shared.repository.operational.IOperationalRepositoryBusiness;

/**
 *  Interface implemented by classes that provide instances of the OperationalRepository
 *  service implementation classes.
 *
 *  <p>Implementing classes must have a constructor that accepts no parameters.
 *
 *  @see com.melreza.xmeta.service.repository.operational.OperationalRepositoryPojoBusiness
 *  @see com.melreza.xmeta.binding.repository.operational.PojoOperationalRepositoryBusinessFactory
 *  @see com.melreza.xmeta.binding.repository.operational.RemoteStatefulOperationalRepositoryBusinessFactory
 */
public interface IOperationalRepositoryBusinessFactory
    extends IBusinessReleaserFactory
{
    /**
     *  Create and initialize an instance of an implementation class for IOperationalRepositoryBusiness.
     *  
     *  @param inUseRepositoryType The type of repository to use for this instance.
     *
     *  @return                     An instance of an implementation class for IOperationalRepositoryBusiness.
     *
     *  @exception ServiceException Thrown for any errors.
     */
    public IOperationalRepositoryBusiness createOperationalRepositoryBusiness(RepositoryType inUseRepositoryType)
        throws ServiceException;
}
