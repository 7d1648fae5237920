package com.melreza.xmeta.emf.util;

import com.melreza.xmeta.exception.usage.ModelComplianceException;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EAnnotation;
import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EClassifier;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EEnumLiteral;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.EcoreFactory;
import org.eclipse.emf.ecore.EcorePackage;

/**
 * A class used to determine the compliance of EPackages.
 */
public class XMetaModelCompliance
{
	/**
	 * Written into packages by applyXMetaEcoreVersion; it must stay at or above the minimum under
	 * string comparison.
	 */
	private static final String XMETA_ECORE_VERSION = "1.5";
	private static final String XMETA_ECORE_MINIMUM_VERSION = "1.4";

	private static final String AUTHORING_TOOL_MA_XDE_NAME = "MetaArchitect (XDE)";
	private static final int AUTHORING_TOOL_MA_VERSION_PART1 = 2;
	private static final int AUTHORING_TOOL_MA_VERSION_PART2 = 3;
	private static final int AUTHORING_TOOL_MA_VERSION_PART3 = 0;
	private static final String AUTHORING_TOOL_MA_VERSION_PART4 = "M2a";
	private static final String AUTHORING_TOOL_MA_VERSION_PART_TIMESTAMP = "20060721-100820-04";
	/**
	 * Used only in the error message; the comparison itself relies on the separate parts above.
	 */
	private static final String AUTHORING_TOOL_MA_MINIMUM_VERSION = "2.3.0.M2a-20060721-100820-04";

	public static final long MAX_CHARACTER_LENGTH_ORACLE = 4000;
	public static final long MAX_CHARACTER_LENGTH_DB2 = 32672;
	public static final long MAX_CHARACTER_LENGTH_SQLSERVER = 8000;
	public static final long MAX_CHARACTER_LENGTH_MySQL = 255;
	
	public static final long MAX_INDEX_LENGTH_ORACLE = 3155;
	public static final long MAX_INDEX_LENGTH_DB2 = 1024;
	public static final long MAX_INDEX_LENGTH_SQLSERVER = 900;
	public static final long MAX_INDEX_LENGTH_MySQL = 255;
	
	public static final long MAX_UNIQUE_CONSTRAINT_LENGTH_ORACLE = 6398;
	public static final long MAX_UNIQUE_CONSTRAINT_LENGTH_DB2 = 1024;
	public static final long MAX_UNIQUE_CONSTRAINT_LENGTH_SQLSERVER = 900;
	public static final long MAX_UNIQUE_CONSTRAINT_LENGTH_MySQL = 1024;

    //Define supported Primitive data types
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

	//-----------------------------------------------------------------------------------------------
	// Methods to change for compliance
	//-----------------------------------------------------------------------------------------------
	/**
	 * Placeholder for intermediate table / navigateOnly adjustments; currently applies nothing.
	 * 
	 * @param ePackage - the EPackage to apply the service to.
	 */
	private void applyIntermediateTableNavigateOnly(EPackage ePackage)
	{
	}
    
    /**
     * Apply the XMeta Base package to an EPackage (if it's not already in place).
     * @param ePackage  The EPackage to apply the XMeta Base extensions to.
     * @return  The edited ePackage that has all of the XMetaBase extensions in place.
     */
    public EPackage applyXMetaBase(EPackage ePackage) {

		EList classifiers = ePackage.getEClassifiers();
        for (Iterator it = classifiers.iterator(); it.hasNext();) {

			EClassifier eClassifier = (EClassifier)it.next();
            this.applyXMetaRepositoryObject(eClassifier);

		}
        this.applyIntermediateTableNavigateOnly(ePackage);

        return ePackage;
    }

	/**
	 * Applies the XMetaRepositoryObject to the EPackage.
	 * 
	 * @param eClassifier 
     * 
	 */
	private void applyXMetaRepositoryObject(EClassifier eClassifier) {

        // Get a reference to the actual location of the XMetaRepositoryObject version
        EClass xmetaRepositoryObjectProxy = EcoreProxyFactory.createEClassProxy(
            "http:///com/melreza/xmeta/model/3/XMetaBasePackage.ecore", 
            XMetaBaseUtils.CLASS_NAME_XMETA_REPOSITORY_OBJECT);
        
        //add super type if necessary
        if(eClassifier instanceof EClass) {
        	boolean addXMRO = true;

        	EClass c = (EClass) eClassifier;
        	// Interfaces and unresolved proxies are left unchanged; only concrete, resolved
        	// classes receive the super type.
        	if (!c.isInterface() && !c.eIsProxy())
			{
				EList superTypes = c.getESuperTypes();
				for (Iterator superIt = superTypes.iterator(); superIt.hasNext();)
				{
					EClass superType = (EClass) superIt.next();
					if (!superType.isInterface()) {
						// The names are compared with ==, which is true only when both calls
						// return the very same String instance; an equal but separate string
						// counts as a concrete super type.
						if(!((superType.getName()) == EcorePackage.eINSTANCE.getEObject().getName()) ) // Not eq to EObject
						{
							// Any concrete super type other than EObject means the class already
							// inherits, so the repository object is not added again through it.
							addXMRO = false;
						}
					}
				}
				// add RO relationship only if there is no existing inheritance on this EClass
				// Make sure we don't add a reference to self! 
				if (addXMRO && !c.getName().equals(XMetaBaseUtils.CLASS_NAME_XMETA_REPOSITORY_OBJECT))
				{
					c.getESuperTypes().add(xmetaRepositoryObjectProxy);
				}
			}
        }
        
	}

    /** 
     * Applies XMetaText to attributes without a type name whose length annotation exceeds 254.
     * 
     */
	private void applyXMetaText(EClassifier eClassifier) {
            
    	if(eClassifier instanceof EClass) {

        EList attList = ((EClass) eClassifier).getEAllAttributes();
        for (Iterator itAtt = attList.iterator(); itAtt.hasNext();) {
            EAttribute eAttribute = (EAttribute) itAtt.next();
            String dataType = eAttribute.getEType().getName();
            // A null type name is taken as an untyped attribute; only those whose length
            // annotation exceeds 254 are switched to XMetaText.
            if (dataType == null) {
                int length = XMetaAnnotationUtils.getLength(eAttribute);
                if (length > 254) {
                    applyXMetaText(eAttribute);
                }
            }
        }
        
        }
        
    }

    /**
     * Apply the XMetaText extension to the given EAttribute.
     * This extension is used on EAttributes with EDataType String 
     * with a length over 254
     * @param eAttribute the EAttribute to apply to
     */
    public void applyXMetaText(EAttribute eAttribute)
    {
        // setting EType to XMetaText 
        EDataType xMetaTextProxy = EcoreProxyFactory.createEDataTypeProxy(
                "http:///com/melreza/xmeta/model/3/XMetaBasePackage.ecore", 
                XMetaBaseUtils.TYPE_NAME_XMETA_TEXT);
        // The type becomes a proxy resolved later from the XMetaBase package URI, so the attribute
        // loses its previous data type here.
        eAttribute.setEType(xMetaTextProxy);
    }
	
	/**
	 * Adds the XMeta ecore version to the EPackage that complies with this metamodel.
	 * 
	 * @param ePackage an EPackage 
	 */
	public void applyXMetaEcoreVersion(EPackage ePackage)
	{
		// Reusing the existing "XMeta" annotation keeps its other details, such as the authoring
		// tool entries.
		EAnnotation xmetaEcoreVersionAnnotation = ePackage.getEAnnotation("XMeta");
		
		if (xmetaEcoreVersionAnnotation == null)
		{
			xmetaEcoreVersionAnnotation = EcoreFactory.eINSTANCE.createEAnnotation();
			xmetaEcoreVersionAnnotation.setSource("XMeta");
			ePackage.getEAnnotations().add(xmetaEcoreVersionAnnotation);
		}
		// An existing version detail is overwritten, so applying always stamps the current version
		// of 1.5.
		xmetaEcoreVersionAnnotation.getDetails().put("xmetaEcoreVersion", XMETA_ECORE_VERSION);
	}
	
	//-----------------------------------------------------------------------------------------------
	// Methods for Compatibility.
	//-----------------------------------------------------------------------------------------------
	/**
	 * Validate an EPackage for compatibility with the XMETA repository.
	 * 
	 * If the EPackage has passed validation, nothing happens; however,
	 * if it fails validation a ModelComplianceException is raised.
	 * 
	 * @param ePackage the EPackage to validate for compatibility
	 * @throws ModelComplianceException if the given EPackage is not compatible.
	 */
	public void checkCompatibility(EPackage ePackage) throws ModelComplianceException
	{
		checkCompatibility(ePackage, null);
	}

	/**
	 * Validate an EPackage for compatibility with the XMeta repository.
	 * If any of the elements fail to meet the defined rules, a ModelComplianceException
	 * is raised.
	 * 
	 * @param ePackage the EPackage to validate
	 * @param dependencies the list of EPackage dependencies for the given ePackage
	 * @throws ModelComplianceException
	 */
	public void checkCompatibility(EPackage ePackage, Collection dependencies) throws ModelComplianceException
	{
		validatePackage(ePackage);
		
		EList classifiers = ePackage.getEClassifiers();
		for (Iterator it = classifiers.iterator(); it.hasNext();)
		{
			EClassifier classifier = (EClassifier)it.next();
			if (classifier instanceof EClass)
			{
				validateElementNames((EClass)classifier);
				validateAttributes((EClass)classifier);
				validateReferences((EClass)classifier);
				validateInheritance((EClass)classifier);
				// Only EClass instances get past the type test inside validateDataTypes, so the
				// raw classifier is passed.
				validateDataTypes(classifier, dependencies);
				checkMultipleMandatoryContainment((EClass)classifier, ePackage.getName());
			}
			else if(classifier instanceof EDataType)
			{
				// Enums are excluded because attributes may use them; other custom data types may
				// not.
				if(!(classifier instanceof EEnum))
				{
					validateCustomDataTypes(classifier, ePackage);
				}
				validateElementNames((EDataType)classifier);
			}
		}

	}
	
	/**
	 * Validate an EPackage for compliance with the XMeta repository.
	 * If any of the elements fail to meet the defined rules, a ModelComplianceException
	 * is raised.
	 * 
	 * @param ePackage the EPackage to validate
	 * @throws ModelComplianceException
	 */
	public void checkCompliance(EPackage ePackage) throws ModelComplianceException
	{
        checkCompliance(ePackage, null);
				
	}

	/**
	 * Validate an EPackage for compliance with the XMeta repository.
	 * If any of the elements fail to meet the defined rules, a ModelComplianceException
	 * is raised.
	 * 
	 * @param ePackage the EPackage to validate
	 * @param dependencies the set of EPackages that are dependencies for this ePackage
	 * @throws ModelComplianceException
	 */
	public void checkCompliance(EPackage ePackage, Collection dependencies) throws ModelComplianceException
	{
		// Compliance is compatibility plus the version, base, rid and navigation checks, so any
		// compatible failure stops here first.
		checkCompatibility(ePackage,dependencies); // do the compatibility stuff.
		
		// Validate compliance with the XMetaEcore
		validateMinimumVersions(ePackage);
		
		// Validate package dependencies
		validatePackageDependency(ePackage, dependencies);
		
		// Validate that the XMetaBase package has been applied to all classes
		validateXMetaBase(ePackage);
		
		// validateRidParts reads codes through getCodeForPackage and getCodeForClass and calls
		// length on them directly, so a null code is not handled here.
		validateRidParts(ePackage);
		
        validateIntermediateTableNavigateOnly(ePackage);
        
       
	}



	/**
	 * Validate an EPackage for compliance with the XMeta repository.
	 * If any of the elements fail to meet the defined rules, a ModelComplianceException
	 * is raised.
	 * 
	 * @param ePackage - the EPackage to apply the service to
	 * @return EPackage - the validated EPackage
	 * @throws ModelComplianceException
	 */
	public EPackage getCompliantPackage(EPackage ePackage) throws ModelComplianceException
	{
        return getCompliantPackage(ePackage, null);			
	}

	/**
	 * Validate an EPackage for compliance with the XMeta repository.
	 * If any of the elements fail to meet the defined rules, a ModelComplianceException
	 * is raised.
	 * 
	 * @param ePackage - the EPackage to apply the service to
	 * @param dependencies the set of EPackages that are dependencies for this ePackage
	 * @return EPackage - the validated EPackage
	 * @throws ModelComplianceException
	 */
	public EPackage getCompliantPackage(EPackage ePackage, Collection dependencies) throws ModelComplianceException
	{
		// check the package compatibility
		checkCompatibility(ePackage, dependencies);

		// The package is changed in place only after checkCompatibility passes, so an invalid
		// package is left untouched.
		this.applyXMetaBase(ePackage);
        // Apply any needed RID parts based on the current compliance being checked.
        this.applyRidParts(ePackage, dependencies);

		// The version stamp is written last, after the rid parts succeed.
		this.applyXMetaEcoreVersion(ePackage);

		return ePackage;
	}
	
	/** 
	 * Determine compatibility of ePackage.
	 * @param ePackage
	 * @return boolean - True if ePackage is compatible, false otherwise.
	 */
	public boolean isCompatible(EPackage ePackage)
	{
		return this.isCompatible(ePackage, null);		
	}

	/** 
	 * Determine compatibility of ePackage.
	 * @param ePackage - the EPackage to test against
	 * @param dependencies - the set of EPackages that are dependencies
	 * @return boolean - True if ePackage is compatible, false otherwise.
	 */
	public boolean isCompatible(EPackage ePackage, Collection dependencies)
	{
		boolean result = true;
		
		try
		{
			// Exceptions other than ModelComplianceException, such as a parse failure, still
			// escape from here.
			this.checkCompatibility(ePackage, dependencies);
		}
		catch (ModelComplianceException e)
		{
			result = false;
		}
		
		return result;
	}
	
	/** 
	 * Determine compliance of ePackage.
	 * @param ePackage
	 * @return boolean - True if ePackage is compliance, false otherwise.
	 */
	public boolean isCompliant(EPackage ePackage)
	{
		return this.isCompliant(ePackage,null);		
	}

	/** 
	 * Determine compliance of ePackage.
	 * @param ePackage
	 * @return boolean - True if ePackage is compliance, false otherwise.
	 */
	public boolean isCompliant(EPackage ePackage, Collection dependencies)
	{
		boolean result = true;
		
		try
		{
			// A NumberFormatException from version parsing is not caught and escapes instead of
			// returning false.
			this.checkCompliance(ePackage, dependencies);
		}
		catch (ModelComplianceException e)
		{
			result = false;
		}
		
		return result;
	}

	/**
	 * Validates the attributes of the EClass
	 * 
	 * @param eClass
	 * @throws ModelComplianceException
	 */
	private void validateAttributes(EClass eClass) throws ModelComplianceException
	{
		HashSet<String> set = new HashSet<String>();
		EList attList = eClass.getEAllAttributes();
		for (Iterator itAtt = attList.iterator(); itAtt.hasNext();)
		{
			EAttribute att = (EAttribute)itAtt.next();

			// getEAllAttributes includes inherited attributes, so a name repeated from any super
			// type counts as a duplicate.
			if (!set.add(att.getName()))
			{
				throw new ModelComplianceException(
					"Duplicate attribute name on class!"
						+ " EPackage: "
						+ eClass.getEPackage().getName()
						+ " Class: "
						+ eClass.getName()
						+ " Attribute: "
						+ att.getName());
			}
			else
			{
				validateAttributeLength(att);
			}
		}
	}
    
    public void validateAttributesLength(EPackage ePackage)throws ModelComplianceException
    {
        for (Iterator it = ePackage.getEClassifiers().iterator(); it.hasNext();)
        {
            EClassifier classifier = (EClassifier)it.next();
            if (classifier instanceof EClass)
            {
                EList attList = ((EClass)classifier).getEAllAttributes();
                for (Iterator itAtt = attList.iterator(); itAtt.hasNext();)
                {
                    EAttribute att = (EAttribute)itAtt.next();
                   
                    validateAttributeLength(att);
                }
            }
        }

    }
    
    private void validateAttributeLength(EAttribute eAttribute) throws ModelComplianceException
    {
			String dataType = eAttribute.getEType().getName();
			// Only attributes typed EString are length-checked; text types and others are skipped.
			if (dataType != null && dataType.equals("EString"))
			{
            	long maxLength = findLargestCharacterLengthDB();
            	int	 length = XMetaAnnotationUtils.getLength(eAttribute);
            	if (length > maxLength)
                {
					throw new ModelComplianceException(
							"Attribute value length ("+length+") is unsupported on any xmeta supported database"
                            + " name on Attribute!"
							+ " EPackage: "
							+ eAttribute.getEContainingClass().getEPackage().getName()
							+ " Class: "
							+ eAttribute.getEContainingClass().getName()
							+ " Attribute: "
							+ eAttribute.getName());
                }
			}
    }
	
	private void validateReferences(EClass eClass) throws ModelComplianceException
	{
		HashSet<String> set = new HashSet<String>();
		EList attList = eClass.getEAllReferences();
		for (Iterator itRef = attList.iterator(); itRef.hasNext();)
		{
			EReference ref = (EReference)itRef.next();
		
			// Inherited references are included, so redefining a super type's reference name
			// fails.
			if (!set.add(ref.getName()))
			{
				throw new ModelComplianceException(
					"Duplicate reference name on class!"
						+ " EPackage: "
						+ eClass.getEPackage().getName()
						+ " Class: "
						+ eClass.getName()
						+ " Reference: "
						+ ref.getName());
			}
			
			EReference refOpp = ref.getEOpposite();
            if (refOpp != null)
            {
				// The two ends of a bidirectional reference must have different names.
				if(ref.getName().equals(refOpp.getName()))
				{
					throw new ModelComplianceException(
							("Duplicate reference end name '")
							+ ref.getName()
							+ "' between classes "
							+ ref.getEReferenceType().getName()
							+ " and " 
							+ refOpp.getEReferenceType().getName());
				}
                
            	// Both values are already known to be non-null at this point.
            	if (ref != null && refOpp != null)
            	{
            		// A containment end whose opposite is many-valued would give the contained
            		// object several containers, so it is rejected.
            		if (ref.isContainment() && (refOpp.isMany()))
					{
						throw new ModelComplianceException(
							("The containment association end '")
								+ ref.getName()
								+ "' has a multiplicity many while other end also has multiplicity "
								+ "many is not supported.");
					}
					else if (refOpp.isContainment() && (ref.isMany()))
					{
						throw new ModelComplianceException(
							("The containment association end '")
								+ refOpp.getName()
								+ "' has a multiplicity many while other end also has multiplicity "
								+ "many is not supported.");
					}
				}
            }
		}
	}
	
	private void validateDataTypes(EClassifier eClass, Collection dependencies)throws ModelComplianceException
	{
	    if(eClass instanceof EClass)
	    {
			// Only attributes declared on this class are type-checked; inherited ones are checked
			// in their own class.
			EList attList = ((EClass)eClass).getEAttributes();
			for(Iterator itAtt = attList.iterator(); itAtt != null && itAtt.hasNext();)
			{
			    boolean result = false;

		  		EAttribute att = (EAttribute)itAtt.next();
				String attType = att.getEType().getName();
				
				// An attribute whose type has a null name leaves result false and is rejected.
				if(attType != null)
				{
					if(attType.equals(TYPE_EBOOLEAN) || attType.equals(TYPE_EBOOLEANOBJECT)
						|| attType.equals(TYPE_EBYTE) || attType.equals(TYPE_EBYTEARRAY)
						|| attType.equals(TYPE_EBYTEOBJECT) || attType.equals(TYPE_ECHAR)
						|| attType.equals(TYPE_ECHARACTEROBJECT) || attType.equals(TYPE_EDATE)
						|| attType.equals(TYPE_EDOUBLE) || attType.equals(TYPE_EDOUBLEOBJECT)
						|| attType.equals(TYPE_EFLOAT) || attType.equals(TYPE_EFLOATOBJECT)
						|| attType.equals(TYPE_EINT) || attType.equals(TYPE_EINTEGEROBJECT)
						|| attType.equals(TYPE_ELONGOBJECT) || attType.equals(TYPE_ELONG)
						|| attType.equals(TYPE_ESHORT) || attType.equals(TYPE_ESHORTOBJECT)
						|| attType.equals(TYPE_ESTRING))
					{
						result = true;
					}
					
				    else if(attType.equals(XMetaBaseUtils.TYPE_NAME_XMETA_TEXT))
				    {
				        result = true;
				    }
				    else
				    {
				        // Non-builtin types must be enums declared in this package or in a
				        // dependency; any other custom EDataType fails.
				        EList ownClassifiers = eClass.getEPackage().getEClassifiers();  
				        for (Iterator it = ownClassifiers.iterator(); it.hasNext();) 
				        { 
				            EClassifier classifier = (EClassifier) it.next() ;
				            if(classifier instanceof EDataType)
				            {
				                if(classifier instanceof EEnum)
				                {
				                    if(attType.equals(classifier.getName()))
				                    {
				                        result = true;
				                    }
				                }
				            }
				        }
				        if(dependencies != null && !result)
				        {
						    Iterator itt = dependencies.iterator();
							// Scanning stops at the first dependency that supplies a matching
							// enum.
							while(itt.hasNext() && !result)
							{
								EPackage ePackage = (EPackage)itt.next();
								EList classifiers = ePackage.getEClassifiers();  
								for (Iterator itr = classifiers.iterator(); itr.hasNext();) 
								{ 
									EClassifier classifier = (EClassifier) itr.next() ;
									if(classifier instanceof EDataType)
									{
										if(classifier instanceof EEnum)
										{
											if(attType.equals(classifier.getName()))
											{
												result = true;
												break;
											}
										}
									}
								}
							}
				        }
				        
				    }
				}
				
				if(!result)
				{
			    	throw new ModelComplianceException(("The Attribute '")
							+ att.getName()
							+"' is of invalid type.");			
				}	
			}
	    }

	}
    private void validateCustomDataTypes(EClassifier classifier,EPackage ePackage)throws ModelComplianceException
    {
        // XMetaText in XMetaBasePackage is the one custom data type allowed on attributes.
        if(ePackage.getName().equals("XMetaBasePackage") && classifier.getName().equals(XMetaBaseUtils.TYPE_NAME_XMETA_TEXT))
        {
             return;
        }
        EList classifiers = ePackage.getEClassifiers(); 
         for(Iterator it = classifiers.iterator(); it.hasNext();)
         {
           EClassifier classifier1 = (EClassifier)it.next();
           if(classifier1 instanceof EClass)
            {
            	//check attributes
                EList eAttributes = ((EClass)classifier1).getEAllAttributes();
                for(Iterator itAttr = eAttributes.iterator(); itAttr.hasNext();)
                {
                    EAttribute attribute = (EAttribute)itAttr.next();
  	    	        EDataType dataType = attribute.getEAttributeType();
                    // Any attribute of any class in the package using this custom type by name
                    // fails.
                    if(dataType.getName().equals(classifier.getName()))
                    {
                    
        				throw new ModelComplianceException(("The user specified EDataType '")
						+ classifier.getName()
						+ "' is not supported for Attributes.");                                                         
                    }
                }

            }
        }
      
        return;
    }

    

	/**
	 * Validates the names of the EClass and its structural features
	 * 
	 * @param eClass
	 * @throws ModelComplianceException
	 */
	private void validateElementNames(EClass eClass) throws ModelComplianceException
	{
		validateElementName(eClass.getName());
		validateElementNameForJavaKeyword(eClass.getName());
				
		EList structuralFeaturesList = eClass.getEStructuralFeatures();
		for (Iterator itStructuralFeatures = structuralFeaturesList.iterator(); itStructuralFeatures.hasNext();)
		{
			EStructuralFeature eStructuralFeature = (EStructuralFeature)itStructuralFeatures.next();
			validateElementName(eStructuralFeature.getName());
		}
	}
	
	
	/**
	 * Validates the names of the EDataType and its enumeration literals
	 * 
	 * @param eDataType
	 * @throws ModelComplianceException
	 */
	private void validateElementNames(EDataType eDataType) throws ModelComplianceException
	{
		validateElementName(eDataType.getName());
		if (eDataType instanceof EEnum)
		{
			EList enumLiterals = ((EEnum) eDataType).getELiterals();
			for (Iterator itEnumLiterals = enumLiterals.iterator(); itEnumLiterals.hasNext();)
			{
				EEnumLiteral eEnumLiteral = (EEnumLiteral) itEnumLiterals.next();
				validateElementName(eEnumLiteral.getName());
			}
		}
	}
	
	/**
	 * Validates the element name (EDataType, Enumeration Literal)
	 * 
	 * @param name
	 * @throws ModelComplianceException
	 */
	public void validateElementName(String name) throws ModelComplianceException
	{
		String result = findIllegalIdentifier(name);
		if (result != null)
		{
			throw new ModelComplianceException(("The Element name '") 
                    + name 
                    + "' contains invalid character '" 
                    + result + "'");
		}
	}

	private void validateElementNameForJavaKeyword(String name) throws ModelComplianceException
	{
		// need to sort before a binarySearch!
		Arrays.sort(keywords);
		// binarySearch returns a non-negative index only on an exact, case-sensitive match, so
		// "Class" is accepted while "class" is rejected.
		int position = Arrays.binarySearch(keywords, name);
		if (position >= 0)
		{
			throw new ModelComplianceException(("The Element name '") 
				+ name 
				+ "' is a Java keyword! Java keywords are not supported as Class name");
		}
	}	
					
	/**
	 * Validates the inheritance strategy of the EClass
	 * 
	 * @param eClass
	 * @throws ModelComplianceException
	 */
	private void validateInheritance(EClass eClass) throws ModelComplianceException
	{
		if(!eClass.eIsProxy())
		{
			if(!eClass.isInterface())
			{
				int superTypeCount = 0;
				EList superTypes = eClass.getESuperTypes();
				for (Iterator superIt = superTypes.iterator(); superIt.hasNext();)
				{
        			EClass superType = (EClass) superIt.next();
        			// An unresolved proxy super type is counted as concrete because isInterface
        			// cannot be read reliably from a proxy.
        			if (superType.eIsProxy())
        			{
					    superTypeCount++;	 			
        			}
        			else if(superType.isInterface())
        			{
        			    continue;			
        			}
        			else
        			{
					    superTypeCount++;
        			}
				}	
		        // Only single concrete inheritance is allowed; any number of interfaces may be
		        // added on top.
		        if (superTypeCount > 1)
		        {
			        throw new ModelComplianceException(
					    "The class '" + eClass.getName() + "' has multiple supper types!");
			    }
		    }
		}
	}
    
    /**
     * Validates if navigate only association has proper end 
     *  
     * @param ePackage
     * @throws ModelComplianceException
     */
    public void validateIntermediateTableNavigateOnly(EPackage ePackage)throws ModelComplianceException
    {
		EList classifiers = ePackage.getEClassifiers(); 
			
		for (Iterator it = classifiers.iterator(); it.hasNext();)
		{
            EClassifier eClassifier = (EClassifier)it.next();
			if (eClassifier instanceof EClass)
			{
                EClass eClass = (EClass)eClassifier;
				EList referencesList = eClass.getEReferences();
				for (Iterator itr = referencesList.iterator(); itr.hasNext();)
				{						
					EReference eReference = (EReference)itr.next();
                    EReference eReferenceOpp = eReference.getEOpposite();
					
					if (XMetaAnnotationUtils.isReferenceNavigateOnly(eReference))
					{			        
						// An upper bound of -1 is EMF's unbounded value, so navigateOnly is
						// allowed only on references bounded 0..*.
						if(eReference.getLowerBound()>0 || eReference.getUpperBound()!=-1){		
							throw new ModelComplianceException(
								"The EReference '" + eReference.getName()
									+ "' on EClass '" + eClass.getName() + "'"
									+ " in EPackage '" + ePackage.getNsURI() + 
									"' has a navigateOnly annotation " +
									"which is unsupported on bounded references.");
						}
						else if (eReferenceOpp != null 
                                && XMetaAnnotationUtils.isReferenceNavigateOnly(eReferenceOpp))
						{
                    		throw new ModelComplianceException(
								"The association end '"
									+ eReference.getName()
									+ "' and its opposite both have the navigate_only stereotypes. Only one end may use this stereotype.");
						}
						else if (eReferenceOpp == null)
						{
							throw new ModelComplianceException(
								"The association end '"
									+ eReference.getName()
									+ "' is uni-directional and has a navigate_only stereotype. The "
									+ "navigate_only stereotype is not supported on uni-directional associations.");
						}
						
					}
					
					if (XMetaAnnotationUtils.isReferenceIntermediateTable(eReference))
					{
						if(eReferenceOpp!= null && XMetaAnnotationUtils.isReferenceIntermediateTable(eReferenceOpp))
						{
							throw new ModelComplianceException(
								"The association end '"
									+ eReference.getName()
									+ "' and its opposite both have the intermediate_table stereotypes. Only one end may use this stereotype.");
						}
					}
				}
			}
		}
    }
    
    
    /**
     * Validates if references can be weakly loaded
     * 
     * @param ePackage - the EPackage to apply the service to.
     * @throws ModelComplianceException
     */
    public void validateWeakReference(EPackage ePackage)throws ModelComplianceException
    {
		EList classifiers = ePackage.getEClassifiers(); 
			
		for (Iterator it = classifiers.iterator(); it.hasNext();)
		{
			EClassifier eClassifier = (EClassifier) it.next();
			
			if (eClassifier instanceof EClass)
			{
				EClass eClass = (EClass) eClassifier;
				
				EList referencesList = eClass.getEReferences();
				for (Iterator itr = referencesList.iterator();
						itr.hasNext();)
				{						
					EReference eReference = (EReference) itr.next();
					EReference eReferenceOpp = eReference.getEOpposite();

					if (XMetaAnnotationUtils.isReferenceWeakReference(eReference))
					{			        										
						// Weak references must be optional, so any lower bound above zero fails.
						if(eReference.getLowerBound() != 0)
						{
							throw new ModelComplianceException(
							"The association end '"
									+ eReference.getName()
									+ "' has invalid lower bound value. Lower bounds must be zero for weak references.");	
						}
						else if (eReferenceOpp != null
								&& XMetaAnnotationUtils.isReferenceWeakReference(eReferenceOpp))
						{
							throw new ModelComplianceException(
							"The association end '"
									+ eReference.getName()
									+ "' and its opposite both have the 'weakReference' stereotypes. Only one end may use this stereotype.");
						}
						else if (eReferenceOpp == null 
								&& eReference.isContainment())
						{
							// check for uni-directional containments.
							throw new ModelComplianceException(
							"The association end '"
									+ eReference.getName()
									+ "' is an invalid weak reference. 'weakReference' is not supported for unidirectional containment references."); 
						}
					}
				}					
			}
		}		
    }
	
	
	/**
	 * Validates if the EPackage meets the minimum version requirements
	 * 
	 * @param ePackage
	 * @throws ModelComplianceException
	 */
	private void validateMinimumVersions(EPackage ePackage) throws ModelComplianceException
	{
		EAnnotation xmetaAnnotation = ePackage.getEAnnotation("XMeta");
		
		if(xmetaAnnotation != null)
		{
			if(xmetaAnnotation.getDetails().containsKey("xmetaEcoreVersion"))
			{
				String version = xmetaAnnotation.getDetails().get("xmetaEcoreVersion");
				// This is a lexicographic string comparison, so "1.10" sorts below "1.4" and would
				// be rejected; versions must keep a single-digit minor part to compare correctly.
				if(version.compareTo(XMETA_ECORE_MINIMUM_VERSION) < 0)
				{
					throw new ModelComplianceException(("The EPackage '")
						+ ePackage.getNsURI()
						+ "' complies with XMetaEcore '"
						+ version
						+ "' but the minimum compliance is '"
						+ XMETA_ECORE_MINIMUM_VERSION
						+ "'.");			
				}
			}
			
			if(xmetaAnnotation.getDetails().containsKey("authoringTool"))
			{
				String toolName = xmetaAnnotation.getDetails().get("authoringTool");
				if (toolName.equals(AUTHORING_TOOL_MA_XDE_NAME))
				{
					// An authoring tool name other than the XDE one is never version-checked.
					String version = xmetaAnnotation.getDetails().get("authoringToolVersion");
		        	if(version == null)
		        	{
							throw new ModelComplianceException(("The EPackage '") 
									+ ePackage.getNsURI()
									+ "' was not built by a tool that formally complies with the XMetaEcore metamodel.");	
		        	}
		        	
					// Splitting on a literal dot gives up to four parts, e.g.
					// "2.3.0.M2a-20060721-100820-04" becomes
					// ["2","3","0","M2a-20060721-100820-04"].
					String[] verParts = version.split("[.]");
	
					// Default to invalid version.  The ranges for the version parts below
					// will identify if this needs to be true (assuming everything below works
					// ok		            
					boolean validVersion = false;
					// A non-numeric first part throws NumberFormatException, which is not caught
					// here and escapes as an unchecked exception rather than a
					// ModelComplianceException.
					if(Integer.parseInt(verParts[0]) == AUTHORING_TOOL_MA_VERSION_PART1)
					{
						// The first part of the version is the same as the minimum required
						// version (probably 2).  So, more details will be needed to determine
						// the validity of the version.
						if(verParts.length > 1 && Integer.parseInt(verParts[1]) == AUTHORING_TOOL_MA_VERSION_PART2)
						{
							// The 2nd part of the version is the same as the minimum required
							// version (probably 3).  So, more details will be needed to determine
							// the validity of the version. 
							if(verParts.length > 2 && Integer.parseInt(verParts[2]) == AUTHORING_TOOL_MA_VERSION_PART3)
							{
								// The 3rd part of the version is the same as the minimum required
								// version (probably 0).  So, more details will be needed to determine
								// the validity of the version.
								if (verParts.length > 3)
								{
									// The 4th part of the version will  have the build number and timestamp
									// if this is a dated build.  Otherwise, this will have
									// the release(i.e. for GA, RC, B, M). 
									// We have to check either the build number of the timestamp depending on
									// the scenarios stated below
									String[] ver4Parts = verParts[3].split("[-]");

									try
									{
										// A numeric leading segment below 1000 counts as a build
										// number and is accepted; a larger one is taken as a dated
										// build and compared by timestamp string.
										if(Integer.parseInt(ver4Parts[0]) < 1000)
										{
											validVersion = true;	
										}
										else
										{
											// The whole fourth part is compared as a string
											// against the timestamp, so the date format must stay
											// fixed-width for ordering to hold.
											if(verParts[3].compareTo(AUTHORING_TOOL_MA_VERSION_PART_TIMESTAMP) >= 0)
											{
												validVersion = true;
											}									
										}
									}
									catch (NumberFormatException e)
									{
										// Not numeric: compare it as a release name
										if("GA".equals(ver4Parts[0]) || ver4Parts[0].compareTo(AUTHORING_TOOL_MA_VERSION_PART4) >= 0)
										{
											validVersion = true;
										}
									}
								}
								else
								{
									//the version has only the 3 high level version numbers
									// Since that means the build is newer than our threshold 
									// (because the threshold is a dated build), it must be a GA build
									validVersion = true;
								}
							}
							else if (verParts.length > 2 && Integer.parseInt(verParts[2]) > AUTHORING_TOOL_MA_VERSION_PART3)
							{
								validVersion = true;
							}
						}
						else if (verParts.length > 1 && Integer.parseInt(verParts[1]) > AUTHORING_TOOL_MA_VERSION_PART2)
						{
							validVersion = true;
						}
					}
					else if (Integer.parseInt(verParts[0]) > AUTHORING_TOOL_MA_VERSION_PART1)
					{
						validVersion = true;
					}

					if (!validVersion )
					{
						throw new ModelComplianceException(("The EPackage '") 
								+ ePackage.getNsURI()
								+ "' was generated with MetaArchitect '"
								+ version
								+ "' but the minimum required MA version is '"
								+ AUTHORING_TOOL_MA_MINIMUM_VERSION
								+ "'.");	
					}
				}
			}
		}
		else
		{
			// A package without any "XMeta" annotation always fails compliance.
			throw new ModelComplianceException(("The EPackage '") 
					+ ePackage.getNsURI()
					+ "' was not built by a tool that formally complies with the XMetaEcore metamodel.");	
		}
		

	}
	
	/**
	 * Validate the EPackage features.
	 * 
	 * @param ePackage the EPackage to apply the service to.
	 * @throws ModelComplianceException
	 */
	private void validatePackage(EPackage ePackage) throws ModelComplianceException
	{
		EPackage superPackage;
		
		try
		{
			validateElementName(ePackage.getName());
		}
		catch (ModelComplianceException e)
		{
			// The original message is replaced to name the package URI; the invalid character is
			// not reported.
			throw new ModelComplianceException(
				"The EPackage '"
					+ ePackage.getNsURI()
					+ "' has an invalid name '"
					+ ePackage.getName()
					+ "'.");
		}
		
	
		// Ensure no super-packages have been defined for this package.
		superPackage = ePackage.getESuperPackage();
		// Only a top-level package without nesting is accepted in either direction.
		if ( superPackage != null )
		{
			throw new ModelComplianceException(
				"The EPackage: " + ePackage.getNsURI() +
				" has a super-package.  This is not currently allowed." );
		}
		// Ensure no sub-packages have been defined for this package.
		if ( ePackage.getESubpackages() != null && ePackage.getESubpackages().size() > 0 )
		{
			throw new ModelComplianceException(
				"The EPackage: " + ePackage.getNsURI() +
				" has one or more sub-packages.  This is not currently " +
				"allowed." );
		}

        
	}
	
	/**
	 * Validate the EPackage rules for dependent packages
	 * 
	 * @param ePackage the EPackage to apply the service to.
	 */
	private void validatePackageDependency(EPackage ePackage, Collection dependencies)
	{
		// No dependency rules are currently checked.
	}
	
	/**
	 * Validate the EPackage for Rid and related features
	 * 
	 * @param ePackage - the EPackage to apply the service to.
	 * @throws ModelComplianceException if any rid items fail to meet requirements
	 */
	public void validateRidParts(EPackage ePackage) throws ModelComplianceException
	{
		// The following scenario where it is invalid: 
		//		A. Rid part exceeds the length limits.
		//		B. Rid part is duplicated.
		
		// Check package rid 
		String packageCode = XMetaAnnotationUtils.getCodeForPackage(ePackage);
		// The upper bound is the hex width of Integer.MAX_VALUE, "7fffffff", so 8 characters; a
		// code of 1 to 8 characters is accepted.
		if (packageCode.length() < 1 || packageCode.length() > Integer.toHexString(Integer.MAX_VALUE).length())
		{
			throw new ModelComplianceException(
				"The package '" + ePackage.getName() + "' contains a rid part value of invalid length");					
		}
		
		// Class codes are mapped to the first EClass seen with that code, so a second class with
		// the same code is reported together with that first one.
		Map mapClassCodes = new HashMap();
		
		// Iterate over all classes (instances of EClass in the EPackage) and make sure 
		// that their codes are of valid length (and they are unique)

		Iterator it = ePackage.getEClassifiers().iterator();
		while (it.hasNext())
		{
			Object obj = it.next();
			if (!(obj instanceof EClass))
				continue;
			
			EClass eclass = (EClass)obj;
				
			String classCode = XMetaAnnotationUtils.getCodeForClass(eclass);
			if (classCode.length() < 1 || classCode.length() > Integer.toHexString(Integer.MAX_VALUE).length())
			{
				throw new ModelComplianceException(
					"The class '"
						+ eclass.getName()
						+ "' contains a rid part value of invalid length");				
			}
			
			EClass mapValue = (EClass)mapClassCodes.get(classCode);
			if (mapValue != null)
			{
				throw new ModelComplianceException(
					"The EPackage ("
						+ ePackage.getNsURI()
						+ ") has multiple classes with the code "
						+ classCode 
						+ ": "
						+ eclass.getName() 
						+ ", " 
						+ mapValue.getName());
			}
			
			mapClassCodes.put(classCode, eclass);

		}

	}
	
	/**
	 * Validate the EPackage for XMetaBase features
	 * 
	 * @param ePackage - the EPackage to apply the service to.
	 * @throws ModelComplianceException if any XMetaBase items fail to meet requirements
	 */
	private void validateXMetaBase(EPackage ePackage) throws ModelComplianceException
	{
		
		// First validate that the XMetaRepositoryObject changes have been made  
		EList classifiers = ePackage.getEClassifiers(); 
		for (Iterator it = classifiers.iterator(); it.hasNext();)
		{
			EClassifier eClassifier = (EClassifier)it.next();
			validateXMetaRepositoryObject(eClassifier);
		}
		// This runs the same check that checkCompliance runs afterwards, so a package is checked
		// twice in one compliance call.
		validateIntermediateTableNavigateOnly(ePackage);
	}

	/**
	 * Validate the EClassifier has the XMetaRepositoryObject applied to it.
	 * 
	 * @param eClassifier 
	 * @throws ModelComplianceException if the class does not inherit from XMetaRepositoryObject
	 */
	private void validateXMetaRepositoryObject(EClassifier eClassifier) throws ModelComplianceException
	{
		
        if(eClassifier instanceof EClass)
        {
			boolean validSuperType = false;

	        EClass c = (EClass)eClassifier;
			if (!c.isInterface() && !c.eIsProxy())
			{
				EList superTypes = c.getESuperTypes();
				for (Iterator superIt = superTypes.iterator(); superIt.hasNext();)
				{
        			EClass superType = (EClass) superIt.next();
        			
        			// Any concrete super type, not only XMetaRepositoryObject, satisfies this
        			// check, matching how applyXMetaRepositoryObject skips classes that already
        			// inherit.
        			if(!superType.isInterface())
        			{
        			    validSuperType = true;
        			}
				}
				// The repository object class itself is exempt since it has no concrete super type
				// of its own.
				if (! validSuperType && !XMetaBaseUtils.CLASS_NAME_XMETA_REPOSITORY_OBJECT.equals(c.getName()))
	        	{
					throw new ModelComplianceException(
							"The class '" + c.getName() + "' does not inherit from "+XMetaBaseUtils.CLASS_NAME_XMETA_REPOSITORY_OBJECT+"!");

	        	}
			}

        }

	}
    
	/**
	 * Validates if the EClass has multiple mandatory containments 
	 * 
	 * @param ePackage 
	 * @throws ModelComplianceException
	 * 
	 */
	public void validateMultipleMandatoryContainment(EPackage ePackage) throws ModelComplianceException
	{
        EList classifiers = ePackage.getEClassifiers(); 
        for (Iterator it = classifiers.iterator(); it.hasNext();)
        {
            EClassifier eClassifier = (EClassifier)it.next();
            if (eClassifier instanceof EClass)
            {
                EClass eClass = (EClass)eClassifier;
                this.checkMultipleMandatoryContainment(eClass, ePackage.getName());
            }
        }    
	}
	
	
	/**
	 * Checks if the EClass has multiple mandatory containments and throws an 
	 * exception if it does
	 * 
	 * @param eClass 
	 * @throws ModelComplianceException
	 * 
	 */
	private void checkMultipleMandatoryContainment(EClass eClass, String ePackageName)throws ModelComplianceException
	{ 
        EList referencesList = eClass.getEAllReferences();
        Iterator itr = referencesList.iterator();
        Map mandatoryContainmentMap = new HashMap(); 
        Map mandatoryContainmentRefMap = new HashMap(); 

        while(itr.hasNext())
        { 

            EReference eReference = (EReference)itr.next();
            EReference eReferenceOpp = eReference.getEOpposite();

            // A reference counts as mandatory containment when its opposite contains this class
            // and its lower bound is at least 1, meaning this class must live inside that
            // container.
            if(null != eReferenceOpp && eReferenceOpp.isContainment() 
                    && eReference.getLowerBound() > 0)
            {
                // Counting is per container type name, so two mandatory references to the same
                // container type count once in the size test below.
                if(mandatoryContainmentMap.containsKey(eReference.getEReferenceType().getName()))
                {
                    Integer count = (Integer)mandatoryContainmentMap.get(eReference.getEReferenceType().getName());
                    mandatoryContainmentMap.put(eReference.getEReferenceType().getName(),new Integer(count.intValue()+1));
                
                    // Only the last reference name per container type is kept for the message.
                    mandatoryContainmentRefMap.put(eReference.getEReferenceType().getName(),eReference.getName());

                } 
                else
                {
                    mandatoryContainmentMap.put(eReference.getEReferenceType().getName(),new Integer(1));
                    mandatoryContainmentRefMap.put(eReference.getEReferenceType().getName(),eReference.getName());

                }
            }
                
            
        } 
        // More than one distinct mandatory container type cannot all hold the object at once, so
        // the class is rejected.
        if(mandatoryContainmentMap.size() > 1)
        {            
            String containmentRefs = null;
            Iterator it = mandatoryContainmentRefMap.values().iterator();
            while(it.hasNext())
            {
                String value = (String)it.next();
                if(containmentRefs == null)
                {
                    containmentRefs = "'"+value +"'";          
                }
                else
                {
                    containmentRefs = containmentRefs+ ", '"+value +"'"; 
                }
            }
        	throw new ModelComplianceException(
        		    "Multiple mandatory containments: "
        		     +containmentRefs
        		     +" exists in the class '"+eClass.getName()
        		     +"' in package '"+ePackageName+"'");

        }

		return;
	}
    
    /**
     * Checks if the package has circular mandatory containment
     * 
     * @param ePackage
     * @throws ModelComplianceException
     */
    public void validateCircularMandatoryContainment(EPackage ePackage)throws ModelComplianceException
    {
       EList classifiers = ePackage.getEClassifiers(); 
       for (Iterator it = classifiers.iterator(); it.hasNext();)
       {
           EClassifier eClassifier = (EClassifier)it.next();
           if (eClassifier instanceof EClass)
           {
               EClass eClass = (EClass)eClassifier;
        	   // Each class is used as the start of its own search, so the first cycle found ends
        	   // the scan with one package-level message.
        	   if(IsMandatoryContainment(eClass, eClass))
        	   {
	        		throw new ModelComplianceException(
	        			    "Circular mandatory containment exists in the package '"+ePackage.getName()+"'");
        	   }
           }
       }
		return;
    }
    
    /**
     * Checks if the EClass is circularly mandatory
     * @param eClass
     * @param eClassOrig
     * @return true if eClassOrig is reached again through mandatory containments
     * @throws ModelComplianceException
     */
    private boolean IsMandatoryContainment(EClass eClass, EClass eClassOrig)throws ModelComplianceException
    {
    	return IsMandatoryContainment(eClass, eClassOrig, new HashSet());
    }

    private boolean IsMandatoryContainment(EClass eClass, EClass eClassOrig, Collection visited)throws ModelComplianceException
    {
    	boolean result = false;
    	if(!visited.add(eClass))
    	{
    		return false;
    	}
        EList containmentList = eClass.getEAllContainments();
		for (Iterator it = containmentList.iterator(); it.hasNext();)
		{
			EReference eReference = (EReference) it.next();
            EReference eReferenceOpp = eReference.getEOpposite();
			EClass containedEClass = eReference.getEReferenceType();

            if (containedEClass != null)
            {	
            // A step counts only when this end is required and the opposite is absent or required,
            // so an optional back end breaks the chain.
            if(eReference.getLowerBound() > 0 && ((eReferenceOpp == null) || (eReferenceOpp.getLowerBound() > 0)))
	            {
            		// Names are compared with ==, which matches only the same String instance;
            		// equal but separate name strings do not end the search.
            		if(containedEClass.getName() == eClassOrig.getName())
            		{
            			return true;
            		}

                	// Classes already visited are skipped, so a mandatory cycle that does not
                	// pass through eClassOrig ends the search.
                	result = IsMandatoryContainment(containedEClass, eClassOrig, visited);
                	if(result)
                	{
                		break;
                	}
	            }
            }
		}
		
     return result;   
     
    }
    
    /**
     * Applies necessary metadata to an EPackage for each of those elements to function as RootOfLocking items.
     * @param ePackage - the EPackage to apply to
     * @throws ModelComplianceException
     */
    public void applyRootOfLocking(EPackage ePackage) throws ModelComplianceException
    {
        //Setup local variables for efficiency
        Collection processed = new ArrayList();
        EAnnotation eAnnotation = null;
        
        //Find the root of locking items so local locking information nested beneath
        // those items can be properly applied
        EList classifiers = ePackage.getEClassifiers();
        for (Iterator it = classifiers.iterator(); it.hasNext();) {
            EClassifier eClassifier = (EClassifier)it.next();
            if (eClassifier instanceof EClass) {
                //Get a few items from the EClass before starting
                EClass eClass = (EClass)eClassifier;
                eAnnotation = eClass.getEAnnotation("XMeta");
                if (eAnnotation != null)
                {
	                // Only the exact string "true" marks a locking root; any other value is
	                // ignored.
	                String value = eAnnotation.getDetails().get("rootOfLocking");
	                if (value != null && value.equals("true"))
	                {
	                    EList containmentList = eClass.getEAllContainments();
	                    for (Iterator it2 = containmentList.iterator(); it2.hasNext();)
	                    {
	                        EReference eReference = (EReference) it2.next();
	                        EClass containedEClass = eReference.getEReferenceType();
	                        
	                        if (containedEClass != null)
	                        {
	                            // Self-containment is compared by name, so a contained class of
	                            // the same name in another package is also rejected.
	                            if (containedEClass.getName().equals(eClass.getName()))
	                            {
	                            	throw new ModelComplianceException(
	                                "The class '"
	                                      + eClass.getName()
	                                      + "' having rootOfLocking annotation can not have"
	                                      + " a containment reference to itself");
	                                 
	                            }
	                            eAnnotation = containedEClass.getEAnnotation("XMeta");
		                        if(eAnnotation != null)
		                        {
		                            String annotationValue = eAnnotation.getDetails().get("rootOfLocking");
		                            if (annotationValue != null && annotationValue.equals("true"))
		                            {
		                            	throw new ModelComplianceException(
		                                "The class '"
		                                      + eClass.getName()
		                                      + "' having rootOfLocking annotation can not have"
		                                      + " a containment reference to another class having rootOfLocking annotation ");
		                                 
		                            }
		                        }
	                        }
	                        
                            // This call sits outside the null check, so a null contained type
                            // reaches applyLockedByRootAnnotation, where processed.contains passes
                            // and lockedClass.getEPackage is then read.
                            applyLockedByRootAnnotation(containedEClass, ePackage, processed, eClass);
	                        
	                 	}
	                }
                }
            }
           
        }
        // Do the inheritance "thing" until things are settled down.  Default 
        // to true right up front to make sure the loop runs at least once. 
        boolean changes = true;
        // Each pass may annotate new subclasses, which can in turn make further subclasses
        // eligible, so it repeats until a pass reports no change.
        while (changes)
        {
        	changes = applyLockedByRootInheritance(ePackage, processed);
        }
        
        // Add in the locking root attributes (if they don't already exist) 
        applyLockingRootAttributes(ePackage);
    }
	
    
    /**
     * Validates and applies necessary metadata to an EPackage and each of its EClass instances 
     * for each of those elements without any RID parts to the EClass instance.
     * If RID parts have been identified they are checked for compliance:
     * 		Must be unique within reason
     * @param ePackage - the EPackage to apply the service to.
     * @param dependencies
     * @throws ModelComplianceException
     */
	public void applyRidParts(EPackage ePackage, Collection dependencies) throws ModelComplianceException
	{
		String ridCode = null;
		boolean isCustom = false;
		
		// Check the package code		
		ridCode = XMetaAnnotationUtils.getRidPart(ePackage);
		if (ridCode == null)
		{
			// Create the RidPart Code
			ridCode = createRidPartForPackage(ePackage);
		}
		else
		{
			isCustom = true; // rid part has been supplied
		}
		
		if (dependencies != null)
		{
			Iterator it = dependencies.iterator();
			while (it.hasNext())
			{
				EPackage depEPackage = (EPackage)it.next();
				String depEPackageRidCode = XMetaAnnotationUtils.getRidPart(depEPackage);
				// A generated package code is compared too, so a clash with a dependency is
				// reported even when no rid part was supplied.
				if (depEPackageRidCode != null && ridCode.equals(depEPackageRidCode))
				{
					throw new ModelComplianceException(
						"The package '"
							+ ePackage.getName()
							+ "' has the same rid as the '"
							+ depEPackage.getName()
							+ "' dependent package has. Package rid can not be duplicated ");
				}
			}
		}
		
		// Set the annotation for the 'RidPart' feature for the package
		if (!isCustom)
		{
			// The package annotation is set only after the dependency check passes, so a failed
			// call leaves the package rid unset.
			XMetaAnnotationUtils.setRidPart(ePackage, ridCode);
		}
		

		// Check the ridCode parts for each class
        for (Iterator iter = ePackage.getEClassifiers().iterator(); iter.hasNext();) 
        {
            EClassifier eClassifier = (EClassifier) iter.next();
            if (eClassifier instanceof EClass)
            {
            	EClass eClass = (EClass)eClassifier;
				isCustom = false;

				ridCode = null;
				// See if the annotation for the 'RidPart' feature exists
				ridCode = XMetaAnnotationUtils.getRidPart(eClass);
				if (ridCode == null)
				{
					// Create the RidPart Code
					ridCode = createRidPartForClass(eClass);
				}
				else
				{
					isCustom = true;// rid part has been supplied
				}
				
				for (Iterator iterator = ePackage.getEClassifiers().iterator(); iterator.hasNext();) 
				{
					EClassifier eClassifier2 = (EClassifier)iterator.next();
					if ( eClassifier2 instanceof EClass)
					{
						// Classes are told apart by name, not identity, so two classifiers with
						// the same name are never compared against each other here.
						if (!eClassifier2.getName().equals(eClassifier.getName()))
						{
							String depEClassRidCode = XMetaAnnotationUtils.getRidPart(eClassifier2);
							// Only explicitly annotated rid parts of other classes are compared; a
							// generated code is compared against those but never against another
							// generated one in this loop.
							if (depEClassRidCode != null && ridCode.equals(depEClassRidCode))
							{
								throw new ModelComplianceException(
									"The class '"
										+ eClassifier.getName()
										+ "' has the same rid as the '"
										+ eClassifier2.getName()
										+ "' class has. EClass rid can not be duplicated in the same package ");
							}
						}
					}
				}
				
				// Set the annotation for the 'RidPart' feature for the class
				if (!isCustom)
				{
					// Generated codes are written back only when absent, so a supplied rid part is
					// never overwritten.
					XMetaAnnotationUtils.setRidPart(eClassifier, ridCode);
				}

            }
  
        }

	}
    
    
	
	
	//-----------------------------------------------------------------------------------------------
	// Locked By Root Methods - set of private methods to apply locked by root details 
	//-----------------------------------------------------------------------------------------------
    /**
     * Private method that recursive looks for elements that need to be locked by a root of locking
     * EClass that has been applied to the package 
     * @param lockedClass - the class that lives beneath the rootOfLocking annotation
     * @param ePackage - the package being processed
     * @param processed - local Collection of items that have been processed so things in loops don't get repeated 
     * @param containerClass - the class containing the lockedClass 
     * @throws ModelComplianceException
     */
    private void applyLockedByRootAnnotation(EClass lockedClass,
                                             EPackage ePackage, 
                                             Collection processed, 
                                             EClass containerClass) throws ModelComplianceException
    {
        // The processed collection ends recursion on containment cycles and keeps each class from
        // being annotated twice.
        if(processed.contains(lockedClass))
        {
            return;
        }
        // Record that we saw this class so we don't do anything with it again
        processed.add(lockedClass);

        // If the lockedClass is of the same EPackage add annotation
        if (lockedClass.getEPackage().equals(ePackage))
        {
            addLockedByRootAnnotation(lockedClass);
        }
        else
        {
            // Get the the sub-classes in the ePackage
            Collection subClasses = getSubClassesInPackage(lockedClass, ePackage);
            for (Iterator it = subClasses.iterator(); it.hasNext();)
            {
                EClass eClass = (EClass)it.next();
                applyLockedByRootAnnotation(eClass, ePackage, processed, containerClass);
            }
        }

        // Add annotation to all nested containments
        EList nestedContainmentList = lockedClass.getEAllContainments();
        Iterator it2 = nestedContainmentList.iterator();
        while (it2.hasNext())
        {
            EReference eReference = (EReference) it2.next();
            EClass containedEClass = eReference.getEReferenceType();

            if(containedEClass != null)
            {
                EAnnotation eAnnotation = containedEClass.getEAnnotation("XMeta");
                if(eAnnotation != null)
                {
                    String annotationValue = eAnnotation.getDetails().get("rootOfLocking");
                    if (annotationValue != null && annotationValue.equals("true"))
                    {
                    	throw new ModelComplianceException(
                    		"The class '"
                                   + lockedClass.getName()
                                   + "' having rootOfLocking annotation can not have"
                                   + " a containment reference to another class having rootOfLocking annotation ");
                                 
                    }
                 
                }
            }
            // The container passed down is the current locked class, so nested containments record
            // their immediate parent.
            applyLockedByRootAnnotation(containedEClass, ePackage, processed,lockedClass);
        }
    }

    /**
     * Applies the lockedByRoot annotation to classes whose super types carry it.
     * 
     * @param ePackage
     * @param processed
     * @return true if any class without the annotation had a super type with it
     * @throws ModelComplianceException
     */
    private boolean applyLockedByRootInheritance(EPackage ePackage, Collection processed) throws ModelComplianceException
    {
    	// Set the default return status to false: assume there are no changes
    	// that will be made.  The code below will prove this wrong.
    	boolean changes = false;
    	
    	// Find all classes that have inheritance from classes that have good
    	// locked by root annotation
        EList classifiers = ePackage.getEClassifiers();
        for (Iterator it = classifiers.iterator(); it.hasNext();) {
            EClassifier eClassifier = (EClassifier)it.next();
            if (eClassifier instanceof EClass) {
                EClass eClass = (EClass)eClassifier;
                // If the classifier already has the locked by root annotation 
                // there is nothing to do here.  However, if it does not
                // have it then we need to look for the annotation value in
                // one of the super types.
                if (!hasLockedByRootAnnotation(eClass))
                {
                    EList superTypes = eClass.getEAllSuperTypes();
                    for (Iterator it2 = superTypes.iterator(); it2.hasNext();)
                    {
                        EClass superType = (EClass)it2.next();
                        if (hasLockedByRootAnnotation(superType))
                        {
							// Changes is set even when the class was already processed and nothing
							// is applied, so termination relies on the class then carrying the
							// annotation.
							changes = true;
							applyLockedByRootAnnotation(eClass, ePackage, processed, null);
                        }
                    }
                }
            }
        } 
        
        return changes;
    }

    /**
     * Adds the "_xmeta_lockingRoot" attribute to the bottom-most locking root
     * class in any inheritance tree.
     * 
     * @param ePackage The instance of the EPackage to process.
     * @throws ModelComplianceException Thrown if this fails.
     */
    private void applyLockingRootAttributes(EPackage ePackage) throws ModelComplianceException
    {
    	// Find the locking root classes in the EPackage
        EList classifiers = ePackage.getEClassifiers();
        for (Iterator it = classifiers.iterator(); it.hasNext();) {
            EClassifier eClassifier = (EClassifier)it.next();
            if (eClassifier instanceof EClass) {
                EClass eClass = (EClass)eClassifier;
                if (hasLockedByRootAnnotation(eClass))
                {
                	// See if that class has the "_xmeta_lockingRoot" attribute.
                	EStructuralFeature sf = eClass.getEStructuralFeature("_xmeta_lockingRoot");
                	if (sf == null)
                	{
                		// The class does not have the "_xmeta_lockingRoot" feature yet
                		// so it must be added.
                		
                		// Find the base-most class carrying the "lockedByRoot" annotation.
                		EClass baseClass = getBaseLockedByRootClass(eClass);
                		if (baseClass != null)
                		{
                			// Make sure we are working in our own domain
                			if (baseClass.getEPackage().getNsURI().equals(eClass.getEPackage().getNsURI()))
                			{
                				addLockingRootAttribute(baseClass);
                			}
                			else
                			{
                				throw new ModelComplianceException(
                					"Can't apply '_xmeta_lockingRoot' attribute to '" +
                					baseClass.getName() +
                					"'.");
                			}
                		}
                	}
                }
            }
        }
    }
    
    /**
     * Applies the LockedByRoot annotation to the given EClass.
     * 
     * @param eClass The EClass to change.
     * @throws ModelComplianceException Thrown if this fails.
     */
    private void addLockedByRootAnnotation(EClass eClass)
        throws ModelComplianceException
    {
        // Get  a reference to the XMeta EAnnotation (it should be where the lockedByRoot annotation resides)
        EAnnotation lockedByRootAnnotation = eClass.getEAnnotation("XMeta");
        if (lockedByRootAnnotation == null)
        {
            lockedByRootAnnotation = EcoreFactory.eINSTANCE.createEAnnotation();
            lockedByRootAnnotation.setSource("XMeta");
            eClass.getEAnnotations().add(lockedByRootAnnotation);
        }
        
        // Make sure that we are not overwriting an existing rootOfLocking annotation
        if (lockedByRootAnnotation.getDetails().containsKey("rootOfLocking"))
        {
        	// Can't configure since this is already a 'rootOfLocking' class!
        	throw new ModelComplianceException(
        		"Can't apply '" +
        		"lockedByRoot" +
        		"' annotation to '" +
        		eClass.getName() +
        		"' because it is already a '" +
        		"rootOfLocking" +
        		"' class.");
        }
        // Put the lockedByRoot annotation in the package
        lockedByRootAnnotation.getDetails().put("lockedByRoot","true");

    }

    /**
     * Adds the "_xmeta_lockingRoot" attribute to the given class as
     * needed.
     * 
     * @param eClass The class where the locking root attribute will
     * be used.
     */
    private void addLockingRootAttribute(EClass eClass)
    {
    	EStructuralFeature sf = eClass.getEStructuralFeature("_xmeta_lockingRoot");
    	// Adding is skipped when the feature exists, so repeated calls leave a single attribute.
    	if (sf == null)
    	{
	    	// Create the attribute
	    	EAttribute attr = EcoreFactory.eINSTANCE.createEAttribute();
	    	
	    	// Name the attribute
	    	attr.setName("_xmeta_lockingRoot");
	    	
	    	// Set the type of the attribute
	    	attr.setEType(EcorePackage.eINSTANCE.getEString());
	    	
	    	// See if the XMeta EAnnotation exists
	    	EAnnotation xmetaAnnotation = attr.getEAnnotation("XMeta");
	    	if (xmetaAnnotation == null)
	    	{
	    		xmetaAnnotation = EcoreFactory.eINSTANCE.createEAnnotation();
	    		xmetaAnnotation.setSource("XMeta");
	    		attr.getEAnnotations().add(xmetaAnnotation);
	    	}
	    	
	    	// Make the attribute length 64
	    	xmetaAnnotation.getDetails().put("length", "64");
	    	
	    	// Add the attribute
	    	eClass.getEStructuralFeatures().add(attr);
    	}
    }
    
    
    /**
     * Helper method to find the base-most class in an inheritance tree.
     * 
     * @param eClass  The EClass where the search is to start.
     * @return  The bottom-most EClass in the inheritance tree.
     */
    private EClass getBaseLockedByRootClass(EClass eClass)
    {
    	EClass result = null;
    	
    	// If the given class does not have the 'lockedByRoot'
    	// annotation then it is not going to be a candidate.
    	if (hasLockedByRootAnnotation(eClass))
    	{
    		result = eClass; // default 
    		
    		EList superTypes = eClass.getESuperTypes();
    		if ( superTypes != null && !superTypes.isEmpty())
    		{
    			// At this point, a 'result' has been returned and just needs
    			// to make sure that this is really the bottom-most class

    			// Get just the first super class 
    			EClass nextSuperType = (EClass)superTypes.get(0);

    			// If the nextSuperType has the 'locked by root' annotation
    			// its a valid next step.  Otherwise, it (and it parents)
    			// are ignored.			
    			if (hasLockedByRootAnnotation(nextSuperType))
    			{
    				// Look for the bottom-most class in the superType
    				result = getBaseLockedByRootClass(nextSuperType);
    			}
    		}
    		
    		return result;
    	}
    	else
    	{
    		return result; // has no 'lockedByRoot' annotation
    	}
    }

    
    /** 
     * Helper method to find the sub-classes that exist in the given 
     * package.
     * 
     * @param eClass EClass whose sub-classes are being sought.
     * @param ePackage Package where the EClass is being sought.
     * @return A list of EClass objects that are sub-classes of the given
     * EClass and are also defined in the given EPackage.
     */
    private Collection getSubClassesInPackage(EClass eClass, EPackage ePackage)
    {
        ArrayList result = new ArrayList();
        EList classifiers = ePackage.getEClassifiers();
        // Look at all the classifiers in the ePackage
        for (Iterator it = classifiers.iterator(); it.hasNext();)
        {
           EClassifier eClassifier = (EClassifier)it.next();
           if (eClassifier instanceof EClass)
           {
              EClass testClass = (EClass)eClassifier;
              // Only add those classes that have eClass as a super class.
              if(eClass.isSuperTypeOf(testClass))
              {
                  result.add(testClass);
              }
           }
        }
        return result;
    }
    
    
    /**
     * Method to determine if a given EClass has the "lockedByRoot"
     * annotation in it's XMeta EAnnotation.
     * 
     * @param eClass The EClass to be checked.
     * @return True if the class has the annotation in it's XMeta EAnnotation;
     * False otherwise.
     */
    private boolean hasLockedByRootAnnotation(EClass eClass)
    {
    	boolean result = false;
    	
    	EAnnotation xMetaAnnotation = eClass.getEAnnotation("XMeta");
    	if(xMetaAnnotation != null)
    	{
    		// Only the key's presence matters; a "false" value still counts as annotated.
    		result = xMetaAnnotation.getDetails().containsKey("lockedByRoot");
    	}
        return result;
    }

	
	//-----------------------------------------------------------------------------------------------
	// Utility Methods
	//-----------------------------------------------------------------------------------------------
    /**
     * Finds an illegal identifier in the string
     * 
     * @param identifierName name of the identifier
     * @return String - the illegal character from the identifier
     */
    private String findIllegalIdentifier(String identifierName)
    {
    	String ret = null;
    	for (int i = 0; i < identifierName.length(); i++)
    	{
    		char chr = identifierName.charAt(i);
    		// Precedence makes this (i == 0 && !start) || !part, so every character must be a
    		// letter, digit or underscore and the first must also not be a digit; "_a1" passes,
    		// "1a" fails on '1', an empty name yields null and passes.
    		if ((i == 0) && !isXMetaIdentifierStart(chr) || !isXMetaIdentifierPart(chr))
    		{
    			ret = Character.toString(chr);
    			break;
    		}
    	}
    	return ret;
    }
    
    private boolean isXMetaIdentifierStart(char identifierChr)
    {
    	boolean ret = true;
    	if (!isAsciiLetter(identifierChr)
    		&& !isAsciiUnderscore(identifierChr))
    	{
    		ret = false;
    	}
    	return ret;
    }
    
    private boolean isXMetaIdentifierPart(char identifierChr)
    {
    	boolean ret = true;
    	if (!isXMetaIdentifierStart(identifierChr)
    		&& !isAsciiDigit(identifierChr))
    	{
    		ret = false;
    	}
    	return ret;
    }
    
    private boolean isAsciiLetter(char chr)
    {
    	boolean ret = false;
    	if ((chr >= 'A' && chr <= 'Z') || (chr >= 'a' && chr <= 'z'))
    	{
    		ret = true;
    	}
    	return ret;
    }
    
    private boolean isAsciiUnderscore(char chr)
    {
    	boolean ret = false;
    	if (chr == '_')
    	{
    		ret = true;
    	}
    	return ret;
    }
    
    private boolean isAsciiDigit(char chr)
    {
    	boolean ret = false;
    	if (chr >= '0' && chr <= '9')
    	{
    		ret = true;
    	}
    	return ret;
    }
	/**
	 *  Finds the largest max length annotation value among all databases
	 *  which will allow a maximum of what can be set which will fit the 
	 *  database (for a given NL checking will be made by getNLSByteLength) 
	 *  
	 * @return long - length of the maximum byte length character
	 * (column/attribute).
	 */
	private long findLargestCharacterLengthDB()
	{
		long maxLength = 0;
		// The result is the DB2 limit of 32672, the largest of the four; an EString length above
		// that fails on every listed database.
		maxLength = Math.max(maxLength, MAX_CHARACTER_LENGTH_DB2) ;
		maxLength = Math.max(maxLength, MAX_CHARACTER_LENGTH_ORACLE) ;
		maxLength = Math.max(maxLength, MAX_CHARACTER_LENGTH_SQLSERVER) ;
		maxLength = Math.max(maxLength, MAX_CHARACTER_LENGTH_MySQL) ;
		return maxLength;
	}
    
	/**
	 *  Finds the largest index/primary key index value among all databases
	 *  which will allow a maximum of what can be set which will fit the 
	 *  database (for a given NL checking will be made by getNLSByteLength) 
	 *  
	 * @return long -  length of the maximum byte length character
	 * (column/attribute).
	 */
	public long findMaxDBIndexLength()
	{
		long maxLength = 0;
		// Halved values are DB2 512, Oracle 1577, SQL Server 450, MySQL 127, so the result is
		// 1577.
		maxLength = Math.max(maxLength, getNLSByteLength(MAX_INDEX_LENGTH_DB2)) ;
		maxLength = Math.max(maxLength, getNLSByteLength(MAX_INDEX_LENGTH_ORACLE)) ;
		maxLength = Math.max(maxLength, getNLSByteLength(MAX_INDEX_LENGTH_SQLSERVER)) ;
		maxLength = Math.max(maxLength, getNLSByteLength(MAX_INDEX_LENGTH_MySQL)) ;
		return maxLength;
	}
    
	/**
	 *  Finds the largest unique constraint name value among all databases
	 *  which will allow a maximum of what can be set which will fit the 
	 *  database (for a given NL checking will be made by getNLSByteLength) 
	 *  
	 * @return the long value of max characters a unique constraintName.
	 */
	public long findMaxUniqueConstraintLength()
	{
		long maxLength = 0;
		// Halved values are DB2 512, Oracle 3199, SQL Server 450 and MySQL 512, so the result is
		// 3199.
		maxLength = Math.max(maxLength, getNLSByteLength(MAX_UNIQUE_CONSTRAINT_LENGTH_DB2)) ;
		maxLength = Math.max(maxLength, getNLSByteLength(MAX_UNIQUE_CONSTRAINT_LENGTH_ORACLE)) ;
		maxLength = Math.max(maxLength, getNLSByteLength(MAX_UNIQUE_CONSTRAINT_LENGTH_SQLSERVER)) ;
		maxLength = Math.max(maxLength, getNLSByteLength(MAX_UNIQUE_CONSTRAINT_LENGTH_MySQL)) ;
		return maxLength;
	}
	
	/**
	 * get the number of characters which corresponds to a DB constraint of byte length.
	 * @param byteLength - the target byte length.
	 * @return the long value of number of characters corresponding to the byteLength. 
	 */
	public long getNLSByteLength(long byteLength)
	{
		// Assumes every character may take two bytes
		return Math.round(byteLength/2);
	}
	
	/**
	 * Make a string identifying an EPackage unique within a repository.
	 * Note that this is part of a unique identifier for an object within the repository.  
	 * @param ePackage the EPackage whose code is to be created.
	 * @return the value to be used as the code for the package.
	 */
	private static String createRidPartForPackage(EPackage ePackage)
	{
		String code = null;
		if(ePackage != null)
		{
			String name = ePackage.getName();
			if(name != null && name.length()>0)
			{
				// The code is the hex form of the name's String hash, at most 8 characters, which
				// fits the length check in validateRidParts; distinct names can still produce the
				// same hash.
				code = Integer.toHexString(name.hashCode());
			}
		}
		
		return code;		
	}

	/**
	 * Make a string identifying an EClass unique (within a repository).
	 * Note that this is part of a unique identifier for an object within the repository.
	 * @param eClass the EClass whose code is to be created.
	 * @return the value to be used as the code for the class.
	 */
	private static String createRidPartForClass(EClass eClass)
	{
		String code = null;
		if(eClass != null)
		{
			String name = eClass.getName();
			if(name != null && name.length() > 0)
			{
				// Same derivation as the package code: equal class names always give equal codes,
				// and different names may collide.
				code = Integer.toHexString(eClass.getName().hashCode());
			}
		}

		return code;
	}
	
	
	/**
	 * Java keywords that may not be used as class names.
	 */
	private static final String[] keywords = {	"abstract", "default", "if", "private", "this",
												"boolean", "do", "implements", "protected", "throw",
												"break", "double", "import", "public", "throws",
												"byte", "else", "instanceof", "return", "transient",
												"case", "extends", "int", "short", "try",
												"catch", "final", "interface", "static", "void",
												"char", "finally", "long", "strictfp", "volatile",
												"class", "float", "native", "super", "while",
												"const", "for", "new", "switch",
												"continue", "goto", "package", "synchronized",
												"assert", "enum"
	};
    
}
