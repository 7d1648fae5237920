/*
 * Reports a multi-valued attribute that is marked non-changeable. It adds no state and keeps
 * AttributeException's getMessageArgs, so the templates here read {0} attribute, {1} class, {2}
 * package and {3} URI, and only the message wording differs from the base class. Each constructor
 * forwards its arguments to the matching AttributeException constructor.
 */
package com.ibm.xmeta.exception.xmetaecore;

public class AttributeMultiValuedNonChangeableException extends AttributeException {
	private static final long serialVersionUID = 7154138169531468453L;
	
	public AttributeMultiValuedNonChangeableException()	{
		super();
	}
	
	public AttributeMultiValuedNonChangeableException(String attributeName)	{
		super(attributeName);
	}
	
	public AttributeMultiValuedNonChangeableException(String attributeName, String className) {
		super(attributeName, className);
	}
	
	public AttributeMultiValuedNonChangeableException(String attributeName, String className, String PackageName) {
		super(attributeName, className, PackageName);
	}
	
	public AttributeMultiValuedNonChangeableException(String attributeName, String className, String PackageName, String nsURI) {
		super(attributeName, className, PackageName, nsURI);
	}
	
	public AttributeMultiValuedNonChangeableException(Throwable cause)	{
		super(cause);
	}
	
	/**
	 * The branches test a growing prefix of slots, so any null slot cuts the detail at that point.
	 * For example, a null class with a known package yields the attribute-only sentence.
	 */
	protected String getMessageFormat() {
		String message = null;
		
		if(getMessageArgs()[0] != null && getMessageArgs()[1] != null && getMessageArgs()[2] != null && getMessageArgs()[3] != null)
			message = ("Multi-valued attribute \"{0}\" in the class \"{1}\" in package \"{2}\" with URI \"{3}\" is found non-changeable.");
		else if (getMessageArgs()[0] != null && getMessageArgs()[1] != null && getMessageArgs()[2] != null)
            message = ("Multi-valued attribute \"{0}\" in the class \"{1}\" in package \"{2}\" is found non-changeable.");
        else if(getMessageArgs()[0] != null && getMessageArgs()[1] != null)
            message = ("Multi-valued attribute \"{0}\" in the class \"{1}\" is found non-changeable.");
        else if(getMessageArgs()[0] != null)
            message = ("Multi-valued attribute \"{0}\" is found non-changeable.");
        else
        	message = ("A multi-valued attribute is found non-changeable.");
        
		return message;
	}
}
