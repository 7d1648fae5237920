/*
 * Abstract change record that extends the impact-holding base with two more features. Feature 1 is
 * a resolvable two-way reference to a ModelElement, whose opposite on the ModelElement side is
 * feature 7. Feature 2 is the property name string. Reads of the reference resolve a proxy on
 * first access and cache the result, and setElement and the inverse hooks keep both ends in step
 * as the base class does for impact. The reflective switches handle IDs 1 and 2 and pass every
 * other ID, including 0, up to the base class.
 */
package com.melreza.xmeta.model.XMetaModelUpgrade.impl;

import com.melreza.xmeta.model.XMetaModelUpgrade.ModelElement;
import com.melreza.xmeta.model.XMetaModelUpgrade.PropertyChange;
import com.melreza.xmeta.model.XMetaModelUpgrade.XMetaModelUpgradePackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>Property Change</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.melreza.xmeta.model.XMetaModelUpgrade.impl.PropertyChangeImpl#getElement <em>Element</em>}</li>
 *   <li>{@link com.melreza.xmeta.model.XMetaModelUpgrade.impl.PropertyChangeImpl#getPropertyName <em>Property Name</em>}</li>
 * </ul>
 * </p>
 */
public abstract class PropertyChangeImpl extends ElementChangeImpl implements PropertyChange {
    /**
     * The cached value of the '{@link #getElement() <em>Element</em>}' reference.
     * @see #getElement()
     */
    protected ModelElement element = null;

    /**
     * The default value of the '{@link #getPropertyName() <em>Property Name</em>}' attribute.
     * @see #getPropertyName()
     */
    protected static final String PROPERTY_NAME_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getPropertyName() <em>Property Name</em>}' attribute.
     * @see #getPropertyName()
     */
    protected String propertyName = PROPERTY_NAME_EDEFAULT;

    protected PropertyChangeImpl() {
        super();
    }

    protected EClass eStaticClass() {
        return XMetaModelUpgradePackage.Literals.PROPERTY_CHANGE;
    }

    /**
     * A cached proxy is resolved and the field overwritten, so later calls skip resolution. A
     * RESOLVE notification is sent only when resolution produced a different object; a proxy that
     * cannot be resolved stays in the field unchanged.
     */
    public ModelElement getElement() {
        if (element != null && element.eIsProxy()) {
            InternalEObject oldElement = (InternalEObject)element;
            element = (ModelElement)eResolveProxy(oldElement);
            if (element != oldElement) {
                if (eNotificationRequired())
                    eNotify(new ENotificationImpl(this, Notification.RESOLVE, 1, oldElement, element));
            }
        }
        return element;
    }

    /**
     * Returns the raw field, possibly an unresolved proxy; eGet uses it when resolve is false.
     */
    public ModelElement basicGetElement() {
        return element;
    }

    /**
     * Sets the field only and queues a SET notification on msgs when listeners exist. The caller
     * must dispatch the returned chain.
     */
    public NotificationChain basicSetElement(ModelElement newElement, NotificationChain msgs) {
        ModelElement oldElement = element;
        element = newElement;
        if (eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 1, oldElement, newElement);
            if (msgs == null) msgs = notification; else msgs.add(notification);
        }
        return msgs;
    }

    public void setElement(ModelElement newElement) {
        // Example: moving from element a to b calls a.eInverseRemove(this, 7, ...), then
        // b.eInverseAdd(this, 7, ...), then basicSetElement, and dispatches every collected
        // notification together. Listeners therefore never see one end updated without the other.
        // Setting the same value only fires a SET with equal old and new values.
        if (newElement != element) {
            NotificationChain msgs = null;
            if (element != null)
                msgs = ((InternalEObject)element).eInverseRemove(this, 7, ModelElement.class, msgs);
            if (newElement != null)
                msgs = ((InternalEObject)newElement).eInverseAdd(this, 7, ModelElement.class, msgs);
            msgs = basicSetElement(newElement, msgs);
            if (msgs != null) msgs.dispatch();
        }
        else if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 1, newElement, newElement));
    }

    public String getPropertyName() {
        return propertyName;
    }

    /**
     * No equality check: every call sends a SET notification when listeners exist, even if the
     * name is unchanged.
     */
    public void setPropertyName(String newPropertyName) {
        String oldPropertyName = propertyName;
        propertyName = newPropertyName;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 2, oldPropertyName, propertyName));
    }

    /**
     * Invoked by the ModelElement side when it links to this object. The previous element is told
     * to drop this object first, so the reference stays single-valued on both ends.
     */
    public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        switch (featureID) {
            case 1:
                if (element != null)
                    msgs = ((InternalEObject)element).eInverseRemove(this, 7, ModelElement.class, msgs);
                return basicSetElement((ModelElement)otherEnd, msgs);
        }
        return super.eInverseAdd(otherEnd, featureID, msgs);
    }

    public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        switch (featureID) {
            case 1:
                // The opposite end is already unlinking, so only the field is cleared.
                return basicSetElement(null, msgs);
        }
        return super.eInverseRemove(otherEnd, featureID, msgs);
    }

    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case 1:
                // The resolve flag chooses between the proxy-resolving getter and the raw field.
                if (resolve) return getElement();
                return basicGetElement();
            case 2:
                return getPropertyName();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case 1:
                setElement((ModelElement)newValue);
                return;
            case 2:
                setPropertyName((String)newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    public void eUnset(int featureID) {
        switch (featureID) {
            case 1:
                setElement((ModelElement)null);
                return;
            case 2:
                setPropertyName(PROPERTY_NAME_EDEFAULT);
                return;
        }
        super.eUnset(featureID);
    }

    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case 1:
                return element != null;
            case 2:
                // With a null default this reduces to propertyName != null, so an empty string
                // still counts as set.
                return PROPERTY_NAME_EDEFAULT == null ? propertyName != null : !PROPERTY_NAME_EDEFAULT.equals(propertyName);
        }
        return super.eIsSet(featureID);
    }

    public String toString() {
        // Proxies print only the base form. Otherwise the base string is followed by the property
        // name, with null printed as null.
        if (eIsProxy()) return super.toString();

        StringBuffer result = new StringBuffer(super.toString());
        result.append(" (PropertyName: ");
        result.append(propertyName);
        result.append(')');
        return result.toString();
    }

} //PropertyChangeImpl
