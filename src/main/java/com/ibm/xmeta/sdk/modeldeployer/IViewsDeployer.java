package com.ibm.xmeta.sdk.modeldeployer;

import com.melreza.xmeta.exception.XMetaException;

/**
 * This interface handles the deployment and undeployment of MDL defined views.
 * 
 */
public interface IViewsDeployer {

	/**
	 * Deploy MDL defined views on a databsae
	 * 
	 * @throws XMetaException thrown on database operations
	 */
	public void deployViews(String nsURI) throws XMetaException;

	/**
	 * undeploy MDL defined views from a databsae
	 * 
	 * @throws XMetaException thrown on database operations
	 */
	public void undeployViews(String nsURI) throws XMetaException;
}
