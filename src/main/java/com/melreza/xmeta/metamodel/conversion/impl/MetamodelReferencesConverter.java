package com.melreza.xmeta.metamodel.conversion.impl;

import com.melreza.xmeta.exception.data.DataAccessException;
import com.melreza.xmeta.mapping.runtime.IEObjectStorageView;
import com.melreza.xmeta.metamodel.conversion.MetamodelViolationException;
import com.melreza.xmeta.metamodel.util.MetamodelQueryException;
import com.melreza.xmeta.metamodel.util.XQMetamodelQueryUtil;
import com.melreza.xmeta.model.XMetaBasePackage.XMetaBasePackagePackage;
import com.melreza.xmeta.model.XMetaMapping.ClassMapping;
import com.melreza.xmeta.model.XMetaMapping.PackageMapping;
import com.melreza.xmeta.model.XMetaMapping.StructuralFeatureMapping;
import com.melreza.xmeta.model.XMetaMapping.StructuralFeatureMappingDetail;
import com.melreza.xmeta.model.XMetaMapping.UnmappedDetail;
import com.melreza.xmeta.shared.model.repository.XMetaCore.XQMAttribute;
import com.melreza.xmeta.shared.model.repository.XMetaCore.XQMClass;
import com.melreza.xmeta.shared.model.repository.XMetaCore.XQMClassMapping;
import com.melreza.xmeta.shared.model.repository.XMetaCore.XQMClassifier;
import com.melreza.xmeta.shared.model.repository.XMetaCore.XQMDataType;
import com.melreza.xmeta.shared.model.repository.XMetaCore.XQMOperation;
import com.melreza.xmeta.shared.model.repository.XMetaCore.XQMPackage;
import com.melreza.xmeta.shared.model.repository.XMetaCore.XQMPackageMapping;
import com.melreza.xmeta.shared.model.repository.XMetaCore.XQMParameter;
import com.melreza.xmeta.shared.model.repository.XMetaCore.XQMReference;
import com.melreza.xmeta.shared.model.repository.XMetaCore.XQMStructuralFeatureMapping;

import java.util.Iterator;

import org.apache.log4j.Logger;
import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EClassifier;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EOperation;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EParameter;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.EcorePackage;

/**
 * This class recursively walks an Ecore metamodel and augments the new XQMetamodel 
 * objects with references.
 * 
 */
public class MetamodelReferencesConverter
{
	private static Logger logger_ = Logger.getLogger (MetamodelReferencesConverter.class);
	
	/**
	 * Recursively process the metamodel.
	 * 
	 * @param ePackage - Top level package
	 * @param convertedElements - Map of converted elements
	 * @param storageView - XQStorageView for XQMetamodel querying
	 */
	protected static void convertPackage (
		EPackage ePackage, 
		ConvertedElementsMap convertedElements, 
		IEObjectStorageView storageView)
		throws
			DataAccessException,
			MetamodelViolationException
	{
		// Process each EPackage recursively
		Iterator subPackages = ePackage.getESubpackages().iterator();
		// Sub-packages are handled before this package's own classifiers. Since every lookup falls
		// back to the map or the repository, the order does not decide success; it only sets the
		// order in which list entries are added.
		while (subPackages.hasNext())
		{
			EPackage subPackage = (EPackage) subPackages.next();
			convertPackage (subPackage, convertedElements, storageView);
		} // End of while statement
		
		// Process the current EPackage
		Iterator classifiers = ePackage.getEClassifiers().iterator();
		while (classifiers.hasNext())
		{
			EClassifier classifier = (EClassifier) classifiers.next();
			// Only EClasses carry references here. Data types and other classifiers are reached
			// only through attribute types, operation return types, parameter types and
			// exceptions.
			if (classifier instanceof EClass)
			{
				EClass eClass = (EClass) classifier;
				convertClass (eClass, convertedElements, storageView);
			}
		} // End of while statement
		
	} // End of convertPackage() method
	
	
	/**
	 * Augment the new package mapping with references such as the root hub package 
	 * and view package.
	 * 
	 * @param packageMapping - EMetamodel package mapping
	 * @param xqmPackageMapping - Converted package mapping
	 * @param convertedElements - Map of converted elements
	 * @param storageView - XQStorageView for XQMetamodel querying
	 */
	protected static void convertPackageMapping (
		PackageMapping packageMapping,	
		XQMPackageMapping xqmPackageMapping,
		ConvertedElementsMap convertedElements,
		IEObjectStorageView storageView)
		throws
			DataAccessException,
			MetamodelViolationException
	{
		// Get the hub package
		EPackage hubPackage = packageMapping.getRootHubPackage();
		if (hubPackage != null)
		{
			XQMPackage xqmHubPackage = findPackage (hubPackage, convertedElements, storageView);
			xqmPackageMapping.setRootHubPackage (xqmHubPackage);
		}
		
		// Get the view package
		EPackage viewPackage = packageMapping.getViewPackage();
		if (viewPackage != null)
		{
			XQMPackage xqmViewPackage = findPackage (viewPackage, convertedElements, storageView);
			xqmPackageMapping.setViewPackage (xqmViewPackage);
		}
		
		// Get the hub packages
		Iterator hubPackages = packageMapping.getHubPackages().iterator();
		while (hubPackages.hasNext())
		{
			// This reuses the hubPackage variable, which held the root hub package above. It is
			// reassigned only after that value has already been used.
			hubPackage = (EPackage) hubPackages.next();
			XQMPackage xqmHubPackage = findPackage (hubPackage, convertedElements, storageView);
			xqmPackageMapping.getHubPackages().add (xqmHubPackage);
		} // End of while statement
		
		// Get the unmapped packages
		Iterator unmappedPackages = packageMapping.getUnmappedPackages().iterator();
		while (unmappedPackages.hasNext())
		{
			EPackage unmappedPackage = (EPackage) unmappedPackages.next();
			XQMPackage xqmUnmappedPackage = findPackage (unmappedPackage, convertedElements, storageView);
			xqmPackageMapping.getUnmappedPackages().add (xqmUnmappedPackage);
		} // End of while statement
		
		// Convert class mappings
		Iterator classMappings = packageMapping.getClassMappings().iterator();
		while (classMappings.hasNext())
		{
			ClassMapping classMapping = (ClassMapping) classMappings.next();
			XQMClassMapping xqmClassMapping = findClassMapping (classMapping, convertedElements, storageView);
			UnmappedDetail unmappedDetail = classMapping.getUnmappedDetail();
			
			// Get the persistent classes for the unmapped class
			if (unmappedDetail != null)
			{
				EClass persistentClass = unmappedDetail.getPersistentClass();
				XQMClass xqmPersistentClass = findClass (persistentClass, convertedElements, storageView);
				xqmClassMapping.getPersistentClasses().add (xqmPersistentClass);
			}
			
			// Process the view class
			EClass viewClass = classMapping.getViewClass ();
			if (viewClass != null)
			{
				XQMClass xqmViewClass = findClass (viewClass, convertedElements, storageView);
				xqmClassMapping.setViewClass (xqmViewClass);
			}
			
			// Process the class mapping's feature mappings
			Iterator featureMappings = classMapping.getFeatureMappings().iterator();
			while (featureMappings.hasNext())
			{
				StructuralFeatureMapping featureMapping = (StructuralFeatureMapping) featureMappings.next();
				XQMStructuralFeatureMapping xqmFeatureMapping = findFeatureMapping (featureMapping, convertedElements, storageView);
		
				// Get the view feature
				EStructuralFeature viewFeature = featureMapping.getViewFeature();
				if (viewFeature != null)
				{
					if (viewFeature instanceof EReference)
					{
						XQMReference xqmViewReference = findReference ((EReference) viewFeature, convertedElements, storageView);
						xqmFeatureMapping.setViewFeature (xqmViewReference);
					}
					else
					{
						XQMAttribute xqmViewAttrib = findAttribute ((EAttribute) viewFeature, convertedElements, storageView);
						xqmFeatureMapping.setViewFeature (xqmViewAttrib);
					}
				} // End of if statement
				
				// Get the feature mapping detail
				Iterator featureDetails = featureMapping.getPrimaryFeatureMappingDetails().iterator();
				while (featureDetails.hasNext())
				{
					StructuralFeatureMappingDetail featureDetail = (StructuralFeatureMappingDetail) featureDetails.next();
					EStructuralFeature feature = featureDetail.getPersistentFeature();
					// Details with no persistent feature are skipped silently instead of raising
					// an error.
					if (feature != null)
					{
						if (feature instanceof EReference)
						{
							XQMReference xqmPersistentReference = findReference ((EReference) feature, convertedElements, storageView);
							xqmFeatureMapping.getPersistentFeatures().add (xqmPersistentReference);
						}
						else
						{
							XQMAttribute xqmPersistentAttrib = findAttribute ((EAttribute) feature, convertedElements, storageView);
							xqmFeatureMapping.getPersistentFeatures().add (xqmPersistentAttrib);
						}
					} // End of if statement
				} // End of while statement
				
			} // End of while statement
		} // End of while statement
		
	} // End of convertPackageMapping() method
	
	
	/**
	 * Process the EClass references and augment the new XQMetamodel object
	 * 
	 * @param eClass - EClass to be converted
	 * @param convertedElements - Map of converted elements
	 * @param storageView - XQStorageView for XQMetamodel querying
	 */
	private static void convertClass (
		EClass eClass,
		ConvertedElementsMap convertedElements, 
		IEObjectStorageView storageView)
		throws
			DataAccessException,
			MetamodelViolationException
	{
		XQMClass convertedClass = findClass (eClass, convertedElements, storageView);
		
		// Process super types
		Iterator superTypes = eClass.getESuperTypes().iterator();
		while (superTypes.hasNext())
		{
			EClass superType = (EClass) superTypes.next();
			XQMClass xqmSuperType = findClass (superType, convertedElements, storageView);
			convertedClass.getSuperTypes().add (xqmSuperType);
		} // End of while statement
		// Computed once, outside the loop below, because the same name is added to the
		// all-sub-types list of every ancestor of this class.
		String currClassFullName = XQMetamodelQueryUtil.getFullClassName (eClass);
		
		// Process all super types
		superTypes = eClass.getEAllSuperTypes().iterator();
		while (superTypes.hasNext())
		{
			EClass superType = (EClass) superTypes.next();
			
			// Add the fully qualified name of the super type to the current class
			String superName = XQMetamodelQueryUtil.getFullClassName (superType);
			convertedClass.getAllSuperTypes().add (superName);
			
			// Add the current class as a sub-type of each super-type
			if (superType != XMetaBasePackagePackage.eINSTANCE.getXMetaRepositoryObject())
			{
				XQMClass xqmSuperType = findClass (superType, convertedElements, storageView);
				xqmSuperType.getAllSubTypes().add (currClassFullName);
			} // End of if statement
		} // End of while statement
		
		// Process owned EOperations
		Iterator operations = eClass.getEOperations().iterator();
		while (operations.hasNext())
		{
			EOperation eoperation = (EOperation) operations.next();
			XQMOperation convertedOperation = findOperation (eoperation, convertedElements, storageView);
			
			// Process exceptions
			Iterator exceptions = eoperation.getEExceptions().iterator();
			while (exceptions.hasNext())
			{
				EClassifier exception = (EClassifier) exceptions.next();
				// An exception must be an EDataType because the converted exceptions list holds
				// data types. Any EClass exception stops the whole conversion.
				if (exception instanceof EDataType)
				{
					XQMDataType xqmDataType = findDataType ((EDataType) exception, convertedElements, storageView);
					convertedOperation.getExceptions().add (xqmDataType);
				}
				else
					throw new MetamodelViolationException ("The EOperation " + eoperation.getName() + " has an invalid " +
						"exception type " + exception.getName());
			} // End of while statement
			
			// Get the return type
			EClassifier returnType = eoperation.getEType();
			if (returnType != null)
			{
				XQMClassifier xqmReturnType = findClassifier (returnType, convertedElements, storageView);
				convertedOperation.setReturnType (xqmReturnType);
			}
			
			// Get parameters
			Iterator parameters = eoperation.getEParameters().iterator();
			while (parameters.hasNext())
			{
				EParameter eparameter = (EParameter) parameters.next();
				EClassifier paramType = eparameter.getEType();
				// A parameter without a type is rejected rather than skipped, so one untyped
				// parameter aborts the conversion of the whole metamodel.
				if (paramType == null)
					throw new MetamodelViolationException ("The parameter " + eparameter.getName() +	" does not specify a type");
					
				// Parameters are looked up only in the map, never in the repository, so every
				// parameter of an owned operation must have been converted earlier.
				XQMParameter xqmParameter = findParameter (eparameter, convertedElements, storageView);
				XQMClassifier xqmParameterType = findClassifier (paramType, convertedElements, storageView);
				xqmParameter.setParameterType (xqmParameterType);
			} // End of while statement
			
		} // End of while statement
		
		// Process references
		Iterator references = eClass.getEReferences().iterator();
		while (references.hasNext())
		{
			EReference reference = (EReference) references.next();
			XQMReference convertedReference = findReference (reference, convertedElements, storageView);
			
			// Get opposite reference
			EReference opposite = reference.getEOpposite();
			if (opposite != null)
			{
				XQMReference convertedOpposite = findReference (opposite, convertedElements, storageView);
				convertedReference.setOpposite (convertedOpposite);
			}
			
			// Get reference type
			EClass refType = reference.getEReferenceType();
			XQMClass convertedRefType = findClass (refType, convertedElements, storageView);
			convertedReference.setReferenceType (convertedRefType);
		} // End of while statement
		
		// Process attributes
		Iterator attributes = eClass.getEAttributes().iterator();
		while (attributes.hasNext())
		{
			EAttribute attribute = (EAttribute) attributes.next();
			XQMAttribute convertedAttribute = findAttribute (attribute, convertedElements, storageView);
			// The data type may be created here on demand if it belongs to the Ecore package (see
			// findDataType).
			XQMDataType attributeType = findDataType (attribute.getEAttributeType (), convertedElements, storageView);
			convertedAttribute.setAttributeType (attributeType);
		} // End of while statement
		
		// Convert inherited attributes
		Iterator allAttributes = eClass.getEAllAttributes().iterator();
		while (allAttributes.hasNext())
		{
			EAttribute eattrib = (EAttribute) allAttributes.next();
			XQMAttribute xqmAttrib = findAttribute (eattrib, convertedElements, storageView);
			convertedClass.getAllAttributes().add (xqmAttrib);
			
			// Check for the displays attribute
			if (xqmAttrib.isDisplays())
			{
				convertedClass.setDisplaysAttribute (xqmAttrib);
			}
		} // End of while statement
		
		// Convert inherited references
		Iterator allReferences = eClass.getEAllReferences().iterator();
		while (allReferences.hasNext())
		{
			EReference eref = (EReference) allReferences.next();
			XQMReference xqmRef = findReference (eref, convertedElements, storageView);
			convertedClass.getAllReferences().add (xqmRef);
		} // End of while statement
		
		// Convert inherited operations
		Iterator allOps = eClass.getEAllOperations().iterator();
		while (allOps.hasNext())
		{
			EOperation eop = (EOperation) allOps.next();
			XQMOperation xqmOp = findOperation (eop, convertedElements, storageView);
			convertedClass.getAllOperations().add (xqmOp);
		} // End of while statement

	} // End of convertClass() method
	
	
	/**
	 * @param eClass - EClass whose converted equivalent is to be retrieved
	 * @param convertedElements - Map of converted elements
	 * @param storageView - XQStorageView for XQMetamodel querying
	 * 
	 * @return Converted class
	 * @throws MetamodelViolationException if the class's converted equivalent cannot be located
	 */
	private static XQMClass findClass (
		EClass eClass, 
		ConvertedElementsMap convertedElements, 
		IEObjectStorageView storageView)
		throws
			MetamodelViolationException,
			DataAccessException
	{
		// First look for the class in the convertedElements map
		XQMClass xqmClass = convertedElements.getClass (eClass);
		if (xqmClass != null)
			return xqmClass;
			
		// Perform a database query to retrieve the class from the repository
		if (storageView != null)
		{
			try
			{
				xqmClass = XQMetamodelQueryUtil.findClass (eClass, storageView);
			}
			catch (MetamodelQueryException mqe)
			{
				logger_.error ("Error querying for XQMetamodel class " + eClass.getName(), mqe);
			}
		}
		
		if (xqmClass != null)
		{
			// An element found in the repository is cached in the map, so later lookups skip the
			// query. It is also recorded as external, which separates it from elements created in
			// this run.
			convertedElements.putClass (eClass, xqmClass);
			convertedElements.addExternalElement (xqmClass);
			return xqmClass;
		}
		
		// If the class could not be found then throw an exception
		throw new MetamodelViolationException ("The following EClass could not be located: " + eClass.getName());
		
	} // End of findClass() method
	
	
	/**
	 * @return A converted data type that corresponds to the specified EDataType
	 */
	private static XQMDataType findDataType (
		EDataType eDatatype, 
		ConvertedElementsMap convertedElements, 
		IEObjectStorageView storageView)
		throws
			MetamodelViolationException,
			DataAccessException
	{
		XQMDataType xqmDatatype = convertedElements.getDataType (eDatatype);
		if (xqmDatatype != null)
			return xqmDatatype;
			
		// Create a new data type only if it is a predefined type
		if (eDatatype.getEPackage() instanceof EcorePackage)
		{
			xqmDatatype = MetamodelElementConverter.createDataType (eDatatype, convertedElements);
			if (xqmDatatype != null)
			{
				// A created data type is added to the top package and cached. It is not marked
				// external, because it is new in this run.
				convertedElements.getTopPackage().getDataTypes().add (xqmDatatype);
				convertedElements.putDataType (eDatatype, xqmDatatype);
				return xqmDatatype;
			}
		}
		
		// Perform a database query to retrieve the data type from the repository
		if (storageView != null)
		{
			try
			{
				xqmDatatype = XQMetamodelQueryUtil.findDataType (eDatatype, storageView);
			}
			catch (MetamodelQueryException mqe)
			{
				logger_.error ("Error querying for XQMetamodel datatype " + eDatatype.getName(), mqe);
			}
		}
		
		if (xqmDatatype != null)
		{
			convertedElements.putDataType (eDatatype, xqmDatatype);
			convertedElements.addExternalElement (xqmDatatype);
			return xqmDatatype;
		}
		
		// If the data type could not be found then throw an exception
		throw new MetamodelViolationException ("The following EDataType could not be located: " + eDatatype.getName());
		
	} // End of findDataType() method
	
	
	/**
	 * @return The definition of the specified EClassifier
	 */
	private static XQMClassifier findClassifier (
		EClassifier eClassifier, 
		ConvertedElementsMap convertedElements, 
		IEObjectStorageView storageView)
		throws
			DataAccessException,
			MetamodelViolationException
	{
		// Any classifier that is not an EDataType is treated as an EClass. Another kind of
		// classifier would fail the cast.
		if (eClassifier instanceof EDataType)
			return findDataType ((EDataType) eClassifier, convertedElements, storageView);
			
		return findClass ((EClass) eClassifier, convertedElements, storageView);
		
	} // End of findClassifier() method
	
	
	/**
	 * @return The attribute as it was converted for the XQMetamodel
	 */
	private static XQMAttribute findAttribute (
		EAttribute eAttribute, 
		ConvertedElementsMap convertedElements, 
		IEObjectStorageView storageView)
		throws
			MetamodelViolationException,
			DataAccessException
	{
		// First look for the attribute in the convertedElements map
		XQMAttribute xqmAttribute = convertedElements.getAttribute (eAttribute);
		if (xqmAttribute != null)
			return xqmAttribute;
			
		// Perform a database query to retrieve the attribute from the repository
		if (storageView != null)
		{
			try
			{
				xqmAttribute = XQMetamodelQueryUtil.findAttribute (eAttribute, storageView);
			}
			catch (MetamodelQueryException mqe)
			{
				logger_.error ("Error querying for XQMetamodel attribute " + eAttribute.getName(), mqe);
			}
		}
		
		if (xqmAttribute != null)
		{
			convertedElements.putAttribute (eAttribute, xqmAttribute);
			convertedElements.addExternalElement (xqmAttribute);
			return xqmAttribute;
		}
		
		// If the attribute could not be found then throw an exception
		throw new MetamodelViolationException ("The following EAttribute could not be located: " + eAttribute.getName());
		
	} // End of findAttribute() method
	
	
	/**
	 * @return The reference as it was converted for the XQMetamodel
	 */
	private static XQMReference findReference (
		EReference eReference, 
		ConvertedElementsMap convertedElements, 
		IEObjectStorageView storageView)
		throws
			MetamodelViolationException,
			DataAccessException
	{
		// First look for the reference in the convertedElements map
		XQMReference xqmReference = convertedElements.getReference (eReference);
		if (xqmReference != null)
			return xqmReference;
			
		// Perform a database query to retrieve the reference from the repository
		if (storageView != null)
		{
			try
			{
				xqmReference = XQMetamodelQueryUtil.findReference (eReference, storageView);
			}
			catch (MetamodelQueryException mqe)
			{
				logger_.error ("Error querying for XQMetamodel reference " + eReference.getName(), mqe);
			}
		}
		
		if (xqmReference != null)
		{
			convertedElements.putReference (eReference, xqmReference);
			convertedElements.addExternalElement (xqmReference);
			return xqmReference;
		}
		
		// If the reference could not be found then throw an exception
		throw new MetamodelViolationException ("The following EReference could not be located: " + eReference.getName());
		
	} // End of findReference() method
	
	
	/**
	 * @return The operation as it was converted for the XQMetamodel
	 */
	private static XQMOperation findOperation (
		EOperation eOperation, 
		ConvertedElementsMap convertedElements, 
		IEObjectStorageView storageView)
		throws
			MetamodelViolationException,
			DataAccessException
	{
		// First look for the operation in the convertedElements map
		XQMOperation xqmOperation = convertedElements.getOperation (eOperation);
		if (xqmOperation != null)
			return xqmOperation;
			
		// Perform a database query to retrieve the operation from the repository
		if (storageView != null)
		{
			try
			{
				xqmOperation = XQMetamodelQueryUtil.findOperation (eOperation, storageView);
			}
			catch (MetamodelQueryException mqe)
			{
				logger_.error ("Error querying for XQMetamodel operation " + eOperation.getName(), mqe);
			}
		}
		
		if (xqmOperation != null)
		{
			convertedElements.putOperation (eOperation, xqmOperation);
			convertedElements.addExternalElement (xqmOperation);
			return xqmOperation;
		}
		
		// If the operation could not be found then throw an exception
		throw new MetamodelViolationException ("The following EOperation could not be located: " + eOperation.getName());
		
	} // End of findOperation() method
	
	
	/**
	 * @return The parameter as it was converted for the XQMetamodel
	 */
	private static XQMParameter findParameter (
		EParameter eParameter, 
		ConvertedElementsMap convertedElements, 
		IEObjectStorageView storageView)
		throws MetamodelViolationException
	{
		// First look for the parameter in the convertedElements map
		XQMParameter xqmParameter = convertedElements.getParameter (eParameter);
		if (xqmParameter != null)
			return xqmParameter;
			
		// If the parameter could not be found then throw an exception
		throw new MetamodelViolationException ("The following EParameter could not be located: " + eParameter.getName());
		
	} // End of findParameter() method
	
	
	/**
	 * @return The package as it was converted for the XQMetamodel
	 */
	private static XQMPackage findPackage (
		EPackage ePackage, 
		ConvertedElementsMap convertedElements, 
		IEObjectStorageView storageView)
		throws
			MetamodelViolationException,
			DataAccessException
	{
		// First look for the package in the convertedElements map
		XQMPackage xqmPackage = convertedElements.getPackage (ePackage);
		if (xqmPackage != null)
			return xqmPackage;
			
		// Perform a database query to retrieve the package from the repository
		if (storageView != null)
		{
			try
			{
				// Packages are looked up in the repository by namespace URI rather than by name,
				// and the same URI appears in the log and error messages.
				xqmPackage = XQMetamodelQueryUtil.findPackage (ePackage.getNsURI(), storageView);
			}
			catch (MetamodelQueryException mqe)
			{
				logger_.error ("Error querying for XQMetamodel package " + ePackage.getNsURI(), mqe);
			}
		}
		
		if (xqmPackage != null)
		{
			convertedElements.putPackage (ePackage, xqmPackage);
			convertedElements.addExternalElement (xqmPackage);
			return xqmPackage;
		}
		
		// If the package could not be found then throw an exception
		throw new MetamodelViolationException ("The following EPackage could not be located: " + ePackage.getNsURI());
		
	} // End of findPackage() method
	
	
	/**
	 * @return The class mapping as it was converted for the XQMetamodel
	 */
	private static XQMClassMapping findClassMapping (
		ClassMapping classMapping,
		ConvertedElementsMap convertedElements, 
		IEObjectStorageView storageView)
		throws MetamodelViolationException
	{
		// First look for the class mapping in the convertedElements map
		XQMClassMapping xqmClassMapping = convertedElements.getClassMapping (classMapping);
		if (xqmClassMapping != null)
			return xqmClassMapping;
			
		// If the class mapping could not be found then throw an exception
		throw new MetamodelViolationException ("The following class mapping could not be located: " + classMapping.getName());
		
	} // End of findClassMapping() method
	
	
	/**
	 * @return The feature mapping as it was converted for the XQMetamodel
	 */
	private static XQMStructuralFeatureMapping findFeatureMapping (
		StructuralFeatureMapping mapping,
		ConvertedElementsMap convertedElements, 
		IEObjectStorageView storageView)
		throws MetamodelViolationException
	{
		// First look for the structural feature mapping in the convertedElements map
		XQMStructuralFeatureMapping xqmMapping = convertedElements.getFeatureMapping (mapping);
		if (xqmMapping != null)
			return xqmMapping;
			
		// If the feature mapping could not be found then throw an exception
		throw new MetamodelViolationException ("The following feature mapping could not be located: " + mapping.getName());
		
	} // End of findFeatureMapping() method
	
} // End of MetamodelReferencesConverter class
