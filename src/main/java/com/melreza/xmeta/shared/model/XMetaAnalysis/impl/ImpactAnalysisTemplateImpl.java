/*
 * Holds the settings of an impact-analysis template as an EMF model object: a source class name,
 * several lists of link types, references and classes, a flag for similar paths, and extra
 * attribute values. No accessor keeps a field of its own; each passes a feature constant from
 * XMetaAnalysisPackage.Literals to the reflective eGet or eSet, so values are stored by the
 * inherited EMF machinery. The analysis depth comes from PathTemplateImpl, which this type
 * extends. eStaticClass narrows the model class to the impact-analysis one, so reflective lookups
 * see its features.
 */
package com.melreza.xmeta.shared.model.XMetaAnalysis.impl;

import com.melreza.xmeta.shared.model.XMetaAnalysis.ImpactAnalysisTemplate;
import com.melreza.xmeta.shared.model.XMetaAnalysis.XMetaAnalysisPackage;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;

/**
 * An implementation of the model object '<em><b>Impact Analysis Template</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.melreza.xmeta.shared.model.XMetaAnalysis.impl.ImpactAnalysisTemplateImpl#getSourceClass <em>Source Class</em>}</li>
 *   <li>{@link com.melreza.xmeta.shared.model.XMetaAnalysis.impl.ImpactAnalysisTemplateImpl#getLinkTypes <em>Link Types</em>}</li>
 *   <li>{@link com.melreza.xmeta.shared.model.XMetaAnalysis.impl.ImpactAnalysisTemplateImpl#getIncludeReferences <em>Include References</em>}</li>
 *   <li>{@link com.melreza.xmeta.shared.model.XMetaAnalysis.impl.ImpactAnalysisTemplateImpl#getIgnoreReferences <em>Ignore References</em>}</li>
 *   <li>{@link com.melreza.xmeta.shared.model.XMetaAnalysis.impl.ImpactAnalysisTemplateImpl#isIgnoreSimilarPaths <em>Ignore Similar Paths</em>}</li>
 *   <li>{@link com.melreza.xmeta.shared.model.XMetaAnalysis.impl.ImpactAnalysisTemplateImpl#getRestrictClasses <em>Restrict Classes</em>}</li>
 *   <li>{@link com.melreza.xmeta.shared.model.XMetaAnalysis.impl.ImpactAnalysisTemplateImpl#getStopClasses <em>Stop Classes</em>}</li>
 *   <li>{@link com.melreza.xmeta.shared.model.XMetaAnalysis.impl.ImpactAnalysisTemplateImpl#getLeafClasses <em>Leaf Classes</em>}</li>
 *   <li>{@link com.melreza.xmeta.shared.model.XMetaAnalysis.impl.ImpactAnalysisTemplateImpl#getExtraAttributeValues <em>Extra Attribute Values</em>}</li>
 * </ul>
 * </p>
 */
public class ImpactAnalysisTemplateImpl extends PathTemplateImpl implements
		ImpactAnalysisTemplate {
	/**
	 * Protected, so only subclasses and classes in this package can create instances directly.
	 */
	protected ImpactAnalysisTemplateImpl() {
		super();
	}

	/**
	 * Overrides PathTemplateImpl's version, so an instance reports IMPACT_ANALYSIS_TEMPLATE rather
	 * than the abstract path template as its class; feature constants used below must belong to
	 * that class.
	 */
	@Override
	protected EClass eStaticClass() {
		return XMetaAnalysisPackage.Literals.IMPACT_ANALYSIS_TEMPLATE;
	}

	/**
	 * Passing true to eGet asks EMF to resolve a proxy value before returning it; the Object
	 * result is then cast to String.
	 */
	public String getSourceClass() {
		return (String)eGet(XMetaAnalysisPackage.Literals.IMPACT_ANALYSIS_TEMPLATE__SOURCE_CLASS, true);
	}

	public void setSourceClass(String newSourceClass) {
		eSet(XMetaAnalysisPackage.Literals.IMPACT_ANALYSIS_TEMPLATE__SOURCE_CLASS, newSourceClass);
	}

	/**
	 * None of the many-valued features in this class has a setter; each list is reached only
	 * through its getter and the raw EList type.
	 */
	public EList getLinkTypes() {
		return (EList)eGet(XMetaAnalysisPackage.Literals.IMPACT_ANALYSIS_TEMPLATE__LINK_TYPES, true);
	}

	public EList getIncludeReferences() {
		return (EList)eGet(XMetaAnalysisPackage.Literals.IMPACT_ANALYSIS_TEMPLATE__INCLUDE_REFERENCES, true);
	}

	public EList getIgnoreReferences() {
		return (EList)eGet(XMetaAnalysisPackage.Literals.IMPACT_ANALYSIS_TEMPLATE__IGNORE_REFERENCES, true);
	}

	/**
	 * The Object from eGet is cast to Boolean and auto-unboxed, so a null value stored for this
	 * feature would throw NullPointerException here.
	 */
	public boolean isIgnoreSimilarPaths() {
		return (Boolean)eGet(XMetaAnalysisPackage.Literals.IMPACT_ANALYSIS_TEMPLATE__IGNORE_SIMILAR_PATHS, true);
	}

	/**
	 * The primitive is boxed into a Boolean first because the reflective eSet takes an Object.
	 */
	public void setIgnoreSimilarPaths(boolean newIgnoreSimilarPaths) {
		eSet(XMetaAnalysisPackage.Literals.IMPACT_ANALYSIS_TEMPLATE__IGNORE_SIMILAR_PATHS, new Boolean(newIgnoreSimilarPaths));
	}

	public EList getRestrictClasses() {
		return (EList)eGet(XMetaAnalysisPackage.Literals.IMPACT_ANALYSIS_TEMPLATE__RESTRICT_CLASSES, true);
	}

	public EList getStopClasses() {
		return (EList)eGet(XMetaAnalysisPackage.Literals.IMPACT_ANALYSIS_TEMPLATE__STOP_CLASSES, true);
	}

	public EList getLeafClasses() {
		return (EList)eGet(XMetaAnalysisPackage.Literals.IMPACT_ANALYSIS_TEMPLATE__LEAF_CLASSES, true);
	}

	public EList getExtraAttributeValues() {
		return (EList)eGet(XMetaAnalysisPackage.Literals.IMPACT_ANALYSIS_TEMPLATE__EXTRA_ATTRIBUTE_VALUES, true);
	}

} //ImpactAnalysisTemplateImpl
