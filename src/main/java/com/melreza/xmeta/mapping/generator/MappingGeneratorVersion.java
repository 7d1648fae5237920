package com.melreza.xmeta.mapping.generator;

public class MappingGeneratorVersion {
	
	/**
	 * Fixed string; there is no setter.
	 */
	private String  versionString_ = "2.4.0.1";
	
	/**
	 * Returns the versionString.
	 * @return String
	 */
	public String getVersionString() {
		return versionString_;
	}

}
