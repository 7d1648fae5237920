package com.melreza.xmeta.binding.repository.operational.impl;

import com.melreza.xmeta.binding.IBusinessReleaser;
import com.melreza.xmeta.binding.repository.impl.AbstractRepositoryBusinessBinding;
import com.melreza.xmeta.binding.repository.operational.IOperationalRepositoryBinding;
import com.melreza.xmeta.binding.repository.operational.IOperationalRepositoryBusinessFactory;
import com.melreza.xmeta.binding.repository.operational.OperationalRepositoryBusinessFactoryFactory;
import com.melreza.xmeta.crud.RepositoryType;
import com.melreza.xmeta.exception.ServiceException;
import com.melreza.xmeta.shared.repository.IRepositoryBusiness;
import com.melreza.xmeta.shared.repository.operational.IOperationalRepositoryBusiness;

/**
 * An implementation of IOperationalRepositoryBinding which can delegate to
 * various implementations provided by concrete factories.  An implementation of
 * this class provides access to the services provided by the operational
 * repository.
 */
public class OperationalRepositoryBusinessBinding extends AbstractRepositoryBusinessBinding
    implements IOperationalRepositoryBinding {

    /** An instance of IOperationalRepositoryBusiness obtained by invoking a concrete factory */
    private IOperationalRepositoryBusiness operationalRepositoryBusiness_  = null;

    /** An instance of IBusinessReleaser obtained by invoking a concrete factory */
    private IBusinessReleaser releaser_ = null;

    /**
     * Default constructor.
     */
    public OperationalRepositoryBusinessBinding() {
    }

    /**
     * {@inheritDoc}
     *
     * <p>Initializes the repository methods delegate and invokes a factory to obtain an
     * instance of it.  An instance of IBusinessReleaser is also obtained from the factory.</p>
     */
    public void initialize(RepositoryType repositoryType) throws ServiceException {
        // The type is recorded before the factory call, so it stays set even if creating the
        // business object fails.
        setRepositoryType(repositoryType);

        // Create the IOperationalRepositoryBusiness and its releaser from the factory
        IOperationalRepositoryBusinessFactory factory =
            OperationalRepositoryBusinessFactoryFactory.createOperationalRepositoryBusinessFactory();
        // Failure here leaves releaser_ null, so a later release() would throw
        // NullPointerException.
        operationalRepositoryBusiness_ = factory.createOperationalRepositoryBusiness(repositoryType);
        releaser_ = factory.createBusinessReleaser();

        // set the repository methods business delegate on this binding
        setRepositoryBusiness(operationalRepositoryBusiness_);
    }

    /**
     * {@inheritDoc}
     *
     * <p>Initializes this binding with a given business delegate, which must implement
     * IOperationalRepositoryBusiness, and its releaser.</p>
     */
    public void initialize(RepositoryType repositoryType, IRepositoryBusiness repositoryBusiness,
        IBusinessReleaser releaser) throws ServiceException {

        // A null repositoryBusiness fails instanceof and reaches the message build, where
        // getClass() throws NullPointerException instead of ServiceException.
        if ( !(repositoryBusiness instanceof IOperationalRepositoryBusiness) ) {
            final String msg = "OperationalRepositoryBusinessBinding must be initialized with an implementation of " +
                "IOperationalRepositoryBusiness.  Was initialized with a " + repositoryBusiness.getClass().getName();
            throw new ServiceException(msg);
        }

        // State changes only after the type check passes, so a rejected argument leaves the
        // binding as it was.
        setRepositoryType(repositoryType);
        operationalRepositoryBusiness_ = (IOperationalRepositoryBusiness) repositoryBusiness;
        // The releaser is stored without a null check; a null one makes release() throw
        // NullPointerException.
        releaser_ = releaser;
        setRepositoryBusiness(operationalRepositoryBusiness_);
    }

    /**
     * {@inheritDoc}
     */
    public void release() throws ServiceException {
        // release the IOperationalRepositoryBusiness using the releaser;
        // nullify all local variables and member variables
        releaser_.release(operationalRepositoryBusiness_);
        // Release while the reference is live, then clear it locally and on the superclass so the
        // released delegate cannot be used.
        operationalRepositoryBusiness_ = null;
        setRepositoryBusiness(operationalRepositoryBusiness_);
        // A second release() without initialize() throws NullPointerException on this null
        // releaser.
        releaser_ = null;
    }
}
