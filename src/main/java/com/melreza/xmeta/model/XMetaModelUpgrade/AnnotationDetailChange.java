package com.melreza.xmeta.model.XMetaModelUpgrade;

/**
 * A representation of the model object '<em><b>Annotation Detail Change</b></em>'.
 * <p>
 * A change of one detail of an annotation, with its old and new values and whether either is
 * absent.
 * </p>
 * <p>
 * The following features are supported:
 * <ul>
 *   <li>{@link com.melreza.xmeta.model.XMetaModelUpgrade.AnnotationDetailChange#getOldValue <em>Old Value</em>}</li>
 *   <li>{@link com.melreza.xmeta.model.XMetaModelUpgrade.AnnotationDetailChange#getNewValue <em>New Value</em>}</li>
 *   <li>{@link com.melreza.xmeta.model.XMetaModelUpgrade.AnnotationDetailChange#isNewAbsent <em>New Absent</em>}</li>
 *   <li>{@link com.melreza.xmeta.model.XMetaModelUpgrade.AnnotationDetailChange#isOldAbsent <em>Old Absent</em>}</li>
 * </ul>
 * </p>
 *
 * @see com.melreza.xmeta.model.XMetaModelUpgrade.XMetaModelUpgradePackage#getAnnotationDetailChange()
 * @model
 */
public interface AnnotationDetailChange extends PropertyChange {
    /**
     * Returns the value of the '<em><b>Old Value</b></em>' attribute.
     * @see #setOldValue(String)
     */
    String getOldValue();

    /**
     * Sets the value of the '{@link com.melreza.xmeta.model.XMetaModelUpgrade.AnnotationDetailChange#getOldValue <em>Old Value</em>}' attribute.
     * @param value the new value of the '<em>Old Value</em>' attribute.
     */
    void setOldValue(String value);

    /**
     * Returns the value of the '<em><b>New Value</b></em>' attribute.
     * @see #setNewValue(String)
     */
    String getNewValue();

    /**
     * Sets the value of the '{@link com.melreza.xmeta.model.XMetaModelUpgrade.AnnotationDetailChange#getNewValue <em>New Value</em>}' attribute.
     * @param value the new value of the '<em>New Value</em>' attribute.
     */
    void setNewValue(String value);

    /**
     * Returns the value of the '<em><b>New Absent</b></em>' attribute.
     * @see #setNewAbsent(boolean)
     */
    boolean isNewAbsent();

    /**
     * Sets the value of the '{@link com.melreza.xmeta.model.XMetaModelUpgrade.AnnotationDetailChange#isNewAbsent <em>New Absent</em>}' attribute.
     * @param value the new value of the '<em>New Absent</em>' attribute.
     */
    void setNewAbsent(boolean value);

    /**
     * Returns the value of the '<em><b>Old Absent</b></em>' attribute.
     * @see #setOldAbsent(boolean)
     */
    boolean isOldAbsent();

    /**
     * Sets the value of the '{@link com.melreza.xmeta.model.XMetaModelUpgrade.AnnotationDetailChange#isOldAbsent <em>Old Absent</em>}' attribute.
     * @param value the new value of the '<em>Old Absent</em>' attribute.
     */
    void setOldAbsent(boolean value);

} // AnnotationDetailChange
