package com.melreza.xmeta.shared.repository.operational;

import com.melreza.xmeta.shared.repository.IAbstractRepositoryRemoteStatefulService;

/**
 * Operational Repository Remote Stateful Service
 */
public interface IOperationalRepositoryRemoteStatefulService
    extends IAbstractRepositoryRemoteStatefulService,
            IRemoteOperationalRepositoryBusiness
{

}
