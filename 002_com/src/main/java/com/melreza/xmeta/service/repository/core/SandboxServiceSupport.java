package com.melreza.xmeta.service.repository.core;

import com.melreza.xmeta.repository.core.ISandbox;
import com.melreza.xmeta.service.repository.RepositoryServiceSupport;

/**
 * The sandbox services' work, done on one sandbox.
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
		return (ISandbox) getRepository();
	}
}
