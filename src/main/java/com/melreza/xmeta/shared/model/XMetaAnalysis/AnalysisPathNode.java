package com.melreza.xmeta.shared.model.XMetaAnalysis;

import com.melreza.xmeta.model.XMetaBasePackage.XMetaRepositoryObject;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/**
 * Represents any object retrieved during analysis of
 * the proprietary repository
 * 
 */
public interface AnalysisPathNode extends EObject, XMetaRepositoryObject
{
	/**
	 * @return	The class name parsed from the RID
	 */
	public String getClassName();

	/**
	 * @param	className	the new class name
	 */
	public void setClassName( String className );
	
	/**
	 * @return	The class package parsed from the RID
	 */
	public String getClassPackage();
	
	/**
	 * @param	classPackage	the new class package
	 */
	public void setClassPackage( String classPackage );

	/**
	 * @return	An attribute of the end object, the user/artifact the analysis resolves to
	 */
	public String getNodeName();

	/**
	 * @param	objectName	the new node name
	 */
	public void setNodeName( String objectName );

	/**
	 * @return	the RID that points to the analyzed object
	 */
	public String getRID();

	/**
	 * @param	rid		the new rid of the object
	 */
	public void setRID( String rid );
	
	/**
	 * @return	Created_by_user attribute of the node
	 */
	public String getCreatedByUser();

	/**
	 * @param	createdByUser	the new created by user
	 */
	public void setCreatedByUser( String createdByUser );
	
	/**
	 * @return	the date the node was created in the repository
	 */
	public java.util.Date getCreatedTimestamp();

	/**
	 * @param	createdTimestamp	the created timestamp
	 */
	public void setCreatedTimestamp( java.util.Date createdTimestamp );
	
	/**
	 * @return	Modified_by_user attribute of the node
	 */
	public String getModifiedByUser();

	/**
	 * @param	modifiedByUser	the user that last modified the node
	 */
	public void setModifiedByUser( String modifiedByUser );
	
	/**
	 * @return	the date the node was last modified in the repository
	 */
	public java.util.Date getModifiedTimestamp();

	/**
	 * @param	modifiedTimestamp	the modified timestamp
	 */
	public void setModifiedTimestamp( java.util.Date modifiedTimestamp );
	
	/**
	 * @return	Description of the node
	 */
	public String getDescription();

	/**
	 * @param	description	the node's description
	 */
	public void setDescription( String description );
	
	/**
	 * @return	node type describing to the visualization framework how to display the node
	 */
	public AnalysisPathNodeType getNodeType();
	
	/**
	 * @param nodeType to be used in the visualizer
	 */	
	public void setNodeType( AnalysisPathNodeType nodeType );
	
	/**
	 * Gets the array of links to other analysis nodes
	 * 
	 * @return	array of links
	 */
	public EList getLinks();
	
	/**
	 * Gets the array of extra attributes
	 * 
	 * @return	array of attribute nodes
	 */
	public EList getExtraAttributeValues();
	
	/**
	 * @return	the link that links back to this node
	 */
	public AnalysisPathLink getBackLink();
	
	/**
	 * @param backLink the link that links back to this node
	 */
	public void setBackLink( AnalysisPathLink backLink );
	
	/**
	 * @return	the path that this node belongs to
	 */
	public AnalysisPath getContainingPath();
	
	/**
	 * @param	containingPath the path that this node belongs to
	 */
	public void setContainingPath( AnalysisPath containingPath );
}
