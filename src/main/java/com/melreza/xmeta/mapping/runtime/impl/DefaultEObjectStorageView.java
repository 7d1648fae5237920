package com.melreza.xmeta.mapping.runtime.impl;

import com.melreza.xmeta.mapping.runtime.IEObjectStorageView;
import com.melreza.xmeta.mapping.runtime.TransformationException;
import com.melreza.xmeta.proxy.IProxyStrategy;

import java.util.List;
import java.util.Vector;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;

/**
 * Every lookup and query here returns null whatever the arguments. DefaultTransformContext starts
 * with one instance for source storage and one for target storage, and keeps them until a non-null
 * view is set.
 */
public class DefaultEObjectStorageView implements IEObjectStorageView
{
    /**
     * Default constructor.
     */
    public DefaultEObjectStorageView()
    {
    }
    
    /**
     * Load by repository identifier, script, etc.
     * 
     * {@inheritDoc}
     * 
     * @see com.melreza.xmeta.mapping.runtime.IEObjectStorageView#loadByRid(java.lang.Object, com.melreza.xmeta.proxy.IProxyStrategy)
     */
    public EObject loadByRid(Object rid, IProxyStrategy proxyStrategy) throws TransformationException
    {
        // Returns null for any rid and proxy strategy.
        return null;
    }
    
    /**
     * Load a Vector of objects faulted by rids
     * 
     * @param rids
     * @param proxyStrategy
     * @return Vector
     * @throws TransformationException
     */
    public Vector loadByRid(List rids, IProxyStrategy proxyStrategy) throws TransformationException
    {
        // Returns null rather than a Vector, even for an empty rid list.
        return null;
    }

    /**
     * Load proxy by repository identifier, script, etc.
     * 
     * {@inheritDoc}
     * 
     * @see com.melreza.xmeta.mapping.runtime.IEObjectStorageView#loadProxyByRid(java.lang.Object)
     */
    public EObject loadProxyByRid(Object rid) throws TransformationException
    {
        // Returns null for any rid.
        return null;
    }
    
    /**
     * Load a vector of objects with only their proxies loaded
     * 
     * @param rids
     * @return Vector
     * @throws TransformationException
     */
    public Vector loadProxyByRid(List rids) throws TransformationException
    {
        // Returns null rather than a Vector, even for an empty rid list.
        return null;
    }
    
    /**
     * Query objects, without returning Proxy Objects
     * (although they could later be loaded by demand-loading)
     *
     * {@inheritDoc}
     * 
     * @see com.melreza.xmeta.mapping.runtime.IEObjectStorageView#query(java.lang.String, org.eclipse.emf.ecore.EPackage, com.melreza.xmeta.proxy.IProxyStrategy)
     */
    public Vector query(String query, EPackage resultPackage, IProxyStrategy proxyStrategy)
        throws TransformationException
    {
        // Returns null for any query text and package.
        return null;
    }
    
}
