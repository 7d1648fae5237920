/*
 * Extends EMF's EcoreFactory with methods that wrap existing Ecore objects in xmeta wrapper types.
 * Class and reference wrappers take a package or class wrapper as their second argument, so that
 * wrapper has to be created first.
 */
package com.ibm.xmeta.emf.xmetaecore;

import com.ibm.xmeta.emf.xmetaecore.impl.XMetaEcoreFactoryImpl;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EEnumLiteral;
import org.eclipse.emf.ecore.EOperation;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EcoreFactory;

public interface IXMetaEcoreFactory extends EcoreFactory 
{
	/**
	 * Interface fields are implicitly public static final, so one XMetaEcoreFactoryImpl is created
	 * when the interface is initialized and shared by all callers.
	 */
	IXMetaEcoreFactory eINSTANCE = new XMetaEcoreFactoryImpl();

	IXMetaEPackage createXMetaEPackage(EPackage ePackage);
	
	/**
	 * Same as the one-argument overload but also passes an EList of domain objects.
	 */
	IXMetaEPackage createXMetaEPackage(EPackage ePackage, EList domainObjects);
	
	IXMetaEClass createXMetaEClass(EClass eClass, IXMetaEPackage xPackage);
	
	IXMetaEAttribute createXMetaEAttribute(EAttribute eAttribute);
	
	IXMetaEReference createXMetaEReference(EReference eReference, IXMetaEClass xClass);
	
	IXMetaEOperation createXMetaEOperation(EOperation eOperation);
	
	IXMetaEEnum createXMetaEEnum(EEnum eEnum);
	
	IXMetaEEnumLiteral createXMetaEEnumLiteral(EEnumLiteral eEnumLiteral);
}
