package com.ibm.xmeta.sdk.physicalmodel;

import com.ibm.xmeta.sdk.physicalmodel.impl.DefaultPhysicalModelCompiler;

/**
 * Factory to use to create a physical model compiler
 */
public class PhysicalModelCompilerFactory {
	private PhysicalModelCompilerFactory() {
		// hide contructor
	}

	/**
	 * Creates a physical model compiler
	 * @return IPhysicalModelCompiler
	 */
	public static IPhysicalModelCompiler createPhysicalModelCompiler() {
		// A new compiler is built on every call, so callers share no state between compilations.
		return new DefaultPhysicalModelCompiler();
	}
}
