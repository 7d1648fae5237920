package com.melreza.xmeta.shared.model.XMetaAnalysis;

import com.melreza.xmeta.model.XMetaBasePackage.XMetaRepositoryObject;

import org.eclipse.emf.ecore.EObject;

/**
 * Represents an attribute on a repository object that was returned by an
 * analysis or comparison
 * 
 */
public interface AttributeValue extends EObject, XMetaRepositoryObject
{
	/**
	 * @return	the name of the attribute
	 */
	public String getAttributeName();
	
	/**
	 * @param	attributeName the name of the attribute
	 */
	public void setAttributeName( String attributeName );
	
	/**
	 * @return	the value of the attribute
	 */
	public String getValue();
	
	/**
	 * @param	value the value of the attribute
	 */
	public void setValue( String value );
	
	/**
	 * @return	the path node that holds this attribute value
	 */
	public AnalysisPathNode getContainingNode();
	
	/**
	 * @param	containingNode the path node that holds this attribute value
	 */
	public void setContainingNode( AnalysisPathNode containingNode );
}
