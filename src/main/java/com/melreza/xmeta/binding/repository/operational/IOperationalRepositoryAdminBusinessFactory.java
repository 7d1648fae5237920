package com.melreza.xmeta.binding.repository.operational;

import com.melreza.xmeta.binding.IBusinessReleaserFactory;
import com.melreza.xmeta.exception.ServiceException;
import com.melreza.xmeta.shared.repository.operational.IOperationalRepositoryAdminBusiness;

/**
 *  Interface implemented by classes that provide instances of the OperationalRepositoryAdmin
 *  service implementation classes.
 *
 *  <p>Implementing classes must have a constructor that accepts no parameters.
 *
 *  @see com.melreza.xmeta.service.repository.operational.OperationalRepositoryAdminPojoBusiness
 *  @see com.melreza.xmeta.binding.repository.operational.PojoOperationalRepositoryAdminBusinessFactory
 *  @see com.melreza.xmeta.binding.repository.operational.RemoteStatefulOperationalRepositoryAdminBusinessFactory
 */
public interface IOperationalRepositoryAdminBusinessFactory
    extends IBusinessReleaserFactory
{
    /**
     *  Create and initialize an instance of an implementation class for IOperationalRepositoryAdminBusiness.
     *
     *  @return                     An instance of an implementation class for IOperationalRepositoryAdminBusiness.
     *
     *  @exception ServiceException Thrown for any errors.
     */
    public IOperationalRepositoryAdminBusiness createOperationalRepositoryAdminBusiness()
        throws ServiceException;
}
