package com.melreza.xmeta.shared.repository.operational;

import java.rmi.Remote;

/**
 * Remote operational repository admin business interface
 */
public interface IRemoteOperationalRepositoryAdminBusiness
    extends IOperationalRepositoryAdminBusiness, Remote
{

}
