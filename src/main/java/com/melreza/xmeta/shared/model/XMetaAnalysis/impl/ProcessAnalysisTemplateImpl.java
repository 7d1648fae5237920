/*
 * Defines a process-analysis template that adds no features to PathTemplateImpl and only reports
 * its own model class.
 */
package com.melreza.xmeta.shared.model.XMetaAnalysis.impl;

import com.melreza.xmeta.shared.model.XMetaAnalysis.ProcessAnalysisTemplate;
import com.melreza.xmeta.shared.model.XMetaAnalysis.XMetaAnalysisPackage;

import org.eclipse.emf.ecore.EClass;

/**
 * An implementation of the model object '<em><b>Process Analysis Template</b></em>'.
 */
public class ProcessAnalysisTemplateImpl extends PathTemplateImpl implements
		ProcessAnalysisTemplate {
	protected ProcessAnalysisTemplateImpl() {
		super();
	}

	/**
	 * The override returns PROCESS_ANALYSIS_TEMPLATE in place of the abstract path template's
	 * class.
	 */
	@Override
	protected EClass eStaticClass() {
		return XMetaAnalysisPackage.Literals.PROCESS_ANALYSIS_TEMPLATE;
	}

} //ProcessAnalysisTemplateImpl
