package com.melreza.xmeta.shared.model.XMetaAnalysis;

import com.melreza.xmeta.model.XMetaBasePackage.XMetaRepositoryObject;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/**
 * Represents a relationship between one or more other objects.
 * 
 */
public interface AnalysisPathLink extends EObject, XMetaRepositoryObject
{
	/**
	 * @return	the name of this link
	 */
	public String getLinkName();
	
	/**
	 * @param	name the name of this link
	 */
	public void setLinkName( String name );
	
	/**
	 * @return	the name of the reverse of the link
	 */
	public String getReverseLinkName();

	/**
	 * Reverse name of this link
	 */
	public void setReverseLinkName( String name );
	
	/**
	 * @return	the link types associated with this link
	 */
	public EList getLinkTypes();
	
	/**
	 * @return	the node that holds this link
	 */
	public AnalysisPathNode getContainingNode();
	
	/**
	 * @param	node node that holds this link
	 */
	public void setContainingNode( AnalysisPathNode node );
	
	/**
	 * @return	node that is pointed to by this link
	 */
	public AnalysisPathNode getTarget();
	
	/**
	 * @param	node node pointed to by this link
	 */
	public void setTarget( AnalysisPathNode node );
}
