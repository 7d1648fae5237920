/*
 * Builds a model registry client as a chain of three objects, each feeding the next: a service
 * support configured from the extension point provider's transaction support and session info
 * provider, a business binding that wraps a pojo business object over that support, and a default
 * client initialized with that binding. The same repository type is passed to both the service
 * support and the client. Exceptions raised while building the support or binding are not caught
 * here and reach the caller.
 */
package com.melreza.xmeta.client.repository.impl;

import com.melreza.xmeta.binding.IBusinessReleaser;
import com.melreza.xmeta.binding.impl.PojoReleaser;
import com.melreza.xmeta.binding.repository.IModelRegistryBinding;
import com.melreza.xmeta.binding.repository.core.impl.ModelRegistryBusinessBinding;
import com.melreza.xmeta.client.repository.IModelRegistryClient;
import com.melreza.xmeta.client.repository.IRepositoryServiceTransactionSupport;
import com.melreza.xmeta.client.repository.core.impl.DefaultModelRegistryClient;
import com.melreza.xmeta.crud.RepositoryType;
import com.melreza.xmeta.exception.ServiceException;
import com.melreza.xmeta.exception.data.DataAccessException;
import com.melreza.xmeta.exception.usage.InvalidUsageException;
import com.melreza.xmeta.service.repository.ModelRegistryServiceSupport;
import com.melreza.xmeta.service.repository.core.ModelRegistryPojoBusiness;
import com.melreza.xmeta.session.ISessionInfoProvider;
import com.melreza.xmeta.shared.repository.IModelRegistryBusiness;
import com.ibm.xmeta.extension.IExtensionPointProvider;

import java.util.logging.Logger;

public class ModelRegistryClientFactoryHelper
{

	private static final Logger logger_ =
		Logger.getLogger(ModelRegistryClientFactoryHelper.class.getName());

	public static IModelRegistryClient createModelRegistryClient(
			IExtensionPointProvider extensionPointProvider,
			RepositoryType repositoryType)
		throws ServiceException, InvalidUsageException,
			DataAccessException
	{

		// Logged at fine level only, so this message is hidden under the default logging setup.
		logger_.fine("Creating a managed pojo model registry client for RepositoryType "+repositoryType);

		ModelRegistryServiceSupport modelRegistryServiceSupport =
			ModelRegistryClientFactoryHelper.createModelRegistryServiceSupport(
				extensionPointProvider, repositoryType);

		IModelRegistryBinding binding = ModelRegistryClientFactoryHelper
		.createModelRegistryBusinessBinding(modelRegistryServiceSupport);

		// Despite the same name, this calls the private overload that takes a binding, not this
		// method again, because the argument types differ.
		return ModelRegistryClientFactoryHelper.createModelRegistryClient(binding,
				repositoryType);
	}

	private static ModelRegistryServiceSupport createModelRegistryServiceSupport(
			IExtensionPointProvider extensionPointProvider,
			RepositoryType repositoryType)
		throws DataAccessException, InvalidUsageException,
			ServiceException
	{
		ModelRegistryServiceSupport modelRegistryServiceSupport =
			new ModelRegistryServiceSupport();

		IRepositoryServiceTransactionSupport transactionSupport =
			extensionPointProvider.getTransactionSupport();
		// The transaction support is attached first, and initialize is then called with the
		// session info provider and repository type.
		modelRegistryServiceSupport.setRepositoryServiceTransactionSupport(
			transactionSupport);

		ISessionInfoProvider sessionInfoProvider =
			extensionPointProvider.getSessionInfoProvider();
		modelRegistryServiceSupport.initialize(sessionInfoProvider,
			repositoryType);

		return modelRegistryServiceSupport;
	}

	private static IModelRegistryBinding createModelRegistryBusinessBinding(
			ModelRegistryServiceSupport modelRegistryServiceSupport)
		throws ServiceException
	{

		IModelRegistryBusiness modelRegistryBusiness =
			new ModelRegistryPojoBusiness(modelRegistryServiceSupport);

		IBusinessReleaser releaser = new PojoReleaser();

		IModelRegistryBinding binding = new ModelRegistryBusinessBinding();
		// The business object and the pojo releaser are supplied together, so the binding holds
		// both from this point on.
		binding.initialize(modelRegistryBusiness, releaser);

		return binding;
	}

	private static IModelRegistryClient createModelRegistryClient(
			IModelRegistryBinding binding,
			RepositoryType repositoryType)
	{
		DefaultModelRegistryClient modelRegistryClient =
			new DefaultModelRegistryClient();
		// The repository type given here matches the one used to initialize the service support.
		modelRegistryClient.initialize(binding, repositoryType);

		return modelRegistryClient;
	}

}
