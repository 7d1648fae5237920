package com.melreza.xmeta.shared.model.XMetaAnalysis;

import com.melreza.xmeta.model.XMetaBasePackage.XMetaRepositoryObject;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/**
 * Tracks a single import service call by a client.
 * 
 */
public interface ImportRunRecord extends EObject, XMetaRepositoryObject
{
	/**
	 * @return	date the run was started for reference deployment
	 */
	public java.util.Date getTimeStart();
	
	/**
	 * @param	timeStart date the run was started for reference deployment
	 */
	public void setTimeStart( java.util.Date timeStart );

	/**
	 * @return	date the run was completed for reference deployment
	 */
	public java.util.Date getTimeEnd();
	
	/**
	 * @param	timeEnd date the run was completed for reference deployment
	 */
	public void setTimeEnd( java.util.Date timeEnd );
	
	/**
	 * @return	list of RIDs deleted from this run of reference deployment
	 */
	public EList getRIDsDeleted();
	
	/**
	 * @return	did this run complete successfully
	 */
	public boolean isSuccess();
	
	/**
	 * @param	name did this run complete successfully
	 */
	public void setSuccess( boolean name );
	
	/**
	 * @return	the import record containing ImportRunRecord
	 */
	public ImportRecord getParentRecord();
	
	/**
	 * @param	record the import record containing ImportRunRecord
	 */
	public void setParentRecord( ImportRecord record );
	
	/**
	 * @return	import template with options used in this run
	 */
	public ImportTemplate getImportOptions();
	
	/**
	 * @param	options import template with options used in this run
	 */
	public void setImportOptions( ImportTemplate options );
}
