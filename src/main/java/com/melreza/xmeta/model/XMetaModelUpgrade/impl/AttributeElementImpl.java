/*
 * Concrete attribute element with no features of its own; it only binds instances to the
 * ATTRIBUTE_ELEMENT class, so reflective access resolves against that class's metadata.
 */
package com.melreza.xmeta.model.XMetaModelUpgrade.impl;

import com.melreza.xmeta.model.XMetaModelUpgrade.AttributeElement;
import com.melreza.xmeta.model.XMetaModelUpgrade.XMetaModelUpgradePackage;

import org.eclipse.emf.ecore.EClass;

/**
 * An implementation of the model object '<em><b>Attribute Element</b></em>'.
 */
public class AttributeElementImpl extends ModelElementImpl
		implements AttributeElement {
	protected AttributeElementImpl()
	{
		super();
	}

	@Override
	protected EClass eStaticClass()
	{
		return XMetaModelUpgradePackage.Literals.ATTRIBUTE_ELEMENT;
	}

} //AttributeElementImpl
