/*
 * Binds a model registry business object, either made by a factory or supplied by the caller, to
 * the superclass, and hands it back to a releaser when done. Each initialize overload stores the
 * business object and its releaser, then passes the business object up through
 * setModelRegistryBusiness. release reverses those steps, so an initialize call must come before
 * release.
 */
package com.melreza.xmeta.binding.repository.core.impl;

import com.melreza.xmeta.binding.IBusinessReleaser;
import com.melreza.xmeta.binding.repository.IModelRegistryBinding;
import com.melreza.xmeta.binding.repository.core.IModelRegistryBusinessFactory;
import com.melreza.xmeta.binding.repository.core.ModelRegistryBusinessFactoryFactory;
import com.melreza.xmeta.binding.repository.impl.AbstractModelRegistryBusinessBinding;
import com.melreza.xmeta.crud.RepositoryType;
import com.melreza.xmeta.exception.ServiceException;
import com.melreza.xmeta.exception.data.DataAccessException;
import com.melreza.xmeta.exception.usage.InvalidUsageException;
import com.melreza.xmeta.shared.repository.IModelRegistryBusiness;

import java.util.logging.Logger;

public class ModelRegistryBusinessBinding extends AbstractModelRegistryBusinessBinding implements IModelRegistryBinding {
	private static final Logger logger_ = Logger.getLogger(ModelRegistryBusinessBinding.class.getName());
	private IModelRegistryBusiness modelRegistryBusiness_ = null;
	private IBusinessReleaser releaser_ = null; 

	public void initialize() throws ServiceException {
		// Uses the ACTIVE repository type when the caller names none.
		initialize(RepositoryType.ACTIVE);
	}

	public void initialize( RepositoryType repositoryType ) throws ServiceException {
		IModelRegistryBusinessFactory factory = ModelRegistryBusinessFactoryFactory.createModelRegistryBusinessFactory();
		try {
			// Both factory failures are rethrown as ServiceException, so the releaser is created
			// only after a business object exists.
			modelRegistryBusiness_ = factory.createModelRegistryBusiness( repositoryType );
		} catch ( InvalidUsageException e ) {
			throw new ServiceException( e );
		} catch ( DataAccessException e ) {
			throw new ServiceException( e );
		}
		releaser_ = factory.createBusinessReleaser();
		// The superclass is updated last, after both fields hold their new values.
		setModelRegistryBusiness(modelRegistryBusiness_);
	}

	public void initialize( IModelRegistryBusiness modelRegistryBusiness, IBusinessReleaser releaser ) {
	    modelRegistryBusiness_ = modelRegistryBusiness;
	    releaser_ = releaser;
	    setModelRegistryBusiness(modelRegistryBusiness_);
	}

	public void release() throws ServiceException {
		// The releaser gets the business object before the fields are cleared, and the superclass
		// is then set to null as well.
		releaser_.release( modelRegistryBusiness_ );
		modelRegistryBusiness_ = null;
		setModelRegistryBusiness(modelRegistryBusiness_);
		releaser_ = null;
	}

	

}
