/*
 * Builds the business object for using the operational repository, in two phases that run one
 * after the other. The first phase creates a repository from the factory, sets the caller's
 * repository type on it, wraps it in a service-support object, registers that support with the
 * base class and initializes it. The second phase does the same for a repository admin. A failure
 * in either phase is logged at SEVERE and thrown as a ServiceException, so the admin phase never
 * starts if the repository phase fails.
 */
package com.melreza.xmeta.service.repository.operational;

import com.melreza.xmeta.crud.RepositoryType;
import com.melreza.xmeta.exception.ServiceException;
import com.melreza.xmeta.exception.usage.InvalidUsageException;
import com.melreza.xmeta.repository.operational.IOperationalRepository;
import com.melreza.xmeta.repository.operational.IOperationalRepositoryAdmin;
import com.melreza.xmeta.repository.operational.OperationalRepositoryException;
import com.melreza.xmeta.repository.operational.OperationalRepositoryFactory;
import com.melreza.xmeta.service.repository.AbstractRepositoryPojoBusiness;
import com.melreza.xmeta.shared.repository.operational.ILocalOperationalRepositoryBusiness;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * The Business Delegate interface implementation (business object) for the usage of the
 * Operational Repository.  A concrete POJO implementation.
 */
public class OperationalRepositoryPojoBusiness extends AbstractRepositoryPojoBusiness implements ILocalOperationalRepositoryBusiness {
    // Statics:
    private static Logger logger_ = Logger.getLogger(OperationalRepositoryPojoBusiness.class.getName());
    // Members:
    private OperationalRepositoryServiceSupport operationalRepositoryServiceSupport_ = null;
    /**
     * Kept beside the usage support so that one object can both use and administer the repository.
     */
    private OperationalRepositoryAdminServiceSupport operationalRepositoryAdminServiceSupport_ = null;

    // Java:
    public OperationalRepositoryPojoBusiness(RepositoryType repositoryType) throws ServiceException {
    	/*
    	 * Set up the operational repository:
    	 */
    	operationalRepositoryServiceSupport_ = new OperationalRepositoryServiceSupport();
        try {
			IOperationalRepository operationalRepository = OperationalRepositoryFactory.createOperationalRepository();
            // The type is set before the repository is attached and initialized, so initialization
            // sees it.
            operationalRepository.setRepositoryType(repositoryType);

			operationalRepositoryServiceSupport_.setOperationalRepository(operationalRepository);
			setRepositoryServiceSupport(operationalRepositoryServiceSupport_);
            // Initialization runs only after the support has been registered with the base class.
            operationalRepositoryServiceSupport_.initialize();
		} catch (OperationalRepositoryException exc) {
			logger_.log(Level.SEVERE, exc.getLocalizedMessage(), exc);
			throw new ServiceException(exc);
		} catch (ServiceException exc) {
			logger_.log(Level.SEVERE, exc.getLocalizedMessage(), exc);
			// An existing ServiceException passes through unwrapped, keeping its original message.
			throw exc;
        } catch (InvalidUsageException exc) {
            logger_.log(Level.SEVERE, exc.getLocalizedMessage(), exc);
            // InvalidUsageException is caught only in this first phase, and it is wrapped so the
            // constructor declares ServiceException alone.
            throw new ServiceException(exc);
        }
    	/*
    	 * Set up the operational repository admin:
    	 */
    	operationalRepositoryAdminServiceSupport_ = new OperationalRepositoryAdminServiceSupport();
        try {
        	// The admin phase uses its own support object, which follows the same order of attach,
        	// register and then initialize.
        	IOperationalRepositoryAdmin operationalRepositoryAdmin = OperationalRepositoryFactory.createOperationalRepositoryAdmin();
        	operationalRepositoryAdminServiceSupport_.setOperationalRepositoryAdmin(operationalRepositoryAdmin);
			setRepositoryAdminServiceSupport(operationalRepositoryAdminServiceSupport_);
            operationalRepositoryAdminServiceSupport_.initialize();
		} catch (OperationalRepositoryException exc) {
			logger_.log(Level.SEVERE, exc.getLocalizedMessage(), exc);
			// Factory failures here are wrapped in the same way as in the first phase.
			throw new ServiceException(exc);
		} catch (ServiceException exc) {
			logger_.log(Level.SEVERE, exc.getLocalizedMessage(), exc);
			throw exc;
		}
    }
}
