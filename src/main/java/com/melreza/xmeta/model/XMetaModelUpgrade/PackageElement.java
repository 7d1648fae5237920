package com.melreza.xmeta.model.XMetaModelUpgrade;

/**
 * A representation of the model object '<em><b>Package Element</b></em>'.
 * <p>
 * The package of a model being upgraded, with the overall impact of the upgrade.
 * </p>
 * <p>
 * The following features are supported:
 * <ul>
 *   <li>{@link com.melreza.xmeta.model.XMetaModelUpgrade.PackageElement#getOverallImpact <em>Overall Impact</em>}</li>
 * </ul>
 * </p>
 *
 * @see com.melreza.xmeta.model.XMetaModelUpgrade.XMetaModelUpgradePackage#getPackageElement()
 * @model
 */
public interface PackageElement extends ModelElement {
    /**
     * Returns the value of the '<em><b>Overall Impact</b></em>' containment reference.
     * @see #setOverallImpact(ChangeImpact)
     */
    ChangeImpact getOverallImpact();

    /**
     * Sets the value of the '{@link com.melreza.xmeta.model.XMetaModelUpgrade.PackageElement#getOverallImpact <em>Overall Impact</em>}' containment reference.
     * @param value the new value of the '<em>Overall Impact</em>' containment reference.
     */
    void setOverallImpact(ChangeImpact value);

} // PackageElement
