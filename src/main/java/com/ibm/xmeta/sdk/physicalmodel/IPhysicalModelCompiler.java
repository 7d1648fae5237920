package com.ibm.xmeta.sdk.physicalmodel;

import com.ibm.xmeta.exception.PhysicalModelCompilerException;
import com.ibm.xmeta.sdk.common.IModelArchive;

/**
 * A physical model compiler
 * 
 * Used to produce compile artifacts based on physical model defined in IModelArchive.
 */
public interface IPhysicalModelCompiler {
	/**
	 * Generates data definition artifacts for an XMeta U model including OJB configuration
	 * file and SQL creation scripts based on a physical model of the archive
	 * @param archive The archive with model and physical model.
	 * @throws PhysicalModelCompilerException if error occurs
	 */
	public void generateArtifacts(IModelArchive archive)
		throws PhysicalModelCompilerException;

	/**
	 * Generates data definition artifacts for an XMeta U model including OJB configuration
	 * file and SQL creation scripts based on a physical model of the archive
	 * @param archive The archive with model and physical model.
	 * @param options The compiler options
	 * @throws PhysicalModelCompilerException if error occurs
	 */
	public void generateArtifacts(
		IModelArchive archive,
		PhysicalModelCompilerOptions options)
		throws PhysicalModelCompilerException;

}
