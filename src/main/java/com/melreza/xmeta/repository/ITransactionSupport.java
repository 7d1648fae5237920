package com.melreza.xmeta.repository;

import com.melreza.xmeta.exception.usage.InvalidStateException;

/**
 * 
 * <p> Title: ITransactionSupport </p>
 * <p> Description: The interface provided by a transactional resource such as a repository </p>
 *
 */
public interface ITransactionSupport {

    /**
     * starts a transactional unit on the repository
     */
    public void beginTransaction() throws RepositoryException, InvalidStateException;

    /**
     * flush state to persistent store and complete the transactional unit.
     */
    public void commitTransaction() throws RepositoryException, InvalidStateException;

    /**
     * roll back all state changes and end transactional unit
     */
    public void abortTransaction() throws RepositoryException, InvalidStateException;

    /**
     * check whether the repository is currently executing a transaction
     */
    public boolean isInTransaction() throws RepositoryException;

    
    /**
     * Returns true if the target repository is managed
     * else returns false
     * @return true if the repository is managed
     * @throws RepositoryException
     */
    public boolean isManaged() throws RepositoryException;
    
    /**
     * deploys the resource back to its free pool state. 
     */
    public void release() throws RepositoryException;
}
