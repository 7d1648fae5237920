package com.melreza.xmeta.shared.repository.operational;

import com.melreza.xmeta.shared.repository.IAbstractRepositoryLocalStatelessServiceLocal;

/**
 * Operational Repository Local Stateless Service Local
 */
public interface IOperationalRepositoryLocalStatelessServiceLocal
    extends IAbstractRepositoryLocalStatelessServiceLocal,
            ILocalOperationalRepositoryBusiness
{

}
