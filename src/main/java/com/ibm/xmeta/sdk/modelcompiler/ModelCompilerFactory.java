package com.ibm.xmeta.sdk.modelcompiler;

import com.ibm.xmeta.sdk.modelcompiler.impl.DefaultModelCompiler;

/**
 * Factory to use to create a model compiler
 */
public class ModelCompilerFactory {
	private ModelCompilerFactory() {
		// hide contructor
	}

	/**
	 * Creates a model compiler
	 * @return IModelCompiler
	 */
	public static IModelCompiler createModelCompiler() {
		// Every call returns a new DefaultModelCompiler; no instance is shared.
		return new DefaultModelCompiler();
	}
}
