package com.melreza.xmeta.model.XMetaIdentity;

import org.eclipse.emf.common.util.EList;

/**
 * A representation of the model object '<em><b>Referenced Identity</b></em>'.
 * <p>
 * The following features are supported:
 * <ul>
 *   <li>{@link com.melreza.xmeta.model.XMetaIdentity.ReferencedIdentity#getEReferences <em>EReferences</em>}</li>
 *   <li>{@link com.melreza.xmeta.model.XMetaIdentity.ReferencedIdentity#getRefSelection <em>Ref Selection</em>}</li>
 *   <li>{@link com.melreza.xmeta.model.XMetaIdentity.ReferencedIdentity#getIdentity <em>Identity</em>}</li>
 * </ul>
 * </p>
 */
public interface ReferencedIdentity extends IdentityComponent {
  /**
   * Returns the value of the '<em><b>EReferences</b></em>' list.
   * @return the value of the '<em>EReferences</em>' list.
   */
  EList getEReferences();

  /**
   * Returns the value of the '<em><b>Ref Selection</b></em>' attribute.
   * The literals are from the enumeration {@link com.melreza.xmeta.model.XMetaIdentity.SelectionOp}.
   * @return the value of the '<em>Ref Selection</em>' attribute.
   * @see com.melreza.xmeta.model.XMetaIdentity.SelectionOp
   * @see #setRefSelection(SelectionOp)
   */
  SelectionOp getRefSelection();

  /**
   * Sets the value of the '{@link com.melreza.xmeta.model.XMetaIdentity.ReferencedIdentity#getRefSelection <em>Ref Selection</em>}' attribute.
   * @param value the new value of the '<em>Ref Selection</em>' attribute.
   * @see com.melreza.xmeta.model.XMetaIdentity.SelectionOp
   * @see #getRefSelection()
   */
  void setRefSelection(SelectionOp value);

  /**
   * Returns the value of the '<em><b>Identity</b></em>' reference.
   * @return the value of the '<em>Identity</em>' reference.
   * @see #setIdentity(IdentityDefinition)
   */
  IdentityDefinition getIdentity();

  /**
   * Sets the value of the '{@link com.melreza.xmeta.model.XMetaIdentity.ReferencedIdentity#getIdentity <em>Identity</em>}' reference.
   * @param value the new value of the '<em>Identity</em>' reference.
   * @see #getIdentity()
   */
  void setIdentity(IdentityDefinition value);

} // ReferencedIdentity
