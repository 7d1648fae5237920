/*
 * Wraps one EEnumLiteral, set at construction, and validates it with the general model-element
 * validator from a factory owned by the instance, so a literal gets no enum-specific validator.
 * The returned warnings and any name or description exception pass straight to the caller.
 */
package com.ibm.xmeta.emf.xmetaecore.impl;

import com.ibm.xmeta.emf.xmetaecore.IXMetaEEnumLiteral;
import com.ibm.xmeta.emf.xmetaecore.IXMetaEModelElementValidator;
import com.ibm.xmeta.emf.xmetaecore.IXMetaEcoreValidatorFactory;
import com.ibm.xmeta.exception.xmetaecore.ModelElementDescriptionException;
import com.ibm.xmeta.exception.xmetaecore.ModelElementNameException;

import java.util.ArrayList;

import org.eclipse.emf.ecore.EEnumLiteral;

/**
 * Wraps an EEnumLiteral and validates it.
 *
 */

public class XMetaEEnumLiteralImpl extends XMetaEModelElementImpl implements IXMetaEEnumLiteral{

	private EEnumLiteral eEnumLiteral_ = null;
	private IXMetaEcoreValidatorFactory xMetaEcoreValidatorFactory;


	public XMetaEEnumLiteralImpl(EEnumLiteral eEnumLiteral)
	{
		super(eEnumLiteral);
		eEnumLiteral_ = eEnumLiteral;
		xMetaEcoreValidatorFactory = new XMetaEcoreValidatorFactoryImpl();

	}

	public EEnumLiteral getEEnumLiteral()
	{
		return eEnumLiteral_;
	}
	
	
	public java.util.List validate() throws ModelElementNameException, ModelElementDescriptionException{
		java.util.List warnings = new ArrayList();

		IXMetaEModelElementValidator xMetaEModelElementValidator = xMetaEcoreValidatorFactory.createXMetaEModelElementValidator();		
		// A fresh validator is created on each call, and its list replaces the empty one made
		// above.
		warnings = xMetaEModelElementValidator.validate(eEnumLiteral_);
			
		return warnings;
	}
}
