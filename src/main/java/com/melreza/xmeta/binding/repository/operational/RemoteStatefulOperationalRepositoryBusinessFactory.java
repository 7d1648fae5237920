package com.melreza.xmeta.binding.repository.operational;

import com.melreza.xmeta.binding.IBusinessReleaser;
import com.melreza.xmeta.binding.impl.EJBReleaser;
import com.melreza.xmeta.crud.RepositoryType;
import com.melreza.xmeta.exception.ServiceException;
import com.melreza.xmeta.shared.repository.operational.IOperationalRepositoryBusiness;
import com.melreza.xmeta.shared.repository.operational.IOperationalRepositoryRemoteStatefulServiceHome;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.rmi.PortableRemoteObject;

/**
 *  This class provides a RemoteStatefulOperationalRepositoryService.
 *
 *  <p>The assumed deployment in this case is:<br>
 *      * The OperationalRepository service lives in a different JVM (and container) than the caller if it is a remote stub.<br>
 *      * Both the OperationalRepository service and the caller live in the same JVM (and container) if it is a local stub.<br>
 *  <br>
 *  <p>The stub type is determined by the JNDI settings used for the lookup.
 */
public class RemoteStatefulOperationalRepositoryBusinessFactory
    implements IOperationalRepositoryBusinessFactory
{
    /**
     *  Create and initialize an instance of a RemoteStatefulOperationalRepositoryService.
     *
     *  @param inUseRepositoryType The type of repository to use for this instance (not used by this factory).
     *  @return                     An instance of a RemoteStatefulOperationalRepositoryService.
     *  
     *  @exception ServiceException Thrown for any errors.
     */
    @Override
    public IOperationalRepositoryBusiness createOperationalRepositoryBusiness(RepositoryType inUseRepositoryType)
        throws ServiceException
    {
        // The repository type argument is not used by this factory.
        try
        {
            Context ctx = new InitialContext();
            // Looked up by plain JNDI name; whether the stub is local or remote depends on the
            // environment.
            Object objref = ctx.lookup("OperationalRepositoryRemoteStatefulService");

            /* 
             * The home interface has to be retrieved from the PortableRemoteObject so the code can work on IIOP as
             * well as JRMP.
             */
            IOperationalRepositoryRemoteStatefulServiceHome home =
                (IOperationalRepositoryRemoteStatefulServiceHome)PortableRemoteObject.narrow(
                    objref, IOperationalRepositoryRemoteStatefulServiceHome.class);
            // Each call creates a new stateful session, so state is never shared between callers.
            // The caller should release this through the releaser from this factory so the
            // stateful session is ended.
            return home.create();
        }
        catch (ClassCastException exc)
        {
            // The message names a different interface than the narrowed home type actually used.
            throw new ServiceException("Error casting the EJB service home object to " +
                                       "IOperationalRepositoryServiceHome.", exc);
        }
        catch (NamingException exc)
        {
            throw new ServiceException("Error looking up the EJB home object: " +
                                       "OperationalRepositoryRemoteStatefulService", exc);
        }
        catch (RemoteException exc)
        {
            // Transport failures during create arrive here as RemoteException.
            throw new ServiceException("Error getting a handle to the EJB from the home object", exc);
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
    	// Uses an EJBReleaser because the service is an EJB session created from a home.
    	return(new EJBReleaser());
    }    
    
}
