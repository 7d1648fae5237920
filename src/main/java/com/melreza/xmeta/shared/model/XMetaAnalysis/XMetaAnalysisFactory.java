package com.melreza.xmeta.shared.model.XMetaAnalysis;

import com.melreza.xmeta.shared.model.XMetaAnalysis.impl.XMetaAnalysisFactoryImpl;

import org.eclipse.emf.ecore.EFactory;

/**
 * The <b>Factory</b> for the model. It provides a create method for each model class it can instantiate.
 * @see com.melreza.xmeta.shared.model.XMetaAnalysis.XMetaAnalysisPackage
 */
public interface XMetaAnalysisFactory extends EFactory {
	/**
     * The singleton instance of the factory.
     */
	XMetaAnalysisFactory eINSTANCE = XMetaAnalysisFactoryImpl.init();

	/**
	 * 
	 * Returns a new object of class '<em>Merge Template</em>'.
	 * 
	 * @return a new object of class '<em>Merge Template</em>'.
	 */
	MergeTemplate createMergeTemplate();

	/**
	 * 
	 * Returns a new object of class '<em>Merge Feature Rule</em>'.
	 * 
	 * @return a new object of class '<em>Merge Feature Rule</em>'.
	 */
	MergeFeatureRule createMergeFeatureRule();

	/**
	 * 
	 * Returns a new object of class '<em>Differencing Template</em>'.
	 * 
	 * @return a new object of class '<em>Differencing Template</em>'.
	 */
	DifferencingTemplate createDifferencingTemplate();

	/**
	 * 
	 * Returns a new object of class '<em>Data Lineage Template</em>'.
	 * 
	 * @return a new object of class '<em>Data Lineage Template</em>'.
	 */
	DataLineageTemplate createDataLineageTemplate();

	/**
	 * 
	 * Returns a new object of class '<em>Process Analysis Template</em>'.
	 * 
	 * @return a new object of class '<em>Process Analysis Template</em>'.
	 */
	ProcessAnalysisTemplate createProcessAnalysisTemplate();

	/**
	 * 
	 * Returns a new object of class '<em>Impact Analysis Template</em>'.
	 * 
	 * @return a new object of class '<em>Impact Analysis Template</em>'.
	 */
	ImpactAnalysisTemplate createImpactAnalysisTemplate();

	/**
	 * 
	 * Returns a new object of class '<em>Analysis Path</em>'.
	 * 
	 * @return a new object of class '<em>Analysis Path</em>'.
	 */
	AnalysisPath createAnalysisPath();

	/**
	 * 
	 * Returns a new object of class '<em>Analysis Path Node</em>'.
	 * 
	 * @return a new object of class '<em>Analysis Path Node</em>'.
	 */
	AnalysisPathNode createAnalysisPathNode();

	/**
	 * 
	 * Returns a new object of class '<em>Analysis Path Link</em>'.
	 * 
	 * @return a new object of class '<em>Analysis Path Link</em>'.
	 */
	AnalysisPathLink createAnalysisPathLink();

	/**
	 * 
	 * Returns a new object of class '<em>Attribute Value</em>'.
	 * 
	 * @return a new object of class '<em>Attribute Value</em>'.
	 */
	AttributeValue createAttributeValue();

	/**
	 * 
	 * Returns a new object of class '<em>Static Data Lineage Template</em>'.
	 * 
	 * @return a new object of class '<em>Static Data Lineage Template</em>'.
	 */
	StaticDataLineageTemplate createStaticDataLineageTemplate();

	/**
	 * 
	 * Returns a new object of class '<em>Difference Tree</em>'.
	 * 
	 * @return a new object of class '<em>Difference Tree</em>'.
	 */
	DifferenceTree createDifferenceTree();

	/**
	 * 
	 * Returns a new object of class '<em>Difference Node</em>'.
	 * 
	 * @return a new object of class '<em>Difference Node</em>'.
	 */
	DifferenceNode createDifferenceNode();

	/**
	 * 
	 * Returns a new object of class '<em>Dissimilar Attribute</em>'.
	 * 
	 * @return a new object of class '<em>Dissimilar Attribute</em>'.
	 */
	DissimilarAttribute createDissimilarAttribute();

	/**
	 * 
	 * Returns a new object of class '<em>Similar Attribute</em>'.
	 * 
	 * @return a new object of class '<em>Similar Attribute</em>'.
	 */
	SimilarAttribute createSimilarAttribute();

	/**
	 * 
	 * Returns a new object of class '<em>Similar Reference</em>'.
	 * 
	 * @return a new object of class '<em>Similar Reference</em>'.
	 */
	SimilarReference createSimilarReference();

	/**
	 * 
	 * Returns a new object of class '<em>Dissimilar Reference</em>'.
	 * 
	 * @return a new object of class '<em>Dissimilar Reference</em>'.
	 */
	DissimilarReference createDissimilarReference();

	/**
	 * 
	 * Returns a new object of class '<em>Import Template</em>'.
	 * 
	 * @return a new object of class '<em>Import Template</em>'.
	 */
	ImportTemplate createImportTemplate();

	/**
	 * 
	 * Returns a new object of class '<em>Import Run Record</em>'.
	 * 
	 * @return a new object of class '<em>Import Run Record</em>'.
	 */
	ImportRunRecord createImportRunRecord();

	/**
	 * 
	 * Returns a new object of class '<em>Import Record</em>'.
	 * 
	 * @return a new object of class '<em>Import Record</em>'.
	 */
	ImportRecord createImportRecord();

	/**
	 * 
	 * Returns a new object of class '<em>Export Template</em>'.
	 * 
	 * @return a new object of class '<em>Export Template</em>'.
	 */
	ExportTemplate createExportTemplate();

	/**
     * 
     * Returns the package supported by this factory.
     * 
     * @return the package supported by this factory.
     */
	XMetaAnalysisPackage getXMetaAnalysisPackage();

} // XMetaAnalysisFactory
