/*
 * Wraps one EMF EPackage and brings it into line with this framework's conventions, keeping
 * package-level settings under string keys through inherited annotation helpers. The central step
 * is update(), which getEPackage() runs on every call. It sets the namespace prefix and URI,
 * stamps version details into the package's "XMeta" annotation, then runs fixed-order passes over
 * the package's EClasses for base objects, locking roots, rid parts, intermediate-table
 * references, display attributes and default string lengths. Alongside, it keeps named
 * AnnotationSets in a map, creating the well-known ones on first read, and derives cached asset
 * closure rules from the "asset_closure" set.
 */
package com.ibm.xmeta.emf.xmetaecore.impl;

import com.melreza.xmeta.emf.util.XMetaAnnotationUtils;
import com.melreza.xmeta.exception.VersionInfoNotAvailableException;
import com.ibm.xmeta.emf.xmetaecore.IXMetaEAttribute;
import com.ibm.xmeta.emf.xmetaecore.IXMetaEClass;
import com.ibm.xmeta.emf.xmetaecore.IXMetaEEnum;
import com.ibm.xmeta.emf.xmetaecore.IXMetaEPackage;
import com.ibm.xmeta.emf.xmetaecore.IXMetaEPackageValidator;
import com.ibm.xmeta.emf.xmetaecore.IXMetaEcoreFactory;
import com.ibm.xmeta.emf.xmetaecore.IXMetaEcoreValidatorFactory;
import com.ibm.xmeta.emf.xmetaecore.util.XMetaEcoreUtil;
import com.ibm.xmeta.exception.xmetaecore.LockingRootAppliedException;
import com.ibm.xmeta.exception.xmetaecore.PackageException;
import com.ibm.xmeta.exception.xmetaecore.PackageNsURISchemeException;
import com.ibm.xmeta.exception.xmetaecore.RidPartDuplicateException;
import com.ibm.xmeta.exception.xmetaecore.RootOfLockingException;
import com.ibm.xmeta.exception.xmetaecore.RootOfLockingLockedByRootAppliedException;
import com.ibm.xmeta.model.XMetaAnnotation.Annotation;
import com.ibm.xmeta.model.XMetaAnnotation.AnnotationSet;
import com.ibm.xmeta.model.XMetaAnnotation.XMetaAnnotationFactory;
import com.ibm.xmeta.model.XMetaAnnotation.impl.XMetaAnnotationFactoryImpl;
import com.ibm.xmeta.shared.model.XMetaImportExport.AssetClosureRules;
import com.ibm.xmeta.shared.model.XMetaImportExport.ClassClosureRule;
import com.ibm.xmeta.shared.model.XMetaImportExport.ClosureAction;
import com.ibm.xmeta.shared.model.XMetaImportExport.ForwardReferenceRule;
import com.ibm.xmeta.shared.model.XMetaImportExport.XMetaImportExportFactory;
import com.ibm.xmeta.util.version.XMetaVersion;
import com.ibm.xmeta.util.version.XMetaVersionNumber;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.eclipse.emf.common.util.BasicEList;
import org.eclipse.emf.common.util.BasicEMap;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.common.util.EMap;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EAnnotation;
import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EClassifier;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.EcoreFactory;

public class XMetaEPackageImpl extends XMetaEModelElementImpl implements IXMetaEPackage {
	/**
	 * Keys for package settings, each passed to the inherited annotation helpers by the matching
	 * setter, getter or flag method. Changing a value means entries stored under the old key are
	 * no longer found. Flag keys hold the string "true" while set and are removed by the matching
	 * unset method.
	 */
	public static final String EANNOTATION_AUTHORING_TOOL = "authoringTool"; //$NON-NLS-1$
	public static final String EANNOTATION_AUTHORING_TOOL_VERSION = "authoringToolVersion"; //$NON-NLS-1$
	public static final String EANNOTATION_MAJOR_VERSION = "majorVersion"; //$NON-NLS-1$
	public static final String EANNOTATION_MINOR_VERSION = "minorVersion"; //$NON-NLS-1$
	public static final String EANNOTATION_MODEL_TYPE = "modelType"; //$NON-NLS-1$
	public static final String EANNOTATION_HIDDEN = "hidden"; //$NON-NLS-1$
	public static final String EANNOTATION_REQUIRED = "required"; //$NON-NLS-1$
	public static final String EANNOTATION_SYSTEM = "system"; //$NON-NLS-1$
	public static final String EANNOTATION_RID_PART = "ridPart"; //$NON-NLS-1$
	public static final String EANNOTATION_BASE_PACKAGE = "basePackage"; //$NON-NLS-1$
	public static final String EANNOTATION_GENERATE_SCHEMA = "generateSchema"; //$NON-NLS-1$
	public static final String EANNOTATION_UPDATE_MODEL_API_SOURCE = "updateModelAPISource"; //$NON-NLS-1$
	public static final String EANNOTATION_COPYRIGHT = "copyright"; //$NON-NLS-1$
	public static final String EANNOTATION_REFERENCES_ORDERED_DEFAULT = "referencesOrderedDefault"; //$NON-NLS-1$ 
	public static final String EANNOTATION_IDENTIFIES_DEFAULTS = "identifiesDefaults"; //$NON-NLS-1$
	public static final String EANNOTATION_IMPACT_ANALYSIS_DEFAULTS = "impactAnalysisDefaults"; //$NON-NLS-1$
	public static final String EANNOTATION_IMPORT_EXPORT_DEFAULTS = "importExportDefaults"; //$NON-NLS-1$
	public static final String EANNOTATION_STANDARD_ECORE = "standardEcore"; //$NON-NLS-1$
    /**
     * Stamped by applyXMetaEcoreVersion as the "xmetaEcoreVersion" detail and copied onto every
     * artifact set in applyArtifactVersions, so package and artifacts carry the same value.
     */
    private static final String XMETA_ECORE_VERSION = "1.5";
    /**
     * Shared factory for the closure rule objects built in getAssetClosureRules and
     * addAssetClosureReferenceOveride. It is static so that the static getClassClosureRule can use
     * it too.
     */
    private static final XMetaImportExportFactory IMPORT_EXPORT_FACTORY = XMetaImportExportFactory.eINSTANCE;
	private EPackage       ePackage_ = null;
	private IXMetaEcoreFactory      xMetaEcoreFactory_;
	private IXMetaEcoreValidatorFactory      xMetaEcoreValidatorFactory_;
	/**
	 * Scratch wrapper reused by the update passes. Each pass assigns a freshly created wrapper for
	 * the class it is about to change, so the value left between calls has no meaning and must not
	 * be read outside the pass that set it.
	 */
	private IXMetaEClass    xMetaEClass_;
	/**
	 * Filled only through addXMetaEclass and addXMetaEEnums and handed out as is by the getters;
	 * none of the update passes read these lists.
	 */
	private EList 			xMetaEClasses_;			// List of <IXMetaEclass> elements
	private EList 			xMetaEEnums_;			// List of <IXMetaEEnum> elements

	/**
	 * Keyed by set name, so "delete_rules", "asset_closure", "identity" and "semantics" each hold
	 * at most one set. A put under an existing key replaces the earlier set.
	 */
	private EMap annotationSets_;					// Map of all AnnotationSets in the Model
	/**
	 * Null after unsetIdentityDefinitions. getIdentityDefinitions treats null and empty alike and
	 * falls back to generating definitions from the identity set.
	 */
	private EList 			identityDefinitionSets_;

	/**
	 * Cache filled by getAssetClosureRules or setAssetClosureRules and cleared only by
	 * unsetAssetClosureRules.
	 */
	private AssetClosureRules assetClosureRules_;
	private XMetaAnnotationFactory xMetaAnnotationFactory_;
	/**
	 * Each holds the package-level annotation last created by its setter, so the matching unset
	 * method can remove that exact object from the asset closure set. They start null and are not
	 * filled from annotations already present in that set.
	 */
	private Annotation assetClosureContainment_;
	private Annotation assetClosureSimpleReference_;
	private Annotation assetClosureMandatory_;


	/**
	 * Starts with empty lists and an empty annotation set map. The well-known sets are created
	 * later, on first read, by their getters.
	 */
	public XMetaEPackageImpl(EPackage ePackage){
		super(ePackage);
		this.ePackage_ = ePackage;
		xMetaEcoreFactory_ = IXMetaEcoreFactory.eINSTANCE;
		xMetaEcoreValidatorFactory_ = IXMetaEcoreValidatorFactory.eINSTANCE;
		this.xMetaEClasses_ = new BasicEList();
		this.xMetaEEnums_ = new BasicEList();
		annotationSets_ = new BasicEMap();
		identityDefinitionSets_ = new BasicEList();
		xMetaAnnotationFactory_ = new XMetaAnnotationFactoryImpl();
		
	}

	/**
	 * Copies each given set into the map under its name, storing a set with a null name under
	 * "unknown". Because put replaces, duplicate names keep only the last set. For example, sets
	 * named "identity", "identity" and two unnamed ones leave two entries: the second identity set
	 * and the second unnamed set.
	 */
	public XMetaEPackageImpl(EPackage ePackage, EList annotationSets){
		super(ePackage);
		this.ePackage_ = ePackage;
		xMetaEcoreFactory_ = IXMetaEcoreFactory.eINSTANCE;
		xMetaEcoreValidatorFactory_ = IXMetaEcoreValidatorFactory.eINSTANCE;
		this.xMetaEClasses_ = new BasicEList();
		this.xMetaEEnums_ = new BasicEList();
		annotationSets_ = new BasicEMap();
		identityDefinitionSets_ = new BasicEList();
		xMetaAnnotationFactory_ = new XMetaAnnotationFactoryImpl();
		Iterator i = annotationSets.iterator();
		while (i.hasNext()){
			AnnotationSet annotationSet = (AnnotationSet) i.next();
			if (annotationSet.getName() == null){
				annotationSets_.put("unknown", annotationSet);
			} else {
				annotationSets_.put(annotationSet.getName(), annotationSet);
			}
		}

	}
	
	/* (non-Javadoc)
	 * @see com.ibm.xmeta.emf.xmetaecore.IXMetaEPackage#getEPackage()
	 */
	public EPackage getEPackage() throws PackageException{
		// update() processes all the annotations on the EPackage and models and 
		// passes it on the the userfacing model
		update();
		// update() runs on every call, so each call re-applies all passes to the wrapped package.
		// If any pass throws, nothing is returned, and changes made by the passes before it stay
		// on the package.
		return ePackage_;
	}

	/* (non-Javadoc)
	 * @see com.ibm.xmeta.emf.xmetaecore.IXMetaEPackage#setMajorVersion(java.lang.String)
	 */
	public void setMajorVersion(String version){
		// Version strings are stored as given, with no format check. updateNsURI later reads a
		// non-empty majorVersion detail from the "XMeta" annotation and appends it as a URI
		// segment when no explicit nsURI is set.
		setAnnotationString(EANNOTATION_MAJOR_VERSION, version, this.ePackage_);
	}

	/* (non-Javadoc)
	 * @see com.ibm.xmeta.emf.xmetaecore.IXMetaEPackage#getMajorVersion()
	 */
	public String getMajorVersion(){
		return getAnnotationString(EANNOTATION_MAJOR_VERSION, this.ePackage_);
	}

	/* (non-Javadoc)
	 * @see com.ibm.xmeta.emf.xmetaecore.IXMetaEPackage#setRidPart(java.lang.String)
	 */
	public void setRidPart(String ridPart){
		// A stored rid part counts as custom in applyRidParts: it is kept instead of being
		// generated, but it is still checked for clashes.
		setAnnotationString(EANNOTATION_RID_PART, ridPart, this.ePackage_);
	}

	/* (non-Javadoc)
	 * @see com.ibm.xmeta.emf.xmetaecore.IXMetaEPackage#getRidPart()
	 */
	public String getRidPart(){
		return getAnnotationString(EANNOTATION_RID_PART, this.ePackage_);
	}

	/* (non-Javadoc)
	 * @see com.ibm.xmeta.emf.xmetaecore.IXMetaEPackage#setBasePackage(java.lang.String)
	 */
	public void setBasePackage(String basePackage){
		// A non-empty base package feeds updateNsURI, where each dot-separated part becomes one
		// URI segment. This applies only when neither an nsURI nor the isNsUriXMetaOriginal flag
		// is set.
		setAnnotationString(EANNOTATION_BASE_PACKAGE, basePackage, this.ePackage_);
	}

	/* (non-Javadoc)
	 * @see com.ibm.xmeta.emf.xmetaecore.IXMetaEPackage#getBasePackage()
	 */
	public String getBasePackage(){
		return getAnnotationString(EANNOTATION_BASE_PACKAGE, this.ePackage_);
	}

	/* (non-Javadoc)
	 * @see com.ibm.xmeta.emf.xmetaecore.IXMetaEPackage#setCopyright(java.lang.String)
	 */
	public void setCopyright(String copyrightText) {
		setAnnotationString(EANNOTATION_COPYRIGHT, copyrightText, this.ePackage_);
	}

	/* (non-Javadoc)
	 * @see com.ibm.xmeta.emf.xmetaecore.IXMetaEPackage#getCopyright()
	 */
	public String getCopyright() {
		return getAnnotationString(EANNOTATION_COPYRIGHT, this.ePackage_);
	}

    /* (non-Javadoc)
     * @see com.ibm.xmeta.emf.xmetaecore.IXMetaEPackage#setDefaultCopyright()
     */
    public void setDefaultCopyright() {
        if (getCopyright() == null) {
            setCopyright(DEFAULT_COPYRIGHT);
        }
    }
	
	/* (non-Javadoc)
	 * @see com.ibm.xmeta.emf.xmetaecore.IXMetaEPackage#setGenerateSchema()
	 */
	public void setGenerateSchema() {
		// Flags like this one are stored as the string "true". The is method reads the flag back
		// through getAnnotationBoolean, and the unset method removes the entry rather than storing
		// false.
		setAnnotationString(EANNOTATION_GENERATE_SCHEMA, "true", this.ePackage_);
	}

	/* (non-Javadoc)
	 * @see com.ibm.xmeta.emf.xmetaecore.IXMetaEPackage#isGenerateSchema()
	 */
	public boolean isGenerateSchema() {
		return getAnnotationBoolean(EANNOTATION_GENERATE_SCHEMA, this.ePackage_);
	}

	/* (non-Javadoc)
	 * @see com.ibm.xmeta.emf.xmetaecore.IXMetaEPackage#unsetGenerateSchema()
	 */
	public void unsetGenerateSchema() {
		unsetAnnotationString(EANNOTATION_GENERATE_SCHEMA, this.ePackage_);
	}


	/* (non-Javadoc)
	 * @see com.ibm.xmeta.emf.xmetaecore.IXMetaEPackage#setHidden()
	 */
	public void setHidden() {
		setAnnotationString(EANNOTATION_HIDDEN, "true", this.ePackage_);
	}

	/* (non-Javadoc)
	 * @see com.ibm.xmeta.emf.xmetaecore.IXMetaEPackage#isHidden()
	 */
	public boolean isHidden() {
		return getAnnotationBoolean(EANNOTATION_HIDDEN, this.ePackage_);
	}

	/* (non-Javadoc)
	 * @see com.ibm.xmeta.emf.xmetaecore.IXMetaEPackage#unsetHidden()
	 */
	public void unsetHidden() {
		unsetAnnotationString(EANNOTATION_HIDDEN, this.ePackage_);
	}


	/* (non-Javadoc)
	 * @see com.ibm.xmeta.emf.xmetaecore.IXMetaEPackage#setIdentifiesDefaults()
	 */
	public void setIdentifiesDefaults() {
		setAnnotationString(EANNOTATION_IDENTIFIES_DEFAULTS, "true", this.ePackage_);
	}

	/* (non-Javadoc)
	 * @see com.ibm.xmeta.emf.xmetaecore.IXMetaEPackage#isIdentifiesDefaults()
	 */
	public boolean isIdentifiesDefaults() {
		return getAnnotationBoolean(EANNOTATION_IDENTIFIES_DEFAULTS, this.ePackage_);
	}

	/* (non-Javadoc)
	 * @see com.ibm.xmeta.emf.xmetaecore.IXMetaEPackage#unsetIdentifiesDefaults()
	 */
	public void unsetIdentifiesDefaults() {
		unsetAnnotationString(EANNOTATION_IDENTIFIES_DEFAULTS, this.ePackage_);
	}

	/* (non-Javadoc)
	 * @see com.ibm.xmeta.emf.xmetaecore.IXMetaEPackage#setImpactAnalysisDefaults()
	 */
	public void setImpactAnalysisDefaults() {
		setAnnotationString(EANNOTATION_IMPACT_ANALYSIS_DEFAULTS, "true", this.ePackage_);
	}

	/* (non-Javadoc)
	 * @see com.ibm.xmeta.emf.xmetaecore.IXMetaEPackage#isImpactAnalysisDefaults()
	 */
	public boolean isImpactAnalysisDefaults() {
		return getAnnotationBoolean(EANNOTATION_IMPACT_ANALYSIS_DEFAULTS, this.ePackage_);
	}

	/* (non-Javadoc)
	 * @see com.ibm.xmeta.emf.xmetaecore.IXMetaEPackage#unsetImpactAnalysisDefaults()
	 */
	public void unsetImpactAnalysisDefaults() {
		unsetAnnotationString(EANNOTATION_IMPACT_ANALYSIS_DEFAULTS, this.ePackage_);
	}

	/* (non-Javadoc)
	 * @see com.ibm.xmeta.emf.xmetaecore.IXMetaEPackage#setImportExportDefaults()
	 */
	public void setImportExportDefaults() {
		setAnnotationString(EANNOTATION_IMPORT_EXPORT_DEFAULTS, "true", this.ePackage_);
	}

	/* (non-Javadoc)
	 * @see com.ibm.xmeta.emf.xmetaecore.IXMetaEPackage#isImportExportDefaults()
	 */
	public boolean isImportExportDefaults() {
		return getAnnotationBoolean(EANNOTATION_IMPORT_EXPORT_DEFAULTS, this.ePackage_);
	}

	/* (non-Javadoc)
	 * @see com.ibm.xmeta.emf.xmetaecore.IXMetaEPackage#unsetImportExportDefaults()
	 */
	public void unsetImportExportDefaults() {
		unsetAnnotationString(EANNOTATION_IMPORT_EXPORT_DEFAULTS, this.ePackage_);
	}

	/* (non-Javadoc)
	 * @see com.ibm.xmeta.emf.xmetaecore.IXMetaEPackage#setMinorVersion(java.lang.String)
	 */
	public void setMinorVersion(String version){
		setAnnotationString(EANNOTATION_MINOR_VERSION, version, this.ePackage_);
	}

	/* (non-Javadoc)
	 * @see com.ibm.xmeta.emf.xmetaecore.IXMetaEPackage#getMinorVersion()
	 */
	public String getMinorVersion(){
		return getAnnotationString(EANNOTATION_MINOR_VERSION, this.ePackage_);
	}

	/* (non-Javadoc)
	 * @see com.ibm.xmeta.emf.xmetaecore.IXMetaEPackage#setModelType(java.lang.String)
	 */
	public void setModelType(String type){
		// Keeps the required flag tied to the "internal" type: leaving "internal" clears required,
		// and entering it sets required. For example, "internal" to "external" clears the flag,
		// "external" to "internal" sets it, and "internal" to "internal" clears and then sets it
		// again. A required flag set by other means is therefore dropped whenever the type moves
		// off "internal".
		String currentType = getModelType();
		if ("internal".equals(currentType)) {
			unsetRequired();
		}
		setAnnotationString(EANNOTATION_MODEL_TYPE, type, this.ePackage_);
		// Now set the package as required if type internal
		if ("internal".equals(type)) {
			setRequired();
		}
	}

	/* (non-Javadoc)
	 * @see com.ibm.xmeta.emf.xmetaecore.IXMetaEPackage#getModelType()
	 */
	public String getModelType(){
		return getAnnotationString(EANNOTATION_MODEL_TYPE, this.ePackage_);
	}
	
	/* (non-Javadoc)
	 * @see com.ibm.xmeta.emf.xmetaecore.IXMetaEPackage#setReferencesOrderedDefault()
	 */
	public void setReferencesOrderedDefault() {
		setAnnotationString(EANNOTATION_REFERENCES_ORDERED_DEFAULT, "true", this.ePackage_);
	}

	/* (non-Javadoc)
	 * @see com.ibm.xmeta.emf.xmetaecore.IXMetaEPackage#isReferencesOrderedDefault()
	 */
	public boolean isReferencesOrderedDefault() {
		return getAnnotationBoolean(EANNOTATION_REFERENCES_ORDERED_DEFAULT, this.ePackage_);
	}

	/* (non-Javadoc)
	 * @see com.ibm.xmeta.emf.xmetaecore.IXMetaEPackage#unsetReferencesOrderedDefault()
	 */
	public void unsetReferencesOrderedDefault() {
		unsetAnnotationString(EANNOTATION_REFERENCES_ORDERED_DEFAULT, this.ePackage_);
	}


	/* (non-Javadoc)
	 * @see com.ibm.xmeta.emf.xmetaecore.IXMetaEPackage#setRequired()
	 */
	public void setRequired(){
		setAnnotationString(EANNOTATION_REQUIRED, "true", this.ePackage_);
	}

	/* (non-Javadoc)
	 * @see com.ibm.xmeta.emf.xmetaecore.IXMetaEPackage#isRequired()
	 */
	public boolean isRequired(){
		return getAnnotationBoolean(EANNOTATION_REQUIRED, this.ePackage_);
	}

	/* (non-Javadoc)
	 * @see com.ibm.xmeta.emf.xmetaecore.IXMetaEPackage#unsetRequired()
	 */
	public void unsetRequired() {
		unsetAnnotationString(EANNOTATION_REQUIRED, this.ePackage_);	
	}
	
	/* (non-Javadoc)
	 * @see com.ibm.xmeta.emf.xmetaecore.IXMetaEPackage#setSystem()
	 */
	public void setSystem() {
		setAnnotationString(EANNOTATION_SYSTEM, "true", this.ePackage_);
	}
	
	/* (non-Javadoc)
	 * @see com.ibm.xmeta.emf.xmetaecore.IXMetaEPackage#isSystem()
	 */
	public boolean isSystem(){
		return getAnnotationBoolean(EANNOTATION_SYSTEM, this.ePackage_);
	}
	/* (non-Javadoc)
	 * @see com.ibm.xmeta.emf.xmetaecore.IXMetaEPackage#unsetSystem()
	 */
	public void unsetSystem() {
		unsetAnnotationString(EANNOTATION_SYSTEM, this.ePackage_);	
	}
	/* (non-Javadoc)
	 * @see com.ibm.xmeta.emf.xmetaecore.IXMetaEPackage#setUpdateModelAPISource()
	 */
	public void setUpdateModelAPISource() {
		setAnnotationString(EANNOTATION_UPDATE_MODEL_API_SOURCE, "true", this.ePackage_);
	}

	/* (non-Javadoc)
	 * @see com.ibm.xmeta.emf.xmetaecore.IXMetaEPackage#isUpdateModelAPISource()
	 */
	public boolean isUpdateModelAPISource() {
		return getAnnotationBoolean(EANNOTATION_UPDATE_MODEL_API_SOURCE, this.ePackage_);
	}

	/* (non-Javadoc)
	 * @see com.ibm.xmeta.emf.xmetaecore.IXMetaEPackage#unsetUpdateModelAPISource()
	 */
	public void unsetUpdateModelAPISource() {
		unsetAnnotationString(EANNOTATION_UPDATE_MODEL_API_SOURCE, this.ePackage_);
	}

	/* (non-Javadoc)
	 * @see com.ibm.xmeta.emf.xmetaecore.IXMetaEPackage#setStandardEcore()
	 */
	public void setStandardEcore(){
		setAnnotationString(EANNOTATION_STANDARD_ECORE, "true", this.ePackage_);
	}

	/* (non-Javadoc)
	 * @see com.ibm.xmeta.emf.xmetaecore.IXMetaEPackage#isStandardEcore()
	 */
	public boolean isStandardEcore() {
		return getAnnotationBoolean(EANNOTATION_STANDARD_ECORE, this.ePackage_);
	}

	/* (non-Javadoc)
	 * @see com.ibm.xmeta.emf.xmetaecore.IXMetaEPackage#unsetStandardEcore()
	 */
	public void unsetStandardEcore() {
		unsetAnnotationString(EANNOTATION_STANDARD_ECORE, this.ePackage_);
	}

	/* (non-Javadoc)
	 * @see com.ibm.xmeta.emf.xmetaecore.IXMetaEPackage#setNsURI(java.lang.String)
	 */
	public void setNsURI(String nsUri) throws PackageNsURISchemeException {
		// The validator runs before anything is stored, with the package name passed along. A
		// rejected URI throws PackageNsURISchemeException and leaves the previous nsURI setting
		// unchanged.
		IXMetaEPackageValidator xMetaEPackageValidator = xMetaEcoreValidatorFactory_.createXMetaEPackageValidator();
		xMetaEPackageValidator.validateNsURI(nsUri, ePackage_.getName());
		setAnnotationString(EANNOTATION_NSURI, nsUri, this.ePackage_);
	}

	/* (non-Javadoc)
	 * @see com.ibm.xmeta.emf.xmetaecore.IXMetaEPackage#getNsURI()
	 */
	public String getNsURI() {
		// Returns the stored setting, not the package's live nsURI. updateNsURI copies the setting
		// into the EPackage when it is present.
		return getAnnotationString(EANNOTATION_NSURI, this.ePackage_);
	}

	/* (non-Javadoc)
	 * @see com.ibm.xmeta.emf.xmetaecore.IXMetaEPackage#setNsUriXMetaOriginal()
	 */
	public void setNsUriXMetaOriginal(){
		// When this flag is set and no explicit nsURI exists, updateNsURI builds the URI from the
		// prefix and the package name alone, skipping base package and major version.
		setAnnotationString(EANNOTATION_NSURI_XMETA_ORIGINAL, "true", this.ePackage_);
	}

	/* (non-Javadoc)
	 * @see com.ibm.xmeta.emf.xmetaecore.IXMetaEPackage#isNsUriXMetaOriginal()
	 */
	public boolean isNsUriXMetaOriginal() {
		return getAnnotationBoolean(EANNOTATION_NSURI_XMETA_ORIGINAL, this.ePackage_);
	}

	/* (non-Javadoc)
	 * @see com.ibm.xmeta.emf.xmetaecore.IXMetaEPackage#unsetNsUriXMetaOriginal()
	 */
	public void unsetNsUriXMetaOriginal() {
		unsetAnnotationString(EANNOTATION_NSURI_XMETA_ORIGINAL, this.ePackage_);
	}


	/***************************************************************************************
	 * 
	 * XMetaEPackage {Level1B} - Apply XMetaBase
	 * 
	 ***************************************************************************************/

	private EPackage applyXMetaBase(){
		// Gives each EClass of this package its repository base by wrapping it and calling
		// applyXMetaRepositoryObject. Enums and data types are skipped. update ignores the
		// returned package.
		EList classifiers = ePackage_.getEClassifiers();
		// Apply XMetaBase to each EClass
		Iterator it = classifiers.iterator();
		while(it.hasNext()){
			EClassifier eClassifier = (EClassifier)it.next();
			if (eClassifier instanceof EClass){
				EClass eClass = (EClass)eClassifier;
				xMetaEClass_ = xMetaEcoreFactory_.createXMetaEClass(eClass, this);
				((XMetaEClassImpl)xMetaEClass_).applyXMetaRepositoryObject();
			}
		}
		return ePackage_;
	}

	/***************************************************************************************
	 * 
	 * XMetaEPackage {Level1C} - Apply relationship are of type intermediate table or 
	 * 							 navigation table only
	 * 
	 ***************************************************************************************/
	private void applyIntermediateTableNavigateOnly(){
		// Marks references to be stored as intermediate tables. A reference without an opposite is
		// marked itself, and a pair where either side is already marked is left alone. If one side
		// is navigate-only, the other side is marked. Otherwise a pair that is many-valued on both
		// ends gets exactly one side marked. Single-valued pairs without either annotation stay
		// unmarked.
		EList classifiers = ePackage_.getEClassifiers();
		Iterator it = classifiers.iterator();
		while(it.hasNext()){
			EClassifier eClassifier = (EClassifier)it.next();
			if (eClassifier instanceof EClass){
				EClass eClass = (EClass)eClassifier;
				EList referencesList = eClass.getEReferences();
				Iterator itr = referencesList.iterator();
				while(itr.hasNext()){
					EReference eReference = (EReference)itr.next();
					EReference eReferenceOpp = eReference.getEOpposite();
					if (eReference == null || eReferenceOpp == null){
						if (eReference != null){
							// A one-way reference carries the marker itself.
							EAnnotation ann = getEAnnotation(eReference, "XMeta", "intermediateTable", "true");	
							eReference.getEAnnotations().add(ann);							
						} else if (eReferenceOpp != null){
							EAnnotation ann = getEAnnotation(eReference, "XMeta", "intermediateTable", "true");	
							eReferenceOpp.getEAnnotations().add(ann);				
						}
					} else if ((XMetaAnnotationUtils.isReferenceIntermediateTable(eReference))
							|| (XMetaAnnotationUtils.isReferenceIntermediateTable(eReferenceOpp))){
						// Already was marked as intermediate table so skip this one
					} else if ((XMetaAnnotationUtils.isReferenceNavigateOnly(eReference))
							|| (XMetaAnnotationUtils.isReferenceNavigateOnly(eReferenceOpp))){
						// At least one side of the reference has already been marked as "navigate only"
						// find out which one is "navigate only" and mark the other one as intermediate table
						if (XMetaAnnotationUtils.isReferenceNavigateOnly(eReference)){
							// The marker goes on the side opposite the navigate-only one. For
							// example, if this reference is navigate-only, only its opposite is
							// annotated.
							EAnnotation ann = getEAnnotation(eReferenceOpp, "XMeta", "intermediateTable", "true");	
							eReferenceOpp.getEAnnotations().add(ann);	
						} else {
							EAnnotation ann = getEAnnotation(eReference, "XMeta", "intermediateTable", "true");	
							eReference.getEAnnotations().add(ann);							
						}
					} else if (areReferencesMtoN(eReference, eReferenceOpp)){
						// We want to mark one complete M to N relationship as intermediate table. Not both sides.
						if (eReference.getName().compareTo(eReferenceOpp.getName()) < 1){
							// compareTo below 1 means the names sort equal or this side sorts
							// first. For example, "items" against "owners" gives a negative
							// number, so "items" is marked. If the loop later reaches "owners"
							// from its own class, the pair is already marked and is skipped, so
							// only one side holds the marker.
							EAnnotation ann = getEAnnotation(eReference, "XMeta", "intermediateTable", "true");	
							eReference.getEAnnotations().add(ann);				
						} else {
							EAnnotation ann = getEAnnotation(eReferenceOpp, "XMeta", "intermediateTable", "true");	
							eReferenceOpp.getEAnnotations().add(ann);	
						}					
					} 
				}
			}
		}
	}

	/***************************************************************************************
	 * 
	 * XMetaEPackage {Level1D} - Apply Identifies Attribute for Table Display
	 * 
	 ***************************************************************************************/	
	private void applyDisplaysAttribute(){
		// For each EClass, searches all attributes, inherited ones included, for an "XMeta"
		// annotation with a "displays" key, then records that attribute's name on the class
		// through its wrapper. If several attributes carry the key, the last one in
		// getEAllAttributes order wins. A class with none is left unchanged.
		EList classifiers = ePackage_.getEClassifiers();
		Iterator it = classifiers.iterator();
		while(it.hasNext()){
			EClassifier eClassifier = (EClassifier)it.next();
			if (eClassifier instanceof EClass){
				EClass eClass = (EClass)eClassifier;
				EAttribute identifierAttribute = null;
				EList attList = eClass.getEAllAttributes();
				Iterator itAtt = attList.iterator();
				while(itAtt.hasNext()){
					EAttribute eAttribute = (EAttribute)itAtt.next();
					// Find the Annotation on the EClass representing the "displays" attribute
					EAnnotation ann = eAttribute.getEAnnotation("XMeta");
					if(ann != null){
						if (ann.getDetails().containsKey("displays")){
							identifierAttribute = eAttribute;
						}
					}	
				}
				if (identifierAttribute != null){
					// Set the annotation on the EClass to be the name of the attribute that displays
					IXMetaEClass xMetaEClass = xMetaEcoreFactory_.createXMetaEClass(eClass, this);
					((XMetaEClassImpl)xMetaEClass).setDisplaysAttribute(identifierAttribute.getName());
				}
			}
		}
	}
	
	/***************************************************************************************
	 * 
	 * XMetaEPackage {Level1E} - Apply all IXMetaEAttribute variances to the raw EModel
	 * 
	 ***************************************************************************************/
	private void applyDefaultLength(){
		// Normalises the "length" detail of each class's own attributes. A length of "255" on a
		// type other than EString is removed, an EString with no length gets "255", and any other
		// stated length is left alone. For example, an EInt with length 255 loses it, an EInt with
		// length 10 keeps it, and an EString without a length gets 255.
		EList classifiers = ePackage_.getEClassifiers();
		Iterator it = classifiers.iterator();
		while(it.hasNext()){
			EClassifier eClassifier = (EClassifier)it.next();
			if (eClassifier instanceof EClass){
				EClass eClass = (EClass)eClassifier;
				EList attList = eClass.getEAttributes();
				Iterator itAtt = attList.iterator();
				while(itAtt.hasNext()){
					EAttribute eAttribute = (EAttribute)itAtt.next();
					if (eAttribute != null){
						// Create the IXMetaEAttribute object and apply variances
						IXMetaEAttribute xMetaEAttribute = xMetaEcoreFactory_.createXMetaEAttribute(eAttribute);
						EAnnotation ann = eAttribute.getEAnnotation("XMeta");
						String annotationValue = null;
						if(ann != null){
							annotationValue = ann.getDetails().get("length");
						}
						// A key present with the value 255 is treated as the default length.
						// Attributes whose type is unresolved are skipped in both branches.
						if (ann != null && (ann.getDetails().containsKey("length") && "255".equals(annotationValue))){
							if (eAttribute.getEType() != null){
								// Check to make sure string attribute, if not remove "default" length
								String dataTypeName = eAttribute.getEType().getName();
								if (!"EString".equals(dataTypeName)){
									xMetaEAttribute.unsetLength();																							
								}
							}
						} else if (eAttribute.getEType() != null && annotationValue == null){
							String dataTypeName = eAttribute.getEType().getName();
							if ("EString".equals(dataTypeName)){
								xMetaEAttribute.setLength("255");
							}
						}
					}
				}
			}
		}
	}
	
	
	/***************************************************************************************
	 * 
	 * XMetaEPackage {Level1F} - Apply rid parts for package and contained classes
	 * 
	 ***************************************************************************************/

	private void applyRidParts(Collection dependencies) 
		throws RidPartDuplicateException {
		
		// Assigns rid parts to the package and then to each EClass. A stored value counts as
		// custom and is kept; otherwise a code is generated and written. The package code is
		// checked against the given dependency packages, and each class code against the other
		// classes of this package; a clash throws RidPartDuplicateException naming both sides.
		// update passes null, so dependencies are not checked on that path.
		String ridCode = null;
		boolean isCustom = false;
	
        // package first
        ridCode = XMetaAnnotationUtils.getRidPart(ePackage_);
        if (ridCode == null) {
            ridCode = createRidPartForPackage(ePackage_);
        }
        else {
            isCustom = true;
        }
        if (dependencies != null) {
            Iterator it = dependencies.iterator();
	        while (it.hasNext()) {
	            EPackage depEPackage = (EPackage)it.next();
	            String depEPackageRidCode = XMetaAnnotationUtils.getRidPart(depEPackage);
	            if ((depEPackageRidCode != null) && (ridCode.equals(depEPackageRidCode))) {
	                // conflict. throw exception
	                throw new RidPartDuplicateException("package", ePackage_.getName(), depEPackage.getName());
	            }
	        }
        }
        // we are good, set it as annotation
        if (!isCustom) {
	        // Custom codes are already stored, so only generated ones need writing.
	        XMetaAnnotationUtils.setRidPart(ePackage_, ridCode);
        }
	    
	    // rid parts for the classes
	    EList classifiers = ePackage_.getEClassifiers();
	    Iterator iter = classifiers.iterator();
	    while(iter.hasNext()) {
	        EClassifier eClassifier = (EClassifier) iter.next();
	        if(eClassifier instanceof EClass) {
	            EClass eClass = (EClass)eClassifier;
	            // check if a rid part is already defined
	            isCustom = false;
	            ridCode = null;
	            // Classes are visited in classifier order, and generated codes are written as the
	            // loop goes. A clash between two generated codes is therefore caught when the
	            // second is checked against the first one's stored code.
	            ridCode = XMetaAnnotationUtils.getRidPart(eClass);
	            if (ridCode == null) {
	                ridCode = XMetaEClassImpl.createRidPartForClass(eClass);
	            }
	            else {
	                isCustom = true;
	            }
	            // now check for duplicates wthin the contained classes
	            Iterator iterator2 = ePackage_.getEClassifiers().iterator();
	            while (iterator2.hasNext()) {
	                EClassifier eClassifier2 = (EClassifier) iterator2.next();
	                // Other classes are told apart by name, so a class is never compared with
	                // itself; classifiers that are not EClasses are skipped.
	                if ((eClassifier2 instanceof EClass) && (!eClassifier2.getName().equals(eClassifier.getName()))) {
	                    String depEClassRidCode = XMetaAnnotationUtils.getRidPart(eClassifier2);
	                    if ((depEClassRidCode != null) && (ridCode.equals(depEClassRidCode))) {
	                        // conflict. throw exception
	                        throw new RidPartDuplicateException("class", eClassifier.getName(), eClassifier2.getName());
	                    }
	                }
	            }
                if (!isCustom) {
                    XMetaAnnotationUtils.setRidPart(eClassifier, ridCode);
                }
	        }
	    }
	}	

	/**
	 * Builds a rid code as the hexadecimal form of String.hashCode of the package name. For
	 * example, name "a" hashes to 97 and gives "61", while a negative hash yields eight hex
	 * digits, such as -1 giving "ffffffff". A null package, null name or empty name returns null.
	 * Different names can hash to the same code.
	 */
	public String createRidPartForPackage(EPackage ePackage) {
		// create a hexadecimal string of the hashcode value of the package name
		String code = null;
		if (ePackage != null) {
			String name = ePackage.getName();
			if (name != null && name.length() > 0) {
				code = Integer.toHexString(name.hashCode());
			}	
		}
		return code;
	}

	
	/***************************************************************************************
	 * 
	 * XMetaEPackage {Level1G} - Apply Locking Root
	 * 
	 ***************************************************************************************/

	private void applyRootOfLocking() throws RootOfLockingException, RootOfLockingLockedByRootAppliedException, LockingRootAppliedException{
		// Make a list of the xmeta classes that are locked by a root container
		Collection processed = new ArrayList();
		// Reused for both the root's annotation and each contained class's annotation. The root's
		// rootOfLocking value is read before the reuse, so the overwrite does not disturb the
		// check of the current class.
		EAnnotation eAnnotation = null;
		// Loop through all the Eclasses
		EList classifiers = ePackage_.getEClassifiers();
		Iterator it = classifiers.iterator();
		while(it.hasNext()){
			EClassifier eClassifier = (EClassifier)it.next();
			if (eClassifier instanceof EClass){
				EClass eClass = (EClass)eClassifier;
				// Find the "ROOT" Annotation for XMeta on this class
				eAnnotation = eClass.getEAnnotation("XMeta");
				if (eAnnotation != null){
					String value = eAnnotation.getDetails().get("rootOfLocking");
					if(value != null && value.equals("true")){
						// This is the root container
						EList containmentList = eClass.getEAllContainments();
						Iterator it2 = containmentList.iterator();
						while(it2.hasNext()){
							EReference eReference = (EReference)it2.next();
							EClass containedEClass = eReference.getEReferenceType();
							if(containedEClass != null){
								
								// Check if this locked class is the same as the "root" container (that would be an error!)
								if(containedEClass.getName().equals(eClass.getName())){
									throw new RootOfLockingException("self", eClass.getName());
								}
								// Check if this locked class is the root container for another container (that would also be an error)
								eAnnotation = containedEClass.getEAnnotation("XMeta");
								if (eAnnotation != null){
									String annotationValue = eAnnotation.getDetails().get("rootOfLocking");
									if(annotationValue != null && annotationValue.equals("true")){
										throw new RootOfLockingException("other", eClass.getName());		
									}
								}
							} 
							// Now lets look for "LockedByRoot"
							applyLockedByRootAnnotation(containedEClass, processed, eClass);
						}
					}
				}
			}
		}
		
		// Check to see if a super class is locked by root and apply the "lockedByRoot" to it all of its subclasses
		boolean changes = true;
		// Each pass may mark new classes, which can make further subclasses eligible, so passes
		// repeat until one reports no change.
		while (changes){
			changes = applyLockedByRootInheritance(processed);
		}
		// Runs last because it works from the final lockedByRoot marks, including those added
		// through inheritance.
		applyLockingRootAttributes();
	}
	
	/**
	 * Marks one class as locked and recurses into everything it contains. The processed collection
	 * stops repeat visits, which also ends recursion on cyclic containment. A class from another
	 * package is not marked itself; each of its subclasses in this package is marked in its place.
	 * Any class reached through containment that is itself a root throws RootOfLockingException
	 * with "other" and the locked class's name.
	 */
	private void applyLockedByRootAnnotation(EClass lockedClass, Collection processed, EClass containerClass) 
		throws RootOfLockingException, RootOfLockingLockedByRootAppliedException{
		// Prevent locked classes from being checked more than once
		if (processed.contains(lockedClass)) return;    
		processed.add(lockedClass);
		// Its possible that the locked class is external and not defined in the XMeta package being enhanced (ColumnSet, TableColumn, ect)
		// If so look for ALL the subclasses that are defined in the local package
		if(lockedClass.getEPackage().equals(ePackage_)){
			xMetaEClass_ = xMetaEcoreFactory_.createXMetaEClass(lockedClass, this);
			((XMetaEClassImpl)xMetaEClass_).addLockedByRoot(lockedClass);
		} else {
			// Loop through all the sub classes that are in the current XMeta Package below the lockedClass
			XMetaEcoreUtil xMetaEcoreUtil = new XMetaEcoreUtil();
			// Each subclass goes through this same method, so it is added to processed and its own
			// containments are walked too.
			Collection subClasses = xMetaEcoreUtil.getSubClassesInPackage(lockedClass, ePackage_);
			Iterator it = subClasses.iterator();
			while(it.hasNext()){
				EClass eClass = (EClass)it.next();
				applyLockedByRootAnnotation(eClass, processed, containerClass);
			}
		}
		
		EList nestedContainmentList = lockedClass.getEAllContainments();
		Iterator it2 = nestedContainmentList.iterator();
		while(it2.hasNext()){
			EReference eReference = (EReference)it2.next();
			// Now lets make sure that there are no other "root" containers below it.
			EClass containedEClass = eReference.getEReferenceType();
			if(containedEClass != null){
				EAnnotation ann = containedEClass.getEAnnotation("XMeta");
				if(ann != null){
					String value = ann.getDetails().get("rootOfLocking");
					if(value != null && value.equals("true")){
						throw new RootOfLockingException("other", lockedClass.getName());
					}
				}
			}
			// Now loop through that classes contained objects
			applyLockedByRootAnnotation(containedEClass, processed, lockedClass);
		}
	}
	
	/**
	 * Marks every EClass of the package that lacks lockedByRoot but has a direct or indirect
	 * supertype carrying it. getEAllSuperTypes covers the whole chain, so for A extends B extends
	 * C with only C marked, both A and B are found in one pass. Returns true when at least one
	 * such class was found, which makes the caller run another pass.
	 */
	private boolean applyLockedByRootInheritance(Collection processed) 
		throws RootOfLockingException, RootOfLockingLockedByRootAppliedException{
		// If a superclass has been annotation with "LockedByRoot" then all of it sub classes also should be.
		// Returns true if any class was changed, so the caller repeats until nothing changes
		boolean changes = false;
		EList classifiers = ePackage_.getEClassifiers();
		Iterator it =classifiers.iterator();
		while(it.hasNext()){
			EClassifier eClassifier = (EClassifier)it.next();
			if(eClassifier instanceof EClass){
				EClass eClass = (EClass)eClassifier;
				xMetaEClass_ = xMetaEcoreFactory_.createXMetaEClass(eClass, this);
				//checks if the eClass has an XMeta Annotation "lockedByRoot"
				if(!((XMetaEClassImpl)xMetaEClass_).hasLockedByRoot(eClass)){
					EList superTypes = eClass.getEAllSuperTypes();
					Iterator it2 = superTypes.iterator();
					while (it2.hasNext()){
						EClass superType = (EClass)it2.next();
						xMetaEClass_ = xMetaEcoreFactory_.createXMetaEClass(superType, this);
						if(((XMetaEClassImpl)xMetaEClass_).hasLockedByRoot(superType)){
							changes = true;		
							applyLockedByRootAnnotation(eClass, processed, null);
						}
					}
				}
			}
		}
		return changes;
	}
	
	/**
	 * For each locked EClass without a "_xmeta_lockingRoot" feature, finds its base locked class
	 * and adds the locking root attribute there. getEStructuralFeature also finds inherited
	 * features, so once the base class has the attribute, its locked subclasses are skipped. A
	 * base class whose package nsURI differs from this class's is not changed;
	 * LockingRootAppliedException is thrown with its name instead.
	 */
	private void applyLockingRootAttributes() throws LockingRootAppliedException{
		// Loop through all the Eclasses
		EList classifiers = ePackage_.getEClassifiers();
		Iterator it = classifiers.iterator();
		while(it.hasNext()){
			EClassifier eClassifier = (EClassifier)it.next();
			if(eClassifier instanceof EClass){
				EClass eClass = (EClass)eClassifier;
				xMetaEClass_ = xMetaEcoreFactory_.createXMetaEClass(eClass, this);
				//checks if the eClass has an XMeta Annotation "lockedByRoot"
				if(((XMetaEClassImpl)xMetaEClass_).hasLockedByRoot(eClass)){
					EStructuralFeature sf = eClass.getEStructuralFeature("_xmeta_lockingRoot");
					if(sf == null){
						EClass baseClass = ((XMetaEClassImpl)xMetaEClass_).getBaseLockedByRootClass(eClass);
						if (baseClass != null){
							// Compares nsURI strings. update has already set this package's nsURI
							// through updateNsURI before this runs.
							if (baseClass.getEPackage().getNsURI().equals(eClass.getEPackage().getNsURI())){
								xMetaEClass_ = xMetaEcoreFactory_.createXMetaEClass(baseClass, this);
								((XMetaEClassImpl)xMetaEClass_).addLockingRootAttribute(baseClass);
							} else {
								throw new LockingRootAppliedException(baseClass.getName());
							}
						}
					}
				}
			}
		}
	}
	
	
	/***************************************************************************************
	 * 
	 * XMetaEPackage {Util}
	 * 
	 ***************************************************************************************/

	/**
	 * Once Identifies and all the EOpposites have been processed determine which specific
	 * references are at the top of a M to N relationship.  It is safe to mark this side and not
	 * the opposite.  
	 */
	private boolean areReferencesMtoN(EReference firstRef, EReference secondRef){
		// Both references must be many-valued, meaning an upper bound above 1 or negative;
		// negative covers EMF's unbounded -1 and unspecified -2. For example, bounds -1 and 5
		// qualify, while 1 and -1 do not. The first reference's opposite must also be the second
		// one.
		boolean result = false;
		if ( (firstRef.getUpperBound() > 1 || firstRef.getUpperBound() < 0) && (secondRef.getUpperBound() > 1 || secondRef.getUpperBound() < 0)){
			if (firstRef.getEOpposite().equals(secondRef)){
				result = true;
			}
		}
		return result;
	}

	/***************************************************************************************
	 * 
	 * XMetaEPackage {Level1A} - Validation all IXMetaEcore objects on setters and construction
	 * 
	 ***************************************************************************************/
	
	/* (non-Javadoc)
	 * @see com.ibm.xmeta.emf.xmetaecore.IXMetaEPackage#validate()
	 */
	public List validate() throws PackageException {
		// Passing null means the validator sees no dependency packages.
		return validate(null);		// validate without dependencies
	}
	
	/* (non-Javadoc)
	 * @see com.ibm.xmeta.emf.xmetaecore.IXMetaEPackage#validate(org.eclipse.emf.common.util.EList)
	 */
	public List validate(EList dependencies) throws PackageException {
		// Loop through the validators and append any warning messages
		IXMetaEPackageValidator xmEPackageValidator = xMetaEcoreValidatorFactory_.createXMetaEPackageValidator();
		// Copies the validator's warnings into a new list that the caller owns.
		List warnings = new ArrayList();
		warnings.addAll(xmEPackageValidator.validate(ePackage_, dependencies));
		return warnings;
	}
	
	/* (non-Javadoc)
	 * @see com.ibm.xmeta.emf.xmetaecore.IXMetaEPackage#validateArtifacts()
	 */
	public List validateArtifacts() throws PackageException {
		// Loop through the validators and append any warning messages
		IXMetaEPackageValidator xmEPackageValidator = xMetaEcoreValidatorFactory_.createXMetaEPackageValidator();
		// Reading the four sets through their getters creates any missing one, so this call can
		// add empty sets to the map. getAssetClosureRules may build and cache rules here, and it
		// passes null to its validator when the asset closure set has no annotations. Warnings
		// from the six checks are gathered in this fixed order.
		List warnings = new ArrayList();
		warnings.addAll(xmEPackageValidator.validateSemantics(ePackage_, getSemanticAnnotations()));
		warnings.addAll(xmEPackageValidator.validateDeleteRules(ePackage_, getDeleteRules()));
		warnings.addAll(xmEPackageValidator.validateIdentity(ePackage_, getIdentity()));
		warnings.addAll(xmEPackageValidator.validateIdentityDefinitions(ePackage_, getIdentityDefinitions()));
		warnings.addAll(xmEPackageValidator.validateAssetClosure(ePackage_, getAssetClosure()));
		warnings.addAll(xmEPackageValidator.validateAssetClosureRules(ePackage_, getAssetClosureRules()));
		return warnings;
	}
	
	/***************************************************************************************
	 * 
	 * XMetaEPackage {update()}
	 * update the EPackage, all XMeta EClasses and XMeta EAttributes
	 ***************************************************************************************/
	    public static final String NAMESPACE_URI_PREFIX = "http:///"; //$NON-NLS-1$
	    public static final String ECORE_FILE_EXTENSION = "ecore"; //$NON-NLS-1$
	    
	    /**
	     * Flag and URI keys read by updateNsURI. The three asset closure keys name package-level
	     * and class-level annotations in the asset closure set.
	     */
	    public static final String EANNOTATION_NSURI_XMETA_ORIGINAL = "nsURIXMetaOriginal"; //$NON-NLS-1$
	    public static final String EANNOTATION_NSURI = "nsURI"; //$NON-NLS-1$
		public static final String EANNOTATION_ASSET_CLOSURE_CONTAINMENT = "assetClosureContainment";
		public static final String EANNOTATION_ASSET_CLOSURE_SIMPLE_REFERENCE = "assetClosureSimpleReference";
		public static final String EANNOTATION_ASSET_CLOSURE_MANDATORY = "assetClosureMandatory";
	    /**
	     * Detail key for the version string written by applyXmetaVersionNumber.
	     */
	    public static final String EANNOTATION_MDSDK_VERSION = "mdsdkVersion"; //$NON-NLS-1$
	    /**
	     * Asset Closure rules
	     */
		public static final String ASSET_CLOSURE_INCLUDE = "include";
		public static final String ASSET_CLOSURE_EXCLUDE = "exclude";
		public static final String ASSET_CLOSURE_LINKPOINT = "linkpoint";
		public static final String ASSET_CLOSURE_DEFAULT = "default";
		public static final String ASSET_CLOSURE = "assetClosure";
		public static final String DEFAULT_COPYRIGHT = "IBM Confidential, OCO Source Materials, (c) Copyright IBM Corp. 2006, 2007";

	/**
	 * Sets the XMetaEcore version as an annotation on the EPackage.
	 */
	private void applyXMetaEcoreVersion() {
		// set the XMetaecore version as an annotation
		EAnnotation xmetaEcoreVersionAnnotation = ePackage_.getEAnnotation("XMeta");
		if (xmetaEcoreVersionAnnotation == null) {
			xmetaEcoreVersionAnnotation = EcoreFactory.eINSTANCE.createEAnnotation();
			xmetaEcoreVersionAnnotation.setSource("XMeta");
			ePackage_.getEAnnotations().add(xmetaEcoreVersionAnnotation);
		}
		xmetaEcoreVersionAnnotation.getDetails().put("xmetaEcoreVersion", XMETA_ECORE_VERSION);
    
	}

		/**
		 * Sets the current mdsdk version for this EPackage.
		 */
	  	 public void applyXmetaVersionNumber(){
	        // When version information is unavailable, the method returns before touching the
	        // package: any version written earlier stays, and no annotation is created.
	        String versionNumber = null;
	        try {
	            XMetaVersionNumber version = XMetaVersion.getXMetaVersionNumber();
	            versionNumber = version.getVersionString();
	        } catch (VersionInfoNotAvailableException e){
	        	// Suppress the error - Do not include the mdsdk property if we can't determine the information
	        	return;  
	        }                  
	        EAnnotation xmetaVersionAnnotation = ePackage_.getEAnnotation("XMeta");
	        if (xmetaVersionAnnotation == null) {
	            xmetaVersionAnnotation = EcoreFactory.eINSTANCE.createEAnnotation();
	            xmetaVersionAnnotation.setSource("XMeta");
	            ePackage_.getEAnnotations().add(xmetaVersionAnnotation);
	        }
	        xmetaVersionAnnotation.getDetails().put(EANNOTATION_MDSDK_VERSION, versionNumber);
    }
    
	/**
	 * Initialize the delete rules and assets with major and minor versions from the EPackage. 
	 * Initialize the delete rules eAnnotations with XMetaEcore versions.
	 */
	public void applyArtifactVersions() {
		// set the version on all artifacts
		AnnotationSet deleteRules = getDeleteRules();
		deleteRules.setMajorVersion(getMajorVersion());
		deleteRules.setMinorVersion(getMinorVersion());
		deleteRules.setXmetaEcoreVersion(XMETA_ECORE_VERSION);
        
		AnnotationSet assetClosure = getAssetClosure();
		assetClosure.setMajorVersion(getMajorVersion());
		assetClosure.setMinorVersion(getMinorVersion());
		assetClosure.setXmetaEcoreVersion(XMETA_ECORE_VERSION);
        
		AssetClosureRules assetClosureRules = getAssetClosureRules();
		if (assetClosureRules != null) {
			assetClosureRules.setMajorVersion(getMajorVersion());
			assetClosureRules.setMinorVersion(getMinorVersion());
			assetClosureRules.setXmetaEcoreVersion(XMETA_ECORE_VERSION); 
		}
		AnnotationSet identity = getIdentity();
		identity.setMajorVersion(getMajorVersion());
		identity.setMinorVersion(getMinorVersion());
		identity.setXmetaEcoreVersion(XMETA_ECORE_VERSION);
        
		AnnotationSet semantics = getSemanticAnnotations();
		semantics.setMajorVersion(getMajorVersion());
		semantics.setMinorVersion(getMinorVersion());
		semantics.setXmetaEcoreVersion(XMETA_ECORE_VERSION);
        
	}

	/**
	 * The XMetaEcore update() method
	 * Validate and coerce the EModel to XMeta Standards and apply to defaults.
	 */
	
	public void update() throws PackageException {
		// The prefix is simply the package name. updateNsURI runs before the passes, so later
		// steps, such as the nsURI comparison in applyLockingRootAttributes, see this package's
		// final URI. Each pass changes the package in place, so an exception leaves the earlier
		// passes' changes behind.
		ePackage_.setNsPrefix(ePackage_.getName());
		updateNsURI();

		applyXMetaEcoreVersion();
		applyXmetaVersionNumber();
		// XMetaEPackage {Level1B}
		applyXMetaBase();
		// XMetaEPackage {Level1G}
		applyRootOfLocking();
		// XMetaEPackage {Level1F}
		applyRidParts(null);
		// XMetaEPackage {Level1C}
		applyIntermediateTableNavigateOnly();
		// XMetaEPackage {Level1D}
		applyDisplaysAttribute();
		// XMetaEPackage {Level1E}
		applyDefaultLength();
		
		applyArtifactVersions();		// set the version on all artifacts
	}
	
	/**
	 * Update the namespace URI
	 * @throws PackageException
	 *  
	 */
	protected void updateNsURI() throws PackageException {
		// Validates the package first, then chooses the nsURI. An explicit nsURI setting is used
		// as given. Otherwise, if the isNsUriXMetaOriginal flag is set, the URI is the prefix plus
		// the package name with the ecore extension. Otherwise the prefix is followed by the base
		// package parts, a non-empty major version and the package name. For basePackage "a.b",
		// major version "2" and name "M", the appended segments are a, b, 2 and M, with the
		// extension on M.
		IXMetaEPackageValidator xMetaEPackageValidator = xMetaEcoreValidatorFactory_.createXMetaEPackageValidator();
		URI uri = null;
		String modelName = ePackage_.getName();
		
		xMetaEPackageValidator.validateNsURI(ePackage_);

		// An explicit nsURI annotation wins; otherwise build the URI from the model name
		if (isAnnotationSet(ePackage_, EANNOTATION_NSURI)) {
			uri = URI.createURI(getAnnotationString(EANNOTATION_NSURI, ePackage_));
		} else if (isAnnotationSet(ePackage_, EANNOTATION_NSURI_XMETA_ORIGINAL)) {
			uri = URI.createURI(NAMESPACE_URI_PREFIX);
			uri = uri.appendSegment(modelName);
			uri = uri.appendFileExtension(ECORE_FILE_EXTENSION);
		} else {
			uri = URI.createURI(NAMESPACE_URI_PREFIX);
			EAnnotation modelAnn = ePackage_.getEAnnotation("XMeta");
			if (modelAnn != null) {
				String basePackage = modelAnn.getDetails().get(EANNOTATION_BASE_PACKAGE);
				if ((basePackage != null) && (basePackage.length() > 0)) {
					// Dots become slashes and the result is split on slashes, so each package part
					// becomes its own segment.
					String basePackageSegment = basePackage.replace('.', '/');
					uri = uri.appendSegments(basePackageSegment.split("/"));
				}
			}
			
			if (modelAnn != null) {
				String majorVersion = modelAnn.getDetails().get(EANNOTATION_MAJOR_VERSION);
				if ((majorVersion != null) && (majorVersion.length() > 0)) {
					uri = uri.appendSegment(majorVersion);
				}
			}

			uri = uri.appendSegment(modelName);
			uri = uri.appendFileExtension(ECORE_FILE_EXTENSION);
		}
		ePackage_.setNsURI(uri.toString());
	}

	
	/* (non-Javadoc)
	 * @see com.ibm.xmeta.emf.xmetaecore.IXMetaEPackage#getAuthoringTool()
	 */
	public String getAuthoringTool(){
		return getAnnotationString(EANNOTATION_AUTHORING_TOOL, this.ePackage_);
	}
	
	/* (non-Javadoc)
	 * @see com.ibm.xmeta.emf.xmetaecore.IXMetaEPackage#setAuthoringTool(java.lang.String)
	 */
	public void setAuthoringTool(String name){
		setAnnotationString(EANNOTATION_AUTHORING_TOOL, name, this.ePackage_);
	}
	
	/* (non-Javadoc)
	 * @see com.ibm.xmeta.emf.xmetaecore.IXMetaEPackage#getAuthoringToolVersion()
	 */
	public String getAuthoringToolVersion(){
		return getAnnotationString(EANNOTATION_AUTHORING_TOOL_VERSION, this.ePackage_);
	}
	
	/* (non-Javadoc)
	 * @see com.ibm.xmeta.emf.xmetaecore.IXMetaEPackage#setAuthoringToolVersion(java.lang.String)
	 */
	public void setAuthoringToolVersion(String version){
		setAnnotationString(EANNOTATION_AUTHORING_TOOL_VERSION, version, this.ePackage_);
	}
	
	/* (non-Javadoc)
	 * @see com.ibm.xmeta.emf.xmetaecore.IXMetaEPackage#getAnnotationSets()
	 */
	public EList getAnnotationSets(){
		// Builds a new list on each call, in the map's entry order. The AnnotationSet objects in
		// it are the stored ones, so changes to a set are seen by this package, while adding to or
		// removing from the list is not.
		EList annotationSets = new BasicEList();
		Iterator i = annotationSets_.entrySet().iterator();
		while (i.hasNext()) {
			Map.Entry pairs = (Map.Entry)i.next();
			AnnotationSet annotationSet = (AnnotationSet)pairs.getValue();
			annotationSets.add(annotationSet);
		}
		return annotationSets;
	}
	
	/* (non-Javadoc)
	 * @see com.ibm.xmeta.emf.xmetaecore.IXMetaEPackage#getIdentityDefinitions()
	 */
	public EList getIdentityDefinitions() {
		// A stored non-empty list is returned itself. When none is stored, or the stored list is
		// empty, definitions are generated from the identity set on each call and not kept.
		// Reading the identity set this way also creates it if it is missing.
		EList identityDefinitions = null;
		if (identityDefinitionSets_ != null && !identityDefinitionSets_.isEmpty()) {
			identityDefinitions = identityDefinitionSets_;
		}
		else {
			// generate identity definitions from the main identity annotation set
			AnnotationSet identitySet = getIdentity();
    		identityDefinitions = XMetaIdentityUtil.generateIdentity(identitySet);
		}
		return identityDefinitions;
	}
	
	/* (non-Javadoc)
	 * @see com.ibm.xmeta.emf.xmetaecore.IXMetaEPackage#setIdentityDefinitions(org.eclipse.emf.common.util.EList)
	 */
	public void setIdentityDefinitions(EList identityDefinitionSets) {
		// Stores the caller's list itself; an empty list behaves like no list in
		// getIdentityDefinitions.
		identityDefinitionSets_ = identityDefinitionSets;
	}
	
	/* (non-Javadoc)
	 * @see com.ibm.xmeta.emf.xmetaecore.IXMetaEPackage#unsetIdentityDefinitions()
	 */
	public void unsetIdentityDefinitions() {
		identityDefinitionSets_ = null;
	}
	
	/* (non-Javadoc)
	 * @see com.ibm.xmeta.emf.xmetaecore.IXMetaEPackage#setDeleteRules(com.ibm.xmeta.model.XMetaAnnotation.AnnotationSet)
	 */
	public void setDeleteRules(AnnotationSet annotationSet){
		// Replaces any set stored under "delete_rules"; the name of the given set is not checked.
		annotationSets_.put("delete_rules", annotationSet);
	}

	/* (non-Javadoc)
	 * @see com.ibm.xmeta.emf.xmetaecore.IXMetaEPackage#getDeleteRules()
	 */
	public AnnotationSet getDeleteRules(){
		// Creates an empty set named after its key and tied to this package on first read, then
		// stores it, so later calls return the same object.
		AnnotationSet deleteRulesAnnotationSet;
		// If an AnnotationSet for "Delete Rules" exists return it, else create an empty one
		if (annotationSets_.containsKey("delete_rules")) {
			deleteRulesAnnotationSet = (AnnotationSet)annotationSets_.get("delete_rules");
		} else {
			deleteRulesAnnotationSet = xMetaAnnotationFactory_.createAnnotationSet();
			deleteRulesAnnotationSet.setName("delete_rules");
			deleteRulesAnnotationSet.setPackage(ePackage_);
			annotationSets_.put("delete_rules", deleteRulesAnnotationSet);
		}

		return deleteRulesAnnotationSet;
	}

	/* (non-Javadoc)
	 * @see com.ibm.xmeta.emf.xmetaecore.IXMetaEPackage#unsetDeleteRules()
	 */
	public void unsetDeleteRules(){
		// indexOfKey returns -1 for a missing key, so removing an absent set does nothing.
		int index = annotationSets_.indexOfKey("delete_rules");
		if (index >= 0 && index < annotationSets_.size()) {
			annotationSets_.remove(index);
		}
	}

	/* (non-Javadoc)
	 * @see com.ibm.xmeta.emf.xmetaecore.IXMetaEPackage#setAssetClosure(com.ibm.xmeta.model.XMetaAnnotation.AnnotationSet)
	 */
	public void setAssetClosure(AnnotationSet annotationSet){
		annotationSets_.put("asset_closure", annotationSet);
	}

	/* (non-Javadoc)
	 * @see com.ibm.xmeta.emf.xmetaecore.IXMetaEPackage#getAssetClosure()
	 */
	public AnnotationSet getAssetClosure(){
		AnnotationSet assetClosureAnnotationSet;
		// If an AnnotationSet for "Asset Closure" exists return it, else create an empty one
		if (annotationSets_.containsKey("asset_closure")) {
			assetClosureAnnotationSet = (AnnotationSet)annotationSets_.get("asset_closure");
		} else {
			assetClosureAnnotationSet = xMetaAnnotationFactory_.createAnnotationSet();
			assetClosureAnnotationSet.setName("asset_closure");
			assetClosureAnnotationSet.setPackage(ePackage_);
			annotationSets_.put("asset_closure", assetClosureAnnotationSet);
		}

		return assetClosureAnnotationSet;
	}

	/* (non-Javadoc)
	 * @see com.ibm.xmeta.emf.xmetaecore.IXMetaEPackage#unsetAssetClosure()
	 */
	public void unsetAssetClosure(){
		int index = annotationSets_.indexOfKey("asset_closure");
		if (index >= 0 && index < annotationSets_.size()) {
			annotationSets_.remove(index);
		}
	}

	/* (non-Javadoc)
	 * @see com.ibm.xmeta.emf.xmetaecore.IXMetaEPackage#getAssetClosureRules()
	 */
	public AssetClosureRules getAssetClosureRules() {
		// Returns cached rules when present. Otherwise reads the asset closure set; if it has no
		// annotations, returns null and caches nothing, so a later call looks again. Otherwise
		// builds the rules in three steps: package defaults, then class and reference rules, then
		// defaults for classes still without a rule. The result is cached, and annotations added
		// afterwards do not reach it until unsetAssetClosureRules clears the cache.
		ClosureAction defaultAssetClosureContainment = null;
		ClosureAction defaultAssetClosureSimpleReference = null;
		ClosureAction defaultAssetClosureMandatory = null;		
		EPackage defaultEPackage = null;
		if (assetClosureRules_ != null) {
			return assetClosureRules_;
		}
		AnnotationSet assetClosureSet = getAssetClosure();
		EList assetClosureList = assetClosureSet.getAnnotations();
		if (assetClosureList.isEmpty()) {
			return null;
		}
		AssetClosureRules closureRules = IMPORT_EXPORT_FACTORY.createAssetClosureRules();
		// First Identify Package levels defaults
		Iterator it1 = assetClosureList.iterator();
		while (it1.hasNext()) {
			Annotation annotation = (Annotation)it1.next();
			if (annotation.getModelElement() instanceof EPackage) {
				defaultEPackage = (EPackage)annotation.getModelElement();
				if (EANNOTATION_ASSET_CLOSURE_CONTAINMENT.equals(annotation.getName())) {
					if (ASSET_CLOSURE_LINKPOINT.equals(annotation.getValue())) {
						defaultAssetClosureContainment = ClosureAction.LINKPOINT_LITERAL;
					}
					else if (ASSET_CLOSURE_INCLUDE.equals(annotation.getValue())) {
						defaultAssetClosureContainment = ClosureAction.INCLUDE_LITERAL;
					}
					else if (ASSET_CLOSURE_EXCLUDE.equals(annotation.getValue())) {
						defaultAssetClosureContainment = ClosureAction.EXCLUDE_LITERAL;
					}
					else if (ASSET_CLOSURE_DEFAULT.equals(annotation.getValue())) {
						defaultAssetClosureContainment = ClosureAction.DEFAULT_LITERAL;
					}
				}
				else if (EANNOTATION_ASSET_CLOSURE_SIMPLE_REFERENCE.equals(annotation.getName())) {
					if (ASSET_CLOSURE_LINKPOINT.equals(annotation.getValue())) {
						defaultAssetClosureSimpleReference = ClosureAction.LINKPOINT_LITERAL;
					}
					else if (ASSET_CLOSURE_INCLUDE.equals(annotation.getValue())) {
						defaultAssetClosureSimpleReference = ClosureAction.INCLUDE_LITERAL;
					}
					else if (ASSET_CLOSURE_EXCLUDE.equals(annotation.getValue())) {
						defaultAssetClosureSimpleReference = ClosureAction.EXCLUDE_LITERAL;
					}
					else if (ASSET_CLOSURE_DEFAULT.equals(annotation.getValue())) {
						defaultAssetClosureSimpleReference = ClosureAction.DEFAULT_LITERAL;
					}
				}
				else if (EANNOTATION_ASSET_CLOSURE_MANDATORY.equals(annotation.getName())) {
					if (ASSET_CLOSURE_LINKPOINT.equals(annotation.getValue())) {
						defaultAssetClosureMandatory = ClosureAction.LINKPOINT_LITERAL;
					}
					else if (ASSET_CLOSURE_INCLUDE.equals(annotation.getValue())) {
						defaultAssetClosureMandatory = ClosureAction.INCLUDE_LITERAL;
					}
					else if (ASSET_CLOSURE_EXCLUDE.equals(annotation.getValue())) {
						defaultAssetClosureMandatory = ClosureAction.EXCLUDE_LITERAL;
					}
					else if (ASSET_CLOSURE_DEFAULT.equals(annotation.getValue())) {
						defaultAssetClosureMandatory = ClosureAction.DEFAULT_LITERAL;
					}
				}
			}
		}
			
		// Next Identify all the class overrides of default behavior or forward reference actions
		Iterator it2 = assetClosureList.iterator();
		while (it2.hasNext()) {
			Annotation annotation = (Annotation)it2.next();
			if (annotation.getModelElement() instanceof EClass) {
				ClassClosureRule classClosureRule;
				String refValue=null, closureValue= null;
				if (EANNOTATION_ASSET_CLOSURE_CONTAINMENT.equals(annotation.getName())) {
					classClosureRule = getClassClosureRule(closureRules, (EClass)annotation.getModelElement());
					if (ASSET_CLOSURE_LINKPOINT.equals(annotation.getValue())) {
						classClosureRule.setContainedObjectDefault(ClosureAction.LINKPOINT_LITERAL);
					}
					else if (ASSET_CLOSURE_INCLUDE.equals(annotation.getValue())) {
						classClosureRule.setContainedObjectDefault(ClosureAction.INCLUDE_LITERAL);
					}
					else if (ASSET_CLOSURE_EXCLUDE.equals(annotation.getValue())) {
						classClosureRule.setContainedObjectDefault(ClosureAction.EXCLUDE_LITERAL);
					}
					else if (ASSET_CLOSURE_DEFAULT.equals(annotation.getValue())) {
						classClosureRule.setContainedObjectDefault(ClosureAction.DEFAULT_LITERAL);
					}
				}
				else if (EANNOTATION_ASSET_CLOSURE_SIMPLE_REFERENCE.equals(annotation.getName())) {
					classClosureRule = getClassClosureRule(closureRules, (EClass)annotation.getModelElement());
					if (ASSET_CLOSURE_LINKPOINT.equals(annotation.getValue())) {
						classClosureRule.setReferencedObjectDefault(ClosureAction.LINKPOINT_LITERAL);
					}
					else if (ASSET_CLOSURE_INCLUDE.equals(annotation.getValue())) {
						classClosureRule.setReferencedObjectDefault(ClosureAction.INCLUDE_LITERAL);
					}
					else if (ASSET_CLOSURE_EXCLUDE.equals(annotation.getValue())) {
						classClosureRule.setReferencedObjectDefault(ClosureAction.EXCLUDE_LITERAL);
					}
					else if (ASSET_CLOSURE_DEFAULT.equals(annotation.getValue())) {
						classClosureRule.setReferencedObjectDefault(ClosureAction.DEFAULT_LITERAL);
					}
				}
				else if (EANNOTATION_ASSET_CLOSURE_MANDATORY.equals(annotation.getName())) {
					classClosureRule = getClassClosureRule(closureRules, (EClass)annotation.getModelElement());
					if (ASSET_CLOSURE_LINKPOINT.equals(annotation.getValue())) {
						classClosureRule.setMandatoryObjectDefault(ClosureAction.LINKPOINT_LITERAL);
					}
					else if (ASSET_CLOSURE_INCLUDE.equals(annotation.getValue())) {
						classClosureRule.setMandatoryObjectDefault(ClosureAction.INCLUDE_LITERAL);
					}
					else if (ASSET_CLOSURE_EXCLUDE.equals(annotation.getValue())) {
						classClosureRule.setMandatoryObjectDefault(ClosureAction.EXCLUDE_LITERAL);
					}
					else if (ASSET_CLOSURE_DEFAULT.equals(annotation.getValue())) {
						classClosureRule.setMandatoryObjectDefault(ClosureAction.DEFAULT_LITERAL);
					}
				}
				else if (ASSET_CLOSURE.equals(annotation.getName())) {
					// The value must split on ':' into exactly two parts. For example,
					// "owner:include" gives reference owner and action include, while "owner" or
					// "a:b:c" is ignored.
					String[] annotationValues = annotation.getValue().split(":");
					if (annotationValues.length == 2) {
						refValue = annotationValues[0];
						closureValue = annotationValues[1];
						addAssetClosureReferenceOveride(closureRules, (EClass)annotation.getModelElement(), refValue, closureValue); 
					}
				}
			}
			
			// Every annotation on an EReference produces its own forward reference rule, whatever
			// its name. The rule is added even when the value matches none of the four actions, in
			// which case its action stays unset.
			if (annotation.getModelElement() instanceof EReference) {
				ForwardReferenceRule forwardReferenceRule = IMPORT_EXPORT_FACTORY.createForwardReferenceRule();
				forwardReferenceRule.setEReference((EReference)annotation.getModelElement());
				if (ASSET_CLOSURE_LINKPOINT.equals(annotation.getValue())) {
					forwardReferenceRule.setTargetObjectAction(ClosureAction.LINKPOINT_LITERAL);
				}
				else if (ASSET_CLOSURE_INCLUDE.equals(annotation.getValue())) {
					forwardReferenceRule.setTargetObjectAction(ClosureAction.INCLUDE_LITERAL);
				}
				else if (ASSET_CLOSURE_EXCLUDE.equals(annotation.getValue())) {
					forwardReferenceRule.setTargetObjectAction(ClosureAction.EXCLUDE_LITERAL);
				}
				else if (ASSET_CLOSURE_DEFAULT.equals(annotation.getValue())) {
					forwardReferenceRule.setTargetObjectAction(ClosureAction.DEFAULT_LITERAL);
				}
				closureRules.getForwardReferenceRules().add(forwardReferenceRule);
			}
		}
		
		// Apply defaults for defaultEPackage to classes that did not have rules
		if (defaultAssetClosureContainment != null && defaultAssetClosureSimpleReference != null && defaultAssetClosureMandatory != null){
			Iterator it = defaultEPackage.getEClassifiers().iterator();
			while (it.hasNext()){
				EClassifier classifier = (EClassifier)it.next();
				if (classifier instanceof EClass){
					boolean classRuleFound = false;
					Iterator it3 = closureRules.getClassRules().iterator();
					while (it3.hasNext()){
						ClassClosureRule classClosureRule = (ClassClosureRule)it3.next();
						if (classClosureRule.getEClass().getName().equals(classifier.getName())){
							classRuleFound = true;
						}
					}
					if (classRuleFound == false){
						ClassClosureRule classClosureRule = getClassClosureRule(closureRules, (EClass) classifier);
						classClosureRule.setContainedObjectDefault(defaultAssetClosureContainment);
						classClosureRule.setReferencedObjectDefault(defaultAssetClosureSimpleReference );
						classClosureRule.setMandatoryObjectDefault(defaultAssetClosureMandatory);
					}
				}
			}
		}

		assetClosureRules_ = closureRules;
		return assetClosureRules_;
	}

	/* (non-Javadoc)
	 * @see com.ibm.xmeta.emf.xmetaecore.IXMetaEPackage#setAssetClosureRules(com.ibm.xmeta.shared.model.XMetaImportExport.AssetClosureRules)
	 */
	public void setAssetClosureRules(AssetClosureRules assetClosureRules) {
		assetClosureRules_ = assetClosureRules;
	}

	/* (non-Javadoc)
	 * @see com.ibm.xmeta.emf.xmetaecore.IXMetaEPackage#unsetAssetClosureRules()
	 */
	public void unsetAssetClosureRules() {
		assetClosureRules_ = null;
	}

	/**
	 * Looks up the reference by name among all references of the class, inherited ones included,
	 * keeping the last match. If no name matches, the rule is still added, with a null reference
	 * and the class set. An unknown action leaves the target action unset.
	 */
	private void addAssetClosureReferenceOveride(AssetClosureRules closureRules, EClass eClass, String refValue, String closureValue) {
		EReference ref = null;
		EList references = eClass.getEAllReferences();
		Iterator itr = references.iterator();
		while (itr.hasNext()) {
			EReference eReference = (EReference)itr.next();
			if (refValue.equals(eReference.getName())) {
				ref = eReference;
			}
		}
		ForwardReferenceRule forwardReferenceRule = IMPORT_EXPORT_FACTORY.createForwardReferenceRule();
		forwardReferenceRule.setEReference(ref);
		forwardReferenceRule.setEClass(eClass);
		if (ASSET_CLOSURE_LINKPOINT.equals(closureValue)) {
			forwardReferenceRule.setTargetObjectAction(ClosureAction.LINKPOINT_LITERAL);
		}
		else if (ASSET_CLOSURE_INCLUDE.equals(closureValue)) {
			forwardReferenceRule.setTargetObjectAction(ClosureAction.INCLUDE_LITERAL);
		}
		else if (ASSET_CLOSURE_EXCLUDE.equals(closureValue)) {
			forwardReferenceRule.setTargetObjectAction(ClosureAction.EXCLUDE_LITERAL);
		}
		else if (ASSET_CLOSURE_DEFAULT.equals(closureValue)) {
			forwardReferenceRule.setTargetObjectAction(ClosureAction.DEFAULT_LITERAL);
		}
		closureRules.getForwardReferenceRules().add(forwardReferenceRule);
	}

	/**
	 * Reads only the annotation this object created through setAssetClosureContainment. A
	 * package-level annotation already present in the asset closure set is not seen here, so this
	 * returns null until the setter runs.
	 */
	public String getAssetClosureContainment() {
		if (assetClosureContainment_ == null){
			return null;
		} else {
		return assetClosureContainment_.getValue();
		}
	}

	public void setAssetClosureContainment(String value) {
		// Each call creates and adds a new annotation. Calling it twice leaves two containment
		// annotations in the set while the field tracks only the second, so the unset method
		// removes only that one. Asset closure rules already cached are not rebuilt.
		assetClosureContainment_ = xMetaAnnotationFactory_.createAnnotation();
		assetClosureContainment_.setName(EANNOTATION_ASSET_CLOSURE_CONTAINMENT);
		assetClosureContainment_.setValue(value);
		assetClosureContainment_.setModelElement(ePackage_);
		AnnotationSet assetClosureAnnotationSet = getAssetClosure();
		assetClosureAnnotationSet.getAnnotations().add(assetClosureContainment_);
	}

	/**
	 * Removes the annotation tracked by the field and then forgets it; annotations in the set that
	 * this object did not create stay.
	 */
	public void unsetAssetClosureContainment() {
		AnnotationSet assetClosureAnnotationSet = getAssetClosure();
		assetClosureAnnotationSet.getAnnotations().remove(assetClosureContainment_);
		assetClosureContainment_ = null;
	}

	public String getAssetClosureSimpleReference() {
		if (assetClosureSimpleReference_ == null){
			return null;
		} else {
		return assetClosureSimpleReference_.getValue();
		}
	}

	/**
	 * Behaves like setAssetClosureContainment for the simple reference kind, including adding a
	 * new annotation on every call.
	 */
	public void setAssetClosureSimpleReference(String value) {
		assetClosureSimpleReference_ = xMetaAnnotationFactory_.createAnnotation();
		assetClosureSimpleReference_.setName(EANNOTATION_ASSET_CLOSURE_SIMPLE_REFERENCE);
		assetClosureSimpleReference_.setValue(value);
		assetClosureSimpleReference_.setModelElement(ePackage_);
		AnnotationSet assetClosureAnnotationSet = getAssetClosure();
		assetClosureAnnotationSet.getAnnotations().add(assetClosureSimpleReference_);
	}

	public void unsetAssetClosureSimpleReference() {
		AnnotationSet assetClosureAnnotationSet = getAssetClosure();
		assetClosureAnnotationSet.getAnnotations().remove(assetClosureSimpleReference_);
		assetClosureSimpleReference_ = null;
	}

	public String getAssetClosureMandatory() {
		if (assetClosureMandatory_ == null){
			return null;
		} else {
		return assetClosureMandatory_.getValue();
		}
	}

	/**
	 * Behaves like setAssetClosureContainment for the mandatory kind, including adding a new
	 * annotation on every call.
	 */
	public void setAssetClosureMandatory(String value) {
		assetClosureMandatory_ = xMetaAnnotationFactory_.createAnnotation();
		assetClosureMandatory_.setName(EANNOTATION_ASSET_CLOSURE_MANDATORY);
		assetClosureMandatory_.setValue(value);
		assetClosureMandatory_.setModelElement(ePackage_);
		AnnotationSet assetClosureAnnotationSet = getAssetClosure();
		assetClosureAnnotationSet.getAnnotations().add(assetClosureMandatory_);
	}

	public void unsetAssetClosureMandatory() {
		AnnotationSet assetClosureAnnotationSet = getAssetClosure();
		assetClosureAnnotationSet.getAnnotations().remove(assetClosureMandatory_);
		assetClosureMandatory_ = null;
	}

	/* (non-Javadoc)
	 * @see com.ibm.xmeta.emf.xmetaecore.IXMetaEPackage#setIdentity(com.ibm.xmeta.model.XMetaAnnotation.AnnotationSet)
	 */
	public void setIdentity(AnnotationSet annotationSet){
		// Replaces any set stored under "identity", which getIdentityDefinitions uses as its
		// fallback source.
		annotationSets_.put("identity", annotationSet);
	}

	/* (non-Javadoc)
	 * @see com.ibm.xmeta.emf.xmetaecore.IXMetaEPackage#getIdentity()
	 */
	public AnnotationSet getIdentity(){
		AnnotationSet identityAnnotationSet;
		// If an AnnotationSet for "Identity" exists return it, else create an empty one
		if (annotationSets_.containsKey("identity")) {		
			identityAnnotationSet = (AnnotationSet)annotationSets_.get("identity");
		} else {
			identityAnnotationSet = xMetaAnnotationFactory_.createAnnotationSet();
			identityAnnotationSet.setName("identity");
			identityAnnotationSet.setPackage(ePackage_);
			annotationSets_.put("identity", identityAnnotationSet);
		}

		return identityAnnotationSet;
	}
	
	/* (non-Javadoc)
	 * @see com.ibm.xmeta.emf.xmetaecore.IXMetaEPackage#unsetIdentity()
	 */
	public void unsetIdentity(){
		int index = annotationSets_.indexOfKey("identity");
		if (index >= 0 && index < annotationSets_.size()) {
			annotationSets_.remove(index);
		}
	}
	
	/* (non-Javadoc)
	 * @see com.ibm.xmeta.emf.xmetaecore.IXMetaEPackage#setSemanticAnnotations(com.ibm.xmeta.model.XMetaAnnotation.AnnotationSet)
	 */
	public void setSemanticAnnotations(AnnotationSet annotationSet){
		// Replaces any set stored under "semantics"; validateArtifacts and applyArtifactVersions
		// read it back through the getter.
		annotationSets_.put("semantics", annotationSet);
	}

	/* (non-Javadoc)
	 * @see com.ibm.xmeta.emf.xmetaecore.IXMetaEPackage#getSemanticAnnotations()
	 */
	public AnnotationSet getSemanticAnnotations(){
		AnnotationSet semanticAnnotationSet;
		// If an AnnotationSet for "Semantic Annotations" exists return it, else create an empty one
		if (annotationSets_.containsKey("semantics")) {
			semanticAnnotationSet = (AnnotationSet)annotationSets_.get("semantics");
		} else {
			semanticAnnotationSet = xMetaAnnotationFactory_.createAnnotationSet();
			semanticAnnotationSet.setName("semantics");
			semanticAnnotationSet.setPackage(ePackage_);
			annotationSets_.put("semantics", semanticAnnotationSet);
		}

		return semanticAnnotationSet;
	}
	
	/* (non-Javadoc)
	 * @see com.ibm.xmeta.emf.xmetaecore.IXMetaEPackage#unsetSemanticAnnotations()
	 */
	public void unsetSemanticAnnotations(){
		int index = annotationSets_.indexOfKey("semantics");
		if (index >= 0 && index < annotationSets_.size()) {
			annotationSets_.remove(index);
		}
	}


	/* (non-Javadoc)
	 * @see com.ibm.xmeta.emf.xmetaecore.IXMetaEPackage#addXMetaEclass(com.ibm.xmeta.emf.xmetaecore.IXMetaEClass)
	 */
	public void addXMetaEclass(IXMetaEClass iXMetaEClass) {
		// Appends with no duplicate check; the list is only handed out by getXMetaEClasses.
		xMetaEClasses_.add(iXMetaEClass);

	}

	/* (non-Javadoc)
	 * @see com.ibm.xmeta.emf.xmetaecore.IXMetaEPackage#addXMetaEEnums(com.ibm.xmeta.emf.xmetaecore.IXMetaEEnum)
	 */
	public void addXMetaEEnums(IXMetaEEnum iXMetaEEnum) {
		xMetaEEnums_.add(iXMetaEEnum);

	}

	/* (non-Javadoc)
	 * @see com.ibm.xmeta.emf.xmetaecore.IXMetaEPackage#getXMetaEClasses()
	 */
	public EList getXMetaEClasses() {
		// Returns the live list, so a caller's changes affect this package.
		return xMetaEClasses_;
	}

	/* (non-Javadoc)
	 * @see com.ibm.xmeta.emf.xmetaecore.IXMetaEPackage#getXMetaEEnums()
	 */
	public EList getXMetaEEnums() {
		return xMetaEEnums_;
	}
	
    /**
     * Finds the class rule whose EClass has the same name, keeping the last match, and creates and
     * registers a new rule when none exists. Matching is by name only, so same-named classes from
     * different packages share one rule.
     */
    private static ClassClosureRule getClassClosureRule(AssetClosureRules closureRules, EClass eClass) {
        ClassClosureRule result = null;
        Iterator it = closureRules.getClassRules().iterator();
        while (it.hasNext()) {
            ClassClosureRule classRule = (ClassClosureRule)it.next();
            if (classRule.getEClass().getName().equals(eClass.getName())){
            	result = classRule;
            }	
        }
        if (result == null) {
            ClassClosureRule classClosureRule = IMPORT_EXPORT_FACTORY.createClassClosureRule();
            classClosureRule.setEClass(eClass);
            closureRules.getClassRules().add(classClosureRule);
            result = classClosureRule;
        }
        return result;
    }

}
