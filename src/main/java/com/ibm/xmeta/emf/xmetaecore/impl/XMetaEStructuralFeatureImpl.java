/*
 * Holds the Ecore structural feature behind an XMeta wrapper; the constructor also passes it to
 * the model-element superclass, and the no-argument constructor leaves it null.
 */
package com.ibm.xmeta.emf.xmetaecore.impl;

import com.ibm.xmeta.emf.xmetaecore.IXMetaEStructuralFeature;

import org.eclipse.emf.ecore.EStructuralFeature;

public class XMetaEStructuralFeatureImpl extends XMetaEModelElementImpl implements IXMetaEStructuralFeature {
	private EStructuralFeature eStructuralFeature_=null;	
	
	
	public XMetaEStructuralFeatureImpl() {
	}
	
	public XMetaEStructuralFeatureImpl(EStructuralFeature eStructuralFeature) {
		super(eStructuralFeature);
		eStructuralFeature_ = eStructuralFeature;
	}

	
	public EStructuralFeature getEStructuralFeature() {
		return eStructuralFeature_;
	}

	
	


}
