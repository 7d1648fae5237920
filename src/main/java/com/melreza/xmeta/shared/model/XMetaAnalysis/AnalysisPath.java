package com.melreza.xmeta.shared.model.XMetaAnalysis;

import com.melreza.xmeta.model.XMetaBasePackage.XMetaRepositoryObject;

import org.eclipse.emf.ecore.EObject;

/**
 * 
 * Represents a single instance output of the analysis server.  Contains a
 * master reference (pointer) to a tree of AnaylsisPathNodes.  Also includes
 * an analysis_start_time to denote when the analysis was run
 * 
 */
public interface AnalysisPath extends EObject, XMetaRepositoryObject
{
	/**
	 * @return	date the analysis was begun
	 */
	public java.util.Date getTimeStarted();
	
	/**
	 * @param	timeStarted the new analysisStartTime
	 */
	public void setTimeStarted( java.util.Date timeStarted );
	
	/**
	 * Object representing the first node of the tree returned from the analysis
	 * service.  All other objects will be be linked from this node.
	 * 
	 * @return	the root AnalysisPathNode
	 */
	public AnalysisPathNode getRootNode();
	
	/**
	 * @param	modelRoot the root modeling object of the new tree
	 */
	public void setRootNode( AnalysisPathNode modelRoot );
	
	/**
	 * Gets the template instance that contains the
	 * initial settings to configure the analysis server
	 * 
	 * @return	path template instance
	 */
	public PathTemplate getOptions();
	
	/**
	 * Sets the template instance that will contain the
	 * settings to configure the analysis server
	 * 
	 * @param	options	new path template instance
	 */
	public void setOptions( PathTemplate options );
}
