package com.melreza.xmeta.shared.model.XMetaAnalysis;

import com.melreza.xmeta.model.XMetaBasePackage.XMetaRepositoryObject;

import org.eclipse.emf.ecore.EObject;

/**
 * A temporary object to hold all returned
 * objects and metadata from a differencing
 * analysis server call.
 * 
 */
public interface DifferenceTree extends EObject, XMetaRepositoryObject
{
	/**
	 * @return	the date the differencing was begun
	 */
	public java.util.Date getTimeStarted();
	
	/**
	 * @param	timeStarted the new timeStarted
	 */
	public void setTimeStarted( java.util.Date timeStarted );
	
	/**
	 * This object is the first node of the tree and
	 * contains links to all other nodes
	 * 
	 * @return	the root DifferenceNode of the tree
	 */
	public DifferenceNode getRootNode();
	
	/**
	 * @param	modelRoot the root modeling object of the new tree
	 */
	public void setRootNode( DifferenceNode modelRoot );
	
	/**
	 * Gets the template instance that contains the
	 * initial settings to configure the differencing server.
	 * 
	 * @return	the defining DifferencingTemplate
	 */
	public DifferencingTemplate getOptions();
	
	/**
	 * @param	options the new DifferencingTemplate
	 */
	public void setOptions( DifferencingTemplate options );
}
