/*
 * Reports a custom data type found on an attribute, adding the type name to the attribute, class
 * and package values kept by AttributeException. getMessageArgs places attribute, type, class and
 * package at {0} to {3}. getMessageFormat returns the first template whose required positions are
 * all non-null.
 */
package com.ibm.xmeta.exception.xmetaecore;

public class DataTypeException extends AttributeException {

	private static final long serialVersionUID = 4711315648315890570L;
	
	/**
	 * Null from the constructors without a dataType argument; then only the attribute-only
	 * template or the generic one can be chosen.
	 */
	private final String dataType_;
	
	public DataTypeException(){
		super();
		dataType_ = null;
	}
	
	public DataTypeException(String attributeName){
		super(attributeName);
		dataType_ = null;
	}
	
	public DataTypeException(String attributeName, String dataType){
		super(attributeName);
		dataType_ = dataType;
	}
	
	public DataTypeException(String attributeName, String dataType, String className){
		super(attributeName, className);
		dataType_ = dataType;
	}
	
	public DataTypeException(String attributeName, String dataType, String className, String packageName){
		super(attributeName,  className, packageName);
		dataType_ = dataType;
	}
	
	public DataTypeException(Throwable cause){
		super(cause);
		dataType_ = null;
	}
	
	@Override
	protected String getMessageFormat() {
		String message;
		
		// Besides the prefix cases, one branch covers a type with no attribute name: attribute
		// null and type "T" give "Custom data type "T" found in an attribute.", dropping any class
		// or package.
		if(getMessageArgs()[0] != null && getMessageArgs()[1] != null && getMessageArgs()[2] != null && getMessageArgs()[3] != null)
			message = "Custom data type \"{1}\" found in the attribute \"{0}\" in the class \"{2}\" in package \"{3}\"."; //$NON-NLS-1$
		else if(getMessageArgs()[0] != null && getMessageArgs()[1] != null && getMessageArgs()[2] != null)
			message = "Custom data type \"{1}\" found in the attribute \"{0}\" in the class \"{2}\"."; //$NON-NLS-1$
		else if(getMessageArgs()[0] != null && getMessageArgs()[1] != null)
			message = "Custom data type  \"{1}\" found in the attribute \"{0}\"."; //$NON-NLS-1$
		else if(getMessageArgs()[0] != null)
			message = "Custom data type found in the attribute \"{0}\"."; //$NON-NLS-1$
		else if(getMessageArgs()[1] != null)
			message = "Custom data type \"{1}\" found in an attribute."; //$NON-NLS-1$
		else
			message = "Custom data type found in a attribute."; //$NON-NLS-1$
		
		return message;
	}
	
    @Override
    protected Object[] getMessageArgs() {
        final Object[] args = {getAttributeName(), dataType_, getClassName(), getPackageName()};
        
        return args;
    }

	public String getDataType() {
		return dataType_;
	}
}
