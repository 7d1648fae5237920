/*
 * Reports a missing or invalid attribute data type, adding the type name to the attribute context
 * inherited from AttributeException. It overrides getMessageArgs with its own four-slot layout,
 * which puts the data type at slot 1 and drops the namespace URI, and getMessageFormat reads that
 * layout to choose a template. A null data type switches to "not specified" wording, while a
 * non-null one is quoted in an "invalid data type" message.
 */
package com.ibm.xmeta.exception.xmetaecore;

public class AttributeDataTypeException extends AttributeException {
	private static final long serialVersionUID = 285006499931555216L;
	/**
	 * Null in the no-argument, attribute-only and cause constructors, which therefore lead to the
	 * "not specified" messages.
	 */
	private final String dataType_;
	
	public AttributeDataTypeException()	{
		super();
		dataType_ = null;
	}
	
	public AttributeDataTypeException(String attributeName)	{
		super(attributeName);
		dataType_ = null;
	}
	
	public AttributeDataTypeException(String attributeName, String dataType)	{
		super(attributeName);
		dataType_ = dataType;
	}
	
	public AttributeDataTypeException(String attributeName, String dataType, String className) {
		super(attributeName, className);
		dataType_ = dataType;
	}
	
	public AttributeDataTypeException(String attributeName, String dataType, String className, String PackageName) {
		super(attributeName, className, PackageName);
		dataType_ = dataType;
	}
	
	public AttributeDataTypeException(Throwable cause)	{
		super(cause);
		dataType_ = null;
	}
	
	/**
	 * Slot 1 decides the wording family, and within each family the most detailed template whose
	 * slots are all non-null wins. Example: attribute "id", type null, class "Table" and package
	 * null give the sentence that data type is not specified for the attribute "id" in the class
	 * "Table".
	 */
	protected String getMessageFormat() {
		String message = null;
		
		if(getMessageArgs()[1] != null)	{
			if(getMessageArgs()[0] != null && getMessageArgs()[2] != null && getMessageArgs()[3] != null)
				message = ("Invalid data type \"{1}\" found in the attribute \"{0}\" in the class \"{2}\" in package \"{3}\".");
		    else if (getMessageArgs()[0] != null && getMessageArgs()[2] != null)
		        message = ("Invalid data type \"{1}\" found in the attribute \"{0}\" in the class \"{2}\".");
		    else if (getMessageArgs()[0] != null)	
		        message = ("Invalid data type \"{1}\" found in the attribute \"{0}\".");
		    else
		    	message = ("Invalid data type found in an attribute.");
		}
		else	{
			if(getMessageArgs()[0] != null && getMessageArgs()[2] != null && getMessageArgs()[3] != null)
				message = ("Data type is not specified for the attribute \"{0}\" in the class \"{2}\" in package \"{3}\".");
		    else if (getMessageArgs()[0] != null && getMessageArgs()[2] != null)
		        message = ("Data type is not specified for the attribute \"{0}\" in the class \"{2}\".");
		    else if (getMessageArgs()[0] != null)	
		        message = ("Data type is not specified for the attribute \"{0}\".");
		    else
		    	message = ("Data type is not specified for an attribute.");
		}
		return message;
	}
	
	protected Object[] getMessageArgs() {
		// This layout differs from AttributeException's: slot 1 is the data type, so the class
		// moves to slot 2 and the package to slot 3, and no URI is included.
		Object[] args = {getAttributeName(), dataType_, getClassName(), getPackageName()};
		return args;
	}

	public String getDataType() {return dataType_;}
}
