/*
 * Holds the name of an operation alongside the class and package details kept by ClassException,
 * and turns them into a message template whose placeholders {0} to {3} are filled from
 * getMessageArgs. getMessageFormat picks the most detailed template whose arguments are all
 * present, and subclasses such as OperationDataTypeException replace both methods with their own
 * argument layout, reading the name through getOperationName.
 */
package com.ibm.xmeta.exception.xmetaecore;

public class OperationException extends ClassException{
	private static final long serialVersionUID = -8798680316474155950L;

	private final String operationName_;
	
	public OperationException() {
		super();
		operationName_ = null;
	}
	
	/**
	* Constructor
	* 
	* @param operationName 
	* The name of the Operation associated with this OperationException.
	*/
	public OperationException(String  operationName) {
		// With no explicit super call, the implicit no-argument ClassException constructor runs,
		// so the class and package details are left to its defaults.
		operationName_ = operationName;
	}
	
	/**
	* Constructor
	* 
	* @param operationName 
	* The name of the Operation associated with this OperationException.
	* 
	* @param className 
	* The name of the Class associated with this OperationException.
	*/
	public OperationException(String  operationName, String className) {
		super(className);
		operationName_ = operationName;
	}
	
	public OperationException(String operationName, String className, String packageName){
		super(className,packageName);
		operationName_ = operationName;
	}
	
	public OperationException(String operationName, String className, String packageName, String packageNsURI){
		super(className,packageName,packageNsURI);
		operationName_ = operationName;
	}
	
	/** 
	* Constructor
	* 
	* @param cause
	*/
	public OperationException(Throwable cause){
		super(cause);
		operationName_ = null;
	}
	protected String getMessageFormat(){
		String message;
		// The checks form a prefix chain: a template is chosen only when every argument before it
		// is non-null, so an operation and package name without a class name fall through to the
		// operation-only message.
		if(this.getMessageArgs()[0] != null && this.getMessageArgs()[1] != null && this.getMessageArgs()[2] != null && this.getMessageArgs()[3] != null) {
			message = "An error occurred while processing the operation \"{0}\" found in the class \"{1}\" in package \"{2}\" with URI \"{3}\".";
		} 
		else if(this.getMessageArgs()[0] != null && this.getMessageArgs()[1] != null && this.getMessageArgs()[2] != null) {
			message = "An error occurred while processing the operation \"{0}\" found in the class \"{1}\" in package \"{2}\".";
		} 
		else if(this.getMessageArgs()[0] != null && this.getMessageArgs()[1] != null) {
			message = "An error occurred while processing the operation \"{0}\" found in the class \"{1}\".";
		}
		else if(this.getMessageArgs()[0] != null){
			message = "An error occurred while processing the operation \"{0}\"";
		} else {
			message =  "An error occurred while processing an operation.";
		}
		return message;
	}
	/**
	 * A new array is built on each call, and getMessageFormat calls this repeatedly; the index
	 * order must match the placeholders in every template.
	 */
	protected Object[] getMessageArgs(){
		Object[] args = {operationName_,
						this.getClassName(),
						getPackageName(),
						getPackageNsURI()};
		return args;
	}
	public String getOperationName(){
		return operationName_;
	}
}
