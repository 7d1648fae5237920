/*
 * Reports that an attribute's index length goes beyond what the repository allows. The length is
 * held as a string, so it is shown exactly as given and is not parsed here. getMessageArgs
 * replaces the inherited layout with attribute, length, class and package in slots 0 to 3,
 * dropping the URI, and getMessageFormat reads that layout.
 */
package com.ibm.xmeta.exception.xmetaecore;

public class AttributeValueIndexLengthException extends AttributeException {
	private static final long serialVersionUID = 8669746098612338793L;
	/**
	 * Null unless a constructor that takes a valueLength argument is used, and its content is not
	 * checked to be numeric.
	 */
	private final String valueLength_;
	
	public AttributeValueIndexLengthException()	{
		super();
		valueLength_ = null;
	}
	
	public AttributeValueIndexLengthException(String attributeName)	{
		super(attributeName);
		valueLength_ = null;
	}
	
	public AttributeValueIndexLengthException(String attributeName, String valueLength)	{
		super(attributeName);
		valueLength_ = valueLength;
	}
	
	public AttributeValueIndexLengthException(String attributeName, String valueLength, String className)	{
		super(attributeName, className);
		valueLength_ = valueLength;
	}
	
	public AttributeValueIndexLengthException(String attributeName, String valueLength, String className, String PackageName) {
		super(attributeName, className, PackageName);
		valueLength_ = valueLength;
	}
	
	public AttributeValueIndexLengthException(Throwable cause)	{
		super(cause);
		valueLength_ = null;
	}
	
	/**
	 * The first fully non-null prefix of slots wins. The class is only shown when the length is
	 * also known: attribute "code", length null and class "Table" match only the attribute test,
	 * so the class name does not appear.
	 */
	protected String getMessageFormat() {
		String message = null;
		
		if(getMessageArgs()[0] != null && getMessageArgs()[1] != null && getMessageArgs()[2] != null && getMessageArgs()[3] != null)
			message = ("The index length \"{1}\" specified for the attribute \"{0}\" in the class \"{2}\" in package \"{3}\" exceed the allowed length for the XMeta repository.");
		else if(getMessageArgs()[0] != null && getMessageArgs()[1] != null && getMessageArgs()[2] != null)
            message = ("The index length \"{1}\" specified for the attribute \"{0}\" found in the class \"{2}\" exceed the allowed length for the XMeta repository.");
		else if(getMessageArgs()[0] != null && getMessageArgs()[1] != null)
			message = ("The index length \"{1}\" specified for the attribute \"{0}\" exceed the allowed length for the XMeta repository.");
		else if(getMessageArgs()[0] != null)
			message = ("The index length specified for the attribute \"{0}\" exceed the allowed length for the XMeta repository.");
	    else
	    	message = ("The index length specified for an attribute exceed the allowed length the XMeta repository.");
	        
		return message;
	}
	
	protected Object[] getMessageArgs() {
		// Slot 1 holds the length, pushing the class to {2} and the package to {3}.
		Object[] args = {getAttributeName(), valueLength_, getClassName(), getPackageName()};
		return args;
	}

	public String getValueLength() {return valueLength_;}
}
