package com.melreza.xmeta.shared;

import java.rmi.Remote;

/**
 * The root interface for all transactional remote business object interfaces
 */
public interface IRemoteTransactionalBusiness extends ITransactionalBusiness, Remote {
}
