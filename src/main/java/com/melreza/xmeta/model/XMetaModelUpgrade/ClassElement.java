package com.melreza.xmeta.model.XMetaModelUpgrade;

import org.eclipse.emf.common.util.EList;

/**
 * A representation of the model object '<em><b>Class Element</b></em>'.
 * <p>
 * A class of a model being upgraded, with the inherited elements that changed with its super
 * types.
 * </p>
 * <p>
 * The following features are supported:
 * <ul>
 *   <li>{@link com.melreza.xmeta.model.XMetaModelUpgrade.ClassElement#getRemovedInheritedElements <em>Removed Inherited Elements</em>}</li>
 *   <li>{@link com.melreza.xmeta.model.XMetaModelUpgrade.ClassElement#getChangedInheritedElements <em>Changed Inherited Elements</em>}</li>
 *   <li>{@link com.melreza.xmeta.model.XMetaModelUpgrade.ClassElement#getAddedInheritedElements <em>Added Inherited Elements</em>}</li>
 * </ul>
 * </p>
 *
 * @see com.melreza.xmeta.model.XMetaModelUpgrade.XMetaModelUpgradePackage#getClassElement()
 * @model
 */
public interface ClassElement extends ClassifierElement {
    /**
     * Returns the value of the '<em><b>Removed Inherited Elements</b></em>' reference list.
     * @see #getRemovedInheritedElements()
     */
    EList getRemovedInheritedElements();

    /**
     * Returns the value of the '<em><b>Changed Inherited Elements</b></em>' reference list.
     * @see #getChangedInheritedElements()
     */
    EList getChangedInheritedElements();

    /**
     * Returns the value of the '<em><b>Added Inherited Elements</b></em>' reference list.
     * @see #getAddedInheritedElements()
     */
    EList getAddedInheritedElements();

} // ClassElement
