package com.melreza.xmeta.mapping.runtime;

import com.melreza.xmeta.exception.data.DataAccessException;
import com.melreza.xmeta.proxy.IProxyStrategy;

import java.util.List;
import java.util.Vector;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;

/**
 * Read access to stored objects, addressed by storage identifier (rid) or by query.
 */
public interface IEObjectStorageView
{

    public EObject loadByRid(Object rid, IProxyStrategy proxyStrategy)
            throws TransformationException, DataAccessException;
    
    /**
     * Loads a proxy for the object stored under the given storage identifier.
     * @param rid The storage identifier of the database image of the object to be loaded
     * @return The newly loaded object.
     * @throws TransformationException
     */
    public EObject loadProxyByRid(Object rid)
            throws TransformationException, DataAccessException;
    
    /**
     * Batch form of loadByRid; the returned Vector holds the loaded objects.
     */
    public Vector loadByRid(List rids, IProxyStrategy proxyStrategy)
            throws TransformationException, DataAccessException;
    
    public Vector loadProxyByRid(List rids)
            throws TransformationException, DataAccessException;
    
    /**
     * whereClause is passed through as given and is scoped to ePackage.
     */
    public Vector query(String whereClause, EPackage ePackage, IProxyStrategy proxyStrategy)
            throws TransformationException, DataAccessException;

}
