package com.melreza.xmeta.query.impl.analyzer;

import org.eclipse.emf.ecore.EClassifier;

/**
 * Holds analysis results attached to a graph node; derivedType_ stays null until an analyzer
 * narrows the node's type.
 */
public class TypedNodeAnnotations {
	protected EClassifier derivedType_ = null;

	public EClassifier getDerivedType() {
		return derivedType_;
	}

	public void setDerivedType( EClassifier newType ) {
		derivedType_ = newType;
	}
}
