/*
 * Creates a new validator for each Ecore element kind on every call; no instance is cached or
 * shared. Callers such as XMetaEReferenceImpl therefore get a fresh validator for each check.
 */
package com.ibm.xmeta.emf.xmetaecore.impl;

import com.ibm.xmeta.emf.xmetaecore.IXMetaEAttributeValidator;
import com.ibm.xmeta.emf.xmetaecore.IXMetaEClassValidator;
import com.ibm.xmeta.emf.xmetaecore.IXMetaEEnumValidator;
import com.ibm.xmeta.emf.xmetaecore.IXMetaEModelElementValidator;
import com.ibm.xmeta.emf.xmetaecore.IXMetaEOperationValidator;
import com.ibm.xmeta.emf.xmetaecore.IXMetaEPackageValidator;
import com.ibm.xmeta.emf.xmetaecore.IXMetaEReferenceValidator;
import com.ibm.xmeta.emf.xmetaecore.IXMetaEcoreValidatorFactory;

/**
 * Creates the validators for the XMeta Ecore model elements.
 */
public class XMetaEcoreValidatorFactoryImpl implements IXMetaEcoreValidatorFactory{


	

	
	
	public IXMetaEModelElementValidator createXMetaEModelElementValidator() {
		IXMetaEModelElementValidator	xMetaEModelElementValidator;
		// The model-element validator is the superclass of the reference validator, whose validate
		// method calls these shared checks first.
		xMetaEModelElementValidator = new XMetaEModelElementValidatorImpl();
		
		return xMetaEModelElementValidator;
	}
	
	public IXMetaEPackageValidator createXMetaEPackageValidator() {
		return new XMetaEPackageValidatorImpl();
	}	

	
	
	public IXMetaEClassValidator createXMetaEClassValidator() {
		return new XMetaEClassValidatorImpl();
	}
	
	
	
		
	
	
	public IXMetaEAttributeValidator createXMetaEAttributeValidator() {
		return new XMetaEAttributeValidatorImpl();
	}
	
	public IXMetaEReferenceValidator createXMetaEReferenceValidator() {
		return new XMetaEReferenceValidatorImpl();
	}
	
	public IXMetaEOperationValidator createXMetaEOperationValidator() {
		return new XMetaEOperationValidatorImpl();
	}	
	
	public IXMetaEEnumValidator createXMetaEEnumValidator() {
		return new XMetaEEnumValidatorImpl();
	}	
	
	
}
