/*
 * Ties the repository service support to a sandbox. The sandbox is stored through the base class's
 * repository setter and read back with a cast, and administration interfaces come from the core
 * repository factory.
 */
package com.melreza.xmeta.service.repository.core;

import com.melreza.xmeta.exception.ServiceException;
import com.melreza.xmeta.repository.IRepositoryAdmin;
import com.melreza.xmeta.repository.core.CoreRepositoryException;
import com.melreza.xmeta.repository.core.CoreRepositoryFactory;
import com.melreza.xmeta.repository.core.ISandbox;
import com.melreza.xmeta.service.repository.RepositoryServiceSupport;

/**
 * The sandbox services' work, done on one sandbox; the operations of its administration
 * interface on a sandbox administration interface.
 */
public class SandboxServiceSupport extends RepositoryServiceSupport
{
	public SandboxServiceSupport()
	{
	}

	public void setSandbox(ISandbox sandbox)
	{
		setRepository(sandbox);
	}

	public ISandbox getSandbox()
	{
		// Casts whatever repository the base class holds, so a repository set by other means that
		// is not a sandbox raises ClassCastException here.
		return (ISandbox) getRepository();
	}

	protected IRepositoryAdmin createRepositoryAdmin() throws ServiceException
	{
		try
		{
			return CoreRepositoryFactory.createSandboxAdmin();
		}
		catch (CoreRepositoryException e)
		{
			// The factory's exception is kept as the cause, so its detail stays reachable.
			throw new ServiceException("The sandbox administration interface cannot be created.", e);
		}
	}
}
