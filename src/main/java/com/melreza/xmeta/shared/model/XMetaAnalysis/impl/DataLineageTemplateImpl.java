package com.melreza.xmeta.shared.model.XMetaAnalysis.impl;

import com.melreza.xmeta.shared.model.XMetaAnalysis.DataLineageTemplate;
import com.melreza.xmeta.shared.model.XMetaAnalysis.XMetaAnalysisPackage;

import org.eclipse.emf.ecore.EClass;

/**
 * 
 * An implementation of the model object '<em><b>Data Lineage Template</b></em>'.
 */
public class DataLineageTemplateImpl extends PathTemplateImpl implements DataLineageTemplate {
	
	/**
     * 
     * A path template for data lineage analysis.
     */
	protected DataLineageTemplateImpl() {
		super();
	}

	/**
	 * This class adds no features of its own, and only the metaclass sets it apart from
	 * PathTemplateImpl.
	 */
	@Override
	protected EClass eStaticClass() {
		return XMetaAnalysisPackage.Literals.DATA_LINEAGE_TEMPLATE;
	}

} // DataLineageTemplateImpl
