package com.melreza.xmeta.shared.model.XMetaAnalysis;

import com.melreza.xmeta.model.XMetaBasePackage.XMetaRepositoryObject;

import org.eclipse.emf.ecore.EObject;

/**
 * The combined algorithm to merge a particular attribute, reference, or relationship
 * 
 */
public interface MergeFeatureRule extends EObject, XMetaRepositoryObject
{
	/**
	 * @return	name of the feature to use thise instance
	 */
	public String getFeatureName();
	
	/**
	 * @param	name name of the feature to use thise instance
	 */
	public void setFeatureName( String name );
	
	/**
	 * @return	the bias of this feature merge
	 */
	public MergeBias getBias();
	
	/**
	 * @param	name the bias of this feature merge
	 */
	public void setBias( MergeBias name );
	
	/**
	 * @return	the merge expression for using
	 * the associated bias rule
	 */
	public String getMergeExpression();
	
	/**
	 * @param	name the merge expression for using
	 * the associated bias rule
	 */
	public void setMergeExpression( String name );
	
	/**
	 * @return	the merge template that defines
	 * this instance
	 */
	public MergeTemplate getContainingTemplate();
	
	/**
	 * @param	name the merge template that defines
	 * this instance
	 */
	public void setContainingTemplate( MergeTemplate name );
}
