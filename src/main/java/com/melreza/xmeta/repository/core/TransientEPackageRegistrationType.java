package com.melreza.xmeta.repository.core;

/**
 * Type-safe enumeration of the ways a transient EPackage is registered, the counterpart of
 * PersistentEPackageRegistrationType. A transient package is only registered together with the
 * package mapping that maps it onto persistent packages, hence the single constant.
 */
public class TransientEPackageRegistrationType {

	public static final TransientEPackageRegistrationType MAPPED 		= new TransientEPackageRegistrationType("MAPPED");

	private final String						name_;

	/**
	 * Private, so MAPPED is the only instance and == is a sufficient comparison.
	 */
	private TransientEPackageRegistrationType(String name)
	{
		name_ = name;
	}

	public String toString()
	{
		// Gives the fully qualified class name, "::", then the name, e.g.
		// ...TransientEPackageRegistrationType::MAPPED.
		return new StringBuffer().append(getClass().getName()).append("::").append(name_).toString();
	}
}
