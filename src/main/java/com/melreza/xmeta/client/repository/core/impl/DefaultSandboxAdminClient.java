/*
 * Sandbox admin client that runs the base class initialization first, then gets a sandbox admin
 * binding from the core binding factory, keeps it in a field, and registers it as the base class's
 * repository admin binding.
 */
package com.melreza.xmeta.client.repository.core.impl;

import com.melreza.xmeta.binding.repository.core.CoreRepositoryBindingFactory;
import com.melreza.xmeta.binding.repository.core.ISandboxAdminBinding;
import com.melreza.xmeta.client.repository.core.ISandboxAdminClient;
import com.melreza.xmeta.client.repository.impl.AbstractDefaultRepositoryAdminClient;
import com.melreza.xmeta.exception.ServiceException;
import com.melreza.xmeta.exception.usage.InvalidUsageException;

/**
 * Implements the methods in ISandboxAdminClient 
 * 
 */
public class DefaultSandboxAdminClient extends AbstractDefaultRepositoryAdminClient implements ISandboxAdminClient
{

	/**
	 * Stays null until initialize runs; afterwards it is the same object passed to
	 * setRepositoryAdminBinding.
	 */
	private ISandboxAdminBinding sandboxAdminBinding_ = null;
	
	/**
	 * Initializes the base class, then installs the sandbox admin binding.
	 *  
	 * @see com.melreza.xmeta.client.repository.impl.AbstractDefaultRepositoryAdminClient#initialize()
	 */
    @Override
    public void initialize() throws ServiceException, InvalidUsageException
	{
    	super.initialize();

		sandboxAdminBinding_ = CoreRepositoryBindingFactory.createSandboxAdminBinding();
		setRepositoryAdminBinding(sandboxAdminBinding_);
	}
}
