package com.melreza.xmeta.mapping.runtime.impl;

import com.melreza.xmeta.emf.estore.IProxyResolver;
import com.melreza.xmeta.emf.registry.IMappingRegistry;
import com.melreza.xmeta.emf.util.IEObjectLookup;
import com.melreza.xmeta.emf.util.IWritableEObjectLookup;
import com.melreza.xmeta.exception.data.DataAccessException;
import com.melreza.xmeta.mapping.runtime.ICoordinatorContext;
import com.melreza.xmeta.mapping.runtime.IEObjectStorageView;
import com.melreza.xmeta.mapping.runtime.ITransformContext;
import com.melreza.xmeta.mapping.runtime.ITransformerCache;
import com.melreza.xmeta.mapping.runtime.TransformException;
import com.melreza.xmeta.mapping.runtime.TransformationException;
import com.melreza.xmeta.model.XMetaMapping.PackageMapping;
import com.melreza.xmeta.proxy.IProxyStrategy;
import com.melreza.xmeta.proxy.ProxyStrategyContext;
import com.melreza.xmeta.proxy.impl.RootOnlyProxyStrategy;

import java.util.Vector;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;

/**
 * The transformation context contains information obtained
 * from classes after they have transformed source objects.  Source class
 * transformers must read from and write to the transformation context but 
 * target class transformers only read from the transformation context.
 * 
 */
public class DefaultCoordinatorContext
        implements ICoordinatorContext
{
    private ITransformContext context_;
    private String mapGroup_;

    private ITransformerCache sourceCache_;
    private ITransformerCache targetCache_;
    private IWritableEObjectLookup sourceExternalCacheWritable_;
    private IEObjectLookup targetExternalCache_;

    private ProxyStrategyContext sourceProxyContext_;
    private ProxyStrategyContext targetProxyContext_;
    private IProxyResolver sourceProxyResolver_;
    private IProxyResolver targetProxyResolver_;
    private IProxyStrategy sourceProxyStrategy_;
    private IProxyStrategy targetProxyStrategy_;

    private EPackage sourcePackage_;
    private EPackage targetPackage_;
    private IEObjectStorageView targetStorage_;
    private EPackage targetUnmappedPackage_;

    /**
     * Constructor.
     */
    public DefaultCoordinatorContext()
    {
        context_ = null;
        // Empty map group until initialize replaces it with the value from the transform context.
        mapGroup_ = "";

        // Caches exist from construction, so they can be read or replaced before initialize.
        sourceCache_ = new DefaultTransformerCache();
        targetCache_ = new DefaultTransformerCache();
        sourceExternalCacheWritable_ = null;
        targetExternalCache_ = null;

        sourceProxyContext_ = null;
        targetProxyContext_ = null;
        sourceProxyResolver_ = null;
        targetProxyResolver_ = null;
        sourceProxyStrategy_ = null;
        targetProxyStrategy_ = null;

        sourcePackage_ = null;
        targetPackage_ = null;
        targetStorage_ = null;
        targetUnmappedPackage_ = null;
    }

    /**
     * This method provides a way to centrally initialize the context based on
     * an EMF transformation context.
     * 
     * @param context The EMF transformation context to use for
     *            initialization.
     * @param mappingRegistry The mapping registry used to look up the package mapping.
     * @throws TransformException is thrown if this context was already
     *             initialized or no transformation context is provided.
     */
    public void initialize(ITransformContext context, IMappingRegistry mappingRegistry)
            throws TransformException
    {
        if (context_ != null)
        {
            throw new TransformException("This ICoordinatorContext has been previously initialized! A context can not be re-initialized!");
        }
        if (context == null)
        {
            throw new TransformException("No ITransformContext was provided!");
        }
        // context_ is set before the mapping lookup, so if a later step here throws, the context
        // still counts as initialized and a second call is refused.
        context_ = context;
        sourcePackage_ = context.getSourcePackage();
        mapGroup_ = context.getMapGroup();

        // mappingRegistry and the source package of the context must not be null.
        PackageMapping mapping = mappingRegistry.getMapping(sourcePackage_.getNsURI(), mapGroup_);

        EList hubPackages = mapping.getHubPackages();
        if (!hubPackages.isEmpty())
        {
            // Only the first hub package becomes the target; with none, targetPackage_ stays null
            // and getTargetPackage throws.
            targetPackage_ = (EPackage) mapping.getHubPackages().get(0);
        }

        EList unmappedPackages = mapping.getUnmappedPackages();
        if (!unmappedPackages.isEmpty())
        {
            // Same rule for unmapped packages: only the first is kept, and
            // getTargetUnmappedPackage throws when the list is empty.
            targetUnmappedPackage_ = (EPackage) mapping.getUnmappedPackages().get(0);
        }

        // Initialize instance data from the transform context
        sourceExternalCacheWritable_ = context.getSourceCacheWritable();
        targetExternalCache_ = context.getTargetCache();

        sourceProxyResolver_ = context.getSourceProxyResolver();
        targetProxyResolver_ = context.getTargetProxyResolver();
        sourceProxyStrategy_ = context.getSourceProxyStrategy();

        // A missing source strategy falls back to RootOnlyProxyStrategy, so this getter never
        // returns null after initialize.
        if (sourceProxyStrategy_ == null)
        {
            sourceProxyStrategy_ = new RootOnlyProxyStrategy();
        }

        targetProxyStrategy_ = context.getTargetProxyStrategy();

        // Same fallback for the target strategy.
        if (targetProxyStrategy_ == null)
        {
            targetProxyStrategy_ = new RootOnlyProxyStrategy();
        }

        // New proxy contexts are made on each initialize; before it, their getters return null.
        sourceProxyContext_ = new ProxyStrategyContext();
        targetProxyContext_ = new ProxyStrategyContext();

        targetStorage_ = context.getTargetStorage();
    }

    /**
     * This method attempts to extract an SPO from the MPO using the reference. If one is not found
     * then one is created.
     * 
     * @param view The view object being transformed.
     * @param viewReferenceName The view reference to add the SPO to.
     * @param mpo The MPO to add the SPO to.
     * @param mpoReferenceName The MPO reference that holds the SPO.
     * @param spoEClass The type of SPO to look for
     * @param spoKeyValue The value of the SPO key if no SPO is found
     * @param spoInverseReferenceName The name of the feature to look for
     * 
     * @return The SPO or null if the view has no related object
     * 
     * @throws TransformationException Thrown if any errors occur while processing the transformation.
     */
    public EObject selectCommonSPO(
            EObject view,
            String viewReferenceName,
            EObject mpo,
            String mpoReferenceName,
            EClass spoEClass,
            String spoKeyValue,
            String spoInverseReferenceName) throws DataAccessException, TransformationException{
        
        // First look for the SPO in the MPO. If it exists, then simply make that the common SPO
        EObject commonSPO = (EObject) mpo.eGet(mpo.eClass().getEStructuralFeature(mpoReferenceName));
        // An SPO already held by the MPO wins; the view, the storage query and spoKeyValue are not
        // consulted, and the MPO is left unchanged.
        if( commonSPO != null ){
            return commonSPO;
        }
        
        // Look at the referenced object. If there isn't one there then give up now
        EObject relatedViewObject = (EObject) view.eGet(view.eClass().getEStructuralFeature(viewReferenceName));
                
        if( relatedViewObject == null ){
            // With no related view object, nothing is queried, created or set on the MPO.
            return null;
        }
        
        // FIXME : The query statement needs to be handled more generially than this.
        Vector queryResult = this.getTransformContext().getTargetStorage()
        	.query(
        		"select x from " + mpo.eClass().getEPackage().getName() +
        		"." + spoEClass.getName(),
        		spoEClass.getEPackage(),
        		this.getTransformContext().getTargetProxyStrategy());
        
        // Reset so the loop below starts with no match.
        commonSPO = null;
        // Stops at the first candidate whose identifier matches. A null key matches only a null
        // identifier; a non-null key is compared with the identifier's toString, so key "7"
        // matches an Integer identifier 7.
        for (int i = 0; queryResult != null && i < queryResult.size() && commonSPO == null; i++){
            EObject candidate = (EObject) queryResult.elementAt(i);
            Object candidateKey = candidate.eGet(candidate.eClass().getEStructuralFeature("identifier"));
            if (spoKeyValue == null ? candidateKey == null : candidateKey != null && spoKeyValue.equals(candidateKey.toString())){
                commonSPO = candidate;
            }
        }
        
        // If not found then go ahead and create a new one
        if (commonSPO == null){

            // Needs the target package set by initialize; the new SPO is made through that
            // package's factory.
            commonSPO = targetPackage_.getEFactoryInstance().create(spoEClass);
            commonSPO.eSet(commonSPO.eClass().getEStructuralFeature("identifier"), spoKeyValue);
        }
        
        // Now add the SPO to the MPO
        mpo.eSet(mpo.eClass().getEStructuralFeature(mpoReferenceName), commonSPO);

        // A queried or newly created SPO has been set on the MPO before it is returned, so a later
        // call finds it on the MPO first.
        return commonSPO;
    }
    

    /**
     * @see com.melreza.xmeta.mapping.runtime.ICoordinatorContext#getMapGroup()
     */
    public String getMapGroup()
    {
        return mapGroup_;
    }

    /**
     * Returns the source external cache writable
     * 
     * @return IWritableEObjectLookup
     */
    public IWritableEObjectLookup getSourceExternalCacheWritable()
    {
        return sourceExternalCacheWritable_;
    }

    /**
     * Returns a reference to the internal TransformerCache that holds 
     * in-memory source class transformer instances.
     *
     * @return ITransformerCache The in-memory source class 
     * transformer instance cache.
     */
    public ITransformerCache getSourceInternalCache()
    {
        return sourceCache_;
    }

    /**
     * Specify the internal TransformerCache that should be used to
     * cache previously transformed source objects.
     *
     * @param sourceCache Internal source TransformerCache
     */
    public void setSourceInternalCache(ITransformerCache sourceCache)
    {
        // Null is ignored, so the internal caches are never null.
        if (sourceCache != null)
        {
            sourceCache_ = sourceCache;
        }
    }

    /**
     * @see com.melreza.xmeta.mapping.runtime.ICoordinatorContext#getSourcePackage()
     */
    public EPackage getSourcePackage() throws TransformException
    {
        // Null until initialize has run, so callers reading the package too early get a
        // TransformException.
        if (sourcePackage_ == null)
        {
            throw new TransformException("DefaultCoordinatorContext has not been initialized!");
        }
        return sourcePackage_;
    }

    /**
     * Returns the source proxy context
     * 
     * @return ProxyStrategyContext
     */
    public ProxyStrategyContext getSourceProxyContext()
    {
        return sourceProxyContext_;
    }

    /**
     * Returns the source proxy resolver
     * 
     * @return IProxyResolver
     */
    public IProxyResolver getSourceProxyResolver()
    {
        return sourceProxyResolver_;
    }

    /**
     * Returns the source proxy strategy
     * 
     * @return IProxyStrategy
     */
    public IProxyStrategy getSourceProxyStrategy()
    {
        return sourceProxyStrategy_;
    }

    /**
     * @see com.melreza.xmeta.mapping.runtime.ICoordinatorContext#getTargetExternalCache()
     */
    public IEObjectLookup getTargetExternalCache()
    {
        return targetExternalCache_;
    }

    /**
     * Returns a reference to the internal TransformerCache that holds 
     * in-memory target class transformer instances.
     *
     * @return ITransformerCache The in-memory target class 
     * transformer instance cache.
     */
    public ITransformerCache getTargetInternalCache()
    {
        return targetCache_;
    }

    /**
     * Specify the internal TransformerCache that should be used to
     * cache previously transformed target objects.
     *
     * @param targetCache Internal target TransformerCache
     */
    public void setTargetInternalCache(ITransformerCache targetCache)
    {
        if (targetCache != null)
        {
            targetCache_ = targetCache;
        }
    }

    /**
     * @see com.melreza.xmeta.mapping.runtime.ICoordinatorContext#getTargetPackage()
     */
    public EPackage getTargetPackage() throws TransformException
    {
        if (targetPackage_ == null)
        {
            throw new TransformException("No target packages have been assigned to the DefaultCoordinatorContext! The context may not have been initialized.");
        }
        return targetPackage_;
    }

    /**
     * @see com.melreza.xmeta.mapping.runtime.ICoordinatorContext#getTargetUnmappedPackage()
     */
    public EPackage getTargetUnmappedPackage() throws TransformException
    {
        if (targetUnmappedPackage_ == null)
        {
            throw new TransformException("No unmapped target packages have been assigned to"
                    + " the DefaultCoordinatorContext! The context may not have been initialized.");
        }
        return targetUnmappedPackage_;
    }

    /**
     * @see com.melreza.xmeta.mapping.runtime.ICoordinatorContext#getTransformContext()
     */
    public ITransformContext getTransformContext()
    {
        return context_;
    }

    /**
     * Returns the target proxy context
     * 
     * @return ProxyStrategyContext
     */
    public ProxyStrategyContext getTargetProxyContext()
    {
        return targetProxyContext_;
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
     * Returns the target proxy strategy
     * 
     * @return IProxyStrategy
     */
    public IProxyStrategy getTargetProxyStrategy()
    {
        return targetProxyStrategy_;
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

}
