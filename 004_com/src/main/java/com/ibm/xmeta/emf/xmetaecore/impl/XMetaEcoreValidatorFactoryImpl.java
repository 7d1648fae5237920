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


	

	
	
	/**
	 * Every call builds a new validator and nothing is cached. The reference wrapper asks for one
	 * each time it validates or sets a checked value.
	 */
	public IXMetaEModelElementValidator createXMetaEModelElementValidator() {
		IXMetaEModelElementValidator	xMetaEModelElementValidator;
		xMetaEModelElementValidator = new XMetaEModelElementValidatorImpl();
		
		return xMetaEModelElementValidator;
	}
	
	public IXMetaEPackageValidator createXMetaEPackageValidator() {
		IXMetaEPackageValidator   xMetaEPackageValidator = new XMetaEPackageValidatorImpl();
		return xMetaEPackageValidator;
	}	

	
	
	public IXMetaEClassValidator createXMetaEClassValidator() {
		IXMetaEClassValidator   xMetaEClassValidator = new XMetaEClassValidatorImpl();
		return xMetaEClassValidator;
	}
	
	
	
		
	
	
	public IXMetaEAttributeValidator createXMetaEAttributeValidator() {
		IXMetaEAttributeValidator   xMetaEAttributeValidator = new XMetaEAttributeValidatorImpl();
		return xMetaEAttributeValidator;
	}
	
	/**
	 * A fresh instance is safe to hand out each time because the reference validator holds no
	 * instance state, only the static delete rule list.
	 */
	public IXMetaEReferenceValidator createXMetaEReferenceValidator() {
		IXMetaEReferenceValidator   xMetaEReferenceValidator = new XMetaEReferenceValidatorImpl();
		return xMetaEReferenceValidator;
	}
	
	public IXMetaEOperationValidator createXMetaEOperationValidator() {
		IXMetaEOperationValidator   xMetaEOperationValidator = new XMetaEOperationValidatorImpl();
		return xMetaEOperationValidator;
	}	
	
	public IXMetaEEnumValidator createXMetaEEnumValidator() {
		IXMetaEEnumValidator   xMetaEEnumValidator = new XMetaEEnumValidatorImpl();
		return xMetaEEnumValidator;
	}	
	
	
}
