package com.ibm.xmeta.sdk.physicalmodel;

import com.ibm.xmeta.sdk.physicalmodel.impl.DefaultUpgradePhysicalModelCompiler;

/**
 * Factory to use to create a upgrade physical model compiler
 */
public class UpgradePhysicalModelCompilerFactory {
	
	private UpgradePhysicalModelCompilerFactory() {
		//no public constructor - static only
	}
	
	/**
	 * Creates a upgrade physical model compiler 
	 * @return IUpgradePhysicalModelCompiler
	 */
	public static IUpgradePhysicalModelCompiler createUpgradePhysicalModelCompiler() {
		// A new compiler is built on each call. It extends the default compiler, so it can also
		// produce the base artifacts.
		return new DefaultUpgradePhysicalModelCompiler();
	}
}
