/*
 * Abstract base of mapping model objects that gives each one a name, a description and an id, all
 * strings defaulting to null. Each setter stores the new value and, when adapters listen, sends a
 * SET notification carrying the old and new values. The reflective eGet, eSet, eUnset and eIsSet
 * map the three feature IDs onto these accessors and pass any other ID to EObjectImpl. Subclasses
 * such as MapGroupImpl check their own IDs first and fall through to these. toString appends the
 * three values in a fixed order.
 */
package com.melreza.xmeta.model.XMetaMapping.impl;

import com.melreza.xmeta.model.XMetaMapping.MappingElement;
import com.melreza.xmeta.model.XMetaMapping.XMetaMappingPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * An implementation of the model object '<em><b>Mapping Element</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.melreza.xmeta.model.XMetaMapping.impl.MappingElementImpl#getName <em>Name</em>}</li>
 *   <li>{@link com.melreza.xmeta.model.XMetaMapping.impl.MappingElementImpl#getDescription <em>Description</em>}</li>
 *   <li>{@link com.melreza.xmeta.model.XMetaMapping.impl.MappingElementImpl#getId <em>Id</em>}</li>
 * </ul>
 * </p>
 */
public abstract class MappingElementImpl extends EObjectImpl implements MappingElement {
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
     * The default value of the '{@link #getDescription() <em>Description</em>}' attribute.
     * @see #getDescription()
     */
    protected static final String DESCRIPTION_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getDescription() <em>Description</em>}' attribute.
     * @see #getDescription()
     */
    protected String description = DESCRIPTION_EDEFAULT;

    /**
     * The default value of the '{@link #getId() <em>Id</em>}' attribute.
     * @see #getId()
     */
    protected static final String ID_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getId() <em>Id</em>}' attribute.
     * @see #getId()
     */
    protected String id = ID_EDEFAULT;

    protected MappingElementImpl() {
        super();
    }

    protected EClass eStaticClass() {
        return XMetaMappingPackage.Literals.MAPPING_ELEMENT;
    }

    public String getName() {
        return name;
    }

    public void setName(String newName) {
        // The old value must be read before the assignment, or the notification would carry the
        // new value twice.
        String oldName = name;
        name = newName;
        // There is no equality check, so setting the same name again still notifies. Null is
        // accepted and matches the default.
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, XMetaMappingPackage.MAPPING_ELEMENT__NAME, oldName, name));
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String newDescription) {
        String oldDescription = description;
        // As in setName, the previous value is captured first so that the notification can report
        // both values.
        description = newDescription;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, XMetaMappingPackage.MAPPING_ELEMENT__DESCRIPTION, oldDescription, description));
    }

    public String getId() {
        return id;
    }

    public void setId(String newId) {
        String oldId = id;
        id = newId;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, XMetaMappingPackage.MAPPING_ELEMENT__ID, oldId, id));
    }

    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case XMetaMappingPackage.MAPPING_ELEMENT__NAME:
                return getName();
            case XMetaMappingPackage.MAPPING_ELEMENT__DESCRIPTION:
                return getDescription();
            case XMetaMappingPackage.MAPPING_ELEMENT__ID:
                return getId();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case XMetaMappingPackage.MAPPING_ELEMENT__NAME:
                // A value that is not a String throws ClassCastException. Null is allowed and
                // clears the name.
                setName((String)newValue);
                return;
            case XMetaMappingPackage.MAPPING_ELEMENT__DESCRIPTION:
                setDescription((String)newValue);
                return;
            case XMetaMappingPackage.MAPPING_ELEMENT__ID:
                setId((String)newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    public void eUnset(int featureID) {
        switch (featureID) {
            case XMetaMappingPackage.MAPPING_ELEMENT__NAME:
                // Unsetting is done by setting the null default, so listeners receive a SET
                // notification rather than a separate unset event.
                setName(NAME_EDEFAULT);
                return;
            case XMetaMappingPackage.MAPPING_ELEMENT__DESCRIPTION:
                setDescription(DESCRIPTION_EDEFAULT);
                return;
            case XMetaMappingPackage.MAPPING_ELEMENT__ID:
                setId(ID_EDEFAULT);
                return;
        }
        super.eUnset(featureID);
    }

    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case XMetaMappingPackage.MAPPING_ELEMENT__NAME:
                // With a null default this reduces to name != null, so an empty string counts as
                // set. The equals branch would apply only to a non-null default.
                return NAME_EDEFAULT == null ? name != null : !NAME_EDEFAULT.equals(name);
            case XMetaMappingPackage.MAPPING_ELEMENT__DESCRIPTION:
                return DESCRIPTION_EDEFAULT == null ? description != null : !DESCRIPTION_EDEFAULT.equals(description);
            case XMetaMappingPackage.MAPPING_ELEMENT__ID:
                return ID_EDEFAULT == null ? id != null : !ID_EDEFAULT.equals(id);
        }
        return super.eIsSet(featureID);
    }

    public String toString() {
        // For a proxy only the inherited form is printed, without the attribute values.
        if (eIsProxy()) return super.toString();

        StringBuffer result = new StringBuffer(super.toString());
        result.append(" (name: ");
        // Null fields print as the word null, for example "(name: null, description: null, id:
        // null)" on a fresh object.
        result.append(name);
        result.append(", description: ");
        result.append(description);
        result.append(", id: ");
        result.append(id);
        result.append(')');
        return result.toString();
    }

} //MappingElementImpl
