package com.melreza.xmeta.shared.model.XMetaAnalysis.impl;

import com.melreza.xmeta.model.XMetaBasePackage.impl.XMetaRepositoryObjectImpl;
import com.melreza.xmeta.shared.model.XMetaAnalysis.AnalysisPathNode;
import com.melreza.xmeta.shared.model.XMetaAnalysis.AttributeValue;
import com.melreza.xmeta.shared.model.XMetaAnalysis.XMetaAnalysisPackage;

import org.eclipse.emf.ecore.EClass;

/**
 * 
 * An implementation of the model object '<em><b>Attribute Value</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.melreza.xmeta.shared.model.XMetaAnalysis.impl.AttributeValueImpl#getAttributeName <em>Attribute Name</em>}</li>
 *   <li>{@link com.melreza.xmeta.shared.model.XMetaAnalysis.impl.AttributeValueImpl#getValue <em>Value</em>}</li>
 *   <li>{@link com.melreza.xmeta.shared.model.XMetaAnalysis.impl.AttributeValueImpl#getContainingNode <em>Containing Node</em>}</li>
 * </ul>
 * </p>
 */
public class AttributeValueImpl extends XMetaRepositoryObjectImpl implements AttributeValue {
	
	/**
     * 
     * A representation of an extra attribute value of a node.
     */
	protected AttributeValueImpl() {
		super();
	}

	/**
	 * Returns the ATTRIBUTE_VALUE metaclass, so name, value and containing node resolve against
	 * it.
	 */
	@Override
	protected EClass eStaticClass() {
		return XMetaAnalysisPackage.Literals.ATTRIBUTE_VALUE;
	}

	public String getAttributeName() {
		// An attribute name is paired with a string value, so any typed data must be converted to
		// text by the caller.
		return (String) eGet(XMetaAnalysisPackage.Literals.ATTRIBUTE_VALUE__ATTRIBUTE_NAME, true);
	}

	public void setAttributeName(String newAttributeName) {
		eSet(XMetaAnalysisPackage.Literals.ATTRIBUTE_VALUE__ATTRIBUTE_NAME, newAttributeName);
	}

	public String getValue() {
		return (String) eGet(XMetaAnalysisPackage.Literals.ATTRIBUTE_VALUE__VALUE, true);
	}

	public void setValue(String newValue) {
		eSet(XMetaAnalysisPackage.Literals.ATTRIBUTE_VALUE__VALUE, newValue);
	}

	public AnalysisPathNode getContainingNode() {
		// Gives the node whose extra attribute values hold this entry.
		return (AnalysisPathNode) eGet(XMetaAnalysisPackage.Literals.ATTRIBUTE_VALUE__CONTAINING_NODE, true);
	}

	public void setContainingNode(AnalysisPathNode newContainingNode) {
		eSet(XMetaAnalysisPackage.Literals.ATTRIBUTE_VALUE__CONTAINING_NODE, newContainingNode);
	}

} // AttributeValueImpl
