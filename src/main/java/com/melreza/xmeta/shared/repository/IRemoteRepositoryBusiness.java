/*
 * Makes the repository contract an RMI remote interface without adding methods.
 */
package com.melreza.xmeta.shared.repository;

import java.rmi.Remote;

public interface IRemoteRepositoryBusiness extends IRepositoryBusiness, Remote {
}
