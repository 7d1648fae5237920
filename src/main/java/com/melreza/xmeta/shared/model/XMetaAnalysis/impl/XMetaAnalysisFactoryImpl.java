package com.melreza.xmeta.shared.model.XMetaAnalysis.impl;

import com.melreza.xmeta.shared.model.XMetaAnalysis.AnalysisPath;
import com.melreza.xmeta.shared.model.XMetaAnalysis.AnalysisPathLink;
import com.melreza.xmeta.shared.model.XMetaAnalysis.AnalysisPathNode;
import com.melreza.xmeta.shared.model.XMetaAnalysis.AnalysisPathNodeType;
import com.melreza.xmeta.shared.model.XMetaAnalysis.AttributeValue;
import com.melreza.xmeta.shared.model.XMetaAnalysis.DataLineageTemplate;
import com.melreza.xmeta.shared.model.XMetaAnalysis.DifferenceNode;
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
import com.melreza.xmeta.shared.model.XMetaAnalysis.ProcessAnalysisTemplate;
import com.melreza.xmeta.shared.model.XMetaAnalysis.SimilarAttribute;
import com.melreza.xmeta.shared.model.XMetaAnalysis.SimilarReference;
import com.melreza.xmeta.shared.model.XMetaAnalysis.StaticDataLineageTemplate;
import com.melreza.xmeta.shared.model.XMetaAnalysis.XMetaAnalysisFactory;
import com.melreza.xmeta.shared.model.XMetaAnalysis.XMetaAnalysisPackage;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model <b>Factory</b>.
 * <!-- end-user-doc -->
 * @generated
 */
public class XMetaAnalysisFactoryImpl extends EFactoryImpl implements XMetaAnalysisFactory {
    /**
     * Creates the default factory implementation.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    public static XMetaAnalysisFactory init() {
        try {
            XMetaAnalysisFactory theXMetaAnalysisFactory = (XMetaAnalysisFactory)EPackage.Registry.INSTANCE.getEFactory("http:///com/melreza/xmeta/shared/model/1/XMetaAnalysis.ecore"); //$NON-NLS-1$
            if (theXMetaAnalysisFactory != null) {
                return theXMetaAnalysisFactory;
            }
        }
        catch (Exception exception) {
            EcorePlugin.INSTANCE.log(exception);
        }
        return new XMetaAnalysisFactoryImpl();
    }

    /**
     * Creates an instance of the factory.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    public XMetaAnalysisFactoryImpl() {
        super();
    }

    public EObject create(EClass eClass) {
        switch (eClass.getClassifierID()) {
            case 1: return createMergeTemplate();
            case 2: return createMergeFeatureRule();
            case 3: return createDifferencingTemplate();
            case 5: return createDataLineageTemplate();
            case 6: return createProcessAnalysisTemplate();
            case 7: return createImpactAnalysisTemplate();
            case 8: return createAnalysisPath();
            case 9: return createAnalysisPathNode();
            case 10: return createAnalysisPathLink();
            case 11: return createAttributeValue();
            case 12: return createStaticDataLineageTemplate();
            case 13: return createDifferenceTree();
            case 14: return createDifferenceNode();
            case 15: return createDissimilarAttribute();
            case 17: return createSimilarAttribute();
            case 18: return createSimilarReference();
            case 20: return createDissimilarReference();
            case 21: return createImportTemplate();
            case 22: return createImportRunRecord();
            case 23: return createImportRecord();
            case 24: return createExportTemplate();
            default:
                throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier"); //$NON-NLS-1$ //$NON-NLS-2$
        }
    }

    @Override
    public Object createFromString(EDataType eDataType, String initialValue) {
        switch (eDataType.getClassifierID()) {
            case 25:
                return createMergeBiasFromString(eDataType, initialValue);
            case 26:
                return createAnalysisPathNodeTypeFromString(eDataType, initialValue);
            case 27:
                return createDuplicateIdentityOptionFromString(eDataType, initialValue);
            case 28:
                return createObjectMatchHandlingFromString(eDataType, initialValue);
            default:
                throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier"); //$NON-NLS-1$ //$NON-NLS-2$
        }
    }

    @Override
    public String convertToString(EDataType eDataType, Object instanceValue) {
        switch (eDataType.getClassifierID()) {
            case 25:
                return convertMergeBiasToString(eDataType, instanceValue);
            case 26:
                return convertAnalysisPathNodeTypeToString(eDataType, instanceValue);
            case 27:
                return convertDuplicateIdentityOptionToString(eDataType, instanceValue);
            case 28:
                return convertObjectMatchHandlingToString(eDataType, instanceValue);
            default:
                throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier"); //$NON-NLS-1$ //$NON-NLS-2$
        }
    }

    public MergeTemplate createMergeTemplate() {
        MergeTemplateImpl mergeTemplate = new MergeTemplateImpl();
        return mergeTemplate;
    }

    public MergeFeatureRule createMergeFeatureRule() {
        MergeFeatureRuleImpl mergeFeatureRule = new MergeFeatureRuleImpl();
        return mergeFeatureRule;
    }

    public DifferencingTemplate createDifferencingTemplate() {
        DifferencingTemplateImpl differencingTemplate = new DifferencingTemplateImpl();
        return differencingTemplate;
    }

    public DataLineageTemplate createDataLineageTemplate() {
        DataLineageTemplateImpl dataLineageTemplate = new DataLineageTemplateImpl();
        return dataLineageTemplate;
    }

    public ProcessAnalysisTemplate createProcessAnalysisTemplate() {
        ProcessAnalysisTemplateImpl processAnalysisTemplate = new ProcessAnalysisTemplateImpl();
        return processAnalysisTemplate;
    }

    public ImpactAnalysisTemplate createImpactAnalysisTemplate() {
        ImpactAnalysisTemplateImpl impactAnalysisTemplate = new ImpactAnalysisTemplateImpl();
        return impactAnalysisTemplate;
    }

    public AnalysisPath createAnalysisPath() {
        AnalysisPathImpl analysisPath = new AnalysisPathImpl();
        return analysisPath;
    }

    public AnalysisPathNode createAnalysisPathNode() {
        AnalysisPathNodeImpl analysisPathNode = new AnalysisPathNodeImpl();
        return analysisPathNode;
    }

    public AnalysisPathLink createAnalysisPathLink() {
        AnalysisPathLinkImpl analysisPathLink = new AnalysisPathLinkImpl();
        return analysisPathLink;
    }

    public AttributeValue createAttributeValue() {
        AttributeValueImpl attributeValue = new AttributeValueImpl();
        return attributeValue;
    }

    public StaticDataLineageTemplate createStaticDataLineageTemplate() {
        StaticDataLineageTemplateImpl staticDataLineageTemplate = new StaticDataLineageTemplateImpl();
        return staticDataLineageTemplate;
    }

    public DifferenceTree createDifferenceTree() {
        DifferenceTreeImpl differenceTree = new DifferenceTreeImpl();
        return differenceTree;
    }

    public DifferenceNode createDifferenceNode() {
        DifferenceNodeImpl differenceNode = new DifferenceNodeImpl();
        return differenceNode;
    }

    public DissimilarAttribute createDissimilarAttribute() {
        DissimilarAttributeImpl dissimilarAttribute = new DissimilarAttributeImpl();
        return dissimilarAttribute;
    }

    public SimilarAttribute createSimilarAttribute() {
        SimilarAttributeImpl similarAttribute = new SimilarAttributeImpl();
        return similarAttribute;
    }

    public SimilarReference createSimilarReference() {
        SimilarReferenceImpl similarReference = new SimilarReferenceImpl();
        return similarReference;
    }

    public DissimilarReference createDissimilarReference() {
        DissimilarReferenceImpl dissimilarReference = new DissimilarReferenceImpl();
        return dissimilarReference;
    }

    public ImportTemplate createImportTemplate() {
        ImportTemplateImpl importTemplate = new ImportTemplateImpl();
        return importTemplate;
    }

    public ImportRunRecord createImportRunRecord() {
        ImportRunRecordImpl importRunRecord = new ImportRunRecordImpl();
        return importRunRecord;
    }

    public ImportRecord createImportRecord() {
        ImportRecordImpl importRecord = new ImportRecordImpl();
        return importRecord;
    }

    public ExportTemplate createExportTemplate() {
        ExportTemplateImpl exportTemplate = new ExportTemplateImpl();
        return exportTemplate;
    }

    public MergeBias createMergeBiasFromString(EDataType eDataType, String initialValue) {
        MergeBias result = MergeBias.get(initialValue);
        if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
        return result;
    }

    public String convertMergeBiasToString(EDataType eDataType, Object instanceValue) {
        return instanceValue == null ? null : instanceValue.toString();
    }

    public AnalysisPathNodeType createAnalysisPathNodeTypeFromString(EDataType eDataType, String initialValue) {
        AnalysisPathNodeType result = AnalysisPathNodeType.get(initialValue);
        if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
        return result;
    }

    public String convertAnalysisPathNodeTypeToString(EDataType eDataType, Object instanceValue) {
        return instanceValue == null ? null : instanceValue.toString();
    }

    public DuplicateIdentityOption createDuplicateIdentityOptionFromString(EDataType eDataType, String initialValue) {
        DuplicateIdentityOption result = DuplicateIdentityOption.get(initialValue);
        if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
        return result;
    }

    public String convertDuplicateIdentityOptionToString(EDataType eDataType, Object instanceValue) {
        return instanceValue == null ? null : instanceValue.toString();
    }

    public ObjectMatchHandling createObjectMatchHandlingFromString(EDataType eDataType, String initialValue) {
        ObjectMatchHandling result = ObjectMatchHandling.get(initialValue);
        if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
        return result;
    }

    public String convertObjectMatchHandlingToString(EDataType eDataType, Object instanceValue) {
        return instanceValue == null ? null : instanceValue.toString();
    }

    public XMetaAnalysisPackage getXMetaAnalysisPackage() {
        return (XMetaAnalysisPackage)getEPackage();
    }

    public static XMetaAnalysisPackage getPackage() {
        return XMetaAnalysisPackage.eINSTANCE;
    }

} //XMetaAnalysisFactoryImpl
