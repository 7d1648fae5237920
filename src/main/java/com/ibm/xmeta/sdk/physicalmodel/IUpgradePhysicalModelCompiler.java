package com.ibm.xmeta.sdk.physicalmodel;

import com.ibm.xmeta.exception.PhysicalModelCompilerException;
import com.ibm.xmeta.sdk.common.IModelArchive;

/**
 * A physical model upgrade compiler
 * 
 * Used to produce SQL Upgrade script artifacts based on physical model defined in IModelArchive.
 */
public interface IUpgradePhysicalModelCompiler {
	/**
	 * Generates SQL Upgrade scripts based on the archive
	 * @param archive The archive with model and physical model
	 * @throws PhysicalModelCompilerException if error occurs
	 */
	public void generateArtifacts(IModelArchive archive)
			throws PhysicalModelCompilerException;

	/**
	 * Generates SQL Upgrade scripts based on the archive
	 * @param archive The archive with model and physical model
	 * @param options The generator options
	 * @throws PhysicalModelCompilerException if error occurs
	 */
	public void generateArtifacts(IModelArchive archive,
			PhysicalModelCompilerOptions options)
			throws PhysicalModelCompilerException;
}
