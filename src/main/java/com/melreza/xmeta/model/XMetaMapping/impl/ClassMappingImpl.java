/*
 * Implements a class mapping node that stores a view-class reference that may be a proxy, two
 * boolean flags, and owned children: lists of feature mappings and SPO details, plus at most one
 * MPO detail, unmapped detail and class routines each. The node itself can be contained by a
 * PackageMapping's class mapping list. Setters keep containment consistent in both directions:
 * they detach the old child and attach the new one through eInverseRemove/eInverseAdd, gather the
 * resulting notifications into one NotificationChain, and dispatch it after the field changes. The
 * reflective eGet/eSet/eUnset/eIsSet route feature IDs to the typed accessors, and unlisted IDs
 * fall through to MappingElementImpl.
 */
package com.melreza.xmeta.model.XMetaMapping.impl;

import com.melreza.xmeta.model.XMetaMapping.ClassMapping;
import com.melreza.xmeta.model.XMetaMapping.ClassRoutines;
import com.melreza.xmeta.model.XMetaMapping.MPODetail;
import com.melreza.xmeta.model.XMetaMapping.PackageMapping;
import com.melreza.xmeta.model.XMetaMapping.SPODetail;
import com.melreza.xmeta.model.XMetaMapping.StructuralFeatureMapping;
import com.melreza.xmeta.model.XMetaMapping.UnmappedDetail;
import com.melreza.xmeta.model.XMetaMapping.XMetaMappingPackage;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.EObjectContainmentWithInverseEList;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * An implementation of the model object '<em><b>Class Mapping</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.melreza.xmeta.model.XMetaMapping.impl.ClassMappingImpl#getViewClass <em>View Class</em>}</li>
 *   <li>{@link com.melreza.xmeta.model.XMetaMapping.impl.ClassMappingImpl#isUnmapped <em>Unmapped</em>}</li>
 *   <li>{@link com.melreza.xmeta.model.XMetaMapping.impl.ClassMappingImpl#isFinal <em>Final</em>}</li>
 *   <li>{@link com.melreza.xmeta.model.XMetaMapping.impl.ClassMappingImpl#getPackageMapping <em>Package Mapping</em>}</li>
 *   <li>{@link com.melreza.xmeta.model.XMetaMapping.impl.ClassMappingImpl#getFeatureMappings <em>Feature Mappings</em>}</li>
 *   <li>{@link com.melreza.xmeta.model.XMetaMapping.impl.ClassMappingImpl#getMpoDetail <em>Mpo Detail</em>}</li>
 *   <li>{@link com.melreza.xmeta.model.XMetaMapping.impl.ClassMappingImpl#getSpoDetails <em>Spo Details</em>}</li>
 *   <li>{@link com.melreza.xmeta.model.XMetaMapping.impl.ClassMappingImpl#getUnmappedDetail <em>Unmapped Detail</em>}</li>
 *   <li>{@link com.melreza.xmeta.model.XMetaMapping.impl.ClassMappingImpl#getClassRoutines <em>Class Routines</em>}</li>
 * </ul>
 * </p>
 */
public class ClassMappingImpl extends MappingElementImpl implements ClassMapping {
    /**
     * The cached value of the '{@link #getViewClass() <em>View Class</em>}' reference.
     * @see #getViewClass()
     */
    protected EClass viewClass = null;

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
     * The default value of the '{@link #isFinal() <em>Final</em>}' attribute.
     * @see #isFinal()
     */
    protected static final boolean FINAL_EDEFAULT = false;

    /**
     * The cached value of the '{@link #isFinal() <em>Final</em>}' attribute.
     * @see #isFinal()
     */
    protected boolean final_ = FINAL_EDEFAULT;

    /**
     * The cached value of the '{@link #getFeatureMappings() <em>Feature Mappings</em>}' containment reference list.
     * @see #getFeatureMappings()
     */
    protected EList featureMappings = null;

    /**
     * The cached value of the '{@link #getMpoDetail() <em>Mpo Detail</em>}' containment reference.
     * @see #getMpoDetail()
     */
    protected MPODetail mpoDetail = null;

    /**
     * The cached value of the '{@link #getSpoDetails() <em>Spo Details</em>}' containment reference list.
     * @see #getSpoDetails()
     */
    protected EList spoDetails = null;

    /**
     * The cached value of the '{@link #getUnmappedDetail() <em>Unmapped Detail</em>}' containment reference.
     * @see #getUnmappedDetail()
     */
    protected UnmappedDetail unmappedDetail = null;

    /**
     * The cached value of the '{@link #getClassRoutines() <em>Class Routines</em>}' containment reference.
     * @see #getClassRoutines()
     */
    protected ClassRoutines classRoutines = null;

    protected ClassMappingImpl() {
        super();
    }

    protected EClass eStaticClass() {
        return XMetaMappingPackage.Literals.CLASS_MAPPING;
    }

    public EClass getViewClass() {
        // Uses the same lazy proxy resolution as other cross references: a resolved object
        // replaces the cached proxy, and RESOLVE is sent only when it differs from the proxy.
        if (viewClass != null && viewClass.eIsProxy()) {
            InternalEObject oldViewClass = (InternalEObject)viewClass;
            viewClass = (EClass)eResolveProxy(oldViewClass);
            if (viewClass != oldViewClass) {
                if (eNotificationRequired())
                    eNotify(new ENotificationImpl(this, Notification.RESOLVE, XMetaMappingPackage.CLASS_MAPPING__VIEW_CLASS, oldViewClass, viewClass));
            }
        }
        return viewClass;
    }

    /**
     * Returns the field unresolved, possibly a proxy; used by eGet when resolve is false.
     */
    public EClass basicGetViewClass() {
        return viewClass;
    }

    public void setViewClass(EClass newViewClass) {
        EClass oldViewClass = viewClass;
        viewClass = newViewClass;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, XMetaMappingPackage.CLASS_MAPPING__VIEW_CLASS, oldViewClass, viewClass));
    }

    public boolean isUnmapped() {
        return unmapped;
    }

    public void setUnmapped(boolean newUnmapped) {
        // Old and new values are passed as primitives to ENotificationImpl's boolean constructor;
        // a SET is sent even when the value does not change.
        boolean oldUnmapped = unmapped;
        unmapped = newUnmapped;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, XMetaMappingPackage.CLASS_MAPPING__UNMAPPED, oldUnmapped, unmapped));
    }

    public boolean isFinal() {
        return final_;
    }

    public void setFinal(boolean newFinal) {
        boolean oldFinal = final_;
        final_ = newFinal;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, XMetaMappingPackage.CLASS_MAPPING__FINAL, oldFinal, final_));
    }

    public PackageMapping getPackageMapping() {
        // The container counts as a PackageMapping only when this object sits in that package's
        // class mapping list. When it is held through another containing feature, or not held at
        // all, null is returned instead of casting the wrong container.
        if (eContainerFeatureID() != XMetaMappingPackage.CLASS_MAPPING__PACKAGE_MAPPING) return null;
        return (PackageMapping)eContainer();
    }

    public NotificationChain basicSetPackageMapping(PackageMapping newPackageMapping, NotificationChain msgs) {
        // Only records the container pointer and queues its notifications onto msgs; it does not
        // touch the PackageMapping's list, so callers such as setPackageMapping and eInverseAdd
        // must handle that end.
        msgs = eBasicSetContainer((InternalEObject)newPackageMapping, XMetaMappingPackage.CLASS_MAPPING__PACKAGE_MAPPING, msgs);
        return msgs;
    }

    public void setPackageMapping(PackageMapping newPackageMapping) {
        // Work is needed when the target differs from the current container, or when it is the
        // same container but holds this through another feature; a null target with no container
        // changes nothing and falls to the else branch, which sends a SET with identical old and
        // new values.
        if (newPackageMapping != eInternalContainer() || (eContainerFeatureID() != XMetaMappingPackage.CLASS_MAPPING__PACKAGE_MAPPING && newPackageMapping != null)) {
            // Rejects a target that lies inside this object's own containment tree, since placing
            // this under its own descendant would form a containment cycle.
            if (EcoreUtil.isAncestor(this, newPackageMapping))
                throw new IllegalArgumentException("Recursive containment not allowed for " + toString());
            // The steps run in order: leave the old container, add this to the new package's class
            // mapping list, record the container pointer, then dispatch all queued notifications
            // together.
            NotificationChain msgs = null;
            if (eInternalContainer() != null)
                msgs = eBasicRemoveFromContainer(msgs);
            if (newPackageMapping != null)
                msgs = ((InternalEObject)newPackageMapping).eInverseAdd(this, XMetaMappingPackage.PACKAGE_MAPPING__CLASS_MAPPINGS, PackageMapping.class, msgs);
            msgs = basicSetPackageMapping(newPackageMapping, msgs);
            if (msgs != null) msgs.dispatch();
        }
        else if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, XMetaMappingPackage.CLASS_MAPPING__PACKAGE_MAPPING, newPackageMapping, newPackageMapping));
    }

    public EList getFeatureMappings() {
        // The list is created on first access. Adding a StructuralFeatureMapping makes this object
        // its container and sets that mapping's opposite STRUCTURAL_FEATURE_MAPPING__CLASS_MAPPING
        // end; removing it clears that end.
        if (featureMappings == null) {
            featureMappings = new EObjectContainmentWithInverseEList(StructuralFeatureMapping.class, this, XMetaMappingPackage.CLASS_MAPPING__FEATURE_MAPPINGS, XMetaMappingPackage.STRUCTURAL_FEATURE_MAPPING__CLASS_MAPPING);
        }
        return featureMappings;
    }

    public MPODetail getMpoDetail() {
        return mpoDetail;
    }

    public NotificationChain basicSetMpoDetail(MPODetail newMpoDetail, NotificationChain msgs) {
        // Swaps the field and queues a SET notification, starting a chain when msgs is null; the
        // caller dispatches the chain and is responsible for the child's container pointer.
        MPODetail oldMpoDetail = mpoDetail;
        mpoDetail = newMpoDetail;
        if (eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, XMetaMappingPackage.CLASS_MAPPING__MPO_DETAIL, oldMpoDetail, newMpoDetail);
            if (msgs == null) msgs = notification; else msgs.add(notification);
        }
        return msgs;
    }

    public void setMpoDetail(MPODetail newMpoDetail) {
        // The child has no opposite feature, so EOPPOSITE_FEATURE_BASE minus this feature's ID
        // tells it which feature of this object contains it. The old child is detached before the
        // new one is attached, and their notifications plus the SET are dispatched once.
        if (newMpoDetail != mpoDetail) {
            NotificationChain msgs = null;
            if (mpoDetail != null)
                msgs = ((InternalEObject)mpoDetail).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - XMetaMappingPackage.CLASS_MAPPING__MPO_DETAIL, null, msgs);
            if (newMpoDetail != null)
                msgs = ((InternalEObject)newMpoDetail).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - XMetaMappingPackage.CLASS_MAPPING__MPO_DETAIL, null, msgs);
            msgs = basicSetMpoDetail(newMpoDetail, msgs);
            if (msgs != null) msgs.dispatch();
        }
        else if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, XMetaMappingPackage.CLASS_MAPPING__MPO_DETAIL, newMpoDetail, newMpoDetail));
    }

    public EList getSpoDetails() {
        // The list is created lazily and holds SPODetail children with no opposite feature on
        // their side, so only their container pointer links them back.
        if (spoDetails == null) {
            spoDetails = new EObjectContainmentEList(SPODetail.class, this, XMetaMappingPackage.CLASS_MAPPING__SPO_DETAILS);
        }
        return spoDetails;
    }

    public UnmappedDetail getUnmappedDetail() {
        return unmappedDetail;
    }

    public NotificationChain basicSetUnmappedDetail(UnmappedDetail newUnmappedDetail, NotificationChain msgs) {
        // Follows the same queue-only pattern as basicSetMpoDetail, for the unmapped detail field.
        UnmappedDetail oldUnmappedDetail = unmappedDetail;
        unmappedDetail = newUnmappedDetail;
        if (eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, XMetaMappingPackage.CLASS_MAPPING__UNMAPPED_DETAIL, oldUnmappedDetail, newUnmappedDetail);
            if (msgs == null) msgs = notification; else msgs.add(notification);
        }
        return msgs;
    }

    public void setUnmappedDetail(UnmappedDetail newUnmappedDetail) {
        // Uses the same detach, attach, set and dispatch sequence as setMpoDetail, for the
        // unmapped detail child.
        if (newUnmappedDetail != unmappedDetail) {
            NotificationChain msgs = null;
            if (unmappedDetail != null)
                msgs = ((InternalEObject)unmappedDetail).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - XMetaMappingPackage.CLASS_MAPPING__UNMAPPED_DETAIL, null, msgs);
            if (newUnmappedDetail != null)
                msgs = ((InternalEObject)newUnmappedDetail).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - XMetaMappingPackage.CLASS_MAPPING__UNMAPPED_DETAIL, null, msgs);
            msgs = basicSetUnmappedDetail(newUnmappedDetail, msgs);
            if (msgs != null) msgs.dispatch();
        }
        else if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, XMetaMappingPackage.CLASS_MAPPING__UNMAPPED_DETAIL, newUnmappedDetail, newUnmappedDetail));
    }

    public ClassRoutines getClassRoutines() {
        return classRoutines;
    }

    public NotificationChain basicSetClassRoutines(ClassRoutines newClassRoutines, NotificationChain msgs) {
        // Follows the same queue-only pattern as basicSetMpoDetail, for the class routines field.
        ClassRoutines oldClassRoutines = classRoutines;
        classRoutines = newClassRoutines;
        if (eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, XMetaMappingPackage.CLASS_MAPPING__CLASS_ROUTINES, oldClassRoutines, newClassRoutines);
            if (msgs == null) msgs = notification; else msgs.add(notification);
        }
        return msgs;
    }

    public void setClassRoutines(ClassRoutines newClassRoutines) {
        // Uses the same detach, attach, set and dispatch sequence as setMpoDetail, for the class
        // routines child.
        if (newClassRoutines != classRoutines) {
            NotificationChain msgs = null;
            if (classRoutines != null)
                msgs = ((InternalEObject)classRoutines).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - XMetaMappingPackage.CLASS_MAPPING__CLASS_ROUTINES, null, msgs);
            if (newClassRoutines != null)
                msgs = ((InternalEObject)newClassRoutines).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - XMetaMappingPackage.CLASS_MAPPING__CLASS_ROUTINES, null, msgs);
            msgs = basicSetClassRoutines(newClassRoutines, msgs);
            if (msgs != null) msgs.dispatch();
        }
        else if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, XMetaMappingPackage.CLASS_MAPPING__CLASS_ROUTINES, newClassRoutines, newClassRoutines));
    }

    public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        // Called by the other end when it links to this object. A PackageMapping adding this to
        // its list first makes this leave any current container, so the object is never held
        // twice. A StructuralFeatureMapping naming this as its class mapping is appended with
        // basicAdd, which skips the inverse call and so does not call back into that mapping.
        switch (featureID) {
            case XMetaMappingPackage.CLASS_MAPPING__PACKAGE_MAPPING:
                if (eInternalContainer() != null)
                    msgs = eBasicRemoveFromContainer(msgs);
                return basicSetPackageMapping((PackageMapping)otherEnd, msgs);
            case XMetaMappingPackage.CLASS_MAPPING__FEATURE_MAPPINGS:
                return ((InternalEList)getFeatureMappings()).basicAdd(otherEnd, msgs);
        }
        return super.eInverseAdd(otherEnd, featureID, msgs);
    }

    public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        // Called when the other end drops the link, for example when a child moves to another
        // container. Each case clears only the local side, through a null field or basicRemove,
        // because the caller is already updating the other side.
        switch (featureID) {
            case XMetaMappingPackage.CLASS_MAPPING__PACKAGE_MAPPING:
                return basicSetPackageMapping(null, msgs);
            case XMetaMappingPackage.CLASS_MAPPING__FEATURE_MAPPINGS:
                return ((InternalEList)getFeatureMappings()).basicRemove(otherEnd, msgs);
            case XMetaMappingPackage.CLASS_MAPPING__MPO_DETAIL:
                return basicSetMpoDetail(null, msgs);
            case XMetaMappingPackage.CLASS_MAPPING__SPO_DETAILS:
                return ((InternalEList)getSpoDetails()).basicRemove(otherEnd, msgs);
            case XMetaMappingPackage.CLASS_MAPPING__UNMAPPED_DETAIL:
                return basicSetUnmappedDetail(null, msgs);
            case XMetaMappingPackage.CLASS_MAPPING__CLASS_ROUTINES:
                return basicSetClassRoutines(null, msgs);
        }
        return super.eInverseRemove(otherEnd, featureID, msgs);
    }

    public NotificationChain eBasicRemoveFromContainerFeature(NotificationChain msgs) {
        // When this object leaves a PackageMapping, that container is asked to remove it from its
        // class mapping list, so the list and this object's container pointer stay in step.
        switch (eContainerFeatureID()) {
            case XMetaMappingPackage.CLASS_MAPPING__PACKAGE_MAPPING:
                return eInternalContainer().eInverseRemove(this, XMetaMappingPackage.PACKAGE_MAPPING__CLASS_MAPPINGS, PackageMapping.class, msgs);
        }
        return super.eBasicRemoveFromContainerFeature(msgs);
    }

    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        // Flags are boxed as the shared Boolean constants, and list features return the live
        // lists, creating them if absent. Only the view class honours resolve.
        switch (featureID) {
            case XMetaMappingPackage.CLASS_MAPPING__VIEW_CLASS:
                if (resolve) return getViewClass();
                return basicGetViewClass();
            case XMetaMappingPackage.CLASS_MAPPING__UNMAPPED:
                return isUnmapped() ? Boolean.TRUE : Boolean.FALSE;
            case XMetaMappingPackage.CLASS_MAPPING__FINAL:
                return isFinal() ? Boolean.TRUE : Boolean.FALSE;
            case XMetaMappingPackage.CLASS_MAPPING__PACKAGE_MAPPING:
                return getPackageMapping();
            case XMetaMappingPackage.CLASS_MAPPING__FEATURE_MAPPINGS:
                return getFeatureMappings();
            case XMetaMappingPackage.CLASS_MAPPING__MPO_DETAIL:
                return getMpoDetail();
            case XMetaMappingPackage.CLASS_MAPPING__SPO_DETAILS:
                return getSpoDetails();
            case XMetaMappingPackage.CLASS_MAPPING__UNMAPPED_DETAIL:
                return getUnmappedDetail();
            case XMetaMappingPackage.CLASS_MAPPING__CLASS_ROUTINES:
                return getClassRoutines();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    public void eSet(int featureID, Object newValue) {
        // Each newValue must match its feature's type; a null or non-Boolean value for a flag
        // fails in the cast or unboxing. A list feature is replaced by clearing it, which detaches
        // every current child, and then adding newValue's elements in order.
        switch (featureID) {
            case XMetaMappingPackage.CLASS_MAPPING__VIEW_CLASS:
                setViewClass((EClass)newValue);
                return;
            case XMetaMappingPackage.CLASS_MAPPING__UNMAPPED:
                setUnmapped(((Boolean)newValue).booleanValue());
                return;
            case XMetaMappingPackage.CLASS_MAPPING__FINAL:
                setFinal(((Boolean)newValue).booleanValue());
                return;
            case XMetaMappingPackage.CLASS_MAPPING__PACKAGE_MAPPING:
                setPackageMapping((PackageMapping)newValue);
                return;
            case XMetaMappingPackage.CLASS_MAPPING__FEATURE_MAPPINGS:
                getFeatureMappings().clear();
                getFeatureMappings().addAll((Collection)newValue);
                return;
            case XMetaMappingPackage.CLASS_MAPPING__MPO_DETAIL:
                setMpoDetail((MPODetail)newValue);
                return;
            case XMetaMappingPackage.CLASS_MAPPING__SPO_DETAILS:
                getSpoDetails().clear();
                getSpoDetails().addAll((Collection)newValue);
                return;
            case XMetaMappingPackage.CLASS_MAPPING__UNMAPPED_DETAIL:
                setUnmappedDetail((UnmappedDetail)newValue);
                return;
            case XMetaMappingPackage.CLASS_MAPPING__CLASS_ROUTINES:
                setClassRoutines((ClassRoutines)newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    public void eUnset(int featureID) {
        // Restores each feature to the state eIsSet reports as unset: null references, false flags
        // and empty lists.
        switch (featureID) {
            case XMetaMappingPackage.CLASS_MAPPING__VIEW_CLASS:
                setViewClass((EClass)null);
                return;
            case XMetaMappingPackage.CLASS_MAPPING__UNMAPPED:
                setUnmapped(UNMAPPED_EDEFAULT);
                return;
            case XMetaMappingPackage.CLASS_MAPPING__FINAL:
                setFinal(FINAL_EDEFAULT);
                return;
            case XMetaMappingPackage.CLASS_MAPPING__PACKAGE_MAPPING:
                setPackageMapping((PackageMapping)null);
                return;
            case XMetaMappingPackage.CLASS_MAPPING__FEATURE_MAPPINGS:
                getFeatureMappings().clear();
                return;
            case XMetaMappingPackage.CLASS_MAPPING__MPO_DETAIL:
                setMpoDetail((MPODetail)null);
                return;
            case XMetaMappingPackage.CLASS_MAPPING__SPO_DETAILS:
                getSpoDetails().clear();
                return;
            case XMetaMappingPackage.CLASS_MAPPING__UNMAPPED_DETAIL:
                setUnmappedDetail((UnmappedDetail)null);
                return;
            case XMetaMappingPackage.CLASS_MAPPING__CLASS_ROUTINES:
                setClassRoutines((ClassRoutines)null);
                return;
        }
        super.eUnset(featureID);
    }

    public boolean eIsSet(int featureID) {
        // Reads fields directly rather than through getters, so asking about an untouched list
        // does not create it. A list counts as set only when it exists and is non-empty, and a
        // flag only when it differs from false, so a flag explicitly set to false still reports
        // unset.
        switch (featureID) {
            case XMetaMappingPackage.CLASS_MAPPING__VIEW_CLASS:
                return viewClass != null;
            case XMetaMappingPackage.CLASS_MAPPING__UNMAPPED:
                return unmapped != UNMAPPED_EDEFAULT;
            case XMetaMappingPackage.CLASS_MAPPING__FINAL:
                return final_ != FINAL_EDEFAULT;
            case XMetaMappingPackage.CLASS_MAPPING__PACKAGE_MAPPING:
                return getPackageMapping() != null;
            case XMetaMappingPackage.CLASS_MAPPING__FEATURE_MAPPINGS:
                return featureMappings != null && !featureMappings.isEmpty();
            case XMetaMappingPackage.CLASS_MAPPING__MPO_DETAIL:
                return mpoDetail != null;
            case XMetaMappingPackage.CLASS_MAPPING__SPO_DETAILS:
                return spoDetails != null && !spoDetails.isEmpty();
            case XMetaMappingPackage.CLASS_MAPPING__UNMAPPED_DETAIL:
                return unmappedDetail != null;
            case XMetaMappingPackage.CLASS_MAPPING__CLASS_ROUTINES:
                return classRoutines != null;
        }
        return super.eIsSet(featureID);
    }

    public String toString() {
        // An unresolved proxy prints only the superclass form. Otherwise both flags are appended;
        // for example unmapped true and final false give the superclass text followed by "
        // (unmapped: true, final: false)".
        if (eIsProxy()) return super.toString();

        StringBuffer result = new StringBuffer(super.toString());
        result.append(" (unmapped: ");
        result.append(unmapped);
        result.append(", final: ");
        result.append(final_);
        result.append(')');
        return result.toString();
    }

} //ClassMappingImpl
