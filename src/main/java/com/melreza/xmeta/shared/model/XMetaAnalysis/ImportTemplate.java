package com.melreza.xmeta.shared.model.XMetaAnalysis;

import org.eclipse.emf.common.util.EList;

/**
 * Meta configuration model data for importing from the 
 * external files to the "reference store"
 * 
 */
public interface ImportTemplate extends AnalysisTemplate
{
	/**
	 * @return	folder_instance for the import process
	 */
	public String getFolderInstance();
	
	/**
	 * @param	name folder_instance for the import process
	 */
	public void setFolderInstance( String name );

	/**
	 * @return	associateWithImportRecord reference deployment stategy
	 */
	public boolean isAssociateWithImportRecord();
	
	/**
	 * @param	name associateWithImportRecord reference deployment stategy
	 */
	public void setAssociateWithImportRecord( boolean name );

	/**
	 * @return	treat Import process as a re-import
	 */
	public boolean isTreatAsReImport();
	
	/**
	 * @param	name treat Import process as a re-import
	 */
	public void setTreatAsReImport( boolean name );

	/**
	 * @return	find unassociated objects and merge as nulls
	 */
	public boolean isDoImpliedDeletes();
	
	/**
	 * @param	name find unassociated objects and merge as nulls
	 */
	public void setDoImpliedDeletes( boolean name );

	/**
	 * @return	handling strategy for multiple identity matches 
	 */
	public DuplicateIdentityOption getMultipleIdentityMatchHandling();
	
	/**
	 * @param	name handling strategy for multiple identity matches 
	 */
	public void setMultipleIdentityMatchHandling( DuplicateIdentityOption name );

	/**
	 * @return	folder locking as reference process starts
	 */
	public boolean isAcquireFolderLock();
	
	/**
	 * @param	name folder locking as reference process starts
	 */
	public void setAcquireFolderLock( boolean name );

	/**
	 * @return	instances where identity subscription download rules
	 * don't exist
	 */
	public boolean isMissingIdentityDefinitionAsError();
	
	/**
	 * @param	name instances where identity subscription download rules
	 * don't exist
	 */
	public void setMissingIdentityDefinitionAsError( boolean name );

	/**
	 * @return	instances where an object is referenced that cannot be
	 * re-associated to an actual object
	 */
	public ObjectMatchHandling getDependentPackagesMatchHandling();
	
	/**
	 * @param	name instances where an object is referenced that cannot be
	 * re-associated to an actual object
	 */
	public void setDependentPackagesMatchHandling(
		ObjectMatchHandling name );

	/**
	 * @return	required connect-only match classes
	 */
	public EList getConnectOnlyMatchClassesRequired();
	
	/**
	 * @return	optional connect-only match classes
	 */
	public EList getConnectOnlyMatchClassesOptional();
	
	/**
	 * @return	the logged run that used this template
	 */
	public ImportRunRecord getUsedInImport();
	
	/**
	 * @param	name logged run that used this template
	 */
	public void setUsedInImport( ImportRunRecord name );
}
