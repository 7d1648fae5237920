package com.melreza.xmeta.model.XMetaModelUpgrade;

/**
 * A representation of the model object '<em><b>Change Impact</b></em>'.
 * <p>
 * The impact of a change, or the overall impact of a package upgrade, on applications, instances
 * and mappings.
 * </p>
 * <p>
 * The following features are supported:
 * <ul>
 *   <li>{@link com.melreza.xmeta.model.XMetaModelUpgrade.ChangeImpact#getApplicationImpact <em>Application Impact</em>}</li>
 *   <li>{@link com.melreza.xmeta.model.XMetaModelUpgrade.ChangeImpact#getInstanceImpact <em>Instance Impact</em>}</li>
 *   <li>{@link com.melreza.xmeta.model.XMetaModelUpgrade.ChangeImpact#getMappingImpact <em>Mapping Impact</em>}</li>
 *   <li>{@link com.melreza.xmeta.model.XMetaModelUpgrade.ChangeImpact#getLevel <em>Level</em>}</li>
 *   <li>{@link com.melreza.xmeta.model.XMetaModelUpgrade.ChangeImpact#getPackage <em>Package</em>}</li>
 *   <li>{@link com.melreza.xmeta.model.XMetaModelUpgrade.ChangeImpact#getChange <em>Change</em>}</li>
 * </ul>
 * </p>
 *
 * @see com.melreza.xmeta.model.XMetaModelUpgrade.XMetaModelUpgradePackage#getChangeImpact()
 * @model
 */
public interface ChangeImpact extends UpgradeWarnable {
    /**
     * Returns the value of the '<em><b>Application Impact</b></em>' attribute.
     * @see #setApplicationImpact(ImpactCategory)
     */
    ImpactCategory getApplicationImpact();

    /**
     * Sets the value of the '{@link com.melreza.xmeta.model.XMetaModelUpgrade.ChangeImpact#getApplicationImpact <em>Application Impact</em>}' attribute.
     * @param value the new value of the '<em>Application Impact</em>' attribute.
     */
    void setApplicationImpact(ImpactCategory value);

    /**
     * Returns the value of the '<em><b>Instance Impact</b></em>' attribute.
     * @see #setInstanceImpact(ImpactCategory)
     */
    ImpactCategory getInstanceImpact();

    /**
     * Sets the value of the '{@link com.melreza.xmeta.model.XMetaModelUpgrade.ChangeImpact#getInstanceImpact <em>Instance Impact</em>}' attribute.
     * @param value the new value of the '<em>Instance Impact</em>' attribute.
     */
    void setInstanceImpact(ImpactCategory value);

    /**
     * Returns the value of the '<em><b>Mapping Impact</b></em>' attribute.
     * @see #setMappingImpact(ImpactCategory)
     */
    ImpactCategory getMappingImpact();

    /**
     * Sets the value of the '{@link com.melreza.xmeta.model.XMetaModelUpgrade.ChangeImpact#getMappingImpact <em>Mapping Impact</em>}' attribute.
     * @param value the new value of the '<em>Mapping Impact</em>' attribute.
     */
    void setMappingImpact(ImpactCategory value);

    /**
     * Returns the value of the '<em><b>Level</b></em>' attribute.
     * @see #setLevel(ImpactLevel)
     */
    ImpactLevel getLevel();

    /**
     * Sets the value of the '{@link com.melreza.xmeta.model.XMetaModelUpgrade.ChangeImpact#getLevel <em>Level</em>}' attribute.
     * @param value the new value of the '<em>Level</em>' attribute.
     */
    void setLevel(ImpactLevel value);

    /**
     * Returns the value of the '<em><b>Package</b></em>' reference.
     * @see #setPackage(PackageElement)
     */
    PackageElement getPackage();

    /**
     * Sets the value of the '{@link com.melreza.xmeta.model.XMetaModelUpgrade.ChangeImpact#getPackage <em>Package</em>}' reference.
     * @param value the new value of the '<em>Package</em>' reference.
     */
    void setPackage(PackageElement value);

    /**
     * Returns the value of the '<em><b>Change</b></em>' reference.
     * @see #setChange(ElementChange)
     */
    ElementChange getChange();

    /**
     * Sets the value of the '{@link com.melreza.xmeta.model.XMetaModelUpgrade.ChangeImpact#getChange <em>Change</em>}' reference.
     * @param value the new value of the '<em>Change</em>' reference.
     */
    void setChange(ElementChange value);

} // ChangeImpact
