/*
 * Defines the transaction lifecycle shared by transactional business interfaces: begin, then
 * commit or abort, with isInTransaction to check the current state. Every method here may throw
 * RemoteException, and local subinterfaces drop it by redeclaring the methods.
 */
package com.melreza.xmeta.shared;

import com.melreza.xmeta.exception.ServiceException;
import com.melreza.xmeta.exception.usage.InvalidStateException;

import java.rmi.RemoteException;

/**
 * The root interface for all transactional business object interfaces
 */
public interface ITransactionalBusiness extends IBusiness {
    // Interface:
    public void beginTransaction() throws ServiceException, InvalidStateException, RemoteException;
    public void commitTransaction() throws ServiceException, InvalidStateException, RemoteException;
    public void abortTransaction() throws ServiceException, InvalidStateException, RemoteException;
    /**
     * This is the only one of the four methods that does not declare InvalidStateException.
     */
    public boolean isInTransaction() throws ServiceException, RemoteException;
}
