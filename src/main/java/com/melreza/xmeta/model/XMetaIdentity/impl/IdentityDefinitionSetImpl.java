/*
 * Holds a set of identity definitions together with the EClass they apply to, as an EMF model
 * object. The definitions sit in a lazily created containment list, so adding one makes this set
 * its container. The EClass is a plain non-containment reference that may stay a proxy until it is
 * read through getEClass. The reflective eGet, eSet, eUnset and eIsSet methods route this class's
 * feature IDs from the package to those accessors and pass any other ID to the superclass. Setters
 * and proxy resolution notify attached adapters with the old and new values.
 */
package com.melreza.xmeta.model.XMetaIdentity.impl;

import com.melreza.xmeta.model.XMetaIdentity.IdentityDefinition;
import com.melreza.xmeta.model.XMetaIdentity.IdentityDefinitionSet;
import com.melreza.xmeta.model.XMetaIdentity.XMetaIdentityPackage;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * An implementation of the model object '<em><b>Identity Definition Set</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.melreza.xmeta.model.XMetaIdentity.impl.IdentityDefinitionSetImpl#getIdentityDefinitions <em>Identity Definitions</em>}</li>
 *   <li>{@link com.melreza.xmeta.model.XMetaIdentity.impl.IdentityDefinitionSetImpl#getEClass <em>EClass</em>}</li>
 * </ul>
 * </p>
 */
public class IdentityDefinitionSetImpl extends EObjectImpl implements IdentityDefinitionSet {
    /**
     * The cached value of the '{@link #getIdentityDefinitions() <em>Identity Definitions</em>}' containment reference list.
     * @see #getIdentityDefinitions()
     */
    protected EList identityDefinitions = null;

    /**
     * The cached value of the '{@link #getEClass() <em>EClass</em>}'  reference.
     * @see #getEClass()
     */
    protected EClass eClass = null;

    /**
     * Protected, so callers get instances through the package factory, whose
     * createIdentityDefinitionSet calls this.
     */
    protected IdentityDefinitionSetImpl() {
        super();
    }

    /**
     * EObjectImpl falls back on this metaclass when no dynamic EClass has been set, so reflective
     * lookups see the IDENTITY_DEFINITION_SET classifier.
     */
    protected EClass eStaticClass() {
        return XMetaIdentityPackage.Literals.IDENTITY_DEFINITION_SET;
    }

    public EList getIdentityDefinitions() {
        // The list is built on first access, so a set whose definitions were never touched still
        // holds null here. Because this object owns the list as a containment, adding a definition
        // takes it out of any container it had before.
        if (identityDefinitions == null) {
            identityDefinitions = new EObjectContainmentEList(IdentityDefinition.class, this, XMetaIdentityPackage.IDENTITY_DEFINITION_SET__IDENTITY_DEFINITIONS);
        }
        return identityDefinitions;
    }

    public EClass getEClass() {
        // A proxy found here is swapped in the field for the resolved object, so later reads skip
        // resolution. If resolution fails, eResolveProxy hands back the same proxy, the identity
        // test below fails and no RESOLVE notification is sent.
        if (eClass != null && eClass.eIsProxy()) {
            InternalEObject oldEClass = (InternalEObject)eClass;
            eClass = (EClass)eResolveProxy(oldEClass);
            if (eClass != oldEClass) {
                if (eNotificationRequired())
                    eNotify(new ENotificationImpl(this, Notification.RESOLVE, XMetaIdentityPackage.IDENTITY_DEFINITION_SET__ECLASS, oldEClass, eClass));
            }
        }
        return eClass;
    }

    /**
     * Returns the field as stored, proxy or not, without resolving. eGet uses it when the caller
     * passes resolve as false.
     */
    public EClass basicGetEClass() {
        return eClass;
    }

    /**
     * No equality check is made, so setting the same value still sends a SET notification when
     * adapters listen. Null clears the reference.
     */
    public void setEClass(EClass newEClass) {
        EClass oldEClass = eClass;
        eClass = newEClass;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, XMetaIdentityPackage.IDENTITY_DEFINITION_SET__ECLASS, oldEClass, eClass));
    }

    /**
     * Reached when a contained definition is removed from this set from the other side.
     * basicRemove drops it from the list without starting a second round of inverse updates.
     */
    public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        switch (featureID) {
            case XMetaIdentityPackage.IDENTITY_DEFINITION_SET__IDENTITY_DEFINITIONS:
                return ((InternalEList)getIdentityDefinitions()).basicRemove(otherEnd, msgs);
        }
        return super.eInverseRemove(otherEnd, featureID, msgs);
    }

    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case XMetaIdentityPackage.IDENTITY_DEFINITION_SET__IDENTITY_DEFINITIONS:
                // Returns the live list, so a caller who edits the result changes this set
                // directly.
                return getIdentityDefinitions();
            case XMetaIdentityPackage.IDENTITY_DEFINITION_SET__ECLASS:
                if (resolve) return getEClass();
                return basicGetEClass();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case XMetaIdentityPackage.IDENTITY_DEFINITION_SET__IDENTITY_DEFINITIONS:
                // Replacing the contents clears the list first and then adds every element, so the
                // old definitions lose this container. newValue must be a Collection for the cast.
                getIdentityDefinitions().clear();
                getIdentityDefinitions().addAll((Collection)newValue);
                return;
            case XMetaIdentityPackage.IDENTITY_DEFINITION_SET__ECLASS:
                setEClass((EClass)newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    public void eUnset(int featureID) {
        switch (featureID) {
            case XMetaIdentityPackage.IDENTITY_DEFINITION_SET__IDENTITY_DEFINITIONS:
                getIdentityDefinitions().clear();
                return;
            case XMetaIdentityPackage.IDENTITY_DEFINITION_SET__ECLASS:
                // Unsetting goes through the setter so listeners get a SET notification with null
                // as the new value.
                setEClass((EClass)null);
                return;
        }
        super.eUnset(featureID);
    }

    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case XMetaIdentityPackage.IDENTITY_DEFINITION_SET__IDENTITY_DEFINITIONS:
                // Reads the field and not the getter, so asking whether the feature is set never
                // creates the list. An empty list counts as unset.
                return identityDefinitions != null && !identityDefinitions.isEmpty();
            case XMetaIdentityPackage.IDENTITY_DEFINITION_SET__ECLASS:
                return eClass != null;
        }
        return super.eIsSet(featureID);
    }

} //IdentityDefinitionSetImpl
