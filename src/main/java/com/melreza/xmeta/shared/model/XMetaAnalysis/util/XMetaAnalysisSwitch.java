package com.melreza.xmeta.shared.model.XMetaAnalysis.util;

import com.melreza.xmeta.model.XMetaBasePackage.XMetaRepositoryObject;
import com.melreza.xmeta.shared.model.XMetaAnalysis.AnalysisPath;
import com.melreza.xmeta.shared.model.XMetaAnalysis.AnalysisPathLink;
import com.melreza.xmeta.shared.model.XMetaAnalysis.AnalysisPathNode;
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
import com.melreza.xmeta.shared.model.XMetaAnalysis.ExportTemplate;
import com.melreza.xmeta.shared.model.XMetaAnalysis.ImpactAnalysisTemplate;
import com.melreza.xmeta.shared.model.XMetaAnalysis.ImportRecord;
import com.melreza.xmeta.shared.model.XMetaAnalysis.ImportRunRecord;
import com.melreza.xmeta.shared.model.XMetaAnalysis.ImportTemplate;
import com.melreza.xmeta.shared.model.XMetaAnalysis.MergeFeatureRule;
import com.melreza.xmeta.shared.model.XMetaAnalysis.MergeTemplate;
import com.melreza.xmeta.shared.model.XMetaAnalysis.PathTemplate;
import com.melreza.xmeta.shared.model.XMetaAnalysis.ProcessAnalysisTemplate;
import com.melreza.xmeta.shared.model.XMetaAnalysis.SimilarAttribute;
import com.melreza.xmeta.shared.model.XMetaAnalysis.SimilarReference;
import com.melreza.xmeta.shared.model.XMetaAnalysis.StaticDataLineageTemplate;
import com.melreza.xmeta.shared.model.XMetaAnalysis.XMetaAnalysisPackage;

import java.util.List;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;

/**
 * <!-- begin-user-doc -->
 * The <b>Switch</b> for the model's inheritance hierarchy.
 * It supports the call {@link #doSwitch(EObject) doSwitch(object)}
 * to invoke the <code>caseXXX</code> method for each class of the model,
 * starting with the actual class of the object
 * and proceeding up the inheritance hierarchy
 * until a non-null result is returned,
 * which is the result of the switch.
 * <!-- end-user-doc -->
 * @see com.melreza.xmeta.shared.model.XMetaAnalysis.XMetaAnalysisPackage
 */
public class XMetaAnalysisSwitch {
    /**
     * The cached model package
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     */
    protected static XMetaAnalysisPackage modelPackage;

    /**
     * Creates an instance of the switch.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     */
    public XMetaAnalysisSwitch() {
        if (modelPackage == null) {
            modelPackage = XMetaAnalysisPackage.eINSTANCE;
        }
    }

    /**
     * Calls
     * {@link #caseAnalysisTemplate caseAnalysisTemplate}
     * {@link #caseMergeTemplate caseMergeTemplate}
     * {@link #caseMergeFeatureRule caseMergeFeatureRule}
     * {@link #caseDifferencingTemplate caseDifferencingTemplate}
     * {@link #casePathTemplate casePathTemplate}
     * {@link #caseDataLineageTemplate caseDataLineageTemplate}
     * {@link #caseProcessAnalysisTemplate caseProcessAnalysisTemplate}
     * {@link #caseImpactAnalysisTemplate caseImpactAnalysisTemplate}
     * {@link #caseAnalysisPath caseAnalysisPath}
     * {@link #caseAnalysisPathNode caseAnalysisPathNode}
     * {@link #caseAnalysisPathLink caseAnalysisPathLink}
     * {@link #caseAttributeValue caseAttributeValue}
     * {@link #caseStaticDataLineageTemplate caseStaticDataLineageTemplate}
     * {@link #caseDifferenceTree caseDifferenceTree}
     * {@link #caseDifferenceNode caseDifferenceNode}
     * {@link #caseDissimilarAttribute caseDissimilarAttribute}
     * {@link #caseDifferenceFeature caseDifferenceFeature}
     * {@link #caseSimilarAttribute caseSimilarAttribute}
     * {@link #caseSimilarReference caseSimilarReference}
     * {@link #caseDifferenceReference caseDifferenceReference}
     * {@link #caseDissimilarReference caseDissimilarReference}
     * {@link #caseImportTemplate caseImportTemplate}
     * {@link #caseImportRunRecord caseImportRunRecord}
     * {@link #caseImportRecord caseImportRecord}
     * {@link #caseExportTemplate caseExportTemplate}
     * {@link #caseXMetaRepositoryObject caseXMetaRepositoryObject}
     * {@link #defaultCase defaultCase}
     * in turn until one returns a non-null result; it yields that result.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return the first non-null result returned by a <code>caseXXX</code> call.
     */
    public Object doSwitch(EObject theEObject) {
        return doSwitch(theEObject.eClass(), theEObject);
    }

    /**
     * Calls
     * {@link #caseAnalysisTemplate caseAnalysisTemplate}
     * {@link #caseMergeTemplate caseMergeTemplate}
     * {@link #caseMergeFeatureRule caseMergeFeatureRule}
     * {@link #caseDifferencingTemplate caseDifferencingTemplate}
     * {@link #casePathTemplate casePathTemplate}
     * {@link #caseDataLineageTemplate caseDataLineageTemplate}
     * {@link #caseProcessAnalysisTemplate caseProcessAnalysisTemplate}
     * {@link #caseImpactAnalysisTemplate caseImpactAnalysisTemplate}
     * {@link #caseAnalysisPath caseAnalysisPath}
     * {@link #caseAnalysisPathNode caseAnalysisPathNode}
     * {@link #caseAnalysisPathLink caseAnalysisPathLink}
     * {@link #caseAttributeValue caseAttributeValue}
     * {@link #caseStaticDataLineageTemplate caseStaticDataLineageTemplate}
     * {@link #caseDifferenceTree caseDifferenceTree}
     * {@link #caseDifferenceNode caseDifferenceNode}
     * {@link #caseDissimilarAttribute caseDissimilarAttribute}
     * {@link #caseDifferenceFeature caseDifferenceFeature}
     * {@link #caseSimilarAttribute caseSimilarAttribute}
     * {@link #caseSimilarReference caseSimilarReference}
     * {@link #caseDifferenceReference caseDifferenceReference}
     * {@link #caseDissimilarReference caseDissimilarReference}
     * {@link #caseImportTemplate caseImportTemplate}
     * {@link #caseImportRunRecord caseImportRunRecord}
     * {@link #caseImportRecord caseImportRecord}
     * {@link #caseExportTemplate caseExportTemplate}
     * {@link #caseXMetaRepositoryObject caseXMetaRepositoryObject}
     * {@link #defaultCase defaultCase}
     * in turn until one returns a non-null result; it yields that result.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return the first non-null result returned by a <code>caseXXX</code> call.
     */
    protected Object doSwitch(EClass theEClass, EObject theEObject) {
        if (theEClass.eContainer() == modelPackage) {
            return doSwitch(theEClass.getClassifierID(), theEObject);
        } else {
            List eSuperTypes = theEClass.getESuperTypes();
            return
                eSuperTypes.isEmpty() ?
                    defaultCase(theEObject) :
                    doSwitch((EClass)eSuperTypes.get(0), theEObject);
        }
    }

    /**
     * Calls
     * {@link #caseAnalysisTemplate caseAnalysisTemplate}
     * {@link #caseMergeTemplate caseMergeTemplate}
     * {@link #caseMergeFeatureRule caseMergeFeatureRule}
     * {@link #caseDifferencingTemplate caseDifferencingTemplate}
     * {@link #casePathTemplate casePathTemplate}
     * {@link #caseDataLineageTemplate caseDataLineageTemplate}
     * {@link #caseProcessAnalysisTemplate caseProcessAnalysisTemplate}
     * {@link #caseImpactAnalysisTemplate caseImpactAnalysisTemplate}
     * {@link #caseAnalysisPath caseAnalysisPath}
     * {@link #caseAnalysisPathNode caseAnalysisPathNode}
     * {@link #caseAnalysisPathLink caseAnalysisPathLink}
     * {@link #caseAttributeValue caseAttributeValue}
     * {@link #caseStaticDataLineageTemplate caseStaticDataLineageTemplate}
     * {@link #caseDifferenceTree caseDifferenceTree}
     * {@link #caseDifferenceNode caseDifferenceNode}
     * {@link #caseDissimilarAttribute caseDissimilarAttribute}
     * {@link #caseDifferenceFeature caseDifferenceFeature}
     * {@link #caseSimilarAttribute caseSimilarAttribute}
     * {@link #caseSimilarReference caseSimilarReference}
     * {@link #caseDifferenceReference caseDifferenceReference}
     * {@link #caseDissimilarReference caseDissimilarReference}
     * {@link #caseImportTemplate caseImportTemplate}
     * {@link #caseImportRunRecord caseImportRunRecord}
     * {@link #caseImportRecord caseImportRecord}
     * {@link #caseExportTemplate caseExportTemplate}
     * {@link #caseXMetaRepositoryObject caseXMetaRepositoryObject}
     * {@link #defaultCase defaultCase}
     * in turn until one returns a non-null result; it yields that result.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return the first non-null result returned by a <code>caseXXX</code> call.
     */
    protected Object doSwitch(int classifierID, EObject theEObject) {
        // classifier IDs of the classes in XMetaAnalysisPackage
        switch (classifierID) {
            case 0: {
                AnalysisTemplate analysisTemplate = (AnalysisTemplate)theEObject;
                Object result = caseAnalysisTemplate(analysisTemplate);
                if (result == null) result = caseXMetaRepositoryObject(analysisTemplate);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case 1: {
                MergeTemplate mergeTemplate = (MergeTemplate)theEObject;
                Object result = caseMergeTemplate(mergeTemplate);
                if (result == null) result = caseAnalysisTemplate(mergeTemplate);
                if (result == null) result = caseXMetaRepositoryObject(mergeTemplate);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case 2: {
                MergeFeatureRule mergeFeatureRule = (MergeFeatureRule)theEObject;
                Object result = caseMergeFeatureRule(mergeFeatureRule);
                if (result == null) result = caseXMetaRepositoryObject(mergeFeatureRule);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case 3: {
                DifferencingTemplate differencingTemplate = (DifferencingTemplate)theEObject;
                Object result = caseDifferencingTemplate(differencingTemplate);
                if (result == null) result = caseAnalysisTemplate(differencingTemplate);
                if (result == null) result = caseXMetaRepositoryObject(differencingTemplate);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case 4: {
                PathTemplate pathTemplate = (PathTemplate)theEObject;
                Object result = casePathTemplate(pathTemplate);
                if (result == null) result = caseAnalysisTemplate(pathTemplate);
                if (result == null) result = caseXMetaRepositoryObject(pathTemplate);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case 5: {
                DataLineageTemplate dataLineageTemplate = (DataLineageTemplate)theEObject;
                Object result = caseDataLineageTemplate(dataLineageTemplate);
                if (result == null) result = casePathTemplate(dataLineageTemplate);
                if (result == null) result = caseAnalysisTemplate(dataLineageTemplate);
                if (result == null) result = caseXMetaRepositoryObject(dataLineageTemplate);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case 6: {
                ProcessAnalysisTemplate processAnalysisTemplate = (ProcessAnalysisTemplate)theEObject;
                Object result = caseProcessAnalysisTemplate(processAnalysisTemplate);
                if (result == null) result = casePathTemplate(processAnalysisTemplate);
                if (result == null) result = caseAnalysisTemplate(processAnalysisTemplate);
                if (result == null) result = caseXMetaRepositoryObject(processAnalysisTemplate);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case 7: {
                ImpactAnalysisTemplate impactAnalysisTemplate = (ImpactAnalysisTemplate)theEObject;
                Object result = caseImpactAnalysisTemplate(impactAnalysisTemplate);
                if (result == null) result = casePathTemplate(impactAnalysisTemplate);
                if (result == null) result = caseAnalysisTemplate(impactAnalysisTemplate);
                if (result == null) result = caseXMetaRepositoryObject(impactAnalysisTemplate);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case 8: {
                AnalysisPath analysisPath = (AnalysisPath)theEObject;
                Object result = caseAnalysisPath(analysisPath);
                if (result == null) result = caseXMetaRepositoryObject(analysisPath);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case 9: {
                AnalysisPathNode analysisPathNode = (AnalysisPathNode)theEObject;
                Object result = caseAnalysisPathNode(analysisPathNode);
                if (result == null) result = caseXMetaRepositoryObject(analysisPathNode);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case 10: {
                AnalysisPathLink analysisPathLink = (AnalysisPathLink)theEObject;
                Object result = caseAnalysisPathLink(analysisPathLink);
                if (result == null) result = caseXMetaRepositoryObject(analysisPathLink);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case 11: {
                AttributeValue attributeValue = (AttributeValue)theEObject;
                Object result = caseAttributeValue(attributeValue);
                if (result == null) result = caseXMetaRepositoryObject(attributeValue);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case 12: {
                StaticDataLineageTemplate staticDataLineageTemplate = (StaticDataLineageTemplate)theEObject;
                Object result = caseStaticDataLineageTemplate(staticDataLineageTemplate);
                if (result == null) result = casePathTemplate(staticDataLineageTemplate);
                if (result == null) result = caseAnalysisTemplate(staticDataLineageTemplate);
                if (result == null) result = caseXMetaRepositoryObject(staticDataLineageTemplate);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case 13: {
                DifferenceTree differenceTree = (DifferenceTree)theEObject;
                Object result = caseDifferenceTree(differenceTree);
                if (result == null) result = caseXMetaRepositoryObject(differenceTree);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case 14: {
                DifferenceNode differenceNode = (DifferenceNode)theEObject;
                Object result = caseDifferenceNode(differenceNode);
                if (result == null) result = caseXMetaRepositoryObject(differenceNode);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case 15: {
                DissimilarAttribute dissimilarAttribute = (DissimilarAttribute)theEObject;
                Object result = caseDissimilarAttribute(dissimilarAttribute);
                if (result == null) result = caseDifferenceFeature(dissimilarAttribute);
                if (result == null) result = caseXMetaRepositoryObject(dissimilarAttribute);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case 16: {
                DifferenceFeature differenceFeature = (DifferenceFeature)theEObject;
                Object result = caseDifferenceFeature(differenceFeature);
                if (result == null) result = caseXMetaRepositoryObject(differenceFeature);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case 17: {
                SimilarAttribute similarAttribute = (SimilarAttribute)theEObject;
                Object result = caseSimilarAttribute(similarAttribute);
                if (result == null) result = caseDifferenceFeature(similarAttribute);
                if (result == null) result = caseXMetaRepositoryObject(similarAttribute);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case 18: {
                SimilarReference similarReference = (SimilarReference)theEObject;
                Object result = caseSimilarReference(similarReference);
                if (result == null) result = caseDifferenceReference(similarReference);
                if (result == null) result = caseDifferenceFeature(similarReference);
                if (result == null) result = caseXMetaRepositoryObject(similarReference);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case 19: {
                DifferenceReference differenceReference = (DifferenceReference)theEObject;
                Object result = caseDifferenceReference(differenceReference);
                if (result == null) result = caseDifferenceFeature(differenceReference);
                if (result == null) result = caseXMetaRepositoryObject(differenceReference);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case 20: {
                DissimilarReference dissimilarReference = (DissimilarReference)theEObject;
                Object result = caseDissimilarReference(dissimilarReference);
                if (result == null) result = caseDifferenceReference(dissimilarReference);
                if (result == null) result = caseDifferenceFeature(dissimilarReference);
                if (result == null) result = caseXMetaRepositoryObject(dissimilarReference);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case 21: {
                ImportTemplate importTemplate = (ImportTemplate)theEObject;
                Object result = caseImportTemplate(importTemplate);
                if (result == null) result = caseAnalysisTemplate(importTemplate);
                if (result == null) result = caseXMetaRepositoryObject(importTemplate);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case 22: {
                ImportRunRecord importRunRecord = (ImportRunRecord)theEObject;
                Object result = caseImportRunRecord(importRunRecord);
                if (result == null) result = caseXMetaRepositoryObject(importRunRecord);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case 23: {
                ImportRecord importRecord = (ImportRecord)theEObject;
                Object result = caseImportRecord(importRecord);
                if (result == null) result = caseXMetaRepositoryObject(importRecord);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case 24: {
                ExportTemplate exportTemplate = (ExportTemplate)theEObject;
                Object result = caseExportTemplate(exportTemplate);
                if (result == null) result = caseAnalysisTemplate(exportTemplate);
                if (result == null) result = caseXMetaRepositoryObject(exportTemplate);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            default: return defaultCase(theEObject);
        }
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Template</em>'.
     * <!-- begin-user-doc -->
     * This implementation returns null;
     * returning a non-null result will terminate the switch.
     * <!-- end-user-doc -->
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Template</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     * @generated
     */
    public Object caseAnalysisTemplate(AnalysisTemplate object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Merge Template</em>'.
     * <!-- begin-user-doc -->
     * This implementation returns null;
     * returning a non-null result will terminate the switch.
     * <!-- end-user-doc -->
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Merge Template</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     * @generated
     */
    public Object caseMergeTemplate(MergeTemplate object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Merge Feature Rule</em>'.
     * <!-- begin-user-doc -->
     * This implementation returns null;
     * returning a non-null result will terminate the switch.
     * <!-- end-user-doc -->
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Merge Feature Rule</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     * @generated
     */
    public Object caseMergeFeatureRule(MergeFeatureRule object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Differencing Template</em>'.
     * <!-- begin-user-doc -->
     * This implementation returns null;
     * returning a non-null result will terminate the switch.
     * <!-- end-user-doc -->
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Differencing Template</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     * @generated
     */
    public Object caseDifferencingTemplate(DifferencingTemplate object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Path Template</em>'.
     * <!-- begin-user-doc -->
     * This implementation returns null;
     * returning a non-null result will terminate the switch.
     * <!-- end-user-doc -->
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Path Template</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     * @generated
     */
    public Object casePathTemplate(PathTemplate object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Data Lineage Template</em>'.
     * <!-- begin-user-doc -->
     * This implementation returns null;
     * returning a non-null result will terminate the switch.
     * <!-- end-user-doc -->
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Data Lineage Template</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     * @generated
     */
    public Object caseDataLineageTemplate(DataLineageTemplate object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Process Analysis Template</em>'.
     * <!-- begin-user-doc -->
     * This implementation returns null;
     * returning a non-null result will terminate the switch.
     * <!-- end-user-doc -->
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Process Analysis Template</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     * @generated
     */
    public Object caseProcessAnalysisTemplate(ProcessAnalysisTemplate object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Impact Analysis Template</em>'.
     * <!-- begin-user-doc -->
     * This implementation returns null;
     * returning a non-null result will terminate the switch.
     * <!-- end-user-doc -->
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Impact Analysis Template</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     * @generated
     */
    public Object caseImpactAnalysisTemplate(ImpactAnalysisTemplate object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Analysis Path</em>'.
     * <!-- begin-user-doc -->
     * This implementation returns null;
     * returning a non-null result will terminate the switch.
     * <!-- end-user-doc -->
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Analysis Path</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     * @generated
     */
    public Object caseAnalysisPath(AnalysisPath object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Analysis Path Node</em>'.
     * <!-- begin-user-doc -->
     * This implementation returns null;
     * returning a non-null result will terminate the switch.
     * <!-- end-user-doc -->
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Analysis Path Node</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     * @generated
     */
    public Object caseAnalysisPathNode(AnalysisPathNode object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Analysis Path Link</em>'.
     * <!-- begin-user-doc -->
     * This implementation returns null;
     * returning a non-null result will terminate the switch.
     * <!-- end-user-doc -->
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Analysis Path Link</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     * @generated
     */
    public Object caseAnalysisPathLink(AnalysisPathLink object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Attribute Value</em>'.
     * <!-- begin-user-doc -->
     * This implementation returns null;
     * returning a non-null result will terminate the switch.
     * <!-- end-user-doc -->
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Attribute Value</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     * @generated
     */
    public Object caseAttributeValue(AttributeValue object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Static Data Lineage Template</em>'.
     * <!-- begin-user-doc -->
     * This implementation returns null;
     * returning a non-null result will terminate the switch.
     * <!-- end-user-doc -->
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Static Data Lineage Template</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     * @generated
     */
    public Object caseStaticDataLineageTemplate(StaticDataLineageTemplate object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Difference Tree</em>'.
     * <!-- begin-user-doc -->
     * This implementation returns null;
     * returning a non-null result will terminate the switch.
     * <!-- end-user-doc -->
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Difference Tree</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     * @generated
     */
    public Object caseDifferenceTree(DifferenceTree object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Difference Node</em>'.
     * <!-- begin-user-doc -->
     * This implementation returns null;
     * returning a non-null result will terminate the switch.
     * <!-- end-user-doc -->
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Difference Node</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     * @generated
     */
    public Object caseDifferenceNode(DifferenceNode object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Dissimilar Attribute</em>'.
     * <!-- begin-user-doc -->
     * This implementation returns null;
     * returning a non-null result will terminate the switch.
     * <!-- end-user-doc -->
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Dissimilar Attribute</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     * @generated
     */
    public Object caseDissimilarAttribute(DissimilarAttribute object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Difference Feature</em>'.
     * <!-- begin-user-doc -->
     * This implementation returns null;
     * returning a non-null result will terminate the switch.
     * <!-- end-user-doc -->
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Difference Feature</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     * @generated
     */
    public Object caseDifferenceFeature(DifferenceFeature object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Similar Attribute</em>'.
     * <!-- begin-user-doc -->
     * This implementation returns null;
     * returning a non-null result will terminate the switch.
     * <!-- end-user-doc -->
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Similar Attribute</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     * @generated
     */
    public Object caseSimilarAttribute(SimilarAttribute object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Similar Reference</em>'.
     * <!-- begin-user-doc -->
     * This implementation returns null;
     * returning a non-null result will terminate the switch.
     * <!-- end-user-doc -->
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Similar Reference</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     * @generated
     */
    public Object caseSimilarReference(SimilarReference object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Difference Reference</em>'.
     * <!-- begin-user-doc -->
     * This implementation returns null;
     * returning a non-null result will terminate the switch.
     * <!-- end-user-doc -->
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Difference Reference</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     * @generated
     */
    public Object caseDifferenceReference(DifferenceReference object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Dissimilar Reference</em>'.
     * <!-- begin-user-doc -->
     * This implementation returns null;
     * returning a non-null result will terminate the switch.
     * <!-- end-user-doc -->
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Dissimilar Reference</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     * @generated
     */
    public Object caseDissimilarReference(DissimilarReference object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Import Template</em>'.
     * <!-- begin-user-doc -->
     * This implementation returns null;
     * returning a non-null result will terminate the switch.
     * <!-- end-user-doc -->
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Import Template</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     * @generated
     */
    public Object caseImportTemplate(ImportTemplate object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Import Run Record</em>'.
     * <!-- begin-user-doc -->
     * This implementation returns null;
     * returning a non-null result will terminate the switch.
     * <!-- end-user-doc -->
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Import Run Record</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     * @generated
     */
    public Object caseImportRunRecord(ImportRunRecord object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Import Record</em>'.
     * <!-- begin-user-doc -->
     * This implementation returns null;
     * returning a non-null result will terminate the switch.
     * <!-- end-user-doc -->
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Import Record</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     * @generated
     */
    public Object caseImportRecord(ImportRecord object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Export Template</em>'.
     * <!-- begin-user-doc -->
     * This implementation returns null;
     * returning a non-null result will terminate the switch.
     * <!-- end-user-doc -->
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Export Template</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     * @generated
     */
    public Object caseExportTemplate(ExportTemplate object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>X Meta Repository Object</em>'.
     * <!-- begin-user-doc -->
     * This implementation returns null;
     * returning a non-null result will terminate the switch.
     * <!-- end-user-doc -->
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>X Meta Repository Object</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     * @generated
     */
    public Object caseXMetaRepositoryObject(XMetaRepositoryObject object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>EObject</em>'.
     * <!-- begin-user-doc -->
     * This implementation returns null;
     * returning a non-null result will terminate the switch, but this is the last case anyway.
     * <!-- end-user-doc -->
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>EObject</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     * @generated
     */
    public Object defaultCase(EObject object) {
        return null;
    }

} //XMetaAnalysisSwitch
