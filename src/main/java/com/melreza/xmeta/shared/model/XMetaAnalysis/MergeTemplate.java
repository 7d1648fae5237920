package com.melreza.xmeta.shared.model.XMetaAnalysis;

import org.eclipse.emf.common.util.EList;

/**
 * 
 * A representation of the model object '<em><b>Merge Template</b></em>'.
 * <p>
 * The following features are supported:
 * <ul>
 *   <li>{@link com.melreza.xmeta.shared.model.XMetaAnalysis.MergeTemplate#getContainmentRefBias <em>Containment Ref Bias</em>}</li>
 *   <li>{@link com.melreza.xmeta.shared.model.XMetaAnalysis.MergeTemplate#getContainmentRefExpr <em>Containment Ref Expr</em>}</li>
 *   <li>{@link com.melreza.xmeta.shared.model.XMetaAnalysis.MergeTemplate#getNonContainmentRefBias <em>Non Containment Ref Bias</em>}</li>
 *   <li>{@link com.melreza.xmeta.shared.model.XMetaAnalysis.MergeTemplate#getNonContainmentRefExpr <em>Non Containment Ref Expr</em>}</li>
 *   <li>{@link com.melreza.xmeta.shared.model.XMetaAnalysis.MergeTemplate#isRetargetReferences <em>Retarget References</em>}</li>
 *   <li>{@link com.melreza.xmeta.shared.model.XMetaAnalysis.MergeTemplate#getFeatureRules <em>Feature Rules</em>}</li>
 *   <li>{@link com.melreza.xmeta.shared.model.XMetaAnalysis.MergeTemplate#getAttributeBias <em>Attribute Bias</em>}</li>
 *   <li>{@link com.melreza.xmeta.shared.model.XMetaAnalysis.MergeTemplate#getAttributeExpr <em>Attribute Expr</em>}</li>
 * </ul>
 * </p>
 */
public interface MergeTemplate extends AnalysisTemplate {

	/**
     * 
     * Returns the value of the '<em><b>Containment Ref Bias</b></em>' attribute.
     * The literals are from the enumeration {@link com.melreza.xmeta.shared.model.XMetaAnalysis.MergeBias}.
     * 
     * @return the value of the '<em>Containment Ref Bias</em>' attribute.
     * @see com.melreza.xmeta.shared.model.XMetaAnalysis.MergeBias
     * @see #setContainmentRefBias(MergeBias)
     */
	MergeBias getContainmentRefBias();

	/**
     * 
     * Sets the value of the '{@link com.melreza.xmeta.shared.model.XMetaAnalysis.MergeTemplate#getContainmentRefBias <em>Containment Ref Bias</em>}' attribute.
     * 
     * @param value the new value of the '<em>Containment Ref Bias</em>' attribute.
     * @see com.melreza.xmeta.shared.model.XMetaAnalysis.MergeBias
     * @see #getContainmentRefBias()
     */
	void setContainmentRefBias(MergeBias value);

	/**
     * 
     * Returns the value of the '<em><b>Containment Ref Expr</b></em>' attribute.
     * 
     * @return the value of the '<em>Containment Ref Expr</em>' attribute.
     * @see #setContainmentRefExpr(String)
     */
	String getContainmentRefExpr();

	/**
     * 
     * Sets the value of the '{@link com.melreza.xmeta.shared.model.XMetaAnalysis.MergeTemplate#getContainmentRefExpr <em>Containment Ref Expr</em>}' attribute.
     * 
     * @param value the new value of the '<em>Containment Ref Expr</em>' attribute.
     * @see #getContainmentRefExpr()
     */
	void setContainmentRefExpr(String value);

	/**
     * 
     * Returns the value of the '<em><b>Non Containment Ref Bias</b></em>' attribute.
     * The literals are from the enumeration {@link com.melreza.xmeta.shared.model.XMetaAnalysis.MergeBias}.
     * 
     * @return the value of the '<em>Non Containment Ref Bias</em>' attribute.
     * @see com.melreza.xmeta.shared.model.XMetaAnalysis.MergeBias
     * @see #setNonContainmentRefBias(MergeBias)
     */
	MergeBias getNonContainmentRefBias();

	/**
     * 
     * Sets the value of the '{@link com.melreza.xmeta.shared.model.XMetaAnalysis.MergeTemplate#getNonContainmentRefBias <em>Non Containment Ref Bias</em>}' attribute.
     * 
     * @param value the new value of the '<em>Non Containment Ref Bias</em>' attribute.
     * @see com.melreza.xmeta.shared.model.XMetaAnalysis.MergeBias
     * @see #getNonContainmentRefBias()
     */
	void setNonContainmentRefBias(MergeBias value);

	/**
     * 
     * Returns the value of the '<em><b>Non Containment Ref Expr</b></em>' attribute.
     * 
     * @return the value of the '<em>Non Containment Ref Expr</em>' attribute.
     * @see #setNonContainmentRefExpr(String)
     */
	String getNonContainmentRefExpr();

	/**
     * 
     * Sets the value of the '{@link com.melreza.xmeta.shared.model.XMetaAnalysis.MergeTemplate#getNonContainmentRefExpr <em>Non Containment Ref Expr</em>}' attribute.
     * 
     * @param value the new value of the '<em>Non Containment Ref Expr</em>' attribute.
     * @see #getNonContainmentRefExpr()
     */
	void setNonContainmentRefExpr(String value);

	/**
     * 
     * Returns the value of the '<em><b>Retarget References</b></em>' attribute.
     * 
     * @return the value of the '<em>Retarget References</em>' attribute.
     * @see #setRetargetReferences(boolean)
     */
	boolean isRetargetReferences();

	/**
     * 
     * Sets the value of the '{@link com.melreza.xmeta.shared.model.XMetaAnalysis.MergeTemplate#isRetargetReferences <em>Retarget References</em>}' attribute.
     * 
     * @param value the new value of the '<em>Retarget References</em>' attribute.
     * @see #isRetargetReferences()
     */
	void setRetargetReferences(boolean value);

	/**
     * 
     * Returns the value of the '<em><b>Feature Rules</b></em>' list.
     * 
     * @return the value of the '<em>Feature Rules</em>' list.
     */
	EList getFeatureRules();

	/**
     * 
     * Returns the value of the '<em><b>Attribute Bias</b></em>' attribute.
     * The literals are from the enumeration {@link com.melreza.xmeta.shared.model.XMetaAnalysis.MergeBias}.
     * 
     * @return the value of the '<em>Attribute Bias</em>' attribute.
     * @see com.melreza.xmeta.shared.model.XMetaAnalysis.MergeBias
     * @see #setAttributeBias(MergeBias)
     */
	MergeBias getAttributeBias();

	/**
     * 
     * Sets the value of the '{@link com.melreza.xmeta.shared.model.XMetaAnalysis.MergeTemplate#getAttributeBias <em>Attribute Bias</em>}' attribute.
     * 
     * @param value the new value of the '<em>Attribute Bias</em>' attribute.
     * @see com.melreza.xmeta.shared.model.XMetaAnalysis.MergeBias
     * @see #getAttributeBias()
     */
	void setAttributeBias(MergeBias value);

	/**
     * 
     * Returns the value of the '<em><b>Attribute Expr</b></em>' attribute.
     * 
     * @return the value of the '<em>Attribute Expr</em>' attribute.
     * @see #setAttributeExpr(String)
     */
	String getAttributeExpr();

	/**
     * 
     * Sets the value of the '{@link com.melreza.xmeta.shared.model.XMetaAnalysis.MergeTemplate#getAttributeExpr <em>Attribute Expr</em>}' attribute.
     * 
     * @param value the new value of the '<em>Attribute Expr</em>' attribute.
     * @see #getAttributeExpr()
     */
	void setAttributeExpr(String value);

} // MergeTemplate
