/*
 * Reports an identity component value that does not fit its class, as a simple or a complex
 * component. The package name is kept by IdentityException, and the class name, category word and
 * offending value are kept here. getMessageArgs puts them in the order package, class, category,
 * value. getMessageFormat first matches the category against "simple" or "complex", then picks a
 * pattern from which entries are non-null.
 */
package com.ibm.xmeta.exception.xmetaecore;

/**
 * IdentityComponentException is thrown when while processing identity component in the identity definitions
 */
public class IdentityComponentException extends IdentityException {

	private static final long  serialVersionUID = 9124321387289303686L;
	/**
	 * Private, so subclasses read it as index 1 of this class's getMessageArgs.
	 */
	private final String className_;
    private final String identityValue_;
    /**
     * A category word compared with SIMPLE and COMPLEX, not a Throwable. Any other value,
     * including null, gives the generic message.
     */
    private final String cause_;
   
    private static final String SIMPLE = "simple";
    private static final String COMPLEX = "complex";

    public IdentityComponentException() {
        super();
        this.className_ = null;
        this.identityValue_ = null;
        this.cause_ = null;
    }

    public IdentityComponentException(String PackageName) {
        super(PackageName);
        this.className_ = null;
        this.identityValue_ = null;
        this.cause_ = null;
    }

    public IdentityComponentException(String PackageName, String className) {
        super(PackageName);
        this.className_ = className;
        this.identityValue_ = null;
        this.cause_ = null;
    }

    /**
     * The cause parameter here is the category word; the Throwable overloads below leave it null.
     */
    public IdentityComponentException(String PackageName, String className, String cause) {
        super(PackageName);
        this.className_ = className;
        this.cause_ = cause;
        this.identityValue_ = null;
    }

    /**
     * Argument order differs from the message array: the category is passed before the value, and
     * the value becomes entry 3.
     */
    public IdentityComponentException(String PackageName, String className, String cause, String identityValue) {
        super(PackageName);
        this.className_ = className;
        this.cause_ = cause;
        this.identityValue_ = identityValue;
    }

    /**
     * The message text goes to the parent chain. All of this class's own fields stay null, so
     * getMessageFormat returns its generic sentence.
     */
    public IdentityComponentException(String message, Throwable cause) {
        super(message, cause);
        this.className_ = null;
        this.cause_ = null;
        this.identityValue_ = null;
    }

    public IdentityComponentException(Throwable cause) {
        super(cause);
        this.className_ = null;
        this.identityValue_ = null;
        this.cause_ = null;
    }

    @Override
    protected Object[] getMessageArgs() {
        Object[] args = { getPackageName(), this.className_, this.cause_,  this.identityValue_};
        return args;
    }

    @Override
    protected String getMessageFormat() {
        String message = "";
        // The null check comes first because equalsIgnoreCase is called on cause_ itself.
        if (this.cause_ != null && this.cause_.equalsIgnoreCase(SIMPLE)) {
	        // Inside this branch entry 2 is always the matched word, so the tests really hinge on
	        // package, class and value.
	        if ((getMessageArgs()[0] != null) && (getMessageArgs()[1] != null) && (getMessageArgs()[2] != null) && (getMessageArgs()[3] != null)) {
	            message = "Invalid identity component value \"{3}\" specified in class \"{1}\" in package \"{0}\". Simple identity component value must be a valid attribute or reference for the class.";
	        } else if ((getMessageArgs()[0] != null) && (getMessageArgs()[1] != null) && (getMessageArgs()[2] != null)) {
	            message = "Invalid identity component value specified in class \"{1}\" in package \"{0}\". Simple identity component value must be a valid attribute or reference for the class.";
	        } else if ((getMessageArgs()[0] != null) && (getMessageArgs()[2] != null)) {
	            message = "Invalid identity component value specified in a class in package \"{0}\". Simple identity component value must be a valid attribute or reference for the class.";
	        } else if ((getMessageArgs()[1] != null) && (getMessageArgs()[2] != null) && (getMessageArgs()[3] != null)) {
	        	message = "Invalid identity component value \"{3}\" specified in class \"{1}\". Simple identity component value must be a valid attribute or reference for the class.";
	        } else {
	            message = "Invalid identity component value specified in a class. Simple identity component value must be a valid attribute or reference for the class.";
	        } 
        } else if (this.cause_ != null && this.cause_.equalsIgnoreCase(COMPLEX)) {
	        // Mirrors the simple branch with wording for complex components, which must name a
	        // reference.
	        if ((getMessageArgs()[0] != null) && (getMessageArgs()[1] != null) && (getMessageArgs()[2] != null) && (getMessageArgs()[3] != null)) {
	            message = "Invalid complex identity component value \"{3}\" specified in class \"{1}\" in package \"{0}\". Complex identity component value must be a valid reference for the class.";
	        } else if ((getMessageArgs()[0] != null) && (getMessageArgs()[1] != null) && (getMessageArgs()[2] != null)) {
	            message = "Invalid complex identity component value specified in class \"{1}\" in package \"{0}\". Complex identity component value must be a valid reference for the class.";
	        } else if ((getMessageArgs()[0] != null) && (getMessageArgs()[2] != null)) {
	            message = "Invalid complex identity component value specified in a class in package \"{0}\". Complex identity component value must be a valid reference for the class.";
	        } else if ((getMessageArgs()[1] != null) && (getMessageArgs()[2] != null) && (getMessageArgs()[3] != null)) {
	        	message = "Invalid complex identity component value \"{3}\" specified in class \"{1}\". Complex identity component value must be a valid reference for the class.";
	        } else {
	            message = "Invalid complex identity component value specified in a class. Complex identity component value must be a valid reference for the class.";
	        } 
        } else {
	       	// Reached whenever cause_ is null or matches neither keyword.
	       	message = "Invalid identity component value specified in a class.";   	
        } 
        
        return message;
    }
}
