/*
 * Builds the Ecore metamodel for analysis options (merge, differencing, path, impact, lineage,
 * import and export templates) and for the results they describe (analysis paths and difference
 * trees), and publishes it as one EPackage under its namespace URI. The static init method reuses
 * or constructs the instance and makes the base package load. It then runs createPackageContents,
 * which creates 25 classes and 4 enums with numbered features, and initializePackageContents,
 * which sets supertypes, types, bounds, opposites and enum literals, before freezing the package.
 * Feature getters read each class's own feature list by position, so they depend on the creation
 * order. Annotations under the source XMeta are attached last.
 */
package com.melreza.xmeta.shared.model.XMetaAnalysis.impl;

import com.melreza.xmeta.model.XMetaBasePackage.XMetaBasePackagePackage;
import com.melreza.xmeta.shared.model.XMetaAnalysis.AnalysisPath;
import com.melreza.xmeta.shared.model.XMetaAnalysis.AnalysisPathLink;
import com.melreza.xmeta.shared.model.XMetaAnalysis.AnalysisPathNode;
import com.melreza.xmeta.shared.model.XMetaAnalysis.AnalysisPathNodeType;
import com.melreza.xmeta.shared.model.XMetaAnalysis.AnalysisTemplate;
import com.melreza.xmeta.shared.model.XMetaAnalysis.AttributeValue;
import com.melreza.xmeta.shared.model.XMetaAnalysis.DataLineageTemplate;
import com.melreza.xmeta.shared.model.XMetaAnalysis.DifferenceFeature;
import com.melreza.xmeta.shared.model.XMetaAnalysis.DifferenceNode;
import com.melreza.xmeta.shared.model.XMetaAnalysis.DifferenceReference;
import com.melreza.xmeta.shared.model.XMetaAnalysis.DifferenceTree;
import com.melreza.xmeta.shared.model.XMetaAnalysis.DifferencingTemplate;
import com.melreza.xmeta.shared.model.XMetaAnalysis.DissimilarAttribute;
import com.melreza.xmeta.shared.model.XMetaAnalysis.DissimilarReference;
import com.melreza.xmeta.shared.model.XMetaAnalysis.DuplicateIdentityOption;
import com.melreza.xmeta.shared.model.XMetaAnalysis.ExportTemplate;
import com.melreza.xmeta.shared.model.XMetaAnalysis.ImpactAnalysisTemplate;
import com.melreza.xmeta.shared.model.XMetaAnalysis.ImportRecord;
import com.melreza.xmeta.shared.model.XMetaAnalysis.ImportRunRecord;
import com.melreza.xmeta.shared.model.XMetaAnalysis.ImportTemplate;
import com.melreza.xmeta.shared.model.XMetaAnalysis.MergeBias;
import com.melreza.xmeta.shared.model.XMetaAnalysis.MergeFeatureRule;
import com.melreza.xmeta.shared.model.XMetaAnalysis.MergeTemplate;
import com.melreza.xmeta.shared.model.XMetaAnalysis.ObjectMatchHandling;
import com.melreza.xmeta.shared.model.XMetaAnalysis.PathTemplate;
import com.melreza.xmeta.shared.model.XMetaAnalysis.ProcessAnalysisTemplate;
import com.melreza.xmeta.shared.model.XMetaAnalysis.SimilarAttribute;
import com.melreza.xmeta.shared.model.XMetaAnalysis.SimilarReference;
import com.melreza.xmeta.shared.model.XMetaAnalysis.StaticDataLineageTemplate;
import com.melreza.xmeta.shared.model.XMetaAnalysis.XMetaAnalysisFactory;
import com.melreza.xmeta.shared.model.XMetaAnalysis.XMetaAnalysisPackage;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.impl.EPackageImpl;

/**
 * An implementation of the model <b>Package</b>.
 */
public class XMetaAnalysisPackageImpl extends EPackageImpl implements XMetaAnalysisPackage {
    /**
     * Holds the abstract root of the template classes and stays null until createPackageContents
     * runs. Every getter for this class and its features reads the field directly. A call made
     * before that step therefore returns null, or, for the feature getters, throws
     * NullPointerException on the list lookup.
     */
    private EClass analysisTemplateEClass = null;

    /**
     * Classifier 1. Its own features take IDs 10 to 17 because the IDs continue after those of its
     * supertype AnalysisTemplate, which end at 9.
     */
    private EClass mergeTemplateEClass = null;

    /**
     * Child element of a merge template. The FeatureRules containment on MergeTemplate and the
     * ContainingTemplate reference here are declared as opposites, so adding a rule to a
     * template's list also sets this side.
     */
    private EClass mergeFeatureRuleEClass = null;

    /**
     * Options class that DifferenceTree.Options points at without containing it. It declares
     * fourteen own features, IDs 10 to 23, the most of any template class in this package.
     */
    private EClass differencingTemplateEClass = null;

    /**
     * Abstract middle layer. DataLineageTemplate, ProcessAnalysisTemplate, ImpactAnalysisTemplate
     * and StaticDataLineageTemplate all get it as supertype, and AnalysisPath.Options is typed by
     * it, so any of those four can serve as a path's options.
     */
    private EClass pathTemplateEClass = null;

    /**
     * Concrete class with no own features; everything it carries comes from PathTemplate and
     * AnalysisTemplate.
     */
    private EClass dataLineageTemplateEClass = null;

    /**
     * Like DataLineageTemplate, a concrete PathTemplate subclass that adds no features of its own.
     */
    private EClass processAnalysisTemplateEClass = null;

    /**
     * Its own features start at ID 11, one past PathTemplate's AnalysisDepth at 10.
     */
    private EClass impactAnalysisTemplateEClass = null;

    /**
     * Top of a path result. It contains exactly one root AnalysisPathNode and points, without
     * containing it, at the PathTemplate used.
     */
    private EClass analysisPathEClass = null;

    /**
     * Can be contained either as a path's root or as a link's target. An EMF object has one
     * container at a time, so a node sits under at most one of those two.
     */
    private EClass analysisPathNodeEClass = null;

    /**
     * Connects a node to a child node. It is contained in its source node's Links list and in turn
     * contains its Target node, so a path forms a containment tree of alternating nodes and links.
     */
    private EClass analysisPathLinkEClass = null;

    /**
     * Name and value string pair, contained in a node's ExtraAttributeValues list.
     */
    private EClass attributeValueEClass = null;

    /**
     * PathTemplate subclass with three own attributes, IDs 11 to 13.
     */
    private EClass staticDataLineageTemplateEClass = null;

    /**
     * Top of a differencing result. It has the same shape as AnalysisPath: a required contained
     * root DifferenceNode and a non-containing Options link, here to a DifferencingTemplate.
     */
    private EClass differenceTreeEClass = null;

    /**
     * Owns four containment lists (dissimilar and similar attributes, similar and dissimilar
     * references) plus two single references pointing back to its container, BackLink and
     * ContainingTree.
     */
    private EClass differenceNodeEClass = null;

    /**
     * Concrete DifferenceFeature subclass holding a left and a right value.
     */
    private EClass dissimilarAttributeEClass = null;

    /**
     * Abstract base of the four difference entries. It contributes only FeatureName (ID 6), so its
     * subclasses start their own IDs at 7.
     */
    private EClass differenceFeatureEClass = null;

    /**
     * Concrete DifferenceFeature subclass holding one value, not a left/right pair.
     */
    private EClass similarAttributeEClass = null;

    /**
     * Concrete DifferenceReference subclass; its only own feature is the container-side
     * ContainingNode.
     */
    private EClass similarReferenceEClass = null;

    /**
     * Abstract class. Its Targets containment (ID 7) nests child DifferenceNodes beneath a
     * reference entry, and both SimilarReference and DissimilarReference inherit it.
     */
    private EClass differenceReferenceEClass = null;

    /**
     * Sibling of SimilarReference, held in a node's DissimilarReferences list instead of
     * SimilarReferences.
     */
    private EClass dissimilarReferenceEClass = null;

    /**
     * Import options. Linked both ways, without containment, with the ImportRunRecord that used
     * them.
     */
    private EClass importTemplateEClass = null;

    /**
     * One run of an import, contained in an ImportRecord's RunRecords list.
     */
    private EClass importRunRecordEClass = null;

    /**
     * Has no attributes of its own. It holds only a one-way link to a folder class from the base
     * package and the containment list of run records.
     */
    private EClass importRecordEClass = null;

    /**
     * Export options: two booleans and one string under AnalysisTemplate.
     */
    private EClass exportTemplateEClass = null;

    /**
     * Type of the three bias attributes on MergeTemplate and of Bias on MergeFeatureRule.
     */
    private EEnum mergeBiasEEnum = null;

    /**
     * Type of AnalysisPathNode.NodeType.
     */
    private EEnum analysisPathNodeTypeEEnum = null;

    /**
     * Type of ImportTemplate.MultipleIdentityMatchHandling; the only enum here with two literals.
     */
    private EEnum duplicateIdentityOptionEEnum = null;

    /**
     * Type of ImportTemplate.DependentPackagesMatchHandling.
     */
    private EEnum objectMatchHandlingEEnum = null;

    /**
     * Creates an instance of the model <b>Package</b>, registered with
     * {@link org.eclipse.emf.ecore.EPackage.Registry EPackage.Registry} by the package
     * package URI value.
     * <p>Note: the correct way to create the package is via the static
     * factory method {@link #init init()}, which also performs
     * initialization of the package, or returns the registered package,
     * if one already exists.
     * @see org.eclipse.emf.ecore.EPackage.Registry
     * @see #init()
     */
    private XMetaAnalysisPackageImpl() {
        // The namespace URI literal here is repeated in init and in initializePackageContents. All
        // copies must stay identical, or init's registry lookups stop finding the registered
        // instance.
        super("http:///com/melreza/xmeta/shared/model/1/XMetaAnalysis.ecore", XMetaAnalysisFactory.eINSTANCE);
    }

    /**
     * Static, so it is shared across instances. Once it is set, every later init call skips
     * construction and building and only looks the package up in the registry.
     */
    private static boolean isInited = false;

    /**
     * Creates, registers, and initializes the <b>Package</b> for this
     * model, and for any others upon which it depends.  Simple
     * dependencies are satisfied by calling this method on all
     * dependent packages before doing anything else.  This method drives
     * initialization for interdependent packages directly, in parallel
     * with this package, itself.
     * <p>Of this package and its interdependencies, all packages which
     * have not yet been registered by their URI values are first created
     * and registered.  The packages are then initialized in two steps:
     * meta-model objects for all of the packages are created before any
     * are initialized, since one package's meta-model objects may refer
     * to those of another.
     * <p>Invocation of this method will not affect any packages that have
     * already been initialized.
     * @see #createPackageContents()
     * @see #initializePackageContents()
     */
    public static XMetaAnalysisPackage init() {
        // Covers repeat calls, and also calls made while the first call is still building, because
        // the flag is set before any building begins.
        if (isInited) {
            // The cast assumes the registry entry under this URI implements this package
            // interface; any other object there makes it throw ClassCastException.
            return (XMetaAnalysisPackage) EPackage.Registry.INSTANCE.getEPackage("http:///com/melreza/xmeta/shared/model/1/XMetaAnalysis.ecore");
        }

        // Obtain or create and register package
        XMetaAnalysisPackageImpl theXMetaAnalysisPackage = (XMetaAnalysisPackageImpl) (EPackage.Registry.INSTANCE.getEPackage("http:///com/melreza/xmeta/shared/model/1/XMetaAnalysis.ecore") instanceof XMetaAnalysisPackageImpl ? EPackage.Registry.INSTANCE.getEPackage("http:///com/melreza/xmeta/shared/model/1/XMetaAnalysis.ecore") : new XMetaAnalysisPackageImpl());

        // The instance above is reused when the registry already maps the URI to an
        // XMetaAnalysisPackageImpl; otherwise, whether the entry is missing or of another type, a
        // new one is constructed. The flag is set next, before the base package is touched and
        // before contents are created, initialized and frozen, so a nested init call during those
        // steps returns early. Those steps must run in order, because initializePackageContents
        // reads the base package from the registry and reads the classifier fields that
        // createPackageContents fills.
        isInited = true;

        // Initialize simple dependencies
        XMetaBasePackagePackage.eINSTANCE.eClass();

        // Create package meta-data objects
        theXMetaAnalysisPackage.createPackageContents();

        // Initialize created meta-data
        theXMetaAnalysisPackage.initializePackageContents();

        // Mark meta-data to indicate it can't be changed
        theXMetaAnalysisPackage.freeze();

        // Callers get the frozen package; later calls reach the same object through the registry
        // branch above.
        return theXMetaAnalysisPackage;
    }

    /**
     * Returns the stored class object with no lazy creation, so it is null until
     * createPackageContents has run.
     */
    public EClass getAnalysisTemplate() {
        return analysisTemplateEClass;
    }

    /**
     * Index 0 of the own feature list is the first createEAttribute call on this class, the one
     * with ID 6; in general, index i here corresponds to ID 6 + i. getEStructuralFeatures holds
     * only the features declared on this class, not inherited ones, which is why the index and the
     * ID differ.
     */
    public EAttribute getAnalysisTemplate_Name() {
        return (EAttribute) analysisTemplateEClass.getEStructuralFeatures().get(0);
    }

    public EAttribute getAnalysisTemplate_ShortDescription() {
        return (EAttribute) analysisTemplateEClass.getEStructuralFeatures().get(1);
    }

    /**
     * Index 2, ID 8, following the same offset of 6.
     */
    public EAttribute getAnalysisTemplate_LongDescription() {
        return (EAttribute) analysisTemplateEClass.getEStructuralFeatures().get(2);
    }

    /**
     * Index 3, ID 9: the last own feature of AnalysisTemplate, and the reason its subclasses begin
     * at ID 10.
     */
    public EAttribute getAnalysisTemplate_SourcePackage() {
        return (EAttribute) analysisTemplateEClass.getEStructuralFeatures().get(3);
    }

    public EClass getMergeTemplate() {
        return mergeTemplateEClass;
    }

    /**
     * For MergeTemplate the offset is 10: index 0 is the attribute created with ID 10, and index
     * 6, RetargetReferences, is ID 16.
     */
    public EAttribute getMergeTemplate_AttributeBias() {
        return (EAttribute) mergeTemplateEClass.getEStructuralFeatures().get(0);
    }

    /**
     * Index 1, ID 11: the string expression that pairs with the bias at index 0.
     */
    public EAttribute getMergeTemplate_AttributeExpr() {
        return (EAttribute) mergeTemplateEClass.getEStructuralFeatures().get(1);
    }

    public EAttribute getMergeTemplate_ContainmentRefBias() {
        return (EAttribute) mergeTemplateEClass.getEStructuralFeatures().get(2);
    }

    public EAttribute getMergeTemplate_ContainmentRefExpr() {
        return (EAttribute) mergeTemplateEClass.getEStructuralFeatures().get(3);
    }

    public EAttribute getMergeTemplate_NonContainmentRefBias() {
        return (EAttribute) mergeTemplateEClass.getEStructuralFeatures().get(4);
    }

    public EAttribute getMergeTemplate_NonContainmentRefExpr() {
        return (EAttribute) mergeTemplateEClass.getEStructuralFeatures().get(5);
    }

    /**
     * Index 6, ID 16: the only boolean among MergeTemplate's features and the last attribute
     * before the reference.
     */
    public EAttribute getMergeTemplate_RetargetReferences() {
        return (EAttribute) mergeTemplateEClass.getEStructuralFeatures().get(6);
    }

    /**
     * Index 7 is the eighth feature created for MergeTemplate, the createEReference call with ID
     * 17. The cast to EReference holds only because that eighth call creates a reference;
     * reordering the calls would make this cast throw ClassCastException or hand back a different
     * feature.
     */
    public EReference getMergeTemplate_FeatureRules() {
        return (EReference) mergeTemplateEClass.getEStructuralFeatures().get(7);
    }

    public EClass getMergeFeatureRule() {
        return mergeFeatureRuleEClass;
    }

    /**
     * MergeFeatureRule restarts the offset at 6 because it sits directly under the base repository
     * class; index 0 is ID 6.
     */
    public EAttribute getMergeFeatureRule_FeatureName() {
        return (EAttribute) mergeFeatureRuleEClass.getEStructuralFeatures().get(0);
    }

    /**
     * Index 1, ID 7, typed by the MergeBias enum like the template-level biases.
     */
    public EAttribute getMergeFeatureRule_Bias() {
        return (EAttribute) mergeFeatureRuleEClass.getEStructuralFeatures().get(1);
    }

    public EAttribute getMergeFeatureRule_MergeExpression() {
        return (EAttribute) mergeFeatureRuleEClass.getEStructuralFeatures().get(2);
    }

    /**
     * Index 3 matches the reference created with ID 9, after the three attributes with IDs 6 to 8;
     * it is the opposite of getMergeTemplate_FeatureRules.
     */
    public EReference getMergeFeatureRule_ContainingTemplate() {
        return (EReference) mergeFeatureRuleEClass.getEStructuralFeatures().get(3);
    }

    public EClass getDifferencingTemplate() {
        return differencingTemplateEClass;
    }

    /**
     * DifferencingTemplate's fourteen own attributes sit at indices 0 to 13 and IDs 10 to 23; this
     * one is index 0, ID 10. The class has no references, so every getter for it casts to
     * EAttribute.
     */
    public EAttribute getDifferencingTemplate_ExactType() {
        return (EAttribute) differencingTemplateEClass.getEStructuralFeatures().get(0);
    }

    public EAttribute getDifferencingTemplate_IgnoreAttributes() {
        return (EAttribute) differencingTemplateEClass.getEStructuralFeatures().get(1);
    }

    /**
     * Index 2, ID 12.
     */
    public EAttribute getDifferencingTemplate_CaseInsensitiveCompare() {
        return (EAttribute) differencingTemplateEClass.getEStructuralFeatures().get(2);
    }

    public EAttribute getDifferencingTemplate_RollupDissimilar() {
        return (EAttribute) differencingTemplateEClass.getEStructuralFeatures().get(3);
    }

    /**
     * Index 4, ID 14; with index 5 it forms the pair of booleans choosing which reference kinds
     * are included.
     */
    public EAttribute getDifferencingTemplate_IncludeContainerReferences() {
        return (EAttribute) differencingTemplateEClass.getEStructuralFeatures().get(4);
    }

    public EAttribute getDifferencingTemplate_IncludeNonContainmentReferences() {
        return (EAttribute) differencingTemplateEClass.getEStructuralFeatures().get(5);
    }

    public EAttribute getDifferencingTemplate_IncludeDerivedFeatures() {
        return (EAttribute) differencingTemplateEClass.getEStructuralFeatures().get(6);
    }

    /**
     * Index 7, ID 17. The only int-typed feature of DifferencingTemplate; the rest are booleans
     * and three many-valued string lists.
     */
    public EAttribute getDifferencingTemplate_ReferenceDepth() {
        return (EAttribute) differencingTemplateEClass.getEStructuralFeatures().get(7);
    }

    public EAttribute getDifferencingTemplate_ExcludeInverseReferences() {
        return (EAttribute) differencingTemplateEClass.getEStructuralFeatures().get(8);
    }

    /**
     * Index 9, ID 19. First of the three many-valued string attributes (indices 9 to 11) that get
     * an unbounded upper bound in initializePackageContents.
     */
    public EAttribute getDifferencingTemplate_ExcludeAttributes() {
        return (EAttribute) differencingTemplateEClass.getEStructuralFeatures().get(9);
    }

    public EAttribute getDifferencingTemplate_ExcludeReferences() {
        return (EAttribute) differencingTemplateEClass.getEStructuralFeatures().get(10);
    }

    /**
     * Index 11, ID 21, the last of the three string lists.
     */
    public EAttribute getDifferencingTemplate_ExcludeClasses() {
        return (EAttribute) differencingTemplateEClass.getEStructuralFeatures().get(11);
    }

    public EAttribute getDifferencingTemplate_ReturnValues() {
        return (EAttribute) differencingTemplateEClass.getEStructuralFeatures().get(12);
    }

    /**
     * Index 13, ID 23, the last feature of DifferencingTemplate.
     */
    public EAttribute getDifferencingTemplate_ReturnDifferencesOnly() {
        return (EAttribute) differencingTemplateEClass.getEStructuralFeatures().get(13);
    }

    public EClass getPathTemplate() {
        return pathTemplateEClass;
    }

    /**
     * PathTemplate declares just this attribute, index 0 and ID 10, which is why its subclasses
     * that have features begin at ID 11.
     */
    public EAttribute getPathTemplate_AnalysisDepth() {
        return (EAttribute) pathTemplateEClass.getEStructuralFeatures().get(0);
    }

    /**
     * DataLineageTemplate and ProcessAnalysisTemplate declare no features, so only their class
     * getters exist.
     */
    public EClass getDataLineageTemplate() {
        return dataLineageTemplateEClass;
    }

    public EClass getProcessAnalysisTemplate() {
        return processAnalysisTemplateEClass;
    }

    public EClass getImpactAnalysisTemplate() {
        return impactAnalysisTemplateEClass;
    }

    /**
     * Index 0 corresponds to ID 11 here, one past the inherited AnalysisDepth.
     */
    public EAttribute getImpactAnalysisTemplate_SourceClass() {
        return (EAttribute) impactAnalysisTemplateEClass.getEStructuralFeatures().get(0);
    }

    /**
     * Index 1, ID 12. LinkTypes is the one ImpactAnalysisTemplate attribute with a lower bound of
     * 1, so an empty list falls short of its declared multiplicity.
     */
    public EAttribute getImpactAnalysisTemplate_LinkTypes() {
        return (EAttribute) impactAnalysisTemplateEClass.getEStructuralFeatures().get(1);
    }

    public EAttribute getImpactAnalysisTemplate_IncludeReferences() {
        return (EAttribute) impactAnalysisTemplateEClass.getEStructuralFeatures().get(2);
    }

    public EAttribute getImpactAnalysisTemplate_IgnoreReferences() {
        return (EAttribute) impactAnalysisTemplateEClass.getEStructuralFeatures().get(3);
    }

    /**
     * Index 4, ID 15: the only boolean of ImpactAnalysisTemplate.
     */
    public EAttribute getImpactAnalysisTemplate_IgnoreSimilarPaths() {
        return (EAttribute) impactAnalysisTemplateEClass.getEStructuralFeatures().get(4);
    }

    public EAttribute getImpactAnalysisTemplate_RestrictClasses() {
        return (EAttribute) impactAnalysisTemplateEClass.getEStructuralFeatures().get(5);
    }

    /**
     * Index 6, ID 17, a many-valued string list like its neighbours at indices 5 and 7.
     */
    public EAttribute getImpactAnalysisTemplate_StopClasses() {
        return (EAttribute) impactAnalysisTemplateEClass.getEStructuralFeatures().get(6);
    }

    public EAttribute getImpactAnalysisTemplate_LeafClasses() {
        return (EAttribute) impactAnalysisTemplateEClass.getEStructuralFeatures().get(7);
    }

    /**
     * Index 8, ID 19, the last own feature of ImpactAnalysisTemplate.
     */
    public EAttribute getImpactAnalysisTemplate_ExtraAttributeValues() {
        return (EAttribute) impactAnalysisTemplateEClass.getEStructuralFeatures().get(8);
    }

    /**
     * AnalysisPath's own list is one attribute followed by two references, so index 0 casts to
     * EAttribute and indices 1 and 2 cast to EReference.
     */
    public EClass getAnalysisPath() {
        return analysisPathEClass;
    }

    /**
     * Index 0, ID 6, a date-typed attribute.
     */
    public EAttribute getAnalysisPath_TimeStarted() {
        return (EAttribute) analysisPathEClass.getEStructuralFeatures().get(0);
    }

    /**
     * Index 1, ID 7: the containment holding the path's single root node.
     */
    public EReference getAnalysisPath_RootNode() {
        return (EReference) analysisPathEClass.getEStructuralFeatures().get(1);
    }

    /**
     * Index 2, ID 8: a non-containing link to the PathTemplate whose proxies resolve on access.
     */
    public EReference getAnalysisPath_Options() {
        return (EReference) analysisPathEClass.getEStructuralFeatures().get(2);
    }

    /**
     * AnalysisPathNode lists ten attributes (indices 0 to 9, IDs 6 to 15) before four references
     * (indices 10 to 13, IDs 16 to 19).
     */
    public EClass getAnalysisPathNode() {
        return analysisPathNodeEClass;
    }

    /**
     * Index 0, ID 6.
     */
    public EAttribute getAnalysisPathNode_ClassName() {
        return (EAttribute) analysisPathNodeEClass.getEStructuralFeatures().get(0);
    }

    public EAttribute getAnalysisPathNode_ClassPackage() {
        return (EAttribute) analysisPathNodeEClass.getEStructuralFeatures().get(1);
    }

    public EAttribute getAnalysisPathNode_NodeName() {
        return (EAttribute) analysisPathNodeEClass.getEStructuralFeatures().get(2);
    }

    /**
     * Index 3, ID 9. A plain string attribute, not flagged as an ID attribute in
     * initializePackageContents.
     */
    public EAttribute getAnalysisPathNode_RID() {
        return (EAttribute) analysisPathNodeEClass.getEStructuralFeatures().get(3);
    }

    /**
     * Index 4, ID 10. Its type is the AnalysisPathNodeType enum, not a string.
     */
    public EAttribute getAnalysisPathNode_NodeType() {
        return (EAttribute) analysisPathNodeEClass.getEStructuralFeatures().get(4);
    }

    public EAttribute getAnalysisPathNode_CreatedByUser() {
        return (EAttribute) analysisPathNodeEClass.getEStructuralFeatures().get(5);
    }

    /**
     * Index 6, ID 12, date-typed, as is ModifiedTimestamp at index 8.
     */
    public EAttribute getAnalysisPathNode_CreatedTimestamp() {
        return (EAttribute) analysisPathNodeEClass.getEStructuralFeatures().get(6);
    }

    public EAttribute getAnalysisPathNode_ModifiedByUser() {
        return (EAttribute) analysisPathNodeEClass.getEStructuralFeatures().get(7);
    }

    public EAttribute getAnalysisPathNode_ModifiedTimestamp() {
        return (EAttribute) analysisPathNodeEClass.getEStructuralFeatures().get(8);
    }

    /**
     * Index 9, ID 15, the last attribute before the references.
     */
    public EAttribute getAnalysisPathNode_Description() {
        return (EAttribute) analysisPathNodeEClass.getEStructuralFeatures().get(9);
    }

    /**
     * Index 10, ID 16, the first reference. It is the container-side opposite of
     * AnalysisPathLink.Target, so it points back to the link that contains this node.
     */
    public EReference getAnalysisPathNode_BackLink() {
        return (EReference) analysisPathNodeEClass.getEStructuralFeatures().get(10);
    }

    /**
     * Index 11, ID 17: the containment list of outgoing links.
     */
    public EReference getAnalysisPathNode_Links() {
        return (EReference) analysisPathNodeEClass.getEStructuralFeatures().get(11);
    }

    /**
     * Index 12, ID 18: the containment list of AttributeValue entries.
     */
    public EReference getAnalysisPathNode_ExtraAttributeValues() {
        return (EReference) analysisPathNodeEClass.getEStructuralFeatures().get(12);
    }

    /**
     * Index 13, ID 19. Set on the node held as a path's root, as the opposite of
     * AnalysisPath.RootNode.
     */
    public EReference getAnalysisPathNode_ContainingPath() {
        return (EReference) analysisPathNodeEClass.getEStructuralFeatures().get(13);
    }

    /**
     * AnalysisPathLink has attributes at indices 0 to 2 (IDs 6 to 8), then ContainingNode and
     * Target at indices 3 and 4 (IDs 9 and 10).
     */
    public EClass getAnalysisPathLink() {
        return analysisPathLinkEClass;
    }

    public EAttribute getAnalysisPathLink_LinkName() {
        return (EAttribute) analysisPathLinkEClass.getEStructuralFeatures().get(0);
    }

    public EAttribute getAnalysisPathLink_ReverseLinkName() {
        return (EAttribute) analysisPathLinkEClass.getEStructuralFeatures().get(1);
    }

    /**
     * Index 2, ID 8: a required many-valued string list.
     */
    public EAttribute getAnalysisPathLink_LinkTypes() {
        return (EAttribute) analysisPathLinkEClass.getEStructuralFeatures().get(2);
    }

    /**
     * Index 3, ID 9: the opposite of AnalysisPathNode.Links, pointing at the source node.
     */
    public EReference getAnalysisPathLink_ContainingNode() {
        return (EReference) analysisPathLinkEClass.getEStructuralFeatures().get(3);
    }

    /**
     * Index 4, ID 10: the containment that owns the child node, required with bounds 1..1.
     */
    public EReference getAnalysisPathLink_Target() {
        return (EReference) analysisPathLinkEClass.getEStructuralFeatures().get(4);
    }

    /**
     * AttributeValue has two string attributes at indices 0 and 1, then ContainingNode at index 2,
     * ID 8.
     */
    public EClass getAttributeValue() {
        return attributeValueEClass;
    }

    public EAttribute getAttributeValue_AttributeName() {
        return (EAttribute) attributeValueEClass.getEStructuralFeatures().get(0);
    }

    public EAttribute getAttributeValue_Value() {
        return (EAttribute) attributeValueEClass.getEStructuralFeatures().get(1);
    }

    /**
     * Index 2, ID 8: the opposite of AnalysisPathNode.ExtraAttributeValues.
     */
    public EReference getAttributeValue_ContainingNode() {
        return (EReference) attributeValueEClass.getEStructuralFeatures().get(2);
    }

    /**
     * StaticDataLineageTemplate's three own attributes take IDs 11 to 13, after PathTemplate's ID
     * 10.
     */
    public EClass getStaticDataLineageTemplate() {
        return staticDataLineageTemplateEClass;
    }

    /**
     * Index 0, ID 11.
     */
    public EAttribute getStaticDataLineageTemplate_FindTargets() {
        return (EAttribute) staticDataLineageTemplateEClass.getEStructuralFeatures().get(0);
    }

    public EAttribute getStaticDataLineageTemplate_Verbose() {
        return (EAttribute) staticDataLineageTemplateEClass.getEStructuralFeatures().get(1);
    }

    public EAttribute getStaticDataLineageTemplate_ExcludeJobDesigns() {
        return (EAttribute) staticDataLineageTemplateEClass.getEStructuralFeatures().get(2);
    }

    /**
     * DifferenceTree uses the same layout as AnalysisPath: TimeStarted at index 0, RootNode at 1
     * and Options at 2, with IDs 6 to 8.
     */
    public EClass getDifferenceTree() {
        return differenceTreeEClass;
    }

    public EAttribute getDifferenceTree_TimeStarted() {
        return (EAttribute) differenceTreeEClass.getEStructuralFeatures().get(0);
    }

    /**
     * Index 1, ID 7: the required containment of the root difference node.
     */
    public EReference getDifferenceTree_RootNode() {
        return (EReference) differenceTreeEClass.getEStructuralFeatures().get(1);
    }

    /**
     * Index 2, ID 8: a proxy-resolving, non-containing link to a DifferencingTemplate.
     */
    public EReference getDifferenceTree_Options() {
        return (EReference) differenceTreeEClass.getEStructuralFeatures().get(2);
    }

    /**
     * DifferenceNode has nine attributes at indices 0 to 8 (IDs 6 to 14), then six references at
     * indices 9 to 14 (IDs 15 to 20).
     */
    public EClass getDifferenceNode() {
        return differenceNodeEClass;
    }

    /**
     * Index 0, ID 6.
     */
    public EAttribute getDifferenceNode_LeftClassName() {
        return (EAttribute) differenceNodeEClass.getEStructuralFeatures().get(0);
    }

    public EAttribute getDifferenceNode_RightClassName() {
        return (EAttribute) differenceNodeEClass.getEStructuralFeatures().get(1);
    }

    public EAttribute getDifferenceNode_ComparedClassName() {
        return (EAttribute) differenceNodeEClass.getEStructuralFeatures().get(2);
    }

    /**
     * Index 3, ID 9; the right-side counterpart follows at index 4.
     */
    public EAttribute getDifferenceNode_LeftObjectRID() {
        return (EAttribute) differenceNodeEClass.getEStructuralFeatures().get(3);
    }

    public EAttribute getDifferenceNode_RightObjectRID() {
        return (EAttribute) differenceNodeEClass.getEStructuralFeatures().get(4);
    }

    /**
     * Index 5, ID 11: a many-valued string list, as is IgnoredRightFeatures at index 6.
     */
    public EAttribute getDifferenceNode_IgnoredLeftFeatures() {
        return (EAttribute) differenceNodeEClass.getEStructuralFeatures().get(5);
    }

    public EAttribute getDifferenceNode_IgnoredRightFeatures() {
        return (EAttribute) differenceNodeEClass.getEStructuralFeatures().get(6);
    }

    /**
     * Index 7, ID 13: a boolean flag, paired with the right-side flag at index 8.
     */
    public EAttribute getDifferenceNode_CyclicLeftLeafNode() {
        return (EAttribute) differenceNodeEClass.getEStructuralFeatures().get(7);
    }

    public EAttribute getDifferenceNode_CyclicRightLeafNode() {
        return (EAttribute) differenceNodeEClass.getEStructuralFeatures().get(8);
    }

    /**
     * Index 9, ID 15, the first reference; the getters from here to index 14 cast to EReference.
     */
    public EReference getDifferenceNode_DissimilarAttributes() {
        return (EReference) differenceNodeEClass.getEStructuralFeatures().get(9);
    }

    /**
     * Index 10, ID 16.
     */
    public EReference getDifferenceNode_SimilarAttributes() {
        return (EReference) differenceNodeEClass.getEStructuralFeatures().get(10);
    }

    /**
     * Index 11, ID 17.
     */
    public EReference getDifferenceNode_SimilarReferences() {
        return (EReference) differenceNodeEClass.getEStructuralFeatures().get(11);
    }

    /**
     * Index 12, ID 18. The opposite of DifferenceReference.Targets, pointing back to the reference
     * entry that contains this node.
     */
    public EReference getDifferenceNode_BackLink() {
        return (EReference) differenceNodeEClass.getEStructuralFeatures().get(12);
    }

    /**
     * Index 13, ID 19, the fourth containment list.
     */
    public EReference getDifferenceNode_DissimilarReferences() {
        return (EReference) differenceNodeEClass.getEStructuralFeatures().get(13);
    }

    /**
     * Index 14, ID 20. Set on the tree's root node as the opposite of DifferenceTree.RootNode.
     */
    public EReference getDifferenceNode_ContainingTree() {
        return (EReference) differenceNodeEClass.getEStructuralFeatures().get(14);
    }

    /**
     * DissimilarAttribute's own list starts after the inherited FeatureName: indices 0 to 2 map to
     * IDs 7 to 9, and ContainingNode at index 3 maps to ID 10.
     */
    public EClass getDissimilarAttribute() {
        return dissimilarAttributeEClass;
    }

    public EAttribute getDissimilarAttribute_LeftValue() {
        return (EAttribute) dissimilarAttributeEClass.getEStructuralFeatures().get(0);
    }

    /**
     * Index 1, ID 8.
     */
    public EAttribute getDissimilarAttribute_RightValue() {
        return (EAttribute) dissimilarAttributeEClass.getEStructuralFeatures().get(1);
    }

    public EAttribute getDissimilarAttribute_DataTypeName() {
        return (EAttribute) dissimilarAttributeEClass.getEStructuralFeatures().get(2);
    }

    /**
     * Index 3, ID 10: the opposite of DifferenceNode.DissimilarAttributes.
     */
    public EReference getDissimilarAttribute_ContainingNode() {
        return (EReference) dissimilarAttributeEClass.getEStructuralFeatures().get(3);
    }

    public EClass getDifferenceFeature() {
        return differenceFeatureEClass;
    }

    /**
     * FeatureName is the only feature DifferenceFeature declares, ID 6; all four concrete
     * difference entries inherit it.
     */
    public EAttribute getDifferenceFeature_FeatureName() {
        return (EAttribute) differenceFeatureEClass.getEStructuralFeatures().get(0);
    }

    public EClass getSimilarAttribute() {
        return similarAttributeEClass;
    }

    /**
     * Index 0 maps to ID 7, and DataTypeName at index 1 maps to ID 8.
     */
    public EAttribute getSimilarAttribute_Value() {
        return (EAttribute) similarAttributeEClass.getEStructuralFeatures().get(0);
    }

    public EAttribute getSimilarAttribute_DataTypeName() {
        return (EAttribute) similarAttributeEClass.getEStructuralFeatures().get(1);
    }

    /**
     * Index 2, ID 9: the opposite of DifferenceNode.SimilarAttributes.
     */
    public EReference getSimilarAttribute_ContainingNode() {
        return (EReference) similarAttributeEClass.getEStructuralFeatures().get(2);
    }

    public EClass getSimilarReference() {
        return similarReferenceEClass;
    }

    /**
     * SimilarReference declares only ContainingNode, ID 8, since its Targets list is inherited
     * from DifferenceReference at ID 7. So this getter and getDissimilarReference_ContainingNode
     * both read index 0.
     */
    public EReference getSimilarReference_ContainingNode() {
        return (EReference) similarReferenceEClass.getEStructuralFeatures().get(0);
    }

    public EClass getDifferenceReference() {
        return differenceReferenceEClass;
    }

    /**
     * Index 0 of DifferenceReference, ID 7: the containment that nests child DifferenceNodes under
     * a reference entry.
     */
    public EReference getDifferenceReference_Targets() {
        return (EReference) differenceReferenceEClass.getEStructuralFeatures().get(0);
    }

    public EClass getDissimilarReference() {
        return dissimilarReferenceEClass;
    }

    /**
     * Index 0, ID 8: the opposite of DifferenceNode.DissimilarReferences.
     */
    public EReference getDissimilarReference_ContainingNode() {
        return (EReference) dissimilarReferenceEClass.getEStructuralFeatures().get(0);
    }

    /**
     * ImportTemplate has ten attributes at indices 0 to 9 (IDs 10 to 19) and one reference at
     * index 10 (ID 20).
     */
    public EClass getImportTemplate() {
        return importTemplateEClass;
    }

    /**
     * Index 0, ID 10: the only single-valued string attribute of ImportTemplate.
     */
    public EAttribute getImportTemplate_FolderInstance() {
        return (EAttribute) importTemplateEClass.getEStructuralFeatures().get(0);
    }

    public EAttribute getImportTemplate_AssociateWithImportRecord() {
        return (EAttribute) importTemplateEClass.getEStructuralFeatures().get(1);
    }

    public EAttribute getImportTemplate_TreatAsReImport() {
        return (EAttribute) importTemplateEClass.getEStructuralFeatures().get(2);
    }

    public EAttribute getImportTemplate_DoImpliedDeletes() {
        return (EAttribute) importTemplateEClass.getEStructuralFeatures().get(3);
    }

    /**
     * Index 4, ID 14, typed by the DuplicateIdentityOption enum.
     */
    public EAttribute getImportTemplate_MultipleIdentityMatchHandling() {
        return (EAttribute) importTemplateEClass.getEStructuralFeatures().get(4);
    }

    public EAttribute getImportTemplate_AcquireFolderLock() {
        return (EAttribute) importTemplateEClass.getEStructuralFeatures().get(5);
    }

    public EAttribute getImportTemplate_MissingIdentityDefinitionAsError() {
        return (EAttribute) importTemplateEClass.getEStructuralFeatures().get(6);
    }

    /**
     * Index 7, ID 17, typed by the ObjectMatchHandling enum.
     */
    public EAttribute getImportTemplate_DependentPackagesMatchHandling() {
        return (EAttribute) importTemplateEClass.getEStructuralFeatures().get(7);
    }

    public EAttribute getImportTemplate_ConnectOnlyMatchClassesRequired() {
        return (EAttribute) importTemplateEClass.getEStructuralFeatures().get(8);
    }

    /**
     * Index 9, ID 19: the last attribute, a many-valued string list like index 8.
     */
    public EAttribute getImportTemplate_ConnectOnlyMatchClassesOptional() {
        return (EAttribute) importTemplateEClass.getEStructuralFeatures().get(9);
    }

    /**
     * Index 10, ID 20: the non-containing opposite of ImportRunRecord.ImportOptions.
     */
    public EReference getImportTemplate_UsedInImport() {
        return (EReference) importTemplateEClass.getEStructuralFeatures().get(10);
    }

    /**
     * ImportRunRecord has four attributes at indices 0 to 3 (IDs 6 to 9), then ParentRecord and
     * ImportOptions at indices 4 and 5 (IDs 10 and 11).
     */
    public EClass getImportRunRecord() {
        return importRunRecordEClass;
    }

    /**
     * Index 0, ID 6, date-typed like TimeEnd at index 1.
     */
    public EAttribute getImportRunRecord_TimeStart() {
        return (EAttribute) importRunRecordEClass.getEStructuralFeatures().get(0);
    }

    public EAttribute getImportRunRecord_TimeEnd() {
        return (EAttribute) importRunRecordEClass.getEStructuralFeatures().get(1);
    }

    /**
     * Index 2, ID 8: a many-valued string list.
     */
    public EAttribute getImportRunRecord_RIDsDeleted() {
        return (EAttribute) importRunRecordEClass.getEStructuralFeatures().get(2);
    }

    public EAttribute getImportRunRecord_Success() {
        return (EAttribute) importRunRecordEClass.getEStructuralFeatures().get(3);
    }

    /**
     * Index 4, ID 10: the opposite of ImportRecord.RunRecords.
     */
    public EReference getImportRunRecord_ParentRecord() {
        return (EReference) importRunRecordEClass.getEStructuralFeatures().get(4);
    }

    /**
     * Index 5, ID 11: the proxy-resolving opposite of ImportTemplate.UsedInImport.
     */
    public EReference getImportRunRecord_ImportOptions() {
        return (EReference) importRunRecordEClass.getEStructuralFeatures().get(5);
    }

    /**
     * ImportRecord declares no attributes, so both of its feature getters cast to EReference:
     * ImportFolder at index 0 (ID 6) and RunRecords at index 1 (ID 7).
     */
    public EClass getImportRecord() {
        return importRecordEClass;
    }

    public EReference getImportRecord_ImportFolder() {
        return (EReference) importRecordEClass.getEStructuralFeatures().get(0);
    }

    public EReference getImportRecord_RunRecords() {
        return (EReference) importRecordEClass.getEStructuralFeatures().get(1);
    }

    /**
     * ExportTemplate's three attributes take IDs 10 to 12, after AnalysisTemplate's features.
     */
    public EClass getExportTemplate() {
        return exportTemplateEClass;
    }

    public EAttribute getExportTemplate_UseInternalXmiIDs() {
        return (EAttribute) exportTemplateEClass.getEStructuralFeatures().get(0);
    }

    public EAttribute getExportTemplate_IgnoreUpcastToPackageContext() {
        return (EAttribute) exportTemplateEClass.getEStructuralFeatures().get(1);
    }

    /**
     * Index 2, ID 12: the only string attribute of ExportTemplate.
     */
    public EAttribute getExportTemplate_XmiEncoding() {
        return (EAttribute) exportTemplateEClass.getEStructuralFeatures().get(2);
    }

    /**
     * The enum getters return the fields filled by createEEnum; the literals are added later, in
     * initializePackageContents.
     */
    public EEnum getMergeBias() {
        return mergeBiasEEnum;
    }

    public EEnum getAnalysisPathNodeType() {
        return analysisPathNodeTypeEEnum;
    }

    public EEnum getDuplicateIdentityOption() {
        return duplicateIdentityOptionEEnum;
    }

    public EEnum getObjectMatchHandling() {
        return objectMatchHandlingEEnum;
    }

    /**
     * Casts the factory registered with the package, the XMetaAnalysisFactory.eINSTANCE passed to
     * the constructor, back to its specific interface.
     */
    public XMetaAnalysisFactory getXMetaAnalysisFactory() {
        return (XMetaAnalysisFactory) getEFactoryInstance();
    }

    /**
     * Per instance, unlike the static isInited; it guards createPackageContents only.
     */
    private boolean isCreated = false;

    /**
     * Creates the meta-model objects for the package.  This method is
     * guarded to have no affect on any invocation but its first.
     */
    public void createPackageContents() {
        // A second run would create a duplicate set of classes and features in the package and
        // overwrite every field, leaving the first set orphaned among the classifiers.
        if (isCreated) {
            return;
        }

        isCreated = true;

        // Create classes and their features
        analysisTemplateEClass = createEClass(0);
        // createEAttribute and createEReference take the owner and a feature ID and append the new
        // feature to the owner's own list, so the order of these calls fixes the indices the
        // getters use. Here IDs 6 to 9 become indices 0 to 3.
        createEAttribute(analysisTemplateEClass, 6);
        createEAttribute(analysisTemplateEClass, 7);
        createEAttribute(analysisTemplateEClass, 8);
        createEAttribute(analysisTemplateEClass, 9);

        // createEClass takes the classifier ID. Classes are numbered 0 to 24 in creation order,
        // and the enums continue at 25.
        mergeTemplateEClass = createEClass(1);
        createEAttribute(mergeTemplateEClass, 10);
        createEAttribute(mergeTemplateEClass, 11);
        createEAttribute(mergeTemplateEClass, 12);
        createEAttribute(mergeTemplateEClass, 13);
        createEAttribute(mergeTemplateEClass, 14);
        createEAttribute(mergeTemplateEClass, 15);
        createEAttribute(mergeTemplateEClass, 16);
        // The reference comes last, matching index 7 in getMergeTemplate_FeatureRules; inserting
        // an attribute before it would shift that index.
        createEReference(mergeTemplateEClass, 17);

        // MergeFeatureRule restarts at ID 6 because its supertype is the base repository class
        // rather than AnalysisTemplate.
        mergeFeatureRuleEClass = createEClass(2);
        createEAttribute(mergeFeatureRuleEClass, 6);
        createEAttribute(mergeFeatureRuleEClass, 7);
        createEAttribute(mergeFeatureRuleEClass, 8);
        createEReference(mergeFeatureRuleEClass, 9);

        // Fourteen consecutive attributes, IDs 10 to 23, with no reference.
        differencingTemplateEClass = createEClass(3);
        createEAttribute(differencingTemplateEClass, 10);
        createEAttribute(differencingTemplateEClass, 11);
        createEAttribute(differencingTemplateEClass, 12);
        createEAttribute(differencingTemplateEClass, 13);
        createEAttribute(differencingTemplateEClass, 14);
        createEAttribute(differencingTemplateEClass, 15);
        createEAttribute(differencingTemplateEClass, 16);
        createEAttribute(differencingTemplateEClass, 17);
        createEAttribute(differencingTemplateEClass, 18);
        createEAttribute(differencingTemplateEClass, 19);
        createEAttribute(differencingTemplateEClass, 20);
        createEAttribute(differencingTemplateEClass, 21);
        createEAttribute(differencingTemplateEClass, 22);
        createEAttribute(differencingTemplateEClass, 23);

        pathTemplateEClass = createEClass(4);
        // PathTemplate's single attribute, ID 10.
        createEAttribute(pathTemplateEClass, 10);

        // DataLineageTemplate and ProcessAnalysisTemplate get classes but no feature calls.
        dataLineageTemplateEClass = createEClass(5);

        processAnalysisTemplateEClass = createEClass(6);

        impactAnalysisTemplateEClass = createEClass(7);
        // Starts at 11 because its supertype PathTemplate already uses 10.
        createEAttribute(impactAnalysisTemplateEClass, 11);
        createEAttribute(impactAnalysisTemplateEClass, 12);
        createEAttribute(impactAnalysisTemplateEClass, 13);
        createEAttribute(impactAnalysisTemplateEClass, 14);
        createEAttribute(impactAnalysisTemplateEClass, 15);
        createEAttribute(impactAnalysisTemplateEClass, 16);
        createEAttribute(impactAnalysisTemplateEClass, 17);
        createEAttribute(impactAnalysisTemplateEClass, 18);
        createEAttribute(impactAnalysisTemplateEClass, 19);

        analysisPathEClass = createEClass(8);
        // One attribute, then two references; a class directly under the base repository class
        // begins at ID 6.
        createEAttribute(analysisPathEClass, 6);
        createEReference(analysisPathEClass, 7);
        createEReference(analysisPathEClass, 8);

        analysisPathNodeEClass = createEClass(9);
        createEAttribute(analysisPathNodeEClass, 6);
        createEAttribute(analysisPathNodeEClass, 7);
        createEAttribute(analysisPathNodeEClass, 8);
        createEAttribute(analysisPathNodeEClass, 9);
        createEAttribute(analysisPathNodeEClass, 10);
        createEAttribute(analysisPathNodeEClass, 11);
        createEAttribute(analysisPathNodeEClass, 12);
        createEAttribute(analysisPathNodeEClass, 13);
        createEAttribute(analysisPathNodeEClass, 14);
        createEAttribute(analysisPathNodeEClass, 15);
        // The attributes with IDs 6 to 15 must precede these references, IDs 16 to 19, for the
        // getters' EReference casts at indices 10 to 13 to hold.
        createEReference(analysisPathNodeEClass, 16);
        createEReference(analysisPathNodeEClass, 17);
        createEReference(analysisPathNodeEClass, 18);
        createEReference(analysisPathNodeEClass, 19);

        analysisPathLinkEClass = createEClass(10);
        createEAttribute(analysisPathLinkEClass, 6);
        createEAttribute(analysisPathLinkEClass, 7);
        createEAttribute(analysisPathLinkEClass, 8);
        // References 9 and 10 follow the three attributes, matching getter indices 3 and 4.
        createEReference(analysisPathLinkEClass, 9);
        createEReference(analysisPathLinkEClass, 10);

        attributeValueEClass = createEClass(11);
        createEAttribute(attributeValueEClass, 6);
        createEAttribute(attributeValueEClass, 7);
        createEReference(attributeValueEClass, 8);

        staticDataLineageTemplateEClass = createEClass(12);
        // IDs 11 to 13, continuing after PathTemplate's 10.
        createEAttribute(staticDataLineageTemplateEClass, 11);
        createEAttribute(staticDataLineageTemplateEClass, 12);
        createEAttribute(staticDataLineageTemplateEClass, 13);

        // DifferenceTree repeats AnalysisPath's pattern: attribute 6, then references 7 and 8.
        differenceTreeEClass = createEClass(13);
        createEAttribute(differenceTreeEClass, 6);
        createEReference(differenceTreeEClass, 7);
        createEReference(differenceTreeEClass, 8);

        differenceNodeEClass = createEClass(14);
        createEAttribute(differenceNodeEClass, 6);
        createEAttribute(differenceNodeEClass, 7);
        createEAttribute(differenceNodeEClass, 8);
        createEAttribute(differenceNodeEClass, 9);
        createEAttribute(differenceNodeEClass, 10);
        createEAttribute(differenceNodeEClass, 11);
        createEAttribute(differenceNodeEClass, 12);
        createEAttribute(differenceNodeEClass, 13);
        createEAttribute(differenceNodeEClass, 14);
        // Six references, IDs 15 to 20, after nine attributes with IDs 6 to 14.
        createEReference(differenceNodeEClass, 15);
        createEReference(differenceNodeEClass, 16);
        createEReference(differenceNodeEClass, 17);
        createEReference(differenceNodeEClass, 18);
        createEReference(differenceNodeEClass, 19);
        createEReference(differenceNodeEClass, 20);

        dissimilarAttributeEClass = createEClass(15);
        // Starts at 7 because the supertype DifferenceFeature holds ID 6.
        createEAttribute(dissimilarAttributeEClass, 7);
        createEAttribute(dissimilarAttributeEClass, 8);
        createEAttribute(dissimilarAttributeEClass, 9);
        createEReference(dissimilarAttributeEClass, 10);

        differenceFeatureEClass = createEClass(16);
        // DifferenceFeature's only feature, ID 6.
        createEAttribute(differenceFeatureEClass, 6);

        similarAttributeEClass = createEClass(17);
        createEAttribute(similarAttributeEClass, 7);
        createEAttribute(similarAttributeEClass, 8);
        createEReference(similarAttributeEClass, 9);

        similarReferenceEClass = createEClass(18);
        // ID 8, because the supertype DifferenceReference uses 7 for Targets on top of
        // DifferenceFeature's 6.
        createEReference(similarReferenceEClass, 8);

        differenceReferenceEClass = createEClass(19);
        // DifferenceReference's Targets, ID 7.
        createEReference(differenceReferenceEClass, 7);

        dissimilarReferenceEClass = createEClass(20);
        // The same ID 8 as SimilarReference's ContainingNode. IDs are counted along each class's
        // own supertype chain, so sibling classes can reuse a number.
        createEReference(dissimilarReferenceEClass, 8);

        importTemplateEClass = createEClass(21);
        // ImportTemplate has ten attributes, IDs 10 to 19, then reference 20.
        createEAttribute(importTemplateEClass, 10);
        createEAttribute(importTemplateEClass, 11);
        createEAttribute(importTemplateEClass, 12);
        createEAttribute(importTemplateEClass, 13);
        createEAttribute(importTemplateEClass, 14);
        createEAttribute(importTemplateEClass, 15);
        createEAttribute(importTemplateEClass, 16);
        createEAttribute(importTemplateEClass, 17);
        createEAttribute(importTemplateEClass, 18);
        createEAttribute(importTemplateEClass, 19);
        createEReference(importTemplateEClass, 20);

        importRunRecordEClass = createEClass(22);
        // ImportRunRecord has attributes 6 to 9, then references 10 and 11.
        createEAttribute(importRunRecordEClass, 6);
        createEAttribute(importRunRecordEClass, 7);
        createEAttribute(importRunRecordEClass, 8);
        createEAttribute(importRunRecordEClass, 9);
        createEReference(importRunRecordEClass, 10);
        createEReference(importRunRecordEClass, 11);

        importRecordEClass = createEClass(23);
        // ImportRecord has references only, IDs 6 and 7.
        createEReference(importRecordEClass, 6);
        createEReference(importRecordEClass, 7);

        exportTemplateEClass = createEClass(24);
        // ExportTemplate has attributes 10 to 12.
        createEAttribute(exportTemplateEClass, 10);
        createEAttribute(exportTemplateEClass, 11);
        createEAttribute(exportTemplateEClass, 12);

        // Create enums
        mergeBiasEEnum = createEEnum(25);
        // Enum classifier IDs 25 to 28 follow the class IDs, so the package's classifier list
        // holds the classes first and the enums last.
        analysisPathNodeTypeEEnum = createEEnum(26);
        duplicateIdentityOptionEEnum = createEEnum(27);
        objectMatchHandlingEEnum = createEEnum(28);
    }

    /**
     * Per-instance guard for initializePackageContents.
     */
    private boolean isInitialized = false;

    /**
     * Complete the initialization of the package and its meta-model.  This
     * method is guarded to have no affect on any invocation but its first.
     */
    public void initializePackageContents() {
        // Repeat calls return at once; a second run would add each supertype again and add the
        // enum literals again.
        if (isInitialized) {
            return;
        }

        // After names, supertypes, features and literals, the method creates a resource for the
        // package under its namespace URI and attaches the XMeta annotations. Annotations are
        // therefore added only after every annotated feature has been named and typed.
        isInitialized = true;

        // Initialize package
        setName("XMetaAnalysis");
        // The name and the namespace prefix are the same string.
        setNsPrefix("XMetaAnalysis");
        // Must equal the URI given to the constructor and used in init.
        setNsURI("http:///com/melreza/xmeta/shared/model/1/XMetaAnalysis.ecore");

        // Obtain other dependent packages
        XMetaBasePackagePackage theXMetaBasePackagePackage = (XMetaBasePackagePackage) EPackage.Registry.INSTANCE.getEPackage("http:///com/melreza/xmeta/model/3/XMetaBasePackage.ecore");

        // The line above reads the base package from the registry. If it were not registered yet,
        // that lookup would yield null and this first supertype call would throw
        // NullPointerException, which is why init touches the base package first. Classes added
        // here under the base repository class are the top of each hierarchy in this package.
        analysisTemplateEClass.getESuperTypes().add(theXMetaBasePackagePackage.getXMetaRepositoryObject());
        // Supertypes inside this package come from this package's own getters, which are valid
        // because createPackageContents has already filled the fields.
        mergeTemplateEClass.getESuperTypes().add(this.getAnalysisTemplate());
        mergeFeatureRuleEClass.getESuperTypes().add(theXMetaBasePackagePackage.getXMetaRepositoryObject());
        differencingTemplateEClass.getESuperTypes().add(this.getAnalysisTemplate());
        pathTemplateEClass.getESuperTypes().add(this.getAnalysisTemplate());
        // DataLineageTemplate sits two levels below AnalysisTemplate: PathTemplate first, then
        // AnalysisTemplate, then the base repository class.
        dataLineageTemplateEClass.getESuperTypes().add(this.getPathTemplate());
        processAnalysisTemplateEClass.getESuperTypes().add(this.getPathTemplate());
        impactAnalysisTemplateEClass.getESuperTypes().add(this.getPathTemplate());
        analysisPathEClass.getESuperTypes().add(theXMetaBasePackagePackage.getXMetaRepositoryObject());
        analysisPathNodeEClass.getESuperTypes().add(theXMetaBasePackagePackage.getXMetaRepositoryObject());
        analysisPathLinkEClass.getESuperTypes().add(theXMetaBasePackagePackage.getXMetaRepositoryObject());
        attributeValueEClass.getESuperTypes().add(theXMetaBasePackagePackage.getXMetaRepositoryObject());
        staticDataLineageTemplateEClass.getESuperTypes().add(this.getPathTemplate());
        differenceTreeEClass.getESuperTypes().add(theXMetaBasePackagePackage.getXMetaRepositoryObject());
        differenceNodeEClass.getESuperTypes().add(theXMetaBasePackagePackage.getXMetaRepositoryObject());
        dissimilarAttributeEClass.getESuperTypes().add(this.getDifferenceFeature());
        differenceFeatureEClass.getESuperTypes().add(theXMetaBasePackagePackage.getXMetaRepositoryObject());
        similarAttributeEClass.getESuperTypes().add(this.getDifferenceFeature());
        // SimilarReference has the deepest chain: DifferenceReference, then DifferenceFeature,
        // then the base repository class. Each add in this block targets a different class's list,
        // so their order within the block does not change the result.
        similarReferenceEClass.getESuperTypes().add(this.getDifferenceReference());
        differenceReferenceEClass.getESuperTypes().add(this.getDifferenceFeature());
        dissimilarReferenceEClass.getESuperTypes().add(this.getDifferenceReference());
        importTemplateEClass.getESuperTypes().add(this.getAnalysisTemplate());
        importRunRecordEClass.getESuperTypes().add(theXMetaBasePackagePackage.getXMetaRepositoryObject());
        importRecordEClass.getESuperTypes().add(theXMetaBasePackagePackage.getXMetaRepositoryObject());
        exportTemplateEClass.getESuperTypes().add(this.getAnalysisTemplate());

        // Initialize classes and features
        initEClass(analysisTemplateEClass, AnalysisTemplate.class, "AnalysisTemplate", IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        // Each initEAttribute passes the feature, its type, its name, the default value (null
        // throughout this class), the lower and upper bound, the owning Java interface, then
        // flags. Bounds 0 and 1 make the attribute optional and single-valued. The initEClass call
        // just above marks AnalysisTemplate abstract.
        initEAttribute(getAnalysisTemplate_Name(), ecorePackage.getEString(), "Name", null, 0, 1, AnalysisTemplate.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getAnalysisTemplate_ShortDescription(), ecorePackage.getEString(), "ShortDescription", null, 0, 1, AnalysisTemplate.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getAnalysisTemplate_LongDescription(), ecorePackage.getEString(), "LongDescription", null, 0, 1, AnalysisTemplate.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getAnalysisTemplate_SourcePackage(), ecorePackage.getEString(), "SourcePackage", null, 0, 1, AnalysisTemplate.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        // MergeTemplate is concrete, unlike its supertype.
        initEClass(mergeTemplateEClass, MergeTemplate.class, "MergeTemplate", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        // Typed by this package's MergeBias enum, which already exists as an EEnum with no
        // literals yet; its literals are added further down.
        initEAttribute(getMergeTemplate_AttributeBias(), this.getMergeBias(), "AttributeBias", null, 0, 1, MergeTemplate.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getMergeTemplate_AttributeExpr(), ecorePackage.getEString(), "AttributeExpr", null, 0, 1, MergeTemplate.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getMergeTemplate_ContainmentRefBias(), this.getMergeBias(), "ContainmentRefBias", null, 0, 1, MergeTemplate.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getMergeTemplate_ContainmentRefExpr(), ecorePackage.getEString(), "ContainmentRefExpr", null, 0, 1, MergeTemplate.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getMergeTemplate_NonContainmentRefBias(), this.getMergeBias(), "NonContainmentRefBias", null, 0, 1, MergeTemplate.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getMergeTemplate_NonContainmentRefExpr(), ecorePackage.getEString(), "NonContainmentRefExpr", null, 0, 1, MergeTemplate.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getMergeTemplate_RetargetReferences(), ecorePackage.getEBoolean(), "RetargetReferences", null, 0, 1, MergeTemplate.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        // Containment list of rules. Upper bound -1 means unbounded, IS_COMPOSITE makes the
        // template own each rule, and the third argument names ContainingTemplate as the opposite.
        // Proxy resolution is off, as for every containment here, and the unique flag keeps one
        // rule object from appearing twice.
        initEReference(getMergeTemplate_FeatureRules(), this.getMergeFeatureRule(), this.getMergeFeatureRule_ContainingTemplate(), "FeatureRules", null, 0, -1, MergeTemplate.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);

        initEClass(mergeFeatureRuleEClass, MergeFeatureRule.class, "MergeFeatureRule", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        initEAttribute(getMergeFeatureRule_FeatureName(), ecorePackage.getEString(), "FeatureName", null, 0, 1, MergeFeatureRule.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getMergeFeatureRule_Bias(), this.getMergeBias(), "Bias", null, 0, 1, MergeFeatureRule.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getMergeFeatureRule_MergeExpression(), ecorePackage.getEString(), "MergeExpression", null, 0, 1, MergeFeatureRule.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        // The container side: non-composite, at most one, naming FeatureRules as its opposite.
        // Both ends name each other, so EMF keeps them in step.
        initEReference(getMergeFeatureRule_ContainingTemplate(), this.getMergeTemplate(), this.getMergeTemplate_FeatureRules(), "ContainingTemplate", null, 0, 1, MergeFeatureRule.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);

        initEClass(differencingTemplateEClass, DifferencingTemplate.class, "DifferencingTemplate", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        // Booleans are typed EBoolean, with no default given.
        initEAttribute(getDifferencingTemplate_ExactType(), ecorePackage.getEBoolean(), "ExactType", null, 0, 1, DifferencingTemplate.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getDifferencingTemplate_IgnoreAttributes(), ecorePackage.getEBoolean(), "IgnoreAttributes", null, 0, 1, DifferencingTemplate.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getDifferencingTemplate_CaseInsensitiveCompare(), ecorePackage.getEBoolean(), "CaseInsensitiveCompare", null, 0, 1, DifferencingTemplate.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getDifferencingTemplate_RollupDissimilar(), ecorePackage.getEBoolean(), "RollupDissimilar", null, 0, 1, DifferencingTemplate.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getDifferencingTemplate_IncludeContainerReferences(), ecorePackage.getEBoolean(), "IncludeContainerReferences", null, 0, 1, DifferencingTemplate.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getDifferencingTemplate_IncludeNonContainmentReferences(), ecorePackage.getEBoolean(), "IncludeNonContainmentReferences", null, 0, 1, DifferencingTemplate.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getDifferencingTemplate_IncludeDerivedFeatures(), ecorePackage.getEBoolean(), "IncludeDerivedFeatures", null, 0, 1, DifferencingTemplate.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        // The only EInt attribute of this class.
        initEAttribute(getDifferencingTemplate_ReferenceDepth(), ecorePackage.getEInt(), "ReferenceDepth", null, 0, 1, DifferencingTemplate.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getDifferencingTemplate_ExcludeInverseReferences(), ecorePackage.getEBoolean(), "ExcludeInverseReferences", null, 0, 1, DifferencingTemplate.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        // Upper bound -1 makes this a list of strings; with the unique flag, adding a string
        // already in the list leaves the list unchanged.
        initEAttribute(getDifferencingTemplate_ExcludeAttributes(), ecorePackage.getEString(), "ExcludeAttributes", null, 0, -1, DifferencingTemplate.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getDifferencingTemplate_ExcludeReferences(), ecorePackage.getEString(), "ExcludeReferences", null, 0, -1, DifferencingTemplate.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getDifferencingTemplate_ExcludeClasses(), ecorePackage.getEString(), "ExcludeClasses", null, 0, -1, DifferencingTemplate.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getDifferencingTemplate_ReturnValues(), ecorePackage.getEBoolean(), "ReturnValues", null, 0, 1, DifferencingTemplate.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getDifferencingTemplate_ReturnDifferencesOnly(), ecorePackage.getEBoolean(), "ReturnDifferencesOnly", null, 0, 1, DifferencingTemplate.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        // Abstract like AnalysisTemplate; AnalysisDepth is an int shared by all four path template
        // kinds.
        initEClass(pathTemplateEClass, PathTemplate.class, "PathTemplate", IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        initEAttribute(getPathTemplate_AnalysisDepth(), ecorePackage.getEInt(), "AnalysisDepth", null, 0, 1, PathTemplate.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        // Concrete, with no feature initializations of its own.
        initEClass(dataLineageTemplateEClass, DataLineageTemplate.class, "DataLineageTemplate", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

        initEClass(processAnalysisTemplateEClass, ProcessAnalysisTemplate.class, "ProcessAnalysisTemplate", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

        initEClass(impactAnalysisTemplateEClass, ImpactAnalysisTemplate.class, "ImpactAnalysisTemplate", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        initEAttribute(getImpactAnalysisTemplate_SourceClass(), ecorePackage.getEString(), "SourceClass", null, 0, 1, ImpactAnalysisTemplate.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        // Lower bound 1 and unbounded upper bound: the only required many-valued attribute of
        // ImpactAnalysisTemplate, whereas the other lists here start at 0.
        initEAttribute(getImpactAnalysisTemplate_LinkTypes(), ecorePackage.getEString(), "LinkTypes", null, 1, -1, ImpactAnalysisTemplate.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getImpactAnalysisTemplate_IncludeReferences(), ecorePackage.getEString(), "IncludeReferences", null, 0, -1, ImpactAnalysisTemplate.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getImpactAnalysisTemplate_IgnoreReferences(), ecorePackage.getEString(), "IgnoreReferences", null, 0, -1, ImpactAnalysisTemplate.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getImpactAnalysisTemplate_IgnoreSimilarPaths(), ecorePackage.getEBoolean(), "IgnoreSimilarPaths", null, 0, 1, ImpactAnalysisTemplate.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getImpactAnalysisTemplate_RestrictClasses(), ecorePackage.getEString(), "RestrictClasses", null, 0, -1, ImpactAnalysisTemplate.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getImpactAnalysisTemplate_StopClasses(), ecorePackage.getEString(), "StopClasses", null, 0, -1, ImpactAnalysisTemplate.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getImpactAnalysisTemplate_LeafClasses(), ecorePackage.getEString(), "LeafClasses", null, 0, -1, ImpactAnalysisTemplate.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getImpactAnalysisTemplate_ExtraAttributeValues(), ecorePackage.getEString(), "ExtraAttributeValues", null, 0, -1, ImpactAnalysisTemplate.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        initEClass(analysisPathEClass, AnalysisPath.class, "AnalysisPath", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        initEAttribute(getAnalysisPath_TimeStarted(), ecorePackage.getEDate(), "TimeStarted", null, 0, 1, AnalysisPath.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        // Required single containment (bounds 1..1) of the root node, with ContainingPath as its
        // opposite.
        initEReference(getAnalysisPath_RootNode(), this.getAnalysisPathNode(), this.getAnalysisPathNode_ContainingPath(), "RootNode", null, 1, 1, AnalysisPath.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);
        // Options is non-composite, has no opposite (the third argument is null) and resolves
        // proxies, so the template can sit in another resource and is loaded on access.
        initEReference(getAnalysisPath_Options(), this.getPathTemplate(), null, "Options", null, 0, 1, AnalysisPath.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);

        initEClass(analysisPathNodeEClass, AnalysisPathNode.class, "AnalysisPathNode", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        initEAttribute(getAnalysisPathNode_ClassName(), ecorePackage.getEString(), "ClassName", null, 0, 1, AnalysisPathNode.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getAnalysisPathNode_ClassPackage(), ecorePackage.getEString(), "ClassPackage", null, 0, 1, AnalysisPathNode.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getAnalysisPathNode_NodeName(), ecorePackage.getEString(), "NodeName", null, 0, 1, AnalysisPathNode.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getAnalysisPathNode_RID(), ecorePackage.getEString(), "RID", null, 0, 1, AnalysisPathNode.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        // Typed by the AnalysisPathNodeType enum of this package.
        initEAttribute(getAnalysisPathNode_NodeType(), this.getAnalysisPathNodeType(), "NodeType", null, 0, 1, AnalysisPathNode.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getAnalysisPathNode_CreatedByUser(), ecorePackage.getEString(), "CreatedByUser", null, 0, 1, AnalysisPathNode.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getAnalysisPathNode_CreatedTimestamp(), ecorePackage.getEDate(), "CreatedTimestamp", null, 0, 1, AnalysisPathNode.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getAnalysisPathNode_ModifiedByUser(), ecorePackage.getEString(), "ModifiedByUser", null, 0, 1, AnalysisPathNode.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getAnalysisPathNode_ModifiedTimestamp(), ecorePackage.getEDate(), "ModifiedTimestamp", null, 0, 1, AnalysisPathNode.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getAnalysisPathNode_Description(), ecorePackage.getEString(), "Description", null, 0, 1, AnalysisPathNode.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        // BackLink and Target form one bidirectional pair, so setting a link's Target also sets
        // the child node's BackLink.
        initEReference(getAnalysisPathNode_BackLink(), this.getAnalysisPathLink(), this.getAnalysisPathLink_Target(), "BackLink", null, 0, 1, AnalysisPathNode.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);
        // Links is a composite list whose opposite, ContainingNode, is set on each added link.
        initEReference(getAnalysisPathNode_Links(), this.getAnalysisPathLink(), this.getAnalysisPathLink_ContainingNode(), "Links", null, 0, -1, AnalysisPathNode.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);
        // Composite list of extra name/value pairs, with ContainingNode as the opposite.
        initEReference(getAnalysisPathNode_ExtraAttributeValues(), this.getAttributeValue(), this.getAttributeValue_ContainingNode(), "ExtraAttributeValues", null, 0, -1, AnalysisPathNode.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);
        initEReference(getAnalysisPathNode_ContainingPath(), this.getAnalysisPath(), this.getAnalysisPath_RootNode(), "ContainingPath", null, 0, 1, AnalysisPathNode.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);

        initEClass(analysisPathLinkEClass, AnalysisPathLink.class, "AnalysisPathLink", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        initEAttribute(getAnalysisPathLink_LinkName(), ecorePackage.getEString(), "LinkName", null, 0, 1, AnalysisPathLink.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getAnalysisPathLink_ReverseLinkName(), ecorePackage.getEString(), "ReverseLinkName", null, 0, 1, AnalysisPathLink.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        // Each link needs at least one link type (lower bound 1).
        initEAttribute(getAnalysisPathLink_LinkTypes(), ecorePackage.getEString(), "LinkTypes", null, 1, -1, AnalysisPathLink.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEReference(getAnalysisPathLink_ContainingNode(), this.getAnalysisPathNode(), this.getAnalysisPathNode_Links(), "ContainingNode", null, 0, 1, AnalysisPathLink.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);
        // Target is composite, so the link owns the child node; a node held here cannot at the
        // same time be a path's RootNode.
        initEReference(getAnalysisPathLink_Target(), this.getAnalysisPathNode(), this.getAnalysisPathNode_BackLink(), "Target", null, 1, 1, AnalysisPathLink.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);

        initEClass(attributeValueEClass, AttributeValue.class, "AttributeValue", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        initEAttribute(getAttributeValue_AttributeName(), ecorePackage.getEString(), "AttributeName", null, 0, 1, AttributeValue.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getAttributeValue_Value(), ecorePackage.getEString(), "Value", null, 0, 1, AttributeValue.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        // Container side of ExtraAttributeValues.
        initEReference(getAttributeValue_ContainingNode(), this.getAnalysisPathNode(), this.getAnalysisPathNode_ExtraAttributeValues(), "ContainingNode", null, 0, 1, AttributeValue.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);

        initEClass(staticDataLineageTemplateEClass, StaticDataLineageTemplate.class, "StaticDataLineageTemplate", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        initEAttribute(getStaticDataLineageTemplate_FindTargets(), ecorePackage.getEBoolean(), "FindTargets", null, 0, 1, StaticDataLineageTemplate.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getStaticDataLineageTemplate_Verbose(), ecorePackage.getEBoolean(), "Verbose", null, 0, 1, StaticDataLineageTemplate.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        // A list of zero or more strings.
        initEAttribute(getStaticDataLineageTemplate_ExcludeJobDesigns(), ecorePackage.getEString(), "ExcludeJobDesigns", null, 0, -1, StaticDataLineageTemplate.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        initEClass(differenceTreeEClass, DifferenceTree.class, "DifferenceTree", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        initEAttribute(getDifferenceTree_TimeStarted(), ecorePackage.getEDate(), "TimeStarted", null, 0, 1, DifferenceTree.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        // Required root containment, with ContainingTree as the opposite.
        initEReference(getDifferenceTree_RootNode(), this.getDifferenceNode(), this.getDifferenceNode_ContainingTree(), "RootNode", null, 1, 1, DifferenceTree.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);
        // Same shape as AnalysisPath.Options, but typed DifferencingTemplate.
        initEReference(getDifferenceTree_Options(), this.getDifferencingTemplate(), null, "Options", null, 0, 1, DifferenceTree.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);

        initEClass(differenceNodeEClass, DifferenceNode.class, "DifferenceNode", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        initEAttribute(getDifferenceNode_LeftClassName(), ecorePackage.getEString(), "LeftClassName", null, 0, 1, DifferenceNode.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getDifferenceNode_RightClassName(), ecorePackage.getEString(), "RightClassName", null, 0, 1, DifferenceNode.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getDifferenceNode_ComparedClassName(), ecorePackage.getEString(), "ComparedClassName", null, 0, 1, DifferenceNode.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getDifferenceNode_LeftObjectRID(), ecorePackage.getEString(), "LeftObjectRID", null, 0, 1, DifferenceNode.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getDifferenceNode_RightObjectRID(), ecorePackage.getEString(), "RightObjectRID", null, 0, 1, DifferenceNode.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        // IgnoredLeftFeatures and IgnoredRightFeatures are the node's only many-valued attributes.
        initEAttribute(getDifferenceNode_IgnoredLeftFeatures(), ecorePackage.getEString(), "IgnoredLeftFeatures", null, 0, -1, DifferenceNode.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getDifferenceNode_IgnoredRightFeatures(), ecorePackage.getEString(), "IgnoredRightFeatures", null, 0, -1, DifferenceNode.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getDifferenceNode_CyclicLeftLeafNode(), ecorePackage.getEBoolean(), "CyclicLeftLeafNode", null, 0, 1, DifferenceNode.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getDifferenceNode_CyclicRightLeafNode(), ecorePackage.getEBoolean(), "CyclicRightLeafNode", null, 0, 1, DifferenceNode.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        // This list and three more (SimilarAttributes, SimilarReferences and DissimilarReferences)
        // are composite, and each pairs with a ContainingNode opposite on its entry class.
        initEReference(getDifferenceNode_DissimilarAttributes(), this.getDissimilarAttribute(), this.getDissimilarAttribute_ContainingNode(), "DissimilarAttributes", null, 0, -1, DifferenceNode.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);
        initEReference(getDifferenceNode_SimilarAttributes(), this.getSimilarAttribute(), this.getSimilarAttribute_ContainingNode(), "SimilarAttributes", null, 0, -1, DifferenceNode.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);
        initEReference(getDifferenceNode_SimilarReferences(), this.getSimilarReference(), this.getSimilarReference_ContainingNode(), "SimilarReferences", null, 0, -1, DifferenceNode.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);
        // Non-composite container side of DifferenceReference.Targets.
        initEReference(getDifferenceNode_BackLink(), this.getDifferenceReference(), this.getDifferenceReference_Targets(), "BackLink", null, 0, 1, DifferenceNode.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);
        initEReference(getDifferenceNode_DissimilarReferences(), this.getDissimilarReference(), this.getDissimilarReference_ContainingNode(), "DissimilarReferences", null, 0, -1, DifferenceNode.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);
        initEReference(getDifferenceNode_ContainingTree(), this.getDifferenceTree(), this.getDifferenceTree_RootNode(), "ContainingTree", null, 0, 1, DifferenceNode.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);

        initEClass(dissimilarAttributeEClass, DissimilarAttribute.class, "DissimilarAttribute", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        initEAttribute(getDissimilarAttribute_LeftValue(), ecorePackage.getEString(), "LeftValue", null, 0, 1, DissimilarAttribute.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getDissimilarAttribute_RightValue(), ecorePackage.getEString(), "RightValue", null, 0, 1, DissimilarAttribute.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getDissimilarAttribute_DataTypeName(), ecorePackage.getEString(), "DataTypeName", null, 0, 1, DissimilarAttribute.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEReference(getDissimilarAttribute_ContainingNode(), this.getDifferenceNode(), this.getDifferenceNode_DissimilarAttributes(), "ContainingNode", null, 0, 1, DissimilarAttribute.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);

        // Abstract, like DifferenceReference below; only the four concrete entry classes describe
        // instantiable objects.
        initEClass(differenceFeatureEClass, DifferenceFeature.class, "DifferenceFeature", IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        initEAttribute(getDifferenceFeature_FeatureName(), ecorePackage.getEString(), "FeatureName", null, 0, 1, DifferenceFeature.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        initEClass(similarAttributeEClass, SimilarAttribute.class, "SimilarAttribute", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        initEAttribute(getSimilarAttribute_Value(), ecorePackage.getEString(), "Value", null, 0, 1, SimilarAttribute.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getSimilarAttribute_DataTypeName(), ecorePackage.getEString(), "DataTypeName", null, 0, 1, SimilarAttribute.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEReference(getSimilarAttribute_ContainingNode(), this.getDifferenceNode(), this.getDifferenceNode_SimilarAttributes(), "ContainingNode", null, 0, 1, SimilarAttribute.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);

        initEClass(similarReferenceEClass, SimilarReference.class, "SimilarReference", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        initEReference(getSimilarReference_ContainingNode(), this.getDifferenceNode(), this.getDifferenceNode_SimilarReferences(), "ContainingNode", null, 0, 1, SimilarReference.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);

        initEClass(differenceReferenceEClass, DifferenceReference.class, "DifferenceReference", IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        // Targets is composite with lower bound 1, so each reference entry must own at least one
        // child DifferenceNode to meet its bounds; BackLink is the opposite.
        initEReference(getDifferenceReference_Targets(), this.getDifferenceNode(), this.getDifferenceNode_BackLink(), "Targets", null, 1, -1, DifferenceReference.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);

        initEClass(dissimilarReferenceEClass, DissimilarReference.class, "DissimilarReference", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        initEReference(getDissimilarReference_ContainingNode(), this.getDifferenceNode(), this.getDifferenceNode_DissimilarReferences(), "ContainingNode", null, 0, 1, DissimilarReference.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);

        initEClass(importTemplateEClass, ImportTemplate.class, "ImportTemplate", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        initEAttribute(getImportTemplate_FolderInstance(), ecorePackage.getEString(), "FolderInstance", null, 0, 1, ImportTemplate.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getImportTemplate_AssociateWithImportRecord(), ecorePackage.getEBoolean(), "AssociateWithImportRecord", null, 0, 1, ImportTemplate.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getImportTemplate_TreatAsReImport(), ecorePackage.getEBoolean(), "TreatAsReImport", null, 0, 1, ImportTemplate.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getImportTemplate_DoImpliedDeletes(), ecorePackage.getEBoolean(), "DoImpliedDeletes", null, 0, 1, ImportTemplate.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        // Enum-typed attributes take this package's enum classifiers as their type, here
        // DuplicateIdentityOption.
        initEAttribute(getImportTemplate_MultipleIdentityMatchHandling(), this.getDuplicateIdentityOption(), "MultipleIdentityMatchHandling", null, 0, 1, ImportTemplate.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getImportTemplate_AcquireFolderLock(), ecorePackage.getEBoolean(), "AcquireFolderLock", null, 0, 1, ImportTemplate.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getImportTemplate_MissingIdentityDefinitionAsError(), ecorePackage.getEBoolean(), "MissingIdentityDefinitionAsError", null, 0, 1, ImportTemplate.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getImportTemplate_DependentPackagesMatchHandling(), this.getObjectMatchHandling(), "DependentPackagesMatchHandling", null, 0, 1, ImportTemplate.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getImportTemplate_ConnectOnlyMatchClassesRequired(), ecorePackage.getEString(), "ConnectOnlyMatchClassesRequired", null, 0, -1, ImportTemplate.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getImportTemplate_ConnectOnlyMatchClassesOptional(), ecorePackage.getEString(), "ConnectOnlyMatchClassesOptional", null, 0, -1, ImportTemplate.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        // UsedInImport and ImportOptions are both non-composite and proxy-resolving. Neither end
        // owns the other, and either can live in another resource while EMF keeps the pair in
        // step.
        initEReference(getImportTemplate_UsedInImport(), this.getImportRunRecord(), this.getImportRunRecord_ImportOptions(), "UsedInImport", null, 0, 1, ImportTemplate.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);

        initEClass(importRunRecordEClass, ImportRunRecord.class, "ImportRunRecord", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        initEAttribute(getImportRunRecord_TimeStart(), ecorePackage.getEDate(), "TimeStart", null, 0, 1, ImportRunRecord.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getImportRunRecord_TimeEnd(), ecorePackage.getEDate(), "TimeEnd", null, 0, 1, ImportRunRecord.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        // RIDsDeleted holds any number of strings.
        initEAttribute(getImportRunRecord_RIDsDeleted(), ecorePackage.getEString(), "RIDsDeleted", null, 0, -1, ImportRunRecord.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getImportRunRecord_Success(), ecorePackage.getEBoolean(), "Success", null, 0, 1, ImportRunRecord.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        // Container side of ImportRecord.RunRecords.
        initEReference(getImportRunRecord_ParentRecord(), this.getImportRecord(), this.getImportRecord_RunRecords(), "ParentRecord", null, 0, 1, ImportRunRecord.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);
        initEReference(getImportRunRecord_ImportOptions(), this.getImportTemplate(), this.getImportTemplate_UsedInImport(), "ImportOptions", null, 0, 1, ImportRunRecord.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);

        initEClass(importRecordEClass, ImportRecord.class, "ImportRecord", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        // Typed by a folder class from the base package; one-way (null opposite) and
        // proxy-resolving.
        initEReference(getImportRecord_ImportFolder(), theXMetaBasePackagePackage.getXMetaFolder(), null, "ImportFolder", null, 0, 1, ImportRecord.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);
        // Composite list of run records, with ParentRecord as the opposite.
        initEReference(getImportRecord_RunRecords(), this.getImportRunRecord(), this.getImportRunRecord_ParentRecord(), "RunRecords", null, 0, -1, ImportRecord.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);

        initEClass(exportTemplateEClass, ExportTemplate.class, "ExportTemplate", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        // ExportTemplate's three plain attributes.
        initEAttribute(getExportTemplate_UseInternalXmiIDs(), ecorePackage.getEBoolean(), "UseInternalXmiIDs", null, 0, 1, ExportTemplate.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getExportTemplate_IgnoreUpcastToPackageContext(), ecorePackage.getEBoolean(), "IgnoreUpcastToPackageContext", null, 0, 1, ExportTemplate.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getExportTemplate_XmiEncoding(), ecorePackage.getEString(), "XmiEncoding", null, 0, 1, ExportTemplate.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        // Initialize enums and add enum literals
        initEEnum(mergeBiasEEnum, MergeBias.class, "MergeBias");
        // addEEnumLiteral appends in call order, so this order becomes the order of the EEnum's
        // literal list; each literal object comes from the MergeBias Java enum.
        addEEnumLiteral(mergeBiasEEnum, MergeBias.PRIMARY_FEATURE_NULLABLE_LITERAL);
        addEEnumLiteral(mergeBiasEEnum, MergeBias.PRIMARY_FEATURE_NON_NULL_LITERAL);
        addEEnumLiteral(mergeBiasEEnum, MergeBias.SECONDARY_FEATURE_NULLABLE_LITERAL);
        addEEnumLiteral(mergeBiasEEnum, MergeBias.SECONDARY_FEATURE_NON_NULL_LITERAL);
        addEEnumLiteral(mergeBiasEEnum, MergeBias.UNION_PRIMARY_LITERAL);
        addEEnumLiteral(mergeBiasEEnum, MergeBias.UNION_SECONDARY_LITERAL);
        addEEnumLiteral(mergeBiasEEnum, MergeBias.VALUE_MINIMUM_LITERAL);
        addEEnumLiteral(mergeBiasEEnum, MergeBias.VALUE_MAXIMUM_LITERAL);
        addEEnumLiteral(mergeBiasEEnum, MergeBias.EMPTY_LITERAL);
        addEEnumLiteral(mergeBiasEEnum, MergeBias.CUSTOM_LITERAL);
        addEEnumLiteral(mergeBiasEEnum, MergeBias.NO_MERGE_LITERAL);

        initEEnum(analysisPathNodeTypeEEnum, AnalysisPathNodeType.class, "AnalysisPathNodeType");
        // Five literals for AnalysisPathNodeType, in the order declared.
        addEEnumLiteral(analysisPathNodeTypeEEnum, AnalysisPathNodeType.INTERMEDIATE_LITERAL);
        addEEnumLiteral(analysisPathNodeTypeEEnum, AnalysisPathNodeType.LEAF_CYCLIC_LITERAL);
        addEEnumLiteral(analysisPathNodeTypeEEnum, AnalysisPathNodeType.LEAF_NO_LINKS_LITERAL);
        addEEnumLiteral(analysisPathNodeTypeEEnum, AnalysisPathNodeType.LEAF_STOP_CLASS_LITERAL);
        addEEnumLiteral(analysisPathNodeTypeEEnum, AnalysisPathNodeType.LEAF_CONNECTED_TO_LITERAL);

        initEEnum(duplicateIdentityOptionEEnum, DuplicateIdentityOption.class, "DuplicateIdentityOption");
        // Two literals.
        addEEnumLiteral(duplicateIdentityOptionEEnum, DuplicateIdentityOption.CREATE_NEW_LITERAL);
        addEEnumLiteral(duplicateIdentityOptionEEnum, DuplicateIdentityOption.THROW_ERROR_LITERAL);

        initEEnum(objectMatchHandlingEEnum, ObjectMatchHandling.class, "ObjectMatchHandling");
        // Three literals for the last enum.
        addEEnumLiteral(objectMatchHandlingEEnum, ObjectMatchHandling.MERGE_AND_CONNECT_LITERAL);
        addEEnumLiteral(objectMatchHandlingEEnum, ObjectMatchHandling.CONNECT_ONLY_REQUIRED_LITERAL);
        addEEnumLiteral(objectMatchHandlingEEnum, ObjectMatchHandling.CONNECT_ONLY_OPTIONAL_LITERAL);

        // Create resource
        createResource("http:///com/melreza/xmeta/shared/model/1/XMetaAnalysis.ecore");

        // Create annotations
        // XMeta
        createXMetaAnnotations();
    }

    /**
     * Initializes the annotations for <b>XMeta</b>.
     */
    protected void createXMetaAnnotations() {
        // Every annotation in this method uses this source string, so callers can fetch them with
        // getEAnnotation("XMeta") on the annotated element.
        String source = "XMeta";
        // Attaches descriptive details to the package itself. The details array is read two
        // entries at a time, key then value.
        addAnnotation
          (this,
           source,
           new String[] {
               "authoringTool", "Metadata Architect",
               "authoringToolVersion", "2.5.0.20090608-000000-14",
               "copyright", "Copyright Example Vendor, all rights reserved 2009",
               "basePackage", "com.melreza.xmeta.shared.model",
               "majorVersion", "1",
               "minorVersion", "1",
               "xmetaEcoreVersion", "2.0",
               "ridPart", "b1b36879",
               "mdsdkVersion", "2.5"
           });
        // Class annotations carry a ridPart entry. Template classes also carry a displaysAttribute
        // entry naming Name, the attribute annotated just below with displays set.
        addAnnotation
          (analysisTemplateEClass,
           source,
           new String[] {
               "ridPart", "1e470b96",
               "displaysAttribute", "Name"
           });
        // Only this attribute carries displays; its length entry matches the 255 given to the
        // other string attributes.
        addAnnotation
          (getAnalysisTemplate_Name(),
           source,
           new String[] {
               "displays", "true",
               "length", "255"
           });
        addAnnotation
          (getAnalysisTemplate_ShortDescription(),
           source,
           new String[] {
               "length", "255"
           });
        addAnnotation
          (getAnalysisTemplate_LongDescription(),
           source,
           new String[] {
               "length", "255"
           });
        addAnnotation
          (getAnalysisTemplate_SourcePackage(),
           source,
           new String[] {
               "length", "255"
           });
        // MergeTemplate repeats displaysAttribute Name for the inherited Name attribute.
        addAnnotation
          (mergeTemplateEClass,
           source,
           new String[] {
               "ridPart", "91f84cb2",
               "displaysAttribute", "Name"
           });
        // Only MergeTemplate's three string expressions get length entries; the enum-typed biases
        // and the boolean RetargetReferences get none.
        addAnnotation
          (getMergeTemplate_AttributeExpr(),
           source,
           new String[] {
               "length", "255"
           });
        addAnnotation
          (getMergeTemplate_ContainmentRefExpr(),
           source,
           new String[] {
               "length", "255"
           });
        addAnnotation
          (getMergeTemplate_NonContainmentRefExpr(),
           source,
           new String[] {
               "length", "255"
           });
        // MergeFeatureRule is not a template and gets no displaysAttribute entry.
        addAnnotation
          (mergeFeatureRuleEClass,
           source,
           new String[] {
               "ridPart", "2df30fda"
           });
        addAnnotation
          (getMergeFeatureRule_FeatureName(),
           source,
           new String[] {
               "length", "255"
           });
        addAnnotation
          (getMergeFeatureRule_MergeExpression(),
           source,
           new String[] {
               "length", "255"
           });
        // Of the differencing attributes, only the three string lists get length; the booleans and
        // ReferenceDepth get none.
        addAnnotation
          (differencingTemplateEClass,
           source,
           new String[] {
               "ridPart", "52698174",
               "displaysAttribute", "Name"
           });
        addAnnotation
          (getDifferencingTemplate_ExcludeAttributes(),
           source,
           new String[] {
               "length", "255"
           });
        addAnnotation
          (getDifferencingTemplate_ExcludeReferences(),
           source,
           new String[] {
               "length", "255"
           });
        addAnnotation
          (getDifferencingTemplate_ExcludeClasses(),
           source,
           new String[] {
               "length", "255"
           });
        // PathTemplate, though abstract, still gets its own ridPart and displaysAttribute.
        addAnnotation
          (pathTemplateEClass,
           source,
           new String[] {
               "ridPart", "7454f3df",
               "displaysAttribute", "Name"
           });
        addAnnotation
          (dataLineageTemplateEClass,
           source,
           new String[] {
               "ridPart", "e08dd0fb",
               "displaysAttribute", "Name"
           });
        addAnnotation
          (processAnalysisTemplateEClass,
           source,
           new String[] {
               "ridPart", "ed4c43e5",
               "displaysAttribute", "Name"
           });
        addAnnotation
          (impactAnalysisTemplateEClass,
           source,
           new String[] {
               "ridPart", "ad49a8fc",
               "displaysAttribute", "Name"
           });
        addAnnotation
          (getImpactAnalysisTemplate_SourceClass(),
           source,
           new String[] {
               "length", "255"
           });
        // Length applies to many-valued string attributes too, as here for LinkTypes.
        addAnnotation
          (getImpactAnalysisTemplate_LinkTypes(),
           source,
           new String[] {
               "length", "255"
           });
        addAnnotation
          (getImpactAnalysisTemplate_IncludeReferences(),
           source,
           new String[] {
               "length", "255"
           });
        addAnnotation
          (getImpactAnalysisTemplate_IgnoreReferences(),
           source,
           new String[] {
               "length", "255"
           });
        addAnnotation
          (getImpactAnalysisTemplate_RestrictClasses(),
           source,
           new String[] {
               "length", "255"
           });
        addAnnotation
          (getImpactAnalysisTemplate_StopClasses(),
           source,
           new String[] {
               "length", "255"
           });
        addAnnotation
          (getImpactAnalysisTemplate_LeafClasses(),
           source,
           new String[] {
               "length", "255"
           });
        addAnnotation
          (getImpactAnalysisTemplate_ExtraAttributeValues(),
           source,
           new String[] {
               "length", "255"
           });
        // Result classes such as AnalysisPath get a ridPart only, without displaysAttribute.
        addAnnotation
          (analysisPathEClass,
           source,
           new String[] {
               "ridPart", "a1949141"
           });
        // intermediateTable true is set on the one-way, proxy-resolving cross references:
        // AnalysisPath.Options here, then DifferenceTree.Options and ImportRecord.ImportFolder.
        addAnnotation
          (getAnalysisPath_Options(),
           source,
           new String[] {
               "intermediateTable", "true"
           });
        addAnnotation
          (analysisPathNodeEClass,
           source,
           new String[] {
               "ridPart", "b69d2ae3"
           });
        // Each string attribute of AnalysisPathNode gets length 255; NodeType and the two
        // timestamps get none.
        addAnnotation
          (getAnalysisPathNode_ClassName(),
           source,
           new String[] {
               "length", "255"
           });
        addAnnotation
          (getAnalysisPathNode_ClassPackage(),
           source,
           new String[] {
               "length", "255"
           });
        addAnnotation
          (getAnalysisPathNode_NodeName(),
           source,
           new String[] {
               "length", "255"
           });
        addAnnotation
          (getAnalysisPathNode_RID(),
           source,
           new String[] {
               "length", "255"
           });
        addAnnotation
          (getAnalysisPathNode_CreatedByUser(),
           source,
           new String[] {
               "length", "255"
           });
        addAnnotation
          (getAnalysisPathNode_ModifiedByUser(),
           source,
           new String[] {
               "length", "255"
           });
        addAnnotation
          (getAnalysisPathNode_Description(),
           source,
           new String[] {
               "length", "255"
           });
        addAnnotation
          (analysisPathLinkEClass,
           source,
           new String[] {
               "ridPart", "b69c2cdb"
           });
        addAnnotation
          (getAnalysisPathLink_LinkName(),
           source,
           new String[] {
               "length", "255"
           });
        addAnnotation
          (getAnalysisPathLink_ReverseLinkName(),
           source,
           new String[] {
               "length", "255"
           });
        addAnnotation
          (getAnalysisPathLink_LinkTypes(),
           source,
           new String[] {
               "length", "255"
           });
        addAnnotation
          (attributeValueEClass,
           source,
           new String[] {
               "ridPart", "4ed70455"
           });
        addAnnotation
          (getAttributeValue_AttributeName(),
           source,
           new String[] {
               "length", "255"
           });
        addAnnotation
          (getAttributeValue_Value(),
           source,
           new String[] {
               "length", "255"
           });
        // StaticDataLineageTemplate is a template and gets displaysAttribute like the other
        // classes under AnalysisTemplate.
        addAnnotation
          (staticDataLineageTemplateEClass,
           source,
           new String[] {
               "ridPart", "bca1bfad",
               "displaysAttribute", "Name"
           });
        addAnnotation
          (getStaticDataLineageTemplate_ExcludeJobDesigns(),
           source,
           new String[] {
               "length", "255"
           });
        addAnnotation
          (differenceTreeEClass,
           source,
           new String[] {
               "ridPart", "36c829b"
           });
        // The same intermediateTable entry as on AnalysisPath.Options.
        addAnnotation
          (getDifferenceTree_Options(),
           source,
           new String[] {
               "intermediateTable", "true"
           });
        // Each of DifferenceNode's seven string attributes gets a length entry; the two cyclic
        // flags get none.
        addAnnotation
          (differenceNodeEClass,
           source,
           new String[] {
               "ridPart", "369bcff"
           });
        addAnnotation
          (getDifferenceNode_LeftClassName(),
           source,
           new String[] {
               "length", "255"
           });
        addAnnotation
          (getDifferenceNode_RightClassName(),
           source,
           new String[] {
               "length", "255"
           });
        addAnnotation
          (getDifferenceNode_ComparedClassName(),
           source,
           new String[] {
               "length", "255"
           });
        addAnnotation
          (getDifferenceNode_LeftObjectRID(),
           source,
           new String[] {
               "length", "255"
           });
        addAnnotation
          (getDifferenceNode_RightObjectRID(),
           source,
           new String[] {
               "length", "255"
           });
        addAnnotation
          (getDifferenceNode_IgnoredLeftFeatures(),
           source,
           new String[] {
               "length", "255"
           });
        addAnnotation
          (getDifferenceNode_IgnoredRightFeatures(),
           source,
           new String[] {
               "length", "255"
           });
        addAnnotation
          (dissimilarAttributeEClass,
           source,
           new String[] {
               "ridPart", "969fdd5f"
           });
        addAnnotation
          (getDissimilarAttribute_LeftValue(),
           source,
           new String[] {
               "length", "255"
           });
        addAnnotation
          (getDissimilarAttribute_RightValue(),
           source,
           new String[] {
               "length", "255"
           });
        addAnnotation
          (getDissimilarAttribute_DataTypeName(),
           source,
           new String[] {
               "length", "255"
           });
        // The abstract DifferenceFeature gets its own ridPart entry, as does the abstract
        // DifferenceReference below.
        addAnnotation
          (differenceFeatureEClass,
           source,
           new String[] {
               "ridPart", "757caed9"
           });
        addAnnotation
          (getDifferenceFeature_FeatureName(),
           source,
           new String[] {
               "length", "255"
           });
        addAnnotation
          (similarAttributeEClass,
           source,
           new String[] {
               "ridPart", "e6fdb111"
           });
        addAnnotation
          (getSimilarAttribute_Value(),
           source,
           new String[] {
               "length", "255"
           });
        addAnnotation
          (getSimilarAttribute_DataTypeName(),
           source,
           new String[] {
               "length", "255"
           });
        addAnnotation
          (similarReferenceEClass,
           source,
           new String[] {
               "ridPart", "af1145c0"
           });
        addAnnotation
          (differenceReferenceEClass,
           source,
           new String[] {
               "ridPart", "eaf8066e"
           });
        addAnnotation
          (dissimilarReferenceEClass,
           source,
           new String[] {
               "ridPart", "5eb3720e"
           });
        // ImportTemplate gets displaysAttribute; its enum and boolean attributes get no length.
        addAnnotation
          (importTemplateEClass,
           source,
           new String[] {
               "ridPart", "8fb5fb5f",
               "displaysAttribute", "Name"
           });
        addAnnotation
          (getImportTemplate_FolderInstance(),
           source,
           new String[] {
               "length", "255"
           });
        addAnnotation
          (getImportTemplate_ConnectOnlyMatchClassesRequired(),
           source,
           new String[] {
               "length", "255"
           });
        addAnnotation
          (getImportTemplate_ConnectOnlyMatchClassesOptional(),
           source,
           new String[] {
               "length", "255"
           });
        addAnnotation
          (importRunRecordEClass,
           source,
           new String[] {
               "ridPart", "bde66c77"
           });
        addAnnotation
          (getImportRunRecord_RIDsDeleted(),
           source,
           new String[] {
               "length", "255"
           });
        // ImportRecord has no attributes; its only feature annotation is on ImportFolder below.
        addAnnotation
          (importRecordEClass,
           source,
           new String[] {
               "ridPart", "8d1a1076"
           });
        // Third and last intermediateTable entry.
        addAnnotation
          (getImportRecord_ImportFolder(),
           source,
           new String[] {
               "intermediateTable", "true"
           });
        // ExportTemplate is the last class annotated; only XmiEncoding, its one string attribute,
        // gets a length.
        addAnnotation
          (exportTemplateEClass,
           source,
           new String[] {
               "ridPart", "47e01c6e",
               "displaysAttribute", "Name"
           });
        addAnnotation
          (getExportTemplate_XmiEncoding(),
           source,
           new String[] {
               "length", "255"
           });
    }

} // XMetaAnalysisPackageImpl
