package com.melreza.xmeta.shared;

import java.rmi.Remote;

/**
 * The root interface for all remote business object interfaces
 */
public interface IRemoteBusiness extends IBusiness, Remote {
}
