package com.melreza.xmeta.model.XMetaModelUpgrade;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>Upgrade Warning</b></em>'.
 * <p>
 * A warning raised while comparing two versions of a model, with its code, message and the objects
 * that trigger it.
 * </p>
 * <p>
 * The following features are supported:
 * <ul>
 *   <li>{@link com.melreza.xmeta.model.XMetaModelUpgrade.UpgradeWarning#getCode <em>Code</em>}</li>
 *   <li>{@link com.melreza.xmeta.model.XMetaModelUpgrade.UpgradeWarning#getMessage <em>Message</em>}</li>
 *   <li>{@link com.melreza.xmeta.model.XMetaModelUpgrade.UpgradeWarning#getTriggers <em>Triggers</em>}</li>
 * </ul>
 * </p>
 *
 * @see com.melreza.xmeta.model.XMetaModelUpgrade.XMetaModelUpgradePackage#getUpgradeWarning()
 * @model
 */
public interface UpgradeWarning extends EObject {
    /**
     * Returns the value of the '<em><b>Code</b></em>' attribute.
     * @see #setCode(String)
     */
    String getCode();

    /**
     * Sets the value of the '{@link com.melreza.xmeta.model.XMetaModelUpgrade.UpgradeWarning#getCode <em>Code</em>}' attribute.
     * @param value the new value of the '<em>Code</em>' attribute.
     */
    void setCode(String value);

    /**
     * Returns the value of the '<em><b>Message</b></em>' attribute.
     * @see #setMessage(String)
     */
    String getMessage();

    /**
     * Sets the value of the '{@link com.melreza.xmeta.model.XMetaModelUpgrade.UpgradeWarning#getMessage <em>Message</em>}' attribute.
     * @param value the new value of the '<em>Message</em>' attribute.
     */
    void setMessage(String value);

    /**
     * Returns the value of the '<em><b>Triggers</b></em>' reference list.
     * @see #getTriggers()
     */
    EList getTriggers();

} // UpgradeWarning
