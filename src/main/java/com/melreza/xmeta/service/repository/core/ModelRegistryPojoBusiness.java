/*
 * Builds the POJO model-registry business object around a ModelRegistryServiceSupport. It either
 * creates and initializes one for a given repository type or accepts an injected one, and in both
 * cases stores it here and hands it to the base class through setModelRegistryServiceSupport.
 */
package com.melreza.xmeta.service.repository.core;

import com.melreza.xmeta.crud.RepositoryType;
import com.melreza.xmeta.exception.ServiceException;
import com.melreza.xmeta.exception.data.DataAccessException;
import com.melreza.xmeta.exception.usage.InvalidUsageException;
import com.melreza.xmeta.service.repository.AbstractModelRegistryPojoBusiness;
import com.melreza.xmeta.service.repository.ModelRegistryServiceSupport;
import com.melreza.xmeta.shared.repository.ILocalModelRegistryBusiness;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 *  This class contains the POJO implementation of ILocalModelRegistryBusiness
 *
 */
public class ModelRegistryPojoBusiness
        extends AbstractModelRegistryPojoBusiness
        implements ILocalModelRegistryBusiness
{
    /**
     * This constructor supports POJOs.
     * It creates an ILocalModelRegistryBusiness for the specified repository
     *
     */
    public ModelRegistryPojoBusiness(RepositoryType repositoryType)
            throws ServiceException, DataAccessException, InvalidUsageException
    {
        super();
        modelRegistryServiceSupport_ = new ModelRegistryServiceSupport();
        try {
            // initialize runs before the support is handed to the base class, so if it fails the
            // constructor throws and the base class is never given a support.
            modelRegistryServiceSupport_.initialize(repositoryType);
        } catch (DataAccessException e) {
            // Each failure is logged at SEVERE with its stack trace and then rethrown unchanged,
            // keeping its declared type.
            logger_.log(Level.SEVERE, e.getLocalizedMessage(), e);
            throw e;
        } catch (InvalidUsageException e) {
            logger_.log(Level.SEVERE, e.getLocalizedMessage(), e);
            throw e;
        }
        setModelRegistryServiceSupport(modelRegistryServiceSupport_);
    }

    /**
     * This constructor supports dependency injection.
     */
    public ModelRegistryPojoBusiness(ModelRegistryServiceSupport modelRegistryServiceSupport)
            throws ServiceException
    {
        super();
        modelRegistryServiceSupport_ = modelRegistryServiceSupport;
        // The injected support is passed on without calling initialize here.
        setModelRegistryServiceSupport(modelRegistryServiceSupport_);
    }

    /**
     * Static, so one logger is shared by all instances.
     */
    private static Logger logger_ = Logger.getLogger(ModelRegistryPojoBusiness.class.getName());
    /**
     * Also kept here alongside the copy given to the base class.
     */
    private ModelRegistryServiceSupport modelRegistryServiceSupport_ = null;
}
