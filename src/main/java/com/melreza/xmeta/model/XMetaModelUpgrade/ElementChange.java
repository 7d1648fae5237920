package com.melreza.xmeta.model.XMetaModelUpgrade;

import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>Element Change</b></em>'.
 * <p>
 * A change found between the old and the new version of a model, with its impact.
 * </p>
 * <p>
 * The following features are supported:
 * <ul>
 *   <li>{@link com.melreza.xmeta.model.XMetaModelUpgrade.ElementChange#getImpact <em>Impact</em>}</li>
 * </ul>
 * </p>
 *
 * @see com.melreza.xmeta.model.XMetaModelUpgrade.XMetaModelUpgradePackage#getElementChange()
 * @model abstract="true"
 */
public interface ElementChange extends EObject {
    /**
     * Returns the value of the '<em><b>Impact</b></em>' containment reference.
     * @see #setImpact(ChangeImpact)
     */
    ChangeImpact getImpact();

    /**
     * Sets the value of the '{@link com.melreza.xmeta.model.XMetaModelUpgrade.ElementChange#getImpact <em>Impact</em>}' containment reference.
     * @param value the new value of the '<em>Impact</em>' containment reference.
     */
    void setImpact(ChangeImpact value);

} // ElementChange
