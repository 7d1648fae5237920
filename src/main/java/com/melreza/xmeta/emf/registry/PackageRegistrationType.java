package com.melreza.xmeta.emf.registry;

/**
 * 
 * Class that lists possible package registration types.
 * 
 */
public class PackageRegistrationType {

    /**
     * Only these four instances can exist because the constructor is private, so identity
     * comparison is enough.
     */
    public static final PackageRegistrationType TRANSIENT = new PackageRegistrationType("TRANSIENT");
    public static final PackageRegistrationType PERSISTENT = new PackageRegistrationType("PERSISTENT");
    public static final PackageRegistrationType DEFAULT = new PackageRegistrationType("DEFAULT");
    public static final PackageRegistrationType UNREGISTERED = new PackageRegistrationType("UNREGISTERED");

    private final String registrationType_;

    /**
     * Constructor.
     * 
     * @param registrationType the name of the registration type.
     */
    private PackageRegistrationType(String registrationType) {

	registrationType_ = registrationType;

    }

    /**
     * Returns a String representation of this object.
     * 
     * @return A String representation of this object.
     */
    public String toString() {

	// Example: UNREGISTERED prints as
	// "com.melreza.xmeta.emf.registry.PackageRegistrationType::UNREGISTERED".
	return getClass().getName() + "::" + registrationType_;

    }
}
