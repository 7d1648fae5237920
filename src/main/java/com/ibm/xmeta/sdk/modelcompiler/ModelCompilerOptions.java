package com.ibm.xmeta.sdk.modelcompiler;

import com.ibm.xmeta.sdk.physicalmodel.PhysicalModelCompilerOptions;

/**
 * Options of a model compiler run.
 */
public class ModelCompilerOptions {

	/**
	 * Options handed on for the physical model, among them the target databases.
	 */
	private final PhysicalModelCompilerOptions physicalModelCompilerOptions_;

	/**
	 * True when the models were deployed before (their RID annotations, tables and OJB mapping
	 * exist already), as in a deployment conversion.
	 */
	private final boolean deployedModels_;

	/**
	 * Neither argument is checked; a null physical options object makes convertModels fail when it
	 * reads the target databases.
	 */
	public ModelCompilerOptions(PhysicalModelCompilerOptions physicalModelCompilerOptions,
			boolean deployedModels) {
		physicalModelCompilerOptions_ = physicalModelCompilerOptions;
		deployedModels_ = deployedModels;
	}

	public PhysicalModelCompilerOptions getPhysicalModelCompilerOptions() {
		return physicalModelCompilerOptions_;
	}

	public boolean isDeployedModels() {
		return deployedModels_;
	}
}
