package com.melreza.xmeta.service.repository.core;

import com.melreza.xmeta.repository.core.ISandboxAdmin;
import com.melreza.xmeta.service.repository.RepositoryAdminServiceSupport;

/**
 * The sandbox administration services' work, done on one sandbox's administration interface.
 */
public class SandboxAdminServiceSupport extends RepositoryAdminServiceSupport
{
	public SandboxAdminServiceSupport()
	{
	}

	public void setSandboxAdmin(ISandboxAdmin sandboxAdmin)
	{
		setRepositoryAdmin(sandboxAdmin);
	}

	public ISandboxAdmin getSandboxAdmin()
	{
		// The cast holds only if the administration interface is an ISandboxAdmin; any other type
		// set through the parent makes it throw.
		return (ISandboxAdmin) getRepositoryAdmin();
	}
}
