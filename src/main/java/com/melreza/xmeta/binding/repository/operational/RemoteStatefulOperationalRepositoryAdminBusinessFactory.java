package com.melreza.xmeta.binding.repository.operational;

import com.melreza.xmeta.binding.IBusinessReleaser;
import com.melreza.xmeta.binding.impl.EJBReleaser;
import com.melreza.xmeta.exception.ServiceException;
import com.melreza.xmeta.shared.repository.operational.IOperationalRepositoryAdminBusiness;
import com.melreza.xmeta.shared.repository.operational.IOperationalRepositoryAdminRemoteStatefulServiceHome;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.rmi.PortableRemoteObject;

/**
 *  This class provides a RemoteStatefulOperationalRepositoryAdminService.
 *
 *  <p>The assumed deployment in this case is:<br>
 *      * The OperationalRepositoryAdmin service lives in a different JVM (and container) than the caller if it is a remote stub.<br>
 *      * Both the OperationalRepositoryAdmin service and the caller live in the same JVM (and container) if it is a local stub.<br>
 *  <br>
 *  <p>The stub type is determined by the JNDI settings used for the lookup.
 */
public class RemoteStatefulOperationalRepositoryAdminBusinessFactory
    implements IOperationalRepositoryAdminBusinessFactory
{
    /**
     *  Create and initialize an instance of a RemoteStatefulOperationalRepositoryAdminService.
     *
     *  @return                     An instance of a RemoteStatefulOperationalRepositoryAdminService.
     *  
     *  @exception ServiceException Thrown for any errors.
     */
    @Override
    public IOperationalRepositoryAdminBusiness createOperationalRepositoryAdminBusiness()
        throws ServiceException
    {
        // Every failure path is wrapped in ServiceException for the caller.
        try
        {
            Context ctx = new InitialContext();
            // A plain JNDI name, not java:comp/env, so it resolves through the initial context's
            // own settings.
            Object objref = ctx.lookup("OperationalRepositoryAdminRemoteStatefulService");

            /* 
             * The home interface has to be retrieved from the PortableRemoteObject so the code can work on IIOP as
             * well as JRMP.
             */
            IOperationalRepositoryAdminRemoteStatefulServiceHome home =
                (IOperationalRepositoryAdminRemoteStatefulServiceHome)PortableRemoteObject.narrow(
                    objref, IOperationalRepositoryAdminRemoteStatefulServiceHome.class);
            // Stateful: every call creates a new session, so each caller holds its own service
            // state.
            // The stub returned may be local or remote depending on the JNDI settings used for the
            // lookup.
            return home.create();
        }
        catch (ClassCastException exc)
        {
            // The message names a different interface than the narrowed home type.
            throw new ServiceException("Error casting the EJB service home object to " +
                                       "IOperationalRepositoryAdminServiceHome.", exc);
        }
        catch (NamingException exc)
        {
            throw new ServiceException("Error looking up the EJB home object: " +
                                       "OperationalRepositoryAdminRemoteStatefulService", exc);
        }
        catch (RemoteException exc)
        {
            // Remote creation can fail in transport, which appears here as RemoteException.
            throw new ServiceException("Error getting a handle to the EJB from the home object", exc);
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
    	// Stateful sessions are released through an EJBReleaser, matching how they were created.
    	return(new EJBReleaser());
    }    
}
