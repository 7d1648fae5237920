package com.ibm.xmeta.sdk.modeldeployer;

import com.melreza.xmeta.exception.XMetaException;
import com.ibm.xmeta.sdk.modeldeployer.impl.DefaultViewsDeployer;

/**
 * This class is used to create instances of IViewsDeployer.
 */
public class ViewsDeployerFactory {
	/**
	 * Returns a valid IViewsDeployer instance.
	 * 
	 * @return An instance of IViewsDeployer
	 * @throws XMetaException
	 */
	public static IViewsDeployer createViewsDeployer() throws XMetaException {
		// Every call creates a new DefaultViewsDeployer, and any XMetaException comes from its
		// constructor.
		return new DefaultViewsDeployer();
	}
}
