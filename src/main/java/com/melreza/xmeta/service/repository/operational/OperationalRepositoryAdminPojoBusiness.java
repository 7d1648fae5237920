/*
 * Builds the business object that administers the operational repository. It takes a repository
 * admin from the factory, wraps it in a service-support object, registers that support with the
 * base class and initializes it. Any failure is logged at SEVERE and reaches the caller as a
 * ServiceException.
 */
package com.melreza.xmeta.service.repository.operational;

import com.melreza.xmeta.exception.ServiceException;
import com.melreza.xmeta.repository.operational.IOperationalRepositoryAdmin;
import com.melreza.xmeta.repository.operational.OperationalRepositoryException;
import com.melreza.xmeta.repository.operational.OperationalRepositoryFactory;
import com.melreza.xmeta.service.repository.AbstractRepositoryAdminPojoBusiness;
import com.melreza.xmeta.shared.repository.operational.ILocalOperationalRepositoryAdminBusiness;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * The Business Delegate interface implementation (business object) for the administration
 * of the Operational Repository.  A concrete POJO implementation.
 */
public class OperationalRepositoryAdminPojoBusiness extends AbstractRepositoryAdminPojoBusiness implements ILocalOperationalRepositoryAdminBusiness {
    // Statics:
    private static Logger logger_ = Logger.getLogger(OperationalRepositoryAdminPojoBusiness.class.getName());
    // Members:
    private OperationalRepositoryAdminServiceSupport operationalRepositoryAdminServiceSupport_ = null;

    // Java:
    public OperationalRepositoryAdminPojoBusiness() throws ServiceException {
    	operationalRepositoryAdminServiceSupport_ = new OperationalRepositoryAdminServiceSupport();
        try {
        	IOperationalRepositoryAdmin operationalRepositoryAdmin = OperationalRepositoryFactory.createOperationalRepositoryAdmin();
        	operationalRepositoryAdminServiceSupport_.setOperationalRepositoryAdmin(operationalRepositoryAdmin);
			setRepositoryAdminServiceSupport(operationalRepositoryAdminServiceSupport_);
			// Initialization comes last, once the support holds the admin and the base class holds
			// the support.
			operationalRepositoryAdminServiceSupport_.initialize();
		} catch (OperationalRepositoryException exc) {
			logger_.log(Level.SEVERE, exc.getLocalizedMessage(), exc);
			// The factory exception is wrapped so that the constructor only has to declare
			// ServiceException.
			throw new ServiceException(exc);
		} catch (ServiceException exc) {
			logger_.log(Level.SEVERE, exc.getLocalizedMessage(), exc);
			// A ServiceException from setup is rethrown unchanged after logging, so it is not
			// wrapped twice.
			throw exc;
		}
    }
    

}
