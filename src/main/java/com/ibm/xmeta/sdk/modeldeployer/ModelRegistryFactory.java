package com.ibm.xmeta.sdk.modeldeployer;

import com.melreza.xmeta.crud.RepositoryType;
import com.ibm.xmeta.exception.ModelDeployerDataAccessException;
import com.ibm.xmeta.exception.ModelDeployerInvalidUsageException;
import com.ibm.xmeta.sdk.modeldeployer.impl.ModelDeployerRegistryImpl;

/**
 * Factory class to create instances of IModelRegistry.
 * 
 */
public class ModelRegistryFactory {

	/**
	 * Create an instance of IModelRegistry.
	 * 
	 * @return An instance of IModelRegistry connected to the database specified
	 *         by settings within the standard configuration folder.
	 * @throws ModelDeployerInvalidUsageException
	 * @throws ModelDeployerDataAccessException
	 */
	public static IModelRegistry createModelRegistry()
			throws ModelDeployerInvalidUsageException,
			ModelDeployerDataAccessException {
		// The null initial value is always replaced before the method returns.
		IModelRegistry res = null;

		// Use external configuration data when no data persistence service is
		// present
		res = new ModelDeployerRegistryImpl();
		// This is always a new ModelDeployerRegistryImpl configured from the standard
		// configuration.
		return res;
	}

	/**
	 * Create an instance of IModelRegistry.
	 * 
	 * @param modelDeployerPersistence
	 *            An {@link IModelDeployerPersistence} this is used by registry
	 *            implementation to access database.
	 * 
	 * @return An instance of IModelRegistry connected to the database specified
	 *         by settings within the standard configuration folder and using
	 *         the specified persistence mechanism.
	 */
	public static IModelRegistry createModelRegistry(
			IModelDeployerPersistence modelDeployerPersistence) {
		IModelRegistry res = null;
		// The caller-supplied persistence is passed in, and this overload declares no checked
		// exceptions.
		res = new ModelDeployerRegistryImpl(modelDeployerPersistence);

		return res;
	}

	/**
	 * Create an instance of IModelRegistry for the given repository type. The model registry
	 * lives in the database of the standard configuration, which holds it for the active and the
	 * staging repository alike (as ModelRegistryServiceSupport takes it), so both types get it.
	 */
	public static IModelRegistry createModelRegistry(RepositoryType repositoryType)
			throws ModelDeployerInvalidUsageException,
			ModelDeployerDataAccessException {
		return createModelRegistry();
	}

}
