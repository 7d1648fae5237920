/*
 * Binds the repository service support to an operational repository. The repository is held by the
 * base class through setRepository and read back with a cast. Administration interfaces come from
 * the operational repository factory, and its failures are turned into service errors.
 */
package com.melreza.xmeta.service.repository.operational;

import com.melreza.xmeta.exception.ServiceException;
import com.melreza.xmeta.repository.IRepositoryAdmin;
import com.melreza.xmeta.repository.operational.IOperationalRepository;
import com.melreza.xmeta.repository.operational.OperationalRepositoryException;
import com.melreza.xmeta.repository.operational.OperationalRepositoryFactory;
import com.melreza.xmeta.service.repository.RepositoryServiceSupport;

/**
 * The operational repository services' work, done on one operational repository; the operations
 * of its administration interface on an operational repository administration interface.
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
		// Casts the base class's repository, so anything other than an operational repository
		// stored there raises ClassCastException.
		return (IOperationalRepository) getRepository();
	}

	protected IRepositoryAdmin createRepositoryAdmin() throws ServiceException
	{
		try
		{
			return OperationalRepositoryFactory.createOperationalRepositoryAdmin();
		}
		catch (OperationalRepositoryException e)
		{
			// The factory's exception becomes the cause, so its detail stays reachable.
			throw new ServiceException("The operational repository administration interface cannot be created.", e);
		}
	}
}
