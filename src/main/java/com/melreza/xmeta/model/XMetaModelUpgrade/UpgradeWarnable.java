package com.melreza.xmeta.model.XMetaModelUpgrade;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>Upgrade Warnable</b></em>'.
 * <p>
 * An object of the upgrade model that can trigger upgrade warnings.
 * </p>
 * <p>
 * The following features are supported:
 * <ul>
 *   <li>{@link com.melreza.xmeta.model.XMetaModelUpgrade.UpgradeWarnable#getWarnings <em>Warnings</em>}</li>
 * </ul>
 * </p>
 *
 * @see com.melreza.xmeta.model.XMetaModelUpgrade.XMetaModelUpgradePackage#getUpgradeWarnable()
 * @model abstract="true"
 */
public interface UpgradeWarnable extends EObject {
    /**
     * Returns the value of the '<em><b>Warnings</b></em>' reference list.
     * @see #getWarnings()
     */
    EList getWarnings();

} // UpgradeWarnable
