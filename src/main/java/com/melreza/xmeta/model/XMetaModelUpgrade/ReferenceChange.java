package com.melreza.xmeta.model.XMetaModelUpgrade;

import org.eclipse.emf.common.util.EList;

/**
 * A representation of the model object '<em><b>Reference Change</b></em>'.
 * <p>
 * A change of the values of a reference of a model element between the old and the new model.
 * </p>
 * <p>
 * The following features are supported:
 * <ul>
 *   <li>{@link com.melreza.xmeta.model.XMetaModelUpgrade.ReferenceChange#getNewValue <em>New Value</em>}</li>
 *   <li>{@link com.melreza.xmeta.model.XMetaModelUpgrade.ReferenceChange#getOldValue <em>Old Value</em>}</li>
 * </ul>
 * </p>
 *
 * @see com.melreza.xmeta.model.XMetaModelUpgrade.XMetaModelUpgradePackage#getReferenceChange()
 * @model
 */
public interface ReferenceChange extends PropertyChange {
    /**
     * Returns the value of the '<em><b>New Value</b></em>' reference list.
     * @see #getNewValue()
     */
    EList getNewValue();

    /**
     * Returns the value of the '<em><b>Old Value</b></em>' reference list.
     * @see #getOldValue()
     */
    EList getOldValue();

} // ReferenceChange
