package com.melreza.xmeta.model.XMetaIdentity;

import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>Component</b></em>'.
 * Tags for Components of Identity Definition.
 * <p>
 * The following features are supported:
 * <ul>
 *   <li>{@link com.melreza.xmeta.model.XMetaIdentity.IdentityComponent#getMultiValueSelection <em>Multi Value Selection</em>}</li>
 *   <li>{@link com.melreza.xmeta.model.XMetaIdentity.IdentityComponent#getMultiValueSort <em>Multi Value Sort</em>}</li>
 * </ul>
 * </p>
 */
public interface IdentityComponent extends EObject {
  /**
   * Returns the value of the '<em><b>Multi Value Selection</b></em>' attribute.
   * The literals are from the enumeration {@link com.melreza.xmeta.model.XMetaIdentity.SelectionOp}.
   * @return the value of the '<em>Multi Value Selection</em>' attribute.
   * @see com.melreza.xmeta.model.XMetaIdentity.SelectionOp
   * @see #setMultiValueSelection(SelectionOp)
   */
  SelectionOp getMultiValueSelection();

  /**
   * Sets the value of the '{@link com.melreza.xmeta.model.XMetaIdentity.IdentityComponent#getMultiValueSelection <em>Multi Value Selection</em>}' attribute.
   * @param value the new value of the '<em>Multi Value Selection</em>' attribute.
   * @see com.melreza.xmeta.model.XMetaIdentity.SelectionOp
   * @see #getMultiValueSelection()
   */
  void setMultiValueSelection(SelectionOp value);

  /**
   * Returns the value of the '<em><b>Multi Value Sort</b></em>' attribute.
   * The literals are from the enumeration {@link com.melreza.xmeta.model.XMetaIdentity.SortOp}.
   * @return the value of the '<em>Multi Value Sort</em>' attribute.
   * @see com.melreza.xmeta.model.XMetaIdentity.SortOp
   * @see #setMultiValueSort(SortOp)
   */
  SortOp getMultiValueSort();

  /**
   * Sets the value of the '{@link com.melreza.xmeta.model.XMetaIdentity.IdentityComponent#getMultiValueSort <em>Multi Value Sort</em>}' attribute.
   * @param value the new value of the '<em>Multi Value Sort</em>' attribute.
   * @see com.melreza.xmeta.model.XMetaIdentity.SortOp
   * @see #getMultiValueSort()
   */
  void setMultiValueSort(SortOp value);

} // IdentityComponent
