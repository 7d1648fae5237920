package com.melreza.xmeta.shared.model.XMetaAnalysis;

/**
 * Meta configuration model data for data lineage analysis
 * 
 */
public interface DataLineageTemplate extends PathTemplate
{
}
