/*
 * Builds XMeta wrapper objects around Ecore model elements, with one constructor call per element
 * kind, while still inheriting plain Ecore element creation from EcoreFactoryImpl. Only
 * createXMetaEClass also registers its result, by adding the new class wrapper to the given
 * package wrapper. A reference wrapper receives its owning class wrapper, which links it to the
 * package whose annotation sets it writes to.
 */
package com.ibm.xmeta.emf.xmetaecore.impl;

import com.ibm.xmeta.emf.xmetaecore.IXMetaEAttribute;
import com.ibm.xmeta.emf.xmetaecore.IXMetaEClass;
import com.ibm.xmeta.emf.xmetaecore.IXMetaEEnum;
import com.ibm.xmeta.emf.xmetaecore.IXMetaEEnumLiteral;
import com.ibm.xmeta.emf.xmetaecore.IXMetaEOperation;
import com.ibm.xmeta.emf.xmetaecore.IXMetaEPackage;
import com.ibm.xmeta.emf.xmetaecore.IXMetaEReference;
import com.ibm.xmeta.emf.xmetaecore.IXMetaEcoreFactory;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EEnumLiteral;
import org.eclipse.emf.ecore.EOperation;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.impl.EcoreFactoryImpl;

/**
 * Creates the XMeta wrappers around Ecore model elements.
 */
public class XMetaEcoreFactoryImpl extends EcoreFactoryImpl implements IXMetaEcoreFactory{

	
	
	public IXMetaEPackage  createXMetaEPackage(EPackage ePackage) {
		return new XMetaEPackageImpl(ePackage);
	}
	
	/**
	 * Passes the given annotation sets to the package wrapper's constructor instead of leaving
	 * them for it to create.
	 */
	public IXMetaEPackage createXMetaEPackage(EPackage ePackage, EList annotationSets) {
		return new XMetaEPackageImpl(ePackage, annotationSets);
	}	

	

	public IXMetaEClass createXMetaEClass(EClass eClass, IXMetaEPackage xmPackage) {
		IXMetaEClass xMetaEClass = new XMetaEClassImpl(eClass, xmPackage);
		// The package wrapper must be non-null; the class is registered with it before being
		// returned.
		xmPackage.addXMetaEclass(xMetaEClass);
		return xMetaEClass;
	}
	
	
	
	
	
	public IXMetaEAttribute  createXMetaEAttribute(EAttribute eAttribute) {
		return new XMetaEAttributeImpl(eAttribute);
	}
	
	
	
	
	
	
	public IXMetaEReference createXMetaEReference(EReference eReference, IXMetaEClass xmClass) {
		// The reference is not registered with the class wrapper; the class wrapper is only stored
		// in the new reference wrapper for reaching its package.
		return new XMetaEReferenceImpl(eReference, xmClass);
	}
	
	public IXMetaEOperation createXMetaEOperation(EOperation eOperation) {
		return new XMetaEOperationImpl(eOperation);
	}
	
	public IXMetaEEnum createXMetaEEnum(EEnum eEnum) {
		return new XMetaEEnumImpl(eEnum);
	}

	public IXMetaEEnumLiteral createXMetaEEnumLiteral(EEnumLiteral eEnumLiteral) {
		return new XMetaEEnumLiteralImpl(eEnumLiteral);
	}
}
