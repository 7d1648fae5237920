package com.melreza.xmeta.emf.estore.impl;

import com.melreza.xmeta.cache.PhantomConfiguration;
import com.melreza.xmeta.util.config.ConfigurationException;
import com.melreza.xmeta.util.config.ConfigurationFactory;
import com.melreza.xmeta.util.config.EntryNotFoundException;
import com.melreza.xmeta.util.config.EntryValueFormatException;

import org.apache.log4j.Logger;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.sdo.impl.EStoreEDataObjectImpl;
import org.eclipse.emf.ecore.util.FeatureMapUtil;

/**
 * An extension of the EStoreEDataObjectImpl to allow extra
 * information to be passed to the store and back
 */
public class XMetaEStoreEObjectImpl extends EStoreEDataObjectImpl
{
    private static final long serialVersionUID = 8441982175612716209L;
    private static Logger logger_ = Logger.getLogger(XMetaEStoreEObjectImpl.class);
    /**
     * Set once when the class is loaded; it stays false whenever the configuration cannot be read.
     */
    private static boolean DEBUG_PHANTOMS = false;

    // Read the global configuration to check whether phantom debugging is enabled
    static
    {
        try
        {
            PhantomConfiguration phantom = new PhantomConfiguration(ConfigurationFactory.createGlobalConfiguration());
            boolean phantomDebugEnabled = phantom.isPhantomDebuggingEnabled();
            DEBUG_PHANTOMS = phantomDebugEnabled;
        }
        catch (ConfigurationException exc)
        {
            logger_.error("Configuration exception whilst checking if phantom debugging is enabled ", exc);
        }
        catch (EntryNotFoundException exc)
        {
            // A missing entry is expected, so it is logged at info level rather than error.
            logger_.info("Entry not found whilst checking if phantom debugging is enabled " + ",default disabled setting for phantom debugging will be used");
        }
        catch (EntryValueFormatException exc)
        {
            logger_.error("Entry value format exception whilst checking if phantom debugging is enabled ", exc);
        }
    }

    /** Stack captured at creation when phantom debugging is enabled */
    private Exception created_;

    /**
     * Where did the object come from (only stored locally)
     */
    public Exception getCreatedStack()
    {
        return created_;
    }

    public XMetaEStoreEObjectImpl()
    {
        super();
        // The no-argument constructor always uses a fresh XMetaEStoreImpl with a null argument, so
        // commonInit always sizes its store.
        eStore = new XMetaEStoreImpl(null);
        commonInit();
    }

    /**
     * Constructor
     * 
     * @param eClass
     *            the EClass that defines the EObject required.
     * @param eStore
     *            the InternalEObject.EStore provider for the requested EObject.
     */
    public XMetaEStoreEObjectImpl(EClass eClass, InternalEObject.EStore eStore)
    {
        super(eClass, eStore);
        commonInit();
    }

    private void commonInit()
    {
        if (DEBUG_PHANTOMS)
        {
            // The exception is never thrown; it only records the creating call stack for
            // getCreatedStack.
            created_ = new Exception();
        }
        // Give the store enough space to have a slot per feature
        if (eStore instanceof XMetaEStoreImpl)
        {
            ((XMetaEStoreImpl) eStore).initStore(eClass().getEAllStructuralFeatures().size());
        }
    }

    /**
     * Override
     */
    public Object dynamicGet(int dynamicFeatureID)
    {
        Object result = eSettings[dynamicFeatureID];
        EStructuralFeature feature = eDynamicFeature(dynamicFeatureID);
        // Many-valued features are always read from the store and never cached in eSettings.
        if (feature.isMany())
        {
            result = eStore().get(this, feature, -1);
        }
        else if ((result == null) && !feature.isTransient())
        {
            if (FeatureMapUtil.isFeatureMap(feature))
            {
                // Feature maps are created locally and cached, without consulting the store.
                eSettings[dynamicFeatureID] = result = createFeatureMap(feature);
            }
            else
            {
                result = eStore().get(this, feature, -1);
                // Single values are cached only when caching is enabled; otherwise every get goes
                // to the store.
                if (eIsCaching())
                {
                    eSettings[dynamicFeatureID] = result;
                }
            }
        }
        return result;
    }

    /**
     * Passes the new container and the containing feature to the store
     * before letting Ecore set the container.
     */
    protected void eBasicSetContainer(InternalEObject newContainer, int newContainerFeatureID)
    {
        ((XMetaEStoreImpl) eStore).setContainer(this,newContainer);
        // The store is told about a null container too, but a containing feature is only set when
        // there is a container.
        if (newContainer != null )
        {
            EStructuralFeature newContainerFeature = null;
            // A negative id refers to a feature of the container
            if (newContainerFeatureID <= -1)
            {
                // Maps the negative id back to an index: for example -1 gives 0 and -3 gives 2.
                int containerFeature = -1 - newContainerFeatureID;
                EList containerFeatures = newContainer.eClass().getEAllStructuralFeatures();
                newContainerFeature = (EStructuralFeature) containerFeatures.get(containerFeature);
            }
            else
            {
                // Otherwise use the opposite of our own reference
                EList features = eClass().getEAllStructuralFeatures();
                // Assumes a non-negative id names one of this object's own EReferences with an
                // opposite; a non-reference feature fails the cast.
                EReference feature = (EReference) features.get(newContainerFeatureID);
                newContainerFeature = feature.getEOpposite();
            }
            ((XMetaEStoreImpl) eStore).setContainingFeature(newContainerFeature);
        }
        
        // The store is updated first so it holds the container and feature before Ecore records
        // the new container.
        super.eBasicSetContainer(newContainer, newContainerFeatureID);
    }

    /**
     * Override
     */
    public EObject eContainer()
    {
        // Initialize the container if it has not been set yet
        if (eContainer == EUNINITIALIZED_CONTAINER || eContainer == null)
            eInitializeContainer();
        // A null container also triggers initialization, so a genuine root re-runs
        // eInitializeContainer on each call.
        return eContainer;
    }

    /**
     * Override
     */
    protected EStructuralFeature eDynamicFeature(int dynamicFeatureID)
    {
        EStructuralFeature result = null;
        String failMsg = null;
        try
        {
            // An out-of-range lookup is caught here so it can be retried once below.
            result = super.eDynamicFeature(dynamicFeatureID);
            if (result == null)
            {
                failMsg = "returned null";
            }
        }
        catch (IndexOutOfBoundsException e)
        {
            failMsg = "threw IndexOutOfBoundsException";
        }

        // If the lookup failed, log it and retry once
        if (result == null)
        {
            if (logger_.isDebugEnabled())
            {
                logger_.debug("eDynamicFeature() " + failMsg + " - re-trying call");
            }
            // The retry is not guarded; a second IndexOutOfBoundsException reaches the caller, and
            // a second null is logged and returned.
            result = super.eDynamicFeature(dynamicFeatureID);
            if (result == null)
            {
                logger_.error("Repeat eDynamicFeature() call returned null");
            }
        }
        return result;
    }

    /**
     * Helper to check is we are loading results
     */
    public boolean isLoading()
    {
        return getXMetaEStore().isLoading();
    }

    /**
     * Force a container for the EObject.
     * 
     * @param container
     *            the EObject that should be the contain of this object
     */
    public void setContainer(EObject container)
    {
        ((XMetaEStoreImpl) eStore).setContainer(this, container);

    }

    /**
     * Set the containing feature that is being stored by this EStore
     * 
     * @param feature
     *            the EReference which holds the object.
     */
    public void setContainingFeature(EReference feature)
    {
        ((XMetaEStoreImpl) eStore).setContainingFeature(feature);
    }

    public XMetaEStoreState setState(XMetaEStoreState state)
    {
        return getXMetaEStore().setState(state);
    }

    private XMetaEStoreImpl getXMetaEStore()
    {
        // The cast fails if the object was built with a store that is not an XMetaEStoreImpl.
        return (XMetaEStoreImpl) this.eStore;
    }
}
