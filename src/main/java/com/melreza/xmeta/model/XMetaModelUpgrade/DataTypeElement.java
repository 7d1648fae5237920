package com.melreza.xmeta.model.XMetaModelUpgrade;

/**
 * A representation of the model object '<em><b>Data Type Element</b></em>'.
 * <p>
 * A data type of a model being upgraded.
 * </p>
 *
 * @see com.melreza.xmeta.model.XMetaModelUpgrade.XMetaModelUpgradePackage#getDataTypeElement()
 * @model
 */
public interface DataTypeElement extends ClassifierElement {

} // DataTypeElement
