/*
 * Declares the checks that an EMF EPackage and its parts can be put through. Two validate
 * overloads cover the whole package, with or without annotation sets, and validateForDeployment
 * checks it against deployment items. Narrower checks cover dependencies, references, RID parts,
 * mandatory containment, names, namespace URIs, versions, indexes, model type, delete rules,
 * semantics, asset closure and identity. Each method returns a raw List, and all but
 * validateForDeployment declare the exception types they may throw. Several checks take an
 * AnnotationSet or an EList as well as the package, and the caller supplies these.
 */
package com.ibm.xmeta.emf.xmetaecore;

import com.ibm.xmeta.exception.xmetaecore.AssetClosureRulesException;
import com.ibm.xmeta.exception.xmetaecore.AttributeDataTypeException;
import com.ibm.xmeta.exception.xmetaecore.AttributeIndexTypeException;
import com.ibm.xmeta.exception.xmetaecore.CircularMandatoryContainmentsException;
import com.ibm.xmeta.exception.xmetaecore.ClassAssetClosureDefaultException;
import com.ibm.xmeta.exception.xmetaecore.ClassIndexException;
import com.ibm.xmeta.exception.xmetaecore.DataTypeException;
import com.ibm.xmeta.exception.xmetaecore.DeleteRuleException;
import com.ibm.xmeta.exception.xmetaecore.DuplicateClassifierNamesException;
import com.ibm.xmeta.exception.xmetaecore.IdentityAttributeException;
import com.ibm.xmeta.exception.xmetaecore.IdentityComponentException;
import com.ibm.xmeta.exception.xmetaecore.IdentityFormatException;
import com.ibm.xmeta.exception.xmetaecore.IdentityOperatorException;
import com.ibm.xmeta.exception.xmetaecore.IntermediateTableException;
import com.ibm.xmeta.exception.xmetaecore.ModelDevelopmentToolException;
import com.ibm.xmeta.exception.xmetaecore.ModelDevelopmentToolVersionException;
import com.ibm.xmeta.exception.xmetaecore.ModelElementNameException;
import com.ibm.xmeta.exception.xmetaecore.ModelVersionException;
import com.ibm.xmeta.exception.xmetaecore.MultipleMandatoryContainmentsException;
import com.ibm.xmeta.exception.xmetaecore.NavigateOnlyException;
import com.ibm.xmeta.exception.xmetaecore.PackageAssetClosureDefaultException;
import com.ibm.xmeta.exception.xmetaecore.PackageClassRequiredException;
import com.ibm.xmeta.exception.xmetaecore.PackageDependecyNotReferencedException;
import com.ibm.xmeta.exception.xmetaecore.PackageDependencyMissingException;
import com.ibm.xmeta.exception.xmetaecore.PackageException;
import com.ibm.xmeta.exception.xmetaecore.PackageModelTypeException;
import com.ibm.xmeta.exception.xmetaecore.PackageNotRegisteredException;
import com.ibm.xmeta.exception.xmetaecore.PackageNsURISchemeException;
import com.ibm.xmeta.exception.xmetaecore.ReferenceAssetClosureRuleException;
import com.ibm.xmeta.exception.xmetaecore.ReferenceDeleteRuleException;
import com.ibm.xmeta.exception.xmetaecore.ReferenceDuplicateDeleteRuleException;
import com.ibm.xmeta.exception.xmetaecore.ReferenceUniDirectionalContainmentException;
import com.ibm.xmeta.exception.xmetaecore.ReferenceUniDirectionalManditoryException;
import com.ibm.xmeta.exception.xmetaecore.ReservedNameException;
import com.ibm.xmeta.exception.xmetaecore.RidPartDuplicateException;
import com.ibm.xmeta.exception.xmetaecore.RidPartInvalidException;
import com.ibm.xmeta.exception.xmetaecore.RidPartLengthException;
import com.ibm.xmeta.exception.xmetaecore.RidPartMissingException;
import com.ibm.xmeta.exception.xmetaecore.SemanticsMandatoryException;
import com.ibm.xmeta.exception.xmetaecore.WeakReferenceException;
import com.ibm.xmeta.exception.xmetaecore.XMetaAnnotationSetException;
import com.ibm.xmeta.exception.xmetaecore.XMetaEcoreVersionException;
import com.ibm.xmeta.exception.xmetaecore.XMetaRepositoryObjectException;
import com.ibm.xmeta.model.XMetaAnnotation.AnnotationSet;
import com.ibm.xmeta.shared.model.XMetaImportExport.AssetClosureRules;

import java.util.Collection;
import java.util.List;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EPackage;

public interface IXMetaEPackageValidator 
{
	/**
	 * The returned List is raw, so its elements come back typed as Object and callers must cast
	 * them.
	 */
	List validate(EPackage ePackage) throws PackageException, DataTypeException;
	/**
	 * Same declared exceptions as the one-argument overload, plus an EList of annotation sets to
	 * check the package against.
	 */
	List validate(EPackage ePackage, EList annotationSets) throws PackageException, DataTypeException;
	/**
	 * Declares only PackageException, which is narrower than validate because DataTypeException is
	 * not declared.
	 */
	List validatePackage(EPackage ePackage) throws PackageException;
	/**
	 * Declares no checked exceptions, so callers get results through the returned list and need no
	 * try block for checked types.
	 */
	List validateForDeployment(EPackage ePackage, EList deploymentItems);

	List validateXMetaBase(EPackage ePackage) throws XMetaRepositoryObjectException;
	/**
	 * Three separate exception types let a caller tell apart an unregistered package, a missing
	 * dependency and a dependency that is declared but not referenced.
	 */
	List validatePackageDependency(EPackage ePackage, Collection dependencies) throws PackageNotRegisteredException, PackageDependencyMissingException,
			PackageDependecyNotReferencedException;

	List validateIntermediateTableNavigateOnly(EPackage ePackage) throws NavigateOnlyException, IntermediateTableException;
	List validateWeakReference(EPackage ePackage) throws WeakReferenceException;
	List validateUniDirectionalReferencesNotManditory(EPackage ePackage) throws ReferenceUniDirectionalManditoryException;
	List validateUniDirectionalContainment(EPackage ePackage) throws ReferenceUniDirectionalContainmentException;
	/**
	 * Declares one exception for the development tool, one for its version and one for the xmeta
	 * ecore version, so each can be caught apart.
	 */
	List validateMinimumVersions(EPackage ePackage) throws ModelDevelopmentToolException, ModelDevelopmentToolVersionException, XMetaEcoreVersionException;

	/**
	 * Four RID part failure kinds are declared: duplicate, length, missing and invalid.
	 */
	List validateRidParts(EPackage ePackage) throws RidPartDuplicateException, RidPartLengthException, RidPartMissingException, RidPartInvalidException;
	List validateMultipleMandatoryContainment(EPackage ePackage) throws MultipleMandatoryContainmentsException;
	List validateCircularMandatoryContainment(EPackage ePackage) throws CircularMandatoryContainmentsException;

	/**
	 * Declares ReservedNameException alongside the duplicate check, so a reserved classifier name
	 * is reported from this call too.
	 */
	List validateDuplicateClassifierNames(EPackage ePackage) throws DuplicateClassifierNamesException, ReservedNameException;
	List validateMinimumOneClass(EPackage ePackage) throws PackageClassRequiredException;
	/**
	 * Takes a single EDataType rather than a package, so it checks element names one data type at
	 * a time.
	 */
	List validateElementNames(EDataType dataType) throws ModelElementNameException;

	List validateNsURI(EPackage ePackage) throws PackageNsURISchemeException;
	/**
	 * Takes the namespace URI and model name as plain strings, so a URI can be checked without
	 * building an EPackage.
	 */
	List validateNsURI(String nsURI, String modelName) throws PackageNsURISchemeException;

	List validateModelVersioning(EPackage ePackage) throws ModelVersionException;
	/**
	 * Declares AttributeIndexTypeException as well as ClassIndexException.
	 */
	List validateClassIndex(EPackage ePackage) throws ClassIndexException, AttributeIndexTypeException;

	List validateModelType(EPackage ePackage) throws PackageModelTypeException;

	/**
	 * Checks the package against an EList of model ids.
	 */
	List validateAnnotationSets(EPackage ePackage, EList xmodelIds) throws PackageException;

	/**
	 * This method and the semantics, asset closure and identity checks all take an AnnotationSet
	 * and declare XMetaAnnotationSetException and PackageNotRegisteredException, so a bad set or
	 * an unregistered package can fail any of them.
	 */
	List validateDeleteRules(EPackage ePackage, AnnotationSet as)
			throws DeleteRuleException, ReferenceDuplicateDeleteRuleException, ReferenceDeleteRuleException,
				XMetaAnnotationSetException, PackageNotRegisteredException;

	List validateSemantics(EPackage ePackage, AnnotationSet as)
			throws SemanticsMandatoryException,  XMetaAnnotationSetException, PackageNotRegisteredException;

	List validateAssetClosure(EPackage ePackage, AnnotationSet as) 
			throws AssetClosureRulesException, 
				PackageAssetClosureDefaultException, ClassAssetClosureDefaultException,
				XMetaAnnotationSetException, PackageNotRegisteredException, ReferenceAssetClosureRuleException;

	/**
	 * Takes AssetClosureRules directly instead of an AnnotationSet, so XMetaAnnotationSetException
	 * is not among its declared exceptions.
	 */
	List validateAssetClosureRules(EPackage ePackage, AssetClosureRules assetClosureRules)
			throws ClassAssetClosureDefaultException, PackageNotRegisteredException, AssetClosureRulesException;

	List validateIdentity(EPackage ePackage, AnnotationSet as)
			throws XMetaAnnotationSetException, IdentityOperatorException, IdentityComponentException, PackageNotRegisteredException, IdentityFormatException;

	/**
	 * Declares AttributeDataTypeException, so the data type of an identity attribute can cause a
	 * failure here.
	 */
	List validateIdentityDefinitions(EPackage ePackage, EList identityDefinitions) throws PackageNotRegisteredException, IdentityAttributeException, IdentityComponentException,
			AttributeDataTypeException;

	/**
	 * Checks an AnnotationSet on its own, with no EPackage argument.
	 */
	List validateAnnotationSet(AnnotationSet as) throws XMetaAnnotationSetException, PackageNotRegisteredException;
	
}
