/*
 * Narrows the repository administration support to operational repositories. The administration
 * interface is stored through the base class's setter and read back as an operational one with a
 * cast.
 */
package com.melreza.xmeta.service.repository.operational;

import com.melreza.xmeta.repository.operational.IOperationalRepositoryAdmin;
import com.melreza.xmeta.service.repository.RepositoryAdminServiceSupport;

/**
 * The operational repository administration services' work, done on one operational
 * repository's administration interface.
 */
public class OperationalRepositoryAdminServiceSupport extends RepositoryAdminServiceSupport
{
	public OperationalRepositoryAdminServiceSupport()
	{
	}

	public void setOperationalRepositoryAdmin(IOperationalRepositoryAdmin operationalRepositoryAdmin)
	{
		setRepositoryAdmin(operationalRepositoryAdmin);
	}

	public IOperationalRepositoryAdmin getOperationalRepositoryAdmin()
	{
		// Throws ClassCastException if the stored interface is not an operational one.
		return (IOperationalRepositoryAdmin) getRepositoryAdmin();
	}
}
