package com.melreza.xmeta.shared.model.XMetaAnalysis;

/**
 * Meta configuration model data for exporting from the 
 * "reference store" to the external files
 * 
 */
public interface ExportTemplate extends AnalysisTemplate
{
	/**
	 * @return	should export IDs be used
	 */
	public boolean isUseInternalXmiIDs();
	
	/**
	 * @param	name should export IDs be used
	 */
	public void setUseInternalXmiIDs(boolean name );
	
	/**
	 * @return	Ignore going past the root package context
	 */
	public boolean isIgnoreUpcastToPackageContext();
	
	/**
	 * @param	name Ignore going past the root package context
	 */
	public void setIgnoreUpcastToPackageContext(boolean name );
	
	/**
	 * @return	Character encoding of exported files
	 */
	public String getXmiEncoding();
	
	/**
	 * @param	name Character encoding of exported files
	 */
	public void setXmiEncoding(String name );
}
