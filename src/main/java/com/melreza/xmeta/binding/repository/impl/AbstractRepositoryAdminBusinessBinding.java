package com.melreza.xmeta.binding.repository.impl;

import com.melreza.xmeta.binding.impl.AbstractTransactionalBusinessBinding;
import com.melreza.xmeta.binding.repository.IRepositoryAdminBinding;
import com.melreza.xmeta.client.repository.UnregisterEPackageOptions;
import com.melreza.xmeta.exception.ServiceException;
import com.melreza.xmeta.exception.data.DataAccessException;
import com.melreza.xmeta.exception.usage.InvalidUsageException;
import com.melreza.xmeta.shared.repository.IRepositoryAdminBusiness;

import java.rmi.RemoteException;
import java.util.Collection;
import java.util.List;

/**
 * Base for repository admin bindings, with the same delegation rule: each call goes to the
 * business object set by the subclass, and RemoteException becomes ServiceException.
 */
public abstract class AbstractRepositoryAdminBusinessBinding extends AbstractTransactionalBusinessBinding
                                          implements IRepositoryAdminBinding
{
    private IRepositoryAdminBusiness repositoryAdminBusiness_ = null;
    
    /**
     * Must be called before use; the delegate starts as null. The same object is registered as the
     * transactional business so both paths share one delegate.
     */
    protected void setRepositoryAdminBusiness( IRepositoryAdminBusiness repositoryAdminBusiness )
    {
        setTransactionalBusiness( repositoryAdminBusiness );
        repositoryAdminBusiness_ = repositoryAdminBusiness;
    }
    
    /**
     * Returns a list of EPackage names for the specified EPackage plus all
     * registered EPackages which it references.
     * 
     * @param ePkgName
     *            the name of the EPackage for which to get registered
     *            dependencies
     */
    public List getRegisteredEPackageAndDependencies( String ePkgName ) throws ServiceException
    {
	try
	{
	    // Only the remote failure is wrapped; the list is returned exactly as the business object
	    // produced it.
	    return repositoryAdminBusiness_.getRegisteredEPackageAndDependencies( ePkgName );
	}
	catch (RemoteException e)
	{
	    throw new com.melreza.xmeta.exception.ServiceException(e.getMessage(), e);
	}
    }

    /**
     * Returns the names of the registered EPackages.
     */
    public Collection getRegisteredEPackageNames() throws ServiceException
    {
	try
	{
	    return repositoryAdminBusiness_.getRegisteredEPackageNames();
	}
	catch (RemoteException e)
	{
	    throw new com.melreza.xmeta.exception.ServiceException(e.getMessage(), e);
	}
    }
    
    /**
     * Returns the names of the registered persistent EPackages.
     */
    public Collection getRegisteredPersistentEPackageNames() throws ServiceException
    {
	try
	{
	    return repositoryAdminBusiness_.getRegisteredPersistentEPackageNames();
	}
	catch (RemoteException e)
	{
	    throw new com.melreza.xmeta.exception.ServiceException(e.getMessage(), e);
	}
    }

    /**
     * Registers the EPackage described by the given XMI as a persistent EPackage.
     * 
     * @param ePkgXmi
     *            an XMI representing the EPackage to register
     */
    public void registerPersistentEPackage( String ePkgXmi ) throws ServiceException, InvalidUsageException, DataAccessException
    {
	try
	{
	    // The XMI string is passed on without parsing; malformed input surfaces as whatever the
	    // business object throws.
	    repositoryAdminBusiness_.registerPersistentEPackage( ePkgXmi );
	}
	catch (RemoteException e)
	{
	    throw new com.melreza.xmeta.exception.ServiceException(e.getMessage(), e);
	}
    }

    /**
     * Checks whether an EPackage with the given namespace URI is registered.
     * 
     * @param nsUri the namespace URI of the EPackage to check 
     * @return true if the EPackage has been registered, otherwise false.
     */
    public boolean isEPackageRegistered( String nsUri ) throws ServiceException
    {
	try
	{
	    return repositoryAdminBusiness_.isEPackageRegistered( nsUri );
	}
	catch (RemoteException e)
	{
	    throw new com.melreza.xmeta.exception.ServiceException(e.getMessage(), e);
	}
    }
    
    /**
     * Unregisters the EPackage with the given name.
     * 
     * @param epackageName
     *            the name of the EPackage to unregister
     */
    public void unregisterEPackage(String epackageName, UnregisterEPackageOptions options) throws ServiceException, InvalidUsageException, DataAccessException
    {
	try
	{
	    // The options object is passed on unchanged; its meaning is applied by the business
	    // object.
	    repositoryAdminBusiness_.unregisterEPackage( epackageName, options);
	}
	catch (RemoteException e)
	{
	    throw new com.melreza.xmeta.exception.ServiceException(e.getMessage(), e);
	}
    }

    /**
     * Unlocks all database objects.
     * 
     * @throws ServiceException
     * @throws com.melreza.xmeta.exception.data.DataAccessException
     */
    public void unlockAllObjects() throws ServiceException, DataAccessException
    {
	// The no-argument overload clears every lock; the overload taking a session id only clears
	// that session's locks, so pick carefully.
	try
	{
	    repositoryAdminBusiness_.unlockAllObjects();
	}
	catch (RemoteException e)
	{
	    throw new com.melreza.xmeta.exception.ServiceException(e.getMessage(), e);
	}
    }
    
    /**
     * Unlocks the database objects which are locked by the given session.
     * 
     * @throws ServiceException
     * @throws com.melreza.xmeta.exception.data.DataAccessException
     */
    public void unlockAllObjects( String sessionId ) throws ServiceException, DataAccessException
    {
	try
	{
	    repositoryAdminBusiness_.unlockAllObjects( sessionId );
	}
	catch (RemoteException e)
	{
	    throw new com.melreza.xmeta.exception.ServiceException(e.getMessage(), e);
	}
    }

    /**
     * Unlocks a specific list of objects by their respective Rid strings
     * 
     * @throws ServiceException
     * @throws DataAccessException
     */
    public void unlockByRid(Collection<String> aRidStringList, String sessionId) throws ServiceException, DataAccessException
    {
        try
        {
            // The Rid strings and session id are forwarded as given; neither is checked for empty
            // or null here.
            repositoryAdminBusiness_.unlockByRid(aRidStringList, sessionId);
        }
        catch (RemoteException e)
        {
            throw new com.melreza.xmeta.exception.ServiceException(e.getMessage(), e);
        }
    }
    
    /**
     * This performs a search of the abandoned locks and if it finds any which 
     * have exceeded the preset cleanup grace period it removes them.  
     *
     */
    public void cleanupAbandonedLocks() throws ServiceException, DataAccessException
    {
        try
        {
            repositoryAdminBusiness_.cleanupAbandonedLocks();
        }
        catch (RemoteException e)
        {
            throw new com.melreza.xmeta.exception.ServiceException(e.getMessage(), e);
        }
    }
    
    /**
     * This performs a search of the abandoned locks and if it finds any which 
     * have exceeded the preset cleanup grace period it removes them.
     * This version uses the specified grace period instead of the default value. 
     */
    public void cleanupAbandonedLocks( int gracePeriod ) throws ServiceException, DataAccessException
    {
        try
        {
            // The grace period is passed on without a range check; its unit and the meaning of
            // zero or negative values are set by the business object.
            repositoryAdminBusiness_.cleanupAbandonedLocks( gracePeriod );
        }
        catch (RemoteException e)
        {
            throw new com.melreza.xmeta.exception.ServiceException(e.getMessage(), e);
        }
        
    }
    
    /**
     * Delete all objects in a EMF Model.
     * @param nsUri
     * @throws ServiceException
     */
    public void deleteAllObjects( String nsUri ) throws ServiceException
    {
        // Only ServiceException is declared, so any data failure in the business call can reach
        // the caller only as a remote failure or an unchecked exception.
        try
        {
            repositoryAdminBusiness_.deleteAllObjects( nsUri );
        }
        catch (RemoteException e)
        {
            throw new com.melreza.xmeta.exception.ServiceException(e.getMessage(), e);
        }   
    }
}
