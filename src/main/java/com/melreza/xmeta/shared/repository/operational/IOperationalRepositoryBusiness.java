package com.melreza.xmeta.shared.repository.operational;

import com.melreza.xmeta.shared.repository.IRepositoryBusiness;

/**
 * Operational repository business interface
 */
public interface IOperationalRepositoryBusiness extends IRepositoryBusiness
{
}
