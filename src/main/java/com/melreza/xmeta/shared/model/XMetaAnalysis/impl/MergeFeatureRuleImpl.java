/*
 * Stores one merge rule for a single named feature as an EMF model object: a feature name, a
 * MergeBias, a merge expression string, and the MergeTemplate that holds the rule. Getters cast
 * what the reflective eGet returns, and setters pass values to eSet, both keyed by constants in
 * XMetaAnalysisPackage.Literals. MergeTemplateImpl exposes a feature-rules list, and this rule
 * links back to a MergeTemplate.
 */
package com.melreza.xmeta.shared.model.XMetaAnalysis.impl;

import com.melreza.xmeta.model.XMetaBasePackage.impl.XMetaRepositoryObjectImpl;
import com.melreza.xmeta.shared.model.XMetaAnalysis.MergeBias;
import com.melreza.xmeta.shared.model.XMetaAnalysis.MergeFeatureRule;
import com.melreza.xmeta.shared.model.XMetaAnalysis.MergeTemplate;
import com.melreza.xmeta.shared.model.XMetaAnalysis.XMetaAnalysisPackage;

import org.eclipse.emf.ecore.EClass;

/**
 * An implementation of the model object '<em><b>Merge Feature Rule</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.melreza.xmeta.shared.model.XMetaAnalysis.impl.MergeFeatureRuleImpl#getFeatureName <em>Feature Name</em>}</li>
 *   <li>{@link com.melreza.xmeta.shared.model.XMetaAnalysis.impl.MergeFeatureRuleImpl#getBias <em>Bias</em>}</li>
 *   <li>{@link com.melreza.xmeta.shared.model.XMetaAnalysis.impl.MergeFeatureRuleImpl#getMergeExpression <em>Merge Expression</em>}</li>
 *   <li>{@link com.melreza.xmeta.shared.model.XMetaAnalysis.impl.MergeFeatureRuleImpl#getContainingTemplate <em>Containing Template</em>}</li>
 * </ul>
 * </p>
 */
public class MergeFeatureRuleImpl extends XMetaRepositoryObjectImpl implements
		MergeFeatureRule {
	/**
	 * Protected, so only subclasses and classes in this package can construct a rule directly.
	 */
	protected MergeFeatureRuleImpl() {
		super();
	}

	/**
	 * Reports MERGE_FEATURE_RULE as the class used for the reflective feature lookups below.
	 */
	@Override
	protected EClass eStaticClass() {
		return XMetaAnalysisPackage.Literals.MERGE_FEATURE_RULE;
	}

	/**
	 * The name is a plain String; nothing here checks it against an actual feature.
	 */
	public String getFeatureName() {
		return (String)eGet(XMetaAnalysisPackage.Literals.MERGE_FEATURE_RULE__FEATURE_NAME, true);
	}

	public void setFeatureName(String newFeatureName) {
		eSet(XMetaAnalysisPackage.Literals.MERGE_FEATURE_RULE__FEATURE_NAME, newFeatureName);
	}

	/**
	 * The bias uses the MergeBias enum, the same type MergeTemplateImpl uses for its attribute and
	 * reference biases.
	 */
	public MergeBias getBias() {
		return (MergeBias)eGet(XMetaAnalysisPackage.Literals.MERGE_FEATURE_RULE__BIAS, true);
	}

	public void setBias(MergeBias newBias) {
		eSet(XMetaAnalysisPackage.Literals.MERGE_FEATURE_RULE__BIAS, newBias);
	}

	/**
	 * Kept as an unparsed String; this class neither checks nor evaluates the expression.
	 */
	public String getMergeExpression() {
		return (String)eGet(XMetaAnalysisPackage.Literals.MERGE_FEATURE_RULE__MERGE_EXPRESSION, true);
	}

	public void setMergeExpression(String newMergeExpression) {
		eSet(XMetaAnalysisPackage.Literals.MERGE_FEATURE_RULE__MERGE_EXPRESSION, newMergeExpression);
	}

	/**
	 * Resolve is true, so eGet resolves a proxy template before the cast to MergeTemplate.
	 */
	public MergeTemplate getContainingTemplate() {
		return (MergeTemplate)eGet(XMetaAnalysisPackage.Literals.MERGE_FEATURE_RULE__CONTAINING_TEMPLATE, true);
	}

	/**
	 * Sets only CONTAINING_TEMPLATE; this method does not itself add the rule to the template's
	 * feature-rules list.
	 */
	public void setContainingTemplate(MergeTemplate newContainingTemplate) {
		eSet(XMetaAnalysisPackage.Literals.MERGE_FEATURE_RULE__CONTAINING_TEMPLATE, newContainingTemplate);
	}

} //MergeFeatureRuleImpl
