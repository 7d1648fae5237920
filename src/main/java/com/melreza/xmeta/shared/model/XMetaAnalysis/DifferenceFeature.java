package com.melreza.xmeta.shared.model.XMetaAnalysis;

import com.melreza.xmeta.model.XMetaBasePackage.XMetaRepositoryObject;

import org.eclipse.emf.ecore.EObject;

/**
 * The base type for features compared by the differencing service.
 * 
 */
public interface DifferenceFeature extends EObject, XMetaRepositoryObject
{
	/**
	 * @return	name of the feature
	 */
	public String getFeatureName();
	
	/**
	 * @param	featureName name of the feature
	 */
	public void setFeatureName( String featureName );
}
