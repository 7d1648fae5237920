package com.melreza.xmeta.shared.repository.operational;

import com.melreza.xmeta.shared.repository.IAbstractRepositoryAdminRemoteStatefulService;

/**
 * Operational Repository Admin Remote Stateful Service
 */
public interface IOperationalRepositoryAdminRemoteStatefulService
    extends IAbstractRepositoryAdminRemoteStatefulService,
            IRemoteOperationalRepositoryAdminBusiness
{
}
