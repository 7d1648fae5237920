package com.melreza.xmeta.model.XMetaMapping;

import com.melreza.xmeta.model.XMetaIdentity.ExpressionLanguage;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>Mapping Expression</b></em>'.
 * <p>
 * An expression that transforms the value of a feature when reading or writing, in its language,
 * with the routines it uses.
 * </p>
 * <p>
 * The following features are supported:
 * <ul>
 *   <li>{@link com.melreza.xmeta.model.XMetaMapping.MappingExpression#getExpression <em>Expression</em>}</li>
 *   <li>{@link com.melreza.xmeta.model.XMetaMapping.MappingExpression#getLanguage <em>Language</em>}</li>
 *   <li>{@link com.melreza.xmeta.model.XMetaMapping.MappingExpression#getContext <em>Context</em>}</li>
 *   <li>{@link com.melreza.xmeta.model.XMetaMapping.MappingExpression#getUsesRoutines <em>Uses Routines</em>}</li>
 * </ul>
 * </p>
 *
 * @see com.melreza.xmeta.model.XMetaMapping.XMetaMappingPackage#getMappingExpression()
 * @model
 */
public interface MappingExpression extends EObject {
    /**
     * Returns the value of the '<em><b>Expression</b></em>' attribute.
     * @see #setExpression(String)
     */
    String getExpression();

    /**
     * Sets the value of the '{@link com.melreza.xmeta.model.XMetaMapping.MappingExpression#getExpression <em>Expression</em>}' attribute.
     * @param value the new value of the '<em>Expression</em>' attribute.
     */
    void setExpression(String value);

    /**
     * Returns the value of the '<em><b>Language</b></em>' attribute.
     * @see #setLanguage(ExpressionLanguage)
     */
    ExpressionLanguage getLanguage();

    /**
     * Sets the value of the '{@link com.melreza.xmeta.model.XMetaMapping.MappingExpression#getLanguage <em>Language</em>}' attribute.
     * @param value the new value of the '<em>Language</em>' attribute.
     */
    void setLanguage(ExpressionLanguage value);

    /**
     * Returns the value of the '<em><b>Context</b></em>' attribute.
     * @see #setContext(Context)
     */
    Context getContext();

    /**
     * Sets the value of the '{@link com.melreza.xmeta.model.XMetaMapping.MappingExpression#getContext <em>Context</em>}' attribute.
     * @param value the new value of the '<em>Context</em>' attribute.
     */
    void setContext(Context value);

    /**
     * Returns the value of the '<em><b>Uses Routines</b></em>' attribute.
     * @see #getUsesRoutines()
     */
    EList getUsesRoutines();

} // MappingExpression
