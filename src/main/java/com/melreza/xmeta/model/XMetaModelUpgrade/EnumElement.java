package com.melreza.xmeta.model.XMetaModelUpgrade;

/**
 * A representation of the model object '<em><b>Enum Element</b></em>'.
 * <p>
 * An enumeration of a model being upgraded.
 * </p>
 *
 * @see com.melreza.xmeta.model.XMetaModelUpgrade.XMetaModelUpgradePackage#getEnumElement()
 * @model
 */
public interface EnumElement extends DataTypeElement {

} // EnumElement
