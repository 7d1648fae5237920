package com.melreza.xmeta.emf.registry;

/**
 * 
 * Type safe enumeration of the place of an EPackage in its package tree
 * 
 */
public class PackageType {

    /**
     * Type-safe enum: the constructor is private, so the constants are the only instances and may
     * be compared with ==.
     */
    public static final PackageType ROOT = new PackageType("ROOT");

    /**
     * The name of the package type.
     */
    private final String packageType_;

    /**
     * Constructor.
     * 
     * @param packageType the name of the package type.
     */
    private PackageType(String packageType) {

	packageType_ = packageType;

    }

    /**
     * Returns a String representation of this object.
     * 
     * @return A String representation of this object.
     */
    public String toString() {

	// The fully qualified class name comes first, so ROOT prints as
	// "com.melreza.xmeta.emf.registry.PackageType::ROOT".
	return getClass().getName() + "::" + packageType_;

    }
}
