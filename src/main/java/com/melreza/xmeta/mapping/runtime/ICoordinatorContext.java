/*
 * Declares the context a coordinator works against for one run. initialize takes a transform
 * context and a mapping registry. Read-only getters then expose, for each side, a package, a proxy
 * strategy, a proxy resolver and a proxy context, plus the unmapped target package and the map
 * group. Only the two internal caches have setters.
 */
package com.melreza.xmeta.mapping.runtime;

import com.melreza.xmeta.emf.estore.IProxyResolver;
import com.melreza.xmeta.emf.registry.IMappingRegistry;
import com.melreza.xmeta.emf.util.IEObjectLookup;
import com.melreza.xmeta.emf.util.IWritableEObjectLookup;
import com.melreza.xmeta.proxy.IProxyStrategy;
import com.melreza.xmeta.proxy.ProxyStrategyContext;

import org.eclipse.emf.ecore.EPackage;

public interface ICoordinatorContext
{
    
    public void initialize(ITransformContext transformContext, IMappingRegistry mappingRegistry)
            throws TransformException;

    public EPackage getSourcePackage()
        throws TransformException;
    
    public EPackage getTargetPackage()
        throws TransformException;
    
    public EPackage getTargetUnmappedPackage()
        throws TransformException;
    
    public String getMapGroup();
    
    public IProxyStrategy getSourceProxyStrategy();
    
    public IProxyStrategy getTargetProxyStrategy();
    
    public IProxyResolver getSourceProxyResolver();
    
    public IProxyResolver getTargetProxyResolver();

    /**
     * The target side exposes only a read-only external lookup and a storage view, while the
     * source side at 58 exposes a writable external cache.
     */
    public IEObjectLookup getTargetExternalCache();

    public IEObjectStorageView getTargetStorage();

    public IWritableEObjectLookup getSourceExternalCacheWritable();
    
    public ProxyStrategyContext getSourceProxyContext();

    public ProxyStrategyContext getTargetProxyContext();


    public ITransformContext getTransformContext();

	/**
	 * The internal caches are the only members here with setters, so either side's cache can be
	 * replaced after initialize.
	 */
	public ITransformerCache getSourceInternalCache();

	public void setSourceInternalCache( ITransformerCache sourceInternalCache );

	public ITransformerCache getTargetInternalCache();

	public void setTargetInternalCache( ITransformerCache targetInternalCache );

}
