/*
 * Reports that an attribute cannot be indexed because of its type, carrying the type name
 * alongside the inherited attribute context. getMessageArgs places the type at slot 1 ahead of
 * class and package and leaves out the URI, and getMessageFormat picks the richest template whose
 * slots are non-null. The type can only be given after an attribute name, and the class and
 * package only after a type.
 */
package com.ibm.xmeta.exception.xmetaecore;

public class AttributeIndexTypeException extends AttributeException {
	private static final long serialVersionUID = 9178395151244276627L;
	/**
	 * Null from the no-argument, attribute-only and cause constructors.
	 */
	private final String dataType_;
	
	public AttributeIndexTypeException()	{
		super();
		dataType_ = null;
	}
	
	public AttributeIndexTypeException(String attributeName)	{
		super(attributeName);
		dataType_ = null;
	}
	
	public AttributeIndexTypeException(String attributeName, String dataType)	{
		super(attributeName);
		dataType_ = dataType;
	}
	
	public AttributeIndexTypeException(String attributeName, String dataType, String className)	{
		super(attributeName, className);
		dataType_ = dataType;
	}
	
	public AttributeIndexTypeException(String attributeName, String dataType, String className, String PackageName) {
		super(attributeName, className, PackageName);
		dataType_ = dataType;
	}
	
	public AttributeIndexTypeException(Throwable cause)	{
		super(cause);
		dataType_ = null;
	}
	
	/**
	 * A missing type does not change the wording here; it only drops the quoted type. A class is
	 * shown only when the type is also known: attribute "name", type null and class "Col" reach
	 * the attribute-only branch. The type-only branch is the single case that needs no attribute
	 * name.
	 */
	protected String getMessageFormat() {
		String message = null;
		
		if(getMessageArgs()[0] != null && getMessageArgs()[1] != null && getMessageArgs()[2] != null && getMessageArgs()[3] != null)
			message = ("Indices are not supported on the attribute \"{0}\" in the class \"{2}\" in package \"{3}\" because the attribute type \"{1}\" does not support indexing.");
		else if(getMessageArgs()[0] != null && getMessageArgs()[1] != null && getMessageArgs()[2] != null)
            message = ("Indices are not supported on the attribute \"{0}\" in the class \"{2}\" because the attribute type \"{1}\" does not support indexing.");
		else if(getMessageArgs()[0] != null && getMessageArgs()[1] != null)
			message = ("Indices are not supported on the attribute \"{0}\" because the attribute type \"{1}\" does not support indexing.");
		else if(getMessageArgs()[0] != null)
			message = ("Indices are not supported on the attribute \"{0}\" because the attribute type does not support indexing.");
	    else if (getMessageArgs()[1] != null)
	        message = ("Indices are not supported on an attribute because the attribute type \"{1}\" does not support indexing.");
	    else
	    	message = ("Indices are not supported on an attribute because the attribute type does not support indexing.");
	        
		return message;
	}
	
	protected Object[] getMessageArgs() {
		// Same layout as AttributeDataTypeException: {0} attribute, {1} type, {2} class, {3}
		// package.
		Object[] args = {getAttributeName(), dataType_, getClassName(), getPackageName()};
		return args;
	}

	public String getDataType() {return dataType_;}
}
