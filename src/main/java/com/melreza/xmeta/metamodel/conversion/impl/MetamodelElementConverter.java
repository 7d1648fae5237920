package com.melreza.xmeta.metamodel.conversion.impl;

import com.melreza.xmeta.emf.util.XMetaAnnotationUtils;
import com.melreza.xmeta.emf.util.XMetaAttributeAnnotation;
import com.melreza.xmeta.emf.util.XMetaReferenceAnnotation;
import com.melreza.xmeta.metamodel.conversion.MetamodelViolationException;
import com.melreza.xmeta.model.XMetaMapping.ClassMapping;
import com.melreza.xmeta.model.XMetaMapping.MappingElement;
import com.melreza.xmeta.model.XMetaMapping.PackageMapping;
import com.melreza.xmeta.model.XMetaMapping.StructuralFeatureMapping;
import com.melreza.xmeta.query.impl.XMetaConstants;
import com.melreza.xmeta.shared.model.repository.XMetaCore.DataTypeEnum;
import com.melreza.xmeta.shared.model.repository.XMetaCore.XMetaCoreFactory;
import com.melreza.xmeta.shared.model.repository.XMetaCore.XQMAttribute;
import com.melreza.xmeta.shared.model.repository.XMetaCore.XQMClass;
import com.melreza.xmeta.shared.model.repository.XMetaCore.XQMClassMapping;
import com.melreza.xmeta.shared.model.repository.XMetaCore.XQMDataType;
import com.melreza.xmeta.shared.model.repository.XMetaCore.XQMEnum;
import com.melreza.xmeta.shared.model.repository.XMetaCore.XQMEnumLiteral;
import com.melreza.xmeta.shared.model.repository.XMetaCore.XQMMappingElement;
import com.melreza.xmeta.shared.model.repository.XMetaCore.XQMNamedElement;
import com.melreza.xmeta.shared.model.repository.XMetaCore.XQMOperation;
import com.melreza.xmeta.shared.model.repository.XMetaCore.XQMPackage;
import com.melreza.xmeta.shared.model.repository.XMetaCore.XQMPackageMapping;
import com.melreza.xmeta.shared.model.repository.XMetaCore.XQMParameter;
import com.melreza.xmeta.shared.model.repository.XMetaCore.XQMReference;
import com.melreza.xmeta.shared.model.repository.XMetaCore.XQMStructuralFeature;
import com.melreza.xmeta.shared.model.repository.XMetaCore.XQMStructuralFeatureMapping;
import com.melreza.xmeta.shared.model.repository.XMetaCore.XQMTypedElement;

import java.util.Iterator;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EClassifier;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EEnumLiteral;
import org.eclipse.emf.ecore.ENamedElement;
import org.eclipse.emf.ecore.EOperation;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EParameter;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.ETypedElement;
import org.eclipse.emf.ecore.EcorePackage;

/**
 * A converter class that is used to convert EPackages to XMetaCore XQMPackages
 */
public class MetamodelElementConverter
{
   /**
    * Singleton XMetaCore factory instance.
    */
   private final static XMetaCoreFactory FACTORY = XMetaCoreFactory.eINSTANCE;

   /**
    * Converts an EPackage to an XMetaCore model. It will convert the entire package graph
    * rooted at <code>ePackage</code>, including all sub packages, classes, and data types.
    * 
    * @param ePackage
    *           the package to convert
    * @param persistent
    *           flag indicating whether the package is persistent
    * @param convertedElements
    *           set of converted element information
    * @return the converted package
    */
   protected static XQMPackage createPackage(final EPackage ePackage, boolean persistent,
         final ConvertedElementsMap convertedElements)
         throws MetamodelViolationException
   {
      // create target package and populate
      XQMPackage pkg = FACTORY.createXQMPackage();
      // The name and description are copied before registering, so the map always holds a
      // populated package even while its sub packages are still being converted.
      populateNamedElement(pkg, ePackage, convertedElements);
      pkg.setNsPrefix(ePackage.getNsPrefix());
      pkg.setNsURI(ePackage.getNsURI());
      pkg.setPersistentPackage(persistent);
      pkg.setMajorVersion(XMetaAnnotationUtils.getPackageMajorVersion(ePackage));
      pkg.setMinorVersion(XMetaAnnotationUtils.getPackageMinorVersion(ePackage));
      pkg.setAuthoringToolName(XMetaAnnotationUtils.getPackageAuthorToolName(ePackage));
      pkg.setAuthoringToolVersion(XMetaAnnotationUtils.getPackageAuthorToolVersion(ePackage));
      pkg.setBasePackage(XMetaAnnotationUtils.getPackageBasePackage(ePackage));

      // save to hash map
      convertedElements.putPackage(ePackage, pkg);

      // convert sub packages and add to target package
      for (Iterator subPackages = ePackage.getESubpackages().iterator(); subPackages.hasNext();)
      {
         EPackage subEpackage = (EPackage) subPackages.next();
         // This recursion shares the persistent flag and the map, so every nested package takes
         // its parent's persistence setting. A cycle in getESubpackages would recurse without end.
         XQMPackage subPkg = createPackage(subEpackage, persistent, convertedElements);
         pkg.getSubPackages().add(subPkg);
      }

      // convert classifiers and add to target package
      for (Iterator classifiers = ePackage.getEClassifiers().iterator(); classifiers.hasNext();)
      {
         EClassifier classifier = (EClassifier) classifiers.next();

         if (classifier instanceof EClass)
         {
            // Classes and data types are converted in declaration order. A class referencing a
            // type declared later finds it missing from the map until that type is reached.
            XQMClass converted = createClass((EClass) classifier, convertedElements);
            pkg.getClasses().add(converted);
         }
         else if (classifier instanceof EDataType)
         {
            XQMDataType converted = createDataType((EDataType) classifier, convertedElements);
            pkg.getDataTypes().add(converted);
         }
         else
         {
            // Any classifier that is neither an EClass nor an EDataType aborts the whole package
            // conversion. The elements converted before it stay recorded in convertedElements.
            StringBuffer sb = new StringBuffer().append("Classifier is neither  class nor datatype: ")
                  .append(classifier.getName());
            throw new MetamodelViolationException(sb.toString());
         }
      }
      return pkg;
   }

   /**
    * Converts a package mapping to an XQM package mapping model.
    *
    * @param mapping the package mapping being converted
    * @param convertedElements tracks which class and feature mappings were converted
    * @return the XQM package mapping that corresponds to the specified package mapping
    */
   protected static XQMPackageMapping createPackageMapping(PackageMapping mapping,
         final ConvertedElementsMap convertedElements) throws MetamodelViolationException
   {
      // Class mappings are only tracked through convertedElements. No package itself is registered
      // for a package mapping.
      XQMPackageMapping result = FACTORY.createXQMPackageMapping();
      populateMappingElement(result, mapping);
      result.setMapGroupName(mapping.getMapGroupName());

      for (Iterator classMappings = mapping.getClassMappings().iterator(); classMappings.hasNext();)
      {
         ClassMapping classMapping = (ClassMapping) classMappings.next();
         XQMClassMapping convertedClass = FACTORY.createXQMClassMapping();
         populateMappingElement(convertedClass, classMapping);

         for (Iterator featureMappings = classMapping.getFeatureMappings().iterator(); featureMappings.hasNext();)
         {
            StructuralFeatureMapping featureMapping = (StructuralFeatureMapping) featureMappings.next();
            XQMStructuralFeatureMapping convertedFeature = FACTORY.createXQMStructuralFeatureMapping();
            populateMappingElement(convertedFeature, featureMapping);
            // The feature mapping is added to its class mapping before the class mapping itself is
            // added to the result and registered in the map.
            convertedClass.getFeatureMappings().add(convertedFeature);

            // keep track of structural features are converted
            convertedElements.putFeatureMapping(featureMapping, convertedFeature);
         }

         result.getClassMappings().add(convertedClass);
         // The class mapping is registered after its feature mappings are complete.
         convertedElements.putClassMapping(classMapping, convertedClass);
      }
      return result;
   }

   /**
    * Converts an EDataType into an XQMDataType. If the EDataType is an EEnum, it's literals
    * will also be converted to an XQMEnum
    * 
    * @param eDataType
    *           the EDataType to be converted
    * @param convertedElements
    *           set of converted element information
    * @return the converted XQMDataType
    */
   protected static XQMDataType createDataType(final EDataType eDataType, final ConvertedElementsMap convertedElements)
   {
      XQMDataType result;
      // An XQMEnum needs to be created if this EDataType is
      // an EEnum
      if (eDataType instanceof EEnum)
      {
         XQMEnum xqEnum = FACTORY.createXQMEnum();

         for (Iterator literals = ((EEnum) eDataType).getELiterals().iterator(); literals.hasNext();)
         {
            EEnumLiteral literal = (EEnumLiteral) literals.next();
            XQMEnumLiteral xqLit = FACTORY.createXQMEnumLiteral();
            populateNamedElement(xqLit, literal, convertedElements);
            // The literal's int value is copied as is. Duplicate values or names are not checked
            // here.
            xqLit.setValue(literal.getValue());
         
            xqEnum.getLiterals().add(xqLit);
         }
         result = xqEnum;
         // The instance type is set after the literals are added. Enums always get ENUM_LITERAL,
         // whatever their instance class is.
         result.setInstanceType(DataTypeEnum.ENUM_LITERAL);
      }
      else
      {
         // If we are here, then this is not an Enum
         result = FACTORY.createXQMDataType();
         EcorePackage ecorePkg = EcorePackage.eINSTANCE;

         DataTypeEnum instanceType;
         
         // Set the appropriate data type enumeration
         if (eDataType == ecorePkg.getEBoolean())
            instanceType = DataTypeEnum.BOOLEAN_LITERAL;
         else if (eDataType == ecorePkg.getEBooleanObject())
            instanceType = DataTypeEnum.BOOLEAN_OBJECT_LITERAL;
         else if (eDataType == ecorePkg.getEByte())
            instanceType = DataTypeEnum.BYTE_LITERAL;
         else if (eDataType == ecorePkg.getEByteObject())
            instanceType = DataTypeEnum.BYTE_OBJECT_LITERAL;
         else if (eDataType == ecorePkg.getEByteArray())
            instanceType = DataTypeEnum.BYTE_ARRAY_LITERAL;
         else if (eDataType == ecorePkg.getEChar())
            instanceType = DataTypeEnum.CHAR_LITERAL;
         else if (eDataType == ecorePkg.getECharacterObject())
            instanceType = DataTypeEnum.CHAR_OBJECT_LITERAL;
         else if (eDataType == ecorePkg.getEDate())
            instanceType = DataTypeEnum.DATE_LITERAL;
         else if (eDataType == ecorePkg.getEDouble())
            instanceType = DataTypeEnum.DOUBLE_LITERAL;
         else if (eDataType == ecorePkg.getEDoubleObject())
            instanceType = DataTypeEnum.DOUBLE_OBJECT_LITERAL;
         else if (eDataType == ecorePkg.getEFloat())
            instanceType = DataTypeEnum.FLOAT_LITERAL;
         else if (eDataType == ecorePkg.getEFloatObject())
            instanceType = DataTypeEnum.FLOAT_OBJECT_LITERAL;
         else if (eDataType == ecorePkg.getEInt())
            instanceType = DataTypeEnum.INT_LITERAL;
         else if (eDataType == ecorePkg.getEIntegerObject())
            instanceType = DataTypeEnum.INT_OBJECT_LITERAL;
         else if (eDataType == ecorePkg.getELong())
            instanceType = DataTypeEnum.LONG_LITERAL;
         else if (eDataType == ecorePkg.getELongObject())
            instanceType = DataTypeEnum.LONG_OBJECT_LITERAL;
         else if (eDataType == ecorePkg.getEShort())
            instanceType = DataTypeEnum.SHORT_LITERAL;
         else if (eDataType == ecorePkg.getEShortObject())
            instanceType = DataTypeEnum.SHORT_OBJECT_LITERAL;
         else if (eDataType == ecorePkg.getEString())
            instanceType = DataTypeEnum.STRING_LITERAL;
         else if (XMetaConstants.XMETA_TEXT_TYPE.equals(eDataType.getName()))
            instanceType = DataTypeEnum.XMETA_TEXT_LITERAL;
         else
             instanceType = DataTypeEnum.CUSTOM_LITERAL;
         
         result.setInstanceType(instanceType);
      }
      
      // This runs for both branches, after the instance type is chosen, so enums and plain data
      // types get the same named element, serializable and instance class fields.
      populateNamedElement(result, eDataType, convertedElements);
      result.setSerializable(eDataType.isSerializable());
      result.setInstanceClassName(eDataType.getInstanceClassName());
      // This is only non-null for data types whose instance class is a Java primitive, so object
      // and custom types keep no default value.
      Object defaultValue = eDataType.getDefaultValue();
      
      //set default value for Java primitives
      if(defaultValue != null)
         result.setDefaultValue(defaultValue.toString());

      // save to hash map
      convertedElements.putDataType(eDataType, result);

      return result;
   }

   /**
    * Convert the common fields of {@link ENamedElement}
    * 
    * @param element
    *           the populated element
    * @param original
    *           the element to base the population on
    * @param convertedElements
    *           set of converted element information
    */
   private static void populateNamedElement(XQMNamedElement element, ENamedElement original,
         final ConvertedElementsMap convertedElements)
   {
      // The registered namespace URI comes from the map, not from the original. It is set even
      // when original is null, which leaves the name and description unset.
      element.setRegisteredNsURI(convertedElements.getRegisteredNsURI());
      if (original != null) {
    	  element.setName(original.getName());
    	  String description=XMetaAnnotationUtils.getDescription(original);
    	  // An absent description leaves any existing value untouched instead of writing null.
    	  if (description != null)
        	  element.setDescription(description);
      }
   }

   /**
    * Convert the common fields for instances of {@link ETypedElement}
    * 
    * @param element
    *           the populated element
    * @param original
    *           the element to base the population on
    * @param convertedElements
    *           set of converted element information
    */
   private static void populateTypedElement(XQMTypedElement element, ETypedElement original,
         final ConvertedElementsMap convertedElements)
   {
      populateNamedElement(element, original, convertedElements);

      // This dereferences original without a null check, unlike populateNamedElement, so a null
      // typed element fails here.
      element.setOrdered(original.isOrdered());
      element.setUnique(original.isUnique());
      element.setRequired(original.isRequired());
      element.setMany(original.isMany());
      element.setLowerBound(original.getLowerBound());
      // The upper bound is copied unchanged, so an unbounded feature keeps Ecore's -1 marker.
      element.setUpperBound(original.getUpperBound());
   }

   /**
    * Convert the common fields of {@link EStructuralFeature}
    * 
    * @param element
    *           the populated element
    * @param original
    *           the element to base the population on
    * @param convertedElements
    *           set of converted element information
    */
   private static void populateStructuralFeature(XQMStructuralFeature element, EStructuralFeature original,
         final ConvertedElementsMap convertedElements)
   {
      populateTypedElement(element, original, convertedElements);

      element.setChangeable(original.isChangeable());
      // This copies the literal string form of the default, not the converted object. Data types
      // take the toString of the object instead.
      element.setDefaultValue(original.getDefaultValueLiteral());
      element.setDerived(original.isDerived());
      element.setTransient(original.isTransient());
      element.setUnsettable(original.isUnsettable());
      element.setVolatile(original.isVolatile());
   }
   
   /**
    * Convert the fields of {@link MappingElement}
    * 
    * @param element the populated element
    * @param original the element to base the population on
    */
   private static void populateMappingElement(XQMMappingElement element, MappingElement original)
   {
      element.setName(original.getName());
      element.setDescription(original.getDescription());
      // Unlike populateNamedElement, this does not set a registered namespace URI, and it copies
      // null fields as they are.
      element.setID(original.getId());
   }

   /**
    * Converts an EClass to an XQMClass
    * 
    * @param eClass
    *           the class to convert
    * @param convertedElements
    *           set of converted element information
    * @return the converted XQMClass
    */
   private static XQMClass createClass(final EClass eClass, final ConvertedElementsMap convertedElements)
         throws MetamodelViolationException
   {
      XQMClass result = FACTORY.createXQMClass();
      populateNamedElement(result, eClass, convertedElements);

      result.setAbstract(eClass.isAbstract());
      result.setInterface(eClass.isInterface());

      // save to hash map
      convertedElements.putClass(eClass, result);

      // convert class attributes
      for (Iterator attributes = eClass.getEAttributes().iterator(); attributes.hasNext();)
      {
         EAttribute attribute = (EAttribute) attributes.next();
         XQMAttribute converted = createAttribute(attribute, convertedElements);
         // Only the declared attributes are converted. Inherited ones belong to the supertype's
         // own conversion.
         result.getDeclaredAttributes().add(converted);
      }

      // convert class references
      for (Iterator references = eClass.getEReferences().iterator(); references.hasNext();)
      {
         EReference reference = (EReference) references.next();
         XQMReference converted = createReference(reference, convertedElements);
         result.getDeclaredReferences().add(converted);
      }

      // convert class operations
      for (Iterator operations = eClass.getEOperations().iterator(); operations.hasNext();)
      {
         EOperation operation = (EOperation) operations.next();
         XQMOperation converted = createOperation(operation, convertedElements);
         result.getDeclaredOperations().add(converted);
      }

      return result;
   }

   /**
    * Converts an EAttribute to an XQMAttribute.
    * 
    * @param eattribute
    *           the attribute to convert
    * @param convertedElements
    *           set of converted element information
    * @return the converted XQMAttribute
    */
   private static XQMAttribute createAttribute(final EAttribute eattribute, final ConvertedElementsMap convertedElements)
         throws MetamodelViolationException
   {
      XQMAttribute result = FACTORY.createXQMAttribute();

      // The shared typed and structural fields are filled first. After that, the attribute
      // specific annotation flags and length are set.
      populateStructuralFeature(result, eattribute, convertedElements);

      result.setIndexed(XMetaAttributeAnnotation.INDEXED.isOnEAttribute(eattribute));
      result.setDisplays(XMetaAttributeAnnotation.DISPLAYS.isOnEAttribute(eattribute));
      // The length comes from an annotation on the attribute, not from the Ecore model.
      result.setLength(XMetaAttributeAnnotation.getLengthAnnotationOnAttribute(eattribute));

      // save to hash map
      convertedElements.putAttribute(eattribute, result);

      return result;
   }

   /**
    * Converts an EReference to an XQMReference.
    * 
    * @param ereference
    *           the reference to convert
    * @param convertedElements
    *           set of converted element information
    * @return the converted XQMReference
    */
   private static XQMReference createReference(final EReference ereference, final ConvertedElementsMap convertedElements)
         throws MetamodelViolationException
   {
      XQMReference result = FACTORY.createXQMReference();

      populateStructuralFeature(result, ereference, convertedElements);

      result.setContainer(ereference.isContainer());
      result.setContainment(ereference.isContainment());
      // Each flag only reports whether the matching annotation is present on the reference. These
      // flags are independent of containment.
      result.setAnnotationDependsOn(XMetaReferenceAnnotation.DEPENDS_ON.isOnEReference(ereference));
      result.setAnnotationUsedBy(XMetaReferenceAnnotation.USED_BY.isOnEReference(ereference));
      result.setAnnotationIncludes(XMetaReferenceAnnotation.INCLUDES.isOnEReference(ereference));
      result.setAnnotationIdentifies(XMetaReferenceAnnotation.IDENTIFIES.isOnEReference(ereference));

      // save to hash map
      convertedElements.putReference(ereference, result);

      return result;
   }

   /**
    * Converts an EOperation to an XQMOperation.
    * 
    * @param eoperation
    *           the operation to convert
    * @param convertedElements
    *           set of converted element information
    * @return the converted XQMOperation
    */
   private static XQMOperation createOperation(final EOperation eoperation, final ConvertedElementsMap convertedElements)
   {
      XQMOperation result = FACTORY.createXQMOperation();

      populateTypedElement(result, eoperation, convertedElements);

      // save to hash map
      convertedElements.putOperation(eoperation, result);

      // convert operation parameters
      for (Iterator parameters = eoperation.getEParameters().iterator(); parameters.hasNext();)
      {
         EParameter parameter = (EParameter) parameters.next();
         XQMParameter converted = createParameter(parameter, convertedElements);
         // Parameters are added in their declared order, which keeps the operation's signature
         // order.
         result.getParameters().add(converted);
      }

      return result;
   }

   /**
    * Converts an EParameter to an XQMParameter.
    * 
    * @param eparameter
    *           the parameter to convert
    * @param convertedElements
    *           set of converted element information
    * @return the converted XQMParameter
    */
   private static XQMParameter createParameter(final EParameter eparameter, final ConvertedElementsMap convertedElements)
   {
      XQMParameter result = FACTORY.createXQMParameter();

      populateTypedElement(result, eparameter, convertedElements);

      // save to hash map
      convertedElements.putParameter(eparameter, result);

      return result;
   }

}
