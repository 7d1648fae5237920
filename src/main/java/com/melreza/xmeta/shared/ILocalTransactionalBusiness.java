/*
 * Narrows the transactional contract for co-located callers. It redeclares the four transaction
 * methods without RemoteException, so local callers do not have to handle it.
 */
package com.melreza.xmeta.shared;

import com.melreza.xmeta.exception.ServiceException;
import com.melreza.xmeta.exception.usage.InvalidStateException;

/**
 * The root interface for all transactional local business object interfaces
 */
public interface ILocalTransactionalBusiness extends ITransactionalBusiness {
    // Interface:
    public void beginTransaction() throws ServiceException, InvalidStateException;
    public void commitTransaction() throws ServiceException, InvalidStateException;
    public void abortTransaction() throws ServiceException, InvalidStateException;
    /**
     * Unlike the other three methods, this one cannot throw InvalidStateException.
     */
    public boolean isInTransaction() throws ServiceException;
}
