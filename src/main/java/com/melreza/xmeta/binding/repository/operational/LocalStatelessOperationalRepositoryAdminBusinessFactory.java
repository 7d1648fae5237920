package com.melreza.xmeta.binding.repository.operational;

import com.melreza.xmeta.binding.IBusinessReleaser;
import com.melreza.xmeta.binding.impl.EJBReleaser;
import com.melreza.xmeta.exception.ServiceException;
import com.melreza.xmeta.shared.repository.operational.IOperationalRepositoryAdminBusiness;
import com.melreza.xmeta.shared.repository.operational.IOperationalRepositoryAdminLocalStatelessServiceLocalHome;

import javax.ejb.CreateException;
import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NamingException;

/**
 *  This class provides a local stateless OperationalRepositoryAdmin EJB service.
 *
 *  <p>The assumed deployment in this case is:<br>
 *      * Both the OperationalRepositoryAdmin service and the caller live in the same JVM but not usually the 
         same container.
 */
public class LocalStatelessOperationalRepositoryAdminBusinessFactory
    implements IOperationalRepositoryAdminBusinessFactory
{
    /**
     *  Create and initialize an instance of a local stateless OperationalRepositoryAdmin EJB service.
     *
     *  @return                     An instance of a LocalStatelessOperationalRepositoryAdminServiceLocal.
     *  
     *  @exception ServiceException Thrown for any errors.
     */
    @Override
    public IOperationalRepositoryAdminBusiness createOperationalRepositoryAdminBusiness()
        throws ServiceException
    {
        // Every failure path below is converted to ServiceException, so callers see one exception
        // type.
        try
        {
            Context ctx = new InitialContext();
            // The lookup uses the component's java:comp/env namespace, so the caller needs an EJB
            // reference declared under this name.
            Object objref =
            		ctx.lookup("java:comp/env/ejb/OperationalRepositoryAdminLocalStatelessServiceLocal");
            // A local home needs no PortableRemoteObject narrowing, so a plain cast is enough; a
            // wrong bound type surfaces as ClassCastException.
            IOperationalRepositoryAdminLocalStatelessServiceLocalHome home =
                (IOperationalRepositoryAdminLocalStatelessServiceLocalHome)objref;
            // Each call creates a new session object from the home; this factory keeps no instance
            // between calls.
            return home.create();
        }
        catch (ClassCastException exc)
        {
            // The message names an interface different from the one actually cast to; keep that in
            // mind when matching logs.
            throw new ServiceException("Error casting the EJB service home object to " +
                                       "IOperationalRepositoryAdminServiceHome.", exc);
        }
        catch (NamingException exc)
        {
            throw new ServiceException("Error looking up the EJB home object: " +
            		"java:comp/env/ejb/OperationalRepositoryAdminLocalStatelessServiceLocal", exc);
        }
        catch (CreateException exc)
        {
            throw new ServiceException("Error getting a handle to the EJB service from the home object", exc);
        }
    }
    
    /* (non-Javadoc)
     * @see com.melreza.xmeta.binding.repository.operational.IOperationalRepositoryAdminBusinessFactory#createBusinessReleaser()
     */
    @Override
	public IBusinessReleaser createBusinessReleaser() 
    	throws ServiceException
    {
    	// EJB-backed instances are paired with an EJBReleaser, so callers release them through the
    	// releaser from the same factory.
    	return(new EJBReleaser());
    }    
}
