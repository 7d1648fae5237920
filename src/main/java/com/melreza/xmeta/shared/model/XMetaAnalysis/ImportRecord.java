package com.melreza.xmeta.shared.model.XMetaAnalysis;

import com.melreza.xmeta.model.XMetaBasePackage.XMetaFolder;
import com.melreza.xmeta.model.XMetaBasePackage.XMetaRepositoryObject;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/**
 * Defines an entire reference deployment history.
 * Tracks all transactions (calls) to reference
 * services during a deployment
 * 
 */
public interface ImportRecord extends EObject, XMetaRepositoryObject
{
	/**
	 * The folder that points to the change log
	 * 
	 * @return	the configured root change log
	 */
	public XMetaFolder getImportFolder();
	
	/**
	 * @param	changeLog the new change log folder
	 */
	public void setImportFolder( XMetaFolder changeLog );
	
	/**
	 * @return	the run records of this import
	 */
	public EList getRunRecords();
}
