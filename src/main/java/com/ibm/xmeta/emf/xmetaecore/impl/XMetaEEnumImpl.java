/*
 * Wraps one EEnum, set at construction, and validates it by passing it to an enum validator from a
 * factory that each instance creates for itself. The validator's warning list is returned as it
 * is, and its exceptions propagate to the caller.
 */
package com.ibm.xmeta.emf.xmetaecore.impl;

import com.ibm.xmeta.emf.xmetaecore.IXMetaEEnum;
import com.ibm.xmeta.emf.xmetaecore.IXMetaEEnumValidator;
import com.ibm.xmeta.emf.xmetaecore.IXMetaEcoreValidatorFactory;
import com.ibm.xmeta.exception.xmetaecore.EnumerationNonSerializableException;
import com.ibm.xmeta.exception.xmetaecore.ModelElementDescriptionException;
import com.ibm.xmeta.exception.xmetaecore.ModelElementNameException;

import java.util.ArrayList;

import org.eclipse.emf.ecore.EEnum;

/**
 * Wraps an EEnum and validates it.
 *
 */

public class XMetaEEnumImpl extends XMetaEModelElementImpl implements IXMetaEEnum{

	private EEnum eEnum_ = null;
	private IXMetaEcoreValidatorFactory xMetaEcoreValidatorFactory;

	public XMetaEEnumImpl(EEnum eEnum)
	{
		super(eEnum);
		eEnum_ = eEnum;
		xMetaEcoreValidatorFactory = new XMetaEcoreValidatorFactoryImpl();
	}

	public EEnum getEEnum()
	{
		return eEnum_;
	}
	
	
	public java.util.List validate() throws EnumerationNonSerializableException,ModelElementNameException, ModelElementDescriptionException{
		java.util.List warnings = new ArrayList();
		
		IXMetaEEnumValidator xMetaEEnumValidator = xMetaEcoreValidatorFactory.createXMetaEEnumValidator();
		
		// A new validator is made on each call, and its result replaces the empty list created
		// above.
		warnings = xMetaEEnumValidator.validate(eEnum_);

		return warnings;
	}
	
	
}
