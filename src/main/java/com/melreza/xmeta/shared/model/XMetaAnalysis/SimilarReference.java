package com.melreza.xmeta.shared.model.XMetaAnalysis;

/**
 * 
 * A representation of the model object '<em><b>Similar Reference</b></em>'.
 * <p>
 * The following features are supported:
 * <ul>
 *   <li>{@link com.melreza.xmeta.shared.model.XMetaAnalysis.SimilarReference#getContainingNode <em>Containing Node</em>}</li>
 * </ul>
 * </p>
 */
public interface SimilarReference extends DifferenceReference {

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
     * Sets the value of the '{@link com.melreza.xmeta.shared.model.XMetaAnalysis.SimilarReference#getContainingNode <em>Containing Node</em>}'
     * reference.
     * 
     * @param value the new value of the '<em>Containing Node</em>' reference.
     * @see #getContainingNode()
     */
	void setContainingNode(DifferenceNode value);

} // SimilarReference
