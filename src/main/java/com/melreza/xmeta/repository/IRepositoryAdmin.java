package com.melreza.xmeta.repository;

import com.melreza.xmeta.exception.data.DataAccessException;
import com.melreza.xmeta.exception.usage.InvalidUsageException;
import com.melreza.xmeta.session.ISessionInfo;
import com.melreza.xmeta.session.ISessionInfoProvider;

import java.util.Collection;

import org.eclipse.emf.ecore.EPackage;

/**
* <p> Title: IRepositoryAdmin </p>
* <p> Description: The interface provided by a repository to
* manage EPackages.  
*/
public interface IRepositoryAdmin extends ITransactionSupport
{
    
    /**
     * <pre>
     * Regiters the EPackage with the repository.  If the EPackage has
    * already been registered an error will be thrown.
    *
    * :param ePackage: EPackage to register
     * </pre>
     * @param ePackage
     * @throws RepositoryException
     * @throws InvalidUsageException
     * @throws DataAccessException
     */
    public void registerPersistentEPackage(EPackage ePackage)
            throws  
                RepositoryException, 
                InvalidUsageException, 
                DataAccessException;

    /**
     * <pre>
     * This method releases all locks, regardless of who owns them.  Using this
    * method may cause the data in the persistence store to become corrupt.
     * </pre>
     * @throws RepositoryException
     * @throws DataAccessException
     */
    public void unlockAllObjects() 
            throws 
                RepositoryException,
                DataAccessException;

    /**
     * <pre>
     * This method releases all locks, regardless of who owns them for a specific
    * package in the repository.  Using this
    * method may cause the data in the persistence store for those objects to
    * become corrupt.
    *
    * :param packageName:  The name of the EPackage for which all locks are removed or released.
     * </pre>
     * @param packageName
     * @throws RepositoryException
     * @throws DataAccessException
     */
    public void unlockAllObjects(
            String packageName) 
                throws 
                    RepositoryException,
                    DataAccessException;

    /**
     * <pre>
     * Verifies that the EPackage has been registered.  If found it is removed from
    * the repository otherwise an exception will be thrown.  All instances of the
    * EPackage will be deleted in cascading fashion from the user store.
    *
    * :param ePackage: EPackage to remove from the persistence store.
    * :param global: unregister a non private EPackage globally
    * 
    * :raise DataAccessException, InvalidUsageException, RepositryException
     * </pre>
     * @param ePackage
     * @param global
     * @throws RepositoryException
     * @throws InvalidUsageException
     * @throws DataAccessException
     */
    public void unregisterEPackage(EPackage ePackage, boolean global)
        throws
        RepositoryException,
        InvalidUsageException,
        DataAccessException;

    /**
     * <pre>
     * Verifies that the EPackage has been registered.  If found it is removed from
    * the repository otherwise an exception will be thrown.  All instances of the
    * EPackage will be deleted in cascading fashion from the user store.
    *
    * :param packageName: EPackage to remove from the persistence store.
    * :param global: unregister a non private EPackage globally
    * 
    * :raise DataAccessException, InvalidUsageException, RepositryException
     * </pre>
     * @param packageName
     * @param global
     * @throws RepositoryException
     * @throws InvalidUsageException
     * @throws DataAccessException
     */
    public void unregisterEPackage(String packageName, boolean global)
        throws
        RepositoryException,
        InvalidUsageException,
        DataAccessException;

    /**
     * <pre>
     * Returns the EPackage with the given name if it has been
    * registered.
    *
    * :param ePackageName: String The name of an EPackage
    *
    * :return: The registered EPackage.
     * </pre>
     * @param ePackageName
     * @return EPackage
     */
    public EPackage getRegisteredEPackage(String ePackageName);

    
    /**
     * <pre>
     * Returns a collection of EPackages that are the within the dependency tree of the registered EPackage with the supplied name
    * 
    * :param packageName: The name of the EPackage for which dependent EPackages will be retrieved
    *
    * :return: A Collection of EPackages on which the registered EPackage with the given name depends
     * </pre>
     * @param packageName
     * @return Collection of EPackages
     * @throws RepositoryException
     */
    public Collection getEPackagesDependedOnByRegisteredEPackage(String packageName)
            throws RepositoryException;
	/**
	 * <pre>
	 * Returns all of the registered EPackages. 
    *
    * :param none.
    *
    * :return: A Collection that contains EPackges that are 
    * registered with the repository.
     * </pre>
     * @return A Collection of EPackages that are registered with the repository
     * @throws RepositoryException
     */
	public Collection getRegisteredEPackages()
	throws RepositoryException;
    
	/**
	 * <pre>
	 * Returns all of the registered persistent EPackages. 
    *
    * :param none.
    *
    * :return: A Collection that contains the persistent EPackges that are 
    * registered with the repository.
     * </pre>
     * @return A Collection of persistent EPackages that are registered with the repository
     * @throws RepositoryException
     */
	public Collection getRegisteredPersistentEPackages()
	throws RepositoryException;
    
    
	/**
	 * Checks if an EPackage has been registered.
	 * @param ePackageName
	 * @return true if the EPackage is registered
	 */
    public boolean isEPackageRegistered(String ePackageName);
	
/**
 * Declared here as well as on IRepository, so a class implementing both interfaces satisfies both
 * with one method.
 */
public void synchronize() throws RepositoryException;

/**
  * Sets the SessionInfoProvider for the repository to use
  * @param sessionInfo
  * @see ISessionInfoProvider
  */

public void setSessionInfoProvider( ISessionInfoProvider sessionInfo);

    /**
     * Cleanup all abandoned Locks for the current user for all packages
     * @throws RepositoryException
     * @throws DataAccessException
     */
    public void cleanupAbandonedLocks() throws RepositoryException,DataAccessException;

    /**
     * Releases the locks that the given session holds on the objects of the given rids
     * @param rids the rids of the locked objects
     * @param session the session holding the locks (its user is the one who asks)
     * @throws RepositoryException
     * @throws DataAccessException
     */
    public void unlockByRid(Collection rids, ISessionInfo session) throws RepositoryException, DataAccessException;

    /**
     * Releases every lock taken more than the given number of days ago, whoever holds it
     * @param days the age in days
     * @throws RepositoryException
     * @throws DataAccessException
     */
    public void cleanupAbandonedLocks(int days) throws RepositoryException, DataAccessException;

    /**
     * Deletes all the objects of a registered package
     * @param nsURI the namespace URI of the package
     * @throws RepositoryException
     * @throws DataAccessException
     */
    public void deleteAllObjects(String nsURI) throws RepositoryException, DataAccessException;
}
