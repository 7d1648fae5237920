/*
 * Reports an attribute name repeated within a class, holding the attribute name next to the class,
 * package and nsURI values kept by ClassException. getMessageArgs orders them attribute, class,
 * package, nsURI as {0} to {3}. getMessageFormat returns the fullest template whose leading
 * positions are all non-null.
 */
package com.ibm.xmeta.exception.xmetaecore;

public class DuplicateAttributeNameException extends ClassException {
	
	private static final long serialVersionUID = 8260278313406195592L;

	private final String attributeName_; //It can be null
	
	public DuplicateAttributeNameException(){
		super();
		attributeName_ = null;
	}
	
	public DuplicateAttributeNameException(String attributeName){
		// Calls the no-argument ClassException constructor, so the class name is null and at most
		// the attribute name is shown.
		super();
		attributeName_ = attributeName;
	}
	
	public DuplicateAttributeNameException(String attributeName, String className){
		super(className);
		attributeName_ = attributeName;
	}
	
	public DuplicateAttributeNameException(String attributeName, String className, String packageName){
		super(className, packageName);
		attributeName_ = attributeName;
	}
	
	public DuplicateAttributeNameException(String attributeName, String className, String packageName, String nsURI){
		super(className, packageName, nsURI);
		attributeName_ = attributeName;
	}
	
	public DuplicateAttributeNameException(Throwable cause){
		super(cause);
		attributeName_ = null;
	}

	@Override
	protected String getMessageFormat() {
		String message;
		// Positions are checked strictly as a prefix: attribute "a", class null and package "P"
		// give "Duplicate Attribute name "a" found in a class.", dropping the package; a null
		// attribute name gives the generic text.
		if(getMessageArgs()[0] != null && getMessageArgs()[1] != null && getMessageArgs()[2] != null && getMessageArgs()[3] != null)
			message = "Duplicate Attribute name \"{0}\" found in class \"{1}\" in package \"{2}\" with URI \"{3}\"."; //$NON-NLS-1$
		else if(getMessageArgs()[0] != null && getMessageArgs()[1] != null && getMessageArgs()[2] != null)
			message = "Duplicate Attribute name \"{0}\" found in class \"{1}\" in package \"{2}\"."; //$NON-NLS-1$
		else if(getMessageArgs()[0] != null && getMessageArgs()[1] != null)
			message = "Duplicate Attribute name \"{0}\" found in class \"{1}\"."; //$NON-NLS-1$
		else if(getMessageArgs()[0] != null)
			message = "Duplicate Attribute name \"{0}\" found in a class."; //$NON-NLS-1$
		else
			message = "Duplicate Attribute name found in a class."; //$NON-NLS-1$
		
		return message;
	}

	@Override
	protected Object[] getMessageArgs() {
        final Object[] args = {this.attributeName_, getClassName(), getPackageName(), getPackageNsURI()};
        return args;
	}

}
