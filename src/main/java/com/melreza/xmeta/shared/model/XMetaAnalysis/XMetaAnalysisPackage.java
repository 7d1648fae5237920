package com.melreza.xmeta.shared.model.XMetaAnalysis;

import com.melreza.xmeta.shared.model.XMetaAnalysis.impl.XMetaAnalysisPackageImpl;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

/**
 * This is the EMF package interface for the XMetaAnalysis model. Every int constant here, and
 * eNAME, eNS_URI and eNS_PREFIX, is a compile-time constant, so javac copies its value into each
 * class that reads it. When an id changes, all code that uses these constants must be recompiled,
 * or it keeps the old number. EClass.getEStructuralFeature(int) and the reflective accessors look
 * features up by these ids. A stale id therefore quietly selects another feature of the same
 * class, or none when it reaches past the feature count. Reading the int or String constants does
 * not initialize this interface. The first read of eINSTANCE runs XMetaAnalysisPackageImpl.init().
 * Every field of Literals is read from eINSTANCE, so the first use of Literals runs it too.
 * Documents saved with this model record eNS_URI as their namespace, so changing that string stops
 * them loading as this package.
 */
public interface XMetaAnalysisPackage extends EPackage
{

    /**
     * The package name
     */
    public static final String eNAME = "XMetaAnalysis";

    /**
     * The package namespace URI
     */
    public static final String eNS_URI = "http:///com/melreza/xmeta/shared/model/1/XMetaAnalysis.ecore";

    /**
     * The package namespace name
     */
    public static final String eNS_PREFIX = "XMetaAnalysis";

    /**
     * The package singleton
     */
    public static final XMetaAnalysisPackage eINSTANCE = XMetaAnalysisPackageImpl.init();

    /**
     * The meta object id for the MergeBias enum.
     */
    public static final int MERGE_BIAS = 25;

    /**
     * The meta object id for the AnalysisPathNodeType enum.
     */
    public static final int ANALYSIS_PATH_NODE_TYPE = 26;

    /**
     * The meta object id for the DuplicateIdentityOption enum.
     */
    public static final int DUPLICATE_IDENTITY_OPTION = 27;

    /**
     * The meta object id for the ObjectMatchHandling enum.
     */
    public static final int OBJECT_MATCH_HANDLING = 28;

    /**
     * Classifier ids are positions in this package's classifier list, and an EClass or EEnum
     * returns the same number from getClassifierID(). The 25 classes take 0 to 24, and the four
     * enums follow at 25 to 28 (MERGE_BIAS, ANALYSIS_PATH_NODE_TYPE, DUPLICATE_IDENTITY_OPTION,
     * OBJECT_MATCH_HANDLING). Inserting a class before the enums moves all four enum ids up by
     * one. Classifier ids and feature ids are separate number spaces: ANALYSIS_TEMPLATE is 0 and
     * so is every class's XMETA_REPOS_OBJECT_ID.
     */
    public static final int ANALYSIS_TEMPLATE = 0;

    /**
     * Ids 0 to 5 are the same six XMETA_ bookkeeping features in every class of this package, in
     * the same order, so each class's own features start at 6 or later. A feature id is only
     * unique within its class: the same number names different features in different classes. For
     * example, 6 is NAME here, FEATURE_NAME in MergeFeatureRule and TIME_STARTED in AnalysisPath.
     */
    public static final int ANALYSIS_TEMPLATE__XMETA_REPOS_OBJECT_ID = 0;

    public static final int ANALYSIS_TEMPLATE__XMETA_CREATED_BY_USER = 1;

    public static final int ANALYSIS_TEMPLATE__XMETA_CREATION_TIMESTAMP = 2;

    public static final int ANALYSIS_TEMPLATE__XMETA_MODIFIED_BY_USER = 3;

    public static final int ANALYSIS_TEMPLATE__XMETA_MODIFICATION_TIMESTAMP = 4;

    public static final int ANALYSIS_TEMPLATE__XMETA_OPTIMISTIC_LOCK_ID = 5;

    /**
     * Name, ShortDescription, LongDescription and SourcePackage sit at 6 to 9. They recur with the
     * same ids in every *_TEMPLATE class below, but only AnalysisTemplate has getters for them.
     * Code that needs these features on any template therefore goes through
     * getAnalysisTemplate_Name() and its three siblings.
     */
    public static final int ANALYSIS_TEMPLATE__NAME = 6;

    public static final int ANALYSIS_TEMPLATE__SHORT_DESCRIPTION = 7;

    public static final int ANALYSIS_TEMPLATE__LONG_DESCRIPTION = 8;

    public static final int ANALYSIS_TEMPLATE__SOURCE_PACKAGE = 9;

    /**
     * A FEATURE_COUNT is always the last feature id of its class plus one, here 9 + 1 = 10. Every
     * template class numbers its own features from 10, so a feature added here raises the ids and
     * counts of all of them. For example, MERGE_TEMPLATE__ATTRIBUTE_BIAS would move from 10 to 11
     * and MERGE_TEMPLATE_FEATURE_COUNT from 18 to 19. The same shift would apply to the
     * Differencing, Path, Import and Export templates and to the templates built on PathTemplate.
     */
    public static final int ANALYSIS_TEMPLATE_FEATURE_COUNT = 10;

    /**
     * MergeTemplate repeats AnalysisTemplate's ids 0 to 9 and adds eight features at 10 to 17,
     * giving MERGE_TEMPLATE_FEATURE_COUNT of 18.
     */
    public static final int MERGE_TEMPLATE = 1;

    public static final int MERGE_TEMPLATE__XMETA_REPOS_OBJECT_ID = 0;

    public static final int MERGE_TEMPLATE__XMETA_CREATED_BY_USER = 1;

    public static final int MERGE_TEMPLATE__XMETA_CREATION_TIMESTAMP = 2;

    public static final int MERGE_TEMPLATE__XMETA_MODIFIED_BY_USER = 3;

    public static final int MERGE_TEMPLATE__XMETA_MODIFICATION_TIMESTAMP = 4;

    public static final int MERGE_TEMPLATE__XMETA_OPTIMISTIC_LOCK_ID = 5;

    public static final int MERGE_TEMPLATE__NAME = 6;

    public static final int MERGE_TEMPLATE__SHORT_DESCRIPTION = 7;

    public static final int MERGE_TEMPLATE__LONG_DESCRIPTION = 8;

    public static final int MERGE_TEMPLATE__SOURCE_PACKAGE = 9;

    /**
     * The three bias settings each come with an expression in the next id: ATTRIBUTE at 10 and 11,
     * CONTAINMENT_REF at 12 and 13, NON_CONTAINMENT_REF at 14 and 15.
     */
    public static final int MERGE_TEMPLATE__ATTRIBUTE_BIAS = 10;

    public static final int MERGE_TEMPLATE__ATTRIBUTE_EXPR = 11;

    public static final int MERGE_TEMPLATE__CONTAINMENT_REF_BIAS = 12;

    public static final int MERGE_TEMPLATE__CONTAINMENT_REF_EXPR = 13;

    public static final int MERGE_TEMPLATE__NON_CONTAINMENT_REF_BIAS = 14;

    public static final int MERGE_TEMPLATE__NON_CONTAINMENT_REF_EXPR = 15;

    public static final int MERGE_TEMPLATE__RETARGET_REFERENCES = 16;

    /**
     * FEATURE_RULES is MergeTemplate's only EReference, returned by
     * getMergeTemplate_FeatureRules(). Every other own feature, from 10 to 16, is an EAttribute.
     */
    public static final int MERGE_TEMPLATE__FEATURE_RULES = 17;

    /**
     * 17 + 1 = 18.
     */
    public static final int MERGE_TEMPLATE_FEATURE_COUNT = 18;

    /**
     * MergeFeatureRule does not repeat the template features. After the six XMETA_ ids its own
     * features begin at 6, so MERGE_FEATURE_RULE__FEATURE_NAME and MERGE_TEMPLATE__NAME both equal
     * 6 while naming different features.
     */
    public static final int MERGE_FEATURE_RULE = 2;

    public static final int MERGE_FEATURE_RULE__XMETA_REPOS_OBJECT_ID = 0;

    public static final int MERGE_FEATURE_RULE__XMETA_CREATED_BY_USER = 1;

    public static final int MERGE_FEATURE_RULE__XMETA_CREATION_TIMESTAMP = 2;

    public static final int MERGE_FEATURE_RULE__XMETA_MODIFIED_BY_USER = 3;

    public static final int MERGE_FEATURE_RULE__XMETA_MODIFICATION_TIMESTAMP = 4;

    public static final int MERGE_FEATURE_RULE__XMETA_OPTIMISTIC_LOCK_ID = 5;

    /**
     * This FEATURE_NAME has its own getter, getMergeFeatureRule_FeatureName(). It is a different
     * feature from DIFFERENCE_FEATURE__FEATURE_NAME, although both are 6.
     */
    public static final int MERGE_FEATURE_RULE__FEATURE_NAME = 6;

    public static final int MERGE_FEATURE_RULE__BIAS = 7;

    public static final int MERGE_FEATURE_RULE__MERGE_EXPRESSION = 8;

    /**
     * CONTAINING_TEMPLATE is an EReference and the last id of the class, so
     * MERGE_FEATURE_RULE_FEATURE_COUNT is 9 + 1 = 10.
     */
    public static final int MERGE_FEATURE_RULE__CONTAINING_TEMPLATE = 9;

    public static final int MERGE_FEATURE_RULE_FEATURE_COUNT = 10;

    /**
     * DifferencingTemplate has the widest own range of the templates: fourteen features at 10 to
     * 23, all EAttributes according to their getters, for a count of 24.
     */
    public static final int DIFFERENCING_TEMPLATE = 3;

    public static final int DIFFERENCING_TEMPLATE__XMETA_REPOS_OBJECT_ID = 0;

    public static final int DIFFERENCING_TEMPLATE__XMETA_CREATED_BY_USER = 1;

    public static final int DIFFERENCING_TEMPLATE__XMETA_CREATION_TIMESTAMP = 2;

    public static final int DIFFERENCING_TEMPLATE__XMETA_MODIFIED_BY_USER = 3;

    public static final int DIFFERENCING_TEMPLATE__XMETA_MODIFICATION_TIMESTAMP = 4;

    public static final int DIFFERENCING_TEMPLATE__XMETA_OPTIMISTIC_LOCK_ID = 5;

    public static final int DIFFERENCING_TEMPLATE__NAME = 6;

    public static final int DIFFERENCING_TEMPLATE__SHORT_DESCRIPTION = 7;

    public static final int DIFFERENCING_TEMPLATE__LONG_DESCRIPTION = 8;

    public static final int DIFFERENCING_TEMPLATE__SOURCE_PACKAGE = 9;

    public static final int DIFFERENCING_TEMPLATE__EXACT_TYPE = 10;

    public static final int DIFFERENCING_TEMPLATE__IGNORE_ATTRIBUTES = 11;

    public static final int DIFFERENCING_TEMPLATE__CASE_INSENSITIVE_COMPARE = 12;

    public static final int DIFFERENCING_TEMPLATE__ROLLUP_DISSIMILAR = 13;

    public static final int DIFFERENCING_TEMPLATE__INCLUDE_CONTAINER_REFERENCES = 14;

    public static final int DIFFERENCING_TEMPLATE__INCLUDE_NON_CONTAINMENT_REFERENCES = 15;

    public static final int DIFFERENCING_TEMPLATE__INCLUDE_DERIVED_FEATURES = 16;

    /**
     * REFERENCE_DEPTH at 17 sits between the Include features at 14 to 16 and the Exclude features
     * at 18 to 21, because the ids keep the order of the features in the class. Moving a feature
     * in the model renumbers every id after its old and new slots.
     */
    public static final int DIFFERENCING_TEMPLATE__REFERENCE_DEPTH = 17;

    public static final int DIFFERENCING_TEMPLATE__EXCLUDE_INVERSE_REFERENCES = 18;

    public static final int DIFFERENCING_TEMPLATE__EXCLUDE_ATTRIBUTES = 19;

    public static final int DIFFERENCING_TEMPLATE__EXCLUDE_REFERENCES = 20;

    public static final int DIFFERENCING_TEMPLATE__EXCLUDE_CLASSES = 21;

    public static final int DIFFERENCING_TEMPLATE__RETURN_VALUES = 22;

    public static final int DIFFERENCING_TEMPLATE__RETURN_DIFFERENCES_ONLY = 23;

    /**
     * Last id 23 + 1 = 24.
     */
    public static final int DIFFERENCING_TEMPLATE_FEATURE_COUNT = 24;

    /**
     * PathTemplate adds a single feature, ANALYSIS_DEPTH at 10, for a count of 11. The lineage,
     * process and impact templates start from these eleven ids.
     */
    public static final int PATH_TEMPLATE = 4;

    public static final int PATH_TEMPLATE__XMETA_REPOS_OBJECT_ID = 0;

    public static final int PATH_TEMPLATE__XMETA_CREATED_BY_USER = 1;

    public static final int PATH_TEMPLATE__XMETA_CREATION_TIMESTAMP = 2;

    public static final int PATH_TEMPLATE__XMETA_MODIFIED_BY_USER = 3;

    public static final int PATH_TEMPLATE__XMETA_MODIFICATION_TIMESTAMP = 4;

    public static final int PATH_TEMPLATE__XMETA_OPTIMISTIC_LOCK_ID = 5;

    public static final int PATH_TEMPLATE__NAME = 6;

    public static final int PATH_TEMPLATE__SHORT_DESCRIPTION = 7;

    public static final int PATH_TEMPLATE__LONG_DESCRIPTION = 8;

    public static final int PATH_TEMPLATE__SOURCE_PACKAGE = 9;

    /**
     * Only PathTemplate has a getter for AnalysisDepth. DataLineageTemplate,
     * ProcessAnalysisTemplate, ImpactAnalysisTemplate and StaticDataLineageTemplate all carry
     * ANALYSIS_DEPTH at 10 too and reach it through getPathTemplate_AnalysisDepth().
     */
    public static final int PATH_TEMPLATE__ANALYSIS_DEPTH = 10;

    public static final int PATH_TEMPLATE_FEATURE_COUNT = 11;

    /**
     * DataLineageTemplate has exactly PathTemplate's eleven ids, 0 to 10, and no getter of its own
     * besides getDataLineageTemplate(). Any change to PathTemplate's features has to be repeated
     * in these constants.
     */
    public static final int DATA_LINEAGE_TEMPLATE = 5;

    public static final int DATA_LINEAGE_TEMPLATE__XMETA_REPOS_OBJECT_ID = 0;

    public static final int DATA_LINEAGE_TEMPLATE__XMETA_CREATED_BY_USER = 1;

    public static final int DATA_LINEAGE_TEMPLATE__XMETA_CREATION_TIMESTAMP = 2;

    public static final int DATA_LINEAGE_TEMPLATE__XMETA_MODIFIED_BY_USER = 3;

    public static final int DATA_LINEAGE_TEMPLATE__XMETA_MODIFICATION_TIMESTAMP = 4;

    public static final int DATA_LINEAGE_TEMPLATE__XMETA_OPTIMISTIC_LOCK_ID = 5;

    public static final int DATA_LINEAGE_TEMPLATE__NAME = 6;

    public static final int DATA_LINEAGE_TEMPLATE__SHORT_DESCRIPTION = 7;

    public static final int DATA_LINEAGE_TEMPLATE__LONG_DESCRIPTION = 8;

    public static final int DATA_LINEAGE_TEMPLATE__SOURCE_PACKAGE = 9;

    public static final int DATA_LINEAGE_TEMPLATE__ANALYSIS_DEPTH = 10;

    public static final int DATA_LINEAGE_TEMPLATE_FEATURE_COUNT = 11;

    /**
     * ProcessAnalysisTemplate has the same eleven ids as PathTemplate, 0 to 10, and no feature
     * getters of its own. Its ANALYSIS_DEPTH is read through getPathTemplate_AnalysisDepth().
     */
    public static final int PROCESS_ANALYSIS_TEMPLATE = 6;

    public static final int PROCESS_ANALYSIS_TEMPLATE__XMETA_REPOS_OBJECT_ID = 0;

    public static final int PROCESS_ANALYSIS_TEMPLATE__XMETA_CREATED_BY_USER = 1;

    public static final int PROCESS_ANALYSIS_TEMPLATE__XMETA_CREATION_TIMESTAMP = 2;

    public static final int PROCESS_ANALYSIS_TEMPLATE__XMETA_MODIFIED_BY_USER = 3;

    public static final int PROCESS_ANALYSIS_TEMPLATE__XMETA_MODIFICATION_TIMESTAMP = 4;

    public static final int PROCESS_ANALYSIS_TEMPLATE__XMETA_OPTIMISTIC_LOCK_ID = 5;

    public static final int PROCESS_ANALYSIS_TEMPLATE__NAME = 6;

    public static final int PROCESS_ANALYSIS_TEMPLATE__SHORT_DESCRIPTION = 7;

    public static final int PROCESS_ANALYSIS_TEMPLATE__LONG_DESCRIPTION = 8;

    public static final int PROCESS_ANALYSIS_TEMPLATE__SOURCE_PACKAGE = 9;

    public static final int PROCESS_ANALYSIS_TEMPLATE__ANALYSIS_DEPTH = 10;

    public static final int PROCESS_ANALYSIS_TEMPLATE_FEATURE_COUNT = 11;

    /**
     * ImpactAnalysisTemplate continues after PathTemplate's count of 11. Its own nine features
     * take 11 to 19, giving IMPACT_ANALYSIS_TEMPLATE_FEATURE_COUNT of 20.
     */
    public static final int IMPACT_ANALYSIS_TEMPLATE = 7;

    public static final int IMPACT_ANALYSIS_TEMPLATE__XMETA_REPOS_OBJECT_ID = 0;

    public static final int IMPACT_ANALYSIS_TEMPLATE__XMETA_CREATED_BY_USER = 1;

    public static final int IMPACT_ANALYSIS_TEMPLATE__XMETA_CREATION_TIMESTAMP = 2;

    public static final int IMPACT_ANALYSIS_TEMPLATE__XMETA_MODIFIED_BY_USER = 3;

    public static final int IMPACT_ANALYSIS_TEMPLATE__XMETA_MODIFICATION_TIMESTAMP = 4;

    public static final int IMPACT_ANALYSIS_TEMPLATE__XMETA_OPTIMISTIC_LOCK_ID = 5;

    public static final int IMPACT_ANALYSIS_TEMPLATE__NAME = 6;

    public static final int IMPACT_ANALYSIS_TEMPLATE__SHORT_DESCRIPTION = 7;

    public static final int IMPACT_ANALYSIS_TEMPLATE__LONG_DESCRIPTION = 8;

    public static final int IMPACT_ANALYSIS_TEMPLATE__SOURCE_PACKAGE = 9;

    public static final int IMPACT_ANALYSIS_TEMPLATE__ANALYSIS_DEPTH = 10;

    public static final int IMPACT_ANALYSIS_TEMPLATE__SOURCE_CLASS = 11;

    /**
     * LINK_TYPES here is an attribute of ImpactAnalysisTemplate. It is distinct from
     * ANALYSIS_PATH_LINK__LINK_TYPES, which is 8 and has its own getter.
     */
    public static final int IMPACT_ANALYSIS_TEMPLATE__LINK_TYPES = 12;

    public static final int IMPACT_ANALYSIS_TEMPLATE__INCLUDE_REFERENCES = 13;

    public static final int IMPACT_ANALYSIS_TEMPLATE__IGNORE_REFERENCES = 14;

    public static final int IMPACT_ANALYSIS_TEMPLATE__IGNORE_SIMILAR_PATHS = 15;

    public static final int IMPACT_ANALYSIS_TEMPLATE__RESTRICT_CLASSES = 16;

    public static final int IMPACT_ANALYSIS_TEMPLATE__STOP_CLASSES = 17;

    public static final int IMPACT_ANALYSIS_TEMPLATE__LEAF_CLASSES = 18;

    /**
     * ExtraAttributeValues here is an EAttribute, as
     * getImpactAnalysisTemplate_ExtraAttributeValues() returns.
     * ANALYSIS_PATH_NODE__EXTRA_ATTRIBUTE_VALUES is an EReference with id 18. The two share a name
     * but not a kind, an id or a getter.
     */
    public static final int IMPACT_ANALYSIS_TEMPLATE__EXTRA_ATTRIBUTE_VALUES = 19;

    /**
     * Last id 19 + 1 = 20.
     */
    public static final int IMPACT_ANALYSIS_TEMPLATE_FEATURE_COUNT = 20;

    /**
     * AnalysisPath is not a template: it has no Name or description ids, and its own features
     * start right after the XMETA_ ids at 6. DifferenceTree uses the same numbers (TIME_STARTED 6,
     * ROOT_NODE 7, OPTIONS 8, count 9) but has its own getters. The two sets are separate features
     * that happen to share values.
     */
    public static final int ANALYSIS_PATH = 8;

    public static final int ANALYSIS_PATH__XMETA_REPOS_OBJECT_ID = 0;

    public static final int ANALYSIS_PATH__XMETA_CREATED_BY_USER = 1;

    public static final int ANALYSIS_PATH__XMETA_CREATION_TIMESTAMP = 2;

    public static final int ANALYSIS_PATH__XMETA_MODIFIED_BY_USER = 3;

    public static final int ANALYSIS_PATH__XMETA_MODIFICATION_TIMESTAMP = 4;

    public static final int ANALYSIS_PATH__XMETA_OPTIMISTIC_LOCK_ID = 5;

    public static final int ANALYSIS_PATH__TIME_STARTED = 6;

    public static final int ANALYSIS_PATH__ROOT_NODE = 7;

    /**
     * OPTIONS is an EReference, returned by getAnalysisPath_Options(), not an attribute.
     */
    public static final int ANALYSIS_PATH__OPTIONS = 8;

    public static final int ANALYSIS_PATH_FEATURE_COUNT = 9;

    /**
     * ANALYSIS_PATH_NODE and ANALYSIS_PATH_FEATURE_COUNT on the line above are both 9. The first
     * indexes the package's classifiers, the second counts AnalysisPath's features, and the two
     * have no bearing on each other.
     */
    public static final int ANALYSIS_PATH_NODE = 9;

    public static final int ANALYSIS_PATH_NODE__XMETA_REPOS_OBJECT_ID = 0;

    public static final int ANALYSIS_PATH_NODE__XMETA_CREATED_BY_USER = 1;

    public static final int ANALYSIS_PATH_NODE__XMETA_CREATION_TIMESTAMP = 2;

    public static final int ANALYSIS_PATH_NODE__XMETA_MODIFIED_BY_USER = 3;

    public static final int ANALYSIS_PATH_NODE__XMETA_MODIFICATION_TIMESTAMP = 4;

    public static final int ANALYSIS_PATH_NODE__XMETA_OPTIMISTIC_LOCK_ID = 5;

    public static final int ANALYSIS_PATH_NODE__CLASS_NAME = 6;

    public static final int ANALYSIS_PATH_NODE__CLASS_PACKAGE = 7;

    public static final int ANALYSIS_PATH_NODE__NODE_NAME = 8;

    public static final int ANALYSIS_PATH_NODE__RID = 9;

    public static final int ANALYSIS_PATH_NODE__NODE_TYPE = 10;

    /**
     * CREATED_BY_USER at 11 and XMETA_CREATED_BY_USER at 1 are two different features of the same
     * node, each with its own id. The same holds for CREATED_TIMESTAMP at 12 against
     * XMETA_CREATION_TIMESTAMP at 2, and for MODIFIED_BY_USER and MODIFIED_TIMESTAMP at 13 and 14
     * against 3 and 4. Only the non-XMETA ones have getters in this interface. Swapping a pair
     * reads or writes the other value without any error.
     */
    public static final int ANALYSIS_PATH_NODE__CREATED_BY_USER = 11;

    public static final int ANALYSIS_PATH_NODE__CREATED_TIMESTAMP = 12;

    public static final int ANALYSIS_PATH_NODE__MODIFIED_BY_USER = 13;

    public static final int ANALYSIS_PATH_NODE__MODIFIED_TIMESTAMP = 14;

    public static final int ANALYSIS_PATH_NODE__DESCRIPTION = 15;

    /**
     * BACK_LINK, LINKS, EXTRA_ATTRIBUTE_VALUES and CONTAINING_PATH at 16 to 19 are all
     * EReferences. The node's attributes end at DESCRIPTION, 15.
     */
    public static final int ANALYSIS_PATH_NODE__BACK_LINK = 16;

    public static final int ANALYSIS_PATH_NODE__LINKS = 17;

    public static final int ANALYSIS_PATH_NODE__EXTRA_ATTRIBUTE_VALUES = 18;

    public static final int ANALYSIS_PATH_NODE__CONTAINING_PATH = 19;

    /**
     * Last id 19 + 1 = 20.
     */
    public static final int ANALYSIS_PATH_NODE_FEATURE_COUNT = 20;

    /**
     * ANALYSIS_PATH_LINK is 10 and so is ANALYSIS_PATH_LINK__TARGET. The first is a classifier id
     * and the second a feature id within this class, so neither can stand in for the other.
     */
    public static final int ANALYSIS_PATH_LINK = 10;

    public static final int ANALYSIS_PATH_LINK__XMETA_REPOS_OBJECT_ID = 0;

    public static final int ANALYSIS_PATH_LINK__XMETA_CREATED_BY_USER = 1;

    public static final int ANALYSIS_PATH_LINK__XMETA_CREATION_TIMESTAMP = 2;

    public static final int ANALYSIS_PATH_LINK__XMETA_MODIFIED_BY_USER = 3;

    public static final int ANALYSIS_PATH_LINK__XMETA_MODIFICATION_TIMESTAMP = 4;

    public static final int ANALYSIS_PATH_LINK__XMETA_OPTIMISTIC_LOCK_ID = 5;

    public static final int ANALYSIS_PATH_LINK__LINK_NAME = 6;

    public static final int ANALYSIS_PATH_LINK__REVERSE_LINK_NAME = 7;

    /**
     * The attributes of AnalysisPathLink end here at 8. CONTAINING_NODE and TARGET, at 9 and 10,
     * are EReferences.
     */
    public static final int ANALYSIS_PATH_LINK__LINK_TYPES = 8;

    public static final int ANALYSIS_PATH_LINK__CONTAINING_NODE = 9;

    public static final int ANALYSIS_PATH_LINK__TARGET = 10;

    public static final int ANALYSIS_PATH_LINK_FEATURE_COUNT = 11;

    /**
     * AttributeValue numbers its own features from 6: ATTRIBUTE_NAME, VALUE and the
     * CONTAINING_NODE reference, for a count of 9.
     */
    public static final int ATTRIBUTE_VALUE = 11;

    public static final int ATTRIBUTE_VALUE__XMETA_REPOS_OBJECT_ID = 0;

    public static final int ATTRIBUTE_VALUE__XMETA_CREATED_BY_USER = 1;

    public static final int ATTRIBUTE_VALUE__XMETA_CREATION_TIMESTAMP = 2;

    public static final int ATTRIBUTE_VALUE__XMETA_MODIFIED_BY_USER = 3;

    public static final int ATTRIBUTE_VALUE__XMETA_MODIFICATION_TIMESTAMP = 4;

    public static final int ATTRIBUTE_VALUE__XMETA_OPTIMISTIC_LOCK_ID = 5;

    public static final int ATTRIBUTE_VALUE__ATTRIBUTE_NAME = 6;

    public static final int ATTRIBUTE_VALUE__VALUE = 7;

    public static final int ATTRIBUTE_VALUE__CONTAINING_NODE = 8;

    public static final int ATTRIBUTE_VALUE_FEATURE_COUNT = 9;

    /**
     * StaticDataLineageTemplate keeps PathTemplate's ids 0 to 10 and adds FIND_TARGETS, VERBOSE
     * and EXCLUDE_JOB_DESIGNS at 11 to 13, for a count of 14.
     */
    public static final int STATIC_DATA_LINEAGE_TEMPLATE = 12;

    public static final int STATIC_DATA_LINEAGE_TEMPLATE__XMETA_REPOS_OBJECT_ID = 0;

    public static final int STATIC_DATA_LINEAGE_TEMPLATE__XMETA_CREATED_BY_USER = 1;

    public static final int STATIC_DATA_LINEAGE_TEMPLATE__XMETA_CREATION_TIMESTAMP = 2;

    public static final int STATIC_DATA_LINEAGE_TEMPLATE__XMETA_MODIFIED_BY_USER = 3;

    public static final int STATIC_DATA_LINEAGE_TEMPLATE__XMETA_MODIFICATION_TIMESTAMP = 4;

    public static final int STATIC_DATA_LINEAGE_TEMPLATE__XMETA_OPTIMISTIC_LOCK_ID = 5;

    public static final int STATIC_DATA_LINEAGE_TEMPLATE__NAME = 6;

    public static final int STATIC_DATA_LINEAGE_TEMPLATE__SHORT_DESCRIPTION = 7;

    public static final int STATIC_DATA_LINEAGE_TEMPLATE__LONG_DESCRIPTION = 8;

    public static final int STATIC_DATA_LINEAGE_TEMPLATE__SOURCE_PACKAGE = 9;

    public static final int STATIC_DATA_LINEAGE_TEMPLATE__ANALYSIS_DEPTH = 10;

    public static final int STATIC_DATA_LINEAGE_TEMPLATE__FIND_TARGETS = 11;

    public static final int STATIC_DATA_LINEAGE_TEMPLATE__VERBOSE = 12;

    public static final int STATIC_DATA_LINEAGE_TEMPLATE__EXCLUDE_JOB_DESIGNS = 13;

    public static final int STATIC_DATA_LINEAGE_TEMPLATE_FEATURE_COUNT = 14;

    /**
     * DifferenceTree mirrors AnalysisPath's layout: TIME_STARTED at 6, then the ROOT_NODE and
     * OPTIONS references at 7 and 8, for a count of 9. Its features are reached only through
     * getDifferenceTree_TimeStarted(), getDifferenceTree_RootNode() and
     * getDifferenceTree_Options().
     */
    public static final int DIFFERENCE_TREE = 13;

    public static final int DIFFERENCE_TREE__XMETA_REPOS_OBJECT_ID = 0;

    public static final int DIFFERENCE_TREE__XMETA_CREATED_BY_USER = 1;

    public static final int DIFFERENCE_TREE__XMETA_CREATION_TIMESTAMP = 2;

    public static final int DIFFERENCE_TREE__XMETA_MODIFIED_BY_USER = 3;

    public static final int DIFFERENCE_TREE__XMETA_MODIFICATION_TIMESTAMP = 4;

    public static final int DIFFERENCE_TREE__XMETA_OPTIMISTIC_LOCK_ID = 5;

    public static final int DIFFERENCE_TREE__TIME_STARTED = 6;

    public static final int DIFFERENCE_TREE__ROOT_NODE = 7;

    public static final int DIFFERENCE_TREE__OPTIONS = 8;

    public static final int DIFFERENCE_TREE_FEATURE_COUNT = 9;

    /**
     * DifferenceNode has no Name ids, and its own features run from 6 to 20. The getters show
     * EAttributes at 6 to 14 and EReferences at 15 to 20, so DIFFERENCE_NODE_FEATURE_COUNT is 21.
     */
    public static final int DIFFERENCE_NODE = 14;

    public static final int DIFFERENCE_NODE__XMETA_REPOS_OBJECT_ID = 0;

    public static final int DIFFERENCE_NODE__XMETA_CREATED_BY_USER = 1;

    public static final int DIFFERENCE_NODE__XMETA_CREATION_TIMESTAMP = 2;

    public static final int DIFFERENCE_NODE__XMETA_MODIFIED_BY_USER = 3;

    public static final int DIFFERENCE_NODE__XMETA_MODIFICATION_TIMESTAMP = 4;

    public static final int DIFFERENCE_NODE__XMETA_OPTIMISTIC_LOCK_ID = 5;

    public static final int DIFFERENCE_NODE__LEFT_CLASS_NAME = 6;

    public static final int DIFFERENCE_NODE__RIGHT_CLASS_NAME = 7;

    public static final int DIFFERENCE_NODE__COMPARED_CLASS_NAME = 8;

    /**
     * LEFT_OBJECT_RID and RIGHT_OBJECT_RID are EAttributes, not references, as their getters
     * return.
     */
    public static final int DIFFERENCE_NODE__LEFT_OBJECT_RID = 9;

    public static final int DIFFERENCE_NODE__RIGHT_OBJECT_RID = 10;

    /**
     * Left and right features come in adjacent pairs: IGNORED_LEFT_FEATURES and
     * IGNORED_RIGHT_FEATURES at 11 and 12, CYCLIC_LEFT_LEAF_NODE and CYCLIC_RIGHT_LEAF_NODE at 13
     * and 14.
     */
    public static final int DIFFERENCE_NODE__IGNORED_LEFT_FEATURES = 11;

    public static final int DIFFERENCE_NODE__IGNORED_RIGHT_FEATURES = 12;

    public static final int DIFFERENCE_NODE__CYCLIC_LEFT_LEAF_NODE = 13;

    public static final int DIFFERENCE_NODE__CYCLIC_RIGHT_LEAF_NODE = 14;

    public static final int DIFFERENCE_NODE__DISSIMILAR_ATTRIBUTES = 15;

    public static final int DIFFERENCE_NODE__SIMILAR_ATTRIBUTES = 16;

    public static final int DIFFERENCE_NODE__SIMILAR_REFERENCES = 17;

    /**
     * BACK_LINK at 18 sits between SIMILAR_REFERENCES at 17 and DISSIMILAR_REFERENCES at 19
     * because feature ids follow the order of the features in the class. Regrouping the references
     * in the model would change 18 and 19, and these constants would have to follow.
     */
    public static final int DIFFERENCE_NODE__BACK_LINK = 18;

    public static final int DIFFERENCE_NODE__DISSIMILAR_REFERENCES = 19;

    public static final int DIFFERENCE_NODE__CONTAINING_TREE = 20;

    /**
     * Last id 20 + 1 = 21.
     */
    public static final int DIFFERENCE_NODE_FEATURE_COUNT = 21;

    /**
     * DifferenceFeature has one feature of its own, FEATURE_NAME at 6, for a count of 7.
     * DissimilarAttribute, SimilarAttribute, DifferenceReference, SimilarReference and
     * DissimilarReference all carry FEATURE_NAME at 6 as well. None of them has a getter for it,
     * so they reach it through getDifferenceFeature_FeatureName(). A feature added here at 7 would
     * shift every id from 7 upward in all five.
     */
    public static final int DIFFERENCE_FEATURE = 16;

    public static final int DIFFERENCE_FEATURE__XMETA_REPOS_OBJECT_ID = 0;

    public static final int DIFFERENCE_FEATURE__XMETA_CREATED_BY_USER = 1;

    public static final int DIFFERENCE_FEATURE__XMETA_CREATION_TIMESTAMP = 2;

    public static final int DIFFERENCE_FEATURE__XMETA_MODIFIED_BY_USER = 3;

    public static final int DIFFERENCE_FEATURE__XMETA_MODIFICATION_TIMESTAMP = 4;

    public static final int DIFFERENCE_FEATURE__XMETA_OPTIMISTIC_LOCK_ID = 5;

    public static final int DIFFERENCE_FEATURE__FEATURE_NAME = 6;

    public static final int DIFFERENCE_FEATURE_FEATURE_COUNT = 7;

    /**
     * DISSIMILAR_ATTRIBUTE is 15 even though it is declared after DIFFERENCE_FEATURE, which is 16.
     * The ids follow the package's classifier list, not the order of these constants, so neither
     * value may be renumbered to match the layout of this file. Its own features are LEFT_VALUE at
     * 7, RIGHT_VALUE at 8, DATA_TYPE_NAME at 9 and the CONTAINING_NODE reference at 10. Together
     * with the inherited ids 0 to 6, that gives a count of 11.
     */
    public static final int DISSIMILAR_ATTRIBUTE = 15;

    public static final int DISSIMILAR_ATTRIBUTE__XMETA_REPOS_OBJECT_ID = 0;

    public static final int DISSIMILAR_ATTRIBUTE__XMETA_CREATED_BY_USER = 1;

    public static final int DISSIMILAR_ATTRIBUTE__XMETA_CREATION_TIMESTAMP = 2;

    public static final int DISSIMILAR_ATTRIBUTE__XMETA_MODIFIED_BY_USER = 3;

    public static final int DISSIMILAR_ATTRIBUTE__XMETA_MODIFICATION_TIMESTAMP = 4;

    public static final int DISSIMILAR_ATTRIBUTE__XMETA_OPTIMISTIC_LOCK_ID = 5;

    public static final int DISSIMILAR_ATTRIBUTE__FEATURE_NAME = 6;

    public static final int DISSIMILAR_ATTRIBUTE__LEFT_VALUE = 7;

    public static final int DISSIMILAR_ATTRIBUTE__RIGHT_VALUE = 8;

    public static final int DISSIMILAR_ATTRIBUTE__DATA_TYPE_NAME = 9;

    public static final int DISSIMILAR_ATTRIBUTE__CONTAINING_NODE = 10;

    public static final int DISSIMILAR_ATTRIBUTE_FEATURE_COUNT = 11;

    /**
     * SimilarAttribute has a single VALUE at 7, where DissimilarAttribute has LEFT_VALUE and
     * RIGHT_VALUE at 7 and 8. As a result, DATA_TYPE_NAME is 8 here but 9 there, and
     * CONTAINING_NODE is 9 here but 10 there. Same-named features of the two classes cannot be
     * addressed with one id.
     */
    public static final int SIMILAR_ATTRIBUTE = 17;

    public static final int SIMILAR_ATTRIBUTE__XMETA_REPOS_OBJECT_ID = 0;

    public static final int SIMILAR_ATTRIBUTE__XMETA_CREATED_BY_USER = 1;

    public static final int SIMILAR_ATTRIBUTE__XMETA_CREATION_TIMESTAMP = 2;

    public static final int SIMILAR_ATTRIBUTE__XMETA_MODIFIED_BY_USER = 3;

    public static final int SIMILAR_ATTRIBUTE__XMETA_MODIFICATION_TIMESTAMP = 4;

    public static final int SIMILAR_ATTRIBUTE__XMETA_OPTIMISTIC_LOCK_ID = 5;

    public static final int SIMILAR_ATTRIBUTE__FEATURE_NAME = 6;

    public static final int SIMILAR_ATTRIBUTE__VALUE = 7;

    public static final int SIMILAR_ATTRIBUTE__DATA_TYPE_NAME = 8;

    public static final int SIMILAR_ATTRIBUTE__CONTAINING_NODE = 9;

    public static final int SIMILAR_ATTRIBUTE_FEATURE_COUNT = 10;

    /**
     * DIFFERENCE_REFERENCE is 19 and sits after SIMILAR_REFERENCE at 18, even though it is
     * declared first; see SIMILAR_REFERENCE. It adds one EReference, TARGETS at 7, after
     * FEATURE_NAME at 6, for a count of 8.
     */
    public static final int DIFFERENCE_REFERENCE = 19;

    public static final int DIFFERENCE_REFERENCE__XMETA_REPOS_OBJECT_ID = 0;

    public static final int DIFFERENCE_REFERENCE__XMETA_CREATED_BY_USER = 1;

    public static final int DIFFERENCE_REFERENCE__XMETA_CREATION_TIMESTAMP = 2;

    public static final int DIFFERENCE_REFERENCE__XMETA_MODIFIED_BY_USER = 3;

    public static final int DIFFERENCE_REFERENCE__XMETA_MODIFICATION_TIMESTAMP = 4;

    public static final int DIFFERENCE_REFERENCE__XMETA_OPTIMISTIC_LOCK_ID = 5;

    public static final int DIFFERENCE_REFERENCE__FEATURE_NAME = 6;

    /**
     * getDifferenceReference_Targets() is the only Targets getter. SIMILAR_REFERENCE__TARGETS and
     * DISSIMILAR_REFERENCE__TARGETS, both also 7, reach the same feature through it.
     */
    public static final int DIFFERENCE_REFERENCE__TARGETS = 7;

    public static final int DIFFERENCE_REFERENCE_FEATURE_COUNT = 8;

    /**
     * SIMILAR_REFERENCE is 18 although it is declared after DIFFERENCE_REFERENCE, which is 19; the
     * classifier list, not this file, fixes the order. It keeps FEATURE_NAME at 6 and TARGETS at 7
     * from the difference classes and adds CONTAINING_NODE at 8, for a count of 9.
     */
    public static final int SIMILAR_REFERENCE = 18;

    public static final int SIMILAR_REFERENCE__XMETA_REPOS_OBJECT_ID = 0;

    public static final int SIMILAR_REFERENCE__XMETA_CREATED_BY_USER = 1;

    public static final int SIMILAR_REFERENCE__XMETA_CREATION_TIMESTAMP = 2;

    public static final int SIMILAR_REFERENCE__XMETA_MODIFIED_BY_USER = 3;

    public static final int SIMILAR_REFERENCE__XMETA_MODIFICATION_TIMESTAMP = 4;

    public static final int SIMILAR_REFERENCE__XMETA_OPTIMISTIC_LOCK_ID = 5;

    public static final int SIMILAR_REFERENCE__FEATURE_NAME = 6;

    public static final int SIMILAR_REFERENCE__TARGETS = 7;

    public static final int SIMILAR_REFERENCE__CONTAINING_NODE = 8;

    public static final int SIMILAR_REFERENCE_FEATURE_COUNT = 9;

    /**
     * DissimilarReference has SimilarReference's layout, ids 0 to 8 and a count of 9. Its
     * CONTAINING_NODE has its own getter, getDissimilarReference_ContainingNode().
     */
    public static final int DISSIMILAR_REFERENCE = 20;

    public static final int DISSIMILAR_REFERENCE__XMETA_REPOS_OBJECT_ID = 0;

    public static final int DISSIMILAR_REFERENCE__XMETA_CREATED_BY_USER = 1;

    public static final int DISSIMILAR_REFERENCE__XMETA_CREATION_TIMESTAMP = 2;

    public static final int DISSIMILAR_REFERENCE__XMETA_MODIFIED_BY_USER = 3;

    public static final int DISSIMILAR_REFERENCE__XMETA_MODIFICATION_TIMESTAMP = 4;

    public static final int DISSIMILAR_REFERENCE__XMETA_OPTIMISTIC_LOCK_ID = 5;

    public static final int DISSIMILAR_REFERENCE__FEATURE_NAME = 6;

    public static final int DISSIMILAR_REFERENCE__TARGETS = 7;

    public static final int DISSIMILAR_REFERENCE__CONTAINING_NODE = 8;

    public static final int DISSIMILAR_REFERENCE_FEATURE_COUNT = 9;

    /**
     * ImportTemplate keeps the template ids 0 to 9 and adds eleven features at 10 to 20.
     * IMPORT_TEMPLATE and IMPORT_TEMPLATE_FEATURE_COUNT are both 21, but one is a classifier id
     * and the other a feature count.
     */
    public static final int IMPORT_TEMPLATE = 21;

    public static final int IMPORT_TEMPLATE__XMETA_REPOS_OBJECT_ID = 0;

    public static final int IMPORT_TEMPLATE__XMETA_CREATED_BY_USER = 1;

    public static final int IMPORT_TEMPLATE__XMETA_CREATION_TIMESTAMP = 2;

    public static final int IMPORT_TEMPLATE__XMETA_MODIFIED_BY_USER = 3;

    public static final int IMPORT_TEMPLATE__XMETA_MODIFICATION_TIMESTAMP = 4;

    public static final int IMPORT_TEMPLATE__XMETA_OPTIMISTIC_LOCK_ID = 5;

    public static final int IMPORT_TEMPLATE__NAME = 6;

    public static final int IMPORT_TEMPLATE__SHORT_DESCRIPTION = 7;

    public static final int IMPORT_TEMPLATE__LONG_DESCRIPTION = 8;

    public static final int IMPORT_TEMPLATE__SOURCE_PACKAGE = 9;

    public static final int IMPORT_TEMPLATE__FOLDER_INSTANCE = 10;

    public static final int IMPORT_TEMPLATE__ASSOCIATE_WITH_IMPORT_RECORD = 11;

    public static final int IMPORT_TEMPLATE__TREAT_AS_RE_IMPORT = 12;

    public static final int IMPORT_TEMPLATE__DO_IMPLIED_DELETES = 13;

    public static final int IMPORT_TEMPLATE__MULTIPLE_IDENTITY_MATCH_HANDLING = 14;

    public static final int IMPORT_TEMPLATE__ACQUIRE_FOLDER_LOCK = 15;

    public static final int IMPORT_TEMPLATE__MISSING_IDENTITY_DEFINITION_AS_ERROR = 16;

    public static final int IMPORT_TEMPLATE__DEPENDENT_PACKAGES_MATCH_HANDLING = 17;

    public static final int IMPORT_TEMPLATE__CONNECT_ONLY_MATCH_CLASSES_REQUIRED = 18;

    public static final int IMPORT_TEMPLATE__CONNECT_ONLY_MATCH_CLASSES_OPTIONAL = 19;

    /**
     * USED_IN_IMPORT is ImportTemplate's only EReference and its last id, so the count is 20 + 1 =
     * 21.
     */
    public static final int IMPORT_TEMPLATE__USED_IN_IMPORT = 20;

    public static final int IMPORT_TEMPLATE_FEATURE_COUNT = 21;

    /**
     * ImportRunRecord is not a template, and its own features run from 6 to 11. Its TIME_START and
     * TIME_END are different features from the TIME_STARTED of AnalysisPath and DifferenceTree,
     * each with its own getter.
     */
    public static final int IMPORT_RUN_RECORD = 22;

    public static final int IMPORT_RUN_RECORD__XMETA_REPOS_OBJECT_ID = 0;

    public static final int IMPORT_RUN_RECORD__XMETA_CREATED_BY_USER = 1;

    public static final int IMPORT_RUN_RECORD__XMETA_CREATION_TIMESTAMP = 2;

    public static final int IMPORT_RUN_RECORD__XMETA_MODIFIED_BY_USER = 3;

    public static final int IMPORT_RUN_RECORD__XMETA_MODIFICATION_TIMESTAMP = 4;

    public static final int IMPORT_RUN_RECORD__XMETA_OPTIMISTIC_LOCK_ID = 5;

    public static final int IMPORT_RUN_RECORD__TIME_START = 6;

    public static final int IMPORT_RUN_RECORD__TIME_END = 7;

    /**
     * The constant is spelled RI_DS_DELETED, but the getter is getImportRunRecord_RIDsDeleted(),
     * so a text search for one spelling does not find the other.
     */
    public static final int IMPORT_RUN_RECORD__RI_DS_DELETED = 8;

    public static final int IMPORT_RUN_RECORD__SUCCESS = 9;

    /**
     * PARENT_RECORD and IMPORT_OPTIONS at 10 and 11 are EReferences, and the attributes end at
     * SUCCESS, 9.
     */
    public static final int IMPORT_RUN_RECORD__PARENT_RECORD = 10;

    public static final int IMPORT_RUN_RECORD__IMPORT_OPTIONS = 11;

    /**
     * Last id 11 + 1 = 12.
     */
    public static final int IMPORT_RUN_RECORD_FEATURE_COUNT = 12;

    /**
     * ImportRecord's own features are both EReferences: IMPORT_FOLDER at 6 and RUN_RECORDS at 7,
     * for a count of 8.
     */
    public static final int IMPORT_RECORD = 23;

    public static final int IMPORT_RECORD__XMETA_REPOS_OBJECT_ID = 0;

    public static final int IMPORT_RECORD__XMETA_CREATED_BY_USER = 1;

    public static final int IMPORT_RECORD__XMETA_CREATION_TIMESTAMP = 2;

    public static final int IMPORT_RECORD__XMETA_MODIFIED_BY_USER = 3;

    public static final int IMPORT_RECORD__XMETA_MODIFICATION_TIMESTAMP = 4;

    public static final int IMPORT_RECORD__XMETA_OPTIMISTIC_LOCK_ID = 5;

    public static final int IMPORT_RECORD__IMPORT_FOLDER = 6;

    public static final int IMPORT_RECORD__RUN_RECORDS = 7;

    public static final int IMPORT_RECORD_FEATURE_COUNT = 8;

    /**
     * EXPORT_TEMPLATE, 24, is the last class id; the enum ids start right after it at 25. It keeps
     * the template ids 0 to 9 and adds three attributes at 10 to 12.
     */
    public static final int EXPORT_TEMPLATE = 24;

    public static final int EXPORT_TEMPLATE__XMETA_REPOS_OBJECT_ID = 0;

    public static final int EXPORT_TEMPLATE__XMETA_CREATED_BY_USER = 1;

    public static final int EXPORT_TEMPLATE__XMETA_CREATION_TIMESTAMP = 2;

    public static final int EXPORT_TEMPLATE__XMETA_MODIFIED_BY_USER = 3;

    public static final int EXPORT_TEMPLATE__XMETA_MODIFICATION_TIMESTAMP = 4;

    public static final int EXPORT_TEMPLATE__XMETA_OPTIMISTIC_LOCK_ID = 5;

    public static final int EXPORT_TEMPLATE__NAME = 6;

    public static final int EXPORT_TEMPLATE__SHORT_DESCRIPTION = 7;

    public static final int EXPORT_TEMPLATE__LONG_DESCRIPTION = 8;

    public static final int EXPORT_TEMPLATE__SOURCE_PACKAGE = 9;

    public static final int EXPORT_TEMPLATE__USE_INTERNAL_XMI_IDS = 10;

    public static final int EXPORT_TEMPLATE__IGNORE_UPCAST_TO_PACKAGE_CONTEXT = 11;

    public static final int EXPORT_TEMPLATE__XMI_ENCODING = 12;

    /**
     * Last id 12 + 1 = 13.
     */
    public static final int EXPORT_TEMPLATE_FEATURE_COUNT = 13;

    /**
     * This gets the AnalysisTemplate meta object.
     * 
     * @return The EClass representing the AnalysisTemplate meta object.
     */
    public abstract EClass getAnalysisTemplate();

    /**
     * This gets the Name EAttribute in the AnalysisTemplate class.
     * 
     * @return The EAttribute representing the Name feature.
     */
    public abstract EAttribute getAnalysisTemplate_Name();

    /**
     * This gets the ShortDescription EAttribute in the AnalysisTemplate class.
     * 
     * @return The EAttribute representing the ShortDescription feature.
     */
    public abstract EAttribute getAnalysisTemplate_ShortDescription();

    /**
     * This gets the LongDescription EAttribute in the AnalysisTemplate class.
     * 
     * @return The EAttribute representing the LongDescription feature.
     */
    public abstract EAttribute getAnalysisTemplate_LongDescription();

    /**
     * This gets the SourcePackage EAttribute in the AnalysisTemplate class.
     * 
     * @return The EAttribute representing the SourcePackage feature.
     */
    public abstract EAttribute getAnalysisTemplate_SourcePackage();

    /**
     * This gets the MergeTemplate meta object.
     * 
     * @return The EClass representing the MergeTemplate meta object.
     */
    public abstract EClass getMergeTemplate();

    /**
     * This gets the AttributeBias EAttribute in the MergeTemplate class.
     * 
     * @return The EAttribute representing the AttributeBias feature.
     */
    public abstract EAttribute getMergeTemplate_AttributeBias();

    /**
     * This gets the AttributeExpr EAttribute in the MergeTemplate class.
     * 
     * @return The EAttribute representing the AttributeExpr feature.
     */
    public abstract EAttribute getMergeTemplate_AttributeExpr();

    /**
     * This gets the ContainmentRefBias EAttribute in the MergeTemplate class.
     * 
     * @return The EAttribute representing the ContainmentRefBias feature.
     */
    public abstract EAttribute getMergeTemplate_ContainmentRefBias();

    /**
     * This gets the ContainmentRefExpr EAttribute in the MergeTemplate class.
     * 
     * @return The EAttribute representing the ContainmentRefExpr feature.
     */
    public abstract EAttribute getMergeTemplate_ContainmentRefExpr();

    /**
     * This gets the NonContainmentRefBias EAttribute in the MergeTemplate
     * class.
     * 
     * @return The EAttribute representing the NonContainmentRefBias feature.
     */
    public abstract EAttribute getMergeTemplate_NonContainmentRefBias();

    /**
     * This gets the NonContainmentRefExpr EAttribute in the MergeTemplate
     * class.
     * 
     * @return The EAttribute representing the NonContainmentRefExpr feature.
     */
    public abstract EAttribute getMergeTemplate_NonContainmentRefExpr();

    /**
     * This gets the RetargetReferences EAttribute in the MergeTemplate class.
     * 
     * @return The EAttribute representing the RetargetReferences feature.
     */
    public abstract EAttribute getMergeTemplate_RetargetReferences();

    /**
     * This gets the FeatureRules EReference in the MergeTemplate class.
     * 
     * @return The EReference representing the FeatureRules feature.
     */
    public abstract EReference getMergeTemplate_FeatureRules();

    /**
     * This gets the MergeFeatureRule meta object.
     * 
     * @return The EClass representing the MergeFeatureRule meta object.
     */
    public abstract EClass getMergeFeatureRule();

    /**
     * This gets the FeatureName EAttribute in the MergeFeatureRule class.
     * 
     * @return The EAttribute representing the FeatureName feature.
     */
    public abstract EAttribute getMergeFeatureRule_FeatureName();

    /**
     * This gets the Bias EAttribute in the MergeFeatureRule class.
     * 
     * @return The EAttribute representing the Bias feature.
     */
    public abstract EAttribute getMergeFeatureRule_Bias();

    /**
     * This gets the MergeExpression EAttribute in the MergeFeatureRule class.
     * 
     * @return The EAttribute representing the MergeExpression feature.
     */
    public abstract EAttribute getMergeFeatureRule_MergeExpression();

    /**
     * This gets the ContainingTemplate EReference in the MergeFeatureRule
     * class.
     * 
     * @return The EReference representing the ContainingTemplate feature.
     */
    public abstract EReference getMergeFeatureRule_ContainingTemplate();

    /**
     * This gets the DifferencingTemplate meta object.
     * 
     * @return The EClass representing the DifferencingTemplate meta object.
     */
    public abstract EClass getDifferencingTemplate();

    /**
     * This gets the ExactType EAttribute in the DifferencingTemplate class.
     * 
     * @return The EAttribute representing the ExactType feature.
     */
    public abstract EAttribute getDifferencingTemplate_ExactType();

    /**
     * This gets the IgnoreAttributes EAttribute in the DifferencingTemplate
     * class.
     * 
     * @return The EAttribute representing the IgnoreAttributes feature.
     */
    public abstract EAttribute getDifferencingTemplate_IgnoreAttributes();

    /**
     * This gets the CaseInsensitiveCompare EAttribute in the
     * DifferencingTemplate class.
     * 
     * @return The EAttribute representing the CaseInsensitiveCompare feature.
     */
    public abstract EAttribute getDifferencingTemplate_CaseInsensitiveCompare();

    /**
     * This gets the RollupDissimilar EAttribute in the DifferencingTemplate
     * class.
     * 
     * @return The EAttribute representing the RollupDissimilar feature.
     */
    public abstract EAttribute getDifferencingTemplate_RollupDissimilar();

    /**
     * This gets the IncludeContainerReferences EAttribute in the
     * DifferencingTemplate class.
     * 
     * @return The EAttribute representing the IncludeContainerReferences
     *         feature.
     */
    public abstract EAttribute getDifferencingTemplate_IncludeContainerReferences();

    /**
     * This gets the IncludeNonContainmentReferences EAttribute in the
     * DifferencingTemplate class.
     * 
     * @return The EAttribute representing the IncludeNonContainmentReferences
     *         feature.
     */
    public abstract EAttribute getDifferencingTemplate_IncludeNonContainmentReferences();

    /**
     * This gets the IncludeDerivedFeatures EAttribute in the
     * DifferencingTemplate class.
     * 
     * @return The EAttribute representing the IncludeDerivedFeatures feature.
     */
    public abstract EAttribute getDifferencingTemplate_IncludeDerivedFeatures();

    /**
     * This gets the ReferenceDepth EAttribute in the DifferencingTemplate
     * class.
     * 
     * @return The EAttribute representing the ReferenceDepth feature.
     */
    public abstract EAttribute getDifferencingTemplate_ReferenceDepth();

    /**
     * This gets the ExcludeInverseReferences EAttribute in the
     * DifferencingTemplate class.
     * 
     * @return The EAttribute representing the ExcludeInverseReferences feature.
     */
    public abstract EAttribute getDifferencingTemplate_ExcludeInverseReferences();

    /**
     * This gets the ExcludeAttributes EAttribute in the DifferencingTemplate
     * class.
     * 
     * @return The EAttribute representing the ExcludeAttributes feature.
     */
    public abstract EAttribute getDifferencingTemplate_ExcludeAttributes();

    /**
     * This gets the ExcludeReferences EAttribute in the DifferencingTemplate
     * class.
     * 
     * @return The EAttribute representing the ExcludeReferences feature.
     */
    public abstract EAttribute getDifferencingTemplate_ExcludeReferences();

    /**
     * This gets the ExcludeClasses EAttribute in the DifferencingTemplate
     * class.
     * 
     * @return The EAttribute representing the ExcludeClasses feature.
     */
    public abstract EAttribute getDifferencingTemplate_ExcludeClasses();

    /**
     * This gets the ReturnValues EAttribute in the DifferencingTemplate class.
     * 
     * @return The EAttribute representing the ReturnValues feature.
     */
    public abstract EAttribute getDifferencingTemplate_ReturnValues();

    /**
     * This gets the ReturnDifferencesOnly EAttribute in the
     * DifferencingTemplate class.
     * 
     * @return The EAttribute representing the ReturnDifferencesOnly feature.
     */
    public abstract EAttribute getDifferencingTemplate_ReturnDifferencesOnly();

    /**
     * This gets the PathTemplate meta object.
     * 
     * @return The EClass representing the PathTemplate meta object.
     */
    public abstract EClass getPathTemplate();

    /**
     * This gets the AnalysisDepth EAttribute in the PathTemplate class.
     * 
     * @return The EAttribute representing the AnalysisDepth feature.
     */
    public abstract EAttribute getPathTemplate_AnalysisDepth();

    /**
     * This gets the DataLineageTemplate meta object.
     * 
     * @return The EClass representing the DataLineageTemplate meta object.
     */
    public abstract EClass getDataLineageTemplate();

    /**
     * This gets the ProcessAnalysisTemplate meta object.
     * 
     * @return The EClass representing the ProcessAnalysisTemplate meta object.
     */
    public abstract EClass getProcessAnalysisTemplate();

    /**
     * This gets the ImpactAnalysisTemplate meta object.
     * 
     * @return The EClass representing the ImpactAnalysisTemplate meta object.
     */
    public abstract EClass getImpactAnalysisTemplate();

    /**
     * This gets the SourceClass EAttribute in the ImpactAnalysisTemplate class.
     * 
     * @return The EAttribute representing the SourceClass feature.
     */
    public abstract EAttribute getImpactAnalysisTemplate_SourceClass();

    /**
     * This gets the LinkTypes EAttribute in the ImpactAnalysisTemplate class.
     * 
     * @return The EAttribute representing the LinkTypes feature.
     */
    public abstract EAttribute getImpactAnalysisTemplate_LinkTypes();

    /**
     * This gets the IncludeReferences EAttribute in the
     * ImpactAnalysisTemplate class.
     * 
     * @return The EAttribute representing the IncludeReferences feature.
     */
    public abstract EAttribute getImpactAnalysisTemplate_IncludeReferences();

    /**
     * This gets the IgnoreReferences EAttribute in the ImpactAnalysisTemplate
     * class.
     * 
     * @return The EAttribute representing the IgnoreReferences feature.
     */
    public abstract EAttribute getImpactAnalysisTemplate_IgnoreReferences();

    /**
     * This gets the IgnoreSimilarPaths EAttribute in the
     * ImpactAnalysisTemplate class.
     * 
     * @return The EAttribute representing the IgnoreSimilarPaths feature.
     */
    public abstract EAttribute getImpactAnalysisTemplate_IgnoreSimilarPaths();

    /**
     * This gets the RestrictClasses EAttribute in the ImpactAnalysisTemplate
     * class.
     * 
     * @return The EAttribute representing the RestrictClasses feature.
     */
    public abstract EAttribute getImpactAnalysisTemplate_RestrictClasses();

    /**
     * This gets the StopClasses EAttribute in the ImpactAnalysisTemplate class.
     * 
     * @return The EAttribute representing the StopClasses feature.
     */
    public abstract EAttribute getImpactAnalysisTemplate_StopClasses();

    /**
     * This gets the LeafClasses EAttribute in the ImpactAnalysisTemplate class.
     * 
     * @return The EAttribute representing the LeafClasses feature.
     */
    public abstract EAttribute getImpactAnalysisTemplate_LeafClasses();

    /**
     * This gets the ExtraAttributeValues EAttribute in the
     * ImpactAnalysisTemplate class.
     * 
     * @return The EAttribute representing the ExtraAttributeValues feature.
     */
    public abstract EAttribute getImpactAnalysisTemplate_ExtraAttributeValues();

    /**
     * This gets the AnalysisPath meta object.
     * 
     * @return The EClass representing the AnalysisPath meta object.
     */
    public abstract EClass getAnalysisPath();

    /**
     * This gets the TimeStarted EAttribute in the AnalysisPath class.
     * 
     * @return The EAttribute representing the TimeStarted feature.
     */
    public abstract EAttribute getAnalysisPath_TimeStarted();

    /**
     * This gets the RootNode EReference in the AnalysisPath class.
     * 
     * @return The EReference representing the RootNode feature.
     */
    public abstract EReference getAnalysisPath_RootNode();

    /**
     * This gets the Options EReference in the AnalysisPath class.
     * 
     * @return The EReference representing the Options feature.
     */
    public abstract EReference getAnalysisPath_Options();

    /**
     * This gets the AnalysisPathNode meta object.
     * 
     * @return The EClass representing the AnalysisPathNode meta object.
     */
    public abstract EClass getAnalysisPathNode();

    /**
     * This gets the ClassName EAttribute in the AnalysisPathNode class.
     * 
     * @return The EAttribute representing the ClassName feature.
     */
    public abstract EAttribute getAnalysisPathNode_ClassName();

    /**
     * This gets the ClassPackage EAttribute in the AnalysisPathNode class.
     * 
     * @return The EAttribute representing the ClassPackage feature.
     */
    public abstract EAttribute getAnalysisPathNode_ClassPackage();

    /**
     * This gets the NodeName EAttribute in the AnalysisPathNode class.
     * 
     * @return The EAttribute representing the NodeName feature.
     */
    public abstract EAttribute getAnalysisPathNode_NodeName();

    /**
     * This gets the RID EAttribute in the AnalysisPathNode class.
     * 
     * @return The EAttribute representing the RID feature.
     */
    public abstract EAttribute getAnalysisPathNode_RID();

    /**
     * This gets the NodeType EAttribute in the AnalysisPathNode class.
     * 
     * @return The EAttribute representing the NodeType feature.
     */
    public abstract EAttribute getAnalysisPathNode_NodeType();

    /**
     * This gets the CreatedByUser EAttribute in the AnalysisPathNode class.
     * 
     * @return The EAttribute representing the CreatedByUser feature.
     */
    public abstract EAttribute getAnalysisPathNode_CreatedByUser();

    /**
     * This gets the CreatedTimestamp EAttribute in the AnalysisPathNode class.
     * 
     * @return The EAttribute representing the CreatedTimestamp feature.
     */
    public abstract EAttribute getAnalysisPathNode_CreatedTimestamp();

    /**
     * This gets the ModifiedByUser EAttribute in the AnalysisPathNode class.
     * 
     * @return The EAttribute representing the ModifiedByUser feature.
     */
    public abstract EAttribute getAnalysisPathNode_ModifiedByUser();

    /**
     * This gets the ModifiedTimestamp EAttribute in the AnalysisPathNode class.
     * 
     * @return The EAttribute representing the ModifiedTimestamp feature.
     */
    public abstract EAttribute getAnalysisPathNode_ModifiedTimestamp();

    /**
     * This gets the Description EAttribute in the AnalysisPathNode class.
     * 
     * @return The EAttribute representing the Description feature.
     */
    public abstract EAttribute getAnalysisPathNode_Description();

    /**
     * This gets the BackLink EReference in the AnalysisPathNode class.
     * 
     * @return The EReference representing the BackLink feature.
     */
    public abstract EReference getAnalysisPathNode_BackLink();

    /**
     * This gets the Links EReference in the AnalysisPathNode class.
     * 
     * @return The EReference representing the Links feature.
     */
    public abstract EReference getAnalysisPathNode_Links();

    /**
     * This gets the ExtraAttributeValues EReference in the AnalysisPathNode
     * class.
     * 
     * @return The EReference representing the ExtraAttributeValues feature.
     */
    public abstract EReference getAnalysisPathNode_ExtraAttributeValues();

    /**
     * This gets the ContainingPath EReference in the AnalysisPathNode class.
     * 
     * @return The EReference representing the ContainingPath feature.
     */
    public abstract EReference getAnalysisPathNode_ContainingPath();

    /**
     * This gets the AnalysisPathLink meta object.
     * 
     * @return The EClass representing the AnalysisPathLink meta object.
     */
    public abstract EClass getAnalysisPathLink();

    /**
     * This gets the LinkName EAttribute in the AnalysisPathLink class.
     * 
     * @return The EAttribute representing the LinkName feature.
     */
    public abstract EAttribute getAnalysisPathLink_LinkName();

    /**
     * This gets the ReverseLinkName EAttribute in the AnalysisPathLink class.
     * 
     * @return The EAttribute representing the ReverseLinkName feature.
     */
    public abstract EAttribute getAnalysisPathLink_ReverseLinkName();

    /**
     * This gets the LinkTypes EAttribute in the AnalysisPathLink class.
     * 
     * @return The EAttribute representing the LinkTypes feature.
     */
    public abstract EAttribute getAnalysisPathLink_LinkTypes();

    /**
     * This gets the ContainingNode EReference in the AnalysisPathLink class.
     * 
     * @return The EReference representing the ContainingNode feature.
     */
    public abstract EReference getAnalysisPathLink_ContainingNode();

    /**
     * This gets the Target EReference in the AnalysisPathLink class.
     * 
     * @return The EReference representing the Target feature.
     */
    public abstract EReference getAnalysisPathLink_Target();

    /**
     * This gets the AttributeValue meta object.
     * 
     * @return The EClass representing the AttributeValue meta object.
     */
    public abstract EClass getAttributeValue();

    /**
     * This gets the AttributeName EAttribute in the AttributeValue class.
     * 
     * @return The EAttribute representing the AttributeName feature.
     */
    public abstract EAttribute getAttributeValue_AttributeName();

    /**
     * This gets the Value EAttribute in the AttributeValue class.
     * 
     * @return The EAttribute representing the Value feature.
     */
    public abstract EAttribute getAttributeValue_Value();

    /**
     * This gets the ContainingNode EReference in the AttributeValue class.
     * 
     * @return The EReference representing the ContainingNode feature.
     */
    public abstract EReference getAttributeValue_ContainingNode();

    /**
     * This gets the StaticDataLineageTemplate meta object.
     * 
     * @return The EClass representing the StaticDataLineageTemplate meta
     *         object.
     */
    public abstract EClass getStaticDataLineageTemplate();

    /**
     * This gets the FindTargets EAttribute in the StaticDataLineageTemplate
     * class.
     * 
     * @return The EAttribute representing the FindTargets feature.
     */
    public abstract EAttribute getStaticDataLineageTemplate_FindTargets();

    /**
     * This gets the Verbose EAttribute in the StaticDataLineageTemplate class.
     * 
     * @return The EAttribute representing the Verbose feature.
     */
    public abstract EAttribute getStaticDataLineageTemplate_Verbose();

    /**
     * This gets the ExcludeJobDesigns EAttribute in the
     * StaticDataLineageTemplate class.
     * 
     * @return The EAttribute representing the ExcludeJobDesigns feature.
     */
    public abstract EAttribute getStaticDataLineageTemplate_ExcludeJobDesigns();

    /**
     * This gets the DifferenceTree meta object.
     * 
     * @return The EClass representing the DifferenceTree meta object.
     */
    public abstract EClass getDifferenceTree();

    /**
     * This gets the TimeStarted EAttribute in the DifferenceTree class.
     * 
     * @return The EAttribute representing the TimeStarted feature.
     */
    public abstract EAttribute getDifferenceTree_TimeStarted();

    /**
     * This gets the RootNode EReference in the DifferenceTree class.
     * 
     * @return The EReference representing the RootNode feature.
     */
    public abstract EReference getDifferenceTree_RootNode();

    /**
     * This gets the Options EReference in the DifferenceTree class.
     * 
     * @return The EReference representing the Options feature.
     */
    public abstract EReference getDifferenceTree_Options();

    /**
     * This gets the DifferenceNode meta object.
     * 
     * @return The EClass representing the DifferenceNode meta object.
     */
    public abstract EClass getDifferenceNode();

    /**
     * This gets the LeftClassName EAttribute in the DifferenceNode class.
     * 
     * @return The EAttribute representing the LeftClassName feature.
     */
    public abstract EAttribute getDifferenceNode_LeftClassName();

    /**
     * This gets the RightClassName EAttribute in the DifferenceNode class.
     * 
     * @return The EAttribute representing the RightClassName feature.
     */
    public abstract EAttribute getDifferenceNode_RightClassName();

    /**
     * This gets the ComparedClassName EAttribute in the DifferenceNode class.
     * 
     * @return The EAttribute representing the ComparedClassName feature.
     */
    public abstract EAttribute getDifferenceNode_ComparedClassName();

    /**
     * This gets the LeftObjectRID EAttribute in the DifferenceNode class.
     * 
     * @return The EAttribute representing the LeftObjectRID feature.
     */
    public abstract EAttribute getDifferenceNode_LeftObjectRID();

    /**
     * This gets the RightObjectRID EAttribute in the DifferenceNode class.
     * 
     * @return The EAttribute representing the RightObjectRID feature.
     */
    public abstract EAttribute getDifferenceNode_RightObjectRID();

    /**
     * This gets the IgnoredLeftFeatures EAttribute in the DifferenceNode class.
     * 
     * @return The EAttribute representing the IgnoredLeftFeatures feature.
     */
    public abstract EAttribute getDifferenceNode_IgnoredLeftFeatures();

    /**
     * This gets the IgnoredRightFeatures EAttribute in the DifferenceNode
     * class.
     * 
     * @return The EAttribute representing the IgnoredRightFeatures feature.
     */
    public abstract EAttribute getDifferenceNode_IgnoredRightFeatures();

    /**
     * This gets the CyclicLeftLeafNode EAttribute in the DifferenceNode class.
     * 
     * @return The EAttribute representing the CyclicLeftLeafNode feature.
     */
    public abstract EAttribute getDifferenceNode_CyclicLeftLeafNode();

    /**
     * This gets the CyclicRightLeafNode EAttribute in the DifferenceNode class.
     * 
     * @return The EAttribute representing the CyclicRightLeafNode feature.
     */
    public abstract EAttribute getDifferenceNode_CyclicRightLeafNode();

    /**
     * This gets the DissimilarAttributes EReference in the DifferenceNode
     * class.
     * 
     * @return The EReference representing the DissimilarAttributes feature.
     */
    public abstract EReference getDifferenceNode_DissimilarAttributes();

    /**
     * This gets the SimilarAttributes EReference in the DifferenceNode class.
     * 
     * @return The EReference representing the SimilarAttributes feature.
     */
    public abstract EReference getDifferenceNode_SimilarAttributes();

    /**
     * This gets the SimilarReferences EReference in the DifferenceNode class.
     * 
     * @return The EReference representing the SimilarReferences feature.
     */
    public abstract EReference getDifferenceNode_SimilarReferences();

    /**
     * This gets the BackLink EReference in the DifferenceNode class.
     * 
     * @return The EReference representing the BackLink feature.
     */
    public abstract EReference getDifferenceNode_BackLink();

    /**
     * This gets the DissimilarReferences EReference in the DifferenceNode
     * class.
     * 
     * @return The EReference representing the DissimilarReferences feature.
     */
    public abstract EReference getDifferenceNode_DissimilarReferences();

    /**
     * This gets the ContainingTree EReference in the DifferenceNode class.
     * 
     * @return The EReference representing the ContainingTree feature.
     */
    public abstract EReference getDifferenceNode_ContainingTree();

    /**
     * This gets the DissimilarAttribute meta object.
     * 
     * @return The EClass representing the DissimilarAttribute meta object.
     */
    public abstract EClass getDissimilarAttribute();

    /**
     * This gets the LeftValue EAttribute in the DissimilarAttribute class.
     * 
     * @return The EAttribute representing the LeftValue feature.
     */
    public abstract EAttribute getDissimilarAttribute_LeftValue();

    /**
     * This gets the RightValue EAttribute in the DissimilarAttribute class.
     * 
     * @return The EAttribute representing the RightValue feature.
     */
    public abstract EAttribute getDissimilarAttribute_RightValue();

    /**
     * This gets the DataTypeName EAttribute in the DissimilarAttribute class.
     * 
     * @return The EAttribute representing the DataTypeName feature.
     */
    public abstract EAttribute getDissimilarAttribute_DataTypeName();

    /**
     * This gets the ContainingNode EReference in the DissimilarAttribute class.
     * 
     * @return The EReference representing the ContainingNode feature.
     */
    public abstract EReference getDissimilarAttribute_ContainingNode();

    /**
     * This gets the DifferenceFeature meta object.
     * 
     * @return The EClass representing the DifferenceFeature meta object.
     */
    public abstract EClass getDifferenceFeature();

    /**
     * This gets the FeatureName EAttribute in the DifferenceFeature class.
     * 
     * @return The EAttribute representing the FeatureName feature.
     */
    public abstract EAttribute getDifferenceFeature_FeatureName();

    /**
     * This gets the SimilarAttribute meta object.
     * 
     * @return The EClass representing the SimilarAttribute meta object.
     */
    public abstract EClass getSimilarAttribute();

    /**
     * This gets the Value EAttribute in the SimilarAttribute class.
     * 
     * @return The EAttribute representing the Value feature.
     */
    public abstract EAttribute getSimilarAttribute_Value();

    /**
     * This gets the DataTypeName EAttribute in the SimilarAttribute class.
     * 
     * @return The EAttribute representing the DataTypeName feature.
     */
    public abstract EAttribute getSimilarAttribute_DataTypeName();

    /**
     * This gets the ContainingNode EReference in the SimilarAttribute class.
     * 
     * @return The EReference representing the ContainingNode feature.
     */
    public abstract EReference getSimilarAttribute_ContainingNode();

    /**
     * This gets the SimilarReference meta object.
     * 
     * @return The EClass representing the SimilarReference meta object.
     */
    public abstract EClass getSimilarReference();

    /**
     * This gets the ContainingNode EReference in the SimilarReference class.
     * 
     * @return The EReference representing the ContainingNode feature.
     */
    public abstract EReference getSimilarReference_ContainingNode();

    /**
     * This gets the DifferenceReference meta object.
     * 
     * @return The EClass representing the DifferenceReference meta object.
     */
    public abstract EClass getDifferenceReference();

    /**
     * This gets the Targets EReference in the DifferenceReference class.
     * 
     * @return The EReference representing the Targets feature.
     */
    public abstract EReference getDifferenceReference_Targets();

    /**
     * This gets the DissimilarReference meta object.
     * 
     * @return The EClass representing the DissimilarReference meta object.
     */
    public abstract EClass getDissimilarReference();

    /**
     * This gets the ContainingNode EReference in the DissimilarReference class.
     * 
     * @return The EReference representing the ContainingNode feature.
     */
    public abstract EReference getDissimilarReference_ContainingNode();

    /**
     * This gets the ImportTemplate meta object.
     * 
     * @return The EClass representing the ImportTemplate meta object.
     */
    public abstract EClass getImportTemplate();

    /**
     * This gets the FolderInstance EAttribute in the ImportTemplate class.
     * 
     * @return The EAttribute representing the FolderInstance feature.
     */
    public abstract EAttribute getImportTemplate_FolderInstance();

    /**
     * This gets the AssociateWithImportRecord EAttribute in the ImportTemplate
     * class.
     * 
     * @return The EAttribute representing the AssociateWithImportRecord
     *         feature.
     */
    public abstract EAttribute getImportTemplate_AssociateWithImportRecord();

    /**
     * This gets the TreatAsReImport EAttribute in the ImportTemplate class.
     * 
     * @return The EAttribute representing the TreatAsReImport feature.
     */
    public abstract EAttribute getImportTemplate_TreatAsReImport();

    /**
     * This gets the DoImpliedDeletes EAttribute in the ImportTemplate class.
     * 
     * @return The EAttribute representing the DoImpliedDeletes feature.
     */
    public abstract EAttribute getImportTemplate_DoImpliedDeletes();

    /**
     * This gets the MultipleIdentityMatchHandling EAttribute in the
     * ImportTemplate class.
     * 
     * @return The EAttribute representing the MultipleIdentityMatchHandling
     *         feature.
     */
    public abstract EAttribute getImportTemplate_MultipleIdentityMatchHandling();

    /**
     * This gets the AcquireFolderLock EAttribute in the ImportTemplate class.
     * 
     * @return The EAttribute representing the AcquireFolderLock feature.
     */
    public abstract EAttribute getImportTemplate_AcquireFolderLock();

    /**
     * This gets the MissingIdentityDefinitionAsError EAttribute in the
     * ImportTemplate class.
     * 
     * @return The EAttribute representing the MissingIdentityDefinitionAsError
     *         feature.
     */
    public abstract EAttribute getImportTemplate_MissingIdentityDefinitionAsError();

    /**
     * This gets the DependentPackagesMatchHandling EAttribute in the
     * ImportTemplate class.
     * 
     * @return The EAttribute representing the DependentPackagesMatchHandling
     *         feature.
     */
    public abstract EAttribute getImportTemplate_DependentPackagesMatchHandling();

    /**
     * This gets the ConnectOnlyMatchClassesRequired EAttribute in the
     * ImportTemplate class.
     * 
     * @return The EAttribute representing the ConnectOnlyMatchClassesRequired
     *         feature.
     */
    public abstract EAttribute getImportTemplate_ConnectOnlyMatchClassesRequired();

    /**
     * This gets the ConnectOnlyMatchClassesOptional EAttribute in the
     * ImportTemplate class.
     * 
     * @return The EAttribute representing the ConnectOnlyMatchClassesOptional
     *         feature.
     */
    public abstract EAttribute getImportTemplate_ConnectOnlyMatchClassesOptional();

    /**
     * This gets the UsedInImport EReference in the ImportTemplate class.
     * 
     * @return The EReference representing the UsedInImport feature.
     */
    public abstract EReference getImportTemplate_UsedInImport();

    /**
     * This gets the ImportRunRecord meta object.
     * 
     * @return The EClass representing the ImportRunRecord meta object.
     */
    public abstract EClass getImportRunRecord();

    /**
     * This gets the TimeStart EAttribute in the ImportRunRecord class.
     * 
     * @return The EAttribute representing the TimeStart feature.
     */
    public abstract EAttribute getImportRunRecord_TimeStart();

    /**
     * This gets the TimeEnd EAttribute in the ImportRunRecord class.
     * 
     * @return The EAttribute representing the TimeEnd feature.
     */
    public abstract EAttribute getImportRunRecord_TimeEnd();

    /**
     * This gets the RIDsDeleted EAttribute in the ImportRunRecord class.
     * 
     * @return The EAttribute representing the RIDsDeleted feature.
     */
    public abstract EAttribute getImportRunRecord_RIDsDeleted();

    /**
     * This gets the Success EAttribute in the ImportRunRecord class.
     * 
     * @return The EAttribute representing the Success feature.
     */
    public abstract EAttribute getImportRunRecord_Success();

    /**
     * This gets the ParentRecord EReference in the ImportRunRecord class.
     * 
     * @return The EReference representing the ParentRecord feature.
     */
    public abstract EReference getImportRunRecord_ParentRecord();

    /**
     * This gets the ImportOptions EReference in the ImportRunRecord class.
     * 
     * @return The EReference representing the ImportOptions feature.
     */
    public abstract EReference getImportRunRecord_ImportOptions();

    /**
     * This gets the ImportRecord meta object.
     * 
     * @return The EClass representing the ImportRecord meta object.
     */
    public abstract EClass getImportRecord();

    /**
     * This gets the ImportFolder EReference in the ImportRecord class.
     * 
     * @return The EReference representing the ImportFolder feature.
     */
    public abstract EReference getImportRecord_ImportFolder();

    /**
     * This gets the RunRecords EReference in the ImportRecord class.
     * 
     * @return The EReference representing the RunRecords feature.
     */
    public abstract EReference getImportRecord_RunRecords();

    /**
     * This gets the ExportTemplate meta object.
     * 
     * @return The EClass representing the ExportTemplate meta object.
     */
    public abstract EClass getExportTemplate();

    /**
     * This gets the UseInternalXmiIDs EAttribute in the ExportTemplate class.
     * 
     * @return The EAttribute representing the UseInternalXmiIDs feature.
     */
    public abstract EAttribute getExportTemplate_UseInternalXmiIDs();

    /**
     * This gets the IgnoreUpcastToPackageContext EAttribute in the
     * ExportTemplate class.
     * 
     * @return The EAttribute representing the IgnoreUpcastToPackageContext
     *         feature.
     */
    public abstract EAttribute getExportTemplate_IgnoreUpcastToPackageContext();

    /**
     * This gets the XmiEncoding EAttribute in the ExportTemplate class.
     * 
     * @return The EAttribute representing the XmiEncoding feature.
     */
    public abstract EAttribute getExportTemplate_XmiEncoding();

    /**
     * This gets the MergeBias enum.
     * 
     * @return The EEnum representing the MergeBias enum.
     */
    public abstract EEnum getMergeBias();

    /**
     * This gets the AnalysisPathNodeType enum.
     * 
     * @return The EEnum representing the AnalysisPathNodeType enum.
     */
    public abstract EEnum getAnalysisPathNodeType();

    /**
     * This gets the DuplicateIdentityOption enum.
     * 
     * @return The EEnum representing the DuplicateIdentityOption enum.
     */
    public abstract EEnum getDuplicateIdentityOption();

    /**
     * This gets the ObjectMatchHandling enum.
     * 
     * @return The EEnum representing the ObjectMatchHandling enum.
     */
    public abstract EEnum getObjectMatchHandling();

    /**
     * 
     * This gets the XMetaAnalysisFactory where the elements of the
     * XMetaAnalysisPackage are created.
     * 
     * @return The XMetaAnalysisFactory associated with this package.
     */
    public abstract XMetaAnalysisFactory getXMetaAnalysisFactory();

    /**
     * This interface provides elements to access the various parts of the
     * Model.
     */
    public interface Literals
    {

        /**
         * The meta object literal for the AnalysisTemplate class.
         */
        public static final EClass ANALYSIS_TEMPLATE = XMetaAnalysisPackage.eINSTANCE
                .getAnalysisTemplate();

        /**
         * The meta object literal for the Name attribute
         */
        public static final EAttribute ANALYSIS_TEMPLATE__NAME = XMetaAnalysisPackage.eINSTANCE
                .getAnalysisTemplate_Name();

        /**
         * The meta object literal for the ShortDescription attribute
         */
        public static final EAttribute ANALYSIS_TEMPLATE__SHORT_DESCRIPTION = XMetaAnalysisPackage.eINSTANCE
                .getAnalysisTemplate_ShortDescription();

        /**
         * The meta object literal for the LongDescription attribute
         */
        public static final EAttribute ANALYSIS_TEMPLATE__LONG_DESCRIPTION = XMetaAnalysisPackage.eINSTANCE
                .getAnalysisTemplate_LongDescription();

        /**
         * The meta object literal for the SourcePackage attribute
         */
        public static final EAttribute ANALYSIS_TEMPLATE__SOURCE_PACKAGE = XMetaAnalysisPackage.eINSTANCE
                .getAnalysisTemplate_SourcePackage();

        /**
         * The meta object literal for the MergeTemplate class.
         */
        public static final EClass MERGE_TEMPLATE = XMetaAnalysisPackage.eINSTANCE.getMergeTemplate();

        /**
         * The meta object literal for the AttributeBias attribute
         */
        public static final EAttribute MERGE_TEMPLATE__ATTRIBUTE_BIAS = XMetaAnalysisPackage.eINSTANCE
                .getMergeTemplate_AttributeBias();

        /**
         * The meta object literal for the AttributeExpr attribute
         */
        public static final EAttribute MERGE_TEMPLATE__ATTRIBUTE_EXPR = XMetaAnalysisPackage.eINSTANCE
                .getMergeTemplate_AttributeExpr();

        /**
         * The meta object literal for the ContainmentRefBias attribute
         */
        public static final EAttribute MERGE_TEMPLATE__CONTAINMENT_REF_BIAS = XMetaAnalysisPackage.eINSTANCE
                .getMergeTemplate_ContainmentRefBias();

        /**
         * The meta object literal for the ContainmentRefExpr attribute
         */
        public static final EAttribute MERGE_TEMPLATE__CONTAINMENT_REF_EXPR = XMetaAnalysisPackage.eINSTANCE
                .getMergeTemplate_ContainmentRefExpr();

        /**
         * The meta object literal for the NonContainmentRefBias attribute
         */
        public static final EAttribute MERGE_TEMPLATE__NON_CONTAINMENT_REF_BIAS = XMetaAnalysisPackage.eINSTANCE
                .getMergeTemplate_NonContainmentRefBias();

        /**
         * The meta object literal for the NonContainmentRefExpr attribute
         */
        public static final EAttribute MERGE_TEMPLATE__NON_CONTAINMENT_REF_EXPR = XMetaAnalysisPackage.eINSTANCE
                .getMergeTemplate_NonContainmentRefExpr();

        /**
         * The meta object literal for the RetargetReferences attribute
         */
        public static final EAttribute MERGE_TEMPLATE__RETARGET_REFERENCES = XMetaAnalysisPackage.eINSTANCE
                .getMergeTemplate_RetargetReferences();

        /**
         * The meta object literal for the FeatureRules association
         */
        public static final EReference MERGE_TEMPLATE__FEATURE_RULES = XMetaAnalysisPackage.eINSTANCE
                .getMergeTemplate_FeatureRules();

        /**
         * The meta object literal for the MergeFeatureRule class.
         */
        public static final EClass MERGE_FEATURE_RULE = XMetaAnalysisPackage.eINSTANCE
                .getMergeFeatureRule();

        /**
         * The meta object literal for the FeatureName attribute
         */
        public static final EAttribute MERGE_FEATURE_RULE__FEATURE_NAME = XMetaAnalysisPackage.eINSTANCE
                .getMergeFeatureRule_FeatureName();

        /**
         * The meta object literal for the Bias attribute
         */
        public static final EAttribute MERGE_FEATURE_RULE__BIAS = XMetaAnalysisPackage.eINSTANCE
                .getMergeFeatureRule_Bias();

        /**
         * The meta object literal for the MergeExpression attribute
         */
        public static final EAttribute MERGE_FEATURE_RULE__MERGE_EXPRESSION = XMetaAnalysisPackage.eINSTANCE
                .getMergeFeatureRule_MergeExpression();

        /**
         * The meta object literal for the ContainingTemplate association
         */
        public static final EReference MERGE_FEATURE_RULE__CONTAINING_TEMPLATE = XMetaAnalysisPackage.eINSTANCE
                .getMergeFeatureRule_ContainingTemplate();

        /**
         * The meta object literal for the DifferencingTemplate class.
         */
        public static final EClass DIFFERENCING_TEMPLATE = XMetaAnalysisPackage.eINSTANCE
                .getDifferencingTemplate();

        /**
         * The meta object literal for the ExactType attribute
         */
        public static final EAttribute DIFFERENCING_TEMPLATE__EXACT_TYPE = XMetaAnalysisPackage.eINSTANCE
                .getDifferencingTemplate_ExactType();

        /**
         * The meta object literal for the IgnoreAttributes attribute
         */
        public static final EAttribute DIFFERENCING_TEMPLATE__IGNORE_ATTRIBUTES = XMetaAnalysisPackage.eINSTANCE
                .getDifferencingTemplate_IgnoreAttributes();

        /**
         * The meta object literal for the CaseInsensitiveCompare attribute
         */
        public static final EAttribute DIFFERENCING_TEMPLATE__CASE_INSENSITIVE_COMPARE = XMetaAnalysisPackage.eINSTANCE
                .getDifferencingTemplate_CaseInsensitiveCompare();

        /**
         * The meta object literal for the RollupDissimilar attribute
         */
        public static final EAttribute DIFFERENCING_TEMPLATE__ROLLUP_DISSIMILAR = XMetaAnalysisPackage.eINSTANCE
                .getDifferencingTemplate_RollupDissimilar();

        /**
         * The meta object literal for the IncludeContainerReferences attribute
         */
        public static final EAttribute DIFFERENCING_TEMPLATE__INCLUDE_CONTAINER_REFERENCES = XMetaAnalysisPackage.eINSTANCE
                .getDifferencingTemplate_IncludeContainerReferences();

        /**
         * The meta object literal for the IncludeNonContainmentReferences
         * attribute
         */
        public static final EAttribute DIFFERENCING_TEMPLATE__INCLUDE_NON_CONTAINMENT_REFERENCES = XMetaAnalysisPackage.eINSTANCE
                .getDifferencingTemplate_IncludeNonContainmentReferences();

        /**
         * The meta object literal for the IncludeDerivedFeatures attribute
         */
        public static final EAttribute DIFFERENCING_TEMPLATE__INCLUDE_DERIVED_FEATURES = XMetaAnalysisPackage.eINSTANCE
                .getDifferencingTemplate_IncludeDerivedFeatures();

        /**
         * The meta object literal for the ReferenceDepth attribute
         */
        public static final EAttribute DIFFERENCING_TEMPLATE__REFERENCE_DEPTH = XMetaAnalysisPackage.eINSTANCE
                .getDifferencingTemplate_ReferenceDepth();

        /**
         * The meta object literal for the ExcludeInverseReferences attribute
         */
        public static final EAttribute DIFFERENCING_TEMPLATE__EXCLUDE_INVERSE_REFERENCES = XMetaAnalysisPackage.eINSTANCE
                .getDifferencingTemplate_ExcludeInverseReferences();

        /**
         * The meta object literal for the ExcludeAttributes attribute
         */
        public static final EAttribute DIFFERENCING_TEMPLATE__EXCLUDE_ATTRIBUTES = XMetaAnalysisPackage.eINSTANCE
                .getDifferencingTemplate_ExcludeAttributes();

        /**
         * The meta object literal for the ExcludeReferences attribute
         */
        public static final EAttribute DIFFERENCING_TEMPLATE__EXCLUDE_REFERENCES = XMetaAnalysisPackage.eINSTANCE
                .getDifferencingTemplate_ExcludeReferences();

        /**
         * The meta object literal for the ExcludeClasses attribute
         */
        public static final EAttribute DIFFERENCING_TEMPLATE__EXCLUDE_CLASSES = XMetaAnalysisPackage.eINSTANCE
                .getDifferencingTemplate_ExcludeClasses();

        /**
         * The meta object literal for the ReturnValues attribute
         */
        public static final EAttribute DIFFERENCING_TEMPLATE__RETURN_VALUES = XMetaAnalysisPackage.eINSTANCE
                .getDifferencingTemplate_ReturnValues();

        /**
         * The meta object literal for the ReturnDifferencesOnly attribute
         */
        public static final EAttribute DIFFERENCING_TEMPLATE__RETURN_DIFFERENCES_ONLY = XMetaAnalysisPackage.eINSTANCE
                .getDifferencingTemplate_ReturnDifferencesOnly();

        /**
         * The meta object literal for the PathTemplate class.
         */
        public static final EClass PATH_TEMPLATE = XMetaAnalysisPackage.eINSTANCE.getPathTemplate();

        /**
         * The meta object literal for the AnalysisDepth attribute
         */
        public static final EAttribute PATH_TEMPLATE__ANALYSIS_DEPTH = XMetaAnalysisPackage.eINSTANCE
                .getPathTemplate_AnalysisDepth();

        /**
         * The meta object literal for the DataLineageTemplate class.
         */
        public static final EClass DATA_LINEAGE_TEMPLATE = XMetaAnalysisPackage.eINSTANCE
                .getDataLineageTemplate();

        /**
         * The meta object literal for the ProcessAnalysisTemplate class.
         */
        public static final EClass PROCESS_ANALYSIS_TEMPLATE = XMetaAnalysisPackage.eINSTANCE
                .getProcessAnalysisTemplate();

        /**
         * The meta object literal for the ImpactAnalysisTemplate class.
         */
        public static final EClass IMPACT_ANALYSIS_TEMPLATE = XMetaAnalysisPackage.eINSTANCE
                .getImpactAnalysisTemplate();

        /**
         * The meta object literal for the SourceClass attribute
         */
        public static final EAttribute IMPACT_ANALYSIS_TEMPLATE__SOURCE_CLASS = XMetaAnalysisPackage.eINSTANCE
                .getImpactAnalysisTemplate_SourceClass();

        /**
         * The meta object literal for the LinkTypes attribute
         */
        public static final EAttribute IMPACT_ANALYSIS_TEMPLATE__LINK_TYPES = XMetaAnalysisPackage.eINSTANCE
                .getImpactAnalysisTemplate_LinkTypes();

        /**
         * The meta object literal for the IncludeReferences attribute
         */
        public static final EAttribute IMPACT_ANALYSIS_TEMPLATE__INCLUDE_REFERENCES = XMetaAnalysisPackage.eINSTANCE
                .getImpactAnalysisTemplate_IncludeReferences();

        /**
         * The meta object literal for the IgnoreReferences attribute
         */
        public static final EAttribute IMPACT_ANALYSIS_TEMPLATE__IGNORE_REFERENCES = XMetaAnalysisPackage.eINSTANCE
                .getImpactAnalysisTemplate_IgnoreReferences();

        /**
         * The meta object literal for the IgnoreSimilarPaths attribute
         */
        public static final EAttribute IMPACT_ANALYSIS_TEMPLATE__IGNORE_SIMILAR_PATHS = XMetaAnalysisPackage.eINSTANCE
                .getImpactAnalysisTemplate_IgnoreSimilarPaths();

        /**
         * The meta object literal for the RestrictClasses attribute
         */
        public static final EAttribute IMPACT_ANALYSIS_TEMPLATE__RESTRICT_CLASSES = XMetaAnalysisPackage.eINSTANCE
                .getImpactAnalysisTemplate_RestrictClasses();

        /**
         * The meta object literal for the StopClasses attribute
         */
        public static final EAttribute IMPACT_ANALYSIS_TEMPLATE__STOP_CLASSES = XMetaAnalysisPackage.eINSTANCE
                .getImpactAnalysisTemplate_StopClasses();

        /**
         * The meta object literal for the LeafClasses attribute
         */
        public static final EAttribute IMPACT_ANALYSIS_TEMPLATE__LEAF_CLASSES = XMetaAnalysisPackage.eINSTANCE
                .getImpactAnalysisTemplate_LeafClasses();

        /**
         * The meta object literal for the ExtraAttributeValues attribute
         */
        public static final EAttribute IMPACT_ANALYSIS_TEMPLATE__EXTRA_ATTRIBUTE_VALUES = XMetaAnalysisPackage.eINSTANCE
                .getImpactAnalysisTemplate_ExtraAttributeValues();

        /**
         * The meta object literal for the AnalysisPath class.
         */
        public static final EClass ANALYSIS_PATH = XMetaAnalysisPackage.eINSTANCE.getAnalysisPath();

        /**
         * The meta object literal for the TimeStarted attribute
         */
        public static final EAttribute ANALYSIS_PATH__TIME_STARTED = XMetaAnalysisPackage.eINSTANCE
                .getAnalysisPath_TimeStarted();

        /**
         * The meta object literal for the RootNode association
         */
        public static final EReference ANALYSIS_PATH__ROOT_NODE = XMetaAnalysisPackage.eINSTANCE
                .getAnalysisPath_RootNode();

        /**
         * The meta object literal for the Options association
         */
        public static final EReference ANALYSIS_PATH__OPTIONS = XMetaAnalysisPackage.eINSTANCE
                .getAnalysisPath_Options();

        /**
         * The meta object literal for the AnalysisPathNode class.
         */
        public static final EClass ANALYSIS_PATH_NODE = XMetaAnalysisPackage.eINSTANCE
                .getAnalysisPathNode();

        /**
         * The meta object literal for the ClassName attribute
         */
        public static final EAttribute ANALYSIS_PATH_NODE__CLASS_NAME = XMetaAnalysisPackage.eINSTANCE
                .getAnalysisPathNode_ClassName();

        /**
         * The meta object literal for the ClassPackage attribute
         */
        public static final EAttribute ANALYSIS_PATH_NODE__CLASS_PACKAGE = XMetaAnalysisPackage.eINSTANCE
                .getAnalysisPathNode_ClassPackage();

        /**
         * The meta object literal for the NodeName attribute
         */
        public static final EAttribute ANALYSIS_PATH_NODE__NODE_NAME = XMetaAnalysisPackage.eINSTANCE
                .getAnalysisPathNode_NodeName();

        /**
         * The meta object literal for the RID attribute
         */
        public static final EAttribute ANALYSIS_PATH_NODE__RID = XMetaAnalysisPackage.eINSTANCE
                .getAnalysisPathNode_RID();

        /**
         * The meta object literal for the NodeType attribute
         */
        public static final EAttribute ANALYSIS_PATH_NODE__NODE_TYPE = XMetaAnalysisPackage.eINSTANCE
                .getAnalysisPathNode_NodeType();

        /**
         * The meta object literal for the CreatedByUser attribute
         */
        public static final EAttribute ANALYSIS_PATH_NODE__CREATED_BY_USER = XMetaAnalysisPackage.eINSTANCE
                .getAnalysisPathNode_CreatedByUser();

        /**
         * The meta object literal for the CreatedTimestamp attribute
         */
        public static final EAttribute ANALYSIS_PATH_NODE__CREATED_TIMESTAMP = XMetaAnalysisPackage.eINSTANCE
                .getAnalysisPathNode_CreatedTimestamp();

        /**
         * The meta object literal for the ModifiedByUser attribute
         */
        public static final EAttribute ANALYSIS_PATH_NODE__MODIFIED_BY_USER = XMetaAnalysisPackage.eINSTANCE
                .getAnalysisPathNode_ModifiedByUser();

        /**
         * The meta object literal for the ModifiedTimestamp attribute
         */
        public static final EAttribute ANALYSIS_PATH_NODE__MODIFIED_TIMESTAMP = XMetaAnalysisPackage.eINSTANCE
                .getAnalysisPathNode_ModifiedTimestamp();

        /**
         * The meta object literal for the Description attribute
         */
        public static final EAttribute ANALYSIS_PATH_NODE__DESCRIPTION = XMetaAnalysisPackage.eINSTANCE
                .getAnalysisPathNode_Description();

        /**
         * The meta object literal for the BackLink association
         */
        public static final EReference ANALYSIS_PATH_NODE__BACK_LINK = XMetaAnalysisPackage.eINSTANCE
                .getAnalysisPathNode_BackLink();

        /**
         * The meta object literal for the Links association
         */
        public static final EReference ANALYSIS_PATH_NODE__LINKS = XMetaAnalysisPackage.eINSTANCE
                .getAnalysisPathNode_Links();

        /**
         * The meta object literal for the ExtraAttributeValues association
         */
        public static final EReference ANALYSIS_PATH_NODE__EXTRA_ATTRIBUTE_VALUES = XMetaAnalysisPackage.eINSTANCE
                .getAnalysisPathNode_ExtraAttributeValues();

        /**
         * The meta object literal for the ContainingPath association
         */
        public static final EReference ANALYSIS_PATH_NODE__CONTAINING_PATH = XMetaAnalysisPackage.eINSTANCE
                .getAnalysisPathNode_ContainingPath();

        /**
         * The meta object literal for the AnalysisPathLink class.
         */
        public static final EClass ANALYSIS_PATH_LINK = XMetaAnalysisPackage.eINSTANCE
                .getAnalysisPathLink();

        /**
         * The meta object literal for the LinkName attribute
         */
        public static final EAttribute ANALYSIS_PATH_LINK__LINK_NAME = XMetaAnalysisPackage.eINSTANCE
                .getAnalysisPathLink_LinkName();

        /**
         * The meta object literal for the ReverseLinkName attribute
         */
        public static final EAttribute ANALYSIS_PATH_LINK__REVERSE_LINK_NAME = XMetaAnalysisPackage.eINSTANCE
                .getAnalysisPathLink_ReverseLinkName();

        /**
         * The meta object literal for the LinkTypes attribute
         */
        public static final EAttribute ANALYSIS_PATH_LINK__LINK_TYPES = XMetaAnalysisPackage.eINSTANCE
                .getAnalysisPathLink_LinkTypes();

        /**
         * The meta object literal for the ContainingNode association
         */
        public static final EReference ANALYSIS_PATH_LINK__CONTAINING_NODE = XMetaAnalysisPackage.eINSTANCE
                .getAnalysisPathLink_ContainingNode();

        /**
         * The meta object literal for the Target association
         */
        public static final EReference ANALYSIS_PATH_LINK__TARGET = XMetaAnalysisPackage.eINSTANCE
                .getAnalysisPathLink_Target();

        /**
         * The meta object literal for the AttributeValue class.
         */
        public static final EClass ATTRIBUTE_VALUE = XMetaAnalysisPackage.eINSTANCE.getAttributeValue();

        /**
         * The meta object literal for the AttributeName attribute
         */
        public static final EAttribute ATTRIBUTE_VALUE__ATTRIBUTE_NAME = XMetaAnalysisPackage.eINSTANCE
                .getAttributeValue_AttributeName();

        /**
         * The meta object literal for the Value attribute
         */
        public static final EAttribute ATTRIBUTE_VALUE__VALUE = XMetaAnalysisPackage.eINSTANCE
                .getAttributeValue_Value();

        /**
         * The meta object literal for the ContainingNode association
         */
        public static final EReference ATTRIBUTE_VALUE__CONTAINING_NODE = XMetaAnalysisPackage.eINSTANCE
                .getAttributeValue_ContainingNode();

        /**
         * The meta object literal for the StaticDataLineageTemplate class.
         */
        public static final EClass STATIC_DATA_LINEAGE_TEMPLATE = XMetaAnalysisPackage.eINSTANCE
                .getStaticDataLineageTemplate();

        /**
         * The meta object literal for the FindTargets attribute
         */
        public static final EAttribute STATIC_DATA_LINEAGE_TEMPLATE__FIND_TARGETS = XMetaAnalysisPackage.eINSTANCE
                .getStaticDataLineageTemplate_FindTargets();

        /**
         * The meta object literal for the Verbose attribute
         */
        public static final EAttribute STATIC_DATA_LINEAGE_TEMPLATE__VERBOSE = XMetaAnalysisPackage.eINSTANCE
                .getStaticDataLineageTemplate_Verbose();

        /**
         * The meta object literal for the ExcludeJobDesigns attribute
         */
        public static final EAttribute STATIC_DATA_LINEAGE_TEMPLATE__EXCLUDE_JOB_DESIGNS = XMetaAnalysisPackage.eINSTANCE
                .getStaticDataLineageTemplate_ExcludeJobDesigns();

        /**
         * The meta object literal for the DifferenceTree class.
         */
        public static final EClass DIFFERENCE_TREE = XMetaAnalysisPackage.eINSTANCE.getDifferenceTree();

        /**
         * The meta object literal for the TimeStarted attribute
         */
        public static final EAttribute DIFFERENCE_TREE__TIME_STARTED = XMetaAnalysisPackage.eINSTANCE
                .getDifferenceTree_TimeStarted();

        /**
         * The meta object literal for the RootNode association
         */
        public static final EReference DIFFERENCE_TREE__ROOT_NODE = XMetaAnalysisPackage.eINSTANCE
                .getDifferenceTree_RootNode();

        /**
         * The meta object literal for the Options association
         */
        public static final EReference DIFFERENCE_TREE__OPTIONS = XMetaAnalysisPackage.eINSTANCE
                .getDifferenceTree_Options();

        /**
         * The meta object literal for the DifferenceNode class.
         */
        public static final EClass DIFFERENCE_NODE = XMetaAnalysisPackage.eINSTANCE.getDifferenceNode();

        /**
         * The meta object literal for the LeftClassName attribute
         */
        public static final EAttribute DIFFERENCE_NODE__LEFT_CLASS_NAME = XMetaAnalysisPackage.eINSTANCE
                .getDifferenceNode_LeftClassName();

        /**
         * The meta object literal for the RightClassName attribute
         */
        public static final EAttribute DIFFERENCE_NODE__RIGHT_CLASS_NAME = XMetaAnalysisPackage.eINSTANCE
                .getDifferenceNode_RightClassName();

        /**
         * The meta object literal for the ComparedClassName attribute
         */
        public static final EAttribute DIFFERENCE_NODE__COMPARED_CLASS_NAME = XMetaAnalysisPackage.eINSTANCE
                .getDifferenceNode_ComparedClassName();

        /**
         * The meta object literal for the LeftObjectRID attribute
         */
        public static final EAttribute DIFFERENCE_NODE__LEFT_OBJECT_RID = XMetaAnalysisPackage.eINSTANCE
                .getDifferenceNode_LeftObjectRID();

        /**
         * The meta object literal for the RightObjectRID attribute
         */
        public static final EAttribute DIFFERENCE_NODE__RIGHT_OBJECT_RID = XMetaAnalysisPackage.eINSTANCE
                .getDifferenceNode_RightObjectRID();

        /**
         * The meta object literal for the IgnoredLeftFeatures attribute
         */
        public static final EAttribute DIFFERENCE_NODE__IGNORED_LEFT_FEATURES = XMetaAnalysisPackage.eINSTANCE
                .getDifferenceNode_IgnoredLeftFeatures();

        /**
         * The meta object literal for the IgnoredRightFeatures attribute
         */
        public static final EAttribute DIFFERENCE_NODE__IGNORED_RIGHT_FEATURES = XMetaAnalysisPackage.eINSTANCE
                .getDifferenceNode_IgnoredRightFeatures();

        /**
         * The meta object literal for the CyclicLeftLeafNode attribute
         */
        public static final EAttribute DIFFERENCE_NODE__CYCLIC_LEFT_LEAF_NODE = XMetaAnalysisPackage.eINSTANCE
                .getDifferenceNode_CyclicLeftLeafNode();

        /**
         * The meta object literal for the CyclicRightLeafNode attribute
         */
        public static final EAttribute DIFFERENCE_NODE__CYCLIC_RIGHT_LEAF_NODE = XMetaAnalysisPackage.eINSTANCE
                .getDifferenceNode_CyclicRightLeafNode();

        /**
         * The meta object literal for the DissimilarAttributes association
         */
        public static final EReference DIFFERENCE_NODE__DISSIMILAR_ATTRIBUTES = XMetaAnalysisPackage.eINSTANCE
                .getDifferenceNode_DissimilarAttributes();

        /**
         * The meta object literal for the SimilarAttributes association
         */
        public static final EReference DIFFERENCE_NODE__SIMILAR_ATTRIBUTES = XMetaAnalysisPackage.eINSTANCE
                .getDifferenceNode_SimilarAttributes();

        /**
         * The meta object literal for the SimilarReferences association
         */
        public static final EReference DIFFERENCE_NODE__SIMILAR_REFERENCES = XMetaAnalysisPackage.eINSTANCE
                .getDifferenceNode_SimilarReferences();

        /**
         * The meta object literal for the BackLink association
         */
        public static final EReference DIFFERENCE_NODE__BACK_LINK = XMetaAnalysisPackage.eINSTANCE
                .getDifferenceNode_BackLink();

        /**
         * The meta object literal for the DissimilarReferences association
         */
        public static final EReference DIFFERENCE_NODE__DISSIMILAR_REFERENCES = XMetaAnalysisPackage.eINSTANCE
                .getDifferenceNode_DissimilarReferences();

        /**
         * The meta object literal for the ContainingTree association
         */
        public static final EReference DIFFERENCE_NODE__CONTAINING_TREE = XMetaAnalysisPackage.eINSTANCE
                .getDifferenceNode_ContainingTree();

        /**
         * The meta object literal for the DissimilarAttribute class.
         */
        public static final EClass DISSIMILAR_ATTRIBUTE = XMetaAnalysisPackage.eINSTANCE
                .getDissimilarAttribute();

        /**
         * The meta object literal for the LeftValue attribute
         */
        public static final EAttribute DISSIMILAR_ATTRIBUTE__LEFT_VALUE = XMetaAnalysisPackage.eINSTANCE
                .getDissimilarAttribute_LeftValue();

        /**
         * The meta object literal for the RightValue attribute
         */
        public static final EAttribute DISSIMILAR_ATTRIBUTE__RIGHT_VALUE = XMetaAnalysisPackage.eINSTANCE
                .getDissimilarAttribute_RightValue();

        /**
         * The meta object literal for the DataTypeName attribute
         */
        public static final EAttribute DISSIMILAR_ATTRIBUTE__DATA_TYPE_NAME = XMetaAnalysisPackage.eINSTANCE
                .getDissimilarAttribute_DataTypeName();

        /**
         * The meta object literal for the ContainingNode association
         */
        public static final EReference DISSIMILAR_ATTRIBUTE__CONTAINING_NODE = XMetaAnalysisPackage.eINSTANCE
                .getDissimilarAttribute_ContainingNode();

        /**
         * The meta object literal for the DifferenceFeature class.
         */
        public static final EClass DIFFERENCE_FEATURE = XMetaAnalysisPackage.eINSTANCE
                .getDifferenceFeature();

        /**
         * The meta object literal for the FeatureName attribute
         */
        public static final EAttribute DIFFERENCE_FEATURE__FEATURE_NAME = XMetaAnalysisPackage.eINSTANCE
                .getDifferenceFeature_FeatureName();

        /**
         * The meta object literal for the SimilarAttribute class.
         */
        public static final EClass SIMILAR_ATTRIBUTE = XMetaAnalysisPackage.eINSTANCE
                .getSimilarAttribute();

        /**
         * The meta object literal for the Value attribute
         */
        public static final EAttribute SIMILAR_ATTRIBUTE__VALUE = XMetaAnalysisPackage.eINSTANCE
                .getSimilarAttribute_Value();

        /**
         * The meta object literal for the DataTypeName attribute
         */
        public static final EAttribute SIMILAR_ATTRIBUTE__DATA_TYPE_NAME = XMetaAnalysisPackage.eINSTANCE
                .getSimilarAttribute_DataTypeName();

        /**
         * The meta object literal for the ContainingNode association
         */
        public static final EReference SIMILAR_ATTRIBUTE__CONTAINING_NODE = XMetaAnalysisPackage.eINSTANCE
                .getSimilarAttribute_ContainingNode();

        /**
         * The meta object literal for the SimilarReference class.
         */
        public static final EClass SIMILAR_REFERENCE = XMetaAnalysisPackage.eINSTANCE
                .getSimilarReference();

        /**
         * The meta object literal for the ContainingNode association
         */
        public static final EReference SIMILAR_REFERENCE__CONTAINING_NODE = XMetaAnalysisPackage.eINSTANCE
                .getSimilarReference_ContainingNode();

        /**
         * The meta object literal for the DifferenceReference class.
         */
        public static final EClass DIFFERENCE_REFERENCE = XMetaAnalysisPackage.eINSTANCE
                .getDifferenceReference();

        /**
         * The meta object literal for the Targets association
         */
        public static final EReference DIFFERENCE_REFERENCE__TARGETS = XMetaAnalysisPackage.eINSTANCE
                .getDifferenceReference_Targets();

        /**
         * The meta object literal for the DissimilarReference class.
         */
        public static final EClass DISSIMILAR_REFERENCE = XMetaAnalysisPackage.eINSTANCE
                .getDissimilarReference();

        /**
         * The meta object literal for the ContainingNode association
         */
        public static final EReference DISSIMILAR_REFERENCE__CONTAINING_NODE = XMetaAnalysisPackage.eINSTANCE
                .getDissimilarReference_ContainingNode();

        /**
         * The meta object literal for the ImportTemplate class.
         */
        public static final EClass IMPORT_TEMPLATE = XMetaAnalysisPackage.eINSTANCE.getImportTemplate();

        /**
         * The meta object literal for the FolderInstance attribute
         */
        public static final EAttribute IMPORT_TEMPLATE__FOLDER_INSTANCE = XMetaAnalysisPackage.eINSTANCE
                .getImportTemplate_FolderInstance();

        /**
         * The meta object literal for the AssociateWithImportRecord attribute
         */
        public static final EAttribute IMPORT_TEMPLATE__ASSOCIATE_WITH_IMPORT_RECORD = XMetaAnalysisPackage.eINSTANCE
                .getImportTemplate_AssociateWithImportRecord();

        /**
         * The meta object literal for the TreatAsReImport attribute
         */
        public static final EAttribute IMPORT_TEMPLATE__TREAT_AS_RE_IMPORT = XMetaAnalysisPackage.eINSTANCE
                .getImportTemplate_TreatAsReImport();

        /**
         * The meta object literal for the DoImpliedDeletes attribute
         */
        public static final EAttribute IMPORT_TEMPLATE__DO_IMPLIED_DELETES = XMetaAnalysisPackage.eINSTANCE
                .getImportTemplate_DoImpliedDeletes();

        /**
         * The meta object literal for the MultipleIdentityMatchHandling
         * attribute
         */
        public static final EAttribute IMPORT_TEMPLATE__MULTIPLE_IDENTITY_MATCH_HANDLING = XMetaAnalysisPackage.eINSTANCE
                .getImportTemplate_MultipleIdentityMatchHandling();

        /**
         * The meta object literal for the AcquireFolderLock attribute
         */
        public static final EAttribute IMPORT_TEMPLATE__ACQUIRE_FOLDER_LOCK = XMetaAnalysisPackage.eINSTANCE
                .getImportTemplate_AcquireFolderLock();

        /**
         * The meta object literal for the MissingIdentityDefinitionAsError
         * attribute
         */
        public static final EAttribute IMPORT_TEMPLATE__MISSING_IDENTITY_DEFINITION_AS_ERROR = XMetaAnalysisPackage.eINSTANCE
                .getImportTemplate_MissingIdentityDefinitionAsError();

        /**
         * The meta object literal for the DependentPackagesMatchHandling
         * attribute
         */
        public static final EAttribute IMPORT_TEMPLATE__DEPENDENT_PACKAGES_MATCH_HANDLING = XMetaAnalysisPackage.eINSTANCE
                .getImportTemplate_DependentPackagesMatchHandling();

        /**
         * The meta object literal for the ConnectOnlyMatchClassesRequired
         * attribute
         */
        public static final EAttribute IMPORT_TEMPLATE__CONNECT_ONLY_MATCH_CLASSES_REQUIRED = XMetaAnalysisPackage.eINSTANCE
                .getImportTemplate_ConnectOnlyMatchClassesRequired();

        /**
         * The meta object literal for the ConnectOnlyMatchClassesOptional
         * attribute
         */
        public static final EAttribute IMPORT_TEMPLATE__CONNECT_ONLY_MATCH_CLASSES_OPTIONAL = XMetaAnalysisPackage.eINSTANCE
                .getImportTemplate_ConnectOnlyMatchClassesOptional();

        /**
         * The meta object literal for the UsedInImport association
         */
        public static final EReference IMPORT_TEMPLATE__USED_IN_IMPORT = XMetaAnalysisPackage.eINSTANCE
                .getImportTemplate_UsedInImport();

        /**
         * The meta object literal for the ImportRunRecord class.
         */
        public static final EClass IMPORT_RUN_RECORD = XMetaAnalysisPackage.eINSTANCE
                .getImportRunRecord();

        /**
         * The meta object literal for the TimeStart attribute
         */
        public static final EAttribute IMPORT_RUN_RECORD__TIME_START = XMetaAnalysisPackage.eINSTANCE
                .getImportRunRecord_TimeStart();

        /**
         * The meta object literal for the TimeEnd attribute
         */
        public static final EAttribute IMPORT_RUN_RECORD__TIME_END = XMetaAnalysisPackage.eINSTANCE
                .getImportRunRecord_TimeEnd();

        /**
         * The meta object literal for the RIDsDeleted attribute
         */
        public static final EAttribute IMPORT_RUN_RECORD__RI_DS_DELETED = XMetaAnalysisPackage.eINSTANCE
                .getImportRunRecord_RIDsDeleted();

        /**
         * The meta object literal for the Success attribute
         */
        public static final EAttribute IMPORT_RUN_RECORD__SUCCESS = XMetaAnalysisPackage.eINSTANCE
                .getImportRunRecord_Success();

        /**
         * The meta object literal for the ParentRecord association
         */
        public static final EReference IMPORT_RUN_RECORD__PARENT_RECORD = XMetaAnalysisPackage.eINSTANCE
                .getImportRunRecord_ParentRecord();

        /**
         * The meta object literal for the ImportOptions association
         */
        public static final EReference IMPORT_RUN_RECORD__IMPORT_OPTIONS = XMetaAnalysisPackage.eINSTANCE
                .getImportRunRecord_ImportOptions();

        /**
         * The meta object literal for the ImportRecord class.
         */
        public static final EClass IMPORT_RECORD = XMetaAnalysisPackage.eINSTANCE.getImportRecord();

        /**
         * The meta object literal for the ImportFolder association
         */
        public static final EReference IMPORT_RECORD__IMPORT_FOLDER = XMetaAnalysisPackage.eINSTANCE
                .getImportRecord_ImportFolder();

        /**
         * The meta object literal for the RunRecords association
         */
        public static final EReference IMPORT_RECORD__RUN_RECORDS = XMetaAnalysisPackage.eINSTANCE
                .getImportRecord_RunRecords();

        /**
         * The meta object literal for the ExportTemplate class.
         */
        public static final EClass EXPORT_TEMPLATE = XMetaAnalysisPackage.eINSTANCE.getExportTemplate();

        /**
         * The meta object literal for the UseInternalXmiIDs attribute
         */
        public static final EAttribute EXPORT_TEMPLATE__USE_INTERNAL_XMI_IDS = XMetaAnalysisPackage.eINSTANCE
                .getExportTemplate_UseInternalXmiIDs();

        /**
         * The meta object literal for the IgnoreUpcastToPackageContext
         * attribute
         */
        public static final EAttribute EXPORT_TEMPLATE__IGNORE_UPCAST_TO_PACKAGE_CONTEXT = XMetaAnalysisPackage.eINSTANCE
                .getExportTemplate_IgnoreUpcastToPackageContext();

        /**
         * The meta object literal for the XmiEncoding attribute
         */
        public static final EAttribute EXPORT_TEMPLATE__XMI_ENCODING = XMetaAnalysisPackage.eINSTANCE
                .getExportTemplate_XmiEncoding();

        /**
         * The meta object literal for the MergeBias enum.
         */
        public static final EEnum MERGE_BIAS = XMetaAnalysisPackage.eINSTANCE.getMergeBias();

        /**
         * The meta object literal for the AnalysisPathNodeType enum.
         */
        public static final EEnum ANALYSIS_PATH_NODE_TYPE = XMetaAnalysisPackage.eINSTANCE
                .getAnalysisPathNodeType();

        /**
         * The meta object literal for the DuplicateIdentityOption enum.
         */
        public static final EEnum DUPLICATE_IDENTITY_OPTION = XMetaAnalysisPackage.eINSTANCE
                .getDuplicateIdentityOption();

        /**
         * The meta object literal for the ObjectMatchHandling enum.
         */
        public static final EEnum OBJECT_MATCH_HANDLING = XMetaAnalysisPackage.eINSTANCE
                .getObjectMatchHandling();

    }

}
