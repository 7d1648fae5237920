package com.melreza.xmeta.model.XMetaIdentity;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>Definition Set</b></em>'.
 * <p>
 * The following features are supported:
 * <ul>
 *   <li>{@link com.melreza.xmeta.model.XMetaIdentity.IdentityDefinitionSet#getEClass <em>EClass</em>}</li>
 *   <li>{@link com.melreza.xmeta.model.XMetaIdentity.IdentityDefinitionSet#getIdentityDefinitions <em>Identity Definitions</em>}</li>
 * </ul>
 * </p>
 */
public interface IdentityDefinitionSet extends EObject {
  /**
   * Returns the value of the '<em><b>EClass</b></em>' reference.
   * @return the value of the '<em>EClass</em>' reference.
   * @see #setEClass(EClass)
   */
  EClass getEClass();

  /**
   * Sets the value of the '{@link com.melreza.xmeta.model.XMetaIdentity.IdentityDefinitionSet#getEClass <em>EClass</em>}' reference.
   * @param value the new value of the '<em>EClass</em>' reference.
   * @see #getEClass()
   */
  void setEClass(EClass value);

  /**
   * Returns the value of the '<em><b>Identity Definitions</b></em>' list.
   * @return the value of the '<em>Identity Definitions</em>' list.
   */
  EList getIdentityDefinitions();

} // IdentityDefinitionSet
