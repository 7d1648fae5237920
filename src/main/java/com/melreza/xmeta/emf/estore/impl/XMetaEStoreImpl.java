package com.melreza.xmeta.emf.estore.impl;

import com.melreza.xmeta.crud.ForUpdateOption;
import com.melreza.xmeta.emf.estore.IProxyResolver;
import com.melreza.xmeta.emf.estore.ProxyNotResolvableException;
import com.melreza.xmeta.emf.estore.ProxyNotResolvableRuntimeException;
import com.melreza.xmeta.proxy.IProxyStrategy;

import java.util.List;

import org.apache.log4j.Logger;
import org.eclipse.emf.common.util.BasicEList;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.InternalEObject;

/**
 * EStore implementation for X-Meta. Feature values are held in an array
 * indexed by feature ID; a store that is still a proxy is inflated through its
 * {@link IProxyResolver} on first access.
 * 
 */
public class XMetaEStoreImpl implements InternalEObject.EStore {

    private static Logger logger_ = Logger.getLogger(XMetaEStoreImpl.class);

    /** represent an uninitialized feature values array */
    private static final Object[] UNINITIALIZED_FEATURES = new Object[0];

    /** original source object this is a proxy for */
    private Object sourceObject_;

    /** Represents a live object's feature values list */
    private Object[] featureValues_ = UNINITIALIZED_FEATURES;

    /** Live object's owner URI */
    private String ownerURI_ = null;

    /** live object's container */
    private EObject container_ = null;

    /** live object's containing feature */
    private EStructuralFeature containingFeature_ = null;

    /** live object's inflation state */
    private XMetaEStoreState state_ = XMetaEStoreState.INFLATED;

    /** live object's proxy resolver */
    private IProxyResolver proxyResolver_ = null;

    /** EObject/EStore proxy strategy */
    private IProxyStrategy proxyStrategy_ = null;

    /** 'for update' option used at inflation time */
    private ForUpdateOption inflateForUpdate_ = ForUpdateOption.NONE;

    /**
     * Constructor
     */
    public XMetaEStoreImpl() {

    }

    /**
     * Constructor for a specific ID
     * 
     * @param id
     */
    public XMetaEStoreImpl( String id ) {
        ownerURI_ = id;
    }

    /*
     * Javadoc copied from interface.
     */
    public Object get( final InternalEObject object, final EStructuralFeature feature, final int index ) {

        inflateIfNeeded( object );

        // Every accessor inflates before checking for a null feature, so even a null feature can
        // trigger proxy resolution and its ProxyNotResolvableRuntimeException.
        if ( feature == null ) {
            return null;
        }

        // if no index supplied, always assume single valued attribute
        if ( index == -1 ) {
            int featureId = feature.getFeatureID();
            // Ids past the array end are features never written (the array grows only on write),
            // so they read as null rather than throwing.
            if ( featureId >= featureValues_.length ) {
                return null;
            }

            return featureValues_[featureId];
        }

        // Any index other than -1 treats the feature as many-valued; a slot holding a non-list
        // value makes getList throw ClassCastException.
        return getList( feature ).get( index );
    }

    /*
     * Javadoc copied from interface.
     */
    public Object set( InternalEObject object, final EStructuralFeature feature, int index, Object value ) {
        inflateIfNeeded( object );

        if ( feature == null ) {
            return null;
        }

        // if no index supplied, always assume single valued attribute
        if ( index == -1 ) {
            int featureId = feature.getFeatureID();
            // Returns the previous value, or null when the array had to grow, because a slot
            // beyond the old length was never set.
            return setValueInFeaturesList( featureId, value );
        }

        EList list = getList( feature );
        return list.set( index, value );
    }

    /**
     * If the value held by this feature is non-null, this feature is considered
     * set.
     * 
     * @see EStructuralFeature#isUnsettable
     */
    public boolean isSet( InternalEObject object, final EStructuralFeature feature ) {
        inflateIfNeeded( object );

        if ( feature == null ) {
            return false;
        }

        if ( feature instanceof EReference ) {
            EReference ref = (EReference) feature;

            // if it is the container reference and holds the current container,
            // it is set when a container exists.
            if ( ref.isContainer() ) {
                // Calls back into the object's eGet, which may route into this store again; the
                // container answer only applies when that call returns the stored container.
                if ( object.eGet( feature ) == container_ ) {
                    return container_ != null;
                }
            }

            int featureId = feature.getFeatureID();
            if ( featureId < featureValues_.length ) {
                if ( ref.isMany() ) {
                    // A many-valued reference counts as set only when its list exists and is
                    // non-empty, since getList creates empty lists on mere reads.
                    return featureValues_[featureId] != null && ((List) featureValues_[featureId]).size() != 0;
                }
                else {
                    return featureValues_[featureId] != null;
                }
            }
            else {
                return false;
            }
        }
        else {
            int featureId = feature.getFeatureID();
            if ( featureId < featureValues_.length ) {
                return featureValues_[featureId] != null;
            }
            else {
                return false;
            }
        }
    }

    /**
     * Mark this feature as being 'unset'.
     * 
     * @see EStructuralFeature#isUnsettable
     */
    public void unset( InternalEObject object, final EStructuralFeature feature ) {
        inflateIfNeeded( object );

        if ( feature == null ) {
            return;
        }

        int featureId = feature.getFeatureID();
        if ( featureId < featureValues_.length ) {
            // Drops the whole slot; a later list access recreates an empty list, so unset and
            // clear look the same to readers.
            featureValues_[featureId] = null;
        }
    }

    public boolean isEmpty( InternalEObject object, final EStructuralFeature feature ) {
        inflateIfNeeded( object );

        if ( feature == null ) {
            return false;
        }

        // Even read-only list queries allocate and store an empty list for an unset feature, so
        // afterwards the slot is non-null.
        return getList( feature ).isEmpty();
    }

    public int size( InternalEObject object, final EStructuralFeature feature ) {
        inflateIfNeeded( object );

        if ( feature == null ) {
            return 0;
        }

        return getList( feature ).size();
    }

    public boolean contains( InternalEObject object, final EStructuralFeature feature, Object value ) {
        inflateIfNeeded( object );

        if ( feature == null ) {
            return false;
        }

        return getList( feature ).contains( value );
    }

    public int indexOf( InternalEObject object, final EStructuralFeature feature, Object value ) {
        inflateIfNeeded( object );

        if ( feature == null ) {
            return -1;
        }

        return getList( feature ).indexOf( value );
    }

    public int lastIndexOf( InternalEObject object, final EStructuralFeature feature, Object value ) {
        inflateIfNeeded( object );

        if ( feature == null ) {
            return -1;
        }

        return getList( feature ).lastIndexOf( value );
    }

    public void add( InternalEObject object, final EStructuralFeature feature, int index, Object value ) {
        inflateIfNeeded( object );

        if ( feature == null ) {
            return;
        }

        getList( feature ).add( index, value );
    }

    public Object remove( InternalEObject object, final EStructuralFeature feature, int index ) {
        inflateIfNeeded( object );
        // No null-feature check here or in move; a null feature fails inside getList with
        // NullPointerException.
        return getList( feature ).remove( index );
    }

    public Object move( InternalEObject object, final EStructuralFeature feature, int targetIndex, int sourceIndex ) {
        inflateIfNeeded( object );

        return getList( feature ).move( targetIndex, sourceIndex );
    }

    public void clear( InternalEObject object, final EStructuralFeature feature ) {
        inflateIfNeeded( object );

        if ( feature == null ) {
            return;
        }

        int featureId = feature.getFeatureID();
        if ( featureId < featureValues_.length ) {
            // Clears by discarding the list reference rather than emptying it, so callers still
            // holding the old list see no change.
            featureValues_[featureId] = null;
        }
    }

    public Object[] toArray( InternalEObject object, final EStructuralFeature feature ) {
        inflateIfNeeded( object );

        if ( feature == null ) {
            return null;
        }

        return getList( feature ).toArray();
    }

    public Object[] toArray( InternalEObject object, final EStructuralFeature feature, Object[] array ) {
        inflateIfNeeded( object );

        if ( feature == null ) {
            return null;
        }

        return getList( feature ).toArray( array );
    }

    public int hashCode( InternalEObject object, final EStructuralFeature feature ) {
        inflateIfNeeded( object );

        if ( feature == null ) {
            return 0;
        }

        return getList( feature ).hashCode();
    }

    /**
     * Return the object's container, inflating this store first if it is a
     * proxy.
     */
    public InternalEObject getContainer( InternalEObject object ) {
        // this will inflate me if I am a proxy.
        inflateIfNeeded( object );
        // The cast assumes whoever set the container passed an InternalEObject; a plain EObject
        // fails with ClassCastException.
        return (InternalEObject) container_;
    }

    /**
     * Return the containing feature, used by the containment system...
     */
    public EStructuralFeature getContainingFeature( InternalEObject eStoreEObject ) {
        inflateIfNeeded( eStoreEObject );
        return containingFeature_;
    }

    /**
     * Create a new <code>EObject</code> with this model's MOF type.
     * 
     * @param eClass
     *            the MOF model type for the object
     * @return a new, default EObject implementation, optimized for this EStore
     */
    public EObject create( EClass eClass ) {
        // The new object shares this store instance, so every object created here reads and writes
        // the same feature array.
        return new XMetaEStoreEObjectImpl( eClass, this );
    }

    /**
     * Get the object's container
     * 
     * @return EObject
     */
    public EObject getContainer() {
        // Unlike getContainer(InternalEObject) this never inflates, so on a proxy it may return a
        // stale or null container.
        return container_;
    }

    /**
     * Set the object's container
     * 
     * @param object
     * @param container
     */
    public void setContainer( InternalEObject object, EObject container ) {
        // Inflates first so loaded data cannot later overwrite the container being set here.
        inflateIfNeeded( object );
        container_ = container;
    }

    /**
     * Get the container feature for this object
     * 
     * @return EStructuralFeature
     */
    public EStructuralFeature getContainingFeature() {
        // Does not inflate; on a proxy this reflects only what was set before inflation.
        return containingFeature_;
    }

    /**
     * Set the container feature for this object
     * 
     * @param containingFeature
     */
    public void setContainingFeature( EStructuralFeature containingFeature ) {
        // No inflation here, unlike setContainer, so a later inflate may replace this value.
        containingFeature_ = containingFeature;
    }

    public boolean isInflated() {
        return state_ == XMetaEStoreState.INFLATED;
    }

    public boolean isProxy() {
        // INFLATING still counts as a proxy, since data is not fully loaded until inflate returns;
        // DEFLATING does not.
        return state_ == XMetaEStoreState.PROXY || state_ == XMetaEStoreState.INFLATING;
    }

    public boolean isLoading() {
        return state_ == XMetaEStoreState.INFLATING;
    }

    /**
     * Set the inflation state
     * 
     * @return the previous state
     */
    public XMetaEStoreState setState( XMetaEStoreState newState ) {
        // Returns the prior state so callers can restore it after a temporary transition.
        XMetaEStoreState previousState = state_;
        state_ = newState;
        return previousState;
    }

    public XMetaEStoreState getState() {
        return state_;
    }

    public String getOwnerURI() {
        return ownerURI_;
    }

    public void setOwnerURI( String ownerURI ) {
        ownerURI_ = ownerURI;
    }

    public IProxyResolver getProxyResolver() {
        return proxyResolver_;
    }

    public void setProxyResolver( IProxyResolver proxyResolver ) {
        proxyResolver_ = proxyResolver;
    }

    /**
     * Get the original source object that this is a proxy for.
     * 
     * @return Object
     */
    public Object getSourceObject() {
        return sourceObject_;
    }

    /**
     * Original source object this is a proxy for.
     * 
     * @param sourceObject
     */
    public void setSourceObject( Object sourceObject ) {
        sourceObject_ = sourceObject;
    }

    /**
     * The rid is the owner URI.
     */
    public String getRid() {
        return getOwnerURI();
    }

    /**
     * Get the proxy strategy for this object
     * 
     * @return IProxyStrategy
     */
    public IProxyStrategy getProxyStrategy() {
        return proxyStrategy_;
    }

    /**
     * Set the proxy strategy for this object
     * 
     * @param proxyStrategy
     */
    public void setProxyStrategy( IProxyStrategy proxyStrategy ) {
        proxyStrategy_ = proxyStrategy;
    }

    /**
     * Get the 'for update' option that should be used at inflation time.
     * 
     * @return the inflateForUpdate
     */
    public ForUpdateOption getInflateForUpdate() {
        return inflateForUpdate_;
    }

    /**
     * Set the 'for update' option that should be used at inflation time.
     * 
     * @param inflateForUpdate
     *            the inflateForUpdate to set
     */
    public void setInflateForUpdate( ForUpdateOption inflateForUpdate ) {
        inflateForUpdate_ = inflateForUpdate;
    }

    /**
     * Initialize what the store holds
     * 
     * @param featureCount
     */
    public void initStore( int featureCount ) {
        // Create array of Objects for each feature value
        featureValues_ = new Object[featureCount];
    }

    private Object setValueInFeaturesList( int featureId, Object value ) {
        if ( featureId >= featureValues_.length ) {
            // Grows to featureId + 6, leaving room for a few higher ids without another copy; for
            // example id 10 on a length-4 array gives length 16.
            Object feats[] = new Object[featureId + 6];
            System.arraycopy( featureValues_, 0, feats, 0, featureValues_.length );
            feats[featureId] = value;
            featureValues_ = feats;
            return null;
        }
        else {
            Object prev = featureValues_[featureId];
            featureValues_[featureId] = value;
            return prev;
        }
    }

    /**
     * Given a feature, convert its data into an EList representation.
     * 
     * @param feature
     *            EMF meta-feature (attribute or reference) that we need the
     *            feature value as a List for.
     * @return EList the features as a list.
     */
    private EList getList( EStructuralFeature feature ) {
        EList result = null;

        int featureId = feature.getFeatureID();
        if ( featureId < featureValues_.length ) {
            // Assumes a slot of a feature used by index always holds an EList; a single value
            // stored there by set(-1) would fail this cast.
            result = (EList) featureValues_[featureId];
        }

        if ( result == null ) {
            result = new BasicEList();
            // Stores the new list so later writes through it are kept, and grows the array if the
            // id is beyond its end.
            setValueInFeaturesList( featureId, result );
        }

        return result;
    }

    private void inflateIfNeeded( final EObject object ) throws ProxyNotResolvableRuntimeException {
        // Fast path: an inflated store never re-resolves, so this costs only a state check on
        // every access.
        if ( isInflated() )
            return;

        // proxy is loading (inflating) or deflating: don't try to inflate again
        else if ( isLoading() || isDeflating() ) {
            // INFLATING guards against recursion when the resolver itself reads this store;
            // DEFLATING avoids reloading data while a proxy transition is in progress.
            if ( logger_.isDebugEnabled() )
                logger_.debug( "Not resolving because object resolving now: " + ownerURI_ );
            return;
        }

        if ( null == proxyResolver_ ) {
            // Without a resolver the store stays a proxy and callers read whatever partial data is
            // present; no exception is raised.
            logger_.warn( "Can't resolve proxy because proxyResolver is NULL: " + ownerURI_ );
            return;
        }

        // Set before calling the resolver so reentrant accesses during inflation take the early
        // return above.
        setState( XMetaEStoreState.INFLATING );

        try {
            if ( logger_.isDebugEnabled() )
                logger_.debug( "Resolving object now: " + ownerURI_ );

            proxyResolver_.inflate( object, proxyStrategy_ );

            // set the state to inflated after resolving
            setState( XMetaEStoreState.INFLATED );

        }
        catch ( ProxyNotResolvableException e ) {
            String msg = "Can't resolve proxy for URI: " + ownerURI_;
            logger_.error( msg );
            // Reverts to PROXY so a later access retries inflation instead of staying stuck in
            // INFLATING.
            setState( XMetaEStoreState.PROXY );
            // Wrapped unchecked because the EStore interface methods cannot declare checked
            // exceptions.
            throw new ProxyNotResolvableRuntimeException( msg, e );
        }

    }

    /**
     * Check whether the state is in deflation
     * 
     * @return <code>true</code> if deflating; <code>false</code> otherwise
     */
    private boolean isDeflating() {
        return state_ == XMetaEStoreState.DEFLATING;
    }
}
