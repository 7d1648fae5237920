package com.melreza.xmeta.model.XMetaModelUpgrade;

/**
 * A representation of the model object '<em><b>Enum Literal Element</b></em>'.
 * <p>
 * An enumeration literal of a model being upgraded.
 * </p>
 *
 * @see com.melreza.xmeta.model.XMetaModelUpgrade.XMetaModelUpgradePackage#getEnumLiteralElement()
 * @model
 */
public interface EnumLiteralElement extends ModelElement {

} // EnumLiteralElement
