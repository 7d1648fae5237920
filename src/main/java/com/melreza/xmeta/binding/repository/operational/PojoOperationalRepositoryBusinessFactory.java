package com.melreza.xmeta.binding.repository.operational;

import com.melreza.xmeta.binding.IBusinessReleaser;
import com.melreza.xmeta.binding.impl.PojoReleaser;
import com.melreza.xmeta.crud.RepositoryType;
import com.melreza.xmeta.exception.ServiceException;
import com.melreza.xmeta.service.repository.operational.OperationalRepositoryPojoBusiness;
import com.melreza.xmeta.shared.repository.operational.IOperationalRepositoryBusiness;

/**
 *  This class provides an instance of OperationalRepositoryPojoBusiness.
 *
 *  <p>The assumed deployment in this case is:<br>
 *      * Both the OperationalRepository service and the caller live in the same JVM, and the same container.  These may
 *        be running in a client container or no container at all (i.e., a "main" program).
 */
public class PojoOperationalRepositoryBusinessFactory
    implements IOperationalRepositoryBusinessFactory
{
    /**
     *  Create and initialize an instance of a OperationalRepositoryPojoBusiness.
     *
     *  @param inUseRepositoryType The type of repository to use for this instance.
     *  @return                     An instance of a OperationalRepositoryPojoBusiness.
     *  
     *  @exception ServiceException Thrown for any errors.
     */
    @Override
    public IOperationalRepositoryBusiness createOperationalRepositoryBusiness(RepositoryType inUseRepositoryType)
        throws ServiceException
    {
        // Unlike the EJB factories, this one passes the repository type through to the business
        // object.
        return new OperationalRepositoryPojoBusiness(inUseRepositoryType);
    }
    
    /* (non-Javadoc)
     * @see com.melreza.xmeta.binding.repository.operational.IOperationalRepositoryBusinessFactory#createBusinessReleaser()
     */
    @Override
	public IBusinessReleaser createBusinessReleaser() 
    		throws ServiceException
    {
    	// Pairs plain business objects with a PojoReleaser for release.
    	return(new PojoReleaser());
    }    
}
