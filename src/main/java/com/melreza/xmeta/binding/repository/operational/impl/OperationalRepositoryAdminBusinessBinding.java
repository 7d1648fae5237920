package com.melreza.xmeta.binding.repository.operational.impl;

import com.melreza.xmeta.binding.IBusinessReleaser;
import com.melreza.xmeta.binding.repository.impl.AbstractRepositoryAdminBusinessBinding;
import com.melreza.xmeta.binding.repository.operational.IOperationalRepositoryAdminBinding;
import com.melreza.xmeta.binding.repository.operational.IOperationalRepositoryAdminBusinessFactory;
import com.melreza.xmeta.binding.repository.operational.OperationalRepositoryAdminBusinessFactoryFactory;
import com.melreza.xmeta.exception.ServiceException;
import com.melreza.xmeta.shared.repository.operational.IOperationalRepositoryAdminBusiness;

import java.util.logging.Logger;

/**
 * An implementation of IOperationalRepositoryAdminBinding which can delegate to
 * various implementations provided by concrete factories.
 */
public class OperationalRepositoryAdminBusinessBinding extends AbstractRepositoryAdminBusinessBinding
    implements IOperationalRepositoryAdminBinding {

    /** A logger instance for this class. */
    private static final Logger logger_ = Logger.getLogger(OperationalRepositoryAdminBusinessBinding.class.getName());

    /** An instance of IOperationalRepositoryAdminBusiness obtained by invoking a concrete factory */
    private IOperationalRepositoryAdminBusiness operationalRepositoryAdminBusiness_  = null;

    /** An instance of IBusinessReleaser obtained by invoking a concrete factory */
    private IBusinessReleaser releaser_ = null;

    /**
     * Default constructor required for all implementations of IBinding.
     */
    public OperationalRepositoryAdminBusinessBinding() {
    }

    /**
     * {@inheritDoc}
     *
     * <p>Initializes the repository administrative methods delegate and invokes a factory to obtain an
     * instance of it.  An instance of IBusinessReleaser is also obtained from the factory.</p>
     */
    public void initialize() throws ServiceException {
        // Create the IOperationalRepositoryAdminBusiness and its releaser from the factory
        IOperationalRepositoryAdminBusinessFactory factory =
            OperationalRepositoryAdminBusinessFactoryFactory.createOperationalRepositoryAdminBusinessFactory();
        // If this throws, releaser_ stays null and no delegate is set, so release() on this
        // binding would fail with a NullPointerException.
        operationalRepositoryAdminBusiness_ = factory.createOperationalRepositoryAdminBusiness();
        // The releaser must come from the same factory as the business object, since it knows how
        // to dispose of that kind of object.
        releaser_ = factory.createBusinessReleaser();

        // set the repository administrative methods business delegate on this binding
        setRepositoryAdminBusiness(operationalRepositoryAdminBusiness_);
    }

    /**
     * {@inheritDoc}
     */
    public void release() throws ServiceException {
        // release the IOperationalRepositoryAdminBusiness using the releaser;
        // nullify all local variables and member variables
        releaser_.release(operationalRepositoryAdminBusiness_);
        // The order matters: release first while the reference is still live, then clear it here
        // and on the superclass.
        operationalRepositoryAdminBusiness_ = null;
        // Passing the now-null field clears the delegate on the superclass, so later calls cannot
        // reach a released object.
        setRepositoryAdminBusiness(operationalRepositoryAdminBusiness_);
        // After this a second release() throws NullPointerException; initialize() must run again
        // before reuse.
        releaser_ = null;
    }
}
