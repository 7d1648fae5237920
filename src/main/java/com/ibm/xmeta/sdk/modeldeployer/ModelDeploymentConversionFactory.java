package com.ibm.xmeta.sdk.modeldeployer;

import com.ibm.xmeta.sdk.modeldeployer.impl.DefaultDeploymentConversion;

/**
 * This is a factory class for creating an IModelDeploymentConversion object.
 */
public class ModelDeploymentConversionFactory {

	/**
	 * Returns an instance of IModelDeploymentConversion to convert a deployment.
	 * 
	 * @return An instance of IModelDeploymentConversion to use for converting
	 *         the deployment.
	 */
	public static IModelDeploymentConversion createModelDeploymentConversion() {
		// Every call creates a new DefaultDeploymentConversion, and no instance is shared.
		return new DefaultDeploymentConversion();
	}
}
