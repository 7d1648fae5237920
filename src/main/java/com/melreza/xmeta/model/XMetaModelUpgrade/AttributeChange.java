package com.melreza.xmeta.model.XMetaModelUpgrade;

/**
 * A representation of the model object '<em><b>Attribute Change</b></em>'.
 * <p>
 * A change of the value of an attribute of a model element.
 * </p>
 * <p>
 * The following features are supported:
 * <ul>
 *   <li>{@link com.melreza.xmeta.model.XMetaModelUpgrade.AttributeChange#getNewValue <em>New Value</em>}</li>
 *   <li>{@link com.melreza.xmeta.model.XMetaModelUpgrade.AttributeChange#getOldValue <em>Old Value</em>}</li>
 * </ul>
 * </p>
 *
 * @see com.melreza.xmeta.model.XMetaModelUpgrade.XMetaModelUpgradePackage#getAttributeChange()
 * @model
 */
public interface AttributeChange extends PropertyChange {
    /**
     * Returns the value of the '<em><b>New Value</b></em>' attribute.
     * @see #setNewValue(String)
     */
    String getNewValue();

    /**
     * Sets the value of the '{@link com.melreza.xmeta.model.XMetaModelUpgrade.AttributeChange#getNewValue <em>New Value</em>}' attribute.
     * @param value the new value of the '<em>New Value</em>' attribute.
     */
    void setNewValue(String value);

    /**
     * Returns the value of the '<em><b>Old Value</b></em>' attribute.
     * @see #setOldValue(String)
     */
    String getOldValue();

    /**
     * Sets the value of the '{@link com.melreza.xmeta.model.XMetaModelUpgrade.AttributeChange#getOldValue <em>Old Value</em>}' attribute.
     * @param value the new value of the '<em>Old Value</em>' attribute.
     */
    void setOldValue(String value);

} // AttributeChange
