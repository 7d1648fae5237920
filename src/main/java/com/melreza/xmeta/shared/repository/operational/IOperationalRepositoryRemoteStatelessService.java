package com.melreza.xmeta.shared.repository.operational;

import com.melreza.xmeta.shared.repository.IAbstractRepositoryRemoteStatelessService;

/**
 * Operational Repository Remote Stateless Service
 */
public interface IOperationalRepositoryRemoteStatelessService
    extends IAbstractRepositoryRemoteStatelessService,
            IRemoteOperationalRepositoryBusiness
{

}
