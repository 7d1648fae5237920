package com.melreza.xmeta.persistence.impl;

import com.melreza.xmeta.persistence.IOperationContext;
import com.melreza.xmeta.session.ISessionInfo;

import java.util.Date;

/**
 * Holds the date and session for one persistence operation. Both fields start null and are set
 * only through the setters, with no copy of the Date made.
 */
public class DefaultOperationContext implements IOperationContext
{
	private Date date_;
	private ISessionInfo sessionInfo_;

	/**
	 * @see com.melreza.xmeta.persistence.IOperationContext#getDate()
	 */
	public Date getDate()
	{
		return date_;
	}

	/**
	 * @see com.melreza.xmeta.persistence.IOperationContext#getSessionInfo()
	 */
	public ISessionInfo getSessionInfo()
	{
		return sessionInfo_;
	}

	/**
	 * @param date The date to set.
	 */
	public void setDate(Date date)
	{
		date_ = date;
	}

	/**
	 * @param sessionInfo The sessionInfo to set.
	 */
	public void setSessionInfo(ISessionInfo sessionInfo)
	{
		sessionInfo_ = sessionInfo;
	}
}
