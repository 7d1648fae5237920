/*
 * EMF implementation of an annotation with name and value strings, a containing AnnotationSet and
 * a plain reference to an EModelElement. Features are addressed by id: 0 is the name, 1 the value,
 * 2 the annotation set and 3 the model element. The reflective eGet, eSet, eUnset and eIsSet
 * dispatch on these ids to the typed accessors. The annotation set has no field of its own: it is
 * the EMF container while the container feature id is 2. setAnnotationSet keeps both ends in step
 * through the set's feature 5, using eInverseAdd and eInverseRemove.
 */
package com.ibm.xmeta.model.XMetaAnnotation.impl;

import com.ibm.xmeta.model.XMetaAnnotation.Annotation;
import com.ibm.xmeta.model.XMetaAnnotation.AnnotationSet;
import com.ibm.xmeta.model.XMetaAnnotation.XMetaAnnotationPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EModelElement;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.util.EcoreUtil;

/**
 * An implementation of the model object '<em><b>Annotation</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.ibm.xmeta.model.XMetaAnnotation.impl.AnnotationImpl#getName <em>Name</em>}</li>
 *   <li>{@link com.ibm.xmeta.model.XMetaAnnotation.impl.AnnotationImpl#getValue <em>Value</em>}</li>
 *   <li>{@link com.ibm.xmeta.model.XMetaAnnotation.impl.AnnotationImpl#getAnnotationSet <em>Annotation Set</em>}</li>
 *   <li>{@link com.ibm.xmeta.model.XMetaAnnotation.impl.AnnotationImpl#getModelElement <em>Model Element</em>}</li>
 * </ul>
 * </p>
 */
public class AnnotationImpl extends EObjectImpl implements Annotation {
    /**
     * The default value of the '{@link #getName() <em>Name</em>}' attribute.
     * @see #getName()
     */
    protected static final String NAME_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getName() <em>Name</em>}' attribute.
     * @see #getName()
     */
    protected String name = NAME_EDEFAULT;

    /**
     * The default value of the '{@link #getValue() <em>Value</em>}' attribute.
     * @see #getValue()
     */
    protected static final String VALUE_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getValue() <em>Value</em>}' attribute.
     * @see #getValue()
     */
    protected String value = VALUE_EDEFAULT;

    /**
     * The cached value of the '{@link #getModelElement() <em>Model Element</em>}' reference.
     * @see #getModelElement()
     */
    protected EModelElement modelElement = null;

    protected AnnotationImpl() {
        super();
    }

    /**
     * Returns the ANNOTATION EClass of the package as the class of this object.
     */
    protected EClass eStaticClass() {
        return XMetaAnnotationPackage.Literals.ANNOTATION;
    }

    public String getName() {
        return name;
    }

    /**
     * Sends a SET notification for feature 0 with the old and new name even when they are equal;
     * eNotificationRequired avoids building it when no adapter listens.
     */
    public void setName(String newName) {
        String oldName = name;
        name = newName;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 0, oldName, name));
    }

    public String getValue() {
        return value;
    }

    /**
     * Same as setName, for feature 1.
     */
    public void setValue(String newValue) {
        String oldValue = value;
        value = newValue;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 1, oldValue, value));
    }

    public AnnotationSet getAnnotationSet() {
        // An object held by another container under a different feature has no annotation set, so
        // this returns null rather than failing the cast.
        if (eContainerFeatureID() != 2) return null;
        return (AnnotationSet)eContainer();
    }

    public NotificationChain basicSetAnnotationSet(AnnotationSet newAnnotationSet, NotificationChain msgs) {
        // Records only this side, the container and feature id 2; the set's list is updated by the
        // caller or by the set's own eInverseAdd.
        msgs = eBasicSetContainer((InternalEObject)newAnnotationSet, 2, msgs);
        return msgs;
    }

    public void setAnnotationSet(AnnotationSet newAnnotationSet) {
        // Work is needed when the set changes, or when the object already sits in the same
        // container under another feature; otherwise only a touch notification with equal old and
        // new values is sent.
        if (newAnnotationSet != eInternalContainer() || (eContainerFeatureID() != 2 && newAnnotationSet != null)) {
            // Refuses a set that this annotation contains directly or indirectly, which would make
            // a containment cycle.
            if (EcoreUtil.isAncestor(this, newAnnotationSet))
                throw new IllegalArgumentException("Recursive containment not allowed for " + toString());
            NotificationChain msgs = null;
            // Leaving the old container first makes it drop this object from its list, so the
            // object is never in two containers.
            if (eInternalContainer() != null)
                msgs = eBasicRemoveFromContainer(msgs);
            if (newAnnotationSet != null)
                msgs = ((InternalEObject)newAnnotationSet).eInverseAdd(this, 5, AnnotationSet.class, msgs);
            msgs = basicSetAnnotationSet(newAnnotationSet, msgs);
            // All notifications are sent together, only after both ends are consistent.
            if (msgs != null) msgs.dispatch();
        }
        else if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 2, newAnnotationSet, newAnnotationSet));
    }

    public EModelElement getModelElement() {
        // Lazy resolution: a proxy is resolved on the first get and the field replaced, so later
        // gets return the resolved object; RESOLVE is sent only when resolution gave a different
        // object.
        if (modelElement != null && modelElement.eIsProxy()) {
            InternalEObject oldModelElement = (InternalEObject)modelElement;
            modelElement = (EModelElement)eResolveProxy(oldModelElement);
            if (modelElement != oldModelElement) {
                if (eNotificationRequired())
                    eNotify(new ENotificationImpl(this, Notification.RESOLVE, 3, oldModelElement, modelElement));
            }
        }
        return modelElement;
    }

    /**
     * The field as it is, possibly an unresolved proxy; eGet returns this when resolve is false.
     */
    public EModelElement basicGetModelElement() {
        return modelElement;
    }

    /**
     * Plain reference: unlike the annotation set, nothing is updated on the model element's side.
     */
    public void setModelElement(EModelElement newModelElement) {
        EModelElement oldModelElement = modelElement;
        modelElement = newModelElement;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 3, oldModelElement, modelElement));
    }

    /**
     * Called when an AnnotationSet adds this object to its list: any former container is left
     * first, then the new one is recorded.
     */
    public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        switch (featureID) {
            case 2:
                if (eInternalContainer() != null)
                    msgs = eBasicRemoveFromContainer(msgs);
                return basicSetAnnotationSet((AnnotationSet)otherEnd, msgs);
        }
        return super.eInverseAdd(otherEnd, featureID, msgs);
    }

    public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        switch (featureID) {
            case 2:
                // The set is already removing this object, so only the container is cleared here,
                // without calling back into the set.
                return basicSetAnnotationSet(null, msgs);
        }
        return super.eInverseRemove(otherEnd, featureID, msgs);
    }

    public NotificationChain eBasicRemoveFromContainerFeature(NotificationChain msgs) {
        switch (eContainerFeatureID()) {
            case 2:
                // When leaving an annotation set, tells the set to remove this object from its
                // feature 5 list.
                return eInternalContainer().eInverseRemove(this, 5, AnnotationSet.class, msgs);
        }
        return super.eBasicRemoveFromContainerFeature(msgs);
    }

    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case 0:
                return getName();
            case 1:
                return getValue();
            case 2:
                return getAnnotationSet();
            case 3:
                if (resolve) return getModelElement();
                return basicGetModelElement();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case 0:
                setName((String)newValue);
                return;
            case 1:
                setValue((String)newValue);
                return;
            case 2:
                setAnnotationSet((AnnotationSet)newValue);
                return;
            case 3:
                setModelElement((EModelElement)newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    public void eUnset(int featureID) {
        switch (featureID) {
            case 0:
                setName(NAME_EDEFAULT);
                return;
            case 1:
                setValue(VALUE_EDEFAULT);
                return;
            case 2:
                setAnnotationSet((AnnotationSet)null);
                return;
            case 3:
                setModelElement((EModelElement)null);
                return;
        }
        super.eUnset(featureID);
    }

    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case 0:
                // Both defaults are null, so name and value count as set exactly when they are not
                // null.
                return NAME_EDEFAULT == null ? name != null : !NAME_EDEFAULT.equals(name);
            case 1:
                return VALUE_EDEFAULT == null ? value != null : !VALUE_EDEFAULT.equals(value);
            case 2:
                // Set exactly while the object is contained through feature 2.
                return getAnnotationSet() != null;
            case 3:
                return modelElement != null;
        }
        return super.eIsSet(featureID);
    }

    public String toString() {
        if (eIsProxy()) return super.toString();

        // A proxy prints only the base text; otherwise name and value follow it, e.g. name a and
        // value b give "... (name: a, value: b)".
        StringBuffer result = new StringBuffer(super.toString());
        result.append(" (name: ");
        result.append(name);
        result.append(", value: ");
        result.append(value);
        result.append(')');
        return result.toString();
    }

} //AnnotationImpl
