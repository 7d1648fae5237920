/*
 * Gives a model object an attribute name and a string value, both read and written reflectively
 * through eGet and eSet on this package's feature literals rather than through Java fields. The
 * constructor is protected, so instances come from the package factory's
 * createXMetaAttributeValue.
 */
package com.ibm.xmeta.model.XMetaLinkPointElements.impl;

import com.melreza.xmeta.model.XMetaBasePackage.impl.XMetaRepositoryObjectImpl;
import com.ibm.xmeta.model.XMetaLinkPointElements.XMetaAttributeValue;
import com.ibm.xmeta.model.XMetaLinkPointElements.XMetaLinkPointElementsPackage;

import org.eclipse.emf.ecore.EClass;

public class
XMetaAttributeValueImpl
extends XMetaRepositoryObjectImpl
implements XMetaAttributeValue
{

	protected
	XMetaAttributeValueImpl()
	{
		super();
	}

	@Override
	protected
	EClass
	eStaticClass()
	{
		// Binds this class to its EClass literal; the feature lookups below depend on that class
		// owning both features.
		return XMetaLinkPointElementsPackage.Literals.XMETA_ATTRIBUTE_VALUE;
	}

    // XMetaAttributeValue implementation

    // Attribute Name
    public
	String
	getAttributeName()
    {
		// Passing true asks eGet to resolve proxies, and the cast expects the feature to hold a
		// String.
		return
			(String)
			this.eGet(
					XMetaLinkPointElementsPackage.Literals.XMETA_ATTRIBUTE_VALUE__ATTRIBUTE_NAME,
					true
				);
    }

    public
	void
	setAttributeName(
		String newAttributeName
	)
    {
    	this.eSet(
				XMetaLinkPointElementsPackage.Literals.XMETA_ATTRIBUTE_VALUE__ATTRIBUTE_NAME,
				newAttributeName
			);
    }



    // String Value
    public
	String
	getStringValue()
    {
		return
			(String)
			this.eGet(
				XMetaLinkPointElementsPackage.Literals.XMETA_ATTRIBUTE_VALUE__STRING_VALUE,
				true
			);
    }

    public
	void
	setStringValue(
		String newStringValue
	)
    {
    	this.eSet(
				XMetaLinkPointElementsPackage.Literals.XMETA_ATTRIBUTE_VALUE__STRING_VALUE,
				newStringValue
			);
    }



} // XMetaAttributeValueImpl
