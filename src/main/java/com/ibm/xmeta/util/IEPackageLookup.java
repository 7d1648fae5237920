package com.ibm.xmeta.util;

import com.melreza.xmeta.exception.ServiceException;
import com.melreza.xmeta.exception.data.DataAccessException;
import com.melreza.xmeta.exception.usage.InvalidUsageException;

import org.eclipse.emf.ecore.EPackage;

/**
 * Finds the EPackage registered under a namespace URI.
 */
public interface IEPackageLookup
{
    /**
     * @param nsURI the namespace URI of the package
     * @return the package, or null when none is registered under the URI
     */
    EPackage getEPackage(String nsURI) throws ServiceException, InvalidUsageException, DataAccessException;
}
