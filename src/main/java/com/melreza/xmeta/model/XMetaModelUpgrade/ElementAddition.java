package com.melreza.xmeta.model.XMetaModelUpgrade;

/**
 * A representation of the model object '<em><b>Element Addition</b></em>'.
 * <p>
 * The addition of an element to a container element in the new model.
 * </p>
 * <p>
 * The following features are supported:
 * <ul>
 *   <li>{@link com.melreza.xmeta.model.XMetaModelUpgrade.ElementAddition#getContainer <em>Container</em>}</li>
 *   <li>{@link com.melreza.xmeta.model.XMetaModelUpgrade.ElementAddition#getInheritor <em>Inheritor</em>}</li>
 *   <li>{@link com.melreza.xmeta.model.XMetaModelUpgrade.ElementAddition#getElement <em>Element</em>}</li>
 * </ul>
 * </p>
 *
 * @see com.melreza.xmeta.model.XMetaModelUpgrade.XMetaModelUpgradePackage#getElementAddition()
 * @model
 */
public interface ElementAddition extends ElementChange {
    /**
     * Returns the value of the '<em><b>Container</b></em>' reference.
     * @see #setContainer(ModelElement)
     */
    ModelElement getContainer();

    /**
     * Sets the value of the '{@link com.melreza.xmeta.model.XMetaModelUpgrade.ElementAddition#getContainer <em>Container</em>}' reference.
     * @param value the new value of the '<em>Container</em>' reference.
     */
    void setContainer(ModelElement value);

    /**
     * Returns the value of the '<em><b>Inheritor</b></em>' reference.
     * @see #setInheritor(ClassElement)
     */
    ClassElement getInheritor();

    /**
     * Sets the value of the '{@link com.melreza.xmeta.model.XMetaModelUpgrade.ElementAddition#getInheritor <em>Inheritor</em>}' reference.
     * @param value the new value of the '<em>Inheritor</em>' reference.
     */
    void setInheritor(ClassElement value);

    /**
     * Returns the value of the '<em><b>Element</b></em>' reference.
     * @see #setElement(ModelElement)
     */
    ModelElement getElement();

    /**
     * Sets the value of the '{@link com.melreza.xmeta.model.XMetaModelUpgrade.ElementAddition#getElement <em>Element</em>}' reference.
     * @param value the new value of the '<em>Element</em>' reference.
     */
    void setElement(ModelElement value);

    /**
     * True when the addition comes from a super type, that is when an inheritor is set.
     */
    boolean isInherited();

} // ElementAddition
