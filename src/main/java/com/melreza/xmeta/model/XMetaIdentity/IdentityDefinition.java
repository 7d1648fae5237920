package com.melreza.xmeta.model.XMetaIdentity;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;

/**
 * A representation of the model object '<em><b>Definition</b></em>'.
 * The Entire Definition for an Identity
 * <p>
 * The following features are supported:
 * <ul>
 *   <li>{@link com.melreza.xmeta.model.XMetaIdentity.IdentityDefinition#getSelectionFeature <em>Selection Feature</em>}</li>
 *   <li>{@link com.melreza.xmeta.model.XMetaIdentity.IdentityDefinition#getSelectionValue <em>Selection Value</em>}</li>
 *   <li>{@link com.melreza.xmeta.model.XMetaIdentity.IdentityDefinition#getIdentityComponents <em>Identity Components</em>}</li>
 * </ul>
 * </p>
 */
public interface IdentityDefinition extends EObject {
  /**
   * Returns the value of the '<em><b>Selection Feature</b></em>' reference.
   * @return the value of the '<em>Selection Feature</em>' reference.
   * @see #setSelectionFeature(EStructuralFeature)
   */
  EStructuralFeature getSelectionFeature();

  /**
   * Sets the value of the '{@link com.melreza.xmeta.model.XMetaIdentity.IdentityDefinition#getSelectionFeature <em>Selection Feature</em>}' reference.
   * @param value the new value of the '<em>Selection Feature</em>' reference.
   * @see #getSelectionFeature()
   */
  void setSelectionFeature(EStructuralFeature value);

  /**
   * Returns the value of the '<em><b>Selection Value</b></em>' attribute.
   * @return the value of the '<em>Selection Value</em>' attribute.
   * @see #setSelectionValue(String)
   */
  String getSelectionValue();

  /**
   * Sets the value of the '{@link com.melreza.xmeta.model.XMetaIdentity.IdentityDefinition#getSelectionValue <em>Selection Value</em>}' attribute.
   * @param value the new value of the '<em>Selection Value</em>' attribute.
   * @see #getSelectionValue()
   */
  void setSelectionValue(String value);

  /**
   * Returns the value of the '<em><b>Identity Components</b></em>' list.
   * @return the value of the '<em>Identity Components</em>' list.
   */
  EList getIdentityComponents();

} // IdentityDefinition
