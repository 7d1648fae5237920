package com.melreza.xmeta.model.XMetaModelUpgrade;

/**
 * A representation of the model object '<em><b>Property Change</b></em>'.
 * <p>
 * A change of one property of a model element between the old and the new model.
 * </p>
 * <p>
 * The following features are supported:
 * <ul>
 *   <li>{@link com.melreza.xmeta.model.XMetaModelUpgrade.PropertyChange#getElement <em>Element</em>}</li>
 *   <li>{@link com.melreza.xmeta.model.XMetaModelUpgrade.PropertyChange#getPropertyName <em>Property Name</em>}</li>
 * </ul>
 * </p>
 *
 * @see com.melreza.xmeta.model.XMetaModelUpgrade.XMetaModelUpgradePackage#getPropertyChange()
 * @model abstract="true"
 */
public interface PropertyChange extends ElementChange {
    /**
     * Returns the value of the '<em><b>Element</b></em>' reference.
     * @see #setElement(ModelElement)
     */
    ModelElement getElement();

    /**
     * Sets the value of the '{@link com.melreza.xmeta.model.XMetaModelUpgrade.PropertyChange#getElement <em>Element</em>}' reference.
     * @param value the new value of the '<em>Element</em>' reference.
     */
    void setElement(ModelElement value);

    /**
     * Returns the value of the '<em><b>Property Name</b></em>' attribute.
     * @see #setPropertyName(String)
     */
    String getPropertyName();

    /**
     * Sets the value of the '{@link com.melreza.xmeta.model.XMetaModelUpgrade.PropertyChange#getPropertyName <em>Property Name</em>}' attribute.
     * @param value the new value of the '<em>Property Name</em>' attribute.
     */
    void setPropertyName(String value);

} // PropertyChange
