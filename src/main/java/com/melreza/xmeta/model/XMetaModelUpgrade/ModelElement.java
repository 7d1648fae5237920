package com.melreza.xmeta.model.XMetaModelUpgrade;

import org.eclipse.emf.common.util.EList;

/**
 * A representation of the model object '<em><b>Model Element</b></em>'.
 * <p>
 * An element of a model being upgraded, with its old and new names and the changes found on it.
 * </p>
 * <p>
 * The following features are supported:
 * <ul>
 *   <li>{@link com.melreza.xmeta.model.XMetaModelUpgrade.ModelElement#getOldName <em>Old Name</em>}</li>
 *   <li>{@link com.melreza.xmeta.model.XMetaModelUpgrade.ModelElement#getNewName <em>New Name</em>}</li>
 *   <li>{@link com.melreza.xmeta.model.XMetaModelUpgrade.ModelElement#getOldNameQualifier <em>Old Name Qualifier</em>}</li>
 *   <li>{@link com.melreza.xmeta.model.XMetaModelUpgrade.ModelElement#getNewNameQualifier <em>New Name Qualifier</em>}</li>
 *   <li>{@link com.melreza.xmeta.model.XMetaModelUpgrade.ModelElement#getNewValueOf <em>New Value Of</em>}</li>
 *   <li>{@link com.melreza.xmeta.model.XMetaModelUpgrade.ModelElement#getOldValueOf <em>Old Value Of</em>}</li>
 *   <li>{@link com.melreza.xmeta.model.XMetaModelUpgrade.ModelElement#getPropertyChanges <em>Property Changes</em>}</li>
 *   <li>{@link com.melreza.xmeta.model.XMetaModelUpgrade.ModelElement#getAddedTo <em>Added To</em>}</li>
 *   <li>{@link com.melreza.xmeta.model.XMetaModelUpgrade.ModelElement#getAddedElements <em>Added Elements</em>}</li>
 *   <li>{@link com.melreza.xmeta.model.XMetaModelUpgrade.ModelElement#getRemovedFrom <em>Removed From</em>}</li>
 *   <li>{@link com.melreza.xmeta.model.XMetaModelUpgrade.ModelElement#getRemovedElements <em>Removed Elements</em>}</li>
 *   <li>{@link com.melreza.xmeta.model.XMetaModelUpgrade.ModelElement#getInheritors <em>Inheritors</em>}</li>
 *   <li>{@link com.melreza.xmeta.model.XMetaModelUpgrade.ModelElement#getChangedElements <em>Changed Elements</em>}</li>
 *   <li>{@link com.melreza.xmeta.model.XMetaModelUpgrade.ModelElement#getChangedIn <em>Changed In</em>}</li>
 * </ul>
 * </p>
 *
 * @see com.melreza.xmeta.model.XMetaModelUpgrade.XMetaModelUpgradePackage#getModelElement()
 * @model abstract="true"
 */
public interface ModelElement extends UpgradeWarnable {
    /**
     * Returns the value of the '<em><b>Old Name</b></em>' attribute.
     * @see #setOldName(String)
     */
    String getOldName();

    /**
     * Sets the value of the '{@link com.melreza.xmeta.model.XMetaModelUpgrade.ModelElement#getOldName <em>Old Name</em>}' attribute.
     * @param value the new value of the '<em>Old Name</em>' attribute.
     */
    void setOldName(String value);

    /**
     * Returns the value of the '<em><b>New Name</b></em>' attribute.
     * @see #setNewName(String)
     */
    String getNewName();

    /**
     * Sets the value of the '{@link com.melreza.xmeta.model.XMetaModelUpgrade.ModelElement#getNewName <em>New Name</em>}' attribute.
     * @param value the new value of the '<em>New Name</em>' attribute.
     */
    void setNewName(String value);

    /**
     * Returns the value of the '<em><b>Old Name Qualifier</b></em>' attribute.
     * @see #setOldNameQualifier(String)
     */
    String getOldNameQualifier();

    /**
     * Sets the value of the '{@link com.melreza.xmeta.model.XMetaModelUpgrade.ModelElement#getOldNameQualifier <em>Old Name Qualifier</em>}' attribute.
     * @param value the new value of the '<em>Old Name Qualifier</em>' attribute.
     */
    void setOldNameQualifier(String value);

    /**
     * Returns the value of the '<em><b>New Name Qualifier</b></em>' attribute.
     * @see #setNewNameQualifier(String)
     */
    String getNewNameQualifier();

    /**
     * Sets the value of the '{@link com.melreza.xmeta.model.XMetaModelUpgrade.ModelElement#getNewNameQualifier <em>New Name Qualifier</em>}' attribute.
     * @param value the new value of the '<em>New Name Qualifier</em>' attribute.
     */
    void setNewNameQualifier(String value);

    /**
     * Returns the value of the '<em><b>New Value Of</b></em>' reference list.
     * @see #getNewValueOf()
     */
    EList getNewValueOf();

    /**
     * Returns the value of the '<em><b>Old Value Of</b></em>' reference list.
     * @see #getOldValueOf()
     */
    EList getOldValueOf();

    /**
     * Returns the value of the '<em><b>Property Changes</b></em>' reference list.
     * @see #getPropertyChanges()
     */
    EList getPropertyChanges();

    /**
     * Returns the value of the '<em><b>Added To</b></em>' reference list.
     * @see #getAddedTo()
     */
    EList getAddedTo();

    /**
     * Returns the value of the '<em><b>Added Elements</b></em>' reference list.
     * @see #getAddedElements()
     */
    EList getAddedElements();

    /**
     * Returns the value of the '<em><b>Removed From</b></em>' reference list.
     * @see #getRemovedFrom()
     */
    EList getRemovedFrom();

    /**
     * Returns the value of the '<em><b>Removed Elements</b></em>' reference list.
     * @see #getRemovedElements()
     */
    EList getRemovedElements();

    /**
     * Returns the value of the '<em><b>Inheritors</b></em>' reference list.
     * @see #getInheritors()
     */
    EList getInheritors();

    /**
     * Returns the value of the '<em><b>Changed Elements</b></em>' reference list.
     * @see #getChangedElements()
     */
    EList getChangedElements();

    /**
     * Returns the value of the '<em><b>Changed In</b></em>' reference.
     * @see #setChangedIn(ModelElement)
     */
    ModelElement getChangedIn();

    /**
     * Sets the value of the '{@link com.melreza.xmeta.model.XMetaModelUpgrade.ModelElement#getChangedIn <em>Changed In</em>}' reference.
     * @param value the new value of the '<em>Changed In</em>' reference.
     */
    void setChangedIn(ModelElement value);

    /**
     * True when any change is recorded on the element itself; an addition or removal counts only
     * when it is not inherited.
     */
    boolean isChanged();

    /**
     * The old name prefixed with the old name qualifier, if any.
     */
    String getOldQualifiedName();

    /**
     * The new name prefixed with the new name qualifier, if any.
     */
    String getNewQualifiedName();

} // ModelElement
