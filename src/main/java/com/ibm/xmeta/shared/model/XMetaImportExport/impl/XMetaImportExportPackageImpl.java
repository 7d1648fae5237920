/*
 * Builds the Ecore metamodel for import/export closure rules, merge rules, link-point maps and
 * asset data descriptors, and hands out its classes, features, enums and data types through typed
 * getters. init() takes the instance of this class held in the global EPackage registry under the
 * nsURI, or constructs a new one. It then calls createPackageContents, initializePackageContents
 * and freeze, in that order. createPackageContents allocates bare metaobjects with numeric IDs and
 * stores the classifiers in fields. initializePackageContents names them, links supertypes, types
 * every feature, and adds operations, enum literals, data types, a resource and annotations.
 * Feature getters find features by list position, so they depend on the creation order and fail
 * before createPackageContents has run.
 */
package com.ibm.xmeta.shared.model.XMetaImportExport.impl;

import com.ibm.xmeta.shared.model.XMetaImportExport.AssetClosureRules;
import com.ibm.xmeta.shared.model.XMetaImportExport.AssetDataDescriptor;
import com.ibm.xmeta.shared.model.XMetaImportExport.AssetDataDetail;
import com.ibm.xmeta.shared.model.XMetaImportExport.AssetMergeRules;
import com.ibm.xmeta.shared.model.XMetaImportExport.AttributeMergeRule;
import com.ibm.xmeta.shared.model.XMetaImportExport.AttributeValueMap;
import com.ibm.xmeta.shared.model.XMetaImportExport.AttributeValuePair;
import com.ibm.xmeta.shared.model.XMetaImportExport.ClassClosureRule;
import com.ibm.xmeta.shared.model.XMetaImportExport.ClassMergeRule;
import com.ibm.xmeta.shared.model.XMetaImportExport.ClosureAction;
import com.ibm.xmeta.shared.model.XMetaImportExport.DefaultClosureRule;
import com.ibm.xmeta.shared.model.XMetaImportExport.DefaultMergeRule;
import com.ibm.xmeta.shared.model.XMetaImportExport.FeatureMergeRule;
import com.ibm.xmeta.shared.model.XMetaImportExport.ForwardReferenceRule;
import com.ibm.xmeta.shared.model.XMetaImportExport.GlobalDefaultClosureRule;
import com.ibm.xmeta.shared.model.XMetaImportExport.GlobalDefaultMergeRule;
import com.ibm.xmeta.shared.model.XMetaImportExport.IdentityPair;
import com.ibm.xmeta.shared.model.XMetaImportExport.InverseReferenceRule;
import com.ibm.xmeta.shared.model.XMetaImportExport.LinkPointMap;
import com.ibm.xmeta.shared.model.XMetaImportExport.MergeAction;
import com.ibm.xmeta.shared.model.XMetaImportExport.ReferenceMergeRule;
import com.ibm.xmeta.shared.model.XMetaImportExport.XMetaImportExportFactory;
import com.ibm.xmeta.shared.model.XMetaImportExport.XMetaImportExportPackage;

import java.util.Map;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EOperation;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.impl.EPackageImpl;

/**
 * An implementation of the model <b>Package</b>.
 */
public class XMetaImportExportPackageImpl extends EPackageImpl implements XMetaImportExportPackage {
	/**
	 * Classifier fields stay null until createPackageContents assigns them. Before then the class
	 * getters return null, and every feature getter throws a NullPointerException when it
	 * dereferences the field.
	 */
	private EClass forwardReferenceRuleEClass = null;

	private EClass inverseReferenceRuleEClass = null;

	private EClass defaultClosureRuleEClass = null;

	private EClass classClosureRuleEClass = null;

	private EClass defaultMergeRuleEClass = null;

	private EClass attributeMergeRuleEClass = null;

	private EClass featureMergeRuleEClass = null;

	private EClass classMergeRuleEClass = null;

	private EClass referenceMergeRuleEClass = null;

	/**
	 * AttributeValueMap and LinkPointMap each own a list of pair objects through a containment
	 * reference set up in initializePackageContents: AttributeValuePair for the first,
	 * IdentityPair for the second.
	 */
	private EClass attributeValueMapEClass = null;

	private EClass attributeValuePairEClass = null;

	private EClass globalDefaultClosureRuleEClass = null;

	/**
	 * AssetClosureRules and AssetMergeRules are the two rule-set classes; each contains lists of
	 * individual rule objects plus one optional global default rule.
	 */
	private EClass assetClosureRulesEClass = null;

	private EClass assetMergeRulesEClass = null;

	private EClass globalDefaultMergeRuleEClass = null;

	private EClass linkPointMapEClass = null;

	private EClass identityPairEClass = null;

	/**
	 * AssetDataDescriptor owns AssetDataDetail key and value entries through its details
	 * reference.
	 */
	private EClass assetDataDescriptorEClass = null;

	private EClass assetDataDetailEClass = null;

	/**
	 * ClosureAction types the closure-rule attributes and MergeAction the merge-rule attributes;
	 * their literals are added in initializePackageContents.
	 */
	private EEnum closureActionEEnum = null;

	private EEnum mergeActionEEnum = null;

	/**
	 * These data types wrap Object, EAttribute and Map. They appear only as parameter and return
	 * types of the operations added in initializePackageContents, never as feature types.
	 */
	private EDataType objectEDataType = null;

	private EDataType org_eclipse_emf_ecore_EAttributeEDataType = null;

	private EDataType java_util_MapEDataType = null;

	/**
	 * Creates an instance of the model <b>Package</b> for the package URI.
	 * <p>Note: the correct way to create the package is via the static
	 * factory method {@link #init init()}, which also performs
	 * initialization of the package, or returns the registered package,
	 * if one already exists.
	 * @see #init()
	 */
	private XMetaImportExportPackageImpl() {
		// Passes the nsURI and the factory singleton to EPackageImpl. The same URI literal is
		// repeated in init, initializePackageContents and the createResource call, so every copy
		// must change together.
		super("http:///com/ibm/xmeta/shared/model/3/XMetaImportExport.ecore", XMetaImportExportFactory.eINSTANCE);
	}

	/**
	 * Static flag, so the second and later calls to init skip building and return whatever the
	 * registry holds under the nsURI.
	 */
	private static boolean isInited = false;

	/**
	 * Creates and initializes the <b>Package</b> for this model, or returns
	 * the registered package if it has already been initialized.
	 * @see #createPackageContents()
	 * @see #initializePackageContents()
	 */
	public static XMetaImportExportPackage init() {
		// On repeat calls the registry entry is cast to the package interface without being
		// rebuilt, refrozen or checked.
		if (isInited)
			return (XMetaImportExportPackage) EPackage.Registry.INSTANCE
					.getEPackage("http:///com/ibm/xmeta/shared/model/3/XMetaImportExport.ecore");

		// Obtain or create the package
		XMetaImportExportPackageImpl theXMetaImportExportPackage = (XMetaImportExportPackageImpl) (EPackage.Registry.INSTANCE
				.getEPackage("http:///com/ibm/xmeta/shared/model/3/XMetaImportExport.ecore") instanceof XMetaImportExportPackageImpl ? EPackage.Registry.INSTANCE
				.getEPackage("http:///com/ibm/xmeta/shared/model/3/XMetaImportExport.ecore")
				: new XMetaImportExportPackageImpl());

		// The flag is set before the contents are built, so an init call reached again during the
		// build returns the registry entry instead of starting a second build.
		isInited = true;

		// Create package meta-data objects
		theXMetaImportExportPackage.createPackageContents();

		// Initialize created meta-data
		theXMetaImportExportPackage.initializePackageContents();

		// Mark meta-data to indicate it can't be changed
		theXMetaImportExportPackage.freeze();

		return theXMetaImportExportPackage;
	}

	/**
	 * Class getters return the field set by createPackageContents. Feature getters index that
	 * class's getEStructuralFeatures() by creation order. For ForwardReferenceRule,
	 * targetObjectAction is at 0, eReference at 1 and eClass at 2.
	 */
	public EClass getForwardReferenceRule() {
		return forwardReferenceRuleEClass;
	}

	public EAttribute getForwardReferenceRule_TargetObjectAction() {
		return (EAttribute) forwardReferenceRuleEClass.getEStructuralFeatures().get(0);
	}

	public EReference getForwardReferenceRule_EReference() {
		return (EReference) forwardReferenceRuleEClass.getEStructuralFeatures().get(1);
	}

	public EReference getForwardReferenceRule_EClass() {
		return (EReference) forwardReferenceRuleEClass.getEStructuralFeatures().get(2);
	}

	/**
	 * InverseReferenceRule mirrors the forward layout: a ClosureAction attribute at 0, the
	 * required eReference at 1 and the optional eClass at 2.
	 */
	public EClass getInverseReferenceRule() {
		return inverseReferenceRuleEClass;
	}

	public EAttribute getInverseReferenceRule_SourceObjectAction() {
		return (EAttribute) inverseReferenceRuleEClass.getEStructuralFeatures().get(0);
	}

	public EReference getInverseReferenceRule_EReference() {
		return (EReference) inverseReferenceRuleEClass.getEStructuralFeatures().get(1);
	}

	public EReference getInverseReferenceRule_EClass() {
		return (EReference) inverseReferenceRuleEClass.getEStructuralFeatures().get(2);
	}

	/**
	 * DefaultClosureRule holds three ClosureAction defaults at positions 0 to 2; ClassClosureRule
	 * and GlobalDefaultClosureRule inherit all three.
	 */
	public EClass getDefaultClosureRule() {
		return defaultClosureRuleEClass;
	}

	public EAttribute getDefaultClosureRule_ContainedObjectDefault() {
		return (EAttribute) defaultClosureRuleEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getDefaultClosureRule_ReferencedObjectDefault() {
		return (EAttribute) defaultClosureRuleEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getDefaultClosureRule_MandatoryObjectDefault() {
		return (EAttribute) defaultClosureRuleEClass.getEStructuralFeatures().get(2);
	}

	public EClass getClassClosureRule() {
		return classClosureRuleEClass;
	}

	/**
	 * getEStructuralFeatures lists only features declared on ClassClosureRule itself, so eClass
	 * sits at position 0 here. createPackageContents still gave it feature ID 3, after the three
	 * attributes inherited from DefaultClosureRule.
	 */
	public EReference getClassClosureRule_EClass() {
		return (EReference) classClosureRuleEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * DefaultMergeRule keeps six MergeAction defaults. The singular ones are at positions 0 to 2
	 * and the plural ones at 3 to 5, each group ordered attribute, containment reference,
	 * non-containment reference.
	 */
	public EClass getDefaultMergeRule() {
		return defaultMergeRuleEClass;
	}

	public EAttribute getDefaultMergeRule_SingularAttributeDefault() {
		return (EAttribute) defaultMergeRuleEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getDefaultMergeRule_SingularContainmentRefDefault() {
		return (EAttribute) defaultMergeRuleEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getDefaultMergeRule_SingularNonContainmentRefDefault() {
		return (EAttribute) defaultMergeRuleEClass.getEStructuralFeatures().get(2);
	}

	public EAttribute getDefaultMergeRule_PluralAttributeDefault() {
		return (EAttribute) defaultMergeRuleEClass.getEStructuralFeatures().get(3);
	}

	public EAttribute getDefaultMergeRule_PluralContainmentRefDefault() {
		return (EAttribute) defaultMergeRuleEClass.getEStructuralFeatures().get(4);
	}

	public EAttribute getDefaultMergeRule_PluralNonContainmentRefDefault() {
		return (EAttribute) defaultMergeRuleEClass.getEStructuralFeatures().get(5);
	}

	public EClass getAttributeMergeRule() {
		return attributeMergeRuleEClass;
	}

	/**
	 * Position 0 counts only local features. The feature ID given at creation is 2, because
	 * FeatureMergeRule contributes mergeAction and eClass first.
	 */
	public EReference getAttributeMergeRule_EAttribute() {
		return (EReference) attributeMergeRuleEClass.getEStructuralFeatures().get(0);
	}

	public EClass getFeatureMergeRule() {
		return featureMergeRuleEClass;
	}

	/**
	 * FeatureMergeRule is the abstract base of AttributeMergeRule and ReferenceMergeRule. It gives
	 * both a mergeAction attribute at 0 and an optional eClass at 1.
	 */
	public EAttribute getFeatureMergeRule_MergeAction() {
		return (EAttribute) featureMergeRuleEClass.getEStructuralFeatures().get(0);
	}

	public EReference getFeatureMergeRule_EClass() {
		return (EReference) featureMergeRuleEClass.getEStructuralFeatures().get(1);
	}

	public EClass getClassMergeRule() {
		return classMergeRuleEClass;
	}

	/**
	 * Local position 0, but feature ID 6, because the six DefaultMergeRule attributes come before
	 * it in the full feature list.
	 */
	public EReference getClassMergeRule_EClass() {
		return (EReference) classMergeRuleEClass.getEStructuralFeatures().get(0);
	}

	public EClass getReferenceMergeRule() {
		return referenceMergeRuleEClass;
	}

	/**
	 * Local position 0 and feature ID 2, as with AttributeMergeRule, since both extend
	 * FeatureMergeRule.
	 */
	public EReference getReferenceMergeRule_EReference() {
		return (EReference) referenceMergeRuleEClass.getEStructuralFeatures().get(0);
	}

	public EClass getAttributeValueMap() {
		return attributeValueMapEClass;
	}

	/**
	 * valuePairs is an unbounded containment list of AttributeValuePair objects.
	 */
	public EReference getAttributeValueMap_ValuePairs() {
		return (EReference) attributeValueMapEClass.getEStructuralFeatures().get(0);
	}

	public EClass getAttributeValuePair() {
		return attributeValuePairEClass;
	}

	/**
	 * AttributeValuePair stores oldValue and newValue as strings at 0 and 1, the boolean alias at
	 * 2 and a required eAttribute reference at 3.
	 */
	public EAttribute getAttributeValuePair_OldValue() {
		return (EAttribute) attributeValuePairEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getAttributeValuePair_NewValue() {
		return (EAttribute) attributeValuePairEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getAttributeValuePair_Alias() {
		return (EAttribute) attributeValuePairEClass.getEStructuralFeatures().get(2);
	}

	public EReference getAttributeValuePair_EAttribute() {
		return (EReference) attributeValuePairEClass.getEStructuralFeatures().get(3);
	}

	/**
	 * GlobalDefaultClosureRule declares no features of its own, so it has only a class getter; its
	 * three defaults come from DefaultClosureRule.
	 */
	public EClass getGlobalDefaultClosureRule() {
		return globalDefaultClosureRuleEClass;
	}

	public EClass getAssetClosureRules() {
		return assetClosureRulesEClass;
	}

	/**
	 * Both rule-set classes put three string version attributes at positions 0 to 2, with their
	 * references following from position 3.
	 */
	public EAttribute getAssetClosureRules_MajorVersion() {
		return (EAttribute) assetClosureRulesEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getAssetClosureRules_MinorVersion() {
		return (EAttribute) assetClosureRulesEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getAssetClosureRules_XmetaEcoreVersion() {
		return (EAttribute) assetClosureRulesEClass.getEStructuralFeatures().get(2);
	}

	/**
	 * Closure rule sets order their references as inverse rules, forward rules, class rules, then
	 * the single global default at 6.
	 */
	public EReference getAssetClosureRules_InverseReferenceRules() {
		return (EReference) assetClosureRulesEClass.getEStructuralFeatures().get(3);
	}

	public EReference getAssetClosureRules_ForwardReferenceRules() {
		return (EReference) assetClosureRulesEClass.getEStructuralFeatures().get(4);
	}

	public EReference getAssetClosureRules_ClassRules() {
		return (EReference) assetClosureRulesEClass.getEStructuralFeatures().get(5);
	}

	public EReference getAssetClosureRules_GlobalDefaultRule() {
		return (EReference) assetClosureRulesEClass.getEStructuralFeatures().get(6);
	}

	public EClass getAssetMergeRules() {
		return assetMergeRulesEClass;
	}

	public EAttribute getAssetMergeRules_MajorVersion() {
		return (EAttribute) assetMergeRulesEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getAssetMergeRules_MinorVersion() {
		return (EAttribute) assetMergeRulesEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getAssetMergeRules_XmetaEcoreVersion() {
		return (EAttribute) assetMergeRulesEClass.getEStructuralFeatures().get(2);
	}

	/**
	 * Merge rule sets order references differently from closure rule sets: the global default
	 * comes first at 3, then reference, attribute and class rules at 4 to 6.
	 */
	public EReference getAssetMergeRules_GlobalDefaultRule() {
		return (EReference) assetMergeRulesEClass.getEStructuralFeatures().get(3);
	}

	public EReference getAssetMergeRules_ReferenceRules() {
		return (EReference) assetMergeRulesEClass.getEStructuralFeatures().get(4);
	}

	public EReference getAssetMergeRules_AttributeRules() {
		return (EReference) assetMergeRulesEClass.getEStructuralFeatures().get(5);
	}

	public EReference getAssetMergeRules_ClassRules() {
		return (EReference) assetMergeRulesEClass.getEStructuralFeatures().get(6);
	}

	/**
	 * Like its closure counterpart, GlobalDefaultMergeRule adds no features and inherits the six
	 * defaults of DefaultMergeRule.
	 */
	public EClass getGlobalDefaultMergeRule() {
		return globalDefaultMergeRuleEClass;
	}

	public EClass getLinkPointMap() {
		return linkPointMapEClass;
	}

	/**
	 * The reference name matches AttributeValueMap's, but this valuePairs holds IdentityPair
	 * objects, not AttributeValuePair ones.
	 */
	public EReference getLinkPointMap_ValuePairs() {
		return (EReference) linkPointMapEClass.getEStructuralFeatures().get(0);
	}

	public EClass getIdentityPair() {
		return identityPairEClass;
	}

	/**
	 * IdentityPair has no eAttribute reference, only the two identity strings at 0 and 1 and the
	 * alias flag at 2.
	 */
	public EAttribute getIdentityPair_ImportIdentity() {
		return (EAttribute) identityPairEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getIdentityPair_ExistingIdentity() {
		return (EAttribute) identityPairEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getIdentityPair_Alias() {
		return (EAttribute) identityPairEClass.getEStructuralFeatures().get(2);
	}

	public EClass getAssetDataDescriptor() {
		return assetDataDescriptorEClass;
	}

	/**
	 * seedObjectRids and linkPointRids are many-valued string attributes at 0 and 1; the details
	 * containment list is at 2.
	 */
	public EAttribute getAssetDataDescriptor_SeedObjectRids() {
		return (EAttribute) assetDataDescriptorEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getAssetDataDescriptor_LinkPointRids() {
		return (EAttribute) assetDataDescriptorEClass.getEStructuralFeatures().get(1);
	}

	public EReference getAssetDataDescriptor_Details() {
		return (EReference) assetDataDescriptorEClass.getEStructuralFeatures().get(2);
	}

	public EClass getAssetDataDetail() {
		return assetDataDetailEClass;
	}

	/**
	 * AssetDataDetail is a plain pair of strings, key at position 0 and value at 1.
	 */
	public EAttribute getAssetDataDetail_Key() {
		return (EAttribute) assetDataDetailEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getAssetDataDetail_Value() {
		return (EAttribute) assetDataDetailEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * Enum and data type getters return their fields directly, with no index lookup, so they only
	 * need createPackageContents to have run.
	 */
	public EEnum getClosureAction() {
		return closureActionEEnum;
	}

	public EEnum getMergeAction() {
		return mergeActionEEnum;
	}

	public EDataType getObject() {
		return objectEDataType;
	}

	public EDataType getorg_eclipse_emf_ecore_EAttribute() {
		return org_eclipse_emf_ecore_EAttributeEDataType;
	}

	public EDataType getjava_util_Map() {
		return java_util_MapEDataType;
	}

	/**
	 * Returns the factory given to the constructor, XMetaImportExportFactory.eINSTANCE, cast back
	 * to its interface.
	 */
	public XMetaImportExportFactory getXMetaImportExportFactory() {
		return (XMetaImportExportFactory) getEFactoryInstance();
	}

	/**
	 * Per-instance guard, separate from the static isInited, so a direct second call on the same
	 * instance does nothing.
	 */
	private boolean isCreated = false;

	/**
	 * Creates the meta-model objects for the package.  This method is
	 * guarded to have no affect on any invocation but its first.
	 */
	public void createPackageContents() {
		if (isCreated)
			return;
		// Set before any work, so a call that re-enters during creation returns at once.
		isCreated = true;

		// Create classes and their features
		forwardReferenceRuleEClass = createEClass(0);
		// createEAttribute and createEReference append to the owner's feature list in call order,
		// which fixes the positions the getters read. The numeric argument is the feature ID,
		// counted across inherited features as well.
		createEAttribute(forwardReferenceRuleEClass, 0);
		createEReference(forwardReferenceRuleEClass, 1);
		createEReference(forwardReferenceRuleEClass, 2);

		inverseReferenceRuleEClass = createEClass(1);
		createEAttribute(inverseReferenceRuleEClass, 0);
		createEReference(inverseReferenceRuleEClass, 1);
		createEReference(inverseReferenceRuleEClass, 2);

		defaultClosureRuleEClass = createEClass(2);
		createEAttribute(defaultClosureRuleEClass, 0);
		createEAttribute(defaultClosureRuleEClass, 1);
		createEAttribute(defaultClosureRuleEClass, 2);

		classClosureRuleEClass = createEClass(3);
		// ID 3 follows the three attributes ClassClosureRule will inherit from DefaultClosureRule.
		// The supertype link itself is added only in initializePackageContents.
		createEReference(classClosureRuleEClass, 3);

		defaultMergeRuleEClass = createEClass(4);
		createEAttribute(defaultMergeRuleEClass, 0);
		createEAttribute(defaultMergeRuleEClass, 1);
		createEAttribute(defaultMergeRuleEClass, 2);
		createEAttribute(defaultMergeRuleEClass, 3);
		createEAttribute(defaultMergeRuleEClass, 4);
		createEAttribute(defaultMergeRuleEClass, 5);

		attributeMergeRuleEClass = createEClass(5);
		// ID 2 because FeatureMergeRule supplies features 0 and 1.
		createEReference(attributeMergeRuleEClass, 2);

		featureMergeRuleEClass = createEClass(6);
		createEAttribute(featureMergeRuleEClass, 0);
		createEReference(featureMergeRuleEClass, 1);

		classMergeRuleEClass = createEClass(7);
		// ID 6 leaves room for the six inherited DefaultMergeRule attributes.
		createEReference(classMergeRuleEClass, 6);

		referenceMergeRuleEClass = createEClass(8);
		// Same ID scheme as AttributeMergeRule: two inherited features, so this reference gets 2.
		createEReference(referenceMergeRuleEClass, 2);

		attributeValueMapEClass = createEClass(9);
		createEReference(attributeValueMapEClass, 0);

		attributeValuePairEClass = createEClass(10);
		createEAttribute(attributeValuePairEClass, 0);
		createEAttribute(attributeValuePairEClass, 1);
		createEAttribute(attributeValuePairEClass, 2);
		createEReference(attributeValuePairEClass, 3);

		// No features are created here; everything this class has comes from the supertype linked
		// later.
		globalDefaultClosureRuleEClass = createEClass(11);

		assetClosureRulesEClass = createEClass(12);
		createEAttribute(assetClosureRulesEClass, 0);
		createEAttribute(assetClosureRulesEClass, 1);
		createEAttribute(assetClosureRulesEClass, 2);
		createEReference(assetClosureRulesEClass, 3);
		createEReference(assetClosureRulesEClass, 4);
		createEReference(assetClosureRulesEClass, 5);
		createEReference(assetClosureRulesEClass, 6);

		assetMergeRulesEClass = createEClass(13);
		createEAttribute(assetMergeRulesEClass, 0);
		createEAttribute(assetMergeRulesEClass, 1);
		createEAttribute(assetMergeRulesEClass, 2);
		createEReference(assetMergeRulesEClass, 3);
		createEReference(assetMergeRulesEClass, 4);
		createEReference(assetMergeRulesEClass, 5);
		createEReference(assetMergeRulesEClass, 6);

		globalDefaultMergeRuleEClass = createEClass(14);

		linkPointMapEClass = createEClass(15);
		createEReference(linkPointMapEClass, 0);

		identityPairEClass = createEClass(16);
		createEAttribute(identityPairEClass, 0);
		createEAttribute(identityPairEClass, 1);
		createEAttribute(identityPairEClass, 2);

		assetDataDescriptorEClass = createEClass(17);
		createEAttribute(assetDataDescriptorEClass, 0);
		createEAttribute(assetDataDescriptorEClass, 1);
		createEReference(assetDataDescriptorEClass, 2);

		assetDataDetailEClass = createEClass(18);
		createEAttribute(assetDataDetailEClass, 0);
		createEAttribute(assetDataDetailEClass, 1);

		// Create enums
		closureActionEEnum = createEEnum(19);
		// Classifier IDs run as one sequence. The nineteen classes use 0 to 18, so the enums take
		// 19 and 20 and the data types 21 to 23.
		mergeActionEEnum = createEEnum(20);

		// Create data types
		objectEDataType = createEDataType(21);
		org_eclipse_emf_ecore_EAttributeEDataType = createEDataType(22);
		java_util_MapEDataType = createEDataType(23);
	}

	/**
	 * Separate one-shot guard for initializePackageContents. It assumes createPackageContents has
	 * already filled the fields; otherwise the supertype and init calls below hit null.
	 */
	private boolean isInitialized = false;

	/**
	 * Complete the initialization of the package and its meta-model.  This
	 * method is guarded to have no affect on any invocation but its first.
	 */
	public void initializePackageContents() {
		if (isInitialized)
			return;
		// Set before the work, so a call made while initialization is under way, or after an
		// exception stopped it, returns immediately.
		isInitialized = true;

		// Initialize package
		setName("XMetaImportExport");
		// Name and prefix use the same string, and the nsURI repeats the constructor's URI.
		setNsPrefix("XMetaImportExport");
		setNsURI("http:///com/ibm/xmeta/shared/model/3/XMetaImportExport.ecore");

		// Add supertypes to classes
		classClosureRuleEClass.getESuperTypes().add(this.getDefaultClosureRule());
		// Six classes get exactly one supertype. ClassClosureRule and GlobalDefaultClosureRule
		// extend DefaultClosureRule, ClassMergeRule and GlobalDefaultMergeRule extend
		// DefaultMergeRule, and AttributeMergeRule and ReferenceMergeRule extend FeatureMergeRule.
		attributeMergeRuleEClass.getESuperTypes().add(this.getFeatureMergeRule());
		classMergeRuleEClass.getESuperTypes().add(this.getDefaultMergeRule());
		referenceMergeRuleEClass.getESuperTypes().add(this.getFeatureMergeRule());
		globalDefaultClosureRuleEClass.getESuperTypes().add(this.getDefaultClosureRule());
		globalDefaultMergeRuleEClass.getESuperTypes().add(this.getDefaultMergeRule());

		// Initialize classes and features; add operations and parameters
		initEClass(forwardReferenceRuleEClass, ForwardReferenceRule.class, "ForwardReferenceRule", !IS_ABSTRACT,
				!IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// After the name come the default literal, the lower and upper bounds, the instance class
		// and then the flags. targetObjectAction is optional (0..1) and unsettable, so an instance
		// can tell an explicit value from an unset one.
		initEAttribute(getForwardReferenceRule_TargetObjectAction(), this.getClosureAction(), "targetObjectAction",
				null, 0, 1, ForwardReferenceRule.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE,
				!IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// eReference targets an Ecore EReference with bounds 1..1, making it required. It is
		// non-containment with proxy resolution, so the rule points at a metamodel feature without
		// owning it.
		initEReference(getForwardReferenceRule_EReference(), ecorePackage.getEReference(), null, "eReference", null, 1,
				1, ForwardReferenceRule.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES,
				!IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// eClass is optional (0..1), unlike the required eReference above it.
		initEReference(getForwardReferenceRule_EClass(), ecorePackage.getEClass(), null, "eClass", null, 0, 1,
				ForwardReferenceRule.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES,
				!IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(inverseReferenceRuleEClass, InverseReferenceRule.class, "InverseReferenceRule", !IS_ABSTRACT,
				!IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getInverseReferenceRule_SourceObjectAction(), this.getClosureAction(), "sourceObjectAction",
				null, 0, 1, InverseReferenceRule.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE,
				!IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getInverseReferenceRule_EReference(), ecorePackage.getEReference(), null, "eReference", null, 1,
				1, InverseReferenceRule.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES,
				!IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getInverseReferenceRule_EClass(), ecorePackage.getEClass(), null, "eClass", null, 0, 1,
				InverseReferenceRule.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES,
				!IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// Marked abstract, so only concrete subclasses such as ClassClosureRule and
		// GlobalDefaultClosureRule are meant to be instantiated.
		initEClass(defaultClosureRuleEClass, DefaultClosureRule.class, "DefaultClosureRule", IS_ABSTRACT,
				!IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getDefaultClosureRule_ContainedObjectDefault(), this.getClosureAction(),
				"containedObjectDefault", null, 0, 1, DefaultClosureRule.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
				IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getDefaultClosureRule_ReferencedObjectDefault(), this.getClosureAction(),
				"referencedObjectDefault", null, 0, 1, DefaultClosureRule.class, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// All three closure defaults share the ClosureAction type, have no default literal and are
		// unsettable.
		initEAttribute(getDefaultClosureRule_MandatoryObjectDefault(), this.getClosureAction(), "mandatoryObjectDefault",
				null, 0, 1, DefaultClosureRule.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE,
				!IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(classClosureRuleEClass, ClassClosureRule.class, "ClassClosureRule", !IS_ABSTRACT, !IS_INTERFACE,
				IS_GENERATED_INSTANCE_CLASS);
		// Unlike the forward and inverse rules, ClassClosureRule requires its eClass (bounds
		// 1..1).
		initEReference(getClassClosureRule_EClass(), ecorePackage.getEClass(), null, "eClass", null, 1, 1,
				ClassClosureRule.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES,
				!IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(defaultMergeRuleEClass, DefaultMergeRule.class, "DefaultMergeRule", IS_ABSTRACT, !IS_INTERFACE,
				IS_GENERATED_INSTANCE_CLASS);
		// Each merge default is an optional, unsettable MergeAction with no default literal, so
		// unset and explicitly set values stay distinguishable.
		initEAttribute(getDefaultMergeRule_SingularAttributeDefault(), this.getMergeAction(),
				"singularAttributeDefault", null, 0, 1, DefaultMergeRule.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
				IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getDefaultMergeRule_SingularContainmentRefDefault(), this.getMergeAction(),
				"singularContainmentRefDefault", null, 0, 1, DefaultMergeRule.class, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getDefaultMergeRule_SingularNonContainmentRefDefault(), this.getMergeAction(),
				"singularNonContainmentRefDefault", null, 0, 1, DefaultMergeRule.class, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getDefaultMergeRule_PluralAttributeDefault(), this.getMergeAction(), "pluralAttributeDefault",
				null, 0, 1, DefaultMergeRule.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID,
				IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getDefaultMergeRule_PluralContainmentRefDefault(), this.getMergeAction(),
				"pluralContainmentRefDefault", null, 0, 1, DefaultMergeRule.class, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getDefaultMergeRule_PluralNonContainmentRefDefault(), this.getMergeAction(),
				"pluralNonContainmentRefDefault", null, 0, 1, DefaultMergeRule.class, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(attributeMergeRuleEClass, AttributeMergeRule.class, "AttributeMergeRule", !IS_ABSTRACT,
				!IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Required reference to an Ecore EAttribute, held as a non-containment link with proxy
		// resolution.
		initEReference(getAttributeMergeRule_EAttribute(), ecorePackage.getEAttribute(), null, "eAttribute", null, 1, 1,
				AttributeMergeRule.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES,
				!IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// Abstract, so a per-feature merge rule is created as either AttributeMergeRule or
		// ReferenceMergeRule.
		initEClass(featureMergeRuleEClass, FeatureMergeRule.class, "FeatureMergeRule", IS_ABSTRACT, !IS_INTERFACE,
				IS_GENERATED_INSTANCE_CLASS);
		// mergeAction is declared once here and inherited by both concrete feature merge rules.
		initEAttribute(getFeatureMergeRule_MergeAction(), this.getMergeAction(), "mergeAction", null, 0, 1,
				FeatureMergeRule.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);
		initEReference(getFeatureMergeRule_EClass(), ecorePackage.getEClass(), null, "eClass", null, 0, 1,
				FeatureMergeRule.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES,
				!IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(classMergeRuleEClass, ClassMergeRule.class, "ClassMergeRule", !IS_ABSTRACT, !IS_INTERFACE,
				IS_GENERATED_INSTANCE_CLASS);
		// Required eClass (1..1), whereas the eClass that feature merge rules inherit is optional.
		initEReference(getClassMergeRule_EClass(), ecorePackage.getEClass(), null, "eClass", null, 1, 1,
				ClassMergeRule.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES,
				!IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(referenceMergeRuleEClass, ReferenceMergeRule.class, "ReferenceMergeRule", !IS_ABSTRACT,
				!IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getReferenceMergeRule_EReference(), ecorePackage.getEReference(), null, "eReference", null, 1, 1,
				ReferenceMergeRule.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES,
				!IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(attributeValueMapEClass, AttributeValueMap.class, "AttributeValueMap", !IS_ABSTRACT, !IS_INTERFACE,
				IS_GENERATED_INSTANCE_CLASS);
		// Upper bound -1 means unbounded. IS_COMPOSITE makes this a containment, so each pair has
		// at most one container, and proxies are not resolved for contained objects.
		initEReference(getAttributeValueMap_ValuePairs(), this.getAttributeValuePair(), null, "valuePairs", null, 0,
				-1, AttributeValueMap.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE,
				!IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// Passing null as the return type declares addAttributeValuePair as returning nothing. Its
		// four 0..1 parameters are added in the order oldValue, newValue, attribute, alias.
		EOperation op = addEOperation(attributeValueMapEClass, null, "addAttributeValuePair");
		// The parameters use the Object data type, while the AttributeValuePair attributes of the
		// same names are strings.
		addEParameter(op, this.getObject(), "oldValue", 0, 1);
		addEParameter(op, this.getObject(), "newValue", 0, 1);
		// The attribute parameter uses the wrapping data type for EAttribute rather than the Ecore
		// EAttribute class itself.
		addEParameter(op, this.getorg_eclipse_emf_ecore_EAttribute(), "attribute", 0, 1);
		addEParameter(op, ecorePackage.getEBoolean(), "alias", 0, 1);

		initEClass(attributeValuePairEClass, AttributeValuePair.class, "AttributeValuePair", !IS_ABSTRACT,
				!IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getAttributeValuePair_OldValue(), ecorePackage.getEString(), "oldValue", null, 0, 1,
				AttributeValuePair.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);
		initEAttribute(getAttributeValuePair_NewValue(), ecorePackage.getEString(), "newValue", null, 0, 1,
				AttributeValuePair.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);
		// The literal "true" is the default for alias, so a new pair reports true until it is set.
		// The attribute is not unsettable.
		initEAttribute(getAttributeValuePair_Alias(), ecorePackage.getEBoolean(), "alias", "true", 0, 1,
				AttributeValuePair.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);
		// Required (1..1) non-containment reference to an Ecore attribute.
		initEReference(getAttributeValuePair_EAttribute(), ecorePackage.getEAttribute(), null, "eAttribute", null, 1,
				1, AttributeValuePair.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES,
				!IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// No features follow. The class serves as the concrete DefaultClosureRule type of the
		// closure rule set's globalDefaultRule reference.
		initEClass(globalDefaultClosureRuleEClass, GlobalDefaultClosureRule.class, "GlobalDefaultClosureRule",
				!IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEClass(assetClosureRulesEClass, AssetClosureRules.class, "AssetClosureRules", !IS_ABSTRACT, !IS_INTERFACE,
				IS_GENERATED_INSTANCE_CLASS);
		// The version strings are neither unsettable nor given a default, so an unset one reads as
		// null.
		initEAttribute(getAssetClosureRules_MajorVersion(), ecorePackage.getEString(), "majorVersion", null, 0, 1,
				AssetClosureRules.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);
		initEAttribute(getAssetClosureRules_MinorVersion(), ecorePackage.getEString(), "minorVersion", null, 0, 1,
				AssetClosureRules.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);
		initEAttribute(getAssetClosureRules_XmetaEcoreVersion(), ecorePackage.getEString(), "xmetaEcoreVersion", null,
				0, 1, AssetClosureRules.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID,
				IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// The rule lists are unbounded containment references, so adding a rule object to another
		// rule set moves it rather than sharing it.
		initEReference(getAssetClosureRules_InverseReferenceRules(), this.getInverseReferenceRule(), null,
				"inverseReferenceRules", null, 0, -1, AssetClosureRules.class, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getAssetClosureRules_ForwardReferenceRules(), this.getForwardReferenceRule(), null,
				"forwardReferenceRules", null, 0, -1, AssetClosureRules.class, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getAssetClosureRules_ClassRules(), this.getClassClosureRule(), null, "classRules", null, 0, -1,
				AssetClosureRules.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES,
				!IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// globalDefaultRule holds at most one contained GlobalDefaultClosureRule (0..1).
		initEReference(getAssetClosureRules_GlobalDefaultRule(), this.getGlobalDefaultClosureRule(), null,
				"globalDefaultRule", null, 0, 1, AssetClosureRules.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
				IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(assetMergeRulesEClass, AssetMergeRules.class, "AssetMergeRules", !IS_ABSTRACT, !IS_INTERFACE,
				IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getAssetMergeRules_MajorVersion(), ecorePackage.getEString(), "majorVersion", null, 0, 1,
				AssetMergeRules.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);
		initEAttribute(getAssetMergeRules_MinorVersion(), ecorePackage.getEString(), "minorVersion", null, 0, 1,
				AssetMergeRules.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);
		initEAttribute(getAssetMergeRules_XmetaEcoreVersion(), ecorePackage.getEString(), "xmetaEcoreVersion", null, 0,
				1, AssetMergeRules.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);
		// The merge rule set's single optional contained GlobalDefaultMergeRule, read at position
		// 3 by getAssetMergeRules_GlobalDefaultRule.
		initEReference(getAssetMergeRules_GlobalDefaultRule(), this.getGlobalDefaultMergeRule(), null,
				"globalDefaultRule", null, 0, 1, AssetMergeRules.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
				IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getAssetMergeRules_ReferenceRules(), this.getReferenceMergeRule(), null, "referenceRules", null,
				0, -1, AssetMergeRules.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE,
				!IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getAssetMergeRules_AttributeRules(), this.getAttributeMergeRule(), null, "attributeRules", null,
				0, -1, AssetMergeRules.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE,
				!IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getAssetMergeRules_ClassRules(), this.getClassMergeRule(), null, "classRules", null, 0, -1,
				AssetMergeRules.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES,
				!IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// Like GlobalDefaultClosureRule, this class gets no features and is the concrete type
		// behind the merge rule set's global default.
		initEClass(globalDefaultMergeRuleEClass, GlobalDefaultMergeRule.class, "GlobalDefaultMergeRule", !IS_ABSTRACT,
				!IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEClass(linkPointMapEClass, LinkPointMap.class, "LinkPointMap", !IS_ABSTRACT, !IS_INTERFACE,
				IS_GENERATED_INSTANCE_CLASS);
		// LinkPointMap contains an unbounded list of IdentityPair objects.
		initEReference(getLinkPointMap_ValuePairs(), this.getIdentityPair(), null, "valuePairs", null, 0, -1,
				LinkPointMap.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES,
				!IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// addIdentityPair has the same void signature as addAttributeValuePair: oldValue,
		// newValue, attribute and alias, each 0..1.
		op = addEOperation(linkPointMapEClass, null, "addIdentityPair");
		addEParameter(op, this.getObject(), "oldValue", 0, 1);
		addEParameter(op, this.getObject(), "newValue", 0, 1);
		addEParameter(op, this.getorg_eclipse_emf_ecore_EAttribute(), "attribute", 0, 1);
		addEParameter(op, ecorePackage.getEBoolean(), "alias", 0, 1);

		initEClass(identityPairEClass, IdentityPair.class, "IdentityPair", !IS_ABSTRACT, !IS_INTERFACE,
				IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getIdentityPair_ImportIdentity(), ecorePackage.getEString(), "importIdentity", null, 0, 1,
				IdentityPair.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);
		initEAttribute(getIdentityPair_ExistingIdentity(), ecorePackage.getEString(), "existingIdentity", null, 0, 1,
				IdentityPair.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);
		// alias defaults to true here too, through the same "true" literal.
		initEAttribute(getIdentityPair_Alias(), ecorePackage.getEBoolean(), "alias", "true", 0, 1, IdentityPair.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(assetDataDescriptorEClass, AssetDataDescriptor.class, "AssetDataDescriptor", !IS_ABSTRACT,
				!IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Upper bound -1 makes seedObjectRids a list of strings, and with IS_UNIQUE a value can
		// appear in it only once.
		initEAttribute(getAssetDataDescriptor_SeedObjectRids(), ecorePackage.getEString(), "seedObjectRids", null, 0,
				-1, AssetDataDescriptor.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID,
				IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getAssetDataDescriptor_LinkPointRids(), ecorePackage.getEString(), "linkPointRids", null, 0,
				-1, AssetDataDescriptor.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID,
				IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// details is the only containment on AssetDataDescriptor and owns its AssetDataDetail
		// entries.
		initEReference(getAssetDataDescriptor_Details(), this.getAssetDataDetail(), null, "details", null, 0, -1,
				AssetDataDescriptor.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE,
				!IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// Nine parameterless operations follow, each with bounds 0..1. The five whose names end in
		// Map return the java_util_Map data type; the other four return strings.
		addEOperation(assetDataDescriptorEClass, ecorePackage.getEString(), "getXMetaVersion", 0, 1);

		addEOperation(assetDataDescriptorEClass, ecorePackage.getEString(), "getAssetExportVersion", 0, 1);

		addEOperation(assetDataDescriptorEClass, this.getjava_util_Map(), "getExportOptionsMap", 0, 1);

		addEOperation(assetDataDescriptorEClass, ecorePackage.getEString(), "getRuntimeClosureRules", 0, 1);

		addEOperation(assetDataDescriptorEClass, ecorePackage.getEString(), "getRegisteredClosureRulesKey", 0, 1);

		addEOperation(assetDataDescriptorEClass, this.getjava_util_Map(), "getRegisteredClosureRulesVersionMap", 0, 1);

		addEOperation(assetDataDescriptorEClass, this.getjava_util_Map(), "getPackageVersionMap", 0, 1);

		addEOperation(assetDataDescriptorEClass, this.getjava_util_Map(), "getPackageAnnotationVersionMap", 0, 1);

		addEOperation(assetDataDescriptorEClass, this.getjava_util_Map(), "getIdentityDefinitionVersionMap", 0, 1);

		// getDetail is the only operation on this class with a parameter: a single string key,
		// returning a string.
		op = addEOperation(assetDataDescriptorEClass, ecorePackage.getEString(), "getDetail", 0, 1);
		addEParameter(op, ecorePackage.getEString(), "key", 0, 1);

		initEClass(assetDataDetailEClass, AssetDataDetail.class, "AssetDataDetail", !IS_ABSTRACT, !IS_INTERFACE,
				IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getAssetDataDetail_Key(), ecorePackage.getEString(), "key", null, 0, 1, AssetDataDetail.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getAssetDataDetail_Value(), ecorePackage.getEString(), "value", null, 0, 1, AssetDataDetail.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// Initialize enums and add enum literals
		initEEnum(closureActionEEnum, ClosureAction.class, "ClosureAction");
		// Literals are added in this order, which becomes their order in the EEnum's literal list;
		// their numeric values come from the literal objects.
		addEEnumLiteral(closureActionEEnum, ClosureAction.DEFAULT_LITERAL);
		addEEnumLiteral(closureActionEEnum, ClosureAction.LINKPOINT_LITERAL);
		addEEnumLiteral(closureActionEEnum, ClosureAction.INCLUDE_LITERAL);
		addEEnumLiteral(closureActionEEnum, ClosureAction.EXCLUDE_LITERAL);
		addEEnumLiteral(closureActionEEnum, ClosureAction.ALWAYS_INCLUDE_LITERAL);

		initEEnum(mergeActionEEnum, MergeAction.class, "MergeAction");
		// MergeAction gets its five literals the same way; the merge-rule attributes above are
		// typed with it.
		addEEnumLiteral(mergeActionEEnum, MergeAction.IMPORTED_DATA_LITERAL);
		addEEnumLiteral(mergeActionEEnum, MergeAction.EXISTING_DATA_LITERAL);
		addEEnumLiteral(mergeActionEEnum, MergeAction.COMBINED_DATA_LITERAL);
		addEEnumLiteral(mergeActionEEnum, MergeAction.IMPORTED_DATA_IF_NOT_NULL_LITERAL);
		addEEnumLiteral(mergeActionEEnum, MergeAction.EXISTING_DATA_IF_NOT_NULL_LITERAL);

		// Initialize data types
		initEDataType(objectEDataType, Object.class, "Object", IS_SERIALIZABLE, !IS_GENERATED_INSTANCE_CLASS);
		// IS_SERIALIZABLE marks the values as convertible to and from strings.
		// !IS_GENERATED_INSTANCE_CLASS records that EAttribute, like Object and Map, is an
		// existing Java type.
		initEDataType(org_eclipse_emf_ecore_EAttributeEDataType, EAttribute.class, "org_eclipse_emf_ecore_EAttribute",
				IS_SERIALIZABLE, !IS_GENERATED_INSTANCE_CLASS);
		initEDataType(java_util_MapEDataType, Map.class, "java_util_Map", IS_SERIALIZABLE,
				!IS_GENERATED_INSTANCE_CLASS);

		// Create resource
		createResource("http:///com/ibm/xmeta/shared/model/3/XMetaImportExport.ecore");

		// Create annotations
		createXMetaAnnotations();
	}

	/**
	 * Initializes the annotations for <b>XMeta</b>.
	 */
	protected void createXMetaAnnotations() {
		// Every annotation below shares this source key. addAnnotation reads its details as
		// alternating key and value strings, so each array must have even length.
		String source = "XMeta";		
		// The package-level annotation records model-wide settings as string pairs, among them
		// majorVersion and minorVersion.
		addAnnotation
		  (this, 
		   source, 
		   new String[] {
			 "authoringTool", "Metadata Architect",
			 "authoringToolVersion", "2.5.1.20101209-000003-56",
			 "copyright", "Copyright Sample Vendor, all rights reserved 2011",
			 "basePackage", "com.ibm.xmeta.shared.model",
			 "majorVersion", "3",
			 "minorVersion", "2",
			 "referencesOrderedDefault", "true",
			 "updateModelAPISource", "true",
			 "standardEcore", "true",
			 "mdsdkVersion", "2.5.1"
		   });																										
		// Every reference in the package gets intermediateTable set to true, whether it points at
		// an Ecore metaobject or is a containment list.
		addAnnotation
		  (getForwardReferenceRule_EReference(), 
		   source, 
		   new String[] {
			 "intermediateTable", "true"
		   });
		addAnnotation
		  (getForwardReferenceRule_EClass(), 
		   source, 
		   new String[] {
			 "intermediateTable", "true"
		   });
		addAnnotation
		  (getInverseReferenceRule_EReference(), 
		   source, 
		   new String[] {
			 "intermediateTable", "true"
		   });
		addAnnotation
		  (getInverseReferenceRule_EClass(), 
		   source, 
		   new String[] {
			 "intermediateTable", "true"
		   });
		addAnnotation
		  (getClassClosureRule_EClass(), 
		   source, 
		   new String[] {
			 "intermediateTable", "true"
		   });
		addAnnotation
		  (getAttributeMergeRule_EAttribute(), 
		   source, 
		   new String[] {
			 "intermediateTable", "true"
		   });
		addAnnotation
		  (getFeatureMergeRule_EClass(), 
		   source, 
		   new String[] {
			 "intermediateTable", "true"
		   });
		addAnnotation
		  (getClassMergeRule_EClass(), 
		   source, 
		   new String[] {
			 "intermediateTable", "true"
		   });
		addAnnotation
		  (getReferenceMergeRule_EReference(), 
		   source, 
		   new String[] {
			 "intermediateTable", "true"
		   });
		addAnnotation
		  (getAttributeValueMap_ValuePairs(), 
		   source, 
		   new String[] {
			 "intermediateTable", "true"
		   });
		// Only string attributes get a length entry, always with the same value. The boolean alias
		// attributes and the enum-typed attributes get no annotation.
		addAnnotation
		  (getAttributeValuePair_OldValue(), 
		   source, 
		   new String[] {
			 "length", "255"
		   });
		addAnnotation
		  (getAttributeValuePair_NewValue(), 
		   source, 
		   new String[] {
			 "length", "255"
		   });
		addAnnotation
		  (getAttributeValuePair_EAttribute(), 
		   source, 
		   new String[] {
			 "intermediateTable", "true"
		   });
		addAnnotation
		  (getAssetClosureRules_MajorVersion(), 
		   source, 
		   new String[] {
			 "length", "255"
		   });
		addAnnotation
		  (getAssetClosureRules_MinorVersion(), 
		   source, 
		   new String[] {
			 "length", "255"
		   });
		addAnnotation
		  (getAssetClosureRules_XmetaEcoreVersion(), 
		   source, 
		   new String[] {
			 "length", "255"
		   });
		addAnnotation
		  (getAssetClosureRules_InverseReferenceRules(), 
		   source, 
		   new String[] {
			 "intermediateTable", "true"
		   });
		addAnnotation
		  (getAssetClosureRules_ForwardReferenceRules(), 
		   source, 
		   new String[] {
			 "intermediateTable", "true"
		   });
		addAnnotation
		  (getAssetClosureRules_ClassRules(), 
		   source, 
		   new String[] {
			 "intermediateTable", "true"
		   });
		addAnnotation
		  (getAssetClosureRules_GlobalDefaultRule(), 
		   source, 
		   new String[] {
			 "intermediateTable", "true"
		   });
		addAnnotation
		  (getAssetMergeRules_MajorVersion(), 
		   source, 
		   new String[] {
			 "length", "255"
		   });
		addAnnotation
		  (getAssetMergeRules_MinorVersion(), 
		   source, 
		   new String[] {
			 "length", "255"
		   });
		addAnnotation
		  (getAssetMergeRules_XmetaEcoreVersion(), 
		   source, 
		   new String[] {
			 "length", "255"
		   });
		addAnnotation
		  (getAssetMergeRules_GlobalDefaultRule(), 
		   source, 
		   new String[] {
			 "intermediateTable", "true"
		   });
		addAnnotation
		  (getAssetMergeRules_ReferenceRules(), 
		   source, 
		   new String[] {
			 "intermediateTable", "true"
		   });
		addAnnotation
		  (getAssetMergeRules_AttributeRules(), 
		   source, 
		   new String[] {
			 "intermediateTable", "true"
		   });
		addAnnotation
		  (getAssetMergeRules_ClassRules(), 
		   source, 
		   new String[] {
			 "intermediateTable", "true"
		   });
		addAnnotation
		  (getLinkPointMap_ValuePairs(), 
		   source, 
		   new String[] {
			 "intermediateTable", "true"
		   });
		addAnnotation
		  (getIdentityPair_ImportIdentity(), 
		   source, 
		   new String[] {
			 "length", "255"
		   });
		addAnnotation
		  (getIdentityPair_ExistingIdentity(), 
		   source, 
		   new String[] {
			 "length", "255"
		   });
		addAnnotation
		  (getAssetDataDescriptor_SeedObjectRids(), 
		   source, 
		   new String[] {
			 "length", "255"
		   });
		addAnnotation
		  (getAssetDataDescriptor_LinkPointRids(), 
		   source, 
		   new String[] {
			 "length", "255"
		   });
		addAnnotation
		  (getAssetDataDescriptor_Details(), 
		   source, 
		   new String[] {
			 "intermediateTable", "true"
		   });
		addAnnotation
		  (getAssetDataDetail_Key(), 
		   source, 
		   new String[] {
			 "length", "255"
		   });
		addAnnotation
		  (getAssetDataDetail_Value(), 
		   source, 
		   new String[] {
			 "length", "255"
		   });
	}

} //XMetaImportExportPackageImpl
