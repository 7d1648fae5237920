package com.melreza.xmeta.shared.model.XMetaAnalysis;

import org.eclipse.emf.common.util.EList;

/**
 * Meta configuration model data for differencing services
 * 
 */
public interface DifferencingTemplate extends AnalysisTemplate
{
	/**
	 * @return	exact type comparisons
	 */
	public boolean isExactType();
	
	/**
	 * @param	name exact type comparisons
	 */
	public void setExactType( boolean name );

	/**
	 * @return	ignore attribute comparison
	 */
	public boolean isIgnoreAttributes();
	
	/**
	 * @param	name ignore attribute comparison
	 */
	public void setIgnoreAttributes( boolean name );

	/**
	 * @return	compare attribute values as case insensitive
	 */
	public boolean isCaseInsensitiveCompare();
	
	/**
	 * @param	name compare attribute values as case insensitive
	 */
	public void setCaseInsensitiveCompare( boolean name );

	/**
	 * @return	include dissimilar child trees
	 */
	public boolean isRollupDissimilar();
	
	/**
	 * @param	name include dissimilar child trees
	 */
	public void setRollupDissimilar( boolean name );

	/**
	 * @return	include feature values that refer to objects
	 * contained hierarchically in the root object
	 */
	public boolean isIncludeContainerReferences();
	
	/**
	 * @param	name include feature values that refer to objects
	 * contained hierarchically in the root object
	 */
	public void setIncludeContainerReferences( boolean name );

	/**
	 * @return	include feature values that do not refer to
	 * contained objects
	 */
	public boolean isIncludeNonContainmentReferences();
	
	/**
	 * @param	name include feature values that do not refer to
	 * contained objects
	 */
	public void setIncludeNonContainmentReferences( boolean name );

	/**
	 * @return	include derived features
	 */
	public boolean isIncludeDerivedFeatures();
	
	/**
	 * @param	name include derived features
	 */
	public void setIncludeDerivedFeatures( boolean name );

	/**
	 * @return	number of levels of referenced objects to return
	 */
	public int getReferenceDepth();
	
	/**
	 * @param	name number of levels of referenced objects to return
	 */
	public void setReferenceDepth( int name );

	/**
	 * @return	filter backlinks to a parent as result of containment references
	 */
	public boolean isExcludeInverseReferences();
	
	/**
	 * @param	name filter backlinks to a parent as result of containment references
	 */
	public void setExcludeInverseReferences( boolean name );

	/**
	 * @return	names (strings) of attributes to exclude from the results
	 */
	public EList getExcludeAttributes();
	
	/**
	 * @return	names (strings) of features to exlcude from the comparison
	 */
	public EList getExcludeReferences();
	
	/**
	 * @return	names (strings) of classes to exlcude from the results
	 */
	public EList getExcludeClasses();
	
	/**
	 * @return	return simple values instead of full query results
	 */
	public boolean isReturnValues();
	
	/**
	 * @param	name return simple values instead of full query results
	 */
	public void setReturnValues( boolean name );

	/**
	 * @return	return only nodes that have differences
	 */
	public boolean isReturnDifferencesOnly();
	
	/**
	 * @param	name return only nodes that have differences
	 */
	public void setReturnDifferencesOnly( boolean name );
	
}
