package com.melreza.xmeta.service.repository.operational;

import com.melreza.xmeta.repository.operational.IOperationalRepository;
import com.melreza.xmeta.service.repository.RepositoryServiceSupport;

/**
 * The operational repository services' work, done on one operational repository.
 */
public class OperationalRepositoryServiceSupport extends RepositoryServiceSupport
{
	public OperationalRepositoryServiceSupport()
	{
	}

	public void setOperationalRepository(IOperationalRepository operationalRepository)
	{
		setRepository(operationalRepository);
	}

	public IOperationalRepository getOperationalRepository()
	{
		return (IOperationalRepository) getRepository();
	}
}
