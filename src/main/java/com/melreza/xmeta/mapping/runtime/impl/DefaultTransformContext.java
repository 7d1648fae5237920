package com.melreza.xmeta.mapping.runtime.impl;

import com.melreza.xmeta.emf.estore.IProxyResolver;
import com.melreza.xmeta.emf.util.IEObjectLookup;
import com.melreza.xmeta.emf.util.IWritableEObjectLookup;
import com.melreza.xmeta.emf.util.XMetaBaseAttributes;
import com.melreza.xmeta.mapping.runtime.IEObjectStorageView;
import com.melreza.xmeta.mapping.runtime.ITransformContext;
import com.melreza.xmeta.mapping.runtime.TransformException;
import com.melreza.xmeta.mapping.runtime.TransformationException;
import com.melreza.xmeta.proxy.IProxyStrategy;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;

/**  
 * This class is responsible for carrying results back from a sub-transformation.  
 * It will hold a HashMap containing all results in a Collection as well as any 
 * necessary context related data.  
 * 
 */
public class DefaultTransformContext 
    implements ITransformContext
{
    /**
     *  These are the possible transformation types.
     */
    static class TransformType
    {
        /**
         * The constructor is private, so only these three instances exist. That is why the mode
         * checks in the outer class can compare with ==.
         */
        public static final TransformType INITIALIZED = new TransformType("INITIALIZED");
        public static final TransformType SOURCE = new TransformType("SOURCE");
        public static final TransformType TARGET = new TransformType("TARGET");

        /**
         *   The transform type reprented by this instance. 
         */
        private final String transformType_;

        /**
         *  Constructor for this type.  It is intentionally private so that
         *  this class produces a strictly typed enumeration.
         *  @param transformType The type represented by this enumerated type.
         */
        private TransformType(String transformType)
        {
            transformType_ = transformType;
        }

        /**
         *   Get the String representation of this object.
         */
        public String toString()
        {
            // Yields, for example,
            // "com.melreza.xmeta.mapping.runtime.impl.DefaultTransformContext$TransformType::SOURCE",
            // because getName uses $ for a nested class.
            return getClass().getName() + "::" + transformType_;
        }
    }

    /**
     *  Transformation type this context is currently being used for.
     */
    private TransformType transformType_;

    /**
     *   The name of the map group to use. This is set to blank by default.
     */
    private String mapGroup_;

    /**
     *   The source caches, proxy resolver and proxy strategy used by this context. null by default.
     */
    private IEObjectLookup sourceCache_;
    /**
     * The setters never link the writable cache to the read-only cache, so the two may refer to
     * different lookups or one may stay null.
     */
    private IWritableEObjectLookup sourceCacheWritable_;
    private IProxyResolver sourceProxyResolver_;
    private IProxyStrategy sourceProxyStrategy_;

    /**
     *   The target caches, proxy resolver and proxy strategy used by this context. null by default.
     */
    private IEObjectLookup targetCache_;
    private IWritableEObjectLookup targetCacheWritable_;
    private IProxyResolver targetProxyResolver_;
    private IProxyStrategy targetProxyStrategy_;

    /**
     *   The instance for source EObject storage.
     */
    private IEObjectStorageView sourceStorage_;

    /**
     *   The instance for target EObject storage.
     */
    private IEObjectStorageView targetStorage_;

    /**
     *  The source EObject Collection to transform.
     */
    private Collection sourceObjects_;

    /**
     *  The target EObject Collection to transform.
     */
    private Collection targetObjects_;

    /**
     *  The source objects package for the current transformation session.
     */
    private EPackage sourcePackage_;

    /**
     *  HashMap with results of mappings.
     */
    private HashMap results_;

    /**
     *   The XMeta Root Object Attribute mappings. This is a map of 
     *   source objects to target objects.
     */
    private HashMap xMROAttributeMap_;

    /**
     *  Constructor.
     */
    public DefaultTransformContext()
    {
        // An empty map group means "not yet set". setMapGroup tests its length, so this must never
        // be null.
        mapGroup_ = "";

        sourceProxyResolver_ = null;
        sourceProxyStrategy_ = null;
        // Both storage views start non-null, and their setters ignore null, so getSourceStorage
        // and getTargetStorage never return null.
        sourceStorage_ = new DefaultEObjectStorageView();
        targetProxyResolver_ = null;
        targetProxyStrategy_ = null;
        targetStorage_ = new DefaultEObjectStorageView();
        // Runs after the field setup. It leaves the context in INITIALIZED mode, in which both
        // addSourceResult and addTargetResult are accepted.
        initialize();
    }

    /**
     * This method is used to add a target object for a
     * Collection in the results.
     * 
     * @param target EObject used as the key 
     * @param source 
     */
    public void addTargetResult(EObject target, Collection source)
        throws TransformationException
    {
        // Only SOURCE mode is rejected, so calls are accepted in INITIALIZED and TARGET modes. A
        // repeated target key replaces the earlier collection.
        if (transformType_ == TransformType.SOURCE)
        {
            throw new TransformationException("Invalid context usage! This ITransformContext is being used for transforming source objects into target objects.");
        }
        results_.put(target, source);
    }

    /**
     * This method is used to add a source object for a
     * Collection in the results.
     * 
     * @param source EObject to be used as the key   
     * @param target
     */
    public void addSourceResult(EObject source, Collection target)
        throws TransformationException
    {
        // Only TARGET mode is rejected, so calls are accepted in INITIALIZED and SOURCE modes. A
        // repeated source key replaces the earlier collection.
        if (transformType_ == TransformType.TARGET)
        {
            throw new TransformationException("Invalid context usage! This ITransformContext is being used for transforming target objects into source objects.");
        }
        results_.put(source, target);
    }

    /**
     * This method initializes the context for transforming objects, resetting
     * the results and transformation type.
     */
    private void initialize()
    {
        // Resets only per-run state. The source package, map group, caches, proxy settings and
        // storage views all survive a reinitialization.
        sourceObjects_ = new ArrayList();
        targetObjects_ = new ArrayList();
        xMROAttributeMap_ = new HashMap();
        results_ = new HashMap();
        transformType_ = TransformType.INITIALIZED;
    }

    /**
     * This method is only called by the coordinator during a source transformation.
     * It updates all transformed source objects with the target object values for their
     * XMeta Root Object attributes.
     * 
     */
    public void propagateTargetXMROAttributes()
        throws TransformationException
    {
        // Accepted in INITIALIZED and SOURCE modes. An empty map changes nothing.
        if (transformType_ == TransformType.TARGET)
        {
            throw new TransformationException("Invalid context usage! This ITransformContext is being used for transforming target objects into source objects.");
        }
        EObject keyObj = null;
        EObject valueObj = null;
        for (Iterator it = xMROAttributeMap_.keySet().iterator(); it.hasNext();)
        {
            // Each key is a source object and its value is the target it was mapped to. Repository
            // ids flow from target to source.
            keyObj = (EObject)it.next();
            valueObj = (EObject)xMROAttributeMap_.get(keyObj);
            // Both classes must declare the REPOSITORY_ID feature. Unlike the locking root below,
            // its presence is not checked first.
            keyObj.eSet(keyObj.eClass().getEStructuralFeature(XMetaBaseAttributes.REPOSITORY_ID),
                valueObj.eGet(valueObj.eClass().getEStructuralFeature(XMetaBaseAttributes.REPOSITORY_ID)));
            // The locking root is copied only when both classes declare it. Otherwise the source
            // keeps its current value.
            if (keyObj.eClass().getEStructuralFeature("_xmeta_lockingRoot") != null
                && valueObj.eClass().getEStructuralFeature("_xmeta_lockingRoot") != null)
            {
                keyObj.eSet(keyObj.eClass().getEStructuralFeature("_xmeta_lockingRoot"), valueObj.eGet(valueObj.eClass().getEStructuralFeature("_xmeta_lockingRoot")));
            }
        }
    }

    /**
     * This method is only called by the coordinator during a source transformation.
     * It maintains a map of source and target objects for a transformation, to enable
     * target XMeta Root Object attributes (Repository Ids, Locking Root) values to
     * be propagated back to the source objects.
     * 
     * @param source
     * @param target
     */
    public void updateXMROAttributeMap(EObject source, EObject target)
        throws TransformationException
    {
        if (transformType_ == TransformType.TARGET)
        {
            throw new TransformationException("Invalid context usage! This ITransformContext is being used for transforming target objects into source objects.");
        }
        // Mapping the same source twice keeps only the last target, so only that target's
        // attributes are propagated.
        xMROAttributeMap_.put(source, target);
    }

    /**
     * Returns the map group
     * 
     * @return String
     */
    public String getMapGroup()
    {
        return mapGroup_;
    }

    /**
     * Sets the map group for this transformation. Once set the map group
     * may not be changed.
     * 
     * @param mapGroup
     */
    public void setMapGroup(String mapGroup)
        throws TransformException
    {
        // The one-time check runs before argument validation. A second call therefore reports
        // "once per instance" even when its argument is also empty.
        if (mapGroup_.length() > 0)
        {
            throw new TransformException("setMapGroup() may only be called once per instance!");
        }
        // Null and empty are rejected because an empty value is how this class marks the map group
        // as unset.
        if ((mapGroup == null) || (mapGroup.length() == 0))
        {
            throw new TransformException("An empty String is not a valid map group value!");
        }
        mapGroup_ = mapGroup;
    }

    /**
     * Returns the results
     * 
     * @return HashMap
     */
    public HashMap getResults()
    {
        // Returns the live map, not a copy. setSourceEObjects and setTargetEObjects replace it
        // with a new map, so a reference taken earlier stops seeing new results.
        return results_;
    }

    /**
     *  Returns a reference to the external EMF EObjectLookup that is holding
     *  result in-memory source objects.
     *
     *  @return EObjectLookup The in-memory object cache.
     */
    public IEObjectLookup getSourceCache()
    {
        return sourceCache_;
    }

    /**
     * Specify an external EMF EObjectLookup that should be used to
     * hold the in-memory source objects.
     *
     * @param sourceCache External EObjectLookup
     */
    public void setSourceCache(IEObjectLookup sourceCache)
    {
        sourceCache_ = sourceCache;
    }

    /**
     *  Returns a reference to the writable external EMF EObjectLookup that is 
     *  holding result in-memory source objects.
     *
     *  @return IWritableEObjectLookup The writable in-memory object cache.
     */
    public IWritableEObjectLookup getSourceCacheWritable()
    {
        return sourceCacheWritable_;
    }

    /**
     * Specify an external writable EMF EObjectLookup that should be used to
     * hold the in-memory source objects.
     *
     * @param sourceCache IWritable external EObjectLookup
     */
    public void setSourceCacheWritable(IWritableEObjectLookup sourceCache)
    {
        sourceCacheWritable_ = sourceCache;
    }

    /**
     * Returns the source EObjects Collection to transform
     * @see com.melreza.xmeta.mapping.runtime.ITransformContext#getSourceEObjects()
     * 
     * @return Collection
     */
    public Collection getSourceEObjects()
    {
        return sourceObjects_;
    }

    /**
     * Specify the source objects that should have their target equivalents
     * generated through the transformation process.  Null or empty input is ignored.
     * Minimal validation is performed: the first source EObject must belong
     * to the source package of this context, if one has already been set.
     *
     * @param sourceObjects A Collection of EObjects to transform.
     * @see com.melreza.xmeta.mapping.runtime.ITransformContext#setSourceEObjects(java.util.Collection)
     */
    public void setSourceEObjects(Collection sourceObjects)
        throws TransformException
    {
        // Null or empty input leaves everything unchanged, including the current mode, results and
        // source package.
        if ((sourceObjects != null) && (!sourceObjects.isEmpty()))
        {
            // Perform rudimentary checks against the source.
            Collection baseSource = sourceObjects;
            Iterator it = baseSource.iterator();
            // Only the first element is checked. A non-EObject first element fails with
            // ClassCastException.
            EObject sourceObject = (EObject)it.next();
            if (sourcePackage_ == null)
            {
                // The first non-empty call fixes the source package from the first object's class.
                sourcePackage_ = sourceObject.eClass().getEPackage();
            }
            else
            {
                // Verify that this object is part of the source package
                EPackage testPackage = sourceObject.eClass().getEPackage();
                // Packages are compared by namespace URI, not identity, so a different EPackage
                // instance with the same nsURI passes.
                if (!testPackage.getNsURI().equals(sourcePackage_.getNsURI()))
                {
                    throw new TransformException("The specified source objects do not belong to the previously specified source package.");
                }
            }

            // Reinitialize this instance now that we have established that it will
            // no longer go through tests that would throw an exception.  This will 
            // automatically behave as if construct anew.
            this.initialize();

            // Set up the transformation parameters
            transformType_ = TransformType.SOURCE;
            // The caller's collection is kept by reference, so later changes to it are seen by the
            // transformation.
            sourceObjects_ = sourceObjects;
        }
    }

    /**
     * Returns the source package
     * 
     * @return EPackage
     */
    public EPackage getSourcePackage()
        throws TransformException
    {
        // Set either directly or as a side effect of the first non-empty setSourceEObjects call.
        if (sourcePackage_ == null)
        {
            throw new TransformException("No source package has been set yet on this context!"
                + " You must call setSourcePackage() or setSourceEObjects() before using this context.");
        }
        return sourcePackage_;
    }

    /**
     * Sets the source package for this context. Once set, the source package
     * may not be reset to null or changed to a package with a different namespace URI.
     * 
     * @param sourcePackage
     */
    public void setSourcePackage(EPackage sourcePackage)
        throws TransformException
    {
        // Verify that this is not an attempt to change the package
        if (sourcePackage_ != null)
        {
            // Null is accepted only while no package is set. Passing null when none is set leaves
            // it null.
            if (sourcePackage == null)
            {
                throw new TransformException("The specified source package is null. The source"
                    + " package may not be reset for a context!");
            }

            // An equal nsURI passes, and the new instance then replaces the stored one.
            if (!sourcePackage_.getNsURI().equals(sourcePackage.getNsURI()))
            {
                throw new TransformException("The source package may not be changed once it is set by setSourcePackage() or setSourceEObjects()!");
            }
        }

        // Set the context's source package
        sourcePackage_ = sourcePackage;
    }

    /**
     * Returns the an instance of IProxyResolver.
     * 
     * @return IProxyResolver
     */
    public IProxyResolver getSourceProxyResolver()
    {
        return sourceProxyResolver_;
    }

    /**
     * Set the IProxyResolver to be used for resolving source domain proxies,
     * during the process of transformation, to populate Script attributes on
     * ScriptProxy instances.  If not specified no resolution will be attempted.
     * 
     * @param proxyResolver IProxyResolver to be used to resolve proxies
     *          to populate ScriptProxy script attribute.
     */
    public void setSourceProxyResolver(IProxyResolver proxyResolver)
    {
        sourceProxyResolver_ = proxyResolver;
    }

    /**
     * Returns the an instance of IProxyStrategy.
     * 
     * @return IProxyStrategy
     */
    public IProxyStrategy getSourceProxyStrategy()
    {
        return sourceProxyStrategy_;
    }

    /**
     * Set the IProxyStrategy class to use to determine when proxies
     * should be generated to represent Domain objects that have been
     * encountered during the processing of the source objects.
     * 
     * @param proxyStrategy  
     */
    public void setSourceProxyStrategy(IProxyStrategy proxyStrategy)
    {
        sourceProxyStrategy_ = proxyStrategy;
    }

    /**
     *   Returns the storage view instance to be used for getting
     *   equivalent source objects.
     *
     *   @return IEObjectStorageView
     */
    public IEObjectStorageView getSourceStorage()
    {
        return sourceStorage_;
    }

    /**
     *   Sets the storage view instance to be used for getting
     *   equivalent source objects.  Null input will be ignored.
     *
     *   @param sourceStorage
     */
    public void setSourceStorage(IEObjectStorageView sourceStorage)
    {
        // Ignoring null keeps the invariant that the source storage view is never null.
        if (sourceStorage != null)
        {
            sourceStorage_ = sourceStorage;
        }
    }

    /**
     *  Returns a reference to the external EMF EObjectLookup that is holding
     *  result in-memory target objects.
     *
     *  @return EObjectLookup The in-memory object cache.
     */
    public IEObjectLookup getTargetCache()
    {
        return targetCache_;
    }

    /**
     * Specify an external EMF EObjectLookup that should be used to
     * hold the in-memory target objects.
     *
     * @param targetCache External EObjectLookup
     */
    public void setTargetCache(IEObjectLookup targetCache)
    {
        targetCache_ = targetCache;
    }

    /**
     *  Returns a reference to the writable external EMF EObjectLookup that is holding
     *  result in-memory target objects.
     *
     *  @return IWritableEObjectLookup The writable in-memory object cache.
     */
    public IWritableEObjectLookup getTargetCacheWritable()
    {
        return targetCacheWritable_;
    }

    /**
     * Specify an external writable EMF EObjectLookup that should be used to
     * hold the in-memory target objects.
     *
     * @param targetCache IWritable external EObjectLookup
     */
    public void setTargetCacheWritable(IWritableEObjectLookup targetCache)
    {
        targetCacheWritable_ = targetCache;
    }

    /**
     * Returns the target objects
     *
     * @return Collection
     */
    public Collection getTargetEObjects()
    {
        return targetObjects_;
    }

    /**
     * Specify the target objects that should have their source equivalents
     * generated through the transformation process.  Null input is ignored.
     * 
     * @param targetObjects
     */
    public void setTargetEObjects(Collection targetObjects)
    {
        // Unlike setSourceEObjects, an empty collection still reinitializes the context and
        // switches to TARGET mode. No package check is made on targets.
        if (targetObjects != null)
        {
            // Reinitialize this instance automatically behaving as if just constructed anew.
            this.initialize();

            // Set up the transformation parameters
            transformType_ = TransformType.TARGET;
            // The caller's collection is kept by reference, so later changes to it are seen by the
            // transformation.
            targetObjects_ = targetObjects;
        }
    }

    /**
     * Returns the target proxy resolver
     * 
     * @return IProxyResolver
     */
    public IProxyResolver getTargetProxyResolver()
    {
        return targetProxyResolver_;
    }

    /**
     * Set the IProxyResolver to be used for resolving target domain proxies,
     * during the process of transformation, to populate Script attributes on
     * ScriptProxy instances.  If not specified no resolution will be attempted.
     * 
     * @param proxyResolver IProxyResolver to be used to resolve proxies
     *          to populate ScriptProxy script attribute.
     */
    public void setTargetProxyResolver(IProxyResolver proxyResolver)
    {
        targetProxyResolver_ = proxyResolver;
    }

    /**
     * Returns the target proxy strategy
     * 
     * @return IProxyStrategy
     */
    public IProxyStrategy getTargetProxyStrategy()
    {
        return targetProxyStrategy_;
    }

    /**
     * Set the IProxyStrategy instance to use for generating
     * the target proxy values.
     * 
     * @param proxyStrategy IProxyStrategy instance
     */
    public void setTargetProxyStrategy(IProxyStrategy proxyStrategy)
    {
        targetProxyStrategy_ = proxyStrategy;
    }

    /**
     * Returns the target storage view
     * 
     * @return IEObjectStorageView
     */
    public IEObjectStorageView getTargetStorage()
    {
        return targetStorage_;
    }

    /**
     *   Sets the storage view instance to be used for getting
     *   equivalent target objects.  Null input will be ignored.
     *
     *   @param targetStorage
     */
    public void setTargetStorage(IEObjectStorageView targetStorage)
    {
        if (targetStorage != null)
        {
            // Assigned only for non-null input, so the target storage view is never null.
            targetStorage_ = targetStorage;
        }
    }
}
