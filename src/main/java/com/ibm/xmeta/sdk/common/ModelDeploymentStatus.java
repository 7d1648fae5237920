/*
 * Wraps an int deployment status code together with a readable description chosen in the
 * constructor. The codes step by 5 through the deployment, upgrade and undeployment phases, each
 * split into started, pending, resumed and complete stages. Shared instances are exposed as
 * constants. ModelDeploymentInfo, however, rebuilds fresh instances from stored codes, so equality
 * has to be judged by getStatus().
 */
package com.ibm.xmeta.sdk.common;

import java.io.Serializable;

public class ModelDeploymentStatus
	implements Serializable
{
	private static final long serialVersionUID = -5145787351921101406L;

	private int status_;
	private String statusDescription_;
	
	/**
	 * The constants are built through the public constructor, so each one carries the same
	 * description as a fresh instance with that code.
	 */
	public static final ModelDeploymentStatus DEPLOYMENT_STARTED = new ModelDeploymentStatus(1);
	public static final ModelDeploymentStatus DEPLOYMENT_PENDING = new ModelDeploymentStatus(5);
	public static final ModelDeploymentStatus DEPLOYMENT_RESUMED = new ModelDeploymentStatus(10);
	public static final ModelDeploymentStatus DEPLOYMENT_COMPLETE = new ModelDeploymentStatus(15);
	public static final ModelDeploymentStatus UPGRADE_STARTED     = new ModelDeploymentStatus(20);
	public static final ModelDeploymentStatus UPGRADE_PENDING     = new ModelDeploymentStatus(25);
	public static final ModelDeploymentStatus UPGRADE_RESUMED     = new ModelDeploymentStatus(30);
	public static final ModelDeploymentStatus UPGRADE_COMPLETE    = new ModelDeploymentStatus(35);
	public static final ModelDeploymentStatus UNDEPLOYMENT_STARTED = new ModelDeploymentStatus(40);
	public static final ModelDeploymentStatus UNDEPLOYMENT_PENDING = new ModelDeploymentStatus(45);
	public static final ModelDeploymentStatus UNDEPLOYMENT_RESUMED = new ModelDeploymentStatus(50);
	
	/**
	 * Any int is accepted. A code outside the switch keeps its value but gets the description
	 * Unknown; 7, for example, reads as Unknown. The switch also maps 55 to Undeployment Complete.
	 */
	public ModelDeploymentStatus(int status)
	{
	    this.status_  = status;
	    
	    switch (this.status_)
	    {
	      case 1: this.statusDescription_ = "Deployment Started";
	        break;
	      case 5: this.statusDescription_ = "Deployment Pending";
	        break;
	      case 10: this.statusDescription_ = "Deployment Resumed";
	        break;
	      case 15: this.statusDescription_ = "Deployment Complete";
	        break;
	      case 20: this.statusDescription_ = "Upgrade Started";
	        break;
	      case 25: this.statusDescription_ = "Upgrade Pending";
	        break;
	      case 30: this.statusDescription_ = "Upgrade Resumed";
	        break;
	      case 35: this.statusDescription_ = "Upgrade Complete";
	        break;
	      case 40: this.statusDescription_ = "Undeployment Started";
	        break;
	      case 45: this.statusDescription_ = "Undeployment Pending";
	        break;
	      case 50: this.statusDescription_ = "Undeployment Resumed";
	        break;
	      case 55: this.statusDescription_ = "Undeployment Complete";
	        break;
	      default: this.statusDescription_ = "Unknown";
	    }
	}
	
	public int getStatus()
	{
	    return this.status_;
	}
	
	public String getStatusDescription()
	{
	    return this.statusDescription_;
	}
}
