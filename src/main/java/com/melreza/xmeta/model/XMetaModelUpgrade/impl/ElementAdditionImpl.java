/*
 * Implements the record of one element added during an upgrade, holding three single-valued
 * bidirectional references: the container the element was added to, the class that inherits the
 * addition, and the added element itself. Each reference follows the same pattern. get resolves a
 * proxy and caches the result, basicGet returns the raw field, and basicSet stores the value and
 * queues a notification. set unhooks the old opposite end, hooks the new one, then dispatches all
 * queued notifications together. Reflective access uses feature IDs 1, 2 and 3 for container,
 * inheritor and element, and hands other IDs to ElementChangeImpl.
 */
package com.melreza.xmeta.model.XMetaModelUpgrade.impl;

import com.melreza.xmeta.model.XMetaModelUpgrade.ClassElement;
import com.melreza.xmeta.model.XMetaModelUpgrade.ElementAddition;
import com.melreza.xmeta.model.XMetaModelUpgrade.ModelElement;
import com.melreza.xmeta.model.XMetaModelUpgrade.XMetaModelUpgradePackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>Element Addition</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.melreza.xmeta.model.XMetaModelUpgrade.impl.ElementAdditionImpl#getContainer <em>Container</em>}</li>
 *   <li>{@link com.melreza.xmeta.model.XMetaModelUpgrade.impl.ElementAdditionImpl#getInheritor <em>Inheritor</em>}</li>
 *   <li>{@link com.melreza.xmeta.model.XMetaModelUpgrade.impl.ElementAdditionImpl#getElement <em>Element</em>}</li>
 * </ul>
 * </p>
 */
public class ElementAdditionImpl extends ElementChangeImpl implements ElementAddition {
    /**
     * The cached value of the '{@link #getContainer() <em>Container</em>}' reference.
     * @see #getContainer()
     */
    protected ModelElement container = null;

    /**
     * The cached value of the '{@link #getInheritor() <em>Inheritor</em>}' reference.
     * @see #getInheritor()
     */
    protected ClassElement inheritor = null;

    /**
     * The cached value of the '{@link #getElement() <em>Element</em>}' reference.
     * @see #getElement()
     */
    protected ModelElement element = null;

    protected ElementAdditionImpl() {
        super();
    }

    protected EClass eStaticClass() {
        return XMetaModelUpgradePackage.Literals.ELEMENT_ADDITION;
    }

    /**
     * Swaps a proxy for the resolved object on first access and keeps it in the field, so later
     * calls skip resolution. A RESOLVE notification is sent only when eResolveProxy returned a
     * different object and someone listens.
     */
    public ModelElement getContainer() {
        if (container != null && container.eIsProxy()) {
            InternalEObject oldContainer = (InternalEObject)container;
            container = (ModelElement)eResolveProxy(oldContainer);
            if (container != oldContainer) {
                if (eNotificationRequired())
                    eNotify(new ENotificationImpl(this, Notification.RESOLVE, 1, oldContainer, container));
            }
        }
        return container;
    }

    /**
     * Returns the field without resolving, so the result may still be a proxy. eGet uses this when
     * resolve is false.
     */
    public ModelElement basicGetContainer() {
        return container;
    }

    /**
     * Only stores the new value and queues a SET notification on msgs, using the notification
     * itself as the chain when msgs is null. It does not touch the opposite end, so the caller
     * must either handle that or be that opposite end.
     */
    public NotificationChain basicSetContainer(ModelElement newContainer, NotificationChain msgs) {
        ModelElement oldContainer = container;
        container = newContainer;
        if (eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 1, oldContainer, newContainer);
            if (msgs == null) msgs = notification; else msgs.add(notification);
        }
        return msgs;
    }

    /**
     * Order matters. The old container is detached through its feature 9 before the new one is
     * attached, then the field is set. The combined chain is dispatched once at the end, so
     * listeners see both ends already consistent. Passing the current value changes nothing but
     * still sends a SET notification with equal old and new values when anyone listens.
     */
    public void setContainer(ModelElement newContainer) {
        if (newContainer != container) {
            NotificationChain msgs = null;
            if (container != null)
                msgs = ((InternalEObject)container).eInverseRemove(this, 9, ModelElement.class, msgs);
            if (newContainer != null)
                msgs = ((InternalEObject)newContainer).eInverseAdd(this, 9, ModelElement.class, msgs);
            msgs = basicSetContainer(newContainer, msgs);
            if (msgs != null) msgs.dispatch();
        }
        else if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 1, newContainer, newContainer));
    }

    /**
     * Same resolution steps as getContainer, applied to the inheritor reference, feature 2.
     */
    public ClassElement getInheritor() {
        if (inheritor != null && inheritor.eIsProxy()) {
            InternalEObject oldInheritor = (InternalEObject)inheritor;
            inheritor = (ClassElement)eResolveProxy(oldInheritor);
            if (inheritor != oldInheritor) {
                if (eNotificationRequired())
                    eNotify(new ENotificationImpl(this, Notification.RESOLVE, 2, oldInheritor, inheritor));
            }
        }
        return inheritor;
    }

    public ClassElement basicGetInheritor() {
        return inheritor;
    }

    public NotificationChain basicSetInheritor(ClassElement newInheritor, NotificationChain msgs) {
        ClassElement oldInheritor = inheritor;
        inheritor = newInheritor;
        if (eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 2, oldInheritor, newInheritor);
            if (msgs == null) msgs = notification; else msgs.add(notification);
        }
        return msgs;
    }

    /**
     * Keeps a ClassElement's added-inherited-elements list, its feature 17, in step. The old
     * inheritor drops this addition and the new one gains it before the field changes. Setting
     * null only detaches, which makes isInherited false.
     */
    public void setInheritor(ClassElement newInheritor) {
        if (newInheritor != inheritor) {
            NotificationChain msgs = null;
            if (inheritor != null)
                msgs = ((InternalEObject)inheritor).eInverseRemove(this, 17, ClassElement.class, msgs);
            if (newInheritor != null)
                msgs = ((InternalEObject)newInheritor).eInverseAdd(this, 17, ClassElement.class, msgs);
            msgs = basicSetInheritor(newInheritor, msgs);
            if (msgs != null) msgs.dispatch();
        }
        else if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 2, newInheritor, newInheritor));
    }

    public ModelElement getElement() {
        if (element != null && element.eIsProxy()) {
            InternalEObject oldElement = (InternalEObject)element;
            element = (ModelElement)eResolveProxy(oldElement);
            if (element != oldElement) {
                if (eNotificationRequired())
                    eNotify(new ENotificationImpl(this, Notification.RESOLVE, 3, oldElement, element));
            }
        }
        return element;
    }

    public ModelElement basicGetElement() {
        return element;
    }

    public NotificationChain basicSetElement(ModelElement newElement, NotificationChain msgs) {
        ModelElement oldElement = element;
        element = newElement;
        if (eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 3, oldElement, newElement);
            if (msgs == null) msgs = notification; else msgs.add(notification);
        }
        return msgs;
    }

    /**
     * The added element's opposite is its feature 8 on ModelElement; the detach, attach, set and
     * dispatch order matches setContainer.
     */
    public void setElement(ModelElement newElement) {
        if (newElement != element) {
            NotificationChain msgs = null;
            if (element != null)
                msgs = ((InternalEObject)element).eInverseRemove(this, 8, ModelElement.class, msgs);
            if (newElement != null)
                msgs = ((InternalEObject)newElement).eInverseAdd(this, 8, ModelElement.class, msgs);
            msgs = basicSetElement(newElement, msgs);
            if (msgs != null) msgs.dispatch();
        }
        else if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 3, newElement, newElement));
    }

    /**
     * An addition counts as inherited exactly when an inheritor class is set; going through
     * getInheritor means a proxy inheritor is resolved first.
     */
    public boolean isInherited() {
        return getInheritor() != null;
    }

    /**
     * Called when the opposite end adds this object to its side. Before taking the new value, this
     * end tells its previous opposite to drop it, so a single-valued reference is never listed
     * under two objects. For example, adding an addition to class B's list while its inheritor is
     * class A removes it from A's list here.
     */
    public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        switch (featureID) {
            case 1:
                if (container != null)
                    msgs = ((InternalEObject)container).eInverseRemove(this, 9, ModelElement.class, msgs);
                return basicSetContainer((ModelElement)otherEnd, msgs);
            case 2:
                if (inheritor != null)
                    msgs = ((InternalEObject)inheritor).eInverseRemove(this, 17, ClassElement.class, msgs);
                return basicSetInheritor((ClassElement)otherEnd, msgs);
            case 3:
                if (element != null)
                    msgs = ((InternalEObject)element).eInverseRemove(this, 8, ModelElement.class, msgs);
                return basicSetElement((ModelElement)otherEnd, msgs);
        }
        return super.eInverseAdd(otherEnd, featureID, msgs);
    }

    /**
     * The opposite end has already removed its side, so only the field is cleared. The otherEnd
     * argument is not compared with the current value.
     */
    public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        switch (featureID) {
            case 1:
                return basicSetContainer(null, msgs);
            case 2:
                return basicSetInheritor(null, msgs);
            case 3:
                return basicSetElement(null, msgs);
        }
        return super.eInverseRemove(otherEnd, featureID, msgs);
    }

    /**
     * resolve chooses between the proxy-resolving getter and the raw field; coreType plays no part
     * for these features.
     */
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case 1:
                if (resolve) return getContainer();
                return basicGetContainer();
            case 2:
                if (resolve) return getInheritor();
                return basicGetInheritor();
            case 3:
                if (resolve) return getElement();
                return basicGetElement();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    /**
     * Goes through the public setters, so reflective writes also update opposite ends and notify.
     * newValue must be of the reference's type, or the cast fails.
     */
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case 1:
                setContainer((ModelElement)newValue);
                return;
            case 2:
                setInheritor((ClassElement)newValue);
                return;
            case 3:
                setElement((ModelElement)newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    /**
     * Unsetting means setting null, which also detaches this addition from the opposite end.
     */
    public void eUnset(int featureID) {
        switch (featureID) {
            case 1:
                setContainer((ModelElement)null);
                return;
            case 2:
                setInheritor((ClassElement)null);
                return;
            case 3:
                setElement((ModelElement)null);
                return;
        }
        super.eUnset(featureID);
    }

    /**
     * Set means non-null. The raw field is read, so no proxy is resolved.
     */
    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case 1:
                return container != null;
            case 2:
                return inheritor != null;
            case 3:
                return element != null;
        }
        return super.eIsSet(featureID);
    }

} //ElementAdditionImpl
