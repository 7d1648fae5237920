/*
 * Represents an attribute within a difference structure as an EMF model object extending
 * DifferenceFeatureImpl: a value string, a data-type name, and the DifferenceNode that holds it.
 * Each getter casts the result of the reflective eGet, and each setter passes its argument to
 * eSet, both keyed by constants from XMetaAnalysisPackage.Literals.
 */
package com.melreza.xmeta.shared.model.XMetaAnalysis.impl;

import com.melreza.xmeta.shared.model.XMetaAnalysis.DifferenceNode;
import com.melreza.xmeta.shared.model.XMetaAnalysis.SimilarAttribute;
import com.melreza.xmeta.shared.model.XMetaAnalysis.XMetaAnalysisPackage;

import org.eclipse.emf.ecore.EClass;

/**
 * An implementation of the model object '<em><b>Similar Attribute</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.melreza.xmeta.shared.model.XMetaAnalysis.impl.SimilarAttributeImpl#getValue <em>Value</em>}</li>
 *   <li>{@link com.melreza.xmeta.shared.model.XMetaAnalysis.impl.SimilarAttributeImpl#getDataTypeName <em>Data Type Name</em>}</li>
 *   <li>{@link com.melreza.xmeta.shared.model.XMetaAnalysis.impl.SimilarAttributeImpl#getContainingNode <em>Containing Node</em>}</li>
 * </ul>
 * </p>
 */
public class SimilarAttributeImpl extends DifferenceFeatureImpl implements
		SimilarAttribute {
	/**
	 * Protected, so only subclasses and classes in this package can construct one directly.
	 */
	protected SimilarAttributeImpl() {
		super();
	}

	/**
	 * Reports SIMILAR_ATTRIBUTE so reflective lookups use this class's features.
	 */
	@Override
	protected EClass eStaticClass() {
		return XMetaAnalysisPackage.Literals.SIMILAR_ATTRIBUTE;
	}

	/**
	 * The value is always typed as String; getDataTypeName gives the type name as a separate
	 * string.
	 */
	public String getValue() {
		return (String)eGet(XMetaAnalysisPackage.Literals.SIMILAR_ATTRIBUTE__VALUE, true);
	}

	public void setValue(String newValue) {
		eSet(XMetaAnalysisPackage.Literals.SIMILAR_ATTRIBUTE__VALUE, newValue);
	}

	public String getDataTypeName() {
		return (String)eGet(XMetaAnalysisPackage.Literals.SIMILAR_ATTRIBUTE__DATA_TYPE_NAME, true);
	}

	public void setDataTypeName(String newDataTypeName) {
		eSet(XMetaAnalysisPackage.Literals.SIMILAR_ATTRIBUTE__DATA_TYPE_NAME, newDataTypeName);
	}

	/**
	 * Resolve is true, so eGet resolves a proxy node before the cast to DifferenceNode.
	 */
	public DifferenceNode getContainingNode() {
		return (DifferenceNode)eGet(XMetaAnalysisPackage.Literals.SIMILAR_ATTRIBUTE__CONTAINING_NODE, true);
	}

	/**
	 * Sets only CONTAINING_NODE; this method itself makes no call on the node.
	 */
	public void setContainingNode(DifferenceNode newContainingNode) {
		eSet(XMetaAnalysisPackage.Literals.SIMILAR_ATTRIBUTE__CONTAINING_NODE, newContainingNode);
	}

} //SimilarAttributeImpl
