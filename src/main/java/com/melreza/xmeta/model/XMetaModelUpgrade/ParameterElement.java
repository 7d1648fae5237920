package com.melreza.xmeta.model.XMetaModelUpgrade;

/**
 * A representation of the model object '<em><b>Parameter Element</b></em>'.
 * <p>
 * A parameter of an operation of a model being upgraded.
 * </p>
 *
 * @see com.melreza.xmeta.model.XMetaModelUpgrade.XMetaModelUpgradePackage#getParameterElement()
 * @model
 */
public interface ParameterElement extends ModelElement {

} // ParameterElement
