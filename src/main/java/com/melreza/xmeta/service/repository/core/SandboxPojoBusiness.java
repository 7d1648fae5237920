package com.melreza.xmeta.service.repository.core;

import com.melreza.xmeta.crud.RepositoryType;
import com.melreza.xmeta.exception.ServiceException;
import com.melreza.xmeta.exception.usage.InvalidUsageException;
import com.melreza.xmeta.repository.core.CoreRepositoryException;
import com.melreza.xmeta.repository.core.CoreRepositoryFactory;
import com.melreza.xmeta.repository.core.ISandbox;
import com.melreza.xmeta.repository.core.ISandboxAdmin;
import com.melreza.xmeta.service.repository.AbstractRepositoryPojoBusiness;
import com.melreza.xmeta.shared.repository.core.ILocalSandboxBusiness;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * The POJO implementation of ILocalSandboxBusiness.
 * <P>
 * This class inherits most of its behavior from AbstractRepositoryPojoBusiness
 * and maintains an object that implements ISandbox for basic support.
 * This class also contains an object that implements
 * ISandboxAdmin for repository administration methods.
 * <P>
 */
public class SandboxPojoBusiness
        extends AbstractRepositoryPojoBusiness
        implements ILocalSandboxBusiness
{
    /**
     * The constructor for POJOs
     * Creates a local business object that provides sandbox services
     * and sandbox administrative services for the specified repository
     *
     * @throws ServiceException     Unable to create a local business object
     */
    public SandboxPojoBusiness(RepositoryType repositoryType) throws ServiceException
    {
        super();
        sandboxServiceSupport_ = new SandboxServiceSupport();
        try {
            // The repository type must be set on the sandbox before the sandbox is given to the
            // support object and initialized.
            ISandbox sandbox = CoreRepositoryFactory.createSandbox();
            sandbox.setRepositoryType(repositoryType);
            sandboxServiceSupport_.setSandbox(sandbox);
            setRepositoryServiceSupport(sandboxServiceSupport_);
            sandboxServiceSupport_.initialize();
        } catch (CoreRepositoryException exc) {
            logger_.log(Level.SEVERE, exc.getLocalizedMessage(), exc);
            throw new ServiceException(exc);
        } catch (ServiceException exc) {
            logger_.log(Level.SEVERE, exc.getLocalizedMessage(), exc);
            throw exc;
        } catch (InvalidUsageException exc) {
            logger_.log(Level.SEVERE, exc.getLocalizedMessage(), exc);
            // Unlike the ModelRegistry constructor, InvalidUsageException is wrapped into a
            // ServiceException here, because this constructor declares only ServiceException.
            throw new ServiceException(exc);
        }

        // The admin support is built only after the sandbox support has been fully set up; if the
        // first block fails, the admin support is never created.
        sandboxAdminServiceSupport_ = new SandboxAdminServiceSupport();
        try {
            ISandboxAdmin sandboxAdmin = CoreRepositoryFactory.createSandboxAdmin();
            sandboxAdminServiceSupport_.setSandboxAdmin(sandboxAdmin);
            // Calling this also resets the inherited transaction support from the sandbox admin,
            // replacing any value set while configuring the sandbox support.
            setRepositoryAdminServiceSupport(sandboxAdminServiceSupport_);
            sandboxAdminServiceSupport_.initialize();
        } catch (CoreRepositoryException exc) {
            logger_.log(Level.SEVERE, exc.getLocalizedMessage(), exc);
            throw new ServiceException(exc);
        } catch (ServiceException exc) {
            logger_.log(Level.SEVERE, exc.getLocalizedMessage(), exc);
            throw exc;
        }
    }


    /**
     * The constructor for dependency injection
     *
     */
    public SandboxPojoBusiness(SandboxServiceSupport sandboxServiceSupport,
                               SandboxAdminServiceSupport sandboxAdminServiceSupport)
            throws ServiceException
    {
        // The superclass is given the injected sandbox support's transaction support, and no
        // initialize call is made on either injected object.
        super(sandboxServiceSupport.getRepositoryServiceTransactionSupport());
        sandboxServiceSupport_ = sandboxServiceSupport;
        setRepositoryServiceSupport(sandboxServiceSupport_);
        sandboxAdminServiceSupport_ = sandboxAdminServiceSupport;
        // Because this setter runs last, its setTransactionSupport call is what finally determines
        // the inherited transaction support.
        setRepositoryAdminServiceSupport(sandboxAdminServiceSupport_);
    }

    private SandboxServiceSupport sandboxServiceSupport_ = null;
    private SandboxAdminServiceSupport sandboxAdminServiceSupport_ = null;
    private static Logger logger_ = Logger.getLogger(SandboxPojoBusiness.class.getName());
}
