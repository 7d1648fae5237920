/*
 * Validates an Ecore EPackage against the repository's modeling rules, and separately checks
 * annotation sets, asset-closure rules and identity definitions that refer to that package. The
 * main entry, validate with a dependency list, runs the package-level checks first, then walks
 * every classifier once, handing classes and enums to validators made by the factory field, and
 * then runs a fixed sequence of package-wide scans. Most checks here return an empty list and
 * report a broken rule by throwing, so the first failure ends the whole run. Warnings built here
 * come from the delete-rule and asset-closure checks; others are gathered from the superclass and
 * the delegated validators. The annotation-set, asset-closure and identity methods are not reached
 * from validate and take their inputs directly.
 */
package com.ibm.xmeta.emf.xmetaecore.impl;

import com.melreza.xmeta.emf.util.EmfUtilityException;
import com.melreza.xmeta.emf.util.EmfUtilityFactory;
import com.melreza.xmeta.emf.util.IPackageDependencyAnalyzer;
import com.melreza.xmeta.emf.util.XMetaAnnotationUtils;
import com.melreza.xmeta.emf.util.XMetaBaseUtils;
import com.melreza.xmeta.emf.util.XMetaClassAnnotationUtils;
import com.melreza.xmeta.exception.usage.ModelComplianceException;
import com.melreza.xmeta.exception.usage.PackageDependencyException;
import com.melreza.xmeta.model.XMetaIdentity.AttributeValue;
import com.melreza.xmeta.model.XMetaIdentity.IdentityComponent;
import com.melreza.xmeta.model.XMetaIdentity.IdentityDefinition;
import com.melreza.xmeta.model.XMetaIdentity.IdentityDefinitionSet;
import com.ibm.xmeta.emf.xmetaecore.IXMetaEClassValidator;
import com.ibm.xmeta.emf.xmetaecore.IXMetaEEnumValidator;
import com.ibm.xmeta.emf.xmetaecore.IXMetaEPackageValidator;
import com.ibm.xmeta.emf.xmetaecore.IXMetaEcoreValidatorFactory;
import com.ibm.xmeta.emf.xmetaecore.util.XMetaEcoreUtil;
import com.ibm.xmeta.emf.xmetaecore.util.XMetaEcoreValidatorUtil;
import com.ibm.xmeta.emf.xmetaecore.warnings.ReferenceAssetClosureRuleWarning;
import com.ibm.xmeta.emf.xmetaecore.warnings.ReferenceCardinalityDeleteRuleWarning;
import com.ibm.xmeta.emf.xmetaecore.warnings.ReferenceConflictingDeleteRuleWarning;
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
import com.ibm.xmeta.exception.xmetaecore.PackageHierarchyNotAllowedException;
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
import com.ibm.xmeta.model.XMetaAnnotation.Annotation;
import com.ibm.xmeta.model.XMetaAnnotation.AnnotationSet;
import com.ibm.xmeta.shared.model.XMetaImportExport.AssetClosureRules;
import com.ibm.xmeta.shared.model.XMetaImportExport.ClassClosureRule;
import com.ibm.xmeta.shared.model.XMetaImportExport.ForwardReferenceRule;
import com.ibm.xmeta.shared.model.XMetaImportExport.InverseReferenceRule;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EAnnotation;
import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EClassifier;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EEnumLiteral;
import org.eclipse.emf.ecore.ENamedElement;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.util.EcoreUtil;

/**
 * This class implements the Validation of XMeta Ecore EPackages
 */
public class XMetaEPackageValidatorImpl extends XMetaEModelElementValidatorImpl implements
		IXMetaEPackageValidator {

	/**
	 * Factory that validate uses to create a fresh class or enum validator for each classifier;
	 * validateMultipleMandatoryContainment and validateClassIndex each create one class validator
	 * per call and share it across their loop. Each instance of this validator owns its own
	 * factory.
	 */
	IXMetaEcoreValidatorFactory xMetaEcoreValidatorFactory = new XMetaEcoreValidatorFactoryImpl();

	/**
	 * The XMeta Ecore version supported.
	 */
	public static final String XMETA_ECORE_VERSION = "1.5";
	/**
	 * Inclusive bounds for the xmetaEcoreVersion detail checked in validateMinimumVersions. The
	 * test is String.compareTo, so a model declaring 1.3 is rejected as below the minimum, 1.6 as
	 * above the maximum, and 1.4 or 1.5 pass.
	 */
	public static final String XMETA_ECORE_MINIMUM_VERSION = "1.4";
	public static final String XMETA_ECORE_MAXIMUM_VERSION = "1.5";

	/**
	 * When the authoringTool detail equals this name, validateMinimumVersions also checks
	 * authoringToolVersion; models naming any other tool skip the tool version check entirely.
	 */
	private static final String AUTHORING_TOOL_MA_XDE_NAME = "MetaArchitect (XDE)";
	/**
	 * Numeric parts of the lowest accepted tool version, compared one after another in
	 * validateMinimumVersions: first part, then second, then third.
	 */
	private static final int AUTHORING_TOOL_MA_VERSION_PART1 = 2;
	private static final int AUTHORING_TOOL_MA_VERSION_PART2 = 3;
	private static final int AUTHORING_TOOL_MA_VERSION_PART3 = 0;
	/**
	 * Lowest accepted non-numeric fourth version part; a fourth part that does not parse as an
	 * integer passes if it is GA or sorts at or after this string.
	 */
	private static final String AUTHORING_TOOL_MA_VERSION_PART4 = "M2a";
	/**
	 * Lower limit for a fourth version part whose leading number is 1000 or more; such a part is
	 * then compared as a whole string against this value.
	 */
	private static final String AUTHORING_TOOL_MA_VERSION_PART_TIMESTAMP = "20060721-100820-04";
	/**
	 * Joins the constants as PART1.PART2.PART3.PART4-TIMESTAMP, which gives 2.3.0.M2a followed by
	 * a hyphen and the timestamp constant.
	 */
	private static final String AUTHORING_TOOL_MA_MINIMUM_VERSION = AUTHORING_TOOL_MA_VERSION_PART1 + "."
			+ AUTHORING_TOOL_MA_VERSION_PART2 + "." + AUTHORING_TOOL_MA_VERSION_PART3 + "."
			+ AUTHORING_TOOL_MA_VERSION_PART4 + "-" + AUTHORING_TOOL_MA_VERSION_PART_TIMESTAMP; //$NON-NLS-1$

    /**
     * Runs the checks that concern the package object itself rather than its classifiers: the
     * superclass element validation, the validator utility's model-name check, the nsURI scheme,
     * and the ban on nesting. Any broken rule surfaces as an exception; the returned list only
     * gathers the warnings of these steps.
     */
    public List validatePackage(EPackage ePackage) throws PackageException {

		List warnings = new ArrayList();
		List modelElementWarnings = new ArrayList();
		List nSURIWarnings = new ArrayList();
		List modelverioningWarnings = new ArrayList();
		
		// Superclass validation runs first, so a failure there is reported before the name, nsURI
		// or hierarchy checks are reached.
		modelElementWarnings = super.validate(ePackage);

		// The package name goes to the validator utility's model-name check before the nsURI is
		// read; nothing from this call is added to the warnings.
		XMetaEcoreValidatorUtil.validateModelNameForOJB(ePackage.getName());
		nSURIWarnings = validateNsURI(ePackage);

		// package hierarchies are not allowed
		if (ePackage.getESuperPackage() != null) {
			// Rejected when the package is itself nested inside another package.
			throw new PackageHierarchyNotAllowedException(ePackage.getName(), ePackage.getNsURI());
		} else if (ePackage.getESubpackages() != null && ePackage.getESubpackages().size() > 0) {
			// Also rejected when the package has any subpackage; a package that is neither nested
			// nor a parent passes both tests.
			throw new PackageHierarchyNotAllowedException(ePackage.getName(), ePackage.getNsURI());
		}

		warnings.addAll(modelElementWarnings);
		warnings.addAll(nSURIWarnings);
		warnings.addAll(modelverioningWarnings);

		return warnings;
	}

	/* (non-Javadoc)
	 * @see com.ibm.xmeta.emf.xmetaecore.IXMetaEPackageValidator#validate(org.eclipse.emf.ecore.EPackage)
	 */
    public List validate(EPackage ePackage) throws PackageException, DataTypeException {

		// Convenience form that validates with no dependency list, so validatePackageDependency
		// skips its comparison of declared against analyzed dependencies but still asks the
		// analyzer, which can fail with PackageNotRegisteredException.
		List warnings = new ArrayList();
		
		warnings = validate(ePackage, null);
		
	
		return warnings;
	}
	
    /**
     * Full validation pipeline: validatePackage, then one pass over the classifiers, then
     * package-wide checks in a fixed order. Because each check throws on its first broken rule,
     * this order decides which error a caller sees when a model breaks several rules at once.
     * Warnings are merged afterwards in an order that differs from the order of execution, so list
     * order does not record when each check ran. dependencies may be null.
     */
    public List validate(EPackage ePackage, EList dependencies) throws PackageException,
			DataTypeException {

		List warnings = new ArrayList();
		List packageWarnings = new ArrayList();
		List dependencyWarnings = new ArrayList();
		List intermediateTableWarnings = new ArrayList();
		List ridpartsWarnings = new ArrayList();
		List elementNameWarnings = new ArrayList();
		List inheritenceWarnings = new ArrayList();
		List dataTypeWarnings = new ArrayList();
		List multipleMandatoryContainmentsWarnings = new ArrayList();
		List customDataTypeWarnings = new ArrayList();
		List minVersionWarnings = new ArrayList();
		List basePackageWarnings = new ArrayList();
		List weakReferencWarnings = new ArrayList();
		List referenceManditoryWarnings = new ArrayList();
		List uniDirectionalContainmentWarnings = new ArrayList();
		List modelTypeWarnings = new ArrayList();
		List classIndexWarnings = new ArrayList();
		List duplicateClassifierNamesWarnings =new ArrayList();
		List duplicateDisplayAttributeWarnings = new ArrayList();
		List multipleMandatoryContainmentWarnings = new ArrayList();
		List circularMandatoryContainmentWarnings = new ArrayList();
		List circularDependencyWarnings = new ArrayList();
		List minimumOneClassWarnings = new ArrayList();
		List dupStructuralFeaturesWarnings = new ArrayList();
		List uniqueConstraintWarnings = new ArrayList();
		List classWarnings = new ArrayList();
		List enumWarnings = new ArrayList();
		
		// Package-level checks come before the classifier loop, so a nested package or a non-http
		// nsURI is reported before any class problem.
		packageWarnings = validatePackage(ePackage); 
		
		EList classifiers = ePackage.getEClassifiers();
		Iterator it = classifiers.iterator();
		while (it.hasNext()) {
			// The loop handles three cases: classes, enums, and other data types.
			EClassifier classifier = (EClassifier) it.next();
			// A classifier may not share the package's name; in a package named Orders, a class
			// named Orders fails here before that class is validated.
			if(ePackage.getName().equals(classifier.getName())) {
				throw new ModelElementNameException(classifier.getName(), null, null, ePackage.getName());			
			}
			
			if (classifier instanceof EClass) {
				// A new class validator is created for each EClass, so no validator instance is
				// reused from one class to the next.
				IXMetaEClassValidator xMetaEClassValidator = xMetaEcoreValidatorFactory
						.createXMetaEClassValidator();
				// Each class goes through seven validator calls in this order; an exception from
				// an earlier call skips the later ones for this class and every classifier after
				// it.
				classWarnings.addAll(xMetaEClassValidator.validate((EClass) classifier));
				
				inheritenceWarnings.addAll(xMetaEClassValidator.validateInheritance((EClass) classifier));
				dataTypeWarnings.addAll(xMetaEClassValidator.validateDataTypes(classifier));
				multipleMandatoryContainmentsWarnings.addAll(xMetaEClassValidator
				.validateMultipleMandatoryContainment((EClass) classifier));
				dupStructuralFeaturesWarnings.addAll(xMetaEClassValidator.validateDuplicateStructuralFeatureNames((EClass) classifier));
				duplicateDisplayAttributeWarnings.addAll(xMetaEClassValidator.validateDisplayAttribute((EClass) classifier));
				uniqueConstraintWarnings.addAll(xMetaEClassValidator.validateUniqueConstraint((EClass) classifier));
								
			} else if (classifier instanceof EDataType) {
				// Enums go to the enum validator; every other data type is checked by
				// validateCustomDataTypes against the attribute types used in the package.
				if (classifier instanceof EEnum) {
					IXMetaEEnumValidator xMetaEEnumValidator = xMetaEcoreValidatorFactory
							.createXMetaEEnumValidator();
					enumWarnings.addAll(xMetaEEnumValidator.validate((EEnum) classifier));
				}
					else {
					// The whole package is passed so the helper can scan every class's attributes
					// for this type's name.
					customDataTypeWarnings.addAll(validateCustomDataTypes(classifier, ePackage));
				}
				// Runs for every EDataType, enums included, after the type-specific check above.
				elementNameWarnings.addAll(validateElementNames((EDataType) classifier));
			}
		}
		
		
		// Package-wide checks, each scanning the classifiers again; they run only after every
		// classifier has passed the loop above.
		minVersionWarnings = validateMinimumVersions(ePackage);
		// A null dependencies argument is passed through unchanged.
		dependencyWarnings = validatePackageDependency(ePackage, dependencies);
		basePackageWarnings = validateXMetaBase(ePackage);
		// Rid-part codes are checked after dependencies and the repository-object rule, so a
		// missing package code is reported only if those passed.
		ridpartsWarnings = validateRidParts(ePackage);
		intermediateTableWarnings = validateIntermediateTableNavigateOnly(ePackage);
		weakReferencWarnings = validateWeakReference(ePackage);
		referenceManditoryWarnings = validateUniDirectionalReferencesNotManditory(ePackage);		
		uniDirectionalContainmentWarnings = validateUniDirectionalContainment(ePackage);
		modelTypeWarnings = validateModelType(ePackage);
		classIndexWarnings = validateClassIndex(ePackage);
		duplicateClassifierNamesWarnings = validateDuplicateClassifierNames(ePackage);
		multipleMandatoryContainmentWarnings = validateMultipleMandatoryContainment(ePackage);
		// Detects cycles of mandatory containment by a depth-first walk from each class; see
		// isMandatoryContainment.
		circularMandatoryContainmentWarnings = validateCircularMandatoryContainment(ePackage);
		// The one-class rule is checked last, so for an empty package an earlier failure, such as
		// a missing XMeta annotation or package code, is reported in its place.
		minimumOneClassWarnings = validateMinimumOneClass(ePackage);

		// Warnings are concatenated here; each list is empty unless its step added to it.
		warnings.addAll(packageWarnings);
		warnings.addAll(dependencyWarnings);
		warnings.addAll(intermediateTableWarnings);
		warnings.addAll(ridpartsWarnings);
		warnings.addAll(elementNameWarnings);
		warnings.addAll(inheritenceWarnings);
		warnings.addAll(dataTypeWarnings);
		warnings.addAll(multipleMandatoryContainmentsWarnings);
		warnings.addAll(customDataTypeWarnings);
		warnings.addAll(minVersionWarnings);
		warnings.addAll(basePackageWarnings);
		warnings.addAll(weakReferencWarnings);
		warnings.addAll(referenceManditoryWarnings);
		warnings.addAll(uniDirectionalContainmentWarnings);
		warnings.addAll(modelTypeWarnings);	
		warnings.addAll(classIndexWarnings);
		warnings.addAll(duplicateDisplayAttributeWarnings);
		warnings.addAll(duplicateClassifierNamesWarnings);
		warnings.addAll(multipleMandatoryContainmentWarnings);
		warnings.addAll(circularMandatoryContainmentWarnings);
		warnings.addAll(circularDependencyWarnings);
		warnings.addAll(minimumOneClassWarnings);
		warnings.addAll(dupStructuralFeaturesWarnings);
		warnings.addAll(uniqueConstraintWarnings);
		warnings.addAll(classWarnings);
		warnings.addAll(enumWarnings);

		return warnings;
	
	}

	public List validateForDeployment(EPackage ePackage, EList dependencies) {
		
		return new ArrayList();
	}

	/**
	 * Applies validateXMetaRepositoryObject to every classifier, and non-class classifiers pass
	 * through that helper untouched. Failure is reported only by exception; the returned list is
	 * always empty.
	 */
	public List validateXMetaBase(EPackage ePackage) throws XMetaRepositoryObjectException {
		
		List warnings = new ArrayList();
		
		EList classifiers = ePackage.getEClassifiers();
		Iterator it = classifiers.iterator();
		while (it.hasNext()) {
			EClassifier eClassifier = (EClassifier) it.next();
			validateXMetaRepositoryObject(eClassifier);
		}		
		
		return warnings;
	}
	
	/**
	 * 
	 * This method validates that an EClass has a non-interface superclass.
	 * All EClasses except those representing an interface must have a non-interface
	 * superclass.
	 * @param eClassifier
	 * @throws XMetaRepositoryObjectException
	 */
	private void validateXMetaRepositoryObject(EClassifier eClassifier)
		throws XMetaRepositoryObjectException 
	{
		// Only classes are checked; data types and enums return at once.
		if (eClassifier instanceof EClass) {
		
			boolean validSuperType = false;
			EClass c = (EClass)eClassifier;
		
			// Interfaces and unresolved proxies are exempt from the supertype rule.
			if (!(c.isInterface() || (c.eIsProxy()))) {
				// Only direct supertypes are examined, and one non-interface supertype among them
				// is enough: for a class with an interface supertype and a concrete supertype, the
				// flag ends true whatever their order.
				EList superTypes = c.getESuperTypes();
				for (Iterator superIt = superTypes.iterator(); superIt.hasNext();) {
					EClass superType = (EClass)superIt.next();
					if (!superType.isInterface()) {
						validSuperType = true;
					} else {
						continue;
					}
				}	
				// only the 'XMetaRepositoryObject' class itself may lack a non-interface super-type
				if (validSuperType != true && !XMetaBaseUtils.CLASS_NAME_XMETA_REPOSITORY_OBJECT.equals(c.getName())) {
					throw new XMetaRepositoryObjectException(c.getName());		
				}
			} 
		}	
	}
	
    /**
     * Compares the dependencies the caller declares with those the analyzer finds by walking the
     * model, matching packages by nsURI. Both directions are enforced. With declared {P1} and
     * analyzed {P1, P2}, the second loop throws PackageDependencyMissingException for P2; with
     * declared {P1, P3} and analyzed {P1}, the first loop throws
     * PackageDependecyNotReferencedException for P3.
     */
    public List validatePackageDependency(EPackage ePackage, Collection dependencies)
			throws PackageNotRegisteredException, PackageDependencyMissingException,
			PackageDependecyNotReferencedException {

		List warnings = new ArrayList();
		EPackage ePackage1 = null;
		EPackage ePackage2 = null;
		Collection regDepenecies = null;	

        try {	
			// An analyzer failure is rethrown as PackageNotRegisteredException for this package,
			// even when dependencies is null.
			regDepenecies = getPackagesDependedOnBy(ePackage);
		} catch (PackageDependencyException e1) {
			throw new PackageNotRegisteredException(ePackage.getName());
		}
		
		// When either collection is null, both directional checks are skipped and the method
		// passes.
		if (regDepenecies != null && dependencies != null) {

			// First direction: each declared package must appear among the analyzed packages.
			Iterator itr = dependencies.iterator();
			while (itr.hasNext()) {
				boolean isValidDependentPackage = false;
				ePackage1 = (EPackage) itr.next();

				Iterator it = regDepenecies.iterator();
				while (it.hasNext()) {
					ePackage2 = (EPackage) it.next();
					// A declared package with a null nsURI never matches, so it fails this check.
					if (ePackage1.getNsURI() != null && ePackage1.getNsURI().equals(ePackage2.getNsURI())) {
						isValidDependentPackage = true;
					}
				}
				if (!isValidDependentPackage) {
					throw new PackageDependecyNotReferencedException(null, ePackage.getNsURI(), ePackage1.getNsURI());
				}
			}
			
			// Second direction: each analyzed package must appear among the declared ones.
			Iterator itrr = regDepenecies.iterator();
			while (itrr.hasNext()) {
				boolean isDependentPackageAvailable = false;
				ePackage1 = (EPackage) itrr.next();

				// XMetaBasePackage does not need to be listed as a dependency
				if ("XMetaBasePackage".equals(ePackage1.getName())) {
					// The exemption is by package name, not nsURI.
					continue;
				}

				Iterator itt = dependencies.iterator();
				while (itt.hasNext()) {
					ePackage2 = (EPackage) itt.next();
					if (ePackage1.getNsURI() != null && ePackage1.getNsURI().equals(ePackage2.getNsURI())) {
						isDependentPackageAvailable = true;
					}
				}

				if (!isDependentPackageAvailable) {
					throw new PackageDependencyMissingException(null, ePackage.getNsURI(), ePackage1.getNsURI());
				}
			}
		}
			
		return warnings;
	}

	/**
	 * Returns Collection of package(EPackage objects) depended on by the input package.
	 * 
	 * @param ePackage -
	 *            The package which needs to be checked for dependencies.
	 */
	private Collection getPackagesDependedOnBy(EPackage ePackage) throws PackageDependencyException {

		// Builds a new dependency analyzer on each call. A failure to create one is wrapped in
		// PackageDependencyException with an empty message, which validatePackageDependency turns
		// into PackageNotRegisteredException.
		Collection references = null;

		IPackageDependencyAnalyzer analyzer;
		try {
			analyzer = EmfUtilityFactory.createPackageDependencyAnalyzer();
		} catch (EmfUtilityException eue) {
			throw new PackageDependencyException(ePackage.getNsURI(), "", eue);	
		}
		references = analyzer.getAllPackagesDependedOnBy(ePackage);

		return references;
	}

    /**
     * Checks two reference annotations on every reference declared in each class of the package. A
     * navigate-only reference must be optional and many-valued (lower bound 0, upper bound -1, the
     * unbounded value), must have an opposite, and that opposite must not also be navigate-only.
     * An intermediate-table reference must not have an intermediate-table opposite.
     */
    public List validateIntermediateTableNavigateOnly(EPackage ePackage)
			throws NavigateOnlyException, IntermediateTableException {

		List warnings = new ArrayList();
	
		EList classifiers = ePackage.getEClassifiers();
		Iterator it = classifiers.iterator();
		while (it.hasNext()) {
			EClassifier eClassifier = (EClassifier) it.next();

			if (eClassifier instanceof EClass) {
				EClass eClass = (EClass) eClassifier;
				// getEReferences lists only references declared on this class, not inherited ones,
				// so each reference is checked once, on its declaring class.
				EList referencesList = eClass.getEReferences();
				
				Iterator itr = referencesList.iterator();
				while (itr.hasNext()) {
					EReference eReference = (EReference) itr.next();
					EReference eReferenceOpp = eReference.getEOpposite();

					if (XMetaAnnotationUtils.isReferenceNavigateOnly(eReference)) {
						// Bounds 0..* pass this test, while 0..1 or 1..* throw with the reason
						// bounded.
						if (eReference.getLowerBound() > 0 || eReference.getUpperBound() != -1) {
							throw new NavigateOnlyException(eReference.getName(), "bounded");
						} else if (eReferenceOpp != null) {
							if (XMetaAnnotationUtils.isReferenceNavigateOnly(eReferenceOpp)) {
								throw new NavigateOnlyException(eReference.getName(), "bothends");
							}
						} else if (eReferenceOpp == null) {
							throw new NavigateOnlyException(eReference.getName(), "unidirectional");
						}
					}					
					
					// Checked for every reference whatever the navigate-only result, so a
					// reference that passed the first block can still fail here.
					if (XMetaAnnotationUtils.isReferenceIntermediateTable(eReference)) {
						if (eReferenceOpp != null
								&& XMetaAnnotationUtils.isReferenceIntermediateTable(eReferenceOpp)) {
							throw new IntermediateTableException(eReference.getName());
						}					
					}					
				}		
			}
		}		
			
		return warnings;
	}

    /**
     * Only references declared directly on each class are scanned. Packages are compared by name,
     * not nsURI, so two packages that share a name count as the same package. One package name,
     * given as a literal in the condition, is exempt from the rule entirely. Optional references,
     * and those that have an opposite, always pass.
     */
    public List validateUniDirectionalReferencesNotManditory(EPackage ePackage)
			throws ReferenceUniDirectionalManditoryException {

		List warnings = new ArrayList();
		
		EList classifiers = ePackage.getEClassifiers();
		Iterator it = classifiers.iterator();
		while (it.hasNext()) {
			EClassifier eClassifier = (EClassifier) it.next();

			if (eClassifier instanceof EClass) {
				EClass eClass = (EClass) eClassifier;
				EList referencesList = eClass.getEReferences();
		
				Iterator itr = referencesList.iterator();
				while (itr.hasNext()) {
					EReference eReference = (EReference) itr.next();
					EReference eReferenceOpp = eReference.getEOpposite();
		
					// validates that an ECore model doesn't contain any uni-directional references to other packages where their 'lower bound' contains non-zero value.
					if (eReferenceOpp == null && eReference.getLowerBound() != 0
						&& !((ePackage.getName()).equals(eReference.getEReferenceType().getEPackage().getName())) 
						&& !"Insight".equals(ePackage.getName()))		//$NON-NLS-1$
					{
						throw new ReferenceUniDirectionalManditoryException(eReference.getName(),
								eReference.getEReferenceType().getName());
					}
				}		
			}		
		}
		return warnings;
	}

    /**
     * Rejects containment references that have no opposite and whose target class sits in a
     * package named differently from the owning class's package. Only directly declared references
     * are checked. A containment with an opposite, or one whose target is in a same-named package,
     * passes; the package named by the literal in the condition is exempt.
     */
    public List validateUniDirectionalContainment(EPackage ePackage)
			throws ReferenceUniDirectionalContainmentException {

		List warnings = new ArrayList();

		EList classifiers = ePackage.getEClassifiers();
		Iterator it = classifiers.iterator();
		while (it.hasNext()) {
			EClassifier eClassifier = (EClassifier) it.next();

			if (eClassifier instanceof EClass) {		
				EClass eClass = (EClass) eClassifier;
				EList eReferencesList = eClass.getEReferences();			
				Iterator iteretor = eReferencesList.iterator();
			
				while (iteretor.hasNext()) {
					EReference eReference = (EReference) iteretor.next();
					EReference eReferenceOpp = eReference.getEOpposite();
					// Target class of the reference; a null target makes the reference pass.
					EClass containedEClass = eReference.getEReferenceType();
				
					/*example:
					 * 
					 * <EClassifiers xsi:type="ecore:EClass" name="A" xmi:id="_8LkacbV1EdywXO6kJvUN5A">
					 * 
					 * <EClassifiers xsi:type="ecore:EClass" name="B" xmi:id="_B4F-kbasEdyKQ9puLn5prQ">
					 * <eStructuralFeatures xsi:type="ecore:EReference" name="ToA" xmi:id="_XJTW0bV2EdywXO6kJvUN5A"
					 * containment="true" ordered="false" resolveProxies="false" eType="#_8LkacbV1EdywXO6kJvUN5A"
					 * lowerBound="1"/>				 *
					 */
					  
					/*
					 * Validate uni-directional containment that contains across packages.
					 * Here taking eReference.getEReferenceType().getEPackage()
					 * """selected from"(means owning package which is containing eType EClass, using eContainingClass we can get contained EPackage)""  
					 * than we can refer it as a referencing EClass and using getEPackage() we can get referencing packages.
					 */
					if (eReference.isContainment() && containedEClass != null
						&& eReferenceOpp == null
						&& !eClass.getEPackage().getName().equals(containedEClass.getEPackage().getName())
						// exclude rti models
						&& !"rti".equals(ePackage.getName())) {		//$NON-NLS-1$
						throw new ReferenceUniDirectionalContainmentException(eReference.getName(), eReference
								.getEReferenceType().getName(), ePackage.getName());
					}
				}
			}
		}
	
		return warnings;
	}

    /**
     * Applies the weak-reference rules to each directly declared reference marked weak: the lower
     * bound must be 0, both ends of a bidirectional pair may not be weak, and a weak reference
     * without an opposite may not be a containment.
     */
    public List validateWeakReference(EPackage ePackage) throws WeakReferenceException {

		List warnings = new ArrayList();

		EList classifiers = ePackage.getEClassifiers();
		Iterator it = classifiers.iterator();
		while (it.hasNext()) {
			EClassifier eClassifier = (EClassifier) it.next();

			if (eClassifier instanceof EClass) {		
				EClass eClass = (EClass) eClassifier;		
				EList referencesList = eClass.getEReferences();			
				Iterator itr = referencesList.iterator();
			
				while (itr.hasNext()) {
					EReference eReference = (EReference) itr.next();
					EReference eReferenceOpp = eReference.getEOpposite();

					if (XMetaAnnotationUtils.isReferenceWeakReference(eReference)) {
						// The checks form an else-if chain: with lower bound 0, a reference with
						// an opposite is tested only for both-ends weakness, and only one without
						// an opposite is tested for containment. A weak 1..1 reference fails as
						// lowerboundnotzero before its opposite is looked at.
						if (eReference.getLowerBound() != 0) {
							throw new WeakReferenceException(eReference.getName(), "lowerboundnotzero");
						} else if (eReferenceOpp != null) {
							if (XMetaAnnotationUtils.isReferenceWeakReference(eReferenceOpp)) {
								throw new WeakReferenceException(eReference.getName(), "bothends");
							}
						} else if (eReferenceOpp == null && eReference.isContainment()) {
							throw new WeakReferenceException(eReference.getName(), "unicontainment");
						}
					}
				}
			}
		}
		return warnings;
	}

    /**
     * Requires an XMeta annotation on the package and checks two optional details in it. If
     * xmetaEcoreVersion is present it must lie between the minimum and maximum constants. If
     * authoringTool equals the tool-name constant, authoringToolVersion must be present and no
     * lower than the tool's minimum version. Other tools and absent details pass.
     */
    public List validateMinimumVersions(EPackage ePackage) throws ModelDevelopmentToolException,
			ModelDevelopmentToolVersionException, XMetaEcoreVersionException {

		List warnings = new ArrayList();

		// Check if we even have an XMeta annotation
		EAnnotation xmetaAnnotation = ePackage.getEAnnotation("XMeta");		//$NON-NLS-1$
		// Without the XMeta annotation the package is rejected with ModelDevelopmentToolException
		// before any version is read.
		if (null == xmetaAnnotation) {
			throw new ModelDevelopmentToolException(ePackage.getName(), ePackage.getNsURI());
		}

		// check that we support the ecore version used by the model
		if (xmetaAnnotation.getDetails().containsKey("xmetaEcoreVersion")) {		//$NON-NLS-1$
			String version = xmetaAnnotation.getDetails().get("xmetaEcoreVersion");		//$NON-NLS-1$
			// Plain string comparison, character by character, against the two bounds.
			if(version.compareTo(XMETA_ECORE_MINIMUM_VERSION) < 0) {
				throw new XMetaEcoreVersionException(ePackage.getName(), null, "minimum", version);
			} else if(version.compareTo(XMETA_ECORE_MAXIMUM_VERSION) > 0) {
				throw new XMetaEcoreVersionException(ePackage.getName(), null, "maximum", version);
			}
		}

		// check that the authoring tool is using a version supported by XMeta Ecore
		if (xmetaAnnotation.getDetails().containsKey("authoringTool")) { //$NON-NLS-1$
			String toolName = xmetaAnnotation.getDetails().get("authoringTool"); //$NON-NLS-1$
			if(toolName.equals(AUTHORING_TOOL_MA_XDE_NAME)) {
				String version = xmetaAnnotation.getDetails().get("authoringToolVersion"); //$NON-NLS-1$
				// A matching authoringTool without authoringToolVersion is rejected with the same
				// exception as a missing annotation.
				if( null == version) {
					throw new ModelDevelopmentToolException( ePackage.getName(), ePackage.getNsURI() );
				}
				// The version is split on dots and compared from the first part down: a part above
				// the minimum is accepted at once, an equal part passes to the next, and a lower
				// one leaves the flag false. So 3.0, 2.4 and 2.3.1 pass, 2.2.9 and 1.9 fail, and
				// 2.3.0 with no fourth part passes. A first part that is not a number makes
				// parseInt throw NumberFormatException out of the method.
				String[] verParts = version.split("[.]"); //$NON-NLS-1$

				boolean validVersion = false;
				if(Integer.parseInt(verParts[0]) == AUTHORING_TOOL_MA_VERSION_PART1) {
					if(verParts.length > 1 && Integer.parseInt(verParts[1]) == AUTHORING_TOOL_MA_VERSION_PART2) {
						if(verParts.length > 2 && Integer.parseInt(verParts[2]) == AUTHORING_TOOL_MA_VERSION_PART3) {
							if(verParts.length > 3) {
								// The fourth part is split on hyphens, and the piece before the
								// first hyphen decides which comparison is used.
								String[] ver4Parts = verParts[3].split("[-]"); //$NON-NLS-1$
								try {
									int ver4Part = Integer.parseInt(ver4Parts[0]);
									if(ver4Part < 1000) {
										validVersion = true;
									} else {
										if(verParts[3].compareTo(AUTHORING_TOOL_MA_VERSION_PART_TIMESTAMP) >= 0) {
											validVersion = true;
										}
									}
								} catch (NumberFormatException e) {
									// A non-numeric fourth part passes if it is exactly GA or
									// sorts at or after the milestone constant; with that constant
									// M2a, the value M2b passes and M1 fails.
									if("GA".equals(ver4Parts[0]) || ver4Parts[0].compareTo(AUTHORING_TOOL_MA_VERSION_PART4) >= 0) {
										validVersion = true;
									}
								}
							} else {
								validVersion = true;
							}
						} else {
							if(Integer.parseInt(verParts[2]) > AUTHORING_TOOL_MA_VERSION_PART3) {
								validVersion = true;
							}
						}
					} else if(Integer.parseInt(verParts[1]) > AUTHORING_TOOL_MA_VERSION_PART2) {
						validVersion = true;
					}
				} else if(Integer.parseInt(verParts[0]) > AUTHORING_TOOL_MA_VERSION_PART1) {
					validVersion = true;
				}

				if (!validVersion) {
					throw new ModelDevelopmentToolVersionException(ePackage.getName(), null, version);
				}
			}
		}

		return warnings;
	}

    /**
     * Checks the rid codes read from annotations: the package and every class must have one, every
     * code must be lowercase and within the length limit, and no two classes in the package may
     * share a code. A missing code shows up as ModelComplianceException from the annotation
     * utility and is reported as RidPartMissingException.
     */
    public List validateRidParts(EPackage ePackage) throws RidPartDuplicateException,
			RidPartLengthException, RidPartMissingException, RidPartInvalidException {

		List warnings = new ArrayList();
		String packageCode = null;

		// check package code for valid length and that it is lowercase and that it is not missing
        try {
        	// A code that exists but is empty is not treated as missing; it fails the length test
        	// instead.
        	packageCode = XMetaAnnotationUtils.getCodeForPackage(ePackage);
			// Lowercase is tested by comparing the code with its own lowercased form, so digits
			// pass: ab12 is accepted, while Ab12 fails with the reason notlowercase.
			if (!packageCode.equals(packageCode.toLowerCase())) {
				throw new RidPartInvalidException(null, ePackage.getName(), "notlowercase");
			}
			// Integer.toHexString(Integer.MAX_VALUE) is 7fffffff, so the code must be 1 to 8
			// characters long: abcdefgh passes and abcdefghi fails.
			if( (1 > packageCode.length()) 
				|| (packageCode.length() > Integer.toHexString(Integer.MAX_VALUE).length()) ) {
				throw new RidPartLengthException(null, ePackage.getName());
			}
		} catch (ModelComplianceException e) {
			throw new RidPartMissingException(ePackage.getName());
		}

		// Maps each class code already seen to its class, so a duplicate can name both classes in
		// the exception.
		Map mapClassCodes = new HashMap();
		
		// check each class for valid length and that it is lowercase and that no codes are duplicated
		Iterator it = ePackage.getEClassifiers().iterator();
		while(it.hasNext()) {
			Object obj = it.next();
			// Enums and data types have no class code and are skipped.
			if(!(obj instanceof EClass)) {
				continue;
			}
			EClass eclass = (EClass) obj;

			// get code names as a string
			String classCode = null;
		  	try {			
		  		classCode = XMetaAnnotationUtils.getCodeForClass(eclass);
				if (!classCode.equals(classCode.toLowerCase())) {
					throw new RidPartInvalidException(eclass.getName(), ePackage.getName(), "notlowercase");
				}
				if( (1 > classCode.length()) 
					|| (classCode.length() > Integer.toHexString(Integer.MAX_VALUE).length())) {
					throw new RidPartLengthException(eclass.getName(), ePackage.getName());
				}

			  	// If classes Order and Item both carry code ord, Item finds Order here and
			  	// RidPartDuplicateException naming both is thrown. Codes are compared exactly, and
			  	// they are already known to be lowercase.
			  	EClass mapValue = (EClass) mapClassCodes.get(classCode);
			  	if(null != mapValue) {
			  		throw new RidPartDuplicateException("class", eclass.getName(), mapValue.getName(), classCode,
			  				ePackage.getName());
			  	}
				mapClassCodes.put(classCode, eclass);
			} catch (ModelComplianceException e1) {
				// A class without a code is reported with both its own name and the package name.
				throw new RidPartMissingException(eclass.getName(), ePackage.getName());
			}
		}
				
		return warnings;
	}

	/**
	 * This method validates whether any custom attribute is using an instance of EClass as a DataType.
	 * @param classifier
	 * @param ePackage 
	 * @throws DataTypeException
	 */
	private List validateCustomDataTypes(EClassifier classifier, EPackage ePackage)
			throws DataTypeException {

		// Looks for any attribute, inherited ones included, of any class in the package whose type
		// name equals the name of the data type being checked, and throws DataTypeException on the
		// first match. Since validate calls this only for non-enum data types, a data type defined
		// in this package and used by an attribute here is rejected. The text type inside the base
		// package is the one exemption.
		List warnings = new ArrayList();

		if (ePackage.getName().equals("XMetaBasePackage")
			&& classifier.getName().equals(XMetaBaseUtils.TYPE_NAME_XMETA_TEXT)) {
			// If type is an XMetaText, then it should be considered as valid data type for XMetaBase package.
		} else {
			EList classifiers = ePackage.getEClassifiers();
			Iterator it = classifiers.iterator();
			while (it.hasNext()) {
				EClassifier classifier1 = (EClassifier) it.next();
				if (classifier1 instanceof EClass) {
					// getEAllAttributes includes inherited attributes, so an attribute declared on
					// a supertype is checked again for every subclass in this package.
					EList eAttributes = ((EClass) classifier1).getEAllAttributes();
					Iterator itAttr = eAttributes.iterator();
					while (itAttr.hasNext()) {
						EAttribute attribute = (EAttribute) itAttr.next();
						EDataType dataType = attribute.getEAttributeType();
						if (dataType.getName().equals(classifier.getName())) {
							throw new DataTypeException(attribute.getName(), dataType.getName());
						}
					}
				}
			}
		}

		return warnings;
	}

    /**
     * Uses a HashSet of names, so the second classifier with a given name fails: for classifiers
     * A, B, A the third one throws. Each classifier is also checked against the four reserved
     * names.
     */
    public List validateDuplicateClassifierNames(EPackage ePackage)
			throws DuplicateClassifierNamesException, ReservedNameException {

		List warnings = new ArrayList();
		
		HashSet set = new HashSet();
		EList classifiers = ePackage.getEClassifiers();
		Iterator it = classifiers.iterator();
		while (it.hasNext()) {
			EClassifier eClassifier = (EClassifier) it.next();
			if (!set.add(eClassifier.getName())) {
				throw new DuplicateClassifierNamesException(eClassifier.getName(), ePackage.getName());
			}

			// names reserved by XMetaBase may only be used inside the XMetaBase package
			if (!ePackage.getName().equals("XMetaBasePackage")
					&& (XMetaBaseUtils.CLASS_NAME_XMETA_REPOSITORY_OBJECT.equals(eClassifier.getName()) 
					 || XMetaBaseUtils.TYPE_NAME_XMETA_TEXT.equals(eClassifier.getName())
					 || XMetaBaseUtils.CLASS_NAME_XMETA_FOLDER.equals(eClassifier.getName())
					 || XMetaBaseUtils.CLASS_NAME_XMETA_REFERENCE.equals(eClassifier.getName()))) {
				throw new ReservedNameException(eClassifier.getName(), ePackage.getName());
			}
		}

		return warnings;
	}

	/**
	 * Requires at least one EClass among the classifiers; a package holding only enums or data
	 * types fails the same way as an empty one.
	 */
	public List validateMinimumOneClass(EPackage ePackage) throws PackageClassRequiredException {

		List warnings = new ArrayList();
		
		boolean isValid = false;
		EList classifiers = ePackage.getEClassifiers();
		if (classifiers.isEmpty()) {
			throw new PackageClassRequiredException(ePackage.getName());
		}

		Iterator it = classifiers.iterator();
		while (it.hasNext()) {
			EClassifier eClassifier = (EClassifier) it.next();
			if (eClassifier instanceof EClass) {
				isValid = true;
			}
		}
		if (!isValid) {
			throw new PackageClassRequiredException(ePackage.getName());
		}
		
		return warnings;
	}

	/**
	 * Runs the class validator's multiple-mandatory-containment check on each class in the package
	 * with one validator shared by the whole loop; a broken rule surfaces as
	 * MultipleMandatoryContainmentsException.
	 */
	public List validateMultipleMandatoryContainment(EPackage ePackage) throws MultipleMandatoryContainmentsException {

		List warnings = new ArrayList();
		
		IXMetaEClassValidator xMetaEClassValidator = xMetaEcoreValidatorFactory
				.createXMetaEClassValidator();

		EList classifiers = ePackage.getEClassifiers();
		Iterator it = classifiers.iterator();
		while (it.hasNext()) {
			EClassifier eClassifier = (EClassifier) it.next();
			if (eClassifier instanceof EClass) {
				EClass eClass = (EClass) eClassifier;
				xMetaEClassValidator.validateMultipleMandatoryContainment(eClass);
			}
		}

		return warnings;
	}

	/**
	 * Starts a cycle search from every class in the package and throws on the first class that can
	 * reach itself through mandatory containments; the exception names only the package, not the
	 * class.
	 */
	public List validateCircularMandatoryContainment(EPackage ePackage)
			throws CircularMandatoryContainmentsException {

		List warnings = new ArrayList();
		EList classifiers = ePackage.getEClassifiers();
		Iterator it = classifiers.iterator();
		while (it.hasNext()) {
			EClassifier eClassifier = (EClassifier) it.next();
			if (eClassifier instanceof EClass) {
				EClass eClass = (EClass) eClassifier;
				if (isMandatoryContainment(eClass, eClass)) {
					throw new CircularMandatoryContainmentsException(ePackage.getName());
				}
			}
		}

		return warnings;
	}

	/**
	 * Accepts a null nsURI and otherwise requires the scheme to be exactly http, compared
	 * case-sensitively: an nsURI starting with http: passes, while one starting with https: or
	 * urn: throws PackageNsURISchemeException with the scheme it found.
	 */
	public List validateNsURI(EPackage ePackage) throws PackageNsURISchemeException {

		List warnings = new ArrayList();
		String nsURI = null;
		URI uri = null;
	
		nsURI = ePackage.getNsURI();
		if (nsURI != null) {
			uri = URI.createURI(nsURI);
	
			// A value with no scheme gives a null scheme, which also fails the http test.
			if (!"http".equals(uri.scheme())) { //$NON-NLS-1$
				throw new PackageNsURISchemeException(ePackage.getName(), uri.toString(), uri.scheme());
			}
		}

		return warnings;
	}

	/**
	 * Same scheme rule as the EPackage form, for callers that hold only the nsURI string and the
	 * package name to report.
	 */
	public List validateNsURI(String nsURI, String packageName) throws PackageNsURISchemeException {

		List warnings = new ArrayList();
		URI uri = null;
	
		if (nsURI != null) {
			uri = URI.createURI(nsURI);
	
			if (!"http".equals(uri.scheme())) { //$NON-NLS-1$
				throw new PackageNsURISchemeException(packageName, uri.toString(), uri.scheme());
			}
		}

		return warnings;
	}

	/**
	 * Neither validate nor validatePackage calls this method; callers that need the versioning
	 * rule must call it themselves.
	 */
	public List validateModelVersioning(EPackage ePackage) throws ModelVersionException {

		List warnings = new ArrayList();

		// either an nsURI or a majorVersion annotation is required
		if (!(XMetaEcoreUtil.isAnnotationSet(ePackage, "nsURI")) 		//$NON-NLS-1$
				&& !(XMetaEcoreUtil.isAnnotationSet(ePackage, "majorVersion"))) { //$NON-NLS-1$
			throw new ModelVersionException(ePackage.getName());
		}
	
		return warnings;
	}

	// private API
	private boolean isMandatoryContainment(EClass eClass, EClass eClassOrig) {
		// Starts the search with an empty visited set, walking from eClass and looking for a path
		// back to eClassOrig.
		return isMandatoryContainment(eClass, eClassOrig, new HashSet());
	}

	/**
	 * Depth-first search over mandatory containments. A containment counts as mandatory when its
	 * lower bound is above 0 and it has either no opposite or an opposite whose lower bound is
	 * also above 0. Reaching a class whose name equals the start class's name returns true. The
	 * visited set keeps the walk from re-entering a class, so a cycle that does not pass through
	 * the start class ends instead of recursing forever.
	 */
	private boolean isMandatoryContainment(EClass eClass, EClass eClassOrig, HashSet visited) {
		// A class already visited yields false, since its containments were explored on the first
		// visit.
		if (!visited.add(eClass)) {
			return false;
		}

		boolean result = false;
		// getEAllContainments includes inherited containments, so a containment declared on a
		// supertype also counts.
		EList containmentList = eClass.getEAllContainments();
		Iterator it = containmentList.iterator();
		while (it.hasNext()) {
			EReference eReference = (EReference) it.next();
			EReference eReferenceOpp = eReference.getEOpposite();
			EClass containedEClass = eReference.getEReferenceType();

			if (containedEClass != null && eReference.getLowerBound() > 0
					&& !(eReferenceOpp != null && eReferenceOpp.getLowerBound() <= 0)) {
				// If A contains B with bounds 1..1 and no opposite, and B contains A with 1..1,
				// the walk from A recurses into B, finds B's containment targeting A, and returns
				// true. Matching is by name, not by object identity.
				if (containedEClass.getName().equals(eClassOrig.getName())) {
					return true;
				}
				// The first path found ends the loop; otherwise result carries the last recursive
				// answer, which is false.
				result = isMandatoryContainment(containedEClass, eClassOrig, visited);
				if (result) {
					break;
				}
			}
		}

		return result;
	}

	/**
	 * 
	 * This method validates the name of the data type and, for an EEnum, the names of its literals.
	 *@param eDataType {@link EDataType}
	 * @return {@link List} 
	 * @throws {@link ModelElementNameException}
	 */
    public List validateElementNames(EDataType eDataType)
			throws ModelElementNameException {

		List warnings = new ArrayList();
		List nameWarnings = new ArrayList();
		List literalNameWarnings = new ArrayList();
		
		// Every name goes through the superclass validateName, which raises
		// ModelElementNameException on a broken rule; the type's own name is checked before any
		// literal.
		nameWarnings = super.validateName(eDataType.getName());
		
		
		if (eDataType instanceof EEnum) {
			EList enumLiterals = ((EEnum) eDataType).getELiterals();
			Iterator itEnumLiterals = enumLiterals.iterator();
			while (itEnumLiterals.hasNext()) {
				EEnumLiteral eEnumLiteral = (EEnumLiteral) itEnumLiterals.next();
				literalNameWarnings = super.validateName(eEnumLiteral.getName());			
			}
		}
		 warnings.addAll(nameWarnings);
		 warnings.addAll(literalNameWarnings);
		return warnings;
	}

	/**
	 * Collects the class validator's class-index warnings for each class in the package using one
	 * shared validator; unlike most checks here, its list can be non-empty.
	 */
	public List validateClassIndex(EPackage ePackage)
			throws AttributeIndexTypeException, ClassIndexException {

		List warnings = new ArrayList();

		IXMetaEClassValidator xMetaEClassValidator = xMetaEcoreValidatorFactory
				.createXMetaEClassValidator();

		EList classifiers = ePackage.getEClassifiers();
		Iterator it = classifiers.iterator();
		while (it.hasNext()) {
			EClassifier eClassifier = (EClassifier) it.next();
			if (eClassifier instanceof EClass) {
				EClass eClass = (EClass) eClassifier;
				warnings.addAll(xMetaEClassValidator.validateClassIndex(eClass));
			}
		}

		return warnings;
	}

	/**
	 * Allowed modelType values are hub, internal, tool, unknown, unmapped and view, compared
	 * ignoring case, so Hub passes and hubs fails. A package with no XMeta annotation, no
	 * modelType key or a null value passes, unlike validateMinimumVersions, which requires the
	 * annotation.
	 */
	public List validateModelType(EPackage ePackage) throws PackageModelTypeException {

		List warnings = new ArrayList();

		// Check if we even have an XMeta annotation
		EAnnotation xmetaAnnotation = ePackage.getEAnnotation("XMeta"); //$NON-NLS-1$
		if (null != xmetaAnnotation) {
			// validate the modelType of the package
			if (xmetaAnnotation.getDetails().containsKey("modelType")) { //$NON-NLS-1$
				String modelType = xmetaAnnotation.getDetails().get("modelType"); //$NON-NLS-1$
				if (null != modelType) {
					if (!modelType.equalsIgnoreCase("hub")
							&& !modelType.equalsIgnoreCase("internal")
							&& !modelType.equalsIgnoreCase("tool")
							&& !modelType.equalsIgnoreCase("unknown")
							&& !modelType.equalsIgnoreCase("unmapped")
							&& !modelType.equalsIgnoreCase("view") ) {
						throw new PackageModelTypeException(ePackage.getName(), null, modelType);
					}
				}
			}
		}

		return warnings;
	}

	/* (non-Javadoc)
	 * @see com.ibm.xmeta.emf.xmetaecore.IXMetaEPackageValidator#validateAnnotationSets(org.eclipse.emf.ecore.EPackage, org.eclipse.emf.common.util.EList)
	 */
	public List validateAnnotationSets(EPackage ePackage, EList annotationSets)
			throws PackageException {

		// Runs the general check of validateAnnotationSet on each set, then applies the content
		// rules of two set names: delete_rules sets go to validateDeleteRules and semantics sets
		// to validateSemantics. Sets named asset_closure or identity get only the general check
		// here.
		List warnings = new ArrayList();
		List annotationSetWarnings = new ArrayList();
		
		// Sets are checked one after another, and the first exception from any set stops the loop.
		Iterator it = annotationSets.iterator();
		while (it.hasNext()) {
			AnnotationSet annotationSet = (AnnotationSet) it.next();
			annotationSetWarnings = validateAnnotationSet(annotationSet);
			warnings.addAll(annotationSetWarnings);
			// Set names are compared exactly here; validateAnnotationSet has already required the
			// name to be one of the four known names.
			if ("delete_rules".equals(annotationSet.getName())) {
				validateDeleteRules(ePackage, annotationSet);
			}
			if(annotationSet.getName().equals("semantics")){
				validateSemantics(ePackage, annotationSet);
			}
		}
		
		return warnings;
	}

	/**
	 * This method validates the EStructuralFeatures of delete rules.
	 * @param ePackage {@link EPackage}
	 * @param deleteRulesSet {@link AnnotationSet}
	 * @return {@link List}
	 * @throws DeleteRuleException
	 * @throws ReferenceDuplicateDeleteRuleException
	 * @throws ReferenceDeleteRuleException
	 * @throws XMetaAnnotationSetException
	 * @throws PackageNotRegisteredException
	 */
    public List validateDeleteRules(EPackage ePackage, AnnotationSet deleteRulesSet) throws DeleteRuleException, ReferenceDuplicateDeleteRuleException, ReferenceDeleteRuleException, XMetaAnnotationSetException, PackageNotRegisteredException
	{

		// Checks each annotation in a delete_rules set, whose value names the rule restrict,
		// cascade or setnull. Only EReferences may carry a rule, and each reference at most one.
		// restrict and cascade are refused on weak or navigate-only references and on references
		// without an opposite into another package. setnull is refused when the opposite end has a
		// fixed mandatory multiplicity, or when a containment targets a class locked by its root.
		// Cardinality and conflicting-rule findings become warnings, not exceptions.
		List warnings = new ArrayList();
		List annotationSetWarnings = new ArrayList();
						
		// The general set check runs first, so an unknown set name or a reference from another
		// package fails before any rule is read.
		annotationSetWarnings = validateAnnotationSet(deleteRulesSet);
		warnings.addAll(annotationSetWarnings);
		if (deleteRulesSet != null){
			//check for duplicates

			HashSet set = new HashSet();
			EList deleteRules = deleteRulesSet.getAnnotations();			
			Iterator it = deleteRules.iterator();
			while (it.hasNext()) {
			Annotation annotation = (Annotation) it.next();				
				// Null annotations are skipped and never count toward duplicates.
				if (annotation != null) {
					if (annotation.getModelElement() instanceof EReference) {
						EReference eReference = (EReference) annotation.getModelElement();			
						// restrict and cascade share the three checks below; setnull and any other
						// value skip them.
						if ("restrict".equals(annotation.getValue()) || "cascade".equals(annotation.getValue())) {
							if (XMetaAnnotationUtils.isReferenceWeakReference(eReference)) {
								throw new ReferenceDeleteRuleException(eReference.getName(), "weakReference", annotation
										.getValue());
							}
		
							if (XMetaAnnotationUtils.isReferenceNavigateOnly(eReference)) {
								throw new ReferenceDeleteRuleException(eReference.getName(), "navigateOnly", annotation
										.getValue());
							}
							EReference eReferenceOpp = eReference.getEOpposite();
							EClass containedEClass = eReference.getEReferenceType();
							
							// uni-directional references into other packages cannot carry a restrict or cascade rule
							if (containedEClass != null && eReferenceOpp == null 
									&& !ePackage.getName().equals(containedEClass.getEPackage().getName())) {
								throw new ReferenceDeleteRuleException(eReference.getName(), "acrossPackage", annotation
										.getValue());
							}
						}
		
						if ("setnull".equals(annotation.getValue())) {
							EReference eReferenceOpp = eReference.getEOpposite();
							
							// The opposite end blocks setnull only when its bounds are equal and
							// above zero, such as 1..1 or 2..2; an opposite of 0..1 or 1..*
							// passes.
							if ((eReferenceOpp != null && eReferenceOpp.getLowerBound() > 0)
									&& (eReferenceOpp.getLowerBound() == eReferenceOpp.getUpperBound())) {
								throw new ReferenceDeleteRuleException(eReference.getName(), "cardinality", annotation
										.getValue());
							}
							
							// For a containment, setnull is also refused when the class annotation
							// utility reports the contained class as locked by its root.
							if (eReference.isContainment()) {
								EClass containedEClass = eReference.getEReferenceType();

								if (containedEClass != null
										&& XMetaClassAnnotationUtils.isLockedByRoot(containedEClass)) {
									throw new ReferenceDeleteRuleException(eReference.getName(), "lockByRoot", annotation
											.getValue());
								}
							}
						}
		
						if ("restrict".equals(annotation.getValue())) {
							// Compares the raw bounds: 0..1 gives 0 < 1 and adds a cardinality
							// warning for this reference, while 1..1 does not.
							if (eReference.getLowerBound() < eReference.getUpperBound()) {
								//Cardinality
								warnings.add(new ReferenceCardinalityDeleteRuleWarning(eReference.getName(), eReference
									.getEContainingClass().getEPackage().getName(), eReference.getEContainingClass()
									.getEPackage().getNsURI(), "restrict"));
							}
							
							EReference eReferenceOpp = eReference.getEOpposite();
							if (eReferenceOpp != null) {
								// A mandatory opposite end, with any lower bound other than 0,
								// gets its own cardinality warning naming the opposite.
								if (eReferenceOpp.getLowerBound() != 0) {
									//Cardinality
									warnings.add(new ReferenceCardinalityDeleteRuleWarning(eReferenceOpp.getName(),
											eReferenceOpp.getEContainingClass().getEPackage().getName(), eReferenceOpp
													.getEContainingClass().getEPackage().getNsURI(), "restrict"));
								}
								// Scans the whole set again for a rule on the opposite, matched by
								// reference name and by the nsURI of its containing package; if
								// that rule is also restrict, one conflicting-rule warning is
								// added and the scan stops.
								EList deleteRules1 = deleteRulesSet.getAnnotations();			
								Iterator it2 = deleteRules1.iterator();
								while (it2.hasNext()) {
									Annotation annotation2 = (Annotation) it2.next();				
				
									if (annotation2.getModelElement() instanceof EReference) {
										EReference eReference2 = (EReference) annotation2.getModelElement();
										if (eReferenceOpp.getName().equals(eReference2.getName())
												&& (eReferenceOpp.getEContainingClass().getEPackage().getNsURI())
														.equals(eReference2.getEContainingClass().getEPackage()
																.getNsURI())
												&& "restrict".equals(annotation.getValue())
												&& "restrict".equals(annotation2.getValue())) {
											//Conflicting both ends containment
											warnings.add(new ReferenceConflictingDeleteRuleWarning(
													eReferenceOpp.getName(), eReferenceOpp.getEContainingClass()
													.getEPackage().getName(), eReferenceOpp.getEContainingClass()
													.getEPackage().getNsURI(), "restrict"));
											break;
										}
									}
								}
							}
		
						}
		
						// For cascade the opposite gets the same cardinality warning, and a
						// restrict rule found on the opposite end is reported as a conflict with
						// this cascade.
						if ("cascade".equals(annotation.getValue())) {
							EReference eReferenceOpp = eReference.getEOpposite();
							if (eReferenceOpp != null) {
								if (eReferenceOpp.getLowerBound() != 0) {
									//Cardinality
									warnings.add(new ReferenceCardinalityDeleteRuleWarning(eReferenceOpp.getName(),
											eReferenceOpp.getEContainingClass().getEPackage().getName(), eReferenceOpp
													.getEContainingClass().getEPackage().getNsURI(), "cascade"));
								} 
								EList deleteRules2 = deleteRulesSet.getAnnotations();			
								Iterator it3 = deleteRules2.iterator();
								while (it3.hasNext()) {
									Annotation annotation3 = (Annotation) it3.next();				
		
									if (annotation3.getModelElement() instanceof EReference) {
										EReference eReference3 = (EReference) annotation3.getModelElement();
										if (eReferenceOpp.getName().equals(eReference3.getName())
												&& (eReferenceOpp.getEContainingClass().getEPackage().getNsURI())
														.equals(eReference3.getEContainingClass().getEPackage()
																.getNsURI())
												&& "restrict".equals(annotation3.getValue())) {
											//Conflicting both ends containment
											warnings.add(new ReferenceConflictingDeleteRuleWarning(
													eReferenceOpp.getName(), eReferenceOpp.getEContainingClass()
													.getEPackage().getName(), eReferenceOpp.getEContainingClass()
													.getEPackage().getNsURI(), "cascade"));
											break;
										}
									}
								}
							}
						}	
						// The duplicate test runs after the rule checks above, so a second rule
						// for the same reference gets its own rule checks first and then throws
						// ReferenceDuplicateDeleteRuleException.
						if (!set.add(annotation.getModelElement())) {
							throw new ReferenceDuplicateDeleteRuleException(eReference.getName());
						}		
					} else if (annotation.getModelElement() instanceof ENamedElement) {
						throw new DeleteRuleException(ePackage.getName(), null, ((ENamedElement) annotation.getModelElement())
								.getName());
					} else
						throw new DeleteRuleException(ePackage.getName());
				}
			
			}
		}

		return warnings;
	}

	/**
	 * After the general set check, every non-null annotation in a semantics set must target an
	 * EReference; the first one on any other element throws SemanticsMandatoryException with that
	 * element's name.
	 */
	public List validateSemantics(EPackage ePackage, AnnotationSet semanticsSet) 
			throws SemanticsMandatoryException, XMetaAnnotationSetException, 
			PackageNotRegisteredException
	{

		List warnings = new ArrayList();
		List annotationSetWarnings = new ArrayList();
		
		annotationSetWarnings = validateAnnotationSet(semanticsSet);
		warnings.addAll(annotationSetWarnings);
		if (semanticsSet != null){
			EList semantics = semanticsSet.getAnnotations();			
			
			Iterator it = semantics.iterator();
			while (it.hasNext()) {
			Annotation annotation = (Annotation) it.next();				
				if (annotation != null) {
					if (!(annotation.getModelElement() instanceof EReference)) {
						throw new SemanticsMandatoryException(ePackage.getName(), null, ((ENamedElement) annotation.getModelElement()).getName());						
					}
				}					
			}
		}

		return warnings;
	}
	
	
	/**
	 * This method validates whether the value of assetClosureContainment annotation is valid or not,validates whether the value of assetClosureSimpleReference annotation is valid or not.Default closure for assets in URE eg: everything ,nothing,Ordered reference , NavigateOnly reference etc
	 * @param ePackage {@link EPackage}
	 * @param assetClosureRulesSet {@link AnnotationSet}
	 * @throws {@link AssetClosureRulesException}
	 * @throws {@link PackageAssetClosureDefaultException}
	 * @throws {@link ClassAssetClosureDefaultException} 
	 * @throws {@link XMetaAnnotationSetException} 
	 * @throws {@link PackageNotRegisteredException} 
	 * @throws {@link ReferenceAssetClosureRuleException} 
	 * @return {@link List}
	 */
    public List validateAssetClosure(EPackage ePackage, AnnotationSet assetClosureRulesSet) throws AssetClosureRulesException, PackageAssetClosureDefaultException, ClassAssetClosureDefaultException, XMetaAnnotationSetException, PackageNotRegisteredException, ReferenceAssetClosureRuleException{

		// Validates an asset_closure set in three stages. First each annotation value, either
		// closure or reference:closure, must name include, exclude, linkpoint or default. Second,
		// a package-level or class-level annotation with one of the three default closure names
		// requires all three names at that level, and a reference part in a class annotation must
		// name an EReference of that class. Last, every reference of every class, inherited ones
		// included, is checked: ordered references should be included and navigate-only ones
		// excluded, with mismatches returned as warnings.
		List warnings = new ArrayList();
		List annotationSetWarnings = new ArrayList();		
						
		annotationSetWarnings = validateAnnotationSet(assetClosureRulesSet);
		warnings.addAll(annotationSetWarnings);
		if (assetClosureRulesSet != null){
			
			EList assetClosureRules = assetClosureRulesSet.getAnnotations();			
			Iterator it = assetClosureRules.iterator();
			while (it.hasNext()) {
				Annotation annotation = (Annotation) it.next();	
				// Null annotations are skipped; an annotation with a null value skips the
				// closure-value test but still gets the default-name check.
				if (annotation != null) {
					String annotationValue = annotation.getValue();
					if(annotationValue != null)
					{
						String refValue = null;
						String closureValue = null;
						// Splitting on colons: orders:include gives reference orders and closure
						// include, include alone gives only the closure, and a value with two or
						// more colons such as a:b:c takes its first piece a as the closure and so
						// fails the test below.
						String[] annotationValues = annotation.getValue().split(":");
						if(annotationValues.length == 2){	
							refValue = annotationValues[0];
							closureValue = annotationValues[1];
						}
						else{
							closureValue = annotationValues[0];
						}
						if ((!("include".equals( closureValue))) 
						&& (!("exclude".equals( closureValue)))
						&& (!("linkpoint".equals( closureValue)))
						&& (!("default".equals( closureValue)))){
							// The exception names the model element when it is a named element;
							// both forms name the set's own package.
							if (annotation.getModelElement() instanceof ENamedElement) {
								throw new AssetClosureRulesException(assetClosureRulesSet.getPackage().getName(), null, ((ENamedElement) annotation.getModelElement()).getName());
							} else {
								throw new AssetClosureRulesException(assetClosureRulesSet.getPackage().getName());
							}
						}
					}
					// Only the three default closure names trigger the completeness check; other
					// annotation names skip it.
					if ("assetClosureContainment".equals(annotation.getName()) || "assetClosureSimpleReference".equals(annotation.getName()) || 
							"assetClosureMandatory".equals(annotation.getName())) {
						// For a package-level default, the list starts with all three names, and
						// each name found on any package-level annotation in the set is removed. A
						// package that sets assetClosureContainment and assetClosureMandatory but
						// not assetClosureSimpleReference is left with that one name.
						if(annotation.getModelElement() instanceof EPackage){
							ArrayList defaultClosureNames = new ArrayList();
							defaultClosureNames.add("assetClosureContainment");
							defaultClosureNames.add("assetClosureSimpleReference");
							defaultClosureNames.add("assetClosureMandatory");
							
							EList assetClosureRulesPackage = assetClosureRulesSet.getAnnotations();			
							Iterator it1 = assetClosureRulesPackage.iterator();
							while (it1.hasNext()) {
								Annotation annotation1 = (Annotation) it1.next();				
								if(annotation1.getModelElement() instanceof EPackage){
									if(annotation1.getName().equals("assetClosureContainment")){
										defaultClosureNames.remove("assetClosureContainment");
									}	
									if(annotation1.getName().equals("assetClosureSimpleReference")){
										defaultClosureNames.remove("assetClosureSimpleReference");
									}
									if(annotation1.getName().equals("assetClosureMandatory")){
										defaultClosureNames.remove("assetClosureMandatory");
									}	
								}
							}
							
							// Remaining names were never set at package level and are listed in
							// the exception through the list's toString, for example
							// [assetClosureSimpleReference].
							if(!defaultClosureNames.isEmpty()){
								throw new PackageAssetClosureDefaultException(ePackage.getName(), ePackage.getNsURI(), defaultClosureNames.toString());								
							}
						}						
						// At class level, names are removed when found on an annotation attached
						// to any EClass in the set, not only the class of the current annotation.
						if(annotation.getModelElement() instanceof EClass){
							ArrayList defaultClosureNames = new ArrayList();
							defaultClosureNames.add("assetClosureContainment");
							defaultClosureNames.add("assetClosureSimpleReference");
							defaultClosureNames.add("assetClosureMandatory");
							
							EList assetClosureRules1 = assetClosureRulesSet.getAnnotations();			
							Iterator it2 = assetClosureRules1.iterator();
							while (it2.hasNext()) {
								Annotation annotation2 = (Annotation) it2.next();				
								if(annotation2.getModelElement() instanceof EClass){
									if(annotation2.getName().equals("assetClosureContainment")){
										defaultClosureNames.remove("assetClosureContainment");
									}	
									if(annotation2.getName().equals("assetClosureSimpleReference")){
										defaultClosureNames.remove("assetClosureSimpleReference");
									}
									if(annotation2.getName().equals("assetClosureMandatory")){
										defaultClosureNames.remove("assetClosureMandatory");
									}		
								}
							}
							// The exception names the class of the current annotation and the
							// names still missing.
							if(!defaultClosureNames.isEmpty()){
								throw new ClassAssetClosureDefaultException(ePackage.getName(), ePackage.getNsURI(), "default_closure", ((EClass) annotation.getModelElement()).getName(), defaultClosureNames.toString());								
							}							
						}
					}

					// Reference parts are parsed again here, after the default-name checks, so a
					// class annotation such as owner:exclude is tested against the class's
					// features.
					if(annotationValue != null)
					{
						String refValue = null;
						String[] annotationValues = annotation.getValue().split(":");
						if(annotationValues.length == 2){	
							refValue = annotationValues[0];
						
						}
						// Only class-level annotations are checked for a reference part;
						// getEStructuralFeature also finds inherited features, and a name that
						// resolves to an attribute or to nothing throws
						// ReferenceAssetClosureRuleException.
						if (annotation.getModelElement() instanceof EClass)  {
							if(refValue != null){
								EClass annotationClass = (EClass) annotation.getModelElement();
								EStructuralFeature annotationReference =annotationClass.getEStructuralFeature(refValue);
								if(annotationReference != null && annotationReference instanceof EReference){
									//Do Nothing
								}else{
									throw new ReferenceAssetClosureRuleException((annotationClass).getName(), ePackage.getName(), refValue);									
								}
							}
						}
					}
					
				}		
			} 
		}
		
		
		// The reference scan starts only after every rule annotation has passed, and adds to the
		// same warnings list.
		List warningsClosure = new ArrayList();			
		EList classifiers = ePackage.getEClassifiers();
		Iterator itt = classifiers.iterator();
		while (itt.hasNext()) {
			EClassifier eClassifier = (EClassifier) itt.next();

		if (eClassifier instanceof EClass) {		
			EClass eClass = (EClass) eClassifier;		
			// getEAllReferences includes inherited references, so an inherited reference is
			// checked once for each subclass in the package.
			EList eReferencesList =  eClass.getEAllReferences();			
			Iterator iteretor = eReferencesList.iterator();

			while (iteretor.hasNext()) {
				EReference eReference = (EReference) iteretor.next();
		
				if(eReference != null){
					
					// Ordered references are checked whether or not they are navigate-only, so a
					// navigate-only ordered reference can collect warnings from both helpers.
					if(eReference.isOrdered()){
						// validates ordered reference is included in asset closure.
						warningsClosure = validateAssetClosure_OrderedReference(eReference, assetClosureRulesSet);
						warnings.addAll(warningsClosure);
					}
					// (if annotation value contains "navigateOnly" to include with closure rule "exclude").
					EAnnotation xmetaAnnotation = eReference.getEAnnotation("XMeta");
						// Navigate-only is detected by the presence of the navigateOnly key in the
						// reference's XMeta annotation, whatever its value.
						if ((xmetaAnnotation != null) && (eReference.getName() != null)) {
							if(xmetaAnnotation.getDetails().containsKey("navigateOnly")) { //$NON-NLS-1$
								warnings.addAll(validateAssetClosure_NavigateOnlyReference(eReference, assetClosureRulesSet));			
							}
						}
					}
				}
			}
		}				
		return warnings;
	}


	/**
	 * 
	 * This method validates NavigateOnly references (if annotation value contains"navigateOnly"to include with closure rule "exclude").
	 * @param {@link EReference}
	 * @return warnings
	 */
	private List validateAssetClosure_NavigateOnlyReference(EReference eReference, AnnotationSet assetClosureRulesSet) {
		
		// Warns when a closure rule that applies to a navigate-only reference is not exclude. A
		// rule can apply through a reference with the same name, through a class, either as a
		// whole-class default or by naming the reference in a reference:closure value, or through
		// the package. Each mismatch found adds one ReferenceAssetClosureRuleWarning expecting
		// exclude; when no rule applies, no warning is added.
		List warnings = new ArrayList();
		
		String refValue = null;
		String closureValue = null;

		// An empty rule set gives no warnings, so a navigate-only reference with no closure rules
		// passes.
		if ((!(assetClosureRulesSet.getAnnotations().isEmpty()))) {
			EList assetClosureRules = assetClosureRulesSet.getAnnotations();
			if (assetClosureRules != null) {
				Iterator it = assetClosureRules.iterator();
				while (it.hasNext()) {
					Annotation annotation = (Annotation) it.next();
					if (annotation != null) {
						if ("assetClosureContainment".equals(annotation.getName())
								|| "assetClosureSimpleReference".equals(annotation.getName())
								|| "assetClosureMandatory".equals(annotation.getName())
								|| "assetClosure".equals(annotation.getName())) { //$NON-NLS-1$
							if (annotation.getModelElement() instanceof EReference) {
									EReference annotationReference = (EReference) annotation.getModelElement();
									// Matched by reference name alone; the owning class and
									// package are not compared in this branch.
									if (eReference.getName().equals(annotationReference.getName())) {
										String annotationValue = annotation.getValue();
										if(annotationValue != null) {
											String[] annotationValues = annotation.getValue().split(":");
											if(annotationValues.length == 2){	
												refValue = annotationValues[0];
												closureValue = annotationValues[1];
											}
											else{
												closureValue = annotationValues[0];
											}
										}
										// A rule value of rel:include here adds one warning
										// expecting exclude, and the break ends the scan of the
										// rule set for this reference.
										if (!("exclude".equals(closureValue))) {
											warnings.add(new ReferenceAssetClosureRuleWarning(annotationReference.getName(), eReference
													.getEContainingClass().getEPackage().getName(), eReference.getEContainingClass()
													.getEPackage().getNsURI(), "exclude"));
											break;
										}										
									}
								}
							else if(annotation.getModelElement() instanceof EClass) {
								refValue = null;
								
								String annotationValue = annotation.getValue();
								if(annotationValue != null) {
									String[] annotationValues = annotation.getValue().split(":");
									if(annotationValues.length == 2){	
										refValue = annotationValues[0];
										closureValue = annotationValues[1];
									}
									else{
										closureValue = annotationValues[0];
									}
								}
								// A class rule without a reference part is a whole-class default;
								// it applies only when the package also has an annotation of the
								// same name, and then any directly declared reference of that
								// class with this reference's name is tested.
								if(refValue == null){
									EList assetClosureRules2 = assetClosureRulesSet.getAnnotations();
									Iterator it2 = assetClosureRules2.iterator();
									while (it2.hasNext()) {
										Annotation annotation2 = (Annotation) it2.next();				
										if(annotation2.getModelElement() instanceof EPackage){
											if(annotation.getName().equals(annotation2.getName())){						
												EClass annotationClass = (EClass) annotation.getModelElement();
												EList eReferencesList2 = annotationClass.getEReferences();
												Iterator iteretor2 = eReferencesList2.iterator();
												while (iteretor2.hasNext()) {
													EReference eReference2 = (EReference) iteretor2.next();
													if ((eReference2 != null) && (eReference.getName().equals(eReference2.getName()))){
														if (!("exclude".equals(closureValue))) {
															warnings.add(new ReferenceAssetClosureRuleWarning(eReference2.getName(), eReference
																	.getEContainingClass().getEPackage().getName(), eReference.getEContainingClass()
																	.getEPackage().getNsURI(), "exclude"));
															break;
														}
													}		
												}
											}
										}
									}
								}else{
									// With a reference part, the named feature must be an
									// EReference that matches this reference by name, owning class
									// name and package name before its closure is tested.
									EClass annotationClass = (EClass) annotation.getModelElement();
									EStructuralFeature annotationReference =annotationClass.getEStructuralFeature(refValue);
									if(annotationReference != null && annotationReference instanceof EReference){
										EReference annotationEReference = (EReference) annotationReference;
										if ((eReference.getName().equals(annotationEReference.getName()))
												&& (eReference.getEContainingClass().getName()).equals(annotationEReference.getEContainingClass().getName())
												&& (eReference.getEContainingClass().getEPackage().getName())
													.equals(annotationEReference.getEContainingClass().getEPackage().getName())) {
												if (!("exclude".equals(closureValue))) {
													warnings.add(new ReferenceAssetClosureRuleWarning(annotationEReference.getName(), eReference
															.getEContainingClass().getEPackage().getName(), eReference.getEContainingClass()
															.getEPackage().getNsURI(), "exclude"));
													break;
												}
										}
									}
								}
								
							}else if (annotation.getModelElement() instanceof EPackage) {
								// A package-level rule applies through each class-level annotation
								// of the same name: every directly declared reference of such a
								// class that has this reference's name is tested against the
								// package rule's closure.
								EList assetClosureRules2 = assetClosureRulesSet.getAnnotations();
								Iterator it2 = assetClosureRules2.iterator();
								while (it2.hasNext()) {
									Annotation annotation2 = (Annotation) it2.next();				
									if(annotation2.getModelElement() instanceof EClass){
										if(annotation.getName().equals(annotation2.getName())){						
											EClass annotationClass2 = (EClass) annotation2.getModelElement();
											EList eReferencesList2 = annotationClass2.getEReferences();
											Iterator iteretor2 = eReferencesList2.iterator();
											while (iteretor2.hasNext()) {
												EReference eReference2 = (EReference) iteretor2.next();
												if(eReference2 != null){
													String annotationValue = annotation.getValue();
													if(annotationValue != null){
														String[] annotationValues = annotation.getValue().split(":");
														if(annotationValues.length == 2){	
															refValue = annotationValues[0];
															closureValue = annotationValues[1];
														}
														else{
															closureValue = annotationValues[0];
														}
													}
													if ((eReference.getName().equals(eReference2.getName()))){
														if (!("exclude".equals(closureValue))) {
															warnings.add(new ReferenceAssetClosureRuleWarning(eReference2.getName(), eReference
																	.getEContainingClass().getEPackage().getName(), eReference.getEContainingClass()
																	.getEPackage().getNsURI(), "exclude"));
															break;
														}
													}
												}							
											}
										}									
									}
								}	
							}
						}
					}
				}
			}
									
		}
		
		return warnings;
}

	/**
	 * 
	 * This method validates ordered references (to include with closure rule "include").
	 * @param {@link EReference}
	 * @return warnings
	 */
	private List validateAssetClosure_OrderedReference(EReference eReference, AnnotationSet assetClosureRulesSet) {
		
		// Expects each ordered reference to have a closure rule of include. Rules are found in the
		// same ways as for navigate-only references, and a mismatch adds a warning expecting
		// include. Unlike that check, finding no applicable rule at all, or an empty set, adds a
		// warning with the value ordered.
		List warnings = new ArrayList();
		
		String refValue1 = null;
		String closureValue1 = null;
	
		 if((!(assetClosureRulesSet.getAnnotations().isEmpty()))){
			EList assetClosureRules = assetClosureRulesSet.getAnnotations();
			if (assetClosureRules != null) {
				Iterator it =assetClosureRules.iterator();
				// Set when any rule applies to the reference, whatever its closure; it decides
				// below whether the ordered warning is added.
				boolean isValid = false;
				while (it.hasNext()) {
					Annotation annotation = (Annotation) it.next();

						// Four annotation names take part: the three default names and
						// assetClosure; annotations with any other name are ignored.
						if (annotation!= null && ("assetClosureContainment".equals(annotation.getName())
								|| "assetClosureSimpleReference".equals(annotation.getName())
								|| "assetClosureMandatory".equals(annotation.getName())
								|| "assetClosure".equals(annotation.getName()))) { //$NON-NLS-1$
							
							if (annotation.getModelElement() instanceof EReference) {
								EReference annotationEReference = (EReference) annotation.getModelElement();
								// Here the reference rule must match by name, owning class name
								// and package name, which is stricter than the navigate-only
								// check.
								if((eReference.getName().equals(annotationEReference.getName())) 
										&& ((eReference.getEContainingClass().getName()).equals(annotationEReference.getEContainingClass().getName()))
										&& ((eReference.getEContainingClass().getEPackage().getName())
										.equals(annotationEReference.getEContainingClass().getEPackage().getName()))) {
									isValid = true;
									String annotationValue = annotation.getValue();
									if(annotationValue != null){
										String[] annotationValues = annotation.getValue().split(":");
										if(annotationValues.length == 2){	
											refValue1 = annotationValues[0];
											closureValue1 = annotationValues[1];
										}
										else{
											closureValue1 = annotationValues[0];
										}
									}
									if(!("include".equals( closureValue1))){
										warnings.add(new ReferenceAssetClosureRuleWarning(annotationEReference.getName(),
												annotationEReference.getEContainingClass().getEPackage().getName(),
												annotationEReference.getEContainingClass().getEPackage().getNsURI(),
												"include"));
										// Stops the scan of the rule set after the first mismatch
										// for this reference.
										break;
									}							
								}
							}else if (annotation.getModelElement() instanceof EClass) {
								refValue1 = null;
								
								String annotationValue = annotation.getValue();
								if(annotationValue != null){
									String[] annotationValues = annotation.getValue().split(":");
									if(annotationValues.length == 2){	
										refValue1 = annotationValues[0];
										closureValue1 = annotationValues[1];
									}
									else{
										closureValue1 = annotationValues[0];
									}
								}
								
								// Whole-class default: it applies when the package carries an
								// annotation of the same name, and then tests the class's directly
								// declared reference with this reference's name.
								if(refValue1 == null){
									EList assetClosureRules2 = assetClosureRulesSet.getAnnotations();
									Iterator it2 = assetClosureRules2.iterator();
									while (it2.hasNext()) {
										Annotation annotation2 = (Annotation) it2.next();				
										if(annotation2.getModelElement() instanceof EPackage){
											if(annotation.getName().equals(annotation2.getName())){						
												EClass annotationClass = (EClass) annotation.getModelElement();
												EList eReferencesList2 = annotationClass.getEReferences();
												Iterator iteretor2 = eReferencesList2.iterator();
												while (iteretor2.hasNext()) {
													EReference eReference2 = (EReference) iteretor2.next();
													if(eReference2 != null){
														if ((eReference.getName().equals(eReference2.getName()))){
															isValid = true;
															if(!("include".equals( closureValue1))){
																warnings.add(new ReferenceAssetClosureRuleWarning(eReference2.getName(),
																		eReference2.getEContainingClass().getEPackage().getName(),
																		eReference2.getEContainingClass().getEPackage().getNsURI(),
																		"include"));
																break;
															}
														}		
													}
												}
											}
										}
									}
								}else{
									// The named feature must be an EReference matching this
									// reference by name, class name and package name to count as
									// applying.
									EClass annotationClass = (EClass) annotation.getModelElement();
									EStructuralFeature annotationReference =annotationClass.getEStructuralFeature(refValue1);
									if(annotationReference != null && annotationReference instanceof EReference){
										EReference annotationEReference = (EReference) annotationReference;
										if ((eReference.getName().equals(annotationEReference.getName()))
												&& (eReference.getEContainingClass().getName()).equals(annotationEReference.getEContainingClass().getName())
												&& (eReference.getEContainingClass().getEPackage().getName())
														.equals(annotationEReference.getEContainingClass().getEPackage().getName())) {
												isValid = true;
												if(!("include".equals( closureValue1))){
													warnings.add(new ReferenceAssetClosureRuleWarning(annotationEReference.getName(),
															annotationEReference.getEContainingClass().getEPackage().getName(),
															annotationEReference.getEContainingClass().getEPackage().getNsURI(),
															"include"));
													break;
												}									
										}
									}
								}									
							}
							else if(annotation.getModelElement() instanceof EPackage) {
								// Package rule applied through each same-named class annotation,
								// as in the navigate-only check.
								EList assetClosureRules2 = assetClosureRulesSet.getAnnotations();
								Iterator it2 = assetClosureRules2.iterator();
								while (it2.hasNext()) {
									Annotation annotation2 = (Annotation) it2.next();				
									if(annotation2.getModelElement() instanceof EClass){
										if(annotation.getName().equals(annotation2.getName())){						
											EClass annotationClass2 = (EClass) annotation2.getModelElement();
											EList eReferencesList2 = annotationClass2.getEReferences();
											Iterator iteretor2 = eReferencesList2.iterator();
											while (iteretor2.hasNext()) {
												EReference eReference2 = (EReference) iteretor2.next();
												if(eReference2 != null){
													String annotationValue = annotation.getValue();
													if(annotationValue != null){
														String[] annotationValues = annotation.getValue().split(":");
														if(annotationValues.length == 2){	
															refValue1 = annotationValues[0];
															closureValue1 = annotationValues[1];
														}
														else{
															closureValue1 = annotationValues[0];
														}
													}
													if ((eReference.getName().equals(eReference2.getName()))){
														isValid = true;
														if(!("include".equals( closureValue1))){
															warnings.add(new ReferenceAssetClosureRuleWarning(eReference2.getName(),
																	eReference2.getEContainingClass().getEPackage().getName(),
																	eReference2.getEContainingClass().getEPackage().getNsURI(),
																	"include"));
															break;
														}															
													}		
												}
											}
										}
									}
								}
							}
						}
				}
				
				// No rule applied to this reference, so a warning with the value ordered is added.
				if(!isValid){
						
						if((eReference.isContainment()) || ((eReference.isContainment() == false) && (eReference.getLowerBound() > 0))){
							warnings.add(new ReferenceAssetClosureRuleWarning(eReference.getName(), eReference
									.getEContainingClass().getEPackage().getName(), eReference.getEContainingClass()
									.getEPackage().getNsURI(), "ordered"));
						}else{
							warnings.add(new ReferenceAssetClosureRuleWarning(eReference.getName(), eReference
									.getEContainingClass().getEPackage().getName(), eReference.getEContainingClass()
									.getEPackage().getNsURI(), "ordered"));

						}
				}
				
		}
		}else{
			// A rule set with no annotations gives every ordered reference an ordered warning.
			warnings.add(new ReferenceAssetClosureRuleWarning(eReference.getName(), eReference
					.getEContainingClass().getEPackage().getName(), eReference.getEContainingClass()
					.getEPackage().getNsURI(), "ordered"));
			
		}							
		
		return warnings;
}


	/**
	 * This method validates whether the value of assetClosureRules  annotation is valid or not.
	 * @param {@link EPackage}
	 * @param {@link AssetClosureRules}
	 * @throws {@link AssetClosureRulesException}
	 * @throws {@link ClassAssetClosureDefaultException} 
	 * @throws {@link PackageNotRegisteredException} 
	 * @return {@link List}
	 */
    public List validateAssetClosureRules(EPackage ePackage, AssetClosureRules assetClosureRules)
			throws ClassAssetClosureDefaultException, PackageNotRegisteredException, AssetClosureRulesException {

		// Checks a parsed asset-closure rule model rather than an annotation set. Each class rule
		// must point to a resolved class from this package, compared by package name. Forward and
		// inverse reference rules must each carry a reference, and nothing more about them is
		// compared. A null argument passes.
		List warnings = new ArrayList();
	
			
		if (assetClosureRules != null) {
						
			EList assetClosureClassRules = assetClosureRules.getClassRules();
			Iterator it = assetClosureClassRules.iterator();
			while (it.hasNext()) {
				ClassClosureRule classClosureRule = (ClassClosureRule) it.next();
				if(classClosureRule != null){
					EClass eClass = classClosureRule.getEClass();
					// An unresolved class proxy always fails; the registry lookup only chooses
					// which exception is thrown.
					if(eClass.eIsProxy()){
						URI proxyURI = EcoreUtil.getURI(eClass);
						// trimFragment keeps only the document part of the proxy URI, which is
						// then looked up as an nsURI in the global package registry.
						URI nsURIPackage = proxyURI.trimFragment();	
						EPackage alreadyPackage =	(EPackage) EPackage.Registry.INSTANCE.get(nsURIPackage.toString());
						if (alreadyPackage == null) {
							throw new PackageNotRegisteredException(null, nsURIPackage.toString());
						}						
						throw new ClassAssetClosureDefaultException(ePackage.getName(), nsURIPackage.toString(), "invalid_class", eClass.getName());						
					}
					// A class from a differently named package is reported as an invalid class.
					if(!(ePackage.getName().equals(classClosureRule.getEClass().getEPackage().getName()))){
						throw new ClassAssetClosureDefaultException(ePackage.getName(), ePackage.getNsURI(), "invalid_class", classClosureRule.getEClass().getName());						
					}
				}
			}
			
			EList forwardReferenceRules = assetClosureRules.getForwardReferenceRules();
			Iterator itRefForward = forwardReferenceRules.iterator();
			while (itRefForward.hasNext()) {
				ForwardReferenceRule forwardReferenceRule = (ForwardReferenceRule) itRefForward.next();
				if(forwardReferenceRule != null){
					EReference eReference = forwardReferenceRule.getEReference();
					// A rule without a reference is reported under the name of its class.
					if(eReference == null){
						throw new AssetClosureRulesException(ePackage.getName(), null, forwardReferenceRule.getEClass().getName());						
					}	
				}
			}
			
			EList inverseReferenceRules = assetClosureRules.getInverseReferenceRules();
			Iterator itRefInverse = inverseReferenceRules.iterator();
			while (itRefInverse.hasNext()) {
				InverseReferenceRule inverseReferenceRule = (InverseReferenceRule) itRefInverse.next();	
				if(inverseReferenceRule != null){
					EReference eReference = inverseReferenceRule.getEReference();
					if(eReference == null){
						throw new AssetClosureRulesException(ePackage.getName(), null, inverseReferenceRule.getEClass().getName());						
					}					
				}
			}
			
		}			
						 
		return warnings;
	}

	
	/**
	 * This method validates Identity AnnotationSet.
	 * @param {@link EPackage}
	 * @param {@link AnnotationSet}
	 * @throws {@link XMetaAnnotationSetException}
	 * @throws {@link PackageNotRegisteredException}
	 * @throws {@link IdentityComponentException}
	 * @throws {@link IdentityFormatException}
	 * @throws {@link IdentityOperatorException}
	 * @return {@link List}
	 */
	public List validateIdentity(EPackage ePackage, AnnotationSet identityAnnotationSet)
			throws XMetaAnnotationSetException, PackageNotRegisteredException, IdentityOperatorException, IdentityComponentException, IdentityFormatException {

		// Checks the value of each identity annotation attached to a class. The value is a
		// comma-separated list mixing operator groups such as XOR(r1,r2) with simple names.
		// Operator names must be known, names inside parentheses must be references of the class,
		// inherited ones included, and the remaining simple names must be structural features of
		// the class. Annotations on other elements are skipped without error.
		List warnings = new ArrayList();
		List identitySetWarnings = new ArrayList();
	
		identitySetWarnings = validateAnnotationSet(identityAnnotationSet);
		warnings.addAll(identitySetWarnings);
		
		if (identityAnnotationSet != null) {
			EList identityList = identityAnnotationSet.getAnnotations();
				
			Iterator it = identityList.iterator();
			while (it.hasNext()) {
				Annotation annotation = (Annotation) it.next();				
				if (annotation != null && (annotation.getModelElement() instanceof EClass)) {
					EClass eClass = (EClass) annotation.getModelElement();
					
					String annotationValue = annotation.getValue();
					if(annotationValue != null) {
						// XOR(owner,parent),name splits into XOR(owner, parent) and name; only the
						// first piece holds a parenthesis, so only XOR is looked up as an
						// operator.
						String[] valueElements = annotationValue.split("[,]");
							
						//validate values of type "XOR(r1,r2),OR(r3,r4),ALL(r5,r6),NONE(r7,r8),FIRST(r9,r10)"
						for(int k=0; k < valueElements.length; k++) {
							if(valueElements[k].indexOf('(') != -1) {
								String keyValueElements = valueElements[k].substring(0, valueElements[k].indexOf('('));
								// Binary search needs ascending order, so the operator array is
								// sorted in place first, into ALL, AND, FIRST, NONE, OR, XOR; a
								// prefix such as SOME is not found and throws
								// IdentityOperatorException.
								Arrays.sort(identityOperetors);
								int position = Arrays.binarySearch(identityOperetors, keyValueElements);
								if( position < 0 ) {
									throw new IdentityOperatorException(null, eClass.getName());
								}
							}
						}
							
						//validate complex values
								
						List matches = new ArrayList();
						// The pattern \(.*?\) is non-greedy, so a match stops at the first closing
						// parenthesis: in XOR(a,b),OR(c) it matches (a,b) and (c), and each group
						// is checked separately.
						matches = XMetaEcoreValidatorUtil.findAll(matches, "\\(.*?\\)", 0, annotationValue);
						
						for (Iterator itr = matches.iterator(); itr.hasNext(); ) {
							String value = (String) itr.next();
							// Only the first opening and first closing parenthesis are removed
							// before splitting on commas; each name must equal some reference of
							// the class, so (owner,parent) needs references named owner and
							// parent.
							String temp1 = value.replaceFirst("[(]", "");
							String temp2 = temp1.replaceFirst("[)]", "");
							String[] complexComponent = temp2.split("[,]");
							for (int i = 0; i < complexComponent.length; i++) {
								boolean validRef = false;
								EList refList = eClass.getEAllReferences();
								Iterator itRef = refList.iterator();
								while (itRef.hasNext()) {
									EReference ref = (EReference) itRef.next();
									if (complexComponent[i].equals(ref.getName())) {
											validRef = true;
									}
								}
								if (!validRef) {
									throw new IdentityComponentException(null, eClass.getName(), "complex", complexComponent[i]);
								}
							}
						}
							
						//isvalid simple values
						String simpleValuesSring = XMetaEcoreValidatorUtil
								.removeMatchingAll("XOR\\(.*?\\)|OR\\(.*?\\)|ALL\\(.*?\\)|NONE\\(.*?\\)|FIRST\\(.*?\\)", annotationValue);
						// The value, passed to removeMatchingAll with a pattern for the five forms
						// XOR, OR, ALL, NONE and FIRST, comes back as the text that is split on
						// commas into simple names.
						String[] simpleValues = simpleValuesSring.split("[,]");
						for(int j=0; j < simpleValues.length; j++ ) {
							// no parenthesis may remain outside the operators
							if(simpleValues[j].indexOf('(') != -1) {
								throw new IdentityFormatException(null, eClass.getName(), annotationValue);
							}
						}							
						//check if the identity values does not exists as EStructuralFeatures
						for (int i = 0; i < simpleValues.length; i++) {
							// Empty pieces, such as the one before name in ,name, are skipped.
							if (!("".equals(simpleValues[i]))) {
								boolean validStructuralFeature = false;
								EList strucFeaturesList = eClass.getEAllStructuralFeatures();
								Iterator itStrucFeature = strucFeaturesList.iterator();
								while (itStrucFeature.hasNext()) {
									EStructuralFeature strucFeature = (EStructuralFeature) itStrucFeature.next();
									// Any unresolved proxy among the class's features stops the
									// check even if it is not the name being sought:
									// PackageNotRegisteredException when its package is not
									// registered, IdentityComponentException otherwise.
									if (strucFeature.eIsProxy()) {
										URI proxyURI = EcoreUtil.getURI(strucFeature);
										URI nsURIPackage = proxyURI.trimFragment();
										EPackage alreadyPackage = (EPackage) EPackage.Registry.INSTANCE.get(nsURIPackage
												.toString());
										if (alreadyPackage == null) {
											throw new PackageNotRegisteredException(null, nsURIPackage.toString());
										}
										throw new IdentityComponentException(ePackage.getName(), eClass.getName(), "simple",
												simpleValues[i]);										
									}
									if (simpleValues[i].equals(strucFeature.getName())) {
											validStructuralFeature = true;
									}
								}
								// A simple name must match an attribute or reference name of the
								// class, inherited ones included.
								if (!validStructuralFeature) {
									throw new IdentityComponentException(null, eClass.getName(), "simple", simpleValues[i]);
								}
							}
						}
					}
				}
			}

		}
			
		return warnings;
	}

    /**
     * Method validates for Identity Definition AnnoatationSet.
     * 
     * @param ePackage
     *            {@link EPackage}
     * @param identityDefinitionSets
     *            {@link EList}
     * @return {@link List}
     * @throws PackageNotRegisteredException
     * @throws IdentityComponentException
     * @throws AttributeDataTypeException
     */
    public List validateIdentityDefinitions(EPackage ePackage, EList identityDefinitionSets)
            throws PackageNotRegisteredException, IdentityComponentException, AttributeDataTypeException {

        // Checks the attribute components of every identity definition in every set. An attribute
        // used in an identity must be single-valued, must not have the text type, and must have a
        // known type. An unresolved attribute gives PackageNotRegisteredException when its package
        // nsURI is missing from the global registry, and IdentityComponentException naming the URI
        // otherwise. Other component kinds and null definitions are skipped, and a null list
        // passes.
        List warnings = new ArrayList();
        if (identityDefinitionSets != null) {
            Iterator itidentity = identityDefinitionSets.iterator();
            while (itidentity.hasNext()) {
                IdentityDefinitionSet identityDefinitionSet = (IdentityDefinitionSet) itidentity.next();
                EList identityDefList = identityDefinitionSet.getIdentityDefinitions();
                Iterator itidentityDef = identityDefList.iterator();
                while (itidentityDef.hasNext()) {
                    IdentityDefinition identityDefinition = (IdentityDefinition) itidentityDef.next();
                    if (identityDefinition != null) {
                        EList components = identityDefinition.getIdentityComponents();
                        EAttribute eAttribute = null;
                        Iterator it = components.iterator();
                        while (it.hasNext()) {
                            IdentityComponent idComponent = (IdentityComponent) it.next();
                            // Only AttributeValue components are checked; other component kinds
                            // pass.
                            if (idComponent instanceof AttributeValue) {
                                eAttribute = ((AttributeValue) idComponent).getEAttribute();
                                if (eAttribute != null && !((eAttribute.eIsProxy()))) {
                                    // Upper bound -1 means unbounded, so 0..* and 1..3 both count
                                    // as multi-valued while 0..1 and 1..1 pass.
                                    if ((((eAttribute.getUpperBound() > 1) || (eAttribute.getUpperBound() == -1)))) {
                                        throw new IdentityAttributeException(ePackage.getName(), eAttribute
                                                .getEContainingClass().getName(), eAttribute.getName(), "MultiValue");
                                    } else {
                                        EDataType dataType = eAttribute.getEAttributeType();
                                        if (dataType != null) {
                                            // The text type is matched by name against the base
                                            // utility's constant.
                                            if (XMetaBaseUtils.TYPE_NAME_XMETA_TEXT.equals(dataType.getName())) {
                                                throw new IdentityAttributeException(ePackage.getName(), eAttribute
                                                        .getEContainingClass().getName(), eAttribute.getName(),
                                                        "XMetaText");
                                            }
                                        } else {
                                            throw new AttributeDataTypeException(eAttribute.getName());
                                        }
                                    }
                                } else {
                                    URI proxyURI = EcoreUtil.getURI(eAttribute);
                                    URI nsURIPackage = proxyURI.trimFragment();
                                    EPackage alreadyPackage = (EPackage) EPackage.Registry.INSTANCE.get(nsURIPackage
                                            .toString());
                                    if (alreadyPackage == null) {
                                        throw new PackageNotRegisteredException(null, nsURIPackage.toString());
                                    } else {
                                        throw new IdentityComponentException(new StringBuffer().append("The EAttribute '")
                                                .append(proxyURI).append(
                                                        "' is unresolvable. Check EPackage registration.").toString());
                                    }
                                }
                            }

                        }
                    }
                }
            }
        }

        return warnings;

    }
	
	/**
	 * This method validates annotationSet(AnnotationSet name, nullElement, invalidClass, 
	 * invalidPackage, invalidNsURI, invalidReference).
	 * It checks that XMetaAnnotationSet and the annotations contained belong to existing ECore classes 
	 * 
	 * @param annotationSet {@link AnnotationSet}
	 * @throws XMetaAnnotationSetException 
	 * @throws PackageNotRegisteredException 
	 * @return {@link List}
	 */
	public List validateAnnotationSet(AnnotationSet annotationSet)
			throws XMetaAnnotationSetException, PackageNotRegisteredException {

		// General checks for any annotation set: its name must be one of the four known set names,
		// and each annotation must point at a model element of the set's own package, which is
		// taken from the set and used for every comparison. Reference elements must be resolved
		// and their containing class must share that package's nsURI and name; class elements must
		// share them too and be resolved. Null annotations are skipped.
		List warnings = new ArrayList();
	
		EPackage ePackage = annotationSet.getPackage();
		
		// A null name, or the name unknown in any case, is rejected before the lookup below.
		if( annotationSet.getName() == null || "unknown".equalsIgnoreCase(annotationSet.getName()) ) {		
			throw new XMetaAnnotationSetException(ePackage.getName(), null, null, "unknown");  	
		}
		
		if(annotationSet.getName() != null) {
			// validate that an invalid setName has not been provided
			Arrays.sort(annotationSetNames);
			// The names array is sorted in place before binarySearch, which needs ascending order:
			// asset_closure, delete_rules, identity, semantics. Any other name, including one
			// differing only in case, gives a negative position.
			int position = Arrays.binarySearch(annotationSetNames, annotationSet.getName());
			if( position < 0 ) {
				throw new XMetaAnnotationSetException(ePackage.getName(), null, null, "unknown");  		
			}
		}
		
		EList annotations = annotationSet.getAnnotations();
					
		Iterator itr = annotations.iterator();
		while (itr.hasNext()) {
			Annotation annotation = (Annotation) itr.next();
						
			if (null != annotation) {
				// An annotation with no model element fails with nullElement before any
				// type-specific check.
				if (annotation.getModelElement() == null) { 
					throw new XMetaAnnotationSetException(ePackage.getName(), null, null, "nullElement");  				
				}
							
				if (annotation.getModelElement() instanceof EReference) {
					EReference eReference = (EReference) annotation.getModelElement();
					if (eReference != null) {											
						// An unresolved reference proxy fails in one of two ways:
						// PackageNotRegisteredException when the proxy's package nsURI is absent
						// from the global registry, or an invalidReference error when that package
						// is registered but the reference still did not resolve.
						if (eReference.eIsProxy()) {								
							URI proxyURI = EcoreUtil.getURI(eReference);		
							URI nsURIPackage = proxyURI.trimFragment();
							EPackage alreadyPackage = (EPackage) EPackage.Registry.INSTANCE.get(nsURIPackage.toString());
							if (alreadyPackage == null) {
								throw new PackageNotRegisteredException(null, nsURIPackage.toString());
							} else {							
								throw new XMetaAnnotationSetException(ePackage.getName(), null, null, proxyURI.toString(), annotationSet.getName(), "invalidReference");   
							}
						}
					
						// The package of the reference's containing class must be the set's
						// package; where the reference points does not matter here.
						EClassifier classifier = eReference.getEContainingClass();
						if (classifier != null) {
							// nsURI is compared before the name; a containing package with a null
							// nsURI skips the nsURI test but must still match by name.
							if ((classifier.getEPackage().getNsURI() != null) && !classifier.getEPackage().getNsURI().equals(ePackage.getNsURI())) {
								throw new XMetaAnnotationSetException(ePackage.getName(), null, classifier.getName(), null, annotationSet.getName(), "invalidNsURI");   
							}
							if (!classifier.getEPackage().getName().equals(ePackage.getName())) {
								throw new XMetaAnnotationSetException(ePackage.getName(), null, classifier.getName(), null, annotationSet.getName(), "invalidPackage");     
							}
						}
					}
				}

				if (annotation.getModelElement() instanceof EClass) {
					EClass eClass = (EClass) annotation.getModelElement();
					if (eClass != null) {					
						// For classes the package tests run before the proxy test.
						if (eClass.getEPackage() != null && eClass.getEPackage().getNsURI() != null && 
									!(eClass.getEPackage().getNsURI().equals(ePackage.getNsURI()))) {
							throw new XMetaAnnotationSetException(ePackage.getName(), null, eClass.getName(), "invalidNsURI");    
						}
						if (eClass.getEPackage() != null &&
									!eClass.getEPackage().getName().equals(ePackage.getName())) {
							throw new XMetaAnnotationSetException(ePackage.getName(), null, eClass.getName(), "invalidPackage");    
						}
						if (eClass.eIsProxy()) {							
							URI proxyURI = EcoreUtil.getURI(eClass);	
							URI nsURIPackage = proxyURI.trimFragment();
							EPackage alreadyPackage = (EPackage) EPackage.Registry.INSTANCE.get(nsURIPackage.toString());
							if (alreadyPackage == null) {
								throw new PackageNotRegisteredException(null, nsURIPackage.toString());
							} else {							
								
								throw new XMetaAnnotationSetException(ePackage.getName(), null, null, proxyURI.toString(), annotationSet.getName(), "invalidClass");   
							}
						}						
					}
				}
			}		
		}
			
		return warnings;
	}
	
	/**
	 * Known annotation set names; validateAnnotationSet sorts this array in place before each
	 * search.
	 */
	private static final String[] annotationSetNames = new String[] {"delete_rules", "asset_closure", "identity", "semantics"};
	/**
	 * Operator names accepted before an opening parenthesis in identity values; validateIdentity
	 * sorts this array in place before each search.
	 */
	private static final String[] identityOperetors = new String[] {"OR", "XOR", "AND", "NONE", "ALL", "FIRST"};
}
