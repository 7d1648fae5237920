package com.melreza.xmeta.shared.model.XMetaAnalysis;

/**
 * 
 * A representation of the model object '<em><b>Path Template</b></em>'.
 * <p>
 * The following features are supported:
 * <ul>
 *   <li>{@link com.melreza.xmeta.shared.model.XMetaAnalysis.PathTemplate#getAnalysisDepth <em>Analysis Depth</em>}</li>
 * </ul>
 * </p>
 */
public interface PathTemplate extends AnalysisTemplate {

	/**
	 * 
	 * Returns the value of the '<em><b>Analysis Depth</b></em>' attribute.
	 * 
	 * @return the value of the '<em>Analysis Depth</em>' attribute.
	 * @see #setAnalysisDepth(int)
	 */
	int getAnalysisDepth();

	/**
	 * 
	 * Sets the value of the '{@link com.melreza.xmeta.shared.model.XMetaAnalysis.PathTemplate#getAnalysisDepth <em>Analysis Depth</em>}' attribute.
	 * 
	 * @param value
	 *            the new value of the '<em>Analysis Depth</em>' attribute.
	 * @see #getAnalysisDepth()
	 */
	void setAnalysisDepth(int value);

} // PathTemplate
