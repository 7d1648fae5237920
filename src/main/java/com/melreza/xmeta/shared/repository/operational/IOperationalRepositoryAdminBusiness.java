package com.melreza.xmeta.shared.repository.operational;

import com.melreza.xmeta.shared.repository.IRepositoryAdminBusiness;

/**
 * Operational repository admin business interface
 */
public interface IOperationalRepositoryAdminBusiness extends IRepositoryAdminBusiness
{

}
