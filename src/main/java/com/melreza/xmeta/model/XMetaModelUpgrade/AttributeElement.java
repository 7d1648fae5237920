package com.melreza.xmeta.model.XMetaModelUpgrade;

/**
 * A representation of the model object '<em><b>Attribute Element</b></em>'.
 * <p>
 * An attribute of a model being upgraded.
 * </p>
 *
 * @see com.melreza.xmeta.model.XMetaModelUpgrade.XMetaModelUpgradePackage#getAttributeElement()
 * @model
 */
public interface AttributeElement extends ModelElement {

} // AttributeElement
