package com.melreza.xmeta.service.repository.core;

import com.melreza.xmeta.exception.ServiceException;
import com.melreza.xmeta.exception.data.DataAccessException;
import com.melreza.xmeta.exception.usage.InvalidUsageException;
import com.melreza.xmeta.repository.core.CoreRepositoryException;
import com.melreza.xmeta.repository.core.CoreRepositoryFactory;
import com.melreza.xmeta.repository.core.ISandboxAdmin;
import com.melreza.xmeta.service.repository.AbstractRepositoryAdminPojoBusiness;
import com.melreza.xmeta.shared.repository.core.ILocalSandboxAdminBusiness;

import java.util.Vector;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * The POJO implementation of ILocalSandboxAdminBusiness.
 * <P>
 * This class inherits many of its behaviors from AbstractRepositoryAdminPojoBusiness.
 * <P>
 */
public class SandboxAdminPojoBusiness
        extends AbstractRepositoryAdminPojoBusiness
        implements ILocalSandboxAdminBusiness
{

    /**
     * The constructor for POJOs
     * Creates a local business object that provides repository admin services
     *
     * @throws ServiceException               Unable to create the business object
     */
    public SandboxAdminPojoBusiness()
            throws ServiceException
    {
        super();
        sandboxAdminServiceSupport_ = new SandboxAdminServiceSupport();
        try {
            // The support needs its ISandboxAdmin before it is registered, because
            // setRepositoryAdminServiceSupport immediately calls getRepositoryAdmin on it.
            ISandboxAdmin sandboxAdmin = CoreRepositoryFactory.createSandboxAdmin();
            sandboxAdminServiceSupport_.setSandboxAdmin(sandboxAdmin);
            setRepositoryAdminServiceSupport(sandboxAdminServiceSupport_);
            // initialize runs only after the transaction support has been wired in by
            // setRepositoryAdminServiceSupport.
            sandboxAdminServiceSupport_.initialize();
        } catch (CoreRepositoryException exc) {
            logger_.log(Level.SEVERE, exc.getLocalizedMessage(), exc);
            // CoreRepositoryException is wrapped with its cause kept, while a ServiceException is
            // rethrown as it is.
            throw new ServiceException(exc);
        } catch (ServiceException exc) {
            logger_.log(Level.SEVERE, exc.getLocalizedMessage(), exc);
            throw exc;
        }
    }

    /**
     * This method is part of the ILocalSandboxAdminBusiness interface
     */
    public Vector getRegisteredTransientEPackageNames()
            throws ServiceException
    {
        // Both transient-package methods always throw this unchecked exception, whatever the
        // arguments.
        throw new UnsupportedOperationException("Transient models are not currently supported");
    }

    /**
     * This method is part of the ILocalSandboxAdminBusiness interface
     */
    public void registerTransientEPackage(String epackageXmi, String packageMappingXmi, String generatedSource)
            throws ServiceException, InvalidUsageException, DataAccessException
    {
        throw new UnsupportedOperationException("Transient models are not currently supported");
    }

    private SandboxAdminServiceSupport sandboxAdminServiceSupport_ = null;
    private final static Logger logger_ = Logger.getLogger(SandboxAdminPojoBusiness.class.getName());
}
