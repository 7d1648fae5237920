package com.melreza.xmeta.shared.repository.operational;

import com.melreza.xmeta.shared.repository.IAbstractRepositoryAdminRemoteStatelessService;

/**
 * Operational Repository Admin Remote Stateless Service
 */
public interface IOperationalRepositoryAdminRemoteStatelessService
    extends IAbstractRepositoryAdminRemoteStatelessService,
            IRemoteOperationalRepositoryAdminBusiness
{

}
