package com.melreza.xmeta.shared.model.XMetaAnalysis;

/**
 * 
 * A representation of the model object '<em><b>Similar Attribute</b></em>'.
 * <p>
 * The following features are supported:
 * <ul>
 * <li>{@link com.melreza.xmeta.shared.model.XMetaAnalysis.SimilarAttribute#getContainingNode <em>Containing Node</em>}</li>
 * <li>{@link com.melreza.xmeta.shared.model.XMetaAnalysis.SimilarAttribute#getValue <em>Value</em>}</li>
 * <li>{@link com.melreza.xmeta.shared.model.XMetaAnalysis.SimilarAttribute#getDataTypeName <em>Data Type Name</em>}</li>
 * </ul>
 * </p>
 */
public interface SimilarAttribute extends DifferenceFeature {

	/**
     * 
     * Returns the value of the '<em><b>Value</b></em>' attribute.
     * 
     * @return the value of the '<em>Value</em>' attribute.
     * @see #setValue(String)
     */
	String getValue();

	/**
     * 
     * Sets the value of the '{@link com.melreza.xmeta.shared.model.XMetaAnalysis.SimilarAttribute#getValue <em>Value</em>}' attribute.
     * 
     * @param value the new value of the '<em>Value</em>' attribute.
     * @see #getValue()
     */
	void setValue(String value);

	/**
     * 
     * Returns the value of the '<em><b>Data Type Name</b></em>' attribute.
     * 
     * @return the value of the '<em>Data Type Name</em>' attribute.
     * @see #setDataTypeName(String)
     */
	String getDataTypeName();

	/**
     * 
     * Sets the value of the '{@link com.melreza.xmeta.shared.model.XMetaAnalysis.SimilarAttribute#getDataTypeName <em>Data Type Name</em>}' attribute.
     * 
     * @param value the new value of the '<em>Data Type Name</em>' attribute.
     * @see #getDataTypeName()
     */
	void setDataTypeName(String value);

	/**
     * 
     * Returns the value of the '<em><b>Containing Node</b></em>' reference.
     * 
     * @return the value of the '<em>Containing Node</em>' reference.
     * @see #setContainingNode(DifferenceNode)
     */
	DifferenceNode getContainingNode();

	/**
     * 
     * Sets the value of the '{@link com.melreza.xmeta.shared.model.XMetaAnalysis.SimilarAttribute#getContainingNode <em>Containing Node</em>}'
     * reference.
     * 
     * @param value the new value of the '<em>Containing Node</em>' reference.
     * @see #getContainingNode()
     */
	void setContainingNode(DifferenceNode value);

} // SimilarAttribute
