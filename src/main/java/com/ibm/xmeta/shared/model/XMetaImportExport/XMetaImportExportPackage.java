package com.ibm.xmeta.shared.model.XMetaImportExport;

import com.ibm.xmeta.shared.model.XMetaImportExport.impl.XMetaImportExportPackageImpl;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

/**
 * This is the EMF package interface for the XMetaImportExport model: it holds the integer ids of
 * every class, enum and data type and, for each class, the id of every feature. Classifier ids run
 * from 0 to 23 in the order the constants give them. Note that the order is not the order the
 * classes are declared in this file: ATTRIBUTE_MERGE_RULE is 5 and FEATURE_MERGE_RULE is 6, even
 * though the feature merge rule block comes first. Generated switch code, reflective eGet and eSet
 * calls and the package initializer all dispatch on these numbers, so they must match the order of
 * classifiers in the package's eClassifiers list. Renumbering one constant without regenerating
 * the implementation makes lookups pick the wrong class or feature silently; no exception is
 * thrown.
 */
public interface XMetaImportExportPackage extends EPackage
{
  /**
   * The package name.
   *
   *
   */
  String eNAME = "XMetaImportExport";

  /**
   * The package namespace URI.
   *
   *
   */
  String eNS_URI = "http:///com/ibm/xmeta/shared/model/3/XMetaImportExport.ecore";

  /**
   * The package namespace name.
   *
   *
   */
  String eNS_PREFIX = "XMetaImportExport";

  /**
   * eINSTANCE.
   */
  XMetaImportExportPackage eINSTANCE = XMetaImportExportPackageImpl.init();

  /**
   * The meta object id for the '{@link com.ibm.xmeta.shared.model.XMetaImportExport.impl.ForwardReferenceRuleImpl <em>Forward Reference Rule</em>}' class.
   * @see com.ibm.xmeta.shared.model.XMetaImportExport.impl.ForwardReferenceRuleImpl
   * @see com.ibm.xmeta.shared.model.XMetaImportExport.impl.XMetaImportExportPackageImpl#getForwardReferenceRule()
   *
   */
  int FORWARD_REFERENCE_RULE = 0;

  /**
   * Feature[0]: Target Object Action.
   *
   *
   */
  int FORWARD_REFERENCE_RULE__TARGET_OBJECT_ACTION = 0;

  /**
   * Feature[1]: EReference.
   *
   *
   */
  int FORWARD_REFERENCE_RULE__EREFERENCE = 1;

  /**
   * Feature[2]: EClass.
   *
   *
   */
  int FORWARD_REFERENCE_RULE__ECLASS = 2;

  /**
   * FeatureCount.
   *
   *
   */
  int FORWARD_REFERENCE_RULE_FEATURE_COUNT = 3;

  /**
   * The meta object id for the '{@link com.ibm.xmeta.shared.model.XMetaImportExport.impl.InverseReferenceRuleImpl <em>Inverse Reference Rule</em>}' class.
   *
   * @see com.ibm.xmeta.shared.model.XMetaImportExport.impl.InverseReferenceRuleImpl
   * @see com.ibm.xmeta.shared.model.XMetaImportExport.impl.XMetaImportExportPackageImpl#getInverseReferenceRule()

   *
   */
  int INVERSE_REFERENCE_RULE = 1;

  /**
   * Feature[0]: Source Object Action.
   *
   *
   */
  int INVERSE_REFERENCE_RULE__SOURCE_OBJECT_ACTION = 0;

  /**
   * Feature[1]: EReference.
   *
   *
   */
  int INVERSE_REFERENCE_RULE__EREFERENCE = 1;

  /**
   * Feature[2]: EClass.
   *
   *
   */
  int INVERSE_REFERENCE_RULE__ECLASS = 2;

  /**
   * Feature Count.
   *
   *
   */
  int INVERSE_REFERENCE_RULE_FEATURE_COUNT = 3;

  /**
   * The meta object id for the '{@link com.ibm.xmeta.shared.model.XMetaImportExport.impl.DefaultClosureRuleImpl <em>Default Closure Rule</em>}' class.
   * @see com.ibm.xmeta.shared.model.XMetaImportExport.impl.DefaultClosureRuleImpl
   * @see com.ibm.xmeta.shared.model.XMetaImportExport.impl.XMetaImportExportPackageImpl#getDefaultClosureRule()
   *
   */
  int DEFAULT_CLOSURE_RULE = 2;

  /**
   * Feature[0]: Contained Object Default.
   *
   *
   */
  int DEFAULT_CLOSURE_RULE__CONTAINED_OBJECT_DEFAULT = 0;

  /**
   * Feature[1]: Referenced Object Default.
   *
   *
   */
  int DEFAULT_CLOSURE_RULE__REFERENCED_OBJECT_DEFAULT = 1;

  /**
   * Feature[2]: Mandatory Object Default.
   *
   *
   */
  int DEFAULT_CLOSURE_RULE__MANDATORY_OBJECT_DEFAULT = 2;

  /**
   * Feature Count.
   *
   *
   */
  int DEFAULT_CLOSURE_RULE_FEATURE_COUNT = 3;

  /**
   * The meta object id for the '{@link com.ibm.xmeta.shared.model.XMetaImportExport.impl.ClassClosureRuleImpl <em>Class Closure Rule</em>}' class.
   * @see com.ibm.xmeta.shared.model.XMetaImportExport.impl.ClassClosureRuleImpl
   * @see com.ibm.xmeta.shared.model.XMetaImportExport.impl.XMetaImportExportPackageImpl#getClassClosureRule()
   *
   */
  int CLASS_CLOSURE_RULE = 3;

  /**
   * Feature[0]: Contained Object Default.
   *
   *
   */
  int CLASS_CLOSURE_RULE__CONTAINED_OBJECT_DEFAULT = DEFAULT_CLOSURE_RULE__CONTAINED_OBJECT_DEFAULT;

  /**
   * Feature[1]: ReferencedObjectDefault.
   *
   *
   */
  int CLASS_CLOSURE_RULE__REFERENCED_OBJECT_DEFAULT = DEFAULT_CLOSURE_RULE__REFERENCED_OBJECT_DEFAULT;

  /**
   * Feature[2]: MandatoryObjectDefault.
   *
   *
   */
  int CLASS_CLOSURE_RULE__MANDATORY_OBJECT_DEFAULT = DEFAULT_CLOSURE_RULE__MANDATORY_OBJECT_DEFAULT;

  /**
   * Feature[3]: EClass.
   *
   *
   */
  int CLASS_CLOSURE_RULE__ECLASS = 3;

  /**
   * Feature Count.
   *
   *
   */
  int CLASS_CLOSURE_RULE_FEATURE_COUNT = 4;

  /**
   * The meta object id for the '{@link com.ibm.xmeta.shared.model.XMetaImportExport.impl.DefaultMergeRuleImpl <em>Default Merge Rule</em>}' class.
   * @see com.ibm.xmeta.shared.model.XMetaImportExport.impl.DefaultMergeRuleImpl
   * @see com.ibm.xmeta.shared.model.XMetaImportExport.impl.XMetaImportExportPackageImpl#getDefaultMergeRule()
   *
   */
  int DEFAULT_MERGE_RULE = 4;

  /**
   * Feature[0]: Singular Attribute Default.
   *
   *
   */
  int DEFAULT_MERGE_RULE__SINGULAR_ATTRIBUTE_DEFAULT = 0;

  /**
   * Feature[1]: Singular Containment Reference Default.
   *
   *
   */
  int DEFAULT_MERGE_RULE__SINGULAR_CONTAINMENT_REF_DEFAULT = 1;

  /**
   * Feature[2]: Singular Non-Containment Reference Default.
   *
   *
   */
  int DEFAULT_MERGE_RULE__SINGULAR_NON_CONTAINMENT_REF_DEFAULT = 2;

  /**
   * Feature[3]: Plural Attribute Default.
   *
   *
   */
  int DEFAULT_MERGE_RULE__PLURAL_ATTRIBUTE_DEFAULT = 3;

  /**
   * Feature[4]: Plural Containment Reference Default.
   *
   *
   */
  int DEFAULT_MERGE_RULE__PLURAL_CONTAINMENT_REF_DEFAULT = 4;

  /**
   * Feature[5]: Plural Non-Containment Reference Default.
   *
   *
   */
  int DEFAULT_MERGE_RULE__PLURAL_NON_CONTAINMENT_REF_DEFAULT = 5;

  /**
   * Feature Count.
   *
   *
   */
  int DEFAULT_MERGE_RULE_FEATURE_COUNT = 6;

  /**
   * The meta object id for the '{@link com.ibm.xmeta.shared.model.XMetaImportExport.impl.FeatureMergeRuleImpl <em>Feature Merge Rule</em>}' class.
   * @see com.ibm.xmeta.shared.model.XMetaImportExport.impl.FeatureMergeRuleImpl
   * @see com.ibm.xmeta.shared.model.XMetaImportExport.impl.XMetaImportExportPackageImpl#getFeatureMergeRule()
   *
   */
  int FEATURE_MERGE_RULE = 6;

  /**
   * Feature[0]: Merge Action.
   *
   *
   */
  int FEATURE_MERGE_RULE__MERGE_ACTION = 0;

  /**
   * Feature[1]: EClass.
   *
   *
   */
  int FEATURE_MERGE_RULE__ECLASS = 1;

  /**
   * Feature Count.
   *
   *
   */
  int FEATURE_MERGE_RULE_FEATURE_COUNT = 2;

  /**
   * The meta object id for the '{@link com.ibm.xmeta.shared.model.XMetaImportExport.impl.AttributeMergeRuleImpl <em>Attribute Merge Rule</em>}' class.
   * @see com.ibm.xmeta.shared.model.XMetaImportExport.impl.AttributeMergeRuleImpl
   * @see com.ibm.xmeta.shared.model.XMetaImportExport.impl.XMetaImportExportPackageImpl#getAttributeMergeRule()
   *
   */
  int ATTRIBUTE_MERGE_RULE = 5;

  /**
   * Feature[0]: Merge Action.
   *
   *
   */
  int ATTRIBUTE_MERGE_RULE__MERGE_ACTION = FEATURE_MERGE_RULE__MERGE_ACTION;

  /**
   * Feature[1]: EClass.
   *
   *
   */
  int ATTRIBUTE_MERGE_RULE__ECLASS = FEATURE_MERGE_RULE__ECLASS;

  /**
   * Feature[2]: EAttribute.
   *
   *
   */
  int ATTRIBUTE_MERGE_RULE__EATTRIBUTE = 2;

  /**
   * Feature Count.
   *
   *
   */
  int ATTRIBUTE_MERGE_RULE_FEATURE_COUNT = 3;

  /**
   * The meta object id for the '{@link com.ibm.xmeta.shared.model.XMetaImportExport.impl.ClassMergeRuleImpl <em>Class Merge Rule</em>}' class.
   * @see com.ibm.xmeta.shared.model.XMetaImportExport.impl.ClassMergeRuleImpl
   * @see com.ibm.xmeta.shared.model.XMetaImportExport.impl.XMetaImportExportPackageImpl#getClassMergeRule()
   *
   */
  int CLASS_MERGE_RULE = 7;

  /**
   * Feature[0]: Singular Attribute Default.
   *
   *
   */
  int CLASS_MERGE_RULE__SINGULAR_ATTRIBUTE_DEFAULT = DEFAULT_MERGE_RULE__SINGULAR_ATTRIBUTE_DEFAULT;

  /**
   * Feature[1]: Singular Containment Reference Default.
   *
   *
   */
  int CLASS_MERGE_RULE__SINGULAR_CONTAINMENT_REF_DEFAULT = DEFAULT_MERGE_RULE__SINGULAR_CONTAINMENT_REF_DEFAULT;

  /**
   * Feature[2]: Singular Non-Containment Reference Default.
   *
   *
   */
  int CLASS_MERGE_RULE__SINGULAR_NON_CONTAINMENT_REF_DEFAULT = DEFAULT_MERGE_RULE__SINGULAR_NON_CONTAINMENT_REF_DEFAULT;

  /**
   * Feature[3]: Plural Attribute Default.
   *
   *
   */
  int CLASS_MERGE_RULE__PLURAL_ATTRIBUTE_DEFAULT = DEFAULT_MERGE_RULE__PLURAL_ATTRIBUTE_DEFAULT;

  /**
   * Feature[4]: Plural Containment Reference Default.
   *
   *
   */
  int CLASS_MERGE_RULE__PLURAL_CONTAINMENT_REF_DEFAULT = DEFAULT_MERGE_RULE__PLURAL_CONTAINMENT_REF_DEFAULT;

  /**
   * Feature[5]: Plural Non-Containment Reference Default.
   *
   *
   */
  int CLASS_MERGE_RULE__PLURAL_NON_CONTAINMENT_REF_DEFAULT = DEFAULT_MERGE_RULE__PLURAL_NON_CONTAINMENT_REF_DEFAULT;

  /**
   * Feature[6]: EClass.
   *
   *
   */
  int CLASS_MERGE_RULE__ECLASS = 6;

  /**
   * Feature Count.
   *
   *
   */
  int CLASS_MERGE_RULE_FEATURE_COUNT = 7;

  /**
   * The meta object id for the '{@link com.ibm.xmeta.shared.model.XMetaImportExport.impl.ReferenceMergeRuleImpl <em>Reference Merge Rule</em>}' class.
   * @see com.ibm.xmeta.shared.model.XMetaImportExport.impl.ReferenceMergeRuleImpl
   * @see com.ibm.xmeta.shared.model.XMetaImportExport.impl.XMetaImportExportPackageImpl#getReferenceMergeRule()
   *
   */
  int REFERENCE_MERGE_RULE = 8;

  /**
   * Feature[0]: Merge Action.
   *
   *
   */
  int REFERENCE_MERGE_RULE__MERGE_ACTION = FEATURE_MERGE_RULE__MERGE_ACTION;

  /**
   * Feature[1]: EClass.
   *
   *
   */
  int REFERENCE_MERGE_RULE__ECLASS = FEATURE_MERGE_RULE__ECLASS;

  /**
   * Feature[2]: EReference.
   *
   *
   */
  int REFERENCE_MERGE_RULE__EREFERENCE = 2;

  /**
   * Feature Count.
   *
   *
   */
  int REFERENCE_MERGE_RULE_FEATURE_COUNT = 3;

  /**
   * The meta object id for the '{@link com.ibm.xmeta.shared.model.XMetaImportExport.impl.AttributeValueMapImpl <em>Attribute Value Map</em>}' class.
   * @see com.ibm.xmeta.shared.model.XMetaImportExport.impl.AttributeValueMapImpl
   * @see com.ibm.xmeta.shared.model.XMetaImportExport.impl.XMetaImportExportPackageImpl#getAttributeValueMap()
   *
   */
  int ATTRIBUTE_VALUE_MAP = 9;

  /**
   * Feature[0]: Value Pairs.
   *
   *
   */
  int ATTRIBUTE_VALUE_MAP__VALUE_PAIRS = 0;

  /**
   * Feature Count.
   *
   *
   */
  int ATTRIBUTE_VALUE_MAP_FEATURE_COUNT = 1;

  /**
   * The meta object id for the '{@link com.ibm.xmeta.shared.model.XMetaImportExport.impl.AttributeValuePairImpl <em>Attribute Value Pair</em>}' class.
   * @see com.ibm.xmeta.shared.model.XMetaImportExport.impl.AttributeValuePairImpl
   * @see com.ibm.xmeta.shared.model.XMetaImportExport.impl.XMetaImportExportPackageImpl#getAttributeValuePair()
   *
   */
  int ATTRIBUTE_VALUE_PAIR = 10;

  /**
   * Feature[0]: Old Value.
   *
   *
   */
  int ATTRIBUTE_VALUE_PAIR__OLD_VALUE = 0;

  /**
   * Feature[1]: New Value.
   *
   *
   */
  int ATTRIBUTE_VALUE_PAIR__NEW_VALUE = 1;

  /**
   * Feature[2]: Alias.
   *
   *
   */
  int ATTRIBUTE_VALUE_PAIR__ALIAS = 2;

  /**
   * Feature[3]: EAttribute.
   *
   *
   */
  int ATTRIBUTE_VALUE_PAIR__EATTRIBUTE = 3;

  /**
   * Feature Count.
   *
   *
   */
  int ATTRIBUTE_VALUE_PAIR_FEATURE_COUNT = 4;

  /**
   * The meta object id for the '{@link com.ibm.xmeta.shared.model.XMetaImportExport.impl.GlobalDefaultClosureRuleImpl <em>Global Default Closure Rule</em>}' class.
   * @see com.ibm.xmeta.shared.model.XMetaImportExport.impl.GlobalDefaultClosureRuleImpl
   * @see com.ibm.xmeta.shared.model.XMetaImportExport.impl.XMetaImportExportPackageImpl#getGlobalDefaultClosureRule()
   *
   */
  int GLOBAL_DEFAULT_CLOSURE_RULE = 11;

  /**
   * Feature[0]: Contained Object Default.
   *
   *
   */
  int GLOBAL_DEFAULT_CLOSURE_RULE__CONTAINED_OBJECT_DEFAULT = DEFAULT_CLOSURE_RULE__CONTAINED_OBJECT_DEFAULT;

  /**
   * Feature[1]: Referenced Object Default.
   *
   *
   */
  int GLOBAL_DEFAULT_CLOSURE_RULE__REFERENCED_OBJECT_DEFAULT = DEFAULT_CLOSURE_RULE__REFERENCED_OBJECT_DEFAULT;

  /**
   * Feature[2]: Mandatory Object Default.
   *
   *
   */
  int GLOBAL_DEFAULT_CLOSURE_RULE__MANDATORY_OBJECT_DEFAULT = DEFAULT_CLOSURE_RULE__MANDATORY_OBJECT_DEFAULT;

  /**
   * Feature Count.
   *
   *
   */
  int GLOBAL_DEFAULT_CLOSURE_RULE_FEATURE_COUNT = 3;

  /**
   * The meta object id for the '{@link com.ibm.xmeta.shared.model.XMetaImportExport.impl.AssetClosureRulesImpl <em>Asset Closure Rules</em>}' class.
   * @see com.ibm.xmeta.shared.model.XMetaImportExport.impl.AssetClosureRulesImpl
   * @see com.ibm.xmeta.shared.model.XMetaImportExport.impl.XMetaImportExportPackageImpl#getAssetClosureRules()
   *
   */
  int ASSET_CLOSURE_RULES = 12;

  /**
   * Feature[0]: Major Version.
   *
   *
   */
  int ASSET_CLOSURE_RULES__MAJOR_VERSION = 0;

  /**
   * Feature[1]: Minor Version.
   *
   *
   */
  int ASSET_CLOSURE_RULES__MINOR_VERSION = 1;

  /**
   * Feature[2]: XMeta Ecore Version.
   *
   *
   */
  int ASSET_CLOSURE_RULES__XMETA_ECORE_VERSION = 2;

  /**
   * Feature[3]: Inverse Reference Rules.
   *
   *
   */
  int ASSET_CLOSURE_RULES__INVERSE_REFERENCE_RULES = 3;

  /**
   * Feature[4]: Forward Reference Rules.
   *
   *
   */
  int ASSET_CLOSURE_RULES__FORWARD_REFERENCE_RULES = 4;

  /**
   * Feature[5]: Class Rules.
   *
   *
   */
  int ASSET_CLOSURE_RULES__CLASS_RULES = 5;

  /**
   * Feature[6]: Global Default Rule.
   *
   *
   */
  int ASSET_CLOSURE_RULES__GLOBAL_DEFAULT_RULE = 6;

  /**
   * Feature Count.
   *
   *
   */
  int ASSET_CLOSURE_RULES_FEATURE_COUNT = 7;

  /**
   * The meta object id for the '{@link com.ibm.xmeta.shared.model.XMetaImportExport.impl.AssetMergeRulesImpl <em>Asset Merge Rules</em>}' class.
   * @see com.ibm.xmeta.shared.model.XMetaImportExport.impl.AssetMergeRulesImpl
   * @see com.ibm.xmeta.shared.model.XMetaImportExport.impl.XMetaImportExportPackageImpl#getAssetMergeRules()
   *
   */
  int ASSET_MERGE_RULES = 13;

  /**
   * Feature[0]: Major Version.
   *
   *
   */
  int ASSET_MERGE_RULES__MAJOR_VERSION = 0;

  /**
   * Feature[1]: Minor Version.
   *
   *
   */
  int ASSET_MERGE_RULES__MINOR_VERSION = 1;

  /**
   * Feature[2]: XMeta Ecore Version.
   *
   *
   */
  int ASSET_MERGE_RULES__XMETA_ECORE_VERSION = 2;

  /**
   * Feature[3]: Global Default Rule.
   *
   *
   */
  int ASSET_MERGE_RULES__GLOBAL_DEFAULT_RULE = 3;

  /**
   * Feature[4]: Reference Rules.
   *
   *
   */
  int ASSET_MERGE_RULES__REFERENCE_RULES = 4;

  /**
   * Feature[5]: Attribute Rules.
   *
   *
   */
  int ASSET_MERGE_RULES__ATTRIBUTE_RULES = 5;

  /**
   * Feature[6]: Class Rules.
   *
   *
   */
  int ASSET_MERGE_RULES__CLASS_RULES = 6;

  /**
   * Feature Count.
   *
   *
   */
  int ASSET_MERGE_RULES_FEATURE_COUNT = 7;

  /**
   * The meta object id for the '{@link com.ibm.xmeta.shared.model.XMetaImportExport.impl.GlobalDefaultMergeRuleImpl <em>Global Default Merge Rule</em>}' class.
   * @see com.ibm.xmeta.shared.model.XMetaImportExport.impl.GlobalDefaultMergeRuleImpl
   * @see com.ibm.xmeta.shared.model.XMetaImportExport.impl.XMetaImportExportPackageImpl#getGlobalDefaultMergeRule()
   *
   */
  int GLOBAL_DEFAULT_MERGE_RULE = 14;

  /**
   * Feature[0]: Singular Attribute Default.
   *
   *
   */
  int GLOBAL_DEFAULT_MERGE_RULE__SINGULAR_ATTRIBUTE_DEFAULT = DEFAULT_MERGE_RULE__SINGULAR_ATTRIBUTE_DEFAULT;

  /**
   * Feature[1]: Singular Containment Reference Default.
   *
   *
   */
  int GLOBAL_DEFAULT_MERGE_RULE__SINGULAR_CONTAINMENT_REF_DEFAULT = DEFAULT_MERGE_RULE__SINGULAR_CONTAINMENT_REF_DEFAULT;

  /**
   * Feature[2]: Singular Non-Containment Reference Default.
   *
   *
   */
  int GLOBAL_DEFAULT_MERGE_RULE__SINGULAR_NON_CONTAINMENT_REF_DEFAULT = DEFAULT_MERGE_RULE__SINGULAR_NON_CONTAINMENT_REF_DEFAULT;

  /**
   * Feature[3]: Plural Attribute Default.
   *
   *
   */
  int GLOBAL_DEFAULT_MERGE_RULE__PLURAL_ATTRIBUTE_DEFAULT = DEFAULT_MERGE_RULE__PLURAL_ATTRIBUTE_DEFAULT;

  /**
   * Feature[4]: Plural Containment Reference Default.
   *
   *
   */
  int GLOBAL_DEFAULT_MERGE_RULE__PLURAL_CONTAINMENT_REF_DEFAULT = DEFAULT_MERGE_RULE__PLURAL_CONTAINMENT_REF_DEFAULT;

  /**
   * Feature[5]: Plural Non-Containment Reference Default.
   *
   *
   */
  int GLOBAL_DEFAULT_MERGE_RULE__PLURAL_NON_CONTAINMENT_REF_DEFAULT = DEFAULT_MERGE_RULE__PLURAL_NON_CONTAINMENT_REF_DEFAULT;

  /**
   * Feature Count.
   *
   *
   */
  int GLOBAL_DEFAULT_MERGE_RULE_FEATURE_COUNT = 6;

  /**
   * The meta object id for the '{@link com.ibm.xmeta.shared.model.XMetaImportExport.impl.LinkPointMapImpl <em>Link Point Map</em>}' class.
   * @see com.ibm.xmeta.shared.model.XMetaImportExport.impl.LinkPointMapImpl
   * @see com.ibm.xmeta.shared.model.XMetaImportExport.impl.XMetaImportExportPackageImpl#getLinkPointMap()
   *
   */
  int LINK_POINT_MAP = 15;

  /**
   * Feature[0]: Value Pairs.
   *
   *
   */
  int LINK_POINT_MAP__VALUE_PAIRS = 0;

  /**
   * Feature Count.
   *
   *
   */
  int LINK_POINT_MAP_FEATURE_COUNT = 1;

  /**
   * The meta object id for the '{@link com.ibm.xmeta.shared.model.XMetaImportExport.impl.IdentityPairImpl <em>Identity Pair</em>}' class.
   * @see com.ibm.xmeta.shared.model.XMetaImportExport.impl.IdentityPairImpl
   * @see com.ibm.xmeta.shared.model.XMetaImportExport.impl.XMetaImportExportPackageImpl#getIdentityPair()
   *
   */
  int IDENTITY_PAIR = 16;

  /**
   * Feature[0]: Import Identity.
   *
   *
   */
  int IDENTITY_PAIR__IMPORT_IDENTITY = 0;

  /**
   * Feature[1]: Existing Identity.
   *
   *
   */
  int IDENTITY_PAIR__EXISTING_IDENTITY = 1;

  /**
   * Feature[2]: Alias.
   *
   *
   */
  int IDENTITY_PAIR__ALIAS = 2;

  /**
   * Feature Count.
   *
   *
   */
  int IDENTITY_PAIR_FEATURE_COUNT = 3;

  /**
   * The meta object id for the '{@link com.ibm.xmeta.shared.model.XMetaImportExport.impl.AssetDataDescriptorImpl <em>Asset Data Descriptor</em>}' class.
   * @see com.ibm.xmeta.shared.model.XMetaImportExport.impl.AssetDataDescriptorImpl
   * @see com.ibm.xmeta.shared.model.XMetaImportExport.impl.XMetaImportExportPackageImpl#getAssetDataDescriptor()
   *
   */
  int ASSET_DATA_DESCRIPTOR = 17;

  /**
   * Feature[0]: Seed Object Rids.
   *
   *
   */
  int ASSET_DATA_DESCRIPTOR__SEED_OBJECT_RIDS = 0;

  /**
   * Feature[1]: Link Point Rids.
   *
   *
   */
  int ASSET_DATA_DESCRIPTOR__LINK_POINT_RIDS = 1;

  /**
   * Feature[2]: Details.
   *
   *
   */
  int ASSET_DATA_DESCRIPTOR__DETAILS = 2;

  /**
   * Feature Count.
   *
   *
   */
  int ASSET_DATA_DESCRIPTOR_FEATURE_COUNT = 3;

  /**
   * The meta object id for the '{@link com.ibm.xmeta.shared.model.XMetaImportExport.impl.AssetDataDetailImpl <em>Asset Data Detail</em>}' class.
   * @see com.ibm.xmeta.shared.model.XMetaImportExport.impl.AssetDataDetailImpl
   * @see com.ibm.xmeta.shared.model.XMetaImportExport.impl.XMetaImportExportPackageImpl#getAssetDataDetail()
   *
   */
  int ASSET_DATA_DETAIL = 18;

  /**
   * Feature[0]: Key.
   *
   *
   */
  int ASSET_DATA_DETAIL__KEY = 0;

  /**
   * Feature[1]: Value.
   *
   *
   */
  int ASSET_DATA_DETAIL__VALUE = 1;

  /**
   * Feature Count.
   *
   *
   */
  int ASSET_DATA_DETAIL_FEATURE_COUNT = 2;

  /**
   * The meta object id for the '{@link com.ibm.xmeta.shared.model.XMetaImportExport.ClosureAction <em>Closure Action</em>}' enum.
   * @see com.ibm.xmeta.shared.model.XMetaImportExport.ClosureAction
   * @see com.ibm.xmeta.shared.model.XMetaImportExport.impl.XMetaImportExportPackageImpl#getClosureAction()
   *
   */
  int CLOSURE_ACTION = 19;

  /**
   * The meta object id for the '{@link com.ibm.xmeta.shared.model.XMetaImportExport.MergeAction <em>Merge Action</em>}' enum.
   * @see com.ibm.xmeta.shared.model.XMetaImportExport.MergeAction
   * @see com.ibm.xmeta.shared.model.XMetaImportExport.impl.XMetaImportExportPackageImpl#getMergeAction()
   *
   */
  int MERGE_ACTION = 20;

  /**
   * The meta object id for the '<em>EJava Object</em>' data type.
   * @see java.lang.Object
   * @see com.ibm.xmeta.shared.model.XMetaImportExport.impl.XMetaImportExportPackageImpl#getObject()
   *
   */
  int OBJECT = 21;

  /**
   * The meta object id for the '<em>org eclipse emf ecore EAttribute</em>' data type.
   * @see org.eclipse.emf.ecore.EAttribute
   * @see com.ibm.xmeta.shared.model.XMetaImportExport.impl.XMetaImportExportPackageImpl#getorg_eclipse_emf_ecore_EAttribute()
   *
   */
  int ORG_ECLIPSE_EMF_ECORE_EATTRIBUTE = 22;

  /**
   * The meta object id for the '<em>Ejava util Map</em>' data type.
   * @see java.util.Map
   * @see com.ibm.xmeta.shared.model.XMetaImportExport.impl.XMetaImportExportPackageImpl#getjava_util_Map()
   *
   */
  int JAVA_UTIL_MAP = 23;

  /**
   * Retrieves the ForwardReferenceRule EClass.
   *
   *
   * @return the ForwardReferenceRule EClass
   */
  EClass getForwardReferenceRule();

  /**
   * Retrieves the TargetObjectAction EAttribute.
   *
   *
   * @return the TargetObjectAction EAttribute
   */
  EAttribute getForwardReferenceRule_TargetObjectAction();

  /**
   * Retrieves the EReference EReference.
   *
   *
   * @return the EReference EReference
   */
  EReference getForwardReferenceRule_EReference();

  /**
   * Retrieves the EClass EReference.
   *
   *
   * @return the EClass EReference
   */
  EReference getForwardReferenceRule_EClass();

  /**
   * Retrieves the InverseReferenceRule EClass.
   *
   *
   * @return the InverseReferenceRule EClass
   */
  EClass getInverseReferenceRule();

  /**
   * Retrieves the SourceObjectAction EAttribute.
   *
   *
   * @return the SourceObjectAction EAttribute
   */
  EAttribute getInverseReferenceRule_SourceObjectAction();

  /**
   * Retrieves the EReference EReference.
   *
   *
   * @return the EReference EReference
   */
  EReference getInverseReferenceRule_EReference();

  /**
   * Retrieves the EClass EReference.
   *
   *
   * @return the EClass EReference
   */
  EReference getInverseReferenceRule_EClass();

  /**
   * Retrieves the DefaultClosureRule EClass.
   *
   *
   * @return the DefaultClosureRule EClass
   */
  EClass getDefaultClosureRule();

  /**
   * Retrieves the ContainedObjectDefault EAttribute.
   *
   *
   * @return the ContainedObjectDefault EAttribute
   */
  EAttribute getDefaultClosureRule_ContainedObjectDefault();

  /**
   * Retrieves the ReferencedObjectDefault EAttribute.
   *
   *
   * @return the ReferencedObjectDefault EAttribute
   */
  EAttribute getDefaultClosureRule_ReferencedObjectDefault();

  /**
   * Retrieves the MandatoryObjectDefault EAttribute.
   *
   *
   * @return the MandatoryObjectDefault EAttribute
   */
  EAttribute getDefaultClosureRule_MandatoryObjectDefault();

  /**
   * Retrieves the ClassClosureRule EClass.
   *
   *
   * @return the ClassClosureRule EClass
   */
  EClass getClassClosureRule();

  /**
   * Retrieves the EClass EReference.
   *
   *
   * @return the EClass EReference
   */
  EReference getClassClosureRule_EClass();

  /**
   * Retrieves the DefaultMergeRule EClass.
   *
   *
   * @return the DefaultMergeRule EClass
   */
  EClass getDefaultMergeRule();

  /**
   * Retrieves the SingularAttributeDefault EAttribute.
   *
   *
   * @return the SingularAttributeDefault EAttribute
   */
  EAttribute getDefaultMergeRule_SingularAttributeDefault();

  /**
   * Retrieves the SingularContainmentRefDefault EAttribute.
   *
   *
   * @return the SingularContainmentRefDefault EAttribute
   */
  EAttribute getDefaultMergeRule_SingularContainmentRefDefault();

  /**
   * Retrieves the SingularNonContainmentRefDefault EAttribute.
   *
   *
   * @return the SingularNonContainmentRefDefault EAttribute
   */
  EAttribute getDefaultMergeRule_SingularNonContainmentRefDefault();

  /**
   * Retrieves the PluralAttributeDefault EAttribute.
   *
   *
   * @return the PluralAttributeDefault EAttribute
   */
  EAttribute getDefaultMergeRule_PluralAttributeDefault();

  /**
   * Retrieves the PluralContainmentRefDefault EAttribute.
   *
   *
   * @return the PluralContainmentRefDefault EAttribute
   */
  EAttribute getDefaultMergeRule_PluralContainmentRefDefault();

  /**
   * Retrieves the PluralNonContainmentRefDefault EAttribute.
   *
   *
   * @return the PluralNonContainmentRefDefault EAttribute
   */
  EAttribute getDefaultMergeRule_PluralNonContainmentRefDefault();

  /**
   * Retrieves the AttributeMergeRule EClass.
   *
   *
   * @return the AttributeMergeRule EClass
   */
  EClass getAttributeMergeRule();

  /**
   * Retrieves the EAttribute EReference.
   *
   *
   * @return the EAttribute EReference
   */
  EReference getAttributeMergeRule_EAttribute();

  /**
   * Retrieves the FeatureMergeRule EClass.
   *
   *
   * @return the FeatureMergeRule EClass
   */
  EClass getFeatureMergeRule();

  /**
   * Retrieves the MergeAction EAttribute.
   *
   *
   * @return the MergeAction EAttribute
   */
  EAttribute getFeatureMergeRule_MergeAction();

  /**
   * Retrieves the EClass EReference.
   *
   *
   * @return the EClass EReference
   */
  EReference getFeatureMergeRule_EClass();

  /**
   * Retrieves the ClassMergeRule EClass.
   *
   *
   * @return the ClassMergeRule EClass
   */
  EClass getClassMergeRule();

  /**
   * Retrieves the EClass EReference.
   *
   *
   * @return the EClass EReference
   */
  EReference getClassMergeRule_EClass();

  /**
   * Retrieves the ReferenceMergeRule EClass.
   *
   *
   * @return the ReferenceMergeRule EClass
   */
  EClass getReferenceMergeRule();

  /**
   * Retrieves the EReference EReference.
   *
   *
   * @return the EReference EReference
   */
  EReference getReferenceMergeRule_EReference();

  /**
   * Retrieves the AttributeValueMap EClass.
   *
   *
   * @return the AttributeValueMap EClass
   */
  EClass getAttributeValueMap();

  /**
   * Retrieves the ValuePairs EReference.
   *
   *
   * @return the ValuePairs EReference
   */
  EReference getAttributeValueMap_ValuePairs();

  /**
   * Retrieves the AttributeValuePair EClass.
   *
   *
   * @return the AttributeValuePair EClass
   */
  EClass getAttributeValuePair();

  /**
   * Retrieves the OldValue EAttribute.
   *
   *
   * @return the OldValue EAttribute
   */
  EAttribute getAttributeValuePair_OldValue();

  /**
   * Retrieves the NewValue EAttribute.
   *
   *
   * @return the NewValue EAttribute
   */
  EAttribute getAttributeValuePair_NewValue();

  /**
   * Retrieves the Alias EAttribute.
   *
   *
   * @return the Alias EAttribute
   */
  EAttribute getAttributeValuePair_Alias();

  /**
   * Retrieves the EAttribute EReference.
   *
   *
   * @return the EAttribute EReference
   */
  EReference getAttributeValuePair_EAttribute();

  /**
   * Retrieves the GlobalDefaultClosureRule EClass.
   *
   *
   * @return the GlobalDefaultClosureRule EClass
   */
  EClass getGlobalDefaultClosureRule();

  /**
   * Retrieves the AssetClosureRules EClass.
   *
   *
   * @return the AssetClosureRules EClass
   */
  EClass getAssetClosureRules();

  /**
   * Retrieves the MajorVersion EAttribute.
   *
   *
   * @return the MajorVersion EAttribute
   */
  EAttribute getAssetClosureRules_MajorVersion();

  /**
   * Retrieves the MinorVersion EAttribute.
   *
   *
   * @return the MinorVersion EAttribute
   */
  EAttribute getAssetClosureRules_MinorVersion();

  /**
   * Retrieves the XmetaEcoreVersion EAttribute.
   *
   *
   * @return the XmetaEcoreVersion EAttribute
   */
  EAttribute getAssetClosureRules_XmetaEcoreVersion();

  /**
   * Retrieves the InverseReferenceRules EReference.
   *
   *
   * @return the InverseReferenceRules EReference
   */
  EReference getAssetClosureRules_InverseReferenceRules();

  /**
   * Retrieves the ForwardReferenceRules EReference.
   *
   *
   * @return the ForwardReferenceRules EReference
   */
  EReference getAssetClosureRules_ForwardReferenceRules();

  /**
   * Retrieves the ClassRules EReference.
   *
   *
   * @return the ClassRules EReference
   */
  EReference getAssetClosureRules_ClassRules();

  /**
   * Retrieves the GlobalDefaultRule EReference.
   *
   *
   * @return the GlobalDefaultRule EReference
   */
  EReference getAssetClosureRules_GlobalDefaultRule();

  /**
   * Retrieves the AssetMergeRules EClass.
   *
   *
   * @return the AssetMergeRules EClass
   */
  EClass getAssetMergeRules();

  /**
   * Retrieves the MajorVersion EAttribute.
   *
   *
   * @return the MajorVersion EAttribute
   */
  EAttribute getAssetMergeRules_MajorVersion();

  /**
   * Retrieves the MinorVersion EAttribute.
   *
   *
   * @return the MinorVersion EAttribute
   */
  EAttribute getAssetMergeRules_MinorVersion();

  /**
   * Retrieves the XmetaEcoreVersion EAttribute.
   *
   *
   * @return the XmetaEcoreVersion EAttribute
   */
  EAttribute getAssetMergeRules_XmetaEcoreVersion();

  /**
   * Retrieves the GlobalDefaultRule EReference.
   *
   *
   * @return the GlobalDefaultRule EReference
   */
  EReference getAssetMergeRules_GlobalDefaultRule();

  /**
   * Retrieves the ReferenceRules EReference.
   *
   *
   * @return the ReferenceRules EReference
   */
  EReference getAssetMergeRules_ReferenceRules();

  /**
   * Retrieves the AttributeRules EReference.
   *
   *
   * @return the AttributeRules EReference
   */
  EReference getAssetMergeRules_AttributeRules();

  /**
   * Retrieves the ClassRules EReference.
   *
   *
   * @return the ClassRules EReference
   */
  EReference getAssetMergeRules_ClassRules();

  /**
   * Retrieves the GlobalDefaultMergeRule EClass.
   *
   *
   * @return the GlobalDefaultMergeRule EClass
   */
  EClass getGlobalDefaultMergeRule();

  /**
   * Retrieves the LinkPointMap EClass.
   *
   *
   * @return the LinkPointMap EClass
   */
  EClass getLinkPointMap();

  /**
   * Retrieves the ValuePairs EReference.
   *
   *
   * @return the ValuePairs EReference
   */
  EReference getLinkPointMap_ValuePairs();

  /**
   * Retrieves the IdentityPair EClass.
   *
   *
   * @return the IdentityPair EClass
   */
  EClass getIdentityPair();

  /**
   * Retrieves the ImportIdentity EAttribute.
   *
   *
   * @return the ImportIdentity EAttribute
   */
  EAttribute getIdentityPair_ImportIdentity();

  /**
   * Retrieves the ExistingIdentity EAttribute.
   *
   *
   * @return the ExistingIdentity EAttribute
   */
  EAttribute getIdentityPair_ExistingIdentity();

  /**
   * Retrieves the Alias EAttribute.
   *
   *
   * @return the Alias EAttribute
   */
  EAttribute getIdentityPair_Alias();

  /**
   * Retrieves the AssetDataDescriptor EClass.
   *
   *
   * @return the AssetDataDescriptor EClass
   */
  EClass getAssetDataDescriptor();

  /**
   * Retrieves the SeedObjectRids EAttribute.
   *
   *
   * @return the SeedObjectRids EAttribute
   */
  EAttribute getAssetDataDescriptor_SeedObjectRids();

  /**
   * Retrieves the LinkPointRids EAttribute.
   *
   *
   * @return the LinkPointRids EAttribute
   */
  EAttribute getAssetDataDescriptor_LinkPointRids();

  /**
   * Retrieves the Details EReference.
   *
   *
   * @return the Details EReference
   */
  EReference getAssetDataDescriptor_Details();

  /**
   * Retrieves the AssetDataDetail EClass.
   *
   *
   * @return the AssetDataDetail EClass
   */
  EClass getAssetDataDetail();

  /**
   * Retrieves the Key EAttribute.
   *
   *
   * @return the Key EAttribute
   */
  EAttribute getAssetDataDetail_Key();

  /**
   * Retrieves the Value EAttribute.
   *
   *
   * @return the Value EAttribute
   */
  EAttribute getAssetDataDetail_Value();

  /**
   * Retrieves the ClosureAction EEnum.
   *
   *
   * @return the ClosureAction EEnum
   */
  EEnum getClosureAction();

  /**
   * Retrieves the MergeAction EEnum.
   *
   *
   * @return the MergeAction EEnum
   */
  EEnum getMergeAction();

  /**
   * Retrieves the JavaObject EDataType.
   *
   *
   * @return the JavaObject EDataType
   */
  EDataType getObject();

  /**
   * Retrieves the org_eclipse_emf_ecore_EAttribute EDataType.
   *
   *
   * @return the org_eclipse_emf_ecore_EAttribute EDataType
   */
  EDataType getorg_eclipse_emf_ecore_EAttribute();

  /**
   * Retrieves the java_util_Map EDataType.
   *
   *
   * @return the java_util_Map EDataType
   */
  EDataType getjava_util_Map();

  /**
   * Retrieves the XMetaImportExportFactory instance.
   *
   *
   * @return the XMetaImportExportFactory instance
   */
  XMetaImportExportFactory getXMetaImportExportFactory();

  /**
   * The literal interface for all EClasses, EEnums, and EDataTypes.
   *
   */
  interface Literals
  {
    /**
     * The meta object literal for the '{@link com.ibm.xmeta.shared.model.XMetaImportExport.impl.ForwardReferenceRuleImpl <em>Forward Reference Rule</em>}' class.
     * See ForwardReferenceRuleImpl.
     *
     *
     */
    EClass FORWARD_REFERENCE_RULE = eINSTANCE.getForwardReferenceRule();

    /**
     * The meta object literal for the '<em><b>Target Object Action</b></em>' attribute feature.
     *
     *
     */
    EAttribute FORWARD_REFERENCE_RULE__TARGET_OBJECT_ACTION = eINSTANCE.getForwardReferenceRule_TargetObjectAction();

    /**
     * The meta object literal for the '<em><b>EReference</b></em>' reference feature.
     *
     *
     */
    EReference FORWARD_REFERENCE_RULE__EREFERENCE = eINSTANCE.getForwardReferenceRule_EReference();

    /**
     * The meta object literal for the '<em><b>EClass</b></em>' reference feature.
     *
     *
     */
    EReference FORWARD_REFERENCE_RULE__ECLASS = eINSTANCE.getForwardReferenceRule_EClass();

    /**
     * The meta object literal for the '{@link com.ibm.xmeta.shared.model.XMetaImportExport.impl.InverseReferenceRuleImpl <em>Inverse Reference Rule</em>}' class.
     * See InverseReferenceRuleImpl.
     *
     *
     */
    EClass INVERSE_REFERENCE_RULE = eINSTANCE.getInverseReferenceRule();

    /**
     * The meta object literal for the '<em><b>Source Object Action</b></em>' attribute feature.
     *
     *
     */
    EAttribute INVERSE_REFERENCE_RULE__SOURCE_OBJECT_ACTION = eINSTANCE.getInverseReferenceRule_SourceObjectAction();

    /**
     * The meta object literal for the '<em><b>EReference</b></em>' reference feature.
     *
     *
     */
    EReference INVERSE_REFERENCE_RULE__EREFERENCE = eINSTANCE.getInverseReferenceRule_EReference();

    /**
     * The meta object literal for the '<em><b>EClass</b></em>' reference feature.
     *
     *
     */
    EReference INVERSE_REFERENCE_RULE__ECLASS = eINSTANCE.getInverseReferenceRule_EClass();

    /**
     * The meta object literal for the '{@link com.ibm.xmeta.shared.model.XMetaImportExport.impl.DefaultClosureRuleImpl <em>Default Closure Rule</em>}' class.
     * See DefaultClosureRuleImpl.
     *
     *
     */
    EClass DEFAULT_CLOSURE_RULE = eINSTANCE.getDefaultClosureRule();

    /**
     * The meta object literal for the '<em><b>Contained Object Default</b></em>' attribute feature.
     *
     *
     */
    EAttribute DEFAULT_CLOSURE_RULE__CONTAINED_OBJECT_DEFAULT = eINSTANCE.getDefaultClosureRule_ContainedObjectDefault();

    /**
     * The meta object literal for the '<em><b>Referenced Object Default</b></em>' attribute feature.
     *
     *
     */
    EAttribute DEFAULT_CLOSURE_RULE__REFERENCED_OBJECT_DEFAULT = eINSTANCE.getDefaultClosureRule_ReferencedObjectDefault();

    /**
     * The meta object literal for the '<em><b>Mandatory Object Default</b></em>' attribute feature.
     *
     *
     */
    EAttribute DEFAULT_CLOSURE_RULE__MANDATORY_OBJECT_DEFAULT = eINSTANCE.getDefaultClosureRule_MandatoryObjectDefault();

    /**
     * The meta object literal for the '{@link com.ibm.xmeta.shared.model.XMetaImportExport.impl.ClassClosureRuleImpl <em>Class Closure Rule</em>}' class.
     * See ClassClosureRuleImpl.
     *
     *
     */
    EClass CLASS_CLOSURE_RULE = eINSTANCE.getClassClosureRule();

    /**
     * The meta object literal for the '<em><b>EClass</b></em>' reference feature.
     *
     *
     */
    EReference CLASS_CLOSURE_RULE__ECLASS = eINSTANCE.getClassClosureRule_EClass();

    /**
     * The meta object literal for the '{@link com.ibm.xmeta.shared.model.XMetaImportExport.impl.DefaultMergeRuleImpl <em>Default Merge Rule</em>}' class.
     * See DefaultMergeRuleImpl.
     *
     *
     */
    EClass DEFAULT_MERGE_RULE = eINSTANCE.getDefaultMergeRule();

    /**
     * The meta object literal for the '<em><b>Singular Attribute Default</b></em>' attribute feature.
     *
     *
     */
    EAttribute DEFAULT_MERGE_RULE__SINGULAR_ATTRIBUTE_DEFAULT = eINSTANCE.getDefaultMergeRule_SingularAttributeDefault();

    /**
     * The meta object literal for the '<em><b>Singular Containment Ref Default</b></em>' attribute feature.
     *
     *
     */
    EAttribute DEFAULT_MERGE_RULE__SINGULAR_CONTAINMENT_REF_DEFAULT = eINSTANCE.getDefaultMergeRule_SingularContainmentRefDefault();

    /**
     * The meta object literal for the '<em><b>Singular Non Containment Ref Default</b></em>' attribute feature.
     *
     *
     */
    EAttribute DEFAULT_MERGE_RULE__SINGULAR_NON_CONTAINMENT_REF_DEFAULT = eINSTANCE.getDefaultMergeRule_SingularNonContainmentRefDefault();

    /**
     * The meta object literal for the '<em><b>Plural Attribute Default</b></em>' attribute feature.
     *
     *
     */
    EAttribute DEFAULT_MERGE_RULE__PLURAL_ATTRIBUTE_DEFAULT = eINSTANCE.getDefaultMergeRule_PluralAttributeDefault();

    /**
     * The meta object literal for the '<em><b>Plural Containment Ref Default</b></em>' attribute feature.
     *
     *
     */
    EAttribute DEFAULT_MERGE_RULE__PLURAL_CONTAINMENT_REF_DEFAULT = eINSTANCE.getDefaultMergeRule_PluralContainmentRefDefault();

    /**
     * The meta object literal for the '<em><b>Plural Non Containment Ref Default</b></em>' attribute feature.
     *
     *
     */
    EAttribute DEFAULT_MERGE_RULE__PLURAL_NON_CONTAINMENT_REF_DEFAULT = eINSTANCE.getDefaultMergeRule_PluralNonContainmentRefDefault();

    /**
     * The meta object literal for the '{@link com.ibm.xmeta.shared.model.XMetaImportExport.impl.AttributeMergeRuleImpl <em>Attribute Merge Rule</em>}' class.
     * See AttributeMergeRuleImpl.
     *
     *
     */
    EClass ATTRIBUTE_MERGE_RULE = eINSTANCE.getAttributeMergeRule();

    /**
     * The meta object literal for the '<em><b>EAttribute</b></em>' reference feature.
     *
     *
     */
    EReference ATTRIBUTE_MERGE_RULE__EATTRIBUTE = eINSTANCE.getAttributeMergeRule_EAttribute();

    /**
     * The meta object literal for the '{@link com.ibm.xmeta.shared.model.XMetaImportExport.impl.FeatureMergeRuleImpl <em>Feature Merge Rule</em>}' class.
     * See FeatureMergeRuleImpl.
     *
     *
     */
    EClass FEATURE_MERGE_RULE = eINSTANCE.getFeatureMergeRule();

    /**
     * The meta object literal for the '<em><b>Merge Action</b></em>' attribute feature.
     *
     *
     */
    EAttribute FEATURE_MERGE_RULE__MERGE_ACTION = eINSTANCE.getFeatureMergeRule_MergeAction();

    /**
     * The meta object literal for the '<em><b>EClass</b></em>' reference feature.
     *
     *
     */
    EReference FEATURE_MERGE_RULE__ECLASS = eINSTANCE.getFeatureMergeRule_EClass();

    /**
     * The meta object literal for the '{@link com.ibm.xmeta.shared.model.XMetaImportExport.impl.ClassMergeRuleImpl <em>Class Merge Rule</em>}' class.
     * See ClassMergeRuleImpl.
     *
     *
     */
    EClass CLASS_MERGE_RULE = eINSTANCE.getClassMergeRule();

    /**
     * The meta object literal for the '<em><b>EClass</b></em>' reference feature.
     *
     *
     */
    EReference CLASS_MERGE_RULE__ECLASS = eINSTANCE.getClassMergeRule_EClass();

    /**
     * The meta object literal for the '{@link com.ibm.xmeta.shared.model.XMetaImportExport.impl.ReferenceMergeRuleImpl <em>Reference Merge Rule</em>}' class.
     * See ReferenceMergeRuleImpl.
     *
     *
     */
    EClass REFERENCE_MERGE_RULE = eINSTANCE.getReferenceMergeRule();

    /**
     * The meta object literal for the '<em><b>EReference</b></em>' reference feature.
     *
     *
     */
    EReference REFERENCE_MERGE_RULE__EREFERENCE = eINSTANCE.getReferenceMergeRule_EReference();

    /**
     * The meta object literal for the '{@link com.ibm.xmeta.shared.model.XMetaImportExport.impl.AttributeValueMapImpl <em>Attribute Value Map</em>}' class.
     * See AttributeValueMapImpl.
     *
     *
     */
    EClass ATTRIBUTE_VALUE_MAP = eINSTANCE.getAttributeValueMap();

    /**
     * The meta object literal for the '<em><b>Value Pairs</b></em>' reference feature.
     *
     *
     */
    EReference ATTRIBUTE_VALUE_MAP__VALUE_PAIRS = eINSTANCE.getAttributeValueMap_ValuePairs();

    /**
     * The meta object literal for the '{@link com.ibm.xmeta.shared.model.XMetaImportExport.impl.AttributeValuePairImpl <em>Attribute Value Pair</em>}' class.
     * See AttributeValuePairImpl.
     *
     *
     */
    EClass ATTRIBUTE_VALUE_PAIR = eINSTANCE.getAttributeValuePair();

    /**
     * The meta object literal for the '<em><b>Old Value</b></em>' attribute feature.
     *
     *
     */
    EAttribute ATTRIBUTE_VALUE_PAIR__OLD_VALUE = eINSTANCE.getAttributeValuePair_OldValue();

    /**
     * The meta object literal for the '<em><b>New Value</b></em>' attribute feature.
     *
     *
     */
    EAttribute ATTRIBUTE_VALUE_PAIR__NEW_VALUE = eINSTANCE.getAttributeValuePair_NewValue();

    /**
     * The meta object literal for the '<em><b>Alias</b></em>' attribute feature.
     *
     *
     */
    EAttribute ATTRIBUTE_VALUE_PAIR__ALIAS = eINSTANCE.getAttributeValuePair_Alias();

    /**
     * The meta object literal for the '<em><b>EAttribute</b></em>' reference feature.
     *
     *
     */
    EReference ATTRIBUTE_VALUE_PAIR__EATTRIBUTE = eINSTANCE.getAttributeValuePair_EAttribute();

    /**
     * The meta object literal for the '{@link com.ibm.xmeta.shared.model.XMetaImportExport.impl.GlobalDefaultClosureRuleImpl <em>Global Default Closure Rule</em>}' class.
     * See GlobalDefaultClosureRuleImpl.
     *
     *
     */
    EClass GLOBAL_DEFAULT_CLOSURE_RULE = eINSTANCE.getGlobalDefaultClosureRule();

    /**
     * The meta object literal for the '{@link com.ibm.xmeta.shared.model.XMetaImportExport.impl.AssetClosureRulesImpl <em>Asset Closure Rules</em>}' class.
     * See AssetClosureRulesImpl.
     *
     *
     */
    EClass ASSET_CLOSURE_RULES = eINSTANCE.getAssetClosureRules();

    /**
     * The meta object literal for the '<em><b>Major Version</b></em>' attribute feature.
     *
     *
     */
    EAttribute ASSET_CLOSURE_RULES__MAJOR_VERSION = eINSTANCE.getAssetClosureRules_MajorVersion();

    /**
     * The meta object literal for the '<em><b>Minor Version</b></em>' attribute feature.
     *
     *
     */
    EAttribute ASSET_CLOSURE_RULES__MINOR_VERSION = eINSTANCE.getAssetClosureRules_MinorVersion();

    /**
     * The meta object literal for the '<em><b>Xmeta Ecore Version</b></em>' attribute feature.
     *
     *
     */
    EAttribute ASSET_CLOSURE_RULES__XMETA_ECORE_VERSION = eINSTANCE.getAssetClosureRules_XmetaEcoreVersion();

    /**
     * The meta object literal for the '<em><b>Inverse Reference Rules</b></em>' reference feature.
     *
     *
     */
    EReference ASSET_CLOSURE_RULES__INVERSE_REFERENCE_RULES = eINSTANCE.getAssetClosureRules_InverseReferenceRules();

    /**
     * The meta object literal for the '<em><b>Forward Reference Rules</b></em>' reference feature.
     *
     *
     */
    EReference ASSET_CLOSURE_RULES__FORWARD_REFERENCE_RULES = eINSTANCE.getAssetClosureRules_ForwardReferenceRules();

    /**
     * The meta object literal for the '<em><b>Class Rules</b></em>' reference feature.
     *
     *
     */
    EReference ASSET_CLOSURE_RULES__CLASS_RULES = eINSTANCE.getAssetClosureRules_ClassRules();

    /**
     * The meta object literal for the '<em><b>Global Default Rule</b></em>' reference feature.
     *
     *
     */
    EReference ASSET_CLOSURE_RULES__GLOBAL_DEFAULT_RULE = eINSTANCE.getAssetClosureRules_GlobalDefaultRule();

    /**
     * The meta object literal for the '{@link com.ibm.xmeta.shared.model.XMetaImportExport.impl.AssetMergeRulesImpl <em>Asset Merge Rules</em>}' class.
     * See AssetMergeRulesImpl.
     *
     *
     */
    EClass ASSET_MERGE_RULES = eINSTANCE.getAssetMergeRules();

    /**
     * The meta object literal for the '<em><b>Major Version</b></em>' attribute feature.
     *
     *
     */
    EAttribute ASSET_MERGE_RULES__MAJOR_VERSION = eINSTANCE.getAssetMergeRules_MajorVersion();

    /**
     * The meta object literal for the '<em><b>Minor Version</b></em>' attribute feature.
     *
     *
     */
    EAttribute ASSET_MERGE_RULES__MINOR_VERSION = eINSTANCE.getAssetMergeRules_MinorVersion();

    /**
     * The meta object literal for the '<em><b>Xmeta Ecore Version</b></em>' attribute feature.
     *
     *
     */
    EAttribute ASSET_MERGE_RULES__XMETA_ECORE_VERSION = eINSTANCE.getAssetMergeRules_XmetaEcoreVersion();

    /**
     * The meta object literal for the '<em><b>Global Default Rule</b></em>' reference feature.
     *
     *
     */
    EReference ASSET_MERGE_RULES__GLOBAL_DEFAULT_RULE = eINSTANCE.getAssetMergeRules_GlobalDefaultRule();

    /**
     * The meta object literal for the '<em><b>Reference Rules</b></em>' reference feature.
     *
     *
     */
    EReference ASSET_MERGE_RULES__REFERENCE_RULES = eINSTANCE.getAssetMergeRules_ReferenceRules();

    /**
     * The meta object literal for the '<em><b>Attribute Rules</b></em>' reference feature.
     *
     *
     */
    EReference ASSET_MERGE_RULES__ATTRIBUTE_RULES = eINSTANCE.getAssetMergeRules_AttributeRules();

    /**
     * The meta object literal for the '<em><b>Class Rules</b></em>' reference feature.
     *
     *
     */
    EReference ASSET_MERGE_RULES__CLASS_RULES = eINSTANCE.getAssetMergeRules_ClassRules();

    /**
     * The meta object literal for the '{@link com.ibm.xmeta.shared.model.XMetaImportExport.impl.GlobalDefaultMergeRuleImpl <em>Global Default Merge Rule</em>}' class.
     * See GlobalDefaultMergeRuleImpl.
     *
     *
     */
    EClass GLOBAL_DEFAULT_MERGE_RULE = eINSTANCE.getGlobalDefaultMergeRule();

    /**
     * The meta object literal for the '{@link com.ibm.xmeta.shared.model.XMetaImportExport.impl.LinkPointMapImpl <em>Link Point Map</em>}' class.
     * See LinkPointMapImpl.
     *
     *
     */
    EClass LINK_POINT_MAP = eINSTANCE.getLinkPointMap();

    /**
     * The meta object literal for the '<em><b>Value Pairs</b></em>' reference feature.
     *
     *
     */
    EReference LINK_POINT_MAP__VALUE_PAIRS = eINSTANCE.getLinkPointMap_ValuePairs();

    /**
     * The meta object literal for the '{@link com.ibm.xmeta.shared.model.XMetaImportExport.impl.IdentityPairImpl <em>Identity Pair</em>}' class.
     * See IdentityPairImpl.
     *
     *
     */
    EClass IDENTITY_PAIR = eINSTANCE.getIdentityPair();

    /**
     * The meta object literal for the '<em><b>Import Identity</b></em>' attribute feature.
     *
     *
     */
    EAttribute IDENTITY_PAIR__IMPORT_IDENTITY = eINSTANCE.getIdentityPair_ImportIdentity();

    /**
     * The meta object literal for the '<em><b>Existing Identity</b></em>' attribute feature.
     *
     *
     */
    EAttribute IDENTITY_PAIR__EXISTING_IDENTITY = eINSTANCE.getIdentityPair_ExistingIdentity();

    /**
     * The meta object literal for the '<em><b>Alias</b></em>' attribute feature.
     *
     *
     */
    EAttribute IDENTITY_PAIR__ALIAS = eINSTANCE.getIdentityPair_Alias();

    /**
     * The meta object literal for the '{@link com.ibm.xmeta.shared.model.XMetaImportExport.impl.AssetDataDescriptorImpl <em>Asset Data Descriptor</em>}' class.
     * See AssetDataDescriptorImpl.
     *
     *
     */
    EClass ASSET_DATA_DESCRIPTOR = eINSTANCE.getAssetDataDescriptor();

    /**
     * The meta object literal for the '<em><b>Seed Object Rids</b></em>' attribute feature.
     *
     *
     */
    EAttribute ASSET_DATA_DESCRIPTOR__SEED_OBJECT_RIDS = eINSTANCE.getAssetDataDescriptor_SeedObjectRids();

    /**
     * The meta object literal for the '<em><b>Link Point Rids</b></em>' attribute feature.
     *
     *
     */
    EAttribute ASSET_DATA_DESCRIPTOR__LINK_POINT_RIDS = eINSTANCE.getAssetDataDescriptor_LinkPointRids();

    /**
     * The meta object literal for the '<em><b>Details</b></em>' reference feature.
     *
     *
     */
    EReference ASSET_DATA_DESCRIPTOR__DETAILS = eINSTANCE.getAssetDataDescriptor_Details();

    /**
     * The meta object literal for the '{@link com.ibm.xmeta.shared.model.XMetaImportExport.impl.AssetDataDetailImpl <em>Asset Data Detail</em>}' class.
     * See AssetDataDetailImpl.
     *
     *
     */
    EClass ASSET_DATA_DETAIL = eINSTANCE.getAssetDataDetail();

    /**
     * The meta object literal for the '<em><b>Key</b></em>' attribute feature.
     *
     *
     */
    EAttribute ASSET_DATA_DETAIL__KEY = eINSTANCE.getAssetDataDetail_Key();

    /**
     * The meta object literal for the '<em><b>Value</b></em>' attribute feature.
     *
     *
     */
    EAttribute ASSET_DATA_DETAIL__VALUE = eINSTANCE.getAssetDataDetail_Value();

    /**
     * The meta object literal for the '{@link com.ibm.xmeta.shared.model.XMetaImportExport.ClosureAction <em>Closure Action</em>}' enum.
     * See ClosureAction.
     *
     *
     */
    EEnum CLOSURE_ACTION = eINSTANCE.getClosureAction();

    /**
     * The meta object literal for the '{@link com.ibm.xmeta.shared.model.XMetaImportExport.MergeAction <em>Merge Action</em>}' enum.
     * See MergeAction.
     *
     *
     */
    EEnum MERGE_ACTION = eINSTANCE.getMergeAction();

    /**
     * The meta object literal for the '<em>EJava Object</em>' data type.
     * See Object.
     *
     *
     */
    EDataType OBJECT = eINSTANCE.getObject();

    /**
     * The meta object literal for the '<em>org eclipse emf ecore EAttribute</em>' data type.
     * See EAttribute.
     *
     *
     */
    EDataType ORG_ECLIPSE_EMF_ECORE_EATTRIBUTE = eINSTANCE.getorg_eclipse_emf_ecore_EAttribute();

    /**
     * The meta object literal for the '<em>Ejava util Map</em>' data type.
     * See Map.
     *
     *
     */
    EDataType JAVA_UTIL_MAP = eINSTANCE.getjava_util_Map();
  }
}
