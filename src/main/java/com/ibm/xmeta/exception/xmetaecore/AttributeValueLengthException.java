/*
 * Reports that an attribute's value length exceeds the allowed size, keeping the length as the
 * caller's string. It uses the same pattern as the index length exception: a four-slot argument
 * array of attribute, length, class and package with no URI, and a template chosen by which
 * leading slots are non-null.
 */
package com.ibm.xmeta.exception.xmetaecore;

public class AttributeValueLengthException extends AttributeException {
	private static final long serialVersionUID = -5542131217151026736L;
	/**
	 * Stored as given; null for the constructors without a valueLength argument.
	 */
	private final String valueLength_;
	
	public AttributeValueLengthException()	{
		super();
		valueLength_ = null;
	}
	
	public AttributeValueLengthException(String attributeName)	{
		super(attributeName);
		valueLength_ = null;
	}
	
	public AttributeValueLengthException(String attributeName, String valueLength)	{
		super(attributeName);
		valueLength_ = valueLength;
	}
	
	public AttributeValueLengthException(String attributeName, String valueLength, String className)	{
		super(attributeName, className);
		valueLength_ = valueLength;
	}
	
	public AttributeValueLengthException(String attributeName, String valueLength, String className, String PackageName) {
		super(attributeName, className, PackageName);
		valueLength_ = valueLength;
	}
	
	public AttributeValueLengthException(Throwable cause)	{
		super(cause);
		valueLength_ = null;
	}
	
	/**
	 * The "found in the class" wording appears only when the package is null; when all four slots
	 * are set, the package is named too. Attribute "desc", length "4000", class "Item" and package
	 * null select the second template.
	 */
	protected String getMessageFormat() {
		String message = null;
		
		if(getMessageArgs()[0] != null && getMessageArgs()[1] != null && getMessageArgs()[2] != null && getMessageArgs()[3] != null)
			message = ("The value length \"{1}\" specified for the attribute \"{0}\" in the class \"{2}\" in package \"{3}\" exceed the allowed length.");
		else if(getMessageArgs()[0] != null && getMessageArgs()[1] != null && getMessageArgs()[2] != null)
            message = ("The value length \"{1}\" specified for the attribute \"{0}\" found in the class \"{2}\" exceed the allowed length.");
		else if(getMessageArgs()[0] != null && getMessageArgs()[1] != null)
			message = ("The value length \"{1}\" specified for the attribute \"{0}\" exceed the allowed length.");
		else if(getMessageArgs()[0] != null)
			message = ("The value length specified for the attribute \"{0}\" exceed the allowed length.");
	    else
	    	message = ("The value length specified for an attribute exceed the allowed length.");
	        
		return message;
	}
	
	protected Object[] getMessageArgs() {
		// Overrides the inherited layout, so the templates here use {1} for the length and {2} and
		// {3} for class and package.
		Object[] args = {getAttributeName(), valueLength_, getClassName(), getPackageName()};
		return args;
	}

	public String getValueLength() {return valueLength_;}
}
