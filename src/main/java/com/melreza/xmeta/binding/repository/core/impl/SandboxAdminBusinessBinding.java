/*
 * Creates a sandbox admin business object and its releaser from a factory, and exposes the
 * business object through the repository admin superclass. release hands the object to the
 * releaser and then clears it both here and in the superclass, so it needs an earlier initialize
 * call.
 */
package com.melreza.xmeta.binding.repository.core.impl;

import com.melreza.xmeta.binding.IBusinessReleaser;
import com.melreza.xmeta.binding.repository.core.ISandboxAdminBinding;
import com.melreza.xmeta.binding.repository.core.ISandboxAdminBusinessFactory;
import com.melreza.xmeta.binding.repository.core.SandboxAdminBusinessFactoryFactory;
import com.melreza.xmeta.binding.repository.impl.AbstractRepositoryAdminBusinessBinding;
import com.melreza.xmeta.exception.ServiceException;
import com.melreza.xmeta.shared.repository.core.ISandboxAdminBusiness;

import java.util.logging.Logger;

public class SandboxAdminBusinessBinding extends AbstractRepositoryAdminBusinessBinding implements ISandboxAdminBinding {
	private static final Logger logger_ = Logger.getLogger(SandboxAdminBusinessBinding.class.getName());
	private ISandboxAdminBusiness sandboxAdminBusiness_ = null;
	private IBusinessReleaser releaser_ = null; 

	public void initialize() throws ServiceException {
		ISandboxAdminBusinessFactory factory = SandboxAdminBusinessFactoryFactory.createSandboxAdminBusinessFactory();
		// The business object is made before the releaser, and the superclass sees it only once
		// both exist.
		sandboxAdminBusiness_ = factory.createSandboxAdminBusiness();
		releaser_ = factory.createBusinessReleaser();
		setRepositoryAdminBusiness(sandboxAdminBusiness_);
    }

	public void release() throws ServiceException {
		releaser_.release( sandboxAdminBusiness_ );
		sandboxAdminBusiness_ = null;
		setRepositoryAdminBusiness(sandboxAdminBusiness_);
		releaser_ = null;
	}
}
