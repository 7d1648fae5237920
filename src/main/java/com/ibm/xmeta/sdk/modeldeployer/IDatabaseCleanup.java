package com.ibm.xmeta.sdk.modeldeployer;

import com.melreza.xmeta.exception.XMetaException;
import com.ibm.xmeta.exception.ModelDeployerInvalidUsageException;

/**
 * This interface describes operations that can be performed on the database.
 */
public interface IDatabaseCleanup {

	/**
	 * Cleans the database, based on the deletion flags specified in
	 * modelDeployerOptions.
	 * 
	 * @param modelDeployerOptions
	 *            A ModelDeployerOptions object containing information on what
	 *            to drop from the database.
	 * @throws XMetaException
	 *             if an error occurs while attempting to drop the database.
	 */
	public void clean(ModelDeployerOptions modelDeployerOptions)
			throws XMetaException;

	/**
	 * Removes the xmetagen jar file for the given directory.
	 * 
	 * @param modelDeployerOptions
	 *            A ModelDeployerOptions object containing information on where
	 *            to locate the jar file.
	 * @throws ModelDeployerInvalidUsageException
	 *             if an error occurs while attempting to remove the jar file.
	 */
	public void removeModelXmetagenJarFile(
			ModelDeployerOptions modelDeployerOptions)
			throws ModelDeployerInvalidUsageException;
}
