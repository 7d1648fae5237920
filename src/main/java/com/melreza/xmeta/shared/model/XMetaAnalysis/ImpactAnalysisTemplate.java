package com.melreza.xmeta.shared.model.XMetaAnalysis;

import org.eclipse.emf.common.util.EList;

/**
 * Meta configuration model data for impact analysis
 * 
 */
public interface ImpactAnalysisTemplate extends PathTemplate
{
	/**
	 * @return	starting class to use for analysis
	 */
	public String getSourceClass();
	
	/**
	 * @param	name starting class to use for analysis
	 */
	public void setSourceClass( String name );

	/**
	 * @return	link types to include in analysis
	 */
	public EList getLinkTypes();
	
	/**
	 * @return	reference to attempt to analyze
	 */
	public EList getIncludeReferences();
	
	/**
	 * @return	reference to ignore in analysis
	 */
	public EList getIgnoreReferences();
	
	/**
	 * @return	ignore paths that would produce differences
	 * when implementing a impact
	 */
	public boolean isIgnoreSimilarPaths();
	
	/**
	 * @param	name ignore paths that would produce differences
	 * when implementing a impact
	 */
	public void setIgnoreSimilarPaths( boolean name );

	/**
	 * @return	restrict analysis to specific classes
	 */
	public EList getRestrictClasses();
	
	/**
	 * @return	stop analysis at specific classes
	 */
	public EList getStopClasses();
	
	/**
	 * @return	end analysis at specific classes
	 */
	public EList getLeafClasses();
	
	/**
	 * @return	extra attribute values to return for analyzed nodes
	 */
	public EList getExtraAttributeValues();
}
