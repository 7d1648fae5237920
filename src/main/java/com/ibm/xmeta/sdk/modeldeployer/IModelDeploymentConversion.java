package com.ibm.xmeta.sdk.modeldeployer;

import com.melreza.xmeta.exception.XMetaException;

/**
 * This interface converts an older deployment state to work with a later version of
 * model deployment. The API must support complete backward conversion of deployment
 * from the latest version of xmeta to the oldest.
 */
public interface IModelDeploymentConversion {
	/**
	 * Convert the deployment from one version to another.
	 * 
	 * @param modelDeployerOptions
	 *            options to be used to determine which converted to use.
	 * @throws XMetaException
	 *             if an error occurs while attempting to convert the
	 *             deployment.
	 */
	public void convert(ModelDeployerOptions modelDeployerOptions)
			throws XMetaException;
}
