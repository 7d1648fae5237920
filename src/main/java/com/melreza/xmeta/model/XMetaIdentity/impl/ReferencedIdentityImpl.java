/*
 * Models an identity component that points at another identity definition, with a selection
 * operator and a list of EReference objects. It keeps three features: refSelection, an enum
 * attribute defaulting to NONE_LITERAL; identity, a single reference to an IdentityDefinition that
 * may hold a proxy until read; and eReferences, a lazily built list of EReference objects that are
 * resolved when fetched. Setters and proxy resolution send notifications to attached adapters. The
 * reflective methods route this class's feature IDs to those accessors before deferring to the
 * inherited component, so the default value decides what eIsSet and eUnset report for
 * refSelection.
 */
package com.melreza.xmeta.model.XMetaIdentity.impl;

import com.melreza.xmeta.model.XMetaIdentity.IdentityDefinition;
import com.melreza.xmeta.model.XMetaIdentity.ReferencedIdentity;
import com.melreza.xmeta.model.XMetaIdentity.SelectionOp;
import com.melreza.xmeta.model.XMetaIdentity.XMetaIdentityPackage;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EObjectResolvingEList;

/**
 * An implementation of the model object '<em><b>Referenced Identity</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.melreza.xmeta.model.XMetaIdentity.impl.ReferencedIdentityImpl#getRefSelection <em>Ref Selection</em>}</li>
 *   <li>{@link com.melreza.xmeta.model.XMetaIdentity.impl.ReferencedIdentityImpl#getIdentity <em>Identity</em>}</li>
 *   <li>{@link com.melreza.xmeta.model.XMetaIdentity.impl.ReferencedIdentityImpl#getEReferences <em>EReferences</em>}</li>
 * </ul>
 * </p>
 */
public class ReferencedIdentityImpl extends IdentityComponentImpl implements ReferencedIdentity {
    /**
     * The default value of the '{@link #getRefSelection() <em>Ref Selection</em>}' attribute.
     * @see #getRefSelection()
     */
    protected static final SelectionOp REF_SELECTION_EDEFAULT = SelectionOp.NONE_LITERAL;

    /**
     * The cached value of the '{@link #getRefSelection() <em>Ref Selection</em>}' attribute.
     * @see #getRefSelection()
     */
    protected SelectionOp refSelection = REF_SELECTION_EDEFAULT;

    /**
     * The cached value of the '{@link #getIdentity() <em>Identity</em>}'  reference.
     * @see #getIdentity()
     */
    protected IdentityDefinition identity = null;

    /**
     * The cached value of the '{@link #getEReferences() <em>EReferences</em>}' reference list.
     * @see #getEReferences()
     */
    protected EList eReferences = null;

    /**
     * Protected, so instances come from the package factory's createReferencedIdentity.
     */
    protected ReferencedIdentityImpl() {
        super();
    }

    /**
     * Used as the metaclass when no dynamic one is set, giving reflective code the
     * REFERENCED_IDENTITY classifier.
     */
    protected EClass eStaticClass() {
        return XMetaIdentityPackage.Literals.REFERENCED_IDENTITY;
    }

    public SelectionOp getRefSelection() {
        return refSelection;
    }

    public void setRefSelection(SelectionOp newRefSelection) {
        SelectionOp oldRefSelection = refSelection;
        // Null is never stored: setRefSelection(null) keeps NONE_LITERAL, and the notification
        // then carries NONE_LITERAL as the new value, so getRefSelection never returns null.
        refSelection = newRefSelection == null ? REF_SELECTION_EDEFAULT : newRefSelection;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, XMetaIdentityPackage.REFERENCED_IDENTITY__REF_SELECTION, oldRefSelection, refSelection));
    }

    public IdentityDefinition getIdentity() {
        // A proxy in the field is resolved on first read and replaced by the result, so later
        // calls return the loaded definition directly. A RESOLVE notification goes out only when
        // resolution produced a different object.
        if (identity != null && identity.eIsProxy()) {
            InternalEObject oldIdentity = (InternalEObject)identity;
            identity = (IdentityDefinition)eResolveProxy(oldIdentity);
            if (identity != oldIdentity) {
                if (eNotificationRequired())
                    eNotify(new ENotificationImpl(this, Notification.RESOLVE, XMetaIdentityPackage.REFERENCED_IDENTITY__IDENTITY, oldIdentity, identity));
            }
        }
        return identity;
    }

    /**
     * Returns the stored definition, possibly still a proxy. eGet uses it when resolve is false.
     */
    public IdentityDefinition basicGetIdentity() {
        return identity;
    }

    /**
     * Not a containment, so setting a definition here leaves it in whatever container already
     * holds it. Null clears the reference.
     */
    public void setIdentity(IdentityDefinition newIdentity) {
        IdentityDefinition oldIdentity = identity;
        identity = newIdentity;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, XMetaIdentityPackage.REFERENCED_IDENTITY__IDENTITY, oldIdentity, identity));
    }

    public EList getEReferences() {
        // Built on first access. Being a resolving, non-containment list, it resolves proxies as
        // elements are fetched and does not change which container owns each EReference.
        if (eReferences == null) {
            eReferences = new EObjectResolvingEList(EReference.class, this, XMetaIdentityPackage.REFERENCED_IDENTITY__EREFERENCES);
        }
        return eReferences;
    }

    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case XMetaIdentityPackage.REFERENCED_IDENTITY__REF_SELECTION:
                return getRefSelection();
            case XMetaIdentityPackage.REFERENCED_IDENTITY__IDENTITY:
                if (resolve) return getIdentity();
                return basicGetIdentity();
            case XMetaIdentityPackage.REFERENCED_IDENTITY__EREFERENCES:
                // Returns the live list, so editing the result changes this component directly.
                return getEReferences();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case XMetaIdentityPackage.REFERENCED_IDENTITY__REF_SELECTION:
                setRefSelection((SelectionOp)newValue);
                return;
            case XMetaIdentityPackage.REFERENCED_IDENTITY__IDENTITY:
                setIdentity((IdentityDefinition)newValue);
                return;
            case XMetaIdentityPackage.REFERENCED_IDENTITY__EREFERENCES:
                // Replacement clears the list and then adds all elements of newValue, which must
                // be a Collection for the cast.
                getEReferences().clear();
                getEReferences().addAll((Collection)newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    public void eUnset(int featureID) {
        switch (featureID) {
            case XMetaIdentityPackage.REFERENCED_IDENTITY__REF_SELECTION:
                // Unset restores the default through the setter, so listeners see a SET back to
                // NONE_LITERAL.
                setRefSelection(REF_SELECTION_EDEFAULT);
                return;
            case XMetaIdentityPackage.REFERENCED_IDENTITY__IDENTITY:
                setIdentity((IdentityDefinition)null);
                return;
            case XMetaIdentityPackage.REFERENCED_IDENTITY__EREFERENCES:
                getEReferences().clear();
                return;
        }
        super.eUnset(featureID);
    }

    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case XMetaIdentityPackage.REFERENCED_IDENTITY__REF_SELECTION:
                // The default is a non-null literal, so the equals branch is taken: a stored
                // NONE_LITERAL reports unset, and any other literal reports set.
                return REF_SELECTION_EDEFAULT == null ? refSelection != null : !REF_SELECTION_EDEFAULT.equals(refSelection);
            case XMetaIdentityPackage.REFERENCED_IDENTITY__IDENTITY:
                return identity != null;
            case XMetaIdentityPackage.REFERENCED_IDENTITY__EREFERENCES:
                // Checks the field first, so asking about an untouched list does not create it. An
                // empty list counts as unset.
                return eReferences != null && !eReferences.isEmpty();
        }
        return super.eIsSet(featureID);
    }

    public String toString() {
        // A proxy prints only the inherited description, because its attribute values have not
        // been loaded.
        if (eIsProxy()) return super.toString();

        // Appends the selection operator to the inherited text, giving the inherited description
        // followed by a space and (refSelection: NONE) or similar.
        StringBuffer result = new StringBuffer(super.toString());
        result.append(" (refSelection: ");
        result.append(refSelection);
        result.append(')');
        return result.toString();
    }

} //ReferencedIdentityImpl
