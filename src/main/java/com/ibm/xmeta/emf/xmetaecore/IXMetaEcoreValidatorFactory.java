/*
 * Creates one validator for each kind of Ecore element: model element, package, class, attribute,
 * reference, operation and enum.
 */
package com.ibm.xmeta.emf.xmetaecore;

import com.ibm.xmeta.emf.xmetaecore.impl.XMetaEcoreValidatorFactoryImpl;

public interface IXMetaEcoreValidatorFactory 
{
	/**
	 * Implicitly public static final, so one XMetaEcoreValidatorFactoryImpl is shared from the
	 * moment the interface is initialized.
	 */
	IXMetaEcoreValidatorFactory eINSTANCE = new XMetaEcoreValidatorFactoryImpl();

	IXMetaEModelElementValidator createXMetaEModelElementValidator();
	
	IXMetaEPackageValidator createXMetaEPackageValidator();
	
	IXMetaEClassValidator createXMetaEClassValidator();
	
	IXMetaEAttributeValidator createXMetaEAttributeValidator();
	
	IXMetaEReferenceValidator createXMetaEReferenceValidator();
	
	IXMetaEOperationValidator createXMetaEOperationValidator();
	
	IXMetaEEnumValidator createXMetaEEnumValidator();
}
