package com.melreza.xmeta.emf.registry;

/**
 * 
 * Type safe enumeration of PackageModels
 * 
 */
public class PackageModelType {

    /**
     * Type-safe enum: the constructor is private, so these six are the only instances and may be
     * compared with ==.
     */
    public static final PackageModelType TOOL = new PackageModelType("TOOL");
    public static final PackageModelType VIEW = new PackageModelType("VIEW");
    public static final PackageModelType HUB = new PackageModelType("HUB");
    public static final PackageModelType UNMAPPED = new PackageModelType("UNMAPPED");
    public static final PackageModelType INTERNAL = new PackageModelType("INTERNAL");
    public static final PackageModelType UNKNOWN = new PackageModelType("UNKNOWN");

    /**
     * The instance of the modelType_.
     */
    private final String modelType_;

    /**
     * Constructor.
     * 
     * @param modelType the name of the model type.
     */
    private PackageModelType(String modelType) {

	modelType_ = modelType;

    }

    /**
     * Returns a String representation of this object.
     * 
     * @return A String representation of this object.
     */
    public String toString() {

	// The text is the class name plus the label, for example
	// "com.melreza.xmeta.emf.registry.PackageModelType::VIEW".
	return getClass().getName() + "::" + modelType_;

    }
}
