package com.ibm.xmeta.sdk.modeldeployer;

import com.ibm.xmeta.exception.ModelDeployerDataAccessException;
import com.ibm.xmeta.exception.ModelDeployerInvalidUsageException;
import com.ibm.xmeta.sdk.modeldeployer.impl.ModelDeployerRegistryImpl;

/**
 * Factory class to create a ModelRegistryAdmin object.
 */
public class ModelRegistryAdminFactory {
	/**
	 * Create the ModelRegistryAdmin <code>IModelRegistryAdmin</code> object.
	 *
	 * @return a new Model Registry Admin object.
	 * @throws ModelDeployerInvalidUsageException
	 * @throws ModelDeployerDataAccessException
	 */
	public static IModelRegistryAdmin createModelRegistryAdmin()
			throws ModelDeployerInvalidUsageException,
			ModelDeployerDataAccessException {
		// Returns the same implementation class that ModelRegistryFactory uses, here seen through
		// the admin interface.
		return new ModelDeployerRegistryImpl();
	}
}
