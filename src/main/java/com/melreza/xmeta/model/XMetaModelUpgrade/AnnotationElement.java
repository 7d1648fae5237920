package com.melreza.xmeta.model.XMetaModelUpgrade;

/**
 * A representation of the model object '<em><b>Annotation Element</b></em>'.
 * <p>
 * An annotation of a model being upgraded.
 * </p>
 *
 * @see com.melreza.xmeta.model.XMetaModelUpgrade.XMetaModelUpgradePackage#getAnnotationElement()
 * @model
 */
public interface AnnotationElement extends ModelElement {

} // AnnotationElement
