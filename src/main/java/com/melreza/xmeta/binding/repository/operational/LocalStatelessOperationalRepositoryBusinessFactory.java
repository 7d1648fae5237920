package com.melreza.xmeta.binding.repository.operational;

import com.melreza.xmeta.binding.IBusinessReleaser;
import com.melreza.xmeta.binding.impl.EJBReleaser;
import com.melreza.xmeta.crud.RepositoryType;
import com.melreza.xmeta.exception.ServiceException;
import com.melreza.xmeta.shared.repository.operational.IOperationalRepositoryBusiness;
import com.melreza.xmeta.shared.repository.operational.IOperationalRepositoryLocalStatelessServiceLocalHome;

import javax.ejb.CreateException;
import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NamingException;

/**
 *  This class provides a local stateless OperationalRepository EJB service.
 *
 *  <p>The assumed deployment in this case is:<br>
 *      * Both the OperationalRepository service and the caller live in the same JVM but not usually the 
         same container.  
 */
public class LocalStatelessOperationalRepositoryBusinessFactory
    implements IOperationalRepositoryBusinessFactory
{
    /**
     *  Create and initialize an instance of a local stateless OperationalRepository EJB service.
     *
     *  @param inUseRepositoryType The type of repository to use for this instance (not used by this factory). 
     *  @return                     An instance of a LocalStatelessOperationalRepositoryServiceLocal.
     *  
     *  @exception ServiceException Thrown for any errors.
     */
    @Override
    public IOperationalRepositoryBusiness createOperationalRepositoryBusiness(RepositoryType inUseRepositoryType)
        throws ServiceException
    {
        // The repository type parameter is ignored here; the EJB is created without it.
        try
        {
            Context ctx = new InitialContext();
            // Resolved in the caller's java:comp/env namespace, so the deployment must declare an
            // EJB reference with this exact name.
            Object objref =
            		ctx.lookup("java:comp/env/ejb/OperationalRepositoryLocalStatelessServiceLocal");
            // Plain cast is enough for a local home; a wrong bound type is reported through the
            // ClassCastException handler below.
            IOperationalRepositoryLocalStatelessServiceLocalHome home =
                (IOperationalRepositoryLocalStatelessServiceLocalHome)objref;
            // A fresh session object is created on every call.
            return home.create();
        }
        catch (ClassCastException exc)
        {
            // The message names a different interface than the one cast to here.
            throw new ServiceException("Error casting the EJB service home object to " +
                                       "IOperationalRepositoryServiceHome.", exc);
        }
        catch (NamingException exc)
        {
            throw new ServiceException("Error looking up the EJB home object: " +
            		"java:comp/env/ejb/OperationalRepositoryLocalStatelessServiceLocal", exc);
        }
        catch (CreateException exc)
        {
            throw new ServiceException("Error getting a handle to the EJB service from the home object", exc);
        }
    }
    
    /* (non-Javadoc)
     * @see com.melreza.xmeta.binding.repository.operational.IOperationalRepositoryBusinessFactory#createBusinessReleaser()
     */
    @Override
	public IBusinessReleaser createBusinessReleaser() 
    	throws ServiceException
    {
    	// Releasing must go through an EJBReleaser because the business object came from an EJB
    	// home.
    	return(new EJBReleaser());
    }    
}
