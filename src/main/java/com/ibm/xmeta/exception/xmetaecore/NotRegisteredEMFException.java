package com.ibm.xmeta.exception.xmetaecore;

/**
* This exception is thrown there is a problem resolving an EClass from a proxy.
*/
public class NotRegisteredEMFException extends IdentityException {
	private static final long serialVersionUID = -6329343458708293991L;
	
	private final String eClass_;

	/**
	* Constructor
	*/
	public NotRegisteredEMFException() {
		super();
		eClass_ = null;
	}
	
	/**
	* Constructor
	* 
	* @param eClass
	* The name of the EClass associated with this NotRegisteredEMFException.
	*/
	public NotRegisteredEMFException(String eClass) {
		// The superclass no-argument constructor runs implicitly here, so the package name stays
		// unset and only the EClass can appear in the message.
		eClass_ = eClass;
	}
	
	/**
	* Constructor
	* 
	* @param eClass
	* The name of the EClass associated with this NotRegisteredEMFException.
	* 
	* @param ePackageName
	* The name of the Package associated with this NotRegisteredEMFException.
	*/
	public NotRegisteredEMFException(String eClass, String ePackageName) {
		super(ePackageName);
		eClass_ = eClass;
	}

	protected String getMessageFormat() {
		String message;
		// Index 0 is the EClass and index 1 is the package, matching the order built in
		// getMessageArgs below.
		if (this.getMessageArgs()[0] != null && this.getMessageArgs()[1] != null) {
			message = "Failed to resolve the proxy in EClass \"{0}\" while processing package \"{1}\" for identity definitions.";			
		} 
		else if (this.getMessageArgs()[0] != null) {
			message = "Failed to resolve the proxy in EClass \"{0}\".";			
		} 
		else {
			message = "Failed to resolve the proxy in an EClass.";
		}
		return message;
	}

	/**
	 * The order here defines the {0} and {1} placeholders used in getMessageFormat. Reordering it
	 * would swap the names shown in the message.
	 */
	protected Object[] getMessageArgs() {
		Object[] args = {eClass_,
				getPackageName()};
		return args;
	}
}
