/*
 * Contract for a wrapper around an EMF EPackage that holds package-level metadata: tooling and
 * version strings, flags, the namespace URI, annotation sets for delete rules, asset closure,
 * identity and semantics, and the wrapped classes and enums added through addXMetaEclass and
 * addXMetaEEnums. Validation and update entry points operate on this state.
 */
package com.ibm.xmeta.emf.xmetaecore;

import com.ibm.xmeta.exception.xmetaecore.PackageException;
import com.ibm.xmeta.exception.xmetaecore.PackageNsURISchemeException;
import com.ibm.xmeta.model.XMetaAnnotation.AnnotationSet;
import com.ibm.xmeta.shared.model.XMetaImportExport.AssetClosureRules;

import java.util.List;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EPackage;

/**
 * The IXMetaEPackage defines public methods for the XMetaEPackage class.
 */
public interface IXMetaEPackage extends IXMetaEModelElement {

	/**
	 * Unlike the other getters, fetching the underlying package declares PackageException.
	 */
	public EPackage getEPackage() throws PackageException;

	public void setAuthoringTool (String value);

	public String getAuthoringTool ();

	public void setAuthoringToolVersion (String value);

	public String getAuthoringToolVersion ();

	public void setMajorVersion(String value);

	public String getMajorVersion();

	public void setRidPart(String value);

	public String getRidPart();

	public void setBasePackage(String value);

	public String getBasePackage();

	public void setCopyright(String value);

	public String getCopyright();
	
	public void setDefaultCopyright();

	/**
	 * From here on, boolean properties come as set, is and unset methods with no argument: set
	 * turns a flag on, unset clears it and is reports it.
	 */
	public void setGenerateSchema();

	public boolean isGenerateSchema();

	public void unsetGenerateSchema();

	public void setHidden();

	public boolean isHidden();

	public void unsetHidden();

	public void setIdentifiesDefaults();

	public boolean isIdentifiesDefaults();

	public void unsetIdentifiesDefaults();

	public void setImpactAnalysisDefaults();

	public boolean isImpactAnalysisDefaults();

	public void unsetImpactAnalysisDefaults();

	public void setImportExportDefaults();

	public boolean isImportExportDefaults();

	public void unsetImportExportDefaults();

	public void setMinorVersion(String value);

	public String getMinorVersion();

	public void setModelType(String value);

	public String getModelType();

	public void setReferencesOrderedDefault();

	public boolean isReferencesOrderedDefault();

	public void unsetReferencesOrderedDefault();

	public void setRequired();

	public boolean isRequired();

	public void unsetRequired();

	public void setSystem();

	public boolean isSystem();

	public void unsetSystem();

	public void setUpdateModelAPISource();

	public boolean isUpdateModelAPISource();

	public void unsetUpdateModelAPISource();

	public void setStandardEcore();

	public boolean isStandardEcore();

	public void unsetStandardEcore();

	/**
	 * This is the only setter here that declares an exception, raised for a namespace URI scheme
	 * it rejects.
	 */
	public void setNsURI(String value)
	throws PackageNsURISchemeException;

	public String getNsURI();

	public void setNsUriXMetaOriginal();

	public boolean isNsUriXMetaOriginal();

	public void unsetNsUriXMetaOriginal();

	/**
	 * Only a getter exists for the annotation sets; the specific sets below have their own set,
	 * get and unset methods.
	 */
	public EList getAnnotationSets();

	public EList getIdentityDefinitions();

	public void setIdentityDefinitions(EList value);

	public void unsetIdentityDefinitions();

	/**
	 * Delete rules are held as an AnnotationSet, the same type used for asset closure, identity
	 * and semantic annotations.
	 */
	public void setDeleteRules(AnnotationSet deleteRules);

	public AnnotationSet getDeleteRules();

	public void unsetDeleteRules();

	public void setAssetClosure(AnnotationSet assetClosure);

	public AnnotationSet getAssetClosure();

	public void unsetAssetClosure();

	/**
	 * Asset closure is held in two forms, an AnnotationSet and a typed AssetClosureRules object,
	 * each with its own set, get and unset methods.
	 */
	public AssetClosureRules getAssetClosureRules();

	public void setAssetClosureRules(AssetClosureRules assetClosureRules);

	public void unsetAssetClosureRules();

	/**
	 * These asset closure strings follow the same get, set and unset pattern as the methods of the
	 * same names on IXMetaEClass.
	 */
	public String getAssetClosureContainment();

	public void setAssetClosureContainment(String value);

	public void unsetAssetClosureContainment();

	public String getAssetClosureSimpleReference();

	public void setAssetClosureSimpleReference(String value);

	public void unsetAssetClosureSimpleReference();

	public String getAssetClosureMandatory();

	public void setAssetClosureMandatory(String value);

	public void unsetAssetClosureMandatory();

	public void setIdentity(AnnotationSet value);

	public AnnotationSet getIdentity();

	public void unsetIdentity();

	public void setSemanticAnnotations(AnnotationSet value);

	public AnnotationSet getSemanticAnnotations();

	public void unsetSemanticAnnotations();

	/**
	 * Class and enum wrappers added here are returned by getXMetaEClasses and getXMetaEEnums.
	 */
	public void addXMetaEclass(IXMetaEClass xMetaEClass);

	public void addXMetaEEnums(IXMetaEEnum xMetaEEnum);

	public EList getXMetaEClasses();

	public EList getXMetaEEnums();

	/**
	 * Validates the Package
	 */
	public List validate()
	throws PackageException;

	/**
	 * Validates a list of packages.
	 * @throws PackageException
	 */
	public List validate(EList eList)
	throws PackageException;
	
	/**
	 * Validates all Artifacts (ie URIConverters and BasePackageConstraints)
	 * @throws PackageException
	 */
	public List validateArtifacts()
	throws PackageException;

	/**
	 * Adds data from the XMetaText to the EModelElement. Sets the authoringTool and authoringToolVersion.
	 */
	public void update()
	throws PackageException;
	
		
}
