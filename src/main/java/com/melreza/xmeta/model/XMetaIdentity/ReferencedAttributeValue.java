package com.melreza.xmeta.model.XMetaIdentity;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EReference;

/**
 * A representation of the model object '<em><b>Referenced Attribute Value</b></em>'.
 * <p>
 * The following features are supported:
 * <ul>
 *   <li>{@link com.melreza.xmeta.model.XMetaIdentity.ReferencedAttributeValue#getEReference <em>EReference</em>}</li>
 *   <li>{@link com.melreza.xmeta.model.XMetaIdentity.ReferencedAttributeValue#getEAttribute <em>EAttribute</em>}</li>
 * </ul>
 * </p>
 */
public interface ReferencedAttributeValue extends IdentityComponent {
  /**
   * Returns the value of the '<em><b>EReference</b></em>' reference.
   * @return the value of the '<em>EReference</em>' reference.
   * @see #setEReference(EReference)
   */
  EReference getEReference();

  /**
   * Sets the value of the '{@link com.melreza.xmeta.model.XMetaIdentity.ReferencedAttributeValue#getEReference <em>EReference</em>}' reference.
   * @param value the new value of the '<em>EReference</em>' reference.
   * @see #getEReference()
   */
  void setEReference(EReference value);

  /**
   * Returns the value of the '<em><b>EAttribute</b></em>' reference.
   * @return the value of the '<em>EAttribute</em>' reference.
   * @see #setEAttribute(EAttribute)
   */
  EAttribute getEAttribute();

  /**
   * Sets the value of the '{@link com.melreza.xmeta.model.XMetaIdentity.ReferencedAttributeValue#getEAttribute <em>EAttribute</em>}' reference.
   * @param value the new value of the '<em>EAttribute</em>' reference.
   * @see #getEAttribute()
   */
  void setEAttribute(EAttribute value);

} // ReferencedAttributeValue
