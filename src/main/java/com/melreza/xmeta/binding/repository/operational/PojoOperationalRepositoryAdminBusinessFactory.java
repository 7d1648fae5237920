package com.melreza.xmeta.binding.repository.operational;

import com.melreza.xmeta.binding.IBusinessReleaser;
import com.melreza.xmeta.binding.impl.PojoReleaser;
import com.melreza.xmeta.exception.ServiceException;
import com.melreza.xmeta.service.repository.operational.OperationalRepositoryAdminPojoBusiness;
import com.melreza.xmeta.shared.repository.operational.IOperationalRepositoryAdminBusiness;

/**
 *  This class provides an instance of OperationalRepositoryAdminPojoBusiness.
 *
 *  <p>The assumed deployment in this case is:<br>
 *      * Both the OperationalRepositoryAdmin service and the caller live in the same JVM, and the same container.  These may
 *        be running in a client container or no container at all (i.e., a "main" program).
 */
public class PojoOperationalRepositoryAdminBusinessFactory
    implements IOperationalRepositoryAdminBusinessFactory
{
    /**
     *  Create and initialize an instance of a OperationalRepositoryAdminPojoBusiness.
     *
     *  @return                     An instance of a OperationalRepositoryAdminPojoBusiness.
     *  
     *  @exception ServiceException Thrown for any errors.
     */
    @Override
    public IOperationalRepositoryAdminBusiness createOperationalRepositoryAdminBusiness()
        throws ServiceException
    {
        // Returns a plain object in this JVM with no lookup, so this factory cannot fail.
        return new OperationalRepositoryAdminPojoBusiness();
    }
    
    /* (non-Javadoc)
     * @see com.melreza.xmeta.binding.repository.operational.IOperationalRepositoryAdminBusinessFactory#createBusinessReleaser()
     */
    @Override
	public IBusinessReleaser createBusinessReleaser() 
    		throws ServiceException
    {
    	// A PojoReleaser is used because the business object was created directly, not from an EJB
    	// home.
    	return(new PojoReleaser());
    }    
}
