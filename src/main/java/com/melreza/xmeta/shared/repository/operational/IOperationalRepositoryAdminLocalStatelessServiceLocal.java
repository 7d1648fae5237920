package com.melreza.xmeta.shared.repository.operational;

import com.melreza.xmeta.shared.repository.IAbstractRepositoryAdminLocalStatelessServiceLocal;

/**
 * Operational Repository Admin Local Stateless Service Local
 */
public interface IOperationalRepositoryAdminLocalStatelessServiceLocal
    extends IAbstractRepositoryAdminLocalStatelessServiceLocal,
            ILocalOperationalRepositoryAdminBusiness
{

}
