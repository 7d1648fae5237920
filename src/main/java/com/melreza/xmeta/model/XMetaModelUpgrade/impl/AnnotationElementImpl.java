/*
 * Concrete annotation element that adds no features of its own; it only binds instances to the
 * ANNOTATION_ELEMENT class, so reflective access resolves against that class's metadata.
 */
package com.melreza.xmeta.model.XMetaModelUpgrade.impl;

import com.melreza.xmeta.model.XMetaModelUpgrade.AnnotationElement;
import com.melreza.xmeta.model.XMetaModelUpgrade.XMetaModelUpgradePackage;

import org.eclipse.emf.ecore.EClass;

/**
 * An implementation of the model object '<em><b>Annotation Element</b></em>'.
 */
public class AnnotationElementImpl extends ModelElementImpl
		implements AnnotationElement {
	protected AnnotationElementImpl()
	{
		super();
	}

	@Override
	protected EClass eStaticClass()
	{
		return XMetaModelUpgradePackage.Literals.ANNOTATION_ELEMENT;
	}

} //AnnotationElementImpl
