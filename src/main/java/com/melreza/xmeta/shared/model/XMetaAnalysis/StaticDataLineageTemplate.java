package com.melreza.xmeta.shared.model.XMetaAnalysis;

import org.eclipse.emf.common.util.EList;

/**
 * 
 * A representation of the model object '<em><b>Static Data Lineage Template</b></em>'.
 * <p>
 * The following features are supported:
 * <ul>
 *   <li>{@link com.melreza.xmeta.shared.model.XMetaAnalysis.StaticDataLineageTemplate#isFindTargets <em>Find Targets</em>}</li>
 *   <li>{@link com.melreza.xmeta.shared.model.XMetaAnalysis.StaticDataLineageTemplate#getExcludeJobDesigns <em>Exclude Job Designs</em>}</li>
 *   <li>{@link com.melreza.xmeta.shared.model.XMetaAnalysis.StaticDataLineageTemplate#isVerbose <em>Verbose</em>}</li>
 * </ul>
 * </p>
 */
public interface StaticDataLineageTemplate extends PathTemplate {

	/**
     * 
     * Returns the value of the '<em><b>Find Targets</b></em>' attribute.
     * 
     * @return the value of the '<em>Find Targets</em>' attribute.
     * @see #setFindTargets(boolean)
     */
	boolean isFindTargets();

	/**
     * 
     * Sets the value of the '{@link com.melreza.xmeta.shared.model.XMetaAnalysis.StaticDataLineageTemplate#isFindTargets <em>Find Targets</em>}' attribute.
     * 
     * @param value the new value of the '<em>Find Targets</em>' attribute.
     * @see #isFindTargets()
     */
	void setFindTargets(boolean value);

	/**
     * 
     * Returns the value of the '<em><b>Exclude Job Designs</b></em>' list.
     * 
     * @return the value of the '<em>Exclude Job Designs</em>' list.
     */
	EList getExcludeJobDesigns();

	/**
     * 
     * Returns the value of the '<em><b>Verbose</b></em>' attribute.
     * 
     * @return the value of the '<em>Verbose</em>' attribute.
     * @see #setVerbose(boolean)
     */
	boolean isVerbose();

	/**
     * 
     * Sets the value of the '{@link com.melreza.xmeta.shared.model.XMetaAnalysis.StaticDataLineageTemplate#isVerbose <em>Verbose</em>}' attribute.
     * 
     * @param value the new value of the '<em>Verbose</em>' attribute.
     * @see #isVerbose()
     */
	void setVerbose(boolean value);

} // StaticDataLineageTemplate
