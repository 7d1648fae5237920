/*
 * Holds a deployment lock flag together with the user who set it and the time it was set.
 */
package com.ibm.xmeta.sdk.common;

import java.util.Date;

public class ModelDeploymentLockInfo 
{
	private Integer primeValue_;
	
	private Boolean lockValue_;
	private String userName_;
	private long date_;
	
	/**
	 * Leaves the user null and the time 0, so getDate returns the epoch unless the two-argument
	 * constructor was used.
	 */
	public ModelDeploymentLockInfo() 	{
		primeValue_ = new Integer(1);
		lockValue_ = new Boolean(false);
	}
	
	public ModelDeploymentLockInfo(boolean lockValue, String userName){
		this.primeValue_ = new Integer(1);
		this.lockValue_ = new Boolean(lockValue);
		this.userName_ = userName;
		this.date_ = new Date().getTime();
	}
	
	public boolean isLocked(){
	    return this.lockValue_.booleanValue();
	}
	
	public String getUserName(){
	    return this.userName_;
	}
	
	public Date getDate(){
	    return new Date(this.date_);
	}
	
	/**
	 * Changes only the flag; the timestamp keeps the value set at construction.
	 */
	public void setLock(boolean lockValue){
	    this.lockValue_ = new Boolean(lockValue);
	}
	
	public void setUsername(String username){
	    this.userName_ = username;
	}
}
