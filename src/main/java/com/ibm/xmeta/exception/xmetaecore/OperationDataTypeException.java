package com.ibm.xmeta.exception.xmetaecore;

/**
* This exception is thrown when there is a problem with a result or parameter and the data type.
*/
public class OperationDataTypeException extends OperationException {
	private static final long serialVersionUID = -695709196620452576L;

	private final String parameterName_;
	private final String dataType_;
	
	public OperationDataTypeException() {
		super();
		parameterName_ = null;
		dataType_ = null;
	}
	
	/**
	* Constructor
	* 
	* @param operationName 
	* The name of the Operation associated with this OperationDataTypeException.
	*/
	public OperationDataTypeException(String  operationName) {
		super(operationName);
		parameterName_ = null;
		dataType_ = null;
	}
	
	/**
	* Constructor
	* 
	* @param operationName 
	* The name of the Operation associated with this OperationDataTypeException.
	* 
	* @param parameterName
	* The name of the Parameter associated with this OperationDataTypeException.
	*/
	public OperationDataTypeException(String  operationName, String parameterName) {
		super(operationName);
		parameterName_ = parameterName;
		dataType_ = null;
	}
	
	/**
	* Constructor
	* 
	* @param operationName 
	* The name of the Operation associated with this OperationDataTypeException.
	* 
	* @param parameterName
	* The name of the Parameter associated with this OperationDataTypeException.
	* 
	* @param dataType
	* The dataType configured on the Parameter that caused the exception.
	*/
	public OperationDataTypeException(String  operationName, String parameterName, String dataType) {
		super(operationName);
		parameterName_ = parameterName;
		dataType_ = dataType;
	}
	
	/**
	* Constructor
	* 
	* @param operationName 
	* The name of the Operation associated with this OperationException.
	* 
	* @param parameterName
	* The name of the Parameter associated with this OperationException.
	* 
	* @param dataType
	* The dataType configured on the Parameter that caused the exception.
	* 
	* @param className 
	* The name of the Class associated with this OperationException.
	*/
	public OperationDataTypeException(String  operationName, String parameterName, String dataType, String className) {
		super(operationName, className);
		parameterName_ = parameterName;
		dataType_ = dataType;
	}
	
	/**
	* Constructor
	* 
	* @param cause
	*/
	public OperationDataTypeException(Throwable cause) {
		super(cause);
		parameterName_ = null;
		dataType_ = null;
	}
	
	/**
	 * The outer test on index 2, the data type, chooses between "invalid type" and "type not
	 * specified" wording. Inner branches add the operation, parameter and class when they are
	 * known.
	 */
	protected String getMessageFormat() {
		String message = "";
		if ((this.getMessageArgs()[2] != null)) {
			// Index 3, the class name, is only checked alongside 0 and 1, so a class name is shown
			// only when both the operation and the parameter are also present.
			if ((this.getMessageArgs()[0] != null) && (this.getMessageArgs()[1] != null) && (this.getMessageArgs()[3] != null)){
				message = "Invalid data type \"{2}\" found in the parameter \"{1}\" of the operation \"{0}\" in the class \"{3}\".";
			} else if ((this.getMessageArgs()[0] != null) && (this.getMessageArgs()[1] != null)) {
				message = "Invalid data type \"{2}\" found in the parameter \"{1}\" of the operation \"{0}\".";
			} else if(this.getMessageArgs()[0] != null){
				message = "Invalid data type \"{2}\" found in the parameter \"{1}\".";
			} else {
				message = "Invalid data type found in the parameter.";
			}
		} else {
			if ((this.getMessageArgs()[0] != null) && (this.getMessageArgs()[1] != null) && (this.getMessageArgs()[3] != null)){
				message = "Data type is not specified for the parameter \"{1}\" of the operation \"{0}\" in class \"{3}\".";
			} else if ((this.getMessageArgs()[0] != null) && (this.getMessageArgs()[1] != null)) {
				message = "Data type is not specified for the parameter \"{1}\" of the operation \"{0}\".";
			} else if(this.getMessageArgs()[0] != null){
				message = "Data type is not specified for the parameter of the operation \"{0}\".";
			} else {
				message = "Data type is not specified for the parameter of the operation.";
			}
		}
		return message;
	}

	/**
	 * This order is fixed by the placeholders: {0} is the operation, {1} the parameter, {2} the
	 * data type and {3} the class. Only the four-argument constructor passes a class name to the
	 * superclass.
	 */
	protected Object[] getMessageArgs() {
		Object[] args = {this.getOperationName(),
						parameterName_,
						dataType_,
						this.getClassName()};
		return args;
	}
}
