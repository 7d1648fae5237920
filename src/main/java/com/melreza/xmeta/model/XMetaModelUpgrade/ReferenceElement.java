package com.melreza.xmeta.model.XMetaModelUpgrade;

/**
 * A representation of the model object '<em><b>Reference Element</b></em>'.
 * <p>
 * A reference of a model being upgraded, with its old and new required setting.
 * </p>
 * <p>
 * The following features are supported:
 * <ul>
 *   <li>{@link com.melreza.xmeta.model.XMetaModelUpgrade.ReferenceElement#isOldRequired <em>Old Required</em>}</li>
 *   <li>{@link com.melreza.xmeta.model.XMetaModelUpgrade.ReferenceElement#isNewRequired <em>New Required</em>}</li>
 * </ul>
 * </p>
 *
 * @see com.melreza.xmeta.model.XMetaModelUpgrade.XMetaModelUpgradePackage#getReferenceElement()
 * @model
 */
public interface ReferenceElement extends ModelElement {
    /**
     * Returns the value of the '<em><b>Old Required</b></em>' attribute.
     * @see #setOldRequired(boolean)
     */
    boolean isOldRequired();

    /**
     * Sets the value of the '{@link com.melreza.xmeta.model.XMetaModelUpgrade.ReferenceElement#isOldRequired <em>Old Required</em>}' attribute.
     * @param value the new value of the '<em>Old Required</em>' attribute.
     */
    void setOldRequired(boolean value);

    /**
     * Returns the value of the '<em><b>New Required</b></em>' attribute.
     * @see #setNewRequired(boolean)
     */
    boolean isNewRequired();

    /**
     * Sets the value of the '{@link com.melreza.xmeta.model.XMetaModelUpgrade.ReferenceElement#isNewRequired <em>New Required</em>}' attribute.
     * @param value the new value of the '<em>New Required</em>' attribute.
     */
    void setNewRequired(boolean value);

} // ReferenceElement
