/*
 * Checks an Ecore EClass against modelling rules and returns a list of warnings, throwing a
 * specific exception at the first rule that fails. validate runs the inherited model-element
 * checks, then attributes, references, operations, element names and the class-name rule in that
 * order, and joins their warnings in that same order, so a throw in an early step stops the later
 * ones. The inheritance, display-attribute, data-type, mandatory-containment, unique, index and
 * duplicate-feature checks are public but are not called from validate, so callers must run them
 * separately. Attribute, reference and operation details are handed to validators made by the
 * factory held in a field.
 */
package com.ibm.xmeta.emf.xmetaecore.impl;

import com.melreza.xmeta.emf.util.XMetaBaseUtils;
import com.ibm.xmeta.emf.xmetaecore.IXMetaEAttributeValidator;
import com.ibm.xmeta.emf.xmetaecore.IXMetaEClassValidator;
import com.ibm.xmeta.emf.xmetaecore.IXMetaEOperationValidator;
import com.ibm.xmeta.emf.xmetaecore.IXMetaEReferenceValidator;
import com.ibm.xmeta.emf.xmetaecore.IXMetaEcoreValidatorFactory;
import com.ibm.xmeta.emf.xmetaecore.util.XMetaEcoreUtil;
import com.ibm.xmeta.emf.xmetaecore.util.XMetaEcoreValidatorUtil;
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

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EAnnotation;
import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EClassifier;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EOperation;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.util.EcoreUtil;

public class XMetaEClassValidatorImpl extends XMetaEModelElementValidatorImpl implements IXMetaEClassValidator {


	/**
	 * One factory serves every check in this instance, and each loop asks it for a new attribute,
	 * reference or operation validator per element rather than reusing one.
	 */
	IXMetaEcoreValidatorFactory xMetaEcoreValidatorFactory = new XMetaEcoreValidatorFactoryImpl();

	/**
	 * These are the names of built-in Ecore data types that validateDataTypes accepts as an
	 * attribute type; the match is on the type's name only, not on its package.
	 */
	private static final String TYPE_EBOOLEAN = "EBoolean";
	private static final String TYPE_EBOOLEANOBJECT = "EBooleanObject";
    private static final String TYPE_EBYTE = "EByte";
	private static final String TYPE_EBYTEARRAY = "EByteArray";
	private static final String TYPE_EBYTEOBJECT = "EByteObject";
	private static final String TYPE_ECHAR = "EChar";
	private static final String TYPE_ECHARACTEROBJECT = "ECharacterObject";
	private static final String TYPE_EDATE = "EDate";
	private static final String TYPE_EDOUBLE = "EDouble";
	private static final String TYPE_EDOUBLEOBJECT = "EDoubleObject";
	private static final String TYPE_EFLOAT = "EFloat";
	private static final String TYPE_EFLOATOBJECT = "EFloatObject";
	private static final String TYPE_EINT = "EInt";
	private static final String TYPE_EINTEGEROBJECT = "EIntegerObject";
	private static final String TYPE_ELONGOBJECT = "ELongObject";
	private static final String TYPE_ELONG = "ELong";
	private static final String TYPE_ESHORT = "EShort";
	private static final String TYPE_ESHORTOBJECT = "EShortObject";
	private static final String TYPE_ESTRING = "EString";
	
/*
 * Collecting warnings	
 */
	public java.util.List validate(EClass eClass) throws ClassException, ExceptionTypeException, ReferenceException, ModelElementNameException, ModelElementDescriptionException{
		java.util.List warnings = new ArrayList();
		List modelElementWarnings = new ArrayList();
		List attrWarnings = new ArrayList();
		List referenceWarnings = new ArrayList();
		List operationsWarnings = new ArrayList();
		List validateClassWarnings = new ArrayList();
		List validateNameWarnings = new ArrayList();
		
		
		// The inherited checks run first, so their warnings lead the combined list, and any
		// exception they throw skips every check below.
		modelElementWarnings = super.validate(eClass);
		attrWarnings = validateAttributes(eClass);
		referenceWarnings = validateReferences(eClass);
		operationsWarnings = validateOperations(eClass);
		validateClassWarnings = validateClass(eClass);
		validateNameWarnings = validateName(eClass);
	
		
		warnings.addAll(modelElementWarnings);
		warnings.addAll(attrWarnings);
		warnings.addAll(referenceWarnings);
		warnings.addAll(operationsWarnings);
		warnings.addAll(validateClassWarnings);
		warnings.addAll(validateNameWarnings);
		
		
		return warnings;
	}
	
	public java.util.List validateName(EClass eClass) throws ClassNameException{
		List warnings = new ArrayList();
		String eClassName = eClass.getName();		
		// A class may not take the generated names of its package's interfaces: in a package named
		// sales, a class named salesPackage or salesFactory throws, while Sales or salesPackages
		// passes. The returned list stays empty.
		if(eClassName.equals(eClass.getEPackage().getName() + "Package")){
			throw new ClassNameException("Package", eClassName, eClass.getEPackage().getName(), eClass.getEPackage().getNsURI());
		}	
		if(eClassName.equals(eClass.getEPackage().getName() + "Factory")){
			throw new ClassNameException("Factory", eClassName, eClass.getEPackage().getName(), eClass.getEPackage().getNsURI());
		}	
		
		return warnings;
	}
	
	public java.util.List validateClass(EClass eClass) throws ModelElementNameException{
		List nameWarnings = new ArrayList();
		
		// Delegates wholly to validateElementNames and passes its list back unchanged.
		nameWarnings = validateElementNames(eClass);
		return nameWarnings;
	}
	
	/**
	 * Warnings from every structural feature are collected. Name errors still stop the loop, since
	 * they are thrown.
	 */
	public java.util.List validateElementNames(EClass eClass) throws ModelElementNameException{
		List warnings = new ArrayList();
		List classNameWarnings = new ArrayList();
		List elementsNameWarnings = new ArrayList();
		
		classNameWarnings = super.validateName(eClass.getName());
				
		// The keyword check applies to the class name only and runs after the base name check;
		// feature names below get just the base check.
		XMetaEcoreValidatorUtil.validateElementNameForJavaKeyword(eClass.getName());		
		
				
		// Only features declared on this class are visited, not inherited ones.
		EList structuralFeaturesList = eClass.getEStructuralFeatures();
				
		for (Iterator itStructuralFeatures = structuralFeaturesList.iterator(); itStructuralFeatures.hasNext();) {
			EStructuralFeature eStructuralFeature = (EStructuralFeature) itStructuralFeatures.next();
			elementsNameWarnings.addAll(super.validateName(eStructuralFeature.getName()));
	
		}
		
		warnings.addAll(classNameWarnings);
		warnings.addAll(elementsNameWarnings);
		
		
		return warnings;
	}
	
	public java.util.List validateReferences(EClass eClass) throws DuplicateReferenceNameException, DuplicateReferenceEndNameException, ReferenceException, ModelElementNameException, ModelElementDescriptionException{
		java.util.List warnings = new ArrayList();
		java.util.List containmentRefWarnings = new ArrayList();
		java.util.List referenceWarnings = new ArrayList();
		
		HashSet set = new HashSet();
		// Includes inherited references, so a subclass that reuses a parent's reference name
		// throws here.
		EList attList = eClass.getEAllReferences();
		
		for (Iterator itRef = attList.iterator(); itRef.hasNext();) {

			EReference ref = (EReference)itRef.next();
			// HashSet.add returns false for a name already seen, so for references a, b, a the
			// third throws before its validator runs.
			if (!set.add(ref.getName())){
				throw new DuplicateReferenceNameException(ref.getName(), eClass.getName(), eClass.getEPackage().getName());
			}
			EReference refOpp = ref.getEOpposite();
			if(refOpp != null)
			{
				// A bidirectional reference may not share its name with its opposite end; the
				// exception carries the reference name and the name of the type it points to.
				if (ref.getName().equals(refOpp.getName())){
					throw new DuplicateReferenceEndNameException(ref.getName(), ref.getEReferenceType().getName());
				}
			}
			
			IXMetaEReferenceValidator xMetaEReferenceValidator = xMetaEcoreValidatorFactory.createXMetaEReferenceValidator();
			
			// Containment many-to-many warnings are kept in their own list so that all of them
			// come before the general reference warnings in the result.
			containmentRefWarnings.addAll(xMetaEReferenceValidator.validateContainmentManyToMany(ref));
			referenceWarnings.addAll(xMetaEReferenceValidator.validate(ref));

		}
	
		// As in validateElementNames, the warnings of every reference are collected in the loop.
		warnings.addAll(containmentRefWarnings);
		warnings.addAll(referenceWarnings);
		
		
		return warnings;
	}

	
	public java.util.List validateDuplicateStructuralFeatureNames(EClass eClass) throws DuplicateStructuralFeatureNamesException{
		java.util.List warnings = new ArrayList();
		HashSet set = new HashSet();
		// Attributes and references, inherited ones included, share one name space here: an
		// attribute named owner and a reference named owner each pass validateAttributes and
		// validateReferences, but they throw here.
		EList strucFeaturesList = eClass.getEAllStructuralFeatures();
		
		for (Iterator itstructFeature = strucFeaturesList.iterator(); itstructFeature.hasNext();) {

			EStructuralFeature structFeature = (EStructuralFeature)itstructFeature.next();
			if (!set.add(structFeature.getName())){
				throw new DuplicateStructuralFeatureNamesException(structFeature.getName(), eClass.getName(), eClass.getEPackage().getName());
			}
		}

		return warnings;
	}
	
	public java.util.List validateInheritance(EClass eClass) throws MultipleSuperTypesException, XMetaTextSuperTypeException{	
		java.util.List warnings = new ArrayList();

		int superTypeCount;
		
		// Proxies and interfaces are skipped whole, so for them this method never throws and
		// returns an empty list.
		if ( !eClass.eIsProxy() && !eClass.isInterface())
		{
			superTypeCount = 0;
			
			EList superTypes = eClass.getESuperTypes();
			for (Iterator superIt = superTypes.iterator();superIt.hasNext();) 
			{
				EClass superType = (EClass)superIt.next();
				
				// Extending the XMetaText type of the base package throws at once, even when it is
				// the only supertype.
				if (superType.getEPackage() != null &&
					"XMetaBasePackage".equals(superType.getEPackage().getName()) &&
					XMetaBaseUtils.TYPE_NAME_XMETA_TEXT.equals(superType.getName()))
					throw new XMetaTextSuperTypeException(eClass.getName());
					
				// Proxy supertypes are always counted, and resolved interfaces never are.
				// Supertypes A (a class), I (an interface) and P (a proxy) give a count of 2,
				// which throws below.
				if (superType.eIsProxy())	
					superTypeCount++;
				else if (superType.isInterface())			
					continue;
				else
					superTypeCount++;
			}
			
			if(superTypeCount > 1)
				throw new MultipleSuperTypesException(eClass.getName());
		}

		return warnings;
	}
	
	public java.util.List validateAttributes(EClass eClass) throws DuplicateAttributeNameException, AttributeException, ModelElementNameException, ModelElementDescriptionException{
		java.util.List warnings = new ArrayList();
		java.util.List attrWarnings = new ArrayList();
		
		HashSet set = new HashSet();
		// Checks inherited attributes too, so a duplicate name across the hierarchy throws. The
		// validator warnings of every attribute are returned.
		EList attList = eClass.getEAllAttributes();
		
		for (Iterator itAtt = attList.iterator(); itAtt.hasNext();) {

			EAttribute att = (EAttribute)itAtt.next();
			if (!set.add(att.getName())){
				throw new DuplicateAttributeNameException(att.getName(), eClass.getName(), eClass.getEPackage().getName());
			}
			
			IXMetaEAttributeValidator xMetaEAttributeValidator = xMetaEcoreValidatorFactory.createXMetaEAttributeValidator();
					
			attrWarnings.addAll(xMetaEAttributeValidator.validate(att));
		}
	
		warnings.addAll(attrWarnings);
		return warnings;
	}
	
	
	public java.util.List validateDisplayAttribute(EClass eClass) throws DuplicateDisplayAttributeException{
		
		java.util.List warnings = new ArrayList();
		boolean isDisplay = false;
		EAttribute attribute = null;
		// Only attributes declared on this class are scanned, not inherited ones. The first
		// attribute whose XMeta annotation has a displays key sets the flag, and a second such
		// attribute throws, so at most one is allowed.
		EList attList = eClass.getEAttributes();
		
		for (Iterator itAtt = attList.iterator(); itAtt.hasNext();) {

			attribute = (EAttribute)itAtt.next();
			EAnnotation ann = attribute.getEAnnotation("XMeta");
			if (ann != null && ann.getDetails().containsKey("displays")) {
				if (isDisplay) {
					throw new DuplicateDisplayAttributeException(null, eClass.getName());
				}
				isDisplay = true;
			}	
		}
		return warnings;
	}

	
	public java.util.List validateOperations(EClass eClass) throws ExceptionTypeException, ModelElementNameException, ModelElementDescriptionException, OperationDataTypeException{
		java.util.List warnings = new ArrayList();

		// Covers inherited operations as well. The warnings of every operation are returned.
		EList eOperationsList = eClass.getEAllOperations();
		
		for (Iterator iteOperations = eOperationsList.iterator(); iteOperations.hasNext();) {
		
			EOperation ope = (EOperation)iteOperations.next();
		
			IXMetaEOperationValidator xMetaEOperationValidator = xMetaEcoreValidatorFactory.createXMetaEOperationValidator();			
			warnings.addAll(xMetaEOperationValidator.validate(ope));
		}

		return warnings;
	}
	
	//validate data type for the attribute
	public java.util.List validateDataTypes(EClassifier eClass) throws AttributeDataTypeException, PackageNotRegisteredException{

		java.util.List warnings = new ArrayList();

		// Any classifier that is not an EClass, such as an enum or a data type, returns an empty
		// list with no checks.
		if(eClass instanceof EClass)
		{
				EList attList = ((EClass)eClass).getEAttributes();
				for (Iterator itAtt = attList.iterator(); itAtt != null && itAtt.hasNext();) 
				{
					boolean result = false;

					EAttribute att = (EAttribute)itAtt.next();
				
					// An untyped attribute throws with only its name, before any type name is
					// read.
					if(att.getEType() == null){
						throw new AttributeDataTypeException(att.getName());
					}
					String attType = att.getEType().getName();
					if(attType != null)
					{
						// A name in this list accepts the attribute outright, whatever package the
						// type comes from.
						if(attType.equals(TYPE_EBOOLEAN) ||
							attType.equals(TYPE_EBOOLEANOBJECT) ||
							attType.equals(TYPE_EBYTE) ||
							attType.equals(TYPE_EBYTEARRAY) ||
							attType.equals(TYPE_EBYTEOBJECT) ||
							attType.equals(TYPE_ECHAR) ||
							attType.equals(TYPE_ECHARACTEROBJECT) || 
							attType.equals(TYPE_EDATE) ||
							attType.equals(TYPE_EDOUBLE) ||
							attType.equals(TYPE_EDOUBLEOBJECT) ||
							attType.equals(TYPE_EFLOAT) ||
							attType.equals(TYPE_EFLOATOBJECT) ||
							attType.equals(TYPE_EINT) ||
							attType.equals(TYPE_EINTEGEROBJECT) ||
							attType.equals(TYPE_ELONGOBJECT) ||
							attType.equals(TYPE_ELONG) ||
							attType.equals(TYPE_ESHORT) ||
							attType.equals(TYPE_ESHORTOBJECT) ||
							attType.equals(TYPE_ESTRING)
						)
						{
							result = true;
						}
						else if(attType.equals(XMetaBaseUtils.TYPE_NAME_XMETA_TEXT))
							{
								result = true;
								// The continue skips the final result check, which has the same
								// effect as falling through with result true.
								continue;
							}
						
						
						else if (att.getEType() instanceof EDataType)
						{
							if (att.getEType() instanceof EEnum)
							{
								result = true;
								// An enum that is still a proxy passes only if its URI, with the
								// fragment removed, is a key in the global EPackage registry;
								// otherwise it throws with the attribute and type names.
								if (att.getEType().eIsProxy())
								{
									URI proxyURI = EcoreUtil.getURI(att.getEType());
									URI nsURIPackage=proxyURI.trimFragment();
									
									EPackage alreadyPackage = (EPackage) EPackage.Registry.INSTANCE.get(nsURIPackage.toString());
									if (alreadyPackage == null) 
									{ 									
										throw new AttributeDataTypeException(att.getName(), attType);
									}							 
								
								}
							}
								
							
						}
							
					
					}
					
					// Reached with result false when the type name is null or unknown, or when it
					// names a type that is neither a listed data type nor an enum, such as a
					// class.
					if (result == false)
					{
						throw new AttributeDataTypeException(att.getName(), attType);
					}
					

				}
			
		}
		return warnings;

	}




	public java.util.List validateMultipleMandatoryContainment(EClass eClass) throws MultipleMandatoryContainmentsException{
		java.util.List warnings = new ArrayList();
		
		// Looks for mandatory container ends. These are references, inherited ones included, whose
		// opposite is a containment and whose lower bound is at least 1, meaning that instances of
		// this class must sit inside an instance of the referenced type.
		EList referencesList = eClass.getEAllReferences();
		java.util.Iterator itr = referencesList.iterator();
		java.util.Map mandatoryContainmentMap = new HashMap();
		java.util.Map mandatoryContainmentRefMap = new HashMap();


		EReference eReferenceOpp;
		for (;itr.hasNext();) 
		{
			EReference eReference = (EReference)itr.next();
			eReferenceOpp = eReference.getEOpposite();
			
			if (eReferenceOpp != null && eReferenceOpp.isContainment() && eReference.getLowerBound() > 0)
			{
				// Entries are keyed by the name of the container type, so two mandatory container
				// ends to the same type count once toward the limit; the name map keeps only the
				// last reference name seen for each type.
				if (mandatoryContainmentMap.containsKey(eReference.getEReferenceType().getName()))
				{
					Integer count = (Integer)mandatoryContainmentMap.get(eReference.getEReferenceType().getName());
					mandatoryContainmentMap.put(eReference.getEReferenceType().getName(), new Integer(count.intValue() + 1));
					mandatoryContainmentRefMap.put(eReference.getEReferenceType().getName(), eReference.getName());
				}
				else
				{
					mandatoryContainmentMap.put(eReference.getEReferenceType().getName(), new Integer(1));	
					mandatoryContainmentRefMap.put(eReference.getEReferenceType().getName(), eReference.getName());
				}
			}
		}
		// More than one distinct container type throws: required containers Folder and Project
		// cannot both be met, since an EMF object has only one container. The message lists one
		// reference name per type, each in single quotes and separated by commas, in hash-map
		// order.
		if (mandatoryContainmentMap.size() > 1){
			String containmentRefs = null;
			java.util.Iterator it = mandatoryContainmentRefMap.values().iterator();
			while ( it.hasNext () ) 
		  	{
		  		String value = (String)it.next();
		  		if(containmentRefs == null)
		  		{
		  			containmentRefs =  "'"+value+"'";	
		  		}
		  		else 
		  		{
		  			containmentRefs = containmentRefs + ", '"+ value+"'";
		  		}	
			}			
		
			throw new MultipleMandatoryContainmentsException(eClass.getName(), containmentRefs, eClass.getEPackage().getName());
		}
		
		return warnings;
		
	}
	
	public java.util.List validateUniqueConstraint(EClass eClass) throws UniqueConstraintClassException{
		java.util.List warnings = new ArrayList();
		// The unique annotation holds groups of attribute names, for example a,b;c, which splits
		// into the groups a,b and c and then into the names a, b and c. Split does not trim, so a,
		// b yields the second name with a leading space.
		String values = XMetaEcoreUtil.getAnnotationString(eClass, "unique");
		
     
		if(values != null){
			// groups are separated by ;
			String[] groups = values.split(";");
			for(int i = 0; i < groups.length; i++) {
				//attributes are separated by comma
				String[] attrNames = groups[i].split(",");
				for(int j = 0; j < attrNames.length; j++) {
		 		   	// Each name must first match an EString attribute, own or inherited. The
		 		   	// transient check only means something after this one, because it passes any
		 		   	// name it cannot find.
		 		   	boolean isStringAttribute = checkUniqueAnnotaion(eClass, attrNames[j]);
		 		 	if(!isStringAttribute){
		 		 		throw new UniqueConstraintClassException(attrNames[j], "invalidattribute", eClass.getName());
		 		 	}        
		 		 	boolean isTransientAttribute = checkUniqueAnnotaionTransient(eClass, attrNames[j]);
		 		 	if(!isTransientAttribute){
		 		 		throw new UniqueConstraintClassException(attrNames[j], "transientattribute", eClass.getName());
		 		 	}        
		 		    
				}
			}
		}
		return warnings;
	}	
	
	/**
	 * Returns true as soon as an attribute with this name and a type named EString is found; an
	 * unknown name, or a name whose attribute has some other type, returns false.
	 */
	private boolean checkUniqueAnnotaion(EClass eClass, String attributeName){
		boolean isValid = false;
		
		EList attList = eClass.getEAllAttributes();
		for (Iterator itAtt = attList.iterator(); itAtt.hasNext();) {

			EAttribute att = (EAttribute)itAtt.next();
			if(attributeName.equals(att.getName())){
				if(att.getEType() != null && "EString".equals(att.getEType().getName())){
					isValid = true;
					break;
				}
			}
		}

		return isValid;
	}	

	private boolean checkUniqueAnnotaionTransient(EClass eClass, String attributeName){
		// Starts true, so a name with no matching attribute passes; only a transient attribute of
		// this name turns it false.
		boolean isValidNonTransient = true;
		
		EList attList = eClass.getEAllAttributes();
		for (Iterator itAtt = attList.iterator(); itAtt.hasNext();) {

			EAttribute att = (EAttribute)itAtt.next();
			if(attributeName.equals(att.getName())){
				if(att.isTransient()){
					isValidNonTransient = false;
					break;
				}
			}
		}

		return isValidNonTransient;
	}	

	public java.util.List validateClassIndex(EClass eClass) throws  AttributeIndexTypeException, ClassIndexException{
		java.util.List warnings = new ArrayList();
		
		// Uses the same "a,b;c" format as "unique". Each name must be an attribute or a reference.
		// The warnings from every name are returned.
		String values = XMetaEcoreUtil.getAnnotationString(eClass, "index");
	     
		if(values != null){
			// groups are separated by ;
			String[] groups = values.split(";");
			for(int i = 0; i < groups.length; i++) {
				//attributes are separated by comma
				String[] elementNames = groups[i].split(",");
				for(int j = 0; j < elementNames.length; j++) {
		 		   
		 		   	// An unknown name throws inside checkClassIndex and stops the loop, dropping
		 		   	// the warnings already gathered.
		 		   	warnings.addAll(checkClassIndex(eClass, elementNames[j]));
		 		              
				}
			}
		}
		
		return warnings;
	}

	private java.util.List checkClassIndex(EClass eClass, String elementName) throws ClassIndexException, AttributeIndexTypeException{

		IXMetaEAttributeValidator xMetaEAttributeValidator = xMetaEcoreValidatorFactory.createXMetaEAttributeValidator();
		IXMetaEReferenceValidator xMetaEReferenceValidator = xMetaEcoreValidatorFactory.createXMetaEReferenceValidator();
			
		java.util.List warnings = new ArrayList();

		boolean isValid = false;
		
		// Attributes, inherited ones included, are searched before references, so when a name
		// matches both, only the attribute's index type is checked and its warnings replace the
		// empty list.
		EList attList = eClass.getEAllAttributes();
		for (Iterator itAtt = attList.iterator(); itAtt.hasNext();) {

			EAttribute att = (EAttribute)itAtt.next();
			if(elementName.equals(att.getName())){
				isValid = true;
				
				if (isValid){
					warnings = xMetaEAttributeValidator.validateIndexAttributeType(att);
				}	
					break;
			}
		}
		
		// Reached only when no attribute matched; the first reference with that name supplies the
		// warnings.
		if (!isValid){
			EList refList = eClass.getEAllReferences();
			for (Iterator itRef = refList.iterator(); itRef.hasNext();) {

				EReference ref = (EReference)itRef.next();
				if(elementName.equals(ref.getName())){
					isValid = true;
					
					if (isValid){
						warnings = xMetaEReferenceValidator.validateIndexedReference(ref);
					}	
						break;
				}
			}
					

		}
	
		// A name that matches neither an attribute nor a reference throws with the name and the
		// class name.
		if(!isValid){
			throw new ClassIndexException(elementName, eClass.getName());
		}		
		return warnings;	
	
	}	

	


	
}
