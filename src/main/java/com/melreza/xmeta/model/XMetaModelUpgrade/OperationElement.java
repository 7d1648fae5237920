package com.melreza.xmeta.model.XMetaModelUpgrade;

/**
 * A representation of the model object '<em><b>Operation Element</b></em>'.
 * <p>
 * An operation of a model being upgraded.
 * </p>
 *
 * @see com.melreza.xmeta.model.XMetaModelUpgrade.XMetaModelUpgradePackage#getOperationElement()
 * @model
 */
public interface OperationElement extends ModelElement {

} // OperationElement
