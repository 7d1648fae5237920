package com.melreza.xmeta.service.repository.core;

import com.melreza.xmeta.exception.ServiceException;
import com.melreza.xmeta.exception.data.DataAccessException;
import com.melreza.xmeta.exception.usage.InvalidUsageException;
import com.melreza.xmeta.repository.RepositoryException;
import com.melreza.xmeta.repository.core.CoreRepositoryException;
import com.melreza.xmeta.repository.core.CoreRepositoryFactory;
import com.melreza.xmeta.repository.core.ISandbox;
import com.melreza.xmeta.repository.core.ISandboxAdmin;
import com.melreza.xmeta.service.repository.RepositoryServiceSupport;
import com.melreza.xmeta.shared.repository.InternalMethodOptions;

import java.util.Collection;
import java.util.Collections;
import java.util.Map;

/**
 * The sandbox services' work, done on one sandbox. The unlockAllObjects operation (parameter
 * "sessionID": the session whose locks go; none: all locks) is done on the sandbox's
 * administration interface, for the same sessions.
 */
public class SandboxServiceSupport extends RepositoryServiceSupport
{
	private ISandboxAdmin sandboxAdmin_ = null;

	public SandboxServiceSupport()
	{
	}

	public void setSandbox(ISandbox sandbox)
	{
		setRepository(sandbox);
	}

	public ISandbox getSandbox()
	{
		return (ISandbox) getRepository();
	}

	public Collection executeOperation(String operationName, Map parameters, InternalMethodOptions internalOptions,
			Object userInfo)
		throws ServiceException, InvalidUsageException, DataAccessException
	{
		if (!"unlockAllObjects".equals(operationName))
		{
			return super.executeOperation(operationName, parameters, internalOptions, userInfo);
		}
		String sessionId = parameters == null ? null : (String) parameters.get("sessionID");
		try
		{
			if (sessionId == null)
			{
				getSandboxAdmin().unlockAllObjects();
			}
			else
			{
				getSandboxAdmin().unlockAllObjects(sessionId);
			}
		}
		catch (RepositoryException e)
		{
			throw new ServiceException("Error unlocking objects.", e);
		}
		return Collections.EMPTY_LIST;
	}

	/**
	 * The sandbox's administration interface, created on first use for the same sessions.
	 */
	private ISandboxAdmin getSandboxAdmin() throws ServiceException
	{
		if (sandboxAdmin_ == null)
		{
			try
			{
				sandboxAdmin_ = CoreRepositoryFactory.createSandboxAdmin();
			}
			catch (CoreRepositoryException e)
			{
				throw new ServiceException("The sandbox administration interface cannot be created.", e);
			}
			sandboxAdmin_.setSessionInfoProvider(getSessionInfoProvider());
		}
		return sandboxAdmin_;
	}
}
