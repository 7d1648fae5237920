package com.melreza.xmeta.model.XMetaModelUpgrade;

/**
 * A representation of the model object '<em><b>Classifier Element</b></em>'.
 * <p>
 * A classifier of a model being upgraded.
 * </p>
 *
 * @see com.melreza.xmeta.model.XMetaModelUpgrade.XMetaModelUpgradePackage#getClassifierElement()
 * @model abstract="true"
 */
public interface ClassifierElement extends ModelElement {

} // ClassifierElement
