/*
 * Holds merge settings as an EMF model object extending AnalysisTemplateImpl. It keeps a MergeBias
 * and an expression string for each of three feature kinds (attributes, containment references and
 * non-containment references), a flag for retargeting references, and a list of feature rules.
 * Each accessor routes through the reflective eGet or eSet with a constant from
 * XMetaAnalysisPackage.Literals, so the class declares no fields. MergeFeatureRuleImpl refers back
 * to a template of this type, and its bias and expression use the same types as the three pairs
 * here.
 */
package com.melreza.xmeta.shared.model.XMetaAnalysis.impl;

import com.melreza.xmeta.shared.model.XMetaAnalysis.MergeBias;
import com.melreza.xmeta.shared.model.XMetaAnalysis.MergeTemplate;
import com.melreza.xmeta.shared.model.XMetaAnalysis.XMetaAnalysisPackage;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;

/**
 * An implementation of the model object '<em><b>Merge Template</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.melreza.xmeta.shared.model.XMetaAnalysis.impl.MergeTemplateImpl#getAttributeBias <em>Attribute Bias</em>}</li>
 *   <li>{@link com.melreza.xmeta.shared.model.XMetaAnalysis.impl.MergeTemplateImpl#getAttributeExpr <em>Attribute Expr</em>}</li>
 *   <li>{@link com.melreza.xmeta.shared.model.XMetaAnalysis.impl.MergeTemplateImpl#getContainmentRefBias <em>Containment Ref Bias</em>}</li>
 *   <li>{@link com.melreza.xmeta.shared.model.XMetaAnalysis.impl.MergeTemplateImpl#getContainmentRefExpr <em>Containment Ref Expr</em>}</li>
 *   <li>{@link com.melreza.xmeta.shared.model.XMetaAnalysis.impl.MergeTemplateImpl#getNonContainmentRefBias <em>Non Containment Ref Bias</em>}</li>
 *   <li>{@link com.melreza.xmeta.shared.model.XMetaAnalysis.impl.MergeTemplateImpl#getNonContainmentRefExpr <em>Non Containment Ref Expr</em>}</li>
 *   <li>{@link com.melreza.xmeta.shared.model.XMetaAnalysis.impl.MergeTemplateImpl#isRetargetReferences <em>Retarget References</em>}</li>
 *   <li>{@link com.melreza.xmeta.shared.model.XMetaAnalysis.impl.MergeTemplateImpl#getFeatureRules <em>Feature Rules</em>}</li>
 * </ul>
 * </p>
 */
public class MergeTemplateImpl extends AnalysisTemplateImpl implements
		MergeTemplate {
	/**
	 * Protected, so instances are made only from this package or by subclasses.
	 */
	protected MergeTemplateImpl() {
		super();
	}

	/**
	 * Reports MERGE_TEMPLATE, so the feature constants below are looked up on this class.
	 */
	@Override
	protected EClass eStaticClass() {
		return XMetaAnalysisPackage.Literals.MERGE_TEMPLATE;
	}

	/**
	 * Read as the MergeBias enum; the containment and non-containment bias getters below use the
	 * same cast.
	 */
	public MergeBias getAttributeBias() {
		return (MergeBias)eGet(XMetaAnalysisPackage.Literals.MERGE_TEMPLATE__ATTRIBUTE_BIAS, true);
	}

	/**
	 * Stores the bias unchanged; each bias setter pairs with an expression setter for the same
	 * feature kind.
	 */
	public void setAttributeBias(MergeBias newAttributeBias) {
		eSet(XMetaAnalysisPackage.Literals.MERGE_TEMPLATE__ATTRIBUTE_BIAS, newAttributeBias);
	}

	/**
	 * Expression strings are kept as plain text; nothing here parses or checks them.
	 */
	public String getAttributeExpr() {
		return (String)eGet(XMetaAnalysisPackage.Literals.MERGE_TEMPLATE__ATTRIBUTE_EXPR, true);
	}

	public void setAttributeExpr(String newAttributeExpr) {
		eSet(XMetaAnalysisPackage.Literals.MERGE_TEMPLATE__ATTRIBUTE_EXPR, newAttributeExpr);
	}

	/**
	 * Bias for containment references, stored separately from the non-containment one below.
	 */
	public MergeBias getContainmentRefBias() {
		return (MergeBias)eGet(XMetaAnalysisPackage.Literals.MERGE_TEMPLATE__CONTAINMENT_REF_BIAS, true);
	}

	public void setContainmentRefBias(MergeBias newContainmentRefBias) {
		eSet(XMetaAnalysisPackage.Literals.MERGE_TEMPLATE__CONTAINMENT_REF_BIAS, newContainmentRefBias);
	}

	public String getContainmentRefExpr() {
		return (String)eGet(XMetaAnalysisPackage.Literals.MERGE_TEMPLATE__CONTAINMENT_REF_EXPR, true);
	}

	public void setContainmentRefExpr(String newContainmentRefExpr) {
		eSet(XMetaAnalysisPackage.Literals.MERGE_TEMPLATE__CONTAINMENT_REF_EXPR, newContainmentRefExpr);
	}

	/**
	 * Bias for non-containment references, read under its own feature constant.
	 */
	public MergeBias getNonContainmentRefBias() {
		return (MergeBias)eGet(XMetaAnalysisPackage.Literals.MERGE_TEMPLATE__NON_CONTAINMENT_REF_BIAS, true);
	}

	public void setNonContainmentRefBias(MergeBias newNonContainmentRefBias) {
		eSet(XMetaAnalysisPackage.Literals.MERGE_TEMPLATE__NON_CONTAINMENT_REF_BIAS, newNonContainmentRefBias);
	}

	public String getNonContainmentRefExpr() {
		return (String)eGet(XMetaAnalysisPackage.Literals.MERGE_TEMPLATE__NON_CONTAINMENT_REF_EXPR, true);
	}

	public void setNonContainmentRefExpr(String newNonContainmentRefExpr) {
		eSet(XMetaAnalysisPackage.Literals.MERGE_TEMPLATE__NON_CONTAINMENT_REF_EXPR, newNonContainmentRefExpr);
	}

	/**
	 * Cast to Boolean and unboxed, so a null stored value would throw NullPointerException.
	 */
	public boolean isRetargetReferences() {
		return (Boolean)eGet(XMetaAnalysisPackage.Literals.MERGE_TEMPLATE__RETARGET_REFERENCES, true);
	}

	/**
	 * Boxed with new Boolean because the reflective eSet takes an Object.
	 */
	public void setRetargetReferences(boolean newRetargetReferences) {
		eSet(XMetaAnalysisPackage.Literals.MERGE_TEMPLATE__RETARGET_REFERENCES, new Boolean(newRetargetReferences));
	}

	/**
	 * Getter only, with no setter; MergeFeatureRuleImpl's getContainingTemplate points back to
	 * this type.
	 */
	public EList getFeatureRules() {
		return (EList)eGet(XMetaAnalysisPackage.Literals.MERGE_TEMPLATE__FEATURE_RULES, true);
	}

} //MergeTemplateImpl
