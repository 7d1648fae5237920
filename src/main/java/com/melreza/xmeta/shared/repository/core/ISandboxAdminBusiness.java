package com.melreza.xmeta.shared.repository.core;

import com.melreza.xmeta.exception.ServiceException;
import com.melreza.xmeta.exception.data.DataAccessException;
import com.melreza.xmeta.exception.usage.InvalidUsageException;
import com.melreza.xmeta.shared.repository.IRepositoryAdminBusiness;

import java.rmi.RemoteException;
import java.util.Vector;

/**
 * Interface holding all methods that can be performed when either remote
 * or local
 * 
 * @ejb.bean view-type="both"
 *  
 */
public interface ISandboxAdminBusiness extends IRepositoryAdminBusiness {

    /**
     * register a transient ePackage
     * @param ePackageName
     * @param nsUri
     * @param prefix
     * @throws ServiceException
     * @throws InvalidUsageException
     * @throws DataAccessException
     * 
     * @ejb.interface-method 
     */
    void registerTransientEPackage(String ePackageName, String nsUri, String prefix) throws ServiceException, InvalidUsageException, RemoteException, DataAccessException;

    /** 
     * Retrieve a list of registered transient ePackages
     * @throws ServiceException
     * 
     * @ejb.interface-method 
     * @return
     */
    Vector getRegisteredTransientEPackageNames() throws ServiceException, RemoteException;
}
