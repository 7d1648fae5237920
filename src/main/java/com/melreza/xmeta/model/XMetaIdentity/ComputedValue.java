package com.melreza.xmeta.model.XMetaIdentity;

/**
 * A representation of the model object '<em><b>Computed Value</b></em>'.
 * <p>
 * The following features are supported:
 * <ul>
 *   <li>{@link com.melreza.xmeta.model.XMetaIdentity.ComputedValue#getLanguage <em>Language</em>}</li>
 *   <li>{@link com.melreza.xmeta.model.XMetaIdentity.ComputedValue#getExpression <em>Expression</em>}</li>
 * </ul>
 * </p>
 */
public interface ComputedValue extends IdentityComponent {
  /**
   * Returns the value of the '<em><b>Language</b></em>' attribute.
   * The literals are from the enumeration {@link com.melreza.xmeta.model.XMetaIdentity.ExpressionLanguage}.
   * @return the value of the '<em>Language</em>' attribute.
   * @see com.melreza.xmeta.model.XMetaIdentity.ExpressionLanguage
   * @see #setLanguage(ExpressionLanguage)
   */
  ExpressionLanguage getLanguage();

  /**
   * Sets the value of the '{@link com.melreza.xmeta.model.XMetaIdentity.ComputedValue#getLanguage <em>Language</em>}' attribute.
   * @param value the new value of the '<em>Language</em>' attribute.
   * @see com.melreza.xmeta.model.XMetaIdentity.ExpressionLanguage
   * @see #getLanguage()
   */
  void setLanguage(ExpressionLanguage value);

  /**
   * Returns the value of the '<em><b>Expression</b></em>' attribute.
   * @return the value of the '<em>Expression</em>' attribute.
   * @see #setExpression(String)
   */
  String getExpression();

  /**
   * Sets the value of the '{@link com.melreza.xmeta.model.XMetaIdentity.ComputedValue#getExpression <em>Expression</em>}' attribute.
   * @param value the new value of the '<em>Expression</em>' attribute.
   * @see #getExpression()
   */
  void setExpression(String value);

} // ComputedValue
