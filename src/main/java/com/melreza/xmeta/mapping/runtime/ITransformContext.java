/*
 * Declares the state of one transformation: source and target object collections, the source
 * package and map group, per-side proxy strategies, resolvers, caches and storage views, and a
 * results map. Results are recorded one object at a time in either direction and read back through
 * getResults. An XMRO attribute map is updated one source/target pair at a time, and
 * propagateTargetXMROAttributes is a separate call that takes no arguments.
 */
package com.melreza.xmeta.mapping.runtime;

import com.melreza.xmeta.emf.estore.IProxyResolver;
import com.melreza.xmeta.emf.util.IEObjectLookup;
import com.melreza.xmeta.emf.util.IWritableEObjectLookup;
import com.melreza.xmeta.proxy.IProxyStrategy;

import java.util.Collection;
import java.util.HashMap;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;

public interface ITransformContext
{
    
    /**
     * Records a one-to-many result, pairing one source object with the collection of target
     * objects produced for it.
     */
    public void addSourceResult(EObject sourceEObject, Collection targetEObjects)
            throws TransformationException;
    
    /**
     * The reverse of addSourceResult: pairs one target object with the collection of source
     * objects it came from.
     */
    public void addTargetResult(EObject targetEObject, Collection sourceEObjects)
            throws TransformationException;
    
    public void updateXMROAttributeMap(EObject source, EObject target)
            throws TransformationException;
    
    public void propagateTargetXMROAttributes()
            throws TransformationException;
    
    public HashMap getResults();

    public String getMapGroup();
    
    /**
     * setMapGroup, setSourceEObjects and setSourcePackage declare TransformException, so setting
     * these values can fail; setTargetEObjects and the setters for strategies, resolvers, caches
     * and storage declare no checked exception.
     */
    public void setMapGroup(String mapGroup)
        throws TransformException;
    
    public Collection getSourceEObjects();
    
    public void setSourceEObjects(Collection sourceEObjects)
        throws TransformException;
    
    public Collection getTargetEObjects();
    
    public void setTargetEObjects(Collection targetEObjects);
    
    public EPackage getSourcePackage()
        throws TransformException;
    
    public void setSourcePackage(EPackage sourcePackage)
        throws TransformException;
    
    public IProxyStrategy getSourceProxyStrategy();
    
    public IProxyStrategy getTargetProxyStrategy();
    
    public IProxyResolver getSourceProxyResolver();
    
    public IProxyResolver getTargetProxyResolver();
    
    /**
     * Each side has both a read-only lookup and a writable one, each with its own getter and
     * setter, so the interface does not require the two to be the same object.
     */
    public IEObjectLookup getSourceCache();
    
    public IWritableEObjectLookup getSourceCacheWritable();
    
    public IEObjectLookup getTargetCache();
    
    public IWritableEObjectLookup getTargetCacheWritable();
    
    public IEObjectStorageView getSourceStorage();
    
    public IEObjectStorageView getTargetStorage();

    public void setSourceProxyStrategy( IProxyStrategy sourceProxyStrategy );

    public void setTargetProxyStrategy( IProxyStrategy targetProxyStrategy );

    public void setSourceProxyResolver( IProxyResolver sourceProxyResolver );

    public void setTargetProxyResolver( IProxyResolver targetProxyResolver );

    public void setSourceCache( IEObjectLookup sourceCache );

    public void setSourceCacheWritable( IWritableEObjectLookup sourceCache );

    public void setTargetCache( IEObjectLookup targetCache );

    public void setTargetCacheWritable( IWritableEObjectLookup targetCache );

    public void setSourceStorage( IEObjectStorageView sourceStorage );
    
    public void setTargetStorage( IEObjectStorageView targetStorage );

}
