/*
 * Base for attribute-level errors, layering an attribute name on the class, package and URI
 * context held by ClassException. getMessageFormat asks getMessageArgs for slots 0 to 3 and
 * returns the most specific template whose slots are all non-null. getMessageFormat calls
 * getMessageArgs through dynamic dispatch, so a subclass that overrides getMessageArgs but keeps
 * this getMessageFormat must keep the same slot meanings.
 */
package com.ibm.xmeta.exception.xmetaecore;

public class AttributeException extends ClassException {
	private static final long serialVersionUID = -4327176228151452940L;
	private final String attributeName_;
	
	public AttributeException() {
		super();
		attributeName_ = null;
	}
	
	/**
	 * There is no explicit super call, so ClassException's no-argument constructor runs and
	 * supplies the class, package and URI values.
	 */
	public AttributeException(String attributeName)	{
		attributeName_ = attributeName;
	}
	
	public AttributeException(String attributeName, String className) {
		super(className);
		attributeName_ = attributeName;
	}
	
	public AttributeException(String attributeName, String className, String PackageName) {
		super(className, PackageName);
		attributeName_ = attributeName;
	}
	
	public AttributeException(String attributeName, String className, String PackageName, String nsURI) {
		super(className, PackageName, nsURI);
		attributeName_ = attributeName;
	}
	
	public AttributeException(Throwable cause) {
		super(cause);
		attributeName_ = null;
	}
	
	/**
	 * Each check extends the previous one by one slot, so a gap stops the detail there. With class
	 * null but package set, only the attribute-only template is chosen and the package is not
	 * shown.
	 */
	protected String getMessageFormat() {
		String message = null;
		if(getMessageArgs()[0] != null && getMessageArgs()[1] != null && getMessageArgs()[2] != null && getMessageArgs()[3] != null)
            message = ("An error occurred while processing the attribute \"{0}\" found in the class \"{1}\" in package \"{2}\" with URI \"{3}\".");
        else if(getMessageArgs()[0] != null && getMessageArgs()[1] != null && getMessageArgs()[2] != null)
            message = ("An error occurred while processing the attribute \"{0}\" found in the class \"{1}\" in package \"{2}\".");
        else if (getMessageArgs()[0] != null && getMessageArgs()[1] != null)
            message = ("An error occurred while processing the attribute \"{0}\" found in the class \"{1}\".");
        else if (getMessageArgs()[0] != null)
            message = ("An error occurred while processing the attribute \"{0}\"");
        else
        	message = ("An error occurred while processing an attribute.");
        
		return message;
	}
	
	protected Object[] getMessageArgs() {
		// The slot order {0} attribute, {1} class, {2} package, {3} URI is what the template
		// placeholders refer to.
		Object[] args = {attributeName_, getClassName(), getPackageName(), getPackageNsURI()};
		return args;
	}
	
	public String getAttributeName() {return attributeName_;}
}
