package com.melreza.xmeta.shared.model.XMetaAnalysis;

import com.melreza.xmeta.model.XMetaBasePackage.XMetaRepositoryObject;

import org.eclipse.emf.ecore.EObject;

/**
 * Meta configuration model data for analysis services
 * 
 */
public interface AnalysisTemplate extends EObject, XMetaRepositoryObject
{
	/**
	 * @return	name of this instance
	 */
	public String getName();
	
	/**
	 * @param	name name of this instance
	 */
	public void setName( String name );
	
	/**
	 * @return	short description of the instance
	 */
	public String getShortDescription();
	
	/**
	 * @param	name short description of the instance
	 */
	public void setShortDescription( String name );
	
	/**
	 * @return	long description of this instance
	 */
	public String getLongDescription();
	
	/**
	 * @param	name long description of this instance
	 */
	public void setLongDescription( String name );
	
	/**
	 * @return	marker package from which to start analysis
	 */
	public String getSourcePackage();
	
	/**
	 * @param	name marker package from which to start analysis
	 */
	public void setSourcePackage( String name );
}
