/*
 * Describes how one view structural feature is mapped. Its state is a reference to the view
 * feature, an unmapped flag, the ClassMapping that contains it, and three owned lists: primary
 * details, secondary details and transform expressions. The container link has no field of its
 * own; getClassMapping reads EMF's container slot and checks the container feature ID, and
 * setClassMapping moves the object between ClassMapping feature lists while keeping both ends in
 * step. The three lists own their elements, so adding one detaches it from any earlier container.
 * Reflective eGet, eSet, eUnset and eIsSet route feature IDs to these accessors and fall back to
 * MappingElementImpl.
 */
package com.melreza.xmeta.model.XMetaMapping.impl;

import com.melreza.xmeta.model.XMetaMapping.ClassMapping;
import com.melreza.xmeta.model.XMetaMapping.MappingExpression;
import com.melreza.xmeta.model.XMetaMapping.StructuralFeatureMapping;
import com.melreza.xmeta.model.XMetaMapping.StructuralFeatureMappingDetail;
import com.melreza.xmeta.model.XMetaMapping.XMetaMappingPackage;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * An implementation of the model object '<em><b>Structural Feature Mapping</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.melreza.xmeta.model.XMetaMapping.impl.StructuralFeatureMappingImpl#getViewFeature <em>View Feature</em>}</li>
 *   <li>{@link com.melreza.xmeta.model.XMetaMapping.impl.StructuralFeatureMappingImpl#isUnmapped <em>Unmapped</em>}</li>
 *   <li>{@link com.melreza.xmeta.model.XMetaMapping.impl.StructuralFeatureMappingImpl#getClassMapping <em>Class Mapping</em>}</li>
 *   <li>{@link com.melreza.xmeta.model.XMetaMapping.impl.StructuralFeatureMappingImpl#getPrimaryFeatureMappingDetails <em>Primary Feature Mapping Details</em>}</li>
 *   <li>{@link com.melreza.xmeta.model.XMetaMapping.impl.StructuralFeatureMappingImpl#getSecondaryFeatureMappingDetails <em>Secondary Feature Mapping Details</em>}</li>
 *   <li>{@link com.melreza.xmeta.model.XMetaMapping.impl.StructuralFeatureMappingImpl#getStructuralFeatureTransforms <em>Structural Feature Transforms</em>}</li>
 * </ul>
 * </p>
 */
public class StructuralFeatureMappingImpl extends MappingElementImpl implements StructuralFeatureMapping {
    /**
     * The cached value of the '{@link #getViewFeature() <em>View Feature</em>}' reference.
     * @see #getViewFeature()
     */
    protected EStructuralFeature viewFeature = null;

    /**
     * The default value of the '{@link #isUnmapped() <em>Unmapped</em>}' attribute.
     * @see #isUnmapped()
     */
    protected static final boolean UNMAPPED_EDEFAULT = false;

    /**
     * The cached value of the '{@link #isUnmapped() <em>Unmapped</em>}' attribute.
     * @see #isUnmapped()
     */
    protected boolean unmapped = UNMAPPED_EDEFAULT;

    /**
     * The cached value of the '{@link #getPrimaryFeatureMappingDetails() <em>Primary Feature Mapping Details</em>}' containment reference list.
     * @see #getPrimaryFeatureMappingDetails()
     */
    protected EList primaryFeatureMappingDetails = null;

    /**
     * The cached value of the '{@link #getSecondaryFeatureMappingDetails() <em>Secondary Feature Mapping Details</em>}' containment reference list.
     * @see #getSecondaryFeatureMappingDetails()
     */
    protected EList secondaryFeatureMappingDetails = null;

    /**
     * The cached value of the '{@link #getStructuralFeatureTransforms() <em>Structural Feature Transforms</em>}' containment reference list.
     * @see #getStructuralFeatureTransforms()
     */
    protected EList structuralFeatureTransforms = null;

    protected StructuralFeatureMappingImpl() {
        super();
    }

    protected EClass eStaticClass() {
        return XMetaMappingPackage.Literals.STRUCTURAL_FEATURE_MAPPING;
    }

    /**
     * Lazily resolves a proxy view feature, caches the loaded object in the field and sends
     * RESOLVE only when the object actually changed.
     */
    public EStructuralFeature getViewFeature() {
        if (viewFeature != null && viewFeature.eIsProxy()) {
            InternalEObject oldViewFeature = (InternalEObject)viewFeature;
            viewFeature = (EStructuralFeature)eResolveProxy(oldViewFeature);
            if (viewFeature != oldViewFeature) {
                if (eNotificationRequired())
                    eNotify(new ENotificationImpl(this, Notification.RESOLVE, XMetaMappingPackage.STRUCTURAL_FEATURE_MAPPING__VIEW_FEATURE, oldViewFeature, viewFeature));
            }
        }
        return viewFeature;
    }

    public EStructuralFeature basicGetViewFeature() {
        return viewFeature;
    }

    /**
     * One-way assignment: the EStructuralFeature is not linked back, and a null argument makes
     * eIsSet report the reference as unset.
     */
    public void setViewFeature(EStructuralFeature newViewFeature) {
        EStructuralFeature oldViewFeature = viewFeature;
        viewFeature = newViewFeature;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, XMetaMappingPackage.STRUCTURAL_FEATURE_MAPPING__VIEW_FEATURE, oldViewFeature, viewFeature));
    }

    public boolean isUnmapped() {
        return unmapped;
    }

    /**
     * Sends a SET notification with boolean old and new values, even when they are equal.
     */
    public void setUnmapped(boolean newUnmapped) {
        boolean oldUnmapped = unmapped;
        unmapped = newUnmapped;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, XMetaMappingPackage.STRUCTURAL_FEATURE_MAPPING__UNMAPPED, oldUnmapped, unmapped));
    }

    /**
     * Returns the container only when this object is held through the class mapping feature. If it
     * sits in some other container, or in none, the result is null.
     */
    public ClassMapping getClassMapping() {
        if (eContainerFeatureID() != XMetaMappingPackage.STRUCTURAL_FEATURE_MAPPING__CLASS_MAPPING) return null;
        return (ClassMapping)eContainer();
    }

    /**
     * Records the new container and container feature ID via eBasicSetContainer without telling
     * the ClassMapping. Any notification joins msgs for the caller to dispatch.
     */
    public NotificationChain basicSetClassMapping(ClassMapping newClassMapping, NotificationChain msgs) {
        msgs = eBasicSetContainer((InternalEObject)newClassMapping, XMetaMappingPackage.STRUCTURAL_FEATURE_MAPPING__CLASS_MAPPING, msgs);
        return msgs;
    }

    /**
     * Moves this mapping into the given ClassMapping's feature mappings list, or takes it out of
     * any container when the argument is null.
     */
    public void setClassMapping(ClassMapping newClassMapping) {
        // Rewiring happens if the container object differs, or if the same object holds this
        // mapping through another feature and the target is non-null. Example: contained in X
        // through some other feature, setClassMapping(X) still moves it into X's feature mappings.
        if (newClassMapping != eInternalContainer() || (eContainerFeatureID() != XMetaMappingPackage.STRUCTURAL_FEATURE_MAPPING__CLASS_MAPPING && newClassMapping != null)) {
            // isAncestor is true when the target already lies inside this object, so making it the
            // container would form a containment cycle. It is false for null, so detaching passes,
            // and the check runs before anything changes.
            if (EcoreUtil.isAncestor(this, newClassMapping))
                throw new IllegalArgumentException("Recursive containment not allowed for " + toString());
            NotificationChain msgs = null;
            // Leaving the old container goes through eBasicRemoveFromContainerFeature, which asks
            // the old ClassMapping to drop this element from its list.
            if (eInternalContainer() != null)
                msgs = eBasicRemoveFromContainer(msgs);
            // The new ClassMapping's eInverseAdd puts this object into its feature mappings list;
            // the container slot here is set afterwards by basicSetClassMapping.
            if (newClassMapping != null)
                msgs = ((InternalEObject)newClassMapping).eInverseAdd(this, XMetaMappingPackage.CLASS_MAPPING__FEATURE_MAPPINGS, ClassMapping.class, msgs);
            msgs = basicSetClassMapping(newClassMapping, msgs);
            // All notifications from leaving, joining and the local change are sent together here,
            // and only if any were produced.
            if (msgs != null) msgs.dispatch();
        }
        else if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, XMetaMappingPackage.STRUCTURAL_FEATURE_MAPPING__CLASS_MAPPING, newClassMapping, newClassMapping));
    }

    /**
     * Created on first read. EObjectContainmentEList makes this object the container of each added
     * detail and moves the detail out of its previous container. Details have no opposite feature
     * pointing back here.
     */
    public EList getPrimaryFeatureMappingDetails() {
        if (primaryFeatureMappingDetails == null) {
            primaryFeatureMappingDetails = new EObjectContainmentEList(StructuralFeatureMappingDetail.class, this, XMetaMappingPackage.STRUCTURAL_FEATURE_MAPPING__PRIMARY_FEATURE_MAPPING_DETAILS);
        }
        return primaryFeatureMappingDetails;
    }

    /**
     * Separate owned list of the same element type. An object has one container, so adding a
     * detail here takes it out of the primary list if it was there.
     */
    public EList getSecondaryFeatureMappingDetails() {
        if (secondaryFeatureMappingDetails == null) {
            secondaryFeatureMappingDetails = new EObjectContainmentEList(StructuralFeatureMappingDetail.class, this, XMetaMappingPackage.STRUCTURAL_FEATURE_MAPPING__SECONDARY_FEATURE_MAPPING_DETAILS);
        }
        return secondaryFeatureMappingDetails;
    }

    /**
     * Owned list of MappingExpression objects, created on first read like the detail lists.
     */
    public EList getStructuralFeatureTransforms() {
        if (structuralFeatureTransforms == null) {
            structuralFeatureTransforms = new EObjectContainmentEList(MappingExpression.class, this, XMetaMappingPackage.STRUCTURAL_FEATURE_MAPPING__STRUCTURAL_FEATURE_TRANSFORMS);
        }
        return structuralFeatureTransforms;
    }

    /**
     * Called by a ClassMapping that is adding this object to its feature mappings. Any current
     * container is left first so the object ends up in one list only; other feature IDs go to the
     * superclass.
     */
    public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        switch (featureID) {
            case XMetaMappingPackage.STRUCTURAL_FEATURE_MAPPING__CLASS_MAPPING:
                if (eInternalContainer() != null)
                    msgs = eBasicRemoveFromContainer(msgs);
                return basicSetClassMapping((ClassMapping)otherEnd, msgs);
        }
        return super.eInverseAdd(otherEnd, featureID, msgs);
    }

    /**
     * For the container feature, only the container slot is cleared. For the three owned lists,
     * the element is removed with basicRemove, so no further inverse call goes back to it.
     */
    public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        switch (featureID) {
            case XMetaMappingPackage.STRUCTURAL_FEATURE_MAPPING__CLASS_MAPPING:
                return basicSetClassMapping(null, msgs);
            case XMetaMappingPackage.STRUCTURAL_FEATURE_MAPPING__PRIMARY_FEATURE_MAPPING_DETAILS:
                return ((InternalEList)getPrimaryFeatureMappingDetails()).basicRemove(otherEnd, msgs);
            case XMetaMappingPackage.STRUCTURAL_FEATURE_MAPPING__SECONDARY_FEATURE_MAPPING_DETAILS:
                return ((InternalEList)getSecondaryFeatureMappingDetails()).basicRemove(otherEnd, msgs);
            case XMetaMappingPackage.STRUCTURAL_FEATURE_MAPPING__STRUCTURAL_FEATURE_TRANSFORMS:
                return ((InternalEList)getStructuralFeatureTransforms()).basicRemove(otherEnd, msgs);
        }
        return super.eInverseRemove(otherEnd, featureID, msgs);
    }

    /**
     * Called while leaving a container. When the object is held through the class mapping feature,
     * the ClassMapping is asked to remove it from its feature mappings list using the inverse ID;
     * other container features are left to the superclass.
     */
    public NotificationChain eBasicRemoveFromContainerFeature(NotificationChain msgs) {
        switch (eContainerFeatureID()) {
            case XMetaMappingPackage.STRUCTURAL_FEATURE_MAPPING__CLASS_MAPPING:
                return eInternalContainer().eInverseRemove(this, XMetaMappingPackage.CLASS_MAPPING__FEATURE_MAPPINGS, ClassMapping.class, msgs);
        }
        return super.eBasicRemoveFromContainerFeature(msgs);
    }

    /**
     * The flag is boxed into Boolean.TRUE or Boolean.FALSE. The container reference uses
     * getClassMapping whatever resolve says, and lists are returned as live objects.
     */
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case XMetaMappingPackage.STRUCTURAL_FEATURE_MAPPING__VIEW_FEATURE:
                if (resolve) return getViewFeature();
                return basicGetViewFeature();
            case XMetaMappingPackage.STRUCTURAL_FEATURE_MAPPING__UNMAPPED:
                return isUnmapped() ? Boolean.TRUE : Boolean.FALSE;
            case XMetaMappingPackage.STRUCTURAL_FEATURE_MAPPING__CLASS_MAPPING:
                return getClassMapping();
            case XMetaMappingPackage.STRUCTURAL_FEATURE_MAPPING__PRIMARY_FEATURE_MAPPING_DETAILS:
                return getPrimaryFeatureMappingDetails();
            case XMetaMappingPackage.STRUCTURAL_FEATURE_MAPPING__SECONDARY_FEATURE_MAPPING_DETAILS:
                return getSecondaryFeatureMappingDetails();
            case XMetaMappingPackage.STRUCTURAL_FEATURE_MAPPING__STRUCTURAL_FEATURE_TRANSFORMS:
                return getStructuralFeatureTransforms();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    /**
     * The unmapped case casts to Boolean and unboxes it, so a null newValue there fails with
     * NullPointerException. List features are cleared and then refilled from the collection;
     * clearing these owned lists detaches each old element.
     */
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case XMetaMappingPackage.STRUCTURAL_FEATURE_MAPPING__VIEW_FEATURE:
                setViewFeature((EStructuralFeature)newValue);
                return;
            case XMetaMappingPackage.STRUCTURAL_FEATURE_MAPPING__UNMAPPED:
                setUnmapped(((Boolean)newValue).booleanValue());
                return;
            case XMetaMappingPackage.STRUCTURAL_FEATURE_MAPPING__CLASS_MAPPING:
                setClassMapping((ClassMapping)newValue);
                return;
            case XMetaMappingPackage.STRUCTURAL_FEATURE_MAPPING__PRIMARY_FEATURE_MAPPING_DETAILS:
                getPrimaryFeatureMappingDetails().clear();
                getPrimaryFeatureMappingDetails().addAll((Collection)newValue);
                return;
            case XMetaMappingPackage.STRUCTURAL_FEATURE_MAPPING__SECONDARY_FEATURE_MAPPING_DETAILS:
                getSecondaryFeatureMappingDetails().clear();
                getSecondaryFeatureMappingDetails().addAll((Collection)newValue);
                return;
            case XMetaMappingPackage.STRUCTURAL_FEATURE_MAPPING__STRUCTURAL_FEATURE_TRANSFORMS:
                getStructuralFeatureTransforms().clear();
                getStructuralFeatureTransforms().addAll((Collection)newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    /**
     * Unsetting the class mapping calls setClassMapping(null), which removes this object from its
     * container's feature mappings list, not just the local slot.
     */
    public void eUnset(int featureID) {
        switch (featureID) {
            case XMetaMappingPackage.STRUCTURAL_FEATURE_MAPPING__VIEW_FEATURE:
                setViewFeature((EStructuralFeature)null);
                return;
            case XMetaMappingPackage.STRUCTURAL_FEATURE_MAPPING__UNMAPPED:
                setUnmapped(UNMAPPED_EDEFAULT);
                return;
            case XMetaMappingPackage.STRUCTURAL_FEATURE_MAPPING__CLASS_MAPPING:
                setClassMapping((ClassMapping)null);
                return;
            case XMetaMappingPackage.STRUCTURAL_FEATURE_MAPPING__PRIMARY_FEATURE_MAPPING_DETAILS:
                getPrimaryFeatureMappingDetails().clear();
                return;
            case XMetaMappingPackage.STRUCTURAL_FEATURE_MAPPING__SECONDARY_FEATURE_MAPPING_DETAILS:
                getSecondaryFeatureMappingDetails().clear();
                return;
            case XMetaMappingPackage.STRUCTURAL_FEATURE_MAPPING__STRUCTURAL_FEATURE_TRANSFORMS:
                getStructuralFeatureTransforms().clear();
                return;
        }
        super.eUnset(featureID);
    }

    /**
     * Unmapped counts as set only when true, since its default is false. The container counts as
     * set only when held through the class mapping feature, matching getClassMapping.
     */
    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case XMetaMappingPackage.STRUCTURAL_FEATURE_MAPPING__VIEW_FEATURE:
                return viewFeature != null;
            case XMetaMappingPackage.STRUCTURAL_FEATURE_MAPPING__UNMAPPED:
                return unmapped != UNMAPPED_EDEFAULT;
            case XMetaMappingPackage.STRUCTURAL_FEATURE_MAPPING__CLASS_MAPPING:
                return getClassMapping() != null;
            case XMetaMappingPackage.STRUCTURAL_FEATURE_MAPPING__PRIMARY_FEATURE_MAPPING_DETAILS:
                return primaryFeatureMappingDetails != null && !primaryFeatureMappingDetails.isEmpty();
            case XMetaMappingPackage.STRUCTURAL_FEATURE_MAPPING__SECONDARY_FEATURE_MAPPING_DETAILS:
                return secondaryFeatureMappingDetails != null && !secondaryFeatureMappingDetails.isEmpty();
            case XMetaMappingPackage.STRUCTURAL_FEATURE_MAPPING__STRUCTURAL_FEATURE_TRANSFORMS:
                return structuralFeatureTransforms != null && !structuralFeatureTransforms.isEmpty();
        }
        return super.eIsSet(featureID);
    }

    /**
     * For a non-proxy object with the default flag, this appends ' (unmapped: false)' to the
     * superclass text.
     */
    public String toString() {
        if (eIsProxy()) return super.toString();

        StringBuffer result = new StringBuffer(super.toString());
        result.append(" (unmapped: ");
        result.append(unmapped);
        result.append(')');
        return result.toString();
    }

} //StructuralFeatureMappingImpl
