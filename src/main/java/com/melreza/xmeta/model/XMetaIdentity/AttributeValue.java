package com.melreza.xmeta.model.XMetaIdentity;

import org.eclipse.emf.ecore.EAttribute;

/**
 * A representation of the model object '<em><b>Attribute Value</b></em>'.
 * <p>
 * The following features are supported:
 * <ul>
 *   <li>{@link com.melreza.xmeta.model.XMetaIdentity.AttributeValue#getEAttribute <em>EAttribute</em>}</li>
 * </ul>
 * </p>
 */
public interface AttributeValue extends IdentityComponent {
  /**
   * Returns the value of the '<em><b>EAttribute</b></em>' reference.
   * @return the value of the '<em>EAttribute</em>' reference.
   * @see #setEAttribute(EAttribute)
   */
  EAttribute getEAttribute();

  /**
   * Sets the value of the '{@link com.melreza.xmeta.model.XMetaIdentity.AttributeValue#getEAttribute <em>EAttribute</em>}' reference.
   * @param value the new value of the '<em>EAttribute</em>' reference.
   * @see #getEAttribute()
   */
  void setEAttribute(EAttribute value);

} // AttributeValue
