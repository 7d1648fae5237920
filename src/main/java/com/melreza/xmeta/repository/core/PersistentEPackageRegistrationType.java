/*
 * Typesafe enumeration of the three kinds of persistent EPackage registration, passed to
 * ISandboxAdmin's registration and lookup methods.
 */
package com.melreza.xmeta.repository.core;

public class PersistentEPackageRegistrationType {

	public static final PersistentEPackageRegistrationType HUB 			= new PersistentEPackageRegistrationType("HUB");
	public static final PersistentEPackageRegistrationType UNMAPPED 		= new PersistentEPackageRegistrationType("UNMAPPED");	
	public static final PersistentEPackageRegistrationType IMPORT_ONLY 	= new PersistentEPackageRegistrationType("IMPORT_ONLY");

	private final String						name_;

	/**
	 * Private, so the three constants are the only instances and can be compared with ==.
	 */
	private PersistentEPackageRegistrationType(String name)
	{
		name_ = name;
	}

	public String toString()
	{
		// Yields the class name, "::" and the constant name, e.g.
		// "com.melreza.xmeta.repository.core.PersistentEPackageRegistrationType::HUB".
		return new StringBuffer().append(getClass().getName()).append("::").append(name_).toString();
	}
}
