package com.melreza.xmeta.shared.repository.operational;

import java.rmi.Remote;

/**
 * Remote operational repository business interface
 */
public interface IRemoteOperationalRepositoryBusiness extends IOperationalRepositoryBusiness, Remote
{
}
