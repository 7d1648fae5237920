/*
 * Contract for checking an EMF EClass one concern at a time: name, element names, attributes,
 * operations, references, duplicate feature names, inheritance, data types, mandatory containment,
 * unique constraints, class index and display attribute. Each check returns a List and declares
 * its own checked exceptions. validate declares only broad exception types, so its callers handle
 * class, reference, exception-type, name and description failures.
 */
package com.ibm.xmeta.emf.xmetaecore;

import com.ibm.xmeta.exception.xmetaecore.AttributeDataTypeException;
import com.ibm.xmeta.exception.xmetaecore.AttributeException;
import com.ibm.xmeta.exception.xmetaecore.AttributeIndexTypeException;
import com.ibm.xmeta.exception.xmetaecore.ClassException;
import com.ibm.xmeta.exception.xmetaecore.ClassIndexException;
import com.ibm.xmeta.exception.xmetaecore.ClassNameException;
import com.ibm.xmeta.exception.xmetaecore.DuplicateAttributeNameException;
import com.ibm.xmeta.exception.xmetaecore.DuplicateDisplayAttributeException;
import com.ibm.xmeta.exception.xmetaecore.DuplicateReferenceEndNameException;
import com.ibm.xmeta.exception.xmetaecore.DuplicateReferenceNameException;
import com.ibm.xmeta.exception.xmetaecore.DuplicateStructuralFeatureNamesException;
import com.ibm.xmeta.exception.xmetaecore.ExceptionTypeException;
import com.ibm.xmeta.exception.xmetaecore.ModelElementDescriptionException;
import com.ibm.xmeta.exception.xmetaecore.ModelElementNameException;
import com.ibm.xmeta.exception.xmetaecore.MultipleMandatoryContainmentsException;
import com.ibm.xmeta.exception.xmetaecore.MultipleSuperTypesException;
import com.ibm.xmeta.exception.xmetaecore.OperationDataTypeException;
import com.ibm.xmeta.exception.xmetaecore.PackageNotRegisteredException;
import com.ibm.xmeta.exception.xmetaecore.ReferenceException;
import com.ibm.xmeta.exception.xmetaecore.UniqueConstraintClassException;
import com.ibm.xmeta.exception.xmetaecore.XMetaTextSuperTypeException;

import java.util.List;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EClassifier;

public interface IXMetaEClassValidator {
	
	public List validate(EClass eClass)
	throws ClassException, ReferenceException, ExceptionTypeException, ModelElementNameException, ModelElementDescriptionException;

	/**
	 * validateName reports ClassNameException, whereas validateClass and validateElementNames
	 * report the more general ModelElementNameException.
	 */
	public List validateName(EClass eClass)
	throws ClassNameException;

	public List validateClass(EClass eClass)
	throws ModelElementNameException;

	public List validateElementNames(EClass eClass)
	throws ModelElementNameException;

	/**
	 * A class with two attributes of the same name is reported through
	 * DuplicateAttributeNameException; name and description failures of the attributes surface
	 * through the other declared types.
	 */
	public List validateAttributes(EClass eClass)
	throws DuplicateAttributeNameException, AttributeException, ModelElementNameException, ModelElementDescriptionException;

	public List validateOperations(EClass eClass)
	throws ExceptionTypeException, ModelElementNameException, ModelElementDescriptionException, OperationDataTypeException;

	/**
	 * References have two duplicate checks, one on reference names and one on reference end names,
	 * each with its own exception type.
	 */
	public List validateReferences(EClass eClass)
	throws DuplicateReferenceNameException, DuplicateReferenceEndNameException, ReferenceException, ModelElementNameException, ModelElementDescriptionException;

	/**
	 * This check spans structural features of both kinds, so it can report a name clash between an
	 * attribute and a reference.
	 */
	public List validateDuplicateStructuralFeatureNames(EClass eClass)
	throws DuplicateStructuralFeatureNamesException;

	/**
	 * Covers classes with more than one supertype and supertypes that break the XMeta text rules,
	 * each with its own exception type.
	 */
	public List validateInheritance(EClass eClass)
	throws MultipleSuperTypesException, XMetaTextSuperTypeException;

	/**
	 * Unlike the other checks this one takes any EClassifier rather than only an EClass, and it
	 * can fail because a package is not registered.
	 */
	public List validateDataTypes(EClassifier eClassifier)
	throws AttributeDataTypeException, PackageNotRegisteredException;

	public List validateMultipleMandatoryContainment(EClass eClass)
	throws MultipleMandatoryContainmentsException;

	public List validateUniqueConstraint(EClass eClass)
	throws UniqueConstraintClassException;

	/**
	 * The class index check can fail either on the index itself or on the type of an indexed
	 * attribute.
	 */
	public List validateClassIndex(EClass eClass)
	throws ClassIndexException, AttributeIndexTypeException;

	public List validateDisplayAttribute(EClass eClass)
	throws DuplicateDisplayAttributeException;
	
	
	
	
}
