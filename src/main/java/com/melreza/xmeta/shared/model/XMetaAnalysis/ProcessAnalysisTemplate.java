package com.melreza.xmeta.shared.model.XMetaAnalysis;

/**
 * 
 * A representation of the model object '<em><b>Process Analysis Template</b></em>'.
 */
public interface ProcessAnalysisTemplate extends PathTemplate {
} // ProcessAnalysisTemplate
